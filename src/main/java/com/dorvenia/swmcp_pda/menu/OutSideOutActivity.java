/*
 * Runs the screen for sending a lot out to an outside process. The operator scans or types a lot
 * number, the activity posts it to a lookup endpoint, fills the item fields from the first
 * returned row and keeps that row in j_param. Save posts almost all of that row's fields, plus the
 * company id and the user identity read from shared preferences, to a processing endpoint. j_param
 * links the two calls: reset_view empties it and the save button refuses to run while it is empty,
 * so a lookup must succeed first. A Handler fed by the sendErr overloads stops the progress
 * dialog, shows messages and plays sounds on the main thread.
 */
package com.dorvenia.swmcp_pda.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The grid listener is implemented only through the empty callbacks further down.
 */
public class OutSideOutActivity extends AppCompatActivity implements IGridViewListener {
    /**
     * Shared-preferences file that supplies the user id, employee name, company id and theme name
     * in onCreate and setTheme.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    Context mContext;
    Button btn_inputChk, btn_tab_1, btn_tab_2, btn_tab_3, btn_close, btn_save;

    Fragment fragment;
    EditText txt_lot_no;

    TextView txt_item_code, txt_item_name, txt_item_spec, txt_prog_name, txt_cust_name;
    EditText txt_qty;

    /**
     * Row from the last successful lot lookup. An empty object means nothing is loaded and makes
     * the save button refuse to run. search_lot_no and reset_view replace it, and fn_lot_save
     * reads it field by field.
     */
    JSONObject j_param;
    JSONArray j_params;
    /**
     * One-stream pool for short sounds. onDestroy releases it and sets it to null, so the null
     * checks in sndPlaySoundW and handler message 5 skip playback after teardown.
     */
    SoundPool mSounPool;
    int mSoundId;
    CommonUtils Common = new CommonUtils();
    /**
     * Set to false by handler messages 1, 2, 3 and 5.
     */
    boolean workState = false;
    /**
     * user_id and emp_no stay null when their keys are absent; comp_id falls back to "0001".
     */
    String user_id = "", emp_no = "", comp_id = "";

