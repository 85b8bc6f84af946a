/*
 * Looks up a LOT number, entered by scanner or keyboard, on the server and shows the matching
 * item's details, then sends a completion request built from that looked-up record. j_param
 * carries the state between the two calls: search_lot_no fills it from the first row of the
 * server's "data" array, reset_view empties it, and the save button will not call fn_lot_save
 * while it is empty. Each request opens the progress dialog held by Common and stops it in each of
 * its success and failure paths. A Handler keyed on Message.what stops that dialog, shows error
 * text or plays a sound resource, and both sendErr overloads post to it. The theme is chosen from
 * shared preferences before the layout is inflated.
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
import android.view.inputmethod.EditorInfo;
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

public class OutSideInActivity extends AppCompatActivity implements IGridViewListener {

    Context mContext;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /**
     * Shared preferences file read for USER_ID, EMP_NM, COMP_ID and Theme; setTheme can also write
     * Theme back to it.
     */
    private final String PREFS_NAME = "SWMCP_PDA";

    /**
     * Instance whose ProgressDialogLib, ProgressStatus and ProgressStop calls are paired around
     * every request, so the dialog opened by a request is closed by the same object.
     */
    CommonUtils Common = new CommonUtils();

    String callKey = "";            // 호출처
    String scmYn = "";

    /**
     * Cleared to false by the Handler for message codes 1, 2, 3 and 5.
     */
    boolean workState = false;

    String user_id = "";
    String emp_no = "";
    String comp_id = "";

    Fragment fragment;

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    EditText txt_lot_no;
    TextView txt_item_code;
    TextView txt_item_name;
    TextView txt_item_spec;
    TextView txt_prog_name;
    TextView txt_cust_name;
    TextView txt_qty;
    Button btn_close;
    Button btn_save;
    Button btn_inputChk;

    ArrayList<HashMap> datalist;

    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");

    SoundPool mSounPool;
    int mSoundId;

    /**
     * Server record for the LOT now on screen; an empty object means no LOT has been looked up
     * yet, and the save button checks for exactly that.
     */
    JSONObject j_param;
    JSONArray j_params;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {                                // 종료시 사운드 리소스 해제
        super.onDestroy();

        // The pool is nulled after release, and both sound paths check for null before loading, so
        // a late sound request after destroy does nothing.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Only a touch that is lifting or moving, while an EditText holds focus, can close the
        // keyboard; taps inside the field or on other kinds of views leave it open.
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates so it can
            // be compared with getLeft/getRight. For example, a view whose screen x is 100 with
            // left 20 and right 220, touched at raw x 50, gives 50 + 20 - 100 = -30, which is
            // outside, so the keyboard is hidden; raw x 150 gives 70, which is inside.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }

        // The event is always passed on, so hiding the keyboard never swallows the touch that
        // caused it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so that the layout inflates with the theme read from
        // preferences; this is the no-argument helper defined below, not the framework overload.
        setTheme();

        setContentView(R.layout.activity_out_side_in);

        getSupportActionBar().hide();
        mContext = OutSideInActivity.this;

        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);


        txt_lot_no = findViewById(R.id.txt_lot_no);
        txt_item_code = findViewById(R.id.txt_item_code);
        txt_item_name = findViewById(R.id.txt_item_name);
        txt_item_spec = findViewById(R.id.txt_item_spec);
        txt_prog_name = findViewById(R.id.txt_prog_name);
        txt_cust_name = findViewById(R.id.txt_cust_name);
        txt_qty = findViewById(R.id.txt_qty);

        btn_close = findViewById(R.id.btn_close);
        btn_save = findViewById(R.id.btn_save);
        btn_inputChk = findViewById(R.id.btn_inputChk);



        ViewUtils.addEditFocusColor(mContext, txt_lot_no);

        // A single stream means at most one feedback sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        // USER_ID and EMP_NM default to null and are sent as sysId and sysEmpNo on save; COMP_ID
        // falls back to "0001" and is sent as compId on both requests.
        user_id = Prefs.getString("USER_ID", null);
        emp_no = Prefs.getString("EMP_NM", null);
        comp_id = Prefs.getString("COMP_ID", "0001");

        // ----------------------------------------------- Action event ---------------------------------------------------------------//

        // lot_no
        txt_lot_no.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            String tbx_lot_no = "";

            // A scanner or hardware Enter arrives as actionId 0 with a key event, once for down
            // and once for up; the up half is consumed here, so the lookup runs only once per key
            // press.
            if (actionId == 0 && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }

            // Accepts the keyboard's Next action or the down half of Enter; any other action
            // returns false, so default editor handling still applies.
            if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == 0 && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                CommonUtils.keyboardHide(textView, mContext);
                // The network check comes before reset_view, so when offline the details of the
                // previous LOT stay on screen.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                tbx_lot_no = txt_lot_no.getText().toString().trim();
                Log.e("tbx_lot_no : ", tbx_lot_no);

                // Clearing the screen here also empties j_param, so pressing save while the lookup
                // is still pending is rejected.
                reset_view();
                // LOT_NO로 데이터 조회
                search_lot_no(tbx_lot_no);

                // 커서설정
                txt_lot_no.requestFocus();
                // Selecting the text lets the next scan overwrite the old LOT number instead of
                // appending to it.
                txt_lot_no.selectAll();

                return true;
            } else {
                return false;
            }
        });

        // 조회 클릭
        btn_inputChk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tbx_lot_no = "";
                // 키패드 숨기기
                CommonUtils.keyboardHide(view, mContext);

                //네트워크 체크
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // Same lookup as the editor path, but triggered by the button; focus and selection
                // on the LOT field are not reset here.
                reset_view();

                tbx_lot_no = txt_lot_no.getText().toString().trim();

                // LOT_NO로 데이터 조회
                search_lot_no(tbx_lot_no);
            }
        });

        // 완료버튼 클릭
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = "";
                // 키패드 숨기기
                CommonUtils.keyboardHide(view, mContext);

                //네트워크 체크
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // j_param is only non-empty after a successful lookup; reset_view, a failed or
                // empty lookup, and a successful save all leave it empty.
                if (j_param == null || j_param.length() == 0) {
                    msg = "LOT_NO 를 먼저 스캔 해주세요.";
                    CommonUtils.showMessage(mContext, msg);
                    txt_lot_no.requestFocus();
                    return;
                }

                fn_lot_save();
            }
        });

        // Close
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.keyboardHide(view, mContext);
                // Closes the screen without saving; j_param is discarded along with the activity.
                finish();
            }
        });


        txt_lot_no.requestFocus();
    }

    // ----------------------------------------------- application fuction ---------------------------------------------------------------//
    public void search_lot_no(String lot_no) {
        // Posts compId and lotNo to the lookup endpoint. On success the first row is stored in
        // j_param and copied into the six detail fields; an empty result, a parse failure or a
        // server error leaves the details blank.
        j_param = new JSONObject();

        RequestParams rParams = new RequestParams();

        rParams.put("compId", comp_id);
        rParams.put("lotNo", lot_no);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/outSide/selOutSideInLotNo", rParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // called when response HTTP status is "200 OK"
                String msg = "";
                try {
                    String response = new String(responseBody, "UTF-8");
                    JSONObject obj_data = new JSONObject(response);
                    JSONArray out_data = (JSONArray) obj_data.get("data");
                    // An empty "data" array means no match: the message is shown, the LOT field is
                    // emptied and refocused, and j_param stays empty.
                    if (out_data.length() > 0) {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        // Only the first row is used; any further rows returned for the same LOT
                        // number are ignored.
                        JSONObject obj = (JSONObject) out_data.get(0);
                        Log.e("data : ", obj.toString());

                        // The whole row is kept as is, so fn_lot_save can later read
                        // inputOutSideKey and outerOutChk from it.
                        j_param = obj;

                        txt_item_code.setText(CommonUtils.nullToBlank(obj.getString("itemCode")));
                        txt_item_name.setText(CommonUtils.nullToBlank(obj.getString("itemName")));
                        txt_item_spec.setText(CommonUtils.nullToBlank(obj.getString("itemSpec")));
                        txt_prog_name.setText(CommonUtils.nullToBlank(obj.getString("progName")));
                        txt_cust_name.setText(CommonUtils.nullToBlank(obj.getString("custName")));
                        // qty goes through nullToZero before FormatString, so the field still
                        // receives a value when the server sends a null quantity.
                        txt_qty.setText(CommonUtils.FormatString(CommonUtils.nullToZero(obj.getString("qty"))));

                    } else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        msg = "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.";
                        CommonUtils.showMessage(mContext, msg);
                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();
                        reset_view();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {

                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    e.printStackTrace();
                    msg = "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.";
                    CommonUtils.showMessage(mContext, msg);
                    txt_lot_no.setText("");
                    txt_lot_no.requestFocus();
                    reset_view();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                try {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    // responseBody can be null on a connection failure or timeout. In that case
                    // the screen is cleared and the connection message is shown instead.
                    if (responseBody == null) {
                        reset_view();
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return;
                    }
                    String response = new String(responseBody, "UTF-8");

                    JSONObject oReceivedJSON = new JSONObject(response);
                    // The details are cleared before the error text is checked, so a server error
                    // always leaves a blank screen and an empty j_param.
                    reset_view();
                    String showMessage = "";

                    // The message is shown only when EXCEPTION_MSG_CODE is present and non-empty;
                    // if the key is absent the JSONException is caught and only the progress
                    // dialog is closed, with nothing shown.
                    if (TextUtils.isEmpty(oReceivedJSON.get("EXCEPTION_MSG_CODE").toString()) == false) {
                        showMessage = oReceivedJSON.get("EXCEPTION_MSG").toString();

                        CommonUtils.showMessage(mContext, showMessage);
                    }
                } catch (JSONException | UnsupportedEncodingException e1) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e1.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the completion for the LOT in j_param, using its inputOutSideKey and outerOutChk plus
     * the company and user values read in onCreate. Parameters are added in order, so if reading a
     * key throws, the exception is caught, the later parameters are not added, and the request is
     * still posted.
     */
    public void fn_lot_save() {
        RequestParams rParams = new RequestParams();

        try {
            rParams.put("compId", comp_id);
            rParams.put("inputOutSideKey", CommonUtils.nullToBlank(j_param.get("inputOutSideKey").toString()));
            rParams.put("outerOutChk", CommonUtils.nullToBlank(j_param.get("outerOutChk").toString()));
            rParams.put("sysId", user_id);
            rParams.put("sysEmpNo", emp_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/outSide/prcsOutSideInLotNo", rParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // called when response HTTP status is "200 OK"
                String msg = "";
                // The dialog is closed before parsing, so a malformed reply cannot leave it open.
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                try {
                    String response = new String(responseBody, "UTF-8");
                    JSONObject oReceivedJSON = new JSONObject(response);
                    String tmp_rtnCode = oReceivedJSON.getString("rtnCode");

                    // rtnCode "0" is treated as success: the server's errorMsg text is shown, the
                    // details and j_param are cleared, and the LOT field is emptied for the next
                    // scan. Any other code shows the same key's text but keeps the details and
                    // j_param, so save can be pressed again.
                    if (tmp_rtnCode.equals("0") == true) {
                        msg = oReceivedJSON.getString("errorMsg");
                        CommonUtils.showMessage(mContext, msg);
                        reset_view();
                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();

                    } else {
                        msg = oReceivedJSON.getString("errorMsg");
                        CommonUtils.showMessage(mContext, msg);
                        return;
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    // A parse failure shows the exception's own message text instead of a server
                    // message.
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                try {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    // With no body, for example on a timeout, the connection message is shown;
                    // unlike a lookup failure, the details and j_param are kept, so the save can
                    // be retried.
                    if (responseBody == null) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return;
                    }
                    String response = new String(responseBody, "UTF-8");

                    JSONObject oReceivedJSON = new JSONObject(response);

                    // A server error message is shown only when EXCEPTION_MSG_CODE is non-empty;
                    // the screen is not cleared here.
                    if (TextUtils.isEmpty(oReceivedJSON.get("EXCEPTION_MSG_CODE").toString()) == false) {
                        String showMessage = oReceivedJSON.get("EXCEPTION_MSG").toString();

                        CommonUtils.showMessage(mContext, showMessage);
                    }
                } catch (JSONException | UnsupportedEncodingException e1) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e1.printStackTrace();
                }
            }
        });
    }

    void reset_view() {
        // Clears the six detail fields but not the LOT input; callers that need the input emptied
        // do it themselves.
        txt_item_code.setText("");
        txt_item_name.setText("");
        txt_item_spec.setText("");
        txt_prog_name.setText("");
        txt_cust_name.setText("");
        txt_qty.setText("");

        // A fresh empty object rather than null, so the save button's length check is what rejects
        // the next save.
        j_param = new JSONObject();
    }

    public JSONArray dw_2_retrieve(String m_table, String m_ini) {
        String sql = "";
        sql = CommonUtils.ChangeSqlText(sql, false);
        return CommonUtils.okHttp3Query2(mContext, sql);
    }

    // SoundPool 사운드 실행
    public void sndPlaySoundW(int sound_f) {
        // Does nothing once the pool has been released in onDestroy.
        if (mSounPool == null) return;
        // Loading is asynchronous, so playback is deferred to the load-complete callback. The
        // listener is replaced on every call and plays the id stored in mSoundId at full volume,
        // once, at normal rate.
        mSoundId = mSounPool.load(mContext, sound_f, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        });
    }

    //------------------  에러메시지 Handler ------------------------//

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1, 2, 3 and 5 clear workState and close the progress dialog. Code 2 may also
            // show errMsg, code 5 plays a sound, and code 4 only reads the bundle.
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                msg.getData();

                if (msg.arg1 == 1 | msg.arg1 == 2 | msg.arg1 == 3) {
                } else if (msg.arg1 == 5) {
                } else {
                    if (msg.arg1 == 0) {
                    } else {
                        int err_chk = msg.arg1;
                    }
                }
            }
            else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bd = msg.getData();
                String errMsg = bd.getString("errMsg");

                // arg1 values 1, 2 and 3 suppress the message. For example, sendErr("Bad LOT", 2,
                // 0) shows "Bad LOT", while sendErr("Bad LOT", 2, 1) shows nothing.
                if (msg.arg1 == 1 | msg.arg1 == 2 | msg.arg1 == 3) {
                } else {
                    CommonUtils.showMessage(mContext, errMsg);
                }
            }
            else if (msg.what == 3) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
            else if (msg.what == 4) {
                Bundle bd = msg.getData();
                String errMsg = bd.getString("errMsg");
            }
            else if (msg.what == 5) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bd = msg.getData();
                String errMsg = bd.getString("errMsg");

                // errMsg에 사운드 리소스 ID가 담겨 옴
                int sResult = Integer.parseInt(errMsg.trim());
                // errMsg must be a decimal integer, apart from surrounding spaces; otherwise
                // parseInt throws inside the Handler.
                if (mSounPool == null) return;
                // Same asynchronous load-then-play sequence as sndPlaySoundW, using the resource
                // id passed in the message.
                mSoundId = mSounPool.load(mContext, sResult, 1);

                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                    }
                });
            }
        }
    };

    /**
     * Packs errMsg into the message bundle and sends it to the Handler. arg1 is copied only when
     * it is positive, so zero or a negative value reaches the Handler as arg1 0, which for code 2
     * means the message is shown.
     */
    public void sendErr(String errMsg, int what, int arg1) {
        Message msg   = handler.obtainMessage() ;
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = what ;

        if(arg1 > 0) { msg.arg1 = arg1; };
        handler.sendMessage(msg) ;
    }

    /**
     * pos_val must not be null, because equals is called on it. After the position checks, the
     * message is built and sent exactly as in the three-argument overload.
     */
    public void sendErr(String errMsg, int what, int arg1, String pos_val) {

        if (pos_val.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        } else if (pos_val.equals("QTY")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }  else if (pos_val.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }

        Message msg   = handler.obtainMessage() ;
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = what ;

        if(arg1 > 0) { msg.arg1 = arg1; };
        handler.sendMessage(msg) ;
    }

    /**
     * Applies the theme named by the stored "Theme" value. When the key is absent, nothing is set
     * and the activity keeps its declared theme.
     */
    void setTheme() {
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        try {
            if(Prefs.contains("Theme")) {
                String NowTheme = Prefs.getString("Theme", null);
                // A stored null makes the switch throw, and a value that is not a string makes
                // getString throw; both fall to the catch below.
                switch (NowTheme) {
                    case "AppCompat.DayNight":
                        this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case "Material3.Dark":
                        this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case "Design.Dark":
                        this.setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case "Design.DayNight":
                        this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "SPG_PDA" :
                        this.setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case "SPG_PDA_Dark" :
                        this.setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA_LIGHT" :
                        this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    // "AppCompat.Dark" and any unrecognised name both map to Base_Theme_AppCompat.
                    case "AppCompat.Dark":
                    default:
                        this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure rewrites the preference to "AppCompat.Dark", so later launches take the
            // default case instead of failing again; commit writes synchronously before onCreate
            // continues.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }


    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int row, int column) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int row, int column) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int row, int column) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {

    }
}
