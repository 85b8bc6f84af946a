/*
 * Builds a long-press menu for one column header of the detail box grid, with ascending,
 * descending and filtering entries. Setup runs in a fixed order: it adds the items, hides
 * whichever sort entry matches the column's current state, then attaches itself as the click
 * listener. Picking a sort entry asks the grid to sort the column captured when the menu was
 * built.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailBox;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputSelDetailBOXPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {
    /**
     * These int ids tag the menu items and drive onMenuItemClick; they are not the SortState
     * values of the same name.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewOutputSelDetailBOXPopup(
            ColumnHeaderViewHolder columnHeaderViewHolder,
            UbiGridView ubiGridView) {
        super(columnHeaderViewHolder.itemView.getContext(), columnHeaderViewHolder.itemView);

        mUbiGridView = ubiGridView;
        // The adapter position is captured once, so the menu keeps targeting the column the header
        // held when it opened.
        mXPosition = columnHeaderViewHolder.getBindingAdapterPosition();

        initialize();
    }

    private void initialize() {

        // create menu
        createMenuItem();

        // update menu item visibility
        changeMenuItemVisibility();

        // set menu listener
        setOnMenuItemClickListener(this);
    }

    /**
     * add menu item
     */
    private void createMenuItem() {
        Context context = mUbiGridView.getContext();
        getMenu().add(Menu.NONE, ASCENDING, 0, context.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE, DESCENDING, 1, context.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, 2, context.getString(R.string.filtering));
    }

    /**
     * change menu item visibility what sort state the column is.
     */
    private void changeMenuItemVisibility() {
        // Hiding goes by item index, which assumes ascending sits at 0 and descending at 1, as
        // added in createMenuItem. For a column sorted descending, item 1 is hidden, leaving
        // ascending and filtering.
        SortState sortingStatus = mUbiGridView.getSortingStatus(mXPosition);

        if (sortingStatus != SortState.UNSORTED) {
            switch (sortingStatus) {
                // In a switch on an enum, these labels name SortState constants rather than the
                // int ids above.
                case ASCENDING:
                    getMenu().getItem(0).setVisible(false);
                    break;
                case DESCENDING:
                    getMenu().getItem(1).setVisible(false);
                    break;
            }
        }
    }


    /**
     * Called when a menu item is selected.
     *
     * @param item The menu item that was selected.
     * @return Return true to consume this click and prevent others
     * from executing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The filter id falls through both cases, so choosing it does nothing, though the click is
        // still reported as consumed.
        switch (item.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
        }
        return true;
    }
}
