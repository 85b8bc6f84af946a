/*
 * Runs a barcode-scanning screen that collects stock barcodes into a pending list and then
 * registers the whole list against one pallet number for outbound shipment. Pressing Enter in the
 * barcode field starts a worker thread running ue_scanning, which queries the server, validates
 * the barcode, and appends a row to dw_3. It then posts a message to handler, which redraws the
 * grid through insert_dw_3. The save button runs doSave on another worker thread: it validates the
 * pallet, builds a list of SQL statements and posts them in one request, and on success the
 * handler clears the list. Every worker result or error goes through handler as a message (what 1,
 * 2 or 3), and the radio buttons choose the destination, which decides which lot table the checks
 * and inserts use.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IGridViewListener, but its callbacks at the end of the class are empty; grid cell
 * clicks are handled by the listener object passed to setTableViewListener in onCreate.
 */
public class Export01_01Activity extends AppCompatActivity implements IGridViewListener {
    Context mContext;
    /**
     * Preferences come from the PREFS_NAME store and are first assigned in setTheme, which runs
     * before onCreate assigns them again.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";
    BaseActivity BaseActivity;
    Fragment fragment;
    Date mDate;
    long mNow;
    /**
     * This instance owns the progress dialog that the click handlers open and the handler closes,
     * so both sides must use this same object.
     */
    CommonUtils Common = new CommonUtils();
    /**
     * These are static, so they are shared by every instance of the class and reassigned by each
     * onCreate; export_01_01_layout is the container that btn_select replaces with the batch
     * search fragment.
     */
    static FrameLayout export_01_01_layout, export_01_01_layout2;
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_cancel, btn_save, btn_barcode_1_reset, btn_search;
    EditText tbx_prt_no;
    /**
     * lstr_parm_s is the destination code passed to the batch search fragment: "Y" for rb_1 (the
     * default), "V" for rb_2 and rb_3, and "" for rb_4, which btn_select refuses. Each
     * rb_N_click_able flag gates its radio; rb_4 starts at "N", so clicks on rb_4 and on its label
     * do nothing.
     */
    String lstr_parm_s = "Y", rb_1_click_able = "Y", rb_2_click_able = "Y", rb_3_click_able = "Y", rb_4_click_able = "N";
    RadioGroup rg_ware;
    ImageButton btn_select;
    RadioButton rb_1, rb_2 ,rb_3, rb_4;
    TextView rb_1_flag, rb_2_flag, rb_3_flag, rb_4_flag, tbl_barcode_1, cbx_1_flag, tbl_st_message, tbl_footer_grid1, tbl_prt_no;
    EditText tbx_barcode_1;
    ComboBox cbx_ddlb_1;
    CheckBox cbx_1;
    RelativeLayout layout_rb_1, layout_rb_2, layout_rb_3, layout_rb_4, layout_cbx_1, layout_uo_1, layout_cha_su, layout_grid1, layout_footer_grid1;
    LinearLayout layout_bottom, layout_uo_2;
    /**
     * dw_3 holds the scanned rows as keys "data0" to "data(n-1)". Every loop reads it with idx <
     * length() and "data"+idx, so the keys must stay dense with no gaps; the delete handler
     * rewrites them after each removal to keep this true.
     */
    JSONObject dw_1, dw_3;

