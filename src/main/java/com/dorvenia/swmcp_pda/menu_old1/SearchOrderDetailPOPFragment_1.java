/*
 * Shows a pop-up grid of receiving transactions for one order line, chosen by three strings passed
 * through newInstance and copied into balju_dt, balju_no and bal_seq once the view exists.
 * onViewCreated wires the grid, fills it with an empty eight-column layout, then calls
 * selLocDetail. selLocDetail posts a query over BMM_IN_TRAN to "/pda/selSql"; its success callback
 * turns each JSON row into grid cells, totals three quantity columns into the summary text and
 * refills the adapter. The host activity's static constraintLayout is shown when the view is
 * created and hidden by Fragment_finish, which runs from the close button or from onStop during
 * removal.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the grid's listener in onViewCreated, but every IGridViewListener handler below is
 * empty, so taps, double taps and long presses on cells or headers do nothing.
 */
public class SearchOrderDetailPOPFragment_1 extends Fragment implements IGridViewListener {

    /**
     * Bundle keys for the three arguments; onViewCreated uses them in order as order date, order
     * number and order sequence.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private final String PREFS_NAME = "SWMCP_PDA";
    private String mParam1;
    private String mParam2;
    private String mParam3;

    /**
     * 팝업창 닫기
     **/
    Fragment fragment;
    /**
     * Set to this in onViewCreated so the click listener can pass the fragment to the static
     * Fragment_finish.
     */
    Button btn_close;

    /**
     * 임시저장 데이터 담기
     **/
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    Context mContext;
    View mView;

    /**
     * selLocDetail reads these fields rather than taking parameters, so they must be assigned
     * before it is called.
     */
    String balju_dt, balju_no, bal_seq;

    /**
     * ListView array data
     **/
    ArrayList<HashMap> datalist;
    /**
     * Rebuilt on each successful response; every map holds the eight keys "First" to "col8", one
     * per shown column.
     */
    ListView list;

    /**
     * Milo Grid Util
     **/
    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mGridViewPopAdapter;
    private List<ColumnHeader> mGridHeader = new ArrayList<ColumnHeader>();
    /**
     * Maps a grid column index to a datalist key. Only the first eight are read, because the loop
     * bound comes from the map size: with eight entries per map, n runs 0 to 7, from "First" to
     * "col8", and "col9"/"col10" are never reached.
     */
    private String[] mGridColumns = {
            "First",
            "Second",
            "Third",
            "Fourth",
            "col5",
            "col6",
            "col7",
            "col8",
            "col9",
            "col10"
    };


    /**
     * Receives the row count and the three quantity totals after each load.
     */
    TextView txtRowCnt;

    public SearchOrderDetailPOPFragment_1() {
        // Required empty public constructor
    }

