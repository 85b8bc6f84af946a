/*
 * Runs the handheld sales-shipment screen: a scanned barcode is checked against warehouse stock
 * and matched to open order requests for the chosen out date and model. The operator then picks
 * one request, or the only one is picked automatically, and registering posts a batch of MERGE
 * statements into SIO_OUT_BARCODE; cancelling posts matching DELETEs. Each network step runs on a
 * new background Thread behind a progress dialog and reports back through the main-thread handler.
 * The handler uses what 1 for success, 2 for a shown error and 3 for a silent stop, with arg1
 * naming the step. Query results live in the JSONObject fields dw_1 to dw_6, keyed data0, data1
 * and so on, and these fields plus ll_selec_row and il_bar_present_qty carry state from the scan
 * to register and cancel. A scan has to come before register, and register before cancel, because
 * each later step reads what the earlier one stored.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.itemPOP.GridViewOutputMainItemPOPAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 판매출고
 */
public class Output01Activity extends AppCompatActivity implements IGridViewListener {

    Output01Activity Output01Activity_2;
    /**
     * Opened on the SWMCP_PDA file, first in setTheme and then again in onCreate. It supplies the
     * Theme key for setTheme and the user id, warehouse and FIFO flag read in onCreate.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    Context mContext;
    RelativeLayout layout_grid1, layout_grid2, layout_msg_box,
            layout_before_sel, layout_after_sel, layout_waybill;
    TextView tbl_msg_box, tbx_waybill;
    Button btn_shipment, btn_return, btn_urgency, btn_check, btn_register,
            btn_cancel, btn_reset, btn_waybill_reset;
    /**
     * cbx_auto_chk makes the handler press register itself after a single-row scan or a valid
     * waybill. cbx_2 and cbx_4 lock the quantity field. When cbx_3 is checked, doSave builds the
     * waybill from the out date plus the barcode instead of asking for a scanned one. cbx_4 makes
     * doSave ship every stock row of the barcode against every order line.
     */
    CheckBox cbx_auto_chk, cbx_2, cbx_3, cbx_4;
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Text labels beside the checkboxes; tapping one forwards a click to its checkbox, so the
     * checkbox listener runs as well.
     */
    TextView cbx_auto_chk_flag, cbx_3_flag, cbx_2_flag, cbx_4_flag;
    EditText tbx_barcode, tbx_out_date, tbx_qty;
    ImageButton tbx_out_date_btn;
    RelativeLayout layout_msg_box2;
    TextView tbl_msg_box2;

    CommonUtils Common = new CommonUtils();

    /**
     * Set to true just before each background thread starts, and set back to false by the handler
     * on any what 1, 2 or 3 message. Because it is already true when a thread starts, the thread's
     * wait loop falls straight through to the work.
     */
    boolean workState = false;

    Fragment fragment;

    /**
     * mDate is taken once in onCreate. The register button puts it back into the date field when
     * the typed date fails the format check.
     */
    Date mDate;
    long mNow;
    /**
     * Matches the yyyy-MM-dd text in tbx_out_date. Callers strip the dashes before the date is
     * used in SQL.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Rebuilt from scratch by each insert_dw_2 and insert_dw_6 call, so it holds only the rows of
     * the grid filled last.
     */
    ArrayList<HashMap> datalist;

    /**
     * dw_1 holds the stock rows of the scanned barcode and dw_2 the order request rows shown in
     * the first grid. dw_3 holds the rows written by the last register, which cancel deletes. dw_4
     * holds the order lines sharing the selected request number, and dw_6 the FIFO barcodes shown
     * in the second grid. Every one is keyed data0..dataN-1 so length() gives the row count.
     */
    JSONObject dw_1, dw_2, dw_3, dw_4, dw_5, dw_6;
    /**
     * Stock quantity of the first stock row for the scanned barcode; ue_scanning sets it to 0 at
     * the start of each scan.
     */
    double ll_present_qty = 0;
    /**
     * One-based position of the selected dw_2 row, with 0 meaning no row is checked. doSave and
     * the handler subtract 1 to get the data key.
     */
    int ll_selec_row = 0;
    /**
     * Copy of the scanned stock quantity. The handler uses it to prefill tbx_qty, and doSave uses
     * it to refuse an entered quantity larger than the stock.
     */
    double il_bar_present_qty = 0;
    /**
     * Cleared when a row is unchecked or a single row is auto-selected. An empty ils_out_req_seq
     * sends ue_scanning down its first lookup branch.
     */
    String ils_out_req_seq, ils_vnd_cd, ils_vnd_nm;
    /**
     * Replaced in onCreate by GS_EMP, GS_WAREHOUSE and GS_FIFO from preferences. gs_warehouse
     * filters every stock query and is written into every SIO_OUT_BARCODE row. gs_fifo equal to
     * "Y" turns on the FIFO check in ue_scanning.
     */
    String user_id = "", gs_warehouse = "", gs_fifo = "";
    static FrameLayout output_01_layout, output_01_layout2;

    /**
     * The request fields start empty, so the first scan takes the branch that looks up orders only
     * once.
     */
    public Output01Activity() {
        ils_out_req_seq = "";
        ils_vnd_cd = "";
        ils_vnd_nm = "";
    }

