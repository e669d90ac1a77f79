package com.evvotor.nationallottosa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that resets its views in clear() before each bind, so a recycled holder shows
 * nothing of the draw it showed before.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    /**
     * Subclasses that override this must call super.onBind first, so clear() runs before new
     * values are set.
     */
    public void onBind(int position) {
        clear();
    }
}
