/*
 * Holds the TemplateView of a native-ad row, looked up once by R.id.ad_template in the
 * constructor, so the adapter can hand it a native ad through getAdView().
 */
package com.evvotor.nationallottosa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * A native-ad row: list_item_ad_small or list_item_ad_medium.
 */
public class AdTemplateViewHolder extends RecyclerView.ViewHolder {
    private final TemplateView mAdView;

    public AdTemplateViewHolder(View itemView) {
        super(itemView);
        mAdView = itemView.findViewById(R.id.ad_template);
    }

    public TemplateView getAdView() {
        return mAdView;
    }
}
