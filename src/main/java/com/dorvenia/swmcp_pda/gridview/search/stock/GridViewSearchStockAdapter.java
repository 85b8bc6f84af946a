package com.dorvenia.swmcp_pda.gridview.search.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.CellViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ColumnHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * Table adapter for the stock search grid; it is like the silsa adapter, but its only special cell
 * type is the checkbox.
 */
public class GridViewSearchStockAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private static final String LOG_TAG = GridViewSearchStockAdapter.class.getSimpleName();
    /**
     * The column index and cell view type share the value -1, so the type from getCellItemViewType
     * selects the checkbox layout.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    private static final int CELL_TYPE_CHECKBOX = -1;

    private GridViewSearchStockModel GridViewSearchStockModel;

    /**
     * The context argument is not stored; inflation always uses the parent's context.
     */
    public GridViewSearchStockAdapter(Context context) {
        this.GridViewSearchStockModel = new GridViewSearchStockModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        AbstractViewHolder cellViewHolder;

        View layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // -1 gives a checkbox cell and any other view type gives a plain text cell.
        switch (viewType) {
            case INDEX_CHECKBOX_COLUMN:
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                cellViewHolder = new CheckboxViewHolder(layout);
                break;
            default:
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                cellViewHolder = new CellViewHolder(layout);
                break;
        }
        return cellViewHolder;
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int xPosition, int yPosition) {
        // Get the holder to update cell item text
        switch (holder.getItemViewType()) {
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
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header, parent, false);
        // Create a Column Header ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeaderItemModel, int
            xPosition) {
        // Get the holder to update cell item text
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }


    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_row_header, parent, false);
        // Create a Custom Row Header View Holder
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int yPosition) {
        // Get the holder to update row header item text
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // The row header data is shown one-based with no decimals, for example "4" becomes "5".
        // Null or non-numeric data throws.
        String data = String.format("%.0f", (Double.parseDouble((rowHeaderItemModel.getData()).toString()) + 1));
        rowHeaderViewHolder.row_header_textview.setText(data);
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Get Corner xml layout
        View corner = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_corner, parent, false);
        return corner;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // The unique ID for this type of column header item
        // If you have different items for Column Header grid, returns you own type ID
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // The unique ID for this type of row header item
        // If you have different items for Row Header grid, returns you own type ID
        return 0;
    }

    @Override
    public int getCellItemViewType(int position) {
        switch (position) {
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;
            default:
                return 0;
        }
    }
}
