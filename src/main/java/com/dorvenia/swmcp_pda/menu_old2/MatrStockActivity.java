/*
 * Shows material stock by lot for a warehouse and material chosen on a PDA screen. On creation it
 * applies a stored theme, builds an empty six-column grid, and fills the warehouse and material
 * combo boxes through two POST requests. Pressing search posts both selected codes and turns each
 * returned JSON record into one grid row. The HTTP callbacks share the grid adapter field and the
 * progress dialog held by the CommonUtils instance, and each request that opens the dialog stops
 * it in its success, failure and parse-error paths. A main-thread Handler takes coded messages for
 * errors and sound playback, and a touch hook hides the keyboard when the user taps outside a
 * focused text field.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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

import cz.msebera.android.httpclient.Header;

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
 * Activity that also implements IGridViewListener; its fields hold the views, combo lists, sound
 * pool and message handler that the methods below share.
 */
public class MatrStockActivity extends AppCompatActivity implements IGridViewListener {
    // Context
    Context mContext;

    // Prefs 이름
    private final String PREFS_NAME ="SWMCP_PDA";

    // Button
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_close, btn_reset, btn_search;
    Fragment fragment;
    // Combobox
    ComboBox cbx_01, cbx_02;
    /**
     * Backing lists for the two combo boxes, each row a map keyed WARE_CODE/WARE_NAME or
     * MATR_CODE/MATR_NAME; rebuilt on every successful combo response.
     */
    ArrayList<HashMap<String, String>> cbx_list_1, cbx_list_2;
    // TextBox
    TextView tbl_footer_grid1, tbl_st_message;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    /**
     * Search result rows, each a map from col1..col6 to the string shown in that grid column;
     * replaced on each non-empty search response.
     */
    ArrayList<HashMap> datalist;

    // Layout
    RelativeLayout layout_grid1, layout_footer_grid1;

    JSONObject dw_2, dw_5;

    // Date
    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    CommonUtils Common = new CommonUtils();
    //SoundPool
    SoundPool mSounPool;
    /**
     * Id of the last sample loaded into mSounPool; the load-complete listeners play this id, not
     * the sampleId passed to them.
     */
    int mSoundId;

    String cbx_01_code = "", cbx_01_name = "", cbx_02_code = "", cbx_02_name = "";

    /**
     * Set back to false by the handler on message codes 1, 2, 3 and 5.
     */
    boolean workState = false ;

