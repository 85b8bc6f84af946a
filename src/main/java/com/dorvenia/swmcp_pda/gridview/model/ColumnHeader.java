/*
 * Column header model: a Cell subtype built from an id and data.
 */
package com.dorvenia.swmcp_pda.gridview.model;

public class ColumnHeader extends Cell {

    public ColumnHeader(String id, String data) {
        super(id, data);
    }

}
