/*
 * Shows stock quantities per location for items whose code starts with the typed text. A click on
 * the find button, the Enter key or the checkbox clears the grid, shows a progress dialog and runs
 * selOutputData on a worker thread. That worker queries the server, keeps the JSON result in
 * dw_3Arr and reports back only through sendErr messages. The handler then runs on the main
 * thread, because it was created with the thread that builds the activity: case 1 fills the grid
 * and summary through setDataOnGrid, case 5 plays a sound, and every handled case clears workState
 * and stops the progress dialog. A double-click on the grid reads dw_3Arr again and opens a detail
 * fragment inside constraintLayout.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.search.outputdata.GridViewSearchOutputDataAdapter;
import com.dorvenia.swmcp_pda.gridview.search.outputdata.GridViewSearchOutputDataListener;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The grid events that do work come from the anonymous GridViewSearchOutputDataListener set in
 * onCreate. The IGridViewListener methods at the end of this class have empty bodies.
 */
public class Search03Activity extends AppCompatActivity implements IGridViewListener {

    /**
     * Static, so it holds the popup container of the instance created most recently. onBackPressed
     * reads its visibility, and toSearchDetail places the fragment into the view with the same id.
     */
    static FrameLayout constraintLayout;  // 팝업

    /**
     * Instance used for the progress dialog calls (ProgressDialogLib, ProgressStatus,
     * ProgressStop). The other helpers are called statically on the class.
     */
    CommonUtils Common = new CommonUtils();

    EditText txt_item_code;
    Button btn_find;
    /**
     * Text label beside cbx_1. A click on it is forwarded to the checkbox, so both start the same
     * search.
     */
    TextView cbx_1_flag;
    CheckBox cbx_1;

    /**
     * Summary line with the row count, total stock and total box count, built in setDataOnGrid and
     * cleared by emptyGridData.
     */
    TextView txtCntRow1;
    RelativeLayout layout_grid1;
    RelativeLayout layout_sum1;

    private UbiGridView mUbiGridView1;
    private GridViewSearchOutputDataAdapter mGridViewSearchOutputDataAdapter1;
    Context mContext;
    /**
     * Single-stream pool that is released and set to null in onDestroy. Both sound paths return
     * early when it is null, so no sound is loaded after destruction.
     */
    SoundPool mSounPool;
    int mSoundId;

    SharedPreferences Prefs;
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences.Editor PrefsEditor;

    /**
     * Last query result, shared by the worker thread, setDataOnGrid and the double-click handler.
     * It is null when the server returned nothing, and setDataOnGrid then shows an all-zero
     * summary.
     */
    JSONArray dw_3Arr;
    ArrayList<HashMap> datalist;
    final String TAG = "spg";
    boolean chk_gubun = false;
    /**
     * Set to true on the main thread just before the worker starts, and set back to false by each
     * handled message case. The worker's wait loop only sleeps while it is false.
     */
    boolean workState = false;
    int row_cnt = 0;
    long mNow;
    Date mDate;
    String user_id = "";    // User_ID
    String gs_warehouse = "";

    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");

    /**
     * Header order matches the data[0..5] order filled in setDataOnGrid, so column k of the grid
     * shows field k.
     */
    private List<ColumnHeader> mGridHeader1    = new ArrayList<>();
    /**
     * Keys for the per-row maps. Only the first six are filled, and the cell loop reads keys 0 to
     * 5 because columnCnt equals the map size.
     */
    private String[]           mGridColumns1   = new String[]{"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10"};

