/*
 * Runs a five-tab handheld stock-movement screen: scanned 8-character barcodes and a typed
 * location are checked against the server and saved as move, split, out-return or usage-type
 * records. Each tab keeps its scanned rows in a JSONArray (tdw_1 to tdw_5), mirrored by an
 * index-aligned map list and grid adapter that add_tdw_* and set_tdw_2_* fill from the arrays.
 * Scans wait in dataQueue and are sent one request at a time on a single-thread executor gated by
 * pauseLock. Location checks and saves run on short-lived threads that build SQL text. Every
 * background result returns as a message to `handler`, keyed by its what code.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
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
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveListener;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import com.dorvenia.swmcp_pda.utils.Http3;
import java.io.IOException;

/**
 * Implements the grid listener interface with empty bodies; the click handling that matters lives
 * in the GridViewMoveListener instances attached to each grid in onCreate.
 */
public class Move01Activity extends AppCompatActivity implements IGridViewListener {

    /**
     * Set to this in onCreate and used for dialogs, SoundPool loads, network checks and the
     * CommonUtils query calls, so it must be assigned before any listener can fire.
     */
    Context mContext;
    /**
     * Containers whose visibility setGridTabView switches per tab; layout_grid2_data_1 and
     * layout_grid2_data_2 are the tab-2 from and to detail panels, which set_progressBar_visible
     * hides while their lookup runs.
     */
    LinearLayout
            layout_uo_1, layout_bottom, layout_grid1,
            layout_grid2, layout_grid2_data_1, layout_grid2_data_2,layout_grid3, layout_grid5;
    /**
     * Footers show the per-tab row count, and tab 2 has none; layout_uo_1 and layout_uo_2 are
     * toggled per tab together with focus moving to tbx_barcode or tbx_loccode respectively.
     */
    RelativeLayout
            layout_footer_grid1,layout_footer_grid3,
            layout_footer_grid4,layout_footer_grid5,
            layout_grid4, layout_uo_2;
    /**
     * Per-tab loading overlays: set_progressBar_visible shows the one for the visible tab, and
     * set_progressBar_invisible hides all of them at once whatever tab is showing.
     */
    private RelativeLayout
            layout_progressBar_tab1,
            layout_progressBar_tab2_data1,
            layout_progressBar_tab2_data2,
            layout_progressBar_tab3,
            layout_progressBar_tab4,
            layout_progressBar_tab5
            ;
    /**
     * Opens the search fragment for the place type chosen in cbx_ddlb_1.
     */
    ImageButton btn_select;
    /**
     * btn_tab_1 to btn_tab_5 switch tabs; handler also clicks them from code after a save so the
     * tab is reset by the same path as a manual switch.
     */
    Button
            btn_tab_1, btn_tab_2,btn_tab_3,btn_tab_4,btn_tab_5,
            btn_cancel,btn_save,
            btn_barcode_reset, btn_loccode_reset,btn_tab1_barcode_reset,
            btn_tab2_barcode_reset,btn_tab3_barcode_reset,
            btn_tab3_link;
    /**
     * tbx_tab2_1_* and tbx_tab2_2_* are the read-only detail fields of tab 2's from and to
     * barcodes, filled from row 0 of tdw_2_1 and tdw_2_2 by set_tdw_2_1 and set_tdw_2_2 and
     * blanked by the empty_tdw_2_* methods; tbl_st_message is the status line cleared before each
     * action.
     */
    TextView
            tbl_footer_grid1,tbl_footer_grid3,
            tbl_footer_grid4,tbl_footer_grid5,tbl_barcode,
            tbl_loccode, tbl_st_message,
            tbx_tab2_1_gy_gubun,tbx_tab2_1_spm_gb,tbx_tab2_1_item_cd,tbx_tab2_1_item_nm,
            tbx_tab2_1_loc_code,tbx_tab2_1_present_qty,
            tbx_tab2_2_gy_gubun,tbx_tab2_2_spm_gb,tbx_tab2_2_item_cd,tbx_tab2_2_item_nm,
            tbx_tab2_2_loc_code,tbx_tab2_2_present_qty;
    /**
     * tbx_barcode is focused on tabs 2, 4 and 5 (on tab 2 it feeds the from panel), while
     * tbx_tab1_barcode, tbx_tab2_barcode and tbx_tab3_barcode belong to their tabs;
     * tbx_tab2_1_move_qty is the editable move quantity that save_tdw_2 reads.
     */
    EditText tbx_barcode, tbx_loccode,tbx_tab1_barcode,tbx_tab2_barcode,
            tbx_tab2_1_move_qty, tbx_tab2_2_move_qty,
            tbx_tab3_barcode;
    /**
     * Static, so they are shared by every instance; sle3 holds the out-place code that save_tdw_3
     * requires to be non-empty, and both are cleared on every tab switch and every cbx_ddlb_1
     * change.
     */
    static EditText  tbx_tab3_sle3,tbx_tab3_sle4;
    /**
     * cbx_ddlb_1 picks the place type ("1" to "3"), cbx_ddlb_2 the paid or free choice ("1" or
     * "2") and cbx_ddlb_3 the target usage type ("1" to "4"); their option lists are built in
     * onCreate.
     */
    ComboBox cbx_ddlb_1, cbx_ddlb_2, cbx_ddlb_3;
    Fragment fragment;
    /**
     * Static; onBackPressed checks base_layout's visibility, and both search-fragment transactions
     * replace its content.
     */
    static FrameLayout base_layout,base_layout2;
    Move01Activity Move01Activity_2;

    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Opened in onCreate and again in setTheme under the same name; PrefsEditor is written only by
     * setTheme's fallback branch.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    /**
     * Instance used for the modal wait dialog: ProgressDialogLib shows it, ProgressStatus reports
     * whether it is up, ProgressStop closes it; handler closes it after each background result.
     */
    CommonUtils Common = new CommonUtils();
    /**
     * Single-stream pool for feedback tones; onDestroy releases and nulls it, and both playback
     * paths return early when it is null.
     */
    SoundPool mSounPool;
    /**
     * Id of the most recently loaded sample; shared by handler case 5 and f_sndplay, so a
     * load-complete listener plays whichever load set it last.
     */
    int mSoundId;
    /**
     * Busy flag: set true just before a location-check or save thread starts, and set false by
     * every handler branch that ends a piece of work.
     */
    boolean workState = false;
    /**
     * isPaused is true while one queued scan request awaits its reply; it is read, set and waited
     * on only while holding pauseLock.
     */
    private boolean isPaused = false;
    private final Object pauseLock = new Object();
    /**
     * Grid row maps keyed "First", "Second", "button" and "Third"; each list stays index-aligned
     * with its tdw_* array and grid adapter, and the delete handlers remove the same index from
     * all three.
     */
    ArrayList<HashMap> datalist_tdw_1 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_3 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_4 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_5 = new ArrayList<>();

    //작업 데이터
    JSONArray tdw_1 = new JSONArray();
    /**
     * tdw_2_1 and tdw_2_2 hold the lookup result for tab 2's from and to barcode, and only row 0
     * of each is read; tdw_3 rows carry a QTY the operator edits, starting at 0.
     */
    JSONArray tdw_2_1 = new JSONArray();
    JSONArray tdw_2_2 = new JSONArray();
    JSONArray tdw_3 = new JSONArray();
    JSONArray tdw_4 = new JSONArray();
    JSONArray tdw_5 = new JSONArray();
    /**
     * Running total of tdw_3 QTY values shown in the tab-3 footer: add_tdw_3 adds new rows, the
     * quantity dialog adds the difference, a delete subtracts, and empty_tdw_3 resets it to 0.
     */
    double tdw_3_qty_sum = 0;

    /**
     * Length of each array just before its newest row was appended; add_tdw_* start rendering at
     * this index so only new rows reach the grid. With 3 rows shown it is set to 3, row index 3 is
     * appended, and add_tdw_1 renders only that row.
     */
    int tdw_1_before_cnt = 0;
    int tdw_3_before_cnt = 0;
    int tdw_4_before_cnt = 0;
    int tdw_5_before_cnt = 0;

    /**
     * Employee id from the GS_EMP preference, null when the key is absent; written to ENTER_EMP_ID
     * in every save statement.
     */
    String user_id = "";
    /**
     * Current tab, 1 to 5; worker threads read it when building tab codes and choosing focus, so
     * it reflects the tab at the time a request is sent, not when the barcode was scanned.
     */
    int visible_tab = 1;
    /**
     * One worker thread, so queued scan jobs run one after another; shut down in onDestroy, after
     * which the barcode listeners stop submitting jobs.
     */
    private ExecutorService executorService;
    /**
     * FIFO of scanned barcodes: filled on the main thread by the editor listeners, drained on the
     * executor by process_ue_scanning_queue, and cleared on each tab switch.
     */
    private Queue<String> dataQueue;

    /**
     * Main-looper handler used to post grid updates, progress-bar changes and resumes from the
     * executor thread.
     */
    private Handler uiHandler;
    /**
     * Timestamp taken at each save; formatted with mFormat and stripped of dashes it gives the
     * 8-digit year-month-day used for MOVE_DT and OUT_DT.
     */
    long mNow;

    Date mDate;
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");


    //Tab1 UbiGridView
    private UbiGridView mUbiGridView_tab1;
    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
    /**
     * Column keys by index: column 0 reads "First", 1 "Second", 2 "button", 3 "Third"; add_tdw_*
     * use the map size (4) as the column count, so only these first four keys are ever read.
     */
    private String[] mGridColumns_tab1;
    private GridViewMoveAdapter mGridViewMoveTab1Adapter;

    //Tab3 UbiGridView
    private UbiGridView mUbiGridView_tab3;
    private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();
    private String[] mGridColumns_tab3;
    private GridViewMoveAdapter mGridViewMoveTab3Adapter;

    //Tab4 UbiGridView
    private UbiGridView mUbiGridView_tab4;
    private List<ColumnHeader> mGridHeader_tab4 = new ArrayList<>();
    private String[] mGridColumns_tab4;
    private GridViewMoveAdapter mGridViewMoveTab4Adapter;

    //Tab5 UbiGridView
    private UbiGridView mUbiGridView_tab5;
    private List<ColumnHeader> mGridHeader_tab5 = new ArrayList<>();
    private String[] mGridColumns_tab5;
    private GridViewMoveAdapter mGridViewMoveTab5Adapter;

    /**
     * Looked up in onCreate; visible progress otherwise goes through Common's dialog and the
     * per-tab overlays.
     */
    private ProgressBar progressBar;

    /**
     * Builds the 31-entry column key arrays for the four grids; the header lists are also
     * re-created here, before onCreate fills them with column headers.
     */
    public Move01Activity() {
        mGridHeader_tab1 = new ArrayList<>();
        mGridColumns_tab1 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab3 = new ArrayList<>();
        mGridColumns_tab3 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab4 = new ArrayList<>();
        mGridColumns_tab4 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab5 = new ArrayList<>();
        mGridColumns_tab5 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    }

