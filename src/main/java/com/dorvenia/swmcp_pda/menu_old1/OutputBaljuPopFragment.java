/*
 * Lists, as a popup inside a host activity, the rows for one item code whose ordered quantity is
 * still above the received quantity, and lets the user open a detail popup for a chosen row. The
 * three creation arguments are the item code, a type code that picks one of two grids and one of
 * two SQL queries ("002" picks the second), and a host marker ("기타" or "출고") that picks which host
 * activity's static container layouts are toggled. onViewCreated builds both grids and their
 * headers, then selReq posts the query to the server and fills the visible grid from the JSON
 * reply. Tapping column 5 of a row calls toDetail, which adds a detail fragment to the host's
 * second container, while Fragment_finish hides the host containers and removes this fragment.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
import com.dorvenia.swmcp_pda.gridview.output.main.req.baljuPop.GridViewOutputMainBaljuPOPAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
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
 * The IGridViewListener methods implemented here have empty bodies; grid clicks are handled by the
 * GridViewOutputMainReqListener instances attached in onViewCreated.
 */
public class OutputBaljuPopFragment extends Fragment implements IGridViewListener {

    /**
     * Bundle keys under which newInstance stores the three arguments that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * mParam1 is the item code, mParam2 the type code that picks the grid and the query, and
     * mParam3 the host marker compared with "기타" and "출고"; onViewCreated calls equals on mParam3
     * and, through gyGubun, on mParam2, so the fragment must be created through newInstance with
     * non-null values.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;

    View mView;

    /**
     * Set in onAttach and cleared in onDetach; toDetail uses it to reach the support fragment
     * manager, so it is only usable while the fragment is attached.
     */
    FragmentActivity mainactivity;

    Context mContext;

    /**
     * Self reference stored in onViewCreated so the close button and onStop can hand this fragment
     * to the static Fragment_finish.
     */
    Fragment fragment;

    /**
     * Owns the progress dialog shown during selReq; each response branch checks ProgressStatus
     * before calling ProgressStop.
     */
    CommonUtils Common = new CommonUtils();

    /**
     * Grid 1 and its adapter hold the rows of the first query (type code not "002"); grid 2 and
     * its adapter hold the rows of the second query (type code "002"). Only one of the two
     * containers is visible at a time.
     */
    private UbiGridView mUbiGridView;
    private GridViewOutputMainBaljuPOPAdapter mGridViewOutputMainBaljuPOPAdapter;

    private UbiGridView mUbiGridView2;
    private GridViewOutputMainBaljuPOPAdapter mGridViewOutputMainBaljuPOPAdapter2;

    //그리드 데이터 관련
    ArrayList<HashMap> datalist;

    ListView list;

    Button btn_close;
    RelativeLayout layout_grid1, layout_grid2;

    /**
     * Copied from mParam1 and mParam2 in onViewCreated before selReq runs; selReq and its response
     * handler read these fields, not the params.
     */
    String itemCd = "", gyGubun = "";

    /**
     * Last query text built by selReq; it is logged before the request is sent.
     */
    String sql = "";

    /**
     * Overwritten on every cell tap in either grid with the third cell (index 2) of the tapped
     * row.
     */
    String clickDate = "";

    /**
     * Grid 1 headers in display order; position j here must match mGridColumns[j] used by the cell
     * loop in selReq, and the detail click reads cells 0, 13 and 14 by these positions.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Keys for each row's HashMap; the cell loop in selReq walks them by position, so key j holds
     * the value shown under header j. Index 5 is the detail column, filled with "상세" instead of a
     * map value. Grid 1 rows get only the first 15 keys and the loop stops at the map size, so
     * later names are not read.
     */
    private String[] mGridColumns = {
            "First", "Second", "Third", "Fourth", "col5", "button", "col6", "col7", "col8",
            "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17",
            "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26",
            "col27", "col28", "col29", "col30"};

