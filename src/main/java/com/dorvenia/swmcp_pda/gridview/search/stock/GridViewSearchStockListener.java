/*
 * Receives the grid's click, double-click and long-press callbacks for cells, row headers and
 * column headers. Every handler returns without acting, and the column-header long press only
 * tests whether the holder is a ColumnHeaderViewHolder.
 */
package com.dorvenia.swmcp_pda.gridview.search.stock;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchStockListener implements IGridViewListener {
    /**
     * Read from the grid view in the constructor, so only the grid is needed to build the listener
     * and the context always belongs to that grid.
     */
    private final Context mContext;
    private final UbiGridView mUbiGridView;

    public GridViewSearchStockListener(UbiGridView ubiGridView) {
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int xPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int xPosition) {
        if (viewHolder instanceof ColumnHeaderViewHolder) {
        }
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int yPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int yPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int yPosition) {

    }

    /**
     * Displays a short toast using the grid's context. Toast requires a thread with a Looper,
     * normally the main thread.
     */
    private void showToast(String string) {
        Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
    }
}
