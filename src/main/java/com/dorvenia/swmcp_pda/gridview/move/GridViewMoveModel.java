/*
 * Declares fields for column headers and a row-by-column cell grid; getColumnHeaderModelList
 * builds and returns a new empty list on each call without touching either field.
 */
package com.dorvenia.swmcp_pda.gridview.move;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for gridview.
 * <p>
 * - columnHeaderList
 */
public class GridViewMoveModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {

        // create an empty column list
        List<ColumnHeader> list = new ArrayList<>();

        return list;
    }

}
