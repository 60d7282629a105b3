/*
 * Base for every game screen: it owns a stage, a stack of modal dialogs and the routing of input
 * between them. Only the top dialog gets input and per-frame updates, while render draws the
 * screen and then every stacked dialog from bottom to top. A push or pop copies the stack under a
 * lock and swaps in the copy, so update and render can iterate without locking. An action queued
 * through runWhenReady waits one frame so a loading image can be drawn first.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.InputMultiplexer;
import com.zalvito.hauntedcarnival.settings.Settings;

import java.util.Stack;

public abstract class BaseScreen
  implements com.badlogic.gdx.k
{
  /**
   * Rebuilt on every push and pop and installed as the current input processor.
   */
  private InputMultiplexer input;
  private Runnable pendingAction;
  private boolean pendingStarted;
  protected final HauntedCarnival game;
  protected final com.badlogic.gdx.a.a.b_2 stage;
  private final Object stackLock = new Object();
  /**
   * Always swapped for a new stack and never changed in place, so a reader that took the reference
   * has a stable snapshot.
   */
  private Stack<BaseDialog> dialogStack = new Stack<BaseDialog>();
  
  public BaseScreen(HauntedCarnival game)
  {
    this.game = game;
    this.stage = new com.badlogic.gdx.a.a.b_2();
    listenToScreen();
  }
  
  public final HauntedCarnival getGame()
  {
    return this.game;
  }
  
  public final <T extends BaseDialog> T pushDialog(T dialog)
  {
    synchronized (this.stackLock)
    {
      // Copy-on-write: the live stack is never modified, only replaced once the copy is ready.
      Stack<BaseDialog> stack = new Stack<BaseDialog>();
      stack.addAll(this.dialogStack);
      stack.push(dialog);
      // Input now reaches the new top dialog's stage first, then the dialog itself; the screen
      // below gets none.
      listenToDialog(dialog);
      this.dialogStack = stack;
      return dialog;
    }
  }
  
  public Settings getSettings()
  {
    return this.game.getSettings();
  }
  
  protected abstract void draw();
  
  protected boolean onBackPressed()
  {
    return true;
  }
  
  protected abstract void onUpdate(float delta);
  
  public final void popDialog()
  {
    synchronized (this.stackLock)
    {
      Stack<BaseDialog> stack = new Stack<BaseDialog>();
      stack.addAll(this.dialogStack);
      if (!stack.isEmpty())
      {
        stack.pop().dispose();
        // After a pop, input returns to the dialog below or, when none is left, to the screen's
        // own stage. Popping an empty stack changes nothing.
        if (!stack.isEmpty())
        {
          listenToDialog(stack.peek());
        }
        else
        {
          listenToScreen();
        }
      }
      this.dialogStack = stack;
      return;
    }
  }
  
  private void listenToScreen()
  {
    this.input = new InputMultiplexer();
    this.input.addListener(this.stage);
    this.input.addListener(this);
    com.badlogic.gdx.Gdx.d.a(this.input);
  }
  
  private void listenToDialog(BaseDialog dialog)
  {
    this.input = new InputMultiplexer();
    this.input.addListener(dialog.getStage());
    this.input.addListener(dialog);
    com.badlogic.gdx.Gdx.d.a(this.input);
  }
  
  public final void update(float delta)
  {
    // Read once so that a push or pop from another thread can't swap the stack partway through the
    // update.
    Stack<BaseDialog> stack = this.dialogStack;
    if (!stack.isEmpty()) {
      stack.peek().act(delta);
    }
    onUpdate(delta);
  }
  
  public final void render()
  {
    com.badlogic.gdx.graphics.e gl = com.badlogic.gdx.Gdx.f;
    gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
    // Clears the color buffer to opaque black at the start of each frame.
    gl.glClear(16384);
    if (this.pendingAction != null)
    {
      // a pending action first shows the loading image for one frame, then runs on the next
      if (this.pendingStarted)
      {
        // Runs on the frame after the loading image, then resets both fields so that the next
        // queued action also waits a frame.
        this.pendingAction.run();
        this.pendingAction = null;
        this.pendingStarted = false;
      }
      else
      {
        this.stage.d().a();
        this.stage.c().a(this.stage.d().f);
        this.stage.c().a();
        // The loading text is drawn around the point 480, 320, offset by half of the two sizes it
        // reports.
        this.stage.c().draw(this.game.getDialogAssets().loadingText, 480 - this.game.getDialogAssets().loadingText.e() / 2, 320 - this.game.getDialogAssets().loadingText.f() / 2);
        this.stage.c().b();
        this.pendingStarted = true;
      }
    }
    else
    {
      draw();
      if (!this.dialogStack.isEmpty()) {
        for (BaseDialog dialog : this.dialogStack) {
          dialog.drawStage();
        }
      }
    }
  }
  
  public void pause() {}
  
  public void resume() {}
  
  public void loadSettings() {}
  
  /**
   * Disposes the stage and every dialog still on the stack; the stack itself is left unchanged.
   */
  public void release()
  {
    this.stage.dispose();
    for (BaseDialog dialog : this.dialogStack) {
      dialog.dispose();
    }
  }
  
  @Override
  public final boolean b(int keyCode)
  {
    // Every input handler here returns true, so each event counts as handled.
    return true;
  }
  
  @Override
  public boolean a(char character)
  {
    return true;
  }
  
  @Override
  public final boolean a(int keyCode)
  {
    // Only key codes 4 and 131 reach onBackPressed; any other key is consumed and ignored.
    if ((keyCode != 4) && (keyCode != 131)) {
      return true;
    }
    return onBackPressed();
  }
  
  @Override
  public boolean b(int x, int y, int pointer, int button)
  {
    return true;
  }
  
  @Override
  public final boolean a(int x, int y, int pointer)
  {
    return true;
  }
  
  @Override
  public boolean a(int x, int y, int pointer, int button)
  {
    return true;
  }
  
  public final void runWhenReady(Runnable action)
  {
    // Only one action is kept: calling again before the first one runs replaces it.
    this.pendingAction = action;
  }
}
