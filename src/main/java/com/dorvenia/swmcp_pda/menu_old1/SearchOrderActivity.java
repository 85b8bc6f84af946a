/*
 * Order and work-order lookup screen. The user enters a date range, an item-code range and a
 * customer or work-center code, picks one of two modes with the radio buttons, and sees matching
 * rows in one of two grids, with summed quantities in a text line. The search button runs selData
 * on a worker thread; selData builds an SQL string for the chosen mode, fetches rows through
 * CommonUtils and passes them to the main-thread handler, which calls setGrid to fill the grid and
 * the row-count text. The fields rdChk, st_YN, order_arr_list and order_arr_data carry state
 * between these steps and the cell-click listeners, which open detail fragments in the container
 * layout. selOrder and selwOrder run the same searches, one mode each, through an asynchronous
 * REST post and fill the grid in their response callbacks.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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
import com.dorvenia.swmcp_pda.gridview.search.order.GridViewSearchOrderAdapter;
import com.dorvenia.swmcp_pda.gridview.search.order.GridViewSearchOrderListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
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

/**
 * Implements IGridViewListener, but its own callbacks at the end have empty bodies. The two grids
 * get separate listener objects in onCreate, and those objects handle cell clicks.
 */
public class SearchOrderActivity extends AppCompatActivity implements IGridViewListener {

    /**
     * Instance used for the progress dialog calls (ProgressDialogLib, ProgressStatus,
     * ProgressStop). The search click, the worker thread, the handler and the REST callbacks all
     * test ProgressStatus before stopping, so a dialog is never stopped twice.
     */
    CommonUtils Common = new CommonUtils();

    Context mContext;

    Intent intent;

    /**
     * Both are assigned in setTheme and again in onCreate, each time on the PREFS_NAME file.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    /**
     * Read from the launching intent's extras in onCreate and forwarded unchanged by each toSearch
     * method to the next screen.
     */
    String comp, comp_code, UserID;

    final String TAG = "spg";

    /**
     * Set in onCreate to the first day of the current month. selData uses it to reset a rejected
     * start date. Inside stDateListener the lambda parameter of the same name hides this field.
     */
    Calendar dayOfMonth;
    /**
     * mNow and mDate are both taken once in onCreate, so end-date defaults use the day the screen
     * was created, not the day of the click.
     */
    Date mDate;
    long mNow;
    /**
     * Produces the ten-character yyyy-MM-dd form. The text watchers, focus listeners and date
     * pickers all treat length 10 as a complete date.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Declared static, so the class itself owns these two views and they can be named without an
     * instance; onCreate and onActivityResult assign their content.
     */
    public static EditText tbx_outPlaceCd, tbx_outPlaceNm;
    EditText tbx_stDate, tbx_edDate, tbx_stCode, tbx_edCode;

    /**
     * Rows returned by the last selData query. setGrid reads them on the main thread, and handler
     * case 1 uses their count in the footer message.
     */
    JSONArray order_arr_list;
    /**
     * Maps each row's WK_IND_NO text to an object holding its BALJU_NO and SEQ, filled only for
     * the first mode. The grid 1 click listener reads it to open the detail popup. JSONObject.put
     * replaces, so if two rows share a WK_IND_NO the later row wins.
     */
    JSONObject order_arr_data;
    RadioGroup rg;
    RadioButton radioButton1, radioButton2;
    TextView radioButton1_txt, radioButton2_txt;
    CheckBox rem_amt;
    Button btn_search;
    /**
     * Mode flag: 0 for the "발주" mode (P_BALJU tables, grid 1) and 1 for the "작업지시" mode
     * (PPM_WK_IND table, grid 2). The radio listeners write it; selData and setGrid read it.
     */
    int rdChk = 0;
    /**
     * One HashMap per result row, keyed by the names in mGridColumns1 and mGridColumns2; rebuilt
     * from scratch for each result.
     */
    ArrayList<HashMap> datalist;

    /**
     * txtRowCnt1 receives the count-and-sum line for grid 1, txtRowCnt2 the line for grid 2. The
     * search click clears both.
     */
    TextView txtRowCnt1;
    TextView txtRowCnt2;

    /**
     * Footer message bar. It is shown by uf_message and handler case 4, and hidden by uf_rmessage
     * at the start of each search.
     */
    RelativeLayout layout_footer;
    TextView tbl_footer;

    /**
     * Static container view. selInPlace and both detail popups replace its content with a
     * fragment.
     */
    static FrameLayout constraintLayout;

    /**
     * Label next to rem_amt. Clicking it toggles the checkbox, st_YN and the label colour
     * together, so the label acts as part of the checkbox.
     */
    TextView checkBoxFlag;

    /**
     * Set true by the search click just before its worker thread starts, and set false by every
     * numbered case in the handler.
     */
    boolean workState = false;
    private UbiGridView mUbiGridView1, mUbiGridView2;
    private GridViewSearchOrderAdapter mGridViewSearchOrderAdapter1, mGridViewSearchOrderAdapter2;
    /**
     * "Y" or "N", matched with LIKE against the flag the SQL derives from remaining quantity. For
     * example, with an ordered quantity of 10 and an in-quantity of 4 the remainder is 6, so the
     * flag is 'Y'. The starting "N" therefore keeps only rows with nothing remaining.
     */
    String st_YN = "N";
    /**
     * setGrid shows one grid/summary pair and hides the other, based on rdChk.
     */
    RelativeLayout layout_grid1, layout_grid2, layout_sum1, layout_sum2;
    
    /**
     * Only delegates. Fragments added to the back stack by selInPlace and the popups are popped by
     * the framework's back handling before the activity closes.
     */
    @Override
    public void onBackPressed() {
        // 뒤로 가기 버튼을 눌렀을 때
        SearchOrderActivity.super.onBackPressed();
    }

