// Stand-in for the engine (written from the game's calls): table-wide options (padding, alignment), from Table.g().
package com.badlogic.gdx.a.a.a.a;

public class TableOptions {
    public static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;
    float padTop, padLeft, padBottom, padRight;
    int align = CENTER;

    public TableOptions a(int top, int left, int bottom, int right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        return this;
    }

    /** Where the cells sit in the table: flags CENTER, TOP, BOTTOM, LEFT, RIGHT. */
    public TableOptions a(int alignment) {
        align = alignment;
        return this;
    }
}
