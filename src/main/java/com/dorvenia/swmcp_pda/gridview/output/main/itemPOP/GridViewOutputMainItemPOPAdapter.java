package com.dorvenia.swmcp_pda.gridview.output.main.itemPOP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ButtonViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CellViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ComboboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * RecyclerView Grid Adapter
 */
public class GridViewOutputMainItemPOPAdapter
        extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewOutputMainItemPOPAdapter.class.getSimpleName();

    private GridViewOutputMainItemPOPModel mGridViewOutputMainItemPOPModel;

    // Turn ON cell item type
    // 색인 컬럼 기준 아래 내용에 따라 버튼 및 콤보박스 셀타입 사용
    // Constants for cell item view type.
    private static final int INDEX_COMBOBOX_COLUMN = -1, CELL_TYPE_COMBOBOX = -2;
    /**
     * Cell type values must stay distinct, because onCreateCellViewHolder and onBindCellViewHolder
     * switch on the same values and must agree.
     */
    private static final int INDEX_BUTTON_COLUMN = -2, CELL_TYPE_BUTTON = -1;

    /**
     * The context argument is not used. The model is created here and held for the adapter's
     * lifetime.
     */
    public GridViewOutputMainItemPOPAdapter(Context p_jContext) {
        mGridViewOutputMainItemPOPModel = new GridViewOutputMainItemPOPModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {

        // Get Cell xml Layout
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());

        // Create a Cell ViewHolder
        AbstractViewHolder mCellViewHolder;

        // viewType is the value returned by getCellItemViewType. Any type not listed falls back to
        // the plain cell layout.
        switch (viewType) {
            case CELL_TYPE_COMBOBOX:
                // 콤보박스 셀 사용
                View mViewCellCombobox = mLayoutInflater
                        .inflate(R.layout.gridview_cell_combobox, parent, false);
                mCellViewHolder = new ComboboxViewHolder(mViewCellCombobox);
                break;
            case CELL_TYPE_BUTTON:
                // 버튼 셀 사용
                View mViewCellButton = mLayoutInflater
                        .inflate(R.layout.gridview_cell_button, parent, false);
                mCellViewHolder = new ButtonViewHolder(mViewCellButton);
                break;
            default:
                // 버튼/콤보박스 셀 제외
                View mViewCellBase = mLayoutInflater
                        .inflate(R.layout.gridview_cell, parent, false);
                mCellViewHolder = new CellViewHolder(mViewCellBase);
        }

        return mCellViewHolder;
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder mAbstractViewHolderHolder,
                                     Cell mDataCell, int mColumnPosition, int mRowPosition) {

        // The cell data object
        // 데이터 모델 대신 Cell 모델을 사용함

        // Retrieve the cell view type from adapter
        // Get the holder to update cell item text
        switch (mAbstractViewHolderHolder.getItemViewType()) {

            // Each cast depends on the holder class chosen for the same view type in
            // onCreateCellViewHolder. A mismatch throws ClassCastException.
            case CELL_TYPE_COMBOBOX:
                // 콤보박스 셀 사용
                // 셀 데이터 설정 - 콤보박스 사용
                ((ComboboxViewHolder) mAbstractViewHolderHolder).setCell(mDataCell);
                break;
            case CELL_TYPE_BUTTON:
                // 버튼 셀 사용
                // 셀 데이터 설정 - 버튼 사용
                ((ButtonViewHolder) mAbstractViewHolderHolder).setCell(mDataCell);
                break;
            default:
                // 버튼/콤보박스 셀 제외
                // 셀 데이터 설정 - 셀 사용
                ((CellViewHolder) mAbstractViewHolderHolder).setCell(mDataCell);
        }

    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {

        // Get Column Header xml Layout
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mViewColumnHeader = mLayoutInflater
                .inflate(R.layout.gridview_column_header, parent, false);

        // Create a ColumnHeader ViewHolder
        return new ColumnHeaderViewHolder(mViewColumnHeader, getTableView());

    }

    @Override
    public void onBindColumnHeaderViewHolder(
            AbstractViewHolder mAbstractViewHolderHolder,
            ColumnHeader mColumnHeaderModel,
            int mColumnPosition
    ) {

        // Get the holder to update cell item text
        ColumnHeaderViewHolder mColumnHeaderViewHolder
                = (ColumnHeaderViewHolder) mAbstractViewHolderHolder;

        // 항목 헤더 데이터 설정
        mColumnHeaderViewHolder.setColumnHeader(mColumnHeaderModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {

        // Get Row Header xml Layout
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mViewRowHeader = mLayoutInflater
                .inflate(R.layout.gridview_row_header, parent, false);

        // Create a RowHeader ViewHolder
        return new RowHeaderViewHolder(mViewRowHeader);
    }

    /**
     * Row header data is parsed as a number, and one is added for display: data "0" shows "1".
     * %.0f rounds, so 2.6 shows "4". Non-numeric data throws NumberFormatException, and null data
     * throws on toString().
     */
    @Override
    public void onBindRowHeaderViewHolder(
            AbstractViewHolder mAbstractViewHolderHolder,
            RowHeader mRowHeaderModel,
            int mRowPosition
    ) {

        // Get the holder to update row header item text
        RowHeaderViewHolder mRowHeaderViewHolder
                = (RowHeaderViewHolder) mAbstractViewHolderHolder;

        // Row Header Number Add One
        // 배열은 항상 0의 값을 가짐으로 1을 더해서 헤더값을 보여줌
        mRowHeaderViewHolder.row_header_textview.setText(
                String.format("%.0f", Double.parseDouble(mRowHeaderModel.getData().toString()) + 1.0));

    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Get Corner xml layout
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_corner, parent, false);
    }

    /**
     * Columns are matched by exact index. Any column not listed gets type 0, the plain cell.
     */
    @Override
    public int getCellItemViewType(int column) {

        // 특정 열에만 특정 타입 적용
        switch (column) {
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            case INDEX_COMBOBOX_COLUMN:
                return CELL_TYPE_COMBOBOX;
        }

        // 나머지 열에 대한 타입 0 (기본값)
        return 0;
    }

    /**
     * Every column header uses type 0, so onCreateColumnHeaderViewHolder ignores viewType.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {

        // 열 헤더에 대한 타입을 0으로 설정함 (기본값)
        return 0;
    }

    /**
     * Every row header uses type 0, so onCreateRowHeaderViewHolder ignores viewType.
     */
    @Override
    public int getRowHeaderItemViewType(int position) {

        // 행 헤더에 대한 타입을 0으로 설정함 (기본값)
        return 0;
    }

}
