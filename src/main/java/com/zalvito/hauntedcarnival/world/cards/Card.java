package com.zalvito.hauntedcarnival.world.cards;

import com.zalvito.hauntedcarnival.duckhunt.DuckHuntScreen;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Tappable card made of a board, a hidden target that pops up over it and hidden bullet holes,
 * reporting presses to a DuckHuntScreen.
 */
public final class Card extends j
{
    private float offset;
    private Float shownTime;
    private f board;
    private f target;
    private f holes;
    private boolean toggleable;
    private boolean pressed;
    private boolean highlighted;
    private DuckHuntScreen listener;

    public Card(final boolean toggleable, TextureRegion boardImage, com.badlogic.gdx.graphics.g2d.TextureRegion targetImage, TextureRegion holesImage,
                DuckHuntScreen listener, int targetX, int targetY)
    {
        super("");

        this.toggleable = toggleable;
        this.listener = listener;

        board = new f("", boardImage);
        // Places the board at 15, -10 relative to the card.
        board.j_2 = 15f;
        board.k = -10f;
        b(board);

        target = new f("", targetImage);
        // Places the target 20 right of and 20 above the given position, so 5, 0 puts it at
        // 25, 20.
        target.j_2 = targetX + 20;
        target.k = targetY + 20;
        b(target);
        // Target and holes start hidden; only the board shows until something else changes
        // them.
        target.i_2 = false;

        holes = new f("", holesImage);
        holes.i_2 = false;
        holes.j_2 = 20f;
        holes.k = 20f;
        b(holes);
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

    public Float getShownTime()
    {
        return shownTime;
    }

    public void setShownTime(Float shownTime)
    {
        this.shownTime = shownTime;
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

    public f getTarget()
    {
        return target;
    }

    public f getBoard()
    {
        return board;
    }

    public f getHoles()
    {
        return holes;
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
