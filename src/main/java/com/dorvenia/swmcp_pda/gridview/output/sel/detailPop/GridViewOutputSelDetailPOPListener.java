/*
 * Reacts to grid gestures for the detail popup table: a long press on a column header builds a
 * sort popup for that column and shows it, and every other callback here has an empty body. The
 * grid view given to the constructor supplies both the context and the grid that the popup sorts.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailPop;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelDetailPOPListener implements IGridViewListener {
    private final Context mContext;
    private final UbiGridView mUbiGridView;

    public GridViewOutputSelDetailPOPListener(final UbiGridView p_oUbiGridView) {
        // The context is read from the grid view once, so toasts use the same context the grid was
        // created with.
        this.mContext = p_oUbiGridView.getContext();
        this.mUbiGridView = p_oUbiGridView;
    }

    @Override public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p_oColumnHeaderView, int
            p_oXPosition) {
        // Show Popup
        if ( p_oColumnHeaderView instanceof ColumnHeaderViewHolder ) {
            // The instanceof check guards the cast below, so a holder of another class gets no
            // popup. A new popup is built on each long press, so it reads the column's sort state
            // as it is at that moment.
            GridViewOutputSelDetailPOPPopup popupMenu = new GridViewOutputSelDetailPOPPopup(
                    (ColumnHeaderViewHolder)p_oColumnHeaderView,
                    mUbiGridView);
            popupMenu.show();
        }
    }

    private void showToast(String p_oMessage) {
        Toast.makeText(mContext, p_oMessage, Toast.LENGTH_SHORT).show();
    }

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
