/*
 * The two storage modes a product entry can carry: managed or unmanaged.
 */
package com.zalvito.hauntedcarnival;

enum StorageMode
{
  MANAGED, UNMANAGED;
  
  private StorageMode() {}
}
