// Stand-in for the app's backend, which can't be had: the material issue screens' procedures (출고, Output01_01/02, Output02_01/02).
package pdaserver;

import static pdaserver.OldSqlEndpoints.param;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Each procedure computes what its dead SQL twin in the same screen computes: the request lookup of S-OUT10 (with the
 * returned barcodes of S-OUT11 as the second cursor), the barcode lookups of S-OUT12/S-OUT13 (issue from stock) and
 * S-OUT16/S-OUT18 with S-OUT17 (temporary issue of a barcode not yet received, less what already waits), and the
 * checks the twins make, answered as the ERR_CODE_n tokens the screens match.
 */
final class MaterialIssueProcedures {
    /** S-OUT10: the lines of one material request, summed per item. */
    private static final String REQUEST = "SELECT NVL(A.ITEM_CD, ' ') AS ITEM_CD, NVL(MIN(A.STATE), ' ') AS STATE,"
            + " NVL(SUM(A.REQ_QTY), 0) AS REQ_QTY, NVL(MAX(A.OUT_PLACE_DIV), ' ') AS OUT_PLACE_DIV,"
            + " NVL(MAX(A.OUT_PLACE), ' ') AS OUT_PLACE, NVL(MAX(A.OUT_USAGE), ' ') AS OUT_USAGE,"
            + " NVL(SUM(A.REQ_QTY) - SUM(A.OUT_QTY), 0) AS JAN_QTY, NVL(MAX(A.INDICT_DT), ' ') AS INDICT_DT,"
            + " NVL(MAX(A.OUT_GB), ' ') AS OUT_GB, NVL(MAX(A.SLIP_NO), ' ') AS SLIP_NO,"
            + " NVL(MAX(A.SLIP_NO_2), ' ') AS SLIP_NO_2, NVL(MAX(A.SYS_NO), ' ') AS SYS_NO"
            + " FROM PPM_MAT_REQ_DTL A WHERE A.YYMMDD = ? AND A.SEQ = ? AND A.ITEM_CD = ? GROUP BY A.ITEM_CD";
    /** S-OUT11: the barcodes a 반납 (return) request brings back, issued and empty. */
    private static final String RETURNED = "SELECT NVL(BAR_CODE, ' ') AS BAR_CODE, NVL(ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(LOC_CODE, ' ') AS LOC_CODE, NVL(GY_GUBUN, ' ') AS GY_GUBUN, NVL(SPM_GB, ' ') AS SPM_GB,"
            + " NVL(CHA_SU, ' ') AS CHA_SU, NVL(IN_QTY, 0) AS IN_QTY, NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV,"
            + " NVL(IN_DT, '19000101') AS IN_DT, NVL(VND_CD, ' ') AS VND_CD, NVL(SYS_NO, ' ') AS SYS_NO,"
            + " NVL(SLIP_NO, ' ') AS SLIP_NO, NVL(STATE, ' ') AS STATE,"
            + " NVL((RTRIM(LOT_NO) || ' / ' || RTRIM(TOT_LOT)), ' ') AS LOT_NO, ' ' AS OUT_SYS_NO"
            + " FROM BMM_BAR_MASTER WHERE STATE = '1' AND PRESENT_QTY = 0 AND SYS_NO = ? AND SLIP_NO = ? AND SLIP_NO_2 = ?"
            + " ORDER BY BAR_CODE";
    /** S-OUT12, S-OUT13, S-OUT16 and S-OUT18: one barcode of the barcode master. */
    private static final String BARCODE = "SELECT NVL(BAR_CODE, ' ') AS BAR_CODE, NVL(ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(LOC_CODE, ' ') AS LOC_CODE, NVL(GY_GUBUN, ' ') AS GY_GUBUN, NVL(SPM_GB, ' ') AS SPM_GB,"
            + " NVL(CHA_SU, ' ') AS CHA_SU, NVL(PRESENT_QTY, 0) AS PRESENT_QTY, NVL(IN_QTY, 0) AS IN_QTY,"
            + " NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV, NVL(IN_DT, '19000101') AS IN_DT, NVL(VND_CD, ' ') AS VND_CD,"
            + " NVL(SYS_NO, ' ') AS SYS_NO, NVL(SLIP_NO, ' ') AS SLIP_NO, NVL(STATE, ' ') AS STATE,"
            + " NVL((RTRIM(LOT_NO) || ' / ' || RTRIM(TOT_LOT)), ' ') AS LOT_NO"
            + " FROM BMM_BAR_MASTER WHERE BAR_CODE = ?";
    /** S-OUT17: what of a barcode already waits in the temporary issue. */
    private static final String WAITING = "SELECT NVL(SUM(OUT_QTY), 0) AS LD_OUT_WAIT_QTY FROM BMM_OUT_WAIT"
            + " WHERE BAR_CODE = ? AND ITEM_CD = ?";

