/*
 * Records inspection results for lot numbers on a handheld screen. Entering a lot number queries
 * the server and appends the first matching record as a row in the grid. A combo box filled by
 * another server call holds the result codes. Changing the combo rewrites the result cell of every
 * row whose lot equals sel_lot_no. Save turns each grid row into a JSON object, posts the whole
 * array, and clears the grid when the server answers zero. All grid readers reach rows through
 * mGridAdapter by fixed column position (3 lot, 7 remark, 8 company, 12 result, 13 inspection
 * key), which is why the header order must not change.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualOemTestCheckActivity extends AppCompatActivity implements IGridViewListener {

    /**
     * Set to this activity in onCreate and used by every callback for messages, progress dialogs
     * and sound loading.
     */
    Context mContext;
    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    ComboBox cbx_01;
    RelativeLayout tbx_check_date_layout;
    EditText tbx_check_date;
    ImageButton tbx_check_date_btn;
    EditText tbx_lot_no;
    RelativeLayout layout_grid1;
    RelativeLayout layout_footer_grid1;
    TextView tbl_footer_grid1;
    TextView tbl_st_message;
    Button btn_save;
    Button btn_cancel;
    Button btn_close;
    /**
     * Refreshed on each combo selection; the code is what gets written into column 12 of matching
     * rows.
     */
    String cbx_01_code = "";
    String cbx_01_name = "";
    /**
     * Captured once in onCreate, so the date button's fallback is always the day the screen was
     * opened, not the current day.
     */
    long mNow;
    Date mDate;
    /**
     * Cleared by the handler for message codes 1, 2, 3 and 5.
     */
    boolean workState = false;
    String user_id = "";
    /**
     * Produces exactly ten characters with dashes at positions 4 and 7, which the date button's
     * fixed substring parsing and the save step's dash removal both rely on.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    JSONArray j_params;
    JSONObject j_param;
    CommonUtils Common = new CommonUtils();
    /**
     * Preference file that supplies USER_ID, EMP_NO and Theme, and receives the fallback theme
     * when theme setup fails.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    /**
     * DATA_ID/NAME pairs built from the code lookup response and handed to the combo box.
     */
    ArrayList<HashMap<String, String>> cbx_list_1;
    /**
     * Replaced by initEmptyGrid each time the grid is cleared, so code must read rows through this
     * field rather than keep an older adapter reference.
     */
    private GridViewPopAdapter mGridAdapter;
    /**
     * Sixteen headers; a header's position in this list is the cell index that the click, combo,
     * lookup and save code use for that column.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = {"col1", "col2", "col3", "col4", "col5", "col6","col7","col8","col9","col10","col11","col12","col13","col14","col15","col16","col17","col18","col19","col20"};
    private UbiGridView mUbiGridView;
    Fragment fragment;
    /**
     * Holds the lot of the last clicked row or the last successful lookup; the combo listener only
     * updates rows whose trimmed lot equals it.
     */
    String sel_lot_no = "";
    ArrayList<HashMap> datalist;
    int mSoundId;
    /**
     * Built with a single stream in onCreate and released in onDestroy; every sound path checks it
     * for null first.
     */
    SoundPool mSounPool;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Releases the sound pool and nulls the field, so later calls to sndPlaySoundW or handler code
     * 5 return early instead of touching a released pool.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    } //앱 종료시 호출


    /**
     * Hides the soft keyboard when a touch ends or moves outside the focused text field, then
     * always passes the event on, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
                if (focusView instanceof EditText) {
                    // Text fields whose class comes from the android.webkit package are left
                    // alone.
                    if (!focusView.getClass().getName().startsWith("android.webkit.")) {
                        int scrwindret[] = new int[2];
                        focusView.getLocationOnScreen(scrwindret);
                        // Converts the raw screen point into the focused view's parent
                        // coordinates: subtracting the view's screen origin gives an offset inside
                        // the view, and adding getLeft/getTop shifts it to parent space. Example:
                        // view at screen x 100 with left 20 and right 220, touch at raw x 350
                        // gives 350 + 20 - 100 = 270, which is past 220, so the keyboard is
                        // hidden.
                        float x = event.getRawX() + focusView.getLeft() - scrwindret[0];
                        float y = event.getRawY() + focusView.getTop() - scrwindret[1];
                        if (x < focusView.getLeft() || x > focusView.getRight() || y < focusView.getTop() || y > focusView.getBottom()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent( event );
    }


    /**
     * Wires the whole screen; the order matters because the theme must be set before the layout is
     * inflated and the headers must exist before the empty grid is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the chosen theme applies to the inflated views.
        setTheme(); //테마적용
        setContentView(R.layout.activity_qual_oem_test_check);
        getSupportActionBar().hide();

        mContext = QualOemTestCheckActivity.this;

        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        cbx_01 = (ComboBox) findViewById(R.id.cbx_01);
        tbx_check_date_layout = (RelativeLayout) findViewById(R.id.tbx_check_date_layout);
        tbx_check_date = (EditText) findViewById(R.id.tbx_check_date);
        tbx_check_date_btn = (ImageButton) findViewById(R.id.tbx_check_date_btn);
        // No soft keyboard for the date field; its value only changes through the date picker.
        tbx_check_date.setInputType(InputType.TYPE_NULL);
        tbx_lot_no = (EditText) findViewById(R.id.tbx_lot_no);
        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_close = (Button) findViewById(R.id.btn_close);

        ViewUtils.addEditFocusColor(mContext, tbx_lot_no);

        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        // Starts the check date at today in yyyy-MM-dd form.
        tbx_check_date.setText(mFormat.format(mDate));

        // One stream only, so at most one sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        // Null when no user ID has been stored.
        user_id = Prefs.getString("USER_ID", null); //사용자 ID

        //grid 정보
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        // This adapter is replaced again by initEmptyGrid a few lines below.
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        //-- grid 그리기
        mGridHeader.add(new ColumnHeader("ORDER_NO", "수주번호"));
        mGridHeader.add(new ColumnHeader("CUST_NAME", "거래처"));
        mGridHeader.add(new ColumnHeader("PROD_NM", "제품명"));
        mGridHeader.add(new ColumnHeader("LOT_NO", "LOT번호"));
        mGridHeader.add(new ColumnHeader("JOJANG", "조장"));
        mGridHeader.add(new ColumnHeader("QTY", "수량"));
        mGridHeader.add(new ColumnHeader("TOT_JOJANG", "총량"));
        mGridHeader.add(new ColumnHeader("RMK", "비고"));
        mGridHeader.add(new ColumnHeader("COMP_ID", "사업장코드"));
        mGridHeader.add(new ColumnHeader("ORDER_O_ID", "수주DET-KEY"));
        mGridHeader.add(new ColumnHeader("INIT_LOT_NO", "사용LOT"));
        mGridHeader.add(new ColumnHeader("PROD_PLAN_ID", "생산계획번호"));
        mGridHeader.add(new ColumnHeader("SELF_RESULT_KIND", "검사결과"));
        mGridHeader.add(new ColumnHeader("INSP_O_ID", "검사KEY"));
        mGridHeader.add(new ColumnHeader("MODI_KEY", "변경KEY"));
        mGridHeader.add(new ColumnHeader("PROD_ID", "제품ID"));

        // Zero width hides the row headers, which only carry the row number.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue)); // 선택된 row 컬러
        // Needs mGridHeader filled first, since setAllItems takes the header list to build the
        // empty grid.
        initEmptyGrid();
        //Grid Listener
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {
                List<Cell> item = mGridAdapter.getCellRowItems(row);
                sel_lot_no = item.get(3).getData().toString().trim();
                tbx_lot_no.setText(sel_lot_no);
                cbx_01.setSelectedValue(item.get(12).getData().toString().trim().replace(",","")); //합격불합격 셀렉트박스 value 표시
            }
        });

        //검사 코드 조회
        selQualCheck();

        //합격 불합격 변경시
        cbx_01.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();

            //그리드 결과 변경
            if(mUbiGridView.getRowCount() > 0){
                List<Cell> item;
                Cell cell;

                //전체 Row가져와서 선택된 LOT와 같으면 검사결과 변경
                for(int di = 0; di < mUbiGridView.getRowCount(); di++){
                    item = mGridAdapter.getCellRowItems(di); //row item get

                    String cell_lotno = item.get(3).getData().toString().trim(); //변경할 그리드의 LOTNO

                    if(sel_lot_no.equals(cell_lotno)){
                        cell = item.get(12); //검사결과 item index 12번
                        cell.setData(cbx_01_code);
                        mUbiGridView.getAdapter().changeCellItem(12, di, cell); //cell item 변경
                    }
                }
            }
        });



        //키 입력 리스너
        tbx_lot_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The event is only dereferenced when the action is IME_NULL, because the left
                // side of each && short-circuits, so a null event on IME_ACTION_NEXT is never
                // touched. Key-up of the hardware Enter is consumed without doing anything, so a
                // single key press searches only once, on key-down.
                if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {

                } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Common.keyboardHide(v, mContext);
                    // Checked here so no lookup starts offline; search_lot_no repeats the same
                    // check for other callers.
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    String strLotBarno = tbx_lot_no.getText().toString().trim();
                    Log.e("tbx_lot_no : ", strLotBarno);

                    // The lookup is asynchronous, so the focus and select-all below run right
                    // away, and the next scan overwrites the selected text.
                    search_lot_no(strLotBarno);

                    tbx_lot_no.requestFocus();
                    tbx_lot_no.selectAll();

                } else {
                    // Any other editor action is left to the default handling.
                    return false;
                }
                return true;
            }
        });

        btn_save.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) { //저장 버튼 셀렉트
                Common.keyboardHide(view, mContext); //키패드 내림

                fn_insert_act();
            }
        });

        btn_cancel.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) { //취소버튼 셀렉트
                Common.keyboardHide(view, mContext); //키패드 내림

                // Clears rows and resets the combo to the same default code that selQualCheck
                // selects after loading; sel_lot_no keeps its last value.
                initEmptyGrid();

                cbx_01.setSelectedValue("34391"); //셀렉트박스 value 표시
                tbx_lot_no.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        btn_close.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) { //닫기 버튼 셀렉트
                Common.keyboardHide(view, mContext); //키패드 내림
                finish();
            }
        });

        // Opens a date picker seeded from the field. A field whose length isn't 10 is first reset
        // to the opening day. Characters 0 to 3 are then read as the year, 5 to 6 as the month and
        // 8 to 9 as the day.
        tbx_check_date_btn.setOnClickListener( new Button.OnClickListener() {
            public void onClick(View view) { //검사일자
                Common.keyboardHide(view, mContext); //키패드 내림
                int mYear;
                int mMonth;
                int mDay;

                if(tbx_check_date.length() != 10){
                    tbx_check_date.setText(mFormat.format(mNow));
                }

                mYear = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(0, 4));
                mMonth = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(5, 7));
                mDay = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(8, 10));

                // DatePickerDialog counts months from zero, so a month substring of 03 is passed
                // as 2, and moveDateListener adds the 1 back.
                DatePickerDialog dialog = new DatePickerDialog(mContext, moveDateListener, mYear, mMonth-1, mDay);
                dialog.show();
            }
        });

        tbx_check_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the picker through the button, so tapping the field behaves
                // like tapping the button.
                if (hasFocus) {
                    tbx_check_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    tbx_check_date_btn.performClick();
                } else {
                    tbx_check_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Scanning starts in the lot field.
        tbx_lot_no.requestFocus();
    }

    /**
     * Builds a fresh adapter rather than clearing the old one, gives it the headers with no rows,
     * and then reapplies the hidden columns, because a new adapter brings default widths.
     */
    private void initEmptyGrid() {
        //빈 그리드로 초기화
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        List<RowHeader> rowHeader = new ArrayList<>();
        List<List<Cell>> cell = new ArrayList<>();
        mGridAdapter.setAllItems(mGridHeader, rowHeader, cell);

        resizeColumns();
    }

    /**
     * Zero widths hide columns 8 to 15 (company code through product ID), so only the first eight
     * show while their data stays readable for save and the combo update.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(8, 0);
        mUbiGridView.setColumnWidth(9, 0);
        mUbiGridView.setColumnWidth(10, 0);
        mUbiGridView.setColumnWidth(11, 0);
        mUbiGridView.setColumnWidth(12, 0);
        mUbiGridView.setColumnWidth(13, 0);
        mUbiGridView.setColumnWidth(14, 0);
        mUbiGridView.setColumnWidth(15, 0);
    } //컬럼 사이즈 변경

    /**
     * Posts with no parameters and expects a body shaped like
     * {"data":[{"dataId":...,"name":...}]}; each entry becomes one combo item.
     */
    public void selQualCheck() { //합격 불합격 코드 가져오기.
        RequestParams params = new RequestParams();

        DorveniaRestClient.post("/pda/comm/selQualCheckCodeCombo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String c_msg = null;
                try {
                    c_msg = new String(responseBody, "UTF-8");

                    JSONObject jsObject = new JSONObject(c_msg);
                    Object obj = jsObject.get("data");

                    JSONArray jsArr = (JSONArray) obj;

                    if (jsArr.length() > 0){
                        JSONObject job;
                        HashMap<String, String> map;

                        cbx_list_1 = new ArrayList<HashMap<String, String>>();

                        for(int ci=0; ci < jsArr.length() ; ci++) {
                            job = jsArr.getJSONObject(ci);

                            map = new HashMap<String, String>();
                            map.put("DATA_ID", CommonUtils.replaceString(job.getString("dataId")));
                            map.put("NAME", job.getString("name"));
                            cbx_list_1.add(map);
                        }


                        cbx_01.setComboBox("DATA_ID", "NAME", cbx_list_1);
                        // Preselects the default code that the cancel button also restores.
                        cbx_01.setSelectedValue("34391"); //셀렉트박스 value 표시

                    }else{
                        // An empty list still gets one blank entry, so the combo has an item to
                        // show.
                        cbx_list_1 = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("DATA_ID", "");
                        map.put("NAME", "");
                        cbx_list_1.add(map);
                        cbx_01.setComboBox("DATA_ID", "NAME", cbx_list_1);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                String err_msg = null;
                try {
                    // No body means no message is shown at all.
                    if (responseBody == null) return;

                    err_msg = new String(responseBody, "UTF-8");

                    JSONObject err_jsObject = new JSONObject(err_msg);

                    // A body without EXCEPTION_MSG_CODE throws JSONException, which is only
                    // printed.
                    if(!TextUtils.isEmpty(err_jsObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, err_jsObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    } //합격불합격

    /**
     * Looks up one lot for the fixed company ID "0001" and appends the first record of the
     * response as a new row. A progress dialog is shown before posting, and each callback path
     * stops it.
     */
    public void search_lot_no(String in_lot_bar_no){ //LOT 조회
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("compId", "0001");
        params.put("lotNo", in_lot_bar_no);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/qual/selPdaQualOemTestCheckLotExist", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String c_msg = null;
                try {
                    c_msg = new String(responseBody, "UTF-8");

                    JSONObject jsObject = new JSONObject(c_msg);
                    Object obj = jsObject.get("data");

                    JSONArray jsArr = (JSONArray) obj;

                    if (jsArr.length() > 0){
                        JSONObject job;

                        // Only the first record is used, even when the server returns several.
                        job = (JSONObject)jsArr.get(0);

                        ArrayList<String> tempList = new ArrayList<String>();

                        // Sixteen values in header order, so value i lands in column i; columns 3,
                        // 7, 8, 12 and 13 are the ones later read back by position.
                        tempList.add(CommonUtils.nullToBlank(job.getString("orderNo")));            //수주번호
                        tempList.add(CommonUtils.nullToBlank(job.getString("custName")));     //거래처
                        tempList.add(CommonUtils.nullToBlank(job.getString("prodNm")));         //제품명
                        tempList.add(CommonUtils.nullToBlank(job.getString("lotNo")));      //LOTNO
                        tempList.add(CommonUtils.getCommaString(job.getString("jojang")));              //조장
                        tempList.add(CommonUtils.getCommaString(job.getString("qty")));                    //수량
                        tempList.add(CommonUtils.getCommaString(job.getString("totJojang")));          //총량
                        tempList.add(CommonUtils.nullToBlank(job.getString("rmk")));         //비고
                        tempList.add(job.getString("compId"));         //사업장코드
                        tempList.add(CommonUtils.replaceString(job.getString("orderOid")));         //수주OID
                        tempList.add(job.getString("initLotNo"));         //사용LOT
                        tempList.add(CommonUtils.replaceString(job.getString("prodPlanId")));         //생산계획번호
                        tempList.add(CommonUtils.replaceString(job.getString("selfResultKind")));         //자체검사결과유형
                        tempList.add(CommonUtils.replaceString(job.getString("inspOid")));         //검사OID
                        tempList.add(CommonUtils.replaceString(job.getString("modiKey")));         //변경KEY
                        tempList.add(CommonUtils.replaceString(job.getString("prodId")));         //제품ID

                        Log.e("@@insert_grid ", "tempSize : " + tempList.size());
                        Log.e("@@insert_grid ", tempList.toString());

                        // Stores the server's lotNo, so a following combo change applies to this
                        // lot's rows.
                        sel_lot_no = job.getString("lotNo");

                        // The current row count becomes both the new row's header ID and its
                        // label, e.g. the third row added gets "2".
                        int irow = mUbiGridView.getRowCount(); // row count
                        int icells = tempList.size(); // cell count

                        RowHeader rowHeader = new RowHeader("" + irow, "" + irow); // Row Header init
                        List<Cell> row = new ArrayList<>();
                        Cell cell = null;

                        for (int di = 0; di < icells; ++di) {
                            // Cell Data init
                            String key = "" + 0 + "-" + di;
                            Object value = tempList.get(di);

                            if (di == 8 || di == 9 || di == 10) { //우측정렬
                                key = key + "\\|" + "RIGHT";
                            }

                            cell = new Cell(key, value);
                            row.add(cell);

                        }

                        // Both branches append at the end; only a grid that already had rows is
                        // refreshed and scrolled to the bottom. Nothing checks whether the lot is
                        // already listed, so scanning it twice adds two rows.
                        if (mUbiGridView.getRowCount() == 0) { //그리드가 비어있으면
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, row);
                        } else {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, row);
                            mUbiGridView.getAdapter().notifyDataSetChanged();
                            mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                        }

                        //프로그레스 종료
                        if (Common.ProgressStatus()) Common.ProgressStop();

                        // Reapplied after each new row so the hidden columns stay at zero width.
                        resizeColumns();

                    }else{
                        //데이터 없음
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        // An empty data array counts as an unknown lot; the field is cleared and
                        // refocused for the next scan.
                        CommonUtils.showMessage(mContext, "LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!");
                        tbx_lot_no.setText("");
                        tbx_lot_no.requestFocus();
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // Parse failures, including a missing key in the record, are handled like an
                    // unknown lot.
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "LOT 번호가 없습니다.");
                    tbx_lot_no.setText("");
                    tbx_lot_no.requestFocus();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // The progress dialog is stopped before the null-body check, so it closes even
                    // when no message can be shown.
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    if (responseBody == null) return;

                    String err_msg = new String(responseBody, "UTF-8");

                    JSONObject err_jsObject = new JSONObject(err_msg);

                    if (!TextUtils.isEmpty(err_jsObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, err_jsObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }

                }
        });
    }

    /**
     * Saves every grid row in one request; an empty grid stops here with a prompt and nothing is
     * sent.
     */
    public void fn_insert_act() { //입력 하기
        if (mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }

        try {
            JSONArray checkData = new JSONArray();

            for(int ri = 0; ri < mUbiGridView.getRowCount(); ri++){
                List<Cell> itemGrid = mGridAdapter.getCellRowItems(ri); //row item get

                JSONObject inData = new JSONObject();

                inData.put("compId", itemGrid.get(8).getData().toString().trim());   //회사키
                // Column 13 carries the inspection key that came back from the lot lookup.
                inData.put("inspOid", CommonUtils.replaceNull(itemGrid.get(13).getData().toString().trim()));
                inData.put("lotNo", itemGrid.get(3).getData().toString().trim());
                // Every row is sent with the result cell stored in that row; a row with none takes
                // the combo's current value.
                String ls_result = itemGrid.get(12).getData().toString().trim().replace(",","");
                inData.put("selfResultKind", ls_result.isEmpty() ? cbx_01.getSelectedValue() : ls_result);
                // The ten-character date is sent as eight digits with the dashes removed.
                inData.put("inspDate", tbx_check_date.getText().toString().trim().replace("-", ""));
                inData.put("rmk", CommonUtils.replaceNull(itemGrid.get(7).getData().toString().trim()));

                // If no EMP_NO is stored, the null value makes JSONObject.put remove the key, so
                // the request has no sysUser field.
                inData.put("sysUser", Prefs.getString("EMP_NO",null));  //logincheck의 정보

                checkData.put(inData);
            }

            StringEntity params_array = new StringEntity(checkData.toString());

            // The progress dialog starts only after the request body was built; the outer catch
            // stops it if building fails.
            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
            //정보가져와서 저장
            DorveniaRestClient.post("/pda/qual/prcsPdaQualOemTestCheckSave", params_array, mContext, new AsyncHttpResponseHandler() {

                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    // Closed before parsing, so every success path leaves no progress dialog
                    // behind.
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    try {
                        String c_msg = new String(responseBody, "UTF-8");
                        JSONObject Jobject = new JSONObject(c_msg);
                        Log.e("Jobject : ",Jobject.toString());

                        // An empty or unparsable body fails on the parse above and ends in the
                        // catch with the same failure message.
                        if (c_msg.length() > 0) {
                            JSONObject jobj = Jobject.getJSONObject("data");

                            // N_RETURN "0" means success and clears the grid; any other value
                            // shows the server's V_RETURN text and keeps the rows, so they can be
                            // saved again.
                            if (jobj.getString("N_RETURN").equals("0")) {
                                CommonUtils.showMessage(mContext,"정상적으로 저장되었습니다.");

                                //그리드 초기화
                                initEmptyGrid();
                            } else {
                                CommonUtils.showMessage(mContext, jobj.get("V_RETURN").toString());
                            }
                        } else {
                            //데이터 실패
                            CommonUtils.showMessage(mContext, "PDA확인 실패");
                        }

                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                        //데이터 실패
                        CommonUtils.showMessage(mContext, "PDA확인 실패");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        if (responseBody == null) return;
                        String err_msg = new String(responseBody, "UTF-8");
                        JSONObject err_jsObject = new JSONObject(err_msg);

                        if (!TextUtils.isEmpty(err_jsObject.get("EXCEPTION_MSG_CODE").toString())) {
                            CommonUtils.showMessage(mContext, err_jsObject.get("EXCEPTION_MSG").toString());
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        e.printStackTrace();
                    }
                }


            });

        } catch (JSONException | UnsupportedEncodingException e) {
            //데이터 실패
            if (Common.ProgressStatus()) Common.ProgressStop();
            e.printStackTrace();
        }
    }

    /**
     * Hands the text that ChangeSqlText builds to okHttp3Query2 with this screen's context and
     * returns the resulting array.
     */
    public JSONArray dw_2_retrieve(String mCompId, String mLotNo){
        String var_value = "";

        String sql = CommonUtils.ChangeSqlText(var_value, false); //쿼리 변수 치환

        return CommonUtils.okHttp3Query2(mContext, sql);
    } //쿼리 실행

    /**
     * Loads the raw resource idx into the pool and plays it once loading completes, at full volume
     * on both channels, priority 1, no loop, normal rate. Each call adds a new sample and replaces
     * the load listener; the listener plays whatever is in mSoundId, so overlapping loads play the
     * most recent one.
     */
    public void sndPlaySoundW(int idx){ //입력 사운드
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext,idx,1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId,1,1,1,0,1);
            }
        });
    }

    /**
     * Packs msg under errMsg and posts it to the handler with the given what code; arg1 is set
     * only for a positive _typCd and otherwise keeps the zero an obtained message starts with.
     * Posting through the handler lets worker threads reach the UI.
     */
    public void sendErr(String msg, int what, int _typCd){ //handler 메시지 Send
        Message msgAlert = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", msg);
        msgAlert.setData(bundle);
        msgAlert.what = what;
        if(_typCd > 0) {msgAlert.arg1 = _typCd;}
        handler.sendMessage(msgAlert);
    }

    public void sendErr(String msg, int what, int _typCd, String typStr){ //handler 메시지 Send

        if(typStr.equals("BAR_NO")) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }else if(typStr.equals("QTY")){
            this.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }else if(typStr.equals("WAYBILL")){
            this.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
        // From here it builds and sends the same message as the three-argument overload.
        Message msgAlert = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", msg);

        msgAlert.setData(bundle);
        msgAlert.what = what;
        if(_typCd > 0) {msgAlert.arg1 = _typCd;}

        handler.sendMessage(msgAlert);


    }

    /**
     * Applies the stored Theme preference before any layout is inflated. With no Theme key,
     * setTheme is never called and the activity keeps its declared theme. An unknown name falls
     * back to the base AppCompat theme.
     */
    void setTheme() {
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        try {
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);
                // A stored null value makes this switch throw NullPointerException, which the
                // catch below turns into the AppCompat.Dark preference for the next launch.
                switch (theme) {
                    case "SPG_PDA_LIGHT":
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    case "SPG_PDA":
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark":
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "Material3.Dark":
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Design.Dark":
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "Material3.DayNight":
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "AppCompat.Dark":
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            //테마 정보 오류시 기본 테마로 저장
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            // commit writes synchronously, so the fallback is stored before the screen continues.
            PrefsEditor.commit();
        }
    } //테마적용

    /**
     * Turns the zero-based picker month back into a calendar month and pads month and day to two
     * digits. Example: month 0 and day 7 become "01" and "07", keeping the field ten characters
     * long for the next parse.
     */
    DatePickerDialog.OnDateSetListener moveDateListener = new DatePickerDialog.OnDateSetListener(){
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth){
            String str_Month = CommonUtils.padLeft(String.valueOf((month+1)),2,"0"); //in_str_length까지 문자열 치환
            String str_day = CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0"); //in_str_length까지 문자열 치환
            int mYear = year;
            tbx_check_date.setText(mYear+"-"+str_Month+"-"+str_day);
        }

    };

    /**
     * Created during field initialisation on the main thread, so it handles messages on the UI
     * thread. Codes 1, 2, 3 and 5 clear workState and stop the progress dialog; code 2 also shows
     * errMsg unless arg1 is 1, 2 or 3.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
            } else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                Bundle data = msg.getData();
                if (msg.arg1 != 1 && msg.arg1 != 2 && msg.arg1 != 3) {
                    CommonUtils.showMessage(mContext, data.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
            } else if (msg.what == 4) {
                msg.getData().getString("errMsg").equals("BAR");
            } else if (msg.what == 5) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                //errMsg에 담긴 사운드 리소스 재생
                int soundRes = Integer.parseInt(msg.getData().getString("errMsg").trim());
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, soundRes, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
                    }
                });
            }
        }
    };

    /**
     * All nine interface methods are empty; onCreate registers a separate GridViewPopListener on
     * the grid, and that listener does the row-click handling.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {}

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {}

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int column, int row) {}

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int column) {}

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int column) {}

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int column) {}

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int row) {}

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int row) {}

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int row) {}
}
