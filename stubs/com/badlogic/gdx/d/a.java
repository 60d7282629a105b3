// Stand-in for the engine (written from the game's calls): a file handle, internal (classpath) or local.
package com.badlogic.gdx.d;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class a {
    private final String path;
    /** The local file, or null for an internal (classpath) resource. */
    private final File file;

    public a(String path, File file) {
        this.path = path;
        this.file = file;
    }

    public String path() { return path; }

    public String name() { return path.substring(path.lastIndexOf('/') + 1); }

    public a sibling(String name) {
        int slash = path.lastIndexOf('/');
        String siblingPath = slash < 0 ? name : path.substring(0, slash + 1) + name;
        return new a(siblingPath, file == null ? null : new File(file.getParentFile(), name));
    }

    public InputStream read() {
        try {
            // Internal paths are read through the class loader here, whereas on Android the engine
            // reads internal files from the app's assets.
            InputStream in = file != null ? new FileInputStream(file) : loader().getResourceAsStream(path);
            if (in == null)
                throw new IOException("missing resource " + path);
            return in;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + path, e);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + path, e);
        }
    }

    /** Open the local file for writing. */
    public OutputStream h() {
        if (file == null)
            throw new IllegalStateException("internal file is read-only: " + path);
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot write " + path, e);
        }
    }

    private static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : a.class.getClassLoader();
    }

    @Override
    public String toString() { return path; }
}
