/*
 * Shows a grid of CHA_SU rows from one of two database views, each with a derived in-CHA_SU code,
 * plan date, weekday and port code, and writes the chosen CHA_SU / IN_CHA_SU pair into text fields
 * of one of three host activities. A search click shows a progress dialog and runs sel_dw_1 on a
 * worker thread. That method sends an SQL query through CommonUtils, stores the JSON rows in dw_1
 * and posts a message to handler, which on the main thread clears the grid and fills it through
 * insert_dw_1. The first argument, kept in returnTo, picks which host container is shown on open,
 * which host receives the values in select_value, and which container Fragment_finish hides. The
 * second argument picks the query view and the decoding branch in set_ls_in_cha_su.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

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
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopListener;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChaSuSearchFragment extends Fragment implements IGridViewListener{

    /**
     * Bundle keys shared by newInstance, which writes the two arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    FragmentActivity mainactivity;

    private String mParam1; //return할 위치.
    private String mParam2;

    View mView;
    Fragment fragment;
    Context mContext;

    Button btn_search;
    Button btn_choose;
    Button btn_close;

    ListView list;
    CommonUtils Common = new CommonUtils();
    /**
     * Rows built by insert_dw_1, one map per result row, keyed by the first five mGridColumns
     * names.
     */
    ArrayList<HashMap> datalist;
    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mDw1Adapter;
    /**
     * Written by sel_dw_1 on the worker thread under keys "data0", "data1", and so on, then read
     * by insert_dw_1 on the main thread once handler gets the what=1 message.
     */
    JSONObject dw_1;

    /**
     * Host key such as "Export01_01". Any value other than the three keys tested below shows and
     * hides no container and receives no selected values.
     */
    String returnTo = "";
    /**
     * Current selection, set by a grid click or double click, with hyphens removed from CHA_SU.
     * btn_choose falls back to the first row while it is empty or a single space.
     */
    String ls_cha_su = "";
    String ls_in_cha_su = "";
    String ls_cha_su_gb = "";
    /**
     * "d_china_cha_su" when the second argument is "Y", otherwise "d_vina_cha_su". If no arguments
     * were given it stays empty, and sel_dw_1 and set_ls_in_cha_su then take their non-china
     * branches.
     */
    String dw_1_data_obj = "";

    /**
     * Set true just before each search thread starts and reset to false by every handler branch,
     * so the worker's wait loop only spins while it is false.
     */
    boolean workState = false;

    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Map keys that link each datalist entry to a cell position. Only the first five are used,
     * because nCols in insert_dw_1 is the size of a row map.
     */
    private String[] mGridColumns = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10"};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering with this fragment as the lifecycle owner removes the back callback when the
        // fragment is destroyed. Back then closes the pop-up through Fragment_finish.
        mainactivity = (FragmentActivity) getActivity();

        // 하드웨어 Back 키 처리
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    //Activity에서 떨어질때 초기화
    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // 뒤로가기 버튼을 눌렀을때
            Fragment_finish(fragment);
        }
    };

    /**
     * param1 becomes returnTo, the host to report to. param2 "Y" selects the china view, and any
     * other value selects the vina view.
     */
    public static ChaSuSearchFragment newInstance(String param1, String param2) {
        ChaSuSearchFragment fragment = new ChaSuSearchFragment();

        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    public ChaSuSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            //호출되는 activity fragment 구분하기 위해서
            returnTo = mParam1;
            ls_cha_su_gb = mParam2;

            // Calls equals on mParam2, so an argument bundle must carry param2.
            if(mParam2.equals("Y"))
                dw_1_data_obj = "d_china_cha_su";
            else
                dw_1_data_obj = "d_vina_cha_su";

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cha_su_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reveals the host activity's container through its static layout field so that this
        // fragment's view is visible. Fragment_finish hides it again with the same returnTo test.
        if(returnTo.equals("Export01_01"))
        {
            Export01_01Activity.export_01_01_layout.setVisibility(view.VISIBLE);
        }
        else if(returnTo.equals("Export01_02"))
        {
            Export01_02Activity.export_01_02_layout.setVisibility(view.VISIBLE);
        }
        else if(returnTo.equals("Export01_03"))
        {
            Export01_03Activity.export_01_03_layout.setVisibility(view.VISIBLE);
        }

        mView = view;
        // Kept so the anonymous listeners and the back callback can pass this fragment to
        // Fragment_finish.
        fragment = this;

        mContext = view.getContext();

        btn_search = view.findViewById(R.id.btn_search);
        btn_choose = view.findViewById(R.id.btn_choose);
        btn_close = view.findViewById(R.id.btn_close);

        mUbiGridView = view.findViewById(R.id.gridview);

        mDw1Adapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mDw1Adapter);
        // The grid reports taps to this anonymous listener rather than to the fragment's own
        // IGridViewListener methods. A single tap records the row, and a double tap records it and
        // finishes at once.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                Cell cell = (Cell) mDw1Adapter.getCellItem(column, row);
                Log.e("gsshin",cell.getData().toString());

                List<Cell> cellList = mDw1Adapter.getCellRowItems(row);
                // Column 0 holds CHA_SU and column 1 the derived IN_CHA_SU, whichever cell of the
                // row was tapped. For example, a CHA_SU shown as "12-34" is stored as "1234".
                ls_cha_su = cellList.get(0).getData().toString().replace("-", "");
                ls_in_cha_su = cellList.get(1).getData().toString();
            }

            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                Cell cell = (Cell) mDw1Adapter.getCellItem(column, row);
                Log.e("gsshin",cell.getData().toString());

                List<Cell> cellList = mDw1Adapter.getCellRowItems(row);
                ls_cha_su = cellList.get(0).getData().toString().replace("-", "");
                ls_in_cha_su = cellList.get(1).getData().toString();

                select_value(ls_cha_su, ls_in_cha_su);
            }
        });

        // 그리드 컬럼 헤더
        mGridHeader.add(new ColumnHeader("CHA_SU", "계획차수"));
        mGridHeader.add(new ColumnHeader("IN_CHA_SU", "입고차수"));
        mGridHeader.add(new ColumnHeader("PLAN_YYMM", "계획일자"));
        mGridHeader.add(new ColumnHeader("D_DAY", "요일"));
        mGridHeader.add(new ColumnHeader("PORT_CODE", "선적지"));
        // A width of 0 hides the row-number headers that insert_dw_1 creates.
        mUbiGridView.setRowHeaderWidth(0);
        // Loads the five headers with no rows, so the grid has columns before the first search
        // returns.
        initEmptyGrid();

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(view, mContext);


                // The dialog stays up until handler receives a reply message. The catch below also
                // stops it if the worker throws.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                Thread thr = new Thread(new Runnable() {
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
                            // Runs on the worker thread. sel_dw_1 only queues messages to handler
                            // and does not touch views.
                            sel_dw_1(dw_1_data_obj);
                        } catch (Exception e) {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thr.start();
            }
        });

        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(view, mContext);

                // With no rows there is nothing to choose, and the fallback below would fail on
                // row 0.
                if(mUbiGridView.getRowCount() == 0)
                    return;

                // A single space also counts as "no selection", because the query turns a null
                // cha_su into ' '.
                if(ls_cha_su.equals("") || ls_cha_su.equals(" ")) {
                    List<Cell> cellList = mDw1Adapter.getCellRowItems(0);
                    ls_cha_su = cellList.get(0).getData().toString();
                    ls_in_cha_su = cellList.get(1).getData().toString();
                }

                select_value(ls_cha_su, ls_in_cha_su);
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(view, mContext);
                Fragment_finish(fragment);
            }
        });

        //fragment 처음 로드될 때 바로 검색..
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_search.performClick();
            }
        }, 600);

    }

    /**
     * Replaces all data with the stored headers and no rows. handler calls it before each
     * insert_dw_1 call, so rows from an earlier search never remain.
     */
    private void initEmptyGrid() {
        java.util.ArrayList<RowHeader> mRowHeaders = new java.util.ArrayList<>();
        java.util.ArrayList<List<Cell>> mCells = new ArrayList<>();

        mDw1Adapter.setAllItems(mGridHeader, mRowHeaders, mCells);

        resizeColumns();
    }

    private void resizeColumns() {
        // Column 3 is the weekday column (D_DAY), the fourth of the five headers. It is widened
        // again after every reload.
        mUbiGridView.setColumnWidth(3, 150);
    }

    /**
     * setTableViewListener in onViewCreated receives the anonymous GridViewPopListener, not this
     * fragment, so the interface methods below are left empty.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int position) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int position) {

    }

    //gridview data 넣기
    public void insert_dw_1(JSONObject obj) {
        /////////////////////////////////////////////////////////////////////// 1. dw1
        if (obj == null || obj.length() == 0) {

            // Empty or null input clears the grid by removing row 0 until the row count reaches
            // zero.
            if (mUbiGridView.getRowCount() > 0) {
                while (true) {
                    if (mUbiGridView.getRowCount() == 0)
                        break;

                    mUbiGridView.getAdapter().removeRow(0);
                }
            }

        } else {
            // obj.length() equals the row count, because sel_dw_1 puts exactly one "data" + j
            // entry per result row.
            String[] column = new String[obj.length()];
            // The buffer is reused for every row. Each string is put into that row's own map
            // before the next row overwrites it.
            String[] dw1_data = new String[20];

            datalist = new ArrayList<>();
            HashMap<Object, Object> item_val;
            JSONObject item;
            int idx = 0;
            try {
                for (int i = 0; i < obj.length(); i++) {
                    item_val = new HashMap<>();

                    // Rows are read in result order, data0 first. The SQL sorts them by cha_su
                    // descending, so the grid shows the same order.
                    item = (JSONObject) obj.get("data" + i);
                    dw1_data[0] = item.getString("CHA_SU"); //계획차수
                    column[idx++] = dw1_data[0];
                    // Can throw on a CHA_SU too short or, for the vina view, non-numeric. The
                    // catch below then shows the exception text, and the grid stays empty because
                    // handler cleared it first.
                    dw1_data[1] = set_ls_in_cha_su(item.getString("CHA_SU")); //입고차수
                    dw1_data[2] = CommonUtils.getDateString4(item.getString("PLAN_YYMM")); //계획일자
                    dw1_data[3] = set_d_day(item.getString("D_DAY")); //요일
                    dw1_data[4] = item.getString("PORT_CODE");


                    item_val.put(mGridColumns[0], dw1_data[0]);
                    item_val.put(mGridColumns[1], dw1_data[1]);
                    item_val.put(mGridColumns[2], dw1_data[2]);
                    item_val.put(mGridColumns[3], dw1_data[3]);
                    item_val.put(mGridColumns[4], dw1_data[4]);

                    datalist.add(item_val);
                }
                //gridview add
                int nRows = datalist.size();
                // Row 0 always exists here because obj was non-empty. Every map has the same five
                // keys, so nCols is 5.
                int nCols = datalist.get(0).size();

                // create Row Header
                List<RowHeader> mRowHeaders = new ArrayList<>();
                for (int i = 0; i < nRows; i++) {

                    mRowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
                }

                // Create cell data
                List<List<Cell>> mCells = new ArrayList<>();
                for (int i = 0; i < nRows; i++) {

                    List<Cell> rows = new ArrayList<>();
                    for (int j = 0; j < nCols; j++) {
                        // Cell ids combine row and column, for example "2-4" for the port code in
                        // the third row.
                        String id = i + "-" + j;


                        String colName = mGridColumns[j];

                        HashMap<Object, Object> map = datalist.get(i);
                        Object data = map.get(colName);

                        rows.add(new Cell(id, data));
                    }
                    mCells.add(rows);
                }

                // Replaces headers, row headers and cells in one call. The column widths are then
                // applied again.
                mDw1Adapter.setAllItems(mGridHeader, mRowHeaders, mCells);
                resizeColumns();


            } catch (Exception e) {
                e.printStackTrace();
                Common.showMessage(mContext, e.toString());
            }


        }

    }

    /* 1. cha_su 데이터 조회 */
    public void sel_dw_1(final String obj) {
        // The success message is taken up front and sent at the end, after any error message
        // queued by sendErr.
        Message msg = this.handler.obtainMessage();
        Bundle b = new Bundle();

        dw_1 = new JSONObject();

        try {
            String sql = "";

            // The two views differ in column names and row limit, 7 against 10. Both alias their
            // columns to the names insert_dw_1 reads. Rows are sorted in a subquery before ROWNUM
            // limits them, so the latest rounds are kept.
            if (obj.equals("d_china_cha_su")) {
                sql =
                        "select * from (select \n"
                                + "NVL(cha_su,' ') AS cha_su,\n"
                                + "SUBSTR(plan_ymd,3,6) as plan_yymm,\n"
                                + "TO_CHAR(TO_DATE(plan_ymd,'YYYYMMDD'), 'D') AS D_DAY,\n"
                                + "NVL(port_code, ' ') AS port_code\n"
                                + "from v_china_mat_plan\n"
                                + "where plan_ymd >= '20091201'\n"
                                + "ORDER BY cha_su DESC)\n"
                                + "WHERE ROWNUM <= 7";
            } else {
                sql =
                        "select * from (select \n"
                                + "NVL(cha_su,' ') AS cha_su, \n"
                                + "SUBSTR(hq_plan_ymd,3,6) as plan_yymm,\n"
                                + "TO_CHAR(TO_DATE(hq_plan_ymd,'YYYYMMDD'), 'D') AS D_DAY,\n"
                                + "NVL(hq_port_code, ' ') AS PORT_CODE\n"
                                + "from v_vina_mat_plan\n"
                                + "where hq_plan_ymd >= '20091201'\n"
                                + "ORDER BY cha_su DESC)\n"
                                + "WHERE ROWNUM <= 10";
            }

            // CommonUtils.ChangeSqlText converts the SQL text before it is sent. okHttp3Query2
            // then returns the result rows as a JSONArray, or null.
            String res = CommonUtils.ChangeSqlText(sql, false);

            JSONArray result = CommonUtils.okHttp3Query2(mContext, res);
            // A null result sends what=2 with arg1=1, so handler stops the progress dialog and
            // shows an empty grid. The early return skips the success message.
            if (result == null) {
                sendErr("", 2, 1);
                return;
            }
            for (int j = 0; j < result.length(); ++j) {
                this.dw_1.put("data" + j, result.getJSONObject(j));

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@sel_dw_1_err : ", e.getMessage());
            // After a JSON error, handler first gets what=3, which only stops the progress dialog.
            // Execution then continues to the what=1 message, so the grid is refilled with
            // whatever rows reached dw_1 before the error.
            sendErr("", 3, 0);
        }

        msg.what = 1;
        msg.arg1 = 1;
        this.handler.sendMessage(msg);

    }

    /**
     * Writes the pair into the static text fields of the host named by returnTo, then closes the
     * pop-up whether or not a host matched.
     */
    public void select_value(String _ls_cha_su, String _ls_in_cha_su) {
        /* 차수와 입고차수를 가져옴 */
        if(returnTo.equals("Export01_01")) {
            Export01_01Activity.tbx_cha_su.setText(_ls_cha_su);
            Export01_01Activity.tbx_in_cha_su.setText(_ls_in_cha_su);

        }
        else if(returnTo.equals("Export01_02")) {
            Export01_02Activity.tbx_cha_su.setText(_ls_cha_su);
            Export01_02Activity.tbx_in_cha_su.setText(_ls_in_cha_su);
        }
        else if(returnTo.equals("Export01_03")) {
            Export01_03Activity.tbx_cha_su.setText(_ls_cha_su);
            Export01_03Activity.tbx_in_cha_su.setText(_ls_in_cha_su);
        }

        Fragment_finish(fragment);
    }


    /**
     * Created with the default constructor, so it is bound to the looper of the thread that builds
     * the fragment. The worker thread's messages are therefore handled there, where views can be
     * changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String erMsg = "";

            // what=1 is the search reply: arg1 1 reloads the grid from dw_1, and arg1 2 shows the
            // bundled error unless it is null or a single space.
            if (msg.what == 1) { //obj 1
                workState = false;
                // 로딩 Dialog 제거
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bdl = msg.getData();

                if (msg.arg1 == 1) {
                    initEmptyGrid();

                    insert_dw_1(dw_1);

                } else if (msg.arg1 == 2 && bdl != null) {
                    erMsg = bdl.getString("errMsg");

                    if (erMsg != null && !erMsg.equals(" ")) {
                        Common.showMessage(mContext, bdl.getString("errMsg"));
                    }
                }

            } else if (msg.what == 2) { //obj 2
                workState = false;
                // 로딩 Dialog 제거
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bdl = msg.getData();

                if (msg.arg1 == 1) {
                    initEmptyGrid();

                } else {
                    Common.showMessage(mContext, bdl.getString("errMsg"));
                }

            } else if (msg.what == 3) {
                workState = false;
                // 로딩 Dialog 제거
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }


            } else if (msg.what == 4) {
                workState = false;
                // 로딩 Dialog 제거
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        }
    };


    //입고차수 가져오기
    String set_ls_in_cha_su(String _ls_cha_su) throws Exception {

        String in_cha_su = "";
        String str1, str2 = "";

        // China rule: keep the first five characters and replace the last one. Digits 1 to 9
        // become A to I, and letters A to Q become J to Z. For example "10120C" gives "10120L",
        // and an unlisted last character is dropped, giving "10120".
        if (dw_1_data_obj.equals("d_china_cha_su")) {
            str1 = _ls_cha_su.substring(0, 5);
            str2 = _ls_cha_su.substring(_ls_cha_su.length() - 1, _ls_cha_su.length());

            if (str2.equals("1"))      str2 = "A";
            else if (str2.equals("2")) str2 = "B";
            else if (str2.equals("3")) str2 = "C";
            else if (str2.equals("4")) str2 = "D";
            else if (str2.equals("5")) str2 = "E";
            else if (str2.equals("6")) str2 = "F";
            else if (str2.equals("7")) str2 = "G";
            else if (str2.equals("8")) str2 = "H";
            else if (str2.equals("9")) str2 = "I";
            else if (str2.equals("A")) str2 = "J";
            else if (str2.equals("B")) str2 = "K";
            else if (str2.equals("C")) str2 = "L";
            else if (str2.equals("D")) str2 = "M";
            else if (str2.equals("E")) str2 = "N";
            else if (str2.equals("F")) str2 = "O";
            else if (str2.equals("G")) str2 = "P";
            else if (str2.equals("H")) str2 = "Q";
            else if (str2.equals("I")) str2 = "R";
            else if (str2.equals("J")) str2 = "S";
            else if (str2.equals("K")) str2 = "T";
            else if (str2.equals("L")) str2 = "U";
            else if (str2.equals("M")) str2 = "V";
            else if (str2.equals("N")) str2 = "W";
            else if (str2.equals("O")) str2 = "X";
            else if (str2.equals("P")) str2 = "Y";
            else if (str2.equals("Q")) str2 = "Z";
            else str2 = "";

            in_cha_su = str1 + str2;


        } else {

            // Needs at least eight characters, with characters 2 to 5 numeric, or an exception is
            // thrown.
            int rownum = Integer.parseInt(_ls_cha_su.substring(2, 6));
            String yymmdd = _ls_cha_su.substring(2, 8);
            String yymm = _ls_cha_su.substring(0, 5);
            String header = _ls_cha_su.substring(_ls_cha_su.length() - 2, _ls_cha_su.length());


            // For example, "2112010107" gives rownum 1201, which is at least 1111, so the result
            // is characters 2 to 7, "120101". For "2103150107", rownum is 315, so "21031" is
            // joined with "07" mapped to "G", giving "21031G".
            if (rownum >= 1111) {
                in_cha_su = yymmdd;
            } else {
                // The last two characters "01" to "26" map to A to Z. Any other value gives an
                // empty suffix.
                if (header.equals("01"))       header = "A";
                else if (header.equals("02"))  header = "B";
                else if (header.equals("03"))  header = "C";
                else if (header.equals("04"))  header = "D";
                else if (header.equals("05"))  header = "E";
                else if (header.equals("06"))  header = "F";
                else if (header.equals("07"))  header = "G";
                else if (header.equals("08"))  header = "H";
                else if (header.equals("09"))  header = "I";
                else if (header.equals("10"))  header = "J";
                else if (header.equals("11"))  header = "K";
                else if (header.equals("12"))  header = "L";
                else if (header.equals("13"))  header = "M";
                else if (header.equals("14"))  header = "N";
                else if (header.equals("15"))  header = "O";
                else if (header.equals("16"))  header = "P";
                else if (header.equals("17"))  header = "Q";
                else if (header.equals("18"))  header = "R";
                else if (header.equals("19"))  header = "S";
                else if (header.equals("20"))  header = "T";
                else if (header.equals("21"))  header = "U";
                else if (header.equals("22"))  header = "V";
                else if (header.equals("23"))  header = "W";
                else if (header.equals("24"))  header = "X";
                else if (header.equals("25"))  header = "Y";
                else if (header.equals("26"))  header = "Z";
                else header = "";

                in_cha_su = yymm + header;
            }
        }

        return in_cha_su;
    }

    //요일 가져오기
    String set_d_day(String _d_day) {
        // The query fills D_DAY with Oracle's 'D' day number. Here 1 maps to 일 and 7 to 토, and any
        // other value gives a single space.
        String returnValue = "";

        if (_d_day.equals("1"))
            returnValue = "일";
        else if (_d_day.equals("2"))
            returnValue = "월";
        else if (_d_day.equals("3"))
            returnValue = "화";
        else if (_d_day.equals("4"))
            returnValue = "수";
        else if (_d_day.equals("5"))
            returnValue = "목";
        else if (_d_day.equals("6"))
            returnValue = "금";
        else if (_d_day.equals("7"))
            returnValue = "토";
        else
            returnValue = " ";

        return returnValue;
    }

    /**
     * Sends the message to handler with the error text in the "errMsg" bundle entry. arg1 is set
     * only when arg is positive and otherwise keeps the value 0 from obtainMessage. For example,
     * sendErr("", 3, 0) leaves arg1 at 0.
     */
    public void sendErr(String erMsg, int what, int arg) {
        Message msg = this.handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg", erMsg);
        msg.setData(b);

        msg.what = what;

        if (arg > 0)
            msg.arg1 = arg;

        this.handler.sendMessage(msg);
    }

    //Fragment 종료
    public void Fragment_finish(Fragment fragment) {

        // Hides the host container chosen by returnTo, the one revealed in onViewCreated, before
        // the fragment is removed.
        if(returnTo.equals("Export01_01"))
        {
            Export01_01Activity.export_01_01_layout.setVisibility(View.GONE);
        }
        else if(returnTo.equals("Export01_02"))
        {
            Export01_02Activity.export_01_02_layout.setVisibility(View.GONE);

        }
        else if(returnTo.equals("Export01_03"))
        {
            Export01_03Activity.export_01_03_layout.setVisibility(View.GONE);
        }

        // Removes the given fragment through its activity's fragment manager. It is called from
        // the close button, the back key and select_value.
        FragmentTransaction trans = fragment.getActivity().getSupportFragmentManager().beginTransaction();

        trans.remove(fragment);
        trans.commit();
    }
}
