/*
 * Handles touch events on a grid by opening a sort menu when a column header is long-pressed.
 * Every other cell, column header and row header callback has an empty body and does nothing. On a
 * long press, the listener builds a new GridViewOutputMainBaljuPOPPopup from the pressed header
 * holder and the grid given to the constructor, then shows it anchored on that header.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;

/**
 * UbiGridView의 롱프레스드 이벤트가 컬럼 헤더에 발생되도록 설정한다.
 * 이를 통해 컬럼 헤더에 발생된 롱프레스드 이벤트로 부터 해당하는 컬럼의 필터링/정렬 팝업메뉴를 표시한다.
 */
public class GridViewOutputMainBaljuPOPListener implements IGridViewListener {

    private final Context mContext;
    /**
     * The grid passed in here is handed to each popup, which reads and changes that column's sort
     * state through it.
     */
    private final UbiGridView mUbiGridView;

    /**
     * The context is read from the grid once, at construction, so the grid argument must not be
     * null.
     */
    public GridViewOutputMainBaljuPOPListener(UbiGridView ubiGridView) {
        super();
        mContext = ubiGridView.getContext();
        mUbiGridView = ubiGridView;
    }

    /*
        Cell 클릭 이벤트
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    /*
     * 셀 롱프레스드 이벤트
     */

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    /*
     * 컬럼 헤더 클릭 이벤트
     */
    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

        /* 팝업 메뉴 */
        if (columnHeaderView instanceof ColumnHeaderViewHolder) {
            // A new popup is built on every long press, so its menu reflects the column's sort
            // state at that moment. Holders of any other type fail the instanceof check and get no
            // menu.
            GridViewOutputMainBaljuPOPPopup ubiPopUp = new GridViewOutputMainBaljuPOPPopup((ColumnHeaderViewHolder)columnHeaderView, mUbiGridView);
            ubiPopUp.show();
        }

    }

    /*
     * 로우 헤더 클릭 이벤트
     */
    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    private void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
