/*
 * Declares column-header and cell list fields that its one method never touches.
 * getColumnHeaderModelList builds and returns a new, empty ArrayList on every call.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop.detail;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputMainBaljuPopDetailModel {

    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> columnHeaderList = new ArrayList<>();
        return columnHeaderList;
    }
}
