/*
 * Shows a popup grid of stock rows related to one item code, lets the user change each row's usage
 * category through a picker, and saves the choices as UPDATE statements sent to a server. Rows
 * come from one of two places. In "output" mode, selReview runs queries on a worker thread and
 * posts a Handler message that fills the grid on the UI thread. In any other mode, the static
 * review_arr already held from an earlier load is shown as it is. The static review_arr (row list)
 * and review_arr_data (the same rows keyed "data0", "data1", ...) are rewritten together on each
 * cell edit, and submit reads review_arr by grid row. Worker threads reach the views only through
 * handler: what 1 means success (arg1 1 fills the grid, arg1 3 confirms a save) and what 2 means
 * an error.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ComboboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.req.reviewPop.GridViewOutputMainReqReviewPOPAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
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
 * Implements IGridViewListener so that the grid's cell and header callbacks land here; of these
 * callbacks, only onCellClicked does any work.
 */
public class OutputReqReviewPopFragment extends Fragment implements IGridViewListener {
    Button btn_close;
    Button btn_review_send;
    ListView list;
    static String reasonCode = "", reasonName = "", reasonDetail = "";
    Context mContext;
    FragmentActivity mainactivity; // 메인액티비티
    // 로그인ID
    static String gs_id = "";
    CommonUtils Common = new CommonUtils();
    /**
     * Set to true when a button starts work, and set back to false by handler when a result or
     * error message arrives.
     */
    boolean workState = false;
    View mView;
    /**
     * Static list of row objects in grid order. Index i matches grid row i as built by insertGrid,
     * and submit relies on that match.
     */
    static JSONArray review_arr;
    /**
     * Holds the same rows under keys "data0".."dataN-1". The rebuild loops copy each key back into
     * review_arr by index, so the keys must run from 0 with no gaps.
     */
    static JSONObject review_arr_data;
    /**
     * Full item code. selReview uses its first nine characters as a LIKE prefix and excludes the
     * code itself from the results.
     */
    static String itemCd = "";
    static String itemName = "";
    Fragment fragment;
    Button btn_selReview, btn_selReview2;
    TextView tbx_item_name;

    String ls_use_gubun = "", ls_use_rmk = "", ls_reason = "";
    /**
     * Label and code of the last option chosen in the usage picker. The label decides whether the
     * disuse-reason screen opens.
     */
    static String cbxGubun = "", cbx_use_gubun = "";
    /**
     * One map per row, keyed by the first six names in mGridColumns.
     */
    ArrayList<HashMap> datalist;
    RelativeLayout layout_grid;
    String mode = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * mParam4 selects the mode. Only the "output" mode reads the other three values.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;

    public OutputReqReviewPopFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that worker threads can post dialogs to the UI thread and so that
        // MoveFragmentNext can reach the fragment manager. It is cleared on detach, so those uses
        // need the fragment to be attached.
        this.mainactivity = (FragmentActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainactivity = null;
    }

