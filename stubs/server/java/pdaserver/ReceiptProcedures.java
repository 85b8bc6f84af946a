// Stand-in for the app's backend, which can't be had: the receipt screens' stored procedures (Input01, Input02), in Java.
package pdaserver;

import static pdaserver.OldSqlEndpoints.param;
import static pdaserver.OldSqlEndpoints.text;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * PR_MATE_YS_INPUT_01_UE_SCANNING and PR_MATE_YS_INPUT_02_UE_SCANNING: what the screens' dead direct-SQL twins
 * compute (Input01Activity.get_dw_sql d_input_01_10/11/20/30 and ue_scanning, Input02Activity.get_dw_sql
 * d_input_02_11/20 and ue_scanning), with the checks answered as the ERR_CODE_* refusals the screens match.
 */
final class ReceiptProcedures {
    /** The BLDC manufacturing lines whose barcodes the BLDC receipt takes. */
    private static final List<String> BLDC_VENDORS = Arrays.asList("13219", "13460", "12531");
    /** Receivers an exception row (SPM_GB N) may be received for on the slip tab. */
    private static final List<String> SPM_IN_IDS = Arrays.asList("00000", "11343", "12710");

    /** A receipt row of a slip (d_input_01_10; tab 3's d_input_01_30 adds IN_ID_CHK and OUT_GB). */
    private static final String SLIP_ROWS = "SELECT 'N' AS CHK, NVL(A.ENTP_CD, ' ') AS ENTP_CD, NVL(A.SYS_NO, ' ') AS SYS_NO,"
            + " NVL(A.SLIP_NO, ' ') AS SLIP_NO, NVL(A.PORDER_NO, ' ') AS PORDER_NO, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(B.ITEM_NM, ' ') AS ITEM_NM, NVL(A.VND_CD, ' ') AS VND_CD, NVL(A.ACCEPT_DT, ' ') AS ACCEPT_DT,"
            + " NVL(A.INSPEC_RESULT, ' ') AS INSPEC_RESULT, NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY,"
            + " NVL(A.PUR_ACCEPT_QTY, 0) - NVL(A.INV_IN_QTY, 0) AS INSERT_QTY, NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV,"
            + " NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.SLIP_NO_2, ' ') AS SLIP_NO_2, NVL(A.BOX_BASE_QTY, 0) AS BOX_BASE_QTY,"
            + " NVL(TO_CHAR(A.LABEL_QTY), ' ') AS LABEL_QTY, NVL(A.IN_DT, ' ') AS IN_DT,"
            + " NVL(A.IN_ENTER_EMP_ID, ' ') AS IN_ENTER_EMP_ID, NVL(A.PUR_IN_QTY, 0) AS PUR_IN_QTY,"
            + " NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY, NVL(A.STATE, ' ') AS STATE, NVL(A.RET_NO, ' ') AS RET_NO,"
            + " TRIM(NVL(A.IN_ID, '00000')) AS IN_ID, %s NVL(A.WK_IND_NO, ' ') AS WK_IND_NO,"
            + " NVL(B.PROC_CD, ' ') AS PROC_CD, NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL,"
            + " NVL(DATEDIFF('DAY', TO_DATE(A.ACCEPT_DT, 'YYYYMMDD'), CURRENT_DATE), 0) AS WAIT_DT"
            + " FROM BMM_IN_TRAN A, RTI_ITEM_MASTER B"
            + " WHERE A.ITEM_CD = B.ITEM_CD AND A.ENTP_CD = '11' AND (A.SLIP_NO = ? OR A.SLIP_NO_2 = ?)"
            + " AND (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) NOT IN ('S', 'H', 'R', 'J', 'B', 'D')"
            + " OR (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) IN ('D') AND A.BMT_9 IS NULL))"
            + " ORDER BY A.SYS_NO";

