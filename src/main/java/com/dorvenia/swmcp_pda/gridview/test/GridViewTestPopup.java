/*
 * Column header popup offering ascending sort, descending sort and a filter entry. The constructor
 * records the header's position, builds the three items, hides the item for the column's current
 * sort direction and registers itself as the click listener. Choosing a sort item asks the grid
 * view to sort that column.
 */
package com.dorvenia.swmcp_pda.gridview.test;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewTestPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * Item ids; onMenuItemClick switches on these, not on an item's place in the menu.
     */
    private final static int ASCENDING = 1;
    private final static int DESCENDING = 2;
    private final static int FILTER = 3;

    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewTestPopup(ColumnHeaderViewHolder columnHeaderViewHolder, UbiGridView p_oUbiGridView) {
        super(columnHeaderViewHolder.itemView.getContext(), columnHeaderViewHolder.itemView);
        mUbiGridView = p_oUbiGridView;
        // The position is read once here, so the popup acts on the column the header held when it
        // opened.
        mXPosition = columnHeaderViewHolder.getBindingAdapterPosition();
        initialize();
    }

    private void initialize() {
        // Items must exist before the visibility step, which fetches them by index.
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {
        Context context = mUbiGridView.getContext();
        getMenu().add(Menu.NONE, ASCENDING, 0, context.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE, DESCENDING, 1, context.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, 2, context.getString(R.string.filtering));
    }

    /**
     * 열 정렬설정에 따라서 보일 아이템이 달라옴
     * */
    private void changeMenuItemVisibility() {
        SortState sortingStatus = mUbiGridView.getSortingStatus(mXPosition);

        if (sortingStatus != SortState.UNSORTED) { // 정렬상태가 DESC면 오름차순만, 반대면 내림차순만 보여줌
            // getItem follows the add order in createMenuItem (0 ascending, 1 descending), so
            // reordering those adds changes which item gets hidden; UNSORTED hides nothing.
            if (sortingStatus == SortState.DESCENDING) {
                getMenu().getItem(1).setVisible(false);
            } else if (sortingStatus == SortState.ASCENDING) {
                getMenu().getItem(0).setVisible(false);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case ASCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
            case FILTER:
                break;
        }
        // Returns true for every item, marking the click handled, including the filter item, which
        // does nothing.
        return true;
    }
}
