/*
 * getColumnHeaderModelList builds and returns a new, empty ArrayList on each call, so each caller
 * gets its own list to fill or change.
 */
package com.dorvenia.swmcp_pda.gridview.silsa.tab14;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewSilsaTab14Model {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;


    public List<ColumnHeader> getColumnHeaderModelList() {
       List<ColumnHeader> columnHeader = new ArrayList<>();

        return columnHeader;

    }

}
