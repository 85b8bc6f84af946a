/*
 * Drives a handheld issue screen: the operator scans a 24-character request barcode, then an
 * 8-character material barcode, enters one or more issue quantities in a grid, and saves or
 * cancels the issue. Each scan or button press starts a worker thread. The thread queries the
 * server through CommonUtils.okHttp3Query2 or posts DML lists through Http3, then reports back by
 * posting Message codes to the main-thread handler, which updates views and plays sounds. Request
 * data lives in the lgs_/lgd_ fields, material data in dw_3, and grid rows in dw_4 under keys
 * data0..dataN, which must stay contiguous. A save stamps SYS_NO, SLIP_NO and BAR_CODE into the
 * dw_4 rows, and a cancel reads them back from data0.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.tab_01_03.Tab_01_03Adapter;
import com.dorvenia.swmcp_pda.gridview.output.tab_01_03.Tab_01_03Listener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all screen state in instance fields that the UI thread and the worker threads started by
 * the key and button listeners both read and write. The grid listener interface is implemented
 * here with empty methods, while real cell handling goes through the listener object registered in
 * onCreate.
 */
public class Output01_03Activity extends AppCompatActivity implements IGridViewListener{
    /**
     * Shared preference file that supplies the employee id under GS_EMP and the style name under
     * Theme.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /**
     * Instance used for the progress dialog and keyboard helpers; the static helpers are called on
     * CommonUtils directly.
     */
    com.dorvenia.swmcp_pda.utils.CommonUtils Common = new com.dorvenia.swmcp_pda.utils.CommonUtils();
    Context mContext;
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_search, btn_barcode_1_reset, btn_barcode_2_reset, btn_save, btn_cancel, btn_temp_out;
    TextView tbl_barcode_1, tbl_barcode_2, tbl_footer_grid1, tbx_loc_code, tbx_item_cd, tbx_item_spec, tbx_present_qty, tbx_in_dt, tbl_st_message;
    EditText tbx_barcode_1, tbx_barcode_2;
    Output01_03Activity activity;
    Fragment fragment;
    /**
     * output_01_03_layout is the container the search fragment replaces into, and onBackPressed
     * finishes the activity only when both containers are GONE. Being static, these fields point
     * at the views of the most recently created instance.
     */
    static FrameLayout output_01_03_layout, output_01_03_layout2;
    LinearLayout layout_uo_2, layout_bottom;
    RelativeLayout layout_uo_1, layout_dw_3, layout_grid1, layout_footer_grid1;
    ArrayList<HashMap> datalist;
    private UbiGridView mUbiGridView;
    private Tab_01_03Adapter mDw4Adapter;
    /**
     * Built with one stream in onCreate, so a new sound can cut off one still playing. It is
     * released and set to null in onDestroy, after which both play paths return early.
     */
    SoundPool mSounPool;
    int mSoundId;
    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    /**
     * Set true on the UI thread just before a worker thread starts, and set false by the handler
     * for message codes 1, 2, 3 and 5; code 4 leaves it unchanged.
     */
    boolean workState = false;

    /**
     * Request header loaded by the first-barcode lookup: yymmdd, seq_no and in_dt come from the
     * barcode text, the rest from the ppm_mat_req_dtl row. set_lgs_empty blanks them all, and
     * uo_4_ue_enter and doSave refuse to go on while the item code, out place or usage is empty or
     * a single space.
     */
    String user_id = "", lgs_yymmdd = "", lgs_seq_no = "", lgs_in_dt = "", lgs_item_cd = "", lgs_state = "", lgs_out_place_div = "",
           lgs_out_place = "", lgs_out_usage = "", lgs_indict_dt = "", lgs_out_gb = "", lgs_slip_no = "", lgs_slip_no_2 = "", lgs_sys_no = "";
    /**
     * Requested quantity sum and remaining quantity (sum of req_qty minus sum of out_qty) of the
     * request row; set_lgs_empty resets both to 0.
     */
    double lgd_req_qty = 0.0, lgd_jan_qty = 0.0;

    /**
     * JSON maps keyed data0, data1 and so on. dw_3 holds the material rows from the second
     * barcode, and dw_4 holds one object per grid row with OUT_QTY, SIL_QTY, SYS_NO, SLIP_NO and
     * BAR_CODE. Every reader loops i from 0 to length()-1 and fetches "data"+i, so the keys must
     * stay contiguous or a JSONException follows.
     */
    JSONObject dw_3, dw_4, dw_7;

    /**
     * Five headers that match the five cells insert_dw_4 builds per row: row number, quantity,
     * decimal-point button, add button and delete button. The column indexes 0 to 4 in the click
     * listener follow this order.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = new String[] {"First", "Second", "BTN_COLUMN1", "BTN_COLUMN2", "BTN_COLUMN3", "Third","Fourth",
            "col5","col6" ,"col7" ,"col8" ,"col9" ,"col10" ,"col11" ,"col12" ,"col13" ,"col14" ,"col15" ,"col16" ,"col17" ,"col18" ,"col19" ,
            "col20","col21","col22", "col23","col24","col25","col26","col27","col28","col29", "col30"};

    /**
     * Created on the UI thread during construction, so it is bound to the main looper and
     * handleMessage runs there. Protocol: what 1 is success, with arg1 1 for the request scan, 2
     * for the material scan, 3 for save and 4 for cancel. what 2 is an error whose arg1 picks
     * status-line text (1), grid reset (2), silence (3) or a dialog (0). what 3 only ends the
     * wait, what 4 clears a barcode field, and what 5 plays the raw resource whose id is in
     * errMsg.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Every finished job clears the busy flag and closes the progress dialog before
                // any view is touched.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bnd = msg.getData();
                // Outcome of the request lookup, chosen by arg2. A value of 2 opens the material
                // field for input. Any other value clears the request field, and 3 plays
                // outbarcode_ok while the rest play outbarcode_del. Example: a request with STATE
                // 1 and OUT_GB 9 arrives with arg2 left at its default 0 and lands in the final
                // branch.
                if (msg.arg1 == 1) {
                    if (msg.arg2 == 1) {
                        tbx_barcode_2.setEnabled(false);
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                    } else if (msg.arg2 == 2) {
                        tbx_barcode_2.setEnabled(true);
                        tbx_barcode_2.setText("");
                        tbx_barcode_2.requestFocus();
                    } else if (msg.arg2 == 3) {
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                        sndPlaySoundW(R.raw.outbarcode_ok);
                    } else {
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                        sndPlaySoundW(R.raw.outbarcode_del);
                    }
                } else if (msg.arg1 == 2) {
                    // Material accepted: the detail panel shows dw_3's first row, and a first
                    // blank quantity row is appended to the grid. Save becomes visible only at
                    // this point, although the save listener still checks dw_3 and dw_4 itself.
                    insert_dw_3(dw_3);  //바코드2 키 이벤트
                    insert_dw_4(null);
                    btn_save.setVisibility(View.VISIBLE);
                    tbx_barcode_2.requestFocus();
                } else if (msg.arg1 == 3) {
                    // After a successful save only Cancel is offered and the material field is
                    // cleared. dw_4 and the grid keep the saved rows, because doCancel reads the
                    // stamped numbers from them.
                    wf_message("저장 완료");
                    btn_save.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                } else if (msg.arg1 == 4) {
                    // After a cancel, Save returns, so the same rows can be saved again; doSave
                    // then stamps fresh SYS_NO and SLIP_NO values over the old ones.
                    wf_message("취소 완료");
                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                }

            } else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bnd = msg.getData();
                // arg1 1 writes the text to the status line. arg1 2 discards dw_4 and empties the
                // grid without showing the text. arg1 3 does nothing beyond ending the wait. arg1
                // 0, which a message gets when sendErr is given sub_num 0, shows the text in a
                // dialog.
                if (msg.arg1 == 1) {
                    wf_message(bnd.getString("errMsg"));
                } else if (msg.arg1 == 2) {
                    // Emptying dw_4 after a rejected material keeps the save guard closed, because
                    // that guard needs at least one dw_4 row.
                    dw_4 = new JSONObject();
                    initEmptyGrid();                         // grid1_reset
                } else if (msg.arg1 == 3) {
                } else {
                    CommonUtils.showMessage(mContext, bnd.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                // Sent when a lookup returns nothing or a worker catches an exception; views stay
                // as they are apart from the closed progress dialog.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                // Field reset sent by the key listeners after a wrong-length scan. Since no worker
                // was started in that case, this branch leaves workState and the progress dialog
                // alone.
                String err_msg = msg.getData().getString("errMsg");
                if (err_msg.equals("REQ")) {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                } else if (err_msg.equals("BAR")) {
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }

            } else if (msg.what == 5) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                // errMsg carries a raw resource id written with String.valueOf, so parseInt
                // returns the same int. The sample is loaded and played when loading completes,
                // the same way sndPlaySoundW does it.
                String sound = msg.getData().getString("errMsg").trim();
                int sound_int = Integer.parseInt(sound);
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, sound_int, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId,
                                               int status) {
                        mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
                    }
                });
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super pops a visible search fragment from the back stack first; the extra finish runs
        // only when both containers are GONE.
        super.onBackPressed();
        if (output_01_03_layout.getVisibility() == View.GONE && output_01_03_layout2.getVisibility() == View.GONE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing and nulling the pool makes every later sound request stop at its null check
        // instead of using a released pool.
        super.onDestroy();

        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a touch release or move falls outside the focused EditText.
        // Normal dispatch then continues, so the touch still reaches its target.
        View view = getCurrentFocus();

        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {

            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the coordinate frame that getLeft..getRight use.
            // Raw minus the view's screen origin gives an offset inside the view, and adding
            // getLeft/getTop shifts it into the parent's frame. Example: a view at screen x 100
            // with left 20 and a touch at raw x 50 give 50 + 20 - 100 = -30, which is below 20, so
            // the keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be applied before setContentView inflates the layout, otherwise the
        // views are built with the previous theme.
        setTheme();
        setContentView(R.layout.activity_output_01_03);
        getSupportActionBar().hide();
        mContext = this;

        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();


        output_01_03_layout = (FrameLayout) findViewById(R.id.output_01_03_layout);
        output_01_03_layout2 = (FrameLayout) findViewById(R.id.output_01_03_layout2);
        layout_uo_1 = (RelativeLayout) findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = (TextView) findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = (EditText) findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = (Button) findViewById(R.id.btn_barcode_1_reset);

        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        btn_search = (Button) findViewById(R.id.btn_search);

        layout_uo_2 = (LinearLayout) findViewById(R.id.layout_uo_2);
        tbl_barcode_2 = (TextView) findViewById(R.id.tbl_barcode_2);
        tbx_barcode_2 = (EditText) findViewById(R.id.tbx_barcode_2);
        btn_barcode_2_reset = (Button) findViewById(R.id.btn_barcode_2_reset);

        layout_dw_3 = (RelativeLayout) findViewById(R.id.layout_dw_3);
        tbx_loc_code = (TextView) findViewById(R.id.tbx_loc_code);
        tbx_item_cd = (TextView) findViewById(R.id.tbx_item_cd);
        tbx_item_spec = (TextView) findViewById(R.id.tbx_item_spec);
        tbx_present_qty = (TextView) findViewById(R.id.tbx_present_qty);
        tbx_in_dt = (TextView) findViewById(R.id.tbx_in_dt);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);

        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);

        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_temp_out = (Button) findViewById(R.id.btn_temp_out);

        tbl_st_message = (TextView) findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_2);

        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        // Start with empty maps rather than null, so the save guard and the length-based loops see
        // zero rows.
        dw_3 = new JSONObject();
        dw_4 = new JSONObject();
        dw_7 = new JSONObject();

        // Employee id stored under GS_EMP; it is null when the key is missing, and it is passed as
        // is into queries and procedure parameters.
        user_id = Prefs.getString("GS_EMP", null);

        //////////////////// grid1 start ///////////////////////////
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        mDw4Adapter = new Tab_01_03Adapter(mContext);
        mUbiGridView.setAdapter(mDw4Adapter);

        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("OUT_QTY", "수량"));
        mGridHeader.add(new ColumnHeader("DOT", "소수점"));
        mGridHeader.add(new ColumnHeader("INSERT", "추가"));
        mGridHeader.add(new ColumnHeader("DELETE", "삭제"));
        // Row headers get zero width, so the number in each row's first cell serves as the visible
        // row label.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        /** 7-1) EMPTY TABLE 을 설정한다. */
        initEmptyGrid();

