/*
 * Declares column-header and cell list fields. getColumnHeaderModelList returns a newly built
 * empty ArrayList on every call, so callers get no headers and can modify it.
 */
package com.dorvenia.swmcp_pda.gridview.search.stock;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewSearchStockModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> list = new ArrayList<>();

        return list;
    }

}
