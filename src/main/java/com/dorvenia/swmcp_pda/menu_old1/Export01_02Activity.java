package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's own IGridViewListener callbacks at the bottom are empty; delete handling lives in
 * the GridViewOutputMainReqListener passed to setTableViewListener in onCreate.
 */
public class Export01_02Activity extends AppCompatActivity implements IGridViewListener {

    /**
     * Name of the SharedPreferences file that onCreate reads for GS_EMP and setTheme reads for
     * Theme, both opened with MODE_PRIVATE.
     */
    private static final String PREFS_NAME = "SWMCP_PDA"; //Preference 이름

    Context mContext;

    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    BaseActivity BaseActivity;

    /**
     * One instance serves keyboardHide and the progress dialog calls (ProgressDialogLib,
     * ProgressStatus, ProgressStop), so the worker threads, their catch blocks and the handler all
     * check and stop the same dialog.
     */
    CommonUtils Common = new CommonUtils();

    /**
     * Adapter behind the grid; insert_dw_4 and initEmptyGrid replace its full contents with
     * setAllItems, while the delete handler edits single rows through it.
     */
    private GridViewOutputMainReqAdapter mDw4Adapter ;
    private UbiGridView mUbiGridView;

    //탭
    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;

    /**
     * Static, so every instance of this class shares these fields and each onCreate overwrites
     * them; export_01_02_layout is the container the cha-su search fragment replaces.
     */
    static FrameLayout export_01_02_layout;
    static FrameLayout export_01_02_layout2;

    LinearLayout layout_bottom;

    //출고처 구분
    RelativeLayout layout_rb_1;
    RelativeLayout layout_rb_2;
    RelativeLayout layout_rb_3;
    RelativeLayout layout_rb_4;

    RadioGroup rg_ware;
    RadioButton rb_1;
    RadioButton rb_2;
    RadioButton rb_3;
    RadioButton rb_4;

    TextView rb_1_flag;
    TextView rb_2_flag;
    TextView rb_3_flag;
    TextView rb_4_flag;

    //차수
    static TextView tbx_cha_su;
    ComboBox cbx_ddlb_1;
    ImageButton btn_select;
    /**
     * doSave reads this as as_chasu: it must be non-blank unless rb_4 is checked, its first
     * character decides which destination is valid, and it is the prefix of the pallet number and
     * the IB_CHA_SU value.
     */
    static TextView tbx_in_cha_su;
    RelativeLayout layout_cha_su;

    //바코드
    RelativeLayout layout_uo_1;
    TextView tbl_barcode_1;
    EditText tbx_barcode_1;
    Button btn_barcode_1_reset;
    Button btn_search;
    //파렛트NO
    LinearLayout layout_uo_2;
    TextView tbl_prt_no;
    EditText tbx_prt_no;

    //콘번호사용안함
    RelativeLayout layout_cbx_1;
    CheckBox cbx_1;
    TextView cbx_1_flag;
    RelativeLayout layout_grid1 ;
    RelativeLayout layout_footer_grid1 ;
    TextView tbl_footer_grid1;

    //저장 및 종료
    Button btn_save;
    Button btn_cancel;
    TextView tbl_st_message;

    /**
     * Starts as "Y"; setRadioColor sets it to "Y" for RB_1, "V" for RB_2 and RB_3 and "" for RB_4,
     * and leaves it as it was for RB_0. btn_select refuses to open the cha-su search while it is
     * "" or " ".
     */
    String lstr_parm_s = "Y"; // Y:중국.. V:비나

    /**
     * Gates for the four radio click handlers: while a flag is not "Y" that button's handler does
     * nothing more. ue_scanning sets them from the scanned barcode's SPM_GB, and a successful save
     * sets all four back to "Y".
     */
    String rb_1_click_able = "Y";
    String rb_2_click_able = "Y";
    String rb_3_click_able = "Y";
    String rb_4_click_able = "Y";

    /**
     * Set to true just before a worker thread starts and back to false by the handler for what 1,
     * 2 and 3. The worker loop sleeps in 100 ms steps only while it is false, so with the flag
     * already true at start() it goes straight to its work.
     */
    boolean workState = false;

    //전역변수
    String user_id = "";

    /**
     * Rebuilt by each insert_dw_4 call: one map per dw_4 entry keyed First, Second, Third, button
     * and Fourth, which mGridColumns maps to grid columns.
     */
    ArrayList<HashMap> datalist;

    //전체cell데이터 변수
    JSONObject dw_2;
    JSONObject dw_3;
    /**
     * The scanned list, kept as an object whose keys run "data0", "data1", ... in scan order with
     * no gaps. ue_scanning appends at "data" + length(), the delete handler renumbers after a
     * removal, and doSave and insert_dw_4 read keys 0 to length()-1, so a gap would make them fail
     * on a missing key.
     */
    JSONObject dw_4;

    Fragment fragment;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 버튼 이외의 화면 선택 시 소프트키패드 내리기(전역)
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View currentFocusView = getCurrentFocus();

        if (currentFocusView != null) {

            // Only UP and MOVE events count, and only while an EditText has focus; views whose
            // class name starts with android.webkit. are left out.
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && currentFocusView instanceof EditText && !currentFocusView.getClass().getName().startsWith("android.webkit.")) {

                int scrcoords[] = new int[2];
                currentFocusView.getLocationOnScreen(scrcoords);
                // Converts the raw screen point into the focused view's parent coordinates so it
                // can be compared with getLeft..getBottom. Example: a view at screen x 100 with
                // getLeft 20 and a touch at raw x 50 gives x = 50 + 20 - 100 = -30, which is left
                // of 20, so the keyboard closes.
                float x = event.getRawX() + currentFocusView.getLeft() - scrcoords[0];
                float y = event.getRawY() + currentFocusView.getTop() - scrcoords[1];



                if (x < currentFocusView.getLeft() || x > currentFocusView.getRight() || y < currentFocusView.getTop() || y > currentFocusView.getBottom()) {
                    ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }

        }
        // The event is passed on in every case, so closing the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the saved theme applies to the inflated layout.
        setTheme(); //테마설정
        setContentView(R.layout.activity_export_01_02);

        getSupportActionBar().hide(); //앱타이틀 숨기기

        mContext = this;

