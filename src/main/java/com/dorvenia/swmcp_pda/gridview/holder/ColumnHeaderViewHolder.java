package com.dorvenia.swmcp_pda.gridview.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

/**
 * Column header showing the header text, and an arrow while the grid is sorted by its column.
 */
public class ColumnHeaderViewHolder extends AbstractViewHolder {
    private final TextView column_header_textview;
    private final ImageButton column_header_sortButton;
    private final UbiGridView mUbiGridView;

    public ColumnHeaderViewHolder(View itemView, UbiGridView ubiGridView) {
        super(itemView);
        column_header_textview = (TextView) itemView.findViewById(R.id.column_header_textView);
        column_header_sortButton = (ImageButton) itemView.findViewById(R.id.column_header_sortButton);
        mUbiGridView = ubiGridView;
    }

    public void setColumnHeader(ColumnHeader columnHeader) {
        // String.valueOf turns null data into "null" instead of throwing.
        column_header_textview.setText(String.valueOf(columnHeader.getData()));

        // The column is known only while the holder is bound in the grid; otherwise it reads as
        // unsorted.
        final SortState sortState = mUbiGridView.getSortingStatus(getBindingAdapterPosition());
        if (sortState == SortState.UNSORTED) {
            // GONE rather than INVISIBLE gives the arrow's space back to the text.
            column_header_sortButton.setVisibility(View.GONE);
        } else {
            // Holders are reused for other columns, so both branches set the visibility. Otherwise
            // a reused holder could keep the previous column's arrow.
            column_header_sortButton.setImageResource(sortState == SortState.ASCENDING
                    ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
            column_header_sortButton.setVisibility(View.VISIBLE);
        }
    }
}
