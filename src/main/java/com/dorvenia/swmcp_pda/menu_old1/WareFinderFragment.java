/*
 * Shows a lookup list as an overlay on a host screen. The caller passes in the starting search
 * text, a lookup kind and a return key. The fragment builds a SQL query from the kind and the
 * typed text, posts it to the server's /pda/selSql endpoint and fills a two-column code/name grid
 * from the JSON reply. A tap on a row stores its code and name in checkData_cd and checkData_nm.
 * The choose button or a double tap copies them into static text fields of the host activity named
 * by returnTo, and Fragment_finish then hides that host's overlay and removes the fragment. The
 * close button and the back key take the same finish path without copying anything.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopListener;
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
 * Implements IGridViewListener, but all of those callbacks are empty. Row selection is handled by
 * the GridViewPopListener that onViewCreated installs on the grid.
 */
public class WareFinderFragment extends Fragment  implements IGridViewListener {
    /**
     * Argument keys: onCreate reads param1 as the starting search text, param2 as the lookup kind
     * (titleName) and param3 as the return key (returnTo).
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    Context mContext;
    View mView;
    FragmentActivity mainactivity;
    RadioGroup rg_ware;
    RadioButton rb_wareCd;
    RadioButton rb_wareNm;

    ListView list;
    EditText tbx_ware;

    /**
     * Rebuilt on every successful reply. It holds one map per result row, keyed by the two
     * mGridColumns entries.
     */
    ArrayList<HashMap> datalist;
    Button btn_search, btn_choose, btn_close;
    TextView tbl_pop_title, tbl_st_1, rb_wareCd_txt, rb_wareNm_txt;
    CommonUtils Common = new CommonUtils();
    Fragment fragment;

    /**
     * returnTo must be one of Output01_02, Output02_02, Move01 or Input01. onViewCreated,
     * chooseClick, Fragment_finish and the back callback all branch on it, and any other value
     * makes each of them do nothing.
     */
    String returnTo = "";
    String titleName = "";
    String fData = "";
    String fCheck = "";
    /**
     * Code and name of the last tapped row. An empty value means nothing is chosen, and
     * chooseClick then returns without acting.
     */
    String checkData_cd = "";
    String checkData_nm = "";


    /**
     * Filled in onCreate from the lookup kind. They stay empty for an unrecognised kind, which
     * leaves the title, label, hint and column headers blank.
     */
    String tbl_title = "";
    String tbl_code = "";
    String tbl_name = "";
    String tbl_hint = "";
    String header_code = "";
    String header_name = "";
    String sql = "";

    String w1 = "";
    String w2 = "";

    private GridViewPopAdapter mGridViewPopAdapter;
    private UbiGridView  mUbiGridView;
    private List<ColumnHeader> mGridHeader  = new ArrayList<>();
    /**
     * Keys for each row map in datalist. Index 0 holds the CODE value and index 1 the NAME value,
     * and this order also sets the grid's column order.
     */
    private String[] mGridColumns           = new String[]{
                                                        "First",
                                            "Second"
                                                    };

