/*
 * Runs the truck-loading screen for output lots. The user scans or types a LOT number, each lot
 * the server accepts becomes a row in an in-memory grid, and Save posts every row together with
 * the chosen date and car. onCreate wires the views, fills the car combo through serCarNo and
 * installs the listeners; search_lot_no reads lots into the grid and fn_insert_act writes them
 * out. initEmptyGrid swaps in a new adapter at start, on Cancel and after a successful save, so
 * mGridAdapter must stay the adapter set on mUbiGridView. A Handler fed by sendErr lets any thread
 * stop the shared progress dialog, show a message or play a sound on the main thread.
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
 * Also declares the IGridViewListener callbacks at the bottom. The cell click that does something
 * is the GridViewPopListener set on the grid in onCreate.
 */
public class ItemOutputLoadingActivity extends AppCompatActivity implements IGridViewListener {

    Context                 mContext;

    /**
     * onCreate and setTheme both open this preferences file in private mode (0). It supplies
     * USER_ID, EMP_NO and the Theme name.
     */
    private final String    PREFS_NAME = "SWMCP_PDA";
    SharedPreferences       Prefs;
    SharedPreferences.Editor PrefsEditor;
    CommonUtils             Common = new CommonUtils();

    Button  btn_tab_1, btn_tab_2, btn_tab_3, btn_close, btn_save, btn_cancel;

    ComboBox    cbx_01;
    /**
     * Filled by serCarNo with maps keyed OID and CAR_NO, then handed to cbx_01.
     */
    ArrayList<HashMap<String, String>> cbx_list_1;
    /**
     * Updated on every combo selection. fn_insert_act reads cbx_01.getSelectedValue() directly,
     * not this copy.
     */
    String      cbx_01_code = "";
    String      cbx_01_name = "";

    RelativeLayout  tbx_out_date_layout, layout_grid1, layout_footer_grid1;
    EditText        tbx_out_date, tbx_lot_no ;
    TextView        tbl_footer_grid1, tbl_st_message;
    ImageButton     tbx_out_date_btn;

    ArrayList<HashMap> datalist;
    /**
     * Only the handler touches this, setting it to false in cases 1, 2, 3 and 5.
     */
    boolean workState = false;
    String  user_id = "";

    Fragment        fragment;
    Date            mDate;
    /**
     * Yields exactly ten characters with dashes at index 4 and 7. The date button's substring
     * parsing and the dash stripping in search_lot_no and fn_insert_act depend on that shape.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once in onCreate. The date button falls back to it, so a malformed date resets to
     * the day the screen opened, not to the current day.
     */
    long mNow;

    /**
     * Created in onCreate and released and nulled in onDestroy. Both sound paths check for null
     * before use.
     */
    SoundPool mSounPool;
    /**
     * Holds the id of the sample loaded most recently. The load-complete listener plays this id,
     * not the sampleId it receives.
     */
    int mSoundId;
    JSONArray j_params;
    JSONObject j_param;

    //grid......................................................................................
    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mGridAdapter;

