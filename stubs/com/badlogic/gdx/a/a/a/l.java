// Stand-in for the engine (written from the game's calls): the UI skin. It reads data/uiskin.xml (fonts, regions of
// uiskin.png, and named styles) and builds widgets with those styles.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.a.a.b_2;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class l {
    private record Box(TextureRegion on, TextureRegion off, n label) {
    }

    private final com.badlogic.gdx.graphics.b texture;
    private final Map<String, BitmapFont> fonts = new HashMap<>();
    private final Map<String, TextureRegion> regions = new HashMap<>();
    private final Map<String, n> labels = new HashMap<>();
    private final Map<String, g> textFields = new HashMap<>();
    private final Map<String, ah> sliders = new HashMap<>();
    private final Map<String, Box> checkBoxes = new HashMap<>();
    private final Map<String, TextureRegion> panes = new HashMap<>();

    public l(com.badlogic.gdx.d.a skinFile, com.badlogic.gdx.d.a textureFile) {
        texture = new com.badlogic.gdx.graphics.b(textureFile, (byte) 0);
        Element root;
        try (InputStream in = skinFile.read()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read skin " + skinFile.path(), e);
        }
        for (Element e : elements(root, "font"))
            fonts.put(e.getAttribute("name"), font(skinFile.sibling(e.getAttribute("file")), e.getAttribute("size")));
        for (Element e : elements(root, "region"))
            regions.put(e.getAttribute("name"), region(e.getAttribute("rect")));
        for (Element e : elements(root, "label"))
            labels.put(e.getAttribute("name"), new n(get(fonts, e, "font"), color(e.getAttribute("color"))));
        for (Element e : elements(root, "textfield"))
            textFields.put(e.getAttribute("name"),
                    new g(get(labels, e, "label"), get(regions, e, "background"), get(regions, e, "cursor")));
        for (Element e : elements(root, "slider"))
            sliders.put(e.getAttribute("name"), new ah(get(regions, e, "bar"), get(regions, e, "knob")));
        for (Element e : elements(root, "checkbox"))
            checkBoxes.put(e.getAttribute("name"),
                    new Box(get(regions, e, "on"), get(regions, e, "off"), get(labels, e, "label")));
        for (Element e : elements(root, "pane"))
            panes.put(e.getAttribute("name"), get(regions, e, "background"));
    }

    /** A new label with the named label style. */
    public ac styledLabel(String name, String text, String style) {
        return new ac(name, text, find(labels, style));
    }

    /** A new label with the "default" style. */
    public ac label(String name, String text) {
        return styledLabel(name, text, "default");
    }

    /** The named text field style. */
    public g b(String style) {
        return find(textFields, style);
    }

    /** A new pane of size w x h with the "default" pane background. */
    public p panel(String name, b_2 stage, int w, int h) {
        return new p(name, w, h, find(panes, "default"));
    }

    /** A new check box with the "default" check box style. */
    public ag checkBox(String name, String text) {
        Box box = find(checkBoxes, "default");
        return new ag(name, text, box.on(), box.off(), box.label());
    }

    public ah sliderStyle(String name) {
        return find(sliders, name);
    }

    private static <T> T find(Map<String, T> map, String name) {
        T value = map.get(name);
        if (value == null)
            throw new IllegalArgumentException("no skin style or resource named " + name);
        return value;
    }

    private static <T> T get(Map<String, T> map, Element e, String attribute) {
        return find(map, e.getAttribute(attribute));
    }

    private static java.util.List<Element> elements(Element root, String tag) {
        NodeList nodes = root.getElementsByTagName(tag);
        java.util.List<Element> list = new java.util.ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++)
            list.add((Element) nodes.item(i));
        return list;
    }

    /** A font file at an optional pixel size; its image page is the .png beside it (not opened). */
    private static BitmapFont font(com.badlogic.gdx.d.a file, String size) {
        BitmapFont font = new BitmapFont(file, file.sibling(file.name().replace(".fnt", ".png")), false);
        return size.isEmpty() ? font : font.gdxSized(Float.parseFloat(size));
    }

    private TextureRegion region(String rect) {
        float[] v = numbers(rect);
        return new TextureRegion(texture, (int) v[0], (int) v[1], (int) v[2], (int) v[3]);
    }

    private static com.badlogic.gdx.graphics.g color(String rgba) {
        float[] v = rgba.isEmpty() ? new float[] {1, 1, 1, 1} : numbers(rgba);
        return new com.badlogic.gdx.graphics.g(v[0], v[1], v[2], v[3]);
    }

    private static float[] numbers(String list) {
        String[] parts = list.split(",");
        float[] v = new float[parts.length];
        for (int i = 0; i < parts.length; i++)
            v[i] = Float.parseFloat(parts[i].trim());
        return v;
    }
}
