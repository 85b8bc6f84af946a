/*
 * Shows a grid cell's data as text, centred or right-aligned by a flag in the cell id. setCell
 * also picks the cell's background colour from a row number at the start of the id; setCellBase
 * does the text and alignment without recolouring. Both store the cell, which setSelected reads to
 * restore background and text colours when the cell is deselected.
 */
package com.dorvenia.swmcp_pda.gridview.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

public class CellViewHolder extends AbstractViewHolder {
    private final TextView cell_textview;
    private final LinearLayout cell_container;
    Context mContext;
    private Cell mCell;

    public CellViewHolder(View itemView) {
        super(itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
        mContext = itemView.getContext();
    }

    public void setCell(Cell cell) {
        mCell = cell;

        cell_textview.setText(String.valueOf(cell.getData()));
        // Width is reset to wrap content on every bind and the view remeasured, so a recycled
        // holder does not keep a width sized for earlier data.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();

        // Alternate the background by the row number at the start of the id
        if (cell.getId() != null) {
            // For an id such as "4-2|RIGHT", the first part is "4", which is even, so the cell
            // colour is used; "3-..." gives the column header colour. The colour is stored on the
            // cell model, where setSelected reads it.
            String[] temp = cell.getId().split("-");
            if (CommonUtils.isNumeric(temp[0])) {
                // The row part is parsed as a double; a remainder of 0 marks an even row.
                if (((Double.valueOf(temp[0])) % 2) == 0) {
                    cell.setBackgroundColor(mContext.getResources().getColor(R.color.gridview_cell_background_color));
                }
                else {
                    cell.setBackgroundColor(mContext.getResources().getColor(R.color.gridview_column_header_background_color));
                }
            }
        }

        // "|RIGHT" anywhere in the id right-aligns the text; a null id always centres it.
        if(cell.getId() != null && cell.getId().indexOf("|RIGHT") > -1) {
            cell_textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        else {
            cell_textview.setGravity(Gravity.CENTER);
        }
    }

    public void setCellBase(Cell cell) {
        mCell = cell;

        cell_textview.setText(String.valueOf(cell.getData()));
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();

        // Unlike setCell, this has no null check, so the cell id must be non-null here.
        if(cell.getId().indexOf("|RIGHT") > -1) {
            cell_textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        else {
            cell_textview.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setSelected(SelectionState newSelectionState) {
        super.setSelected(newSelectionState);

        // Deselection restores both the background and the text colour from the stored cell.
        if (newSelectionState != SelectionState.SELECTED) {
            setBackgroundColor(mCell.getBackgroundColor());
            cell_textview.setTextColor(mCell.getTextColor());
        }
    }
}
