package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener
{
    Handler handler;
    int visible_tab;
    Context mContext;

    EditText tbx_Date, tbx_loccode, tbx_barcode;
    RadioButton rb_1;
    ComboBox cbx_ddlb_1;

    int tdw_1_before_cnt;
    int tdw_4_before_cnt;
    JSONArray tdw_1, tdw_3, tdw_4;

    void ue_scanning() {

        String errMsg = "";
        String yymm, barcode;

        yymm = tbx_Date.getText().toString().trim().replace("-", "");
        barcode = tbx_barcode.getText().toString().trim();

        // SQL 문자열 리터럴에 넣기 위해 작은따옴표를 이스케이프
        String yymmSql = yymm.replace("'", "''");
        String barcodeSql = barcode.replace("'", "''");
        JSONObject obj;

        try {
            switch (visible_tab) {
                case 1:
                    errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                               "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                                               "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE " +
                                                               "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                                               "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                                               "      ,NVL(A.CHA_SU, ' ') AS CHA_SU " +
                                                               "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY " +
                                                               "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV " +
                                                               "      ,NVL(A.IN_DT, ' ') AS IN_DT " +
                                                               "      ,NVL(A.VND_CD, ' ') AS VND_CD " +
                                                               "      ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                                                               "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO " +
                                                               "      ,NVL(A.STATE, ' ') AS STATE " +
                                                               "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                                               "      ,NVL(A.USE_GB, ' ') AS USE_GB " +
                                                               "FROM BMM_BAR_MASTER A " +
                                                               "WHERE A.BAR_CODE = '" + barcodeSql + "' ", false);

                    JSONArray _rtnArray = CommonUtils.okHttp3Query2(mContext, errMsg);
                    if (_rtnArray == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;

                    } else {
                        obj = _rtnArray.getJSONObject(0);

                        //-- 반입출고구분 체크 : 상태값 = 2 (반입완료가 아닌 경우 체크) --//
                        String state = obj.getString("STATE").trim();
                        if (state.equals("2")) {

                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "COUNT(*) AS CNT " +
                                                                       "FROM BMM_BAR_SILSA " +
                                                                       "WHERE YYMM = '" + yymmSql + "' " +
                                                                       "  AND BAR_CODE = '" + barcodeSql + "' ", false);
                            JSONArray _rtnArray2 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            JSONObject obj2 = _rtnArray2.getJSONObject(0);

                            int itemCount = Integer.parseInt(obj2.getString("CNT"));
                            double hist_qty = 0, silsa_qty = 0;

                            if (itemCount > 0) {
                                errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                           "      NVL(LOC_CODE, ' ') AS LOC_CODE " +
                                                                           "      ,NVL(HIST_QTY, 0) AS HIST_QTY " +
                                                                           "      ,NVL(SILSA_QTY, 0) AS SILSA_QTY " +
                                                                           "FROM BMM_BAR_SILSA " +
                                                                           "WHERE YYMM = '" + yymmSql + "' " +
                                                                           "  AND BAR_CODE = '" + barcodeSql + "' ", false);
                                _rtnArray2 = CommonUtils.okHttp3Query2(mContext, errMsg);
                                obj2 = _rtnArray2.getJSONObject(0);

                                String loc_code = obj2.getString("LOC_CODE").trim();
                                hist_qty = Double.parseDouble(obj2.getString("HIST_QTY"));
                                silsa_qty = Double.parseDouble(obj2.getString("SILSA_QTY"));

                                obj.put("LOC_CODE", loc_code);
                                obj.put("PRESENT_QTY", silsa_qty);

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        f_sndplay(R.raw.silsa_check);
                                    }
                                });
                            } else {
                                String _LOC_CODE = tbx_loccode.getText().toString().replace("-", "");
                                String loc_code = obj.getString("LOC_CODE");
                            }

                            for (int i = 0; i < tdw_1.length(); i++) {
                                JSONObject tdw_1_rowObject = tdw_1.getJSONObject(i);
                                String tdw_bar_code = tdw_1_rowObject.getString("BAR_CODE").trim();
                                if (tdw_bar_code.equals(barcode)) {
                                    sendErr("", 5, R.raw.barcode_ing);
                                    sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                    return;
                                }
                            }

                            String item_cd = obj.getString("ITEM_CD").trim();
                            if (itemCount <= 0) {
                                hist_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                                silsa_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                            }
                            String bar_code = obj.getString("BAR_CODE").trim();
                            String gy_gubun = obj.getString("GY_GUBUN").trim();
                            String spm_gb = obj.getString("SPM_GB").trim();
                            String use_gb = obj.getString("USE_GB").trim();

                            if (use_gb.equals("")) use_gb = "1";

                            tdw_1_before_cnt = tdw_1.length();
                            JSONObject rowObject = new JSONObject();

                            rowObject.put("ITEM_CD", item_cd);
                            rowObject.put("PRESENT_QTY", hist_qty);
                            rowObject.put("QTY", silsa_qty);
                            rowObject.put("BAR_CODE", bar_code);
                            rowObject.put("GY_GUBUN", gy_gubun);
                            rowObject.put("SPM_GB", spm_gb);
                            rowObject.put("USE_GB", use_gb);

                            tdw_1.put(rowObject);

                            Message msg = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("errMsg", "get tab1 Successed");
                            msg.setData(bundle);

                            msg.what = 1;
                            msg.arg1 = 1;
                            msg.arg2 = 1;
                            handler.sendMessage(msg);

                        }else{
                            sendErr("", 5, R.raw.intran_back);
                            sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                        }

                    }
                    break;

                case 2:
                    sendErr("", 3, 0);

                    break;

                case 3:
                    String where_i_siteice_new = "";
                    String where_i_trandiv_new = "";

                    switch (cbx_ddlb_1.getSelectedValue().trim()) {
                        case "1":
                            where_i_siteice_new = "2";
                            where_i_trandiv_new = "13677";
                            break;
                        case "2":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "23001";
                            break;
                        case "3":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "16001";
                            break;
                        case "4":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "17001";
                            break;
                        default:
                            break;
                    }

                    tdw_3 = new JSONArray();

                    errMsg = "SELECT " +
                                 "     NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                 "     ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                 "     ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                 "     ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
                                 "     ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                 "     ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                 "     ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                 "     ,NVL(A.HIST_QTY, 0) AS HIST_QTY " +
                                 "     ,NVL(A.SILSA_QTY, 0) AS SILSA_QTY " +
                                 "     ,NVL(A.CHA_QTY, 0) AS CHA_QTY " +
                                 "     ,NVL(TO_CHAR(A.ENTER_DT, 'YYYYMMDD'), ' ') AS ENTER_DT " +
                                 "     ,NVL(A.ENTER_EMP_ID, ' ') AS ENTER_EMP_ID " +
                                 "     ,NVL(A.YYMM, ' ') AS YYMM " +
                                 "FROM BMM_BAR_SILSA A " +
                                 "     ,RTI_ITEM_MASTER B " +
                                 "WHERE A.ITEM_CD = B.ITEM_CD " +
                                 "  AND A.YYMM = '" + yymmSql + "' " +
                                 "  AND A.BAR_CODE = '" + barcodeSql + "' ";


                    if (!rb_1.isChecked()) {
                        errMsg = "SELECT " +
                                     "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                     "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                     "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                     "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
                                     "      ,NVL(A.OUT_PLACE_DIV, ' ') AS OUT_PLACE_DIV " +
                                     "      ,NVL(A.OUT_PLACE, ' ') AS OUT_PLACE " +
                                     "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                     "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                     "      ,NVL(A.HIST_QTY, 0) AS HIST_QTY " +
                                     "      ,NVL(A.SILSA_QTY, 0) AS SILSA_QTY " +
                                     "      ,NVL(A.CHA_QTY, 0) AS CHA_QTY " +
                                     "      ,NVL(TO_CHAR(A.ENTER_DT, 'YYYYMMDD'), ' ') AS ENTER_DT " +
                                     "      ,NVL(A.ENTER_EMP_ID, ' ') AS ENTER_EMP_ID " +
                                     "      ,NVL(A.YYMM, ' ') AS YYMM " +
                                     "FROM BMM_BAR_SILSA2 A " +
                                     "    ,RTI_ITEM_MASTER B " +
                                     "WHERE A.ITEM_CD = B.ITEM_CD " +
                                     "  AND A.YYMM = '" + yymmSql + "' " +
                                     "  AND A.BAR_CODE = '" + barcodeSql + "' " +
                                     "  AND A.OUT_PLACE_DIV = '" + where_i_siteice_new + "' " +
                                     "  AND A.OUT_PLACE = '" + where_i_trandiv_new + "' ";
                    }

                    errMsg = CommonUtils.ChangeSqlText(errMsg, false);
                    JSONArray _rArray = CommonUtils.okHttp3Query2(mContext, errMsg);
                    if (_rArray == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);

                    } else {
                        tdw_3 = _rArray;

                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("errMsg", "get tab3 Successed");
                        msg.setData(bundle);

                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 3;
                        handler.sendMessage(msg);
                    }
                    break;

                case 4:
                    String _site_ice, _trans_div, _item_cd;

                    _site_ice = "";
                    _trans_div = "";
                    _item_cd = "";

                    switch (cbx_ddlb_1.getSelectedValue().trim())
                    {
                        case "1":
                            _site_ice = "2";
                            _trans_div = "13677";
                            _item_cd = "13677";
                            break;
                        case "2":
                            _site_ice = "1";
                            _trans_div = "23001";
                            _item_cd = "23001";
                            break;
                        case "3":
                            _site_ice = "1";
                            _trans_div = "16001";
                            _item_cd = "16001";
                            break;
                        case "4":
                            _site_ice = "1";
                            _trans_div = "17001";
                            _item_cd = "17001";
                            break;
                        default:
                            break;
                    }

                    errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                               "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                                               "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE " +
                                                               "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                                               "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                                               "      ,NVL(A.CHA_SU, ' ') AS CHA_SU " +
                                                               "      ,(NVL(A.IN_QTY, 0) - (NVL(A.OUT_QTY, 0) + NVL(A.CHA_QTY, 0))) AS PRESENT_QTY " +
                                                               "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV " +
                                                               "      ,NVL(A.IN_DT, ' ') AS IN_DT " +
                                                               "      ,NVL(A.VND_CD, ' ') AS VND_CD " +
                                                               "      ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                                                               "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO " +
                                                               "      ,NVL(A.STATE, ' ') AS STATE " +
                                                               "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                                               "FROM BMM_BAR_MASTER A " +
                                                               "WHERE A.BAR_CODE IN ( " +
                                                               "                     SELECT BAR_230 " +
                                                               "                     FROM PPM_WK_LOG_POP_RT_BAR " +
                                                               "                     GROUP BY BAR_230 " +
                                                               "                    ) " +
                                                               "AND A.BAR_CODE = '" + barcodeSql + "' ", false);

                    JSONArray _rtnArray3 = CommonUtils.okHttp3Query2(mContext, errMsg);
                    if (_rtnArray3 == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;

                    } else {
                        obj = _rtnArray3.getJSONObject(0);

                        errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                   "COUNT(*) AS CNT " +
                                                                   "FROM BMM_BAR_SILSA2 " +
                                                                   "WHERE YYMM = '" + yymmSql + "' " +
                                                                   "  AND OUT_PLACE_DIV = '" + _site_ice + "' " +
                                                                   "  AND OUT_PLACE = '" + _trans_div + "' " +
                                                                   "  AND BAR_CODE = '" + barcodeSql + "' ", false);

                        JSONArray _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                        JSONObject obj3 = _rtnArray4.getJSONObject(0);

                        int itemCount = Integer.parseInt(obj3.getString("CNT"));

                        double silsa_qty = 0, hist_qty = 0;
                        if (itemCount > 0) {
                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "      NVL(HIST_QTY, 0) AS HIST_QTY " +
                                                                       "      ,NVL(SILSA_QTY, 0) AS SILSA_QTY " +
                                                                       "FROM BMM_BAR_SILSA2 " +
                                                                       "WHERE YYMM = '" + yymmSql + "' " +
                                                                       "  AND OUT_PLACE_DIV = '" + _site_ice + "' " +
                                                                       "  AND OUT_PLACE = '" + _trans_div + "' " +
                                                                       "  AND BAR_CODE = '" + barcodeSql + "' ", false);

                            _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            obj3 = _rtnArray4.getJSONObject(0);

                            hist_qty = Double.parseDouble(obj3.getString("HIST_QTY"));
                            silsa_qty = Double.parseDouble(obj3.getString("SILSA_QTY"));

                            obj.put("PRESENT_QTY", silsa_qty);

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    f_sndplay(R.raw.silsa_check);
                                }
                            });
                        }

                        for (int i = 0; i < tdw_4.length(); i++) {
                            JSONObject tdw_4_rowObject = tdw_4.getJSONObject(i);
                            String tdw_bar_code = tdw_4_rowObject.getString("BAR_CODE").trim();
                            if (tdw_bar_code.equals(barcode)){
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                return;
                            }
                        }

                        String item_cd;
                        if (_item_cd.equals("23001")) {
                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "      NVL(MK_ITEM_CD, ' ') AS MK_ITEM_CD " +
                                                                       "      ,NVL(PASS_QTY, 0) AS PASS_QTY " +
                                                                       "FROM PPM_WK_IND " +
                                                                       "WHERE WK_IND_NO IN ( " +
                                                                       "                    SELECT MAX(WK_IND_230) " +
                                                                       "                    FROM PPM_WK_LOG_POP_RT_BAR " +
                                                                       "                    WHERE BAR_230 = '" + barcodeSql + "' " +
                                                                       "                   ) ", false);

                            _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            JSONObject obj4 = _rtnArray4.getJSONObject(0);

                            item_cd = obj4.getString("MK_ITEM_CD").trim();
                            double pass_qty = Double.parseDouble(obj4.getString("PASS_QTY"));

                            if (itemCount <= 0) {
                                hist_qty = pass_qty;
                                silsa_qty = pass_qty;
                            }
                        } else {
                            item_cd = obj.getString("ITEM_CD").trim();

                            if (itemCount <= 0) {
                                hist_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                                silsa_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                            }
                        }

                        String bar_code, gy_gubun, spm_gb;

                        bar_code = obj.getString("BAR_CODE").trim();
                        gy_gubun = obj.getString("GY_GUBUN").trim();
                        spm_gb = obj.getString("SPM_GB").trim();

                        tdw_4_before_cnt = tdw_4.length();
                        JSONObject rowObject = new JSONObject();

                        rowObject.put("ITEM_CD", item_cd);
                        rowObject.put("PRESENT_QTY", hist_qty);
                        rowObject.put("QTY", silsa_qty);
                        rowObject.put("BAR_CODE", bar_code);
                        rowObject.put("GY_GUBUN", gy_gubun);
                        rowObject.put("SPM_GB", spm_gb);


                        tdw_4.put(rowObject);

                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("errMsg", "get tab4 Successed");
                        msg.setData(bundle);

                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 4;
                        handler.sendMessage(msg);
                    }
                    break;

                default:
                    break;
            }


        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }
}
