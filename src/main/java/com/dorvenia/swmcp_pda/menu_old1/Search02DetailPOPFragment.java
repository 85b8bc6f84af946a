/*
 * Shows a pop-up panel over a search screen that lists the in-stock barcode records for one item
 * code at one storage location, plus a second grid summing quantity per SPM_GB code. The arguments
 * given to newInstance seed the item and location, onCreate copies them, and onViewCreated binds
 * the widgets and immediately runs selLocDetail. Each query runs on a new thread and reports back
 * through sendErr to a Handler, which clears workState, stops the progress dialog and, on success,
 * calls dw_1_OnGrid to read the shared dw_1Arr. The caller name ("Search02" or "Search03") picks
 * the title and decides which activity's overlay layout is shown here and hidden again in
 * Fragment_finish.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IGridViewListener only so both grids can report events back here; every callback at
 * the end of the class is empty, so taps on the grids do nothing.
 */
public class Search02DetailPOPFragment extends Fragment implements IGridViewListener {
    /**
     * Argument keys for the five strings passed to newInstance; the fifth holds the caller name
     * that the back handler, the title choice and Fragment_finish compare against "Search02" and
     * "Search03".
     */
    private static final String ARG_PARAM1 = "ls_item_cd";
    private static final String ARG_PARAM2 = "ls_item_nm";
    private static final String ARG_PARAM3 = "ls_item_spec";
    private static final String ARG_PARAM4 = "ls_loc_code";
    private static final String ARG_PARAM5 = "call_Activity";
    private final String PREFS_NAME = "SWMCP_PDA";
    CommonUtils Common = new CommonUtils();

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    Fragment fragment;
    Context mContext;
    View mView;
    FragmentActivity mainActivity;

    /**
     * Rebuilt twice per draw in dw_1_OnGrid: first with one map per detail row, then with one map
     * per non-zero SPM_GB bucket for the summary grid.
     */
    ArrayList<HashMap> datalist;
    String tbl_title = "";
    String ls_item_cd = "";
    String ls_item_nm = "";
    String ls_item_spec = "";
    String ls_loc_code = "";
    /**
     * Busy flag: set to true just before each worker thread starts and set back to false by the
     * handler when any result message arrives. Because it is already true when the thread starts,
     * the wait loop in each worker passes at once.
     */
    boolean workState = false;
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String mParam5;
    TextView tbl_pop_title, tbx_item_nm, tbx_item_spec, txtRowCnt1, txtRowCnt2;
    Button btn_close, btn_del, btn_find;
    EditText txt_loc_code, txt_item_code;
    private UbiGridView mUbiGridView1;
    private UbiGridView mUbiGridView2;
    private GridViewPopAdapter mGridViewPopAdapter1;
    private GridViewPopAdapter mGridViewPopAdapter2;
    /**
     * Written by the worker threads (selLocDetail, p_1clicked) and read later on the handler's
     * thread by dw_1_OnGrid; its row objects are keyed by the SQL column aliases.
     */
    JSONArray dw_1Arr;
    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();
    /**
     * Looked up by column index when cells are built; dw_1_OnGrid fills only eight keys per row
     * and takes its column count from the map size, so only "First" through "col8" are read.
     */
    private String[] mGridColumns1 = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10"};
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    /**
     * The summary rows carry two keys, so only "First" and "Second" are read when the second grid
     * is filled.
     */
    private String[] mGridColumns2 = {"First", "Second", "Third", "Fourth", "col5"};

    /**
     * Enabled from the start, so it takes every back press while the fragment is started; it
     * closes the panel only for the two known callers and otherwise swallows the press.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (mParam5.equals("Search02")) {
                Fragment_finish(fragment, "Search02");
            } else if (mParam5.equals("Search03")) {
                Fragment_finish(fragment, "Search03");
            }
        }
    };

    public Search02DetailPOPFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = getActivity();
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed and it is only active while the fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    /**
     * The arguments are, in order: item code, item name, item spec, location code and caller name.
     * They are stored in the arguments Bundle so they are still there if the fragment is
     * recreated.
     */
    public static Search02DetailPOPFragment newInstance(String param1, String param2, String param3, String param4, String param5) {
        Search02DetailPOPFragment fragment = new Search02DetailPOPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
            ls_item_cd = mParam1;
            ls_item_nm = mParam2;
            ls_item_spec = mParam3;
            ls_loc_code = mParam4;
            // Any caller value other than the two known names leaves tbl_title as an empty string.
            if (mParam5.equals("Search02")) {
                tbl_title = "[ SC 모터 ] 위치별 재고";
            } else if (mParam5.equals("Search03")) {
                tbl_title = "[ SC 모터 ] 품번별 재고";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search02_detail_pop, container, false);
    }