    /**
     * Storing the values in the argument bundle lets the framework restore them if it recreates
     * the fragment; onCreate reads them back.
     */
    public static SearchOrderDetailPOPFragment_1 newInstance(String param1, String param2, String param3) {
        SearchOrderDetailPOPFragment_1 fragment = new SearchOrderDetailPOPFragment_1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isRemoving is true only while the fragment is being taken out, so the overlay is hidden then
     * and not on an ordinary stop such as the app going to the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isRemoving()) {
            Fragment_finish(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and string concatenation in selLocDetail
        // then puts the text null between the quotes.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    /**
     * Instance used for the progress dialog calls; the message and formatting helpers are called
     * statically.
     */
    CommonUtils Common = new CommonUtils();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_search_order_detail_pop_1, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the host's overlay container visible; Fragment_finish sets it back to GONE.
        SearchOrderActivity.constraintLayout.setVisibility(View.VISIBLE);

        mView = view;

        fragment = this;
        mContext = view.getContext();

        txtRowCnt = (TextView) mView.findViewById(R.id.txtRowCnt);

        btn_close = (Button) view.findViewById(R.id.btn_close);

        mUbiGridView = (UbiGridView) view.findViewById(R.id.gridview);
        // The adapter is attached before the listener and before any data, so the first
        // setAllItems call has a grid to draw into.
        mGridViewPopAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewPopAdapter);
        mUbiGridView.setTableViewListener(SearchOrderDetailPOPFragment_1.this);

        // Set Milo Grid View header
        mGridHeader.add(new ColumnHeader("SLIP_NO", "전표번호"));
        mGridHeader.add(new ColumnHeader("STATE", "상태"));
        mGridHeader.add(new ColumnHeader("ACCEPT_DT", "가입고일자"));
        mGridHeader.add(new ColumnHeader("PUR_ACCEPT_QTY", "가입고수량"));
        mGridHeader.add(new ColumnHeader("INSPEC_DT", "검사일자"));
        mGridHeader.add(new ColumnHeader("PUR_SUCCESS_QTY", "검사수량"));
        mGridHeader.add(new ColumnHeader("IN_DT", "입고일자"));
        mGridHeader.add(new ColumnHeader("PUR_IN_QTY", "입고수량"));

        // A width of 0 hides the row headers, which only hold the index strings built in the
        // response handler.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment);
            }
        });

        // Drawing the headers first means the column titles are visible while the request is in
        // flight.
        initEmptyGrid();

        balju_dt = mParam1;
        balju_no = mParam2;
        bal_seq = mParam3;

        selLocDetail();
    }

    /**
     * Gives the adapter the headers with no rows or cells, then applies the fixed column width.
     */
    private void initEmptyGrid() {
        List<RowHeader> mRowHeaderList = new ArrayList<>();
        List<List<Cell>> mCellList = new ArrayList<>();

        //최상단 해더 재할당
        mGridViewPopAdapter.setAllItems(mGridHeader, mRowHeaderList, mCellList);

        resizeColumns();
    }

    /**
     * Column index 3 is zero-based, so the fourth column (PUR_ACCEPT_QTY) gets width 400.
     */
    private void resizeColumns() {
        int width_third = 400;
        mUbiGridView.setColumnWidth(3, width_third);
    }

    public void selLocDetail() {
        String where_clause;
        // Each of the three values is placed inside single quotes as text, exactly as held in the
        // fields.
        where_clause = "WHERE P_BALJU_DATE = '" + balju_dt + "' " +
                "AND P_BALJU_NO = '" + balju_no + "' " +
                "AND P_BALJU_SEQ = '" + bal_seq + "' ";

        // NVL turns null text columns into a single space and null quantities into 0, so every row
        // has all eight keys and the Double.parseDouble calls below get a number.
        String sql = " SELECT " +
                "        NVL(SLIP_NO, ' ') AS SLIP_NO, " +
                "        NVL(ACCEPT_DT, ' ') AS ACCEPT_DT, " +
                "        NVL(INSPEC_DT, ' ') AS INSPEC_DT, " +
                "        NVL(IN_DT, ' ') AS IN_DT, " +
                "        NVL(PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY, " +
                "        NVL(PUR_SUCCESS_QTY, 0) AS PUR_SUCCESS_QTY, " +
                "        NVL(PUR_IN_QTY, 0) AS PUR_IN_QTY, " +
                "        NVL(STATE, ' ') AS STATE " +
                "FROM BMM_IN_TRAN " + where_clause;

        Log.i("spg", sql);

        // The query text goes through ChangeSqlText with false before being sent.
        String changedSql = CommonUtils.ChangeSqlText(sql, false);//일반TEXT

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", changedSql);

        Log.d("spg", "sql=" + sql);

        // The dialog opened here is closed inside the callbacks, which check ProgressStatus before
        // calling ProgressStop.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                String requestResult = null;
                if (response.length == 0) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                } else {
                    Log.d("spg", response.toString());
                    try {
                        // The body is decoded as UTF-8; if that fails, the dialog is closed and
                        // the handler returns before any parsing.
                        requestResult = new String(response, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }
                    if (requestResult.length() > 0) {
                        try {
                            JSONObject obj = new JSONObject(requestResult);
                            Log.d("spg", obj.toString());
                            String rtnCode = (String) obj.get("rtnCode");

                            // A return code of "-1" means the server reported an error: its
                            // errorMsg is shown and the grid keeps its earlier content.
                            if (rtnCode.equals("-1")) {
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                String errorMsg = (String) obj.get("errorMsg");
                                CommonUtils.showMessage(mContext, errorMsg);
                                return;
                            }

                            JSONArray jsonArr = (JSONArray) obj.get("data");
                            final String arrStr[] = new String[jsonArr.length()];
                            datalist = new ArrayList<HashMap>();
                            double sum_pur_accept_qty = 0;
                            double sum_pur_success_qty = 0;
                            double sum_in_qty = 0;
                            int cnt = 0;
                            // Dates go through addDotsTo8lengthDateStr and quantities through
                            // decimalFormatter for display, while the sums are taken from the raw
                            // strings. For example, two rows with PUR_ACCEPT_QTY "10" and "5.5"
                            // give sum_pur_accept_qty 15.5.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                String[] cr = new String[14];
                                HashMap<String, String> h = new HashMap<String, String>();
                                try {
                                    JSONObject jsonObj = jsonArr.getJSONObject(i);
                                    cr[0] = jsonObj.getString("SLIP_NO");
                                    arrStr[i] = cr[0];
                                    cr[1] = jsonObj.getString("STATE");
                                    cr[2] = AppVariables.addDotsTo8lengthDateStr(jsonObj.getString("ACCEPT_DT"));
                                    cr[3] = AppVariables.decimalFormatter(jsonObj.getString("PUR_ACCEPT_QTY"));
                                    cr[4] = AppVariables.addDotsTo8lengthDateStr(jsonObj.getString("INSPEC_DT"));
                                    cr[5] = AppVariables.decimalFormatter(jsonObj.getString("PUR_SUCCESS_QTY"));
                                    cr[6] = AppVariables.addDotsTo8lengthDateStr(jsonObj.getString("IN_DT"));
                                    cr[7] = AppVariables.decimalFormatter(jsonObj.getString("PUR_IN_QTY"));

                                    sum_pur_accept_qty += (Double.parseDouble(jsonObj.getString("PUR_ACCEPT_QTY")));
                                    sum_pur_success_qty += (Double.parseDouble(jsonObj.getString("PUR_SUCCESS_QTY")));
                                    sum_in_qty += (Double.parseDouble(jsonObj.getString("PUR_IN_QTY")));

                                    cnt++;

                                    h.put("First", cr[0]);
                                    h.put("Second", cr[1]);
                                    h.put("Third", cr[2]);
                                    h.put("Fourth", cr[3]);
                                    h.put("col5", cr[4]);
                                    h.put("col6", cr[5]);
                                    h.put("col7", cr[6]);
                                    h.put("col8", cr[7]);

                                } catch (JSONException e) {
                                    if (Common.ProgressStatus()) {
                                        Common.ProgressStop();
                                    }
                                    e.printStackTrace();
                                    CommonUtils.showMessage(mContext, e.getMessage().toString());
                                    return;
                                }

                                datalist.add(h);
                            }


                            Log.e("spg", "==================================== : " + datalist.size());
                            Log.e("spg", datalist.toString());

                            int rowCount = datalist.size(); // 기본적으로 전체 데이터 개수
                            // 데이터 첫 줄 조사하여 총 가로 셀갯수 산출 (map에서 가져오기에 보이지 않는 셀까지 모두 산출됨), 데이터가 없으면 0
                            int columnCount = datalist.isEmpty() ? 0 : datalist.get(0).size();
                            Log.e("spg", rowCount + " / " + columnCount);

                            // Summary text is the row count, the row-count label, then each sum
                            // label and value separated by the tab string; each sum goes through
                            // doubleFmt and then decimalFormatter.
                            String rowcount = rowCount + getString(R.string.com_row_cnt) +
                                    getString(R.string.com_tab) +
                                    getString(R.string.com_sum_pur_accept_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum_pur_accept_qty))) +
                                    getString(R.string.com_tab) +
                                    getString(R.string.com_sum_pur_success_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum_pur_success_qty))) +
                                    getString(R.string.com_tab) +
                                    getString(R.string.com_sum_in_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum_in_qty)));
                            txtRowCnt.setText(rowcount);

                            // Row headers are the plain indexes "0" to "n-1", hidden by the zero
                            // row-header width.
                            List<RowHeader> mRowHeaderList = new ArrayList<>();
                            for (int j = 0; j < datalist.size(); j++) {
                                mRowHeaderList.add(new RowHeader(String.valueOf(j), "" + j));
                            }

                            List<List<Cell>> mCellList = new ArrayList<>();
                            for (int m = 0; m < rowCount; m++) { // 전체 세로 셀 돌리기 시작.
                                List<Cell> mList = new ArrayList<>();

                                for (int n = 0; n < columnCount; n++) { // 가로 셀 모두 산출 , 보이지 않는 셀은 arraylist인 datalist에는 데이터 없지만 cell 자체는 산출됨.
                                    // Each cell id is "row-column", so row 2, column 3 gets "2-3"
                                    // and holds that row's "Fourth" value, the formatted
                                    // PUR_ACCEPT_QTY.
                                    String text = m + "-" + n;
                                    Object o = datalist.get(m).get(mGridColumns[n]);
                                    mList.add(new Cell(text, o));
                                }

                                mCellList.add(mList);
                            }

                            // The dialog is closed before the adapter is refilled with headers,
                            // row headers and cells in one call.
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            //최상단 해더 재할당
                            mGridViewPopAdapter.setAllItems(mGridHeader, mRowHeaderList, mCellList);


                        } catch (JSONException e) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                            e.printStackTrace();
                        }

                    } else {
                        // 결과값이 없을 겅우
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    }
                }
            }

            // When error is present but its message is null or empty, the dialog closes and no
            // message is shown; otherwise the network error text is shown with the HTTP status
            // code appended.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                /*
                 *  에러 (비정상적인 처리) 로직
                 */
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                String errorMsg = null;
                if (error != null) {
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        errorMsg = String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                        CommonUtils.showMessage(mContext, errorMsg);
                    }
                } else {
                    errorMsg = String.format(getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]");
                    CommonUtils.showMessage(mContext, errorMsg);
                }
            }

        });
    }

    /**
     * Static so it can be called from the click listener and onStop alike. It hides the host
     * overlay, then commits a removal of the given fragment through its activity's fragment
     * manager, so the fragment must still be attached to an activity.
     */
    public static void Fragment_finish(final Fragment pagerFragment4) {
        SearchOrderActivity.constraintLayout.setVisibility(View.GONE);
        final FragmentTransaction fragmentTransaction = pagerFragment4.getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(pagerFragment4);
        fragmentTransaction.commit();
    }

    /**
     * Empty handlers keep the grid read-only; the same applies to each listener method below.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {

    }


}
