package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Adapter;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Listener;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Adapter;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Listener;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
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

public class Input01Activity extends AppCompatActivity implements IGridViewListener , DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {
    Handler handler;
    Context mContext;
    CommonUtils Common;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    String user_id;

    int visible_tab;

    private UbiGridView mUbiGridView_tab1;
    private UbiGridView mUbiGridView_tab3;
    private GridViewInputTab1Adapter mGridViewInputTab1Adapter;
    private GridViewInputTab3Adapter mGridViewInputTab3Adapter;


    RadioGroup rg_ware;
    RadioButton rb_1;
    RadioButton rb_2;
    TextView rb_1_flag;
    TextView rb_2_flag;
    TextView tbl_barcode;
    EditText tbx_barcode;
    Button btn_barcode_reset;
    EditText tbx_loccode;
    Button btn_loccode_reset;
    RelativeLayout layout_cbx_1;
    CheckBox cbx_1;
    TextView cbx_1_flag;
    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Button btn_search;
    static FrameLayout base_layout;
    static FrameLayout base_layout2;
    Fragment fragment;
    RelativeLayout layout_grid1;
    LinearLayout layout_grid1_data_barcode;
    LinearLayout layout_grid1_data_slip;
    RelativeLayout layout_footer_grid1;
    RelativeLayout layout_grid2;
    LinearLayout layout_grid2_data;
    LinearLayout layout_grid3;
    RelativeLayout layout_footer_grid3;
    LinearLayout layout_cbx_2_clicked;
    static  EditText tbx_tab3_sle3;
    static EditText tbx_tab3_sle4;
    ComboBox cbx_ddlb_1;
    ComboBox cbx_ddlb_2;
    Button btn_tab3_link;
    Button btn_tab3_set;
    LinearLayout layout_bottom;
    Button btn_save;
    Button btn_cancel;
    Button btn_bdlc;
    TextView tbl_st_message;
    TextView tbl_footer_grid1;
    TextView tbl_footer_grid3;
    ImageButton btn_select;
    TextView tbx_tab1_loc_code;
    TextView tbx_tab1_item_cd;
    TextView tbx_tab1_item_nm;
    TextView tbx_tab1_item_spec;
    TextView tbx_tab1_vnd_cd_nm;
    TextView tbx_tab1_present_qty;
    EditText tbx_tab1_in_qty;
    TextView tbx_tab1_spm_gb;
    TextView tbx_tab1_gy_gubun;
    TextView tbx_tab1_inspec_result;
    TextView tbx_tab1_cha_su;
    TextView tbx_tab2_loc_code;
    TextView tbx_tab2_item_cd;
    TextView tbx_tab2_item_nm;
    TextView tbx_tab2_item_spec;
    TextView tbx_tab2_vnd_cd_nm;
    TextView tbx_tab2_present_qty;
    EditText tbx_tab2_out_qty;
    TextView tbx_tab2_spm_gb;
    TextView tbx_tab2_gy_gubun;
    TextView tbx_tab2_cha_su;
    RelativeLayout layout_cbx_2;
    CheckBox cbx_2;
    TextView cbx_2_flag;
    JSONArray tdw_1;
    JSONArray tdw_2;
    JSONArray tdw_3;
    String tdw_1_dataObject;
    boolean workState;

    SoundPool mSounPool;
    private ProgressBar progressBar; //프로그레스바
    private RelativeLayout layout_progressBar; //프로그레스바 표시할 뷰
    private Queue<String> dataQueue; // 데이터를 저장하기 위한 Queue
    // 백그라운드 작업을 처리할 스레드를 관리하는 스레드 풀
    private ExecutorService executorService;
    private Handler uiHandler; // UI 스레드에서 작업을 실행하기 위한 Handler

    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
    private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the inflated views use it.
        setTheme();
        setContentView(R.layout.activity_input_01);
        getSupportActionBar().hide();

        mContext = this;

        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();

