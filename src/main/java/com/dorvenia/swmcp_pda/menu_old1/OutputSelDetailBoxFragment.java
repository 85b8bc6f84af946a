/*
 * Shows the box-level detail records for one barcode sequence, passed as param1, in a read-only
 * grid with a quantity total. On view creation it hides Output02Activity's first container and
 * shows the second, sets five column headers and draws an empty grid. It then runs
 * selOutputDetailBox on the calling thread, which posts a query and turns the rows into string
 * maps keyed by mGridColumns names, then into cells whose column order matches the headers.
 * Fragment_finish undoes the container swap and removes the fragment; it runs from the close
 * button and again from onStop whenever the fragment is being removed.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailBox.GridViewOutputSelDetailBOXAdapter;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailBox.GridViewOutputSelDetailBOXListener;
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

@SuppressWarnings("deprecation")
public class OutputSelDetailBoxFragment extends Fragment {
	CommonUtils Common = new CommonUtils();
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	
	private String mParam1;
	private String mParam2;
	
	View mView;
	Context mContext;
	Fragment fragment;
	
	Button btn_close;
	ListView list;
	ArrayList<HashMap> datalist;

	RelativeLayout layout_grid;

	TextView tbx_selOutputCnt;

	String ls_bar_seq = "";

	private UbiGridView mUbiGridView;
	private GridViewOutputSelDetailBOXAdapter mGridViewOutputSelDetailBoxAdapter;
	private List<ColumnHeader> mGridHeader = new ArrayList<>();
	/**
	 * Map keys that carry each row's values. The cell loop reads as many of these names as the
	 * first row's map has entries, which is five, so First to col5 are read.
	 */
	private String[] mGridColumns = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10",
			"col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
			"col24", "col25", "col26", "col27", "col28", "col29", "col30"};
	
	public static OutputSelDetailBoxFragment newInstance(String param1, String param2) {
		OutputSelDetailBoxFragment fragment = new OutputSelDetailBoxFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Only a fragment that is leaving, for example one popped from the back stack, restores
		// the containers; a plain stop such as backgrounding leaves them as they are.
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.fragment_output_sel_detail_box, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Output02Activity.output_02_layout.setVisibility(View.GONE);
		Output02Activity.output_02_layout2.setVisibility(View.VISIBLE);
		
		mView = view;
		fragment = this;
		mContext = view.getContext();
		btn_close = (Button)view.findViewById(R.id.btn_close);
		layout_grid = (RelativeLayout)view.findViewById(R.id.layout_grid);
		tbx_selOutputCnt = (TextView)view.findViewById(R.id.tbx_selOutputCnt);
		mUbiGridView = (UbiGridView)view.findViewById(R.id.gridview);

		mGridViewOutputSelDetailBoxAdapter = new GridViewOutputSelDetailBOXAdapter(mContext);

		mUbiGridView.setAdapter(mGridViewOutputSelDetailBoxAdapter);

		mUbiGridView.setTableViewListener(new GridViewOutputSelDetailBOXListener(mUbiGridView){

			@Override
			public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
				mGridViewOutputSelDetailBoxAdapter.getCellRowItems(rowPosition);
			}
		});

		// Header order defines column order: WORK_DATE, WORK_SEQ, QTY, WK_IND_NO, SLIP_NO,
		// matching positions 0 to 4 of values_pos in selOutputDetailBox.
		mGridHeader.add(new ColumnHeader("WORK_DATE", "작업일자"));
		mGridHeader.add(new ColumnHeader("WORK_SEQ", "순번"));
		mGridHeader.add(new ColumnHeader("QTY", "수량"));
		mGridHeader.add(new ColumnHeader("WK_IND_NO", "작업지시번호"));
		mGridHeader.add(new ColumnHeader("SLIP_NO", "전표번호"));

		// Row headers carry only index labels, so a zero width hides them.
		mUbiGridView.setRowHeaderWidth(0);

		// Set the selection color of the grid
		mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

		// Setup the Grid data
		initEmptyGrid();

		// param1 is the barcode sequence that filters PROD_OUT_BRIDGE; it must be set before
		// selOutputDetailBox reads it.
		ls_bar_seq = mParam1;
		
		selOutputDetailBox();
		
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment_finish(fragment);
			}
		});
	}

	/**
	 * Gives the adapter the headers with no rows, so the columns appear even if the query later
	 * fails or returns nothing.
	 */
	private void initEmptyGrid() {
		List<RowHeader> items = new ArrayList<>();

		// create empty row list data
		List<List<Cell>> cellList = new ArrayList<>();

		mGridViewOutputSelDetailBoxAdapter.setAllItems(mGridHeader, items, cellList);
		resizeColumns();
	}
	
	/**
	 * Builds the query for ls_bar_seq, posts it with the encoded marker string to BASE_URL plus
	 * /pda/selSql, and fills the grid and total from the data array. A response with rtnCode -1
	 * shows errorMsg and returns with the grid left empty; an IO or JSON error only stops the
	 * dialog and prints the stack trace.
	 */
	public void selOutputDetailBox() {
        String url_path = "/pda/selSql";
        String a_str = "TEST";
        String str = "";
        String sql;
        
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        Http3 h = new Http3();

        try {
        	// escape quotes so the barcode value cannot break out of the SQL literal
        	String barSeq = ls_bar_seq == null ? null : ls_bar_seq.replace("'", "''");
        	// The NVL defaults make every selected column non-null, so getString and the
        	// Double.parseDouble of QTY below get a value for each row; a missing date shows as
        	// 1900/01/01.
        	sql = "SELECT NVL(TO_CHAR(WORK_DATE,'YYYY/MM/DD'), '1900/01/01') AS WORK_DATE,"+"\n"+
        			"NVL(WORK_SEQ, 0) AS WORK_SEQ,"+"\n"+
        			"NVL(WK_IND_NO, ' ') AS WK_IND_NO,"+"\n"+
        			"NVL(SLIP_NO, ' ') AS SLIP_NO,"+"\n"+
        			"NVL(QTY, 0) AS QTY"+"\n"+
        			" FROM PROD_OUT_BRIDGE"+"\n"+
        			" WHERE BAR_SEQ = '"+barSeq+"'";

        	String baseUrl = DorveniaRestClient.BASE_URL + url_path;
            String encodeString = Common.encode(a_str);
            sql = Common.ChangeSqlText(sql, false);
            
            String result = h.post(baseUrl, encodeString, sql);
            JSONObject data = new JSONObject(result);

            System.out.println(data.toString());
            if (data.getString("rtnCode").equals("-1")) {
            	if(Common.ProgressStatus()) Common.ProgressStop();
                str = data.getString("errorMsg");
                CommonUtils.showMessage(mContext, str);
                return;
            }

            JSONArray jsonArray = (JSONArray) data.get("data");
            String[] values = new String[jsonArray.length()];
            int value_point = 0;
            // Summed from the raw QTY text rather than the formatted display copy. For example,
            // QTY values 3 and 2.5 give 5.5, and String.valueOf turns an integral total such as 5
            // into 5.0 before FormatString formats it for the title.
            double d_total=0d;
            datalist = new ArrayList <>();
            
            for (int i = 0; i < jsonArray.length(); i++) {
            	// Twenty slots are allocated, but only indexes 0 to 4 are filled, one per grid
            	// column.
            	String[] values_pos = new String[20];
            	
            	HashMap<String, String> map = new HashMap<String, String>();
            	
                JSONObject jobj = jsonArray.getJSONObject(i);
                
                values_pos[0] = jobj.getString("WORK_DATE");
                values[value_point++] = values_pos[0];
                
                values_pos[1] = jobj.getString("WORK_SEQ");
                values_pos[2] = Common.FormatString(jobj.getString("QTY"));
                d_total = d_total + Double.parseDouble(jobj.getString("QTY"));
                values_pos[3] = jobj.getString("WK_IND_NO");
                values_pos[4] = jobj.getString("SLIP_NO");
                
                // Keys follow the mGridColumns order, so column j of the cell loop reads
                // values_pos[j].
                map.put("First",values_pos[0]);
                map.put("Second",values_pos[1]);
                map.put("Third",values_pos[2]);
                map.put("Fourth",values_pos[3]);
                map.put("col5",values_pos[4]);
                
                datalist.add(map);
            }
            
            int mRowCount = datalist.size();
            // An empty result gives zero rows and zero columns, so the adapter gets an empty grid
            // and the total is built from 0.0.
            int mColumnCount = datalist.isEmpty() ? 0 : datalist.get(0).size();

            // total 계산하여 타이틀 영역에 set
            tbx_selOutputCnt.setText(Common.FormatString(String.valueOf(d_total)));
            
            List<RowHeader> rowHeaderList = new ArrayList<>();
            for (int i = 0; i < mRowCount; i++) {
                // Row ids and labels are the zero-based row index, e.g. 0, 1 and 2 for three rows.
                rowHeaderList.add(new RowHeader(String.valueOf(i), String.valueOf("" + i)));
            }

            // create cell list
            List<List<Cell>> cellList = new ArrayList<>();
            for (int i = 0; i < mRowCount; i++) {
                List<Cell> list = new ArrayList<>();
                for (int j = 0; j < mColumnCount; j++) {
                    // Cell ids are row-column, e.g. 2-4 for the SLIP_NO of the third row.
                    String cellId = i + "-" + j;
                    Object mObject = datalist.get(i).get(mGridColumns[j]);
                    list.add(new Cell(cellId, mObject));
                }
                cellList.add(list);
            }
            
            mGridViewOutputSelDetailBoxAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);
            
            resizeColumns();
            // The dialog is stopped here on success; the error return and the catch stop it
            // themselves.
            if(Common.ProgressStatus()) Common.ProgressStop();

            // 데이터 리턴 성공
        } catch (IOException | JSONException e) {
        	if(Common.ProgressStatus()) Common.ProgressStop();
            e.printStackTrace();
        }
    }

	/**
	 * Static, so it can be called with any fragment on this screen: it restores the first
	 * container, hides the second and commits a removal of fg. fg must still be attached, since
	 * getActivity supplies the fragment manager.
	 */
	public static void Fragment_finish(Fragment fg) {
		Output02Activity.output_02_layout.setVisibility(View.VISIBLE);
		Output02Activity.output_02_layout2.setVisibility(View.GONE);
		
		FragmentTransaction fg2 = fg.getActivity().getSupportFragmentManager().beginTransaction();
		fg2.remove(fg);
		fg2.commit();
	}
	
	private void resizeColumns() {
    }
}
