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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {
    String user_id;
    Context mContext;
    long mNow;
    Date mDate;
    SimpleDateFormat mFormat;

    EditText tbx_tab1_barcode, tbx_tab2_barcode, tbx_tab3_barcode;
    EditText tbx_barcode, tbx_loccode;
    TextView tbl_st_message;
    TextView tbl_footer_grid1, tbl_footer_grid3, tbl_footer_grid4, tbl_footer_grid5;

    // 선언
    JSONArray tdw_1, tdw_2_1, tdw_2_2, tdw_3, tdw_4, tdw_5;
    ArrayList<HashMap> datalist_tdw_1, datalist_tdw_3, datalist_tdw_4, datalist_tdw_5;
    int tdw_3_before_cnt, tdw_5_before_cnt;
    double tdw_3_qty_sum;
    int visible_tab;

    Handler handler;

    private UbiGridView mUbiGridView_tab3;
    private UbiGridView mUbiGridView_tab5;
    private String[] mGridColumns_tab3;
    private String[] mGridColumns_tab5;

    private GridViewMoveAdapter mGridViewMoveTab3Adapter;
    private GridViewMoveAdapter mGridViewMoveTab5Adapter;

    void add_tdw_3() {
        try {
            for (int i = tdw_3_before_cnt; i < tdw_3.length(); i++) {
                String[] val = new String[10];
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject jj = tdw_3.getJSONObject(i);
                val[0] = AppVariables.addBarto10lengthNumCode(jj.getString("ITEM_CD"));
                val[1] = jj.getString("QTY");
                val[2] = jj.getString("BAR_CODE");
                tdw_3_qty_sum += Double.parseDouble(jj.getString("QTY"));
                map.put("First", val[0]);
                map.put("Second", val[1]);
                map.put("button", getString(R.string.btn_del));
                map.put("Third", val[2]);
                datalist_tdw_3.add(map);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_3.size() + "");
            Log.e("spg", datalist_tdw_3.toString());
            int rowSize = datalist_tdw_3.size();    // 행의 길이
            int cellSize = datalist_tdw_3.get(0).size();    // 셀의 길이
            String footterText = getString(R.string.com_sum) + tdw_3.length() + getString(R.string.com_row_cnt) + getString(R.string.com_tab) + "바코드재고 총합 : " + tdw_3_qty_sum;
            tbl_footer_grid3.setText(footterText);


            for (int i = tdw_3_before_cnt; i < rowSize; i++) {

                RowHeader rowHeader = new RowHeader(String.valueOf(i), i + "");

                List<Cell> cells = new ArrayList<>();
                for (int j = 0; j < cellSize; j++) {
                    String id = i + "-" + j;
                    Object item = datalist_tdw_3.get(i).get(mGridColumns_tab3[j]);
                    if (j == 1) id += "\\|RIGHT";    // 문자열 오른쪽 정렬을 위한 태그

                    Cell cell = new Cell(id, item);

                    cells.add(cell);
                }

                if (tdw_3.length() > 0) {
                    mGridViewMoveTab3Adapter.addRow(i, rowHeader, cells);
                    mUbiGridView_tab3.getAdapter().notifyDataSetChanged();

                    mUbiGridView_tab3.scrollToRowPosition(tdw_3.length() - 1);
                } else mGridViewMoveTab3Adapter.addRow(i, rowHeader, cells);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    void add_tdw_5() {
        try {
            for (int i = tdw_5_before_cnt; i < tdw_5.length(); i++) {
                String[] val = new String[10];
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject jj = tdw_5.getJSONObject(i);
                val[0] = AppVariables.addBarto10lengthNumCode(jj.getString("ITEM_CD"));
                val[1] = jj.getString("QTY");
                val[2] = jj.getString("BAR_CODE");
                map.put("First", val[0]);
                map.put("Second", val[1]);
                map.put("button", getString(R.string.btn_del));
                map.put("Third", val[2]);
                datalist_tdw_5.add(map);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_5.size() + "");
            Log.e("spg", datalist_tdw_5.toString());
            int rowSize = datalist_tdw_5.size();    // 행의 길이
            int cellSize = datalist_tdw_5.get(0).size();    // 셀의 길이
            String footterText = getString(R.string.com_sum) + tdw_5.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid5.setText(footterText);

            for (int i = tdw_5_before_cnt; i < rowSize; i++) {

                RowHeader rowHeader = new RowHeader(String.valueOf(i), i + "");

                List<Cell> cells = new ArrayList<>();
                for (int j = 0; j < cellSize; j++) {
                    String id = i + "-" + j;
                    Object item = datalist_tdw_5.get(i).get(mGridColumns_tab5[j]);
                    if (j == 1) id += "\\|RIGHT";    // 문자열 오른쪽 정렬을 위한 태그

                    Cell cell = new Cell(id, item);

                    cells.add(cell);
                }

                if (tdw_5.length() > 0) {
                    mGridViewMoveTab5Adapter.addRow(i, rowHeader, cells);
                    mUbiGridView_tab5.getAdapter().notifyDataSetChanged();

                    mUbiGridView_tab5.scrollToRowPosition(tdw_5.length() - 1);
                } else mGridViewMoveTab5Adapter.addRow(i, rowHeader, cells);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    String spm_gb_str(String str) {
        String ret = "";
        switch (str) {
            case "N":
                ret = getString(R.string.cell_spm_gubun_1);
                break;
            case "Y":
                ret = getString(R.string.cell_spm_gubun_2);
                break;
            case "V":
                ret = getString(R.string.cell_spm_gubun_3);
                break;
            case "W":
                ret = getString(R.string.cell_spm_gubun_4);
                break;
        }
        return ret;
    }

    String gy_gubun_str(String str) {
        String ret = "";
        switch (str) {
            case "001":
                ret = getString(R.string.cell_gy_gubun_001);
                break;
            case "002":
                ret = getString(R.string.cell_gy_gubun_002);
                break;
            case "004":
                ret = getString(R.string.cell_gy_gubun_004);
                break;
            case "005":
                ret = getString(R.string.cell_gy_gubun_005);
                break;
        }
        return ret;
    }

    void empty_data() {
        tbl_st_message.setText("");
        tbx_barcode.setText("");
        tbx_loccode.setText("");
        tbx_tab1_barcode.setText("");
        tbx_tab2_barcode.setText("");
        tbx_tab3_barcode.setText("");

        tbl_footer_grid1.setText("");
        tbl_footer_grid3.setText("");
        tbl_footer_grid4.setText("");
        tbl_footer_grid5.setText("");

        empty_tdw_1();
        empty_tdw_2_1();
        empty_tdw_2_2();
        empty_tdw_3();
        empty_tdw_4();
        empty_tdw_5();
    }

    void empty_tdw_1() {
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        tbl_footer_grid1.setText("");
        initEmptyGrid_tdw_1();
    }

    TextView tbx_tab2_1_loc_code, tbx_tab2_1_item_cd, tbx_tab2_1_item_nm,
            tbx_tab2_1_present_qty, tbx_tab2_1_spm_gb, tbx_tab2_1_gy_gubun;
    EditText tbx_tab2_1_move_qty;
    TextView tbx_tab2_2_loc_code, tbx_tab2_2_item_cd, tbx_tab2_2_item_nm,
            tbx_tab2_2_present_qty, tbx_tab2_2_spm_gb, tbx_tab2_2_gy_gubun;
    EditText tbx_tab2_2_move_qty;

    void empty_tdw_2_1() {
        tdw_2_1 = new JSONArray();
        tbx_tab2_1_loc_code.setText("");
        tbx_tab2_1_item_cd.setText("");
        tbx_tab2_1_item_nm.setText("");
        tbx_tab2_1_present_qty.setText("");
        tbx_tab2_1_move_qty.setText("");
        tbx_tab2_1_spm_gb.setText("");
        tbx_tab2_1_gy_gubun.setText("");
    }

    void empty_tdw_2_2() {
        tdw_2_2 = new JSONArray();
        tbx_tab2_2_loc_code.setText("");
        tbx_tab2_2_item_cd.setText("");
        tbx_tab2_2_item_nm.setText("");
        tbx_tab2_2_present_qty.setText("");
        tbx_tab2_2_move_qty.setText("");
        tbx_tab2_2_spm_gb.setText("");
        tbx_tab2_2_gy_gubun.setText("");
    }

    void empty_tdw_3() {
        tdw_3 = new JSONArray();
        datalist_tdw_3 = new ArrayList<>();
        tdw_3_qty_sum = 0.0;
        tbl_footer_grid3.setText("");
        initEmptyGrid_tdw_3();
    }

    void empty_tdw_4() {
        tdw_4 = new JSONArray();
        datalist_tdw_4 = new ArrayList<>();
        tbl_footer_grid4.setText("");
        initEmptyGrid_tdw_4();
    }

    void empty_tdw_5() {
        tdw_5 = new JSONArray();
        datalist_tdw_5 = new ArrayList<>();
        tbl_footer_grid5.setText("");
        initEmptyGrid_tdw_5();
    }

    void ue_loc_code() {
        if (!wf_loc_code()) {
            sendErr("", 3, 0, 20);
            return;
        }
        Message msg = handler.obtainMessage();
        Bundle clsbundle = new Bundle();
        clsbundle.putString("errMsg", "wf_loc_code Successed");
        msg.setData(clsbundle);
        msg.what = 1;
        msg.arg1 = 3;
        msg.arg2 = visible_tab;
        handler.sendMessage(msg);
    }

    boolean wf_loc_code() {
        String loc_code = tbx_loccode.getText().toString().trim().replace("-", "");
        if (loc_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 2);
            return false;
        }

        if (loc_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 2);
            return false;
        }

        try {
            // 존재 여부 체크
            String tmp_sql = "";
            tmp_sql = "SELECT COUNT(*) AS CNT FROM BMM_BAR_LOCATION " +
                    "WHERE LOC_CODE = '" + loc_code + "' ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            JSONArray obj1 = CommonUtils.okHttp3Query2(mContext, tmp_sql);
            int cnt = Integer.parseInt(obj1.getJSONObject(0).getString("CNT"));
            if (cnt == 0) {
                sendErr("", 5, R.raw.location_false);
                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 2);
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    void click_btn_save() {
        switch (visible_tab) {
            case 1:
                save_tdw_1();
                break;
            case 2:
                save_tdw_2();
                break;
            case 3:
                save_tdw_3();
                break;
            case 5:
                save_tdw_5();
                break;
        }
    }

    void save_tdw_1() {

        ArrayList<String> check_sql_list = new ArrayList<String>();

        String tmp_sql = "";

        try {
            int tot_cnt = tdw_1.length();
            if (tot_cnt == 0) {
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_move_data), 2, 0);
                return;
            }

            if (!wf_loc_code()) {
                sendErr("", 3, 0, 20);
                return;
            }

            String to_loc_code = tbx_loccode.getText().toString().replace("-", "");

            String barcode = "";
            String item_cd = "";
            String from_loc_code = "";
            double qty = 0;

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            String move_dt = mFormat.format(mDate).replace("-", "");

            String slip_no = "";

            for (int i = 0; i < tot_cnt; i++) {
                JSONObject jj = tdw_1.getJSONObject(i);

                barcode = jj.getString("BAR_CODE").trim();
                item_cd = jj.getString("ITEM_CD").trim();
                from_loc_code = jj.getString("LOC_CODE").trim();
                qty = Double.parseDouble(jj.getString("QTY"));

                // 같은 위치로의 이동은 건너뜀
                if (!to_loc_code.equals(from_loc_code)) {

                    // 전표번호 생성
                    tmp_sql = "SELECT TRIM(TO_CHAR(BMM_BAR_MOVE_SLIP_NO.NEXTVAL, '0000000')) " +
                            "AS SLIP_NO FROM DUAL ";
                    tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
                    JSONArray obj1 = CommonUtils.okHttp3Query2(mContext, tmp_sql);
                    slip_no = obj1.getJSONObject(0).getString("SLIP_NO").trim();

                    tmp_sql = "INSERT INTO BMM_BAR_MOVE ( " +
                            "   SLIP_NO, BAR_CODE, MOVE_GB, ITEM_CD, FROM_LOC_CODE, " +
                            "   TO_LOC_CODE, MOVE_QTY, MOVE_DT, ENTER_DT, ENTER_EMP_ID ) VALUES ( " +
                            "   '" + slip_no + "', '" + barcode + "', 'M', '" + item_cd + "', '" + from_loc_code + "', " +
                            "   '" + to_loc_code + "', '" + qty + "', '" + move_dt + "', SYSDATE, '" + user_id + "' ) ";
                    tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
                    check_sql_list.add(tmp_sql);

                    tmp_sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + to_loc_code + "' WHERE BAR_CODE = '" + barcode + "' ";
                    tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
                    check_sql_list.add(tmp_sql);
                }
            }

            int check_result = okHttp3TranjectionQuery(check_sql_list);
            if (check_result == 1) {
                Message msg = handler.obtainMessage();
                Bundle clsbundle = new Bundle();
                clsbundle.putString("errMsg", "save tab1 Successed");
                msg.setData(clsbundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 1;
                handler.sendMessage(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    void save_tdw_2() {
        ArrayList<String> check_sql_list = new ArrayList<String>();
        String tmp_sql = "";

        try {
            if (tdw_2_1.length() == 0) {
                sendErr("", 5, R.raw.move_data_no);
                sendErr(getString(R.string.msg_move_data_no), 2, 0);
                return;
            }

            if (tdw_2_2.length() == 0) {
                sendErr("", 5, R.raw.move_data_no_2);
                sendErr(getString(R.string.msg_move_data_no_2), 2, 0);
                return;
            }

            JSONObject jsonObject_tdw_2_1 = tdw_2_1.getJSONObject(0);
            JSONObject jsonObject_tdw_2_2 = tdw_2_2.getJSONObject(0);

            // tdw_2_1
            String t21_loc_code = jsonObject_tdw_2_1.getString("LOC_CODE").trim();
            String t21_bar_code = jsonObject_tdw_2_1.getString("BAR_CODE").trim();
            String t21_item_cd = jsonObject_tdw_2_1.getString("ITEM_CD").trim();
            double t21_present_qty = Double.parseDouble(jsonObject_tdw_2_1.getString("PRESENT_QTY"));
            double t21_move_qty = Double.parseDouble(tbx_tab2_1_move_qty.getText().toString().trim());
            String t21_gy_gubun = jsonObject_tdw_2_1.getString("GY_GUBUN").trim();
            String t21_spm_gb = jsonObject_tdw_2_1.getString("SPM_GB").trim();
            // tdw_2_2
            String t22_loc_code = jsonObject_tdw_2_2.getString("LOC_CODE").trim();
            String t22_bar_code = jsonObject_tdw_2_2.getString("BAR_CODE").trim();
            String t22_item_cd = jsonObject_tdw_2_2.getString("ITEM_CD").trim();
            double t22_present_qty = Double.parseDouble(jsonObject_tdw_2_2.getString("PRESENT_QTY"));
            double t22_move_qty = Double.parseDouble(jsonObject_tdw_2_2.getString("MOVE_QTY"));
            String t22_gy_gubun = jsonObject_tdw_2_2.getString("GY_GUBUN").trim();
            String t22_spm_gb = jsonObject_tdw_2_2.getString("SPM_GB").trim();

            if (t21_bar_code.equals(t22_bar_code)) {
                sendErr("", 5, R.raw.barcode_same);
                sendErr(getString(R.string.msg_barcode_same), 2, 0);
                return;
            }

            if (!t21_item_cd.equals(t22_item_cd)) {
                sendErr("", 5, R.raw.item_same);
                sendErr(getString(R.string.msg_item_same), 2, 0);
                return;
            }

            if (!t21_gy_gubun.equals(t22_gy_gubun)) {
                sendErr("", 5, R.raw.gygubun_same);
                sendErr(getString(R.string.msg_gygubun_same), 2, 0);
                return;
            }

            if (!t21_spm_gb.equals(t22_spm_gb)) {
                sendErr("", 5, R.raw.spmgb_same);
                sendErr(getString(R.string.msg_spmgb_same), 2, 0);
                return;
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            String move_dt = mFormat.format(mDate).replace("-", "");
            String slip_no = "";

            // 전표번호 생성
            tmp_sql = "SELECT TRIM(TO_CHAR(BMM_BAR_MOVE_SLIP_NO.NEXTVAL, '0000000')) " +
                    "AS SLIP_NO FROM DUAL ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            JSONArray obj1 = CommonUtils.okHttp3Query2(mContext, tmp_sql);
            slip_no = obj1.getJSONObject(0).getString("SLIP_NO").trim();

            tmp_sql = "INSERT INTO BMM_BAR_MOVE ( " +
                    "   SLIP_NO, BAR_CODE, MOVE_GB, ITEM_CD, FROM_LOC_CODE, " +
                    "   TO_BAR_CODE, TO_LOC_CODE, MOVE_QTY, MOVE_DT, ENTER_DT, ENTER_EMP_ID ) VALUES ( " +
                    "   '" + slip_no + "', '" + t21_bar_code + "', 'S', '" + t21_item_cd + "', '" + t21_loc_code + "', " +
                    "   '" + t22_bar_code + "', '" + t22_loc_code + "', '" + t21_move_qty + "', '" + move_dt + "', SYSDATE, '" + user_id + "' ) ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            check_sql_list.add(tmp_sql);

            // FROM
            tmp_sql = "UPDATE BMM_BAR_MASTER SET " +
                    "PRESENT_QTY = PRESENT_QTY - " + t21_move_qty + "     ," +
                    "CHA_QTY = CHA_QTY + " + t21_move_qty + "     ," +
                    "BAR_GB = '4' WHERE BAR_CODE = '" + t21_bar_code + "' ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            check_sql_list.add(tmp_sql);

            // TO
            tmp_sql = "UPDATE BMM_BAR_MASTER SET " +
                    "PRESENT_QTY = PRESENT_QTY + " + t21_move_qty + "     ," +
                    "CHA_QTY = CHA_QTY - " + t21_move_qty + "     ," +
                    "BAR_GB = '4' WHERE BAR_CODE = '" + t22_bar_code + "' ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            check_sql_list.add(tmp_sql);

            int check_result = okHttp3TranjectionQuery(check_sql_list);
            if (check_result == 1) {
                jsonObject_tdw_2_1.put("PRESENT_QTY", String.valueOf(t21_present_qty - t21_move_qty));
                jsonObject_tdw_2_1.put("MOVE_QTY", String.valueOf(t21_move_qty));

                jsonObject_tdw_2_2.put("MOVE_QTY", String.valueOf(t22_present_qty + t21_move_qty));

                tdw_2_1 = new JSONArray();
                tdw_2_1.put(jsonObject_tdw_2_1);
                tdw_2_2 = new JSONArray();
                tdw_2_2.put(jsonObject_tdw_2_2);

                Message msg = handler.obtainMessage();
                Bundle clsbundle = new Bundle();
                clsbundle.putString("errMsg", "save tab2 Successed");
                msg.setData(clsbundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 2;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }
}
