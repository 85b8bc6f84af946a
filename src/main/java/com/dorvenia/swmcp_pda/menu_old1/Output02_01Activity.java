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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IGridViewListener that UbiGridView requires, but its own callbacks at the end of the
 * class are empty. The clicks that matter go to the GridViewOutputMainReqListener subclasses
 * attached to each grid in onCreate. View changes made on behalf of worker threads and HTTP
 * callbacks go through the handler field declared near the end.
 */
public class Output02_01Activity extends AppCompatActivity implements IGridViewListener {
    /**
     * Name of the private SharedPreferences file. onCreate reads the logged-in employee id from
     * its "GS_EMP" key, and setTheme reads and may write its "Theme" key.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Fragment containers. Because they are static, they refer to the views of whichever instance
     * ran onCreate last. onBackPressed finishes the activity only when both are GONE, and
     * btn_search puts its fragment into the first one.
     */
    static FrameLayout output_02_01_layout, output_02_01_layout2;
    Output02_01Activity Output02_01Activity_2;
    TextView tbl_barcode_1, tbl_barcode_2;
    EditText tbx_barcode_1, tbx_barcode_2;
    Button btn_barcode_1_reset, btn_tab_1, btn_tab_2, btn_tab_3, btn_search, btn_barcode_2_reset, btn_save, btn_cancel, btn_temp_out;
    LinearLayout layout_uo_2, layout_bottom;
    RelativeLayout layout_uo_1, layout_grid1, layout_footer_grid1, layout_grid2, layout_footer_grid2;
    TextView tbl_footer_grid1, tbl_footer_grid2, tbl_st_message;
    CommonUtils Common = new CommonUtils();
    /**
     * Row stores keyed "data0", "data1", … with no gaps. dw_6 backs the first grid (scanned item
     * barcodes, quantity in QTY), dw_8 backs the second grid (barcodes of an OUT_GB "9" request,
     * quantity in IN_QTY), dw_1 receives the rows of the last barcode lookup, and dw_7 is only
     * reset. Appends use "data" + length() as the next key and every loop reads "data" + i for i
     * below length(), so any removal must renumber the keys, as the delete handlers do.
     */
    JSONObject dw_1, dw_6, dw_7, dw_8;
    /**
     * Set to true just before each save, cancel or barcode worker thread starts, so the thread's
     * wait loop falls through at once. The handler clears it again on message codes 1, 2, 3 and 5.
     */
    boolean workState = false;
    /**
     * Guards isPaused. processQueueData and uo_2_ue_enter_ctn wait on it while isPaused is true,
     * and resumeProcessing clears the flag and wakes them.
     */
    private final Object pauseLock = new Object(); // 일시 중지 및 재개를 위한 락 객체
    private boolean isPaused = false; // 스레드 상태

    /**
     * Read from the "GS_EMP" preference in onCreate and null when that key is missing. It is sent
     * as the last procedure parameter and written into ENTER_EMP_ID of every inserted row.
     */
    String user_id = "";    // 로그인한 user_id
    /**
     * Header of the request scanned into tbx_barcode_1, copied from the first row the request
     * lookup returns. Every item-barcode path refuses to run while lgs_item_cd or lgs_out_place is
     * empty or a single space. doSave copies the place, usage, date and sequence values into each
     * inserted row, and set_lgs_empty clears them all.
     */
    String lgs_yymmdd = "", lgs_seq_no = "", lgs_in_dt = "", lgs_item_cd = "", lgs_state = "", lgs_out_place_div = "",
            lgs_out_place = "", lgs_out_usage = "", lgs_indict_dt = "", lgs_out_gb = "",
            lgs_slip_no = "", lgs_slip_no_2 = "", lgs_sys_no = "";
    /**
     * Quantities of the request line. REQ_QTY is the summed requested quantity and JAN_QTY is the
     * requested minus issued remainder, as the aggregate query in uo_3_ue_enter computes them.
     */
    double lgd_req_qty = 0, lgd_jan_qty = 0;

    // SoundPool 관련 전역변수
    Context mContext;
    /**
     * Built in onCreate with a single stream, so at most one sound plays at a time. It is released
     * and set to null in onDestroy, after which both playback paths return without loading.
     */
    SoundPool mSounPool;
    int mSoundId;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    Fragment fragment;

    // progressbar 관련 추가
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;

    /**
     * Pending scans from the tbx_barcode_2 editor action, each formatted "BAR_NO|000|<barcode>",
     * drained by processQueueData on the executor thread.
     */
    private Queue<String> dataQueue;
    /**
     * Single-thread executor, so the submitted Runnables, and the processQueueData loops they run,
     * execute one after another and never overlap.
     */
    private ExecutorService executorService;
    /**
     * Bound to the main looper; queue code posts progress-overlay and callback work through it.
     */
    private Handler uiHandler;
    Date mDate;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    long mNow;

