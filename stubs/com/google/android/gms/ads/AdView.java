// Stand-in for Google Mobile Ads, which no reachable registry serves: a view a layout can hold that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden at once and taking no space, unlike Google Mobile Ads, whose AdView shows the
        // banner that loadAd fetches.
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
