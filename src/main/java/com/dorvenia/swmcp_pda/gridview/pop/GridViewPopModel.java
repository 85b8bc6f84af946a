/*
 * Declares fields for column headers and rows of cells, and exposes column headers through a
 * single getter.
 */
package com.dorvenia.swmcp_pda.gridview.pop;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewPopModel {

    //region ::[ Variables ]==========================================================================
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;
    //endregion Variables=============================================================================

    //region ::[ Getters ]============================================================================
    public List<ColumnHeader> getColumnHeaderModelList() {
        // Each call returns a new ArrayList of its own; the mColumnHeaderList field is not read or
        // changed.
        final List<ColumnHeader> list = new ArrayList<>();

        return list;
    }
    //endregion Getters===============================================================================
}
