// Stand-in for the engine (written from the game's calls): a table laying out its cells in rows and columns.
// Children added with the inherited b(actor) are not cells and keep their own position.
package com.badlogic.gdx.a.a.a.a;

import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a_2;
import com.badlogic.gdx.a.a.d_2;
import java.util.ArrayList;
import java.util.List;

public class c extends com.badlogic.gdx.a.a.j implements a_2 {
    private final List<e> gdxRows = new ArrayList<>();
    private final List<e> gdxCells = new ArrayList<>();
    private final TableOptions gdxOptions = new TableOptions();
    private boolean gdxInvalid = true;
    /** The width given when the table was made, if any: its columns are fitted into it. */
    private float gdxGivenWidth = Float.NaN;
    private float gdxLaidWidth, gdxLaidHeight;
    // Filled by gdxMeasure(): column widths, row heights, and each cell's row and first column.
    private float[] gdxColW = new float[0], gdxRowH = new float[0];
    private int[] gdxCellRow = new int[0], gdxCellCol = new int[0];

    public c() {
        this(null);
    }

    public c(String name) {
        super(name);
    }

    public c(float width, float height) {
        this(null, width, height);
    }

    public c(String name, float width, float height) {
        super(name);
        l_2 = width;
        m = height;
        gdxGivenWidth = width;
    }

    /** Adds the actor in a new cell of the current row. */
    public e a(d_2 actor) {
        if (gdxRows.isEmpty())
            e();
        e cell = new e(actor, gdxRows.get(gdxRows.size() - 1));
        gdxCells.add(cell);
        b(actor);
        b();
        return cell;
    }

    /** Starts a new row and returns its default cell. */
    public e e() {
        e row = new e(null, null);
        gdxRows.add(row);
        b();
        return row;
    }

    public TableOptions g() {
        return gdxOptions;
    }

    /** Removes every cell and child. */
    public void f() {
        for (d_2 child : new ArrayList<>(a))
            c(child);
        gdxCells.clear();
        gdxRows.clear();
        b();
    }

    @Override
    public void b() {
        if (gdxInvalid)
            return;
        gdxInvalid = true;
        if (gdxParent instanceof a_2)
            ((a_2) gdxParent).b();
    }

    @Override
    public void gdxValidate() {
        if (gdxInvalid || l_2 != gdxLaidWidth || m != gdxLaidHeight)
            a();
    }

    @Override
    public float c() {
        gdxMeasure();
        return sum(gdxColW, 0, gdxColW.length) + gdxOptions.padLeft + gdxOptions.padRight;
    }

    @Override
    public float d() {
        gdxMeasure();
        return sum(gdxRowH, 0, gdxRowH.length) + gdxOptions.padTop + gdxOptions.padBottom;
    }

    /** Lays the cells out in the table's size: the block of cells is placed by the table's alignment. */
    @Override
    public void a() {
        gdxMeasure();
        gdxExpand();
        TableOptions o = gdxOptions;
        float blockW = sum(gdxColW, 0, gdxColW.length), blockH = sum(gdxRowH, 0, gdxRowH.length);
        float innerW = l_2 - o.padLeft - o.padRight, innerH = m - o.padTop - o.padBottom;
        float left = (o.align & TableOptions.LEFT) != 0 ? o.padLeft
                : (o.align & TableOptions.RIGHT) != 0 ? l_2 - o.padRight - blockW : o.padLeft + (innerW - blockW) / 2;
        float top = (o.align & TableOptions.TOP) != 0 ? m - o.padTop
                : (o.align & TableOptions.BOTTOM) != 0 ? o.padBottom + blockH : o.padBottom + (innerH + blockH) / 2;
        for (int i = 0; i < gdxCells.size(); i++)
            gdxPlace(gdxCells.get(i), left + sum(gdxColW, 0, gdxCellCol[i]),
                    top - sum(gdxRowH, 0, gdxCellRow[i] + 1), gdxCellCol[i], gdxCellRow[i]);
        gdxInvalid = false;
        gdxLaidWidth = l_2;
        gdxLaidHeight = m;
    }

    private void gdxPlace(e cell, float x, float y, int col, int row) {
        d_2 actor = cell.actor;
        float w = sum(gdxColW, col, col + cell.colspan()) - cell.padLeft() - cell.padRight();
        float h = gdxRowH[row] - cell.padTop() - cell.padBottom();
        x += cell.padLeft();
        y += cell.padBottom();
        actor.l_2 = cell.fill() ? w : Math.min(width(cell), w);
        actor.m = cell.fill() ? h : prefHeight(actor);
        String align = cell.align();
        // Only "left" and "right" move the actor off centre, and it is always centred vertically;
        // the library's cells can also align to top and bottom.
        actor.j_2 = "left".equals(align) ? x : "right".equals(align) ? x + w - actor.l_2 : x + (w - actor.l_2) / 2;
        actor.k = y + (h - actor.m) / 2;
        if (actor instanceof a_2)
            ((a_2) actor).a();
    }

