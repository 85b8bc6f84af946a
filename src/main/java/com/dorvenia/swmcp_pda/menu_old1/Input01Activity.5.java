package com.dorvenia.swmcp_pda.menu_old1;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity
        implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {

    /** 스캐닝 Tab 1 */
    JSONArray tdw_1;
    JSONArray tdw_2;
    JSONArray tdw_3;

    /**
     * 프로시저로부터 확인될 리턴값 형태
     *  - 성공 : tdw_1 / tdw_2 / tdw_3
     *  - 오류 : 오류MSG
     */
    private void ue_scanning_queue(String scanCode, AsyncCallback callback) {
        // 일시정지 상태라면 대기.
        synchronized (pauseLock) {
            // Only a caller holding pauseLock may flip isPaused, and it must notify to wake this
            // wait. The loop re-checks the flag after every wake-up, so a spurious or early
            // wake-up cannot let a scan through while paused.
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // A visible_tab outside 1 to 3 leaves tabCode empty. Then neither response switch matches,
        // and the result is neither shown nor passed to the callback.
        String tabCode = "";
        switch (visible_tab) {
            case 1:
                // Tab 1 has two request codes that depend on which data object its grid uses: "11"
                // for d_input_01_11, otherwise "10". The success branch below parses a different
                // result shape for each.
                if (tdw_1_dataObject.equals("d_input_01_11"))
                    tabCode = "11";
                else
                    tabCode = "10";
                break;
            case 2: tabCode = "20"; break;
            case 3: tabCode = "30"; break;
        }

        // 초기화
        tdw_1 = new JSONArray();
        tdw_2 = new JSONArray();
        tdw_3 = new JSONArray();

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_INPUT_01_UE_SCANNING");

        // The order of paramArr is positional for the stored procedure: first the scanned code,
        // then the tab code.
        List<String> paramArr = new ArrayList<>();
        paramArr.add(scanCode);
        paramArr.add(tabCode);
        params.put("paramArr", paramArr);

        // The tab code is copied into a final local so the response handler uses the tab that was
        // active at request time, even if visible_tab changes before the reply arrives.
        final String selTab = tabCode;

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {

            // Returning false keeps the handler asynchronous, so onSuccess and onFailure are not
            // run on the posting thread. That is why every UI update in onSuccess goes through
            // runOnUiThread.
            @Override
            public boolean getUseSynchronousMode()
            {    return false;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                try {
                    String response = new String(responseBytes, "UTF-8");
                    JSONObject json = new JSONObject(response);
                    String rtnCode = (String) json.get("rtnCode");

                    // A rtnCode of "-1" means the procedure failed. Its errorMsg carries an error
                    // code and, for row errors, a row value after a '|' separator. Any other code
                    // is treated as success, and "data" is expected to be present.
                    if (rtnCode.equals("-1")) {
                        // errorMsg 를 '|' 기준으로 분리

                        String errorMsg = (String) json.get("errorMsg");
                        // Splitting on the escaped pipe gives, for example, "ERR_CODE_INTRAN_OK|3"
                        // -> ["ERR_CODE_INTRAN_OK", "3"]. Index 1 is the row shown in brackets.
                        // The list is final so the UI runnables can read it.
                        final List err_list = new ArrayList<>(Arrays.asList(errorMsg.split("\\|")));

                        switch (selTab) {
                            case "10":
                                // The codes are matched with contains() in this fixed order, so
                                // the first matching branch wins. Reordering the checks can change
                                // which message and sound a given errorMsg produces.
                                if (errorMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each known error plays its raw sound through a
                                            // type-5 sendErr with an empty text, then shows the
                                            // localized text as a separate message.
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Row-level errors need a second '|' field. An
                                            // errorMsg without one makes get(1) fail on the UI
                                            // thread.
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_SPM_GB_ERR")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "11":
                                // The barcode tab ("11") messages carry no row number, so err_list
                                // is not read here.
                                if (errorMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr(getString(R.string.msg_intran_ok_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr(getString(R.string.msg_intran_ing_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr(getString(R.string.msg_intran_no_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "20":
                                // The tab-2 ("20") errors are about barcodes and returns, so they
                                // have no row field.
                                if (errorMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_BACK_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back_no);
                                            sendErr(getString(R.string.msg_intran_back_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "30":
                                // The tab-3 ("30") error handling mirrors tab "10", except that
                                // ERR_CODE_SPM_GB_ERR has no branch here and falls through to the
                                // raw message.
                                if (errorMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                        }
                    }
                    else {
                        JSONObject data_result = new JSONObject();
                        JSONArray data = (JSONArray) json.get("data");

                        switch (selTab) {
                            case "10":
                                // Counts the rows whose SPM_GB is "N". The count goes back to the
                                // caller as II_SPM_CNT in string form, e.g. 2 of 5 rows -> "2".
                                int i_spm_cnt = 0;
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject vo = data.getJSONObject(i);
                                    String spm_gb = vo.getString("SPM_GB").trim();
                                    String inspec_result = vo.getString("INSPEC_RESULT").trim();

                                    if (spm_gb.equals("N")) i_spm_cnt++;

                                    // 검사결과가 0, 1, 4 인 행은 체크 표시
                                    if (inspec_result.equals("0") || inspec_result.equals("1") || inspec_result.equals("4")) {
                                        vo.put("CHK", "Y");
                                    }

                                    tdw_1.put(vo);
                                }

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                data_result.put("II_SPM_CNT", String.valueOf(i_spm_cnt));

                                // callback.onSuccess runs on the HTTP callback thread, not the UI
                                // thread. Any view work in it must post to the UI thread itself.
                                callback.onSuccess(data_result);
                                break;
                            case "11":
                                // Only the first row is used for a single barcode scan. An empty
                                // data array throws JSONException, which is caught below, and then
                                // the callback is never invoked.
                                JSONObject vo2 = data.getJSONObject(0);
                                String ls_spm_gb = vo2.getString("SPM_GB").trim();
                                String inspec_result2 = vo2.getString("INSPEC_RESULT").trim();

                                // 검사결과가 0, 1, 4 인 행은 체크 표시
                                if (inspec_result2.equals("0") || inspec_result2.equals("1") || inspec_result2.equals("4")) {
                                    vo2.put("CHK", "Y");
                                }

                                tdw_1.put(vo2);

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                // The scanned row's SPM_GB is returned as LS_SPM_GB so the caller
                                // can branch on it.
                                data_result.put("LS_SPM_GB", String.valueOf(ls_spm_gb));

                                callback.onSuccess(data_result);
                                break;
                            case "20":
                                // The location scan fills tdw_2, not tdw_1, and reports the
                                // trimmed LOC_CODE to the caller as LS_LOC_CODE.
                                JSONObject vo3 = data.getJSONObject(0);
                                String ls_loc_code = vo3.getString("LOC_CODE").trim();
                                tdw_2.put(vo3);

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                data_result.put("LS_LOC_CODE", ls_loc_code);

                                callback.onSuccess(data_result);
                                break;
                            case "30":
                                // The slip scan fills tdw_3 with every returned row, applying the
                                // same CHK rule as tab "10" but without an SPM_GB count.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject vo = data.getJSONObject(i);
                                    String inspec_result = vo.getString("INSPEC_RESULT").trim();

                                    // 검사결과가 0, 1, 4 인 행은 체크 표시
                                    if (inspec_result.equals("0") || inspec_result.equals("1") || inspec_result.equals("4")) {
                                        vo.put("CHK", "Y");
                                    }

                                    tdw_3.put(vo);
                                }

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));

                                callback.onSuccess(data_result);
                                break;
                        }
                    }
                }
                catch (JSONException | UnsupportedEncodingException e) {
                    // A decode or JSON error is only logged. No callback fires, and the progress
                    // bar is not hidden here, so the screen shows nothing for that scan.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On a network failure, processing is resumed first so queued scans waiting on
                // pauseLock are not left blocked. Then the progress bar is hidden and the retry
                // message is shown.
                resumeProcessing();
                layout_progressBar.setVisibility(View.GONE);
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }

    // 스캐닝 탭 그리드의 데이터 오브젝트 명
    String tdw_1_dataObject;

    // 현재 보이는 탭 (1 ~ 3)
    int visible_tab;

    /**
     * 조회 결과 콜백
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject data);

        void onFailure();
    }

    private RelativeLayout layout_progressBar;

    /**
     * 일시정지 기능.
     * 일시정지 중에는 프로시저 처리를 대기 상태로 유지시킴.
     */
    private final Object pauseLock;
    private boolean isPaused;
}
