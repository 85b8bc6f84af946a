/*
 * Supplies the views for a grid of column headers, row headers and cells. Each create method
 * inflates a layout and wraps it in a holder, and each bind method casts the holder back and hands
 * it its model. getCellItemViewType maps column position -1 to the checkbox type, -6 to the button
 * type and every other position to 0. The grid passes that type to onCreateCellViewHolder and
 * reads it back from getItemViewType when binding, so creation and binding must agree on the same
 * numbers.
 */
package com.dorvenia.swmcp_pda.gridview.search.silsa;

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

public class GridViewSearchSilsaAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private static final String LOG_TAG = GridViewSearchSilsaAdapter.class.getSimpleName();
    /**
     * Each INDEX_* and CELL_TYPE_* pair holds the same value (-1, then -6). Creation switches on
     * INDEX_* and binding on CELL_TYPE_*, so changing one without its partner sends a holder into
     * the wrong cast and throws ClassCastException.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    private static final int INDEX_BUTTON_COLUMN = -6;
    private static final int CELL_TYPE_CHECKBOX = -1;
    private static final int CELL_TYPE_BUTTON = -6;

    private GridViewSearchSilsaModel GridViewSearchSilsaModel;

    public GridViewSearchSilsaAdapter(Context context) {
        this.GridViewSearchSilsaModel = new GridViewSearchSilsaModel();
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        AbstractViewHolder cellViewHolder;

        View layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any other view type, including the 0 returned for ordinary columns, falls through to the
        // plain text cell layout.
        switch (viewType) {
            case INDEX_CHECKBOX_COLUMN:
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                cellViewHolder = new CheckboxViewHolder(layout);
                break;
            case INDEX_BUTTON_COLUMN:
                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
                cellViewHolder = new ButtonViewHolder(layout);
                break;
            default:
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                cellViewHolder = new CellViewHolder(layout);
                break;
        }
        return cellViewHolder;
    }

    /**
     * Must branch exactly like onCreateCellViewHolder. The holder's own view type picks the cast,
     * so a checkbox holder only reaches the CheckboxViewHolder branch and a button holder only the
     * ButtonViewHolder branch.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int xPosition, int yPosition) {
        // Get the holder to update cell item text
        switch (holder.getItemViewType()) {
            case CELL_TYPE_CHECKBOX:
                CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
                checkboxViewHolder.setCell(cellItemModel);
                break;
            case CELL_TYPE_BUTTON:
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                buttonViewHolder.setCell(cellItemModel);
                break;
            default:
                CellViewHolder cellViewHolder = (CellViewHolder) holder;
                cellViewHolder.setCell(cellItemModel);
                break;
        }
    }

    /**
     * The holder receives the table view from the base adapter along with its layout.
     */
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
        // Shows the row number one-based: the data is turned to text, parsed as a double, raised
        // by 1 and printed with no decimals, so data 0 gives "1" and 4 gives "5". Text that is not
        // a number makes parseDouble throw NumberFormatException, and null data throws
        // NullPointerException at toString.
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

    /**
     * Position -1 gives the checkbox type and -6 the button type. Any other position, such as 0 or
     * 5, gives 0, the plain cell.
     */
    @Override
    public int getCellItemViewType(int position) {
        switch (position) {
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            default:
                return 0;
        }
    }
}
