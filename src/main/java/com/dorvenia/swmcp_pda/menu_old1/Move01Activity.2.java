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
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveListener;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    Context mContext;
    SoundPool mSounPool;
    Button btn_save, btn_cancel;
    Button btn_barcode_reset, btn_loccode_reset;
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_tab_4, btn_tab_5;
    Button btn_tab1_barcode_reset;
    static FrameLayout base_layout, base_layout2;
    LinearLayout layout_uo_1, layout_grid1, layout_grid2, layout_grid2_data_1, layout_grid2_data_2, layout_grid3;
    RelativeLayout layout_uo_2, layout_footer_grid1, layout_footer_grid3, layout_footer_grid4, layout_grid4, layout_footer_grid5;
    LinearLayout layout_grid5, layout_bottom;
    TextView tbl_footer_grid1, tbl_footer_grid3, tbl_footer_grid4, tbl_footer_grid5, tbl_st_message;
    EditText tbx_barcode, tbx_loccode, tbx_tab1_barcode, tbx_tab2_barcode, tbx_tab3_barcode;
    Button btn_tab2_barcode_reset, btn_tab3_barcode_reset;
    TextView tbx_tab2_1_loc_code, tbx_tab2_1_item_cd, tbx_tab2_1_item_nm, tbx_tab2_1_present_qty, tbx_tab2_1_spm_gb, tbx_tab2_1_gy_gubun;
    TextView tbx_tab2_2_loc_code, tbx_tab2_2_item_cd, tbx_tab2_2_item_nm, tbx_tab2_2_present_qty, tbx_tab2_2_spm_gb, tbx_tab2_2_gy_gubun;
    EditText tbx_tab2_1_move_qty, tbx_tab2_2_move_qty;
    static EditText tbx_tab3_sle3, tbx_tab3_sle4;
    Button btn_tab3_link;
    ComboBox cbx_ddlb_1, cbx_ddlb_2, cbx_ddlb_3;
    ImageButton btn_select;
    CommonUtils Common;
    boolean workState;
    Fragment fragment;
    int visible_tab;

    /**
     * step 1. GridView Define
     */

    private UbiGridView mUbiGridView_tab1;

    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();

    private GridViewMoveAdapter mGridViewMoveTab1Adapter;

    JSONArray tdw_1;
    ArrayList<HashMap> datalist_tdw_1;

    private UbiGridView mUbiGridView_tab3;

    private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();

    private GridViewMoveAdapter mGridViewMoveTab3Adapter;

    JSONArray tdw_3;
    ArrayList<HashMap> datalist_tdw_3;

    private UbiGridView mUbiGridView_tab4;

    private List<ColumnHeader> mGridHeader_tab4 = new ArrayList<>();

    private GridViewMoveAdapter mGridViewMoveTab4Adapter;

    JSONArray tdw_4;
    ArrayList<HashMap> datalist_tdw_4;

    private UbiGridView mUbiGridView_tab5;

    private List<ColumnHeader> mGridHeader_tab5 = new ArrayList<>();

    private GridViewMoveAdapter mGridViewMoveTab5Adapter;

    JSONArray tdw_5;
    ArrayList<HashMap> datalist_tdw_5;

    double tdw_3_qty_sum;
    String user_id;

    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar_tab1, layout_progressBar_tab2_data1, layout_progressBar_tab2_data2, layout_progressBar_tab3, layout_progressBar_tab4, layout_progressBar_tab5;

    private Queue<String> dataQueue;
    private ExecutorService executorService;
    private Handler uiHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme();

        setContentView(R.layout.activity_move_01);

        getSupportActionBar().hide(); //TitleBar 숨김

        mContext = this;

        /** 환경변수 */
        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        /** 사운드 재생을 위한 SoundPool 생성 */
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        progressBar = findViewById(R.id.progressBar);
        layout_progressBar_tab1 = findViewById(R.id.layout_progressBar_tab1);
        layout_progressBar_tab2_data1 = findViewById(R.id.layout_progressBar_tab2_data1);
        layout_progressBar_tab2_data2 = findViewById(R.id.layout_progressBar_tab2_data2);
        layout_progressBar_tab3 = findViewById(R.id.layout_progressBar_tab3);
        layout_progressBar_tab4 = findViewById(R.id.layout_progressBar_tab4);
        layout_progressBar_tab5 = findViewById(R.id.layout_progressBar_tab5);

        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        base_layout  = findViewById(R.id.base_layout);
        base_layout2  = findViewById(R.id.base_layout2);
        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);
        layout_uo_2 = findViewById(R.id.layout_uo_2);
        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_tab_4 = findViewById(R.id.btn_tab_4);
        btn_tab_5 = findViewById(R.id.btn_tab_5);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        tbx_tab1_barcode = findViewById(R.id.tbx_tab1_barcode);
        btn_tab1_barcode_reset = findViewById(R.id.btn_tab1_barcode_reset);
        layout_grid2 = findViewById(R.id.layout_grid2);
        tbx_tab2_barcode = findViewById(R.id.tbx_tab2_barcode);
        btn_tab2_barcode_reset = findViewById(R.id.btn_tab2_barcode_reset);
        layout_grid2_data_1 = findViewById(R.id.layout_grid2_data_1);
        tbx_tab2_1_loc_code = findViewById(R.id.tbx_tab2_1_loc_code);
        tbx_tab2_1_item_cd = findViewById(R.id.tbx_tab2_1_item_cd);
        tbx_tab2_1_item_nm = findViewById(R.id.tbx_tab2_1_item_nm);
        tbx_tab2_1_present_qty = findViewById(R.id.tbx_tab2_1_present_qty);
        tbx_tab2_1_move_qty = findViewById(R.id.tbx_tab2_1_move_qty);
        tbx_tab2_1_spm_gb = findViewById(R.id.tbx_tab2_1_spm_gb);
        tbx_tab2_1_gy_gubun = findViewById(R.id.tbx_tab2_1_gy_gubun);
        layout_grid2_data_2 = findViewById(R.id.layout_grid2_data_2);
        tbx_tab2_2_loc_code = findViewById(R.id.tbx_tab2_2_loc_code);
        tbx_tab2_2_item_cd = findViewById(R.id.tbx_tab2_2_item_cd);
        tbx_tab2_2_item_nm = findViewById(R.id.tbx_tab2_2_item_nm);
        tbx_tab2_2_present_qty = findViewById(R.id.tbx_tab2_2_present_qty);
        tbx_tab2_2_move_qty = findViewById(R.id.tbx_tab2_2_move_qty);
        tbx_tab2_2_spm_gb = findViewById(R.id.tbx_tab2_2_spm_gb);
        tbx_tab2_2_gy_gubun = findViewById(R.id.tbx_tab2_2_gy_gubun);
        layout_grid3 = findViewById(R.id.layout_grid3);
        layout_footer_grid3 = findViewById(R.id.layout_footer_grid3);
        tbl_footer_grid3 = findViewById(R.id.tbl_footer_grid3);
        tbx_tab3_barcode = findViewById(R.id.tbx_tab3_barcode);
        btn_tab3_barcode_reset = findViewById(R.id.btn_tab3_barcode_reset);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        btn_select = findViewById(R.id.btn_select);
        cbx_ddlb_2 = findViewById(R.id.cbx_ddlb_2);
        tbx_tab3_sle3 = findViewById(R.id.tbx_tab3_sle3);
        tbx_tab3_sle4 = findViewById(R.id.tbx_tab3_sle4);
        btn_tab3_link = findViewById(R.id.btn_tab3_link);
        layout_grid4 = findViewById(R.id.layout_grid4);
        layout_footer_grid4 = findViewById(R.id.layout_footer_grid4);
        tbl_footer_grid4 = findViewById(R.id.tbl_footer_grid4);
        layout_grid5 = findViewById(R.id.layout_grid5);
        layout_footer_grid5 = findViewById(R.id.layout_footer_grid5);
        tbl_footer_grid5 = findViewById(R.id.tbl_footer_grid5);
        cbx_ddlb_3 = findViewById(R.id.cbx_ddlb_3);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        tbl_st_message = findViewById(R.id.tbl_st_message);

        // user_id is null when GS_EMP has not been stored in the preferences.
        user_id = Prefs.getString("GS_EMP", null);

        /** step 2. GridView Initialize */
        mUbiGridView_tab1 = (UbiGridView) findViewById(R.id.gridview1);

        mGridViewMoveTab1Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab1.setAdapter(mGridViewMoveTab1Adapter);
        // 헤더 데이터
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab1.add(new ColumnHeader("QTY","바코드 재고"));
        mGridHeader_tab1.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab1.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab1.setShowCornerView(true);

        mUbiGridView_tab3 = (UbiGridView) findViewById(R.id.gridview3);

        mGridViewMoveTab3Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab3.setAdapter(mGridViewMoveTab3Adapter);
        // 헤더 데이터
        mGridHeader_tab3.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab3.add(new ColumnHeader("QTY","재고"));
        mGridHeader_tab3.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab3.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab3.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab3.setShowCornerView(true);

        mUbiGridView_tab4 = (UbiGridView) findViewById(R.id.gridview4);

        mGridViewMoveTab4Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab4.setAdapter(mGridViewMoveTab4Adapter);
        // 헤더 데이터
        mGridHeader_tab4.add(new ColumnHeader("",""));
        mUbiGridView_tab4.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab4.setShowCornerView(true);

        mUbiGridView_tab5 = (UbiGridView) findViewById(R.id.gridview5);

        mGridViewMoveTab5Adapter = new GridViewMoveAdapter(Move01Activity.this);
        mUbiGridView_tab5.setAdapter(mGridViewMoveTab5Adapter);
        // 헤더 데이터
        mGridHeader_tab5.add(new ColumnHeader("ITEM_CD","품번"));
        mGridHeader_tab5.add(new ColumnHeader("QTY","재고"));
        mGridHeader_tab5.add(new ColumnHeader("BUTTON","삭제"));
        mGridHeader_tab5.add(new ColumnHeader("BAR_CODE","바코드No"));
        mUbiGridView_tab5.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView_tab5.setShowCornerView(true);

        // Called after every adapter and header list is set up.
        initEmptyGrid();

        // 컬럼 클릭 이벤트
        mUbiGridView_tab1.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab1) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Column 2 is the delete button. The adapter row, tdw_1 and datalist_tdw_1 are
                // removed at the same index, so all three must stay in the same row order; if one
                // is removed and another is not, later deletes hit the wrong entry.
                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab1.getAdapter().removeRow(row);

                    tdw_1.remove(row);
                    datalist_tdw_1.remove(row);

                    // The footer shows the row count taken from tdw_1 after the removal, so it
                    // reflects the remaining rows.
                    String sum = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid1.setText(sum);
                }
            }
        });

        mUbiGridView_tab3.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab3) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Column 1 holds the quantity. Tapping it opens a dialog prefilled with the
                // current value, allowing up to 10 characters of digits and a decimal point.
                if (column == 1) {   // 수량 직접입력창
                    Cell temp = (Cell) mGridViewMoveTab3Adapter.getCellRowItems(row).get(1);
                    String silsa_qty = (String) temp.getData();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.com_insert));
                    final EditText input = new EditText(Move01Activity.this);
                    input.setMaxLines(1);
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    input.setText(String.valueOf(silsa_qty));
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    input.setSelectAllOnFocus(true);
                    builder.setView(input);
                    builder.setPositiveButton(getString(R.string.com_insert), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // 해당 row의 json 값 변경
                                JSONObject jsonObject = tdw_3.getJSONObject(row);
                                String input_item = input.getText().toString().trim();
                                // Input that CommonUtils.isNumeric rejects closes the dialog and
                                // changes nothing: the JSON, the cell and the total are all left
                                // as they were.
                                if(!CommonUtils.isNumeric(input_item)) {
                                    return;
                                }

                                // The new quantity is written to the row's JSON, the JSON array
                                // and the grid cell, so that all three copies agree.
                                jsonObject.put("QTY", input_item);
                                changeJSONArr_tdw_3(jsonObject, row);

                                temp.setData(input_item);
                                mUbiGridView_tab3.getAdapter().changeCellItem(1, row, temp);

                                // The running total is adjusted by the difference instead of being
                                // recomputed. For example, a total of 30 with the row changed from
                                // 10 to 4 gives 30 - 10 + 4 = 24. This relies on the cell's old
                                // text being numeric.
                                tdw_3_qty_sum = tdw_3_qty_sum - Double.parseDouble(silsa_qty);
                                tdw_3_qty_sum = tdw_3_qty_sum + Double.parseDouble(input_item);

                                String  sum = getString(R.string.com_sum) + tdw_3.length() + getString(R.string.com_row_cnt)
                                            + getString(R.string.com_tab)  + "바코드재고 총합 : " + tdw_3_qty_sum;
                                tbl_footer_grid3.setText(sum);
                            } catch (JSONException err) {
                                err.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab3.getAdapter().removeRow(row);

                    try {
                        // The row's PRESENT_QTY is read before tdw_3.remove(row). After removal,
                        // that index points at the next row. A JSON error skips the subtraction
                        // but the row is still removed.
                        double present_qty = Double.parseDouble(tdw_3.getJSONObject(row).getString("PRESENT_QTY"));
                        tdw_3_qty_sum = tdw_3_qty_sum - present_qty;
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }

                    // tdw_3 and datalist_tdw_3 are removed at the same index as the adapter row,
                    // keeping the three lists aligned.
                    tdw_3.remove(row);
                    datalist_tdw_3.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_3.length() + getString(R.string.com_row_cnt)
                               + getString(R.string.com_tab) + "바코드재고 총합 : " + tdw_3_qty_sum;
                    tbl_footer_grid3.setText(sum);
                }
            }
        });

        // 컬럼 클릭 이벤트
        mUbiGridView_tab4.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab4) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Same delete rule as tab 1: the adapter, tdw_4 and datalist_tdw_4 must drop the
                // same index together.
                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab4.getAdapter().removeRow(row);

                    tdw_4.remove(row);
                    datalist_tdw_4.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_4.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid4.setText(sum);
                }
            }
        });

        // 컬럼 클릭 이벤트
        mUbiGridView_tab5.setTableViewListener(new GridViewMoveListener(mUbiGridView_tab5) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellHolder, int column, int row) {

                // Same delete rule as tab 1: the adapter, tdw_5 and datalist_tdw_5 must drop the
                // same index together.
                if (column == 2) {   // 삭제 버튼 클릭

                    mUbiGridView_tab5.getAdapter().removeRow(row);

                    tdw_5.remove(row);
                    datalist_tdw_5.remove(row);

                    String sum = getString(R.string.com_sum) + tdw_5.length() + getString(R.string.com_row_cnt);
                    tbl_footer_grid5.setText(sum);
                }
            }
        });

        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // visible_tab records the current tab. The main barcode box reads it to decide its
                // processing mode.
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

        btn_tab_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_tab = 5;
                setGridTabView(visible_tab);
            }
        });

        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps combo code 1, 2 or 3 to the finder field name. Any other value passes an
                // empty field code.
                String selectedValue = cbx_ddlb_1.getSelectedValue();
                String field_code;
                switch (selectedValue){
                    case "1":
                        field_code = "w_wc_cd";
                        break;
                    case "2":
                        field_code = "w_vnd_cd";
                        break;
                    case "3":
                        field_code = "w_dept_cd";
                        break;
                    default:
                        field_code = "";
                }

                WareFinderFragment fragment = WareFinderFragment.newInstance("", field_code, "Move01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The finder replaces the content of base_layout and is added to the back stack,
                // so Back returns to this screen.
                fragmentTransaction.replace(R.id.base_layout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_tab3_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link button always opens the finder on w_out_cd, whatever is selected in
                // cbx_ddlb_1.
                WareFinderFragment fragment = WareFinderFragment.newInstance("", "w_out_cd", "Move01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.base_layout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        ArrayList<HashMap<String, String>> ddlb_1_data_list = new ArrayList<>();
        for(int i = 0; i < 3; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.작업장");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.업체");
                    break;
                case 2:
                    ddlb_combo.put("INTER_CODE", "3");
                    ddlb_combo.put("INTER_NAME", "3.부서");
                    break;
            }
            ddlb_1_data_list.add(ddlb_combo);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", ddlb_1_data_list);
        // Changing the first combo clears both tab 3 text fields. Codes 1 and 3 force the second
        // combo to code 2 and hide the link button. Code 2 shows the link button.
        cbx_ddlb_1.setOnItemSelectedListener((parent, view, position, id) -> {
            String selectedValue = cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
            tbx_tab3_sle3.setText("");
            tbx_tab3_sle4.setText("");
            if(selectedValue.equals("1") || selectedValue.equals("3")){
                cbx_ddlb_2.setSelectedValue("2");
                btn_tab3_link.setVisibility(View.GONE);
            } else if(selectedValue.equals("2")) {
                btn_tab3_link.setVisibility(View.VISIBLE);
            }
        });

        ArrayList<HashMap<String, String>> ddlb_2_data_list = new ArrayList<>();
        for(int i = 0; i < 2; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.유상");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.무상");
                    break;
            }
            ddlb_2_data_list.add(ddlb_combo);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", ddlb_2_data_list);
        // Choosing code 1 in the second combo forces the first combo to code 2. Together with the
        // rule above, code 1 here only ever pairs with code 2 there.
        cbx_ddlb_2.setOnItemSelectedListener((parent, view, position, id) -> {
            String selectedValue = cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
            if(selectedValue.equals("1")){
                cbx_ddlb_1.setSelectedValue("2");
            }
        });

        ArrayList<HashMap<String, String>> ddlb_3_data_list = new ArrayList<>();
        for(int i = 0; i < 4; i++){
            HashMap<String, String> ddlb_combo = new HashMap<String, String>();
            switch (i){
                case 0:
                    ddlb_combo.put("INTER_CODE", "1");
                    ddlb_combo.put("INTER_NAME", "1.정상재고");
                    break;
                case 1:
                    ddlb_combo.put("INTER_CODE", "2");
                    ddlb_combo.put("INTER_NAME", "2.불용재고");
                    break;
                case 2:
                    ddlb_combo.put("INTER_CODE", "3");
                    ddlb_combo.put("INTER_NAME", "3.폐기재고");
                    break;
                case 3:
                    ddlb_combo.put("INTER_CODE", "4");
                    ddlb_combo.put("INTER_NAME", "4.장기재고");
                    break;
            }
            ddlb_3_data_list.add(ddlb_combo);
        }
        cbx_ddlb_3.setComboBox("INTER_CODE", "INTER_NAME", ddlb_3_data_list);
        cbx_ddlb_3.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_ddlb_3.getSelectedValue();
            cbx_ddlb_3.getSelectedName();
        });

        /** 바코드 입력 이벤트 */
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 */
        tbx_barcode.setOnEditorActionListener((view, actionId, event) -> {

            // A scanner's Enter arrives as a key-down and a key-up with IME_NULL. The key-up is
            // consumed here so each scan is handled only once, on the key-down or on an IME "next"
            // action.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                // When tab 2 is showing, a scan in this shared box is processed with mode 1
                // instead of 0. Tabs 1 and 3 pass 0 and the tab 2 box passes 2, so this value
                // tells the queue processor which screen the scan belongs to.
                int cross_move = 0;
                if(visible_tab == 2){
                    cross_move = 1;
                }
                // Only an 8-character barcode is accepted. Any other length plays the retry sound
                // and queues nothing.
                if (tbx_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    // The field is cleared and then refilled with the same code, and all of it is
                    // selected. The last scan stays visible, and the next scan overwrites it
                    // instead of being appended to it.
                    tbx_barcode.setText("");
                    // The barcode is queued before the task is submitted, so the worker always
                    // finds at least this entry in the queue.
                    dataQueue.add(inputData);

                    tbx_barcode.setText(inputData);
                    tbx_barcode.requestFocus();
                    tbx_barcode.selectAll();

                    // executorService has a single thread, so queued scans are processed one at a
                    // time in arrival order. Once it is shut down, scans are still added to
                    // dataQueue but no task runs to process them.
                    if (!executorService.isShutdown()) {
                        // The progress overlay is shown on the UI thread before submitting the
                        // task. It is hidden by posting to uiHandler, because the worker thread
                        // must not touch views.
                        set_progressBar_visible(cross_move);
                        final int upd = cross_move;
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(upd);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            return false;
        });

        btn_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab1 */
        tbx_tab1_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab1_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab1_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab1*/
        tbx_tab1_barcode.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                       (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab1_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab1_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab1_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab1_barcode.setText(inputData);
                    tbx_tab1_barcode.requestFocus();
                    tbx_tab1_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(0);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(0);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 11);
                }

                return true;
            }
            return false;
        });

        btn_tab1_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab1_barcode.setText("");
                tbx_tab1_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab2 */
        tbx_tab2_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab2_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab2_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab2*/
        tbx_tab2_barcode.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab2_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab2_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab2_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab2_barcode.setText(inputData);
                    tbx_tab2_barcode.requestFocus();
                    tbx_tab2_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(2);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(2);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            return false;
        });

        btn_tab2_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab2_barcode.setText("");
                tbx_tab2_barcode.requestFocus();
            }
        });

        /** 바코드 입력 이벤트 - tab3 */
        tbx_tab3_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_tab3_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_tab3_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
        /** 바코드 입력 이벤트 - tab3*/
        tbx_tab3_barcode.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                //키보드 내리기
                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                tbl_st_message.setText("");

                if (tbx_tab3_barcode.getText().toString().trim().length() == 8) {
                    String inputData = tbx_tab3_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    tbx_tab3_barcode.setText("");
                    dataQueue.add(inputData);

                    tbx_tab3_barcode.setText(inputData);
                    tbx_tab3_barcode.requestFocus();
                    tbx_tab3_barcode.selectAll();

                    if (!executorService.isShutdown()) {
                        set_progressBar_visible(0);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(0);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_progressBar_invisible();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    sendErr("", 5, R.raw.retry, 1010);
                }

                return true;
            }
            return false;
        });

        btn_tab3_barcode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_tab3_barcode.setText("");
                tbx_tab3_barcode.requestFocus();
            }
        });

        /** loc code 형식 변환을 위한 이벤트 */
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);

                    String input_locCode = tbx_loccode.getText().toString().trim();
                    // On losing focus, only input of length 7 or 10 is reformatted. Dashes are
                    // stripped, and a result still 7 long is passed through
                    // AppVariables.addBarto7lengthCode and upper-cased. Other lengths are only
                    // trimmed.
                    if(input_locCode.length() == 7 || input_locCode.length() == 10){
                        input_locCode = input_locCode.replace("-", "");
                        if(input_locCode.length() == 7){
                            input_locCode = AppVariables.addBarto7lengthCode(input_locCode);
                            input_locCode = input_locCode.toUpperCase();           // 소문자 -> 대문자 변환
                            tbx_loccode.setText(input_locCode);
                            // The cursor is moved to the end after setText, which otherwise resets
                            // it to the start.
                            tbx_loccode.setSelection(tbx_loccode.length());
                        } else {
                            tbx_loccode.setText(input_locCode);
                        }
                    } else {
                        tbx_loccode.setText(input_locCode);
                    }
                }
            }
        });
        /** loc code일 경우 -(dash) 붙이기 / 삭제된 글자 수가 1이면 back space이므로 pass */
        tbx_loccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // setText calls below fire this listener again. Each reformat changes the length,
                // so the branches here are keyed to exact lengths.
                if (tbx_loccode.isFocusable() && !sequence.toString().equals("")) {
                    int editText_size = 0;
                    try {
                        String size_string = tbx_loccode.getText().toString();
                        editText_size = size_string.length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    // before == 1 means one character was deleted. Skipping that case lets
                    // backspace shorten a 7-character code without it being reformatted straight
                    // back.
                    if (editText_size == 7 && before != 1) {
                        String input_locCode = tbx_loccode.getText().toString().trim();
                        if(input_locCode.length() == 7){
                            input_locCode = input_locCode.replace("-", "");
                            // If the 7 characters contained a dash, the shorter remainder is only
                            // upper-cased and not padded.
                            if(input_locCode.length() != 7){
                                tbx_loccode.setText(input_locCode.toUpperCase());
                                tbx_loccode.setSelection(tbx_loccode.length());
                                return;
                            }
                            input_locCode = AppVariables.addBarto7lengthCode(input_locCode);
                            input_locCode = input_locCode.toUpperCase();
                            tbx_loccode.setText(input_locCode);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }
                    } else if (editText_size == 9 || editText_size == 8) {
                        String input_locCode = tbx_loccode.getText().toString().trim();
                        input_locCode = input_locCode.replace("-", "");
                        input_locCode = input_locCode.toUpperCase();
                        tbx_loccode.setText(input_locCode);
                        tbx_loccode.setSelection(tbx_loccode.length());
                    }
                }
            }
        });
        /** loc code 입력창 Enter 키 이벤트 처리 */
        tbx_loccode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers the check. Every other key returns false, so
                // normal typing still reaches the field.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){

                    //키보드 내리기
                    CommonUtils.keyboardHide(v, mContext);

                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    tbl_st_message.setText("");
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    // workState is set before the thread starts, so the wait loop inside exits at
                    // once.
                    workState = true;

                    /** loc code 점검 로직을 work 스레드로 실행 */
                    Thread work = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                while (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The location check runs only on a 10-character code. Anything
                                // else plays the retry sound and skips ue_loc_code.
                                if(tbx_loccode.getText().toString().trim().length() != 10){
                                    sendErr("", 5, R.raw.retry, 2020);
                                    return;
                                }

                                ue_loc_code();

                            } catch (Exception e) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }

                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                            }
                        }
                    });
                    work.start();

                    return true;
                }
                // If it isn't the Enter key, pass on to other listeners.
                return false;
            }
        });

        btn_loccode_reset.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });

        btn_save.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtils.keyboardHide(v, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                tbl_st_message.setText("");

                /** 멀티스레드 처리를 위한 ProgressStart */
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // As with the location check, workState is already true, so work2 runs
                // click_btn_save without waiting.
                workState = true;

                Thread work2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            /**  workState가 true가 될 때까지 대기 */
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            click_btn_save();

                        } catch (Exception e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                work2.start();
            }
        });

        // Runs after all listeners are attached, so the first tab opens through the same path as a
        // user tap.
        btn_tab_1.performClick();
    }
}
