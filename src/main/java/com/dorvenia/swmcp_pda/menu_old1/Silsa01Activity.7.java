package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Adapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class Silsa01Activity extends AppCompatActivity implements IGridViewListener,
        DialogYYMMActivity.OnCompleteListener {

    Context mContext;
    private UbiGridView mUbiGridView_tab1; // 동적 테이블
    private GridViewSilsaTab14Adapter mGridViewSilsaTab1Adapter;
    private GridViewSilsaTab2Adapter mGridViewSilsaTab2Adapter;

    CommonUtils Common;

    private RelativeLayout layout_progressBar;

    RadioButton rb_1;
    TextView tbl_footer_grid1;
    TextView tbl_footer_grid2;
    TextView tbl_tab3_loc_code_out_place;
    EditText tbx_Date;
    EditText tbx_loccode;
    TextView tbx_tab3_bar_code;
    TextView tbx_tab3_cha_qty;
    TextView tbx_tab3_enter_dt;
    TextView tbx_tab3_gy_gubun;
    TextView tbx_tab3_hist_qty;
    TextView tbx_tab3_item_cd;
    TextView tbx_tab3_item_nm;
    TextView tbx_tab3_item_spec;
    TextView tbx_tab3_loc_code_out_place;
    TextView tbx_tab3_silsa_qty;
    TextView tbx_tab3_spm_gb;
    private Handler uiHandler;
    ArrayList<HashMap> datalist_tdw_2;
    private List<ColumnHeader> mGridHeader_tab2;
    private String[] mGridColumns_tab2;
    Handler handler;

    // 시작버튼
    boolean wf_loc_code() {
        String ls_loc_code = tbx_loccode.getText().toString().trim().replace("-", "");
        if (ls_loc_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
            return false;
        } else if (ls_loc_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
            return false;
        }

        try {
            // 작은따옴표는 SQL 문자열 안에서 이스케이프
            String aQuery = CommonUtils.ChangeSqlText(
                    "SELECT COUNT(*) AS CNT "
                            + "FROM BMM_BAR_LOCATION " + "WHERE LOC_CODE = '" + ls_loc_code.replace("'", "''") + "' ", false);
            JSONObject jDataRow = CommonUtils.okHttp3Query2(mContext, aQuery).getJSONObject(0);
            int count = Integer.parseInt(jDataRow.getString("CNT"));
            if (count == 0) {
                sendErr("", 5, R.raw.location_false);
                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                return false;
            } else {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 위치 입력 홀드
    void ue_loc_code_pr() {

        String ls_loc_code = tbx_loccode.getText().toString().trim().replace("-", "");
        String ls_Date = tbx_Date.getText().toString().trim().replace("-", "");

        if (ls_loc_code.equals("")) {
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
            return;
        } else if (ls_loc_code.length() != 7) {
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
            return;
        }

        // post PARAMETER settings
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_LOC_CODE");
        ArrayList<String> PArray = new ArrayList();
        PArray.add(ls_loc_code);
        PArray.add(ls_Date);

        params.put("paramArr", PArray);
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        // send data
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    return;
                }
                Log.e("spg", responseBody.toString());
                String body = null;
                try {
                    body = new String(responseBody, "UTF-8");
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    if (body.length() > 0) {
                        JSONObject colArray = new JSONObject(body);
                        String rtnCode = (String) colArray.get("rtnCode");
                        if (rtnCode.equals("-1")) {
                            // 실패 반환
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            String errMsg = (String) colArray.get("errorMsg");
                            if (errMsg.contains("ERR_CODE_LOCATION_FALSE")) {
                                sendErr("", 5, R.raw.location_false);
                                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                            } else if (errMsg.contains("ERR_CODE_SEARCH_NO")) {
                                empty_tdw_2();
                                sendErr("", 5, R.raw.search_no);
                                sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                            } else sendErr(errMsg, 2, 0);
                        } else {
                            // 성공 반환
                            JSONArray data = (JSONArray) colArray.get("data");
                            tdw_2 = data;
                            Message resMsg = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("errMsg", "get tab2 Successed");
                            resMsg.setData(bundle);
                            resMsg.what = 1;    // 구분값
                            resMsg.arg1 = 1;    // 성공값
                            resMsg.arg2 = 2;
                            handler.sendMessage(resMsg);        // 시작을 알림.
                        }
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        });

    }

    // 큐 처리 일시 중지 제어
    private boolean isPaused = false;
    private final Object pauseLock = new Object();
    // scan 값 정체 처리
    private Queue<String> dataQueue;

    // ue_loc_code_pr() queue
    private void ue_loc_code_queue(String ls_loc_code, final AsyncCallback callback) {
        // 처리 중지 상태가 아닐 때까지 대기
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        String ls_Date = tbx_Date.getText().toString().trim().replace("-", "");

        if (ls_loc_code.equals("")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendErr("", 5, R.raw.location_no);
                    sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 20);
                }
            });
            return;
        } else if (ls_loc_code.length() != 7) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendErr("", 5, R.raw.location_again);
                    sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 20);
                }
            });
            return;
        }

        // post PARAMETER settings
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_SILSA_01_UE_LOC_CODE");
        ArrayList<String> PArray = new ArrayList();
        PArray.add(ls_loc_code);
        PArray.add(ls_Date);

        params.put("paramArr", PArray);

        // send data
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String body = null;
                try {
                    body = new String(responseBody, "UTF-8");
                    JSONObject colArray = new JSONObject(body);
                    String rtnCode = (String) colArray.get("rtnCode");
                    if (rtnCode.equals("-1")) {
                        // 실패 반환
                        String errMsg = (String) colArray.get("errorMsg");
                        if (errMsg.contains("ERR_CODE_LOCATION_FALSE")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendErr("", 5, R.raw.location_false);
                                    sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 20);
                                }
                            });
                        } else if (errMsg.contains("ERR_CODE_SEARCH_NO")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    empty_tdw_2();
                                    sendErr("", 5, R.raw.search_no);
                                    sendErr(getString(R.string.msg_search_no), 2, 0, 20);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendErr(errMsg, 2, 0);
                                }
                            });
                        }
                    } else {
                        // 성공 반환
                        JSONArray data = (JSONArray) colArray.get("data");
                        tdw_2 = data;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("MSG", "ue_scanning_queue 조회 성공");
                        callback.onSuccess(jsonObject);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                resumeProcessing();
                layout_progressBar.setVisibility(View.GONE);
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }

    // 비동기 요청 결과 콜백
    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure();
    }

    // 개별 요청 처리
    private void process_ue_loc_code_queue() {
        while (!dataQueue.isEmpty()) {
            String currentData;
            synchronized (dataQueue) {
                Log.e("before poll : ", dataQueue.toString());
                currentData = dataQueue.poll(); // 대기열에서 데이터 가져오기
                Log.e("after poll : ", dataQueue.toString());
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 비동기 조회 요청
            ue_loc_code_queue(currentData,
                    new AsyncCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // tab2 조회 성공 수행 동작
                                    set_tdw_2();
                                }
                            });
                        }
                        @Override
                        public void onFailure() {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // tab2, tab3 조회 실패 수행 동작
                                    tbx_loccode.requestFocus();
                                    tbx_loccode.selectAll();
                                }
                            });
                            resumeProcessing();
                        }
                    });
            // 처리 중지 상태 확인
            synchronized (pauseLock) {
                while (isPaused) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // tdw_1 다른 tab의 데이터셋 초기화 and tdw 데이터셋 선언
    JSONArray tdw_1 = new JSONArray();
    int tdw_1_before_cnt = 0;
    JSONArray tdw_2 = new JSONArray();
    JSONArray tdw_3 = new JSONArray();

    // tab2 키 입력시 reference 조회 이후 셋팅 void
    void set_tdw_2() {
        // table에 쓰기를 하기 전에 태그 초기화 해주기
        initEmptyGrid_tdw_2();
        String loc_codes[] = new String[tdw_2.length()];
        int i = 0;
        int cnt = 0;

        datalist_tdw_2 = new ArrayList<>();

            try {
                // text 데이터 매핑
                while (tdw_2.length() > i) {
                    String row[] = new String[15];
                    HashMap<String, Object> item = new HashMap<>();
                    JSONObject jsonData = tdw_2.getJSONObject(i);

                    // Insert Data to tdw_2
                    row[0] = jsonData.getString("BAR_CODE");
                    loc_codes[cnt++] = row[0];
                    row[1] = AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD"));
                    row[2] = jsonData.getString("SILSA_QTY");
                    row[3] = jsonData.getString("PRESENT_QTY");
                    row[4] = jsonData.getString("CHA_QTY");
                    row[5] = jsonData.getString("ITEM_NM");
                    row[6] = jsonData.getString("VND_NM");
                    row[7] = AppVariables.addDotsTo8lengthDateStr(jsonData.getString("IN_DT"));
                    row[8] = spm_gb_str(jsonData.getString("SPM_GB"));
                    row[9] = gy_gubun_nm(jsonData.getString("GY_GUBUN"));
                    row[10] = jsonData.getString("LOT_NO");
                    item.put("checkbox", false);
                    item.put("First", row[0]);
                    item.put("Second", row[1]);
                    item.put("Third", row[2]);
                    item.put("Fourth", row[3]);
                    item.put("col5", row[4]);
                    item.put("col6", row[5]);
                    item.put("col7", row[6]);
                    item.put("col8", row[7]);
                    item.put("col9", row[8]);
                    item.put("col10", row[9]);
                    item.put("col11", row[10]);

                    datalist_tdw_2.add(item);
                    i++;
                }

                Log.e("spg", "==================================== : " + datalist_tdw_2.size());
                Log.e("spg", datalist_tdw_2.toString());
                final int datalist_size = datalist_tdw_2.size();
                final int column_size = datalist_tdw_2.get(0).size();

                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (int row = 0; row < datalist_tdw_2.size(); row++) {
                    rowHeaderList.add(new RowHeader(String.valueOf(row), "" + row));
                }

                List<List<Cell>> cells = new ArrayList<>();
                for (int row = 0; row < datalist_size; row++) {
                    List<Cell> cellList = new ArrayList<>();
                    for (int column = 0; column < column_size; column++) {
                        String strCellName = row + "-" + column;
                        Object cellValue;
                        if (column == 0) {
                            cellValue = tdw_2.getJSONObject(row).getString("CHK").equals("Y") ? true : false;
                        } else {
                            cellValue = datalist_tdw_2.get(row).get(mGridColumns_tab2[column]);
                        }
                        // 텍스트 우측 정렬
                        if (column == 2 || column == 3) strCellName += "\\|RIGHT";
                        cellList.add(new Cell(strCellName, cellValue));
                    }
                    cells.add(cellList);
                }
                // row footer set
                String rowFooterStr = getString(R.string.com_sum) + tdw_2.length() + getString(R.string.com_row_cnt);
                tbl_footer_grid2.setText(rowFooterStr);

                mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, rowHeaderList, cells);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    // tab3 키 입력시 reference 조회 이후 셋팅 void
    void set_tdw_3() {
        try {
            JSONObject jsonData = tdw_3.getJSONObject(0);
            tbx_tab3_bar_code.setText(jsonData.getString("BAR_CODE"));
            if (rb_1.isChecked()) {
                tbl_tab3_loc_code_out_place.setText("위치");
                tbx_tab3_loc_code_out_place.setText(jsonData.getString("LOC_CODE"));
            } else {
                tbl_tab3_loc_code_out_place.setText("업체");
                tbx_tab3_loc_code_out_place.setText(jsonData.getString("OUT_PLACE"));
            }
            tbx_tab3_item_cd.setText(AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD")));
            tbx_tab3_item_nm.setText(jsonData.getString("ITEM_NM"));
            tbx_tab3_item_spec.setText(jsonData.getString("ITEM_SPEC"));
            tbx_tab3_hist_qty.setText(jsonData.getString("HIST_QTY"));
            tbx_tab3_silsa_qty.setText(jsonData.getString("SILSA_QTY"));
            tbx_tab3_cha_qty.setText(jsonData.getString("CHA_QTY"));
            tbx_tab3_spm_gb.setText(spm_gb_str(jsonData.getString("SPM_GB")));
            tbx_tab3_gy_gubun.setText(gy_gubun_nm(jsonData.getString("GY_GUBUN")));
            tbx_tab3_enter_dt.setText(AppVariables.addDotsTo8lengthDateStr(jsonData.getString("ENTER_DT")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 동적 테이블 ( grid ) - 수집
    ArrayList<HashMap> datalist_tdw_1 = new ArrayList<>();
    private String mGridColumns_tab1[];
    void add_tdw_1() {
        // ArrayList hashMap에 데이터 Add
        try {
            for (int i = tdw_1_before_cnt; tdw_1.length() > i; i++) {
                String row[] = new String[10];
                HashMap<String, Object> item = new HashMap<>();

                JSONObject jsonData = tdw_1.getJSONObject(i);
                // Insert Data to tdw_1
                row[0] = AppVariables.addBarto10lengthNumCode(jsonData.getString("ITEM_CD"));
                row[1] = jsonData.getString("QTY");
                row[2] = jsonData.getString("BAR_CODE");
                item.put("First", row[0]);
                item.put("Second", row[1]);
                item.put("button", getString(R.string.btn_del));
                item.put("Third", row[2]);
                datalist_tdw_1.add(item);
            }
            Log.e("spg", "==================================== : " + datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());
            final int datalist_size = datalist_tdw_1.size();
            final int column_size = datalist_tdw_1.get(0).size();

            // row footer set
            String rowFooterStr = getString(R.string.com_sum) + tdw_1.length() + getString(R.string.com_row_cnt);
            tbl_footer_grid1.setText(rowFooterStr);

            for (int row = tdw_1_before_cnt; row < datalist_size; row++) {
                final RowHeader rowHeader = new RowHeader(String.valueOf(row), "" + row);
                List<Cell> cellList = new ArrayList<>();
                for (int column = 0; column < column_size; column++) {
                    String strCellName = row + "-" + column;
                    Object cellValue = datalist_tdw_1.get(row).get(mGridColumns_tab1[column]);
                    // 텍스트 우측 정렬
                    if (column == 1) strCellName += "\\|RIGHT";
                    cellList.add(new Cell(strCellName, cellValue));
                }

                if (tdw_1.length() > 0) {
                    mGridViewSilsaTab1Adapter.addRow(row, rowHeader, cellList);
                    mUbiGridView_tab1.getAdapter().notifyDataSetChanged();
                    mUbiGridView_tab1.scrollToRowPosition(tdw_1.length()-1);
                } else {
                    mGridViewSilsaTab1Adapter.addRow(row, rowHeader, cellList);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
