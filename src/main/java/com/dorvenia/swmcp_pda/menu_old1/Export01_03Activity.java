/*
 * Assigns scanned lot barcodes to an export pallet number and saves that assignment to the server.
 * The user picks a destination with the radio buttons, chooses an input round through
 * ChaSuSearchFragment, then scans 8-character barcodes. ue_scanning runs on a worker thread, looks
 * each barcode up in CHINA_LOT or VINA_LOT and appends it to dw_6, the JSONObject holding every
 * scanned row under keys "data0", "data1" and so on. The handler field carries results back to the
 * UI thread, where insert_dw_6 rebuilds the grid from dw_6. doSave validates the pallet number and
 * round, runs duplicate checks and posts one UPDATE per row; on success the handler clears dw_6,
 * the grid and the inputs.
 */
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Export01_03Activity  extends AppCompatActivity implements IGridViewListener  {
    /**
     * Name of the SharedPreferences file that holds the employee id under "GS_EMP" and the screen
     * theme under "Theme".
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    Context mContext;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    BaseActivity BaseActivity;
    private UbiGridView mUbiGridView;
    static FrameLayout export_01_03_layout;
    static FrameLayout export_01_03_layout2;
    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Fragment fragment;
    EditText tbx_prt_no;
    RadioGroup rg_ware;
    RadioButton rb_1;
    RadioButton rb_2;
    RadioButton rb_3;
    RadioButton rb_4;
    RelativeLayout layout_cha_su;
    TextView rb_1_flag;
    TextView rb_2_flag;
    TextView rb_3_flag;
    TextView rb_4_flag;
    CheckBox cbx_1;
    TextView cbx_1_flag;
    LinearLayout layout_uo_2;
    RelativeLayout layout_rb_1;
    RelativeLayout layout_rb_2;
    RelativeLayout layout_rb_3;
    RelativeLayout layout_rb_4;
    RelativeLayout layout_cbx_1;
    TextView tbl_prt_no;
    ImageButton btn_select;
    /**
     * Both round fields are static, so they belong to the class rather than to one instance.
     * setRadioColor empties both on every destination change, so a round chosen earlier has to be
     * picked again.
     */
    static TextView tbx_cha_su;                        // 투입차수[100]
    static TextView tbx_in_cha_su;						// 저장 시 필요한 투입차수. 표시는 안되고 저장 할 때 사용
    ComboBox cbx_ddlb_1;						// 송장종류 - 경유 / 직송
    RelativeLayout layout_uo_1;
    TextView tbl_barcode_1;
    EditText tbx_barcode_1;
    Button btn_barcode_1_reset;
    LinearLayout layout_bottom;
    Button btn_save;
    Button btn_cancel;
    RelativeLayout layout_grid1;
    RelativeLayout layout_footer_grid1;
    TextView tbl_footer_grid1;
    TextView tbl_st_message;
    Button btn_search;
    Date mDate;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    long mNow;
    String user_id = "";
    JSONObject dw_3;
    /**
     * Holds scanned rows under keys "data0" to "data(n-1)" with no gaps. ue_scanning appends at
     * "data"+length, and doSave and the delete handler read rows by index, so removing a row means
     * renumbering every later key, as the delete handler does. Each value carries SLIP_NO,
     * ITEM_CD, CHA_SU, SYS_NO, PRT_NO, BAR_CODE and PRT_NO_3.
     */
    JSONObject dw_6;

    CommonUtils Common = new CommonUtils();
    /**
     * Destination code passed to ChaSuSearchFragment. setRadioColor sets "Y" for rb_1, "V" for
     * rb_2 and rb_3, and an empty string for rb_4; btn_select refuses to open the search while it
     * is empty.
     */
    String lstr_parm_s = "Y";
    /**
     * "Y"/"N" gates read by each radio button's click listener. Nothing in this class changes
     * them, so the rb_4 listener, whose gate starts at "N", never runs its body.
     */
    String rb_1_click_able = "Y";
    String rb_2_click_able = "Y";
    String rb_3_click_able = "Y";
    String rb_4_click_able = "N";
    /**
     * Set to true just before a worker thread starts. The handler sets it back to false when any
     * what 1, 2 or 3 message arrives. The worker's wait loop spins only while it is false.
     */
    boolean workState = false;
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Keys for each row's HashMap in insert_dw_6. Only the first five are read, and their indices
     * match the five entries of mGridHeader, with index 3 being the delete column.
     */
    private String[] mGridColumns = {"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    private GridViewOutputMainReqAdapter mDw6Adapter;
    /**
     * Replaced on every insert_dw_6 call with one map per row of dw_6.
     */
    ArrayList<HashMap> datalist;

    public Export01_03Activity() {
    }
    @Override
    public void onBackPressed() { super.onBackPressed(); }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View focusView = getCurrentFocus();
        // Only up and move events trigger the check, so a press that starts inside the field but
        // is released outside still hides the keyboard.
        if(focusView != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)){
            if(focusView instanceof EditText && !focusView.getClass().getName().startsWith("android.webkit.")){
                int scrcoords[] = new int[2];
                focusView.getLocationOnScreen(scrcoords);
                // Converts the raw screen point into the parent coordinates of the focused field
                // so it can be compared with getLeft, getRight, getTop and getBottom. For example,
                // a field at screen x 100 with getLeft 20, touched at raw x 50, gives x1 = 50 + 20
                // - 100 = -30. That is left of 20, so the keyboard is hidden.
                float x1 = event.getRawX() + focusView.getLeft() - scrcoords[0];
                float y1 = event.getRawY() + focusView.getTop() - scrcoords[1];
                if(x1 < focusView.getLeft() || x1 > focusView.getRight() || y1 < focusView.getTop() || y1 > focusView.getBottom()){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView inflates the layout, because a theme set
        // after inflation would not affect views that already exist.
        this.setTheme();
        setContentView(R.layout.activity_export_01_03);
        getSupportActionBar().hide();
        mContext = this;

        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();
        export_01_03_layout = findViewById(R.id.export_01_03_layout);
        export_01_03_layout2 = findViewById(R.id.export_01_03_layout2);
        layout_rb_1 = findViewById(R.id.layout_rb_1);
        layout_rb_2 = findViewById(R.id.layout_rb_2);
        layout_rb_3 = findViewById(R.id.layout_rb_3);
        layout_rb_4 = findViewById(R.id.layout_rb_4);

        rg_ware = findViewById(R.id.rg_ware);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_3 = findViewById(R.id.rb_3);
        rb_4 = findViewById(R.id.rb_4);
        rb_1_flag = findViewById(R.id.rb_1_flag);
        rb_2_flag = findViewById(R.id.rb_2_flag);
        rb_3_flag = findViewById(R.id.rb_3_flag);
        rb_4_flag = findViewById(R.id.rb_4_flag);
        layout_cha_su = findViewById(R.id.layout_cha_su);
        btn_select = findViewById(R.id.btn_select);
        tbx_cha_su = findViewById(R.id.tbx_cha_su);
        tbx_in_cha_su = findViewById(R.id.tbx_in_cha_su);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = findViewById(R.id.btn_barcode_1_reset);

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_search = findViewById(R.id.btn_search);

        layout_uo_2 = findViewById(R.id.layout_uo_2);
        tbl_prt_no = findViewById(R.id.tbl_prt_no);
        tbx_prt_no = findViewById(R.id.tbx_prt_no);
        layout_cbx_1 = findViewById(R.id.layout_cbx_1);
        cbx_1 = findViewById(R.id.cbx_1);
        cbx_1_flag = findViewById(R.id.cbx_1_flag);

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);

        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        tbl_st_message = findViewById(R.id.tbl_st_message);

        // 입력창 클릭시 색 지정
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_prt_no);

        // Null when no GS_EMP entry has been stored.
        user_id = Prefs.getString("GS_EMP", null);
        dw_3 = new JSONObject();
        dw_6 = new JSONObject();

        // 그리드
        mUbiGridView = (UbiGridView) findViewById(R.id.gridview1);
        mDw6Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView.setAdapter(mDw6Adapter);
        // Five headers in fixed column order: 0 row number, 1 item code, 2 pallet, 3 delete, 4
        // barcode. onCellClicked, insert_dw_6 and resizeColumns all rely on these indices.
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("PRT_NO", "Prt No"));
        mGridHeader.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader.add(new ColumnHeader("BAR_CODE", "바코드 No"));
        // A row header width of 0 hides the row header; the No column in position 0 shows the
        // numbering instead.
        mUbiGridView.setRowHeaderWidth(0);
        // 그리드 column과 row구분을 위한. (x좌표,y좌표) 모두에 해당하며, 선택된 cell에만 적용됨
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // The grid starts with headers but no rows, so an empty scan list still shows the column
        // layout.
        initEmptyGrid();
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                // Tapping the pallet column only writes a log line.
                if(column == 2){
                    Log.e("바코드 재고 변경", "");
                }else if(column == 3){
                    // Tapping the delete column removes that row. JSONObject has no
                    // remove-by-index, so the rows are copied into a JSONArray in key order, the
                    // clicked row is removed from both the grid and the array, and dw_6 is rebuilt
                    // with fresh, gapless keys. Example: with data0, data1 and data2 and row 1
                    // tapped, the new dw_6 holds data0 (old data0) and data1 (old data2).
                    try {
                        JSONArray jsnArray = new JSONArray();
                        for(int k = 0; k < dw_6.length(); k++){		// JSONObject에서 JSONArray로 일시변환
                            jsnArray.put(k, dw_6.get("data"+k));
                        }
                        mUbiGridView.getAdapter().removeRow(row);	// Grid로부터 선택한 행 삭제
                        jsnArray.remove(row);

                        dw_6 = new JSONObject();				// 현재 dw_6에 있는 데이터는 삭제
                        for(int k = 0; k < jsnArray.length(); k++){		// 선택한 행 삭제한 나머지 데이터 담기
                            dw_6.put("data"+k, jsnArray.get(k));	// 전역 변수를 이용하여 저장하기 위해 dw_6에 데이터 담기

                            // No 열 번호 다시 매기기
                            Cell cellItem = (Cell) mDw6Adapter.getCellRowItems(k).get(0);
                            // Rewrites the No column (index 0) as k+1, so after the example above
                            // the grid shows 1 and 2 rather than 1 and 3.
                            cellItem.setData(String.valueOf(k + 1));
                            mUbiGridView.getAdapter().changeCellItem(0, k, cellItem);
                        }

                        // The footer shows the remaining count, or is cleared when the last row is
                        // deleted.
                        if (dw_6 == null || dw_6.length() == 0) {
                            tbl_footer_grid1.setText("");
                        } else {
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_6.length())) + " 건");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Two fixed invoice types for the combo box, with codes "1" and "2". setRadioColor hides
        // the combo box whenever the destination changes.
        ArrayList<HashMap<String, String>> departmentList = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            HashMap<String, String> map = new HashMap<>();
            if(i == 0) {
                map.put("INTER_CODE", "1");
                map.put("INTER_NAME", "직송");
            }else if(i == 1) {
                map.put("INTER_CODE", "2");
                map.put("INTER_NAME", "경유");
            }
            departmentList.add(map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", departmentList);
        cbx_ddlb_1.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
        });

        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio listener checks its own button and unchecks the other three by hand.
                // It then calls setRadioColor, which recolours the labels and stores the
                // destination code. When the gate is not "Y", the listener does nothing.
                if(rb_1_click_able.equals("Y")) {
                    rb_1.setChecked(true);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_1");
                }
            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rb_2_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(true);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_2");
                }
            }
        });
        rb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rb_3_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(true);
                    rb_4.setChecked(false);
                    setRadioColor("RB_3");
                }
            }
        });
        rb_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rb_4_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(true);
                    setRadioColor("RB_4");
                }
            }
        });
        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text labels forward taps to their radio button, so the label and the button
                // act as one control; the button's own gate still applies.
                rb_1.performClick();
            }
        });
        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_2.performClick();
            }
        });
        rb_3_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_3.performClick();
            }
        });
        rb_4_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_4.performClick();
            }
        });

        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // Checking cbx_1 fills the pallet field with "BN" and locks it. Unchecking clears
                // the field and unlocks it for typing.
                if(cbx_1.isChecked()) {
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
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                cbx_1.performClick();
            }
        });

        // 차수 선택 버튼 -> ChaSuSearchFragment 화면 열기
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // A blank destination code (rb_4 selected) stops here with a message. Otherwise
                // the round search fragment replaces the content of export_01_03_layout and is
                // added to the back stack, so Back returns to this screen.
                if(lstr_parm_s.equals("") || lstr_parm_s.equals(" ")) {
                    CommonUtils.showMessage(mContext, "출고처를 선택하세요! [중국/비나CON/비나C-F]");
                }else {
                    ChaSuSearchFragment chaSuSearchFragment = ChaSuSearchFragment.newInstance("Export01_03", lstr_parm_s);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.export_01_03_layout, chaSuSearchFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                wf_message("");

                // An empty grid is refused with a what 3 message, which only resets the busy
                // state. Otherwise the progress dialog is shown and doSave runs off the UI thread,
                // because it waits on several network round trips.
                if(mUbiGridView.getRowCount() == 0){
                    sendErr("", 3, 0);
                    return;
                }else{
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));	// 로딩바
                    workState = true;
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                while (workState == false) {
                                    try { Thread.sleep(100); }
                                    catch (InterruptedException e) { e.printStackTrace(); }
                                }
                                doSave();
                            } catch (Exception e) {
                                // Any unexpected exception in the worker closes the progress
                                // dialog here, because no handler message would otherwise arrive
                                // to close it.
                                if (Common.ProgressStatus()) Common.ProgressStop();
                                Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                            }
                        }
                    }).start();
                }
            }
        });

        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter key-down is handled. Other keys return false, so the EditText still
                // processes normal typing.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonUtils.keyboardHide(v, mContext);
                    wf_message("");
                    // A lookup starts only when the trimmed text is exactly 8 characters. Any
                    // other length still consumes Enter by returning true, but does nothing and
                    // leaves the text in place for correction.
                    if (tbx_barcode_1.getText().toString().trim().length() == 8) {
                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));    // 로딩바
                        workState = true;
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
                                    ue_scanning();
                                } catch (Exception e) {
                                    if (Common.ProgressStatus()) Common.ProgressStop();
                                    Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                }
                            }
                        }).start();
                        return true;
                    } else {
                        return true;
                    }
                }else{
                    return false;
                }
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                // Clears the barcode field and puts the cursor back there, ready for the next
                // scan.
                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        tbx_barcode_1.requestFocus();
    }

    public void setRadioColor(String gubun){
        // Applies the visual state for the chosen destination: a green label and checked drawable
        // for the selected button, and a gray label and empty drawable for the rest. Every branch
        // also empties both round fields, hides the invoice combo box, refocuses the barcode field
        // and sets lstr_parm_s. Any other gubun value changes nothing beyond the log lines.
        Log.e("@@rb_1.isChecked() : ", "" + rb_1.isChecked());
        Log.e("@@rb_2.isChecked() : ", "" + rb_2.isChecked());
        Log.e("@@rb_3.isChecked() : ", "" + rb_3.isChecked());
        Log.e("@@rb_4.isChecked() : ", "" + rb_4.isChecked());
        switch(gubun){
            case "RB_1" :
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE);
                tbx_barcode_1.requestFocus();
                lstr_parm_s = "Y";
                break;
            case "RB_2" :
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE);
                tbx_barcode_1.requestFocus();
                lstr_parm_s = "V";
                break;
            case "RB_3" :
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE);
                tbx_barcode_1.requestFocus();
                lstr_parm_s = "V";
                break;
            case "RB_4" :
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_3_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_4_flag.setTextColor(getResources().getColor(R.color.font_green));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_4.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                tbx_cha_su.setText("");
                tbx_in_cha_su.setText("");
                cbx_ddlb_1.setVisibility(View.GONE);
                tbx_barcode_1.requestFocus();
                lstr_parm_s = "";
                break;
        }
    }


    // 그리드 초기화 Value만 없는 행&열
    private void initEmptyGrid() {
        // Replaces the grid contents with the headers plus empty row and cell lists. It is used at
        // startup and after a successful save.
        List<RowHeader> mGridRows = new ArrayList<>();
        List<List<Cell>> mGridCells = new ArrayList<>();

        mDw6Adapter.setAllItems(mGridHeader, mGridRows, mGridCells);
        resizeColumns();
    }

    private void resizeColumns() {
        // Widens the item code column (1) and the barcode column (4) to 200. It runs after every
        // setAllItems call in this class.
        mUbiGridView.setColumnWidth(1, 200);
        mUbiGridView.setColumnWidth(4, 200);
    }

    public void toTab01 (View v) {
        // The current tab finishes before the sibling tab activity starts, so tabs replace one
        // another rather than stacking.
        finish();
        Intent intent = new Intent(this, Export01_01Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toTab02 (View v) {
        finish();
        Intent intent = new Intent(this, Export01_02Activity.class);
        startActivityForResult(intent, 1);
    }

    public JSONArray dw_2_retrieve(String gubun, String error_chk) {
        JSONArray jsonArray;
        String lstr_sql = "";

        lstr_sql = "";
        lstr_sql = CommonUtils.ChangeSqlText(lstr_sql, false);
        jsonArray = CommonUtils.okHttp3Query2(mContext, lstr_sql);
        return jsonArray;
    }

    public void ue_scanning() {
        Message msg = handler.obtainMessage();
        // Runs on a worker thread and reports only through handler messages. First it counts lots
        // with the barcode in the destination's table, then it fetches the lot's fields, rejects
        // barcodes already in dw_6 and appends a new row.
        Bundle errbundle = new Bundle();

        String lstr_bar_no = tbx_barcode_1.getText().toString().trim();
        // SQL 문자열 리터럴에 넣기 위해 작은따옴표 이스케이프
        String lstr_bar_no_sql = lstr_bar_no.replace("'", "''");

        JSONArray jsonArray_bno;

        try {
          int chk = 0;
          String sql = "";
          // rb_1 selects CHINA_LOT, and rb_2 or rb_3 select VINA_LOT. If no destination is
          // checked, or the query returns null, chk stays 0 and the barcode is reported as
          // unknown.
          if (rb_1.isChecked()) {
            sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT WHERE ENTP_CD = '11' AND BAR_CODE = '"+lstr_bar_no_sql+"'";
            sql = CommonUtils.ChangeSqlText(sql, false);
            jsonArray_bno = CommonUtils.okHttp3Query2(mContext, sql);
            if(jsonArray_bno != null)
                chk = jsonArray_bno.getJSONObject(0).getInt("LL_CNT");
          } else if (rb_2.isChecked() || rb_3.isChecked()) {
              sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT WHERE ENTP_CD = '11' AND BAR_CODE = '"+lstr_bar_no_sql+"'";
              sql = CommonUtils.ChangeSqlText(sql, false);
              jsonArray_bno = CommonUtils.okHttp3Query2(mContext, sql);
              if(jsonArray_bno != null)
                  chk = jsonArray_bno.getJSONObject(0).getInt("LL_CNT");
          }
          if (chk == 0) {
            // The "BAR_NO" tag clears and refocuses the barcode field on the UI thread. A what 2
            // message with arg1 0 shows errMsg in a dialog.
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
            return;
          }

          if (rb_1.isChecked()) {
            // NVL turns null columns into a single space, so every field read below exists in the
            // reply.
            sql = "select \n" +
            "NVL(slip_no, ' ') AS slip_no,\n" +
            "NVL(item_cd, ' ') AS item_cd, \n" +
            "NVL(cha_su, ' ') AS cha_su, \n" +
            "NVL(sys_no, ' ') AS sys_no, \n" +
            "NVL(prt_no, ' ') AS prt_no\n" +
            "from china_lot\n" +
            "where entp_cd = '11'\n" +
            "and bar_code = '"+lstr_bar_no_sql+"'";
          }
          else if (rb_2.isChecked() || rb_3.isChecked()) {
            sql = "select \n" +
            "NVL(slip_no, ' ') AS slip_no,\n" +
            "NVL(item_cd, ' ') AS item_cd, \n" +
            "NVL(cha_su, ' ') AS cha_su, \n" +
            "NVL(sys_no, ' ') AS sys_no, \n" +
            "NVL(prt_no, ' ') AS prt_no\n" +
            "from vina_lot\n" +
            "where entp_cd = '11'\n" +
            "and bar_code = '"+lstr_bar_no_sql+"'";
          }
          sql = CommonUtils.ChangeSqlText(sql, false);
          jsonArray_bno = CommonUtils.okHttp3Query2(mContext, sql);
          if (jsonArray_bno == null) {
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
            return;
          } else {
            // Only the first returned row is used when several lots match the barcode.
            String lstr_slip_no = jsonArray_bno.getJSONObject(0).getString("SLIP_NO");
            String lstr_item_cd = jsonArray_bno.getJSONObject(0).getString("ITEM_CD");
            String lstr_cha_su = jsonArray_bno.getJSONObject(0).getString("CHA_SU");
            String lstr_sys_no = jsonArray_bno.getJSONObject(0).getString("SYS_NO");
            String lstr_prt_no = jsonArray_bno.getJSONObject(0).getString("PRT_NO");

            // 바코드 No 중복 체크
            // 이미 그리드에 스캔되어있을 경우 중복된 바코드 No입니다.
            if (dw_6 != null && dw_6.length() != 0) {
              for(int i = 0; i < dw_6.length(); i++){
                JSONObject chk_list = (JSONObject) dw_6.get("data"+i);
                if(chk_list.getString("BAR_CODE").equals(lstr_bar_no)) {
                    sendErr("", 3, 0, "BAR_NO");
                    return;
                }
              }
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("SLIP_NO", lstr_slip_no);
            map.put("ITEM_CD", lstr_item_cd);
            map.put("CHA_SU", lstr_cha_su);
            map.put("SYS_NO", lstr_sys_no);
            map.put("PRT_NO", lstr_prt_no);
            // BAR_CODE is stored raw; doSave doubles quotes again when it builds its SQL.
            map.put("BAR_CODE", lstr_bar_no);
            // 파렛트 끝 3자리 따기위해
            map.put("PRT_NO_3", lstr_prt_no.equals("") || lstr_prt_no.equals(" ") ? "" : lstr_prt_no.substring(lstr_prt_no.length()-3, lstr_prt_no.length()));

            JSONObject obj = new JSONObject(map);
            // Both branches produce the key "data"+length, since an empty dw_6 has length 0.
            // Appending at the current length keeps the keys gapless.
            if(dw_6 == null || dw_6.length() == 0){
              dw_6.put("data0", obj);
            }else{
              dw_6.put("data"+dw_6.length(), obj);
            }
          }
        }catch ( JSONException e) {
          e.printStackTrace();
          Log.e("ue_scanning_err : ", e.getMessage());
          // JSON parse errors go out as what 3, which only closes the progress dialog; the message
          // text is not shown.
          sendErr(e.getMessage(), 3, 0);
          return;
        }

        // what 1 with arg1 1 tells the handler to rebuild the grid from dw_6 on the UI thread.
        msg.what = 1;
        msg.arg1 = 1;	// 스캔
        handler.sendMessage(msg);
    }

    // 그리드의 바코드들에 출고차수 + 파렛트NO를 부여하여 저장
    public void doSave(){
        // The checks run in order: destination, round, pallet range, pallet already shipped, then
        // each barcode already on this pallet. The UPDATEs are sent in one post only when every
        // check passes, and each failure returns after a single sendErr, so nothing is written.
        Message msg = handler.obtainMessage();
        Bundle errbundle = new Bundle();
        ArrayList<String> sql = new ArrayList<String>();
        int chk_dup = 0;

        Http3 httpUtility = new Http3();

        String encrypt = CommonUtils.encode("TEST");

        try {
            // 출고처를 선택했는지 체크
            if(!(rb_1.isChecked() || rb_2.isChecked() || rb_3.isChecked())){
                sendErr("해외 출고처를 선택하세요! [중국/비나CON/비나C-F]", 2, 0);
                return;
            }

            tbx_cha_su.getText().toString().trim();
            // 화면에서는 미 표시. 저장 할 때만 필요한 투입차수
            String lstr_in_cha_su = tbx_in_cha_su.getText().toString().trim();
            // The round comes only from tbx_in_cha_su, which setRadioColor empties. Changing
            // destination after picking a round therefore ends here until a round is picked again.
            if(lstr_in_cha_su.equals("") || lstr_in_cha_su.equals(" ")){
                sendErr("출고차수를 선택하여 차수를 확인 후 출고등록 바랍니다.", 2, 0);
                return;
            }
            // 파렛트NO 체크
            int ll_prt_no;
            try {
                // Empty or non-numeric text becomes 0, which the range check then rejects.
                ll_prt_no = tbx_prt_no.getText().toString().trim().equals("") ? 0 : Integer.parseInt(tbx_prt_no.getText().toString().trim());
            } catch (NumberFormatException e) {
                ll_prt_no = 0;
            }
            if(ll_prt_no <= 0 || ll_prt_no > 999){
                sendErr("파렛트NO : 0보다 작거나 999이상입니다.", 2, 0);
                return;
            }
            // Pads to three digits, for example 7 gives "007" and 123 gives "123".
            String lstr_print_no = String.format("%03d", ll_prt_no);
            if(lstr_print_no.equals("")||lstr_print_no.equals(" ")||lstr_print_no.equals("000"))
            {
                sendErr("파렛트NO 입력 후 저장 바랍니다.", 2, 0);
                return;
            }

            // 출고차수 + 입력한 파렛트No 조합
            lstr_print_no = lstr_in_cha_su.replace("'", "''") + lstr_print_no;


            // 이미 출고등록 한 파렛트NO인지 체크 (출고등록Y)
            int chk_change_yn = 0;
            String sql1 = "";
			JSONArray jsonArray_bno1;
            // Any row in the destination table that already has this pallet number with OUT_YN 'Y'
            // blocks the save. A null reply leaves the count at 0 and lets the save continue.
            if (rb_1.isChecked()) {
              sql1 = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT\n" +
              "WHERE PRT_NO = '" + lstr_print_no + "' AND OUT_YN = 'Y'";
              sql1 = CommonUtils.ChangeSqlText(sql1, false);
              jsonArray_bno1 = CommonUtils.okHttp3Query2(mContext, sql1);
              if(jsonArray_bno1 != null)
                chk_change_yn = jsonArray_bno1.getJSONObject(0).getInt("LL_CNT");
            } else if (rb_2.isChecked() || rb_3.isChecked()) {
              sql1 = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT\n" +
              "WHERE PRT_NO = '" + lstr_print_no + "' AND OUT_YN = 'Y'";
              sql1 = CommonUtils.ChangeSqlText(sql1, false);
              jsonArray_bno1 = CommonUtils.okHttp3Query2(mContext, sql1);
              if(jsonArray_bno1 != null)
                chk_change_yn = jsonArray_bno1.getJSONObject(0).getInt("LL_CNT");
            }
            if(chk_change_yn >= 1){
                sendErr("파렛트NO 출고 완료\n이미 출고 등록 된 파렛트NO입니다. 파렛트NO 재확인!", 2, 0);
                return;
            }

            for(int i = 0; i < dw_6.length(); i++){
                JSONObject jsonObj = (JSONObject) dw_6.get("data"+i);

                String lstr_bar_code = jsonObj.getString("BAR_CODE").replace("'", "''");
                String lstr_sys_no = jsonObj.getString("SYS_NO").replace("'", "''");	        // sys_no(시스템입고번호)

                // The counter is reset for every row, so one row's result cannot affect the next.
                chk_dup = 0;
                String sql2 = "";
                // 이미 같은 파렛트NO로 등록된 바코드인지 체크
                if(rb_1.isChecked()) {
                  sql2 = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT WHERE ENTP_CD = '11'\n" +
                  "AND SYS_NO = '" + lstr_sys_no + "' AND PRT_NO = '" + lstr_print_no + "' AND BAR_CODE = '" + lstr_bar_code + "'";
                  sql2 = CommonUtils.ChangeSqlText(sql2, false);
                  JSONArray jsonArray_bno2 = CommonUtils.okHttp3Query2(mContext, sql2);
                  if(jsonArray_bno2 != null)
                    chk_dup = jsonArray_bno2.getJSONObject(0).getInt("LL_CNT");
				} else if(rb_2.isChecked() || rb_3.isChecked()) {
                  sql2 = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT WHERE ENTP_CD = '11'\n" +
                  "AND SYS_NO = '" + lstr_sys_no + "' AND PRT_NO = '" + lstr_print_no + "' AND BAR_CODE = '" + lstr_bar_code + "'";
                  sql2 = CommonUtils.ChangeSqlText(sql2, false);
                  JSONArray jsonArray_bno2 = CommonUtils.okHttp3Query2(mContext, sql2);
                  if(jsonArray_bno2 != null)
                    chk_dup = jsonArray_bno2.getJSONObject(0).getInt("LL_CNT");
                }
                if(chk_dup >= 1) {
                    // i + 1 matches the number shown in the grid's No column, so the message
                    // points at the visible row.
                    sendErr("파렛트NO 확인.\nNO : [ " + String.valueOf(i + 1) + " ] 번째 품번은 이미 동일 파렛트NO로 등록 되었습니다.", 2, 0, "BAR_NO");
                    return;
                }
            }

            // Each UPDATE moves one lot from its scanned PRT_NO to the new pallet number, matching
            // on sys_no, the old prt_no, bar_code and item_cd within entp_cd '11'. The statements
            // are collected in sql and are not run one at a time.
            for(int i = 0; i < dw_6.length(); i++) {
                JSONObject tmp = (JSONObject) dw_6.get("data" + i);
                String lstr_bar_code = tmp.getString("BAR_CODE").replace("'", "''");
                String lstr_item_cd = tmp.getString("ITEM_CD").replace("'", "''");
                String lstr_prt_no = tmp.getString("PRT_NO").replace("'", "''");
                String lstr_sys_no = tmp.getString("SYS_NO").replace("'", "''");	        // sys_no(시스템입고번호)

                if (rb_1.isChecked()) {
                  sql.add(CommonUtils.ChangeSqlText("UPDATE CHINA_LOT\n" +
                          "SET prt_no = '"+lstr_print_no+"'\n" +
                          "where entp_cd = '11'\n" +
                          "and sys_no = '"+lstr_sys_no+"'\n" +
                          "and prt_no = '"+lstr_prt_no+"'\n" +
                          "and bar_code = '"+lstr_bar_code+"'\n" +
                          "and item_cd = '"+lstr_item_cd+"'", false));
                } else if (rb_2.isChecked() || rb_3.isChecked()) {
                  sql.add(CommonUtils.ChangeSqlText("UPDATE VINA_LOT\n" +
                          "SET prt_no = '"+lstr_print_no+"'\n" +
                          "where entp_cd = '11'\n" +
                          "and sys_no = '"+lstr_sys_no+"'\n" +
                          "and prt_no = '"+lstr_prt_no+"'\n" +
                          "and bar_code = '"+lstr_bar_code+"'\n" +
                          "and item_cd = '"+lstr_item_cd+"'", false));
                }
            }

            try {
              String url = DorveniaRestClient.BASE_URL;
              url = url + "/pda/prcsDataHttp3";
              // The whole statement list goes in one request together with encrypt. The reply is
              // parsed as JSON with rtnCode and, on success, a data object whose resultCnt is a
              // numeric string.
              String response = httpUtility.post(url, encrypt, sql);
              System.out.println(response);

              JSONObject jobj = new JSONObject(response);
              String rtncode = (String) jobj.get("rtnCode");
              // An rtnCode of "-1" shows the server's errorMsg in a dialog, because arg1 is 0.
              if (rtncode.equals("-1")) {        // 성공/실패 여부
                sendErr((String) jobj.get("errorMsg"), 2, 0);
                return;
              }

              jobj = (JSONObject) jobj.get("data");
              int resultCnt = Integer.parseInt((String) jobj.get("resultCnt"));    // Insert/Update 처리 결과 건수
              Log.e("결과 : ", resultCnt+"");

              // A resultCnt of zero or less is reported in the status line, because what 2 with
              // arg1 1 goes to wf_message.
              if (resultCnt <= 0) {
                sendErr("오류 발생", 2, 1);
				return;
              }

			  // what 1 with arg1 2 makes the handler clear dw_6, the grid and the inputs.
			  msg.what = 1;
			  msg.arg1 = 2;	// 저장버튼
			  handler.sendMessage(msg);
            } catch (IOException e) {
	          e.printStackTrace();
			  Log.e("@@doSave_arr : ", e.getMessage());
			  // A network failure sends what 3, which only closes the progress dialog; no message
			  // reaches the user.
			  sendErr("", 3, 0);
	          return;
	        }
	    }catch ( JSONException e) {
	      e.printStackTrace();
		  Log.e("@@doSave_arr : ", e.getMessage());
		  sendErr("", 3, 0);
          return;
        }
	}

    public void insert_dw_6(JSONObject saveData){
        // Rebuilds every grid row from saveData on each call rather than appending one row. Null
        // or empty input removes the existing rows one at a time from the top and returns.
        if (saveData == null || saveData.length() == 0) {
            if(mUbiGridView.getRowCount() > 0) {
                while(mUbiGridView.getRowCount() != 0){
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
            return;
        }

        String[] Row_no_Arr = new String[saveData.length()];

        JSONObject jsonObj = null;
        try {
            datalist = new ArrayList<>();           //datalist 초기화
            int count = 0;
            int i = 0;

            while (i < saveData.length()) {
                // Positions 0 to 3 hold the row number, formatted item code, pallet and barcode.
                // The number is i after the increment, so rows are numbered from 1.
                String[] Row_data_Arr = new String[20];
                HashMap Row_data = new HashMap<>();
                jsonObj = (JSONObject) saveData.get("data"+i);
                i++;
                Row_data_Arr[0] = String.valueOf(i);
                Row_no_Arr[count] = Row_data_Arr[0];
                Row_data_Arr[1] = CommonUtils.codeFormat_10(jsonObj.getString("ITEM_CD"));
                Row_data_Arr[2] = jsonObj.getString("PRT_NO");
                Row_data_Arr[3] = jsonObj.getString("BAR_CODE");
                Row_data.put(mGridColumns[0], Row_data_Arr[0]);
                Row_data.put(mGridColumns[1], Row_data_Arr[1]);
                Row_data.put(mGridColumns[2], Row_data_Arr[2]);
                Row_data.put(mGridColumns[3], "del");
                Row_data.put(mGridColumns[4], Row_data_Arr[3]);
                datalist.add(Row_data);
                count++;
            }

            int row = datalist.size();
            // col is the key count of the first map, which is five, so cells 0 to 4 are built for
            // every row. The empty-input check above guarantees that at least one map exists.
            int col = datalist.get(0).size();

            //선언 (Row수만큼)
            List<RowHeader> mGridRows = new ArrayList<>();
            for (int index = 0; index < row; index++) {
                mGridRows.add(new RowHeader(String.valueOf(index), "" + index));
            }

            List<List<Cell>> mGridCells = new ArrayList<>();
            //선언 (전체항목)
            for (int r = 0; r < row; r++) {
                //선언 Row항목
                List<Cell> templist = new ArrayList<>();
                for (int c = 0; c < col; c++) {
                    //선언 Col항목
                    String colValue = r + "-" + c;

                    Object DataRow = null;
                    // Column 3 always shows the label "삭제", whatever the map holds, and tapping it
                    // runs the delete handler set up in onCreate.
                    if (c == 3) {
                        DataRow = "삭제";
                    }else{
                        DataRow = datalist.get(r).get(mGridColumns[c]);
                    }
                    // The cell id is "row-column"; for example, "2-4" is the barcode cell of the
                    // third row.
                    Cell cell = new Cell(colValue, DataRow);
                    templist.add(cell);             //Row에 Col값을 넣는다
                }
                mGridCells.add(templist);            //전체항목에 Row값을 넣는다
            }

            mDw6Adapter.setAllItems(mGridHeader, mGridRows, mGridCells);
            resizeColumns();
            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(row)) + " 건");

        } catch (JSONException e) {
            e.printStackTrace();
        }
	}

    /**
     * Sets the status line. Scan and save call it with "" first to clear the previous result.
     */
    public void wf_message(String gubun){
        tbl_st_message.setText(gubun);
    }

    public void sendErr(String errMsg, int what, int arg1){
        // Posts a message to handler from any thread. what 2 shows errMsg in the status line when
        // arg1 is 1, in a dialog when arg1 is 0, and nowhere for 2 or 3; what 3 only closes the
        // progress dialog. arg1 is copied only when it is positive, so 0 or a negative value
        // leaves the obtained message's arg1 at its cleared value of 0.
        Message msg = handler.obtainMessage();
        Bundle errbundle = new Bundle();

        errbundle = new Bundle();
        errbundle.putString("errMsg", errMsg);
        msg.setData(errbundle);
        msg.what = what;
        if(arg1 > 0){
            msg.arg1 = arg1;
        }
        handler.sendMessage(msg);
    }

    public void sendErr(String errMsg, int what, int arg1, String gubun){
        // gubun이 BAR_NO이면 바코드 입력창 값 삭제 + focus
        if(gubun.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        }else if(gubun.equals("QTY")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }else if(gubun.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle errbundle = new Bundle();

        errbundle = new Bundle();
        errbundle.putString("errMsg", errMsg);
        msg.setData(errbundle);
        msg.what = what;

        if(arg1 > 0){
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there and may touch views. Every what 1, 2 and 3 branch resets workState and closes the
     * progress dialog if it is showing.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg){
            if(msg.what == 1){
                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                Bundle errbundle = msg.getData();

                // After a scan the grid is rebuilt from dw_6 and scrolled towards its end, where
                // the new row was appended.
                if(msg.arg1 == 1){
                    insert_dw_6(dw_6);
                    mUbiGridView.scrollToRowPosition(dw_6.length());
                    tbx_barcode_1.requestFocus();
                }else if(msg.arg1 == 2) {
                    // After a save the status line reads "저장 완료", and the rows, footer, pallet and
                    // barcode fields are cleared for the next pallet; the destination and round
                    // stay as they were.
                    wf_message("저장 완료");
                    dw_6 = new JSONObject();
                    initEmptyGrid();
                    tbl_footer_grid1.setText("");
                    tbx_prt_no.setText("");
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }else if(msg.arg1 == 3) {

                }
            }else if(msg.what == 2){
                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }

                Bundle errbundle = msg.getData();

                if(msg.arg1 == 1){
                    wf_message(errbundle.getString("errMsg"));
                }else if(msg.arg1 == 2) {
                }else if(msg.arg1 == 3) {
                }else{
                    CommonUtils.showMessage(mContext,errbundle.getString("errMsg"));
                }
            }else if(msg.what == 3){
                workState = false;

                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
            }
        }
    };

    /**
     * These interface callbacks are empty; grid events are handled by the
     * GridViewOutputMainReqListener installed in onCreate.
     */
    @Override public void onCellClicked(RecyclerView.ViewHolder p0, int p1, int p2) {}
    @Override public void onCellDoubleClicked(RecyclerView.ViewHolder p0, int p1, int p2) {}
    @Override public void onCellLongPressed(RecyclerView.ViewHolder p0, int p1, int p2) {}
    @Override public void onColumnHeaderClicked(RecyclerView.ViewHolder p0, int p1) {}
    @Override public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder p0, int p1) {}
    @Override public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p0, int p1) {}
    @Override public void onRowHeaderClicked(RecyclerView.ViewHolder p0, int p1) {}
    @Override public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder p0, int p1) {}
    @Override public void onRowHeaderLongPressed(RecyclerView.ViewHolder p0, int p1) {}


    void setTheme(){
        // Maps the stored "Theme" name to a style. When the key is missing, the theme from the
        // manifest stays in effect, and an unknown name falls back to Base_Theme_AppCompat. If
        // reading or applying the value throws, for example because the stored value is not a
        // String, "AppCompat.Dark" is written back so a later launch finds a known name.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            String theme = "";
            if(Prefs.contains("Theme")) {
                theme = Prefs.getString("Theme", null);
                switch (theme) {
                    case "AppCompat.Dark":
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "Material3.Dark":
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.Dark":
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "SPG_PDA":
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark":
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA_LIGHT":
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        }catch (Exception ex){
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
