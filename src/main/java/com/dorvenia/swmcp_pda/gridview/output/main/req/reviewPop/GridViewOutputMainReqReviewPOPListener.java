/*
 * Receives touch callbacks from a UbiGridView for the review popup grid. Every cell, column header
 * and row header callback has an empty body, so clicks, double clicks and long presses on this
 * grid trigger nothing here. The constructor keeps the grid and its context, and that context is
 * what showToast hands to Toast.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req.reviewPop;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;

public class GridViewOutputMainReqReviewPOPListener implements IGridViewListener {

    private final Context mContext; // Context
    private final UbiGridView mUbiGridView; // GridView

    /**
     * Both fields come from the single grid argument, so a null grid throws NullPointerException
     * at the getContext call.
     */
    public GridViewOutputMainReqReviewPOPListener(UbiGridView ubiGridView){
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    /**
     * The tapped cell arrives as column and row indices, but the body is empty, so no selection or
     * edit follows.
     */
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

    /**
     * Long-pressing a header opens no sort popup here, because this body is empty.
     */
    @Override public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder
                                                            columnHeaderView, int position) {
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
     * Shows the given text as a short toast, using the context captured from the grid.
     */
    private void showToast(String p_strMsg) {
        Toast.makeText(mContext, p_strMsg, Toast.LENGTH_SHORT).show();
    }
}
