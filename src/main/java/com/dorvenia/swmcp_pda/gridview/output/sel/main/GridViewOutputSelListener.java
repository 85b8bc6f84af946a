/*
 * Handles grid gestures for the main table. Only a long press on a column header does anything: it
 * builds a sort popup for that column and shows it, and the remaining callbacks have empty bodies.
 * The grid view passed to the constructor provides the context and is the grid that the popup
 * sorts.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.main;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelListener implements IGridViewListener {
    private final Context mContext;
    private final UbiGridView mUbiGridView;

    public GridViewOutputSelListener(final UbiGridView p_oUbiGridView) {
        // The context is taken from the grid once, for the toast helper.
        this.mContext = p_oUbiGridView.getContext();
        this.mUbiGridView = p_oUbiGridView;
    }

    @Override public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p_oColumnHeaderView, int
            p_oXPosition) {
        // Show Popup
        if ( p_oColumnHeaderView instanceof ColumnHeaderViewHolder ) {
            // The cast is guarded by the instanceof check, so other holder types are ignored. Each
            // long press builds its own popup, which reads the column's sort state when it is
            // created.
            GridViewOutputSelPopup popupMenu = new GridViewOutputSelPopup(
                    (ColumnHeaderViewHolder)p_oColumnHeaderView,
                    mUbiGridView);
            popupMenu.show();
        }
    }

    private void showToast(String p_oMessage) {
        // Shows a short toast on the grid's context.
        Toast.makeText(mContext, p_oMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * These bodies are empty, so taps, double taps and row header gestures change nothing here.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder p_oCellView, int p_oXPosition, int
            p_oYPosition) {
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder p_oCellView, int p_oXPosition, int
            p_oYPosition) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder p_oCellView, int p_oXPosition, int
            p_oYPosition) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder p_oColumnHeaderView,
                                      int p_oXPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder p_oColumnHeaderView,
                                            int p_oXPosition) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder p_oRowHeaderView, int p_oYPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder p_oRowHeaderView, int
            p_oYPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder p_oRowHeaderView, int p_oYPosition) {
    }
}
