/*
 * Keeps a row of cards with the timing and scroll values used to move them across a 960-wide
 * strip. The constructor gives each card an offset from the row start with even gaps, hides every
 * card, and starts endX one gap past the right edge. Calls to scroll then pull endX to the left.
 */
package com.zalvito.hauntedcarnival.world.cards;

import java.util.List;
import java.util.Random;

public final class CardLayout
{
    private static final Random random = new Random(System.currentTimeMillis());

    private List<Card> cards;
    private float startDelay;

    private float endX;
    private float spacing;

    private float scrollSpeed;
    private float showDuration;

    private boolean randomStart;

    public CardLayout(final float startDelay, final float scrollSpeed, final float showDuration, boolean randomStart, List<Card> cards)
    {
        this.startDelay = startDelay;
        this.scrollSpeed = scrollSpeed;
        this.showDuration = showDuration;
        this.cards = cards;
        this.randomStart = randomStart;

        float width = 0;
        for (Card card : cards) width += card.getBoard().l_2;

        // The free width is split into size + 1 gaps. For example, two 300-wide boards give (960 -
        // 600) / 3 = 120, and the card offsets become 0 and 420.
        spacing = (960 - width) / (this.cards.size() + 1);

        float offset = 0;
        for (Card card : cards)
        {
            card.setOffset(offset);
            offset += card.getBoard().l_2 + spacing;

            card.i_2 = false;
        }

        endX = 960 + spacing;

        // Without a random start, the even gap is replaced by a random value from 561 to 860,
        // since nextInt(300) yields 0 to 299. The offsets and endX set above keep the even gap.
        if (!randomStart)
        {
            spacing = 860 - random.nextInt(300);
        }
    }

    public List<Card> getCards()
    {
        return cards;
    }

    public float getStartDelay()
    {
        return startDelay;
    }

    public float getScrollSpeed()
    {
        return scrollSpeed;
    }

    public float getShowDuration()
    {
        return showDuration;
    }

    public float getEndX()
    {
        return endX;
    }

    public float getSpacing()
    {
        return spacing;
    }

    public void scroll(final float step)
    {
        endX -= step;
    }

    public boolean isRandomStart()
    {
        return randomStart;
    }
}
