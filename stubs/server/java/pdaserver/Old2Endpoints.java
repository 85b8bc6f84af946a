// Stand-in for the app's backend, which can't be had: the product, material and inspection screens (menu_old2).
package pdaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Old2Endpoints {
    private static final String PRODUCT_WAREHOUSE_EXISTS =
            "SELECT COUNT(*) FROM WAREHOUSE WHERE WARE_CODE = ? AND WARE_KIND = 'PROD' AND STOCK_YN = 'Y'";
    private static final String MATERIAL_WAREHOUSE_EXISTS =
            "SELECT COUNT(*) FROM WAREHOUSE WHERE WARE_CODE = ? AND WARE_KIND = 'MATR'";
    private static final String IS_PRODUCT_LOT = " AND ITEM_CODE IN (SELECT ITEM_CODE FROM ITEM WHERE ITEM_KIND = 'PROD')";
    private static final String IS_MATERIAL_LOT = " AND ITEM_CODE IN (SELECT ITEM_CODE FROM ITEM WHERE ITEM_KIND = 'MATR')";
    private static final String INSPECTION_LOOKUP = "SELECT O.ORDER_DNO AS \"orderNo\", C.CUST_NAME AS \"custName\","
            + " I.ITEM_NAME AS \"prodNm\", Q.LOT_NO AS \"lotNo\", Q.QTY AS \"qty\", Q.JOJANG AS \"jojang\","
            + " Q.TOT_JOJANG AS \"totJojang\", Q.RMK AS \"rmk\", Q.COMP_ID AS \"compId\", Q.ORDER_DET_ID AS \"orderOid\","
            + " Q.INIT_LOT_NO AS \"initLotNo\", Q.PROD_PLAN_ID AS \"prodPlanId\", Q.SELF_RESULT_KIND AS \"selfResultKind\","
            + " Q.INSP_OID AS \"inspOid\", Q.MODI_KEY AS \"modiKey\", Q.PROD_ID AS \"prodId\""
            + " FROM QUALITY_INSPECTION Q JOIN CUSTOMER_ORDER O ON O.ORDER_DET_ID = Q.ORDER_DET_ID"
            + " JOIN CUSTOMER C ON C.CUST_CODE = O.CUST_CODE JOIN ITEM I ON I.ITEM_ID = Q.PROD_ID"
            + " WHERE Q.COMP_ID = ? AND Q.LOT_NO = ? AND Q.OEM_YN = ? ORDER BY Q.INSP_OID DESC";
    private static final String INSPECTION_SAVE = "UPDATE QUALITY_INSPECTION SET SELF_RESULT_KIND = ?, TEST_DATE = ?,"
            + " RMK = NVL(?, RMK), SYS_USER = ? WHERE INSP_OID = ? AND COMP_ID = ? AND LOT_NO = ? AND OEM_YN = ?";

    private Old2Endpoints() {
    }

    static void register(PdaServer server) {
        Connection db = server.db();

        // Product screens: ItemInputActivity, ItemMoveActivity, ItemOutputLoadingActivity.
        server.post("/pda/comm/selWareCodeComboStock", req -> data(rows(db,
                "SELECT WARE_CODE AS \"wareCode\", WARE_NAME AS \"wareName\" FROM WAREHOUSE"
                        + " WHERE WARE_KIND = 'PROD' AND STOCK_YN = 'Y' ORDER BY SORT_ORDER")));
        // A LOT can be received when it belongs to a customer order and is not received yet.
        server.post("/pda/item/selPdaItemInputSchLotNo", req -> data(rows(db,
                "SELECT I.ITEM_NAME AS \"itemName\", I.STAND_NM AS \"standNm\", I.ITEM_SIZE AS \"itemSize\","
                        + " I.COLOR_NM AS \"colorNm\", I.ITEM_UNIT AS \"itemUnit\", O.ORDER_DNO AS \"orderDno\","
                        + " O.PAKING_UNIT_NM AS \"pakingUnitNm\", O.PAKING_UNIT_DET_NM AS \"pakingUnitDetNm\","
                        + " C.CUST_NAME AS \"custName\", O.RMKS AS \"rmks\", L.LOT_NO AS \"stdLotNo\", L.JOJANG AS \"jojang\","
                        + " L.JOJANG_EA AS \"jojangEa\", L.LOT_QTY AS \"inQty\", I.ITEM_CODE AS \"itemCode\","
                        + " O.ORDER_DET_ID AS \"orderDetId\", I.ITEM_ID AS \"prodId\", O.CUST_CODE AS \"custCode\","
                        + " L.LOT_QTY AS \"stockQty\""
                        + " FROM LOT_STOCK L JOIN CUSTOMER_ORDER O ON O.ORDER_DET_ID = L.ORDER_DET_ID"
                        + " JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE JOIN CUSTOMER C ON C.CUST_CODE = O.CUST_CODE"
                        + " WHERE L.COMP_ID = ? AND L.LOT_NO = ? AND L.IN_CHK = 'N'",
                req.param("compId"), req.param("stdLotNo"))));
        server.post("/pda/item/selPdaItemInputSaveSeq", req -> {
            String compId = req.param("compId");
            String inDate = req.param("inDate");
            if (update(db, "UPDATE PRODUCT_INPUT_SEQ SET LAST_SEQ = LAST_SEQ + 1 WHERE COMP_ID = ? AND IN_DATE = ?",
                    compId, inDate) == 0) {
                update(db, "INSERT INTO PRODUCT_INPUT_SEQ (COMP_ID, IN_DATE, LAST_SEQ) VALUES (?, ?, 1)", compId, inDate);
            }
            Map<String, Object> seq = rows(db, "SELECT LAST_SEQ AS \"setSeq\" FROM PRODUCT_INPUT_SEQ"
                    + " WHERE COMP_ID = ? AND IN_DATE = ?", compId, inDate).get(0);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", seq);
            return PdaServer.Reply.json(reply);
        });
        server.post("/pda/item/prcsPdaItemInputSave", req -> save(db, req, false, row -> {
            requireExists(db, PRODUCT_WAREHOUSE_EXISTS, "입고창고가 없습니다: " + text(row, "wareCode"), text(row, "wareCode"));
            if (update(db, "UPDATE LOT_STOCK SET IN_CHK = 'Y', WARE_CODE = ?, STOCK_QTY = ?, IN_DATE = ?, SET_SEQ = ?"
                            + " WHERE COMP_ID = ? AND LOT_NO = ? AND IN_CHK = 'N' AND ORDER_DET_ID IS NOT NULL",
                    text(row, "wareCode"), text(row, "inQty"), text(row, "inDate"), text(row, "setSeq"),
                    text(row, "compId"), text(row, "lotNo")) == 0) {
                throw new Refusal(409, "이미 입고되었거나 고객사 요청이 없는 LOT입니다: " + text(row, "lotNo"));
            }
            update(db, "INSERT INTO PRODUCT_INPUT (COMP_ID, IN_DATE, SET_SEQ, LOT_NO, ORDER_DET_ID, CUST_CODE, PROD_ID,"
                            + " JOJANG, JOJANG_EA, IN_QTY, WARE_CODE, RMKS, SYS_EMP_NO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    text(row, "compId"), text(row, "inDate"), text(row, "setSeq"), text(row, "lotNo"),
                    text(row, "orderDetId"), text(row, "custCode"), text(row, "prodId"), text(row, "jojang"),
                    text(row, "jojangEa"), text(row, "inQty"), text(row, "wareCode"), text(row, "rmks"),
                    text(row, "sysEmpNo"));
        }));
        server.post("/pda/item/selPdaItemLotExist", req -> data(rows(db,
                "SELECT L.LOT_NO AS \"lotNo\", L.STOCK_QTY AS \"stockQty\", I.ITEM_NAME AS \"itemName\","
                        + " I.ITEM_CODE AS \"itemCode\", L.WARE_CODE AS \"wareCode\", I.ITEM_ID AS \"prodId\""
                        + " FROM LOT_STOCK L JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
                        + " WHERE L.LOT_NO = ? AND L.WARE_CODE = ? AND L.IN_CHK = 'Y' AND L.STOCK_QTY > 0 AND I.ITEM_KIND = 'PROD'",
                req.param("lotNo"), req.param("wareCode"))));
        server.post("/pda/item/prcsPdaItemMoveSaveSec", req -> save(db, req, false, row -> {
            requireExists(db, PRODUCT_WAREHOUSE_EXISTS, "이고창고가 없습니다: " + text(row, "toWareCode"), text(row, "toWareCode"));
            moveLot(db, row, IS_PRODUCT_LOT, text(row, "prodId"));
        }));
        server.post("/pda/comm/selCarNoComboList", req -> data(rows(db,
                "SELECT OID AS \"oid\", CAR_NO AS \"carNo\" FROM TRANSPORT_CAR ORDER BY SORT_ORDER")));
        // outChk counts the LOT's shipment requests that are due by the loading date and not loaded yet.
        server.post("/pda/item/selPdaItemLoadingLotExist", req -> data(rows(db,
                "SELECT (SELECT COUNT(*) FROM SHIPMENT_REQUEST R WHERE R.COMP_ID = L.COMP_ID AND R.LOT_NO = L.LOT_NO"
                        + " AND R.LOAD_CHK = 'N' AND R.OUT_DATE <= ?) AS \"outChk\", L.LOT_NO AS \"lotNo\","
                        + " L.ORDER_DET_ID AS \"orderDetOid\", I.ITEM_NAME AS \"itemName\", L.JOJANG AS \"jojang\","
                        + " L.JOJANG_EA AS \"jojangEa\", L.STOCK_QTY AS \"stockQty\""
                        + " FROM LOT_STOCK L JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
                        + " WHERE L.COMP_ID = ? AND L.LOT_NO = ? AND L.IN_CHK = 'Y' AND L.ORDER_DET_ID IS NOT NULL",
                req.param("setDate"), req.param("compId"), req.param("lotNo"))));
        server.post("/pda/item/prcsPdaItemOutputLoadingSave", req -> save(db, req, false, row -> {
            requireExists(db, "SELECT COUNT(*) FROM TRANSPORT_CAR WHERE OID = ?", "차량을 선택하세요.", text(row, "transPortId"));
            String requestId = rows(db, "SELECT MIN(REQUEST_ID) AS \"requestId\" FROM SHIPMENT_REQUEST"
                            + " WHERE COMP_ID = ? AND LOT_NO = ? AND LOAD_CHK = 'N' AND OUT_DATE <= ?",
                    text(row, "compId"), text(row, "lotNo"), text(row, "setDate")).get(0).get("requestId").toString();
            if (requestId.isEmpty()) {
                throw new Refusal(409, "출하요청이 없거나 이미 상차된 LOT입니다: " + text(row, "lotNo"));
            }
            update(db, "UPDATE SHIPMENT_REQUEST SET LOAD_CHK = 'Y' WHERE REQUEST_ID = ?", requestId);
            update(db, "INSERT INTO PRODUCT_LOADING (COMP_ID, SET_DATE, REQUEST_ID, ORDER_DET_ID, TRANS_PORT_ID, LOT_NO,"
                            + " SYS_EMP_NO) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    text(row, "compId"), text(row, "setDate"), requestId, text(row, "orderDetOid"),
                    text(row, "transPortId"), text(row, "lotNo"), text(row, "sysEmpNo"));
        }));

        // Material screens: MatrInputActivity, MatrMoveActivity, MatrStockActivity. The "전체" row has the
        // empty code, which the lookups below read as "every material warehouse".
        server.post("/pda/comm/selWareCodeCombo", req -> data(rows(db,
                "SELECT \"wareCode\", \"wareName\" FROM (SELECT '' AS \"wareCode\", '전체' AS \"wareName\", 0 AS SORT_ORDER"
                        + " FROM DUAL UNION ALL SELECT WARE_CODE, WARE_NAME, SORT_ORDER FROM WAREHOUSE"
                        + " WHERE WARE_KIND = 'MATR') ORDER BY SORT_ORDER")));
        server.post("/pda/comm/selMatrCodeCombo", req -> data(rows(db,
                "SELECT ITEM_CODE AS \"matrCode\", ITEM_NAME AS \"matrName\" FROM ITEM"
                        + " WHERE ITEM_KIND = 'MATR' AND ITEM_ID IS NOT NULL ORDER BY ITEM_CODE")));
        server.post("/pda/matr/selPdaMatrInputSchLotNo", req -> data(rows(db,
                "SELECT I.ITEM_NAME AS \"itemName\", L.LOT_QTY AS \"inQty\", I.ITEM_CODE AS \"itemCode\","
                        + " I.ITEM_SIZE AS \"itemSize\", L.INPUT_KEY AS \"inputKey\""
                        + " FROM LOT_STOCK L JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
                        + " WHERE L.LOT_NO = ? AND L.IN_CHK = 'N' AND I.ITEM_KIND = 'MATR'",
                req.param("stdLotNo"))));
        server.post("/pda/matr/prcsPdaMatrInputSave", req -> save(db, req, false, row -> {
            requireExists(db, MATERIAL_WAREHOUSE_EXISTS, "입고창고가 없습니다: " + text(row, "wareCode"), text(row, "wareCode"));
            if (update(db, "UPDATE LOT_STOCK SET IN_CHK = 'Y', WARE_CODE = ?, STOCK_QTY = LOT_QTY,"
                            + " IN_DATE = ?, IN_EMP_NO = ? WHERE COMP_ID = ? AND LOT_NO = ? AND IN_CHK = 'N'"
                            + IS_MATERIAL_LOT,
                    text(row, "wareCode"), text(row, "inDate"), text(row, "sysEmpNo"), text(row, "compId"),
                    text(row, "lotNo")) == 0) {
                throw new Refusal(409, "이미 입고되었거나 없는 LOT입니다: " + text(row, "lotNo"));
            }
        }));
        server.post("/pda/matr/selPdaMatrLotExist", req -> data(rows(db,
                "SELECT L.LOT_NO AS \"stdLotNo\", L.STOCK_QTY AS \"stockQty\", I.ITEM_NAME AS \"itemName\","
                        + " I.ITEM_CODE AS \"itemCode\", L.WARE_CODE AS \"wareCode\", I.ITEM_ID AS \"matId\""
                        + " FROM LOT_STOCK L JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
                        + " WHERE L.LOT_NO = ? AND L.WARE_CODE = NVL(?, L.WARE_CODE) AND L.IN_CHK = 'Y' AND L.STOCK_QTY > 0"
                        + " AND I.ITEM_KIND = 'MATR'",
                req.param("lotNo"), blankToNull(req.param("wareCode")))));
        server.post("/pda/matr/prcsPdaMatrMoveSave", req -> save(db, req, false, row -> {
            requireExists(db, MATERIAL_WAREHOUSE_EXISTS, "이고창고를 선택하세요.", text(row, "toWareCode"));
            moveLot(db, row, IS_MATERIAL_LOT, text(row, "matId"));
        }));
        server.post("/pda/matr/selPdaMatrWareStockSchLotNo", req -> data(rows(db,
                "SELECT I.ITEM_CODE AS \"itemCode\", I.ITEM_NAME AS \"itemName\", I.ITEM_UNIT AS \"itemUnit\","
                        + " L.LOT_NO AS \"stdLotNo\", L.STOCK_QTY AS \"stockQty\", W.WARE_NAME AS \"wareName\""
                        + " FROM LOT_STOCK L JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
                        + " JOIN WAREHOUSE W ON W.WARE_CODE = L.WARE_CODE"
                        + " WHERE L.WARE_CODE = NVL(?, L.WARE_CODE) AND I.ITEM_CODE = ? AND L.IN_CHK = 'Y' AND L.STOCK_QTY > 0"
                        + " AND I.ITEM_KIND = 'MATR'"
                        + " ORDER BY W.SORT_ORDER, L.LOT_NO",
                blankToNull(req.param("wareCode")), req.param("matrCode"))));

        // Inspection screens: QualTestCheckActivity (OEM_YN 'N') and QualOemTestCheckActivity (OEM_YN 'Y').
        server.post("/pda/comm/selQualCheckCodeCombo", req -> data(rows(db,
                "SELECT DATA_ID AS \"dataId\", NAME AS \"name\" FROM QUALITY_CHECK_CODE ORDER BY SORT_ORDER")));
        server.post("/pda/qual/selPdaQualTestCheckLotExist", req -> data(rows(db, INSPECTION_LOOKUP,
                req.param("compId"), req.param("lotNo"), "N")));
        server.post("/pda/qual/selPdaQualOemTestCheckLotExist", req -> data(rows(db, INSPECTION_LOOKUP,
                req.param("compId"), req.param("lotNo"), "Y")));
        server.post("/pda/qual/prcsPdaQualTestCheckSave", req -> save(db, req, false,
                row -> saveInspection(db, row, text(row, "testDate"), "N")));
        server.post("/pda/qual/prcsPdaQualOemTestCheckSave", req -> save(db, req, true,
                row -> saveInspection(db, row, text(row, "inspDate"), "Y")));
    }

    private static void saveInspection(Connection db, JsonObject row, String testDate, String oemYn) throws Exception {
        requireExists(db, "SELECT COUNT(*) FROM QUALITY_CHECK_CODE WHERE DATA_ID = ?", "검사결과를 선택하세요.",
                text(row, "selfResultKind"));
        if (update(db, INSPECTION_SAVE, text(row, "selfResultKind"), testDate, text(row, "rmk"), text(row, "sysUser"),
                text(row, "inspOid"), text(row, "compId"), text(row, "lotNo"), oemYn) == 0) {
            throw new Refusal(404, "검사 정보가 없습니다: " + text(row, "lotNo"));
        }
    }

    /** A save refused for the data it carries; nothing of the request is kept. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Moves one LOT of the kind (fromWareCode to toWareCode, whole stock) and logs the move. */
    private static void moveLot(Connection db, JsonObject row, String isKindLot, String itemId) throws Exception {
        if (update(db, "UPDATE LOT_STOCK SET WARE_CODE = ? WHERE COMP_ID = ? AND LOT_NO = ? AND WARE_CODE = ?"
                        + " AND IN_CHK = 'Y' AND STOCK_QTY > 0" + isKindLot,
                text(row, "toWareCode"), text(row, "compId"), text(row, "lotNo"), text(row, "fromWareCode")) == 0) {
            throw new Refusal(409, "재고창고에 없거나 수량이 0인 LOT입니다: " + text(row, "lotNo"));
        }
        update(db, "INSERT INTO LOT_MOVE (COMP_ID, MOVE_DATE, LOT_NO, ITEM_CODE, ITEM_ID, FROM_WARE_CODE,"
                        + " TO_WARE_CODE, STOCK_QTY, MOVE_QTY, SYS_EMP_NO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                text(row, "compId"), text(row, "moveDate"), text(row, "lotNo"), text(row, "itemCode"),
                itemId, text(row, "fromWareCode"), text(row, "toWareCode"), text(row, "stockQty"),
                text(row, "moveQty"), text(row, "sysEmpNo"));
    }

    private interface RowSaver {
        void save(JsonObject row) throws Exception;
    }

    /**
     * Saves every row of the JSON array body in one transaction. A refusal answers non-2xx with
     * EXCEPTION_MSG_CODE/EXCEPTION_MSG, or, for the OEM inspection, data.N_RETURN/V_RETURN.
     */
    private static PdaServer.Reply save(Connection db, PdaServer.Request req, boolean answerInData, RowSaver saver)
            throws Exception {
        JsonArray rows = JsonParser.parseString(req.body()).getAsJsonArray();
        Map<String, Object> reply = new LinkedHashMap<>();
        db.setAutoCommit(false);
        try {
            for (JsonElement row : rows) {
                saver.save(row.getAsJsonObject());
            }
            db.commit();
            reply.put("rtnCode", "0");
            reply.put("errorMsg", "");
            reply.put("data", result("0", "정상적으로 저장되었습니다."));
            return PdaServer.Reply.json(reply);
        } catch (Refusal refusal) {
            db.rollback();
            if (!answerInData) {
                return PdaServer.Reply.error(refusal.status, String.valueOf(refusal.status), refusal.getMessage());
            }
            reply.put("data", result("-1", refusal.getMessage()));
            return PdaServer.Reply.json(reply);
        } catch (Exception e) {
            db.rollback();
            throw e;
        } finally {
            db.setAutoCommit(true);
        }
    }

    private static Map<String, String> result(String number, String message) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("N_RETURN", number);
        result.put("V_RETURN", message);
        return result;
    }

    private static void requireExists(Connection db, String countSql, String message, String value) throws Exception {
        if (value == null || rows(db, countSql, value).get(0).values().iterator().next().equals("0")) {
            throw new Refusal(400, message);
        }
    }

    private static PdaServer.Reply data(List<Map<String, Object>> rows) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", rows);
        return PdaServer.Reply.json(reply);
    }

    private static List<Map<String, Object>> rows(Connection db, String sql, String... params) throws Exception {
        return SqlRows.select(db, sql, (Object[]) params);
    }

    private static int update(Connection db, String sql, String... params) throws Exception {
        return SqlRows.update(db, sql, (Object[]) params);
    }

    /** A field of a saved row; null when the app left it out (JSONObject drops null values). */
    private static String text(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String blankToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
