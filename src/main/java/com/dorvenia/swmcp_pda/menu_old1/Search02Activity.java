/*
 * Looks up stock at a warehouse location. The user enters a location code, and a worker thread
 * runs one of two SQL queries through CommonUtils.okHttp3Query2. The rows come back to the UI
 * thread through a Handler, which fills one of two grids. The checkbox picks the mode: per-item
 * totals in the first grid, or one row per barcode in the second; toggling it re-runs the search.
 * The last result is kept in dw_2Arr, which both the grid builder and the double-click handlers
 * read by row index, so grid rows must stay in result order.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.search.inputdata.GridViewSearchInputDataAdapter;
import com.dorvenia.swmcp_pda.gridview.search.inputdata.GridViewSearchInputDataListener;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IGridViewListener with empty callbacks; the click handling that does work comes from
 * the GridViewSearchInputDataListener instances attached to each grid in onCreate.
 */
public class Search02Activity extends AppCompatActivity implements IGridViewListener {
    // 로케이션 코드, 제품으로 조회
    private final String PREFS_NAME = "SWMCP_PDA";
    final String TAG = "spg";
    /**
     * Static, so the reference is shared by every instance of this activity and points at the view
     * found by whichever instance ran onCreate last; the detail fragment is placed in the view
     * with this id.
     */
    static FrameLayout constraintLayout;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    CommonUtils Common = new CommonUtils();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(constraintLayout.getVisibility() == View.GONE){
            finish();
        }
    }

    // 그리드 뷰 세팅...
    Context mContext;
    private UbiGridView mUbiGridView1;                                          // ubiGridView1 명
    private GridViewSearchInputDataAdapter mGridViewSearchInputDataAdapter1;    // ubiGridView1 adapter

    Date mDate;
    long mNow;

    /**
     * Sound id returned by the most recent SoundPool.load; the load-complete listeners play this
     * field rather than the id passed to their callback.
     */
    int mSoundId;

    /**
     * Holds the last non-empty query result; setDataOnGrid builds the rows from it and the
     * double-click handlers index it by grid row, so row i of either grid is element i here.
     */
    JSONArray dw_2Arr;
    // 검색조건 값 세팅...
    boolean chk_gubun = false;

    /**
     * Set true just before a worker thread starts and reset to false by every handler message.
     */
    boolean workState = false;
    String user_id="", gs_warehouse="", gs_fifo="";

    EditText txt_loc_code;
    RelativeLayout layout_grid1, layout_grid2;
    RelativeLayout layout_sum1, layout_sum2;
    TextView txtCntRow1, txtCntRow2;

    /**
     * Built with at most one stream in onCreate, released and nulled in onDestroy; both sound
     * paths return early once it is null.
     */
    SoundPool mSounPool;

    /**
     * Rebuilt on each setDataOnGrid call: one map per result row, keyed by the names in
     * mGridColumns1 or mGridColumns2.
     */
    ArrayList<HashMap> datalist;

    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();

    /**
     * Map keys for the item-mode grid, in column order; only the first four are filled, because
     * each item-mode row map has four entries.
     */
    private String[] mGridColumns1 = { "First", "Second", "Third", "Fourth", "col5", "col6" };

    CheckBox cbx_1;
    TextView cbx_1_flag;

    private UbiGridView mUbiGridView2;                                          // ubiGridView2 명
    private GridViewSearchInputDataAdapter mGridViewSearchInputDataAdapter2;    // ubiGridView2 adapter
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    /**
     * Map keys for the barcode-mode grid; all six are used, one per header added to mGridHeader2.
     */
    private String[] mGridColumns2 = { "First", "Second", "Third", "Fourth", "col5", "col6" };

    /**
     * Reads the stored Theme name and applies the matching style. The name maps to an index from 0
     * to 8 and the index maps to a style; e.g. "SPG_PDA_Dark" gives 2 and then Theme_SPG_PDA_DARK.
     * With no Theme key the activity keeps its default theme. An unrecognised name gives -1 and
     * falls to the base AppCompat style.
     */
    void setTheme(){
        PrefsEditor = (Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)).edit();
        if(Prefs.contains("Theme")){
            String selectedItem = Prefs.getString("Theme", null);
            int checkedItem;
            switch(selectedItem){
                case "SPG_PDA_LIGHT":
                    checkedItem = 0;
                    break;
                case "SPG_PDA":
                    checkedItem = 1;
                    break;
                case "SPG_PDA_Dark":
                    checkedItem = 2;
                    break;
                case "Material3.Dark":
                    checkedItem = 3;
                    break;
                case "Design.Dark":
                    checkedItem = 4;
                    break;
                case "Design.DayNight":
                    checkedItem = 5;
                    break;
                case "Material3.DayNight":
                    checkedItem = 6;
                    break;
                case "AppCompat.Dark":
                    checkedItem = 7;
                    break;
                case "AppCompat.DayNight":
                    checkedItem = 8;
                    break;
                default :
                    checkedItem = -1;
                    break;
            }

            switch (checkedItem) {
                case 0:
                    this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case 1:
                    this.setTheme(R.style.Theme_SPG_PDA);
                    break;
                case 2:
                    this.setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case 3:
                    this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case 4:
                    this.setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case 5:
                    this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case 6:
                    this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                case 7:
                    this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case 8:
                    this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                // Reached only for index -1, an unrecognised stored name.
                default:
                    this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 사운드 풀 해제
        if (mSounPool != null) {
            // Nulling the pool makes later sound requests, such as a what=5 message arriving after
            // destruction, return without using a released pool.
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The theme is applied before setContentView so the inflated views take its style.
        setTheme();
        setContentView(R.layout.activity_search_02);

        // 액션 바 감추기
        getSupportActionBar().hide();

        mContext = this;

        // 개인환경설정 값 가져오기
        PrefsEditor = (Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)).edit();

        // 페이지 초기 세팅
        // Initialize ui_input_gridview ubigridview1
        mUbiGridView1 = (UbiGridView) findViewById(R.id.gridview1);
        mGridViewSearchInputDataAdapter1 = new GridViewSearchInputDataAdapter(this);
        mUbiGridView1.setAdapter(mGridViewSearchInputDataAdapter1);

        // Initialize ui_input_gridview ubigridview2
        mUbiGridView2 = (UbiGridView) findViewById(R.id.gridview2);
        mGridViewSearchInputDataAdapter2 = new GridViewSearchInputDataAdapter(this);
        mUbiGridView2.setAdapter(mGridViewSearchInputDataAdapter2);

        txt_loc_code = findViewById(R.id.txt_loc_code);
        cbx_1 = findViewById(R.id.cbx_1);
        cbx_1_flag = findViewById(R.id.cbx_1_flag);

        layout_grid1   = findViewById(R.id.layout_grid1);
        layout_grid2   = findViewById(R.id.layout_grid2);
        layout_sum1    = findViewById(R.id.layout_sum1);
        layout_sum2    = findViewById(R.id.layout_sum2);
        txtCntRow1     = findViewById(R.id.txtCntRow1);
        txtCntRow2     = findViewById(R.id.txtCntRow2);

        constraintLayout = findViewById(R.id.constraintLayout);

        // getString returns null when a key is absent, so either value may be null here.
        user_id = Prefs.getString("GS_EMP", null);
        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);

        // 사운드 풀 초기화
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        // A single click only logs the cell value. A double click reads the item code, name, spec
        // and location from dw_2Arr at the same row index and opens the detail fragment. It does
        // nothing while offline, and a missing JSON key is only logged.
        mUbiGridView1.setTableViewListener(new GridViewSearchInputDataListener((mUbiGridView1)) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Log.e("Cell Value ", ((Cell) mGridViewSearchInputDataAdapter1.getCellItem(column, row)).getData().toString());
            }

            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {
                List<Cell> cellRow = mGridViewSearchInputDataAdapter1.getCellRowItems(row);

                if(!CommonUtils.isNetworkConnected(Search02Activity.this.mContext)) {
                    CommonUtils.showMessage(Search02Activity.this.mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                Cell item = cellRow.get(0);

                String ls_item_cd = "", item_nm = "", item_spec = "";
                String loc_code = "";

                try {
                    ls_item_cd = dw_2Arr.getJSONObject(row).getString("ITEM_CD").trim();
                    item_nm = dw_2Arr.getJSONObject(row).getString("ITEM_NM").trim();
                    item_spec = dw_2Arr.getJSONObject(row).getString("ITEM_SPEC").trim();
                    loc_code = dw_2Arr.getJSONObject(row).getString("LOC_CODE").trim();

                    toSearchDetail(ls_item_cd, item_nm, item_spec, loc_code);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same handling for the barcode grid; its rows are also built from dw_2Arr in order, so
        // the index lookup holds in either mode.
        mUbiGridView2.setTableViewListener(new GridViewSearchInputDataListener((mUbiGridView2)) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Log.e("Cell Value ", ((Cell) mGridViewSearchInputDataAdapter2.getCellItem(column, row)).getData().toString());
            }

            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {
                List<Cell> cellRow = mGridViewSearchInputDataAdapter2.getCellRowItems(row);

                if(!CommonUtils.isNetworkConnected(Search02Activity.this.mContext)) {
                    CommonUtils.showMessage(Search02Activity.this.mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                Cell item = cellRow.get(0);

                String ls_item_cd = "", item_nm = "", item_spec = "";
                String loc_code = "";

                try {
                    ls_item_cd = dw_2Arr.getJSONObject(row).getString("ITEM_CD").trim();
                    item_nm = dw_2Arr.getJSONObject(row).getString("ITEM_NM").trim();
                    item_spec = dw_2Arr.getJSONObject(row).getString("ITEM_SPEC").trim();
                    loc_code = dw_2Arr.getJSONObject(row).getString("LOC_CODE").trim();

                    toSearchDetail(ls_item_cd, item_nm, item_spec, loc_code);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Add Column Header item
        mGridHeader1.add(new ColumnHeader("ITEM_CD"  , getString(R.string.header_item_cd)       ));
        // The first argument is the row-map key and the second the visible title. The column order
        // must match the order of values setDataOnGrid writes into each row: code, quantity, name,
        // spec here; barcode, quantity, sequence, code, name, spec for the second grid.
        mGridHeader1.add(new ColumnHeader("PRESENT_QTY", getString(R.string.header_present_qty) ));
        mGridHeader1.add(new ColumnHeader("ITEM_NM"   , getString(R.string.header_item_name)    ));
        mGridHeader1.add(new ColumnHeader("ITEM_SPEC" , getString(R.string.header_base_size)    ));

        // Add Column Header item
        mGridHeader2.add(new ColumnHeader("BAR_CODE"    , getString(R.string.header_barcode_no)    ));
        mGridHeader2.add(new ColumnHeader("PRESENT_QTY" , getString(R.string.header_present_qty)   ));
        // This title is a literal rather than a string resource; its cells are filled from the
        // query's SEQ field.
        mGridHeader2.add(new ColumnHeader("CUMULATIVE_SUM" , "Seq"                         ));
        mGridHeader2.add(new ColumnHeader("ITEM_CD"     , getString(R.string.header_item_cd)       ));
        mGridHeader2.add(new ColumnHeader("ITEM_NM"     , getString(R.string.header_article_model_name) ));
        mGridHeader2.add(new ColumnHeader("ITEM_SPEC"   , getString(R.string.header_base_size)     ));

        mUbiGridView1.setShowCornerView(true);
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        mUbiGridView2.setShowCornerView(true);
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Headers are set with no rows so both grids show their columns before the first search.
        initEmptyGrid();

        // The visible grid and summary row are swapped before any check, so the layout follows the
        // checkbox even when offline. The search for the current input is then re-run in the new
        // mode.
        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbx_1.isChecked()){
                    layout_grid1.setVisibility(View.GONE);
                    layout_grid2.setVisibility(View.VISIBLE);
                    layout_sum1.setVisibility(View.GONE);
                    layout_sum2.setVisibility(View.VISIBLE);
                } else {
                    layout_grid1.setVisibility(View.VISIBLE);
                    layout_grid2.setVisibility(View.GONE);
                    layout_sum1.setVisibility(View.VISIBLE);
                    layout_sum2.setVisibility(View.GONE);
                }

                if(!CommonUtils.isNetworkConnected(Search02Activity.this.mContext)) {
                    CommonUtils.showMessage(Search02Activity.this.mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // Both grids and summaries are cleared before the worker starts, so neither keeps
                // rows from the earlier search.
                emptyGridData();

                // 프로그래스바 시작
                Search02Activity.this.Common.ProgressDialogLib(Search02Activity.this.mContext, 0, getString(R.string.com_wait));
                // 프로그래스바 화면에 표현될 동안 다음 소스 작업하기
                workState = true;
                // 스레드 동작부분
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // workState was set true just above, so this wait loop normally exits
                            // at once; it would only spin if a handler message had reset the flag
                            // first.
                            while (workState == false) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Only codes of 7 or 10 characters are searched. Other lengths clear
                            // the input (state 1) and play the retry sound, e.g. a 9-character
                            // code never reaches ue_loc_code.
                            if(txt_loc_code.getText().toString().length()!=7 && txt_loc_code.getText().toString().length()!=10){
                                Search02Activity.this.sendErr("", 3, 0, 1);
                                Search02Activity.this.sendErr("", 5, R.raw.retry);
                            } else {
                                // ue_loc_code runs on this worker thread because it waits for the
                                // query results; it reports back to the UI only through handler
                                // messages.
                                ue_loc_code();
                            }
                        }catch(Exception e){
                            // Any exception stops the progress dialog so the screen is not left
                            // blocked.
                            if(Search02Activity.this.Common.ProgressStatus()) {
                                Search02Activity.this.Common.ProgressStop();
                            }
                            Log.e("txt_barcode.setOnKeyListener", e.getMessage());
                        }
                    }
                });
                t.start();
            }
        });

        // 체크박스 텍스트 클릭시 체크박스 클릭 이벤트 강제로 발생 시키기
        cbx_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box and fires cbx_1's listener, so tapping the label
                // acts like tapping the box.
                cbx_1.performClick();
            }
        });

        // 로케이션 코드 입력
        txt_loc_code.setOnKeyListener(new View.OnKeyListener() {
            // Handles only the key-down of Enter and consumes it by returning true; every other
            // key event returns false and is handled normally.
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                //Enter키 눌렀을 때 이벤트
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // 키패드 내리기
                    CommonUtils.keyboardHide(v, Search02Activity.this.mContext);

                    if(!CommonUtils.isNetworkConnected(Search02Activity.this.mContext)) {
                        CommonUtils.showMessage(Search02Activity.this.mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    // An empty code posts what=3 with arg1=1, which clears and refocuses the
                    // input; no progress dialog has started yet, so the stop check finds nothing
                    // to stop.
                    if(TextUtils.isEmpty(txt_loc_code.getText().toString())) {
                        Search02Activity.this.sendErr("", 3, 1);
                        return true;
                    }

                    // Dropping focus lets the focus listener apply its 7-character reformatting
                    // before the worker reads the text.
                    txt_loc_code.clearFocus();

                    // 기존 그리드 데이터 초기화
                    emptyGridData();

                    // 프로그래스바 시작
                    Search02Activity.this.Common.ProgressDialogLib(Search02Activity.this.mContext, 0, getString(R.string.com_wait));

                    // 프로그래스바 화면에 표현될 동안 다음 소스 작업하기
                    workState = true;
                    // 스레드 동작부분
                    Thread t1 = new Thread(new Runnable() {
                        public void run() {
                            try {
                                while (workState == false) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if(txt_loc_code.getText().toString().length()!=7 && txt_loc_code.getText().toString().length()!=10){
                                    Search02Activity.this.sendErr("", 3, 0, 1);
                                    Search02Activity.this.sendErr("", 5, R.raw.retry);
                                } else {
                                    ue_loc_code();
                                }
                            }catch(Exception e){
                                if(Search02Activity.this.Common.ProgressStatus()) {
                                    Search02Activity.this.Common.ProgressStop();
                                }
                                Log.e("txt_barcode.setOnKeyListener", e.getMessage());
                            }
                        }
                    });
                    t1.start();

                    return true;
                }
                return false;
            }
        });

        // TextLocationCode changed event(OnFocusChangeListener)
        txt_loc_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    txt_loc_code.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    txt_loc_code.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    if (txt_loc_code.getText().toString().trim().length()==7) {
                        String ls_loc_code = AppVariables.addBarto7lengthCode(txt_loc_code.getText().toString().trim()).toUpperCase();
                        txt_loc_code.setText(ls_loc_code.toUpperCase());
                    }
                }
            }
        });

        // TextLocationCode changed event(TextWatcher)
        txt_loc_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped for empty text, such as the setText("") calls that clear the field.
                if(txt_loc_code.isFocusable() && !s.toString().equals("")) {
                    int length = 0;
                    try {
                        length = txt_loc_code.getText().toString().length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    if(length == 7 && before != 1) {
                        String ls_loc_code = txt_loc_code.getText().toString().trim();
                        if(ls_loc_code.length() == 7) {
                            // A 7-character code containing dashes gets shorter here, so it takes
                            // the else branch and is only upper-cased without its dashes.
                            ls_loc_code = ls_loc_code.replace("-","");
                            if(ls_loc_code.length() == 7) {
                                ls_loc_code = AppVariables.addBarto7lengthCode(ls_loc_code).toUpperCase();
                                txt_loc_code.setText(ls_loc_code);
                                // Moving the cursor to the end keeps further typing after the
                                // rewritten text.
                                txt_loc_code.setSelection(txt_loc_code.length());
                            } else {
                                txt_loc_code.setText(ls_loc_code.toUpperCase());
                                txt_loc_code.setSelection(txt_loc_code.length());
                            }
                        }
                    }
                    else if(length == 9 || length == 8) {
                        String ls_loc_code = txt_loc_code.getText().toString().trim().replace("-","").replace("-","");
                        txt_loc_code.setText(ls_loc_code.toUpperCase());
                        txt_loc_code.setSelection(txt_loc_code.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 초기값 세팅
        txt_loc_code.requestFocus();

    }

    /**
     * Both adapters receive the same empty row-header and cell lists.
     */
    private void initEmptyGrid() {
        // Add Data Row headers and Cell data.
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> list = new ArrayList<>();

        mGridViewSearchInputDataAdapter1.setAllItems(mGridHeader1, rowHeaderList, list);
        mGridViewSearchInputDataAdapter2.setAllItems(mGridHeader2, rowHeaderList, list);

        resizeColumns();
    }

    /**
     * Widens columns 0, 2 and 3 of the first grid (code, name and spec in its header order) to
     * 200. The quantity column and every column of the second grid keep their default widths.
     */
    private void resizeColumns() {
        mUbiGridView1.setColumnWidth(0, 200);
        mUbiGridView1.setColumnWidth(2, 200);
        mUbiGridView1.setColumnWidth(3, 200);
    }

    // IGridViewListener callback method ------------------------------------------------------------
    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int column, int row) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellViewHolder, int column, int row) {
    }

    // Column Header
    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int column) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int column) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderViewHolder, int column) {
    }

    // Row Header
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int row) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int row) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderViewHolder, int row) {
    }

    /**
     * Runs on a worker thread and reports only through handler messages. It checks the location,
     * runs the query, then posts what=1 with arg1 1 for rows or 2 for none, each followed by a
     * what=5 sound. The mode is read from cbx_1 when the query is built.
     */
    public void ue_loc_code() {
        String ls_loc_code=txt_loc_code.getText().toString().trim();
        String siv_sql="";
        // The length is taken before quote doubling and dash removal, so it reflects the text as
        // entered: 7 skips the location check, while any other length (10 via the callers) is
        // checked.
        int li_length = ls_loc_code.length();
        // SQL 문자열 리터럴에 넣기 위해 작은따옴표 이스케이프
        ls_loc_code = ls_loc_code.replace("'", "''");
        // 조회 결과가 들어있는 JSONArray 객체를 생성함
        JSONArray resultJsonArray = new JSONArray();

        try {
            // A 7-character code goes straight to the stock query without checking
            // BMM_BAR_LOCATION.
            if (li_length == 7) {
                ls_loc_code = ls_loc_code.replace("-", "");
            } else {
                ls_loc_code = ls_loc_code.replace("-", "");
                // 로케이션 유무 확인
                siv_sql = "SELECT COUNT(*) AS CNT \n";
                siv_sql += "  FROM BMM_BAR_LOCATION \n";
                siv_sql += " WHERE LOC_CODE = '" + ls_loc_code + "' ";
                siv_sql = CommonUtils.ChangeSqlText(siv_sql, false);

                resultJsonArray = CommonUtils.okHttp3Query2(mContext, siv_sql);

                // No response or an empty array counts as an unknown location: state 2 clears the
                // grids and input, and the location_false sound plays.
                if (resultJsonArray == null || resultJsonArray.length() == 0) {
                    Search02Activity.this.sendErr("", 3, 0, 2);            // 커서 로케이션으로 이동
                    Search02Activity.this.sendErr("", 5, R.raw.location_false);
                    return;
                } else {
                    JSONObject jsonObject = resultJsonArray.getJSONObject(0);
                    // A count of 0 is handled the same way as no response.
                    if (jsonObject.getInt("CNT") == 0) {
                        Search02Activity.this.sendErr("", 3, 0, 2);            // 커서 로케이션으로 이동
                        Search02Activity.this.sendErr("", 5, R.raw.location_false);
                        return;
                    }
                }
            }

            // Barcode mode gives one row per barcode with positive stock. SEQ numbers the rows of
            // each item from 1, e.g. three barcodes of one item get 1, 2 and 3.
            if(cbx_1.isChecked()) {
                siv_sql = "SELECT NVL(BMM_BAR_MASTER.BAR_CODE, ' ')   AS BAR_CODE, \n";
                siv_sql+= "       NVL(BMM_BAR_MASTER.ITEM_CD, ' ')    AS ITEM_CD, \n";
                siv_sql+= "       ROW_NUMBER() OVER(PARTITION BY BMM_BAR_MASTER.ITEM_CD ORDER BY BMM_BAR_MASTER.ITEM_CD) AS SEQ, \n";
                siv_sql+= "       NVL(RTI_ITEM_MASTER.ITEM_NM, ' ')   AS ITEM_NM, \n";
                siv_sql+= "       NVL(RTI_ITEM_MASTER.ITEM_SPEC, ' ') AS ITEM_SPEC, \n";
                siv_sql+= "       NVL(BMM_BAR_MASTER.PRESENT_QTY, 0)  AS PRESENT_QTY, \n";
                siv_sql+= "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')   AS LOC_CODE \n";
                siv_sql+= "  FROM BMM_BAR_MASTER, \n";
                siv_sql+= "       RTI_ITEM_MASTER \n";
                siv_sql+= " WHERE BMM_BAR_MASTER.ITEM_CD = RTI_ITEM_MASTER.ITEM_CD \n";
                siv_sql+= "   AND BMM_BAR_MASTER.LOC_CODE = '" + ls_loc_code + "' \n";
                siv_sql+= "   AND BMM_BAR_MASTER.PRESENT_QTY > 0 \n";
                siv_sql+= " ORDER BY ITEM_CD, BAR_CODE ";

                siv_sql = CommonUtils.ChangeSqlText(siv_sql, false);
            } else {
                // Item mode sums the positive-stock barcodes at the location per item; e.g.
                // barcodes holding 3 and 5 of one item give a single row with PRESENT_QTY 8.
                siv_sql = "SELECT NVL(BMM_BAR_MASTER.ITEM_CD, ' ') AS ITEM_CD, \n";
                siv_sql+= "       NVL(RTI_ITEM_MASTER.ITEM_NM, ' ') AS ITEM_NM, \n";
                siv_sql+= "       NVL(RTI_ITEM_MASTER.ITEM_SPEC, ' ') AS ITEM_SPEC, \n";
                siv_sql+= "       SUM(BMM_BAR_MASTER.PRESENT_QTY) AS PRESENT_QTY, \n";
                siv_sql+= "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ') AS LOC_CODE \n";
                siv_sql+= "  FROM BMM_BAR_MASTER, \n";
                siv_sql+= "       RTI_ITEM_MASTER \n";
                siv_sql+= " WHERE BMM_BAR_MASTER.ITEM_CD = RTI_ITEM_MASTER.ITEM_CD \n";
                siv_sql+= "   AND BMM_BAR_MASTER.LOC_CODE = '" + ls_loc_code + "' \n";
                siv_sql+= "   AND BMM_BAR_MASTER.PRESENT_QTY > 0 \n";
                siv_sql+= " GROUP BY BMM_BAR_MASTER.ITEM_CD, \n";
                siv_sql+= "          RTI_ITEM_MASTER.ITEM_NM, \n";
                siv_sql+= "          RTI_ITEM_MASTER.ITEM_SPEC, \n";
                siv_sql+= "          BMM_BAR_MASTER.LOC_CODE \n";
                siv_sql+= " ORDER BY ITEM_CD ";

                siv_sql = CommonUtils.ChangeSqlText(siv_sql, false);
            }

            resultJsonArray = CommonUtils.okHttp3Query2(mContext, siv_sql);

            // An empty result still plays search_ok; arg1=2 makes the handler show a zero count
            // and a zero total in the summary for the current mode.
            if (resultJsonArray == null || resultJsonArray.length() == 0) {
                Search02Activity.this.sendErr("", 1, 2);
                Search02Activity.this.sendErr("", 5, R.raw.search_ok);
                return;
            }
            // dw_2Arr is replaced only on a non-empty result and is assigned before the message is
            // posted, so setDataOnGrid on the UI thread reads the new rows.
            dw_2Arr = resultJsonArray;

            Search02Activity.this.sendErr("", 1, 1);
            Search02Activity.this.sendErr("", 5, R.raw.search_ok);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing CNT key, posts what=3 with arg1 0. This only stops
            // the progress dialog: the input stays as it is and no sound plays.
            Search02Activity.this.sendErr("", 3, 0);
        }
    }

    /**
     * Builds the rows for the visible grid from dw_2Arr on the UI thread. Its only trigger is a
     * what=1, arg1=1 message, which ue_loc_code posts after storing a non-empty array, so
     * datalist.get(0) has a row. A JSONException stops the build before setAllItems, which leaves
     * the grid empty as it was cleared before the search.
     */
    public void setDataOnGrid() {
        datalist = new ArrayList<>();
        JSONObject str_jsonObject = new JSONObject();
        double ldb_present_qty_sum = 0;

        try {
            if(cbx_1.isChecked()) {
                for (int i = 0; i < dw_2Arr.length(); i++) {
                    String[] appData = new String[10];    // 일반 그리드에서 행을 구성하는 열 데이터
                    HashMap<String, Object> data = new HashMap<>();

                    str_jsonObject = dw_2Arr.getJSONObject(i);
                    appData[0] = str_jsonObject.getString("BAR_CODE").trim();
                    // The quantity shown is formatted by decimalFormatter, while the running sum
                    // below parses the raw text.
                    appData[1] = AppVariables.decimalFormatter(str_jsonObject.getString("PRESENT_QTY").trim());
                    appData[2] = str_jsonObject.getString("SEQ").trim();
                    appData[3] = AppVariables.addBarto10lengthNumCode(str_jsonObject.getString("ITEM_CD").trim());
                    appData[4] = str_jsonObject.getString("ITEM_NM").trim();
                    appData[5] = str_jsonObject.getString("ITEM_SPEC").trim();
                    // Rows holding 3 and 5 give a sum of 8.0, which doubleFmt and decimalFormatter
                    // then turn into the summary total.
                    ldb_present_qty_sum += Double.parseDouble(str_jsonObject.getString("PRESENT_QTY").trim());

                    data.put("First", appData[0]);
                    data.put("Second", appData[1]);
                    data.put("Third", appData[2]);
                    data.put("Fourth", appData[3]);
                    data.put("col5", appData[4]);
                    data.put("col6", appData[5]);

                    datalist.add(data);
                }

                int ll_length = datalist.size();
                // The column count comes from the first row's map: 6 in this mode and 4 in item
                // mode, which limits how many of the column keys are read.
                int ll_col_cnt = datalist.get(0).size();
                Log.e("mGridHeader2", ll_length + " / " + ll_col_cnt);

                // The summary joins the sum label, row count, row-count suffix, separator,
                // quantity label and total; e.g. 2 rows holding 3 and 5 show a count of 2 and a
                // total of 8 in formatted form.
                String ls_row_cnt_sum = getString(R.string.com_sum);
                ls_row_cnt_sum += AppVariables.decimalFormatter(String.valueOf(ll_length));
                ls_row_cnt_sum += getString(R.string.com_row_cnt);
                ls_row_cnt_sum += getString(R.string.com_tab);
                ls_row_cnt_sum += getString(R.string.com_sum_pre_qty);
                ls_row_cnt_sum += AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_present_qty_sum)));
                txtCntRow2.setText(ls_row_cnt_sum);

                // Add Row headers.
                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {
                    // Each row header carries the 0-based row index as both its id and its text.
                    rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
                }

                // Add Data cells.
                List<List<Cell>> list = new ArrayList<>();
                for (int i = 0; i < ll_length; i++) {
                    List<Cell> cellList = new ArrayList<>();
                    for (int j = 0; j < ll_col_cnt; j++) {
                        // Cell ids read row, dash, column, e.g. "4-1"; the quantity column, index
                        // 1, also gets a fixed suffix appended.
                        String id = i + "-" + j;
                        Object o = datalist.get(i).get(mGridColumns2[j]);
                        if (j == 1) {
                            id += "\\|RIGHT";
                        }
                        cellList.add(new Cell(id, o));
                    }
                    list.add(cellList);
                }
                // Set data to the table view.
                mGridViewSearchInputDataAdapter2.setAllItems(mGridHeader2, rowHeaderList, list);
            } else {
                for (int i = 0; i < dw_2Arr.length(); i++) {
                    String[] appData = new String[10];    // 일반 그리드에서 행을 구성하는 열 데이터
                    HashMap<String, Object> data = new HashMap<>();

                    str_jsonObject = dw_2Arr.getJSONObject(i);
                    // Item mode fills only four values, which makes ll_col_cnt 4 below.
                    appData[0] = AppVariables.addBarto10lengthNumCode(str_jsonObject.getString("ITEM_CD").trim());
                    appData[1] = AppVariables.decimalFormatter(str_jsonObject.getString("PRESENT_QTY").trim());
                    appData[2] = str_jsonObject.getString("ITEM_NM").trim();
                    appData[3] = str_jsonObject.getString("ITEM_SPEC").trim();
                    ldb_present_qty_sum += Double.parseDouble(str_jsonObject.getString("PRESENT_QTY").trim());

                    data.put("First", appData[0]);
                    data.put("Second", appData[1]);
                    data.put("Third", appData[2]);
                    data.put("Fourth", appData[3]);

                    datalist.add(data);
                }

                int ll_length = datalist.size();
                int ll_col_cnt = datalist.get(0).size();
                Log.e("mGridHeader1", ll_length + " / " + ll_col_cnt);

                String ls_row_cnt_sum = getString(R.string.com_sum);
                ls_row_cnt_sum += AppVariables.decimalFormatter(String.valueOf(ll_length));
                ls_row_cnt_sum += getString(R.string.com_row_cnt);
                ls_row_cnt_sum += getString(R.string.com_tab);
                ls_row_cnt_sum += getString(R.string.com_sum_pre_qty);
                ls_row_cnt_sum += AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_present_qty_sum)));
                // The item-mode summary goes to the first grid's summary line.
                txtCntRow1.setText(ls_row_cnt_sum);

                // Add Row headers.
                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {
                    rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
                }

                // Add Data cells.
                List<List<Cell>> list = new ArrayList<>();
                for (int i = 0; i < ll_length; i++) {
                    List<Cell> cellList = new ArrayList<>();
                    for (int j = 0; j < ll_col_cnt; j++) {
                        String id = i + "-" + j;
                        Object o = datalist.get(i).get(mGridColumns1[j]);
                        if (j == 1) {
                            id += "\\|RIGHT";
                        }
                        cellList.add(new Cell(id, o));
                    }
                    list.add(cellList);
                }

                // Set data to the table view.
                mGridViewSearchInputDataAdapter1.setAllItems(mGridHeader1, rowHeaderList, list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void emptyGridData() {
        // Counts are read before removal because each removeRow(0) shrinks the grid; e.g. 3 rows
        // means removing row 0 three times.
        int ll_row_cnt1 = mGridViewSearchInputDataAdapter1.getRowHeaderRecyclerViewAdapter().getItemCount();
        int ll_row_cnt2 = mGridViewSearchInputDataAdapter2.getRowHeaderRecyclerViewAdapter().getItemCount();

        // 기존 그리드 데이터 초기화
        for(int i=0; i<ll_row_cnt1; i++) {
            mUbiGridView1.getAdapter().removeRow(0);
        }
        for(int i=0; i<ll_row_cnt2; i++) {
            mUbiGridView2.getAdapter().removeRow(0);
        }

        // Both grids and both summary lines are cleared whichever mode is visible.
        txtCntRow1.setText("");
        txtCntRow2.setText("");
    }

    public void sndPlaySoundW(int sound)
    {
        // Loads the raw resource and, once loading finishes, plays it at full volume, once, at
        // normal rate. The listener set here replaces any earlier one.
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, sound, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId,1,1,1,0,1);
            }
        });
    }

    // 핸들러로 메시지 전송
    public void sendErr(String errMsg, int what, int arg1){
        // Posts a what code to the handler, which runs it on the main thread, so it can be called
        // from the worker thread. arg1 is copied only when positive; otherwise the obtained
        // message keeps 0. errMsg is read back only by what=2, which shows it.
        Message localMessage = handler.obtainMessage();
        Bundle localBundle = new Bundle();
        localBundle.putString("errMsg", errMsg);
        localMessage.setData(localBundle);
        localMessage.what = what;
        if(arg1 > 0){
            localMessage.arg1 = arg1;
        }
        handler.sendMessage(localMessage);
    }

    // 쓰레드로 UI제어를 위한 핸들러
    Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that creates it, here the main
        // thread that constructs the activity, so these cases run on the UI thread. Every message
        // clears workState first. Codes: 1 shows results (arg1 1) or a zero summary (arg1 2); 2
        // shows errMsg; 3 stops progress and, with arg1 1, clears the input; 5 plays the raw sound
        // whose resource id is in arg1.
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();

            workState = false;

            switch (msg.what) {
                case 1:
                    if(msg.arg1 == 1){
                        setDataOnGrid();       // UI 값 세팅
                        txt_loc_code.requestFocus(); // 기본값 셋팅
                    } else if (msg.arg1 == 2){
                        // UI 값 세팅
                        String ls_row_cnt_sum = getString(R.string.com_sum);
                        ls_row_cnt_sum += "0";
                        ls_row_cnt_sum += getString(R.string.com_row_cnt);
                        ls_row_cnt_sum += getString(R.string.com_tab);
                        ls_row_cnt_sum += getString(R.string.com_sum_pre_qty);
                        // A zero summary is built from the same labels as setDataOnGrid, with "0"
                        // as both count and total.
                        ls_row_cnt_sum += "0";

                        // 그리드 뷰2 선택시 또는 그리드 뷰1을 선택시에 따라서 UI에 표시하기
                        if(cbx_1.isChecked()){
                            txtCntRow2.setText(ls_row_cnt_sum);
                        } else {
                            txtCntRow1.setText(ls_row_cnt_sum);
                        }

                        // 기본값 셋팅
                        txt_loc_code.requestFocus();
                    }
                    if(Search02Activity.this.Common.ProgressStatus()) {
                        Search02Activity.this.Common.ProgressStop();
                    }
                    break;
                case 2:
                    if(Search02Activity.this.Common.ProgressStatus()) {
                        Search02Activity.this.Common.ProgressStop();
                    }
                    CommonUtils.showMessage(Search02Activity.this.mContext, b.getString("errMsg"));
                    break;
                case 3:
                    if(Search02Activity.this.Common.ProgressStatus()) {
                        Search02Activity.this.Common.ProgressStop();
                    }
                    if(msg.arg1 == 1){
                        txt_loc_code.setText("");
                        txt_loc_code.requestFocus();
                    }
                    break;
                case 5:
                    workState = false;
                    // 프로그래스바 정지
                    if(Search02Activity.this.Common.ProgressStatus()) {
                        Search02Activity.this.Common.ProgressStop();
                    }
                    int resID = msg.arg1;
                    // 비프음 재생(resID:재생할 raw 리소스 ID)
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, resID, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                            mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Works like the three-argument form, but first schedules input cleanup on the UI thread.
     * State 2 also empties both grids; any other state adds no cleanup.
     */
    public void sendErr(String errMsg, int what, int arg1, int state){
        // 1: 입력값 초기화, 2: 그리드와 입력값 초기화

        if(state == 1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txt_loc_code.setText("");
                    txt_loc_code.requestFocus();
                }
            });
        } else if(state == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    emptyGridData();
                    txt_loc_code.setText("");
                    txt_loc_code.requestFocus();
                }
            });
        }

        Message localMessage = handler.obtainMessage();
        Bundle localBundle = new Bundle();
        localBundle.putString("errMsg", errMsg);
        localMessage.setData(localBundle);
        localMessage.what = what;
        if(arg1 > 0){
            localMessage.arg1 = arg1;
        }
        handler.sendMessage(localMessage);
    }

    // 화면 터치시 키패드 내리기(코드 1)
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch up or move while an EditText has focus, converts the raw touch point into the
        // view's parent coordinates and hides the keyboard when the point falls outside the view.
        // E.g. a view at screen x 100 with left 20, touched at raw x 90, gives x = 10, which is
        // left of 20, so the keyboard closes. The event is passed on in every case.
        View view = getCurrentFocus();
        if(view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")){
            int[] scrcoords=new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if(x<view.getLeft() || x>view.getRight() || y<view.getTop() || y>view.getBottom()) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void toSearchBarcode(View view){
        // Each navigation method finishes this activity and then starts another search screen;
        // toSearchLoc starts a new instance of this same screen, so its input and grids start
        // empty.
        finish();
        Intent intent = new Intent(this, Search01Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toSearchLoc(View view){
        finish();
        Intent intent = new Intent(this, Search02Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toSearchItem(View view){
        finish();
        Intent intent = new Intent(this, Search03Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toSearchDetail(String ls_item_cd, String item_nm, String item_spec, String loc_code) {

        // Replaces the contents of the constraintLayout container with a detail fragment for the
        // chosen row, tagged with the caller name "Search02". The values reach the fragment
        // through newInstance.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Search02DetailPOPFragment search02detailpopfragment = Search02DetailPOPFragment.newInstance(ls_item_cd, item_nm, item_spec, loc_code,"Search02");

        Bundle bundle = new Bundle();
        bundle.putString("ls_item_cd",ls_item_cd);
        bundle.putString("item_nm",item_nm);
        bundle.putString("item_spec",item_spec);
        bundle.putString("loc_code",loc_code);

        ft.replace(R.id.constraintLayout, search02detailpopfragment);
        // Adding to the back stack lets the back key remove the fragment and return to the grid.
        ft.addToBackStack(null);
        ft.commit();

    }

    public void delBarcode(View view){
        // Clears and refocuses the code field; the empty text skips the text watcher's formatting.
        txt_loc_code.setText("");
        txt_loc_code.requestFocus();
    }
}
