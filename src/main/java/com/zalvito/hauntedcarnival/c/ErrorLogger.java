package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.l;

public final class ErrorLogger {
    /**
     * Passes the message and the exception on under the "ERROR" tag.
     */
    public static void logError(final String error, final Exception e) {
        l.a.a("ERROR", error, e);
    }

}
