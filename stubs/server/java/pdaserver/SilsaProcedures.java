// Stand-in for the app's backend, which can't be had: the stock-count (실사) procedures of Silsa01Activity in Java.
package pdaserver;

import static pdaserver.OldSqlEndpoints.param;
import static pdaserver.OldSqlEndpoints.text;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PR_MATE_YS_SILSA_01_UE_SCANNING and PR_MATE_YS_SILSA_01_UE_LOC_CODE, computing over the same tables what the
 * screen's dead direct-SQL twins (ue_scanning, ue_loc_code) compute, and answering the keys the screen reads.
 */
final class SilsaProcedures {
    /** Tab 3's stored count of a barcode in a month, with where it was counted (%1$s) and the table it is in (%2$s). */
    private static final String STORED = "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(B.ITEM_NM, ' ') AS ITEM_NM, NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC, NVL(A.%1$s, ' ') AS %1$s,"
            + " NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.HIST_QTY, 0) AS HIST_QTY,"
            + " NVL(A.SILSA_QTY, 0) AS SILSA_QTY, NVL(A.CHA_QTY, 0) AS CHA_QTY,"
            + " NVL(TO_CHAR(A.ENTER_DT, 'YYYYMMDD'), ' ') AS ENTER_DT, NVL(A.YYMM, ' ') AS YYMM"
            + " FROM %2$s A, RTI_ITEM_MASTER B WHERE A.ITEM_CD = B.ITEM_CD AND A.YYMM = ? AND A.BAR_CODE = ?";

    private SilsaProcedures() {
    }

    static void register() {
        OldSqlEndpoints.procedure("PR_MATE_YS_SILSA_01_UE_SCANNING", SilsaProcedures::scanning);
        OldSqlEndpoints.procedure("PR_MATE_YS_SILSA_01_UE_LOC_CODE", SilsaProcedures::locCode);
    }

    /** [barcode, yyyymm, menu_gb (place division), out_depot (place), tab]: tab 10 a count, 30/31 a stored count, 41 a line count. */
    private static List<List<Map<String, Object>>> scanning(Connection db, List<String> p) throws Exception {
        String bar = param(p, 0), yymm = param(p, 1), placeDiv = param(p, 2), place = param(p, 3);
        switch (param(p, 4)) {
            case "10":
                return cursor(count(db, bar, yymm));
            case "30":
                return cursor(stored(db, String.format(STORED, "LOC_CODE", "BMM_BAR_SILSA"), yymm, bar));
            case "31":
                return cursor(stored(db, String.format(STORED, "OUT_PLACE", "BMM_BAR_SILSA2")
                        + " AND A.OUT_PLACE_DIV = ? AND A.OUT_PLACE = ?", yymm, bar, placeDiv, place));
            case "41":
                return cursor(lineCount(db, bar, yymm, placeDiv, place));
            default:
                return cursor(new ArrayList<>());
        }
    }

