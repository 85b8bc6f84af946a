/*
 * Builds the cell, header and corner views for the order search grid by inflating XML layouts and
 * binding Cell, ColumnHeader and RowHeader models into holders. The table calls
 * getCellItemViewType first, and the type it returns picks the layout and holder class in
 * onCreateCellViewHolder. onBindCellViewHolder then casts the recycled holder using the same type
 * test. Column index 5 maps to a button cell and every other column maps to a text cell. Headers
 * always report type 0, so each header kind has one holder class.
 */
package com.dorvenia.swmcp_pda.gridview.search.order;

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
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * TableView(GridView) 에 데이터를 표현하는 Adapter 클래스
 *
 */
public class GridViewSearchOrderAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewSearchOrderAdapter.class.getSimpleName();
    /**
     * View type for button cells. The create and bind methods compare against the literal 5 rather
     * than this constant, so changing the value here alone would send button cells down the
     * plain-cell path.
     */
    private static final int CELL_TYPE_BUTTON = 5;
    /**
     * Column position whose cells become buttons; getCellItemViewType matches it exactly.
     */
    private static final int INDEX_BUTTON_COLUMN = 5;

    // GridView Header 데이터
    private GridViewSearchOrderModel GridViewSearchOrderModel;

    /**
     * The model is created here for header data. The context argument is not kept.
     */
    public GridViewSearchOrderAdapter(Context p_oContext) {
        this.GridViewSearchOrderModel = new GridViewSearchOrderModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Get cell xml layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 5 gets the plain cell layout. For example, column 5 gives type
        // 5 and gridview_cell_button, while column 0 gives type 0 and gridview_cell.
        if (viewType != 5) {
            View layout = layoutInflater.inflate(R.layout.gridview_cell, parent, false);
            // Create a Cell ViewHolder
            return new CellViewHolder(layout);
        } else {
            View layout = layoutInflater.inflate(R.layout.gridview_cell_button, parent, false);
            // Create a Button ViewHolder
            return new ButtonViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        // The cast must match the holder built in onCreateCellViewHolder for the same view type,
        // or it throws ClassCastException, so both tests must stay in step.
        if (holder.getItemViewType() != 5) {
            ((CellViewHolder) holder).setCell(cellItemModel);
        } else {
            ((ButtonViewHolder) holder).setCell(cellItemModel);
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header, parent, false);
        // The header holder also receives the table view this adapter is attached to, taken from
        // the base adapter.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeaderItemModel, int p_iColumnPosition) {
        ((ColumnHeaderViewHolder) holder).setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_row_header, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    /**
     * Row header data is turned into a string, parsed as a double and shown one higher, rounded
     * half-up with no decimals. For example, data 0 shows "1" and 2.5 shows "4". Data that is not
     * numeric makes parseDouble throw NumberFormatException.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int p_iRowPosition) {
        ((RowHeaderViewHolder) holder).row_header_textview.setText(String.format("%.0f",Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_corner, parent, false);
        return layout;
    }

    @Override
    public int getColumnHeaderItemViewType(int p_iColumnPosition) {
        // Every column header shares type 0, so one holder class serves them all.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int p_iRowPosition) {
        return 0;
    }

    /**
     * Only the column index decides the cell type; the row plays no part.
     */
    @Override
    public int getCellItemViewType(int columnPosition) {
        // gridview cell button.
        if (columnPosition == INDEX_BUTTON_COLUMN) {
            return CELL_TYPE_BUTTON;
        }
        return 0;
    }
}
