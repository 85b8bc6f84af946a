/*
 * Declares lists for cell rows and column headers, and getColumnHeaderModelList hands back a fresh
 * empty list each time it is called.
 */
package com.dorvenia.swmcp_pda.gridview.search.outputdata;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewSearchOutputDataModel {
    // Child Items List
    private List<List<Cell>> mCellList;

    // Group Items List
    private List<ColumnHeader> mColumnHeaderList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        return new ArrayList<>();
    }
}
