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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Adapter;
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Listener;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Listener;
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
import java.util.Iterator;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Instance of the utility class, used here for its progress-dialog helpers (ProgressDialogLib,
     * ProgressStatus, ProgressStop) and keyboardHide. Its static helpers are called through the
     * class name instead.
     */
    CommonUtils Common = new CommonUtils();
    /**
     * Bound to the main looper in onCreate. The executor task and the queue callbacks post their
     * view changes through it.
     */
    private Handler uiHandler;
    /**
     * Single-thread executor created in onCreate, so drain tasks run one after another. onDestroy
     * shuts it down, and both Enter handlers stop submitting once isShutdown reports true.
     */
    private ExecutorService executorService;
    /**
     * Pending scanned codes. The Enter handlers add to it on the UI thread, the drain loops poll
     * it on the executor thread, and setGridTabView clears it on every tab change.
     */
    private Queue<String> dataQueue;
    /**
     * Set to true by the save and delete buttons just before their worker thread starts. Each of
     * the five message codes in the handler resets it to false.
     */
    boolean workState = false; //함수 작업시작-종료 상태flag
    /**
     * While true, the two drain loops and the two queue request methods wait on pauseLock.
     * pauseProcessing sets it, and resumeProcessing clears it and wakes the waiters.
     */
    private boolean isPaused = false;
    private final Object pauseLock = new Object();// 스레드 일시 정지용 Lock 객체 생성
    Silsa01Activity Silsa01Activity_2;

    ComboBox cbx_ddlb_1;
    /**
     * Set to this activity in onCreate. Used for dialogs, toasts, sound loading and as the context
     * passed to the query helpers.
     */
    Context mContext;

    EditText tbx_Date;
    ImageButton tbx_Date_btn;

    Fragment fragment;
    /**
     * Static, so one value is shared by every instance of this activity class. Each onCreate
     * overwrites it with the layout just inflated.
     */
    static FrameLayout base_layout;
    static FrameLayout base_layout2;

    Button btn_barcode_reset;
    Button btn_loccode_reset;
    Button btn_save;

    Button btn_delete;

    TextView tbl_barcode;
    EditText tbx_barcode;
    TextView tbl_loccode;
    EditText tbx_loccode;
    RadioGroup rg_ware;

    TextView rb_1_flag;
    TextView rb_2_flag;

    RadioButton rb_1;
    RadioButton rb_2;
    TextView tbx_tab3_cha_qty;
    TextView tbx_tab3_gy_gubun;
    TextView tbl_Date;
    TextView tbl_st_message;

    //
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;

    TextView tbx_tab3_spm_gb;
    TextView tbx_tab3_loc_code_out_place;
    TextView tbx_tab3_item_cd;
    TextView tbx_tab3_item_nm;
    TextView tbx_tab3_item_spec;
    TextView tbx_tab3_silsa_qty;
    TextView tbx_tab3_enter_dt;
    TextView tbx_tab3_hist_qty;
    TextView tbx_tab3_bar_code;
    TextView tbl_tab3_loc_code_out_place;

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Button btn_tab_4;

    /**
     * Tabs 1 and 4 use separate instances of the same adapter class. Tab 2 has its own adapter,
     * whose listener handles checkbox cells.
     */
    private GridViewSilsaTab14Adapter mGridViewSilsaTab1Adapter;
    private UbiGridView mUbiGridView_tab1;
    private GridViewSilsaTab2Adapter mGridViewSilsaTab2Adapter;
    private UbiGridView mUbiGridView_tab2;
    private GridViewSilsaTab14Adapter mGridViewSilsaTab4Adapter;
    private UbiGridView mUbiGridView_tab4;

    /**
     * Each footer shows the row total of its tab's JSON array, written as the com_sum string, the
     * count, then the com_row_cnt string.
     */
    TextView tbl_footer_grid1; //ListView Footer
    TextView tbl_footer_grid2; //ListView Footer
    TextView tbl_footer_grid4; //ListView Footer
    Date mDate;       //현재일시를 위한 date class 선언
    long mNow;              //현재일시를 위한 변수
    /**
     * Date text is shown as year-month, e.g. 2020-01.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM"); //여기서 보여지는 포맷은 연-월
    /**
     * Per-tab containers. setGridTabView makes exactly one of layout_grid1 to layout_grid4 visible
     * for each tab.
     */
    RelativeLayout layout_grid1;
    RelativeLayout layout_grid2;
    RelativeLayout layout_grid3;
    LinearLayout layout_grid3_data;
    RelativeLayout layout_grid4;
    RelativeLayout layout_em_1;
    RelativeLayout layout_ddlb_1;
    RelativeLayout layout_uo_1;
    RelativeLayout layout_uo_2;
    /**
     * Footer containers exist for tabs 1, 2 and 4 only. Tab 3 shows a detail form instead of a
     * grid.
     */
    RelativeLayout layout_footer_grid1;
    RelativeLayout layout_footer_grid2;
    RelativeLayout layout_footer_grid4;
    LinearLayout layout_bottom;

    //message sound
    SoundPool mSounPool;
    /**
     * Tab 1 column headers, filled once in onCreate. They are passed to setAllItems each time the
     * tab 1 grid is reset.
     */
    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
    /**
     * HashMap keys read by column index when tab 1 cells are built. add_tdw_1 stores only First,
     * Second, button and Third, so only the first four entries are reached.
     */
    private String[] mGridColumns_tab1 = new String[]{"First", "Second", "button", "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    /**
     * Id returned by the most recent SoundPool.load call. The load-complete listener plays this
     * id.
     */
    int mSoundId;
    private List<ColumnHeader> mGridHeader_tab2 = new ArrayList<>();
    /**
     * Tab 2 keys. Index 0 is the checkbox column, whose value set_tdw_2 takes from the row's CHK
     * field rather than from the map. Indices 1 to 11 map to First through col11.
     */
    private String[] mGridColumns_tab2 = new String[]{"checkbox", "First", "Second",
            "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    private List<ColumnHeader> mGridHeader_tab4 = new ArrayList<>();
    /**
     * Same key layout as tab 1. add_tdw_4 reads only the first four entries.
     */
    private String[] mGridColumns_tab4 = new String[]{"First", "Second", "button", "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    //
    ArrayList<HashMap> datalist_tdw_1 = new ArrayList<HashMap>();
    /**
     * Rows scanned on tab 1 as JSON objects with ITEM_CD, PRESENT_QTY, QTY, BAR_CODE, GY_GUBUN,
     * SPM_GB and USE_GB. save_tdw_1 writes exactly these rows.
     */
    JSONArray tdw_1 = new JSONArray();
    /**
     * Display maps built from tdw_2. set_tdw_2 replaces this list on each call.
     */
    ArrayList<HashMap> datalist_tdw_2 = new ArrayList<HashMap>();
    /**
     * Rows found at the entered location. Each row carries a CHK field of Y or N, which the
     * checkbox column toggles and save_tdw_2 filters on.
     */
    JSONArray tdw_2 = new JSONArray();
    /**
     * Result of the tab 3 lookup. set_tdw_3 and delete_tdw_3 read only its first element.
     */
    JSONArray tdw_3 = new JSONArray();
    /**
     * Mirror of tdw_4 for the grid. Its size is the number of tdw_4 rows already added to the tab
     * 4 grid.
     */
    ArrayList<HashMap> datalist_tdw_4 = new ArrayList<HashMap>();
    /**
     * Rows scanned on tab 4. They have the same shape as tdw_1 rows minus USE_GB and are written
     * by save_tdw_4.
     */
    JSONArray tdw_4 = new JSONArray();
    int tdw_1_before_cnt = 0; //tdw_1변동 전 카운트
    int tdw_4_before_cnt = 0; //tdw_4변동 전 카운트
    /**
     * Employee id read from the preference key GS_EMP in onCreate, and null when that key is
     * absent. It is written into ENTER_EMP_ID on save.
     */
    String user_id = "";
    /**
     * Current tab number, 1 to 4. It decides which lookup, save and delete branch runs.
     */
    int visible_tab = 1;

    /**
     * Opened on the SWMCP_PDA preferences file, both in setTheme and again in onCreate.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard when a touch ends or moves outside the focused EditText, then
     * dispatches the event as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();

        if (focusView != null) {
            // Editors whose class name starts with android.webkit are excluded, so only ordinary
            // EditText fields take part.
            if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                    && focusView instanceof EditText
                    && !focusView.getClass().getName().startsWith("android.webkit.")) {

                // Screen position of the focused view, used to map the raw touch point into the
                // coordinates of the view's parent.
                int scrcoords[] = new int[2];
                focusView.getLocationOnScreen(scrcoords);

                // Raw screen x, plus the view's left edge, minus its screen x gives x in the
                // parent's coordinates. Example: a view at screen x 100 with left 20, touched at
                // raw x 50, gives 50 + 20 - 100 = -30, which lies left of the view.
                float x2 = ev.getRawX() + focusView.getLeft() - scrcoords[0];
                float y2 = ev.getRawY() + focusView.getTop() - scrcoords[1];

                // touch outside the focused EditText hides the soft keyboard
                if (x2 < focusView.getLeft() || x2 > focusView.getRight()
                        || y2 < focusView.getTop() || y2 > focusView.getBottom()) {
                    InputMethodManager imm
                            = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Releases the SoundPool and nulls it, so later f_sndplay calls and handler sound requests
     * return early. Then shuts the executor down: tasks already submitted still run, but no new
     * drain task is accepted.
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
     * Main-thread dispatcher for results from worker threads. what 1 means success (arg1 1 = data
     * loaded, 2 = saved, 3 = deleted; arg2 = tab). what 2 shows an error dialog, with arg1 1 also
     * marking a failed save. 3 only ends the wait, 4 shows errMsg on the status line, and 5 plays
     * the raw sound whose id is in arg1. It is created with the activity on the main thread, so
     * handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                // Success path. The arg1/arg2 pair selects the follow-up action.
                case 1:
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // In a success message, arg1 is the kind of operation, not a tab number.
                    int save_tab = msg.arg1;
                    if (save_tab == 1) { //data loaded -> grid refresh
                        // Tabs 1 and 4 append their new rows and reselect the barcode text so the
                        // next scan replaces it. Tab 2 rebuilds its whole grid, and tab 3 fills
                        // its detail fields.
                        if (msg.arg2 == 1) {
                            tbx_barcode.requestFocus();
                            tbx_barcode.setSelection(0, tbx_barcode.length());
                            add_tdw_1();
                        } else if (msg.arg2 == 2) {
                            set_tdw_2();
                        } else if (msg.arg2 == 3) {
                            set_tdw_3();
                        } else if (msg.arg2 == 4) {
                            tbx_barcode.requestFocus();
                            tbx_barcode.setSelection(0, tbx_barcode.length());
                            add_tdw_4();
                        }
                    } else if (save_tab == 2) { //save completed
                        // After a tab 1 save the scanned rows are cleared and the tab is opened
                        // again. Through setGridTabView this clears every tab's data and the scan
                        // queue once more.
                        if (msg.arg2 == 1) {
                            empty_tdw_1();
                            btn_tab_1.performClick();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        } else if (msg.arg2 == 2) {
                            // A tab 2 save keeps the listed rows on screen and only reports
                            // success.
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        } else if (msg.arg2 == 4) {
                            empty_tdw_4();
                            btn_tab_4.performClick();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        }
                    } else if (save_tab == 3 && msg.arg2 == 3) {
                        // Reached after delete_tdw_3 succeeds. The barcode text is selected for
                        // the next scan; the tab 3 fields are not cleared here.
                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                        f_sndplay(R.raw.save_ok);
                        tbl_st_message.setText(getString(R.string.msg_save_completed));
                    }
                    break;
                case 2: //common.error_toast
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if (msg.arg1 == 1) { //실시간 저장 save error
                        tbl_st_message.setText(getString(R.string.msg_save_incompleted));
                        f_sndplay(R.raw.data_save_no);
                    }
                    // Every what 2 message opens this dialog, including ones whose text is a raw
                    // server or exception message.
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                    break;
                case 3:
                    // Used when no result needs showing, for example an action the current tab
                    // does not offer. It only ends the wait.
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    break;
                case 4: //error message
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // Status-line message without a dialog, as used when no tab 2 row is checked.
                    tbl_st_message.setText(bundle.getString("errMsg"));
                    break;
                case 5: //common.error_soundcall
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // Here arg1 carries a raw sound resource id, not a mode.
                    int resid = msg.arg1;
                    // After onDestroy the pool is null and the sound is skipped.
                    if (mSounPool == null) return;
                    // The sample is loaded on each request and played when loading completes, the
                    // same scheme f_sndplay uses.
                    mSoundId = mSounPool.load(mContext, resid, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Builds the screen: applies the stored theme, binds the views, sets up the three grids and
     * every input listener, then opens tab 1. The steps whose order matters are noted below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the inflated views pick it up.
        setTheme();
        setContentView(R.layout.activity_silsa_01);
        getSupportActionBar().hide();

        mContext = Silsa01Activity.this;

        // setTheme already opened the same preferences file; this reassigns the same two fields.
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // With a single stream, a newly played sound can stop the one still playing.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();   // 알림음 시작
        progressBar = findViewById(R.id.progressBar);
        layout_progressBar  = findViewById(R.id.layout_progressBar);

        // Queue, executor and main-thread handler are all created before any listener below can
        // add to the queue or submit a task.
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        base_layout = findViewById(R.id.base_layout);
        base_layout2 = findViewById(R.id.base_layout2);

        rg_ware = findViewById(R.id.rg_ware);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_1_flag = findViewById(R.id.rb_1_flag);
        rb_2_flag = findViewById(R.id.rb_2_flag);

        layout_em_1 = findViewById(R.id.layout_em_1);

        tbx_Date = findViewById(R.id.tbx_Date);
        tbx_Date_btn = findViewById(R.id.tbx_Date_btn);

        layout_uo_2 = findViewById(R.id.layout_uo_2);

        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);

        layout_ddlb_1 = findViewById(R.id.layout_ddlb_1);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);

        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_tab_4 = findViewById(R.id.btn_tab_4);

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);

        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_footer_grid2 = findViewById(R.id.layout_footer_grid2);
        tbl_footer_grid2 = findViewById(R.id.tbl_footer_grid2);

        layout_grid3 = findViewById(R.id.layout_grid3);
        tbx_tab3_bar_code = findViewById(R.id.tbx_tab3_bar_code);

        tbl_tab3_loc_code_out_place = findViewById(R.id.tbl_tab3_loc_code_out_place);
        tbx_tab3_loc_code_out_place = findViewById(R.id.tbx_tab3_loc_code_out_place);

        tbx_tab3_item_cd = findViewById(R.id.tbx_tab3_item_cd);
        tbx_tab3_item_nm = findViewById(R.id.tbx_tab3_item_nm);
        tbx_tab3_item_spec = findViewById(R.id.tbx_tab3_item_spec);
        tbx_tab3_hist_qty = findViewById(R.id.tbx_tab3_hist_qty);
        tbx_tab3_silsa_qty = findViewById(R.id.tbx_tab3_silsa_qty);
        tbx_tab3_cha_qty = findViewById(R.id.tbx_tab3_cha_qty);
        tbx_tab3_spm_gb = findViewById(R.id.tbx_tab3_spm_gb);
        tbx_tab3_gy_gubun = findViewById(R.id.tbx_tab3_gy_gubun);
        tbx_tab3_enter_dt = findViewById(R.id.tbx_tab3_enter_dt);

        layout_grid4 = findViewById(R.id.layout_grid4);
        layout_footer_grid4 = findViewById(R.id.layout_footer_grid4);
        tbl_footer_grid4 = findViewById(R.id.tbl_footer_grid4);

        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_delete = findViewById(R.id.btn_delete);

        tbl_st_message = findViewById(R.id.tbl_st_message);

        // The date field starts at the current month in yyyy-MM form. tbx_Date's text watcher is
        // attached further down, so this initial text does not run it.
        mNow = System.currentTimeMillis();
        // 현재시간을 date 변수에 저장한다.
        mDate = new Date(mNow);
        tbx_Date.setText(mFormat.format(mDate));

        user_id = Prefs.getString("GS_EMP",null);

        ////////////////////////////////////////////////////////////////////////////////////
        //그리드뷰 적용
        mUbiGridView_tab1 = (UbiGridView) findViewById(R.id.gridview1);
        // Each grid view gets its adapter first. The header lists reach the adapter later, through
        // setAllItems in initEmptyGrid.
        mGridViewSilsaTab1Adapter = new GridViewSilsaTab14Adapter(this);
        mUbiGridView_tab1.setAdapter(mGridViewSilsaTab1Adapter);
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab1.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader_tab1.add(new ColumnHeader("BUTTON", "삭제"));
        mGridHeader_tab1.add(new ColumnHeader("BAR_CODE", "바코드No"));
        // Highlight color for the selected row, used when the five-argument sendErr selects an
        // offending row.
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab1.setShowCornerView(true);

        mUbiGridView_tab2 = (UbiGridView) findViewById(R.id.gridview2);
        mGridViewSilsaTab2Adapter = new GridViewSilsaTab2Adapter(this);
        mUbiGridView_tab2.setAdapter(mGridViewSilsaTab2Adapter);
        mGridHeader_tab2.add(new ColumnHeader("CHECK_BOX", ""));
        mGridHeader_tab2.add(new ColumnHeader("BAR_CODE", "바코드"));
        mGridHeader_tab2.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab2.add(new ColumnHeader("SILSA_QTY", "실사재고"));
        mGridHeader_tab2.add(new ColumnHeader("PRESENT_QTY", "현재고량"));
        mGridHeader_tab2.add(new ColumnHeader("CHA_QTY", "차이량"));
        mGridHeader_tab2.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab2.add(new ColumnHeader("VND_NM", "입고처"));
        mGridHeader_tab2.add(new ColumnHeader("IN_DT", "입고일"));
        mGridHeader_tab2.add(new ColumnHeader("SPM_GB", "창고구분"));
        mGridHeader_tab2.add(new ColumnHeader("GY_GUBUN", "계정구분"));
        mGridHeader_tab2.add(new ColumnHeader("LOT_NO", "Lot No"));
        // Tab 2 hides its row-header column by giving it zero width.
        mUbiGridView_tab2.setRowHeaderWidth(0);
        mUbiGridView_tab2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        mUbiGridView_tab4 = (UbiGridView) findViewById(R.id.gridview4);
        mGridViewSilsaTab4Adapter = new GridViewSilsaTab14Adapter(this);
        mUbiGridView_tab4.setAdapter(mGridViewSilsaTab4Adapter);
        mGridHeader_tab4.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab4.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader_tab4.add(new ColumnHeader("BUTTON", "삭제"));
        mGridHeader_tab4.add(new ColumnHeader("BAR_CODE", "바코드 No"));
        mUbiGridView_tab4.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab4.setShowCornerView(true);

        ////////////////////////////////////////////////////////////////////////////////////
        //그리드 셀렉션 이벤트 적용
        //빈 그리드뷰 생성
        initEmptyGrid();

        // Tab 1 cell taps: column 1 edits the quantity through a dialog, column 2 deletes the row,
        // and other columns do nothing.
        mUbiGridView_tab1.setTableViewListener(new GridViewSilsaTab14Listener(mUbiGridView_tab1){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                if(column == 1) {
                    // Cell index 1 holds the QTY display value, so the dialog opens with the
                    // current quantity.
                    List<Cell> row_data = mGridViewSilsaTab1Adapter.getCellRowItems(row);
                    Cell cell = row_data.get(1);
                    String tmp_qty = (String) cell.getData();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));

                    // The input is a single line, numeric with decimals allowed, and capped at 10
                    // characters.
                    final EditText input = new EditText(Silsa01Activity.this);
                    input.setMaxLines(1);
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(tmp_qty));
                    input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);

                    // On confirm the value is checked, written into the JSON row, and then the
                    // visible cell is updated, so the data and the display stay in step.
                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JSONObject rowdata = null;
                            try {
                                // row is the grid index. It equals the tdw_1 index because rows
                                // are appended to and removed from both together.
                                rowdata = (JSONObject) tdw_1.getJSONObject(row);

                                String in_qty = input.getText().toString().trim();

                                // Non-numeric input leaves both the JSON row and the cell
                                // unchanged.
                                if (!CommonUtils.isNumeric(in_qty)) {
                                    return;
                                }
                                // This changes the object already held in tdw_1.
                                // changeJSONArr_tdw_1 then rebuilds the array with that object at
                                // the same index.
                                rowdata.put("QTY", in_qty);
                                changeJSONArr_tdw_1(rowdata, row);
                                cell.setData(in_qty);
                                mUbiGridView_tab1.getAdapter().changeCellItem(1, row, cell);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });

                    builder.show();
                } else if( column==2) {
                    // Removes the row at one index from the adapter, tdw_1 and datalist_tdw_1,
                    // keeping all three the same length. add_tdw_1 relies on this to know where
                    // new rows start.
                    mUbiGridView_tab1.getAdapter().removeRow(row);

                    tdw_1.remove(row);
                    datalist_tdw_1.remove(row);

                    // Recounts the footer. For example, removing one of 5 rows shows a total of 4.
                    String footer = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid1.setText(footer);
                }
            }
        });

        // Tab 2 taps toggle the checkbox cell and mirror the new state into the row's CHK field,
        // which decides what save_tdw_2 writes.
        mUbiGridView_tab2.setTableViewListener(new GridViewSilsaTab2Listener(mUbiGridView_tab2){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                mGridViewSilsaTab2Adapter.getCellRowItems(row);

                Cell cellItem = (Cell) mUbiGridView_tab2.getAdapter().getCellItem(column, row);

                // Only checkbox cells react; taps on text cells change nothing.
                if (holder instanceof CheckboxViewHolder) {
                    boolean ynOnOff = (boolean) cellItem.getData();
                    Cell cell = (Cell) mUbiGridView_tab2.getAdapter().getCellItem(column, row);

                    // A checked cell becomes unchecked and its row's CHK becomes N; an unchecked
                    // cell becomes checked with CHK Y.
                    if(ynOnOff){
                        cell.setData(false);
                        changeYNonArray_tdw_2(row, false);
                    }else{
                        cell.setData(true);
                        changeYNonArray_tdw_2(row, true);
                    }

                    // Pushes the changed cell back so the adapter redraws it.
                    mUbiGridView_tab2.getAdapter().changeCellItem(column, row, cell);
                }
            }
        });

        // Tab 4 taps behave like those on tab 1, but edit and delete rows of tdw_4 and
        // datalist_tdw_4.
        mUbiGridView_tab4.setTableViewListener(new GridViewSilsaTab14Listener(mUbiGridView_tab4){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                if(column == 1) {
                    List<Cell> row_data = mGridViewSilsaTab4Adapter.getCellRowItems(row);
                    Cell cell = row_data.get(1);
                    String tmp_qty = (String) cell.getData();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));

                    final EditText input = new EditText(Silsa01Activity.this);
                    input.setMaxLines(1);
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(tmp_qty));
                    input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);

                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JSONObject rowdata = null;
                            try {
                                rowdata = (JSONObject) tdw_4.getJSONObject(row);

                                String in_qty = input.getText().toString().trim();

                                if (!CommonUtils.isNumeric(in_qty)) {
                                    return;
                                }
                                rowdata.put("QTY", in_qty);
                                // Rebuilds tdw_4 with the edited row at the same index.
                                changeJSONArr_tdw_4(rowdata, row);
                                cell.setData(in_qty);
                                mUbiGridView_tab4.getAdapter().changeCellItem(1, row, cell);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });

                    builder.show();
                } else if( column==2) {
                    mUbiGridView_tab4.getAdapter().removeRow(row);

                    // Removes the same index from the adapter, tdw_4 and datalist_tdw_4, keeping
                    // add_tdw_4's start index correct.
                    tdw_4.remove(row);
                    datalist_tdw_4.remove(row);

                    String footer = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid4.setText(footer);
                }
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        //창고 선택 이벤트 설정
        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            // Recolours the radio pair when the selection changes, matching on button text 1 or 2.
            // Any other text changes nothing.
            @Override
            public void onCheckedChanged(RadioGroup _rg_ware, int checkedId) {

                RadioButton selectRB = (RadioButton) _rg_ware.findViewById(checkedId);
                String sel = selectRB.getText().toString();

                if("1".equals(sel)){
                    setRadioColor("RB_1");
                }else if("2".equals(sel)){
                    setRadioColor("RB_2");
                }
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        rb_1.setOnClickListener(new View.OnClickListener() {
            // A click recolours too, including a click on an already checked button, which fires
            // no check-change event.
            @Override
            public void onClick(View v) {
                setRadioColor("RB_1");
            }
        });
        // The text label forwards its clicks to the radio button, so tapping either one selects
        // it.
        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_1.performClick();
            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_2");
            }
        });
        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_2.performClick();
            }
        });
        //////////////////////////////////////////////////////////////////////////////////
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            // Each tab button stores its tab number and rebuilds the screen for it. setGridTabView
            // clears data on every call, including a click on the tab already shown.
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

        ////////////////////////////////////////////////////////////////////////////////
        //첫화면의 유효일자 붙이기
        tbx_Date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Formats year-month typing: a dash is added after four characters, and a month above
            // 12 is rejected.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (tbx_Date.isFocusable() && !s.toString().equals("")) {

                    int len;

                    try {
                        len = tbx_Date.getText().toString().length();

                    } catch ( NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    //백스페이스 체크 조건 걸어야함 (4자, 7자)
                    if(len==4 && before != 1){

                        // Typing the fourth character appends the dash, so 2024 becomes 2024-. The
                        // before != 1 test keeps a one-character delete from re-adding it. This
                        // setText re-enters the watcher at length 5, where no branch runs.
                        tbx_Date.setText(tbx_Date.getText().toString()+"-");
                        tbx_Date.setSelection(tbx_Date.getText().length());

                    } else if(len == 7 && before != 1) {

                        // Indexes 5 and 6 hold the month. For example, 2024-13 gives 13, which is
                        // refused and trimmed back to 2024-. A month of 00 passes here; clickDate
                        // resets months below 1.
                        int today_num = Integer.parseInt(tbx_Date.getText().toString().trim().substring(5,7));

                        if(today_num > 12) {
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));
                            tbx_Date.setText(tbx_Date.getText().toString().substring(0, 4)+"-");
                            tbx_Date.setSelection(tbx_Date.getText().length());
                            return;
                        }

                        // A valid month only moves the cursor to the end.
                        tbx_Date.setSelection(tbx_Date.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tbx_Date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the field loses focus, text shorter than 7 characters raises a dialog that
                // cannot be cancelled and returns focus to the field.
                if(!b) {
                    if (tbx_Date.getText().toString().length() < 7) {
                        new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(getString(R.string.msg_format_date))
                                .setCancelable(false).setPositiveButton(R.string.com_confirm, (dialogInterface, i) -> {
                                    tbx_Date.requestFocus();
                                }).show();
                    }
                }
            }
        });
        // 바코드 에디텍스트 클릭시 경계선 굵기 할당
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Only swaps the border drawable to show whether the field has focus.
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        // 바코드 엔터키 설정
        tbx_barcode.setOnEditorActionListener((view, actionId, event) -> {
            // A hardware Enter reports IME_NULL twice, once for key down and once for key up. The
            // up event is consumed so each code is handled once, on the down event.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                // The keyboard closes first. When the device is offline, a retry message stops the
                // scan.
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                // Clears any earlier status text before a new scan.
                tbl_st_message.setText("");

                //길이 8보다 작을때는 데이터 처리 안함
                if(tbx_barcode.getText().toString().trim().length() == 8){
                    // Only an 8-character trimmed code is accepted here. The field ends up holding
                    // that code, fully selected, so the next scan overwrites it.
                    String inputData = tbx_barcode.getText().toString().trim();

                    Log.e("★ inputData ", inputData);
                    tbx_barcode.setText("");
                    // The code is queued before the task is submitted, so the drain loop finds it.
                    dataQueue.add(inputData);
                    tbx_barcode.setText(inputData);
                    tbx_barcode.requestFocus();
                    tbx_barcode.selectAll();

                    //프로그래스 바 시작
                    if(!executorService.isShutdown()) {
                        // The progress overlay is shown here on the UI thread and hidden by a
                        // uiHandler post once the drain loop returns.
                        layout_progressBar.setVisibility(View.VISIBLE);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the executor thread. With a single thread, later Enter
                                // presses queue their tasks behind this one.
                                process_ue_scanning_queue();

                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                    return true;
                } else {
                    // Wrong length: msgId 5 plays the retry sound, and code 1010 reselects the
                    // barcode text.
                    sendErr("", 5, R.raw.retry, 1010);
                    return true;
                }
            }
            // Other editor actions keep their default handling.
            return false;
        });

        btn_barcode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        // 위치코드 에디텍스트 클릭시 경계선 굵기 할당
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // When the field loses focus, a 7- or 10-character location code is normalized: dashes
            // are removed, and a 7-character result is reformatted by addBarto7lengthCode and
            // uppercased. Other lengths are only trimmed.
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    //EditText 포커스가 풀릴시 숫자만 있을경우 - 삽입 처리
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    String bar_code = tbx_loccode.getText().toString().trim();
                    if(bar_code.length() == 7 || bar_code.length() == 10) {
                        // Example: a 10-character entry with three dashes strips to 7 characters
                        // and is reformatted. A 7-character entry with no dash goes straight to
                        // reformatting.
                        String reCode = bar_code.replace("-", "");
                        if(reCode.length()==7) {
                            String regexCode = AppVariables.addBarto7lengthCode(reCode);
                            regexCode=regexCode.toUpperCase();
                            tbx_loccode.setText(regexCode);
                            tbx_loccode.setSelection(tbx_loccode.length());

                        } else {
                            // If removing dashes leaves a length other than 7, the stripped text
                            // is kept as it is.
                            tbx_loccode.setText(reCode);
                        }
                    }else {
                        // Writing the trimmed text back removes surrounding spaces.
                        tbx_loccode.setText(bar_code);
                    }
                }
            }
        });

        // Reformats while typing. At 7 characters with no dash the code is reformatted; at 8 or 9
        // characters any dashes are removed.
        tbx_loccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (tbx_loccode.isFocusable() && !s.toString().equals("")) {

                    int len;

                    try {
                        len = tbx_loccode.getText().toString().length();

                    } catch ( NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    /// ----------------------------- 위치코드 입력시 -- 3개 ---------------------
                    if (len == 7  && before != 1) {
                        String bar_code = tbx_loccode.getText().toString().trim();
                        if(bar_code.length() == 7) {
                            String reCode = bar_code.replace("-", "");

                            // A 7-character entry that contains dashes is only shortened by
                            // removing them; it is not reformatted.
                            if (reCode.length() != 7) {
                                tbx_loccode.setText(reCode.toUpperCase());
                                tbx_loccode.setSelection(tbx_loccode.length());
                                return;
                            }

                            String regexCode = AppVariables.addBarto7lengthCode(reCode);

                            regexCode=regexCode.toUpperCase();
                            tbx_loccode.setText(regexCode);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }


                    } else if (len == 9 || len == 8) {
                        // At 8 or 9 characters dashes are removed even on deletions, because this
                        // branch does not test before.
                        String bar_code = tbx_loccode.getText().toString().trim();
                        String reCode = bar_code.replace("-", "");


                        tbx_loccode.setText(reCode.toUpperCase());
                        tbx_loccode.setSelection(tbx_loccode.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 실사위치 에디텍스트(조회버튼 옆 텍스트바) 엔터키 설정
        tbx_loccode.setOnEditorActionListener((view, actionId, event) -> {
            // Enter on the location field works like the barcode field, but needs exactly 10
            // characters, and only tab 2 queues a lookup.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                tbl_st_message.setText("");

                //길이가 10이 아닐때는 데이터 처리 안함
                if(tbx_loccode.getText().toString().trim().length() == 10){
                    // Dashes are removed before queueing. A 10-character entry with three dashes
                    // queues a 7-character code, the length ue_loc_code_queue requires.
                    String inputData = tbx_loccode.getText().toString().trim();
                    String reCode = inputData.replace("-", "");

                    Log.e("★ inputData ", reCode);
                    tbx_loccode.setText("");
                    // On other tabs the field is only normalized; nothing is queued.
                    if (visible_tab == 2) dataQueue.add(reCode);
                    tbx_loccode.setText(reCode);
                    tbx_loccode.requestFocus();
                    tbx_loccode.selectAll();

                    //프로그래스 바 시작
                    if(visible_tab == 2 && !executorService.isShutdown()) {
                        // The overlay and drain task follow the same pattern as the barcode path,
                        // using the location drain loop.
                        layout_progressBar.setVisibility(View.VISIBLE);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_loc_code_queue();

                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                    return true;
                } else {
                    // Wrong length: msgId 5 plays the retry sound, and code 2020 reselects the
                    // location text.
                    sendErr("", 5, R.raw.retry, 2020);
                    return true;
                }
            }
            return false;
        });

        // Four fixed combo choices. Their INTER_CODE values 1 to 4 are what several methods below
        // map to a code pair for their queries and procedure calls.
        ArrayList<HashMap<String, String>> sub_data_list = new ArrayList<>();

        for(int i=0; i<4; i++) {

            HashMap<String, String> hashmap = new HashMap<>();

            switch (i) {
                case 0: {
                    hashmap.put("INTER_CODE", "1");
                    hashmap.put("INTER_NAME", "경안(13677)");
                    break;
                }
                case 1: {
                    hashmap.put("INTER_CODE", "2");
                    hashmap.put("INTER_NAME", "로터접착반(23001)");
                    break;
                }
                case 2: {
                    hashmap.put("INTER_CODE", "3");
                    hashmap.put("INTER_NAME", "조립1파트(16001)");
                    break;
                }
                case 3: {
                    hashmap.put("INTER_CODE", "4");
                    hashmap.put("INTER_NAME", "조립2파트(17001)");
                    break;
                }
            }
            sub_data_list.add(hashmap);
        }

        // The switches later compare getSelectedValue with 1 to 4, the INTER_CODE values given
        // here.
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", sub_data_list);
        cbx_ddlb_1.setOnItemSelectedListener((view, s, position, id) -> {
            cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
        });

        btn_loccode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        //저장, 삭제 버튼 이벤트 설정
        btn_save.setOnClickListener(new View.OnClickListener() {
            // Save runs on a new thread because click_btn_save makes blocking queries and a
            // blocking batch post. Results come back through the handler, which stops the progress
            // dialog.
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext); //키보드 숨김

                // Offline: shows a message and starts nothing.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Set before the thread starts, so the thread's wait loop falls through at once. A
                // handler message resets it later.
                workState = true;

                Thread t_1;
                t_1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Polls in 100 ms steps for as long as workState is false.
                            while (!workState) {
                                try {
                                    Thread.sleep(100); // 다시 시작하는 부분

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            click_btn_save();

                        }  catch (Exception ex) {
                            // An exception from the save path stops the progress dialog and is
                            // logged. This catch sends no handler message of its own.
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", ex.getMessage());
                        }
                    }
                });
                t_1.start();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            // Delete follows the same pattern as save but calls click_btn_del.
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext); //키보드 숨김

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread t_1;
                t_1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100); // 다시 시작하는 부분

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Runs on the new thread because delete_tdw_3 blocks on the network.
                            click_btn_del();

                        }  catch (Exception ex) {
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", ex.getMessage());
                        }
                    }
                });
                t_1.start();
            }
        });

        // Opening tab 1 through a click runs setGridTabView(1), which sets the initial visibility,
        // enabled state and focus.
        btn_tab_1.performClick();   //기본 tab1

    }

    /*
    * 날짜 선택 다이얼로그
    * 입력값이 yyyy-MM 형식이 아니거나 월이 잘못되면 기본 날짜로 되돌린다
    */
    public void clickDate(View view) {
        // Before the year-month dialog opens, text that is not 7 characters, or whose month lies
        // outside 1 to 12, is reset to the current month. For example, 2024-1 has 6 characters and
        // becomes the current yyyy-MM.
        CommonUtils.keyboardHide(view, mContext);
        if (tbx_Date.getText().toString().trim().length() != 7) {
            tbx_Date.setText(mFormat.format(mDate));
            tbx_Date.setSelection(tbx_Date.length());
        }
        // After the length check the text has 7 characters, so substring(5, 7) stays in range.
        int month = Integer.parseInt(tbx_Date.getText().toString().trim().substring(5, 7));
        if (month < 1 || month > 12) {
            tbx_Date.setText(mFormat.format(mDate));
            tbx_Date.setSelection(tbx_Date.length());
        }
        DialogYYMMActivity dialog = new DialogYYMMActivity();
        // The current value reaches the dialog through a static field set before show. The chosen
        // value comes back through onInputedData.
        DialogYYMMActivity.Code = tbx_Date.getText().toString().trim();
        dialog.show(getSupportFragmentManager(), "날짜선택");
    }

    /*
    * 라디오 버튼 색상 변경
    */
    public void setRadioColor(String s) {
        // RB_1 shows the location row and hides the combo; RB_2 does the reverse, matching tab 3,
        // which uses location data for button 1 and the combo's code pair for button 2. Any other
        // string changes nothing.
        switch (s) {
            case "RB_1":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                break;
            case "RB_2":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                layout_uo_2.setVisibility(View.GONE);
                layout_ddlb_1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
    * 그리드 Tab 초기화
    * Empty Grid
    */
    //전체
    private void initEmptyGrid() {
        // All three adapters receive the same empty row and cell lists, each with its own headers;
        // the widths are set afterwards.
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab1Adapter.setAllItems(mGridHeader_tab1, mGridRows, mGridData);
        mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, mGridRows, mGridData);
        mGridViewSilsaTab4Adapter.setAllItems(mGridHeader_tab4, mGridRows, mGridData);

        // Column widths are reapplied on every grid reset, here and in each per-tab reset.
        resizeColumns();
    }

    //1. 발주
    private void initEmptyGrid_tdw_1() {
        // Resets only the tab 1 grid. empty_tdw_1 calls it right after clearing tdw_1 and
        // datalist_tdw_1.
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab1Adapter.setAllItems(mGridHeader_tab1, mGridRows, mGridData);

        resizeColumns();
    }

    //2. 전송
    private void initEmptyGrid_tdw_2() {
        // Resets only the tab 2 grid. Called from empty_tdw_2 and at the start of set_tdw_2, which
        // rebuilds the full list.
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, mGridRows, mGridData);

        resizeColumns();
    }

    //4. 실사 1승인
    private void initEmptyGrid_tdw_4() {
        // Resets only the tab 4 grid. Called from empty_tdw_4.
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab4Adapter.setAllItems(mGridHeader_tab4, mGridRows, mGridData);

        resizeColumns();
    }

    //GridView 셀 넓이 조정
    private void resizeColumns() {
        //tab1
        int cell_width = 200;
        // Tab 1 columns 0 to 3 are 200 wide.
        for (int i = 0; i < 4; i++) {
            mUbiGridView_tab1.setColumnWidth(i, cell_width);
        }
        //tab2
        int cell_width1 = 200;
        // Tab 2 columns 0 to 10 are 200 wide.
        for (int i = 0; i < 11; i++) {
            mUbiGridView_tab2.setColumnWidth(i, cell_width1);
        }
        //tab4
        mUbiGridView_tab4.setColumnWidth(0, 300);
        // Tab 4 widths follow the header order: after the item code's 300, quantity gets 200, the
        // delete button 100 and the barcode 200.
        mUbiGridView_tab4.setColumnWidth(1, 200);
        mUbiGridView_tab4.setColumnWidth(2, 100);
        mUbiGridView_tab4.setColumnWidth(3, 200);
    }

    /*
    * 그리드 탭 변경
    */
    public void setGridTabView(int tdw) {
        //데이터 초기화
        empty_data();
        // Every tab change first clears all four tabs' data, the footers and both input fields,
        // then drops queued scans, so unsaved rows do not carry over.
        dataQueue.clear(); //Scan Queue 초기화

        // Each case styles the tab buttons, shows one grid and its footer, chooses save or delete,
        // and enables the inputs that tab uses.
        switch (tdw) {
            case 1: //발주
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.VISIBLE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);

                // Tab 1 saves. Delete and the radio pair are hidden, and the location row is shown
                // in place of the combo.
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.VISIBLE); //창고
                layout_ddlb_1.setVisibility(View.GONE); //발주처

                //입력폼
                tbx_loccode.setEnabled(true);
                // Both fields are enabled, and the location field takes focus first.
                btn_loccode_reset.setEnabled(true);
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_loccode.requestFocus();
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                break;
            // Tab 2 needs only the location, so the barcode field and its reset button are
            // disabled.
            case 2: //전송
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.VISIBLE);
                layout_footer_grid4.setVisibility(View.GONE);
                //버튼
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                //입력폼
                tbx_loccode.setEnabled(true);
                btn_loccode_reset.setEnabled(true);
                tbx_barcode.setEnabled(false);
                btn_barcode_reset.setEnabled(false);
                tbx_loccode.requestFocus();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
            // Tab 3 looks up one barcode and deletes its record. Delete replaces save, the radio
            // pair appears, and the location field is disabled.
            case 3: //부족분
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.VISIBLE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);
                //버튼 (구성 변경)
                btn_save.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                rg_ware.setVisibility(View.VISIBLE);
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                //입력폼
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_barcode.requestFocus();
                // Clicking rb_1 checks it and applies the RB_1 colours, so tab 3 always opens on
                // button 1.
                rb_1.performClick();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
            // Tab 4 shows the combo in place of the location row and keeps save and the barcode
            // field enabled.
            case 4: //실사 1승인
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_black));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.VISIBLE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.VISIBLE);
                //버튼
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.GONE);
                layout_ddlb_1.setVisibility(View.VISIBLE);
                //입력폼
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_barcode.requestFocus();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
        }


    }

    /**
     * Looks up the barcode in tbx_barcode for the current tab by running SQL text through
     * CommonUtils.okHttp3Query2, which returns the rows directly, and reports through the handler.
     * Tabs 1 and 4 append a row, tab 3 loads the detail record, and tab 2 only ends the wait. UI
     * work goes through the handler and runOnUiThread, so it can run on a worker thread.
     */
    void ue_scanning() {

        // errMsg holds the SQL text here, not an error message.
        String errMsg = "";
        String yymm, barcode;

        // The month loses its dash, so 2024-03 gives 202403, the YYMM form used in every query
        // below.
        yymm = tbx_Date.getText().toString().trim().replace("-", "");
        barcode = tbx_barcode.getText().toString().trim();

        // SQL 문자열 리터럴에 넣기 위해 작은따옴표를 이스케이프
        String yymmSql = yymm.replace("'", "''");
        String barcodeSql = barcode.replace("'", "''");
        JSONObject obj;

        try {
            switch (visible_tab) {
                // Tab 1: the barcode has to exist in BMM_BAR_MASTER with STATE 2. An existing
                // count record for this month supplies the quantities; otherwise the master's
                // PRESENT_QTY does.
                case 1:
                    errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                               "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                                               "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE " +
                                                               "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                                               "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                                               "      ,NVL(A.CHA_SU, ' ') AS CHA_SU " +
                                                               "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY " +
                                                               "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV " +
                                                               "      ,NVL(A.IN_DT, ' ') AS IN_DT " +
                                                               "      ,NVL(A.VND_CD, ' ') AS VND_CD " +
                                                               "      ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                                                               "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO " +
                                                               "      ,NVL(A.STATE, ' ') AS STATE " +
                                                               "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                                               "      ,NVL(A.USE_GB, ' ') AS USE_GB " +
                                                               "FROM BMM_BAR_MASTER A " +
                                                               "WHERE A.BAR_CODE = '" + barcodeSql + "' ", false);

                    JSONArray _rtnArray = CommonUtils.okHttp3Query2(mContext, errMsg);
                    // A null result is treated as an unknown barcode: not-found sound, dialog, and
                    // code 10 clears and refocuses the barcode field.
                    if (_rtnArray == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;

                    } else {
                        // Only the first returned row is used.
                        obj = _rtnArray.getJSONObject(0);

                        //-- 반입출고구분 체크 : 상태값 = 2 (반입완료가 아닌 경우 체크) --//
                        String state = obj.getString("STATE").trim();
                        // Any other STATE plays intran_back and shows its message instead of
                        // adding the row.
                        if (state.equals("2")) {

                            // Counts an existing record for this barcode and month to choose where
                            // the quantities come from.
                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "COUNT(*) AS CNT " +
                                                                       "FROM BMM_BAR_SILSA " +
                                                                       "WHERE YYMM = '" + yymmSql + "' " +
                                                                       "  AND BAR_CODE = '" + barcodeSql + "' ", false);
                            JSONArray _rtnArray2 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            JSONObject obj2 = _rtnArray2.getJSONObject(0);

                            int itemCount = Integer.parseInt(obj2.getString("CNT"));
                            double hist_qty = 0, silsa_qty = 0;

                            // Already counted: the location and quantities come from the stored
                            // record, and the silsa_check sound signals this.
                            if (itemCount > 0) {
                                errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                           "      NVL(LOC_CODE, ' ') AS LOC_CODE " +
                                                                           "      ,NVL(HIST_QTY, 0) AS HIST_QTY " +
                                                                           "      ,NVL(SILSA_QTY, 0) AS SILSA_QTY " +
                                                                           "FROM BMM_BAR_SILSA " +
                                                                           "WHERE YYMM = '" + yymmSql + "' " +
                                                                           "  AND BAR_CODE = '" + barcodeSql + "' ", false);
                                _rtnArray2 = CommonUtils.okHttp3Query2(mContext, errMsg);
                                obj2 = _rtnArray2.getJSONObject(0);

                                String loc_code = obj2.getString("LOC_CODE").trim();
                                hist_qty = Double.parseDouble(obj2.getString("HIST_QTY"));
                                silsa_qty = Double.parseDouble(obj2.getString("SILSA_QTY"));

                                obj.put("LOC_CODE", loc_code);
                                // obj's PRESENT_QTY is overwritten with the stored counted
                                // quantity. The new row below takes hist_qty and silsa_qty
                                // directly.
                                obj.put("PRESENT_QTY", silsa_qty);

                                // The sound plays on the UI thread; the row is still added below.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        f_sndplay(R.raw.silsa_check);
                                    }
                                });
                            } else {
                                String _LOC_CODE = tbx_loccode.getText().toString().replace("-", "");
                                String loc_code = obj.getString("LOC_CODE");
                            }

                            // Rejects a barcode already in tdw_1, comparing trimmed values, with
                            // the barcode_ing sound and message.
                            for (int i = 0; i < tdw_1.length(); i++) {
                                JSONObject tdw_1_rowObject = tdw_1.getJSONObject(i);
                                String tdw_bar_code = tdw_1_rowObject.getString("BAR_CODE").trim();
                                if (tdw_bar_code.equals(barcode)) {
                                    sendErr("", 5, R.raw.barcode_ing);
                                    sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                    return;
                                }
                            }

                            String item_cd = obj.getString("ITEM_CD").trim();
                            // New barcode for this month: both the recorded and the counted
                            // quantity start at the master's PRESENT_QTY, so the difference starts
                            // at 0.
                            if (itemCount <= 0) {
                                hist_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                                silsa_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                            }
                            String bar_code = obj.getString("BAR_CODE").trim();
                            String gy_gubun = obj.getString("GY_GUBUN").trim();
                            String spm_gb = obj.getString("SPM_GB").trim();
                            String use_gb = obj.getString("USE_GB").trim();

                            // A blank USE_GB defaults to 1, the same default save_tdw_1 applies.
                            if (use_gb.equals("")) use_gb = "1";

                            // The length before appending is kept in tdw_1_before_cnt.
                            tdw_1_before_cnt = tdw_1.length();
                            JSONObject rowObject = new JSONObject();

                            rowObject.put("ITEM_CD", item_cd);
                            rowObject.put("PRESENT_QTY", hist_qty);
                            rowObject.put("QTY", silsa_qty);
                            rowObject.put("BAR_CODE", bar_code);
                            rowObject.put("GY_GUBUN", gy_gubun);
                            rowObject.put("SPM_GB", spm_gb);
                            rowObject.put("USE_GB", use_gb);

                            // The JSON array is updated on the calling thread. The grid catches up
                            // when the handler runs add_tdw_1.
                            tdw_1.put(rowObject);

                            Message msg = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("errMsg", "get tab1 Successed");
                            msg.setData(bundle);

                            // what 1, arg1 1 (data loaded), arg2 1 (tab 1).
                            msg.what = 1;
                            msg.arg1 = 1;
                            msg.arg2 = 1;
                            handler.sendMessage(msg);

                        }else{
                            sendErr("", 5, R.raw.intran_back);
                            sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                        }

                    }
                    break;

                case 2:
                    // Tab 2 has no barcode lookup; msgId 3 only ends the wait.
                    sendErr("", 3, 0);

                    break;

                // Tab 3: the combo value picks a code pair, which is used when radio button 2 is
                // selected.
                case 3:
                    String where_i_siteice_new = "";
                    String where_i_trandiv_new = "";

                    // Values outside 1 to 4 leave both codes empty.
                    switch (cbx_ddlb_1.getSelectedValue().trim()) {
                        case "1":
                            where_i_siteice_new = "2";
                            where_i_trandiv_new = "13677";
                            break;
                        case "2":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "23001";
                            break;
                        case "3":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "16001";
                            break;
                        case "4":
                            where_i_siteice_new = "1";
                            where_i_trandiv_new = "17001";
                            break;
                        default:
                            break;
                    }

                    // Reset first, so a failed lookup leaves an empty array instead of the
                    // previous record.
                    tdw_3 = new JSONArray();

                    // The button 1 query reads BMM_BAR_SILSA joined with the item master for this
                    // month and barcode.
                    errMsg = "SELECT " +
                                 "     NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                 "     ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                 "     ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                 "     ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
                                 "     ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                 "     ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                 "     ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                 "     ,NVL(A.HIST_QTY, 0) AS HIST_QTY " +
                                 "     ,NVL(A.SILSA_QTY, 0) AS SILSA_QTY " +
                                 "     ,NVL(A.CHA_QTY, 0) AS CHA_QTY " +
                                 "     ,NVL(TO_CHAR(A.ENTER_DT, 'YYYYMMDD'), ' ') AS ENTER_DT " +
                                 "     ,NVL(A.ENTER_EMP_ID, ' ') AS ENTER_EMP_ID " +
                                 "     ,NVL(A.YYMM, ' ') AS YYMM " +
                                 "FROM BMM_BAR_SILSA A " +
                                 "     ,RTI_ITEM_MASTER B " +
                                 "WHERE A.ITEM_CD = B.ITEM_CD " +
                                 "  AND A.YYMM = '" + yymmSql + "' " +
                                 "  AND A.BAR_CODE = '" + barcodeSql + "' ";


                    // The button 2 query reads BMM_BAR_SILSA2 instead, filtered by the code pair,
                    // and returns OUT_PLACE where the other query returns LOC_CODE.
                    if (!rb_1.isChecked()) {
                        errMsg = "SELECT " +
                                     "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                     "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                     "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                     "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
                                     "      ,NVL(A.OUT_PLACE_DIV, ' ') AS OUT_PLACE_DIV " +
                                     "      ,NVL(A.OUT_PLACE, ' ') AS OUT_PLACE " +
                                     "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                     "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                     "      ,NVL(A.HIST_QTY, 0) AS HIST_QTY " +
                                     "      ,NVL(A.SILSA_QTY, 0) AS SILSA_QTY " +
                                     "      ,NVL(A.CHA_QTY, 0) AS CHA_QTY " +
                                     "      ,NVL(TO_CHAR(A.ENTER_DT, 'YYYYMMDD'), ' ') AS ENTER_DT " +
                                     "      ,NVL(A.ENTER_EMP_ID, ' ') AS ENTER_EMP_ID " +
                                     "      ,NVL(A.YYMM, ' ') AS YYMM " +
                                     "FROM BMM_BAR_SILSA2 A " +
                                     "    ,RTI_ITEM_MASTER B " +
                                     "WHERE A.ITEM_CD = B.ITEM_CD " +
                                     "  AND A.YYMM = '" + yymmSql + "' " +
                                     "  AND A.BAR_CODE = '" + barcodeSql + "' " +
                                     "  AND A.OUT_PLACE_DIV = '" + where_i_siteice_new + "' " +
                                     "  AND A.OUT_PLACE = '" + where_i_trandiv_new + "' ";
                    }

                    // Only one of the two query texts is converted and run.
                    errMsg = CommonUtils.ChangeSqlText(errMsg, false);
                    JSONArray _rArray = CommonUtils.okHttp3Query2(mContext, errMsg);
                    if (_rArray == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);

                    } else {
                        // Stores the whole result; set_tdw_3 shows its first row.
                        tdw_3 = _rArray;

                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("errMsg", "get tab3 Successed");
                        msg.setData(bundle);

                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 3;
                        handler.sendMessage(msg);
                    }
                    break;

                // Tab 4 works like tab 1 but against BMM_BAR_SILSA2 and the combo's code pair. The
                // barcode also has to appear in the BAR_230 column of PPM_WK_LOG_POP_RT_BAR.
                case 4:
                    String _site_ice, _trans_div, _item_cd;

                    _site_ice = "";
                    _trans_div = "";
                    _item_cd = "";

                    // Same mapping as tab 3, plus _item_cd, which decides below where the item
                    // code and quantity come from.
                    switch (cbx_ddlb_1.getSelectedValue().trim())
                    {
                        case "1":
                            _site_ice = "2";
                            _trans_div = "13677";
                            _item_cd = "13677";
                            break;
                        case "2":
                            _site_ice = "1";
                            _trans_div = "23001";
                            _item_cd = "23001";
                            break;
                        case "3":
                            _site_ice = "1";
                            _trans_div = "16001";
                            _item_cd = "16001";
                            break;
                        case "4":
                            _site_ice = "1";
                            _trans_div = "17001";
                            _item_cd = "17001";
                            break;
                        default:
                            break;
                    }

                    // PRESENT_QTY here is IN_QTY minus the sum of OUT_QTY and CHA_QTY. For
                    // example, 100 in, 30 out and 5 difference gives 100 - 35 = 65.
                    errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                               "      NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                                               "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                                               "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE " +
                                                               "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                                               "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                                               "      ,NVL(A.CHA_SU, ' ') AS CHA_SU " +
                                                               "      ,(NVL(A.IN_QTY, 0) - (NVL(A.OUT_QTY, 0) + NVL(A.CHA_QTY, 0))) AS PRESENT_QTY " +
                                                               "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV " +
                                                               "      ,NVL(A.IN_DT, ' ') AS IN_DT " +
                                                               "      ,NVL(A.VND_CD, ' ') AS VND_CD " +
                                                               "      ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                                                               "      ,NVL(A.SLIP_NO, ' ') AS SLIP_NO " +
                                                               "      ,NVL(A.STATE, ' ') AS STATE " +
                                                               "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                                               "FROM BMM_BAR_MASTER A " +
                                                               "WHERE A.BAR_CODE IN ( " +
                                                               "                     SELECT BAR_230 " +
                                                               "                     FROM PPM_WK_LOG_POP_RT_BAR " +
                                                               "                     GROUP BY BAR_230 " +
                                                               "                    ) " +
                                                               "AND A.BAR_CODE = '" + barcodeSql + "' ", false);

                    // A null result gets the same not-found sound and message as on tab 1.
                    JSONArray _rtnArray3 = CommonUtils.okHttp3Query2(mContext, errMsg);
                    if (_rtnArray3 == null) {
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                        return;

                    } else {
                        obj = _rtnArray3.getJSONObject(0);

                        // Counts an existing SILSA2 record for this month, code pair and barcode.
                        errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                   "COUNT(*) AS CNT " +
                                                                   "FROM BMM_BAR_SILSA2 " +
                                                                   "WHERE YYMM = '" + yymmSql + "' " +
                                                                   "  AND OUT_PLACE_DIV = '" + _site_ice + "' " +
                                                                   "  AND OUT_PLACE = '" + _trans_div + "' " +
                                                                   "  AND BAR_CODE = '" + barcodeSql + "' ", false);

                        JSONArray _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                        JSONObject obj3 = _rtnArray4.getJSONObject(0);

                        int itemCount = Integer.parseInt(obj3.getString("CNT"));

                        double silsa_qty = 0, hist_qty = 0;
                        // Existing record: its counted quantity replaces PRESENT_QTY on obj, and
                        // the silsa_check sound plays.
                        if (itemCount > 0) {
                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "      NVL(HIST_QTY, 0) AS HIST_QTY " +
                                                                       "      ,NVL(SILSA_QTY, 0) AS SILSA_QTY " +
                                                                       "FROM BMM_BAR_SILSA2 " +
                                                                       "WHERE YYMM = '" + yymmSql + "' " +
                                                                       "  AND OUT_PLACE_DIV = '" + _site_ice + "' " +
                                                                       "  AND OUT_PLACE = '" + _trans_div + "' " +
                                                                       "  AND BAR_CODE = '" + barcodeSql + "' ", false);

                            _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            obj3 = _rtnArray4.getJSONObject(0);

                            hist_qty = Double.parseDouble(obj3.getString("HIST_QTY"));
                            silsa_qty = Double.parseDouble(obj3.getString("SILSA_QTY"));

                            obj.put("PRESENT_QTY", silsa_qty);

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    f_sndplay(R.raw.silsa_check);
                                }
                            });
                        }

                        // Duplicate check against the rows already scanned on tab 4.
                        for (int i = 0; i < tdw_4.length(); i++) {
                            JSONObject tdw_4_rowObject = tdw_4.getJSONObject(i);
                            String tdw_bar_code = tdw_4_rowObject.getString("BAR_CODE").trim();
                            if (tdw_bar_code.equals(barcode)){
                                sendErr("", 5, R.raw.barcode_ing);
                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                return;
                            }
                        }

                        String item_cd;
                        // Combo value 2: the item code and pass quantity come from the PPM_WK_IND
                        // row whose WK_IND_NO is the largest WK_IND_230 logged for this barcode.
                        if (_item_cd.equals("23001")) {
                            errMsg = CommonUtils.ChangeSqlText("SELECT " +
                                                                       "      NVL(MK_ITEM_CD, ' ') AS MK_ITEM_CD " +
                                                                       "      ,NVL(PASS_QTY, 0) AS PASS_QTY " +
                                                                       "FROM PPM_WK_IND " +
                                                                       "WHERE WK_IND_NO IN ( " +
                                                                       "                    SELECT MAX(WK_IND_230) " +
                                                                       "                    FROM PPM_WK_LOG_POP_RT_BAR " +
                                                                       "                    WHERE BAR_230 = '" + barcodeSql + "' " +
                                                                       "                   ) ", false);

                            _rtnArray4 = CommonUtils.okHttp3Query2(mContext, errMsg);
                            JSONObject obj4 = _rtnArray4.getJSONObject(0);

                            item_cd = obj4.getString("MK_ITEM_CD").trim();
                            double pass_qty = Double.parseDouble(obj4.getString("PASS_QTY"));

                            // PASS_QTY sets both quantities only when no record exists yet;
                            // otherwise the stored quantities stay.
                            if (itemCount <= 0) {
                                hist_qty = pass_qty;
                                silsa_qty = pass_qty;
                            }
                        } else {
                            // Other combo values take the item code from the master row and, for a
                            // new record, its computed PRESENT_QTY.
                            item_cd = obj.getString("ITEM_CD").trim();

                            if (itemCount <= 0) {
                                hist_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                                silsa_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                            }
                        }

                        String bar_code, gy_gubun, spm_gb;

                        bar_code = obj.getString("BAR_CODE").trim();
                        gy_gubun = obj.getString("GY_GUBUN").trim();
                        spm_gb = obj.getString("SPM_GB").trim();

                        // Same shape as a tab 1 row without USE_GB; save_tdw_4 reads these same
                        // keys.
                        tdw_4_before_cnt = tdw_4.length();
                        JSONObject rowObject = new JSONObject();

                        rowObject.put("ITEM_CD", item_cd);
                        rowObject.put("PRESENT_QTY", hist_qty);
                        rowObject.put("QTY", silsa_qty);
                        rowObject.put("BAR_CODE", bar_code);
                        rowObject.put("GY_GUBUN", gy_gubun);
                        rowObject.put("SPM_GB", spm_gb);


                        tdw_4.put(rowObject);

                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("errMsg", "get tab4 Successed");
                        msg.setData(bundle);

                        // what 1, arg1 1, arg2 4 makes the handler call add_tdw_4.
                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 4;
                        handler.sendMessage(msg);
                    }
                    break;

                default:
                    break;
            }


        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }

    /**
     * Result hook between the queue request methods and the drain loops. The request methods call
     * onSuccess after storing the server data, passing a small JSON with MSG and, for barcode
     * scans, TAB. The drain loops supply both methods.
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure();
    }

    //region 바코드 처리===============================
    //바코드 처리===========
    void ue_scanning_pr() {
        // Calls the scanning procedure with the barcode, the month without its dash, a flag and
        // code taken from the combo, and a tab code. Progress shows until a response branch closes
        // it.
        String v_bar_code, v_task_date,v_proc_flag,v_proc_cd,v_loc_cd;
        v_bar_code=tbx_barcode.getText().toString().trim();
        v_task_date=tbx_Date.getText().toString().trim();
        // The date is sent without dashes; "2024-01" becomes "202401".
        v_task_date=v_task_date.replace("-","");

        // The combo value decides v_proc_cd and v_proc_flag; any other value sends both empty.
        String ddlb_1=(cbx_ddlb_1.getSelectedValue()).trim();

        switch(ddlb_1)
        {
            case "1":
                v_proc_cd="13677"; // PROC_CD
                v_proc_flag="2";
                break;

            case "2":
                v_proc_cd="23001";
                v_proc_flag="1";
                break;

            case "3":
                v_proc_cd="16001";
                v_proc_flag="1";
                break;

            case "4":
                v_proc_cd="17001";
                v_proc_flag="1";
                break;

            default:
                v_proc_cd="";
                v_proc_flag="";
                break;
        }

        switch (visible_tab) //현재 보여지는 탭번호
        {
            // Tab codes: tab 1 gives 10, tab 3 gives 30 or 31 depending on the radio button, tab 4
            // gives 41, and tab 2 an empty string.
            case 1:
                v_loc_cd="10";
                break;
            //tab2 분리 코드 없음
            case 3:
                if(rb_1.isChecked())
                    v_loc_cd="30";
                else
                    v_loc_cd="31";
                break;

            case 4:
                v_loc_cd="41";
                break;
            default:
                v_loc_cd="";
                break;
        }

        //region 스캐닝 프로시저 호출
        String v_proc_nm = "PR_MATE_YS_SILSA_01_UE_SCANNING";			/*프로시저 명*/

        RequestParams rparams		= new RequestParams();
        String encrypt = CommonUtils.encode("TEST");
        rparams.put("encrypt",encrypt);
        rparams.put("pName",v_proc_nm);

        // Positional parameters in the order barcode, yyyyMM, flag, code, tab code.
        ArrayList<String> params = new ArrayList<String>();
        params.add(v_bar_code);
        params.add(v_task_date);
        params.add(v_proc_flag);
        params.add(v_proc_cd);

        params.add(v_loc_cd);	//창고코드
        rparams.put("paramArr",params);

        Common.ProgressDialogLib(Silsa01Activity.this.mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs", rparams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

                // An empty body only closes the progress dialog.
                if(arg2.length==0){
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    return;
                }
                Log.e("spg", arg2.toString());

                try {
                    String responseString = new String(arg2, "UTF-8");
                    if(Common.ProgressStatus())
                        Common.ProgressStop();

                    if (responseString.length()>0) {
                        JSONObject jsonobj	= new JSONObject(responseString);
                        // rtnCode -1 marks a procedure error. errorMsg is searched for known error
                        // tags to pick a sound and message; otherwise it is shown as sent.
                        if(((String) jsonobj.get("rtnCode")).equals("-1")){
                            if(Common.ProgressStatus())
                                Common.ProgressStop();

                            String errMsg	= (String) jsonobj.get("errorMsg");
                            // Tab 1 also recognises ERR_CODE_INTRAN_BACK; tabs 3 and 4 recognise
                            // only ERR_CODE_BARCODE_NO.
                            switch(v_loc_cd) {
                                case "10":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    }else if(errMsg.contains("ERR_CODE_INTRAN_BACK")){
                                        sendErr("", 5, R.raw.intran_back);
                                        sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;
                                case "30":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;

                                case "31":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;

                                case "41":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;
                            }
                        }

                        Message msg = handler.obtainMessage();
                        // On success the returned rows are in data.
                        JSONArray jsonarr	= (JSONArray) jsonobj.get("data");
                        switch (v_loc_cd) {
                            case "10":
                                // Tab 1: rejects a barcode already listed, then copies the first
                                // data row into tdw_1.
                                for(int i=0;i<tdw_1.length();i++){
                                    if(tdw_1.getJSONObject(i).getString("BAR_CODE").trim().equals(v_bar_code)){
                                        sendErr("",5,R.raw.barcode_ing);
                                        sendErr(getString(R.string.msg_barcode_ing),2,0,10);
                                        return;
                                    }
                                }
                                tdw_1_before_cnt=tdw_1.length();
                                JSONObject jo=jsonarr.getJSONObject(0);
                                JSONObject jdata = new JSONObject();
                                jdata.put("ITEM_CD",jo.getString("ITEM_CD"));
                                jdata.put("PRESENT_QTY",jo.getString("PRESENT_QTY"));
                                jdata.put("QTY",jo.getString("QTY"));
                                jdata.put("BAR_CODE",jo.getString("BAR_CODE"));
                                jdata.put("GY_GUBUN",jo.getString("GY_GUBUN"));
                                jdata.put("SPM_GB",jo.getString("SPM_GB"));
                                jdata.put("USE_GB",jo.getString("USE_GB"));
                                tdw_1.put(jdata);
                                // A positive CNT plays silsa_check, as ue_scanning does when a
                                // count record exists.
                                if(Integer.parseInt(jo.getString("CNT"))>0){
                                    f_sndplay(R.raw.silsa_check);
                                }
                                Bundle pbundle = new Bundle();
                                pbundle.putString("errMsg", "get tab1 Successed");
                                msg.setData(pbundle);
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=1;
                                handler.sendMessage(msg);
                                break;
                            // Tab codes 30 and 31 both store the data for the detail fields.
                            case "30":
                            case "31":
                                tdw_3=jsonarr;
                                Bundle pbundle3 = new Bundle();
                                pbundle3.putString("errMsg", "get tab3 Successed");
                                msg.setData(pbundle3);
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=3;
                                handler.sendMessage(msg);
                                break;
                            // Tab 4 follows the tab 1 path, without USE_GB.
                            case "41":
                                for(int i=0;i<tdw_4.length();i++){
                                    if(tdw_4.getJSONObject(i).getString("BAR_CODE").trim().equals(v_bar_code)){
                                        sendErr("",5,R.raw.barcode_ing);
                                        sendErr(getString(R.string.msg_barcode_ing),2,0,10);
                                        return;
                                    }
                                }
                                tdw_4_before_cnt=tdw_4.length();
                                JSONObject jo4=jsonarr.getJSONObject(0);
                                JSONObject jdata4 = new JSONObject();
                                jdata4.put("ITEM_CD",jo4.getString("ITEM_CD"));
                                jdata4.put("PRESENT_QTY",jo4.getString("PRESENT_QTY"));
                                jdata4.put("QTY",jo4.getString("QTY"));
                                jdata4.put("BAR_CODE",jo4.getString("BAR_CODE"));
                                jdata4.put("GY_GUBUN",jo4.getString("GY_GUBUN"));
                                jdata4.put("SPM_GB",jo4.getString("SPM_GB"));
                                tdw_4.put(jdata4);
                                if(Integer.parseInt(jo4.getString("CNT"))>0){
                                    f_sndplay(R.raw.silsa_check);
                                }
                                Bundle pbundle4 = new Bundle();
                                pbundle4.putString("errMsg", "get tab4 Successed");
                                msg.setData(pbundle4);
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=4;
                                handler.sendMessage(msg);
                                break;
                        }

                    }
                } catch (UnsupportedEncodingException e) {
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    e.printStackTrace();
                } catch (JSONException e) {
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    e.printStackTrace();
                }
            }

            // A network failure only closes the progress dialog, without a message.
            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2,
                                  Throwable arg3) {
                if(Common.ProgressStatus())
                    Common.ProgressStop();
            }
        });
    }

    //dataQueue에 쌓인 데이터 처리
    private void process_ue_scanning_queue() {
        // Drains dataQueue one code at a time on the executor thread. Each code goes to
        // ue_scanning_queue with a callback that updates the UI through uiHandler.
        while (!dataQueue.isEmpty()) {
            // 큐에서 데이터 하나 꺼냄
            String data;
            // Each code is taken with poll while the queue's monitor is held.
            synchronized (dataQueue) {
                Log.e("before poll : ", dataQueue.toString());
                data = dataQueue.poll();
                Log.e("after poll : ", dataQueue.toString());
            }

            try {
                // Pauses 100 ms between codes.
                Thread.sleep(100); // 0.1초 대기
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Hands the code and a callback to the request method; the callback runs from its
            // response handler after the data has been stored.
            ue_scanning_queue(data, new AsyncCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // TAB is the code sent with the request: 10 appends to the tab 1
                                // grid, 30 and 31 fill the tab 3 fields with a search_ok sound,
                                // and 41 appends to the tab 4 grid.
                                switch (result.getString("TAB")) {
                                    case "10":
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        add_tdw_1();
                                        break;
                                    case "30":
                                        f_sndplay(R.raw.search_ok);
                                        set_tdw_3();
                                        break;
                                    case "31":
                                        f_sndplay(R.raw.search_ok);
                                        set_tdw_3();
                                        break;
                                    case "41":
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        add_tdw_4();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tbx_barcode.requestFocus();
                            tbx_barcode.selectAll();
                        }
                    });

                    // Failure also clears the pause flag so the loop can continue.
                    resumeProcessing();
                }
            });

            // 현재 스레드 일시정지 상태인 경우, wait
            synchronized (pauseLock) {
                // Between codes, blocks while isPaused is true, until resumeProcessing wakes it.
                while (isPaused) {
                    try { pauseLock.wait(); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
        }
    }

    /**
     * Sends one barcode to the scanning procedure for the current tab and stores the returned row
     * in tdw_1, tdw_3 or tdw_4. Errors and duplicates are reported through sendErr; success calls
     * callback.onSuccess with the tab code.
     */
    private void ue_scanning_queue(String v_bar_code, final AsyncCallback callback) {
        // Waits out a pause before building the request.
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reads the month from the date field at send time, so each queued code uses the month
        // shown when it is processed.
        String v_yymm = tbx_Date.getText().toString().trim().replace("-", "");
        String v_menu_gb = "";
        String v_tab_ = "";
        String v_out_depot = "";

        // Maps the combo value to v_menu_gb and v_out_depot, the same pairs ue_scanning_pr uses
        // under other names.
        String cbx_ddlb_1_selectedValue = cbx_ddlb_1.getSelectedValue().trim();

        switch (cbx_ddlb_1_selectedValue) {
            case "1":
                v_menu_gb = "2";
                v_out_depot = "13677";
                break;
            case "2":
                v_menu_gb = "1";
                v_out_depot = "23001";
                break;
            case "3":
                v_menu_gb = "1";
                v_out_depot = "16001";
                break;
            case "4":
                v_menu_gb = "1";
                v_out_depot = "17001";
                break;
        }

        // Tab code as in ue_scanning_pr; tab 2 leaves it empty.
        switch (visible_tab) {
            case 1:
                v_tab_ = "10";
                break;
            case 3:
                v_tab_ = rb_1.isChecked() ? "30" : "31";
                break;
            case 4:
                v_tab_ = "41";
                break;
        }

        //네트웍 선언
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_SCANNING");
        // Copied into a final variable so the response handler can read it.
        final String v_tab = v_tab_;
        ArrayList<String> paramArr = new ArrayList<>();
        paramArr.add(v_bar_code);
        paramArr.add(v_yymm);
        paramArr.add(v_menu_gb);
        paramArr.add(v_out_depot);
        // Same parameter order as ue_scanning_pr.
        paramArr.add(v_tab_);
        params.put("paramArr", paramArr);

        String v_ls_jsp = "/pda/selPrcs";
        DorveniaRestClient.post(v_ls_jsp, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                //통신성공
                String resultString = null;
                try {
                    //바이트배열 -> 문자열 디코딩
                    resultString = new String(responseBody,"UTF-8");
                    JSONObject jResult = new JSONObject(resultString);
                    // rtnCode -1: the error text is matched per tab and reported, and no callback
                    // is called.
                    if (((String) jResult.get("rtnCode")).equals("-1")) {
                        String errMSG = (String) jResult.get("errorMsg");

                        switch (v_tab) {
                            case "10":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    // Wrapped in runOnUiThread, so sendErr, including its focus
                                    // change, runs on the main thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else if (errMSG.contains("ERR_CODE_INTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "30":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "31":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                            case "41":
                                if (errMSG.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMSG, 2, 0);
                                        }
                                    });
                                }
                                return;
                        }
                    } // 실패 if end

                    // Success: jReturn carries only MSG and TAB back to the drain loop.
                    JSONObject jReturn = new JSONObject();
                    JSONArray jData = (JSONArray) jResult.get("data");
                    switch (v_tab) {
                        case "10" :
                            // A barcode already in tdw_1 is reported, and nothing is added.
                            for (int j=0; j<tdw_1.length(); j++) {
                                JSONObject t2 = (JSONObject) tdw_1.getJSONObject(j);
                                if (t2.getString("BAR_CODE").trim().equals(v_bar_code)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_ing);
                                            sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                            }
                            // Appends one row copied from the first data row. Unlike in
                            // ue_scanning, the quantities are stored as the server's strings.
                            tdw_1_before_cnt = tdw_1.length();
                            JSONObject jData_1 = jData.getJSONObject(0);
                            //기존에존재하지 않는다면 tdw_1 에 추가
                            JSONObject jtmp = new JSONObject();
                            jtmp.put("ITEM_CD", jData_1.getString("ITEM_CD"));
                            jtmp.put("PRESENT_QTY", jData_1.getString("PRESENT_QTY"));
                            jtmp.put("QTY", jData_1.getString("QTY"));
                            jtmp.put("BAR_CODE", jData_1.getString("BAR_CODE"));
                            jtmp.put("GY_GUBUN", jData_1.getString("GY_GUBUN"));
                            jtmp.put("SPM_GB", jData_1.getString("SPM_GB"));
                            jtmp.put("USE_GB", jData_1.getString("USE_GB"));
                            tdw_1.put(jtmp);
                            // A positive CNT plays silsa_check.
                            if (Integer.parseInt(jData_1.getString("CNT")) > 0) {
                                f_sndplay(R.raw.silsa_check);
                            }
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        // Both tab 3 codes replace tdw_3 with all the returned rows.
                        case "30" :
                            tdw_3 = jData;
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        case "31" :
                            tdw_3 = jData;
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                        case "41" :
                            for (int j=0; j<tdw_4.length(); j++) {
                                JSONObject t2 = (JSONObject) tdw_4.getJSONObject(j);
                                if (t2.getString("BAR_CODE").trim().equals(v_bar_code)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_ing);
                                            sendErr(getString(R.string.msg_barcode_ing), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                            }
                            tdw_4_before_cnt = tdw_4.length();
                            JSONObject jData_4 = jData.getJSONObject(0);
                            //기존에존재하지 않는다면 tdw_4 에 추가
                            JSONObject jtmp_4 = new JSONObject();
                            jtmp_4.put("ITEM_CD", jData_4.getString("ITEM_CD"));
                            jtmp_4.put("PRESENT_QTY", jData_4.getString("PRESENT_QTY"));
                            jtmp_4.put("QTY", jData_4.getString("QTY"));
                            jtmp_4.put("BAR_CODE", jData_4.getString("BAR_CODE"));
                            jtmp_4.put("GY_GUBUN", jData_4.getString("GY_GUBUN"));
                            jtmp_4.put("SPM_GB", jData_4.getString("SPM_GB"));
                            tdw_4.put(jtmp_4);
                            if (Integer.parseInt(jData_4.getString("CNT")) > 0) {
                                f_sndplay(R.raw.silsa_check);
                            }
                            jReturn.put("MSG", "ue_scanning_queue 조회 성공");
                            jReturn.put("TAB", String.valueOf(v_tab));
                            callback.onSuccess(jReturn);
                            break;
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Reports asynchronous mode to the HTTP library.
            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }

            // A network failure clears the pause flag, hides the overlay and shows the reconnect
            // message; the callback is not called.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //에러
                resumeProcessing();
                runOnUiThread(() -> layout_progressBar.setVisibility(View.GONE));
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }

    /**
     * Checks the location with wf_loc_code. On tab 2 it then loads into tdw_2 every BMM_BAR_MASTER
     * row at that location with STATE 2 and a positive PRESENT_QTY. Other tabs only end the wait
     * with a focus code.
     */
    void ue_loc_code () {
        // wf_loc_code has already reported the reason. msgId 3 ends the wait, and code 20 clears
        // the location field.
        if (wf_loc_code() == false) {
            sendErr("", 3, 0, 20);
            return;
        }

        try {
            switch (visible_tab) {
                // Tab 1 only ends the wait and reselects the barcode text (code 1010).
                case 1:
                    sendErr("", 3, 0, 1010);
                    break;
                case 2: {
                    // 작은따옴표를 이스케이프하여 SQL 문자열에 넣는다
                    String v_yymm = tbx_Date.getText().toString().trim().replace("-", "").replace("'", "''");
                    // Location without dashes, with quotes doubled for the SQL literal.
                    String v_loc_code = tbx_loccode.getText().toString().replace("-", "").replace("'", "''");
                    // Each row comes back with CHK Y, so every row starts checked. SILSA_QTY
                    // equals PRESENT_QTY, and CHA_QTY is PRESENT_QTY minus itself, that is 0.
                    final String query = CommonUtils.ChangeSqlText(
                            "SELECT " +
                                    "      'Y' AS CHK " +
                                    "      ,NVL(A.BAR_CODE, ' ') AS BAR_CODE " +
                                    "      ,NVL(A.ITEM_CD, ' ') AS ITEM_CD " +
                                    "      ,NVL(B.ITEM_NM, ' ') AS ITEM_NM " +
                                    "      ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC " +
                                    "      ,NVL(A.LOC_CODE, ' ') AS LOC_CODE " +
                                    "      ,NVL(A.LOC_CODE, ' ') AS FROM_LOC_CODE " +
                                    "      ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN " +
                                    "      ,NVL(A.SPM_GB, ' ') AS SPM_GB " +
                                    "      ,NVL(A.CHA_SU, ' ') AS CHA_SU " +
                                    "      ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY " +
                                    "      ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV " +
                                    "      ,NVL(A.IN_DT, ' ') AS IN_DT " +
                                    "      ,NVL(A.VND_CD, ' ') AS VND_CD " +
                                    "      ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                                    "      ,NVL(C.VND_NM, ' ') AS VND_NM " +
                                    "      ,NVL(A.STATE, ' ') AS STATE " +
                                    "      ,TRIM(NVL(A.LOT_NO, ' ')) || '/' || TRIM(NVL(A.TOT_LOT, ' ')) AS LOT_NO " +
                                    "      ,NVL(A.PRESENT_QTY, 0) AS SILSA_QTY " +
                                    "      ,NVL(A.USE_GB, ' ') AS USE_GB " +
                                    "      ,(NVL(A.PRESENT_QTY, 0) - NVL(A.PRESENT_QTY, 0)) AS CHA_QTY " +
                                    "FROM BMM_BAR_MASTER A " +
                                    "     ,RTI_ITEM_MASTER B " +
                                    "     ,FA_VND C " +
                                    "WHERE A.ITEM_CD = B.ITEM_CD " +
                                    "  AND A.VND_CD = C.VND_CD " +
                                    "  AND A.STATE = '2' " +
                                    "  AND A.LOC_CODE = '" + v_loc_code + "' " +
                                    "  AND A.PRESENT_QTY > 0 ", false);

                    JSONArray result = CommonUtils.okHttp3Query2(mContext, query);

                    // No rows: the tab 2 grid is cleared on the UI thread, the search_no sound and
                    // message follow, and code 20 clears the location.
                    if (result == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                empty_tdw_2();
                            }
                        });

                        sendErr("", 5, R.raw.search_no);
                        sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                        return;
                    }

                    String query2 = CommonUtils.ChangeSqlText("SELECT " +
                            "COUNT(*) AS CNT " +
                            "FROM BMM_BAR_SILSA " +
                            "WHERE YYMM = '" + v_yymm + "' " +
                            "  AND LOC_CODE = '" + v_loc_code + "' ", false);
                    final JSONArray result2 = CommonUtils.okHttp3Query2(mContext, query2);

                    Integer.parseInt(result2.getJSONObject(0).getString("CNT"));
                    // The query result becomes tdw_2, and the handler rebuilds the grid (arg2 2).
                    tdw_2 = result;
                    Message msg = handler.obtainMessage();
                    Bundle bd = new Bundle();
                    bd.putString("errMsg", "get tab2 Successed");
                    msg.setData(bd);
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.arg2 = 2;
                    handler.sendMessage(msg);
                    break;
                }
                // Tabs 3 and 4 end the wait and reselect the location text (code 2020).
                case 3 :
                    sendErr("", 3, 0, 2020);
                    break;
                case 4 :
                    sendErr("", 3, 0, 2020);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    // 시작버튼
    boolean wf_loc_code() {
        // Validates the location code. With dashes removed it has to be non-empty, exactly 7
        // characters, and present in BMM_BAR_LOCATION. Each failure plays a sound, shows a message
        // and clears the field (code 20) before returning false.
        String ls_loc_code = tbx_loccode.getText().toString().trim().replace("-", "");
        if (ls_loc_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
            return false;
        } else if (ls_loc_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
            return false;
        }

        // Existence is checked by COUNT. A JSONException returns false without a message.
        try {
            // 작은따옴표는 SQL 문자열 안에서 이스케이프
            String aQuery = CommonUtils.ChangeSqlText(
                    "SELECT COUNT(*) AS CNT "
                            + "FROM BMM_BAR_LOCATION " + "WHERE LOC_CODE = '" + ls_loc_code.replace("'", "''") + "' ", false);
            JSONObject jDataRow = CommonUtils.okHttp3Query2(mContext, aQuery).getJSONObject(0);
            int count = Integer.parseInt(jDataRow.getString("CNT"));
            // A count of 0 means the code is not in BMM_BAR_LOCATION, so the location_false sound
            // and message are sent.
            if (count == 0) {
                sendErr("", 5, R.raw.location_false);
                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                return false;
            } else {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 위치 입력 홀드
    void ue_loc_code_pr() {

        // Procedure-based tab 2 location lookup. It makes the same empty and length checks, then
        // passes the procedure the location and the month without its dash.
        String ls_loc_code = tbx_loccode.getText().toString().trim().replace("-", "");
        String ls_Date = tbx_Date.getText().toString().trim().replace("-", "");

        if (ls_loc_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
            return;
        } else if (ls_loc_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
            return;
        }

        // post PARAMETER settings
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        // Procedure name that the server endpoint runs with the parameters below.
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_LOC_CODE");
        ArrayList<String> PArray = new ArrayList();
        PArray.add(ls_loc_code);
        PArray.add(ls_Date);

        params.put("paramArr", PArray);
        // The progress dialog shown here is closed in every response branch.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        // send data
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    return;
                }
                Log.e("spg", responseBody.toString());
                String body = null;
                try {
                    body = new String(responseBody, "UTF-8");
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if (body.length() > 0) {
                        JSONObject colArray = new JSONObject(body);
                        String rtnCode = (String) colArray.get("rtnCode");
                        // rtnCode -1: ERR_CODE_LOCATION_FALSE and ERR_CODE_SEARCH_NO get their own
                        // sound and message, the latter also clearing tab 2. Other errors are
                        // shown as sent.
                        if (rtnCode.equals("-1")) {
                            // 실패 반환
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            String errMsg = (String) colArray.get("errorMsg");
                            if (errMsg.contains("ERR_CODE_LOCATION_FALSE")) {
                                sendErr("", 5, R.raw.location_false);
                                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                            } else if (errMsg.contains("ERR_CODE_SEARCH_NO")) {
                                empty_tdw_2();
                                sendErr("", 5, R.raw.search_no);
                                sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                            } else sendErr(errMsg, 2, 0);
                        } else {
                            // 성공 반환
                            JSONArray data = (JSONArray) colArray.get("data");
                            // Success: the returned rows become tdw_2, and the handler rebuilds
                            // the tab 2 grid.
                            tdw_2 = data;
                            Message resMsg = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("errMsg", "get tab2 Successed");
                            resMsg.setData(bundle);
                            resMsg.what = 1;    // 구분값
                            resMsg.arg1 = 1;    // 성공값
                            resMsg.arg2 = 2;
                            handler.sendMessage(resMsg);        // 시작을 알림.
                        }
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }

            }

            // A network failure only closes the progress dialog.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        });

    }

    // ue_loc_code_pr() queue
    private void ue_loc_code_queue(String ls_loc_code, final AsyncCallback callback) {
        // 처리 중지 상태가 아닐 때까지 대기
        synchronized (pauseLock) {
            // Queue version of ue_loc_code_pr. It waits out a pause, repeats the checks with UI
            // work posted to the main thread, and on success stores the rows in tdw_2 and calls
            // callback.onSuccess.
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        String ls_Date = tbx_Date.getText().toString().trim().replace("-", "");

        // The checks run on the code the Enter handler passed in, with dashes already removed.
        if (ls_loc_code.equals("")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendErr("", 5, R.raw.location_no);
                    sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
                }
            });
            return;
        } else if (ls_loc_code.length() != 7) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendErr("", 5, R.raw.location_again);
                    sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
                }
            });
            return;
        }

        // post PARAMETER settings
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_LOC_CODE");
        ArrayList<String> PArray = new ArrayList();
        PArray.add(ls_loc_code);
        PArray.add(ls_Date);

        params.put("paramArr", PArray);

        // send data
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String body = null;
                try {
                    body = new String(responseBody, "UTF-8");
                    JSONObject colArray = new JSONObject(body);
                    String rtnCode = (String) colArray.get("rtnCode");
                    // Errors are reported on the UI thread and do not call the callback.
                    if (rtnCode.equals("-1")) {
                        // 실패 반환
                        String errMsg = (String) colArray.get("errorMsg");
                        if (errMsg.contains("ERR_CODE_LOCATION_FALSE")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendErr("", 5, R.raw.location_false);
                                    sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                                }
                            });
                        } else if (errMsg.contains("ERR_CODE_SEARCH_NO")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    empty_tdw_2();
                                    sendErr("", 5, R.raw.search_no);
                                    sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendErr(errMsg, 2, 0);
                                }
                            });
                        }
                    } else {
                        // 성공 반환
                        JSONArray data = (JSONArray) colArray.get("data");
                        tdw_2 = data;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("MSG", "ue_scanning_queue 조회 성공");
                        // The drain loop's onSuccess then rebuilds the tab 2 grid.
                        callback.onSuccess(jsonObject);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // As in ue_scanning_queue: resume, hide the overlay, show the reconnect message.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                resumeProcessing();
                runOnUiThread(() -> layout_progressBar.setVisibility(View.GONE));
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }

    // 개별 요청 처리
    private void process_ue_loc_code_queue() {
        // Drains dataQueue for location codes the same way process_ue_scanning_queue does for
        // barcodes, with a 100 ms pause between codes.
        while (!dataQueue.isEmpty()) {
            String currentData;
            synchronized (dataQueue) {
                Log.e("before poll : ", dataQueue.toString());
                currentData = dataQueue.poll(); // 대기열에서 데이터 가져오기
                Log.e("after poll : ", dataQueue.toString());
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 비동기 조회 요청
            ue_loc_code_queue(currentData,
                    new AsyncCallback() {
                        // Each successful lookup rebuilds the whole tab 2 grid from tdw_2.
                        @Override
                        public void onSuccess(JSONObject result) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // tab2 조회 성공 수행 동작
                                    set_tdw_2();
                                }
                            });
                        }
                        @Override
                        public void onFailure() {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // tab2, tab3 조회 실패 수행 동작
                                    tbx_loccode.requestFocus();
                                    tbx_loccode.selectAll();
                                }
                            });
                            resumeProcessing();
                        }
                    });
            // 처리 중지 상태 확인
            synchronized (pauseLock) {
                // Pause wait, the same as in the barcode loop.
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

    // tab2 키 입력시 reference 조회 이후 셋팅 void
    void set_tdw_2() {
        // table에 쓰기를 하기 전에 태그 초기화 해주기
        initEmptyGrid_tdw_2();
        // Rebuilds the tab 2 grid from scratch. Every tdw_2 row becomes a display map, then cells
        // are built column by column, with the checkbox column read from CHK.
        String loc_codes[] = new String[tdw_2.length()];
        int i = 0;
        int cnt = 0;

        datalist_tdw_2 = new ArrayList<>();

            try {
                // text 데이터 매핑
                while (tdw_2.length() > i) {
                    // Fixed 15-slot buffer, of which indexes 0 to 10 are filled.
                    String row[] = new String[15];
                    HashMap<String, Object> item = new HashMap<>();
                    JSONObject jsonData = tdw_2.getJSONObject(i);

                    // Insert Data to tdw_2
                    row[0] = jsonData.getString("BAR_CODE");
                    loc_codes[cnt++] = row[0];
                    // addBarto10lengthNumCode formats the item code and addDotsTo8lengthDateStr
                    // the date. spm_gb_str and gy_gubun_nm turn the two codes into labels.
                    row[1] = AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD"));
                    row[2] = jsonData.getString("SILSA_QTY");
                    row[3] = jsonData.getString("PRESENT_QTY");
                    row[4] = jsonData.getString("CHA_QTY");
                    row[5] = jsonData.getString("ITEM_NM");
                    row[6] = jsonData.getString("VND_NM");
                    row[7] = AppVariables.addDotsTo8lengthDateStr(jsonData.getString("IN_DT"));
                    row[8] = spm_gb_str(jsonData.getString("SPM_GB"));
                    row[9] = gy_gubun_nm(jsonData.getString("GY_GUBUN"));
                    row[10] = jsonData.getString("LOT_NO");
                    // The map's checkbox entry starts false but is not used for the cell; the cell
                    // value comes from CHK below.
                    item.put("checkbox", false);
                    item.put("First", row[0]);
                    item.put("Second", row[1]);
                    item.put("Third", row[2]);
                    item.put("Fourth", row[3]);
                    item.put("col5", row[4]);
                    item.put("col6", row[5]);
                    item.put("col7", row[6]);
                    item.put("col8", row[7]);
                    item.put("col9", row[8]);
                    item.put("col10", row[9]);
                    item.put("col11", row[10]);

                    datalist_tdw_2.add(item);
                    i++;
                }

                Log.e("spg", "==================================== : " + datalist_tdw_2.size());
                Log.e("spg", datalist_tdw_2.toString());
                final int datalist_size = datalist_tdw_2.size();
                // The column count is the first map's size, 12 keys, which matches the 12 tab 2
                // headers.
                final int column_size = datalist_tdw_2.get(0).size();

                // Row headers are labelled 0, 1, 2 and so on by position.
                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (int row = 0; row < datalist_tdw_2.size(); row++) {
                    rowHeaderList.add(new RowHeader(String.valueOf(row), "" + row));
                }

                List<List<Cell>> cells = new ArrayList<>();
                for (int row = 0; row < datalist_size; row++) {
                    List<Cell> cellList = new ArrayList<>();
                    for (int column = 0; column < column_size; column++) {
                        String strCellName = row + "-" + column;
                        Object cellValue;
                        // Column 0 is true only when CHK is exactly Y.
                        if (column == 0) {
                            cellValue = tdw_2.getJSONObject(row).getString("CHK").equals("Y") ? true : false;
                        } else {
                            // Other columns look up the map by mGridColumns_tab2[column]. For
                            // example, column 3 reads Third, the SILSA_QTY string.
                            cellValue = datalist_tdw_2.get(row).get(mGridColumns_tab2[column]);
                        }
                        // 텍스트 우측 정렬
                        if (column == 2 || column == 3) strCellName += "\\|RIGHT";
                        cellList.add(new Cell(strCellName, cellValue));
                    }
                    cells.add(cellList);
                }
                // row footer set
                String rowFooterStr = getString(R.string.com_sum) + tdw_2.length() + getString(R.string.com_row_cnt);
                tbl_footer_grid2.setText(rowFooterStr);

                // Replaces the adapter's content with the headers, rows and cells in one call.
                mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, rowHeaderList, cells);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    // tab3 키 입력시 reference 조회 이후 셋팅 void
    void set_tdw_3() {
        // Fills the tab 3 detail fields from the first row of tdw_3. An empty array or a missing
        // key ends at the JSONException catch, leaving the remaining fields as they were.
        try {
            JSONObject jsonData = tdw_3.getJSONObject(0);
            tbx_tab3_bar_code.setText(jsonData.getString("BAR_CODE"));
            // Button 1 rows carry LOC_CODE and button 2 rows carry OUT_PLACE, matching the two tab
            // 3 queries. The label and the source field therefore follow the radio state at
            // display time.
            if (rb_1.isChecked()) {
                tbl_tab3_loc_code_out_place.setText("위치");
                tbx_tab3_loc_code_out_place.setText(jsonData.getString("LOC_CODE"));
            } else {
                tbl_tab3_loc_code_out_place.setText("업체");
                tbx_tab3_loc_code_out_place.setText(jsonData.getString("OUT_PLACE"));
            }
            tbx_tab3_item_cd.setText(AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD")));
            tbx_tab3_item_nm.setText(jsonData.getString("ITEM_NM"));
            tbx_tab3_item_spec.setText(jsonData.getString("ITEM_SPEC"));
            tbx_tab3_hist_qty.setText(jsonData.getString("HIST_QTY"));
            tbx_tab3_silsa_qty.setText(jsonData.getString("SILSA_QTY"));
            tbx_tab3_cha_qty.setText(jsonData.getString("CHA_QTY"));
            tbx_tab3_spm_gb.setText(spm_gb_str(jsonData.getString("SPM_GB")));
            tbx_tab3_gy_gubun.setText(gy_gubun_nm(jsonData.getString("GY_GUBUN")));
            // ENTER_DT arrives as YYYYMMDD from the query and is formatted by
            // addDotsTo8lengthDateStr.
            tbx_tab3_enter_dt.setText(AppVariables.addDotsTo8lengthDateStr(jsonData.getString("ENTER_DT")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the tab 1 grid only the tdw_1 rows not yet shown; datalist_tdw_1.size() marks how
     * many are already displayed. For example, with 3 rows shown and one more scanned, start_cnt
     * is 3, so only row 3 is built, labelled 3, and the grid scrolls to it.
     */
    void add_tdw_1() {
        // ArrayList hashMap에 데이터 Add
        try {
            int start_cnt = datalist_tdw_1.size();
            for (int i = start_cnt; tdw_1.length() > i; i++) {
                String row[] = new String[10];
                HashMap<String, Object> item = new HashMap<>();

                JSONObject jsonData = tdw_1.getJSONObject(i);
                // Insert Data to tdw_1
                row[0] = AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD"));
                // QTY is shown as stored, for example 12.0 when it came from a double in
                // ue_scanning.
                row[1] = jsonData.getString("QTY");
                row[2] = jsonData.getString("BAR_CODE");
                item.put("First", row[0]);
                item.put("Second", row[1]);
                // The button column shows the btn_del text; a tap there is handled by the tab 1
                // listener.
                item.put("button", getString(R.string.btn_del));
                item.put("Third", row[2]);
                datalist_tdw_1.add(item);
            }
            Log.e("spg", "==================================== : " + datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());
            final int datalist_size = datalist_tdw_1.size();
            // Four keys per map give four columns.
            final int column_size = datalist_tdw_1.get(0).size();

            // row footer set
            String rowFooterStr = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid1.setText(rowFooterStr);

            for (int row = start_cnt; row < datalist_size; row++) {
                final RowHeader rowHeader = new RowHeader(String.valueOf(row), "" + row);
                List<Cell> cellList = new ArrayList<>();
                for (int column = 0; column < column_size; column++) {
                    String strCellName = row + "-" + column;
                    Object cellValue = datalist_tdw_1.get(row).get(mGridColumns_tab1[column]);
                    // 텍스트 우측 정렬
                    if (column == 1) strCellName += "\\|RIGHT";
                    cellList.add(new Cell(strCellName, cellValue));
                }

                // With rows present, the new row is added, the adapter is refreshed, and the view
                // scrolls to the last row.
                if (tdw_1.length() > 0) {
                    mGridViewSilsaTab1Adapter.addRow(row, rowHeader, cellList);
                    mUbiGridView_tab1.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab1.scrollToRowPosition(tdw_1.length()-1);
                } else {
                    mGridViewSilsaTab1Adapter.addRow(row, rowHeader, cellList);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //tab4
    void add_tdw_4() {

        try {
            // Same incremental append as add_tdw_1, for tdw_4 and the tab 4 grid.
            int start_cnt = datalist_tdw_4.size();
            for (int i = start_cnt; i < tdw_4.length(); i++) {
                String[] header = new String[10];
                HashMap informations = new HashMap();

                JSONObject jsonObject = tdw_4.getJSONObject(i);
                header[0] = AppVariables.addBarto10lengthNumCode(jsonObject.getString("ITEM_CD"));
                header[1] = jsonObject.getString("QTY");
                header[2] = jsonObject.getString("BAR_CODE");

                informations.put("First", header[0]);
                informations.put("Second", header[1]);
                informations.put("button", getString(R.string.btn_del));
                informations.put("Third", header[2]);

                datalist_tdw_4.add(informations);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_4.size());
            Log.e("spg", datalist_tdw_4.toString());

            int rowCount = datalist_tdw_4.size();
            int columnCount = datalist_tdw_4.get(0).size();

            String footer_text = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid4.setText(footer_text);
            for(int i = start_cnt ; i < rowCount ; i++) {
                RowHeader rowHeader = new RowHeader(String.valueOf(i), "" + i);
                List<Cell> cells = new ArrayList<>();
                // Create cells for current row
                for (int j = 0; j < columnCount; j++) {
                    String buf = "";
                    buf = i + "-" + j;
                    Object cellValue = datalist_tdw_4.get(i).get(mGridColumns_tab4[j]);
                    // Column 1, the quantity, gets the right-align suffix.
                    if(j==1) buf = buf + "\\|RIGHT";
                    Cell cell = new Cell(buf,cellValue);
                    cells.add(cell);
                }

                if(tdw_4.length() > 0){
                    mGridViewSilsaTab4Adapter.addRow(i, rowHeader, cells);
                    mUbiGridView_tab4.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab4.scrollToRowPosition(tdw_4.length()-1);
                }
                else{
                    mGridViewSilsaTab4Adapter.addRow(i, rowHeader, cells);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an account code to its label by exact match. Only 001, 002, 004 and 005 are known;
     * anything else, including a blank or padded code, gives an empty string.
     */
    String gy_gubun_nm(String gy_fubun){
        String gy_gubun_nm = "";
        switch (gy_fubun) {
            case "001":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_001);
                break;

            case "002":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_002);
                break;

            case "004":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_004);
                break;

            case "005":
                gy_gubun_nm = getString(R.string.cell_gy_gubun_005);
                break;
        }

        return gy_gubun_nm;
    }

    /**
     * Maps SPM_GB values N, Y, V and W to their labels by exact match; any other value gives an
     * empty string.
     */
    String spm_gb_str(String spm_gb){
        String spm_gb_str = "";
        switch (spm_gb) {
            case "N":
                spm_gb_str = getString(R.string.cell_spm_gubun_1);
                break;

            case "Y":
                spm_gb_str = getString(R.string.cell_spm_gubun_2);
                break;

            case "V":
                spm_gb_str = getString(R.string.cell_spm_gubun_3);
                break;

            case "W":
                spm_gb_str = getString(R.string.cell_spm_gubun_4);
                break;
        }

        return spm_gb_str;
    }

    /**
     * Clears the status text, both input fields, all footers and every tab's data. setGridTabView
     * calls it on each tab switch.
     */
    void empty_data(){
        tbl_st_message.setText("");
        tbx_barcode.setText("");
        tbx_loccode.setText("");

        tbl_footer_grid1.setText("");
        tbl_footer_grid2.setText("");
        tbl_footer_grid4.setText("");

        empty_tdw_1();
        empty_tdw_2();
        empty_tdw_3();
        empty_tdw_4();
    }

    /**
     * Drops tdw_1 and its display list together and resets the tab 1 grid, keeping all three in
     * step for add_tdw_1.
     */
    void empty_tdw_1(){
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        tbl_footer_grid1.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_1();
    }

    /**
     * Same reset for tab 2.
     */
    void empty_tdw_2(){
        tdw_2 = new JSONArray();
        datalist_tdw_2 = new ArrayList<>();
        tbl_footer_grid2.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_2();
    }

    /**
     * Tab 3 has no grid: the array is replaced and the detail fields are blanked.
     */
    void empty_tdw_3(){
        tdw_3 = new JSONArray();
        tbx_tab3_bar_code.setText("");
        tbx_tab3_item_cd.setText("");
        tbx_tab3_item_nm.setText("");
        tbx_tab3_item_spec.setText("");
        tbx_tab3_hist_qty.setText("");
        tbx_tab3_silsa_qty.setText("");
        tbx_tab3_cha_qty.setText("");
        tbx_tab3_spm_gb.setText("");
        tbx_tab3_gy_gubun.setText("");
        tbx_tab3_enter_dt.setText("");
    }

    /**
     * Same reset for tab 4.
     */
    void empty_tdw_4(){
        tdw_4 = new JSONArray();
        datalist_tdw_4 = new ArrayList<>();
        tbl_footer_grid4.setText("");

        // Initialize grid data
        initEmptyGrid_tdw_4();
    }

    /**
     * Dispatches the save by current tab. Tab 3 has no save, so it only ends the wait.
     */
    void click_btn_save(){
        switch (visible_tab){
            case 1 :
                save_tdw_1();
                break;
            
            case 2 :
                save_tdw_2();
                break;
            
            case 3 :
                sendErr("", 3, 0);
                break;
            
            case 4 :
                save_tdw_4();
                break;
            
            default:
                break;
        }
    }

    /**
     * Saves every tab 1 row into BMM_BAR_SILSA for the current month at the entered location. It
     * checks the location, refuses rows whose quantities are both 0, then builds one INSERT or
     * UPDATE per row and sends all of them as one batch. Each step blocks on the network, which is
     * why it runs on the save button's thread.
     */
    void save_tdw_1(){
        String str_sql = "";
        String buf_yymm = "";
        String buf_barcode = "";
        String buf_item_cd = "";
        String buf_gy_gubun = "";
        String buf_spm_gubun = "";
        double buf_silsa_qty = 0.0;
        double buf_chqty = 0.0;
        double buf_hist_qty = 0.0;

        String buf_loc_code ="";

        int rtnCnt = 0;

        ArrayList<String> saveArrayList = new ArrayList<>();
        // Month without its dash, with quotes doubled.
        buf_yymm = tbx_Date.getText().toString().replace("-","").replace("'", "''");

        try {
            // Nothing scanned: data_no sound and message.
            if(tdw_1.length() == 0){
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            //로케이션 존재여부
            if(!wf_loc_code()){
                // wf_loc_code has reported the reason. msgId 3 ends the wait, and code 20 clears
                // the location field.
                sendErr("", 3, 0, 20);
                return;
            }

            buf_loc_code = tbx_loccode.getText().toString().trim().replace("-","");
            // A location of seven zeros is refused even though it passed wf_loc_code.
            if(buf_loc_code.equals("0000000")){
                sendErr("", 5, R.raw.location_no);
                // The message shows the code reformatted by addBarto7lengthCode.
                String msg_body = "[" + AppVariables.addBarto7lengthCode(buf_loc_code) + " : " +
                        getString(R.string.msg_location_err) + "]" +
                        getString(R.string.msg_location_no);
                sendErr(msg_body, 2, 0, 20);
                return;
            }


            // data valid
            for(int i=0; i<tdw_1.length() ; i++){
                // Validation pass over every row before any SQL is built, so one bad row stops the
                // save with nothing sent.
                JSONObject jsonObject = tdw_1.getJSONObject(i);

                buf_item_cd = jsonObject.getString("ITEM_CD");

                // 수량을 숫자로 변환
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("QTY"));

                if(buf_hist_qty == 0 && buf_silsa_qty == 0){
                    sendErr("", 5, R.raw.qty_minus);
                    String msg_body = "NO : " + (i + 1) + " 번째, 품번 : " + AppVariables.addBarto10lengthNumCode(buf_item_cd) + "의 실사재고 수량이 0입니다.";
                    // Index i scrolls to and selects the offending row on the tab 1 grid; the
                    // message counts rows from 1.
                    sendErr(msg_body, 2, 0, i, 1);
                    return;
                }
            }

            // The second pass builds the statements.
            for(int i=0; i<tdw_1.length() ; i++) {
                JSONObject jsonObject = tdw_1.getJSONObject(i);

                buf_barcode = jsonObject.getString("BAR_CODE").trim();
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();
                buf_gy_gubun = jsonObject.getString("GY_GUBUN").trim();
                buf_spm_gubun = jsonObject.getString("SPM_GB").trim();
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                String use_gb = jsonObject.getString("USE_GB").trim();
                if(use_gb.equals("")) use_gb = "1";
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("QTY"));
                // The difference is recorded minus counted. For example, 10 recorded and 8 counted
                // gives 2.0.
                buf_chqty = buf_hist_qty - buf_silsa_qty;

                // An existing record for this month and barcode makes this an UPDATE rather than
                // an INSERT. This query runs once per row.
                String count_query = "SELECT COUNT(*) AS CNT FROM BMM_BAR_SILSA " +
                                     "WHERE YYMM = '" + buf_yymm + "'" +
                                     "   AND BAR_CODE = '" + buf_barcode + "' ";
                count_query = CommonUtils.ChangeSqlText(count_query, false);

                JSONArray tempJsonArray = CommonUtils.okHttp3Query2(mContext, count_query);
                JSONObject count_object = tempJsonArray.getJSONObject(0);

                rtnCnt = Integer.parseInt(count_object.getString("CNT"));

                if(rtnCnt <= 0){
                    // New rows get CONFIRM_YN N, JG_GB 1 and SYSDATE. Doubles are written in
                    // Java's form, for example '10.0'.
                    str_sql = "INSERT INTO BMM_BAR_SILSA (" +
                              "    YYMM, BAR_CODE, LOC_CODE, ITEM_CD, GY_GUBUN," +
                              "    SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN," +
                              "    JG_GB, ENTER_DT, ENTER_EMP_ID, BEFORE_USE_GB " +
                              ") VALUES (" +
                              "    '" + buf_yymm + "', '" + buf_barcode + "', '" + buf_loc_code + "', '" + buf_item_cd + "', '" + buf_gy_gubun + "'," +
                              "    '" + buf_spm_gubun + "', '" + buf_hist_qty + "', '" + buf_silsa_qty + "', '" + buf_chqty + "', 'N'," +
                              "    '1', SYSDATE, '" + user_id + "', '" + use_gb + "' ) ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }else{
                    // The update leaves ENTER_DT unchanged and sets CONFIRM_YN back to N.
                    str_sql = "UPDATE BMM_BAR_SILSA SET LOC_CODE = '" + buf_loc_code + "'" +
                            "     ,ITEM_CD = '" + buf_item_cd + "'" +
                            "     ,GY_GUBUN = '" + buf_gy_gubun + "'" +
                            "     ,SPM_GB = '" + buf_spm_gubun + "'" +
                            "     ,HIST_QTY = '" + buf_hist_qty + "'" +
                            "     ,SILSA_QTY = '" + buf_silsa_qty + "'" +
                            "     ,CHA_QTY = '" + buf_chqty + "'" +
                            "     ,CONFIRM_YN = 'N'" +
                            "     ,JG_GB = '1'" +
                            "     ,ENTER_EMP_ID = '" + user_id + "'" +
                            "     ,BEFORE_USE_GB = '" + use_gb + "'" +
                            " WHERE YYMM = '" + buf_yymm + "'" +
                            "   AND BAR_CODE = '" + buf_barcode + "' ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }
            }

            // All statements go in one call. Only a return of 1 triggers the success message;
            // failures have already been reported inside okHttp3TranjectionQuery.
            rtnCnt = okHttp3TranjectionQuery(saveArrayList);
            if(rtnCnt == 1) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", "save tab1 Successed");
                msg.setData(bundle);
                // arg1 2 (saved) with arg2 1 makes the handler clear tab 1 and open it again.
                msg.what = 1;
                msg.arg1 = 2;
                msg.arg2 = 1;

                handler.sendMessage(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }

    /**
     * Saves the checked tab 2 rows into BMM_BAR_SILSA the same way save_tdw_1 does, but with JG_GB
     * 2 and CHA_QTY taken from the row instead of recomputed. With no checked row it shows a
     * status message and sends nothing.
     */
    void save_tdw_2(){
        String str_sql = "";
        String buf_yymm = "";
        String buf_barcode = "";
        String buf_item_cd = "";
        String buf_gy_gubun = "";
        String buf_spm_gubun = "";
        double buf_silsa_qty = 0.0;
        double buf_chqty = 0.0;
        double buf_hist_qty = 0.0;

        String buf_loc_code = "";

        String buf_chk = "";
        int detail_select_cnt = 0;
        int rtnCnt = 0;

        ArrayList<String> saveArrayList = new ArrayList<>();
        buf_yymm = tbx_Date.getText().toString().replace("-","").replace("'", "''");

        try {
            if(tdw_2.length() == 0){
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            //로케이션 존재여부
            if(!wf_loc_code()){
                sendErr("", 3, 0, 20);
                return;
            }

            buf_loc_code = tbx_loccode.getText().toString().trim().replace("-","");

            // data valid
            for (int i = 0; i < tdw_2.length() ; i++ ) {
                JSONObject jsonObject = tdw_2.getJSONObject(i);

                // Unchecked rows are skipped in both passes.
                buf_chk = jsonObject.getString("CHK").trim();
                if(!buf_chk.equals("Y")) continue;
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();

                // 수량을 숫자로 변환
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("SILSA_QTY"));

                if (buf_hist_qty == 0 && buf_silsa_qty == 0) {
                    String msg_body = "NO : " + (i + 1) + " 번째, 품번 : " + AppVariables.addBarto10lengthNumCode(buf_item_cd) + "의 실사재고 수량이 0입니다.";
                    sendErr("", 5, R.raw.qty_minus);
                    // The error row index is the tdw_2 index, which matches the grid row.
                    sendErr(msg_body, 2, 0, i, 2);
                    return;
                }
            }

            for (int i = 0; i < tdw_2.length() ; i++ ) {
                JSONObject jsonObject = tdw_2.getJSONObject(i);

                buf_chk = jsonObject.getString("CHK").trim();
                if (!buf_chk.equals("Y")) continue;
                // Counts the checked rows to detect an empty selection.
                detail_select_cnt += 1;
                buf_barcode = jsonObject.getString("BAR_CODE").trim();
                buf_item_cd = jsonObject.getString("ITEM_CD").trim();
                buf_gy_gubun = jsonObject.getString("GY_GUBUN").trim();
                buf_spm_gubun = jsonObject.getString("SPM_GB").trim();
                buf_hist_qty = Double.parseDouble(jsonObject.getString("PRESENT_QTY"));
                buf_silsa_qty = Double.parseDouble(jsonObject.getString("SILSA_QTY"));
                // For rows that came from ue_loc_code's query this value is 0.
                buf_chqty = Double.parseDouble(jsonObject.getString("CHA_QTY"));
                String use_gb = jsonObject.getString("USE_GB").trim();
                if(use_gb.equals("")) use_gb = "1";

                String count_query = "SELECT COUNT(*) AS CNT FROM BMM_BAR_SILSA " +
                        "WHERE YYMM = '" + buf_yymm + "'" +
                        "   AND BAR_CODE = '" + buf_barcode + "' ";
                count_query = CommonUtils.ChangeSqlText(count_query, false);

                JSONArray tempJsonArray = CommonUtils.okHttp3Query2(mContext, count_query);
                JSONObject count_object = tempJsonArray.getJSONObject(0);

                rtnCnt = Integer.parseInt(count_object.getString("CNT"));

                if (rtnCnt <= 0) {
                    str_sql = "INSERT INTO BMM_BAR_SILSA (" +
                            "    YYMM, BAR_CODE, LOC_CODE, ITEM_CD, GY_GUBUN," +
                            "    SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN," +
                            "    JG_GB, ENTER_DT, ENTER_EMP_ID, BEFORE_USE_GB " +
                            ") VALUES (" +
                            "    '" + buf_yymm + "', '" + buf_barcode + "', '" + buf_loc_code + "', '" + buf_item_cd + "', '" + buf_gy_gubun + "'," +
                            "    '" + buf_spm_gubun + "', '" + buf_hist_qty + "', '" + buf_silsa_qty + "', '" + buf_chqty + "', 'N'," +
                            "    '2', SYSDATE, '" + user_id + "', '" + use_gb + "' ) ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);

                }else{
                    str_sql = "UPDATE BMM_BAR_SILSA SET LOC_CODE = '" + buf_loc_code + "'" +
                            "     ,ITEM_CD = '" + buf_item_cd + "'" +
                            "     ,GY_GUBUN = '" + buf_gy_gubun + "'" +
                            "     ,SPM_GB = '" + buf_spm_gubun + "'" +
                            "     ,HIST_QTY = '" + buf_hist_qty + "'" +
                            "     ,SILSA_QTY = '" + buf_silsa_qty + "'" +
                            "     ,CHA_QTY = '" + buf_chqty + "'" +
                            "     ,CONFIRM_YN = 'N'" +
                            "     ,JG_GB = '2'" +
                            "     ,ENTER_EMP_ID = '" + user_id + "'" +
                            "     ,BEFORE_USE_GB = '" + use_gb + "'" +
                            " WHERE YYMM = '" + buf_yymm + "'" +
                            "   AND BAR_CODE = '" + buf_barcode + "' ";
                    str_sql = CommonUtils.ChangeSqlText(str_sql,false);
                    saveArrayList.add(str_sql);
                }
            }

            // The batch is sent only when at least one row was checked.
            if(detail_select_cnt > 0) {
                rtnCnt = okHttp3TranjectionQuery(saveArrayList);
                if(rtnCnt == 1) {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "save tab2 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 2;
                    msg.arg2 = 2;

                    handler.sendMessage(msg);
                }
            }else{
                // msgId 4 puts the text on the status line, and code 20 clears the location field.
                sendErr("대상 미선택", 4, 0, 20);
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Saves tab 4 rows into BMM_BAR_SILSA2, keyed by month, the combo's code pair and barcode. It
     * uses the same zero check, the same INSERT-or-UPDATE choice and the same single batch as
     * save_tdw_1, but no location is involved.
     */
    void save_tdw_4()
    {

        ArrayList<String> 	arrList = new ArrayList<String>();	// 트랜젝션 처리, insert



        String  yymm         = "";
        String  out_place    = "";
        String  out_place_div = "";
        try
        {
            yymm = tbx_Date.getText().toString();
            yymm = yymm.replace("-","").replace("'", "''");

            // A combo value outside 1 to 4 leaves both codes empty, and those empty strings go
            // into the key columns.
            String value = cbx_ddlb_1.getSelectedValue().trim();
            switch(value)
            {
                case "1":
                    out_place        = "13677";
                    out_place_div    = "2";
                    break;
                case "2":
                    out_place        = "23001";
                    out_place_div    = "1";
                    break;
                case "3":
                    out_place        = "16001";
                    out_place_div    = "1";
                    break;
                case "4":
                    out_place        = "17001";
                    out_place_div    = "1";
                    break;
                default:
                    out_place        = "";
                    out_place_div    = "";
            }


            if(tdw_4.length() == 0)
            {
                sendErr("",5,R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data),2,0);
                return;
            }

            for(int i=0;i<tdw_4.length();i++)
            {
                JSONObject obj   = tdw_4.getJSONObject(i);
                String item_cd   = obj.getString("ITEM_CD");
                double present_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                double qty       = Double.parseDouble(obj.getString("QTY"));

                // A row whose quantities are both 0 stops the save and selects that row on the tab
                // 4 grid.
                if(present_qty == 0 && qty == 0)
                {
                    String msg = "NO : "+(i+1)+" 번째, 품번 : "+ AppVariables.addBarto10lengthNumCode(item_cd)+"의 실사재고 수량이 0입니다.";
                    sendErr("",5,R.raw.qty_minus);
                    sendErr(msg, 2, 0,i,4);
                    return;
                }
            }

            for(int i=0;i<tdw_4.length();i++)
            {
                JSONObject obj =  tdw_4.getJSONObject(i);

                String bar_code    = obj.getString("BAR_CODE").trim();
                String item_cd     = obj.getString("ITEM_CD").trim();
                String gy_gubun    = obj.getString("GY_GUBUN").trim();
                String spm_gb      = obj.getString("SPM_GB").trim();
                double present_qty = Double.parseDouble(obj.getString("PRESENT_QTY"));
                double qty         = Double.parseDouble(obj.getString("QTY"));
                double cha_qty     = present_qty - qty;    /// 전산재고 - 실사수량 차이

                String query  = "SELECT COUNT(*) AS CNT ";
                query += "FROM BMM_BAR_SILSA2 ";
                query += "WHERE YYMM = '"+ yymm +"' ";
                query += "  AND OUT_PLACE_DIV = '"+ out_place_div +"' ";
                query += "  AND OUT_PLACE = '"+ out_place +"' ";
                query += "  AND BAR_CODE = '"+ bar_code +"' ";
                query = CommonUtils.ChangeSqlText(query,false);

                JSONArray cmdMdl = CommonUtils.okHttp3Query2(mContext,query);

                int cnt = Integer.parseInt(cmdMdl.getJSONObject(0).getString("CNT"));

                // No matching record: INSERT with CONFIRM_YN N and JG_GB 1.
                if(cnt <= 0)
                {
                    query = "INSERT INTO BMM_BAR_SILSA2 (";
                    query += "   YYMM, BAR_CODE, ITEM_CD, GY_GUBUN, ";
                    query += "   SPM_GB, HIST_QTY, SILSA_QTY, CHA_QTY, CONFIRM_YN, ";
                    query += "   JG_GB, ENTER_DT, ENTER_EMP_ID, OUT_PLACE_DIV, OUT_PLACE ";
                    query += ") VALUES ( ";
                    query += "   '"+ yymm +"', '"+ bar_code +"', '"+ item_cd +"', '"+ gy_gubun +"', ";
                    query += "   '"+ spm_gb +"', '"+ present_qty +"', '"+ qty +"', '"+ cha_qty +"', 'N', ";
                    query += "   '1', SYSDATE, '"+ user_id +"', '"+ out_place_div +"', '"+ out_place +"' ";
                    query += ") ";
                    query = CommonUtils.ChangeSqlText(query, false);
                    arrList.add(query);

                }
                else
                {
                    // Existing record: UPDATE of the item, codes and quantities; ENTER_DT is kept.
                    query  = "UPDATE BMM_BAR_SILSA2 SET";
                    query += " ITEM_CD = '"+ item_cd +"' ";
                    query += "    ,GY_GUBUN = '"+ gy_gubun +"' ";
                    query += "    ,SPM_GB = '"+ spm_gb +"' ";
                    query += "    ,HIST_QTY = '"+ present_qty +"' ";
                    query += "    ,SILSA_QTY = '"+ qty +"' " ;
                    query += "    ,CHA_QTY = '"+ cha_qty +"' ";
                    query += "    ,CONFIRM_YN = 'N' ";
                    query += "    ,JG_GB = '1' ";
                    query += "    ,ENTER_EMP_ID = '"+ user_id +"' ";
                    query += "WHERE YYMM = '"+ yymm +"' ";
                    query += "  AND OUT_PLACE_DIV = '"+ out_place_div +"' ";
                    query += "  AND OUT_PLACE = '"+ out_place +"' ";
                    query += "  AND BAR_CODE = '"+ bar_code +"' ";
                    query = CommonUtils.ChangeSqlText(query, false);
                    arrList.add(query);
                }
            }

            // Success (a return of 1) sends arg1 2 with arg2 4, which clears tab 4 and opens it
            // again.
            if(okHttp3TranjectionQuery(arrList) == 1)
            {
                Message m = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("errMsg","save tab4 Successed");

                m.setData(b);
                m.what = 1;     /////// 1 성공 메시지
                m.arg1 = 2;
                m.arg2 = 4;
                handler.sendMessage(m);
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            sendErr(e.getMessage(),2,0);
        }

    }

    /**
     * Only tab 3 deletes; other tabs end the wait with msgId 3.
     */
    void click_btn_del() {
        switch (visible_tab) {
            case 1:
                sendErr("", 3, 0);
                break;
            case 2:
                sendErr("", 3, 0);
                break;
            case 3:
                delete_tdw_3();
                break;
            case 4:
                sendErr("", 3, 0);
                break;
        }
    }

    /**
     * Deletes the record shown on tab 3, using BAR_CODE and YYMM from tdw_3's first row. With
     * radio button 1 it deletes from BMM_BAR_SILSA, otherwise from BMM_BAR_SILSA2 for the combo's
     * code pair.
     */
    void delete_tdw_3() {

        ArrayList<String> arrList = new ArrayList<String>();    // 트랜젝션 처리

        String yymm = "";
        String bar_code = "";
        String out_place = "";
        String out_place_div = "";

        try {


            // No record loaded: data_no sound and message.
            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                sendErr(getString(R.string.msg_not_exists_silsa_data), 2, 0);
                return;
            }

            JSONObject obj = tdw_3.getJSONObject(0);
            bar_code = obj.getString("BAR_CODE").trim();
            // The month comes from the loaded record, not from the date field.
            yymm = obj.getString("YYMM").trim();


            String value = cbx_ddlb_1.getSelectedValue().trim();
            switch (value) {
                case "1":
                    out_place = "13677";
                    out_place_div = "2";
                    break;
                case "2":
                    out_place = "23001";
                    out_place_div = "1";
                    break;
                case "3":
                    out_place = "16001";
                    out_place_div = "1";
                    break;
                case "4":
                    out_place = "17001";
                    out_place_div = "1";
                    break;
                default:
                    out_place = "";
                    out_place_div = "";
            }


            // The radio state is read at delete time; it is not stored with the record.
            if (rb_1.isChecked()) {
                String query = "DELETE BMM_BAR_SILSA ";
                query += "WHERE YYMM = '" + yymm + "' ";
                query += "  AND BAR_CODE = '" + bar_code + "' ";
                query = CommonUtils.ChangeSqlText(query, false);
                arrList.add(query);
            } else {
                String query = "DELETE FROM BMM_BAR_SILSA2 ";
                query += "WHERE YYMM = '" + yymm + "' ";
                query += "  AND BAR_CODE = '" + bar_code + "' ";
                query += "  AND OUT_PLACE_DIV = '" + out_place_div + "' ";
                query += "  AND OUT_PLACE = '" + out_place + "' ";
                query = CommonUtils.ChangeSqlText(query, false);
                arrList.add(query);
            }


            // Success: arg1 3 with arg2 3 makes the handler report it and reselect the barcode.
            if (okHttp3TranjectionQuery(arrList) == 1) {
                Message m = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("errMsg", "del tab3 Successed");

                m.setData(b);
                m.what = 1;     /////// 1 성공 메시지
                m.arg1 = 3;
                m.arg2 = 3;
                handler.sendMessage(m);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }

    /**
     * Replaces element p of tdw_1 with obj. Every element is copied into a JSONObject under keys
     * data0, data1 and so on, data+p is swapped, and the array is rebuilt in index order. For
     * example, with 3 rows and p = 1 the new array holds row0, obj, row2.
     */
    public void changeJSONArr_tdw_1(JSONObject obj, int p) {
        JSONObject infoData = null;
        try {
            infoData = new JSONObject();

            for (int i = 0; i < tdw_1.length(); i++) {
                infoData.put("data" + i, tdw_1.getJSONObject(i));
            }

            infoData.remove("data" + p);

            tdw_1 = new JSONArray();

            // Re-adding under the same key keeps the key count equal to the original length, which
            // the rebuild loop uses.
            infoData.put("data" + p, obj);

            // put(i, value) fills positions 0 to length - 1 in order.
            for (int i = 0; i < infoData.length(); i++) {
                tdw_1.put(i, infoData.get("data" + i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Same replacement for tdw_4.
     */
    public void changeJSONArr_tdw_4(JSONObject obj, int p) {
        JSONObject infoData = null;
        try {
            infoData = new JSONObject();

            for (int i = 0; i < tdw_4.length(); i++) {
                infoData.put("data" + i, tdw_4.getJSONObject(i));
            }

            infoData.remove("data" + p);

            tdw_4 = new JSONArray();

            infoData.put("data" + p, obj);

            for (int i = 0; i < infoData.length(); i++) {
                tdw_4.put(i, infoData.get("data" + i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Sets CHK to Y or N on row colIdx of tdw_2, which is a row index. It copies that row's keys
     * into a new object with the new CHK, then rebuilds tdw_2 in order with the copy at the same
     * index.
     */
    public void changeYNonArray_tdw_2(int colIdx, boolean isCheck) {

        JSONObject obj = new JSONObject();
        JSONObject result = null;

        try {

            result = tdw_2.getJSONObject(colIdx);
            String yn = isCheck ? "Y" : "N";

            // The keys are collected first so that the copy can change only CHK.
            ArrayList<String> key = new ArrayList<String>();
            Iterator<String> iterator = result.keys();

            while (iterator.hasNext()) {
                key.add(iterator.next().toString());
            }

            for (int i = 0; i < key.size(); i++) {
                if (key.get(i).equals("CHK")) {
                    obj.put(key.get(i), yn);
                } else {
                    obj.put(key.get(i), result.get(key.get(i)));
                }
            }

            JSONObject infoData = new JSONObject();

            for (int i = 0; i < tdw_2.length(); i++) {
                infoData.put("data" + i, tdw_2.getJSONObject(i));
            }

            infoData.remove("data" + colIdx);

            tdw_2 = new JSONArray();
            infoData.put("data" + colIdx, obj);

            // Appending by key from 0 to n - 1 preserves row order.
            for (int i = 0; i < infoData.length(); i++) {
                tdw_2.put(infoData.get("data" + i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the list of SQL statements to the batch endpoint through Http3. Returns 1 unless
     * rtnCode is -1, in which case it returns -1. Server errors, unreadable JSON and I/O failures
     * are sent as msgId 2 with arg1 1, which plays the save-failed sound and sets the status line
     * as well as showing the dialog.
     */
    public	int 	okHttp3TranjectionQuery(ArrayList<String> queries)
    {
        String tranUrl = DorveniaRestClient.BASE_URL+"/pda/prcsDataHttp3";
        String encrypt = CommonUtils.encode("TEST");

        String temp_v = "";

        try
        {
            Http3 mhttp3 = new Http3();
            // post returns the response body, so the calling thread waits here until the server
            // answers.
            temp_v =  mhttp3.post(tranUrl,encrypt,queries);

            System.out.println(temp_v);

            try{
                JSONObject jtran = new JSONObject(temp_v);

                String rtnCode = (String)jtran.get("rtnCode");

                // rtnCode -1 reports errorMsg and returns -1.
                if(rtnCode.equals("-1"))
                {
                    sendErr((String)jtran.get("errorMsg"),2,1);
                    return -1;
                }
                else
                {
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendErr(e.getMessage(), 2, 1);
                return -1;
            }

        }catch (IOException e)
        {
            e.printStackTrace();
            // An IOException shows the reconnect message.
            sendErr(getString(R.string.msg_disconnect_retry), 2, 1);
            return -1;
        }
    }

    /**
     * Loads sound_res and plays it once the load completes. The listener is replaced on every call
     * and plays whatever mSoundId holds at that moment, which is the most recently loaded sample.
     */
    public void f_sndplay(int sound_res) {


        // No pool after onDestroy, so nothing plays.
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, sound_res, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
            }
        });
    }

    /**
     * Clears the pause flag under pauseLock and wakes every thread waiting on it.
     */
    private void resumeProcessing () {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll(); // Unblocks thread
        }
    }

    /**
     * Sets the flag the drain loops and queue requests wait on; resumeProcessing reverses it.
     */
    private void pauseProcessing () {
        isPaused = true;
    }

    /**
     * Posts a message to the handler with errMsg in its bundle and msgId as what. arg1 is set only
     * when arg_1 is positive, so 0 keeps the obtained message's default arg1 of 0.
     */
    public void 	sendErr(String errMsg, int msgId, int arg_1)
    {
        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    /**
     * Like the three-argument form, but first schedules a focus change on the UI thread chosen by
     * arg_2. 10 clears and focuses the barcode field, 20 does the same for the location field, and
     * 1010 and 2020 focus and select all text in those fields. Other values add nothing.
     */
    public void 	sendErr(String errMsg, int msgId, int arg_1, int arg_2)
    {

        switch (arg_2)
        {
            case 10:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 20:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
            case 1010:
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
                    @Override
                    public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
        }

        // Both the focus change and the message go to the main thread, the focus change first.
        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    /**
     * Also scrolls to and selects loc_row on the grid of tab 1, 2 or 4 before the message is sent.
     * Other tab values skip that step.
     */
    public void 	sendErr(String errMsg, int msgId, int arg_1,final int loc_row,final int tab )
    {
        Message m = handler.obtainMessage();
        switch (tab)
        {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab1.scrollToRowPosition(loc_row);
                        mUbiGridView_tab1.setSelectedRow(loc_row);
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab2.scrollToRowPosition(loc_row);
                        mUbiGridView_tab2.setSelectedRow(loc_row);
                    }
                });
                break;
            case 4:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUbiGridView_tab4.scrollToRowPosition(loc_row);
                        mUbiGridView_tab4.setSelectedRow(loc_row);
                    }
                });
                break;
        }
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    /**
     * Sets the status-line text directly, which Android allows only on the main thread, and then
     * sends the message.
     */
    public void 	sendErr(String errMsg, int msgId, int arg_1,String bottom)
    {
        tbl_st_message.setText(bottom);
        Message m = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg",errMsg);
        m.setData(b);
        m.what = msgId;

        if(arg_1 > 0)
        {
            m.arg1 = arg_1;
        }

        handler.sendMessage(m);
    }

    /**
     * Applies the theme named by the Theme preference: the name maps to an index, and the index to
     * a style. An unknown name falls back to Base_Theme_AppCompat, and with no Theme key nothing
     * is applied. This no-argument method belongs to this class; the one-argument calls are
     * Activity.setTheme.
     */
    void setTheme() {
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);
                int themeVal = 0;
                // A switch on a null String throws NullPointerException. That, or a value stored
                // under another type, ends in the catch below.
                switch (theme) {
                    case "SPG_PDA":
                        themeVal = 6;
                        break;
                    case "SPG_PDA_Dark":
                        themeVal = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        themeVal = 8;
                        break;
                    case "Material3.Dark":
                        themeVal = 2;
                        break;
                    case "AppCompat.DayNight":
                        themeVal = 1;
                        break;
                    case "AppCompat.Dark":
                        themeVal = 0;
                        break;
                    case "Material3.DayNight":
                        themeVal = 3;
                        break;
                    case "Design.DayNight":
                        themeVal = 5;
                        break;
                    case "Design.Dark":
                        themeVal = 4;
                        break;
                    default:
                        themeVal = -1;
                        break;
                }

                switch (themeVal) {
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
            // Recovery stores AppCompat.Dark, which maps to index 0 on the next launch. Nothing is
            // applied for the current launch.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * when a cell of row definition is clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell.
     */
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Row definition is double clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     */
    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Row defintion is long pressed
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell.
     */
    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder cellViewHolder, int row) {

    }

    /**
     * when a cell of Column Definition is clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell of column definition is double clicked
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell of Column defition is long pressed
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder cellViewHolder, int column) {

    }

    /**
     * when a cell(not defition) of grid is clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    /**
     * when a cell(not defition) of grid is double clicked.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    /**
     * when a cell(not defition) of grid is long pressed.
     *
     * @param cellViewHolder ViewHolder of the clicked cell
     * @param row row index of the clicked cell
     * @param column column index of the clicked cell
     */
    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellViewHolder, int row, int column) {

    }

    /**
     * Receives the year-month picked in the dialog. Setting tbx_Date runs its text watcher, which
     * checks the month at 7 characters.
     */
    @Override
    public void onInputedData(String result) {
        tbx_Date.setText(result);
    }

    public void 	wf_message(String gubun)
    {
    }
}
