/*
 * Shows a search screen for silsa records. The user sets a date, a category, an item code range
 * and a location; the activity builds a SQL query from them, posts it to the server's /pda/selSql
 * endpoint and fills a six-column grid with the returned rows. onCreate applies the theme, wires
 * the views, reads UserID, Comp and Comp_Code from the starting intent, fills the category combo
 * and shows an empty grid. selSilsa takes a View so it can act as a click handler and runs the
 * query. Its response handler turns each JSON row into a map keyed by mGridColumns1 names, then
 * into grid cells, and writes the row count and quantity total into txtRowCount1, while a progress
 * dialog from Common stays open until the request is handled.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.search.silsa.GridViewSearchSilsaAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSilsaActivity  extends AppCompatActivity implements IGridViewListener {

    String UserID, comp, comp_code;

    CommonUtils Common = new CommonUtils();
    /**
     * Name of the private SharedPreferences file that both onCreate and setTheme open; setTheme
     * reads the key "Theme" from it.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    final String TAG = "spg";

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    Context mContext;
    Intent intent;

    long mNow;
    Date mDate;
    /**
     * selSilsa relies on the yyyy-MM-dd shape: it strips the dashes and keeps the first six digits
     * as the year-month.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    TextView tbx_date, tbl_footer;
    EditText tbx_stCode, tbx_edCode, tbx_locCode;
    ComboBox cbx_div;
    static FrameLayout constraintLayout ;
    Button btn_search;
    RelativeLayout layout_footer;
    TextView txtRowCount1;

    private GridViewSearchSilsaAdapter mGridViewSearchSilsaAdapter;
    private UbiGridView mUbiGridView;
    /**
     * Rebuilt on every successful response; each map holds one result row under the keys First,
     * Second, Third, Fourth, col5 and col6.
     */
    ArrayList<HashMap> datalist;

    /**
     * Column headers in display order; the n-th header must describe the value stored under
     * mGridColumns1[n], because cells are built by walking those keys in index order.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * The response handler fills only the first six keys, and the cell loop reads as many keys as
     * the first row map has entries, so that count decides how far into this array the grid
     * reaches.
     */
    private String[] mGridColumns1 =
            {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
                    "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
                    "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard when a finger lifts or moves outside the EditText that has focus,
     * then passes the event on in every case so normal touch handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();

        // Only lift and move events are checked; ACTION_DOWN and other actions skip straight to
        // the normal dispatch.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)) {
            if (v instanceof EditText) {
                String cls = v.getClass().getName();
                // WebView-backed inputs are left alone
                if (cls.startsWith("android.webkit.")) {
                    return super.dispatchTouchEvent(ev);
                }
                int scrcoords[] = new int[2];
                v.getLocationOnScreen(scrcoords);
                // Converts the raw screen point into the same parent coordinates as getLeft and
                // getTop: for a field at screen x 100 with left 20, a touch at raw x 50 gives 50 +
                // 20 - 100 = -30, which is left of 20 and so counts as outside.
                float x = ev.getRawX() + v.getLeft() - scrcoords[0];
                float y = ev.getRawY() + v.getTop() - scrcoords[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the chosen theme applies to the inflated layout.
        setTheme();
        setContentView(R.layout.activity_search_silsa);

        mContext = this;
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        tbx_date = (TextView) findViewById(R.id.tbx_date);
        cbx_div = (ComboBox) findViewById(R.id.cbx_div);
        tbx_stCode = (EditText) findViewById(R.id.tbx_stCode);
        tbx_edCode = (EditText) findViewById(R.id.tbx_edCode);
        tbx_locCode = (EditText) findViewById(R.id.tbx_locCode);
        btn_search = (Button) findViewById(R.id.btn_search);
        txtRowCount1 = findViewById(R.id.txtRowCnt1);
        layout_footer = (RelativeLayout) findViewById(R.id.layout_footer);
        tbl_footer = (TextView) findViewById(R.id.tbl_footer);
        constraintLayout = (FrameLayout) findViewById(R.id.constraintLayout) ;

        //intent
        intent = getIntent();
        // The starting intent must carry extras; otherwise getExtras returns null and the next
        // line throws NullPointerException.
        Bundle bundle = intent.getExtras();
        UserID = bundle.getString("UserID");
        comp = bundle.getString("Comp");
        comp_code = bundle.getString("Comp_Code");

        // Activity 생성 시 초기 세팅
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview);
        mGridViewSearchSilsaAdapter = new GridViewSearchSilsaAdapter(this);
        mUbiGridView.setAdapter(mGridViewSearchSilsaAdapter);
        // The activity registers itself as the grid listener, which is why it implements
        // IGridViewListener.
        mUbiGridView.setTableViewListener(this);

        mGridHeader.add(new ColumnHeader("SILSA_LOC_CODE", "적재위치"));
        mGridHeader.add(new ColumnHeader("SILSA_ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("SILSA_QTY", "실사수량"));
        mGridHeader.add(new ColumnHeader("ARTICLE_MODEL_NAME", "품명"));
        mGridHeader.add(new ColumnHeader("SILSA_GY_GUBUN", "계정"));
        mGridHeader.add(new ColumnHeader("MST_EMP_NM", "실사자"));

        // Width 0 hides the row header column, so only the data columns are visible.
        mUbiGridView.setRowHeaderWidth(0);

        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Shows the column titles with no rows until a search is run.
        initEmptyGrid();

        //Calendar(Date) 셋팅
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        tbx_date.setText(mFormat.format(mDate));
        tbx_date.setText("2022-09-01");

        tbx_stCode.setText("0000000000");
        tbx_edCode.setText("9999999999");
        tbx_locCode.setText("1A151");

        ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();

        // Builds the six category entries: index 0 maps code % to the all-categories label, and
        // indices 1 to 5 map codes 001 to 005. selSilsa wraps the code in LIKE '%…%', so % matches
        // every non-null GY_GUBUN, while 001 matches any value containing 001.
        for (int i = 0; i < 6; i++) {

            HashMap<String, String> item = new HashMap<String, String>();

            if (i == 0) {
                item.put("INTER_CODE", "%");
                item.put("INTER_NAME", "전체");
            }
            else if (i == 1) { item.put("INTER_CODE", "001"); item.put("INTER_NAME", getString(R.string.cell_gy_gubun_001)); }
            else if (i == 2) { item.put("INTER_CODE", "002"); item.put("INTER_NAME", getString(R.string.cell_gy_gubun_002)); }
            else if (i == 3) { item.put("INTER_CODE", "003"); item.put("INTER_NAME", getString(R.string.cell_gy_gubun_003)); }
            else if (i == 4) { item.put("INTER_CODE", "004"); item.put("INTER_NAME", getString(R.string.cell_gy_gubun_004)); }
            else if (i == 5) { item.put("INTER_CODE", "005"); item.put("INTER_NAME", "포장비"); }

            arrayList.add(item);

        }

        cbx_div.setComboBox("INTER_CODE", "INTER_NAME", arrayList);
        // The getter results are discarded; selSilsa reads the current selection itself when it
        // runs.
        cbx_div.setOnItemSelectedListener((adapterView, view, position, id) -> {

            cbx_div.getSelectedValue();
            cbx_div.getSelectedName();

        });

        // Each code field swaps between the focus and gray rectangle drawables as it gains or
        // loses focus; the three listeners differ only in the field they style.
        tbx_stCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    tbx_stCode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_stCode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }

            }

        });

        tbx_edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    tbx_edCode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_edCode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }

            }

        });

        tbx_locCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    tbx_locCode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_locCode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }

            }

        });

    }

    private void initEmptyGrid() {

        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> cellList = new ArrayList<>();

        // Empty row and cell lists combined with the real headers give a grid with titles but no
        // data.
        mGridViewSearchSilsaAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);

        resizeColumns();

    }

    private void resizeColumns() {
        // Index 3 is the fourth column, the product name (ARTICLE_MODEL_NAME), which is widened to
        // 400.
        mUbiGridView.setColumnWidth(3, 400);
    }

    /**
     * Opens a date picker preset to today, not to the date already in tbx_date; dateListener
     * writes the chosen date back.
     */
    public void clickDate(View view)
    {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // DatePickerDialog takes a zero-based month, so the +1 added above is removed again here.
        DatePickerDialog dialog = new DatePickerDialog(mContext, dateListener, year, month-1, day);
        dialog.show();
    }

    /**
     * monthOfYear is zero-based, so 1 is added before padLeft is called with width 2 and filler 0
     * for both month and day; the parts are joined with dashes into the same yyyy-MM-dd form that
     * mFormat produces and selSilsa expects.
     */
    DatePickerDialog.OnDateSetListener dateListener = (view, year, monthOfYear, dayOfMonth) -> {

        String mStrYear = "" + year;
        String mStrMonth = Common.padLeft(""+(monthOfYear +1), 2, "0");
        String mStrDay = Common.padLeft(""+dayOfMonth, 2, "0");

        String mStrDate = mStrYear + "-" + mStrMonth + "-" + mStrDay;
        tbx_date.setText(mStrDate);

    };

    /**
     * Builds the search SQL from the form, checks the item code range, posts the query and renders
     * the result; each filter is an AND clause that can be left out.
     */
    public void selSilsa(View v) {

        // Strips the dashes and keeps six characters, so a yyyy-MM-dd date becomes yyyyMM for the
        // YYMM comparison; the field needs at least six characters after the dashes are removed,
        // or substring throws StringIndexOutOfBoundsException.
        String v_inv_year = tbx_date.getText().toString().trim().replace("-", "").substring(0, 6);

        String v_inv_gubun = cbx_div.getSelectedValue().toString().trim();

        // Single quotes are doubled so the typed text stays inside the quoted SQL string literals,
        // e.g. O'K becomes O''K.
        String v_st_code = tbx_stCode.getText().toString().trim().replace("'", "''");
        String v_ed_code = tbx_edCode.getText().toString().trim().replace("'", "''");
        String v_inv_loc = tbx_locCode.getText().toString().trim().replace("'", "''");

        String strYymm = "AND A.YYMM = '" + v_inv_year + "' ";

        if (v_inv_year.equals("") || v_inv_year == null) {strYymm = "";};

        String strGubun = "AND A.GY_GUBUN LIKE '%" + v_inv_gubun + "%' ";

        if (v_inv_gubun.equals("") || v_inv_gubun == null) {strGubun = "";};

        // If both codes are empty, the range clause is dropped; if exactly one is empty, the
        // search stops with a message and focus moves to that field; if both are set, an inclusive
        // BETWEEN on ITEM_CD is used.
        String sqldwh = "AND A.ITEM_CD BETWEEN '" + v_st_code + "' AND '" + v_ed_code + "' ";

        if (!((v_st_code == null && v_ed_code == null) || (v_st_code.equals("") && v_ed_code.equals("")))) {

            if (TextUtils.isEmpty(v_st_code)) {

                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_stCode.requestFocus();
                return;

            }

            if (TextUtils.isEmpty(v_ed_code)) {

                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_edCode.requestFocus();
                return;

            }

        }else{sqldwh = "";}

        // Location matches as a substring: 1A1 finds 1A151 and any other code containing 1A1; an
        // empty field drops the clause.
        String strLoc = "AND A.LOC_CODE LIKE '%" + v_inv_loc + "%' ";

        if (v_inv_loc.equals("") || v_inv_loc == null) {strLoc = "";};

        String sql= "";

        // The joins in the WHERE clause keep only silsa rows whose item exists in
        // S_ARTICLE_BASE_MST and whose ENTER_EMP_ID exists in U_OPER_MST. NVL replaces nulls with
        // a space or 0, so the selected columns are never null. Each optional clause ends with a
        // space, so the clauses join cleanly before ORDER BY.
        sql =   "SELECT" +
                "           NVL(A.LOC_CODE, ' ') AS LOC_CODE, NVL(A.ITEM_CD, ' ') AS ITEM_CD, NVL(A.SILSA_QTY, 0) AS SILSA_QTY, " +
                "           NVL(B.ARTICLE_MODEL_NAME, ' ') AS ARTICLE_MODEL_NAME, NVL(A.GY_GUBUN, ' ') AS GY_GUBUN, NVL(C.EMP_NM, ' ') AS EMP_NM " +
                "     FROM BMM_BAR_SILSA A, S_ARTICLE_BASE_MST B, U_OPER_MST C " +
                "     WHERE A.ITEM_CD = B.ARTICLE_CODE " +
                "       AND A.ENTER_EMP_ID = C.INSACODE " +
                strYymm +
                strGubun +
                sqldwh +
                strLoc +
                "     ORDER BY A.LOC_CODE, A.ITEM_CD ";

        Log.e("",sql);

        // The converted text, not the plain SQL, is what goes out as the sql parameter.
        String encryptedSql = CommonUtils.ChangeSqlText(sql, false);

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", encryptedSql);
        Log.d(TAG, "sql=" + sql);

        // Opened before the post; the handled branches below each check ProgressStatus and stop it
        // before showing a message or returning.
        Common.ProgressDialogLib(SearchSilsaActivity.this, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // An empty body is treated like an unreadable one: progress stops and the
                // user-info mismatch message is shown.
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    return;
                }

                String strResult = "";
                try {

                    strResult = new String(responseBody, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    e.printStackTrace();
                    return;
                }

                // An empty decoded string falls to the else branch, which stops progress and shows
                // the same mismatch message.
                if (strResult.length() > 0) {

                    JSONArray jsonArr = null;
                    try {
                        JSONObject jsonObj = new JSONObject(strResult);

                        // The reply is a JSON object whose rtnCode, read as a String, equals -1 on
                        // error, with the text in errorMsg; any other code means the rows are in
                        // data.
                        String strRtnCode = (String) jsonObj.get("rtnCode");
                        if (strRtnCode.equals("-1")) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            String strErrMsg = (String) jsonObj.get("errorMsg");
                            CommonUtils.showMessage(mContext, strErrMsg);
                            return;
                        }

                        jsonArr = (JSONArray) jsonObj.get("data");

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }

                    String[] ar_loc = new String[jsonArr.length()];
                    datalist = new ArrayList<>();

                    Log.d(TAG, "jsonArr Length = " + Integer.toString(jsonArr.length()));
                    int j = 0;
                    // Running total of SILSA_QTY over all rows; NVL in the query makes missing
                    // quantities 0, so quantities 3, 0 and 2.5 give 5.5.
                    double wGyGubunSum = 0;

                    try {
                        for (int i = 0; i < jsonArr.length(); i++) {

                            String[] ar_temp = new String[7];
                            HashMap temp = new HashMap();
                            JSONObject arr_inner = jsonArr.getJSONObject(i);

                            ar_temp[0] = arr_inner.getString("LOC_CODE");
                            ar_loc[j++] = ar_temp[0];
                            ar_temp[1] = arr_inner.getString("ITEM_CD");
                            ar_temp[2] = arr_inner.getString("SILSA_QTY");
                            ar_temp[3] = arr_inner.getString("ARTICLE_MODEL_NAME");
                            ar_temp[4] = arr_inner.getString("GY_GUBUN");
                            ar_temp[5] = arr_inner.getString("EMP_NM");

                            wGyGubunSum += Double.parseDouble(arr_inner.getString("SILSA_QTY"));

                            // These keys must match the first six entries of mGridColumns1,
                            // because cell building looks values up by those names.
                            temp.put("First",  ar_temp[0]);
                            temp.put("Second", ar_temp[1]);
                            temp.put("Third",  ar_temp[2]);
                            temp.put("Fourth", ar_temp[3]);
                            temp.put("col5",   ar_temp[4]);
                            temp.put("col6",   ar_temp[5]);

                            if(i == 0) Log.e("gsshin", "temp.size() : " + temp.size());

                            datalist.add(temp);

                        }

                        Log.e(TAG,"==================================== : " + datalist.size());
                        Log.e(TAG, datalist.toString());

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, e.getMessage().toString());
                        return;
                    }

                    int mRow = datalist.size();
                    int mCol = 0;

                    // column count comes from the first row; an empty result has none
                    if(datalist.size() > 0){
                        // Each row map receives exactly six distinct keys, so mCol is 6 for any
                        // non-empty result.
                        mCol = datalist.get(0).size();
                    }

                    // Footer text is the row count, the row-count label, a tab, the quantity-sum
                    // label and the total formatted by AppVariables.doubleFmt.
                    String txtRowCntFmt = String.valueOf(mRow) + getString(R.string.com_row_cnt)
                            + getString(R.string.com_tab)
                            + getString(R.string.com_sum_silsa_qty)
                            + AppVariables.doubleFmt(String.valueOf(wGyGubunSum));
                    txtRowCount1.setText(txtRowCntFmt);

                    Log.e(TAG, mRow + " / " + mCol);

                    List<RowHeader> rowHeaderList = new ArrayList<>();

                    // Row header ids and labels are the zero-based row index as text;
                    // setRowHeaderWidth(0) keeps them hidden.
                    for (int i = 0; i < datalist.size(); i++) {
                        RowHeader header = new RowHeader(String.valueOf(i), "" + i);
                        rowHeaderList.add(header);
                    }

                    List<List<Cell>> cellList = new ArrayList<>();

                    for (int i = 0; i < mRow; i++) {

                        List<Cell> cellList1 = new ArrayList<>();

                        for (int j1 = 0; j1 < mCol; j1++) {

                            // Cell ids combine row and column, so row 2, column 4 gets id 2-4.
                            String ij = i + "-" + j1;
                            Object newtext = datalist.get(i).get(mGridColumns1[j1]);
                            Cell cl = new Cell(ij, newtext);

                            cellList1.add(cl);
                        }

                        cellList.add(cellList1);
                    }

                    // Replaces all grid data at once; an empty result leaves only the headers, as
                    // initEmptyGrid does.
                    mGridViewSearchSilsaAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);

                    // 쿼리 조회 후 progress 중지
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                }

                else
                {
                    // 쿼리 조회 후 progress 중지
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info)); return;

                }

            }

            // Progress stops first. A throwable with a non-empty message shows the network error
            // text with the HTTP status appended; a null throwable shows the text alone; a
            // throwable whose message is null or empty shows nothing.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                if (e != null) {

                    if (e.getMessage() != null && e.getMessage().length() > 0) {

                        String strErrorMsg = String.format(getString(R.string.out_error_network_msg) +
                                "[HTTP Status : " + statusCode + "]");
                        CommonUtils.showMessage(mContext, strErrorMsg);

                    }

                } else {
                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg)));
                }

            }

        });

    }

    /**
     * Shows the footer bar with strMsg. intType 1 gives gray text, 2 and 3 give white text on
     * different backgrounds, and any other value keeps the background and color the footer last
     * had.
     */
    public void uf_message(int intType, String strMsg){

        layout_footer.setVisibility(View.VISIBLE);
        tbl_footer.setText(strMsg);

        switch(intType){

            case 1:
                tbl_footer.setBackgroundResource(R.drawable.rectangle_activity_bottom_1);
                tbl_footer.setTextColor(getColor(R.color.Gray));
                break;
            case 2:
                tbl_footer.setBackgroundResource(R.drawable.rectangle_activity_bottom_2);
                tbl_footer.setTextColor(getColor(R.color.White));
                break;
            case 3:
                tbl_footer.setBackgroundResource(R.drawable.rectangle_activity_bottom_3);
                tbl_footer.setTextColor(getColor(R.color.White));
                break;
        }

    }

    /**
     * Hides the footer and makes its background and text transparent, undoing what uf_message set.
     */
    public void uf_rmessage(){

        layout_footer.setVisibility(View.GONE);

        tbl_footer.setBackgroundColor(getColor(R.color.Transparent));
        tbl_footer.setTextColor(getColor(R.color.Transparent));

    }

    /**
     * Applies the theme named under Theme in preferences; unknown names fall back to
     * Base_Theme_AppCompat, and when the key is absent no theme is set here, so the activity keeps
     * its default theme.
     */
    void setTheme() {

        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        if (Prefs.contains("Theme")) {

            String strTheme = Prefs.getString("Theme", null);
            switch (strTheme) {

                case "SPG_PDA_LIGHT":
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case "SPG_PDA_Dark":
                    setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case "SPG_PDA":
                    setTheme(R.style.Theme_SPG_PDA);
                    break;

                case "Design.DayNight":
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case "Design.Dark":
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "AppCompat.DayNight":
                    setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                case "AppCompat.Dark":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;

                case "Material3.DayNight":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                case "Material3.Dark":
                    setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;

                default:
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);

            }

        }

    }

    /**
     * The grid listener callbacks have empty bodies, so taps, double taps and long presses on
     * cells and headers trigger nothing on this screen.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int i) {

    }

}
