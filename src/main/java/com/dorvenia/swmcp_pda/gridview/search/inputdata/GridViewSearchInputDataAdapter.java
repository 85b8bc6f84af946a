/*
 * Supplies the views for a table grid of ColumnHeader, RowHeader and Cell items.
 * getCellItemViewType picks a type per column, onCreateCellViewHolder inflates the layout and
 * holder for that type, and onBindCellViewHolder casts the holder by its view type and fills it
 * with a Cell. The checkbox and button layouts are tied to column indices -1 and -2, so any column
 * position of 0 or above gets type 0 and a plain text cell. Headers and the corner each use a
 * single layout, and row headers show their data plus one.
 */
package com.dorvenia.swmcp_pda.gridview.search.inputdata;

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

public class GridViewSearchInputDataAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    private static final String LOG_TAG = GridViewSearchInputDataAdapter.class.getSimpleName();

    private GridViewSearchInputDataModel GridViewSearchInputDataModel = new GridViewSearchInputDataModel();
    public GridViewSearchInputDataAdapter(Context c) {

    }

    /**
     * Each index maps to its type in getCellItemViewType and both cell switches dispatch on the
     * type, so the types -1 and -5 must stay distinct from each other and from 0, the plain-cell
     * type.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    private static final int CELL_TYPE_CHECKBOX = -1;
    private static final int INDEX_BUTTON_COLUMN = -2;
    private static final int CELL_TYPE_BUTTON = -5;

    /**
     * Inflates detached because the RecyclerView attaches the view itself, while parent still
     * supplies layout params; for example, type 0 inflates gridview_cell into a CellViewHolder.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout;
        LayoutInflater vi = LayoutInflater.from(parent.getContext());;
        AbstractViewHolder holder;
        switch (viewType) {
            case CELL_TYPE_BUTTON:
                layout = vi.inflate(R.layout.gridview_cell_button, parent, false);
                holder = new ButtonViewHolder(layout);
                break;
            case CELL_TYPE_CHECKBOX:
                layout = vi.inflate(R.layout.gridview_cell_checkbox, parent, false);
                holder = new CheckboxViewHolder(layout);
                break;
            default: // CellViewHolder (default)
                layout = vi.inflate(R.layout.gridview_cell, parent, false);
                holder = new CellViewHolder(layout);
                break;
        }
        return holder;
    }

    /**
     * getItemViewType returns the type the holder was created with, so each cast matches
     * onCreateCellViewHolder; a type added to one switch but not the other would fail here with
     * ClassCastException.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int rowPosition) {
        switch (holder.getItemViewType()){
            case CELL_TYPE_CHECKBOX:
                ((CheckboxViewHolder) holder).setCell(cellItemModel);
                break;
            case CELL_TYPE_BUTTON:
                ((ButtonViewHolder) holder).setCell(cellItemModel);
                break;
            default: // CellViewHolder (default)
                ((CellViewHolder) holder).setCell(cellItemModel);
                break;
        }
    }

    /**
     * The result depends on the column alone: -1 gives -1, -2 gives -5, and every other value,
     * such as column 0 or 3, gives 0.
     */
    @Override
    public int getCellItemViewType(int columnPosition) {
        switch (columnPosition){
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
            default:
                return 0;
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_column_header,
                parent, false);
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeaderItemModel, int position) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_row_header,
                parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int position) {
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // Data "0" shows "1" and "9" shows "10": the text is parsed as a double, one is added and
        // %.0f drops the decimals; non-numeric data throws NumberFormatException.
        rowHeaderViewHolder.row_header_textview.setText(String.format("%.0f",
                Double.parseDouble(rowHeaderItemModel.getData().toString()) + 1d));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_corner,
                parent, false);
        return layout;
    }

    /**
     * Both header kinds report type 0, so each has one holder class, which the unchecked casts in
     * the header bind methods depend on.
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
