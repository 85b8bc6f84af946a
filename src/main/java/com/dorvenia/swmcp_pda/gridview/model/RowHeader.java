/*
 * Row header model: a Cell subtype built from an id and data.
 */
package com.dorvenia.swmcp_pda.gridview.model;

public class RowHeader extends Cell {

    public RowHeader(String id, String data) {
        super(id, data);
    }

}
