/*
 * Stand-in for the Google Mobile Ads SDK's AdLoader, which no registry here serves. loadAd hands
 * an empty NativeAd to the listener at once. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener mListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        mListener = listener;
    }

    /**
     * Calls the listener at once, while the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        mListener.onNativeAdLoaded(new NativeAd() {
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener mListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            mListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(mListener);
        }
    }
}
