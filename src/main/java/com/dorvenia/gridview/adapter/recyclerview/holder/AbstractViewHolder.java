package com.dorvenia.gridview.adapter.recyclerview.holder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of every cell, column header and row header holder of the grid.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public enum SelectionState {
        SELECTED,
        UNSELECTED
    }

    /**
     * The background the layout gave the item view, shown again when the holder is unselected.
     */
    private final Drawable mUnselectedBackground;

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
        // The background is taken once, when the holder is built, so later setBackgroundColor
        // calls never overwrite what UNSELECTED puts back.
        mUnselectedBackground = itemView.getBackground();
    }

    /**
     * The grid calls this after every bind and on every selection change; for SELECTED it then
     * paints the grid's selected colour with setBackgroundColor. Subclasses restore their own
     * colours after calling super for the other state.
     */
    public void setSelected(SelectionState selectionState) {
        // The selected flag is set in both states, so state-list drawables and text colours follow
        // the selection.
        itemView.setSelected(selectionState == SelectionState.SELECTED);

        if (selectionState == SelectionState.UNSELECTED) {
            // SELECTED leaves the background alone here because the grid paints its selected
            // colour right after this call.
            itemView.setBackground(mUnselectedBackground);
        }
    }

    /**
     * A new drawable each time, so the layout's own background is never changed in place.
     */
    public void setBackgroundColor(int color) {
        itemView.setBackground(new ColorDrawable(color));
    }
}
