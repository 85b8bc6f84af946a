package com.dorvenia.swmcp_pda.gridview.output.main.req;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ButtonViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CellViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * RecyclerView Grid Adapter
 */
public class GridViewOutputMainReqAdapter
        extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewOutputMainReqAdapter.class.getSimpleName();

    private GridViewOutputMainReqModel mGridViewOutputMainReqModel;

    // Turn ON cell item type
    // 색인 컬럼 기준 아래 내용에 따라 버튼 및 체크박스 셀타입 사용
    // Constants for cell item view type.
    private static final int INDEX_CHECKBOX_COLUMN1 = -1, CELL_TYPE_CHECKBOX1 = 2;
    private static final int INDEX_CHECKBOX_COLUMN2 = -2, CELL_TYPE_CHECKBOX2 = -2;
    /**
     * Both checkbox types share one layout and holder. The button type 4 must not collide with the
     * checkbox types 2 and -2, or with the default type 0.
     */
    private static final int INDEX_BUTTON_COLUMN = 3, CELL_TYPE_BUTTON = 4;

    /**
     * The context argument is not used. The model is created here and held for the adapter's
     * lifetime.
     */
    public GridViewOutputMainReqAdapter(Context p_jContext) {
        mGridViewOutputMainReqModel = new GridViewOutputMainReqModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {

        // Get Cell xml Layout
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());

        // Create a Cell ViewHolder
        AbstractViewHolder mCellViewHolder;

        // viewType comes from getCellItemViewType. Types 2 and -2 both create a
        // CheckboxViewHolder, and unlisted types get the plain cell.
        switch (viewType) {
            case CELL_TYPE_CHECKBOX1:
            case CELL_TYPE_CHECKBOX2:
                // 체크박스 셀 사용
                View mViewCellCheckbox = mLayoutInflater
                        .inflate(R.layout.gridview_cell_checkbox, parent, false);
                mCellViewHolder = new CheckboxViewHolder(mViewCellCheckbox);
                break;
            case CELL_TYPE_BUTTON:
                // 버튼 셀 사용
                View mViewCellButton = mLayoutInflater
                        .inflate(R.layout.gridview_cell_button, parent, false);
                mCellViewHolder = new ButtonViewHolder(mViewCellButton);
                break;
            default:
                // 버튼/체크박스 셀 제외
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

            // Casts rely on the same type-to-holder mapping as onCreateCellViewHolder. The default
            // case binds through setCellBase, while the other cases use setCell.
            case CELL_TYPE_CHECKBOX1:
            case CELL_TYPE_CHECKBOX2:
                // 체크박스 셀 사용
                // 셀 데이터 설정 - 체크박스 사용
                ((CheckboxViewHolder) mAbstractViewHolderHolder).setCell(mDataCell);
                break;
            case CELL_TYPE_BUTTON:
                // 버튼 셀 사용
                // 셀 데이터 설정 - 버튼 사용
                ((ButtonViewHolder) mAbstractViewHolderHolder).setCell(mDataCell);
                break;
            default:
                // 버튼/체크박스 셀 제외
                // 셀 데이터 설정 - 셀 사용
                ((CellViewHolder) mAbstractViewHolderHolder).setCellBase(mDataCell);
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
     * Row header data is parsed as a number, and one is added for display: "0" shows "1".
     * Non-numeric data throws NumberFormatException, and null data throws on toString().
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
            case INDEX_CHECKBOX_COLUMN1:
                return CELL_TYPE_CHECKBOX1;
            case INDEX_CHECKBOX_COLUMN2:
                return CELL_TYPE_CHECKBOX2;
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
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
