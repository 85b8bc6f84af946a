package com.dorvenia.gridview.sort;

/**
 * A cell model the grid can sort by: a column is sorted by the data of its cells.
 */
public interface ISortableModel {

    /**
     * This is the value compared when its column is sorted. Cell returns its shown data here.
     */
    Object getData();
}
