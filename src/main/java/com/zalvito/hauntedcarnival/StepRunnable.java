/*
 * Defers loading the activity's owned products until the runnable is run, on whichever thread runs
 * it.
 */
package com.zalvito.hauntedcarnival;

final class StepRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  StepRunnable(HauntedCarnivalAndroid activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    this.activity.loadOwnedProducts();
  }
}
