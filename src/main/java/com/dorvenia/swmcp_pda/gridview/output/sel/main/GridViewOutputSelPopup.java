/*
 * A column header popup menu for the main table with ascending sort, descending sort and
 * filtering. Construction stores the grid and the header's column position and adds the items. It
 * then hides whichever sort item matches the column's current sort state and sets itself as the
 * click listener. Choosing a sort item calls sortColumn on the grid for the stored column.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.main;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelPopup extends PopupMenu implements
        PopupMenu.OnMenuItemClickListener {
    /**
     * Menu item ids that onMenuItemClick switches on; they must stay distinct.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewOutputSelPopup(ColumnHeaderViewHolder p_oColumnHeaderViewHolder, UbiGridView p_oUbiGridView) {
        super(p_oColumnHeaderViewHolder.itemView.getContext(), p_oColumnHeaderViewHolder.itemView);
        mUbiGridView = p_oUbiGridView;
        // Read once at construction; a holder that is no longer bound gives
        // RecyclerView.NO_POSITION (-1), and that is the value the menu then uses.
        mXPosition = p_oColumnHeaderViewHolder.getBindingAdapterPosition();
        initialize();
    }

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
        // The order values fix the indexes: ascending at 0, descending at 1 and filtering at 2.
        // changeMenuItemVisibility hides items by these indexes, so reordering them here changes
        // which item it hides.
        menu.add(0, ASCENDING, 0, lo_oContext.getString(R.string.sort_ascending));
        menu.add(0, DESCENDING, 1, lo_oContext.getString(R.string.sort_descending));
        menu.add(0, FILTER, 2, lo_oContext.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility() {
        // Get sorted status
        SortState lo_oSortState = mUbiGridView.getSortingStatus(mXPosition);
        // Check sorted status
        if (lo_oSortState != SortState.UNSORTED) {
            // Example: a column sorted ascending hides index 0, leaving descending and filtering;
            // UNSORTED hides none.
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