        //스캐닝 or 엑셀저장 시작전 프로그레스바와 취소버튼 처리
        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);

        //스레드풀 관련 및 Handler 할당
        dataQueue = new LinkedList<>();
        // One worker thread serialises scan processing. Shared state such as dataQueue is only
        // drained from that thread.
        executorService = Executors.newSingleThreadExecutor(); // 하나의 스레드를 사용하는 스레드 풀 생성
        uiHandler = new Handler(Looper.getMainLooper()); // 메인 스레드에서 작업을 처리하기 위한 Handler


        base_layout = findViewById(R.id.base_layout);
        base_layout2 = findViewById(R.id.base_layout2);
        rg_ware = findViewById(R.id.rg_ware);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_1_flag = findViewById(R.id.rb_1_flag);
        rb_2_flag = findViewById(R.id.rb_2_flag);
        tbl_barcode = findViewById(R.id.tbl_barcode);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);
        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);
        layout_cbx_1 = findViewById(R.id.layout_cbx_1);
        cbx_1 = findViewById(R.id.cbx_1);
        cbx_1_flag = findViewById(R.id.cbx_1_flag);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_search = findViewById(R.id.btn_search);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_grid1_data_barcode = findViewById(R.id.layout_grid1_data_barcode);
        layout_grid1_data_slip = findViewById(R.id.layout_grid1_data_slip);
        tbx_tab1_loc_code = findViewById(R.id.tbx_tab1_loc_code);
        tbx_tab1_item_cd = findViewById(R.id.tbx_tab1_item_cd);
        tbx_tab1_item_nm = findViewById(R.id.tbx_tab1_item_nm);
        tbx_tab1_item_spec = findViewById(R.id.tbx_tab1_item_spec);
        tbx_tab1_vnd_cd_nm = findViewById(R.id.tbx_tab1_vnd_cd_nm);
        tbx_tab1_present_qty = findViewById(R.id.tbx_tab1_present_qty);
        tbx_tab1_in_qty = findViewById(R.id.tbx_tab1_in_qty);
        tbx_tab1_spm_gb = findViewById(R.id.tbx_tab1_spm_gb);
        tbx_tab1_cha_su = findViewById(R.id.tbx_tab1_cha_su);
        tbx_tab1_gy_gubun = findViewById(R.id.tbx_tab1_gy_gubun);
        tbx_tab1_inspec_result = findViewById(R.id.tbx_tab1_inspec_result);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_grid2_data = findViewById(R.id.layout_grid2_data);
        tbx_tab2_loc_code = findViewById(R.id.tbx_tab2_loc_code);
        tbx_tab2_item_cd = findViewById(R.id.tbx_tab2_item_cd);
        tbx_tab2_item_nm = findViewById(R.id.tbx_tab2_item_nm);
        tbx_tab2_item_spec = findViewById(R.id.tbx_tab2_item_spec);
        tbx_tab2_vnd_cd_nm = findViewById(R.id.tbx_tab2_vnd_cd_nm);
        tbx_tab2_present_qty = findViewById(R.id.tbx_tab2_present_qty);
        tbx_tab2_out_qty = findViewById(R.id.tbx_tab2_out_qty);
        tbx_tab2_spm_gb = findViewById(R.id.tbx_tab2_spm_gb);
        tbx_tab2_cha_su = findViewById(R.id.tbx_tab2_cha_su);
        tbx_tab2_gy_gubun = findViewById(R.id.tbx_tab2_gy_gubun);
        layout_grid3 = findViewById(R.id.layout_grid3);
        layout_footer_grid3 = findViewById(R.id.layout_footer_grid3);
        tbl_footer_grid3 = findViewById(R.id.tbl_footer_grid3);
        layout_cbx_2_clicked = findViewById(R.id.layout_cbx_2_clicked);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        btn_select = findViewById(R.id.btn_select);
        cbx_ddlb_2 = findViewById(R.id.cbx_ddlb_2);
        tbx_tab3_sle3 = findViewById(R.id.tbx_tab3_sle3);
        tbx_tab3_sle4 = findViewById(R.id.tbx_tab3_sle4);
        btn_tab3_link = findViewById(R.id.btn_tab3_link);
        btn_tab3_set = findViewById(R.id.btn_tab3_set);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_bdlc = findViewById(R.id.btn_bdlc);
        tbl_st_message = findViewById(R.id.tbl_st_message);
        layout_cbx_2 = findViewById(R.id.layout_cbx_2);
        cbx_2 = findViewById(R.id.cbx_2);
        cbx_2_flag = findViewById(R.id.cbx_2_flag);

        //로그인유저 정보 불러오기
        user_id = Prefs.getString("GS_EMP", null);

        //======== 탭1 그리드뷰 초기화
        mUbiGridView_tab1 = findViewById(R.id.gridview1); // 1번째 그리드뷰인 tab1를 mUbiGridView에 할당
        mGridViewInputTab1Adapter = new GridViewInputTab1Adapter(this); // tab1 안의 그리드 어뎁터를 할당
        mUbiGridView_tab1.setAdapter(mGridViewInputTab1Adapter); // 어뎁터 할당

        //리스트mGridHeader_tab1에 그리드 컬럼헤더 데이터 할당
        mGridHeader_tab1.add(new ColumnHeader("CHECK_BOX", "")); // 왼쪽부터 첫번째 컬럼(CHECK)
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD", "품번")); // 왼쪽부터 2번재 컬럼(품번)
        mGridHeader_tab1.add(new ColumnHeader("INSERT_QTY", "입고량"));
        mGridHeader_tab1.add(new ColumnHeader("SPM_GB", "창고"));
        mGridHeader_tab1.add(new ColumnHeader("INSPEC_RESULT", "검사"));
        mGridHeader_tab1.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab1.add(new ColumnHeader("ACCEPT_DT", "가입고일"));
        mGridHeader_tab1.add(new ColumnHeader("PUR_ACCEPT_QTY", "접수량"));
        mGridHeader_tab1.add(new ColumnHeader("RET_NO", "차수"));
        mGridHeader_tab1.add(new ColumnHeader("LABEL_QTY", "총Box"));
        mGridHeader_tab1.add(new ColumnHeader("BOX_BASE_QTY", "포장단위"));

        // A row-header width of 0 leaves only the data columns. The checkbox column then sits at
        // index 0, which the save and apply loops rely on.
        mUbiGridView_tab1.setRowHeaderWidth(0); //row header 없애기
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        //======== 탭1 그리드뷰 초기화 끝

        //======== 탭3 그리드뷰 초기화
        mUbiGridView_tab3 = findViewById(R.id.gridview3); // 3번째 그리드뷰인 tab3를 mUbiGridView_tab3에 할당
        mGridViewInputTab3Adapter = new GridViewInputTab3Adapter(this); // tab3 안의 그리드 어뎁터를 할당
        mUbiGridView_tab3.setAdapter(mGridViewInputTab3Adapter); // 어뎁터 할당

        //리스트mGridHeader_tab3에 그리드 컬럼헤더 데이터 할당
        mGridHeader_tab3.add(new ColumnHeader("CHECK_BOX", "")); // 왼쪽부터 첫번째 컬럼(CHECK)
        mGridHeader_tab3.add(new ColumnHeader("ITEM_CD", "품번")); // 왼쪽부터 2번재 컬럼(품번)
        mGridHeader_tab3.add(new ColumnHeader("IN_ID", "출고처"));
        mGridHeader_tab3.add(new ColumnHeader("OUT_GB", "유무상"));
        mGridHeader_tab3.add(new ColumnHeader("INSERT_QTY", "입고량"));
        mGridHeader_tab3.add(new ColumnHeader("SPM_GB", "창고"));
        mGridHeader_tab3.add(new ColumnHeader("INSPEC_RESULT", "검사"));
        mGridHeader_tab3.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab3.add(new ColumnHeader("ACCEPT_DT", "가입고일"));
        mGridHeader_tab3.add(new ColumnHeader("PUR_ACCEPT_QTY", "접수량"));
        mGridHeader_tab3.add(new ColumnHeader("RET_NO", "차수"));
        mGridHeader_tab3.add(new ColumnHeader("LABEL_QTY", "총BOX"));
        mGridHeader_tab3.add(new ColumnHeader("BOX_BASE_QTY", "포장단위"));

        mUbiGridView_tab3.setRowHeaderWidth(0); //row header 없애기
        mUbiGridView_tab3.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        //======== 탭3 그리드뷰 초기화 끝


        initEmptyGrid();

        //======== 그리드뷰1 클릭이벤트 처리
        mUbiGridView_tab1.setTableViewListener(new GridViewInputTab1Listener(mUbiGridView_tab1) {

            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewInputTab1Adapter.getCellRowItems(row);
                Cell cItemCD = (Cell) mUbiGridView_tab1.getAdapter().getCellItem(column, row);
                // Only checkbox cells toggle. The grid cell and the matching row in tdw_1 are
                // flipped together, so the checked state in the data array follows the screen.
                if (cellView instanceof CheckboxViewHolder) {
                    Boolean bYN = (boolean) cItemCD.getData();
                    Cell cItemCD_checked = (Cell) mUbiGridView_tab1.getAdapter().getCellItem(column, row);
                    if (bYN == true) {
                        cItemCD_checked.setData(false);
                        changeYNonArray_tdw_1(row, false);
                    } else {
                        cItemCD_checked.setData(true);
                        changeYNonArray_tdw_1(row, true);
                    }
                    mUbiGridView_tab1.getAdapter().changeCellItem(column, row, cItemCD_checked);
                }
            }


        });
        //======== 그리드뷰1 클릭이벤트 처리 Ended


        //======== 그리드뷰3 클릭이벤트 처리
        mUbiGridView_tab3.setTableViewListener(new GridViewInputTab3Listener(mUbiGridView_tab3) {

            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewInputTab3Adapter.getCellRowItems(row);
                Cell cItemCD = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(column, row);
                // Same toggle as tab 1, keeping tdw_3 in step with the grid. A click on column 0
                // never reaches the column 2 or 3 branches below.
                if (cellView instanceof CheckboxViewHolder) {
                    Boolean bYN = (boolean) cItemCD.getData();
                    Cell cItemCD_checked = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(column, row);
                    if (bYN == true) {
                        cItemCD_checked.setData(false);
                        changeYNonArray_tdw_3(row, false);
                    } else {
                        cItemCD_checked.setData(true);
                        changeYNonArray_tdw_3(row, true);
                    }
                    mUbiGridView_tab3.getAdapter().changeCellItem(column, row, cItemCD_checked);
                }

                // In tab 3, column 2 is IN_ID and column 3 is OUT_GB, following the order of
                // mGridHeader_tab3. Changing that header order changes which cell opens which
                // dialog.
                if (column == 2) {
                    try {
                        JSONObject jsonObject = tdw_3.getJSONObject(row);
                        String in_id = jsonObject.getString("IN_ID").trim();
                        DialogOutPlaceAllActivity dialog = new DialogOutPlaceAllActivity();
                        // The dialog receives its starting code and row through static fields.
                        // These must be set before show(), and the result comes back through
                        // OnCompleteListener.
                        DialogOutPlaceAllActivity.Code = in_id;
                        DialogOutPlaceAllActivity.Row = row;
                        dialog.show(getSupportFragmentManager(), "거래처선택");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (column == 3) {
                    try {
                        JSONObject jsonObject = tdw_3.getJSONObject(row);
                        String out_gb = jsonObject.getString("OUT_GB").trim();
                        DialogOutGBActivity dialog = new DialogOutGBActivity();
                        DialogOutGBActivity.Code = out_gb;
                        DialogOutGBActivity.Row = row;
                        dialog.show(getSupportFragmentManager(), "유무상선택");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        });
        //======== 그리드뷰3 클릭이벤트 처리 Ended


        //======== 라디오버튼 클릭시 라디오그룹 클릭이벤트 처리 시작
        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //라디오버튼 그룹 안에 내가 선택한 라디오 버튼 객체를 가져온다
                RadioButton r = group.findViewById(checkedId);
                //선택된 라디오 버튼 text
                String textName = r.getText().toString();
                if ("1".equals(textName)) {
                    setRadioColor("RB_1");
                } else if ("2".equals(textName)) {
                    setRadioColor("RB_1");
                }
            }
        });
        //라디오 버튼 클릭시 이벤트 처리 시작
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_1");
            }
        });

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
                // Picking warehouse 2 switches tdw_1_dataObject to "d_input_01_11". The label view
                // below does the same, so both entry points agree.
                tdw_1_dataObject = "d_input_01_11";
            }
        });

        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_2.performClick();
                tdw_1_dataObject = "d_input_01_11";
            }
        });
        //라디오 버튼 클릭시 이벤트 처리 끝
        //======== 라디오버튼 클릭시 라디오그룹 클릭이벤트 처리 Ended


        //======== 탭버튼 클릭시 이벤트 처리
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tabs 1 and 3 scan a slip number with warehouse 1. Tab 2 scans a barcode with
                // warehouse 2 and uses data object "d_input_01_11".
                tbl_barcode.setText("(총)전표번호");
                tbx_barcode.requestFocus();

                rb_1.setChecked(true);
                setRadioColor("RB_1");
                tdw_1_dataObject = "d_input_01_10";
                visible_tab = 1;
                setGridTabView(visible_tab);
            }
        });
        btn_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbl_barcode.setText("바코드NO");
                tbx_barcode.requestFocus();

                rb_2.setChecked(true);
                setRadioColor("RB_2");
                tdw_1_dataObject = "d_input_01_11";
                visible_tab = 2;
                setGridTabView(visible_tab);
            }
        });
        btn_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbl_barcode.setText("(총)전표번호");
                tbx_barcode.requestFocus();

                // Tab 3 does not set tdw_1_dataObject. It keeps whatever value the previous tab
                // left.
                rb_1.setChecked(true);
                setRadioColor("RB_1");
                visible_tab = 3;
                setGridTabView(visible_tab);
            }
        });
        //======== 탭버튼 클릭시 이벤트 처리 Ended

        //======== 돋보기 버튼 클릭시 이벤트 처리
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_search_04();
            }
        });
        //======== 돋보기 버튼 클릭시 이벤트 처리 Ended

        //======== 바코드 EditText 클릭(포커스)시 이벤트 처리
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

        tbx_barcode.setOnEditorActionListener((v, actionId, event) -> {
            // 키를 뗄 때(ACTION_UP)의 이벤트는 소비만 하고 처리하지 않음
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true; // 기본 처리 중단
            }

            if (actionId == EditorInfo.IME_ACTION_NEXT || // "다음" 버튼 처리
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(v, mContext);// 가상 키보드 숨기기
                if (!CommonUtils.isNetworkConnected(mContext)) {// 네트워크 연결 여부 확인
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                } else {
                    // 네트워크 연결 상태일 경우
                    tbl_st_message.setText("");
                    cbx_1.setChecked(false);

                    // 입력된 스캐닝 문자열 가져오기
                    int iTagLength = tbx_barcode.getText().toString().trim().length();
                    // Each tab expects a set barcode length: 7 for tabs 1 and 3, 8 for tab 2. Any
                    // other visible_tab value gives 0, so only an empty field would pass. For
                    // example, an 8-character slip number scanned on tab 1 is rejected here with
                    // the retry sound.
                    int iChkTagLength = visible_tab == 1 ? 7 : visible_tab == 2 ? 8 : visible_tab == 3 ? 7 : 0;

                    if (iTagLength != iChkTagLength) {
                        sendErr("", 5, R.raw.retry, 11);
                        return true;
                    }
                    // 스캔한 값을 로그로 출력
                    String inputData = tbx_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    // 바코드용 EditText 초기화
                    tbx_barcode.setText("");

                    // 스캔한 데이터를 queue에 삽입
                    dataQueue.add(inputData);

                    // 실제 스캔 데이터를 기본적으로 보여주기
                    tbx_barcode.setText(inputData);

                    // 포커스를 설정하고 텍스트 처리
                    tbx_barcode.requestFocus();
                    tbx_barcode.selectAll(); // 전체 텍스트 선택

                    // 백그라운드 작업 처리
                    if (!executorService.isShutdown()) { // 스레드 풀이 종료되지 않았다면
                        // 로딩 바를 표시
                        layout_progressBar.setVisibility(View.VISIBLE);

                        // 데이터 처리 시작
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(); // 백그라운드에서 queue 처리

                                // UI 스레드에서 로딩 바를 숨김
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE); // 로딩 바 숨기기
                                    }
                                });
                            }
                        });
                    }
                }
                return true;
            }

            return false; // 다른 동작은 기본 처리
        });

        btn_barcode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    String loccodeStr = tbx_loccode.getText().toString().trim();
                    // A location code is accepted as 7 characters without dashes or 10 with
                    // dashes. Dashes are stripped first. If exactly 7 characters remain,
                    // addBarto7lengthCode formats them, so "AB-12-345-X" style input and "AB12345"
                    // both take the formatting path. Any other remainder is left without dashes.
                    if (loccodeStr.length() == 7 || loccodeStr.length() == 10) {
                        String str = loccodeStr.replace("-", "");
                        if (str.length() == 7) {
                            String loc_code = AppVariables.addBarto7lengthCode(str).toUpperCase();
                            tbx_loccode.setText(loc_code);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        } else {
                            tbx_loccode.setText(str);
                        }
                    } else {
                        // Lengths other than 7 or 10 are kept as typed, only trimmed.
                        tbx_loccode.setText(loccodeStr);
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
                if (tbx_loccode.isFocusable()) {
                    if (!s.toString().equals("")) {
                        int loccodeStr;
                        try {
                            loccodeStr = tbx_loccode.getText().toString().length();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                        // before != 1 skips this branch when the change removed a single
                        // character. Pressing backspace on a 7-character code therefore does not
                        // reformat it straight back.
                        if (loccodeStr == 7 && before != 1) {
                            String str = tbx_loccode.getText().toString().trim();
                            if (str.length() == 7) {
                                // Only dashes are removed here. A 7-character value that had
                                // dashes is shorter than 7 afterwards and is only upper-cased, not
                                // formatted.
                                String v_loc_code = str.replace("-", "");
                                if (v_loc_code.length() != 7) {
                                    tbx_loccode.setText(v_loc_code.toUpperCase());
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                } else {
                                    String loc_code = AppVariables.addBarto7lengthCode(v_loc_code).toUpperCase();
                                    tbx_loccode.setText(loc_code);
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                }
                            }
                        } else if (loccodeStr == 9 || loccodeStr == 8) {
                            String str = tbx_loccode.getText().toString().trim().replace("-", "");
                            tbx_loccode.setText(str.toUpperCase());
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tbx_loccode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonUtils.keyboardHide(view, mContext);
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    } else {
                        tbl_st_message.setText("");

                        // A progress dialog is shown before the worker thread starts. The worker's
                        // catch block stops it on any exception.
                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // workState is set to true just before the thread starts. This
                                    // wait loop therefore falls through at once unless workState
                                    // is cleared elsewhere first.
                                    while (!workState) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    int loccodeStr = tbx_loccode.getText().toString().trim().length();
                                    // The length is checked again on the worker thread, using the
                                    // same 7-or-10 rule as the focus listener.
                                    if (!(loccodeStr == 7 || loccodeStr == 10)) {
                                        sendErr("", 5, R.raw.retry, 22);
                                        return;
                                    } else {
                                        if (!wf_loc_code()) {
                                            tbx_loccode.requestFocus();
                                            return;
                                        }

                                        Message msg = handler.obtainMessage();
                                        Bundle b = new Bundle();
                                        b.putString("errMsg", "ue_loc_code Successed");
                                        msg.setData(b);
                                        // what = 1 with arg1 = 2 is the message the handler
                                        // receives after a location check succeeds.
                                        msg.what = 1;
                                        msg.arg1 = 2;
                                        handler.sendMessage(msg);
                                    }

                                } catch (Exception e) {
                                    if (Common.ProgressStatus()) {
                                        Common.ProgressStop();
                                    }
                                    Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                }
                            }
                        }).start();

                        return true;
                    }

                }
                return false;
            }
        });

        btn_loccode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });

        tbx_tab1_in_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab1_in_qty.getText().toString().trim().equals("")) {
                        try {
                            // When the field is left empty, it is refilled with IN_QTY from the
                            // first row of tdw_1. Only JSONException is caught here, so an empty
                            // array is handled but a null tdw_1 is not.
                            tbx_tab1_in_qty.setText(tdw_1.getJSONObject(0).getString("IN_QTY").trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        tbx_tab2_out_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab2_out_qty.getText().toString().trim().equals("")) {
                        try {
                            // This mirrors the tab 1 quantity field, restoring OUT_QTY from the
                            // first row of tdw_2 when the field is left blank.
                            tbx_tab2_out_qty.setText(tdw_2.getJSONObject(0).getString("OUT_QTY").trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbx_1.isChecked()) {
                    cbx_1.setChecked(true);
                } else {
                    cbx_1.setChecked(false);
                }
            }
        });

        cbx_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_1.performClick();
            }
        });

        cbx_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra tab 3 controls are visible exactly while cbx_2 is checked.
                if (cbx_2.isChecked()) {
                    cbx_2.setChecked(true);
                    layout_cbx_2_clicked.setVisibility(View.VISIBLE);
                } else {
                    cbx_2.setChecked(false);
                    layout_cbx_2_clicked.setVisibility(View.GONE);
                }
            }
        });

        cbx_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_2.performClick();
            }
        });

        ArrayList<HashMap<String, String>> item_list = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < 3; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            switch (i) {
                case 0:
                    map.put("INTER_CODE", "1");
                    map.put("INTER_NAME", "1.작업장");
                    break;
                case 1:
                    map.put("INTER_CODE", "2");
                    map.put("INTER_NAME", "2.업체");
                    break;
                case 2:
                    map.put("INTER_CODE", "3");
                    map.put("INTER_NAME", "3.부서");
                    break;
            }
            item_list.add(map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", item_list);
        cbx_ddlb_1.setOnItemSelectedListener((v, parent, position, id) -> {
            String itemValue = cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
            tbx_tab3_sle3.setText("");
            tbx_tab3_sle4.setText("");
            // Choosing 1.작업장 or 3.부서 forces the usage combo to 2.무상 and hides the link button.
            // Only 2.업체 shows the link button.
            if (itemValue.equals("1") || itemValue.equals("3")) {
                cbx_ddlb_2.setSelectedValue("2");
                btn_tab3_link.setVisibility(View.GONE);
            } else if (itemValue.equals("2")) {
                btn_tab3_link.setVisibility(View.VISIBLE);
            }
        });

        ArrayList<HashMap<String, String>> item_list2 = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < 2; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            switch (i) {
                case 0:
                    map.put("INTER_CODE", "1");
                    map.put("INTER_NAME", "1.유상");
                    break;
                case 1:
                    map.put("INTER_CODE", "2");
                    map.put("INTER_NAME", "2.무상");
                    break;

            }
            item_list2.add(map);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", item_list2);
        cbx_ddlb_2.setOnItemSelectedListener((v, parent, position, id) -> {
            String itemValue = cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
            // Choosing 1.유상 forces the target type to 2.업체. Together with the listener above, 유상
            // is only ever paired with 업체.
            if (itemValue.equals("1")) {
                cbx_ddlb_1.setSelectedValue("2");
            }
        });

        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String w_code = "";
                // The finder key follows the target type. An unmatched value leaves w_code empty.
                switch (cbx_ddlb_1.getSelectedValue()) {
                    case "1":
                        w_code = "w_wc_cd";
                        break;
                    case "2":
                        w_code = "w_vnd_cd";
                        break;
                    case "3":
                        w_code = "w_dept_cd";
                        break;
                }
                WareFinderFragment fragment = WareFinderFragment.newInstance("", w_code, "Input01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The finder replaces base_layout and is added to the back stack, so Back returns
                // to this screen.
                transaction.replace(R.id.base_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        btn_tab3_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareFinderFragment fragment = WareFinderFragment.newInstance("", "w_out_cd", "Input01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.base_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        btn_tab3_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_ddlb_1.getSelectedValue().trim();
                String v_in_id = tbx_tab3_sle3.getText().toString().trim();
                // The sound and the text message are sent as two separate sendErr calls. Both
                // happen before returning, so the user gets audio and a visible reason.
                if (v_in_id.equals("")) {
                    sendErr("", 5, R.raw.out_code);
                    sendErr(getString(R.string.msg_null_outcode), 2, 0);
                    return;
                }

                String in_id = cbx_ddlb_2.getSelectedValue().trim();
                if (in_id.equals("")) {
                    sendErr("", 5, R.raw.out_code);
                    sendErr(getString(R.string.msg_null_usage_gb), 2, 0);
                    return;
                }

                // The combo value is mapped to the OUT_GB code stored in tdw_3: "1" (유상) becomes
                // "2", and anything else becomes "3". For example, picking 2.무상 writes OUT_GB =
                // "3".
                if (in_id.equals("1")) {
                    in_id = "2";
                } else {
                    in_id = "3";
                }

                // Nothing is applied when tab 3 has no rows; only the no-data sound is played.
                if (tdw_3.length() == 0) {
                    sendErr("", 5, R.raw.data_no);
                    return;
                }

                String in_id_nm = tbx_tab3_sle4.getText().toString().trim();

                try {
                    for (int i = 0; i < tdw_3.length(); i++) {
                        // Column 0 holds the checkbox. Grid row i is assumed to correspond to
                        // tdw_3 index i.
                        Cell cItemCD = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(0, i);
                        boolean bYN = (boolean) cItemCD.getData();
                        if (bYN == true) {
                            JSONObject jsonObject = tdw_3.getJSONObject(i);
                            // Both the JSON row and the visible cells are updated. Column 2 shows
                            // the name from tbx_tab3_sle4 while IN_ID stores the code from
                            // tbx_tab3_sle3.
                            jsonObject.put("OUT_GB", in_id);
                            jsonObject.put("IN_ID", v_in_id);
                            changeJSONArr_tdw_3(jsonObject, i);

                            Cell cItem2 = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(2, i);
                            Cell cItem3 = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(3, i);

                            cItem2.setData(in_id_nm);
                            cItem3.setData(out_gb_str(in_id));

                            mUbiGridView_tab3.getAdapter().changeCellItem(2, i, cItem2);
                            mUbiGridView_tab3.getAdapter().changeCellItem(3, i, cItem3);

                        }
                    }

                    // Columns are resized after the loop because the new names may be wider than
                    // the old ones.
                    resizeColumns();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                } else {
                    tbl_st_message.setText("");

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    // This is the same handshake as the location worker. The wait loop falls
                    // through at once because workState was just set to true.
                    workState = true;

                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                while(!workState ){
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // click_btn_save runs on this worker thread, not the main thread.
                                // Any exception stops the progress dialog and is logged.
                                click_btn_save();
                            } catch (Exception e) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }

                                Log.e("spg silsabtn_ALL-builder.setPositiveButton : ",e.getMessage());

                            }
                        }
                    }).start();
                }
            }
        });

        btn_bdlc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_input_02();
            }
        });

        // The warehouse radios and their labels are disabled. The warehouse is then set only by
        // the tab buttons, which call setChecked directly.
        rb_1.setEnabled(false);
        rb_2.setEnabled(false);
        rb_1_flag.setEnabled(false);
        rb_2_flag.setEnabled(false);
        // This must run after every listener is attached. It drives the initial state through the
        // same path as tapping tab 1: label, radio, tdw_1_dataObject "d_input_01_10", and
        // visible_tab = 1.
        btn_tab_1.performClick();

    }


}
