package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {

    EditText tbx_loccode;
    Context mContext;

    SimpleDateFormat mFormat;
    long mNow;
    Date mDate;

    JSONArray tdw_1;
    JSONArray tdw_2;

    String tdw_1_dataObject;
    String user_id;
    Handler handler;
    RadioButton rb_1, rb_2;
    EditText tbx_tab1_in_qty, tbx_tab2_out_qty;
    CheckBox cbx_1;

    void save_tdw_1() {
        ArrayList<String> qry = new ArrayList<String>();

        try {

            String sys_no = "";

            if (tdw_1.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                sendErr("", 3, 0);
                return;
            }

            String loc_code = "";

            if (!cbx_1.isChecked()) {
                if (!wf_loc_code()) {
                    sendErr("", 3, 0);
                    return;
                }

                loc_code = tbx_loccode.getText().toString().trim();

            } else {
                loc_code = "0000000";
            }

            loc_code = loc_code.replace("-", "");

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String in_dt = mFormat.format(mDate).replace("-", "");

            if (rb_1.isChecked()) {
                double in_s_qty = 0, in_f_qty = 0, in_temp_qty = 0;
                int inputChkCnt = 0;

                for (int i = 0; i < tdw_1.length(); i++) {
                    JSONObject tmp_jobj = tdw_1.getJSONObject(i);

                    if (!tmp_jobj.getString("CHK").trim().equals("Y")) continue;
                    else inputChkCnt++;

                    sys_no = tmp_jobj.getString("SYS_NO").trim();
                    String vnd_cd = tmp_jobj.getString("VND_CD").trim();
                    String supply_div = tmp_jobj.getString("SUPPLY_DIV").trim();
                    String wk_ind_no = tmp_jobj.getString("WK_IND_NO").trim();
                    double insert_qty = Double.parseDouble(tmp_jobj.getString("INSERT_QTY").trim());

                    JSONArray jarr;

                    tmp_jobj.put("IN_DT", in_dt);
                    tmp_jobj.put("IN_ENTER_EMP_ID", user_id);

                    in_f_qty = Double.parseDouble(tmp_jobj.getString("INV_IN_QTY"));
                    in_s_qty = Double.parseDouble(tmp_jobj.getString("INSERT_QTY"));

                    in_temp_qty = in_f_qty + in_s_qty;

                    tmp_jobj.put("PUR_IN_QTY", in_temp_qty);
                    tmp_jobj.put("INV_IN_QTY", in_temp_qty);
                    tmp_jobj.put("STATE", "2");
                    tmp_jobj.put("IN_DT_DTL", in_dt);

                    changeJSONArr_tdw_1(tmp_jobj, i);

                    if (supply_div.equals("5") && !wk_ind_no.equals("")) {
                        String sql = "";

                        int in_seq_no = 0, wk_seq = 0;

                        sql = "SELECT COUNT(*) AS CNT FROM PPM_WK_IND WHERE WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (Integer.parseInt(jarr.getJSONObject(0).getString("CNT")) <= 0) {
                            sendErr("", 5, R.raw.data_save_no);
                            sendErr(this.getString(R.string.msg_data_save_no), 2, 0);
                            return;
                        }

                        sql = "SELECT       NVL(WC_CD, ' ') AS WC_CD       ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD FROM RTI_WC_MASTER WHERE WC_CD = (                SELECT WC_CD                FROM PPM_WK_IND                WHERE WK_IND_NO = '" + wk_ind_no + "'               ) ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        String wc_cd = jarr.getJSONObject(0).getString("WC_CD").trim();
                        jarr.getJSONObject(0).getString("WC_GROUP_CD").trim();

                        sql = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD FROM PPM_WK_LOG_DTL WHERE WC_CD = '" + wc_cd + "'   AND WK_YMD = '" + in_dt + "'   AND WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        String tm_cd = "";

                        if (jarr == null) {
                            tm_cd = "";
                        } else
                            tm_cd = jarr.getJSONObject(0).getString("TM_CD").trim();

                        if (tm_cd.equals("")) {
                            tm_cd = "00";
                        }

                        tm_cd = CommonUtils.padLeft(String.valueOf(Integer.parseInt(tm_cd) + 1), 2, "0");

                        sql = "SELECT NVL(MAX(IN_SEQ), 0) AS IN_SEQ FROM PPM_IND_IN_TRAN WHERE WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (jarr == null) {
                            in_seq_no = 0;
                        } else
                            in_seq_no = Integer.parseInt(jarr.getJSONObject(0).getString("IN_SEQ"));

                        if (in_seq_no == 0) in_seq_no = 1;
                        else in_seq_no++;

                        sql = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        wk_seq = Integer.parseInt(jarr.getJSONObject(0).getString("WK_LOG_SEQ"));

                        // Work
                        if (!vnd_cd.equals("13015") && !vnd_cd.equals("13014")) {
                            sql = "INSERT INTO PPM_WK_LOG_DTL (   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD,    WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ,    ENTER_DT, ENTER_EMP_ID, WK_AGAIN ) VALUES (    '" + wc_cd + "', '" + in_dt + "', '" + tm_cd + "', '" + wk_ind_no + "', '" + wc_cd + "',    '', '', 0, '" + insert_qty + "', '" + wk_seq + "',    '" + in_dt + "', '" + user_id + "', 'N' ) ";
                            sql = CommonUtils.ChangeSqlText(sql, false);
                            qry.add(sql);
                        }

                        sql = "INSERT INTO PPM_IND_IN_TRAN (   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY,    PASS_QTY, COND_QTY, ENTP_CD, SYS_NO,    WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID ) VALUES (   '" + wk_ind_no + "', '" + in_seq_no + "', '" + in_dt + "', '" + insert_qty + "',    '" + insert_qty + "', 0, '11', '" + sys_no + "',    '" + wk_seq + "', '" + in_dt + "', '" + user_id + "' )";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }

                    String sql = "";

                    if (loc_code.equals("0000000")) {
                        sql = "SELECT COUNT(*) AS CNT FROM BMM_BAR_MASTER WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND LOC_CODE NOT IN ('0000000')   AND STATE <> '2' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (Integer.parseInt(jarr.getJSONObject(0).getString("CNT")) == 0) {
                            sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + loc_code + "' WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND STATE <> '2' ";
                            sql = CommonUtils.ChangeSqlText(sql, false);
                            qry.add(sql);
                        }
                    } else {
                        sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + loc_code + "' WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND STATE <> '2' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                }

                if (inputChkCnt <= 0) {
                    sendErr(this.getString(R.string.msg_save_err_unselected), 4, 0);
                    return;
                }

                if (tdw_1_dataObject.equals("d_input_01_10")) {
                    for (int i = 0; i < tdw_1.length(); i++) {
                        JSONObject tmp_jobj = tdw_1.getJSONObject(i);
                        String sql = "";
                        String in_dt_sql = "", in_dt_dtl = "";

                        in_dt_sql = tmp_jobj.getString("IN_DT").trim().equals("") ? "NULL" : "'" + tmp_jobj.getString("IN_DT") + "'";
                        in_dt_dtl = tmp_jobj.getString("IN_DT_DTL").trim().equals("") ? "NULL" : "'" + tmp_jobj.getString("IN_DT_DTL") + "'";

                        sql = "UPDATE BMM_IN_TRAN SET IN_DT = " + in_dt_sql + "     ,IN_ENTER_EMP_ID = '" + tmp_jobj.getString("IN_ENTER_EMP_ID") + "'     ,PUR_IN_QTY = '" + tmp_jobj.getString("PUR_IN_QTY") + "'     ,INV_IN_QTY = '" + tmp_jobj.getString("INV_IN_QTY") + "'     ,STATE = '" + tmp_jobj.getString("STATE") + "'     ,IN_DT_DTL = " + in_dt_dtl + " WHERE ENTP_CD = '" + tmp_jobj.getString("ENTP_CD") + "'   AND SYS_NO = '" + tmp_jobj.getString("SYS_NO") + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                }

                if (okHttp3TranjectionQuery(qry) == 1) {
                    Message err_msg = handler.obtainMessage();
                    Bundle b = new Bundle();

                    b.putString("errMsg", "save tab1 Successed");

                    err_msg.setData(b);
                    err_msg.what = 1;
                    err_msg.arg1 = 3;
                    err_msg.arg2 = 1;

                    handler.sendMessage(err_msg);
                }
            }
            else if (rb_2.isChecked()) {
                JSONObject jobj = tdw_1.getJSONObject(0);
                double in_qty = 0, pre_qty = 0;

                sys_no = jobj.getString("SYS_NO").trim();
                String bar_code = jobj.getString("BAR_CODE").trim();
                pre_qty = Double.parseDouble(jobj.getString("PRESENT_QTY"));
                in_qty = Double.parseDouble(tbx_tab1_in_qty.getText().toString().trim());

                if (jobj.getString("GY_GUBUN").trim().equals("002")) {
                    sendErr(this.getString(R.string.msg_pregnancy_err), 2, 0, this.getString(R.string.msg_prevent_pregnancy));
                    return;
                }

                String sql = "SELECT NVL(PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY        ,NVL(INV_IN_QTY, 0) AS INV_IN_QTY FROM BMM_IN_TRAN WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                sql = CommonUtils.ChangeSqlText(sql, false);
                JSONObject inj = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

                if (Double.parseDouble(inj.getString("PUR_ACCEPT_QTY")) == (Double.parseDouble(inj.getString("INV_IN_QTY")) + in_qty)) {
                    sql = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = INV_IN_QTY + " + in_qty + "     ,INV_IN_QTY = INV_IN_QTY + " + in_qty + "     ,IN_DT = '" + in_dt + "'     ,STATE = '2'     ,IN_DT_DTL = SYSDATE WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                } else {
                    sql = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = INV_IN_QTY + " + in_qty + "     ,INV_IN_QTY = INV_IN_QTY + " + in_qty + " WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                }

                if (loc_code.equals("0000000")) {
                    sql = "SELECT COUNT(*) AS CNT FROM BMM_BAR_MASTER WHERE BAR_CODE = '" + bar_code + "'   AND LOC_CODE NOT IN ('0000000') ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    JSONObject inj2 = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

                    if (Integer.parseInt(inj2.getString("CNT")) == 0) {
                        sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + in_qty + "     ,LOC_CODE = '" + loc_code + "'     ,STATE = '2' WHERE BAR_CODE = '" + bar_code + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                } else {
                    sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + in_qty + "     ,LOC_CODE = '" + loc_code + "'     ,STATE = '2' WHERE BAR_CODE = '" + bar_code + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                }

                if (okHttp3TranjectionQuery(qry) == 1) {
                    pre_qty += in_qty;

                    jobj.put("PRESENT_QTY", String.valueOf(pre_qty));
                    jobj.put("IN_QTY", String.valueOf(in_qty - in_qty));

                    tdw_1 = new JSONArray();
                    tdw_1.put(jobj);

                    Message err_msg = handler.obtainMessage();
                    Bundle b = new Bundle();

                    b.putString("errMsg", "save tab1 Successed");

                    err_msg.setData(b);
                    err_msg.what = 1;
                    err_msg.arg1 = 3;
                    err_msg.arg2 = 1;

                    handler.sendMessage(err_msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    void save_tdw_2() {
        ArrayList<String> qry = new ArrayList<String>();

        try {
            String sys_no = "";

            if (tdw_2.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            JSONObject jobj = tdw_2.getJSONObject(0);

            String bar_code = jobj.getString("BAR_CODE").trim();
            String itemCd = jobj.getString("ITEM_CD").trim();
            String gy_gubun = jobj.getString("GY_GUBUN").trim();
            String spm_gb = jobj.getString("SPM_GB").trim();
            jobj.getString("CHA_SU").trim();

            double pre_qty = Double.parseDouble(jobj.getString("PRESENT_QTY"));
            double out_qty = Double.parseDouble(tbx_tab2_out_qty.getText().toString().trim());
            String vnd_cd = jobj.getString("VND_CD").trim();

            if (out_qty <= 0) {
                sendErr("", 5, R.raw.qty_minus);
                sendErr("", 3, 0, 3);
                return;
            }

            if (out_qty > pre_qty) {
                sendErr("", 5, R.raw.qty_over);
                sendErr("", 3, 0, 3);
                return;
            }

            String in_gb = "";

            if (gy_gubun.equals("001")) in_gb = "4";
            else if (gy_gubun.equals("002")) in_gb = "5";
            else if (gy_gubun.equals("004")) in_gb = "8";
            else if (gy_gubun.equals("005")) in_gb = "9";
            else if (gy_gubun.equals("003")) in_gb = "7";
            else in_gb = "4";

            String sql = "";

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String in_dt = mFormat.format(mDate).replace("-", "");

            sql = "SELECT TRIM(BMM_IN_TRAN_SYS_NO.NEXTVAL) AS SYS_NO FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            JSONObject jobjNo = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

            sys_no = "B" + CommonUtils.padLeft(String.valueOf(Integer.parseInt(jobjNo.getString("SYS_NO"))), 9, "0");

            sql = "SELECT TRIM(BMM_IN_TRAN_SLIP_NO.NEXTVAL) AS SLIP_NO FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            String slip_no = CommonUtils.padLeft(String.valueOf(Integer.parseInt(CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0).getString("SLIP_NO"))), 7, "0");

            sql = "SELECT TRIM(BMM_IN_TRAN_SLIP_NO2.NEXTVAL) AS SLIP_NO2 FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            String slip_no2 = CommonUtils.padLeft(String.valueOf(Integer.parseInt(CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0).getString("SLIP_NO2"))), 7, "0");

            // Outgoing quantity is booked as a negative receipt
            out_qty *= -1;

            sql = "INSERT INTO BMM_IN_TRAN (    ENTP_CD, SYS_NO, SLIP_NO, IN_DIV, ITEM_CD, VND_CD,    ACCEPT_DT, INSPEC_DT, IN_DT, ACCEPT_ENTER_EMP_ID, IN_ENTER_EMP_ID, PUR_ACCEPT_QTY,    PUR_SUCCESS_QTY, PUR_IN_QTY, INV_IN_QTY, PUR_UNIT, CONV_RATE, PUR_UC,    IN_UC, MAT_UC, CNY_UNIT_CD, EX_RATE, IN_AMT, MAT_AMT,    FOMONEY_IN_AMT, SUPPLY_DIV, STATE, UC_DIV, ENTER_DT, ENTER_EMP_ID,    SPM_GB, SLIP_NO_2, OLD_SYS_NO, IN_DT_DTL ) VALUES (    '11', '" + sys_no + "', '" + slip_no + "', '5', '" + itemCd + "', '" + vnd_cd + "',    '" + in_dt + "', '" + in_dt + "', '" + in_dt + "', '" + user_id + "', '" + user_id + "', '" + out_qty + "',    '" + out_qty + "', '" + out_qty + "', '" + out_qty + "', 'EA', 1, 0,    0, 0, 'KRW', 1, 0, 0,    0, '" + in_gb + "', '2', '2', SYSDATE, '" + user_id + "',    '" + spm_gb + "', '" + slip_no2 + "', '" + bar_code + "', SYSDATE ) ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            qry.add(sql);

            sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + out_qty + "     ,IN_QTY = IN_QTY + " + out_qty + " WHERE BAR_CODE = '" + bar_code + "' ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            qry.add(sql);

            if (okHttp3TranjectionQuery(qry) == 1) {
                pre_qty += out_qty;

                jobj.put("PRESENT_QTY", String.valueOf(pre_qty));
                jobj.put("OUT_QTY", String.valueOf(out_qty * -1));

                tdw_2 = new JSONArray();
                tdw_2.put(jobj);

                Message err_msg = handler.obtainMessage();
                Bundle b = new Bundle();

                b.putString("errMsg", "save tab2 Successed");

                err_msg.setData(b);
                err_msg.what = 1;
                err_msg.arg1 = 3;
                err_msg.arg2 = 2;

                handler.sendMessage(err_msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }
}
