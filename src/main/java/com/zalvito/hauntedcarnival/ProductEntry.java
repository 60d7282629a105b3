package com.zalvito.hauntedcarnival;

public final class ProductEntry
{
  private int count;
  private StorageMode mode;
  public String name;
  
  public ProductEntry(String paramString, int paramInt, StorageMode paramStorageMode)
  {
    this.name = paramString;
    this.count = paramInt;
    this.mode = paramStorageMode;
  }
}
