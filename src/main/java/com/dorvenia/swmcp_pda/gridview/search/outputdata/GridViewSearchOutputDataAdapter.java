/*
 * Builds the cell, header and corner views for the output-data search grid by inflating XML
 * layouts into holders. getCellItemViewType maps a column position to a view type.
 * onCreateCellViewHolder uses that type to choose among three layouts: button, checkbox or plain
 * text. onBindCellViewHolder switches on the holder's type so each cast matches the holder that
 * was created for it. Row headers show their numeric data plus one, and every header reports type
 * 0.
 */
package com.dorvenia.swmcp_pda.gridview.search.outputdata;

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
 * TableView(GridView) 에 데이터를 표현하는 Adapter 클래스
 *
 */
public class GridViewSearchOutputDataAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewSearchOutputDataAdapter.class.getSimpleName();
    /**
     * View types: -3 for a button cell and -1 for a checkbox cell. Any other type falls through to
     * a plain text cell.
     */
    private static final int CELL_TYPE_BUTTON = -3;
    private static final int CELL_TYPE_CHECKBOX = -1;
    /**
     * Column positions compared in getCellItemViewType. A position equal to -3 gives the button
     * type and one equal to -1 gives the checkbox type.
     */
    private static final int INDEX_BUTTON_COLUMN = -3;
    private static final int INDEX_CHECKBOX_COLUMN = -1;

    // GridView Header 데이터
    private GridViewSearchOutputDataModel GridViewSearchLocationlModel;

    /**
     * A model object is created here. The context argument is not kept.
     */
    public GridViewSearchOutputDataAdapter(Context p_oContext) {
        this.GridViewSearchLocationlModel = new GridViewSearchOutputDataModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Get cell xml layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The outer test picks the button layout for type -3, and the inner test picks the
        // checkbox layout for type -1. Any other type, such as 0, gets gridview_cell with a
        // CellViewHolder.
        if (viewType != -3) {
            if (viewType != -1) {
                View layout = layoutInflater.inflate(R.layout.gridview_cell, parent, false);
                // Create a Cell ViewHolder
                return new CellViewHolder(layout);
            } else {
                View layout = layoutInflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                // Create a Checkbox ViewHolder
                return new CheckboxViewHolder(layout);
            }
        } else {
            View layout = layoutInflater.inflate(R.layout.gridview_cell_button, parent, false);
            // Create a Button ViewHolder
            return new ButtonViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        // Each case must cast to the holder class created for that type in onCreateCellViewHolder.
        // A mismatch throws ClassCastException.
        switch (holder.getItemViewType()) {
            case CELL_TYPE_BUTTON:
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                buttonViewHolder.setCell(cellItemModel);
                break;
            case CELL_TYPE_CHECKBOX:
                CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
                checkboxViewHolder.setCell(cellItemModel);
                break;
            default:
                CellViewHolder cellViewHolder = (CellViewHolder) holder;
                cellViewHolder.setCell(cellItemModel);
                break;
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header, parent, false);
        // The column header holder receives the table view this adapter is attached to.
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
     * The row header text is the data parsed as a double plus one, formatted with no decimals
     * (half-up). For example, 0 shows "1" and 9 shows "10". Text that is not numeric makes
     * parseDouble throw NumberFormatException.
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
        // One view type for all column headers means one holder class for them.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int p_iRowPosition) {
        return 0;
    }

    /**
     * Only the column index decides the type. The button test runs before the checkbox test, and
     * everything else returns 0.
     */
    @Override
    public int getCellItemViewType(int columnPosition) {
        // gridview cell button / checkbox.
        if (columnPosition == INDEX_BUTTON_COLUMN) {
            return CELL_TYPE_BUTTON;
        } else if (columnPosition == INDEX_CHECKBOX_COLUMN) {
            return CELL_TYPE_CHECKBOX;
        }
        return 0;
    }
}
