/*
 * Home screen of the PDA app: it reads the user and warehouse values from the launching intent,
 * applies the saved theme, and opens the work screens from five tiles or from the options menu.
 * Each tile disables itself and shows the progress bar before starting its screen, and onRestart
 * undoes both on return. When the saved NotificationsView preference is on, it posts a query for
 * the newest notice through DorveniaRestClient, stores the row in DataModel and passes control to
 * CheckDialog. CheckDialog shows the notice only when its IDX is above the one saved in
 * preferences. Touches outside a focused EditText hide the soft keyboard, and back asks before
 * finishing.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so the anonymous listeners and dialogs below can use the activity as
     * their context.
     */
    Context mContext;
    /**
     * Last options item marked checked, kept so the next selection can uncheck it and leave only
     * one item checked.
     */
    MenuItem PrevItem;
    RelativeLayout imgMenu1;
    RelativeLayout imgMenu2;
    RelativeLayout imgMenu3;
    RelativeLayout imgMenu4;
    RelativeLayout imgMenu5;
    RelativeLayout imgMenu6;
    ProgressBar mProgressBar;
    /**
     * These six values are copied from the launching intent's extras in onCreate; only the Input01
     * and Search01 tiles forward them to the next screen.
     */
    String UserID;
    String comp;
    String comp_code;
    String stoCode;
    String gs_warehouse_cd;
    String gs_warehouse_nm;

    TextView tvVersion;
    protected int CURRENT_APP_VER;
    protected String CURRENT_APP_NAME;
    /**
     * Holds the launching intent in onCreate, then is overwritten by each launcher with the intent
     * it starts.
     */
    Intent intent;

    /**
     * SharedPreferences file that holds the theme name, the notice switch and the index of the
     * last notice the user acknowledged.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * First assigned in setTheme, which onCreate calls before anything reads these two fields;
     * CheckDialog assigns them again from the same file.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    public MainActivity() throws IOException {
    }

    @Override
    protected void onRestart(){
        // Runs when the user comes back from a screen a tile opened; it re-enables tiles 1 to 5
        // and hides the progress bar the click handler showed.
        super.onRestart();
        imgMenu1.setEnabled(true);
        imgMenu2.setEnabled(true);
        imgMenu3.setEnabled(true);
        imgMenu4.setEnabled(true);
        imgMenu5.setEnabled(true);
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    //키보드를 포커스가 없을경우 감추어지게 구성하기 위함
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only acts when an EditText other than a WebView input holds focus; otherwise the event
        // just passes through.
        View focusView = getCurrentFocus();
        // Action codes 1 and 2 are MotionEvent.ACTION_UP and ACTION_MOVE, so the check runs when a
        // finger lifts or drags, not when it first touches down.
        if (focusView != null && (event.getAction() == 1 || event.getAction() == 2) && (focusView instanceof EditText) && !focusView.getClass().getName().startsWith("android.webkit.")) {
            int[] location = new int[2];
            focusView.getLocationOnScreen(location);
            // This converts screen coordinates into the focused view's parent space. Example: a
            // view at screen x 100 with left 20 and a touch at rawX 50 gives f1 = 50 + 20 - 100 =
            // -30, which is below left (20), so the touch counts as outside and the keyboard
            // hides.
            float f1 = event.getRawX() + focusView.getLeft() - location[0];
            float f2 = event.getRawY() + focusView.getTop() - location[1];
            if ((f1 < focusView.getLeft()) || (f1 > focusView.getRight()) || (f2 < focusView.getTop()) || (f2 > focusView.getBottom())) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard never blocks the touch that caused
        // it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView, or the inflated views would not use it;
        // this call also loads Prefs for the notice check at the end.
        setTheme();
        setContentView(R.layout.activity_main);
        try {
            // Hiding is wrapped because getSupportActionBar can return null under a theme without
            // an action bar; any failure here just leaves the bar as it is.
            this.getSupportActionBar().hide(); //상단 action bar 가리기
        }
        catch (Exception ignored){
        }

        intent = getIntent();
        // The activity expects to be launched with extras; args is used without a null check.
        Bundle args = intent.getExtras();
        UserID = args.getString("UserID");
        comp = args.getString("Comp");
        comp_code = args.getString("Comp_Code");
        stoCode = args.getString("stoCode");
        gs_warehouse_cd = args.getString("GS_WAREHOUSE_CD");
        gs_warehouse_nm = args.getString("GS_WAREHOUSE_NM");

        mContext = this;
        imgMenu1 = (RelativeLayout) findViewById(R.id.imgMenu1);
        imgMenu2 = (RelativeLayout) findViewById(R.id.imgMenu2);
        imgMenu3 = (RelativeLayout) findViewById(R.id.imgMenu3);
        imgMenu4 = (RelativeLayout) findViewById(R.id.imgMenu4);
        imgMenu5 = (RelativeLayout) findViewById(R.id.imgMenu5);
        mProgressBar = findViewById(R.id.mProgressBar);
        tvVersion = findViewById(R.id.tbl_ver);

        PackageInfo pInfo = null;

        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label shows the integer versionCode, not the versionName string kept next to it.
        CURRENT_APP_VER = pInfo.versionCode;
        CURRENT_APP_NAME = pInfo.versionName;

        tvVersion.setText("Version."+CURRENT_APP_VER);

        imgMenu1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disabling the tile first stops a second tap from starting the same screen twice
                // while it opens; onRestart turns it back on.
                imgMenu1.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent(mContext, Input01Activity.class);
                intent.putExtra("UserID", UserID);
                intent.putExtra("Comp", comp);
                intent.putExtra("Comp_Code", comp_code);
                intent.putExtra("stoCode",stoCode);
                intent.putExtra("GS_WAREHOUSE_CD",gs_warehouse_cd);
                intent.putExtra("GS_WAREHOUSE_NM",gs_warehouse_nm);
                startActivity(intent);

            }
        });
        imgMenu2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imgMenu2.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                // This tile and the next two start their screens without forwarding the user or
                // warehouse extras.
                intent = new Intent(mContext,Output01_02Activity.class);
                startActivity(intent);
            }
        });
        imgMenu3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imgMenu3.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                intent = new Intent(mContext,Export01_01Activity.class);
                startActivity(intent);
            }
        });
        imgMenu4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imgMenu4.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                intent = new Intent(mContext,Move01Activity.class);
                startActivity(intent);
            }
        });
        imgMenu5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imgMenu5.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                intent = new Intent(mContext, Search01Activity.class);
                intent.putExtra("UserID", UserID);
                intent.putExtra("Comp", comp);
                intent.putExtra("Comp_Code", comp_code);
                intent.putExtra("stoCode",stoCode);
                intent.putExtra("GS_WAREHOUSE_CD",gs_warehouse_cd);
                intent.putExtra("GS_WAREHOUSE_NM",gs_warehouse_nm);
                startActivity(intent);
            }
        });

        // no layout has a tile imgMenu6: 실사 is opened from the options menu (menu_add6)
        if (imgMenu6 != null) imgMenu6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                imgMenu6.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);

                intent = new Intent(mContext, Silsa01Activity.class);
                startActivity(intent);
            }
        });
        // Prefs is already loaded by setTheme above; the notice query runs only when the saved
        // switch is true, and it defaults to false.
        if (Prefs.getBoolean("NotificationsView", false)) selUBI_NOTIFICATION();  // the settings' notice switch
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a yes/no dialog, and only the yes button calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.sec_logo)
                    .setTitle(getResources().getString(R.string.app_name))
                    .setMessage(getString(R.string.com_exit_app))
                    .setPositiveButton(getString(R.string.com_yes), (dialog, which) -> {
                        finish();
                    })
                    .setNegativeButton(getString(R.string.com_no), null).show();

        }
        // Returns true for every key code, so each key event stops here after the back check.
        return true;
    }

    public void setMenuBackground(){
        // The factory intercepts inflation of the internal icon menu item class only, builds that
        // view with the activity's inflater and tints it later.
        getLayoutInflater().setFactory( new LayoutInflater.Factory() {
            public View onCreateView(String s, Context context, AttributeSet attributeSet) {

                if ( s.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView") ) { // test simple menu...
                    try { // Ask our inflater to create the view
                        final LayoutInflater f = getLayoutInflater();
                        final View view = f.createView( s, null, attributeSet );
                        //Change the colour in a runnable so it does not interfere with the current one
                        new Handler().post(new Runnable() {
                            public void run() {
                                view.setBackgroundColor( Color.BLUE );
                            }
                        } );
                        return view;
                    } catch ( InflateException e ) { //Inflater can throw these
                    } catch ( ClassNotFoundException e ) {
                    }
                }
                // Returning null for other names, or when creation throws, lets the inflater build
                // the view the default way.
                return null;
            }
        } );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // 메뉴만들기 화면
        super.onCreateOptionsMenu(menu);
        // The menu resource is inflated into the menu the system passes in; returning true makes
        // the menu show.
        MenuInflater inflater = new MenuInflater(getApplicationContext());

        inflater.inflate(R.menu.menu, menu); //메뉴 리소스 참조값을 파라미터로 전달한다.

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // 메뉴 선택할 때
        Locale.getDefault();
        // Only one entry is checked at a time: the earlier item is cleared before the new one is
        // marked.
        if (PrevItem != null) {
            PrevItem.setChecked(false);
        }
        PrevItem = item;

        item.setChecked(true);

        switch (item.getItemId()) {
            // Menu entries start their screens without the intent extras the tiles pass, and they
            // leave the tiles and progress bar untouched.
            case R.id.menu_add1: {
                /* 입고
                 */
                intent = new Intent(this, Input01Activity.class);
                startActivity(intent);

                return true;
            }
            case R.id.menu_add2: {
                /* 출고
                 */
                intent = new Intent(this, Output02Activity.class);
                startActivity(intent);

                return true;
            }
            case R.id.menu_add3: {
                /* 반출
                 */
                intent = new Intent(this, Export01_01Activity.class);
                startActivity(intent);

                return true;
            }


            case R.id.menu_add4: {
                /* 이동
                 */
                intent = new Intent(this, Move01Activity.class);
                startActivity(intent);

                return true;
            }
            case R.id.menu_add5: {
                /* 조회
                 */
                intent = new Intent(this, Search01Activity.class);
                startActivity(intent);

                return true;
            }
            case R.id.menu_add6: {
                /* 실사(재고조사)
                 */
                intent = new Intent(this, Silsa01Activity.class);
                startActivity(intent);

                return true;
            }
            default:
                // Unknown ids return false so the default handling still gets the item.
                return false;
        }

    }

    void setTheme() {
        // Mode 0 is Context.MODE_PRIVATE; the editor is created here and reused by CheckDialog.
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();
        // With no saved Theme key, no theme is set and the one declared for the activity stays in
        // effect.
        if (Prefs.contains("Theme")) {
            String themeStyle = Prefs.getString("Theme",null);
            switch (themeStyle) {
                case "SPG_PDA_LIGHT":
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case "SPG_PDA":
                    setTheme(R.style.Theme_SPG_PDA);
                    break;
                case "SPG_PDA_Dark":
                    setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case "Material3.Dark":
                    setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case "Design.Dark":
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "Design.DayNight":
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case "Material3.DayNight":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                case "AppCompat.Dark":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case "AppCompat.DayNight":
                    setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                default:
                    // A saved name matching none of the cases falls back to the light app theme.
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
            }
        }
    }
    private void selUBI_NOTIFICATION() {
        // Newest notice only: rows are ordered by IDX descending and ROWNUM=1 keeps the first,
        // with the write time formatted as text.
        String NotificationGetSql = "SELECT * FROM (SELECT IDX,MEMO,TO_CHAR( WRITEDATETIME, 'YYYY-MM-DD HH24:MI:SS') AS WRITEDATE FROM UBI_NOTIFICATION ORDER BY IDX DESC) WHERE ROWNUM=1";
        // The DataModel fields are reset first so stale values from an earlier call are not shown
        // if this request fails.
        DataModel.IDX = "0";
        DataModel.Memo = "";
        DataModel.WRITEDATETIME = "";
        // The converted text is what is sent; the raw text is used only in the log line below.
        String sql = DorveniaRestClient.Common.ChangeSqlText(NotificationGetSql,false);
        RequestParams params = new RequestParams();
        // The encode result of the fixed text is sent as the encrypt parameter alongside the
        // query.
        String encrypt = DorveniaRestClient.Common.encode("TEST");
        params.put("encrypt", encrypt);
        params.put("sql", sql);
        Log.d("spg", "sql=" + NotificationGetSql);
        // A wait dialog opens here; every branch of both callbacks checks ProgressStatus and stops
        // it before returning or showing a message.
        DorveniaRestClient.Common.ProgressDialogLib(this, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // An empty body, a decoding failure, an unparsable reply and an empty string all
                // show the same message and set DataModel.PROCESS_OK.
                if (responseBody.length == 0) {
                    if (DorveniaRestClient.Common.ProgressStatus())
                        DorveniaRestClient.Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    DataModel.PROCESS_OK = true;
                    return;
                }
                String Str;
                try {
                    Str = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (DorveniaRestClient.Common.ProgressStatus())
                        DorveniaRestClient.Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    e.printStackTrace();
                    DataModel.PROCESS_OK = true;
                    return;

                }
                if (Str.length() > 0) {
                    try {
                        JSONObject JObject = new JSONObject(Str);
                        // A rtnCode of "-1" means the server reported an error, and its errorMsg
                        // text is shown instead of data.
                        if (((String) JObject.get("rtnCode")).equals("-1")) {
                            if (DorveniaRestClient.Common.ProgressStatus())
                                DorveniaRestClient.Common.ProgressStop();
                            String ErrMsg = (String) JObject.get("errorMsg");
                            CommonUtils.showMessage(mContext, ErrMsg);
                            DataModel.PROCESS_OK = true;
                            return;
                        }
                        JSONArray jsonArr = (JSONArray) JObject.get("data");
                        Log.d("spg", "jsonArr Length = " + Integer.toString(jsonArr.length()));
                        try {
                            // Only the first row is read; an empty data array throws here and the
                            // inner catch shows the exception text.
                            JSONObject sObject = jsonArr.getJSONObject(0);
                            DataModel.IDX = sObject.getString("IDX");
                            DataModel.Memo = sObject.getString("MEMO");
                            DataModel.WRITEDATETIME = sObject.getString("WRITEDATE");
                            if (DorveniaRestClient.Common.ProgressStatus())
                                DorveniaRestClient.Common.ProgressStop();
                            // The notice dialog is opened only after the wait dialog is stopped
                            // and DataModel holds the fetched row.
                            CheckDialog();
                        } catch (JSONException e) {
                            if (DorveniaRestClient.Common.ProgressStatus())
                                DorveniaRestClient.Common.ProgressStop();
                            e.printStackTrace();
                            CommonUtils.showMessage(mContext, e.getMessage().toString());
                        }
                    } catch (JSONException e) {
                        if (DorveniaRestClient.Common.ProgressStatus())
                            DorveniaRestClient.Common.ProgressStop();
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        DataModel.PROCESS_OK = true;
                        return;
                    }

                } else {
                    if (DorveniaRestClient.Common.ProgressStatus())
                        DorveniaRestClient.Common.ProgressStop();
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    DataModel.PROCESS_OK = true;
                    return;
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request stops the wait dialog and shows the network error message; when
                // error is set, the HTTP status code is filled into it.
                if (error != null) {
                    if (DorveniaRestClient.Common.ProgressStatus())
                        DorveniaRestClient.Common.ProgressStop();
                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
                } else {
                    if (DorveniaRestClient.Common.ProgressStatus())
                        DorveniaRestClient.Common.ProgressStop();
                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), error.getMessage()));
                }
            }
        });

    }

    private void CheckDialog() {
        // The four values are read from DataModel, which selUBI_NOTIFICATION filled just before
        // calling this.
        String IDX = DataModel.IDX;
        String Subject = (String) getText(R.string.tbl_memo);
        String Memo = DataModel.Memo;
        String WRITEDATETIME = DataModel.WRITEDATETIME;
        // 저장된 IDX보다 새로운 공지일 경우에만 출력
        Prefs = getSharedPreferences(PREFS_NAME,0);
        PrefsEditor = Prefs.edit();
        String NotificationsDialogChecked = "0";
        // On first use the current IDX is saved while the comparison value stays "0". For example,
        // IDX "12" with nothing stored saves "12" and shows the notice, because 12 > 0; on the
        // next launch 12 > 12 is false, so the notice is not shown again.
        if(Prefs.contains("NotificationsDialogChecked")){
           NotificationsDialogChecked =  Prefs.getString("NotificationsDialogChecked","0");
        }
        else{
            PrefsEditor.putString("NotificationsDialogChecked",IDX);
            PrefsEditor.commit();
        }
        // Both values must be integer strings; the stored index only advances in onPositiveClick
        // below.
        if(Integer.parseInt(IDX)>Integer.parseInt(NotificationsDialogChecked)){
            NotificationsDialog dialog = new NotificationsDialog(mContext, Memo, WRITEDATETIME, new CustomDialogClickListener() {
                // Any onChecked call sets this flag, and nothing in this listener clears it.
                Boolean checked = false;

                @Override
                public void onPositiveClick() {
                    Log.d("spg", "OK click");
                    // The shown IDX is saved only when the checkbox was ticked before OK, so an
                    // unticked OK or a cancel lets a newer stored comparison stay unchanged.
                    if (checked) {
                        PrefsEditor.putString("NotificationsDialogChecked", IDX);
                        PrefsEditor.commit();
                    }
                }
                @Override
                public void onNegativeClick() {
                    Log.d("spg", "Cancel click");
                }

                @Override
                public void onChecked() {
                    checked = true;
                    Log.d("spg", "CheckBox click");
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // The window is first set to fill the screen, then after show its attributes are
            // copied and replaced with a centred, content-sized layout, which is the size it ends
            // with.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
        }
    }
}
