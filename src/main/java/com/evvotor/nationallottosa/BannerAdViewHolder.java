/*
 * Holds the FrameLayout with id ad_container of a banner row; getAdContainer() returns it so that
 * the adapter can place the banner AdView inside it.
 */
package com.evvotor.nationallottosa;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner row: list_item_ad_banner, whose container takes the AdView.
 */
public class BannerAdViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout mAdContainer;

    public BannerAdViewHolder(View itemView) {
        super(itemView);
        mAdContainer = itemView.findViewById(R.id.ad_container);
    }

    public FrameLayout getAdContainer() {
        return mAdContainer;
    }
}
