package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Adapter;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener,
        DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {


    Context             mContext;
    EditText            tbx_loccode,
            tbx_tab1_in_qty,
            tbx_tab2_out_qty;
    TextView            tbl_st_message,
            tbx_tab1_loc_code,
            tbx_tab1_item_cd,
            tbx_tab1_item_nm,
            tbx_tab1_item_spec,
            tbx_tab1_vnd_cd_nm,
            tbx_tab1_present_qty,
            tbx_tab1_spm_gb,
            tbx_tab1_cha_su,
            tbx_tab1_gy_gubun,
            tbx_tab1_inspec_result,
            tbx_tab2_loc_code,
            tbx_tab2_item_cd,
            tbx_tab2_item_nm,
            tbx_tab2_item_spec,
            tbx_tab2_vnd_cd_nm,
            tbx_tab2_present_qty,
            tbx_tab2_spm_gb,
            tbx_tab2_cha_su,
            tbx_tab2_gy_gubun;

    JSONArray               tdw_1,
            tdw_2,
            tdw_3;
    ArrayList<HashMap> datalist_tdw_1,
            datalist_tdw_3;
    int visible_tab;



    private List<ColumnHeader> mGridHeader_tab3;
    private GridViewInputTab3Adapter mGridViewInputTab3Adapter;
    private String[] mGridColumns_tab3;


    void set_tdw_3(){
        initEmptyGrid_tdw_3();

        int length = tdw_3.length();
        String[] ITEM_CD_arr = new String[length];
        int ITEM_CD_arr_idx = 0;
        datalist_tdw_3 = new ArrayList<>();
        try {
            for (int i = 0; i < tdw_3.length(); i++) {
                String[] listcol = new String[15];

                HashMap hashMap = new HashMap();
                JSONObject jsonObject = tdw_3.getJSONObject(i);
                listcol[0] = AppVariables.addBarto10lengthNumCode(jsonObject.getString("ITEM_CD"));
                ITEM_CD_arr[ITEM_CD_arr_idx++] = listcol[0];
                listcol[1] = in_id_str(jsonObject.getString("IN_ID"));      // 거래처
                listcol[2] = out_gb_str(jsonObject.getString("OUT_GB"));
                listcol[3] = jsonObject.getString("INSERT_QTY");
                listcol[4] = spm_gb_str(jsonObject.getString("SPM_GB"));
                listcol[5] = jsonObject.getString("INSPEC_RESULT");
                listcol[6] = jsonObject.getString("ITEM_NM");
                listcol[7] = jsonObject.getString("ACCEPT_DT");
                listcol[8] = jsonObject.getString("PUR_ACCEPT_QTY");
                listcol[9] = jsonObject.getString("RET_NO");
                listcol[10] = jsonObject.getString("LABEL_QTY");
                listcol[11] = jsonObject.getString("BOX_BASE_QTY");

                if (jsonObject.getString("CHK").equals("Y")) {
                    hashMap.put("checkbox", true);
                } else {
                    hashMap.put("checkbox", false);
                }


                hashMap.put("First", listcol[0]);
                hashMap.put("Second", listcol[1]);
                hashMap.put("Third", listcol[2]);
                hashMap.put("Fourth", listcol[3]);
                hashMap.put("col5", listcol[4]);
                hashMap.put("col6", listcol[5]);
                hashMap.put("col7", listcol[6]);
                hashMap.put("col8", listcol[7]);
                hashMap.put("col9", listcol[8]);
                hashMap.put("col10", listcol[9]);
                hashMap.put("col11", listcol[10]);
                hashMap.put("col12", listcol[11]);

                datalist_tdw_3.add(hashMap);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_3.size());
            Log.e("spg", datalist_tdw_3.toString());
            // Grid data add

            int line = datalist_tdw_3.size();
            int column = datalist_tdw_3.get(0).size();

            /* Construct the data according to the gridView */
            List<RowHeader> listRowHeader = new ArrayList<>();
            for (int i = 0; i < datalist_tdw_3.size(); i++) {
                listRowHeader.add(new RowHeader(String.valueOf(i), "" + i));
            }
            List<List<Cell>> cells = new ArrayList<>();
            for (int i = 0; i < line; i++) {
                List<Cell> listCells = new ArrayList<>();
                for (int j = 0; j < column; j++) {
                    String id = i + "-" + j;
                    Object object;
                    if(j==0){
                        if(tdw_3.getJSONObject(i).getString("CHK").equals("Y")){
                            object = true;
                        } else {
                            object = false;
                        }
                    } else {
                        object = datalist_tdw_3.get(i).get(mGridColumns_tab3[j]);
                    }

                    if (j == 4 || j == 9 || j == 11 || j == 12) {
                        id = id + "\\|RIGHT";
                    }
                    listCells.add(new Cell(id, object));
                }
                cells.add(listCells);
            }

            // 데이타 추가 해보자.
            mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, listRowHeader, cells);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    String in_id_str(String str) {
        String str_in_id = "";
        try {
            String sql = "SELECT" +
                    "       NVL(T1.VND_CD, ' ') AS VND_CD" +
                    "       ,NVL(T1.VND_NM, ' ') AS VND_NM" +
                    " FROM (" +
                    "       SELECT" +
                    "             VND_CD AS VND_CD" +
                    "             ,VND_NM AS VND_NM" +
                    "             ,NVL(TRIM(CLOSE_DT), '0') AS CLOSE_DT" +
                    "       FROM FA_VND" +
                    "       WHERE PUR_YN = 'Y'" +
                    "         AND NOT (VND_CD LIKE '3%' OR VND_CD LIKE '8%')" +
                    "       UNION ALL" +
                    "         SELECT" +
                    "             MIN(A.WC_CD) AS VND_CD" +
                    "             ,CASE WHEN MIN(A.WC_CD) = '23001'" +
                    "                    THEN '6.로터접착파트'" +
                    "                   WHEN MIN(A.WC_CD) = '21201'" +
                    "                   THEN '5.권선파트'" +
                    "              END AS VND_NM" +
                    "             ,'1' AS CLOSE_DT" +
                    "       FROM RTI_WC_MASTER A" +
                    "            ,PCM_WC_GROUP B" +
                    "       WHERE A.WC_GROUP_CD = B.WC_GROUP_CD" +
                    "         AND A.WC_GROUP_CD IN ('16', '17', '70', '23', '20', '80')" +
                    "         AND A.WC_CD <> '20020'" +
                    "       GROUP BY A.WC_GROUP_CD" +
                    "       UNION ALL" +
                    "       SELECT" +
                    "             A.DEPT_CD AS VND_CD" +
                    "             ,A.DEPT_NM AS VND_NM" +
                    "             ,'2' AS CLOSE_DT" +
                    "       FROM HHA_DEPT_MASTER A" +
                    "       WHERE A.USE_FG = 'Y'" +
                    "         AND A.ENTP_CD = '11'" +
                    "         AND A.DEPT_CD = 'T0060'" +
                    "      ) T1" +
                    " WHERE LENGTH(TRIM(T1.CLOSE_DT)) <> 8" +
                    "   AND T1.VND_CD = '" + str.replace("'", "''") + "'" +
                    " ORDER BY T1.VND_NM ";
            String converted_sql = CommonUtils.ChangeSqlText(sql, false);
            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, converted_sql);
            if (jsonArray != null) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                str_in_id = jsonObject.getString("VND_NM").trim();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return str_in_id;
    }





    String spm_gb_str(String str) {
        String ret_str = "";
        switch (str) {
            case "Y": {
                ret_str = getString(R.string.cell_spm_gubun_2);
                break;
            }
            case "N": {
                ret_str = getString(R.string.cell_spm_gubun_1);
                break;
            }
            case "V": {
                ret_str = getString(R.string.cell_spm_gubun_3);
                break;
            }
            case "W": {
                ret_str = getString(R.string.cell_spm_gubun_4);
                break;
            }
        }
        return ret_str;
    }

    String gy_gubun_str(String str) {
        String ret_str = "";
        switch (str) {
            case "001": {
                ret_str = getString(R.string.cell_gy_gubun_001);
                break;
            }
            case "002": {
                ret_str = getString(R.string.cell_gy_gubun_002);
                break;
            }
            case "004": {
                ret_str = getString(R.string.cell_gy_gubun_004);
                break;
            }
            case "005": {
                ret_str = getString(R.string.cell_gy_gubun_005);
                break;
            }
        }
        return ret_str;
    }



    String out_gb_str(String str) {
        String ret_str = "";
        switch (str) {
            case "2": {
                // 유상
                ret_str = "유상";
                break;
            }
            case "3": {
                // 무상
                ret_str = "무상";
                break;
            }
        }
        return ret_str;
    }

    void empty_data(){
        tbl_st_message.setText("");
        empty_tdw_1_barcode();
        empty_tdw_1_slip();
        empty_tdw_2();
        empty_tdw_3();
    }

    void empty_tdw_1_barcode(){
        tbx_tab1_loc_code.setText("");
        tbx_tab1_item_cd.setText("");
        tbx_tab1_item_nm.setText("");
        tbx_tab1_item_spec.setText("");
        tbx_tab1_vnd_cd_nm.setText("");
        tbx_tab1_present_qty.setText("");
        tbx_tab1_in_qty.setText("");
        tbx_tab1_spm_gb.setText("");
        tbx_tab1_cha_su.setText("");
        tbx_tab1_gy_gubun.setText("");
        tbx_tab1_inspec_result.setText("");
    }

    void empty_tdw_1_slip(){
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        initEmptyGrid_tdw_1();
    }

    void empty_tdw_2(){
        tdw_2 = new JSONArray();

        tbx_tab2_loc_code.setText("");
        tbx_tab2_item_cd.setText("");
        tbx_tab2_item_nm.setText("");
        tbx_tab2_item_spec.setText("");
        tbx_tab2_vnd_cd_nm.setText("");
        tbx_tab2_present_qty.setText("");
        tbx_tab2_out_qty.setText("");
        tbx_tab2_spm_gb.setText("");
        tbx_tab2_cha_su.setText("");
        tbx_tab2_gy_gubun.setText("");
    }

    void empty_tdw_3(){
        tdw_3 = new JSONArray();
        datalist_tdw_3 = new ArrayList<>();
        initEmptyGrid_tdw_3();
    }

    boolean wf_loc_code() {
        String str_loc_code = tbx_loccode.getText().toString().trim();

        // 숫자(하이픈 제거)
        String num_str_loc_code;
        num_str_loc_code = str_loc_code.replace("-", "");

        if (num_str_loc_code.equals("")){
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 2);
            return false;
        }

        // 길이 확인
        if(num_str_loc_code.length()!=7){
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 2);
            return false;
        }

        int count = 0;
        String sql = "SELECT COUNT(*) AS CNT" +
                " FROM BMM_BAR_LOCATION" +
                " WHERE LOC_CODE = '" + num_str_loc_code.replace("'", "''") + "' ";
        String converted_sql = CommonUtils.ChangeSqlText(sql, false);
        try {
            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, converted_sql);
            JSONObject tmp_json = jsonArray.getJSONObject(0);
            count = Integer.parseInt(tmp_json.getString("CNT"));

            if (count==0) {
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

    public void changeYNonArray_tdw_1(int position, boolean YN_param) {
        JSONObject find_obj;
        JSONObject changed_obj = new JSONObject();
        try {
            find_obj = tdw_1.getJSONObject(position);
            String value;

            if(YN_param) {  value = "Y";    }
            else {   value = "N";   }

            // find_obj에서 key array 만들기
            ArrayList<String> keys = new ArrayList<>();
            Iterator iter = find_obj.keys();
            while (iter.hasNext()) {
                keys.add(iter.next().toString());
            }
            // CHK 값만 바꾸어 복사
            for (int i = 0; i < keys.size(); i++) {
                if(keys.get(i).equals("CHK")){
                    changed_obj.put(keys.get(i), value);
                } else {
                    changed_obj.put(keys.get(i), find_obj.get(keys.get(i)));
                }
            }

            // 기존 하나 삭제
            JSONObject del_obj = new JSONObject();
            for (int i = 0; i < tdw_1.length(); i++) {
                del_obj.put("data"+i,tdw_1.getJSONObject(i));
            }
            del_obj.remove("data"+position);

            // 만들어진 하나 합치기
            tdw_1 = new JSONArray();
            del_obj.put("data"+position,changed_obj);
            for (int i = 0; i < del_obj.length(); i++) {
                tdw_1.put(del_obj.get("data"+i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void changeYNonArray_tdw_3(int position, boolean YN_param) {
        JSONObject find_obj;
        JSONObject changed_obj = new JSONObject();
        try {
            find_obj = tdw_3.getJSONObject(position);
            String value;

            if(YN_param) {
                value = "Y";
            } else {
                value = "N";
            }

            // find_obj에서 key array 만들기
            ArrayList<String> keys = new ArrayList<>();
            Iterator iter = find_obj.keys();
            while (iter.hasNext()) {
                keys.add(iter.next().toString());
            }
            // CHK 값만 바꾸어 복사
            for (int i = 0; i < keys.size(); i++) {
                if(keys.get(i).equals("CHK")){
                    changed_obj.put(keys.get(i), value);
                } else {
                    changed_obj.put(keys.get(i), find_obj.get(keys.get(i)));
                }
            }

            // 기존 하나 삭제
            JSONObject del_obj = new JSONObject();
            for (int i = 0; i < tdw_3.length(); i++) {
                del_obj.put("data"+i,tdw_3.getJSONObject(i));
            }
            del_obj.remove("data"+position);

            // 만들어진 하나 합치기
            tdw_3 = new JSONArray();
            del_obj.put("data"+position,changed_obj);
            for (int i = 0; i < del_obj.length(); i++) {
                tdw_3.put(del_obj.get("data"+i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void click_btn_save() {
        switch (visible_tab) {
            case 1: {
                save_tdw_1();
                break;
            }
            case 2: {
                save_tdw_2();
                break;
            }
            case 3: {
                save_tdw_3();
                break;
            }
        }
    }

}
