// Stand-in for the Google Mobile Ads SDK's AdView (an ad service, not rebuilt here): a plain
// frame that takes ad requests and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    /** True once an ad was asked for; with no ad server behind it, the request stays open. */
    public boolean isLoading() {
        return request != null;
    }
}
