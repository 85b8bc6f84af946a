/*
 * Shows a grid cell's boolean data as a checkbox state. When the cell is deselected, it restores
 * the background colour from the cell kept by setCell.
 */
package com.dorvenia.swmcp_pda.gridview.holder;

import android.view.View;
import android.widget.CheckBox;

import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

public class CheckboxViewHolder extends AbstractViewHolder {
    public final CheckBox cell_checkbox;
    private Cell mCell;

    public CheckboxViewHolder(View itemView) {
        super(itemView);
        cell_checkbox = (CheckBox) itemView.findViewById(R.id.cell_checkbox);
    }

    public void setCell(Cell cell) {
        mCell = cell;
        // The cast unboxes the data, so it must be a Boolean; null data throws
        // NullPointerException and any other type throws ClassCastException.
        boolean checked = (boolean) cell.getData();
        cell_checkbox.setChecked(checked);
    }

    @Override
    public void setSelected(SelectionState newSelectionState) {
        super.setSelected(newSelectionState);

        if (newSelectionState != SelectionState.SELECTED) {
            setBackgroundColor(mCell.getBackgroundColor());
        }
    }
}
