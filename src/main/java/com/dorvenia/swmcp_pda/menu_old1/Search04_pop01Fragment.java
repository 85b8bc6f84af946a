/*
 * Shows a pop-up list of barcode-level stock rows for one month, warehouse, model code and goods
 * division. The five strings arrive through newInstance's argument bundle and are copied in
 * onCreate and onViewCreated. selStockDetail splices them into a SQL query and runs it on a worker
 * thread. The worker reports back through sendErr, which posts to handler on the creating thread;
 * a success message runs setStockDetailGrid, which turns the JSON rows into the grid adapter's
 * header, row-header and cell lists. The close button and the back key both call Fragment_finish,
 * which hides the shared overlay in Search04Activity and removes the fragment.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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

/***
 * 재고 상세정보
 */

public class Search04_pop01Fragment extends Fragment  implements IGridViewListener {

    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mGridViewPopAdapter;
    /**
     * Column headers are added in onViewCreated and passed again on every setAllItems call, so the
     * grid's column order is set here.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<ColumnHeader>();
    /**
     * Row map keys looked up by column index in setStockDetailGrid; rows only fill the first four,
     * and colCnt equals the map size, so indexes stay within 0 to 3.
     */
    private String[] mGridColumns = new String[]{"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10"};

    Fragment fragment;
    Context mContext;
    FragmentActivity mainActivity;

    TextView tbx_model_cd, tbx_div, txtRowCnt;
    Button btn_close;
    ListView list;
    
    /**
     * Copies of the five arguments, used to build the query and the heading.
     */
    String user_id, gs_warehouse, ls_yymm, ls_model_cd, ls_goods_div;

    JSONObject jobObj;
    /**
     * jobArr is written by the worker thread and read by setStockDetailGrid only after the handler
     * message arrives on the main thread.
     */
    JSONArray jobArr;
    /**
     * One map per result row, keyed First to Fourth: barcode, division label, stock date and
     * quantity.
     */
    ArrayList<HashMap> datalist;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    CommonUtils Common = new CommonUtils();

    /**
     * Set true before the worker starts and reset by handler on every message; the worker polls it
     * before querying.
     */
    boolean workState = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = getActivity();
        /*OnBackPressedCallback*/
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment_finish(fragment);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    private static final String ARG_PARAM1 = "user_id";
    private static final String ARG_PARAM2 = "gs_warehouse";
    private static final String ARG_PARAM3 = "yymm";
    private static final String ARG_PARAM4 = "ls_model_cd";
    private static final String ARG_PARAM5 = "ls_goods_div";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String mParam5;

    public Search04_pop01Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores, in this order, user id, warehouse, month, model code and goods division in the
     * argument bundle, so they survive fragment recreation.
     */
    public static Search04_pop01Fragment newInstance(String param1, String param2, String param3, String param4, String param5) {
        Search04_pop01Fragment fragment = new Search04_pop01Fragment();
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
        // With no arguments, all five parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_04_pop_01, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the overlay container; Fragment_finish hides it again on close.
        Search04Activity.constraintLayout.setVisibility(View.VISIBLE);

        // Kept so the close button and the back callback can pass this fragment to the static
        // Fragment_finish.
        fragment = this;
        mContext = view.getContext();

        tbx_model_cd = view.findViewById(R.id.tbx_model_cd);
        tbx_div = view.findViewById(R.id.tbx_div);
        txtRowCnt = view.findViewById(R.id.txtRowCnt);
        btn_close = view.findViewById(R.id.btn_close);

        mUbiGridView = view.findViewById(R.id.gridview);
        mGridViewPopAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewPopAdapter);

        // 그리드뷰 리스너 셋팅
        mUbiGridView.setTableViewListener(this);

        // Each header takes a key and a label; the order matches the First to Fourth keys filled
        // per row.
        mGridHeader.add(new ColumnHeader("BAR_NO", "BARCODE"));
        mGridHeader.add(new ColumnHeader("RMK", "ASSY"));
        mGridHeader.add(new ColumnHeader("FINAL_IN_DT", "STOCK_DATE"));
        mGridHeader.add(new ColumnHeader("PRESENT_QTY", "QTY"));

