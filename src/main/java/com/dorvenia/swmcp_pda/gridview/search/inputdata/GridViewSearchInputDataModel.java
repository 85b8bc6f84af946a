/*
 * Declares column-header and cell list fields for the input-data search grid;
 * getColumnHeaderModelList returns a new empty ArrayList on each call without reading or filling
 * those fields.
 */
package com.dorvenia.swmcp_pda.gridview.search.inputdata;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewSearchInputDataModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    public GridViewSearchInputDataModel() {

    }

    public List<ColumnHeader> getColumnHeaderModelList() {
        // Create List
        List<ColumnHeader> list = new ArrayList<>();
        return list;
    }

}