    /**
     * super.onBackPressed runs first and pops a search-fragment transaction when one is on the
     * back stack; the explicit finish applies when base_layout is hidden.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (base_layout.getVisibility() == View.GONE) {
            Move01Activity.this.finish();
        }
    }

    /**
     * Receives every background result on the thread that built the activity, the main thread, so
     * its branches touch views directly. what 1 is success, with arg1 choosing scan render, save
     * done or location passed and arg2 the tab; 2 shows a popup; 3 only ends the busy state; 4
     * writes the status line; 5 plays the raw sound whose id is in arg1.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            switch (msg.what) {
                case 1:
                    // Each branch clears workState and closes the wait dialog first, because the
                    // save and location threads leave both set until their message arrives.
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // arg1 1 renders a scan result, 2 finishes a save, 3 follows a passed location
                    // check.
                    switch (msg.arg1) {
                        case 1: //add scanned data to the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    tbx_tab1_barcode.requestFocus();
                                    tbx_tab1_barcode.setSelection(0,tbx_tab1_barcode.length());
                                    add_tdw_1();
                                    break;
                                case 2:
                                    // ud "1" means tdw_2_1 (the from barcode) changed and "2"
                                    // means tdw_2_2 (the to barcode); a bundle without "ud" would
                                    // make parseInt throw.
                                    int ud = Integer.parseInt(b.getString("ud"));
                                    switch (ud){
                                        case 1:
                                            set_tdw_2_1();
                                            break;
                                        case 2:
                                            set_tdw_2_2();
                                            break;
                                    }
                                    break;
                                case 3:
                                    tbx_tab3_barcode.requestFocus();
                                    tbx_tab3_barcode.setSelection(0,tbx_tab3_barcode.length());
                                    add_tdw_3();
                                    break;
                                case 5:
                                    tbx_barcode.requestFocus();
                                    tbx_barcode.setSelection(0,tbx_barcode.length());

                                    add_tdw_5();
                                    break;
                            }
                            break;
                        // Tabs 1, 3 and 5 clear their list and click their tab button, which runs
                        // setGridTabView and empties every tab and input; tab 2 keeps both rows
                        // and re-renders them with the quantities save_tdw_2 updated.
                        case 2: //save completed for the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    empty_tdw_1();
                                    btn_tab_1.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 2:
                                    set_tdw_2_1();
                                    set_tdw_2_2();
                                    tbx_barcode.requestFocus();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 3:
                                    empty_tdw_3();
                                    btn_tab_3.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 5:
                                    empty_tdw_5();
                                    btn_tab_5.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                            }
                            break;
                        // Sent by ue_loc_code once the location passes; only tabs 1 and 3 move
                        // focus to their barcode field, and any other tab just ends the busy
                        // state.
                        case 3: //select the barcode input of the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    tbx_tab1_barcode.setSelection(0,tbx_tab1_barcode.length());
                                    tbx_tab1_barcode.requestFocus();
                                    break;
                                case 3:
                                    tbx_tab3_barcode.setSelection(0,tbx_tab3_barcode.length());
                                    tbx_tab3_barcode.requestFocus();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // arg1 1 marks a failed save transaction, as sent by okHttp3TranjectionQuery, and
                // adds the save-incomplete status text and sound; any other arg1 shows only the
                // popup with errMsg.
                case 2: //error message popup
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if(msg.arg1 == 1){
                        tbl_st_message.setText(getString(R.string.msg_save_incompleted));
                        f_sndplay(R.raw.data_save_no);
                    }
                    CommonUtils.showMessage(mContext, b.getString("errMsg"));
                    break;
                // Silent completion: sendErr(..., 3, ...) ends the busy state with no message, for
                // example after a failed location check whose own popup was already sent.
                case 3:

                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    break;
                // Writes errMsg to the status line instead of showing a popup.
                case 4: //error message on the status line
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    tbl_st_message.setText(b.getString("errMsg"));
                    break;
                // Loading is asynchronous, so playback waits for the load-complete listener; the
                // listener is replaced on every call and plays mSoundId, the id of the last load
                // started.
                case 5: //play the sound resource given in arg1
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    int code1 = msg.arg1;
                    // The busy state is already released when the pool is gone after onDestroy, so
                    // only the sound is skipped.
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, code1, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            float volume = 1.f;
                            mSounPool.play(mSoundId, volume, volume, 1, 0, 1);
                        }
                    });
                    break;
            }
        }
    };

    // hide the soft keyboard when touching outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard when a touch-up or move lands outside the focused EditText. The raw
        // screen point is converted to the view's parent coordinates as rawX + left - screenX.
        // With the field at screen x 100 and left 20, a touch at raw x 50 gives x = -30, below
        // left 20, so the touch is outside and the keyboard is hidden.
        View view = getCurrentFocus();
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        (this.getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        // The event is always dispatched afterwards, so hiding the keyboard never consumes the
        // touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * shutdown lets a running scan job finish but rejects new ones; the barcode listeners check
     * isShutdown before submitting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        executorService.shutdown();
    }

    /**
     * Wires the whole screen: theme, views, grids, listeners, then a click on tab 1 so the first
     * state is set by the same path as a tab switch. setTheme runs before setContentView because a
     * theme only applies to views inflated after it is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme();

        setContentView(R.layout.activity_move_01);

        getSupportActionBar().hide(); //TitleBar 숨김

        mContext = this;

        /** 환경변수 */
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        /** 사운드 재생을 위한 SoundPool 생성 */
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        progressBar = findViewById(R.id.progressBar);
        layout_progressBar_tab1 = findViewById(R.id.layout_progressBar_tab1);
        layout_progressBar_tab2_data1 = findViewById(R.id.layout_progressBar_tab2_data1);
        layout_progressBar_tab2_data2 = findViewById(R.id.layout_progressBar_tab2_data2);
        layout_progressBar_tab3 = findViewById(R.id.layout_progressBar_tab3);
        layout_progressBar_tab4 = findViewById(R.id.layout_progressBar_tab4);
        layout_progressBar_tab5 = findViewById(R.id.layout_progressBar_tab5);

