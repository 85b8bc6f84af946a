/*
 * A warehouse-style handheld screen: it applies a theme saved in shared preferences, builds a form
 * with four radio selectors, two barcode fields, a data grid and a status line, and wires
 * listeners that react to clicks and the Enter key. Network queries run on worker threads, and
 * their outcomes come back to the UI thread as Messages. In those Messages, what 1 means success,
 * 2 an error and 3 an exception, and each of these clears workState and closes the progress
 * dialog. dw_1 holds one JSON object per grid row under keys "data0" to "data{n-1}". Deleting a
 * row or editing a quantity rewrites dw_1 and the matching grid cells together, so the two stay
 * aligned by row index.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the grid listener interface with empty bodies; the real cell handling is the separate
 * listener installed in onCreate.
 */
public class BaseActivity extends AppCompatActivity implements IGridViewListener{

    /**
     * Set to this in onCreate and passed to preferences, progress dialogs, messages and queries.
     */
    Context mContext; // context
    /**
     * Row i of the grid is stored under "data"+i; the keys must stay contiguous from data0,
     * because each loop over it runs from 0 to length()-1.
     */
    JSONObject dw_1;  //화면 상단의 미입력된 바코드 데이터
    /**
     * Gets its adapter in onCreate; rows are added or removed through mUbiGridView.getAdapter().
     */
    private UbiGridView mUbiGridView;
    /**
     * Source of the cell lists read back by index when rows are renumbered or quantities change.
     */
    private GridViewOutputMainReqAdapter mDw2Adapter;
    /**
     * Opened by setTheme before the layout exists and opened again in onCreate, both on the same
     * file name.
     */
    SharedPreferences Prefs; // 공유 설정 변수
    SharedPreferences.Editor PrefsEditor; // 공유 설정 변수 - Editor
    private final String PREFS_NAME = "SWMCP_PDA"; // 공유 설정 변수 - name

    /**
     * These two are static, so they hold the views of whichever instance ran onCreate last.
     */
    static FrameLayout base_layout;
    static FrameLayout base_layout2;
    RelativeLayout layout_rb_1,layout_rb_2,layout_rb_3,layout_rb_4,layout_uo_1,layout_grid1,layout_footer_grid1;
    LinearLayout layout_uo_2,layout_bottom;
    RadioGroup rg_ware;
    RadioButton rb_1,rb_2,rb_3,rb_4;
    TextView rb_1_flag,rb_2_flag,rb_3_flag,rb_4_flag;
    TextView tbl_barcode_1,tbl_barcode_2,tbl_footer_grid1;
    Button btn_search,btn_barcode_1_reset,btn_barcode_2_reset,btn_tab_1,btn_tab_2,btn_tab_3,btn_save,btn_cancel,btn_temp_out;
    TextView tbl_st_message;
    EditText tbx_barcode_1,tbx_barcode_2;

    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    Date mDate;
    long mNow;

    Fragment fragment;
    CommonUtils Common = new CommonUtils();
    /**
     * Rebuilt by insert_dw_2 with one map per row, keyed by the names in mGridColumns.
     */
    ArrayList<HashMap> datalist;

    /**
     * A value other than "Y" makes that radio's click listener skip its manual check and recolor
     * step.
     */
    String rb_1_click_able = "Y", rb_2_click_able = "Y", rb_3_click_able = "Y", rb_4_click_able = "Y";
    /**
     * Set true just before a worker thread starts; the handler sets it false again on what 1, 2 or
     * 3.
     */
    boolean workState = false; // 작업 phase 구분 값
    /**
     * Filled from the "GS_EMP" preference in onCreate; it stays null when that key is absent.
     */
    String user_id = "";


    BaseActivity baseActivity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * EditText 제외한 곳 터치시 키보드 내리는 로직
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Only an EditText that currently has focus is tested, and only on ACTION_UP or
        // ACTION_MOVE; WebView-related editors whose class name starts with android.webkit. are
        // skipped.
        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // These coordinates convert the raw screen touch into the view's parent coordinates.
            // Example: the view has left 20 and sits at screen x 100; a touch at raw x 90 gives 90
            // + 20 - 100 = 10. That is below left 20, so the touch counts as outside and the
            // keyboard is hidden.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()){
                ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView inflates the layout, or the inflated
        // views would not pick up its styles.
        setTheme();
        setContentView(R.layout.activity_base);
        getSupportActionBar().hide();