    /**
     * The values go into the arguments Bundle so they survive re-creation of the fragment.
     * onCreate reads them back into mParam1..mParam4.
     */
    public static OutputReqReviewPopFragment newInstance(String param1, String param2, String param3, String param4) {
        OutputReqReviewPopFragment fragment = new OutputReqReviewPopFragment();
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
        // isRemoving is true only when the fragment is actually being removed, so the host layouts
        // are hidden then and not when the screen merely stops.
        if (isRemoving()) {
            Fragment_finish(fragment);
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
        return inflater.inflate(R.layout.fragment_output_req_review_pop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the host's first container and hides the second. MoveFragmentNext later adds the
        // disuse-reason screen into that second container.
        Output01Activity.output_01_layout.setVisibility(View.VISIBLE);
        Output01Activity.output_01_layout2.setVisibility(View.GONE);
        mView = view;
        // This instance is kept in a field so that listeners and onStop can pass it to the static
        // Fragment_finish.
        fragment = this;

        mContext = view.getContext();

        tbx_item_name = (TextView) view.findViewById(R.id.tbx_item_name);
        btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_review_send = (Button) view.findViewById(R.id.btn_review_send);
        btn_selReview = (Button) view.findViewById(R.id.btn_selReview);
        btn_selReview2 = (Button) view.findViewById(R.id.btn_selReview2);

        mUbiGridView = view.findViewById(R.id.gridview);
        mGridViewOutputMainReqReviewPOPAdapter = new GridViewOutputMainReqReviewPOPAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewOutputMainReqReviewPOPAdapter);
        mUbiGridView.setTableViewListener(this);

        // The header order must match the cell order built in insertGrid. Index 1 is the combobox
        // cell, and indexes 4 and 5 hold USE_RMK and DISUSE_REASON, which onCellClicked reads by
        // position.
        mGridHeader.add(new ColumnHeader("PL_CODE", "품번"));
        mGridHeader.add(new ColumnHeader("USE_GUBUN", "구분"));
        mGridHeader.add(new ColumnHeader("QTY", "수량"));
        mGridHeader.add(new ColumnHeader("GY_GUBUN", "계정"));
        mGridHeader.add(new ColumnHeader("USE_RMK", "4"));
        mGridHeader.add(new ColumnHeader("DISUSE_REASON", "5"));

        mUbiGridView.setRowHeaderWidth(0);      // rowHeader 숨기기(rowHeader 넓이 0할당)
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Installs the headers with no rows, so the grid has its columns before any data arrives.
        initEmptyGrid();

        btn_review_send.setOnClickListener(new View.OnClickListener() {
            //상태변경
            public void onClick(final View arg0) {
                Common.keyboardHide(view, mContext);
                // The progress dialog stays open until handler or the No button closes it.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // This runs on a worker thread, so the confirmation dialog has to be
                            // built and shown on the UI thread.
                            mainactivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                                    builder.setTitle(mContext.getResources().getString(R.string.app_name));
                                    builder.setMessage(getString(R.string.msg_request_save));

                                    builder.setPositiveButton(getString(R.string.com_yes), (dialog, which) -> {
                                        // submit does blocking network I/O, so it gets its own
                                        // thread. Its outcome returns through handler, which also
                                        // closes the progress dialog.
                                        new Thread(() -> submit()).start();
                                    });
                                    builder.setNegativeButton(getString(R.string.com_no), (dialog, which) -> {
                                        // Answering No leaves no work pending, so the progress
                                        // dialog opened by the click is closed here.
                                        if (Common.ProgressStatus()) {
                                            Common.ProgressStop();
                                        }
                                    });
                                    builder.show();
                                }
                            });
                        } catch (Exception e) {

                            // On any failure while posting the dialog, the progress dialog is
                            // closed so that the screen does not stay blocked.
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }

                    }

                });
                thread.start();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment_finish(fragment);
            }
        });

        //param1 = cell value(품번)
        //param2 = item name(품명)
        //param3 = gs_id(사용자ID)
        btn_selReview.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                Common.keyboardHide(v, mContext);
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // selReview makes blocking network queries, so it runs on this worker
                            // thread and reports back through handler.
                            selReview();

                        } catch (Exception e) {

                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }

                    }

                });
                thread.start();

            }
        });

        // In "output" mode the arguments supply the item and the user, and the list is queried
        // again. Any other value shows the static itemName and review_arr from an earlier load, so
        // that path needs review_arr and review_arr_data to be set already.
        mode = mParam4 ;  // "output" 매개변수에 전달할 값
        if (mode.equals("output")) {
            itemCd = mParam1;
            itemName = mParam2;
            gs_id = mParam3;
            Log.e("가져온 itemCd : ", itemCd);
            Log.e("가져온 itemNm : ", itemName);
            Log.e("가져온 gs_id : ", gs_id);
            String itemNameText = getString(R.string.tbl_item_name) + " : " + itemName;
            tbx_item_name.setText(itemNameText);
            // performClick runs the same path as a user tap, including the progress dialog and the
            // worker thread.
            btn_selReview.performClick();
        } else {
            String itemNameText = getString(R.string.tbl_item_name) + " : " + itemName;
            tbx_item_name.setText(itemNameText);
            Log.e("reviewArr : ", review_arr.toString());
            Log.e("reviewArrData : ", review_arr_data.toString());
            insertGrid(review_arr);
        }
    }

    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Keys used in the datalist maps. insertGrid uses only the first six, one per header, in
     * header order.
     */
    private String[] mGridColumns = {"First", "combobox", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    private GridViewOutputMainReqReviewPOPAdapter mGridViewOutputMainReqReviewPOPAdapter;

    private UbiGridView mUbiGridView;

    /**
     * Gives the adapter the headers with empty row and cell lists, then applies the column widths.
     */
    private void initEmptyGrid() {

        List<RowHeader> mRowHeaderList = new ArrayList<RowHeader>();
        List<List<Cell>> mCellList = new ArrayList<List<Cell>>();
        mGridViewOutputMainReqReviewPOPAdapter.setAllItems(mGridHeader, mRowHeaderList, mCellList);

        resizeColumns();
    }

    /**
     * Columns 4 and 5 get width 0, which hides them while their cells still carry USE_RMK and
     * DISUSE_REASON for onCellClicked.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(0, 200); // 품번
        mUbiGridView.setColumnWidth(1, 150); // 구분
        mUbiGridView.setColumnWidth(2, 150); // 수량
        mUbiGridView.setColumnWidth(3, 150); // 계정
        mUbiGridView.setColumnWidth(4, 0); // 4 항목
        mUbiGridView.setColumnWidth(5, 0); // 5 항목
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        // Cell 1 holds "code|label", for example "2|label", and splitting it on "|" gives the code
        // "2" that decides whether a confirmation is shown first.
        List<Cell> cellList = mGridViewOutputMainReqReviewPOPAdapter.getCellRowItems(rowPosition);
        String cell_use_gu = cellList.get(1).getData().toString();
        String[] cellValueSplit = cell_use_gu.split("\\|");
        String cellValue_use_gubun = cellValueSplit[0];

        // Stores the tapped row's usage code, remark and reason, taken from the combobox cell and
        // the two hidden columns.
        ls_use_gubun = cellList.get(1).getData().toString().split("\\|")[0];
        ls_use_rmk = cellList.get(4).getData().toString();
        ls_reason = cellList.get(5).getData().toString();

        Log.e("Cell Value : ", cellList.get(columnPosition).getData().toString());
        Log.e("review_arr : ", review_arr.toString());
        Log.e("review_arr_data : ", review_arr_data.toString());

        // combobox를 선택 시 동작
        if (cellView instanceof ComboboxViewHolder) {
            // Only taps on the combobox cell open the usage picker; taps on other cells just
            // record the values above.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            // Each option is kept as "code|label". The dialog lists only the labels, and the
            // chosen entry is stored whole, in the same format insertGrid writes.
            List<String> cbxItem = new ArrayList<String>();
            cbxItem.add("1" + "|" + getString(R.string.cell_use_gubun_1));
            cbxItem.add("2" + "|" + getString(R.string.cell_use_gubun_2));
            cbxItem.add("3" + "|" + getString(R.string.cell_use_gubun_3));
            cbxItem.add("4" + "|" + getString(R.string.cell_use_gubun_4));

            String[] obj = new String[cbxItem.size()];
            for(int i=0; i<cbxItem.size(); i++) {
                obj[i] = cbxItem.get(i).split("\\|")[1];
            }

            builder.setTitle("구분");
            builder.setItems(obj, (dialog, item) -> {
                dialog.dismiss();
                Log.e("devtag", "선택한 값 : " + cbxItem.get(item).split("\\|")[1]);
                //선택한 인덱스에 해당되는 리스트의 값을 표시하기 위함
                Cell model = (Cell) mUbiGridView.getAdapter().getCellItem(columnPosition, rowPosition);
                // Replaces the tapped cell's data with the full "code|label" string so that the
                // grid shows the new label.
                model.setData(cbxItem.get(item));
                mUbiGridView.getAdapter().changeCellItem(columnPosition, rowPosition, model);

                cbxGubun = cbxItem.get(item).split("\\|")[1];
                cbx_use_gubun = cbxItem.get(item).split("\\|")[0];

                try {
                    // Only the row at rowPosition is rebuilt, with the chosen code as USE_GUBUN
                    // and the other fields copied from review_arr. It goes under "data"+row, and
                    // then every key is copied back into review_arr by index. For example, picking
                    // option 3 on row 2 sets USE_GUBUN "3" in both data2 and review_arr[2].
                    for (int i = 0; i < review_arr.length(); i++) {
                        JSONObject item_data = (JSONObject) review_arr.get(i);
                        if (i == rowPosition) {
                            List<JSONObject> datalist_json = new ArrayList<JSONObject>();
                            HashMap<String, String> datalist_map = new HashMap<>();
                            datalist_map.put("PL_CODE", item_data.getString("PL_CODE"));        // 품번
                            datalist_map.put("GY_GUBUN", item_data.getString("GY_GUBUN"));      // 계정
                            datalist_map.put("QTY", item_data.getString("QTY"));                // 수량
                            datalist_map.put("USE_GUBUN", cbx_use_gubun);                       // 구분
                            datalist_map.put("USE_RMK", item_data.getString("USE_RMK"));        // 4
                            datalist_map.put("DISUSE_REASON", item_data.getString("DISUSE_REASON"));  // 5
                            JSONObject jobArry_map = new JSONObject(datalist_map);
                            datalist_json.add(jobArry_map);
                            JSONArray dataValue = new JSONArray(datalist_json);

                            review_arr_data.put("data" + i, dataValue.get(0));
                            for (int a = 0; a < review_arr_data.length(); a++) {
                                review_arr.put(a, review_arr_data.get("data" + a));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 구분 2, 3 선택 시 폐기사유 입력 화면으로 이동
                if (cbxGubun.equals(getString(R.string.cell_use_gubun_2)) || cbxGubun.equals(getString(R.string.cell_use_gubun_3))) {
                    MoveFragmentNext(rowPosition);
                }
            });
            // When the row's current code is already 2 or 3, a confirmation comes before the
            // picker. No closes it and leaves the cell unchanged.
            if (cellValue_use_gubun.equals("2") || cellValue_use_gubun.equals("3")) {
                androidx.appcompat.app.AlertDialog.Builder builder_error = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                builder_error.setTitle(getResources().getString(R.string.app_name));
                builder_error.setMessage(getString(R.string.msg_chg_jaego_state));

                builder_error.setPositiveButton(getString(R.string.com_yes), (dialog, which) -> {
                    builder.show();
                });
                builder_error.setNegativeButton(getString(R.string.com_no), (dialog, which) -> {
                });
                builder_error.show();
            } else {
                builder.show();
            }
        }
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder ColumnHeaderView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder ColumnHeaderView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder ColumnHeaderView, int columnPosition) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder RowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder RowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder RowHeaderView, int rowPosition) {
    }

    /**
     * Runs on a worker thread. A first query lists stock rows with non-zero QTY whose code shares
     * the first nine characters of itemCd, excluding itemCd itself. Then, for each row, a second
     * query reads its usage code and remark. itemCd must be at least nine characters long, or
     * substring throws.
     */
    public void selReview() {
        Message msg = handler.obtainMessage();
        Bundle bun1 = new Bundle();

        // Both containers are replaced, so a reload discards rows from any earlier load.
        review_arr = new JSONArray();
        review_arr_data = new JSONObject();

        try {
            String like_itemcd = itemCd.substring(0, 9) + "%";

            String sql1 = "SELECT \n"
                    + "NVL(PL_CODE, ' ') AS PL_CODE,\n"
                    + "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n"
                    + "NVL(QTY, 0) AS QTY, \n"
                    + "' ' as use_gubun,\n"
                    + "' ' as use_rmk,"
                    + "' ' as disuse_reason \n"
                    + " FROM BMM_INV_PRESENT  \n"
                    + " WHERE QTY <> 0\n"
                    + " AND PL_CODE like '" + like_itemcd + "'\n"
                    + " AND PL_CODE <> '" + itemCd + "'";
            String sql = CommonUtils.ChangeSqlText(sql1, false);
            JSONArray resArra = CommonUtils.okHttp3Query2(mContext, sql);

            // A null result is reported as "no data" through handler with what 2, and the grid is
            // left as it was.
            if (resArra == null) {
                sendErr(getString(R.string.msg_no_data_sel), 2, 0);
                return;
            }

            for (int i = 0; i < resArra.length(); i++) {
                // 전체 데이터 어레이에 넣기
                JSONObject dto = resArra.getJSONObject(i);

                review_arr_data.put("data" + i, dto);
                review_arr.put(dto);
            }

            for (int i2 = 0; i2 < review_arr_data.length(); i2++) {
                JSONObject item_data = (JSONObject) review_arr_data.get("data" + i2);

                String useGu = "";
                String useRmk = "";

                // MAX with NVL means that an item with no master rows still returns one row, with
                // code '1' and remark ' '.
                String sql_itemcd = CommonUtils.ChangeSqlText("SELECT NVL(MAX(USE_GUBUN), '1') AS LS_USE_GUBUN, NVL(MAX(USE_RMK), ' ') AS LS_USE_RMK FROM BMM_BAR_MASTER WHERE ITEM_CD = '" + item_data.getString("PL_CODE") + "'", false);

                JSONArray resArra2 = CommonUtils.okHttp3Query(mContext, sql_itemcd);
                // A null reply falls back to the same defaults as an item with no master rows.
                if (resArra2 == null) {
                    useGu = "1";
                    useRmk = " ";
                } else {
                    useGu = resArra2.getJSONObject(0).getString("LS_USE_GUBUN");
                    useRmk = resArra2.getJSONObject(0).getString("LS_USE_RMK");
                }

                // A blank usage code counts as code 1.
                if (useGu.equals(" ")) {
                    useGu = "1";
                }

                // The remark is kept only for codes 2 and 3. For every other code it becomes a
                // single space.
                if (!useGu.equals("2") && !useGu.equals("3")) {
                    useRmk = " ";
                }

                HashMap<String, String> datalist_map = new HashMap<>();
                datalist_map.put("PL_CODE", item_data.getString("PL_CODE"));            // 품번
                datalist_map.put("GY_GUBUN", item_data.getString("GY_GUBUN"));          // 계정
                datalist_map.put("QTY", item_data.getString("QTY"));                    // 수량
                datalist_map.put("USE_GUBUN", useGu);                                   // 구분
                datalist_map.put("USE_RMK", useRmk);                                    // 4
                // DISUSE_REASON comes from the first query, which always selects ' ' for it.
                datalist_map.put("DISUSE_REASON", item_data.getString("DISUSE_REASON"));          // 5

                JSONObject jobArry_map2 = new JSONObject(datalist_map);
                review_arr_data.put("data" + i2, jobArry_map2);
                // After each row is rebuilt, all keys are copied back by index, so review_arr ends
                // with the enriched rows in query order.
                for (int a2 = 0; a2 < review_arr_data.length(); a2++) {
                    review_arr.put(a2, review_arr_data.get("data" + a2));
                }
            }

            // arg1 1 tells handler to close the progress dialog and fill the grid from review_arr.
            msg.what = 1;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Converts JSON rows into the adapter's row-header and cell lists. It is called on the UI
     * thread, from handler or from onViewCreated. A null or empty array returns at once and leaves
     * the grid as it was.
     */
    public void insertGrid(JSONArray arr) {

        if (arr == null || (arr != null && arr.length() == 0)) {
            return;
        }
        String[] rcvList = new String[arr.length()];

        datalist = new ArrayList<HashMap>();
        try {
            int i_index = 0;
            for (int i = 0; i < arr.length(); i++) {
                String[] data = new String[6];
                HashMap<String, String> map = new HashMap<>();

                JSONObject obj = arr.getJSONObject(i);
                data[0] = obj.getString("PL_CODE");
                rcvList[i_index] = data[0];
                i_index++;
                data[1] = obj.getString("USE_GUBUN");
                data[2] = CommonUtils.FormatString(obj.getString("QTY"));
                String gy_gb = obj.getString("GY_GUBUN");
                // Account codes "001" to "005" are shown as string resources. Any other code is
                // shown as it is.
                if (gy_gb.equals("001")) {
                    data[3] = getString(R.string.cell_gy_gubun_001);
                } else if (gy_gb.equals("002")) {
                    data[3] = getString(R.string.cell_gy_gubun_002);
                } else if (gy_gb.equals("003")) {
                    data[3] = getString(R.string.cell_gy_gubun_003);
                } else if (gy_gb.equals("004")) {
                    data[3] = getString(R.string.cell_gy_gubun_004);
                } else if (gy_gb.equals("005")) {
                    data[3] = getString(R.string.cell_gy_gubun_005);
                } else {
                    data[3] = obj.getString("GY_GUBUN");
                }
                data[4] = obj.getString("USE_RMK");
                data[5] = obj.getString("DISUSE_REASON");

                map.put("First", data[0]);

                String use_dabun = obj.getString("USE_GUBUN");
                // The usage code becomes "code|label" for the combobox cell. Any unknown code is
                // shown as "1|" plus the generic label, while review_arr keeps its original value.
                if (use_dabun.equals("1")) {
                    map.put("combobox", "1" + "|" + getString(R.string.cell_use_gubun_1));
                } else if (use_dabun.equals("2")) {
                    map.put("combobox", "2" + "|" + getString(R.string.cell_use_gubun_2));
                } else if (use_dabun.equals("3")) {
                    map.put("combobox", "3" + "|" + getString(R.string.cell_use_gubun_3));
                } else if (use_dabun.equals("4")) {
                    map.put("combobox", "4" + "|" + getString(R.string.cell_use_gubun_4));
                } else {
                    map.put("combobox", "1" + "|"+ getString(R.string.cell_use_gubun));
                }
                map.put("Second", data[2]);
                map.put("Third", data[3]);
                map.put("Fourth", data[4]);
                map.put("col5", data[5]);

                datalist.add(map);
            }

            int dataListRowCnt = datalist.size();
            // The column count comes from the first row's map. Every map has the same six keys, so
            // each row gets six cells.
            int dataListColumnCnt = datalist.get(0).size();

            //List of RowHeaders column headers
            List<RowHeader> mRowHeaderList = new ArrayList<RowHeader>();
            for (int i = 0; i < dataListRowCnt; i++) {
                mRowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
            }

            //List of List Of Cell item model
            List<List<Cell>> mCellList = new ArrayList<List<Cell>>();
            for (int i = 0; i < dataListRowCnt; i++) {
                List<Cell> mCellListRow = new ArrayList<Cell>();
                for (int j = 0; j < dataListColumnCnt; j++) {
                    // Cell ids take the form "row-column", for example "2-1" for row 2's combobox.
                    String mUniqueCellId = i + "-" + j;
                    Object mObject;
                    if(j == 1) {
                        mObject = datalist.get(i).get(mGridColumns[1]);
                    } else {
                        mObject = datalist.get(i).get(mGridColumns[j]);
                    }
                    mCellListRow.add(new Cell(mUniqueCellId, mObject));
                }
                mCellList.add(mCellListRow);
            }

            mGridViewOutputMainReqReviewPOPAdapter.setAllItems(mGridHeader, mRowHeaderList, mCellList);

            resizeColumns();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one UPDATE per grid row from review_arr and posts the whole list in a single request
     * to BASE_URL plus "/pda/prcsDataHttp3". The row count comes from the grid, so review_arr must
     * have at least that many entries.
     */
    public void submit() {
        Message msg = handler.obtainMessage();
        Bundle bun1 = new Bundle();
        String IPaddress = DorveniaRestClient.BASE_URL;
        String url = IPaddress + "/pda/prcsDataHttp3";

        final String encrypt = CommonUtils.encode("TEST");
        ArrayList params = new ArrayList<>();

        try {
            for (int i = 0; i < mUbiGridView.getRowCount(); i++) {
                JSONObject jobj = review_arr.getJSONObject(i);

                String pl_code = jobj.getString("PL_CODE");
                String gy_gubun = jobj.getString("GY_GUBUN");
                String use_gubun = jobj.getString("USE_GUBUN");
                String use_rmk = jobj.getString("USE_RMK");
                String disuse_reason = jobj.getString("DISUSE_REASON");

                // Applies the same rules as selReview: a blank code becomes 1, and codes other
                // than 2 and 3 clear both the remark and the reason.
                if (use_gubun.equals(" ")) {
                    use_gubun = "1";
                }

                if (!use_gubun.equals("2") && !use_gubun.equals("3")) {
                    disuse_reason = "";
                    use_rmk = "";
                }

                //OKHttp 적용
                String sql = CommonUtils.ChangeSqlText("UPDATE BMM_BAR_MASTER SET USE_GUBUN = '" + use_gubun + "', " +
                        "    USE_USER = '" + gs_id + "', " +
                        "    USE_DATE = SYSDATE, " +
                        "    USE_RMK = '" + use_rmk.replace("'", "''") + "', " +
                        "    DISUSE_REASON = '" + disuse_reason.replace("'", "''") + "' " +
                        " WHERE ITEM_CD = '" + pl_code + "' AND GY_GUBUN = '" + gy_gubun + "' AND PRESENT_QTY <> 0", false);
                // Statements are only collected here; nothing is sent until every row has been
                // read.
                params.add(sql);
            }

            Http3 http = new Http3();
            String response = http.post(url, encrypt, params);
            System.out.println(response);

            JSONObject jObj = new JSONObject(response);

            // A reply with rtnCode "-1" is reported with its errorMsg. Otherwise the data object's
            // resultCnt decides the outcome.
            if (((String) jObj.get("rtnCode")).equals("-1")) {
                sendErr((String) jObj.get("errorMsg"), 2, 0);
                return;
            }

            JSONObject obj2 = (JSONObject) jObj.get("data");
            Log.e("결과 : ", obj2.toString());
            // Any resultCnt above zero counts as success. arg1 3 makes handler show a dialog whose
            // confirm button reloads the list through btn_selReview.
            int rslt = Integer.parseInt(obj2.getString("resultCnt"));
            if (rslt > 0) {
                bun1.putString("errMsg", getString(R.string.msg_save_complete));
                msg.setData(bun1);
                msg.what = 1;
                msg.arg1 = 3;
                handler.sendMessage(msg);
            } else {
                sendErr(getString(R.string.msg_err_save), 2, 0);
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    /**
     * Static so that onStop and the close button can share it. It hides both host layouts and
     * commits a removal of the given fragment, which needs that fragment to still have an
     * activity.
     */
    public static void Fragment_finish(Fragment fragment) {
        Output01Activity.output_01_layout.setVisibility(View.GONE);
        Output01Activity.output_01_layout2.setVisibility(View.GONE);
        FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the fragment, and handleMessage runs there. Worker threads post here so that views are
     * touched only on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                // Every what 1 message resets workState and closes the progress dialog before
                // acting on arg1.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle res = msg.getData();
                if (msg.arg1 == 1) {    // 조회 결과 gridView 표시

                    if (res != null) {
                        String err = res.getString("errMsg");
                        // An errMsg that is null or a single space counts as no message.
                        if (err != null && !err.equals(" ")) {
                            CommonUtils.showMessage(mContext, res.getString("errMsg"));
                        }
                    }

                    // Fills the grid from the static review_arr that selReview just rebuilt.
                    insertGrid(review_arr);

                } else if (msg.arg1 == 2) {
                    // arg1 2 under what 1 only shows the message, if there is one.
                    if (res != null) {
                        String err = res.getString("errMsg");
                        if (err != null && !err.equals(" ")) {
                            CommonUtils.showMessage(mContext, res.getString("errMsg"));
                        }
                    }
                } else if (msg.arg1 == 3) {
                    if (res != null) {
                        String err = res.getString("errMsg");
                        if (err != null && !err.equals(" ")) {
                            // The dialog cannot be cancelled. Confirming reloads the list, so the
                            // grid shows the values saved on the server.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(mContext.getResources().getString(R.string.app_name)).setIcon(R.drawable.sec_logo).
                                    setMessage(res.getString("errMsg")).
                                    setCancelable(false).
                                    setPositiveButton(R.string.com_confirm, (dialog, which) ->
                                            btn_selReview.performClick()).
                                    show();
                        }
                    }
                }
            } else if (msg.what == 2) {
                // Error messages under what 2 always reset the state and show errMsg.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle res = msg.getData();
                CommonUtils.showMessage(mContext, res.getString("errMsg"));
            }

        }
    };

    /**
     * Passes the row index as a string to the disuse-reason screen and adds that screen into
     * output_01_layout2. Adding it to the back stack lets Back return to this grid.
     */
    public void MoveFragmentNext(int index) {
        OutputReqDisuseReasonPopFragment nextFrag = OutputReqDisuseReasonPopFragment.newInstance(String.valueOf(index), "");
        FragmentTransaction ft = mainactivity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.output_01_layout2, nextFrag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Wraps the message text in a Bundle under "errMsg". arg1 is set only when it is positive.
     * Every call in this class passes what 2 and arg1 0, so handler shows the text as an error.
     */
    public void sendErr(String err, int what, int arg1) {
        Message msg = handler.obtainMessage();
        Bundle bun1 = new Bundle();

        Bundle bun = new Bundle();
        bun.putString("errMsg", err);
        msg.setData(bun);
        msg.what = what;
        if (arg1 > 0) {
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }
}
