/*
 * Runs a stock-receipt search screen: the user picks a receipt date, two filters and part of an
 * item code, then presses Enter in the item field to query receipts. Pressing Enter starts a
 * worker thread that builds an SQL query in get_dw_1, sends it through CommonUtils, and stores the
 * JSON rows in the shared dw_1 field. The worker then posts a message to the Handler, which runs
 * on the main thread and calls set_dw_1 to fill the grid and the totals footer. Other Handler
 * message codes stop the progress dialog, show an error or play a sound, and the to* methods swap
 * this screen for a sibling search screen.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.search.stock.GridViewSearchStockAdapter;
import com.dorvenia.swmcp_pda.gridview.search.stock.GridViewSearchStockListener;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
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
 * Also implements IGridViewListener, but all of those callbacks are empty. Cell clicks are handled
 * by the GridViewSearchStockListener that onCreate registers on the grid.
 */
public class Search04Activity extends AppCompatActivity implements IGridViewListener {

    // 공통 모듈 활용
    CommonUtils Common = new CommonUtils(); // Common 객체 생성
    /**
     * Preferences file name. setTheme reads the theme from it, and onCreate reads the GS_EMP,
     * GS_WAREHOUSE and GS_FIFO values from it.
     */
    private final String PREFS_NAME="SWMCP_PDA";  //SharedPreferences
    final String TAG = "spg";       //For Debug
    /**
     * Assigned twice, first in setTheme and again in onCreate, both times from the same
     * preferences file.
     */
    SharedPreferences Prefs;        //SharedPreferences
    SharedPreferences.Editor PrefsEditor;

    //쓰레드 재활용 - Thread 재사용 시 필요
    boolean workState = false;  //작업 상태 체크용

    /* UI */
    static FrameLayout constraintLayout;
    /**
     * Holds the activity itself, so dialogs, messages and sound loads made from listeners and the
     * Handler have a Context to use.
     */
    Context mContext; // Context 정보

    // SoundPool
    SoundPool   mSounPool;
    /**
     * Id of the sample most recently loaded. The load-complete listener plays this id, so a newer
     * load replaces the one that will be played.
     */
    int         mSoundId;
    EditText tbx_Date;
    ImageButton tbx_Date_btn;
    ComboBox cbx_ddlb_1;
    ComboBox cbx_ddlb_2;
    EditText tbx_item_cd;

    TextView tbl_footer_grid1;

    /**
     * The time captured once in onCreate, not refreshed later. It is used to fill the initial date
     * and as the value the date field resets to after invalid input.
     */
    long mNow;      // 시스템 날짜
    Date mDate;     // 시스템 날짜

    /**
     * Result rows shared between threads: the worker thread in get_dw_1 writes it, and set_dw_1
     * reads it on the main thread after message 1 arrives.
     */
    JSONArray dw_1 =  new JSONArray();  // JSON Object를 담을 변수

    // 조회용 변수
    String user_id ="";

    /**
     * Read from preferences in onCreate; nothing shown in this class reads these values after
     * that.
     */
    String gs_warehouse ="";
    String gs_fifo ="";

    // 날짜 포맷
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    // Grid View 관련 선언 //
    ArrayList<HashMap> datalist_dw_1;
    /**
     * Grid widget. Its adapter holds the header list, row headers and cell lists, and set_dw_1 and
     * initEmptyGrid replace them wholesale with setAllItems.
     */
    private UbiGridView mUbiGridView;
    private GridViewSearchStockAdapter mGridViewSearchStockAdapter;
    /**
     * Six column headers added in onCreate. Their order matches the six values set_dw_1 puts under
     * mGridColumns[0] to [5].
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Map keys for a row's values. set_dw_1 only uses the first six, because each row map has
     * exactly six entries and columnSize comes from that size.
     */
    private String[] mGridColumns = { "First", "Second", "Third", "Fourth", "col5" , "col6", "col7", "col8", "col9",
            "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17",
            "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25",
            "col26", "col27", "col28", "col29", "col30",};

    // Handler
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Handler created as a field initializer, so it is tied to the Looper of the thread that
        // builds the activity, the main thread. That is why worker threads can post to it and it
        // can still touch views.
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int intSound = 0;

