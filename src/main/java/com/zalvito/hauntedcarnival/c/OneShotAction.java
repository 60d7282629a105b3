package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.a.a.d_2;

/**
 * An {@link com.badlogic.gdx.a.a.i} which runs its work on update and then
 * reports itself as done.
 */
public abstract class OneShotAction extends com.badlogic.gdx.a.a.i {
	private boolean done = false;
	@SuppressWarnings("unused")
	private d_2 owner;
	
	@Override
	public final void a(d_2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void a(float delta) {
		// The work runs on every update call, and done only reports it finished.
		this.execute();
		done = true;
	}

	@Override
	public final boolean c_() {
		return done;
	}

	/**
	 * Executes the one-shot.
	 */
	public abstract void execute();

	@Override
	public final com.badlogic.gdx.a.a.i c() {
		return this;
	}
}
