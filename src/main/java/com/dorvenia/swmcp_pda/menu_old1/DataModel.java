/*
 * All four fields are static, so every caller shares one set.
 */
package com.dorvenia.swmcp_pda.menu_old1;

public class DataModel {
    public static String IDX;
    public static String Memo;
    public static String WRITEDATETIME;
    public static Boolean PROCESS_OK;
}
