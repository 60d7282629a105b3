// Stand-in for the engine (written from the game's calls): a timed action with an optional easing curve.
// It takes its start values from the target when it first runs; a duration of 0 finishes at once.
package com.badlogic.gdx.a.a;

public abstract class h extends i {
    protected d_2 gdxTarget;
    protected final float gdxDuration;
    private float elapsed;
    private boolean started, done;
    private com.badlogic.gdx.a.a.d.b interpolator;

    protected h(float duration) { gdxDuration = duration; }

    /** Set the easing used for the progress. */
    public h a(com.badlogic.gdx.a.a.d.b interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public void a(d_2 target) { gdxTarget = target; }

    @Override
    public void a(float delta) {
        if (done)
            return;
        if (!started) {
            started = true;
            gdxBegin();
        }
        elapsed += delta;
        float t = gdxDuration <= 0 ? 1f : Math.min(1f, elapsed / gdxDuration);
        done = t >= 1f;
        gdxApply(interpolator == null || done ? t : interpolator.a(t));
    }

    @Override
    public boolean c_() { return done; }

    @Override
    public i c() { return gdxCopy().a(interpolator); }

    /** Read the start values from the target. */
    protected abstract void gdxBegin();

    /** Set the target's values for progress t (0..1). */
    protected abstract void gdxApply(float t);

    /** A new, not yet started action with the same settings. */
    protected abstract h gdxCopy();
}
