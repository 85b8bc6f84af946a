/*
 * Drives a handheld screen for receiving material by lot number. On start it loads the warehouse
 * list into the combo box, sets the input date to today and waits for a scan in the lot field.
 * Each scanned lot is posted to the server, and the first record returned becomes one grid row.
 * That row also stores the selected warehouse, the input date and the lot itself. Save posts one
 * JSON object per grid row and clears the grid on a non-empty reply; cancel clears the grid but
 * keeps the warehouse and the date. The column order in mGridHeader is shared by row building and
 * saving, which read cells by index.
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrInputActivity extends AppCompatActivity implements IGridViewListener {

    //create class Instance

    CommonUtils Common = new CommonUtils();

    Context mContext;

    /**
     * Set once in onCreate; the date button later falls back to this creation-time value, not the
     * current time, when the date text is malformed.
     */
    long mNow;
    Date mDate;
    SimpleDateFormat mFormat ;

    private final String PREFS_NAME = "SWMCP_PDA" ;
    SharedPreferences Prefs ;
    SharedPreferences.Editor PrefsEditor ;

    /**
     * Kept in step with the combo by its selection listener, but row building and saving read the
     * combo directly instead of these copies.
     */
    String cbx_01_code = "";
    String cbx_01_name = "";

    /**
     * Only ever cleared to false, by the handler for message codes 1, 2, 3 and 5.
     */
    boolean workState = false;

    //layout object

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    ComboBox cbx_01;

    RelativeLayout tbx_input_date_layout;
    EditText tbx_input_date;
    ImageButton tbx_input_date_btn;

    EditText tbx_lot_no;

    RelativeLayout layout_grid1;
    RelativeLayout layout_footer_grid1;
    TextView tbl_footer_grid1;

    TextView tbl_st_message;

    Button btn_save;
    Button btn_cancel;
    Button btn_close;

    String user_id = "";

    Fragment fragment;

    ArrayList<HashMap<String, String>> cbx_list_1;

    /**
     * Hides the soft keyboard when an up or move touch lands outside the focused EditText; the
     * event is still dispatched normally afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if(view!=null) {
            int r[] = new int[2];
            int x, y;
            // Down events are not checked, and web views are left out because their focused class
            // names start with android.webkit.
            if((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                    && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")){

                view.getLocationOnScreen(r);
                x  = r[0];
                y  = r[1];
                // Converts the raw screen point into the view's parent coordinates so it can be
                // compared with getLeft/getRight. Example: a view at screen x 100 with left 20,
                // touched at raw x 50, gives 50 + 20 - 100 = -30, which is below 20, so the touch
                // counts as outside.
                float rawX = ev.getRawX() + view.getLeft() - x;
                float rawY = ev.getRawY() + view.getTop() - y;
                if (rawX < view.getLeft() || rawX > view.getRight() || rawY < view.getTop() || rawY > view.getBottom()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView, or the inflated views would not pick it
        // up.
        setTheme();

        setContentView(R.layout.activity_matr_input);
        getSupportActionBar().hide();   //상단 액션바 없애기

        mContext = this;

        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) ;
        PrefsEditor = Prefs.edit() ;

        btn_tab_1 = (Button)findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button)findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button)findViewById(R.id.btn_tab_3);
        cbx_01 = (ComboBox)findViewById(R.id.cbx_01);

        tbx_input_date_layout = (RelativeLayout)findViewById(R.id.tbx_input_date_layout);
        tbx_input_date = (EditText)findViewById(R.id.tbx_input_date);
        tbx_input_date_btn = (ImageButton)findViewById(R.id.tbx_input_date_btn);
        // With no input type the soft keyboard does not open here; the date is changed only
        // through the picker opened from the button or on focus.
        tbx_input_date.setInputType(InputType.TYPE_NULL);
        tbx_lot_no = (EditText)findViewById(R.id.tbx_lot_no);

        layout_grid1 = (RelativeLayout)findViewById(R.id.layout_grid1);

        layout_footer_grid1 = (RelativeLayout)findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);

        btn_save = (Button)findViewById(R.id.btn_save);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        btn_close = (Button)findViewById(R.id.btn_close);


        ViewUtils.addEditFocusColor(mContext , tbx_lot_no);

        //현재 날짜를 입력
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        // The yyyy-MM-dd pattern fixes the positions that the date button parses (0-4, 5-7, 8-10)
        // and gives the 10-character length it checks for.
        mFormat= new SimpleDateFormat("yyyy-MM-dd");
        tbx_input_date.setText(mFormat.format(mDate));

        // Allows one stream, so only one feedback sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        user_id = Prefs.getString("USER_ID", null);

        //Grid 설정 > s
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        // These nine headers fix the column indices used throughout: 1 is IN_QTY, 4 and 5 are the
        // warehouse, 7 is IN_DATE and 8 is LOT_NO. Row building and saving depend on this exact
        // order.
        mGridHeader.add(new ColumnHeader("ITEM_NAME", "품목명"));
        mGridHeader.add(new ColumnHeader("IN_QTY", "입고수량"));

        mGridHeader.add(new ColumnHeader("ITEM_CODE", "품목코드"));
        mGridHeader.add(new ColumnHeader("ITEM_SIZE", "규격"));
        mGridHeader.add(new ColumnHeader("WARE_CODE", "창고코드"));
        mGridHeader.add(new ColumnHeader("WARE_NAME", "창고명"));

        mGridHeader.add(new ColumnHeader("INPUT_KEY", "입고코드"));
        mGridHeader.add(new ColumnHeader("IN_DATE", "입고일자"));
        mGridHeader.add(new ColumnHeader("LOT_NO", "lot번호"));


        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        //처음 Empty 값으로 Grid 생성하기
        //값을 지우기 위해서 Adaptor 를 새로 만든다..
        initEmptyGrid();

        // The click handler reads the mGridAdapter field each time, so it keeps working after
        // initEmptyGrid swaps in a new adapter.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {

            @Override
            public void onCellClicked(RecyclerView.ViewHolder rowView, int column, int row) {

                Log.e("Cell Value : " , ((Cell) mGridAdapter.getCellItem(column , row)).getData().toString());

                mGridAdapter.getCellRowItems(row);
            }

        });
        //Grid 설정 < e

        selWare();

        // Mirrors the chosen warehouse code and name into the fields each time a different entry
        // is selected.
        cbx_01.setOnItemSelectedListener((parent , view , position , id )->{
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        tbx_lot_no.setOnEditorActionListener((v , actionId, event) -> {

            // A hardware Enter or scanner suffix arrives as IME_NULL twice, once for down and once
            // for up; the up event is swallowed so one scan triggers one lookup.
            if( actionId == EditorInfo.IME_NULL  && event.getAction() == event.ACTION_UP){
                return true;
            }
            // A lookup starts on the keyboard Next action or on the Enter key-down. Any other
            // action returns false and is left to default handling.
            if( actionId == EditorInfo.IME_ACTION_NEXT ||  (actionId == EditorInfo.IME_NULL && event.getAction() == event.ACTION_DOWN)){

                Common.keyboardHide(v, mContext);

                //Network 체크
                if(!CommonUtils.isNetworkConnected(mContext)){
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                // The trimmed lot text is searched as-is, so an empty field is still sent to the
                // server.
                String tempDate = tbx_lot_no.getText().toString().trim();
                Log.e("tbx_lot_no : ",tempDate);

                search_lot_no(tempDate);

                // Refocusing and selecting all means the next scan replaces the previous lot text
                // instead of appending to it.
                tbx_lot_no.requestFocus();
                tbx_lot_no.selectAll();

                return true;
            }
            else return false;
        });


        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);

                fn_insert_act();

            }
        });

        // Only the grid and the lot field are reset; the warehouse selection and the input date
        // stay for the next batch.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);

                //grid 지우기
                initEmptyGrid();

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


        tbx_input_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Common.keyboardHide(v, mContext);

                // Any text that is not exactly 10 characters is replaced with the creation date
                // before parsing, so the substring calls below have enough characters.
                if(tbx_input_date.length() != 10 ) tbx_input_date.setText(mFormat.format(mNow));

                // Year, month and day are cut from their fixed positions in the yyyy-MM-dd text.
                int year = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(0, 4));
                int month = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(5, 7));
                int day = Integer.parseInt(tbx_input_date.getText().toString().trim().substring(8,10));
                // DatePickerDialog counts months from zero, so a text month of 03 is passed as 2;
                // the date listener adds the 1 back.
                DatePickerDialog dateDialog = new DatePickerDialog(mContext, moveDateListener, year, month-1, day);
                dateDialog.show();

            }
        });

        tbx_input_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clicks the date button, so focusing the field opens the picker
                // directly.
                if (hasFocus) {
                    tbx_input_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    tbx_input_date_btn.performClick();
                }else{
                    tbx_input_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }

            }
        });

        // The lot field starts focused so the first scan goes straight into it.
        tbx_lot_no.requestFocus();

    }

    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the pool after release makes sndPlaySoundW and handler code 5 return early
        // instead of using a released pool.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }


    //Grid 초기화
    private void initEmptyGrid() {
        // A fresh adapter with empty row and cell lists empties the grid. The same mGridHeader
        // list is reused, so the column headers remain.
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        List<RowHeader> leftRowHeaderList = new ArrayList<>();
        List<List<Cell>> cellList = new ArrayList<>();

        mGridAdapter.setAllItems(mGridHeader, leftRowHeaderList, cellList);
        resizeColumns();
    }

    /**
     * Fills the warehouse combo from the server; on success it replaces the combo contents, and a
     * failure only shows a server message.
     */
    public void selWare()
    {
        String postUrl = "/pda/comm/selWareCodeCombo";
        RequestParams params = new RequestParams();

        DorveniaRestClient.post(postUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {

                    String strEntity = new String(responseBody,"UTF-8");
                    JSONObject jsonObject = new JSONObject(strEntity);
                    JSONArray jsonArray = (JSONArray)jsonObject.get("data");

                    // Entries named 전체 are dropped, so the combo lists only concrete warehouses.
                    if (jsonArray.length() > 0) {
                        cbx_list_1 = new ArrayList<>();

                        for(int i=0; i < jsonArray.length(); i++)
                        {
                            JSONObject result = jsonArray.getJSONObject(i);
                            if(!result.getString("wareName").equals("전체")) {
                                HashMap<String, String> cbx_data_1 = new HashMap<>();
                                cbx_data_1.put("WARE_CODE", result.getString("wareCode"));
                                cbx_data_1.put("WARE_NAME", result.getString("wareName"));
                                cbx_list_1.add(cbx_data_1);
                            }

                        }

                        cbx_01.setComboBox("WARE_CODE" , "WARE_NAME", cbx_list_1);

                    } else {
                        // An empty list still gives the combo one entry, with UNKNOWN as both code
                        // and name, so a selection always exists.
                        cbx_list_1 = new ArrayList<>();
                        HashMap<String, String> cbx_data_1 = new HashMap<>();
                        cbx_data_1.put("WARE_CODE", "UNKNOWN");
                        cbx_data_1.put("WARE_NAME", "UNKNOWN");
                        cbx_list_1.add(cbx_data_1);

                        cbx_01.setComboBox("WARE_CODE" , "WARE_NAME", cbx_list_1);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                try {

                    // A null body becomes empty text, which JSONObject cannot parse; that
                    // JSONException, like a missing key, is caught and only printed.
                    String strEntity = new String(responseBody == null ? new byte[0] : responseBody,"UTF-8");
                    JSONObject responseObject = new JSONObject(strEntity);

                    // The server message is shown only when EXCEPTION_MSG_CODE is present and
                    // non-empty.
                    if(!TextUtils.isEmpty(responseObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, responseObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }

            }
        });
    }

    /**
     * Looks up one lot and appends it as a new grid row. A lot already in the grid is not added
     * again, as each row receives the lot.
     */
    public void search_lot_no(String searchVal)
    {

        // The network is checked again here because this method can be called without going
        // through the editor listener.
        if(!CommonUtils.isNetworkConnected(mContext)){
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }

        // Compares the LOT_NO cell (index 8) of each existing row, so the same lot scanned twice
        // is rejected before any request is made.
        for(int r = 0; r < mUbiGridView.getRowCount(); r++){
            if(mGridAdapter.getCellRowItems(r).get(8).getData().toString().equals(searchVal)){
                CommonUtils.showMessage(mContext, "이미 스캔한 LOT입니다.");
                return;
            }
        }


        RequestParams params = new RequestParams();
        params.put("stdLotNo", searchVal);

        // The progress dialog opened here is closed in every callback branch below, including the
        // parse-error paths.
        Common.ProgressDialogLib(mContext, 0, this.getString(R.string.com_wait));

        String postUrl = "/pda/matr/selPdaMatrInputSchLotNo";
        DorveniaRestClient.post(postUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {

                    String strEntity = new String(responseBody,"UTF-8");
                    JSONObject jsonObject = new JSONObject(strEntity);
                    JSONArray jsonArray = (JSONArray)jsonObject.get("data");

                    if (jsonArray.length() > 0) {   //api에서 받아온 데이터가 있다면

                        // Only the first returned record becomes a row, even when the server
                        // returns several.
                        JSONObject result = (JSONObject)jsonArray.get(0);

                        // The input date is captured when the row is built, so changing the date
                        // later does not alter rows already in the grid.
                        String tempInputDate = tbx_input_date.getText().toString().trim();

                        List<String> dataList = new ArrayList<>();
                        dataList.add(result.getString("itemName"));
                        dataList.add(CommonUtils.FormatString(result.getString("inQty")));
                        dataList.add(result.getString("itemCode"));
                        dataList.add(result.getString("itemSize"));
                        // The warehouse code and name are also taken at scan time, in the order
                        // that matches header columns 4 and 5.
                        dataList.add(cbx_01.getSelectedValue());
                        dataList.add(cbx_01.getSelectedName());

                        dataList.add(result.getString("inputKey"));
                        dataList.add(tempInputDate);
                        dataList.add(searchVal);

                        Log.e("@@insert_grid ","tempSize : " + dataList.size());
                        Log.e("@@insert_grid ",dataList.toString());

                        int rowCount = mUbiGridView.getRowCount();
                        int columnCount = dataList.size();
                        // The row header id is the row count before adding; for example, the third
                        // scan gets id 2.
                        RowHeader rowHeader = new RowHeader(String.valueOf(rowCount), rowCount + "");
                        List<Cell> data = new ArrayList<>();
                        for(int i = 0; i < dataList.size(); i++) {
                            // Keys run from 0-0 to 0-8, one per column in header order; only the
                            // IN_QTY key at index 1 gets the suffix.
                            String cellKey = "0-" + i;
                            String cellValue = dataList.get(i);

                            //입고수량 넘버타입
                            if(i == 1){
                                cellKey += "\\|RIGHT";
                            }

                            data.add(new Cell(cellKey, cellValue));
                        }

                        // Both branches add the row at the end; once rows exist, the grid is also
                        // refreshed and scrolled toward the new last row.
                        if(mUbiGridView.getRowCount() == 0){
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, data);
                        } else {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), rowHeader, data);
                            mUbiGridView.getAdapter().notifyDataSetChanged();
                            mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                        }

                        if(Common.ProgressStatus()) Common.ProgressStop();

                        resizeColumns();


                    } else {
                            // No matching record: the dialog is closed, a message is shown and the
                            // lot field is emptied for a rescan.
                            if(Common.ProgressStatus()) Common.ProgressStop();
                            CommonUtils.showMessage(mContext, "LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!");

                            tbx_lot_no.setText("");
                            tbx_lot_no.requestFocus();
                        }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // A malformed reply is handled like a missing lot: the message is shown and
                    // the field is cleared.
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();

                    CommonUtils.showMessage(mContext, "LOT 번호가 없습니다.");
                    tbx_lot_no.setText("");
                    tbx_lot_no.requestFocus();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {

                    // The dialog is closed before parsing, so it closes even when the error body
                    // cannot be read.
                    if(Common.ProgressStatus()) Common.ProgressStop();

                    String strEntity = new String(responseBody == null ? new byte[0] : responseBody,"UTF-8");
                    JSONObject responseObject = new JSONObject(strEntity);

                    if(!TextUtils.isEmpty(responseObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, responseObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts every grid row as one JSON array to the save endpoint. An empty grid is rejected
     * before any request is sent.
     */
    public void fn_insert_act() {

        // With no rows, the user is asked to scan a lot first and focus returns to the lot field.
        if (mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }

        try {

            JSONArray array = new JSONArray();

            JSONObject param      = null;

            // Builds one INSERT object per row. Each object carries the lot, the row's date, the
            // employee number and a warehouse code.
            for(int i = 0; i < mUbiGridView.getRowCount(); i++){

                List<Cell> cell_items = mGridAdapter.getCellRowItems(i);

                //send parameter
                param = new JSONObject();

                param.put("cudKey", "INSERT");
                // A fixed value is sent for every row.
                param.put("compId", "0001");

                // The lot is read from the LOT_NO column, index 8, matching the header order set
                // in onCreate.
                param.put("lotNo", cell_items.get(8).getData().toString().trim());
                // Index 7 is the IN_DATE column: the input date picked when the row was scanned.
                param.put("inDate", cell_items.get(7).getData().toString().trim().replace("-",""));

                // The employee number comes from preferences and is sent as an empty string when
                // none is stored.
                param.put("sysEmpNo", Prefs.getString("EMP_NO",""));

                // The warehouse code sent is the combo's current selection at save time, not the
                // WARE_CODE stored in the row.
                param.put("wareCode", cbx_01.getSelectedValue());

                array.put(param);
            }

            // The array goes as a raw string body. The entity is built before the progress dialog
            // opens, so an encoding failure leaves no dialog open.
            StringEntity params = new StringEntity(array.toString());

            Common.ProgressDialogLib(mContext, 0, this.getString(R.string.com_wait));

            String postUrl =    "/pda/matr/prcsPdaMatrInputSave";

            DorveniaRestClient.post(postUrl, params, this.mContext, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if(Common.ProgressStatus()) Common.ProgressStop();

                    String result;
                    try {
                        result = new String(responseBody, "UTF-8");

                        // Any non-empty reply counts as success and clears the grid; an empty
                        // reply shows the failure message and keeps the rows.
                        if(result.length() > 0){
                            CommonUtils.showMessage(mContext, "정상적으로 저장되었습니다.");
                            initEmptyGrid();
                        }else{
                            CommonUtils.showMessage(mContext, "PDA확인 실패");
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, "PDA확인 실패");
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    if(Common.ProgressStatus()) Common.ProgressStop();

                    try {

                        // Same error handling as the other requests: a readable body with a
                        // non-empty EXCEPTION_MSG_CODE shows EXCEPTION_MSG.
                        String strEntity = new String(responseBody == null ? new byte[0] : responseBody,"UTF-8");
                        JSONObject responseObject = new JSONObject(strEntity);

                        if(!TextUtils.isEmpty(responseObject.get("EXCEPTION_MSG_CODE").toString())){
                            CommonUtils.showMessage(mContext, responseObject.get("EXCEPTION_MSG").toString());
                        }

                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException | IOException e) {
            if(Common.ProgressStatus()) Common.ProgressStop();
            e.printStackTrace();
        }
    }

    // Date Listener
    DatePickerDialog.OnDateSetListener moveDateListener = (view, year, month, day) -> {
        // Month is turned back to one-based and zero-padded, along with the day. Example: month 2
        // with day 5 gives -03- and 05, matching the yyyy-MM-dd layout the button parses.
        String dateTemp = Integer.toString(year) + "-" + Common.padLeft(Integer.toString(month+1),2,"0") + "-" + Common.padLeft(Integer.toString(day),2,"0");
        tbx_input_date.setText(dateTemp);
    };


    /**
     * Filled once in onCreate and passed to every new adapter, so it defines the column order for
     * all grids on this screen.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns =
            {"col1", "col2", "col3", "col4", "col5", "col6", "col7", "col8", "col9", "col10",
                    "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19",
                    "col20"};

    //데이터를 넣기 위한 List
    ArrayList<HashMap> datalist;
    //grid를 사용한 변수들

    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mGridAdapter;


    /**
     * No handling happens here; cell clicks go to the GridViewPopListener registered in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder rowView, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder rowView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder rowView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder rowView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder rowView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder rowView, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowView, int row) {

    }
    JSONObject j_param;
    JSONArray j_params;


    private void resizeColumns() {
    }


    SoundPool mSounPool;
    int mSoundId;

    /**
     * Loads the given raw resource and plays it once loading finishes, because SoundPool loads
     * asynchronously and cannot play a sample before that.
     */
    public void sndPlaySoundW(int resId) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, resId, 1);
        // Each call replaces the load listener, and the listener plays mSoundId, which is the most
        // recently loaded sample.
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
            }
        });
    }



    /**
     * Runs messages posted by sendErr. Codes 1, 2, 3 and 5 clear workState and close any open
     * progress dialog before their own work.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // Message code 1 ends the work and closes the dialog; its arg1 branches do nothing
            // further.
            if (msg.what == 1) {
                workState = false;
                if ( Common.ProgressStatus() ) {
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();

                if (msg.arg1 == 1) {


                } else if (msg.arg1 == 2) {


                } else if (msg.arg1 == 3) {


                } else {

                }

            } else if (msg.what == 2) {
                workState = false;
                if ( Common.ProgressStatus() ) {
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();

                // For code 2, arg1 values 1 to 3 do nothing, and any other arg1, including the
                // default 0, shows the errMsg text.
                if (msg.arg1 == 1) {


                } else if (msg.arg1 == 2) {


                } else if (msg.arg1 == 3) {


                } else {
                    CommonUtils.showMessage(mContext, b.getString("errMsg"));
                }

            } else if ( msg.what == 3) {
                workState = false;

                if ( Common.ProgressStatus() ) {
                    Common.ProgressStop();
                }

            } else if ( msg.what == 4 ) {
                Bundle b = msg.getData();

                if (b.getString("errMsg").equals("BAR")) {

                }

            } else if ( msg.what == 5) {
                workState = false;
                if ( Common.ProgressStatus() ) {
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();

                // Code 5 treats errMsg as a numeric sound resource id and plays it the same way
                // sndPlaySoundW does; text that is not a number makes parseInt throw.
                int resId = Integer.parseInt(b.getString("errMsg").trim());

                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, resId, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
                    }
                });
            }

        }  // end handleMessage

    }; // end handler


    public JSONArray dw_2_retrieve(String sql, String key) {
        String sndSql = CommonUtils.ChangeSqlText("", false);

        return CommonUtils.okHttp3Query2(mContext, sndSql);
    }


    /**
     * Packs the message text under errMsg and sends it to the handler with type as the message
     * code.
     */
    public void sendErr(String msg, int type, int viewType) {
        Message message = handler.obtainMessage();

        Bundle b = new Bundle();

        b.putString("errMsg", msg);
        message.setData(b);
        message.what = type;
        // arg1 is set only for positive view types. Otherwise it stays 0, so for example
        // sendErr(text, 2, 0) reaches the branch that shows the text.
        if (viewType > 0) {
            message.arg1 = viewType;
        }
        handler.sendMessage(message);

    }

    /**
     * The three named field kinds each post an empty runnable to the UI thread; after that the
     * message is sent exactly as the three-argument overload sends it.
     */
    public void sendErr(String msg, int type, int viewType, String strV) {

        if (strV.equals("BAR_NO")) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        } else if (strV.equals("QTY")) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        } else if (strV.equals("WAYBILL")) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }


        // Builds and sends the message the same way as the three-argument overload.
        Message message = handler.obtainMessage();

        Bundle b = new Bundle();

        b.putString("errMsg", msg);
        message.setData(b);
        message.what = type;
        if (viewType > 0) {
            message.arg1 = viewType;
        }
        handler.sendMessage(message);

    }

    // 테마 설정
    void setTheme() {

        // Preferences are opened here as well because this runs from onCreate before the later
        // assignment there.
        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            // With no stored Theme key no theme is set here, so the activity keeps the theme it
            // was declared with.
            if(Prefs.contains("Theme")){
                String theme = Prefs.getString("Theme" ,null);
                switch (theme){
                    case "AppCompat.DayNight":
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "AppCompat.Dark":
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "Material3.Dark":
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.DayNight":
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "Design.Dark":
                        setTheme(com.google.android.material.R.style.Theme_Design);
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
                    // Any unrecognised theme name falls back to the base AppCompat style.
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e){
            // If reading or applying the stored theme throws, for example when Theme holds a
            // non-string value, it is overwritten with AppCompat.Dark for later launches.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
