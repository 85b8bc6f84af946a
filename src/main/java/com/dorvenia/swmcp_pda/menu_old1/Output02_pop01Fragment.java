/*
 * Shows one outbound request line and its barcode stock in a popup fragment over Output02Activity.
 * The four newInstance arguments become out_req_no, out_req_seq, assy_gb and gs_warehouse, which
 * ue_postopen splices into a SQL query sent through CommonUtils.okHttp3Query2 on a worker thread.
 * Result rows are stored in dw_1 under keys data0, data1, … and a message is posted to handler. On
 * the handler's thread the labels are filled from the first row, and insert_dw_1 builds the
 * four-column grid from every row. Closing, by button or by back press, hides the activity's
 * overlay layout and removes this fragment.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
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
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPAdapter;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPListener;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IGridViewListener methods further down are all empty; grid clicks are handled by the
 * anonymous GridViewOutputSelDetailPOPListener set in onViewCreated.
 */
public class Output02_pop01Fragment extends Fragment implements IGridViewListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys pairing newInstance arguments with the values read back in onCreate; the key
     * order fixes which argument becomes which query filter.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Owns the shared progress dialog and keyboard helper; both the worker thread's catch block
     * and the handler test ProgressStatus before calling ProgressStop.
     */
    CommonUtils Common = new CommonUtils();
    FragmentActivity mainactivity;
    Context mContext;
    View mView;
    /**
     * Set to this in onViewCreated and passed to Fragment_finish by the close button and the back
     * callback.
     */
    Fragment fragment;
    /**
     * Set true when a retrieve starts and set false by every handler branch that stops the
     * progress dialog.
     */
    boolean workState = false;
    String                out_req_no = "";
    String                out_req_seq = "";
    String                assy_gb = "";
    String                gs_warehouse = "";
    /**
     * Unlike the other filters, this is a SQL expression, not a value: it is appended without
     * quotes or escaping, so the database computes the current year and month when the query runs.
     */
    String                ls_yymm = "TO_CHAR(SYSDATE,'yyyymm')";
    /**
     * Rebuilt by ue_postopen on the worker thread and read by the handler and insert_dw_1; it
     * holds one entry per result row, keyed data0 to dataN-1 in query order.
     */
    JSONObject            dw_1;
    /**
     * Rebuilt on each insert_dw_1 call; each map holds the four display strings of one row under
     * the keys First to Fourth.
     */
    ArrayList<HashMap>    datalist;

    RelativeLayout  layout_grid1;
    Button          btn_close, btn_retrieve;
    TextView        tbx_model_cd, tbx_out_req_qty, tbx_out_req_no, tbx_out_req_seq,
                    tbx_vnd_delivery_cd_nm, tbx_vnd_cd_nm, tbx_out_req_dt,
                    tbx_sale_charge_cd, tbx_sale_div, tbx_out_div, tbx_out_yn, tbx_ship_qty, tbx_sum_pre_qty, tbx_t_15;
    ListView        list;

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private UbiGridView mUbiGridView;
    private GridViewOutputSelDetailPOPAdapter mDw1Adapter;
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Maps a column index to a key in the datalist row maps. Rows only carry First to Fourth, and
     * the column count comes from the row map size, so only the first four entries are read.
     */
    private String[] mGridColumns = new String[] {
            "First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
            "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30" };

    public Output02_pop01Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is kept while attached and cleared in onDetach.
        mainactivity = getActivity();
        // Registering with this fragment as the lifecycle owner means the dispatcher only routes
        // back presses here while the fragment is at least started, and drops the callback when
        // the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    /**
     * Enabled from creation, so while registered it replaces the activity's default back handling
     * with closing this popup.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Fragment_finish(fragment);            //종료가 되었습니다.
        }
    };
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @param param4 Parameter 4.
     * @return A new instance of fragment Output02_pop01Fragment.
     */
    public static Output02_pop01Fragment newInstance(String param1, String param2, String param3, String param4) {
        // Passing the values through the arguments Bundle lets them survive the framework
        // re-creating the fragment with the empty constructor.
        Output02_pop01Fragment fragment = new Output02_pop01Fragment();
        Bundle args = new  Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the four params stay null; escapeSql passes null through, and the
        // query builder appends it as the text "null".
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
        return inflater.inflate(R.layout.fragment_output02_pop01, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the activity's overlay container; Fragment_finish hides it again, so the two calls
        // must stay paired.
        Output02Activity.output_02_layout.setVisibility(View.VISIBLE);
        mView = root;
        fragment = this;

        mContext = root.getContext();
        layout_grid1 = root.findViewById(R.id.layout_grid1);
        btn_close = root.findViewById(R.id.btn_close);
        btn_retrieve = root.findViewById(R.id.btn_retrieve);
        tbx_model_cd = root.findViewById(R.id.tbx_model_cd);
        tbx_out_req_qty = root.findViewById(R.id.tbx_out_req_qty);
        tbx_out_req_no = root.findViewById(R.id.tbx_out_req_no);
        tbx_out_req_seq = root.findViewById(R.id.tbx_out_req_seq);
        tbx_vnd_delivery_cd_nm = root.findViewById(R.id.tbx_vnd_delivery_cd_nm);
        tbx_vnd_cd_nm = root.findViewById(R.id.tbx_vnd_cd_nm);
        tbx_out_req_dt = root.findViewById(R.id.tbx_out_req_dt);
        tbx_sale_charge_cd = root.findViewById(R.id.tbx_sale_charge_cd);
        tbx_sale_div = root.findViewById(R.id.tbx_sale_div);
        tbx_out_div = root.findViewById(R.id.tbx_out_div);
        tbx_out_yn = root.findViewById(R.id.tbx_out_yn);
        tbx_ship_qty = root.findViewById(R.id.tbx_ship_qty);
        tbx_sum_pre_qty = root.findViewById(R.id.tbx_sum_pre_qty);
        tbx_t_15 = root.findViewById(R.id.tbx_t_15);

        // Argument order: first is the request number, second the sequence, third the assy code,
        // fourth the warehouse code.
        out_req_no = mParam1;
        out_req_seq = mParam2;
        assy_gb = mParam3;
        gs_warehouse = mParam4;

        mUbiGridView = root.findViewById(R.id.gridview);
        mDw1Adapter = new GridViewOutputSelDetailPOPAdapter(mContext);
        mUbiGridView.setAdapter(mDw1Adapter);
        // Clicking a cell only logs its value; the result of getCellRowItems is not used.
        mUbiGridView.setTableViewListener(new GridViewOutputSelDetailPOPListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Log.e("Cell Value : ", ((Cell)mDw1Adapter.getCellItem(column, row)).getData().toString());
                mDw1Adapter.getCellRowItems(row);

            }
        });
        // Header order must match the cell order built in insert_dw_1 (First, Second, Third,
        // Fourth); the first string is the column id and the second is the displayed title.
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("FINAL_IN_DT", getString(R.string.header_final_in_dt)));
        mGridHeader.add(new ColumnHeader("BAR_NO", getString(R.string.header_bar_code_no)));
        mGridHeader.add(new ColumnHeader("PRESENT_QTY", getString(R.string.header_cur_qty)));
        // Row headers are hidden, so row numbering is shown through the ROW column instead.
        mUbiGridView.setRowHeaderWidth(0);

        // Sets the headers with no rows, so the column layout is visible before the first query
        // returns.
        initEmptyGrid();

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                Fragment_finish(fragment);
            }
        });

        btn_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                // The dialog opened here is closed by the handler when a result or error message
                // arrives, or by the catch block below.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                // The query runs on a new thread because okHttp3Query2 makes a network call;
                // results come back to the UI only through handler messages.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //무한루프
                            while (true) {
                                //true 기다림을 끝냄.
                                if (workState) {
                                    break;
                                }
                                try {
                                    //0.1초 마다 체크
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }


                            }
                            // Runs the query on this worker thread; the labels and grid are
                            // updated later by the handler, not here.
                            ue_postopen();
                        } catch (Exception e) {
                            // Covers exceptions that escape ue_postopen, where no handler message
                            // would stop the progress dialog.
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                }).start();

            }
        });
        // Triggers the first load as soon as the view exists, so the popup opens already filled.
        btn_retrieve.performClick();

    }

    /**
     * Gives the adapter the headers with empty row and cell lists, then reapplies the column
     * widths.
     */
    private void initEmptyGrid() {
        List<RowHeader> rowHeaders = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        mDw1Adapter.setAllItems(mGridHeader, rowHeaders, cells);
        resizeColumns();
    }

    /**
     * Widens the barcode and quantity columns (indexes 2 and 3). It is called after every
     * setAllItems so the widths apply to the newly loaded data.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(2, 200);
        mUbiGridView.setColumnWidth(3, 200);
    }

    /**
     * Empty on purpose; this fragment is never the listener the grid calls.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder ownerAdapter, int xPos, int yPos) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder ownerAdapter, int xPos, int yPos) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder ownerAdapter, int xPos, int yPos) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder ownerAdapter, int xPos) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder ownerAdapter, int xPos) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder ownerAdapter, int xPos) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder ownerAdapter, int yPos) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder ownerAdapter, int yPos) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder ownerAdapter, int yPos) {

    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds the detail query, runs it, and stores the rows in dw_1. A null response sends what=3
     * through sendErr, which only stops the progress dialog, and returns early. Otherwise it posts
     * what=1 with arg1=1, which the handler treats as success.
     */
    public void  ue_postopen(){
        Message msg;
        // Taken before the query so the same message object is posted at the end.
        msg = handler.obtainMessage();

        dw_1 = new JSONObject();
        try {
            StringBuilder sbQuery = new StringBuilder();
            sbQuery.append("select ").append("\n");
            sbQuery.append("NVL(A.OUT_REQ_NO, ' ') AS OUT_REQ_NO, ").append("\n");
            sbQuery.append("NVL(B.OUT_REQ_SEQ, ' ') AS OUT_REQ_SEQ,").append("\n");
            sbQuery.append("NVL(A.VND_CD, ' ') AS VND_CD,").append("\n");
            sbQuery.append("NVL(A.VND_NM,' ') AS VND_NM,").append("\n");
            sbQuery.append("NVL(A.DELIVERY_VND_CD,' ') AS DELIVERY_VND_CD,").append("\n");
            sbQuery.append("NVL(A.DELIVERY_VND_NM,' ') AS DELIVERY_VND_NM,").append("\n");
            sbQuery.append("NVL(A.OUT_REQ_DT,'19000101') AS OUT_REQ_DT,").append("\n");
            sbQuery.append("NVL(A.SALE_CHARGE_CD, ' ') AS SALE_CHARGE_CD,").append("\n");
            sbQuery.append("NVL(B.MODEL_CD, ' ') AS MODEL_CD_B, ").append("\n");
            sbQuery.append("NVL(B.OUT_REQ_QTY,0) AS OUT_REQ_QTY,").append("\n");
            sbQuery.append("NVL(B.SALE_DIV,' ') AS SALE_DIV,").append("\n");
            sbQuery.append("NVL(B.OUT_DIV,' ') AS OUT_DIV,").append("\n");
            sbQuery.append("NVL(B.OUT_YN,' ') AS OUT_YN,").append("\n");
            sbQuery.append("NVL(B.SIL_OUT_QTY,0) AS SIL_OUT_QTY,").append("\n");
            sbQuery.append("NVL(B.ASSY_GB,' ') AS ASSY_GB,").append("\n");
            sbQuery.append("NVL(C.BAR_NO,' ') AS BAR_NO,").append("\n");
            sbQuery.append("NVL(C.MODEL_CD,' ') AS MODEL_CD_C,").append("\n");
            sbQuery.append("NVL(C.BASE_QTY,0) AS BASE_QTY,").append("\n");
            sbQuery.append("NVL(C.IN_QTY,0) AS IN_QTY,").append("\n");
            sbQuery.append("NVL(C.PRESENT_QTY,0) AS PRESENT_QTY,").append("\n");
            sbQuery.append("NVL(C.FINAL_IN_DT,' ') AS FINAL_IN_DT").append("\n");
            // Joins the request head A to its detail rows B, and left-outer-joins the filtered
            // barcode stock C. A detail line with no matching stock still returns one row, with
            // C's columns defaulted by the NVLs above to ' ' or 0.
            sbQuery.append("FROM SIO_OUTREQ_HEAD A, SIO_OUTREQ_DETAIL B LEFT OUTER JOIN").append("\n");
            sbQuery.append("(SELECT * FROM SIO_BARCODE_MASTER ").append("\n");
            // gs_warehouse limits the barcode subquery, not the request tables.
            sbQuery.append("WHERE WAREHOUSE_CD = '").append(escapeSql(gs_warehouse)).append("'").append("\n"); //창고코드
            sbQuery.append("AND YYMM = ").append(ls_yymm).append("\n");
            // Keeps only barcodes that have stock on hand, or that have a base quantity but
            // nothing received yet.
            sbQuery.append("AND (PRESENT_QTY > 0 OR ( BASE_QTY > 0 AND IN_QTY = 0 )) ) C ").append("\n");
            // Matches on concatenated keys: the detail model code plus assy code must equal the
            // barcode model code plus goods division, e.g. "AB12" + "2" matches "AB1" + "22" as
            // well as "AB12" + "2".
            sbQuery.append("ON B.MODEL_CD||B.ASSY_GB = C.MODEL_CD||C.GOODS_DIV").append("\n");
            sbQuery.append("WHERE A.OUT_REQ_NO = B.OUT_REQ_NO").append("\n");
            sbQuery.append("AND A.OUT_REQ_NO = '").append(escapeSql(out_req_no)).append("'").append("\n"); //출고요청번호(out_req_no)
            sbQuery.append("AND B.OUT_REQ_SEQ = '").append(escapeSql(out_req_seq)).append("'").append("\n"); //출고요청순번(out_req_seq)
            sbQuery.append("AND B.ASSY_GB = '").append(escapeSql(assy_gb)).append("'"); //ASSY구분(assy_gb)

            // A null result is treated as a failed request; an empty array is not, and it
            // continues to the success message.
            JSONArray sel_dw_1 = CommonUtils.okHttp3Query2(mContext, CommonUtils.ChangeSqlText(sbQuery.toString(), false));
            if (sel_dw_1 == null) {
                sendErr("", 3, 0);
                return;
            }

            // dw_1.length() equals the row count afterwards, which insert_dw_1 relies on to read
            // data0 to dataN-1.
            for(int i=0; i<sel_dw_1.length(); i++){
                dw_1.put("data" + i, sel_dw_1.getJSONObject(i));
            }
            Log.e("@@dw_1 : ", dw_1.toString());

        }catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@sel_dw_1_err : ", e.getMessage());
            sendErr("", 3, 0);

        }
        // what=1 with arg1=1 selects the branch that fills the labels and the grid.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }


    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment; all label and grid updates happen in handleMessage. what=1 uses
     * arg1 (1 to 5) to pick a sub-case; what 2, 3 and 4 are error or stop signals.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            //###성공IN=1
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle b1 = msg.getData();
                //###성공IN=1 작업이 완료.
                if (msg.arg1 == 1) {
                    try {
                        // The header fields come from the first row only; every row repeats them
                        // because they come from A and B. With zero rows, get("data0") throws, the
                        // catch below swallows it, and neither the labels nor the grid change.
                        JSONObject dw_1_0 = (JSONObject)dw_1.get("data0");
                        tbx_model_cd.setText(dw_1_0.getString("MODEL_CD_B")); //MODEL_CD
                        tbx_out_req_qty.setText(CommonUtils.FormatString(dw_1_0.getString("OUT_REQ_QTY")));//OUT_REQ_QTY
                        tbx_out_req_no.setText(dw_1_0.getString("OUT_REQ_NO")); //OUT_REQ_NO
                        tbx_out_req_seq.setText(dw_1_0.getString("OUT_REQ_SEQ")); //OUT_REQ_SEQ
                        // Formats as "(code) name", with the code passed through codeFormat_6
                        // first.
                        tbx_vnd_delivery_cd_nm.setText("(" + CommonUtils.codeFormat_6(dw_1_0.getString("DELIVERY_VND_CD")) + ") " + dw_1_0.getString("DELIVERY_VND_NM"));//DELIVERY_VND_CD +DELIVERY_VND_NM
                        tbx_vnd_cd_nm.setText("(" + CommonUtils.codeFormat_6(dw_1_0.getString("VND_CD")) + ") " + dw_1_0.getString("VND_NM")); //VND_CD VND_NM
                        tbx_out_req_dt.setText(CommonUtils.getDateString2(dw_1_0.getString("OUT_REQ_DT"))); //OUT_REQ_DT
                        tbx_sale_charge_cd.setText(changeToCode(dw_1_0.getString("SALE_CHARGE_CD"), "SALE_CHARGE_CD")); //SALE_CHARGE_CD
                        tbx_sale_div.setText(changeToCode(dw_1_0.getString("SALE_DIV"), "SALE_DIV")); //SALE_DIV
                        tbx_out_div.setText(changeToCode(dw_1_0.getString("OUT_DIV"), "OUT_DIV")); //OUT_DIV
                        tbx_out_yn.setText(changeToCode(dw_1_0.getString("OUT_YN"), "OUT_YN")); //OUT_YN
                        tbx_ship_qty.setText("(Ship.Qty : " + CommonUtils.FormatString(dw_1_0.getString("SIL_OUT_QTY")) + ")");

                        // Shows the larger of the first row's present and base quantities, for
                        // example present 5 and base 8 shows 8; on a tie the base quantity is
                        // shown.
                        if(dw_1_0.getDouble("PRESENT_QTY") > dw_1_0.getDouble("BASE_QTY")){
                            tbx_sum_pre_qty.setText(CommonUtils.FormatString(dw_1_0.getString("PRESENT_QTY"))); //SUM_PRE_QTY
                        } else{
                            tbx_sum_pre_qty.setText(CommonUtils.FormatString(dw_1_0.getString("BASE_QTY"))); //SUM_PRE_QTY
                        }

                        // ASSY_GB "1" hides the tag label. "2", "3" and "4" show S/T, R/T and B/B.
                        // Any other value leaves it visible but blank.
                        String salgu = dw_1_0.getString("ASSY_GB");
                        if(!salgu.equals("1")){ //ASSY_GB
                            tbx_t_15.setVisibility(View.VISIBLE);
                            if(salgu.equals("2")){
                                tbx_t_15.setText("S/T");
                            }else if(salgu.equals("3")){
                                tbx_t_15.setText("R/T");
                            }else if(salgu.equals("4")){
                                tbx_t_15.setText("B/B");
                            }else{
                                tbx_t_15.setText("");
                            }
                        }else{
                            tbx_t_15.setVisibility(View.GONE);
                        }

                        // Builds the grid from every row of dw_1, not only data0.
                        insert_dw_1(dw_1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //###성공OUT=2
                else if (msg.arg1 == 2) {
                    if(b1 != null) {
                        String sErran = b1.getString("errMsg");
                        // A single space counts as "no message"; an empty string is not filtered
                        // and is shown as-is.
                        if(sErran != null && !sErran.equals(" ")) {
                            CommonUtils.showMessage(mContext, b1.getString("errMsg"));
                        }
                    }
                }
                //###에러=3
                else if (msg.arg1 == 3) {
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if(b1 != null) {
                        String errMsg = b1.getString("errMsg");
                        if(errMsg != null && !errMsg.equals(" ")) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(b1.getString("errMsg"))
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm
                                            , (dialog, which) -> {
                                            })
                                    .show();
                        }
                    }
                }
                //###성공4
                else if (msg.arg1 == 4) {
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if(b1 != null) {
                        String sErran = b1.getString("errMsg");
                        if(sErran != null && !sErran.equals(" ")) {

                            CommonUtils.showMessage(mContext,b1.getString("errMsg"));
                        }
                    }
                }
                //###성공5
                else if (msg.arg1 == 5) {
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if(b1 != null) {
                        String sErran = b1.getString("errMsg");
                        if(sErran != null && !sErran.equals(" ")) {
                            CommonUtils.showMessage(mContext,b1.getString("errMsg"));
                        }
                    }
                }
            }
            else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle b1 = msg.getData();
                if (msg.arg1 != 4) {
                    CommonUtils.showMessage(mContext, b1.getString("errMsg"));
                }

            } else if (msg.what == 3) {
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
     * Turns dw_1 into grid rows. Each row gets a 1-based number, the last received date through
     * getDateString3, the barcode, and a quantity text. The rows then replace all adapter items.
     * An empty or null input instead clears the rows already shown.
     */
    public void      insert_dw_1(JSONObject jsonObject){
        int i;

        if (jsonObject != null && jsonObject.length() != 0) {
            int         li_row = jsonObject.length();
            String[]    ls_data = new String[li_row];
            int         li_cnt = 0;
            // Reused for every row; only slots 0 to 3 are written, and the strings are copied into
            // a fresh map before the next row overwrites them.
            String[]    ls_dw_data = new String[20];

            datalist = new ArrayList<HashMap>();
            try {
                for (i = 0; i < jsonObject.length(); i++) {
                    HashMap<String, Object> ds1 = new HashMap<>();
                    JSONObject jsonData = (JSONObject)jsonObject.get("data" + i);

                    // Row numbers start at 1, while the dw_1 keys and grid indexes start at 0.
                    li_cnt = i + 1;

                    ls_dw_data[0] = String.valueOf(li_cnt);

                    ls_data[i] = ls_dw_data[0];

                    ls_dw_data[1] = CommonUtils.getDateString3(jsonData.getString("FINAL_IN_DT")); //최종 입고일

                    ls_dw_data[2] = jsonData.getString("BAR_NO"); //바코드No

                    // When there is stock on hand, its formatted amount is shown. Otherwise the
                    // base quantity is shown with the literal prefix, e.g. present 0 and base 12
                    // gives the prefix followed by FormatString of "12.0".
                    if(Double.valueOf(jsonData.getDouble("PRESENT_QTY")) > 0){
                        ls_dw_data[3] = CommonUtils.FormatString(String.valueOf(jsonData.getDouble("PRESENT_QTY"))); //현재고량
                    } else{
                        ls_dw_data[3] = "chờ " + CommonUtils.FormatString(String.valueOf(jsonData.getDouble("BASE_QTY")));
                    }

                    ds1.put("First", ls_dw_data[0]);
                    ds1.put("Second", ls_dw_data[1]);
                    ds1.put("Third", ls_dw_data[2]);
                    ds1.put("Fourth", ls_dw_data[3]);

                    datalist.add(ds1);
                }

                int rowCount = datalist.size();
                // Every row map holds the same four keys, so the first row's size (4) gives the
                // column count for all rows.
                int colCount = datalist.get(0).size();

                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (i = 0; i < rowCount; i++) {
                    // Row header ids and labels are 0-based, but the headers are hidden by
                    // setRowHeaderWidth(0).
                    rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
                }

                List<List<Cell>> cellList = new ArrayList<>();
                for (i = 0; i < rowCount; i++) {
                    List<Cell> cellItemList = new ArrayList<>();
                    for (int j = 0; j < colCount; j++) {
                        // Cell ids take the form row-column, e.g. row 2, column 3 gives "2-3"
                        // before any suffix.
                        String cellId = i + "-" + j;
                        Object cellValue = datalist.get(i).get(mGridColumns[j]);
                        if (j == 3) {
                            // Only the quantity column (index 3) gets this suffix added to its id;
                            // the other columns keep the plain row-column id.
                            cellId += "\\|" + "RIGHT";
                        }
                        cellItemList.add(new Cell(cellId, cellValue));
                    }
                    cellList.add(cellItemList);
                }
                mDw1Adapter.setAllItems(mGridHeader, rowHeaderList, cellList);
                resizeColumns();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            // Removes row 0 repeatedly until the count reaches zero, since each removal moves the
            // remaining rows up.
            if ( mUbiGridView.getRowCount() > 0) {
                while (mUbiGridView.getRowCount() != 0) {
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }
        }
    }

    /**
     * Turns a code into display text for the category named by kbn; most known codes map to string
     * resources. An unknown category or code returns an empty string, so the label is blanked
     * rather than showing the raw code.
     */
    String changeToCode(String code, String kbn){
        if(kbn.equals("SALE_CHARGE_CD")){
            if(code.equals("00")){
                return getString(R.string.cell_sale_charge_cd_00);
            } else if(code.equals("99")){
                return getString(R.string.cell_sale_charge_cd_99);
            } else if(code.equals("MV")){
                return getString(R.string.cell_sale_charge_cd_MV);
            } else if(code.equals("EM")){
                return getString(R.string.cell_sale_charge_cd_EM);
            }
        } else if(kbn.equals("SALE_DIV")){
            if(code.equals("D")){
                return getString(R.string.cell_detail_sale_div_D);
            } else if(code.equals("L")){
                return getString(R.string.cell_detail_sale_div_L);
            } else if(code.equals("E")){
                return getString(R.string.cell_detail_sale_div_E);
            } else if(code.equals("F")){
                // SALE_DIV "F" is returned as the literal code, with no resource lookup.
                return "F";
            }
        } else if(kbn.equals("OUT_YN")){
            if(code.equals("N")){
                return getString(R.string.cell_detail_out_yn_N);
            } else if(code.equals("P")){
                return getString(R.string.cell_detail_out_yn_P);
            } else if(code.equals("Z")){
                return getString(R.string.cell_detail_out_yn_Z);
            } else if(code.equals("Y")){
                return getString(R.string.cell_detail_out_yn_Y);
            }
        } else if(kbn.equals("OUT_DIV")){
            if(code.equals("10")){
                return getString(R.string.cell_detail_out_div_10);
            } else if(code.equals("15")){
                return getString(R.string.cell_detail_out_div_15);
            } else if(code.equals("20")){
                return getString(R.string.cell_detail_out_div_20);
            } else if(code.equals("30")){
                return getString(R.string.cell_detail_out_div_30);
            } else if(code.equals("40")){
                return getString(R.string.cell_detail_out_div_40);
            } else if(code.equals("45")){
                return getString(R.string.cell_detail_out_div_45);
            } else if(code.equals("48")){
                return getString(R.string.cell_detail_out_div_48);
            } else if(code.equals("18")){
                return getString(R.string.cell_detail_out_div_18);
            }
        }
        return "";
    }

    /**
     * Posts an error or status message to handler with the text in the errMsg extra. arg1 is set
     * only when positive, so a call with 0 leaves it at the value the new message starts with.
     */
    public void sendErr(String sErracse, int what, int arg1) {
        Message msg;
        msg = handler.obtainMessage();
        Bundle b1 = new Bundle();
        b1.putString("errMsg", sErracse);
        msg.setData(b1);
        msg.what = what;
        if(arg1 > 0){ msg.arg1 = arg1; }
        handler.sendMessage(msg);
    }

    /**
     * Hides the overlay container shown in onViewCreated, then removes the given fragment through
     * its activity's support fragment manager. A fragment that is no longer attached has no
     * activity at this point.
     */
    public void Fragment_finish(Fragment fragmentn){
        Output02Activity.output_02_layout.setVisibility(View.GONE);
        Fragment frg = fragmentn;
        final FragmentManager fm = frg.getActivity().getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.remove(frg);
        // commit() schedules the removal instead of running it at once; the overlay is already
        // hidden by then.
        ft.commit();
    }
}
