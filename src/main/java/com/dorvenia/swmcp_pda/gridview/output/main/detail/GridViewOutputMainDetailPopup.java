/*
 * Creates a popup menu on a column header with ascending sort, descending sort and filtering
 * entries. On construction it records the header's binding position, adds the entries, hides the
 * sort entry that matches the column's present order, and sets itself as the click listener.
 * Picking a sort entry calls sortColumn on the grid view for that recorded column.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.detail;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputMainDetailPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    @NonNull
    private final UbiGridView mUbiGridView;
    private final int mXPosition;
    /**
     * These ids are given to add and read back from the clicked item in onMenuItemClick.
     */
    private static final int ASCENDING = 1, DESCENDING = 2, FILTER = 3;

    public GridViewOutputMainDetailPopup(@NonNull ColumnHeaderViewHolder cellView, @NonNull
            UbiGridView ubiGridView) {
        super(cellView.itemView.getContext(), cellView.itemView);
        this.mUbiGridView = ubiGridView;
        // The position is captured only once, so later clicks sort the column the header held when
        // the popup was built.
        mXPosition = cellView.getBindingAdapterPosition();
        initialize();
    }

    /**
     * The steps run in this order because the visibility step indexes the entries, so they must
     * already exist.
     */
    private void initialize() {
        // create menu items
        createMenuItem();

        // change visibility of menu item
        changeMenuItemVisibility();

        // handler
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {
        Context context = mUbiGridView.getContext();

        // create menu item
        getMenu().add(0, ASCENDING, 0, context.getString(R.string.sort_ascending));
        // Orders 0, 1 and 2 place the entries at indexes 0, 1 and 2, which
        // changeMenuItemVisibility depends on.
        getMenu().add(0, DESCENDING, 1, context.getString(R.string.sort_descending));
        getMenu().add(0, FILTER, 2, context.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility() {
        // Example: an ascending column hides index 0, leaving descending and filtering; an
        // unsorted column keeps all three entries visible.
        SortState state = mUbiGridView.getSortingStatus(mXPosition);

        if (state != SortState.UNSORTED) {
            if (state == SortState.DESCENDING) {
                getMenu().getItem(1).setVisible(false);
            } else if (state == SortState.ASCENDING) {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();

        switch (id) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
        }

        // Every click reports true, telling the menu the event was consumed whatever the item.
        return true;
    }
}
