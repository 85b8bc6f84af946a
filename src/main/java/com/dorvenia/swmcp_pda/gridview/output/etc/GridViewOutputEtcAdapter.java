/*
 * Supplies the grid with views for cells, column headers, row headers and the corner, inflating
 * one layout per kind and binding model objects to the matching holders. getCellItemViewType gives
 * button cells to a single column and plain text cells to all others. The grid asks for a type,
 * creates a holder for it in onCreateCellViewHolder, then binds each Cell in onBindCellViewHolder,
 * which casts the holder by that same type. Row headers show their data as a one-based row number.
 */
package com.dorvenia.swmcp_pda.gridview.output.etc;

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
 * Excel Adapter Class
 * <p>
 */
public class GridViewOutputEtcAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private final static String LOG_TAG = "GridViewOutputEtcAdapter";
    private GridViewOutputEtcModel mGridViewOutputEtcModel;

    /**
     * Only column 2 gets button cells: getCellItemViewType(2) returns 3, which selects the
     * gridview_cell_button layout and ButtonViewHolder.
     */
    private final static int INDEX_BUTTON_COLUMN = 2;
    private final static int CELL_TYPE_BUTTON = 3;

    public GridViewOutputEtcAdapter(Context context) {
        // Create model object
        mGridViewOutputEtcModel = new GridViewOutputEtcModel();

    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches the view itself; any
     * type other than 3 gets the plain cell layout.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractViewHolder viewHolder = null;
        View layout;
        switch (viewType) {
            case CELL_TYPE_BUTTON:
                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
                viewHolder = new ButtonViewHolder(layout);
                break;
            default:
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                viewHolder = new CellViewHolder(layout);
                break;
        }

        return viewHolder;
    }

    /**
     * Switches on the holder's own view type, which is the type it was created with, so each cast
     * matches the class built in onCreateCellViewHolder; if the two switches disagreed, the cast
     * would throw ClassCastException.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        switch (holder.getItemViewType()) {
            case CELL_TYPE_BUTTON:
                ((ButtonViewHolder) holder).setCell(cellItemModel);
                break;
            default:
                ((CellViewHolder) holder).setCell(cellItemModel);
                break;
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_column_header, parent, false);

        // Create a Column Header ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeaderItemModel, int columnPosition) {
        ((ColumnHeaderViewHolder) holder).setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_row_header, parent, false);

        // Create a Row Header ViewHolder
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int rowPosition) {
        // Get the holder to update row number
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;

        // Turns zero-based row data into a one-based label: data "4" parses to 4.0, plus 1 gives
        // 5.0, and %.0f prints "5"; data that does not parse as a number throws
        // NumberFormatException.
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f", (Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1)));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Get Corner xml layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_corner, parent, false);
        return layout;
    }

    /**
     * All column headers share type 0, so onCreateColumnHeaderViewHolder has a single layout to
     * inflate.
     */
    @Override
    public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int row) {
        return 0;
    }

    /**
     * The type depends on the column alone: column 2 returns 3 for buttons, and any other column,
     * such as 0, returns 0 for plain text.
     */
    @Override
    public int getCellItemViewType(int column) {
        if (column == INDEX_BUTTON_COLUMN) {
            return CELL_TYPE_BUTTON;
        }
        return 0;
    }
}