    /**
     * Replaced by initEmptyGrid on every reset and search, so code that reads it, including the
     * cell-click listener, reaches the current adapter through this field.
     */
    private GridViewPopAdapter mGridAdapter;
    /**
     * Six column headers filled once in onCreate and reused by every setAllItems call; their order
     * must match the col1..col6 keys built in search_lot_no.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private UbiGridView mUbiGridView;
    /**
     * Cell column index j maps to the row-map key mGridColumns[j]; a search fills only col1..col6,
     * so only the first six entries are read.
     */
    private String[] mGridColumns = new String[]{"col1","col2","col3","col4","col5","col6","col7","col8","col9","col10","col11","col12",
            "col13","col14","col15","col16","col17","col18","col19","col20"};

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    /**
     * Releases the sound pool and nulls it; sndPlaySoundW and handler code 5 check for null, so
     * sound requests that arrive afterwards do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( mSounPool !=null){
            mSounPool.release();
            mSounPool = null;
        }
    }

    /**
     * Hides the soft keyboard when a touch lifts or moves outside the focused EditText, then
     * always forwards the event, so normal dispatch is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if ( v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.") ) {                final int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates by removing the
            // view's screen offset and adding its left/top; e.g. a view at screen x 100 with left
            // 20 and right 220, touched at raw x 350, gives x = 350 + 20 - 100 = 270, which is
            // past right, so the keyboard closes.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
            {
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout, or the inflated
        // views would not pick it up.
        setTheme();
        setContentView(R.layout.activity_matr_stock);
        getSupportActionBar().hide();

        mContext = this;

        // from xml
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);

        cbx_01 = findViewById(R.id.cbx_01);
        cbx_02 = findViewById(R.id.cbx_02);

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);

        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);

        btn_search = findViewById(R.id.btn_search);
        btn_reset = findViewById(R.id.btn_reset);
        btn_close = findViewById(R.id.btn_close);


        // At most one stream, so only one sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        dw_5 = new JSONObject();

        // Prefs 에서 유저 아이디 user_id 에 넣어 주기.
        user_id = Prefs.getString("USER_ID", null);

        // The adapter created here is only briefly attached, because initEmptyGrid below swaps in
        // a fresh one with the headers and no rows.
        mUbiGridView = findViewById(R.id.gridview1);
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        // 그리드 헤더 설정.
        mGridHeader.add(new ColumnHeader("ITEM_CODE", getString(R.string.header_item_code)));
        mGridHeader.add(new ColumnHeader("ITEM_NAME", getString(R.string.header_item_name)));
        mGridHeader.add(new ColumnHeader("ITEM_UNIT", getString(R.string.header_item_unit)));
        mGridHeader.add(new ColumnHeader("STD_LOT_NO", getString(R.string.header_std_lot_no)));
        mGridHeader.add(new ColumnHeader("STOCK_QTY", getString(R.string.header_stock_qty)));
        mGridHeader.add(new ColumnHeader("WARE_NAME", getString(R.string.header_ware_name)));
        // 그리드 로우헤더는 사용하지 않으므로.
        mUbiGridView.setRowHeaderWidth(0);
        // 선택 셀 색상 변경
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // 빈 그리드 초기화.
        initEmptyGrid();

        // 그리드 클릭 설정. 클릭 이벤트.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView){
            // The grid reports clicks to this GridViewPopListener, not to the activity's own
            // IGridViewListener methods; it logs the clicked cell's data and reads the whole row
            // through the mGridAdapter field, so it follows the adapter swapped in by later
            // resets.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {
                // log clicked cell value
                Log.e("Cell Value : ", ((Cell)mGridAdapter.getCellItem(xPosition, yPosition)).getData().toString());
                // Some times you want to get a full row data.
                List<Cell> rowItems = mGridAdapter.getCellRowItems(yPosition);

            }
            // 나머지 콜백 함수들에 대한 구현은 생략..
        });


        // Starts both combo requests; the responses arrive asynchronously, so the combos can still
        // be empty when the listeners below are attached.
        selWareItem();

        cbx_01.setOnItemSelectedListener((parent, view, position, id) ->{
            cbx_01.getSelectedValue();
            cbx_01.getSelectedName();
        });

        cbx_02.setOnItemSelectedListener((parent, view, position, id) ->{
            cbx_02.getSelectedValue();
            cbx_02.getSelectedName();
        });

        // Search clears the grid and reloads it from the server with the currently selected combo
        // codes.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v,mContext);
                search_lot_no();
            }
        });

        // Reset only empties the grid; combo selections are kept.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                initEmptyGrid();

            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                finish();

            }
        });

    }

    /**
     * Builds a new adapter with the fixed headers and zero rows and attaches it, dropping
     * everything the previous adapter held.
     */
    private void initEmptyGrid() {
        mGridAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridAdapter);
        // 그리드 Row 설정..
        List<RowHeader> RIH001;
        RIH001 = new ArrayList<>();

        List<List<Cell>> RID001;
        RID001 = new ArrayList<>();