    public WareFinderFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three strings in the argument Bundle, so onCreate can read them back even after
     * the system recreates the fragment.
     */
    public static WareFinderFragment newInstance(String param1, String param2,String param3) {
        WareFinderFragment fragment = new WareFinderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainactivity = getActivity();
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started, and it is dropped when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, titleName and returnTo stay empty, and onViewCreated then returns
        // before building the grid.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            fData = mParam1;
            returnTo = mParam3;
            titleName = mParam2;
            // Four lookup kinds are recognised here. Each sets its own title, hint, label and
            // header texts, and w_out_cd reuses the vendor wording.
            if(titleName.equals("w_dept_cd")) {
                tbl_title = "[ 예시상사 ] 부서코드 정보";
                tbl_hint = "부서명을 입력하세요.";
                tbl_name = "부서명";
                header_code = "부서코드";
                header_name = "부서명";
            }else if(titleName.equals("w_wc_cd")) {
                tbl_title = "[ 예시상사 ] 작업장 정보";
                tbl_hint = "작업장명을 입력하세요.";
                tbl_name = "작업장";
                header_code = "작업장";
                header_name = "작업장명";
            }else if(titleName.equals("w_vnd_cd")) {
                tbl_title = "[ 예시상사 ] 구매업체 정보";
                tbl_hint = "업체명을 입력하세요.";
                tbl_name = "업체명";
                header_code = "업체";
                header_name = "업체명";
            }else if(titleName.equals("w_out_cd")){
                tbl_title = "[ 예시상사 ] 출고처 즐겨찾기";
                tbl_hint = "업체명을 입력하세요.";
                tbl_name = "업체명";
                header_code = "업체";
                header_name = "업체명";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ware_finder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = view;
        fragment = WareFinderFragment.this;
        mContext = view.getContext();

        tbl_pop_title   = (TextView) view.findViewById(R.id.tbl_pop_title);
        btn_search      = (Button)   view.findViewById(R.id.btn_search);
        btn_choose      = (Button)   view.findViewById(R.id.btn_choose);
        btn_close       = (Button)   view.findViewById(R.id.btn_close);
        tbl_st_1        = (TextView) view.findViewById(R.id.tbl_st_1);
        tbx_ware        = (EditText) view.findViewById(R.id.tbx_ware);
        rg_ware         = (RadioGroup) view.findViewById(R.id.rg_ware);
        rb_wareCd       = (RadioButton) view.findViewById(R.id.rb_wareCd);
        rb_wareNm       = (RadioButton) view.findViewById(R.id.rb_wareNm);
        rb_wareCd_txt   = (TextView) view.findViewById(R.id.rb_wareCd_txt);
        rb_wareNm_txt     = (TextView) view.findViewById(R.id.rb_wareNm_txt);
        // Prefills the search box, so the first search at the end of this method already filters
        // by the caller's text.
        tbx_ware.setText(fData);
        // Makes the host activity's overlay container visible through its static field, and
        // Fragment_finish hides it again with the same key. Any other returnTo returns here,
        // before the grid, buttons and listeners are set up and before any search runs.
        if(returnTo.equals("Output01_02")){
            Output01_02Activity.output_01_02_layout.setVisibility(View.VISIBLE);
        }else if(returnTo.equals("Output02_02")){
            Output02_02Activity.output_02_02_layout.setVisibility(View.VISIBLE);
        }else if(returnTo.equals("Move01")){
            Move01Activity.base_layout.setVisibility(View.VISIBLE);
        }else if(returnTo.equals("Input01")){
            Input01Activity.base_layout.setVisibility(View.VISIBLE);
        }
        else{
            return;
        }

        tbl_pop_title.setText(tbl_title);
        tbl_st_1.setText(tbl_name);
        tbx_ware.setHint(tbl_hint);

        mUbiGridView = view.findViewById(R.id.gridview);
        mGridViewPopAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewPopAdapter);

        // A single tap records the code and name from cells 0 and 1 of the tapped row, whatever
        // column was hit. A double tap records them the same way and then calls chooseClick at
        // once.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Log.e("finder", ((Cell) mGridViewPopAdapter.getCellItem(column, row)).getData().toString());
                List<Cell> rowItems = mGridViewPopAdapter.getCellRowItems(row);

                checkData_cd        = rowItems.get(0).getData().toString();
                checkData_nm        = rowItems.get(1).getData().toString();
            }
            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Log.e("finder", ((Cell) mGridViewPopAdapter.getCellItem(column, row)).getData().toString());
                List<Cell> rowItems = mGridViewPopAdapter.getCellRowItems(row);
                checkData_cd        = rowItems.get(0).getData().toString();
                checkData_nm        = rowItems.get(1).getData().toString();
                chooseClick();
            }
        });

        // Column ids CODE and NAME take their labels from onCreate. The same header list is passed
        // on every setAllItems call.
        mGridHeader.add(new ColumnHeader("CODE", header_code));
        mGridHeader.add(new ColumnHeader("NAME", header_name));
        // A width of 0 hides the row-number header column, so only the code and name columns show.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Puts the headers in place and clears any selection before the first search reply
        // arrives.
        initEmptyGrid();
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selOutPlace();
            }
        });
        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseClick();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment,returnTo);
            }
        });
        // Only the key-down half of Enter runs a search, so one press triggers one request.
        // Returning false lets the EditText still apply its default handling to the key.
        tbx_ware.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
                    Common.keyboardHide(v, mContext);
                    selOutPlace();
                }
                return false;
            }
        });
        // The search runs immediately on open. With an empty prefill the patterns become '%' or
        // '%%', which list every row the query's other conditions allow.
        selOutPlace();
    }
    /**
     * "CD" highlights the code option and greys the name option, and "NM" does the reverse. Any
     * other value changes nothing.
     */
    public void setRadioColor(String value){
        switch (value){
            case "CD":
                rb_wareCd_txt.setTextColor(getResources().getColor(R.color.font_green));
                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareCd.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break;
            case "NM":
                rb_wareCd_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_green));
                rb_wareCd.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                break;
        }
    }
    /**
     * Replaces the grid contents with headers only and clears the stored selection. The failure
     * paths in onSuccess use it so a stale row cannot be chosen after a failed search.
     */
    private void initEmptyGrid() {
        List<RowHeader> rowHeaderList   = new ArrayList<>();
        List<List<Cell>> cellList       = new ArrayList<>();
        mGridViewPopAdapter.setAllItems(mGridHeader,  rowHeaderList, cellList);
        resizeColumns();
        checkData_cd        = "";
        checkData_nm        = "";
    }

    /**
     * Called after each setAllItems call: 230 for the code column and 400 for the name column.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(0,230);
        mUbiGridView.setColumnWidth(1,400);
    }

    /**
     * Checks the network first. Without a connection only a message is shown, and no request or
     * progress dialog is started.
     */
    public void selOutPlace(){
        if (!Common.isNetworkConnected(mContext)) {

            Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));

            return;
        }
        // The search text is spliced into the query. For example, "A" gives DEPT_NM LIKE 'A%' for
        // departments (prefix match) but VND_NM LIKE '%A%' for vendors (contains match).
        String sCompare = tbx_ware.getText().toString().trim();
        if(sCompare.equals("")||sCompare.equals(" ")){
            w1 = "%";
        }
        // Escape quotes so the search text stays inside the SQL literal
        sCompare = sCompare.replace("'", "''");
        if(titleName.equals("w_dept_cd")){
            sql = ""+
                    "SELECT\n" +
                    "DEPT_CD as code,\n" +
                    "DEPT_NM as name\n" +
                    "FROM HHA_DEPT_MASTER\n" +
                    "WHERE USE_FG = 'Y'\n" +
                    "AND ENTP_CD = '11'\n" +
                    "AND DEPT_NM LIKE '"+sCompare+"%'";
        }else if(titleName.equals("w_vnd_cd")){
            // Purchase vendors with no close date, excluding vendor codes that begin with 3 or 8.
            sql = ""+
                    "select vnd_cd as code, vnd_nm as name\n" +
                    "from fa_vnd\n" +
                    "where PUR_YN = 'Y' \n" +
                    "and RTRIM(CLOSE_DT) is null\n" +
                    "and VND_NM LIKE '%"+sCompare+"%'\n" +
                    "and NOT(VND_CD like '3%' or VND_CD like '8%')";
        }else if(titleName.equals("w_wc_cd")) {
            // Returns one row per work-centre group whose group is in the active, non-'N'
            // warehouse list. The code is the group's smallest WC_CD and the name is its group
            // name. The name filter sits in HAVING because it applies after grouping, and two
            // listed WC_CD values are left out.
            sql = "" +
                    "select \n" +
                    "MIN(A.WC_CD) AS code,\n" +
                    "min(B.wc_group_nm) as name\n" +
                    "from rti_wc_master A, PCM_WC_GROUP B\n" +
                    "where A.wc_group_cd = B.wc_group_cd\n" +
                    "and A.wc_group_cd in (\n" +
                    "                      select b.wc_group_cd\n" +
                    "                      from m_warehouse_cd a, pcm_wc_group b\n" +
                    "                      where a.use_yn ='Y'\n" +
                    "                      and a.prod_gubun <> 'N' \n" +
                    "                      and a.wc_group_cd =  b.wc_group_cd\n" +
                    "                      )\n" +
                    "and A.wc_cd not in ( '20020', '00000')\n" +
                    "group by A.wc_group_cd\n" +
                    "having min(b.wc_group_nm) like '%"+sCompare+"%'\n" +
                    "order by min(B.wc_group_nm)";
        }else if(titleName.equals("w_out_cd")) {
            // Same vendor filter as w_vnd_cd, but limited to codes listed under class CM69 in
            // icb_etc_d instead of excluding the 3/8 prefixes.
            sql = "select vnd_cd as code, vnd_nm as name\n" +
                    "from fa_vnd\n" +
                    "where PUR_YN = 'Y' \n" +
                    "and RTRIM(CLOSE_DT) is null\n" +
                    "and VND_NM LIKE '%"+sCompare+"%'\n" +
                    "and VND_CD IN (select RTRIM(code)\n" +
                    "               from icb_etc_d\n" +
                    "               where class = 'CM69')";
        }else{
            // Any other lookup kind falls back to the same work-centre group query as w_wc_cd.
            sql = "" +
                    "select \n" +
                    "MIN(A.WC_CD) AS code,\n" +
                    "min(B.wc_group_nm) as name\n" +
                    "from rti_wc_master A, PCM_WC_GROUP B\n" +
                    "where A.wc_group_cd = B.wc_group_cd\n" +
                    "and A.wc_group_cd in (\n" +
                    "                      select b.wc_group_cd\n" +
                    "                      from m_warehouse_cd a, pcm_wc_group b\n" +
                    "                      where a.use_yn ='Y'\n" +
                    "                      and a.prod_gubun <> 'N' \n" +
                    "                      and a.wc_group_cd =  b.wc_group_cd\n" +
                    "                      )\n" +
                    "and A.wc_cd not in ( '20020', '00000')\n" +
                    "group by A.wc_group_cd\n" +
                    "having min(b.wc_group_nm) like '%"+sCompare+"%'\n" +
                    "order by min(B.wc_group_nm)";
        }
        // The server receives the query only after it passes through CommonUtils.ChangeSqlText
        // with the false flag. The raw text is used only for the debug log.
        String ConvertPassword = CommonUtils.ChangeSqlText(sql, false);
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", ConvertPassword);
        Log.d("spg","sql = " + sql);
        // The progress dialog starts here. Every exit path in both response callbacks stops it,
        // checking ProgressStatus first.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String strResponse = "";
                if(responseBody.length == 0){
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    initEmptyGrid();
                   return;
                }
                Log.d("spg",responseBody.toString());
                try {
                    strResponse = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    initEmptyGrid();
                    e.printStackTrace();
                    return;
                }

                if (strResponse.length() > 0) {
                    JSONObject recvJsonObject = null;
                    JSONArray recvJsonArray;

                    try {
                        recvJsonObject = new JSONObject(strResponse);
                        Log.d("spg",recvJsonObject.toString());
                        String rtnCode = (String) recvJsonObject.get("rtnCode");
                        // On a server-reported error, errorMsg is read, but the user sees only the
                        // emptied grid and no message.
                        if (rtnCode.equals("-1")) {
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            String errorMsg = (String) recvJsonObject.get("errorMsg");
                            initEmptyGrid();
                            return;
                        }

                        recvJsonArray = (JSONArray) recvJsonObject.get("data");
                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        initEmptyGrid();
                        e.printStackTrace();
                        return;
                    }

                    String[] info = new String[recvJsonArray.length()];
                    datalist = new ArrayList<>();
                    try {
                        // Reads CODE and NAME from each element. A missing key throws a
                        // JSONException, and the catch below then empties the whole grid, so one
                        // bad element discards every row.
                        for (int index = 0, pos = 0; index < recvJsonArray.length(); index++, pos++) {
                            String[] temp = new String[14];
                            HashMap<String, String> cust = new HashMap<>();
                            JSONObject jsonObject = recvJsonArray.getJSONObject(index);
                            temp[0] = jsonObject.getString("CODE");
                            info[pos] = temp[0];
                            temp[1] = jsonObject.getString("NAME");

                            cust.put(mGridColumns[0], temp[0]);
                            cust.put(mGridColumns[1], temp[1]);

                            datalist.add(cust);
                        }
                        Log.e("spg", "====================================" + " : " +datalist.size());
                        Log.e("spg",datalist.toString());
                        int rows = datalist.size();
                        // Each row map holds the two mGridColumns keys, so cols is 2 whenever
                        // there are rows. With three rows the cell ids run "0-0", "0-1" up to
                        // "2-1".
                        int cols = rows > 0 ? datalist.get(0).size() : 0;
                        Log.e("spg",rows + " / " + cols);
                        List<RowHeader> dataList = new ArrayList<>();
                        for(int i=0; i<datalist.size(); i++) {
                            // Row headers are just the row indexes as text, and the zero header
                            // width keeps them hidden.
                            dataList.add ( new RowHeader(String.valueOf(i), i + "") );
                        }

                        List<List<Cell>> cellList = new ArrayList<>();
                        for (int i = 0; i < rows; i++) {
                            List<Cell> list = new ArrayList<>();
                            for (int j = 0; j < cols; j++) {
                                String id = i + "-" + j;
                                Object data = datalist.get(i).get(mGridColumns[j]);
                                list.add(new Cell(id, data));
                            }
                            cellList.add(list);
                        }

                        //init adapter
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        // Replaces the grid with the new rows. Unlike initEmptyGrid, this path
                        // leaves checkData_cd and checkData_nm unchanged, so a row picked before
                        // the search stays chosen until another tap.
                        mGridViewPopAdapter.setAllItems(mGridHeader, dataList, cellList);
                        resizeColumns();

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        e.printStackTrace();
                        initEmptyGrid();
                    }

                } else {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    initEmptyGrid();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                // With a non-null error whose message is non-empty, shows the network error text
                // plus the status; for example, 500 gives "...[HTTP Status : 500]". An error with
                // a null or empty message shows nothing, and a null error shows the plain text.
                // The grid and the current selection are left as they were.
                String cErr = "";
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                if(error != null) {
                    if(error.getMessage() != null && error.getMessage().length() > 0){
                        cErr = getString(R.string.out_error_network_msg)+"[HTTP Status : "+statusCode+"]";
                        String str = String.format(cErr);

                        Common.showMessage(mContext, str);
                    }
                }else{
                    cErr = getString(R.string.out_error_network_msg);
                    String str = String.format(cErr);

                    Common.showMessage(mContext, str);
                }
            }
        });

    }
    /**
     * Needs both the code and the name to be non-blank after trimming. It writes the trimmed
     * values into the host's static fields: tbx_code and tbx_name for the two Output screens,
     * tbx_tab3_sle3 and tbx_tab3_sle4 for Move01 and Input01. Then it closes the overlay. With an
     * unknown returnTo nothing is copied and the fragment stays open.
     */
    public void chooseClick(){
        if(checkData_cd.trim().equals("") || checkData_nm.trim().equals("")){
            return;
        }
        if(returnTo.equals("Output01_02")){
            Output01_02Activity.tbx_code.setText(checkData_cd.trim());
            Output01_02Activity.tbx_name.setText(checkData_nm.trim());
            Fragment_finish(fragment,"Output01_02");
        }else if(returnTo.equals("Output02_02")){
            Output02_02Activity.tbx_code.setText(checkData_cd.trim());
            Output02_02Activity.tbx_name.setText(checkData_nm.trim());
            Fragment_finish(fragment,"Output02_02");
        }else if(returnTo.equals("Move01")){
            Move01Activity.tbx_tab3_sle3.setText(checkData_cd.trim());
            Move01Activity.tbx_tab3_sle4.setText(checkData_nm.trim());
            Fragment_finish(fragment,"Move01");
        }else if(returnTo.equals("Input01")){
            Input01Activity.tbx_tab3_sle3.setText(checkData_cd.trim());
            Input01Activity.tbx_tab3_sle4.setText(checkData_nm.trim());
            Fragment_finish(fragment,"Input01");
        }
    }
    /**
     * Hides the overlay container for the given key, then removes the fragment through its
     * activity's support fragment manager. commit() schedules the removal rather than running it
     * immediately. An unknown key returns before removal. The fragment must still be attached, or
     * getActivity() has nothing to return.
     */
    public static void Fragment_finish(Fragment fragment, String iEvent){
        if(iEvent.equals("Output01_02")){
            Output01_02Activity.output_01_02_layout.setVisibility(View.GONE);
        }else if(iEvent.equals("Output02_02")){
            Output02_02Activity.output_02_02_layout.setVisibility(View.GONE);
        }else if(iEvent.equals("Move01")){
            Move01Activity.base_layout.setVisibility(View.GONE);
        }
        else if(iEvent.equals("Input01")){
            Input01Activity.base_layout.setVisibility(View.GONE);
        }
        else{return;}
        FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    /**
     * Interface callbacks with no behaviour. The grid's clicks go to the GridViewPopListener set
     * in onViewCreated, not to these.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {

    }

    /**
     * Enabled from creation, so while the fragment is started the back key never reaches the
     * activity's default handling. For the four known keys it closes the overlay like the close
     * button, and for any other key a back press does nothing.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if(mParam3.equals("Input01")){
                Fragment_finish(fragment,"Input01");
            }else if(mParam3.equals("Move01")){
                Fragment_finish(fragment,"Move01");
            }else if(mParam3.equals("Output01_02")){
                Fragment_finish(fragment,"Output01_02");
            }else if(mParam3.equals("Output02_02")){
                Fragment_finish(fragment,"Output02_02");
            }

        }
    };
}
