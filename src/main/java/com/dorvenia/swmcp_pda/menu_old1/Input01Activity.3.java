package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener
        , DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {
    Context mContext;

    JSONArray tdw_1;
    String tdw_1_dataObject;
    int visible_tab;

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;

    RelativeLayout layout_grid1;
    RelativeLayout layout_grid2;
    LinearLayout layout_grid3;
    RelativeLayout layout_footer_grid1;
    RelativeLayout layout_footer_grid3;

    RadioButton rb_1;
    RadioButton rb_2;

    ComboBox cbx_ddlb_1;
    ComboBox cbx_ddlb_2;

    RelativeLayout layout_cbx_1;

    Button btn_bdlc; //bulk 로케이션

    CheckBox cbx_2;
    RelativeLayout layout_cbx_2;
    LinearLayout layout_cbx_2_clicked;
    EditText tbx_loccode; // 위치코드

    Button btn_loccode_reset;

    EditText tbx_barcode;

    TextView rb_1_flag;
    TextView rb_2_flag;


    private Queue<String> dataQueue;

    JSONArray tdw_2;
    String tdw_2_dataObject;

    JSONArray tdw_3;
    String tdw_3_dataObject;

    Handler handler;

    static EditText tbx_tab3_sle3;
    static EditText tbx_tab3_sle4;

    public void setRadioColor(String s) {
        switch (s) {
            case "RB_1":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break;
            case "RB_2":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green);
                break;
            default:
                break;
        }
    }

    public void setGridTabView(int i) {
        empty_data();
        dataQueue.clear();

        switch (i) {
            case 1: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.VISIBLE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_cbx_1.setVisibility(View.VISIBLE);
                btn_bdlc.setVisibility(View.VISIBLE);
                layout_cbx_2.setVisibility(View.GONE);
                tbx_loccode.setEnabled(true);
                btn_loccode_reset.setEnabled(true);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                tbx_barcode.requestFocus();
                cbx_2.setChecked(false);
                layout_cbx_2_clicked.setVisibility(View.GONE);
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            case 2: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_grid3.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_cbx_1.setVisibility(View.GONE);
                btn_bdlc.setVisibility(View.GONE);
                layout_cbx_2.setVisibility(View.GONE);
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                tbx_barcode.requestFocus();
                cbx_2.setChecked(false);
                layout_cbx_2_clicked.setVisibility(View.GONE);
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            case 3: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_black));
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.VISIBLE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.VISIBLE);
                layout_cbx_1.setVisibility(View.GONE);
                btn_bdlc.setVisibility(View.GONE);
                layout_cbx_2.setVisibility(View.VISIBLE);
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                tbx_barcode.requestFocus();
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            default:
                break;
        }
    }

    void ue_scanning() {
        String ls_barcode = tbx_barcode.getText().toString().trim();

        try{
            switch (visible_tab) {
                case 1: {
                    tdw_1 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_1_dataObject, ls_barcode);
                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    if(jsonArry_data == null){
                        //바코드 체크
                        if(tdw_1_dataObject.equals("d_input_01_11")) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        }else{
                            sendErr("", 5, R.raw.slipno_no);
                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                        }
                        return;
                    }

                    if(tdw_1_dataObject.equals("d_input_01_11")) {

                        JSONObject jo = jsonArry_data.getJSONObject(0);
                        String lsa_state  = jo.getString("STATE").trim(); // STATE
                        String lsa_spm_gb  = jo.getString("SPM_GB").trim(); // SPM_GB
                        String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                        jo.getString("PROC_CD").trim();

                        if(lsa_state.equals("2")) {
                            sendErr("", 5, R.raw.intran_ok);
                            sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                            return;
                        }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                            sendErr("", 5, R.raw.intran_ing);
                            sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                            return;
                        }else {
                            if(lsa_inspec_result.equals("2")) {
                                sendErr("", 5, R.raw.intran_no);
                                sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                                return;
                            }else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                jo.put("CHK", "Y");
                            }
                        }

                        tdw_1.put(jo);

                        Message message = handler.obtainMessage();
                        Bundle bdl = new Bundle();
                        bdl.putString("errMsg", "get tab1 Successed");
                        bdl.putString("ls_spm_gb",lsa_spm_gb);
                        message.setData(bdl);
                        message.what = 1;
                        message.arg1 = 1;
                        message.arg2 = 1;
                        handler.sendMessage(message);
                    }else {
                        int ii_spm_cnt = 0;

                        for(int i=0; i<jsonArry_data.length(); i++) {

                            JSONObject jo = jsonArry_data.getJSONObject(i);
                            String lsa_state  = jo.getString("STATE").trim(); // STATE
                            String lsa_spm_gb  = jo.getString("SPM_GB").trim(); // SPM_GB
                            String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                            jo.getString("PROC_CD").trim();
                            String lsa_supply_div  = jo.getString("SUPPLY_DIV").trim();
                            String lsa_in_id  = jo.getString("IN_ID").trim();
                            int ii_wait_date = Integer.parseInt(jo.getString("WAIT_DT"));

                            if(lsa_state.equals("2")) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.intran_ok);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                return;
                            }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                                sendErr("", 5, R.raw.intran_ing);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                return;
                            }else {
                                if(lsa_inspec_result.equals("2")) {
                                    sendErr("", 5, R.raw.intran_no);
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                    return;
                                }else if(lsa_supply_div.equals("1")) {
                                    sendErr("", 5, R.raw.import_intran_no);
                                    jo.put("CHK", "N");
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1); //해외 입고 불가능입니다.
                                    return;
                                }else if(lsa_spm_gb.equals("N") && !(lsa_in_id.equals("00000") || lsa_in_id.equals("11343") || lsa_in_id.equals("12710"))) {
                                    jo.put("CHK", "N");
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2, 0, 1);
                                    return;
                                }

                                if(lsa_spm_gb.equals("N")) {
                                    // 예외 입고
                                    ii_spm_cnt++;
                                }

                                if(ii_wait_date >= 62) {
                                    jo.put("CHK", "N");
                                    sendErr("", 5, R.raw.import_intran_no);
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1); //사용기한이 2개월이상 경과된 상품입니다.
                                    return;
                                }
                                else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                    jo.put("CHK", "Y");
                                }
                            }

                            tdw_1.put(jo);
                        }

                        Message message = handler.obtainMessage();
                        Bundle bdl = new Bundle();
                        bdl.putString("errMsg", "get tab1 Successed");
                        bdl.putString("ii_spm_cnt", String.valueOf(ii_spm_cnt));
                        message.setData(bdl);
                        message.what = 1;
                        message.arg1 = 1;
                        message.arg2 = 1;
                        handler.sendMessage(message);
                    }
                    break;
                }
                case 2: {
                    tdw_2 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_2_dataObject, ls_barcode);

                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    if(jsonArry_data == null){
                        //바코드 체크
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        return;
                    }

                    String lsa_loc_code = "";
                    JSONObject jo = jsonArry_data.getJSONObject(0);
                    String lsa_state  = jo.getString("STATE").trim(); // STATE

                    if(!lsa_state.equals("2") || lsa_state.equals("")) {
                        sendErr("", 5, R.raw.intran_back);
                        sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                        return;
                    }

                    String lsa_present_qty = jo.getString("PRESENT_QTY");
                    double ll_present_qty = Double.parseDouble(lsa_present_qty);
                    if(ll_present_qty == 0) {
                        sendErr("", 5, R.raw.intran_back_no);
                        sendErr(getString(R.string.msg_intran_back_no), 2, 0, 1);
                        return;
                    }

                    String lsa_barcode  = jo.getString("LOC_CODE").trim();
                    lsa_loc_code = lsa_barcode;

                    tdw_2.put(jo);

                    Message message = handler.obtainMessage();
                    Bundle bdl = new Bundle();
                    bdl.putString("errMsg", "get tab2 Successed");
                    bdl.putString("ls_loc_code",lsa_loc_code);
                    message.setData(bdl);
                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 2;
                    handler.sendMessage(message);

                    break;
                }
                case 3: {
                    tdw_3 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_3_dataObject, ls_barcode);

                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    if(jsonArry_data == null){
                        //슬립넘버 체크
                        sendErr("", 5, R.raw.slipno_no);
                        sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                        return;
                    }

                    for(int i=0; i<jsonArry_data.length(); i++) {
                        JSONObject jo = jsonArry_data.getJSONObject(i);
                        String lsa_state  = jo.getString("STATE").trim(); // STATE
                        jo.getString("SPM_GB").trim();
                        String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                        jo.getString("PROC_CD").trim();
                        String lsa_supply_div  = jo.getString("SUPPLY_DIV").trim();
                        int ii_wait_date = Integer.parseInt(jo.getString("WAIT_DT"));

                        if(lsa_state.equals("2")) {
                            jo.put("CHK", "N");
                            sendErr("", 5, R.raw.intran_ok);
                            sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                            return;
                        }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                            sendErr("", 5, R.raw.intran_ing);
                            sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                            return;
                        }else {
                            if(lsa_inspec_result.equals("2")) {
                                sendErr("", 5, R.raw.intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                return;
                            } else if(lsa_supply_div.equals("1")) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.import_intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                return;
                            }else if(ii_wait_date >= 62) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.import_intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1); //사용기한이 2개월이상 경과된 상품입니다.
                                return;
                            }
                            else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                jo.put("CHK", "Y");
                            }
                        }

                        tdw_3.put(jo);
                    }

                    Message message = handler.obtainMessage();
                    Bundle bdl = new Bundle();
                    bdl.putString("errMsg", "get tab3 Successed");
                    message.setData(bdl);
                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 3;
                    handler.sendMessage(message);

                    break;
                }
                default:
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0, 1);
        }

    }
}
