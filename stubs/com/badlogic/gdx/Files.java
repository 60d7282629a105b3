// Stand-in for the engine (written from the game's calls): internal (classpath) and local (writable) files.
package com.badlogic.gdx;

import java.io.File;

public class Files {
    /**
     * Until setLocalDir is called, this is the JVM's temp folder; libGDX on Android keeps local
     * files in the app's files folder.
     */
    private File localDir = new File(System.getProperty("java.io.tmpdir"));

    /** Internal, read-only asset. */
    public com.badlogic.gdx.d.a b(String path) { return new com.badlogic.gdx.d.a(path, null); }

    /** Writable local file in the app's files folder. */
    public com.badlogic.gdx.d.a c(String name) {
        return new com.badlogic.gdx.d.a(name, new File(localDir, name));
    }

    public void setLocalDir(File dir) { localDir = dir; }
}