    /**
     * super runs first, so an open detail fragment is popped off the back stack. The explicit
     * finish only happens when the popup container is GONE.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if( constraintLayout.getVisibility() == View.GONE )
            finish();
    }

    /**
     * Hides the soft keyboard when a touch-up or move lands outside the focused EditText; the
     * event is still passed on so the tap works normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();

        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            // EditText에 포커스가 뜬 상태에서
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates. Example: a view
            // with left 40 drawn at screen x 100, touched at raw x 90, gives x = 90 + 40 - 100 =
            // 30. That is below 40, so the touch counts as outside.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                // 터치 이동 자리가 기존 포커스가 있는 자리와 비교해서 벗어난다면
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getWindow().getDecorView()
                                .getApplicationWindowToken(), 0); // 키보드 숨기기
        }
        // Always delegates, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSounPool != null) {
            // Frees the native sound resources. The field is then set to null so late handler
            // messages skip playback.
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before setContentView so the inflated layout picks up the stored theme.
        super.onCreate(savedInstanceState);

        // 테마설정
        setTheme();
        setContentView(R.layout.activity_search_03);

        // 액션바 숨기기
        getSupportActionBar().hide();

        mContext = this;

        // Private preference store shared by the app's screens under one name. It is opened again
        // in setTheme.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        txt_item_code = (EditText) findViewById(R.id.txt_item_code);
        btn_find = (Button) findViewById(R.id.btn_find);
        cbx_1 = (CheckBox) findViewById(R.id.cbx_1);
        cbx_1_flag = (TextView) findViewById(R.id.cbx_1_flag);

        txtCntRow1 = (TextView) findViewById(R.id.txtCntRow1);
        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_sum1 = (RelativeLayout) findViewById(R.id.layout_sum1);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);

        constraintLayout = (FrameLayout)findViewById(R.id.constraintLayout);

        // Either value is null when its key was never stored. Neither appears in the query built
        // by selOutputData.
        user_id = Prefs.getString("GS_EMP", null);
        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);

        // With one stream, a new sound stops the previous one instead of overlapping it.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        mUbiGridView1 = (UbiGridView) findViewById(R.id.gridview1);

        mGridViewSearchOutputDataAdapter1 = new GridViewSearchOutputDataAdapter(this);
        mUbiGridView1.setAdapter(mGridViewSearchOutputDataAdapter1);

        mUbiGridView1.setTableViewListener(new GridViewSearchOutputDataListener(mUbiGridView1) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {
                // A single click only logs the cell content.
                Cell item = (Cell) mGridViewSearchOutputDataAdapter1.getCellItem(row, column);
                Log.e("Cell Value ",item.getData().toString());
            }

            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {
                // A network check runs before any data is read. When there is no connection, a
                // message is shown and no popup opens.
                List<Cell> tmp = (List<Cell>) mGridViewSearchOutputDataAdapter1.getCellRowItems(column);

                // 인터넷 연결 확인
                if(!CommonUtils.isNetworkConnected(mContext))
                {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                Cell item = tmp.get(0);

                try {
                    // Looks up the record at the clicked column index in dw_3Arr. Any failure is
                    // caught below and only printed, including a null dw_3Arr or a missing key,
                    // and then no popup is shown.
                    String ls_item_cd = dw_3Arr.getJSONObject(column).getString("ITEM_CD").trim();
                    String item_nm = dw_3Arr.getJSONObject(column).getString("ITEM_NM").trim();
                    String item_spec = dw_3Arr.getJSONObject(column).getString("ITEM_SPEC").trim();
                    String loc_code = dw_3Arr.getJSONObject(column).getString("LOC_CODE").trim();

                    toSearchDetail(ls_item_cd, item_nm, item_spec, loc_code);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

            }

        });

        // Header keys name the query's column aliases. Their order must stay in step with
        // data[0..5] and mGridColumns1.
        mGridHeader1.add(new ColumnHeader("LOC_CODE", getString(R.string.header_stock_location)));
        mGridHeader1.add(new ColumnHeader("PRE_QTY",  getString(R.string.header_present_qty4)));
        mGridHeader1.add(new ColumnHeader("COUNT_CNT",getString(R.string.header_count_cnt)));
        mGridHeader1.add(new ColumnHeader("ITEM_CD",  getString(R.string.header_item_cd)));
        mGridHeader1.add(new ColumnHeader("ITEM_NM",  getString(R.string.header_article_model_name)));
        mGridHeader1.add(new ColumnHeader("ITEM_SPEC",getString(R.string.header_base_size)));

        // Only called once here; the highlight colour applies to all later reloads.
        mUbiGridView1.setShowCornerView(true);
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Gives the adapter headers and empty row and cell lists before the first search, so later
        // removeRow and setAllItems calls start from a valid grid.
        initEmptyGrid();

        // ---------------------------------------------------------------------
        // 체크 박스 클릭
        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the checkbox reruns the search at once, because the checkbox picks
                // between the two queries in selOutputData.
                btn_find.performClick();
            }
        });

        // 체크 박스 문자열 클릭
        cbx_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_1.performClick();
            }
        });

        // --------------------------------------------------------------------
        // Search Item Code
        txt_item_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 66 is KEYCODE_ENTER. Only ACTION_DOWN is consumed, and the matching
                    // ACTION_UP returns false.
                    if (keyCode == 66)  // Enter Key
                    {
                        btn_find.performClick();
                        return true;
                    }
                }
                return false;
            }
        });

        txt_item_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The background swaps between the focused and the gray style as focus moves.
                    txt_item_code.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    txt_item_code.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // ------------------------------------------------------------------------------
        // 조회 버튼 클릭
        btn_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Keyboard Hide
                CommonUtils.keyboardHide(view, mContext);

                // 인터넷 연결 확인
                if(!CommonUtils.isNetworkConnected(mContext))
                {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // Clearing focus resets the background to gray through the focus listener.
                txt_item_code.clearFocus();

                // Grid Header 값만 남기고 모든 데이터 Clear, 합계 Clear
                emptyGridData();

                // 프로그래스바를 생성하고 보여준다
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Set before start, so the worker's wait loop exits at once.
                workState = true;

                // Keeps the network query off the main thread. The catch handles anything
                // selOutputData lets escape: it sends what=3 to release workState and stops the
                // progress dialog.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            while (workState == false) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // 데이터 조회 Query -------------------------------------------------------------------------
                            selOutputData();

                        } catch (Exception e) {
                            sendErr("", 3, 0);           // 에러

                            // 프로그래스바 종료한다
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            Log.e("btn_find.setOnClickListener", e.getMessage());
                        }
                    }
                }).start();
            }
        });
        // ---------------------------------------------------------------------------------

        txt_item_code.requestFocus();

    }

    // 최초 Grid 조회시 오류를 방지하기 위해 Empty Grid를 만들어 놓는다.
    private void initEmptyGrid() {
        List<RowHeader> mRowHeaderList = new ArrayList<RowHeader>();
        List<List<Cell>> mCellList = new ArrayList<List<Cell>>();
        // Empty row header and cell lists with the real column headers.
        mGridViewSearchOutputDataAdapter1.setAllItems(mGridHeader1, mRowHeaderList, mCellList);
        resizeColumns();
    }

    // Grid View의 각 Cell의 크기를 지정한다.
    private void resizeColumns() {
        // Widths are set again after every setAllItems call, in initEmptyGrid and setDataOnGrid.
        mUbiGridView1.setColumnWidth(0, 200);

        // Width 0 hides the ITEM_SPEC column. Its value is still kept in the cells.
        mUbiGridView1.setColumnWidth(5, 0);
    }

    // 데이터 조회 및 처리
    public void selOutputData() {
        // 작은따옴표를 이스케이프하여 SQL 문자열 리터럴이 깨지지 않도록 한다
        String ls_item_cd = txt_item_code.getText().toString().trim().replace("'", "''");
        // Runs on the worker thread. Example: input " ab'c " is trimmed to ab'c and escaped to
        // ab''c, which gives LIKE 'ab''c%'.
        String sSql = "";
        JSONArray jsonArray = new JSONArray();

        try {
            // 체크 시 입고 일자 무시하고 조회, 체크하지 않으면 입고 일자별로 조회
            if (cbx_1.isChecked()) {
                // Checked mode puts every in-date together, giving one row per item and location.
                // Only barcodes with PRESENT_QTY above 0 are counted and summed.
                sSql = "SELECT NVL(A.ITEM_CD, ' ')      AS ITEM_CD, \n" +
                        "       SUM(A.PRESENT_QTY)       AS PRE_QTY, \n"  +
                        "       COUNT(A.BAR_CODE)        AS COUNT_CNT, \n" +
                        "       NVL(B.ITEM_NM, ' ')      AS ITEM_NM, \n"  +
                        "       NVL(B.ITEM_SPEC, ' ')    AS ITEM_SPEC, \n" +
                        "       NVL(A.LOC_CODE, ' ')     AS LOC_CODE \n"   +
                        "  FROM BMM_BAR_MASTER A, \n"                     +
                        "       RTI_ITEM_MASTER B \n"                     +
                        " WHERE A.ITEM_CD = B.ITEM_CD \n"                 +
                        "   AND A.PRESENT_QTY > 0 \n"                     +
                        "   AND A.ITEM_CD LIKE '" + ls_item_cd + "%' \n"  +
                        " GROUP BY A.ITEM_CD, \n"                         +
                        "          B.ITEM_NM, \n"                         +
                        "          B.ITEM_SPEC, \n"                       +
                        "          A.LOC_CODE \n"                         +
                        " ORDER BY ITEM_CD, LOC_CODE ";

                sSql = CommonUtils.ChangeSqlText(sSql, false);
            }
            else
            {
                // Unchecked mode also groups by IN_DT, so one item and location can yield several
                // rows, one per in-date. A null date is reported as '19000101'.
                sSql = "SELECT NVL(A.ITEM_CD, ' ')      AS ITEM_CD, \n" +
                        "       SUM(A.PRESENT_QTY)       AS PRE_QTY, \n"  +
                        "       COUNT(A.BAR_CODE)        AS COUNT_CNT, \n" +
                        "       NVL(B.ITEM_NM, ' ')      AS ITEM_NM, \n"  +
                        "       NVL(B.ITEM_SPEC, ' ')    AS ITEM_SPEC, \n" +
                        "       NVL(A.LOC_CODE, ' ')     AS LOC_CODE, \n"  +
                        "       NVL(A.IN_DT, '19000101') AS IN_DT \n" +
                        "  FROM BMM_BAR_MASTER A, \n"                     +
                        "       RTI_ITEM_MASTER B \n"                     +
                        " WHERE A.ITEM_CD = B.ITEM_CD \n"                 +
                        "   AND A.PRESENT_QTY > 0 \n"                     +
                        "   AND A.ITEM_CD LIKE '" + ls_item_cd + "%' \n"  +
                        " GROUP BY A.ITEM_CD, \n"                         +
                        "          B.ITEM_NM, \n"                         +
                        "          B.ITEM_SPEC, \n"                       +
                        "          A.LOC_CODE, \n"                        +
                        "          A.IN_DT \n"                            +
                        "  ORDER BY ITEM_CD, IN_DT, LOC_CODE ";

                sSql = CommonUtils.ChangeSqlText(sSql, false);
            }

            // Blocking call on the worker thread. A null or empty reply is treated as "no data".
            JSONArray response = CommonUtils.okHttp3Query2(mContext,sSql);
            if(response==null || response.length() == 0)
            {
                // Both branches send the same two messages. Because the handler takes them in
                // posting order, the grid is filled, or the zero summary shown, before the sound
                // case runs.
                dw_3Arr = null;
                sendErr("selOutputData", 1, 1);    // 조회 화면에 데이터 보내주기
                sendErr("", 5, R.raw.search_ok);       // Sound Alarm
                return;
            }
            else
            {
                dw_3Arr = response;
                sendErr("selOutputData", 1, 1);    // 조회 화면에 데이터 보내주기
                sendErr("", 5, R.raw.search_ok);       // Sound Alarm
            }

        } catch (Exception e) {

            e.printStackTrace();
            // i is 0, so arg1 stays at its default 0. Case 3 then only releases workState and
            // stops the progress dialog.
            sendErr("selOutputData", 3, 0); // ProgressbarFlag true(완료)
            return;
        }
    }

    // GridView에 데이터를 넣어준다
    public void setDataOnGrid() {
        // Runs on the main thread from handler case 1. It rebuilds datalist, the summary text and
        // all grid rows from dw_3Arr.
        int i, k, i_total_BoxCnt;
        String sum_str = "";
        double ld_sum = 0;
        datalist = new ArrayList<HashMap>();
        JSONObject jsonObject = new JSONObject();

        try
        {
            // jsonArray가 없거나 개수가 '0'일 경우
            if(dw_3Arr == null || dw_3Arr.length() == 0)
            {
                // The early return leaves the grid as emptyGridData left it and only writes the
                // zero summary.
                row_cnt = 0;

                Log.e("mGridHeader1", row_cnt + " / " + 0);

                sum_str = getString(R.string.com_sum) + "0" +
                        getString(R.string.com_row_cnt) + getString(R.string.com_tab) + getString(R.string.com_sum_stock) +
                        "0" + getString(R.string.com_tab) + getString(R.string.com_sum_box_cnt) +
                        "0";
                txtCntRow1.setText(sum_str);
                return;
            }

            i_total_BoxCnt = 0;

            // One map per JSON record. The display values pass through the AppVariables
            // formatters, while the totals use the raw server values.
            for (i = 0; i < dw_3Arr.length(); i++)
            {
                String[] data = new String[10];
                HashMap map = new HashMap();

                jsonObject = dw_3Arr.getJSONObject(i);

                data[0] = AppVariables.addBarto7lengthCode(jsonObject.getString("LOC_CODE").trim());
                data[1] = AppVariables.decimalFormatter(jsonObject.getString("PRE_QTY").trim());
                data[2] = jsonObject.getString("COUNT_CNT").trim();
                data[3] = AppVariables.addBarto10lengthNumCode(jsonObject.getString("ITEM_CD").trim());
                data[4] = jsonObject.getString("ITEM_NM").trim();
                data[5] = jsonObject.getString("ITEM_SPEC").trim();

                //합계 누적
                ld_sum = ld_sum + Double.parseDouble(jsonObject.getString("PRE_QTY").trim());
                // Totals come from the unformatted values. Example: PRE_QTY 3.5 and 2 give ld_sum
                // 5.5, and COUNT_CNT 4 and 1 give a box count of 5.
                i_total_BoxCnt = i_total_BoxCnt + jsonObject.getInt("COUNT_CNT");

                map.put(mGridColumns1[0], data[0]); // LOC_CODE
                map.put(mGridColumns1[1], data[1]); // PRE_QTY
                map.put(mGridColumns1[2], data[2]); // COUNT_CNT
                map.put(mGridColumns1[3], data[3]); // ITEM_CD
                map.put(mGridColumns1[4], data[4]); // ITEM_NM
                map.put(mGridColumns1[5], data[5]); // ITEM_SPEC

                datalist.add(map);
            }

            row_cnt = datalist.size();

            // The early return above guarantees at least one row. Six distinct keys are put per
            // map, so columnCnt is 6.
            int columnCnt = datalist.get(0).size();
            Log.e("mGridHeader1", row_cnt + " / " + columnCnt);

            // Row count, total stock and box count are joined with the separator string resources,
            // with each number passed through decimalFormatter.
            sum_str = getString(R.string.com_sum) + AppVariables.decimalFormatter(String.valueOf(row_cnt)) +
                      getString(R.string.com_row_cnt) + getString(R.string.com_tab) + getString(R.string.com_sum_stock) +
                      AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ld_sum))) + getString(R.string.com_tab) + getString(R.string.com_sum_box_cnt) +
                      AppVariables.decimalFormatter(String.valueOf(i_total_BoxCnt));
            txtCntRow1.setText(sum_str);

            List<RowHeader> mRowHeaderList = new ArrayList<RowHeader>();
            // Row headers are numbered from 0 in the same order as the records.
            for (i = 0; i < datalist.size(); i++)
                mRowHeaderList.add(new RowHeader("" + i, "" + i));

            List<List<Cell>> mCellList = new ArrayList<List<Cell>>();
            // Cell Data 채우기
            for (i = 0; i < row_cnt; i++) {         // Rows
                List<Cell> tmpCellList = new ArrayList<>();
                for (k = 0; k < columnCnt; k++) {   // Columns
                    // Cell ids take the form row-column. Only column 1 (PRE_QTY) gets the RIGHT
                    // suffix; for row 2 that id is "2-1\|RIGHT" (the literal holds a backslash
                    // before the pipe).
                    String cellId = i + "-" + k, what_gravity = "";
                    Object value = datalist.get(i).get(mGridColumns1[k]);
                    if (k == 1) // PRE_QTY
                        what_gravity = cellId + "\\|" + "RIGHT"; // data right

                    tmpCellList.add(new Cell(!(what_gravity.equals(""))? what_gravity:cellId, value));
                }

                mCellList.add(tmpCellList);
            }

            // Replaces the whole content of the grid. Column widths are applied again just after.
            mGridViewSearchOutputDataAdapter1.setAllItems(mGridHeader1, mRowHeaderList, mCellList);

            resizeColumns();
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    // Grid Header 값만 남기고 모든 데이터 Clear, 합계 Clear
    void emptyGridData() {
        // The count is read once before the loop. Row 0 is removed each time because every removal
        // moves the remaining rows up.
        int rowCount = mGridViewSearchOutputDataAdapter1.getRowHeaderRecyclerViewAdapter().getItemCount();
        for( int i=0; i < rowCount; i++ )
            mUbiGridView1.getAdapter().removeRow(0);

        txtCntRow1.setText("");
    }

    public void sndPlaySoundW( int _rawfile )
    {
        // Loading is asynchronous, so playback starts in the load-complete listener. Each call
        // replaces both the listener and mSoundId.
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, _rawfile, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
            }
        });

    }

    //------------------------------------------------------------------------------------------------------
    // Handler 시작
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 전송된 메시지 확인은 Message의 객체변수 what을 이용
            msg.getData();

            // what selects the action: 1 is search done, 2 is an info message chosen by arg1, 3 is
            // an error or plain finish, and 5 is a sound with arg1 as the raw resource id. Each
            // handled case clears workState and stops the progress dialog.
            switch(msg.what)
            {
                case 1:             // 조회 버튼 Grid Set Data
                    workState = false;

                    // arg1 == 1 is the only value that fills the grid. Focus then returns to the
                    // input for the next search.
                    if(msg.arg1 == 1)
                    {
                        setDataOnGrid();
                        txt_item_code.requestFocus();
                    }

                    // 프로그래스바 종료한다
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    break;
                case 2:             // ProgressbarFlag true(완료), 안내 메시지 표시
                    workState = false;

                    // 프로그래스바 종료한다
                    if(Common.ProgressStatus())
                        Common.ProgressStop();

                    // Already running on the main thread, so runOnUiThread runs the message right
                    // away.
                    if(msg.arg1 == 1) {          // 검색결과가 존재하지 않습니다.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String vMsg = getString(R.string.msg_not_exists_seleted);
                                Common.showMessage(mContext, vMsg);
                            }
                        });
                    }
                    else if(msg.arg1 == 2)       // 지정된 입고처리그룹에 데이터가 없습니다
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String vMsg = getString(R.string.msg_no_group_data_in);
                                Common.showMessage(mContext, vMsg);
                            }
                        });
                    }
                    else if(msg.arg1 == 3)       // Timeout 메시지
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String vMsg = getString(R.string.msg_deadline_output);
                                Common.showMessage(mContext, vMsg);
                            }
                        });
                    }


                    break;
                case 3:             // ProgressbarFlag true(완료)
                    workState = false;

                    // 프로그래스바 종료한다
                    if(Common.ProgressStatus())
                        Common.ProgressStop();

                    break;

                case 5:             // Sound Alarm
                    workState = false;

                    // 프로그래스바 종료한다
                    if(Common.ProgressStatus())
                        Common.ProgressStop();

                    // arg1 holds the raw sound resource id passed in by sendErr. The load and play
                    // steps match sndPlaySoundW.
                    int k = msg.arg1;
                    if (mSounPool == null)
                        break;
                    mSoundId = mSounPool.load(mContext, k, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Worker threads report to the main thread through this method. arg1 is set only when i > 0,
     * otherwise it keeps the default 0 from obtainMessage. The errMsg bundle is attached, but
     * handleMessage does not read its content.
     */
    public void sendErr(String errMsg, int newWhat, int i) {

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = newWhat;              // 핸들러로 메지시 구분을 위한 구분자

        if (i > 0)
            msg.arg1 = i;               // 메시지 세부 구분 또는 사운드 리소스
        handler.sendMessage(msg);
    }

