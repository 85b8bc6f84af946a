/*
 * Declares column header and cell list fields for the main table; getColumnHeaderModelList builds
 * a new empty ArrayList on each call and reads neither field.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.main;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputSelModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> list = new ArrayList<>();
        return list;
    }
}
