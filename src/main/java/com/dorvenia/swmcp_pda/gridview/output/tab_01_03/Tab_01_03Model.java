/*
 * Declares storage for column headers and rows of cells, and hands out column headers through one
 * getter.
 */
package com.dorvenia.swmcp_pda.gridview.output.tab_01_03;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class Tab_01_03Model {

    //region ::[ Variables ]==========================================================================
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;
    //endregion Variables=============================================================================

    //region ::[ Getters ]============================================================================
    public List<ColumnHeader> getColumnHeaderModelList() {
        // A new ArrayList is built on every call, so each caller gets a list of its own and the
        // mColumnHeaderList field is left untouched.
        final List<ColumnHeader> list = new ArrayList<>();

        return list;
    }
    //endregion Getters===============================================================================
}
