/*
 * Shows one child actor through a clipped window and scrolls it by dragging, flicking or animated
 * scrollTo calls. The scroll position lives in scrollPercentX and scrollPercentY, fractions that
 * draw turns into child offsets each frame. Drags may push them past 0..1, and touch up animates
 * them back. A touch down on pointer 0 starts a drag and c applies each drag movement. On release,
 * b springs back, forwards a short quick touch to the child under it, or starts a flick animation
 * that d advances each update. While an animation runs, d holds h_2 false, which blocks new touch
 * downs and drags.
 */
package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.a.a.a_2;
import com.badlogic.gdx.a.a.b_2;
import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public final class FlickScrollPane extends j implements a_2 {

    private b_2 stepper;
    /**
     * Set by b() and cleared by a(); draw reruns a() first when it is set.
     */
    private boolean layoutDirty = true;
    private com.badlogic.gdx.math.a_2 clipBounds = new com.badlogic.gdx.math.a_2();// bounds for clipping
    private com.badlogic.gdx.math.a_2 scissorBounds = new com.badlogic.gdx.math.a_2();// bounds for scissoring
    private float scrollPercentX = 0;
    private float scrollPercentY = 0;
    private boolean overflowX = false;
    private boolean overflowY = false;
    private com.badlogic.gdx.math.Vector2 touchDownPoint = new com.badlogic.gdx.math.Vector2();
    private boolean dragging = false;
    private long lastTapTime;
    private com.badlogic.gdx.math.Vector2 dragStartPoint = new com.badlogic.gdx.math.Vector2();
    private boolean momentum;
    /**
     * Starts false and nothing here sets it, so drags are not clamped.
     */
    private boolean clampScroll = false;
    private com.badlogic.gdx.math.h tmpVector = new com.badlogic.gdx.math.h();
    private d_2 child;
    private float startScrollX;
    private float startScrollY;
    private float scrollElapsed = 0.0f;
    private int scrollDuration = 350;
    /**
     * -1 in both targets means no animation is running; d checks for this.
     */
    private float targetScrollY = -1;
    private float targetScrollX = -1;
    private com.badlogic.gdx.a.a.d.b interpolator = com.badlogic.gdx.a.a.d.b.a();
    // preferred sizes
    private float prefWidth = 700f;
    private float prefHeight = 280f;

    public FlickScrollPane(String partName, b_2 stepper, d_2 child) {
        super(partName);

        l_2 = prefWidth;
        m = prefHeight;

        this.stepper = stepper;
        this.child = child;

        b(child);
        a();
    }

    @Override
    public final void draw(SpriteBatch batch, float parentAlpha) {
        a(batch);

        if (layoutDirty)
            a();

        Matrix4 currentTransform = batch.e();

        // Overflow is recomputed every frame from the current sizes, so c only scrolls an axis
        // that overflowed at the last draw.
        overflowX = false;
        overflowY = false;

        if (child.l_2 > l_2)
            overflowX = true;

        if (child.m > m)
            overflowY = true;
        clipBounds.a(0, 0, l_2, m);

        // With overflow, k runs from minus the excess at percent 0 to 0 at percent 1: child.m 1000
        // and m 280 give -720, -360 at 0.5 and 0. Without overflow, k is m minus child.m, for
        // example 280 - 200 = 80, which lines the child's upper edge up with the pane's.
        child.k = -(!overflowY ? (int) (child.m - m) : 0) - (overflowY ? (int) ((child.m - m) * (1.0f - scrollPercentY)) : 0);
        // Same idea for x, but the offset grows with the percent: child.l_2 1000, l_2 700 and
        // percent 0.5 give -150, and no overflow gives 0.
        child.j_2 = -(overflowX ? (int) ((child.l_2 - l_2) * scrollPercentX) : 0);

        // clipBounds is turned into scissorBounds using stepper.d() and the batch transform, and
        // is applied while b(batch, parentAlpha) draws the children, then removed by the call
        // after it.
        com.badlogic.gdx.a.a.a.b.d.a(stepper.d(), currentTransform, clipBounds, scissorBounds);
        com.badlogic.gdx.a.a.a.b.d.a(scissorBounds);

        b(batch, parentAlpha);

        com.badlogic.gdx.a.a.a.b.d.a();

        b(batch);
    }

    @Override
    public final void a() {
        if (child instanceof a_2) {
            a_2 scrollable = (a_2) child;
            // The child is never smaller than the pane and takes its own preferred size when that
            // is larger; it is then invalidated and laid out again.
            child.l_2 = Math.max(l_2, scrollable.c());
            child.m = Math.max(m, scrollable.d());
            scrollable.b();
            scrollable.a();
        }
        layoutDirty = false;
    }

    @Override
    public final void b() {
        if (child instanceof a_2)
            ((a_2) child).b();
        layoutDirty = true;
    }

    @Override
    public final float c() {
        return prefWidth;
    }

    @Override
    public final float d() {
        return prefHeight;
    }

    @Override
    public final boolean a(float x, float y, int pointer) {
        boolean handled = true;

        super.a(x, y, pointer);

        // A drag starts only for pointer 0 while h_2 is true and the point hits the pane; anything
        // else returns false.
        if (pointer == 0 && ((!h_2 ? 1 : 0) | ((a(x, y) == null ? 1 : 0) == 0 ? 0 : 1)) == 0) {
            touchDownPoint.a(x, y);
            dragging = true;
            momentum = false;
            lastTapTime = System.currentTimeMillis();
            dragStartPoint.a = x;
            dragStartPoint.b = y;
            a(this, 0);

        } else {
            com.badlogic.gdx.Gdx.app.b("", "HERE d");
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean b(float x, float y, int pointer) {
        boolean touchUp = false;
        a((d_2) null, 0);

        if (pointer == 0) {
            if (dragging) {
                dragging = false;

                // The deltas measure the whole touch from touch down. Out-of-range positions are
                // handled first and spring back over 350 ms with no tap or flick check; the
                // horizontal case keeps Y and only clamps X.
                long timeDelta = System.currentTimeMillis() - lastTapTime;
                float xDelta = Math.max(dragStartPoint.a, x) - Math.min(dragStartPoint.a, x);
                float yDelta = Math.max(dragStartPoint.b, y) - Math.min(dragStartPoint.b, y);

                // check if scrolled too much
                if (scrollPercentY > 1.0f) {
                    momentum = true;
                    scrollToY(1.0f);
                    return super.b(x, y, pointer);
                } else if (scrollPercentY < 0.0f) {
                    momentum = true;
                    scrollToY(0.0f);
                    return super.b(x, y, pointer);
                } else if (scrollPercentX > 1.0f || scrollPercentX < 0.0f) {
                    momentum = true;
                    scrollToY(scrollPercentY);
                    return super.b(x, y, pointer);
                }

                // check for flick
                if (xDelta < 10 && yDelta < 10) {
                    // A tap is movement under 10 pixels on both axes within 190 ms. It goes to the
                    // first child whose hit test at the local point finds an actor. A short but
                    // slower touch does nothing.
                    if (timeDelta < 190) {
                        // check for click
                        for (d_2 childActor : a) {
                            com.badlogic.gdx.math.Vector2 localCoord = new com.badlogic.gdx.math.Vector2();
                            a(childActor, x, y, localCoord);
                            d_2 actor = childActor.a(localCoord.a, localCoord.b);
                            if (actor != null) {
                                // The tap goes in through the child, so each group passes it on
                                // in the coordinates of the actor it reaches.
                                childActor.a(localCoord.a, localCoord.b, pointer);
                                childActor.b(localCoord.a, localCoord.b, pointer);
                                a((d_2) null, 0);
                                com.badlogic.gdx.Gdx.app.b("flick", actor.toString());
                                return super.b(x, y, pointer);
                            }
                        }
                    }

                } else {
                    momentum = true;

                    // Speed is pixels per millisecond. Over 1 on either axis, it flicks vertically
                    // by four times the y movement relative to child.m, over 1.5 times the touch
                    // time. Example: yDelta 300 in 200 ms on a child with m 1200 moves 1.0, so
                    // with y falling from the start point, 0.2 targets 0 over 300 ms.
                    if ((yDelta / timeDelta > 1) || (xDelta / timeDelta > 1)) {
                        if (dragStartPoint.b > y) {
                            float targetPercentY = Math.max(0.0f, scrollPercentY + (-(yDelta * 4) * (1.0f / child.m)));
                            scrollTo(scrollPercentX, targetPercentY, (int) (timeDelta * 1.5));
                        } else {
                            float targetPercentY = Math.min(1.0f, scrollPercentY + (yDelta * 4) * (1.0f / child.m));
                            scrollTo(scrollPercentX, targetPercentY, (int) (timeDelta * 1.5));
                        }
                    }
                }
            }

            touchUp = super.b(x, y, pointer);
        }

        return touchUp;
    }

    @Override
    public final boolean c(float x, float y, int pointer) {
        boolean touchDragged = false;

        if (pointer == 0 && h_2) {
            if (dragging) {
                if (overflowX) {
                    // Each event applies only the movement since the last one, scaled by the
                    // excess size. With 720 excess, y rising by 72 adds 0.1, and x moving right
                    // lowers the X percent.
                    scrollPercentX -= (x - touchDownPoint.a) / (child.l_2 - l_2);
                    if (clampScroll) {
                        scrollPercentX = Math.max(0.0f, scrollPercentX);
                        scrollPercentX = Math.min(1.0f, scrollPercentX);
                    }
                }

                if (overflowY) {
                    scrollPercentY += (y - touchDownPoint.b) / (child.m - m);
                    if (clampScroll) {
                        scrollPercentY = Math.max(0.0f, scrollPercentY);
                        scrollPercentY = Math.min(1.0f, scrollPercentY);
                    }
                }

                touchDownPoint.a(x, y);
                touchDragged = true;

            } else {
                com.badlogic.gdx.Gdx.app.b("", "HERE dr!");
            }

        }

        return touchDragged;
    }

    @Override
    public final d_2 a(final float x, final float y) {
        // Hits only points strictly inside (0, l_2) by (0, m); points on the edge miss.
        return !(x > 0) || !(x < l_2) || !(y > 0) || !(y < m) ? null : this;
    }

    public final void setScrollPercentY(float scrollPercentY) {
        // Takes effect at the next draw with no animation; an animation in progress overwrites it
        // on the next d.
        this.scrollPercentY = scrollPercentY;
    }

    private void scrollToY(float percentY) {
        // Also brings the horizontal position back into 0..1, using a fixed 350 ms duration.
        scrollTo(Math.max(0.0f, Math.min(1.0f, scrollPercentX)), percentY, 350);
    }

    /**
     * Starts from the current position, with duration in milliseconds. A duration of 0 snaps to
     * the target on the next d, because the elapsed time already meets it.
     */
    public final void scrollTo(float percentX, float percentY, int duration) {
        targetScrollX = percentX;
        targetScrollY = percentY;

        startScrollX = scrollPercentX;
        startScrollY = scrollPercentY;

        scrollElapsed = 0.0f;

        scrollDuration = duration;
    }

    @Override
    public final void d(float delta) {

        super.d(delta);

        if (targetScrollX != -1 && targetScrollY != -1) {
            h_2 = false;

            // delta is multiplied by 1000, which treats it as seconds: at 0.016 s and 350 ms, the
            // ratio after one frame is about 0.046.
            scrollElapsed = scrollElapsed + (1000 * delta);

            float scrollRatio = (1 / (float) scrollDuration) * scrollElapsed;

            if (targetScrollX > startScrollX) {
                scrollPercentX = startScrollX + (targetScrollX - startScrollX) * interpolator.a(scrollRatio);
            } else {
                scrollPercentX = startScrollX - (startScrollX - targetScrollX) * interpolator.a(scrollRatio);
            }

            if (targetScrollY > startScrollY) {
                scrollPercentY = startScrollY + (targetScrollY - startScrollY) * interpolator.a(scrollRatio);
            } else {
                scrollPercentY = startScrollY - (startScrollY - targetScrollY) * interpolator.a(scrollRatio);
            }

            // The final frame snaps exactly to the target, resets the -1 sentinels and lets
            // touches through again.
            if (scrollElapsed >= scrollDuration) {
                scrollPercentX = targetScrollX;
                scrollPercentY = targetScrollY;

                targetScrollX = -1;
                targetScrollY = -1;

                h_2 = true;

                scrollElapsed = 0.0f;
                com.badlogic.gdx.Gdx.app.b("", "SCROLL OVER");
            }
        }
    }
}
