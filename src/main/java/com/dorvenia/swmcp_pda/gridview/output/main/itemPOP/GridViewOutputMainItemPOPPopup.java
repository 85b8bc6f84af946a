/*
 * Builds a column header popup menu with three items: sort ascending, sort descending and
 * filtering. The constructor anchors the menu on the header's view, records the header's adapter
 * position, then runs initialize. initialize adds the items, hides the sort option that matches
 * the column's current sort state, and registers this object as the click handler. A click on a
 * sort item asks the grid view to sort that column in that direction.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.itemPOP;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewOutputMainItemPOPPopup
        extends PopupMenu
        implements PopupMenu.OnMenuItemClickListener {

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    /**
     * Menu item ids; createMenuItem gives them orders 0, 1 and 2, so menu index 0 is ascending and
     * index 1 is descending.
     */
    private static final int ASCENDING = 1, DESCENDING = 2, FILTER = 3;

    public GridViewOutputMainItemPOPPopup(ColumnHeaderViewHolder p_jColumnHeaderViewHolder, UbiGridView p_jUbiGridView)
    {
        // The header's item view serves as both the context source and the anchor, so the menu
        // opens beside the tapped header.
        super(p_jColumnHeaderViewHolder.itemView.getContext(), p_jColumnHeaderViewHolder.itemView);
        mUbiGridView = p_jUbiGridView;
        // Captured once here; RecyclerView returns NO_POSITION (-1) if the holder is not bound at
        // this moment.
        mXPosition = p_jColumnHeaderViewHolder.getBindingAdapterPosition();

        initialize();
    }

    private void initialize()
    {
        // Items must exist before changeMenuItemVisibility runs, because it looks them up by index
        // with getItem.
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem()
    {
        Context mContext = mUbiGridView.getContext();

        getMenu().add(Menu.NONE,
                      ASCENDING,
                      0,
                      mContext.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE,
                      DESCENDING,
                      1,
                      mContext.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE,
                      FILTER,
                      2,
                      mContext.getString(R.string.filtering));
    }

    private void changeMenuItemVisibility()
    {
        // Example: if the column is already sorted ascending, index 0 is hidden and only
        // descending and filtering remain; for an UNSORTED column all three items stay visible.
        SortState mColumnSortState = mUbiGridView.getSortingStatus(mXPosition);

        if (mColumnSortState != SortState.UNSORTED)
        {
            if (mColumnSortState == SortState.DESCENDING)
            {
                getMenu().getItem(1).setVisible(false);
            }
            else if (mColumnSortState == SortState.ASCENDING)
            {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // The column position stored at construction selects which column gets sorted.
        switch(item.getItemId())
        {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
        }

        // Returning true tells PopupMenu the click has been handled.
        return true;
    }
}