    /**
     * Filled once in onCreate and reused by every initEmptyGrid call. The cell order built in
     * search_lot_no must follow this order, because fn_insert_act reads cell 0 as the lot and cell
     * 1 as the order detail id.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();

    private String[] mGridColumns = new String[]{
        "col1", "col2", "col3", "col4", "col5", "col6", "col7", "col8", "col9", "col10",
        "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20"
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the pool after release makes sndPlaySoundW and handler case 5 return early if
        // they are reached after destruction.
        if ( mSounPool != null ) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    /**
     * Hides the soft keyboard when a touch release or drag lands outside the focused EditText. The
     * event is still passed on, so the tap also reaches whatever view lies under it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();
        if (focusView != null && (ev.getAction() == MotionEvent.ACTION_UP ||
            ev.getAction() == MotionEvent.ACTION_MOVE)) {
            Class<?> viewClazz = focusView.getClass();
            // Only EditText subclasses count, and views from android.webkit are excluded.
            if (EditText.class.isAssignableFrom(viewClazz) && !viewClazz.getName().startsWith("android.webkit.")) {
                final int[] coordinates = new int[2];
                focusView.getLocationOnScreen(coordinates);
                // Turns raw screen coordinates into the focused view's parent coordinates: raw
                // position minus the view's screen position plus its left offset. Example: a view
                // with left 20 drawn at screen x 100, touched at raw x 50, gives 50 + 20 - 100 =
                // -30, which is below 20, so the keyboard hides.
                final float x = ev.getRawX() + focusView.getLeft() - coordinates[0];
                final float y = ev.getRawY() + focusView.getTop() - coordinates[1];
                if (x < focusView.getLeft() || x > focusView.getRight() ||
                        y < focusView.getTop() || y > focusView.getBottom()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //setting_fn.................................................................................................
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen theme must be applied before setContentView, otherwise the inflated layout
        // would not use it.
        setTheme();
        setContentView(R.layout.activity_item_output_loading);
        getSupportActionBar().hide();

        this.mContext       = this;
        Prefs               = this.getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor         = Prefs.edit();
        // Null when no USER_ID has been stored.
        user_id             = Prefs.getString("USER_ID", null);

        btn_tab_1           = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2           = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3           = (Button) findViewById(R.id.btn_tab_3);
        cbx_01              = (ComboBox) findViewById(R.id.cbx_01);
        tbx_out_date_layout = (RelativeLayout) findViewById(R.id.tbx_out_date_layout);
        tbx_out_date        = (EditText) findViewById(R.id.tbx_out_date);
        tbx_out_date_btn    = (ImageButton) findViewById(R.id.tbx_out_date_btn);
        // TYPE_NULL keeps the soft keyboard away, so the date can only change through the picker
        // or the fallback in the date button.
        tbx_out_date.setInputType(InputType.TYPE_NULL);
        tbx_lot_no          = (EditText) findViewById(R.id.tbx_lot_no);
        layout_grid1        = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1    = (TextView) findViewById(R.id.tbl_footer_grid1);
        btn_save            = (Button) findViewById(R.id.btn_save);
        btn_cancel          = (Button) findViewById(R.id.btn_cancel);
        btn_close           = (Button) findViewById(R.id.btn_close);

        ViewUtils.addEditFocusColor(mContext, tbx_lot_no);

        //데이트박스
        mNow = System.currentTimeMillis();
        // The output date starts as today in yyyy-MM-dd.
        mDate = new Date(mNow);
        tbx_out_date.setText(mFormat.format(mDate));

        //음원
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        //json
        j_param  = new JSONObject();
        j_params = new JSONArray();

        //grid
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        // This first adapter is replaced straight away by initEmptyGrid below.
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        // The column order here sets the cell order every scanned row must follow.
        mGridHeader.add(new ColumnHeader("LOT_NO",          "LOT_NO"));
        mGridHeader.add(new ColumnHeader("ORDER_DETO_ID",   "수주상세번호"));
        mGridHeader.add(new ColumnHeader("ITEM_NAME",       "제품명"));
        mGridHeader.add(new ColumnHeader("JOJANG",          "조장"));
        mGridHeader.add(new ColumnHeader("JOJANG_EA",       "EA"));
        mGridHeader.add(new ColumnHeader("STOCK_QTY",       "수량"));

        // A width of zero hides the row numbers that search_lot_no gives each row.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        //그리드 초기화....................................................................................
        initEmptyGrid();

        // A cell click only logs the clicked cell's data. It reads through the mGridAdapter field,
        // which initEmptyGrid keeps pointing at the live adapter.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                Log.e("Cell Value : ", ((Cell) mGridAdapter.getCellItem(column, row)).getData().toString() );

                mGridAdapter.getCellRowItems(row);
            }
        });

        // Asynchronous. The combo stays empty until the response arrives.
        serCarNo();

        //scarno cbx
        cbx_01.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        tbx_lot_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as IME_NULL twice, once on key down and once on key up.
                // The key-up event is consumed with no action, so one Enter triggers a single
                // lookup. event is only dereferenced when actionId is IME_NULL, because the &&
                // stops at the first test otherwise.
                if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;

                } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    //엔터 입력시 키보드 감추기
                    Common.keyboardHide(v, mContext);

                    // Stops before the lookup when offline. search_lot_no repeats the same check
                    // for its other callers.
                    if (!Common.isNetworkConnected(mContext)) {
                        Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    String tmp_str = tbx_lot_no.getText().toString().trim();
                    Log.e("tbx_lot_no : ", tmp_str );
                    search_lot_no(tmp_str);

                    // Keeps the cursor in the lot field with the text selected, so the next scan
                    // overwrites it. The success and failure paths of the lookup clear the field
                    // again later.
                    tbx_lot_no.requestFocus();           // 커서 위치 변경
                    tbx_lot_no.selectAll();              // 텍스트 전체 선택하고...

                    return true;
                } else {
                    return false;
                }
            }
        });

        btn_save.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                //엔터 입력시 키보드 감추기
                Common.keyboardHide(view, mContext);
                // All validation and the request itself happen inside fn_insert_act.
                fn_insert_act();
            }
        });

        btn_cancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                //엔터 입력시 키보드 감추기
                Common.keyboardHide(view, mContext);

                // Cancel only discards the local rows and never contacts the server.
                initEmptyGrid();
                tbx_lot_no.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        btn_close.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                //엔터 입력시 키보드 감추기
                Common.keyboardHide(view, mContext);

                finish();
            }
        });

        tbx_out_date_btn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {

                //엔터 입력시 키보드 감추기
                Common.keyboardHide(view, mContext);

                // Any text that is not exactly ten characters is replaced with the opening day, so
                // the substring calls below cannot go out of range.
                if ( tbx_out_date.length() != 10 )
                {
                    tbx_out_date.setText(mFormat.format(mNow));
                }

                // Reads the fixed positions of yyyy-MM-dd: characters 0 to 4 for the year, 5 to 7
                // for the month and 8 to 10 for the day.
                int year    = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(0, 4));
                int month   = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(5, 7));
                int day     = Integer.parseInt(tbx_out_date.getText().toString().trim().substring(8, 10));

                DatePickerDialog dialog = new DatePickerDialog( mContext,
                        moveDateListener, year, month - 1, day );
                dialog.show();
            }
        });

        tbx_out_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                {
                    // The background swap shows the field as focused.
                    tbx_out_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    // Gaining focus opens the date picker at once. setInputType(TYPE_NULL) in onCreate
                    // keeps the soft keyboard from appearing for this field.
                    tbx_out_date_btn.performClick();
                }else{
                    tbx_out_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });


        // Scanning starts in the lot field once the screen is up.
        tbx_lot_no.requestFocus();

    }

    //grid form setting_fn......................................................................................................
    private void initEmptyGrid() {
        // Makes a new adapter rather than clearing rows, and reassigns the field, so later addRow
        // and getCellRowItems calls reach the adapter the grid displays.
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        ArrayList<RowHeader> rowHeaderItems = new ArrayList<>();
        ArrayList<List<Cell>> cellItems = new ArrayList<>();

        // Keeps the headers with zero rows. getRowCount then returns 0, which fn_insert_act treats
        // as nothing scanned.
        mGridAdapter.setAllItems(mGridHeader, rowHeaderItems, cellItems);

        resizeColumns();
    }

    private void resizeColumns() {
    }

    // 차량번호 콤보 조회  JSON....................................................................................................
    public void serCarNo() {

        String url = "/pda/comm/selCarNoComboList";
        // Sent with no parameters. The server returns the whole car list.
        RequestParams params = new RequestParams();

        DorveniaRestClient.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String str = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(str);
                    // Expects the response to hold an array under "data".
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                    if (jsonArray.length() > 0) {
                        cbx_list_1 = new ArrayList<HashMap<String, String>>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject row = jsonArray.getJSONObject(i);
                            HashMap<String, String> column = new HashMap<String, String>();
                            // The server's oid becomes the combo value and carNo the shown name.
                            // cbx_01.getSelectedValue() therefore returns an oid, which
                            // fn_insert_act sends as transPortId.
                            column.put("OID"        , row.getString("oid"));
                            column.put("CAR_NO"     , row.getString("carNo"));
                            cbx_list_1.add(column);
                        }

                        cbx_01.setComboBox("OID", "CAR_NO", cbx_list_1);

                    } else {
                        // An empty list still yields one entry with blank value and name. The
                        // combo then always has a selection, and a save in that state sends an
                        // empty transPortId.
                        cbx_list_1 = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> column = new HashMap<String, String>();
                        column.put("OID"         , "");
                        column.put("CAR_NO"      , "");
                        cbx_list_1.add(column);
                        cbx_01.setComboBox("OID", "CAR_NO", cbx_list_1);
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

                    // A missing body becomes an empty string, and new JSONObject("") throws
                    // JSONException. That is caught, so a failure with no body shows no message.
                    String str = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(str);
                    // Shows the server's EXCEPTION_MSG only when EXCEPTION_MSG_CODE is non-empty.
                    // A missing key makes get throw JSONException, which is caught silently.
                    if ( !TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString()) ) {
                        Common.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    //바코드 스캔 LOT_NO JSON...................................................................................
    public void search_lot_no(String lot_no) {

        // Returns before the progress dialog opens, so there is nothing to stop on this path.
        if (!Common.isNetworkConnected(mContext)) {
            Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }

        // Sends the date as eight digits, for example the field text YYYY-MM-DD becomes YYYYMMDD.
        String test_set_date    = tbx_out_date.getText().toString().trim().replace("-","");

        String url = "/pda/item/selPdaItemLoadingLotExist";
        RequestParams params = new RequestParams();
        params.put("lotNo", lot_no);
        // A fixed value, the same one fn_insert_act sends.
        params.put("compId", "0001");
        params.put("setDate", test_set_date );

        // Each branch of both callbacks below stops this dialog before it ends.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post(url, params, new AsyncHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String str = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(str);
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");

                    // Only the first element of "data" is used. Any others are ignored.
                    if (jsonArray.length() > 0) {
                        JSONObject row = (JSONObject)jsonArray.get(0);

                        // An outChk of zero rejects the lot, shows a message and clears the field
                        // without adding a row. Any other number, read as a double so 0 and 0.0
                        // both count as zero, adds the lot.
                        if ( row.getDouble("outChk") == 0 ){
                            if ( Common.ProgressStatus() )
                            {
                                Common.ProgressStop();
                            }
                            tbx_lot_no.setText("");
                            tbx_lot_no.requestFocus();
                            Common.showMessage(mContext, "출하요청이 안되어 상차할 수 없습니다.");
                        } else {

                            // The six values follow the mGridHeader order. fn_insert_act reads
                            // index 0 as the lot and index 1 as the order detail id. Nothing here
                            // checks whether the lot is already in the grid, so a repeated scan
                            // adds a second row and both rows are saved.
                            List<String> tempdata = new ArrayList<>();
                            tempdata.add(row.getString("lotNo"));                    /* lot no*/
                            tempdata.add(row.getString("orderDetOid"));              /* 수주 상세 번호*/
                            tempdata.add(row.getString("itemName"));                 /* 제품명*/
                            tempdata.add(row.getString("jojang"));                   /* 조장*/
                            tempdata.add(Common.FormatString(row.getString("jojangEa")));  /* 조장 EA*/
                            tempdata.add(Common.FormatString(row.getString("stockQty"))); /* 수량*/

