/*
 * Implements every grid view callback for column headers, row headers and cells with an empty
 * body, so no touch on this grid leads to any action here. The constructor keeps the grid view and
 * its Context, and the Context is used by a short toast helper.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.detail;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;

public class GridViewOutputMainDetailListener implements IGridViewListener {

    @NonNull
    private final Context mContext;
    @NonNull
    private final UbiGridView mUbiGridView;

    /**
     * One argument supplies both fields: the grid view itself and the Context it was created with.
     */
    public GridViewOutputMainDetailListener(@NonNull UbiGridView ubiGridView) {
        this.mContext = ubiGridView.getContext();
        this.mUbiGridView = ubiGridView;
    }

    /**
     * Column Header 의 이벤트
     **/
    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                      int xPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                            int xPosition) {
    }

    /**
     * Long presses on a column header arrive here but open no menu and change no sort state.
     */
    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                          int xPosition) {
    }

    /**
     * Row Header 의 이벤트
     **/
    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int yPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                         int yPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                       int yPosition) {
    }

    /**
     * Cell 의 이벤트
     **/
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int xPosition, int
            yPosition) {
    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int xPosition, int
            yPosition) {
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int xPosition, int
            yPosition) {
    }

    /*** Message 처리 **/
    private void showToast(String p_strMsg) {
        // Shows the message briefly in the Context taken from the grid view at construction.
        Toast.makeText(mContext, p_strMsg, Toast.LENGTH_SHORT).show();
    }
}
