/*
 * Moves stock lots between warehouses. The screen loads the warehouse list into two combo boxes:
 * cbx_01 is the source and cbx_02 the destination. It looks up each scanned or typed LOT number in
 * the source warehouse and adds one grid row per LOT. The grid's column order, set once in
 * onCreate through mGridHeader, is shared by search_lot_no, which fills cells by position, and
 * fn_insert_act, which reads them back by index, so all three must change together. Save turns
 * every row into one JSON object and posts the array in a single request. Each server call is
 * asynchronous and drives a progress dialog through the shared CommonUtils instance.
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
import android.widget.AdapterView;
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

public class ItemMoveActivity extends AppCompatActivity implements IGridViewListener {

    /**
     * Set to this activity in onCreate and passed to every helper, dialog and adapter that needs a
     * Context.
     */
    Context mContext;
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Prefs is assigned both in setTheme and again in onCreate, with the same file name and mode,
     * so both point at the same preferences.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /** Android Layout */
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_save, btn_cancel, btn_close;
    ComboBox cbx_01, cbx_02;
    RelativeLayout tbx_move_date_layout, layout_grid1, layout_footer_grid1;
    EditText tbx_move_date, tbx_lot_no;
    ImageButton tbx_move_date_btn;
    TextView tbl_st_message, tbl_footer_grid1;
    ArrayList<HashMap<String, String>> cbx_list_1, cbx_list_2;
    /**
     * Never assigned here, so it stays null.
     */
    ArrayList<HashMap> datalist;
    /**
     * One shared instance whose progress dialog is started before each request and stopped in
     * every response branch, guarded by ProgressStatus so a second stop is skipped.
     */
    CommonUtils Common = new CommonUtils();

    /** String Var */
    String cbx_01_code = "", cbx_01_name = "", cbx_02_code = "", cbx_02_name = "";

    /**
     * Only ever reset to false, by the handler's message types 1, 2, 3 and 5.
     */
    boolean workState = false;
    String user_id = "";

    Date mDate;
    /**
     * The pattern yields exactly 10 characters, which the date button relies on when it checks
     * length and parses by fixed positions.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once in onCreate, so the fallback date in the picker is the day the screen was
     * opened, not the day the button is pressed.
     */
    long mNow;
    Fragment fragment;

    /**
     * Built with a single stream, so only one sound plays at a time; released and nulled in
     * onDestroy.
     */
    SoundPool mSounPool;
    int mSoundId;

    /** Grid View Setting with UBIGRID */
    private UbiGridView mUbiGridView;
    /**
     * Replaced by initEmptyGrid on every reset, so code must read this field rather than keep its
     * own reference to an adapter.
     */
    private GridViewPopAdapter mGridAdapter;
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = new String[]{"col1","col2","col3","col4","col5","col6","col7","col8","col9","col10","col11","col12","col13","col14","col15","col16","col17","col18","col19","col20"};

    JSONObject j_param;
    JSONArray j_params;

    @Override
    public void onBackPressed() {
        // Calls the default back handling with no extra steps, so the grid is dropped without a
        // save prompt.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after release makes sndPlaySoundW and the handler's sound branch return early
        // instead of using a released pool.
        if ( mSounPool != null ) {
            mSounPool.release() ;
            mSounPool = null ;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a touch lifts or moves outside the focused EditText, so
        // tapping elsewhere on the form closes it.
        View view = getCurrentFocus();

        if (view != null
                && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            // The raw screen point is converted into the view's parent coordinates so it can be
            // compared with getLeft and getRight. Example: with the view at screen x 100 and left
            // 20, a touch at raw x 50 gives 50 + 20 - 100 = -30, which is left of 20 and so counts
            // as outside.
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }

        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the stored theme applies to the views the layout
        // inflates.
        setTheme();
        setContentView(R.layout.activity_item_move);

        /* Custom Tool Bar */
        getSupportActionBar().hide();

        mContext   = this;

        /* PHONE INFO */
        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        /* LAYOUT SETTING */
        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        cbx_01 = (ComboBox) findViewById(R.id.cbx_01);
        cbx_02 = (ComboBox) findViewById(R.id.cbx_02);
        tbx_move_date_layout = (RelativeLayout) findViewById(R.id.tbx_move_date_layout);
        tbx_move_date = (EditText) findViewById(R.id.tbx_move_date);
        tbx_move_date_btn = (ImageButton) findViewById(R.id.tbx_move_date_btn);
        // With no input type the field never opens a keyboard; its focus listener opens the date
        // picker instead.
        tbx_move_date.setInputType(InputType.TYPE_NULL);

        tbx_lot_no = (EditText) findViewById(R.id.tbx_lot_no);
        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);

        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_close = (Button) findViewById(R.id.btn_close);

        /* TEXT Focus Color Setting*/
        ViewUtils.addEditFocusColor(mContext, tbx_lot_no);

        /** DatePicker Setting init Today */
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        tbx_move_date.setText(mFormat.format(mDate));
        /** Sound Pool */
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param  = new JSONObject();
        j_params = new JSONArray();

        user_id = Prefs.getString("USER_ID", null);

        /** Grid Var */
        mUbiGridView = findViewById(R.id.gridview1);
        // This first adapter is replaced almost at once by initEmptyGrid, which builds a fresh one
        // from the headers below.
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        /** Grid Header */
        mGridHeader.add(new ColumnHeader("MOVE_DATE", "이고일자"));
        mGridHeader.add(new ColumnHeader("LOT_NO", "LOT_NO"));
        mGridHeader.add(new ColumnHeader("MOVE_QTY", "이고수량"));
        mGridHeader.add(new ColumnHeader("ITEM_NAME", "제품명"));
        mGridHeader.add(new ColumnHeader("ITEM_CODE", "제품코드"));
        mGridHeader.add(new ColumnHeader("STOCK_QTY", "재고수량"));
        mGridHeader.add(new ColumnHeader("FROM_WARE_CODE", "From창고"));
        mGridHeader.add(new ColumnHeader("TO_WARE_CODE", "To창고"));
        mGridHeader.add(new ColumnHeader("PROD_ID", "제품ID"));

        /** RowHeader Setup */
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Needs mGridHeader already filled, because setAllItems takes the header list from it.
        initEmptyGrid();
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {

            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

                // Only logs the tapped cell's value; the row fetched on the next line is not used.
                Cell temp = (Cell)mGridAdapter.getCellItem(column , row);
                Log.e("Cell Value : ",  temp.getData().toString());

                mGridAdapter.getCellRowItems(row);
            }
        });

        /** 창고콤보박스 조회 */
        selWare();

        /** 창고콤보박스 선택 이벤트 */
        cbx_01.setOnItemSelectedListener(new ComboBox.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both calls discard their results, so choosing a warehouse changes nothing beyond
                // the combo's own selection, which is read again when a LOT is searched or added.
                cbx_01.getSelectedValue();
                cbx_01.getSelectedName();
            }
        });

        cbx_02.setOnItemSelectedListener(new ComboBox.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cbx_02.getSelectedValue();
                cbx_02.getSelectedName();
            }
        });

        tbx_lot_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //Bar code scan return
                if (actionId == EditorInfo.IME_NULL  && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                else
                    //Keyboard input Enter Return
                    if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL  && event.getAction() == KeyEvent.ACTION_DOWN))
                    {
                        // Runs for the keyboard's Next action or the key-down of an Enter key.
                        Common.keyboardHide(v , mContext);

                        if(!CommonUtils.isNetworkConnected(mContext)){
                            CommonUtils.showMessage(mContext,getString(R.string.msg_disconnect_retry));
                            return true;
                        }

                        String lot_no = tbx_lot_no.getText().toString().trim();

                        Log.e("tbx_lot_no : " ,lot_no);

                        //select LOT data and then grid added function
                        search_lot_no(lot_no);
                        tbx_lot_no.requestFocus();
                        tbx_lot_no.selectAll();
                        return true;
                    }
                return false;
            }
        });

        /** 저장 버튼 Click */
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v , mContext);
                //Save Button Proc
                fn_insert_act();
            }
        });

        /** 취소 버튼 Click */
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v , mContext);
                // Drops all scanned rows by swapping in a new, empty adapter; nothing is sent to
                // the server.
                initEmptyGrid();
                tbx_lot_no.setText("");
                tbx_lot_no.requestFocus();
            }
        });

        /** 종료 버튼 Click */
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v , mContext);
                finish();
            }
        });

        /** Date Picker **/
        tbx_move_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v , mContext);

                // Any text not exactly 10 characters long is reset to the screen's start date so
                // the fixed-position parsing below has a yyyy-MM-dd string to read.
                if(tbx_move_date.length() != 10) {
                    tbx_move_date.setText(mFormat.format(mNow));
                }

                // Year, month and day are cut from positions 0-3, 5-6 and 8-9. The month is
                // reduced by one because DatePickerDialog counts months from zero, so "03" is
                // passed as 2.
                int year = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(0, 4));
                int month = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(5, 7));
                int day = Integer.parseInt(tbx_move_date.getText().toString().trim().substring(8, 10));

                DatePickerDialog dialog = new DatePickerDialog(mContext, moveDateListener, year, month - 1, day);
                dialog.show();
            }
        });

        tbx_move_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    tbx_move_date.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                    // Since the field takes no typing, focusing it opens the picker by simulating
                    // a tap on the calendar button.
                    tbx_move_date_btn.performClick();
                }
                else
                {
                    tbx_move_date.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        // Starts with the cursor in the LOT field so the first scan lands there.
        tbx_lot_no.requestFocus();
    }

    /**
     * Builds a new adapter holding the fixed headers and no rows, and attaches it to the grid.
     * Both cancel and a successful save rely on this to clear all rows.
     */
    private void initEmptyGrid() {

        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);

        ArrayList<RowHeader> rowHeader = new ArrayList<>();

        ArrayList<List<Cell>> cellItems = new ArrayList<>();

        mGridAdapter.setAllItems(mGridHeader , rowHeader , cellItems);
        resizeColumns();
    }

    /** 창고 콤보박스 조회 */
    public void selWare()
    {
        // Sends no parameters; the server decides which warehouses are listed.
        RequestParams params = new RequestParams();

        DorveniaRestClient.post("/pda/comm/selWareCodeComboStock", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                String decodeString = null;
                try {
                    decodeString = new String(arg2, "UTF-8");
                    // body has your json string
                    JSONObject object = (JSONObject) new JSONObject(decodeString);
                    // Each entry in "data" becomes one map with WARE_CODE and WARE_NAME, and both
                    // combo boxes use these as value and name keys.
                    JSONArray Array = (JSONArray)object.get("data");
                    if (Array.length() > 0) {
                        cbx_list_1 = new ArrayList<>();
                        cbx_list_2 = new ArrayList<>();
                        HashMap<String, String> hashMap;
                        for (int i = 0; i < Array.length(); i++) {
                            JSONObject user_info = Array.getJSONObject(i);
                            hashMap = new HashMap<>();
                            hashMap.put("WARE_CODE", user_info.getString("wareCode"));
                            hashMap.put("WARE_NAME", user_info.getString("wareName"));
                            cbx_list_1.add(hashMap);
                            // The same map object goes into both lists, so the two combo boxes
                            // share their entries.
                            cbx_list_2.add(hashMap);
                        }
                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                        cbx_02.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_2);
                    } else {
                        // An empty result still gives each combo one UNKNOWN entry, so neither is
                        // ever left without a selectable item after a successful reply.
                        cbx_list_1 = new ArrayList<>();
                        cbx_list_2 = new ArrayList<>();
                        HashMap<String, String> hashMap;
                        hashMap = new HashMap<>();
                        hashMap.put("WARE_CODE", "UNKNOWN");
                        hashMap.put("WARE_NAME", "UNKNOWN");
                        cbx_list_1.add(hashMap);
                        cbx_list_2.add(hashMap);
                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);
                        cbx_02.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_2);
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    // A body that fails to parse leaves the combo boxes unchanged from their
                    // previous state.
                    e.printStackTrace();
                }
            }
            // When the response returned by REST has Http response code other than '200'
            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
                String decodeString = null;
                try {
                    // A null body becomes an empty string, which the JSONObject constructor
                    // rejects, so that path ends in the catch with no message shown.
                    decodeString = new String(arg2 == null ? new byte[0] : arg2, "UTF-8");
                    // body has your json string
                    JSONObject object = (JSONObject) new JSONObject(decodeString);
                    // The server's EXCEPTION_MSG is shown only when EXCEPTION_MSG_CODE is present
                    // and non-empty; a missing key throws and is caught below.
                    if (TextUtils.isEmpty(object.get("EXCEPTION_MSG_CODE").toString()) == false) {
                        CommonUtils.showMessage(mContext, object.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lot 번호로 데이터 조회
     **/
    public void search_lot_no(String lot_no)
    {
        if(!CommonUtils.isNetworkConnected(mContext)){
            CommonUtils.showMessage(mContext,getString(R.string.msg_disconnect_retry));
            return;
        }

        // Compares the chosen source and destination codes; the same code in both would make a
        // move into the same warehouse.
        if(cbx_02.getSelectedValue().equals(cbx_01.getSelectedValue()))
        {
            CommonUtils.showMessage(mContext,"재고창고와 이고창고가 동일합니다.");
            return;
        }

        // A LOT already in the grid is not added again: each row moves the LOT's whole stock.
        for(int r = 0; r < mUbiGridView.getRowCount(); r++)
        {
            // Column 1 holds LOT_NO, matching the header order set in onCreate.
            if(mGridAdapter.getCellRowItems(r).get(1).getData().toString().equals(lot_no))
            {
                CommonUtils.showMessage(mContext,"이미 스캔한 LOT입니다.");
                return;
            }
        }

        RequestParams params = new RequestParams();

        params.put("lotNo",lot_no);
        // The lookup is scoped to the source warehouse from cbx_01, so a LOT held in a different
        // warehouse returns no rows.
        params.put("wareCode",  cbx_01.getSelectedValue());

        Common.ProgressDialogLib(mContext,0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/item/selPdaItemLotExist", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                String decodeString = null;
                try {
                    decodeString = new String(arg2, "UTF-8");
                    // body has your json string
                    JSONObject object  = (JSONObject) new JSONObject(decodeString);
                    JSONArray  result  = (JSONArray)object.get("data");

                    if(result.length() > 0) {
                        // Only the first element of "data" is used, even if the server returns
                        // more.
                        JSONObject dataObj = (JSONObject) result.get(0);

                        // Date and warehouses are read from the form when the reply arrives, not
                        // when the scan was made.
                        String move_date = tbx_move_date.getText().toString().trim();
                        String to_ware_code = cbx_02.getSelectedValue();
                        String from_ware_code = cbx_01.getSelectedValue();

                        // Values are added in the exact order of mGridHeader, because cells are
                        // placed by position.
                        List<String> tempList = new ArrayList<String>();

                        tempList.add(move_date);
                        tempList.add(dataObj.getString("lotNo"));
                        tempList.add(CommonUtils.FormatString(dataObj.getString("stockQty"))); // 이동수량 = 재고수량
                        tempList.add(dataObj.getString("itemName"));
                        tempList.add(dataObj.getString("itemCode"));
                        tempList.add(CommonUtils.FormatString(dataObj.getString("stockQty")));
                        tempList.add(dataObj.getString("wareCode"));
                        tempList.add(to_ware_code);
                        tempList.add(dataObj.getString("prodId"));

                        Log.e("@@insert_grid ", "tempSize : " + tempList.size());
                        Log.e("@@insert_grid ", tempList.toString());

                        // The current row count becomes both the new row's index and its header
                        // label, so rows are numbered 0, 1, 2 and so on in scan order.
                        int rowCount = mUbiGridView.getRowCount();
                        int size = tempList.size();

                        /** 그리드 데이터 적용 영역 */
                        RowHeader row = new RowHeader(String.valueOf(rowCount),rowCount + "");
                        List<Cell> cellList = new ArrayList<>();

                        for (int i = 0; i < size; i++) {
                            // Cell ids take the form "0-" plus the column index, e.g. "0-2" for
                            // the move quantity.
                            String temp = "0-" + i;
                            Object obb = tempList.get(i);

                            // The two quantity columns, 2 (move) and 5 (stock), get the extra
                            // suffix on their cell id; the Java literal resolves to a backslash, a
                            // bar and RIGHT.
                            if(i==2 || i==5)  temp += "\\|RIGHT";
                            cellList.add(new Cell(temp, (Object) obb));

                        }

                        // Both branches add the row at the end; only when the grid already has
                        // rows does it also refresh the adapter and scroll to the bottom.
                        if(mUbiGridView.getRowCount()==0)
                        {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), row, cellList);
                        }
                        else
                        {
                            mGridAdapter.addRow(mUbiGridView.getRowCount(), row, cellList);
                            mUbiGridView.getAdapter().notifyDataSetChanged();
                            mUbiGridView.scrollToRowPosition(mUbiGridView.getRowCount());
                        }
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        // The progress dialog is stopped only after the row is added, so it stays
                        // up until the grid is updated.
                        resizeColumns();

                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        CommonUtils.showMessage(mContext, "LOT 번호가 없거나 수량이 0 입니다.");
                        tbx_lot_no.setText("");
                        tbx_lot_no.requestFocus();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "LOT 번호가 없거나 수량이 0 입니다.");
                    tbx_lot_no.setText("");
                    tbx_lot_no.requestFocus();
                }
            }
            // When the response returned by REST has Http response code other than '200'
            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
                String decodeString = null;
                try {
                    // The dialog is stopped first, before parsing, so a body that fails to parse
                    // still clears it; the catch checks again only in case the first stop did not
                    // run.
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    decodeString = new String(arg2 == null ? new byte[0] : arg2, "UTF-8");
                    // body has your json string
                    JSONObject object = (JSONObject) new JSONObject(decodeString);
                    if (TextUtils.isEmpty(object.get("EXCEPTION_MSG_CODE").toString()) == false) {
                        CommonUtils.showMessage(mContext, object.get("EXCEPTION_MSG").toString());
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
     * 저장 버튼 클릭처리
     **/
    public void fn_insert_act() {
        if (mUbiGridView.getRowCount() == 0) {
            CommonUtils.showMessage(mContext, "LOT를 스캔후 진행하세요.");
            tbx_lot_no.setText("");
            tbx_lot_no.requestFocus();
            return;
        }

        try {
            List<Cell> item;

            JSONObject json_obj;
            JSONArray json_array = new JSONArray();

            //make row count and looping
            for(int r=0; r < mUbiGridView.getRowCount() ; r++)
            {
                item = mGridAdapter.getCellRowItems(r);

                json_obj = new JSONObject();
                // The cudKey and compId values are fixed for every row; sysEmpNo comes from the
                // EMP_NO preference, or an empty string when it was never stored.
                json_obj.put("cudKey"    , "INSERT");
                json_obj.put("compId"    , "0001");
                json_obj.put("sysEmpNo"  , Prefs.getString("EMP_NO",""));
                json_obj.put("itemCode"  , item.get(4).getData().toString().trim());
                json_obj.put("lotNo"     , item.get(1).getData().toString().trim());
                // Thousands separators are removed before parsing, so a cell showing "1,250" is
                // sent as 1250.0.
                json_obj.put("stockQty"  , Double.parseDouble(item.get(5).getData().toString().trim().replace(",","")));
                json_obj.put("moveQty"   , Double.parseDouble(item.get(2).getData().toString().trim().replace(",","")));
                json_obj.put("fromWareCode", item.get(6).getData().toString().trim());
                json_obj.put("toWareCode", item.get(7).getData().toString().trim());
                // Hyphens are removed from the date, so yyyy-MM-dd is sent as yyyyMMdd.
                json_obj.put("moveDate"  , item.get(0).getData().toString().trim().replace("-",""));
                json_obj.put("prodId"    , item.get(8).getData().toString().trim());
                json_array.put(json_obj);
            }

            // The array is sent as the raw request body instead of form parameters, which is why
            // this post call takes an entity and a Context.
            StringEntity en_param = new StringEntity(json_array.toString());

            // The dialog starts only after the body is built, so an exception while building rows
            // leaves no dialog running.
            Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
            DorveniaRestClient.post("/pda/item/prcsPdaItemMoveSaveSec", en_param, mContext, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    String decodeString = null;
                    try {
                        decodeString = new String(arg2, "UTF-8");
                        // Success is judged only by a non-empty body; its content is not parsed.
                        if(decodeString.length() > 0) {
                            CommonUtils.showMessage(mContext, "정상적으로 저장되었습니다.");
                            initEmptyGrid();
                            tbx_lot_no.setText("");
                            tbx_lot_no.requestFocus();
                        }
                        else
                        {
                            CommonUtils.showMessage(mContext, "이동등록 실패_1");
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, "이동등록 실패_1");
                    }

                }
                // When the response returned by REST has Http response code other than '200'
                @Override
                public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
                    String decodeString = null;
                    try {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        decodeString = new String(arg2 == null ? new byte[0] : arg2, "UTF-8");
                        // body has your json string
                        JSONObject object = (JSONObject) new JSONObject(decodeString);
                        if (TextUtils.isEmpty(object.get("EXCEPTION_MSG_CODE").toString()) == false) {
                            CommonUtils.showMessage(mContext, object.get("EXCEPTION_MSG").toString());
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                    }
                }
            });
        }catch (JSONException | UnsupportedEncodingException e) {
            if (Common.ProgressStatus()) {
                Common.ProgressStop();
            }
            e.printStackTrace();
        }
    }


    /**
     * DataWindow 데이터 조회
     **/
    public JSONArray dw_2_retrieve(String ll_rtn, String dwArgs){
        // Returns whatever okHttp3Query2 yields for the text ChangeSqlText builds from an empty
        // string; both arguments are ignored.
        String strSql = CommonUtils.ChangeSqlText("",false);

        return CommonUtils.okHttp3Query2(mContext, strSql) ;

    }

    /**
     * Writes the picked date back into the date field in the same yyyy-MM-dd shape the picker
     * button parses.
     */
    DatePickerDialog.OnDateSetListener moveDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String date_str = "";
            // monthOfYear is zero-based, so index 2 becomes "3" and then "03" after padLeft with
            // width 2 and "0"; day 7 likewise becomes "07".
            String mm = CommonUtils.padLeft(String.valueOf(monthOfYear + 1),2,"0");
            String dd = CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");

            date_str = year + "-" + mm + "-" + dd;

            tbx_move_date.setText(date_str);
        }
    };

    /*******************************************
     *   PLAY SOUND EFFECT                     *
     *******************************************/
    public void sndPlaySoundW(int resId){
        if (mSounPool == null) return;
        // The returned sample id is stored in mSoundId, and the callback plays whichever id that
        // field holds when loading finishes.
        mSoundId = mSounPool.load(mContext, resId, 1) ;

        // Each call sets a new listener on the shared pool, replacing the previous one.
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0 , 1.0f)  ;
            }
        });
    }

    /********************************************
     * UTHREAD                                  *
     * sendErr(Result 내용, Massage Box Type, DataWindow , Column Name)
     ********************************************/
    public void sendErr( String strErr, int err, int dw_num) {
        // Packs the text under "errMsg" and the message type in what, then posts it to the
        // handler. arg1 is set only for a positive dw_num; otherwise it stays 0, which the
        // handler's type 2 treats as "show the message".
        Message msg = handler.obtainMessage();
        Bundle bmResult = new Bundle();
        bmResult = new Bundle();
        bmResult.putString("errMsg", strErr);
        msg.setData(bmResult);
        msg.what = err;
        if (dw_num > 0) {
            msg.arg1 = dw_num;
        }
        handler.sendMessage(msg);
    }
    /**
     * Behaves like the three-argument version; the runnables posted for the BAR_NO, QTY and
     * WAYBILL column names have empty bodies. A null column name would throw before any message is
     * sent.
     */
    public void sendErr( String strErr, int err, int dw_num, final String str_Column_Name) {
        if (str_Column_Name.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        } else if (str_Column_Name.equals("QTY")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }else if (str_Column_Name.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bmResult = new Bundle();
        bmResult = new Bundle();
        bmResult.putString("errMsg", strErr);
        msg.setData(bmResult);
        msg.what = err;
        if (dw_num > 0) {
            msg.arg1 = dw_num;
        }
        handler.sendMessage(msg);
    }


    /********************************************
     * UTHREAD                                  *
     ********************************************/
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Type 1 resets workState and stops the progress dialog; the data read and the switch
            // on arg1 take no further action.
            if (msg.what == 1) {
                workState = false;

                if (Common.ProgressStatus()) {
                	Common.ProgressStop();
                }

                msg.getData();

                switch (msg.arg1) {
                    case 1:
                    case 2:
                    case 3:

                        break;
                }

            } else if (msg.what == 2) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bm = msg.getData();
                String errMsg = bm.getString("errMsg");

                // For type 2, arg1 values 1 to 3 suppress the message; any other value, including
                // the default 0, shows errMsg.
                switch (msg.arg1) {
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        CommonUtils.showMessage(mContext, errMsg );
                        break;
                }
            } else if (msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus() ) {
                	Common.ProgressStop();
                }

            } else if (msg.what == 4) {
                // Type 4 reads errMsg but acts on nothing; a missing errMsg would make the equals
                // call throw.
                Bundle bm = msg.getData();
                String data = bm.getString("errMsg");
                if (data.equals("BAR")) {
                }
            }
            else if (msg.what == 5) {
                // Type 5 treats errMsg as the integer id of a sound resource and plays it the same
                // way sndPlaySoundW does; text that is not a number throws NumberFormatException.
                workState = false;

                if (Common.ProgressStatus() ) {
                	Common.ProgressStop();
                }

                String errMsg = msg.getData().getString("errMsg");

                int ReS_Id = Integer.parseInt(errMsg.trim());

                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, ReS_Id, 1) ;

                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1f, 1f, 1, 0 , 1.0f)  ;
                    }
                });

            }
        }
    };


    /**
     * 설정에 저장된 테마를 적용한다.
     */
    void setTheme() {
        String themeName;

        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains("Theme")) {
                themeName = Prefs.getString("Theme", null);

                int var = -1;
                // A stored null makes this switch throw, which the catch below handles.
                switch (themeName) {
                    case "AppCompat.Dark" :
                        var = 0;
                        break;
                    case "AppCompat.DayNight" :
                        var = 1;
                        break;
                    case "Material3.Dark" :
                        var = 2;
                        break;
                    case "Material3.DayNight" :
                        var = 3;
                        break;
                    case "Design.Dark" :
                        var = 4;
                        break;
                    case "Design.DayNight" :
                        var = 5;
                        break;
                    case "SPG_PDA" :
                        var = 6;
                        break;
                    case "SPG_PDA_Dark" :
                        var = 7;
                        break;
                    case "SPG_PDA_LIGHT" :
                        var = 8;
                        break;
                }
                switch (var) {
                    case 0 :
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case 1 :
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case 2 :
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case 3 :
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case 4 :
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case 5 :
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case 6 :
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case 7 :
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case 8 :
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default :
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch(Exception e) {
            // On any failure, "AppCompat.Dark" is saved as the theme with commit, which writes
            // synchronously, so the next launch reads a valid name; the current launch keeps its
            // default theme.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    private void resizeColumns() {
    }

    /**
     * This activity's own IGridViewListener callbacks are all empty. Taps on grid cells go to the
     * GridViewPopListener passed to setTableViewListener in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int row) {

    }
}
