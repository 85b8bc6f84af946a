/*
 * Lets a handheld user move material LOTs from one warehouse to another. The user picks a source
 * warehouse (cbx_01) and a destination warehouse (cbx_02), then scans or types LOT numbers; each
 * LOT the server confirms becomes one grid row, and Save posts every row in a single JSON array.
 * onCreate wires the views, loads both combo boxes through selWare and starts with an empty grid.
 * search_lot_no validates the input, queries the server and appends a row; fn_insert_act reads the
 * cells back by fixed index, so the header order, the row built in search_lot_no and those reads
 * must stay in step. A progress dialog held by the shared CommonUtils instance is opened before
 * each lookup or save and closed in each callback branch.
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

public class MatrMoveActivity extends AppCompatActivity implements IGridViewListener
{
    /**
     * Opened in setTheme, which runs before setContentView, and opened again in onCreate. It is
     * read for USER_ID, EMP_NO and Theme, and written only when the saved theme cannot be applied.
     */
    SharedPreferences                   Prefs;
    SharedPreferences.Editor            PrefsEditor;
    private final String                PREFS_NAME              = "SWMCP_PDA";

    Context                             mContext;
    RelativeLayout                      layout_grid1;
    RelativeLayout                      layout_footer_grid1;
    TextView                            tbl_footer_grid1;
    Button                              btn_save;
    Button                              btn_cancel;
    Button                              btn_close;
    Button                              btn_tab_1;
    Button                              btn_tab_2;
    Button                              btn_tab_3;
    RelativeLayout                      tbx_move_date_layout;
    EditText                            tbx_move_date;

    ImageButton                         tbx_move_date_btn;

    EditText                            tbx_lot_no;


    Date                                mDate;
    /**
     * Produces the 10-character yyyy-MM-dd text that the date button's length check and substring
     * offsets (0-4, 5-7, 8-10) rely on, and that fn_insert_act turns into an 8-digit value by
     * removing the dashes.
     */
    SimpleDateFormat                    mFormat                 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once in onCreate; the date button falls back to this instant whenever the date
     * field's text is not 10 characters long.
     */
    long                                mNow;

    /**
     * cbx_01 is the source warehouse, sent as wareCode in the LOT lookup. cbx_02 is the
     * destination, written into each row's TO_WARE_CODE cell. search_lot_no refuses to run while
     * both hold the same value.
     */
    ComboBox                            cbx_01;
    ComboBox                            cbx_02;
    ArrayList<HashMap<String, String>>  cbx_list_1;
    ArrayList<HashMap<String, String>>  cbx_list_2;

    /**
     * Instance used for keyboard hiding and for the progress dialog (ProgressDialogLib,
     * ProgressStatus, ProgressStop); the dialog state lives in this object, so every open and
     * close goes through it.
     */
    CommonUtils                         Common                  = new CommonUtils();

    String                              cbx_01_code             = "";
    String                              cbx_01_name             = "";
    String                              cbx_02_code             = "";
    String                              cbx_02_name             = "";
    Fragment                            fragment;

    JSONArray                           j_params;
    JSONObject                          j_param;

    /**
     * Cleared by the handler for states 1, 2, 3 and 5.
     */
    boolean                             workState               = false;
    String                              user_id                 = "";
    /**
     * Built in onCreate with room for one stream, then released and set to null in onDestroy;
     * sndPlaySoundW and handler state 5 return early when it is null, so no sound plays after
     * destruction.
     */
    SoundPool                           mSounPool;
    int                                 mSoundId;

    private UbiGridView mUbiGridView;
    /**
     * Replaced by a fresh adapter each time initEmptyGrid runs, so code must read this field at
     * the moment of use rather than keep an older reference.
     */
    private GridViewPopAdapter mGridAdapter;
    /**
     * Nine headers added in onCreate. Their index order, 0 MOVE_DATE through 8 MAT_ID, is the cell
     * index used when rows are built in search_lot_no and read in fn_insert_act.
     */
    private List<ColumnHeader> mGridHeader      = new ArrayList<>();
    private String[]                    mGridColumns            =  {"col1", "col2", "col3", "col4", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20"};

    ArrayList<HashMap>                  datalist;


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Releases the pool after the superclass teardown and nulls the field so any later sound
     * request is ignored instead of using a released pool.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mSounPool != null)
        {
            mSounPool.release();
            mSounPool = null;
        }
    }

    /**
     * Hides the soft keyboard when a finger lifts or drags outside the focused EditText. The
     * screen coordinates of the touch are converted into the coordinate space of the view's parent
     * and tested against the view's left, top, right and bottom. The event is always passed on to
     * the superclass, so normal touch handling still happens.
     */
    @Override
    public boolean dispatchTouchEvent( MotionEvent event )
    {
        View v = getCurrentFocus( );
        // No focused view, or an action other than ACTION_UP or ACTION_MOVE, goes straight to
        // normal dispatch.
        if ( v == null || (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_MOVE) )
            return super.dispatchTouchEvent( event );

        if( v instanceof EditText)
        {
            // Edit fields whose class name starts with android.webkit. are left alone, and the
            // keyboard is not touched for them.
            if (v.getClass().getName().startsWith("android.webkit."))
                return super.dispatchTouchEvent(event);

            View w = v;
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Raw minus screen position gives the offset inside the view; adding getLeft moves it
            // into parent space. Example: a view with screen x 100 and left 20 in its parent,
            // touched at raw x 150, gives 150 + 20 - 100 = 70, which is inside when its right edge
            // is beyond 70.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];

            // hide the keyboard when the touch lands outside the focused field
            if (x < w.getLeft() || x > w.getRight() || y < w.getTop() || y > w.getBottom()) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService( Context.INPUT_METHOD_SERVICE );
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent( event );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView, otherwise the inflated views would keep
        // the manifest theme.
        setTheme();
        setContentView(R.layout.activity_matr_move);
        getSupportActionBar().hide();

        mContext                = this;


        PrefsEditor             = (Prefs = this.getSharedPreferences("SWMCP_PDA", 0)).edit();

        btn_tab_1               = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2               = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3               = (Button) findViewById(R.id.btn_tab_3);

        cbx_01              = findViewById(R.id.cbx_01);
        cbx_02              = findViewById(R.id.cbx_02);

        tbx_move_date_layout = findViewById(R.id.tbx_move_date_layout);
        tbx_move_date   = findViewById(R.id.tbx_move_date);

        tbx_move_date_btn = findViewById(R.id.tbx_move_date_btn);
        // TYPE_NULL stops the soft keyboard from typing into the date field; the date is changed
        // only through the picker dialog.
        tbx_move_date.setInputType(InputType.TYPE_NULL);

        tbx_lot_no   = findViewById(R.id.tbx_lot_no);

        layout_grid1             = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1      = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1         = (TextView) findViewById(R.id.tbl_footer_grid1);

        btn_save                 = (Button) findViewById(R.id.btn_save);
        btn_cancel               = (Button) findViewById(R.id.btn_cancel);
        btn_close                = (Button) findViewById(R.id.btn_close);

        ViewUtils.addEditFocusColor(mContext, tbx_lot_no);

        // Starts the move date at today's date in yyyy-MM-dd form.
        mNow                    = System.currentTimeMillis();
        mDate                   = new Date(mNow);
        tbx_move_date.setText(mFormat.format(mDate));


        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param     = new JSONObject();
        j_params    = new JSONArray();

        // Null when no USER_ID has been stored.
        user_id                 = Prefs.getString("USER_ID",null);

        // The adapter set here is replaced right away by initEmptyGrid; the headers added below
        // are what that call installs.
        mUbiGridView 		= findViewById(R.id.gridview1);
        mGridAdapter		= new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        mGridHeader.add(new ColumnHeader("MOVE_DATE", "이동일자"));
        mGridHeader.add(new ColumnHeader("LOT_NO", "LOT_NO"));
        mGridHeader.add(new ColumnHeader("MOVE_QTY", "이동수량"));
        mGridHeader.add(new ColumnHeader("ITEM_NAME", "재료명"));
        mGridHeader.add(new ColumnHeader("ITEM_CODE", "재료코드"));
        mGridHeader.add(new ColumnHeader("STOCK_QTY", "재고수량"));
        mGridHeader.add(new ColumnHeader("FROM_WARE_CODE", "From창고"));
        mGridHeader.add(new ColumnHeader("TO_WARE_CODE", "To창고"));
        mGridHeader.add(new ColumnHeader("MAT_ID", "재료ID"));
        // A row header width of zero hides the running numbers that search_lot_no stores as row
        // headers.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        initEmptyGrid();

        // The listener is attached to the grid view, not the adapter, so it survives each adapter
        // swap in initEmptyGrid. Clicking a cell logs its value.
        mUbiGridView.setTableViewListener(new GridViewPopListener(this.mUbiGridView) {
            @Override
            public void onCellClicked( RecyclerView.ViewHolder holder, int xPosition, int yPosition) {
                Log.e("Cell Value : ", ((Cell) mGridAdapter.getCellItem(xPosition, yPosition)).getData().toString());
                mGridAdapter.getCellRowItems(yPosition);
            }
        });


        // Asynchronous: both combo boxes stay empty until the warehouse list arrives.
        selWare();

        cbx_01.setOnItemSelectedListener((adapterView, view, position, l) ->
        {
            cbx_01.getSelectedValue();
            cbx_01.getSelectedName();
        });

        cbx_02.setOnItemSelectedListener((adapterView, view, position, l) ->
        {
            cbx_02.getSelectedValue();
            cbx_02.getSelectedName();
        });

        // Handles both the soft keyboard's Next action and a hardware or scanner Enter key, which
        // arrives as IME_NULL with a KeyEvent. The key-up half is consumed without work so that
        // one Enter press runs only one lookup. Because of the actionId checks, event is read only
        // when actionId is IME_NULL.
        tbx_lot_no.setOnEditorActionListener((v, actionId, event) ->
        {
            if(actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) { return true; }
            else if(actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN))
            {
                CommonUtils.keyboardHide(v, mContext);
                // READ LOT NUMBER
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                String lot_no = tbx_lot_no.getText().toString().trim();
                Log.e("tbx_lot_no : ", lot_no);
                search_lot_no(lot_no);

                // Runs right after the asynchronous request starts, not when it finishes.
                // Selecting all the text lets the next scan overwrite the previous LOT number.
                tbx_lot_no.requestFocus();
                tbx_lot_no.selectAll();

                return true;
            }
            // Other editor actions are not consumed, so the system's default handling still
            // applies.
            return false;
        });

        btn_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Common.keyboardHide(v, mContext);
                fn_insert_act();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Common.keyboardHide(v, mContext);

                // Clears the rows only; the warehouse selections and the move date are kept for
                // the next batch.
                initEmptyGrid();
                tbx_lot_no.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Common.keyboardHide(v, mContext);
                finish();
            }
        });

        tbx_move_date_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Common.keyboardHide(v, mContext);
                // Any text that is not exactly 10 characters is replaced with the date captured in
                // onCreate, so the substrings below always have enough characters.
                if( tbx_move_date.length() != 10)
                {
                    tbx_move_date.setText(mFormat.format(mNow));
                }

                int dYear   = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(0,4));
                int dMonth  = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(5,7));
                int dDay    = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(8,10));

                // DatePickerDialog takes a zero-based month, so a month substring of 07 is parsed
                // as 7 and passed as 6; moveDateListener adds the 1 back.
                DatePickerDialog dpDialog = new DatePickerDialog(mContext , moveDateListener, dYear, dMonth-1, dDay);
                dpDialog.show();

            }
        });

        tbx_move_date.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    tbx_move_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    // Gaining focus opens the date picker through the button's click handler, so
                    // the focus path and the tap path show the same dialog.
                    tbx_move_date_btn.performClick();
                }
                else tbx_move_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
            }
        });

        // Focus starts on the LOT field so a scan can be entered without a tap.
        tbx_lot_no.requestFocus();
    }

    /**
     * Empties the grid by installing a new adapter that holds the nine headers and no rows or
     * cells, rather than deleting rows one by one; getRowCount then reports 0. It is used at
     * start-up, by Cancel and after a successful save.
     */
    private void initEmptyGrid() {
        mGridAdapter    = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        List<RowHeader> rowHeaderList       = new ArrayList<RowHeader>();
        List<List<Cell>> cellList           = new ArrayList<List<Cell>>();
        mGridAdapter.setAllItems(mGridHeader, rowHeaderList, cellList );

        resizeColumns();
    }

    private void resizeColumns() {
    }



    /**
     * Empty callbacks required by IGridViewListener; grid clicks are handled by the
     * GridViewPopListener attached in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {

    }

    /**
     * Posts with no parameters and fills both combo boxes from the data array, reading wareCode
     * and wareName from each entry. Each entry's HashMap is added to both lists, so the two lists
     * share the same map objects while each combo box gets its own list. An empty array gives each
     * combo box a single UNKNOWN entry; with both set to UNKNOWN, search_lot_no then stops every
     * lookup at its same-warehouse check.
     */
    public void selWare(){

        RequestParams params = new RequestParams();
        DorveniaRestClient.post("/pda/comm/selWareCodeCombo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                try {
                    final String res2 = new String(response, "UTF-8");
                    JSONObject jObj = new JSONObject(res2);
                    JSONArray params = (JSONArray)jObj.get("data");

                    if(params.length() > 0) {

                        cbx_list_1 = new ArrayList<>();
                        cbx_list_2 = new ArrayList<>();

                        for(int i = 0; i < params.length(); i++) {
                            JSONObject temp = (JSONObject) params.getJSONObject(i);

                            HashMap<String, String> item = new HashMap<>();

                            item.put("WARE_CODE", temp.getString("wareCode"));
                            item.put("WARE_NAME", temp.getString("wareName"));

                            cbx_list_1.add(item);
                            cbx_list_2.add(item);

                        }

                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                        cbx_02.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_2);
                    }
                    else {
                        cbx_list_1 = new ArrayList<>();
                        cbx_list_2 = new ArrayList<>();
                        HashMap<String,String> item = new HashMap<>();
                        item.put("WARE_CODE", "UNKNOWN");
                        item.put("WARE_NAME", "UNKNOWN");
                        cbx_list_1.add(item);
                        cbx_list_2.add(item);

                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                        cbx_02.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_2);

                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    // A body that is not valid JSON, or that lacks data, wareCode or wareName,
                    // leaves the combo boxes as they were, with only a stack trace printed.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e)
            {
                try
                {
                    // A null body, as on a connection failure, ends the handler silently.
                    // Otherwise EXCEPTION_MSG is shown when EXCEPTION_MSG_CODE is not empty, and a
                    // missing key ends in the catch block below.
                    if (errorResponse == null) return;
                    final String res2 = new String(errorResponse, "UTF-8");
                    JSONObject jObj = new JSONObject(res2);

                    if(!TextUtils.isEmpty(jObj.get("EXCEPTION_MSG_CODE").toString()))
                        CommonUtils.showMessage(mContext, jObj.get("EXCEPTION_MSG").toString());

                }
                catch (JSONException | UnsupportedEncodingException jsonerr)
                {
                    jsonerr.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in order: network, same source and destination, LOT already in the grid; only
     * then is the server asked for the LOT's stock in the source warehouse. The first element of
     * the reply becomes one new row, appended at the end of the grid. The method returns before
     * the reply arrives, and the progress dialog opened here is closed in every branch of both
     * callbacks.
     */
    public void search_lot_no(String lot_no){


        if(!CommonUtils.isNetworkConnected(mContext))
        {
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }

        if(cbx_02.getSelectedValue().equals(cbx_01.getSelectedValue())){

            CommonUtils.showMessage(mContext, "재고창고와 이고창고가 동일합니다.");
            return;
        }

        // A LOT already in the grid is not added again: each row moves the LOT's whole stock.
        for(int r = 0; r < mUbiGridView.getRowCount(); r++){
            // Compares the typed text with column 1, which holds the stdLotNo value returned by
            // the server when the row was added.
            if(mGridAdapter.getCellRowItems(r).get(1).getData().toString().equals(lot_no)){
                CommonUtils.showMessage(mContext, "이미 스캔한 LOT입니다.");
                return;
            }
        }

        RequestParams params = new RequestParams();
        params.put("lotNo", lot_no);
        // The source warehouse comes from cbx_01; the server looks the LOT up in that warehouse.
        params.put("wareCode", cbx_01.getSelectedValue());


        // Opened only after all local checks pass, so each early return above leaves no dialog
        // open.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/matr/selPdaMatrLotExist", params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response)
            {
                try
                {
                    final String res2 = new String(response, "UTF-8");
                    JSONObject jObj = new JSONObject(res2);
                    JSONArray params = (JSONArray)jObj.get("data");
                    if(params.length() > 0)
                    {
                        // The date is read when the reply arrives, so a date changed while the
                        // request is pending applies to this row.
                        String move_date = tbx_move_date.getText().toString().trim();

                        // Only the first entry of data is used, even when the server returns more
                        // than one.
                        JSONObject temp_value   = (JSONObject) params.get(0);
                        String to_ware_code     = cbx_02.getSelectedValue();
                        String from_ware_code   = cbx_01.getSelectedValue();


                        List<Object> tempSize = new ArrayList<>();
                        tempSize.add(move_date); // MOVE_DATE
                        tempSize.add((temp_value.getString("stdLotNo"))); // LOT_NO
                        // MOVE_QTY and STOCK_QTY are both formatted from stockQty, so the moved
                        // quantity always equals the stock on hand. Any commas the formatting adds
                        // are removed again in fn_insert_act before parsing.
                        tempSize.add(CommonUtils.FormatString(temp_value.getString("stockQty"))); // MOVE_QTY
                        tempSize.add(temp_value.getString("itemName")); // ITEM_NAME
                        tempSize.add(temp_value.getString("itemCode")); // ITEM_CODE
                        tempSize.add(CommonUtils.FormatString(temp_value.getString("stockQty")));  // STOCK_QTY
                        // FROM_WARE_CODE is taken from the server's wareCode for the LOT, while
                        // TO_WARE_CODE comes from cbx_02.
                        tempSize.add(temp_value.getString("wareCode")); // FROM_WARE_CODE
                        tempSize.add(to_ware_code); // TO_WARE_CODE
                        tempSize.add(temp_value.getString("matId")); // MAT_ID


                        Log.e("@@insert_grid ", "tempSize : "+tempSize.size());
                        Log.e("@@insert_grid ", tempSize.toString());

                        // The new row's header text is the row count before the insert, so the
                        // first row gets "0".
                        String row_cnt = String.valueOf(mUbiGridView.getRowCount());
                        RowHeader mRow = new RowHeader(row_cnt, row_cnt);
                        List<Cell> mCellList = new ArrayList<Cell>();

                        for (int m = 0; m < tempSize.size(); m++)
                        {

                            // The id prefix is 0-m for every row; the row itself is identified by
                            // the RowHeader built above.
                            String cellpos = 0 + "-" +m ;

                            Object cellData = tempSize.get(m);
                            // quantity columns are right-aligned
                            if(m == 2 || m== 5) cellpos += "\\|RIGHT";

                            Cell holdCell = new Cell(cellpos, cellData);
                            mCellList.add(holdCell);
                        }

                        // Both branches append at the current row count. For the first row only
                        // addRow runs; later rows also refresh the adapter and scroll toward the
                        // end so the new row is visible.
                        if(mUbiGridView.getRowCount()== 0)
                        {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), mRow, mCellList);
                        }
                        else
                        {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), mRow, mCellList);
                            mUbiGridView.getAdapter().notifyDataSetChanged();
                            mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                        }


                        // The dialog closes only after the row has been appended.
                        if(Common.ProgressStatus()) Common.ProgressStop();

                        resizeColumns();

                    }

                    else {
                        if(Common.ProgressStatus()) Common.ProgressStop();
                        CommonUtils.showMessage(mContext, "LOT 번호가 없거나 수량이 0 입니다.");
                        tbx_lot_no.setText("");
                        tbx_lot_no.requestFocus();
                    }
                }
                catch (JSONException | UnsupportedEncodingException e)
                {
                    // A reply that fails to parse, or that lacks any of the fields read above, is
                    // reported with the same message as an empty result, and the LOT field is
                    // cleared for a new scan.
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "LOT 번호가 없거나 수량이 0 입니다.");
                    tbx_lot_no.setText("");
                    tbx_lot_no.requestFocus();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e)
            {
                try
                {
                    // The progress dialog is stopped first so it closes even when the error body
                    // is not JSON. A null errorResponse, as on a connection failure, ends the
                    // handler without a message.
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    if (errorResponse == null) return;
                    final String res2 = new String(errorResponse, "UTF-8");
                    JSONObject jObj = new JSONObject(res2);


                    if(!TextUtils.isEmpty(jObj.get("EXCEPTION_MSG_CODE").toString()))
                        CommonUtils.showMessage(mContext, jObj.get("EXCEPTION_MSG").toString());
                }
                catch (JSONException | UnsupportedEncodingException jsonerr)
                {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    jsonerr.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends every grid row as one JSON array in the request body and clears the grid once the
     * server replies with a non-empty body. Cells are read by the header index set in onCreate: 0
     * date, 1 LOT, 2 move quantity, 4 item code, 5 stock quantity, 6 and 7 warehouses, 8 material
     * id. An empty grid shows a message and returns to the LOT field without any request.
     */
    public void fn_insert_act(){

        if(mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }

        try  {

            JSONArray   jparams = new JSONArray();

            for(int i = 0; i < mUbiGridView.getRowCount(); i++) {


                List<Cell> mGridItems = mGridAdapter.getCellRowItems(i);
                JSONObject temp_edit = new JSONObject();

                temp_edit.put("cudKey",     "INSERT");
                // cudKey and compId are sent as the fixed values shown, and sysEmpNo is an empty
                // string when no EMP_NO is stored.
                temp_edit.put("compId",     "0001");
                temp_edit.put("sysEmpNo",   Prefs.getString("EMP_NO", ""));
                temp_edit.put("itemCode",   mGridItems.get(4).getData().toString().trim());
                temp_edit.put("lotNo",      mGridItems.get(1).getData().toString().trim());
                // Commas are removed before parsing so formatted text such as 1,250.5 is sent as
                // the number 1250.5.
                temp_edit.put("stockQty", Double.parseDouble(mGridItems.get(5).getData().toString().trim().replace(",","")));
                temp_edit.put("moveQty", Double.parseDouble(mGridItems.get(2).getData().toString().trim().replace(",","")));
                temp_edit.put("fromWareCode", mGridItems.get(6).getData().toString().trim());
                temp_edit.put("toWareCode", mGridItems.get(7).getData().toString().trim());
                // Removing the dashes turns the yyyy-MM-dd text into an 8-digit yyyyMMdd value.
                temp_edit.put("moveDate", mGridItems.get(0).getData().toString().trim().replace("-",""));
                temp_edit.put("matId", mGridItems.get(8).getData().toString().trim());

                jparams.put(temp_edit);

            }

            // The array goes out as the raw request body, unlike the form parameters used by the
            // lookup calls.
            StringEntity entity = new StringEntity(jparams.toString());

            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

            DorveniaRestClient.post("/pda/matr/prcsPdaMatrMoveSave", entity, mContext, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                    // The dialog is closed before the body is read, so it closes whatever the
                    // reply holds.
                    if(Common.ProgressStatus()) Common.ProgressStop();

                    try {

                        String reponse_result = new String(response, "UTF-8");

                        int length = reponse_result.length();
                        // Any non-empty body counts as success and resets the grid; the warehouses
                        // and the move date stay as they were. An empty body shows the failure
                        // message and keeps the rows so they can be sent again.
                        if(length > 0) {
                            CommonUtils.showMessage(mContext, "정상적으로 저장되었습니다.");
                            initEmptyGrid();

                        }
                        else CommonUtils.showMessage(mContext, "이동등록 실패_1");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, "이동등록 실패_1");
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e)
                {
                    try
                    {
                        if(Common.ProgressStatus()) Common.ProgressStop();
                        // As in the other failure handlers, a null body ends silently, and
                        // EXCEPTION_MSG is shown only when EXCEPTION_MSG_CODE is present and not
                        // empty.
                        if (errorResponse == null) return;
                        final String res2 = new String(errorResponse, "UTF-8");
                        JSONObject jObj = new JSONObject(res2);


                        if(!TextUtils.isEmpty(jObj.get("EXCEPTION_MSG_CODE").toString()))
                            CommonUtils.showMessage(mContext, jObj.get("EXCEPTION_MSG").toString());
                    }
                    catch (JSONException | UnsupportedEncodingException jsonerr)
                    {
                        if(Common.ProgressStatus()) Common.ProgressStop();
                        jsonerr.printStackTrace();
                    }
                }
            });
        }
        catch (JSONException | UnsupportedEncodingException e) {
            // Reached when a JSON put fails or the body cannot be encoded; no request has been
            // sent at this point.
            if(Common.ProgressStatus()) Common.ProgressStop();
            e.printStackTrace();
        }

    }

    /**
     * Returns the JSONArray that CommonUtils.okHttp3Query2 produces for the text
     * CommonUtils.ChangeSqlText builds from an empty string.
     */
    public JSONArray dw_2_retrieve(String para_1, String searchDate) {

        JSONArray rtnJson = null;

        String sql =CommonUtils.ChangeSqlText("",false);

        rtnJson = CommonUtils.okHttp3Query2(mContext, sql);


        return rtnJson;
    }

    /**
     * DatePickerDialog reports a zero-based month, so 1 is added, and month and day are padded to
     * two digits. Month 0 with day 5 ends in -01-05, which keeps the text at the 10 characters
     * that the date button expects.
     */
    DatePickerDialog.OnDateSetListener moveDateListener = (view, year, month, dayOfMonth) -> {
        String strDatetime =    String.valueOf(year)+"-"+CommonUtils.padLeft(String.valueOf(month+1),2,"0")+"-"
                +CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");
        tbx_move_date.setText(strDatetime);
    };

    /**
     * Loads the resource into the pool and plays it once loading completes. Each call replaces the
     * pool's load listener, and the listener plays the id stored in mSoundId, which is the sample
     * from the most recent load call.
     */
    public void sndPlaySoundW(int resid) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, resid, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1);

            }
        });
    }

    /**
     * Packs the text under errMsg and the state into what, then queues the message for the
     * handler. arg1 is set only for a positive history value and otherwise stays 0, which makes
     * handler state 2 show the text.
     */
    public void sendErr(String errmsg, int state, int history)
    {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errmsg);
        msg.setData(bundle);
        msg.what = state;
        if (history > 0)	msg.arg1 = history;
        handler.sendMessage(msg);

    }

    /**
     * type must not be null, since equals is called on it; after the type checks it sends the same
     * message as the three-argument version.
     */
    public void sendErr(String errmsg, int state, int history, String type)
    {
        if(type.equals("BAR_NO")) runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        else if(type.equals("QTY")) runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        else if(type.equals("WAYBILL")) runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });


        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errmsg);
        msg.setData(bundle);
        msg.what = state;
        if (history > 0)	msg.arg1 = history;
        handler.sendMessage(msg);

    }


    /**
     * Built in a field initializer, so the no-argument Handler is bound to the thread that
     * constructs the activity, and messages from sendErr are handled there. States 1, 2, 3 and 5
     * clear workState and close the progress dialog. State 2 shows errMsg only when arg1 is not 1,
     * 2 or 3. State 5 treats errMsg as a sound resource id.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            int msg_state = msg.what;
            if(msg_state == 1)
            {
                workState  = false;
                if(Common.ProgressStatus()) Common.ProgressStop();
                Bundle bundle = msg.getData();

                if (msg.arg1 == 1) {}
                else if (msg.arg1 == 2) {}
                else if (msg.arg1 == 3) {}
            }

            else if(msg_state == 2)
            {
                workState  = false;
                if(Common.ProgressStatus()) Common.ProgressStop();
                Bundle bundle = msg.getData();
                if(msg.arg1 == 1){}
                else if(msg.arg1 == 2){}
                else if(msg.arg1 == 3){}
                else CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
            }
            else if(msg_state == 3)
            {
                workState  = false;
                if(Common.ProgressStatus()) Common.ProgressStop();
            }
            else if(msg_state == 4)
            {
                Bundle bundle = msg.getData();
                String text = bundle.getString("errMsg");

                if(text.equals("BAR"))
                {
                }
            }
            else if(msg_state == 5) // errMsg carries a sound resource id
            {
                workState  = false;
                if(Common.ProgressStatus()) Common.ProgressStop();
                Bundle bundle = msg.getData();
                // errMsg must hold the resource id as decimal text; it is trimmed and parsed, and
                // the sample is played once the pool finishes loading it.
                int msg_text = Integer.parseInt(bundle.getString("errMsg").trim());
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, msg_text, 1);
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
     * Maps the saved Theme name to an index from 0 to 8 and then to a style. A name that matches
     * none of the cases leaves the index at -1, which falls to the default style. With no Theme
     * key saved, no style is set here and the manifest theme stays. Any exception, such as a value
     * under Theme that is not a string, saves AppCompat.Dark, which maps to index 0 on the next
     * launch.
     */
    void setTheme() {
        int theme_chk = -1;
        // Opens the preferences here because this method runs before onCreate assigns them.
        PrefsEditor         = (Prefs = this.getSharedPreferences("SWMCP_PDA", 0)).edit();

        try {
            if( Prefs.contains("Theme") ) {
                String theme_name = Prefs.getString("Theme", null );
                switch(theme_name) {
                    case "AppCompat.Dark":
                        theme_chk = 0;
                        break;
                    case "AppCompat.DayNight":
                        theme_chk = 1;
                        break;
                    case "Material3.Dark":
                        theme_chk = 2;
                        break;
                    case "Material3.DayNight":
                        theme_chk = 3;
                        break;
                    case "Design.Dark":
                        theme_chk = 4;
                        break;
                    case "Design.DayNight":
                        theme_chk = 5;
                        break;
                    case "SPG_PDA":
                        theme_chk = 6;
                        break;
                    case "SPG_PDA_Dark":
                        theme_chk = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        theme_chk = 8;
                        break;
                }

                switch( theme_chk )
                {
                    case 0: setTheme( androidx.appcompat.R.style.Base_Theme_AppCompat); break;
                    case 1: setTheme( androidx.appcompat.R.style.Theme_AppCompat_DayNight); break;
                    case 2: setTheme( com.google.android.material.R.style.Base_V24_Theme_Material3_Dark); break;
                    case 3: setTheme( com.google.android.material.R.style.Base_Theme_Material3_Light); break;
                    case 4: setTheme( com.google.android.material.R.style.Theme_Design ); break;
                    case 5: setTheme( com.google.android.material.R.style.Theme_Design_Light); break;
                    case 6: setTheme( R.style.Theme_SPG_PDA); break;
                    case 7: setTheme( R.style.Theme_SPG_PDA_DARK); break;
                    case 8: setTheme( R.style.Theme_SPG_PDA_LIGHT); break;
                    default: setTheme( androidx.appcompat.R.style.Base_Theme_AppCompat ); break;
                }
            }

        }
        catch(Exception e) {
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
