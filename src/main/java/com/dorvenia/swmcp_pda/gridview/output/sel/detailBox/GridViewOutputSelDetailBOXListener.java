/*
 * Receives touch callbacks from a UbiGridView for the detail box grid. Only a long press on a
 * column header does anything: it opens that column's sort popup. Every other cell and header
 * callback has an empty body. The grid passed to the constructor serves both as the popup's target
 * and as the source of the toast context.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailBox;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelDetailBOXListener implements IGridViewListener {

    private final Context mContext; // Context
    private final UbiGridView mUbiGridView; // GridView

    /**
     * Both fields come from the one grid argument, so a null grid throws at the getContext call.
     */
    public GridViewOutputSelDetailBOXListener(UbiGridView ubiGridView){
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    @Override
    public void onCellClicked(
            @NonNull RecyclerView.ViewHolder cellView,
            int columnPosition,
            int rowPosition) {
    }

    @Override
    public void onCellDoubleClicked(
            @NonNull RecyclerView.ViewHolder cellView,
            int columnPosition,
            int rowPosition) {
    }

    @Override
    public void onCellLongPressed(
            @NonNull RecyclerView.ViewHolder cellView,
            int columnPosition,
            int rowPosition) {
    }

    @Override public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int
            position) {
    }

    @Override public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder
                                                              columnHeaderView, int position) {
    }

    @Override
    public void onColumnHeaderLongPressed(
            RecyclerView.ViewHolder columnHeaderView, int position) {
        // The type check skips holders of any other class, so the cast below runs only on a
        // ColumnHeaderViewHolder, and a long press on any other holder has no effect.
        if (columnHeaderView instanceof ColumnHeaderViewHolder) {
            // Create Long Press Popup
            GridViewOutputSelDetailBOXPopup popup = new GridViewOutputSelDetailBOXPopup((ColumnHeaderViewHolder) columnHeaderView, mUbiGridView);

            // Show Popup
            popup.show();
        }
    }

    @Override public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int
            position) {
    }

    @Override public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                                   int position) {
    }

    @Override public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                                 int position) {
    }

    /**
     * Shows the text as a short toast, using the context taken from the grid.
     */
    private void showToast(String p_strMsg) {
        Toast.makeText(mContext, p_strMsg, Toast.LENGTH_SHORT).show();
    }
}
