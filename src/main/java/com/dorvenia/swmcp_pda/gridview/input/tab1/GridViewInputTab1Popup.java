/*
 * Builds a popup menu anchored to a column header that offers ascending sort, descending sort and
 * filtering, and applies a chosen sort to that column through the grid view. The constructor
 * stores the header's adapter position once. initialize then adds the three items, hides the item
 * that matches the column's current sort state and registers the popup as its own click listener.
 * The items must exist before their visibility is changed, because hiding works by menu index.
 */
package com.dorvenia.swmcp_pda.gridview.input.tab1;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewInputTab1Popup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    /**
     * Item ids that onMenuItemClick switches on; they must stay distinct.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;

    public GridViewInputTab1Popup(ColumnHeaderViewHolder p_jColumnHeaderViewHolder, UbiGridView p_jUbiGridView) {
        super(p_jColumnHeaderViewHolder.itemView.getContext(), p_jColumnHeaderViewHolder.itemView);

        this.mUbiGridView = p_jUbiGridView;
        // The position is read once here, so later sorts act on this stored index. RecyclerView
        // returns NO_POSITION when the holder is not bound to the adapter.
        this.mXPosition = p_jColumnHeaderViewHolder.getBindingAdapterPosition();

        initialize();
    }

    private void initialize() {
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    /**
     * Order values 0, 1 and 2 fix the shown order as ascending, descending, filtering, which is
     * also the index order that getItem relies on in changeMenuItemVisibility.
     */
    private void createMenuItem() {
        Context jContext =  mUbiGridView.getContext();

        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, jContext.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE, DESCENDING, Menu.NONE+1, jContext.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, Menu.NONE+2, jContext.getString(R.string.filtering));
    }

    /**
     * Hides the option that would repeat the current state: a column sorted descending loses item
     * 1, a column sorted ascending loses item 0, and an unsorted column keeps all three items.
     */
    private void changeMenuItemVisibility() {
        SortState jSortState = mUbiGridView.getSortingStatus(mXPosition);


        if(jSortState != SortState.UNSORTED)
        {
            if(jSortState == SortState.DESCENDING)
            {
                getMenu().getItem(1).setVisible(false);
            }

            else if (jSortState == SortState.ASCENDING)
            {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    /**
     * Returns true for every item so the click counts as handled; only the ascending and
     * descending ids start a sort.
     */
    @Override
    public boolean onMenuItemClick(MenuItem p_jMenuItem) {
        switch (p_jMenuItem.getItemId()) {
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