            // Every case clears workState and closes the progress dialog if it is showing. Only
            // cases 1, 2 and 5 do anything more.
            switch (msg.what) {
                case 1:
                    workState = false;
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    // arg1 == 1 is what get_dw_1 sets on success. The item field is cleared, ready
                    // for the next entry, and the grid is rebuilt from dw_1.
                    if(msg.arg1 == 1){
                        tbx_item_cd.setText("");
                        set_dw_1();
                    }
                    break;

                // The error text travels in the Bundle under "errMsg", as packed by sendErr.
                case 2:
                    workState = false;
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    CommonUtils.showMessage(mContext,bundle.getString("errMsg"));
                    break;

                // get_dw_1 sends code 3 when the query returns null, so a failed query only closes
                // the progress dialog and shows no message.
                case 3:
                    workState = false;
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    break;

                case 4:
                    workState = false;
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    break;

                // arg1 carries a raw sound resource id; sendErr only sets it when the sound
                // argument is positive. The sample is loaded and then played from the
                // load-complete callback, because SoundPool can only play a sample after it
                // finishes loading.
                case 5:
                    workState = false;
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    intSound = msg.arg1;
                    // onDestroy releases and nulls the pool, so a message that arrives after the
                    // screen is destroyed plays nothing.
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, intSound, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId,
                                                   int status) {
                            int streamId = mSounPool.play(mSoundId, (float)1.0, (float)1.0, 1, 0, (float)1.0);
                        }

                    });
                    break;
            }
        }
    };
    // dispatchTouchEvent를 재정의하여 주변부 터치 시 키패드 내림.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a touch ends or moves outside the EditText that has focus.
        // The event is always passed on to super, so normal touch handling continues.
        View focusView = getCurrentFocus();

        if (focusView != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)) {
            if (focusView instanceof EditText) {
                // Views whose class is in the android.webkit package are excluded, so focused web
                // content keeps its own keyboard behaviour.
                if (!focusView.getClass().getName().startsWith("android.webkit.")) {
                    int scrcoords[] = new int[2];
                    focusView.getLocationOnScreen(scrcoords);

                    // Turns the raw screen point into the same coordinate space as getLeft/getTop.
                    // Example: view at screen x 100 with left 20 and a touch at raw x 90 gives 90
                    // + 20 - 100 = 10, which is below left (20), so the keyboard is hidden.
                    final float x = ev.getRawX() + focusView.getLeft() - scrcoords[0];
                    final float y = ev.getRawY() + focusView.getTop() - scrcoords[1];

                    // The keyboard is only hidden when the point falls outside the focused field's
                    // bounds; a touch inside the field leaves it open.
                    if ( (x < focusView.getLeft()) || (x > focusView.getRight() )|| ( y < focusView.getTop()) || (y > focusView.getBottom()))
                    {
                        InputMethodManager imm;
                        imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Releases the one-stream SoundPool and nulls it. Both the Handler and f_sndplay check for
     * null before loading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mSounPool != null){
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // onCreate
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the chosen style is applied when the layout is
        // inflated.
        setTheme();
        setContentView(R.layout.activity_search_04);

        // Assumes the applied theme provides a support action bar; getSupportActionBar returns
        // null under a NoActionBar theme.
        getSupportActionBar().hide();       // 액션바 가리기

        // 각 변수 - 리소스 ID 할당
        mContext = this; // Context 정보 할당

        // SharedPreferences 선언 및 할당
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // 프레임 레이아웃 가져오기
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build(); // 최대 1 stream 생성

        // Stored in a static field, so it outlives this instance until another onCreate overwrites
        // it.
        constraintLayout = (FrameLayout) findViewById(R.id.constraintLayout);

        tbx_Date = (EditText)findViewById(R.id.tbx_Date);
        tbx_Date_btn = (ImageButton)findViewById(R.id.tbx_Date_btn);
        cbx_ddlb_1 = (ComboBox)findViewById(R.id.cbx_ddlb_1);
        cbx_ddlb_2 = (ComboBox)findViewById(R.id.cbx_ddlb_2);
        tbx_item_cd = (EditText)findViewById(R.id.tbx_item_cd);

        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);
        // Example: the field shows the current day as yyyy-MM-dd, such as 2024-03-05 with the same
        // layout, and mDate keeps that value as the reset target.
        mNow = System.currentTimeMillis(); // 현재시간 대입
        mDate = new Date(mNow); // 현재시간 -> 날짜
        tbx_Date.setText(mFormat.format(mDate)); // 날짜 폼 적용

        // May be null when the key has never been saved, because null is the default passed in.
        user_id = Prefs.getString("GS_EMP", null);

        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);
        gs_fifo = Prefs.getString("GS_FIFO", null);

        // The adapter must be attached before headers are filled and initEmptyGrid pushes them,
        // because initEmptyGrid calls setAllItems on that same adapter.
        mUbiGridView = findViewById(R.id.gridview1); // Grid View 생성

        mGridViewSearchStockAdapter = new GridViewSearchStockAdapter(this); // Grid View Adapter 생성

        mUbiGridView.setAdapter(mGridViewSearchStockAdapter); // GridView에 Adpter 등록
        // The first value is a column key and the second is the Korean label shown in the header;
        // the order here fixes the column order.
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("IN_QTY", "입고수량"));
        mGridHeader.add(new ColumnHeader("LABEL_QTY", "Box수"));
        mGridHeader.add(new ColumnHeader("SUPPLY_DIV", "구분"));
        mGridHeader.add(new ColumnHeader("SPM_GB", "창고구분"));
        mGridHeader.add(new ColumnHeader("VND_NM", "업체명"));
        mUbiGridView.setShowCornerView(true); // 좌측 상단에 Corner View 표시 => Grid View 양방향 Scroll 시 Left 상단에 표시.
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Shows the header row with no data before any search has run.
        initEmptyGrid();

        // Grid View Click Listener 등록
        mUbiGridView.setTableViewListener(new GridViewSearchStockListener(mUbiGridView) {
            // Looks up the tapped Cell by column and row in the adapter and logs its value; the
            // row lookup on the line before is not used.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewSearchStockAdapter.getCellRowItems(row);
                Cell cell = (Cell) mGridViewSearchStockAdapter.getCellItem(column, row);   //해당 데이터

                Log.e("Cell Value : ", cell.getData().toString());
            }
            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {
            }
            @Override
            public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
            }
        });

        // 날짜 입력 시 자동 포맷 및 검사
        tbx_Date.addTextChangedListener(new TextWatcher(){
            // Auto-formats typed digits into yyyy-MM-dd as the text length grows. Every setText
            // below fires this watcher again, and the length and "before" checks stop that from
            // looping or adding a second dash.
            public  void onTextChanged(CharSequence s, int start, int before, int count) {
                // Does nothing for an empty field or a non-focusable one, so clearing the field or
                // a programmatic reset is not reformatted.
                if( !tbx_Date.isFocusable() || s.toString().equals("")) {
                    return;
                }
                int len = 0;
                try {
                    len = tbx_Date.getText().toString().length();
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    return;
                }

                // The before != 1 check skips a one-character deletion. Backspacing from "1234-"
                // to "1234" therefore does not put the dash straight back.
                if(len == 4 && before != 1){
                    tbx_Date.setText(tbx_Date.getText().toString() + "-");
                    tbx_Date.setSelection(tbx_Date.getText().length());
                }else if(len == 7 && before != 1){

                    // Characters 5 to 7 hold the month. Example: "1234-13" gives 13, which is over
                    // 12, so a message is shown and the field goes back to "1234-". Non-digit
                    // characters there would make parseInt throw.
                    if((Integer.parseInt(tbx_Date.getText().toString().trim().substring(5, 7)) > 12)){ // 월 체크
                        CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));
                        tbx_Date.setText(tbx_Date.getText().toString().substring(0,4) + "-");
                        tbx_Date.setSelection(tbx_Date.getText().length());
                        return;
                    }
                    tbx_Date.setText(tbx_Date.getText().toString() + "-");
                    tbx_Date.setSelection(tbx_Date.getText().length());

                }else if(len == 5 && !tbx_Date.getText().toString().contains("-")){
                    // Covers a fifth character typed straight after four digits with no dash.
                    // Example: "12345" becomes "1234-5".
                    tbx_Date.setText(tbx_Date.getText().toString().substring(0,4) + "-" + tbx_Date.getText().toString().substring(4));
                    tbx_Date.setSelection(tbx_Date.getText().length());
                }else if(len == 8 && !(tbx_Date.getText().toString().substring(7, 8).equals("-"))){
                    tbx_Date.setText(tbx_Date.getText().toString().substring(0,7) + "-" + tbx_Date.getText().toString().substring(7));
                    tbx_Date.setSelection(tbx_Date.getText().length());
                }else if(len == 9) {
                    if(Integer.parseInt(tbx_Date.getText().toString().trim().substring(8, 9)) < 10 && Integer.parseInt(tbx_Date.getText().toString().trim().substring(8, 9)) > 3){
                        tbx_Date.setText(tbx_Date.getText().toString().substring(0, 8) + "0" + tbx_Date.getText().toString().substring(8, 9));
                        tbx_Date.setSelection(tbx_Date.getText().length());
                    }
                }else if(len == 10){

                    // Characters 8 to 10 hold the day. Anything over 31 cuts the text back to
                    // "yyyy-MM-" so the day can be typed again.
                    if(Integer.parseInt(tbx_Date.getText().toString().trim().substring(8, 10)) > 31){ // 일 체크
                        CommonUtils.showMessage(mContext, getString(R.string.msg_regex_day));
                        tbx_Date.setText(tbx_Date.getText().toString().substring(0,7) + "-");
                        tbx_Date.setSelection(tbx_Date.getText().length());
                        return;
                    }

                    // 날짜 포멧 정규식 체크
                    if(CommonUtils.regex_date1(tbx_Date.getText().toString().trim()) != true){
                        // A full-length string that CommonUtils.regex_date1 rejects is replaced
                        // with the load-time date from mDate, and focus is kept in the field.
                        CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
                        tbx_Date.setText(mFormat.format(mDate));
                        tbx_Date.setSelection(tbx_Date.getText().length());
                        tbx_Date.requestFocus();

                        return;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable editable) {}
        });

        // 날짜 체크
        tbx_Date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Checks again when focus leaves the field. Fewer than 10 characters, or 10 characters
            // the regex rejects, opens a dialog that cannot be cancelled; its confirm button
            // resets the field to the load-time date and focuses it again.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    String tmp = tbx_Date.getText().toString().trim();

                    int len = tmp.length();

                    if(len < 10){

                        new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(getString(R.string.msg_format_date))
                                .setCancelable(false)
                                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                    tbx_Date.setText(mFormat.format(mDate));
                                    tbx_Date.setSelection(tbx_Date.getText().length());
                                    tbx_Date.requestFocus();
                                }).show();
                    }

                    if(len == 10){

                        if(CommonUtils.regex_date1(tmp) != true){
                            new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(getString(R.string.msg_format_date))
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                        tbx_Date.setText(mFormat.format(mDate));
                                        tbx_Date.setSelection(tbx_Date.getText().length());
                                        tbx_Date.requestFocus();
                                    }).show();
                        }
                    }
                }
            }
        });

        tbx_Date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.keyboardHide(view, mContext); // 키보드 인풋창 가리기.

                // The substring calls below need exactly 10 characters, so any other length is
                // first replaced with the load-time date. mNow is a Long, which
                // SimpleDateFormat.format accepts as milliseconds.
                if(!(tbx_Date.length() == 10)){
                    tbx_Date.setText(mFormat.format(mNow));
                }

                // Assumes the yyyy-MM-dd layout: year from 0 to 4, month from 5 to 7, day from 8
                // to 10.
                int year = Integer.parseInt(tbx_Date.getText().toString().trim().substring(0, 4)); // 년
                int month = Integer.parseInt(tbx_Date.getText().toString().trim().substring(5, 7)); // 월
                int day = Integer.parseInt(tbx_Date.getText().toString().trim().substring(8, 10));// 일

                // DatePickerDialog counts months from zero, so the month is lowered by one here
                // and raised again in dateListener.
                final DatePickerDialog dialog = new DatePickerDialog(mContext, dateListener, year, month-1, day);
                dialog.show();

            }
        });

        // This local list hides the dw_1 JSONArray field for the rest of onCreate. The list is
        // reused as the option source for both combo boxes.
        ArrayList<HashMap<String , String>> dw_1  = new ArrayList<HashMap<String , String>>();

        // The first filter uses codes 0 to 4. get_dw_1 maps them to SUPPLY_DIV values, with 0
        // meaning all.
        for(int i = 0; i < 5; i++){           // 조회조건 1번 Combo box 값 지정
            HashMap<String , String> hm = new HashMap<String , String>();

            switch (i) {
                case 0:
                    hm.put("INTER_CODE", "0");
                    hm.put("INTER_NAME", "0. 전체");
                    break;
                case 1:
                    hm.put("INTER_CODE", "1");
                    hm.put("INTER_NAME", "1. 국내");
                    break;
                case 2:
                    hm.put("INTER_CODE", "2");
                    hm.put("INTER_NAME", "2. 임가공");
                    break;
                case 3:
                    hm.put("INTER_CODE", "3");
                    hm.put("INTER_NAME", "3. 수입");
                    break;
                case 4:
                    hm.put("INTER_CODE", "4");
                    hm.put("INTER_NAME", "4. Local");
                    break;
            }
            dw_1.add(hm);
        }

        // The ComboBox is given the key names of the code and the display text in each map.
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", dw_1);

        // The getters are called but their results are not kept. The chosen value is read again in
        // get_dw_1 when a search runs.
        cbx_ddlb_1.setOnItemSelectedListener((adapterView, view, i, l) -> {
            cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
        });

        // A new list is assigned, not the old one cleared, so the first combo box keeps its own
        // options.
        dw_1  = new ArrayList<HashMap<String , String>>();

        // The second filter uses codes 0 to 6. get_dw_1 maps them to SPM_GB letters, with 0
        // meaning all.
        for(int i = 0; i < 7; i++){           // 조회조건 2번 Combo box 값 지정
            HashMap<String , String> hm = new HashMap<String , String>();

            switch (i) {
                case 0:
                    hm.put("INTER_CODE", "0");
                    hm.put("INTER_NAME", "0.전체");
                    break;
                case 1:
                    hm.put("INTER_CODE", "1");
                    hm.put("INTER_NAME", "1.내수용");
                    break;
                case 2:
                    hm.put("INTER_CODE", "2");
                    hm.put("INTER_NAME", "2.중국용");
                    break;
                case 3:
                    hm.put("INTER_CODE", "3");
                    hm.put("INTER_NAME", "3.비나 CON(직)");
                    break;
                case 4:
                    hm.put("INTER_CODE", "4");
                    hm.put("INTER_NAME", "4.비나 CON(경)");
                    break;
                case 5:
                    hm.put("INTER_CODE", "5");
                    hm.put("INTER_NAME", "5.비나 C-F(직)");
                    break;
                case 6:
                    hm.put("INTER_CODE", "6");
                    hm.put("INTER_NAME", "6.비나 C-F(경)");
                    break;
            }
            dw_1.add(hm);
        }

        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", dw_1);

        cbx_ddlb_2.setOnItemSelectedListener((adapterView, view, i, l) -> {
            cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
        });

        // Swaps the field's background between a focused style and a grey style.
        tbx_item_cd.setOnFocusChangeListener(new View.OnFocusChangeListener() { // 포커스 상태 확인
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus){ // 포커스 True
                    tbx_item_cd.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else { // 포커스 False
                    tbx_item_cd.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        tbx_item_cd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                // Only the ENTER key-down starts a search. It returns true so the key is consumed;
                // all other keys return false and reach the EditText as usual.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){

                    Common.keyboardHide(view, mContext); // 키보드 인풋창 가리기.

                    // 네트워크 미연결 시 함수 종료
                    if(!CommonUtils.isNetworkConnected(mContext)) {
                        // With no network the search stops here, and the grid and its old results
                        // are left as they were.
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    // Clears the old rows and footer before the new results arrive.
                    empty_grid();

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    // Set before the thread starts, so the wait loop inside the thread ends at
                    // once and get_dw_1 runs straight away.
                    workState = true;

                    // Runs the query off the main thread. Results come back only through Handler
                    // messages, which reach the UI through set_dw_1 or close the progress dialog.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // Sleeps in 100 ms steps until workState is true. After the
                                // assignment above, that is already the case when the thread
                                // starts.
                                while (!workState) {

                                    try {
                                        Thread.sleep(100);

                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                get_dw_1();

                            } catch (Exception e) {
                                // If get_dw_1 throws, no Handler message is sent, so the progress
                                // dialog is closed here from the worker thread.
                                if(Common.ProgressStatus()) Common.ProgressStop();
                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ",e.getMessage());
                            }
                        }
                    }).start();
                    return true;
                }
                return false;
            }
        });
        // Puts focus in the item code field when the screen opens, so the first entry goes there.
        tbx_item_cd.requestFocus();
    }
    /**
     * Builds yyyy-MM-dd from the picker's values, adding 1 to the zero-based month and
     * left-padding month and day with "0". Example: year 1234, month 4, day 7 gives "1234-05-07".
     */
    DatePickerDialog.OnDateSetListener dateListener =  new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)  {
            String Date = year + "-" + CommonUtils.padLeft(String.valueOf(month + 1), 2, "0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, "0");
            tbx_Date.setText(Date);

        }
    };

    // 입고 내역 조회
    void get_dw_1(){
        // Clears the shared result first, so stale rows are not left in dw_1 while the new query
        // runs.
        dw_1 = new JSONArray();
        String qry = "";
        // 작은따옴표는 SQL 문자열 리터럴용으로 이스케이프
        String gs_insert_copy_date = tbx_Date.getText().toString().trim().replace("-", "").replace("'", "''"); // 조회 입고일
        String cbx_ddlb_1_value = cbx_ddlb_1.getSelectedValue(); // 조회조건 1번 Combo box 값
        String cbx_ddlb_2_value = cbx_ddlb_2.getSelectedValue(); // 조회조건 2번 Combo box 값
        String tbx_item_cd_value = tbx_item_cd.getText().toString().trim().replace("'", "''"); // 조회 품번

        // Turns combo code 0 into the wildcard "%" and codes 1 to 4 into SUPPLY_DIV codes 4, 5, 1
        // and 43. Those are the same codes get_supply_div turns back into labels.
        switch (cbx_ddlb_1_value){
            case "0": cbx_ddlb_1_value = "%";break;
            case "1": cbx_ddlb_1_value = "4";break;
            case "2": cbx_ddlb_1_value = "5";break;
            case "3": cbx_ddlb_1_value = "1";break;
            case "4": cbx_ddlb_1_value = "43";break;
        }

        // Turns combo code 0 into "%" and codes 1 to 6 into SPM_GB letters N, Y, V, C, W and D.
        switch (cbx_ddlb_2_value){
            case "0": cbx_ddlb_2_value = "%";break;
            case "1": cbx_ddlb_2_value = "N";break;
            case "2": cbx_ddlb_2_value = "Y";break;
            case "3": cbx_ddlb_2_value = "V";break;
            case "4": cbx_ddlb_2_value = "C";break;
            case "5": cbx_ddlb_2_value = "W";break;
            case "6": cbx_ddlb_2_value = "D";break;
        }

        // The SUPPLY_DIV test uses LIKE so that "%" matches all rows, and also compares the
        // trimmed value so padded codes still match exactly. SPM_GB and ITEM_CD use a
        // contains-style LIKE. NVL gives blank text or 0, so set_dw_1 always finds a value to
        // parse.
        qry = "SELECT" +
                "       NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                "       ,NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY" +
                "       ,NVL(A.LABEL_QTY, 0) AS LABEL_QTY" +
                "       ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV" +
                "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                "       ,NVL(B.VND_NM, ' ') AS VND_NM" +
                "       ,NVL(A.SYS_NO, ' ') AS SYS_NO " +
                "FROM BMM_IN_TRAN A" +
                "      ,FA_VND B " +
                "WHERE A.VND_CD = B.VND_CD" +
                "   AND A.ENTP_CD = '11'" +
                "   AND A.IN_DT = '" + gs_insert_copy_date + "'" +
                "   AND (A.SUPPLY_DIV LIKE '" + cbx_ddlb_1_value + "' OR TRIM(A.SUPPLY_DIV) = '" + cbx_ddlb_1_value + "')" +
                "   AND A.SPM_GB LIKE '%" + cbx_ddlb_2_value + "%'" +
                "   AND A.ITEM_CD LIKE '%" + tbx_item_cd_value + "%' ";

        Log.d("★", qry);
        // The query is passed through CommonUtils.ChangeSqlText before being sent, and the result
        // comes back as a JSONArray of row objects.
        qry = CommonUtils.ChangeSqlText(qry, false);
        JSONArray dw_1_data = CommonUtils.okHttp3Query2  (this, qry);

        // A null result is reported as message code 3, which only closes the progress dialog; no
        // error text is shown.
        if(dw_1_data == null) {
            sendErr("", 3, 0);
            return;
        }

        // dw_1 must be assigned before the message is sent, because the Handler's case 1 reads it
        // through set_dw_1.
        dw_1 = dw_1_data;
        Message msg = handler.obtainMessage();
        Bundle bun = new Bundle();
        bun.putString("errMsg", "get Successed");     //값 지정
        bun.putString("ls_spm_gb", cbx_ddlb_2_value);
        msg.setData(bun);
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /**
     * Turns each JSON row into a six-entry map, adds up quantity and box counts, then builds row
     * headers and a cell matrix for the grid adapter. It runs on the main thread from the Handler.
     */
    void set_dw_1() {
        int row_count = dw_1.length();

        // Kept as doubles, so the footer prints them with a decimal part. Example: rows with
        // INV_IN_QTY 10, 20 and 5 give "35.0".
        double total_qty = 0, total_lable = 0;

        String[] col1 = new String[row_count]; // 행 추가 값
        datalist_dw_1 = new ArrayList<HashMap>();

        String ls_ret_str;
        int i = 0;

        try {
            // Rows whose keys are missing make getJSONObject or getString throw JSONException. The
            // catch below then skips the footer and grid update for the whole result, not only for
            // that row.
            for (i = 0; i < dw_1.length(); i++) {
                String[] col1_1 = new String[15]; // 열 추가 값
                HashMap hashMap = new HashMap(); // GridView 열
                JSONObject object = dw_1.getJSONObject(i);

                // The item code is passed through AppVariables.addBarto10lengthNumCode before
                // display. The same value is also copied into col1.
                col1_1[0] = AppVariables.addBarto10lengthNumCode(object.getString("ITEM_CD")); // 품번
                col1[i] = col1_1[0];
                col1_1[1] = object.getString("INV_IN_QTY").trim(); // 입고수량
                col1_1[2] = object.getString("LABEL_QTY").trim(); // Box수
                col1_1[3] = get_supply_div(object.getString("SUPPLY_DIV").trim()); // 구분
                col1_1[4] = get_spm_gb(object.getString("SPM_GB").trim()); // 창고
                col1_1[5] = object.getString("VND_NM").trim(); // 업체명

                // Uses the untranslated numeric strings. The query's NVL turns a null quantity
                // into 0, so parseDouble gets a number for it.
                total_qty = total_qty + Double.parseDouble(object.getString("INV_IN_QTY").trim()); // 입고수량 합계
                total_lable = total_lable + Double.parseDouble(object.getString("LABEL_QTY").trim()); // Box수 합계
                // Keys come from mGridColumns so the cell loop below can read them back by column
                // index k.
                hashMap.put(mGridColumns[0], col1_1[0]); // 좌측상단 열
                hashMap.put(mGridColumns[1], col1_1[1]); // 좌측상단 다음 열
                hashMap.put(mGridColumns[2], col1_1[2]); // 좌측상단 다음 열
                hashMap.put(mGridColumns[3], col1_1[3]); // 좌측상단 다음 열
                hashMap.put(mGridColumns[4], col1_1[4]); // 좌측상단 다음 열
                hashMap.put(mGridColumns[5], col1_1[5]); // 좌측상단 다음 열

                datalist_dw_1.add(hashMap);
            }
            Log.e(TAG, "==================================== : " + datalist_dw_1.size());
            Log.e(TAG, datalist_dw_1.toString());

            int rowSize = datalist_dw_1.size();
            // Every row map has six entries, so columnSize is 6 whenever there is at least one row
            // and 0 when the result is empty.
            int columnSize = rowSize > 0 ? datalist_dw_1.get(0).size() : 0;

            List<RowHeader> mRowHeaderList       = new ArrayList<>(); // Row Header Item
            List<List<Cell>> mCellList           = new ArrayList<>(); // Cell Item

            // Row headers show the zero-based row index as both id and text.
            for (int j = 0; j < datalist_dw_1.size(); j++) {
                mRowHeaderList.add(new RowHeader(String.valueOf(j), j + ""));
            }

            // Model Cell Table Data
            for(int j = 0; j < rowSize; j++ ) {
                // Each row state (Product List)
                List<Cell> cellItemList = new ArrayList<>();

                // Each cell id is "row-column", for example "2-1".
                for(int k = 0; k < columnSize; k++ ) {
                    String tempKey = j + "-" + k;
                    Cell cell = null;

                    // Reads the value back by the column key, so cell k lines up with header k in
                    // mGridHeader.
                    Object ObjectName = datalist_dw_1.get(j).get(mGridColumns[k]);

                    // CellFormat
                    if(k == 1 || k == 2) {
                        // Columns 1 and 2 hold the quantity and box count, and only they get the
                        // RIGHT marker added to their cell id. Example: "2-1" becomes
                        // "2-1\|RIGHT".
                        tempKey = tempKey+"\\|RIGHT";
                    }
                    cell = new Cell(tempKey, ObjectName);

                    cellItemList.add(cell);
                }

                mCellList.add(cellItemList);
            }

            // 입고수량 합계 출력
            ls_ret_str = "입고수량 총합 : " + total_qty + getString(R.string.com_tab);
            // Box수 합계 출력
            ls_ret_str = ls_ret_str + "Box수 총합 : " + total_lable;
            // The footer shows both totals, separated by the app's com_tab string.
            tbl_footer_grid1.setText(ls_ret_str); // footer 합계

            // grid view 정보 입력
            mGridViewSearchStockAdapter.setAllItems(mGridHeader,mRowHeaderList , mCellList);

        } catch (JSONException e) {
            // On a JSON error the previous footer and grid contents are left as they were.
            e.printStackTrace();

        }
    }

    /**
     * Turns a SUPPLY_DIV code back into its label (1, 4, 5 or 43), the reverse of the mapping in
     * get_dw_1. Any other code gives an empty string.
     */
    String get_supply_div(String supply_div){
        String ls_ret_str = "";
        switch (supply_div){
            case "1": ls_ret_str = "수입";break;
            case "4": ls_ret_str = "국내";break;
            case "5": ls_ret_str = "임가공";break;
            case "43": ls_ret_str = "Local";break;
        }
        return ls_ret_str;
    }

    /**
     * Turns an SPM_GB letter into its label, with C and V both shown as the same Vina CON text. W,
     * D and any other letter give an empty string.
     */
    String get_spm_gb(String spm_gb){
        String ls_ret_str = "";
        switch (spm_gb){
            case "N": ls_ret_str = "내수용";break;
            case "Y": ls_ret_str = "중국용";break;
            case "C":
            case "V": ls_ret_str = "비나 CON";break;
        }
        return ls_ret_str;
    }


    // 빈 Grid View 만들기위한 함수 => onCreate 함수 가독성을 위하여 분리
    private void initEmptyGrid() {
        ArrayList<RowHeader> mRowHeaderList = new ArrayList<>(); // Row Header Item
        ArrayList<List<Cell>> mCellList     = new ArrayList<>(); // Cell Item

        // Pushes the headers with empty row and cell lists, so only the column titles are drawn.
        mGridViewSearchStockAdapter.setAllItems(mGridHeader, mRowHeaderList,mCellList);
        resizeColumns();
    }

    // Grid View Column Size Change
    private void resizeColumns() {
    }

    /**
     * Clears the footer and removes every grid row before a new search.
     */
    void empty_grid(){
        tbl_footer_grid1.setText("");
        // The count is read once before the loop, because each removal shrinks the adapter.
        int summaryCheck = mGridViewSearchStockAdapter.getRowHeaderRecyclerViewAdapter().getItemCount();

        // Always removes index 0; once a row is removed the next one moves up, so the loop walks
        // through every row without using i.
        for(int i = 0; i < summaryCheck; i++) {
            mUbiGridView.getAdapter().removeRow(0);
        }

    }

    // 사운드 로드
    public void f_sndplay(int ldw_resid ) {

        // Does nothing once onDestroy has released the pool.
        if (mSounPool == null) return;
        // Loads the raw resource on every call. Playback starts only in the load-complete
        // callback, which plays the most recent mSoundId.
        mSoundId = mSounPool.load(mContext, ldw_resid, 1);

        // Setting this listener replaces the one set by the Handler's case 5, because a SoundPool
        // keeps only one load-complete listener.
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                int streamId = mSounPool.play(mSoundId, (float)1.0, (float)1.0, 1, 0, (float)1.0);

            }

        });

    }

    // Error 및 메세지 처리 함수
    public void sendErr(String err, int msg_id, int sound) {
        // obtainMessage gives a message with arg1 of 0. It stays 0 unless sound is positive, so
        // only a positive value asks case 5 to play a resource.
        Message msg = handler.obtainMessage();
        Bundle bun = new Bundle();
        bun.putString("errMsg", err);     //값 지정
        msg.setData(bun);
        msg.what = msg_id;

        // For message code 5, sound must be a raw resource id, because the Handler loads whatever
        // arg1 holds.
        if(sound > 0) {
            msg.arg1 = sound;
        }

        handler.sendMessage(msg);
    }

    // Error 및 메세지 처리 함수
    public void sendErr(String err, int msg_id, int sound, int called_in) {

        if(called_in == 1) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }else if(called_in == 2){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        // Sends the same message as the three-argument sendErr. called_in only decides which empty
        // runnable is posted to the UI thread first.
        Message msg = handler.obtainMessage();
        Bundle bun = new Bundle();
        bun.putString("errMsg", err);     //값 지정
        msg.setData(bun);
        msg.what = msg_id;

        if(sound > 0) {
            msg.arg1 = sound;
        }

        handler.sendMessage(msg);
    }

    /**
     * The public method with a View argument is the shape an android:onClick layout attribute
     * needs. It finishes this screen and then opens the barcode search screen.
     */
    public void toSearchBarcode(View v) {

        finish();
        Intent intent = new Intent(this, Search01Activity.class);     // 바코드 조회화면으로 이동
        startActivityForResult(intent, 1);

    }

    /**
     * Finishes this screen and starts a new instance of the same class, so the stock search comes
     * back fresh with today's date and an empty grid.
     */
    public void toSearchStock(View v) {

        finish();
        Intent intent = new Intent(this, Search04Activity.class);     // 재고조회화면으로 이동
        startActivityForResult(intent, 1);

    }

    public void toSearchInput(View v) {

        finish();
        Intent intent = new Intent(this, Search02Activity.class);      // 입고조회화면으로 이동
        startActivityForResult(intent, 1);

    }

    public void toSearchOutput(View v) {

        finish();
        Intent intent = new Intent(this, Search03Activity.class);      // 출고조회화면으로 이동
        startActivityForResult(intent, 1);

    }

    /**
     * Reads the "Theme" preference and applies the matching style. If the key is absent, no style
     * is set here and the activity keeps its declared theme.
     */
    void setTheme(){
        // SharedPreferences 선언 및 할당
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        if(Prefs.contains("Theme")){

            String theme = Prefs.getString("Theme", null);

            // The names are matched exactly, including case, so "SPG_PDA_Dark" differs from
            // "SPG_PDA_DARK".
            switch (theme){
                case "SPG_PDA"                  : setTheme(R.style.Theme_SPG_PDA);                          break;
                case "SPG_PDA_LIGHT"            : setTheme(R.style.Theme_SPG_PDA_LIGHT);                    break;
                case "SPG_PDA_Dark"             : setTheme(R.style.Theme_SPG_PDA_DARK);                     break;
                case "Material3.Dark"           : setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark); break;
                case "Design.Dark"              : setTheme(com.google.android.material.R.style.Theme_Design);                    break;
                case "Design.DayNight"          : setTheme(com.google.android.material.R.style.Theme_Design_Light);    break;
                case "Material3.DayNight"       : setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);  break;
                case "AppCompat.Dark"           : setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);                  break;
                case "AppCompat.DayNight"       : setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);             break;

                // Any unrecognised name falls back to the base AppCompat theme.
                default                         : setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);                  break;
            }

        }
    }
    /**
     * These IGridViewListener callbacks have empty bodies; the grid's cell-click logging is in the
     * listener registered in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }
}
