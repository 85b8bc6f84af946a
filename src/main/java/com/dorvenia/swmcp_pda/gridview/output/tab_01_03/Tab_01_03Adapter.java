/*
 * Supplies the table grid with holders for cells, column headers, row headers and the corner,
 * choosing the cell layout by column. getCellItemViewType turns a column index into a view type.
 * onCreateCellViewHolder inflates the layout for that type, and onBindCellViewHolder casts the
 * recycled holder back by the same type before handing it the Cell, so the three switches must
 * stay in step. Columns 2, 3 and 4 get button cells and the other columns get plain text cells.
 * Row headers show a one-based row number.
 */
package com.dorvenia.swmcp_pda.gridview.output.tab_01_03;

import android.annotation.SuppressLint;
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

public class Tab_01_03Adapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    //region ::[ Constants ]==========================================================================
    private static final String LOG_TAG = "Tab_01_03Adapter";

    /**
     * Column index that getCellItemViewType maps to the checkbox view type; each INDEX_ constant
     * below is paired the same way with the CELL_TYPE_ constant after it.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    /**
     * View type values must differ from each other and from 0, the plain cell type, or the create
     * and bind switches would pick the wrong layout or the wrong cast.
     */
    private static final int CELL_TYPE_CHECKBOX = -2;

    private static final int INDEX_BUTTON_COLUMN1 = 2;
    /**
     * Each button column has its own view type even though all three inflate the same layout, so
     * RecyclerView keeps their holders in separate recycling pools and reuses a holder only within
     * the column type it was made for.
     */
    private static final int CELL_TYPE_BUTTON1 = 3;

    private static final int INDEX_BUTTON_COLUMN2 = 3;
    private static final int CELL_TYPE_BUTTON2 = 4;

    private static final int INDEX_BUTTON_COLUMN3 = 4;
    private static final int CELL_TYPE_BUTTON3 = 5;
    //endregion Constants=============================================================================

    //region ::[ Variables ]==========================================================================
    private Tab_01_03Model mTab0103Model;
    //endregion Variables=============================================================================

    //region ::[ Constructors ]=======================================================================
    public Tab_01_03Adapter(final Context pContext) {
        this.mTab0103Model = new Tab_01_03Model();
    }
    //endregion Constructors==========================================================================

    //region ::[ Cell ]===============================================================================
    @Override
    public AbstractViewHolder onCreateCellViewHolder(final ViewGroup pViewGroup, final int pViewType) {
        // The context comes from the parent ViewGroup, not from the constructor argument, which is
        // not stored.
        final LayoutInflater inflater = LayoutInflater.from(pViewGroup.getContext());

        final View layout;

        // Example: column 3 reports view type 4 (CELL_TYPE_BUTTON2), which falls through with
        // types 3 and 5 to the button layout; 0 or any type not listed gets the plain cell layout.
        switch (pViewType) {
            case CELL_TYPE_CHECKBOX:
                // attachToRoot is false because RecyclerView attaches the returned view itself;
                // the parent is passed only so the layout parameters are resolved against it.
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, pViewGroup, false);
                return new CheckboxViewHolder(layout);
            case CELL_TYPE_BUTTON1:
            case CELL_TYPE_BUTTON2:
            case CELL_TYPE_BUTTON3:
                layout = inflater.inflate(R.layout.gridview_cell_button, pViewGroup, false);
                return new ButtonViewHolder(layout);
            default:
                layout = inflater.inflate(R.layout.gridview_cell, pViewGroup, false);
                return new CellViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(
            final AbstractViewHolder pHolder,
            final Cell pCell,
            final int pXPosition,
            final int pYPosition
    ) {
        // getItemViewType returns the type this holder was created with, so each cast below
        // matches the holder class built for the same case in onCreateCellViewHolder.
        switch (pHolder.getItemViewType()) {
            case CELL_TYPE_CHECKBOX:
                ((CheckboxViewHolder) pHolder).setCell(pCell);
                break;
            case CELL_TYPE_BUTTON1:
            case CELL_TYPE_BUTTON2:
            case CELL_TYPE_BUTTON3:
                ((ButtonViewHolder) pHolder).setCell(pCell);
                break;
            default:
                ((CellViewHolder) pHolder).setCellBase(pCell);
                break;
        }
    }
    //endregion Cell==================================================================================

    //region ::[ Column header ]======================================================================
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(
            final ViewGroup pViewGroup,
            final int pViewType
    ) {
        final View layout = LayoutInflater.from(pViewGroup.getContext())
                .inflate(R.layout.gridview_column_header, pViewGroup, false);
        // Unlike the cell and row header holders, the column header holder is also given the table
        // view returned by the base adapter.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(
            final AbstractViewHolder pHolder,
            final ColumnHeader columnHeader,
            final int xPosition
    ) {
        ((ColumnHeaderViewHolder) pHolder).setColumnHeader(columnHeader);
    }
    //endregion Column header==========================================================================

    //region ::[ Row header ]=========================================================================
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(
            final ViewGroup pViewGroup,
            final int pViewType
    ) {
        final View layout = LayoutInflater.from(pViewGroup.getContext())
                .inflate(R.layout.gridview_row_header, pViewGroup, false);
        return new RowHeaderViewHolder(layout);
    }

    /**
     * String.format below uses the default locale, so the digits follow that locale; the lint
     * warning about this is silenced.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindRowHeaderViewHolder(
            final AbstractViewHolder pHolder,
            final RowHeader pRowHeader,
            final int pYPosition) {
        final RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) pHolder;
        // The header data is read through toString, parsed as a double and shifted by one, so a
        // zero-based index shows as one-based: data 0 gives 1.0, which "%.0f" prints as "1", and
        // data 9 prints "10". Text that is not a number makes parseDouble throw
        // NumberFormatException.
        final String sRow = String.format("%.0f", (Double.parseDouble(pRowHeader.getData().toString()) + 1));
        rowHeaderViewHolder.row_header_textview.setText(sRow);
    }
    //endregion Row header============================================================================

    //region ::[ Corner view ]========================================================================
    @Override
    public View onCreateCornerView(final ViewGroup pViewGroup) {
        // Inflated unattached, like the holders, and returned for the grid to place.
        return LayoutInflater.from(pViewGroup.getContext())
                .inflate(R.layout.gridview_corner, pViewGroup, false);
    }
    //endregion Corner view===========================================================================

    //region ::[ View type ]==========================================================================
    @Override
    public int getCellItemViewType(final int pXPosition) {
        // Only exact index matches get special types; every other column, including any beyond 4,
        // falls through to 0.
        if (pXPosition == INDEX_CHECKBOX_COLUMN) {
            return CELL_TYPE_CHECKBOX;
        } else if (pXPosition == INDEX_BUTTON_COLUMN1) {
            return CELL_TYPE_BUTTON1;
        } else if (pXPosition == INDEX_BUTTON_COLUMN2) {
            return CELL_TYPE_BUTTON2;
        } else if (pXPosition == INDEX_BUTTON_COLUMN3) {
            return CELL_TYPE_BUTTON3;
        } else {
            return 0;
        }
    }

    /**
     * Every column header shares one view type, so one holder kind serves all columns.
     */
    @Override
    public int getColumnHeaderItemViewType(final int pXPosition) {
        return 0;
    }

    /**
     * Row headers likewise share a single view type.
     */
    @Override
    public int getRowHeaderItemViewType(final int pYPosition) {
        return 0;
    }
    //endregion View type=============================================================================

}
