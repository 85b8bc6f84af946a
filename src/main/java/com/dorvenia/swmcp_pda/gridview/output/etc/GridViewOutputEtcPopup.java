/*
 * Popup menu anchored to a column header, offering ascending sort, descending sort and filtering
 * for that column. The column index is read once at construction. The items are then added, the
 * sort item matching the column's current state is hidden, and the popup listens to its own
 * clicks. Picking a sort item asks the grid to sort that column.
 */
package com.dorvenia.swmcp_pda.gridview.output.etc;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

/**
 * Sort and filtering's popup menu
 */
public class GridViewOutputEtcPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * Item ids that double as one-based menu positions: id minus 1 gives the item's index, which
     * changeMenuItemVisibility relies on.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewOutputEtcPopup(ColumnHeaderViewHolder holder, UbiGridView ubiGridView) {
        super(holder.itemView.getContext(), holder.itemView);
        mUbiGridView = ubiGridView;
        // Captured once, so the popup keeps acting on this column even if the holder is later
        // rebound.
        mXPosition = holder.getBindingAdapterPosition();

        // Initialize
        initialize();
    }

    private void initialize() {
        // Create item
        createMenuItem();

        // Set visibility
        changeMenuItemVisibility();

        // Set click listener
        setOnMenuItemClickListener(this);
    }

    /**
     * Create item
     */
    private void createMenuItem() {
        Context context = mUbiGridView.getContext();

        // Order values Menu.NONE (0), Menu.FIRST (1) and Menu.FIRST + 1 (2) keep the items at
        // indexes 0, 1 and 2, matching ids 1, 2 and 3.
        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, context.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE, DESCENDING, Menu.FIRST, context.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, Menu.FIRST + 1, context.getString(R.string.filtering));
    }

    /**
     * Set visibility
     */
    private void changeMenuItemVisibility() {
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);
        if (sortState != SortState.UNSORTED) {
            // Hides the item for the order already applied: an ascending column hides index 1 - 1
            // = 0, the ascending item, and leaves descending and filtering visible.
            if (sortState == SortState.DESCENDING)
                getMenu().getItem(DESCENDING - 1).setVisible(false);
            else if (sortState == SortState.ASCENDING)
                getMenu().getItem(ASCENDING - 1).setVisible(false);
        }
    }

    /**
     * Item click listener
     *
     * @param menuItem menu item
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
            case FILTER:
                break;
        }
        // Returning true tells PopupMenu the click was handled.
        return true;
    }
}
