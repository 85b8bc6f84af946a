/*
 * Declares fields for column-header and cell lists, but getColumnHeaderModelList reads neither
 * one. Each call builds and returns a new, empty ArrayList.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputMainBaljuPOPModel {

    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> columnHeaderList = new ArrayList<>();
        return columnHeaderList;
    }
}
