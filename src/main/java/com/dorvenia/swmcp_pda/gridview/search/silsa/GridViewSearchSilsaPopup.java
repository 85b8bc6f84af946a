/*
 * Popup menu for one column header, offering sort ascending, sort descending and filter. The
 * column index is captured once at construction. The constructor then adds the items, hides the
 * item for the column's current sort direction and registers the popup as its own click listener.
 * Choosing a sort item asks the grid to sort that column.
 */
package com.dorvenia.swmcp_pda.gridview.search.silsa;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchSilsaPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;
    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewSearchSilsaPopup(ColumnHeaderViewHolder viewHolder, UbiGridView ubiGridView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        mUbiGridView = ubiGridView;
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) for an unbound holder,
        // and that value then reaches both the sort lookup and the sort calls.
        mXPosition = viewHolder.getBindingAdapterPosition();
        this.initialize();
    }

    /**
     * Items must exist before changeMenuItemVisibility hides them by menu index.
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
                // Index 1 is sort descending and index 0 sort ascending, because items are ordered
                // 0, 1, 2 as added.
                this.getMenu().getItem(1).setVisible(false);
            } else if (sortState == SortState.ASCENDING) {
                this.getMenu().getItem(0).setVisible(false);
            }
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true for every item, including filter, which does nothing, so the click is
        // always treated as handled.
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