    ArrayList<HashMap> datalist;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    Date mDate;
    long mNow;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard stops a second release on an already released pool.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    /**
     * Hides the soft keyboard when a touch-up or drag ends outside the focused EditText, and skips
     * WebView input fields.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();

        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates so it can be
            // compared with getLeft/getRight. Example: a view with left 20 sits at screen x 100; a
            // raw touch at 150 gives x = 70, which counts as inside only if getRight() is at least
            // 70.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        this.getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        // The event is always passed on, so normal touch handling still runs after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout, or the views
        // ignore it.
        setTheme();
        setContentView(R.layout.activity_out_side_out);
        getSupportActionBar().hide();
        mContext = this;
        Prefs = mContext.getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        txt_lot_no = (EditText) findViewById(R.id.txt_lot_no);
        txt_item_code = (TextView) findViewById(R.id.txt_item_code);
        txt_item_name = (TextView) findViewById(R.id.txt_item_name);
        txt_item_spec = (TextView) findViewById(R.id.txt_item_spec);
        txt_prog_name = (TextView) findViewById(R.id.txt_prog_name);
        txt_cust_name = (TextView) findViewById(R.id.txt_cust_name);
        txt_qty = (EditText) findViewById(R.id.txt_qty);
        btn_close = (Button) findViewById(R.id.btn_close);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_inputChk = (Button) findViewById(R.id.btn_inputChk);

        ViewUtils.addEditFocusColor(mContext, txt_lot_no);
        ViewUtils.addEditFocusColor(mContext, txt_qty);
        ViewUtils.addEditKeyboardHide(mContext, txt_qty);

        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        user_id = Prefs.getString("USER_ID", null);
        emp_no = Prefs.getString("EMP_NM", null);
        comp_id = Prefs.getString("COMP_ID", "0001");

        // Handles the Enter key from a keyboard or scanner (actionId 0, IME_NULL) and the IME
        // "next" action (actionId 5).
        txt_lot_no.setOnEditorActionListener((v, actionId, event) -> {
            String tbx_lot_no = "";

            // A hardware Enter sends a down event and then an up event. The up event is consumed
            // here so one scan starts only one lookup.
            if (actionId == 0 && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            } else {
                if ( actionId == 5 || ( actionId == 0 && event.getAction() == KeyEvent.ACTION_DOWN ) ) {
                    CommonUtils.keyboardHide(v, mContext);
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    tbx_lot_no = txt_lot_no.getText().toString().trim();

                    Log.e("tbx_lot_no : ", tbx_lot_no);

                    // Clears the old fields and j_param before the request, so a failed lookup
                    // leaves nothing to save.
                    reset_view();

                    search_lot_no(tbx_lot_no);

                    // Runs right after the asynchronous request is sent, not after its reply.
                    // Selecting all the text lets the next scan replace the lot number.
                    txt_lot_no.requestFocus();
                    txt_lot_no.selectAll();
                    return true;
                }
            }

            return false;
        });

        // Same lookup as the Enter key, but the lot field is not refocused or selected afterwards.
        btn_inputChk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tbx_lot_no;

                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                reset_view();

                tbx_lot_no = txt_lot_no.getText().toString().trim();

                search_lot_no(tbx_lot_no);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // Saving needs a row from a successful lookup; otherwise the operator is asked to
                // scan a LOT_NO first.
                if (j_param == null || j_param.length() == 0) {
                    CommonUtils.showMessage(mContext, "LOT_NO 를 먼저 스캔 해주세요.");
                    txt_lot_no.requestFocus();
                    return;
                }

                fn_lot_save();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                finish();
            }
        });

        txt_lot_no.requestFocus();
    }

    /**
     * Looks up one lot number for the current company and, on a match, shows its details and
     * stores the row in j_param. Every callback path stops the progress dialog opened below.
     */
    public void search_lot_no(String strLotNo) {
        // Clears any earlier row at once, so a late or failed reply cannot leave old data ready to
        // save.
        j_param = new JSONObject();
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("lotNo", strLotNo);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/outSide/selOutSideOutLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String strTest = new String(bytes, "UTF-8");
                    JSONObject rtnObj = new JSONObject(strTest);
                    // The reply must be a JSON object with a "data" array; a missing key throws
                    // JSONException, which is handled like a failed match.
                    JSONArray rtnDatas = (JSONArray)rtnObj.get("data");

                    if (rtnDatas.length() > 0) {
                        if (Common.ProgressStatus())
                            Common.ProgressStop();

                        // Only the first row is used, even if several match.
                        JSONObject item = (JSONObject)rtnDatas.get(0);

                        Log.e("data : ", item.toString());

                        // Keeps the whole row, because fn_lot_save sends its fields back without
                        // change.
                        j_param = item;

                        txt_item_code.setText(CommonUtils.nullToBlank(item.getString("itemCode")));
                        txt_item_name.setText(CommonUtils.nullToBlank(item.getString("itemName")));
                        txt_item_spec.setText(CommonUtils.nullToBlank(item.getString("itemSpec")));
                        txt_prog_name.setText(CommonUtils.nullToBlank(item.getString("progName")));
                        txt_cust_name.setText(CommonUtils.nullToBlank(item.getString("custName")));
                        // A null qty becomes zero first and is then formatted for display.
                        txt_qty.setText(CommonUtils.FormatString(CommonUtils.nullToZero(item.getString("qty"))));
                    } else {
                        if (Common.ProgressStatus())
                            Common.ProgressStop();

                        CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");

                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();

                        reset_view();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    e.printStackTrace();

                    CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");

                    txt_lot_no.setText("");
                    txt_lot_no.requestFocus();

                    reset_view();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                try {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    // A failure with no body, such as a lost connection, only clears the screen
                    // and shows no message.
                    if (bytes == null) {
                        reset_view();
                        return;
                    }

                    String strTest = new String(bytes, "UTF-8");

                    JSONObject rtnObj = new JSONObject(strTest);

                    reset_view();

                    // An error body needs both EXCEPTION_MSG_CODE and EXCEPTION_MSG. The message
                    // is shown only when the code is non-empty, and a missing key drops into the
                    // catch below.
                    if (!TextUtils.isEmpty(rtnObj.get("EXCEPTION_MSG_CODE").toString()))
                        CommonUtils.showMessage(mContext, rtnObj.get("EXCEPTION_MSG").toString());
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    e.printStackTrace();

                    reset_view();
                }
            }
        });
    }

    /**
     * Sends the loaded row to the processing endpoint along with company and user identity.
     * Whether the form is cleared for the next scan depends on rtnCode.
     */
    public void fn_lot_save() {
        RequestParams params = new RequestParams();
        try {
            params.put("compId", comp_id);
            // j_param.get throws when a key is absent. The fields after that one are then not
            // added, but the request below is still sent with what was collected.
            params.put("setDate", CommonUtils.nullToBlank(j_param.get("setDate").toString()));
            params.put("setSeq", CommonUtils.nullToBlank(j_param.get("setSeq").toString()));
            params.put("setNo", CommonUtils.nullToBlank(j_param.get("setNo").toString()));
            params.put("outSideOutKey", CommonUtils.nullToBlank(j_param.get("outSideOutKey").toString()));
            // Fields sent through nullToZero are given a zero default when null, and those sent
            // through nullToBlank a blank one; callKey is always "1".
            params.put("callKind", CommonUtils.nullToZero(j_param.get("callKind").toString()));
            params.put("callKey", "1");
            params.put("custCode", CommonUtils.nullToBlank(j_param.get("custCode").toString()));
            params.put("itemCode", CommonUtils.nullToBlank(j_param.get("itemCode").toString()));
            params.put("qty", CommonUtils.nullToZero(j_param.get("qty").toString()));
            params.put("lotNo", CommonUtils.nullToBlank(j_param.get("lotNo").toString()));
            params.put("progCode", CommonUtils.nullToZero(j_param.get("progCode").toString()));
            params.put("progSeq", CommonUtils.nullToZero(j_param.get("progSeq").toString()));
            params.put("progCodePre", CommonUtils.nullToZero(j_param.get("progCodePre").toString()));
            params.put("outerChk", CommonUtils.nullToBlank(j_param.get("outerChk").toString()));
            params.put("outerChkDt", CommonUtils.nullToBlank(j_param.get("outerChkDt").toString()));
            params.put("outerChkEmp", CommonUtils.nullToBlank(j_param.get("outerChkEmp").toString()));
            params.put("outQty", CommonUtils.nullToZero(j_param.get("outQty").toString()));
            params.put("outItemCode", CommonUtils.nullToBlank(j_param.get("outItemCode").toString()));
            params.put("cost", CommonUtils.nullToZero(j_param.get("cost").toString()));
            params.put("amt", CommonUtils.nullToZero(j_param.get("amt").toString()));
            params.put("deptCode", CommonUtils.nullToBlank(j_param.get("deptCode").toString()));
            params.put("shipInfo", CommonUtils.nullToBlank(j_param.get("shipInfo").toString()));
            params.put("pjNo", CommonUtils.nullToBlank(j_param.get("pjNo").toString()));
            params.put("pjName", CommonUtils.nullToBlank(j_param.get("pjName").toString()));
            params.put("currUnit", CommonUtils.nullToZero(j_param.get("currUnit").toString()));
            params.put("exRate", CommonUtils.nullToZero(j_param.get("exRate").toString()));
            params.put("deliDate", CommonUtils.nullToBlank(j_param.get("deliDate").toString()));
            params.put("orderKey", CommonUtils.nullToBlank(j_param.get("orderKey").toString()));
            params.put("preStockKind", CommonUtils.nullToZero(j_param.get("preStockKind").toString()));
            params.put("wareCode", CommonUtils.nullToBlank(j_param.get("wareCode").toString()));
            params.put("rmk", CommonUtils.nullToBlank(j_param.get("rmk").toString()));
            params.put("workPlanKey", CommonUtils.nullToBlank(j_param.get("workPlanKey").toString()));
            // The user id and employee name come from preferences read in onCreate and may be
            // null.
            params.put("sysId", user_id);
            params.put("sysEmpNo", emp_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/outSide/prcsOutSideOutLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                if (Common.ProgressStatus())
                    Common.ProgressStop();

                try {
                    String strTest = new String(bytes, "UTF-8");
                    JSONObject rtnObj = new JSONObject(strTest);

                    // When rtnCode is "0", the server message is shown and the form and lot field
                    // are cleared for the next lot. Any other code shows the message and keeps the
                    // row, so the save can be tried again.
                    if (rtnObj.getString("rtnCode").equals("0")) {
                        CommonUtils.showMessage(mContext, rtnObj.getString("errorMsg"));
                        reset_view();

                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();
                    }
                    else
                        CommonUtils.showMessage(mContext, rtnObj.getString("errorMsg"));
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows the exception text, and the form keeps its data.
                    CommonUtils.showMessage(mContext, e.getMessage());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                try {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    // A failure with no body only stops the dialog and shows nothing.
                    if (bytes == null)
                        return;

                    String strTest = new String(bytes, "UTF-8");

                    JSONObject rtnObj = new JSONObject(strTest);

                    // The server message is shown only when EXCEPTION_MSG_CODE is non-empty; a
                    // missing key drops into the catch.
                    if (!TextUtils.isEmpty(rtnObj.get("EXCEPTION_MSG_CODE").toString()))
                        CommonUtils.showMessage(mContext, rtnObj.get("EXCEPTION_MSG").toString());
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the displayed item fields and j_param but not the lot number text. Callers that need
     * the lot field cleared do it themselves.
     */
    void reset_view() {
        txt_item_code.setText("");
        txt_item_name.setText("");
        txt_item_spec.setText("");
        txt_prog_name.setText("");
        txt_cust_name.setText("");
        txt_qty.setText("");

        j_param = new JSONObject();
    }

    /**
     * Runs the SQL text through ChangeSqlText with false, sends it through okHttp3Query2 and
     * returns the array it gives back. Neither parameter is read.
     */
    public JSONArray dw_2_retrieve(String wkgrp, String divno) {
        String sql = "";

        sql = CommonUtils.ChangeSqlText(sql, false);

        return CommonUtils.okHttp3Query2(mContext, sql);
    }

    /**
     * SoundPool loads samples asynchronously, so playback starts from the load-complete callback
     * instead of right after load.
     */
    public void sndPlaySoundW(int resid) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, resid, 1);

        // Each call replaces the listener, and the listener plays mSoundId, which is the id of the
        // most recent load.
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Full volume on both channels, priority 1, no loop, normal speed.
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    /**
     * Puts the text into a Bundle under "errMsg", sets what to the message type and posts it to
     * handler so it is handled on the main thread. arg1 is set only for a positive mode, so other
     * modes arrive as 0.
     */
    public void sendErr(String message, int type, int mode) {
        Message sendMsg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", message);
        sendMsg.setData(bundle);
        sendMsg.what = type;

        if (mode > 0)
            sendMsg.arg1 = mode;

        handler.sendMessage(sendMsg);
    }

    /**
     * chkei is compared with equals, so it must not be null. After the three Runnables are queued,
     * the message is built and sent as in the three-argument form.
     */
    public void sendErr(String message, int type, int mode, String chkei) {
        if (chkei.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (chkei.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (chkei.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Message sendMsg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("errMsg", message);
        sendMsg.setData(bundle);
        sendMsg.what = type;

        if (mode > 0)
            sendMsg.arg1 = mode;

        handler.sendMessage(sendMsg);
    }

    /**
     * Created as an activity field, so it is bound to the main thread's looper; what selects the
     * branch and errMsg carries the text.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Type 1 ends the current work and stops the progress dialog.
            if (msg.what == 1) {
                workState = false;
                if ( Common.ProgressStatus() )
                    Common.ProgressStop();

                msg.getData();
            } else if (msg.what == 2) {
                workState = false;
                if ( Common.ProgressStatus() )
                    Common.ProgressStop();

                Bundle bundle1 = msg.getData();
                // arg1 values 1 to 3 are handled silently
                if ( msg.arg1 != 1 && msg.arg1 != 2 && msg.arg1 != 3 ) {
                    // Any other arg1, including the default 0, shows the text to the operator.
                    CommonUtils.showMessage(mContext, bundle1.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                // Type 3 only ends the work state and stops the dialog, with no message.
                workState = false;
                if ( Common.ProgressStatus() )
                    Common.ProgressStop();
            } else if (msg.what == 4) {
                msg.getData().getString("errMsg").equals("BAR");
            } else if (msg.what == 5) {
                // Type 5 carries a raw resource id as decimal text and plays that sound. Text that
                // is not numeric makes parseInt throw NumberFormatException.
                workState = false;
                if ( Common.ProgressStatus() )
                    Common.ProgressStop();

                Bundle bundle1 = msg.getData();
                String rtn_msg = bundle1.getString("errMsg");
                int ssID = Integer.parseInt(rtn_msg.trim());

                // Skips playback once onDestroy has released the pool.
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, ssID, 1);

                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
                    }
                });
            }
        }
    };

    /**
     * These grid callbacks do nothing; they exist only to satisfy IGridViewListener.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int Col, int Row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int Col, int Row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int Col, int Row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int Col) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int Col) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int Col) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int Row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int Row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int Row) {

    }

    /**
     * Maps the stored "Theme" name to a style. Names not listed, and "AppCompat.Dark", fall back
     * to Base_Theme_AppCompat, and with no stored key the manifest theme stays as it is.
     */
    void setTheme() {
        String theme_ems;
        String key = "Theme";
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        try {
            if (Prefs.contains(key)) {
                theme_ems = Prefs.getString(key, null);
                // Switching on a null string throws NullPointerException, which the catch below
                // handles.
                switch (theme_ems) {
                    case "AppCompat.DayNight":
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;

                    case "Material3.DayNight":
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;

                    case "Material3.Dark":
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;

                    case "Design.DayNight":
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;

                    case "Design.Dark":
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;

                    case "SPG_PDA":
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;

                    case "SPG_PDA_Dark":
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;

                    case "SPG_PDA_LIGHT":
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;

                    case "AppCompat.Dark":
                    default:
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }

        } catch (Exception ex) {
            // Any exception while applying the theme stores "AppCompat.Dark". commit writes
            // synchronously, so the next screen to read the value finds the fallback.
            PrefsEditor.putString(key, "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
