/*
 * Looks up one bar code's receipt records and its issue records through a remote SQL endpoint, and
 * shows them in three grids with quantity totals. newInstance packs two strings into the argument
 * bundle and onCreate unpacks them. onViewCreated then binds the views, gives every grid fixed
 * headers with no rows, and calls selinoutList while a progress dialog shows. selinoutList builds
 * two SELECT statements, sends each through selSqlData, and turns the returned JSON rows into
 * keyed row maps and then grid cells; whether the second argument equals "00" decides which issue
 * query runs and which of the second and third grids is visible. The close button, and onStop when
 * the fragment is being removed, both call Fragment_finish, which hides the Search01Activity
 * layout that onViewCreated made visible.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements the grid listener only to receive grid events, and every callback at the
 * end of the class is empty, so the three grids only display data.
 */
public class SearchBarcodeInOutSelPOPFragment extends Fragment implements IGridViewListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate and copied into ls_bar_code and ls_old_bar_code in
     * onViewCreated; both stay null if the fragment was created without arguments.
     */
    private String mParam1;                           // ls_bar_Code
    private String mParam2;                           // ls_old_bar_code

    /**
     * One adapter per grid: 1 holds receipt rows, 2 holds the issue rows used when the second
     * argument is "00", and 3 holds the issue rows for any other value.
     */
    private GridViewPopAdapter mGridViewPopAdapter1;
    private GridViewPopAdapter mGridViewPopAdapter2;
    private GridViewPopAdapter mGridViewPopAdapter3;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    View mView;
    EditText tbx_ware;
    Button btn_close, btn_search;
    RadioGroup rg_ware; //선택그룹

    RadioButton rb_wareCd, rb_wareNm;
    TextView txtInputSum, txtOutputSum1, txtOutputSum2;
    RelativeLayout layout_grid2, layout_grid3;

    /**
     * Holds this fragment so the close listener and onStop can pass it to the static
     * Fragment_finish.
     */
    Fragment fragment;
    Context mContext;
    CommonUtils Common = new CommonUtils();
    final String TAG = "spg";

    /**
     * ls_old_bar_code picks the issue query. "00" selects the BMM_OUT_BARCODE query keyed by
     * ls_bar_code, and any other value selects the SMT_TRAN query keyed by ls_old_bar_code itself.
     * It must be non-null by the time selinoutList runs, because equals is called on it.
     */
    String ls_old_bar_code; // 상태코드
    String ls_bar_code;     // 바코드

    String wareCk = "", checkData_cd = "", checkData_nm = ""; // 라디오버튼 값 저장

    private UbiGridView mUbiGridView1;
    private UbiGridView mUbiGridView2;
    private UbiGridView mUbiGridView3;
    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();
    /**
     * These are the keys of the row HashMaps, and column j of grid 1 reads the value stored under
     * mGridColumns1[j], so this order fixes which field lands in which column.
     */
    private String[] mGridColumns1 = {"First", "Second", "Third", "Fourth", "col5"}; //BMM_BAR_MASTER세팅값

    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    /**
     * Only the first five keys are read, because the column count comes from the size of the first
     * row map, which holds five entries.
     */
    private String[] mGridColumns2 = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7"}; //BMM_OUT_BARCODE세팅값

    private List<ColumnHeader> mGridHeader3 = new ArrayList<>();
    private String[] mGridColumns3 = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7"}; //SMT_TRAN세팅값

    ArrayList<HashMap> datalist;
    /**
     * Both lists are created new on each selinoutList call; each element maps First, Second,
     * Third, Fourth and col5 to display strings.
     */
    ArrayList<HashMap> datalist_in;     // BMM_BAR_MASTER
    ArrayList<HashMap> datalist_out;    // BMM_OUT_BARCODE 또는 SMT_TRAN

    //constructor
    public SearchBarcodeInOutSelPOPFragment() { //기본생성자
        // Required empty public constructor
    }

    //파라미터 있는 Fragment 생성
    public static SearchBarcodeInOutSelPOPFragment newInstance(String param1, String param2) {
        // Static factory that puts the two strings in the argument bundle, which the framework
        // restores if it recreates the fragment.
        SearchBarcodeInOutSelPOPFragment fragment = new SearchBarcodeInOutSelPOPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving is true only when the fragment is leaving its manager, so an ordinary stop
        // leaves the pop-up and the shared layout as they are.
        if (isRemoving()) {
            Fragment_finish(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_barcode_inout_sel_pop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the static layout on Search01Activity visible behind the pop-up; Fragment_finish
        // is the method that sets it back to GONE.
        Search01Activity.constraintLayout.setVisibility(View.VISIBLE);

        mView = view;
        fragment = this;
        mContext = view.getContext();

        ls_bar_code     = mParam1; // 바코드
        ls_old_bar_code = mParam2; // 상태코드

        btn_search = view.findViewById(R.id.btn_search);
        btn_close = view.findViewById(R.id.btn_close);
        tbx_ware = view.findViewById(R.id.tbx_ware);

        rg_ware = view.findViewById(R.id.rg_ware);

        rb_wareCd = view.findViewById(R.id.rb_wareCd);
        rb_wareNm = view.findViewById(R.id.rb_wareNm);

        txtInputSum = view.findViewById(R.id.txtInputSum);
        txtOutputSum1 = view.findViewById(R.id.txtOutputSum1);
        txtOutputSum2 = view.findViewById(R.id.txtOutputSum2);

        layout_grid2 = view.findViewById(R.id.layout_grid2);
        layout_grid3 = view.findViewById(R.id.layout_grid3);

        // Each grid gets its own adapter, and all three report events to this fragment.
        mUbiGridView1 = view.findViewById(R.id.gridview1);
        mGridViewPopAdapter1 = new GridViewPopAdapter(mContext);
        mUbiGridView1.setAdapter(mGridViewPopAdapter1);

        mUbiGridView2 = view.findViewById(R.id.gridview2);
        mGridViewPopAdapter2 = new GridViewPopAdapter(mContext);
        mUbiGridView2.setAdapter(mGridViewPopAdapter2);

        mUbiGridView3 = view.findViewById(R.id.gridview3);
        mGridViewPopAdapter3 = new GridViewPopAdapter(mContext);
        mUbiGridView3.setAdapter(mGridViewPopAdapter3);

        mUbiGridView1.setTableViewListener(this);
        mUbiGridView2.setTableViewListener(this);
        mUbiGridView3.setTableViewListener(this);

        //입고정보
        mGridHeader1.add(new ColumnHeader("SLIP_NO","SLIP_NO"));     // 전표번호
        mGridHeader1.add(new ColumnHeader("IN_QTY","IN_QTY"));       // 입고수량
        mGridHeader1.add(new ColumnHeader("BMM_BAR_MASTER_IN_DT","IN_DT"));// 입고일자
        mGridHeader1.add(new ColumnHeader("BMM_BAR_MASTER_VND_CD","IN_FROM")); // 입고처
        mGridHeader1.add(new ColumnHeader("P_CUST_MST_CUST_NAME","IN_FROM_NAME")); // 입고처명

        //출고정보 #1
        mGridHeader2.add(new ColumnHeader("SLIP_NO","SLIP_NO"));     // 전표번호
        mGridHeader2.add(new ColumnHeader("OUT_QTY","OUT_QTY"));       // 출고수량
        mGridHeader2.add(new ColumnHeader("BMM_OUT_TRAN_OUT_DT","OUT_DT"));// 출고일자
        mGridHeader2.add(new ColumnHeader("BMM_OUT_TRAN_OUT_PLACE","OUT_PLACE")); // 출고처
        mGridHeader2.add(new ColumnHeader("M_WAREHOUSE_CD_WAREHOUSE_NM","OUT_PLACE_NAME")); // 출고처명

        //출고정보 #2
        mGridHeader3.add(new ColumnHeader("SMT_TRAN_SLIP_NO","SLIP_NO"));     // 전표번호
        mGridHeader3.add(new ColumnHeader("SMT_TRAN_IO_QTY","OUT_QTY"));       // 출고수량
        mGridHeader3.add(new ColumnHeader("SMT_TRAN_IO_DATE","OUT_DT"));// 출고일자
        mGridHeader3.add(new ColumnHeader("SMT_TRAN_TO_CHANG","OUT_PLACE")); // 출고처
        mGridHeader3.add(new ColumnHeader("M_WAREHOUSE_CD_WAREHOUSE_NM","OUT_PLACE_NAME")); // 출고처명

        // A row header width of 0 hides the index-based row titles built in selinoutList, so each
        // grid shows only the five column headers added above, in the same order as the keys First
        // through col5.
        mUbiGridView1.setRowHeaderWidth(0);
        mUbiGridView2.setRowHeaderWidth(0);
        mUbiGridView3.setRowHeaderWidth(0);

        // The same selection highlight colour is used in all three grids.
        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView3.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Headers are set before the query runs, so the grids show their titles even when
        // selinoutList finds no rows or a request fails.
        initEmptyGrid();

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_finish(fragment);
            }
        });
        
        // selinoutList returns only after both requests finish and the grids are filled, so the
        // dialog covers the whole load, which runs on the thread that calls onViewCreated.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        // 데이터 세팅
        selinoutList();
        Common.ProgressStop();
        
    }

    private void initEmptyGrid() {

        // The same empty row and cell lists are passed to all three adapters.
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewPopAdapter1.setAllItems(mGridHeader1, rows, cells);
        mGridViewPopAdapter2.setAllItems(mGridHeader2, rows, cells);
        mGridViewPopAdapter3.setAllItems(mGridHeader3, rows, cells);

        resizeColumns();
    }

    private void resizeColumns(){

        // Sets each listed column index to a width of 195. The method runs after every setAllItems
        // call in this class, so the widths are applied to the new content.
        mUbiGridView1.setColumnWidth(0, 195);
        mUbiGridView1.setColumnWidth(1, 195);
        mUbiGridView1.setColumnWidth(2, 195);
        mUbiGridView1.setColumnWidth(3, 195);
        mUbiGridView1.setColumnWidth(4, 195);

        mUbiGridView2.setColumnWidth(0, 195);
        mUbiGridView2.setColumnWidth(1, 195);
        mUbiGridView2.setColumnWidth(2, 195);
        mUbiGridView2.setColumnWidth(3, 195);
        mUbiGridView2.setColumnWidth(4, 195);
        mUbiGridView2.setColumnWidth(5, 195);

        mUbiGridView3.setColumnWidth(0, 195);
        mUbiGridView3.setColumnWidth(1, 195);
        mUbiGridView3.setColumnWidth(2, 195);
        mUbiGridView3.setColumnWidth(3, 195);
        mUbiGridView3.setColumnWidth(4, 195);

    }

    // SQL 문자열 리터럴 안에 넣을 값의 작은따옴표 이스케이프
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal: O'NEIL
        // becomes O''NEIL. String.valueOf turns null into the text null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Runs the receipt query and one of the two issue queries, fills the matching grids and writes
     * the quantity totals. A grid whose query returns no rows keeps the empty state from
     * initEmptyGrid. A JSONException while reading rows stops the filling, skips the totals and
     * shows the exception message.
     */
    public void selinoutList(){
        // v_param is the receipt query: BMM_BAR_MASTER rows for ls_bar_code joined to P_CUST_MST
        // on supplier code, with STATE at or below '2' compared as text.
        String v_param = ""; // 쿼리문 담을 변수
        String v_param1 = ""; // 쿼리문 담을 변수

        // NVL로 null 값을 문자열로 처리
        v_param = "SELECT " +
                "              NVL(A.SLIP_NO, ' ') AS SLIP_NO, NVL(A.IN_QTY, 0) AS IN_QTY, " +
                "              NVL(A.IN_DT, ' ') AS IN_DT, NVL(A.VND_CD, ' ') AS VND_CD, " +
                "              NVL(B.CUST_NAME, ' ') AS CUST_NAME " +
                "        FROM BMM_BAR_MASTER A, P_CUST_MST B " +
                "        WHERE A.VND_CD = B.CUST_CODE " +
                "          AND A.STATE <= '2' " +
                "         AND A.BAR_CODE = '" + escapeSql(ls_bar_code) +"' ";

        // The receipt query is the same in both cases; only the issue query and the visible issue
        // grid depend on ls_old_bar_code.
        if(ls_old_bar_code.equals("00")) { // 상태코드 00
            v_param1 = "SELECT " +
                    "          NVL(A.SLIP_NO, ' ') AS SLIP_NO, NVL(A.OUT_QTY, 0) AS OUT_QTY, " +
                    "        NVL(B.OUT_DT, ' ') AS OUT_DT, NVL(B.OUT_PLACE, ' ') AS OUT_PLACE, " +
                    "        NVL(C.WAREHOUSE_NM, ' ') AS WAREHOUSE_NM " +
                    "  FROM BMM_OUT_BARCODE A, BMM_OUT_TRAN B, M_WAREHOUSE_CD C " +
                    "  WHERE A.SLIP_NO = B.SLIP_NO " +
                    "    AND B.OUT_PLACE = C.WAREHOUSE_CD " +
                    "    AND A.BAR_OUT_GB <> '4' " +
                    "    AND A.BAR_CODE = '" + escapeSql(ls_bar_code)+"' " +
                    "  ORDER BY A.SLIP_NO";

            // Only one issue grid is visible at a time, and GONE removes the other from the layout
            // space.
            layout_grid2.setVisibility(View.VISIBLE);
            layout_grid3.setVisibility(View.GONE);
        } else { // 그외
            // SMT_TRAN rows are matched on ls_old_bar_code, not ls_bar_code, and only those with
            // USE_YN 'Y' and IO_GB 21, 26 or 29 are kept.
            v_param1 =  "SELECT " +
                    "NVL(A.IO_QTY, 0) AS IO_QTY, NVL(A.SLIP_NO, ' ') AS SLIP_NO, " +
                    "         NVL(A.IO_DATE, ' ') AS IO_DATE, NVL(A.TO_CHANG, ' ') AS TO_CHANG, " +
                    "         NVL(B.WAREHOUSE_NM, ' ') AS WAREHOUSE_NM " +
                    "  FROM SMT_TRAN A, M_WAREHOUSE_CD B " +
                    "  WHERE A.TO_CHANG = B.WAREHOUSE_CD " +
                    "    AND A.USE_YN = 'Y' " +
                    "    AND A.IO_GB IN ('21', '26', '29') " +
                    "    AND A.BAR_CODE = '" + escapeSql(ls_old_bar_code) + "' ";

            layout_grid2.setVisibility(View.GONE);
            layout_grid3.setVisibility(View.VISIBLE);
        }

        // Each call returns only after its reply is parsed. On any failure it returns an empty
        // array, which the length checks below treat the same as no rows.
        JSONArray inputList = selSqlData(v_param);
        JSONArray outputList = selSqlData(v_param1);

        Log.d("inputList -> ", inputList.toString());
        Log.d("outputList -> ", outputList.toString());

        String[] str1 = new String[inputList.length()];
        String[] str2 = new String[outputList.length()];
        // Running totals are kept as doubles, so IN_QTY values "3" and "2.5" give 5.5. The
        // NVL(..., 0) in the queries turns a null quantity into 0, which parseDouble can read.
        double ls_in_qty = 0;
        double ls_out_qty = 0;

        JSONObject item = null;
        int cnt = 0;
        int cnt1 = 0;

        // in, out 데이터 담을 리스트
        datalist_in = new ArrayList<>();
        datalist_out = new ArrayList<>();

        try {
            if (inputList.length() != 0) {
                for(int i = 0; i<inputList.length(); i++) {
                    String[] data = new String[6];
                    HashMap datarow = new HashMap();    // grid에 데이터를 보여주기위한 list
                    item = inputList.getJSONObject(i);
                    data[0] = item.getString("SLIP_NO");
                    str1[cnt++] = data[0];
                    // The displayed quantity is formatted, but the total below parses the raw
                    // string from the reply.
                    data[1] = AppVariables.decimalFormatter( item.getString("IN_QTY"));
                    data[2] = AppVariables.addDotsTo8lengthDateStr(item.getString("IN_DT"));
                    data[3] = item.getString("VND_CD");
                    data[4] = item.getString("CUST_NAME");

                    // parseDouble throws NumberFormatException on non-numeric text, and the
                    // JSONException handler below does not catch that.
                    ls_in_qty = ls_in_qty + Double.parseDouble(item.getString("IN_QTY"));

                    // These keys must match mGridColumns1, because the cell loop reads each row
                    // back by those names.
                    datarow.put( "First", data[0]); // 이름설정 (grid title 설정 필요)
                    datarow.put( "Second", data[1]);
                    datarow.put( "Third", data[2]);
                    datarow.put( "Fourth", data[3]);
                    datarow.put( "col5", data[4]);
                    datalist_in.add(datarow);
                }

                int rowCount = datalist_in.size(); // 총 몇개의 행
                // Every row map holds the same five keys, so the first row's size gives the column
                // count; the loop above guarantees there is at least one row here.
                int columnCount = datalist_in.get(0).size(); // 한 행에 몇개의 열

                List<RowHeader> rows = new ArrayList<>();
                for (int i = 0; i < datalist_in.size(); i++) {
                    String rowTitle = i + ""; // 행이름
                    // The row id and the row title are both the row index as text.
                    rows.add(new RowHeader(String.valueOf(i), rowTitle));
                }
                List<List<Cell>> cells = new ArrayList<>();

                for (int i = 0; i < rowCount; i++) { // 전체 데이터 기준으로 row 수 만큼 반복문 돌림
                    List<Cell> cellList = new ArrayList<>();

                    for (int j = 0; j < columnCount; j++) { // 그리드에서 보여지는 열
                        String cell_data;

                        // The cell id is row-column, so row 2 column 1 gives 2-1, and the quantity
                        // column (j == 1) gets \|RIGHT appended, giving 2-1\|RIGHT.
                        cell_data = i + "-" + j;

                        // 오른쪽 정렬
                        if(j == 1) {
                            cell_data = cell_data + "\\|RIGHT";
                        }

                        cellList.add(new Cell(cell_data, datalist_in.get(i).get(mGridColumns1[j])));
                    }
                    cells.add(cellList);
                }
                // Replaces grid 1's content, passing the headers again together with the new rows
                // and cells.
                mGridViewPopAdapter1.setAllItems(mGridHeader1, rows, cells);
            }
            if (outputList.length() != 0) {
                // The "00" branch formats quantity and date the same way as the receipt grid,
                // while the other branch shows IO_QTY and IO_DATE exactly as returned.
                if (ls_old_bar_code.equals("00")) {
                    for (int i = 0; i < outputList.length(); i++) {
                        String[] data = new String[10];
                        HashMap datarow = new HashMap();    // grid에 데이터를 보여주기위한 list
                        item = outputList.getJSONObject(i);
                        data[0] = item.getString("SLIP_NO");
                        str2[cnt1++] = data[0];
                        data[1] = AppVariables.decimalFormatter(item.getString("OUT_QTY"));
                        data[2] = AppVariables.addDotsTo8lengthDateStr(item.getString("OUT_DT"));
                        data[3] = item.getString("OUT_PLACE");
                        data[4] = item.getString("WAREHOUSE_NM");

                        ls_out_qty = ls_out_qty + Double.parseDouble(item.getString("OUT_QTY"));

                        datarow.put("First", data[0]); // 이름설정 (grid title 설정 필요)
                        datarow.put("Second", data[1]);
                        datarow.put("Third", data[2]);
                        datarow.put("Fourth", data[3]);
                        datarow.put("col5", data[4]);
                        datalist_out.add(datarow);
                    }

                } else {
                    for (int i = 0; i < outputList.length(); i++) {
                        String[] data = new String[10];
                        HashMap datarow = new HashMap();    // grid에 데이터를 보여주기위한 list
                        item = outputList.getJSONObject(i);
                        data[0] = item.getString("SLIP_NO");
                        str2[cnt1++] = data[0];
                        data[1] = item.getString("IO_QTY");
                        data[2] = item.getString("IO_DATE");
                        data[3] = item.getString("TO_CHANG");
                        data[4] = item.getString("WAREHOUSE_NM");

                        ls_out_qty = ls_out_qty + Double.parseDouble(item.getString("IO_QTY"));

                        datarow.put("First", data[0]); // 이름설정 (grid title 설정 필요)
                        datarow.put("Second", data[1]);
                        datarow.put("Third", data[2]);
                        datarow.put("Fourth", data[3]);
                        datarow.put("col5", data[4]);
                        datalist_out.add(datarow);
                    }
                }

                // Both branches store the same five keys, so the column count is 5 in either case.
                int rowCount = datalist_out.size(); // 총 몇개의 행
                int columnCount = datalist_out.get(0).size(); // 한 행에 몇개의 열

                List<RowHeader> rows = new ArrayList<>();

                for (int i = 0; i < datalist_out.size(); i++) {
                    String rowTitle = i + ""; // 행이름
                    rows.add(new RowHeader(String.valueOf(i), rowTitle));
                }
                List<List<Cell>> cells = new ArrayList<>();

                for (int i = 0; i < rowCount; i++) { // 전체 데이터 기준으로 row 수 만큼 반복문 돌림
                    List<Cell> cellList = new ArrayList<>();

                    for (int j = 0; j < columnCount; j++) { // 그리드에서 보여지는 열
                        String cell_data;
                        // 데이터 구분값
                        cell_data = i + "-" + j;
                        // 오른쪽 정렬
                        if(j == 1) {
                            cell_data = cell_data + "\\|RIGHT";
                        }

                        // Repeats the branch taken above: mGridColumns2 for "00" and mGridColumns3
                        // otherwise, and both arrays start with the same five keys.
                        if(ls_old_bar_code.equals("00")){ // 00이면
                            cellList.add(new Cell(cell_data, datalist_out.get(i).get(mGridColumns2[j])));
                        }else { // 그 외
                            cellList.add(new Cell(cell_data, datalist_out.get(i).get(mGridColumns3[j])));
                        }
                    }
                    cells.add(cellList);
                }

                // Results go only to the issue grid that was made visible earlier in this method.
                if(ls_old_bar_code.equals("00")) { // 00이면
                    mGridViewPopAdapter2.setAllItems(mGridHeader2, rows, cells);
                }else { // 그 외
                    mGridViewPopAdapter3.setAllItems(mGridHeader3, rows, cells);
                }
            }
            // Totals are written even when a query returned nothing, in which case they show zero.
            // Both issue labels get the same text, since only one issue grid is visible.
            String in_qty = getString(R.string.com_sum_in_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ls_in_qty)));
            String out_qty = getString(R.string.com_sum_out_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(ls_out_qty)));

            txtInputSum.setText(in_qty);
            txtOutputSum1.setText(out_qty);
            txtOutputSum2.setText(out_qty);

            resizeColumns(); //셀 너비 변경
        } catch (JSONException e) {
            // Stops the progress dialog if it is still showing, then reports the parse error.
            if (Common.ProgressStatus()) Common.ProgressStop();
            e.printStackTrace();
            CommonUtils.showMessage(mContext, e.getMessage().toString());
        }
    }

    /**
     * Posts one SQL statement to BASE_URL plus /pda/selSql and returns the data array from the
     * JSON reply.
     */
    public JSONArray selSqlData(String v_param){
        Log.d("sql ->",v_param);
        Http3 post = new Http3();
        String f_url = DorveniaRestClient.BASE_URL.concat("/pda/selSql");

        // Every request sends an encoded fixed string along with the SQL, and the SQL is first
        // passed through ChangeSqlText with false.
        String encrypt = CommonUtils.encode("TEST");
        String sqlString= "";
        JSONArray v_jsonarray = new JSONArray();

        sqlString= CommonUtils.ChangeSqlText(v_param, false);

        try{
            String v_result = post.post(f_url, encrypt, sqlString);

            JSONObject jObject = new JSONObject(v_result);
            System.out.println(jObject.toString());
            // rtnCode "-1" means the server reported an error, so its errorMsg is shown and the
            // empty array is returned. Any other code expects data to be a JSON array.
            if(jObject.getString("rtnCode").equals("-1")) {
                CommonUtils.showMessage(mContext, jObject.getString("errorMsg"));
            }
            else{
                v_jsonarray = (JSONArray) jObject.get("data");
            }
            Log.d("",v_jsonarray.toString());
        } catch (IOException e) {
            // Network and parse failures are shown as messages instead of being thrown, so callers
            // always get an array back, which is empty on failure.
            e.printStackTrace();
            CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtils.showMessage(mContext, e.getMessage());
        }
        return v_jsonarray;
    }

    /**
     * Static so it can close any fragment it is given. It hides the Search01Activity layout and
     * commits a removal, and the fragment must still be attached because getActivity is used to
     * reach the fragment manager.
     */
    public static void Fragment_finish(Fragment fragment){
        Search01Activity.constraintLayout.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    /**
     * Grid events are not handled: every listener callback here is empty, so the grids are
     * view-only.
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
    }

}
