/*
 * Builds the long-press menu for one column header, with sort ascending, sort descending and
 * filtering entries. The constructor records the header's column position, adds the three items,
 * hides the sort direction the column already has, and registers itself as the click listener.
 * Choosing a sort item then calls sortColumn on the grid for that recorded column.
 */
package com.dorvenia.swmcp_pda.gridview.output.tab_01_03;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class Tab_01_03Popup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    //region ::[ Variables ]==========================================================================
    private static final int FILTER = 3;
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;
    //endregion Variables=============================================================================

    //region ::[ Constructor ]========================================================================
    public Tab_01_03Popup(
            final ColumnHeaderViewHolder pColumnHeaderViewHolder,
            final UbiGridView pUbiGridView
    ) {
        // The menu is anchored to the header's own view, so it opens beside the header that was
        // pressed.
        super(pColumnHeaderViewHolder.itemView.getContext(), pColumnHeaderViewHolder.itemView);
        this.mUbiGridView = pUbiGridView;
        // The position is read only once, at construction; if the holder is not bound to an
        // adapter, this is RecyclerView.NO_POSITION (-1).
        this.mXPosition = pColumnHeaderViewHolder.getBindingAdapterPosition();

        initialize();
    }

    private void initialize() {
        // The items must exist before changeMenuItemVisibility hides one by index, so this order
        // matters.
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {
        final Context context = this.mUbiGridView.getContext();

        getMenu().add(
                Menu.NONE,
                ASCENDING,
                Menu.NONE,
                context.getString(R.string.sort_ascending)
        );

        // Orders 0, 1 and 2 (Menu.NONE is 0) keep the items in the sequence ascending, descending,
        // filtering, which the getItem indexes below rely on.
        getMenu().add(
                Menu.NONE,
                DESCENDING,
                1,
                context.getString(R.string.sort_descending)
        );

        getMenu().add(
                Menu.NONE,
                FILTER,
                2,
                context.getString(R.string.filtering)
        );
    }

    private void changeMenuItemVisibility() {
        SortState status = this.mUbiGridView.getSortingStatus(mXPosition);

        // Example: a column already sorted DESCENDING shows only ascending and filtering, and an
        // UNSORTED column shows all three.
        if (status != SortState.UNSORTED) {
            if (status == SortState.DESCENDING) {
                // Hide descending
                getMenu().getItem(1).setVisible(false);
            } else if (status == SortState.ASCENDING) {
                // Hide ascending
                getMenu().getItem(0).setVisible(false);
            }
        }
    }
    //endregion Constructor===========================================================================

    //region ::[ Event ]==============================================================================
    @Override
    public boolean onMenuItemClick(MenuItem pMenuItem) {
        switch (pMenuItem.getItemId()) {
            case ASCENDING:
                this.mUbiGridView.sortColumn(this.mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                this.mUbiGridView.sortColumn(this.mXPosition, SortState.DESCENDING);
                break;
            case FILTER:
                break;
        }

        // Returning true marks every click as handled, the filtering item included.
        return true;
    }
    //endregion Event=================================================================================
}
