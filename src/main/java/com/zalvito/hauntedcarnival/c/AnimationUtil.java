/*
 * Stateless static helpers for screen code: fixed-width number text, an MD5 hex string,
 * measurements read from texture regions, array range copies, and a short animated image effect
 * added to an actor.
 */
package com.zalvito.hauntedcarnival.c;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.m;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class AnimationUtil {

    /**
     * Left-pads with spaces to five characters for 0 to 99999; for example, 42 becomes three
     * spaces then 42. Anything below 10, negatives included, gets four spaces, and values of 10000
     * or more get none.
     */
    public static String formatInt(final int theInt) {
        String label = "";
        if( theInt < 10) {
            label = "    "+theInt;
        } else if (  theInt < 100) {
            label = "   "+theInt;
        } else if ( theInt < 1000) {
            label = "  "+theInt;
        } else if ( theInt < 10000) {
             label = " "+theInt;
        } else {
            label = ""+theInt;
        }
        return label;
    }

    public static String md5(String val) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // on devices with different defaults.
            md5.update(val.getBytes());
            byte[] digest = md5.digest();
            StringBuffer sb = new StringBuffer();
            // Each byte is written without a leading zero, so 0x0a gives "a" and the result can be
            // shorter than 32 characters.
            for (int i = 0; i < digest.length; i++)
                sb.append(Integer.toHexString(digest[i]&0xFF));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) { e.printStackTrace();}
        // Reached only when MD5 is unavailable, after the stack trace is printed.
        return "";
    }

    public static float getPadTop(com.badlogic.gdx.graphics.g2d.TextureRegion drawable){
        float topPadding = 0.0f;
        // Only regions of type m give a value; any other region yields 0.
        if(drawable instanceof m){
            m patch = (m) drawable;
            topPadding = patch.g().h;
        }

        return topPadding;
    }

    public static float getInnerHeight(com.badlogic.gdx.graphics.g2d.TextureRegion drawable){
        float innerHeight = 0.0f;
        if(drawable instanceof m) {

            j ninePatch = ((m)drawable).g();
            innerHeight = ninePatch.m - ninePatch.k - ninePatch.i ;
        }

        return innerHeight;
    }

    public static <T> List<T> subList(T[] objects,int start, int end){
        List<T> list = new ArrayList<T>();

        // Copies objects[start..end) into a new list; start >= end gives an empty list, and end
        // past the array length throws ArrayIndexOutOfBoundsException.
        for(int i = start; i < end; i++) {
            list.add(objects[i]);
        }

        return list;
    }

    /**
     * Copies objects[start..end) into a new array of the same type.
     */
    public static <T> T[] slice(T[] objects, int start, int end) {
        // copyOfRange pads with nulls when end exceeds the length and throws
        // IllegalArgumentException when start is greater than end.
        return java.util.Arrays.copyOfRange(objects, start, end);
    }

    /**
     * The x offset the packer trimmed off an atlas region; 0 for regions that are not from an atlas.
     */
    public static float getOffsetX(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        if (region instanceof m) {
            return ((m) region).g().h;
        }
        if (region instanceof j) {
            return ((j) region).h;
        }
        return 0.0f;
    }

    /**
     * The y offset the packer trimmed off an atlas region; 0 for regions that are not from an atlas.
     */
    public static float getOffsetY(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        if (region instanceof m) {
            return ((m) region).g().i;
        }
        if (region instanceof j) {
            return ((j) region).i;
        }
        return 0.0f;
    }

    public static void addPowEffect(final com.badlogic.gdx.a.a.j actor, float duration, float x, float y){
        // Uses frame 25 of the EMP_GRENADE frames, so that frame array needs at least 26 entries.
        com.badlogic.gdx.a.a.b.f drawable = new com.badlogic.gdx.a.a.b.f("pow", ItemType.EMP_GRENADE.getFrames()[25]);
        drawable.j_2 = x;
        drawable.k = y;

        // The nested actions, with a new SwitchScreenAction as the first argument, are wrapped
        // with the given duration and attached to the image before it is added to actor.
        drawable.a(v.a(com.badlogic.gdx.a.a.c.h.a(new SwitchScreenAction(),
                com.badlogic.gdx.a.a.c.y.a(v.a(q.b(0.5f), 0.25f), u.a(2.0f, 2.0f, .75f)),
                com.badlogic.gdx.a.a.c.d.d()), duration));
        actor.b(drawable);
    }

}
