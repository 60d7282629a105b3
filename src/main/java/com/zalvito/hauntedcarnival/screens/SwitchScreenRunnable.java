package com.zalvito.hauntedcarnival.screens;

/**
 * Pushes the mini-games dialog on top of the listener's screen.
 */
final class SwitchScreenRunnable
implements Runnable
{
 private DelayedSwitchListener listener;

 SwitchScreenRunnable(DelayedSwitchListener listener)
 {
   this.listener = listener;
 }

 @Override
 public final void run()
 {
   this.listener.screen.pushDialog(new MiniGamesScreen(this.listener.screen));
 }
}
