/*
 * Runs a stock-receipt screen that looks up scanned lot numbers on the server and collects them as
 * rows in a grid, then saves them as one batch. onCreate builds the views, fills the warehouse
 * combo through selWare and wires the lot field, whose enter key calls search_lot_no to append one
 * row per new lot. Saving takes two requests in a fixed order: fn_seq_save fetches a sequence
 * number into inSetSeq, and only its success handler calls fn_insert_act, which posts every grid
 * row with that number. The grid adapter, the combo selection and the date field are shared by
 * these steps. A successful save or a cancel replaces the adapter with an empty one.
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

public class ItemInputActivity extends AppCompatActivity implements IGridViewListener {

    Fragment fragment;

    /**
     * Opened from the SWMCP_PDA preferences file, first in setTheme and again in onCreate; the
     * code reads the Theme, USER_ID and EMP_NO keys from it.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    Context mContext;
    CommonUtils Common = new CommonUtils();
    ComboBox cbx_01;
    ArrayList<HashMap<String, String>> cbx_list_1;
    String cbx_01_code = "";
    String cbx_01_name = "";

    /**
     * Reset to false by the message handler whenever a message with what 1, 2, 3 or 5 arrives.
     */
    boolean workState = false;

    String user_id = "";
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_save, btn_cancel, btn_close;
    ImageButton tbx_input_date_btn;
    EditText tbx_input_date, tbx_lot_no, tbx_in_qty;
    RelativeLayout tbx_input_date_layout;
    TextView tbl_footer_grid1;

    /**
     * Sequence for the current save batch. fn_seq_save stores the server's setSeq here and
     * fn_insert_act copies it into every row it posts, so the two must run in that order. The
     * grid's own SET_SEQ cell stays "0".
     */
    String inSetSeq = "0";
    /**
     * Captured once in onCreate. The date button falls back to this instant, so it gives the day
     * the screen was opened, not the current day.
     */
    long mNow;
    Date mDate;
    /**
     * The yyyy-MM-dd shape is relied on in two places: the date button parses fixed substrings of
     * it, and removing the dashes gives the yyyyMMdd value sent to the server.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Built with one stream in onCreate and released and nulled in onDestroy; both places that
     * play sounds return early when it is null.
     */
    SoundPool mSounPool;
    int mSoundId;

    java.util.ArrayList<HashMap> datalist;
    JSONArray j_params;
    JSONObject j_param;

    private UbiGridView mUbiGridView;
    /**
     * Column list in grid order. search_lot_no builds each row's values in exactly this order, and
     * other code reads cells by index: 11 is LOT_NO, 14 is IN_QTY, 16 is WARE_CODE and 22 is
     * STOCK_QTY. Inserting or moving a header therefore shifts every one of those indexes.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = new String[]{
            "col1", "col2", "col3", "col4", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20"
    };

    /**
     * Replaced by initEmptyGrid on every clear. The cell-click listener and the save code read
     * this field when they run, so they always see the current adapter.
     */
    private GridViewPopAdapter mGridAdapter;
    RelativeLayout layout_grid1, layout_footer_grid1;

    DatePickerDialog.OnDateSetListener moveDateListener = (view, year, monthOfYear, dayOfMonth) -> {
        // The picker's month is zero-based, so one is added before padding. Month index 2 and day
        // 5 become "03" and "05", giving text in the yyyy-MM-dd form that the date button parses
        // back.
        String date_month = CommonUtils.padLeft(String.valueOf((monthOfYear + 1)), 2, "0");
        String date_day = CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, "0");
        String msg = year + "-" + date_month + "-" + date_day;  // 월은 +1 해줘야함
        tbx_input_date.setText(msg);
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulling the pool after release lets sndPlaySoundW and the handler's sound branch detect
        // that it is gone.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a touch-up or move lands outside the focused EditText. The
        // event is then passed on in every case, so the touched view still receives it.
        View view = getCurrentFocus();

        // Only plain EditText focus counts here; views whose class lies in the android.webkit
        // package are left alone.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates so it can be
            // compared with getLeft and getRight. With the view at left 100 and at on-screen x
            // 100, a touch at raw x 50 gives x = 50 + 100 - 100 = 50. That is left of 100, so the
            // keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView inflates the layout; otherwise the views
        // are built with the manifest theme.
        setTheme();
        setContentView(R.layout.activity_item_input);
        getSupportActionBar().hide();

        this.mContext = this;


        Prefs = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);

        cbx_01 = findViewById(R.id.cbx_01);
        tbx_input_date_layout = findViewById(R.id.tbx_input_date_layout);
        tbx_input_date = findViewById(R.id.tbx_input_date);
        tbx_input_date_btn = findViewById(R.id.tbx_input_date_btn);
        // TYPE_NULL keeps the keyboard from opening on the date field, so its value is set only
        // from the picker or in code.
        tbx_input_date.setInputType(InputType.TYPE_NULL);
        tbx_lot_no = findViewById(R.id.tbx_lot_no);
        tbx_in_qty = findViewById(R.id.tbx_in_qty);


        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_close = findViewById(R.id.btn_close);
        ViewUtils.addEditFocusColor(mContext, tbx_lot_no);

        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);

        // The date field starts at today's date. Each scanned row copies the field's value at the
        // moment of its scan.
        tbx_input_date.setText(mFormat.format(mDate));

        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();
        j_param = new JSONObject();
        j_params = new JSONArray();

        user_id = Prefs.getString("USER_ID", null);

        mUbiGridView = findViewById(R.id.gridview1);
        // This first adapter is replaced straight away by initEmptyGrid below. The header list has
        // to be filled before that call, because setAllItems takes it.
        mGridAdapter = new GridViewPopAdapter(this.mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        // There are 23 headers. The last one, STOCK_QTY, has an empty title and is hidden by
        // resizeColumns.
        mGridHeader.add(new ColumnHeader("IN_DATE", "입고일자"));
        mGridHeader.add(new ColumnHeader("ITEM_NAME", "제품명"));
        mGridHeader.add(new ColumnHeader("STAND_NM", "규격"));
        mGridHeader.add(new ColumnHeader("ITEM_SIZE", "스펙"));
        mGridHeader.add(new ColumnHeader("COLOR_NM", "색상"));
        mGridHeader.add(new ColumnHeader("ITEM_UNIT", "단위"));
        mGridHeader.add(new ColumnHeader("ORDER_DNO", "수주번호"));
        mGridHeader.add(new ColumnHeader("PACKING_UNIT_NM", "포장구분"));
        mGridHeader.add(new ColumnHeader("PACKING_UNIT_DET_NM", "상세포장구분"));
        mGridHeader.add(new ColumnHeader("CUST_NAME", "거래처"));
        mGridHeader.add(new ColumnHeader("RMKS", "비고"));
        mGridHeader.add(new ColumnHeader("LOT_NO", "LOT번호"));
        mGridHeader.add(new ColumnHeader("JOJANG", "조장"));
        mGridHeader.add(new ColumnHeader("JOJANG_EA", "개수"));
        mGridHeader.add(new ColumnHeader("IN_QTY", "입고량"));
        mGridHeader.add(new ColumnHeader("ITEM_CODE", "제품코드"));
        mGridHeader.add(new ColumnHeader("WARE_CODE", "창고코드"));
        mGridHeader.add(new ColumnHeader("WARE_NAME", "창고명"));
        mGridHeader.add(new ColumnHeader("ORDER_DET_ID", "수주상태"));
        mGridHeader.add(new ColumnHeader("PROD_ID", "제품ID"));
        mGridHeader.add(new ColumnHeader("CUST_CODE", "거래처코드"));
        mGridHeader.add(new ColumnHeader("SET_SEQ", "입고순번"));
        mGridHeader.add(new ColumnHeader("STOCK_QTY", ""));

        // Row headers only carry the row index, so they are given zero width.
        mUbiGridView.setRowHeaderWidth(0);
        initEmptyGrid();

        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                // Tapping any cell of a row copies that row's LOT_NO (index 11) and its hidden
                // STOCK_QTY (index 22) back into the lot and quantity fields.
                List<Cell> cells = mGridAdapter.getCellRowItems(row);
                tbx_lot_no.setText(cells.get(11).getData().toString().trim());
                tbx_in_qty.setText(cells.get(22).getData().toString().trim());
            }
        });

        // selWare returns before the warehouse list arrives; the combo is filled later, in its
        // success handler.
        selWare();

        cbx_01.setOnItemSelectedListener((v, view, pos, event) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        // lot_no enter
        tbx_lot_no.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware enter key reaches this listener as IME_NULL twice, once for key-down and
            // once for key-up. The key-up is consumed here so that one press triggers only one
            // search.
            if (actionId == EditorInfo.IME_NULL  && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }

            // IME_ACTION_NEXT or the enter key-down starts a search. The && short-circuits, so
            // event is only read when the action is IME_NULL.
            if (actionId == EditorInfo.IME_ACTION_NEXT
                    || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                CommonUtils.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                } else {
                    String tbx_lot_no = ItemInputActivity.this.tbx_lot_no.getText().toString().trim();
                    Log.e("tbx_lot_no : ", tbx_lot_no);
                    search_lot_no(tbx_lot_no); // 키를 눌렀을때 데이타 가져오기
                    // The lookup is asynchronous, so this runs before the response arrives. Focus
                    // and selection return to the lot field so the next scan replaces the old text
                    // instead of appending to it.
                    ItemInputActivity.this.tbx_lot_no.requestFocus();
                    ItemInputActivity.this.tbx_lot_no.selectAll();
                    return true;
                }
            }
            return false;
        });

        // Button Listener : btn_save
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // Saving starts with the sequence request; the rows are uploaded only from inside
                // that request's success handler.
                fn_seq_save();
            }
        });

        // Button Listener : btn_cancel
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // Discards all scanned rows by swapping in a fresh empty adapter, then clears both
                // inputs and returns focus to the lot field for the next scan.
                initEmptyGrid();
                tbx_lot_no.setText("");
                tbx_in_qty.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        // Button Listener : btn_close
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                finish();
            }
        });

        // DatePicker Listener
        tbx_input_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // If the field holds anything other than 10 characters, it is reset to the date
                // captured in onCreate so that the fixed substrings below can be parsed.
                if (tbx_input_date.length() != 10) {
                    tbx_input_date.setText(mFormat.format(mNow));
                }

                // Show Android's Default DatePicker
                int year = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(0, 4));
                // Substrings 0-4, 5-7 and 8-10 match yyyy-MM-dd. For a value ending "-03-05",
                // month is 3, and the picker is given 3 - 1 = 2 because its months count from
                // zero.
                int month = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(5, 7));
                int day = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(8, 10));

                DatePickerDialog mDatePicker = new DatePickerDialog(ItemInputActivity.this.mContext, moveDateListener, year, month - 1, day);
                mDatePicker.show();
            }
        });

        // focus listener
        tbx_input_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the read-only date field opens the picker at once, by clicking the
                // button, which also hides the keyboard.
                if (hasFocus) {
                    tbx_input_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    tbx_input_date_btn.performClick();
                } else {
                    tbx_input_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Scanning starts in the lot field.
        tbx_lot_no.requestFocus();
    }

    /**
     * Clears the grid by building a new adapter instead of removing rows. The shared header list
     * is reused, and resizeColumns hides the STOCK_QTY column again on the new adapter.
     */
    private void initEmptyGrid() {
        mGridAdapter = new GridViewPopAdapter(this.mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        ArrayList<RowHeader> rowHeaders = new ArrayList<>();
        ArrayList<List<Cell>> cells = new ArrayList<>();

        mGridAdapter.setAllItems(mGridHeader, rowHeaders, cells);
        resizeColumns();
    }

    /**
     * Index 22 is STOCK_QTY, the last header. Its value stays in each row so that a cell tap can
     * copy it, but the column is given zero width.
     */
    private void resizeColumns() {
        // 재고수량 컬럼 숨김
        mUbiGridView.setColumnWidth(22, 0);
    }

    // 창고콤보
    public void selWare() {
        // Fetches the warehouse list without parameters and fills cbx_01 with wareCode as the
        // value and wareName as the label.
        RequestParams rp = new RequestParams();

        DorveniaRestClient.post("/pda/comm/selWareCodeComboStock", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String responseString = new String(responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);
                    JSONArray jsonArr = (JSONArray) responseObj.get("data");

                    // An empty list still yields a single UNKNOWN entry, so after a successful
                    // response the combo is never set without an item.
                    if (jsonArr.length() > 0) {

                        cbx_list_1 = new ArrayList<>();

                        for (int i = 0; i < jsonArr.length(); i++) {
                            JSONObject product = jsonArr.getJSONObject(i);

                            HashMap<String, String> hashmap = new HashMap<>();
                            hashmap.put("WARE_CODE", product.getString("wareCode"));
                            hashmap.put("WARE_NAME", product.getString("wareName"));

                            cbx_list_1.add(hashmap);
                        }

                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                    } else {
                        cbx_list_1 = new ArrayList<>();

                        HashMap<String, String> hashmap = new HashMap<>();
                        hashmap.put("WARE_CODE", "UNKNOWN");
                        hashmap.put("WARE_NAME", "UNKNOWN");

                        cbx_list_1.add(hashmap);

                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // A malformed body or a missing data key is only logged; setComboBox is not
                    // called, so the combo is left as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // A null body becomes an empty string, which org.json rejects with a
                    // JSONException, so a failure without a JSON body shows nothing. EXCEPTION_MSG
                    // is shown only when EXCEPTION_MSG_CODE is non-empty; a body missing that key
                    // also ends in the catch.
                    String responseString = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);
                    if (!TextUtils.isEmpty(responseObj.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, responseObj.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up one lot for the selected warehouse and appends it as a new grid row. A lot already
     * in the grid is not added again, as each row receives the lot's quantity.
     */
    public void search_lot_no(String tbx_lot_no) {
        // When offline, the method returns before the duplicate check and before any progress
        // dialog is opened.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }

        // Compares the entered text exactly with each row's LOT_NO cell, which holds the server's
        // stdLotNo. With lots A and B already scanned, entering B again stops here and sends no
        // request.
        for (int r = 0; r < mUbiGridView.getRowCount(); r++) {
            if (mGridAdapter.getCellRowItems(r).get(11).getData().toString().equals(tbx_lot_no)) {
                CommonUtils.showMessage(mContext, "이미 스캔한 LOT입니다.");
                return;
            }
        }

        RequestParams rp = new RequestParams();
        rp.put("compId", "0001");
        rp.put("stdLotNo", tbx_lot_no);
        // The warehouse is read from the combo here for the query, and read again when the
        // response arrives to fill the row's WARE_CODE and WARE_NAME cells.
        rp.put("wareCode", cbx_01.getSelectedValue());

        // The progress dialog opened here is closed on every path of both handlers below,
        // including their catch blocks.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/item/selPdaItemInputSchLotNo", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String responseString = new String(responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);
                    JSONArray jsonArr = (JSONArray) responseObj.get("data");
                    if (jsonArr.length() > 0) {
                        // Only the first record in data is used, even if the server returns
                        // several.
                        JSONObject product = (JSONObject) jsonArr.get(0);

                        String tmpInDate = tbx_input_date.getText().toString().trim();
                        ArrayList<String> tempSize = new ArrayList<>();

                        // Values are added in the same order as mGridHeader, 23 in all, so index j
                        // of this list lands in column j of the grid.
                        tempSize.add(tmpInDate); // 입고일자
                        tempSize.add(product.getString("itemName"));  // 제품명
                        tempSize.add(product.getString("standNm"));  // 규격
                        tempSize.add(product.getString("itemSize"));  // 스펙
                        tempSize.add(product.getString("colorNm"));  // 색상
                        tempSize.add(product.getString("itemUnit"));  // 단위
                        tempSize.add(product.getString("orderDno"));  // 수주번호
                        tempSize.add(product.getString("pakingUnitNm"));  // 포장구분
                        tempSize.add(product.getString("pakingUnitDetNm"));  // 상세포장구분
                        tempSize.add(product.getString("custName"));  // 거래처
                        tempSize.add(product.getString("rmks"));  // 비고
                        tempSize.add(product.getString("stdLotNo"));  // LOT번호
                        tempSize.add(product.getString("jojang"));  // 조장
                        tempSize.add(CommonUtils.FormatString(product.getString("jojangEa")));  // 개수
                        tempSize.add(CommonUtils.FormatString(product.getString("inQty")));  // 입고량
                        tempSize.add(product.getString("itemCode"));  // 제품코드
                        tempSize.add(cbx_01.getSelectedValue());  // 창고코드
                        tempSize.add(cbx_01.getSelectedName());  // 창고명
                        tempSize.add(product.getString("orderDetId"));  // 수주상태
                        tempSize.add(product.getString("prodId"));  // 제품ID
                        tempSize.add(product.getString("custCode"));  // 거래처코드
                        // SET_SEQ is a placeholder. The real sequence is taken from inSetSeq at
                        // save time, not from this cell.
                        tempSize.add("0");  // 입고순번
                        tempSize.add(CommonUtils.FormatString(product.getString("stockQty")));  // 재고수량

                        Log.e("@@insert_grid ", "tempSize : " + tempSize.size());
                        Log.e("@@insert_grid ", tempSize.toString());

                        int rowId; // 데이터로 판단한다. (0-based)
                        // The new row goes after the last one: with two rows present, rowId is 2
                        // and the row header reads "2".
                        rowId = mUbiGridView.getRowCount();

                        int tempSize_size = tempSize.size();

                        RowHeader rowHeader = new RowHeader(String.valueOf(rowId), "" + (rowId));
                        List<Cell> list = new ArrayList<>();

                        for (int j = 0; j < tempSize.size(); j++) {
                            // Every cell id starts with "0-" whatever the row. For columns 13 and
                            // 14 (JOJANG_EA and IN_QTY) a backslash and "|RIGHT" are appended,
                            // giving for example "0-13\|RIGHT".
                            String cursor = "0-" + j;
                            Object cd = tempSize.get(j);

                            if (j == 13 || j == 14) {
                                cursor += "\\" + "" + "|RIGHT";
                            }

                            Cell cell = new Cell(cursor, cd);
                            list.add(cell);
                        }

                        // Both branches add the row at the end. Only when rows already exist is
                        // the adapter notified and the view scrolled to the new last index.
                        if (mUbiGridView.getRowCount() == 0) {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, list);
                        } else {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(),  rowHeader, list);
                            mUbiGridView.getAdapter().notifyDataSetChanged();
                            mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                        }

                        // 입고량 셋팅
                        tbx_in_qty.setText(CommonUtils.FormatString(product.getString("stockQty")));

                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        // Re-applies the zero width of column 22 after the row is added.
                        resizeColumns();
                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        // No record for this lot and warehouse clears the lot field, so the next
                        // scan starts from empty text.
                        CommonUtils.showMessage(mContext, "LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!");
                        ItemInputActivity.this.tbx_lot_no.setText("");
                        ItemInputActivity.this.tbx_lot_no.requestFocus();
                    }

                } catch (JSONException | UnsupportedEncodingException e) {

                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    // A parse error, such as data that is not an array or a record missing one of
                    // the fields read above, is reported the same way as an unknown lot.
                    CommonUtils.showMessage(mContext, "LOT 번호가 없습니다.");
                    ItemInputActivity.this.tbx_lot_no.setText("");
                    ItemInputActivity.this.tbx_lot_no.requestFocus();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    String responseString = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);

                    if (!TextUtils.isEmpty(responseObj.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, responseObj.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    // 순번 저장
    public void fn_seq_save() {

        // An empty grid stops the save before any request is made, and focus returns to the lot
        // field.
        if(mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }

        // Dashes are removed, so a field value in yyyy-MM-dd form is sent as yyyyMMdd. This call
        // uses the date field's value at save time.
        String in_date =  tbx_input_date.getText().toString().trim().replace("-","");

        RequestParams rp = new RequestParams();
        rp.put("compId", "0001");
        rp.put("inDate", in_date);  // 입고일

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/item/selPdaItemInputSaveSeq", rp, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                try {
                    String responseString = new String(responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);
                    // Here data is read as a single JSON object holding setSeq, unlike the arrays
                    // returned by the lookup calls.
                    JSONObject jsonArr = (JSONObject) responseObj.get("data");

                    if (responseString.length() > 0) {

                        // fn_insert_act is called only after inSetSeq has been set, so every row
                        // posted in this batch carries the new sequence.
                        inSetSeq = jsonArr.getString("setSeq");
                        fn_insert_act();

                    } else {
                        CommonUtils.showMessage(mContext, "SEQ 생성 실패");
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "SEQ 생성 실패");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    String responseString = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject responseObj = new JSONObject(responseString);

                    if (!TextUtils.isEmpty(responseObj.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, responseObj.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Serialises every grid row into a JSON array of INSERT records and posts it as the request
     * body. It reads inSetSeq, which fn_seq_save sets just before calling it.
     */
    public void fn_insert_act() {
        // The same empty-grid guard as in fn_seq_save, so a direct call with no rows posts
        // nothing.
        if(mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }


        try {
            JSONArray j_gridArr = new JSONArray();

            for(int i = 0; i < mUbiGridView.getRowCount(); i++) {
                List<Cell> cells = mGridAdapter.getCellRowItems(i);

                JSONObject gridObj = new JSONObject();
                gridObj.put("cudKey", "INSERT");
                gridObj.put("compId", "0001");                      // 회사ID
                gridObj.put("oid", "0");                            // oid
                // Each row sends its own IN_DATE cell, so rows scanned under different dates keep
                // their dates. Dashes are dropped, as in fn_seq_save.
                gridObj.put("inDate", cells.get(0).getData().toString().trim().replace("-",""));   // 입고일자
                gridObj.put("setSeq", inSetSeq);                    // 설정시퀀스
                // EMP_NO comes from preferences and falls back to an empty string when it is
                // absent.
                gridObj.put("sysEmpNo", Prefs.getString("EMP_NO",""));                  // sysEmpNo
                // Commas are removed from the ID and quantity cells before sending, so a cell
                // shown as "1,200" is sent as "1200".
                gridObj.put("orderDetId", cells.get(18).getData().toString().trim().replace(",",""));                // ORDER_DET_ID
                gridObj.put("custCode", cells.get(20).getData().toString().trim());              // CUST_CODE
                gridObj.put("lotNo", cells.get(11).getData().toString().trim());                 // LOT_NO
                gridObj.put("prodId", cells.get(19).getData().toString().trim().replace(",",""));                  // PROD_ID
                gridObj.put("jojang", cells.get(12).getData().toString().trim().replace(",",""));                  // JOJANG
                gridObj.put("jojangEa", cells.get(13).getData().toString().trim().replace(",","")); // JOJANG_EA
                gridObj.put("inQty", cells.get(14).getData().toString().trim().replace(",","")); // IN_QTY
                gridObj.put("wareCode", cells.get(16).getData().toString().trim());             // WARE_CODE
                gridObj.put("rmks", cells.get(10).getData().toString().trim());                  // REMARK

                j_gridArr.put(gridObj);
            }

            // StringEntity can throw UnsupportedEncodingException, which is caught below together
            // with JSON errors. The progress dialog is opened only after the whole body has been
            // built.
            StringEntity entity = new StringEntity(j_gridArr.toString());
            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

            // This overload of post sends the JSON array as the raw request body instead of form
            // parameters.
            DorveniaRestClient.post("/pda/item/prcsPdaItemInputSave", entity, mContext, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    try {
                        String responseString = new String(responseBody, "UTF-8");
                        // A non-empty body counts as success and resets the screen the same way
                        // Cancel does. inSetSeq keeps its value until the next fn_seq_save
                        // replaces it.
                        if (responseString.length() > 0) {
                            CommonUtils.showMessage(mContext, "정상적으로 저장되었습니다.");
                            initEmptyGrid();
                            tbx_lot_no.setText("");
                            tbx_in_qty.setText("");
                            tbx_lot_no.requestFocus();
                        } else {
                            CommonUtils.showMessage(mContext, "PDA확인 실패");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, "PDA확인 실패");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    try {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        String responseString = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                        JSONObject responseObj = new JSONObject(responseString);

                        if (!TextUtils.isEmpty(responseObj.get("EXCEPTION_MSG_CODE").toString())) {
                            CommonUtils.showMessage(mContext, responseObj.get("EXCEPTION_MSG").toString());
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                    }
                }
            });

        } catch(JSONException | UnsupportedEncodingException e) {
            // Errors while building the body happen before this method opens its dialog, so the
            // stop only acts if a dialog was already showing.
            if(Common.ProgressStatus()) {
                Common.ProgressStop();
            }
            e.printStackTrace();
        }
    }

    public JSONArray dw_2_retrieve(String filename, String cus_syscode) {
        String selectQuery = "";
        selectQuery = CommonUtils.ChangeSqlText("", false);
        return CommonUtils.okHttp3Query2(mContext, selectQuery);
    }

    /**
     * Loads the sound resource and plays it once loading finishes. The load listener is replaced
     * on every call and plays the most recently loaded id, at full volume on both channels, once,
     * at normal rate.
     */
    public void sndPlaySoundW(int res) {

        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, res, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
            }
        });
    }

    /**
     * Posts a message to handler with what set to p_gu and the text stored under errMsg. arg1 is
     * set only for a positive p_arg; zero or negative values leave it 0, which falls to the final
     * else branch for what 1 and 2.
     */
    public void sendErr(String p_msg, int p_gu, int p_arg) {
        Handler hd = handler;
        Message msg = hd.obtainMessage();
        Bundle bd = new Bundle();
        bd = new Bundle();
        bd.putString("errMsg", p_msg);
        msg.setData(bd);
        msg.what = p_gu;

        if (p_arg > 0) {
            msg.arg1 = p_arg;
        }

        hd.sendMessage(msg); //메세지를 보낸다.
    }

    /**
     * Sends the same message as the three-argument form. p_err_type must not be null, since equals
     * is called on it.
     */
    public void sendErr(String p_msg, int p_gu, int p_arg, String p_err_type) {

        if (p_err_type.equals("BAR_NO")) {
            ItemInputActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        } else if (p_err_type.equals("QTY")) {
            ItemInputActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (p_err_type.equals("WAYBILL")) {
            ItemInputActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Handler hd = handler;
        Message msg = hd.obtainMessage();
        Bundle bd = new Bundle();
        bd = new Bundle();
        bd.putString("errMsg", p_msg);
        msg.setData(bd);
        msg.what = p_gu;

        if (p_arg > 0) {
            msg.arg1 = p_arg;
        }

        hd.sendMessage(msg); //메세지를 보낸다.
    }

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that constructs the activity, the main thread. sendErr can therefore
     * post to it from any thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with what 1, 2, 3 and 5 all clear workState and close the progress dialog
            // before anything else.
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop(); //로딩바 닫기
                }
                Bundle bd = msg.getData();
                if (msg.arg1 == 1) {

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else if (msg.arg1 == 4) {

                } else {

                }
            } else if (msg.what == 2) {   //에러시
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop(); //로딩바 닫기
                }

                Bundle bd = msg.getData();
                if (msg.arg1 == 1) {

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else {
                    // For what 2, errMsg is shown only when arg1 is something other than 1, 2 or
                    // 3, including the default 0.
                    String errMsg = bd.getString("errMsg");
                    CommonUtils.showMessage(mContext, errMsg);
                }
            } else if (msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                Bundle bd = msg.getData();

                String p_msg = bd.getString("errMsg");
                if (p_msg.equals("BAR")) {
                }
            } else if (msg.what == 5) { //사운드 플레이
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop(); //로딩바 닫기
                }
                Bundle bd = msg.getData();
                String p_msg = bd.getString("errMsg");
                // For what 5, errMsg carries a resource id as decimal text; text that is not a
                // number makes parseInt throw a NumberFormatException on the main thread.
                p_msg = p_msg.trim();
                // Returns before loading if the pool has already been released in onDestroy.
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, Integer.parseInt(p_msg), 1);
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
     * Grid taps are handled by the GridViewPopListener set in onCreate; these interface callbacks
     * have empty bodies.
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

    /**
     * Reads the Theme preference and applies the matching style. Without the key nothing is
     * applied, and the activity keeps its manifest theme.
     */
    void setTheme() {
        // The preferences are opened here as well because onCreate calls setTheme before its own
        // preference setup.
        Prefs = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);

                int nTheme = -1;

                // The stored name is first mapped to an index. An unrecognised name leaves -1,
                // which falls to the default case and gets the AppCompat base theme.
                switch (theme) {
                    case "AppCompat.Dark":
                        nTheme = 0;
                        break;
                    case "AppCompat.DayNight":
                        nTheme = 1;
                        break;
                    case "Material3.Dark":
                        nTheme = 2;
                        break;
                    case "Material3.DayNight":
                        nTheme = 3;
                        break;
                    case "Design.Dark":
                        nTheme = 4;
                        break;
                    case "Design.DayNight":
                        nTheme = 5;
                        break;
                    case "SPG_PDA":
                        nTheme = 6;
                        break;
                    case "SPG_PDA_Dark":
                        nTheme = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        nTheme = 8;
                        break;
                }

                switch (nTheme) {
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
                }
            }
        } catch (Exception e) {
            // If reading or applying the value throws, for example when Theme holds a non-string,
            // the preference is overwritten with AppCompat.Dark. That name maps to the same base
            // style as the default case.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
