/*
 * Keeps column header and cell lists for this grid; getColumnHeaderModelList creates a new, empty
 * ArrayList each time it is called.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.req;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputMainReqModel {

    private List<ColumnHeader> mColumnHeaderList;

    private List<List<Cell>> mCellList;

    /**
     * The local variable shadows the field, so the caller receives the new list.
     */
    public List<ColumnHeader> getColumnHeaderModelList() {

        // Create Column Header List
        List<ColumnHeader> mColumnHeaderList = new ArrayList<>();

        return mColumnHeaderList;
    }

}
