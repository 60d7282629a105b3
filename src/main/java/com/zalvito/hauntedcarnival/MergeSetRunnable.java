/*
 * Adds a set of product ids to the activity's owned products. Then, under the ready lock, it marks
 * products ready and runs any action waiting for that, so the waiting action already sees the
 * merged set.
 */
package com.zalvito.hauntedcarnival;

import java.util.Set;

final class MergeSetRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid carnival;
  private Set entries;
  
  MergeSetRunnable(HauntedCarnivalAndroid carnival, Set entries)
  {
    this.carnival = carnival;
    this.entries = entries;
  }
  
  public final void run()
  {
    this.carnival.ownedProducts.addAll(this.entries);
    synchronized (this.carnival.readyLock)
    {
      this.carnival.markProductsReady();
      // The waiting action runs on this thread while the ready lock is still held.
      if (this.carnival.pendingRunnable != null) {
        this.carnival.pendingRunnable.run();
      }
      return;
    }
  }
}
