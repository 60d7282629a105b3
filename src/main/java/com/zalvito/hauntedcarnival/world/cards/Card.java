package com.zalvito.hauntedcarnival.world.cards;

import com.zalvito.hauntedcarnival.duckhunt.DuckHuntScreen;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.h;

/**
 * Tappable card made of a front image, a hidden background and a hidden corner image, reporting
 * presses to a DuckHuntScreen.
 */
public final class Card extends j
{
    private float offset;
    private Float extra;
    private f front;
    private f back;
    private f corner;
    private boolean toggleable;
    private boolean pressed;
    private boolean highlighted;
    private DuckHuntScreen listener;

    public Card(final boolean toggleable, h frontImage, com.badlogic.gdx.graphics.g2d.TextureRegion bgImage, h spikeImage,
                DuckHuntScreen listener, int bgWidth, int bgHeight)
    {
        super("");

        this.toggleable = toggleable;
        this.listener = listener;

        front = new f("", frontImage);
        // Places the front image at 15, -10 relative to the card.
        front.j_2 = 15f;
        front.k = -10f;
        b(front);

        back = new f("", bgImage);
        // Sizes the background 20 larger than the given width and height, so a 100 by 50
        // background becomes 120 by 70.
        back.j_2 = bgWidth + 20;
        back.k = bgHeight + 20;
        b(back);
        // Background and corner start hidden; only the front shows until something else changes
        // them.
        back.i_2 = false;

        corner = new f("", spikeImage);
        corner.i_2 = false;
        corner.j_2 = 20f;
        corner.k = 20f;
        b(corner);
    }

    public boolean isToggleable()
    {
        return toggleable;
    }

    public boolean isPressed()
    {
        return pressed;
    }

    public void setOffset(float offset)
    {
        this.offset = offset;
    }

    public float getOffset()
    {
        return offset;
    }

    public Float getExtra()
    {
        return extra;
    }

    public void setExtra(Float extra)
    {
        this.extra = extra;
    }

    @Override
    public boolean a(final float x, final float y, final int pointer)
    {
        // The listener fires only on the first hit; after that pressed stays true and later hits
        // just return the result.
        final boolean contains = super.a(x, y, pointer);
        if (contains)
        {
            if (!pressed)
            {
                // A toggleable card reports a miss at its own position, while any other card
                // reports a shot.
                if (toggleable)
                {
                    listener.onMonsterMissed(j_2, k, this, true);
                }
                else listener.onMonsterShot(this);
            }

            pressed = true;
        }

        return contains;
    }

    public f getBack()
    {
        return back;
    }

    public f getFront()
    {
        return front;
    }

    public f getCorner()
    {
        return corner;
    }

    public boolean isHighlighted()
    {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
    }
}
