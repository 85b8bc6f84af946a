/*
 * Declares fields for a cell grid and a column header list, but nothing here assigns them; the
 * single method returns a new, empty header list on each call.
 */
package com.dorvenia.swmcp_pda.gridview.test;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewTestModel {

    private List<List<Cell>> mCellList;
    private List<ColumnHeader> mColumnHeaderList;

    public GridViewTestModel() {
    }

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> list = new ArrayList<>();

        return list;
    }
}
