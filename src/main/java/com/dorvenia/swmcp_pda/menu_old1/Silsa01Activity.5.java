package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {

    CommonUtils Common;
    Context mContext;
    Handler handler; //핸들러
    JSONArray tdw_1,tdw_3,tdw_4;
    RadioButton rb_1;
    EditText tbx_Date,tbx_barcode;
    private final Object pauseLock;
    ComboBox cbx_ddlb_1;
    private boolean isPaused;
    private Handler uiHandler;
    private Queue<String> dataQueue;
    int visible_tab,tdw_1_before_cnt,tdw_4_before_cnt ;

    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure();
    }

    //region 바코드 처리===============================
    //바코드 처리===========
    void ue_scanning_pr() {
        String v_bar_code, v_task_date,v_proc_flag,v_proc_cd,v_loc_cd;
        v_bar_code=tbx_barcode.getText().toString().trim();
        v_task_date=tbx_Date.getText().toString().trim();
        // The date is sent without dashes; "2024-01-05" becomes "20240105".
        v_task_date=v_task_date.replace("-","");

        String ddlb_1=(cbx_ddlb_1.getSelectedValue()).trim();

        // The combo value selects the process code and process flag sent to the procedure. An
        // unknown selection sends empty strings for both.
        switch(ddlb_1)
        {
            case "1":
                v_proc_cd="13677"; // PROC_CD
                v_proc_flag="2";
                break;

            case "2":
                v_proc_cd="23001";
                v_proc_flag="1";
                break;

            case "3":
                v_proc_cd="16001";
                v_proc_flag="1";
                break;

            case "4":
                v_proc_cd="17001";
                v_proc_flag="1";
                break;

            default:
                v_proc_cd="";
                v_proc_flag="";
                break;
        }

        // The location code depends on the visible tab. Tab 3 splits into "30" or "31" depending
        // on rb_1, and tab 2 has no code, so it falls to "".
        switch (visible_tab) //현재 보여지는 탭번호
        {
            case 1:
                v_loc_cd="10";
                break;
            //tab2 분리 코드 없음
            case 3:
                if(rb_1.isChecked())
                    v_loc_cd="30";
                else
                    v_loc_cd="31";
                break;

            case 4:
                v_loc_cd="41";
                break;
            default:
                v_loc_cd="";
                break;
        }

        //region 스캐닝 프로시저 호출
        String v_proc_nm = "PR_MATE_YS_SILSA_01_UE_SCANNING";			/*프로시저 명*/

        RequestParams rparams		= new RequestParams();
        String v_encrypt = CommonUtils.encode("TEST");
        rparams.put("encrypt",v_encrypt);
        rparams.put("pName",v_proc_nm);

        // The procedure reads these parameters by position. The order is barcode, date, flag,
        // process code, location code, and it must stay that way.
        ArrayList<String> params = new ArrayList<String>();
        params.add(v_bar_code);
        params.add(v_task_date);
        params.add(v_proc_flag);
        params.add(v_proc_cd);

        params.add(v_loc_cd);	//창고코드
        rparams.put("paramArr",params);

        // The progress dialog opens here. Every path in the response handler, including failure
        // and both catch blocks, checks ProgressStatus and closes it.
        Common.ProgressDialogLib(Silsa01Activity.this.mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selPrcs", rparams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

                // An empty body only closes the progress dialog. No message is sent to the
                // handler, and no error sound or text is shown.
                if(arg2.length==0){
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    return;
                }
                Log.e("spg", arg2.toString());

                try {
                    String responseString = new String(arg2, "UTF-8");
                    if(Common.ProgressStatus())
                        Common.ProgressStop();

                    if (responseString.length()>0) {
                        JSONObject jsonobj	= new JSONObject(responseString);
                        // rtnCode "-1" marks a procedure error, and the errorMsg text is matched
                        // by substring to choose the sound and message. If v_loc_cd is not one of
                        // the listed codes, no case returns, and execution falls through to the
                        // data handling below.
                        if(((String) jsonobj.get("rtnCode")).equals("-1")){
                            if(Common.ProgressStatus())
                                Common.ProgressStop();

                            String errMsg	= (String) jsonobj.get("errorMsg");
                            switch(v_loc_cd) {
                                case "10":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    }else if(errMsg.contains("ERR_CODE_INTRAN_BACK")){
                                        sendErr("", 5, R.raw.intran_back);
                                        sendErr(getString(R.string.msg_intran_back_silsa), 2, 0);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;
                                case "30":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;

                                case "31":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;

                                case "41":
                                    if(errMsg.contains("ERR_CODE_BARCODE_NO")){
                                        sendErr("", 5, R.raw.barcode_no);
                                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0,10);
                                    } else
                                        sendErr(errMsg, 2, 0);
                                    return;
                            }
                        }

                        Message msg = handler.obtainMessage();
                        JSONArray jsonarr	= (JSONArray) jsonobj.get("data");
                        switch (v_loc_cd) {
                            case "10":
                                // A barcode that is already in tdw_1 is rejected with the
                                // in-progress sound and message before anything is appended. This
                                // keeps each scanned barcode to a single row.
                                for(int i=0;i<tdw_1.length();i++){
                                    if(tdw_1.getJSONObject(i).getString("BAR_CODE").trim().equals(v_bar_code)){
                                        sendErr("",5,R.raw.barcode_ing);
                                        sendErr(getString(R.string.msg_barcode_ing),2,0,10);
                                        return;
                                    }
                                }
                                // The row count is recorded before the append, so the handler can
                                // tell which rows are new. For example, with 5 rows before the
                                // scan this stores 5, and the new row sits at index 5.
                                tdw_1_before_cnt=tdw_1.length();
                                // Only the first row of data is used. If the array is empty, this
                                // throws JSONException, and the catch below closes the progress
                                // dialog.
                                JSONObject jo=jsonarr.getJSONObject(0);
                                JSONObject jdata = new JSONObject();
                                jdata.put("ITEM_CD",jo.getString("ITEM_CD"));
                                jdata.put("PRESENT_QTY",jo.getString("PRESENT_QTY"));
                                jdata.put("QTY",jo.getString("QTY"));
                                jdata.put("BAR_CODE",jo.getString("BAR_CODE"));
                                jdata.put("GY_GUBUN",jo.getString("GY_GUBUN"));
                                jdata.put("SPM_GB",jo.getString("SPM_GB"));
                                jdata.put("USE_GB",jo.getString("USE_GB"));
                                tdw_1.put(jdata);
                                // CNT comes back as a string. A value above 0 adds the silsa_check
                                // sound on top of the normal flow. A CNT that is not a number
                                // throws NumberFormatException, which neither catch below handles.
                                if(Integer.parseInt(jo.getString("CNT"))>0){
                                    f_sndplay(R.raw.silsa_check);
                                }
                                Bundle pbundle = new Bundle();
                                pbundle.putString("errMsg", "get tab1 Successed");
                                msg.setData(pbundle);
                                // what=1 and arg1=1 signal success to the handler, and arg2
                                // carries the tab number that needs refreshing (1, 3 or 4).
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=1;
                                handler.sendMessage(msg);
                                break;
                            case "30":
                            case "31":
                                // Tab 3 replaces its whole data set with the response instead of
                                // appending, so it is not checked for duplicates.
                                tdw_3=jsonarr;
                                Bundle pbundle3 = new Bundle();
                                pbundle3.putString("errMsg", "get tab3 Successed");
                                msg.setData(pbundle3);
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=3;
                                handler.sendMessage(msg);
                                break;
                            case "41":
                                // This is the same duplicate check and append as for tab 1,
                                // applied to tdw_4. The tab 4 row does not copy USE_GB.
                                for(int i=0;i<tdw_4.length();i++){
                                    if(tdw_4.getJSONObject(i).getString("BAR_CODE").trim().equals(v_bar_code)){
                                        sendErr("",5,R.raw.barcode_ing);
                                        sendErr(getString(R.string.msg_barcode_ing),2,0,10);
                                        return;
                                    }
                                }
                                // The size is recorded before the append so the handler can find
                                // the newly added row.
                                tdw_4_before_cnt=tdw_4.length();
                                JSONObject jo4=jsonarr.getJSONObject(0);
                                JSONObject jdata4 = new JSONObject();
                                jdata4.put("ITEM_CD",jo4.getString("ITEM_CD"));
                                jdata4.put("PRESENT_QTY",jo4.getString("PRESENT_QTY"));
                                jdata4.put("QTY",jo4.getString("QTY"));
                                jdata4.put("BAR_CODE",jo4.getString("BAR_CODE"));
                                jdata4.put("GY_GUBUN",jo4.getString("GY_GUBUN"));
                                jdata4.put("SPM_GB",jo4.getString("SPM_GB"));
                                tdw_4.put(jdata4);
                                if(Integer.parseInt(jo4.getString("CNT"))>0){
                                    f_sndplay(R.raw.silsa_check);
                                }
                                Bundle pbundle4 = new Bundle();
                                pbundle4.putString("errMsg", "get tab4 Successed");
                                msg.setData(pbundle4);
                                msg.what = 1;
                                msg.arg1=1;
                                msg.arg2=4;
                                handler.sendMessage(msg);
                                break;
                        }

                    }
                } catch (UnsupportedEncodingException e) {
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    e.printStackTrace();
                } catch (JSONException e) {
                    if(Common.ProgressStatus())
                        Common.ProgressStop();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2,
                                  Throwable arg3) {
                // A failed request only closes the progress dialog. No error is shown and no sound
                // is played.
                if(Common.ProgressStatus())
                    Common.ProgressStop();
            }
        });
    }
    //endregion

    //dataQueue에 쌓인 데이터 처리
    private void process_ue_scanning_queue() {
        while (!dataQueue.isEmpty()) {
            // 큐에서 데이터 하나 꺼냄
            String data;
            synchronized (dataQueue) {
                Log.e("before poll : ", dataQueue.toString());
                // Only the poll runs under the dataQueue lock; the isEmpty check in the while
                // condition runs outside it, so another thread can change the queue between the
                // check and the poll, and data may then be null.
                data = dataQueue.poll();
                Log.e("after poll : ", dataQueue.toString());
            }

            try {
                // Every queued barcode waits 100 ms before it is sent. A queue of 10 scans
                // therefore spends at least 1 second sleeping. The thread is blocked during that
                // time, so this must not run on the UI thread.
                Thread.sleep(100); // 0.1초 대기
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ue_scanning_queue(data, new AsyncCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    // The callback can arrive off the UI thread, so focus, selection and grid
                    // updates are posted through uiHandler.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The TAB values match the location codes used in ue_scanning_pr:
                                // "10" is tab 1, "30"/"31" are tab 3 and "41" is tab 4. Any other
                                // value is ignored.
                                switch (result.getString("TAB")) {
                                    case "10":
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        add_tdw_1();
                                        break;
                                    case "30":
                                        f_sndplay(R.raw.search_ok);
                                        set_tdw_3();
                                        break;
                                    case "31":
                                        f_sndplay(R.raw.search_ok);
                                        set_tdw_3();
                                        break;
                                    case "41":
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        add_tdw_4();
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
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tbx_barcode.requestFocus();
                            tbx_barcode.selectAll();
                        }
                    });

                    // Only the failure path calls resumeProcessing here. The success path just
                    // posts UI work, so whatever clears the pause after a success has to happen
                    // outside this method.
                    resumeProcessing();
                }
            });

            // 현재 스레드 일시정지 상태인 경우, wait
            synchronized (pauseLock) {
                // The loop re-checks isPaused after every wake-up, so a spurious wake-up or an
                // interrupt only leads to another wait. The thread goes on only once isPaused is
                // false. This shown path makes no later change to it; resumeProcessing is called
                // from onFailure.
                while (isPaused) {
                    try { pauseLock.wait(); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
        }
    }

}