    /**
     * Hides the soft keyboard when a touch is released or dragged outside the EditText that has
     * focus, then lets the touch continue as normal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Null when no view has focus, and the whole check is then skipped.
        View v = getCurrentFocus();
        // Acts only on ACTION_UP or ACTION_MOVE, only when an EditText has focus, and never for
        // views whose class is in the android.webkit package.
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen position into the view's parent coordinates. For example, with
            // the view at screen x 100 and left 20, a raw x of 50 gives 50 + 20 - 100 = -30. That
            // is less than left (20), so the touch counts as outside.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            // Any of the four bound tests failing means the touch was outside the field. The
            // keyboard is then hidden using the window token of the decor view.
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
            // Returned on every path, so hiding the keyboard never consumes the touch.
            return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the screen: theme, views, intent extras, grid adapters and listeners, column headers,
     * radio and checkbox handlers, default dates, date and code field behaviour, and the search
     * button that starts selData on a worker thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView so the inflated layout picks up the theme chosen from
        // preferences.
        setTheme();
        setContentView(R.layout.activity_search_order);

        //ActionBar Hide
        try{
            // getSupportActionBar returns null under a theme without an action bar. The resulting
            // exception is swallowed by the empty catch, so such themes still load the screen.
            ActionBar ab = getSupportActionBar() ;
            ab.hide();
        }catch (Exception e){
        }

        mContext = this;

        //로컬 DB 선언
        Prefs = mContext.getSharedPreferences(PREFS_NAME,0);
        PrefsEditor = Prefs.edit();

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_sum1 = findViewById(R.id.layout_sum1);
        layout_sum2 = findViewById(R.id.layout_sum2);
        tbx_stDate = findViewById(R.id.tbx_stDate);
        tbx_edDate = findViewById(R.id.tbx_edDate);
        tbx_stCode = findViewById(R.id.tbx_stCode);
        tbx_edCode = findViewById(R.id.tbx_edCode);
        tbx_outPlaceCd = findViewById(R.id.tbx_outPlaceCd);
        tbx_outPlaceNm = findViewById(R.id.tbx_outPlaceNm);
        rg = findViewById(R.id.rg);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton1_txt = findViewById(R.id.radioButton1_txt);
        radioButton2_txt = findViewById(R.id.radioButton2_txt);
        rem_amt = findViewById(R.id.rem_amt);
        btn_search = findViewById(R.id.btn_search);
        txtRowCnt1 = findViewById(R.id.txtRowCnt1);
        txtRowCnt2 = findViewById(R.id.txtRowCnt2);
        layout_footer = findViewById(R.id.layout_footer);
        tbl_footer = findViewById(R.id.tbl_footer);
        constraintLayout = findViewById(R.id.constraintLayout);

        checkBoxFlag = findViewById(R.id.checkBoxFlag);

        // Starts empty. It is replaced in selData, setGrid and the selOrder callback before any
        // row can be clicked.
        order_arr_data = new JSONObject();

        intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent carries no extras, so the launcher must supply
        // UserID, Comp and Comp_Code or this line throws.
        UserID = extras.getString("UserID"); // Variable_UserID
        comp   = extras.getString("Comp"); // Variable_Comp
        comp_code = extras.getString("Comp_Code"); // Variable_Comp_Code

        // initialize Search GridView 1
        mUbiGridView1 = findViewById(R.id.gridview1);
        // Each grid gets its own adapter so the two modes keep separate rows; both share the
        // activity as context.
        mGridViewSearchOrderAdapter1 = new GridViewSearchOrderAdapter(this);
        mUbiGridView1.setAdapter(mGridViewSearchOrderAdapter1);

        // initialize Search GridView 2
        mUbiGridView2 = findViewById(R.id.gridview2);
        mGridViewSearchOrderAdapter2 = new GridViewSearchOrderAdapter(this);
        mUbiGridView2.setAdapter(mGridViewSearchOrderAdapter2);
        
        // set Adapter listener to Search GridView 1
        mUbiGridView1.setTableViewListener(new GridViewSearchOrderListener(mUbiGridView1) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewSearchOrderAdapter1.getCellRowItems(row);
                Cell value = (Cell) mGridViewSearchOrderAdapter1.getCellItem(column, row);
                Log.e("Cell Value : ", value.getData().toString());
                // Column 5 holds the tbl_detail text that setGrid and the selOrder callback put in
                // place of the "button" value.
                if(column == 5) {
                    // Column 0 text with any "/" characters removed becomes the first popup
                    // argument.
                    String dt = ((Cell) mGridViewSearchOrderAdapter1.getCellItem(0, row)).getData().toString()
                            .trim().replace("/", "");
                    String itemCd = ((Cell) mGridViewSearchOrderAdapter1.getCellItem(1, row)).getData().toString()
                            .trim().replace("-", "");
                    try {
                        // Column 6 holds the WK_IND_NO text (map key col6). If order_arr_data has
                        // no entry for it, get throws JSONException, the catch prints it, and no
                        // popup opens.
                        String wkIndNo = ((Cell) mGridViewSearchOrderAdapter1.getCellItem(6, row)).getData().toString();
                        JSONObject tempObj = (JSONObject)order_arr_data.get(wkIndNo);
                        String orderNum = tempObj.getString("BALJU_NO");
                        String seq = tempObj.getString("SEQ");
                        // Opens the first detail fragment with the date digits and the row's
                        // BALJU_NO and SEQ, all taken as strings.
                        searchOrderDetailPopup_1(dt, orderNum, seq);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        // set Adapter listener to Search GridView 2
        mUbiGridView2.setTableViewListener(new GridViewSearchOrderListener(mUbiGridView2) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewSearchOrderAdapter2.getCellRowItems(row);
                Cell value = (Cell) mGridViewSearchOrderAdapter2.getCellItem(column, row);
                Log.e("Cell Value : ", value.getData().toString());
                if(column == 5) {
                    String wkIndNo = ((Cell) mGridViewSearchOrderAdapter2.getCellItem(6, row)).getData().toString();
                    searchOrderDetailPopup_2(wkIndNo);
                }

            }
        });

        // Eleven headers, one per cell column built from a row map, in the same order as the first
        // eleven keys of mGridColumns1. Index 5 is the blank detail column and index 6 is
        // WK_IND_NO, which the click listener relies on.
        mGridHeader1.add(new ColumnHeader("BAL_DT", "ORDER_DT"));
        mGridHeader1.add(new ColumnHeader("ITEM_CD", "ITEM"));
        mGridHeader1.add(new ColumnHeader("BAL_QTY", "ORDER_QTY"));
        mGridHeader1.add(new ColumnHeader("IN_QTY", "IN_QTY"));
        mGridHeader1.add(new ColumnHeader("BAL_QTY - IN_QTY", "RES_QTY"));
        mGridHeader1.add(new ColumnHeader("", ""));
        mGridHeader1.add(new ColumnHeader("WK_IND_NO", "DIRECTION"));
        mGridHeader1.add(new ColumnHeader("NABGI_DATE", "DELIVERY_DT"));
        mGridHeader1.add(new ColumnHeader("CUST_CODE", "CUST"));
        mGridHeader1.add(new ColumnHeader("P_CUST_MST_CUST_NAME", "CUST_NAME"));
        mGridHeader1.add(new ColumnHeader("ARTICLE_MODEL_NAME", ""));

        // Same eleven headers for grid 2, paired with mGridColumns2.
        mGridHeader2.add(new ColumnHeader("BAL_DT", "ORDER_DT"));
        mGridHeader2.add(new ColumnHeader("ITEM_CD", "ITEM"));
        mGridHeader2.add(new ColumnHeader("BAL_QTY", "ORDER_QTY"));
        mGridHeader2.add(new ColumnHeader("IN_QTY", "IN_QTY"));
        mGridHeader2.add(new ColumnHeader("BAL_QTY - IN_QTY", "RES_QTY"));
        mGridHeader2.add(new ColumnHeader("", ""));
        mGridHeader2.add(new ColumnHeader("WK_IND_NO", "DIRECTION"));
        mGridHeader2.add(new ColumnHeader("NABGI_DATE", "DELIVERY_DT"));
        mGridHeader2.add(new ColumnHeader("CUST_CODE", "CUST"));
        mGridHeader2.add(new ColumnHeader("P_CUST_MST_CUST_NAME", "CUST_NAME"));
        mGridHeader2.add(new ColumnHeader("ARTICLE_MODEL_NAME", ""));

        mUbiGridView1.setRowHeaderWidth(0);
        mUbiGridView2.setRowHeaderWidth(0);
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Installs the header lists with empty row and cell lists, so both grids show their
        // columns before any search.
        initEmptyGrid();

        // Called before the change listener below is attached, so it triggers no callback; rdChk
        // is already 0 from its field default.
        radioButton1.setChecked(true);
        // Chooses the mode by the checked button's text, not its id. A label other than the two
        // known strings leaves rdChk and the colours as they were.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                String rbString = rb.getText().toString();
                if(rbString.equals("발주")){
                    rdChk = 0;
                    setRadioColor(rdChk);
                }else if(rbString.equals("작업지시")){
                    rdChk = 1;
                    setRadioColor(rdChk);
                }
            }
        });

        // Direct click listeners on the buttons and their text labels set rdChk themselves. A
        // click on a label does not change which RadioButton the group has checked; it only
        // changes rdChk and the colours.
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdChk = 0;
                setRadioColor(rdChk);
            }
        });

        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdChk = 1;
                setRadioColor(rdChk);
            }
        });

        radioButton1_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdChk = 0;
                setRadioColor(rdChk);
            }
        });

        radioButton2_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdChk = 1;
                setRadioColor(rdChk);
            }
        });

        // Reads the checkbox's current state and flips it. For example, an unchecked box becomes
        // checked, st_YN becomes "Y", and the label turns green.
        checkBoxFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rem_amt.isChecked()){
                    st_YN = "N";
                    rem_amt.setChecked(false);
                    checkBoxFlag.setTextColor(getColor(R.color.font_gray));
                }else{
                    st_YN = "Y";
                    rem_amt.setChecked(true);
                    checkBoxFlag.setTextColor(getColor(R.color.font_green));
                }
            }
        });

        // 현재시간을 msec 으로 구한다.
        mNow = System.currentTimeMillis();
        //현재시간을 date 변수에 저장한다.
        mDate = new Date(mNow);

        // Holds the current time, then is moved to day 1 of the current month below; its
        // time-of-day fields are kept but never printed.
        dayOfMonth = Calendar.getInstance();

        // 현재 년도, 현재 월을 구한다.
        int year    = Calendar.getInstance().get(java.util.Calendar.YEAR);
        int month   = Calendar.getInstance().get(java.util.Calendar.MONTH);

        // 이번 달 1일로 설정한다.
        dayOfMonth.set(year, month, 1);

        // Default range: the first of the current month up to the creation day, both in mFormat
        // form.
        tbx_stDate.setText(mFormat.format(dayOfMonth.getTime()));
        tbx_edDate.setText(mFormat.format(mDate));

        // Keeps st_YN in step with a direct tap on the checkbox, matching the label handler above.
        rem_amt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if (rem_amt.isChecked() == true) {
                    st_YN = "Y";
                }else{
                    st_YN = "N";
                }
            }
        });

        // Inserts dashes and checks month and day while a date is typed digit by digit. Each
        // setText inside this callback fires the watcher again with the new text, and the branches
        // are chosen so that this second pass changes nothing.
        tbx_stDate.addTextChangedListener(new TextWatcher() {  //시작일자
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Skips empty text, such as after clearing the field, so the substring calls below
                // never run on an empty string.
                if(tbx_stDate.isFocusable() && !s.toString().equals("")){
                    int a;

                    try {
                        a = tbx_stDate.getText().toString().length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    // Four year digits just typed get a dash appended. before is 1 when one
                    // character was deleted, so backspacing from "YYYY-" to "YYYY" does not put
                    // the dash back.
                    if(a == 4 && before != 1){
                        tbx_stDate.setText(tbx_stDate.getText().toString()+"-");
                        tbx_stDate.setSelection(tbx_stDate.getText().length());
                    }else if(a == 7 && before != 1){

                        // Characters 5 and 6 are the month. A month of 13 shows msg_regex_month
                        // and cuts the text back to "YYYY-"; a valid month such as 05 gets the
                        // second dash.
                        int tmp = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(5,7));
                        if(tmp > 12){
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));

                            tbx_stDate.setText(tbx_stDate.getText().toString().substring(0,4)+"-");
                            tbx_stDate.setSelection(tbx_stDate.getText().length());
                            return;
                        }else {
                            tbx_stDate.setText(tbx_stDate.getText().toString() + "-");
                            tbx_stDate.setSelection(tbx_stDate.getText().length());
                        }
                    }else if( a == 5 && !tbx_stDate.getText().toString().contains("-")) {
                        tbx_stDate.setText(tbx_stDate.getText().toString().substring(0,4) +"-"+ tbx_stDate.getText().toString().substring(4));
                        tbx_stDate.setSelection(tbx_stDate.getText().length());
                    }else if(a == 8 && !tbx_stDate.getText().toString().substring(7, 8).equals("-")){
                        tbx_stDate.setText(tbx_stDate.getText().toString().substring(0,7) +"-"+ tbx_stDate.getText().toString().substring(7));
                        tbx_stDate.setSelection(tbx_stDate.getText().length());
                    }else if(a == 9) {
                        int tmp = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(8, 9));
                        if(tmp < 10 && Integer.parseInt(tbx_stDate.getText().toString().trim().substring(8, 9)) > 3) {
                            tbx_stDate.setText(tbx_stDate.getText().toString().substring(0, 8) + 0 + tbx_stDate.getText().toString().substring(8, 9));
                            tbx_stDate.setSelection(tbx_stDate.getText().length());
                        }
                    }else if(a == 10) {
                        int tmp = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(8, 10));
                        if (tmp > 31) {
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_day));

                            tbx_stDate.setText(tbx_stDate.getText().toString().substring(0, 7) + "-");
                            tbx_stDate.setSelection(tbx_stDate.getText().length());
                            return;
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Marks focus with the focus background. On leaving with fewer than 10 characters, it
        // shows a non-cancelable dialog whose confirm button puts focus back in the field.
        tbx_stDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    tbx_stDate.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_stDate.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    int a = tbx_stDate.getText().toString().length();
                    if(a < 10){
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(mContext.getResources().getString(R.string.app_name ));
                        builder.setIcon(R.drawable.sec_logo);
                        builder.setMessage(getString(R.string.msg_format_date));
                        builder.setCancelable(false);

                        // 긍정적인 응답을 합니다.
                        builder.setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                tbx_stDate.requestFocus();
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        });

        // Same typing rules as the start-date watcher, applied to the end date.
        tbx_edDate.addTextChangedListener(new TextWatcher() {  //끝일자
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(tbx_edDate.isFocusable() && !s.toString().equals("")) {

                    int a;
                    try {
                        a = tbx_edDate.getText().toString().length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    if (a == 4 && before != 1) {
                        tbx_edDate.setText(tbx_edDate.getText().toString() + "-");
                        tbx_edDate.setSelection(tbx_edDate.getText().length());
                    } else if (a == 7 && before != 1) {
                        int tmp = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(5,7));
                        if(tmp > 12){
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));

                            tbx_edDate.setText(tbx_edDate.getText().toString().substring(0,4)+"-");
                            tbx_edDate.setSelection(tbx_edDate.getText().length());
                            return;
                        }else {
                            tbx_edDate.setText(tbx_edDate.getText().toString() + "-");
                            tbx_edDate.setSelection(tbx_edDate.getText().length());
                        }
                    } else if (a == 5 && !tbx_edDate.getText().toString().contains("-")) {
                        tbx_edDate.setText(tbx_edDate.getText().toString().substring(0, 4) + "-" + tbx_edDate.getText().toString().substring(4));
                        tbx_edDate.setSelection(tbx_edDate.getText().length());
                    } else if (a == 8 && !tbx_edDate.getText().toString().substring(7, 8).equals("-")) {
                        tbx_edDate.setText(tbx_edDate.getText().toString().substring(0, 7) + "-" + tbx_edDate.getText().toString().substring(7));
                        tbx_edDate.setSelection(tbx_edDate.getText().length());
                    } else if (a == 9) {
                        int tmp = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(8, 9));
                        if(tmp < 10 && Integer.parseInt(tbx_edDate.getText().toString().trim().substring(8, 9)) > 3) {
                            tbx_edDate.setText(tbx_edDate.getText().toString().substring(0, 8) + 0 + tbx_edDate.getText().toString().substring(8, 9));
                            tbx_edDate.setSelection(tbx_edDate.getText().length());
                        }
                    } else if (a == 10) {
                        int tmp = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(8,10));
                        if(tmp > 31){
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_day));

                            tbx_edDate.setText(tbx_edDate.getText().toString().substring(0,7) +"-");
                            tbx_edDate.setSelection(tbx_edDate.getText().length());
                            return;
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same incomplete-date check as the start field, applied to the end date.
        tbx_edDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    tbx_edDate.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_edDate.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    int a = tbx_edDate.getText().toString().length();
                    if(a < 10){
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(mContext.getResources().getString(R.string.app_name ));
                        builder.setIcon(R.drawable.sec_logo);
                        builder.setMessage(getString(R.string.msg_format_date));
                        builder.setCancelable(false);

                        // 긍정적인 응답을 합니다.
                        builder.setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                            tbx_edDate.requestFocus();
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        });

        // When focus leaves a non-empty start code, it is copied into the end code. Entering code
        // X alone therefore searches the range X to X.
        tbx_stCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    tbx_stCode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_stCode.setBackgroundResource(R.drawable.rectangle_edittext_gray);

                    String stToed = tbx_stCode.getText().toString().trim();

                    if(!stToed.equals("")){
                        tbx_edCode.setText(stToed);
                    }

                }
            }
        });

        // When focus leaves the end code and the start code is empty, the end code is cleared, so
        // an end code is never kept without a start code.
        tbx_edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == true){
                    tbx_edCode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_edCode.setBackgroundResource(R.drawable.rectangle_edittext_gray);

                    String stStr = tbx_stCode.getText().toString().trim();

                    if(stStr.equals("")){
                        tbx_edCode.setText("");
                    }

                }
            }
        });

        // Search click: clears the footer and both row-count lines, hides the keyboard, shows the
        // wait dialog, and starts a worker thread for selData so the query does not block the main
        // thread.
        Button.OnClickListener onClickListener = v -> {
            uf_rmessage();
            txtRowCnt1.setText("");
            txtRowCnt2.setText("");

            CommonUtils.keyboardHide(v, mContext);

            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
            // Set before the thread starts, so the wait loop below exits on its first check.
            workState = true;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Polls every 100 ms until workState is true. Because the click handler
                        // set it true already, the loop breaks at once.
                        while (true) {
                            if (workState) {
                                break;
                            }
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // Runs the query on this worker thread. Results and errors come back to
                        // the main thread through handler messages.
                        selData();

                    } catch (Exception e) {
                        // On any exception, the dialog is stopped and the message logged. No
                        // handler message is sent, so workState stays true.
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        Log.e("spg sel Input-builder.setSelButton : ", e.getMessage());
                    }
                }
            };
            // Each click starts a new thread.
            Thread thread = new Thread(runnable);
            thread.start();
        };
        btn_search.setOnClickListener(onClickListener);
    }

    /**
     * Gives both adapters their header list with the same empty row and cell lists.
     */
    private void initEmptyGrid() {
        List<RowHeader> mRows = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();
        mGridViewSearchOrderAdapter1.setAllItems(mGridHeader1, mRows, mCells);
        mGridViewSearchOrderAdapter2.setAllItems(mGridHeader2, mRows, mCells);
        resizeColumns();
    }