        mContext = this;
        // Reopened here after setTheme; PrefsEditor from this call is the one left in the field.
        Prefs = getSharedPreferences(PREFS_NAME, mContext.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        base_layout = (FrameLayout)findViewById(R.id.base_layout);
        base_layout2 = (FrameLayout)findViewById(R.id.base_layout2);
        layout_rb_1 = (RelativeLayout)findViewById(R.id.layout_rb_1);
        layout_rb_2 = (RelativeLayout)findViewById(R.id.layout_rb_2);
        layout_rb_3 = (RelativeLayout)findViewById(R.id.layout_rb_3);
        layout_rb_4 = (RelativeLayout)findViewById(R.id.layout_rb_4);
        rg_ware = (RadioGroup)findViewById(R.id.rg_ware);
        rb_1 = (RadioButton)findViewById(R.id.rb_1);
        rb_2 = (RadioButton)findViewById(R.id.rb_2);
        rb_3 = (RadioButton)findViewById(R.id.rb_3);
        rb_4 = (RadioButton)findViewById(R.id.rb_4);
        rb_1_flag = (TextView)findViewById(R.id.rb_1_flag);
        rb_2_flag = (TextView)findViewById(R.id.rb_2_flag);
        rb_3_flag = (TextView)findViewById(R.id.rb_3_flag);
        rb_4_flag = (TextView)findViewById(R.id.rb_4_flag);

        layout_uo_1 = (RelativeLayout) findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = (TextView) findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = (EditText) findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = (Button) findViewById(R.id.btn_barcode_1_reset);
        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        btn_search = (Button) findViewById(R.id.btn_search);

        layout_uo_2 = (LinearLayout) findViewById(R.id.layout_uo_2);
        tbl_barcode_2 = (TextView) findViewById(R.id.tbl_barcode_2);
        tbx_barcode_2 = (EditText) findViewById(R.id.tbx_barcode_2);
        btn_barcode_2_reset = (Button) findViewById(R.id.btn_barcode_2_reset);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);

        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);

        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_temp_out = (Button) findViewById(R.id.btn_temp_out);
        tbl_st_message = (TextView) findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_2);

        user_id = Prefs.getString("GS_EMP",null);
        dw_1 = new JSONObject(); //화면 상단의 미입력된 바코드 데이터 담기위해 세팅

        mUbiGridView = (UbiGridView)findViewById(R.id.gridview1);
        // mGridHeader is already a non-null list at this point, because field initializers run
        // before onCreate.
        mDw2Adapter = new GridViewOutputMainReqAdapter(this);////원하는 그리드뷰 어댑터 넣기
        mUbiGridView.setAdapter(mDw2Adapter); //그리드 뷰에 원하는 어댑터 set
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        // A row header width of 0 hides the row-number strip; the visible numbering lives in
        // column 0 of each row instead.
        mUbiGridView.setRowHeaderWidth(0); //no표시부분 잘라내기

        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // This loads no rows into the adapter; the grid is filled only when insert_dw_2 is called.
        initEmptyGrid(); //기본 빈 그리드 생성

        //그리드뷰 셀 클릭 시 이벤트 추가
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            // Column 2 only logs. Column 3 deletes the clicked row from both the grid and dw_1 and
            // then renumbers the rest.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                if (column == 2) {
                    Log.e("바코드 재고 변경","");
                } else if (column == 3) {
                    try {
                        // dw_1 is copied into an array by index so that one element can be removed
                        // by position.
                        JSONArray dw_1_json_new = new JSONArray();
                        for (int i = 0; i < dw_1.length(); i++) {
                            dw_1_json_new.put(i, dw_1.get("data" + i));
                        }
                        // The grid row and the array element are removed at the same index, which
                        // keeps later indices aligned.
                        mUbiGridView.getAdapter().removeRow(row);
                        dw_1_json_new.remove(row);

                        // Rebuilding dw_1 closes the gap in its keys. Example: data0 to data3,
                        // with row 1 clicked, becomes data0 = old0, data1 = old2, data2 = old3.
                        // The No cells of those rows are rewritten as 1, 2, 3.
                        dw_1 = new JSONObject(); // 모두 삭제하고
                        for (int i = 0; i < dw_1_json_new.length(); i++) {
                            dw_1.put("data" + i, dw_1_json_new.get(i));
                            // getCellRowItems(i) runs after the removal, so i already refers to
                            // the shifted row.
                            List<Cell> cellItems = mDw2Adapter.getCellRowItems(i);
                            Cell cellItem = cellItems.get(0);
                            cellItem.setData(String.valueOf(i + 1));
                            mUbiGridView.getAdapter().changeCellItem(0, i, cellItem);
                        }

                        // An empty dw_1 clears the footer; otherwise the footer shows the
                        // remaining row count.
                        if (dw_1 == null || dw_1.length() == 0){
                            tbl_footer_grid1.setText("");
                        }else{
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_1.length())) + " 건");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // 라디오 버튼 1 클릭 시
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // When the flag allows it, the listener forces exactly this button checked and the
                // other three unchecked, then recolors the labels to match.
                if(rb_1_click_able.equals("Y")){
                    rb_1.setChecked(true);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_1");
                }
            }
        });

        // 라디오 버튼 2 클릭 시
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Same exclusive-check pattern as radio 1, gated by rb_2_click_able.
                if(rb_2_click_able.equals("Y")){
                    rb_1.setChecked(false);
                    rb_2.setChecked(true);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_2");

                }
            }
        });

        // 라디오 버튼 3 클릭 시
        rb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Same pattern, gated by rb_3_click_able.
                if (rb_3_click_able.equals("Y")){
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(true);
                    rb_4.setChecked(false);
                    setRadioColor("RB_3");
                }
            }
        });

        // 라디오 버튼 4 클릭 시
        rb_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Same pattern, gated by rb_4_click_able.
                if (rb_4_click_able.equals("Y")){
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(true);
                    setRadioColor("RB_4");
                }
            }
        });

        // 조회 버튼 클릭 시
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //키보드 내리기
                Common.keyboardHide(v,mContext);

                // The progress dialog stays open until the handler receives what 1, 2 or 3 and
                // calls ProgressStop.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Because workState is set true here, the wait loop below falls through at once
                // unless the handler has already reset it.
                workState = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (workState == false) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // An empty what-1 message has arg1 0, so the handler only resets
                            // workState and closes the dialog.
                            handler.sendEmptyMessage(1);
                        } catch (Exception error) {
                            // If the worker thread fails, the dialog is closed here instead,
                            // because no message reaches the handler.
                            if (Common.ProgressStatus() == true) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", error.getMessage());
                        }
                    }
                }).start();
            }
        });


        //바코드 입력 후 엔터키 누르기 시
        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a lookup, so the matching key-up does not
                // fire a second one.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //키보드 내리기
                    Common.keyboardHide(v,mContext);

                    // The trimmed barcode must be exactly 8 characters long. Example: "1234567"
                    // has 7, so Enter is consumed and no query runs.
                    if (tbx_barcode_1.getText().toString().trim().length() != 8) {
                        return true;
                    }

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                while (workState == false) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // ue_waybill runs on this worker thread, which keeps its network
                                // call off the UI thread.
                                ue_waybill();
                            } catch (Exception error) {
                                if (Common.ProgressStatus() == true) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", error.getMessage());
                            }
                        }
                    }).start();
                    // Returning true consumes Enter so the EditText does not act on it as well.
                    // Other keys return false and reach the field normally.
                    return  true;
                }
                return  false;
            }
        });
    }


    //라디오 버튼 클릭 후 색상 변경
    public void setRadioColor(String type){
        // "RB_1" to "RB_4" turn that label green and give its button the checked drawable, while
        // the other three get gray labels and empty drawables. "RB_0" resets all four and also
        // unchecks them. Any other string changes nothing.
        switch(type){
            case "RB_1" :
            {  rb_1_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break; }
            case "RB_2" :
            {
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break; }
            case "RB_3" :
            {
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break; }
            case "RB_4" :
            {
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                break; }
            // Unlike the other cases, this one also clears the checked state, so it can be used to
            // reset the selection.
            case "RB_0" :
            {
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_1.setChecked(false);
                rb_2.setChecked(false);
                rb_3.setChecked(false);
                rb_4.setChecked(false);
                break; }

        }
    }


    //초기 GridView 생성
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Used as the map keys in datalist. insert_dw_2 fills indices 0 to 9; index 1 becomes a
     * Boolean cell and index 6 is tagged for right alignment.
     */
    private String[] mGridColumns = {"First", "checkbox","Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9",
            "col10", "col11","col12","col13","col14","col15","col16","col17","col18","col19",
            "col20", "col21","col22","col23","col24","col25","col26","col27","col28","col29","col30"};
    private void initEmptyGrid() {
        // These lists are local and never reach the adapter.
        List<RowHeader> rowHeaders = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        resizeColumns();
    }

    //dw_2_retrieve - 미입력 데이터 검색
    public JSONArray dw_2_retrieve(String custno, String scanno){
        // The result comes straight from okHttp3Query2. ue_waybill checks the same call's result
        // for null, so a caller here should do the same.
        String strSQL = "";
        JSONArray data;
        data = CommonUtils.okHttp3Query2(mContext, CommonUtils.ChangeSqlText(strSQL,false));
        return data;
    }

    /**
     * Runs on a worker thread. It reads LL_CNT from the first object of the query result. A
     * JSONException, which includes an empty array, because getJSONObject(0) throws on it, reports
     * what 3 and returns. Otherwise it posts what 1 with arg1 1.
     */
    public void ue_waybill(){
        Message msg = handler.obtainMessage();
        Bundle bundle;

        try {
            JSONArray json = CommonUtils.okHttp3Query2(mContext, CommonUtils.ChangeSqlText("",false));
            if (json != null) {
                if (json.getJSONObject(0).getInt("LL_CNT") > 0){

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            // An arg of 0 leaves arg1 at 0, and what 3 only clears workState and the dialog.
            sendErr(e.getMessage(),3,0);
            return;
        }
        // A null result also reaches this success path, because the null check simply skips the
        // body.
        msg.what = 1; // 정상
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    //입력 취소 (DB 자료 삭제)
    public void doDelete() {

        // The same message is reused for the success path; the error paths send their own messages
        // through sendErr.
        Message msg = handler.obtainMessage();
        Bundle bundle;
        Http3 http = new Http3();

        String encrypt = CommonUtils.encode( "TEST");
        ArrayList params = new ArrayList<>();

        try {
            String url = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";
            JSONObject rtnJson = null;
            JSONObject rtnData = null;

            // Posts the encoded payload to the "/pda/prcsDataHttp3" endpoint with an empty
            // parameter list; the response is expected to be JSON text.
            String res_str = http.post(url, encrypt, params);
            System.out.println(res_str);

            rtnJson = new JSONObject(res_str);

            // An rtnCode of "-1" marks a server-side failure. Its errorMsg goes out as what 2 with
            // arg1 2, which closes the dialog and shows nothing more.
            if (((String) rtnJson.get("rtnCode")).equals("-1")) {
                sendErr((String) rtnJson.get("errorMsg"), 2, 2);
                return;
            } else {
                rtnData = (JSONObject) rtnJson.get("data");
                // resultCnt comes as a string inside data and is parsed to an int here; a count
                // above 0 means at least one row was deleted.
                int int_data = Integer.parseInt((String) rtnData.get("resultCnt")); // Json String to Int 형변환
                Log.e("결과 : ", "" + int_data);

                //성공
                if (int_data > 0) {
                    // arg1 3 marks the cancel case in the handler's success branch.
                    msg.what = 1;
                    msg.arg1 = 3;
                    handler.sendMessage(msg);

                    return;
                }
                //실패
                else {
                    // A count of 0 or less goes out as what 2 with arg1 0, so the handler shows
                    // errMsg in a message dialog.
                    sendErr(getString(R.string.msg_err_out_cancel), 2, 0, "BAR_NO");
                    return;
                }
            }

        } catch (JSONException | IOException e) {
            // Network or parse failures send what 3 with an empty text, so only the dialog is
            // closed.
            e.printStackTrace();
            Log.e("@@doDelete_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    /**
     * Built on the main thread during construction, the no-argument Handler binds to the main
     * looper, so handleMessage runs on the UI thread and can touch views.
     */
    Handler handler = new Handler() {

        public void handleMessage(final Message msg) {

            // For what 1, arg1 values 1, 2, 3 and 99 are told apart, but none of them does
            // anything beyond the shared reset above.
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus() == true) {
                    Common.ProgressStop();
                }

                Bundle bundle = msg.getData();

                //msg ==> 1:PRINT(스캔), 2:NEW(입력), 3:export(취소)
                if (msg.arg1 == 1 || msg.arg1 == 2 || msg.arg1 == 3) {

                } else if (msg.arg1 == 99) {

                }

            } else if (msg.what == 2) {
                // For what 2, arg1 1 puts errMsg on the status line, 2 or 3 does nothing more, and
                // any other value shows errMsg in a dialog. Example: sendErr("x", 2, 0) leaves
                // arg1 at 0, so "x" appears in a dialog.
                workState = false;
                if (Common.ProgressStatus() == true) {
                    Common.ProgressStop();
                }
                Bundle bundle = msg.getData();
                //err ==> 1:PRINT(스캔), 2:NEW(입력), 3:export(취소)
                if (msg.arg1 == 1) {
                    wf_message(bundle.getString("errMsg")); //st_message에 메시지 출력
                } else if (msg.arg1 == 2 || msg.arg1 == 3) {

                }else{
                    //바코드인식 오류 같은 경우 따로 핸들러 addr0.arg1를 정해주지 않고 보내줌
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                }


            } else if (msg.what == 3) {
                // For what 3 the error text is ignored; only the state reset and the dialog close
                // happen.
                workState = false;
                if (Common.ProgressStatus() == true) {
                    Common.ProgressStop();
                }

            } else if (msg.what == 99) {


            } else {

            }
        }
    };

    /////////////////////////////////gridview 부분//////////////////////////////////////
    private void resizeColumns() {
    }


    /**
     * Replaces the whole grid with the rows in resultObj_2, which must be keyed "data0" onward. A
     * null or empty input instead removes rows one at a time from index 0 until none are left.
     */
    public void insert_dw_2(JSONObject resultObj_2){

        //dw_2_data_json_new initialize
        if (resultObj_2 == null || resultObj_2.length() == 0) {
            if (mUbiGridView.getRowCount() > 0){
                while(mUbiGridView.getRowCount() != 0){
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }

            return;
        }
        // strRow is filled, one entry per row, but it is not passed on.
        String[] strRow = new String[resultObj_2.length()]; //행 번호 (사용안함)
        datalist = new ArrayList<HashMap>();

        String[] rowContents;
        int cnt = 0;
        try {
            // Each row's JSON supplies nine named fields, and column 0 gets the running number
            // i+1. A missing key throws JSONException, which skips setAllItems and leaves the grid
            // unchanged.
            for (int i = 0; i < resultObj_2.length(); i++) {
                // Sized 20, but only slots 0 to 9 are written and copied into the map.
                rowContents = new String[20];
                HashMap map = new HashMap();
                JSONObject dw_2_json = (JSONObject)resultObj_2.get("data"+i);
                rowContents[0] = String.valueOf(i+1);
                strRow[cnt] = rowContents[0];
                cnt++;

                rowContents[1] = dw_2_json.getString("CHK");                    //체크박스
                rowContents[2] = dw_2_json.getString("MODEL_CD");               //제품군코드
                rowContents[3] = dw_2_json.getString("CUST_MODEL");             //고객 MODEL
                rowContents[4] = CommonUtils.getDateString2(dw_2_json.getString("OUT_REQ_DATE")); //출고요청일
                rowContents[5] = dw_2_json.getString("SALE_GUBUN_NM");          //판매구분
                rowContents[6] = CommonUtils.FormatString(dw_2_json.getString("OUT_REQ_QTY"));      //수량
                rowContents[7] = dw_2_json.getString("VND_NM");                 //업체명
                rowContents[8] = dw_2_json.getString("DELI_REQ_NM");            //담당자
                rowContents[9] = dw_2_json.getString("CONSIGNEE");              //수급자

                map.put(mGridColumns[0], rowContents[0]);
                map.put(mGridColumns[1], rowContents[1]);
                map.put(mGridColumns[2], rowContents[2]);
                map.put(mGridColumns[3], rowContents[3]);
                map.put(mGridColumns[4], rowContents[4]);
                map.put(mGridColumns[5], rowContents[5]);
                map.put(mGridColumns[6], rowContents[6]);
                map.put(mGridColumns[7], rowContents[7]);
                map.put(mGridColumns[8], rowContents[8]);
                map.put(mGridColumns[9], rowContents[9]);
                datalist.add(map);
            }
            int numRows = datalist.size(); //rowcount
            // Every map gets the same ten keys, so the first row's size, 10, serves as the column
            // count for all rows.
            int numColumns = datalist.get(0).size(); //columncount

            List<RowHeader> rowHeaders = new ArrayList<>();
            for (int i = 0; i < numRows; i++) {
                rowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> cells = new ArrayList<>();
            Object obj = null;
            for (int i = 0; i < numRows; i++) {
                List<Cell> cellList = new ArrayList<>();
                for (int j = 0; j < numColumns; j++) {
                    // Cell codes read "row-column". Example: row 2, column 6 gives "2-6", to which
                    // the suffix below is added.
                    String cellCode = i+"-"+j;
                    // Column 1 holds the CHK flag. Exactly "Y" becomes true and anything else
                    // false, so the adapter gets a Boolean for the checkbox.
                    if (j==1) {
                        String temp = (String) datalist.get(i).get(mGridColumns[j]);
                        if (temp.equals("Y")){
                            obj = true;
                        }else{
                            obj = false;
                        }
                    } else {
                        obj = datalist.get(i).get(mGridColumns[j]);
                    }

                    //숫자 셀 오른정렬 추가
                    if (j==6){
                        // The Java literal "\\|" adds a backslash and a pipe, so row 2 becomes
                        // "2-6\|RIGHT"; that suffix marks the quantity column as right-aligned.
                        cellCode = cellCode + "\\|" + "RIGHT";
                    }

                    cellList.add(new Cell(cellCode, obj));
                }
                cells.add(cellList);
            }
            // Headers, row headers and cells are handed to the adapter together in one call, so
            // the grid is redrawn once.
            mDw2Adapter.setAllItems(mGridHeader, rowHeaders, cells);
            resizeColumns();
            //그리드뷰 생성,set 끝

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //수량 수정
    private void ChangeOutQty(final String before_qty, final int column, final int row){

        // A one-element array lets the anonymous dialog listener write a value that it could not
        // assign to a plain local variable.
        final String[] barcode_str = {""};

        final EditText taskEditText = new EditText(this);
        taskEditText.setText(before_qty);
        taskEditText.setMaxLines(1);
        taskEditText.setMaxEms(20); // 숫자 바꾸면 editText길이 변환(입력받을 수 있는 글자수)
        taskEditText.setSingleLine(true);
        taskEditText.setSelection(before_qty.length());
        // Limits the on-screen keyboard to digits and a decimal point; the text is still checked
        // with isNumeric on confirm.
        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_NORMAL);

        new AlertDialog.Builder(this).setTitle("수량 변경")
                .setMessage(getString(R.string.msg_insert_qty))
                .setView(taskEditText)
                //입력받는 창 활성화
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String qtyStr = String.valueOf(taskEditText.getText());
                        // Non-numeric text shows msg_regex_int. Zero or a negative value shows a
                        // message naming the 1-based row, so row index 0 is reported as "1".
                        if (CommonUtils.isNumeric(qtyStr)) {
                            double qty = Double.parseDouble(qtyStr);
                            if (qty > 0) {
                                try {
                                    List<Cell> originCellCheckBox = mDw2Adapter.getCellRowItems(row);
                                    // Cell index 4 of the clicked row is read and trimmed into
                                    // barcode_str[0].
                                    Cell checkBoxItem = originCellCheckBox.get(4);
                                    barcode_str[0] = checkBoxItem.getData().toString().trim();
                                    double qty_int;

                                    // Only the entry at data+row is changed. If row is at or past
                                    // dw_1.length(), no entry matches and dw_1 is left as it was.
                                    for (int i = 0; i < dw_1.length(); i++) {
                                        JSONObject dw_1_json = (JSONObject) dw_1.get("data" + i);
                                        if (i == row){
                                            // The quantity is stored as a two-decimal string.
                                            // Example: 3.456 is stored as "3.46".
                                            dw_1_json.put("OUT_QTY", String.format("%.2f", qty));
                                            dw_1.put("data" + i, dw_1_json);
                                            break;
                                        }
                                    }

                                    List<Cell> originCell = mDw2Adapter.getCellRowItems(row);
                                    Cell cell = originCell.get(1);
                                    cell.setData(CommonUtils.FormatString(String.format("%.2f", qty)));
                                    // Cell 1 of the same row shows the new quantity, formatted the
                                    // same way as the stored value.
                                    mUbiGridView.getAdapter().changeCellItem(1, row, cell);

                                    qty_int = 0;
                                    // The footer total is the sum of SIL_QTY over every dw_1 row,
                                    // not of the OUT_QTY values written above. A row without
                                    // SIL_QTY throws JSONException, so the footer is not updated.
                                    for (int i = 0; i < dw_1.length(); i++) {
                                        JSONObject dw_1_json = (JSONObject) dw_1.get("data" + i);
                                        qty_int += dw_1_json.getDouble("SIL_QTY");
                                    }

                                    tbl_footer_grid1.setText("수량 합 : " + CommonUtils.FormatString(String.format("%.2f", qty_int)));


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else {
                                CommonUtils.showMessage(mContext,
                                        String.valueOf(row + 1) + " 번째 수량(0)을 확인하세요!");
                                return;
                            }
                        }
                        else{
                            String str = getString(R.string.msg_regex_int);
                            CommonUtils.showMessage(mContext, str);
                        }
                    }
                })
                //취소 버튼 액션
                .setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }


    public void wf_message(String strMessage) {

        // Writes to a view, so it must run on the UI thread; the handler calls it from there.
        tbl_st_message.setText(strMessage);
    }

    //메세지 전송
    public void sendErr(String msg, int errType, int arg) {
        // Callable from worker threads, since the handler queues the message on its own looper.
        // errType becomes what. arg becomes arg1 only when it is positive, so 0 or below leaves
        // arg1 at 0.
        Message msgErr = handler.obtainMessage();
        Bundle bundle_err = new Bundle();
        bundle_err.putString("errMsg", msg);

        msgErr.setData(bundle_err);
        msgErr.what = errType;   // 1: 정상, 2:오류, 3:exception
        if (arg > 0) {
            msgErr.arg1 = arg;
        }
        handler.sendMessage(msgErr);
    }

    //오류 유형별 메세지 전송
    public void sendErr(String msg, int errType, int arg, String type) {
        // type is dereferenced, so null throws NullPointerException. An unknown type skips the
        // three branches and goes straight to sending the message.
        if (type.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (type.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (type.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        // Builds the same message as the three-argument overload after the type-specific step
        // above.
        Message msgErr = handler.obtainMessage();
        Bundle bundle_err = new Bundle();
        bundle_err.putString("errMsg", msg);

        msgErr.setData(bundle_err);
        msgErr.what = errType;   // 1: 정상, 2:오류, 3:exception
        if (arg > 0) {
            msgErr.arg1 = arg;
        }
        handler.sendMessage(msgErr);
    }

    /**
     * These callbacks never fire from this grid, because onCreate registers a separate listener
     * instance.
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
    //////////////////////////////////////////////////////////////////////////////////////////

    //사용자 설정 테마 적용하는 함수
    void setTheme(){

        // Runs before setContentView and before onCreate assigns these fields, so it opens the
        // preferences itself.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        String thema = "";
        int themeCode = -1;

        try{
            // When no "Theme" key is stored, no style is set here and the theme already set for
            // the activity stays in effect.
            if(Prefs.contains("Theme")){
                thema = Prefs.getString("Theme", null);
                // Maps the stored name to a code from 0 to 8. An unknown name leaves the code at
                // -1, which falls through to the default style below. Example: "SPG_PDA_Dark"
                // gives 7, which selects Theme_SPG_PDA_DARK.
                switch(thema) {
                    case "AppCompat.Dark" : themeCode = 0; break;
                    case "AppCompat.DayNight" : themeCode = 1; break;
                    case "Material3.Dark" : themeCode = 2; break;
                    case "Material3.DayNight" : themeCode = 3; break;
                    case "Design.Dark" : themeCode = 4; break;
                    case "Design.DayNight" : themeCode = 5; break;
                    case "SPG_PDA" : themeCode = 6; break;
                    case "SPG_PDA_Dark" : themeCode = 7; break;
                    case "SPG_PDA_LIGHT" : themeCode = 8; break;
                }
                switch(themeCode) {

                    case 0: setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat); break;
                    case 1: setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight); break;
                    case 2: setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark); break;
                    case 3: setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light); break;
                    case 4: setTheme(com.google.android.material.R.style.Theme_Design); break;
                    case 5: setTheme(com.google.android.material.R.style.Theme_Design_Light); break;
                    case 6: setTheme(R.style.Theme_SPG_PDA); break;
                    case 7: setTheme(R.style.Theme_SPG_PDA_DARK); break;
                    case 8: setTheme(R.style.Theme_SPG_PDA_LIGHT); break;

                    // Catches both -1 and any code without a case of its own.
                    default: setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat); break;

                }
            }

        }catch (Exception e){
            // A failure while reading, such as a stored value that is not a String, replaces the
            // preference with "AppCompat.Dark". commit writes it synchronously, and the value is
            // used on the next launch.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
