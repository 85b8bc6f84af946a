package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {

    Handler 			handler;
    Context 	mContext;

    EditText 	tbx_barcode;
    EditText 	tbx_loccode;
    EditText 	tbx_Date;

    TextView 	tbl_st_message;

    ComboBox  		cbx_ddlb_1;

    RadioButton   	rb_1;

    private UbiGridView mUbiGridView_tab1;   ////// tab1에 표시된 Dtl
    private UbiGridView mUbiGridView_tab2;   ////// tab2에 표시된 Dtl
    private UbiGridView mUbiGridView_tab4;   ////// tab4에 표시된 Dtl

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    JSONArray tdw_1;
    JSONArray tdw_2;
    JSONArray tdw_3;
    JSONArray tdw_4;

    String 		user_id;

    SoundPool 	mSounPool;
    int 		mSoundId;

    private final Object pauseLock = new Object();

    private boolean isPaused;
    int 		visible_tab = 1;


    void save_tdw_4()
    {

        ArrayList<String> 	arrList = new ArrayList<String>();	// 트랜젝션 처리, insert



        String  yymm         = "";
        String  out_place    = "";
        String  out_place_div = "";
        try
        {
            yymm = tbx_Date.getText().toString();
            yymm = yymm.replace("-","");

            String value = cbx_ddlb_1.getSelectedValue().trim();
            switch(value)
            {
                case "1":
                    out_place        = "13677";
                    out_place_div    = "2";
                    break;
                case "2":
                    out_place        = "23001";
                    out_place_div    = "1";
                    break;
                case "3":
                    out_place        = "16001";
                    out_place_div    = "1";
                    break;
                case "4":
                    out_place        = "17001";
                    out_place_div    = "1";
                    break;
                default:
                    out_place        = "";
                    out_place_div    = "";
            }


            if(tdw_4.length() == 0)
            {
                sendErr("",5,R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data),2,0);
                return;
            }

            for(int i=0;i<tdw_4.length();i++)
            {
                JSONObject obj   = tdw_4.getJSONObject(i);
                String item_cd   = obj.getString("ITEM_CD");
                double present_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                double qty       = Double.parseDouble(obj.getString("QTY"));

                if(present_qty == 0 && qty == 0)
                {
                    String msg = "NO : "+(i+1)+" 번째, 품번 : "+ AppVariables.addBarto10lengthNumCode(item_cd)+"의 실사재고 수량이 0입니다.";
                    sendErr("",5,R.raw.qty_minus);
                    sendErr(msg, 2, 0,i,4);
                    return;
                }
            }

            for(int i=0;i<tdw_1.length();i++)
            {
                JSONObject obj =  tdw_1.getJSONObject(i);

                String bar_code    = obj.getString("BAR_CODE").trim();
                String item_cd     = obj.getString("ITEM_CD").trim();
                String gy_gubun    = obj.getString("GY_GUBUN").trim();
                String spm_gb      = obj.getString("SPM_GB").trim();
                double present_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                double qty         = Double.parseDouble(obj.getString("QTY"));
                double cha_qty     = present_qty - qty;    /// 전산재고 - 실사수량 차이

                String query  = "SELECT COUNT(*) AS CNT ";
                query += "FROM BMM_BAR_SILSA2 ";
                query += "WHERE YYMM = '"+ yymm +"' ";
                query += "  AND OUT_PLACE_DIV = '"+ out_place_div +"' ";
                query += "  AND OUT_PLACE = '"+ out_place +"' ";
                query += "  AND BAR_CODE = '"+ bar_code +"' ";
                query = CommonUtils.ChangeSqlText(query,false);

                JSONArray cmdMdl = CommonUtils.okHttp3Query2(mContext,query);

                int cnt = Integer.parseInt(cmdMdl.getJSONObject(0).getString("CNT"));

                if(cnt <= 0)
                {
                    query = "INSERT INTO BMM_BAR_SILSA2 (";
                    query += "   YYMM, BAR_CODE, ITEM_CD, GY_GUBUN, ";
                    query += "   SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN, ";
                    query += "   JG_GB, ENTER_DT, ENTER_EMP_ID, OUT_PLACE_DIV, OUT_PLACE ";
                    query += ") VALUES ( ";
                    query += "   '"+ yymm +"', '"+ bar_code +"', '"+ item_cd +"', '"+ gy_gubun +"', ";
                    query += "   '"+ spm_gb +"', '"+ present_qty +"', '"+ qty +"', '"+ cha_qty +"', 'N', ";
                    query += "   '1', SYSDATE, '"+ user_id +"', '"+ out_place_div +"', '"+ out_place +"' ";
                    query += ") ";
                    query = CommonUtils.ChangeSqlText(query, false);
                    arrList.add(query);

                }
                else
                {
                    query  = "UPDATE BMM_BAR_SILSA2 SET";
                    query += " ITEM_CD = '"+ item_cd +"' ";
                    query += "    ,GY_GUBUN = '"+ gy_gubun +"' ";
                    query += "    ,SPM_GB = '"+ spm_gb +"' ";
                    query += "    ,HIST_QTY = '"+ present_qty +"' ";
                    query += "    ,SILSA_QTY = '"+ qty +"' " ;
                    query += "    ,CHA_QTY = '"+ cha_qty +"' ";
                    query += "    ,CONFIRM_YN = 'N' ";
                    query += "    ,JG_GB = '1' ";
                    query += "    ,ENTER_EMP_ID = '"+ user_id +"' ";
                    query += "WHERE YYMM = '"+ yymm +"' ";
                    query += "  AND OUT_PLACE_DIV = '"+ out_place_div +"' ";
                    query += "  AND OUT_PLACE = '"+ out_place +"' ";
                    query += "  AND BAR_CODE = '"+ bar_code +"' ";
                    query = CommonUtils.ChangeSqlText(query, false);
                    arrList.add(query);
                }
            }

            if(okHttp3TranjectionQuery(arrList) == 1)
            {
                Message m = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("errMsg","save tab4 Successed");

                m.setData(b);
                m.what = 1;     /////// 1 성공 메시지
                m.arg1 = 2;
                m.arg2 = 4;
                handler.sendMessage(m);
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            sendErr(e.getMessage(),2,0);
        }

    }


    void click_btn_del() {
        switch (visible_tab) {
            case 1:
                sendErr("", 3, 0);
                break;
            case 2:
                sendErr("", 3, 0);
                break;
            case 3:
                delete_tdw_3();
                break;
            case 4:
                sendErr("", 3, 0);
                break;
        }
    }


    void delete_tdw_3() {

        ArrayList<String> arrList = new ArrayList<String>();    // 트랜젝션 처리

        String yymm = "";
        String bar_code = "";
        String out_place = "";
        String out_place_div = "";

        try {


            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            JSONObject obj = tdw_3.getJSONObject(0);
            bar_code = obj.getString("BAR_CODE").trim();
            yymm = obj.getString("YYMM").trim();


            String value = cbx_ddlb_1.getSelectedValue().trim();
            switch (value) {
                case "1":
                    out_place = "13677";
                    out_place_div = "2";
                    break;
                case "2":
                    out_place = "23001";
                    out_place_div = "1";
                    break;
                case "3":
                    out_place = "16001";
                    out_place_div = "1";
                    break;
                case "4":
                    out_place = "17001";
                    out_place_div = "1";
                    break;
                default:
                    out_place = "";
                    out_place_div = "";
            }


            if (rb_1.isChecked()) {
                String query = "DELETE BMM_BAR_SILSA ";
                query += "WHERE YYMM = '" + yymm + "' ";
                query += "  AND BAR_CODE = '" + bar_code + "' ";
                query = CommonUtils.ChangeSqlText(query, false);
                arrList.add(query);
            } else {
                String query = "DELETE FROM BMM_BAR_SILSA2 ";
                query += "WHERE YYMM = '" + yymm + "' ";
                query += "  AND BAR_CODE = '" + bar_code + "' ";
                query += "  AND OUT_PLACE_DIV = '" + out_place_div + "' ";
                query += "  AND OUT_PLACE = '" + out_place + "' ";
                query = CommonUtils.ChangeSqlText(query, false);
                arrList.add(query);
            }


            if (okHttp3TranjectionQuery(arrList) == 1) {
                Message m = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("errMsg", "del tab3 Successed");

                m.setData(b);
                m.what = 1;     /////// 1 성공 메시지
                m.arg1 = 3;
                m.arg2 = 3;
                handler.sendMessage(m);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }


    public void changeJSONArr_tdw_1(JSONObject obj, int p) {
        JSONObject infoData = null;
        try {
            infoData = new JSONObject();

            for (int i = 0; i < tdw_1.length(); i++) {
                infoData.put("data" + i, tdw_1.getJSONObject(i));
            }

            infoData.remove("data" + p);

            tdw_1 = new JSONArray();

            infoData.put("data" + p, obj);

            for (int i = 0; i < infoData.length(); i++) {
                tdw_1.put(i, infoData.get("data" + i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    public void changeJSONArr_tdw_4(JSONObject obj, int p) {
        JSONObject infoData = null;
        try {
            infoData = new JSONObject();

            for (int i = 0; i < tdw_4.length(); i++) {
                infoData.put("data" + i, tdw_4.getJSONObject(i));
            }

            infoData.remove("data" + p);

            tdw_4 = new JSONArray();

            infoData.put("data" + p, obj);

            for (int i = 0; i < infoData.length(); i++) {
                tdw_4.put(i, infoData.get("data" + i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }


    public void changeYNonArray_tdw_2(int colIdx, boolean isCheck) {

        JSONObject obj = new JSONObject();
        JSONObject result = null;

        try {

            result = tdw_2.getJSONObject(colIdx);
            String yn = isCheck ? "Y" : "N";

            ArrayList<String> key = new ArrayList<String>();
            Iterator<String> iterator = result.keys();

            while (iterator.hasNext()) {
                key.add(iterator.next().toString());
            }

            for (int i = 0; i < key.size(); i++) {
                if (key.get(i).equals("CHK")) {
                    obj.put(key.get(i), yn);
                } else {
                    obj.put(key.get(i), result.get(key.get(i)));
                }
            }

            JSONObject infoData = new JSONObject();

            for (int i = 0; i < tdw_2.length(); i++) {
                infoData.put("data" + i, tdw_2.getJSONObject(i));
            }

            infoData.remove("data" + colIdx);

            tdw_2 = new JSONArray();
            infoData.put("data" + colIdx, obj);

            for (int i = 0; i < infoData.length(); i++) {
                tdw_2.put(infoData.get("data" + i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public	int 	okHttp3TranjectionQuery(ArrayList<String> queries)
    {
        String tranUrl = DorveniaRestClient.BASE_URL+"/pda/prcsDataHttp3";
        String tranKey = CommonUtils.encode("TEST");

        String temp_v = "";

        try
        {
            Http3 mhttp3 = new Http3();
            temp_v =  mhttp3.post(tranUrl,tranKey,queries);

            System.out.println(temp_v);

            try{
                JSONObject jtran = new JSONObject(temp_v);

                String rtnCode = (String)jtran.get("rtnCode");

                if(rtnCode.equals("-1"))
                {
                    sendErr((String)jtran.get("errorMsg"),2,1);
                    return -1;
                }
                else
                {
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return -1;
            }

        }catch (IOException e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    public void f_sndplay(int sound_res) {


        mSoundId = mSounPool.load(mContext, sound_res, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
            }
        });
    }


    private void resumeProcessing () {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll(); // Unblocks thread
        }
    }


    private void pauseProcessing () {
        isPaused = true;
    }


    public void 	sendErr(String errMsg, int msgId, int arg_1)
    {
        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    public void 	sendErr(String errMsg, int msgId, int arg_1, int arg_2)
    {

        switch (arg_2)
        {
            case 10:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 20:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
            case 1010:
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
                    @Override
                    public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
        }

        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    public void 	sendErr(String errMsg, int msgId, int arg_1,final int loc_row,final int tab )
    {
        Message m = handler.obtainMessage();
        switch (tab)
        {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab1.scrollToRowPosition(loc_row);
                        mUbiGridView_tab1.setSelectedRow(loc_row);
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab2.scrollToRowPosition(loc_row);
                        mUbiGridView_tab2.setSelectedRow(loc_row);
                    }
                });
                break;
            case 4:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab4.scrollToRowPosition(loc_row);
                        mUbiGridView_tab4.setSelectedRow(loc_row);
                    }
                });
                break;
        }
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    public void 	sendErr(String errMsg, int msgId, int arg_1,String bottom)
    {
        tbl_st_message.setText(bottom);
        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    void setTheme() {
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);
                int themeVal = 0;
                switch (theme) {
                    case "SPG_PDA":
                        themeVal = 6;
                        break;
                    case "SPG_PDA_Dark":
                        themeVal = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        themeVal = 8;
                        break;
                    case "Material3.Dark":
                        themeVal = 2;
                        break;
                    case "AppCompat.DayNight":
                        themeVal = 1;
                        break;
                    case "AppCompat.Dark":
                        themeVal = 0;
                        break;
                    case "Material3.DayNight":
                        themeVal = 3;
                        break;
                    case "Design.DayNight":
                        themeVal = 5;
                        break;
                    case "Design.Dark":
                        themeVal = 4;
                        break;
                    default:
                        themeVal = -1;
                        break;
                }

                switch (themeVal) {
                    case 0:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case 1:
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case 2:
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case 3:
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case 4:
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case 5:
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case 6:
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case 7:
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case 8:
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



    /**
     * when a cell of row definition is clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell.
     */
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Row definition is double clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     */
    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Row defintion is long pressed
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell.
     */
    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Column Definition is clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell of column definition is double clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell of Column defition is long pressed
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell(not defition) of grid is clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    /**
     * when a cell(not defition) of grid is double clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    /**
     * when a cell(not defition) of grid is long pressed.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    @Override
    public void onInputedData(String result) {
        tbx_Date.setText(result);
    }

    public void 	wf_message(String gubun)
    {
    }

    private interface AsyncCallback {
        void onFailure();

        void onSuccess(JSONObject result);
    }
}
