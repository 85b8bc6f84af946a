package com.dorvenia.gridview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the taps on a grid: cells with their column and row, column headers with their column,
 * row headers with their row. Positions are adapter positions, so they are the indexes of the
 * adapter's items.
 */
public interface IGridViewListener {

    /**
     * Column and row count from 0. A tap anywhere on a cell reports both of its indexes.
     */
    void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row);

    void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row);

    void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row);

    void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column);

    void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column);

    void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column);

    /**
     * A row header reports only its row, and a column header reports only its column.
     */
    void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row);

    void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row);

    void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row);
}