    /**
     * Shows the caller's overlay container, binds and prefills the views from the arguments, sets
     * up both grids with headers, attaches the input listeners and finally starts the first query.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mParam5.equals("Search02")) {
            Search02Activity.constraintLayout.setVisibility(View.VISIBLE);
        } else if (mParam5.equals("Search03")) {
            Search03Activity.constraintLayout.setVisibility(View.VISIBLE);
        }

        mView = view;
        fragment = this;
        mContext = mView.getContext();
        tbl_pop_title = mView.findViewById(R.id.tbl_pop_title);
        btn_close = mView.findViewById(R.id.btn_close);
        txt_loc_code = mView.findViewById(R.id.txt_loc_code);
        txt_item_code = mView.findViewById(R.id.txt_item_code);
        btn_del = mView.findViewById(R.id.btn_del);
        btn_find = mView.findViewById(R.id.btn_find);
        tbx_item_nm = mView.findViewById(R.id.tbx_item_nm);
        tbx_item_spec = mView.findViewById(R.id.tbx_item_spec);
        txtRowCnt1 = mView.findViewById(R.id.txtRowCnt1);
        txtRowCnt2 = mView.findViewById(R.id.txtRowCnt2);

        tbl_pop_title.setText(tbl_title);
        // The location is shown in the same format that AppVariables.addBarto7lengthCode gives the
        // grid's location cells.
        txt_loc_code.setText(AppVariables.addBarto7lengthCode(ls_loc_code));
        txt_item_code.setText(ls_item_cd);
        tbx_item_nm.setText(ls_item_nm);
        tbx_item_spec.setText(ls_item_spec);

        mUbiGridView1 = mView.findViewById(R.id.gridview1);
        mGridViewPopAdapter1 = new GridViewPopAdapter(mContext);
        mUbiGridView1.setAdapter(mGridViewPopAdapter1);
        mUbiGridView2 = mView.findViewById(R.id.gridview2);
        mGridViewPopAdapter2 = new GridViewPopAdapter(mContext);
        mUbiGridView2.setAdapter(mGridViewPopAdapter2);
        mUbiGridView1.setTableViewListener(this);
        mUbiGridView2.setTableViewListener(this);
        // The order of these headers is the column order; dw_1_OnGrid fills map keys
        // "First".."col8" in the same order, so adding or moving a header here means changing both
        // places.
        mGridHeader1.add(new ColumnHeader("LOC_CODE", getString(R.string.header_stock_location)));
        mGridHeader1.add(new ColumnHeader("PRESENT_QTY", getString(R.string.header_present_qty)));
        mGridHeader1.add(new ColumnHeader("BAR_CODE", getString(R.string.header_barcode_no2)));
        mGridHeader1.add(new ColumnHeader("VND_NM", getString(R.string.header_vnd_nm2)));
        mGridHeader1.add(new ColumnHeader("IN_DT", getString(R.string.header_in_dt2)));
        mGridHeader1.add(new ColumnHeader("SPM_GB", getString(R.string.header_spm_gb)));
        mGridHeader1.add(new ColumnHeader("GY_GUBUN", getString(R.string.header_gy_gubun2)));
        mGridHeader1.add(new ColumnHeader("LOT_NO", getString(R.string.header_lot_no)));

        // The summary grid has two columns, a label and a quantity, and resizeColumns sets their
        // widths by index 0 and 1.
        mGridHeader2.add(new ColumnHeader("SPM_GB", getString(R.string.header_spm_gb)));
        mGridHeader2.add(new ColumnHeader("PRESENT_QTY", getString(R.string.header_present_qty)));
        mUbiGridView1.setShowCornerView(true);
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setShowCornerView(true);
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Gives both adapters their headers and empty rows before any data arrives, so
        // emptyGridData can count rows even before the first result.
        initEmptyGrid();

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_finish(fragment, mParam5);
            }
        });

        // Only clears the location field and refocuses it; the grids keep their rows until the
        // next search.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_loc_code.setText("");
                txt_loc_code.requestFocus();
            }
        });

        // Enter on the location field consumes the key in both branches. An empty field keeps
        // focus; otherwise the grids are cleared, the keyboard hidden and a progress dialog shown
        // before a worker thread validates and queries.
        txt_loc_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(txt_loc_code.getText().toString())) {
                        txt_loc_code.requestFocus();
                    } else {
                        // Clearing focus runs the focus listener below, which may reformat a
                        // 7-character value before the worker reads the text.
                        txt_loc_code.clearFocus();
                        emptyGridData();
                        CommonUtils.keyboardHide(v, mContext);
                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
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
                                    // A 7-character value goes through the short path in
                                    // ue_loc_code and a 10-character value is checked against the
                                    // location table there; any other length, e.g. 5, sends result
                                    // code 3 with arg1 1, which refocuses the field.
                                    if ((txt_loc_code.getText().toString().length() == 7) || (txt_loc_code.getText().toString().length() == 10)) {
                                        ue_loc_code();
                                    } else {
                                        sendErr("", 3, 1);
                                    }
                                } catch (Exception e) {
                                    // A failure here produces no handler message, so the progress
                                    // dialog is stopped directly.
                                    if (Common.ProgressStatus()) Common.ProgressStop();
                                    Log.e("txt_barcode.setOnKeyListener", e.getMessage());
                                }
                            }
                        }).start();
                    }
                    return true;
                }
                return false;
            }
        });
        // Swaps the field's background between the focused and gray drawables; when focus leaves,
        // a 7-character value has hyphens removed and is reformatted in upper case.
        txt_loc_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txt_loc_code.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    txt_loc_code.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    if (txt_loc_code.getText().toString().trim().length() == 7) {
                        String loc_cd = txt_loc_code.getText().toString().trim().replace("-", "");
                        loc_cd = AppVariables.addBarto7lengthCode(loc_cd).toUpperCase();
                        txt_loc_code.setText(loc_cd);
                    }
                }
            }
        });
        // Reformats the location while it is being typed or scanned, so a complete 7-character
        // code is converted without leaving the field.
        txt_loc_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Nothing happens for an empty field, for any length other than 7, or when the
                // change deleted one character (before == 1). For example, typing the seventh
                // character triggers the reformat, while backspacing from 8 to 7 does not, so the
                // user can keep editing.
                if (txt_loc_code.isFocusable()) {
                    if (!(sequence.toString().equals(""))) {
                        try {
                            if ((txt_loc_code.getText().toString().length() != 7) || (before == 1)) {
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                        // After hyphens are removed the value must still be 7 characters long, so
                        // only codes typed without hyphens are reformatted; the cursor is then
                        // moved to the end of the new text.
                        String loc_cd = txt_loc_code.getText().toString().trim().replace("-", "");
                        if (loc_cd.length() == 7) {
                            loc_cd = AppVariables.addBarto7lengthCode(loc_cd).toUpperCase();
                            txt_loc_code.setText(loc_cd);
                            txt_loc_code.setSelection(txt_loc_code.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Enter on a non-empty item code behaves like tapping the find button; an empty field just
        // keeps focus. Either way the key is consumed.
        txt_item_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(txt_item_code.getText().toString())) {
                        txt_item_code.requestFocus();
                    } else {
                        btn_find.performClick();
                    }
                    return true;
                }
                return false;
            }
        });
        txt_item_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txt_item_code.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    txt_item_code.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Runs the same preparation as Enter on the location field, but goes straight to
        // p_1clicked and skips the location length and existence checks in ue_loc_code.
        btn_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_loc_code.clearFocus();
                emptyGridData();
                CommonUtils.keyboardHide(v, mContext);
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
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
                            p_1clicked();
                        } catch (Exception e) {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();
                            Log.e("btn_find.setOnClickListener", e.getMessage());
                        }
                    }
                }).start();
            }
        });

        // The first load uses the location and item passed in as arguments, not the text in the
        // fields.
        selLocDetail();

    }

    /**
     * The same empty row and cell lists are given to both adapters, so each grid starts with its
     * own headers and no rows.
     */
    private void initEmptyGrid() {
        ArrayList<RowHeader> rowHeaderDataList = new ArrayList<>();
        ArrayList<List<Cell>> cellDataList = new ArrayList<>();
        mGridViewPopAdapter1.setAllItems(mGridHeader1, rowHeaderDataList, cellDataList);
        mGridViewPopAdapter2.setAllItems(mGridHeader2, rowHeaderDataList, cellDataList);
        resizeColumns();
    }
    /**
     * Fixed widths for the two summary columns; they are applied again after each setAllItems on
     * the summary grid.
     */
    private void resizeColumns() {
        mUbiGridView2.setColumnWidth(0, 280);
        mUbiGridView2.setColumnWidth(1, 226);
    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Loads the barcode rows for the item and location passed in as arguments, ordered by item,
     * GY_GUBUN, SPM_GB, in-date and barcode. An empty or null result sends code 3 with arg1 0,
     * which only stops the progress dialog, while rows send code 1 with arg1 1 so the handler
     * draws the grids.
     */
    public void selLocDetail() {
        dw_1Arr = new JSONArray();
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        workState = true;
        new Thread(new Runnable() {
            public void run() {
                while (workState == false) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Joins the barcode master to the item and vendor tables and keeps only rows
                    // with a positive PRESENT_QTY. NVL fills blanks with a space, zero for
                    // quantity and '19000101' for IN_DT, and LOT_NO is built as "lot / total lot".
                    String sqlQuery = CommonUtils.ChangeSqlText(
                                    "SELECT NVL(BMM_BAR_MASTER.BAR_CODE, ' ')     AS BAR_CODE, \n" +
                                            "       NVL(BMM_BAR_MASTER.ITEM_CD, ' ')      AS ITEM_CD, \n" +
                                            "       NVL(RTI_ITEM_MASTER.ITEM_NM, ' ')     AS ITEM_NM, \n" +
                                            "       NVL(RTI_ITEM_MASTER.ITEM_SPEC, ' ')   AS ITEM_SPEC, \n" +
                                            "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')     AS LOC_CODE, \n" +
                                            "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')     AS LOC_CODE,\n" +
                                            "       NVL(BMM_BAR_MASTER.GY_GUBUN, ' ')     AS GY_GUBUN, \n" +
                                            "       NVL(BMM_BAR_MASTER.SPM_GB, ' ')       AS SPM_GB, \n" +
                                            "       NVL(BMM_BAR_MASTER.CHA_SU, ' ')       AS CHA_SU, \n" +
                                            "       NVL(BMM_BAR_MASTER.PRESENT_QTY, 0)    AS PRESENT_QTY, \n" +
                                            "       NVL(BMM_BAR_MASTER.SUPPLY_DIV, ' ')   AS SUPPLY_DIV, \n" +
                                            "       NVL(BMM_BAR_MASTER.IN_DT, '19000101') AS IN_DT, \n" +
                                            "       NVL(BMM_BAR_MASTER.VND_CD, ' ')       AS VND_CD, \n" +
                                            "       NVL(BMM_BAR_MASTER.SYS_NO, ' ')       AS SYS_NO, \n" +
                                            "       NVL(FA_VND.VND_NM, ' ')               AS VND_NM, \n" +
                                            "       NVL(BMM_BAR_MASTER.STATE, ' ')        AS STATE, \n" +
                                            "       (RTRIM(BMM_BAR_MASTER.LOT_NO)||' / '||RTRIM(BMM_BAR_MASTER.TOT_LOT)) AS LOT_NO \n" +
                                            "  FROM BMM_BAR_MASTER, \n" +
                                            "       RTI_ITEM_MASTER, \n" +
                                            "       FA_VND \n" +
                                            " WHERE BMM_BAR_MASTER.ITEM_CD = RTI_ITEM_MASTER.ITEM_CD \n" +
                                            "   AND BMM_BAR_MASTER.VND_CD = FA_VND.VND_CD \n" +
                                            "   AND BMM_BAR_MASTER.ITEM_CD = '" + escapeSqlLiteral(ls_item_cd) + "' \n" +
                                            "   AND BMM_BAR_MASTER.LOC_CODE = '" + escapeSqlLiteral(ls_loc_code) + "' \n" +
                                            "   AND BMM_BAR_MASTER.PRESENT_QTY > 0 " +
                                            " ORDER BY ITEM_CD, GY_GUBUN, SPM_GB, IN_DT, BAR_CODE ",
                            false);
                    // The result's objects are keyed by the column aliases above; dw_1_OnGrid
                    // reads them by those names.
                    dw_1Arr = CommonUtils.okHttp3Query2(mContext, sqlQuery);
                    if (dw_1Arr == null || dw_1Arr.length() == 0) {
                        sendErr("", 3, 0);
                    } else {
                        sendErr("", 1, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendErr("", 3, 0);
                }
            }
        }).start();
    }

    /**
     * Runs on the handler's thread after a successful query and needs at least one row in dw_1Arr,
     * because the item name and spec are taken from row 0. It fills the detail grid row by row
     * while adding each quantity both to a grand total and to a per-SPM_GB bucket, then builds the
     * summary grid from the non-empty buckets.
     */
    public void dw_1_OnGrid() {
        datalist = new ArrayList<HashMap>();
        JSONObject dw = new JSONObject();
        // Bucket indexes 0 to 5 hold the sums for SPM_GB codes N, Y, V, W, C and D. Rows with any
        // other code count only toward the grand total: rows N=5, Y=3 and X=2 give buckets
        // {5,3,0,0,0,0}, a grand total of 10 and a summary total of 8.
        double[] ldb_spm_gb = {0, 0, 0, 0, 0, 0};
        try {
          // Refills the inputs from ls_loc_code and ls_item_cd; after p_1clicked these hold the
          // trimmed, hyphen-free text, so a searched location is shown again in its formatted
          // form.
          txt_loc_code.setText(AppVariables.addBarto7lengthCode(ls_loc_code));
          txt_item_code.setText(ls_item_cd);
          // Every row shares the queried item code, so the name and spec of the first row stand
          // for all of them.
          tbx_item_nm.setText(dw_1Arr.getJSONObject(0).getString("ITEM_NM").trim());
          tbx_item_spec.setText(dw_1Arr.getJSONObject(0).getString("ITEM_SPEC").trim());
          double present_qty = 0;
          for (int i = 0; i < dw_1Arr.length(); i++) {
            String[] lda_gridarr = new String[10];
            HashMap<String, String> map = new HashMap<>();
            dw = dw_1Arr.getJSONObject(i);
            lda_gridarr[0] = AppVariables.addBarto7lengthCode(dw.getString("LOC_CODE").trim());
            // The grid shows the formatted quantity, while the sums below parse the raw
            // PRESENT_QTY string again.
            lda_gridarr[1] = AppVariables.decimalFormatter(dw.getString("PRESENT_QTY").trim());
            lda_gridarr[2] = dw.getString("BAR_CODE").trim();
            lda_gridarr[3] = dw.getString("VND_NM").trim();
            lda_gridarr[4] = AppVariables.addDotsTo8lengthDateStr(dw.getString("IN_DT").trim());
            String spm_gb = dw.getString("SPM_GB").trim();
            // In the detail grid, V and C share the third label and W and D share the fourth; the
            // summary grid gives each bucket its own label. Unknown codes are shown unchanged.
            switch (spm_gb) {
              case "N":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_1);
                ldb_spm_gb[0] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              case "Y":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_2);
                ldb_spm_gb[1] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              case "V":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_3);
                ldb_spm_gb[2] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              case "W":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_4);
                ldb_spm_gb[3] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              case "C":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_3);
                ldb_spm_gb[4] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              case "D":
                lda_gridarr[5] = getString(R.string.cell_spm_gubun_4);
                ldb_spm_gb[5] += Double.parseDouble(dw.getString("PRESENT_QTY").trim());
                break;
              default:
                lda_gridarr[5] = spm_gb;
                break;
            }
            // Known GY_GUBUN codes are replaced by their string resources, and any other code is
            // shown as it came from the query.
            String gy_gubun = dw.getString("GY_GUBUN").trim();
            switch (gy_gubun) {
              case "001":
                lda_gridarr[6] = getString(R.string.cell_gy_gubun_001);
                break;
              case "002":
                lda_gridarr[6] = getString(R.string.cell_gy_gubun_002);
                break;
              case "004":
                lda_gridarr[6] = getString(R.string.cell_gy_gubun_004);
                break;
              case "005":
                lda_gridarr[6] = getString(R.string.cell_gy_gubun_005);
                break;
              case "003":
                lda_gridarr[6] = getString(R.string.cell_gy_gubun_003);
                break;
              default:
                lda_gridarr[6] = gy_gubun;
                break;
            }
            lda_gridarr[7] = dw.getString("LOT_NO").trim();

