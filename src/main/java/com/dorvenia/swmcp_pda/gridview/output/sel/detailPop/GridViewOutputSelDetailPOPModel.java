/*
 * Declares column header and cell list fields for the detail popup table; getColumnHeaderModelList
 * returns a new empty ArrayList on each call without reading either field.
 */
package com.dorvenia.swmcp_pda.gridview.output.sel.detailPop;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputSelDetailPOPModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> list = new ArrayList<>();
        return list;
    }
}
