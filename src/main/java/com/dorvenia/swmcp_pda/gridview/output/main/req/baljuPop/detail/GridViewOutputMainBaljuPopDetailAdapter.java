package com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ButtonViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CellViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * Adapter 클래스는 테이블뷰에 표시할 데이터 셋을 생성하고 GridView의 각 위치마다 보여줄 View를 생성하는 역할을 한다.
 */
public class GridViewOutputMainBaljuPopDetailAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private static final String LOG_TAG = GridViewOutputMainBaljuPopDetailAdapter.class.getSimpleName();

    /**
     * -1 never matches a real column index, so every cell in this grid uses the text layout.
     */
    private static final int INDEX_BUTTON_COLUMN = -1;

    /**
     * View type reserved for button cells; unused here because no column maps to it.
     */
    private static final int CELL_TYPE_BUTTON = -2;

    private GridViewOutputMainBaljuPopDetailModel mGridViewOutputMainBaljuPopDetailModel;

    public GridViewOutputMainBaljuPopDetailAdapter(@NonNull Context context) {
        super();
        mGridViewOutputMainBaljuPopDetailModel = new GridViewOutputMainBaljuPopDetailModel();

    }

    /*
       여기서 뷰홀더를 생성하면 된다.
       여기서 리턴하는 뷰홀더의 타입에 따라 getCellItemViewType 를 만들어서 사용하면 된다.
     */
    @NonNull
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View layout;
        AbstractViewHolder holder = null;

        // With INDEX_BUTTON_COLUMN at -1 this branch is never taken, and every holder is a
        // CellViewHolder.
        if (viewType == CELL_TYPE_BUTTON) {
            layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
            holder = new ButtonViewHolder(layout);
        } else {
            layout = inflater.inflate(R.layout.gridview_cell, parent, false);
            holder = new CellViewHolder(layout);
        }

        // 뷰 리턴
        return holder;
    }

    /*
       나온 레이아웃에 실제 셀 데이터와 포지션 값을 이용한 데이터 바인드를 수행한다.
     */

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable Cell cellItemModel, int columnPosition, int rowPosition) {

        // The cast must match the holder made in onCreateCellViewHolder for the same view type.
        if (holder.getItemViewType() == CELL_TYPE_BUTTON) {         // 버튼
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            buttonViewHolder.setCell(cellItemModel);

        } else {         // 텍스트
            CellViewHolder cellViewHolder  = (CellViewHolder) holder;
            cellViewHolder.setCell(cellItemModel);
        }

    }

    /*
        컬럼 헤더 뷰홀더를 만들어서 리턴한다.
        이 컬럼 헤더 뷰는 GridView 가 시작될때 그려진다.
     */
    @NonNull
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 새로운 컬럼 헤더 뷰 만들기
        final View layout = inflater.inflate(R.layout.gridview_column_header, parent, false);

        // The column header holder gets the table view so it can act on the grid it belongs to.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }


    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable ColumnHeader columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;

        // 컬럼 헤더 데이터 설정
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    /*
        로우 헤더 뷰 홀더를 만들어서 리턴한다.
     */
    @NonNull
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View layout = inflater.inflate(R.layout.gridview_row_header, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    /*
       나온 레이아웃에 실제 셀 데이터와 포지션 값을 이용한 데이터 바인드를 수행한다.
     */
    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable RowHeader rowHeaderItemModel, int rowPosition) {
        // The row header shows the row data as a number plus one with no decimals, so 0 displays
        // as "1" and 9 as "10". A null model or non-numeric data throws here.
        final RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // 로우 헤더 데이터 입력
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f",Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1));
    }

    /*
        코너뷰 생성해서 리턴한다.
     */
    @Nullable
    @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(R.layout.gridview_corner, parent, false);
    }

    /*
        셀타입에 따라 다른 뷰를 만들기 위해 필요한 것
     */
    @Override
    public int getCellItemViewType(int column) {
        // No column index equals -1, so this always returns 0.
        if (column == INDEX_BUTTON_COLUMN) {
            return CELL_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int row) {
        return 0;
    }
}
