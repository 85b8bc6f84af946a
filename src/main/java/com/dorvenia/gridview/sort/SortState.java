package com.dorvenia.gridview.sort;

/**
 * Sorting state of one grid column.
 */
public enum SortState {
    /**
     * Rows keep the order they were given in.
     */
    UNSORTED,
    /**
     * ColumnHeaderViewHolder shows an up arrow for ASCENDING and a down arrow for DESCENDING.
     */
    ASCENDING,
    DESCENDING
}