    /**
     * Validates the search fields, builds the SQL for the current rdChk, fetches rows
     * synchronously through CommonUtils.okHttp3Query2, and reports to the handler: what 1 with
     * arg1 1 when rows arrive, or what 4 with style 2 when none do. It runs on the search worker
     * thread.
     */
    public void selData(){
        String stCode, edCode, stDate, stDate_digits, edDate, edDate_digits, outPlaceCode, sql;

        // 쿼리 문자열에 들어가는 입력값의 작은따옴표는 두 번 써서 이스케이프한다.
        outPlaceCode = tbx_outPlaceCd.getText().toString().trim().replace("'", "''");

        stCode = tbx_stCode.getText().toString().trim().replace("'", "''");
        edCode = tbx_edCode.getText().toString().trim().replace("'", "''");
        stDate = tbx_stDate.getText().toString().trim();
        // A "YYYY-MM-DD" entry becomes "YYYYMMDD", the digit form placed between BETWEEN quotes.
        stDate_digits = stDate.replace("-", "").replace("'", "''");
        edDate = tbx_edDate.getText().toString().trim();
        edDate_digits = edDate.replace("-", "").replace("'", "''");

        // When CommonUtils.regex_date1 rejects the start date, it is reset to the first of the
        // month and focused. The method returns without a handler message, so the wait dialog and
        // workState are left as the click set them.
        if(!CommonUtils.regex_date1(tbx_stDate.getText().toString().trim())){
            CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
            tbx_stDate.setText(mFormat.format(dayOfMonth.getTime()));
            tbx_stDate.setSelection(tbx_stDate.getText().length());
            tbx_stDate.requestFocus();
            return;
        }

        // Same check for the end date, which is reset to the creation day on failure.
        if(!CommonUtils.regex_date1(tbx_edDate.getText().toString().trim())){
            CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
            tbx_edDate.setText(mFormat.format(mDate));
            tbx_edDate.setSelection(tbx_edDate.getText().length());
            tbx_edDate.requestFocus();
            return;
        }

        // An empty customer or work-center code becomes "%", which matches every value under LIKE.
        // A typed code is also matched with LIKE, so any % or _ it contains acts as a wildcard.
        if (outPlaceCode.equals("") || outPlaceCode == null) {
            outPlaceCode = "%";
        }

        // Empty item codes become "0000000000" and "9999999999" so that BETWEEN always has two
        // bounds. An empty start with end code X searches from the low bound up to X.
        if (stCode.equals("") || stCode == null) {
            stCode = "0000000000";
        }

        if (edCode.equals("") || edCode == null) {
            edCode = "9999999999";
        }

        String DATE = "";

        String CUST_CODE = "";

        String ITEM_CD = "";

        // Mode 0 filters on the P_BALJU columns (B.BAL_DATE, B.PL_CODE, A.CUST_CODE); mode 1 on
        // PPM_WK_IND (A.INDICT_DT, A.PROC_ITEM_CD, A.WC_CD).
        if (rdChk == 0) {
            DATE = "AND B.BAL_DATE BETWEEN '" + stDate_digits + "' AND '" + edDate_digits + "' ";

            ITEM_CD = "AND B.PL_CODE BETWEEN '" + stCode + "' AND '" + edCode + "' ";

            CUST_CODE = "AND A.CUST_CODE LIKE '" + outPlaceCode + "' ";
        } else {
            DATE = "AND A.INDICT_DT BETWEEN '" + stDate_digits + "' AND '" + edDate_digits + "' ";

            ITEM_CD = "AND A.PROC_ITEM_CD BETWEEN '" + stCode + "' AND '" + edCode + "' ";

            CUST_CODE = "AND A.WC_CD LIKE '" + outPlaceCode + "' ";
        }

        // First mode: joins master, detail, customer and article tables; excludes detail rows
        // whose IP_COM_YN is '005'; keeps rows whose remaining-quantity flag matches st_YN; sorts
        // by BAL_DT. It also returns BALJU_NO and SEQ, which setGrid stores in order_arr_data.
        if (rdChk == 0) {
            sql = "SELECT "
                    + "    '발주' AS BAL_GUBUN, "
                    + "    TO_CHAR(B.BAL_DATE, 'YYYMMDD') || LPAD(B.BALJU_NO, 2, '0') || B.SEQ AS WK_IND_NO, "
                    + "    NVL(TO_CHAR(A.BAL_DATE, 'YYYYMMDD'), ' ') AS BAL_DT, "
                    + "    NVL(B.PL_CODE, ' ') AS ITEM_CD, "
                    + "    NVL(B.BAL_QTY, 0) AS BAL_QTY, "
                    + "    NVL(B.IP_QTY, 0) AS IN_QTY, "
                    + "    NVL(A.CUST_CODE, ' ') AS CUST_CODE, "
                    + "    NVL(C.CUST_NAME, ' ') AS CUST_NAME, "
                    + "    NVL(TO_CHAR(B.NABGI_YE_DATE, 'YYYYMMDD'), ' ') AS NABGI_DATE, "
                    + "    NVL(D.ARTICLE_MODEL_NAME, ' ') AS ARTICLE_MODEL_NAME, "
                    + "    NVL(D.ARTICLE_NAME, ' ') AS ARTICLE_NAME, "
                    + "    NVL(B.BALJU_NO, 0) AS BALJU_NO, "
                    + "    NVL(B.SEQ, 0) AS SEQ "
                    + "FROM P_BALJU_MST A, P_BALJU_DTL B, P_CUST_MST C, S_ARTICLE_BASE_MST D "
                    + "WHERE A.BAL_DATE = B.BAL_DATE "
                    + "AND A.BALJU_NO = B.BALJU_NO "
                    + "AND A.CUST_CODE = C.CUST_CODE "
                    + "AND B.PL_CODE = D.ARTICLE_CODE "
                    + "AND B.IP_COM_YN <> '005' "
                    + DATE
                    + ITEM_CD
                    + CUST_CODE
                    + "AND CASE "
                    + "        WHEN B.BAL_QTY - B.IP_QTY > 0 THEN 'Y' "
                    + "        ELSE 'N' "
                    + "    END LIKE '" + st_YN + "' "
                    + "ORDER BY BAL_DT ASC ";

        } else {
            // Work-order mode: NABGI_DATE repeats INDICT_DT, quantities come from C_WK_IND_QTY and
            // PASS_QTY, only OUT_GB 'Y' rows are kept, and rows are sorted by BAL_DT then
            // NABGI_DATE. No BALJU_NO or SEQ is selected.
            sql = "SELECT  "
                    + "     '작업지시' AS BAL_GUBUN, "
                    + "     NVL(A.WK_IND_NO, ' ') AS WK_IND_NO, "
                    + "     NVL(A.INDICT_DT, ' ') AS BAL_DT, "
                    + "     NVL(A.PROC_ITEM_CD, ' ') AS ITEM_CD, "
                    + "     NVL(A.C_WK_IND_QTY, 0) AS BAL_QTY, "
                    + "     NVL(A.PASS_QTY, 0) AS IN_QTY, "
                    + "     NVL(A.WC_CD, ' ') AS CUST_CODE, "
                    + "     NVL(B.CUST_NAME, ' ') AS CUST_NAME, "
                    + "     NVL(A.INDICT_DT, ' ') AS NABGI_DATE, "
                    + "     NVL(D.ARTICLE_MODEL_NAME, ' ') AS ARTICLE_MODEL_NAME, "
                    + "     NVL(D.ARTICLE_NAME, ' ') AS ARTICLE_NAME "
                    + "FROM PPM_WK_IND A, P_CUST_MST B, S_ARTICLE_BASE_MST D  "
                    + "WHERE A.WC_CD = B.CUST_CODE  "
                    + "AND A.PROC_ITEM_CD = D.ARTICLE_CODE  "
                    + "AND A.OUT_GB = 'Y'  "
                    + DATE
                    + ITEM_CD
                    + CUST_CODE
                    + "AND CASE "
                    + "         WHEN A.C_WK_IND_QTY - A.PASS_QTY > 0 THEN 'Y' "
                    + "         ELSE 'N' "
                    + "     END LIKE '" + st_YN + "' "
                    + "ORDER BY BAL_DT ASC, NABGI_DATE ASC";

        }

        runOnUiThread(this::emptyGridData);  // it removes grid rows: only the main thread may touch the views

        // Cleared before the fetch, so a failed search leaves no rows from the previous one for
        // setGrid or the click lookup.
        order_arr_list = new JSONArray();
        order_arr_data = new JSONObject();

        Log.i(TAG, sql);

        // The logged text above is the plain SQL; what is sent is the result of ChangeSqlText.
        sql = CommonUtils.ChangeSqlText(sql, false);

        // Blocks this worker thread until the query returns. A null or empty array is treated the
        // same way.
        JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, sql);

