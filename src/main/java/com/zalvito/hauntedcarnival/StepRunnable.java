package com.zalvito.hauntedcarnival;

final class StepRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  StepRunnable(HauntedCarnivalAndroid paramHauntedCarnivalAndroid)
  {
    this.activity = paramHauntedCarnivalAndroid;
  }
  
  public final void run()
  {
    this.activity.loadOwnedProducts();
  }
}
