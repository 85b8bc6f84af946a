package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;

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
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {

    private Queue<String> dataQueue;
    private Handler uiHandler;
    private boolean isPaused = false;
    private final Object pauseLock = new Object();

    Context mContext;
    CommonUtils Common;
    Handler handler;
    int visible_tab;

    EditText tbx_barcode;
    JSONArray tdw_1, tdw_2, tdw_3;
    CheckBox cbx_1;
    EditText tbx_loccode;
    String tdw_1_dataObject;

    private interface AsyncCallback {
        void onSuccess(JSONObject data);
        void onFailure();
    }

    /**
     * Sends the scanned barcode to the server with a code chosen from the visible tab, and refills
     * the matching grid array. Error codes are answered here; good results go to handler as
     * message what=1, arg1=1, arg2=tab number.
     */
    void ue_scanning_pr(){
        String ls_pdagb = "";
        String ls_barcode = tbx_barcode.getText().toString().trim();

        // Tab 1 gives "11" only when tdw_1 shows d_input_01_11, otherwise "10". Tab 2 gives "20"
        // and tab 3 gives "30". Any other tab leaves the code empty, so no case below matches it.
        switch (visible_tab){
            case 1:
                if (this.tdw_1_dataObject.equals("d_input_01_11"))
                    ls_pdagb = "11";
                else
                    ls_pdagb = "10";
                break;
            case 2:
                ls_pdagb = "20";
                break;
            case 3:
                ls_pdagb = "30";
                break;
        }

        // All three arrays are replaced before the call, so a result never adds to rows from an
        // earlier scan. Tabs other than the one queried are left empty.
        this.tdw_1 = new JSONArray();
        this.tdw_2 = new JSONArray();
        this.tdw_3 = new JSONArray();

        RequestParams params = new RequestParams();
        // API 통신을 위한 정보 (공통정보)
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName" , "PR_MATE_YS_INPUT_01_UE_SCANNING");

        // 파라미터 타입 설정
        ArrayList<String> paramArr = new ArrayList<>();
        paramArr.add(ls_barcode);
        paramArr.add(ls_pdagb);
        params.put("paramArr",paramArr);

        Common.ProgressDialogLib(mContext,0,getString(R.string.com_wait));
        // A final copy is needed because the anonymous response handler can only use effectively
        // final locals.
        String finalLs_pdagb = ls_pdagb;
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body only ends the progress dialog. No message is sent, so the screen
                // is not refreshed.
                if(responseBody.length == 0){
                    if(Common.ProgressStatus()) { Common.ProgressStop(); }
                }else{
                    Log.e("spg",responseBody.toString());
                    String response;
                    try {
                        response = new String(responseBody, "UTF-8");
                        // Each stop is checked against ProgressStatus first, so it runs only while
                        // the dialog is showing.
                        if(Common.ProgressStatus()) { Common.ProgressStop(); }
                        if (response.length() > 0) {
                            JSONObject jObj = new JSONObject(response);
                            String rtnCode = (String) jObj.get("rtnCode");

                            // 오류 응답 처리
                            if (rtnCode.equals("-1")) {
                                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                String errMsg = (String) jObj.get("errorMsg");
                                // The server packs extra values after "|". Index 1 is the row
                                // number, e.g. "ERR_CODE_INTRAN_OK|3" gives "3". Branches that
                                // read index 1 need at least one "|" in the message.
                                List<String> errMsg_t = new ArrayList<String>(Arrays.asList(errMsg.split("\\|")));

                                // Each known error code first calls sendErr with mode 5 and a raw
                                // resource, then with mode 2 and the text. Unknown codes pass the
                                // raw server text to sendErr(errMsg, 2, 0).
                                switch (finalLs_pdagb) {
                                    case "10":     // 전표번호 조회
                                        if (errMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_SPM_GB_ERR")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }
                                        // The return keeps an error reply from reaching the data
                                        // handling below. An empty tab code has no case here, so
                                        // it falls through to that handling.
                                        return;
                                    case "11":     // 바코드 조회
                                        if (errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }

                                        return;
                                    case "20":     // 바코드 조회
                                        if (errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_BACK")) {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_BACK_NO")) {
                                            sendErr("", 5, R.raw.intran_back_no);
                                            sendErr(getString(R.string.msg_intran_back_no), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }

                                        return;
                                    case "30":     // 전표번호 조회
                                        if (errMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }
                                        return;
                                }
                            }

                            // 정상 조회 및 처리
                            // 결과값을 json 형태로 핸들러에 넘김
                            Message message = handler.obtainMessage();

                            // 결과값 전달할 번들에 담기
                            Bundle bundle;

                            // The "data" value must be a JSON array. A missing key or a different
                            // type throws JSONException, which is caught below.
                            JSONArray jArr = (JSONArray) jObj.get("data");
                            switch (finalLs_pdagb) {
                                case "10":
                                    // Counts rows whose SPM_GB is "N". For rows N, Y, N the count
                                    // is 2. It goes in the bundle as a string and is parsed back
                                    // with Integer.parseInt.
                                    int ii_spm_cnt = 0;
                                    String ls_spm_gb = "";
                                    for (int i = 0; i < jArr.length(); i++) {
                                        JSONObject jso = jArr.getJSONObject(i);
                                        ls_spm_gb = jso.getString("SPM_GB").trim();
                                        String ls_inspec_result = jso.getString("INSPEC_RESULT").trim();
                                        if (ls_spm_gb.equals("N"))
                                            ii_spm_cnt += 1;

                                        // Rows with INSPEC_RESULT 0, 1 or 4 are pre-checked with
                                        // CHK = "Y". Other rows get no CHK key at all.
                                        if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                            jso.put("CHK", "Y");

                                        Input01Activity.this.tdw_1.put(jso);
                                    }

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab1 Successed");
                                    bundle.putString("ii_spm_cnt", String.valueOf(ii_spm_cnt));
                                    message.setData(bundle);

                                    // arg2 names the target tab: 1 for codes 10 and 11, 2 for 20,
                                    // 3 for 30.
                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 1;

                                    handler.sendMessage(message);
                                    break;
                                case "11":
                                    // Only the first row is used. An empty array throws
                                    // JSONException, which is caught below and only stops the
                                    // progress dialog.
                                    JSONObject jso = jArr.getJSONObject(0);
                                    ls_spm_gb = jso.getString("SPM_GB").trim();
                                    String ls_inspec_result = jso.getString("INSPEC_RESULT").trim();

                                    if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                        jso.put("CHK", "Y");

                                    Input01Activity.this.tdw_1.put(jso);

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab1 Successed");
                                    bundle.putString("ls_spm_gb", ls_spm_gb);
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 1;

                                    handler.sendMessage(message);
                                    break;
                                case "20":
                                    // Reuses the jso declared in case "11". The location code of
                                    // the first row is sent back to fill tbx_loccode.
                                    jso = jArr.getJSONObject(0);
                                    String ls_loc_code = jso.getString("LOC_CODE").trim();

                                    Input01Activity.this.tdw_2.put(jso);
                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab2 Successed");
                                    bundle.putString("ls_loc_code", ls_loc_code);
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 2;

                                    handler.sendMessage(message);
                                    break;
                                case "30":
                                    // Every row is kept, the same way as case "10". No SPM_GB
                                    // count is made and no extra bundle value is added.
                                    for (int i = 0; i < jArr.length(); i++) {
                                        jso = jArr.getJSONObject(i);
                                        ls_inspec_result = jso.getString("INSPEC_RESULT").trim();

                                        if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                            jso.put("CHK", "Y");

                                        Input01Activity.this.tdw_3.put(jso);
                                    }

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab3 Successed");
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 3;

                                    handler.sendMessage(message);
                                    break;
                            }
                        }

                    } catch (UnsupportedEncodingException | JSONException e) {
                        // Bad encoding or bad JSON only ends the dialog and prints the trace. The
                        // user gets no message.
                        if (Common.ProgressStatus()) { Common.ProgressStop(); }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure also ends the dialog only. The status code and body are
                // ignored.
                if(Common.ProgressStatus()) { Common.ProgressStop(); }
            }
        });
    }

    /**
     * Drains dataQueue one scan at a time. Every item waits 100 ms, then the pause gate is checked
     * before the next item.
     */
    private void process_ue_scanning_queue() {
        // The emptiness check runs outside the lock. Only the poll itself holds the dataQueue
        // monitor.
        while (!dataQueue.isEmpty()) {
            String data;
            synchronized (dataQueue) {
                Log.e("before poll : ",dataQueue.toString());
                // poll returns null when the queue is empty. That null is still passed to
                // ue_scanning_queue.
                data = dataQueue.poll();
                Log.e("after poll : ", dataQueue.toString());
            }

            try {
                // An interrupt here is only printed. The item is still sent.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ue_scanning_queue(data, new AsyncCallback() {
                @Override
                public void onSuccess(final JSONObject jsonObject) {
                    // The callback result is posted through uiHandler, so the grid and view calls
                    // run on that handler's thread.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The TAB value chooses the view update. Its codes match the
                                // server codes used in ue_scanning_pr.
                                switch (jsonObject.getString("TAB")) {
                                    case "10":
                                        set_tdw_1_slip();
                                        int ii_spm_cnt = Integer.parseInt(jsonObject.getString("ii_spm_cnt"));
                                        // A count of zero means no row has SPM_GB "N", so cbx_1 is
                                        // ticked. Otherwise focus moves to the location field.
                                        if (ii_spm_cnt == 0)
                                            cbx_1.setChecked(true);
                                        else
                                            tbx_loccode.requestFocus();
                                        break;
                                    case "11":
                                        set_tdw_1_barcode();
                                        String ls_spm_gb = jsonObject.getString("ls_spm_gb");
                                        // For a single barcode, any SPM_GB other than "N" ticks
                                        // cbx_1. This is the same rule as the count used for slip
                                        // scans.
                                        if (!ls_spm_gb.equals("N")) {
                                            cbx_1.setChecked(true);
                                        } else {
                                            tbx_loccode.requestFocus();
                                        }
                                        break;
                                    case "20":
                                        set_tdw_2();
                                        String ls_loc_code = jsonObject.getString("ls_loc_code");
                                        tbx_loccode.setText(ls_loc_code);
                                        break;
                                    case "30":
                                        // Focus and selection are set before the grid refresh, so
                                        // the next scan replaces the whole barcode text.
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        set_tdw_3();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                    // On failure, the barcode text is selected so the next scan overwrites it.
                    // resumeProcessing is called from the callback's own thread.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tbx_barcode.requestFocus();
                            tbx_barcode.selectAll();
                        }
                    });
                    resumeProcessing();
                }
            });

            synchronized (pauseLock) {
                // The while loop waits again if the wake-up comes while still paused. An interrupt
                // is printed and the wait starts over, so only clearing isPaused and notifying
                // pauseLock lets the loop go on.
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
}
