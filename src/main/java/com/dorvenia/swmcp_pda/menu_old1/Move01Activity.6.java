package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {
    Context mContext;

    // <editor-fold desc="■■■■■■■■■■■■■■■■■■■■ 화면에서 사용하는 변수 및 초기화 정보 ■■■■■■■■■■■■■■■■■■■■">


    private String[] mGridColumns_tab1;
    private UbiGridView mUbiGridView_tab1;
    private GridViewMoveAdapter mGridViewMoveTab1Adapter;

    EditText tbx_tab1_barcode;      // TextEdit - tabxx_xxx_barcode
    TextView tbl_footer_grid1;      // SingleLineText - 해당 탭에 데이터 건수를 Display를 위한 Footer TextView

    EditText tbx_tab2_barcode;      // TextEdit - tabxx_xxx_barcode
    TextView tbx_tab2_1_loc_code;   // SingleLineText - 현재 위치
    TextView tbx_tab2_1_item_cd;    // SingleLineText - 자재코드
    TextView tbx_tab2_1_item_nm;    // SingleLineText - 자재명
    TextView tbx_tab2_1_present_qty;// SingleLineText - 현재 수량
    EditText tbx_tab2_1_move_qty;   // SingleLineText - 이동 수량
    TextView tbx_tab2_1_spm_gb;     // SingleLineText - 공적여부
    TextView tbx_tab2_1_gy_gubun;   // SingleLineText - 정재 구분

    TextView tbx_tab2_2_loc_code;   // SingleLineText - 현재 위치
    TextView tbx_tab2_2_item_cd;    // SingleLineText - 자재코드
    TextView tbx_tab2_2_item_nm;    // SingleLineText - 자재명
    TextView tbx_tab2_2_present_qty;// SingleLineText - 현재 수량
    EditText tbx_tab2_2_move_qty;   // SingleLineText - 이동 수량
    TextView tbx_tab2_2_spm_gb;     // SingleLineText - 공적여부
    TextView tbx_tab2_2_gy_gubun;   // SingleLineText - 정재 구분

    EditText tbx_tab3_barcode;      // TextEdit - tabxx_xxx_barcode
    Handler handler;

    ArrayList<HashMap> datalist_tdw_1;
    JSONArray tdw_1;
    JSONArray tdw_2_1;
    JSONArray tdw_2_2;
    JSONArray tdw_3;
    int tdw_1_before_cnt;
    int tdw_3_before_cnt;



    // </editor-fold>

    //region tab 1번 ------------------------------------------------------------------------------------------------


    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab1 영역에 Function Barcode 입력 시 해당 Function Barcode별로 후처리 함수를 수행
     */
    void tab_1_ue_enter() {
        double move_qty = 0;
        String barcodeData = tbx_tab1_barcode.getText().toString().trim();
        // 바코드 값에 대한 자리수 검증. (8자리가 아닐 경우 메시지 출력하고 Return 한다.)

        if (barcodeData.length() != 8) {
            sendErr("", 3, 0, 1);   // 바코드 갯수 에러
            return;
        } else {
            // 정의 된 Barcode는 Function Barcode이므로 Function의 공통 처리 함수를 호출한다. barcodeData 를 Parameter로 전달한다.
            String curr_sql = "";
            JSONArray jArrMoveList = null;
            String BAR_CODE = "";
            String ITEM_CD = "";
            String LOC_CODE = "";
            String STATE = "";
            String SPM_GB = "";
            String GY_GUBUN = "";

            curr_sql = get_dw_sql("d_move_01_11", barcodeData);
            try {
                curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
                jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

                if (jArrMoveList == null) {
                    sendErr("", 5, R.raw.barcode_no);
                    sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                    return;
                } else {
                    JSONObject temp = jArrMoveList.getJSONObject(0);
                    BAR_CODE = temp.getString("BAR_CODE").trim();
                    ITEM_CD = temp.getString("ITEM_CD").trim();
                    STATE = temp.getString("STATE").trim();
                    SPM_GB = temp.getString("SPM_GB").trim();
                    LOC_CODE = temp.getString("LOC_CODE").trim();
                    GY_GUBUN = temp.getString("GY_GUBUN").trim();

                    if (LOC_CODE.equals("")) LOC_CODE = "";
                    if (!(!STATE.equals("2") || STATE.equals(""))) {
                        move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                    } else {
                        move_qty = Double.parseDouble(temp.getString("IN_QTY"));
                    }

                    if (move_qty == 0) {
                        sendErr("", 5, R.raw.move_qty_no);
                        sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
                        return;
                    }

                    if (tdw_1.length() > 0) {
                        for (int i = 0; i < tdw_1.length(); i++) {
                            JSONObject tt = tdw_1.getJSONObject(i);

                            String bar_code = tt.getString("BAR_CODE").trim();
                            if (bar_code.equals(BAR_CODE)) {
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                return;
                            }
                        }
                    }
                    tdw_1_before_cnt = tdw_1.length();

                    JSONObject save = new JSONObject();
                    save.put("ITEM_CD", ITEM_CD);
                    save.put("QTY", move_qty);
                    save.put("LOC_CODE", LOC_CODE);
                    save.put("BAR_CODE", BAR_CODE);
                    save.put("GY_GUBUN", GY_GUBUN);
                    save.put("SPM_GB", SPM_GB);
                    tdw_1.put(save);


                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "get tab1 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 1;
                    handler.sendMessage(msg);



                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 0, 1);
                return;
            }
        }
    }

    //endregion tab 1번 ------------------------------------------------------------------------------------------------


    //region tab 2번 ------------------------------------------------------------------------------------------------


    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab2 영역에 바코드 입력 시 이동 대상 바코드 정보를 조회
     */

    void tab_2_ue_enter_2() {
        tdw_2_2 = new JSONArray();
        String barcodeData = tbx_tab2_barcode.getText().toString().trim();
        String STATE = "";
        String SPM_GB = "";
        double move_qty = 0;
        String curr_sql = "";
        JSONArray jArrMoveList = null;

        try {

            curr_sql = get_dw_sql("d_move_01_21", barcodeData);
            curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
            jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

            if (jArrMoveList == null) {
                sendErr("", 5, R.raw.barcode_no);
                sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
                return;
            } else {
                JSONObject temp = jArrMoveList.getJSONObject(0);
                STATE = temp.getString("STATE").trim();
                SPM_GB = temp.getString("SPM_GB").trim();

                if (!SPM_GB.equals("N")) {
                    sendErr("", 5, R.raw.move_air_no);
                    sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
                    return;
                }

                if (!(!STATE.equals("2") || STATE.equals(""))) {
                    move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                } else {
                    sendErr("", 5, R.raw.move_no_2);
                    sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
                    return;
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0, 2);
            return;
        }

        if (move_qty == 0) {
            sendErr("", 5, R.raw.move_sum_no);
            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
            return;
        }

        tdw_2_2 = jArrMoveList;

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", "get tab2_2 Successed");
        bundle.putString("ud", "2");
        msg.setData(bundle);
        msg.what = 1;
        msg.arg1 = 1;
        msg.arg2 = 2;
        handler.sendMessage(msg);
    }

    //endregion tab 2번 ------------------------------------------------------------------------------------------------


    //region tab 3번 ------------------------------------------------------------------------------------------------


    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab3 영역에 바코드 입력 시 해당 바코드를 목록에 추가
     */
    void tab_3_ue_enter() {
        //자재코드로 검색 후 출고한 자재인지 검색 로직 추가 해야함.
        String barcodeData = tbx_tab3_barcode.getText().toString().trim();

        // 바코드 값에 대한 자리수 검증. (8자리가 아닐 경우 메시지 출력하고 Return 한다.)
        if (barcodeData.length() != 8) {
            sendErr("", 3, 0);   // 바코드 갯수 에러
            return;
        } else {
            // 정의 된 Barcode는 Function Barcode이므로 Function의 공통 처리 함수를 호출한다. barcodeData 를 Parameter로 전달한다.
            String curr_sql = "";
            JSONArray jArrMoveList = null;
            String BAR_CODE = "";
            String ITEM_CD = "";
            String STATE = "";
            String SPM_GB = "";
            String GY_GUBUN = "";
            double move_qty = 0;

            try {
                curr_sql = get_dw_sql("d_move_01_31", barcodeData);
                curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
                jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

                if (jArrMoveList == null) {
                    sendErr("", 5, R.raw.barcode_no);
                    sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
                    return;
                } else {
                    JSONObject temp = jArrMoveList.getJSONObject(0);
                    BAR_CODE = temp.getString("BAR_CODE").trim();
                    ITEM_CD = temp.getString("ITEM_CD").trim();
                    STATE = temp.getString("STATE").trim();
                    GY_GUBUN = temp.getString("GY_GUBUN").trim();

                    SPM_GB = temp.getString("SPM_GB").trim();
                    if (!SPM_GB.equals("N")) {
                        sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
                        return;
                    }

                    if (!(!STATE.equals("2") || STATE.equals(""))) {
                        move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                    } else {
                        sendErr("", 5, R.raw.outtran_back);
                        sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
                        return;
                    }


                    if (tdw_3.length() > 0) {
                        for (int i = 0; i < tdw_3.length(); i++) {
                            JSONObject tt = tdw_3.getJSONObject(i);

                            String bar_code = tt.getString("BAR_CODE").trim();
                            if (bar_code.equals(BAR_CODE)) {
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
                                return;
                            }
                        }
                    }
                    tdw_3_before_cnt = tdw_3.length();
                    JSONObject save = new JSONObject();
                    save.put("ITEM_CD", ITEM_CD);
                    save.put("QTY", 0);
                    save.put("BAR_CODE", BAR_CODE);
                    save.put("GY_GUBUN", GY_GUBUN);
                    save.put("SPM_GB", SPM_GB);
                    tdw_3.put(save);

                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "get tab3 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 3;
                    handler.sendMessage(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 0, 3);
                return;
            }

        }
    }

    //endregion tab 3번 ------------------------------------------------------------------------------------------------





    //region 공통함수 ------------------------------------------------------------------------------------------------

    String get_dw_sql(String dw_name, String in_parms){
        String curr_sql ="";
        // SQL 문자열 리터럴에 넣기 위해 작은따옴표를 이스케이프
        String in_value = in_parms == null ? null : in_parms.replace("'", "''");
        switch (dw_name) {

            case "d_move_01_11":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.IN_QTY, 0) AS IN_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            case "d_move_01_20":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM "
                        + "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(C.VND_NM, ' ') AS VND_NM "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS MOVE_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "     ,RTI_ITEM_MASTER B "
                        + "     ,FA_VND C "
                        + "WHERE A.ITEM_CD = B.ITEM_CD "
                        + "  AND A.VND_CD = C.VND_CD "
                        + "  AND A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            case "d_move_01_21":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM "
                        + "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(C.VND_NM, ' ') AS VND_NM "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,0 AS MOVE_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "     ,RTI_ITEM_MASTER B "
                        + "     ,FA_VND C "
                        + "WHERE A.ITEM_CD = B.ITEM_CD "
                        + "  AND A.VND_CD = C.VND_CD "
                        + "  AND A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            case "d_move_01_31":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            case "d_move_01_41":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(COUNT(BAR_CODE), 0) AS BAR_CODE_CNT "
                        + "      ,NVL(SUM(PRESENT_QTY), 0) AS BAR_SUM_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE PRESENT_QTY <> 0 "
                        + "  AND LOC_CODE = '" + in_value + "' "
                        + "GROUP BY LOC_CODE "
                        + "";
                break;

            case "d_move_05_11":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.IN_QTY, 0) AS IN_QTY "
                        + "      ,NVL(A.USE_GB, ' ') AS USE_GB "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;
        }
        return curr_sql;
    }

    void add_tdw_1(){
        try {
            // 그리드에 표시할 데이타 생성
            for (int i = tdw_1_before_cnt; i < tdw_1.length(); i++) {
                String[] ret = new String[10];

                HashMap map = new HashMap<>();
                JSONObject temp = tdw_1.getJSONObject(i);
                ret[0] = AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD"));
                ret[1] = temp.getString("QTY");
                ret[2] = temp.getString("BAR_CODE");
                map.put("First", ret[0]);
                map.put("Second", ret[1]);
                map.put("button", getString(R.string.btn_del));
                map.put("Third", ret[2]);
                datalist_tdw_1.add(map);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());


            int rowCnt = datalist_tdw_1.size();
            int colCnt = datalist_tdw_1.get(0).size();
            String footerText = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid1.setText(footerText);

            // 그리드 데이타 입력
            for (int row = tdw_1_before_cnt; row < rowCnt; row++) {

                RowHeader rH = new RowHeader(String.valueOf(row), "" + row);

                List<Cell> cells = new ArrayList<>();

                for (int col = 0; col < colCnt; col++) {
                    // 그리드를 구성하는 셀 데이터 생성
                    // 셀 id는 "세로-가로" 형식 (예: 0-0, 1-0 ...)
                    String id = row + "-" + col;

                    String tempId = mGridColumns_tab1[col];
                    Object val = datalist_tdw_1.get(row).get(tempId);

                    String attrId = id;

                    // RIGHT 정렬로 설정하고 싶은 열에 정렬을 관리하는 키값을 붙여 입력함.
                    if (col == 1) { // 정렬설정은 2번째 열의 모든 데이터만 적용하도록 함
                        attrId += "\\|RIGHT";
                    }

                    cells.add(new Cell(attrId, val));

                }

                if (tdw_1.length() > 0) {
                    mGridViewMoveTab1Adapter.addRow(row, rH, cells);
                    mUbiGridView_tab1.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab1.scrollToRowPosition(tdw_1.length() - 1);
                } else {
                    mGridViewMoveTab1Adapter.addRow(row, rH, cells);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }


    }

    void set_tdw_2_1(){
        try {
            JSONObject temp = tdw_2_1.getJSONObject(0);
            tbx_tab2_1_loc_code.setText(AppVariables.addBarto7lengthCode(temp.getString("LOC_CODE")));
            tbx_tab2_1_item_cd.setText(AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD")));
            tbx_tab2_1_item_nm.setText(temp.getString("ITEM_NM"));
            tbx_tab2_1_present_qty.setText(temp.getString("PRESENT_QTY"));

            tbx_tab2_1_move_qty.setText(temp.getString("MOVE_QTY"));

            tbx_tab2_1_spm_gb.setText(spm_gb_str(temp.getString("SPM_GB")));
            tbx_tab2_1_gy_gubun.setText(gy_gubun_str(temp.getString("GY_GUBUN")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void set_tdw_2_2(){
        try {
            JSONObject temp = tdw_2_2.getJSONObject(0);
            tbx_tab2_2_loc_code.setText(AppVariables.addBarto7lengthCode(temp.getString("LOC_CODE")));
            tbx_tab2_2_item_cd.setText(AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD")));
            tbx_tab2_2_item_nm.setText(temp.getString("ITEM_NM"));
            tbx_tab2_2_present_qty.setText(temp.getString("PRESENT_QTY"));
            tbx_tab2_2_move_qty.setText(temp.getString("MOVE_QTY"));

            tbx_tab2_2_spm_gb.setText(spm_gb_str(temp.getString("SPM_GB")));
            tbx_tab2_2_gy_gubun.setText(gy_gubun_str(temp.getString("GY_GUBUN")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //endregion 공통함수 ------------------------------------------------------------------------------------------------


}
