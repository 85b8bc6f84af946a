/*
 * Runs a PDA screen that records quality test results for production LOTs. On start it fetches
 * result codes from the server into the combo box. Each LOT the user scans or types is looked up
 * and appended as one grid row whose sixteen cells follow the order of mGridHeader, with columns 8
 * to 15 kept at zero width. Tapping a row copies its LOT into the text field and its result into
 * the combo, and changing the combo writes the chosen code back into column 12 of every row with
 * that LOT. Save posts all rows as one JSON array with the picked test date and then clears the
 * grid, while the Handler and sendErr pair carry status and sound requests as Messages.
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

/**
 * Implements IGridViewListener with empty callbacks; taps on grid cells are served by the
 * GridViewPopListener installed in onCreate.
 */
public class QualTestCheckActivity extends AppCompatActivity implements IGridViewListener {

    /**
     * Set to this activity in onCreate and passed to every dialog, message, network and sound
     * call, so those calls need onCreate to have run first.
     */
    Context mContext;

    Button btn_tab_1, btn_tab_2, btn_tab_3;
    ComboBox cbx_01;
    RelativeLayout tbx_check_date_layout;

    EditText tbx_check_date;
    ImageButton tbx_check_date_btn;
    EditText tbx_lot_no;
    RelativeLayout layout_grid1,layout_footer_grid1;
    TextView tbl_footer_grid1;
    Button btn_save, btn_cancel, btn_close;
    TextView tbl_st_message;

    /**
     * Name of the preferences file read by both setTheme and onCreate for the Theme, USER_ID and
     * EMP_NO values.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    CommonUtils Common = new CommonUtils();

    JSONObject j_param;
    JSONArray j_params;
    ArrayList<HashMap> datalist;

    /**
     * Combo rows, each a map with a DATA_ID code and a NAME label, rebuilt on each selQualCheck
     * response.
     */
    ArrayList<HashMap<String,String>> cbx_list_1;
    /**
     * Code and label of the last combo selection; the code is what the combo listener writes into
     * column 12 of matching rows.
     */
    String cbx_01_code = "", cbx_01_name = "";
    boolean workState = false;

    String user_id = "";
    private UbiGridView mUbiGridView;

    long mNow;
    Date mDate;
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    Fragment fragment;
    /**
     * LOT of the row last scanned or tapped; the combo listener updates only rows whose column 3
     * equals this value.
     */
    String sel_lot_no = "";

    /**
     * Single-stream sound pool; it is null after onDestroy, which is why each sound path checks it
     * before loading.
     */
    SoundPool mSounPool;
    int mSoundId;

