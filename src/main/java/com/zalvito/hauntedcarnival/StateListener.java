/*
 * Callback pair for a purchase's outcome: success, or an error code given as text.
 */
package com.zalvito.hauntedcarnival;

public abstract interface StateListener
{
  public abstract void onError(String code);
  
  public abstract void onSuccess();
}
