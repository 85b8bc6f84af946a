/*
 * Supplies holders for the pop package's table grid: plain text, checkbox and button cells, column
 * and row headers, and the corner view. getCellItemViewType maps a column index to a view type.
 * onCreateCellViewHolder inflates the layout for that type, and onBindCellViewHolder casts the
 * holder back by its stored type before binding the Cell, so the three must agree. Row headers
 * show their data plus one, and every header uses a single view type.
 */
package com.dorvenia.swmcp_pda.gridview.pop;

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

public class GridViewPopAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    //region ::[ Constants ]==========================================================================
    private static final String LOG_TAG = "GridViewPopAdapter";

    /**
     * Only a column index equal to this value gets the checkbox view type in getCellItemViewType.
     */
    private static final int INDEX_CHECKBOX_COLUMN = -1;
    /**
     * The checkbox and button types, 1 and 2, differ from 0, the plain cell type, so each switch
     * can tell the three cell kinds apart.
     */
    private static final int CELL_TYPE_CHECKBOX = 1;

    /**
     * Column index that getCellItemViewType matches for the button view type.
     */
    private static final int INDEX_BUTTON_COLUMN = -2;
    private static final int CELL_TYPE_BUTTON = 2;
    //endregion Constants=============================================================================

    //region ::[ Variables ]==========================================================================
    private GridViewPopModel mGridViewPopModel;
    //endregion Variables=============================================================================

    //region ::[ Constructors ]=======================================================================
    public GridViewPopAdapter(final Context pContext) {
        // Only the model is created here; the Context parameter is not stored, and inflation later
        // takes its context from each parent ViewGroup.
        this.mGridViewPopModel = new GridViewPopModel();
    }
    //endregion Constructors==========================================================================

    //region ::[ Cell View Holder ]===================================================================
    @Override
    public AbstractViewHolder onCreateCellViewHolder(final ViewGroup pViewGroup, final int pViewType) {
        final LayoutInflater inflater = LayoutInflater.from(pViewGroup.getContext());

        final View layout;

        // Example: view type 2 inflates gridview_cell_button and returns a ButtonViewHolder, while
        // 0 or any unknown type gives a CellViewHolder.
        switch (pViewType) {
            case CELL_TYPE_CHECKBOX:
                // Inflated with attachToRoot false; RecyclerView adds the view to its parent
                // itself.
                layout = inflater.inflate(R.layout.gridview_cell_checkbox, pViewGroup, false);
                return new CheckboxViewHolder(layout);
            case CELL_TYPE_BUTTON:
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
        // getItemViewType is the type this holder was created with, so each cast matches the class
        // returned for that case in onCreateCellViewHolder; a mismatch would throw
        // ClassCastException.
        switch (pHolder.getItemViewType()) {
            case CELL_TYPE_CHECKBOX:
                ((CheckboxViewHolder) pHolder).setCell(pCell);
                break;
            case CELL_TYPE_BUTTON:
                ((ButtonViewHolder) pHolder).setCell(pCell);
                break;
            default:
                ((CellViewHolder) pHolder).setCell(pCell);
                break;
        }
    }
    //endregion Cell View Holder======================================================================

    //region ::[ Column Header View Holder ]==========================================================
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(
            final ViewGroup pViewGroup,
            final int pViewType
    ) {
        final View layout = LayoutInflater.from(pViewGroup.getContext())
                .inflate(R.layout.gridview_column_header, pViewGroup, false);
        // Only the column header holder also receives the table view from the base adapter.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(
            final AbstractViewHolder pHolder,
            final ColumnHeader pColumnHeader,
            final int pXPosition
    ) {
        ((ColumnHeaderViewHolder) pHolder).setColumnHeader(pColumnHeader);
    }
    //endregion Column Header View Holder=============================================================

    //region ::[ Row Header View Holder ]=============================================================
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
     * The lint warning about String.format using the default locale is silenced.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindRowHeaderViewHolder(
            final AbstractViewHolder pHolder,
            final RowHeader pRowHeader,
            final int pYPosition) {
        final RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) pHolder;
        // The data's text is parsed as a double and incremented, and "%.0f" prints it with no
        // decimals, rounding half up: "2" gives "3", and "1.6" gives 2.6, which prints "3".
        // Non-numeric text makes parseDouble throw NumberFormatException.
        final String sRow = String.format("%.0f", (Double.parseDouble(pRowHeader.getData().toString()) + 1));
        rowHeaderViewHolder.row_header_textview.setText(sRow);
    }
    //endregion Row Header View Holder================================================================

    //region ::[ Corner View Holder ]=================================================================
    @Override
    public View onCreateCornerView(final ViewGroup pViewGroup) {
        // The corner view is inflated without attaching it and returned for the grid to place.
        return LayoutInflater.from(pViewGroup.getContext())
                .inflate(R.layout.gridview_corner, pViewGroup, false);
    }
    //endregion Corner View Holder====================================================================

    //region ::[ View Type ]==========================================================================
    @Override
    public int getCellItemViewType(final int pXPosition) {
        // Any column other than the two matched indexes returns 0, the plain cell type.
        if (pXPosition == INDEX_CHECKBOX_COLUMN) {
            return CELL_TYPE_CHECKBOX;
        } else if (pXPosition == INDEX_BUTTON_COLUMN) {
            return CELL_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    /**
     * One view type for every column header.
     */
    @Override
    public int getColumnHeaderItemViewType(final int pXPosition) {
        return 0;
    }

    /**
     * One view type for every row header.
     */
    @Override
    public int getRowHeaderItemViewType(final int pYPosition) {
        return 0;
    }
    //endregion View Type=============================================================================
}
