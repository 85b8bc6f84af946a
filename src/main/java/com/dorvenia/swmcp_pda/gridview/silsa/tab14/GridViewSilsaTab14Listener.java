/*
 * Receives the grid's click, double-click and long-press callbacks for this tab's cells, column
 * headers and row headers. The constructor reads the grid view and its context once, and the
 * listener holds them for as long as it lives. None of the handlers shown changes the grid or its
 * data, so a touch on this tab's grid leaves it as it was.
 */
package com.dorvenia.swmcp_pda.gridview.silsa.tab14;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

/** Implement the GridView's interface listener in order to be able to handle click, double click,
 *  and long press actions for the different parts of GridView.
 */
public class GridViewSilsaTab14Listener implements IGridViewListener {
    private final Context mContext;
    private final UbiGridView mUbiGridView;

    /**
     * The grid must be non-null, because its context is read here before anything else.
     */
    public GridViewSilsaTab14Listener(UbiGridView ubiGridView) {
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    /**
     * Cell callbacks get both a column and a row position, while header callbacks get a single
     * position.
     */
    @Override
    public void onCellClicked(@NonNull final RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onCellDoubleClicked(@NonNull final RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull final RecyclerView.ViewHolder columnHeaderView, int position) {
    }

    @Override
    public void onRowHeaderClicked(@NonNull final RecyclerView.ViewHolder rowHeaderView, int position) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull final RecyclerView.ViewHolder columnHeaderView, int position) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull final RecyclerView.ViewHolder rowHeaderView, int position) {

    }

    @Override
    public void onCellLongPressed(@NonNull final RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull final RecyclerView.ViewHolder columnHeaderView, int position) {
        if (columnHeaderView instanceof ColumnHeaderViewHolder) {
            // No action on column header long press
        }
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull final RecyclerView.ViewHolder rowHeaderView, int position) {
    }

    /**
     * Shows the text briefly with the grid's context; like any Toast, it must be called from a
     * thread with a Looper, normally the UI thread.
     */
    private void showToast(String text) {
        Toast.makeText(mContext,text, Toast.LENGTH_SHORT).show();
    }
}