                            Log.e("@@insert_grid ", "tempSize : " + tempdata.size());
                            Log.e("@@insert_grid ", tempdata.toString());

                            // The current row count becomes the new row's header id and label. For
                            // example, the third lot scanned is labelled "2".
                            int Row = mUbiGridView.getRowCount();   //Row number
                            int Col = tempdata.size();               //Column number

                            RowHeader rowValue = new RowHeader(String.valueOf(Row), "" + Row);
                            List<Cell> cell = new ArrayList<>();

                            for (int c = 0; c < Col; c++) {
                                // Every cell gets the position text "0-" plus its column index.
                                // Column 1 also gets the literal backslash, pipe and RIGHT, so its
                                // text is 0-1\|RIGHT.
                                String rowColumnPosition = "0-" + c;
                                Object value = tempdata.get(c);
                                if (c == 1) rowColumnPosition = rowColumnPosition + "\\|" + "RIGHT";
                                cell.add(new Cell(rowColumnPosition, value));
                            }

                            // The first row is added without a refresh or scroll. Later rows also
                            // notify the grid's adapter and scroll toward the end.
                            if ( mUbiGridView.getRowCount() == 0 ) {
                                mGridAdapter.addRow(mUbiGridView.getRowCount(), rowValue, cell);
                            }
                            else {
                                mGridAdapter.addRow(mUbiGridView.getRowCount(), rowValue, cell);
                                mUbiGridView.getAdapter().notifyDataSetChanged();
                                mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                            }

