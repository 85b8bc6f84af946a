/*
 * Holds column header and cell lists for the third tab. Each call to getColumnHeaderModelList
 * creates a new empty ArrayList, so no two callers share a list and filling one leaves the model's
 * fields unchanged.
 */
package com.dorvenia.swmcp_pda.gridview.input.tab3;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewInputTab3Model {

    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public GridViewInputTab3Model() {

    }

    public List<ColumnHeader> getColumnHeaderModelList() {
        List<ColumnHeader> mListReturn = new ArrayList<ColumnHeader>();
        return mListReturn;
    }
}
