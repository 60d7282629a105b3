package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.math.a_2;

/**
 * A class providing helper methods for {@link a_2}s.
 */
public final class RectHelper {
	
	/**
	 * Edges count as inside, so a point exactly on the right or top border matches; a null rect
	 * never contains anything.
	 */
	public static boolean contains(a_2 rect, float x, float y) {
		return ((rect != null)
		        &&
		        (rect.a <= x) && ((rect.a + rect.c) >= x)
		        &&
		        (rect.b <= y) && ((rect.b + rect.d) >= y)
		       );
	}
}
