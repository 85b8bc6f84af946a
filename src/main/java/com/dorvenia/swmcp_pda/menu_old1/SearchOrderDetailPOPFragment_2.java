/*
 * Shows a pop-up grid of inbound transaction rows for one work-instruction number passed in as the
 * fragment argument. When the view is created, the grid first gets its column headers and no rows.
 * A blocking request then fetches the slip numbers for that work number, and if any come back, an
 * asynchronous request loads the matching BMM_IN_TRAN rows. The async callback formats dates and
 * quantities, sums three quantity columns into the summary text, and rebuilds the grid cells by
 * mapping each row's keys through mGridColumns. The close button, or removal of the fragment,
 * hides the shared SearchOrderActivity layout and removes the fragment.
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
import com.dorvenia.swmcp_pda.utils.Http3;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOrderDetailPOPFragment_2 extends Fragment implements IGridViewListener {

  private final String PREFS_NAME = "SWMCP_PDA";
  SharedPreferences Prefs;
  SharedPreferences.Editor PrefsEditor;

  /**
   * Holds the progress-dialog state: selLocDetail opens the dialog on this instance, and the
   * callbacks close it through ProgressStatus and ProgressStop on the same instance.
   */
  CommonUtils Common = new CommonUtils();

  private static final String ARG_PARAM1 = "param1";
  private String mParam1;
  private GridViewPopAdapter mGridViewPopAdapter;
  private UbiGridView mUbiGridView;
  private List<ColumnHeader> mGridHeader = new ArrayList<>();
  // 테이블의 헤더, rowheader 제외
  private String[] mGridColumns;

  Button btn_close;
  ListView list;
  TextView txtRowCnt;
  String wk_ind_no;
  View mView;

  /**
   * Rebuilt on each successful detail response; each map holds the eight keys First through col8,
   * and the grid's column count is read from the first map's size.
   */
  ArrayList<HashMap> datalist;

  Context mContext;
  Fragment fragment;


  public SearchOrderDetailPOPFragment_2() {
    // Only the first eight keys are ever filled, so cell building reads indexes 0 to 7 (First maps
    // to SLIP_NO, through col8 to PUR_IN_QTY), in the same order as mGridHeader.
    mGridColumns = new String[]{"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9","col10"};
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @return A new instance of fragment SearchOrderDetailPOPFragment_2.
   */
  public static SearchOrderDetailPOPFragment_2 newInstance(String param1) {
    // The work-instruction number travels in the arguments Bundle, and onCreate reads it back into
    // mParam1.
    SearchOrderDetailPOPFragment_2 fragment = new SearchOrderDetailPOPFragment_2();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onStop() {
    super.onStop();
    // isRemoving is true only when the fragment is actually being removed, so stopping because the
    // app goes to the background leaves the pop-up in place.
    if (isRemoving()) {
      Fragment_finish(fragment);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_order_detail_pop_2, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The shared layout in SearchOrderActivity is shown while this pop-up is open; Fragment_finish
    // sets it back to GONE.
    SearchOrderActivity.constraintLayout.setVisibility(View.VISIBLE);
    mView = view;

    // Kept so the anonymous click listener and onStop can pass this fragment to the static
    // Fragment_finish.
    fragment = this;
    mContext = view.getContext();

    txtRowCnt = (TextView) view.findViewById(R.id.txtRowCnt);
    btn_close = (Button) view.findViewById(R.id.btn_close);
    mUbiGridView = (UbiGridView) view.findViewById(R.id.gridview);
    mGridViewPopAdapter = new GridViewPopAdapter(mContext);

    // [mUbiGridView] UbiGridView에 데이서 세팅
    mUbiGridView.setAdapter(mGridViewPopAdapter);

    // [mUbiGridView] 이벤트
    mUbiGridView.setTableViewListener(this);

    // [mUbiGridView] 컬럼헤더 설정
    mGridHeader.add(new ColumnHeader("SLIP_NO", "전표번호"));
    // Header order is the display order, and it must line up with the items indexes and the
    // coldata keys in selLocDetail; adding or moving a header needs matching changes in both
    // places.
    mGridHeader.add(new ColumnHeader("STATE", "상태"));
    mGridHeader.add(new ColumnHeader("ACCEPT_DT", "가입고일자"));
    mGridHeader.add(new ColumnHeader("PUR_ACCEPT_QTY", "가입고수량"));
    mGridHeader.add(new ColumnHeader("INSPEC_DT", "검사일자"));
    mGridHeader.add(new ColumnHeader("PUR_SUCCESS_QTY", "검사수량"));
    mGridHeader.add(new ColumnHeader("IN_DT", "입고일자"));
    mGridHeader.add(new ColumnHeader("PUR_IN_QTY", "입고수량"));

    // [mUbiGridView] 로우 헤더 사이즈 0
    mUbiGridView.setRowHeaderWidth(0);

    // 샐 포커스 색상
    mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Fragment_finish(fragment);
      }
    });

    // 빈그리드 세팅
    initEmptyGrid();

    // If the fragment was created without arguments this is null, and toSqlLiteral then quotes the
    // text null.
    wk_ind_no = mParam1;
    // 전표번호 가져오기
    ArrayList<String> slip_no = new ArrayList<String>();
    // The result comes back directly from the HTTP call, so view setup waits until the slip-number
    // query finishes.
    slip_no = getSlipNoByWkIndNo(wk_ind_no);

    Log.d("", slip_no.toString() );

    // With no slips, the header-only grid stays as it is, and no query with an empty IN list is
    // sent.
    if(slip_no.size() != 0) {
      // 상세 재고 불러오기
      selLocDetail(slip_no);
    }
  }

  /***
   * [메소드명] initEmptyGrid
   * [설명] 빈그리드 초기 세팅
   ***/
  private void initEmptyGrid() {
    List<RowHeader> rowHeader = new ArrayList<>();
    List<List<Cell>> cells = new ArrayList<>();

    // Empty row and cell lists give a grid that shows only the column headers until selLocDetail
    // fills it.
    mGridViewPopAdapter.setAllItems(mGridHeader, rowHeader, cells);

    // 컬럼 사이즈 조정
    resizeColumns();
  }

  /***
   * [메소드명] resizeColumns
   * [설명] 컬럼 사이즈 조정
   ***/
  private void resizeColumns() {
    // Index 3 is the fourth header, PUR_ACCEPT_QTY (SLIP_NO is 0). The other columns keep the
    // grid's own widths.
    mUbiGridView.setColumnWidth(3, 400);
  }


  /***
   * [메소드명] getSlipNoByWkIndNo
   * [설명] 작업번호로 전표번호 가져오기
   ***/
  public ArrayList<String> getSlipNoByWkIndNo(String wk_ind_no_txt) {
    // Stays empty on a server error, on an IO or JSON exception, or when no row matches, and the
    // caller treats empty as nothing to load.
    ArrayList<String> slip_no = new ArrayList<String>();

    Http3 http = new Http3();
    String server_url = DorveniaRestClient.BASE_URL + "/pda/selSql";
    // The same encoded value is sent as the encrypt field by selLocDetail.
    String encrypt = CommonUtils.encode("TEST");

    // The work number is quoted through toSqlLiteral, so for example A'1 becomes 'A''1' inside the
    // WHERE clause.
    String CmdName = "SELECT SLIP_NO FROM BMM_WK_IND WHERE USE_YN = 'Y' AND WK_IND_NO = " + toSqlLiteral(wk_ind_no_txt) + " ";
    Log.d("", CmdName);
    String encodeSql = CommonUtils.ChangeSqlText(CmdName, false);

    try {
      String result = http.post(server_url, encrypt, encodeSql);

      // 수신된 JSON String으로 JSONObject 생성 후 처리
      JSONObject json = new JSONObject(result);
      System.out.println(json.toString());

      // 오류 발생 시 종료
      if (json.getString("rtnCode").equals("-1")) {
        String rtnMsg = json.getString("errorMsg");
        CommonUtils.showMessage(mContext, rtnMsg);
        return slip_no;
      }

      // Each element is a row object with a SLIP_NO field; repeated slip numbers are kept, so they
      // appear twice in the IN list.
      JSONArray jsonArray = (JSONArray) json.get("data");
      Log.d("", jsonArray.toString());

      for (int i = 0; i < jsonArray.length(); i++) {
        slip_no.add(jsonArray.getJSONObject(i).getString("SLIP_NO"));
        Log.d("", slip_no.toString());
      }
    } catch (IOException | JSONException e) {
      e.printStackTrace();

      // After an exception, any progress dialog left open on Common is closed.
      if (Common.ProgressStatus()) {
        Common.ProgressStop();
      }
    }

    return slip_no;
  }


  /**
   * [메소드명] selLocDetail
   * [설명] 상세 재고 불러오기
   **/
  public void selLocDetail(ArrayList<String> slip_no) {
    // For slips S1 and S2 the loop yields " 'S1' ,  'S2' ": each value is quoted and padded, and a
    // comma follows every value except the last.
    String array_str = ""; //  전표번호 필터링용 문자열 배열

    // 입고지시 전표번호 리스트 배열로 만들기
    for (int i = 0; i < slip_no.size(); i++) {
      array_str += " " + toSqlLiteral(slip_no.get(i)) + " ";

      if (i != slip_no.size() - 1) {
        array_str += ", ";
      }
    }

    String list =  //  전표번호 필터링용 문자열 배열
            "WHERE SLIP_NO IN (" + array_str + ") ";

    // NVL turns null text columns into a single space and null quantities into 0. Because of this,
    // getString, the STATE switch and Double.parseDouble below receive a value for every column.
    String sql = "SELECT NVL(SLIP_NO, ' ') AS SLIP_NO, NVL(ACCEPT_DT, ' ') AS ACCEPT_DT, NVL(INSPEC_DT, ' ') AS INSPEC_DT, NVL(IN_DT, ' ') AS IN_DT, " +
            "       NVL(PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY, NVL(PUR_SUCCESS_QTY, 0) AS PUR_SUCCESS_QTY, NVL(PUR_IN_QTY, 0) AS PUR_IN_QTY, " +
            "       NVL(STATE, ' ') AS STATE " +
            "     FROM BMM_IN_TRAN " + list;


    Log.i("spg", sql);
    String encode_sql = CommonUtils.ChangeSqlText(sql, false);

    RequestParams params = new RequestParams();
    params.put("encrypt", CommonUtils.encode("TEST"));
    params.put("sql", encode_sql);
    Log.d("spg", "sql=" + sql);

    // One-element arrays let the anonymous callback add to these totals, since captured locals
    // must be effectively final.
    final double[] sum1 = new double[]{0};
    final double[] sum2 = new double[]{0};
    final double[] sum3 = new double[]{0};

    // Make RESTful webservice call using AsyncHttpClient object
    Common.ProgressDialogLib(mContext, 0, this.getString(R.string.com_wait));
    // The progress dialog is opened just before the post, and the callback branches close it
    // through the ProgressStatus check.
    DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // called when response HTTP status is "200 OK"

        if (response.length == 0) {
          // 결과가 없는 경우( 메세지 처리 후 리턴)
          CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
          return;
        }

        String str = null; // 결과 문자열
        try {
          // The response bytes are decoded as UTF-8 before they are parsed as JSON.
          str = new String(response, "UTF-8"); // 객체를 생성해준다.

        } catch (UnsupportedEncodingException e) {
          if (Common.ProgressStatus()) {
            Common.ProgressStop();
          }
          CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
          e.printStackTrace();
          return;
        }

        // An empty decoded body goes to the else branch below, which shows the mismatch message.
        if (str.length() > 0) { // 받아온 결과가 존재할 때
          final JSONArray data;

          try {
            // JSON으로 변환해서 값을 가져와준다.
            JSONObject json = new JSONObject(str);
            Log.d("spg", json.toString());

            // 최종결과
            String rtnDiv = (String) json.get("rtnCode");
            // 결과값이 실패인경우
            if (rtnDiv.equals("-1")) {
              if (Common.ProgressStatus()) {
                Common.ProgressStop();
              }

              String rtnMsg = (String) json.get("errorMsg");
              CommonUtils.showMessage(mContext, rtnMsg);

              return;
            }

            // 데이터 있는경우
            data = (JSONArray) json.get("data");

          } catch (JSONException e) {
            if (Common.ProgressStatus()) {
              Common.ProgressStop();
            }
            CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
            e.printStackTrace();
            return;
          }
          String[] itemNames = new String[data.length()];

          datalist = new ArrayList<>();

          int no = 0;
          try {
            for (int i = 0; i < data.length(); i++) {
              String[] items = new String[14];
              // Key(Column 이름---Value(column데이터)를 가진 hashmap
              HashMap coldata = new HashMap();

              // i번째의 json오브젝트를 가져옴
              JSONObject child = data.getJSONObject(i);
              // Indexes 0 to 7 follow the header order: slip, state, then date and quantity pairs
              // for accept, inspection and inbound.
              items[0] = child.getString("SLIP_NO");
              itemNames[no++] = items[0];

              // 상태
              items[1] = testStatus(child.getString("STATE"));

              // 헤더는 기존에 입력되어 있다.
              items[2] = AppVariables.addDotsTo8lengthDateStr(child.getString("ACCEPT_DT"));
              // Quantities are shown through decimalFormatter, and dates through
              // addDotsTo8lengthDateStr.
              items[3] = AppVariables.decimalFormatter(child.getString("PUR_ACCEPT_QTY"));
              items[4] = AppVariables.addDotsTo8lengthDateStr(child.getString("INSPEC_DT"));
              items[5] = AppVariables.decimalFormatter(child.getString("PUR_SUCCESS_QTY"));
              items[6] = AppVariables.addDotsTo8lengthDateStr(child.getString("IN_DT"));
              items[7] = AppVariables.decimalFormatter(child.getString("PUR_IN_QTY"));
              // The totals add the raw server values, not the formatted strings. For example,
              // PUR_ACCEPT_QTY values 10 and 2.5 give sum1 12.5.
              sum1[0] += Double.parseDouble(child.getString("PUR_ACCEPT_QTY"));
              sum2[0] += Double.parseDouble(child.getString("PUR_SUCCESS_QTY"));
              sum3[0] += Double.parseDouble(child.getString("PUR_IN_QTY"));

              coldata.put("First", items[0]);
              coldata.put("Second", items[1]);
              coldata.put("Third", items[2]);
              coldata.put("Fourth", items[3]);
              coldata.put("col5", items[4]);
              coldata.put("col6", items[5]);
              coldata.put("col7", items[6]);
              coldata.put("col8", items[7]);

              datalist.add(coldata);
            }

            Log.e("spg", "====================================" + " : " + datalist.size());
            Log.e("spg", datalist.toString());

            int row = datalist.size();
            // The column count comes from the first row's map, which is 8 here, or 0 when no rows
            // came back.
            int col = row > 0 ? datalist.get(0).size() : 0;
            Log.e("spg", row + " / " + col);

            String row_cnt = row + getString(R.string.com_row_cnt);
            String sum_cnt1 = getString(R.string.com_sum_pur_accept_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum1[0])));
            String sum_cnt2 = getString(R.string.com_sum_pur_success_qty) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum2[0])));
            String sum_cnt3 = getString(R.string.com_sum_in_qty1) + AppVariables.decimalFormatter(AppVariables.doubleFmt(String.valueOf(sum3[0])));

            // Joins the row count and the three formatted totals, with the com_tab string between
            // each part.
            String sum_cnt = row_cnt + getString(R.string.com_tab) + sum_cnt1 + getString(R.string.com_tab) + sum_cnt2 + getString(R.string.com_tab) + sum_cnt3;
            txtRowCnt.setText(sum_cnt);

            // [DorveniaGrid] (로우헤더값, 컬럼값) 어댑터를 위한 리스트 생성
            List<RowHeader> rowHeader = new ArrayList<>();
            for (int i = 0; i < datalist.size(); i++) {
              // Row headers get ids 0 to n-1; they stay hidden because the row header width is 0.
              rowHeader.add(new RowHeader(String.valueOf(i), i + ""));
            }

            List<List<Cell>> cells = new ArrayList<>();
            for (int i = 0; i < row; i++) {
              List<Cell> cellList = new ArrayList<>();
              for (int j = 0; j < col; j++) {
                // Ids combine row and column, so row 2, column 5 gives "2-5".
                String compoundId = i + "-" + j;
                // Column j reads the map through mGridColumns[j], so j = 3 gives "Fourth", the
                // formatted PUR_ACCEPT_QTY.
                Object data1 = datalist.get(i).get(mGridColumns[j]);
                cellList.add(new Cell(compoundId, data1));
              }
              cells.add(cellList);
            }

            // The dialog is closed before the grid data is replaced.
            if (Common.ProgressStatus()) {
              Common.ProgressStop();
            }
            mGridViewPopAdapter.setAllItems(mGridHeader, rowHeader, cells);


          } catch (JSONException e) {
            if (Common.ProgressStatus()) {
              Common.ProgressStop();
            }

            e.printStackTrace();
            CommonUtils.showMessage(mContext, e.getMessage().toString());
          }

        } else { // 결과가 없을 때(오류 발생)
          if (Common.ProgressStatus()) {
            Common.ProgressStop();
          }

          CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
          return;
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // called when response HTTP status is "4XX" (eg. 401, 403, 404)
        if (Common.ProgressStatus()) {
          Common.ProgressStop();
        }
        // If the throwable has no message, nothing is shown. A null throwable shows the generic
        // network message.
        if (e != null) {
          if (e.getMessage() != null && e.getMessage().length() > 0) {
            // 상태코드 처리
            String error_status = getString(R.string.out_error_network_msg) + "[HTTP Status : " + statusCode + "]";
            String fmt_error_status = String.format(error_status);
            CommonUtils.showMessage(mContext, fmt_error_status);
          }

        } else {
          String error_msg = getString(R.string.out_error_network_msg);
          String fmt_error_msg = String.format(error_msg);
          CommonUtils.showMessage(mContext, fmt_error_msg);
        }
      }
    });
  }


  /**
   * [메소드명] toSqlLiteral
   * [설명] 문자열을 SQL 문자열 리터럴로 변환 (작은따옴표 이스케이프)
   **/
  private static String toSqlLiteral(String value) {
    // String.valueOf turns null into the text null, and each single quote is doubled. For example,
    // A'B becomes 'A''B'.
    return "'" + String.valueOf(value).replace("'", "''") + "'";
  }

  /**
   * [메소드명] testStatus
   * [설명] 상태값
   **/
  public String testStatus(String status) {
    String str = "";

    // STATE codes "0" to "3" map to cell_state_code_1 to 4, and any other code, including the NVL
    // space, gives an empty string.
    switch (status) {
      case "0":
        str = getString(R.string.cell_state_code_1);
        break;
      case "1":
        str = getString(R.string.cell_state_code_2);
        break;
      case "2":
        str = getString(R.string.cell_state_code_3);
        break;
      case "3":
        str = getString(R.string.cell_state_code_4);
        break;
      default:
        break;
    }
    return str;
  }

  /**
   * All grid event callbacks are empty, so tapping or long-pressing headers and cells does nothing
   * in this pop-up.
   */
  @Override
  public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int columnPosition) {

  }

  @Override
  public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int columnPosition) {

  }

  @Override
  public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderViewHolder, int columnPosition) {

  }

  @Override
  public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int position) {

  }

  @Override
  public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int position) {

  }

  @Override
  public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderViewHolder, int position) {

  }

  @Override
  public void onCellClicked(RecyclerView.ViewHolder cellViewHolder, int columnPosition, int rowPosition) {

  }

  @Override
  public void onCellLongPressed(RecyclerView.ViewHolder cellViewHolder, int columnPosition, int rowPosition) {

  }

  @Override
  public void onCellDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int columnPosition, int rowPosition) {

  }

  /**
   * Static so it can be called with any fragment. It hides the shared activity layout and commits
   * a removal, so the fragment must still be attached for getActivity to return its activity.
   */
  public static void Fragment_finish(Fragment frag) {
    SearchOrderActivity.constraintLayout.setVisibility(View.GONE);

    FragmentTransaction ftran = frag.getActivity().getSupportFragmentManager().beginTransaction();
    ftran.remove(frag);
    ftran.commit();
  }
}
