/*
 * Holds one sellable product: its name, a count and its storage mode. Only the name is readable
 * outside the class.
 */
package com.zalvito.hauntedcarnival;

public final class ProductEntry
{
  private int count;
  private StorageMode mode;
  public String name;
  
  public ProductEntry(String name, int count, StorageMode mode)
  {
    this.name = name;
    this.count = count;
    this.mode = mode;
  }
}