                            if ( Common.ProgressStatus() )
                            {
                                Common.ProgressStop();
                            }
                            resizeColumns();

                            // Clears the field so the next scan starts fresh.
                            tbx_lot_no.setText("");
                            tbx_lot_no.requestFocus();
                        }
                    } else {
                        // An empty "data" array means the server has no matching lot, so the
                        // lookup is rejected with a message.
                        if ( Common.ProgressStatus() )
                        {
                            Common.ProgressStop();
                        }
                        Common.showMessage(mContext, "LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!");
                        tbx_lot_no.setText("");
                        tbx_lot_no.requestFocus();
                    }

                } catch (JSONException | UnsupportedEncodingException e1) {
                    // Parse errors and missing keys end up here. The progress dialog is stopped
                    // and a shorter not-found message replaces the row.
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    e1.printStackTrace();
                    Common.showMessage(mContext,"LOT 번호가 없습니다." );
                    tbx_lot_no.setText("");
                    tbx_lot_no.requestFocus();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                try {
                    // The dialog is stopped before parsing, because the parse below can fail on an
                    // empty body.
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    String str = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(str);
                    if ( !TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString()) ) {
                        Common.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e1) {
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    e1.printStackTrace();
                }

            }
        });
    }

    //insert_fn.................................................................................
    public void fn_insert_act() {

        // Without scanned rows nothing is sent. The user is told to scan first and focus returns
        // to the lot field.
        if ( mUbiGridView.getRowCount() == 0 ){
            Common.showMessage(mContext,"LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
        } else {
            try {

                JSONArray params = new JSONArray();

                // Builds one INSERT object per grid row. Every object shares the same date, car
                // and employee.
                for (int r = 0; r < mUbiGridView.getRowCount(); r++) {
                    List<Cell> test1 = mGridAdapter.getCellRowItems(r);

                    JSONObject param = new JSONObject();
                    param.put("cudKey"          , "INSERT");
                    param.put("compId"          , "0001");
                    // The date is read at save time, not at scan time, so changing the date after
                    // scanning applies the new date to every row.
                    param.put("setDate"         , tbx_out_date.getText().toString().trim().replace("-",""));
                    // Cell 1 is the order detail id and cell 0 the lot number, following the order
                    // search_lot_no used to build the row.
                    param.put("orderDetOid"     , test1.get(1).getData().toString().trim());
                    param.put("transPortId"     , cbx_01.getSelectedValue());
                    param.put("lotNo"           , test1.get(0).getData().toString().trim());
                    // Falls back to an empty employee number when EMP_NO is not stored.
                    param.put("sysEmpNo"        , Prefs.getString("EMP_NO",""));

                    params.put(param);
                }

                // The whole array is posted as a single JSON string body rather than as form
                // parameters.
                StringEntity entity = new StringEntity(params.toString());

                // Shown only after the body is built. The catch at the end stops it only if it is
                // showing.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

                String url = "/pda/item/prcsPdaItemOutputLoadingSave";
                DorveniaRestClient.post(url, entity, this.mContext, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        if ( Common.ProgressStatus() )
                        {
                            Common.ProgressStop();
                        }

                        try {
                            String str = new String(responseBody, "UTF-8");

                            // Success is judged only by a non-empty response body. The content is
                            // never parsed, so any text at all, such as "{}", counts as saved.
                            int count = str.length();

                            if (count > 0) {
                                Common.showMessage(mContext, "정상적으로 저장되었습니다.");
                                // Only the grid is cleared. The date, car selection and lot field
                                // keep their values.
                                initEmptyGrid();
                            } else {
                                Common.showMessage(mContext, "상차등록 실패_1");
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            Common.showMessage(mContext, "상차등록 실패_1");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        try {
                            if ( Common.ProgressStatus() )
                            {
                                Common.ProgressStop();
                            }
                            // Same handling as in serCarNo: a missing or non-JSON body is caught
                            // and no message is shown.
                            String str = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                            JSONObject jsonObject = new JSONObject(str);
                            if ( !TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString()) ) {
                                Common.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                            }

                        } catch (JSONException | UnsupportedEncodingException e1) {
                            if ( Common.ProgressStatus() )
                            {
                                Common.ProgressStop();
                            }
                            e1.printStackTrace();
                        }
                    }

                });

            } catch (JSONException | UnsupportedEncodingException e) {
                // Reached when put fails while building the rows or when creating the StringEntity
                // throws, before any request is sent.
                if ( Common.ProgressStatus() )
                {
                    Common.ProgressStop();
                }
                e.printStackTrace();
            }
        }
    }

    //grid화면 리스트 데이터 JSON....................................................................................................
    public JSONArray dw_2_retrieve(String date, String car_no) {
        String sql = "";
        sql = CommonUtils.ChangeSqlText(sql,false);

        return CommonUtils.okHttp3Query2(mContext, sql);
    }


    //음원 fn....................................................................................................
    public void sndPlaySoundW(int Resource){

        // Returns quietly once onDestroy has released the pool.
        if (mSounPool == null) return;
        // load is asynchronous, so playing happens in the completion listener. Each call replaces
        // that listener, and it plays at full volume on both channels, priority 1, without
        // looping, at normal rate.
        mSoundId = mSounPool.load(mContext, Resource, 1);

        //음원 로딩이 완료될때까지 체크함..
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play( mSoundId, 1, 1, 1, 0, 1f);
            }
        });
    }

    //메세지 팝업알림 handler....................................................................................................
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Dispatches on msg.what on the looper the Handler was created on. Cases 1 and 3 only
            // stop the progress dialog. Case 2 also shows errMsg. Case 5 plays a sound.
            switch (msg.what) {
                case 1:
                    workState = false;
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    msg.getData();
                    break;

                case 2:
                    workState = false;
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    Bundle bfile2 = msg.getData();

                    // Case 2 shows errMsg only when arg1 is not 1, 2 or 3. For example,
                    // sendErr(text, 2, 0) shows the text, while sendErr(text, 2, 1) shows nothing.
                    if ( msg.arg1 == 1 || msg.arg1 == 2 || msg.arg1 == 3 )
                    {

                    } else {
                        Common.showMessage(mContext,bfile2.getString("errMsg"));
                    }
                    break;

                case 3:
                    workState = false;
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    break;

                case 4:
                    Bundle bfile4 = msg.getData();
                    bfile4.getString("errMsg").equals("BAR");
                    break;

                case 5:
                    workState = false;
                    if ( Common.ProgressStatus() )
                    {
                        Common.ProgressStop();
                    }
                    Bundle bfiles = msg.getData();
                    // In this case errMsg must hold a decimal resource id. Any other text makes
                    // parseInt throw NumberFormatException.
                    int resid = Integer.parseInt(bfiles.getString("errMsg").trim());

                    // This return leaves handleMessage after the dialog has already been stopped.
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, resid, 1);

                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            mSounPool.play( mSoundId, 1, 1, 1, 0, 1f);
                        }
                    });

                    break;

                default:
                    break;
            }

        }
    };
    //메세지 팝업알림 handler end....................................................................................................
    public void sendErr(final String errMsg, int what, int arg) {
        // obtainMessage takes a pooled Message that is bound to this handler.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        Bundle bfile = new Bundle();
        bfile.putString("errMsg", errMsg);
        msg.setData(bfile);
        msg.what = what;
        // arg1 is set only for positive values. Otherwise it stays at the 0 of the obtained
        // message, and handler case 2 then shows the text.
        if ( arg > 0 ){
            msg.arg1 = arg;
        }
        // Delivery is queued to the handler's thread, so this can be called from background
        // threads.
        handler.sendMessage(msg);
    }
    public void sendErr(final String errMsg, int what, int arg, String err_yn ) {
        // err_yn must be non-null, because equals is called on it.
        if ( err_yn.equals("BAR_NO") ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if ( err_yn.equals("QTY") ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if ( err_yn.equals("WAYBILL") ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        // From here on it builds and queues the message the same way as the three-argument
        // version.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        Bundle bfile = new Bundle();
        bfile.putString("errMsg", errMsg);
        msg.setData(bfile);
        msg.what = what;
        if ( arg > 0 ) {
            msg.arg1 = arg;
        }
        handler.sendMessage(msg);
    }

    //DatePicker
    DatePickerDialog.OnDateSetListener moveDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The picker's month is zero-based, so one is added and it is padded to two digits, as
            // is the day. For example, month 2 and day 5 give "-03-05". The result is back in
            // yyyy-MM-dd, which the date button's substring parsing needs.
            String strDay = year + "-" + CommonUtils.padLeft(String.valueOf(month + 1),2, "0") + "-" + CommonUtils.padLeft(String.valueOf(day), 2, "0");
            tbx_out_date.setText(strDay);
        }
    };

    // 테마
    void setTheme() {
        // Opens the preferences itself because it runs before onCreate assigns Prefs.
        this.Prefs          = this.getSharedPreferences(PREFS_NAME, 0);
        this.PrefsEditor    = this.Prefs.edit();

        try {
            // With no Theme key the activity keeps its default theme.
            if ( this.Prefs.contains( "Theme"))
            {
                String styleName = this.Prefs.getString("Theme", null);
                switch (styleName) {
                    case "AppCompat.Dark":
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "Material3.Dark":
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.Dark":
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "SPG_PDA":
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark":
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA_LIGHT":
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        // Any unknown name falls back to the AppCompat base theme.
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            // After any exception the stored name is overwritten with AppCompat.Dark and written
            // synchronously with commit. That name takes effect on a later call; this call leaves
            // the theme unchanged.
            this.PrefsEditor.putString("Theme", "AppCompat.Dark");
            this.PrefsEditor.commit();
        }
    }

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
