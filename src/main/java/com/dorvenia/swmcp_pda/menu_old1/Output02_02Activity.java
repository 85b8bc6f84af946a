/*
 * Runs a handheld screen that collects scanned material barcodes into an outbound-wait list, lets
 * the user change quantities or remove rows, and then writes or deletes the whole list on the
 * server. Each scan goes from the barcode field into a string queue. A single-thread executor
 * drains that queue and posts each barcode to the /pda/selPrcs procedure; a good answer is
 * appended to dw_5 and the grid is rebuilt from it. dw_5 is the shared row store, keyed
 * data0..dataN-1, and those keys must stay contiguous because every new row is put at "data" +
 * length. Worker threads and HTTP callbacks report through messages to handler, whose what code
 * chooses the UI reaction. Saving gives every row a SYS_NO before inserting, and cancelling
 * deletes by those SYS_NO values.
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
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Output02_02Activity extends AppCompatActivity implements IGridViewListener {
    /**
     * Preference file name used both here and in setTheme; the user id (key GS_EMP) and the stored
     * theme name (key Theme) are read from it.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Instance helper that drives the shared progress dialog (ProgressDialogLib, ProgressStatus,
     * ProgressStop) and hides the keyboard; other helpers are called statically on CommonUtils.
     */
    CommonUtils Common = new CommonUtils();

    Context mContext;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    Output02_02Activity Output02_02Activity;
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;
    /**
     * Built in onCreate with at most one stream and released in onDestroy; every sound path checks
     * it for null first, so sounds requested after release are skipped.
     */
    SoundPool mSounPool;
    /**
     * Sample id of the most recent load; the load-complete listener plays this id, so it always
     * plays the newest sound requested.
     */
    int mSoundId;

    Date mDate;
    long mNow;

    EditText tbx_barcode_1, tbx_barcode_2;
    TextView tbl_barcode_2, tbl_footer_grid1, tbl_barcode_1, tbl_st_message;
    RelativeLayout layout_uo_1, layout_grid1, layout_footer_grid1;
    LinearLayout layout_uo_2,layout_bottom;
    /**
     * Static, so these labels can be reached without an instance of this activity; the save button
     * refuses to run while tbx_code is blank or a single space.
     */
    static TextView tbx_code, tbx_name;
    Button btn_barcode_1_reset, btn_tab_1, btn_tab_2, btn_tab_3, btn_search, btn_barcode_2_reset, btn_mark, btn_save, btn_cancel, btn_temp_out;
    ImageButton btn_select;

    private UbiGridView mUbiGridView;
    /**
     * Holds the grid cells; insert_dw_5 replaces all rows from dw_5, while the delete and quantity
     * paths edit single rows in place.
     */
    private GridViewOutputMainReqAdapter mDw5Adapter;

    ComboBox cbx_ddlb_1, cbx_ddlb_2;
    String cbx_ddlb_1_code = "", cbx_ddlb_1_name = "", cbx_ddlb_2_code = "", cbx_ddlb_2_name = "";

    /**
     * dw_2 receives every row of the latest lookup as data0, data1, and so on. dw_5 is the list
     * being saved: one JSONObject per accepted barcode with ITEM_CD, PRESENT_QTY, QTY, BAR_CODE,
     * GY_GUBUN, SPM_GB, SYS_NO, IN_SYS_NO and STATE.
     */
    JSONObject dw_2, dw_5;

    /**
     * Frame containers that host the finder fragments; onBackPressed finishes the activity only
     * when both are hidden.
     */
    static FrameLayout output_02_02_layout, output_02_02_layout2;
    Fragment fragment;

    /**
     * Per-row maps rebuilt by insert_dw_5, keyed by the first five names in mGridColumns.
     */
    ArrayList<HashMap> datalist;
    //--------------
    boolean workState = false;

    /**
     * Employee id from the GS_EMP preference, null if it was never stored; it is sent with each
     * scan lookup and written as ENTER_EMP_ID on save.
     */
    String
            user_id = "";

    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    /**
     * Filled with five headers in onCreate and reused by every setAllItems call, so header order
     * fixes the column indices used elsewhere (2 = quantity, 3 = delete, 4 = barcode).
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * insert_dw_5 looks up row values by column index in this array: 0 "First" row number, 1
     * "Second" item code, 2 "Third" quantity, 3 "button" delete label, 4 "Fourth" barcode. Only as
     * many entries are read as a row map has keys.
     */
    private String[] mGridColumns = new String[]{"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9",
            "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19",
            "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29",
            "col30",};

    /**
     * Main-thread dispatcher for results from worker threads and HTTP callbacks. what 1 is
     * success, 2 an error, 3 a quiet finish, 4 a field reset, 5 a sound, 6 a scan added. Codes 1,
     * 2, 3 and 5 also clear the workState busy flag and stop the progress dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bd = msg.getData();
                // arg1 1 comes from a scan lookup that already appended to dw_5; the grid is
                // rebuilt and scrolled to the last row, index length - 1 (for example, row 4 when
                // dw_5 holds 5 rows).
                if (msg.arg1 == 1) {
                    // 바코드 찍으면
                    insert_dw_5(dw_5);
                    mUbiGridView.scrollToRowPosition(dw_5.length() - 1);
                    tbx_barcode_1.requestFocus();
                } else if (msg.arg1 == 2) {
                    // 출고 등록일 때
                    wf_message("저장 완료");
                    // After a save only cancel is offered; the next valid scan swaps the buttons
                    // back and starts an empty batch.
                    btn_save.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                } else if (msg.arg1 == 3) {
                    // 출고 취소
                    wf_message("취소 완료");
                    // After a cancel the same rows can be saved again, so the save button returns.
                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);

                } else {
                }
            } else if (msg.what == 2) {
                // Error path. An arg1 of 1 (sendErr with vptr 1) goes to the status line and arg1
                // 2 or 3 is ignored. Anything else shows a dialog, including 0, which sendErr
                // leaves when vptr is 0 because a message obtained from the handler starts with
                // arg1 0.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bd = msg.getData();
                if (msg.arg1 == 1) {
                    wf_message(bd.getString("errMsg"));
                } else if (msg.arg1 == 2 || msg.arg1 == 3) {

                } else {
                    CommonUtils.showMessage(mContext, bd.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                // Quiet finish: used for duplicate scans and caught exceptions, where a sound or a
                // field reset is sent separately.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                // Only the "BAR" payload, sent for a barcode of the wrong length, clears the
                // field; sendErr always sets errMsg, so the lookup is not null here.
                Bundle bd = msg.getData();
                if (bd.getString("errMsg").equals("BAR")) {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            } else if (msg.what == 5) {
                // The payload is a raw sound resource id written as decimal text by
                // String.valueOf(R.raw.x); it is parsed back to an int and loaded and played the
                // same way sndPlaySoundW does it.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bd = msg.getData();
                String temp_msg = bd.getString("errMsg").trim();
                int ringId = Integer.parseInt(temp_msg);

                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, ringId, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
                    }
                });
            } else if (msg.what == 6) {
                // Sent by ue_scanning_ctn after it appended the row. The scanned code is put back
                // into the field and selected, so the next scan or typed input replaces it.
                Bundle bd = msg.getData();
                String temp_bar = bd.getString("BAR_NO").trim();
                tbx_barcode_1.setText(temp_bar);
                insert_dw_5(dw_5);
                mUbiGridView.scrollToRowPosition(dw_5.length() - 1);
                tbx_barcode_1.requestFocus();
                tbx_barcode_1.selectAll();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super pops a fragment from the back stack if one is there; the explicit finish covers
        // the case where no finder fragment is showing.
        super.onBackPressed();

        if (output_02_02_layout.getVisibility() == View.GONE && output_02_02_layout2.getVisibility() == View.GONE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native sound resources and nulls the field so later sound requests return
        // early.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }

        // Stops the executor from taking new scan tasks; the editor listener checks isShutdown
        // before submitting.
        executorService.shutdown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = this.getCurrentFocus();
        // 포커스 있는 곳에서 이벤트 핸들링
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Moves the raw screen point into the parent coordinate space of the focused view.
            // Example: the field is at screen x 100 with left 20 and right 220; a raw touch at 350
            // gives 350 + 20 - 100 = 270, which is past 220, so the keyboard is hidden.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated layout uses the chosen
        // style.
        setTheme();
        setContentView(R.layout.activity_output_02_02);

        getSupportActionBar().hide();

        mContext = this;

        // Opened again here although setTheme already did it; both assignments point at the same
        // preference file.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);

        // 데이터 큐와 ExecutorService 초기화
        dataQueue = new LinkedList<>();
        // One worker thread, so queued barcodes are looked up one task at a time in submission
        // order.
        executorService = Executors.newSingleThreadExecutor();
        // Lets the worker thread post view updates, such as hiding the progress bar, back to the
        // main thread.
        uiHandler = new Handler(Looper.getMainLooper());

        output_02_02_layout = (FrameLayout) findViewById(R.id.output_02_02_layout);
        output_02_02_layout2 = (FrameLayout) findViewById(R.id.output_02_02_layout2);
        layout_uo_1 = (RelativeLayout) findViewById(R.id.layout_uo_1);  // 헤더 레이아웃 1
        tbl_barcode_1 = (TextView) findViewById(R.id.tbl_barcode_1);  // 바코드 텍스트 라벨 1
        tbx_barcode_1 = (EditText) findViewById(R.id.tbx_barcode_1);  // 바코드 텍스트 입력필드 1
        btn_barcode_1_reset = (Button) findViewById(R.id.btn_barcode_1_reset);  // 바코드 1 텍스트 초기화 버튼
        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);  // 탭1 버튼
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);  // 탭2 버튼
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);  // 탭3 버튼
        btn_search = (Button) findViewById(R.id.btn_search);    // 검색 버튼

        layout_uo_2 = (LinearLayout) findViewById(R.id.layout_uo_2);  // 헤더 레이아웃 2
        tbl_barcode_2 = (TextView)findViewById(R.id.tbl_barcode_2) ;
        tbx_barcode_2 = (EditText) findViewById(R.id.tbx_barcode_2);  // 바코드 텍스트 입력필드 2
        btn_barcode_2_reset = (Button) findViewById(R.id.btn_barcode_2_reset);  // 바코드 2 텍스트 초기화 버튼
        cbx_ddlb_1 = (ComboBox) findViewById(R.id.cbx_ddlb_1);  // 출고처 콤보박스
        btn_select = (ImageButton) findViewById(R.id.btn_select);  // 출고처 선택 버튼
        cbx_ddlb_2 = (ComboBox) findViewById(R.id.cbx_ddlb_2);  // 출고유형 콤보박스
        tbx_code = (TextView) findViewById(R.id.tbx_code);  // 출고처 코드
        tbx_name = (TextView) findViewById(R.id.tbx_name);
        btn_mark = (Button) findViewById(R.id.btn_mark);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);    // GRID 레이아웃 1
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);  // GRID 푸터 레이아웃 1
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);  // 그리드 푸터명

        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);    // 하단 푸터 레이아웃들
        btn_save = (Button)findViewById(R.id.btn_save);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        btn_temp_out = (Button)findViewById(R.id.btn_temp_out);
        tbl_st_message = (TextView)findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_2);

        // With one stream allowed, a new cue takes over from one still playing instead of mixing
        // with it.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        // Starts empty; rows are added only through the scan paths and removed through the delete
        // column or a new batch.
        dw_5 = new JSONObject();

        user_id = Prefs.getString("GS_EMP", null);

        mUbiGridView = findViewById(R.id.gridview1);
        mDw5Adapter = new GridViewOutputMainReqAdapter(mContext);
        mUbiGridView.setAdapter(mDw5Adapter);

        // Column order here must match the indices used by the click listener and insert_dw_5.
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        // Width 0 hides the row headers; the row number is shown in column 0 instead.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Loads headers with no rows, so getRowCount is 0 and save or cancel refuse to run until
        // something is scanned.
        initEmptyGrid();
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder colView, int column, int row) {
                Cell cell = (Cell) mDw5Adapter.getCellItem(column, row);
                Log.e("Cell Value : ", cell.getData().toString());
                List<Cell> mCellList = mDw5Adapter.getCellRowItems(row);
                // Quantity column: the displayed text is formatted with thousands separators, so
                // commas are stripped before editing, e.g. "1,200" becomes "1200".
                if (column == 2) {
                    // 바코드 재고 변경
                    Log.e("바코드 재고 변경", "");
                    String temp_qty = mCellList.get(column).getData().toString().replace(",", "");
                    ChangeOutQty(temp_qty, column, row);
                } else if (column == 3) {
                    // 삭제
                    try {
                        // Copies dw_5 into an array in key order so one element can be removed by
                        // index.
                        JSONArray arr = new JSONArray();
                        for (int m = 0; m < dw_5.length(); m++) {
                            arr.put(m, dw_5.get("data" + m));
                        }
                        // The grid row and the array element are removed at the same index so grid
                        // rows and dw_5 entries stay aligned.
                        mUbiGridView.getAdapter().removeRow(row);
                        arr.remove(row);

                        // Rebuilds dw_5 with contiguous keys. Example: data0..data3 with row 1
                        // deleted becomes data0, data1, data2, holding old rows 0, 2 and 3.
                        // Without this, the next scan would be put at data3 and overwrite an
                        // existing row.
                        dw_5 = new JSONObject();
                        for (int i = 0; i < arr.length(); i++) {
                            // 삭제된 row 이후 인덱스 숫자 변경 하기 예- > row 이후 -1
                            dw_5.put("data" + i, arr.get(i));

                            // Renumbers the No column, so the rows after the deleted one move up
                            // by one (old No 3 becomes 2).
                            Cell cell_first = (Cell) mDw5Adapter.getCellRowItems(i).get(0);
                            cell_first.setData(String.valueOf(i + 1));

                            mUbiGridView.getAdapter().changeCellItem(0, i, cell_first);
                        }

                        // An empty footer once the last row is gone; otherwise it shows the count.
                        if (dw_5 == null || dw_5.length() == 0) {
                            tbl_footer_grid1.setText("");
                        } else {
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_5.length())) + " 건");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // combo setting
        ArrayList<HashMap<String, String>> mapList1 = new ArrayList<HashMap<String, String>>();
        // Fixed place types: 1 workplace, 2 vendor, 3 department. The selected code is saved as
        // the place division and also picks the finder lookup key.
        for (int i = 0; i < 3; i++) {
            HashMap hashMap = new HashMap();
            if (i == 0) {
                hashMap.put("INTER_CODE", "1");
                hashMap.put("INTER_NAME", "1.작업장");
            } else if (i == 1) {
                hashMap.put("INTER_CODE", "2");
                hashMap.put("INTER_NAME", "2.업체");
            } else if (i == 2) {
                hashMap.put("INTER_CODE", "3");
                hashMap.put("INTER_NAME", "3.부서");
            }
            mapList1.add(hashMap);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", mapList1);
        // Fixed out types: 1 paid, 2 free; doSave uses this to choose between the 2x and 3x
        // division codes.
        ArrayList<HashMap<String, String>> mapList2 = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < 2; i++) {
            HashMap hashMap = new HashMap();
            if (i == 0) {
                hashMap.put("INTER_CODE", "1");
                hashMap.put("INTER_NAME", "1.유상");
            } else if (i == 1) {
                hashMap.put("INTER_CODE", "2");
                hashMap.put("INTER_NAME", "2.무상");
            }
            mapList2.add(hashMap);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", mapList2);

        // Any place change clears the chosen code and name, because they belong to the old place
        // type. Workplace and department force the free type and hide the mark button; vendor
        // shows it.
        cbx_ddlb_1.setOnItemSelectedListener((adapterView, view, position, id) -> {
            String temp_code = cbx_ddlb_1.getSelectedValue();
            String temp_text = cbx_ddlb_1.getSelectedName();

            tbx_code.setText("");
            tbx_name.setText("");

            if (temp_code.equals("1")) {
                // 작업장
                cbx_ddlb_2.setSelectedValue("2");
                btn_mark.setVisibility(View.GONE);
            } else if (temp_code.equals("2")) {
                // 업체
                btn_mark.setVisibility(View.VISIBLE);
            } else if (temp_code.equals("3")) {
                cbx_ddlb_2.setSelectedValue("2");
                btn_mark.setVisibility(View.GONE);
            }
        });
        // Paid is allowed only with a vendor: choosing paid while another place type is set
        // switches the place to vendor and clears the chosen code.
        cbx_ddlb_2.setOnItemSelectedListener((adapterView, view, position, id) -> {
            String temp_code = cbx_ddlb_2.getSelectedValue();
            String temp_text = cbx_ddlb_2.getSelectedName();

            String temp_comp = cbx_ddlb_1.getSelectedValue();
            if (temp_code.equals("1")) {
                // 유상
                if (!temp_comp.equals("2")) {
                    cbx_ddlb_1.setSelectedValue("2");
                    btn_mark.setVisibility(View.VISIBLE);
                    tbx_code.setText("");
                    tbx_name.setText("");
                }
            }
        });

        // Opens Search05Fragment in the first container and adds it to the back stack, so back
        // returns to this screen.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                String temp_temp_code = "";
                Search05Fragment fragment = Search05Fragment.newInstance("Output02_02", temp_temp_code);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.output_02_02_layout, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // The lookup key depends on the place type; an unknown type leaves it empty.
                String temp_gubun = cbx_ddlb_1.getSelectedValue();
                String temp_wc_gubun = "";

                if (temp_gubun.equals("1")) {
                    // 작업장
                    temp_wc_gubun = "w_wc_cd";
                } else if (temp_gubun.equals("2")) {
                    // 업체
                    temp_wc_gubun = "w_vnd_cd";
                } else if (temp_gubun.equals("3")) {
                    // 부서
                    temp_wc_gubun = "w_dept_cd";
                } else {

                }

                String temp_temp_code = "";

                // The finder fragment replaces the container content; the chosen code is expected
                // to land in tbx_code, which save checks.
                WareFinderFragment fragment = WareFinderFragment.newInstance(temp_temp_code, temp_wc_gubun, "Output02_02");

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.output_02_02_layout, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        btn_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                String temp_gubun = cbx_ddlb_1.getSelectedValue();

                // Only the vendor place type has a separate out code to pick; other types return
                // without opening anything.
                if (temp_gubun.equals("2")) {
                    // 업체일때만
                    String temp_temp_code = "";

                    WareFinderFragment fragment = WareFinderFragment.newInstance(temp_temp_code, "w_out_cd", "Output02_02");

                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.output_02_02_layout, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else {
                    return;
                }
            }
        });

        tbx_barcode_1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A hardware enter key arrives as IME_NULL twice, down and then up; the up event
                // is consumed here so each scan is handled only once, on the down event.
                if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    CommonUtils.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    // Clears the status line before each new scan.
                    wf_message("");

                    String bar_inputData = "";
                    int temp_lenth = tbx_barcode_1.getText().toString().trim().length();
                    // Only 7- or 8-character barcodes are accepted; any other length clears the
                    // field (what 4, "BAR") and plays the retry cue (what 5).
                    if (temp_lenth != 8 && temp_lenth != 7) {
                        sendErr("BAR", 4, 0);
                        sendErr(String.valueOf(R.raw.retry), 5, 0);
                        return true;
                    } else {
                        // A visible cancel button means the current batch was already saved, so a
                        // new scan starts a fresh batch with dw_5 and the grid cleared.
                        if (btn_cancel.getVisibility() == View.VISIBLE) {
                            btn_save.setVisibility(View.VISIBLE);
                            btn_cancel.setVisibility(View.GONE);
                            dw_5 = new JSONObject();
                            initEmptyGrid();
                        }
                        // Queue entry format is type|index|code, split in processQueueData;
                        // "BAR_NO|000|1234567" yields the parts BAR_NO, 000 and 1234567.
                        bar_inputData = "BAR_NO|000|" + tbx_barcode_1.getText().toString().trim();
                        Log.e("bar_inputData : ", bar_inputData);

                        // The field is cleared at once so the next barcode can be entered while
                        // this one waits in the queue.
                        tbx_barcode_1.setText("");
                        dataQueue.add(bar_inputData);
                        // Each accepted scan submits its own task. A task can find the queue
                        // already drained by an earlier task and return at once. The progress bar
                        // is hidden when processQueueData returns.
                        if (!executorService.isShutdown()) {
                            layout_progressBar.setVisibility(View.VISIBLE);
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    processQueueData();
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            layout_progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            });
                        }
                    }
                    // Consumed so the editor does not move focus on its own.
                    return true;
                }

                // Other editor actions are left to the default handling.
                return false;
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // An empty grid gets only the no-data cue; nothing is sent.
                if (mUbiGridView.getRowCount() == 0) {
                    sendErr(String.valueOf(R.raw.data_no), 5, 0);
                    return;
                }

                String temp_outcode = tbx_code.getText().toString().trim();
                // A missing out code is reported with both a dialog and a cue; the check compares
                // trimmed text, so any whitespace-only value fails.
                if (temp_outcode.equals("") || temp_outcode.equals(" ")) {
                    CommonUtils.showMessage(mContext, "출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.");
                    sendErr(String.valueOf(R.raw.out_code), 5, 0);
                    return;
                }

                // The progress dialog is stopped by the handler when doSave reports, or in the
                // catch below.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Busy flag; the handler clears it on what 1, 2, 3 and 5.
                workState = true;

                // doSave makes blocking HTTP calls, which Android does not allow on the main
                // thread, so it runs on its own thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Spins only while workState is false; it was set true just before the
                            // thread started.
                            while (workState != true) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            doSave();
                        } catch (Exception e) {
                            // Any exception that doSave did not catch still stops the dialog; a
                            // null exception message would make the log call itself throw.
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start();
            }
        });

        // Cancel needs no out-code check: it deletes rows by the SYS_NO values that save wrote
        // into dw_5.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                if (mUbiGridView.getRowCount() == 0) {
                    sendErr(String.valueOf(R.raw.data_no), 5, 0);
                    return;
                }

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (workState != true) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Runs the deletes on the worker thread for the same reason doSave
                            // does.
                            doCancel();
                        } catch (Exception e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start();
            }
        });

        // Only hides the keyboard.
        btn_temp_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
            }
        });

        // The barcode field gets focus so a scanner can feed it right away.
        tbx_barcode_1.requestFocus();
    }

    /**
     * Shows headers with no rows and reapplies the fixed column widths.
     */
    private void initEmptyGrid() {
        List<RowHeader> mRowHeader = new ArrayList<>();
        List<List<Cell>> mCellList = new ArrayList<>();

        mDw5Adapter.setAllItems(mGridHeader, mRowHeader, mCellList);

        // 너비 조절
        resizeColumns();
    }

    private void resizeColumns() {
        // Item code (column 1) and barcode (column 4) get fixed widths; both grid rebuild paths
        // call this after setAllItems.
        mUbiGridView.setColumnWidth(1, 200);
        mUbiGridView.setColumnWidth(4, 250);
    }

    /**
     * The activity-level grid callbacks are empty; cell clicks are handled by the
     * GridViewOutputMainReqListener set in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder colView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder colView, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder colView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder colView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder colView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder colView, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowVew, int row) {

    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute requires. It
     * finishes this screen before starting the first-tab screen.
     */
    public void toTab01(View view) {
        finish();
        Intent intent = new Intent(this, Output02_01Activity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Passes the built query text through ChangeSqlText and okHttp3Query2 and returns whatever
     * array comes back.
     */
    public JSONArray dw_2_retrieve(String pBARCODE, String pITEM) {
        JSONArray arr = null;

        String sql = "";

        sql = "";
        sql = CommonUtils.ChangeSqlText(sql, false);
        arr = CommonUtils.okHttp3Query2(mContext, sql);

        return arr;
    }

    /**
     * Procedure-based scan lookup that reads the barcode from the field. It reports inline under
     * the progress dialog and ends with what 1 / arg1 1 instead of what 6.
     */
    public void ue_scanning_pr() {
        //--------------------
        String pBar = tbx_barcode_1.getText().toString().trim();
        RequestParams rp = new RequestParams();
        // The encrypt value and the procedure name travel as form parameters; paramArr is ordered
        // barcode first, then user id.
        rp.put("encrypt", CommonUtils.encode("TEST"));

        rp.put("pName", "PR_MATE_YS_OUT_02_02_UE_SCANNING");
        ArrayList<String> paramArr = new ArrayList<String>();
        paramArr.add(pBar);
        paramArr.add(user_id);

        rp.put("paramArr", paramArr);

        // dw_2 is reset before each lookup so it holds only this barcode's rows.
        dw_2 = new JSONObject();

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selPrcs", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body stops the dialog and adds nothing.
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                } else {
                    Log.e("spg", responseBody.toString());

                    String json = null;
                    try {
                        json = new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        return;
                    }
                    if (json.length() > 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bd = new Bundle();

                        try {
                            JSONObject obj = new JSONObject(json);
                            String rtnCode = (String) obj.get("rtnCode");
                            // rtnCode -1 is a server-side rejection. Codes 1, 2 and 3 map to a
                            // field reset, a dialog and a cue. WF_CHK_DATE_ERR and codes 4 and 5
                            // fall through to reading the data array.
                            if (rtnCode.equals("-1")) {

                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }

                                String errMsg = (String) obj.get("errorMsg");
                                Log.e("errMsg : ", errMsg);
                                if (errMsg.contains("WF_CHK_DATE_ERR")) {
                                } else if (errMsg.contains("ERR_CODE_1")) {
                                    // 존재하지 않는 바코드NO입니다.
                                    sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_2")) {
                                    // 해외용 자재는 지급출고 불가능 합니다.
                                    sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_3")) {
                                    // 이미 입고 처리된 바코드 입니다.
                                    sendErr("이미 입고 처리된 바코드 입니다.", 2, 0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.intran_ok), 5, 0);
                                    return;
                                } else if (errMsg.contains("ERR_CODE_4") || errMsg.contains("ERR_CODE_5")) {
                                } else {
                                    // 에러!
                                    sendErr(errMsg, 2, 0);
                                    return;
                                }
                            }

                            // The first row supplies every field of the new entry; all rows are
                            // still copied into dw_2.
                            JSONArray arr = (JSONArray) obj.get("data");

                            final String temp_t_bar_code = arr.getJSONObject(0).getString("BAR_CODE");
                            final String temp_t_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
                            final String temp_t_state = arr.getJSONObject(0).getString("STATE");
                            final String temp_t_spm_gb = arr.getJSONObject(0).getString("SPM_GB");
                            final String temp_t_gy_gubun = arr.getJSONObject(0).getString("GY_GUBUN");
                            final String temp_t_sys_no = arr.getJSONObject(0).getString("SYS_NO");
                            final double temp_t_present_qty = arr.getJSONObject(0).getDouble("PRESENT_QTY");
                            for (int m = 0; m < arr.length(); m++) {
                                dw_2.put("data" + m, arr.getJSONObject(m));
                            }

                            // 중복 체크
                            if (dw_5 == null || dw_5.length() == 0) {
                                // 중복없음.
                            } else {
                                // A barcode already in dw_5 is refused: what 3 with the field
                                // cleared, plus the already-scanned cue.
                                for (int i = 0; i < dw_5.length(); i++) {
                                    JSONObject obj_temp = (JSONObject) dw_5.get("data" + i);

                                    String temp_dw_bar_code = obj_temp.getString("BAR_CODE");
                                    if (temp_dw_bar_code.equals(temp_t_bar_code)) {
                                        // 중복된 바코드 있음
                                        sendErr("", 3, 0, "BAR_NO");
                                        sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                                        return;
                                    }
                                }
                            }

                            // BMM_OUT_WAIT insert 위해 dw_5에 표시 해놓기.
                            HashMap hashMap_temp = new HashMap();
                            // QTY starts equal to the present quantity and can be edited later.
                            // SYS_NO stays empty until doSave assigns one; the lookup's SYS_NO is
                            // kept as IN_SYS_NO.
                            hashMap_temp.put("ITEM_CD", temp_t_item_cd);
                            hashMap_temp.put("PRESENT_QTY", String.valueOf(temp_t_present_qty));
                            hashMap_temp.put("QTY", String.valueOf(temp_t_present_qty));
                            hashMap_temp.put("BAR_CODE", temp_t_bar_code);
                            hashMap_temp.put("GY_GUBUN", temp_t_gy_gubun);
                            hashMap_temp.put("SPM_GB", temp_t_spm_gb);
                            hashMap_temp.put("SYS_NO", "");
                            hashMap_temp.put("IN_SYS_NO", temp_t_sys_no);
                            hashMap_temp.put("STATE", temp_t_state);

                            JSONObject obj_temp = new JSONObject(hashMap_temp);

                            // The next key is always data + current length, which relies on the
                            // keys being contiguous.
                            if (dw_5 == null || dw_5.length() == 0) {
                                dw_5.put("data0", obj_temp);
                            } else {
                                dw_5.put("data" + dw_5.length(), obj_temp);
                            }

                            // The grid is rebuilt on the main thread by the handler, not from this
                            // callback.
                            msg.what = 1;
                            msg.arg1 = 1;
                            handler.sendMessage(msg);

                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            e.printStackTrace();
                        }
                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Either way only the dialog is stopped.
                if (error != null) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    error.getMessage();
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
     * SQL-based scan lookup. It reads the barcode master row, refuses non-N SPM_GB and state 2,
     * and subtracts quantities already waiting in BMM_OUT_WAIT before appending to dw_5.
     */
    public void ue_scanning() {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        String pBar = tbx_barcode_1.getText().toString().trim();
        JSONArray arr;
        String sql;

        try {
            dw_2 = new JSONObject();

            sql = "";
            sql += "SELECT   \n";
            sql += "NVL(BAR_CODE, ' ') AS BAR_CODE,\n";
            sql += "NVL(ITEM_CD, ' ') AS ITEM_CD,\n";
            sql += "NVL(LOC_CODE, ' ') AS LOC_CODE,\n";
            sql += "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n";
            sql += "NVL(SPM_GB, ' ') AS SPM_GB,\n";
            sql += "NVL(CHA_SU, ' ') AS CHA_SU,\n";
            sql += "NVL(PRESENT_QTY, 0) AS PRESENT_QTY,\n";
            // IN_QTY is returned under the alias OUT_QTY and read below as the quantity that can
            // still go out.
            sql += "NVL(IN_QTY, 0) AS OUT_QTY,\n";
            sql += "NVL(VND_CD, ' ') AS VND_CD,\n";
            sql += "NVL(STATE, ' ') AS STATE,\n";
            sql += "NVL(SYS_NO, ' ') AS SYS_NO\n";
            sql += "FROM  BMM_BAR_MASTER\n";
            sql += "WHERE BAR_CODE = '" + pBar + "'";

            sql = CommonUtils.ChangeSqlText(sql, false);

            arr = CommonUtils.okHttp3Query2(mContext, sql);

            // A null result is treated as barcode not found.
            if (arr == null) {
                // 존재하지 않는 바코드NO입니다.
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                return;
            }

            final String temp_t_bar_code = arr.getJSONObject(0).getString("BAR_CODE");
            final String temp_t_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
            final String temp_t_state = arr.getJSONObject(0).getString("STATE");
            final String temp_t_spm_gb = arr.getJSONObject(0).getString("SPM_GB");
            final String temp_t_gy_gubun = arr.getJSONObject(0).getString("GY_GUBUN");
            final double temp_t_out_qty = arr.getJSONObject(0).getDouble("OUT_QTY");
            final String temp_t_sys_no = arr.getJSONObject(0).getString("SYS_NO");

            for (int m = 0; m < arr.length(); m++) {
                dw_2.put("data" + m, arr.getJSONObject(m));
            }

            // Only SPM_GB "N" may be issued; any other value gets the overseas-material message
            // and cue.
            if (!temp_t_spm_gb.equals("N")) {
                // 해외용 자재는 지급출고 불가능 합니다.
                sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0, "BAR_NO");
                sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                return;
            }
            // STATE "2" is refused as already processed.
            if (temp_t_state.equals("2")) {
                // 이미 입고 처리된 바코드 입니다.
                sendErr("이미 입고 처리된 바코드 입니다.", 2, 0, "BAR_NO");
                sendErr(String.valueOf(R.raw.intran_ok), 5, 0);
                return;
            }

            // 자재출고대기 SELECT
            sql = "";
            // Sums the quantities already waiting for this barcode and item; NVL turns "no rows"
            // into 0.
            sql = "SELECT NVL(SUM(OUT_QTY),0) AS LD_OUT_WAIT_QTY FROM BMM_OUT_WAIT WHERE BAR_CODE = '" + temp_t_bar_code + "' AND ITEM_CD = '" + temp_t_item_cd + "'";

            sql = CommonUtils.ChangeSqlText(sql, false);

            JSONArray arr_outWet_select = CommonUtils.okHttp3Query2(mContext, sql);
            double temp_out_wet_qty = 0.0;

            if (arr_outWet_select == null) {
                temp_out_wet_qty = 0.0;
            } else {
                temp_out_wet_qty = arr_outWet_select.getJSONObject(0).getDouble("LD_OUT_WAIT_QTY");
            }

            // Remaining = master quantity - waiting quantity, e.g. 10 - 4 = 6. Only an exact 0 is
            // refused here; a negative remainder passes, and doSave later refuses any QTY of 0 or
            // less.
            double temp_out_qty = temp_t_out_qty - temp_out_wet_qty;
            if (temp_out_qty == 0) {
                // 이미 입고 처리된 바코드 입니다.
                sendErr("이미 입고 처리된 바코드 입니다.", 2, 0, "BAR_NO");
                sendErr(String.valueOf(R.raw.intran_ok), 5, 0);
                return;
            }

            // 중복 체크
            if (dw_5 == null || dw_5.length() == 0) {
                // 중복없음.
            } else {
                // The same duplicate-barcode refusal as the procedure paths.
                for (int i = 0; i < dw_5.length(); i++) {
                    JSONObject obj_temp = (JSONObject) dw_5.get("data" + i);

                    String temp_dw_bar_code = obj_temp.getString("BAR_CODE");
                    if (temp_dw_bar_code.equals(temp_t_bar_code)) {
                        // 중복된 바코드 있음
                        sendErr("", 3, 0, "BAR_NO");
                        sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                        return;
                    }
                }
            }

            // BMM_OUT_WAIT insert 위해 dw_5에 표시 해놓기.
            HashMap hashMap_temp = new HashMap();
            hashMap_temp.put("ITEM_CD", temp_t_item_cd);
            // Both quantities use the remaining amount, not the master quantity.
            hashMap_temp.put("PRESENT_QTY", String.valueOf(temp_out_qty));
            hashMap_temp.put("QTY", String.valueOf(temp_out_qty));
            hashMap_temp.put("BAR_CODE", temp_t_bar_code);
            hashMap_temp.put("GY_GUBUN", temp_t_gy_gubun);
            hashMap_temp.put("SPM_GB", temp_t_spm_gb);
            hashMap_temp.put("SYS_NO", "");
            hashMap_temp.put("IN_SYS_NO", temp_t_sys_no);
            hashMap_temp.put("STATE", temp_t_state);

            JSONObject obj_temp = new JSONObject(hashMap_temp);

            if (dw_5 == null || dw_5.length() == 0) {
                dw_5.put("data0", obj_temp);
            } else {
                dw_5.put("data" + dw_5.length(), obj_temp);
            }
        } catch (JSONException e) {
            // JSON errors end with what 3, which only clears the busy state.
            e.printStackTrace();

            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        // Reached only when the row was appended.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /**
     * Runs on a worker thread. It takes one slip number, gives each dw_5 row its own SYS_NO and
     * out codes, builds one INSERT per row, and sends them all in one request.
     */
    public void doSave() {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();
        Http3 ht3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        String sql = "";

        ArrayList<String> sql_arr = new ArrayList<String>();

        JSONArray arr;
        String temp_slip_no;
        String temp_out_div = "";
        String temp_out_usage;
        // Out code, out type and place type are read once from the views and apply to every row.
        String temp_outcode = tbx_code.getText().toString().trim();
        String temp_outcode_gubun = cbx_ddlb_2.getSelectedValue();
        String temp_outcode_place = cbx_ddlb_1.getSelectedValue();

        try {
            // bmm_out_tran_slip_no
            sql = "";
            // Oracle to_char with a numeric format adds a leading sign space, which Trim removes;
            // the slip number is 7 zero-padded digits shared by all rows.
            sql = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";

            sql = CommonUtils.ChangeSqlText(sql, false);
            arr = CommonUtils.okHttp3Query2(mContext, sql);

            String ls_slip_no = "";
            // Without a slip number nothing is sent; "오류 발생" goes to the status line (arg1 1) and
            // the save-failed cue plays.
            if (arr == null) {
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                return;
            } else {
                ls_slip_no = arr.getJSONObject(0).getString("LS_SLIP_NO");
            }

            // The rows are walked by index; any missing key throws JSONException, which ends the
            // save quietly (what 3).
            for (int i = 0; i < dw_5.length(); i++) {
                // bmm_out_tran_sys_no
                JSONObject obj_temp = (JSONObject) dw_5.get("data" + i);
                String temp_bar_code = obj_temp.getString("BAR_CODE");
                String temp_item_cd = obj_temp.getString("ITEM_CD");
                String temp_gy_gubun = obj_temp.getString("GY_GUBUN");
                String temp_spm_gb = obj_temp.getString("SPM_GB");
                double temp_present_qty = obj_temp.getDouble("PRESENT_QTY");
                double temp_qty = obj_temp.getDouble("QTY");
                String temp_in_sys_no = obj_temp.getString("IN_SYS_NO");
                String temp_state = obj_temp.getString("STATE");


                // A QTY of 0 or less stops the whole save before anything is sent; rows earlier in
                // this loop keep the SYS_NO already written into dw_5.
                if (temp_qty <= 0) {
                    // 수량을 확인해 주세요.
                    sendErr("음수 확인", 2, 1);
                    sendErr(String.valueOf(R.raw.outqty_minus), 5, 0);
                    return;
                }
                // Usage and division codes come from GY_GUBUN and the paid/free type, paid using
                // 2x and free 3x. 001 gives 1 with 20/30, 002 gives 5 with 25/35, 003 gives 7 with
                // 27/37, 004 gives 8 with 28/38, 005 gives 9 with 29/39. For example, 002 and paid
                // give usage 5 and division 25.
                if (temp_gy_gubun.equals("001")) {
                    // 일반 출고
                    temp_out_usage = "1";

                    if (temp_outcode_gubun.equals("1")) {
                        // 유상
                        temp_out_div = "20";
                    } else {
                        // 무상
                        temp_out_div = "30";
                    }
                } else if (temp_gy_gubun.equals("002")) {
                    // 제작 출고
                    temp_out_usage = "5";

                    if (temp_outcode_gubun.equals("1")) {
                        // 유상
                        temp_out_div = "25";
                    } else {
                        // 무상
                        temp_out_div = "35";
                    }
                } else if (temp_gy_gubun.equals("004")) {
                    // 유상 처분출고
                    temp_out_usage = "8";

                    if (temp_outcode_gubun.equals("1")) {
                        // 유상
                        temp_out_div = "28";
                    } else {
                        // 무상
                        temp_out_div = "38";
                    }
                } else if (temp_gy_gubun.equals("005")) {
                    // R&D 출고
                    temp_out_usage = "9";

                    if (temp_outcode_gubun.equals("1")) {
                        // 유상
                        temp_out_div = "29";
                    } else {
                        // 무상
                        temp_out_div = "39";
                    }
                } else if (temp_gy_gubun.equals("003")) {
                    // 시험품
                    temp_out_usage = "7";

                    if (temp_outcode_gubun.equals("1")) {
                        // 유상
                        temp_out_div = "27";
                    } else {
                        // 무상
                        temp_out_div = "37";
                    }
                } else {
                    // 국내 지급
                    temp_out_usage = "1";
                    // Any other GY_GUBUN uses usage 1 and division 30, whatever the paid/free
                    // choice.
                    temp_out_div = "30";
                }

                sql = "";
                // Each row gets its own SYS_NO: "B" followed by the 9-digit zero-padded sequence
                // value.
                sql = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";

                sql = CommonUtils.ChangeSqlText(sql, false);
                arr = CommonUtils.okHttp3Query2(mContext, sql);

                String ls_sys_no = "";
                // A failed sequence fetch aborts the save; nothing has been sent yet.
                if (arr == null) {
                    sendErr("오류 발생", 2, 1);
                    sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                    return;
                } else {
                    ls_sys_no = arr.getJSONObject(0).getString("LS_SYS_NO");
                }

                JSONObject jsonObj_temp = new JSONObject();

                // The new SYS_NO is written into the row and put back into dw_5, so doCancel can
                // delete exactly the rows this save inserted.
                obj_temp.put("SYS_NO", ls_sys_no);

                dw_5.put("data" + i, obj_temp);
                Log.e("dw_5 : " , dw_5.toString());

                // bmm_out_wait insert
                sql = "";
                // VALUES are positional, so their order must stay in step with the column list;
                // the out date is today's date as YYYYMMDD and the enter date is the database
                // time.
                sql = "INSERT INTO BMM_OUT_WAIT\n";
                sql += "            (  IN_SYS_NO      , SYS_NO   , SLIP_NO   , OUT_DIV       , WK_IND_NO      , OUT_USAGE  ,\n";
                sql += "               OUT_METHOD     , OUT_DT   , ITEM_CD   , OUT_QTY       , OUT_PLACE_DIV  , BAR_STATE  ,\n";
                sql += "               OUT_PLACE      , RMK      , STATE     , ENTER_DT      , ENTER_EMP_ID   , SPM_GB     ,\n";
                sql += "               CHA_SU         , BAR_CODE , OUT_YN )\n";
                sql += "VALUES      ('" + temp_in_sys_no + "'  , '" + ls_sys_no + "'   , '" + ls_slip_no + "'  , 'N'               , ''                       , '" + temp_out_div + "' ,\n";
                // The quantity is a double joined into the text, so 5 becomes 5.0 in the
                // statement.
                sql += "             '" + temp_out_usage + "' , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + temp_item_cd + "'  , " + temp_qty + "    , '" + temp_outcode_place + "'   , '" + temp_state + "' ,\n";
                sql += "             '" + temp_outcode + "'  , '임시 지급 출고'     , '1'               , sysdate         , '" + user_id + "'              , '" + temp_spm_gb + "'    ,\n";
                sql += "             ''                  , '" + temp_bar_code + "' , 'N' )";

                sql = CommonUtils.ChangeSqlText(sql, false);
                // Statements are only collected here; none is sent until the loop has finished.
                sql_arr.add(sql);
            }

            Http3 http3 = new Http3();
            String url = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3"; //접속할 URL 주소
            // One POST carries all statements; the reply is JSON with rtnCode, errorMsg and
            // data.resultCnt.
            String result = http3.post(url, encrypt, sql_arr);

            System.out.println(result);
            JSONObject result_obj = new JSONObject(result);

            String r_code = (String) result_obj.get("rtnCode");
            // A server error shows its message in a dialog (arg1 0).
            if (r_code.equals("-1")) {
                sendErr((String) result_obj.get("errorMsg"), 2, 0);
                return;
            }

            JSONObject data = (JSONObject) result_obj.get("data");
            // resultCnt arrives as a string; any count above 0 is taken as success, even if it is
            // smaller than the number of rows.
            int icount = Integer.parseInt((String) data.get("resultCnt"));
            Log.e("결과 : ", icount + "");
            if (icount > 0) {
                msg.what = 1;
                msg.arg1 = 2;
                handler.sendMessage(msg);
            } else {
                // 오류발생
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                return;
            }
        } catch (JSONException | IOException e) {
            // JSON or IO errors end with what 3, which clears the busy state without a message.
            e.printStackTrace();

            Log.e("@@doSave_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    /**
     * Runs on a worker thread and deletes each row's waiting record by SYS_NO and item code in one
     * batched request; success (what 1, arg1 3) swaps the buttons back.
     */
    public void doCancel() {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();
        Http3 ht3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        String sql = "";

        ArrayList<String> sql_arr = new ArrayList<String>();

        try {
            // Rows that were never saved still have an empty SYS_NO, so their delete matches on an
            // empty value.
            for (int i = 0; i < dw_5.length(); i++) {
                JSONObject obj_temp = (JSONObject) dw_5.get("data" + i);

                sql = "";
                sql = "delete from bmm_out_wait\n";
                sql += "where sys_no = '" + obj_temp.getString("SYS_NO") + "'\n";
                sql += "and item_cd = '" + obj_temp.getString("ITEM_CD") + "'";

                sql = CommonUtils.ChangeSqlText(sql, false);
                sql_arr.add(sql);
            }

            Http3 http3 = new Http3();
            String url = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3"; //접속할 URL 주소
            String result = http3.post(url, encrypt, sql_arr);

            System.out.println(result);
            JSONObject result_obj = new JSONObject(result);

            String r_code = (String) result_obj.get("rtnCode");
            // Same error and result handling as doSave, with arg1 3 on success.
            if (r_code.equals("-1")) {
                sendErr((String) result_obj.get("errorMsg"), 2, 0);
                return;
            }

            JSONObject data = (JSONObject) result_obj.get("data");
            int icount = Integer.parseInt((String) data.get("resultCnt"));
            Log.e("결과 : ", icount + "");
            if (icount > 0) {
                msg.what = 1;
                msg.arg1 = 3;
                handler.sendMessage(msg);
            } else {
                // 오류발생
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();

            Log.e("@@doCancel_arr : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Rebuilds every grid row from the given dw_5-shaped object; an empty or null object removes
     * the rows one by one from the top.
     */
    public void insert_dw_5(JSONObject objs) {
        if (objs == null || objs.length() == 0) {
            if (mUbiGridView.getRowCount() > 0) {
                // Removing index 0 until the count reaches 0 empties the grid without index
                // shifts.
                while (mUbiGridView.getRowCount() != 0) {
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
        } else {
            // 그리드 뷰 input
            String[] temp_arr1 = new String[objs.length()];
            datalist = new ArrayList<>();

            try {
                JSONObject obj_temp;
                int m = 0;
                for (int i = 0; i < objs.length(); i++) {
                    String[] temp_arr2 = new String[20];
                    HashMap hashMap = new HashMap();
                    obj_temp = (JSONObject) objs.get("data" + i);

                    // Row numbers are 1-based, so key data0 shows No 1.
                    m = i + 1;
                    temp_arr2[0] = String.valueOf(m);
                    temp_arr1[i] = temp_arr2[0];

                    // Item code and quantity are passed through the CommonUtils formatters; the
                    // quantity text is what the click listener strips commas from.
                    temp_arr2[1] = CommonUtils.codeFormat_10(obj_temp.getString("ITEM_CD"));
                    temp_arr2[2] = CommonUtils.FormatString(obj_temp.getString("QTY"));
                    temp_arr2[3] = obj_temp.getString("BAR_CODE");

                    hashMap.put("First", temp_arr2[0]);
                    hashMap.put("Second", temp_arr2[1]);
                    hashMap.put("Third", temp_arr2[2]);
                    hashMap.put("button", "del");       // 삭제
                    hashMap.put("Fourth", temp_arr2[3]);

                    datalist.add(hashMap);
                }

                int rowCount = datalist.size();
                // colCount is the number of keys in the first row map (5), so only the first five
                // names of mGridColumns are used, matching the five headers.
                int colCount = datalist.get(0).size();
                List<RowHeader> mRowHeader = new ArrayList<>();
                for (int i = 0; i < rowCount; i++) {
                    // Row headers are required by setAllItems but hidden by the zero width set in
                    // onCreate.
                    mRowHeader.add(new RowHeader(String.valueOf(i), String.valueOf(i)));
                }
                List<List<Cell>> mCellList = new ArrayList<>();
                for (int row = 0; row < rowCount; row++) {
                    List<Cell> cellList = new ArrayList<Cell>();
                    for (int column = 0; column < colCount; column++) {
                        // Cell ids are row-column, e.g. "2-1"; quantity cells carry an extra
                        // suffix, so row 2 column 2 becomes "2-2\|RIGHT".
                        String id = row + "-" + column;
                        Object value;
                        // The delete column always shows the same label, whatever the map holds
                        // for it.
                        if (column == 3) {
                            value = "삭제";
                        } else {
                            value = datalist.get(row).get(mGridColumns[column]);
                        }
                        if (column == 2) {
                            id = id + "\\|RIGHT";
                        }
                        cellList.add(new Cell(id, value));
                    }
                    mCellList.add(cellList);
                }

                // Replaces all rows at once, after which the widths are set again.
                mDw5Adapter.setAllItems(mGridHeader, mRowHeader, mCellList);

                // 너비 조절
                resizeColumns();

                // The footer shows the row count, e.g. "총 : 3 건".
                tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건");

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Opens a numeric dialog for one grid row. On confirm it writes the new quantity into dw_5 at
     * the same index and updates the displayed cell.
     */
    private void ChangeOutQty(String pQty, int column, int zPos) {
        final String spg = pQty;
        final int cp = column, zp = zPos;
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(spg);
        taskEditText.setMaxLines(1);
        taskEditText.setMaxEms(20);
        taskEditText.setSingleLine(true);
        // A number keyboard with a decimal point; the text is still checked with isNumeric before
        // use.
        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_out_bar_qty_chg))
                .setMessage(getString(R.string.msg_insert_qty))
                .setView(taskEditText)
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String temp = String.valueOf(taskEditText.getText());
                        // Non-numeric input shows a message and changes nothing; 0 is accepted
                        // here and refused later by doSave.
                        if (CommonUtils.isNumeric(temp)) {
                            double temp_qty = Double.parseDouble(temp);
                            try {
                                List<Cell> mCellList = mDw5Adapter.getCellRowItems(zPos);
                                String temp_item_cd = mCellList.get(4).getData().toString().trim();

                                JSONObject obj_temp;
                                // Walks to index zPos and replaces QTY with the decimal text, e.g.
                                // 3 becomes "3.0", which doSave reads back with getDouble.
                                for (int i = 0; i < dw_5.length(); i++) {
                                    obj_temp = (JSONObject) dw_5.get("data" + i);

                                    if (i == zPos) {
                                        JSONObject jsonObj_temp = new JSONObject();
                                        obj_temp.put("QTY", String.valueOf(temp_qty));
                                        dw_5.put("data" + i, obj_temp);

                                        break;
                                    }
                                }

                                // cp is the clicked column (2), so the quantity cell is
                                // reformatted and pushed back to the adapter.
                                Cell mCell = (Cell) mCellList.get(cp);
                                mCell.setData(CommonUtils.FormatString(String.valueOf(temp_qty)));
                                mUbiGridView.getAdapter().changeCellItem(2, zp, mCell);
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing.
                    }
                }).show();
    }

    /**
     * Loads the raw resource and plays it once loading completes; each call loads a new sample and
     * replaces the listener, so the newest id is the one played.
     */
    public void sndPlaySoundW(int mId) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, mId, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
            }
        });
    }

    /**
     * Writes to the status line; an empty string clears it.
     */
    public void wf_message(String errMsg) {
        tbl_st_message.setText(errMsg);
    }

    /**
     * Packs errMsg into a message for handler. arg1 is set only when vptr is positive, otherwise
     * it stays 0, which selects the dialog branch for what 2.
     */
    public void sendErr(String errMsg, int messageId, int vptr) {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        bd.putString("errMsg", errMsg);
        msg.setData(bd);
        msg.what = messageId;
        if (vptr > 0) {
            msg.arg1 = vptr;
        }
        handler.sendMessage(msg);
    }

    /**
     * Same as the three-argument form; type "BAR_NO" also clears and refocuses the barcode field
     * on the main thread first, because callers may be on a worker thread.
     */
    public void sendErr(String errMsg, int messageId, int vptr, String type) {
        if (type.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        } else if (type.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (type.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        bd.putString("errMsg", errMsg);
        msg.setData(bd);
        msg.what = messageId;
        if (vptr > 0) {
            msg.arg1 = vptr;
        }
        handler.sendMessage(msg);
    }


    // 바코드 스캔 multi 처리 Thread ----------------------------------------------------------------------------------------------------------

    private Queue<String> dataQueue; // 공유 데이터 큐
    /**
     * Single worker created in onCreate and shut down in onDestroy.
     */
    private ExecutorService executorService;
    private Handler uiHandler;

    /**
     * Pause flag guarded by pauseLock: while it is true, the queue loop and ue_scanning_ctn block
     * in wait until resumeProcessing clears it and notifies.
     */
    private boolean isPaused = false;
    private final Object pauseLock = new Object();

    /**
     * Drains the queue on the executor thread; a barcode lookup is started for each BAR_NO entry,
     * and results come back through handler or the callback.
     */
    private void processQueueData() {
        while (!dataQueue.isEmpty()) {
            String inputData;
            synchronized (dataQueue) {
                // The entry is taken under the queue's own lock.
                inputData = dataQueue.poll();
            }
            try {
                // Waits 2000 ms before each queued entry, so three quick scans take at least 6 s
                // to go out.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The pipe is escaped because split takes a regular expression; index 0 is the type, 1
            // the index and 2 the barcode.
            String[] values = inputData.split("\\|");
            String process_type = "";

            process_type = values[0];

            if (process_type.equals("BAR_NO")) {
                String barNo_index = values[1];
                String bar_no = values[2];
                ue_scanning_ctn(barNo_index, bar_no, new AsyncCallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 성공 UI 업데이트
                                updateUI_bar();
                            }
                        });
                    }

                    @Override
                    public void onFailure(JSONObject data, AsyncCallback callback) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // synchronization 처리.
                                synchronized (mContext) {
                                    // The failure object holds ERR_MSG and BAR_NO; if either is
                                    // missing, the exception text and the queued barcode are used
                                    // instead.
                                    try {
                                        String temp_error = data.getString("ERR_MSG");
                                        String temp_bar_no = data.getString("BAR_NO");
                                        handleFetchDataFailure_bar(temp_error, temp_bar_no, callback);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        handleFetchDataFailure_bar(e.getMessage(), bar_no, callback);
                                    }
                                }
                            }
                        });
                    }
                });
            }

            // After each entry the loop waits here while processing is paused.
            synchronized (pauseLock) {
                while (isPaused) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Successful scans are shown through the what 6 message that ue_scanning_ctn sends.
     */
    private void updateUI_bar() {
    }


    // 바코드 조회 요청을 비동기로 보내고 결과를 dw_5에 추가
    private void ue_scanning_ctn(String barNo_index, String bar_no, AsyncCallback callback) {
        // Blocks while processing is paused, before any request is built.
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // dw_2 is reset so it holds only this barcode's rows.
        dw_2 = new JSONObject();

        RequestParams rp = new RequestParams();
        rp.put("encrypt", CommonUtils.encode("TEST"));
        rp.put("pName", "PR_MATE_YS_OUT_02_02_UE_SCANNING");

        ArrayList<String> paramArr = new ArrayList<String>();
        // Procedure parameters in order: barcode, then user id.
        paramArr.add(bar_no);
        paramArr.add(user_id);

        rp.put("paramArr", paramArr);

        DorveniaRestClient.post("/pda/selPrcs", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = null;
                try {
                    // The body is decoded as UTF-8 before parsing.
                    json = new String(responseBody, "UTF-8");

                    JSONObject obj = new JSONObject(json);
                    String rtnCode = (String) obj.get("rtnCode");
                    // A server rejection is handed to the callback with the error text and
                    // barcode, which maps it to a message and cue on the main thread.
                    if (rtnCode.equals("-1")) {
                        String errMsg = (String) obj.get("errorMsg");
                        Log.e("errMsg : ", errMsg);

                        JSONObject temp_obj = new JSONObject();
                        temp_obj.put("ERR_MSG", errMsg);
                        temp_obj.put("BAR_NO", bar_no);
                        callback.onFailure(temp_obj, callback);
                        return;
                    }

                    JSONArray arr = (JSONArray) obj.get("data");

                    // The first data row supplies every field; an empty array throws and goes to
                    // the catch below.
                    final String temp_t_bar_code = arr.getJSONObject(0).getString("BAR_CODE");
                    final String temp_t_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
                    final String temp_t_state = arr.getJSONObject(0).getString("STATE");
                    final String temp_t_spm_gb = arr.getJSONObject(0).getString("SPM_GB");
                    final String temp_t_gy_gubun = arr.getJSONObject(0).getString("GY_GUBUN");
                    final String temp_t_sys_no = arr.getJSONObject(0).getString("SYS_NO");
                    final double temp_t_present_qty = arr.getJSONObject(0).getDouble("PRESENT_QTY");

                    for (int m = 0; m < arr.length(); m++) {
                        dw_2.put("data" + m, arr.getJSONObject(m));
                    }

                    // 중복 체크
                    if (dw_5 == null || dw_5.length() == 0) {
                        // 중복없음.
                    } else {
                        // A barcode already in dw_5 gets a quiet finish with the field cleared and
                        // the already-scanned cue; the callback is not called.
                        for (int i = 0; i < dw_5.length(); i++) {
                            JSONObject obj_temp = (JSONObject) dw_5.get("data" + i);

                            String temp_dw_bar_code = obj_temp.getString("BAR_CODE");
                            if (temp_dw_bar_code.equals(temp_t_bar_code)) {
                                // 중복된 바코드 있음
                                sendErr("", 3, 0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                                return;
                            }
                        }
                    }

                    // BMM_OUT_WAIT insert 위해 dw_5에 표시 해놓기.
                    HashMap hashMap_temp = new HashMap();
                    // QTY starts at the present quantity, SYS_NO stays empty until doSave, and the
                    // lookup's SYS_NO is kept as IN_SYS_NO.
                    hashMap_temp.put("ITEM_CD", temp_t_item_cd);
                    hashMap_temp.put("PRESENT_QTY", String.valueOf(temp_t_present_qty));
                    hashMap_temp.put("QTY", String.valueOf(temp_t_present_qty));
                    hashMap_temp.put("BAR_CODE", temp_t_bar_code);
                    hashMap_temp.put("GY_GUBUN", temp_t_gy_gubun);
                    hashMap_temp.put("SPM_GB", temp_t_spm_gb);
                    hashMap_temp.put("SYS_NO", "");
                    hashMap_temp.put("IN_SYS_NO", temp_t_sys_no);
                    hashMap_temp.put("STATE", temp_t_state);

                    JSONObject obj_temp = new JSONObject(hashMap_temp);

                    // The new row always goes at key data + length.
                    if (dw_5 == null || dw_5.length() == 0) {
                        dw_5.put("data0", obj_temp);
                    } else {
                        dw_5.put("data" + dw_5.length(), obj_temp);
                    }

                    Message msg = handler.obtainMessage();
                    Bundle bd = new Bundle();
                    // Hands the barcode to the handler, which puts it back in the field and
                    // redraws the grid from dw_5.
                    msg.what = 6;
                    bd.putString("BAR_NO", bar_no);
                    msg.setData(bd);
                    handler.sendMessage(msg);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // The ERR_NO_VALUE prefix sends the exception text to the dialog branch of
                    // handleFetchDataFailure_bar.
                    handleFetchDataFailure_bar("ERR_NO_VALUE|" + e.getMessage(), bar_no, callback);
                    return;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure passes empty text, which reaches the last branch and opens a
                // dialog with no message.
                handleFetchDataFailure_bar("", "", callback);
            }

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }
        });
    }

    /**
     * Central failure handler for queued scans: it resumes processing, hides the progress bar and
     * maps the error text to a message and cue.
     */
    private void handleFetchDataFailure_bar(String errMsg, String bar_no, AsyncCallback callback) {
        Log.e("errMsg : ", errMsg);
        Log.e("bar_no : ", bar_no);

        // Clears any pause so the queue loop can continue with the next barcode.
        resumeProcessing();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                layout_progressBar.setVisibility(View.GONE);
            }
        });

        // WF_CHK_DATE_ERR and codes 4 and 5 are silent. Codes 1, 2 and 3 clear the field and play
        // a cue, and everything else shows its text in a dialog.
        if (errMsg.contains("WF_CHK_DATE_ERR")) {
        } else if (errMsg.contains("ERR_CODE_1")) {
            // 존재하지 않는 바코드NO입니다.
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
        } else if (errMsg.contains("ERR_CODE_2")) {
            // 해외용 자재는 지급출고 불가능 합니다.
            sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
        } else if (errMsg.contains("ERR_CODE_3")) {
            // 이미 입고 처리된 바코드 입니다.
            sendErr("이미 입고 처리된 바코드 입니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.intran_ok), 5, 0);
        } else if (errMsg.contains("ERR_CODE_4") || errMsg.contains("ERR_CODE_5")) {
        } else if (errMsg.contains("ERR_NETWORK")) {
            // Network errors show the retry message; vptr 0 sends it to the dialog branch.
            sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
        } else if (errMsg.contains("ERR_NO_VALUE")) {
            sendErr(errMsg, 2, 0);
        }else {
            sendErr(errMsg, 2, 0);
        }
    }

    /**
     * Result callback for one barcode lookup; onFailure also receives the callback itself so the
     * handler can pass it on.
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject result);

        void onFailure(JSONObject result, AsyncCallback callback);
    }

    /**
     * Sets the flag that makes the queue loop and ue_scanning_ctn wait at their next check.
     */
    private void pauseProcessing() {
        Log.e("pauseProcessing", "@@");

        isPaused = true;
    }

    /**
     * Clears the flag under pauseLock and wakes every waiter, so a blocked loop resumes.
     */
    private void resumeProcessing() {
        Log.e("resumeProcessing", "@@");

        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * Maps the stored theme name to a style and applies it; with no Theme key stored, the activity
     * keeps its manifest theme.
     */
    void setTheme() {
        //테마 가져오기
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        try {
            if (Prefs.contains("Theme")) {
                String temp_theme = Prefs.getString("Theme", null);
                int index = 0;

                // A switch on a null string throws, and the catch below then resets the stored
                // name.
                switch (temp_theme) {
                    case "AppCompat.DayNight":
                        index = 1;
                        break;
                    case "Material3.Dark":
                        index = 2;
                        break;
                    case "Material3.DayNight":
                        index = 3;
                        break;
                    case "Design.Dark":
                        index = 4;
                        break;
                    case "Design.DayNight":
                        index = 5;
                        break;
                    case "SPG_PDA":
                        index = 6;
                        break;
                    case "SPG_PDA_Dark":
                        index = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        index = 8;
                        break;
                    case "AppCompat.Dark":
                    default:
                        index = 0;
                        break;
                }
                // Index 0, also used for AppCompat.Dark and any unknown name, selects the base
                // AppCompat theme.
                switch (index) {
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
                    case 0:
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                }
            }
        } catch (Exception e) {
            // Any failure stores "AppCompat.Dark" with a synchronous commit, so the next start
            // maps to index 0.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