    /** Works out the columns and rows: each is as large as its largest cell, pads included. */
    private void gdxMeasure() {
        int n = gdxCells.size();
        gdxCellRow = new int[n];
        gdxCellCol = new int[n];
        int columns = 0;
        int[] rowEnd = new int[gdxRows.size()];
        for (int i = 0; i < n; i++) {
            e cell = gdxCells.get(i);
            int row = gdxRows.indexOf(cell.row);
            gdxCellRow[i] = row;
            gdxCellCol[i] = rowEnd[row];
            rowEnd[row] += cell.colspan();
            columns = Math.max(columns, rowEnd[row]);
        }
        gdxColW = new float[columns];
        gdxRowH = new float[gdxRows.size()];
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < n; i++)
                gdxFit(gdxCells.get(i), gdxCellCol[i], gdxCellRow[i], pass == 1);
        gdxSqueeze(sum(gdxColW, 0, columns) - (gdxGivenWidth - gdxOptions.padLeft - gdxOptions.padRight));
    }

    /** Grows the row and columns to fit a cell: single-column cells first, spanning cells in the second pass. */
    private void gdxFit(e cell, int col, int row, boolean spanning) {
        int span = cell.colspan();
        if ((span > 1) != spanning)
            return;
        float w = width(cell) + cell.padLeft() + cell.padRight();
        gdxRowH[row] = Math.max(gdxRowH[row], prefHeight(cell.actor) + cell.padTop() + cell.padBottom());
        float extra = w - sum(gdxColW, col, col + span);
        if (extra > 0)
            for (int c = col; c < col + span; c++)
                gdxColW[c] += extra / span;
    }

    /** Shares the spare width among the columns of cells marked to expand. */
    private void gdxExpand() {
        boolean[] expands = new boolean[gdxColW.length];
        int count = 0;
        for (int i = 0; i < gdxCells.size(); i++)
            if (gdxCells.get(i).expand())
                for (int c = gdxCellCol[i]; c < gdxCellCol[i] + gdxCells.get(i).colspan(); c++)
                    expands[c] = true;
        for (boolean expand : expands)
            if (expand)
                count++;
        float spare = l_2 - gdxOptions.padLeft - gdxOptions.padRight - sum(gdxColW, 0, gdxColW.length);
        for (int c = 0; c < expands.length && spare > 0; c++)
            if (expands[c])
                gdxColW[c] += spare / count;
    }

    /**
     * Fits the columns into the table's given width: the columns that hold only buttons without a set width give up
     * the excess, in proportion to their widths, and their buttons are drawn that much narrower.
     */
    private void gdxSqueeze(float excess) {
        if (!(excess > 0))
            return;
        boolean[] buttons = new boolean[gdxColW.length], others = new boolean[gdxColW.length];
        for (int i = 0; i < gdxCells.size(); i++) {
            e cell = gdxCells.get(i);
            if (cell.colspan() != 1)
                continue;
            if (cell.actor instanceof com.badlogic.gdx.a.a.b.b && Float.isNaN(cell.width()))
                buttons[gdxCellCol[i]] = true;
            else
                others[gdxCellCol[i]] = true;
        }
        float total = 0;
        for (int c = 0; c < gdxColW.length; c++)
            if (buttons[c] && !others[c])
                total += gdxColW[c];
        for (int c = 0; c < gdxColW.length && total > 0; c++)
            if (buttons[c] && !others[c])
                gdxColW[c] -= Math.min(gdxColW[c], excess * gdxColW[c] / total);
    }

    /** The cell's width where it has one, else its actor's preferred width. */
    private static float width(e cell) {
        return Float.isNaN(cell.width()) ? prefWidth(cell.actor) : cell.width();
    }

    private static float prefWidth(d_2 actor) {
        return actor instanceof a_2 ? ((a_2) actor).c() : actor instanceof ac ? ((ac) actor).c() : actor.l_2;
    }

    private static float prefHeight(d_2 actor) {
        return actor instanceof a_2 ? ((a_2) actor).d() : actor instanceof ac ? ((ac) actor).d() : actor.m;
    }

    private static float sum(float[] values, int from, int to) {
        float s = 0;
        for (int i = from; i < Math.min(to, values.length); i++)
            s += values[i];
        return s;
    }
}
