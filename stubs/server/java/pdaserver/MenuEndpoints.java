// Stand-in for the app's backend, which can't be had: outside shipment and receipt, and putting LOTs into racks.
package pdaserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MenuEndpoints {
    private static final String OUTSIDE_ORDER_SELECT = "SELECT O.ITEM_CODE \"itemCode\", I.ITEM_NAME \"itemName\","
            + " I.ITEM_SPEC \"itemSpec\", P.PROG_NAME \"progName\", C.CUST_NAME \"custName\", O.LOT_NO \"lotNo\"";
    private static final String OUTSIDE_ORDER_FROM = " FROM OUTSIDE_ORDER O"
            + " JOIN ITEM I ON I.ITEM_CODE = O.ITEM_CODE"
            + " JOIN CUSTOMER C ON C.CUST_CODE = O.CUST_CODE"
            + " LEFT JOIN PROCESS P ON P.PROG_CODE = O.PROG_CODE"
            + " WHERE O.COMP_ID = ? AND O.LOT_NO = ?";
    private static final String LOT_SELECT = "SELECT L.LOT_NO \"lotNo\", L.ITEM_CODE \"itemCode\", I.ITEM_NAME \"itemName\","
            + " I.ITEM_SPEC \"itemSpec\", C.CUST_NAME \"inCust\", L.STOCK_QTY \"stockQty\", L.WARE_CODE \"wareCode\","
            + " L.RACK_CODE \"rackCode\", R.RACK_NAME \"warePosName\""
            + " FROM LOT_STOCK L"
            + " JOIN ITEM I ON I.ITEM_CODE = L.ITEM_CODE"
            + " LEFT JOIN CUSTOMER C ON C.CUST_CODE = L.IN_CUST_CODE"
            + " LEFT JOIN RACK R ON R.COMP_ID = L.COMP_ID AND R.RACK_CODE = L.RACK_CODE"
            + " WHERE L.COMP_ID = ? AND L.LOT_NO = ? AND L.WARE_CODE = ? AND I.ITEM_KIND = ?";

    private MenuEndpoints() {
    }

    static void register(PdaServer server) {
        server.post("/pda/outSide/selOutSideOutLotNo", request -> selOutSideOutLotNo(server, request));
        server.post("/pda/outSide/prcsOutSideOutLotNo", request -> prcsOutSideOutLotNo(server, request));
        server.post("/pda/outSide/selOutSideInLotNo", request -> selOutSideInLotNo(server, request));
        server.post("/pda/outSide/prcsOutSideInLotNo", request -> prcsOutSideInLotNo(server, request));
        server.post("/pda/common/selWareCodeCombo", request -> data(SqlRows.select(server.db(),
                "SELECT WARE_CODE \"code\", WARE_NAME \"name\" FROM WAREHOUSE WHERE WARE_KIND = 'RACK' ORDER BY SORT_ORDER")));
        server.post("/pda/common/selRackCode", request -> data(SqlRows.select(server.db(),
                "SELECT RACK_CODE \"rackCode\", RACK_NAME \"rackName\", WARE_CODE \"wareCode\" FROM RACK"
                        + " WHERE COMP_ID = ? AND RACK_CODE = ?",
                request.param("compId"), request.param("rackCode"))));
        registerWare(server, "/pda/matr/selMatrWareLotNo", "/pda/matr/prcsMatrWareLotNo", "MATR");
        registerWare(server, "/pda/goods/selGoodsWareLotNo", "/pda/goods/prcsGoodsWareLotNo", "GOODS");
        registerWare(server, "/pda/prod/selProdWareLotNo", "/pda/prod/prcsProdWareLotNo", "PROD");
    }

    /** An order not shipped yet, with every field the app posts back on save. */
    private static PdaServer.Reply selOutSideOutLotNo(PdaServer server, PdaServer.Request request) throws Exception {
        return data(SqlRows.select(server.db(), OUTSIDE_ORDER_SELECT
                        + ", O.SET_DATE \"setDate\", O.SET_SEQ \"setSeq\", O.SET_NO \"setNo\", O.OUT_SIDE_OUT_KEY \"outSideOutKey\","
                        + " O.CALL_KIND \"callKind\", O.CUST_CODE \"custCode\", O.QTY \"qty\", O.PROG_CODE \"progCode\","
                        + " O.PROG_SEQ \"progSeq\", O.PROG_CODE_PRE \"progCodePre\", O.OUTER_CHK \"outerChk\","
                        + " O.OUTER_CHK_DT \"outerChkDt\", O.OUTER_CHK_EMP \"outerChkEmp\", O.OUT_QTY \"outQty\","
                        + " O.OUT_ITEM_CODE \"outItemCode\", O.COST \"cost\", O.AMT \"amt\", O.DEPT_CODE \"deptCode\","
                        + " O.SHIP_INFO \"shipInfo\", O.PJ_NO \"pjNo\", O.PJ_NAME \"pjName\", O.CURR_UNIT \"currUnit\","
                        + " O.EX_RATE \"exRate\", O.DELI_DATE \"deliDate\", O.ORDER_KEY \"orderKey\","
                        + " O.PRE_STOCK_KIND \"preStockKind\", O.WARE_CODE \"wareCode\", O.RMK \"rmk\","
                        + " O.WORK_PLAN_KEY \"workPlanKey\""
                        + OUTSIDE_ORDER_FROM + " AND O.OUT_CHK = 'N' ORDER BY O.SET_DATE, O.OUT_SIDE_OUT_KEY",
                request.param("compId"), request.param("lotNo")));
    }

    /** Ships the order: it gets the key under which it is received back. */
    private static PdaServer.Reply prcsOutSideOutLotNo(PdaServer server, PdaServer.Request request) throws Exception {
        List<Map<String, Object>> orders = SqlRows.select(server.db(),
                "SELECT OUT_CHK FROM OUTSIDE_ORDER WHERE COMP_ID = ? AND OUT_SIDE_OUT_KEY = ?",
                request.param("compId"), request.param("outSideOutKey"));
        if (orders.isEmpty()) {
            return result("-1", "외부반출 정보가 존재하지 않습니다.");
        }
        if ("Y".equals(orders.get(0).get("OUT_CHK"))) {
            return result("-1", "이미 외부반출 처리된 LOT 입니다.");
        }
        String inputOutSideKey = (String) SqlRows.select(server.db(),
                "SELECT 'OI' || TO_CHAR(SYSDATE, 'YYYYMMDD') || LPAD(SEQ_INPUT_OUT_SIDE.NEXTVAL, 4, '0') AS INPUT_OUT_SIDE_KEY FROM DUAL")
                .get(0).get("INPUT_OUT_SIDE_KEY");
        int updated = SqlRows.update(server.db(),
                "UPDATE OUTSIDE_ORDER SET OUT_CHK = 'Y', OUT_QTY = QTY, OUT_DATE = TO_CHAR(SYSDATE, 'YYYYMMDD'),"
                        + " OUT_SYS_ID = ?, OUT_EMP_NAME = ?, INPUT_OUT_SIDE_KEY = ?"
                        + " WHERE COMP_ID = ? AND OUT_SIDE_OUT_KEY = ? AND OUT_CHK = 'N'",
                request.param("sysId"), request.param("sysEmpNo"), inputOutSideKey,
                request.param("compId"), request.param("outSideOutKey"));
        if (updated == 0) {
            return result("-1", "이미 외부반출 처리된 LOT 입니다.");
        }
        return result("0", "외부반출 처리되었습니다.");
    }

    /** An order that is shipped and not yet received; an order not shipped yet is not found. */
    private static PdaServer.Reply selOutSideInLotNo(PdaServer server, PdaServer.Request request) throws Exception {
        return data(SqlRows.select(server.db(), OUTSIDE_ORDER_SELECT
                        + ", O.OUT_QTY \"qty\", O.INPUT_OUT_SIDE_KEY \"inputOutSideKey\", O.OUT_CHK \"outerOutChk\""
                        + OUTSIDE_ORDER_FROM + " AND O.OUT_CHK = 'Y' AND O.IN_CHK = 'N'"
                        + " ORDER BY O.OUT_DATE, O.INPUT_OUT_SIDE_KEY",
                request.param("compId"), request.param("lotNo")));
    }

    private static PdaServer.Reply prcsOutSideInLotNo(PdaServer server, PdaServer.Request request) throws Exception {
        if (!"Y".equals(request.param("outerOutChk"))) {
            return result("-1", "외부반출 처리되지 않은 LOT 입니다.");
        }
        int updated = SqlRows.update(server.db(),
                "UPDATE OUTSIDE_ORDER SET IN_CHK = 'Y', IN_DATE = TO_CHAR(SYSDATE, 'YYYYMMDD'), IN_SYS_ID = ?, IN_EMP_NAME = ?"
                        + " WHERE COMP_ID = ? AND INPUT_OUT_SIDE_KEY = ? AND OUT_CHK = 'Y' AND IN_CHK = 'N'",
                request.param("sysId"), request.param("sysEmpNo"),
                request.param("compId"), request.param("inputOutSideKey"));
        if (updated == 0) {
            return result("-1", "이미 입고 처리되었거나 존재하지 않는 LOT 입니다.");
        }
        return result("0", "외주입고 처리되었습니다.");
    }

    private static void registerWare(PdaServer server, String selectPath, String savePath, String itemKind) {
        server.post(selectPath, request -> data(SqlRows.select(server.db(), LOT_SELECT,
                request.param("compId"), request.param("lotNo"), request.param("wareCode"), itemKind)));
        server.post(savePath, request -> prcsWareLotNo(server, request, itemKind));
    }

    /** Puts the LOT into the scanned rack of the chosen warehouse; "1" is success for the app. */
    private static PdaServer.Reply prcsWareLotNo(PdaServer server, PdaServer.Request request, String itemKind) throws Exception {
        List<Map<String, Object>> racks = SqlRows.select(server.db(),
                "SELECT RACK_CODE FROM RACK WHERE COMP_ID = ? AND RACK_CODE = ?",
                request.param("compId"), request.param("rackCode"));
        if (racks.isEmpty()) {
            return result("-1", "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
        }
        int updated = SqlRows.update(server.db(),
                "UPDATE LOT_STOCK SET RACK_CODE = ?, WARE_CODE = ?"
                        + " WHERE COMP_ID = ? AND LOT_NO = ? AND IN_CHK = 'Y'"
                        + " AND ITEM_CODE IN (SELECT ITEM_CODE FROM ITEM WHERE ITEM_KIND = ?)",
                request.param("rackCode"), request.param("wareCode"), request.param("compId"), request.param("lotNo"), itemKind);
        if (updated == 0) {
            return result("-1", "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
        }
        return result("1", "");
    }

    private static PdaServer.Reply data(List<Map<String, Object>> rows) {
        return PdaServer.Reply.json(Collections.singletonMap("data", rows));
    }

    private static PdaServer.Reply result(String rtnCode, String errorMsg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rtnCode", rtnCode);
        reply.put("errorMsg", errorMsg);
        return PdaServer.Reply.json(reply);
    }
}
