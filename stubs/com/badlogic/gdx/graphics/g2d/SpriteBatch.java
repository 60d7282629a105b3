// Stand-in for the engine (written from the game's calls): the sprite batch, which draws regions and text into
// the Frame image with java.awt.Graphics2D. Coordinates are stage units, y up; the projection maps them
// to normalised device coordinates, which map onto the 960x640 frame.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Frame;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.math.Matrix4;
import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.ArrayDeque;
import java.util.Deque;

public class SpriteBatch implements com.badlogic.gdx.utils.Disposable {
    /** Normalised device coordinates to frame pixels (y down). */
    private static final AffineTransform NDC_TO_FRAME =
            new AffineTransform(Frame.WIDTH / 2f, 0, 0, -Frame.HEIGHT / 2f, Frame.WIDTH / 2f, Frame.HEIGHT / 2f);

    private static SpriteBatch active;

    private final float[] gdxColor = {1f, 1f, 1f, 1f};
    private AffineTransform projection = new AffineTransform(2f / Frame.WIDTH, 0, 0, 2f / Frame.HEIGHT, -1, -1);
    private AffineTransform transform = new AffineTransform();
    private final Deque<AffineTransform> transforms = new ArrayDeque<>();
    private final Matrix4 transformMatrix = new Matrix4();
    private final Deque<Shape> clips = new ArrayDeque<>();
    private Graphics2D g2;

    /** The batch between begin and end, or null. */
    public static SpriteBatch gdxActive() { return active; }

    public void draw(TextureRegion region, float x, float y) { draw(region, x, y, region.gdxW, region.gdxH); }

    public void draw(TextureRegion region, float x, float y, float w, float h) {
        draw(region, x, y, 0, 0, w, h, 1, 1, 0);
    }

    /** Draw with origin, size, scale and rotation (degrees, counter-clockwise about the origin). */
    public void draw(TextureRegion region, float x, float y, float ox, float oy, float w, float h,
                     float sx, float sy, float rotation) {
        Graphics2D g = graphics();
        if (gdxColor[3] <= 0 || region.gdxW == 0 || region.gdxH == 0 || region.gdxTexture == null
                || region.gdxTexture.gdxImage == null)
            return;
        AffineTransform t = toFrame();
        t.translate(x + ox, y + oy);
        if (rotation != 0)
            t.rotate(Math.toRadians(rotation));
        t.scale(sx, sy);
        t.translate(-ox, -oy);
        t.translate(0, h);
        t.scale(w / region.gdxW, -h / region.gdxH);
        g.setTransform(t);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(1f, gdxColor[3])));
        if (gdxColor[0] >= 1 && gdxColor[1] >= 1 && gdxColor[2] >= 1) {
            BufferedImage img = region.gdxTexture.gdxImage;
            g.drawImage(img, 0, 0, region.gdxW, region.gdxH, region.gdxX, region.gdxY,
                    region.gdxX + region.gdxW, region.gdxY + region.gdxH, null);
        } else {
            g.drawImage(tinted(region), 0, 0, null);
        }
    }

    private BufferedImage tinted(TextureRegion region) {
        BufferedImage sub = region.gdxTexture.gdxImage.getSubimage(region.gdxX, region.gdxY, region.gdxW, region.gdxH);
        float[] scales = {gdxColor[0], gdxColor[1], gdxColor[2], 1f};
        return new RescaleOp(scales, new float[4], null).filter(sub, null);
    }

    public void setColor(float r, float g, float b, float a) {
        gdxColor[0] = r;
        gdxColor[1] = g;
        gdxColor[2] = b;
        gdxColor[3] = a;
    }

    /** Set the tint by copying the colour's values. */
    public void a(g color) { setColor(color.b, color.c, color.d, color.e); }

    /** A snapshot of the current tint. */
    public g c() { return new g(gdxColor[0], gdxColor[1], gdxColor[2], gdxColor[3]); }

    /**
     * Draw text in the current transform; yTop is the top of the first line (y up). Lines split at '\n'.
     */
    public void gdxText(Font font, CharSequence text, float x, float yTop, float r, float g, float b, float a) {
        Graphics2D gr = graphics();
        if (a <= 0)
            return;
        AffineTransform t = toFrame();
        t.translate(x, yTop);
        t.scale(1, -1);
        gr.setTransform(t);
        gr.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(1f, a)));
        gr.setColor(new java.awt.Color(unit(r), unit(g), unit(b)));
        gr.setFont(font);
        FontMetrics fm = gr.getFontMetrics();
        int line = 0;
        for (String s : text.toString().split("\n", -1))
            gr.drawString(s, 0, fm.getAscent() + line++ * fm.getHeight());
    }

    /** Clip further drawing to a rectangle in stage units (intersected with the current clip). */
    public void gdxPushClip(float x, float y, float w, float h) {
        Shape area = projectionToFrame().createTransformedShape(new Rectangle2D.Float(x, y, w, h));
        Rectangle2D box = area.getBounds2D();
        Shape current = clips.peek();
        clips.push(current == null ? box : box.createIntersection(current.getBounds2D()));
    }

    public void gdxPopClip() { clips.poll(); }

    /** Multiply the current transform by a local transform (push). */
    public void gdxPushTransform(AffineTransform local) {
        transforms.push(transform);
        transform = new AffineTransform(transform);
        transform.concatenate(local);
        transformMatrix.set(transform);
    }

    /** Restore the transform saved by the last push. */
    public void gdxPopTransform() {
        transform = transforms.isEmpty() ? new AffineTransform() : transforms.pop();
        transformMatrix.set(transform);
    }

    /** Set the projection. */
    public void a(Matrix4 projection) { this.projection = projection.toAffine(); }

    /** The current transform matrix. */
    public Matrix4 e() { return transformMatrix; }

    /** Begin. */
    public void a() {
        if (g2 != null)
            throw new IllegalStateException("end must be called before begin");
        g2 = Frame.image().createGraphics();
        // Sampling is always bilinear here; libGDX samples each texture with its own filter,
        // Nearest unless the texture sets another.
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Every begin resets the transform and clips here; libGDX keeps a transform matrix that
        // was set before begin.
        transforms.clear();
        transform = new AffineTransform();
        transformMatrix.idt();
        clips.clear();
        active = this;
    }

    /** End. */
    public void b() {
        if (g2 == null)
            throw new IllegalStateException("begin must be called before end");
        g2.dispose();
        g2 = null;
        if (active == this)
            active = null;
    }

    @Override
    public void dispose() {
        // An open batch is ended first here; libGDX's dispose only frees the mesh and its own
        // shader and does not end the batch.
        if (g2 != null)
            b();
    }

    private Graphics2D graphics() {
        if (g2 == null)
            throw new IllegalStateException("begin must be called before drawing");
        g2.setTransform(new AffineTransform());
        g2.setClip(clips.peek());
        return g2;
    }

    private AffineTransform projectionToFrame() {
        AffineTransform t = new AffineTransform(NDC_TO_FRAME);
        t.concatenate(projection);
        return t;
    }

    private AffineTransform toFrame() {
        AffineTransform t = projectionToFrame();
        t.concatenate(transform);
        return t;
    }

    private static float unit(float v) { return Math.max(0f, Math.min(1f, v)); }
}
