/*
 * A popup menu anchored to a column header that offers ascending sort, descending sort and
 * filtering for that column. The constructor fixes the grid and the column position, then adds the
 * three items. It hides the sort item that matches the column's current sort state and registers
 * itself as the click listener. A sort click calls sortColumn on the grid with the stored
 * position.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailPop;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelDetailPOPPopup extends PopupMenu implements
        PopupMenu.OnMenuItemClickListener {
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;

    private final UbiGridView mUbiGridView;
    /**
     * Captured once from getBindingAdapterPosition; an unbound holder yields
     * RecyclerView.NO_POSITION, -1, which is then used as the column.
     */
    private final int mXPosition;

    public GridViewOutputSelDetailPOPPopup(ColumnHeaderViewHolder p_oColumnHeaderViewHolder, UbiGridView p_oUbiGridView) {
        super(p_oColumnHeaderViewHolder.itemView.getContext(), p_oColumnHeaderViewHolder.itemView);
        mUbiGridView = p_oUbiGridView;
        mXPosition = p_oColumnHeaderViewHolder.getBindingAdapterPosition();
        initialize();
    }

    /**
     * The items must be added before the visibility step, which reaches them by index.
     */
    private void initialize() {
        // Create menu items
        createMenuItem();
        // Change menu item visibility
        changeMenuItemVisibility();
        // Listen menu item click
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {
        Context lo_oContext = mUbiGridView.getContext();
        Menu menu = this.getMenu();
        // Order values 0, 1 and 2 put ascending at index 0 and descending at index 1, the indexes
        // that changeMenuItemVisibility hides.
        menu.add(0, ASCENDING, 0, lo_oContext.getString(R.string.sort_ascending));
        menu.add(0, DESCENDING, 1, lo_oContext.getString(R.string.sort_descending));
        menu.add(0, FILTER, 2, lo_oContext.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility() {
        // Get sorted status
        SortState lo_oSortState = mUbiGridView.getSortingStatus(mXPosition);
        // Check sorted status
        if (lo_oSortState != SortState.UNSORTED) {
            // Example: a column sorted descending hides index 1, leaving ascending and filtering;
            // an unsorted column shows all three.
            if (lo_oSortState == SortState.DESCENDING) {
                // descending
                getMenu().getItem(1).setVisible(false);
            }
            else if (lo_oSortState == SortState.ASCENDING) {
                // ascending
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
            case FILTER:

                break;
        }
        return true;
    }
}
