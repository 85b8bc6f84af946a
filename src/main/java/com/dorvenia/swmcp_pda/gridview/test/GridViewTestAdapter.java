/*
 * Binds a three-part grid (column headers, row headers and cells) to views. Each cell column
 * position is mapped to a view type number, and that number picks which of four holder classes and
 * layouts to inflate. At bind time, the holder is cast back to its class using that same type
 * number. The create and bind switches share the type constants, so a type added to only one of
 * them leaves the bind cast failing. Row headers show a one-based number, and the corner is a
 * plain inflated layout.
 */
package com.dorvenia.swmcp_pda.gridview.test;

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
import com.dorvenia.swmcp_pda.gridview.holder.ComboboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.RowHeaderViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;

public class GridViewTestAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = "GridViewTestAdapter";

    /**
     * Type numbers returned by getCellItemViewType and matched in both cell switches; 0 and any
     * other unmatched number mean the plain cell.
     */
    private static final int CELL_TYPE_CHECKBOX = 1;
    private static final int CELL_TYPE_BUTTON = 2;
    private static final int CELL_TYPE_COMBOBOX = 3;
    private static final int CELL_TYPE_RADIO_GROUP = 4;

    /**
     * Positions tested in getCellItemViewType.
     */
    private static final int INDEX_CHECKBOX_COLUMN = 0;
    private static final int INDEX_BUTTON_COLUMN = 1;
    private static final int INDEX_BUTTON_COLUMN2 = 2;
    private static final int INDEX_BUTTON_COLUMN3 = 3;
    private static final int INDEX_COMBOBOX_COLUMN = 7;
    private static final int INDEX_RADIO_GROUP_COLUMN = 8;

    private GridViewTestModel GridViewTestModel = new GridViewTestModel();

    public GridViewTestAdapter(Context p_oContext) {
        super();
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params but the view is not
     * added here; any unmatched type, including 0, gets the plain cell layout and holder.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CELL_TYPE_CHECKBOX:
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                return new CheckboxViewHolder(layout);
            case CELL_TYPE_BUTTON:
                layout = inflater.inflate(R.layout.gridview_cell_button, parent, false);
                return new ButtonViewHolder(layout);
            case CELL_TYPE_COMBOBOX:
                layout = inflater.inflate(R.layout.gridview_cell_combobox, parent, false);
                return new ComboboxViewHolder(layout);
            default:
                layout = inflater.inflate(R.layout.gridview_cell, parent, false);
                return new CellViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cell, int xPos, int yPos) {
        // The holder's own type decides the cast, which holds only because onCreateCellViewHolder
        // built that holder class for the same type number.
        int cellItemViewType = holder.getItemViewType();
        switch (cellItemViewType) {
            case CELL_TYPE_CHECKBOX:
                ((CheckboxViewHolder) holder).setCell(cell);
                break;
            case CELL_TYPE_BUTTON:
                ((ButtonViewHolder) holder).setCell(cell);
                break;
            case CELL_TYPE_COMBOBOX:
                ((ComboboxViewHolder) holder).setCell(cell);
                break;
            default:
                ((CellViewHolder) holder).setCell(cell);
                break;
        }
    }


    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header, parent, false );
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeader, int xPosition) {
        ((ColumnHeaderViewHolder) holder).setColumnHeader(columnHeader);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_row_header, parent, false );
        return new RowHeaderViewHolder(layout);
    }

    /**
     * Parses the header data's string form as a number, adds one and prints it with no decimals,
     * so data 0 shows "1" and "4.0" shows "5"; a non-numeric string makes parseDouble throw.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeader, int yPosition) {
        RowHeaderViewHolder rowHolder = (RowHeaderViewHolder) holder;
        rowHolder.row_header_textview.setText(String.format("%.0f", Double.parseDouble(rowHeader.getData().toString()) + 1));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_corner, parent, false);
        return layout;
    }

    /**
     * Positions 0 map to checkbox, 1 to 3 map to button and 7 maps to combobox; every other
     * position, 8 included, returns 0 and so gets the plain cell holder.
     */
    @Override
    public int getCellItemViewType(int position) {
        switch (position) {
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            case INDEX_BUTTON_COLUMN2:
                return CELL_TYPE_BUTTON;
            case INDEX_BUTTON_COLUMN3:
                return CELL_TYPE_BUTTON;
            case INDEX_COMBOBOX_COLUMN:
                return CELL_TYPE_COMBOBOX;
            default:
                return 0;
        }
    }


    /**
     * Both header kinds use a single type 0, so their create methods ignore the viewType argument.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }


}
