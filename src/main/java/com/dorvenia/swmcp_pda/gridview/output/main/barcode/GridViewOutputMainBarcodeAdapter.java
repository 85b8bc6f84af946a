package com.dorvenia.swmcp_pda.gridview.output.main.barcode;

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
 * TableView 에 UI 엘리먼트를 셀로 바인딩하는 Adapter 입니다. 여기서 Cell 단위의 레이아웃을 작성해 주시면 됩니다.
 */
public class GridViewOutputMainBarcodeAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewOutputMainBarcodeAdapter.class.getSimpleName();
    /**
     * The type id 1 must stay distinct from 0, the id every other cell column returns, or button
     * cells would be created as plain cells.
     */
    private static final int CELL_TYPE_BUTTON = 1;
    /**
     * Only column 0 gets the button cell type; moving the button means changing this index, since
     * the type is chosen by column alone.
     */
    private final static int INDEX_BUTTON_COLUMN = 0;

    private GridViewOutputMainBarcodeModel mGridViewOutputMainBarcodeModel;

    public GridViewOutputMainBarcodeAdapter(Context context) {
        super();
        mGridViewOutputMainBarcodeModel = new GridViewOutputMainBarcodeModel();
    }

    /**
     * 이 메서드는 Cell(셀)의 ViewHolder 를 만듭니다. IxC 매트릭스에 셀이 [ColumnCount x RowCount]
     * 개수만큼 존재하며 스크롤해서 보일 수 있는 영역 내에서만 ViewHolder 가 만들어집니다.
     * 즉, [ViewableRowCount x ViewableColumnCount] 만큼 ViewHolder 가 만들어집니다.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout;

        // The view type here comes from getCellItemViewType, so a button cell is built only where
        // that method returns CELL_TYPE_BUTTON.
        switch (viewType) {
            case CELL_TYPE_BUTTON:
                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
                return new ButtonViewHolder(layout);
            default:
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                return new CellViewHolder(layout);
        }
    }

    /**
     * 이 메서드는 Cell(셀)의 ViewHolder 를 사용자 데이터와 바인딩합니다.
     */
    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable Cell cellItemModel, int columnPosition, int rowPosition) {

        // The cast in each branch assumes the holder was built by onCreateCellViewHolder for the
        // same type; a new type needs a case in both methods.
        switch (holder.getItemViewType()) {
            default:
                ((CellViewHolder) holder).setCellBase(cellItemModel);
                break;
            case CELL_TYPE_BUTTON:
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                buttonViewHolder.setCell(cellItemModel);
                break;
        }

    }

    /**
     * 이 메서드는 Column Header Cell 을 만듭니다. 이때 레이아웃은 각각의 로우에 따른 뷰 타입으로 레이아웃을
     * 만들수 있습니다. mGridViewOutputMainBarcodeAdapter.setColumnHeaderItems(list); 메소드 호출시
     * list 의 사이즈만큼 호출됩니다.
     */
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header, parent,
                false);
        // Create a Column Header ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    /**
     * 컬럼 헤더를 어떤 ViewHolder를 사용할지 정하는 부분입니다. mGridViewOutputMainBarcodeAdapter.
     * setColumnHeaderItems(list); 메소드 호출시 list 의 사이즈만큼 호출된다.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
        // Every column header uses one layout, so the view type is always 0.
        return 0;
    }

    /**
     * 이 메서드는 Column Header Cell(셀)의 ViewHolder 를 사용자 데이터와 바인딩합니다.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, @Nullable ColumnHeader columnHeaderItemModel, int position) {
        ((ColumnHeaderViewHolder) holder).setColumnHeader(columnHeaderItemModel);
    }

    /**
     * Row Header Cell 을 만듭니다. 이때 레이아웃은 각각의 로우에 따른 뷰 타입으로 레이아웃을 만들수 있습니다.
     * mGridViewOutputMainBarcodeAdapter.setRowHeaderItems(list); 메소드 호출시 list 의 사이즈만큼 호출됩니다.
     */
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_row_header, parent,
                false);
        // Unlike the column header holder, this holder is not given the table view.
        return new RowHeaderViewHolder(layout);
    }

    /**
     * 이 메서드는 Row Header Cell(셀)의 ViewHolder 를 사용자 데이터와 바인딩합니다.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, @Nullable RowHeader rowHeaderItemModel, int position) {

       ((RowHeaderViewHolder) holder).row_header_textview.setText(String.format("%.0f", Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1));

    }

    /**
     * 코너 뷰를 만듭니다.
     */
    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // The corner view is inflated without attaching to the parent, as the grid adds it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_corner, parent, false);
    }

    /**
     * 각 셀 컬럼에 대한 뷰 타입을 제공해야 합니다. 이 뷰 타입은 onCreateCellViewHolder 에서 다른 레이아웃을 만드는데
     * 사용됩니다.
     */
    @Override
    public int getCellItemViewType(int position) {

        // The result depends on the column index only, so every row of column 0 shows a button and
        // all other columns share type 0.
        switch (position) {
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            default:
                return 0;
        }

    }

    /**
     * 이전 메서드처럼 각 로우의 뷰 타입을 제공해야 합니다. 이것은 다른 로우의 레이아웃을 만들기 위해서 사용됩니다. (XML)
     */
    @Override
    public int getRowHeaderItemViewType(int position) {
        // Every row header uses one layout, so the view type is always 0.
        return 0;

    }

}
