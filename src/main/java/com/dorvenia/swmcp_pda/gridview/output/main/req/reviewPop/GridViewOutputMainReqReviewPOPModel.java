package com.dorvenia.swmcp_pda.gridview.output.main.req.reviewPop;

import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Column model holder for the review popup grid.
 */
public class GridViewOutputMainReqReviewPOPModel {

    private List<ColumnHeader> mColumnHeaderList;
    private List<List<Cell>> mCellList;

    /**
     * This is all about generating the model that provides your cell items as columns.
     *
     * @return the generated list
     */
    public List<ColumnHeader> getColumnHeaderModelList() {
        // Returns a new empty list on every call, so there are no columns.
        List<ColumnHeader> list = new ArrayList<>();
        return list;
    }


}
