package com.dorvenia.swmcp_pda.menu_old1;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Move01Activity extends AppCompatActivity implements IGridViewListener {

    private RelativeLayout layout_progressBar_tab1, layout_progressBar_tab2_data1, layout_progressBar_tab2_data2,
            layout_progressBar_tab3, layout_progressBar_tab4, layout_progressBar_tab5;
    LinearLayout layout_grid2_data_1, layout_grid2_data_2;

    /**
     * Shows the loading indicator for the current tab. On tab 2, i picks which sub-grid is hidden
     * and replaced by its indicator. Tab 4 and unknown values show nothing, and on tab 2 an i
     * other than 1 or 2 changes nothing.
     */
    void set_progressBar_visible(int i){

        switch (visible_tab) {
            case 1 :
                layout_progressBar_tab1.setVisibility(RelativeLayout.VISIBLE);
                break;
            case 2 :
                if(i == 1) {
                    layout_grid2_data_1.setVisibility(LinearLayout.GONE);
                    layout_progressBar_tab2_data1.setVisibility(RelativeLayout.VISIBLE);
                }else if(i == 2){
                    layout_grid2_data_2.setVisibility(LinearLayout.GONE);
                    layout_progressBar_tab2_data2.setVisibility(RelativeLayout.VISIBLE);
                }
                break;
            case 3 :
                layout_progressBar_tab3.setVisibility(RelativeLayout.VISIBLE);
                break;
            case 5 :
                layout_progressBar_tab5.setVisibility(RelativeLayout.VISIBLE);
                break;
        }
    }
    /**
     * Hides every indicator and makes both tab-2 grids visible again, whichever tab is current.
     * This undoes any earlier set_progressBar_visible call.
     */
    void set_progressBar_invisible() {

        layout_progressBar_tab1.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab2_data1.setVisibility(RelativeLayout.GONE);
        layout_grid2_data_1.setVisibility(LinearLayout.VISIBLE);
        layout_progressBar_tab2_data2.setVisibility(RelativeLayout.GONE);
        layout_grid2_data_2.setVisibility(LinearLayout.VISIBLE);

        layout_progressBar_tab3.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab4.setVisibility(RelativeLayout.GONE);

        layout_progressBar_tab5.setVisibility(RelativeLayout.GONE);

    }

    /**
     * Result hook for ue_scanning_queue. onSuccess gets a small object holding MSG and TAB.
     * onFailure is never called by the code in this class.
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject object );
        void onFailure();
    }
    /**
     * Per-tab row arrays. tdw_2_1 and tdw_2_2 are replaced on each scan, while tdw_1, tdw_3 and
     * tdw_5 grow by one row per accepted barcode.
     */
    JSONArray tdw_1, tdw_2_1, tdw_2_2, tdw_3, tdw_5;
    /**
     * visible_tab selects the tab code and indicator (1, 2, 3 or 5 are handled). The before_cnt
     * fields hold each list's length just before its last append.
     */
    int visible_tab, tdw_1_before_cnt, tdw_3_before_cnt, tdw_5_before_cnt;

    private boolean isPaused;
    /**
     * Guards isPaused. Threads waiting in ue_scanning_queue block on this object until isPaused is
     * cleared and they are notified.
     */
    private final Object pauseLock;

    /**
     * Sends one scanned barcode to the server for the current tab and merges the result into that
     * tab's data. The calling thread blocks first while isPaused is set, so this must not run on
     * the main thread. For tab 2, i picks the sub-grid (1 or 2); other tabs ignore i.
     */
    private void ue_scanning_queue(String v_barcode, final int i, final AsyncCallback callback){

        // 대기 상태로 진입하는 부분
        synchronized (pauseLock) {
            // The flag is checked in a loop, not once, so a wake-up without a matching resume puts
            // the thread back to waiting. An interrupt is only logged, and the loop keeps waiting
            // while isPaused stays true.
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stays empty when visible_tab is 4 or any value without a case, or when tab 2 gets an i
        // other than 1 or 2. The request is still sent with an empty tab code. If it fails on the
        // server, tab_int becomes -1 and no error branch runs. If it succeeds, no data branch
        // matches, so the callback is never called.
        String v_tab_ = "";

        // The same visible_tab and i combinations as set_progressBar_visible are mapped here to
        // the server tab codes. Keep the two switches in step.
        switch (visible_tab) {
            case 1 :
                v_tab_ = "111";
                break;
            case 2 :
                if(i == 1) {
                    v_tab_ = "220";
                }else if(i == 2){
                    v_tab_ = "221";
                }
                break;
            case 3 :
                v_tab_ = "331";
                break;
            case 5 :
                v_tab_ = "511";
                break;
        }
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_MOVE_01_UE_SCANNING");
        ArrayList<String> list = new ArrayList<>();
        list.add(v_barcode);
        list.add(v_tab_);
        params.put("paramArr", list);

        // The anonymous handler can only read effectively final locals, so the tab code is copied
        // before the request is posted.
        final String finalV_tab_ = v_tab_;
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsonString = new String(responseBody, "UTF-8");
                    final JSONObject jsonObject = new JSONObject(jsonString);
                    // A string rtnCode of "-1" marks a server-side error. Every error branch below
                    // returns without calling the callback, so callers get no onSuccess for a
                    // rejected scan.
                    if( ((String)jsonObject.get("rtnCode")).equals("-1") ){

                        final String errMsg = (String)jsonObject.get("errorMsg");

                        // Turns the tab code back into a small index, 0 to 4, so each tab can have
                        // its own set of recognised error codes.
                        int tab_int;
                        switch (finalV_tab_) {
                            case "111" : tab_int = 0; break;
                            case "220" : tab_int = 1; break;
                            case "221" : tab_int = 2; break;
                            case "331" : tab_int = 3; break;
                            case "511" : tab_int = 4; break;
                            default : tab_int = -1; break;
                        }

                        switch (tab_int){
                            case 0 :
                                // Codes are matched with contains() and tested in order, so the
                                // first code found in errorMsg decides the sound and message. Any
                                // unrecognised text is shown as is.
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    // Error display runs through runOnUiThread so the views are
                                    // touched on the main thread whichever thread delivers the
                                    // response.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each known code gets two sendErr calls: one with a
                                            // raw sound resource, then the localized message. The
                                            // last argument differs per tab (1, 10, 2, 3).
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_qty_no);
                                            sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 1 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_sum_no);
                                            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 2 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_air_no);
                                            sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_sum_no);
                                            sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 3 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_BARCODE")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_OUTTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.outtran_back);
                                            sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                            case 4 :
                                if(errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                } else if(errMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_air_no);
                                            sendErr(getString(R.string.msg_move_air_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_no_2);
                                            sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else if(errMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.move_qty_no);
                                            sendErr(getString(R.string.msg_move_qty_no), 2, 0, 10);
                                        }
                                    });
                                    return;
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errMsg, 2, 0);
                                        }
                                    });
                                    return;
                                }
                        }
                    }

                    // Success path. data is read as a JSONArray. Tabs 111, 331 and 511 use only
                    // its first row, so an empty array throws a JSONException, which is caught and
                    // logged below with nothing shown to the user.
                    JSONObject obj_principal = new JSONObject();
                    JSONObject object = null;
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                    switch (finalV_tab_) {
                        case "111" :
                            // Rejects a barcode already in the tab-1 list. Stored values are
                            // trimmed before comparing but the scanned value is not, so a scan
                            // with surrounding spaces never matches.
                            if(tdw_1.length()>0) {
                                for (int i = 0; i < tdw_1.length(); i++) {
                                    if (tdw_1.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            // Records the row count before the append, so the new row's index
                            // equals this count. For example, 3 rows before means the new row is
                            // at index 3.
                            tdw_1_before_cnt = tdw_1.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json1 = new JSONObject();

                            json1.put("ITEM_CD", object.getString("ITEM_CD"));
                            json1.put("QTY", object.getString("QTY"));
                            json1.put("LOC_CODE", object.getString("LOC_CODE"));
                            json1.put("BAR_CODE", object.getString("BAR_CODE"));
                            json1.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json1.put("SPM_GB", object.getString("SPM_GB"));

                            // The row is appended to the shared array here, off the main thread.
                            // Only the callback receives the tab code to refresh the matching
                            // grid.
                            tdw_1.put(json1);

                            // The message and tab code in obj_principal are all the callback
                            // receives. The callback must use TAB to know which array changed.
                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);

                            break;
                        case "220" :

                            // Tab 2 does not append. Each scan replaces the whole sub-grid array
                            // with the server's data, so earlier rows are dropped. The empty array
                            // made first is overwritten at once.
                            tdw_2_1 = new JSONArray();
                            tdw_2_1 = jsonArray;

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);

                            break;
                        case "221" :

                            // Same replace-all rule as sub-grid 1, applied to the second sub-grid.
                            tdw_2_2 = new JSONArray();
                            tdw_2_2 = jsonArray;

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);
                            break;
                        case "331" :

                            // Tab 3 uses the same duplicate check as tab 1, on tdw_3.
                            if(tdw_3.length()>0) {
                                for (int i = 0; i < tdw_3.length(); i++) {
                                    if (tdw_3.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            // Same before-count rule as tab 1: the new row's index is this value.
                            tdw_3_before_cnt = tdw_3.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json3 = new JSONObject();

                            json3.put("ITEM_CD", object.getString("ITEM_CD"));
                            // Tab 3 rows start with QTY fixed at 0 rather than the server's
                            // quantity, and carry no LOC_CODE.
                            json3.put("QTY", 0);
                            json3.put("BAR_CODE", object.getString("BAR_CODE"));
                            json3.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json3.put("SPM_GB", object.getString("SPM_GB"));

                            tdw_3.put(json3);

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));

                            callback.onSuccess(obj_principal);

                            break;
                        case "511" :

                            // Duplicate check for tab 5. Its message passes 1 as the last
                            // argument, the same value tab 1 uses.
                            if(tdw_5.length()>0) {
                                for (int i = 0; i < tdw_5.length(); i++) {
                                    if (tdw_5.getJSONObject(i).getString("BAR_CODE").trim().equals(v_barcode)) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendErr("", 5, R.raw.barcode_ing);
                                                sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }

                            // Same before-count rule: the new row's index is this value.
                            tdw_5_before_cnt = tdw_5.length();

                            object = jsonArray.getJSONObject(0);
                            JSONObject json5 = new JSONObject();

                            // Tab 5 copies the same fields as tab 1 plus USE_GB. A missing key in
                            // the first data row throws and the scan is dropped.
                            json5.put("ITEM_CD", object.getString("ITEM_CD"));
                            json5.put("QTY", object.getString("QTY"));
                            json5.put("LOC_CODE", object.getString("LOC_CODE"));
                            json5.put("BAR_CODE", object.getString("BAR_CODE"));
                            json5.put("GY_GUBUN", object.getString("GY_GUBUN"));
                            json5.put("SPM_GB", object.getString("SPM_GB"));
                            json5.put("USE_GB", object.getString("USE_GB"));

                            tdw_5.put(json5);

                            obj_principal.put("MSG", "ue_scanning_queue 조회 성공");
                            obj_principal.put("TAB", String.valueOf(finalV_tab_));
                            callback.onSuccess(obj_principal);

                            break;
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // Network failure is the only path here that calls resumeProcessing and hides the
                // progress bars before showing the retry message.
                resumeProcessing();
                set_progressBar_invisible();
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }

            @Override
            public boolean getUseSynchronousMode() {
                // Asynchronous mode: the library posts these callbacks to the looper of the thread
                // that created the handler instead of running them on the request thread.
                return false;
            }


        });
    }

}
