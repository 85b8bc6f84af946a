/*
 * Handles the third input tab grid's touch events (click, double click and long press) for cells,
 * column headers and row headers. Each event receives the touched holder with an x position, a y
 * position or both. Cells get both values, column headers only x and row headers only y. The
 * constructor copies the grid view's context and keeps it alongside the grid, so showToast
 * displays its toasts in the grid's own context.
 */
package com.dorvenia.swmcp_pda.gridview.input.tab3;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewInputTab3Listener implements IGridViewListener {

    private final Context mContext;
    private final UbiGridView mUbiGridView;

    /**
     * A null grid view fails here at once, since its context is fetched during construction.
     */
    public GridViewInputTab3Listener(UbiGridView p_jUbiGridView) {
        super();

        this.mContext = p_jUbiGridView.getContext();
        this.mUbiGridView = p_jUbiGridView;
    }

    /**
     * Short-duration toast in the stored context; Toast requires the main thread.
     */
    private void showToast(String p_sMessage) {
        Toast.makeText(mContext, p_sMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * x is the column position and y the row position, the same axes the header callbacks receive
     * singly.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int p_nxPosition, int p_nyPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int p_nxPosition, int p_nyPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int p_nxPosition, int p_nyPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int p_nxPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int p_nxPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int p_nxPosition) {

        boolean bIsColumnHeader = columnHeaderView instanceof ColumnHeaderViewHolder;
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int p_nyPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int p_nyPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int p_nyPosition) {

    }
}
