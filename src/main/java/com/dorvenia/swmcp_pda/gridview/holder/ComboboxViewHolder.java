/*
 * Shows a grid cell whose data holds a key and a display text as a combobox label. setCell splits
 * the data, shows the display part, and keeps the key both as the view tag and in fields read by
 * the getters. The background is restored from the stored cell when the cell is deselected.
 */
package com.dorvenia.swmcp_pda.gridview.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

public class ComboboxViewHolder extends AbstractViewHolder {
    public final TextView cell_combobox;
    public final ImageView cell_combobox_image;
    private Cell mCell;
    private String mKeyValue;
    private String mDisplayValue;

    public ComboboxViewHolder(View itemView) {
        super(itemView);
        cell_combobox = (TextView) itemView.findViewById(R.id.cell_combobox);
        cell_combobox_image = (ImageView) itemView.findViewById(R.id.cell_combobox_image);
    }

    public void setCell(Cell cell) {
        mCell = cell;
        // Data is "key|display"
        final String[] value = cell.getData().toString().split("\\|");
        cell_combobox.setText(value[1]);
        // The key is kept on the view tag so code that holds only the view can recover it.
        cell_combobox.setTag(value[0]);
        mKeyValue = value[0];
        mDisplayValue = value[1];
    }

    @Override
    public void setSelected(SelectionState newSelectionState) {
        super.setSelected(newSelectionState);

        if (newSelectionState != SelectionState.SELECTED) {
            setBackgroundColor(mCell.getBackgroundColor());
        }
    }

    /**
     * Null until setCell has run on this holder.
     */
    public String getKeyValue() {
        return mKeyValue;
    }

    public String getDisplayValue() {
        return mDisplayValue;
    }
}
