/*
 * Reacts to touches on a UbiGridView. A long press on a column header opens a sort popup anchored
 * to that header, while every other column header, row header and cell callback has an empty body.
 * The grid view given to the constructor is kept for two uses: it supplies the Context for toasts,
 * and each popup queries and sorts it.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.barcode;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputMainBarcodeListener implements IGridViewListener {

    @NonNull
    private final Context mContext;
    @NonNull
    private final UbiGridView mUbiGridView;

    /**
     * Taking the Context from the grid view lets one argument fill both fields, so toasts appear
     * in the grid's own context.
     */
    public GridViewOutputMainBarcodeListener(@NonNull UbiGridView ubiGridView) {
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

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                          int xPosition) {
        // This check guards the cast below; a header holder of any other class is ignored and no
        // popup appears.
        if (columnHeaderView instanceof ColumnHeaderViewHolder) {
            // A new popup is built on each long press, so it reads the column's sort state at that
            // moment and hides the item matching that order.
            GridViewOutputMainBarcodePopup popup = new GridViewOutputMainBarcodePopup
                    ((ColumnHeaderViewHolder) columnHeaderView, mUbiGridView);
            popup.show();
        }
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
        // Shows the message for the short toast duration in the Context captured from the grid
        // view.
        Toast.makeText(mContext, p_strMsg, Toast.LENGTH_SHORT).show();
    }
}