    /**
     * Grid 2 headers: the same first 13 positions as grid 1 without the last two, so the grid 2
     * click reads only position 6.
     */
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    /**
     * Key list for grid 2 rows, used the same way; only the first 13 entries are filled.
     */
    private String[] mGridColumns2 = {
            "First", "Second", "Third", "Fourth", "col5", "button", "col6", "col7", "col8",
            "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17",
            "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26",
            "col27", "col28", "col29", "col30"};

    /**
     * Creation should go through newInstance so that the arguments read in onCreate are present.
     */
    public OutputBaljuPopFragment() {
        // Required empty public constructor
    }

    /**
     * Captures the host activity as soon as the fragment is attached, before any view callback
     * runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainactivity = getActivity();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    /**
     * Packs item code, type code and host marker into the argument bundle, which the framework
     * restores if the fragment is re-created, unlike constructor arguments.
     */
    public static OutputBaljuPopFragment newInstance(String param1, String param2, String param3) {
        OutputBaljuPopFragment fragment = new OutputBaljuPopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls Fragment_finish only when the fragment is being removed, so the host containers are
     * hidden also when removal comes from somewhere other than the close button; a plain stop,
     * such as the app going to the background, leaves them as they are.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isRemoving()) {
            Fragment_finish(fragment, mParam3);
        }
    }

    /**
     * Without an argument bundle the three fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    /**
     * The layout holds the close button and the two grid containers; it is not attached to the
     * container here, the fragment manager does that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_output_balju_pop, container, false);
    }

    /**
     * Runs setup in a fixed order: show the host's first container, bind views and adapters,
     * attach click listeners, fill headers, show empty grids, choose the visible grid from the
     * type code, then query. Headers must be filled before initEmptyGrid and selReq, since both
     * pass the header lists to the adapters.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host marker picks the host activity's static layouts: the first container is shown
        // and the second, where toDetail places detail fragments, is hidden. Any other marker
        // leaves both hosts untouched.
        if (mParam3.equals("기타")) {
            Output03Activity.output_03_layout.setVisibility(View.VISIBLE);
            Output03Activity.output_03_layout2.setVisibility(View.GONE);
        } else if(mParam3.equals("출고")){
            Output01Activity.output_01_layout.setVisibility(View.VISIBLE);
            Output01Activity.output_01_layout2.setVisibility(View.GONE);
        }

        mView = view;
        fragment = this;

        mContext = view.getContext();

        btn_close = view.findViewById(R.id.btn_close);
        layout_grid1 = view.findViewById(R.id.layout_grid1);
        layout_grid2 = view.findViewById(R.id.layout_grid2);

        // 그리드뷰1
        mUbiGridView = (UbiGridView) view.findViewById(R.id.gridview1);

        // 그리드뷰1 어댑터 연결
        mGridViewOutputMainBaljuPOPAdapter = new GridViewOutputMainBaljuPOPAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewOutputMainBaljuPOPAdapter);

        // 그리드뷰2
        mUbiGridView2 = (UbiGridView) view.findViewById(R.id.gridview2);

        // 그리드뷰2 어댑터 연결
        mGridViewOutputMainBaljuPOPAdapter2 = new GridViewOutputMainBaljuPOPAdapter(mContext);
        mUbiGridView2.setAdapter(mGridViewOutputMainBaljuPOPAdapter2);

        // Every tap records the row's third cell in clickDate; a tap in column 5, the "상세" column,
        // opens the detail popup with the row's BAL_DT (cell 0), BALJU_NO (cell 13) and SEQ (cell
        // 14). Cells 13 and 14 have zero width after resizeColumns but still hold their data.
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder viewHolder, int col, int row) {
                String Value = mGridViewOutputMainBaljuPOPAdapter.getCellItem(col, row).getData().toString();
                Log.e("Cell Value : ", Value);
                List<Cell> mList = mGridViewOutputMainBaljuPOPAdapter.getCellRowItems(row);
                clickDate = mList.get(2).getData().toString();
                Log.e("선택한 의뢰번호 : ", clickDate);

                if (col == 5) {
                    String baljuNo = mGridViewOutputMainBaljuPOPAdapter.getCellItem(0, row).getData().toString();
                    String mUbfoodIndNo = mGridViewOutputMainBaljuPOPAdapter.getCellItem(13, row).getData().toString(); // 발주번호
                    String mSeq = mGridViewOutputMainBaljuPOPAdapter.getCellItem(14, row).getData().toString(); // 발주순번
                    toDetail(baljuNo, mUbfoodIndNo, mSeq, mParam3);
                }
            }
        });

        // Column 5 passes only WK_IND_NO from cell 6, with empty strings for the other two detail
        // arguments, because the second query returns no BALJU_NO or SEQ.
        mUbiGridView2.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView2) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                String Value = mGridViewOutputMainBaljuPOPAdapter2.getCellItem(column, row).getData().toString();
                Log.e("Cell Value : ", Value);
                List<Cell> mList = mGridViewOutputMainBaljuPOPAdapter2.getCellRowItems(row);
                clickDate = mList.get(2).getData().toString();
                Log.e("선택한 의뢰번호 : ", clickDate);

                if (column == 5) {
                    String mWkIndNo = mGridViewOutputMainBaljuPOPAdapter2.getCellItem(6, row).getData().toString();
                    toDetail(mWkIndNo, "", "", mParam3);
                }
            }
        });

        // Fifteen headers matching the fifteen keys each grid 1 row gets; the fifth reuses BAL_QTY
        // as its key, but its cells hold the remaining quantity computed in selReq.
        mGridHeader.add(new ColumnHeader("BAL_DT", "발주일자"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("BAL_QTY", "발주수량"));
        mGridHeader.add(new ColumnHeader("IN_QTY", "입고수량"));
        mGridHeader.add(new ColumnHeader("BAL_QTY", "발주잔량"));
        mGridHeader.add(new ColumnHeader("DETAIL", ""));
        mGridHeader.add(new ColumnHeader("WK_IND_NO", "발주번호"));
        mGridHeader.add(new ColumnHeader("NABGI_DATE", "납기예정일"));
        mGridHeader.add(new ColumnHeader("CUST_CODE", "업체코드"));
        mGridHeader.add(new ColumnHeader("CUST_NAME", "업체명"));
        mGridHeader.add(new ColumnHeader("ARTICLE_MODEL_NAME", "품명"));
        mGridHeader.add(new ColumnHeader("ARTICLE_NAME", "기종명"));
        mGridHeader.add(new ColumnHeader("BAL_GUBUN", "구분"));
        mGridHeader.add(new ColumnHeader("BALJU_NO", "발주번호"));
        mGridHeader.add(new ColumnHeader("SEQ", "발주순번"));

        // Thirteen headers matching the thirteen keys each grid 2 row gets.
        mGridHeader2.add(new ColumnHeader("BAL_DT", "작지일자"));
        mGridHeader2.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader2.add(new ColumnHeader("BAL_QTY", "작지량"));
        mGridHeader2.add(new ColumnHeader("IN_QTY", "입고량"));
        mGridHeader2.add(new ColumnHeader("BAL_QTY", "발주잔량"));
        mGridHeader2.add(new ColumnHeader("DETAIL", ""));
        mGridHeader2.add(new ColumnHeader("WK_IND_NO", "작지번호"));
        mGridHeader2.add(new ColumnHeader("NABGI_DATE", "납기예정일"));
        mGridHeader2.add(new ColumnHeader("CUST_CODE", "업체코드"));
        mGridHeader2.add(new ColumnHeader("CUST_NAME", "업체명"));
        mGridHeader2.add(new ColumnHeader("ARTICLE_MODEL_NAME", "품명"));
        mGridHeader2.add(new ColumnHeader("ARTICLE_NAME", "기종명"));
        mGridHeader2.add(new ColumnHeader("BAL_GUBUN", "구분"));

        // 그리드 컬럼사이즈 고정
        mUbiGridView.setRowHeaderWidth(0);
        // Row headers only carry the row index, so both grids collapse them to zero width.
        mUbiGridView2.setRowHeaderWidth(0);

        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Shows header-only grids while the request is pending.
        initEmptyGrid();

        // Any type code other than "002" uses grid 1 and the first query; "002" uses grid 2 and
        // the second. The same test appears here, in selReq and in its response handler, so all
        // three must change together.
        itemCd = mParam1;
        gyGubun = mParam2;

        //구분에 따라 그리드 안보이게 조작
        if(!gyGubun.equals("002")){
            layout_grid1.setVisibility(View.VISIBLE);
            layout_grid2.setVisibility(View.GONE);
        }else{
            layout_grid1.setVisibility(View.GONE);
            layout_grid2.setVisibility(View.VISIBLE);
        }

        Log.e("ITEM_CD : ",itemCd);
        Log.e("GY_GUBUN : ",gyGubun);

        // Runs once per view creation; the rows are not refreshed later unless selReq is called
        // again.
        selReq();

        // The close button goes through the same static Fragment_finish as onStop, hiding the host
        // containers before removing this fragment.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutputBaljuPopFragment.Fragment_finish(fragment, mParam3);
            }
        });
    }

    /**
     * Gives both adapters their headers with no rows and no cells, so column titles appear before
     * the server answers. Both adapters get the same empty list objects; selReq later passes new
     * lists to setAllItems.
     */
    private void initEmptyGrid(){
        ArrayList<RowHeader> rowHeaders = new ArrayList<>();
        ArrayList<List<Cell>> cellItems = new ArrayList<>();
        mGridViewOutputMainBaljuPOPAdapter.setAllItems(mGridHeader, rowHeaders, cellItems);
        mGridViewOutputMainBaljuPOPAdapter2.setAllItems(mGridHeader2, rowHeaders, cellItems);
        resizeColumns();
    }

    /**
     * Sets the widths of grid 1 columns 13 and 14 (BALJU_NO and SEQ) to zero so their values
     * remain available to the click handler without being seen. It is called again after every
     * setAllItems. Grid 2 has only 13 columns, so nothing is hidden there.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(13, 0);
        mUbiGridView.setColumnWidth(14, 0);
    }

    /**
     * Builds one of two SQL queries from gyGubun and itemCd, posts it to /pda/selSql and, on a
     * good reply, turns the JSON "data" array into rows for the visible grid. The reply arrives in
     * the async client's callback, so the grid fills after this method has returned.
     */
    public void selReq() {
        // 품번은 SQL 문자열 리터럴 안에 들어가므로 작은따옴표를 이스케이프
        String safeItemCd = itemCd.replace("'", "''");
        // First query: joins order master, order detail, customer and article tables and keeps
        // rows for the given PL_CODE whose BAL_QTY minus IP_QTY is above zero and whose IP_COM_YN
        // is not '005'. WK_IND_NO is the 8-digit date, then the number padded to 4 digits, then
        // the sequence padded to 3; for BALJU_NO 12 and SEQ 3 it appends "0012" and "003". TRIM
        // drops the sign position that Oracle's TO_CHAR puts before a number.
        if(!gyGubun.equals("002")){
            sql =
                    "SELECT '발주' AS BAL_GUBUN," +
                    "TO_CHAR(B.BAL_DATE,'YYYYMMDD')||TRIM(TO_CHAR(B.BALJU_NO,'0000'))||TRIM(TO_CHAR(B.SEQ,'000')) AS WK_IND_NO," +
                    "TO_CHAR(A.BAL_DATE,'YYYYMMDD') AS BAL_DT ,B.PL_CODE AS ITEM_CD ," +
                    "B.BAL_QTY AS BAL_QTY,B.IP_QTY AS IN_QTY," +
                    "A.CUST_CODE AS CUST_CODE,C.CUST_NAME,TO_CHAR(B.NABGI_YE_DATE,'YYYYMMDD') AS NABGI_DATE," +
                    "D.ARTICLE_MODEL_NAME,D.ARTICLE_NAME," +
                    "B.BALJU_NO,B.SEQ " +
                    "FROM P_BALJU_MST A,   P_BALJU_DTL B,   P_CUST_MST C,   S_ARTICLE_BASE_MST D " +
                    "WHERE A.BAL_DATE = B.BAL_DATE AND A.BALJU_NO = B.BALJU_NO AND A.CUST_CODE = C.CUST_CODE AND B.PL_CODE = D.ARTICLE_CODE " +
                    "AND B.IP_COM_YN <> '005' AND B.BAL_QTY - B.IP_QTY > 0 AND B.PL_CODE ='"+safeItemCd+"'";
        } else {
            // Second query: PPM_WK_IND rows with OUT_GB = 'Y' and C_WK_IND_QTY minus PASS_QTY
            // above zero, with INDICT_DT aliased as both BAL_DT and NABGI_DATE. Columns use the
            // same aliases as the first query so the parser reads the same keys, except BALJU_NO
            // and SEQ, which are absent.
            sql =
                    "SELECT '작지' AS BAL_GUBUN ," +
                    "A.WK_IND_NO AS WK_IND_NO,A.INDICT_DT AS BAL_DT,A.PROC_ITEM_CD AS ITEM_CD," +
                    "A.C_WK_IND_QTY AS BAL_QTY, A.PASS_QTY AS IN_QTY," +
                    "A.WC_CD AS CUST_CODE,B.CUST_NAME AS CUST_NAME,A.INDICT_DT AS NABGI_DATE," +
                    "D.ARTICLE_MODEL_NAME,D.ARTICLE_NAME " +
                    "FROM PPM_WK_IND A ,   p_cust_mst B ,   S_ARTICLE_BASE_MST D " +
                    "WHERE A.WC_CD = B.CUST_CODE AND A.proc_item_cd = D.ARTICLE_CODE AND A.OUT_GB = 'Y' " +
                    "AND A.c_wk_ind_qty - A.pass_qty > 0 AND A.PROC_ITEM_CD = '"+safeItemCd+"'";
        }

        // The server receives the text returned by ChangeSqlText rather than sql itself; the log
        // line below prints sql.
        String innerSql = CommonUtils.ChangeSqlText(sql, false);

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", innerSql);

        Log.d("spg", "sql="+sql);

        // Opened before the request; the response branches below close it.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        // loopj calls onSuccess for a 2xx reply and onFailure for other statuses or a network
        // error.
        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {

                // An empty body is treated like an unmatched reply: the dialog stops, a message is
                // shown and nothing is loaded, so the grid keeps its previous rows (header-only on
                // first load).
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    return;
                }

                Log.d("spg", responseBody.toString());
                String resStr = "";
                try {
                    // Decoded as UTF-8 so Korean text in names and labels survives.
                    resStr = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    e.printStackTrace();
                    return;
                }

                // A body that decodes to an empty string reaches the else branch at the end, with
                // the same message as an empty body.
                if (resStr.length() > 0) {
                    JSONObject json;
                    String rtnCode = "";
                    JSONArray fldArr;
                    try {
                        json = new JSONObject(resStr);
                        Log.d("spg", json.toString());

                        // rtnCode "-1" means the server reports an error, and errorMsg is shown
                        // as-is; any other code goes on to read the "data" array. A missing
                        // rtnCode or data key throws JSONException, handled just below.
                        rtnCode = (String) json.get("rtnCode");
                        if (rtnCode.equals("-1")) {
                            String errMsg = (String) json.get("errorMsg");

                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            CommonUtils.showMessage(mContext, errMsg);
                            return;
                        }

                        fldArr = (JSONArray) json.get("data");

                    } catch (JSONException e) {

                        if (Common.ProgressStatus())
                            Common.ProgressStop();

                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }

                    final String[] dateArray = new String[fldArr.length()];
                    // Replaced on each reply, so it holds only the rows of the latest query.
                    datalist = new ArrayList<>();
                    try {
                        int hr = 0;

                        // Same type-code test as in onViewCreated, so the rows go to the grid that
                        // is visible.
                        if(!gyGubun.equals("002")){
                            for (int i = 0; i < fldArr.length(); i++) {
                                final String[] data = new String[20];
                                HashMap<String,String> hashDat = new HashMap<String, String>();
                                final JSONObject obj = fldArr.getJSONObject(i);

                                data[0] =  obj.getString("BAL_DT");
                                dateArray[hr++]=data[0];
                                data[1] =  obj.getString("ITEM_CD");
                                data[2] = CommonUtils.FormatString(obj.getString("BAL_QTY"));
                                data[3] = CommonUtils.FormatString(obj.getString("IN_QTY"));
                                // Remaining quantity is BAL_QTY minus IN_QTY as a double; for
                                // "100" and "40" this gives 60.0, String.valueOf gives "60.0", the
                                // replace yields "60", and that is what FormatString receives.
                                double bamt = (Double.parseDouble(obj.getString("BAL_QTY")) - Double.parseDouble(obj.getString("IN_QTY")));
                                data[4] =  CommonUtils.FormatString(String.valueOf(bamt).replace(".0",""));
                                data[5] =  obj.getString("WK_IND_NO");
                                data[6] =  obj.getString("NABGI_DATE");
                                data[7] =  obj.getString("CUST_CODE");
                                data[8] =  obj.getString("CUST_NAME");
                                data[9] =  obj.getString("ARTICLE_MODEL_NAME");
                                data[10] =  obj.getString("ARTICLE_NAME");
                                data[11] =  obj.getString("BAL_GUBUN");
                                data[12] =  obj.getString("BALJU_NO");
                                data[13] =  obj.getString("SEQ");

                                // Values are stored by column position, not by data index: data[5]
                                // (WK_IND_NO) goes under key 6, and key 5 holds the placeholder
                                // "button", so from key 6 onward the data index is one less than
                                // the key index.
                                hashDat.put(mGridColumns[0], data[0]);
                                hashDat.put(mGridColumns[1], data[1]);
                                hashDat.put(mGridColumns[2], data[2]);
                                hashDat.put(mGridColumns[3], data[3]);
                                hashDat.put(mGridColumns[4], data[4]);
                                hashDat.put(mGridColumns[6], data[5]);
                                hashDat.put(mGridColumns[5], "button");
                                hashDat.put(mGridColumns[7], data[6]);
                                hashDat.put(mGridColumns[8], data[7]);
                                hashDat.put(mGridColumns[9], data[8]);
                                hashDat.put(mGridColumns[10], data[9]);
                                hashDat.put(mGridColumns[11], data[10]);
                                hashDat.put(mGridColumns[12], data[11]);
                                hashDat.put(mGridColumns[13], data[12]);
                                hashDat.put(mGridColumns[14], data[13]);

                                datalist.add(hashDat);
                            }
                            Log.e("spg", "==================================== : " + datalist.size());
                            Log.e("spg", datalist.toString());


                            // The column count is the first row's map size, 15 here because every
                            // row gets the same 15 distinct keys; with no rows both counts are 0
                            // and the grid shows headers only.
                            int numOfRows = datalist.size();
                            int numOfColumns = datalist.isEmpty() ? 0 : datalist.get(0).size();
                            Log.e("spg", numOfRows + " / " + numOfColumns);

                            // Row headers carry only the row number and are hidden by the zero
                            // row-header width.
                            List<RowHeader> rowHeader = new ArrayList<>();

                            for (int i = 0; i < datalist.size(); i++) {
                                RowHeader header = new RowHeader(String.valueOf(i), "" + i);
                                rowHeader.add(header);
                            }

                            List<List<Cell>> cellItems = new ArrayList<>();

                            for (int i = 0; i < numOfRows; i++) {
                                List<Cell> cellList = new ArrayList<>();
                                for (int j = 0; j < numOfColumns; j++) {
                                    // Each cell id is "row-column", for example "3-6" for the
                                    // WK_IND_NO of the fourth row.
                                    String cellData = i + "-" + j;

                                    Object a = "";
                                    // Column 5 always shows "상세"; a tap on this column is what the
                                    // grid listeners treat as a request for the detail popup.
                                    if(j == 5)
                                    {
                                        a = "상세";
                                    }
                                    else
                                    {
                                        a = datalist.get(i).get(mGridColumns[j]);
                                    }

                                    Cell cell = new Cell(cellData, a);
                                    cellList.add(cell);
                                }
                                cellItems.add(cellList);
                            }

                            // The dialog is closed before the adapter is refreshed.
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            // Passing mGridHeader again keeps the 15 headers aligned with the 15
                            // cells per row; resizeColumns then hides columns 13 and 14 again.
                            mGridViewOutputMainBaljuPOPAdapter.setAllItems(mGridHeader, rowHeader, cellItems);

                            resizeColumns();
                        } else {
                            // Mirrors the grid 1 branch with 13 keys: BALJU_NO and SEQ are not
                            // read, and positions match mGridHeader2.
                            for (int i = 0; i < fldArr.length(); i++) {
                                final String[] data = new String[20];
                                HashMap<String,String> hashDat = new HashMap<>();
                                final JSONObject obj = fldArr.getJSONObject(i);

                                data[0] =  obj.getString("BAL_DT");
                                dateArray[hr++]=data[0];
                                data[1] =  obj.getString("ITEM_CD");
                                data[2] = CommonUtils.FormatString(obj.getString("BAL_QTY"));
                                data[3] = CommonUtils.FormatString(obj.getString("IN_QTY"));
                                double bamt = (Double.parseDouble(obj.getString("BAL_QTY")) - Double.parseDouble(obj.getString("IN_QTY")));
                                data[4] =  CommonUtils.FormatString(String.valueOf(bamt).replace(".0",""));
                                data[5] =  obj.getString("WK_IND_NO");
                                data[6] =  obj.getString("NABGI_DATE");
                                data[7] =  obj.getString("CUST_CODE");
                                data[8] =  obj.getString("CUST_NAME");
                                data[9] =  obj.getString("ARTICLE_MODEL_NAME");
                                data[10] =  obj.getString("ARTICLE_NAME");
                                data[11] =  obj.getString("BAL_GUBUN");

                                hashDat.put(mGridColumns2[0], data[0]);
                                hashDat.put(mGridColumns2[1], data[1]);
                                hashDat.put(mGridColumns2[2], data[2]);
                                hashDat.put(mGridColumns2[3], data[3]);
                                hashDat.put(mGridColumns2[4], data[4]);
                                // As in grid 1, WK_IND_NO lands at position 6, the cell the grid 2
                                // click handler reads.
                                hashDat.put(mGridColumns2[6], data[5]);
                                hashDat.put(mGridColumns2[5], "button");
                                hashDat.put(mGridColumns2[7], data[6]);
                                hashDat.put(mGridColumns2[8], data[7]);
                                hashDat.put(mGridColumns2[9], data[8]);
                                hashDat.put(mGridColumns2[10], data[9]);
                                hashDat.put(mGridColumns2[11], data[10]);
                                hashDat.put(mGridColumns2[12], data[11]);

                                datalist.add(hashDat);
                            }
                            Log.e("spg", "==================================== : " + datalist.size());
                            Log.e("spg", datalist.toString());


                            int numOfRows = datalist.size();
                            // Each row here has 13 keys, so 13 cells are built per row.
                            int numOfColumns = datalist.isEmpty() ? 0 : datalist.get(0).size();
                            Log.e("spg", numOfRows + " / " + numOfColumns);

                            List<RowHeader> rowHeader = new ArrayList<>();

                            for (int i = 0; i < datalist.size(); i++) {
                                RowHeader header = new RowHeader(String.valueOf(i), "" + i);
                                rowHeader.add(header);
                            }

                            List<List<Cell>> cellItems = new ArrayList<>();

                            for (int i = 0; i < numOfRows; i++) {
                                List<Cell> cellList = new ArrayList<>();
                                for (int j = 0; j < numOfColumns; j++) {
                                    String cellData = i + "-" + j;

                                    Object a = "";
                                    if(j == 5)
                                    {
                                        a = "상세";
                                    }
                                    else
                                    {
                                        a = datalist.get(i).get(mGridColumns2[j]);
                                    }

                                    Cell cell = new Cell(cellData, a);
                                    cellList.add(cell);
                                }
                                cellItems.add(cellList);
                            }

                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            // Fills grid 2; the resizeColumns call after it changes only grid 1.
                            mGridViewOutputMainBaljuPOPAdapter2.setAllItems(mGridHeader2, rowHeader, cellItems);

                            resizeColumns();
                        }


                    } catch (JSONException e) {

                        // A JSON error while building rows shows the exception's own message
                        // rather than the resource string, and no adapter is updated, so earlier
                        // rows remain.
                        if (Common.ProgressStatus())
                            Common.ProgressStop();

                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, e.getMessage().toString());
                    }

                } else {

                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                }
            }

            // The dialog is stopped and the network message resource is shown; when an error
            // object is present, the HTTP status is filled into its placeholder.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {

                if (error != null) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));

                } else {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), error.getMessage()));
                }
            }
        });
    }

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
    public void onColumnHeaderClicked(RecyclerView.ViewHolder colHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder colHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder colHeaderView, int column) {

    }

    /**
     * Row header taps have no effect here; the row headers are also zero width.
     */
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    /**
     * Opens OutputBaljuDetailPopFragment with three row values and the host marker, adding it to
     * the host's second container and to the back stack so that back navigation removes it. For
     * grid 1 the values are BAL_DT, BALJU_NO and SEQ; for grid 2 only a is set. A marker other
     * than "기타" or "출고" does nothing.
     */
    public void toDetail(String a, String b, String c, String div) {
        if(div.equals("기타")){
            OutputBaljuDetailPopFragment outCancelFragment = OutputBaljuDetailPopFragment.newInstance(a, b, c, div);

            FragmentTransaction fragmentTransaction = mainactivity.getSupportFragmentManager().beginTransaction();
            // add, not replace, keeps this popup in its own container while the detail goes into
            // output_03_layout2.
            fragmentTransaction.add(R.id.output_03_layout2, outCancelFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } else if (div.equals("출고")){
            OutputBaljuDetailPopFragment outCancelFragment = OutputBaljuDetailPopFragment.newInstance(a, b, c, div);

            FragmentTransaction fragmentTransaction = mainactivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.output_01_layout2, outCancelFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Static so it can be called with any fragment: it hides both host containers for the given
     * marker, then commits a removal through the fragment's own activity, so the fragment must
     * still be attached. Both the close button and onStop call it; from onStop the fragment is
     * already being removed.
     */
    public static void Fragment_finish(Fragment fragment, String div){
        if(div.equals("기타")){
            Output03Activity.output_03_layout.setVisibility(View.GONE);
            Output03Activity.output_03_layout2.setVisibility(View.GONE);

        } else if (div.equals("출고")){
            Output01Activity.output_01_layout.setVisibility(View.GONE);
            Output01Activity.output_01_layout2.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }
}
