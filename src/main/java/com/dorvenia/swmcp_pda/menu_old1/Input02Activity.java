/*
 * Runs a handheld scanning screen that receives stock against scanned barcodes (tab 1) and
 * reverses those receipts (tab 2), reading and writing a remote database through a REST server.
 * Pressing Enter in the barcode field sends the code to a server procedure, and the first returned
 * row is kept in tdw_1 or tdw_2 and copied into that tab's text fields. Save and delete run on a
 * worker thread that runs lookup queries at once but collects every write statement in a list,
 * then sends the list in one call to okHttp3TranjectionQuery, so a check that fails part-way sends
 * no write at all. Worker code reports back only through sendErr and the handler, whose message
 * code in what selects completion, error dialog, silent stop, status text or sound. Each of those
 * five branches stops the progress dialog and clears workState, which is set true just before each
 * worker thread starts.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input02Activity extends AppCompatActivity implements IGridViewListener {

    Input02Activity Input02Activity;
    Context mContext;
    /**
     * Static, so these two frame layouts are shared by every instance of this activity and are
     * bound again by each onCreate; nothing else in this class reads them after binding.
     */
    static FrameLayout base_layout, base_layout2;
    Fragment fragment;

    RadioGroup rg_ware;
    RadioButton rb_1, rb_2;
    TextView rb_1_flag, rb_2_flag;
    EditText tbx_barcode, tbx_loccode;
    TextView tbl_barcode, tbl_loccode, tbl_st_message;
    Button btn_barcode_reset, btn_loccode_reset;

    RelativeLayout layout_cbx_1, layout_cbx_2;
    CheckBox cbx_1, cbx_2;
    TextView cbx_1_flag, cbx_2_flag;

    Button btn_save, btn_del, btn_cancel, btn_search;
    Button btn_tab_1, btn_tab_2;
    RelativeLayout layout_grid1, layout_grid2;
    LinearLayout layout_grid1_data, layout_grid2_data, layout_bottom;
    LinearLayout layout_uo_1;
    RelativeLayout layout_uo_2, layout_rb_1, layout_rb_2;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    /**
     * Tab-1 detail fields, filled by set_tdw_1 from the first row of tdw_1; only tbx_tab1_in_qty
     * is editable, and in the second receipt mode of save_tdw_1 its typed text becomes the
     * quantity written to the database.
     */
    TextView tbx_tab1_wk_ind_no, tbx_tab1_item_cd, tbx_tab1_item_nm, tbx_tab1_item_spec, tbx_tab1_vnd_cd_nm, tbx_tab1_present_qty, tbx_tab1_gy_gubun, tbx_tab1_inspec_result;
    EditText tbx_tab1_in_qty;
    /**
     * Tab-2 counterparts, filled by set_tdw_2; del_tdw_2 takes its quantity from the stored row's
     * IN_QTY rather than from tbx_tab2_in_qty, so an edit in this field does not change the amount
     * that is reversed.
     */
    TextView tbx_tab2_wk_ind_no, tbx_tab2_item_cd, tbx_tab2_item_nm, tbx_tab2_item_spec, tbx_tab2_vnd_cd_nm, tbx_tab2_present_qty, tbx_tab2_gy_gubun, tbx_tab2_inspec_result;
    EditText tbx_tab2_in_qty;

    /**
     * Instance helper used for the wait dialog (ProgressDialogLib, ProgressStatus, ProgressStop);
     * the other CommonUtils calls in this class are static and go through the class name.
     */
    CommonUtils Common = new CommonUtils();

    //Progress 이벤트 동기화
    boolean workState = false;
    /**
     * Rows from the latest tab-1 scan. A scan replaces the array before its lookup, so index 0
     * holds the current barcode's row only when that scan succeeded. Read by set_tdw_1, the
     * quantity focus listener and save_tdw_1.
     */
    JSONArray tdw_1 = new JSONArray();
    /**
     * Row from the latest tab-2 scan, read by set_tdw_2 and del_tdw_2; a successful first-mode
     * save in tab 1 replaces any row held here with a copy whose IN_QTY is "0".
     */
    JSONArray tdw_2 = new JSONArray();
    /**
     * Scratch arrays for the second receipt mode of save_tdw_1: dw_4 holds the receipt row found
     * by system number and dw_5 the row found by old system number, each after its quantities,
     * dates and state are adjusted.
     */
    JSONArray dw_4 = new JSONArray();
    JSONArray dw_5 = new JSONArray();
    /**
     * Selects which query and which checks ue_scanning and the handler use. Nothing in this class
     * reassigns these names, so the single-barcode branches keyed on d_input_02_11 and
     * d_input_02_20 are the ones that run.
     */
    String tdw_1_dataObject = "d_input_02_11";
    String tdw_2_dataObject = "d_input_02_20";
    /**
     * Employee number read from the preferences key GS_EMP in onCreate. It is concatenated into
     * the INSERT and UPDATE statements as the entering employee, and it is null when that key is
     * missing.
     */
    String user_id = "";
    /**
     * Visible tab, 1 or 2, set only by the two tab buttons. ue_scanning_pr maps it to the
     * procedure's tab code ("11" or "20"), and click_btn_save and click_btn_del use it to choose
     * between acting and a silent stop.
     */
    int visible_tab = 1;

    long mNow;
    Date mDate;
    /**
     * Gives a dashed day string. Callers strip the dashes to get the eight-digit yyyyMMdd stamp
     * stored as IN_DT, WK_YMD and IN_YMD; del_tdw_2 compares the first six characters of such
     * stamps as year and month.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Single-stream pool created in onCreate and released in onDestroy, where it is set to null so
     * f_sndplay and the handler's sound branch skip playback afterwards. mSoundId holds the id
     * returned by the latest load.
     */
    SoundPool mSounPool;
    int mSoundId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();

        // WebView-backed editors are excluded by class-name prefix, and only ACTION_UP and
        // ACTION_MOVE are tested, so the initial press itself never closes the keyboard.
        if (focusView != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && focusView instanceof EditText && !focusView.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            focusView.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + focusView.getLeft() - scrcoords[0];
            float y = ev.getRawY() + focusView.getTop() - scrcoords[1];

            if (x < focusView.getLeft() || x > focusView.getRight() || y < focusView.getTop() || y > focusView.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);

        }
        // The event is passed on in every case, so hiding the keyboard never swallows the tap that
        // caused it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_input_02);

        getSupportActionBar().hide();
        mContext = this;

        // Reopens the same preferences file setTheme already opened; Prefs is read below for the
        // employee number.
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        // Built with a single stream; sounds are not loaded here but on demand each time one is
        // played.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        base_layout = (FrameLayout) findViewById(R.id.base_layout);
        base_layout2 = (FrameLayout) findViewById(R.id.base_layout2);

        //tab 1, 2
        rg_ware = (RadioGroup) findViewById(R.id.rg_ware);
        rb_1 = (RadioButton) findViewById(R.id.rb_1);
        rb_2 = (RadioButton) findViewById(R.id.rb_2);
        rb_1_flag = (TextView) findViewById(R.id.rb_1_flag);
        rb_2_flag = (TextView) findViewById(R.id.rb_2_flag);

        tbx_barcode = (EditText) findViewById(R.id.tbx_barcode);
        btn_barcode_reset = (Button) findViewById(R.id.btn_barcode_reset);

        tbx_loccode = (EditText) findViewById(R.id.tbx_loccode);
        btn_loccode_reset = (Button) findViewById(R.id.btn_loccode_reset);

        layout_cbx_1 = (RelativeLayout) findViewById(R.id.layout_cbx_1);
        cbx_1 = (CheckBox) findViewById(R.id.cbx_1);
        cbx_1_flag = (TextView) findViewById(R.id.cbx_1_flag);

        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_search = (Button) findViewById(R.id.btn_search);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);

        layout_grid1_data = (LinearLayout) findViewById(R.id.layout_grid2_data);
        tbx_tab1_wk_ind_no = (TextView) findViewById(R.id.tbx_tab1_wk_ind_no);
        tbx_tab1_item_cd = (TextView) findViewById(R.id.tbx_tab1_item_cd);
        tbx_tab1_item_nm = (TextView) findViewById(R.id.tbx_tab1_item_nm);
        tbx_tab1_item_spec = (TextView) findViewById(R.id.tbx_tab1_item_spec);
        tbx_tab1_vnd_cd_nm = (TextView) findViewById(R.id.tbx_tab1_vnd_cd_nm);
        tbx_tab1_present_qty = (TextView) findViewById(R.id.tbx_tab1_present_qty);
        tbx_tab1_in_qty = (EditText) findViewById(R.id.tbx_tab1_in_qty);
        tbx_tab1_gy_gubun = (TextView) findViewById(R.id.tbx_tab1_gy_gubun);
        tbx_tab1_inspec_result = (TextView) findViewById(R.id.tbx_tab1_inspec_result);

        layout_grid2 = (RelativeLayout) findViewById(R.id.layout_grid2);

        layout_grid2_data = (LinearLayout) findViewById(R.id.layout_grid2_data);
        tbx_tab2_wk_ind_no = (TextView) findViewById(R.id.tbx_tab2_wk_ind_no);
        tbx_tab2_item_cd = (TextView) findViewById(R.id.tbx_tab2_item_cd);
        tbx_tab2_item_nm = (TextView) findViewById(R.id.tbx_tab2_item_nm);
        tbx_tab2_item_spec = (TextView) findViewById(R.id.tbx_tab2_item_spec);
        tbx_tab2_vnd_cd_nm = (TextView) findViewById(R.id.tbx_tab2_vnd_cd_nm);
        tbx_tab2_present_qty = (TextView) findViewById(R.id.tbx_tab2_present_qty);
        tbx_tab2_in_qty = (EditText) findViewById(R.id.tbx_tab2_in_qty);
        tbx_tab2_gy_gubun = (TextView) findViewById(R.id.tbx_tab2_gy_gubun);
        tbx_tab2_inspec_result = (TextView) findViewById(R.id.tbx_tab2_inspec_result);

        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);

        btn_save = (Button) findViewById(R.id.btn_save);
        btn_del = (Button) findViewById(R.id.btn_del);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        tbl_st_message = (TextView) findViewById(R.id.tbl_st_message);

        layout_cbx_2 = (RelativeLayout) findViewById(R.id.layout_cbx_2);
        cbx_2 = (CheckBox) findViewById(R.id.cbx_2);
        cbx_2_flag = (TextView) findViewById(R.id.cbx_2_flag);

        // Read once before any listener runs, so every query and statement built later uses this
        // employee number for the life of the activity.
        user_id = Prefs.getString("GS_EMP", null);  // 사번

        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String rg_value = ((RadioButton) group.findViewById(checkedId)).getText().toString();
                if ("1".equals(rg_value)) setRadioColor("RB_2");
                else if ("2".equals(rg_value)) setRadioColor("RB_2");
            }
        });

        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioColor("RB_1");
            }
        });

        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_2.performClick();
            }
        });

        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioColor("RB_2");
            }
        });

        // Tapping the label beside the second radio button forwards to the button itself, which
        // checks it and runs its click listener to restyle the pair.
        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_2.performClick();
            }
        });

        // Switching tabs changes only which panel and which action button show; the stored rows in
        // tdw_1 and tdw_2 are kept, but setGridTabView empties the barcode field.
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visible_tab = 1;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visible_tab = 2;
                setGridTabView(visible_tab);
            }
        });

        // Opens Search04Activity with request code 1.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                to_search_04();
            }
        });

        // The background drawable follows focus so the operator can see which field the next scan
        // will fill.
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Acts only on the key-down of Enter and consumes it; every other key returns false and
        // reaches the field normally. Without a network a message is shown and no lookup starts.
        // Otherwise the status line is cleared, the location field is re-enabled and cbx_1 is
        // unchecked, so state from the previous barcode does not carry over into this scan.
        tbx_barcode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonUtils.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }
                    tbl_st_message.setText("");

                    tbx_loccode.setEnabled(true);
                    cbx_1.setChecked(false);

                    String ls_barcode = tbx_barcode.getText().toString().trim();
                    // Exactly eight characters after trimming are accepted; anything else plays
                    // the retry sound and, through focus code 11, empties and refocuses the
                    // barcode field. For example a seven-character read such as "1234567" is
                    // rejected before any network call is made.
                    if (ls_barcode.length() == 8) {
                        ue_scanning_pr();
                    } else {
                        sendErr("", 5, R.raw.retry, 11);
                    }
                    return true;
                }
                return false;
            }
        });

        // When the location field loses focus its text is normalised. A 7- or 10-character entry
        // has its dashes removed; if seven characters remain they go through
        // AppVariables.addBarto7lengthCode and are upper-cased, otherwise the dash-free text is
        // set back. For example "AB-12-3456" (ten characters) becomes "AB123456" (eight) and is
        // set back as is. Any other length is written back trimmed. Each setText here also runs
        // the TextWatcher below.
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    String ls_loc_code = tbx_loccode.getText().toString().trim();
                    if (ls_loc_code.length() == 7 || ls_loc_code.length() == 10) {
                        String tmpCd = ls_loc_code.replace("-", "");
                        if (tmpCd.length() == 7) {
                            String addStr = AppVariables.addBarto7lengthCode(tmpCd);
                            tbx_loccode.setText(addStr.toUpperCase());
                            tbx_loccode.setSelection(tbx_loccode.length());
                        } else {
                            tbx_loccode.setText(tmpCd);
                        }
                    } else {
                        tbx_loccode.setText(ls_loc_code);
                    }
                }
            }
        });

        // Reformats the location while it is typed or scanned, and ignores an empty field. At
        // length 7, unless the change replaced exactly one character (before is 1, as for a
        // single-character deletion), a code containing dashes is set back dash-free and
        // upper-cased, while a dash-free seven-character code goes through addBarto7lengthCode. At
        // length 8 or 9 the dashes are stripped and the text upper-cased. For example "ab-12-3"
        // becomes "AB123", whose length of five triggers nothing further. Each setText re-enters
        // this method with the new text, and the caret is moved to the end after each rewrite.
        tbx_loccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tbx_loccode.isFocusable() && !s.toString().equals("")) {
                    try {
                        int loccodeLen = tbx_loccode.getText().toString().length();
                        if (loccodeLen == 7 && before != 1) {
                            String ls_location_code = tbx_loccode.getText().toString().trim();
                            if (ls_location_code.length() == 7) {
                                String ls_new_code = ls_location_code.replace("-", "");
                                if (ls_new_code.length() != 7) {
                                    tbx_loccode.setText(ls_new_code.toUpperCase());
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                } else {
                                    String addStr = AppVariables.addBarto7lengthCode(ls_new_code);
                                    tbx_loccode.setText(addStr);
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                }
                            }
                        } else if (loccodeLen == 9 || loccodeLen == 8) {
                            String ls_new_code = tbx_loccode.getText().toString().trim().replace("-", "");
                            tbx_loccode.setText(ls_new_code.toUpperCase());
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Enter in the location field checks the code against the database on a worker thread,
        // because wf_loc_code queries the database and waits for the answers. workState is set
        // true before the thread starts, so the first pass of the loop takes the work branch at
        // once; the 100 ms sleep branch repeats only while the flag is false.
        tbx_loccode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonUtils.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }
                    tbl_st_message.setText("");

                    // Shows the wait dialog before the worker starts; each handler branch for
                    // codes 1 to 5 stops it again.
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    final Runnable r = new Runnable() {
                        public void run() {
                            try {
                                while (true) {
                                    if (!workState) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        String ls_loc_code = tbx_loccode.getText().toString().trim();
                                        // Only 7- or 10-character text is checked, the same
                                        // lengths the focus listener reformats; any other length
                                        // plays the retry sound and, through focus code 22,
                                        // empties and refocuses the field. On success the handler
                                        // receives what 1 with arg1 2, which clicks the tab-1
                                        // button; when the check fails, wf_loc_code has already
                                        // queued its own sound and message.
                                        if (ls_loc_code.length() == 7 || ls_loc_code.length() == 10) {
                                            if (wf_loc_code()) {
                                                Message msg = handler.obtainMessage();
                                                Bundle messageBundle = new Bundle();
                                                messageBundle.putString("errMsg", "ue_loc_code Successed");
                                                msg.setData(messageBundle);
                                                msg.what = 1;
                                                msg.arg1 = 2;
                                                handler.sendMessage(msg);
                                            } else {
                                                tbx_loccode.requestFocus();
                                            }
                                        } else {
                                            sendErr("", 5, R.raw.retry, 22);
                                        }
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from the check stops the wait dialog and is
                                // logged; no message is shown to the operator.
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                            }
                        }
                    };

                    // The thread is not kept; it ends after one pass through its loop body.
                    final Thread t0 = new Thread(r);
                    t0.start();

                    return true;
                }
                return false;
            }
        });

        // Empties the location and refocuses it; the TextWatcher leaves the empty text alone.
        btn_loccode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });

        btn_barcode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        // When the quantity field loses focus while empty, it is refilled with IN_QTY from the
        // stored row, so save_tdw_1's second mode reads a number. With no scanned row,
        // getJSONObject(0) throws JSONException, which is printed, and the field stays empty.
        tbx_tab1_in_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab1_in_qty.getText().toString().trim().equals("")) {
                        try {
                            String ls_in_qty = tdw_1.getJSONObject(0).getString("IN_QTY").trim();
                            tbx_tab1_in_qty.setText(ls_in_qty);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Same refill for tab 2, taken from the first row of tdw_2.
        tbx_tab2_in_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab2_in_qty.getText().toString().trim().equals("")) {
                        try {
                            String ls_in_qty = tdw_2.getJSONObject(0).getString("IN_QTY").trim();
                            tbx_tab2_in_qty.setText(ls_in_qty);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Tapping the label forwards to cbx_2, which toggles it and runs any listener it has.
        cbx_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbx_2.performClick();
            }
        });

        // Save runs on a worker thread because save_tdw_1 sends many database queries and waits
        // for each answer before sending its batch. The keyboard is hidden and connectivity
        // checked first; offline, a message is shown and nothing starts. The status line is
        // cleared so the result of this save replaces the previous one.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            while (true) {
                                if (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // 저장 시작
                                    click_btn_save();
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions that are not JSONException end here, for example a
                            // NumberFormatException from a non-numeric quantity in save_tdw_1: the
                            // dialog is stopped and the message logged, with nothing shown to the
                            // operator.
                            if (Common.ProgressStatus())
                                Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                };

                final Thread t0 = new Thread(r);
                t0.start();

            }
        });

        // Delete follows the same worker pattern as save, with click_btn_del choosing the action
        // by the visible tab.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            while (true) {
                                if (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // 삭제 시작
                                    click_btn_del();
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                };

                final Thread t0 = new Thread(r);
                t0.start();

            }
        });
        // Focus starts in the barcode field so the first scan goes there.
        tbx_barcode.requestFocus();
    }

    /**
     * Styles the radio pair: the chosen button gets the checked drawable and a green label, the
     * other the empty drawable and a gray label. Only "RB_1" and "RB_2" match; any other key
     * changes nothing. It does not change which button is checked; save_tdw_1 reads isChecked
     * directly.
     */
    public void setRadioColor(String h_rb) {
        switch (h_rb) {
            case "RB_1":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break;
            case "RB_2":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                break;
        }
    }

    /**
     * Shows one tab's panel and its single action: tab 1 shows the save button and tab 2 the
     * delete button, matching the only action click_btn_save or click_btn_del performs for each
     * tab. Both cases hide layout_cbx_2 and empty the barcode so a new scan starts from a blank
     * field. Values other than 1 and 2 leave the screen unchanged.
     */
    public void setGridTabView(int tab) {
        switch (tab) {
            case 1:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);  // 테두리
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black)); //글자색
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);  // 테두리
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray)); //글자색

                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_cbx_2.setVisibility(View.GONE);
                tbx_barcode.setText("");

                btn_save.setVisibility(View.VISIBLE);
                btn_del.setVisibility(View.GONE);
                break;

            case 2:
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);  // 테두리
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray)); //글자색
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);  // 테두리
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black)); //글자색

                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_cbx_2.setVisibility(View.GONE);
                tbx_barcode.setText("");

                btn_save.setVisibility(View.GONE);
                btn_del.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Looks up the scanned barcode with direct queries and applies the receipt checks on the
     * client, the counterpart of the server procedure called in ue_scanning_pr. Each rejection
     * first queues a sound (what 5) and then a message (what 2) that selects the barcode text for
     * rescanning; success sends what 1 with arg1 1 and arg2 set to the tab. The queries answer
     * directly, so each check sees the result of the one before it.
     */
    void ue_scanning() {
        String ls_bar_code = tbx_barcode.getText().toString().trim();

        try {
            switch (visible_tab) {
                case 1:
                    // The previous rows are dropped first, so a barcode rejected in the single-row
                    // branch leaves tdw_1 empty rather than holding the last accepted row.
                    tdw_1 = new JSONArray();
                    String sql = CommonUtils.ChangeSqlText(get_dw_sql(tdw_1_dataObject, ls_bar_code), false);
                    JSONArray chk_jsonArray = CommonUtils.okHttp3Query2(mContext, sql);
                    // A null result counts as no rows found; the sound and message then depend on
                    // whether the lookup is by barcode or by slip.
                    if (chk_jsonArray == null) {
                        if (tdw_1_dataObject.equals("d_input_02_11")) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        } else {
                            sendErr("", 5, R.raw.slipno_no);
                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                        }
                        return;
                    }

                    if (tdw_1_dataObject.equals("d_input_02_11")) {
                        JSONObject chk_jsonObject = chk_jsonArray.getJSONObject(0);
                        String ls_wk_ind_no = chk_jsonObject.getString("WK_IND_NO").trim();
                        String ls_bmt9 = chk_jsonObject.getString("BMT_9").trim();
                        String ls_vnd_cd = chk_jsonObject.getString("VND_CD").trim();

                        // Only the three listed vendor codes are accepted; any other vendor is
                        // reported with the unknown-barcode sound and message rather than a
                        // vendor-specific one.
                        if (ls_vnd_cd.equals("13219") || ls_vnd_cd.equals("13460") || ls_vnd_cd.equals("12531")) {
                            // 정상 진행
                        } else {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                            return;
                        }

                        // B or J 작업지시번호 들어오면 실제 생산된 경우에만 등록되도록
                        if (ls_wk_ind_no.substring(0, 1).equals("B") || ls_wk_ind_no.substring(0, 1).equals("J")) {
                            // For work orders starting with B or J, the barcode must appear in the
                            // production log for this order at one of the two listed work centres;
                            // a count of 0 rejects it as unknown.
                            String sql_chk = "SELECT COUNT(*) AS CNT"
                                    + " FROM PPM_WK_LOG_DTL" +
                                    " WHERE WK_IND_NO = '" + ls_wk_ind_no + "'" +
                                    "   AND WC_CD IN ('52001', '82001')" +
                                    "  AND BAR_CODE = '" + ls_bar_code + "' ";
                            sql_chk = CommonUtils.ChangeSqlText(sql_chk, false);
                            JSONArray json_chk = CommonUtils.okHttp3Query2(mContext, sql_chk);
                            JSONObject jsonObject_chk = json_chk.getJSONObject(0);

                            int ii_cnt = Integer.parseInt(jsonObject_chk.getString("CNT"));
                            if (ii_cnt == 0) {
                                sendErr("", 5, R.raw.barcode_no);
                                sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                return;
                            }
                        } else if (!ls_bmt9.equals("")) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                            return;
                        }

                        String ls_state = chk_jsonObject.getString("STATE").trim();
                        String ls_spm_gb = chk_jsonObject.getString("SPM_GB").trim();
                        String ls_inspec_result = chk_jsonObject.getString("INSPEC_RESULT").trim();
                        String ls_proc_cd = chk_jsonObject.getString("PROC_CD").trim();

                        // State is checked before inspection: "2" is already received, "0", "8" or
                        // empty is still in progress, and only after those is inspection result
                        // "2" rejected. Results "0", "1" and "4" mark the row CHK = "Y"; any other
                        // result keeps the "N" that the query's CASE expression yields in every
                        // branch, so save_tdw_1's first mode skips that row.
                        if (ls_state.equals("2")) {
                            sendErr("", 5, R.raw.intran_ok);
                            sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                            return;
                        } else if (ls_state.equals("0") || ls_state.equals("") || ls_state.equals("8")) {
                            sendErr("", 5, R.raw.intran_ing);
                            sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                            return;
                        } else if (ls_inspec_result.equals("2")) {
                            sendErr("", 5, R.raw.intran_no);
                            sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                            return;
                        } else if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4")) {
                            chk_jsonObject.put("CHK", "Y");
                        }

                        tdw_1.put(chk_jsonObject);

                        // SPM_GB travels in the bundle; the handler checks cbx_1 when it is not
                        // "N" and otherwise moves focus to the location field.
                        Message msg = handler.obtainMessage();
                        Bundle messageBundle = new Bundle();
                        messageBundle.putString("errMsg", "get tab1 Successed");
                        messageBundle.putString("ls_spm_gb", ls_spm_gb);
                        msg.setData(messageBundle);
                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 1;
                        handler.sendMessage(msg);
                    } else {
                        // Slip branch: each row of the slip must pass. The first failing row stops
                        // the scan with its 1-based position in the message, so a failure on the
                        // third row starts the message with "[3]"; rows accepted before it remain
                        // in tdw_1. ii_spm_cnt counts accepted rows whose SPM_GB is "N".
                        int ii_spm_cnt = 0;
                        for (int i = 0; i < chk_jsonArray.length(); i++) {
                            JSONObject chk_jsonObject = chk_jsonArray.getJSONObject(i);
                            String ls_state = chk_jsonObject.getString("STATE").trim();
                            String ls_spm_gb = chk_jsonObject.getString("SPM_GB").trim();
                            String ls_inspec_result = chk_jsonObject.getString("INSPEC_RESULT").trim();
                            String ls_proc_cd = chk_jsonObject.getString("PROC_CD").trim();
                            String ls_supply_div = chk_jsonObject.getString("SUPPLY_DIV").trim();
                            String ls_in_id = chk_jsonObject.getString("IN_ID").trim();
                            // WAIT_DT is the whole number of days the query computes from
                            // ACCEPT_DT to today, and it must parse as an int.
                            int wait_dt = Integer.parseInt(chk_jsonObject.getString("WAIT_DT"));

                            if (ls_state.equals("2")) {
                                chk_jsonObject.put("CHK", "N");
                                sendErr("", 5, R.raw.intran_ok);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0);
                                return;
                            } else if (ls_state.equals("0") || ls_state.equals("") || ls_state.equals("8")) {
                                chk_jsonObject.put("CHK", "N");
                                sendErr("", 5, R.raw.intran_ing);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0);
                                return;
                            } else if (ls_inspec_result.equals("2")) {
                                chk_jsonObject.put("CHK", "N");
                                sendErr("", 5, R.raw.intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0);
                                return;
                            } else if (ls_supply_div.equals("1")) {
                                chk_jsonObject.put("CHK", "N");
                                sendErr("", 5, R.raw.import_intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0);
                                return;
                            } else if (ls_spm_gb.equals("N") && (ls_in_id.equals("00000") || ls_in_id.equals("11343") || ls_in_id.equals("12710"))) {
                                chk_jsonObject.put("CHK", "N");
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2, 0);
                                return;
                            } else if (ls_spm_gb.equals("N")) {
                                ii_spm_cnt = ii_spm_cnt + 1;
                            }

                            // 수입판매는 판매출고일자가 2달 경과하면 입고 불가
                            if (wait_dt >= 62) {
                                // The age limit is inclusive: WAIT_DT 61 passes and 62 is
                                // rejected. This check runs after the state checks, so an old row
                                // that is also already received reports the received message
                                // instead.
                                chk_jsonObject.put("CHK", "N");
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0);
                                return;
                            }

                            if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                chk_jsonObject.put("CHK", "Y");

                            tdw_1.put(chk_jsonObject);
                        }
                        // The slip branch sends the count instead of SPM_GB; the handler checks
                        // cbx_1 only when that count is 0.
                        Message msg = handler.obtainMessage();
                        Bundle messageBundle = new Bundle();
                        messageBundle.putString("errMsg", "get tab1 Successed");
                        messageBundle.putString("ii_spm_cnt", String.valueOf(ii_spm_cnt));
                        msg.setData(messageBundle);
                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 1;
                        handler.sendMessage(msg);
                    }

                    break;

                case 2:
                    // Tab 2 reads the same barcode fields plus IN_DT and RMK through d_input_02_20
                    // and repeats the vendor and production checks of tab 1.
                    tdw_2 = new JSONArray();
                    sql = CommonUtils.ChangeSqlText(get_dw_sql(tdw_2_dataObject, ls_bar_code), false);
                    chk_jsonArray = CommonUtils.okHttp3Query2(mContext, sql);
                    if (chk_jsonArray == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        return;
                    }
                    JSONObject chk_jsonObject = chk_jsonArray.getJSONObject(0);
                    String ls_wk_ind_no = chk_jsonObject.getString("WK_IND_NO").trim();
                    String ls_bmt9 = chk_jsonObject.getString("BMT_9").trim();
                    String ls_vnd_cd = chk_jsonObject.getString("VND_CD").trim();
                    if (ls_vnd_cd.equals("13219") || ls_vnd_cd.equals("13460") || ls_vnd_cd.equals("12531")) {
                        // 정상 진행
                    } else {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        return;
                    }
                    // B or J 작업지시번호 들어오면 실제 생산된 경우에만 등록되도록
                    if (ls_wk_ind_no.substring(0, 1).equals("B") || ls_wk_ind_no.substring(0, 1).equals("J")) {
                        String sql_chk = "SELECT COUNT(*) AS CNT" +
                                " FROM PPM_WK_LOG_DTL" +
                                " WHERE WK_IND_NO = '" + ls_wk_ind_no + "'" +
                                "   AND WC_CD IN ('52001', '82001')" +
                                "   AND BAR_CODE = '" + ls_bar_code + "' ";
                        sql_chk = CommonUtils.ChangeSqlText(sql_chk, false);
                        JSONArray json_chk = CommonUtils.okHttp3Query2(mContext, sql_chk);
                        JSONObject jsonObject_chk = json_chk.getJSONObject(0);

                        int ii_cnt = Integer.parseInt(jsonObject_chk.getString("CNT"));
                        if (ii_cnt == 0) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                            return;
                        }
                    } else if (!ls_bmt9.equals("")) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        return;
                    }

                    String ls_state = chk_jsonObject.getString("STATE").trim();
                    // The reverse of tab 1: only a row already received, state "2", can be
                    // cancelled; every other state plays the intran_back sound and message.
                    if (!ls_state.equals("2") || ls_state.equals("")) {
                        sendErr("", 5, R.raw.intran_back);
                        sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                        return;
                    }
                    // The stored location goes to the handler, which writes it into the location
                    // field.
                    String ls_loc_code = chk_jsonObject.getString("LOC_CODE").trim();
                    tdw_2.put(chk_jsonObject);

                    Message msg = handler.obtainMessage();
                    Bundle messageBundle = new Bundle();
                    messageBundle.putString("errMsg", "get tab2 Successed");
                    messageBundle.putString("ls_loc_code", ls_loc_code);
                    msg.setData(messageBundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 2;
                    handler.sendMessage(msg);
                    break;

                case 3:
                    // Code 3 stops the wait dialog and clears workState without any sound or
                    // message.
                    sendErr("", 3, 0);
                    break;
            }

        } catch (JSONException e) {
            // JSON errors show their own message in the error dialog through what 2.
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Sends the scanned barcode and a tab code to the server procedure
     * PR_MATE_YS_INPUT_02_UE_SCANNING through /pda/selPrcs; the server applies the receipt checks
     * and returns rows or an error code. Visible tab 1 maps to "11" and tab 2 to "20"; any other
     * tab sends an empty code, whose error case falls through to data handling. It is called on
     * the main thread from the barcode Enter key and the answer arrives later in the callbacks
     * below.
     */
    void ue_scanning_pr() {
        String ls_bar_code = tbx_barcode.getText().toString().trim();
        String v_tab_ = "";

        switch (visible_tab) {
            case 1:
                v_tab_ = "11";
                break;

            case 2:
                v_tab_ = "20";
                break;

            case 3:
                v_tab_ = "";
                break;
        }

        //tab1,2 데이터 비우기
        tdw_1 = new JSONArray();
        // Both tabs' rows are cleared before the request, so a failed or rejected scan leaves
        // neither tab holding an earlier barcode's row.
        tdw_2 = new JSONArray();

        RequestParams params = new RequestParams();
        // The encrypt parameter is built the same way as the one okHttp3TranjectionQuery sends.
        params.put("encrypt", CommonUtils.encode("TEST"));

        String ls_v_tab = v_tab_;

        params.put("pName", "PR_MATE_YS_INPUT_02_UE_SCANNING"); // 프로시저명 파라메터 전달
        ArrayList<String> paramArr = new ArrayList<String>();

        // The procedure takes positional parameters: the barcode first, then the tab code.
        paramArr.add(ls_bar_code);
        paramArr.add(v_tab_);
        params.put("paramArr", paramArr);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body counts as no answer: the dialog closes and nothing else happens,
                // so the operator sees no message and the barcode stays in the field.
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    return;
                }

                Log.e("spg", responseBody.toString());
                try {
                    String response = new String(responseBody, "UTF-8");
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if (response.length() > 0) {

                        JSONObject jsonObject = new JSONObject(response);

                        // rtnCode "-1" marks a rejection by the server. errorMsg is searched for
                        // error-code substrings, and each one found is mapped to the same sound
                        // and message ue_scanning uses for that case; any other error shows
                        // errorMsg itself. Each matched case returns, so the data is parsed only
                        // when rtnCode is not "-1" or when the tab code matched no case.
                        if (((String) jsonObject.get("rtnCode")).equals("-1")) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            String err_msg = (String) jsonObject.get("errorMsg");

                            switch (ls_v_tab) {
                                case "11":
                                    if (err_msg.contains("ERR_CODE_BARCODE_NO")) {
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        return;
                                    } else if (err_msg.contains("ERR_CODE_INTRAN_OK")) {
                                        sendErr("", 5, R.raw.intran_ok);
                                        sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                                        return;
                                    } else if (err_msg.contains("ERR_CODE_INTRAN_ING")) {
                                        sendErr("", 5, R.raw.intran_ing);
                                        sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                                        return;
                                    } else if (err_msg.contains("ERR_CODE_INTRAN_NO")) {
                                        sendErr("", 5, R.raw.intran_no);
                                        sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                                        return;
                                    } else {
                                        sendErr(err_msg, 2, 0);
                                        return;
                                    }

                                case "20":
                                    if (err_msg.contains("ERR_CODE_BARCODE_NO")) {
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        return;
                                    } else if (err_msg.contains("ERR_CODE_INTRAN_BACK")) {
                                        sendErr("", 5, R.raw.intran_back);
                                        sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                                        return;
                                    } else {
                                        sendErr(err_msg, 2, 0);
                                        return;
                                    }
                                default:
                                    break;
                            }
                        }

                        Message msg = handler.obtainMessage();
                        // Only the first row of data is used. A missing data key or an empty array
                        // throws JSONException, which is caught below, where the dialog is stopped
                        // and nothing is shown.
                        JSONObject chk_jsonObject = ((JSONArray) jsonObject.get("data")).getJSONObject(0);
                        switch (ls_v_tab) {
                            case "11":
                                // Results "0", "1" and "4" mark the row CHK = "Y" here, the same
                                // rule ue_scanning applies; other results keep whatever CHK the
                                // server returned.
                                String ls_inspec_result = chk_jsonObject.getString("INSPEC_RESULT").trim();
                                String ls_spm_gb = chk_jsonObject.getString("SPM_GB").trim();
                                if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                    chk_jsonObject.put("CHK", "Y");
                                tdw_1.put(chk_jsonObject);

                                Bundle messageBundle = new Bundle();
                                messageBundle.putString("errMsg", "get tab1 Successed");
                                messageBundle.putString("ls_spm_gb", ls_spm_gb);
                                msg.setData(messageBundle);
                                msg.what = 1;
                                msg.arg1 = 1;
                                msg.arg2 = 1;
                                handler.sendMessage(msg);
                                break;

                            case "20":
                                // The stored location is handed on so the handler can place it in
                                // the location field after set_tdw_2 runs.
                                String ls_loc_code = chk_jsonObject.getString("LOC_CODE").trim();
                                tdw_2.put(chk_jsonObject);

                                messageBundle = new Bundle();
                                messageBundle.putString("errMsg", "get tab2 Successed");
                                messageBundle.putString("ls_loc_code", ls_loc_code);
                                msg.setData(messageBundle);
                                msg.what = 1;
                                msg.arg1 = 1;
                                msg.arg2 = 2;
                                handler.sendMessage(msg);
                                break;
                        }
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure only closes the dialog; no sound or message follows, and the
                // barcode stays in the field for another Enter.
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        });
    }

    /**
     * Returns the SELECT for one of four named lookups, with retrieve_value quoted into the WHERE
     * clause; an unknown name returns the empty string. d_input_02_10 reads a receipt row by
     * SYS_NO, and d_input_02_12 reads by OLD_SYS_NO with extra filters; d_input_02_11 and
     * d_input_02_20 read the barcode master joined to the receipt, item and vendor tables by
     * BAR_CODE. NVL turns NULL text into a single space and NULL numbers into 0, so callers see ""
     * after trimming and 0 for missing quantities.
     */
    String get_dw_sql(String dw_name, String retrieve_value) {
        String sql = "";

        switch (dw_name) {
            case "d_input_02_10":
                // The CHK expression yields 'N' in every branch, so rows from this query start
                // unchecked. WAIT_DT is today minus ACCEPT_DT in days, and INSERT_QTY is the
                // accepted quantity not yet received, PUR_ACCEPT_QTY minus INV_IN_QTY, for example
                // 10 - 4 = 6.
                sql = "SELECT " +
                        "       (        CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "              THEN (                   CASE WHEN A.STATE <> '2'" +
                        "                        THEN (                              CASE WHEN A.INSPEC_RESULT = '2'" +
                        "                                   THEN 'N'" +
                        "                                   ELSE 'N'" +
                        "                              END" +
                        "                             )" +
                        "                        ELSE 'N'" +
                        "                   END" +
                        "                  )" +
                        "            ELSE 'N'" +
                        "        END" +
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
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_DIV" +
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
                        "       ,NVL(TRIM(A.IN_ID), '00000') AS IN_ID" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.RMK IS NULL" +
                        "   AND A.SYS_NO = '" + retrieve_value + "' ";
                break;
            case "d_input_02_11":
                // Looks up one barcode; the ENTP_CD filter applies to the receipt table B, and the
                // inner join to FA_VND leaves out barcodes whose vendor has no row there.
                sql = "SELECT " +
                        "       NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(C.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(C.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "       ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "       ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "       ,NVL(A.IN_QTY, 0) AS IN_QTY" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(D.VND_NM, ' ') AS VND_NM" +
                        "       ,NVL(B.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(C.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(B.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,NVL(B.BMT_9, ' ') AS BMT_9" +
                        "       ,(         CASE WHEN NVL(C.PROC_CD, '**') <> '**'" +
                        "              THEN (                    CASE WHEN B.STATE <> '2'" +
                        "                         THEN (                               CASE WHEN B.INSPEC_RESULT = '2'" +
                        "                                    THEN 'N'" +
                        "                                    ELSE 'N'" +
                        "                               END" +
                        "                              )" +
                        "                         ELSE 'N'" +
                        "                    END" +
                        "                   )" +
                        "              ELSE 'N'" +
                        "         END" +
                        "       ) AS CHK" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,BMM_IN_TRAN B" +
                        "      ,RTI_ITEM_MASTER C" +
                        "      ,FA_VND D" +
                        " WHERE B.ENTP_CD = '11'" +
                        "   AND A.SYS_NO = B.SYS_NO" +
                        "   AND A.ITEM_CD = C.ITEM_CD" +
                        "   AND A.VND_CD = D.VND_CD" +
                        "   AND A.BAR_CODE = '" + retrieve_value + "' ";
                break;
            case "d_input_02_12":
                // Rows matched by old system number, limited to a state other than "2", work
                // orders starting with D, one listed vendor and acceptance on or after a fixed
                // day; save_tdw_1's second mode updates and ships the first of these.
                sql = "SELECT " +
                        "       (        CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "             THEN (                   CASE WHEN A.STATE <> '2'" +
                        "                        THEN (                              CASE WHEN A.INSPEC_RESULT = '2'" +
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
                        "       ,NVL(A.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,NVL(TRIM(A.IN_ID), '00000') AS IN_ID" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.STATE <> '2'" +
                        "   AND A.WK_IND_NO LIKE 'D%'" +
                        "   AND A.VND_CD = '13219'" +
                        "   AND A.ACCEPT_DT >= '20130101'" +
                        "   AND A.RMK IS NULL" +
                        "   AND A.OLD_SYS_NO = '" + retrieve_value + "' ";
                break;
            case "d_input_02_20":
                // Same as d_input_02_11 plus the receipt's IN_DT, which del_tdw_2 compares by
                // month, and RMK.
                sql = "SELECT " +
                        "       NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(C.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(C.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "       ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "       ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "       ,NVL(A.IN_QTY, 0) AS IN_QTY" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(D.VND_NM, ' ') AS VND_NM" +
                        "       ,NVL(B.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(C.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(B.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,NVL(B.BMT_9, ' ') AS BMT_9" +
                        "       ,NVL(B.IN_DT, ' ') AS IN_DT" +
                        "       ,NVL(B.RMK, ' ') AS RMK" +
                        "       ,(         CASE WHEN NVL(C.PROC_CD, '**') <> '**'" +
                        "              THEN (                    CASE WHEN B.STATE <> '2'" +
                        "                         THEN (                               CASE WHEN B.INSPEC_RESULT = '2'" +
                        "                                    THEN 'N'" +
                        "                                    ELSE 'N'" +
                        "                               END" +
                        "                              )" +
                        "                         ELSE 'N'" +
                        "                    END" +
                        "                   )" +
                        "              ELSE 'N'" +
                        "         END" +
                        "       ) AS CHK" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,BMM_IN_TRAN B" +
                        "      ,RTI_ITEM_MASTER C" +
                        "      ,FA_VND D" +
                        " WHERE B.ENTP_CD = '11'" +
                        "   AND A.SYS_NO = B.SYS_NO" +
                        "   AND A.ITEM_CD = C.ITEM_CD" +
                        "   AND A.VND_CD = D.VND_CD" +
                        "   AND A.BAR_CODE = '" + retrieve_value + "' ";
                break;
        }
        return sql;
    }

    /**
     * Copies the first row of tdw_1 into the tab-1 fields on the main thread; the work order and
     * item code go through AppVariables formatters, and the two code columns go through
     * gy_gubun_nm and inspect_result_nm. With no row, getJSONObject(0) throws JSONException, which
     * is printed, and the fields keep their old text.
     */
    void set_tdw_1() {
        try {
            JSONObject chk_jsonObject = tdw_1.getJSONObject(0);
            tbx_tab1_wk_ind_no.setText(AppVariables.addBarto10lengthNumCode_2(chk_jsonObject.getString("WK_IND_NO").trim()));
            tbx_tab1_item_cd.setText(AppVariables.addBarto10lengthNumCode(chk_jsonObject.getString("ITEM_CD").trim()));
            tbx_tab1_item_nm.setText(chk_jsonObject.getString("ITEM_NM").trim());
            tbx_tab1_item_spec.setText(chk_jsonObject.getString("ITEM_SPEC").trim());
            tbx_tab1_vnd_cd_nm.setText(chk_jsonObject.getString("VND_CD").trim());
            tbx_tab1_present_qty.setText(chk_jsonObject.getString("PRESENT_QTY").trim());
            // IN_QTY seeds the editable quantity that save_tdw_1's second mode reads back as the
            // amount to receive.
            tbx_tab1_in_qty.setText(chk_jsonObject.getString("IN_QTY").trim());
            tbx_tab1_gy_gubun.setText(gy_gubun_nm(chk_jsonObject.getString("GY_GUBUN").trim()));
            tbx_tab1_inspec_result.setText(inspect_result_nm(chk_jsonObject.getString("INSPEC_RESULT").trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab-2 counterpart of set_tdw_1; it is also called after a successful delete, and then shows
     * the row as it was stored at scan time.
     */
    void set_tdw_2() {
        try {
            JSONObject chk_jsonObject = tdw_2.getJSONObject(0);
            tbx_tab2_wk_ind_no.setText(AppVariables.addBarto10lengthNumCode_2(chk_jsonObject.getString("WK_IND_NO").trim()));
            tbx_tab2_item_cd.setText(AppVariables.addBarto10lengthNumCode(chk_jsonObject.getString("ITEM_CD").trim()));
            tbx_tab2_item_nm.setText(chk_jsonObject.getString("ITEM_NM").trim());
            tbx_tab2_item_spec.setText(chk_jsonObject.getString("ITEM_SPEC").trim());
            tbx_tab2_vnd_cd_nm.setText(chk_jsonObject.getString("VND_CD").trim());
            tbx_tab2_present_qty.setText(chk_jsonObject.getString("PRESENT_QTY").trim());
            tbx_tab2_in_qty.setText(chk_jsonObject.getString("IN_QTY").trim());
            tbx_tab2_gy_gubun.setText(gy_gubun_nm(chk_jsonObject.getString("GY_GUBUN").trim()));
            tbx_tab2_inspec_result.setText(inspect_result_nm(chk_jsonObject.getString("INSPEC_RESULT").trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a GY_GUBUN code to its string resource for "001", "002", "004" and "005"; any other
     * code, for example "003" or an empty one, is shown as an empty string.
     */
    String gy_gubun_nm(String h_gy_gubun) {
        String ls_gy_gubun_nm = "";
        switch (h_gy_gubun) {
            case "001":
                ls_gy_gubun_nm = getString(R.string.cell_gy_gubun_001);
                break;

            case "002":
                ls_gy_gubun_nm = getString(R.string.cell_gy_gubun_002);
                break;

            case "004":
                ls_gy_gubun_nm = getString(R.string.cell_gy_gubun_004);
                break;

            case "005":
                ls_gy_gubun_nm = getString(R.string.cell_gy_gubun_005);
                break;
        }
        return ls_gy_gubun_nm;
    }

    /**
     * Maps inspection results to fixed Korean labels: "0" no inspection, "1" pass, "2" fail. Every
     * other value, including "4", which the scan accepts, and "", shows as awaiting inspection.
     */
    String inspect_result_nm(String h_inspect_result) {
        String ls_inspect_result = "";

        switch (h_inspect_result) {
            case "0":
                ls_inspect_result = "무검사";
                break;

            case "1":
                ls_inspect_result = "합격";
                break;

            case "2":
                ls_inspect_result = "불합격";
                break;

            default:
                ls_inspect_result = "검사대기";
                break;
        }
        return ls_inspect_result;
    }

    /**
     * Checks the location code on the worker thread and reports its own failures. It returns true
     * only when the dash-free code has seven characters and BMM_BAR_LOCATION has a row for it.
     * Empty text, a wrong length and an unknown code each play a different sound and, through
     * focus code 2, select the field text. For example "AB-12-345" becomes "AB12345" (seven) and
     * is queried, while "A-12" becomes "A12" and is rejected without a query. A true result sends
     * no message; the caller sends the success message.
     */
    boolean wf_loc_code() {
        String ls_location_code = tbx_loccode.getText().toString().trim();
        ls_location_code = ls_location_code.replace("-", "");

        if (ls_location_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 2);

            return false;
        }

        if (ls_location_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 2);
            return false;
        }

        try {
            String sql_chk = "SELECT COUNT(*) AS CNT" +
                    " FROM BMM_BAR_LOCATION" +
                    " WHERE LOC_CODE = '" + ls_location_code + "' ";
            sql_chk = CommonUtils.ChangeSqlText(sql_chk, false);
            JSONArray json_chk = CommonUtils.okHttp3Query2(mContext, sql_chk);
            JSONObject jsonObject_chk = json_chk.getJSONObject(0);

            int ll_row = Integer.parseInt(jsonObject_chk.getString("CNT"));
            if (ll_row == 0) {
                sendErr("", 5, R.raw.location_false);
                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 2);
                return false;
            } else {
                return true;
            }
        } catch (JSONException e) {
            // A JSON error returns false after printing the trace; no sound or message is queued
            // for it.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only tab 1 saves. Other tabs send what 3, which the handler needs in order to stop the wait
     * dialog and clear the workState that the save button set.
     */
    void click_btn_save() {
        switch (visible_tab) {
            case 1:
                save_tdw_1();
                break;

            case 2:
                sendErr("", 3, 0);
                break;

            default:
                sendErr("", 3, 0);
                break;
        }
    }

    /**
     * Writes the receipt for the scanned row in one of two modes chosen by the radio buttons.
     * Lookups and sequence values are fetched one by one while the statements are built, and all
     * writes go out in one batch through okHttp3TranjectionQuery, so a check that returns early
     * sends no write. An empty tdw_1 plays the no-data sound, which also stops the dialog.
     */
    void save_tdw_1() {
        ArrayList<String> transaction_sqlArr = new ArrayList<String>();
        try {
            if (tdw_1.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            // ls_today, the eight-digit yyyyMMdd stamp, serves as receipt date, production day and
            // entry date in the statements below.
            String ls_today = mFormat.format(mDate).replace("-", "");

            // First mode: walks each row of tdw_1 and processes only those marked CHK "Y",
            // counting them in ll_row.
            if (rb_1.isChecked()) {
                String ls_vnd_cd = "";
                String ls_sys_no = "";
                String ls_supply_div = "";
                int ll_insert_qty = 0;
                int ll_row = 0;

                for (int i = 0; i < tdw_1.length(); i++) {
                    JSONObject chk_jsonObject = tdw_1.getJSONObject(i);
                    String ls_chk = chk_jsonObject.getString("CHK").trim();
                    if (ls_chk.equals("Y")) {
                        ll_row = ll_row + 1;
                        ls_sys_no = chk_jsonObject.getString("SYS_NO").trim();
                        ls_vnd_cd = chk_jsonObject.getString("VND_CD").trim();
                        ls_supply_div = chk_jsonObject.getString("SUPPLY_DIV").trim();
                        String ls_wk_ind_no = chk_jsonObject.getString("WK_IND_NO").trim();
                        // INSERT_QTY, the accepted quantity not yet received, becomes WORK_QTY and
                        // PASS_QTY of the production rows; it must parse as an int.
                        ll_insert_qty = Integer.parseInt(chk_jsonObject.getString("INSERT_QTY").trim());

                        JSONObject jsonObj_new = new JSONObject();
                        jsonObj_new.put("IN_DT", ls_today);
                        jsonObj_new.put("IN_ENTER_EMP_ID", user_id);
                        int ll_pur_in_qty = Integer.parseInt(chk_jsonObject.getString("INV_IN_QTY")) + Integer.parseInt(chk_jsonObject.getString("INSERT_QTY"));
                        jsonObj_new.put("PUR_IN_QTY", ll_pur_in_qty);
                        jsonObj_new.put("INV_IN_QTY", ll_pur_in_qty);
                        jsonObj_new.put("STATE", "2");

                        // 중간재 관리재고품 생산실적 등록
                        if (ls_supply_div.equals("5") && !ls_wk_ind_no.equals("")) {
                            // For supply division "5" with a work order, the work order must exist
                            // in PPM_WK_IND; a count of 0 aborts the whole save with the not-saved
                            // sound and message before any batch is sent.
                            String sql_chk = "SELECT COUNT(*) AS CNT" +
                                    " FROM PPM_WK_IND" +
                                    " WHERE WK_IND_NO = '" + ls_wk_ind_no + "' ";
                            sql_chk = CommonUtils.ChangeSqlText(sql_chk, false);
                            JSONArray json_chk = CommonUtils.okHttp3Query2(mContext, sql_chk);
                            JSONObject jsonObject_chk = json_chk.getJSONObject(0);

                            int ii_cnt = Integer.parseInt(jsonObject_chk.getString("CNT"));
                            if (ii_cnt <= 0) {
                                sendErr("", 5, R.raw.data_save_no);
                                sendErr(getString(R.string.msg_data_save_no), 2, 0);
                                return;
                            }

                            // The work centre comes from RTI_WC_MASTER through the WC_CD of the
                            // work order.
                            String sql_wk_ind = "SELECT" +
                                    "       NVL(WC_CD, ' ') AS WC_CD" +
                                    "       ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD" +
                                    " FROM RTI_WC_MASTER" +
                                    " WHERE WC_CD = (" +
                                    "                SELECT WC_CD" +
                                    "                FROM PPM_WK_IND" +
                                    "                WHERE WK_IND_NO = '" + ls_wk_ind_no + "'" +
                                    "               ) ";
                            sql_wk_ind = CommonUtils.ChangeSqlText(sql_wk_ind, false);
                            JSONArray json_wk_ind = CommonUtils.okHttp3Query2(mContext, sql_wk_ind);
                            JSONObject jsonObject_wk_ind = json_wk_ind.getJSONObject(0);

                            String ls_wc_cd = jsonObject_wk_ind.getString("WC_CD").trim();
                            String ls_wc_gubun = jsonObject_wk_ind.getString("WC_GROUP_CD").trim();

                            // The next run number for today at that work centre is the highest
                            // TM_CD plus one, padded to two digits: with "03" on file the new run
                            // is "04". With none, NVL gives a space that trims to "", which is
                            // replaced by "00" and becomes "01"; a null result is handled the same
                            // way.
                            String sql_chk2 = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD" +
                                    " FROM PPM_WK_LOG_DTL" +
                                    " WHERE WC_CD = '" + ls_wc_cd + "'" +
                                    "   AND WK_YMD = '" + ls_today + "'" +
                                    "   AND WK_IND_NO = '" + ls_wk_ind_no + "' ";
                            sql_chk2 = CommonUtils.ChangeSqlText(sql_chk2, false);
                            JSONArray json_chk2 = CommonUtils.okHttp3Query2(mContext, sql_chk2);
                            String ls_tm_cd = (json_chk2 == null) ? "" : json_chk2.getJSONObject(0).getString("TM_CD").trim();
                            if (ls_tm_cd.equals(""))
                                ls_tm_cd = "00";

                            String ls_wk_log_tm_cd = String.valueOf(Integer.parseInt(ls_tm_cd) + 1);
                            ls_wk_log_tm_cd = CommonUtils.padLeft(ls_wk_log_tm_cd, 2, "0");    //회차번호

                            String sql_chk3 = "SELECT MAX(IN_SEQ) AS IN_SEQ" +
                                    " FROM PPM_IND_IN_TRAN" +
                                    " WHERE WK_IND_NO = '" + ls_wk_ind_no + "' ";
                            sql_chk3 = CommonUtils.ChangeSqlText(sql_chk3, false);
                            JSONArray json_chk3 = CommonUtils.okHttp3Query2(mContext, sql_chk3);
                            // The next IN_SEQ for the work order is 1 when the maximum is 0 or the
                            // result is null, otherwise the maximum plus one, so 7 gives 8.
                            int ii_in_seq_maxnum = (json_chk3 == null) ? 0 : Integer.parseInt(json_chk3.getJSONObject(0).getString("IN_SEQ"));

                            if (ii_in_seq_maxnum == 0) ii_in_seq_maxnum = 1;
                            else ii_in_seq_maxnum = (ii_in_seq_maxnum + 1);

                            // WK_LOG_SEQ is drawn from the sequence right away, before the batch
                            // is sent, and the same value ties the PPM_WK_LOG_DTL row to the
                            // PPM_IND_IN_TRAN row; del_tdw_2 uses that link to find the log row. A
                            // value drawn from an Oracle sequence stays used even if the batch
                            // later fails.
                            String sql_wk_log_seq = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                            sql_wk_log_seq = CommonUtils.ChangeSqlText(sql_wk_log_seq, false);
                            JSONArray json_wk_log_seq = CommonUtils.okHttp3Query2(mContext, sql_wk_log_seq);
                            int ii_wk_log_seq_maxnum = Integer.parseInt((json_wk_log_seq.getJSONObject(0)).getString("WK_LOG_SEQ"));

                            // 사외지급 거래처는 생산이력 처리하지 않음
                            if (!ls_vnd_cd.equals("13015") && !ls_vnd_cd.equals("13014")) {
                                //작업지시 사내투입 이력 등록, 작업공정실적
                                String sql_in_wk_ind = "INSERT INTO PPM_WK_LOG_DTL (" +
                                        "   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD, " +
                                        "   WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ, " +
                                        "   ENTER_DT, ENTER_EMP_ID, WK_AGAIN ) VALUES (" +
                                        "   '" + ls_wc_cd + "', '" + ls_today + "', '" + ls_wk_log_tm_cd + "', '" + ls_wk_ind_no + "', '" + ls_wc_cd + "', " +
                                        "   '', '', 0, '" + ll_insert_qty + "', '" + ii_wk_log_seq_maxnum + "', " +
                                        "   '" + ls_today + "', '" + user_id + "', 'N' ) ";
                                sql_in_wk_ind = CommonUtils.ChangeSqlText(sql_in_wk_ind, false);
                                transaction_sqlArr.add(sql_in_wk_ind);
                            }

                            //작업실적 반제품 입고받은 수량
                            String sql_in_wk_ind2 = "INSERT INTO PPM_IND_IN_TRAN (" +
                                    "   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY, " +
                                    "   PASS_QTY, COND_QTY, ENTP_CD, SYS_NO, " +
                                    "   WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID ) VALUES (" +
                                    "   '" + ls_wk_ind_no + "', '" + ii_in_seq_maxnum + "', '" + ls_today + "', '" + ll_insert_qty + "', " +
                                    "   '" + ll_insert_qty + "', 0, '11', '" + ls_sys_no + "', " +
                                    "   '" + ii_wk_log_seq_maxnum + "', '" + ls_today + "', '" + user_id + "' )";
                            // This row is added for every vendor, including the two listed vendors
                            // for which the production log insert above is skipped.
                            sql_in_wk_ind2 = CommonUtils.ChangeSqlText(sql_in_wk_ind2, false);
                            transaction_sqlArr.add(sql_in_wk_ind2);
                        }

                        // If this vendor and system number have no unreceived barcode outside
                        // location "0000000", every unreceived barcode of theirs is set to that
                        // location in the same batch.
                        String sql_bar_master = "SELECT COUNT(*) AS CNT" +
                                " FROM BMM_BAR_MASTER" +
                                " WHERE VND_CD = '" + ls_vnd_cd + "' " +
                                "   AND SYS_NO = '" + ls_sys_no + "' " +
                                "   AND LOC_CODE NOT IN ('0000000') " +
                                "   AND STATE <> '2' ";
                        sql_bar_master = CommonUtils.ChangeSqlText(sql_bar_master, false);
                        JSONArray json_bar_master = CommonUtils.okHttp3Query2(mContext, sql_bar_master);
                        JSONObject jsonObject_bar_master = json_bar_master.getJSONObject(0);

                        int ii_cnt = Integer.parseInt(jsonObject_bar_master.getString("CNT"));
                        if (ii_cnt == 0) {
                            String sql_update_chk5 = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' WHERE VND_CD = '" + ls_vnd_cd + "' " +
                                    "   AND SYS_NO = '" + ls_sys_no + "' " +
                                    "   AND STATE <> '2' "; //재고만
                            sql_update_chk5 = CommonUtils.ChangeSqlText(sql_update_chk5, false);
                            transaction_sqlArr.add(sql_update_chk5);
                        }
                    }
                }

                // With no row marked "Y", a status line is shown through what 4 and nothing is
                // sent.
                if (ll_row <= 0) {
                    sendErr(getString(R.string.msg_save_err_unselected), 4, 0);
                    return;
                }

                // After a successful batch, the first row of tdw_2, if there is one, is replaced
                // by a copy with IN_QTY "0", and the handler (arg1 3) empties the barcode, plays
                // the save sound and shows the completion text. A failed batch has already sent
                // its own error message.
                if (okHttp3TranjectionQuery(transaction_sqlArr) == 1) {
                    // 정상
                    if (tdw_2.length() > 0) {
                        JSONObject chk_jsonObject = tdw_2.getJSONObject(0);
                        chk_jsonObject.put("IN_QTY", String.valueOf(0));
                        tdw_2 = new JSONArray();
                        tdw_2.put(chk_jsonObject);
                    }
                    Message msg = handler.obtainMessage();
                    Bundle messageBundle = new Bundle();
                    messageBundle.putString("errMsg", "save tab1 Successed");
                    msg.setData(messageBundle);
                    msg.what = 1;
                    msg.arg1 = 3;
                    handler.sendMessage(msg);
                }
            } else if (rb_2.isChecked()) {
                // Second mode: ships the first row of tdw_1 with the quantity typed in the tab-1
                // field. The quantity is parsed as a double, so "3" becomes 3.0 and appears as
                // '3.0' in the statements; a non-numeric entry throws NumberFormatException, which
                // is not a JSONException and ends in the save worker's catch.
                JSONObject chk_jsonObject = tdw_1.getJSONObject(0);
                String ls_sys_no = chk_jsonObject.getString("SYS_NO").trim();
                String ls_bar_code = chk_jsonObject.getString("BAR_CODE").trim();
                double ii_present_qty = Double.parseDouble(chk_jsonObject.getString("PRESENT_QTY"));    //재고수량
                double ii_qty = Double.parseDouble(tbx_tab1_in_qty.getText().toString().trim());      //입고수량
                String ls_gy_gubun = chk_jsonObject.getString("GY_GUBUN").trim();                  //공용구분
                String ls_vnd_cd = chk_jsonObject.getString("VND_CD").trim();                      //거래처
                String ls_in_wk_ind_no = chk_jsonObject.getString("WK_IND_NO").trim();               //작업지시번호
                String ls_item_cd = chk_jsonObject.getString("ITEM_CD").trim();                    //품번

                mNow = System.currentTimeMillis();
                mDate = new Date(mNow);
                String ls_in_dt_dtl = mFormat.format(mDate).replace("-", "");

                // One slip number, seven digits with leading zeros, is drawn for the whole save
                // and is shared by both BMM_OUT_TRAN rows inserted below.
                String sql_out_slip_no = "SELECT TRIM(TO_CHAR(BMM_OUT_TRAN_SLIP_NO.NEXTVAL, '0000000')) AS OUT_SLIP_NO FROM DUAL ";
                sql_out_slip_no = CommonUtils.ChangeSqlText(sql_out_slip_no, false);
                JSONArray json_out_sns = CommonUtils.okHttp3Query2(mContext, sql_out_slip_no);
                String ls_out_slip_no = (json_out_sns.getJSONObject(0)).getString("OUT_SLIP_NO");

                // 제조사번 UPDATE
                dw_4 = new JSONArray();

                String sql_dw_4 = get_dw_sql("d_input_02_10", ls_sys_no);
                sql_dw_4 = CommonUtils.ChangeSqlText(sql_dw_4, false);
                // The receipt row for this system number, if any, gets the quantity added to
                // PUR_IN_QTY and INV_IN_QTY and is marked received today by this employee. An int
                // plus a double gives a double, so "10" and 3.0 become 13.0, which getString
                // writes out as '13.0'.
                JSONArray json_dw_4 = CommonUtils.okHttp3Query2(mContext, sql_dw_4);
                dw_4 = json_dw_4;
                if (json_dw_4 != null) {
                    chk_jsonObject = dw_4.getJSONObject(0);
                    chk_jsonObject.put("PUR_IN_QTY", (Integer.parseInt(chk_jsonObject.getString("PUR_IN_QTY")) + ii_qty));
                    chk_jsonObject.put("INV_IN_QTY", (Integer.parseInt(chk_jsonObject.getString("INV_IN_QTY")) + ii_qty));
                    chk_jsonObject.put("IN_DT", ls_today);
                    chk_jsonObject.put("STATE", "2");
                    chk_jsonObject.put("IN_ENTER_EMP_ID", user_id);
                    chk_jsonObject.put("IN_DT_DTL", ls_in_dt_dtl);

                    dw_4 = new JSONArray();

                    dw_4.put(chk_jsonObject);
                    // dw_4 holds only the one adjusted row here, so this loop builds exactly one
                    // UPDATE, keyed by the row's ENTP_CD and the scanned SYS_NO.
                    for (int i = 0; i < dw_4.length(); i++) {
                        chk_jsonObject = dw_4.getJSONObject(i);
                        String sql_update_chk = "UPDATE BMM_IN_TRAN SET IN_DT = '" + chk_jsonObject.getString("IN_DT") + "' " +
                                "     ,IN_ENTER_EMP_ID = '" + chk_jsonObject.getString("IN_ENTER_EMP_ID") + "' " +
                                "     ,PUR_IN_QTY = '" + chk_jsonObject.getString("PUR_IN_QTY") + "' " +
                                "     ,INV_IN_QTY = '" + chk_jsonObject.getString("INV_IN_QTY") + "' " +
                                "     ,STATE = '" + chk_jsonObject.getString("STATE") + "' " +
                                "     ,IN_DT_DTL = '" + chk_jsonObject.getString("IN_DT_DTL") + "' " +
                                " WHERE ENTP_CD = '" + chk_jsonObject.getString("ENTP_CD") + "' " +
                                "   AND SYS_NO = '" + ls_sys_no + "' ";
                        sql_update_chk = CommonUtils.ChangeSqlText(sql_update_chk, false);
                        transaction_sqlArr.add(sql_update_chk);
                    }

                    // Out-transaction system numbers are 'B' followed by nine digits from the
                    // sequence.
                    String sql_out_sys_no = "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000')) AS OUT_SYS_NO FROM DUAL ";
                    sql_out_sys_no = CommonUtils.ChangeSqlText(sql_out_sys_no, false);
                    JSONArray json_out_sns2 = CommonUtils.okHttp3Query2(mContext, sql_out_sys_no);
                    String ls_out_sys_no = (json_out_sns2.getJSONObject(0)).getString("OUT_SYS_NO").trim();

                    // Ships the received quantity to a fixed place with OUT_PLACE_DIV '1'. The
                    // remark starting "BLDC BMC", together with OUT_USAGE '35', OUT_METHOD '5' and
                    // UNSLIP_NO set to the system number, is what del_tdw_2 matches when it
                    // removes these rows.
                    String sql_out_tran = "INSERT INTO BMM_OUT_TRAN (" +
                            "    ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE, " +
                            "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC, " +
                            "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV, " +
                            "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO, " +
                            "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU, BAR_CODE " +
                            ") VALUES (" +
                            "    '11', '" + ls_out_sys_no + "', '" + ls_out_slip_no + "', 'N', '" + ls_in_wk_ind_no + "', '35', " +
                            "    '5', '" + ls_today + "', '" + ls_item_cd + "', 0, '" + ii_qty + "', 0, " +
                            "    0, 0, 0, NULL, NULL, '1', " +
                            "    '80001', NULL, NULL, 0, 'BLDC BMC 제조라인 자동 출고', '" + ls_sys_no + "', " +
                            "    '1', SYSDATE, '" + user_id + "', 'N', NULL, '" + ls_bar_code + "' " +
                            ") ";
                    sql_out_tran = CommonUtils.ChangeSqlText(sql_out_tran, false);
                    transaction_sqlArr.add(sql_out_tran);

                    // 중간재는 출고시 생산실적으로 인정
                    if (ls_in_wk_ind_no.substring(0, 1).equals("B") || ls_in_wk_ind_no.substring(0, 1).equals("J") || ls_in_wk_ind_no.substring(0, 1).equals("D")) {
                        // Do Nothing
                    } else {
                        // Work orders whose first letter is not B, J or D must exist in
                        // PPM_WK_IND; the production rows are then built as in the first mode,
                        // with the typed quantity as PASS_QTY and WORK_QTY. A missing work order
                        // aborts the save before the batch.
                        String sql_work = "SELECT COUNT(*) AS CNT" +
                                " FROM PPM_WK_IND" +
                                " WHERE WK_IND_NO = '" + ls_in_wk_ind_no + "' ";
                        sql_work = CommonUtils.ChangeSqlText(sql_work, false);
                        JSONArray json_work = CommonUtils.okHttp3Query2(mContext, sql_work);
                        JSONObject jsonObject_work = json_work.getJSONObject(0);

                        int ii_cnt = Integer.parseInt(jsonObject_work.getString("CNT"));
                        if (ii_cnt <= 0) {
                            sendErr("", 5, R.raw.data_save_no);
                            sendErr(getString(R.string.msg_data_save_no), 2, 0);
                            return;
                        }

                        String sql_wk_ind = "SELECT" +
                                "       NVL(WC_CD, ' ') AS WC_CD" +
                                "       ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD" +
                                " FROM RTI_WC_MASTER" +
                                " WHERE WC_CD = (" +
                                "                SELECT WC_CD" +
                                "                FROM PPM_WK_IND" +
                                "                WHERE WK_IND_NO = '" + ls_in_wk_ind_no + "'" +
                                "               ) ";
                        sql_wk_ind = CommonUtils.ChangeSqlText(sql_wk_ind, false);
                        JSONArray json_wk_ind = CommonUtils.okHttp3Query2(mContext, sql_wk_ind);
                        JSONObject jsonObject_wk_ind = json_wk_ind.getJSONObject(0);

                        String ls_wc_cd = jsonObject_wk_ind.getString("WC_CD").trim();
                        String ls_wc_gubun = jsonObject_wk_ind.getString("WC_GROUP_CD").trim();

                        String sql_chk2 = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD" +
                                " FROM PPM_WK_LOG_DTL" +
                                " WHERE WC_CD = '" + ls_wc_cd + "'" +
                                "   AND WK_YMD = '" + ls_today + "'" +      //중간재 생산실적 현재일자로 보내기
                                "   AND WK_IND_NO = '" + ls_in_wk_ind_no + "' ";
                        sql_chk2 = CommonUtils.ChangeSqlText(sql_chk2, false);
                        JSONArray json_chk2 = CommonUtils.okHttp3Query2(mContext, sql_chk2);
                        // Same run-number rule as the first mode: "05" on file gives "06", and
                        // nothing on file gives "01".
                        String ls_tm_cd = (json_chk2 == null) ? "" : json_chk2.getJSONObject(0).getString("TM_CD").trim();
                        if (ls_tm_cd.equals("")) ls_tm_cd = "00";
                        String ls_wk_log_tm_cd = String.valueOf(Integer.parseInt(ls_tm_cd) + 1);
                        ls_wk_log_tm_cd = CommonUtils.padLeft(ls_wk_log_tm_cd, 2, "0");

                        String sql_chk3 = "SELECT MAX(IN_SEQ) AS IN_SEQ" +
                                " FROM PPM_IND_IN_TRAN" +
                                " WHERE WK_IND_NO = '" + ls_in_wk_ind_no + "' ";    //작업지시번호 반제품으로
                        sql_chk3 = CommonUtils.ChangeSqlText(sql_chk3, false);
                        JSONArray json_chk3 = CommonUtils.okHttp3Query2(mContext, sql_chk3);
                        // Same IN_SEQ rule as the first mode: a maximum of 0 or a null result
                        // gives 1.
                        int ii_in_seq = (json_chk3 == null) ? 0 : Integer.parseInt(json_chk3.getJSONObject(0).getString("IN_SEQ"));

                        if (ii_in_seq == 0) ii_in_seq = 1;
                        else ii_in_seq = (ii_in_seq + 1);

                        String sql_wk_log_seq = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                        sql_wk_log_seq = CommonUtils.ChangeSqlText(sql_wk_log_seq, false);
                        JSONArray json_wk_log_seq = CommonUtils.okHttp3Query2(mContext, sql_wk_log_seq);
                        int ii_wk_log_seq_maxnum = Integer.parseInt((json_wk_log_seq.getJSONObject(0)).getString("WK_LOG_SEQ"));

                        // 사외지급 거래처는 생산이력 처리하지 않음
                        if (!ls_vnd_cd.equals("13015") && !ls_vnd_cd.equals("13014")) {
                            //작업지시 사내투입 이력 등록, 작업공정실적
                            String sql_in_wk_ind = "INSERT INTO PPM_WK_LOG_DTL (" +
                                    "   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD, " +
                                    "   WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ, " +
                                    "   ENTER_DT, ENTER_EMP_ID, WK_AGAIN ) VALUES (" +
                                    "   '" + ls_wc_cd + "', '" + ls_today + "', '" + ls_wk_log_tm_cd + "', '" + ls_in_wk_ind_no + "', '" + ls_wc_cd + "', " +
                                    "   '', '', 0, '" + ii_qty + "', '" + ii_wk_log_seq_maxnum + "', " +
                                    "   '" + ls_today + "', '" + user_id + "', 'N' ) ";
                            sql_in_wk_ind = CommonUtils.ChangeSqlText(sql_in_wk_ind, false);
                            transaction_sqlArr.add(sql_in_wk_ind);
                        }

                        //작업실적 반제품 입고받은 수량
                        String sql_in_wk_ind2 = "INSERT INTO PPM_IND_IN_TRAN (" +
                                "   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY, PASS_QTY, COND_QTY, " +
                                "   ENTP_CD, SYS_NO, WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID ) VALUES (" +
                                "   '" + ls_in_wk_ind_no + "', '" + ii_in_seq + "', '" + ls_today + "', '" + ii_qty + "', '" + ii_qty + "', 0, " +
                                "   '11', '" + ls_sys_no + "', '" + ii_wk_log_seq_maxnum + "', '" + ls_today + "', '" + user_id + "' )";
                        sql_in_wk_ind2 = CommonUtils.ChangeSqlText(sql_in_wk_ind2, false);
                        transaction_sqlArr.add(sql_in_wk_ind2);
                    }
                }

                // 중고버터 반출처리
                dw_5 = new JSONArray();

                // The d_input_02_12 lookup finds a row linked by OLD_SYS_NO; when one exists it
                // gets the same quantity and date update and its own out transaction.
                String sql_dw_5 = get_dw_sql("d_input_02_12", ls_sys_no);
                sql_dw_5 = CommonUtils.ChangeSqlText(sql_dw_5, false);
                JSONArray json_dw_5 = CommonUtils.okHttp3Query2(mContext, sql_dw_5);
                dw_5 = json_dw_5;
                if (json_dw_5 != null) {
                    chk_jsonObject = dw_5.getJSONObject(0);
                    chk_jsonObject.put("PUR_IN_QTY", (Integer.parseInt(chk_jsonObject.getString("PUR_IN_QTY")) + ii_qty));
                    chk_jsonObject.put("INV_IN_QTY", (Integer.parseInt(chk_jsonObject.getString("INV_IN_QTY")) + ii_qty));
                    chk_jsonObject.put("IN_DT", ls_today);
                    chk_jsonObject.put("STATE", "2");
                    chk_jsonObject.put("IN_ENTER_EMP_ID", user_id);
                    chk_jsonObject.put("IN_DT_DTL", ls_in_dt_dtl);

                    dw_5 = new JSONArray();
                    dw_5.put(chk_jsonObject);

                    // The linked row's own SYS_NO, ITEM_CD and VND_CD key its UPDATE and the
                    // barcode lookup, while the out transaction below still uses the scanned row's
                    // item and system number.
                    String ls_dw5_sys_no = chk_jsonObject.getString("SYS_NO").trim();
                    String ls_dw5_item_cd = chk_jsonObject.getString("ITEM_CD").trim();
                    String ls_dw5_vnd_cd = chk_jsonObject.getString("VND_CD").trim();

                    for (int i = 0; i < dw_5.length(); i++) {
                        chk_jsonObject = dw_5.getJSONObject(i);
                        String sql_update_chk = "UPDATE BMM_IN_TRAN SET IN_DT = '" + chk_jsonObject.getString("IN_DT") + "' " +
                                "     ,IN_ENTER_EMP_ID = '" + chk_jsonObject.getString("IN_ENTER_EMP_ID") + "' " +
                                "     ,PUR_IN_QTY = '" + chk_jsonObject.getString("PUR_IN_QTY") + "' " +
                                "     ,INV_IN_QTY = '" + chk_jsonObject.getString("INV_IN_QTY") + "' " +
                                "     ,STATE = '" + chk_jsonObject.getString("STATE") + "' " +
                                "     ,IN_DT_DTL = '" + chk_jsonObject.getString("IN_DT_DTL") + "' " +
                                " WHERE ENTP_CD = '" + chk_jsonObject.getString("ENTP_CD") + "' " +
                                "   AND SYS_NO = '" + ls_dw5_sys_no + "' ";
                        sql_update_chk = CommonUtils.ChangeSqlText(sql_update_chk, false);
                        transaction_sqlArr.add(sql_update_chk);
                    }

                    String sql_out_sys_no = "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000')) AS OUT_SYS_NO FROM DUAL ";
                    sql_out_sys_no = CommonUtils.ChangeSqlText(sql_out_sys_no, false);
                    JSONArray json_out_sns2 = CommonUtils.okHttp3Query2(mContext, sql_out_sys_no);
                    String ls_out_sys_no = (json_out_sns2.getJSONObject(0)).getString("OUT_SYS_NO").trim();

                    // The barcode for the linked row comes from BMM_BAR_MASTER; an empty result
                    // array makes getJSONObject(0) throw JSONException, which aborts the save with
                    // the error message.
                    String sql_out_bar_code = "SELECT NVL(BAR_CODE, ' ') AS BAR_CODE" +
                            " FROM BMM_BAR_MASTER" +
                            " WHERE SYS_NO = '" + ls_dw5_sys_no + "' " +
                            "   AND VND_CD = '" + ls_dw5_vnd_cd + "' " +
                            "   AND ITEM_CD = '" + ls_dw5_item_cd + "' ";
                    sql_out_bar_code = CommonUtils.ChangeSqlText(sql_out_bar_code, false);
                    JSONArray json_out_bc = CommonUtils.okHttp3Query2(mContext, sql_out_bar_code);
                    String ls_out_bar_code = (json_out_bc.getJSONObject(0)).getString("BAR_CODE");

                    // Second out transaction: OUT_PLACE_DIV '2' with the scanned row's vendor as
                    // place, the same slip number and remark as the first, and the linked row's
                    // barcode.
                    String sql_out_tran = "INSERT INTO BMM_OUT_TRAN (" +
                            "    ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE, " +
                            "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC, " +
                            "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV, " +
                            "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO, " +
                            "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU, BAR_CODE " +
                            ") VALUES (" +
                            "    '11', '" + ls_out_sys_no + "', '" + ls_out_slip_no + "', 'N', '" + ls_in_wk_ind_no + "', '35', " +
                            "    '5', '" + ls_today + "', '" + ls_item_cd + "', 0, '" + ii_qty + "', 0, " +
                            "    0, 0, 0, NULL, NULL, '2', " +
                            "    '" + ls_vnd_cd + "', NULL, NULL, 0, 'BLDC BMC 제조라인 자동 출고', '" + ls_sys_no + "', " +
                            "    '1', SYSDATE, '" + user_id + "', 'N', NULL, '" + ls_out_bar_code + "' " +
                            ") ";
                    sql_out_tran = CommonUtils.ChangeSqlText(sql_out_tran, false);
                    transaction_sqlArr.add(sql_out_tran);
                }

                // The batch holds one UPDATE and one INSERT for each lookup that found a row, plus
                // any production rows; on success the handler receives arg1 3 with arg2 1.
                if (okHttp3TranjectionQuery(transaction_sqlArr) == 1) {
                    // 정상
                    Message msg = handler.obtainMessage();
                    Bundle messageBundle = new Bundle();
                    messageBundle.putString("errMsg", "save tab1 Successed");
                    msg.setData(messageBundle);
                    msg.what = 1;
                    msg.arg1 = 3;
                    msg.arg2 = 1;
                    handler.sendMessage(msg);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Only tab 2 deletes; other tabs send what 3 so the dialog closes and workState is cleared.
     */
    void click_btn_del() {
        switch (visible_tab) {
            case 1:
                sendErr("", 3, 0);
                break;

            case 2:
                del_tdw_2();
                break;

            default:
                sendErr("", 3, 0);
                break;
        }
    }

    /**
     * Reverses a tab-2 receipt in one batch: it removes the out transactions made by save_tdw_1's
     * second mode, returns the receipt rows to state "1", and removes production rows for work
     * orders not starting with B, J or D. The quantity comes from the stored row's IN_QTY, not
     * from the editable field. An empty tdw_2 plays the no-data sound.
     */
    void del_tdw_2() {
        ArrayList<String> transaction_sqlArr = new ArrayList<String>();
        try {
            if (tdw_2.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }
            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            String ls_today = mFormat.format(mDate).replace("-", "");

            JSONObject chk_jsonObject = tdw_2.getJSONObject(0);
            String ls_sys_no = chk_jsonObject.getString("SYS_NO").trim();
            String ls_bar_code = chk_jsonObject.getString("BAR_CODE").trim();
            double ii_present_qty = Double.parseDouble(chk_jsonObject.getString("PRESENT_QTY"));
            double ii_qty = Double.parseDouble(chk_jsonObject.getString("IN_QTY"));
            String ls_gygubun = chk_jsonObject.getString("GY_GUBUN").trim();
            String ls_vnd_cd = chk_jsonObject.getString("VND_CD").trim();
            String ls_wk_ind_no = chk_jsonObject.getString("WK_IND_NO").trim();
            String ls_in_dt = chk_jsonObject.getString("IN_DT").trim();
            String ls_rnk = chk_jsonObject.getString("RNK").trim();

            // 입고월과 현재월 비교
            if (!ls_in_dt.substring(0, 6).equals(ls_today.substring(0, 6))) {
                // Reversal is limited to receipts made in the current month: the first six
                // characters of IN_DT and of today's stamp, year and month, must match. The
                // stMessage overload of sendErr puts a second text on the status line.
                sendErr("", 5, R.raw.data_save_no);
                sendErr(getString(R.string.msg_month_del_err), 2, 0, getString(R.string.msg_conf_month));
                return;
            }

            // A non-empty RNK, after trimming, blocks the reversal with the deadline message.
            if (!ls_rnk.equals("")) {
                sendErr("", 5, R.raw.data_save_no);
                sendErr(getString(R.string.msg_deadline_del_err), 2, 0, getString(R.string.msg_chk_deadline));
                return;
            }

            // Matches the rows save_tdw_1's second mode inserts for this work order: usage '35',
            // method '5', remark starting "BLDC BMC" and UNSLIP_NO equal to the system number.
            String sql_del = "DELETE BMM_OUT_TRAN" +
                    " WHERE ENTP_CD = '11' " +
                    "   AND OUT_DT >= '20130101' " +
                    "   AND WK_IND_NO = '" + ls_wk_ind_no + "' " +
                    "   AND UNSLIP_NO = '" + ls_sys_no + "' " +
                    "   AND OUT_USAGE = '35' " +
                    "   AND OUT_METHOD = '5' " +
                    "   AND RMK LIKE 'BLDC BMC%' ";
            sql_del = CommonUtils.ChangeSqlText(sql_del, false);
            transaction_sqlArr.add(sql_del);

            // Subtracts the quantity and clears the receipt dates; a stored "3" is parsed to 3.0
            // and written as "PUR_IN_QTY - 3.0".
            String sql_del2 = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = PUR_IN_QTY - " + ii_qty + " " +
                    "     ,INV_IN_QTY = INV_IN_QTY - " + ii_qty + " " +
                    "     ,IN_DT = NULL " +
                    "     ,STATE = '1' " +
                    "     ,IN_DT_DTL = NULL " +
                    " WHERE ENTP_CD = '11' " +
                    "   AND SYS_NO = '" + ls_sys_no + "' " +
                    "   AND VND_CD = '" + ls_vnd_cd + "' " +
                    "   AND WK_IND_NO = '" + ls_wk_ind_no + "' ";
            sql_del2 = CommonUtils.ChangeSqlText(sql_del2, false);
            transaction_sqlArr.add(sql_del2);

            // Also reverts the rows linked by OLD_SYS_NO for the one listed vendor, the
            // counterpart of the d_input_02_12 update made during save.
            String sql_del3 = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = PUR_IN_QTY - " + ii_qty + " " +
                    "     ,INV_IN_QTY = INV_IN_QTY - " + ii_qty + " " +
                    "     ,IN_DT = NULL " +
                    "     ,STATE = '1' " +
                    "     ,IN_DT_DTL = NULL " +
                    " WHERE ENTP_CD = '11' " +
                    "   AND VND_CD = '13219' " +
                    "   AND OLD_SYS_NO = '" + ls_sys_no + "' " +
                    "   AND ACCEPT_DT >= '20230101' ";
            sql_del3 = CommonUtils.ChangeSqlText(sql_del3, false);
            transaction_sqlArr.add(sql_del3);

            if (ls_wk_ind_no.substring(0, 1).equals("B") || ls_wk_ind_no.substring(0, 1).equals("J") || ls_wk_ind_no.substring(0, 1).equals("D")) {
                // Do Nothing
                // 중간재는 출고시 생산실적으로 인정하고, 중고버터는 해당 없음
            } else {
                // The receipt date finds the production rows because save_tdw_1 writes them with
                // the same day stamp it writes as IN_DT, and WK_LOG_SEQ ties the PPM_WK_LOG_DTL
                // row to its PPM_IND_IN_TRAN row. The log row is deleted before the in-tran row
                // within the same batch.
                String sql_chk4 = "SELECT NVL(WK_LOG_SEQ, ' ') AS WK_LOG_SEQ" +
                        " FROM PPM_IND_IN_TRAN" +
                        " WHERE SYS_NO = '" + ls_sys_no + "' " +
                        "   AND WK_IND_NO = '" + ls_wk_ind_no + "' " +
                        "   AND IN_YMD = '" + ls_in_dt + "' ";
                sql_chk4 = CommonUtils.ChangeSqlText(sql_chk4, false);
                JSONArray json_chk4 = CommonUtils.okHttp3Query2(mContext, sql_chk4);
                int ii_wk_log_seq = Integer.parseInt(json_chk4.getJSONObject(0).getString("WK_LOG_SEQ"));

                String sql_chk5 = "DELETE FROM PPM_WK_LOG_DTL" +
                        " WHERE WK_IND_NO = '" + ls_wk_ind_no + "' " +
                        "   AND WK_YMD = '" + ls_in_dt + "' " +
                        "   AND WK_LOG_SEQ = '" + ii_wk_log_seq + "' ";
                sql_chk5 = CommonUtils.ChangeSqlText(sql_chk5, false);
                transaction_sqlArr.add(sql_chk5);

                String sql_chk6 = "DELETE FROM PPM_IND_IN_TRAN" +
                        " WHERE SYS_NO = '" + ls_sys_no + "' " +
                        "   AND WK_IND_NO = '" + ls_wk_ind_no + "' " +
                        "   AND IN_YMD = '" + ls_in_dt + "' ";
                sql_chk6 = CommonUtils.ChangeSqlText(sql_chk6, false);
                transaction_sqlArr.add(sql_chk6);
            }

            // On success the handler (arg1 4) shows the stored row of tdw_2 again, plays the save
            // sound and shows the completion text.
            if (okHttp3TranjectionQuery(transaction_sqlArr) == 1) {
                Message msg = handler.obtainMessage();
                Bundle messageBundle = new Bundle();
                messageBundle.putString("errMsg", "del tab2 Successed");
                msg.setData(messageBundle);
                msg.what = 1;
                msg.arg1 = 4;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Sends a list of SQL statements to /pda/prcsDataHttp3 in one Http3 post that returns the
     * response text, and returns 1, or -1 after sending what 2 with arg1 1. It is called from
     * save_tdw_1 and del_tdw_2 on their worker threads, after all statements are collected. Any
     * rtnCode other than "-1" counts as success; a body that is not JSON or lacks rtnCode fails
     * with the parser's message, and an IOException fails with its own message.
     */
    public int okHttp3TranjectionQuery(ArrayList<String> transaction_sqlArr) {
        Http3 http;
        String rtn = "";
        String url = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";
        String encrypt = CommonUtils.encode("TEST");

        try {
            http = new Http3();
            rtn = http.post(url, encrypt, transaction_sqlArr);
            System.out.println(rtn);

            try {
                JSONObject jsonObject = new JSONObject(rtn);
                // The server's errorMsg is shown in the dialog, and arg1 1 adds the not-saved
                // status line and sound.
                if (((String) jsonObject.get("rtnCode")).equals("-1")) {
                    sendErr((String) jsonObject.get("errorMsg"), 2, 1);
                    return -1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 1);
                return -1;
            }
        } catch (IOException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 1);
            return -1;
        }
        return 1;
    }

    /**
     * Loads the sound and plays it once loading finishes. The listener is replaced on each call
     * and plays mSoundId, the id of the latest load, when any load completes. It returns at once
     * after onDestroy has cleared the pool.
     */
    public void f_sndplay(int sndID) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, sndID, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            public void onLoadComplete(SoundPool Pool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        });
    }

    /**
     * Posts a message to the handler so that worker threads never touch views. arg1 is set only
     * when positive and is 0 otherwise; for what 5 it carries the raw sound resource id, and for
     * what 2 a value of 1 adds the not-saved status and sound.
     */
    public void sendErr(String err_msg, final int what, int arg1) {
        Message msg = handler.obtainMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putString("errMsg", err_msg);
        msg.setData(messageBundle);
        msg.what = what;
        if (arg1 > 0) msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    // focus: 1 바코드 선택, 2 위치코드 선택, 11 바코드 비우기, 22 위치코드 비우기
    public void sendErr(String err_msg, final int what, int arg1, int focus) {
        // The focus action is posted with runOnUiThread before the message is queued, and from a
        // worker thread both go to the main queue in that order. Any focus value other than 1, 2,
        // 11 and 22 does nothing. For example a rejected barcode uses 1 to select its text so the
        // next scan replaces it, while 11 empties the field.
        switch (focus) {
            case 11:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 22:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;

            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                    }
                });
                break;

            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;

            default:
                break;
        }

        Message msg = handler.obtainMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putString("errMsg", err_msg);
        msg.setData(messageBundle);
        msg.what = what;
        if (arg1 > 0) msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    public void sendErr(String err_msg, final int what, int arg1, final String stMessage) {
        // Sets the status line to stMessage on the main thread, then sends the message; for what 2
        // the dialog shows err_msg while the status line keeps stMessage, since arg1 0 skips the
        // not-saved text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tbl_st_message.setText(stMessage);
            }
        });

        Message msg = handler.obtainMessage();
        Bundle messageBundle = new Bundle();
        messageBundle.putString("errMsg", err_msg);

        msg.setData(messageBundle);
        msg.what = what;
        if (arg1 > 0) msg.arg1 = arg1;

        handler.sendMessage(msg);
    }

    //Handler change UI
    Handler handler = new Handler() {
        // The handler is created while the activity's fields are initialised on the main thread,
        // so it processes messages there and may touch views. msg.what picks the branch; the
        // bundle key errMsg carries text, and arg1 and arg2 carry sub-codes or a sound id.
        @Override
        public void handleMessage(Message msg) {
            Bundle messageBundle = msg.getData();

            switch (msg.what) {
                case 1:        // 조회/저장 완료 처리
                    // Each completion clears workState, stops the dialog and empties the barcode
                    // field before arg1 selects what follows: 1 a scan result, 2 a valid location,
                    // 3 a save, 4 a delete.
                    workState = false;
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    tbx_barcode.setText("");

                    switch (msg.arg1) {
                        case 1:
                            switch (msg.arg2) {
                                case 1:
                                    // Barcode lookups send SPM_GB: any value but "N" checks cbx_1,
                                    // while "N" moves focus to the location field so the operator
                                    // enters where the stock goes.
                                    if (tdw_1_dataObject.equals("d_input_02_11")) {
                                        set_tdw_1();
                                        String ls_spm_gb = messageBundle.getString("ls_spm_gb");   //수입판매구분
                                        if (!ls_spm_gb.equals("N")) {
                                            cbx_1.setChecked(true);            //수입일반체크
                                        } else {
                                            tbx_loccode.requestFocus();
                                        }
                                    } else {
                                        // The slip path sends a count instead; cbx_1 is checked
                                        // only when no accepted row had SPM_GB "N".
                                        int ii_spm_cnt = Integer.parseInt(messageBundle.getString("ii_spm_cnt"));   //반출입고구분
                                        if (ii_spm_cnt == 0) {
                                            cbx_1.setChecked(true);            //수입일반체크
                                        } else {
                                            tbx_loccode.requestFocus();
                                        }
                                    }
                                    break;

                                case 2:
                                    set_tdw_2();
                                    String ls_loc_code = messageBundle.getString("ls_loc_code");    //재고 위치
                                    // Writing the stored location into the field also runs the
                                    // location TextWatcher, which may reformat it.
                                    tbx_loccode.setText(ls_loc_code);
                                    break;
                            }
                            break;

                        case 2:
                            // performClick runs the tab-1 button's listener, which sets
                            // visible_tab to 1 and shows the tab-1 panel with its save button.
                            btn_tab_1.performClick();
                            break;

                        case 3:
                            // After a save the barcode field is refocused for the next scan; the
                            // stored rows in tdw_1 and tdw_2 are left as they are.
                            tbx_barcode.setText("");
                            tbx_barcode.requestFocus();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                            break;

                        case 4:
                            set_tdw_2();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                            break;
                    }

                    break;

                case 2:        // 에러 메세지 처리
                    workState = false;
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    // arg1 1 comes from okHttp3TranjectionQuery's failure paths and adds the
                    // not-saved status and sound before the dialog appears.
                    if (msg.arg1 == 1) {
                        tbl_st_message.setText(getString(R.string.msg_save_incompleted));
                        f_sndplay(R.raw.data_save_no);
                    }
                    CommonUtils.showMessage(mContext, messageBundle.getString("errMsg"));
                    break;

                // Silent stop, sent when the visible tab has no save or delete action and for scan
                // tab code 3.
                case 3:
                    workState = false;
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    break;

                case 4:        // 상태 메세지 표시
                    workState = false;
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    // Status-only result, used when the save finds no row marked "Y".
                    tbl_st_message.setText(messageBundle.getString("errMsg"));
                    break;

                case 5:        // Sound_Play
                    workState = false;
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    // arg1 is the raw resource id passed by sendErr. The early return after
                    // onDestroy skips playback, but workState and the dialog have already been
                    // reset above.
                    int sndID = msg.arg1;
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, sndID, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        public void onLoadComplete(SoundPool Pool, int sampleId, int status) {
                            mSounPool.play(mSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    };

    public void to_search_04() {
        Intent intent = new Intent(this, Search04Activity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Empty bodies satisfy IGridViewListener; cell, column-header and row-header events have no
     * effect on this screen.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public void wf_message(String message) {
    }

    /**
     * Applies the theme name stored under "Theme", before any view is inflated. The name is first
     * mapped to a number and the number to a style; an unknown name maps to 0 and the AppCompat
     * base theme, and with no stored name no theme is set here. If reading fails, for example
     * because the stored value is not a string, "AppCompat.Dark" is written back and committed, so
     * the next launch takes the default branch.
     */
    void setTheme() {
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains("Theme")) {
                String str_theme = Prefs.getString("Theme", null);
                int int_theme;

                switch (str_theme) {
                    case "AppCompat.DayNight":
                        int_theme = 1;
                        break;
                    case "Material3.Dark":
                        int_theme = 2;
                        break;
                    case "Material3.DayNight":
                        int_theme = 3;
                        break;
                    case "Design.Dark":
                        int_theme = 4;
                        break;
                    case "Design.DayNight":
                        int_theme = 5;
                        break;
                    case "SPG_PDA":
                        int_theme = 6;
                        break;
                    case "SPG_PDA_Dark":
                        int_theme = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        int_theme = 8;
                        break;
                    default: //"AppCompat.Dark"
                        int_theme = 0;
                        break;
                }

                switch (int_theme) {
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
}
