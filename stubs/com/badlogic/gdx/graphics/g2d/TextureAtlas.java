// Stand-in for the engine (written from the game's calls): a texture atlas read from the packer's text format.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import java.util.ArrayList;
import java.util.List;

public class TextureAtlas implements com.badlogic.gdx.utils.Disposable {
    private final List<b> pages = new ArrayList<>();
    private final List<j> regions = new ArrayList<>();

    /** Reads the pack file: pages (blank line, file name, page properties) each followed by their regions. */
    public TextureAtlas(com.badlogic.gdx.d.a packFile) {
        b page = null;
        j region = null;
        boolean pageNext = true;
        for (String line : packFile.readString().split("\r?\n")) {
            if (line.trim().isEmpty()) {
                pageNext = true;
            } else if (pageNext) {
                page = new b(packFile.sibling(line.trim()), (byte) 0);
                pages.add(page);
                pageNext = false;
            } else if (Character.isWhitespace(line.charAt(0))) {
                if (region != null)
                    property(region, line.trim());
            } else if (line.indexOf(':') < 0) {
                region = new j(page, 0, 0, 0, 0);
                region.gdxName = line.trim();
                region.gdxIndex = -1;
                regions.add(region);
            }
        }
    }

    private static void property(j region, String line) {
        int colon = line.indexOf(':');
        if (colon < 0)
            return;
        String key = line.substring(0, colon).trim();
        String[] values = line.substring(colon + 1).split(",");
        int first = number(values[0]), second = values.length > 1 ? number(values[1]) : 0;
        switch (key) {
            case "xy" -> { region.gdxX = first; region.gdxY = second; }
            case "size" -> { region.gdxW = first; region.gdxH = second; region.k = second; }
            case "orig" -> region.m = second;
            case "offset" -> { region.h = first; region.i = second; }
            case "index" -> region.gdxIndex = first;
            default -> { }
        }
    }

    private static int number(String s) {
        s = s.trim();
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }

    /** The first region with this name, whatever its index; null when missing. */
    public j a(String name) {
        for (j r : regions)
            if (r.gdxName.equals(name))
                return r;
        return null;
    }

    /** The region with this name and index; null when missing. */
    public j a(String name, int index) {
        for (j r : regions)
            if (r.gdxName.equals(name) && r.gdxIndex == index)
                return r;
        return null;
    }

    /** A new sprite over the named region; null when missing. */
    public e b(String name) {
        return sprite(a(name));
    }

    public e b(String name, int index) {
        return sprite(a(name, index));
    }

    private static e sprite(j region) {
        return region == null ? null : new m(region);
    }

    @Override
    public void dispose() {
        for (b page : pages)
            page.dispose();
        pages.clear();
    }
}
