/*
 * Holds the row header's text view, found once in the constructor so that binding code can set its
 * text without searching the view tree again.
 */
package com.dorvenia.swmcp_pda.gridview.holder;

import android.view.View;
import android.widget.TextView;

import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.swmcp_pda.R;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = (TextView) itemView.findViewById(R.id.row_header_textview);
    }
}
