/*
 * Shows a pop-up grid of barcode stock rows for one item. The item code and a host flag arrive as
 * fragment arguments. onViewCreated shows the host activity's static layout picked by the flag,
 * builds five column headers and an empty grid, then runs selItemCode. selItemCode queries rows
 * with non-zero PRESENT_QTY through CommonUtils.okHttp3Query, copies each JSON row into a map
 * keyed by mGridColumns names, and turns the maps into row headers and cells for the adapter.
 * Closing goes through Fragment_finish, which hides the same host layout and removes the fragment;
 * it is called from the close button or from onStop while the fragment is being removed.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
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
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.itemPOP.GridViewOutputMainItemPOPAdapter;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OutputItemPopFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OutputItemPopFragment extends Fragment implements IGridViewListener {
    /**
     * These are the argument keys: param1 carries the item code queried in selItemCode, and param2
     * carries the host flag compared in onViewCreated and Fragment_finish.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    View mView;

    RelativeLayout layout_grid;
    ListView list;
    Button btn_close;

    Context mContext;

    /**
     * Holds one map per result row from the last selItemCode call, each with keys First through
     * col5. It is replaced, not appended to, on each query.
     */
    ArrayList<HashMap> datalist;
    CommonUtils Common = new CommonUtils();

    private GridViewOutputMainItemPOPAdapter mGridViewOutputMainItemPOPAdapter;
    private UbiGridView mUbiGridView;

    /**
     * Set to this in onViewCreated so the close-button listener can pass the fragment to the
     * static Fragment_finish.
     */
    Fragment fragment;

    /**
     * Item code used in the query. It starts empty and is set from mParam1 before selItemCode
     * runs.
     */
    String itemCode =  "";

    /// <summary>
    /// Grid View Column
    /// </summary>
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Maps column index to map key: cell k of a row reads key mGridColumns[k]. The first five
     * entries must therefore match the keys put in selItemCode and the order of mGridHeader.
     */
    private String[] mGridColumns = {
            "First", "Second", "Third", "Fourth",  "col5", "col6",  "col7", "col8",  "col9", "col10",
            "col11", "col12",  "col13", "col14",  "col15", "col16",  "col17", "col18",  "col19", "col20",
            "col21", "col22",  "col23", "col24",  "col25", "col26",  "col27", "col28",  "col29", "col30"
    };

    FragmentActivity mainactivity;

    public OutputItemPopFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OutputItemPopFragment.
     */
    public static OutputItemPopFragment newInstance(String param1, String param2) {
        OutputItemPopFragment fragment = new OutputItemPopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The arguments are stored in the Bundle and read back in onCreate, so they are available
        // again when the system recreates the fragment.
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving is true only when the fragment is being removed, not when it merely stops, so
        // the host layout is hidden only on removal.
        if (isRemoving()) {
            Fragment_finish(fragment, mParam2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both params stay null and onViewCreated calls equals on mParam2.
        // Instances therefore need to come from newInstance with a non-null flag.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_output_item_pop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag picks which host layout is shown: "기타" shows Output03Activity's, "출고" shows
        // Output01Activity's, and any other value shows neither. Fragment_finish hides the same
        // layout.
        if (mParam2.equals("기타")) Output03Activity.output_03_layout.setVisibility(View.VISIBLE);
        else if (mParam2.equals("출고")) Output01Activity.output_01_layout.setVisibility(View.VISIBLE);


        mView = view;

        fragment = this;

        mContext = view.getContext();

        btn_close = view.findViewById(R.id.btn_close);
        layout_grid = view.findViewById(R.id.layout_grid);

        mUbiGridView = (UbiGridView) view.findViewById(R.id.gridview);

        // The adapter is attached before any data exists, and this fragment receives the grid's
        // events as its listener.
        mGridViewOutputMainItemPOPAdapter = new GridViewOutputMainItemPOPAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewOutputMainItemPOPAdapter);
        mUbiGridView.setTableViewListener(this);

        // Header order fixes column indexes 0 to 4 used by resizeColumns and the cell loop.
        // OLD_BAR_CODE uses a literal label instead of a string resource.
        mGridHeader.add(new ColumnHeader("BAR_CODE", getString(R.string.header_bar_code)));
        mGridHeader.add(new ColumnHeader("LOC_CODE", getString(R.string.header_location)));
        mGridHeader.add(new ColumnHeader("PRESENT_QTY", getString(R.string.header_cur_qty)));
        mGridHeader.add(new ColumnHeader("IN_DT", getString(R.string.header_in_date)));
        mGridHeader.add(new ColumnHeader("OLD_BAR_CODE", "이전바코드번호"));

        // hide Row
        mUbiGridView.setRowHeaderWidth(0);

        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // An empty grid with headers is set first, so the headers appear even if the query returns
        // null and selItemCode exits early.
        initEmptyGrid();

        itemCode = mParam1;

        // The dialog opened here is closed inside selItemCode on the null-result, success and
        // JSONException paths.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));


        selItemCode();


        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment, mParam2);
            }
        });

    }

    /**
     * Gives the adapter the headers with no rows, then applies the fixed widths.
     */
    private void initEmptyGrid() {
        List<RowHeader> mRowHeader = new ArrayList<RowHeader>();
        List<List<Cell>> mCellItems = new ArrayList<List<Cell>>();

        mGridViewOutputMainItemPOPAdapter.setAllItems(mGridHeader, mRowHeader, mCellItems);

        resizeColumns();
    }

    /**
     * Widths are fixed values by column index. Index 4 gets 0, so OLD_BAR_CODE is loaded into each
     * row but not visible.
     */
    private void resizeColumns() {
        mUbiGridView.setColumnWidth(0, (int) (350));  // 바코드번호
        mUbiGridView.setColumnWidth(1, (int) (150));  // 로케이션
        mUbiGridView.setColumnWidth(2, (int) (150));  // 수량
        mUbiGridView.setColumnWidth(3, (int) (150));  // 입고일자
        mUbiGridView.setColumnWidth(4, (int) (0));  // 이전바코드번호

    }

    /**
     * Runs the query in the calling method and fills the grid from the returned JSON array.
     */
    public void selItemCode()  {
        // quotes are doubled so the item code stays inside the SQL string literal
        String safeItemCode = itemCode == null ? null : itemCode.replace("'", "''");
        // NVL turns NULL into a space or 0, so each of the five keys read below has a value. Only
        // rows whose PRESENT_QTY is not 0 are returned. For item code A'B, the literal becomes
        // 'A''B'.
        String SelectSqlLocNo = "SELECT NVL(BAR_CODE, ' ') AS BAR_CODE,NVL(LOC_CODE, ' ') AS LOC_CODE,NVL(PRESENT_QTY, 0) AS PRESENT_QTY,NVL(IN_DT, ' ') AS IN_DT,NVL(OLD_BAR_CODE, ' ') AS OLD_BAR_CODE FROM BMM_BAR_MASTER  WHERE PRESENT_QTY <> 0 AND ITEM_CD = '" + safeItemCode + "'";

        SelectSqlLocNo = Common.ChangeSqlText(SelectSqlLocNo, false);

        try {
            JSONArray jsonarry = Common.okHttp3Query(mContext, SelectSqlLocNo);

            // A null result leaves the empty grid from initEmptyGrid in place; only the dialog is
            // closed.
            if(jsonarry == null ){
                if (Common.ProgressStatus()){
                    Common.ProgressStop();
                }
                return;
            }

            String[] listOrigin = new String[jsonarry.length()];

            datalist = new ArrayList<HashMap>();


            // getString throws JSONException if a key is missing. That ends the loop and skips the
            // grid update, leaving the previous grid contents.
            for (int i = 0; i < jsonarry.length(); i++) {

                String[] listValue = new String[7];
                HashMap<String,String> map = new HashMap<String,String>();


                JSONObject jsonobject = jsonarry.getJSONObject(i);


                listValue[0] = jsonobject.getString("BAR_CODE");
                listOrigin[i] = listValue[0];

                listValue[1] = jsonobject.getString("LOC_CODE");
                listValue[2] = jsonobject.getString("PRESENT_QTY");
                listValue[3] = jsonobject.getString("IN_DT");
                listValue[4] = jsonobject.getString("OLD_BAR_CODE");

                // These keys match the first five mGridColumns entries, so column k later reads
                // listValue[k].
                map.put("First",listValue[0]);
                map.put("Second",listValue[1]);
                map.put("Third",listValue[2]);
                map.put("Fourth",listValue[3]);
                map.put("col5",listValue[4]);

                datalist.add(map);

            }

            // grid item count
            int cntRow = datalist.size();
            // The column count comes from the first map's size, which is 5 here. With no rows it
            // is 0, and the grid shows headers only.
            int cntCol = cntRow > 0 ? datalist.get(0).size() : 0;

            // row Count
            List<RowHeader> mRowHeader = new ArrayList<>();
            for (int i = 0; i < cntRow; i++) {
                String text = "" + i;
                // Row headers are numbered from 0, and their width was set to 0, so they are not
                // seen.
                mRowHeader.add(new RowHeader("" + i, text));
            }

            // Grid Column Count
            List<List<Cell>> mCellItems = new ArrayList<>();
            String CellId = "";
            for (int i = 0; i < cntRow; i++) { // loop row
                List<Cell> mCellList = new ArrayList<Cell>();
                for (int k = 0; k < cntCol; k++) { // loop column

                    CellId = "";
                    // Only column 2, PRESENT_QTY, gets the suffix. Row 3 gives id "3-2\|RIGHT"
                    // (the Java literal holds one backslash), while the other cells get "3-0",
                    // "3-1" and so on.
                    if (k == 2) {
                        CellId = i + "-" + k + "\\|RIGHT";
                    } else {
                        CellId = i + "-" + k;
                    }

                    Object strHead = datalist.get(i).get(mGridColumns[k]);
                    mCellList.add(new Cell(CellId, strHead));
                }
                mCellItems.add(mCellList);
            }

            // Replaces all grid contents, so the widths are applied again after the reset.
            mGridViewOutputMainItemPOPAdapter.setAllItems(mGridHeader, mRowHeader, mCellItems);

            resizeColumns();

            if (Common.ProgressStatus()){
                Common.ProgressStop();
            }

        } catch (JSONException e) {
            if (Common.ProgressStatus()){
                Common.ProgressStop();
            }
            e.printStackTrace();
        }
    }

    /**
     * Static so that both the close button and onStop can call it with a fragment reference. The
     * flag must be one of the values used in onViewCreated so the layout it showed is hidden.
     * getActivity must be non-null, so the fragment has to be attached when this runs.
     */
    public static void Fragment_finish(Fragment fragment, String flag){
        if (flag.equals("기타")) Output03Activity.output_03_layout.setVisibility(View.GONE);
        else  if (flag.equals("출고")) Output01Activity.output_01_layout.setVisibility(View.GONE);

        final FragmentManager fn = fragment.getActivity().getSupportFragmentManager();
        final FragmentTransaction transaction = fn.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * The grid callbacks are required by IGridViewListener and do nothing here, so taps on the
     * grid change nothing.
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
