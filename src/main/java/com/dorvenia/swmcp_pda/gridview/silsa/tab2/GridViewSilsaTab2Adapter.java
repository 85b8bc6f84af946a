package com.dorvenia.swmcp_pda.gridview.silsa.tab2;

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
 * Table adapter for this tab: picks a cell layout per column, binds cells and headers, and shows a
 * one-based row number in each row header.
 */
public class GridViewSilsaTab2Adapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewSilsaTab2Adapter.class.getSimpleName();

    /**
     * These view type ids must match both switches below; any other value, including the 0 from
     * getCellItemViewType, gets the plain cell layout.
     */
    private static final int CELL_TYPE_BUTTON          = -2;
    private static final int CELL_TYPE_CHECKBOX        =  1;

    // Column index definition
    private static final int INDEX_BUTTON_COLUMN     = -1;
    private static final int INDEX_CHECKBOX_COLUMN   =  0;

    private GridViewSilsaTab2Model GridViewSilsaTab2Model;

    public GridViewSilsaTab2Adapter(Context context) {
        super();
        this.GridViewSilsaTab2Model = new GridViewSilsaTab2Model();
    }

    // this method is called when cell views are created in RecyclerView
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CellViewHolder cellViewHolder;
        ButtonViewHolder buttonViewHolder;
        CheckboxViewHolder checkboxViewHolder;

        View layout;

        // The holder class chosen here must match the cast for the same view type in
        // onBindCellViewHolder, or binding throws ClassCastException.
        switch (viewType) {

            case CELL_TYPE_BUTTON:

                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
                buttonViewHolder = new ButtonViewHolder(layout);
                return buttonViewHolder;

            case CELL_TYPE_CHECKBOX:

                layout = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                checkboxViewHolder = new CheckboxViewHolder(layout);
                return checkboxViewHolder;

            default: // CELL_TYPE_DEFAULT

                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                cellViewHolder = new CellViewHolder(layout);
                return cellViewHolder;
        }
    }

    // this method is called when cell views bind to xml layout
    @Override
    public void onBindCellViewHolder(AbstractViewHolder viewHolder, Cell cellItemModel, int columnPosition, int rowPosition) {

        // Switches on the view type the holder was created with, so each cast matches the holder
        // built in onCreateCellViewHolder.
        switch (viewHolder.getItemViewType()) {

            case CELL_TYPE_BUTTON:
                ButtonViewHolder buttonVH = (ButtonViewHolder) viewHolder;
                buttonVH.setCell(cellItemModel);
                break;

            case CELL_TYPE_CHECKBOX:
                CheckboxViewHolder checkboxVH = (CheckboxViewHolder) viewHolder;
                checkboxVH.setCell(cellItemModel);
                break;

            default: //CELL_TYPE_DEFAULT
                CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
                cellViewHolder.setCell(cellItemModel);
                break;
        }
    }

    // this method is called when Column Header views are created in RecyclerView
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()); // Get the layout inflater

        int layoutId = R.layout.gridview_column_header; // Get the layout

        View layout = inflater.inflate(layoutId, parent, false);

        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    // this method is called when Column Header views bind to xml layout
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder viewHolder, ColumnHeader columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) viewHolder; /** Get the holder to update cell item text **/

        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);

    }

    // this method is called when Row Header views are created in RecyclerView
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) { /** Get the layout inflater **/
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int layoutResId = R.layout.gridview_row_header; /** Get the layout **/
        View layout = inflater.inflate(layoutResId, parent, false);

        return new RowHeaderViewHolder(layout);
    }

    // this method is called when Row Header views bind to xml layout
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder viewHolder, RowHeader rowHeaderItemModel, int rowPosition) {
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) viewHolder;

        // Header data is parsed as a number, so a non-numeric value throws NumberFormatException.
        // Adding 1 makes it one-based and "%.0f" drops the decimals: data "4" shows "5".
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f", Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1));
    }

    // this method is type of cell view in column index
    @Override
    public int getCellItemViewType(int columnPosition) {

        // Return values must be ids handled in onCreateCellViewHolder; 0 falls through to the
        // plain cell.
        switch (columnPosition) {
            case INDEX_CHECKBOX_COLUMN:

                return CELL_TYPE_CHECKBOX;
            case INDEX_BUTTON_COLUMN:

                return CELL_TYPE_BUTTON;

            default:
                return 0;
        }
    }


    // this method is type of Column Header view
    @Override
    public int getColumnHeaderItemViewType(int position) {
        // All column headers share one view type, so one holder class is enough.
        return 0;
    }

    // this method is type of Row Header view
    @Override
    public int getRowHeaderItemViewType(int position) {
        // All row headers share one view type.
        return 0;
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return inflater.inflate(R.layout.gridview_corner, parent, false);
    }


}
