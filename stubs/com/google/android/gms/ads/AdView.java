/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry here serves. loadAd
 * shows a plain "Ad" box of the set size. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize mAdSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    /**
     * Ignored here, while the SDK needs an ID before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(0xFFFFF59D);
        removeAllViews();
        addView(label, new LayoutParams((int) (mAdSize.mWidth * density), (int) (mAdSize.mHeight * density),
                Gravity.CENTER));
    }
}
