// Stand-in for the engine (written from the game's calls): a texture, a PNG read with ImageIO.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class b implements com.badlogic.gdx.utils.Disposable {
    public BufferedImage gdxImage;

    /**
     * The format argument is ignored: every image is kept as 32-bit ARGB, whereas the engine's
     * texture stores the format it is asked for.
     */
    public b(com.badlogic.gdx.d.a file, byte format) {
        try (InputStream in = file.read()) {
            BufferedImage read = ImageIO.read(in);
            if (read == null)
                throw new IOException("not an image: " + file.path());
            gdxImage = toArgb(read);
        } catch (IOException ex) {
            throw new UncheckedIOException("cannot load " + file.path(), ex);
        }
    }

    public b(BufferedImage image) { gdxImage = toArgb(image); }

    private static BufferedImage toArgb(BufferedImage src) {
        if (src.getType() == BufferedImage.TYPE_INT_ARGB)
            return src;
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g2 = out.createGraphics();
        g2.drawImage(src, 0, 0, null);
        g2.dispose();
        return out;
    }

    public int gdxWidth() { return gdxImage.getWidth(); }

    public int gdxHeight() { return gdxImage.getHeight(); }

    /** Disposes the texture: it draws nothing afterwards. */
    @Override
    public void dispose() {
        if (gdxImage != null)
            gdxImage.flush();
        gdxImage = null;
    }
}
