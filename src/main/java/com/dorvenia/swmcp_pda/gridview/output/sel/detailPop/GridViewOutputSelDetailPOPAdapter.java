/*
 * Supplies the grid view with the views for the detail popup table: column headers, row headers,
 * the corner and the cells. Cell rendering is decided in two steps that must agree.
 * getCellItemViewType turns a column position into a view type, and onCreateCellViewHolder builds
 * a button or plain-text holder for that type. onBindCellViewHolder then reads the type back from
 * the holder to pick the matching cast. Row headers show their stored number plus one, and every
 * header kind uses the single view type 0.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailPop;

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

public class GridViewOutputSelDetailPOPAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell>  {
    private static final String LOG_TAG = GridViewOutputSelDetailPOPAdapter.class.getSimpleName();
    private GridViewOutputSelDetailPOPModel mGridViewOutputSelDetailPOPModel;
    /**
     * A column position compared in getCellItemViewType; it belongs to the position space, not the
     * view-type space, so it is never checked against CELL_TYPE_BUTTON.
     */
    private static final int INDEX_BUTTON_COLUMN = -1;
    /**
     * The view type returned for the button column; it must differ from 0, the plain-cell type, or
     * button and text cells would share holders.
     */
    private static final int CELL_TYPE_BUTTON = -2;

    public GridViewOutputSelDetailPOPAdapter(final Context p_oContext) {
        super();
        mGridViewOutputSelDetailPOPModel = new GridViewOutputSelDetailPOPModel();
    }

    @Override public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractViewHolder holder;
        View layout;

        // viewType is the value getCellItemViewType produced; any value other than
        // CELL_TYPE_BUTTON, including 0, gets the plain text layout.
        switch (viewType) {
            // Button
            case CELL_TYPE_BUTTON:
                layout = layoutInflater.inflate(R.layout.gridview_cell_button, parent, false);
                holder = new ButtonViewHolder(layout);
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
        // Switching on the holder's own view type, not on columnPosition, keeps each cast matched
        // to the class onCreateCellViewHolder built; if the two switches ever map a type
        // differently, the cast throws ClassCastException.
        switch (holder.getItemViewType()) {
            case CELL_TYPE_BUTTON: {
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder)holder;
                buttonViewHolder.setCell(item);
                break;
            }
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
     * Relies on rowHeader.getData() rendering as text that Double.parseDouble accepts; other text
     * throws NumberFormatException, and null data throws NullPointerException before anything is
     * shown.
     */
    @Override public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeader, int
            rowPosition) {
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;

        // Show the row header value plus one as a whole number
        double r = Double.parseDouble(rowHeader
                .getData().toString()) + 1;
        // Example: data "4" gives 5.0 and shows "5"; data "2.5" gives 3.5, which %.0f rounds half
        // up to "4".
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
    // button column has a particular view
    @Override public int getCellItemViewType(int columnPosition) {
        // Starts at 0, the plain-cell type. Example: column -1 returns CELL_TYPE_BUTTON (-2),
        // while column 0 or 3 keeps 0.
        int viewType = 0;

        switch ( columnPosition ) {
            case INDEX_BUTTON_COLUMN:
                // Button
                viewType = CELL_TYPE_BUTTON;
                break;
            default:
                // Simple Text Cell
                break;
        }
        return viewType;
    }
    /**
     * Every column header shares type 0, so one header holder class serves all columns.
     */
    @Override public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override public int getRowHeaderItemViewType(int position) {
        return 0;
    }
}
