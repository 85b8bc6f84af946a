/*
 * Defines string constants for a table-like row model: four names for column types (check box,
 * button, radio group and combo box) and thirty column keys made of "col" plus the column number.
 * The class is package-private, so only code in this package can use these names.
 */
package com.dorvenia.swmcp_pda.menu_old2;


/**
 * Contains some constants
 *
 */
class Constant {

    // type
    public static final String CHK_COLUMN = "checkbox";
    public static final String BTN_COLUMN = "button";
    public static final String RBG_COLUMN = "radiogroup";
    public static final String CBX_COLUMN = "combobox";

    // column keys
    public static final String COLUMN1 = "col1";
    /**
     * Each key is "col" followed by its number, so COLUMNn holds "coln"; from col5 on these match
     * the map keys read by the adapter in the other package, whose first four columns use First to
     * Fourth instead.
     */
    public static final String COLUMN2 = "col2";
    public static final String COLUMN3 = "col3";
    public static final String COLUMN4 = "col4";
    public static final String COLUMN5 = "col5";
    public static final String COLUMN6 = "col6";
    public static final String COLUMN7 = "col7";
    public static final String COLUMN8 = "col8";
    public static final String COLUMN9 = "col9";

    public static final String COLUMN10 = "col10";
    public static final String COLUMN11 = "col11";
    public static final String COLUMN12 = "col12";
    public static final String COLUMN13 = "col13";
    public static final String COLUMN14 = "col14";
    public static final String COLUMN15 = "col15";
    public static final String COLUMN16 = "col16";
    public static final String COLUMN17 = "col17";
    public static final String COLUMN18 = "col18";
    public static final String COLUMN19 = "col19";

    public static final String COLUMN20 = "col20";
    public static final String COLUMN21 = "col21";
    public static final String COLUMN22 = "col22";
    public static final String COLUMN23 = "col23";
    public static final String COLUMN24 = "col24";
    public static final String COLUMN25 = "col25";
    public static final String COLUMN26 = "col26";
    public static final String COLUMN27 = "col27";
    public static final String COLUMN28 = "col28";
    public static final String COLUMN29 = "col29";
    public static final String COLUMN30 = "col30";

};
