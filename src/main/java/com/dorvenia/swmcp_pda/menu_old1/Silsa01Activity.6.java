package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {
    private RelativeLayout layout_progressBar;

    //스레드 핸들러
    Handler handler;

    private boolean isPaused = false;
    private final Object pauseLock = new Object();

    //기초자료
    Context mContext;
    //조회한 데이터 템플릿
    JSONArray tdw_1, tdw_2, tdw_3, tdw_4;
    int tdw_1_before_cnt, tdw_4_before_cnt;
    //현재 보이는 탭
    int visible_tab;

    //====================== 컨트롤 변수
    ComboBox cbx_ddlb_1;
    EditText tbx_Date, tbx_loccode;
    RadioButton rb_1;

    private interface AsyncCallback {
        void onSuccess(JSONObject response);
        void onFailure();
    }
    private void ue_scanning_queue(String v_bar_code, final AsyncCallback callback) {
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        String v_yymm = tbx_Date.getText().toString().trim().replace("-", "");
        String v_menu_gb = "";
        String v_tab_ = "";
        String v_out_depot = "";

        String cbx_ddlb_1_selectedValue = cbx_ddlb_1.getSelectedValue().trim();

        switch (cbx_ddlb_1_selectedValue) {
            case "1":
                v_menu_gb = "2";
                v_out_depot = "13677";
                break;
            case "2":
                v_menu_gb = "1";
                v_out_depot = "23001";
                break;
            case "3":
                v_menu_gb = "1";
                v_out_depot = "16001";
                break;
            case "4":
                v_menu_gb = "1";
                v_out_depot = "17001";
                break;
        }

        switch (visible_tab) {
            case 1:
                v_tab_ = "10";
                break;
            case 3:
                v_tab_ = rb_1.isChecked() ? "30" : "31";
                break;
            case 4:
                v_tab_ = "41";
                break;
        }

        //네트웍 선언
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_SCANNING");
        final String v_tab = v_tab_;
        ArrayList<String> paramArr = new ArrayList<>();
        paramArr.add(v_bar_code);
        paramArr.add(v_yymm);
        paramArr.add(v_menu_gb);
        paramArr.add(v_out_depot);
        paramArr.add(v_tab_);
        params.put("paramArr", paramArr);

        String v_ls_jsp = "/pda/selPrcs";
        DorveniaRestClient.post(v_ls_jsp, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                //통신성공
                String resultString = null;
                try {
                    //바이트배열 -> 문자열 디코딩
                    resultString = new String(responseBody,"UTF-8");
                    JSONObject jResult = new JSONObject(resultString);
                    if (((String) jResult.get("rtnCode")).equals("-1")) {
                        String errMSG = (String) jResult.get("errorMsg");

                        switch (v_tab) {
                            case "10":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else if (errMSG.contains("ERR_CODE_INTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "30":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "31":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "41":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                        }
                    } // 실패 if end

                    JSONObject jReturn = new JSONObject();
                    JSONArray jData = (JSONArray) jResult.get("data");
                    switch (v_tab) {
                        case "10" :
                            for (int j=0; j<tdw_1.length(); j++) {
                                JSONObject t2 = (JSONObject) tdw_1.getJSONObject(j);
                                if (t2.getString("BAR_CODE").trim().equals(v_bar_code)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_ing);
                                            sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                            }
                            tdw_1_before_cnt = tdw_1.length();
                            JSONObject jData_1 = jData.getJSONObject(0);
                            //기존에존재하지 않는다면 tdw_1 에 추가
                            JSONObject jtmp = new JSONObject();
                            jtmp.put("ITEM_CD", jData_1.getString("ITEM_CD"));
                            jtmp.put("PRESENT_QTY", jData_1.getString("PRESENT_QTY"));
                            jtmp.put("QTY", jData_1.getString("QTY"));
                            jtmp.put("BAR_CODE", jData_1.getString("BAR_CODE"));
                            jtmp.put("GY_GUBUN", jData_1.getString("GY_GUBUN"));
                            jtmp.put("SPM_GB", jData_1.getString("SPM_GB"));
                            jtmp.put("USE_GB", jData_1.getString("USE_GB"));
                            tdw_1.put(jtmp);
                            if (Integer.parseInt(jData_1.getString("CNT")) > 0) {
                                f_sndplay(R.raw.silsa_check);
                            }
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        case "30" :
                            tdw_3 = jData;
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        case "31" :
                            tdw_3 = jData;
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        case "41" :
                            for (int j=0; j<tdw_4.length(); j++) {
                                JSONObject t2 = (JSONObject) tdw_4.getJSONObject(j);
                                if (t2.getString("BAR_CODE").trim().equals(v_bar_code)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_ing);
                                            sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                            }
                            tdw_4_before_cnt = tdw_4.length();
                            JSONObject jData_4 = jData.getJSONObject(0);
                            //기존에존재하지 않는다면 tdw_4 에 추가
                            JSONObject jtmp_4 = new JSONObject();
                            jtmp_4.put("ITEM_CD", jData_4.getString("ITEM_CD"));
                            jtmp_4.put("PRESENT_QTY", jData_4.getString("PRESENT_QTY"));
                            jtmp_4.put("QTY", jData_4.getString("QTY"));
                            jtmp_4.put("BAR_CODE", jData_4.getString("BAR_CODE"));
                            jtmp_4.put("GY_GUBUN", jData_4.getString("GY_GUBUN"));
                            jtmp_4.put("SPM_GB", jData_4.getString("SPM_GB"));
                            tdw_4.put(jtmp_4);
                            if (Integer.parseInt(jData_4.getString("CNT")) > 0) {
                                f_sndplay(R.raw.silsa_check);
                            }
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //에러
                resumeProcessing();
                layout_progressBar.setVisibility(View.GONE);
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }
    void ue_loc_code () {
        if (wf_loc_code() == false) {
            sendErr("", 3, 0, 20);
            return;
        }

        try {
            switch (visible_tab) {
                case 1:
                    sendErr("", 3, 0, 1010);
                    break;
                case 2: {
                    // 작은따옴표를 이스케이프하여 SQL 문자열에 넣는다
                    String v_yymm = tbx_Date.getText().toString().trim().replace("-", "").replace("'", "''");
                    String v_loc_code = tbx_loccode.getText().toString().replace("-", "").replace("'", "''");
                    final String query = CommonUtils.ChangeSqlText(
                            "SELECT " +
                                    "      'Y' AS CHK " +
                                    "      ,NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                    "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                    "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                    "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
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
                                    "      ,NVL(C.VND_NM, ' ') AS VND_NM " +
                                    "      ,NVL(A.STATE, ' ') AS STATE " +
                                    "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                    "      ,NVL(A.PRESENT_QTY, 0) AS SILSA_QTY " +
                                    "      ,NVL(A.USE_GB, ' ') AS USE_GB " +
                                    "      ,(NVL(A.PRESENT_QTY, 0) - NVL(A.PRESENT_QTY, 0)) AS CHA_QTY " +
                                    "FROM BMM_BAR_MASTER A " +
                                    "     ,RTI_ITEM_MASTER B " +
                                    "     ,FA_VND C " +
                                    "WHERE A.ITEM_CD = B.ITEM_CD " +
                                    "  AND A.VND_CD = C.VND_CD " +
                                    "  AND A.STATE = '2' " +
                                    "  AND A.LOC_CODE = '" + v_loc_code + "' " +
                                    "  AND A.PRESENT_QTY > 0 ", false);

                    JSONArray result = CommonUtils.okHttp3Query2(mContext, query);

                    if (result == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                empty_tdw_2();
                            }
                        });

                        sendErr("", 5, R.raw.search_no);
                        sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                        return;
                    }

                    String query2 = CommonUtils.ChangeSqlText("SELECT " +
                            "COUNT(*) AS CNT " +
                            "FROM BMM_BAR_SILSA " +
                            "WHERE YYMM = '" + v_yymm + "' " +
                            "  AND LOC_CODE = '" + v_loc_code + "' ", false);
                    final JSONArray result2 = CommonUtils.okHttp3Query2(mContext, query2);

                    Integer.parseInt(result2.getJSONObject(0).getString("CNT"));
                    tdw_2 = result;
                    Message msg = handler.obtainMessage();
                    Bundle bd = new Bundle();
                    bd.putString("errMsg", "get tab2 Successed");
                    msg.setData(bd);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 2;
                    handler.sendMessage(msg);
                    break;
                }
                case 3 :
                    sendErr("", 3, 0, 2020);
                    break;
                case 4 :
                    sendErr("", 3, 0, 2020);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

}
