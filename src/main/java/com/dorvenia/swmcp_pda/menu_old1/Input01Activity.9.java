package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Adapter;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Adapter;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {

    JSONArray tdw_1;
    JSONArray tdw_3;

    String user_id;

    long mNow;

    Date mDate;
    SimpleDateFormat mFormat;

    private List<ColumnHeader> mGridHeader_tab1;
    private List<ColumnHeader> mGridHeader_tab3;

    private GridViewInputTab1Adapter mGridViewInputTab1Adapter;
    private GridViewInputTab3Adapter mGridViewInputTab3Adapter;

    private UbiGridView mUbiGridView_tab3;

    CheckBox cbx_2;

    Context mContext;

    Handler handler;


    void save_tdw_3() {
        ArrayList<String> sqlArrayList = new ArrayList<String>();

        try {
            JSONObject jsonObject;

            double d_pur_in_qty = 0;
            double d_inv_in_qty = 0;

            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            String str_save_type = "";

            if (cbx_2.isChecked()) {
                str_save_type = "즉시출고 예외";

                for (int i_cx = 0; i_cx < tdw_3.length(); i_cx++) {
                    if (tdw_3.getJSONObject(i_cx).getString("IN_ID").trim().equals("")) {
                        sendErr(getString(R.string.msg_final_out_loccode), 2, 0);
                        return;
                    }
                }
            } else {
                str_save_type = "즉시출고";
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String str_date = mFormat.format(mDate) + "";
            str_date = str_date.replace("-", "");

            String str_sys_no = "";
            String str_item_cd = "";
            String str_supply_div = "";
            String str_out_gb = "";
            String str_spm_gb = "";
            String str_vnd_cd = "";
            String str_in_id = "";
            String str_out_usage = "";
            String str_out_method = "";

            double d_in_qty = 0; //입고수량

            String str_sql_query_count = "";
            String str_out_place_div = "";
            String str_out_sys_no = "";
            String str_out_slip_no = "";
            String str_out_tran_save = "";
            String str_qry = "";

            String str_wc_cd = "";
            String str_tm_cd = "00";
            String str_last_tm_cd = "";
            int i_last_tm_cd = 0;

            String str_in_seq = "";
            int i_in_seq = 0;

            String str_wk_ind_no = "";

            int i_wc_log_seq = 0;

            for (int i_tdw_3 = 0; i_tdw_3 < tdw_3.length(); i_tdw_3++) {
                jsonObject = tdw_3.getJSONObject(i_tdw_3);

                if (jsonObject.getString("CHK").trim().equals("Y")) {
                    str_sys_no = jsonObject.getString("SYS_NO").trim();

                    str_vnd_cd = jsonObject.getString("VND_CD").trim();

                    jsonObject.put("IN_DT", str_date);
                    jsonObject.put("IN_ENTER_EMP_ID", user_id);

                    d_pur_in_qty = Double.parseDouble(jsonObject.getString("INV_IN_QTY")) + Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    jsonObject.put("PUR_IN_QTY", d_pur_in_qty);

                    d_inv_in_qty = Double.parseDouble(jsonObject.getString("INV_IN_QTY")) + Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    jsonObject.put("INV_IN_QTY", d_inv_in_qty);

                    jsonObject.put("STATE", "2");

                    jsonObject.put("IN_DT_DTL", str_date);

                    changeJSONArr_tdw_3(jsonObject, i_tdw_3);

                    str_item_cd = jsonObject.getString("ITEM_CD").trim();
                    str_supply_div = jsonObject.getString("SUPPLY_DIV").trim();
                    str_out_gb = jsonObject.getString("OUT_GB").trim();
                    str_in_id = jsonObject.getString("IN_ID").trim();
                    str_spm_gb = jsonObject.getString("SPM_GB").trim();
                    d_in_qty = Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    str_wk_ind_no = jsonObject.getString("WK_IND_NO").trim();

                    if (str_spm_gb.equals("N") && d_in_qty != 0) {
                        //outgb
                        if (str_supply_div.equals("8")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "38" : "28"; //출고용도
                            str_out_method = "8";
                        } else if (str_supply_div.equals("9")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "39" : "29"; //출고용도
                            str_out_method = "9";
                        } else if (str_supply_div.equals("7")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "37" : "27"; //출고용도
                            str_out_method = "7";
                        } else if (str_supply_div.equals("5")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "35" : "25"; //출고용도
                            str_out_method = "5";
                        } else {
                            str_out_usage = (str_out_gb.equals("3")) ? "30" : "20"; //출고용도
                            str_out_method = "4";
                        }

                        //입고처 창고의 자재창고 여부 체크(예~출입고처의 자재창고 여부체크)
                        str_sql_query_count = "SELECT COUNT(*) AS CNT " +
                                "FROM RTI_WC_MASTER " +
                                "WHERE USE_YN = 'Y' " +
                                "  AND WAREHOUSE_CD IS NOT NULL " +
                                "  AND NVL(OUTSRC_GB, 'N') = 'N' " +
                                "  AND WC_CD = '" + str_in_id + "' ";

                        str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                        JSONArray jsonArray_count = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                        int i_count = Integer.parseInt(jsonArray_count.getJSONObject(0).getString("CNT"));

                        if (str_in_id.equals("")) {
                            sendErr("출고처를 선택해주십시오.", 2, 0);
                            return;
                        }

                        if (i_count != 0) {
                            str_out_place_div = "1";
                        } else {
                            if (str_in_id.equals("P0041") || str_in_id.equals("T0060") || (str_in_id.substring(0, 1).equals("T") || str_in_id.substring(0, 1).equals("P"))) {
                                str_out_place_div = "3";
                            } else {
                                str_out_place_div = "2";
                            }
                        }

                        if (str_supply_div.equals("5") && !str_wk_ind_no.equals("")) {
                            str_sql_query_count = "SELECT COUNT(*) AS CNT FROM PPM_WK_IND WHERE WK_IND_NO = '" + str_wk_ind_no + "' ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (Integer.parseInt(jsonArray.getJSONObject(0).getString("CNT")) > 0) {
                            } else {
                                sendErr("", 5, R.raw.data_save_no);
                                sendErr(getString(R.string.msg_data_save_no), 2, 0);
                                return;
                            }

                            str_sql_query_count = "SELECT       NVL(WC_CD, ' ') AS WC_CD " +
                                    "      ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD " +
                                    "FROM RTI_WC_MASTER " +
                                    "WHERE WC_CD = ( " +
                                    "               SELECT WC_CD " +
                                    "               FROM PPM_WK_IND " +
                                    "               WHERE WK_IND_NO = '" + str_wk_ind_no + "'" +
                                    "               ) ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_wc = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            jsonObject = jsonArray_wc.getJSONObject(0);

                            str_wc_cd = jsonObject.getString("WC_CD").trim();
                            jsonObject.getString("WC_GROUP_CD").trim();

                            str_sql_query_count = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD " +
                                    "FROM PPM_WK_LOG_DTL " +
                                    "WHERE WC_CD = '" + str_wc_cd + "' " +
                                    "  AND WK_YMD = '" + str_date + "' " +
                                    "  AND WK_IND_NO = '" + str_wk_ind_no + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);


                            JSONArray jsonParseTm = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (jsonParseTm == null) {
                                str_last_tm_cd = "";
                            } else {
                                str_last_tm_cd = jsonParseTm.getJSONObject(0).getString("TM_CD").trim();
                            }

                            if (str_last_tm_cd.equals("")) {
                                str_last_tm_cd = "00";
                            }

                            //last_tm_cd += 1 단 두자리 길이에 빈곳만큼 0으로 채우기
                            i_last_tm_cd = Integer.parseInt(str_last_tm_cd);
                            i_last_tm_cd++;

                            str_tm_cd = String.valueOf(i_last_tm_cd);

                            str_tm_cd = CommonUtils.padLeft(str_tm_cd, 2, "0"); // 채우기


                            str_sql_query_count = "SELECT NVL(MAX(IN_SEQ), 0) AS IN_SEQ FROM PPM_IND_IN_TRAN WHERE WK_IND_NO = '" + str_wk_ind_no + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);

                            JSONArray jsonParse_ppm_ind = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (jsonParse_ppm_ind == null) {
                                i_in_seq = 0;
                            } else {
                                str_in_seq = jsonParse_ppm_ind.getJSONObject(0).getString("IN_SEQ");
                                i_in_seq = Integer.parseInt(str_in_seq);
                            }

                            if (i_in_seq == 0) {
                                i_in_seq = 1;
                            } else {
                                i_in_seq++;
                            }

                            //작업일지 순번 생성 wk_log_seq
                            str_sql_query_count = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonParse_ppm_wk_log = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            i_wc_log_seq = Integer.parseInt(jsonParse_ppm_wk_log.getJSONObject(0).getString("WK_LOG_SEQ"));

                            if (!str_vnd_cd.equals("13015") && !str_vnd_cd.equals("13014")) {
                                str_sql_query_count = "INSERT INTO PPM_WK_LOG_DTL (" +
                                        "   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD, " +
                                        "   WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ, " +
                                        "   ENTER_DT, ENTER_EMP_ID " +
                                        ") VALUES ( " +
                                        "   '" + str_wc_cd + "', '" + str_date + "', '" + str_tm_cd + "', '" + str_wk_ind_no + "', '" + str_wc_cd + "', " +
                                        "   '', '', 0, '" + d_in_qty + "', '" + i_wc_log_seq + "', " +
                                        "   '" + str_date + "', '" + user_id + "' ) ";

                                sqlArrayList.add(CommonUtils.ChangeSqlText(str_sql_query_count, false));
                            }
                            str_sql_query_count = "INSERT INTO PPM_IND_IN_TRAN (" +
                                    "   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY, " +
                                    "   PASS_QTY, COND_QTY, ENTP_CD, SYS_NO, " +
                                    "   WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID " +
                                    ") VALUES (" +
                                    "   '" + str_wk_ind_no + "', '" + i_in_seq + "', '" + str_date + "', '" + d_in_qty + "', " +
                                    "   '" + d_in_qty + "', 0, '11', '" + str_sys_no + "', " +
                                    "   '" + i_wc_log_seq + "', '" + str_date + "', '" + user_id + "' )";

                            sqlArrayList.add(CommonUtils.ChangeSqlText(str_sql_query_count, false));
                        }

                        if (!str_in_id.equals("00000")) {
                            str_sql_query_count = "SELECT COUNT(*) AS CNT " +
                                    "FROM BMM_OUT_TRAN " +
                                    "WHERE TRIM(UNSLIP_NO) = '" + str_sys_no.trim() + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_temp_case = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (Integer.parseInt(jsonArray_temp_case.getJSONObject(0).getString("CNT")) != 0) {
                                sendErr(getString(R.string.msg_temp_payment_forwarding_case), 2, 0);
                                return;
                            }

                            str_sql_query_count = "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000')) AS OUT_SYS_NO FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_sys_no = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            str_out_sys_no = jsonArray_sys_no.getJSONObject(0).getString("OUT_SYS_NO").trim();


                            str_sql_query_count = "SELECT TRIM(TO_CHAR(BMM_OUT_TRAN_SLIP_NO.NEXTVAL, '0000000')) AS OUT_SLIP_NO FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_slip_no = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            str_out_slip_no = jsonArray_slip_no.getJSONObject(0).getString("OUT_SLIP_NO");

                            str_out_tran_save = "INSERT INTO BMM_OUT_TRAN (" +
                                    "    ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE," +
                                    "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC," +
                                    "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV," +
                                    "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO," +
                                    "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU " +
                                    ") VALUES (" +
                                    "    '11', '" + str_out_sys_no + "', '" + str_out_slip_no + "', 'N', '', '" + str_out_usage + "'," +
                                    "    '" + str_out_method + "', '" + str_date + "', '" + str_item_cd + "', 0, '" + d_in_qty + "', 0," +
                                    "    0, 0, 0, NULL, NULL, '" + str_out_place_div + "'," +
                                    "    '" + str_in_id + "', NULL, NULL, 0, '" + str_save_type + "', '" + str_sys_no + "'," +
                                    "    '1', SYSDATE, '" + user_id + "', '" + str_spm_gb + "', NULL ) ";

                            str_out_tran_save = CommonUtils.ChangeSqlText(str_out_tran_save, false);
                            sqlArrayList.add(str_out_tran_save);

                            str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                    "    ,PRESENT_QTY = PRESENT_QTY - IN_QTY " +
                                    "    ,OUT_QTY = OUT_QTY + IN_QTY " +
                                    "    ,BAR_GB = '2' " +
                                    "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                    "  AND SYS_NO = '" + str_sys_no + "' " +
                                    "  AND STATE NOT IN ('2') ";

                            str_qry = CommonUtils.ChangeSqlText(str_qry, false);
                            sqlArrayList.add(str_qry);
                        } else {
                            str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                    "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                    "  AND SYS_NO = '" + str_sys_no + "' " +
                                    "  AND STATE NOT IN ('2') ";

                            str_qry = CommonUtils.ChangeSqlText(str_qry, false);
                            sqlArrayList.add(str_qry);
                        }
                    } else {
                        str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                "  AND SYS_NO = '" + str_sys_no + "' " +
                                "  AND STATE NOT IN ('2') ";

                        str_qry = CommonUtils.ChangeSqlText(str_qry, false);

                        sqlArrayList.add(str_qry);
                    }
                }
            }

            if (sqlArrayList.size() > 0) {
                for (int i_tdw_3 = 0; i_tdw_3 < tdw_3.length(); i_tdw_3++) {
                    jsonObject = tdw_3.getJSONObject(i_tdw_3);

                    String str_entp_in_dt = "";

                    if (jsonObject.getString("IN_DT").trim().equals("")) {
                        str_entp_in_dt = "NULL";
                    } else {
                        str_entp_in_dt = "'" + jsonObject.getString("IN_DT") + "'";
                    }

                    String str_entp_in_id_dtl = "";

                    if (jsonObject.getString("IN_DT_DTL").trim().equals("")) {
                        str_entp_in_id_dtl = "NULL";
                    } else {
                        str_entp_in_id_dtl = "'" + jsonObject.getString("IN_DT_DTL") + "'";
                    }

                    str_sql_query_count = "UPDATE BMM_IN_TRAN SET IN_DT = " + str_entp_in_dt + " " +
                            "    ,IN_ENTER_EMP_ID = '" + jsonObject.getString("IN_ENTER_EMP_ID") + "' " +
                            "    ,PUR_IN_QTY = '" + jsonObject.getString("PUR_IN_QTY") + "' " +
                            "    ,INV_IN_QTY = '" + jsonObject.getString("INV_IN_QTY") + "' " +
                            "    ,STATE = '" + jsonObject.getString("STATE") + "' " +
                            "    ,IN_DT_DTL = " + str_entp_in_id_dtl + " " +
                            "WHERE ENTP_CD = '" + jsonObject.getString("ENTP_CD") + "' " +
                            "  AND SYS_NO = '" + jsonObject.getString("SYS_NO") + "' ";

                    str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);

                    sqlArrayList.add(str_sql_query_count);
                }

                int result = okHttp3TranjectionQuery(sqlArrayList);

                if (result == 1) {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "save tab3 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 3;
                    msg.arg2 = 3;
                    handler.sendMessage(msg);
                }

            } else {
                sendErr(getString(R.string.msg_save_err_unselected), 4, 0);
                return;
            }

        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }


    private void initEmptyGrid() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rows, cells);
        mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, rows, cells);

        resizeColumns();
    }
    private void initEmptyGrid_tdw_1() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rows, cells);

        resizeColumns();
    }
    private void initEmptyGrid_tdw_3() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, rows, cells);

        resizeColumns();
    }

    private void resizeColumns() {
        mUbiGridView_tab3.setColumnWidth(2, 200);
    }

    // Builds an object with the keys of the second object; values present in the first object take precedence.
    public JSONObject changeObjectData(JSONObject jsonObject_tdw_3, JSONObject jsonObject) {
        JSONObject result = new JSONObject();

        ArrayList<String> jsonObjectKey = new ArrayList<String>();
        Iterator<String> it_jsonObject_tdw_3 = jsonObject_tdw_3.keys();

        while (it_jsonObject_tdw_3.hasNext()) {
            String json_key = it_jsonObject_tdw_3.next().toString();
            jsonObjectKey.add(json_key);
        }

        ArrayList<String> newjsonObjectKey = new ArrayList<String>();
        Iterator<String> it_jsonObject = jsonObject.keys();

        while (it_jsonObject.hasNext()) {
            String json_key = it_jsonObject.next().toString();
            newjsonObjectKey.add(json_key);
        }

        try {
            for (int i = 0; i < newjsonObjectKey.size(); i++) {
                if (jsonObjectKey.contains(newjsonObjectKey.get(i))) {
                    result.put(newjsonObjectKey.get(i), jsonObject_tdw_3.getString(newjsonObjectKey.get(i)));
                } else {
                    result.put(newjsonObjectKey.get(i), jsonObject.getString(newjsonObjectKey.get(i)));
                }
            }

        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

        return result;

    }

    // Replaces the row at selectRow in tdw_1 with the given object.
    public void changeJSONArr_tdw_1(JSONObject json, int selectRow) {
        try {
            JSONObject jo = new JSONObject();

            JSONObject arr;

            for (int i = 0; i < tdw_1.length(); i++) {
                arr = tdw_1.getJSONObject(i);
                jo.put("data" + i, arr);
            }

            jo.remove("data" + selectRow);

            tdw_1 = new JSONArray();

            jo.put("data" + selectRow, json);


            for (int i = 0; i < jo.length(); i++) {
                tdw_1.put(i, jo.get("data" + i));

            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    // Replaces the row at selectRow in tdw_3 with the given object.
    public void changeJSONArr_tdw_3(JSONObject json, int selectRow) {
        try {
            JSONObject jo = new JSONObject();

            JSONObject arr;

            for (int i = 0; i < tdw_3.length(); i++) {
                arr = tdw_3.getJSONObject(i);
                jo.put("data" + i, arr);
            }

            jo.remove("data" + selectRow);

            tdw_3 = new JSONArray();

            jo.put("data" + selectRow, json);

            for (int i = 0; i < jo.length(); i++) {
                tdw_3.put(i, jo.get("data" + i));

            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    public int okHttp3TranjectionQuery(ArrayList<String> sql) {
        int prcsResult = 1;

        String prcsUrl = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";
        String token = "TEST";
        String encToken = CommonUtils.encode(token);

        Http3 httpData = new Http3();

        String responseData;

        try {
            responseData = httpData.post(prcsUrl, encToken, sql);

            System.out.println(responseData);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }


        JSONObject rtndata;

        try {
            rtndata = new JSONObject(responseData);

            String rtnCode = (String) rtndata.get("rtnCode");

            if (rtnCode.equals("-1")) {
                sendErr((String) rtndata.get("errorMsg"), 2, 1);
                return -1;
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            return -1;
        }

        return prcsResult;
    }
}
