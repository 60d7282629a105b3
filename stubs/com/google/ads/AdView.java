package com.google.ads;

import android.content.Context;
import android.view.View;

/**
 * STAND-IN for the ad SDK's banner view (com.google.ads.AdView). No ads are loaded or shown: it is a
 * plain, empty view of the standard banner size (320 x 50 dp) that the game shows and hides.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }
}
