/*
 * Stand-in for the Google Mobile Ads SDK's NativeAd, which no registry here serves. It carries no
 * ad content; AdLoader hands one to its listener. No network.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
