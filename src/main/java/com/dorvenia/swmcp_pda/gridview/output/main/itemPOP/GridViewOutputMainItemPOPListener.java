/*
 * Receives the grid view's touch events: taps, double taps and long presses on cells, column
 * headers and row headers, each with the ViewHolder and the column or row position involved. The
 * constructor keeps the grid view and its Context, and showToast uses that Context for short
 * messages. Every callback body here is empty, so these events cause no action in this class.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.itemPOP;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;

public class GridViewOutputMainItemPOPListener implements IGridViewListener {

    /**
     * Taken from the grid view in the constructor rather than passed separately, so toasts appear
     * in the grid's own Context.
     */
    private final Context mContext;
    private final UbiGridView mUbiGridView;

    public GridViewOutputMainItemPOPListener(UbiGridView p_jUbiGridView)
    {
        mContext = p_jUbiGridView.getContext();
        mUbiGridView = p_jUbiGridView;
    }

    /**
     * Shows the message for Toast.LENGTH_SHORT in the Context stored at construction.
     */
    private void showToast(String p_jMessage)
    {
        Toast.makeText(mContext, p_jMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Column position comes before row position here, matching the order the interface defines.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition, int p_nRowPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition, int p_nRowPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition, int p_nRowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p_jViewHolder, int p_nColumnPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nRowPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder p_jViewHolder, int p_nRowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder p_jViewHolder, int p_nRowPosition) {

    }

}
