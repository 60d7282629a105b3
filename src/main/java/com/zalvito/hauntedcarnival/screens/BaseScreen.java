package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.InputMultiplexer;
import com.zalvito.hauntedcarnival.settings.Settings;

import java.util.Stack;

public abstract class BaseScreen
  implements com.badlogic.gdx.k
{
  private InputMultiplexer transition;
  private Runnable pendingAction;
  private boolean pendingStarted;
  protected final HauntedCarnival game;
  protected final com.badlogic.gdx.a.a.b_2 stage;
  private final Object stackLock = new Object();
  private Stack<BaseDialog> screenStack = new Stack<BaseDialog>();
  
  public BaseScreen(HauntedCarnival paramHauntedCarnival)
  {
    this.game = paramHauntedCarnival;
    this.stage = new com.badlogic.gdx.a.a.b_2();
    resetTransition();
  }
  
  public final HauntedCarnival getGame()
  {
    return this.game;
  }
  
  public final <T extends BaseDialog> T pushScreen(T paramT)
  {
    synchronized (this.stackLock)
    {
      Stack<BaseDialog> localStack = new Stack<BaseDialog>();
      localStack.addAll(this.screenStack);
      localStack.push(paramT);
      showScreen(paramT);
      this.screenStack = localStack;
      return paramT;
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
  
  protected abstract void onUpdate(float paramFloat);
  
  public final void popScreen()
  {
    synchronized (this.stackLock)
    {
      Stack<BaseDialog> localStack = new Stack<BaseDialog>();
      localStack.addAll(this.screenStack);
      if (!localStack.isEmpty())
      {
        localStack.pop().refresh();
        if (!localStack.isEmpty())
        {
          showScreen(localStack.peek());
        }
        else
        {
          resetTransition();
        }
      }
      this.screenStack = localStack;
      return;
    }
  }
  
  private void resetTransition()
  {
    this.transition = new InputMultiplexer();
    this.transition.addListener(this.stage);
    this.transition.addListener(this);
    com.badlogic.gdx.l.d.a(this.transition);
  }
  
  private void showScreen(BaseDialog paramBaseDialog)
  {
    this.transition = new InputMultiplexer();
    this.transition.addListener(paramBaseDialog.getStage());
    this.transition.addListener(paramBaseDialog);
    com.badlogic.gdx.l.d.a(this.transition);
  }
  
  public final void update(float paramFloat)
  {
    Stack<BaseDialog> localStack = this.screenStack;
    if (!localStack.isEmpty()) {
      localStack.peek().act(paramFloat);
    }
    onUpdate(paramFloat);
  }
  
  public final void render()
  {
    com.badlogic.gdx.graphics.e localE = com.badlogic.gdx.l.f;
    localE.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
    localE.glClear(16384);
    if (this.pendingAction != null)
    {
      // a pending action first shows the loading image for one frame, then runs on the next
      if (this.pendingStarted)
      {
        this.pendingAction.run();
        this.pendingAction = null;
        this.pendingStarted = false;
      }
      else
      {
        this.stage.d().a();
        this.stage.c().a(this.stage.d().f);
        this.stage.c().a();
        this.stage.c().a(this.game.getDialogAssets().loadingText, 480 - this.game.getDialogAssets().loadingText.e() / 2, 320 - this.game.getDialogAssets().loadingText.f() / 2);
        this.stage.c().b();
        this.pendingStarted = true;
      }
    }
    else
    {
      draw();
      if (!this.screenStack.isEmpty()) {
        for (BaseDialog localBaseDialog : this.screenStack) {
          localBaseDialog.clearStage();
        }
      }
    }
  }
  
  public void pause() {}
  
  public void resume() {}
  
  public void loadSettings() {}
  
  public void release()
  {
    this.stage.g();
    for (BaseDialog localBaseDialog : this.screenStack) {
      localBaseDialog.refresh();
    }
  }
  
  @Override
  public final boolean b(int paramInt)
  {
    return true;
  }
  
  @Override
  public boolean a(char paramChar)
  {
    return true;
  }
  
  @Override
  public final boolean a(int paramInt)
  {
    if ((paramInt != 4) && (paramInt != 131)) {
      return true;
    }
    return onBackPressed();
  }
  
  @Override
  public boolean b(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    return true;
  }
  
  @Override
  public final boolean a(int paramInt1, int paramInt2, int paramInt3)
  {
    return true;
  }
  
  @Override
  public boolean a(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    return true;
  }
  
  public final void runWhenReady(Runnable paramRunnable)
  {
    this.pendingAction = paramRunnable;
  }
}
