/*
 * Shows a customer search pop-up as a fragment and, when a customer is picked, hands the code and
 * name back to Output03Activity through that activity's static views. onViewCreated fills two
 * combo boxes (warehouse and sale division), preselects the warehouse from the arguments, wires
 * the grid and buttons, and starts a search 600 ms later. Each search runs sel_dw_1 on a worker
 * thread: it queries the server, stores the rows in dw_1 as "data0", "data1", … and posts a
 * message to handler. On the main thread, handler stops the progress dialog and redraws the grid
 * through initEmptyGrid and insert_dw_1. Taps store the row in chk_cust_code and chk_cust_name; a
 * double-tap or the choose button passes them to select_cust, which removes the fragment.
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
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 거래처 팝업
 * Use the {@link VndSearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VndSearchFragment extends Fragment implements IGridViewListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys: param1 carries the screen to return to, param2 the warehouse code, param3 the
     * sale division, as read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;         // 리턴 프래그먼트
    private String mParam2;         // 창고코드
    private String mParam3;         // 판매구분

    /**
     * Both set in onViewCreated; mContext is the view's context and is used for dialogs, the
     * adapter and the server query.
     */
    View mView;
    Context mContext;                     // 메인 Context
    /**
     * Cached in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    FragmentActivity mainactivity;
    Fragment fragment;
    CommonUtils Common = new CommonUtils();

    /**
     * Filled on the worker thread by sel_dw_1 with keys "data0".."dataN-1" and read on the main
     * thread by insert_dw_1 once handler receives the success message.
     */
    JSONObject dw_1;
    ArrayList<HashMap> datalist;

    Button   btn_search, btn_choose, btn_close;
    ListView  list;
    ComboBox  cbx_gy_gubun_1, cbx_gy_gubun_2;

    /**
     * The customer currently picked in the grid, with hyphens stripped from the code; "" or " "
     * means nothing is picked, and the choose button then falls back to the first row.
     */
    String   chk_cust_code = "", chk_cust_name = "";

    String returnTo = "";
    String ls_warehouse_cd = "", ls_sale_div = "";

    /**
     * Set true just before the search thread starts and set false again by every handler branch
     * once the query has been answered.
     */
    boolean workState = false;

    private UbiGridView mUbiGridView;
    /**
     * Order matters: entry 0 is the code column and entry 1 the name column, matching cells 0 and
     * 1 of each row that the click handlers read.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();     // 고정 컬럼 헤더(?)에 들어갈 항목, Cell에 들어가는 item name들과 1:1 대응 가능하도록
    /**
     * Lookup keys into each row map built by insert_dw_1; column j reads mGridColumns[j], so
     * "First" holds VND_CD and "Second" holds VND_NM.
     */
    private String[] mGridColumns = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10"};     // Cell에 들어갈 항목들
    private GridViewPopAdapter mDw1Adapter;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainactivity = getActivity();

        // Registered with this fragment as lifecycle owner, so the back key closes the pop-up only
        // while the fragment is started, and the callback is dropped when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    public static VndSearchFragment newInstance(String param1, String param2, String param3) {
        VndSearchFragment fragment = new VndSearchFragment();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);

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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_vnd_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        returnTo = mParam1;
        ls_warehouse_cd = mParam2;          // 창고코드
        ls_sale_div = mParam3;              // 판매구분
        // For the Output03 screen, makes its static output_03_layout visible while the pop-up is
        // open; Fragment_finish hides it again.
        if(returnTo.equals("Output03")) Output03Activity.output_03_layout.setVisibility(View.VISIBLE);

        mView = view;
        fragment = this;

        mContext = view.getContext();

        btn_search = view.findViewById(R.id.btn_search);
        btn_choose = view.findViewById(R.id.btn_choose);
        btn_close = view.findViewById(R.id.btn_close);

        cbx_gy_gubun_1 = view.findViewById(R.id.cbx_gy_gubun_1);
        cbx_gy_gubun_2 = view.findViewById(R.id.cbx_gy_gubun_2);

        // 1. UbiGridView 초기화
        mUbiGridView = view.findViewById(R.id.gridview);
        mDw1Adapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mDw1Adapter);


        // 2. 리스너 설정
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                // column: Cell이 속한 열의 index
                // row: Cell이 속한 행의 index
                Log.e("devlog", ((Cell)mDw1Adapter.getCellItem(column, row)).getData().toString());

                // Reads the whole tapped row; cell 0 is the code and cell 1 the name, in the same
                // order as mGridHeader.
                List<Cell> cellList = mDw1Adapter.getCellRowItems(row);

                // Hyphens are removed from the code, so a cell showing "12-345" is stored as
                // "12345".
                chk_cust_code = cellList.get(0).getData().toString().replace("-", "");
                chk_cust_name = cellList.get(1).getData().toString();

                // Double-tap both picks the row and closes the pop-up, while a single tap below
                // only records it for the choose button.
                select_cust(chk_cust_code, chk_cust_name);      // 선택한 거래처 정보 넘겨주기
            }

            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                Log.e("devlog", ((Cell)mDw1Adapter.getCellItem(column, row)).getData().toString());

                List<Cell> cellList = mDw1Adapter.getCellRowItems(row);

                chk_cust_code = cellList.get(0).getData().toString().replace("-", "");
                chk_cust_name = cellList.get(1).getData().toString();
            }

        });

        mGridHeader.add(new ColumnHeader("CUST_CODE", "코드"));                // 첫번째 사용자 입력 열의 제목 추가
        mGridHeader.add(new ColumnHeader("CUST_NAME", "거래처명"));             // 두번째

        // A width of 0 hides the row header column, so the numeric row labels built in insert_dw_1
        // are never shown.
        mUbiGridView.setRowHeaderWidth(0);              // 고정너비 Cell 너비 설정
        initEmptyGrid();

        // Each combo entry is a map with INTER_CODE as the value sent in the query and INTER_NAME
        // as the text shown; these warehouse codes must match the ones tested against
        // ls_warehouse_cd further down.
        ArrayList<HashMap<String, String>> cmb_list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            HashMap<String, String> temp_map = new HashMap<>();

            switch (i) {
                case 0:
                    temp_map.put("INTER_CODE", "00000");
                    temp_map.put("INTER_NAME", "1.양산창고");
                    break;
                case 1:
                    temp_map.put("INTER_CODE", "12539");
                    temp_map.put("INTER_NAME", "2.인천창고");
                    break;
                case 2:
                    temp_map.put("INTER_CODE", "10843");
                    temp_map.put("INTER_NAME", "3.광주창고");
                    break;
                case 3:
                    temp_map.put("INTER_CODE", "11463");
                    temp_map.put("INTER_NAME", "4.불량창고");
                    break;
            }
            cmb_list.add(temp_map);
        }
        this.cbx_gy_gubun_1.setComboBox("INTER_CODE", "INTER_NAME", cmb_list);
        this.cbx_gy_gubun_1.setOnItemSelectedListener((adapterView, view1, i, l) ->
        {
            String selvalue = this.cbx_gy_gubun_1.getSelectedValue();
            String selname = this.cbx_gy_gubun_1.getSelectedName();
        });

        ArrayList<HashMap<String, String>> cmb_list1 = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            HashMap<String, String> temp_map = new HashMap<>();

            switch (i) {
                case 0:
                    temp_map.put("INTER_CODE", "D");
                    temp_map.put("INTER_NAME", "1.내수");
                    break;
                case 1:
                    temp_map.put("INTER_CODE", "L");
                    temp_map.put("INTER_NAME", "2.로컬");
                    break;
                case 2:
                    temp_map.put("INTER_CODE", "E");
                    temp_map.put("INTER_NAME", "3.수출");
                    break;
                case 3:
                    temp_map.put("INTER_CODE", "F");
                    temp_map.put("INTER_NAME", "4.이동");
                    break;
            }
            cmb_list1.add(temp_map);
        }
        this.cbx_gy_gubun_2.setComboBox("INTER_CODE", "INTER_NAME", cmb_list1);
        this.cbx_gy_gubun_2.setOnItemSelectedListener((adapterView, view1, i, l) ->
        {
            String selvalue = this.cbx_gy_gubun_2.getSelectedValue();
            String selname = this.cbx_gy_gubun_2.getSelectedName();
        });

        // Maps the warehouse code passed in param2 to its combo index, e.g. "10843" selects index
        // 2; a code not in the list leaves the combo's selection as it was.
        if(ls_warehouse_cd.equals("00000")) cbx_gy_gubun_1.setSelection(0);
        else if(ls_warehouse_cd.equals("12539")) cbx_gy_gubun_1.setSelection(1);
        else if(ls_warehouse_cd.equals("10843")) cbx_gy_gubun_1.setSelection(2);
        else if(ls_warehouse_cd.equals("11463")) cbx_gy_gubun_1.setSelection(3);
        // The sale-division combo starts at its first entry, code "D".
        cbx_gy_gubun_2.setSelection(0);

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                Common.keyboardHide(view, mContext);

                // The progress dialog is opened on the main thread before the worker starts;
                // handler or the catch below closes it.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                // Because workState is set true before the thread starts, the polling loop below
                // falls straight through and sel_dw_1 runs at once.
                workState = true;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while(!workState) {
                                try {
                                    Thread.sleep(100);

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            sel_dw_1();
                        }
                        catch(Exception e) {
                            // Any exception escaping sel_dw_1 lands here and closes the progress
                            // dialog, since no handler message may follow it.
                            if(Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                }).start();
            }
        });

        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                Common.keyboardHide(view, mContext);

                // With nothing selected, the choose button takes the first row; an empty grid has
                // none to take.
                if(chk_cust_code.equals("") || chk_cust_code.equals(" ")) {
                    if(mUbiGridView.getRowCount() == 0) return;
                    List<Cell> cellList = mDw1Adapter.getCellRowItems(0);
                    chk_cust_code = cellList.get(0).getData().toString().replace("-", "");
                    chk_cust_name = cellList.get(1).getData().toString();
                }

                select_cust(chk_cust_code, chk_cust_name);
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view1){

                Common.keyboardHide(view,mContext);
                // Closing without a pick leaves the Output03 fields untouched and only hides the
                // layout and removes the fragment.
                Fragment_finish(fragment,returnTo);
            }
        });

        // 지연 실행
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // 데이터 조회 (not once the pop-up has been closed)
                if (isAdded()) btn_search.performClick();

            }
        }, 600);

    }

    /** 빈 Grid를 만드는 함수 **/
    private void initEmptyGrid() {
        // Empty row and cell lists with the real column headers, so the grid still shows its
        // titles when a search returns nothing.
        ArrayList<RowHeader> mRowHeader = new ArrayList<>();
        ArrayList<List<Cell>> mCellValues = new ArrayList<>();

        mDw1Adapter.setAllItems(mGridHeader, mRowHeader, mCellValues);
        resizeColumns();           // 각 Column 사이즈 수정
    }

    /** 각 Column Size 결정 함수 **/
    private void resizeColumns() {
        // Column 0 (code) gets 200 and column 1 (name) gets 200 + 215 = 415; this runs after each
        // setAllItems call.
        int Colwidth = 200;                       // Col 넓이 조정

        mUbiGridView.setColumnWidth(0, Colwidth);
        mUbiGridView.setColumnWidth(1, Colwidth+215);
    }

    /**
     * 리스트에 아이템 세팅
     **/
    public void insert_dw_1(JSONObject jsonObject) {

        // A null or empty result clears the grid one row at a time, always removing index 0 until
        // no rows remain.
        if (jsonObject == null || jsonObject.length() == 0) {
            if(mUbiGridView.getRowCount() > 0) {
                while(mUbiGridView.getRowCount() != 0){
                    mUbiGridView.getAdapter().removeRow(0);         // 0번 쨰 행부터 삭제
                }
            }
            return;
        }
        int idx = 0;
        String[] code = new String[jsonObject.length()];
        datalist = new ArrayList<HashMap>();
        try {          // Row List
            for (int i = 0; i < jsonObject.length(); i++) {

                String[] item = new String[20];

                HashMap map = new HashMap();
                // Relies on the "data" + i keys written by sel_dw_1; a missing key throws
                // JSONException and is caught below, leaving the grid untouched.
                JSONObject json_data = (JSONObject) jsonObject.get("data" + i);

                item[0] = json_data.getString("VND_CD");
                code[idx] = item[0];

                item[1] = json_data.getString("VND_NM");

                map.put("First", item[0]);
                map.put("Second", item[1]);

                datalist.add(map);      // List에 arraylist 형태로 장착
                idx++;
            }

            int rowSize = datalist.size();
            // Each map holds two entries, so colSize is 2 and only "First" and "Second" of
            // mGridColumns are read; the list is non-empty here because the empty case returned
            // above.
            int colSize = datalist.get(0).size();

            // Row Header
            List<RowHeader> rowHeaders = new ArrayList<>();
            for (int i = 0; i < rowSize; i++) {
                RowHeader currRowHeaderItem = new RowHeader(String.valueOf(i), "" + i);
                rowHeaders.add(currRowHeaderItem);
            }

            //Cell Content
            List<List<Cell>> cellItems = new ArrayList<>();
            for (int i = 0; i < rowSize; i++) {
                List<Cell> currRowCellItems = new ArrayList<>();
                for (int j = 0; j < colSize; j++) {

                    // Cell ids are "row-column", e.g. the name in the fourth row is "3-1".
                    String id = i + "-" + j;
                    Object value = datalist.get(i).get(mGridColumns[j]);

                    Cell currColCellItem = new Cell(id, value);
                    currRowCellItems.add(currColCellItem);
                }

                cellItems.add(currRowCellItems);

            }

            // Replaces headers, row headers and cells in one call, which is why resizeColumns must
            // run again right after.
            mDw1Adapter.setAllItems(mGridHeader, rowHeaders, cellItems);           // 모든 grid 항목 한꺼번에 세팅
            resizeColumns();           // 각 Column 사이즈 수정

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back closes the pop-up the same way as the close button, with no customer passed
            // back.
            Fragment_finish(fragment,returnTo);
        }
    };

    /**
     * Runs on the worker thread; it reads both combo values, queries the server and reports back
     * only through handler messages.
     */
    public void sel_dw_1() {

        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        // A new object per search, so rows from an earlier search never carry over into this one.
        dw_1 = new JSONObject();

        String _wh_cd = cbx_gy_gubun_1.getSelectedValue();
        String _gubun = cbx_gy_gubun_2.getSelectedValue();

        try {

            String strSql = "";
            //SQL
            strSql += "select \n";
            strSql += "SIO_OUT_HEAD.VND_CD AS VND_CD,\n";
            strSql += "FA_VND.VND_NM AS VND_NM\n";

            strSql += "from SIO_OUT_HEAD, FA_VND\n";
            strSql += "where SIO_OUT_HEAD.OUT_DT >= '20080101'\n";
            strSql += "and SIO_OUT_HEAD.OUT_DIV = '10'\n";
            strSql += "and SIO_OUT_HEAD.VND_CD = FA_VND.VND_CD\n";
            strSql += "and SIO_OUT_HEAD.VND_CD not in ('10001' ,'12424', '10006', '12419')\n";
            strSql += "and SIO_OUT_HEAD.WAREHOUSE_CD = '" + _wh_cd + "'\n";
            strSql += "and SIO_OUT_HEAD.SALE_DIV = '" + _gubun + "'\n";

            strSql += "group by SIO_OUT_HEAD.VND_CD, FA_VND.VND_NM\n";
            strSql += "order by FA_VND.VND_NM";
            strSql = CommonUtils.ChangeSqlText(strSql, false);

            // A null result sends what=2 with arg1=1, which the handler turns into an empty grid;
            // the return skips the success message.
            JSONArray json = CommonUtils.okHttp3Query2(mContext, strSql);
            if (json == null) {
                sendErr("",2, 1);
                return;
            }

            for (int i = 0; i < json.length(); i++) {
                // Rows are stored under "data0", "data1", … in query order, the keys insert_dw_1
                // reads back.
                dw_1.put("data" + i, json.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@sel_dw_1_err : " , e.getMessage());
            // After a parse error this sends what=3 to close the dialog, then still falls through
            // to the success message, which draws whatever rows were copied before the failure.
            sendErr("",3, 0);
        }

        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    public void select_cust(String cust_no, String cust_name) {
        // Writes straight into Output03Activity's static fields, then enables the quantity box and
        // moves focus there for the next entry.
        if(returnTo.equals("Output03")){
            Output03Activity.tbx_input_customer_no.setText(cust_no);
            Output03Activity.tbx_customer.setText(cust_name);
            Output03Activity.tbx_qty.setEnabled(true);
            Output03Activity.tbx_qty.requestFocus();
        }

        // --------------------- 프래그먼트 삭제 ---------------------//
        Fragment_finish(fragment,"Output03");
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment; messages posted from the search thread run there. Every branch sets
     * workState back to false.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {        // sel_dw_1
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle b = msg.getData();
                if (msg.arg1 == 1) {    // success OK
                    // Rebuilds the headers first so the grid keeps its titles even when
                    // insert_dw_1 finds no rows.
                    initEmptyGrid();                // 데이터 없어도 그리드 헤더는 만들어야 한다.
                    insert_dw_1(dw_1);
                } else if (msg.arg1 == 2) {
                    if(b != null) {
                        String errorMessage = b.getString("errMsg");
                        if(errorMessage != null && !errorMessage.equals(" ")) CommonUtils.showMessage(mContext, b.getString("errMsg"));
                    }
                }
            } else if (msg.what == 2) {     // sendErr
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle b = msg.getData();
                // arg1 1 means the query gave no result, so the grid is emptied; any other arg1
                // shows the errMsg text from the bundle.
                if(msg.arg1 == 1){          // 조회 결과 없음
                    initEmptyGrid();                // 그리드 데이터 없음.
                }else {
                    CommonUtils.showMessage(mContext, b.getString("errMsg"));   // ERR Message OutPut
                }
            } else if (msg.what == 3) {     // JSON 처리 오류
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        }
    };

    /**
     * ierrmsgno becomes the handler's what code; arg1 is set only when iHand is positive and
     * otherwise keeps the obtained message's default of 0, e.g. sendErr("", 3, 0) gives what 3,
     * arg1 0.
     */
    public void sendErr(String errmessage, int ierrmsgno, int iHand) {
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        b.putString("errMsg",  errmessage );

        msg.setData(b);
        msg.what = ierrmsgno;
        if(iHand > 0) msg.arg1 = iHand;
        handler.sendMessage(msg);
    }

    /**
     * Hides the Output03 layout when beFragment is "Output03", then removes currentFragment with
     * its activity's support FragmentManager; currentFragment must still be attached, or
     * getActivity() returns null.
     */
    public void Fragment_finish(Fragment currentFragment, String beFragment) {

        if (beFragment.equals("Output03")) {
            Output03Activity.output_03_layout.setVisibility(View.GONE);
        }

        // FragmentTransaction 시작
        FragmentTransaction transaction = currentFragment.getActivity().getSupportFragmentManager().beginTransaction();

        // 현재 Fragment 삭제
        transaction.remove(currentFragment);

        // 변경사항 커밋
        transaction.commit();

    }

    /**
     * Grid events reach the GridViewPopListener set in onViewCreated; these interface methods have
     * empty bodies and do nothing.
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