        // The queue, executor and main-looper handler are created before any listener is attached,
        // since every barcode listener uses all three.
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        base_layout  = findViewById(R.id.base_layout);
        base_layout2  = findViewById(R.id.base_layout2);
        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);
        layout_uo_2 = findViewById(R.id.layout_uo_2);
        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_tab_4 = findViewById(R.id.btn_tab_4);
        btn_tab_5 = findViewById(R.id.btn_tab_5);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        tbx_tab1_barcode = findViewById(R.id.tbx_tab1_barcode);
        btn_tab1_barcode_reset = findViewById(R.id.btn_tab1_barcode_reset);
        layout_grid2 = findViewById(R.id.layout_grid2);
        tbx_tab2_barcode = findViewById(R.id.tbx_tab2_barcode);
        btn_tab2_barcode_reset = findViewById(R.id.btn_tab2_barcode_reset);
        layout_grid2_data_1 = findViewById(R.id.layout_grid2_data_1);
        tbx_tab2_1_loc_code = findViewById(R.id.tbx_tab2_1_loc_code);
        tbx_tab2_1_item_cd = findViewById(R.id.tbx_tab2_1_item_cd);
        tbx_tab2_1_item_nm = findViewById(R.id.tbx_tab2_1_item_nm);
        tbx_tab2_1_present_qty = findViewById(R.id.tbx_tab2_1_present_qty);
        tbx_tab2_1_move_qty = findViewById(R.id.tbx_tab2_1_move_qty);
        tbx_tab2_1_spm_gb = findViewById(R.id.tbx_tab2_1_spm_gb);
        tbx_tab2_1_gy_gubun = findViewById(R.id.tbx_tab2_1_gy_gubun);
        layout_grid2_data_2 = findViewById(R.id.layout_grid2_data_2);
        tbx_tab2_2_loc_code = findViewById(R.id.tbx_tab2_2_loc_code);
        tbx_tab2_2_item_cd = findViewById(R.id.tbx_tab2_2_item_cd);
        tbx_tab2_2_item_nm = findViewById(R.id.tbx_tab2_2_item_nm);
        tbx_tab2_2_present_qty = findViewById(R.id.tbx_tab2_2_present_qty);
        tbx_tab2_2_move_qty = findViewById(R.id.tbx_tab2_2_move_qty);
        tbx_tab2_2_spm_gb = findViewById(R.id.tbx_tab2_2_spm_gb);
        tbx_tab2_2_gy_gubun = findViewById(R.id.tbx_tab2_2_gy_gubun);
        layout_grid3 = findViewById(R.id.layout_grid3);
        layout_footer_grid3 = findViewById(R.id.layout_footer_grid3);
        tbl_footer_grid3 = findViewById(R.id.tbl_footer_grid3);
        tbx_tab3_barcode = findViewById(R.id.tbx_tab3_barcode);
        btn_tab3_barcode_reset = findViewById(R.id.btn_tab3_barcode_reset);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        btn_select = findViewById(R.id.btn_select);
        cbx_ddlb_2 = findViewById(R.id.cbx_ddlb_2);
        tbx_tab3_sle3 = findViewById(R.id.tbx_tab3_sle3);
        tbx_tab3_sle4 = findViewById(R.id.tbx_tab3_sle4);
        btn_tab3_link = findViewById(R.id.btn_tab3_link);
        layout_grid4 = findViewById(R.id.layout_grid4);
        layout_footer_grid4 = findViewById(R.id.layout_footer_grid4);
        tbl_footer_grid4 = findViewById(R.id.tbl_footer_grid4);
        layout_grid5 = findViewById(R.id.layout_grid5);
        layout_footer_grid5 = findViewById(R.id.layout_footer_grid5);
        tbl_footer_grid5 = findViewById(R.id.tbl_footer_grid5);
        cbx_ddlb_3 = findViewById(R.id.cbx_ddlb_3);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        tbl_st_message = findViewById(R.id.tbl_st_message);

        user_id = Prefs.getString("GS_EMP", null);

        /** step 2. GridView Initialize */
        mUbiGridView_tab1 = (UbiGridView) findViewById(R.id.gridview1);

        // Each grid gets its own adapter bound to this activity and then its header columns (item
        // number, stock, delete, barcode number); tab 4 gets a single blank header.
        mGridViewMoveTab1Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab1.setAdapter(mGridViewMoveTab1Adapter);
        // 헤더 데이터
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab1.add(new ColumnHeader("QTY","바코드 재고"));
        mGridHeader_tab1.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab1.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab1.setShowCornerView(true);

        mUbiGridView_tab3 = (UbiGridView) findViewById(R.id.gridview3);

        mGridViewMoveTab3Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab3.setAdapter(mGridViewMoveTab3Adapter);
        // 헤더 데이터
        mGridHeader_tab3.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab3.add(new ColumnHeader("QTY","재고"));
        mGridHeader_tab3.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab3.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab3.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab3.setShowCornerView(true);

        mUbiGridView_tab4 = (UbiGridView) findViewById(R.id.gridview4);

        mGridViewMoveTab4Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab4.setAdapter(mGridViewMoveTab4Adapter);
        // 헤더 데이터
        mGridHeader_tab4.add(new ColumnHeader("",""));
        mUbiGridView_tab4.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab4.setShowCornerView(true);

        mUbiGridView_tab5 = (UbiGridView) findViewById(R.id.gridview5);

        mGridViewMoveTab5Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab5.setAdapter(mGridViewMoveTab5Adapter);
        // 헤더 데이터
        mGridHeader_tab5.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab5.add(new ColumnHeader("QTY","재고"));
        mGridHeader_tab5.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab5.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab5.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab5.setShowCornerView(true);

        // Installs the headers with empty rows in all four grids and sets column widths, so it
        // must follow the header lists being filled.
        initEmptyGrid();

        // 컬럼 클릭 이벤트
        mUbiGridView_tab1.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab1) {
            // Column 2 is the delete-button column. The row is removed from the adapter, tdw_1 and
            // datalist_tdw_1 at the same index so later positions still match across the three,
            // and the footer shows the new count.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab1.getAdapter().removeRow(row);

                    tdw_1.remove(row);
                    datalist_tdw_1.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid1.setText(sum);
                }
            }
        });

        // Tab 3 cells: column 1 opens a numeric dialog for the row's counted quantity, and column
        // 2 deletes the row.
        mUbiGridView_tab3.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab3) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                if (column == 1) {   // 수량 직접입력창
                    // The cell's current text is the old quantity, kept to adjust tdw_3_qty_sum
                    // after the edit.
                    Cell temp = (Cell) mGridViewMoveTab3Adapter.getCellRowItems(row).get(1);
                    String silsa_qty = (String) temp.getData();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));
                    final EditText input = new EditText(Move01Activity.this);
                    input.setMaxLines(1);
                    // At most 10 characters, decimal number keyboard, and the text preselected so
                    // typing replaces it.
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(silsa_qty));
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);
                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On confirm, a non-numeric entry closes the dialog with no change;
                            // otherwise the JSON row, the grid cell and the footer total are all
                            // updated. With a total of 5, an old value of 2 and an entry of 3.5,
                            // the total becomes 5 - 2 + 3.5 = 6.5.
                            try {
                                // 해당 row의 json 값 변경
                                JSONObject jsonObject = tdw_3.getJSONObject(row);
                                String input_item = input.getText().toString().trim();
                                if(!CommonUtils.isNumeric(input_item)) {
                                    return;
                                }

                                jsonObject.put("QTY", input_item);
                                // The row object already lives in tdw_3, so put changes it in
                                // place; changeJSONArr_tdw_3 then rebuilds the array with that
                                // object at the same index.
                                changeJSONArr_tdw_3(jsonObject, row);

                                // The cell is updated too because save_tdw_3 reads quantities from
                                // grid column 1, not from tdw_3.
                                temp.setData(input_item);
                                mUbiGridView_tab3.getAdapter().changeCellItem(1, row, temp);

                                tdw_3_qty_sum = tdw_3_qty_sum - Double.parseDouble(silsa_qty);
                                tdw_3_qty_sum = tdw_3_qty_sum + Double.parseDouble(input_item);

                                String  sum = getString(R.string.com_sum) + tdw_3.length() + getString(R.string.com_row_cnt)
                                            + getString(R.string.com_tab)  + "바코드재고 총합 : " + tdw_3_qty_sum;
                                tbl_footer_grid3.setText(sum);
                            } catch (JSONException err) {
                                err.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab3.getAdapter().removeRow(row);

                    try {
                        // The row's QTY is read before tdw_3.remove(row). After removal,
                        // that index points at the next row. A JSON error skips the subtraction
                        // but the row is still removed.
                        double present_qty = Double.parseDouble(tdw_3.getJSONObject(row).getString("QTY"));
                        tdw_3_qty_sum = tdw_3_qty_sum - present_qty;
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }

                    // Removing the same index from tdw_3 and datalist_tdw_3 keeps both aligned
                    // with the adapter row just removed.
                    tdw_3.remove(row);
                    datalist_tdw_3.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_3.length() + getString(R.string.com_row_cnt)
                               + getString(R.string.com_tab) + "바코드재고 총합 : " + tdw_3_qty_sum;
                    tbl_footer_grid3.setText(sum);
                }
            }
        });

        // 컬럼 클릭 이벤트
        mUbiGridView_tab4.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab4) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Same delete pattern as tab 1, against tdw_4 and datalist_tdw_4.
                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab4.getAdapter().removeRow(row);

                    tdw_4.remove(row);
                    datalist_tdw_4.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid4.setText(sum);
                }
            }
        });

        // 컬럼 클릭 이벤트
        mUbiGridView_tab5.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab5) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Same delete pattern for tab 5; save_tdw_5 then only sees the rows that remain.
                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab5.getAdapter().removeRow(row);

                    tdw_5.remove(row);
                    datalist_tdw_5.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_5.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid5.setText(sum);
                }
            }
        });

        // Each tab button sets visible_tab first, because setGridTabView and the worker threads
        // read it; switching tabs discards every scanned row.
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 1;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 2;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 3;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 4;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 5;
                setGridTabView(visible_tab);
            }
        });

        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the place type to a search field code: "1" gives "w_wc_cd", "2" "w_vnd_cd",
                // "3" "w_dept_cd", and anything else "".
                String selectedValue = cbx_ddlb_1.getSelectedValue();
                String field_code;
                switch (selectedValue){
                    case "1":
                        field_code = "w_wc_cd";
                        break;
                    case "2":
                        field_code = "w_vnd_cd";
                        break;
                    case "3":
                        field_code = "w_dept_cd";
                        break;
                    default:
                        field_code = "";
                }

                WareFinderFragment fragment = WareFinderFragment.newInstance("", field_code, "Move01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces base_layout's content with the search fragment and adds the transaction
                // to the back stack, so Back returns to this screen.
                fragmentTransaction.replace(R.id.base_layout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Opens the same search fragment with the fixed field code "w_out_cd"; the button is shown
        // only while place type "2" is selected.
        btn_tab3_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WareFinderFragment fragment = WareFinderFragment.newInstance("", "w_out_cd", "Move01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.base_layout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Three fixed options with codes "1" to "3" (work center, vendor, department), handed to
        // the ComboBox as INTER_CODE/INTER_NAME maps.
        ArrayList<HashMap<String, String>> ddlb_1_data_list = new ArrayList<>();
        for(int i = 0; i < 3; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.작업장");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.업체");
                    break;
                case 2:
                    ddlb_combo.put("INTER_CODE", "3");
                    ddlb_combo.put("INTER_NAME", "3.부서");
                    break;
            }
            ddlb_1_data_list.add(ddlb_combo);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", ddlb_1_data_list);
        // Clears both search result fields whenever the place type changes. Types "1" and "3"
        // force paid or free to "2" and hide the link button, and type "2" shows it. The two
        // listeners cannot loop: ddlb_2 only pushes ddlb_1 to "2", and ddlb_1 only pushes ddlb_2
        // when its own value is "1" or "3".
        cbx_ddlb_1.setOnItemSelectedListener((parent, view, position, id) -> {
            String selectedValue = cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
            tbx_tab3_sle3.setText("");
            tbx_tab3_sle4.setText("");
            if(selectedValue.equals("1") || selectedValue.equals("3")){
                cbx_ddlb_2.setSelectedValue("2");
                btn_tab3_link.setVisibility(View.GONE);
            } else if(selectedValue.equals("2")) {
                btn_tab3_link.setVisibility(View.VISIBLE);
            }
        });

        ArrayList<HashMap<String, String>> ddlb_2_data_list = new ArrayList<>();
        for(int i = 0; i < 2; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.유상");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.무상");
                    break;
            }
            ddlb_2_data_list.add(ddlb_combo);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", ddlb_2_data_list);
        // Choosing "1" (paid) forces the place type to "2" (vendor).
        cbx_ddlb_2.setOnItemSelectedListener((parent, view, position, id) -> {
            String selectedValue = cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
            if(selectedValue.equals("1")){
                cbx_ddlb_1.setSelectedValue("2");
            }
        });

        // Four usage types "1" to "4" (normal, unused, scrap, long-term stock); save_tdw_5 reads
        // the selection as the target USE_GB.
        ArrayList<HashMap<String, String>> ddlb_3_data_list = new ArrayList<>();
        for(int i = 0; i < 4; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.정상재고");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.불용재고");
                    break;
                case 2:
                    ddlb_combo.put("INTER_CODE", "3");
                    ddlb_combo.put("INTER_NAME", "3.폐기재고");
                    break;
                case 3:
                    ddlb_combo.put("INTER_CODE", "4");
                    ddlb_combo.put("INTER_NAME", "4.장기재고");
                    break;
            }
            ddlb_3_data_list.add(ddlb_combo);
        }
        cbx_ddlb_3.setComboBox("INTER_CODE", "INTER_NAME", ddlb_3_data_list);
        cbx_ddlb_3.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_ddlb_3.getSelectedValue();
            cbx_ddlb_3.getSelectedName();
        });

        /** 바코드 입력 이벤트 */
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Focus listeners only swap the field background between the focused and gray
            // drawables.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 */
        tbx_barcode.setOnEditorActionListener((view, actionId, event) -> {

            // Hardware Enter from a scanner arrives as IME_NULL with a key event; the key-up is
            // consumed so each press is handled once, on key-down. For IME_ACTION_NEXT the event
            // may be null, but the && stops at the actionId test before event is touched.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                // Without a network the scan is refused before anything is queued.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                // On tab 2, tbx_barcode feeds the from panel, so upd is 1; on other tabs the value
                // is ignored by the request code.
                int cross_move = 0;
                if(visible_tab == 2){
                    cross_move = 1;
                }
                // Only exactly 8 trimmed characters are queued; any other length plays the retry
                // sound, and focus code 1010 clears and refocuses tbx_barcode.
                if (tbx_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    // Cleared and then restored so the field ends showing the scanned value fully
                    // selected, and the next scan overwrites it.
                    tbx_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_barcode.setText(inputData);
                    tbx_barcode.requestFocus();
                    tbx_barcode.selectAll();

                    // The overlay is shown on the main thread before the job; the job hides it by
                    // posting back after process_ue_scanning_queue returns, which happens only
                    // after the last queued reply has been handled.
                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(cross_move);
                        final int upd = cross_move;
                        // Each Enter submits a job, but jobs run one after another on the single
                        // thread; a later job can find the queue already drained by an earlier one
                        // and return at once.
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(upd);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });

        btn_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab1 */
        tbx_tab1_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab1_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab1_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab1*/
        tbx_tab1_barcode.setOnEditorActionListener((view, actionId, event) -> {

            // Same flow as the main field, with upd 0; the tab code sent comes from visible_tab,
            // not from which field was used.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                       (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab1_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab1_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab1_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab1_barcode.setText(inputData);
                    tbx_tab1_barcode.requestFocus();
                    tbx_tab1_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(0);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(0);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // A wrong length plays the retry sound and clears tbx_tab1_barcode (focus code
                    // 11).
                    sendErr("", 5, R.raw.retry, 11);
                }

                return true;
            }
            return false;
        });

        btn_tab1_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab1_barcode.setText("");
                tbx_tab1_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab2 */
        tbx_tab2_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab2_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab2_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab2*/
        tbx_tab2_barcode.setOnEditorActionListener((view, actionId, event) -> {

            // Feeds tab 2's to panel: upd 2 makes the request use tab code "221" and shows the
            // data-2 overlay.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab2_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab2_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab2_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab2_barcode.setText(inputData);
                    tbx_tab2_barcode.requestFocus();
                    tbx_tab2_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(2);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(2);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            return false;
        });

        btn_tab2_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab2_barcode.setText("");
                tbx_tab2_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab3 */
        tbx_tab3_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab3_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab3_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab3*/
        tbx_tab3_barcode.setOnEditorActionListener((view, actionId, event) -> {

            // Same flow with upd 0; on tab 3 the request carries tab code "331".
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab3_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab3_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab3_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab3_barcode.setText(inputData);
                    tbx_tab3_barcode.requestFocus();
                    tbx_tab3_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(0);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(0);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            return false;
        });

        btn_tab3_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab3_barcode.setText("");
                tbx_tab3_barcode.requestFocus();
            }
        });

        /** loc code 형식 변환을 위한 이벤트 */
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // On leaving the field, a 7- or 10-character entry is normalised: dashes are removed,
            // and a 7-character result goes through AppVariables.addBarto7lengthCode and is
            // uppercased. A 10-character entry with three dashes shrinks to 7 and is reformatted;
            // other lengths are set back trimmed.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);

                    String input_locCode = tbx_loccode.getText().toString().trim();
                    if(input_locCode.length() == 7 || input_locCode.length() == 10){
                        input_locCode = input_locCode.replace("-", "");
                        if(input_locCode.length() == 7){
                            input_locCode = AppVariables.addBarto7lengthCode(input_locCode);
                            input_locCode = input_locCode.toUpperCase();           // 소문자 -> 대문자 변환
                            tbx_loccode.setText(input_locCode);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        } else {
                            // Dash removal left a length other than 7, so the stripped text is
                            // shown as it is.
                            tbx_loccode.setText(input_locCode);
                        }
                    } else {
                        tbx_loccode.setText(input_locCode);
                    }
                }
            }
        });
        /** loc code일 경우 -(dash) 붙이기 / 삭제된 글자 수가 1이면 back space이므로 pass */
        tbx_loccode.addTextChangedListener(new TextWatcher() {
            // afterTextChanged and beforeTextChanged do nothing; the reformatting is done in
            // onTextChanged.
            @Override
            public void afterTextChanged(Editable editable) {
            }
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
            // Reformats while typing. At 7 characters, unless exactly one character was removed
            // (before == 1), a dash-free value is reformatted and uppercased; at 8 or 9 characters
            // dashes are removed. Each setText re-enters this method: 9 characters with two dashes
            // become 7 with before = 9, so the 7-character branch then reformats them.
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (tbx_loccode.isFocusable() && !sequence.toString().equals("")) {
                    int editText_size = 0;
                    try {
                        String size_string = tbx_loccode.getText().toString();
                        editText_size = size_string.length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (editText_size == 7 && before != 1) {
                        String input_locCode = tbx_loccode.getText().toString().trim();
                        if(input_locCode.length() == 7){
                            input_locCode = input_locCode.replace("-", "");
                            // The 7 characters contained dashes, so only the shorter dash-free
                            // text is shown and no reformatting applies.
                            if(input_locCode.length() != 7){
                                tbx_loccode.setText(input_locCode.toUpperCase());
                                tbx_loccode.setSelection(tbx_loccode.length());
                                return;
                            }
                            input_locCode = AppVariables.addBarto7lengthCode(input_locCode);
                            input_locCode = input_locCode.toUpperCase();
                            tbx_loccode.setText(input_locCode);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }
                    } else if (editText_size == 9 || editText_size == 8) {
                        String input_locCode = tbx_loccode.getText().toString().trim();
                        input_locCode = input_locCode.replace("-", "");
                        input_locCode = input_locCode.toUpperCase();
                        tbx_loccode.setText(input_locCode);
                        tbx_loccode.setSelection(tbx_loccode.length());
                    }
                }
            }
        });
        /** loc code 입력창 Enter 키 이벤트 처리 */
        tbx_loccode.setOnKeyListener(new View.OnKeyListener() {
            // Enter on key-down starts the location check on a new thread behind the wait dialog;
            // returning true consumes the key.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){

                    //키보드 내리기
                    CommonUtils.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    tbl_st_message.setText("");
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    // workState is set before the thread starts, so the thread's wait loop
                    // normally exits at once; handler clears it when the check's message arrives.
                    workState = true;

                    /** loc code 점검 로직을 work 스레드로 실행 */
                    Thread work = new Thread(new Runnable() {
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

                                // The check needs exactly 10 characters in the field, while
                                // wf_loc_code then needs 7 once dashes are removed; a wrong length
                                // plays the retry sound and focus code 2020 clears the field.
                                if(tbx_loccode.getText().toString().trim().length() != 10){
                                    sendErr("", 5, R.raw.retry, 2020);
                                    return;
                                }

                                // ue_loc_code runs the count query on this thread, off the main
                                // thread.
                                ue_loc_code();

                            } catch (Exception e) {
                                // Any runtime failure during the check, such as a null query
                                // result, closes the dialog and is only logged.
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }

                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                            }
                        }
                    });
                    work.start();

                    return true;
                }
                // If it isn't the Enter key, pass on to other listeners.
                return false;
            }
        });

        btn_loccode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });

        // Save runs on a new thread behind the wait dialog; click_btn_save dispatches by
        // visible_tab and reports through handler, which closes the dialog.
        btn_save.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtils.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                tbl_st_message.setText("");

                /** 멀티스레드 처리를 위한 ProgressStart */
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread work2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            /**  workState가 true가 될 때까지 대기 */
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            click_btn_save();

                        } catch (Exception e) {
                            // Runtime failures during a save, such as an unparsable move quantity
                            // on tab 2, close the dialog and are only logged.
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                work2.start();
            }
        });

        // Setting up tab 1 through the click path also clears all data and focuses the starting
        // input.
        btn_tab_1.performClick();
    }

    /**
     * Gives each of the four adapters its header list with no rows; tab 2 has no grid.
     */
    private void initEmptyGrid() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();

        mGridViewMoveTab1Adapter.setAllItems(mGridHeader_tab1, rowHeaderList, mCells);
        mGridViewMoveTab3Adapter.setAllItems(mGridHeader_tab3, rowHeaderList, mCells);
        mGridViewMoveTab4Adapter.setAllItems(mGridHeader_tab4, rowHeaderList, mCells);
        mGridViewMoveTab5Adapter.setAllItems(mGridHeader_tab5, rowHeaderList, mCells);

        resizeColumns();
    }

    /**
     * Resets one grid to headers only; called from the matching empty_tdw_* method.
     */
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

    /**
     * Called after every setAllItems. Tab 1 gets 200 for its first four columns and tab 5 for its
     * first six; on tab 3 the editable quantity column 1 gets 300, column 4 gets 100 and the rest
     * 200; tab 4 widths are not set.
     */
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

    /**
     * Resets every tab's data and the scan queue before showing the chosen tab, so switching
     * discards unsaved scans. Each case highlights one tab button, shows its grid and footer,
     * picks the visible input rows, moves focus, and resets inputs and both combos to "1".
     */
    public void setGridTabView(int tab_nm) {

        empty_data();
        // Barcodes still waiting are dropped so they are not sent with the new tab's code.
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

                // Tabs 1 and 3 take a location first and show layout_uo_2; tabs 2 and 5 show
                // layout_uo_1; tab 4 shows both.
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

    /**
     * Direct-SQL scan of tbx_barcode: tab 2 fills the from panel and tab 5 appends a row, each
     * after checks, while tabs 1 and 3 only end the busy state and tab 4 does nothing. Queries go
     * through CommonUtils.okHttp3Query2, which returns rows directly, and results go back through
     * sendErr and handler.
     */
    void ue_scanning(){

        String copy_barcode = tbx_barcode.getText().toString().trim();

        try{

            switch (visible_tab){
                case 1:
                    sendErr("",3, 0);
                    break;

                case 2:
                    // Cleared first, so any failed check leaves the from array empty.
                    tdw_2_1 = new JSONArray();
                    String ls_sql =get_dw_sql("d_move_01_20", copy_barcode);
                    ls_sql = CommonUtils.ChangeSqlText(ls_sql, false);
                    JSONArray result= CommonUtils.okHttp3Query2(mContext, ls_sql);
                    // A null result is treated as an unknown barcode.
                    if (result == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;
                    }

                    JSONObject tdw_2_1_jobj=result.getJSONObject(0);
                    String state = tdw_2_1_jobj.getString("STATE").trim();
                    tdw_2_1_jobj.getString("SPM_GB").trim();

                    // Passes only when STATE is exactly "2"; the NVL default ' ' trims to "" and
                    // is rejected as well.
                    if(!state.equals("2") || state.equals("")){
                        sendErr("",5,R.raw.move_no_2);
                        sendErr(getString(R.string.msg_move_no_2),2,0,10);
                        return;
                    }

                    // A bar with zero present stock cannot be moved.
                    double tmp_double=Double.parseDouble(tdw_2_1_jobj.getString("PRESENT_QTY"));
                    if(tmp_double==0){
                        sendErr("",5,R.raw.move_sum_no);
                        sendErr(getString(R.string.msg_move_sum_no),2,0,10);
                        return;
                    }

                    // The whole result is kept; set_tdw_2_1 shows row 0.
                    tdw_2_1 = result;

                    // what 1, arg1 1, arg2 2 with ud "1" makes handler call set_tdw_2_1 on the
                    // main thread.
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

                    // Tab 5 uses d_move_05_11 because it is the query that also selects USE_GB.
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
                    // NVL gives ' ' for a null USE_GB, trimmed to "", which counts as usage type
                    // "1", the same default save_tdw_5 applies.
                    if(use_gb_h_5.equals("")) use_gb_h_5 = "1";

                    // reject a barcode that is already in the list
                    if (tdw_5.length() > 0) {
                        // A barcode already in tdw_5 is rejected with the in-progress sound and
                        // popup, and tbx_tab1_barcode is reselected (focus code 1).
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

                    // Records the count before appending so add_tdw_5 renders only the new row.
                    tdw_5_before_cnt = tdw_5.length() ;

                    JSONObject obj_5 = new JSONObject();
                    obj_5.put("ITEM_CD", item_cd_5);
                    // QTY is stored as a number here; add_tdw_5 and save_tdw_5 read it with
                    // getString, which converts it to text.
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

	/**
	 * Reports the outcome of one queued scan request; onSuccess receives an object whose "TAB"
	 * value names the tab code that was filled.
	 */
	private interface AsyncCallback {
		void onFailure();

		void onSuccess(JSONObject result);
	}

	/**
	 * Sends one scan to the stored procedure without the queue. The barcode field and tab code
	 * follow visible_tab and, on tab 2, upd: tab 1 gives "111", tab 2 with upd 1 gives "220" from
	 * tbx_barcode, with upd 2 "221" from tbx_tab2_barcode, tab 3 "331", tab 5 "511".
	 */
	void ue_scanning_pr(int upd) {
		String v_tab = "";

		// STEP 01 바코드 읽기
		String v_barcode = tbx_barcode.getText().toString().trim();
		// 2. TAB 구분
		switch (visible_tab) {
			// The default read of tbx_barcode is replaced per tab; it stays for tab 4 and for tab
			// 2 with any upd other than 1 or 2, and then the tab code stays "".
			case 1:
				v_barcode = tbx_tab1_barcode.getText().toString().trim();
				break;
			case 2:
				if (upd == 1) {
					v_barcode = tbx_barcode.getText().toString().trim();
				} else if (upd == 2) {
					v_barcode = tbx_tab2_barcode.getText().toString().trim();
				}
				break;
			case 3:
				v_barcode = tbx_tab3_barcode.getText().toString().trim();
				break;
			case 5:
				v_barcode = tbx_barcode.getText().toString().trim();
				break;
		}

		switch (visible_tab) {
			case 1:
				v_tab = "111";
				break;
			case 2:
				if (upd == 1) {
					v_tab = "220";
				} else if (upd == 2) {
					v_tab = "221";
				}
				break;
			case 3:
				v_tab = "331";
				break;
			case 5:
				v_tab = "511";
				break;
		}

		// Parameters are an encoded fixed token, the procedure name and paramArr = [barcode, tab
		// code], the same shape ue_scanning_queue sends.
		RequestParams v_params_btn = new RequestParams();
		v_params_btn.put("encrypt", CommonUtils.encode("TEST"));
		v_params_btn.put("pName", "PR_MATE_YS_MOVE_01_UE_SCANNING");
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add(v_barcode);
		paramList.add(v_tab);
		Log.d("★", paramList.toString());
		v_params_btn.put("paramArr", paramList);


		// The wait dialog is closed by each callback path below.
		Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
		final String v_tab_ = v_tab;
		final String v_barcode_ = v_barcode;
		DorveniaRestClient.post("/pda/selPrcs", v_params_btn, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// An empty body only closes the dialog; nothing is shown to the operator.
				if (responseBody.length == 0) {
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}

					return;
				}
				Log.e("spg", responseBody.toString());

				String decrypt = "";
				JSONObject jsonObject = null;
				String rtnCode;
				JSONArray jsondata;
				try {
					// The body is decoded as UTF-8 and parsed as a JSON object with rtnCode,
					// errorMsg and data.
					decrypt = new String(responseBody, "UTF-8");
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}
					if (decrypt.length() > 0) {
						jsonObject = new JSONObject(decrypt);
						rtnCode = (String) jsonObject.get("rtnCode");
						// rtnCode "-1" is an error: the tab code selects a list of known error
						// tokens searched in errorMsg, each with its own sound, popup and focus
						// code. Tokens are tried in order, so the first match wins, and an
						// unmatched message is shown as it is.
						if (rtnCode.equals("-1")) {
							// 오류발생
							if (Common.ProgressStatus()) {
								Common.ProgressStop();
							}

							String strMsg = (String) jsonObject.get("errorMsg");
							int idx = -1;
							switch (v_tab_) {
								case "111":
									idx = 0;
									break;
								case "220":
									idx = 1;
									break;
								case "221":
									idx = 2;
									break;
								case "331":
									idx = 3;
									break;
								case "511":
									idx = 4;
									break;
							}
							switch (idx) {
								case 0:
									// For example, a tab-1 message containing ERR_CODE_MOVE_QTY_NO
									// plays move_qty_no and reselects tbx_tab1_barcode.
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
									} else if (strMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
										sendErr("", 5, R.raw.move_qty_no);
										sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 1:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
										sendErr("", 5, R.raw.move_sum_no);
										sendErr(getString(R.string.msg_move_sum_no), 2, 0, 10);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 2:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
										sendErr("", 5, R.raw.move_air_no);
										sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
										sendErr("", 5, R.raw.move_sum_no);
										sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 3:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_BARCODE")) {
										sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
									} else if (strMsg.contains("ERR_CODE_OUTTRAN_BACK")) {
										sendErr("", 5, R.raw.outtran_back);
										sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 4:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
										sendErr("", 5, R.raw.move_air_no);
										sendErr(getString(R.string.msg_move_air_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
										sendErr("", 5, R.raw.move_qty_no);
										sendErr(getString(R.string.msg_move_qty_no), 2, 0, 10);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
							}

						}
						// 알 수 없는 TAB의 오류 응답도 여기로 진행
						Message msg = handler.obtainMessage();
						// Success replies carry rows in "data"; list tabs use only row 0, while
						// tab 2 keeps the whole array.
						jsondata = (JSONArray) jsonObject.get("data");
						int idx = -1;
						switch (v_tab_) {
							case "111":
								idx = 0;
								break;
							case "220":
								idx = 1;
								break;
							case "221":
								idx = 2;
								break;
							case "331":
								idx = 3;
								break;
							case "511":
								idx = 4;
								break;
						}
						switch (idx) {
							case 0:
								// 이미 TAB1에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_1.length(); i++) {
									// A barcode already listed is rejected; stored values are
									// trimmed before being compared with the barcode that was
									// sent.
									JSONObject t = tdw_1.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
										return; // 기존 Barcode가 TAB1 내에 있으면 종료
									}
								}
								tdw_1_before_cnt = tdw_1.length();
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t5 = new JSONObject();
								t5.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								t5.put("QTY", jsonObject.getString("QTY"));
								t5.put("LOC_CODE", jsonObject.getString("LOC_CODE"));
								t5.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t5.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t5.put("SPM_GB", jsonObject.getString("SPM_GB"));
								tdw_1.put(t5);
								Bundle buf6 = new Bundle();
								buf6.putString("errMsg", "get tab1 Successed");
								msg.setData(buf6);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 1; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 1:
								tdw_2_1 = new JSONArray();
								tdw_2_1 = jsondata;

								Bundle buf7 = new Bundle();
								buf7.putString("errMsg", "get tab2_2 Successed");
								buf7.putString("ud", "1");
								msg.setData(buf7);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 2; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 2:
								tdw_2_2 = new JSONArray();
								tdw_2_2 = jsondata;

								Bundle buf8 = new Bundle();
								buf8.putString("errMsg", "get tab2_2 Successed");
								buf8.putString("ud", "2");
								msg.setData(buf8);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 2; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 3:
								// 이미 TAB3에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_3.length(); i++) {
									JSONObject t = tdw_3.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
										return; // 기존 Barcode가 TAB3 내에 있으면 종료
									}
								}
								tdw_3_before_cnt = tdw_3.length();
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t3 = new JSONObject();
								t3.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								// Tab-3 rows start at quantity 0; the operator enters the count
								// through the column-1 dialog, and save_tdw_3 refuses any row
								// still at 0 or below.
								t3.put("QTY", 0);
								t3.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t3.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t3.put("SPM_GB", jsonObject.getString("SPM_GB"));
								tdw_3.put(t3);
								Bundle buf = new Bundle();
								buf.putString("errMsg", "get tab3 Successed");
								msg.setData(buf);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 3; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 4:
								// 이미 TAB5에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_5.length(); i++) {
									JSONObject t = tdw_5.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
										return; // 기존 Barcode
									}
								}
								tdw_5_before_cnt = tdw_5.length();
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t4 = new JSONObject();
								t4.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								t4.put("QTY", jsonObject.getString("QTY"));
								t4.put("LOC_CODE", jsonObject.getString("LOC_CODE"));
								t4.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t4.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t4.put("SPM_GB", jsonObject.getString("SPM_GB"));
								t4.put("USE_GB", jsonObject.getString("USE_GB"));
								tdw_5.put(t4);
								Bundle buf9 = new Bundle();
								buf9.putString("errMsg", "get tab5 Successed");
								msg.setData(buf9);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 5; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
						}
					}

				} catch (UnsupportedEncodingException | JSONException e) {
					// Decoding or JSON failures close the dialog and are only logged.
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}

					e.printStackTrace();
				}

			}

			// A network failure only closes the dialog; no message is shown.
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
				if (Common.ProgressStatus()) {
					Common.ProgressStop();
				}
			}
		});

	}

	/**
	 * Runs on the executor thread and drains dataQueue in order, one server round trip at a time:
	 * poll a barcode, wait 100 ms, call ue_scanning_queue, which sets isPaused and sends the
	 * request, then wait on pauseLock until the reply handler resumes. With A and B queued, A is
	 * sent and the thread waits; A's reply appends its row, posts the grid update and then the
	 * resume; the thread wakes and sends B.
	 */
	private void process_ue_scanning_queue(final int upd) {
		while (!dataQueue.isEmpty()) {
			String v_barcode;
			synchronized (dataQueue) {
				Log.e("before poll : ", dataQueue.toString());
				v_barcode = dataQueue.poll();
				Log.e("after poll : ", dataQueue.toString());
			}
			try {
				// Spaces consecutive requests by 100 ms.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}


			ue_scanning_queue(v_barcode, upd, new AsyncCallback() {
				@Override
				public void onSuccess(final JSONObject result) {
					// Rendering is posted to the main looper before the resume that the reply
					// handler posts afterwards, so each row is on screen before the next barcode
					// is sent.
					uiHandler.post(new Runnable() {
						@Override
						public void run() {

							try {
								// TAB 구분
								int idx = -1;
								// TAB picks the method that renders it. After a from result
								// ("220") focus goes to tbx_tab2_barcode and after a to result
								// ("221") to tbx_barcode, so the operator alternates between the
								// two fields.
								switch (result.getString("TAB")) {
									case "111":
										idx = 0;
										break;
									case "220":
										idx = 1;
										break;
									case "221":
										idx = 2;
										break;
									case "331":
										idx = 3;
										break;
									case "511":
										idx = 4;
										break;
								}
								switch (idx) {
									case 0:
										tbx_tab1_barcode.requestFocus();
										tbx_tab1_barcode.setSelection(0, tbx_tab1_barcode.length());
										add_tdw_1(); // TAB1에 추가
										break;
									case 1:
										tbx_tab2_barcode.requestFocus();
										tbx_tab2_barcode.setSelection(0, tbx_tab2_barcode.length());
										set_tdw_2_1();
										break;
									case 2:
										tbx_barcode.requestFocus();
										tbx_barcode.setSelection(0, tbx_barcode.length());
										set_tdw_2_2();
										break;
									case 3:
										tbx_tab3_barcode.requestFocus();
										tbx_tab3_barcode.setSelection(0, tbx_tab3_barcode.length());
										add_tdw_3(); // TAB3에 추가
										break;
									case 4:
										tbx_barcode.requestFocus();
										tbx_barcode.setSelection(0, tbx_barcode.length());
										add_tdw_5();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}

				// Restores focus to the field that belongs to visible_tab and releases the pause
				// so the loop can continue.
				@Override
				public void onFailure() {
					// PR 실행 실패 시 처리
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							switch (visible_tab) {
								case 1:
									tbx_tab1_barcode.requestFocus();
									tbx_tab1_barcode.selectAll();
									break;
								case 2:
									if (upd == 1) {
										tbx_barcode.requestFocus();
										tbx_barcode.selectAll();
									} else if (upd == 2) {
										tbx_tab2_barcode.requestFocus();
										tbx_tab2_barcode.selectAll();
									}
									break;
								case 3:
									tbx_tab3_barcode.requestFocus();
									tbx_tab3_barcode.selectAll();
									break;
								case 5:
									tbx_barcode.requestFocus();
									tbx_barcode.selectAll();
									break;
							}
						}
					});
					resumeProcessing();
				}
			});
			// Blocks until the current reply has been handled and isPaused cleared; without this
			// wait the next barcode would be sent before the previous result was applied.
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
     * i is the upd value: on tab 2, 1 hides the from panel and 2 the to panel behind their
     * overlays; i = 0 on tab 2, and any call on tab 4, show nothing.
     */
    void set_progressBar_visible(int i){

        switch (visible_tab) {
            case 1 :
                layout_progressBar_tab1.setVisibility(RelativeLayout.VISIBLE);
                break;
            case 2 :
                if(i == 1) {
                    layout_grid2_data_1.setVisibility(LinearLayout.GONE);
                    layout_progressBar_tab2_data1.setVisibility(RelativeLayout.VISIBLE);
                }else if(i == 2){
                    layout_grid2_data_2.setVisibility(LinearLayout.GONE);
                    layout_progressBar_tab2_data2.setVisibility(RelativeLayout.VISIBLE);
                }
                break;
            case 3 :
                layout_progressBar_tab3.setVisibility(RelativeLayout.VISIBLE);
                break;
            case 5 :
                layout_progressBar_tab5.setVisibility(RelativeLayout.VISIBLE);
                break;
        }
    }

    /**
     * Hides every overlay and shows both tab-2 panels regardless of tab, so it fully resets the
     * loading state after any scan job.
     */
    void set_progressBar_invisible() {

        layout_progressBar_tab1.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab2_data1.setVisibility(RelativeLayout.GONE);
        layout_grid2_data_1.setVisibility(LinearLayout.VISIBLE);
        layout_progressBar_tab2_data2.setVisibility(RelativeLayout.GONE);
        layout_grid2_data_2.setVisibility(LinearLayout.VISIBLE);

        layout_progressBar_tab3.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab4.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab5.setVisibility(RelativeLayout.GONE);

    }

    /**
     * Sends one queued barcode to the stored procedure and applies the reply to the matching tdw_*
     * array. It first waits out any earlier pause, then sets isPaused while still holding
     * pauseLock, so the caller's next wait blocks until this reply is handled; the tab code
     * follows the same mapping as ue_scanning_pr, with i in place of upd.
     */
    private void ue_scanning_queue(String v_barcode, final int i, final AsyncCallback callback){

        // 대기 상태로 진입하는 부분
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Taken inside the same lock as the wait, so no other waiter can slip in between the
            // wait ending and the pause being set.
            pauseProcessing();
        }

        String v_tab_ = "";

        // Read at send time; setGridTabView clears the queue on a switch, so queued barcodes are
        // not sent under another tab.
        switch (visible_tab) {
            case 1 :
                v_tab_ = "111";
                break;
            case 2 :
                if(i == 1) {
                    v_tab_ = "220";
                }else if(i == 2){
                    v_tab_ = "221";
                }
                break;
            case 3 :
                v_tab_ = "331";
                break;
            case 5 :
                v_tab_ = "511";
                break;
        }
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_MOVE_01_UE_SCANNING");
        ArrayList<String> list = new ArrayList<>();
        list.add(v_barcode);
        list.add(v_tab_);
        params.put("paramArr", list);

        final String finalV_tab_ = v_tab_;
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsonString = new String(responseBody, "UTF-8");
                    final JSONObject jsonObject = new JSONObject(jsonString);
                    // Error replies map the tab code to an index and search errorMsg for known
                    // tokens in order; each branch shows its message on the main thread and
                    // returns, and the finally block still posts the resume. For "220" with a
                    // message containing ERR_CODE_MOVE_NO_2, move_no_2 plays and tbx_barcode is
                    // reselected (focus code 10).
                    if( ((String)jsonObject.get("rtnCode")).equals("-1") ){

                        final String errMsg = (String)jsonObject.get("errorMsg");

                        int tab_int;
                        switch (finalV_tab_) {
                            case "111" : tab_int = 0; break;
                            case "220" : tab_int = 1; break;
                            case "221" : tab_int = 2; break;
                            case "331" : tab_int = 3; break;
                            case "511" : tab_int = 4; break;
                            // An unknown code, such as "" on tab 4, gives -1, matches no branch
                            // and continues into the success path.
                            default : tab_int = -1; break;
                        }

                        switch (tab_int){
                            case 0 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_qty_no);
                                            sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 1 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_sum_no);
                                            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 2 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_air_no);
                                            sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_sum_no);
                                            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 3 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_BARCODE")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_OUTTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.outtran_back);
                                            sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 4 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_air_no);
                                            sendErr(getString(R.string.msg_move_air_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_qty_no);
                                            sendErr(getString(R.string.msg_move_qty_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                        }
                    }

                    JSONObject obj_principal = new JSONObject();
                    JSONObject object = null;
                    // Success replies carry rows in "data"; list tabs append a new object built
                    // from row 0 with only the fields the grid and the save need.
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                    switch (finalV_tab_) {
                        case "111" :
                            if(tdw_1.length()>0) {
                                for (int i = 0; i < tdw_1.length(); i++) {
                                    // Compared with the barcode as it was queued.
                                    if (tdw_1.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            // Saved before the append so add_tdw_1 renders only the new row when
                            // the posted callback runs.
                            tdw_1_before_cnt = tdw_1.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json1 = new JSONObject();

                            json1.put("ITEM_CD", object.getString("ITEM_CD"));
                            json1.put("QTY", object.getString("QTY"));
                            json1.put("LOC_CODE", object.getString("LOC_CODE"));
                            json1.put("BAR_CODE", object.getString("BAR_CODE"));
                            json1.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json1.put("SPM_GB", object.getString("SPM_GB"));

                            tdw_1.put(json1);

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            // Reports the tab code; the caller posts the rendering to the main
                            // thread.
                            callback.onSuccess(obj_principal);

                            break;
                        case "220" :

                            // The from panel takes the whole reply array; set_tdw_2_1 reads row 0.
                            tdw_2_1 = new JSONArray();
                            tdw_2_1 = jsonArray;

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);

                            break;
                        case "221" :

                            tdw_2_2 = new JSONArray();
                            tdw_2_2 = jsonArray;

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);
                            break;
                        case "331" :

                            if(tdw_3.length()>0) {
                                for (int i = 0; i < tdw_3.length(); i++) {
                                    if (tdw_3.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            tdw_3_before_cnt = tdw_3.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json3 = new JSONObject();

                            json3.put("ITEM_CD", object.getString("ITEM_CD"));
                            // Counted quantity starts at 0, as in ue_scanning_pr.
                            json3.put("QTY", 0);
                            json3.put("BAR_CODE", object.getString("BAR_CODE"));
                            json3.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json3.put("SPM_GB", object.getString("SPM_GB"));

                            tdw_3.put(json3);

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);

                            break;
                        case "511" :

                            if(tdw_5.length()>0) {
                                for (int i = 0; i < tdw_5.length(); i++) {
                                    if (tdw_5.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            tdw_5_before_cnt = tdw_5.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json5 = new JSONObject();

                            json5.put("ITEM_CD", object.getString("ITEM_CD"));
                            json5.put("QTY", object.getString("QTY"));
                            json5.put("LOC_CODE", object.getString("LOC_CODE"));
                            json5.put("BAR_CODE", object.getString("BAR_CODE"));
                            json5.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json5.put("SPM_GB", object.getString("SPM_GB"));
                            json5.put("USE_GB", object.getString("USE_GB"));

                            tdw_5.put(json5);

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));
                            callback.onSuccess(obj_principal);

                            break;
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // JSON or encoding failures are only logged; no callback or message is sent,
                    // but the resume in finally still runs.
                    e.printStackTrace();
                } finally {
                    // Resumed on the UI thread, after any grid update posted above.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            resumeProcessing();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // Network failure calls resumeProcessing at once and hides the progress bars
                // before showing the retry message.
                resumeProcessing();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        set_progressBar_invisible();
                    }
                });
                // sendErr goes through handler, so this popup reaches the main thread whichever
                // thread runs the callback.
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }

            // Overrides the library getter so this handler reports asynchronous mode.
            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }


        });
    }

    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab1 영역에 Function Barcode 입력 시 해당 Function Barcode별로 후처리 함수를 수행
     */
    void tab_1_ue_enter() {
        // Direct-SQL tab-1 scan using d_move_01_11. The move quantity is PRESENT_QTY when STATE is
        // "2" and IN_QTY otherwise; a zero quantity or a barcode already listed is rejected, and
        // otherwise a row is appended and announced to handler.
        double move_qty = 0;
        String barcodeData = tbx_tab1_barcode.getText().toString().trim();
        // 바코드 값에 대한 자리수 검증. (8자리가 아닐 경우 메시지 출력하고 Return 한다.)

        if (barcodeData.length() != 8) {
            // Status 3 with focus code 1 ends the busy state and reselects the tab-1 field without
            // showing a message.
            sendErr("", 3, 0, 1);   // 바코드 갯수 에러
            return;
        } else {
            // 정의 된 Barcode는 Function Barcode이므로 Function의 공통 처리 함수를 호출한다. barcodeData 를 Parameter로 전달한다.
            String curr_sql = "";
            JSONArray jArrMoveList = null;
            String BAR_CODE = "";
            String ITEM_CD = "";
            String LOC_CODE = "";
            String STATE = "";
            String SPM_GB = "";
            String GY_GUBUN = "";

            curr_sql = get_dw_sql("d_move_01_11", barcodeData);
            try {
                curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
                jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

                if (jArrMoveList == null) {
                    sendErr("", 5, R.raw.barcode_no);
                    sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                    return;
                } else {
                    JSONObject temp = jArrMoveList.getJSONObject(0);
                    BAR_CODE = temp.getString("BAR_CODE").trim();
                    ITEM_CD = temp.getString("ITEM_CD").trim();
                    STATE = temp.getString("STATE").trim();
                    SPM_GB = temp.getString("SPM_GB").trim();
                    LOC_CODE = temp.getString("LOC_CODE").trim();
                    GY_GUBUN = temp.getString("GY_GUBUN").trim();

                    if (LOC_CODE.equals("")) LOC_CODE = "";
                    // The double negation reduces to STATE equal to "2": STATE "2" reads
                    // PRESENT_QTY, while "1" or blank reads IN_QTY.
                    if (!(!STATE.equals("2") || STATE.equals(""))) {
                        move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                    } else {
                        move_qty = Double.parseDouble(temp.getString("IN_QTY"));
                    }

                    if (move_qty == 0) {
                        sendErr("", 5, R.raw.move_qty_no);
                        sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
                        return;
                    }

                    if (tdw_1.length() > 0) {
                        for (int i = 0; i < tdw_1.length(); i++) {
                            JSONObject tt = tdw_1.getJSONObject(i);

                            String bar_code = tt.getString("BAR_CODE").trim();
                            if (bar_code.equals(BAR_CODE)) {
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                return;
                            }
                        }
                    }
                    // Count saved before the append so add_tdw_1 renders just the new row.
                    tdw_1_before_cnt = tdw_1.length();

                    JSONObject save = new JSONObject();
                    save.put("ITEM_CD", ITEM_CD);
                    save.put("QTY", move_qty);
                    save.put("LOC_CODE", LOC_CODE);
                    save.put("BAR_CODE", BAR_CODE);
                    save.put("GY_GUBUN", GY_GUBUN);
                    save.put("SPM_GB", SPM_GB);
                    tdw_1.put(save);


                    // what 1, arg1 1, arg2 1 makes handler focus the tab-1 field and call
                    // add_tdw_1.
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "get tab1 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 1;
                    handler.sendMessage(msg);



                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 0, 1);
                return;
            }
        }
    }

    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab2 영역에 바코드 입력 시 이동 대상 바코드 정보를 조회
     */
    void tab_2_ue_enter_2() {
        // Looks up the to barcode with d_move_01_21, whose MOVE_QTY is fixed at 0, requiring
        // SPM_GB "N", STATE "2" and non-zero PRESENT_QTY in that order. tdw_2_2 is cleared first,
        // so any rejection leaves it empty and save_tdw_2 then reports the missing target.
        tdw_2_2 = new JSONArray();
        String barcodeData = tbx_tab2_barcode.getText().toString().trim();
        String STATE = "";
        String SPM_GB = "";
        double move_qty = 0;
        String curr_sql = "";
        JSONArray jArrMoveList = null;

        try {

            curr_sql = get_dw_sql("d_move_01_21", barcodeData);
            curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
            jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

            if (jArrMoveList == null) {
                sendErr("", 5, R.raw.barcode_no);
                sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
                return;
            } else {
                JSONObject temp = jArrMoveList.getJSONObject(0);
                STATE = temp.getString("STATE").trim();
                SPM_GB = temp.getString("SPM_GB").trim();

                // Any SPM_GB other than "N" is rejected with the move_air_no sound and popup.
                if (!SPM_GB.equals("N")) {
                    sendErr("", 5, R.raw.move_air_no);
                    sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
                    return;
                }

                if (!(!STATE.equals("2") || STATE.equals(""))) {
                    move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                } else {
                    sendErr("", 5, R.raw.move_no_2);
                    sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
                    return;
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0, 2);
            return;
        }

        if (move_qty == 0) {
            sendErr("", 5, R.raw.move_sum_no);
            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
            return;
        }

        // The whole result is stored; handler with ud "2" shows row 0 in the to panel.
        tdw_2_2 = jArrMoveList;

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", "get tab2_2 Successed");
        bundle.putString("ud", "2");
        msg.setData(bundle);
        msg.what = 1;
        msg.arg1 = 1;
        msg.arg2 = 2;
        handler.sendMessage(msg);
    }

    /**
     * ue_enter의 상세 동작을 위한 메소드
     * <p>
     * tab3 영역에 바코드 입력 시 해당 바코드를 목록에 추가
     */
    void tab_3_ue_enter() {
        //자재코드로 검색 후 출고한 자재인지 검색 로직 추가 해야함.
        String barcodeData = tbx_tab3_barcode.getText().toString().trim();

        // 바코드 값에 대한 자리수 검증. (8자리가 아닐 경우 메시지 출력하고 Return 한다.)
        if (barcodeData.length() != 8) {
            // A wrong length ends the busy state silently, since status 3 carries no message.
            sendErr("", 3, 0);   // 바코드 갯수 에러
            return;
        } else {
            // 정의 된 Barcode는 Function Barcode이므로 Function의 공통 처리 함수를 호출한다. barcodeData 를 Parameter로 전달한다.
            String curr_sql = "";
            JSONArray jArrMoveList = null;
            String BAR_CODE = "";
            String ITEM_CD = "";
            String STATE = "";
            String SPM_GB = "";
            String GY_GUBUN = "";
            double move_qty = 0;

            try {
                // Tab-3 lookup with d_move_01_31: SPM_GB must be "N" and STATE "2", duplicates are
                // rejected, and the appended row has QTY 0 for the operator to fill in.
                curr_sql = get_dw_sql("d_move_01_31", barcodeData);
                curr_sql = CommonUtils.ChangeSqlText(curr_sql, false);
                jArrMoveList = CommonUtils.okHttp3Query2(mContext, curr_sql);

                if (jArrMoveList == null) {
                    sendErr("", 5, R.raw.barcode_no);
                    sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
                    return;
                } else {
                    JSONObject temp = jArrMoveList.getJSONObject(0);
                    BAR_CODE = temp.getString("BAR_CODE").trim();
                    ITEM_CD = temp.getString("ITEM_CD").trim();
                    STATE = temp.getString("STATE").trim();
                    GY_GUBUN = temp.getString("GY_GUBUN").trim();

                    SPM_GB = temp.getString("SPM_GB").trim();
                    // A non-"N" SPM_GB shows the air-barcode popup without a sound.
                    if (!SPM_GB.equals("N")) {
                        sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
                        return;
                    }

                    // STATE must be "2"; otherwise the out-return-back sound and popup are shown.
                    if (!(!STATE.equals("2") || STATE.equals(""))) {
                        move_qty = Double.parseDouble(temp.getString("PRESENT_QTY"));
                    } else {
                        sendErr("", 5, R.raw.outtran_back);
                        sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
                        return;
                    }


                    if (tdw_3.length() > 0) {
                        for (int i = 0; i < tdw_3.length(); i++) {
                            JSONObject tt = tdw_3.getJSONObject(i);

                            String bar_code = tt.getString("BAR_CODE").trim();
                            if (bar_code.equals(BAR_CODE)) {
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
                                return;
                            }
                        }
                    }
                    tdw_3_before_cnt = tdw_3.length();
                    JSONObject save = new JSONObject();
                    save.put("ITEM_CD", ITEM_CD);
                    save.put("QTY", 0);
                    save.put("BAR_CODE", BAR_CODE);
                    save.put("GY_GUBUN", GY_GUBUN);
                    save.put("SPM_GB", SPM_GB);
                    tdw_3.put(save);

                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "get tab3 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 3;
                    handler.sendMessage(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 0, 3);
                return;
            }

        }
    }

    //region 공통함수 ------------------------------------------------------------------------------------------------
    String get_dw_sql(String dw_name, String in_parms){
        // Returns the SQL text for a named query with the barcode or location inside a quoted
        // literal; an unknown name returns "". Single quotes are doubled first, so O'X is written
        // as 'O''X', and a null argument concatenates as the text null.
        String curr_sql ="";
        // SQL 문자열 리터럴에 넣기 위해 작은따옴표를 이스케이프
        String in_value = in_parms == null ? null : in_parms.replace("'", "''");
        // Every column is wrapped in NVL so nothing comes back null: text columns default to one
        // space, which callers trim to "", and numbers to 0.
        switch (dw_name) {

            // Tab-1 lookup by barcode; LOT_NO is returned as "lot/total", and IN_QTY is included
            // for bars whose STATE is not "2".
            case "d_move_01_11":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.IN_QTY, 0) AS IN_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            // From-barcode lookup for tab 2, with inner joins to the item and vendor tables, so a
            // barcode lacking either match returns no row and is reported as unknown; MOVE_QTY
            // starts equal to PRESENT_QTY.
            case "d_move_01_20":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM "
                        + "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(C.VND_NM, ' ') AS VND_NM "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS MOVE_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "     ,RTI_ITEM_MASTER B "
                        + "     ,FA_VND C "
                        + "WHERE A.ITEM_CD = B.ITEM_CD "
                        + "  AND A.VND_CD = C.VND_CD "
                        + "  AND A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            // To-barcode lookup, the same as d_move_01_20 except that MOVE_QTY is the constant 0.
            case "d_move_01_21":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM "
                        + "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(C.VND_NM, ' ') AS VND_NM "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,0 AS MOVE_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "     ,RTI_ITEM_MASTER B "
                        + "     ,FA_VND C "
                        + "WHERE A.ITEM_CD = B.ITEM_CD "
                        + "  AND A.VND_CD = C.VND_CD "
                        + "  AND A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            // Tab-3 lookup from the bar master alone, without IN_QTY.
            case "d_move_01_31":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;

            // Per-location summary of bars with non-zero stock; grouping on the single location
            // yields at most one row with the count and the sum.
            case "d_move_01_41":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(COUNT(BAR_CODE), 0) AS BAR_CODE_CNT "
                        + "      ,NVL(SUM(PRESENT_QTY), 0) AS BAR_SUM_QTY "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE PRESENT_QTY <> 0 "
                        + "  AND LOC_CODE = '" + in_value + "' "
                        + "GROUP BY LOC_CODE "
                        + "";
                break;

            // Tab-5 lookup; like d_move_01_11 but also returns USE_GB.
            case "d_move_05_11":
                curr_sql = ""
                        + "SELECT "
                        + "      NVL(A.BAR_CODE, ' ') AS BAR_CODE "
                        + "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD "
                        + "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE "
                        + "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE "
                        + "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN "
                        + "      ,NVL(A.SPM_GB, ' ') AS SPM_GB "
                        + "      ,NVL(A.CHA_SU, ' ') AS CHA_SU "
                        + "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY "
                        + "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV "
                        + "      ,NVL(A.IN_DT, ' ') AS IN_DT "
                        + "      ,NVL(A.VND_CD, ' ') AS VND_CD "
                        + "      ,NVL(A.SYS_NO, ' ') AS SYS_NO "
                        + "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO "
                        + "      ,NVL(A.STATE, ' ') AS STATE "
                        + "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO "
                        + "      ,NVL(A.IN_QTY, 0) AS IN_QTY "
                        + "      ,NVL(A.USE_GB, ' ') AS USE_GB "
                        + "FROM BMM_BAR_MASTER A "
                        + "WHERE A.BAR_CODE = '" + in_value + "' "
                        + "";
                break;
        }
        return curr_sql;
    }

    /**
     * Renders tdw_1 rows from tdw_1_before_cnt on into datalist_tdw_1 and the tab-1 grid. Each map
     * holds the item code passed through AppVariables.addBarto10lengthNumCode, the quantity, the
     * delete label and the barcode, and each grid row gets one cell per map entry.
     */
    void add_tdw_1(){
        try {
            // 그리드에 표시할 데이타 생성
            for (int i = tdw_1_before_cnt; i < tdw_1.length(); i++) {
                String[] ret = new String[10];

                HashMap map = new HashMap<>();
                JSONObject temp = tdw_1.getJSONObject(i);
                ret[0] = AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD"));
                ret[1] = temp.getString("QTY");
                ret[2] = temp.getString("BAR_CODE");
                map.put("First", ret[0]);
                map.put("Second", ret[1]);
                map.put("button", getString(R.string.btn_del));
                map.put("Third", ret[2]);
                datalist_tdw_1.add(map);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());


            int rowCnt = datalist_tdw_1.size();
            // The column count comes from row 0, so at least one row must exist; each caller
            // appends a row before calling.
            int colCnt = datalist_tdw_1.get(0).size();
            String footerText = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid1.setText(footerText);

            // 그리드 데이타 입력
            for (int row = tdw_1_before_cnt; row < rowCnt; row++) {

                RowHeader rH = new RowHeader(String.valueOf(row), "" + row);

                List<Cell> cells = new ArrayList<>();

                for (int col = 0; col < colCnt; col++) {
                    // 그리드를 구성하는 셀 데이터 생성
                    // 셀 id는 "세로-가로" 형식 (예: 0-0, 1-0 ...)
                    String id = row + "-" + col;

                    // The column index picks the map key from mGridColumns_tab1, so column 3 reads
                    // "Third", the barcode.
                    String tempId = mGridColumns_tab1[col];
                    Object val = datalist_tdw_1.get(row).get(tempId);

                    String attrId = id;

                    // RIGHT 정렬로 설정하고 싶은 열에 정렬을 관리하는 키값을 붙여 입력함.
                    if (col == 1) { // 정렬설정은 2번째 열의 모든 데이터만 적용하도록 함
                        attrId += "\\|RIGHT";
                    }

                    cells.add(new Cell(attrId, val));

                }

                // After each added row the adapter is refreshed and the grid scrolls to the last
                // row; tdw_1 is never empty at this point.
                if (tdw_1.length() > 0) {
                    mGridViewMoveTab1Adapter.addRow(row, rH, cells);
                    mUbiGridView_tab1.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab1.scrollToRowPosition(tdw_1.length() - 1);
                } else {
                    mGridViewMoveTab1Adapter.addRow(row, rH, cells);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fills the from panel from row 0 of tdw_2_1, padding location and item code through
     * AppVariables; ITEM_NM and MOVE_QTY are needed, as d_move_01_20 supplies them. A missing key
     * stops filling partway and is only logged.
     */
    void set_tdw_2_1(){
        try {
            JSONObject temp = tdw_2_1.getJSONObject(0);
            tbx_tab2_1_loc_code.setText(AppVariables.addBarto7lengthCode(temp.getString("LOC_CODE")));
            tbx_tab2_1_item_cd.setText(AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD")));
            tbx_tab2_1_item_nm.setText(temp.getString("ITEM_NM"));
            tbx_tab2_1_present_qty.setText(temp.getString("PRESENT_QTY"));

            tbx_tab2_1_move_qty.setText(temp.getString("MOVE_QTY"));

            tbx_tab2_1_spm_gb.setText(spm_gb_str(temp.getString("SPM_GB")));
            tbx_tab2_1_gy_gubun.setText(gy_gubun_str(temp.getString("GY_GUBUN")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as set_tdw_2_1 for the to panel and tdw_2_2.
     */
    void set_tdw_2_2(){
        try {
            JSONObject temp = tdw_2_2.getJSONObject(0);
            tbx_tab2_2_loc_code.setText(AppVariables.addBarto7lengthCode(temp.getString("LOC_CODE")));
            tbx_tab2_2_item_cd.setText(AppVariables.addBarto10lengthNumCode(temp.getString("ITEM_CD")));
            tbx_tab2_2_item_nm.setText(temp.getString("ITEM_NM"));
            tbx_tab2_2_present_qty.setText(temp.getString("PRESENT_QTY"));
            tbx_tab2_2_move_qty.setText(temp.getString("MOVE_QTY"));

            tbx_tab2_2_spm_gb.setText(spm_gb_str(temp.getString("SPM_GB")));
            tbx_tab2_2_gy_gubun.setText(gy_gubun_str(temp.getString("GY_GUBUN")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like add_tdw_1 but also adds each new row's QTY to tdw_3_qty_sum and shows the total
     * in the footer; freshly scanned rows add 0, so the total moves only through the quantity
     * dialog and deletes.
     */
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

    /**
     * Same rendering as add_tdw_1 for tab 5; the footer shows only the row count.
     */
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

    /**
     * Maps SPM_GB codes N, Y, V and W to their display strings; any other code gives "".
     */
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

    /**
     * Maps GY_GUBUN codes 001, 002, 004 and 005 to display strings; any other code, including 003,
     * gives "".
     */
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

    /**
     * Clears the status line, every input field and footer, then every tab's data and grid.
     */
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

    /**
     * New array and list instances replace the old ones; the grid delete listeners read these
     * fields at click time, so they act on the new ones. tdw_1_before_cnt is not reset here; the
     * next append sets it from the new length, 0.
     */
    void empty_tdw_1() {
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        tbl_footer_grid1.setText("");
        initEmptyGrid_tdw_1();
    }

    /**
     * Clears the from array and every from-panel field.
     */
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

    /**
     * Also resets the tab-3 quantity total so it does not carry into the next batch.
     */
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

    /**
     * Same reset as empty_tdw_1, for tab 5.
     */
    void empty_tdw_5() {
        tdw_5 = new JSONArray();
        datalist_tdw_5 = new ArrayList<>();
        tbl_footer_grid5.setText("");
        initEmptyGrid_tdw_5();
    }

    /**
     * Runs wf_loc_code on the caller's thread. Failure ends the busy state with the location field
     * selected (focus code 20); success sends what 1, arg1 3 with the current tab so handler can
     * move to that tab's barcode field.
     */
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

    /**
     * Checks the location field: with dashes removed it must be non-empty, exactly 7 characters
     * and present in BMM_BAR_LOCATION by COUNT. "AB-12-345" strips to "AB12345", 7 characters, and
     * goes on to the count query. Each failure plays its own sound, shows a popup, reselects
     * tbx_tab2_barcode (focus code 2) and returns false.
     */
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
                    "WHERE LOC_CODE = '" + escapeSqlText(loc_code) + "' ";
            tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
            JSONArray obj1 = CommonUtils.okHttp3Query2(mContext, tmp_sql);
            // A null query result throws a runtime exception that this catch does not take, so it
            // reaches the calling thread's catch-all.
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

    /**
     * Picks the save routine for the visible tab; tab 4 only ends the busy state.
     */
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
            default:
                sendErr("", 3, 0);
                break;
        }
    }

    /**
     * Moves every listed bar to the scanned location in one transaction. Rows already at that
     * location are skipped; for each other row a new slip number is fetched and an INSERT of an
     * 'M' move record plus an UPDATE of the bar's LOC_CODE are queued. If every row is already
     * there, an empty statement list is still sent.
     */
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

            // The location is checked again at save time, as the field may have been edited after
            // the Enter check.
            if (!wf_loc_code()) {
                sendErr("", 3, 0, 20);
                return;
            }

            // Dashes removed, the same form that wf_loc_code counted in BMM_BAR_LOCATION.
            String to_loc_code = tbx_loccode.getText().toString().replace("-", "");

            String barcode = "";
            String item_cd = "";
            String from_loc_code = "";
            double qty = 0;

            // move_dt is today formatted yyyy-MM-dd with dashes removed, 8 digits.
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
                    // Each row gets its own slip number, fetched before the batch is sent, so
                    // sequence values are consumed even if the transaction then fails.
                    slip_no = obj1.getJSONObject(0).getString("SLIP_NO").trim();

                    tmp_sql = "INSERT INTO BMM_BAR_MOVE ( " +
                            "   SLIP_NO, BAR_CODE, MOVE_GB, ITEM_CD, FROM_LOC_CODE, " +
                            "   TO_LOC_CODE, MOVE_QTY, MOVE_DT, ENTER_DT, ENTER_EMP_ID ) VALUES ( " +
                            "   '" + escapeSqlText(slip_no) + "', '" + escapeSqlText(barcode) + "', 'M', '" + escapeSqlText(item_cd) + "', '" + escapeSqlText(from_loc_code) + "', " +
                            "   '" + escapeSqlText(to_loc_code) + "', '" + qty + "', '" + escapeSqlText(move_dt) + "', SYSDATE, '" + escapeSqlText(user_id) + "' ) ";
                    tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
                    check_sql_list.add(tmp_sql);

                    tmp_sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + escapeSqlText(to_loc_code) + "' WHERE BAR_CODE = '" + escapeSqlText(barcode) + "' ";
                    tmp_sql = CommonUtils.ChangeSqlText(tmp_sql, false);
                    check_sql_list.add(tmp_sql);
                }
            }

            // Returns 1 only when the server reports success; failures were already reported
            // inside okHttp3TranjectionQuery. Success sends arg1 2, arg2 1, which clears the tab
            // and plays save_ok.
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

    /**
     * Moves part of the from bar's stock onto the to bar in one transaction. Both panels must be
     * loaded, the barcodes must differ, and item code, GY_GUBUN and SPM_GB must match. The
     * quantity is whatever the operator left in tbx_tab2_1_move_qty; one slip covers an 'S' move
     * record with TO_BAR_CODE, a decrement of the from bar and an increment of the to bar.
     */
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

            // Only row 0 of each array is used.
            JSONObject jsonObject_tdw_2_1 = tdw_2_1.getJSONObject(0);
            JSONObject jsonObject_tdw_2_2 = tdw_2_2.getJSONObject(0);

            // tdw_2_1
            String t21_loc_code = jsonObject_tdw_2_1.getString("LOC_CODE").trim();
            String t21_bar_code = jsonObject_tdw_2_1.getString("BAR_CODE").trim();
            String t21_item_cd = jsonObject_tdw_2_1.getString("ITEM_CD").trim();
            double t21_present_qty = Double.parseDouble(jsonObject_tdw_2_1.getString("PRESENT_QTY"));
            // Parsed from the text field; non-numeric text throws NumberFormatException, which
            // reaches the save thread's catch-all rather than the JSON catch.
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

            // The checks run in this order and stop at the first failure, each with its own sound
            // and popup.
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

            // The move record holds the from bar, item and location, the to bar and location, and
            // the quantity as Java double text, so 3 is written as 3.0.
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
            // From bar: PRESENT_QTY falls and CHA_QTY rises by the quantity and BAR_GB becomes
            // '4'; the to-bar update below mirrors it with opposite signs.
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
                // After success the local rows follow the database change: from present 10, to
                // present 4 and quantity 3 give 7 and 7. The to panel's MOVE_QTY is left as it
                // was.
                jsonObject_tdw_2_1.put("PRESENT_QTY", String.valueOf(t21_present_qty - t21_move_qty));
                jsonObject_tdw_2_1.put("MOVE_QTY", String.valueOf(t21_move_qty));

                jsonObject_tdw_2_2.put("PRESENT_QTY", String.valueOf(t22_present_qty + t21_move_qty));

                // Rebuilt as one-element arrays holding the updated rows, which handler's save
                // branch re-renders in both panels.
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

    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal: A'B becomes A''B.
     * null stays null and concatenates as the text null.
     */
    private static String escapeSqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Records an out-return for every tab-3 row and moves each bar to the scanned location in one
     * transaction. It needs rows, a valid location, an out-place code in tbx_tab3_sle3 and a
     * paid/free value; one slip covers the batch, each row gets its own SYS_NO, and the quantity
     * comes from grid column 1, stored negated.
     */
    void save_tdw_3() {

        ArrayList<String> insertQuery = new ArrayList<String>();

        JSONArray resultJSON;

        try {
            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            if (!wf_loc_code()) {
                sendErr("", 3, 0, 20);
                return;
            }

            String loc_code = tbx_loccode.getText().toString().replace("-", "");

            // The search result code written to OUT_PLACE; an empty value stops the save.
            String to_loc_code = tbx_tab3_sle3.getText().toString().trim();
            if (to_loc_code.equals("")) {
                sendErr("", 5, R.raw.out_code);
                sendErr(getString(R.string.msg_out_code), 2, 0);
                return;
            }

            // Trimmed value; empty stops the save with its own sound and popup.
            String in_yumu = cbx_ddlb_2.getSelectedValue().trim();
            if (in_yumu.equals("")) {
                sendErr("", 5, R.raw.out_yumu);
                sendErr(getString(R.string.msg_out_yumu), 2, 0);
                return;
            }

            // The place type "1" to "3" is written to OUT_PLACE_DIV; REASON_NO itself is inserted
            // as NULL.
            String reason_no = cbx_ddlb_1.getSelectedValue();

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String w_oper_dt = mFormat.format(mDate).replace("-", "");;

            // One slip number from BMM_OUT_TRAN_SLIP_NO covers the whole batch.
            String daoquery = CommonUtils.ChangeSqlText(
                    "SELECT TRIM(TO_CHAR(BMM_OUT_TRAN_SLIP_NO.NEXTVAL, '0000000'))" +
                            " AS SLIP_NO FROM DUAL ",false);

            resultJSON = CommonUtils.okHttp3Query2(mContext, daoquery);

            String w_slip_no = resultJSON.getJSONObject(0).getString("SLIP_NO").trim();

            for (int i = 0; i < tdw_3.length(); i++) {
                JSONObject jsontemp = tdw_3.getJSONObject(i);

                Cell cell1;
                // Reads the edited quantity from the grid and relies on adapter row i matching
                // tdw_3 row i.
                cell1 = mGridViewMoveTab3Adapter.getCellRowItems(i).get(1);


                String w_bar_code = jsontemp.getString("BAR_CODE").trim();
                String w_item_cd = jsontemp.getString("ITEM_CD").trim();
                String gy_gubun = jsontemp.getString("GY_GUBUN").trim();
                String w_spm_gb = jsontemp.getString("SPM_GB").trim();
                double w_out_qty = Double.parseDouble(cell1.getData().toString());
                // Any row at 0 or below stops the whole save before anything is sent; the status
                // line shows msg_chk_stock through the String overload of sendErr.
                if (w_out_qty <= 0) {
                    sendErr("", 5, R.raw.outqty_minus);
                    sendErr("", 3, 0, getString(R.string.msg_chk_stock));
                    return;
                }
                String w_usage = "";
                String w_method = "";
                // GY_GUBUN picks OUT_METHOD and paid/free picks OUT_USAGE: "001" gives method "1"
                // and usage "20" when paid ("1") or "30" otherwise; "002" gives "5" with
                // "25"/"35"; "003" gives "7" with "27"/"37"; "004" and "005" give "8" and "9" with
                // "29"/"39". Any other code uses "2" and "30" regardless.
                if (gy_gubun.equals("001")) {
                    w_method = "1";

                    w_usage = in_yumu.equals("1") ? "20" : "30";

                } else if (gy_gubun.equals("002")) {
                    w_method = "5";
                    w_usage = in_yumu.equals("1") ? "25" : "35";
                } else if (gy_gubun.equals("004")) {
                    w_method = "8";
                    w_usage = in_yumu.equals("1") ? "29" : "39";
                } else if (gy_gubun.equals("005")) {
                    w_method = "9";
                    w_usage = in_yumu.equals("1") ? "29" : "39";
                } else if (gy_gubun.equals("003")) {
                    w_method = "7";
                    w_usage = in_yumu.equals("1") ? "27" : "37";
                } else {
                    w_method = "2";
                    w_usage = "30";
                }

                // SYS_NO is "B" followed by the sequence value zero-padded to 9 digits.
                daoquery = CommonUtils.ChangeSqlText(
                        "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000'))" +
                                " AS SYS_NO FROM DUAL ",false);

                resultJSON = CommonUtils.okHttp3Query2(mContext, daoquery);

                String w_sys_no = resultJSON.getJSONObject(0).getString("SYS_NO");

                // OUT_QTY is the grid quantity times -1 as Java double text, so 3.5 becomes
                // '-3.5'; ENTP_CD '11', OUT_DIV 'N', STATE '1' and the remark are constants.
                insertQuery.add(CommonUtils.ChangeSqlText(
                        "INSERT INTO BMM_OUT_TRAN (" +
                                "   ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE," +
                                "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC," +
                                "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV," +
                                "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO," +
                                "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU, BAR_CODE " +
                                ") VALUES (" +
                                "    '11', '" + escapeSqlText(w_sys_no) + "', '" + escapeSqlText(w_slip_no) + "', 'N', '', '" + w_usage+ "', " +
                                "   '" + w_method + "', '" + escapeSqlText(w_oper_dt) + "', '" + escapeSqlText(w_item_cd) +"', 0, '" + String.valueOf(w_out_qty * -1) + "', 0, " +
                                "   0, 0, 0, NULL, NULL, '" + escapeSqlText(reason_no) +
                                "',    '" + escapeSqlText(to_loc_code) + "', NULL, NULL, 0, '출고반납', NULL, " +
                                "   '1', SYSDATE, '" + escapeSqlText(user_id) + "', '" + escapeSqlText(w_spm_gb) + "', NULL, '" + escapeSqlText(w_bar_code) +
                                "' ) ", false));

                // Each returned bar is moved to the scanned location.
                insertQuery.add(CommonUtils.ChangeSqlText(
                        "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + escapeSqlText(loc_code) +
                                "' WHERE BAR_CODE = '" + escapeSqlText(w_bar_code) + "' ",false));
            }
            // Success sends arg1 2, arg2 3, which empties tab 3 and resets the quantity total.
            if (okHttp3TranjectionQuery(insertQuery) == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg","save tab3 Successed");
                msg.setData(bundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 3;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    /**
     * Changes the usage type of the tab-5 bars to the cbx_ddlb_3 choice in one transaction. Rows
     * whose current USE_GB, blank counting as "1", already equals the target are skipped; each
     * other row gets its own slip, a 'J' move record with from and to usage types, and an UPDATE
     * of USE_GB. With target "2", a row at "1" produces both statements and a row at "2" none.
     */
    void save_tdw_5() {

        ArrayList<String> insertQuery = new ArrayList<String>();

        try {
            if (tdw_5.length() == 0) {
                sendErr("",5, R.raw.data_no);
                return;
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);
            String w_oper_dt = mFormat.format(mDate).replace("-", "");;

            // Values "1" to "4" pass through unchanged; anything else becomes "" and then "1".
            String w_use_gb_new = cbx_ddlb_3.getSelectedValue().trim();

            // 1~4 외의 값은 기본값 "1" 로 처리
            switch(w_use_gb_new){
                        case "1":
                            w_use_gb_new = "1";
                            break;
                        case "2":
                            w_use_gb_new = "2";
                            break;
                        case "3":
                            w_use_gb_new = "3";
                            break;
                        case "4":
                            w_use_gb_new = "4";
                            break;
                        default:
                            w_use_gb_new = "";
                            break;
            }
            if (w_use_gb_new.equals("")) w_use_gb_new = "1";

            for (int i = 0; i < tdw_5.length(); i++) {
                JSONObject jsontemp = tdw_5.getJSONObject(i);

                String w_bar_code = jsontemp.getString("BAR_CODE").trim();
                String w_item_cd = jsontemp.getString("ITEM_CD").trim();
                String w_loc_code_bf = jsontemp.getString("LOC_CODE").trim();
                double w_qty = Double.parseDouble(jsontemp.getString("QTY"));
                String w_use_gb_bf = jsontemp.getString("USE_GB").trim();
                if(w_use_gb_bf.equals("")) w_use_gb_bf = "1";

                if(!w_use_gb_bf.equals(w_use_gb_new)){

                    // Slip numbers come from the same sequence as tab 1's moves.
                    String daoquery = CommonUtils.ChangeSqlText(
                            "SELECT TRIM(TO_CHAR(BMM_BAR_MOVE_SLIP_NO.NEXTVAL, '0000000'))" +
                                    " AS SLIP_NO FROM DUAL ",false);

                    JSONArray resultJSON2 = CommonUtils.okHttp3Query2(mContext, daoquery);

                    String w_slip_no = resultJSON2.getJSONObject(0).getString("SLIP_NO").trim();

                    // MOVE_QTY is the row's QTY as double text, and FROM_LOC_CODE records where
                    // the bar was.
                    insertQuery.add(CommonUtils.ChangeSqlText(
                            "INSERT INTO BMM_BAR_MOVE (" +
                                    "    SLIP_NO, BAR_CODE, MOVE_GB, ITEM_CD, FROM_USE_GB," +
                                    "    TO_USE_GB, MOVE_QTY, MOVE_DT, ENTER_DT, ENTER_EMP_ID," +
                                    "    FROM_LOC_CODE " +
                                    ") VALUES (" +
                                    "    '" + escapeSqlText(w_slip_no) + "', '" + escapeSqlText(w_bar_code) + "', 'J', '" + escapeSqlText(w_item_cd) + "', '" + escapeSqlText(w_use_gb_bf) + "'," +
                                    "    '" + escapeSqlText(w_use_gb_new)+ "', '" + w_qty + "', '" + escapeSqlText(w_oper_dt) + "', SYSDATE, '" + escapeSqlText(user_id) + "'," +
                                    "    '" + escapeSqlText(w_loc_code_bf)+"' ) ",false));

                    insertQuery.add(CommonUtils.ChangeSqlText(
                            "UPDATE BMM_BAR_MASTER SET USE_GB = '" + escapeSqlText(w_use_gb_new) +
                                    "' WHERE BAR_CODE = '" + escapeSqlText(w_bar_code) + "' ",false));
                }
            }

            // Success sends arg2 5, which clears tab 5.
            if (okHttp3TranjectionQuery(insertQuery) == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg","save tab1 Successed");
                msg.setData(bundle);
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 5;
                handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    /**
     * Rebuilds tdw_3 with the element at idx replaced by jsontemp2. Elements are copied into an
     * object under keys "data0" to "dataN-1", the key for idx is swapped, and the array is rebuilt
     * in key order so other rows keep their positions. With 3 rows and idx 1, keys data0 to data2
     * are rebuilt with data1 holding the new object.
     */
    public void changeJSONArr_tdw_3(JSONObject jsontemp2, int idx) {

        JSONObject jsontemp;

        try {
            jsontemp = new JSONObject();

            for (int i = 0; i < tdw_3.length(); i++) {
                jsontemp.put("data" + i, tdw_3.getJSONObject(i));
            }

            // An idx outside 0..N-1 adds an extra key, so the rebuild asks for a missing key and
            // the JSONException is reported through sendErr.
            jsontemp.remove("data" + idx);

            tdw_3 = new JSONArray();

            jsontemp.put("data" + idx, jsontemp2);
            for (int i = 0; i < jsontemp.length(); i++) {
                tdw_3.put(i, jsontemp.get("data" + i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    /**
     * Posts the statement list with the encoded token to the transaction endpoint through Http3
     * and takes the reply text; it is called only from the save threads. Returns 1 unless rtnCode
     * is "-1", the reply is not JSON, or an IOException occurs; each failure sends what 2 with
     * arg1 1, which adds the save-incomplete status and sound.
     */
    public int okHttp3TranjectionQuery(ArrayList<String> query) {

        int result;
        String restURL = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";

        String encrypt = CommonUtils.encode("TEST");

        Http3 http3 = new Http3();
        try {
            String response = http3.post(restURL, encrypt, query);

            System.out.println(response);

            try {
                JSONObject jObject = new JSONObject(response);

                if( ((String)jObject.get("rtnCode")).equals("-1")){
                    sendErr(((String)jObject.get("errorMsg")) ,2, 1);
                    result = -1;
                }else{
                    result = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(getString(R.string.msg_save_incompleted), 2, 1);
                result = -1;
            }

        } catch (IOException e) {
            e.printStackTrace();
            sendErr(getString(R.string.msg_disconnect_retry), 2, 1);
            result = -1;
        }

        return result;

    }

    /**
     * Interface methods are left empty; clicks are handled by the listeners attached to each grid
     * in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int xPosition, int yPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int xPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int yPosition) {

    }

    /**
     * Clears the pause and wakes every thread waiting on pauseLock, here the executor thread in
     * process_ue_scanning_queue or ue_scanning_queue.
     */
    private void resumeProcessing() {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * The caller must hold pauseLock; its one caller, ue_scanning_queue, does.
     */
    private void pauseProcessing() {
        isPaused = true;

    }

    /**
     * Packs errMsg into a bundle and sends what = status to handler, so it can be called from any
     * thread. arg1 is set only for a positive err_sound and otherwise stays 0: sendErr("", 5,
     * R.raw.retry) plays the retry sound, while status 2 with err_sound 1 flags a failed save.
     */
    public void sendErr(String err_msg, int status, int err_sound) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }

    public void wf_message(String err_msg) {
    }

    /**
     * Same asynchronous load-then-play as handler case 5, for callers already on the main thread.
     */
    public void f_sndplay(int err_sound) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, err_sound, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    /**
     * Sets the status line text on the main thread, then sends the same message as the
     * three-argument form; runOnUiThread runs at once on the main thread and posts otherwise.
     */
    public void sendErr(String err_msg, int status, int err_sound, String err_st) {
        runOnUiThread(() -> tbl_st_message.setText(err_st));
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }

    /**
     * Adjusts focus on the main thread by focusId, then sends the message: 1, 2 and 33 select the
     * tab-1, tab-2 or tab-3 field, 10 the main field and 20 the location field; 11, 22, 1010 and
     * 2020 clear the tab-1, tab-2, main or location field and focus it. An unlisted id such as 0
     * changes nothing.
     */
    public void sendErr(String err_msg, int status, int err_sound, int focusId) {
        switch (focusId) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab1_barcode.requestFocus();
                        tbx_tab1_barcode.setSelection(0, tbx_tab1_barcode.length());
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab2_barcode.requestFocus();
                        tbx_tab2_barcode.setSelection(0, tbx_tab2_barcode.length());
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab3_barcode.setText("");
                        tbx_tab3_barcode.requestFocus();
                    }
                });
                // 3 은 입력값을 지운 뒤 33 과 같이 선택 처리까지 진행
            case 33:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab3_barcode.requestFocus();
                        tbx_tab3_barcode.setSelection(0, tbx_tab3_barcode.length());
                    }
                });
                break;

            case 10:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                    }
                });
                break;
            case 2020:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
            case 1010:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab1_barcode.setText("");
                        tbx_tab1_barcode.requestFocus();
                    }
                });
                break;
            case 22:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_tab2_barcode.setText("");
                        tbx_tab2_barcode.requestFocus();
                    }
                });
                break;
            case 20:
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
        }
        // From a worker thread the focus change is queued on the main looper ahead of this
        // message, so it runs first either way.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", err_msg);
        msg.setData(bundle);
        msg.what = status;
        if (err_sound > 0) msg.arg1 = err_sound;
        handler.sendMessage(msg);
    }

    /**
     * Applies the theme named in the "Theme" preference; without that key nothing is set and the
     * activity's default theme stays. Unknown names fall back to Base_Theme_AppCompat. If reading
     * or switching fails, for example on a null or non-string value, the preference is reset to
     * "AppCompat.Dark" and written with commit.
     */
    void setTheme() {

        String theme;
        // SharedPreferences 의 편집기
        // 값을 추가하거나 변경하고자 할 때 유용

        // SWMCP_PDA라는 이름을 가진 SharedPreferences를 얻는다.
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);

        PrefsEditor = Prefs.edit();

        try {

            if (Prefs.contains("Theme")) {
                theme = Prefs.getString("Theme", null);

                switch (theme) {
                    case "AppCompat.Dark":
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "Material3.Dark":
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.Dark":
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "SPG_PDA":
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark":
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA_LIGHT":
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
