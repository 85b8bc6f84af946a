/*
 * Handles the grid's touch callbacks for the pop package's table. Only a long press on a column
 * header does anything: it opens a GridViewPopPopup anchored to that header. Every other cell,
 * column header and row header event is ignored. The grid view is stored at construction so the
 * popup can sort it, and its context is stored for the toast helper.
 */
package com.dorvenia.swmcp_pda.gridview.pop;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewPopListener implements IGridViewListener {

    //region ::[ Variables ]==========================================================================
    private final UbiGridView mUbiGridView;
    /**
     * Taken from the grid view when the listener is built, and used only by showToast.
     */
    private final Context mContext;
    //endregion Variables=============================================================================

    //region ::[ Constructor ]========================================================================
    public GridViewPopListener(final UbiGridView pUbiGridView) {
        // A null grid view fails here with a NullPointerException, before either field is
        // assigned.
        this.mContext = pUbiGridView.getContext();
        this.mUbiGridView = pUbiGridView;
    }
    //endregion Constructor===========================================================================

    //region ::[ Cell ]===============================================================================
    @Override
    public void onCellClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition
    ) {
    }

    /**
     * Cell double taps are ignored.
     */
    @Override
    public void onCellDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition) {
    }

    /**
     * Cell long presses are ignored as well; no cell event changes the grid.
     */
    @Override
    public void onCellLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition
    ) {
    }
    //endregion Cell==================================================================================

    //region ::[ Column Header ]======================================================================
    @Override
    public void onColumnHeaderClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition
    ) {
    }

    /**
     * Column header taps and double taps do nothing; only the long press below acts.
     */
    @Override
    public void onColumnHeaderDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition
    ) {
    }

    @Override
    public void onColumnHeaderLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition
    ) {
        // The holder arrives as a plain RecyclerView.ViewHolder; the instanceof check keeps the
        // cast from throwing, so a long press on any other holder type is ignored.
        if(pHolder instanceof ColumnHeaderViewHolder) {
            // A new popup is built and shown for each long press, and its constructor reads the
            // column position and current sort state at that moment.
            new GridViewPopPopup((ColumnHeaderViewHolder)pHolder, this.mUbiGridView).show();
        }
    }
    //endregion Column Header=========================================================================

    //region ::[ Row Header ]=========================================================================
    @Override
    public void onRowHeaderClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pYPosition
    ) {
    }

    /**
     * Row header events have no effect in this listener.
     */
    @Override
    public void onRowHeaderDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pYPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pYPosition) {
    }
    //endregion Row Header============================================================================

    //region ::[ Functions ]==========================================================================
    private void showToast(final String pMessage) {
        // Toast needs a thread with a Looper, so this must be called on the main thread.
        Toast.makeText(this.mContext, pMessage, Toast.LENGTH_SHORT).show();
    }
    //endregion Functions=============================================================================
}