    /** Tab 1: a received barcode with its book quantity and its count, the month's stored count if there is one. */
    private static List<Map<String, Object>> count(Connection db, String bar, String yymm) throws Exception {
        List<Map<String, Object>> found = OldSqlEndpoints.query(db, "SELECT NVL(BAR_CODE, ' ') AS BAR_CODE,"
                + " NVL(ITEM_CD, ' ') AS ITEM_CD, NVL(GY_GUBUN, ' ') AS GY_GUBUN, NVL(SPM_GB, ' ') AS SPM_GB,"
                + " NVL(PRESENT_QTY, 0) AS PRESENT_QTY, NVL(STATE, ' ') AS STATE, NVL(USE_GB, ' ') AS USE_GB"
                + " FROM BMM_BAR_MASTER WHERE BAR_CODE = ?", bar);
        if (found.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        }
        Map<String, Object> master = found.get(0);
        if (!"2".equals(text(master, "STATE"))) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_BACK");
        }
        List<Map<String, Object>> counted = OldSqlEndpoints.query(db, "SELECT NVL(HIST_QTY, 0) AS HIST_QTY,"
                + " NVL(SILSA_QTY, 0) AS SILSA_QTY FROM BMM_BAR_SILSA WHERE YYMM = ? AND BAR_CODE = ?", yymm, bar);
        Map<String, Object> row = scanned(master, text(master, "ITEM_CD"), master.get("PRESENT_QTY"), counted);
        String useGb = text(master, "USE_GB");
        row.put("USE_GB", useGb.isEmpty() ? "1" : useGb);
        return Collections.singletonList(row);
    }

    /** Tab 3: the month's stored count of a barcode, by location (BMM_BAR_SILSA) or by place (BMM_BAR_SILSA2). */
    private static List<Map<String, Object>> stored(Connection db, String sql, Object... params) throws Exception {
        List<Map<String, Object>> rows = OldSqlEndpoints.query(db, sql, params);
        if (rows.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        }
        return rows;
    }

    /**
     * Tab 4: a barcode that went to a line, with what is left of it (in less out and booked difference), the month's
     * stored count at the place if there is one; at 로터접착반 (23001) the item is what the barcode's last work order
     * makes, and its passed quantity is the count.
     */
    private static List<Map<String, Object>> lineCount(Connection db, String bar, String yymm, String placeDiv, String place)
            throws Exception {
        List<Map<String, Object>> found = OldSqlEndpoints.query(db, "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE,"
                + " NVL(A.ITEM_CD, ' ') AS ITEM_CD, NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB,"
                + " (NVL(A.IN_QTY, 0) - (NVL(A.OUT_QTY, 0) + NVL(A.CHA_QTY, 0))) AS PRESENT_QTY FROM BMM_BAR_MASTER A"
                + " WHERE A.BAR_CODE IN (SELECT BAR_230 FROM PPM_WK_LOG_POP_RT_BAR GROUP BY BAR_230) AND A.BAR_CODE = ?", bar);
        if (found.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        }
        Map<String, Object> master = found.get(0);
        List<Map<String, Object>> counted = OldSqlEndpoints.query(db, "SELECT NVL(HIST_QTY, 0) AS HIST_QTY,"
                + " NVL(SILSA_QTY, 0) AS SILSA_QTY FROM BMM_BAR_SILSA2 WHERE YYMM = ? AND OUT_PLACE_DIV = ?"
                + " AND OUT_PLACE = ? AND BAR_CODE = ?", yymm, placeDiv, place, bar);
        String itemCd = text(master, "ITEM_CD");
        Object qty = master.get("PRESENT_QTY");
        if ("23001".equals(place)) {
            List<Map<String, Object>> order = OldSqlEndpoints.query(db, "SELECT NVL(MK_ITEM_CD, ' ') AS MK_ITEM_CD,"
                    + " NVL(PASS_QTY, 0) AS PASS_QTY FROM PPM_WK_IND WHERE WK_IND_NO IN"
                    + " (SELECT MAX(WK_IND_230) FROM PPM_WK_LOG_POP_RT_BAR WHERE BAR_230 = ?)", bar);
            if (order.isEmpty()) {
                throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
            }
            itemCd = text(order.get(0), "MK_ITEM_CD");
            qty = order.get(0).get("PASS_QTY");
        }
        return Collections.singletonList(scanned(master, itemCd, qty, counted));
    }

    /** A scanned barcode's row: the stored count's book and counted quantities if there is one, else its book quantity for both. */
    private static Map<String, Object> scanned(Map<String, Object> master, String itemCd, Object qty,
            List<Map<String, Object>> counted) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("BAR_CODE", text(master, "BAR_CODE"));
        row.put("ITEM_CD", itemCd);
        row.put("GY_GUBUN", text(master, "GY_GUBUN"));
        row.put("SPM_GB", text(master, "SPM_GB"));
        row.put("CNT", counted.size());
        row.put("PRESENT_QTY", counted.isEmpty() ? qty : counted.get(0).get("HIST_QTY"));
        row.put("QTY", counted.isEmpty() ? qty : counted.get(0).get("SILSA_QTY"));
        return row;
    }

    /** [location, yyyymm]: tab 2, the received stock at a known location, each ticked and counted as booked. */
    private static List<List<Map<String, Object>>> locCode(Connection db, List<String> p) throws Exception {
        String loc = param(p, 0);
        if (OldSqlEndpoints.query(db, "SELECT LOC_CODE FROM BMM_BAR_LOCATION WHERE LOC_CODE = ?", loc).isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_LOCATION_FALSE");
        }
        List<Map<String, Object>> rows = OldSqlEndpoints.query(db, "SELECT 'Y' AS CHK, NVL(A.BAR_CODE, ' ') AS BAR_CODE,"
                + " NVL(A.ITEM_CD, ' ') AS ITEM_CD, NVL(B.ITEM_NM, ' ') AS ITEM_NM, NVL(A.GY_GUBUN, ' ') AS GY_GUBUN,"
                + " NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY, NVL(A.IN_DT, ' ') AS IN_DT,"
                + " NVL(C.VND_NM, ' ') AS VND_NM, TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO,"
                + " NVL(A.PRESENT_QTY, 0) AS SILSA_QTY, NVL(A.USE_GB, ' ') AS USE_GB,"
                + " (NVL(A.PRESENT_QTY, 0) - NVL(A.PRESENT_QTY, 0)) AS CHA_QTY"
                + " FROM BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C WHERE A.ITEM_CD = B.ITEM_CD AND A.VND_CD = C.VND_CD"
                + " AND A.STATE = '2' AND A.LOC_CODE = ? AND A.PRESENT_QTY > 0 ORDER BY A.BAR_CODE", loc);
        if (rows.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_SEARCH_NO");
        }
        return cursor(rows);
    }

    private static List<List<Map<String, Object>>> cursor(List<Map<String, Object>> rows) {
        List<List<Map<String, Object>>> cursors = new ArrayList<>();
        cursors.add(rows);
        return cursors;
    }
}
