// Stand-in for the engine (written from the game's calls): a font. The game's .fnt files are TrueType fonts here,
// drawn at half the first number in the file name: the placeholder face is far wider than the one the layouts were
// made for (upgrade names and descriptions in the shop's 440-px column, pack prices on one button).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont implements com.badlogic.gdx.utils.Disposable {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private final Font font;
    private final FontMetrics metrics;
    private float red = 1, green = 1, blue = 1, alpha = 1;

    public BitmapFont(com.badlogic.gdx.d.a fontFile, com.badlogic.gdx.d.a imageFile, boolean flip) {
        // Here imageFile and flip are ignored and fontFile is read as TrueType; libGDX reads the
        // .fnt glyph text with its page image and flips y when flip is set.
        this(load(fontFile).deriveFont(size(fontFile.name()) / 2f));
    }

    private BitmapFont(Font font) {
        this.font = font;
        this.metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
    }

    private static Font load(com.badlogic.gdx.d.a file) {
        try (InputStream in = file.read()) {
            return Font.createFont(Font.TRUETYPE_FONT, in);
        } catch (IOException | java.awt.FontFormatException e) {
            throw new IllegalStateException("cannot load font " + file.path(), e);
        }
    }

    private static int size(String name) {
        Matcher m = NUMBER.matcher(name);
        return m.find() ? Integer.parseInt(m.group()) : 24;
    }

    /** The same face at another pixel size (used by the skin). */
    public BitmapFont gdxSized(float size) {
        return new BitmapFont(font.deriveFont(size));
    }

    /** A snapshot of the colour. */
    public g a() {
        return new g(red, green, blue, alpha);
    }

    public void a(g color) {
        a(color.b, color.c, color.d, color.e);
    }

    public void a(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
    }

    /** Draws text with its top at y, in the font colour. */
    public void a(SpriteBatch batch, CharSequence text, float x, float y) {
        gdxDraw(batch, text, x, y, red, green, blue, alpha);
    }

    /** Draws text, line by line, with its top at yTop, in the given colour. */
    public void gdxDraw(SpriteBatch batch, CharSequence text, float x, float yTop, float r, float g, float b, float a) {
        batch.gdxText(font, text, x, yTop, r, g, b, a);
    }

    /** Width of the widest line. */
    public float gdxWidth(CharSequence text) {
        int w = 0;
        for (String line : text.toString().split("\n", -1))
            w = Math.max(w, metrics.stringWidth(line));
        return w;
    }

    /** Height of all lines. */
    public float gdxHeight(CharSequence text) {
        return text.toString().split("\n", -1).length * gdxLineHeight();
    }

    public float gdxLineHeight() {
        return metrics.getHeight();
    }

    /** Nothing to release: the AWT font holds no native resource. */
    @Override
    public void dispose() {
    }
}
