/*
 * Supplies the grid view with the views for the main table: column headers, row headers, the
 * corner and three kinds of cells. getCellItemViewType maps a column position to a view type, and
 * onCreateCellViewHolder inflates a button, checkbox or plain-text holder for that type.
 * onBindCellViewHolder reads the type back from the holder to choose the matching cast and setter.
 * Row headers show their stored number plus one, and all header kinds use the single view type 0.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.main;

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

public class GridViewOutputSelAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private static final String LOG_TAG = GridViewOutputSelAdapter.class.getSimpleName();
    /**
     * Two number spaces meet here. The INDEX_ constants are column positions matched in
     * getCellItemViewType, and the CELL_TYPE_ constants are view types matched in the create and
     * bind switches. INDEX_BUTTON_COLUMN1 and CELL_TYPE_CHECKBOX are both -2, which does no harm
     * because they are never compared with each other.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    private static final int CELL_TYPE_CHECKBOX = -2;
    private static final int INDEX_BUTTON_COLUMN1 = -2;
    /**
     * The three cell types -3, -2 and 0 must stay distinct, since each selects a different holder
     * class.
     */
    private static final int CELL_TYPE_BUTTON1 = -3;

    public GridViewOutputSelAdapter(final Context p_oContext) {
        super();
    }

    @Override public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractViewHolder holder;
        View layout;

        // viewType comes from getCellItemViewType; any value other than the button and checkbox
        // types, including 0, gets the plain text layout.
        switch (viewType) {

            // Button
            case CELL_TYPE_BUTTON1:
                layout = layoutInflater.inflate(R.layout.gridview_cell_button, parent, false);
                holder = new ButtonViewHolder(layout);
                break;
            // Check Box
            case CELL_TYPE_CHECKBOX:
                layout = layoutInflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                holder = new CheckboxViewHolder(layout);
                break;
            default: {
                layout = layoutInflater.inflate(R.layout.gridview_cell, parent, false);
                holder = new CellViewHolder(layout);
                break;
            }


        }

        return holder;
    }

    @Override public void onBindCellViewHolder(AbstractViewHolder holder, Cell item, int rowPosition,
                                               int columnPosition) {
        // Dispatching on the holder's own view type keeps each cast matched to the class built in
        // onCreateCellViewHolder; a mismatch between the two switches would throw
        // ClassCastException.
        switch (holder.getItemViewType()) {
            case CELL_TYPE_BUTTON1: {
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder)holder;
                buttonViewHolder.setCell(item);
                break;
            }
            // This case has no braces, so checkboxViewHolder is scoped to the whole switch;
            // declaring a variable of the same name in a later case would not compile.
            case CELL_TYPE_CHECKBOX:
                CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder)holder;
                checkboxViewHolder.setCell(item);
                break;
            default: {
                CellViewHolder cellViewHolder = (CellViewHolder)holder;
                cellViewHolder.setCellBase(item);
                break;
            }
        }
    }

    @Override public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gridview_column_header,
                parent, false);
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader
            p_oColumnHeader,
                                             int position) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(p_oColumnHeader);
    }

    @Override public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get gridview_row_header.xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gridview_row_header,
                parent, false);
        // Create a Row Header ViewHolder
        return new RowHeaderViewHolder(layout);
    }

    /**
     * Expects rowHeader.getData() to render as text that Double.parseDouble accepts; other text
     * throws NumberFormatException, and null data throws NullPointerException.
     */
    @Override public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeader, 
    int
            rowPosition) {
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;

        // Show the row header value plus one as a whole number
        double r = Double.parseDouble(rowHeader
                .getData().toString()) + 1;
        // Example: "0" gives 1.0 and shows "1"; "7.5" gives 8.5, which %.0f rounds half up to "9".
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f", r));
    }

    // This method creates Corner View
    @Override public View onCreateCornerView(ViewGroup parent) {
        // Get gridview_corner.xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .gridview_corner, parent, false);

        return layout;
    }

    // This method returns the Cell View type for the related column position ==> Here only the
    // button and check box columns have a particular view
    @Override public int getCellItemViewType(int columnPosition) {
        // Example: column -2 returns CELL_TYPE_BUTTON1 (-3), column -1 returns CELL_TYPE_CHECKBOX
        // (-2), and column 0 or 5 keeps 0.
        int viewType = 0;
        switch ( columnPosition ) {
            case INDEX_BUTTON_COLUMN1:
                // Button
                viewType = CELL_TYPE_BUTTON1;
                break;
            case INDEX_CHECKBOX_COLUMN:
                // Check Box
                viewType = CELL_TYPE_CHECKBOX;
                break;
            default:
                // Simple Text Cell
                break;
        }
        return viewType;
    }
    @Override public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override public int getRowHeaderItemViewType(int position) {
        return 0;
    }
}
