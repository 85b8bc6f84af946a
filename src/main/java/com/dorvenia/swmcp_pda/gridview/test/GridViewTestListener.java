/*
 * Receives grid touch callbacks and acts on only one of them: a long press on a column header
 * opens a sort popup anchored to that header. The grid view is kept so the popup can read and
 * change its sort state, and its context is kept for toast messages. Every other click,
 * double-click and long-press callback is empty.
 */
package com.dorvenia.swmcp_pda.gridview.test;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewTestListener implements IGridViewListener {

    private final UbiGridView mUbiGridView;
    private final Context mContext;

    public GridViewTestListener(final UbiGridView p_oUbiGridView) {
        mContext = p_oUbiGridView.getContext();
        mUbiGridView = p_oUbiGridView;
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
    public void onColumnHeaderClicked(RecyclerView.ViewHolder cellView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p_ColumnHeaderViewHolder, int columnPosition) {
        // Only this project's header holder can build the popup, so other holder types are ignored
        // rather than cast.
        if (p_ColumnHeaderViewHolder instanceof ColumnHeaderViewHolder) {
            GridViewTestPopup popup = new GridViewTestPopup((ColumnHeaderViewHolder) p_ColumnHeaderViewHolder, mUbiGridView);
            popup.show();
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

    private void showToast(String p_strMessage) {
        Toast.makeText(mContext, p_strMessage, Toast.LENGTH_SHORT).show();
    }
}