        mGridAdapter.setAllItems(mGridHeader, RIH001, RID001);
        // Row 그리드 Width 조정..
        resizeColumns();

    }

    // 창고 콤보박스와 자재 콤보박스 데이터를 조회해서 채워주는 기능..
    public void selWareItem() {

        // One empty RequestParams is shared by both combo requests.
        RequestParams params = new RequestParams();
        DorveniaRestClient.post("/pda/comm/selWareCodeCombo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String retVal = new String(responseBody, "UTF-8");

                    JSONObject jObject = new JSONObject(retVal);
                    JSONArray data = (JSONArray) jObject.get("data");
                    // An empty result still yields one UNKNOWN entry, so the warehouse combo
                    // always has an item to select, and that value is what search sends.
                    if (data.length() > 0) {

                        cbx_list_1 = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jo = data.getJSONObject(i);
                            HashMap<String,String> hash = new HashMap<>();
                            hash.put("WARE_CODE", jo.getString("wareCode"));
                            hash.put("WARE_NAME",jo.getString("wareName"));
                            cbx_list_1.add(hash);
                        }
                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);

                    } else { // data.length() == 0
                        cbx_list_1 = new ArrayList<HashMap<String,String>>();
                        HashMap<String,String> hash = new HashMap<String,String>();
                        hash.put("WARE_CODE", "UNKNOWN") ;
                        hash.put("WARE_NAME", "UNKNOWN") ;
                        cbx_list_1.add(hash);
                        cbx_01.setComboBox("WARE_CODE", "WARE_NAME", cbx_list_1);

                    }


                } catch (JSONException | UnsupportedEncodingException e) {
                    // Bad JSON or a missing data key leaves the previous combo contents in place.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // 연결 실패 시 응답 본문이 없다.
                    if (responseBody == null) {
                        return;
                    }
                    String strResURL = new String(responseBody, "UTF-8");
                    JSONObject jObject = new JSONObject(strResURL);
                    // A body without EXCEPTION_MSG_CODE throws JSONException and lands in the
                    // catch, and an empty code returns silently; only a non-empty code shows
                    // EXCEPTION_MSG to the user.
                    if(jObject==null || TextUtils.isEmpty(jObject.get("EXCEPTION_MSG_CODE").toString())){
                        return;
                    }
                    String EXCEPTION_MSG = jObject.get("EXCEPTION_MSG").toString();
                    CommonUtils.showMessage(mContext, EXCEPTION_MSG);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });


        // The progress dialog opens after the warehouse request is sent and is stopped only by the
        // material request's callbacks, so it stays up until that second response arrives,
        // whatever the warehouse response does.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/comm/selMatrCodeCombo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String retVal = new String(responseBody, "UTF-8");

                    JSONObject jObject = new JSONObject(retVal);
                    JSONArray data = (JSONArray) jObject.get("data");
                    if (data.length() > 0) {

                        cbx_list_2 = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jo = data.getJSONObject(i);
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("MATR_CODE", jo.getString("matrCode"));
                            hash.put("MATR_NAME", jo.getString("matrName"));
                            cbx_list_2.add(hash);
                        }
                        cbx_02.setComboBox("MATR_CODE", "MATR_NAME", cbx_list_2);
                    } else { // data.length() == 0
                        cbx_list_2 = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> hash = new HashMap<String, String>();
                        hash.put("MATR_CODE", "UNKNOWN");
                        hash.put("MATR_NAME", "UNKNOWN");
                        cbx_list_2.add(hash);
                        cbx_02.setComboBox("MATR_CODE", "MATR_NAME", cbx_list_2);
                    }
                    // Each stop in these callbacks is guarded by ProgressStatus, the same check
                    // used on every exit path.
                    if(Common.ProgressStatus()) Common.ProgressStop();

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    // 연결 실패 시 응답 본문이 없다.
                    if (responseBody == null) {
                        return;
                    }
                    String strResURL = new String(responseBody, "UTF-8");
                    JSONObject jObject = new JSONObject(strResURL);
                    if(jObject==null || TextUtils.isEmpty(jObject.get("EXCEPTION_MSG_CODE").toString())){
                        return;
                    }
                    String EXCEPTION_MSG = jObject.get("EXCEPTION_MSG").toString();
                    CommonUtils.showMessage(mContext, EXCEPTION_MSG);
                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires a network connection; without one it shows a retry message and leaves the grid
     * untouched. Otherwise the grid is emptied before the request, so a failed or empty search
     * leaves no stale rows.
     */
    public void search_lot_no() {
        if(!CommonUtils.isNetworkConnected(mContext)){
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
            return;
        }
        initEmptyGrid();


        RequestParams params = new RequestParams();
        // Codes are taken from the combos as they stand; the UNKNOWN placeholder is sent if a
        // combo list came back empty.
        params.put("wareCode", cbx_01.getSelectedValue());
        params.put("matrCode", cbx_02.getSelectedValue());

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/matr/selPdaMatrWareStockSchLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String retVal = new String(responseBody, "UTF-8");
                    JSONObject jObject = new JSONObject(retVal);
                    JSONArray data = (JSONArray) jObject.get("data");
                    if (data.length() > 0) {
                        String[] tableList = new String[data.length()];
                        int sel_count = 0;

                        datalist = new ArrayList<HashMap>();
                        for (int i = 0; i < data.length(); i++) {
                            String[] col_values = new String[14];
                            HashMap rowData = new HashMap();
                            JSONObject jo = data.getJSONObject(i);
                            col_values[0] = jo.getString("itemCode");//
                            tableList[sel_count] = col_values[0]; // itemCode(Array) put
                            sel_count = sel_count + 1;
                            col_values[1] = jo.getString("itemName");
                            col_values[2] = jo.getString("itemUnit");
                            col_values[3] = jo.getString("stdLotNo");
                            col_values[4] = jo.getString("stockQty");
                            col_values[5] = jo.getString("wareName");

                            rowData.put("col1",col_values[0]);
                            rowData.put("col2",col_values[1]);
                            rowData.put("col3",col_values[2]);
                            rowData.put("col4",col_values[3]);
                            // Only the stock quantity goes through CommonUtils.FormatString before
                            // display; the other five fields are shown as received.
                            rowData.put("col5",CommonUtils.FormatString(col_values[4]));
                            rowData.put("col6",col_values[5]);

                            datalist.add(rowData);
                        }

                        List<RowHeader> mRowHeader = new ArrayList<>();

                        // colSize comes from the first row; each row map holds exactly the six
                        // keys col1..col6, so colSize is 6 and every row has the same width.
                        int rowSize = (datalist.size()); //datalist 의 Row Size
                        int colSize = (datalist.get(0).size()); // datalist 의 Column Size
                        Log.e("ubi",rowSize + " / " + colSize);

                        // 행 번호로 로우 헤더를 만들어 주는 것.
                        for (int i=0; i<datalist.size(); i++) {
                            // Row headers are labelled by zero-based index, e.g. three results
                            // give 0, 1, 2; they take no space because the row-header width was
                            // set to 0.
                            mRowHeader.add(new RowHeader(String.valueOf(i),""+(i)));

                        }
                        List<List<Cell>> mCellsList = new ArrayList<List<Cell>>();

                        // Cell(String Key, Object Data) 의 Key 를 만들어준다. Obejct 는 Data가 되는부분.
                        for (int i=0; i<rowSize; i++) {
                            List<Cell> mItems = new ArrayList<>();
                            for (int j=0; j<colSize; j++) {
                                // Cell keys are row-column pairs such as 2-4 for the third row's
                                // stock quantity; column 4 alone has a RIGHT suffix appended to
                                // its key.
                                String sKey = i + "-" + j;
                                if (j == 4 ){
                                    sKey = sKey + "\\|RIGHT";
                                }
                                // mGridColumns[j] turns column index j into the row-map key, e.g.
                                // j = 5 reads col6, the warehouse name.
                                Object Values = datalist.get(i).get(mGridColumns[j]);

                                mItems.add(new Cell(sKey, Values));
                            }
                            mCellsList.add(mItems);

                        }
                        // The dialog is closed before the adapter is filled and the columns
                        // resized.
                        if(Common.ProgressStatus()) Common.ProgressStop();

                        // Adapter 에 넣어 준다.
                        mGridAdapter.setAllItems(mGridHeader, mRowHeader, mCellsList);
                        // Table 사이즈를 조정.
                        resizeColumns();
                    } else {
                        if(Common.ProgressStatus()) Common.ProgressStop();
                        // An empty result closes the dialog and shows a no-data message; the grid
                        // stays empty from the earlier initEmptyGrid.
                        CommonUtils.showMessage(mContext, getString(R.string.msg_matr_stock_001));
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // Failure handling matches the combo requests, with the dialog stopped first,
                    // before the body is examined.
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    // 연결 실패 시 응답 본문이 없다.
                    if (responseBody == null) {
                        return;
                    }
                    String strResURL = new String(responseBody, "UTF-8");
                    JSONObject jObject = new JSONObject(strResURL);
                    if(jObject==null || TextUtils.isEmpty(jObject.get("EXCEPTION_MSG_CODE").toString())){
                        return;
                    }
                    String EXCEPTION_MSG = jObject.get("EXCEPTION_MSG").toString();
                    CommonUtils.showMessage(mContext, EXCEPTION_MSG);
                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()) Common.ProgressStop();
                    e.printStackTrace();
                }
            }
        });
    }

    // okhttp3 데이터 보내기..
    public JSONArray dw_2_retrieve(String dw_sql, String dw_name) {
        // The dw_sql argument is overwritten with ChangeSqlText applied to an empty string before
        // being passed to okHttp3Query2, whose JSONArray is returned as is; dw_name is not read.
        dw_sql = CommonUtils.ChangeSqlText("", false);

        JSONArray jAry = CommonUtils.okHttp3Query2(mContext, dw_sql);

        return jAry;

    }

    /**
     * Filled in onCreate from the USER_ID preference, which yields null when that entry is
     * missing.
     */
    String user_id = "";

    // 음원.
    public void sndPlaySoundW(int new_sound) {
        // Once onDestroy has released and nulled the pool, calls return here without loading
        // anything.
        if (mSounPool == null) return;
        // Loads the raw resource new_sound and plays it once loading completes; the listener is
        // replaced on each call and plays whatever mSoundId holds at that moment.
        mSoundId = mSounPool.load(mContext, new_sound, 1);
        mSounPool.setOnLoadCompleteListener(
                new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                        mSounPool.play(mSoundId, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    }
                });
    }

    // 메시지 핸들러..에러 발생과 음원으로 오디오 틀기.
    public void sendErr(String errMsg, int what, int err_no) {
        // obtainMessage returns a cleared message, so arg1 stays 0 when err_no is not positive,
        // which the handler treats as its default branch.
        final Message message = handler.obtainMessage();
        final Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        message.setData(bundle);
        message.what = what;
        if (err_no > 0) message.arg1 = err_no;
        handler.sendMessage(message);
    }

    public void sendErr(String errMsg, int what, int err_no, String sound) {
        // A string switch throws NullPointerException when sound is null; BAR_NO, QTY and WAYBILL
        // each post an empty runnable to the UI thread, and any other label goes straight on to
        // sending the message.
        switch(sound){
            case "BAR_NO":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
            case "QTY":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
            case "WAYBILL":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;

        }
        // Sends the same message the three-argument overload builds.
        final Message message = handler.obtainMessage();
        final Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        message.setData(bundle);
        message.what = what;
        if (err_no > 0) message.arg1 = err_no;
        handler.sendMessage(message);

    }
    // 메시지 핸들러..
    Handler handler = new Handler() {
        // Created as a field while the activity is constructed on the main thread, so messages are
        // handled there and may touch views; what selects the action and arg1 the variant.
        @Override
        public void handleMessage(Message msg) {
            // Code 1 clears workState and closes the progress dialog; its arg1 branches do nothing
            // further.
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();


                Bundle bundle = msg.getData();

                if (msg.arg1 == 1) {

                } else if (msg.arg1 ==2) {

                } else if (msg.arg1 == 3) {
                } else {

                }
            } else if (msg.what == 2) { // 에러!!!
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();


                Bundle bundle = msg.getData();
                if (msg.arg1 == 1) {

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else {
                    // For code 2, only an arg1 outside 1 to 3, including the default 0, shows
                    // errMsg to the user.
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();

            } else if (msg.what == 4) {

                Bundle bundle = msg.getData();

                // Code 4 needs errMsg to be non-null, since equals is called on it.
                if (bundle.getString("errMsg").equals("BAR")) {

                } else {

                }
            } else if (msg.what == 5) { // errMsg 에 담긴 음원 재생.
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();


                Bundle bundle = msg.getData();

                // Code 5 reads errMsg as a decimal sound resource id after trimming spaces; a
                // non-numeric value makes parseInt throw NumberFormatException.
                int sound_file_id_audio = Integer.parseInt(bundle.getString("errMsg").trim());
                // If the pool is already released, the message is dropped after the dialog has
                // been closed.
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, sound_file_id_audio, 1);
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
     * Maps the Theme preference in two steps, from stored name to number and from number to style;
     * e.g. SPG_PDA_Dark gives 7 and Theme_SPG_PDA_DARK, while an unknown name gives -1 and the
     * AppCompat base style. With no Theme entry no style is set here, so the activity keeps the
     * theme it already has.
     */
    void setTheme(){
        int theme;
        // Opens the preferences itself because onCreate calls this before it assigns Prefs.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        try {

            if(Prefs.contains("Theme")) {
                String prefsTheme = Prefs.getString("Theme", null);
                switch (prefsTheme){
                    case "AppCompat.Dark":
                        theme =0;
                        break;
                    case "AppCompat.DayNight":
                        theme =1;
                        break;
                    case "Material3.Dark":
                        theme =2;
                        break;
                    case "Material3.DayNight":
                        theme =3;
                        break;
                    case "Design.Dark":
                        theme =4;
                        break;
                    case "Design.DayNight":
                        theme =5;
                        break;
                    case "SPG_PDA":
                        theme =6;
                        break;
                    case "SPG_PDA_Dark":
                        theme =7;
                        break;
                    case "SPG_PDA_LIGHT":
                        theme =8;
                        break;
                    default:
                        theme =-1;
                        break;
                }
                switch (theme){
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

        } catch (Exception e){
            // 테마 값을 읽지 못하면 기본 테마로 저장.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            // Any exception while reading, such as a Theme entry stored as a non-string, resets
            // the entry to AppCompat.Dark and writes it at once with commit; no style is applied
            // on that pass.
            PrefsEditor.commit();
        }
    }

    private void resizeColumns(){
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int xPosition, int yPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int xPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int xPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int yPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int yPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int yPosition) {

    }
}
