/*
 * Declares a column header list and a matrix of cells stored as rows of lists, but
 * getColumnHeaderModelList reads neither field: each call builds and returns a new, empty
 * ArrayList.
 */
package com.dorvenia.swmcp_pda.gridview.output.main.barcode;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

public class GridViewOutputMainBarcodeModel {
    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;


    public List<ColumnHeader> getColumnHeaderModelList() {

        List<ColumnHeader> list = new ArrayList<>();
        return list;

    }

}