    /**
     * First grid, filled from dw_6 by insert_dw_6 and edited through its own listener.
     * mGridColumns1 supplies the HashMap keys for each row, and insert_dw_6 fills and reads only
     * the first five of them, matching the five headers.
     */
    private UbiGridView mUbiGridView1;
    private GridViewOutputMainReqAdapter mDw6Adapter;
    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();
    private String[] mGridColumns1 = new String[]{"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    /**
     * Second grid, the dw_8 counterpart of the first. insert_dw_8 fills it, and
     * set_dw_visible("dw_8") shows it when the scanned request has OUT_GB "9".
     */
    private UbiGridView mUbiGridView2;
    private GridViewOutputMainReqAdapter mDw8Adapter;
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    private String[] mGridColumns2 = new String[]{"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    /**
     * Replaced on every insert_dw_6 or insert_dw_8 call with one map per row, keyed by the grid's
     * column names.
     */
    ArrayList<HashMap> datalist;

    /**
     * super.onBackPressed() first pops the search fragment if btn_search left one on the back
     * stack, and otherwise finishes the activity. The explicit finish() afterwards runs only when
     * both fragment containers are GONE.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(output_02_01_layout.getVisibility()==View.GONE && output_02_01_layout2.getVisibility()==View.GONE){
            finish();
        }
    }

    /**
     * Releasing the pool and nulling the field makes the handler's sound code and sndPlaySoundW
     * return early if messages still arrive. shutdown() lets a running queue task finish but
     * refuses new ones, which the editor listener checks with isShutdown().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SoundPool 해제
        if(mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        // 스레드 풀 종료
        executorService.shutdown();
    }

    /**
     * Hides the soft keyboard when a finger lifts or moves outside the focused EditText. It then
     * always passes the event on, so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            // Converts the raw screen point into the coordinate space of the EditText's parent so
            // it can be compared with getLeft, getRight, getTop and getBottom. Example: a field
            // with left 20 drawn at screen x 120, touched at raw x 110, gives x = 110 + 20 − 120 =
            // 10. That is below left 20, so the keyboard is hidden.
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Wires every view, grid and listener for the screen. setTheme must run before setContentView
     * so the inflated views take the stored theme.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_output_02_01);

        getSupportActionBar().hide();
        mContext = this;

        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);

        // Created before any listener that feeds them: the editor action adds to dataQueue and
        // submits work to executorService, and uiHandler hides the progress overlay afterwards.
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        output_02_01_layout = findViewById(R.id.output_02_01_layout);
        output_02_01_layout2 = findViewById(R.id.output_02_01_layout2);
        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = findViewById(R.id.btn_barcode_1_reset);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_search = findViewById(R.id.btn_search);
        layout_uo_2 = findViewById(R.id.layout_uo_2);
        tbl_barcode_2 = findViewById(R.id.tbl_barcode_2);
        tbx_barcode_2 = findViewById(R.id.tbx_barcode_2);
        btn_barcode_2_reset = findViewById(R.id.btn_barcode_2_reset);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_footer_grid2 = findViewById(R.id.layout_footer_grid2);
        tbl_footer_grid2 = findViewById(R.id.tbl_footer_grid2);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_temp_out = findViewById(R.id.btn_temp_out);
        tbl_st_message = findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext,tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext,tbx_barcode_2);
        // sound setting
        mSounPool   =   new SoundPool.Builder().setMaxStreams(1).build();

        // Empty stores let the length()==0 checks and the "data" + length() append work before the
        // first scan.
        dw_1 = new JSONObject();dw_6 = new JSONObject();dw_7 = new JSONObject();dw_8 = new JSONObject();

        user_id = Prefs.getString("GS_EMP",null);

        mUbiGridView1 = findViewById(R.id.gridview1);
        // Both grids use the same adapter class. Which store feeds which grid is fixed only by
        // insert_dw_6, insert_dw_8 and the listener code.
        mDw6Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView1.setAdapter(mDw6Adapter);

        mUbiGridView2 = findViewById(R.id.gridview2);
        mDw8Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView2.setAdapter(mDw8Adapter);

        // Other code relies on the column order by index: 0 row number, 1 item code, 2 quantity (a
        // click opens ChangeOutQty), 3 delete (a click removes the row), 4 barcode (read by
        // ChangeOutQty). The quantity column id matches the JSON key summed for the footer: QTY
        // here and IN_QTY for the second grid.
        mGridHeader1.add(new ColumnHeader("ROW", "No"));
        mGridHeader1.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader1.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader1.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader1.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        mGridHeader2.add(new ColumnHeader("ROW", "No"));
        mGridHeader2.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader2.add(new ColumnHeader("IN_QTY", "바코드 재고"));
        mGridHeader2.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader2.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        mUbiGridView1.setRowHeaderWidth(0);     // width zero to hide
        mUbiGridView2.setRowHeaderWidth(0);     // width zero to hide
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Installs headers with no rows, so both grids are ready before any click listener or scan
        // can reach them.
        initEmptyGrid();

        // A click in column 2 opens the quantity dialog for that row and a click in column 3
        // deletes the row; other columns only log the cell value.
        mUbiGridView1.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView1) {
            @Override
            public void onCellClicked(final RecyclerView.ViewHolder viewHolder, final int column, final int row) {
                Log.e("Cell Value : ", ((Cell) mDw6Adapter.getCellItem(column, row)).getData().toString());
                List<Cell> rowItems = mDw6Adapter.getCellRowItems(row);

                if (column == 2) {
                    Log.e("바코드 재고 변경","");

                    // Commas are removed from the displayed quantity before it goes into the
                    // dialog, whose field accepts only digits and a decimal point. ChangeOutQty
                    // then parses the edited text with Double.parseDouble.
                    String qty = ((Cell) rowItems.get(column)).getData().toString();
                    qty = qty.replace(",","");
                    ChangeOutQty(qty, column, row, "dw_6");
                }else if(column == 3){
                    try {
                        // Deletion copies the rows into a JSONArray in key order, removes the row
                        // from both the grid and the array, then rebuilds dw_6 as data0..dataN-1.
                        // Removing a key in place would leave a gap: deleting data1 of
                        // data0..data2 leaves length 2, so the next append would write data2 and
                        // overwrite the last row. With rows a, b, c and row 1 deleted, the store
                        // becomes data0=a, data1=c.
                        JSONArray deleteRow = new JSONArray();
                        for (int i = 0; i < dw_6.length(); i++) {deleteRow.put(i, dw_6.get("data" + i));}
                        mUbiGridView1.getAdapter().removeRow(row);

                        deleteRow.remove(row);
                        dw_6 = new JSONObject();
                        double in_qty = 0;
                        for (int i = 0; i < deleteRow.length(); i++) {
                            dw_6.put("data" + i, deleteRow.get(i));
                            // Renumbers column 0 so the displayed numbers follow the new positions
                            // (1 and 2 after the delete above) and sums QTY for the footer.
                            // getDouble also accepts the numeric strings that ChangeOutQty and the
                            // scan paths store.
                            List<Cell> rowItems2 = mDw6Adapter.getCellRowItems(i);
                            Cell cell = rowItems2.get(0);
                            cell.setData(String.valueOf(i + 1));
                            mUbiGridView1.getAdapter().changeCellItem(0, i, cell);
                            JSONObject jsonArrayObject = deleteRow.getJSONObject(i);
                            in_qty = in_qty + jsonArrayObject.getDouble("QTY");
                        }
                        // An empty store clears the footer; otherwise the footer shows the row
                        // count and the QTY total.
                        if (dw_6 == null || dw_6.length() == 0) {
                            tbl_footer_grid1.setText("");
                        } else {
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_6.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Same click handling as the first grid, applied to dw_8 and summing IN_QTY instead of
        // QTY.
        mUbiGridView2.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView2) {
            @Override
            public void onCellClicked(final RecyclerView.ViewHolder viewHolder, final int column, final int row) {
                Log.e("Cell Value : ", ((Cell) mDw8Adapter.getCellItem(column, row)).getData().toString());
                List<Cell> rowItems = mDw8Adapter.getCellRowItems(row);

                if (column == 2) {
                    Log.e("바코드 재고 변경","");

                    String qty = ((Cell) rowItems.get(column)).getData().toString();
                    qty = qty.replace(",","");
                    ChangeOutQty(qty, column, row, "dw_8");
                }else if(column == 3){
                    try {
                        // Same renumbering rebuild as the first grid, so dw_8 keys stay gap-free
                        // for doSave and doCancel, which loop over data0..dataN-1.
                        JSONArray deleteRow = new JSONArray();
                        for (int i = 0; i < dw_8.length(); i++) {deleteRow.put(i, dw_8.get("data" + i));}
                        mUbiGridView2.getAdapter().removeRow(row);

                        deleteRow.remove(row);
                        dw_8 = new JSONObject();
                        double in_qty = 0;
                        for (int i = 0; i < deleteRow.length(); i++) {
                            dw_8.put("data" + i, deleteRow.get(i));
                            List<Cell> rowItems2 = mDw8Adapter.getCellRowItems(i);
                            Cell cell = rowItems2.get(0);
                            cell.setData(String.valueOf(i + 1));
                            mUbiGridView2.getAdapter().changeCellItem(0, i, cell);
                            JSONObject jsonArrayObject = deleteRow.getJSONObject(i);
                            in_qty = in_qty + jsonArrayObject.getDouble("IN_QTY");
                        }
                        if (dw_8 == null || dw_8.length() == 0) {
                            tbl_footer_grid2.setText("");
                        } else {
                            tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_8.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Checks connectivity, then swaps Search05Fragment into the first fragment container with
        // this screen's id "Output02_01". addToBackStack lets Back remove it again.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                Search05Fragment fragment = Search05Fragment.newInstance("Output02_01", "");
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.output_02_01_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Handles only the ENTER key-down from tbx_barcode_1 and consumes it. Other keys return
        // false and reach the field normally.
        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // 키보드 내리기
                        Common.keyboardHide(v,mContext);

                        if (!CommonUtils.isNetworkConnected(mContext)) {
                            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                            return true;
                        }

                        wf_message("");

                        // A request barcode must be exactly 24 characters after trimming.
                        // Otherwise message code 4 with "REQ" clears and refocuses tbx_barcode_1,
                        // and message code 5 plays the retry sound.
                        if (tbx_barcode_1.getText().toString().trim().length() != 24) {
                            sendErr("REQ",4,0);
                            sendErr(String.valueOf(R.raw.retry),5,0);
                            return true;
                        }

                        // A visible cancel button means the previous batch was saved. A new scan
                        // switches back to save mode and drops the previous rows, the grid
                        // contents and the request header. uo_3_ue_enter_pr resets dw_8 itself.
                        if(btn_cancel.getVisibility() == View.VISIBLE){
                            btn_save.setVisibility(View.VISIBLE);
                            btn_cancel.setVisibility(View.GONE);
                            dw_6 = new JSONObject();

                            initEmptyGrid();
                            set_lgs_empty();
                        }

                        // Returns at once; the server reply arrives in the
                        // AsyncHttpResponseHandler and is turned into handler messages.
                        uo_3_ue_enter_pr();

                        return true;
                    }
                }
                return false;
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);

                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        // Handles Next or Enter from the item-barcode field. An Enter key-up arriving as IME_NULL
        // is consumed without action, so one press of Enter does not queue the same barcode twice;
        // the key-down does the work. The event is dereferenced only when actionId is IME_NULL.
        tbx_barcode_2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) { return true; }
            if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // 키보드 내리기
                Common.keyboardHide(v,mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));

                    return true;
                }

                wf_message("");

                // Item barcodes must be exactly 8 characters. A wrong length clears the field
                // through message code 4 with "BAR" and plays the retry sound.
                if (tbx_barcode_2.getText().toString().trim().length() != 8) {
                    sendErr("BAR",4,0);
                    sendErr(String.valueOf(R.raw.retry),5,0);

                    return true;
                }

                if(btn_cancel.getVisibility() == View.VISIBLE){
                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    dw_6 = new JSONObject();

                    initEmptyGrid();
                    set_lgs_empty();
                }

                String bar_no = tbx_barcode_2.getText().toString().trim();
                // Queue entries are pipe-separated so processQueueData can split them:
                // "BAR_NO|000|12345678" gives the parts "BAR_NO", "000" and the barcode.
                String bar_inputData = "BAR_NO|" + "000" + "|" + bar_no;
                Log.e("bar_inputData : ", bar_inputData);

                // The field is cleared at once so the next barcode can be scanned while this one
                // waits. Handler message 6 writes the barcode back when its lookup succeeds.
                tbx_barcode_2.setText("");

                dataQueue.add(bar_inputData);

                // One Runnable is submitted per scan, but each drains the whole queue, so a later
                // Runnable may find it already empty and only hide the progress overlay. After
                // shutdown in onDestroy, the scan stays queued and nothing is submitted.
                if (!executorService.isShutdown()) {

                    layout_progressBar.setVisibility(View.VISIBLE);

                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            processQueueData();

                            // UI 업데이트
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 여기에서 UI 업데이트 작업 수행
                                    layout_progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                }

                // Editor Action 처리한 것으로 반환
                return true;
            }
            // Editor Action 처리하지 않은 것으로 반환
            return false;

        });

        // The Enter-key route for the item field runs the query-based check uo_2_ue_enter on a new
        // thread, under a progress dialog, because that method waits on network queries. The same
        // length and save-mode checks as the editor action run first.
        tbx_barcode_2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // 키보드 내리기
                        Common.keyboardHide(v,mContext);

                        if (!CommonUtils.isNetworkConnected(mContext)) {
                            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                            return true;
                        }

                        wf_message("");

                        if (tbx_barcode_2.getText().toString().trim().length() != 8) {
                            sendErr("BAR",4,0);
                            sendErr(String.valueOf(R.raw.retry),5,0);
                            return true;
                        }

                        if(btn_cancel.getVisibility() == View.VISIBLE){
                            btn_save.setVisibility(View.VISIBLE);
                            btn_cancel.setVisibility(View.GONE);
                            dw_6 = new JSONObject();

                            initEmptyGrid();
                            set_lgs_empty();
                        }
                        // 바코드 조회 작업 시작
                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    while (!workState) {
                                        try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }
                                    }

                                    // Any exception that uo_2_ue_enter does not catch itself lands
                                    // here; it only stops the progress dialog and logs.
                                    uo_2_ue_enter();
                                } catch (Exception e) {

                                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                    Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                }
                            }
                        });
                        thread.start();

                        return true;
                    }
                }
                return false;
            }
        });

        btn_barcode_2_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);

                tbx_barcode_2.setText("");
                tbx_barcode_2.requestFocus();
            }
        });

        // doSave blocks on network calls, so it runs on its own thread behind the progress dialog.
        // Its result comes back through handler message 1 with arg1 3, or through an error
        // message.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // 저장 작업 시작
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (!workState) { try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); } }

                            doSave();

                        } catch (Exception e) {

                            if (Common.ProgressStatus()) { Common.ProgressStop(); }

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start();
            }
        });

        // Mirrors the save button: doCancel makes blocking calls on a new thread, and its result
        // comes back through handler message 1 with arg1 4 or through an error message.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // 취소 작업 시작
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                Thread thread = new Thread(new Runnable() {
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
                });
                thread.start();
            }
        });

        // Only hides the keyboard; no other action is attached to this button.
        btn_temp_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 키보드 내리기
                Common.keyboardHide(view,mContext);
            }

        });

        // Starts with the request field focused, since item scans are refused until a request
        // header is loaded.
        tbx_barcode_1.requestFocus();
    }
    /**
     * Both adapters receive the same empty row-header and item lists, leaving headers only. Widths
     * are reapplied afterwards, as in insert_dw_6 and insert_dw_8.
     */
    private void initEmptyGrid() {
        List<RowHeader> defaultRowHeaders = new ArrayList<>();
        List<List<Cell>> emptyItems = new ArrayList<>();

        mDw6Adapter.setAllItems(mGridHeader1, defaultRowHeaders, emptyItems);
        mDw8Adapter.setAllItems(mGridHeader2, defaultRowHeaders, emptyItems);

        resizeColumns();
    }
    /**
     * Widens column 1 (item code) to 200 and column 4 (barcode) to 250 in both grids; the other
     * columns keep the grid's default width.
     */
    private void resizeColumns() {
        mUbiGridView1.setColumnWidth(1, 200);
        mUbiGridView1.setColumnWidth(4, 250);

        mUbiGridView2.setColumnWidth(1, 200);
        mUbiGridView2.setColumnWidth(4, 250);
    }

    /**
     * Ends this screen and opens Output02_02Activity with request code 1.
     */
    public void toTab02(View view) {
        finish();
        Intent bacginIntent = new Intent(this, Output02_02Activity.class);
        startActivityForResult(bacginIntent, 1);
    }

    /**
     * Returns what CommonUtils.okHttp3Query2 returns for the converted SQL text. The query methods
     * in this class treat a null array as no rows found.
     */
    public JSONArray dw_2_retrieve(String sys_no, String item_cd) {
        String strsql = "";
        JSONArray mJsonArray = null;

        strsql = CommonUtils.ChangeSqlText(strsql,false);

        mJsonArray = CommonUtils.okHttp3Query2(mContext,strsql);

        return mJsonArray;
    }

    /**
     * Looks up the scanned request through the server procedure PR_MATE_YS_OUT_02_01_UO_3_UE_ENTER
     * with the parameters [request barcode, user_id]. The header fields and dw_7/dw_8 are cleared
     * first, so a failed lookup leaves nothing from the previous request. The reply's STATE and
     * OUT_GB pick one of four outcomes, sent to the handler as message 1 with arg1 1 and arg2 1 to
     * 4.
     */
    public void uo_3_ue_enter_pr() {
        String in_bar_code = tbx_barcode_1.getText().toString().trim();

        RequestParams params = new RequestParams();

        String encrypt = CommonUtils.encode("TEST");
        params.put("encrypt",encrypt);
        params.put("pName","PR_MATE_YS_OUT_02_01_UO_3_UE_ENTER");

        List<String> raw_json_value = new ArrayList<>();
        raw_json_value.add(in_bar_code);
        raw_json_value.add(user_id);

        params.put("paramArr", raw_json_value);

        lgs_yymmdd = ""; lgs_seq_no = ""; lgs_in_dt = ""; lgs_item_cd = ""; lgs_state = ""; lgs_out_place_div = "";
        lgs_out_place = ""; lgs_out_usage = ""; lgs_indict_dt = ""; lgd_req_qty = 0; lgd_jan_qty = 0;
        lgs_out_gb = ""; lgs_slip_no = ""; lgs_slip_no_2 = ""; lgs_sys_no = "";
        dw_7 = new JSONObject(); dw_8 = new JSONObject();

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs2", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // An empty body ends the lookup with only the progress dialog stopped.
                if (response.length == 0) {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                } else {

                    Log.e("spg",response.toString());
                    String str = "";
                    try {
                        str = new String(response, "UTF-8");
                    } catch (UnsupportedEncodingException e) {

                        if (Common.ProgressStatus()) { Common.ProgressStop(); }

                        e.printStackTrace();
                        return;
                    }

                    if (str.length() > 0) {
                        Message message = handler.obtainMessage();
                        Bundle bundle = new Bundle();

                        try {
                            JSONObject json = new JSONObject(str);
                            // 리턴 코드가 0일때 성공
                            if(((String) json.get("rtnCode")).equals("-1")){

                                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                String errMsg = (String) json.get("errorMsg");
                                Log.e("errMsg : ", errMsg);

                                if(errMsg.contains("WF_CHK_DATE_ERR")){
                                }else if(errMsg.contains("ERR_CODE_1")){
                                    //존재하지 않은 요청번호입니다.
                                    set_lgs_empty();
                                    sendErr("",3,0,"REQ_NO");
                                    sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                                    return;
                                }else if(errMsg.contains("ERR_CODE_2")){
                                }else if(errMsg.contains("ERR_CODE_3")){
                                }else if(errMsg.contains("ERR_CODE_4")){
                                }else{
                                    sendErr(errMsg,2,0);
                                    return;
                                }
                            }

                            // Only row 0 of "data" is read. An empty array makes getJSONObject(0)
                            // throw, and the catch below turns that into a stopped progress dialog
                            // and no other change.
                            JSONArray mJsonArray = (JSONArray) json.get("data");
                            JSONArray mJsonArray2 = (JSONArray) json.get("data2");

                            lgs_yymmdd = mJsonArray.getJSONObject(0).getString("YYMMDD");
                            lgs_seq_no = mJsonArray.getJSONObject(0).getString("SEQ_NO");
                            lgs_in_dt = mJsonArray.getJSONObject(0).getString("IN_DT");
                            lgs_item_cd = mJsonArray.getJSONObject(0).getString("ITEM_CD");
                            lgs_state = mJsonArray.getJSONObject(0).getString("STATE");

                            lgs_out_place_div = mJsonArray.getJSONObject(0).getString("OUT_PLACE_DIV");
                            lgs_out_place = mJsonArray.getJSONObject(0).getString("OUT_PLACE");
                            lgs_out_usage = mJsonArray.getJSONObject(0).getString("OUT_USAGE");
                            lgs_indict_dt = mJsonArray.getJSONObject(0).getString("INDICT_DT");
                            lgd_req_qty = mJsonArray.getJSONObject(0).getDouble("REQ_QTY");
                            lgd_jan_qty = mJsonArray.getJSONObject(0).getDouble("JAN_QTY");

                            lgs_out_gb = mJsonArray.getJSONObject(0).getString("OUT_GB");
                            lgs_slip_no = mJsonArray.getJSONObject(0).getString("SLIP_NO");
                            lgs_slip_no_2 = mJsonArray.getJSONObject(0).getString("SLIP_NO_2");
                            lgs_sys_no = mJsonArray.getJSONObject(0).getString("SYS_NO");

                            // STATE "1" with OUT_GB "9": the request's barcodes in "data2" fill
                            // dw_8, and arg2 1 shows grid 2 with the item field disabled; an empty
                            // "data2" is treated as not found. STATE "1" otherwise: arg2 2 shows
                            // grid 1 and enables item scanning. STATE "2" gives arg2 3 and any
                            // other state gives arg2 4; both clear the header, and the handler
                            // plays a different sound for each.
                            if(lgs_state.equals("1")){
                                if(lgs_out_gb.equals("9")){
                                    dw_8 = new JSONObject();
                                    if(mJsonArray2.length() == 0){
                                        set_lgs_empty();
                                        sendErr("",3,0,"REQ_NO");
                                        sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                                        return;
                                    }

                                    for (int i = 0; i < mJsonArray2.length(); i++) { dw_8.put("data" + i, mJsonArray2.getJSONObject(i)); }

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 1;
                                    handler.sendMessage(message);
                                    return;
                                }else{
                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 2;
                                    handler.sendMessage(message);
                                    return;
                                }
                            }else if(lgs_state.equals("2")){
                                set_lgs_empty();
                                message.arg2 = 3;
                            }else{
                                set_lgs_empty();
                                message.arg2 = 4;
                            }
                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) { Common.ProgressStop(); }
                            e.printStackTrace();
                            return;
                        }

                        // Reached only for STATE "2" and the other non-"1" states, whose arg2 was
                        // set above; the STATE "1" branches send their own message and return.
                        message.what = 1;
                        message.arg1 = 1;
                        handler.sendMessage(message);
                    } else {

                        if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    }
                }
            }

            // Whether the failure carries a Throwable or only a status code, the progress dialog
            // is stopped and nothing else is shown.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                if (error != null) {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    String temp = error.getMessage();
                } else {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    String tempStr =   String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });

    }

    /**
     * Server-side variant of the item-barcode check, using procedure
     * PR_MATE_YS_OUT_02_01_UO_2_UE_ENTER with [barcode, request item code, user_id]. It needs a
     * loaded request header, and error codes ERR_CODE_1 to ERR_CODE_5 each clear the item field
     * and show a message with its sound. On success it appends the barcode to dw_6 unless dw_6
     * already holds it, then sends message 1 with arg1 2 to redraw grid 1.
     */
    public void uo_2_ue_enter_pr() {
        String in_bar_code = tbx_barcode_2.getText().toString().trim();
        // An empty or single-space item code or place means no request is loaded; the query lookup
        // returns ' ' for missing values through NVL. In that case the scan is refused and the
        // request field is reset.
        if(lgs_item_cd.equals("") || lgs_item_cd.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        String in_item_cd = lgs_item_cd;

        RequestParams params = new RequestParams();

        String encrypt = CommonUtils.encode("TEST");
        params.put("encrypt",encrypt);
        params.put("pName","PR_MATE_YS_OUT_02_01_UO_2_UE_ENTER");

        List<String> raw_json_value = new ArrayList<>();
        raw_json_value.add(in_bar_code);
        raw_json_value.add(in_item_cd);
        raw_json_value.add(user_id);

        params.put("paramArr", raw_json_value);

        dw_1 = new JSONObject();

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                if (response.length == 0) {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                } else {

                    Log.e("spg",response.toString());
                    String str = "";
                    try {
                        str = new String(response, "UTF-8");
                    } catch (UnsupportedEncodingException e) {

                        if (Common.ProgressStatus()) { Common.ProgressStop(); }

                        e.printStackTrace();
                        return;
                    }

                    if (str.length() > 0) {
                        Message message = handler.obtainMessage();
                        Bundle bundle = new Bundle();

                        try {
                            JSONObject json = new JSONObject(str);
                            // 리턴 코드가 0일때 성공
                            if(((String) json.get("rtnCode")).equals("-1")){

                                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                String errMsg = (String) json.get("errorMsg");
                                Log.e("errMsg : ", errMsg);

                                if(errMsg.contains("WF_CHK_DATE_ERR")){
                                }else if(errMsg.contains("ERR_CODE_1")){
                                    sendErr("존재하지 않는 바코드NO입니다.",2,0,"BAR_NO");
                                    sendErr(String.valueOf(R.raw.barcode_no),5,0);
                                    return;
                                }else if(errMsg.contains("ERR_CODE_2")){
                                    sendErr("해외용 자재는 지급출고 불가능 합니다.",2,0,"BAR_NO");
                                    sendErr(String.valueOf(R.raw.air_out_no),5,0);
                                    return;
                                }else if(errMsg.contains("ERR_CODE_3")){
                                    sendErr("이미 입고 처리된 바코드 입니다.",2,0,"BAR_NO");
                                    sendErr(String.valueOf(R.raw.intran_ok),5,0);
                                    return;
                                }else if(errMsg.contains("ERR_CODE_4")){
                                    sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.",2,0,"BAR_NO");
                                    sendErr(String.valueOf(R.raw.out_no),5,0);
                                    return;
                                }else if(errMsg.contains("ERR_CODE_5")){
                                    sendErr("출고의뢰 품번이 아닙니다.",2,0,"BAR_NO");
                                    sendErr(String.valueOf(R.raw.outbarcode_item),5,0);
                                    return;
                                }else{
                                    sendErr(errMsg,2,0);
                                    return;
                                }
                            }

                            JSONArray mJsonArray = (JSONArray) json.get("data");

                            String bar_code = mJsonArray.getJSONObject(0).getString("BAR_CODE");
                            String item_cd = mJsonArray.getJSONObject(0).getString("ITEM_CD");
                            String state = mJsonArray.getJSONObject(0).getString("STATE");
                            String spm_gb = mJsonArray.getJSONObject(0).getString("SPM_GB");
                            String gy_gubun = mJsonArray.getJSONObject(0).getString("GY_GUBUN");
                            double in_qty = mJsonArray.getJSONObject(0).getDouble("IN_QTY");
                            String sys_no = mJsonArray.getJSONObject(0).getString("SYS_NO");
                            double present_qty = mJsonArray.getJSONObject(0).getDouble("PRESENT_QTY");

                            for (int i = 0; i < mJsonArray.length(); i++) { dw_1.put("data" + i, mJsonArray.getJSONObject(i)); }

                            // A barcode already in dw_6 is rejected with the in-progress sound and
                            // a cleared item field, so each barcode appears at most once in a
                            // batch.
                            if (dw_6 != null && dw_6.length() != 0) {
                                for(int i = 0; i < dw_6.length(); i++){
                                    JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + i);
                                    String tag_bar_code = jsonArrayObject.getString("BAR_CODE");
                                    if(tag_bar_code.equals(bar_code)){
                                        sendErr("",3,0,"BAR_NO");
                                        sendErr(String.valueOf(R.raw.barcode_ing),5,0);
                                        return;
                                    }
                                }
                            }

                            // New rows start with QTY equal to the barcode's PRESENT_QTY, which
                            // the quantity dialog can change later. SYS_NO is a single space until
                            // doSave writes the generated number into it, and IN_SYS_NO keeps the
                            // barcode's own SYS_NO for the BMM_OUT_WAIT insert.
                            HashMap<String,Object> map = new HashMap<String, Object>();
                            map.put("ITEM_CD",item_cd);
                            map.put("PRESENT_QTY",String.valueOf(present_qty));
                            map.put("QTY",String.valueOf(present_qty));
                            map.put("BAR_CODE",bar_code);
                            map.put("GY_GUBUN",gy_gubun);
                            map.put("SPM_GB",spm_gb);
                            map.put("SYS_NO"," ");
                            map.put("IN_SYS_NO",sys_no);
                            map.put("STATE",state);
                            JSONObject json3 = new JSONObject(map);

                            // Both branches compute the same key, "data" + length(): "data0" for
                            // an empty store and "data2" when two rows exist, keeping the keys
                            // gap-free.
                            if (dw_6 == null || dw_6.length() == 0) { dw_6.put("data" + 0, json3); } else { dw_6.put("data" + dw_6.length(), json3); }

                            message.what = 1;
                            message.arg1 = 2;
                            handler.sendMessage(message);

                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) { Common.ProgressStop(); }
                            e.printStackTrace();
                            return; }

                    } else {

                        if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                if (error != null) {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    String temp = error.getMessage();
                } else {

                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    String tempStr =   String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });

    }

    /**
     * Query-based version of the request lookup. The 24-character barcode is cut into fixed
     * fields, and a grouped query on ppm_mat_req_dtl returns the request line. The same four
     * outcomes as in uo_3_ue_enter_pr then reach the handler as message 1 with arg1 1.
     */
    public void uo_3_ue_enter() {
        Message message = handler.obtainMessage();
        set_lgs_empty();
        JSONArray mJsonArray = null;

        String in_bar_code = tbx_barcode_1.getText().toString().trim();
        String strSql = "";

        try {
            // Field layout of the request barcode: characters 0-5 go to lgs_yymmdd, 6-9 to
            // lgs_seq_no, 10-19 to the item code and 20-23 to lgs_in_dt. A text shorter than 24
            // characters throws StringIndexOutOfBoundsException, which the JSONException catch
            // does not handle.
            lgs_yymmdd = in_bar_code.substring(0, 6);
            lgs_seq_no = in_bar_code.substring(6, 10);
            String item_cd = in_bar_code.substring(10, 20);
            lgs_in_dt = in_bar_code.substring(20, 24);

            dw_7 = new JSONObject();

            // Aggregates all detail lines of the request item: MIN(state), SUM(req_qty), and
            // jan_qty as SUM(req_qty) - SUM(out_qty). Example: lines with req 10 and 5 and out 4
            // and 0 give req_qty 15 and jan_qty 11. NVL turns missing values into ' ' or 0, which
            // the blank checks on lgs_item_cd and lgs_out_place rely on.
            strSql = "select\n" +
                    "NVL(A.item_cd, ' ') AS ITEM_CD, \n" +
                    "NVL(MIN(A.state), ' ') as state,\n" +
                    "NVL(SUM(A.req_qty), 0) as req_qty,\n" +
                    "NVL(MAX(A.out_place_div), ' ') as out_place_div,\n" +
                    "NVL(MAX(A.out_place), ' ') as out_place,\n" +
                    "NVL(MAX(A.out_usage), ' ') as out_usage,\n" +
                    "NVL((SUM(A.req_qty) - SUM(A.out_qty)), 0) as jan_qty,\n" +
                    "NVL(MAX(A.indict_dt), ' ') as indict_dt,\n" +
                    "NVL(MAX(A.OUT_GB), ' ') AS OUT_GB,\n" +
                    "NVL(MAX(A.SLIP_NO), ' ') as SLIP_NO,\n" +
                    "NVL(MAX(A.SLIP_NO_2), ' ') AS SLIP_NO_2,\n" +
                    "NVL(MAX(A.SYS_NO), ' ') AS SYS_NO\n" +
                    "from ppm_mat_req_dtl A\n" +
                    "where A.yymmdd = '" + lgs_yymmdd + "'\n" +
                    "and A.seq = '" + lgs_seq_no + "'\n" +
                    "and A.item_cd = '" + item_cd + "'\n" +
                    "group by A.item_cd";

            strSql = CommonUtils.ChangeSqlText(strSql,false);

            mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
            // A null result is treated as an unknown request: the header is cleared, the request
            // field reset and the not-found sound played.
            if(mJsonArray == null){
                set_lgs_empty();
                sendErr("",3,0,"REQ_NO");
                sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                return;
            }

            lgs_item_cd = mJsonArray.getJSONObject(0).getString("ITEM_CD");
            lgs_state = mJsonArray.getJSONObject(0).getString("STATE");
            lgs_out_place_div = mJsonArray.getJSONObject(0).getString("OUT_PLACE_DIV");
            lgs_out_place = mJsonArray.getJSONObject(0).getString("OUT_PLACE");
            lgs_out_usage = mJsonArray.getJSONObject(0).getString("OUT_USAGE");
            lgs_indict_dt = mJsonArray.getJSONObject(0).getString("INDICT_DT");
            lgd_req_qty = mJsonArray.getJSONObject(0).getDouble("REQ_QTY");
            lgd_jan_qty = mJsonArray.getJSONObject(0).getDouble("JAN_QTY");

            lgs_out_gb = mJsonArray.getJSONObject(0).getString("OUT_GB");
            lgs_slip_no = mJsonArray.getJSONObject(0).getString("SLIP_NO");
            lgs_slip_no_2 = mJsonArray.getJSONObject(0).getString("SLIP_NO_2");
            lgs_sys_no = mJsonArray.getJSONObject(0).getString("SYS_NO");

            if(lgs_state.equals("1")){
                // For OUT_GB "9", the grid-2 rows are the barcodes with STATE '1' and PRESENT_QTY
                // 0 that share the request's SYS_NO, SLIP_NO and SLIP_NO_2, ordered by barcode.
                // OUT_SYS_NO comes back as ' ' until doSave assigns one.
                if(lgs_out_gb.equals("9")){
                    dw_8 = new JSONObject();
                    strSql = "SELECT   \n" +
                            "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                            "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                            "NVL(LOC_CODE, ' ') AS LOC_CODE,\n" +
                            "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                            "NVL(SPM_GB, ' ') AS SPM_GB,\n" +
                            "NVL(CHA_SU, ' ') AS CHA_SU,\n" +
                            "NVL(IN_QTY, 0) AS IN_QTY,\n" +
                            "NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                            "NVL(IN_DT, '19000101') AS IN_DT,\n" +
                            "NVL(VND_CD, ' ') AS VND_CD,\n" +
                            "NVL(SYS_NO, ' ') AS SYS_NO,\n" +
                            "NVL(SLIP_NO, ' ') AS SLIP_NO,\n" +
                            "NVL(STATE, ' ') AS STATE,\n" +
                            "NVL((RTRIM(LOT_NO)||' / '||RTRIM(TOT_LOT)), ' ') AS LOT_NO,\n" +
                            "' ' AS OUT_SYS_NO\n" +
                            "FROM  BMM_BAR_MASTER\n" +
                            "WHERE STATE = '1'\n" +
                            "AND PRESENT_QTY = 0\n" +
                            "AND SYS_NO = '" + lgs_sys_no + "'\n" +
                            "AND SLIP_NO = '" + lgs_slip_no + "'\n" +
                            "AND SLIP_NO_2 = '" + lgs_slip_no_2 + "'\n" +
                            "ORDER BY BAR_CODE";

                    strSql = CommonUtils.ChangeSqlText(strSql,false);

                    mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
                    if(mJsonArray == null){
                        set_lgs_empty();
                        sendErr("",3,0,"REQ_NO");
                        sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                        return;
                    }

                    for (int i = 0; i < mJsonArray.length(); i++) { dw_8.put("data" + i, mJsonArray.getJSONObject(i)); }

                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 1;
                }else{
                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 2;
                }
            }else if(lgs_state.equals("2")){
                set_lgs_empty();
                message.arg2 = 3;
            }else{
                set_lgs_empty();
                message.arg2 = 4;
            }
        } catch (JSONException e) { e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(),3,0);
            return; }

        message.what = 1;
        message.arg1 = 1;
        handler.sendMessage(message);
    }

    /**
     * Query-based item-barcode check, run on the thread started by the tbx_barcode_2 ENTER key.
     * The barcode must exist, have SPM_GB "N", not have STATE "2", still have quantity not already
     * waiting in BMM_OUT_WAIT, match the request's item code and not be in dw_6 yet; each failure
     * clears the item field with its own message and sound. On success the row is appended to
     * dw_6, and message 1 with arg1 2 redraws grid 1.
     */
    public void uo_2_ue_enter() {
        Message message = handler.obtainMessage();
        JSONArray mJsonArray = null;

        String in_item_cd = "";
        String strSql = "";

        in_item_cd = tbx_barcode_2.getText().toString().trim();

        try {
            if(lgs_item_cd.equals("") || lgs_item_cd.equals(" ")){
                sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            }

            if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
                sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            }

            dw_1 = new JSONObject();
            strSql = "SELECT   \n" +
                    "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                    "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                    "NVL(LOC_CODE, ' ') AS LOC_CODE,\n" +
                    "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                    "NVL(SPM_GB, ' ') AS SPM_GB,\n" +
                    "NVL(CHA_SU, ' ') AS CHA_SU,\n" +
                    "NVL(PRESENT_QTY, 0) AS PRESENT_QTY,\n" +
                    "NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                    "NVL(IN_DT, '19000101') AS IN_DT,\n" +
                    "NVL(VND_CD, ' ') AS VND_CD,\n" +
                    "NVL(SYS_NO, ' ') AS SYS_NO,\n" +
                    "NVL(SLIP_NO, ' ') AS SLIP_NO,\n" +
                    "NVL(STATE, ' ') AS STATE,\n" +
                    "NVL((RTRIM(LOT_NO)||' / '||RTRIM(TOT_LOT)), ' ') AS LOT_NO,\n" +
                    "NVL(IN_QTY, 0) AS IN_QTY\n" +
                    "FROM  BMM_BAR_MASTER\n" +
                    "WHERE BAR_CODE = '" + in_item_cd.replace("'", "''") + "'";

            strSql = CommonUtils.ChangeSqlText(strSql,false);

            mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
            if(mJsonArray == null){
                sendErr("존재하지 않는 바코드NO입니다.",2,0,"BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            }

            String bar_code = mJsonArray.getJSONObject(0).getString("BAR_CODE");
            String item_cd = mJsonArray.getJSONObject(0).getString("ITEM_CD");
            String state = mJsonArray.getJSONObject(0).getString("STATE");
            String spm_gb = mJsonArray.getJSONObject(0).getString("SPM_GB");
            String gy_gubun = mJsonArray.getJSONObject(0).getString("GY_GUBUN");
            double in_qty = mJsonArray.getJSONObject(0).getDouble("IN_QTY");
            String sys_no = mJsonArray.getJSONObject(0).getString("SYS_NO");

            for (int i = 0; i < mJsonArray.length(); i++) { dw_1.put("data" + i, mJsonArray.getJSONObject(i)); }

            // Only SPM_GB "N" may be issued; any other value is rejected with the
            // overseas-material message and the air_out_no sound.
            if(!spm_gb.equals("N")){
                sendErr("해외용 자재는 지급출고 불가능 합니다.",2,0,"BAR_NO");
                sendErr(String.valueOf(R.raw.air_out_no),5,0);
                return;
            }

            if(state.equals("2")){
                sendErr("이미 입고 처리된 바코드 입니다.",2,0,"BAR_NO");
                sendErr(String.valueOf(R.raw.intran_ok),5,0);
                return;
            }

            // The quantity still free to issue is IN_QTY minus everything already queued in
            // BMM_OUT_WAIT for this barcode and item, and a null result counts as nothing waiting.
            // Example: IN_QTY 100 with 30 waiting gives 70, which becomes the row's QTY; with 100
            // waiting the result is 0 and the scan is refused.
            strSql = "SELECT NVL(SUM(OUT_QTY),0) AS LD_OUT_WAIT_QTY FROM BMM_OUT_WAIT WHERE BAR_CODE = '" + bar_code + "' AND ITEM_CD = '" + item_cd + "'";
            strSql = CommonUtils.ChangeSqlText(strSql,false);
            mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
            double ld_out_wait_qty = 0;
            if(mJsonArray != null) { ld_out_wait_qty = mJsonArray.getJSONObject(0).getDouble("LD_OUT_WAIT_QTY"); }
            double li_out_qty = in_qty - ld_out_wait_qty;
            if(li_out_qty == 0){
                sendErr("이미 입고 처리된 바코드 입니다.",2,0,"BAR_NO");
                sendErr(String.valueOf(R.raw.intran_ok),5,0);
                return;
            }

            // The barcode's item must be the item of the scanned request.
            if(!item_cd.equals(lgs_item_cd)){
                sendErr("출고의뢰 품번이 아닙니다.",2,0,"BAR_NO");
                sendErr(String.valueOf(R.raw.outbarcode_item),5,0);
                return;
            }

            if (dw_6 != null && dw_6.length() != 0) {
                for(int i = 0; i < dw_6.length(); i++){
                    JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + i);
                    String tag_bar_code = jsonArrayObject.getString("BAR_CODE");
                    if(tag_bar_code.equals(bar_code)){
                        sendErr("",3,0,"BAR_NO");
                        sendErr(String.valueOf(R.raw.barcode_ing),5,0);
                        return;
                    }
                }
            }

            // PRESENT_QTY and QTY both start at the free quantity; doSave writes QTY as OUT_QTY.
            HashMap<String,Object> map = new HashMap<String, Object>();
            map.put("ITEM_CD",item_cd);
            map.put("PRESENT_QTY",String.valueOf(li_out_qty));
            map.put("QTY",String.valueOf(li_out_qty));
            map.put("BAR_CODE",bar_code);
            map.put("GY_GUBUN",gy_gubun);
            map.put("SPM_GB",spm_gb);
            map.put("SYS_NO"," ");
            map.put("IN_SYS_NO",sys_no);
            map.put("STATE",state);
            JSONObject json3 = new JSONObject(map);

            if (dw_6 == null || dw_6.length() == 0) { dw_6.put("data" + 0, json3); } else { dw_6.put("data" + dw_6.length(), json3); }

        } catch (JSONException e) { e.printStackTrace();
            Log.e("uo_2_ue_enter : ", e.getMessage());
            sendErr(e.getMessage(),3,0);
            return; }

        message.what = 1;
        message.arg1 = 2;
        handler.sendMessage(message);
    }

    /**
     * Writes the current batch. With OUT_GB "9" and grid 2 visible, every dw_8 row becomes a
     * BMM_OUT_TRAN insert; otherwise every dw_6 row becomes a BMM_OUT_WAIT insert. One slip number
     * is drawn for the whole batch and one system number per row, and all statements are posted
     * together to /pda/prcsDataHttp3, so a check that fails inside the loop stops before anything
     * is written. A positive resultCnt sends message 1 with arg1 3.
     */
    public void doSave() {
        Message message = handler.obtainMessage();
        Http3 http3 = new Http3();

        String ls_out_place = lgs_out_place;
        String ls_out_place_div = lgs_out_place_div;
        String ls_out_usage = lgs_out_usage;

        String strSql = "";

        String encrypt = CommonUtils.encode("TEST");

        ArrayList<String> raw_json_value = new ArrayList<>();

        try {
            int resultCnt  = 0;

            // The branch depends on both the request's OUT_GB and which grid is showing. doCancel
            // uses the same test, so it undoes the same kind of rows.
            if(lgs_out_gb.equals("9") && layout_grid2.getVisibility() == View.VISIBLE) {
                if(mUbiGridView2.getRowCount() == 0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                // A request with a blank out place or usage is refused before any sequence value
                // is drawn.
                if(ls_out_place.equals("") || ls_out_place.equals(" ")){
                    sendErr("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.",2,0);
                    sendErr(String.valueOf(R.raw.out_code),5,0);
                    return;
                }

                if(ls_out_usage.equals("") || ls_out_usage.equals(" ")){
                    sendErr("유.무상을 선택하여 출고등록 바랍니다.",2,0);
                    sendErr(String.valueOf(R.raw.out_yumu),5,0);
                    return;
                }

                String ls_slip_no = ""; String OUT_SYS_NO = "";
                // Draws the next value of bmm_out_tran_slip_no, formatted to seven digits, shared
                // by every row of this batch.
                strSql = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";
                strSql = CommonUtils.ChangeSqlText(strSql,false);
                JSONArray mJsonArray = null;
                mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
                if(mJsonArray == null){ sendErr("오류 발생",2,1); sendErr(String.valueOf(R.raw.data_save_no),5,0); return; }else{ ls_slip_no = mJsonArray.getJSONObject(0).getString("LS_SLIP_NO"); }

                for (int k = 0; k < dw_8.length(); k++) {
                    // ls_out_usage is rewritten per row below, so it is first reset to the
                    // request's usage. Without the reset, after a GY_GUBUN "002" row turned "20"
                    // into "25", the next row would no longer match "20", and a second "002" row
                    // would get "35".
                    ls_out_usage = lgs_out_usage;
                    JSONObject jsonArrayObject = (JSONObject) dw_8.get("data" + k);
                    String bar_code = jsonArrayObject.getString("BAR_CODE");     //BAR_CODE
                    String item_cd = jsonArrayObject.getString("ITEM_CD");     //ITEM_CD
                    String gy_gubun = jsonArrayObject.getString("GY_GUBUN");  //GY_GUBUN
                    String spm_gb = jsonArrayObject.getString("SPM_GB");        //SPM_GB
                    double out_qty = jsonArrayObject.getDouble("IN_QTY");           //IN_QTY

                    // A zero or negative quantity stops the whole save before the batch is posted.
                    if(out_qty <= 0){
                        sendErr("음수 확인",2,1);
                        sendErr(String.valueOf(R.raw.outqty_minus),5,0);
                        return;
                    }

                    // 공급구분에 따라 출고방법과 출고용도 결정
                    String out_method;
                    // GY_GUBUN "001" gives method 2 and usage 20 or 30; "002" gives 5 and 25 or
                    // 35; "003" gives 7 and 27 or 37; "004" gives 8 and 28 or 38; "005" gives 9
                    // and 29 or 39; anything else gives method 2 and usage 30. The first usage of
                    // each pair applies when the request usage is "20". Example: usage "20" with
                    // "002" gives method 5 and usage 25.
                    if(gy_gubun.equals("001")){
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "20";
                        }else{
                            ls_out_usage = "30";
                        }
                        out_method = "2";
                    }else if(gy_gubun.equals("002")){
                        out_method = "5";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "25";
                        }else{
                            ls_out_usage = "35";
                        }
                    }else if(gy_gubun.equals("004")){
                        out_method = "8";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "28";
                        }else{
                            ls_out_usage = "38";
                        }
                    }else if(gy_gubun.equals("005")){
                        out_method = "9";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "29";
                        }else{
                            ls_out_usage = "39";
                        }
                    }else if(gy_gubun.equals("003")){
                        out_method = "7";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "27";
                        }else{
                            ls_out_usage = "37";
                        }
                    }else{
                        out_method = "2";
                        ls_out_usage = "30";
                    }

                    // Each row gets its own system number: "B" followed by the next
                    // bmm_out_tran_sys_no value as nine digits.
                    strSql = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";
                    strSql = CommonUtils.ChangeSqlText(strSql,false);
                    mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
                    if(mJsonArray == null){ sendErr("오류 발생",2,1); sendErr(String.valueOf(R.raw.data_save_no),5,0); return; }else{ OUT_SYS_NO = mJsonArray.getJSONObject(0).getString("LS_SYS_NO"); }

                    // The number is stored back into the row under OUT_SYS_NO so doCancel can
                    // later delete exactly these BMM_OUT_TRAN rows.
                    jsonArrayObject.put("OUT_SYS_NO", OUT_SYS_NO);

                    dw_8.put("data" + k, jsonArrayObject);
                    Log.e("dw_8 : ",dw_8.toString());

                    // OUT_QTY is written negated, so IN_QTY 12.0 becomes -12.0. OUT_DT is set to
                    // the database's current date as YYYYMMDD, and the request's date, sequence
                    // and indicated date are copied in.
                    strSql =  "INSERT INTO BMM_OUT_TRAN\n" +
                            "            (  ENTP_CD        , SYS_NO       , SLIP_NO      , OUT_DIV            , WK_IND_NO      , OUT_USAGE      ,\n" +
                            "               OUT_METHOD     , OUT_DT       , ITEM_CD      , OUT_CALC_QTY       , OUT_QTY        , OUT_UC         ,\n" +
                            "               OUT_AMT        , MAT_AMT      , PROD_AMT     , VDSPY_UC           , VDSPY_AMT      , OUT_PLACE_DIV  ,\n" +
                            "               OUT_PLACE      , RET_PLACE    , REASON_NO    , BASIS_QTY          , RMK            , UNSLIP_NO      ,\n" +
                            "               STATE          , ENTER_DT     , ENTER_EMP_ID , SPM_GB             , CHA_SU         , BAR_CODE       ,\n" +
                            "               YYMMDD         , SEQ          , INDICT_DT )\n" +
                            "               \n" +
                            "VALUES      ('11'                  , '" + OUT_SYS_NO + "'   , '" + ls_slip_no + "'  , 'N'               , ''              , '" + ls_out_usage + "'      ,\n" +
                            "             '" + out_method + "'   , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + item_cd + "'  , 0                 , " + (out_qty * -1) + "  , 0                       ,\n" +
                            "             0                     , 0                 , 0                 , ''                , ''              , '" + ls_out_place_div + "'  ,\n" +
                            "             '" + ls_out_place + "'    , ''                , ''                , 0                 , '자재반납 의뢰'    , ''                      ,\n" +
                            "             '1'                   , sysdate           , '" + user_id + "'     , '" + spm_gb + "'   , ''              , '" + bar_code + "'       ,\n" +
                            "             '" + lgs_yymmdd + "'      , '" + lgs_seq_no + "'  , '" + lgs_indict_dt + "' )";
                    strSql = CommonUtils.ChangeSqlText(strSql,false);

                    raw_json_value.add(strSql);
                }
            }else{
                // Same checks as the grid-2 branch, applied to dw_6 and grid 1.
                if(mUbiGridView1.getRowCount() == 0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                if(ls_out_place.equals("") || ls_out_place.equals(" ")){
                    sendErr("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.",2,0);
                    sendErr(String.valueOf(R.raw.out_code),5,0);
                    return;
                }

                if(ls_out_usage.equals("") || ls_out_usage.equals(" ")){
                    sendErr("유.무상을 선택하여 출고등록 바랍니다.",2,0);
                    sendErr(String.valueOf(R.raw.out_yumu),5,0);
                    return;
                }

                String ls_slip_no = ""; String OUT_SYS_NO = "";
                strSql = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";
                strSql = CommonUtils.ChangeSqlText(strSql,false);
                JSONArray mJsonArray = null;
                mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
                if(mJsonArray == null){ sendErr("오류 발생",2,1); sendErr(String.valueOf(R.raw.data_save_no),5,0); return; }else{ ls_slip_no = mJsonArray.getJSONObject(0).getString("LS_SLIP_NO"); }

                for (int k = 0; k < dw_6.length(); k++) {
                    ls_out_usage = lgs_out_usage;
                    JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + k);
                    String bar_code = jsonArrayObject.getString("BAR_CODE");     //BAR_CODE
                    String item_cd = jsonArrayObject.getString("ITEM_CD");     //ITEM_CD
                    String gy_gubun = jsonArrayObject.getString("GY_GUBUN");  //GY_GUBUN
                    String spm_gb = jsonArrayObject.getString("SPM_GB");        //SPM_GB
                    double out_calc_qty = jsonArrayObject.getDouble("PRESENT_QTY");    //PRESENT_QTY
                    double out_qty = jsonArrayObject.getDouble("QTY");           //QTY
                    String in_sys_no = jsonArrayObject.getString("IN_SYS_NO");     //IN_SYS_NO
                    String state = jsonArrayObject.getString("STATE");

                    if(out_qty <= 0){
                        sendErr("음수 확인",2,1);
                        sendErr(String.valueOf(R.raw.outqty_minus),5,0);
                        return;
                    }

                    // 공급구분에 따라 출고방법과 출고용도 결정
                    String out_method;
                    if(gy_gubun.equals("001")){
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "20";
                        }else{
                            ls_out_usage = "30";
                        }
                        out_method = "2";
                    }else if(gy_gubun.equals("002")){
                        out_method = "5";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "25";
                        }else{
                            ls_out_usage = "35";
                        }
                    }else if(gy_gubun.equals("004")){
                        out_method = "8";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "28";
                        }else{
                            ls_out_usage = "38";
                        }
                    }else if(gy_gubun.equals("005")){
                        out_method = "9";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "29";
                        }else{
                            ls_out_usage = "39";
                        }
                    }else if(gy_gubun.equals("003")){
                        out_method = "7";
                        if(ls_out_usage.equals("20")){
                            ls_out_usage = "27";
                        }else{
                            ls_out_usage = "37";
                        }
                    }else{
                        out_method = "2";
                        ls_out_usage = "30";
                    }

                    // Each row gets its own "B"-prefixed system number from the same sequence as
                    // the other branch.
                    strSql = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";
                    strSql = CommonUtils.ChangeSqlText(strSql,false);
                    mJsonArray = CommonUtils.okHttp3Query2(mContext,strSql);
                    if(mJsonArray == null){ sendErr("오류 발생",2,1); sendErr(String.valueOf(R.raw.data_save_no),5,0); return; }else{ OUT_SYS_NO = mJsonArray.getJSONObject(0).getString("LS_SYS_NO"); }

                    // The number is written into SYS_NO, replacing the single-space placeholder,
                    // so doCancel can delete these BMM_OUT_WAIT rows by it.
                    jsonArrayObject.put("SYS_NO", OUT_SYS_NO);

                    dw_6.put("data" + k, jsonArrayObject);
                    Log.e("dw_6 : ",dw_6.toString());

                    // Each row records its source barcode's IN_SYS_NO, the positive QTY as
                    // OUT_QTY, the barcode STATE as BAR_STATE, and OUT_YN 'N'.
                    strSql =  "INSERT INTO BMM_OUT_WAIT\n" +
                            "            (  IN_SYS_NO      , SYS_NO   , SLIP_NO   , OUT_DIV       , WK_IND_NO      , OUT_USAGE  ,\n" +
                            "               OUT_METHOD     , OUT_DT   , ITEM_CD   , OUT_QTY       , OUT_PLACE_DIV  , BAR_STATE  ,\n" +
                            "               OUT_PLACE      , RMK      , STATE     , ENTER_DT      , ENTER_EMP_ID   , SPM_GB     ,\n" +
                            "               CHA_SU         , BAR_CODE , OUT_YN    , YYMMDD        , SEQ            , INDICT_DT  )\n" +
                            "VALUES      ('" + in_sys_no + "'  , '" + OUT_SYS_NO + "'   , '" + ls_slip_no + "'  , 'N'               , ''                       , '" + ls_out_usage + "' ,\n" +
                            "             '" + out_method + "' , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + item_cd + "'  , " + out_qty + "    , '" + ls_out_place_div + "'   , '" + state + "' ,\n" +
                            "             '" + ls_out_place + "'  , '임시 의뢰 출고'     , '1'               , sysdate          , '" + user_id + "'             , '" + spm_gb + "'     ,\n" +
                            "             ''                  , '" + bar_code + "' , 'N'               , '" + lgs_yymmdd + "'  , '" + lgs_seq_no + "'         , '" + lgs_indict_dt + "' )";
                    strSql = CommonUtils.ChangeSqlText(strSql,false);

                    raw_json_value.add(strSql);
                }

            }

            // The whole batch goes out in one call. rtnCode "-1" shows the server's message in a
            // dialog; otherwise data.resultCnt, which arrives as a string and is parsed with
            // Integer.parseInt, decides success.
            Http3 http3_2 = new Http3();
            String aa_2 = http3_2.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, raw_json_value);
            System.out.println(aa_2);

            JSONObject json = new JSONObject(aa_2);
            if(((String) json.get("rtnCode")).equals("-1")){
                sendErr((String) json.get("errorMsg"),2,0);
                return;
            }

            resultCnt = Integer.parseInt((String) ((JSONObject) json.get("data")).get("resultCnt"));
            Log.e("결과 : ", resultCnt + "");

            // A resultCnt of 0 or less is reported in the status line with the save-failed sound.
            if(resultCnt > 0){
                message.what = 1;
                message.arg1 = 3;
                handler.sendMessage(message);
                return;
            }else{
                sendErr("오류 발생",2,1);
                sendErr(String.valueOf(R.raw.data_save_no),5,0);
                return;
            }
        } catch (JSONException | IOException e) { e.printStackTrace(); Log.e("@@doSave_arr : ", e.getMessage()); }

        // Reached only from the catch, since every path inside the try returns. Message code 3
        // stops the progress dialog.
        sendErr("",3,0);
    }

    /**
     * Undoes a saved batch using the system numbers doSave stored in the rows. In the grid-2
     * branch, each barcode in bmm_bar_master is set back to state '1' with present_qty reduced by
     * in_qty, and its BMM_OUT_TRAN row is deleted. In the grid-1 branch, each BMM_OUT_WAIT row is
     * deleted. Statements are posted together as in doSave, and a positive resultCnt sends message
     * 1 with arg1 4.
     */
    public void doCancel() {
        Message message = handler.obtainMessage();
        Http3 http3 = new Http3();

        String strSql = "";

        String encrypt = CommonUtils.encode("TEST");

        ArrayList<String> raw_json_value = new ArrayList<>();

        try {
            int resultCnt  = 0;

            if(lgs_out_gb.equals("9") && layout_grid2.getVisibility() == View.VISIBLE) {
                if(mUbiGridView2.getRowCount() == 0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                for (int k = 0; k < dw_8.length(); k++) {
                    JSONObject jsonArrayObject = (JSONObject) dw_8.get("data" + k);
                    // OUT_SYS_NO is the value doSave stored. A row that lacks the key throws
                    // JSONException, caught below, and nothing is posted.
                    String out_sys_no = jsonArrayObject.getString("OUT_SYS_NO");     //OUT_SYS_NO
                    String bar_code = jsonArrayObject.getString("BAR_CODE");     //BAR_CODE
                    String item_cd = jsonArrayObject.getString("ITEM_CD");     //ITEM_CD

                    // The subtraction happens in the database; present_qty 12 with in_qty 12 gives
                    // 0.
                    strSql = "update bmm_bar_master\n" +
                            "set state = '1',\n" +
                            "present_qty = present_qty - in_qty\n" +
                            "where bar_code = '" + bar_code + "'\n" +
                            "and item_cd = '" + item_cd + "'";

                    strSql = CommonUtils.ChangeSqlText(strSql,false);
                    raw_json_value.add(strSql);

                    strSql = "delete from bmm_out_tran\n" +
                            "where entp_cd = '11'\n" +
                            "and sys_no = '" + out_sys_no + "'\n" +
                            "and item_cd = '" + item_cd + "'";

                    strSql = CommonUtils.ChangeSqlText(strSql,false);
                    raw_json_value.add(strSql);
                }

            }else{
                if(mUbiGridView1.getRowCount() == 0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                for (int k = 0; k < dw_6.length(); k++) {
                    JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + k);
                    // SYS_NO holds the number doSave generated, or a single space if the row was
                    // never saved.
                    String sys_no = jsonArrayObject.getString("SYS_NO");     //SYS_NO
                    String item_cd = jsonArrayObject.getString("ITEM_CD");     //ITEM_CD

                    strSql = "delete from bmm_out_wait\n" +
                            "where sys_no = '" + sys_no + "'\n" +
                            "and item_cd = '" + item_cd + "'";

                    strSql = CommonUtils.ChangeSqlText(strSql,false);
                    raw_json_value.add(strSql);
                }

            }

            Http3 http3_2 = new Http3();
            String aa_2 = http3_2.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, raw_json_value);
            System.out.println(aa_2);

            JSONObject json = new JSONObject(aa_2);
            if(((String) json.get("rtnCode")).equals("-1")){
                sendErr((String) json.get("errorMsg"),2,0);
                return;
            }

            resultCnt = Integer.parseInt((String) ((JSONObject) json.get("data")).get("resultCnt"));
            Log.e("결과 : ", resultCnt + "");

            if(resultCnt > 0){
                message.what = 1;
                message.arg1 = 4;
                handler.sendMessage(message);
                return;
            }else{
                sendErr("오류 발생",2,1);
                sendErr(String.valueOf(R.raw.data_save_no),5,0);
                return;
            }
        } catch (JSONException | IOException e) { e.printStackTrace(); Log.e("@@doCancel_arr : ", e.getMessage()); }

        // Reached only from the catch; message code 3 stops the progress dialog.
        sendErr("",3,0);
    }

    /**
     * Rebuilds grid 1 from the given store; the parameter hides the field of the same name. An
     * empty or null store removes the grid rows one at a time from index 0 and returns. Otherwise
     * each dataN becomes a row holding a 1-based number, the item code through
     * CommonUtils.codeFormat_10, QTY through CommonUtils.FormatString, a delete cell and the
     * barcode, and the footer shows the row count and QTY total.
     */
    public void insert_dw_6(JSONObject dw_6) {

        if (dw_6 == null || dw_6.length() == 0) {
            if(mUbiGridView1.getRowCount() > 0){
                while(!(mUbiGridView1.getRowCount() == 0)){
                    mUbiGridView1.getAdapter().removeRow(0);
                }
            }
            return;
        }
        double in_qty = 0;

        String[] d_colArr = new String[dw_6.length()];

        String[] colArr = new String[18];

        datalist = new ArrayList<>();
        // 문자열 배열 객체를 맵에 담아서 리스트에 추가
        int n = 0;

        try {
            for (int i = 0; i < dw_6.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + i);

                colArr[0] = String.valueOf(i+1); //번호
                d_colArr[n] = colArr[0];

                colArr[1] = CommonUtils.codeFormat_10(jsonArrayObject.getString("ITEM_CD"));   //품번
                colArr[2] = CommonUtils.FormatString(jsonArrayObject.getString("QTY"));        //바코드 재고
                // QTY is summed as a number even though rows store it as a string: "70.0" and
                // "5.0" give 75.0.
                in_qty = in_qty + jsonArrayObject.getDouble("QTY");
                colArr[3] = jsonArrayObject.getString("BAR_CODE");        //바코드 No

                map.put(mGridColumns1[0], colArr[0]);
                map.put(mGridColumns1[1], colArr[1]);
                map.put(mGridColumns1[2], colArr[2]);
                // The "del" value is only a placeholder; column 3 gets the delete label when the
                // cells are built.
                map.put(mGridColumns1[3], "del");
                map.put(mGridColumns1[4], colArr[3]);

                datalist.add(map);

                n++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        int rowCount = datalist.size();
        // Every row map has the same five entries, so the first row's size fixes five columns,
        // matching the five headers.
        int columnCount = datalist.get(0).size();

        List<RowHeader> rowHeaders = new ArrayList<>();
        for (int i = 0; i < rowCount; i++) {
            rowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
        }

        List<List<Cell>> items = new ArrayList<>();
        // 모든 행, 열 설정
        for (int i = 0; i < rowCount; i++) {
            List<Cell> rowList = new ArrayList<>();
            for (int j = 0; j < columnCount; j++) {
                final String id = i + "-" + j;
                String a = "";

                if(j == 3){ a = "삭제";
                }else{ a = (String) datalist.get(i).get(mGridColumns1[j]); }

                // Cell ids are "row-column", such as "0-1". Cells in the quantity column get the
                // literal suffix \|RIGHT (backslash, pipe, RIGHT), as in "0-2\|RIGHT".
                final String idx2 = (j==2) ?
                        id + "\\|" + "RIGHT" : id;

                rowList.add(new Cell(idx2,a));
            }
            items.add(rowList);
        }

        // Replaces all headers, row headers and cells at once, and column widths are applied again
        // afterwards.
        mDw6Adapter.setAllItems(mGridHeader1, rowHeaders, items);

        resizeColumns();

        tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
    }

    /**
     * Same as insert_dw_6 but for grid 2, reading IN_QTY for the quantity column and the footer
     * total.
     */
    public void insert_dw_8(JSONObject dw_8) {

        if (dw_8 == null || dw_8.length() == 0) {
            if(mUbiGridView2.getRowCount() > 0){
                while(!(mUbiGridView2.getRowCount() == 0)){
                    mUbiGridView2.getAdapter().removeRow(0);
                }
            }
            return;
        }
        double in_qty = 0;

        String[] d_colArr = new String[dw_8.length()];

        String[] colArr = new String[18];

        datalist = new ArrayList<>();
        // 문자열 배열 객체를 맵에 담아서 리스트에 추가
        int n = 0;

        try {
            for (int i = 0; i < dw_8.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject jsonArrayObject = (JSONObject) dw_8.get("data" + i);

                colArr[0] = String.valueOf(i+1); //번호
                d_colArr[n] = colArr[0];

                colArr[1] = CommonUtils.codeFormat_10(jsonArrayObject.getString("ITEM_CD"));   //품번
                colArr[2] = CommonUtils.FormatString(jsonArrayObject.getString("IN_QTY"));        //바코드 재고
                in_qty = in_qty + jsonArrayObject.getDouble("IN_QTY");
                colArr[3] = jsonArrayObject.getString("BAR_CODE");        //바코드 No

                map.put(mGridColumns2[0], colArr[0]);
                map.put(mGridColumns2[1], colArr[1]);
                map.put(mGridColumns2[2], colArr[2]);
                map.put(mGridColumns2[3], "del");
                map.put(mGridColumns2[4], colArr[3]);

                datalist.add(map);

                n++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        int rowCount = datalist.size();
        int columnCount = datalist.get(0).size();

        List<RowHeader> rowHeaders = new ArrayList<>();
        for (int i = 0; i < rowCount; i++) {
            rowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
        }

        List<List<Cell>> items = new ArrayList<>();
        // 모든 행, 열 설정
        for (int i = 0; i < rowCount; i++) {
            List<Cell> rowList = new ArrayList<>();
            for (int j = 0; j < columnCount; j++) {
                final String id = i + "-" + j;
                String a = "";

                if(j == 3){ a = "삭제";
                }else{ a = (String) datalist.get(i).get(mGridColumns2[j]); }

                final String idx2 = (j==2) ?
                        id + "\\|" + "RIGHT" : id;

                rowList.add(new Cell(idx2,a));
            }
            items.add(rowList);
        }

        mDw8Adapter.setAllItems(mGridHeader2, rowHeaders, items);

        resizeColumns();

        tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
    }
    // cell 클릭시 event
    private void ChangeOutQty(String data, int column, int row, String dw) {
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(data);
        taskEditText.setMaxLines(1);
        taskEditText.setMaxEms(20);
        taskEditText.setSingleLine(true);
        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        String strTitle = getString(R.string.title_out_bar_qty_chg);//출고수량 변경
        String strMsg = getString(R.string.msg_insert_qty);//수량을 입력하세요

        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(strTitle).setMessage(strMsg).setView(taskEditText)
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {//확인
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        String qty = String.valueOf(taskEditText.getText());
                        // Text that CommonUtils.isNumeric rejects changes nothing and shows the
                        // number-format message.
                        if (CommonUtils.isNumeric(qty)) {
                            double double_qty = Double.parseDouble(qty);

                            try {
                                if(dw.equals("dw_6")){
                                    List<Cell> rowItems = mDw6Adapter.getCellRowItems(row);
                                    String bar_code = ((Cell) rowItems.get(4)).getData().toString().trim();

                                    for (int k = 0; k < dw_6.length(); k++) {
                                        JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + k);
                                        if (k == row) {
                                            jsonArrayObject.put("QTY", String.valueOf(double_qty));  //qty

                                            dw_6.put("data" + k, jsonArrayObject);
                                            break;
                                        }
                                    }

                                    Cell cell = rowItems.get(2);
                                    cell.setData(CommonUtils.FormatString(String.valueOf(double_qty)));

                                    mUbiGridView1.getAdapter().changeCellItem(2,row,cell);

                                    double in_qty = 0;
                                    for (int i = 0; i < dw_6.length(); i++) {
                                        JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + i);
                                        in_qty = in_qty + jsonArrayObject.getDouble("QTY");
                                    }

                                    tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_6.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
                                }else if(dw.equals("dw_8")){
                                    List<Cell> rowItems = mDw8Adapter.getCellRowItems(row);
                                    String bar_code = ((Cell) rowItems.get(4)).getData().toString().trim();

                                    for (int k = 0; k < dw_8.length(); k++) {
                                        JSONObject jsonArrayObject = (JSONObject) dw_8.get("data" + k);
                                        if (k == row) {
                                            jsonArrayObject.put("IN_QTY", String.valueOf(double_qty));  //qty

                                            dw_8.put("data" + k, jsonArrayObject);
                                            break;
                                        }
                                    }

                                    Cell cell = rowItems.get(2);
                                    cell.setData(CommonUtils.FormatString(String.valueOf(double_qty)));

                                    mUbiGridView2.getAdapter().changeCellItem(2,row,cell);

                                    double in_qty = 0;
                                    for (int i = 0; i < dw_8.length(); i++) {
                                        JSONObject jsonArrayObject = (JSONObject) dw_8.get("data" + i);
                                        in_qty = in_qty + jsonArrayObject.getDouble("IN_QTY");
                                    }

                                    tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_8.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(in_qty)));
                                }
                            } catch (JSONException e) { e.printStackTrace(); return; }
                        }else{
                            String errMag = getString(R.string.msg_regex_int);
                            CommonUtils.showMessage(mContext,errMag);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    // The negative button has an empty listener; the dialog closes and no value
                    // changes.
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                })
                .show();
    }

    /**
     * Sets the status line, which message code 2 with arg1 1 and the save and cancel results also
     * write to.
     */
    public void wf_message(String message){
        tbl_st_message.setText(message);
    }

    /**
     * Clears the request header; every item-barcode path is then refused until another request is
     * scanned.
     */
    void set_lgs_empty(){
        lgs_yymmdd = ""; lgs_seq_no = ""; lgs_in_dt = ""; lgs_item_cd = ""; lgs_state = ""; lgs_out_place_div = "";
        lgs_out_place = ""; lgs_out_usage = ""; lgs_indict_dt = ""; lgd_req_qty = 0; lgd_jan_qty = 0;
        lgs_out_gb = ""; lgs_slip_no = ""; lgs_slip_no_2 = ""; lgs_sys_no = "";
    }

    /**
     * Shows exactly one grid and its footer, and any other argument leaves visibility unchanged.
     * doSave and doCancel use grid 2's visibility to pick their branch.
     */
    void set_dw_visible(String which){
        if(which.equals("dw_6")){
            layout_grid1.setVisibility(View.VISIBLE);
            layout_footer_grid1.setVisibility(View.VISIBLE);
            layout_grid2.setVisibility(View.GONE);
            layout_footer_grid2.setVisibility(View.GONE);
        }else if(which.equals("dw_8")){
            layout_grid1.setVisibility(View.GONE);
            layout_footer_grid1.setVisibility(View.GONE);
            layout_grid2.setVisibility(View.VISIBLE);
            layout_footer_grid2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the sound resource afresh on each call and plays it when loading completes, at full
     * volume, once, at normal speed. The load-complete listener is replaced on every call and
     * plays mSoundId, the id of the latest load.
     */
    public void sndPlaySoundW(int mSoundResourceId) {
        if (mSounPool == null) return;
        mSoundId    = mSounPool.load(mContext, mSoundResourceId ,1);
        /*
         * mSounPool.play( soundId, leftVolume, rightVolume, priority, loop, rate)
         * @param soundID      : 로딩한 사운드 리소스 ID값
         * @param leftVolume   : 왼쪽 볼륨 (0.0 to 1.0)
         * @param rightVolume  : 오른쪽 볼륨 (0.0 to 1.0)
         * @param priority     : 우선 순위 (0 = 낮음,  1 = 높음)
         * @param loop         : 루프 횟수 (0 = no loop,  n의 값이 오면 n + 1 회 반복,  -1 값이 오면 무한 반복)
         * @param rate         : 사운드 재생 속도 (0.5 to 2.0)
         */
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId,1, 1, 1, 0, 1);
            }
        });
    }

    /**
     * Posts a message to the handler, so worker threads and HTTP callbacks never touch views
     * themselves. messhandle selects the action: 2 shows errMag (in the status line when playsound
     * is 1, in a dialog when 0), 3 only stops the progress dialog, 4 treats errMag as "REQ" or
     * "BAR" and clears that field, and 5 parses errMag as a raw sound resource id and plays it.
     * playsound is copied to arg1 only when above 0, so 0 leaves arg1 at 0.
     */
    public void sendErr(String errMag, int messhandle, int playsound){
        Message message1 = handler.obtainMessage();
        Bundle bundle1 = new Bundle();
        bundle1.putString("errMsg", errMag);
        message1.setData(bundle1);
        message1.what = messhandle;
        if(playsound > 0){ message1.arg1 = playsound; }
        handler.sendMessage(message1);
    }

    /**
     * Same as the four-argument form, but first resets a field on the UI thread. "REQ_NO" clears
     * and focuses tbx_barcode_1, "BAR_NO" clears and focuses tbx_barcode_2, and "" posts nothing
     * that changes the screen.
     */
    public void sendErr(String errMag, int messhandle, int playsound, String barNo){
        if(barNo.equals("REQ_NO")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        }else if(barNo.equals("BAR_NO")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }
            });
        } else if (barNo.equals("")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Message message1 = handler.obtainMessage();
        Bundle bundle1 = new Bundle();
        bundle1.putString("errMsg", errMag);
        message1.setData(bundle1);
        message1.what = messhandle;
        if(playsound > 0){ message1.arg1 = playsound; }
        handler.sendMessage(message1);

    }

    // 클래스 멤버인 콜백 인터페이스
    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure(JSONObject error,AsyncCallback mCallback);
    }

    // 데이터를 처리하는 스레드 내부
    private void processQueueData() {
        while (!dataQueue.isEmpty()) {
                String data = null;
                // poll() runs inside a block synchronized on the queue; with a single-thread
                // executor there is only one consumer.
                synchronized(dataQueue) {
                    data = dataQueue.poll();
                }

            try {
                // 2초 기다리기
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 문자열에서 파이프('|') 기호를 기준으로 분리하여 배열로 저장
            String[] parts = data.split("\\|");

            // parts[1] is the fixed "000" field and parts[2] the scanned barcode passed on as
            // bar_val.
            if(parts[0].equals("BAR_NO")){
                String bar_no = parts[1];
                String bar_val = parts[2];

                uo_2_ue_enter_ctn(bar_no, bar_val, new AsyncCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // UI 업데이트를 위한 Runnable 생성
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateUI_bar();
                            }
                        });
                    }

                    // Failures are handled on the main thread. The error text and barcode come
                    // from the ERR_MSG and BAR_NO keys; if either is missing, the JSON error text
                    // and the queued barcode are used instead.
                    @Override
                    public void onFailure(JSONObject result, AsyncCallback mCallback) {
                        // UI 업데이트를 위한 Runnable 생성
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (mContext)
                                {
                                    // 데이터 가져오기 실패에 대한 오류 처리
                                    try {
                                        String errMsg = result.getString("ERR_MSG");
                                        String alarm_bar_no = result.getString("BAR_NO");

                                        handleFetchDataFailure_bar(errMsg, alarm_bar_no, mCallback);

                                    } catch (JSONException e) { e.printStackTrace();

                                        handleFetchDataFailure_bar(e.getMessage(), bar_val, mCallback);

                                    }
                                }
                            }
                        });
                    }
                });
            }
            // 일시 중지 확인 및 처리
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

    // 스레드에서 호출하는 메서드
    private void uo_2_ue_enter_ctn(String bar_no, String bar_val, final AsyncCallback mCallback) {
        // 일시 중지 상태이면 재개될 때까지 대기
        synchronized (pauseLock) {
            // Blocks while paused before anything is read, so a paused queue sends no further
            // requests.
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) { e.printStackTrace(); }
            }
        }

        final String in_item_cd = bar_val;

        // Without a loaded request, the scan is refused and the request field reset; the callback
        // is not invoked.
        if(lgs_item_cd.equals("") || lgs_item_cd.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0,"REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        dw_1 = new JSONObject();

        String item_cd = lgs_item_cd;

        RequestParams params = new RequestParams();

        String encrypt = CommonUtils.encode("TEST");
        params.put("encrypt",encrypt);
        params.put("pName","PR_MATE_YS_OUT_02_01_UO_2_UE_ENTER");

        List<String> raw_json_value = new ArrayList<>();
        raw_json_value.add(in_item_cd);
        raw_json_value.add(item_cd);
        raw_json_value.add(user_id);

        params.put("paramArr", raw_json_value);

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String str = "";
                try {
                    str = new String(response, "UTF-8");

                    JSONObject json = new JSONObject(str);

                    // rtnCode "-1" is handed to onFailure with the server message and the barcode,
                    // and processQueueData's callback re-posts it to the main thread.
                    if(((String) json.get("rtnCode")).equals("-1")){
                        String errMsg = (String) json.get("errorMsg");
                        Log.e("errMsg : ", errMsg);

                        JSONObject obj = new JSONObject();
                        obj.put("ERR_MSG",errMsg);
                        obj.put("BAR_NO",in_item_cd);

                        mCallback.onFailure(obj, mCallback);
                        return;
                    }

                    // As in the other paths, only row 0 is read; an empty "data" array throws and
                    // is reported through the ERR_NO_VALUE route.
                    JSONArray mJsonArray = (JSONArray) json.get("data");

                    String bar_code = mJsonArray.getJSONObject(0).getString("BAR_CODE");
                    // This item_cd, taken from the reply, shadows the request item code declared
                    // above; the new dw_6 row uses the barcode's own item.
                    String item_cd = mJsonArray.getJSONObject(0).getString("ITEM_CD");
                    String state = mJsonArray.getJSONObject(0).getString("STATE");
                    String spm_gb = mJsonArray.getJSONObject(0).getString("SPM_GB");
                    String gy_gubun = mJsonArray.getJSONObject(0).getString("GY_GUBUN");
                    double in_qty = mJsonArray.getJSONObject(0).getDouble("IN_QTY");
                    String sys_no = mJsonArray.getJSONObject(0).getString("SYS_NO");
                    double present_qty = mJsonArray.getJSONObject(0).getDouble("PRESENT_QTY");

                    for (int i = 0; i < mJsonArray.length(); i++) { dw_1.put("data" + i, mJsonArray.getJSONObject(i)); }

                    if (dw_6 != null && dw_6.length() != 0) {
                        for(int i = 0; i < dw_6.length(); i++){
                            JSONObject jsonArrayObject = (JSONObject) dw_6.get("data" + i);
                            String tag_bar_code = jsonArrayObject.getString("BAR_CODE");
                            if(tag_bar_code.equals(bar_code)){
                                sendErr("",3,0,"BAR_NO");
                                sendErr(String.valueOf(R.raw.barcode_ing),5,0);
                                return;
                            }
                        }
                    }

                    // Unlike uo_2_ue_enter, QTY starts at the reply's PRESENT_QTY rather than at a
                    // quantity reduced by BMM_OUT_WAIT.
                    HashMap<String,Object> map = new HashMap<String, Object>();
                    map.put("ITEM_CD",item_cd);
                    map.put("PRESENT_QTY",String.valueOf(present_qty));
                    map.put("QTY",String.valueOf(present_qty));
                    map.put("BAR_CODE",bar_code);
                    map.put("GY_GUBUN",gy_gubun);
                    map.put("SPM_GB",spm_gb);
                    map.put("SYS_NO"," ");
                    map.put("IN_SYS_NO",sys_no);
                    map.put("STATE",state);
                    JSONObject json3 = new JSONObject(map);

                    if (dw_6 == null || dw_6.length() == 0) { dw_6.put("data" + 0, json3); } else { dw_6.put("data" + dw_6.length(), json3); }

                    // Message 6 carries the barcode so the handler can show it again in the
                    // cleared field.
                    Message message1 = handler.obtainMessage();
                    Bundle bundle1 = new Bundle();
                    message1.what = 6;
                    bundle1.putString("BAR_NO", in_item_cd);

                    message1.setData(bundle1);

                    handler.sendMessage(message1);

                } catch (JSONException | UnsupportedEncodingException e) { e.printStackTrace();
                    // 데이터 가져오기 실패
                    handleFetchDataFailure_bar("ERR_NO_VALUE|" + e.getMessage(), in_item_cd, mCallback);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                // 데이터 가져오기 실패에 대한 오류 처리
                handleFetchDataFailure_bar("", "", mCallback);
            }

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }
        });

    }
    // 네트워크 요청 실패 또는 예기치 않은 에러 발생 시 재개
    private void resumeProcessing() {
        Log.e("resumeProcessing","@@");
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll(); // 스레드의 대기 상태 해제
        }
    }
    // 스레드 일시 중지 메서드
    private void pauseProcessing() {
        Log.e("pauseProcessing","@@");
        isPaused = true;
    }

    /**
     * Resumes queue processing, hides the progress overlay and maps the error text to a message
     * and sound. The branches test contains() in order, so the first code found wins. ERR_CODE_1
     * to ERR_CODE_5 clear the item field, ERR_NETWORK shows the disconnect message,
     * WF_CHK_DATE_ERR shows nothing, and everything else, including "ERR_NO_VALUE|…" and an empty
     * text, is shown as given in a dialog.
     */
    private void handleFetchDataFailure_bar(String errorMsg, String bar_no, AsyncCallback mCallback) {
        Log.e("errMsg : ", errorMsg);
        Log.e("bar_no : ", bar_no);

        resumeProcessing();
        uiHandler.post(() -> layout_progressBar.setVisibility(View.GONE));

        if(errorMsg.contains("WF_CHK_DATE_ERR")){
        }else if(errorMsg.contains("ERR_CODE_1")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0,"BAR_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
        }else if(errorMsg.contains("ERR_CODE_2")){
            sendErr("해외용 자재는 지급출고 불가능 합니다.",2,0,"BAR_NO");
            sendErr(String.valueOf(R.raw.air_out_no),5,0);
        }else if(errorMsg.contains("ERR_CODE_3")){
            sendErr("이미 입고 처리된 바코드 입니다.",2,0,"BAR_NO");
            sendErr(String.valueOf(R.raw.intran_ok),5,0);
        }else if(errorMsg.contains("ERR_CODE_4")){
            sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.",2,0,"BAR_NO");
            sendErr(String.valueOf(R.raw.out_no),5,0);
        }else if(errorMsg.contains("ERR_CODE_5")){
            sendErr("출고의뢰 품번이 아닙니다.",2,0,"BAR_NO");
            sendErr(String.valueOf(R.raw.outbarcode_item),5,0);
        }else if(errorMsg.contains("ERR_NETWORK")){
            sendErr(getString(R.string.msg_disconnect_retry),2,0);
        }else if(errorMsg.contains("ERR_NO_VALUE")){
            sendErr(errorMsg,2,0);
        }else{
            sendErr(errorMsg,2,0);
        }
    }

    /**
     * Created during construction on the main thread, so every handleMessage runs there. what 1 is
     * success: arg1 1 means a request was loaded (arg2 picks the outcome), 2 an item was added to
     * grid 1, 3 the batch was saved, and 4 it was cancelled. what 2 shows an error, 3 only stops
     * progress, 4 resets a field, 5 plays a sound, and 6 shows a queued scan's result; codes 1, 2,
     * 3 and 5 also clear workState and stop the progress dialog.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if(msg.what == 1){
                workState = false;

                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                Bundle bundle = msg.getData();
                if(msg.arg1 == 1){
                    // arg2 1 is an OUT_GB "9" request: grid 2 shows its preloaded barcodes, item
                    // scanning is disabled and the request field is cleared for the next request.
                    if(msg.arg2 == 1){
                        tbx_barcode_2.setEnabled(false);
                        set_dw_visible("dw_8");
                        insert_dw_8(dw_8);
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                    }else if(msg.arg2 == 2){
                        tbx_barcode_2.setEnabled(true);
                        set_dw_visible("dw_6");
                        insert_dw_6(dw_6);
                        tbx_barcode_2.setText("");
                        tbx_barcode_2.requestFocus();
                    }else if(msg.arg2 == 3){
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                        sndPlaySoundW(R.raw.outbarcode_ok);
                    }else{
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                        sndPlaySoundW(R.raw.outbarcode_del);
                    }
                }else if(msg.arg1 == 2){
                    // Redraws grid 1 and scrolls to its last row, index length − 1, which is row 2
                    // of three.
                    insert_dw_6(dw_6);
                    mUbiGridView1.scrollToRowPosition(dw_6.length() - 1);
                    tbx_barcode_2.requestFocus();
                }else if(msg.arg1 == 3){
                    //저장완료
                    wf_message("저장 완료");
                    // After a save only cancel is offered, until a new scan in either field swaps
                    // the buttons back.
                    btn_save.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);

                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                }else if(msg.arg1 == 4){
                    //취소완료
                    wf_message("취소 완료");
                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);

                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                }
            }else if(msg.what == 2){
                //error
                workState = false;

                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                Bundle bundle = msg.getData();
                // arg1 1 writes the text to the status line, arg1 2 and 3 show nothing, and any
                // other value (sendErr with playsound 0) opens a dialog.
                if(msg.arg1 == 1){
                    wf_message(bundle.getString("errMsg"));
                }else if(msg.arg1 == 2){
                }else if(msg.arg1 == 3){
                }else{
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                }
            }else if(msg.what == 3){
                //error
                workState = false;

                if (Common.ProgressStatus()) { Common.ProgressStop(); }
            }else if(msg.what == 4){
                // 입력값 오류 시 해당 입력칸 초기화
                Bundle bundle = msg.getData();
                // errMsg holds "REQ" or "BAR" here; any other value leaves both fields alone.
                String obj = (bundle.getString("errMsg"));

                if(obj.equals("REQ")){
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }else if(obj.equals("BAR")){
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }
            }else if(msg.what == 5){
                // 전달받은 사운드 리소스 재생
                workState = false;

                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                Bundle bundle = msg.getData();
                // Expects the string form of a raw resource id, which every sender of code 5
                // passes via String.valueOf(R.raw...).
                String errMsg = (bundle.getString("errMsg")).trim();
                int mSound = Integer.parseInt(errMsg);

                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, mSound ,1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId,1, 1, 1, 0, 1);
                    }
                });
            }else if(msg.what == 6){
                Bundle bundle = msg.getData();
                String bar_no = (bundle.getString("BAR_NO")).trim();

                // The field was cleared when the scan was queued; the barcode is put back and
                // selected so the next scan replaces it.
                tbx_barcode_2.setText(bar_no);

                insert_dw_6(dw_6);
                mUbiGridView1.scrollToRowPosition(dw_6.length() - 1);
                tbx_barcode_2.requestFocus();
                tbx_barcode_2.selectAll();
            }
        }
    };

    /**
     * Applies the style named by the "Theme" preference. Unknown names fall back to
     * Base_Theme_AppCompat, and a missing key leaves the activity's current theme. Any exception,
     * such as a non-string value under "Theme", stores "AppCompat.Dark" so later starts take the
     * first case.
     */
    void setTheme(){
        PrefsEditor = (Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)).edit();    //theme 설정값 확인
        try{
            if(Prefs.contains("Theme")){
                String Theme = Prefs.getString("Theme", null);
                int caseNum = 0;
                switch(Theme) {
                    case "AppCompat.Dark":
                        caseNum = 0;
                        break;
                    case "AppCompat.DayNight":
                        caseNum = 1;
                        break;
                    case "Material3.Dark":
                        caseNum = 2;
                        break;
                    case "Material3.DayNight":
                        caseNum = 3;
                        break;
                    case "Design.Dark":
                        caseNum = 4;
                        break;
                    case "Design.DayNight":
                        caseNum = 5;
                        break;
                    case "SPG_PDA":
                        caseNum = 6;
                        break;
                    case "SPG_PDA_Dark":
                        caseNum = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        caseNum = 8;
                        break;
                    default:
                        caseNum = -1;
                        break;
                }
                switch(caseNum){
                    case  0:
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case  1:
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case  2:
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case  3:
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case  4:
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case  5:
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case  6:
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case  7:
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case  8:
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }//End - switch(caseNum){
            }//End - if(Prefs.contains("Theme")){
        }catch(Exception e){
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * Has an empty body, so the success callback of a queued scan changes nothing by itself; grid
     * updates for queued scans come from handler message 6.
     */
    private void updateUI_bar() {
    }

    /**
     * The activity-level IGridViewListener callbacks do nothing; each grid's own listener, set in
     * onCreate, handles its cell clicks.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) { }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) { }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int i, int i1) { }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) { }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) { }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) { }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) { }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) { }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) { }
}
