/*
 * Receives cell, column header and row header events for the order search grid. It keeps the grid
 * view and that view's context, which are read once in the constructor. The click, double-click
 * and long-press callbacks for cells and row headers have empty bodies. Column header clicks and
 * double-clicks are empty as well. A column header long press only tests the holder's class. A
 * private helper can show a short toast message with the stored context.
 */
package com.dorvenia.swmcp_pda.gridview.search.order;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchOrderListener implements IGridViewListener {

    private final UbiGridView mUbiGridView;
    private final Context mContext;

    /**
     * The context comes from the grid view, so the grid must already exist when the listener is
     * built.
     */
    public GridViewSearchOrderListener(UbiGridView p_oUbiGridView) {
        this.mContext = p_oUbiGridView.getContext();
        this.mUbiGridView = p_oUbiGridView;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int xPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int xPosition) {
        boolean isColumnHeader = holder instanceof ColumnHeaderViewHolder;
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int yPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int yPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int yPosition) {
    }

    private void showToast(String message) {
        // Uses LENGTH_SHORT and the context taken in the constructor.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
