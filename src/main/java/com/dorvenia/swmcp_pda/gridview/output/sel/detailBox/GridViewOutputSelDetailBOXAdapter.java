package com.dorvenia.swmcp_pda.gridview.output.sel.detailBox;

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
 * Table adapter for the detail box grid with button and plain text cells only.
 */
public class GridViewOutputSelDetailBOXAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = "GridViewOutputSelDetailBOXAdapter"; // Log Cat Tag
    
    /**
     * Button column index; column positions are never negative, so every cell here is a plain cell
     * unless this changes.
     */
    private static final int INDEX_BUTTON_COLUMN = -2;

    
    /**
     * Button view type id; must stay distinct from 0 and match in create, bind and
     * getCellItemViewType.
     */
    private static final int CELL_TYPE_BUTTON = -1;

    private GridViewOutputSelDetailBOXModel mGridViewOutputSelDetailBOXModel = new GridViewOutputSelDetailBOXModel();

    public GridViewOutputSelDetailBOXAdapter(Context context) {
    }

    /**
     * Creates a holder by view type; any type other than the button type gets a plain cell.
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
            default:
            case 0:

                // Get cell xml layout
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);

                // Create a cell ViewHolder
                return new CellViewHolder(layout);
        }
    }

    /**
     * Casts the holder by its view type; the cases must match onCreateCellViewHolder or the cast
     * throws.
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
     * Shows the row data as a number plus one, for example "4" becomes "5"; data that is not
     * numeric throws.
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
     * View type depends only on the column, so a column never mixes holder classes.
     */
    @Override public int getCellItemViewType(int columnPosition) {
        // The unique View Type (int) of your cell items. this could be used
        // as a part of TableView - GridView guidebook for cell view recycling according to the supported View
        // Type in case by overriding the "getCellItemViewType" method.
        switch (columnPosition) {

            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            default:
                return 0;
        }
    }

}
