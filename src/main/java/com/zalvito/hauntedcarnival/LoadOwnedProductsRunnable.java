package com.zalvito.hauntedcarnival;

final class LoadOwnedProductsRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  LoadOwnedProductsRunnable(HauntedCarnivalAndroid activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    this.activity.loadOwnedProducts();
  }
}
