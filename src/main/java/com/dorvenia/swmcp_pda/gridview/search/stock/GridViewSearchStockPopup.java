/*
 * Popup menu for a single column header with sort ascending, sort descending and filter items. The
 * constructor records the column index once, adds the items, hides the one matching the column's
 * current sort direction and sets itself as click listener. A sort choice asks the grid to sort
 * that column.
 */
package com.dorvenia.swmcp_pda.gridview.search.stock;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchStockPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;
    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewSearchStockPopup(ColumnHeaderViewHolder viewHolder, UbiGridView ubiGridView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        mUbiGridView = ubiGridView;
        // For a holder that is not bound, getBindingAdapterPosition returns
        // RecyclerView.NO_POSITION (-1), which is then passed to the sort lookup and sort calls.
        mXPosition = viewHolder.getBindingAdapterPosition();
        this.initialize();
    }

    /**
     * changeMenuItemVisibility hides items by menu index, so they must be added first.
     */
    private void initialize() {
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {
        Context context = mUbiGridView.getContext();
        this.getMenu().add(0, ASCENDING, 0, context.getString(R.string.sort_ascending));
        this.getMenu().add(0, DESCENDING, 1, context.getString(R.string.sort_descending));
        this.getMenu().add(0, FILTER, 2, context.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility() {
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);

        if (sortState == SortState.UNSORTED) {

        } else {
            if (sortState == SortState.DESCENDING) {
                // Items are ordered 0, 1, 2 as added, so index 1 is sort descending and index 0
                // sort ascending.
                this.getMenu().getItem(1).setVisible(false);
            } else if (sortState == SortState.ASCENDING) {
                this.getMenu().getItem(0).setVisible(false);
            }
        }

    }

    /**
     * Every item returns true, filter included even though it does nothing, so the click always
     * counts as handled.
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
        return true;
    }

}
