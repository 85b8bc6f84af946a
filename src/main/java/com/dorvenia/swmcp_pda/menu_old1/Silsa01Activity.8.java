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
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {

    Context mContext;

    private UbiGridView mUbiGridView_tab4;

    private String[] mGridColumns_tab4;

    private GridViewSilsaTab14Adapter mGridViewSilsaTab4Adapter;

    int visible_tab;
    TextView tbl_st_message;
    TextView tbl_footer_grid1;
    TextView tbl_footer_grid2;
    TextView tbl_footer_grid4;
    EditText tbx_barcode;
    EditText tbx_loccode;

    TextView tbx_tab3_bar_code;
    TextView tbx_tab3_item_cd;
    TextView tbx_tab3_item_nm;
    TextView tbx_tab3_item_spec;
    TextView tbx_tab3_hist_qty;
    TextView tbx_tab3_silsa_qty;
    TextView tbx_tab3_cha_qty;
    TextView tbx_tab3_spm_gb;
    TextView tbx_tab3_gy_gubun;
    TextView tbx_tab3_enter_dt;

    ArrayList<HashMap> datalist_tdw_1;
    ArrayList<HashMap> datalist_tdw_2;
    ArrayList<HashMap> datalist_tdw_4;

    EditText tbx_Date;

    JSONArray tdw_1;
    JSONArray tdw_2;

    JSONArray tdw_3;
    JSONArray tdw_4;

    int tdw_4_before_cnt = 0;
    String user_id;

    Handler handler;

    //tab4
    void add_tdw_4() {

        try {
            for (int i = tdw_4_before_cnt; i < tdw_4.length(); i++) {
                String[] header = new String[10];
                HashMap informations = new HashMap();

                JSONObject jsonObject = tdw_4.getJSONObject(i);
                header[0] = AppVariables.addBarto10lengthNumCode(jsonObject.getString("ITEM_CD"));
                header[1] = jsonObject.getString("QTY");
                header[2] = jsonObject.getString("BAR_CODE");

                informations.put("First", header[0]);
                informations.put("Second", header[1]);
                informations.put("button", getString(R.string.btn_del));
                informations.put("Third", header[2]);

                datalist_tdw_4.add(informations);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_4.size());
            Log.e("spg", datalist_tdw_4.toString());

            int rowCount = datalist_tdw_4.size();
            int columnCount = datalist_tdw_4.get(0).size();

            String footer_text = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid4.setText(footer_text);
            for(int i = tdw_4_before_cnt ; i < rowCount ; i++) {
                RowHeader rowHeader = new RowHeader(String.valueOf(i), "" + i);
                List<Cell> cells = new ArrayList<>();
                // Create cells for current row
                for (int j = 0; j < columnCount; j++) {
                    String buf = "";
                    buf = i + "-" + j;
                    Object cellValue = datalist_tdw_4.get(i).get(mGridColumns_tab4[j]);
                    if(j==1) buf = buf + "\\|RIGHT";
                    Cell cell = new Cell(buf,cellValue);
                    cells.add(cell);
                }

                if(tdw_4.length() > 0){
                    mGridViewSilsaTab4Adapter.addRow(i, rowHeader, cells);
                    mUbiGridView_tab4.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab4.scrollToRowPosition(tdw_4.length()-1);
                }
                else{
                    mGridViewSilsaTab4Adapter.addRow(i, rowHeader, cells);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    String gy_gubun_nm(String gy_fubun){
        String gy_gubun_nm = "";
        switch (gy_fubun) {
            case "001":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_001);
                break;

            case "002":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_002);
                break;

            case "004":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_004);
                break;

            case "005":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_005);
                break;
        }

        return gy_gubun_nm;
    }

    String spm_gb_str(String spm_gb){
        String spm_gb_str = "";
        switch (spm_gb) {
            case "N":
                spm_gb_str = getString(R.string.cell_spm_gubun_1);
                break;

            case "Y":
                spm_gb_str = getString(R.string.cell_spm_gubun_2);
                break;

            case "V":
                spm_gb_str = getString(R.string.cell_spm_gubun_3);
                break;

            case "W":
                spm_gb_str = getString(R.string.cell_spm_gubun_4);
                break;
        }

        return spm_gb_str;
    }

    void empty_data(){
        tbl_st_message.setText("");
        tbx_barcode.setText("");
        tbx_loccode.setText("");

        tbl_footer_grid1.setText("");
        tbl_footer_grid2.setText("");
        tbl_footer_grid4.setText("");

        empty_tdw_1();
        empty_tdw_2();
        empty_tdw_3();
        empty_tdw_4();
    }

    void empty_tdw_1(){
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        tbl_footer_grid1.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_1();
    }

    void empty_tdw_2(){
        tdw_2 = new JSONArray();
        datalist_tdw_2 = new ArrayList<>();
        tbl_footer_grid2.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_2();
    }

    void empty_tdw_3(){
        tdw_3 = new JSONArray();
        tbx_tab3_bar_code.setText("");
        tbx_tab3_item_cd.setText("");
        tbx_tab3_item_nm.setText("");
        tbx_tab3_item_spec.setText("");
        tbx_tab3_hist_qty.setText("");
        tbx_tab3_silsa_qty.setText("");
        tbx_tab3_cha_qty.setText("");
        tbx_tab3_spm_gb.setText("");
        tbx_tab3_gy_gubun.setText("");
        tbx_tab3_enter_dt.setText("");
    }

    void empty_tdw_4(){
        tdw_4 = new JSONArray();
        datalist_tdw_4 = new ArrayList<>();
        tbl_footer_grid4.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_4();
    }

    void click_btn_save(){
        switch (visible_tab){
            case 1 :
                save_tdw_1();
                break;
            
            case 2 :
                save_tdw_2();
                break;
            
            case 3 :
                sendErr("", 3, 0);
                break;
            
            case 4 :
                save_tdw_4();
                break;
            
            default:
                break;
        }
    }

    void save_tdw_1(){
        String str_sql = "";
        String buf_yymm = "";
        String buf_barcode = "";
        String buf_item_cd = "";
        String buf_gy_gubun = "";
        String buf_spm_gubun = "";
        double buf_silsa_qty = 0.0;
        double buf_chqty = 0.0;
        double buf_hist_qty = 0.0;

        String buf_loc_code ="";

        int rtnCnt = 0;

        ArrayList<String> saveArrayList = new ArrayList<>();
        buf_yymm = tbx_Date.getText().toString().replace("-","");

        try {
            if(tdw_1.length() == 0){
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            //로케이션 존재여부
            if(!wf_loc_code()){
                sendErr("", 3, 0, 20);
                return;
            }

            buf_loc_code = tbx_loccode.getText().toString().trim().replace("-","");
            if(buf_loc_code.equals("0000000")){
                sendErr("", 5, R.raw.location_no);
                String msg_body = "[" + AppVariables.addBarto7lengthCode(buf_loc_code) + " : " +
                        getString(R.string.msg_location_err) + "]" +
                        getString(R.string.msg_location_no);
                sendErr(msg_body, 2, 0, 20);
                return;
            }


            // data valid
            for(int i=0; i<tdw_1.length() ; i++){
                JSONObject jsonObject = tdw_1.getJSONObject(i);

                buf_item_cd = jsonObject.getString("ITEM_CD");

                // 수량을 숫자로 변환
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("QTY"));

                if(buf_hist_qty == 0 && buf_silsa_qty == 0){
                    sendErr("", 5, R.raw.qty_minus);
                    String msg_body = "NO : " + (i + 1) + " 번째, 품번 : " + AppVariables.addBarto10lengthNumCode(buf_item_cd) + "의 실사재고 수량이 0입니다.";
                    sendErr(msg_body, 2, 0, i, 1);
                    return;
                }
            }

            for(int i=0; i<tdw_1.length() ; i++) {
                JSONObject jsonObject = tdw_1.getJSONObject(i);

                buf_barcode = jsonObject.getString("BAR_CODE").trim();
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();
                buf_gy_gubun = jsonObject.getString("GY_GUBUN").trim();
                buf_spm_gubun = jsonObject.getString("SPM_GB").trim();
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                String use_gb = jsonObject.getString("USE_GB").trim();
                if(use_gb.equals("")) use_gb = "1";
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("QTY"));
                buf_chqty = buf_hist_qty - buf_silsa_qty;

                String count_query = "SELECT COUNT(*) AS CNT FROM BMM_BAR_SILSA " +
                                     "WHERE YYMM = '" + buf_yymm + "'" +
                                     "   AND BAR_CODE = '" + buf_barcode + "' ";
                count_query = CommonUtils.ChangeSqlText(count_query, false);

                JSONArray tempJsonArray = CommonUtils.okHttp3Query2(mContext, count_query);
                JSONObject count_object = tempJsonArray.getJSONObject(0);

                rtnCnt = Integer.parseInt(count_object.getString("CNT"));

                if(rtnCnt <= 0){
                    str_sql = "INSERT INTO BMM_BAR_SILSA (" +
                              "    YYMM, BAR_CODE, LOC_CODE, ITEM_CD, GY_GUBUN," +
                              "    SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN," +
                              "    JG_GB, ENTER_DT, ENTER_EMP_ID, BEFORE_USE_GB " +
                              ") VALUES (" +
                              "    '" + buf_yymm + "', '" + buf_barcode + "', '" + buf_loc_code + "', '" + buf_item_cd + "', '" + buf_gy_gubun + "'," +
                              "    '" + buf_spm_gubun + "', '" + buf_hist_qty + "', '" + buf_silsa_qty + "', '" + buf_chqty + "', 'N'," +
                              "    '1', SYSDATE, '" + user_id + "', '" + use_gb + "' ) ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }else{
                    str_sql = "UPDATE BMM_BAR_SILSA SET LOC_CODE = '" + buf_loc_code + "'" +
                            "     ,ITEM_CD = '" + buf_item_cd + "'" +
                            "     ,GY_GUBUN = '" + buf_gy_gubun + "'" +
                            "     ,SPM_GB = '" + buf_spm_gubun + "'" +
                            "     ,HIST_QTY = '" + buf_hist_qty + "'" +
                            "     ,SILSA_QTY = '" + buf_silsa_qty + "'" +
                            "     ,CHA_QTY = '" + buf_chqty + "'" +
                            "     ,CONFIRM_YN = 'N'" +
                            "     ,JG_GB = '1'" +
                            "     ,ENTER_EMP_ID = '" + user_id + "'" +
                            "     ,BEFORE_USE_GB = '" + use_gb + "'" +
                            " WHERE YYMM = '" + buf_yymm + "'" +
                            "   AND BAR_CODE = '" + buf_barcode + "' ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }
            }

            rtnCnt = okHttp3TranjectionQuery(saveArrayList);
            if(rtnCnt == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", "save tab1 Successed");
                msg.setData(bundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 1;

                handler.sendMessage(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }

    void save_tdw_2(){
        String str_sql = "";
        String buf_yymm = "";
        String buf_barcode = "";
        String buf_item_cd = "";
        String buf_gy_gubun = "";
        String buf_spm_gubun = "";
        double buf_silsa_qty = 0.0;
        double buf_chqty = 0.0;
        double buf_hist_qty = 0.0;

        String buf_loc_code = "";

        String buf_chk = "";
        int detail_select_cnt = 0;
        int rtnCnt = 0;

        ArrayList<String> saveArrayList = new ArrayList<>();
        buf_yymm = tbx_Date.getText().toString().replace("-","");

        try {
            if(tdw_2.length() == 0){
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            //로케이션 존재여부
            if(!wf_loc_code()){
                sendErr("", 3, 0, 20);
                return;
            }

            buf_loc_code = tbx_loccode.getText().toString().trim().replace("-","");

            // data valid
            for (int i = 0; i < tdw_2.length() ; i++ ) {
                JSONObject jsonObject = tdw_2.getJSONObject(i);

                buf_chk = jsonObject.getString("CHK").trim();
                if(!buf_chk.equals("Y")) continue;
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();

                // 수량을 숫자로 변환
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("SILSA_QTY"));

                if (buf_hist_qty == 0 && buf_silsa_qty == 0) {
                    String msg_body = "NO : " + (i + 1) + " 번째, 품번 : " + AppVariables.addBarto10lengthNumCode(buf_item_cd) + "의 실사재고 수량이 0입니다.";
                    sendErr("", 5, R.raw.qty_minus);
                    sendErr(msg_body, 2, 0, i, 2);
                    return;
                }
            }

            for (int i = 0; i < tdw_2.length() ; i++ ) {
                JSONObject jsonObject = tdw_2.getJSONObject(i);

                buf_chk = jsonObject.getString("CHK").trim();
                if (!buf_chk.equals("Y")) continue;
                detail_select_cnt += 1;
                buf_barcode = jsonObject.getString("BAR_CODE").trim();
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();
                buf_gy_gubun = jsonObject.getString("GY_GUBUN").trim();
                buf_spm_gubun = jsonObject.getString("SPM_GB").trim();
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("SILSA_QTY"));
                buf_chqty = Double.parseDouble(jsonObject.getString("CHA_QTY"));
                String use_gb = jsonObject.getString("USE_GB").trim();
                if(use_gb.equals("")) use_gb = "1";

                String count_query = "SELECT COUNT(*) AS CNT FROM BMM_BAR_SILSA " +
                        "WHERE YYMM = '" + buf_yymm + "'" +
                        "   AND BAR_CODE = '" + buf_barcode + "' ";
                count_query = CommonUtils.ChangeSqlText(count_query, false);

                JSONArray tempJsonArray = CommonUtils.okHttp3Query2(mContext, count_query);
                JSONObject count_object = tempJsonArray.getJSONObject(0);

                rtnCnt = Integer.parseInt(count_object.getString("CNT"));

                if (rtnCnt <= 0) {
                    str_sql = "INSERT INTO BMM_BAR_SILSA (" +
                            "    YYMM, BAR_CODE, LOC_CODE, ITEM_CD, GY_GUBUN," +
                            "    SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN," +
                            "    JG_GB, ENTER_DT, ENTER_EMP_ID, BEFORE_USE_GB " +
                            ") VALUES (" +
                            "    '" + buf_yymm + "', '" + buf_barcode + "', '" + buf_loc_code + "', '" + buf_item_cd + "', '" + buf_gy_gubun + "'," +
                            "    '" + buf_spm_gubun + "', '" + buf_hist_qty + "', '" + buf_silsa_qty + "', '" + buf_chqty + "', 'N'," +
                            "    '2', SYSDATE, '" + user_id + "', '" + use_gb + "' ) ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }else{
                    str_sql = "UPDATE BMM_BAR_SILSA SET LOC_CODE = '" + buf_loc_code + "'" +
                            "     ,ITEM_CD = '" + buf_item_cd + "'" +
                            "     ,GY_GUBUN = '" + buf_gy_gubun + "'" +
                            "     ,SPM_GB = '" + buf_spm_gubun + "'" +
                            "     ,HIST_QTY = '" + buf_hist_qty + "'" +
                            "     ,SILSA_QTY = '" + buf_silsa_qty + "'" +
                            "     ,CHA_QTY = '" + buf_chqty + "'" +
                            "     ,CONFIRM_YN = 'N'" +
                            "     ,JG_GB = '2'" +
                            "     ,ENTER_EMP_ID = '" + user_id + "'" +
                            "     ,BEFORE_USE_GB = '" + use_gb + "'" +
                            " WHERE YYMM = '" + buf_yymm + "'" +
                            "   AND BAR_CODE = '" + buf_barcode + "' ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);
                }
            }

            if(detail_select_cnt > 0) {
                rtnCnt = okHttp3TranjectionQuery(saveArrayList);
                if(rtnCnt == 1) {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "save tab2 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 2;
                    msg.arg2 = 2;

                    handler.sendMessage(msg);
                }
            }else{
                sendErr("대상 미선택", 4, 0, 20);
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

}