        // On success the rows are stored first, then a what 1, arg1 1 message makes the handler
        // run setGrid on the main thread.
        if (jsonArray != null && jsonArray.length() != 0) {
            order_arr_list = jsonArray;

            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", "get Input list Successed");
            msg.setData(bundle);
            msg.what = 1;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            // No rows: the handler shows the msg_not_match_user_info text in the footer with the
            // style for arg1 2.
            sendErr(getString(R.string.msg_not_match_user_info), 4, 2);
        }

    }

    /**
     * Runs on the main thread from handler case 1. It turns order_arr_list into row maps, sums the
     * quantities, writes the count line and fills the grid for the current rdChk. It needs at
     * least one row, because it reads datalist.get(0); selData sends case 1 only when the array is
     * non-empty.
     */
    void setGrid() {

        // Shows only the grid and summary pair for the current mode.
        if (rdChk == 0) {
            layout_grid1.setVisibility(View.VISIBLE);
            layout_grid2.setVisibility(View.GONE);
            layout_sum1.setVisibility(View.VISIBLE);
            layout_sum2.setVisibility(View.GONE);
        } else {
            layout_grid1.setVisibility(View.GONE);
            layout_grid2.setVisibility(View.VISIBLE);
            layout_sum1.setVisibility(View.GONE);
            layout_sum2.setVisibility(View.VISIBLE);
        }

        List<List<Cell>> mCells1, mCells2;
        List<RowHeader> mRows;
        List<Cell> mCellList;

        JSONObject temp;
        HashMap map;

        String dt[] = new String[order_arr_list.length()];
        String tempArr[];

        datalist = new ArrayList<HashMap>();

        Log.d(TAG, "jsonArr Length = " + Integer.toString(order_arr_list.length()));
        int cnt = 0;
        double my_qty1 = 0;
        double my_qty2 = 0;
        double my_qty3 = 0;
        try {
            if (rdChk == 0) {
                // First mode: each row also records its BALJU_NO and SEQ under its WK_IND_NO for
                // the detail click.
                for (int i = 0; i < order_arr_list.length(); i++) {
                    tempArr = new String[17];
                    map = new HashMap();

                    temp = order_arr_list.getJSONObject(i);

                    // BAL_DT is passed through AppVariables.addDotsTo8lengthDateStr before
                    // display.
                    tempArr[0] = AppVariables.addDotsTo8lengthDateStr(temp.getString("BAL_DT"));
                    dt[cnt++] = tempArr[0];

                    JSONObject orderInfo = new JSONObject();

                    tempArr[1] = temp.getString("ITEM_CD");
                    tempArr[2] = temp.getString("BAL_QTY");
                    tempArr[3] = temp.getString("IN_QTY");
                    // Remaining quantity as a double string. For example, "10" and "4" give "6.0".
                    tempArr[4] = String.valueOf((Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"))));
                    tempArr[5] = temp.getString("WK_IND_NO");
                    tempArr[6] = temp.getString("NABGI_DATE");
                    tempArr[7] = temp.getString("CUST_CODE");
                    tempArr[8] = temp.getString("CUST_NAME");
                    tempArr[9] = temp.getString("ARTICLE_MODEL_NAME");

                    orderInfo.put("SEQ", temp.getString("SEQ"));
                    orderInfo.put("BALJU_NO", temp.getString("BALJU_NO"));

                    // Running totals: ordered, received, and remaining (ordered minus received)
                    // over all rows.
                    my_qty1 += Double.parseDouble(temp.getString("BAL_QTY"));
                    my_qty2 += Double.parseDouble(temp.getString("IN_QTY"));

                    my_qty3 += Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"));

                    // Eleven distinct keys, so every row map has size 11; "button" is a
                    // placeholder that the cell loop replaces.
                    map.put("First", tempArr[0]);
                    map.put("Second", tempArr[1]);
                    map.put("Third", tempArr[2]);
                    map.put("Fourth", tempArr[3]);
                    map.put("col5", tempArr[4]);
                    map.put("button", "button");
                    map.put("col6", tempArr[5]);
                    map.put("col7", tempArr[6]);
                    map.put("col8", tempArr[7]);
                    map.put("col9", tempArr[8]);
                    map.put("col10", tempArr[9]);

                    if (i == 0) Log.e("gsshin", "temp.size() : " + map.size());

                    datalist.add(map);
                    order_arr_data.put(temp.getString("WK_IND_NO"), orderInfo);
                }

                Log.e(TAG, "==================================== : " + datalist.size());
                Log.e(TAG, datalist.toString());

                int rowSize = datalist.size();
                // Column count comes from the first row's map size, which is 11, so only the first
                // eleven names in mGridColumns1 are read.
                int colSize = datalist.get(0).size();

                double dMy_qty1, dMy_qty2, dMy_qty3;

                // Rounds each total to two decimals. For example, 10.006 becomes 1000.6, which
                // rounds to 1001 and gives 10.01.
                dMy_qty1 = Math.round(my_qty1 * 100) / 100.0d;
                dMy_qty2 = Math.round(my_qty2 * 100) / 100.0d;
                dMy_qty3 = Math.round(my_qty3 * 100) / 100.0d;

                // Row count, then the three totals separated by com_tab, each formatted through
                // AppVariables.doubleFmt and decimalFormatter.
                String rowCntMsg = String.valueOf(rowSize) + getString(R.string.com_row_cnt) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_bal_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty1))) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_in_qty2) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty2))) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_bal_jan) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty3)));

                txtRowCnt1.setText(rowCntMsg);

                Log.e(TAG, rowSize + " / " + colSize);

                // One RowHeader per row, using the row index as its text.
                mRows = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {
                    mRows.add(new RowHeader(String.valueOf(i), "" + i));
                }

                mCells1 = new ArrayList<>();
                for (int i = 0; i < rowSize; i++) {
                    mCellList = new ArrayList<>();
                    // j indexes both the header list and mGridColumns1. Each cell id is
                    // "row-column", for example "3-6".
                    for (int j = 0; j < colSize; j++) {
                        Object cellValue = null;
                        String itemID = i + "-" + j;

                        // 5번째 열은 상세보기 버튼
                        if (j == 5) {
                            cellValue = getString(R.string.tbl_detail);
                        } else {
                            cellValue = datalist.get(i).get(mGridColumns1[j]);
                        }

                        mCellList.add(new Cell(itemID, cellValue));
                    }
                    mCells1.add(mCellList);
                }

                // Replaces grid 1's content with the new header, row and cell lists.
                mGridViewSearchOrderAdapter1.setAllItems(mGridHeader1, mRows, mCells1);
            } else {

                // Work-order rows: same maps and columns, but no order_arr_data entries and no
                // rounding of the totals.
                for (int i = 0; i < order_arr_list.length(); i++) {
                    tempArr = new String[17];
                    map = new HashMap();

                    temp = order_arr_list.getJSONObject(i);

                    tempArr[0] = AppVariables.addDotsTo8lengthDateStr(temp.getString("BAL_DT"));
                    dt[cnt++] = tempArr[0];

                    tempArr[1] = temp.getString("ITEM_CD");
                    tempArr[2] = temp.getString("BAL_QTY");
                    tempArr[3] = temp.getString("IN_QTY");
                    tempArr[4] = String.valueOf((Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"))));
                    tempArr[5] = temp.getString("WK_IND_NO");
                    tempArr[6] = temp.getString("NABGI_DATE");
                    tempArr[7] = temp.getString("CUST_CODE");
                    tempArr[8] = temp.getString("CUST_NAME");
                    tempArr[9] = temp.getString("ARTICLE_MODEL_NAME");

                    my_qty1 += Double.parseDouble(temp.getString("BAL_QTY"));
                    my_qty2 += Double.parseDouble(temp.getString("IN_QTY"));
                    my_qty3 += Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"));

                    map.put("First", tempArr[0]);
                    map.put("Second", tempArr[1]);
                    map.put("Third", tempArr[2]);
                    map.put("Fourth", tempArr[3]);
                    map.put("col5", tempArr[4]);
                    map.put("button", "button");
                    map.put("col6", tempArr[5]);
                    map.put("col7", tempArr[6]);
                    map.put("col8", tempArr[7]);
                    map.put("col9", tempArr[8]);
                    map.put("col10", tempArr[9]);
                    if (i == 0) Log.e("gsshin", "temp.size() : " + map.size());

                    datalist.add(map);
                }

                Log.e(TAG, "==================================== : " + datalist.size());
                Log.e(TAG, datalist.toString());

                int rowSize = datalist.size();
                int colSize = datalist.get(0).size();

                Log.e(TAG, rowSize + " / " + colSize);

                // Totals here are formatted without the two-decimal rounding used in the first
                // mode.
                String rowCntMsg = String.valueOf(rowSize) + getString(R.string.com_row_cnt) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_bal_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty1))) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_in_qty2) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty2))) + getString(R.string.com_tab)
                        + getString(R.string.com_sum_bal_jan) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty3)));//작업잔량

                txtRowCnt2.setText(rowCntMsg);

                mRows = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {
                    mRows.add(new RowHeader(String.valueOf(i), "" + i));
                }

                mCells2 = new ArrayList<>();
                for (int i = 0; i < rowSize; i++) {
                    mCellList = new ArrayList<>();
                    for (int j = 0; j < colSize; j++) {
                        Object cellValue = null;
                        String itemID = i + "-" + j;

                        if (j == 5) {
                            cellValue = getString(R.string.tbl_detail);
                        } else {
                            cellValue = datalist.get(i).get(mGridColumns2[j]);
                        }
                        mCellList.add(new Cell(itemID, cellValue));
                    }
                    mCells2.add(mCellList);
                }
                // Replaces grid 2's content.
                mGridViewSearchOrderAdapter2.setAllItems(mGridHeader2, mRows, mCells2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

    }

    /**
     * Opens a date picker seeded from the start field. A field that is not exactly 10 characters
     * is first reset to the first of the current month, so the substring reads below always have
     * 10 characters to work on.
     */
    public void clickStDate(View v) {
        if (tbx_stDate.length() != 10) {
            Calendar calendar = Calendar.getInstance();

            // 현재 년도, 현재 월을 구한다.
            int year = Calendar.getInstance().get(java.util.Calendar.YEAR);
            int month = Calendar.getInstance().get(java.util.Calendar.MONTH);

            // 이번 달 1일로 설정한다.
            calendar.set(year, month, 1);
            // Sets the first-of-month value before parsing, so the picker opens on it.
            tbx_stDate.setText(mFormat.format(calendar.getTime()));
        }

        //기존의 tbx_stDate에 표시된 년, 월, 일의 데이터를 받아와 문자열을 int 형으로 형변환
        int year = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(0, 4));
        int month = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(5, 7));
        int day = Integer.parseInt(tbx_stDate.getText().toString().trim().substring(8, 10));

        //데이터피커 대화상자를 생성하고 설정한 인터페이스 리스너를 등록
        DatePickerDialog dialog = new DatePickerDialog(this, // 현재화면의 제어권자
                stDateListener, // 사용자가 날짜설정 후 다이얼로그 빠져나올때 호출할 리스너 등록
                year, month - 1, day); //기본값 월은 0부터 시작하기 때문에 -1
        dialog.show(); // 대화상자를 보여줍니다.
    }

    /**
     * Writes the picked date back in yyyy-MM-dd form. For example, monthOfYear 4 and day 7 give
     * "-05-07", because the month is zero-based and both parts are padded to two digits.
     */
    DatePickerDialog.OnDateSetListener stDateListener
            = (view, year, monthOfYear, dayOfMonth) -> {
        // 사용자가 입력한 값을 가져와서 tbx_stDate에 표시합니다.

        String stDate_temp = year + "-" + CommonUtils.padLeft(String.valueOf(monthOfYear + 1), 2, "0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, "0");
        // This setText also passes through the start-date watcher; a complete ten-character date
        // only triggers its day check.
        tbx_stDate.setText(stDate_temp);
    };

    /**
     * Same as clickStDate for the end field. An incomplete value resets to mNow, the day the
     * screen was created; DateFormat.format accepts a Number as milliseconds.
     */
    public void clickEdDate(View v) {
        if (tbx_edDate.length() != 10) {
            tbx_edDate.setText(mFormat.format(mNow));
        }

        //기존의 tbx_edDate에 표시된 년, 월, 일의 데이터를 받아와 문자열을 int 형으로 형변환
        int year = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(0, 4));
        int month = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(5, 7));
        int day = Integer.parseInt(tbx_edDate.getText().toString().trim().substring(8, 10));

        //데이터피커 대화상자를 생성하고 설정한 인터페이스 리스너를 등록
        DatePickerDialog dialog = new DatePickerDialog(this, // 현재화면의 제어권자
                edDateListener, // 사용자가 날짜설정 후 다이얼로그 빠져나올때 호출할 리스너 등록
                year, month - 1, day); //기본값 월은 0부터 시작하기 때문에 -1
        dialog.show(); // 대화상자를 보여줍니다.
    }

    /**
     * Same formatting as stDateListener, written to the end field.
     */
    DatePickerDialog.OnDateSetListener edDateListener
            = (view, year, monthOfYear, dayOfMonth) -> {
        // 사용자가 입력한 값을 가져와서 tbx_edDate에 표시합니다.
        String edDate_temp = year + "-" + CommonUtils.padLeft(String.valueOf(monthOfYear + 1), 2, "0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, "0");
        tbx_edDate.setText(edDate_temp);
    };

    /**
     * First-mode search through an asynchronous REST post. It accepts empty filters, requires that
     * both ends of a range be given when one is, and fills grid 1 with counts and rounded totals
     * in the response callback.
     */
    public void selOrder(){

        String _stDate_str, _stDate_digits;
        String _edDate_str, stCode, edCode, _edDate_digits, sql;

        String outPlaceCode;

        // 쿼리 문자열에 들어가는 입력값의 작은따옴표는 두 번 써서 이스케이프한다.
        _stDate_str = tbx_stDate.getText().toString().trim();
        _stDate_digits = _stDate_str.replace("-", "").replace("'", "''");
        _edDate_str = tbx_edDate.getText().toString().trim();
        _edDate_digits = _edDate_str.replace("-", "").replace("'", "''");
        stCode = tbx_stCode.getText().toString().trim().replace("'", "''");
        edCode = tbx_edCode.getText().toString().trim().replace("'", "''");
        outPlaceCode = tbx_outPlaceCd.getText().toString().trim().replace("'", "''");
        tbx_outPlaceNm.getText().toString().trim();

        String DATE = "AND B.BAL_DATE BETWEEN '" +  _stDate_digits + "' AND '" + _edDate_digits +"' ";

        // Both dates empty means no date filter. Only one empty shows msg_insert_day, focuses the
        // empty field and returns before any request.
        if((_stDate_digits == null && _edDate_digits == null) || (_stDate_digits.equals("") && _edDate_digits.equals(""))){
            DATE = "";
        }else{
            if (TextUtils.isEmpty(_stDate_digits)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_day));
                tbx_stDate.requestFocus();
                return;
            } else if (TextUtils.isEmpty(_edDate_digits)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_day));
                tbx_edDate.requestFocus();
                return;
            }
        }

        String ITEM_CD = "AND B.PL_CODE BETWEEN '" + stCode + "' AND '" + edCode + "' ";

        // Same rule for item codes: both empty drops the filter, one empty shows
        // msg_insert_item_cd and focuses it.
        if( (stCode == null && edCode == null) || (stCode.equals("") && edCode.equals(""))){
            ITEM_CD = "";
        }else{
            if (TextUtils.isEmpty(stCode)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_stCode.requestFocus();
                return;
            } else if (TextUtils.isEmpty(edCode)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_edCode.requestFocus();
                return;
            }
        }

        // Used only when the code is non-empty; unlike selData, an empty code drops the filter
        // instead of becoming "%".
        String CUST_CODE = "AND A.CUST_CODE LIKE '" + outPlaceCode + "' ";

        sql = "SELECT " +
                "    '발주' AS BAL_GUBUN, " +
                "    TO_CHAR(B.BAL_DATE, 'YYYMMDD') || LPAD(B.BALJU_NO, 2, '0') || B.SEQ AS WK_IND_NO, " +
                "    NVL(TO_CHAR(A.BAL_DATE, 'YYYYMMDD'), ' ') AS BAL_DT, " +
                "    NVL(B.PL_CODE, ' ') AS ITEM_CD, " +
                "    NVL(B.BAL_QTY, 0) AS BAL_QTY, " +
                "    NVL(B.IP_QTY, 0) AS IN_QTY, " +
                "    NVL(A.CUST_CODE, ' ') AS CUST_CODE, " +
                "    NVL(C.CUST_NAME, ' ') AS CUST_NAME, " +
                "    NVL(TO_CHAR(B.NABGI_YE_DATE, 'YYYYMMDD'), ' ') AS NABGI_DATE, " +
                "    NVL(D.ARTICLE_MODEL_NAME, ' ') AS ARTICLE_MODEL_NAME, " +
                "    NVL(D.ARTICLE_NAME, ' ') AS ARTICLE_NAME, " +
                "    NVL(B.BALJU_NO, 0) AS BALJU_NO, " +
                "    NVL(B.SEQ, 0) AS SEQ " +
                "FROM P_BALJU_MST A, P_BALJU_DTL B, P_CUST_MST C, S_ARTICLE_BASE_MST D " +
                "WHERE A.BAL_DATE = B.BAL_DATE " +
                "AND A.BALJU_NO = B.BALJU_NO " +
                "AND A.CUST_CODE = C.CUST_CODE " +
                "AND B.PL_CODE = D.ARTICLE_CODE " +
                "AND B.IP_COM_YN <> '005' " +
                DATE +
                ITEM_CD +
                (outPlaceCode == null || outPlaceCode.equals("") ?
                        "":CUST_CODE
                    ) +
                "AND CASE " +
                "        WHEN B.BAL_QTY - B.IP_QTY > 0 THEN 'Y' " +
                "        ELSE 'N' " +
                "    END LIKE '" + st_YN + "' " +
                "ORDER BY BAL_DT ASC ";

        Log.e("", sql);

        String changedSql = CommonUtils.ChangeSqlText(sql, false);

        // The request carries the converted SQL in "sql" and a value from CommonUtils.encode in
        // "encrypt".
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", changedSql);

        Log.d(TAG, "sql=" + sql);

        // Shown before the post. Every branch of both callbacks stops it when it is still showing.
        Common.ProgressDialogLib(this, 0, getString(R.string.com_wait));

        // The server is expected to answer with a JSON object holding rtnCode, errorMsg and a data
        // array of rows.
        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                //  called when response HTTP status is "200 OK"
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                    return;
                }

                String rtnXML = null;// Reponse Data
                try {
                    // The body is decoded as UTF-8 before JSON parsing.
                    rtnXML = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                    e.printStackTrace();
                    return;
                }
                if (rtnXML.length() > 0) {
                    JSONObject rtnObj;
                    JSONArray jsonArr;// Declare Json -array.

                    try {
                        rtnObj = new JSONObject(rtnXML);

                        // An rtnCode of "-1" means the server refused the query; its errorMsg is
                        // shown and no grid is changed.
                        if(((String)rtnObj.get("rtnCode")).equals("-1")){
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            String err = (String)rtnObj.get("errorMsg");
                            CommonUtils.showMessage(mContext, err);
                            return;
                        }

                        // data must be a JSON array; a missing key or a parse failure falls to the
                        // catch below and shows the generic message.
                        jsonArr = (JSONArray)rtnObj.get("data");

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                        e.printStackTrace();
                        return;
                    }

                    List<List<Cell>> mCells1;
                    List<RowHeader> mRows;
                    List<Cell> mCellList;

                    JSONObject temp = null;
                    HashMap map = null;

                    String dt[] = new String[jsonArr.length()];
                    String tempArr[] = null;

                    datalist = new ArrayList<HashMap>();

                    Log.d(TAG, "jsonArr Length = " + Integer.toString(jsonArr.length()));
                    int cnt = 0;
                    double my_qty1 = 0;
                    double my_qty2 = 0;
                    double my_qty3 = 0;

                    // Rebuilt here so grid 1 detail clicks look up only the rows from this
                    // response.
                    order_arr_data = new JSONObject();

                    try {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            tempArr = new String[17];
                            map = new HashMap();

                            temp = jsonArr.getJSONObject(i);

                            tempArr[0] = AppVariables.addDotsTo8lengthDateStr(temp.getString("BAL_DT"));
                            dt[cnt++] = tempArr[0];

                            JSONObject orderInfo = new JSONObject();

                            tempArr[1] = temp.getString("ITEM_CD");
                            tempArr[2] = temp.getString("BAL_QTY");
                            tempArr[3] = temp.getString("IN_QTY");
                            tempArr[4] = String.valueOf((Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"))));
                            tempArr[5] = temp.getString("WK_IND_NO");
                            tempArr[6] = temp.getString("NABGI_DATE");
                            tempArr[7] = temp.getString("CUST_CODE");
                            tempArr[8] = temp.getString("CUST_NAME");
                            tempArr[9] = temp.getString("ARTICLE_MODEL_NAME");

                            orderInfo.put("SEQ", temp.getString("SEQ"));
                            orderInfo.put("BALJU_NO", temp.getString("BALJU_NO"));

                            my_qty1 += Double.parseDouble(temp.getString("BAL_QTY"));
                            my_qty2 += Double.parseDouble(temp.getString("IN_QTY"));

                            my_qty3 += Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"));

                            map.put("First", tempArr[0]);
                            map.put("Second", tempArr[1]);
                            map.put("Third", tempArr[2]);
                            map.put("Fourth", tempArr[3]);
                            map.put("col5", tempArr[4]);
                            map.put("button", "button");
                            map.put("col6", tempArr[5]);
                            map.put("col7", tempArr[6]);
                            map.put("col8", tempArr[7]);
                            map.put("col9", tempArr[8]);
                            map.put("col10", tempArr[9]);

                            if (i == 0) Log.e("gsshin", "temp.size() : " + map.size());

                            datalist.add(map);
                            order_arr_data.put(temp.getString("WK_IND_NO"), orderInfo);
                        }

                        Log.e(TAG, "==================================== : " + datalist.size());
                        Log.e(TAG, datalist.toString());

                        int rowSize = datalist.size();
                        // An empty data array gives zero columns and zero rows, so grid 1 is
                        // emptied and the count line starts with 0.
                        int colSize = datalist.isEmpty() ? 0 : datalist.get(0).size();

                        double dMy_qty1, dMy_qty2, dMy_qty3;

                        dMy_qty1 = Math.round(my_qty1 * 100) / 100.0d;
                        dMy_qty2 = Math.round(my_qty2 * 100) / 100.0d;
                        dMy_qty3 = Math.round(my_qty3 * 100) / 100.0d;

                        String rowCntMsg = String.valueOf(rowSize) + getString(R.string.com_row_cnt) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_bal_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty1))) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_in_qty2) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty2))) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_bal_jan) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(dMy_qty3)));

                        txtRowCnt1.setText(rowCntMsg);

                        Log.e(TAG, rowSize + " / " + colSize);

                        mRows = new ArrayList<>();
                        for (int i = 0; i < datalist.size(); i++) {
                            mRows.add(new RowHeader(String.valueOf(i), "" + i));
                        }

                        mCells1 = new ArrayList<>();
                        for (int i = 0; i < rowSize; i++) {
                            mCellList = new ArrayList<>();
                            for (int j = 0; j < colSize; j++) {
                                Object cellValue = null;
                                String itemID = i + "-" + j;

                                if(j == 5) {
                                    cellValue = getString(R.string.tbl_detail);
                                }else{
                                    cellValue = datalist.get(i).get(mGridColumns1[j]);
                                }

                                mCellList.add(new Cell(itemID, cellValue));
                            }
                            mCells1.add(mCellList);
                        }

                        // Fills grid 1 directly without changing the layout visibility that
                        // setGrid manages.
                        mGridViewSearchOrderAdapter1.setAllItems(mGridHeader1, mRows, mCells1);

                        if (Common.ProgressStatus()) Common.ProgressStop();

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, e.getMessage().toString());
                    }

                    return;

                } else {// -- Response Data is not exist.
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.

                    return;
                }
            }

            // Stops the dialog. It shows out_error_network_msg followed by the status, for example
            // "[HTTP Status : 404]", when error is null or has a non-empty message. A non-null
            // error with an empty message shows nothing.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)

                if (Common.ProgressStatus()) Common.ProgressStop();

                if(error != null){
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        String errMsg= String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                        CommonUtils.showMessage(mContext, errMsg);
                    }
                }else{
                    String errMsg= String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                    CommonUtils.showMessage(mContext, errMsg);
                }
            }
        });
    }

    /**
     * Work-order counterpart of selOrder. It filters on INDICT_DT, PROC_ITEM_CD and WC_CD, records
     * no order_arr_data, leaves the totals unrounded and fills grid 2.
     */
    public void selwOrder(){

        // 쿼리 문자열에 들어가는 입력값의 작은따옴표는 두 번 써서 이스케이프한다.
        String _stDate_str = tbx_stDate.getText().toString().trim();
        String _stDate_digits = _stDate_str.replace("-", "").replace("'", "''");
        String _edDate_str = tbx_edDate.getText().toString().trim();
        String _edDate_digits = _edDate_str.replace("-", "").replace("'", "''");
        String stCode = tbx_stCode.getText().toString().trim().replace("'", "''");
        String edCode = tbx_edCode.getText().toString().trim().replace("'", "''");
        String outPlaceCode = tbx_outPlaceCd.getText().toString().trim().replace("'", "''");
        tbx_outPlaceNm.getText().toString().trim();

        // Both dates empty drops this filter; only one empty stops with msg_insert_day before any
        // request.
        String DATE = "AND A.INDICT_DT BETWEEN '" +  _stDate_digits + "' AND '" + _edDate_digits +"' ";

        if((_stDate_digits == null && _edDate_digits == null) || (_stDate_digits.equals("") && _edDate_digits.equals(""))){
            DATE = "";
        }else{
            if (TextUtils.isEmpty(_stDate_digits)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_day));
                tbx_stDate.requestFocus();
                return;
            } else if (TextUtils.isEmpty(_edDate_digits)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_day));
                tbx_edDate.requestFocus();
                return;
            }
        }

        String ITEM_CD = "AND A.PROC_ITEM_CD BETWEEN '" + stCode + "' AND '" + edCode + "' ";

        if( (stCode == null && edCode == null) || (stCode.equals("") && edCode.equals(""))){
            ITEM_CD = "";
        }else{
            if (TextUtils.isEmpty(stCode)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_stCode.requestFocus();
                return;
            } else if (TextUtils.isEmpty(edCode)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd));
                tbx_edCode.requestFocus();
                return;
            }
        }

        // Applied only when the work-center code is non-empty.
        String CUST_CODE = "AND A.WC_CD LIKE '" + outPlaceCode + "' ";

        String sql = "SELECT  "+
                "     '작업지시' AS BAL_GUBUN, "+
                "     NVL(A.WK_IND_NO, ' ') AS WK_IND_NO, "+
                "     NVL(A.INDICT_DT, ' ') AS BAL_DT, "+
                "     NVL(A.PROC_ITEM_CD, ' ') AS ITEM_CD, "+
                "     NVL(A.C_WK_IND_QTY, 0) AS BAL_QTY, "+
                "     NVL(A.PASS_QTY, 0) AS IN_QTY, "+
                "     NVL(A.WC_CD, ' ') AS CUST_CODE, "+
                "     NVL(B.CUST_NAME, ' ') AS CUST_NAME, "+
                "     NVL(A.INDICT_DT, ' ') AS NABGI_DATE, "+
                "     NVL(D.ARTICLE_MODEL_NAME, ' ') AS ARTICLE_MODEL_NAME, "+
                "     NVL(D.ARTICLE_NAME, ' ') AS ARTICLE_NAME "+
                "FROM PPM_WK_IND A, P_CUST_MST B, S_ARTICLE_BASE_MST D  "+
                "WHERE A.WC_CD = B.CUST_CODE  "+
                "AND A.PROC_ITEM_CD = D.ARTICLE_CODE  "+
                "AND A.OUT_GB = 'Y'  "+
                DATE +
                ITEM_CD +
                (outPlaceCode == null || outPlaceCode.equals("") ?
                        "":CUST_CODE
                ) +
                "AND CASE "+
                "         WHEN A.C_WK_IND_QTY - A.PASS_QTY > 0 THEN 'Y' "+
                "         ELSE 'N' "+
                "     END LIKE '" + st_YN + "' "+
                "ORDER BY BAL_DT ASC, NABGI_DATE ASC" ;

        String changedSql = CommonUtils.ChangeSqlText(sql, false);

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", changedSql);

        Log.d(TAG, "sql=" + sql);

        Common.ProgressDialogLib(this, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                //  called when response HTTP status is "200 OK"
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                    return;
                }

                String rtnXML = null;// Reponse Data
                try {
                    rtnXML = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                    e.printStackTrace();
                    return;
                }
                if (rtnXML.length() > 0) {
                    JSONObject rtnObj;
                    JSONArray jsonArr;// Declare Json -array.

                    try {
                        rtnObj = new JSONObject(rtnXML);

                        // An rtnCode of "-1" shows the server's errorMsg and leaves grid 2
                        // unchanged.
                        if(((String)rtnObj.get("rtnCode")).equals("-1")){
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            String err = (String)rtnObj.get("errorMsg");
                            CommonUtils.showMessage(mContext, err);
                            return;
                        }

                        jsonArr = (JSONArray)rtnObj.get("data");

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.
                        e.printStackTrace();
                        return;
                    }

                    List<List<Cell>> mCells2;
                    List<RowHeader> mRows;
                    List<Cell> mCellList;

                    JSONObject temp = null;
                    HashMap map = null;

                    String dt[] = new String[jsonArr.length()];
                    String tempArr[] = null;

                    datalist = new ArrayList<HashMap>();

                    Log.d(TAG, "jsonArr Length = " + Integer.toString(jsonArr.length()));
                    int cnt = 0;
                    double my_qty1 = 0;
                    double my_qty2 = 0;
                    double my_qty3 = 0;
                    try {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            tempArr = new String[17];
                            map = new HashMap();

                            temp = jsonArr.getJSONObject(i);

                            tempArr[0] = AppVariables.addDotsTo8lengthDateStr(temp.getString("BAL_DT"));
                            dt[cnt++] = tempArr[0];

                            tempArr[1] = temp.getString("ITEM_CD");
                            tempArr[2] = temp.getString("BAL_QTY");
                            tempArr[3] = temp.getString("IN_QTY");
                            tempArr[4] = String.valueOf((Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"))));
                            tempArr[5] = temp.getString("WK_IND_NO");
                            tempArr[6] = temp.getString("NABGI_DATE");
                            tempArr[7] = temp.getString("CUST_CODE");
                            tempArr[8] = temp.getString("CUST_NAME");
                            tempArr[9] = temp.getString("ARTICLE_MODEL_NAME");

                            my_qty1 += Double.parseDouble(temp.getString("BAL_QTY"));
                            my_qty2 += Double.parseDouble(temp.getString("IN_QTY"));
                            my_qty3 += Double.parseDouble(temp.getString("BAL_QTY")) - Double.parseDouble(temp.getString("IN_QTY"));

                            map.put("First", tempArr[0]);
                            map.put("Second", tempArr[1]);
                            map.put("Third", tempArr[2]);
                            map.put("Fourth", tempArr[3]);
                            map.put("col5", tempArr[4]);
                            map.put("button", "button");
                            map.put("col6", tempArr[5]);
                            map.put("col7", tempArr[6]);
                            map.put("col8", tempArr[7]);
                            map.put("col9", tempArr[8]);
                            map.put("col10", tempArr[9]);
                            if (i == 0) Log.e("gsshin", "temp.size() : " + map.size());

                            datalist.add(map);
                        }

                        Log.e(TAG, "==================================== : " + datalist.size());
                        Log.e(TAG, datalist.toString());

                        int rowSize = datalist.size();
                        // An empty data array empties grid 2 and the count line starts with 0.
                        int colSize = datalist.isEmpty() ? 0 : datalist.get(0).size();

                        Log.e(TAG, rowSize + " / " + colSize);

                        String rowCntMsg = String.valueOf(rowSize) + getString(R.string.com_row_cnt) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_bal_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty1))) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_in_qty2) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty2))) + getString(R.string.com_tab)
                                + getString(R.string.com_sum_bal_jan) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(my_qty3)));//작업잔량

                        txtRowCnt2.setText(rowCntMsg);

                        mRows = new ArrayList<>();
                        for (int i = 0; i < datalist.size(); i++) {
                            mRows.add(new RowHeader(String.valueOf(i), "" + i));
                        }

                        mCells2 = new ArrayList<>();
                        for (int i = 0; i < rowSize; i++) {
                            mCellList = new ArrayList<>();
                            for (int j = 0; j < colSize; j++) {
                                Object cellValue = null;
                                String itemID = i + "-" + j;

                                if(j == 5) {
                                    cellValue = getString(R.string.tbl_detail);
                                }else{
                                    cellValue = datalist.get(i).get(mGridColumns2[j]);
                                }
                                mCellList.add(new Cell(itemID, cellValue));
                            }
                            mCells2.add(mCellList);
                        }
                        // Replaces grid 2's content without changing layout visibility.
                        mGridViewSearchOrderAdapter2.setAllItems(mGridHeader2, mRows, mCells2);

                        if (Common.ProgressStatus()) Common.ProgressStop();

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, e.getMessage().toString());
                    }

                    return;

                } else {// -- Response Data is not exist.
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));//사용자 정보가 일치하지 않습니다.

                    return;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)

                if (Common.ProgressStatus()) Common.ProgressStop();

                if(error != null){
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        String errMsg= String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                        CommonUtils.showMessage(mContext, errMsg);
                    }
                }else{
                    String errMsg= String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                    CommonUtils.showMessage(mContext, errMsg);
                }
            }
        });
    }

    /**
     * Removes all rows from both grids. Row counts are read first from the row-header adapters;
     * each pass removes index 0, because later rows shift down after each removal.
     */
    void emptyGridData(){
        int rowSize1 = mGridViewSearchOrderAdapter1.getRowHeaderRecyclerViewAdapter().getItemCount();
        int rowSize2 = mGridViewSearchOrderAdapter2.getRowHeaderRecyclerViewAdapter().getItemCount();

        for(int i=0; i < rowSize1; i++){
            mUbiGridView1.getAdapter().removeRow(0);
        }

        for(int i=0; i < rowSize2; i++){
            mUbiGridView2.getAdapter().removeRow(0);
        }

    }

    /**
     * Opens WareFinderFragment in the container with a search term and mode taken from the code
     * and name fields.
     */
    public void selInPlace(View v){

        String cd = tbx_outPlaceCd.getText().toString().trim();
        String nm = tbx_outPlaceNm.getText().toString().trim();
        String fCheck = "CD";

        // Both fields empty sends an empty term and mode. A filled code sends the code with "CD".
        // Only a name sends the name with "NM". If both are filled, the code wins.
        if( (cd == null && nm == null) || (cd.equals("") && nm.equals("")) ){
            cd = "";
            fCheck = "";
        }else{
            if(cd == null && nm != null) {
                cd = nm;
                fCheck = "NM";
            } else if(cd.equals("") && !nm.equals("")) {
                cd = nm;
                fCheck = "NM";
            }else if(cd == null && nm == null) {
                cd = "";
                fCheck = "";
            }else if(cd.equals("") && nm.equals("")) {
                cd = "";
                fCheck = "";
            }
        }

        String WfCheck = "SearchOrder";

        WareFinderFragment warefinderfragment = WareFinderFragment.newInstance(cd, fCheck, WfCheck);

        Bundle args = new Bundle();
        args.putString("data", cd);
        args.putString("fCheck", fCheck);

        // Replaces the container's content and adds the change to the back stack, so Back returns
        // to the search screen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace the FrameLayout with new Fragment
        transaction.replace(R.id.constraintLayout, warefinderfragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Request code 1 with RESULT_OK copies the returned code and name into the customer fields.
     * Both extras must be present, because trim is called on each without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode는 인텐트를 구분하고, resultCode는 그 결과를 나타냅니다.
        if(requestCode == 1 && resultCode == RESULT_OK){
            String resultCd = data.getStringExtra("resultCd").trim();
            String resultNm = data.getStringExtra("resultNm").trim();

            Log.d("resultCd","resultCd = "+resultCd);
            Log.d("resultNm","resultNm = "+resultNm);

            tbx_outPlaceCd.setText(resultCd);
            tbx_outPlaceNm.setText(resultNm);

        }
    }

    /**
     * Sends a handler message whose bundle holds the text under "errMsg". arg1 is set only when
     * positive; otherwise it keeps obtainMessage's value.
     */
    public void sendErr(String arg, int what, int arg1){
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", arg);
        msg.setData(bundle);
        msg.what = what;
        if(arg1 > 0) msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    /**
     * Created while the activity is being constructed on the main thread, so the no-argument
     * Handler uses the main looper and handleMessage may touch views. Every numbered case stops
     * the wait dialog and clears workState.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            Bundle bundle = msg.getData();
            switch(msg.what) {
                // Success: when arg1 is 1, it builds the grid from order_arr_list and shows the
                // row count with com_success in the footer.
                case 1:

                    workState = false;

                    if (Common.ProgressStatus()) Common.ProgressStop();

                    if (msg.arg1 == 1) {
                        setGrid();

                        uf_message(1, order_arr_list.length() + getString(R.string.com_success));
                    }

                    break;
                // Error text from the bundle is shown with CommonUtils.showMessage.
                case 2:
                    workState = false;

                    if (Common.ProgressStatus()) Common.ProgressStop();

                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));

                    break;
                // Only ends the wait state, with no message.
                case 3:

                    workState = false;

                    if (Common.ProgressStatus()) Common.ProgressStop();

                    break;
                // Footer message styled by arg1: 1 gray text on style 1, 2 and 3 white text on
                // their styles, and any other value keeps the current style.
                case 4:

                    workState = false;

                    if (Common.ProgressStatus()) Common.ProgressStop();

                    layout_footer.setVisibility(View.VISIBLE);
                    switch (msg.arg1) {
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
                        default:
                            break;
                    }

                    layout_footer.setVisibility(View.VISIBLE);
                    tbl_footer.setText(bundle.getString("errMsg"));

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the first detail fragment in the container, with back-stack entry, for one first-mode
     * row identified by date digits, BALJU_NO and SEQ.
     */
    public void searchOrderDetailPopup_1(String data1, String data2, String data3){
        SearchOrderDetailPOPFragment_1 searchOrderDetailPOPFragment_1 = SearchOrderDetailPOPFragment_1.newInstance(data1, data2, data3);

        Bundle args = new Bundle();
        args.putString("balju_dt", data1);
        args.putString("balju_no", data2);
        args.putString("bal_seq", data3);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace the FrameLayout with new Fragment
        transaction.replace(R.id.constraintLayout, searchOrderDetailPOPFragment_1);
        transaction.addToBackStack(null);
        transaction.commit();

    }
    /**
     * Opens the second detail fragment for one work order identified by its WK_IND_NO.
     */
    public void searchOrderDetailPopup_2(String data1){
        SearchOrderDetailPOPFragment_2 searchOrderDetailPOPFragment_2 = SearchOrderDetailPOPFragment_2.newInstance(data1);

        Bundle args = new Bundle();
        args.putString("wk_ind_no", data1);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace the FrameLayout with new Fragment
        transaction.replace(R.id.constraintLayout, searchOrderDetailPOPFragment_2);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Shows the footer with the given text. Flags 1, 2 and 3 pick background and text colour; any
     * other flag keeps the current look.
     */
    public void uf_message(int msgFlag, String msg){
        //1:정상, 2:오류, 3:확인

        layout_footer.setVisibility(View.VISIBLE);
        switch(msgFlag){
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

        tbl_footer.setText(msg);
    }

    /**
     * Hides the footer and makes its background and text transparent, so old text is not visible
     * if it is shown again before new styling.
     */
    public void uf_rmessage(){
        layout_footer.setVisibility(View.GONE);
        tbl_footer.setBackgroundColor(getColor(R.color.Transparent));
        tbl_footer.setTextColor(getColor(R.color.Transparent));
    }

    /**
     * Closes this screen and opens Search01Activity with the same user and company extras. The
     * three methods below do the same for Search04, Search02 and Search03.
     */
    public void toSearchBarcode(View view){
        finish();
        Intent intent = new Intent(this, Search01Activity.class);
        intent.putExtra("UserID", UserID); // Variable_UserID
        intent.putExtra("Comp"  , comp); // Variable_Comp
        intent.putExtra("Comp_Code"  , comp_code); // Variable_Comp_Code
        startActivityForResult(intent, 1);
    }

    public void toSearchLocation(View view){
        finish();
        Intent intent = new Intent(this, Search04Activity.class);
        intent.putExtra("UserID", UserID); // Variable_UserID
        intent.putExtra("Comp"  , comp); // Variable_Comp
        intent.putExtra("Comp_Code"  , comp_code); // Variable_Comp_Code
        startActivityForResult(intent, 1);
    }

    public void toSearchItemCode(View view){
        finish();
        Intent intent = new Intent(this, Search02Activity.class);
        intent.putExtra("UserID", UserID); // Variable_UserID
        intent.putExtra("Comp"  , comp); // Variable_Comp
        intent.putExtra("Comp_Code"  , comp_code); // Variable_Comp_Code
        startActivityForResult(intent, 1);
    }

    public void toSearchStock(View view){
        finish();
        Intent intent = new Intent(this, Search03Activity.class);
        intent.putExtra("UserID", UserID); // Variable_UserID
        intent.putExtra("Comp"  , comp); // Variable_Comp
        intent.putExtra("Comp_Code"  , comp_code); // Variable_Comp_Code
        startActivityForResult(intent, 1);
    }

    /**
     * Colours the chosen label green and draws its button as checked, with the other one gray and
     * empty. Values other than 0 and 1 change nothing; the parameter hides the field of the same
     * name.
     */
    public void setRadioColor(int rdChk){
        // 파라미터 값에 따라 로직을 수행합니다.
        switch (rdChk) {

            case 0:
                // rdChk가 0일 때의 로직 수행
                radioButton1_txt.setTextColor(getColor(R.color.font_green));
                radioButton2_txt.setTextColor(getColor(R.color.font_gray));
                radioButton1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                radioButton2.setBackgroundResource(R.drawable.radio_buttons_green_empty);

                break;
            case 1:
                // rdChk가 1일 때의 로직 수행
                radioButton1_txt.setTextColor(getColor(R.color.font_gray));
                radioButton2_txt.setTextColor(getColor(R.color.font_green));
                radioButton1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                radioButton2.setBackgroundResource(R.drawable.radio_buttons_green_chk);

                break;
        }
    }

    /**
     * Applies the style named by the "Theme" preference, with the default branch falling back to
     * Base_Theme_AppCompat for unknown names. When the key is absent, no style is set and the
     * manifest theme stays.
     */
    void setTheme(){
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();
        if(Prefs.contains("Theme")){
            String Theme = Prefs.getString("Theme", null);

            switch (Theme){
                case "SPG_PDA_LIGHT" :
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case "SPG_PDA" :
                    setTheme(R.style.Theme_SPG_PDA);
                    break;
                case "SPG_PDA_Dark":
                    setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case "Design.Dark":
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "AppCompat.Dark":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case "Material3.Dark":
                    setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case "Design.DayNight":
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case "AppCompat.DayNight":
                    setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                case "Material3.DayNight":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                default:
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
            }
        }
    }

    /**
     * Listener callbacks required by IGridViewListener, all with empty bodies; the grids' own
     * listeners set in onCreate act on cell clicks.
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

    /** =============================================== Grid View Adapter ===============================================  **/

    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();
    /**
     * Map keys in cell-column order. Only the first eleven match keys that the row maps contain,
     * and row building reads only up to the map size of 11; the "button" entry at index 5 is
     * replaced by the detail text.
     */
    private final String[] mGridColumns1 = {"First", "Second", "Third", "Fourth",
            "col5", "button", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22",
            "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    /**
     * Same key order for grid 2, read the same way.
     */
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    private final String[] mGridColumns2 = {"First", "Second", "Third", "Fourth",
            "col5", "button", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22",
            "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    private void resizeColumns() {
    }
    /** ============================================== End of Grid View Adapter =============================================  **/

}
