/*
 * Builds a sort and filter popup menu anchored on a column header, for the column that header held
 * when the popup was made. The constructor reads that column's position, adds the menu items,
 * hides the item that matches the column's current sort state, and registers the popup as its own
 * click listener. Choosing a sort item asks the grid to sort that column.
 */
package com.dorvenia.swmcp_pda.gridview.silsa.tab2;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSilsaTab2Popup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    // Menu Item Id Definition
    private static final int ASCENDING = 1; private static final int DESCENDING = 2; private static final int FILTER = 3;

    private final UbiGridView mUbiGridView;

    private final int mXPosition; // Contains the position information of the ColumnHeaderViewHolder for the sorting status.

    public GridViewSilsaTab2Popup(@NonNull ColumnHeaderViewHolder columnHeaderViewHolder, @NonNull UbiGridView ubiGridView) {
        super(columnHeaderViewHolder.itemView.getContext(), columnHeaderViewHolder.itemView);

        // Initialization
        mUbiGridView = ubiGridView;
        // The position is read once, so the popup keeps this column even if the grid later rebinds
        // the holder; RecyclerView gives NO_POSITION (-1) when the holder is not bound.
        mXPosition = columnHeaderViewHolder.getBindingAdapterPosition();
        initialize();
    }

    private void initialize() {
        createMenuItem();

        changeMenuItemVisibility();

        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {

        // Get the context
        Context context = mUbiGridView.getContext();

        // Add Items
        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, context.getString(R.string.sort_ascending));
        // The order values 0, 1 and 2 fix the positions: ascending is item 0 and descending is
        // item 1, which changeMenuItemVisibility relies on.
        getMenu().add(Menu.NONE, DESCENDING, Menu.FIRST, context.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, Menu.FIRST +1, context.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility() {
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);

        if (sortState != SortState.UNSORTED) {
            // A column already sorted descending hides the descending item, and one sorted
            // ascending hides the ascending item; an unsorted column shows both.
            if (sortState == SortState.DESCENDING) {
                getMenu().getItem(1).setVisible(false);
            } else if (sortState == SortState.ASCENDING) {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING); break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING); break;
        }
        // Returns true for every item, which marks the click as handled.
        return true;
    }
}
