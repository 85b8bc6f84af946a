/*
 * Supplies the grid of the first input tab with its header, corner and cell views by inflating
 * layouts and binding Cell, ColumnHeader and RowHeader models to holders. The base
 * AbstractTableAdapter first asks getCellItemViewType for a column's type. It then passes that
 * type to onCreateCellViewHolder to pick a holder class, and onBindCellViewHolder reads the type
 * back from the holder to choose the matching cast. Because of this, all three switches must use
 * the same constants. Row headers show their data plus one, and every column header and row header
 * shares one view type.
 */
package com.dorvenia.swmcp_pda.gridview.input.tab1;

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

public class GridViewInputTab1Adapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = GridViewInputTab1Adapter.class.getSimpleName();
    private GridViewInputTab1Model GridViewInputTab1Model;

    /**
     * Column positions that get a special cell type in getCellItemViewType; every other position
     * falls to the plain cell type 0.
     */
    private static final int INDEX_CHECKBOX_COLUMN = 0;
    private static final int INDEX_BUTTON_COLUMN = -1;

    /**
     * Cell view type ids, kept distinct from each other and from the default 0 so a checkbox,
     * button or plain holder is only ever reused for cells of its own type.
     */
    private static final int CELL_TYPE_BUTTON = -2;
    private static final int CELL_TYPE_CHECKBOX = 1;

    /**
     * The context argument is not kept; every layout is inflated from the parent's context
     * instead.
     */
    public GridViewInputTab1Adapter(Context p_jContext) {
        super();
        this.GridViewInputTab1Model = new GridViewInputTab1Model();
    }

    /**
     * Picks the layout from the type given by getCellItemViewType: type 1 gives a checkbox holder,
     * -2 a button holder, and any other value, including 0, a plain CellViewHolder. The view is
     * inflated unattached because the RecyclerView adds it itself.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {

        View layout;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case CELL_TYPE_CHECKBOX:
                layout = layoutInflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
                return new CheckboxViewHolder(layout);

            case CELL_TYPE_BUTTON:
                layout = layoutInflater.inflate(R.layout.gridview_cell_button, parent, false);
                return new ButtonViewHolder(layout);

            default:
                layout = layoutInflater.inflate(R.layout.gridview_cell, parent, false);
                return new CellViewHolder(layout);
        }
    }

    /**
     * Switches on the type stored in the recycled holder, so each cast matches the class built in
     * onCreateCellViewHolder; for example, a holder made for column 0 carries type 1 and is bound
     * as a CheckboxViewHolder. The column and row positions are not used, so only the Cell model
     * decides what is shown.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItem, int p_nColumnPosition, int p_nRowPosition) {

        int viewType = holder.getItemViewType();
        switch (viewType) {
            case CELL_TYPE_CHECKBOX:
                CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
                checkboxViewHolder.setCell(cellItem);
                break;
                
            case CELL_TYPE_BUTTON:
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                buttonViewHolder.setCell(cellItem);
                break;

            default:
                CellViewHolder ViewHolder = (CellViewHolder) holder;
                ViewHolder.setCell(cellItem);
                break;
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup p_jParent, int p_nViewType) {

        // LayoutInflater provides method to create a View using the provided
        // column header layout
        final LayoutInflater jLayoutInflater = LayoutInflater.from(p_jParent.getContext());
        // Create a View using column header layout
        final View jLayout =  jLayoutInflater.inflate(R.layout.gridview_column_header, p_jParent,false);

        // Create a column header view holder by passing the created view
        return new ColumnHeaderViewHolder(jLayout, getTableView());
    }

    /**
     * The cast holds because onCreateColumnHeaderViewHolder only ever creates
     * ColumnHeaderViewHolder; any other holder class here would throw ClassCastException.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder p_jViewHolder, ColumnHeader p_jColumnHeaderItemModel, int p_nColumnPosition) {

        ((ColumnHeaderViewHolder)p_jViewHolder).setColumnHeader(p_jColumnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup p_jParent, int p_nViewType) {
        // LayoutInflater provides method to create a View using the provided
        // row header layout
        final LayoutInflater jLayoutInflater = LayoutInflater.from(p_jParent.getContext());
        // Create a View using row header layout
        final View jLayout =  jLayoutInflater.inflate(R.layout.gridview_row_header, p_jParent,false);

        // Create a row header view holder by passing the created view
        return new RowHeaderViewHolder(jLayout);
    }

    /**
     * Turns the row data into a one-based label: the data's string form is parsed as a double, one
     * is added and %.0f prints it with no decimals, so data 0 shows "1" and data 4 shows "5". Data
     * whose text is not a number makes Double.parseDouble throw NumberFormatException while
     * binding.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder p_jViewHolder, RowHeader p_jRowHeaderItemModel, int p_nRowPosition) {
        // Get the holder to update row value text
        RowHeaderViewHolder jRowViewHolder = (RowHeaderViewHolder) p_jViewHolder;
        // %.0f rounds instead of cutting off the fraction, so data 2.6 becomes 3.6 and is shown as
        // "4".
        double doNum=1;
        
        // Set text value
        jRowViewHolder.row_header_textview.setText(String.format("%.0f",(Double.parseDouble(((p_jRowHeaderItemModel.getData()).toString()))+doNum)));   
    }

    /**
     * Returns a fresh unattached corner view on each call, inflated from the parent's context like
     * the other layouts.
     */
    @Override
    public View onCreateCornerView(ViewGroup p_jParent) {
        // LayoutInflater provides method to create a View using the provided
        // corner layout
        final LayoutInflater jLayoutInflater = LayoutInflater.from(p_jParent.getContext());
        // Create a View using corner layout
        return jLayoutInflater.inflate(R.layout.gridview_corner, p_jParent,false);
    }

    /**
     * Always 0, so a single header layout and holder class serve every column.
     */
    @Override
    public int getColumnHeaderItemViewType(int p_nColumnPosition) {
        return 0;
    }

    /**
     * Always 0, so every row uses the same row header holder.
     */
    @Override
    public int getRowHeaderItemViewType(int p_nRowPosition) {
        return 0;
    }

    /**
     * The type depends on the column only, so every row of a column gets the same cell layout:
     * position 0 gives type 1 (checkbox), position -1 gives type -2 (button), and any other
     * position gives 0.
     */
    @Override
    public int getCellItemViewType(int p_nColumnPosition) {
        switch (p_nColumnPosition) {
            case INDEX_BUTTON_COLUMN:
                return CELL_TYPE_BUTTON;
                
            case INDEX_CHECKBOX_COLUMN:
                return CELL_TYPE_CHECKBOX;

            default:
                return 0;
        }
    }
}
