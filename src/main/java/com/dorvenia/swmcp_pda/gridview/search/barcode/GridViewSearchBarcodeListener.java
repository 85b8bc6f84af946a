/*
 * Receives the grid's tap, double-tap and long-press callbacks for cells, column headers and row
 * headers, holding the UbiGridView and its context from construction. None of the callbacks
 * changes the grid or shows a message; the column-header long press only tests the holder's class,
 * which is the type the matching popup's constructor takes.
 */
package com.dorvenia.swmcp_pda.gridview.search.barcode;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchBarcodeListener implements IGridViewListener {

    private final Context mContext;
    private final UbiGridView mUbiGridView;

    /**
     * The context is read from the grid view once, so showToast always uses the grid's context.
     */
    public GridViewSearchBarcodeListener(UbiGridView ubiGridView) {
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
        // The callback receives a plain RecyclerView.ViewHolder, so this instanceof test must pass
        // before the holder can be treated as a ColumnHeaderViewHolder.
        if(columnHeaderView instanceof ColumnHeaderViewHolder) {

        }
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    /**
     * Shows a short toast built with the context captured in the constructor.
     */
    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