    /**
     * Hides the soft keyboard when a touch-up or move lands outside the EditText that has focus.
     * WebView-internal editors are left alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();
        if (focusView != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)) {
            if (focusView instanceof EditText && !focusView.getClass().getName().startsWith("android.webkit.")) {
                int scrcoords[] = new int[2];
                focusView.getLocationOnScreen(scrcoords);
                // rawX minus the view's screen x gives the touch position inside the view; adding
                // getLeft moves it into the parent's coordinates. The result can then be compared
                // with getLeft, getRight, getTop and getBottom.
                float x = ev.getRawX() + focusView.getLeft() - scrcoords[0];
                float y = ev.getRawY() + focusView.getTop() - scrcoords[1];
                if (x < focusView.getLeft() || x > focusView.getRight() || y < focusView.getTop() || y > focusView.getBottom())
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        // The event is passed on in every case, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 테마 변경
        setTheme();
        // setTheme has already run above, before this inflation, because a theme set after
        // setContentView does not restyle views that are already inflated.
        setContentView(R.layout.activity_output_01);
        getSupportActionBar().hide();
        mContext =  this;

        // Opened again here even though setTheme already opened the same file; both fields end up
        // pointing at the same preferences.
        Prefs = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        this.PrefsEditor = Prefs.edit();

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_grid2 = findViewById(R.id.layout_grid2);

        layout_msg_box = findViewById(R.id.layout_msg_box);
        layout_before_sel = findViewById(R.id.layout_before_sel);
        layout_after_sel = findViewById(R.id.layout_after_sel);
        tbl_msg_box = findViewById(R.id.tbl_msg_box);
        btn_shipment = findViewById(R.id.btn_shipment); // 출고
        btn_return = findViewById(R.id.btn_return);
        btn_urgency = findViewById(R.id.btn_urgency);
        btn_check = findViewById(R.id.btn_check);   // 조회
        btn_register = findViewById(R.id.btn_register); // 등록
        btn_cancel = findViewById(R.id.btn_cancel); // 취소
        btn_reset = findViewById(R.id.btn_reset);
        cbx_auto_chk_flag = findViewById(R.id.cbx_auto_chk_flag);
        cbx_auto_chk = findViewById(R.id.cbx_auto_chk);
        cbx_3_flag = findViewById(R.id.cbx_3_flag);
        cbx_3 = findViewById(R.id.cbx_3);
        cbx_2_flag = findViewById(R.id.cbx_2_flag);
        cbx_2 = findViewById(R.id.cbx_2);
        cbx_4_flag = findViewById(R.id.cbx_4_flag);
        cbx_4 = findViewById(R.id.cbx_4);
        tbx_qty = findViewById(R.id.tbx_qty);
        tbx_barcode = findViewById(R.id.tbx_barcode);   // 바코드
        tbx_out_date = findViewById(R.id.tbx_out_date);
        tbx_out_date_btn = findViewById(R.id.tbx_out_date_btn); // 날짜 Popup 버튼

        layout_msg_box2 = findViewById(R.id.layout_msg_box2);
        tbl_msg_box2 = findViewById(R.id.tbl_msg_box2);
        layout_waybill = findViewById(R.id.layout_waybill); // 운송장
        tbx_waybill = findViewById(R.id.tbx_waybill);       // 운송장

        btn_waybill_reset = findViewById(R.id.btn_waybill_reset); // 운송장 reset
        output_01_layout = findViewById(R.id.output_01_layout);
        output_01_layout2 = findViewById(R.id.output_01_layout2);

        //사용자 정보 가져오기
        user_id = Prefs.getString("GS_EMP", null);
        // All three values come from preferences stored elsewhere in the app. If a key is missing,
        // the field holds the null default given here.
        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);
        gs_fifo = Prefs.getString("GS_FIFO", null);

        // 현재 날짜
        mNow = System.currentTimeMillis();
        // The current time is captured once. The date button falls back to mNow, and the register
        // date check falls back to mDate.
        mDate = new Date(mNow);
        tbx_out_date.setText(mFormat.format(mDate));

        ViewUtils.addDateRegex1(mContext, tbx_out_date);
        ViewUtils.addEditFocusColor(mContext, tbx_qty);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode);

        // gridview
        mUbiGridView = findViewById(R.id.gridview);
        // Column 1 is given view type 2 so its cells are built as CheckboxViewHolder. The click
        // listener below acts only on that holder type, so changing this number or column breaks
        // row selection.
        mDw2Adapter = new GridViewOutputMainReqAdapter(this) {
            @Override
            public int getCellItemViewType(int column) {   // 선택(CHK) 열은 체크박스 셀
                return column == 1 ? 2 : super.getCellItemViewType(column);
            }
        };
        mUbiGridView.setAdapter(mDw2Adapter);

        mUbiGridView2 = findViewById(R.id.gridview2);
        // The second grid is shown only when ue_scanning finds FIFO barcodes; the handler fills it
        // through insert_dw_6.
        mDw6Adapter = new GridViewOutputMainItemPOPAdapter(this);
        mUbiGridView2.setAdapter(mDw6Adapter);

        // header
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        // The ten headers line up by position with data_rows 0 to 9 in insert_dw_2, and column 1
        // is the checkbox column. Headers, data indices and the view-type override therefore have
        // to move together.
        mGridHeader.add(new ColumnHeader("CHK", getString(R.string.header_chk)));
        mGridHeader.add(new ColumnHeader("MODEL_CD", "주문정보"));
        mGridHeader.add(new ColumnHeader("CUST_MODEL", "상품명"));
        mGridHeader.add(new ColumnHeader("OUT_REQ_DATE", "접수일자"));
        mGridHeader.add(new ColumnHeader("SALE_GUBUN", "판매구분"));
        mGridHeader.add(new ColumnHeader("OUT_REQ_QTY", "수량"));
        mGridHeader.add(new ColumnHeader("VND_NM", "주문지"));
        mGridHeader.add(new ColumnHeader("DELI_REQ_NM", "의뢰인"));
        mGridHeader.add(new ColumnHeader("CONSIGNEE", "수탁인"));

        // These four headers match, in order, BAR_NO, formatted PRESENT_QTY, formatted FINAL_IN_DT
        // and PROD_LINE in insert_dw_6.
        mGridHeader2.add(new ColumnHeader("BAR_NO", "바코드No"));
        mGridHeader2.add(new ColumnHeader("PRESENT_QTY", "수량"));
        mGridHeader2.add(new ColumnHeader("FINAL_IN_DT", "입고일자"));
        mGridHeader2.add(new ColumnHeader("LINE", "라인"));

        mUbiGridView.setRowHeaderWidth(0);  // 0으로 넣어주면 no열이 없어짐
        mUbiGridView2.setRowHeaderWidth(0);  // 0으로 넣어주면 no열이 없어짐

        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Sets the headers with no rows, so both grids show their columns before the first scan.
        initEmptyGrid();

        // 그리드 클릭 이벤트
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            /**
             * Called when user clicked a cell
             *
             * @param cellView     that has been clicked.
             * @param column       the column position index.
             * @param row          the row position index.
             */
            @Override
            public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
                // Toggles the checkbox of the clicked row and mirrors it into the CHK field of the
                // matching dw_2 entry. Grid row n maps to key "data"+n because insert_dw_2 builds
                // rows in dw_2 key order.
                try {
                    List<Cell> info = mDw2Adapter.getCellRowItems(row);
                    // getJSONObject returns the stored object itself, so the put calls below
                    // change dw_2 directly even before the put-back at the end.
                    JSONObject dw_2_obj = dw_2.getJSONObject("data" + row);

                    Log.e("dw_2_obj : ", dw_2_obj.toString());

                    JSONObject jsonObj = new JSONObject();

                    Cell cell = info.get(1);

                    if (cellView instanceof CheckboxViewHolder) {

                        // The cast works because insert_dw_2 stores column 1 as a Boolean.
                        boolean is_user_checked_row = (Boolean) cell.getData();
                        Cell report_checkbox = info.get(1);

                        // Unchecking clears the request fields and disables quantity entry and
                        // register, so register cannot run against an unselected row.
                        if(is_user_checked_row == true) {
                            report_checkbox.setData(false);
                            dw_2_obj.put("CHK", "N");
                            ils_vnd_cd = "";
                            ils_vnd_nm = "";
                            ils_out_req_seq = "";
                            tbx_qty.setEnabled(false);
                            btn_register.setEnabled(false);
                        }else {
                            report_checkbox.setData(true);
                            dw_2_obj.put("CHK", "Y");

                            String ls_model = dw_2_obj.getString("MODEL_CD");
                            String ls_out_req_no = dw_2_obj.getString("OUT_REQ_NO");

                            tbx_qty.setEnabled(true);
                            tbx_qty.requestFocus();

                            // Without continuous shipping a waybill must be scanned first. The
                            // screen switches to the waybill prompt, clears the waybill field and
                            // keeps register disabled until ue_waybill succeeds. Returning here
                            // skips the put-back and the changeCellItem call below.
                            if (!cbx_3.isChecked()) {
                                btn_register.setEnabled(false);
                                wf_message("","WAYBILL");
                                btn_waybill_reset.performClick();
                                return;
                            }else {
                                btn_register.setEnabled(true);
                            }
                        }

                        // Stores the row back and redraws only the checkbox cell at column 1 of
                        // that row.
                        dw_2.put("data" + row, dw_2_obj);
                        Log.e("dw_2 : ", dw_2.toString());
                        mDw2Adapter.changeCellItem(1, row, report_checkbox); //update item by column position
                    }
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 주문번호별
        cbx_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.keyboardHide(view, mContext);

                // With per-order-number shipping checked the quantity field is locked. The handler
                // also reads this box after a scan to decide whether tbx_qty is enabled.
                if(cbx_2.isChecked()) {
                    tbx_qty.setEnabled(false);
                }else {
                    tbx_qty.setEnabled(true);
                }
                tbx_barcode.requestFocus();

                Log.e("@@cbx_2.isChecked()", cbx_2.isChecked() + "");
            }
        });

        // 연속출고
        cbx_3.setOnClickListener(new View.OnClickListener(){
            // Only hides the keyboard. The checked state is read later by the grid click listener,
            // the scan handler and doSave.
            @Override
            public void onClick(View view) { // view
                CommonUtils.keyboardHide(view, mContext);

                Log.e("@@cbx_3.isChecked()", cbx_3.isChecked() + "");
            }
        });

        // 유가 오일출고
        cbx_4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) { // view
                CommonUtils.keyboardHide(view, mContext);

                // Oil shipping locks the quantity field because doSave then takes each quantity
                // from the stock rows rather than from tbx_qty.
                if(cbx_4.isChecked()) {
                    tbx_qty.setEnabled(false);
                }else {
                    tbx_qty.setEnabled(true);
                }
                tbx_barcode.requestFocus();

                Log.e("@@cbx_4.isChecked()", cbx_4.isChecked() + "");
            }
        });

        // 주문번호별 텍스트 클릭
        cbx_2_flag.setOnClickListener(new View.OnClickListener(){
            // performClick toggles the checkbox and runs its listener, so tapping the label has
            // the same effect as tapping the box.
            @Override public void onClick(View view) { // view
                CommonUtils.keyboardHide(view, mContext);
                cbx_2.performClick();
            }
        });

        // 연속출고 텍스트 클릭
        cbx_3_flag.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) { // view
                CommonUtils.keyboardHide(view, mContext);
                cbx_3.performClick();
            }
        });

        // 유가 오일출고 텍스트 클릭
        cbx_4_flag.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) { // view
                CommonUtils.keyboardHide(view, mContext);
                cbx_4.performClick();
            }
        });

        // 운송장 reset 버튼
        btn_waybill_reset.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) { // view
                // Also triggered through performClick after a successful save, after a waybill
                // error and when a row is checked without continuous shipping.
                tbx_waybill.setText("");
            }
        });

        // 운송장No()
        tbx_waybill.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View view, int keycode, KeyEvent event) { // view
                // Only the Enter key-down starts the lookup. Returning true consumes it, and every
                // other key returns false so normal typing goes through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keycode == KeyEvent.KEYCODE_ENTER)) {

                    CommonUtils.keyboardHide(view, mContext);

                    // Anything other than exactly 12 characters after trimming is cleared without
                    // a message. For example, an 11-character entry is wiped and focus stays in
                    // the field.
                    if (!(tbx_waybill.getText().toString().trim().length() == 12)) {
                        tbx_waybill.setText("");
                        tbx_waybill.requestFocus();
                        return true;
                    }

                    // The dialog is stopped by the handler when ue_waybill reports, or by the
                    // catch below if the thread throws.
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

                    workState = true;
                    Thread thread = new Thread() {
                        public void run() {
                            try {
                                while (!workState) {
                                    try {
                                        sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Runs on this background thread; results reach the UI only
                                // through handler messages.
                                ue_waybill();

                            } catch (Exception err) {
                                // Stops the dialog if the thread fails before the handler could.
                                // The handler is not told, so workState stays true.
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_barcode.setOnKeyListener_err : ", err.getMessage());
                            }
                        }
                    };
                    thread.start();
                    return true;
                }
                return false;
            }
        });

        // 초기화 버튼
        btn_reset.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) { // view
                // Clears only the barcode field; grids, quantity and checkbox states stay as they
                // are.
                tbx_barcode.setText("");
            }
        });

        // 조회 버튼
        btn_check.setOnClickListener(new View.OnClickListener(){
            // Undoes the lock that insert_dw_6 puts on the inputs after a FIFO violation, hides
            // the FIFO grid and readies the screen for a new scan.
            @Override public void onClick(View view) { // view

                // 초기화
                tbx_barcode.setEnabled(true);   // barcode no
                tbx_out_date.setEnabled(true); // 출고일자
                tbx_out_date_btn.setEnabled(true);
                cbx_auto_chk.setEnabled(true);  // 자동확인
                btn_reset.setEnabled(true);
                cbx_2.setEnabled(true); // 주문번호별
                cbx_3.setEnabled(true); // 연속출고
                cbx_4.setEnabled(true); // 유가오일출고
                layout_grid2.setVisibility(View.GONE);    // item 팝업 그리드
                tbl_msg_box.setText("");
                tbx_barcode.setText("");    // 바코드 번호 text 초기화
                tbx_barcode.requestFocus();
            }
        });

        // barcode No(키보드 엔터)
        tbx_barcode.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View view, int keycode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keycode == KeyEvent.KEYCODE_ENTER)) {

                    CommonUtils.keyboardHide(view, mContext);
                    // Lengths below 8 pass, as do exactly 8 and exactly 11. Lengths 9, 10 and 12
                    // or more are cleared; for example, a 10-character code is rejected and a
                    // 5-character code goes on to the lookup.
                    int barNolenth = tbx_barcode.getText().toString().trim().length();
                    // 바코드 번호 길이 체크 (8자리 이상은 8 또는 11자리만 허용)
                    if(barNolenth != 8 && barNolenth != 11 && barNolenth >= 8) {
                        // The rejected code is cleared with no message, and focus returns so the
                        // next scan replaces it.
                        tbx_barcode.setText(""); tbx_barcode.requestFocus();
                        return true;
                    }

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

                    workState = true;
                    Thread thread = new Thread() {
                        public void run() {

                            try {
                                while (!workState) {
                                    try {
                                        sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Runs the stock and order lookups off the main thread; the
                                // handler reacts to the message it posts.
                                ue_scanning();

                            } catch (Exception err) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_barcode.setOnKeyListener_err : ", err.getMessage());
                            }
                        }
                    };
                    thread.start();
                    return true;
                }
                return false;
            }
        });

        // 등록 버튼
        btn_register.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) { // view
                // hh버전 키보드 숨기는 기능
                CommonUtils.keyboardHide(view, mContext);

                // The loop and checks below decide whether there is a selected row before any
                // thread or dialog is started.
                try {
                    // 선택한 Row 값 구하기
                    ll_selec_row = 0;
                    // Scans dw_2 in key order and stops at the first entry whose CHK is "Y". Rows
                    // loaded from the query carry ' ', so they count as unchecked until clicked or
                    // auto-selected.
                    for(int i=0; i<dw_2.length(); i++) {

                        JSONObject dw_2_obj = dw_2.getJSONObject("data" + i);

                        if(dw_2_obj.getString("CHK").equals("Y")) {
                            // Stored one-based: if data1 is the first checked entry, ll_selec_row
                            // becomes 2 and doSave reads "data" + (2-1).
                            ll_selec_row = i+1;
                            break;
                        }
                    }

                    // No checked row ends the click silently, with only a log line and no dialog.
                    if(ll_selec_row == 0) {
                        Log.e("@@ll_selec_row : ", "체크된 데이터 없음");
                        return;
                    }

                }catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                // 날짜 형식 체크
                if(CommonUtils.regex_date1(tbx_out_date.getText().toString().trim()) == false) {
                    // On a bad date, the message is shown, the date captured in onCreate is
                    // restored and the cursor is moved to its end before returning.
                    CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
                    tbx_out_date.setText(mFormat.format(mDate));
                    tbx_out_date.setSelection(tbx_out_date.getText().length()); // 커서 위치 이동
                    tbx_out_date.requestFocus();

                    return;
                }

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

                workState = true;
                Thread thread = new Thread() {
                    public void run() {

                        try {
                            while (!workState) {
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // doSave reads the date, quantity, waybill and checkbox fields from
                            // this background thread.
                            doSave();

                        } catch (Exception err) {

                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            // Any exception thrown out of doSave, including a number parse error,
                            // stops the dialog here. No handler message is sent.
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", err.getMessage());
                        }
                    }
                };
                thread.start();
            }
        });

        // 취소 버튼
        btn_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) { // view
                // hh버전 키보드 숨기는 기능
                CommonUtils.keyboardHide(view, mContext);

                // dw_3 holds only the rows written by the most recent register, so cancel can only
                // undo the latest registration.
                if(dw_3 == null || dw_3.length() == 0) {
                    wf_message(getString(R.string.msg_no_out_list_to_cancel));
                    return;
                }

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

                workState = true;
                Thread thread = new Thread() {
                    public void run() {

                        try {
                            while (!workState) {
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Builds and posts one DELETE per dw_3 entry; the handler reports
                            // success with arg1 3.
                            doDelete();

                        } catch (Exception err) {

                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", err.getMessage());
                        }
                    }
                };
                thread.start();
            }
        });

        // 출고일자 버튼
        tbx_out_date_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) { // view
                // hh버전 키보드 숨기는 기능
                CommonUtils.keyboardHide(view, mContext);
                // A date that is not 10 characters long is replaced with today's date, so the
                // fixed substring positions below cannot run past the end.
                if(tbx_out_date.length() != 10) {
                    tbx_out_date.setText(mFormat.format(mNow));
                }
                // Reads year, month and day from positions 0-4, 5-7 and 8-10 of the yyyy-MM-dd
                // text. For example, a date whose month and day are 03 and 05 yields 3 and 5.
                int iYear = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(0, 4));
                int iMonth = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(5, 7));
                int iDay = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(8, 10));

                // DatePickerDialog counts months from 0, so 1 is subtracted here and
                // outDateListener adds it back.
                DatePickerDialog dpd = new DatePickerDialog(mContext, outDateListener, iYear, iMonth - 1, iDay);
                dpd.show();
            }
        });

        // Starts with focus in the barcode field, ready for the first scan.
        tbx_barcode.requestFocus();
    }

    /**
     * These interface callbacks are empty, so any call to them does nothing. Checkbox clicks on
     * the first grid are handled by the listener set in onCreate.
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    /**
     * The first grid shows the order request rows of dw_2. Its adapter is the anonymous subclass
     * built in onCreate.
     */
    private UbiGridView     mUbiGridView;
    private GridViewOutputMainReqAdapter mDw2Adapter;

    private List<ColumnHeader>  mGridHeader = new ArrayList<>();
    /**
     * Map keys in column order. insert_dw_2 reads key j for column j, using the first ten entries
     * because each row map has ten keys. Entry 1 is the checkbox column.
     */
    private String[]            mGridColumns = new String[]{"First", "checkbox", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9",
            "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19",
            "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    private UbiGridView     mUbiGridView2;
    private GridViewOutputMainItemPOPAdapter mDw6Adapter;

    private List<ColumnHeader>  mGridHeader2 = new ArrayList<>();
    /**
     * Same lookup for the FIFO grid; insert_dw_6 uses the first four keys.
     */
    private String[]            mGridColumns2 = new String[]{"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9",
            "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19",
            "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    /**
     * The same empty row-header and cell lists are handed to both adapters, leaving each grid with
     * headers and no rows.
     */
    private void initEmptyGrid()
    {
        List<RowHeader> tmpRowHeader = new ArrayList<>();
        List<List<Cell>> tmpCell = new ArrayList<>();

        mDw2Adapter.setAllItems(mGridHeader, tmpRowHeader, tmpCell);
        mDw6Adapter.setAllItems(mGridHeader2, tmpRowHeader, tmpCell);

        resizeColumns();
    }

    /**
     * Called after each setAllItems in this class, so the widths are applied again every time the
     * grid contents are replaced.
     */
    private void resizeColumns()
    {
        mUbiGridView.setColumnWidth(3, 200);
        mUbiGridView2.setColumnWidth(0, 200);
        mUbiGridView2.setColumnWidth(1, 150);
        mUbiGridView2.setColumnWidth(2, 200);
        mUbiGridView2.setColumnWidth(3, 200);
    }

    /**
     * 긴급출고(출고 메뉴)
     **/
    public void toUrgency(View view) {
        // Closes this screen and opens Output03Activity. The View parameter matches the form a
        // layout onClick handler needs.
        finish();   // 액티비티 종료

        Intent intent = new Intent(this, Output03Activity.class);
        startActivityForResult(intent, 1);
    }

    // region 조회, 취소 버튼 클릭시 초기화
    public void wf_message(String msg) {
        // Returns the screen to its state before selection: hides the grid and the second message
        // box, shows register instead of cancel, and puts msg in the first message box. It is used
        // for cancel success and for errors that have no more specific handling.
        layout_msg_box2.setVisibility(View.GONE);
        tbl_msg_box2.setText("");
        layout_grid1.setVisibility(View.GONE);
        layout_after_sel.setVisibility(View.GONE);
        layout_before_sel.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.GONE);
        btn_register.setVisibility(View.VISIBLE);
        layout_msg_box.setVisibility(View.VISIBLE);
        // msg set
        tbl_msg_box.setText(msg);
    }
    // endregion

    // region 거래처/의뢰인/수령인 정보 조회
    public JSONArray dw_2_retrieve(final String pOutReqDate, final String pModelCd) {
        // get 거래처/의뢰인 정보
        final String[] Annotation = {
                "select\n" +
                        "NVL(TO_CHAR(A.OUT_REQ_DATE,'YYYY/MM/DD'), '1900/01/01') AS OUT_REQ_DATE,\n" +
                        "NVL(A.MODEL_CD, ' ') AS MODEL_CD,\n" +
                        "NVL(B.CUST_MODEL, ' ') AS CUST_MODEL,\n" +
                        "NVL(A.CNFM_SEQ, 0) AS CNFM_SEQ,\n" +
                        "NVL(A.OUT_REQ_QTY, 0) AS OUT_REQ_QTY,\n" +
                        "NVL(A.SALE_GUBUN, ' ') AS SALE_GUBUN_CD,\n" +
                        "(select name from icb_etc_d where class = 'S407' and code = a.sale_gubun) AS SALE_GUBUN_NM," +
                        "NVL(A.VND_CD, ' ') AS VND_CD,\n" +
                        "NVL(A.VND_NM, ' ') AS VND_NM,\n" +
                        "NVL(a.deli_req_nm, ' ') AS DELI_REQ_NM, \n" +
                        "NVL(a.consignee, ' ') AS CONSIGNEE,\n" +
                        "NVL(a.out_req_no, ' ') AS OUT_REQ_NO,\n" +
                        "NVL(a.out_gubun, ' ') AS OUT_GUBUN,\n" +
                        "' ' as chk, 'N' as out_yn\n" +
                        "FROM sio_out_req a, vh_cara_model b\n" +
                        "where a.model_cd = b.model_cd\n" +
                        "and a.out_req_date >= '20190901'\n" +
                        "and a.delete_yn = 'N'\n" +
                        "and a.cancel_yn = 'N'\n" +
                        "and a.cnfm_seq is not null\n" +
                        "and a.state = '10'\n" +
                        "and a.out_gubun not in ('001','005')\n" +
                        "and a.out_req_date = '" + pOutReqDate + "'\n" +
                        "and a.model_cd = '" + pModelCd + "'"};

        // The query returns open order request lines for the exact out date and model: not
        // deleted, not cancelled, confirmed, in state 10, and not in two excluded out_gubun codes.
        // The constant chk and out_yn columns start every row unchecked.
        Annotation[0] = CommonUtils.ChangeSqlText(Annotation[0], false);
        // Callers treat a null result and an empty array the same way, as no orders.
        return CommonUtils.okHttp3Query2(mContext, Annotation[0]);
    }
    // endregion

    // region 모델코드 조회
    public void ue_scanning() {

        // 필요한 값들 미리 세팅
        Message msg = handler.obtainMessage();
        // Unused by this method; results travel in the member fields and the message's what and
        // arg1.
        Bundle  bundle = new Bundle();

        // Clears the previous scan's stock, order and FIFO rows so they cannot mix with the new
        // barcode. dw_3 is kept so cancel can still reach the last save.
        dw_1 = new JSONObject(); dw_2 = new JSONObject();   dw_6 = new JSONObject();
        JSONArray joResults;
        JSONObject job;
        String annotation;

        // 바코드 번호
        String ls_barcode_no = tbx_barcode.getText().toString().trim();
        // 출고일자
        String ls_out_date = tbx_out_date.getText().toString().trim().replace("-", "");

        // Reset before the lookups, so a scan that fails early leaves 0 rather than the previous
        // barcode's stock.
        ll_present_qty = 0;

        try
        {
            // 출고가능일자 체크 (예외 사용자 제외)
            if(!user_id.equals("060327") && !user_id.equals("201356")
                    && !user_id.equals("001804") && !user_id.equals("060321")) {
                // Users whose id matches one of the four listed values skip this check. For
                // everyone else a CODE of -1 from wk_chk_date stops the scan and shows its MSG.
                job = CommonUtils.wk_chk_date(mContext, ls_out_date);
                if(job.getInt("CODE") == -1) {
                    sendErr(job.getString("MSG"), 2, 0, "BAR_NO");
                    return;
                }
            }

            // Only a null result is acted on here: sendErr with what 3 stops the progress dialog
            // and clears the barcode without a message. Single quotes in the barcode are doubled
            // so they stay inside the SQL literal.
            annotation = "select NVL(count(*), 0) AS LL_CNT\n" +
                    "from sio_inv_mst\n" +
                    "where model_cd = bar_code\n" +
                    "and bar_code = '" + ls_barcode_no.replace("'", "''") + "'";

            annotation = CommonUtils.ChangeSqlText(annotation, false);

            joResults = CommonUtils.okHttp3Query2(mContext, annotation);
            if(joResults == null)
            {
                sendErr("", 3, 0, "BAR_NO");
                return;
            }

            // Looks up the barcode's stock rows in the user's warehouse, limited to wh_gb '001'.
            // NVL replaces missing values with a blank or 0.
            annotation = "select \n" +
                    "NVL(a.vnd_cd, ' ') AS VND_CD,\n" +
                    "NVL(a.wh_gb, ' ') AS WH_GB,\n" +
                    "NVL(a.bar_code, ' ') AS BAR_CODE,\n" +
                    "NVL(a.model_cd, ' ') AS MODEL_CD,\n" +
                    "NVL(a.qty, 0) AS QTY,\n" +
                    "NVL(a.section, ' ') AS SECTION,\n" +
                    "NVL(b.cust_model, ' ') AS CUST_MODEL,\n" +
                    "' ' chk, \n" +
                    "NVL(a.qty, 0) AS jan_qty\n" +
                    "from sio_inv_mst a, rti_model_master b\n" +
                    "where a.model_cd = b.model_cd\n" +
                    "and a.wh_gb = '001'\n" +
                    "and a.bar_code = '" + ls_barcode_no.replace("'", "''") + "'\n" +
                    "and a.vnd_cd = '" + gs_warehouse + "'";

            annotation = CommonUtils.ChangeSqlText(annotation, false);

            joResults = CommonUtils.okHttp3Query2(mContext, annotation);
            // A null result means the barcode has no stock row in this warehouse, and the message
            // names it.
            if(joResults == null)
            {
                sendErr("[ " + ls_barcode_no + " ] \n" +
                        getString(R.string.msg_not_exists_barcode_in_warehouse), 2, 0, "BAR_NO");
                return;
            }

            // The stock check uses only the first row's QTY. Every row is still kept in dw_1,
            // because oil shipping in doSave ships all of them.
            ll_present_qty = Double.parseDouble(joResults.getJSONObject(0).getString("QTY"));
            String ls_model_code = joResults.getJSONObject(0).getString("MODEL_CD");
            il_bar_present_qty = ll_present_qty;
            for(int i = 0; i < joResults.length(); i++)
            {
                dw_1.put("data" + i, joResults.getJSONObject(i));
            }

            // 재고가 부족한 바코드 번호일 경우
            if(ll_present_qty <= 0)
            {
                // Zero or negative stock stops the scan before any order lookup.
                sendErr("[ " + ls_barcode_no + " ] \n" +
                        "재고가 부족한 바코드 번호입니다.", 2, 0, "BAR_NO");
                return;
            }

            int ll_row_cnt = 0;

            // Both branches look up orders for the out date and the scanned model. When
            // ils_out_req_seq is set and the first lookup is empty, the request fields are cleared
            // and the same lookup runs once more.
            if (ils_out_req_seq.equals(""))
            {
                JSONArray joResults2 = dw_2_retrieve(ls_out_date, ls_model_code);
                if ( (joResults2 != null) && (joResults2.length() != 0))
                {
                    // ll_row_cnt ends as the number of order rows copied into dw_2, or stays 0
                    // when nothing was found.
                    ll_row_cnt = joResults2.length();
                    for (int i = 0; i < joResults2.length(); i++) {
                        dw_2.put("data" + i, joResults2.getJSONObject(i));
                    }
                }
            }
            else
            {
                JSONArray joResults2 = dw_2_retrieve(ls_out_date, ls_model_code);
                if ( (joResults2 == null) || (joResults2.length() == 0))
                {
                    ils_vnd_nm = ""; ils_vnd_cd = ""; ils_out_req_seq = "";
                    joResults2 = dw_2_retrieve(ls_out_date, ls_model_code);
                }
                if ( (joResults2 != null) && (joResults2.length() != 0))
                {
                    ll_row_cnt = joResults2.length();
                    for (int i = 0; i < joResults2.length(); i++) {
                        dw_2.put("data" + i, joResults2.getJSONObject(i));
                    }
                }
            }

            // msg set
            Log.e("@@dw_2 : ", dw_2.toString());

            // No matching order rows stops the scan. The message shows the model code and the
            // formatted out date.
            if (ll_row_cnt == 0) {
                sendErr("[ " + ls_model_code + " ] \n" +
                        CommonUtils.getDateString2(ls_out_date) + "\n" +
                        "주문 접수내역이 없습니다.", 2, 0, "BAR_NO");
                return;
            }

            // FIFO Check
            if ("Y".equals(gs_fifo))
            {
                // When FIFO is on, this query lists this month's barcodes of the same model in the
                // warehouse that still have stock, filtered on final_in_dt. Any returned row
                // blocks the scan.
                annotation = "select \n" +
                        "NVL(z.model_cd, ' ') AS MODEL_CD,\n" +
                        "NVL(z.bar_no, ' ') AS BAR_NO,\n" +
                        "NVL(z.present_qty, 0) AS PRESENT_QTY, \n" +
                        "NVL(z.lot_no, ' ') AS LOT_NO,\n" +
                        "NVL(z.final_in_dt,'19000101') AS FINAL_IN_DT, \n" +
                        "NVL(z.prod_line, ' ') AS PROD_LINE\n" +
                        "from ( select \n" +
                        "        a.model_cd,\n" +
                        "        a.bar_no, \n" +
                        "        a.present_qty, \n" +
                        "        a.lot_no,\n" +
                        "        a.final_in_dt, \n" +
                        "        a.prod_line\n" +
                        "        from sio_barcode_master a\n" +
                        "        where a.yymm = TO_CHAR(SYSDATE,'yyyymm')\n" +
                        "        and a.warehouse_cd = '" + gs_warehouse + "'\n" +
                        "        and a.model_cd = '" + ls_model_code + "'\n" +
                        "        and a.present_qty > 0 ) z\n" +
                        "where z.final_in_dt < ''";

                annotation = CommonUtils.ChangeSqlText(annotation, false);

                JSONArray joResults2 = CommonUtils.okHttp3Query2(mContext, annotation);
                if (joResults2 != null && joResults2.length() > 0)
                {
                    for (int i = 0; i < joResults2.length(); i++) {
                        dw_6.put("data" + i, joResults2.getJSONObject(i));
                    }

                    // msg set
                    Log.e("dw_6 : ", dw_6.toString());
                    // what 2 with arg1 1 makes the handler load dw_6 into the second grid, lock
                    // the inputs and show the violation text. The user then has to press the query
                    // button to unlock them.
                    sendErr(getString(R.string.msg_fifo_violation), 2, 1, "BAR_NO");
                    return;
                }
            }

        }catch (JSONException e) {
            // A JSON error becomes a silent stop (what 3) after the error text is logged.
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        // A success with arg1 1 tells the handler to show the dw_2 rows, or to auto-select the
        // single row.
        msg.what = 1;   // 성공
        msg.arg1 = 1;   // << 바코드
        handler.sendMessage(msg);
    }

    /**
     * Checks on a background thread that the scanned waybill is 12 characters and not already used
     * by a shipped barcode row. On success it posts what 1 with arg1 4 and the number in the
     * bundle; on a duplicate it posts what 2 with arg1 3.
     */
    public void ue_waybill() {

        // 필요한 값들 미리 세팅
        Message msg = handler.obtainMessage();
        Bundle  bundle = new Bundle();

        JSONArray joResults;
        String annotation;

        // 운송장 번호
        String ls_bar_no = tbx_waybill.getText().toString().trim();

        try
        {
            // 운송장No 12자리
            if(ls_bar_no.length() != 12) {
                sendErr("", 1, 4, "WAYBILL");
                return;
            }

            // Counts SIO_OUT_BARCODE rows carrying this waybill after a fixed cutoff. Single
            // quotes in the number are doubled.
            annotation = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM SIO_OUT_BARCODE WHERE OUT_DT >= '20160401' AND WAYBILL_NO = '" + ls_bar_no.replace("'", "''") + "'";

            annotation = CommonUtils.ChangeSqlText(annotation, false);

            joResults = CommonUtils.okHttp3Query2(mContext, annotation);
            int ll_cnt = 0;
            // A null result leaves the count at 0, so the waybill is accepted.
            if(joResults != null) {
                ll_cnt = joResults.getJSONObject(0).getInt("LL_CNT");
            }
            // Any earlier use rejects the number; the handler's arg1 3 branch then clears the
            // field and disables register.
            if ( ll_cnt > 0) {
                sendErr("[ " + ls_bar_no + " ] \n" +
                        "이미 출고완료된 운송장No 입니다.", 2, 3, "WAYBILL");
                return;
            }

            // The handler reads ls_bar_no back from this bundle to show the formatted waybill.
            bundle.putString("ls_bar_no", ls_bar_no);
            msg.setData(bundle);

        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        msg.what = 1;   // 성공
        msg.arg1 = 4;   // << 운송장
        handler.sendMessage(msg);
    }

    /**
     * Turns the selected order row, the entered quantity and the scanned stock rows into MERGE
     * statements for SIO_OUT_BARCODE. All statements are posted in one request, and the written
     * rows are kept in dw_3 so cancel can delete them. It relies on ue_scanning having filled dw_1
     * and dw_2 and on the register button having set ll_selec_row.
     */
    public void doSave() {
        Message msg = handler.obtainMessage();
        Bundle  msg_bundle = new Bundle();

        Http3 http3 = new Http3();

        String encrypt = CommonUtils.encode("TEST");

        ArrayList<String> vStrQuery = new ArrayList<>();

        JSONObject job, job2;

        // 출고일자
        String ls_out_date = tbx_out_date.getText().toString().trim().replace("-", "");

        String annotation;
        JSONArray joResults = new JSONArray();

        // Total quantity written across all statements; it goes back to the handler as ll_sum_qty.
        double ls_mul_qty = 0;  // 출고수량 계산 변수

        try
        {

            // 출고가능일자 체크 (예외 사용자 제외)
            if(!user_id.equals("060327") && !user_id.equals("201356")
                    && !user_id.equals("001804") && !user_id.equals("060321")) {
                // The same out-date check as in ue_scanning, done again because the date field can
                // change between scan and register.
                job = CommonUtils.wk_chk_date(mContext, ls_out_date);
                if(job.getInt("CODE") == -1) {
                    sendErr(job.getString("MSG"), 2, 0, "BAR_NO");
                    return;
                }
            }

            // Requested quantity of the selected grid row, used only for the limit check below.
            double ll_out_req_qty = dw_2.getJSONObject("data" + (ll_selec_row-1)).getDouble("OUT_REQ_QTY");
            // Commas from the display format are removed, so "1,200" parses as 1200. Empty or
            // non-numeric text throws NumberFormatException, which is not caught in this method.
            double ll_qty = Double.parseDouble(tbx_qty.getText().toString().trim().replace(",", ""));

            // 수량이 0일 경우
            if(ll_qty == 0) {
                // A zero quantity stops silently (what 3) and moves focus to the quantity field.
                sendErr("", 3, 0, "QTY");
                return;
            }

            // 재고수량이 출고수량보다 작을 경우
            if(il_bar_present_qty < ll_qty) {
                // The entered quantity cannot exceed the scanned barcode's stock.
                sendErr(getString(R.string.msg_not_out_more_than_pre_qty), 2, 0, "BAR_NO");
                return;
            }

            // The entered quantity also cannot exceed the selected row's requested quantity; this
            // case stops silently with focus on the quantity field.
            if(ll_out_req_qty < ll_qty) {
                sendErr("", 3, 0, "QTY");
                return;
            }

            // The request number, vendor code and vendor name come from the selected row. The
            // vendor code is written into every statement.
            String ls_out_req_no = dw_2.getJSONObject("data" + (ll_selec_row-1)).getString("OUT_REQ_NO").trim();
            String ls_VND_CD = dw_2.getJSONObject("data" + (ll_selec_row-1)).getString("VND_CD");
            String ls_VND_NM = dw_2.getJSONObject("data" + (ll_selec_row-1)).getString("VND_NM");

            String compute_bar_out_seq;
            String ls_model_cd = dw_1.getJSONObject("data0").getString("MODEL_CD").trim();
            // The barcode written in normal mode is the first stock row's BAR_CODE.
            String ls_bar_no = dw_1.getJSONObject("data0").getString("BAR_CODE");

            // region 주문정보 가져오기
            dw_4 = new JSONObject();

            // 주문 접수번호에 대한 상세내역 가져오기
            annotation = "select\n" +
                    "NVL(TO_CHAR(A.OUT_REQ_DATE,'YYYY/MM/DD'), '1900/01/01') AS OUT_REQ_DATE,\n" +
                    "NVL(A.MODEL_CD, ' ') AS MODEL_CD,\n" +
                    "NVL(A.CNFM_SEQ, 0) AS CNFM_SEQ,\n" +
                    "NVL(A.OUT_REQ_QTY, 0) AS OUT_REQ_QTY,\n" +
                    "NVL(A.SALE_GUBUN, ' ') AS SALE_GUBUN,\n" +
                    "NVL(A.VND_NM, ' ') AS VND_NM,\n" +
                    "NVL(a.deli_req_nm, ' ') AS DELI_REQ_NM, \n" +
                    "NVL(a.consignee, ' ') AS CONSIGNEE,\n" +
                    "NVL(a.out_req_no, ' ') AS OUT_REQ_NO,\n" +
                    "NVL(a.out_gubun, ' ') AS OUT_GUBUN\n" +
                    "from sio_out_req a\n" +
                    "where a.out_req_date >= '20190901'\n" +
                    "and a.delete_yn = 'N'\n" +
                    "and a.cancel_yn = 'N'\n" +
                    "and a.state = '10'\n" +
                    "and a.cnfm_seq is not null\n" +
                    "and a.out_gubun not in ('001','005')\n" +
                    "and a.out_req_no = '" + ls_out_req_no + "'";

            // This lookup filters on the selected request number rather than on date and model.
            // dw_4 holds every open line sharing that number, and the loops below spread the
            // quantity across them.
            annotation = CommonUtils.ChangeSqlText(annotation, false);

            joResults = CommonUtils.okHttp3Query2(mContext, annotation);
            // A null result stops registration with a message and clears the barcode field.
            if(joResults == null) {
                sendErr("출고가능한 주문접수 정보가 없습니다.", 2, 0, "BAR_NO");
                return;
            }
            // dw_5_count is the number of request lines, which bounds both loops below.
            int dw_5_count = joResults.length();

            for(int i = 0; i < joResults.length(); i++)
            {
                dw_4.put("data" + i, joResults.getJSONObject(i));
            }

            // Finds the highest sequence already used on this out date. NVL returns a single space
            // when there is none.
            annotation = "SELECT NVL(MAX(bar_out_seq), ' ') AS COMPUTE_MAX\n" +
                    "FROM sio_out_barcode\n" +
                    "WHERE OUT_DT = '" + ls_out_date + "'";

            annotation = CommonUtils.ChangeSqlText(annotation, false);

            joResults = CommonUtils.okHttp3Query2(mContext, annotation);
            if(joResults == null) {
                compute_bar_out_seq = "";
            }else {
                compute_bar_out_seq = joResults.getJSONObject(0).getString("COMPUTE_MAX");
            }

            int id_seq = 0;
            // A blank maximum starts at 0. Otherwise the last four characters are parsed and
            // increased by one: a maximum ending in 0007 gives id_seq 8, so the first new
            // BAR_OUT_SEQ is the out date followed by 0008.
            if ( compute_bar_out_seq.equals("") || compute_bar_out_seq.equals(" ")) {
                id_seq = 0;
            } else {
                compute_bar_out_seq = joResults.getJSONObject(0).getString("COMPUTE_MAX");
                String tempString = compute_bar_out_seq.substring(compute_bar_out_seq.length() - 4, compute_bar_out_seq.length());
                id_seq = Integer.parseInt(tempString) + 1;
            }
            // endregion

            // region barcode 스캔시 정보 넣기
            dw_3 = new JSONObject();

            // 연속출고(3번째 체크박스) 선택 시 운송장번호를 출고일자+바코드로 생성
            String ls_waybill_no = tbx_waybill.getText().toString().trim();
            if(!cbx_3.isChecked())
            {
                // An empty waybill asks for a scan, and 1 to 11 characters is rejected as too
                // short. Both reset the waybill field through the WAYBILL flag.
                if(ls_waybill_no.length()==0) {
                    sendErr("운송장No.를 스캔하세요!", 2, 3, "WAYBILL");
                    return;
                }else {
                    if((ls_waybill_no.length()) > 0 && (ls_waybill_no.length()) < 12) {
                        sendErr("운송장NO.: 12자리 숫자가 아닙니다!", 2, 3, "WAYBILL");
                        return;
                    }
                }


            }else {
                // For example, a barcode scanned with out date D becomes waybill D followed by the
                // barcode text.
                ls_waybill_no = ls_out_date + ls_bar_no;
            }

            // In oil mode each request line is paired with each stock row of the barcode, and each
            // pair gets its own statement.
            if(cbx_4.isChecked())
            {
                // region :: 유가오일 출고(4번째 체크박스)를 선택할 경우
                for (int j = 0; j < dw_5_count; j++)
                {
                    job = (JSONObject) dw_4.get("data" + j);
                    double ll_out_req_qty_j = job.getDouble("OUT_REQ_QTY");     // 주문 접수번호 내 수량
                    // 출고번호 자동 생성
                    compute_bar_out_seq = ls_out_date + String.format("%04d", (id_seq + j)); // 오름차순+
                    String out_req_no_j = job.getString("OUT_REQ_NO").trim();

                    for(int i = 0; i < dw_1.length(); i++) {
                        job2 = (JSONObject) dw_1.get("data" + i);
                        // 출고번호 자동 생성
                        int ll_seq_idx = j * dw_1.length() + i;
                        // Sequence numbers run on without gaps across the pairs: with 2 request
                        // lines and 3 stock rows, indexes 0 to 5 get suffixes id_seq to id_seq+5.
                        compute_bar_out_seq = ls_out_date + String.format("%04d", (id_seq + ll_seq_idx)); // 오름차순+
                        ls_bar_no = job2.getString("BAR_CODE");
                        // The quantity shipped is the stock row's QTY, not the value typed in
                        // tbx_qty.
                        ll_qty = job2.getDouble("QTY");

                        // This map is stored in dw_3 only so doDelete can find BAR_OUT_SEQ,
                        // WAREHOUSE_CD and BAR_NO later. The SQL below is built separately.
                        Map<String, String> arrMap = new HashMap<String, String>();
                        arrMap.put("BAR_OUT_SEQ", compute_bar_out_seq);
                        arrMap.put("BAR_NO", ls_bar_no);
                        arrMap.put("WAREHOUSE_CD", gs_warehouse);
                        arrMap.put("OUT_REQ_NO", out_req_no_j);
                        arrMap.put("OUT_REQ_SEQ", "");
                        arrMap.put("OUT_QTY", String.valueOf(ll_qty));
                        arrMap.put("OUT_GB", "00");
                        arrMap.put("ENTER_EMP_ID", user_id);
                        arrMap.put("ENTER_DT", "TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss')");
                        arrMap.put("VND_CD", ls_VND_CD);
                        arrMap.put("OUT_DT", ls_out_date);
                        arrMap.put("WAYBILL_NO", ls_waybill_no);

                        job2 = new JSONObject(arrMap);
                        dw_3.put("data" + ll_seq_idx, job2);

                        // Under Oracle MERGE rules, a row already present with the same sequence,
                        // barcode and warehouse is updated and then removed by the DELETE WHERE
                        // clause, because that clause repeats the match keys. A new key is
                        // inserted.
                        annotation = "MERGE INTO SIO_OUT_BARCODE\n" +
                                "   USING DUAL\n" +
                                "   ON (BAR_OUT_SEQ = '" + compute_bar_out_seq + "' AND BAR_NO = '" + ls_bar_no +
                                "' AND WAREHOUSE_CD = '" + gs_warehouse + "')\n" +
                                "WHEN MATCHED THEN\n" +
                                "   UPDATE SET ENTER_EMP_ID = '" + user_id +
                                "'   DELETE   WHERE BAR_OUT_SEQ = '" + compute_bar_out_seq + "'   AND BAR_NO = '" + ls_bar_no +
                                "'    AND WAREHOUSE_CD = '" + gs_warehouse + "' \n" +
                                "WHEN NOT MATCHED THEN \n" +
                                "INSERT (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD,\n" +
                                "        OUT_REQ_NO, OUT_REQ_SEQ, OUT_QTY,\n" +
                                "        OUT_NO, OUT_SEQ, OUT_GB,\n" +
                                "        ENTER_EMP_ID, ENTER_DT, VND_CD,\n" +
                                "        GROUP_SEQ, OUT_DT, WAYBILL_NO) \n" +
                                "VALUES('" + compute_bar_out_seq + "','" + ls_bar_no + "','" + gs_warehouse + "',       '" +
                                out_req_no_j + "','',"+ ll_qty + ",       '','','00',\n" +
                                "       '" + user_id + "',TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss'),'" + ls_VND_CD + "',\n" +
                                "       '','" + ls_out_date + "','" + ls_waybill_no.replace("'", "''") + "')";

                        annotation = CommonUtils.ChangeSqlText(annotation, false);
                        vStrQuery.add(annotation);

                        ls_mul_qty += ll_qty;
                    }
                }
                // endregion

            }else {
                // Normal mode spreads the entered quantity over the request lines in dw_4 order,
                // starting a fresh sequence number for each line it writes.
                for (int i = 0; i < dw_5_count; i++)
                {
                    job = (JSONObject) dw_4.get("data" + i);
                    double ll_out_req_qty_i = job.getDouble("OUT_REQ_QTY");     // 주문 접수번호 내 수량
                    // 출고번호 자동 생성
                    compute_bar_out_seq = ls_out_date + String.format("%04d", (id_seq + i)); // 오름차순+
                    String out_req_no_i = job.getString("OUT_REQ_NO").trim();

                    double ll_temp_qty = ll_out_req_qty_i - ll_qty;    // 주문접수수량 - 스캔한 수량

                    // region // 주문접수 수량 >= 스캔으로 들어온 수량
                    if(ll_temp_qty >= 0)
                    {
                        // The remaining quantity fits in this line, so the whole remainder is
                        // written against it.
                        Map<String, String> arrMap = new HashMap<String, String>();
                        arrMap.put("BAR_OUT_SEQ", compute_bar_out_seq);
                        arrMap.put("BAR_NO", ls_bar_no);
                        arrMap.put("WAREHOUSE_CD", gs_warehouse);
                        arrMap.put("OUT_REQ_NO", out_req_no_i);
                        arrMap.put("OUT_REQ_SEQ", "");
                        arrMap.put("OUT_QTY", String.valueOf(ll_qty));
                        arrMap.put("OUT_GB", "00");
                        arrMap.put("ENTER_EMP_ID", user_id);
                        arrMap.put("ENTER_DT", "TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss')");
                        arrMap.put("VND_CD", ls_VND_CD);
                        arrMap.put("OUT_DT", ls_out_date);
                        arrMap.put("WAYBILL_NO", ls_waybill_no);

                        job2 = new JSONObject(arrMap);
                        // dw_3 keys follow the loop index, so they run from data0 without gaps and
                        // doDelete can walk them in order.
                        dw_3.put("data" + i, job2);

                        annotation = "MERGE INTO SIO_OUT_BARCODE\n" +
                                "   USING DUAL\n" +
                                "   ON (BAR_OUT_SEQ = '" + compute_bar_out_seq + "' AND BAR_NO = '" + ls_bar_no +
                                "' AND WAREHOUSE_CD = '" + gs_warehouse + "')\n" +
                                "WHEN MATCHED THEN\n" +
                                "   UPDATE SET ENTER_EMP_ID = '" + user_id +
                                "'   DELETE   WHERE BAR_OUT_SEQ = '" + compute_bar_out_seq + "'   AND BAR_NO = '" + ls_bar_no +
                                "'    AND WAREHOUSE_CD = '" + gs_warehouse + "' \n" +
                                "WHEN NOT MATCHED THEN \n" +
                                "INSERT (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD,\n" +
                                "        OUT_REQ_NO, OUT_REQ_SEQ, OUT_QTY,\n" +
                                "        OUT_NO, OUT_SEQ, OUT_GB,\n" +
                                "        ENTER_EMP_ID, ENTER_DT, VND_CD,\n" +
                                "        GROUP_SEQ, OUT_DT, WAYBILL_NO) \n" +
                                "VALUES('" + compute_bar_out_seq + "','" + ls_bar_no + "','" + gs_warehouse + "',       '" +
                                out_req_no_i + "','',"+ ll_qty + ",       '','','00',\n" +
                                "       '" + user_id + "',TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss'),'" + ls_VND_CD + "',\n" +
                                "       '','" + ls_out_date + "','" + ls_waybill_no.replace("'", "''") + "')";

                        annotation = CommonUtils.ChangeSqlText(annotation, false);
                        vStrQuery.add(annotation);

                        ls_mul_qty += ll_qty;
                        // Nothing is left to place, so later request lines are not touched.
                        break;
                        // endregion

                    }else if(ll_temp_qty < 0)        // region 주문접수 수량 < 스캔으로 들어온 수량
                    {
                        // The line is smaller than what remains, so it is shipped in full and the
                        // rest carries to the next line.
                        Map<String, String> arrMap = new HashMap<String, String>();
                        arrMap.put("BAR_OUT_SEQ", compute_bar_out_seq);
                        arrMap.put("BAR_NO", ls_bar_no);
                        arrMap.put("WAREHOUSE_CD", gs_warehouse);
                        arrMap.put("OUT_REQ_NO", out_req_no_i);
                        arrMap.put("OUT_REQ_SEQ", "");
                        arrMap.put("OUT_QTY", String.valueOf(ll_out_req_qty_i));
                        arrMap.put("OUT_GB", "00");
                        arrMap.put("ENTER_EMP_ID", user_id);
                        arrMap.put("ENTER_DT", "TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss')");
                        arrMap.put("VND_CD", ls_VND_CD);
                        arrMap.put("OUT_DT", ls_out_date);
                        arrMap.put("WAYBILL_NO", ls_waybill_no);

                        job2 = new JSONObject(arrMap);
                        dw_3.put("data" + i, job2);

                        annotation = "MERGE INTO SIO_OUT_BARCODE\n" +
                                "   USING DUAL\n" +
                                "   ON (BAR_OUT_SEQ = '" + compute_bar_out_seq + "' AND BAR_NO = '" + ls_bar_no +
                                "' AND WAREHOUSE_CD = '" + gs_warehouse + "')\n" +
                                "WHEN MATCHED THEN\n" +
                                "   UPDATE SET ENTER_EMP_ID = '" + user_id +
                                "'   DELETE   WHERE BAR_OUT_SEQ = '" + compute_bar_out_seq + "'   AND BAR_NO = '" + ls_bar_no +
                                "'    AND WAREHOUSE_CD = '" + gs_warehouse + "' \n" +
                                "WHEN NOT MATCHED THEN \n" +
                                "INSERT (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD,\n" +
                                "        OUT_REQ_NO, OUT_REQ_SEQ, OUT_QTY,\n" +
                                "        OUT_NO, OUT_SEQ, OUT_GB,\n" +
                                "        ENTER_EMP_ID, ENTER_DT, VND_CD,\n" +
                                "        GROUP_SEQ, OUT_DT, WAYBILL_NO) \n" +
                                "VALUES('" + compute_bar_out_seq + "','" + ls_bar_no + "','" + gs_warehouse + "',       '" +
                                out_req_no_i + "','',"+ ll_out_req_qty_i + ",       '','','00',\n" +
                                "       '" + user_id + "',TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss'),'" + ls_VND_CD + "',\n" +
                                "       '','" + ls_out_date + "','" + ls_waybill_no.replace("'", "''") + "')";

                        annotation = CommonUtils.ChangeSqlText(annotation, false);
                        vStrQuery.add(annotation);

                        ls_mul_qty += ll_out_req_qty_i;
                        // The carried amount is what the next line is compared with.
                        ll_qty -= ll_out_req_qty_i;

                        // endregion
                    }
                }
            }

        }catch (JSONException e) {
            // A JSON error here ends silently with what 3; none of the statements are posted.
            e.printStackTrace();
            Log.e("@@doSave_err : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }

        // #Http3
        try {
            // #POST 설정

            String result = http3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, vStrQuery);
            System.out.println(result);
            // The reply carries rtnCode. "-1" brings errorMsg, shown as a message; otherwise
            // data.resultCnt arrives as a string holding the count of affected rows.
            JSONObject vresult = new JSONObject(result);
            if(((String)  vresult.get("rtnCode")).equals("-1")) {
                sendErr((String) vresult.get("errorMsg"), 2, 2);
                return;
            } else {
                JSONObject resultData = (JSONObject) (vresult.get("data"));
                int resultCnt = Integer.parseInt((String) resultData.get("resultCnt"));
                Log.e("결과 : ", resultCnt + "");
                // A positive count sends success with arg1 2, which swaps register for cancel in
                // the handler.
                if(resultCnt > 0)
                {
                    msg_bundle.putDouble("ll_sum_qty", ls_mul_qty);
                    msg.setData(msg_bundle);
                    msg.what = 1; msg.arg1 = 2;
                    handler.sendMessage(msg);
                    return;
                }
                else {
                    // A zero count is reported as a save error and the screen is left as it was.
                    sendErr(getString(R.string.msg_err_save), 2, 2);
                    return;
                }
            }
        } catch(JSONException | IOException e) {
            // Network or parse failures end silently with what 3 after logging.
            e.printStackTrace();
            Log.e("@@doSave_err : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    // 취소버튼 클릭시, 등록버튼으로 변경
    public void doDelete() {
        // Deletes the rows that the last doSave wrote, matching each one on its sequence,
        // warehouse and barcode, and posts every DELETE in a single request.
        Message msg = handler.obtainMessage();
        Bundle  msg_bundle = new Bundle();

        Http3 http3 = new Http3();

        String encrypt = CommonUtils.encode("TEST");

        ArrayList<String> vStrQuery = new ArrayList<>();

        String annotation;

        JSONObject job;
        try
        {
            // Walks data0 up to dw_3.length()-1. This works because doSave writes keys from 0 with
            // no gaps.
            for(int i = 0; i < dw_3.length(); i++)
            {
                job = (JSONObject) dw_3.get("data" + i);
                String ls_bar_out_seq = job.getString("BAR_OUT_SEQ");
                String ls_warehouse_cd = job.getString("WAREHOUSE_CD");
                String ls_bar_no = job.getString("BAR_NO");

                if(!cbx_2.isChecked()) {
                    annotation = "DELETE FROM SIO_OUT_BARCODE\n" +
                            "WHERE BAR_OUT_SEQ = '" + ls_bar_out_seq + "'\n" +
                            "AND WAREHOUSE_CD = '" + ls_warehouse_cd + "'\n" +
                            "AND BAR_NO = '" + ls_bar_no + "'";

                    annotation = CommonUtils.ChangeSqlText(annotation, false);
                    vStrQuery.add(annotation);
                }
                else if(cbx_2.isChecked()) {
                    // 출고 바코드 테이블에서 삭제
                    annotation = "DELETE FROM SIO_OUT_BARCODE\n" +
                            "WHERE BAR_OUT_SEQ = '" + ls_bar_out_seq + "'\n" +
                            "AND WAREHOUSE_CD = '" + ls_warehouse_cd + "'\n" +
                            "AND BAR_NO = '" + ls_bar_no + "'";

                    annotation = CommonUtils.ChangeSqlText(annotation, false);
                    vStrQuery.add(annotation);
                }

            }

        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@doDelete_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }

        try {
            // #POST 설정

            String result = http3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, vStrQuery);
            System.out.println(result);
            JSONObject vresult = new JSONObject(result);
            if(((String)  vresult.get("rtnCode")).equals("-1")) {
                sendErr((String) vresult.get("errorMsg"), 2, 2);
                return;
            } else {
                JSONObject resultData = (JSONObject) (vresult.get("data"));
                int resultCnt = Integer.parseInt((String) resultData.get("resultCnt"));
                Log.e("결과 : ", resultCnt + "");
                // A positive count sends arg1 3; the handler then resets the screen and shows the
                // cancel-complete message.
                if(resultCnt > 0)
                {
                    msg.what = 1; msg.arg1 = 3;
                    handler.sendMessage(msg);
                    return;
                }
                else {
                    // No deleted rows is shown as a cancel error, and the barcode field is
                    // cleared.
                    sendErr(getString(R.string.msg_err_out_cancel), 2, 0, "BAR_NO");
                    return;
                }
            }
        } catch(JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doDelete_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    // region grid view insert method
    public void insert_dw_2(JSONObject json) {

        // Null or empty input clears the grid row by row until none remain, and does not touch the
        // headers.
        if (json == null || json.length() == 0)
        {
            if(mUbiGridView.getRowCount() > 0)
            {
                while (mUbiGridView.getRowCount() != 0)
                {
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
            return;
        }

        String[] data_row = new String[json.length()];

        String[] data_rows = new String[json.length()];
        // One map per dw_2 entry, keyed by the names in mGridColumns, so each value lands in the
        // matching column.
        datalist = new ArrayList<HashMap>();
        JSONObject pSubJson;
        int cnt = 0;

        try
        {
            for(int i = 0; i < json.length(); i++)
            {
                // Each row gets a fresh 20-slot array, of which slots 0 to 9 are filled.
                data_rows = new String[20];
                HashMap map = new HashMap();
                pSubJson = (JSONObject) json.get("data" + i);

                data_row[cnt++] = String.valueOf(i + 1);
                // Column 0 shows a one-based row number, while the data keys stay zero-based.
                data_rows[0] = String.valueOf(i + 1);
                data_rows[1] = pSubJson.getString("CHK");
                data_rows[2] = pSubJson.getString("MODEL_CD");
                data_rows[3] = pSubJson.getString("CUST_MODEL");
                // The date and the quantity pass through the shared formatters for display; the
                // raw values stay in dw_2.
                data_rows[4] = CommonUtils.getDateString2(pSubJson.getString("OUT_REQ_DATE"));
                data_rows[5] = pSubJson.getString("SALE_GUBUN_NM");
                data_rows[6] = CommonUtils.FormatString(pSubJson.getString("OUT_REQ_QTY"));
                data_rows[7] = pSubJson.getString("VND_NM");
                data_rows[8] = pSubJson.getString("DELI_REQ_NM");
                data_rows[9] = pSubJson.getString("CONSIGNEE");
                // item insert
                map.put("First", data_rows[0]);
                map.put("checkbox", data_rows[1]);
                map.put("Second", data_rows[2]);
                map.put("Third", data_rows[3]);
                map.put("Fourth", data_rows[4]);
                map.put("col5", data_rows[5]);
                map.put("col6", data_rows[6]);
                map.put("col7", data_rows[7]);
                map.put("col8", data_rows[8]);
                map.put("col9", data_rows[9]);
                datalist.add(map);
            }

            int rows = datalist.size();
            // cols is the key count of the first map, 10. It limits j to the first ten names in
            // mGridColumns.
            int cols = datalist.get(0).size();
            // cols = number of columns, row = number of rows
            List<RowHeader> tmpHeaderList = new ArrayList<>();
            for (int i = 0; i < rows; i++) {
                // Row headers are built even though the row header width is set to 0 in onCreate.
                RowHeader rowHeader = new RowHeader(String.valueOf(i), "" + i);
                tmpHeaderList.add(rowHeader);
            }
            List<List<Cell>> tmpCellList = new ArrayList<>();

            // Create the items
            for (int i = 0; i < rows; i++) {
                List<Cell> cellList = new ArrayList<>();

                for (int j = 0; j < cols; j++) {
                    Object tmpString = datalist.get(i).get(mGridColumns[j]);
                    String tmpPosition = i + "-" + j;
                    // 체크박스 열은 Boolean 값으로 변환
                    if (j == 1) {
                        // "Y" becomes true, and any other text, including the query's blank CHK,
                        // becomes false.
                        tmpString = datalist.get(i).get(mGridColumns[j]).equals("Y") ? true : false;
                    }
                    // The quantity column's cell id gets the extra suffix, which is the only
                    // per-column difference in the cell ids.
                    if (j == 6) tmpPosition += "\\|RIGHT";
                    Cell cell = new Cell(tmpPosition, tmpString);
                    cellList.add(cell);
                }
                tmpCellList.add(cellList);
            }

            // Replaces all rows at once, so a previous scan's rows are dropped.
            mDw2Adapter.setAllItems(mGridHeader, tmpHeaderList, tmpCellList);

            resizeColumns();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows the FIFO barcodes in dw_6 in the second grid and locks the barcode, date and option
     * inputs. The query button is then the way back to scanning. Null or empty input only clears
     * the grid.
     */
    public void insert_dw_6(JSONObject json) {

        if (json == null || json.length() == 0)
        {
            if(mUbiGridView2.getRowCount() > 0)
            {
                while (mUbiGridView2.getRowCount() != 0)
                {
                    mUbiGridView2.getAdapter().removeRow(0);
                }
            }
            return;
        }

        // These inputs stay disabled until the query button re-enables them.
        tbx_barcode.setEnabled(false);  // 바코드no disable
        tbx_out_date.setEnabled(false);
        tbx_out_date_btn.setEnabled(false);
        cbx_auto_chk.setEnabled(false); // 자동확인 disable
        cbx_2.setEnabled(false);    // 주문번호별 disable
        cbx_3.setEnabled(false);    // 연속출고 disable
        cbx_4.setEnabled(false);    // 유가오일출고 disable
        btn_reset.setEnabled(false);    // 초기화버튼 disable

        layout_grid2.setVisibility(View.VISIBLE);   // item팝업 grid 보이게 하기

        String[] data_row = new String[json.length()];

        String[] data_rows = new String[json.length()];
        datalist = new ArrayList<HashMap>();
        JSONObject pSubJson;
        int cnt = 0;

        try
        {
            for(int i = 0; i < json.length(); i++)
            {
                data_rows = new String[20];
                HashMap map = new HashMap();
                pSubJson = (JSONObject) json.get("data" + i);

                data_row[cnt++] = pSubJson.getString("BAR_NO");
                // Columns are the barcode, the formatted present quantity, the formatted final
                // in-date and the production line, in header order.
                data_rows[0] = pSubJson.getString("BAR_NO");
                data_rows[1] = CommonUtils.FormatString(pSubJson.getString("PRESENT_QTY"));
                data_rows[2] = CommonUtils.getDateString2(pSubJson.getString("FINAL_IN_DT"));
                data_rows[3] = pSubJson.getString("PROD_LINE");
                // item insert
                map.put("First", data_rows[0]);
                map.put("Second", data_rows[1]);
                map.put("Third", data_rows[2]);
                map.put("Fourth", data_rows[3]);
                datalist.add(map);
            }

            int rows = datalist.size();
            int cols = datalist.get(0).size();
            List<RowHeader> tmpHeaderList = new ArrayList<>();
            for (int i = 0; i < rows; i++) {
                RowHeader rowHeader = new RowHeader(String.valueOf(i), "" + i);
                tmpHeaderList.add(rowHeader);
            }
            List<List<Cell>> tmpCellList = new ArrayList<>();

            // Create the items
            for (int i = 0; i < rows; i++) {
                List<Cell> cellList = new ArrayList<>();

                for (int j = 0; j < cols; j++) {
                    Object tmpString = datalist.get(i).get(mGridColumns2[j]);
                    String tmpPosition = i + "-" + j;
                    // Here the quantity is column 1, so it gets the same cell id suffix that
                    // column 6 gets in the first grid.
                    if (j == 1) tmpPosition += "\\|RIGHT";
                    Cell cell = new Cell(tmpPosition, tmpString);
                    cellList.add(cell);
                }
                tmpCellList.add(cellList);
            }

            mDw6Adapter.setAllItems(mGridHeader2, tmpHeaderList, tmpCellList);

            resizeColumns();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
    // endregion

    // region 알림 표시, 에러 전송용 handler
    public void wf_message(String msg, String flag) {
        // Shows the state after selection: the first message box, the before-selection panel, the
        // grid and cancel are hidden, while msg goes into the second box and the after-selection
        // panel and register are shown. This is the waybill prompt state.
        layout_msg_box.setVisibility(View.GONE);
        layout_before_sel.setVisibility(View.GONE);
        layout_grid1.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        layout_msg_box2.setVisibility(View.VISIBLE);
        // msg set
        tbl_msg_box2.setText(msg);
        layout_after_sel.setVisibility(View.VISIBLE);
        btn_register.setVisibility(View.VISIBLE);
    }

    /**
     * Posts an error or stop message to the handler with errMsg in the bundle. An arg1 of 0 or
     * less leaves the message's arg1 at 0, which the what 2 branch sends to its final else.
     */
    public void sendErr(String msg, int what, int arg1) {
        Message msg2 = handler.obtainMessage();
        Bundle  bundle = new Bundle();
        bundle.putString("errMsg", msg);
        msg2.setData(bundle);
        msg2.what = what;
        if(arg1 > 0) {
            msg2.arg1 = arg1;
        }
        handler.sendMessage(msg2);
    }

    /**
     * Same as the three-argument form, but first resets a field on the UI thread: BAR_NO clears
     * the barcode, QTY focuses the quantity, and WAYBILL clears the waybill. Any other flag resets
     * nothing.
     */
    public void sendErr(String msg, int what, int arg1, String flag) {
        if(flag.equals("BAR_NO")) {
            // Callers run on background threads, so view changes are posted to the UI thread
            // rather than made here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode.setText("");
                    tbx_barcode.requestFocus();
                }
            });
        }else if(flag.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_qty.requestFocus();
                }
            });
        } else if(flag.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_waybill.setText("");
                    tbx_waybill.requestFocus();
                }
            });
        }
        Message msg2 = handler.obtainMessage();
        Bundle  bundle = new Bundle();
        bundle.putString("errMsg", msg);
        msg2.setData(bundle);
        msg2.what = what;
        if(arg1 > 0) {
            msg2.arg1 = arg1;
        }
        handler.sendMessage(msg2);
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * touch views. It is the only place where background results become UI changes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            if(msg.what == 1)
            {
                // Every handled what value clears workState and stops the progress dialog before
                // doing anything else.
                workState = false;
                if(Common.ProgressStatus()) {  Common.ProgressStop();   }

                Bundle bundle = msg.getData();

                // 바코드(ue_scanning)
                if(msg.arg1 == 1)
                {
                    try
                    {
                        // With several order rows the operator has to pick one, so the quantity is
                        // prefilled and register stays disabled until a checkbox click enables it.
                        if(dw_2.length() > 1)   // 데이터 개수가 1개보다 많을 시
                        {
                            tbx_qty.setText(CommonUtils.FormatString(String.valueOf(il_bar_present_qty))); // 출고수량=재고수량으로 세팅
                            btn_register.setEnabled(false);     // 등록 버튼 disable

                            if(!cbx_2.isChecked())  // 주문번호별 체크박스 체크 안돼있을 시
                            {
                                tbx_qty.setEnabled(true);   // 출고수량 enable
                            }else{
                                tbx_qty.setEnabled(false);
                            }

                            Log.e("@@dw_2.length() > 1", "");

                            // 데이터 거래처/의뢰인/수령인 그리드뷰에 넣어주는 함수
                            layout_before_sel.setVisibility(View.GONE);
                            layout_msg_box.setVisibility(View.GONE);
                            layout_after_sel.setVisibility(View.VISIBLE);
                            layout_grid1.setVisibility(View.VISIBLE);
                            insert_dw_2(dw_2);
                        }else if(dw_2.length() == 1)
                        {
                            // A single order row is selected automatically by setting its CHK to
                            // "Y" before the grid is built, so its checkbox appears ticked.
                            JSONObject dw_2_obj = (JSONObject) dw_2.get("data" + 0);
                            JSONObject jsonObj = new JSONObject();

                            dw_2_obj.put("CHK", "Y"); // 전부 CHK Y로 넣기

                            dw_2.put("data" + 0, dw_2_obj); // 다시 dw_2에 집어넣기

                            // Cleared so that the next scan takes the single-lookup branch of
                            // ue_scanning.
                            ils_vnd_cd = "";
                            ils_vnd_nm = "";
                            ils_out_req_seq = "";

                            tbx_qty.setEnabled(true);   // 출고수량 입력 enable
                            // barcode 스캔 시 출고수량 재고수량으로 세팅
                            tbx_qty.setText(CommonUtils.FormatString(String.valueOf(il_bar_present_qty)));
                            tbx_qty.requestFocus();     // 출고수량 포커스 이동

                            if(!cbx_2.isChecked())
                            {
                                tbx_qty.setEnabled(true);   // "출고수량" 입력부분 enable
                            }else{
                                tbx_qty.setEnabled(false);  // "출고수량" 입력부분 disable
                            }

                            insert_dw_2(dw_2);     // 등록 후 선택 행 갱신(arg1 == 2)에 필요
                            // Without continuous shipping a waybill scan must come first, and
                            // register is enabled later by the arg1 4 branch.
                            if(!cbx_3.isChecked())
                            {
                                btn_register.setEnabled(false);
                                wf_message("", "WAYBILL");
                            }else {
                                btn_register.setEnabled(true);

                                Log.e("@@dw_2.length() == 1", "");

                                layout_before_sel.setVisibility(View.GONE);
                                layout_msg_box.setVisibility(View.GONE);
                                layout_after_sel.setVisibility(View.VISIBLE);
                                layout_grid1.setVisibility(View.VISIBLE);

                                // auto save
                                if(cbx_auto_chk.isChecked() == true)
                                {
                                    // With auto confirm, a single matching order is registered
                                    // without a tap; a date or quantity check in the click handler
                                    // can still stop it.
                                    btn_register.performClick();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                // 등록(doSave)
                }else if(msg.arg1 == 2) {
                    try {
                        // After a save only cancel is offered. The next scan leaves it that way
                        // until cancel succeeds or a wf_message call brings register back.
                        btn_register.setVisibility(View.GONE);
                        btn_register.setEnabled(false);

                        btn_cancel.setVisibility(View.VISIBLE);
                        btn_cancel.setEnabled(true);

                        // update dw_2
                        List<Cell> info = mDw2Adapter.getCellRowItems(ll_selec_row-1);
                        // ll_selec_row still points at the row chosen before the save; its CHK is
                        // forced back to "Y" and its checkbox redrawn.
                        JSONObject dw_2_obj = dw_2.getJSONObject("data" + (ll_selec_row-1));
                        JSONObject jsonObj = new JSONObject();

                        dw_2_obj.put("CHK", "Y");

                        dw_2.put("data" + (ll_selec_row-1), dw_2_obj);  // 값 반영

                        Cell cell = info.get(1);
                        cell.setData(true);

                        // CHK 부분 다시 Y로 able
                        mUbiGridView.getAdapter().changeCellItem(1, ll_selec_row-1, cell);

                        // 운송장 초기화
                        btn_waybill_reset.performClick();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("@@(msg.arg1 == 2)", "err");
                        return;
                    }
                    // Focus returns to the barcode field for the next scan.
                    tbx_barcode.requestFocus(); // barcode No 포커스
                }else if(msg.arg1 == 3) {
                    // 취소 완료 시
                    wf_message(getString(R.string.msg_com_out_cancel));

                    // initialze
                    tbx_barcode.setText(""); tbx_barcode.requestFocus();

                }else if(msg.arg1 == 4) {       // 운송장 No.(ue_waybill)
                    // Shows the formatted waybill in the prompt, enables register and, with auto
                    // confirm, registers straight away.
                    wf_message("운송장 No."+ CommonUtils.codeFormat_12(bundle.getString("ls_bar_no")), "WAYBILL");

                    btn_register.setEnabled(true);

                    // auto save
                    if(cbx_auto_chk.isChecked() == true)
                    {
                        btn_register.performClick();
                    }
                }

            }else if(msg.what == 2) {
                workState = false;
                if(Common.ProgressStatus()) {  Common.ProgressStop();   }

                Bundle bundle = msg.getData();

                // arg1 1 is the FIFO case: the second grid is filled from dw_6 and the violation
                // text is shown.
                if(msg.arg1 == 1)
                {
                    insert_dw_6(dw_6);
                    wf_message(bundle.getString("errMsg"));
                }else if(msg.arg1 == 2) {   // err message 받는 곳
                    if(bundle != null) {
                        String errMsg = bundle.getString("errMsg");

                        // A null message or a single space is not shown, so empty errors only stop
                        // the dialog.
                        if (errMsg != null && !errMsg.equals(" ")) {
                            CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                        }
                    }
                }else if(msg.arg1 == 3) {
                    // A waybill error keeps the waybill prompt, disables register and clears the
                    // field.
                    wf_message(bundle.getString("errMsg"), "WAYBILL");

                    btn_register.setEnabled(false);    // disable
                    btn_waybill_reset.performClick();
                }else{
                    wf_message(bundle.getString("errMsg"));
                }

            }else if(msg.what == 3) {
                // what 3 is a silent stop: the dialog closes, and any field reset already happened
                // in sendErr.
                workState = false;
                if(Common.ProgressStatus()) {  Common.ProgressStop();   }
            }
        }
    };
    // endregion

    // region 출고가능일자 날짜 listener
    DatePickerDialog.OnDateSetListener outDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month is zero-based, so 1 is added, and month and day are padded to two digits:
            // month index 2 and day 5 become -03-05.
            String msg = String.format("%d-%s-%s",
                    year,
                    CommonUtils.padLeft(String.valueOf((month + 1)), 2, "0"),
                    CommonUtils.padLeft(String.valueOf((day)), 2, "0"));

            tbx_out_date.setText(msg);
        }
    };
    // endregion

    void setTheme(){
        // Reads the Theme preference and applies the matching style. It has to run before
        // setContentView, which is why onCreate calls it first.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        this.PrefsEditor = Prefs.edit();
        try {

            // Without a stored Theme key nothing is set, and the theme declared for the activity
            // stays in effect.
            if(Prefs.contains("Theme") == true) {

                String tTheme = Prefs.getString("Theme",null);

                switch (tTheme) {
                    case "AppCompat.Dark":  setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);          break;
                    case "AppCompat.DayNight":setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);    break;
                    case "Material3.Dark":setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);   break;
                    case "Material3.DayNight":setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);  break;
                    case "Design.Dark":setTheme(com.google.android.material.R.style.Theme_Design);                       break;
                    case "Design.DayNight": setTheme(com.google.android.material.R.style.Theme_Design_Light);            break;
                    case "SPG_PDA": setTheme(R.style.Theme_SPG_PDA); break;
                    case "SPG_PDA_Dark": setTheme(R.style.Theme_SPG_PDA_DARK); break;
                    case "SPG_PDA_LIGHT": setTheme(R.style.Theme_SPG_PDA_LIGHT); break;
                    // Any other stored name falls back to the base AppCompat theme.
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                }
            }

        } catch (Exception e) {
            // If reading or applying fails, AppCompat.Dark is written synchronously with commit,
            // so the next start finds a known value.
            PrefsEditor.putString("Theme","AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