        /** 7-2) Grid Click 이벤트 처리용 Listener를 등록한다. */
        mUbiGridView.setTableViewListener(new Tab_01_03Listener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                // Columns follow mGridHeader: 1 edits the quantity, 2 edits it with a decimal
                // point appended, 3 appends a row and 4 deletes this row.
                List<Cell> cellRowItems = mDw4Adapter.getCellRowItems(row);

                if (column == 1) {
                    Log.e("수량 변경","");

                    // Commas are stripped so the edit box, which accepts only digits and a decimal
                    // point, opens with a parseable number.
                    String outqty = cellRowItems.get(column).getData().toString();
                    outqty = outqty.replace(",","");
                    ChangeOutQty(outqty, column, row);
                }else if(column == 2){
                    Log.e("소수점 추가","");
                    String outqty = cellRowItems.get(1).getData().toString();
                    outqty = outqty.replace(",","");
                    // Example: a cell showing 12 opens the dialog with "12." already typed and the
                    // cursor at the end, so the operator keys only the fraction.
                    ChangeOutQty(outqty + "." ,column, row);
                } else if (column == 3) {
                    // Appends one blank row after the existing ones, in both dw_4 and the grid.
                    insert_dw_4(null);
                } else if (column == 4) {
                    // Copies the rows into an array in key order, then removes the grid row and
                    // the same array index. It rebuilds dw_4 as data0..data(n-1) and renumbers the
                    // first cell of each remaining row. Example: deleting index 1 of three rows
                    // moves data2 to data1 and changes its label from 3 to 2.
                    JSONArray jsonarr = new JSONArray();
                    try {
                        for (int i = 0; i < dw_4.length(); i++) {
                            jsonarr.put(i, dw_4.get("data" + i));
                        }
                        mUbiGridView.getAdapter().removeRow(row);
                        jsonarr.remove(row);

                        //json array clear
                        dw_4 = new JSONObject();

                        //grid line1 renewal
                        for (int i = 0; i < jsonarr.length(); i++) {
                            dw_4.put("data" + i, jsonarr.get(i));

                            // The grid rows have already shifted in removeRow, so index i here
                            // matches the rebuilt key; only the number cell is rewritten.
                            Cell cell = mDw4Adapter.getCellRowItems(i).get(0);
                            cell.setData(String.valueOf(i + 1));
                            mUbiGridView.getAdapter().changeCellItem(0, i, cell);

                        }
                        // The footer sums SIL_QTY, the copy that wf_out_sum makes from OUT_QTY,
                        // and an empty map shows a zero total directly.
                        tbl_footer_grid1.setText("");
                        if (dw_4 == null || dw_4.length() == 0) {
                            tbl_footer_grid1.setText("수량 합 : 0");
                        } else {
                            double qty = 0;
                            for (int i = 0; i < dw_4.length(); i++) {
                                JSONObject tempObj = (JSONObject) dw_4.get("data" + i);
                                qty += tempObj.getDouble("SIL_QTY");
                            }
                            tbl_footer_grid1.setText("수량 합 : " + CommonUtils.FormatString(String.format("%.2f", qty)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //////////////////// grid1 end   ///////////////////////////

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                } else {
                    // Opens the search fragment in output_01_03_layout and adds it to the back
                    // stack, so Back pops it before onBackPressed considers finishing.
                    Search05Fragment fragment = Search05Fragment.newInstance("Output01_03", "");
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.output_01_03_layout, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });

        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on an Enter key-down. It returns true to consume Enter and false for
                // every other key, so normal typing is not affected.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Common.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    } else {
                        String bar_code = "";
                        wf_message("");
                        bar_code = tbx_barcode_1.getText().toString().trim();
                        // A request scan must be exactly 24 characters after trimming, which also
                        // guarantees the substring calls in uo_3_ue_enter stay in range. Example:
                        // a 23-character scan posts code 4 with REQ to clear this field, then code
                        // 5 for the retry sound, without contacting the server.
                        if (bar_code.length() != 24) {
                            sendErr("REQ", 4, 0);
                            sendErr(String.valueOf(R.raw.retry), 5, 0);
                        } else {
                            // A visible Cancel means the previous issue was saved. A new request
                            // scan then starts a fresh issue by restoring Save, clearing dw_4 and
                            // the grid, and blanking the request fields.
                            if (btn_cancel.getVisibility() == View.VISIBLE) {
                                btn_save.setVisibility(View.VISIBLE);
                                btn_temp_out.setVisibility(View.VISIBLE);
                                btn_cancel.setVisibility(View.GONE);

                                dw_4 = new JSONObject();
                                initEmptyGrid();// grid1_reset

                                set_lgs_empty();
                            }

                            // The progress dialog and workState are set on the UI thread before
                            // the worker starts; the handler clears both when the result message
                            // arrives.
                            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                            workState = true;

                            //쓰레드
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        while (!workState) {
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The lookup runs off the UI thread because okHttp3Query2
                                        // waits for the server reply. An exception that escapes it
                                        // only closes the progress dialog here.
                                        uo_3_ue_enter();
                                    } catch (Exception e) {
                                        if (Common.ProgressStatus()) {
                                            Common.ProgressStop();
                                        }
                                        Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                    }
                                }
                            }).start();
                        }

                        return true;
                    }
                }
                return false;
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and refocuses the request field for a rescan; the request fields and the
                // grid are left as they are.
                Common.keyboardHide(v, mContext);
                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        tbx_barcode_2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same pattern as the request field, but here the lookup is uo_4_ue_enter, which
                // depends on the request fields loaded by an earlier request scan.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Common.keyboardHide(v, mContext);
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    } else {

                        String bar_code = "";
                        wf_message("");
                        bar_code = tbx_barcode_2.getText().toString().trim();
                        // A material barcode must be exactly 8 characters. Any other length posts
                        // code 4 with BAR to clear this field and plays the retry sound.
                        if (bar_code.length() != 8) {
                            sendErr("BAR", 4, 0);
                            sendErr(String.valueOf(R.raw.retry), 5, 0);
                        } else {
                            // Unlike the request field, this reset after a save keeps the request
                            // fields, so another material can be issued against the same request.
                            if (btn_cancel.getVisibility() == View.VISIBLE) {
                                btn_save.setVisibility(View.VISIBLE);
                                btn_temp_out.setVisibility(View.VISIBLE);
                                btn_cancel.setVisibility(View.GONE);

                                dw_4 = new JSONObject();
                                initEmptyGrid();// grid1_reset
                            }

                            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                            workState = true;

                            //쓰레드
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        while (!workState) {
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        uo_4_ue_enter();
                                    } catch (Exception e) {
                                        if (Common.ProgressStatus()) {
                                            Common.ProgressStop();
                                        }
                                        Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                    }
                                }
                            }).start();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        btn_barcode_2_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears and refocuses the material field; dw_3, dw_4 and the grid are not
                // touched.
                Common.keyboardHide(v, mContext);
                tbx_barcode_2.setText("");
                tbx_barcode_2.requestFocus();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                // Nothing happens unless dw_3 and dw_4 both hold rows, meaning a material was
                // scanned and at least one quantity row exists. doSave itself validates the
                // quantities.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                } else if (dw_3 == null || dw_3.length() == 0 || dw_4 == null || dw_4.length() == 0) {
                } else {
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    //쓰레드
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                while (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Runs the save off the UI thread because its queries and the DML
                                // post block until the server replies.
                                doSave();
                            } catch (Exception e) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                            }
                        }
                    }).start();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                } else {
                    // An empty grid only plays data_no. Otherwise doCancel deletes the records
                    // identified by the first dw_4 row.
                    if (mUbiGridView.getRowCount() == 0) {
                        sendErr(String.valueOf(R.raw.data_no), 5, 0);
                    } else {

                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;

                        //쓰레드
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    while (!workState) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    doCancel();
                                } catch (Exception e) {
                                    if (Common.ProgressStatus()) {
                                        Common.ProgressStop();
                                    }
                                    Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                                }

                            }
                        }).start();
                    }
                }
            }
        });

        // Focus starts on the request field because every issue begins with the request scan.
        tbx_barcode_1.requestFocus();

    }

    // 리스트 생성
    private void initEmptyGrid() {
        //EMPTY TABLE
        List<RowHeader> rowHeaderList = new ArrayList<>();
        // Replaces all grid content with the five headers and no rows. Callers reset dw_4
        // themselves, so the map and the grid stay in step.
        List<List<Cell>> itemList = new ArrayList<>();

        mDw4Adapter.setAllItems(mGridHeader, rowHeaderList, itemList);

        // Widths are applied again after every reload; column 0 keeps the grid's default width.
        resizeColumns();
    }

    /**
     * Fixed widths for the quantity column and the three button columns; insert_dw_4 also calls
     * this after each added row.
     */
    private void resizeColumns(){
        mUbiGridView.setColumnWidth(1, 250);
        mUbiGridView.setColumnWidth(2, 130);
        mUbiGridView.setColumnWidth(3, 130);
        mUbiGridView.setColumnWidth(4, 130);
    }

    public void toTab01(View view) {
        // Closes this screen and opens the first tab's activity in its place.
        finish();
        startActivityForResult(new Intent(this, Output01_01Activity.class), 1);
    }

    public void toTab02(View view) {
        // Closes this screen and opens the second tab's activity in its place.
        finish();
        startActivityForResult(new Intent(this, Output01_02Activity.class), 1);
    }

    /**
     * Procedure-based form of the request lookup. It posts the procedure name and [barcode, user
     * id] to /pda/selPrcs, returns at once, and maps the reply onto the same handler messages that
     * uo_3_ue_enter sends. The request fields and dw_7 are cleared before the call, so a failed
     * lookup leaves no earlier request behind.
     */
    public void uo_3_ue_enter_pr() {
        String bar_code = "";

        bar_code = tbx_barcode_1.getText().toString().trim();

        RequestParams params = new RequestParams();
        // The value from CommonUtils.encode is sent under the encrypt key; doSave and doCancel
        // send the same value with their DML lists.
        String encrypt = CommonUtils.encode("TEST");
        params.put("encrypt", encrypt);
        params.put("pName", "PR_MATE_YS_OUT_01_03_UO_3_UE_ENTER");
        List<String> ArrParam = new ArrayList<String>();
        ArrParam.add(bar_code);
        ArrParam.add(user_id);
        params.put("paramArr", ArrParam);

        set_lgs_empty();
        dw_7 = new JSONObject();

        //ProgressDialog
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // An empty body closes the progress dialog and sends no message to the handler.
                if (bytes.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                } else {

                    Log.e("spg", bytes.toString());
                    String response = "";
                    try {
                        response = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        return;
                    }
                    if (response.length() > 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bnd = new Bundle();

                        try {
                            JSONObject job = new JSONObject(response);
                            String rtnCode = (String) job.get("rtnCode");

                            // Server-side error. ERR_CODE_1 means no request was found: the
                            // request fields are blanked, the request field is reset and
                            // outbarcode_no plays. WF_CHK_DATE_ERR and ERR_CODE_2 to 4 continue on
                            // to read the data below, and any other text goes to a dialog through
                            // code 2 with sub-code 0.
                            if (rtnCode.equals("-1")) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                String errMsg = (String) job.get("errorMsg");
                                Log.e("errMsg : ", errMsg);

                                if (errMsg.contains("WF_CHK_DATE_ERR")) {

                                } else if (errMsg.contains("ERR_CODE_1")) {
                                    set_lgs_empty();
                                    sendErr("", 3, 0, "REQ_NO");
                                    sendErr(String.valueOf(R.raw.outbarcode_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_2") || errMsg.contains("ERR_CODE_3") || errMsg.contains("ERR_CODE_4")) {

                                } else {
                                    sendErr(errMsg, 2, 0);
                                    return;
                                }
                            }

                            // Only the first data row is read. Its STATE and OUT_GB then choose
                            // arg2 exactly as in uo_3_ue_enter, and a reply without these keys
                            // ends in the JSONException branch.
                            JSONArray arr = (JSONArray) job.get("data");
                            lgs_yymmdd = arr.getJSONObject(0).getString("YYMMDD");
                            lgs_seq_no = arr.getJSONObject(0).getString("SEQ_NO");
                            lgs_in_dt = arr.getJSONObject(0).getString("IN_DT");
                            lgs_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
                            lgs_state = arr.getJSONObject(0).getString("STATE");
                            lgs_out_place_div = arr.getJSONObject(0).getString("OUT_PLACE_DIV");
                            lgs_out_place = arr.getJSONObject(0).getString("OUT_PLACE");
                            lgs_out_usage = arr.getJSONObject(0).getString("OUT_USAGE");
                            lgs_indict_dt = arr.getJSONObject(0).getString("INDICT_DT");
                            lgd_req_qty = arr.getJSONObject(0).getDouble("REQ_QTY");
                            lgd_jan_qty = arr.getJSONObject(0).getDouble("JAN_QTY");
                            lgs_out_gb = arr.getJSONObject(0).getString("OUT_GB");
                            lgs_slip_no = arr.getJSONObject(0).getString("SLIP_NO");
                            lgs_slip_no_2 = arr.getJSONObject(0).getString("SLIP_NO_2");
                            lgs_sys_no = arr.getJSONObject(0).getString("SYS_NO");

                            log_lgs_data();

                            if (lgs_state.equals("1")) {
                                if (!lgs_out_gb.equals("9")) {
                                    msg.what = 1;
                                    msg.arg1 = 1;
                                    msg.arg2 = 2;
                                    handler.sendMessage(msg);
                                    return;
                                }
                            } else if (lgs_state.equals("2")) {
                                set_lgs_empty();
                                msg.arg2 = 3;
                            } else {
                                set_lgs_empty();
                                msg.arg2 = 4;
                            }

                            //프로시저 실행 성공
                            msg.what = 1;
                            msg.arg1 = 1;
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Both branches only close the progress dialog; no message reaches the handler, so
                // both barcode fields keep their contents.
                if (throwable != null) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    throwable.getMessage();
                } else {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    String errMsg = String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });

    }

    /**
     * Procedure-based form of the material lookup. It needs the request item and out place to be
     * loaded, sends [material barcode, request item, user id], fills dw_3 from the reply, and
     * posts the same code 1 / sub-code 2 success as uo_4_ue_enter.
     */
    public void uo_4_ue_enter_pr() {

        // 정상 바코드가 아닙니다.
        if (lgs_item_cd.equals("") || lgs_item_cd.equals(" ")) {
            // Sub-code 0 makes the handler show the text in a dialog; REQ_NO clears the request
            // field so the operator rescans the request first.
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
            return;
        }

        if (lgs_out_place.equals("") || lgs_out_place.equals(" ")) {
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
            return;
        }


        String bar_code = "";
        bar_code = tbx_barcode_2.getText().toString().trim();
        String in_item_cd = lgs_item_cd;

        RequestParams params = new RequestParams();
        String encrypt = CommonUtils.encode("TEST");
        params.put("encrypt", encrypt);
        params.put("pName", "PR_MATE_YS_OUT_01_03_UO_4_UE_ENTER");
        List<String> ArrParam = new ArrayList<>();
        ArrParam.add(bar_code);
        ArrParam.add(in_item_cd);
        ArrParam.add(user_id);
        params.put("paramArr", ArrParam);

        // dw_3 is emptied before the request, so the save guard stays closed until a reply fills
        // it.
        dw_3 = new JSONObject();

        //ProgressDialog
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                if (bytes.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                } else {
                    Log.e("spg", bytes.toString());
                    String response = "";
                    try {
                        response = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        return;
                    }
                    if (response.length() > 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bnd = new Bundle();

                        try {
                            JSONObject job = new JSONObject(response);
                            String rtnCode = (String) job.get("rtnCode");

                            // Each ERR_CODE maps to the same message and sound as the local checks
                            // in uo_4_ue_enter. Codes 2 to 5 use sub-code 2, so the handler
                            // empties dw_4 and the grid; code 1 uses sub-code 0 and shows a
                            // dialog.
                            if (rtnCode.equals("-1")) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                String errMsg = (String) job.get("errorMsg");
                                Log.e("errMsg : ", errMsg);

                                if (errMsg.contains("WF_CHK_DATE_ERR")) {

                                } else if (errMsg.contains("ERR_CODE_1")) {
                                    // 존재하지 않는 바코드NO입니다.
                                    sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_2")) {
                                    // 해외용 자재는 지급출고 불가능 합니다.
                                    sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 2, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_3")) {
                                    // 입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.
                                    sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 2, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_4")) {
                                    // 현재고 0 이어서 출고 가능한 현재고 수량이 없습니다.
                                    sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 2, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.out_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_5")) {
                                    // 출고의뢰 품번이 아닙니다.
                                    sendErr("출고의뢰 품번이 아닙니다.", 2, 2, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.outbarcode_item), 5, 0);
                                    return;
                                } else {
                                    sendErr(errMsg, 2, 0);
                                    return;
                                }
                            }

                            // Every returned row is kept as data0..dataN, though insert_dw_3 and
                            // doSave read only data0.
                            JSONArray arr = (JSONArray) job.get("data");
                            for (int idx = 0; idx < arr.length(); idx++) {
                                dw_3.put("data" + idx, arr.getJSONObject(idx));
                            }

                            msg.what = 1;
                            msg.arg1 = 2;
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                if (throwable != null) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    throwable.getMessage();
                } else {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    String errMsg = String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });
    }

    /**
     * Request lookup that runs on a worker thread. It splits the barcode and queries
     * ppm_mat_req_dtl, grouped by item, for that date part, sequence and item. It stores the first
     * row in the lgs_/lgd_ fields and posts code 1 / sub-code 1, with arg2 chosen by STATE and
     * OUT_GB.
     */
    public void uo_3_ue_enter() {
        String query = "";
        String bar_code = "", item_cd = "";

        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();

        set_lgs_empty();
        bar_code = tbx_barcode_1.getText().toString().trim();

        // 바코드 구성: yymmdd(6) + 순번(4) + 품번(10) + 입고일(4)
        try {
            // The listener guarantees 24 characters, so the slices [0,6), [6,10), [10,20) and
            // [20,24) always exist. item_cd stays local, and the stored item code comes from the
            // query result.
            lgs_yymmdd = bar_code.substring(0, 6);
            lgs_seq_no = bar_code.substring(6, 10);
            item_cd = bar_code.substring(10, 20);
            lgs_in_dt = bar_code.substring(20, 24);

            dw_7 = new JSONObject();

            query = "select\n";
            // NVL keeps every column non-null, using a single space for text and 0 for numbers.
            // That is why later checks test for both an empty string and a single space.
            query += "NVL(A.item_cd, ' ') AS ITEM_CD, \n";
            query += "NVL(MIN(A.state), ' ') as state,\n";
            query += "NVL(SUM(A.req_qty), 0) as req_qty,\n";
            query += "NVL(MAX(A.out_place_div), ' ') as out_place_div,\n";
            query += "NVL(MAX(A.out_place), ' ') as out_place,\n";
            query += "NVL(MAX(A.out_usage), ' ') as out_usage,\n";
            query += "NVL((SUM(A.req_qty) - SUM(A.out_qty)), 0) as jan_qty,\n";
            query += "NVL(MAX(A.indict_dt), ' ') as indict_dt,\n";
            query += "NVL(MAX(A.OUT_GB), ' ') AS OUT_GB,\n";
            query += "NVL(MAX(A.SLIP_NO), ' ') as SLIP_NO,\n";
            query += "NVL(MAX(A.SLIP_NO_2), ' ') AS SLIP_NO_2,\n";
            query += "NVL(MAX(A.SYS_NO), ' ') AS SYS_NO\n";
            query += "from ppm_mat_req_dtl A\n";
            // Values are placed inside quoted SQL literals with each single quote doubled, the
            // same rule escapeSql applies.
            query += "where A.yymmdd = '" + lgs_yymmdd.replace("'", "''") + "'\n";
            query += "and A.seq = '" + lgs_seq_no.replace("'", "''") + "'\n";
            query += "and A.item_cd = '" + item_cd.replace("'", "''") + "'\n";
            query += "group by A.item_cd";
            query = CommonUtils.ChangeSqlText(query, false);

            JSONArray arr = CommonUtils.okHttp3Query2(mContext,query);

            // A null result counts as no matching request: the request fields are blanked, the
            // request field is reset and outbarcode_no plays. Code 3 then only ends the wait.
            if (arr == null) {
                set_lgs_empty();
                sendErr("", 3, 0, "REQ_NO");
                sendErr(String.valueOf(R.raw.outbarcode_no), 5, 0);
                return;
            }

            lgs_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
            lgs_state = arr.getJSONObject(0).getString("STATE");
            lgs_out_place_div = arr.getJSONObject(0).getString("OUT_PLACE_DIV");
            lgs_out_place = arr.getJSONObject(0).getString("OUT_PLACE");
            lgs_out_usage = arr.getJSONObject(0).getString("OUT_USAGE");
            lgs_indict_dt = arr.getJSONObject(0).getString("INDICT_DT");
            lgd_req_qty = arr.getJSONObject(0).getDouble("REQ_QTY");
            lgd_jan_qty = arr.getJSONObject(0).getDouble("JAN_QTY");
            lgs_out_gb = arr.getJSONObject(0).getString("OUT_GB");
            lgs_slip_no = arr.getJSONObject(0).getString("SLIP_NO");
            lgs_slip_no_2 = arr.getJSONObject(0).getString("SLIP_NO_2");
            lgs_sys_no = arr.getJSONObject(0).getString("SYS_NO");

            log_lgs_data();

            // STATE 1 with an OUT_GB other than 9 accepts the request and returns early with arg2
            // 2, which opens the material field. STATE 2 blanks the request and sends arg2 3. Any
            // other STATE blanks it and sends arg2 4, and STATE 1 with OUT_GB 9 keeps the fields
            // but sends arg2 0. The last three cases all reach handler branches that clear the
            // request field.
            if (lgs_state.equals("1")) {
                if (!lgs_out_gb.equals("9")) {
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 2;
                    handler.sendMessage(msg);
                    return;
                }
            } else if (lgs_state.equals("2")) {
                set_lgs_empty();
                msg.arg2 = 3;
            } else {
                set_lgs_empty();
                msg.arg2 = 4;
            }

        } catch (JSONException e) {
            // A JSONException, such as a reply without the expected columns, sends code 3, which
            // only ends the wait.
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        //프로시저 실행 성공
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /**
     * Material lookup that runs on a worker thread. It confirms a request is loaded, reads the bar
     * master row joined with the item and vendor masters, and keeps all rows in dw_3. It then
     * checks the issue rules in order before posting code 1 / sub-code 2.
     */
    public void uo_4_ue_enter() {
        String bar_code = "";

        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();

        bar_code = tbx_barcode_2.getText().toString().trim();

        try {
            // A blank item code or out place means no accepted request scan came first. The
            // request field is cleared for a rescan, and the text appears in a dialog because the
            // sub-code is 0.
            if (lgs_item_cd.equals("") || lgs_item_cd.equals(" ")) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                return;
            }

            if (lgs_out_place.equals("") || lgs_out_place.equals(" ")) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                return;
            }

            // Resetting dw_3 before the query means a failed lookup leaves it empty, which also
            // keeps the save guard closed.
            dw_3 = new JSONObject();

            String qry = "";
            qry = "SELECT  \n";
            qry += "NVL(A.BAR_CODE, ' ') AS BAR_CODE,\n";
            qry += "NVL(A.ITEM_CD, ' ') AS ITEM_CD,\n";
            qry += "NVL(B.ITEM_NM, ' ') AS ITEM_NM,\n";
            qry += "NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC,\n";
            qry += "NVL(A.LOC_CODE, ' ') AS LOC_CODE,\n";
            qry += "NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE,\n";
            qry += "NVL(A.GY_GUBUN, ' ') AS GY_GUBUN,\n";
            qry += "NVL(A.SPM_GB, ' ') AS SPM_GB,\n";
            qry += "NVL(A.CHA_SU, ' ') AS CHA_SU,\n";
            qry += "NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY,\n";
            qry += "NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n";
            qry += "NVL(A.IN_DT, '19000101') AS IN_DT,\n";
            qry += "NVL(A.VND_CD, ' ') AS VND_CD,\n";
            qry += "NVL(A.SYS_NO, ' ') AS SYS_NO,\n";
            qry += "NVL(C.VND_NM, ' ') AS VND_NM,\n";
            qry += "NVL(A.STATE, ' ') AS STATE,\n";
            // LOT_NO is shown as the lot and the total lot joined by " / ", each right-trimmed.
            qry += "NVL(RTRIM(A.LOT_NO)||' / '||RTRIM(A.TOT_LOT), ' ') AS LOT_NO,\n";
            qry += "NVL(A.SPM_GB, ' ') AS MOVE_GB,\n";
            qry += "' ' AS MOVE_CHA_SU,\n";
            qry += "NVL(A.PRESENT_QTY, 0) AS MOVE_QTY\n";
            // Inner joins: a bar code whose item or vendor is missing from the master tables
            // returns no row and is reported as not found.
            qry += "FROM  BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C\n";
            qry += "WHERE A.ITEM_CD = B.ITEM_CD\n";
            qry += "AND A.VND_CD = C.VND_CD\n";
            qry += "AND A.BAR_CODE = '" + bar_code.replace("'", "''") + "'";
            qry = CommonUtils.ChangeSqlText(qry, false);

            JSONArray dw_3_arr = CommonUtils.okHttp3Query2(mContext,qry);

            if (dw_3_arr == null) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                return;
            }

            // The rule checks below use only the first row.
            String bl_bar_code = dw_3_arr.getJSONObject(0).getString("BAR_CODE");
            String bl_item_cd = dw_3_arr.getJSONObject(0).getString("ITEM_CD");
            String bl_state = dw_3_arr.getJSONObject(0).getString("STATE");
            String bl_spm_gb = dw_3_arr.getJSONObject(0).getString("SPM_GB");
            String bl_gy_gubun = dw_3_arr.getJSONObject(0).getString("GY_GUBUN");
            double bl_present_qty = dw_3_arr.getJSONObject(0).getDouble("PRESENT_QTY");

            // dw_3 is filled before the rule checks, so after a rejection it still holds the
            // scanned material. The sub-code 2 errors below make the handler empty dw_4, which
            // keeps the save guard closed.
            for (int idx = 0; idx < dw_3_arr.length(); idx++) {
                dw_3.put("data" + idx, dw_3_arr.getJSONObject(idx));
            }

            // 출고가능여부 확인
            if (!bl_spm_gb.equals("N")) {
                // Checks run in this order and the first failure wins: SPM_GB must be N, STATE
                // must be 2, PRESENT_QTY must be non-zero, and ITEM_CD must equal the request's
                // item. Example: a material with SPM_GB N, STATE 2 and stock 0 fails the third
                // check and plays out_no.
                sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 2, "BAR_NO");
                sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                return;
            } else if (bl_state.equals(" ") || !bl_state.equals("2")) {
                sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 2, "BAR_NO");
                sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
                return;
            } else if (bl_present_qty == 0) {
                sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 2, "BAR_NO");
                sendErr(String.valueOf(R.raw.out_no), 5, 0);
                return;
            } else if (!bl_item_cd.equals(lgs_item_cd)) {
                sendErr("출고의뢰 품번이 아닙니다.", 2, 2, "BAR_NO");
                sendErr(String.valueOf(R.raw.outbarcode_item), 5, 0);
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing column sends code 3, which only ends the wait; dw_3 may already hold rows
            // at that point.
            Log.e("@@uo_4_ue_enter : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        //프로시저 실행 성공
        msg.what = 1;
        msg.arg1 = 2;
        handler.sendMessage(msg);
    }

    /**
     * Builds and posts one DML list: one BMM_BAR_WIRE insert per grid row plus one BMM_OUT_TRAN
     * insert for the total. SYS_NO and SLIP_NO come from two database sequences fetched first.
     * Each row's OUT_SEQ continues from the highest value already stored for that slip and bar
     * code. Success posts code 1 / sub-code 3.
     */
    public void doSave() {

        // These three request fields are read into locals once at entry; the other lgs_ fields
        // used below are read from the instance as the inserts are built.
        String lgs_out_place = this.lgs_out_place, lgs_out_usage = this.lgs_out_usage, lgs_out_place_div = this.lgs_out_place_div;
        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();

        Http3 http3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        String resultCnt = "0";
        ArrayList<String> dml_list = new ArrayList<String>();

        String ls_dw_3_bar_code = "", ls_dw_4_bar_code = "", ls_dw_3_item_cd = "", gy_gubun = "", ls_spm_gb = "", ls_loc_code = "";
        double pre_qty = 0;

        // 출고용도/출고구분 기본값
        String str_qry = "", ls_out_usage = "30", ls_out_method = "2", ls_sys_no = "", ls_slip_no = "", ls_out_seq = "";

        try {
            // check body
            if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
                // Out place and usage come from the request row. A blank value aborts with a
                // dialog and out_code before anything is written.
                sendErr("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.", 2, 0);
                sendErr(String.valueOf(R.raw.out_code), 5, 0);
                return;
            }
            if(lgs_out_usage.equals("") || lgs_out_usage.equals(" ")){
                sendErr("유.무상을 선택하여 출고등록 바랍니다.", 2, 0);
                sendErr(String.valueOf(R.raw.out_code), 5, 0);
                return;
            }

            // Material data comes from data0 only; the save guard ensures dw_3 is not empty when
            // this runs.
            JSONObject dw_3_jsonobj = (JSONObject) dw_3.get("data0");
            ls_dw_3_bar_code = dw_3_jsonobj.getString("BAR_CODE");
            ls_loc_code = dw_3_jsonobj.getString("LOC_CODE");
            ls_dw_3_item_cd = dw_3_jsonobj.getString("ITEM_CD");
            gy_gubun = dw_3_jsonobj.getString("GY_GUBUN");
            ls_spm_gb = dw_3_jsonobj.getString("SPM_GB");
            pre_qty = dw_3_jsonobj.getDouble("PRESENT_QTY");

            double sil_qty = 0;

            // OUT_QTY strings are summed here. A row that was never edited still has the empty
            // OUT_QTY that insert_dw_4 gave it, and it aborts the save with its 1-based row
            // number.
            for(int i = 0; i < dw_4.length(); i++) {
                JSONObject tmpObj = (JSONObject) dw_4.get("data"+i);
                ls_dw_4_bar_code = tmpObj.getString("OUT_QTY");
                if(ls_dw_4_bar_code.equals("") || ls_dw_4_bar_code.equals(" ")) {
                    sendErr(String.valueOf(i + 1) + " 번째 수량(공백)을 확인하세요!", 2, 0);
                    sendErr(String.valueOf(R.raw.out_qty_chk), 5, 0);
                    return;
                } else {
                    sil_qty += Double.parseDouble(ls_dw_4_bar_code);
                }
            }

            //예외처리 : 공백, 숫자(-,+), 재고수량 비교
            if(sil_qty <= 0) {
                // The total must be positive and no more than the material's PRESENT_QTY. Example:
                // rows of 3.50 and 2.00 give 5.5; with a stock of 5 the save stops and outqty_over
                // plays.
                sendErr("출고수량 확인", 2, 0);
                sendErr(String.valueOf(R.raw.outqty_minus), 5, 0);
                return;
            } else if(sil_qty > pre_qty) {
                sendErr("출고수량 확인", 2, 0);
                sendErr(String.valueOf(R.raw.outqty_over), 5, 0);
                return;
            }

            // GY_GUBUN picks the issue method, and a request usage of 20 picks the first of two
            // usage codes. 001 gives method 2 with usage 20 or 30, 002 gives 5 with 25 or 35, 003
            // gives 7 with 27 or 37, 004 gives 8 with 28 or 38, and 005 gives 9 with 29 or 39. Any
            // other GY_GUBUN keeps the defaults 2 and 30, even when the request usage is 20.
            if(gy_gubun.equals("001")) {
                ls_out_method = "2";            //출고구분

                if(lgs_out_usage.equals("20")) {
                    ls_out_usage = "20";        //출고용도 유,무상
                } else {
                    ls_out_usage = "30";
                }
            } else if(gy_gubun.equals("002")) {
                ls_out_method = "5";
                if(lgs_out_usage.equals("20")) {
                    ls_out_usage = "25";
                } else {
                    ls_out_usage = "35";
                }
            } else if(gy_gubun.equals("004")) {
                ls_out_method = "8";
                if(lgs_out_usage.equals("20")) {
                    ls_out_usage = "28";
                } else {
                    ls_out_usage = "38";
                }
            } else if(gy_gubun.equals("005")) {
                ls_out_method = "9";
                if(lgs_out_usage.equals("20")) {
                    ls_out_usage = "29";
                } else {
                    ls_out_usage = "39";
                }
            } else if(gy_gubun.equals("003")) {
                ls_out_method = "7";
                if(lgs_out_usage.equals("20")) {
                    ls_out_usage = "27";
                } else {
                    ls_out_usage = "37";
                }

            }

            // SYS_NO is "B" followed by the next sequence value padded to nine digits; Trim
            // removes the sign position that to_char leaves in front. Example: a sequence value of
            // 42 gives B000000042.
            String rst = CommonUtils.ChangeSqlText("select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual", false);
            JSONArray rst_arr = CommonUtils.okHttp3Query2(mContext,rst);
            if (rst_arr == null) {
                // If either number cannot be drawn, the save aborts with the text on the status
                // line (sub-code 1) and data_save_no plays, before any insert is sent.
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                return;
            } else {
                ls_sys_no = rst_arr.getJSONObject(0).getString("LS_SYS_NO");
            }

            // SLIP_NO is the next slip-sequence value padded to seven digits; for example, 42
            // becomes 0000042.
            rst = CommonUtils.ChangeSqlText("select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual", false);
            rst_arr = CommonUtils.okHttp3Query2(mContext,rst);
            if (rst_arr == null) {
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                return;
            } else {
                ls_slip_no = rst_arr.getJSONObject(0).getString("LS_SLIP_NO");
            }

            rst = CommonUtils.ChangeSqlText("select NVL(MAX(OUT_SEQ),'000') AS LS_OUT_SEQ FROM BMM_BAR_WIRE WHERE SLIP_NO = '" + escapeSql(ls_slip_no) + "' AND BAR_CODE = '" + escapeSql(ls_dw_3_bar_code) + "'", false);
            rst_arr = CommonUtils.okHttp3Query2(mContext,rst);
            // The starting OUT_SEQ is the highest one stored for this slip and bar code, or 000
            // when there is none; a null reply is treated the same way.
            if (rst_arr == null) {
                ls_out_seq = "000";
            } else {
                ls_out_seq = rst_arr.getJSONObject(0).getString("LS_OUT_SEQ");
            }

            // Create BMM_BAR_WIRE (행별)
            for (int i = 0; i < dw_4.length(); i++) {
                // Each row is stamped in dw_4 itself with SYS_NO, SLIP_NO and BAR_CODE, which is
                // where doCancel later finds them.
                JSONObject tmpObj = (JSONObject) dw_4.get("data" + i);
                tmpObj.put("SYS_NO", ls_sys_no);
                tmpObj.put("SLIP_NO", ls_slip_no);
                tmpObj.put("BAR_CODE", ls_dw_3_bar_code);
                dw_4.put("data" + i, tmpObj);
                Log.e("dw_4 : ", dw_4.toString());

                // OUT_SEQ goes up by one per row and is padded to three digits; starting from 000,
                // three rows get 001, 002 and 003.
                ls_out_seq = String.format("%03d", Integer.parseInt(ls_out_seq) + 1);

                str_qry = "";
                str_qry += "INSERT INTO BMM_BAR_WIRE\n";
                str_qry += "            (  BAR_CODE     , SLIP_NO      , OUT_SEQ     , ITEM_CD       , LOC_CODE            ,\n";
                str_qry += "               GY_GUBUN     , SPM_GB       , OUT_DT      , OUT_QTY       , ENTER_DT            , ENTER_EMP_ID )\n";
                str_qry += "VALUES      ('" + escapeSql(ls_dw_3_bar_code) + "'   , '" + escapeSql(ls_slip_no) + "'   , '" + escapeSql(ls_out_seq) + "' , '" + escapeSql(ls_dw_3_item_cd) + "'    , '" + escapeSql(ls_loc_code) + "' ,\n";
                // getDouble parses the two-decimal OUT_QTY string, so the quantity is written as
                // an unquoted number, while every text value is escaped and quoted.
                str_qry += "             '" + escapeSql(gy_gubun) + "'   , '" + escapeSql(ls_spm_gb) + "'    , TO_CHAR(SYSDATE,'YYYYMMDD')      , " + tmpObj.getDouble("OUT_QTY") + "      , sysdate, '" + escapeSql(user_id) + "' )";

                str_qry = CommonUtils.ChangeSqlText(str_qry, false);
                dml_list.add(str_qry);
            }

            // Create BMM_OUT_TRAN
            str_qry = "";
            // One summary row per save holds the total sil_qty, the request's out place, place
            // division, date part, sequence and indict date, plus the fixed values ENTP_CD 11 and
            // STATE 1. doCancel deletes it by that ENTP_CD, SYS_NO and SLIP_NO.
            str_qry += "INSERT INTO BMM_OUT_TRAN\n";
            str_qry += "            (  ENTP_CD        , SYS_NO       , SLIP_NO      , OUT_DIV            , WK_IND_NO      , OUT_USAGE      ,\n";
            str_qry += "               OUT_METHOD     , OUT_DT       , ITEM_CD      , OUT_CALC_QTY       , OUT_QTY        , OUT_UC         ,\n";
            str_qry += "               OUT_AMT        , MAT_AMT      , PROD_AMT     , VDSPY_UC           , VDSPY_AMT      , OUT_PLACE_DIV  ,\n";
            str_qry += "               OUT_PLACE      , RET_PLACE    , REASON_NO    , BASIS_QTY          , RMK            , UNSLIP_NO      ,\n";
            str_qry += "               STATE          , ENTER_DT     , ENTER_EMP_ID , SPM_GB             , CHA_SU         , BAR_CODE       ,\n";
            str_qry += "               YYMMDD         , SEQ          , INDICT_DT    )\n";
            str_qry += "               \n";
            str_qry += "VALUES      ('11'                  , '" + escapeSql(ls_sys_no) + "'   , '" + escapeSql(ls_slip_no) + "'  , 'N'               , ''              , '" + escapeSql(ls_out_usage) + "'      ,\n";
            str_qry += "             '" + escapeSql(ls_out_method) + "'   , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + escapeSql(ls_dw_3_item_cd) + "'  , 0                 , " + sil_qty + "  , 0                       ,\n";
            str_qry += "             0                     , 0                 , 0                 , ''                , ''              , '" + escapeSql(lgs_out_place_div) + "'  ,\n";
            str_qry += "             '" + escapeSql(lgs_out_place) + "'    , ''                , ''                , 0                 , '동선 의뢰출고'   , ''                      ,\n";
            str_qry += "             '1'                   , sysdate           , '" +  escapeSql(user_id) + "'     , '" + escapeSql(ls_spm_gb) + "'   , ''              , '" + escapeSql(ls_dw_3_bar_code) + "'       ,\n";
            str_qry += "             '" + escapeSql(lgs_yymmdd) + "'      , '" + escapeSql(lgs_seq_no) + "'  , '" + escapeSql(lgs_indict_dt) + "' )";

            str_qry = CommonUtils.ChangeSqlText(str_qry, false);
            dml_list.add(str_qry);

            // query prcs post
            String output2 = http3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3",encrypt,dml_list);
            System.out.println(output2);

            // The whole list went out in one blocking POST just above. The reply carries rtnCode,
            // where -1 means a server error whose errorMsg is shown in a dialog, and on success
            // data.resultCnt as a string.
            JSONObject job = new JSONObject(output2);
            // 서버에러 json 리턴
            if (((String) job.get("rtnCode")).equals("-1")) {
                sendErr((String) job.get("errorMsg"), 2, 0);
                return;
            }
            resultCnt = (String) ((JSONObject) job.get("data")).get("resultCnt");
            Log.e("결과 : ", Integer.parseInt(resultCnt) + "");

            // Any positive count is reported as success; zero falls through to the generic error
            // text and data_save_no.
            if (Integer.parseInt(resultCnt) > 0) {
                msg.what = 1;
                msg.arg1 = 3;
                handler.sendMessage(msg);
                return;
            }
            sendErr("오류 발생", 2, 1);
            sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
            return;

        } catch (JSONException | IOException e) {
            // A reply that is not JSON, or an I/O failure, sends code 3, which closes the progress
            // dialog without other output.
            e.printStackTrace();
            Log.e("@@doSave_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    /**
     * Deletes what the last save wrote, found through the SYS_NO, SLIP_NO and BAR_CODE that doSave
     * stamped into data0. It removes every BMM_BAR_WIRE row of that slip and the matching
     * BMM_OUT_TRAN row, and posts code 1 / sub-code 4 on success. dw_4 must hold saved rows when
     * this runs.
     */
    public void doCancel() {
        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();

        Http3 http3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        String resultCnt = "0";
        ArrayList<String> dml_list = new ArrayList<String>();

        String ls_dw_4_sys_no = "", ls_dw_4_slip_no = "", ls_dw_4_bar_code = "";

        try {
            JSONObject dw_4_jsonobj = (JSONObject) dw_4.get("data0");
            ls_dw_4_sys_no = dw_4_jsonobj.getString("SYS_NO");
            ls_dw_4_slip_no = dw_4_jsonobj.getString("SLIP_NO");
            ls_dw_4_bar_code = dw_4_jsonobj.getString("BAR_CODE");

            // BMM_BAR_WIRE rows are deleted by slip alone, which covers every per-row insert the
            // save made under that slip.
            dml_list.add(CommonUtils.ChangeSqlText("DELETE FROM BMM_BAR_WIRE WHERE SLIP_NO = '" + escapeSql(ls_dw_4_slip_no) + "'", false));
            dml_list.add(CommonUtils.ChangeSqlText("delete from bmm_out_tran\nwhere entp_cd = '11'\nand sys_no = '" + escapeSql(ls_dw_4_sys_no) + "'\nand slip_no = '" + escapeSql(ls_dw_4_slip_no) + "'", false));

            // query prcs post
            String output2 = http3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3",encrypt,dml_list);
            System.out.println(output2);

            JSONObject job = new JSONObject(output2);
            // 서버에러 json 리턴
            if (((String) job.get("rtnCode")).equals("-1")) {
                sendErr((String) job.get("errorMsg"), 2, 0);
                return;
            }

            resultCnt = (String) ((JSONObject) job.get("data")).get("resultCnt");
            Log.e("결과 : ", Integer.parseInt(resultCnt) + "");

            // A positive resultCnt counts as success; otherwise the generic error text and
            // data_save_no follow.
            if (Integer.parseInt(resultCnt) > 0) {
                msg.what = 1;
                msg.arg1 = 4;
                handler.sendMessage(msg);
                return;
            }
            sendErr("오류 발생", 2, 1);
            sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
            return;
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doCancel_arr : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Shows the first material row in the detail panel, or hides the panel and blanks its fields
     * when given null or an empty map. The parameter shadows the field of the same name; the
     * handler passes the field in.
     */
    public void insert_dw_3(JSONObject dw_3) {
        if(dw_3 == null || dw_3.length() == 0){
            layout_dw_3.setVisibility(View.GONE);

            tbx_loc_code.setText("");
            tbx_item_cd.setText("");
            tbx_item_spec.setText("");
            tbx_present_qty.setText("");
            tbx_in_dt.setText("");
        } else {
            try {
                // Only the first material row is displayed, matching what doSave reads.
                JSONObject dw_3_jsonobj = (JSONObject) dw_3.get("data0");

                layout_dw_3.setVisibility(View.VISIBLE);

                tbx_loc_code.setText(dw_3_jsonobj.getString("LOC_CODE"));
                tbx_item_cd.setText(dw_3_jsonobj.getString("ITEM_CD"));
                tbx_item_spec.setText(dw_3_jsonobj.getString("ITEM_SPEC"));
                tbx_present_qty.setText(CommonUtils.FormatString(dw_3_jsonobj.getString("PRESENT_QTY")));
                tbx_in_dt.setText(CommonUtils.getDateString2(dw_3_jsonobj.getString("IN_DT")));
            } catch(JSONException e) {
                e.printStackTrace();
                Log.e("@@insert_dw_3_err : ", e.getMessage());
                // A missing column sends code 3; the panel has already been made visible and may
                // be left partly filled.
                sendErr("", 3, 0);
                return;
            }
        }
    }

    /**
     * With a non-null argument it only removes every grid row and leaves the dw_4 field as it is.
     * With null it appends one blank quantity row to both dw_4 and the grid, using this.dw_4
     * throughout because the parameter shadows the field.
     */
    public void insert_dw_4(JSONObject dw_4) {
        if(dw_4 != null) {
            // 전체삭제
            if(mUbiGridView.getRowCount() > 0) {
                // Rows are removed one at a time from index 0 until the count reaches 0.
                while (mUbiGridView.getRowCount() != 0) {
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
        } else {
            try {
                List<String> tempList = new ArrayList<String>();
                // The label is the current row count plus one; for example, two existing rows give
                // label 3.
                if(this.dw_4 == null || this.dw_4.length() == 0)
                    tempList.add(String.valueOf(1));
                else {
                    if(this.dw_4.length() > 0) {
                        tempList.add(String.valueOf(this.dw_4.length() + 1));
                    }
                }
                // The grid shows 0 while the JSON row holds an empty OUT_QTY and a SIL_QTY of 0.
                // The row therefore adds nothing to the footer, and it blocks saving until its
                // quantity is edited.
                tempList.add("0");
                tempList.add("소수점");
                tempList.add("추가");
                tempList.add("삭제");

                Log.e("@@insert_dw_4 ", "tempSize : " + tempList.size());
                Log.e("@@insert_dw_4 ", tempList.toString());

                //map에 담아서 toString 추가하면 {키값="밸류값", 키값="밸류값"} 형태가 된다.
                //JSONObject에 map을 생성자로 담으면 {"키값":"밸류값","키값":"밸류값"} 형태가 됨
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("OUT_QTY", "");
                map.put("SIL_QTY",String.valueOf(0));
                map.put("SYS_NO", "");
                map.put("SLIP_NO", "");
                map.put("BAR_CODE", "");

                JSONObject jsonObj = new JSONObject(map);

                // The key is "data" plus the current length, which keeps the keys contiguous as
                // long as deletions rebuild the map.
                if(this.dw_4  == null || this.dw_4.length() == 0)
                    this.dw_4.put("data0", jsonObj);
                else
                    this.dw_4.put("data" + this.dw_4.length(), jsonObj);

                int rowCount = this.dw_4.length();

                RowHeader rowHeader = new RowHeader(String.valueOf(rowCount), rowCount + "");
                List<Cell> cellList = null;
                for (int i = 0; i < tempList.size(); i++) {
                    if(cellList == null) {
                        cellList = new ArrayList<>();
                    }
                    String cell_id = 0 + "-" + i;
                    Object cell_data = tempList.get(i);
                    if(i == 1) {
                        cell_id += '\\' + "|RIGHT";  //오른쪽 정렬
                    }
                    Cell cell = new Cell(cell_id,cell_data);
                    cellList.add(cell);
                }

                // Both branches insert at the last index; from the second row on, the grid is also
                // refreshed and scrolled so the new row is visible.
                if(this.dw_4.length() == 1) {
                    mDw4Adapter.addRow(this.dw_4.length() - 1, rowHeader, cellList);
                } else {
                    mDw4Adapter.addRow(this.dw_4.length() - 1, rowHeader, cellList);
                    mUbiGridView.getAdapter().notifyDataSetChanged();
                    mUbiGridView.scrollToRowPosition(this.dw_4.length() - 1);
                }

                resizeColumns();    //grid 칼럼 width 수정

                double qty = 0;
                for(int i = 0; i < this.dw_4.length(); i++) {
                    JSONObject tempObj = (JSONObject) this.dw_4.get("data"+i);
                    qty += tempObj.getDouble("SIL_QTY");
                }
                // This footer passes String.valueOf(qty), for example 0.0, while the edit and
                // delete paths pass a %.2f string such as 0.00.
                tbl_footer_grid1.setText("수량 합 : " + CommonUtils.FormatString(String.valueOf(qty)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a numeric dialog prefilled with outQty. On confirm it stores the value in the row's
     * OUT_QTY, refreshes every SIL_QTY through wf_out_sum, and updates the quantity cell and the
     * footer. Column 1 is always the cell that gets updated.
     */
    private void ChangeOutQty(String outQty, int col, int row) {
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(outQty);
        taskEditText.setMaxLines(1);
        taskEditText.setMaxEms(20);
        taskEditText.setSingleLine(true);
        // The cursor starts at the end so the operator appends digits, which the decimal-point
        // variant depends on.
        taskEditText.setSelection(outQty.length());
        // The input type allows digits and a decimal point but no sign, so negative values cannot
        // be typed; zero is caught after confirm.
        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("수량 변경")
                .setMessage(getString(R.string.msg_insert_qty))
                .setView(taskEditText)
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String qty = String.valueOf(taskEditText.getText());
                        // Text rejected by CommonUtils.isNumeric shows the msg_regex_int string
                        // and leaves the row unchanged.
                        if (CommonUtils.isNumeric(qty)) {
                            double out_qty = Double.parseDouble(qty);

                            try {
                                if(out_qty <= 0){
                                    // Zero is refused with a 1-based row number; for example, row
                                    // index 2 is reported as row 3.
                                    CommonUtils.showMessage(mContext, String.valueOf(row + 1) + " 번째 수량(0)을 확인하세요!");
                                    sndPlaySoundW(R.raw.out_qty_chk);
                                    return;
                                }

                                List<Cell> cellRowItems = mDw4Adapter.getCellRowItems(row);
                                String gridOutQty = cellRowItems.get(4).getData().toString().trim();

                                // The loop stops at the edited row. OUT_QTY is stored with two
                                // decimals, so 3.456 becomes 3.46 and 2 becomes 2.00.
                                for (int i = 0; i < dw_4.length(); i++) {
                                    JSONObject tmpObj = (JSONObject) dw_4.get("data"+i);

                                    if (i == row) {
                                        tmpObj.put("OUT_QTY", String.format("%.2f", out_qty));
                                        dw_4.put("data" + i, tmpObj);
                                        break;
                                    }
                                }
                                // Copies every row's OUT_QTY into SIL_QTY, which the footer below
                                // sums. The copy stops at the first blank or non-positive row, so
                                // later rows keep their previous SIL_QTY.
                                wf_out_sum();

                                Cell cellData = cellRowItems.get(1);
                                cellData.setData(CommonUtils.FormatString(String.format("%.2f", out_qty)));
                                mUbiGridView.getAdapter().changeCellItem(1, row, cellData);

                                double qty_2 = 0;
                                for(int i = 0; i < dw_4.length(); i++) {
                                    JSONObject tempObj = (JSONObject) dw_4.get("data"+i);
                                    qty_2 += tempObj.getDouble("SIL_QTY");
                                }

                                tbl_footer_grid1.setText("수량 합 : " + CommonUtils.FormatString(String.format("%.2f", qty_2)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String errMsg = getString(R.string.msg_regex_int);
                            CommonUtils.showMessage(mContext, errMsg);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * The activity's own grid callbacks are empty; clicks are handled by the Tab_01_03Listener
     * subclass registered in onCreate, the only listener set on the grid here.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int row) {

    }

    public void wf_message(String error) {
        // This touches a view, so it is only called from the UI thread: from the handler, and from
        // the key listeners, which clear the previous message before each scan.
        tbl_st_message.setText(error);
    }

    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal; for example,
        // O'NEIL becomes O''NEIL. null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    void wf_out_sum() throws JSONException { //dw_4 변경 시 수량 소수점 처리
        String sil_qty = "";

        // Returns at once when the grid has no rows. Otherwise it copies each row's OUT_QTY into
        // SIL_QTY as a two-decimal string. A blank row ends the pass with break and a zero or
        // negative one with return, each after a message and out_qty_chk.
        if(mUbiGridView.getRowCount() == 0)
            return;
        else {
            for (int i = 0; i < dw_4.length(); i++) {
                JSONObject tmpObj = (JSONObject) dw_4.get("data"+i);
                sil_qty = tmpObj.getString("OUT_QTY");
                if(sil_qty.equals("") || sil_qty.equals(" ")){
                    CommonUtils.showMessage(mContext, String.valueOf(i + 1) + " 번째 수량(공백)을 확인하세요!");
                    sndPlaySoundW(R.raw.out_qty_chk);
                    break;
                } else {
                    double dSilQty = Double.parseDouble(sil_qty);

                    if(dSilQty <= 0){
                        CommonUtils.showMessage(mContext, String.valueOf(i + 1) + " 번째 수량(0)을 확인하세요!");
                        sndPlaySoundW(R.raw.out_qty_chk);
                        return;
                    }

                    // SIL_QTY is stored as text; JSONObject.getDouble parses it when the footer
                    // and the delete handler add rows up.
                    tmpObj.put("SIL_QTY", String.format("%.2f", dSilQty));

                    dw_4.put("data" + i, tmpObj);
                }
            }
        }
    }

    void set_lgs_empty() {
        // 공백 초기화
        lgs_yymmdd = "";
        lgs_seq_no = "";
        lgs_in_dt = "";
        lgs_item_cd = "";
        lgs_state = "";
        lgs_out_place_div = "";
        lgs_out_place = "";
        lgs_out_usage = "";
        lgs_indict_dt = "";
        lgd_req_qty = 0;
        lgd_jan_qty = 0;
        lgs_out_gb = "";
        lgs_slip_no = "";
        lgs_slip_no_2 = "";
        lgs_sys_no = "";
    }

    void log_lgs_data() {
        // Writes every request field to the error log after each successful request lookup.
        Log.e("lgs_yymmdd : ", lgs_yymmdd);
        Log.e("lgs_seq_no : ", lgs_seq_no);
        Log.e("lgs_in_dt : ", lgs_in_dt);
        Log.e("lgs_item_cd : ", lgs_item_cd);
        Log.e("lgs_state : ", lgs_state);
        Log.e("lgs_out_place_div : ", lgs_out_place_div);
        Log.e("lgs_out_place : ", lgs_out_place);
        Log.e("lgs_out_usage : ", lgs_out_usage);
        Log.e("lgs_indict_dt : ", lgs_indict_dt);
        Log.e("lgd_req_qty : ", lgd_req_qty + "");
        Log.e("lgd_jan_qty : ", lgd_jan_qty + "");
        Log.e("lgs_out_gb : ", lgs_out_gb);
        Log.e("lgs_slip_no : ", lgs_slip_no);
        Log.e("lgs_slip_no_2 : ", lgs_slip_no_2);
        Log.e("lgs_sys_no : ", lgs_sys_no);
    }

    //sound
    public void sndPlaySoundW(int src) {
        // Loads the raw resource on each call and plays it once loading completes. The listener is
        // replaced on every call and always plays mSoundId, the most recently loaded id, whichever
        // sample finished loading.
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, src, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    /**
     * Posts message code num with the text under errMsg. arg1 is set only when sub_num is
     * positive; otherwise it keeps the 0 of a freshly obtained message, which the handler treats
     * as its default branch. It can be called from worker threads because it only posts.
     */
    public void sendErr(String str, int num, int sub_num) {
        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();
        bnd.putString("errMsg", str);
        msg.setData(bnd);
        msg.what = num;
        if (sub_num > 0) {
            msg.arg1 = sub_num;
        }
        handler.sendMessage(msg);
    }

    public void sendErr(String str, int num, int sub_num, String flag) {
        // Same message as the three-argument form, preceded by a field reset on the UI thread.
        // REQ_NO clears and focuses the request field, BAR_NO does the same for the material
        // field, an empty flag posts a no-op, and other flags add nothing. Both reach the main
        // looper with the reset first.
        if (flag.equals("REQ_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        } else if (flag.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }
            });
        } else if (flag.equals("")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bnd = new Bundle();
        bnd.putString("errMsg", str);
        msg.setData(bnd);
        msg.what = num;
        if (sub_num > 0) {
            msg.arg1 = sub_num;
        }
        handler.sendMessage(msg);

    }

    void setTheme() {
        // Reads the Theme preference and applies the matching style; an unknown name falls to
        // AppCompat_Base, and a missing key leaves the activity's existing theme. onCreate calls
        // it before setContentView, which the style change needs.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        // These local ids only connect the name switch to the style switch; they are not stored
        // anywhere.
        final int AppCompat_Base = 0;
        final int AppCompat_AppCompat = 1;
        final int MDesign_material3 = 2;
        final int MDesign_material5 = 3;
        final int MDesign_design = 4;
        final int MDesign_material7 = 5;
        final int spg = 6;
        final int spgdarl = 7;
        final int spgdarl2 = 8;

        try {
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);
                int themeid = AppCompat_Base;
                switch (theme) {
                    case "AppCompat.DayNight":
                        themeid = AppCompat_AppCompat;
                        break;
                    case "Material3.Dark":
                        themeid = MDesign_material3;
                        break;
                    case "Material3.DayNight":
                        themeid = MDesign_material5;
                        break;
                    case "Design.Dark":
                        themeid = MDesign_design;
                        break;
                    case "Design.DayNight":
                        themeid = MDesign_material7;
                        break;
                    case "SPG_PDA":
                        themeid = spg;
                        break;
                    case "SPG_PDA_Dark":
                        themeid = spgdarl;
                        break;
                    case "SPG_PDA_LIGHT":
                        themeid = spgdarl2;
                        break;
                    case "AppCompat.Dark":
                        themeid = AppCompat_Base;
                        break;
                }
                switch (themeid) {
                    case AppCompat_Base:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case AppCompat_AppCompat:
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case MDesign_material3:
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case MDesign_material5:
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case MDesign_design:
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case MDesign_material7:
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case spg:
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case spgdarl:
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case spgdarl2:
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception while reading or applying the style rewrites the preference to
            // AppCompat.Dark and commits it synchronously, so later launches read that name; this
            // launch keeps whatever theme was already active.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