    /** A barcode with its receipt (d_input_01_11, d_input_02_11/20): the barcode's state, the receipt's inspection. */
    private static final String BARCODE_WITH_RECEIPT = "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(C.ITEM_NM, ' ') AS ITEM_NM, NVL(C.ITEM_SPEC, ' ') AS ITEM_SPEC, NVL(A.LOC_CODE, ' ') AS LOC_CODE,"
            + " NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.CHA_SU, ' ') AS CHA_SU,"
            + " NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY, NVL(A.IN_QTY, 0) AS IN_QTY, NVL(A.VND_CD, ' ') AS VND_CD,"
            + " NVL(A.SYS_NO, ' ') AS SYS_NO, NVL(D.VND_NM, ' ') AS VND_NM, NVL(B.INSPEC_RESULT, ' ') AS INSPEC_RESULT,"
            + " NVL(A.STATE, ' ') AS STATE, NVL(C.PROC_CD, ' ') AS PROC_CD, NVL(B.WK_IND_NO, ' ') AS WK_IND_NO,"
            + " NVL(B.BMT_9, ' ') AS BMT_9, NVL(B.IN_DT, ' ') AS IN_DT, NVL(B.RMK, ' ') AS RMK,"
            + " NVL(B.SUPPLY_DIV, ' ') AS SUPPLY_DIV, NVL(B.PUR_ACCEPT_QTY, 0) - NVL(B.INV_IN_QTY, 0) AS INSERT_QTY,"
            + " NVL(B.INV_IN_QTY, 0) AS INV_IN_QTY, 'N' AS CHK,"
            // the closing mark: the receipt's month is closed for receipts
            + " NVL((SELECT MAX(E.CLOSE_DT) FROM SCB_INVT_CLOSE E"
            + "      WHERE E.CLOSE_DT = SUBSTR(B.IN_DT, 1, 6) AND E.IN_CLOSE = 'Y'), ' ') AS RNK"
            + " FROM BMM_BAR_MASTER A, BMM_IN_TRAN B, RTI_ITEM_MASTER C, FA_VND D"
            + " WHERE B.ENTP_CD = '11' AND A.SYS_NO = B.SYS_NO AND A.ITEM_CD = C.ITEM_CD AND A.VND_CD = D.VND_CD"
            + " AND A.BAR_CODE = ?";

    /** A barcode in stock (d_input_01_20). */
    private static final String BARCODE_STOCK = "SELECT NVL(A.BAR_CODE, ' ') AS BAR_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD,"
            + " NVL(B.ITEM_NM, ' ') AS ITEM_NM, NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC, NVL(A.LOC_CODE, ' ') AS LOC_CODE,"
            + " NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(A.SPM_GB, ' ') AS SPM_GB, NVL(A.CHA_SU, ' ') AS CHA_SU,"
            + " NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY, NVL(A.PRESENT_QTY, 0) AS OUT_QTY, NVL(A.VND_CD, ' ') AS VND_CD,"
            + " NVL(A.STATE, ' ') AS STATE, NVL(C.VND_NM, ' ') AS VND_NM"
            + " FROM BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C"
            + " WHERE A.ITEM_CD = B.ITEM_CD AND A.VND_CD = C.VND_CD AND A.BAR_CODE = ?";

    private ReceiptProcedures() {
    }

    static void register() {
        OldSqlEndpoints.procedure("PR_MATE_YS_INPUT_01_UE_SCANNING", ReceiptProcedures::input01);
        OldSqlEndpoints.procedure("PR_MATE_YS_INPUT_02_UE_SCANNING", ReceiptProcedures::input02);
    }

