/*
 * Builds the long-press popup for one grid column header, with items for ascending sort,
 * descending sort and filtering, anchored on the header's view. The column index is read from the
 * holder once, in the constructor. Both the hide step and the click handler use that index with
 * the grid. The item matching the column's current sort direction is hidden, and picking a sort
 * item asks the grid to sort that column.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

/**
 * 이 클래스는 GridView 컬럼 헤더에 롱 프레스드 했을때 보여줄 팝업메뉴의 생성과 클릭 리스너를 정의한다.
 */
public class GridViewOutputMainBaljuPOPPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * These are item ids. ASCENDING and DESCENDING, minus one, also serve as menu indexes, which
     * holds only while their order values stay 0 and 1.
     */
    private static final int ASCENDING = 1;

    private static final int DESCENDING = 2;

    private static final int FILTER = 3;


    private final UbiGridView mUbiGridView;
    private final int mXPosition;

    public GridViewOutputMainBaljuPOPPopup(ColumnHeaderViewHolder columnHeaderViewHolder, UbiGridView ubiGridView) {
        super(columnHeaderViewHolder.itemView.getContext(), columnHeaderViewHolder.itemView);
        mUbiGridView = ubiGridView;
        mXPosition = columnHeaderViewHolder.getBindingAdapterPosition();

        initialize();
    }

    /**
     * Items must be added before the visibility step, because that step looks them up by index.
     */
    private void initialize() {
        createMenuItem();
        changeMenuItemVisibility();
        setOnMenuItemClickListener(this);
    }

    /**
     * 팝업 메뉴를 구성한다.
     */
    private void createMenuItem() {

        Context context = mUbiGridView.getContext();
        getMenu().add(Menu.NONE, ASCENDING, Menu.NONE, context.getString(R.string.sort_ascending));
        getMenu().add(Menu.NONE, DESCENDING, 1, context.getString(R.string.sort_descending));
        getMenu().add(Menu.NONE, FILTER, 2, context.getString(R.string.filtering));
    }

    /**
     * Change MenuItem Visibility about status of column.
     */
    private void changeMenuItemVisibility() {
        SortState sortState = mUbiGridView.getSortingStatus(mXPosition);

        // 팝업 메뉴 조정하기
        if (sortState != SortState.UNSORTED) {
            if (sortState == SortState.DESCENDING) {
                // Example: a column already sorted descending hides index 1, leaving ascending and
                // filtering visible.
                getMenu().getItem(DESCENDING - 1).setVisible(false);    // 0오름, 1내림
            } else if (sortState == SortState.ASCENDING) {
                getMenu().getItem(ASCENDING - 1).setVisible(false);     // 0오름, 1내림
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // 필터 메뉴는 처리하지 않는다
        switch (menuItem.getItemId()) {
            case ASCENDING:
                // Sort ascending
                mUbiGridView.sortColumn(mXPosition, SortState.ASCENDING);
                break;
            case DESCENDING:
                // Sort descending
                mUbiGridView.sortColumn(mXPosition, SortState.DESCENDING);
                break;
        }

        // Returning true marks the click as handled for every item, including filtering, which has
        // no case in the switch.
        return true;
    }
}
