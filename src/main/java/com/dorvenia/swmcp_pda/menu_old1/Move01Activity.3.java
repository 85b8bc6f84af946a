package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {

    Context mContext;

    LinearLayout layout_grid1;
    LinearLayout layout_grid2;
    LinearLayout layout_grid3;
    RelativeLayout layout_grid4;
    LinearLayout layout_grid5;

    RelativeLayout layout_footer_grid1;
    RelativeLayout layout_footer_grid3;
    RelativeLayout layout_footer_grid4;
    RelativeLayout layout_footer_grid5;

    EditText tbx_barcode;
    EditText tbx_loccode;

    ComboBox cbx_ddlb_1;
    ComboBox cbx_ddlb_2;

    LinearLayout layout_uo_1;
    RelativeLayout layout_uo_2;

    EditText tbx_tab1_barcode;
    EditText tbx_tab2_barcode;
    EditText tbx_tab3_barcode;
    static EditText tbx_tab3_sle3;
    static EditText tbx_tab3_sle4;

    private UbiGridView mUbiGridView_tab1;
    private UbiGridView mUbiGridView_tab3;
    private UbiGridView mUbiGridView_tab5;


    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Button btn_tab_4;
    Button btn_tab_5;

    private Queue<String> dataQueue;


    private GridViewMoveAdapter mGridViewMoveTab1Adapter;
    private GridViewMoveAdapter mGridViewMoveTab3Adapter;
    private GridViewMoveAdapter mGridViewMoveTab4Adapter;
    private GridViewMoveAdapter mGridViewMoveTab5Adapter;

    private List<ColumnHeader> mGridHeader_tab1;
    private List<ColumnHeader> mGridHeader_tab3;
    private List<ColumnHeader> mGridHeader_tab4;
    private List<ColumnHeader> mGridHeader_tab5;

    int visible_tab;

    Handler handler;

    private void initEmptyGrid() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab1Adapter.setAllItems(mGridHeader_tab1, rowHeaderList, mCells);
        mGridViewMoveTab3Adapter.setAllItems(mGridHeader_tab3, rowHeaderList, mCells);
        mGridViewMoveTab4Adapter.setAllItems(mGridHeader_tab4, rowHeaderList, mCells);
        mGridViewMoveTab5Adapter.setAllItems(mGridHeader_tab5, rowHeaderList, mCells);

        resizeColumns();
    }

    private void initEmptyGrid_tdw_1() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab1Adapter.setAllItems(mGridHeader_tab1, rowHeaderList, mCells);

        resizeColumns();
    }

    private void initEmptyGrid_tdw_3() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab3Adapter.setAllItems(mGridHeader_tab3, rowHeaderList, mCells);

        resizeColumns();
    }

    private void initEmptyGrid_tdw_4() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab4Adapter.setAllItems(mGridHeader_tab4, rowHeaderList, mCells);

        resizeColumns();
    }

    private void initEmptyGrid_tdw_5() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab5Adapter.setAllItems(mGridHeader_tab5, rowHeaderList, mCells);

        resizeColumns();
    }


    private void resizeColumns() {
        for (int i=0; i< 4; i++) {
            mUbiGridView_tab1.setColumnWidth(i, 200);
        }

        mUbiGridView_tab3.setColumnWidth(0, 200);
        mUbiGridView_tab3.setColumnWidth(1, 300);
        mUbiGridView_tab3.setColumnWidth(2, 200);
        mUbiGridView_tab3.setColumnWidth(3, 200);
        mUbiGridView_tab3.setColumnWidth(4, 100);
        mUbiGridView_tab3.setColumnWidth(5, 200);

        for (int i=0; i< 6; i++) {
            mUbiGridView_tab5.setColumnWidth(i, 200);
        }
    }

    public void setGridTabView(int tab_nm) {

        empty_data();
        dataQueue.clear();

        switch (tab_nm) {
            case 1:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_5.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_5.setTextColor(getResources().getColor(R.color.font_gray));

                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_grid5.setVisibility(View.GONE);

                layout_footer_grid1.setVisibility(View.VISIBLE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);
                layout_footer_grid5.setVisibility(View.GONE);

                layout_uo_1.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.VISIBLE);

                tbx_loccode.requestFocus();

                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_tab1_barcode.setText("");
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;

            case 2:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_5.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_5.setTextColor(getResources().getColor(R.color.font_gray));

                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_grid5.setVisibility(View.GONE);

                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);
                layout_footer_grid5.setVisibility(View.GONE);

                layout_uo_1.setVisibility(View.VISIBLE);
                layout_uo_2.setVisibility(View.GONE);

                tbx_barcode.requestFocus();

                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_tab2_barcode.setText("");
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;

            case 3:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_5.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_5.setTextColor(getResources().getColor(R.color.font_gray));

                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.VISIBLE);
                layout_grid4.setVisibility(View.GONE);
                layout_grid5.setVisibility(View.GONE);

                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.VISIBLE);
                layout_footer_grid4.setVisibility(View.GONE);
                layout_footer_grid5.setVisibility(View.GONE);

                layout_uo_1.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.VISIBLE);

                tbx_loccode.requestFocus();

                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_tab3_barcode.setText("");
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;

            case 4:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_5.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_5.setTextColor(getResources().getColor(R.color.font_gray));

                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.VISIBLE);
                layout_grid5.setVisibility(View.GONE);

                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.VISIBLE);
                layout_footer_grid5.setVisibility(View.GONE);

                layout_uo_1.setVisibility(View.VISIBLE);
                layout_uo_2.setVisibility(View.VISIBLE);

                tbx_barcode.requestFocus();

                tbx_barcode.setText("");
                tbx_loccode.setText("");
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;

            case 5:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_5.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_5.setTextColor(getResources().getColor(R.color.font_black));

                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_grid5.setVisibility(View.VISIBLE);

                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);
                layout_footer_grid5.setVisibility(View.VISIBLE);

                layout_uo_1.setVisibility(View.VISIBLE);
                layout_uo_2.setVisibility(View.GONE);

                tbx_barcode.requestFocus();

                tbx_barcode.setText("");
                tbx_loccode.setText("");
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
        }
    }


    /************************************************************************************
     *
     *  Barcode Scanning
     *
     * ***********************************************************************************/
    JSONArray tdw_2_1;
    JSONArray tdw_5;

    int tdw_5_before_cnt;

    void ue_scanning(){

        String copy_barcode = tbx_barcode.getText().toString().trim();

        try{

            switch (visible_tab){
                case 1:
                    sendErr("",3, 0);
                    break;

                case 2:
                    tdw_2_1 = new JSONArray();
                    String ls_sql =get_dw_sql("d_move_01_20", copy_barcode);
                    ls_sql = CommonUtils.ChangeSqlText(ls_sql, false);
                    JSONArray result= CommonUtils.okHttp3Query2(mContext, ls_sql);
                    if (result == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;
                    }

                    JSONObject tdw_2_1_jobj=result.getJSONObject(0);
                    String state = tdw_2_1_jobj.getString("STATE").trim();
                    tdw_2_1_jobj.getString("SPM_GB").trim();

                    if(!state.equals("2") || state.equals("")){
                        sendErr("",5,R.raw.move_no_2);
                        sendErr(getString(R.string.msg_move_no_2),2,0,10);
                        return;
                    }

                    double tmp_double=Double.parseDouble(tdw_2_1_jobj.getString("PRESENT_QTY"));
                    if(tmp_double==0){
                        sendErr("",5,R.raw.move_sum_no);
                        sendErr(getString(R.string.msg_move_sum_no),2,0,10);
                        return;
                    }

                    tdw_2_1 = result;

                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "get tab2_2 Successed");
                    bundle.putString("ud", "1");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 2;
                    handler.sendMessage(msg);

                    break;

                case 3:
                    sendErr("",3, 0);
                    break;

                case 5:

                    String ls_sql_5 =get_dw_sql("d_move_05_11", copy_barcode);
                    ls_sql_5 = CommonUtils.ChangeSqlText(ls_sql_5, false);
                    JSONArray result_5= CommonUtils.okHttp3Query2(mContext, ls_sql_5);
                    JSONObject tdw_2_1_jobj_5;
                    if (result_5 == null) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                            return;
                    }else{
                        tdw_2_1_jobj_5=result_5.getJSONObject(0);
                    }

                    String state_5 = tdw_2_1_jobj_5.getString("STATE").trim();
                    tdw_2_1_jobj_5.getString("SPM_GB").trim();

                    if(!state_5.equals("2") || state_5.equals("")){
                        sendErr("",5,R.raw.move_no_2);
                        sendErr(getString(R.string.msg_move_no_2),2,0,10);
                        return;
                    }

                    double tmp_double_5=Double.parseDouble(tdw_2_1_jobj_5.getString("PRESENT_QTY"));
                    if(tmp_double_5 == 0){
                        sendErr("",5,R.raw.move_qty_no);
                        sendErr(getString(R.string.msg_move_qty_no),2,0,10);
                        return;
                    }

                    String bar_code_5 = tdw_2_1_jobj_5.getString("BAR_CODE").trim();
                    String item_cd_5 = tdw_2_1_jobj_5.getString("ITEM_CD").trim();
                    tdw_2_1_jobj_5.getString("STATE").trim();
                    String spm_gb_h_5 = tdw_2_1_jobj_5.getString("SPM_GB").trim();
                    String loc_code_5 = tdw_2_1_jobj_5.getString("LOC_CODE").trim();
                    String gy_gubun_5 = tdw_2_1_jobj_5.getString("GY_GUBUN").trim();

                    String use_gb_h_5 = tdw_2_1_jobj_5.getString("USE_GB").trim();

                    if(loc_code_5.equals("")) loc_code_5 = "";
                    if(use_gb_h_5.equals("")) use_gb_h_5 = "1";

                    // reject a barcode that is already in the list
                    if (tdw_5.length() > 0) {
                        for (int i = 0; i < tdw_5.length(); i++) {
                            JSONObject json_5 = tdw_5.getJSONObject(i);
                            String barcodeVal = json_5.getString("BAR_CODE").trim();
                            if (barcodeVal.equals(bar_code_5)) {
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                return;
                            }
                        }
                    }

                    tdw_5_before_cnt = tdw_5.length() ;

                    JSONObject obj_5 = new JSONObject();
                    obj_5.put("ITEM_CD", item_cd_5);
                    obj_5.put("QTY", tmp_double_5);
                    obj_5.put("LOC_CODE", loc_code_5);
                    obj_5.put("BAR_CODE", bar_code_5);
                    obj_5.put("GY_GUBUN", gy_gubun_5);
                    obj_5.put("SPM_GB", spm_gb_h_5);
                    obj_5.put("USE_GB", use_gb_h_5);
                    tdw_5.put(obj_5);

                    Message msg_5 = handler.obtainMessage();
                    Bundle bundle_5 = new Bundle();
                    bundle_5.putString("errMsg", "get tab5 Successed");
                    msg_5.setData(bundle_5);
                    msg_5.what = 1;
                    msg_5.arg1 = 1;
                    msg_5.arg2 = 5;
                    handler.sendMessage(msg_5);

                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
            sendErr(e.getMessage(),2,0,10);
        }

    }

}
