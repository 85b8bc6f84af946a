/*
 * Receives the grid view's touch callbacks for cells, column headers and row headers, and answers
 * every one of them with no action. It keeps the grid view and that view's context from
 * construction, along with a helper that shows a short toast using that context.
 */
package com.dorvenia.swmcp_pda.gridview.output.tab_01_03;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;

public class Tab_01_03Listener implements IGridViewListener {

    //region ::[ Variables ]==========================================================================
    private final UbiGridView mUbiGridView;
    /**
     * Taken from the grid view in the constructor, so a toast uses the same context the grid was
     * built with.
     */
    private final Context mContext;
    //endregion Variables=============================================================================

    //region ::[ Constructors ]=======================================================================
    public Tab_01_03Listener(final UbiGridView pUbiGridView) {
        // The context is read before anything is stored, so a null grid view fails here with a
        // NullPointerException.
        this.mContext = pUbiGridView.getContext();
        this.mUbiGridView = pUbiGridView;
    }
    //endregion Constructors==========================================================================

    //region ::[ Cell ]===============================================================================
    @Override
    public void onCellClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition
    ) {
    }

    /**
     * Double taps on a cell are consumed without changing the grid.
     */
    @Override
    public void onCellDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition) {
    }

    /**
     * Long presses on cells, like taps and double taps, leave the grid unchanged.
     */
    @Override
    public void onCellLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition,
            final int pYPosition) {
    }
    //endregion Cell==================================================================================

    //region ::[ Column header ]======================================================================
    @Override
    public void onColumnHeaderClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }

    /**
     * Column header double taps are ignored too.
     */
    @Override
    public void onColumnHeaderDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }

    /**
     * A long press on a column header does nothing here, so this grid opens no sort menu;
     * GridViewPopListener is the one that opens its popup from this callback.
     */
    @Override
    public void onColumnHeaderLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }
    //endregion Column header=========================================================================

    //region ::[ Row header ]=========================================================================
    @Override
    public void onRowHeaderClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }

    /**
     * Row header events, like all the others in this class, have no effect.
     */
    @Override
    public void onRowHeaderDoubleClicked(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(
            final RecyclerView.ViewHolder pHolder,
            final int pXPosition) {
    }
    //endregion Row header============================================================================

    //region ::[ Functions ]==========================================================================
    private void showToast(final String pMessage) {
        // LENGTH_SHORT shows the message briefly; Toast needs a thread with a Looper, so this must
        // run on the main thread.
        Toast.makeText(this.mContext, pMessage, Toast.LENGTH_SHORT).show();
    }
    //endregion Functions=============================================================================

}