    /**
     * When called from a worker thread, the runnable for flag 1 or 2 is queued before the message,
     * so with flag 2 the grid is cleared before the handler acts on what.
     */
    public void sendErr(String errMsg, int newWhat, int i, int flag) { 
        if( flag == 1 ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }else if( flag == 2 ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Grid Header 값만 남기고 모든 데이터 Clear, 합계 Clear
                    emptyGridData();          
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = newWhat;              // 핸들러로 메지시 구분을 위한 구분자

        if (i > 0)
            msg.arg1 = i;               // 메시지 세부 구분 또는 사운드 리소스
        handler.sendMessage(msg);
    }

    // -----------------------------------------------------------------------------------------------------
    // 조회 화면으로 이동
    public void toSearchBarcode(View view) {
        // finish is requested first, so this screen leaves the stack while the target search
        // screen opens.
        finish();
        Intent intent = new Intent(this, Search01Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toSearchLoc(View view) {
        finish();
        Intent intent = new Intent(this, Search02Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toSearchItem(View view) {
        finish();
        // Opens a new instance of this same class, which starts again from an empty grid.
        Intent intent = new Intent(this, Search03Activity.class);
        startActivityForResult(intent, 1);
    }

    // -----------------------------------------------------------------------------------------------------
    // 상세 화면 팝업
    public void toSearchDetail(String as_item_cd, String as_item_nm, String as_item_spec, String as_loc_code) {

        // The four values and the "Search03" tag reach the fragment through newInstance.
        Search02DetailPOPFragment popupFragment = Search02DetailPOPFragment.newInstance(as_item_cd, as_item_nm, as_item_spec, as_loc_code, "Search03");
        Bundle bundle = new Bundle();
        bundle.putString("ls_item_cd", as_item_cd);
        bundle.putString("item_nm",as_item_nm);
        bundle.putString("item_spec",as_item_spec);
        bundle.putString("loc_code",as_loc_code);

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        // replace puts the popup into the container, and addToBackStack lets Back pop it through
        // super.onBackPressed.
        fm.replace(R.id.constraintLayout, popupFragment);
        fm.addToBackStack(null);
        fm.commit();
    }

    void setTheme() {
        // 저장된 테마 설정이 있으면 적용
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        // Nothing is applied when no "Theme" key exists. Any stored name not listed below falls
        // back to Base_Theme_AppCompat.
        if (Prefs.contains("Theme")) {
            String ss = Prefs.getString("Theme", null);
            switch (ss) {
                case "AppCompat.Dark":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case "AppCompat.DayNight":
                    setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                case "Material3.Dark":
                    setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case "Material3.DayNight":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                case "Design.Dark":
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "Design.DayNight":
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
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
                default:
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
            }
        }
    }

    /**
     * Empty handler; the grid's double-click handling lives in the anonymous listener set in
     * onCreate.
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