    /** [code, tab]: 10 a slip on the receipt tab, 11 a barcode there, 20 a barcode to return, 30 a slip to issue at once. */
    private static List<List<Map<String, Object>>> input01(Connection db, List<String> params) throws Exception {
        String code = param(params, 0);
        String tab = param(params, 1);
        switch (tab) {
            case "10":
            case "30":
                return cursor(slip(db, code, tab));
            case "11": {
                List<Map<String, Object>> rows = OldSqlEndpoints.query(db, BARCODE_WITH_RECEIPT, code);
                if (rows.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
                Map<String, Object> row = rows.get(0);
                receivable(text(row, "STATE"), text(row, "INSPEC_RESULT"), "");
                return cursor(rows.subList(0, 1));
            }
            case "20": {
                List<Map<String, Object>> rows = OldSqlEndpoints.query(db, BARCODE_STOCK, code);
                if (rows.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
                Map<String, Object> row = rows.get(0);
                if (!text(row, "STATE").equals("2")) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_BACK");
                if (number(row, "PRESENT_QTY") == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_BACK_NO");
                return cursor(rows.subList(0, 1));
            }
            default:
                return cursor(new ArrayList<>());
        }
    }

    /**
     * The slip's rows still to receive; each refusal names the row (1 from the top) after a '|'. A slip whose rows are
     * all received is refused as received (ERR_CODE_INTRAN_OK), one with no row at all as unknown.
     */
    private static List<Map<String, Object>> slip(Connection db, String slipNo, String tab) throws Exception {
        String tab3Columns = tab.equals("30") ? "TRIM(NVL(A.IN_ID, '00000')) AS IN_ID_CHK, '3' AS OUT_GB," : "";
        List<Map<String, Object>> rows = OldSqlEndpoints.query(db, String.format(SLIP_ROWS, tab3Columns), slipNo, slipNo);
        if (rows.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_SLIPNO_NO");
        List<Map<String, Object>> waiting = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!text(row, "STATE").equals("2")) waiting.add(row);
        }
        if (waiting.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_OK|1");
        for (int i = 0; i < waiting.size(); i++) {
            Map<String, Object> row = waiting.get(i);
            String at = "|" + (i + 1);
            receivable(text(row, "STATE"), text(row, "INSPEC_RESULT"), at);
            if (text(row, "SUPPLY_DIV").equals("1")) throw new OldSqlEndpoints.Refusal("ERR_CODE_IMPORT_INTRAN_NO_1" + at);
            if (tab.equals("10") && text(row, "SPM_GB").equals("N") && !SPM_IN_IDS.contains(text(row, "IN_ID"))) {
                throw new OldSqlEndpoints.Refusal("ERR_CODE_SPM_GB_ERR" + at);
            }
            if (number(row, "WAIT_DT") >= 62) throw new OldSqlEndpoints.Refusal("ERR_CODE_IMPORT_INTRAN_NO_2" + at);
        }
        return waiting;
    }

    /** [barcode, tab]: 11 a BLDC line barcode to receive, 20 one whose receipt is to be cancelled. */
    private static List<List<Map<String, Object>>> input02(Connection db, List<String> params) throws Exception {
        String barcode = param(params, 0);
        String tab = param(params, 1);
        List<Map<String, Object>> rows = OldSqlEndpoints.query(db, BARCODE_WITH_RECEIPT, barcode);
        if (rows.isEmpty()) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        Map<String, Object> row = rows.get(0);
        if (!BLDC_VENDORS.contains(text(row, "VND_CD"))) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        String wkIndNo = text(row, "WK_IND_NO");
        if (wkIndNo.startsWith("B") || wkIndNo.startsWith("J")) {
            // a line work order's barcode counts only once the line has logged it
            List<Map<String, Object>> logged = OldSqlEndpoints.query(db, "SELECT COUNT(*) AS CNT FROM PPM_WK_LOG_DTL"
                    + " WHERE WK_IND_NO = ? AND WC_CD IN ('52001', '82001') AND BAR_CODE = ?", wkIndNo, barcode);
            if (number(logged.get(0), "CNT") == 0) throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        } else if (!text(row, "BMT_9").isEmpty()) {
            throw new OldSqlEndpoints.Refusal("ERR_CODE_BARCODE_NO");
        }
        if (tab.equals("20")) {
            if (!text(row, "STATE").equals("2")) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_BACK");
        } else {
            receivable(text(row, "STATE"), text(row, "INSPEC_RESULT"), "");
        }
        return cursor(rows.subList(0, 1));
    }

    /** Received already, under inspection, failed inspection: each a refusal. */
    private static void receivable(String state, String inspecResult, String at) throws OldSqlEndpoints.Refusal {
        if (state.equals("2")) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_OK" + at);
        if (state.isEmpty() || state.equals("0") || state.equals("8")) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_ING" + at);
        if (inspecResult.equals("2")) throw new OldSqlEndpoints.Refusal("ERR_CODE_INTRAN_NO" + at);
    }

    private static List<List<Map<String, Object>>> cursor(List<Map<String, Object>> rows) {
        return Collections.singletonList(new ArrayList<>(rows));
    }

    private static double number(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? 0 : Double.parseDouble(value.toString());
    }
}