            // The grand total covers every row, including rows whose SPM_GB falls into no bucket.
            present_qty = present_qty + Double.parseDouble(dw.getString("PRESENT_QTY").trim());
            // The keys match mGridColumns1, so column index n of the grid reads the n-th key here.
            map.put("First",  lda_gridarr[0]);
            map.put("Second", lda_gridarr[1]);
            map.put("Third",  lda_gridarr[2]);
            map.put("Fourth", lda_gridarr[3]);
            map.put("col5",   lda_gridarr[4]);
            map.put("col6",   lda_gridarr[5]);
            map.put("col7",   lda_gridarr[6]);
            map.put("col8",   lda_gridarr[7]);
            datalist.add(map);
          }
          // Every map has the same eight keys, so the first row's size (8) sets the column count
          // for all rows.
          int rowCount = datalist.size();
          int colCount = datalist.get(0).size();
          Log.e("mGridHeader1", rowCount + " / " + colCount);
          // Builds the footer from resource strings, the row count and the grand total; for
          // example, 3 rows totalling 10 give the sum text, "3", the row-count text, a tab, the
          // quantity text and the formatted 10.
          String result = getString(R.string.com_sum) + AppVariables.decimalFormatter(String.valueOf(rowCount)) + getString(R.string.com_row_cnt) + getString(R.string.com_tab) +
                  getString(R.string.com_sum_pre_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(present_qty)));
          txtRowCnt1.setText(result);

          // We must create some row headers:
          List<RowHeader> mRowHeaderList = new ArrayList<>();
          for (int i = 0; i < datalist.size(); i++) {
            RowHeader rowHeader = new RowHeader(String.valueOf(i), "" + i);
            mRowHeaderList.add(rowHeader);
          }

          List<List<Cell>> mCellList = new ArrayList<>();
          for (int rowCnt = 0; rowCnt < rowCount; rowCnt++) {
            List<Cell> mList = new ArrayList<>();
            for (int colCnt = 0; colCnt < colCount; colCnt++) {
              // Cell keys have the form "row-col", and the quantity column gets a suffix: row 2,
              // column 1 gets the key 2-1\|RIGHT.
              String key = String.valueOf(rowCnt) + "-" + String.valueOf(colCnt);
              Object obj = datalist.get(rowCnt).get(mGridColumns1[colCnt]);
              if (colCnt == 1) {
                key = key + "\\|RIGHT";
              }
              Cell cell = new Cell(key, obj);
              mList.add(cell);
            }
            mCellList.add(mList);
          }
          mGridViewPopAdapter1.setAllItems(mGridHeader1, mRowHeaderList, mCellList);

          // Reuses datalist for the summary rows, which are built only from the six buckets.
          datalist = new ArrayList<HashMap>();
          double gnld_typ_qty = 0;
          // Only non-zero buckets become rows, in bucket order; index 0 shares the default branch.
          // Buckets {5,3,0,0,0,2} give three rows (N, Y and D labels) with a total of 10.
          for (int ix = 0; ix < 6; ix++) {
            if (ldb_spm_gb[ix] != 0) {
              HashMap<String, String> map = new HashMap<>();
              switch (ix) {
                case 0:
                default:
                  getString(R.string.cell_spm_gubun_1);
                  map.put("First", getString(R.string.cell_spm_gubun_1));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
                case 1:
                  map.put("First", getString(R.string.cell_spm_gubun_2));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
                case 2:
                  map.put("First", getString(R.string.cell_spm_gubun_p3));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
                case 3:
                  map.put("First", getString(R.string.cell_spm_gubun_p4));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
                case 4:
                  map.put("First", getString(R.string.cell_spm_gubun_p5));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
                case 5:
                  map.put("First", getString(R.string.cell_spm_gubun_p6));
                  map.put("Second", AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ldb_spm_gb[ix]))));
                  gnld_typ_qty = gnld_typ_qty + ldb_spm_gb[ix];
                  break;
              }
              datalist.add(map);
            }
          }
          int rowCount2 = datalist.size();
          // Guards the case where no bucket is non-zero, for example when every row has an
          // unlisted SPM_GB; the summary grid then gets zero rows and zero columns.
          int colCount2 = datalist.isEmpty() ? 0 : datalist.get(0).size();
          Log.e("mGridHeader2", rowCount2 + " / " + colCount2);
          // This total covers only the bucketed quantities, so it can be smaller than the grand
          // total shown above the detail grid.
          String result2 = getString(R.string.com_sum_pre_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(gnld_typ_qty)));
          txtRowCnt2.setText(result2);
          // We must create some row headers:
          List<RowHeader> mRowHeaderList2 = new ArrayList<>();
          for (int i2 = 0; i2 < datalist.size(); i2++) {
            RowHeader rowHeader2 = new RowHeader(String.valueOf(i2), "" + i2);
            mRowHeaderList2.add(rowHeader2);
          }
          List<List<Cell>> mCellList2 = new ArrayList<>();
          for (int rowCnt2 = 0; rowCnt2 < rowCount2; rowCnt2++) {
            List<Cell> mList2 = new ArrayList<>();
            for (int colCnt2 = 0; colCnt2 < colCount2; colCnt2++) {
              String key2 = String.valueOf(rowCnt2) + "-" + String.valueOf(colCnt2);
              Object obj2 = datalist.get(rowCnt2).get(mGridColumns2[colCnt2]);
              if (colCnt2 == 1) {
                key2 = key2 + "\\|RIGHT";
              }
              Cell cell2 = new Cell(key2, obj2);
              mList2.add(cell2);
            }
            mCellList2.add(mList2);
          }
          mGridViewPopAdapter2.setAllItems(mGridHeader2, mRowHeaderList2, mCellList2);
          // Applied after setAllItems so the summary grid keeps its fixed column widths.
          resizeColumns();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread and checks the typed location before searching. A 7-character value
     * goes straight to p_1clicked; any other value (a 10-character one from the key listener) is
     * looked up with hyphens removed, and a missing location sends code 3 with arg1 1 so the field
     * is refocused.
     */
    public void ue_loc_code() {
        String locCode = txt_loc_code.getText().toString().trim();
        int loc_cnt = locCode.length();
        JSONArray dw_Arr = new JSONArray();
        try {
            if (loc_cnt ==7) {
              locCode = locCode.replace("-","");
            } else {
                String sqlQuery = CommonUtils.ChangeSqlText("SELECT COUNT(*) AS CNT \n" +
                                    "  FROM BMM_BAR_LOCATION \n" +
                                    " WHERE LOC_CODE = '"+ escapeSqlLiteral(locCode.replace("-","")) + "' ",
                           false);
                dw_Arr = CommonUtils.okHttp3Query2(mContext, sqlQuery);
                if (dw_Arr == null || dw_Arr.length() == 0) {
                    sendErr("", 3, 1);
                    return;
                } else if (dw_Arr.getJSONObject(0).getInt("CNT") == 0) {
                    sendErr("", 3, 1);
                    return;
                }
            }
            // p_1clicked reads the field again itself and removes hyphens there, so it does not
            // depend on the local locCode.
            p_1clicked();
        } catch (Exception e) {
            e.printStackTrace();
            // Code 3 with arg1 0 only stops the progress dialog; focus is not moved.
            sendErr("", 3, 0);
        }
    }

    /**
     * Reads both inputs (trimmed, with hyphens removed from the location) into ls_loc_code and
     * ls_item_cd, which dw_1_OnGrid later shows again. It runs the same query as selLocDetail
     * without the ORDER BY, so rows come back in whatever order the server returns, and it reports
     * through the same result codes.
     */
    public void p_1clicked() {
        ls_loc_code = txt_loc_code.getText().toString().trim();
        ls_loc_code = ls_loc_code.replace("-","");
        ls_item_cd = txt_item_code.getText().toString().trim();
        try {
            String sqlQuery = CommonUtils.ChangeSqlText("SELECT NVL(BMM_BAR_MASTER.BAR_CODE, ' ')     AS BAR_CODE, \n" +
                                "       NVL(BMM_BAR_MASTER.ITEM_CD, ' ')      AS ITEM_CD, \n" +
                                "       NVL(RTI_ITEM_MASTER.ITEM_NM, ' ')     AS ITEM_NM, \n" +
                                "       NVL(RTI_ITEM_MASTER.ITEM_SPEC, ' ')   AS ITEM_SPEC, \n" +
                                "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')     AS LOC_CODE, \n" +
                                "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')     AS LOC_CODE,\n" +
                                "       NVL(BMM_BAR_MASTER.GY_GUBUN, ' ')     AS GY_GUBUN, \n" +
                                "       NVL(BMM_BAR_MASTER.SPM_GB, ' ')       AS SPM_GB, \n" +
                                "       NVL(BMM_BAR_MASTER.CHA_SU, ' ')       AS CHA_SU, \n" +
                                "       NVL(BMM_BAR_MASTER.PRESENT_QTY, 0)    AS PRESENT_QTY, \n" +
                                "       NVL(BMM_BAR_MASTER.SUPPLY_DIV, ' ')   AS SUPPLY_DIV, \n" +
                                "       NVL(BMM_BAR_MASTER.IN_DT, '19000101') AS IN_DT, \n" +
                                "       NVL(BMM_BAR_MASTER.VND_CD, ' ')       AS VND_CD, \n" +
                                "       NVL(BMM_BAR_MASTER.SYS_NO, ' ')       AS SYS_NO, \n" +
                                "       NVL(FA_VND.VND_NM, ' ')               AS VND_NM, \n" +
                                "       NVL(BMM_BAR_MASTER.STATE, ' ')        AS STATE, \n" +
                                "       (RTRIM(BMM_BAR_MASTER.LOT_NO)||' / '||RTRIM(BMM_BAR_MASTER.TOT_LOT)) AS LOT_NO \n" +
                                "  FROM BMM_BAR_MASTER, \n" +
                                "       RTI_ITEM_MASTER, \n" +
                                "       FA_VND \n" +
                                " WHERE BMM_BAR_MASTER.ITEM_CD = RTI_ITEM_MASTER.ITEM_CD \n" +
                                "   AND BMM_BAR_MASTER.VND_CD = FA_VND.VND_CD \n" +
                                "   AND BMM_BAR_MASTER.ITEM_CD = '" + escapeSqlLiteral(ls_item_cd) + "' \n" +
                                "   AND BMM_BAR_MASTER.LOC_CODE = '" + escapeSqlLiteral(ls_loc_code) + "' \n" +
                                "   AND BMM_BAR_MASTER.PRESENT_QTY > 0 ",
                        false);
            dw_1Arr = CommonUtils.okHttp3Query2(mContext, sqlQuery);
            if (dw_1Arr == null || dw_1Arr.length() == 0) {
                sendErr("", 3, 0);
            } else {
                sendErr("", 1, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendErr("", 3, 0);
        }
    }

    /**
     * Sends a result to the handler: gb becomes msg.what (1 success, 2 show message, 3 failure),
     * and gb2 is copied to arg1 only when positive, so a 0 leaves arg1 at 0 on the obtained
     * message. The text goes into the Bundle under "errMsg" and is only shown for code 2.
     */
    public void sendErr(String Msg, int gb, int gb2) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", Msg);
        msg.setData(bundle);
        msg.what = gb;
        if (gb2 > 0) {
            msg.arg1 = gb2;
        }
        handler.sendMessage(msg);
    }

    /**
     * A Handler built with no Looper argument uses the looper of the thread that constructs the
     * fragment, so grid drawing and focus changes run there rather than on the worker threads.
     * Every message first clears workState and stops the progress dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            workState = false;
            if (Common.ProgressStatus()) Common.ProgressStop();
            switch (msg.what) {
                case 1:
                    // Only arg1 1 draws the grids; code 1 with any other arg1 just ends the busy
                    // state.
                    if (msg.arg1 == 1) {
                        dw_1_OnGrid();
                    }
                    break;
                case 2:
                    CommonUtils.showMessage(mContext, b.getString("errMsg"));
                    break;
                case 3:
                    // arg1 1 marks a bad location, so focus returns to the location field for a
                    // new scan; arg1 0 leaves focus where it is.
                    if (msg.arg1 == 1) {
                        txt_loc_code.requestFocus();
                    }
                    break;
            }
        }
    };

    /**
     * Static so both the back handler and the close button can use it. It hides the caller's
     * overlay and removes the fragment through its activity's support fragment manager, so the
     * fragment must still be attached; an unknown caller name returns without removing anything.
     */
    public static void Fragment_finish(Fragment frgt, String Callactivity) {
        if (Callactivity.equals("Search02")) {
            Search02Activity.constraintLayout.setVisibility(View.GONE);
        } else if (Callactivity.equals("Search03")) {
            Search03Activity.constraintLayout.setVisibility(View.GONE);
        } else {
            return;
        }
        FragmentTransaction ft = frgt.getActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(frgt);
        ft.commit();
    }
    /**
     * Counts the rows through each row header adapter, then removes row 0 that many times, since
     * each removal moves the remaining rows up; 3 rows mean three removeRow(0) calls. It also
     * clears the name, spec and both footers, so stale values are not shown while a new query
     * runs.
     */
    void emptyGridData() {
        int itemCount1 = mGridViewPopAdapter1.getRowHeaderRecyclerViewAdapter().getItemCount();
        int itemCount2 = mGridViewPopAdapter2.getRowHeaderRecyclerViewAdapter().getItemCount();
        for (int i = 0; i < itemCount1; i++) {
            mUbiGridView1.getAdapter().removeRow(0);
        }
        for (int i = 0; i < itemCount2; i++) {
            mUbiGridView2.getAdapter().removeRow(0);
        }
        tbx_item_nm.setText("");
        tbx_item_spec.setText("");
        txtRowCnt1.setText("");
        txtRowCnt2.setText("");
    }

    /**
     * The grid callbacks below are required by IGridViewListener and are all empty, so clicks,
     * double clicks and long presses on cells and headers have no effect.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int xPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int xPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int xPosition) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int yPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int yPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int yPosition) {
    }
}