        // 코너뷰를 보여줄건지?? default : false
        mUbiGridView.setShowCornerView(true);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));


        // Puts up an empty grid with headers only, so the columns show while the query runs.
        initEmptyGrid();

        user_id = mParam1;
        gs_warehouse = mParam2;
        ls_yymm = mParam3;
        ls_model_cd = mParam4;
        ls_goods_div = mParam5;

        Log.d("user_id", user_id);
        Log.d("gs_warehouse", gs_warehouse);
        Log.d("ls_yymm", ls_yymm);
        Log.d("ls_model_cd", ls_model_cd);
        Log.d("ls_goods_div", ls_goods_div);


        btn_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Fragment_finish(fragment);
            }
        });

        //적치된 재고 화면 호출 함수
        selStockDetail();
    }

    // Make Empty Grid
    private void initEmptyGrid() {
        // 빈 grid를 구성하여 화면에 출력
        List<RowHeader> mRowHeader = new ArrayList<RowHeader>();
        List<List<Cell>> mCellItems = new ArrayList<>();

        /**
         *  그리드뷰에서 필수로 셋팅하여야 하는 3개정보입니다.
         * mGridHeader : Header RecyclerView의 항목 리스트입니다.
         * mRowHeader : Row Item 리스트입니다.
         * mCellItems : 실제 Contents를 보여주는 Cell Recycler view에 출력되는 항목입니다.
         */
        mGridViewPopAdapter.setAllItems(mGridHeader, mRowHeader, mCellItems);

        resizeColumns();
    }

    /**
     * Clears jobArr, then builds a query limited to rows with quantity above zero. NVL swaps nulls
     * for a space or 0, so every key read later holds a value. Each spliced value goes through
     * quoteLiteral first.
     */
    public void selStockDetail(){
        jobArr = null;

        String sql =
                "SELECT NVL(sio_barcode_master.bar_no, ' ')      AS BAR_NO,\n" +
                "            NVL(sio_barcode_master.model_cd, ' ')    AS MODEL_CD,\n" +
                "            NVL(sio_barcode_master.goods_div, ' ')   AS GOODS_DIV,\n" +
                "            NVL(sio_barcode_master.present_qty, 0)   AS PRESENT_QTY,\n" +
                "            NVL(sio_barcode_master.rmk, ' ')         AS RMK,\n" +
                "            NVL(sio_barcode_master.final_in_dt, ' ') AS FINAL_IN_DT\n" +
                "       FROM sio_barcode_master\n" +
                "      WHERE sio_barcode_master.yymm = '" + quoteLiteral(ls_yymm) + "'\n" +
                "            AND sio_barcode_master.warehouse_cd = '" + quoteLiteral(gs_warehouse) + "'\n" +
                "            AND sio_barcode_master.model_cd = '" + quoteLiteral(ls_model_cd) + "'\n" +
                "            AND sio_barcode_master.goods_div = '" + quoteLiteral(ls_goods_div) + "'\n" +
                "            AND sio_barcode_master.present_qty > 0";

        // 그리드뷰 초기화
        emptyGridData();

        // The progress dialog opens here and is closed by handler when the worker's message
        // arrives.
        Common.ProgressDialogLib(this.mContext, 0, getString(R.string.com_wait));
        workState = true;

        Thread workThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // workState is already true when the thread starts, so this wait normally ends at
                // once.
                while(!workState)
                {
                    try{ Thread.sleep(100); } catch(InterruptedException e) {e.printStackTrace(); }
                }
                String sqlTxt = Common.ChangeSqlText(sql,  false);
                try {
                    // The network query runs off the main thread; the result is only handed over
                    // through jobArr.
                    jobArr = Common.okHttp3Query2(mContext, sqlTxt);

                    Log.e("jobArr확인", jobArr.toString());

                    // Success posts code 1 with arg1 1. Any exception in the query or the logging
                    // posts code 3 with arg1 left at 0, which only closes the dialog.
                    sendErr("", 1, 1);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    sendErr("", 3, 0);
                }
            }
        });

        workThread.start();
    }

    // 재고 상세 그리드 구성
    public void setStockDetailGrid() {
        int rowCnt;
        datalist = new ArrayList<HashMap>();
        HashMap datamap;
        String[] param = new String[14];
        String sql;
        double sum_qty = 0;
        String goods_div = "";

        jobObj = null;

        tbx_model_cd.setText(ls_model_cd);

        try{
            for(int i = 0; i < jobArr.length(); i ++) {
                datamap = new HashMap();

                jobObj = jobArr.getJSONObject(i);

                param[0] = jobObj.getString("BAR_NO");

                String goodsDiv = jobObj.getString("GOODS_DIV").trim();
                // 비고가 비친환경이면 구분값을 9(RoHS)로 처리
                if(jobObj.getString("RMK").trim().equals("비친환경")) {
                    goods_div = "9";
                }else{
                    goods_div = goodsDiv;
                }

                // Codes 1, 2, 3 and 9 become labels; any other code is shown as its trimmed raw
                // value.
                switch (goods_div){
                    case "1" :
                        goods_div = "M/T";
                        break;
                    case "2" :
                        goods_div = "S/T";
                        break;
                    case "3" :
                        goods_div = "R/T";
                        break;
                    case "9" :
                        goods_div = "RoHS";
                        break;
                }

                param[1] = goods_div;

                param[2] = CommonUtils.getDateString3(jobObj.getString("FINAL_IN_DT").trim());
                param[3] = AppVariables.decimalFormatter(jobObj.getString("PRESENT_QTY"));// EA:소수점 표기 방지

                // The raw quantity is summed before formatting; rows of 3 and 2.5 give 5.5.
                sum_qty += Double.parseDouble(jobObj.getString("PRESENT_QTY"));

                datamap.put("First", param[0]);
                datamap.put("Second", param[1]);
                datamap.put("Third", param[2]);
                datamap.put("Fourth", param[3]);

                datalist.add(datamap);
            }

            // goods_div still holds the last row's label, so the heading reflects the last row.
            // M/T hides the field; R/T and S/T show it; RoHS, any other value, or an empty result
            // (goods_div "") shows it with empty text.
            Log.e("확인", goods_div);
            if(goods_div.equals("M/T")) {
                tbx_div.setVisibility(View.GONE);
            } else {
                switch(goods_div) {
                    case "R/T" :
                        tbx_div.setText("R/T");
                        break;
                    case "S/T" :
                        tbx_div.setText("S/T");
                        break;
                    default :
                        tbx_div.setText("");
                        break;
                }

                tbx_div.setVisibility(View.VISIBLE);
            }

            rowCnt = datalist.size();
            // Every row map has four keys, so colCnt is 4, or 0 when there are no rows.
            int colCnt = datalist.isEmpty() ? 0 : datalist.get(0).size();

            Log.e("spg", rowCnt + " / " + colCnt);
            // The summary text is built from string resources plus the row count and the formatted
            // total; it is held in the variable named sql.
            sql = getString(R.string.com_sum) + rowCnt + getString(R.string.com_row_cnt) + getString(R.string.com_tab) + getString(R.string.com_sum_qty)
                    // EA:소수점 표기 방지
                    + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum_qty)));
            txtRowCnt.setText(sql);

            List<RowHeader> mRowHeader = new ArrayList<RowHeader>();
            for (int i = 0; i < datalist.size(); i++) {
                // Row headers are zero-based row indexes.
                mRowHeader.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> mCellItems = new ArrayList<>();
            for (int i = 0; i < rowCnt; i++) {
                List<Cell> mCellItems_cell = new ArrayList<>();

                for(int j = 0; j < colCnt; j++){
                    // Cell ids take the form row-column. The quantity column appends \|RIGHT, so
                    // row 2 becomes "2-3\|RIGHT".
                    String aliasGridColumns = "" + i + "-" + j;
                    if(j == 3) {
                        aliasGridColumns = aliasGridColumns + "\\|RIGHT";
                    }

                    Object aliasGridContentText = datalist.get(i).get(mGridColumns[j]);
                    Cell cell = new Cell(aliasGridColumns, aliasGridContentText);

                    // RoHS 처리
                    if(j == 1) {
                        // Division cells labelled RoHS are drawn in red.
                        if(datalist.get(i).get(mGridColumns[1]).equals("RoHS")){
                            cell.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                        }
                    }

                    mCellItems_cell.add(cell);
                }

                mCellItems.add(mCellItems_cell);
            }

            mGridViewPopAdapter.setAllItems(mGridHeader, mRowHeader, mCellItems);
        }catch(JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the row count once, then removes row 0 that many times; each removal shifts the
     * remaining rows up.
     */
    public void emptyGridData() {
        int rowCnt = mGridViewPopAdapter.getRowHeaderRecyclerViewAdapter().getItemCount();
        for (int i = 0; i < rowCnt; i++) mUbiGridView.getAdapter().removeRow(0);
    }

    /**
     * Static so the back callback and the button share it. It needs the fragment still attached,
     * because it reaches the fragment manager through getActivity.
     */
    public static void Fragment_finish(Fragment fragment){
        Search04Activity.constraintLayout.setVisibility(View.GONE);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that built the
     * fragment, and the grid work runs there.
     */
    Handler handler = new Handler() {

        /**
         * @param msg
         * MSG.WHAT = 구분(1: 성공, 2: 실패, 3: 예외)
         */
        @Override
        public void handleMessage(Message msg) {
            Bundle bd = msg.getData();

            // Every message code, including 3, resets workState and closes an open progress
            // dialog.
            workState = false;
            if(Common.ProgressStatus()) Common.ProgressStop();

            switch(msg.what) {
                case 1 :
                    // isAdded skips the grid build when the fragment was removed while the query
                    // ran.
                    if(msg.arg1 == 1 && isAdded()){
                        setStockDetailGrid();
                    }
                    break;
                case 2 :
                    CommonUtils.showMessage(mContext, bd.getString("errMsg"));
                    break;
            }
        }
    };

    /**
     * Callable from the worker thread: it packs the text into the message bundle and sends it to
     * handler. arg1 is set only when i is above 0; otherwise it stays 0, as obtainMessage returns
     * it.
     */
    public void sendErr(String msgErr, int Code, int i) {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();
        bd.putString("errMsg", msgErr);
        msg.setData(bd);
        msg.what = Code;

        if(i > 0){
            msg.arg1 = i;
        }

        handler.sendMessage(msg);
    }

    /**
     * 그리드에서 Cell을 클릭하면 발생하는 이벤트 리스너
     *
     * @param viewHolder Cell의 viewholder 객채
     * @param xPosition  Cell의 x 좌표
     * @param yPosition  Cell의 y 좌표
     **/
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int xPosition, int yPosition) {

    }

    /**
     * Like the other grid listener methods, this does nothing, so no touch on the grid leads to
     * any action here.
     */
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

    private void resizeColumns() {
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal, for example A'B becomes
     * A''B. A null stays null, and string concatenation writes it as the text null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