    /**
     * Replaced with a fresh adapter by each initEmptyGrid call; the listeners read this field when
     * they run, so they see the current adapter rather than the one first created in onCreate.
     */
    private GridViewPopAdapter mGridAdapter;
    /**
     * The position of each header here is the column index used by search_lot_no, the click and
     * combo listeners, resizeColumns and fn_insert_act, so inserting or reordering headers shifts
     * every one of those indexes.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = new String[]{"col1", "col2", "col3", "col4", "col5", "col6", "col7", "col8", "col9", "col10"
            , "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pool and nulls the field so a later Handler message with what 5, or a
        // sndPlaySoundW call, returns instead of loading into a released pool.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    /*화면상 다른곳 터치하면 키보드 내려가기*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a finger lifts or moves outside the focused EditText, then
        // passes the event on unchanged.
        View view = getCurrentFocus();

        // Views whose class lives in the android.webkit package are left alone even when they
        // extend EditText.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {


            int[] scrcoords = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the touch's screen position into the view's parent coordinates, the same
            // space as getLeft and getTop; for a view at screen x 100 with left 20, a touch at raw
            // x 50 gives 50 + 20 - 100 = -30, which is left of 20 and so counts as outside.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
            }

        }
        // The event is forwarded in every case, so hiding the keyboard never swallows a tap.
        return super.dispatchTouchEvent(event);

    }

    /**
     * Receives Messages from sendErr; msg.what picks the action and, for what 2, arg1 picks the
     * sub-case. Cases 1, 2, 3 and 5 clear workState and close any progress dialog left open.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Bundle bun;
            if (msg.what == 1) {
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                bun = msg.getData();
                if (msg.arg1 == 1) {

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else {

                }
            } else if (msg.what == 2) {
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                bun = msg.getData();
                if (msg.arg1 == 1) {

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else {
                    // Reached when arg1 is not 1, 2 or 3, including sendErr calls with arg 0 or
                    // below, which leave arg1 at 0; the text stored under errMsg is shown to the
                    // user.
                    Common.showMessage(mContext , bun.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                // Unlike the other cases, what 4 leaves workState and any progress dialog
                // untouched.
                bun = msg.getData();
                String err_gubn = bun.getString("errMsg");
                if (err_gubn.equals("BAR")) {

                }
            } else if (msg.what == 5) {
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                bun = msg.getData();
                String err_gubn = bun.getString("errMsg");
                // errMsg carries a resource id as decimal text, the form SoundPool.load(Context,
                // int, int) expects; text that is not a number throws NumberFormatException here.
                int k = Integer.parseInt(err_gubn.trim());
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, k, 1);
                // load runs asynchronously, so playback waits for this callback, which plays
                // mSoundId at full left and right volume, priority 1, no loop and normal rate.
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
     * Fills the date field from the picker in yyyy-MM-dd form, matching mFormat so the button
     * handler can read it back by fixed offsets.
     */
    DatePickerDialog.OnDateSetListener moveDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so month 0 becomes "1" and padLeft turns it into
            // "01"; day 5 likewise becomes "05".
            String strMonth = CommonUtils.padLeft(String.valueOf(month+1),2,"0");
            String strDay = CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");
            String strDate = year+"-"+strMonth+"-"+strDay;
            tbx_check_date.setText(strDate);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout, or the views
        // would be built with the manifest theme.
        setTheme();
        setContentView(R.layout.activity_qual_test_check);
        // Requires the applied theme to supply an action bar, since getSupportActionBar() returns
        // null when there is none.
        getSupportActionBar().hide();
        mContext = this;

        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = (Button)findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button)findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button)findViewById(R.id.btn_tab_3);

        cbx_01 = (ComboBox)findViewById(R.id.cbx_01);
        tbx_check_date_layout = (RelativeLayout) findViewById(R.id.tbx_check_date_layout);
        tbx_check_date = (EditText)findViewById(R.id.tbx_check_date);
        tbx_check_date_btn = (ImageButton)findViewById(R.id.tbx_check_date_btn);
        // TYPE_NULL keeps the soft keyboard from opening, so the date changes only through the
        // picker or the fallback to the creation date.
        tbx_check_date.setInputType(InputType.TYPE_NULL);

        tbx_lot_no = (EditText)findViewById(R.id.tbx_lot_no);
        layout_grid1 = (RelativeLayout)findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout)findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView)findViewById(R.id.tbl_footer_grid1);

        btn_save = (Button)findViewById(R.id.btn_save);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        btn_close = (Button)findViewById(R.id.btn_close);

        ViewUtils.addEditFocusColor(mContext,tbx_lot_no);
        // Captured once at creation; the date button falls back to this instant, not the current
        // time, when the field is not ten characters long.
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        tbx_check_date.setText(mFormat.format(mDate));
        // With one stream, at most one sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        user_id = Prefs.getString("USER_ID", null);

        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);

        // set the adapter
        mGridAdapter = new GridViewPopAdapter(mContext);
        // This adapter is swapped out by initEmptyGrid below, which installs its own.
        mUbiGridView.setAdapter(mGridAdapter);
        // Sixteen headers; the first eight are shown and the rest carry keys and the result code
        // needed for saving.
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

        // grid의 row header 간격설정
        mUbiGridView.setRowHeaderWidth(0);
        // grid의 selected cell의 색상 설정
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Installs an empty grid with these headers and hides columns 8 to 15 before any data
        // arrives.
        initEmptyGrid();

        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

                // Column 3 holds the LOT and column 12 the result code; commas are stripped from
                // the code before it is matched against combo values.
                List<Cell> cellRowItems = mGridAdapter.getCellRowItems(row);
                sel_lot_no = cellRowItems.get(3).getData().toString().trim();
                tbx_lot_no.setText(sel_lot_no);
                cbx_01.setSelectedValue(cellRowItems.get(12).getData().toString().trim().replace(",",""));
            }
        });

        // Asynchronous: the combo is filled and set to its default only when the response arrives,
        // possibly after the listeners below are attached.
        selQualCheck();

        // When the result changes, rows whose LOT equals sel_lot_no get the new code in column 12,
        // so the code is stored per row and later sent by fn_insert_act; rows with other LOTs keep
        // their own codes.
        cbx_01.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();

            // Uses the grid's row count; with no rows only the two fields above are updated.
            if (mUbiGridView.getRowCount() > 0) {
                for (int i = 0; i < mUbiGridView.getRowCount(); i++) {
                    List<Cell> cellRowItems = mGridAdapter.getCellRowItems(i);
                    String ssql = cellRowItems.get(3).getData().toString().trim();

                    if (sel_lot_no.equals(ssql)) {
                        Cell newCell = cellRowItems.get(12);
                        newCell.setData(cbx_01_code);
                        // The cell object is edited in place and then handed back through the
                        // grid's adapter so the changed value is redrawn.
                        mUbiGridView.getAdapter().changeCellItem(12, i, newCell);
                    }

                }
            }

        });

        // Runs the LOT lookup on Next or Enter; a hardware Enter or scanner suffix arrives as
        // IME_NULL with separate key-down and key-up events.
        tbx_lot_no.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The key-up half of an Enter press is consumed without action, so one press
                // triggers one lookup. The IME_NULL test comes first because event can be null for
                // soft-keyboard actions, and && stops before event is read.
                if (actionId == EditorInfo.IME_NULL
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                // IME_ACTION_NEXT from the soft keyboard or the key-down of Enter both start a
                // lookup.
                if ((actionId == EditorInfo.IME_ACTION_NEXT)
                        || ((actionId == EditorInfo.IME_NULL) && (event
                        .getAction() == KeyEvent.ACTION_DOWN))) {
                    CommonUtils.keyboardHide(v, mContext);
                    // Checked here and again inside search_lot_no; when offline a message is shown
                    // and no request is made.
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    } else {
                        String sSRC_LOT = tbx_lot_no.getText().toString().trim();
                        Log.e("tbx_lot_no : ", sSRC_LOT);
                        search_lot_no(sSRC_LOT);
                        // Refocusing and selecting the text lets the next scan overwrite the LOT
                        // just entered.
                        tbx_lot_no.requestFocus();
                        tbx_lot_no.selectAll();
                    }
                    return true;
                }
                return false;
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                fn_insert_act();
            }
        });

        // Clears the grid rows, resets the combo to its default code and empties the LOT field;
        // the test date is kept.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                initEmptyGrid();
                // Same default code that selQualCheck selects after loading the list.
                cbx_01.setSelectedValue("34391");
                tbx_lot_no.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                finish();
            }
        });

        // Opens a DatePickerDialog set to the date in the field, falling back to the creation date
        // when the text is not exactly ten characters.
        tbx_check_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if(tbx_check_date.length() != 10){
                    tbx_check_date.setText(mFormat.format(mNow));
                }
                // Reads fixed offsets of yyyy-MM-dd: characters 0-4 are the year, 5-7 the month
                // and 8-10 the day; a ten-character text in another layout throws
                // NumberFormatException.
                int y = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(0,4));
                int m = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(5,7));
                int d = Integer.parseInt(tbx_check_date.getText().toString().trim().substring(8,10));
                // The month is shifted back to zero-based for the dialog; moveDateListener adds
                // the one back.
                DatePickerDialog dateDialog = new DatePickerDialog(mContext, moveDateListener,y,m-1,d);
                dateDialog.show();
            }
        });

        tbx_check_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus==true){
                    tbx_check_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    // Gaining focus opens the picker at once, since the field itself accepts no
                    // typing.
                    tbx_check_date_btn.performClick();
                }else{
                    tbx_check_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Starts with the cursor in the LOT field, ready for a scan.
        tbx_lot_no.requestFocus();
    }

    /**
     * Builds a new adapter rather than clearing the old one, so cell lists read before this call
     * no longer belong to the grid.
     */
    private void initEmptyGrid() {
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        List<RowHeader> mRowHeaderList = new ArrayList<>();
        List<List<Cell>> mCellList = new ArrayList<>();
        mGridAdapter.setAllItems(mGridHeader, mRowHeaderList, mCellList);
        // Widths are applied after every reload so the key columns stay hidden.
        resizeColumns();
    }

    /**
     * Columns 8 to 15, COMP_ID through PROD_ID, stay in each row for saving but are not visible.
     */
    private void resizeColumns() {
        // set size to 0(Invisible)
        mUbiGridView.setColumnWidth(8, 0);
        mUbiGridView.setColumnWidth(9, 0);
        mUbiGridView.setColumnWidth(10, 0);
        mUbiGridView.setColumnWidth(11, 0);
        mUbiGridView.setColumnWidth(12, 0);
        mUbiGridView.setColumnWidth(13, 0);
        mUbiGridView.setColumnWidth(14, 0);
        mUbiGridView.setColumnWidth(15, 0);
    }

    /**
     * Loads the result codes for cbx_01 from the server with no parameters. On success each data
     * element gives a DATA_ID from dataId and a NAME from name; an empty list yields one blank
     * entry so the combo still has an item. Parse errors are only logged.
     */
    public void selQualCheck(){

        RequestParams params = new RequestParams();

        DorveniaRestClient.post("/pda/comm/selQualCheckCodeCombo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String charset = "UTF-8";
                    String body = new String(responseBody, charset);
                    JSONObject Jobject = new JSONObject(body);

                    // A response without a data key throws JSONException, which is only logged and
                    // leaves the combo unchanged.
                    JSONArray QueryDD = (JSONArray) Jobject.get("data");
                    if (QueryDD.length() > 0) {
                        JSONObject ret = null;

                        cbx_list_1 = new ArrayList<>();
                        for (int i = 0; i < QueryDD.length(); i++) {
                            ret = QueryDD.getJSONObject(i);

                            HashMap<String,String> cbx_item = new HashMap<String,String>();
                            cbx_item.put("DATA_ID",CommonUtils.replaceString(ret.getString("dataId")));
                            cbx_item.put("NAME",ret.getString("name"));
                            cbx_list_1.add(cbx_item);
                        }

                        cbx_01.setComboBox("DATA_ID","NAME",cbx_list_1);
                        // Default result code, the same one the Cancel button restores.
                        cbx_01.setSelectedValue("34391");
                    } else {
                        cbx_list_1 = new ArrayList<>();
                        HashMap<String,String> cbx_item_1 = new HashMap<String,String>();
                        cbx_item_1.put("DATA_ID","");
                        cbx_item_1.put("NAME","");
                        cbx_list_1.add(cbx_item_1);
                        cbx_01.setComboBox("DATA_ID","NAME",cbx_list_1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    String charset = "UTF-8";
                    // A null body becomes an empty string, which JSONObject rejects with a
                    // JSONException that is only logged, so such failures show nothing.
                    String body = new String(responseBody == null ? new byte[0] : responseBody, charset);
                    JSONObject Jobject = new JSONObject(body);

                    // The server reports errors as EXCEPTION_MSG_CODE and EXCEPTION_MSG; the
                    // message is shown only when the code text is non-empty, and a missing key
                    // throws and is logged.
                    if(!TextUtils.isEmpty(Jobject.get("EXCEPTION_MSG_CODE").toString())){
                        Common.showMessage(mContext, Jobject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up one LOT and appends it as a new grid row. Shows a progress dialog, posts compId and
     * lotNo, and on success builds sixteen cells in mGridHeader order from the first element of
     * data. An empty result or a parse error shows a message and clears the LOT field instead.
     * Each scan adds a row even when that LOT is already in the grid.
     */
    public void search_lot_no(String sSRC_LOT) {
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
        } else {
            RequestParams params = new RequestParams();
            // The company id is fixed in this request; saved rows send the compId the server
            // returned into column 8.
            params.put("compId", "0001");
            params.put("lotNo", sSRC_LOT);

            // Every path below, whether success, empty result, parse error or failure, stops this
            // dialog.
            Common.ProgressDialogLib(mContext, 0, mContext.getString(R.string.com_wait));

            DorveniaRestClient.post("/pda/qual/selPdaQualTestCheckLotExist", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String charset = "UTF-8";
                        String body = new String(responseBody, charset);
                        JSONObject Jobject = new JSONObject(body);

                        JSONArray QueryDD = (JSONArray) Jobject.get("data");
                        if (QueryDD==null || QueryDD.length() <= 0) {
                            if(Common.ProgressStatus()){
                                Common.ProgressStop();
                            }
                            Common.showMessage(mContext, "LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!");

                            tbx_lot_no.setText("");
                            tbx_lot_no.requestFocus();
                        } else {
                            JSONObject ret = null;

                            // Only the first match is used when the server returns several rows.
                            ret = (JSONObject) QueryDD.get(0);

                            ArrayList<String> list = new ArrayList<String>();
                            // The order of adds must match mGridHeader, index 0 ORDER_NO through
                            // 15 PROD_ID, because fn_insert_act reads back indexes 3, 7, 8, 9, 11,
                            // 12, 13 and 15. getString throws for a missing key, which lands in
                            // the catch below as a not-found message.
                            list.add(CommonUtils.nullToBlank(ret.getString("orderNo")));
                            list.add(CommonUtils.nullToBlank(ret.getString("custName")));
                            list.add(CommonUtils.nullToBlank(ret.getString("prodNm")));
                            list.add(CommonUtils.nullToBlank(ret.getString("lotNo")));
                            list.add(CommonUtils.getCommaString(ret.getString("jojang")));
                            list.add(CommonUtils.getCommaString(ret.getString("qty")));
                            list.add(CommonUtils.getCommaString(ret.getString("totJojang")));
                            list.add(CommonUtils.nullToBlank(ret.getString("rmk")));
                            list.add(ret.getString("compId"));
                            list.add(CommonUtils.replaceString(ret.getString("orderOid")));
                            list.add(ret.getString("initLotNo"));
                            list.add(CommonUtils.replaceString(ret.getString("prodPlanId")));
                            list.add(CommonUtils.replaceString(ret.getString("selfResultKind")));
                            list.add(CommonUtils.replaceString(ret.getString("inspOid")));
                            list.add(CommonUtils.replaceString(ret.getString("modiKey")));
                            list.add(CommonUtils.replaceString(ret.getString("prodId")));
                            Log.e("@@insert_grid ", "tempSize : " + list.size());
                            Log.e("@@insert_grid ", list.toString());
                            // Remembers this LOT so a following combo change applies to its row
                            // without a tap.
                            sel_lot_no = ret.getString("lotNo");
                            // The new row's header id and label are the current row count, so rows
                            // are numbered 0, 1, 2 in scan order.
                            int makeNo = (mUbiGridView.getRowCount());
                            RowHeader rowHeader = new RowHeader(String.valueOf(makeNo), "" + makeNo);
                            List<Cell> listCellContents = new ArrayList<>();
                            for (int n = 0; n < list.size(); n++) {
                                // Every cell id uses the 0- prefix plus the column index, for
                                // example 0-3 for the LOT cell, whatever the row.
                                String n_col = "0-" + n;
                                Object result = list.get(n);
                                // right aligen 설정
                                if(n == 8 || n == 9 || n == 10){
                                    // Columns 8 to 10 get a RIGHT alignment suffix on their id;
                                    // resizeColumns hides these columns.
                                    n_col = n_col + "\\|RIGHT";
                                }
                                listCellContents.add(new Cell(n_col, result));
                            }
                            // load data
                            if (mUbiGridView.getRowCount() == 0) {
                                // Both branches append at index getRowCount; only a grid that
                                // already has rows is refreshed and scrolled to the end.
                                mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, listCellContents);
                            } else {
                                mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, listCellContents);
                                mUbiGridView.getAdapter().notifyDataSetChanged();
                                mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                            }
                            if(Common.ProgressStatus()){
                                Common.ProgressStop();
                            }
                            // Hides columns 8 to 15 again after the row is added.
                            resizeColumns();
                        }

                    } catch (JSONException | UnsupportedEncodingException e) {
                        // A missing field or bad JSON in the response is reported as a missing
                        // LOT, and the field is cleared for a rescan.
                        if(Common.ProgressStatus()){
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        Common.showMessage(mContext, "LOT 번호가 없습니다.");
                        tbx_lot_no.setText("");
                        tbx_lot_no.requestFocus();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        if(Common.ProgressStatus()){
                            Common.ProgressStop();
                        }
                        // A failure with no body closes the dialog without any message.
                        if (responseBody == null) {
                            return;
                        }
                        String charset = "UTF-8";
                        String body = new String(responseBody, charset);
                        JSONObject Jobject = new JSONObject(body);

                        if(!TextUtils.isEmpty(Jobject.get("EXCEPTION_MSG_CODE").toString())){
                            Common.showMessage(mContext, Jobject.get("EXCEPTION_MSG").toString());
                        }

                    } catch (JSONException | UnsupportedEncodingException e) {
                        if(Common.ProgressStatus()){
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Saves the test result of every grid row in one request. Each row becomes a JSON object built
     * from the hidden key columns, its LOT and remark, the test date and the employee number from
     * preferences, and the array is posted as the raw request body. On success the grid is
     * emptied; failures show the server's message or a fixed failure text.
     */
    public void fn_insert_act() {

        // Nothing is sent for an empty grid; the user is asked to scan a LOT first.
        if(mUbiGridView.getRowCount() == 0){
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }
        try{
            JSONArray arrayObj = new JSONArray();

            for(int i =0; i < mUbiGridView.getRowCount(); i++){

                List<Cell> cellRowItems = mGridAdapter.getCellRowItems(i);

                JSONObject params = new JSONObject();

                // Index mapping: 8 compId, 9 setOrderOid, 11 prodPlanId, 12 selfResultKind, 15
                // prodId, 13 inspOid, 3 lotNo, 7 rmk; columns 10 and 14 are not sent.
                params.put("compId", cellRowItems.get(8).getData().toString().trim());
                params.put("setOrderOid", CommonUtils.replaceNull(cellRowItems.get(9).getData().toString().trim()));
                params.put("prodPlanId", CommonUtils.replaceNull(cellRowItems.get(11).getData().toString().trim()));
                // Every row is sent with the result cell stored in that row; a row with none takes
                // the combo's current value.
                String ls_result = cellRowItems.get(12).getData().toString().trim().replace(",","");
                params.put("selfResultKind", ls_result.isEmpty() ? cbx_01.getSelectedValue() : ls_result);
                // The field's yyyy-MM-dd text is sent as eight digits with the dashes removed, one
                // date for all rows.
                params.put("testDate", tbx_check_date.getText().toString().trim().replace("-",""));
                params.put("prodId", CommonUtils.replaceNull(cellRowItems.get(15).getData().toString().trim()));
                params.put("inspOid", CommonUtils.replaceNull(cellRowItems.get(13).getData().toString().trim()));
                params.put("lotNo", cellRowItems.get(3).getData().toString().trim());
                params.put("rmk", CommonUtils.replaceNull(cellRowItems.get(7).getData().toString().trim()));
                // EMP_NO, not the USER_ID read in onCreate, is recorded as the saving user; when
                // the key is absent, put with a null value leaves sysUser out of the object.
                params.put("sysUser", Prefs.getString("EMP_NO", null));

                arrayObj.put(params);

            }

            // The body is the JSON array text; an encoding exception from StringEntity reaches the
            // outer catch.
            StringEntity entity = new StringEntity(arrayObj.toString());
            // The progress dialog opens only after all rows are built, so exceptions while
            // building reach the outer catch with no dialog open, which its ProgressStatus check
            // allows for.
            Common.ProgressDialogLib(mContext, 0,mContext.getString(R.string.com_wait));
            DorveniaRestClient.post("/pda/qual/prcsPdaQualTestCheckSave", entity, mContext, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if(Common.ProgressStatus()){
                        Common.ProgressStop();
                    }
                    try {
                        String charset = "UTF-8";
                        String body = new String(responseBody, charset);
                        JSONObject Jobject = new JSONObject(body);
                        Log.e("Jobject : ", Jobject.toString());
                        // An empty body already fails in the JSONObject constructor above, so it
                        // reaches the JSONException catch and its failure message before this
                        // check.
                        if (body.length() > 0) {

                            Common.showMessage(mContext, "정상적으로 저장되었습니다.");
                            // Only the grid is cleared; the LOT field, combo selection and date
                            // stay as they were.
                            initEmptyGrid();
                        } else {
                            Common.showMessage(mContext, "PDA확인 실패");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        Common.showMessage(mContext, "PDA확인 실패");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Common.showMessage(mContext, "PDA확인 실패");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        if(Common.ProgressStatus()){
                            Common.ProgressStop();
                        }

                        String charset = "UTF-8";
                        // Handled as in selQualCheck: a null body becomes empty text, whose parse
                        // error is only logged.
                        String body = new String(responseBody == null ? new byte[0] : responseBody, charset);
                        JSONObject Jobject = new JSONObject(body);

                        if(!TextUtils.isEmpty(Jobject.get("EXCEPTION_MSG_CODE").toString())){
                            Common.showMessage(mContext, Jobject.get("EXCEPTION_MSG").toString());
                        }

                    } catch (JSONException | UnsupportedEncodingException e) {
                        if(Common.ProgressStatus()){
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException | UnsupportedEncodingException e){
            if(Common.ProgressStatus()){
                Common.ProgressStop();
            }
            e.printStackTrace();
        }
    }

    /**
     * Builds query text with ChangeSqlText from an empty string and returns the JSONArray that
     * okHttp3Query2 produces for it.
     */
    public JSONArray dw_2_retrieve(String strWhere,String fn_gubn){
        String strSqls = CommonUtils.ChangeSqlText("", false);
        JSONArray Jarry = CommonUtils.okHttp3Query2(mContext, strSqls);
        return Jarry;
    }

    /*Sound 관련################################################################### */
    public void sndPlaySoundW(int k){
        // Plays a sound resource the way Handler case 5 does, but on the caller's thread and
        // without touching workState or the progress dialog.
        if (mSounPool == null) return;
        // Each call loads the resource again and replaces the pool's completion listener, which
        // plays mSoundId, the id from the latest load.
        mSoundId = mSounPool.load(mContext, k, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
            }
        });
    }

    /**
     * Packs errmsg under errMsg and posts it to handler with what set to vflag, so it is handled
     * on the thread whose looper the handler uses.
     */
    public void sendErr(String errmsg, int vflag, int arg) {
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg", errmsg);
        msg.setData(b);
        msg.what = vflag;
        // arg1 is set only for a positive arg; otherwise it stays 0 from obtainMessage, which with
        // what 2 makes the handler show errmsg.
        if (arg > 0) {
            msg.arg1 = arg;
        }
        handler.sendMessage(msg);
    }

    public void sendErr(String errmsg, int vflag, int arg, final String loc){
        // loc must not be null, because equals is called on it.
        if(loc.equals("BAR_NO")){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }else if(loc.equals("QTY")){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }else if(loc.equals("WAYBILL")){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        // After the location branches, posts the same message as the three-argument form.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg", errmsg);
        msg.setData(b);
        msg.what = vflag;
        if (arg > 0) {
            msg.arg1 = arg;
        }
        handler.sendMessage(msg);
    }

    /**
     * Maps the stored Theme name to a style in two steps, name to number and then number to style.
     * With no Theme key the manifest theme stays in place; an unknown name gets
     * Base_Theme_AppCompat.
     */
    void setTheme(){
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();
        int int_Theme = 0;
        try {
            if (Prefs.contains("Theme")) {
                String theme_tmp = Prefs.getString("Theme", null);
                // A switch on a null String throws NullPointerException, which the catch below
                // turns into a preference reset.
                switch (theme_tmp) {
                    case "AppCompat.DayNight":
                        int_Theme = 1;
                        break;

                    // AppCompat.Dark and unknown names end on the same style.
                    case "AppCompat.Dark":
                        int_Theme = 0;
                        break;
                    case "Material3.Dark":
                        int_Theme = 2;
                        break;
                    case "Material3.DayNight":
                        int_Theme = 3;
                        break;
                    case "Design.Dark":
                        int_Theme = 4;
                        break;
                    case "Design.DayNight":
                        int_Theme = 5;
                        break;
                    case "SPG_PDA":
                        int_Theme = 6;
                        break;
                    case "SPG_PDA_Dark":
                        int_Theme = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        int_Theme = 8;
                        break;
                    default:
                        int_Theme = -1;
                        break;
                }
                switch (int_Theme) {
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
        } catch (Exception ex) {
            // On any exception the Theme preference is overwritten with AppCompat.Dark and
            // committed synchronously, so the next launch takes case 0; no theme is set in this
            // launch.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * The listener given to the grid in onCreate handles cell taps; these interface methods have
     * empty bodies.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {

    }
}
