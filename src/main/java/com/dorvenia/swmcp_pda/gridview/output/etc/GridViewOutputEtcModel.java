/*
 * Declares fields for column headers and a row-by-column cell grid; getColumnHeaderModelList
 * builds and returns a new empty list on each call without touching either field.
 */
package com.dorvenia.swmcp_pda.gridview.output.etc;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * <ul>
 *     <li> columnHeaderList
 * </ul>
 *
 */
public class GridViewOutputEtcModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        // create an empty column list
        List<ColumnHeader> list = new ArrayList<>();

        return list;
    }

}
