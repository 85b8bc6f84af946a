package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Listener;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Listener;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {

    String user_id;
    CommonUtils Common;

    Context mContext;
    SoundPool mSounPool;
    boolean workState;
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;

    private Handler uiHandler;
    private Queue<String> dataQueue;
    private ExecutorService executorService;

    //화면 2개 영역 지정
    static FrameLayout base_layout;
    static FrameLayout base_layout2;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    EditText tbx_Date;
    ImageButton tbx_Date_btn;

    EditText tbx_loccode;
    Button btn_loccode_reset;
    ComboBox cbx_ddlb_1;

    EditText tbx_barcode;
    Button btn_barcode_reset;

    ArrayList<HashMap> datalist_tdw_1;
    ArrayList<HashMap> datalist_tdw_4;

    JSONArray tdw_1;
    JSONArray tdw_4;

    RadioGroup rg_ware;
    RadioButton rb_1;
    TextView rb_1_flag;

    RadioButton rb_2;
    TextView rb_2_flag;

    RelativeLayout layout_em_1;
    RelativeLayout layout_uo_2;
    RelativeLayout layout_ddlb_1;
    RelativeLayout layout_uo_1;

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Button btn_tab_4;

    int visible_tab;
    RelativeLayout layout_grid1;
    RelativeLayout layout_footer_grid1;
    TextView tbl_footer_grid1;

    RelativeLayout layout_grid2;
    RelativeLayout layout_footer_grid2;
    TextView tbl_footer_grid2;

    RelativeLayout layout_grid3;

    TextView tbx_tab3_bar_code;
    TextView tbl_tab3_loc_code_out_place;
    TextView tbx_tab3_loc_code_out_place;

    TextView tbx_tab3_item_cd;
    TextView tbx_tab3_item_nm;
    TextView tbx_tab3_item_spec;
    TextView tbx_tab3_hist_qty;
    TextView tbx_tab3_silsa_qty;
    TextView tbx_tab3_cha_qty;
    TextView tbx_tab3_spm_gb;
    TextView tbx_tab3_gy_gubun;
    TextView tbx_tab3_enter_dt;

    RelativeLayout layout_grid4;
    RelativeLayout layout_footer_grid4;
    TextView tbl_footer_grid4;

    LinearLayout layout_bottom;
    Button btn_save;
    Button btn_delete;

    TextView tbl_st_message;

    private List<ColumnHeader> mGridHeader_tab1;
    private List<ColumnHeader> mGridHeader_tab2;
    private List<ColumnHeader> mGridHeader_tab4;

    long mNow;
    Date mDate;
    SimpleDateFormat mFormat;

    private GridViewSilsaTab14Adapter mGridViewSilsaTab1Adapter;
    private UbiGridView mUbiGridView_tab1;

    private GridViewSilsaTab2Adapter mGridViewSilsaTab2Adapter;
    private UbiGridView mUbiGridView_tab2;

    private GridViewSilsaTab14Adapter mGridViewSilsaTab4Adapter;
    private UbiGridView mUbiGridView_tab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_silsa_01);
        getSupportActionBar().hide();

        mContext = Silsa01Activity.this;

        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // One stream only, so a new alert sound cannot overlap one already playing.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();   // 알림음 시작
        progressBar = findViewById(R.id.progressBar);
        layout_progressBar  = findViewById(R.id.layout_progressBar);

        dataQueue = new LinkedList<>();
        // A single worker thread keeps queued scans in submission order.
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        base_layout = findViewById(R.id.base_layout);
        base_layout2 = findViewById(R.id.base_layout2);

        rg_ware = findViewById(R.id.rg_ware);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_1_flag = findViewById(R.id.rb_1_flag);
        rb_2_flag = findViewById(R.id.rb_2_flag);

        layout_em_1 = findViewById(R.id.layout_em_1);

        tbx_Date = findViewById(R.id.tbx_Date);
        tbx_Date_btn = findViewById(R.id.tbx_Date_btn);

        layout_uo_2 = findViewById(R.id.layout_uo_2);

        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);

        layout_ddlb_1 = findViewById(R.id.layout_ddlb_1);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);

        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_tab_4 = findViewById(R.id.btn_tab_4);

        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);

        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_footer_grid2 = findViewById(R.id.layout_footer_grid2);
        tbl_footer_grid2 = findViewById(R.id.tbl_footer_grid2);

        layout_grid3 = findViewById(R.id.layout_grid3);
        tbx_tab3_bar_code = findViewById(R.id.tbx_tab3_bar_code);

        tbl_tab3_loc_code_out_place = findViewById(R.id.tbl_tab3_loc_code_out_place);
        tbx_tab3_loc_code_out_place = findViewById(R.id.tbx_tab3_loc_code_out_place);

        tbx_tab3_item_cd = findViewById(R.id.tbx_tab3_item_cd);
        tbx_tab3_item_nm = findViewById(R.id.tbx_tab3_item_nm);
        tbx_tab3_item_spec = findViewById(R.id.tbx_tab3_item_spec);
        tbx_tab3_hist_qty = findViewById(R.id.tbx_tab3_hist_qty);
        tbx_tab3_silsa_qty = findViewById(R.id.tbx_tab3_silsa_qty);
        tbx_tab3_cha_qty = findViewById(R.id.tbx_tab3_cha_qty);
        tbx_tab3_spm_gb = findViewById(R.id.tbx_tab3_spm_gb);
        tbx_tab3_gy_gubun = findViewById(R.id.tbx_tab3_gy_gubun);
        tbx_tab3_enter_dt = findViewById(R.id.tbx_tab3_enter_dt);

        layout_grid4 = findViewById(R.id.layout_grid4);
        layout_footer_grid4 = findViewById(R.id.layout_footer_grid4);
        tbl_footer_grid4 = findViewById(R.id.tbl_footer_grid4);

        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_delete = findViewById(R.id.btn_delete);

        tbl_st_message = findViewById(R.id.tbl_st_message);

        mNow = System.currentTimeMillis();
        // 현재시간을 date 변수에 저장한다.
        mDate = new Date(mNow);
        tbx_Date.setText(mFormat.format(mDate));

        user_id = Prefs.getString("GS_EMP",null);

        ////////////////////////////////////////////////////////////////////////////////////
        //그리드뷰 적용
        mUbiGridView_tab1 = (UbiGridView) findViewById(R.id.gridview1);
        mGridViewSilsaTab1Adapter = new GridViewSilsaTab14Adapter(this);
        mUbiGridView_tab1.setAdapter(mGridViewSilsaTab1Adapter);
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab1.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader_tab1.add(new ColumnHeader("BUTTON", "삭제"));
        mGridHeader_tab1.add(new ColumnHeader("BAR_CODE", "바코드No"));
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab1.setShowCornerView(true);

        mUbiGridView_tab2 = (UbiGridView) findViewById(R.id.gridview2);
        mGridViewSilsaTab2Adapter = new GridViewSilsaTab2Adapter(this);
        mUbiGridView_tab2.setAdapter(mGridViewSilsaTab2Adapter);
        mGridHeader_tab2.add(new ColumnHeader("CHECK_BOX", ""));
        mGridHeader_tab2.add(new ColumnHeader("BAR_CODE", "바코드"));
        mGridHeader_tab2.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab2.add(new ColumnHeader("SILSA_QTY", "실사재고"));
        mGridHeader_tab2.add(new ColumnHeader("PRESENT_QTY", "현재고량"));
        mGridHeader_tab2.add(new ColumnHeader("CHA_QTY", "차이량"));
        mGridHeader_tab2.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab2.add(new ColumnHeader("VND_NM", "입고처"));
        mGridHeader_tab2.add(new ColumnHeader("IN_DT", "입고일"));
        mGridHeader_tab2.add(new ColumnHeader("SPM_GB", "창고구분"));
        mGridHeader_tab2.add(new ColumnHeader("GY_GUBUN", "계정구분"));
        mGridHeader_tab2.add(new ColumnHeader("LOT_NO", "Lot No"));
        mUbiGridView_tab2.setRowHeaderWidth(0);
        mUbiGridView_tab2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        mUbiGridView_tab4 = (UbiGridView) findViewById(R.id.gridview4);
        mGridViewSilsaTab4Adapter = new GridViewSilsaTab14Adapter(this);
        mUbiGridView_tab4.setAdapter(mGridViewSilsaTab4Adapter);
        mGridHeader_tab4.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader_tab4.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader_tab4.add(new ColumnHeader("BUTTON", "삭제"));
        mGridHeader_tab4.add(new ColumnHeader("BAR_CODE", "바코드 No"));
        mUbiGridView_tab4.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab4.setShowCornerView(true);

        ////////////////////////////////////////////////////////////////////////////////////
        //그리드 셀렉션 이벤트 적용
        //빈 그리드뷰 생성
        initEmptyGrid();

        mUbiGridView_tab1.setTableViewListener(new GridViewSilsaTab14Listener(mUbiGridView_tab1){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                // Column 1 holds the quantity cell; tapping it opens an input dialog prefilled
                // with the current value, limited to 10 characters and numeric input.
                if(column == 1) {
                    List<Cell> row_data = mGridViewSilsaTab1Adapter.getCellRowItems(row);
                    Cell cell = row_data.get(1);
                    String tmp_qty = (String) cell.getData();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));

                    final EditText input = new EditText(Silsa01Activity.this);
                    input.setMaxLines(1);
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(tmp_qty));
                    input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);

                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JSONObject rowdata = null;
                            try {
                                rowdata = (JSONObject) tdw_1.getJSONObject(row);

                                String in_qty = input.getText().toString().trim();

                                // A non-numeric entry closes the dialog without changing either
                                // the JSON row or the grid cell.
                                if (!CommonUtils.isNumeric(in_qty)) {
                                    return;
                                }
                                // The new quantity is written to the tdw_1 row and to the grid
                                // cell, so the JSON data used later and the displayed value stay
                                // in step.
                                rowdata.put("QTY", in_qty);
                                changeJSONArr_tdw_1(rowdata, row);
                                cell.setData(in_qty);
                                mUbiGridView_tab1.getAdapter().changeCellItem(1, row, cell);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });

                    builder.show();
                } else if( column==2) {
                    mUbiGridView_tab1.getAdapter().removeRow(row);

                    tdw_1.remove(row);
                    datalist_tdw_1.remove(row);

                    // The footer is rebuilt from tdw_1.length() after removal, for example
                    // removing one of 5 rows shows a count of 4.
                    String footer = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid1.setText(footer);
                }
            }
        });

        mUbiGridView_tab2.setTableViewListener(new GridViewSilsaTab2Listener(mUbiGridView_tab2){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                mGridViewSilsaTab2Adapter.getCellRowItems(row);

                Cell cellItem = (Cell) mUbiGridView_tab2.getAdapter().getCellItem(column, row);

                // Only the checkbox column toggles; the new state is written to the cell and
                // mirrored into the tab 2 data by changeYNonArray_tdw_2 for the same row.
                if (holder instanceof CheckboxViewHolder) {
                    boolean ynOnOff = (boolean) cellItem.getData();
                    Cell cell = (Cell) mUbiGridView_tab2.getAdapter().getCellItem(column, row);

                    if(ynOnOff){
                        cell.setData(false);
                        changeYNonArray_tdw_2(row, false);
                    }else{
                        cell.setData(true);
                        changeYNonArray_tdw_2(row, true);
                    }

                    mUbiGridView_tab2.getAdapter().changeCellItem(column, row, cell);
                }
            }
        });

        mUbiGridView_tab4.setTableViewListener(new GridViewSilsaTab14Listener(mUbiGridView_tab4){
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                // Same quantity editing as tab 1, applied to tdw_4 and the tab 4 grid.
                if(column == 1) {
                    List<Cell> row_data = mGridViewSilsaTab4Adapter.getCellRowItems(row);
                    Cell cell = row_data.get(1);
                    String tmp_qty = (String) cell.getData();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));

                    final EditText input = new EditText(Silsa01Activity.this);
                    input.setMaxLines(1);
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(tmp_qty));
                    input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);

                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            JSONObject rowdata = null;
                            try {
                                rowdata = (JSONObject) tdw_4.getJSONObject(row);

                                String in_qty = input.getText().toString().trim();

                                if (!CommonUtils.isNumeric(in_qty)) {
                                    return;
                                }
                                rowdata.put("QTY", in_qty);
                                changeJSONArr_tdw_4(rowdata, row);
                                cell.setData(in_qty);
                                mUbiGridView_tab4.getAdapter().changeCellItem(1, row, cell);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    });

                    builder.show();
                } else if( column==2) {
                    mUbiGridView_tab4.getAdapter().removeRow(row);

                    tdw_4.remove(row);
                    datalist_tdw_4.remove(row);

                    String footer = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid4.setText(footer);
                }
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        //창고 선택 이벤트 설정
        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup _rg_ware, int checkedId) {

                RadioButton selectRB = (RadioButton) _rg_ware.findViewById(checkedId);
                String sel = selectRB.getText().toString();

                // The checked button's label text, "1" or "2", decides which radio colour set is
                // applied.
                if("1".equals(sel)){
                    setRadioColor("RB_1");
                }else if("2".equals(sel)){
                    setRadioColor("RB_2");
                }
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_1");
            }
        });
        // Tapping the flag label next to a radio button is forwarded as a click on the button
        // itself, so both run the same colour change.
        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_1.performClick();
            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_2");
            }
        });
        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_2.performClick();
            }
        });
        //////////////////////////////////////////////////////////////////////////////////
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 1;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 2;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 3;
                setGridTabView(visible_tab);
            }
        });

        btn_tab_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 4;
                setGridTabView(visible_tab);
            }
        });

        ////////////////////////////////////////////////////////////////////////////////
        //첫화면의 유효일자 붙이기
        tbx_Date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (tbx_Date.isFocusable() && !s.toString().equals("")) {

                    int len;

                    try {
                        len = tbx_Date.getText().toString().length();

                    } catch ( NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    //백스페이스 체크 조건 걸어야함 (4자, 7자)
                    if(len==4 && before != 1){

                        tbx_Date.setText(tbx_Date.getText().toString()+"-");
                        tbx_Date.setSelection(tbx_Date.getText().length());

                    } else if(len == 7 && before != 1) {

                        // Characters 5 and 6 hold the month in the yyyy-MM text, for example
                        // "2024-13" gives 13, which is rejected and the text is cut back to
                        // "2024-".
                        int today_num = Integer.parseInt(tbx_Date.getText().toString().trim().substring(5,7));

                        if(today_num > 12) {
                            CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));
                            tbx_Date.setText(tbx_Date.getText().toString().substring(0, 4)+"-");
                            tbx_Date.setSelection(tbx_Date.getText().length());
                            return;
                        }

                        tbx_Date.setSelection(tbx_Date.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tbx_Date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    // Leaving the date field with fewer than 7 characters, that is less than a
                    // full yyyy-MM value, shows a non-cancelable dialog that puts focus back on
                    // the field.
                    if (tbx_Date.getText().toString().length() < 7) {
                        new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(getString(R.string.msg_format_date))
                                .setCancelable(false).setPositiveButton(R.string.com_confirm, (dialogInterface, i) -> {
                                    tbx_Date.requestFocus();
                                }).show();
                    }
                }
            }
        });
        // 바코드 에디텍스트 클릭시 경계선 굵기 할당
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        // 바코드 엔터키 설정
        tbx_barcode.setOnEditorActionListener((view, actionId, event) -> {
            // Hardware Enter from a scanner arrives as IME_NULL with both a key-down and a key-up
            // event; the up event is consumed here so the scan is handled only once, on the down
            // event.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                tbl_st_message.setText("");

                //길이 8보다 작을때는 데이터 처리 안함
                if(tbx_barcode.getText().toString().trim().length() == 8){
                    String inputData = tbx_barcode.getText().toString().trim();

                    Log.e("★ inputData ", inputData);
                    // The field is cleared and the same text set back before queueing side effects
                    // finish; the text stays visible and is selected so the next scan replaces it
                    // in one pass.
                    tbx_barcode.setText("");
                    // dataQueue is filled on the UI thread and drained by
                    // process_ue_scanning_queue on the single-thread executor, so scans are
                    // processed one at a time in the order they were entered.
                    dataQueue.add(inputData);
                    tbx_barcode.setText(inputData);
                    tbx_barcode.requestFocus();
                    tbx_barcode.selectAll();

                    //프로그래스 바 시작
                    if(!executorService.isShutdown()) {
                        layout_progressBar.setVisibility(View.VISIBLE);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue();

                                // The worker thread cannot touch views, so hiding the progress
                                // overlay is posted back to the main looper once the queue pass
                                // returns.
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                    return true;
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                    return true;
                }
            }
            return false;
        });

        btn_barcode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        // 위치코드 에디텍스트 클릭시 경계선 굵기 할당
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                }else{
                    //EditText 포커스가 풀릴시 숫자만 있을경우 - 삽입 처리
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    String bar_code = tbx_loccode.getText().toString().trim();
                    // On leaving the field, a 7-character entry without dashes is reformatted with
                    // AppVariables.addBarto7lengthCode and upper-cased; a 10-character entry has
                    // its dashes removed, and other lengths are left as typed.
                    if(bar_code.length() == 7 || bar_code.length() == 10) {
                        String reCode = bar_code.replace("-", "");
                        if(reCode.length()==7) {
                            String regexCode = AppVariables.addBarto7lengthCode(reCode);
                            regexCode=regexCode.toUpperCase();
                            tbx_loccode.setText(regexCode);
                            tbx_loccode.setSelection(tbx_loccode.length());

                        } else {
                            tbx_loccode.setText(reCode);
                        }
                    }else {
                        tbx_loccode.setText(bar_code);
                    }
                }
            }
        });

        tbx_loccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (tbx_loccode.isFocusable() && !s.toString().equals("")) {

                    int len;

                    try {
                        len = tbx_loccode.getText().toString().length();

                    } catch ( NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    /// ----------------------------- 위치코드 입력시 -- 3개 ---------------------
                    if (len == 7  && before != 1) {
                        String bar_code = tbx_loccode.getText().toString().trim();
                        if(bar_code.length() == 7) {
                            String reCode = bar_code.replace("-", "");

                            // A 7-character entry that already contained dashes shrinks below 7
                            // once they are removed, so it is only upper-cased and not passed to
                            // addBarto7lengthCode.
                            if (reCode.length() != 7) {
                                tbx_loccode.setText(reCode.toUpperCase());
                                tbx_loccode.setSelection(tbx_loccode.length());
                                return;
                            }

                            String regexCode = AppVariables.addBarto7lengthCode(reCode);

                            regexCode=regexCode.toUpperCase();
                            tbx_loccode.setText(regexCode);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }


                    } else if (len == 9 || len == 8) {
                        String bar_code = tbx_loccode.getText().toString().trim();
                        String reCode = bar_code.replace("-", "");


                        tbx_loccode.setText(reCode.toUpperCase());
                        tbx_loccode.setSelection(tbx_loccode.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 실사위치 에디텍스트(조회버튼 옆 텍스트바) 엔터키 설정
        tbx_loccode.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                tbl_st_message.setText("");

                //길이가 10이 아닐때는 데이터 처리 안함
                if(tbx_loccode.getText().toString().trim().length() == 10){
                    String inputData = tbx_loccode.getText().toString().trim();
                    String reCode = inputData.replace("-", "");

                    Log.e("★ inputData ", reCode);
                    tbx_loccode.setText("");
                    // Location codes share dataQueue with barcodes; both kinds go through the same
                    // single-thread executor and are therefore never processed concurrently.
                    dataQueue.add(reCode);
                    tbx_loccode.setText(reCode);
                    tbx_loccode.requestFocus();
                    tbx_loccode.selectAll();

                    //프로그래스 바 시작
                    if(!executorService.isShutdown()) {
                        layout_progressBar.setVisibility(View.VISIBLE);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_loc_code_queue();

                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                    return true;
                } else {
                    sendErr("", 5, R.raw.retry, 2020);
                    return true;
                }
            }
            return false;
        });

        ArrayList<HashMap<String, String>> sub_data_list = new ArrayList<>();

        // Builds the four fixed combo box entries with INTER_CODE 1 to 4 and their display names.
        for(int i=0; i<4; i++) {

            HashMap<String, String> hashmap = new HashMap<>();

            switch (i) {
                case 0: {
                    hashmap.put("INTER_CODE", "1");
                    hashmap.put("INTER_NAME", "경안(13677)");
                    break;
                }
                case 1: {
                    hashmap.put("INTER_CODE", "2");
                    hashmap.put("INTER_NAME", "로터접착반(23001)");
                    break;
                }
                case 2: {
                    hashmap.put("INTER_CODE", "3");
                    hashmap.put("INTER_NAME", "조립1파트(16001)");
                    break;
                }
                case 3: {
                    hashmap.put("INTER_CODE", "4");
                    hashmap.put("INTER_NAME", "조립2파트(17001)");
                    break;
                }
            }
            sub_data_list.add(hashmap);
        }

        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", sub_data_list);
        cbx_ddlb_1.setOnItemSelectedListener((view, s, position, id) -> {
            cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
        });

        btn_loccode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////////
        //저장, 삭제 버튼 이벤트 설정
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext); //키보드 숨김

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // workState is set to true before the thread starts, so the wait loop below is
                // skipped and click_btn_save runs at once; the loop only waits while workState is
                // false.
                workState = true;

                Thread t_1;
                t_1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100); // 다시 시작하는 부분

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // click_btn_save runs off the UI thread; any exception closes the
                            // progress dialog if it is still showing and is logged.
                            click_btn_save();

                        }  catch (Exception ex) {
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", ex.getMessage());
                        }
                    }
                });
                t_1.start();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext); //키보드 숨김

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }
                tbl_st_message.setText("");

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Same start sequence as save: workState is true, so click_btn_del runs
                // immediately on the new thread.
                workState = true;

                Thread t_1;
                t_1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100); // 다시 시작하는 부분

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            click_btn_del();

                        }  catch (Exception ex) {
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", ex.getMessage());
                        }
                    }
                });
                t_1.start();
            }
        });

        // Opens on tab 1 by simulating its button click, which also sets visible_tab.
        btn_tab_1.performClick();   //기본 tab1

    }
}
