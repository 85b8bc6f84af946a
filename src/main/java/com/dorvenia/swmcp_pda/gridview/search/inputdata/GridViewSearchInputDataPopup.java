/*
 * Builds the popup menu opened from a column header of a UbiGridView, offering ascending sort,
 * descending sort and filtering for that column. The constructor stores the header's column
 * position, then initialize adds the three items, hides the item matching the column's current
 * sort state and makes the popup its own click listener. Choosing a sort item calls sortColumn on
 * the grid for the stored column.
 */
package com.dorvenia.swmcp_pda.gridview.search.inputdata;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

public class GridViewSearchInputDataPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * Ids are menu positions plus one: changeMenuItemVisibility looks items up with getItem(id -
     * 1), which stays correct only while ids 1 and 2 match order values 0 and 1.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;
    private static final int FILTER = 3;
    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewSearchInputDataPopup(ColumnHeaderViewHolder columnHeaderViewHolder, UbiGridView ubiGridView) {
        super(columnHeaderViewHolder.itemView.getContext(), columnHeaderViewHolder.itemView);
        this.mUbiGridView = ubiGridView;
        // Read once, so the popup keeps the column the header was bound to when it was built;
        // RecyclerView returns NO_POSITION (-1) if the holder is unbound at that moment.
        mXPosition = columnHeaderViewHolder.getBindingAdapterPosition();
        initialize();
    }

    private void initialize() {
        /* 팝업메뉴 아이템 추가 */
        createMenuItem();
        /* 팝업메뉴 아이템 활성화 */
        changeMenuItemVisibility();
        /* 팝업메뉴 아이템 리스너 추가 */
        setOnMenuItemClickListener(this);
    }
    /**
     * Order values 0, 1 and 2 (Menu.NONE, Menu.FIRST, Menu.FIRST + 1) place ascending, descending
     * and filter in that order, which the getItem lookups rely on.
     */
    private void createMenuItem() {
        Context context = mUbiGridView.getContext();

        /* 오름차순 추가 */
        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, context.getString(R.string.sort_ascending));

        /* 내림차순 추가 */
        getMenu().add(Menu.NONE, DESCENDING, Menu.FIRST, context.getString(R.string.sort_descending));

        /* 필터링 추가 */
        getMenu().add(Menu.NONE, FILTER, Menu.FIRST + 1, context.getString(R.string.filtering));
    }

    /**
     * Hides the choice matching the current state: an ascending column hides getItem(0), the
     * ascending item, leaving descending and filtering; an unsorted column shows all three.
     */
    private void changeMenuItemVisibility() {
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);
        if (sortState == SortState.UNSORTED) {
            //none
        } else if (sortState == SortState.DESCENDING) {
            getMenu().getItem(DESCENDING - 1).setVisible(false);
        } else if (sortState == SortState.ASCENDING) {
            getMenu().getItem(ASCENDING - 1).setVisible(false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // FILTER, like any id without a case, calls nothing on the grid; returning true in every
        // case tells the menu the click was handled.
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
