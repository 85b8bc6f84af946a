/*
 * Shows, in a grid popup over a host activity, the BMM_IN_TRAN rows linked either to an order
 * date, number and sequence or to a work instruction number. newInstance packs four strings into
 * the arguments. onViewCreated hides the host's main layout, builds an empty eight-column grid and
 * clicks the retrieve button at once. That button starts a worker thread that runs selDetail's
 * server queries and stores the rows in result_arr, then posts to handler, which stops the
 * progress dialog and passes the rows to insertGrid. Closing or removing the fragment shows the
 * host layout again through Fragment_finish.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop.detail.GridViewOutputMainBaljuPopDetailAdapter;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutputBaljuDetailPopFragment extends Fragment implements IGridViewListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * param1 is the order date, or the work instruction number in work-instruction mode. param2 is
     * the order number, and a blank value selects that mode. param3 is the order sequence. param4
     * picks the host: '기타' for Output03Activity, '출고' for Output01Activity.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;

    //공통 변수
    CommonUtils Common = new CommonUtils();
    Context mContext;
    Fragment fragment;

    View mView;
    Button btn_close,btn_retrieve;
    /**
     * One map per result row, keyed by mGridColumns names; rebuilt on each insertGrid.
     */
    ArrayList<HashMap> datalist;

    /**
     * Rows of the last query. selDetail writes them on the worker thread, and handler reads them
     * on its own thread when message 1 arrives.
     */
    JSONArray result_arr;
    JSONObject result_arr_data;

    String ls_date = "";
    String ls_balju_no = "";
    String ls_seq = "";
    String ls_wk_ind_no = "";
    String sql = "";

    /**
     * Query mode set in onViewCreated: '작지' looks up by work instruction number, '발주' by order
     * date, number and sequence.
     */
    String sql_gubun = "";

    //그리드
    private UbiGridView mUbiGridView;
    private GridViewOutputMainBaljuPopDetailAdapter mGridViewOutputMainBaljuPopDetailAdapter;
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Map keys for grid columns; only the first eight are used, matching the eight headers added
     * in onViewCreated.
     */
    private String[] mGridColumns = new String[] {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10","col11", "col12", "col13", "col14", "col15",
            "col16", "col17", "col18", "col19", "col20","col21", "col22", "col23", "col24", "col25",
            "col26", "col27", "col28", "col29", "col30"};

    /**
     * Set true when retrieve is pressed and reset to false by handler when a result or error
     * message arrives; the worker waits for true before querying.
     */
    boolean workState = false;

    public OutputBaljuDetailPopFragment() {
        // Required empty public constructor
    }

    public static OutputBaljuDetailPopFragment newInstance(String param1, String param2, String param3, String param4) {
        OutputBaljuDetailPopFragment fragment = new OutputBaljuDetailPopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also restores the host layout when the removal did not come from the close button, so
        // the host's main layout is shown again.
        if (isRemoving()) {
            Fragment_finish(fragment, mParam4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_output_balju_detail_pop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mParam4 must be non-null here; values other than '기타' and '출고' leave both host layouts
        // untouched.
        if (mParam4.equals("기타")) {
            Output03Activity.output_03_layout.setVisibility(View.GONE);
            Output03Activity.output_03_layout2.setVisibility(View.VISIBLE);
        } else if (mParam4.equals("출고")) {
            Output01Activity.output_01_layout.setVisibility(View.GONE);
            Output01Activity.output_01_layout2.setVisibility(View.VISIBLE);
        }

        mView = view;
        fragment = this;
        mContext = view.getContext();

        btn_close = mView.findViewById(R.id.btn_close);
        btn_retrieve = mView.findViewById(R.id.btn_retrieve);

        result_arr = new JSONArray();
        result_arr_data = new JSONObject();


        //그리드
        mUbiGridView = mView.findViewById(R.id.gridview);
        mGridViewOutputMainBaljuPopDetailAdapter = new GridViewOutputMainBaljuPopDetailAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewOutputMainBaljuPopDetailAdapter);
        // Header order sets column order; insertGrid fills each row in the same order: slip,
        // state, accept date and quantity, inspect date and quantity, in date and quantity.
        mGridHeader.add(new ColumnHeader("SLIP_NO", "전표번호"));
        mGridHeader.add(new ColumnHeader("STATE", "상태"));
        mGridHeader.add(new ColumnHeader("ACCEPT_DT", "가입고일자"));
        mGridHeader.add(new ColumnHeader("PUR_ACCEPT_QTY", "가입고수량"));
        mGridHeader.add(new ColumnHeader("INSPEC_DT", "검사일자"));
        mGridHeader.add(new ColumnHeader("PUR_SUCCESS_QTY", "검사수량"));
        mGridHeader.add(new ColumnHeader("IN_DT", "입고일자"));
        mGridHeader.add(new ColumnHeader("PUR_IN_QTY", "입고수량"));
        // Width 0 hides the row index headers that insertGrid still creates.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Shows the column titles with no rows until the first query finishes.
        initEmptyGrid();

        //닫기버튼.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_finish(fragment, mParam4);
            }
        });

        //조회버튼.
        btn_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is stopped by handler on message 1 or 2, or by the
                // runnable's catch block.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            // Exits on the first check, because workState was set just before the
                            // thread started. If handler resets it first, the thread sleeps in 100
                            // ms steps until a later retrieve press sets it again.
                            while(true) {
                                if (workState == true) {
                                    break;
                                } else {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            //조회하러 갑니다.
                            selDetail(sql_gubun);

                        } catch (Exception e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                };
                new Thread(r).start();
            }
        });

        // A blank order number (empty or a single space) selects work-instruction mode, with
        // mParam1 as the instruction number; otherwise params 1 to 3 form the order key. mParam2
        // must not be null, and either way the query starts without user action.
        if(mParam2.equals("") || mParam2.equals(" ")) {
            ls_wk_ind_no = mParam1;
            sql_gubun = "작지";
            btn_retrieve.performClick();
        }else{
            ls_date = mParam1;
            ls_balju_no = mParam2;
            ls_seq = mParam3;
            sql_gubun = "발주";
            btn_retrieve.performClick();
        }

    }

    //그리드
    private void initEmptyGrid() {
        // Empty row and cell lists with the real headers make the grid show column titles only.
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        mGridViewOutputMainBaljuPopDetailAdapter.setAllItems(mGridHeader, rows, cells);
        resizeColumns();
    }

    //출고 상세조회
    public void selDetail(String gubun){

        // msg is taken up front but sent only at the end on success; each failure path returns
        // after sendErr posts its own message 2.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        sql = "";

        // Cleared first so that a failed query leaves no earlier rows behind.
        result_arr = new JSONArray();

        try {
            if(gubun.equals("발주")){
                // The date is quoted with its single quotes doubled; the number and sequence are
                // parsed to int and placed unquoted.
                sql = "SELECT NVL(SLIP_NO,' ') AS SLIP_NO,NVL(ACCEPT_DT,' ') AS ACCEPT_DT,NVL(INSPEC_DT,' ') AS INSPEC_DT,NVL(IN_DT,' ') AS IN_DT,NVL(PUR_ACCEPT_QTY,0) AS PUR_ACCEPT_QTY,NVL(PUR_SUCCESS_QTY,0) AS PUR_SUCCESS_QTY,NVL(PUR_IN_QTY,0) AS PUR_IN_QTY,NVL(STATE,' ') AS STATE  FROM BMM_IN_TRAN WHERE P_BALJU_DATE = '" + ls_date.replace("'", "''") + "' AND P_BALJU_NO = " + Integer.parseInt(ls_balju_no) + " AND P_BALJU_SEQ = " + Integer.parseInt(ls_seq);
                String query = CommonUtils.ChangeSqlText(sql, false);
                JSONArray data = CommonUtils.okHttp3Query2(mContext, query);
                // A null result from okHttp3Query2 is reported as no data through message 2 and
                // ends the query.
                if(data == null){
                    sendErr(getString(R.string.msg_no_data_sel), 2,0);
                    return;
                }
                result_arr = data;
            }else{
                // Work-instruction mode first collects slip numbers from BMM_WK_IND for the
                // instruction with USE_YN = 'Y', then loads the BMM_IN_TRAN rows for those slips.
                sql = "SELECT NVL(SLIP_NO, ' ') AS SLIP_NO FROM BMM_WK_IND WHERE USE_YN = 'Y' AND WK_IND_NO = '" + ls_wk_ind_no.replace("'", "''") + "'";
                String query = CommonUtils.ChangeSqlText(sql, false);
                JSONArray data = CommonUtils.okHttp3Query2(mContext, query);
                String slQry = "";
                // When BMM_WK_IND gives null, slip numbers come from the BMM_IN_TRAN rows stored
                // under the same instruction number instead; if that also gives null, no data is
                // reported.
                if(data == null){
                    sql = "SELECT NVL(SLIP_NO,' ') AS SLIP_NO,NVL(ACCEPT_DT,' ') AS ACCEPT_DT,NVL(INSPEC_DT,' ') AS INSPEC_DT,NVL(IN_DT,' ') AS IN_DT,NVL(PUR_ACCEPT_QTY,0) AS PUR_ACCEPT_QTY,NVL(PUR_SUCCESS_QTY,0) AS PUR_SUCCESS_QTY,NVL(PUR_IN_QTY,0) AS PUR_IN_QTY,NVL(STATE,' ') AS STATE  FROM BMM_IN_TRAN WHERE WK_IND_NO = '" + ls_wk_ind_no.replace("'", "''") + "'";
                    query = CommonUtils.ChangeSqlText(sql, false);
                    JSONArray data1 = CommonUtils.okHttp3Query2(mContext, query);
                    if(data1 == null){
                        sendErr(getString(R.string.msg_no_data_sel), 2,0);
                        return;
                    }else{
                        for(int i = 0;i<data1.length();i++){
                            JSONObject obj = data1.getJSONObject(i);
                            // Builds the IN list body with each slip's quotes doubled and a
                            // trailing "','". For example, slips A and B give A','B',' which
                            // becomes IN ('A','B','') below.
                            slQry = slQry + obj.getString("SLIP_NO").replace("'", "''") + "','";
                        }
                    }
                }else{
                    for(int i = 0;i<data.length();i++){
                        JSONObject obj = data.getJSONObject(i);
                        slQry = slQry + obj.getString("SLIP_NO").replace("'", "''") + "','";
                    }
                }

                // With zero slips the final query is skipped and result_arr stays the empty array
                // set above.
                if(!slQry.equals("")){
                    sql = "SELECT NVL(SLIP_NO,' ') AS SLIP_NO,NVL(ACCEPT_DT,' ') AS ACCEPT_DT,NVL(INSPEC_DT,' ') AS INSPEC_DT,NVL(IN_DT,' ') AS IN_DT,NVL(PUR_ACCEPT_QTY,0) AS PUR_ACCEPT_QTY,NVL(PUR_SUCCESS_QTY,0) AS PUR_SUCCESS_QTY,NVL(PUR_IN_QTY,0) AS PUR_IN_QTY,NVL(STATE,' ') AS STATE  FROM BMM_IN_TRAN WHERE SLIP_NO IN ('" + slQry + "')";
                    query = CommonUtils.ChangeSqlText(sql, false);
                    JSONArray data2 = CommonUtils.okHttp3Query2(mContext, query);
                    if(data2 == null){
                        sendErr(getString(R.string.msg_no_data_sel), 2,0);
                        return;
                    }else{
                        result_arr = data2;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2,0);
            return;
        }

        // Message 1 with arg1 1 and no data bundle makes handler skip the error text and bind
        // result_arr to the grid.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    //출고 상세조회 그리드
    public void insertGrid(JSONArray jArray){
        String[] decodeSTR = new String[jArray.length()];
        int i = 0;
        datalist = new ArrayList<>();
        try {
            for(int j = 0; j < jArray.length(); j++){
                String[] cols = new String[9];
                HashMap map = new HashMap();
                JSONObject obj = jArray.getJSONObject(j);
                cols[0] = obj.getString("SLIP_NO");
                decodeSTR[i] = cols[0];
                i = i+1;

                // STATE codes 0 to 4 become display labels, with 3 and 4 sharing one; any other
                // code is shown as received.
                if(obj.getString("STATE").equals("0")){
                    cols[1] = "가입고";
                }else if(obj.getString("STATE").equals("1")){
                    cols[1] = "검사완료";
                }else if(obj.getString("STATE").equals("2")){
                    cols[1] = "입고완료";
                }else if(obj.getString("STATE").equals("3") || obj.getString("STATE").equals("4")){
                    cols[1] = "마감완료";
                }else{
                    cols[1] = obj.getString("STATE");
                }

                cols[2] = obj.getString("ACCEPT_DT");
                // Quantities pass through CommonUtils.FormatString for display. Dates are shown as
                // returned, including the ' ' that the SQL NVL puts in for null.
                cols[3] = CommonUtils.FormatString(obj.getString("PUR_ACCEPT_QTY"));
                cols[4] = obj.getString("INSPEC_DT");
                cols[5] = CommonUtils.FormatString(obj.getString("PUR_SUCCESS_QTY"));
                cols[6] = obj.getString("IN_DT");
                cols[7] = CommonUtils.FormatString(obj.getString("PUR_IN_QTY"));

                // Keys First to col8 follow the header order, so column ci of every row reads
                // mGridColumns[ci].
                map.put(mGridColumns[0], cols[0]);
                map.put(mGridColumns[1], cols[1]);
                map.put(mGridColumns[2], cols[2]);
                map.put(mGridColumns[3], cols[3]);
                map.put(mGridColumns[4], cols[4]);
                map.put(mGridColumns[5], cols[5]);
                map.put(mGridColumns[6], cols[6]);
                map.put(mGridColumns[7], cols[7]);
                datalist.add(map);
            }
            int rowCount = datalist.size();
            // The column count comes from the first row's map (eight entries), so jArray needs at
            // least one row at this point.
            int colCount = datalist.get(0).size();
            List<RowHeader> rowHeaderList = new ArrayList<>();
            String grdT;
            for (int si = 0; si < rowCount; si++) {
                // Row header id and label are both the zero-based row index.
                grdT = String.valueOf(si);
                rowHeaderList.add(new RowHeader(String.valueOf(si), grdT));
            }

            List<List<Cell>> cellList = new ArrayList<>();
            for (int ri = 0; ri < rowCount; ri++) {
                List<Cell> list = new ArrayList<>();
                for (int ci = 0; ci < colCount; ci++) {
                    // Cell id is row-column; for example, the third row and sixth column give
                    // "2-5".
                    String stringCode = ri + "-" + ci;
                    Object obj = datalist.get(ri).get(mGridColumns[ci]);
                    list.add(new Cell(stringCode, obj));
                }
                cellList.add(list);
            }
            // Replaces all grid content at once; runs on handler's thread.
            mGridViewOutputMainBaljuPopDetailAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);
            resizeColumns();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so onStop and the close button can both call it with this fragment. The fragment
     * must still be attached, because it reaches the activity's fragment manager. gubun matches
     * the values in onViewCreated: the main layout is shown again and the second is hidden.
     */
    public static void Fragment_finish(Fragment fragment, String gubun) {
        if (gubun.equals("기타")) {
            Output03Activity.output_03_layout.setVisibility(View.VISIBLE);
            Output03Activity.output_03_layout2.setVisibility(View.GONE);
        } else if (gubun.equals("출고")) {

            Output01Activity.output_01_layout.setVisibility(View.VISIBLE);
            Output01Activity.output_01_layout2.setVisibility(View.GONE);
        }
        FragmentTransaction trans = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }

    //핸들러
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if(msg.what == 1){
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                Bundle b = msg.getData();
                // A message 1 carrying an errMsg other than a single space shows it before the
                // rows are bound.
                if(msg.arg1 ==1){
                    if(b != null) {
                        if (b != null) {
                            String err = b.getString("errMsg");
                            if ((err != null) && !(err.equals(" "))) {
                                CommonUtils.showMessage(mContext, b.getString("errMsg"));
                            }
                        }
                    }

                    //조회한 Array을 그리드에 Bind 합니다.
                    insertGrid(result_arr);
                }

            }else if(msg.what == 2){
                workState = false;
                if(Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                Bundle b = msg.getData();
                CommonUtils.showMessage(mContext, b.getString("errMsg"));
            }
        };
    };//end handler.

    //공통.
    public void sendErr(String errmsg, int what, int cnt){
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        //공통
        b.putString("errMsg", errmsg);
        msg.setData(b);
        msg.what = what;
        if(cnt > 0){
            msg.arg1 = cnt;
        }
        handler.sendMessage(msg);
    }

    private void resizeColumns() {}

    /**
     * Grid interaction callbacks are empty, so taps on cells and headers do nothing in this popup.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }


}
