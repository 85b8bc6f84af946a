// Stand-in for the app's backend, which can't be had: the transfer screen's (Move01Activity) stored procedure.
package pdaserver;

import static pdaserver.OldSqlEndpoints.text;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PR_MATE_YS_MOVE_01_UE_SCANNING (barcode, tab code): checks a scanned barcode for the tab that scanned it and
 * answers its row, as the screen's direct-SQL twins compute it (tab_1_ue_enter, tab_2_ue_enter_2, tab_3_ue_enter,
 * ue_scanning with get_dw_sql d_move_01_11/20/21/31 and d_move_05_11).
 */
final class MoveProcedures {
    /** d_move_01_20 (220, the source of a quantity move) and d_move_01_21 (221, its target): MOVE_QTY differs. */
    private static final String PANEL = "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(B.ITEM_NM, ' ') AS ITEM_NM, NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC, NVL(A.LOC_CODE, ' ') AS LOC_CODE,"
            + " NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.CHA_SU, ' ') AS CHA_SU,"
            + " NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY, NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV, NVL(A.IN_DT, ' ') AS IN_DT,"
            + " NVL(A.VND_CD, ' ') AS VND_CD, NVL(A.SYS_NO, ' ') AS SYS_NO, NVL(C.VND_NM, ' ') AS VND_NM,"
            + " NVL(A.STATE, ' ') AS STATE, TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO,"
            + " %s AS MOVE_QTY FROM BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C"
            + " WHERE A.ITEM_CD = B.ITEM_CD AND A.VND_CD = C.VND_CD AND A.BAR_CODE = ?";
    /** d_move_01_11, d_move_01_31 and d_move_05_11: the barcode's own row. */
    private static final String BARCODE = "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(A.LOC_CODE, ' ') AS LOC_CODE, NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB,"
            + " NVL(A.STATE, ' ') AS STATE, NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY, NVL(A.IN_QTY, 0) AS IN_QTY,"
            + " NVL(A.USE_GB, ' ') AS USE_GB FROM BMM_BAR_MASTER A WHERE A.BAR_CODE = ?";

    private MoveProcedures() {
    }

    static void register() {
        OldSqlEndpoints.procedure("PR_MATE_YS_MOVE_01_UE_SCANNING", MoveProcedures::scanning);
    }

    private static List<List<Map<String, Object>>> scanning(Connection db, List<String> params) throws Exception {
        String barcode = params.size() > 0 ? params.get(0).trim() : "";
        String tab = params.size() > 1 ? params.get(1).trim() : "";
        List<Map<String, Object>> rows;
        Map<String, Object> bar;
        switch (tab) {
            case "111":  // move to a location: a received barcode moves its stock, another its label quantity
                bar = barcode(db, barcode);
                BigDecimal qty = received(bar) ? number(bar, "PRESENT_QTY") : number(bar, "IN_QTY");
                if (qty.signum() == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_QTY_NO");
                return answer(List.of(row(bar, qty, "ITEM_CD", "LOC_CODE", "BAR_CODE", "GY_GUBUN", "SPM_GB")));
            case "220":  // the barcode a quantity moves from
                rows = found(OldSqlEndpoints.query(db, String.format(PANEL, "NVL(A.PRESENT_QTY, 0)"), barcode));
                if (!received(rows.get(0))) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_NO_2");
                if (number(rows.get(0), "PRESENT_QTY").signum() == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_SUM_NO");
                return answer(rows);
            case "221":  // the barcode it moves to: domestic stock only
                rows = found(OldSqlEndpoints.query(db, String.format(PANEL, "0"), barcode));
                if (!"N".equals(text(rows.get(0), "SPM_GB"))) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_AIR_NO");
                if (!received(rows.get(0))) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_NO_2");
                if (number(rows.get(0), "PRESENT_QTY").signum() == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_SUM_NO");
                return answer(rows);
            case "331":  // return of issued stock: a received domestic barcode; the screen types the quantity
                bar = barcode(db, barcode);
                if (!"N".equals(text(bar, "SPM_GB"))) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_AIR_BARCODE");
                if (!received(bar)) throw new OldSqlEndpoints.Refusal("ERR_CODE_OUTTRAN_BACK");
                return answer(List.of(row(bar, BigDecimal.ZERO, "ITEM_CD", "BAR_CODE", "GY_GUBUN", "SPM_GB")));
            case "511":  // change of stock class: a received barcode with stock, its class (blank is 1, normal)
                bar = barcode(db, barcode);
                if (!received(bar)) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_NO_2");
                if (number(bar, "PRESENT_QTY").signum() == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_MOVE_QTY_NO");
                Map<String, Object> stock = row(bar, number(bar, "PRESENT_QTY"), "ITEM_CD", "LOC_CODE", "BAR_CODE", "GY_GUBUN", "SPM_GB");
                stock.put("USE_GB", text(bar, "USE_GB").isEmpty() ? "1" : text(bar, "USE_GB"));
                return answer(List.of(stock));
            default:
                throw new OldSqlEndpoints.Refusal("알 수 없는 탭입니다: " + tab);
        }
    }

    private static Map<String, Object> barcode(Connection db, String barcode) throws Exception {
        return found(OldSqlEndpoints.query(db, BARCODE, barcode)).get(0);
    }

    private static List<Map<String, Object>> found(List<Map<String, Object>> rows) throws Exception {
        if (rows.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        return rows;
    }

    /** STATE '2': received into stock. */
    private static boolean received(Map<String, Object> bar) {
        return "2".equals(text(bar, "STATE"));
    }

    /** The named columns, trimmed as the twins read them, with QTY. */
    private static Map<String, Object> row(Map<String, Object> bar, BigDecimal qty, String... columns) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String column : columns) row.put(column, text(bar, column));
        row.put("QTY", qty);
        return row;
    }

    private static List<List<Map<String, Object>>> answer(List<Map<String, Object>> rows) {
        return List.of(rows);
    }

    private static BigDecimal number(Map<String, Object> row, String column) {
        Object value = row.get(column);
        return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }
}
