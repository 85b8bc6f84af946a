/*
 * Runs the login screen. setTheme() opens the shared preferences and applies a stored theme before
 * any view exists. onCreate then wires the input helpers and restores a saved user ID.
 * loginFunction() posts the credentials to the login endpoint and stores the returned profile in
 * the static Prefs/PrefsEditor pair. It then runs an update check, which either downloads and
 * launches an APK installer or opens MainActivity. Tapping the top logo more than five times opens
 * a dialog that rewrites BASE_URL, which later login and update requests use.
 */
package com.dorvenia.swmcp_pda.login;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.PermissionSupport;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.menu.MainActivity;
import com.dorvenia.swmcp_pda.network.AppUpdater;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.DeviceInfoUtil;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    /**
     * Name of the preferences file opened in setTheme(). The shown code keeps the saved login ID,
     * the user profile, BASE_URL and Theme in it.
     */
    public static final String PREFS_NAME       = "SWMCP_PDA";
    private static final String EXTRA_KEY       = "com.dorvenia.swmcp_pda";
    /**
     * Stays null until setTheme() runs at the start of onCreate. It is public and static, so any
     * class can read the same file through it afterwards.
     */
    public static SharedPreferences Prefs       = null;
    /**
     * One editor is shared by every writer in this class. Values put through it reach storage only
     * at the next commit() call.
     */
    public static SharedPreferences.Editor PrefsEditor = null;
    protected final String TAG                  = "LoginActivity";
    protected String CURRENT_APP_NAME;
    /**
     * versionCode of the installed package. The update listener compares it with the server's
     * version code.
     */
    protected int CURRENT_APP_VER;
    /**
     * Path appended to DorveniaRestClient.BASE_URL to locate the update XML. Changing BASE_URL in
     * the hidden dialog also moves the update source.
     */
    protected final String UPDATE_URL           = "/dorvenia/updatesec.xml";
    public PermissionSupport permission;

    Context mContext;
    View mView;
    private BroadcastReceiver mReceiver;

    CheckBox cbx_save_id;
    TextView tbl_ver, txt_save_id, pwd_view_flag, txt_fifo_chk;
    ProgressBar mProgressBar;
    ImageView pwd_view;
    EditText tbx_user_id, tbx_user_pw;
    CheckBox chk_use_fifo;
    Button btn_login;
    Button btn_logo_top;
    RelativeLayout login_ok, pw_ok;
    File installFile;

    CommonUtils Common = new CommonUtils();
    /**
     * Counts taps on the top logo. It is reset to 0 only by the two buttons of the URL dialog.
     */
    private int mHiddenCnt = 0;

    /**
     * Trimmed values captured by loginFunction(). Before the first login attempt user_id is "",
     * and that value is what the save-ID checkbox stores.
     */
    String user_id = "", user_pw = "";
    String menu_cd = "", menu_nm = "";
    /**
     * Set back to false whenever the handler processes message 1, 2 or 3.
     */
    boolean workState = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();

        if (focusView != null) {
            int action  = ev.getAction();
            // Only ACTION_UP and ACTION_MOVE are examined. A tap that starts outside the field
            // hides the keyboard on release, not on press.
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE){
                int touchTargetViewType;
                if(focusView instanceof EditText){
                    // An EditText subclass from the webkit package is marked as type 1, and only
                    // type 0 is checked below. Web input fields therefore never close the keyboard
                    // through this path.
                    if(focusView.getClass().getName().startsWith("android.webkit.")){
                        touchTargetViewType = 1; //WebView
                    }else{
                        touchTargetViewType = 0; //EditText
                    }
                }else{
                    touchTargetViewType = -1; //None EditText
                }

                // 입력창 밖을 터치하면 키보드를 숨긴다
                if(touchTargetViewType == 0){
                    int location[] = new int[2];
                    focusView.getLocationOnScreen(location);
                    // Shifts the raw screen point into the same coordinate space as the view's
                    // left/top bounds. Example: view at screen x 100 with left 20 and a touch at
                    // raw x 50 gives 50 + 20 - 100 = -30. That is below left 20, so the touch is
                    // outside.
                    float x = ev.getRawX() + focusView.getLeft() - location[0];
                    float y = ev.getRawY() + focusView.getTop() - location[1];

                    if (x < focusView.getLeft() || x > focusView.getRight() ||
                            y < focusView.getTop() || y > focusView.getBottom()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                    }
                }
            }
        }

        // Returned for every event, including those that hid the keyboard, so child views still
        // receive them.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the chosen theme applies to the inflated layout. It
        // also initializes Prefs and PrefsEditor, which later lines in onCreate read.
        setTheme();

        setContentView(R.layout.activity_login);
        mContext = LoginActivity.this;
        mView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        mReceiver = new BootReceiver();

        permission = new PermissionSupport(this, this);
        tbl_ver = (TextView) findViewById(R.id.tbl_ver);
        tbx_user_id = (EditText) findViewById(R.id.tbx_user_id);
        tbx_user_pw = (EditText) findViewById(R.id.tbx_user_pw);
        chk_use_fifo = (CheckBox) findViewById(R.id.chk_use_fifo);
        txt_fifo_chk = (TextView) findViewById(R.id.txt_fifo_chk);
        cbx_save_id = (CheckBox) findViewById(R.id.cbx_save_id);
        txt_save_id = (TextView) findViewById(R.id.txt_save_id);
        pwd_view = (ImageView) findViewById(R.id.pwd_view);
        pwd_view_flag = (TextView) findViewById((R.id.pwd_view_flag));
        login_ok = (RelativeLayout) findViewById(R.id.login_ok);
        pw_ok = (RelativeLayout) findViewById(R.id.pw_ok);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_logo_top = (Button) findViewById(R.id.btn_logo_top);
        mProgressBar = (ProgressBar) findViewById(R.id.mProgressBar);

        ViewUtils.addEditKeyboardHide(mContext, tbx_user_pw);

        // 접속 체크
        if (!CommonUtils.isNetworkConnected(mContext)) {
            try {
                getSupportActionBar().hide();
            }catch(Exception e){
                e.printStackTrace();
            }
            CommonUtils.showMessage(mContext, getText(R.string.msg_disconnect_retry).toString());
            return;
        }

        // Version
        PackageInfo i = null;
        try {
            i = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionCode is the value compared with the server during the update check. versionName
        // is kept but is not shown.
        CURRENT_APP_VER = i.versionCode;
        CURRENT_APP_NAME = i.versionName;
        tbl_ver.setText("Version." + CURRENT_APP_VER);

        // 권한 체크
        if (!permission.checkPermission()) {
            permission.requestPermission(mContext);
        }

        // Hide ActionBar
        try{
            getSupportActionBar().hide();
        }catch(Exception e){}

        // 로그인 ID 저장 함수
        txt_save_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbx_save_id.performClick();
            }
        });

        cbx_save_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked() already reflects the new state here. The put or remove is not
                // committed in this listener; it is written at the next commit(), for example
                // after a successful login.
                if (cbx_save_id.isChecked()) {
                    PrefsEditor.putString("LOGIN_USER_ID", user_id);
                } else {
                    PrefsEditor.remove("LOGIN_USER_ID");
                }
            }
        });

        pwd_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between masked and visible password. It acts only when the input type
                // exactly matches one of the two cases; any other type leaves the field unchanged.
                int inputType = 0;
                inputType = tbx_user_pw.getInputType();
                switch (inputType){
                    // Masked text becomes plain text with the sentence-capitalization flag, and
                    // the icon changes to the open padlock.
                    case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD:
                        tbx_user_pw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        // Style, size and colour are applied again after each setInputType call so
                        // both modes look the same.
                        tbx_user_pw.setTextAppearance(R.style.some_id);
                        tbx_user_pw.setTextSize(18.0f);
                        tbx_user_pw.setTextColor(getColor(R.color.font_black));
                        pwd_view.setImageResource(R.drawable.padlock_open);
                        break;
                    // The plain-text combination set above is turned back into a masked password,
                    // and the padlock icon is restored.
                    case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES:
                        tbx_user_pw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        tbx_user_pw.setTextAppearance(R.style.some_id);
                        tbx_user_pw.setTextSize(18.0f);
                        tbx_user_pw.setTextColor(getColor(R.color.font_black));
                        pwd_view.setImageResource(R.drawable.padlock);
                        break;
                }
            }
        });

        // The text label forwards to the padlock icon, so both toggle visibility the same way.
        pwd_view_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwd_view.performClick();
            }
        });

        // afterTextChanged(),beforeTextChanged(),onTextChanged() EMP, 체크 버튼 동작
        tbx_user_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the check mark beside the ID field only when the trimmed text is
                // non-empty. Whitespace-only input counts as empty.
                if(tbx_user_id.getText().toString().trim().length() == 0){
                    login_ok.setVisibility(View.GONE);
                }else{
                    login_ok.setVisibility(View.VISIBLE);
                }
            }
        });

        tbx_user_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the password field: the check mark shows only for non-blank text.
                if(tbx_user_pw.getText().toString().trim().length() == 0){
                    pw_ok.setVisibility(View.GONE);
                }else{
                    pw_ok.setVisibility(View.VISIBLE);
                }
            }
        });

        // 로그인버튼 클릭
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        // 히든버튼 클릭
        btn_logo_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHiddenSetting();
            }
        });

        // Base URL 설정
        DorveniaRestClient.BASE_URL = Prefs.getString("BASE_URL", DorveniaRestClient.BASE_URL);

        // After a one-second delay the stored values are logged. If a login ID was saved, it is
        // put back into the field, the save box is ticked and focus moves to the password field.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.e("처음 로그인 화면 진입 후", "");
                Log.e("LOGIN_USER_ID : ", Prefs.getString("LOGIN_USER_ID", "없음"));
                Log.e("COMP_ID : ", Prefs.getString("COMP_ID", "없음"));
                Log.e("USER_ID : ", Prefs.getString("USER_ID", "없음"));
                Log.e("EMP_NO : ", Prefs.getString("EMP_NO", "없음"));
                Log.e("EMP_NM : ", Prefs.getString("EMP_NM", "없음"));
                Log.e("POST_CODE : ", Prefs.getString("POST_CODE", "없음"));
                Log.e("POST_NAME : ", Prefs.getString("POST_NAME", "없음"));
                Log.e("WARE_CODE : ", Prefs.getString("WARE_CODE", "없음"));

                if (Prefs.contains("LOGIN_USER_ID")) {
                    tbx_user_id.setText(Prefs.getString("LOGIN_USER_ID", ""));
                    cbx_save_id.setChecked(true);
                    tbx_user_pw.requestFocus();
                }
            }
        }, 1000);
    }

    /**
     * Public entry point used by the login button. It delegates everything to loginFunction().
     */
    public void login() {
        loginFunction();
    }

    /**
     * Validates the input, then posts credentials asynchronously. Each ending either re-enables
     * the form through a dialog button or callback, or continues into updateCheck().
     */
    private void loginFunction() {
        user_id         = tbx_user_id.getText().toString().trim();
        user_pw         = tbx_user_pw.getText().toString().trim();

        // The ID field and login button stay disabled until a failure path re-enables them, which
        // prevents a second request while one is pending.
        loginEnabledTF(false);
        mProgressBar.setVisibility(View.VISIBLE);

        // Empty or whitespace-only input is caught here after trimming, and no request is sent.
        // The dialog's confirm button restores the form.
        if (TextUtils.isEmpty(user_id)) {
            android.app.AlertDialog.Builder user_id_null_msg = new android.app.AlertDialog.Builder(mContext)
                    .setTitle(mContext.getResources().getString(R.string.app_name))
                    .setIcon(R.drawable.sec_logo)
                    .setMessage(getString(R.string.msg_insert_user_id)).setCancelable(false)
                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                        loginEnabledTF(true);
                        mProgressBar.setVisibility(View.INVISIBLE);
                    });
            user_id_null_msg.show();
        } else if (TextUtils.isEmpty(user_pw)) {
            android.app.AlertDialog.Builder user_pw_null_msg = new android.app.AlertDialog.Builder(mContext)
                    .setTitle(mContext.getResources().getString(R.string.app_name))
                    .setIcon(R.drawable.sec_logo)
                    .setMessage(getString(R.string.msg_insert_user_pw)).setCancelable(false)
                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                        loginEnabledTF(true);
                        mProgressBar.setVisibility(View.INVISIBLE);
                    });
            user_pw_null_msg.show();
        } else {
            RequestParams param = new RequestParams();

            // Plant code is fixed at "0001", and the same value is stored below as COMP_ID. The
            // device model is sent as the PC name.
            param.put("plant",    "0001"); //공장 정보
            param.put("userCode", user_id); //입력한 아이디
            param.put("logpass",  user_pw); //입력한 비번
            param.put("pcName",   DeviceInfoUtil.getDeviceModel()); //단말기 모델

            DorveniaRestClient.post("/pda/pdaLoginCheck", param, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int httpStatusCode, Header[] header, byte[] responseBody) {
                    try {
                        String result = new String(responseBody, "UTF-8");
                        JSONObject jsonObject = new JSONObject(result);
                        // The response is expected to be a JSON object with a string rtnCode. "-1"
                        // marks a rejected login with errorMsg as its text; other values are
                        // treated as success.
                        String res = (String) jsonObject.get("rtnCode");

                        if(res.equals("-1")){
                            String errMsg = (String)jsonObject.get("errorMsg");

                            Log.e("errMsg : ", errMsg);
                            android.app.AlertDialog.Builder user_id_null_msg = new android.app.AlertDialog.Builder(LoginActivity.this.mContext)
                                    .setTitle(LoginActivity.this.mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(errMsg).setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                        loginEnabledTF(true);
                                        mProgressBar.setVisibility(View.INVISIBLE);
                                    });
                            // The server's own error text is shown, and confirming it re-enables
                            // the form. The return skips storing any profile data.
                            user_id_null_msg.show();
                            return;
                        }

                        // Each profile field must exist in the data object. A missing key throws
                        // JSONException, which shows the generic mismatch dialog and stores
                        // nothing, because commit() has not run.
                        JSONObject data = (JSONObject) jsonObject.get("data");

                        PrefsEditor.putString("COMP_ID",   "0001");
                        PrefsEditor.putString("USER_ID",   data.getString("userId"));
                        PrefsEditor.putString("EMP_NO",    data.getString("empNo")); //사원코드 : emp_no
                        PrefsEditor.putString("EMP_NM",    data.getString("name")); //사원명 : emp_nm
                        PrefsEditor.putString("POST_CODE", data.getString("postCode"));
                        PrefsEditor.putString("POST_NAME", data.getString("postName"));
                        PrefsEditor.putString("WARE_CODE", data.getString("wareCode"));

                        // Applies the checkbox state again at login time, so the stored ID always
                        // matches the ID just used when the box is ticked.
                        if (cbx_save_id.isChecked()) {
                            PrefsEditor.putString("LOGIN_USER_ID", user_id);
                        } else {
                            PrefsEditor.remove("LOGIN_USER_ID");
                        }
                        // Writes the profile values, the ID choice and any earlier uncommitted
                        // edits in one step.
                        PrefsEditor.commit();

                        // The progress bar stays visible. The update listener hides it when it
                        // opens the menu or finishes the download step.
                        updateCheck();
                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                        android.app.AlertDialog.Builder user_id_null_msg = new android.app.AlertDialog.Builder(LoginActivity.this.mContext)
                                .setTitle(LoginActivity.this.mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(getString(R.string.msg_not_match_user_info)).setCancelable(false)
                                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                    loginEnabledTF(true);
                                    mProgressBar.setVisibility(View.INVISIBLE);
                                });
                        user_id_null_msg.show();
                    }
                }

                @Override
                public void onFailure(int httpStatusCode, Header[] header, byte[] errResponse, Throwable error) {
                    try {
                        if (errResponse != null) { //error 응답이 있으면
                            String result = new String(errResponse, "UTF-8");
                            JSONObject jsonObject = new JSONObject(result);

                            // The dialog appears only when EXCEPTION_MSG_CODE is non-empty, and it
                            // shows EXCEPTION_MSG. If either key is absent, get() throws
                            // JSONException and the catch below re-enables the form without a
                            // message.
                            if (!TextUtils.isEmpty((jsonObject.get("EXCEPTION_MSG_CODE").toString()))) {
                                //json 으로 리턴된 에러 메시지 있으면 보여주기
                                android.app.AlertDialog.Builder user_id_null_msg = new android.app.AlertDialog.Builder(LoginActivity.this.mContext)
                                        .setTitle(LoginActivity.this.mContext.getResources().getString(R.string.app_name))
                                        .setIcon(R.drawable.sec_logo)
                                        .setMessage(jsonObject.get("EXCEPTION_MSG").toString()).setCancelable(false)
                                        .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                            loginEnabledTF(true);
                                            mProgressBar.setVisibility(View.INVISIBLE);
                                        });
                                user_id_null_msg.show();
                            } else {
                                // An empty message code means no dialog; the form is just
                                // unlocked.
                                loginEnabledTF(true);
                                mProgressBar.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            //error 응답이 없으면 예외 메시지 보여주기
                            android.app.AlertDialog.Builder user_id_null_msg = new android.app.AlertDialog.Builder(LoginActivity.this.mContext)
                                    .setTitle(LoginActivity.this.mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(error.getMessage()).setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                        loginEnabledTF(true);
                                        mProgressBar.setVisibility(View.INVISIBLE);
                                    });
                            user_id_null_msg.show();
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                        loginEnabledTF(true);
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Looks up the display name for the typed ID through CommonUtils.okHttp3Query2 and reports
     * through the handler. A null result clears both fields (message 2, arg1 1); a found row sends
     * message 1.
     */
    public void chk_user_id() {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        String sql = "Select Trim(emp_nm) as ls_user_nm\n" +
                "From iuc_user_master\n" +
                "Where trim(emp_id) = '" + tbx_user_id.getText().toString().trim().replace("'", "''") + "'\n" +
                "and nvl(user_grd_div,'X') <> 'X'";

        sql = CommonUtils.ChangeSqlText(sql, false);
        JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, sql);
        if (jsonArray == null) {
            sendErr("", 2, 1, "GS_EMP");
        } else {
            try {
                Bundle b = new Bundle();
                // Only the first row is read. An empty array throws JSONException here and is
                // reported as message 3, which only stops the progress indicator.
                JSONObject js = jsonArray.getJSONObject(0);
                String ls_user_nm = js.getString("LS_USER_NM");

                b.putString("ls_user_nm", ls_user_nm);
                msg.setData(b);
                msg.what = 1;
                msg.arg1 = 1;
                handler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("@@chk_user_id : ", e.getMessage());
                sendErr("", 3, 0);
            }
        }
    }

    /**
     * Receives the status messages built by chk_user_id and sendErr. Every handled code resets
     * workState and stops the CommonUtils progress if it is running; code 2 then branches on arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 2) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle rs = msg.getData();

                // arg1 1 means the ID was not found on the server, so both fields are emptied and
                // the ID field is focused for a new entry.
                if (msg.arg1 == 1) {
                    //만일 서버에 없는 데이타를 조회한 경우는 모두 제거함
                    tbx_user_id.setText("");
                    tbx_user_pw.setText("");

                    tbx_user_id.requestFocus();
                } else if (msg.arg1 == 2) {
                    // arg1 2 shows the bundle's errMsg. Only null or exactly one space suppresses
                    // the message; an empty string is still passed to showMessage.
                    if (rs == null) {
                        return;
                    }
                    String errMsg = rs.getString("errMsg");
                    if (errMsg == null || errMsg.equals(" ")) {
                    } else {
                        CommonUtils.showMessage(mContext, rs.getString("errMsg"));
                    }
                }
            } else if (msg.what == 3) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        }
    };

    /**
     * true unlocks and false locks the ID field and login button together. The password field is
     * never locked.
     */
    void loginEnabledTF(boolean check) {
        if (check) {
            tbx_user_id.setEnabled(true);
            btn_login.setEnabled(true);
        } else {
            tbx_user_id.setEnabled(false);
            btn_login.setEnabled(false);
        }
    }

    void clickHiddenSetting() {
        mHiddenCnt++;

        // The test is > 5, so the sixth tap opens the dialog, and every later tap does too until a
        // dialog button resets the counter.
        if (mHiddenCnt > 5) {
            showUrlSettingDialog();
        }
    }

    /**
     * Lets the user replace the server base URL. The field starts with the saved value, or the
     * client's current value if none is saved, and the dialog can only be closed with its two
     * buttons.
     */
    private void showUrlSettingDialog() {
        final EditText textView = new EditText(this);
        textView.setText(Prefs.getString("BASE_URL", DorveniaRestClient.BASE_URL));

        final android.app.AlertDialog.Builder ad = new android.app.AlertDialog.Builder(this);

        ad.setCancelable(false);
        ad.setTitle("[접속설정]");
        ad.setMessage("접속할 서비스 경로를 설정하여 주십시오.");

        ad.setView(textView);
        ad.setPositiveButton(R.string.com_yes, (dialogInterface, i) -> {
            // The text is stored exactly as typed and committed at once. Reading it back makes it
            // the BASE_URL for all later REST calls and the update check.
            PrefsEditor.putString("BASE_URL", textView.getText().toString());
            PrefsEditor.commit();
            DorveniaRestClient.BASE_URL = Prefs.getString("BASE_URL", DorveniaRestClient.BASE_URL);

            // 초기화
            mHiddenCnt = 0;
        });

        ad.setNegativeButton(R.string.com_no, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            mHiddenCnt = 0;
        });

        ad.show();
    }

    /******************************************* 자동 업데이트 **********************************************/
    AppUpdater.CheckVersionListener mCheckVersionListener = new AppUpdater.CheckVersionListener() {
        @Override
        public void complete(final AppUpdater.Version version, AppUpdater checker) {
            Log.d("UPDATE ", UPDATE_URL + " [Server ver] : " + version + " / [Local ver] : " + CURRENT_APP_VER);

            if (version != null) {
                // Example: installed 12 and server 13 shows the dialog. A server value of 12 or
                // lower goes to the menu.
                if (CURRENT_APP_VER < version.getVersionCode()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is built inside runOnUiThread, and YES is its only
                            // button.
                            AlertDialog.Builder ad = new AlertDialog.Builder(LoginActivity.this.mContext);
                            ad.setTitle(R.string.com_alert);
                            ad.setMessage(getString(R.string.com_update_version) + "(" + version.getVersionCode() + ")" + getString(R.string.com_update_version2) + getString(R.string.com_update_version3));
                            ad.setIcon(R.drawable.sec_logo);
                            ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        final String DownloadUrl        = version.getDownloadUrl();
                                        // The saved name is the date-time from CommonUtils,
                                        // "_Ver", the version code and the last URL segment. For
                                        // example, server code 13 with a URL ending in
                                        // app-release.apk gives
                                        // "<datetime>_Ver13_app-release.apk".
                                        final String inst_filename      = DownloadUrl.substring(DownloadUrl.lastIndexOf("/") + 1);
                                        final String DownloadFilename   = CommonUtils.getDateTime() + "_Ver" + String.valueOf(version.getVersionCode()) + "_" + inst_filename;

                                        updateProcess(version.getDownloadUrl(), DownloadFilename);
                                        // updateProcess only starts the background task, so the
                                        // bar is hidden right away while the download dialog takes
                                        // over.
                                        mProgressBar.setVisibility(View.INVISIBLE);
                                    } catch(Exception e) {
                                        e.printStackTrace();
                                        mProgressBar.setVisibility(View.INVISIBLE);
                                        gotoMenu();
                                    }
                                }
                            });
                            AlertDialog alert = ad.create();
                            alert.show();
                        }
                    });
                } else {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    gotoMenu();
                }
            } else {
                mProgressBar.setVisibility(View.INVISIBLE);
                gotoMenu();
            }
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                mProgressBar.setVisibility(View.INVISIBLE);
                gotoMenu();
            });
        }
    };

    /**
     * Fetches the update XML from the current BASE_URL and parses it with VersionParseXML. The
     * result arrives in mCheckVersionListener.
     */
    private void updateCheck() {
        // Version Check & Download/Install
        AppUpdater.VersionParseXML xml = new AppUpdater.VersionParseXML();
        AppUpdater.getInstance().checkVersionAsync(DorveniaRestClient.BASE_URL + UPDATE_URL, xml, mCheckVersionListener);
    }

    /**
     * Downloads strURL into the public Downloads folder under DownloadFilename. On success it
     * launches the system installer for that file; on failure it shows a toast and opens the menu.
     */
    private void updateProcess(final String strURL, final String DownloadFilename) {
        new AsyncTask<Void, String, Boolean>() {
            // Created in onPreExecute. Later progress updates write into this dialog, and
            // onPostExecute dismisses it.
            ProgressDialog dlg = null;

            /* 진행 상황 표시 */
            @Override
            protected void onProgressUpdate(String[] values) {
                dlg.setMessage(values[0]);
            }

            /* 초기화 작업 */
            @Override
            protected void onPreExecute() {
                // The dialog is indeterminate and not cancelable, so it stays up until
                // onPostExecute dismisses it.
                dlg = ProgressDialog.show(LoginActivity.this
                            , getResources().getString(R.string.com_update_title)
                            , getResources().getString(R.string.com_update_download)
                        , true
                        , false);
            }

            /* 후처리 작업 */
            @Override
            protected void onPostExecute(Boolean result) {
                dlg.dismiss();

                try {
                    if (result) {
                        // Rebuilt from the same folder and name that doInBackground wrote to, so
                        // both steps refer to one file.
                        installFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DownloadFilename);

                        if (installFile.exists()) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Log.e("spg", "check 1");
                                    // FileProvider resolves this URI only if the authority,
                                    // package name plus ".provider", matches a provider declared
                                    // for the app.
                                    Uri contentUri = FileProvider.getUriForFile(mContext, getApplicationContext().getPackageName() + ".provider", installFile);
                                    Log.e("spg", "check 2");

                                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                    intent.setData(contentUri);
                                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                                    // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the
                                    // content URI. NEW_TASK starts it in its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    if (getPackageManager().queryIntentActivities(intent, 0) != null) {
                                        startActivity(intent);
                                    }

                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                                            startActivity(intent);
                                        }
                                    }, 1000);
                                } else {
                                    // Before N a plain file URI with the APK MIME type is enough.
                                    // Request code 0 is what onActivityResult checks to return to
                                    // the menu.
                                    Uri apkUri = Uri.fromFile(installFile);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivityForResult(intent, 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A missing file after a reported success means there is nothing to
                            // install, so the user goes on to the menu.
                            gotoMenu();
                        }
                    } else {
                        // Download failure shows the update-failed toast and continues to the
                        // menu.
                        String a = getResources().getString(R.string.app_name);
                        String b = getResources().getString(R.string.com_update_fail);
                        String c = getResources().getString(R.string.com_confirm);
                        Toast.makeText(LoginActivity.this, b, Toast.LENGTH_LONG).show();
                        gotoMenu();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    gotoMenu();
                }
            }

            /* 백그라운드 다운로드 */
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean result = false;

                try {
                    String dirPath  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DownloadFilename;

                    // Removes any file of the same name first. The output stream below opens in
                    // append mode, so old bytes would otherwise stay at the front.
                    CommonUtils.FileDelete(dirPath);

                    URL url = new URL(strURL);
                    URLConnection conn = url.openConnection();
                    conn.connect();

                    // The size comes from this first connection, while the bytes are read from a
                    // second stream opened by url.openStream().
                    int d_file_size = conn.getContentLength(); // this is the total size of the file which will be downloaded

                    InputStream input   = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(dirPath, true);

                    byte data[] = new byte[1024];
                    long total  = 0;

                    int count;
                    // read() returns -1 at end of stream, which ends the loop. The buffer is 1 KB,
                    // so progress is published after every chunk.
                    while ((count = input.read(data)) > 0) {
                        total += count;

                        String Percent  = new String();
                        // Percent of bytes received so far. Example: 512 of 2048 bytes gives 100 *
                        // 512 / 2048 = 25.00, shown as "25.00% compleate".
                        float progress_temp = (float) (100L * total) / d_file_size;
                        Percent = String.format("%.2f", progress_temp) + "% compleate";

                        publishProgress(Percent);

                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    // true is returned only if every chunk was written and the streams closed. Any
                    // exception leaves it false.
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 444:
                break;
            case RESULT_OK:
                Toast.makeText(this, "onActivityResult -> RESULT_OK", Toast.LENGTH_SHORT).show();
                break;
            default:
                if(requestCode == 0) { gotoMenu(); }
                break;
        }
    }

    /**
     * Opens MainActivity, then finishes this activity three seconds later.
     */
    private void gotoMenu() {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);

        final Timer timer = new Timer();
        // First run after 3000 ms. It finishes the activity and cancels the timer, so the 1000 ms
        // repeat period never fires a second time.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LoginActivity.this.finish();
                timer.cancel();
            }
        }, 3000, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /* 종료 알림창 띄우기 */
            android.app.AlertDialog.Builder close_msg = new android.app.AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.sec_logo)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage(getString(R.string.com_exit_app))
                    .setPositiveButton(getString(R.string.com_yes), (dialog, which) -> finish())
                    .setNegativeButton(getString(R.string.com_no), null);
            close_msg.show();
        }

        // true is returned for every key, so no key event, including Back, reaches the default
        // handling.
        return true;
    }

    /**
     * Posts an error status to the handler with errMsg in its bundle. arg1 is set only when
     * positive; otherwise it keeps the 0 of a freshly obtained message.
     */
    public void sendErr(String errMsg, int what, int arg1) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        Bundle b = new Bundle();
        b.putString("errMsg", errMsg);

        msg.setData(b);
        msg.what = what;

        if (arg1 > 0) {
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }

    /**
     * Same message as the three-argument form, with a code-specific UI step first. "GS_EMP" clears
     * both fields and focuses the ID field, and any other code adds nothing visible.
     */
    public void sendErr(String errMsg, int what, int arg1, String code) {
        if (code.equals("GS_EMP")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_user_id.setText("");
                    tbx_user_pw.setText("");

                    tbx_user_id.requestFocus();
                }
            });
        } else if (code.equals("EMPTY")) {
            // "EMPTY" posts a runnable with no body.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        Bundle b = new Bundle();

        b.putString("errMsg", errMsg);
        msg.setData(b);
        msg.what = what;

        if (arg1 > 0) {
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }

    /**
     * Opens the preferences and applies the theme named by the "Theme" key. Unknown or missing
     * names store the light default and restart the activity; an exception stores the default
     * without restarting.
     */
    void setTheme() {
        // Also sets the static Prefs and PrefsEditor that the rest of this class uses, so this
        // must run first in onCreate.
        Prefs = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        try {
            if(Prefs.contains("Theme")) {
                // A non-string stored value throws here, and the catch below resets the key to the
                // light default.
                String Theme = Prefs.getString("Theme", null);
                int changeTheme = -1;

                // Maps each known theme name to an index. An unmatched name leaves -1, which falls
                // into the default branch below.
                switch (Theme) {
                    case "AppCompat.DayNight":
                        changeTheme = 1;
                        break;
                    case "AppCompat.Dark":
                        changeTheme = 0;
                        break;
                    case "Material3.Dark":
                        changeTheme = 2;
                        break;
                    case "Material3.DayNight":
                        changeTheme = 3;
                        break;
                    case "Design.Dark":
                        changeTheme = 4;
                        break;
                    case "Design.DayNight":
                        changeTheme = 5;
                        break;
                    case "SPG_PDA":
                        changeTheme = 6;
                        break;
                    case "SPG_PDA_Dark":
                        changeTheme = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        changeTheme = 8;
                        break;
                }

                // This setTheme(int) call is the platform overload. The no-argument setTheme() is
                // this method.
                switch (changeTheme) {
                    case 0:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case 1:
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case 2:
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case 3:
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case 4:
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case 5:
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case 6:
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case 7:
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case 8:
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    // Any name not listed above is replaced with the light theme in preferences.
                    // The activity is then finished and relaunched with its own intent so the next
                    // onCreate finds a valid value.
                    default:
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        PrefsEditor.putString("Theme", "SPG_PDA_LIGHT");
                        PrefsEditor.commit();
                        // The same intent is reused so the relaunched screen receives whatever
                        // extras this one was started with.
                        Intent intent = getIntent();    //재시작전 인탠트개체 생성
                        finish();                  //액티비티 종료시킴
                        startActivity(intent);     //인텐트에대한 정보 재시작
                        break;
                }
            } else {
                PrefsEditor.putString("Theme", "SPG_PDA_LIGHT");
                PrefsEditor.commit();
                Intent intent = getIntent();    //재시작전 인탠트개체 생성
                finish();                  //액티비티 종료시킴
                startActivity(intent);     //인텐트에대한 정보 재시작
            }

        } catch (Exception e) {
            PrefsEditor.putString("Theme", "SPG_PDA_LIGHT");
            PrefsEditor.commit();
        }
    }
}
