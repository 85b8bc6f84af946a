package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {
    private GridViewMoveAdapter mGridViewMoveTab3Adapter;
    private boolean isPaused = false;
    private final Object pauseLock = new Object();
    ComboBox cbx_ddlb_1;
    ComboBox cbx_ddlb_2;
    ComboBox cbx_ddlb_3;
    EditText tbx_barcode;
    EditText tbx_tab1_barcode;
    EditText tbx_tab2_barcode;
    EditText tbx_tab3_barcode;
    static EditText tbx_tab3_sle3;
    EditText tbx_loccode;
    TextView tbl_st_message;

    Context mContext;

    SoundPool mSounPool;
    int mSoundId;

    long mNow;
    Date mDate;
    SimpleDateFormat mFormat;
    String user_id;

    Handler handler;

    JSONArray tdw_5;
    JSONArray tdw_3;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    private static String escapeSqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    void save_tdw_3() {

        ArrayList<String> insertQuery = new ArrayList<String>();

        JSONArray resultJSON;

        try {
            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            if (!wf_loc_code()) {
                sendErr("", 3, 0, 20);
                return;
            }

            String loc_code = tbx_loccode.getText().toString().replace("-", "");

            String to_loc_code = tbx_tab3_sle3.getText().toString().trim();
            if (to_loc_code.equals("")) {
                sendErr("", 5, R.raw.out_code);
                sendErr(getString(R.string.msg_out_code), 2, 0);
                return;
            }

            String in_yumu = cbx_ddlb_2.getSelectedValue().trim();
            if (in_yumu.equals("")) {
                sendErr("", 5, R.raw.out_yumu);
                sendErr(getString(R.string.msg_out_yumu), 2, 0);
                return;
            }

            String reason_no = cbx_ddlb_1.getSelectedValue();

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String w_oper_dt = mFormat.format(mDate).replace("-", "");;

            String daoquery = CommonUtils.ChangeSqlText(
                    "SELECT TRIM(TO_CHAR(BMM_OUT_TRAN_SLIP_NO.NEXTVAL, '0000000'))" +
                            " AS SLIP_NO FROM DUAL ",false);

            resultJSON = CommonUtils.okHttp3Query2(mContext, daoquery);

            String w_slip_no = resultJSON.getJSONObject(0).getString("SLIP_NO").trim();

            for (int i = 0; i < tdw_3.length(); i++) {
                JSONObject jsontemp = tdw_3.getJSONObject(i);

                Cell cell1;
                cell1 = mGridViewMoveTab3Adapter.getCellRowItems(i).get(1);


                String w_bar_code = jsontemp.getString("BAR_CODE").trim();
                String w_item_cd = jsontemp.getString("ITEM_CD").trim();
                String gy_gubun = jsontemp.getString("GY_GUBUN").trim();
                String w_spm_gb = jsontemp.getString("SPM_GB").trim();
                double w_out_qty = Double.parseDouble(cell1.getData().toString());
                if (w_out_qty <= 0) {
                    sendErr("", 5, R.raw.outqty_minus);
                    sendErr("", 3, 0, getString(R.string.msg_chk_stock));
                    return;
                }
                String w_usage = "";
                String w_method = "";
                if (gy_gubun.equals("001")) {
                    w_method = "1";

                    w_usage = in_yumu.equals("1") ? "20" : "30";

                } else if (gy_gubun.equals("002")) {
                    w_method = "5";
                    w_usage = in_yumu.equals("1") ? "25" : "35";
                } else if (gy_gubun.equals("004")) {
                    w_method = "8";
                    w_usage = in_yumu.equals("1") ? "29" : "39";
                } else if (gy_gubun.equals("005")) {
                    w_method = "9";
                    w_usage = in_yumu.equals("1") ? "29" : "39";
                } else if (gy_gubun.equals("003")) {
                    w_method = "7";
                    w_usage = in_yumu.equals("1") ? "27" : "37";
                } else {
                    w_method = "2";
                    w_usage = "30";
                }

                daoquery = CommonUtils.ChangeSqlText(
                        "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000'))" +
                                " AS SYS_NO FROM DUAL ",false);

                resultJSON = CommonUtils.okHttp3Query2(mContext, daoquery);

                String w_sys_no = resultJSON.getJSONObject(0).getString("SYS_NO");

                insertQuery.add(CommonUtils.ChangeSqlText(
                        "INSERT INTO BMM_OUT_TRAN (" +
                                "   ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE," +
                                "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC," +
                                "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV," +
                                "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO," +
                                "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU, BAR_CODE " +
                                ") VALUES (" +
                                "    '11', '" + escapeSqlText(w_sys_no) + "', '" + escapeSqlText(w_slip_no) + "', 'N', '', '" + w_usage+ "', " +
                                "   '" + w_method + "', '" + escapeSqlText(w_oper_dt) + "', '" + escapeSqlText(w_item_cd) +"', 0, '" + String.valueOf(w_out_qty * -1) + "', 0, " +
                                "   0, 0, 0, NULL, NULL, '" + escapeSqlText(reason_no) +
                                "',    '" + escapeSqlText(to_loc_code) + "', NULL, NULL, 0, '출고반납', NULL, " +
                                "   '1', SYSDATE, '" + escapeSqlText(user_id) + "', '" + escapeSqlText(w_spm_gb) + "', NULL, '" + escapeSqlText(w_bar_code) +
                                "' ) ", false));

                insertQuery.add(CommonUtils.ChangeSqlText(
                        "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + escapeSqlText(loc_code) +
                                "' WHERE BAR_CODE = '" + escapeSqlText(w_bar_code) + "' ",false));
            }
            if (okHttp3TranjectionQuery(insertQuery) == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg","save tab3 Successed");
                msg.setData(bundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 3;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    void save_tdw_5() {

        ArrayList<String> insertQuery = new ArrayList<String>();

        try {
            if (tdw_5.length() == 0) {
                sendErr("",5, R.raw.data_no);
                return;
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            String w_oper_dt = mFormat.format(mDate).replace("-", "");;

            String w_use_gb_new = cbx_ddlb_3.getSelectedValue().trim();

            // 1~4 외의 값은 기본값 "1" 로 처리
            switch(w_use_gb_new){
                        case "1":
                            w_use_gb_new = "1";
                            break;
                        case "2":
                            w_use_gb_new = "2";
                            break;
                        case "3":
                            w_use_gb_new = "3";
                            break;
                        case "4":
                            w_use_gb_new = "4";
                            break;
                        default:
                            w_use_gb_new = "";
                            break;
            }
            if (w_use_gb_new.equals("")) w_use_gb_new = "1";

            for (int i = 0; i < tdw_5.length(); i++) {
                JSONObject jsontemp = tdw_5.getJSONObject(i);

                String w_bar_code = jsontemp.getString("BAR_CODE").trim();
                String w_item_cd = jsontemp.getString("ITEM_CD").trim();
                String w_loc_code_bf = jsontemp.getString("LOC_CODE").trim();
                double w_qty = Double.parseDouble(jsontemp.getString("QTY"));
                String w_use_gb_bf = jsontemp.getString("USE_GB").trim();
                if(w_use_gb_bf.equals("")) w_use_gb_bf = "1";

                if(!w_use_gb_bf.equals(w_use_gb_new)){

                    String daoquery = CommonUtils.ChangeSqlText(
                            "SELECT TRIM(TO_CHAR(BMM_BAR_MOVE_SLIP_NO.NEXTVAL, '0000000'))" +
                                    " AS SLIP_NO FROM DUAL ",false);

                    JSONArray resultJSON2 = CommonUtils.okHttp3Query2(mContext, daoquery);

                    String w_slip_no = resultJSON2.getJSONObject(0).getString("SLIP_NO").trim();

                    insertQuery.add(CommonUtils.ChangeSqlText(
                            "INSERT INTO BMM_BAR_MOVE (" +
                                    "    SLIP_NO, BAR_CODE, MOVE_GB, ITEM_CD, FROM_USE_GB," +
                                    "    TO_USE_GB, MOVE_QTY, MOVE_DT, ENTER_DT, ENTER_EMP_ID," +
                                    "    FROM_LOC_CODE " +
                                    ") VALUES (" +
                                    "    '" + escapeSqlText(w_slip_no) + "', '" + escapeSqlText(w_bar_code) + "', 'J', '" + escapeSqlText(w_item_cd) + "', '" + escapeSqlText(w_use_gb_bf) + "'," +
                                    "    '" + escapeSqlText(w_use_gb_new)+ "', '" + w_qty + "', '" + escapeSqlText(w_oper_dt) + "', SYSDATE, '" + escapeSqlText(user_id) + "'," +
                                    "    '" + escapeSqlText(w_loc_code_bf)+"' ) ",false));

                    insertQuery.add(CommonUtils.ChangeSqlText(
                            "UPDATE BMM_BAR_MASTER SET USE_GB = '" + escapeSqlText(w_use_gb_new) +
                                    "' WHERE BAR_CODE = '" + escapeSqlText(w_bar_code) + "' ",false));
                }
            }

            if (okHttp3TranjectionQuery(insertQuery) == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg","save tab1 Successed");
                msg.setData(bundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 5;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    public void changeJSONArr_tdw_3(JSONObject jsontemp2, int idx) {

        JSONObject jsontemp;

        try {
            jsontemp = new JSONObject();

            for (int i = 0; i < tdw_3.length(); i++) {
                jsontemp.put("data" + i, tdw_3.getJSONObject(i));
            }

            jsontemp.remove("data" + idx);

            tdw_3 = new JSONArray();

            jsontemp.put("data" + idx, jsontemp2);
            for (int i = 0; i < jsontemp.length(); i++) {
                tdw_3.put(i, jsontemp.get("data" + i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    public int okHttp3TranjectionQuery(ArrayList<String> query) {

        int result;
        String restURL = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";

        String dbkey = CommonUtils.encode("TEST");

        Http3 http3 = new Http3();
        try {
            String response = http3.post(restURL, dbkey, query);

            System.out.println(response);

            try {
                JSONObject jObject = new JSONObject(response);

                if( ((String)jObject.get("rtnCode")).equals("-1")){
                    sendErr(((String)jObject.get("errorMsg")) ,2, 1);
                    result = -1;
                }else{
                    result = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = -1;
            }

        } catch (IOException e) {
            e.printStackTrace();
            result = -1;
        }

        return result;

    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }
    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure();
    }

    private void resumeProcessing() {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    private void pauseProcessing() {
        isPaused = true;

    }


    public void sendErr(String err_msg, int status, int err_sound) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }

    public void wf_message(String err_msg) {
    }

    public void f_sndplay(int err_sound) {
        mSoundId = mSounPool.load(mContext, err_sound, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }
    public void sendErr(String err_msg, int status, int err_sound, String err_st) {
        tbl_st_message.setText(err_st);
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }


    public void sendErr(String err_msg, int status, int err_sound, int focusId) {
        switch (focusId) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab1_barcode.requestFocus();
                        tbx_tab1_barcode.setSelection(0, tbx_tab1_barcode.length());
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab2_barcode.requestFocus();
                        tbx_tab2_barcode.setSelection(0, tbx_tab2_barcode.length());
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab3_barcode.setText("");
                        tbx_tab3_barcode.requestFocus();
                    }
                });
                // 3 은 입력값을 지운 뒤 33 과 같이 선택 처리까지 진행
            case 33:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab3_barcode.requestFocus();
                        tbx_tab3_barcode.setSelection(0, tbx_tab3_barcode.length());
                    }
                });
                break;

            case 10:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                    }
                });
                break;
            case 2020:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
            case 1010:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab1_barcode.setText("");
                        tbx_tab1_barcode.requestFocus();
                    }
                });
                break;
            case 22:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab2_barcode.setText("");
                        tbx_tab2_barcode.requestFocus();
                    }
                });
                break;
            case 20:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
        }
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }
    void setTheme() {

        String theme;
        // SharedPreferences 의 편집기
        // 값을 추가하거나 변경하고자 할 때 유용

        // SWMCP_PDA라는 이름을 가진 SharedPreferences를 얻는다.
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);

        PrefsEditor = Prefs.edit();

        try {

            if (Prefs.contains("Theme")) {
                theme = Prefs.getString("Theme", null);

                switch (theme) {
                    case "AppCompat.Dark":
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "Material3.Dark":
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.Dark":
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "SPG_PDA":
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark":
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA_LIGHT":
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }

        } catch (Exception e) {
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
