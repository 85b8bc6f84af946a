/*
 * Shows a grid cell's data as button text, with two marker values handled specially. One marker
 * turns the slot into an empty, transparent, disabled button; the other shows a detail label.
 * setCell stores the cell, and setSelected later reads it, so setCell must run before any
 * deselection.
 */
package com.dorvenia.swmcp_pda.gridview.holder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

public class ButtonViewHolder extends AbstractViewHolder {
    public final Button cell_button;
    Context mContext;
    private Cell mCell;
    private final Drawable mDefaultBackground;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        cell_button = (Button) itemView.findViewById(R.id.cell_button);
        mContext = itemView.getContext();
        // Captured once so that every later bind can restore the original background on a recycled
        // holder.
        mDefaultBackground = cell_button.getBackground();
    }

    public void setCell(Cell cell) {
        mCell = cell;
        cell_button.setText(cell.getData() + "");
        // Enabled state and background are reset before the marker checks because a recycled
        // holder may still carry the hidden look of an earlier marker cell.
        cell_button.setEnabled(true);
        cell_button.setBackground(mDefaultBackground);

        // The text equals the data's string form, so these checks compare the raw cell value
        // against the marker strings.
        if(cell_button.getText().toString().equals("OUTPUT_SEL_DETAIL_POP_BTN_X")){
            cell_button.setText("");
            cell_button.setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.Transparent)));
            cell_button.setEnabled(false);
        }
        else if(cell_button.getText().toString().equals("OUTPUT_SEL_DETAIL_POP_BTN_O")){
            cell_button.setText("상세");
        }
    }

    @Override
    public void setSelected(SelectionState newSelectionState) {
        super.setSelected(newSelectionState);

        // When the cell is not selected, the background comes back to the colour stored on the
        // cell.
        if (newSelectionState != SelectionState.SELECTED) {
            setBackgroundColor(mCell.getBackgroundColor());
        }
    }
}
