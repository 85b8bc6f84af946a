/*
 * Supplies the grid with views for cells, column headers, row headers and the corner, inflating
 * one layout per kind and binding model objects to the matching holders. getCellItemViewType picks
 * one of three cell types per column: checkbox, button or plain text. The grid asks for a type,
 * creates a holder for it in onCreateCellViewHolder, then binds each Cell in onBindCellViewHolder,
 * which casts the holder by that same type. Row headers show their data as a one-based row number.
 */
package com.dorvenia.swmcp_pda.gridview.move;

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
 * Excel Adapter Class
 * <p>
 */
public class GridViewMoveAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private final static String LOG_TAG = "GridViewMoveAdapter";
    private GridViewMoveModel GridViewMoveModel;

    /**
     * Column index mapped to the checkbox type; the type value -2 differs from the button type 3
     * and the default 0, so the create and bind switches can tell all three apart.
     */
    private final static int INDEX_CHECKBOX_COLUMN = -1;
    private final static int CELL_TYPE_CHECKBOX = -2;

    /**
     * Only column 2 gets button cells: getCellItemViewType(2) returns 3, which selects the
     * gridview_cell_button layout and ButtonViewHolder.
     */
    private final static int INDEX_BUTTON_COLUMN = 2;
    private final static int CELL_TYPE_BUTTON = 3;

    public GridViewMoveAdapter(Context context) {
        // Create model object
        this.GridViewMoveModel = new GridViewMoveModel();

    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches the view itself; any
     * type other than the two constants falls through to the plain cell layout.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        AbstractViewHolder viewHolder = null;
        View layout;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case CELL_TYPE_CHECKBOX:
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                viewHolder = new CheckboxViewHolder(layout);
                break;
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
     * matches the class built in onCreateCellViewHolder; if the two switches disagreed on a type,
     * the cast would throw ClassCastException.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        switch (holder.getItemViewType()) {
            case CELL_TYPE_CHECKBOX:
                ((CheckboxViewHolder) holder).setCell(cellItemModel);
                break;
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

        // Turns zero-based row data into a one-based label: data "0" parses to 0.0, plus 1 gives
        // 1.0, and %.0f prints "1"; data that does not parse as a number throws
        // NumberFormatException.
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f", (Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1)));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Get Corner xml layout
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_corner, parent, false);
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
     * The type depends on the column alone, so every row of a column uses the same holder class;
     * for example, column 5 returns 0 and gets a plain text cell.
     */
    @Override
    public int getCellItemViewType(int column) {
        switch (column) {
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            default:
                return 0;
        }
    }
}
