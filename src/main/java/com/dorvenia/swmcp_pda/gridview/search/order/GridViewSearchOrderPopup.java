/*
 * Builds the sort popup for one column header of the order search grid, anchored to that header's
 * item view. The constructor records the column position and then adds the menu items. It hides
 * the option that matches the column's current sort state and registers itself as the click
 * handler. Choosing an item asks the grid view to sort that column in the chosen direction.
 */
package com.dorvenia.swmcp_pda.gridview.search.order;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchOrderPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * Menu item ids. They also serve as order values for the next item added, which keeps the
     * items in ascending, descending, filter order.
     */
    private final static int ASCENDING = 1;
    private final static int DESCENDING = 2;
    private final static int FILTER = 3;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    /**
     * Constructs a GridViewSearchOrderPopup object.
     *
     * @param p_ColumnHeaderViewHolder The ColumnHeaderViewHolder.
     * @param p_oGridView              The TableView.
     */
    public GridViewSearchOrderPopup(ColumnHeaderViewHolder p_ColumnHeaderViewHolder, UbiGridView p_oGridView) {
        // The popup uses the header view's context and is anchored to the header view itself.
        super(p_ColumnHeaderViewHolder.itemView.getContext(), p_ColumnHeaderViewHolder.itemView);

        this.mUbiGridView = p_oGridView;
        // The adapter position is read once at construction. RecyclerView returns NO_POSITION (-1)
        // if the holder is not bound at that moment.
        this.mXPosition = p_ColumnHeaderViewHolder.getBindingAdapterPosition();

        // Initialize
        initialize();
    }

    /**
     * This method is used for initializing this class.
     */
    private void initialize() {
        // Add menu items
        createMenuItem();
        // Change menu item visibility
        changeMenuItemVisibility();
        // Set OnMenuItemClickListener
        setOnMenuItemClickListener(this);
    }

    /**
     * This method is used to create menu item.
     */
    private void createMenuItem() {
        Context mContext = mUbiGridView.getContext();
        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, mContext.getString(R.string.sort_ascending));
        // The order arguments 0, 1 and 2 keep the items at positions 0, 1 and 2, which
        // changeMenuItemVisibility relies on when it indexes them.
        getMenu().add(Menu.NONE, DESCENDING, ASCENDING, mContext.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, DESCENDING, mContext.getString(R.string.filtering));
    }

    /**
     * This method is used to change menu item visibility.
     */
    private void changeMenuItemVisibility() {
        // This runs after createMenuItem; getItem(0) and getItem(1) need the items to be in the
        // menu already.
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);

        // A column already sorted descending hides the "descending" item at position 1, and one
        // sorted ascending hides "ascending" at position 0. An unsorted column shows all three
        // items.
        if (sortState != SortState.UNSORTED) {
            if (sortState == SortState.DESCENDING) {
                getMenu().getItem(1).setVisible(false);
            } else if (sortState == SortState.ASCENDING) {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(@NonNull MenuItem item) {
        // Items are matched by the ids given in createMenuItem, not by their position.
        switch (item.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
            case FILTER:
                // not defined
                break;
        }
        // Returning true marks the click as handled for every item, including the filter item,
        // which does nothing.
        return true;
    }
}
