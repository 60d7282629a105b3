/*
 * Passes an error message and its exception to Gdx.app, tagged ERROR.
 */
package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.Gdx;

public final class ErrorLogger {
    public static void logError(final String error, final Exception e) {
        Gdx.app.a("ERROR", error, e);
    }

}
