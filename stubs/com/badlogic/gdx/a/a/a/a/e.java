// Stand-in for the engine (written from the game's calls): a table cell. A row's default cell (Table.e()) gives
// the values its cells leave unset.
package com.badlogic.gdx.a.a.a.a;

import com.badlogic.gdx.a.a.d_2;

public class e {
    final d_2 actor;
    final e row;
    private float padTop = Float.NaN, padBottom = Float.NaN, padLeft = Float.NaN, padRight = Float.NaN;
    private float width = Float.NaN;
    private Integer colspan;
    private String align;
    private Boolean expand, fill;

    e(d_2 actor, e row) {
        this.actor = actor;
        this.row = row;
    }

    public e c(float top) {
        padTop = top;
        return this;
    }

    public e e(float bottom) {
        padBottom = bottom;
        return this;
    }

    public e d(float left) {
        padLeft = left;
        return this;
    }

    public e f(float right) {
        padRight = right;
        return this;
    }

    /** Pads all four sides. */
    public e b(float pad) {
        padTop = padBottom = padLeft = padRight = pad;
        return this;
    }

    public e a(Integer span) {
        colspan = span;
        return this;
    }

    /**
     * The game calls this both for a column span (content.e().a(3), 1 to 3) and for the cell's width in pixels
     * (.a(440), 70 and up): a value under 10 is a span, as no table here has that many columns nor a cell that
     * narrow; a larger one is the width the cell and its actor take.
     */
    public e a(float w) {
        if (w < 10)
            colspan = (int) w;
        else
            width = w;
        return this;
    }

    /** Horizontal alignment in the cell: "left" or "right"; centred otherwise. */
    public e a(String alignment) {
        align = alignment;
        return this;
    }

    /** The cell's columns take the table's spare width. */
    public e b() {
        expand = true;
        return this;
    }

    /** The actor fills the cell. */
    public e a() {
        fill = true;
        return this;
    }

    float padTop() {
        return or(padTop, row == null ? 0 : row.padTop());
    }

    float padBottom() {
        return or(padBottom, row == null ? 0 : row.padBottom());
    }

    float padLeft() {
        return or(padLeft, row == null ? 0 : row.padLeft());
    }

    float padRight() {
        return or(padRight, row == null ? 0 : row.padRight());
    }

    float width() {
        return or(width, row == null ? Float.NaN : row.width());
    }

    int colspan() {
        return colspan != null ? Math.max(1, colspan) : row == null ? 1 : row.colspan();
    }

    String align() {
        return align != null || row == null ? align : row.align();
    }

    boolean expand() {
        return expand != null ? expand : row != null && row.expand();
    }

    boolean fill() {
        return fill != null ? fill : row != null && row.fill();
    }

    private static float or(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }
}