    /**
     * Set true just before each worker thread starts and reset to false by the handler for every
     * message kind; a worker's wait loop spins only while it is false.
     */
    boolean workState = false;
    String user_id = "";
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    /**
     * Rebuilt by every insert_dw_3 call, with one map per grid row keyed by the first five
     * mGridColumns names.
     */
    ArrayList<HashMap> datalist;
    private UbiGridView mUbiGridView;
    private GridViewOutputMainReqAdapter mDw3Adapter;
    /**
     * Filled once in onCreate with five columns and passed to every setAllItems call, so its order
     * must match the cell order built in insert_dw_3.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Only the first five names are used, as map keys in insert_dw_3; index 3 ("button") is the
     * delete column and index 4 holds the barcode.
     */
    private String[] mGridColumns = {"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8",
            "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16",
            "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24","col25", "col26", "col27", "col28", "col29", "col30"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard when a touch release or drag ends outside the focused EditText, and
     * always hands the event on to super so normal handling continues. Web view classes are
     * skipped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if ( v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.") ) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates so it can be
            // compared with getLeft..getBottom. Example: a view at screen x 100 with left 20,
            // touched at raw x 90, gives 90 + 20 - 100 = 10, which is less than 20, so the touch
            // is outside and the keyboard is hidden.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom() )
                ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the views, or the inflated
        // views will not use it.
        setTheme();
        setContentView(R.layout.activity_export_01_01);
        getSupportActionBar().hide();
        mContext = this;
        Prefs 		= mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        export_01_01_layout		= findViewById(R.id.export_01_01_layout);		export_01_01_layout2	= findViewById(R.id.export_01_01_layout2);
        layout_rb_1 		= findViewById(R.id.layout_rb_1); 			layout_rb_2		= findViewById(R.id.layout_rb_2);
        layout_rb_3 		= findViewById(R.id.layout_rb_3); 			layout_rb_4		= findViewById(R.id.layout_rb_4);
        rg_ware 			= findViewById(R.id.rg_ware); 				rb_1 			= findViewById(R.id.rb_1); 				rb_2 			= findViewById(R.id.rb_2);
        rb_3 				= findViewById(R.id.rb_3);					rb_4 			= findViewById(R.id.rb_4);
        rb_1_flag   		= findViewById(R.id.rb_1_flag);  			rb_2_flag 		= findViewById(R.id.rb_2_flag);
        rb_3_flag   		= findViewById(R.id.rb_3_flag);  			rb_4_flag 		= findViewById(R.id.rb_4_flag);
        layout_cha_su 		= findViewById(R.id.layout_cha_su);			btn_select 		= findViewById(R.id.btn_select);
        tbx_cha_su 			= findViewById(R.id.tbx_cha_su);			tbx_in_cha_su 	= findViewById(R.id.tbx_in_cha_su);
        cbx_ddlb_1         	= (ComboBox) findViewById(R.id.cbx_ddlb_1);
        layout_uo_1			= findViewById(R.id.layout_uo_1); 			tbl_barcode_1	= findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 		= findViewById(R.id.tbx_barcode_1); 		btn_barcode_1_reset = findViewById(R.id.btn_barcode_1_reset);
        btn_tab_1 			= findViewById(R.id.btn_tab_1); 			btn_tab_2		= findViewById(R.id.btn_tab_2);
        btn_tab_3 			= findViewById(R.id.btn_tab_3); 			btn_search		= findViewById(R.id.btn_search);
        layout_uo_2			= findViewById(R.id.layout_uo_2); 			tbl_prt_no      = findViewById(R.id.tbl_prt_no);
        tbx_prt_no 			= findViewById(R.id.tbx_prt_no);
        layout_cbx_1 		= findViewById(R.id.layout_cbx_1); 			cbx_1			= findViewById(R.id.cbx_1); 			cbx_1_flag		= findViewById(R.id.cbx_1_flag);
        layout_grid1 		= findViewById(R.id.layout_grid1);
        layout_footer_grid1	= findViewById(R.id.layout_footer_grid1); 	tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        layout_bottom		= findViewById(R.id.layout_bottom);
        btn_save			= findViewById(R.id.btn_save); 				btn_cancel		= findViewById(R.id.btn_cancel);
        tbl_st_message		= findViewById(R.id.tbl_st_message);

        //여기 액티비티안에 전부다 밑줄추가
        ViewUtils.addEditFocusColor(mContext,tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext,tbx_prt_no);

        // Stays null when "GS_EMP" was never stored; sqlText then writes the text "null" into the
        // ENTER_EMP_ID values.
        user_id = Prefs.getString("GS_EMP", null);
        dw_1 					= new JSONObject();
        dw_3 					= new JSONObject();

        mUbiGridView 	= findViewById(R.id.gridview1);
        mDw3Adapter 	= new GridViewOutputMainReqAdapter(this);
        mUbiGridView.setAdapter(mDw3Adapter);
        // Header keys ROW, ITEM_CD, QTY, DEL and BAR_CODE line up with cell columns 0 to 4 built
        // in insert_dw_3; column 2 is the barcode stock and column 3 is the delete button.
        mGridHeader.add(new ColumnHeader("ROW","No"));
        mGridHeader.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader.add(new ColumnHeader("QTY","바코드 재고"));
        mGridHeader.add(new ColumnHeader("DEL","삭제"));
        mGridHeader.add(new ColumnHeader("BAR_CODE","바코드 No"));

        // A width of 0 hides the row headers, so the "No" column (column 0) carries the numbering
        // instead.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        initEmptyGrid();
        // Column 3 deletes a row. dw_3 is copied into an ordered JSONArray, the same row index is
        // removed from both the grid and the array, and dw_3 is rebuilt with dense keys while
        // column 0 is renumbered. Example: rows a, b, c and a delete of row 1 give dw_3 {data0:a,
        // data1:c} with No cells "1" and "2".
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder rowHolder, int column, int row) {
                if(column == 2) {
                    Log.e("바코드 재고 변경", "");
                }else if(column == 3) {//삭제
                    try {
                        JSONArray dw = new JSONArray();
                        for(int idx=0; idx<dw_3.length(); idx++) {
                            // The copy relies on the keys being dense; a missing "dataN" key would
                            // throw JSONException, which is caught below.
                            dw.put(idx, dw_3.get("data"+ idx));
                        }

                        mUbiGridView.getAdapter().removeRow(row);
                        dw.remove(row);

                        dw_3 = new JSONObject();
                        for (int idx = 0; idx < dw.length(); idx++) {
                            dw_3.put("data" + idx, dw.get(idx));

                            // After removeRow the adapter rows have already shifted, so idx here
                            // is the new position of each remaining row.
                            Cell cell = (Cell) mDw3Adapter.getCellRowItems(idx).get(0);
                            cell.setData(String.valueOf(idx+1));
                            mUbiGridView.getAdapter().changeCellItem(0,idx,cell);
                        }
                        // The footer is cleared when the last row goes, and otherwise shows the
                        // formatted count of the remaining rows.
                        if(dw_3 == null || dw_3.length() == 0){
                            tbl_footer_grid1.setText("");
                        }else{
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_3.length())) + " 건");
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //spinner 셋팅
        ArrayList<HashMap<String, String>> sample = new ArrayList<HashMap<String, String>>();
        // Builds two combo entries with codes "1" and "2"; every branch of setRadioColor hides
        // this combo.
        for(int i=0; i<2; i++)
        {
            HashMap<String, String> map = new HashMap<>();
            if(i==0)
            {
                map.put("INTER_CODE",	"1");
                map.put("INTER_NAME",	"직송");
            }
            else if(i==1)
            {
                map.put("INTER_CODE",	"2");
                map.put("INTER_NAME",	"경유");
            }

            sample.add(map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE","INTER_NAME", sample);
        cbx_ddlb_1.setOnItemSelectedListener((parent, view, position, id) ->
                {
                    String ls_code      = cbx_ddlb_1.getSelectedValue();
                    String ls_code_nm   = cbx_ddlb_1.getSelectedName();
                }
        );

        // Each radio is checked by hand and the other three are unchecked, then setRadioColor
        // applies the colours and resets state. Clicking rb_1, rb_2 or rb_3 again, even when it is
        // already selected, throws away the scanned list.
        rb_1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_1_click_able.equals("Y")) {
                    rb_1.setChecked(true);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_1");
                }
            }
        });

