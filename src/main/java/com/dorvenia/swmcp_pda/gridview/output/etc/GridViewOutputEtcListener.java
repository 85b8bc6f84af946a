/*
 * Receives the grid's touch events on cells, column headers and row headers. Every callback body
 * is empty, so none of these gestures triggers an action here. The grid and its context are
 * captured at construction for the toast helper.
 */
package com.dorvenia.swmcp_pda.gridview.output.etc;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;

/**
 * gridview ui event
 */
public class GridViewOutputEtcListener implements IGridViewListener {
    private final Context mContext;
    private final UbiGridView mUbiGridView;
    /**
     * The context is taken from the grid view, so toasts use that view's context.
     */
    public GridViewOutputEtcListener(UbiGridView ubiGridView) {
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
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

    /**
     * Shows a short toast with the given message using the grid's context.
     */
    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