        // Reopens the same preferences setTheme already opened, this time to read the employee id
        // below.
        Prefs = this.getSharedPreferences(PREFS_NAME, mContext.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        export_01_02_layout = (FrameLayout) findViewById(R.id.export_01_02_layout);
        export_01_02_layout2 =  (FrameLayout) findViewById(R.id.export_01_02_layout2);

        //출고처 구분
        layout_rb_1 = (RelativeLayout) findViewById(R.id.layout_rb_1);
        layout_rb_2 = (RelativeLayout) findViewById(R.id.layout_rb_2);
        layout_rb_3 = (RelativeLayout) findViewById(R.id.layout_rb_3);
        layout_rb_4 = (RelativeLayout) findViewById(R.id.layout_rb_4);

        rg_ware = (RadioGroup) findViewById(R.id.rg_ware);
        rb_1 = (RadioButton) findViewById(R.id.rb_1);
        rb_2 = (RadioButton) findViewById(R.id.rb_2);
        rb_3 = (RadioButton) findViewById(R.id.rb_3);
        rb_4 = (RadioButton) findViewById(R.id.rb_4);

        rb_1_flag = (TextView) findViewById(R.id.rb_1_flag);
        rb_2_flag = (TextView) findViewById(R.id.rb_2_flag);
        rb_3_flag = (TextView) findViewById(R.id.rb_3_flag);
        rb_4_flag = (TextView) findViewById(R.id.rb_4_flag);

        //차수
        layout_cha_su = (RelativeLayout) findViewById(R.id.layout_cha_su);
        btn_select = (ImageButton) findViewById(R.id.btn_select);
        tbx_cha_su = (TextView) findViewById(R.id.tbx_cha_su);
        tbx_in_cha_su = (TextView) findViewById(R.id.tbx_in_cha_su);
        cbx_ddlb_1 = (ComboBox) findViewById(R.id.cbx_ddlb_1);

        //바코드
        layout_uo_1 = (RelativeLayout) findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = (TextView) findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = (EditText) findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = (Button) findViewById(R.id.btn_barcode_1_reset);
        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        btn_search = (Button) findViewById(R.id.btn_search);

        //파렛트NO
        layout_uo_2 = (LinearLayout) findViewById(R.id.layout_uo_2);
        tbl_prt_no = (TextView) findViewById(R.id.tbl_prt_no);
        tbx_prt_no = (EditText) findViewById(R.id.tbx_prt_no);

        //콘번호사용안함
        layout_cbx_1 = (RelativeLayout) findViewById(R.id.layout_cbx_1);
        cbx_1 = (CheckBox) findViewById(R.id.cbx_1);
        cbx_1_flag = (TextView) findViewById(R.id.cbx_1_flag);
        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout)findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);
        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        //저장 및 종료
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        tbl_st_message = (TextView) findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_prt_no);

        user_id = Prefs.getString("GS_EMP", null);

        // All three start empty; dw_4 must not be null before the first scan, since ue_scanning
        // and the delete handler call length() on it.
        dw_2 = new JSONObject();
        dw_3 = new JSONObject();
        dw_4 = new JSONObject();

        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        mDw4Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView.setAdapter(mDw4Adapter);

        // The add order fixes the column indexes used elsewhere: 0 row number, 1 item code, 2
        // quantity, 3 delete, 4 barcode. insert_dw_4 builds cells in this order, resizeColumns
        // widens 1 and 4, and the click handler tests columns 2 and 3.
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        // A zero width leaves no room for the row headers that insert_dw_4 still builds.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Needs mGridHeader filled first, since it hands the headers to the adapter with no rows.
        initEmptyGrid();

        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                // Column 2 (quantity) only logs; column 3 holds the delete cell.
                if(column == 2){
                    Log.e("바코드 재고 변경", "");
                }else if(column == 3){   //삭제버튼이 눌렸을 때
                    try {
                        // Copies dw_4's entries into a JSONArray in key order so one can be
                        // removed by index and the rest closed up. Example: with data0..data2 and
                        // row 1 deleted, the array becomes [data0, data2], which is written back
                        // as data0 and data1.
                        JSONObject jo_ = dw_4;
                        JSONArray ja_ = new JSONArray();

                        for(int i = 0; i < jo_.length(); i++) {
                            ja_.put(i, jo_.get("data" + i));
                        }
                        // The grid row and the array element at the same index go together, which
                        // keeps grid rows and dw_4 keys aligned.
                        mUbiGridView.getAdapter().removeRow(row);
                        ja_.remove(row);

                        dw_4 = new JSONObject();

                        // Rebuilds dw_4 from the shortened array and rewrites the number cell
                        // (column 0) of each remaining row as i + 1, so the numbers stay 1..n
                        // without gaps after a delete.
                        for(int i = 0; i < ja_.length(); i++){
                            dw_4.put("data"+i, ja_.get(i));

                            //삭제된 row 아래 cell값들 변경해야함
                            Cell keyCellModel = (Cell) mDw4Adapter.getCellRowItems(i).get(0);
                            keyCellModel.setData(String.valueOf(i + 1));
                            mUbiGridView.getAdapter().changeCellItem(0, i, keyCellModel);
                        }

                        // Clears the footer once the last row is gone; otherwise shows the count
                        // through CommonUtils.FormatString, e.g. "총 : 3 건" for three rows.
                        if(dw_4 == null || dw_4.length() == 0){
                            tbl_footer_grid1.setText("");
                        }else{
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_4.length())) + " 건");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        //DDLB 콤보박스
        ArrayList<HashMap<String, String>> combo10_item = new ArrayList<>();
        HashMap<String, String> combo10_item_map;

        // Two fixed entries: code "1" named "직송" and code "2" named "경유". doSave compares the
        // selected name with "직송" to pick the direct or the via code for rb_2 and rb_3.
        for(int i = 0; i < 2; i++){
            combo10_item_map = new HashMap<>();

            switch (i){
                case 0:
                    combo10_item_map.put("INTER_CODE", "1");
                    combo10_item_map.put("INTER_NAME", "직송");
                    break;
                case 1:
                    combo10_item_map.put("INTER_CODE", "2");
                    combo10_item_map.put("INTER_NAME", "경유");
                    break;
            }
            combo10_item.add(combo10_item_map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", combo10_item);

        cbx_ddlb_1.setOnItemSelectedListener((parent, view, position, id) -> {
            String str1 = cbx_ddlb_1.getSelectedValue();
            String str2 = cbx_ddlb_1.getSelectedName();

        });

        //출고처 구분
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the flag is not "Y" the handler stops here; otherwise it sets all four
                // buttons by hand so exactly one is checked, then setRadioColor updates colors,
                // the cha-su fields and lstr_parm_s.
                if(rb_1_click_able.equals("Y")) {
                    rb_1.setChecked(true); rb_2.setChecked(false); rb_3.setChecked(false); rb_4.setChecked(false);
                    setRadioColor("RB_1");
                }
            }
        });

        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_2_click_able.equals("Y")) {
                    rb_1.setChecked(false); rb_2.setChecked(true); rb_3.setChecked(false); rb_4.setChecked(false);
                    setRadioColor("RB_2");
                }
            }
        });

        rb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_3_click_able.equals("Y")) {
                    rb_1.setChecked(false); rb_2.setChecked(false); rb_3.setChecked(true); rb_4.setChecked(false);
                    setRadioColor("RB_3");
                }

            }
        });

        rb_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_4_click_able.equals("Y")) {
                    rb_1.setChecked(false); rb_2.setChecked(false); rb_3.setChecked(false); rb_4.setChecked(true);
                    setRadioColor("RB_4");
                }
            }
        });

        // Tapping the label forwards to the radio button, so the same flag check applies.
        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_1.performClick();
            }
        });

        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_2.performClick();
            }
        });

        rb_3_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_3.performClick();
            }
        });

        rb_4_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_4.performClick();
            }
        });

        //체크박스
        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext); //키보드 숨기기

                // Checked means no number is typed: the field is locked to "BN", which doSave then
                // uses as the whole pallet number. Unchecked clears and unlocks it for a number
                // from 1 to 999.
                if(cbx_1.isChecked()){
                    tbx_prt_no.setText("BN");
                    tbx_prt_no.setEnabled(false);
                }else{
                    tbx_prt_no.setText("");
                    tbx_prt_no.setEnabled(true);
                }

                Log.e("@@cbx_1.isChecked()", "" + cbx_1.isChecked());

            }
        });

        cbx_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext); //키보드 숨기기
                // performClick toggles the checkbox and runs its listener above, so the label tap
                // behaves like a tap on the box.
                cbx_1.performClick();
            }
        });

        //차수 선택하기
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext); //키보드 숨기기

                // Only RB_4 sets lstr_parm_s to "", so the search opens for RB_1 ("Y") or
                // RB_2/RB_3 ("V") and is refused after RB_4; RB_0 keeps whatever value was set
                // before.
                if(!lstr_parm_s.equals("") && !lstr_parm_s.equals(" ")) {

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    ChaSuSearchFragment fragment = ChaSuSearchFragment.newInstance("Export01_02", lstr_parm_s);

                    // Replaces the export_01_02_layout container and adds the transaction to the
                    // back stack, so Back closes the search and shows this form again.
                    transaction.replace(R.id.export_01_02_layout, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }else{
                    CommonUtils.showMessage(mContext, "출고처를 선택하세요! [중국/비나CON/비나C-F]");
                }
            }
        });

        //저장
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext); //키보드 숨기기

                wf_message("");

                // With an empty grid the save posts what 3, which only clears the progress state
                // and shows no message.
                if(mUbiGridView.getRowCount() == 0){
                    sendErr("", 3, 0);
                } else {

                    // The dialog is shown and workState set before start(), so the worker's wait
                    // loop finds the flag true and goes straight to doSave.
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    // doSave posts over HTTP and waits for the reply, so it runs on this thread;
                    // it reports back only through handler messages.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                while (true) {
                                    if (workState) {
                                        break;
                                    } else {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                doSave();

                            }catch (Exception err){
                                if(Common.ProgressStatus()){
                                    Common.ProgressStop();
                                }
                                Log.e("acme silsabtn_ALL-builder.setPositiveButton : ", err.getMessage());
                            }
                        }
                    });
                    t.start();
                }
            }
        });

        //데이터 키이벤트 발생
        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent KEvent) {

                // Acts on Enter key-down only and returns true for it whether or not a scan
                // starts, so the Enter does not reach the EditText; every other key returns false
                // and is handled normally.
                if (KEvent.getAction() == KEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {//키패드의 엔터키 눌렀을 시

                    Common.keyboardHide(view, mContext); //키보드 숨기기

                    wf_message("");

                    // Counts characters of the trimmed text; only 7 or 8 characters start a scan,
                    // and any other length leaves the field as it is with no message.
                    int byte_limit = tbx_barcode_1.getText().toString().trim().length();

                    if (byte_limit == 8 ||byte_limit == 7) {

                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    while (true) {
                                        if (workState) {
                                            break;
                                        } else {
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // Runs on this worker thread; the result reaches the UI only
                                    // through handler messages.
                                    ue_scanning();

                                }catch (Exception err){
                                    if(Common.ProgressStatus()){
                                        Common.ProgressStop();
                                    }
                                    Log.e("tbx_barcode_1.setOnKeyListener_err : ", err.getMessage());
                                }
                            }
                        });
                        t.start();

                    }
                    return true;
                }
                return false;
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext); //키보드 숨기기

                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();

            }
        });

        //초기값으로 포커스 주기
        tbx_barcode_1.requestFocus();

    }

    /**
     * Paints the chosen button green and the others gray, clears both cha-su fields so a cha-su
     * picked for another destination is not kept, and sets lstr_parm_s. RB_0 is the no-selection
     * state: it paints all gray and unchecks all four but leaves lstr_parm_s and the cha-su fields
     * untouched. Any other tag only logs.
     */
    public void setRadioColor(String tag) {
        Log.e("@@rb_1.isChecked() : ", "" + rb_1.isChecked());
        Log.e("@@rb_2.isChecked() : ", "" + rb_2.isChecked());
        Log.e("@@rb_3.isChecked() : ", "" + rb_3.isChecked());
        Log.e("@@rb_4.isChecked() : ", "" + rb_4.isChecked());

        switch(tag) {

            case "RB_1":
                //글씨색상
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));

                //체크박스
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);

                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE); //숨김
                tbx_barcode_1.requestFocus();

                lstr_parm_s = "Y";
                break;

            case "RB_2":
                //글씨색상
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));

                //체크박스
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);

                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                // The combo is shown for RB_2 and RB_3 only, the two cases where doSave reads its
                // selection.
                cbx_ddlb_1.setVisibility(View.VISIBLE); //보여줌
                tbx_barcode_1.requestFocus();

                lstr_parm_s = "V";
                break;

            case "RB_3":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));

                //체크박스
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.VISIBLE); //보여줌

                tbx_barcode_1.requestFocus();

                lstr_parm_s = "V";
                break;

            case "RB_4":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_green));

                //체크박스
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE); //숨김

                tbx_barcode_1.requestFocus();

                // The empty value blocks the cha-su search; doSave skips the cha-su and pallet
                // checks for rb_4 too.
                lstr_parm_s = "";
                break;

            // ue_scanning uses this when a barcode with SPM_GB "N" bars rb_4 while rb_4 is
            // checked.
            case "RB_0":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));

                //체크박스
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);

                //체크 해제
                rb_1.setChecked(false);
                rb_2.setChecked(false);
                rb_3.setChecked(false);
                rb_4.setChecked(false);

                break;

        }

    }

    /**
     * Resets the grid to headers only; called at startup and after a successful save.
     * resizeColumns follows each setAllItems call here and in insert_dw_4.
     */
    private void initEmptyGrid() {

        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> cellItemList = new ArrayList<>();

        mDw4Adapter.setAllItems(mGridHeader, rowHeaderList, cellItemList);
        resizeColumns();

    }

    private void resizeColumns(){
        // Indexes follow the mGridHeader order: column 1 is the item code and column 4 the
        // barcode.
        mUbiGridView.setColumnWidth(1, 200); //품번
        mUbiGridView.setColumnWidth(4, 200);
    }

    // + 탭클릭시 화면 전환
    public void toTab01(View view) {
        // finish() runs before the other tab starts, so this screen does not stay below the new
        // one.
        finish();
        Intent intent01 = new Intent(Export01_02Activity.this, Export01_01Activity.class);
        startActivityForResult(intent01, 1);
    }
    // + 탭클릭시 화면 전환
    public void toTab03(View view) {
        finish();
        Intent intent02 = new Intent(Export01_02Activity.this, Export01_03Activity.class);
        startActivityForResult(intent02, 1);
    }

    public JSONArray dw_2_retrieve(String keyword, String option){
        String sql="";

        sql = CommonUtils.ChangeSqlText(sql, false);

        JSONArray arr = CommonUtils.okHttp3Query2(mContext, sql);

        return arr;
    }

    //tbx_barcode_1
    public void ue_scanning(){

        // Runs on a worker thread: looks the barcode up, applies the checks below in order, and
        // either reports the first failure through sendErr(..., "BAR_NO"), which also clears the
        // barcode field, or appends the row to dw_4 and posts what 1 with arg1 1 so the handler
        // redraws the grid.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        // Read from the EditText on the worker thread; the key handler already checked it is 7 or
        // 8 characters after trimming.
        String as_bar_no = tbx_barcode_1.getText().toString().trim();

        String sql = "";

        try {

            dw_2 = new JSONObject();

            // Joins the barcode with the item and vendor tables; NVL turns nulls into a space for
            // text and 0 for quantities, which is why later checks compare against " ".
            // PRESENT_QTY is selected twice, once as OUT_QTY, PRT_NO is a fixed '000', and quotes
            // in the barcode are doubled for the literal.
            sql = "SELECT  \n" +
                    "NVL(A.BAR_CODE, ' ') AS BAR_CODE,\n" +
                    "NVL(A.ITEM_CD, ' ') AS ITEM_CD,\n" +
                    "NVL(B.ITEM_NM, ' ') AS ITEM_NM,\n" +
                    "NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC,\n" +
                    "NVL(A.LOC_CODE, ' ') AS LOC_CODE,\n" +
                    "NVL(A.GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                    "NVL(A.SPM_GB, ' ') AS SPM_GB,\n" +
                    "NVL(A.CHA_SU, ' ') AS CHA_SU,\n" +
                    "NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY,\n" +
                    "NVL(A.PRESENT_QTY, 0) AS OUT_QTY,\n" + //"할당수량"
                    "NVL(A.VND_CD, ' ') AS VND_CD,\n" +
                    "NVL(A.STATE, ' ') AS STATE,\n" +
                    "NVL(A.SLIP_NO, ' ') AS SLIP_NO,\n" +
                    "NVL(A.SYS_NO, ' ') AS SYS_NO,\n" +
                    "NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                    "NVL(C.VND_NM, ' ') AS VND_NM,\n" +
                    "'000' AS PRT_NO\n" + //파렛트NO
                    "FROM  BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C\n" +
                    "WHERE A.ITEM_CD = B.ITEM_CD\n" +
                    "AND A.VND_CD = C.VND_CD\n" +
                    "AND A.BAR_CODE = '" + as_bar_no.replace("'", "''") + "'" ;

            sql = CommonUtils.ChangeSqlText(sql, false);

            JSONArray arr = CommonUtils.okHttp3Query2(mContext, sql);

            // A null result is taken as an unknown barcode.
            if(arr == null){
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                return;
            }

            // Only row 0 of the result is used; PRESENT_QTY is read as a double and the rest as
            // strings.
            String as_state = arr.getJSONObject(0).getString("STATE");
            String as_spm_gb = arr.getJSONObject(0).getString("SPM_GB");
            double adb_current_qty = arr.getJSONObject(0).getDouble("PRESENT_QTY");

            String as_bar_code = arr.getJSONObject(0).getString("BAR_CODE");
            String as_item_cd = arr.getJSONObject(0).getString("ITEM_CD");
            String as_gy_gubun = arr.getJSONObject(0).getString("GY_GUBUN");
            String as_cha_su = arr.getJSONObject(0).getString("CHA_SU");
            String as_slip_no = arr.getJSONObject(0).getString("SLIP_NO");
            String as_supply_div = arr.getJSONObject(0).getString("SUPPLY_DIV");
            String as_sys_no = arr.getJSONObject(0).getString("SYS_NO");
            String as_loc_code = arr.getJSONObject(0).getString("LOC_CODE");

            //입고처리 안된거면..
            if (as_state.equals(" ") || !as_state.equals("2")) {
                sendErr("입고처리된 바코드NO가 아닙니다", 2, 0, "BAR_NO");
                return;
            }

            //재고가 0 인 경우..
            if (adb_current_qty == 0 ) {
                sendErr("현재고량이 0 으로 로트지정 가능한 수량이 없습니다.", 2, 0, "BAR_NO");
                return;
            }

            // SPM_GB decides which destinations stay clickable, posted to the UI thread since
            // views change: "N" allows RB_1..RB_3 and bars RB_4 (clearing the selection if RB_4
            // was on), "Y", "V" and "W" allow only RB_4 and select it, "C" and "D" allow RB_1 and
            // RB_4 and select RB_1. Any other value leaves the flags as they were.
            if (as_spm_gb.equals("N")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rb_1_click_able = "Y";
                        rb_2_click_able = "Y";
                        rb_3_click_able = "Y";
                        rb_4_click_able = "N";

                        if (rb_4.isChecked()) {
                            setRadioColor("RB_0");
                        }
                    }
                });

            } else if (as_spm_gb.equals("Y")) {   //중국
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rb_1_click_able = "N";
                        rb_2_click_able = "N";
                        rb_3_click_able = "N";
                        rb_4_click_able = "Y";

                        // The rb_4 flag is set to "Y" just above, so this click passes the
                        // handler's check and runs setRadioColor("RB_4").
                        rb_4.performClick();

                        tbx_cha_su.setText("");
                        tbx_in_cha_su.setText("");
                    }
                });

            } else if (as_spm_gb.equals("V") || as_spm_gb.equals("W")) { //비나 1공장 직송 / 2공장 직송
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rb_1_click_able = "N";
                        rb_2_click_able = "N";
                        rb_3_click_able = "N";
                        rb_4_click_able = "Y";

                        rb_4.performClick();

                        tbx_cha_su.setText("");
                        tbx_in_cha_su.setText("");
                    }
                });

            } else if (as_spm_gb.equals("C") || as_spm_gb.equals("D")) { //비나 C-1공장 / C-2공장
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rb_1_click_able = "Y";
                        rb_2_click_able = "N";
                        rb_3_click_able = "N";
                        rb_4_click_able = "Y";

                        rb_1.performClick();

                        tbx_cha_su.setText("");
                        tbx_in_cha_su.setText("");
                    }
                });
            }

            //이미 LOT 지정된 바코드인지 확인
            if (as_spm_gb.equals("Y")) {
                sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT WHERE ITEM_CD = '" + sqlText(as_item_cd) +  "'\n" +
                        "AND LOT_GB = 'Y' AND BAR_CODE = '" + sqlText(as_bar_code) + "'";

                sql = CommonUtils.ChangeSqlText(sql, false);

                arr = CommonUtils.okHttp3Query2(mContext, sql);

                int ll_ll_cnt = arr == null ? 0 :arr.getJSONObject(0).getInt("LL_CNT");

                if(ll_ll_cnt != 0){
                    sendErr("바코드NO 확인.\n이미 파렛트(LOT) 지정된 바코드 번호입니다.", 2, 0, "BAR_NO");
                    return;
                }


            } else if (as_spm_gb.equals("V") || as_spm_gb.equals("W") || as_spm_gb.equals("C") || as_spm_gb.equals("D")) {

                sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT WHERE ITEM_CD = '" + sqlText(as_item_cd) +  "'\n" +
                        "AND LOT_GB = 'Y' AND BAR_CODE = '" + sqlText(as_bar_code) + "'";

                sql = CommonUtils.ChangeSqlText(sql, false);

                arr = CommonUtils.okHttp3Query2(mContext, sql);

                int ll_ll_cnt = arr == null ? 0 :arr.getJSONObject(0).getInt("LL_CNT");

                if(ll_ll_cnt != 0){
                    sendErr("바코드NO 확인.\n이미 파렛트(LOT) 지정된 바코드 번호입니다.", 2, 0, "BAR_NO");
                    return;
                }

            }

            //전산중복 체크
            if(dw_4 != null && dw_4.length() != 0){
                for(int i=0; i < dw_4.length(); i++){
                    if (((JSONObject) dw_4.get("data"+i)).getString("BAR_CODE").equals(as_bar_code)) {

                        sendErr("", 3, 0, "BAR_NO");
                        return;
                    }
                }
            }

            // QTY starts equal to PRESENT_QTY, so the whole current stock of the barcode is
            // assigned; numbers are stored as String.valueOf(double) text, e.g. "12.0", which
            // doSave reads back with getDouble.
            Map<String, String> insert_map_gy_4 = new HashMap<>();
            insert_map_gy_4.put("ITEM_CD", as_item_cd);
            insert_map_gy_4.put("PRESENT_QTY", String.valueOf(adb_current_qty));
            insert_map_gy_4.put("QTY", String.valueOf(adb_current_qty)); //"할당수량"
            insert_map_gy_4.put("BAR_CODE", as_bar_code);
            insert_map_gy_4.put("GY_GUBUN", as_gy_gubun);
            insert_map_gy_4.put("SPM_GB", as_spm_gb);
            insert_map_gy_4.put("SLIP_NO", as_slip_no);
            insert_map_gy_4.put("CHA_SU", as_cha_su);
            insert_map_gy_4.put("SUPPLY_DIV", as_supply_div);
            insert_map_gy_4.put("SYS_NO", as_sys_no);
            insert_map_gy_4.put("LOC_CODE", as_loc_code);

            JSONObject ljo_temp = new JSONObject(insert_map_gy_4);

            // Appends under the next free key: with data0..data2 present the new entry goes to
            // data3, and an empty dw_4 gets data0, keeping the keys contiguous.
            if(dw_4 == null || dw_4.length() == 0){
                dw_4.put("data0", ljo_temp);
            }else{
                dw_4.put("data" + dw_4.length(), ljo_temp);
            }

        } catch (JSONException err) {
            err.printStackTrace();
            Log.e("ue_scanning_err : ", err.getMessage());

            // A JSON error shows nothing: what 3 only ends the progress state, and the message
            // text is dropped.
            sendErr(err.getMessage(), 3, 0);
            return;
        }

        // Reached only when every check passed; the handler then redraws the grid from dw_4.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    //저장
    public void doSave(){

        // Works in three stages on the worker thread: validates the header inputs (cha-su, pallet
        // number, destination), builds SQL statements for every dw_4 entry into query_list, then
        // posts the list in one call and reads rtnCode and resultCnt from the JSON reply. Each
        // failed check returns before the post, so nothing is sent unless every entry passed.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        Http3 httpClient = new Http3();

        String encrypt = CommonUtils.encode("TEST");
        ArrayList<String> query_list = new ArrayList<>();

        String param = "";
        String sql = "";

        JSONObject jo_ =  null;

        String as_item_cd = "";
        double adb_qty = 0;
        String as_bar_code = "";
        String as_cha_su = "";
        String as_loc_code = "";
        String as_spm_gb = "";
        String as_gy_gubun = "";

        long ll_slip_no = 0;
        String ls_sys_no = "";
        String ls_slip_no = "";
        String ls_sidan_gb = "";
        String ls_chasu_fr = "";
        double ldb_qty = 0;
        String ls_vnd_cd_fr = "";
        String ls_vnd_cd_to = "";

        String ls_rmk = "";
        String ls_prt_no = "";
        String ls_gy_gubun = "";

        String ls_to_bar_code = "";
        String ls_bar_mv_slip_no = "";

        try {

            // as_cha_su (tbx_cha_su) is written into CHA_SU and TO_CHA_SU, while as_chasu
            // (tbx_in_cha_su) is the value checked here, stored as IB_CHA_SU and used as the
            // pallet prefix.
            as_cha_su = tbx_cha_su.getText().toString().trim(); //
            String as_chasu = tbx_in_cha_su.getText().toString().trim(); //

            ls_prt_no = "";

            // With rb_4 checked the cha-su, pallet and already-shipped checks are skipped and
            // ls_prt_no stays "".
            if( !rb_4.isChecked() ) {

                if(as_chasu.equals("") || as_chasu.equals(" ")){
                    sendErr("출고차수를 선택하여 차수를 확인 후 출고등록 바랍니다.", 2, 0);
                    return;
                }

                if(cbx_1.isChecked()){ //콘번호 사용안함에 체크
                    ls_prt_no = tbx_prt_no.getText().toString().trim();

                }else{
                    // An empty field counts as 0 and fails the range check; non-numeric text
                    // throws NumberFormatException, which this method's catch does not list, so it
                    // reaches the thread's catch, which stops the dialog without a message.
                    int ll_prt_no = tbx_prt_no.getText().toString().trim().equals("") ? 0 : Integer.parseInt(tbx_prt_no.getText().toString().trim());

                    // Accepts 1 to 999.
                    if(ll_prt_no <= 0 || ll_prt_no > 999){
                        sendErr("파렛트NO : 0보다 작거나 999이상입니다.", 2, 0);
                        return;
                    }

                    // Pads to three digits and prefixes the cha-su, e.g. 7 with cha-su "C123"
                    // gives "007" and then "C123007".
                    String ls_prt_no2 = String.format("%03d", ll_prt_no);

                    if(ls_prt_no2.equals("") || ls_prt_no2.equals(" ") || ls_prt_no2.equals("000")){
                        sendErr("파렛트NO 입력 후 저장 바랍니다.", 2, 0);
                        return;
                    }

                    ls_prt_no = as_chasu + ls_prt_no2;
                }

                //체크
                if(rb_1.isChecked()){
                    sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT\n" +
                            "WHERE PRT_NO = '" + sqlText(ls_prt_no) + "' AND OUT_YN = 'Y'" ;

                    sql = CommonUtils.ChangeSqlText(sql, false);

                    JSONArray arr = CommonUtils.okHttp3Query2(mContext, sql);

                    int ll_count = arr == null ? 0 :arr.getJSONObject(0).getInt("LL_CNT");

                    if(ll_count >= 1){

                        sendErr("파렛트NO 출고 완료\n이미 출고 등록 된 파렛트NO입니다. 파렛트NO 재확인!", 2, 0);
                        return;
                    }

                }else if(rb_2.isChecked() || rb_3.isChecked()){
                    sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT\n" +
                            "WHERE PRT_NO = '" + sqlText(ls_prt_no) + "' AND OUT_YN = 'Y'" ;

                    sql = CommonUtils.ChangeSqlText(sql, false);

                    JSONArray arr = CommonUtils.okHttp3Query2(mContext, sql);

                    int ll_count = arr == null ? 0 :arr.getJSONObject(0).getInt("LL_CNT");

                    if(ll_count >= 1){
                        sendErr("파렛트NO 출고 완료\n이미 출고 등록 된 파렛트NO입니다. 파렛트NO 재확인!", 2, 0);
                        return;
                    }
                }

            }

            // The first character of the cha-su must fit the destination: "C" for rb_1, "H" or "1"
            // for rb_2 and rb_3; as_chasu is non-blank here because the check above ran for every
            // case but rb_4. ls_sidan_gb becomes Y, V or C, W or D, N, or "" when no button is
            // checked, which the row loop later sends to its final error branch.
            if(rb_1.isChecked()) {
                if(!as_chasu.substring(0,1).equals("C")){
                    sendErr("중국 차수가 아닙니다. 확인 바람", 2, 0);
                    return;
                }

                ls_sidan_gb = "Y"; //중국 출고

            }else if(rb_2.isChecked()){

                if(!as_chasu.substring(0,1).equals("H") && !as_chasu.substring(0,1).equals("1")){
                    sendErr("비나 차수가 아닙니다.", 2, 0);
                    return;
                }

                // Compares the display name: "직송" gives the direct code, any other name, including
                // "경유", the via code.
                if(cbx_ddlb_1.getSelectedName().equals("직송")){
                    ls_sidan_gb = "V"; //비나1공장(직송)
                }else{
                    ls_sidan_gb = "C"; //경유C-1
                }

            }else if(rb_3.isChecked()){
                if(!as_chasu.substring(0,1).equals("H") && !as_chasu.substring(0,1).equals("1")){
                    sendErr("비나 차수가 아닙니다.", 2, 0);
                    return;
                }

                if(cbx_ddlb_1.getSelectedName().equals("직송")){
                    ls_sidan_gb = "W"; //비나2공장(직송)
                }else{
                    ls_sidan_gb = "D"; //경유C-2
                }

            }else if(rb_4.isChecked()){
                ls_sidan_gb = "N";
            }else{
                ls_sidan_gb = "";
            }

            // Each entry appends its statements to query_list in order; a failed check on any
            // entry drops the whole batch.
            for (int i = 0; i < dw_4.length(); i++) {

                //datastore 해당 행의 json object
                jo_ = (JSONObject) dw_4.get("data" + i);

                as_bar_code = jo_.getString("BAR_CODE"); 	    //'바코드NO'
                as_item_cd = jo_.getString("ITEM_CD"); 		    //'품번'
                as_spm_gb = jo_.getString("SPM_GB");    		//'출고처 구분'
                ldb_qty = jo_.getDouble("PRESENT_QTY");        	//'현재 고량'
                adb_qty = jo_.getDouble("QTY"); 				//'할당 고량'
                // These three results are discarded, so the reads only require the keys to exist;
                // a missing key throws JSONException and ends the save with what 3.
                jo_.getString("SUPPLY_DIV");  	                //'수급구분'
                ls_chasu_fr = jo_.getString("CHA_SU");  		//'차수'
                jo_.getString("SLIP_NO"); 			            //'전표no'
                jo_.getString("SYS_NO"); 			            //'시스템no'
                as_loc_code = jo_.getString("LOC_CODE"); 		//'로케이션 코드'
                as_gy_gubun = jo_.getString("GY_GUBUN"); 		//'입고구분'

                // arg1 1 sends the text to the status line instead of a dialog.
                if( adb_qty <= 0 ){
                    sendErr("음수 확인", 2, 1);
                    return;
                }

                //재고보다 할당고량이 많으면..
                if( adb_qty > ldb_qty ){
                    sendErr("재고 확인", 2, 1);
                    return;
                }


                // Maps the three-digit GY_GUBUN to its last digit, e.g. "004" to "4", with any
                // unlisted value becoming "1". The short form is written as INVT_GB, while
                // BMM_INV_MV and BMM_INV_MV_SPM get the three-digit value.
                if (as_gy_gubun.equals("001")) {
                    ls_gy_gubun = "1";
                } else if (as_gy_gubun.equals("002")) {
                    ls_gy_gubun = "2";
                } else if (as_gy_gubun.equals("004")) {
                    ls_gy_gubun = "4";
                } else if (as_gy_gubun.equals("005")) {
                    ls_gy_gubun = "5";
                } else if (as_gy_gubun.equals("003")) {
                    ls_gy_gubun = "3";
                } else {
                    ls_gy_gubun = "1";
                }

                // Draws one value from each of three sequences per entry: a new barcode padded to
                // 8 digits, a slip number, and a move slip number padded to 7. Trim removes the
                // sign space to_char puts in front of a formatted number, and the unquoted aliases
                // come back in upper case, as read below.
                sql = "select \n" +
                        "trim(to_char(bmm_bar.nextVAL,'00000000')) as ls_to_bar_code,\n" +
                        "bmm_in_tran_slip_no2.nextVAL as ll_slip_no,\n" +
                        "Trim(to_char(bmm_bar_move_slip_no.nextVAL, '0000000')) as ls_bar_mv_slip_no from dual" ;

                sql = CommonUtils.ChangeSqlText(sql, false);

                JSONArray arr = CommonUtils.okHttp3Query2(mContext, sql);

                // A null result falls back to zero values rather than stopping the save.
                if(arr == null){
                    ls_to_bar_code = "00000000";
                    ll_slip_no = 0;
                    ls_bar_mv_slip_no = "0000000";
                }else{
                    ls_to_bar_code = arr.getJSONObject(0).getString("LS_TO_BAR_CODE");
                    ll_slip_no = Integer.parseInt(arr.getJSONObject(0).getString("LL_SLIP_NO"));
                    ls_bar_mv_slip_no = arr.getJSONObject(0).getString("LS_BAR_MV_SLIP_NO");
                }

                //전산번호
                ls_slip_no = String.format("%07d", ll_slip_no);
                ls_sys_no = String.format("%010d", Integer.parseInt(ls_slip_no));

                // For rb_1..rb_3 the pair of the barcode's SPM_GB and the chosen ls_sidan_gb must
                // match one of the listed cases, each of which sets a remark and a from/to vendor
                // code pair; any other pair stops the whole save.
                if( !rb_4.isChecked() ) {

                    if(as_spm_gb.equals("N") && ls_sidan_gb.equals("Y")){ //중국 로트지정

                        ls_rmk = "한결 로트지정건";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12422";


                    }else if(as_spm_gb.equals("C") && ls_sidan_gb.equals("Y")){ //비나1공장(경유)용 청도

                        ls_rmk = "비나1공장(경유)용 청도 로트지정";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12422";

                    }else if(as_spm_gb.equals("D") && ls_sidan_gb.equals("Y")){ //비나2공장(경유)용 청도

                        ls_rmk = "비나2공장(경유)용 청도 로트지정";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12422";

                    }else if(as_spm_gb.equals("N") && ls_sidan_gb.equals("V")){ //비나1공장(직송)

                        ls_rmk = "비나1공장 로트지정(직송)";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12714";

                    }else if(as_spm_gb.equals("N") && ls_sidan_gb.equals("W")){ //비나2공장(직송)

                        ls_rmk = "비나2공장 로트지정(직송)";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12714";

                    }else if(as_spm_gb.equals("N") && ls_sidan_gb.equals("C")){ //비나C-1공장(경유)

                        ls_rmk = "비나1공장 로트지정(경유)";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12715";

                    }else if(as_spm_gb.equals("N") && ls_sidan_gb.equals("D")){ //비나C-2공장(경유)

                        ls_rmk = "비나2공장 로트지정(경유)";
                        ls_vnd_cd_fr = "11933";
                        ls_vnd_cd_to = "12715";
                    }else{
                        sendErr("전산실로 문의바랍니다.", 2, 0);
                        return;
                    }

                    // "Y" writes a CHINA_LOT row, "V", "W", "C" and "D" a VINA_LOT row that also
                    // stores ls_sidan_gb as SPM_GB. Both store the assigned quantity as INV_IN_QTY
                    // and PRT_QTY, OUT_YN 'N' and LOT_GB 'Y', the flag ue_scanning counts when
                    // checking a barcode.
                    if(ls_sidan_gb.equals("Y")) { //중국 출고처리

                        query_list.add(CommonUtils.ChangeSqlText("INSERT INTO CHINA_LOT\n" +
                                "            (  SLIP_NO        , ITEM_CD           , CHA_SU              , INV_IN_QTY           , OUT_QTY        , ENTER_DT    ,                     \n" +
                                "               ENTER_EMP_ID   , SYS_NO            , ENTP_CD             , PRT_NO               , PRT_QTY        , LOT_GB      , POD_SUPPLY_DIV    , \n" +
                                "               CON_NO         , OUT_YN            , IB_CHA_SU           , INVT_GB              , JJ_GB          , SEQ         , BAR_CODE          ) \n" +
                                "VALUES      ('" + sqlText(ls_slip_no) + "' , '" + sqlText(as_item_cd) + "'  , '" + sqlText(as_cha_su) + "' , " + adb_qty + "       , 0              , to_char(sysdate,'yyyymmdd') ,                     \n" +
                                "             '" + sqlText(user_id) + "'    , '" + sqlText(ls_sys_no) + "'   , '11'                , '" + sqlText(ls_prt_no) + "' , " + adb_qty + " , 'Y'         , '4'               , \n" +
                                "             ''               , 'N'               , '" + sqlText(as_chasu) + "'  , '"+ sqlText(ls_gy_gubun) + "'     ,'N'             , ''          , '" + sqlText(as_bar_code) + "' )", false));

                    }else if(ls_sidan_gb.equals("V") || ls_sidan_gb.equals("W") || ls_sidan_gb.equals("C") || ls_sidan_gb.equals("D") ) { //비나 출고처리

                        query_list.add(CommonUtils.ChangeSqlText("INSERT INTO VINA_LOT\n" +
                                "            (  SLIP_NO        , ITEM_CD           , CHA_SU              , INV_IN_QTY           , OUT_QTY        , ENTER_DT    ,                     \n" +
                                "               ENTER_EMP_ID   , SYS_NO            , ENTP_CD             , PRT_NO               , PRT_QTY        , LOT_GB      , POD_SUPPLY_DIV    , \n" +
                                "               CON_NO         , OUT_YN            , IB_CHA_SU           , INVT_GB              , JJ_GB          , SEQ         , SPM_GB            , \n" +
                                "               BAR_CODE          ) \n" +
                                "VALUES      ('" + sqlText(ls_slip_no) + "' , '" + sqlText(as_item_cd) + "'  , '" + sqlText(as_cha_su) + "' , " + adb_qty + "       , 0              , to_char(sysdate,'yyyymmdd') ,                     \n" +
                                "             '" + sqlText(user_id) + "'    , '" + sqlText(ls_sys_no) + "'   , '11'                , '" + sqlText(ls_prt_no) + "' , " + adb_qty + " , 'Y'         , '4'               , \n" +
                                "             ''               , 'N'               , '" + sqlText(as_chasu) + "'  , '"+ sqlText(ls_gy_gubun) + "'     ,'N'             , ''          , '" + sqlText(ls_sidan_gb) + "', \n" +
                                "             '" + sqlText(as_bar_code) + "' )", false));
                    }

                    // Each rb_1..rb_3 entry also gets a BMM_INV_MV row with the remark and vendor
                    // pair; its BAR_CODE is the new barcode from the sequence, not the scanned
                    // one.
                    query_list.add(CommonUtils.ChangeSqlText("INSERT INTO BMM_INV_MV\n" +
                            "            (  SLIP_NO            , ITEM_CD           , OUT_QTY           , OUT_DT           , VND_CD_FR      , VND_CD_TO   , \n" +
                            "               RMK                , ENTER_DT          , ENTER_EMP_ID      , OUT_METHOD       , LOC_GB         , PRT_NO      , \n" +
                            "               CHINA_LOT_SLIP_NO  , GY_GUBUN          , BAR_CODE          ) \n" +
                            "VALUES      ('" + sqlText(ls_slip_no) + "'     , '" + sqlText(as_item_cd) + "'  , " + adb_qty + "    ," +
                            " to_char(sysdate,'yyyymmdd')      , '" + sqlText(ls_vnd_cd_fr) + "'        , " + ls_vnd_cd_to + " ,\n" +
                            "             '" + sqlText(ls_rmk) + "'         , to_char(sysdate,'yyyymmdd')       , '" + sqlText(user_id) + "'     , ''               , 'P'            , ''               ,\n" +
                            "             '" + sqlText(ls_slip_no) + "'     , '" + sqlText(as_gy_gubun) + "' , '" + sqlText(ls_to_bar_code) + "' )", false));


                }else if(rb_4.isChecked()){

                    //SPM_GB가 N이 아닌 자재만 처리
                    if(!as_spm_gb.equals("N")){

                        if(as_spm_gb.equals("Y")){ //중국 지원
                            ls_rmk = "중국지원";
                            ls_vnd_cd_fr = "12422";
                            ls_vnd_cd_to = "11933";
                        }else if(as_spm_gb.equals("V")){ //1공장 직송
                            ls_rmk = "비나1공장 직송";
                            ls_vnd_cd_fr = "12714";
                            ls_vnd_cd_to = "11933";
                        }else if(as_spm_gb.equals("W")){ //2공장 직송
                            ls_rmk = "비나2공장 직송";
                            ls_vnd_cd_fr = "12714";
                            ls_vnd_cd_to = "11933";
                        }else if(as_spm_gb.equals("C")){ //경유C-1
                            ls_rmk = "비나1공장 경유";
                            ls_vnd_cd_fr = "12715";
                            ls_vnd_cd_to = "11933";
                        }else if(as_spm_gb.equals("D")){ //경유C-2
                            ls_rmk = "비나2공장 경유";
                            ls_vnd_cd_fr = "12715";
                            ls_vnd_cd_to = "11933";
                        }else{
                            sendErr("전산실로 문의바랍니다.", 2, 0);
                            return;
                        }

                        query_list.add(CommonUtils.ChangeSqlText("INSERT INTO BMM_INV_MV_SPM\n" +
                                "            (  SLIP_NO            , ITEM_CD           , OUT_QTY           , OUT_DT           , VND_CD_FR          , VND_CD_TO         , \n" +
                                "               RMK                , ENTER_DT          , ENTER_EMP_ID      , OUT_METHOD       , LOC_GB             , GY_GUBUN          , \n" +
                                "               BAR_CODE           , LOT_SLIP_NO ) \n" +
                                "VALUES      ('" + sqlText(ls_slip_no) + "'     , '" + sqlText(as_item_cd) + "'  , " + adb_qty + "    ," +
                                " to_char(sysdate,'yyyymmdd')      , '" + sqlText(ls_vnd_cd_fr) + "' , '" + sqlText(ls_vnd_cd_to) + "'           ,\n" +
                                "             '" + sqlText(ls_rmk) + "'         , to_char(sysdate,'yyyymmdd')       , '" + sqlText(user_id) + "'     , ''               , 'P'                , '" + sqlText(as_gy_gubun) + "' ,\n" +
                                "             '" + sqlText(ls_to_bar_code) + "' , '" + sqlText(ls_slip_no) + "' )", false));
                    }

                }


                // Runs for every entry under any destination: moves the assigned quantity out of
                // PRESENT_QTY into CHA_QTY and sets BAR_GB '5'. Since QTY was copied from
                // PRESENT_QTY at scan time, PRESENT_QTY drops to 0 unless the stock changed in
                // between.
                query_list.add(CommonUtils.ChangeSqlText("UPDATE BMM_BAR_MASTER\n" +
                        "set PRESENT_QTY = PRESENT_QTY - " + adb_qty + ",\n" +
                        "    CHA_QTY = CHA_QTY + " + adb_qty + ",\n" +
                        "    BAR_GB = '5'\n" +
                        "WHERE BAR_CODE = '" + sqlText(as_bar_code) + "'", false));

                // Records the move from the scanned barcode to the new one with MOVE_GB 'C': the
                // from side keeps the stored SPM_GB and cha-su, the to side takes ls_sidan_gb and
                // tbx_cha_su, and both use the same location code.
                query_list.add(CommonUtils.ChangeSqlText("INSERT INTO BMM_BAR_MOVE\n" +
                        "            (  SLIP_NO              , BAR_CODE          , MOVE_GB            , ITEM_CD              , FROM_LOC_CODE      , FROM_SPM_GB    , FROM_CHA_SU     ,\n" +
                        "               TO_BAR_CODE          , TO_LOC_CODE       , TO_SPM_GB          , TO_CHA_SU            , MOVE_QTY           , MOVE_DT        , ENTER_DT        ,\n" +
                        "               ENTER_EMP_ID ) \n" +
                        "VALUES      ('" + sqlText(ls_bar_mv_slip_no) + "', '" + sqlText(as_bar_code) + "' , 'C'                , '" + sqlText(as_item_cd) + "'     , '" + sqlText(as_loc_code) + "'  , '" + sqlText(as_spm_gb) + "', '" + sqlText(ls_chasu_fr) + "' ,\n" +
                        "             '" + sqlText(ls_to_bar_code) + "'   , '" + sqlText(as_loc_code) + "' , '" + sqlText(ls_sidan_gb) + "' , '" + sqlText(as_cha_su) + "'  , '" + adb_qty + "'   , to_char(sysdate,'yyyymmdd')    , SYSDATE         ,\n" +
                        "             '" + sqlText(user_id) + "' )", false));

            }


            // All statements for all entries go in one post; the reply is parsed as JSON with
            // rtnCode, errorMsg and data.resultCnt.
            param = new Http3().post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, query_list);
            System.out.println(param);



            JSONObject jo_returnCode = new JSONObject(param);
            String returnCode = (String) jo_returnCode.get("rtnCode");

            // "-1" shows the server's errorMsg in a dialog, since arg1 0 falls to the handler's
            // default branch.
            if (returnCode.equals("-1")) {
                sendErr((String) jo_returnCode.get("errorMsg"), 2, 0);
                return;
            }

            JSONObject jo_data = (JSONObject) jo_returnCode.get("data");

            //성공 처리된 건수
            int result_cnt = Integer.parseInt((String) jo_data.get("resultCnt"));

            Log.e("결과 : ", result_cnt + "");

            // A positive count is success, and arg1 2 makes the handler clear dw_4, the grid and
            // the inputs; zero puts an error on the status line.
            if (result_cnt > 0) {
                msg.what = 1;
                msg.arg1 = 2;
                handler.sendMessage(msg);
            } else {
                sendErr("오류 발생", 2, 1);
                return;
            }

        } catch (JSONException | IOException err) {
            err.printStackTrace();
            Log.e("@@doSave_arr : ", err.getMessage());

            // Parse or I/O failures post what 3, so the dialog closes with no message.
            sendErr("", 3, 0);
            return;
        }

    }

    /**
     * Runs on the UI thread from the handler and rebuilds the whole grid from jo: one row per
     * "dataN" entry with number, formatted item code, formatted quantity, the delete label and the
     * barcode. A null or empty jo removes all rows instead and returns.
     */
    public void insert_dw_4(JSONObject jo){

        if(jo  == null || jo.length() == 0){

            if(mUbiGridView.getRowCount() > 0){

                // Always removes index 0 and re-reads the count, so the loop has no increment and
                // ends once the grid is empty.
                for (int i = 0; i < mUbiGridView.getRowCount();) {

                    mUbiGridView.getAdapter().removeRow(0);

                    if (mUbiGridView.getRowCount() == 0) {
                        break;
                    }
                }
            }
            return;
        }

        String[] strings = new String[jo.length()];
        datalist = new ArrayList<>();

        int strings_cnt = 0;

        try {
            for (int i = 0; i < jo.length(); i++) {
                int no = i + 1;

                strings = new String[20];
                HashMap map = new HashMap();

                JSONObject joinfo = (JSONObject) jo.get("data" + i);

                strings[0] = String.valueOf(no);
                strings[1] = CommonUtils.codeFormat_10(joinfo.getString("ITEM_CD"));
                strings[2] = CommonUtils.FormatString(joinfo.getString("QTY"));
                strings[3] = joinfo.getString("BAR_CODE");

                map.put("First", strings[0]);
                map.put("Second", strings[1]);
                map.put("Third", strings[2]);
                map.put("button", "del");
                map.put("Fourth", strings[3]);

                datalist.add(map);

                strings_cnt++;

            }

            int row = datalist.size();
            // The column count is the first map's size, 5 (First, Second, Third, button, Fourth);
            // jo is non-empty here, so get(0) exists.
            int column = datalist.get(0).size();

            List<RowHeader> rowHeaderList = new ArrayList<>();

            for (int i = 0; i < row; i++) {
                RowHeader rowHedader = new RowHeader(String.valueOf(i), "" + i);
                rowHeaderList.add(rowHedader);
            }

            List<List<Cell>> finalCellItemList = new ArrayList<>();
            List<Cell> cellItemList;
            String id;
            Object data;

            for (int i = 0; i < row; i++) {
                cellItemList = new ArrayList<>();
                // Column j shows the map value named by mGridColumns[j]; column 3 is forced to the
                // delete label, and column 2 ids get the literal suffix \|RIGHT, e.g.
                // "0-2\|RIGHT".
                for (int j = 0; j < column; j++) {
                    id = i + "-" + j;
                    if (j == 3) {
                        data = "삭제";
                    } else {
                        data = datalist.get(i).get(mGridColumns[j]);
                    }
                    if (j == 2) {
                        id += "\\|RIGHT";
                    }

                    cellItemList.add(new Cell(id, data));
                }
                finalCellItemList.add(cellItemList);
            }

            mDw4Adapter.setAllItems(mGridHeader, rowHeaderList, finalCellItemList);
            resizeColumns();

            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(row)) + " 건");

        } catch (JSONException err) {
            err.printStackTrace();
        }

    }

    //SQL 문자열 리터럴용 따옴표 처리
    private static String sqlText(String value) {
        // Doubles each single quote so the value fits inside a '...' SQL literal, e.g. AB'C
        // becomes AB''C; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    //문구 출력 텍스트뷰
    public void wf_message(String as_message){
        // Called with "" at the start of each scan and save to clear the previous result text.
        tbl_st_message.setText(as_message);
    }

    // 핸들러로 오류 메시지 전달
    public void sendErr(String str, int Case, int val) {
        // what selects the handler branch: 1 success, 2 error, 3 quiet stop. arg1 stays 0 unless
        // val is positive; under what 2, arg1 1 sends the text to the status line and 0 to a
        // dialog. The handler delivers on the main thread, so worker threads can call this.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", str);

        msg.setData(bundle);
        msg.what = Case;
        if(val > 0){
            msg.arg1 = val;
        }

        handler.sendMessage(msg);
    }

    // 핸들러로 오류 메시지 전달
    public void sendErr(String str, int Case, int val, String objetname) {

        // "BAR_NO" clears and refocuses the barcode field on the UI thread before the message is
        // sent; the message itself is built as in the three-argument form.
        if(objetname.equals("BAR_NO")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();

                }
            });

        }else if(objetname.equals("QTY")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }else if(objetname.equals("WAYBILL")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", str);

        msg.setData(bundle);
        msg.what = Case;
        if(val > 0){
            msg.arg1 = val;
        }

        handler.sendMessage(msg);
    }

    /**
     * Created while the activity is constructed, which happens on the main thread, so
     * handleMessage runs there; ue_scanning, doSave and sendErr post to it from worker threads.
     */
    Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            // what 1 is success: arg1 1 after a scan redraws the grid from dw_4 and scrolls to the
            // end; arg1 2 after a save resets the flags, dw_4, the grid, the footer and the pallet
            // and barcode fields.
            if(msg.what == 1){

                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();

                if(msg.arg1 == 1){

                    insert_dw_4(dw_4);
                    mUbiGridView.scrollToRowPosition(dw_4.length());
                    tbx_barcode_1.requestFocus();

                }else if(msg.arg1 == 2){

                    wf_message("저장 완료");

                    // All four destinations become clickable again, so the next batch starts with
                    // no restriction from earlier scans.
                    rb_1_click_able = "Y";
                    rb_2_click_able = "Y";
                    rb_3_click_able = "Y";
                    rb_4_click_able = "Y";

                    dw_4 = new JSONObject();
                    initEmptyGrid();
                    tbl_footer_grid1.setText("");

                    tbx_prt_no.setText("");

                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();

                }

            }else if(msg.what == 2){

                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();

                if(msg.arg1 == 1){
                    wf_message(b.getString("errMsg"));
                }else if(msg.arg1 == 2){

                }else if(msg.arg1 == 3){

                }else{

                    CommonUtils.showMessage(mContext, b.getString("errMsg"));
                }

            }else if(msg.what == 3){

                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }

            }
        }
    };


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
     * Field initializers run when the object is constructed, before onCreate, so the add calls in
     * onCreate find this list ready.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<ColumnHeader>();

    /**
     * Maps grid column index to a datalist key; insert_dw_4 reads indexes 0 to 4 only, since it
     * takes the map size, 5, as the column count.
     */
    private String[] mGridColumns = new String[] {
            "First","Second","Third", "button",
            "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"
    };


    //저장된 테마 적용
    void setTheme(){

        // The no-argument form reads the Theme preference and calls the framework setTheme(int)
        // with the matching style. MODE_PRIVATE is a static constant, so mContext.MODE_PRIVATE
        // works even though onCreate calls this before setting mContext.
        Prefs = this.getSharedPreferences(PREFS_NAME, mContext.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            // Without a saved Theme key nothing is applied and the activity keeps its current
            // theme.
            if(Prefs.contains("Theme")){
                String ls_theme = Prefs.getString("Theme", null);
                Integer theme_value;

                // Two steps: the name maps to an index 0..8, then the index to a style; an unknown
                // name becomes -1 and gets Base_Theme_AppCompat, the same style as index 0.
                switch (ls_theme) {
                    case "AppCompat.Dark":
                        theme_value = 0;
                        break;
                    case "AppCompat.DayNight":
                        theme_value = 1;
                        break;
                    case "Material3.Dark":
                        theme_value = 2;
                        break;
                    case "Material3.DayNight":
                        theme_value = 3;
                        break;
                    case "Design.Dark":
                        theme_value = 4;
                        break;
                    case "Design.DayNight":
                        theme_value = 5;
                        break;
                    case "SPG_PDA":
                        theme_value = 6;
                        break;
                    case "SPG_PDA_Dark":
                        theme_value = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        theme_value = 8;
                        break;
                    default:
                        theme_value = -1;
                        break;
                }

                switch (theme_value) {
                    case 0:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat); //테마적용
                        break;
                    case 1:
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight); //테마적용
                        break;
                    case 2:
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark); //테마적용
                        break;
                    case 3:
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light); //테마적용
                        break;
                    case 4:
                        setTheme(com.google.android.material.R.style.Theme_Design); //테마적용
                        break;
                    case 5:
                        setTheme(com.google.android.material.R.style.Theme_Design_Light); //테마적용
                        break;
                    case 6:
                        setTheme(R.style.Theme_SPG_PDA); //테마적용
                        break;
                    case 7:
                        setTheme(R.style.Theme_SPG_PDA_DARK); //테마적용
                        break;
                    case 8:
                        setTheme(R.style.Theme_SPG_PDA_LIGHT); //테마적용
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat); //기본셋팅..
                        break;
                }
            }

        }
        catch(Exception e){
            // Any exception while applying stores "AppCompat.Dark", which maps to index 0 on the
            // next call.
            PrefsEditor.putString("Theme", "AppCompat.Dark");  //초기 저장 Theme값 적용
            PrefsEditor.commit();
        }
    }

}