        rb_2.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_2_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(true);
                    rb_3.setChecked(false);
                    rb_4.setChecked(false);
                    setRadioColor("RB_2");
                }
            }
        });

        rb_3.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_3_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(true);
                    rb_4.setChecked(false);
                    setRadioColor("RB_3");
                }
            }
        });

        rb_4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rb_4_click_able.equals("Y")) {
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(false);
                    rb_4.setChecked(true);
                    setRadioColor("RB_4");
                }
            }
        });

        // Tapping a label forwards to its radio through performClick, so the same click_able gate
        // applies.
        rb_1_flag.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_1.performClick();
            }
        });
        rb_2_flag.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_2.performClick();
            }
        });
        rb_3_flag.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_3.performClick();
            }
        });
        rb_4_flag.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_4.performClick();
            }
        });

        // When checked, the pallet field is filled with "BN" and locked; when unchecked, it is
        // emptied and unlocked for manual entry.
        cbx_1.setOnClickListener(new CheckBox.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                if(cbx_1.isChecked()) {
                    tbx_prt_no.setText("BN");
                    tbx_prt_no.setEnabled(false);
                }else{
                    tbx_prt_no.setText("");
                    tbx_prt_no.setEnabled(true);
                }

                Log.e("@@cbx_1.isChecked()",cbx_1.isChecked()+"");
            }
        });

        cbx_1_flag.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                cbx_1.performClick();
            }
        });

        // Refuses to open the search when the destination code is empty or a single space, which
        // is the rb_4 state. Otherwise it replaces the main container with the batch search
        // fragment and adds it to the back stack, so Back returns to this screen.
        btn_select.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                if(lstr_parm_s.equals("") || lstr_parm_s.equals(" ")) {
                    CommonUtils.showMessage(mContext, "출고처를 선택하세요! [중국/비나CON/비나C-F]");
                    return;
                }

                ChaSuSearchFragment fragment = ChaSuSearchFragment.newInstance("Export01_01", lstr_parm_s);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.export_01_01_layout, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // An empty grid posts what 3, which only closes the progress dialog and resets workState,
        // so nothing is shown. Otherwise a progress dialog opens and doSave runs off the UI
        // thread, because it makes blocking network calls.
        btn_save.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                wf_message("");

                if(mUbiGridView.getRowCount() == 0) {
                    sendErr("", 3, 0);
                    return;
                }

                Common.ProgressDialogLib(mContext, 0, mContext.getString(R.string.com_wait));

                workState = true;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            doSave();

                        } catch (Exception e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start(); //Thread 작업 실행!
            }
        });

        // Acts only on key-down Enter. A trimmed barcode of length 7 or 8 starts a scan; for
        // example "1234567" scans, while "123456" does nothing. Enter is consumed in both cases,
        // and other keys return false so typing proceeds normally.
        tbx_barcode_1.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyEvent.getAction()==KeyEvent.ACTION_DOWN) {
                    if(keyCode==KeyEvent.KEYCODE_ENTER) {    //엔터키 눌렀을때
                        Common.keyboardHide(view, mContext);
                        wf_message("");

                        int barCodeLength = tbx_barcode_1.getText().toString().trim().length();
                        if(barCodeLength==8 || barCodeLength==7){
                            Common.ProgressDialogLib(mContext, 0, mContext.getString(R.string.com_wait));

                            workState = true;
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        while (!workState) {
                                            try {
                                                Thread.sleep(100L);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        ue_scanning();

                                    } catch (Exception e) {
                                        if (Common.ProgressStatus()) {
                                            Common.ProgressStop();
                                        }
                                        Log.e("tbx_barcode_1.setOnKeyListener_err : ", e.getMessage());
                                    }
                                }
                            });
                            thread.start(); //Thread 작업 실행!
                        }

                        return true;
                    }
                }
                return false;
            }
        });

        // Empties the barcode field and returns focus to it for the next scan.
        btn_barcode_1_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        // Starts with focus on the barcode field so the first scan goes there.
        tbx_barcode_1.requestFocus();
    }

    /**
     * Marks the chosen destination label green and the others gray, swaps the radio drawables,
     * empties both batch fields, hides the combo and sets lstr_parm_s. RB_1 to RB_3 also discard
     * dw_3 and reset the grid to empty; RB_4 keeps the current list. Any other string changes
     * nothing.
     */
    public void setRadioColor(String rb) {
        switch (rb){
            case "RB_1":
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
                dw_3 = new JSONObject();
                initEmptyGrid();
                lstr_parm_s = "Y";
                break;
            case "RB_2":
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
                dw_3 = new JSONObject();
                initEmptyGrid();
                lstr_parm_s = "V";
                break;
            case "RB_3":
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
                dw_3 = new JSONObject();
                initEmptyGrid();
                lstr_parm_s = "V";
                break;
            case "RB_4":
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
            default:
                break;
        }
    }

    /**
     * Replaces the grid contents with the headers and no rows. The column widths are set again
     * afterwards, as every setAllItems call here is followed by resizeColumns.
     */
    private void initEmptyGrid(){
        List<RowHeader>         rowHeader       = new ArrayList<>();
        List<List<Cell>>        cellItems       = new ArrayList<>();

        mDw3Adapter.setAllItems(mGridHeader,
                rowHeader,
                cellItems);
        resizeColumns();
    }
    /**
     * Widens the item column (1) and the barcode column (4) to 200.
     */
    private void resizeColumns()    {
        mUbiGridView.setColumnWidth(1, 200);
        mUbiGridView.setColumnWidth(4, 200);
    }

    /**
     * Closes this screen and opens the second tab's activity; the View parameter matches the
     * signature Android uses for onClick handlers declared in layout XML.
     */
    public void toTab02(View view) {
        finish();
        Intent intent = new Intent(this, Export01_02Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toTab03(View view) {
        finish();
        Intent intent = new Intent(this, Export01_03Activity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Runs on a worker thread. It looks the barcode up, rejects it if the destination, stock type,
     * stock state, quantity, lot table or current list forbids it, and otherwise appends it to
     * dw_3. Each rejection goes through sendErr with "BAR_NO", which clears the field; only
     * success posts what 1 / arg1 1.
     */
    public void ue_scanning() {
        Message msg = handler.obtainMessage();
        Bundle data;

        data = new Bundle();

        String ls_bar_code = tbx_barcode_1.getText().toString().trim();
        try {
            dw_1 = new JSONObject();
            // Joins the barcode master with the item and vendor tables. NVL turns nulls into a
            // single space or 0, so later string checks compare against " " rather than null; the
            // barcode's single quotes are doubled.
            String sql =  "SELECT  \n" +
                    "NVL(A.BAR_CODE, ' ') AS BAR_CODE,\n" +
                    "NVL(A.ITEM_CD, ' ') AS ITEM_CD,\n" +
                    "NVL(B.ITEM_NM, ' ') AS ITEM_NM,\n" +
                    "NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC,\n" +
                    "NVL(A.LOC_CODE, ' ') AS LOC_CODE,\n" +
                    "NVL(A.GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                    "NVL(A.SPM_GB, ' ') AS SPM_GB,\n" +
                    "NVL(A.CHA_SU, ' ') AS CHA_SU,\n" +
                    "NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY,\n" +
                    "NVL(A.PRESENT_QTY, 0) AS OUT_QTY,\n" +
                    "NVL(A.VND_CD, ' ') AS VND_CD,\n" +
                    "NVL(A.STATE, ' ') AS STATE,\n" +
                    "NVL(A.SLIP_NO, ' ') AS SLIP_NO,\n" +
                    "NVL(A.SYS_NO, ' ') AS SYS_NO,\n" +
                    "NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                    "NVL(C.VND_NM, ' ') AS VND_NM\n" +
                    "FROM  BMM_BAR_MASTER A, RTI_ITEM_MASTER B, FA_VND C\n" +
                    "WHERE A.ITEM_CD = B.ITEM_CD\n" +
                    "AND A.VND_CD = C.VND_CD\n" +
                    "AND A.BAR_CODE = '"+ ls_bar_code.replace("'", "''") +"'";

            sql = CommonUtils.ChangeSqlText(sql, false);
            JSONArray objectArray =  CommonUtils.okHttp3Query2(mContext, sql);

            // A null result is treated as an unknown barcode; otherwise only the first row is
            // read.
            if(objectArray == null) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
                return;
            }
            String ls_state = objectArray.getJSONObject(0).getString("STATE");          //입고처리 여부
            String ls_spm_gb = objectArray.getJSONObject(0).getString("SPM_GB");           //내납용건
            double ll_present_qty = objectArray.getJSONObject(0).getDouble("PRESENT_QTY");  //고재고
            String ls_barcode = objectArray.getJSONObject(0).getString("BAR_CODE");
            String ls_item_cd = objectArray.getJSONObject(0).getString("ITEM_CD");
            String ls_gy_gubun = objectArray.getJSONObject(0).getString("GY_GUBUN");
            String ls_cha_su = objectArray.getJSONObject(0).getString("CHA_SU");
            String ls_slip_no = objectArray.getJSONObject(0).getString("SLIP_NO");
            String ls_supply_div = objectArray.getJSONObject(0).getString("SUPPLY_DIV");
            String ls_sys_no = objectArray.getJSONObject(0).getString("SYS_NO");

            // rb_1 rejects SPM_GB N, V and W, and rb_2 or rb_3 reject N, Y, C and D. With rb_4
            // checked neither branch runs, so no stock-type limit applies at this step.
            if(rb_1.isChecked()== true)
            {
                if(ls_spm_gb.equals("N")||ls_spm_gb.equals("V")||ls_spm_gb.equals("W"))
                {
                    sendErr("내수용 및 베트남1,2공장(직송) 자재는 출고 불가능 합니다.", 2, 0, "BAR_NO");
                    return;
                }
            }
            else if((rb_2.isChecked()== true)||(rb_3.isChecked()== true))
            {
                if(ls_spm_gb.equals("N")||ls_spm_gb.equals("Y")||ls_spm_gb.equals("C")||ls_spm_gb.equals("D"))
                {
                    sendErr("내수용 및 중국용(경유) 자재는 출고 불가능 합니다.", 2, 0, "BAR_NO");
                    return;
                }
            }
            // Any STATE other than "2", including the blank from NVL, is rejected as not yet
            // received.
            if(ls_state.equals(" ") || !ls_state.equals("2")) {
                sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 0, "BAR_NO");
                return;
            }

            // Only a quantity of exactly zero stops here.
            if(ll_present_qty == 0)
            {
                sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 0, "BAR_NO");
                return;
            }
            String newSql = "";
            int ll_ll_cnt = 0;
            // The lot check runs only when the radio and SPM_GB pair match (rb_1 with Y, or
            // rb_2/rb_3 with V or W). It counts existing lot rows for this SYS_NO and barcode, and
            // a null result counts as zero.
            if(rb_1.isChecked()== true && ls_spm_gb.equals("Y")) {
                newSql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT WHERE ENTP_CD = '11'\n" +
                        "AND SYS_NO = '" + sqlText(ls_sys_no) + "' AND BAR_CODE = '" + sqlText(ls_barcode) + "'";
                newSql = CommonUtils.ChangeSqlText(newSql, false);

                JSONArray dw_ll =  CommonUtils.okHttp3Query2(mContext, newSql);
                if(dw_ll != null)
                    ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");

                if(ll_ll_cnt >= 1){
                    sendErr("바코드NO 확인.\n이미 팔렛트 지정된 바코드 번호입니다.", 2, 0, "BAR_NO");
                    return;
                }
            }else if((rb_2.isChecked() == true || rb_3.isChecked() == true) && (ls_spm_gb.equals("V") || ls_spm_gb.equals("W"))) {
                newSql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT WHERE ENTP_CD = '11'\n" +
                        "AND SYS_NO = '" + sqlText(ls_sys_no) + "' AND BAR_CODE = '" + sqlText(ls_barcode) + "'";
                newSql = CommonUtils.ChangeSqlText(newSql, false);

                JSONArray dw_ll = CommonUtils.okHttp3Query2(mContext, newSql);
                if(dw_ll != null)
                    ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");
                if(ll_ll_cnt >= 1) {
                    sendErr("바코드NO 확인.\n이미 팔렛트 지정된 바코드 번호입니다.", 2, 0, "BAR_NO");
                    return;
                }
            }
            // A barcode already in the list posts what 3, which shows no message; the BAR_NO
            // status still clears the field for the next scan.
            if(dw_3 == null || dw_3.length() == 0){

            }else{
                for(int idx=0; idx<dw_3.length(); idx++) {
                    JSONObject dw = (JSONObject) dw_3.get("data"+ idx);
                    if(dw.getString("BAR_CODE").equals(ls_barcode)) {
                        sendErr("", 3, 0, "BAR_NO");
                        return;
                    }
                }
            }

            // QTY starts equal to PRESENT_QTY; doSave treats QTY below PRESENT_QTY as a partial
            // shipment. Both are stored as double strings, for example 12 becomes "12.0", which
            // getDouble in doSave parses back.
            HashMap map = new HashMap();
            map.put("ITEM_CD", ls_item_cd);
            map.put("PRESENT_QTY", String.valueOf(ll_present_qty));
            map.put("QTY", String.valueOf(ll_present_qty));
            map.put("BAR_CODE", ls_barcode);
            map.put("GY_GUBUN", ls_gy_gubun);
            map.put("SPM_GB", ls_spm_gb);
            map.put("SLIP_NO",ls_slip_no);
            map.put("CHA_SU",ls_cha_su);
            map.put("SUPPLY_DIV",ls_supply_div);
            map.put("SYS_NO",ls_sys_no);
            JSONObject dw = new JSONObject(map);
            // Both branches store the row under "data"+length(), since an empty object has length
            // 0, so keys stay dense.
            if(dw_3 == null || dw_3.length() == 0){
                dw_3.put("data" + 0, dw);
            }else{
                dw_3.put("data" + dw_3.length(), dw);
            }
        } catch(JSONException e) {
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }
        // arg1 1 tells the handler to redraw the grid from dw_3 and scroll to the new row.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /**
     * Runs on a worker thread. It checks the destination, batch and pallet number, confirms the
     * pallet is not already shipped and that no listed row is already on it, then collects every
     * INSERT/UPDATE into sqlList and sends them in one post. Nothing reaches the server before
     * that post, so any early return leaves the server unchanged.
     */
    public void doSave(){//출고등록
        Message msg = handler.obtainMessage();
        Bundle data;

        data = new Bundle();

        Http3 http3 	= new Http3();
        String cha_su = "", in_cha_su = "", prt_num = "", prt_no = "", sql = "";
        // Sent as the second argument of http3.post together with the statement list.
        String encrypt = CommonUtils.encode("TEST");

        ArrayList<String> sqlList = new ArrayList<>();
        try {
            int ll_ll_cnt = 0;
            // rb_4 alone is not enough; one of the three overseas destinations must be checked.
            if(rb_1.isChecked() == false && rb_2.isChecked() == false && rb_3.isChecked() == false) {
                sendErr("해외 출고처를 선택하세요! [중국/비나CON/비나C-F]", 2, 0);
                return;
            }

            cha_su = tbx_cha_su.getText().toString().trim();
            in_cha_su = tbx_in_cha_su.getText().toString().trim();
            // in_cha_su becomes the prefix of the pallet number, so saving cannot go ahead without
            // it.
            if(in_cha_su.equals("") || in_cha_su.equals(" ")) {
                sendErr("출고차수를 선택하여 차수를 확인 후 출고등록 바랍니다.", 2, 0);
                return;
            }

            // Text that is not an integer becomes "0", which the range check below then rejects.
            // Example: "abc" gives "0" and an error, while "12" passes.
            if(!CommonUtils.isInteger(tbx_prt_no.getText().toString().trim()))
                prt_num = "0";
            else
                prt_num = tbx_prt_no.getText().toString().trim();

            if( Integer.parseInt(prt_num)<=0 || Integer.parseInt(prt_num)>999) {
                sendErr("팔렛트NO : 0보다 작거나 999이상입니다.", 2, 0);
                return;
            }

            // Zero-pads to three digits and prefixes the batch. Example: batch "B01" with pallet
            // "7" gives "007" and then "B01007".
            prt_no = String.format("%03d", Integer.parseInt(prt_num));
            if(prt_no.equals("") || prt_no.equals(" ") || prt_no.equals("000")) {
                sendErr("팔렛트NO 입력 후 저장 바랍니다.", 2, 0);
                return;
            }

            prt_no = in_cha_su + prt_no;

            // Refuses a pallet number that already has shipped rows (OUT_YN 'Y') in the chosen
            // destination's lot table; a null result counts as zero.
            if(rb_1.isChecked() == true) {
                sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT\n" +
                        "WHERE PRT_NO = '" + sqlText(prt_no) + "' AND OUT_YN = 'Y'";
                sql = CommonUtils.ChangeSqlText(sql, false);

                JSONArray dw_ll = CommonUtils.okHttp3Query2(mContext, sql);

                if(dw_ll != null)
                    ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");
                else
                    ll_ll_cnt = 0;
            } else if ((rb_2.isChecked() == true) || (rb_3.isChecked() == true))
            {
                sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT\n" +
                        "WHERE PRT_NO = '" + sqlText(prt_no) + "' AND OUT_YN = 'Y'";
                sql = CommonUtils.ChangeSqlText(sql, false);

                JSONArray dw_ll = CommonUtils.okHttp3Query2(mContext, sql);

                if(dw_ll != null)
                    ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");
                else
                    ll_ll_cnt = 0;
            }

            if(ll_ll_cnt >= 1) {
                sendErr("팔렛트NO 출고 완료\n이미 출고 등록 된 팔렛트NO입니다. 팔렛트NO 재확인!", 2, 0);
                return;
            }

            // Set when a row is already registered on this pallet, so the loop can break and the
            // method can return without building any statements.
            int ls_flag =0;
            for(int idx=0; idx<dw_3.length(); idx++) {
                JSONObject dw = (JSONObject) dw_3.get("data"+ idx);
                String ls_sys_no = dw.getString("SYS_NO");
                String ls_spm_gb = dw.getString("SPM_GB");
                String ls_bar_code = dw.getString("BAR_CODE");

                if(rb_1.isChecked() == true && ls_spm_gb.equals("Y")) {
                    sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM CHINA_LOT WHERE ENTP_CD = '11'\n" +
                            "AND SYS_NO = '" + sqlText(ls_sys_no) + "' AND PRT_NO = '" + sqlText(prt_no) + "' AND BAR_CODE = '" + sqlText(ls_bar_code) + "'";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    JSONArray dw_ll =  CommonUtils.okHttp3Query2(mContext, sql);

                    if(dw_ll != null)
                        ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");
                    else
                        ll_ll_cnt = 0;

                    if(ll_ll_cnt >= 1) {
                        String idx_str = "";
                        idx_str = String.valueOf(idx+1);

                        sendErr("팔렛트NO 확인.\n" + "NO : [ "+ idx_str +" ] 번째 품번은 이미 동일 팔렛트NO로 등록 되었습니다.", 2, 0, "BAR_NO");
                        ls_flag=1;
                        break;
                    }

                }else if ((rb_2.isChecked() == true || rb_3.isChecked() == true) && (ls_spm_gb.equals("V") || ls_spm_gb.equals("W"))) {
                    sql = "SELECT NVL(COUNT(*),0) AS LL_CNT FROM VINA_LOT WHERE ENTP_CD = '11'\n" +
                            "AND SYS_NO = '" + sqlText(ls_sys_no) + "' AND PRT_NO = '" + sqlText(prt_no) + "' AND BAR_CODE = '" + sqlText(ls_bar_code) + "'";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    JSONArray dw_ll = CommonUtils.okHttp3Query2(mContext, sql);

                    if(dw_ll != null)
                        ll_ll_cnt = dw_ll.getJSONObject(0).getInt("LL_CNT");
                    else
                        ll_ll_cnt = 0;

                    if (ll_ll_cnt >= 1) {
                        String idx_str = "";
                        idx_str = String.valueOf(idx + 1);

                        sendErr("팔렛트NO 확인.\n" + "NO : [ " + idx_str + " ] 번째 품번은 이미 동일 팔렛트NO로 등록 되었습니다.", 2, 0, "BAR_NO");
                        ls_flag = 1;
                        break;
                    }
                }
            }

            if(ls_flag == 1) {
                return;
            }
            /////////////////////////////////////////////////////////
            //출고등록
            /////////////////////////////////////////////////////////
            for(int idx=0; idx<dw_3.length(); idx++) {
                // Reads each row back in list order and turns it into statements.
                JSONObject dw = (JSONObject) dw_3.get("data"+ idx);
                String ls_bar_code = dw.getString("BAR_CODE");
                String ls_item_cd = dw.getString("ITEM_CD");
                String ls_spm_gb = dw.getString("SPM_GB");
                double ll_present_qty = dw.getDouble("PRESENT_QTY");//현재 고재고
                double ll_qty = dw.getDouble("QTY");
                String ls_supply_div = dw.getString("SUPPLY_DIV");//수입스트림
                String ls_ib_cha_su = dw.getString("CHA_SU");
                String ls_slip_no = dw.getString("SLIP_NO");
                String ls_sys_no = dw.getString("SYS_NO");

                // Both checks post arg1 1, which the handler shows in the status line instead of a
                // dialog.
                if(ll_qty <= 0) {
                    sendErr("음수 확인", 2, 1);
                    return;
                }
                if(ll_qty > ll_present_qty) {
                    sendErr("재고 확인", 2, 1);
                    return;
                }

                // When less than the full stock ships, the barcode is split: two sequence values
                // give a move slip and a new barcode, a move record is inserted, the master's
                // PRESENT_QTY is lowered and CHA_QTY raised by the shipped amount, and the new
                // barcode goes into the lot row. Example: stock 10 and QTY 4 move 4 to a new
                // barcode and leave 6 on the old one.
                if(ll_qty != ll_present_qty)
                {
                    sql = "select Trim(to_char(bmm_bar_move_slip_no.nextVAL, '0000000')) as ls_slip_no_move,\n"+
                            "trim(to_char(bmm_bar.nextVAL,'00000000')) as ls_new_bar_code from dual";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    JSONArray dw_get =  CommonUtils.okHttp3Query2(mContext, sql);

                    String ls_slip_no_move = "";
                    String ls_new_bar_code = "";
                    // Without a sequence result, the zero-filled placeholders are used as the slip
                    // and barcode.
                    if(dw_get == null) {
                        ls_slip_no_move = "0000000";
                        ls_new_bar_code = "00000000";
                    }
                    else{
                        ls_slip_no_move = dw_get.getJSONObject(0).getString("LS_SLIP_NO_MOVE");
                        ls_new_bar_code = dw_get.getJSONObject(0).getString("LS_NEW_BAR_CODE");
                    }

                    sql = "INSERT INTO BMM_BAR_MOVE\n" +
                            "            (  SLIP_NO        , BAR_CODE     , MOVE_GB   , ITEM_CD    , FROM_SPM_GB    , FROM_CHA_SU      ,\n" +
                            "               TO_BAR_CODE    , TO_SPM_GB    , TO_CHA_SU , MOVE_QTY   , MOVE_DT        , ENTER_DT         , ENTER_EMP_ID )\n" +
                            "VALUES      ('"+ sqlText(ls_slip_no_move) +"', '"+ sqlText(ls_bar_code) +"'   , 'B'                  , '"+ sqlText(ls_item_cd) +"' , '"+ sqlText(ls_spm_gb) +"' , '"+ sqlText(ls_ib_cha_su) +"',\n" +
                            "             '"+ sqlText(ls_new_bar_code) +"', '"+ sqlText(ls_spm_gb) +"'     , '"+ sqlText(cha_su)  +"'  , "+ ll_qty +"   , to_char(sysdate,'yyyymmdd')     , sysdate        , '"+ sqlText(user_id) +"' )";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    sqlList.add(sql);

                    sql = "UPDATE BMM_BAR_MASTER\n" +
                            "SET PRESENT_QTY = PRESENT_QTY - "+ ll_qty +",\n" +
                            "CHA_QTY = CHA_QTY + "+ ll_qty +",\n" +
                            "BAR_GB = 'D'\n"+
                            "WHERE BAR_CODE = '"+ sqlText(ls_bar_code) +"'";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    sqlList.add(sql);

                    // From here on, the lot insert uses the split-off barcode instead of the
                    // scanned one.
                    ls_bar_code     = ls_new_bar_code;
                }

                String invt_gb = "";
                // Maps SUPPLY_DIV to the inventory type: "5" gives "2", "8" gives "4", "9" gives
                // "5", and anything else gives "1".
                if(ls_supply_div.equals("5"))
                    invt_gb = "2";
                else if(ls_supply_div.equals("8"))
                    invt_gb = "4";
                else if(ls_supply_div.equals("9"))
                    invt_gb = "5";
                else
                    invt_gb = "1";

                // A lot row is written only when the radio and SPM_GB pair match; rows that match
                // neither branch add no lot insert. The VINA_LOT insert also stores SPM_GB.
                if (rb_1.isChecked() == true && ls_spm_gb.equals("Y")) {
                    sql = "INSERT INTO CHINA_LOT\n" +
                            "            (  SLIP_NO  , ITEM_CD        , CHA_SU    , INV_IN_QTY , OUT_QTY,  \n" +
                            "               ENTER_DT , ENTER_EMP_ID   , SYS_NO    , ENTP_CD    , PRT_NO,   \n" +
                            "               PRT_QTY  , POD_SUPPLY_DIV , IB_CHA_SU , INVT_GB    , BAR_CODE )\n" +
                            "VALUES      ('"+sqlText(ls_slip_no) +"' , '"+sqlText(ls_item_cd) +"'    , '"+sqlText(ls_ib_cha_su) +"'    , "+ll_qty +"   , 0                    ,\n" +
                            "             to_char(sysdate,'yyyymmdd')      , '"+ sqlText(user_id) +"'       , '" + sqlText(ls_sys_no) + "'    , '11'             , '" + sqlText(prt_no) + "' ,\n" +
                            "             " + ll_qty + "   , '" + sqlText(ls_supply_div) + "' , '" + sqlText(in_cha_su) + "' , '"+sqlText(invt_gb)+"' , '"+sqlText(ls_bar_code)+"'    )";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    sqlList.add(sql);

                }else if ((rb_2.isChecked() == true || rb_3.isChecked() == true) && (ls_spm_gb.equals("V") || ls_spm_gb.equals("W"))) {
                    sql = "INSERT INTO VINA_LOT\n" +
                            "            (  SLIP_NO  , ITEM_CD        , CHA_SU    , INV_IN_QTY , OUT_QTY,  \n" +
                            "               ENTER_DT , ENTER_EMP_ID   , SYS_NO    , ENTP_CD    , PRT_NO,   \n" +
                            "               PRT_QTY  , POD_SUPPLY_DIV , IB_CHA_SU , SPM_GB     , INVT_GB    , BAR_CODE )\n" +
                            "VALUES      ('"+sqlText(ls_slip_no) +"' , '"+sqlText(ls_item_cd) +"'    , '"+sqlText(ls_ib_cha_su) +"'       , "+ll_qty +"   , 0                    ,\n" +
                            "             to_char(sysdate,'yyyymmdd')      , '"+ sqlText(user_id) +"'       , '"+sqlText(ls_sys_no)+"'       , '11'             , '"+ sqlText(prt_no) +"' ,\n" +
                            "             "+ll_qty +"   , '"+sqlText(ls_supply_div) +"' , '"+ sqlText(in_cha_su) +"'    , '"+ sqlText(ls_spm_gb)+"'  , '"+sqlText(invt_gb)+"' , '"+ sqlText(ls_bar_code) +"' )";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    sqlList.add(sql);

                }
            }

            String response ="";
            // The response must be JSON with rtnCode, and either errorMsg or data.resultCnt, all
            // as strings, because the casts below expect String values.
            response = http3.post(DorveniaRestClient.BASE_URL +"/pda/prcsDataHttp3", encrypt, sqlList);

            System.out.println(response);
            JSONObject object = new JSONObject(response);

            String rs = (String) object.get("rtnCode");
            // rtnCode "-1" shows the server's errorMsg in a dialog (arg1 0).
            if(rs.equals("-1")) {
                sendErr((String) object.get("errorMsg"), 2, 0);
                return;
            }
            int result_cnt = Integer.parseInt((String) ((JSONObject) object.get("data")).get("resultCnt"));
            Log.e("결과 : ", result_cnt + "");

            // Any positive resultCnt counts as success; arg1 2 makes the handler clear the list
            // and fields.
            if(result_cnt > 0) {
                msg.what = 1;
                msg.arg1 = 2;
                handler.sendMessage(msg);
            } else {
                sendErr("오류 발생", 2, 1);
            }
        } catch(JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doSave_arr : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Rebuilds the whole grid from dw_3 on each call instead of adding one row. An empty or null
     * list removes rows one at a time from index 0 until none remain. Each row shows a 1-based
     * number, the formatted item code, the formatted quantity, the delete label and the barcode.
     */
    public void insert_dw_3(JSONObject dw_3) {
        if(dw_3 == null || dw_3.length() == 0){
            if(mUbiGridView.getRowCount() > 0){
                while(mUbiGridView.getRowCount() != 0){
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
            return;
        }
        String[]        columnHeader    = new String[dw_3.length()];
        JSONObject      dw              = null;
        int rowsx = 0, ls_i = 0, stri=0;
        try {
            datalist = new ArrayList<HashMap>();
            for (ls_i = 0, rowsx = 0; ls_i < dw_3.length(); ) {
                stri=0;
                String[] row_white = new String[20];
                HashMap map = new HashMap();
                dw = (JSONObject) dw_3.get("data" + ls_i);
                // The counter is advanced before it is used, so the first row is numbered "1".
                ls_i += 1;

                row_white[stri++] = String.valueOf(ls_i);
                columnHeader[rowsx] = row_white[0];
                row_white[stri++] = CommonUtils.codeFormat_10(dw.getString("ITEM_CD"));
                row_white[stri++] = CommonUtils.FormatString(dw.getString("QTY"));
                row_white[stri++] = dw.getString("BAR_CODE");

                map.put(mGridColumns[0], row_white[0]);//no
                map.put(mGridColumns[1], row_white[1]);//품번
                map.put(mGridColumns[2], row_white[2]);//재고
                map.put(mGridColumns[3], "del");//삭제
                map.put(mGridColumns[4], row_white[3]);//바코드NO

                datalist.add(map);
                rowsx = rowsx + 1;
            }

            int rowCount = datalist.size();
            // Every map holds exactly five keys, so colCount is 5 and only mGridColumns 0 to 4 are
            // read.
            int colCount = datalist.get(0).size();

            List<RowHeader> rowHeader = new ArrayList<>();
            for(int i2 = 0; i2 < rowCount; ++i2) {
                rowHeader.add(new RowHeader(String.valueOf(i2),""+i2));
            }

            List<List<Cell>> cellItems = new ArrayList<>();
            for(int i3=0; i3<rowCount; i3++) {
                List<Cell> colItems = new ArrayList<>();
                for(int i4 = 0; i4 < colCount; ++i4) {
                    // Cell ids have the form "row-col", for example "0-2"; the quantity column's
                    // id also gets the alignment suffix.
                    String id = i3+"-"+i4;
                    Object value = null;
                    // Column 3 shows the fixed delete label rather than the stored map value.
                    if(i4==3)
                        value = "삭제";
                    else
                        value = datalist.get(i3).get(mGridColumns[i4]);

                    //바코드재고 오른쪽 정렬
                    if(i4==2)
                        id+="\\|RIGHT";

                    colItems.add(new Cell(id, value));
                }
                cellItems.add(colItems);
            }

            mDw3Adapter.setAllItems(mGridHeader,
                    rowHeader,
                    cellItems);
            resizeColumns();

            // The footer shows the formatted row count next to the total label.
            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes to a view, so it is called only from UI-thread code here: the click and key handlers
     * and the handler.
     */
    public void wf_message(String msg) {
        tbl_st_message.setText(msg);
    }

    /**
     * Doubles single quotes so a value stays inside its SQL string literal, for example O'K
     * becomes O''K; String.valueOf turns null into the text "null".
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Posts an error or result code to the handler, with msg in the "errMsg" extra. arg1 is set
     * only when positive, so 0 keeps the default. In the handler, what 2 with arg1 0 shows a
     * dialog, arg1 1 shows the status line, arg1 2 or 3 shows nothing, and what 3 only stops the
     * progress dialog.
     */
    public void sendErr(String msg, int what, int arg1) {
        Message message = handler.obtainMessage();
        Bundle data;

        data = new Bundle();
        data.putString("errMsg", msg);
        message.setData(data);
        message.what = what;
        if(arg1>0) message.arg1 = arg1;

        handler.sendMessage(message);
    }

    /**
     * Same as the three-argument form, but the BAR_NO status also clears and refocuses the barcode
     * field through runOnUiThread, because callers run on worker threads.
     */
    public void sendErr(String msg, int what, int arg1, String status) {
        if(status.equals("BAR_NO")) {
            //바코드번호 포커싱
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        }
        else if(status.equals("QTY")) {
            //수량입력 포커싱
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        else if(status.equals("WAYBILL")) {
            //운송장 포커싱
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        Message message = handler.obtainMessage();
        Bundle data;

        data = new Bundle();
        data.putString("errMsg", msg);
        message.setData(data);
        message.what = what;
        if(arg1>0) message.arg1 = arg1;

        handler.sendMessage(message);
    }

    /**
     * Created while the activity is being built on the main thread, so messages from the workers
     * run on the UI thread. Every branch resets workState and closes the progress dialog before
     * acting on arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle data = msg.getData();
                if(msg.arg1 == 1) {
                    // Redraws the grid from the updated dw_3 and returns focus for the next scan.
                    insert_dw_3(dw_3);
                    mUbiGridView.scrollToRowPosition(dw_3.length());
                    tbx_barcode_1.requestFocus();
                }else if(msg.arg1 == 2) {
                    wf_message("저장 완료");
                    // After a successful save, the list, grid, footer, pallet and barcode fields
                    // are all cleared, ready for the next pallet.
                    dw_3 = new JSONObject();
                    initEmptyGrid();
                    tbl_footer_grid1.setText("");
                    tbx_prt_no.setText("");
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            }else if(msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle data = msg.getData();
                if(msg.arg1 == 1) {
                    wf_message(data.getString("errMsg"));
                } else if(msg.arg1 == 2) {
                } else if(msg.arg1 == 3) {
                } else {
                    CommonUtils.showMessage(mContext, data.getString("errMsg"));
                }
            } else if(msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        }
    };

    /**
     * Static, so they are shared across instances and reachable through the class itself; doSave
     * reads the chosen batch from them, and setRadioColor empties them.
     */
    static TextView tbx_cha_su;
    static TextView tbx_in_cha_su;

    /**
     * Maps the stored "Theme" name to an index and then to a style. A name not in the list leaves
     * -1 and falls to the default AppCompat style, and with no "Theme" key no theme is set. Any
     * exception, such as a non-string stored value, writes "AppCompat.Dark" back to the
     * preferences for the next launch.
     */
    void setTheme(){
        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        try{
            int li_theme = -1;
            if(Prefs.contains("Theme"))
            {
                String theme = Prefs.getString("Theme", null);
                switch (theme){
                    case "AppCompat.Dark":
                        li_theme = 0;
                        break;
                    case "AppCompat.DayNight":
                        li_theme = 1;
                        break;
                    case "Material3.Dark":
                        li_theme = 2;
                        break;
                    case "Material3.DayNight":
                        li_theme = 3;
                        break;
                    case "Design.Dark":
                        li_theme = 4;
                        break;
                    case "Design.DayNight":
                        li_theme = 5;
                        break;
                    case "SPG_PDA" :
                        li_theme = 6;
                        break;
                    case "SPG_PDA_Dark" :
                        li_theme = 7;
                        break;
                    case "SPG_PDA_LIGHT" :
                        li_theme = 8;
                        break;
                }

                switch (li_theme){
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
        }
        catch (Exception e){
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * Required by IGridViewListener; each one does nothing here.
     */
    @Override public void onCellClicked(RecyclerView.ViewHolder rowHolder, int column, int row) {}
    @Override public void onCellDoubleClicked(RecyclerView.ViewHolder rowHolder, int column, int row) {}
    @Override public void onCellLongPressed(RecyclerView.ViewHolder rowHolder, int column, int row) {}
    @Override public void onColumnHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int position) {}
    @Override public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int position) {}
    @Override public void onColumnHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int position) {}
    @Override public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {}
    @Override public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {}
    @Override public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {}
}