    private MaterialIssueProcedures() {
    }

    static void register() {
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_01_01_UO_3_UE_ENTER", MaterialIssueProcedures::request);
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_02_01_UO_3_UE_ENTER", MaterialIssueProcedures::request);
        // [bar_code, user_id] and [bar_no, request item, user_id]
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_01_02_UE_SCANNING", (db, p) -> fromStock(db, param(p, 0), null));
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_01_01_UO_2_UE_ENTER", (db, p) -> fromStock(db, param(p, 0), param(p, 1)));
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_02_02_UE_SCANNING", (db, p) -> notReceived(db, param(p, 0), null));
        OldSqlEndpoints.procedure("PR_MATE_YS_OUT_02_01_UO_2_UE_ENTER", (db, p) -> notReceived(db, param(p, 0), param(p, 1)));
    }

    /**
     * [req_no, user_id]: the 24-character request barcode is yymmdd(6) + seq(4) + item(10) + in_dt(4). The request
     * as data; the barcodes of an open 반납 request (OUT_GB 9) as data2. An unknown request is ERR_CODE_1.
     */
    private static List<List<Map<String, Object>>> request(Connection db, List<String> p) throws Exception {
        String reqNo = param(p, 0);
        if (reqNo.length() != 24) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_1");
        }
        List<Map<String, Object>> found = OldSqlEndpoints.query(db, REQUEST,
                reqNo.substring(0, 6), reqNo.substring(6, 10), reqNo.substring(10, 20));
        if (found.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_1");
        }
        Map<String, Object> request = found.get(0);
        request.put("YYMMDD", reqNo.substring(0, 6));
        request.put("SEQ_NO", reqNo.substring(6, 10));
        request.put("IN_DT", reqNo.substring(20, 24));
        List<Map<String, Object>> returned = new ArrayList<>();
        if ("1".equals(request.get("STATE")) && "9".equals(request.get("OUT_GB"))) {
            returned = OldSqlEndpoints.query(db, RETURNED, request.get("SYS_NO"), request.get("SLIP_NO"), request.get("SLIP_NO_2"));
        }
        return Arrays.asList(found, returned);
    }

    /** A received barcode with stock, for an issue; with a request item, one of that item. */
    private static List<List<Map<String, Object>>> fromStock(Connection db, String bar, String requestItem) throws Exception {
        Map<String, Object> barcode = barcode(db, bar);
        if (!"2".equals(barcode.get("STATE"))) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_3");  // not received yet
        }
        if (((BigDecimal) barcode.get("PRESENT_QTY")).signum() == 0) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_4");  // no stock left
        }
        checkItem(barcode, requestItem);
        return Arrays.asList(Arrays.asList(barcode));
    }

    /**
     * A barcode not yet received, for a temporary issue: PRESENT_QTY is what of its received-to-be quantity does not
     * wait yet. A received one, or one that waits whole, is ERR_CODE_3 ("이미 입고 처리된 바코드 입니다.").
     */
    private static List<List<Map<String, Object>>> notReceived(Connection db, String bar, String requestItem) throws Exception {
        Map<String, Object> barcode = barcode(db, bar);
        if ("2".equals(barcode.get("STATE"))) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_3");
        }
        BigDecimal waiting = (BigDecimal) OldSqlEndpoints.query(db, WAITING, barcode.get("BAR_CODE"), barcode.get("ITEM_CD"))
                .get(0).get("LD_OUT_WAIT_QTY");
        BigDecimal left = ((BigDecimal) barcode.get("IN_QTY")).subtract(waiting);
        if (left.signum() == 0) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_3");
        }
        checkItem(barcode, requestItem);
        barcode.put("PRESENT_QTY", new BigDecimal(left.stripTrailingZeros().toPlainString()));
        return Arrays.asList(Arrays.asList(barcode));
    }

    /** The barcode's row: unknown is ERR_CODE_1, one for export (SPM_GB other than N) ERR_CODE_2. */
    private static Map<String, Object> barcode(Connection db, String bar) throws Exception {
        List<Map<String, Object>> found = OldSqlEndpoints.query(db, BARCODE, bar);
        if (found.isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_1");
        }
        if (!"N".equals(found.get(0).get("SPM_GB"))) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_2");
        }
        return found.get(0);
    }

    /** A barcode of another item than the request's is ERR_CODE_5. */
    private static void checkItem(Map<String, Object> barcode, String requestItem) throws OldSqlEndpoints.Refusal {
        if (requestItem != null && !requestItem.equals(barcode.get("ITEM_CD"))) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_5");
        }
    }
}
