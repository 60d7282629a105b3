/*
 * Passes input events to a list of k listeners, the most recently added first.
 */
package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.k;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class InputMultiplexer implements k {
    /**
     * Replaced as a whole and never changed in place, so an event that is already iterating keeps
     * the old list.
     */
    private List<k> listeners = new LinkedList<k>();

    public final synchronized void addListener(k inputListener) {
        List newListeners = new LinkedList(listeners);
        newListeners.add(0, inputListener);
        listeners = newListeners;
    }

    @Override
    public final boolean a(int keycode) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return false;
        } while (!iterator.next().a(keycode));
        return true;
    }

    @Override
    public final boolean b(int keycode) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return true;
        } while (iterator.next().b(keycode));
        return false;
    }

    @Override
    public final boolean a(char character) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return true;
        } while (iterator.next().a(character));
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return true;
        } while (iterator.next().a(screenX, screenY, pointer, button));
        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return true;
        } while (iterator.next().b(screenX, screenY, pointer, button));
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        Iterator<k> iterator = listeners.iterator();
        do {
            if (!iterator.hasNext())
                return true;
        } while (iterator.next().a(screenX, screenY, pointer));
        return false;
    }
}
