// Stand-in for the engine (written from the game's calls): the off-screen frame everything is drawn into
// (960x640 ARGB, stage units = pixels, y down in the image), and the GL calls that clear it.
package com.badlogic.gdx.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public final class Frame {
    public static final int WIDTH = 960, HEIGHT = 640;
    private static final BufferedImage IMAGE = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);

    public static final e GL = new e() {
        private Color clear = Color.BLACK;

        @Override
        public void glClearColor(float r, float g, float b, float a) {
            clear = new Color(unit(r), unit(g), unit(b), unit(a));
        }

        @Override
        public void glClear(int mask) {
            // Only the colour bit is honoured here; GL's glClear also clears depth and stencil
            // when their bits are set.
            if ((mask & 16384) == 0)
                return;
            Graphics2D g2 = IMAGE.createGraphics();
            g2.setComposite(java.awt.AlphaComposite.Src);
            g2.setColor(clear);
            g2.fillRect(0, 0, WIDTH, HEIGHT);
            g2.dispose();
        }
    };

    private Frame() {
    }

    public static BufferedImage image() { return IMAGE; }

    public static void savePng(File file) {
        try {
            ImageIO.write(IMAGE, "png", file);
        } catch (IOException ex) {
            throw new UncheckedIOException("cannot save " + file, ex);
        }
    }

    static float unit(float v) { return Math.max(0f, Math.min(1f, v)); }
}
