package com.dorvenia.swmcp_pda.gridview.output.sel.detailBox;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Column model holder for the detail box grid.
 */
public class GridViewOutputSelDetailBOXModel {

    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    /**
     * This is all about generating the model that provides your cell items as columns.
     *
     * @return the generated list
     */
    public List<ColumnHeader> getColumnHeaderModelList() {
        // A new empty list is returned on each call, so no columns are defined.
        List<ColumnHeader> list = new ArrayList<>();
        return list;
    }


}
