package com.dorvenia.swmcp_pda.gridview.output.main.req.reviewPop;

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
import com.dorvenia.swmcp_pda.gridview.holder.ComboboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

/**
 * Table adapter for the review popup grid, mapping columns to button, combobox or plain text
 * cells.
 */
public class GridViewOutputMainReqReviewPOPAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = "GridViewOutputMainReqReviewPOPAdapter"; // Log Cat Tag
    
    /**
     * Column index that maps to the button cell type; column positions handed in are never
     * negative, so no column gets a button unless this value changes.
     */
    private static final int INDEX_BUTTON_COLUMN = -2;

    
    /**
     * Column index 1 gets the combobox cell type in getCellItemViewType.
     */
    private static final int INDEX_COMBOBOX_COLUMN = 1;

    
    /**
     * View type ids must match across getCellItemViewType, onCreateCellViewHolder and
     * onBindCellViewHolder, or the bind cast fails.
     */
    private static final int CELL_TYPE_BUTTON = -1;

    
    /**
     * Combobox view type; must differ from CELL_TYPE_BUTTON and 0 so recycled holders are not
     * mixed.
     */
    private static final int CELL_TYPE_COMBOBOX = 2;

    private GridViewOutputMainReqReviewPOPModel mGridViewOutputMainReqReviewPOPModel = new GridViewOutputMainReqReviewPOPModel();

    public GridViewOutputMainReqReviewPOPAdapter(Context context) {
    }

    /**
     * Builds a holder for the view type from getCellItemViewType; any unknown type falls through
     * to a plain cell.
     */
    @Override public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout;

        // Get LayoutInflater object.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Check item type
        switch (viewType) {

            case CELL_TYPE_BUTTON:

                // Get cell xml layout
                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);

                // Create a Button ViewHolder
                return new ButtonViewHolder(layout);
            case CELL_TYPE_COMBOBOX:

                // Get cell xml layout
                layout = inflater.inflate(R.layout.gridview_cell_combobox, parent, false);

                // Create a cell ViewHolder
                return new ComboboxViewHolder(layout);
            // Unknown view types share the plain cell branch, which keeps the bind switch and its
            // cast in step.
            default:
            case 0:

                // Get cell xml layout
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);

                // Create a cell ViewHolder
                return new CellViewHolder(layout);
        }
    }

    /**
     * Casts the holder to the class created for its view type; the cases must mirror
     * onCreateCellViewHolder exactly.
     */
    @Override public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int
            columnPosition, int rowPosition) {


        // Check item type
        switch (holder.getItemViewType()) {

            case CELL_TYPE_BUTTON:

                // Get the holder to fill it with cell data
                final ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;

                // Add cell data to holder
                buttonViewHolder.setCell(cellItemModel);

                break;
            case CELL_TYPE_COMBOBOX:

                // Get the holder to fill it with cell data
                final ComboboxViewHolder comboboxViewHolder = (ComboboxViewHolder) holder;

                // Add cell data to holder
                comboboxViewHolder.setCell(cellItemModel);

                break;
            default:
            case 0:

                // Get the holder to fill it with cell data
                final CellViewHolder cellViewHolder = (CellViewHolder) holder;

                // Add cell data to holder
                cellViewHolder.setCell(cellItemModel);

                break;

        }
    }

    @Override public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int
            viewType) {
        // Get LayoutInflater object.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate column header layout
        final View layout = inflater.inflate(R.layout.gridview_column_header, parent, false);

        // Create a Column Header ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());

    }

    @Override public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader
            columnHeaderItemModel, int position) {


        // Get the holder to fill it with header cell data
        final ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;

        // Add cell data to holder
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int
            viewType) {
        // Get LayoutInflater object.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Get row header xml layout
        final View layout = inflater.inflate(R.layout.gridview_row_header, parent, false);

        // Create a Row Header ViewHolder
        return new RowHeaderViewHolder(layout);
    }

    /**
     * Row header text is the row data read as a number plus one, so data "0" shows as "1";
     * non-numeric data throws NumberFormatException.
     */
    @Override public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader
            rowHeaderItemModel, int position) {


        // Get the holder to fill it with header cell data
        final RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;

        // Add cell data to holder
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f",
                Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1));
    }

    @Override public View onCreateCornerView(ViewGroup parent) {
        // Get LayoutInflater object.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate corner layout
        final View layout = inflater.inflate(R.layout.gridview_corner, parent, false);

        return layout;
    }

    @Override public int getColumnHeaderItemViewType(int position) {
        // The unique View Type (int) of your column header items (by default: 0). this could be
        // used as a part
        // TableView - GridView guidebook for cell view recycling according to the supported View
        // Type in case by
        // overriding the "getColumnHeaderItemViewType" method.
        return 0;
    }

    @Override public int getRowHeaderItemViewType(int position) {
        // The unique View Type (int) of your row header items (by default: 0). this could be used
        // as a part of
        // TableView - GridView guidebook for cell view recycling according to the supported View
        // Type in case by
        // overriding the "getRowHeaderItemViewType" method.
        return 0;
    }

    /**
     * Chooses the view type by column only, so every row in a column shares one holder class.
     */
    @Override public int getCellItemViewType(int columnPosition) {
        // The unique View Type (int) of your cell items. this could be used
        // as a part of TableView - GridView guidebook for cell view recycling according to the supported View
        // Type in case by overriding the "getCellItemViewType" method.
        switch (columnPosition) {

            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;

            // Column 1 becomes a combobox cell.
            case INDEX_COMBOBOX_COLUMN:
                return CELL_TYPE_COMBOBOX;

            default:
                return 0;
        }
    }

}
