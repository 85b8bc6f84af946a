/*
 * Shows the barcode records for one slip number and item code in a grid that sits over
 * Output02Activity's overlay layout. newInstance packs the two values into arguments, onCreate
 * reads them back, and onViewCreated sets up the column headers and an empty grid before calling
 * selOutputDetail. selOutputDetail posts a SQL query to the server, turns the JSON rows into
 * per-row maps and then into the grid's cell lists. Tapping a row whose fourth cell holds a marker
 * value opens OutputSelDetailBoxFragment in the second overlay layout, and closing hides both
 * overlays through the static Fragment_finish.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPAdapter;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPListener;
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

public class OutputSelDetailPopFragment extends Fragment {

    Button btn_close;
    /**
     * Host activity, set in onAttach and cleared in onDetach; the cell click listener uses its
     * fragment manager, so it is only valid while the fragment is attached.
     */
    FragmentActivity mainactivity;
    Context mContext;
    View mView;
    Fragment fragment;
    /**
     * One map per fetched record, keyed by the first six mGridColumns names; rebuilt on every call
     * to selOutputDetail.
     */
    ArrayList<HashMap> datalist;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    RelativeLayout layout_grid;

    ListView list;
    CommonUtils Common = new CommonUtils();

    String ls_slip_no = "";
    String ls_item_cd = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private UbiGridView mUbiGridView;
    private GridViewOutputSelDetailPOPAdapter mGridViewOutputSelDetailPOPAdapter;
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Keys for the per-row maps; only the first six are used, in the same order as mGridHeader.
     */
    private String[] mGridColumns = {
            "First", "Second", "Third", "Fourth", "col5", "col6",
            "col7", "col8", "col9", "col10", "col11", "col12",
            "col13", "col14", "col15", "col16", "col17", "col18",
            "col19", "col20", "col21", "col22", "col23", "col24",
            "col25", "col26", "col27", "col28", "col29", "col30"
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach so the fragment is already attached when getActivity is
        // called.
        this.mainactivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainactivity = null;
    }

    public static OutputSelDetailPopFragment newInstance(String param1, String param2) {
        OutputSelDetailPopFragment fragment = new OutputSelDetailPopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a removal, and not a plain stop such as the app going to the background, hides the
        // overlays; this also covers removal by a back-stack pop rather than by the close button.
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

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_output_sel_detail_pop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the shared overlay container visible; Fragment_finish sets it back to GONE.
        Output02Activity.output_02_layout.setVisibility(View.VISIBLE);

        mView = view;
        fragment = this;

        mContext = view.getContext();

        btn_close = view.findViewById(R.id.btn_close);
        layout_grid = view.findViewById(R.id.layout_grid);

        mUbiGridView = view.findViewById(R.id.gridview);

        mGridViewOutputSelDetailPOPAdapter = new GridViewOutputSelDetailPOPAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewOutputSelDetailPOPAdapter);

        // 그리드 리스너
        mUbiGridView.setTableViewListener(new GridViewOutputSelDetailPOPListener(mUbiGridView) {

            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

                List<Cell> items = mGridViewOutputSelDetailPOPAdapter.getCellRowItems(row);

                // Index 3 is the SLIP_NO cell and index 0 is BAR_CODE, following the column order
                // used when the cells are built.
                String value_4 = items.get(3).getData().toString(); //클릭시 파라미터1
                String value_1 = items.get(0).getData().toString(); //클릭시 파라미터2

                Log.e("셀 클릭 테스트 : ", value_4);

                // Only rows whose fourth cell equals this marker open the box view; any other
                // value leaves the click without effect.
                if (value_4.equals("OUTPUT_SEL_DETAIL_POP_BTN_O")) {

                    OutputSelDetailBoxFragment setf = OutputSelDetailBoxFragment.newInstance(value_1, "");

                    FragmentManager fragmentManager = mainactivity.getSupportFragmentManager();
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Adds the box fragment into the second overlay layout, and the back-stack
                    // entry lets the back key remove it again.
                    fragmentTransaction.add(R.id.output_02_layout2, setf);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }


            }//onCellClicked

        });//setTableViewListener

        // Header order must match item[0] through item[5] in selOutputDetail, because cells are
        // matched to headers by position.
        mGridHeader.add(new ColumnHeader("BAR_CODE", getString(R.string.header_bar_code)));
        mGridHeader.add(new ColumnHeader("REQ_NO", getString(R.string.header_req_no)));
        mGridHeader.add(new ColumnHeader("OUT_QTY", getString(R.string.header_out_qty)));
        mGridHeader.add(new ColumnHeader("SLIP_NO", getString(R.string.header_slip_no)));
        mGridHeader.add(new ColumnHeader("ITEM_CD", getString(R.string.header_item_cd)));
        mGridHeader.add(new ColumnHeader("WK_IND_NO", getString(R.string.header_wk_ind_no)));


        // A width of zero hides the row number column.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // Shows the headers right away, so that an error reply or a failed request still leaves a
        // labelled empty grid.
        initEmptyGrid();

        // Copied from the arguments here so that selOutputDetail can build its query from these
        // fields.
        ls_slip_no = mParam1;
        ls_item_cd = mParam2;

        selOutputDetail();

        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Fragment_finish(fragment);
            }
        });

    }

    private void initEmptyGrid() {

        List<RowHeader> rowHeader = new ArrayList<>();
        List<List<Cell>> cellItems = new ArrayList<>();

        mGridViewOutputSelDetailPOPAdapter.setAllItems(mGridHeader, rowHeader, cellItems);

        resizeColumns();
    }

    public void selOutputDetail() {

        // The progress dialog is stopped on every exit path below: the error reply, success, and
        // the caught exceptions.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        Http3 http = new Http3();

        String serverUrl = DorveniaRestClient.BASE_URL + "/pda/selSql";
        String encrypt = CommonUtils.encode("TEST");
        // single quotes are doubled so the values stay inside their SQL literals
        String sql = CommonUtils.ChangeSqlText("SELECT NVL(SLIP_NO, ' ') AS SLIP_NO,\n" +
                "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                "NVL(WK_IND_NO, ' ') AS WK_IND_NO,\n" +
                "NVL(OUT_QTY, 0) AS OUT_QTY,\n" +
                "NVL(REQ_NO, ' ') AS REQ_NO,\n" +
                "NVL(bar_out_gb, ' ') AS bar_out_gb\n" +
                " FROM BMM_OUT_BARCODE \n" +
                " WHERE SLIP_NO = '" + String.valueOf(ls_slip_no).replace("'", "''") + "'\n" +
                " AND ITEM_CD = '" + String.valueOf(ls_item_cd).replace("'", "''") + "'", false);

        try {
            String resultString = http.post(serverUrl, encrypt, sql);

            JSONObject resultJson = new JSONObject(resultString);
            System.out.println(resultJson.toString());

            // A rtnCode of "-1" means the server reported an error; its errorMsg is shown and the
            // grid stays as initEmptyGrid left it.
            if (resultJson.getString("rtnCode").equals("-1")) {
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                String err_msg = resultJson.getString("errorMsg");
                CommonUtils.showMessage(mContext, err_msg);

                return;
            }

            JSONArray result_array = (JSONArray) resultJson.get("data");
            String[] proposal = new String[result_array.length()];
            datalist = new ArrayList<HashMap>();

            // Reused for each record; it is safe to reuse because every value is copied into the
            // row map before the next pass.
            String[] item = new String[20];

            for (int i = 0; i < result_array.length(); i++) {

                HashMap column = new HashMap();

                JSONObject jsonData = result_array.getJSONObject(i);
                // getString throws JSONException if a key is missing, which aborts the whole load
                // into the catch block with no rows shown.
                item[0] = jsonData.getString("BAR_CODE");
                proposal[i] = item[0];
                item[1] = jsonData.getString("REQ_NO");
                item[2] = jsonData.getString("OUT_QTY");
                item[3] = jsonData.getString("SLIP_NO");
                item[4] = jsonData.getString("ITEM_CD");
                item[5] = jsonData.getString("WK_IND_NO");

                column.put(mGridColumns[0], item[0]);
                column.put(mGridColumns[1], item[1]);
                column.put(mGridColumns[2], item[2]);
                column.put(mGridColumns[3], item[3]);
                column.put(mGridColumns[4], item[4]);
                column.put(mGridColumns[5], item[5]);

                datalist.add(column);


            }//for loop end

            // Despite its name, this holds the number of records, which becomes the number of grid
            // rows.
            int mDataCountOfCols = datalist.size();
            // Holds the number of keys per record, always six; the isEmpty check avoids get(0) on
            // an empty result, so zero records give an empty body under the headers.
            int mDataCountOfRows = datalist.isEmpty() ? 0 : datalist.get(0).size();

            List<RowHeader> rowHeaders = new ArrayList<>();

            for (int i = 0; i < mDataCountOfCols; i++) {
                // Row headers are just the indexes "0", "1", ... and are hidden by the zero row
                // header width.
                rowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> cellItems = new ArrayList<>();

            for (int i = 0; i < mDataCountOfCols; i++) {
                List<Cell> mCellItem = new ArrayList<>();

                for (int j = 0; j < mDataCountOfRows; j++) {
                    // Ids take the form "row-column". With three records, row 1 gets the ids "1-0"
                    // to "1-5", and "1-2" also gets the suffix below.
                    String cellId = i + "-" + j;
                    Object mData = datalist.get(i).get(mGridColumns[j]);
                    // Column 2 is OUT_QTY, the only numeric column; its cell ids carry an extra
                    // suffix to set them apart.
                    if (2 == j) {
                        cellId += "\\|RIGHT";
                    }
                    mCellItem.add(new Cell(cellId, mData));
                }
                cellItems.add(mCellItem);
            }

            // Replaces the empty grid from initEmptyGrid with the same headers and the fetched
            // rows.
            mGridViewOutputSelDetailPOPAdapter.setAllItems(mGridHeader, rowHeaders, cellItems);

            resizeColumns();

            if (Common.ProgressStatus()) {
                Common.ProgressStop();
            }

        } catch (IOException | JSONException e) {

            // On a network or parse failure the stack trace is only printed, and the user sees the
            // empty grid with no message.
            if (Common.ProgressStatus()) {
                Common.ProgressStop();
            }

            e.printStackTrace();
        }

    }

    /**
     * Static so that it can be called both from the close button and from onStop. It hides both
     * overlay layouts, including the one a box fragment may sit in, and then removes the given
     * fragment.
     */
    public static void Fragment_finish(Fragment f) {
        Output02Activity.output_02_layout.setVisibility(View.GONE);
        Output02Activity.output_02_layout2.setVisibility(View.GONE);
        // Needs the fragment to still be attached; getActivity returns null after detach.
        FragmentManager fragmentManager = f.getActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(f);
        fragmentTransaction.commit();
    }

    private void resizeColumns() {
    }

}
