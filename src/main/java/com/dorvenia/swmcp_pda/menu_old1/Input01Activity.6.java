package com.dorvenia.swmcp_pda.menu_old1;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Adapter;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {
    LinearLayout layout_grid1_data_barcode;
    LinearLayout layout_grid1_data_slip;
    TextView tbx_tab1_loc_code, tbx_tab1_item_cd, tbx_tab1_item_nm, tbx_tab1_item_spec, tbx_tab1_vnd_cd_nm,
            tbx_tab1_present_qty, tbx_tab1_spm_gb, tbx_tab1_cha_su, tbx_tab1_gy_gubun,tbx_tab1_inspec_result;
    EditText tbx_tab1_in_qty;
    TextView tbx_tab2_loc_code, tbx_tab2_item_cd, tbx_tab2_item_nm, tbx_tab2_item_spec, tbx_tab2_vnd_cd_nm,
            tbx_tab2_present_qty, tbx_tab2_spm_gb, tbx_tab2_cha_su, tbx_tab2_gy_gubun;
    EditText tbx_tab2_out_qty;

    private String[] mGridColumns_tab1;
    private List<ColumnHeader> mGridHeader_tab1;
    private GridViewInputTab1Adapter mGridViewInputTab1Adapter;

    JSONArray tdw_1;
    ArrayList<HashMap> datalist_tdw_1;
    JSONArray tdw_2;

    String get_dw_sql(String sDw, String sParam){
        // SQL 문자열 리터럴 안에 들어가므로 작은따옴표를 이스케이프한다.
        String sValue = sParam == null ? null : sParam.replace("'", "''");
        String sql = "";
        switch (sDw){
            case "d_input_01_10":
                sql = "SELECT       (" +
                        "       CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "            THEN (" +
                        "                  CASE WHEN A.STATE <> '2'" +
                        "                       THEN (" +
                        "                             CASE WHEN A.INSPEC_RESULT = '2'" +
                        "                                  THEN 'N'" +
                        "                                  ELSE 'N'" +
                        "                             END" +
                        "                            )" +
                        "                       ELSE 'N'" +
                        "                  END" +
                        "                 )" +
                        "            ELSE 'N'" +
                        "          END" +
                        "       ) AS CHK" +
                        "       ,NVL(A.ENTP_CD, ' ') AS ENTP_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(A.SLIP_NO, ' ') AS SLIP_NO" +
                        "       ,NVL(A.PORDER_NO, ' ') AS PORDER_NO" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.ACCEPT_DT, ' ') AS ACCEPT_DT" +
                        "       ,NVL(A.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) - NVL(A.INV_IN_QTY, 0) AS INSERT_QTY" +
                        "       ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.SLIP_NO_2, ' ') AS SLIP_NO_2" +
                        "       ,NVL(A.BOX_BASE_QTY, 0) AS BOX_BASE_QTY" +
                        "       ,NVL(A.LABEL_QTY, ' ') AS LABEL_QTY" +
                        "       ,NVL(A.IN_DT, ' ') AS IN_DT" +
                        "       ,NVL(A.IN_ENTER_EMP_ID, ' ') AS IN_ENTER_EMP_ID" +
                        "       ,NVL(A.PUR_IN_QTY, 0) AS PUR_IN_QTY" +
                        "       ,NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(A.RET_NO, ' ') AS RET_NO" +
                        "       ,NVL(A.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.STATE <> '2'" +
                        "   AND (A.SLIP_NO = '" + sValue + "' OR A.SLIP_NO_2 = '" + sValue + "')" +
                        "   AND (           SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) NOT IN ('S', 'H', 'R', 'J', 'B', 'D')" +
                        "         OR (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) IN ('D') AND A.BMT_9 IS NULL)" +
                        "        ) ";
                break;
            case "d_input_01_11":
                sql = "SELECT     NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "     ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "     ,NVL(C.ITEM_NM, ' ') AS ITEM_NM" +
                        "     ,NVL(C.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "     ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "     ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "     ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "     ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "     ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "     ,NVL(A.IN_QTY, 0) AS IN_QTY" +
                        "     ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "     ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "     ,NVL(D.VND_NM, ' ') AS VND_NM" +
                        "     ,NVL(B.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "     ,NVL(A.STATE, ' ') AS STATE" +
                        "     ,NVL(C.PROC_CD, ' ') AS PROC_CD" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,BMM_IN_TRAN B" +
                        "      ,RTI_ITEM_MASTER C" +
                        "      ,FA_VND D" +
                        " WHERE B.ENTP_CD = '11'" +
                        "   AND A.SYS_NO = B.SYS_NO" +
                        "   AND A.ITEM_CD = C.ITEM_CD" +
                        "   AND A.VND_CD = D.VND_CD" +
                        "   AND A.BAR_CODE = '" + sValue + "' ";
                break;
            case "d_input_01_20":
                sql = "SELECT        NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "       ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "       ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS OUT_QTY" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(C.VND_NM, ' ') AS VND_NM" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,RTI_ITEM_MASTER B" +
                        "      ,FA_VND C" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.VND_CD = C.VND_CD" +
                        "   AND A.BAR_CODE = '" + sValue + "' ";
                break;
            case "d_input_01_30":
                sql = "SELECT       (" +
                        "        CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "             THEN (" +
                        "                   CASE WHEN A.STATE <> '2'" +
                        "                        THEN (" +
                        "                              CASE WHEN A.INSPEC_RESULT = '2'" +
                        "                                   THEN 'N'" +
                        "                                   ELSE 'N'" +
                        "                              END" +
                        "                             )" +
                        "                        ELSE 'N'" +
                        "                   END" +
                        "                  )" +
                        "             ELSE 'N'" +
                        "         END" +
                        "       ) AS CHK" +
                        "       ,NVL(A.ENTP_CD, ' ') AS ENTP_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(A.SLIP_NO, ' ') AS SLIP_NO" +
                        "       ,NVL(A.PORDER_NO, ' ') AS PORDER_NO" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.ACCEPT_DT, ' ') AS ACCEPT_DT" +
                        "       ,NVL(A.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) - NVL(A.INV_IN_QTY, 0) AS INSERT_QTY" +
                        "       ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.SLIP_NO_2, ' ') AS SLIP_NO_2" +
                        "       ,NVL(A.BOX_BASE_QTY, 0) AS BOX_BASE_QTY" +
                        "       ,NVL(A.LABEL_QTY, ' ') AS LABEL_QTY" +
                        "       ,NVL(A.IN_DT, ' ') AS IN_DT" +
                        "       ,NVL(A.IN_ENTER_EMP_ID, ' ') AS IN_ENTER_EMP_ID" +
                        "       ,NVL(A.PUR_IN_QTY, 0) AS PUR_IN_QTY" +
                        "       ,NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(A.RET_NO, ' ') AS RET_NO" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID_CHK" +
                        "      ,'3' AS OUT_GB" +
                        "       ,NVL(A.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.STATE <> '2'" +
                        "   AND (A.SLIP_NO = '" + sValue + "' OR A.SLIP_NO_2 = '" + sValue + "')" +
                        "   AND (           SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) NOT IN ('S', 'H', 'R', 'J', 'B', 'D')" +
                        "        OR (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) IN ('D') AND A.BMT_9 IS NULL)" +
                        "       ) ";
                break;
        }
        return sql;
    }

    void set_tdw_1_barcode(){
        layout_grid1_data_barcode.setVisibility(View.VISIBLE);
        layout_grid1_data_slip.setVisibility(View.GONE);
        datalist_tdw_1 = new ArrayList<>();
        initEmptyGrid_tdw_1();

        try {
            JSONObject row = tdw_1.getJSONObject(0);
            tbx_tab1_loc_code.setText(AppVariables.addBarto7lengthCode(row.getString("LOC_CODE").trim()));
            tbx_tab1_item_cd.setText(AppVariables.addBarto10lengthNumCode(row.getString("ITEM_CD").trim()));
            tbx_tab1_item_nm.setText(row.getString("ITEM_NM").trim());
            tbx_tab1_item_spec.setText(row.getString("ITEM_SPEC").trim());
            tbx_tab1_vnd_cd_nm.setText(row.getString("VND_CD") + " " +  row.getString("VND_NM").trim());
            tbx_tab1_present_qty.setText(row.getString("PRESENT_QTY").trim());
            tbx_tab1_in_qty.setText(row.getString("IN_QTY").trim());
            tbx_tab1_spm_gb.setText(spm_gb_str(row.getString("SPM_GB").trim()));
            tbx_tab1_cha_su.setText(row.getString("CHA_SU").trim());
            tbx_tab1_gy_gubun.setText(gy_gubun_str(row.getString("GY_GUBUN").trim()));
            tbx_tab1_inspec_result.setText(row.getString("INSPEC_RESULT").trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void set_tdw_1_slip(){
        layout_grid1_data_barcode.setVisibility(View.GONE);
        layout_grid1_data_slip.setVisibility(View.VISIBLE);
        initEmptyGrid_tdw_1();
        String[] col = new String[tdw_1.length()];
        int col_inx = 0;
        datalist_tdw_1 = new ArrayList<>();
        try {
            for(int i = 0; i < tdw_1.length(); i++){
                String[] row = new String[15];
                HashMap<String, Object> objMap = new HashMap<String, Object>();
                JSONObject tdw_row = tdw_1.getJSONObject(i);
                row[0] = tdw_row.getString("ITEM_CD");
                col[col_inx++] = row[0];
                row[1] = tdw_row.getString("INSERT_QTY");
                row[2] = spm_gb_str(tdw_row.getString("SPM_GB"));
                row[3] = tdw_row.getString("INSPEC_RESULT");
                row[4] = tdw_row.getString("ITEM_NM");
                row[5] = tdw_row.getString("ACCEPT_DT");
                row[6] = tdw_row.getString("PUR_ACCEPT_QTY");
                row[7] = tdw_row.getString("RET_NO");
                row[8] = tdw_row.getString("LABEL_QTY");
                row[9] = tdw_row.getString("BOX_BASE_QTY");
                if(tdw_1.getJSONObject(i).getString("CHK").equals("Y")){
                    objMap.put("checkbox", true);
                }else {
                    objMap.put("checkbox", false);
                }
                objMap.put("First", row[0]);
                objMap.put("Second", row[1]);
                objMap.put("Third", row[2]);
                objMap.put("Fourth", row[3]);
                objMap.put("col5", row[4]);
                objMap.put("col6", row[5]);
                objMap.put("col7", row[6]);
                objMap.put("col8", row[7]);
                objMap.put("col9", row[8]);
                objMap.put("col10", row[9]);
                datalist_tdw_1.add(objMap);
            }
            Log.e("spg",
                    "==================================== : " +  datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());
            int rowSize = datalist_tdw_1.size();
            int columnSize = datalist_tdw_1.get(0).size();

            // mGridViewInputTab1Adapter 에 RowHeader 와 Row 를 설정한다.
            List<RowHeader> rowHeaders = new ArrayList<>();
            for (int i = 0; i < datalist_tdw_1.size(); i++) {
                rowHeaders.add(new RowHeader(String.valueOf(i), i + ""));
            }
            List<List<Cell>> cells = new ArrayList<>();
            for (int i = 0; i < rowSize; i++) {
                List<Cell> cellList = new ArrayList<>();
                String key = "";
                Object objValue = null;
                for (int j = 0; j < columnSize; j++) {
                    key = i + "-" + j;
                    if(j == 0){
                        Boolean chk;
                        if(tdw_1.getJSONObject(i).getString("CHK").equals("Y")){
                            chk = true;
                        }else chk = false;
                        objValue = chk;
                    }else objValue = datalist_tdw_1.get(i).get(mGridColumns_tab1[j]);
                    // 특정 컬럼은 오른쪽 정렬로 표시한다.
                    if(j == 2 || j == 10){
                        key += "\\|" + "RIGHT";
                    }
                    cellList.add(new Cell(key, objValue));
                }
                cells.add(cellList);
            }
            mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rowHeaders, cells);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void set_tdw_2(){
        try {
            JSONObject row = tdw_2.getJSONObject(0);
            tbx_tab2_loc_code.setText(AppVariables.addBarto7lengthCode(row.getString("LOC_CODE").trim()));
            tbx_tab2_item_cd.setText(AppVariables.addBarto10lengthNumCode(row.getString("ITEM_CD").trim()));
            tbx_tab2_item_nm.setText(row.getString("ITEM_NM").trim());
            tbx_tab2_item_spec.setText(row.getString("ITEM_SPEC").trim());
            tbx_tab2_vnd_cd_nm.setText(row.getString("VND_CD") + " " +  row.getString("VND_NM").trim());
            tbx_tab2_present_qty.setText(row.getString("PRESENT_QTY").trim());
            tbx_tab2_out_qty.setText(row.getString("OUT_QTY").trim());
            tbx_tab2_spm_gb.setText(spm_gb_str(row.getString("SPM_GB").trim()));
            tbx_tab2_cha_su.setText(row.getString("CHA_SU").trim());
            tbx_tab2_gy_gubun.setText(gy_gubun_str(row.getString("GY_GUBUN").trim()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
