package com.zalvito.hauntedcarnival;

public abstract interface StateListener
{
  public abstract void onError(String paramString);
  
  public abstract void onSuccess();
}
