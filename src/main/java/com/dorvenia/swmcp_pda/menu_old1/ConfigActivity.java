/*
 * Shows and edits the PDA user settings (employee code, name, warehouse, a FIFO flag and a
 * notification flag), all kept in the app's private shared preferences. onCreate loads the saved
 * values into the fields and wires the listeners. Pressing Enter in the code field looks the
 * employee up, and the save button looks the employee up again and, on success, stores the result.
 * Each lookup locks the controls, shows a progress dialog and runs the query on a background
 * thread, which reports back only through messages to handler on the main thread. Message what 1
 * means success, 2 means an error whose reaction is chosen by arg1, and 3 is a silent reset; every
 * one of them unlocks the controls again.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorvenia.swmcp_pda.PDFWebViewClient;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ConfigActivity extends AppCompatActivity {

    Button btn_manual;
    Button btn_save;
    Intent intent;
    Context mContext;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /**
     * Name of the private preferences file used by every read and write in this class, including
     * setTheme.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    EditText tbx_user_id, tbx_user_nm, tbx_use_warehouse;
    CheckBox chk_use_fifo, CK_noti;
    TextView txt_fifo_chk;
    /**
     * Copied from the launching Intent in onCreate; onclick_Save restarts this screen with it set
     * to true, which makes onStart show the saved message.
     */
    boolean SaveChecked;
    /**
     * Set by setTheme to one of RB1 to RB9 for the stored theme; stays null when no Theme key is
     * stored.
     */
    String SelRadioBox;
    CommonUtils Common = new CommonUtils();
    /**
     * Set to true just before each lookup thread starts and back to false by every handler branch,
     * so the thread's wait loop passes on its first check.
     */
    boolean workState = false;
    /**
     * gs_fifo holds Y or N once the checkbox or the stored flag sets it; gs_warehouse is
     * overwritten by chk_user_info on the lookup thread and read by handler when it saves.
     */
    String user_id = "", user_nm = "", gs_warehouse = "", gs_fifo = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen starts, after onCreate has read SaveChecked, so a screen
        // restarted by onclick_Save confirms the save once it becomes visible.
        if (SaveChecked == true) {
            CommonUtils.showMessage(mContext, getString(R.string.msg_have_saved));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because a theme set after the views are inflated would
        // not style them.
        setTheme(); // 새로고침후 테마 적용

        setContentView(R.layout.activity_config);
        this.getSupportActionBar().hide(); // Action Bar 숨기기
        mContext = this;

        Prefs = mContext.getSharedPreferences(PREFS_NAME, mContext.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // 인텐트로 받은 값으로 다른 액티비티에서 이 액티비티를 호출했다는 걸 체크할 수 있음.
        intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the Intent carries no extras, so this screen expects to be
        // started with at least one; a missing SaveChecked key reads as false.
        SaveChecked = extras.getBoolean("SaveChecked");

        user_id = Prefs.getString("GS_EMP", null);
        user_nm = Prefs.getString("GS_EMP_NM", null);
        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);
        gs_fifo = Prefs.getString("GS_FIFO", null);

        tbx_user_id = (EditText) findViewById(R.id.tbx_user_id);
        tbx_user_nm = (EditText) findViewById(R.id.tbx_user_nm);
        tbx_use_warehouse = (EditText) findViewById(R.id.tbx_use_warehouse);
        chk_use_fifo = (CheckBox) findViewById(R.id.chk_use_fifo);
        txt_fifo_chk = (TextView) findViewById(R.id.txt_fifo_chk);
        CK_noti = (CheckBox) findViewById(R.id.checked_noti);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_manual = (Button) findViewById(R.id.btn_manual);

        chk_use_fifo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so gs_fifo copies its new state as Y or N
                // for the next save.
                if (chk_use_fifo.isChecked()) {
                    gs_fifo = "Y";
                    chk_use_fifo.setChecked(true);
                } else {
                    gs_fifo = "N";
                    chk_use_fifo.setChecked(false);
                }
            }
        });

        txt_fifo_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label toggles the box and runs the listener above, which keeps
                // gs_fifo in step.
                chk_use_fifo.performClick();
            }
        });

        if (Prefs.contains("NotificationsDialogChecked")) {
            CK_noti.setChecked(true);
        }
        // NotificationsView, which defaults to false, decides the final checked state whatever the
        // check above set.
        if (Prefs.getBoolean("NotificationsView", false)) {
            CK_noti.setChecked(true);
        } else {
            CK_noti.setChecked(false);
        }

        /////////////////////////////////////
        /////////// UserManual 클릭시 /////////
        /////////////////////////////////////
        btn_manual.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The screen is finished before the manual viewer starts, so Back from the viewer
                // does not return here.
                ConfigActivity.this.finish();
                String url = getString(R.string.server_manual2);
                intent = new Intent(mContext, PDFWebViewClient.class);
                intent.putExtra("URL", url);
                intent.putExtra("SaveChecked", false);
                startActivity(intent);
            }
        });

        // Existing settings fill the fields; the warehouse box shows the stored warehouse name,
        // not its code.
        if (Prefs.contains("GS_EMP")) {
            tbx_user_id.setText(Prefs.getString("GS_EMP", null));
            tbx_user_nm.setText(Prefs.getString("GS_EMP_NM", null));
            tbx_use_warehouse.setText(Prefs.getString("GS_WAREHOUSE_NM", null));

            // This block runs only when an employee is stored; any stored flag other than Y,
            // including none, becomes N.
            if ("Y".equals(Prefs.getString("GS_FIFO", null))) {
                gs_fifo = "Y";
                chk_use_fifo.setChecked(true);
            } else {
                gs_fifo = "N";
                chk_use_fifo.setChecked(false);
            }
        }

        /////////////////////////////////////
        //////////// 사원 코드 입력 ///////////
        /////////////////////////////////////
        tbx_user_id.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a lookup and returning true consumes it; every
                // other key returns false, so the field handles it normally.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // A blank code clears the code and name and keeps focus without querying.
                    if (tbx_user_id.getText().toString().trim().length() == 0) {
                        tbx_user_nm.setText("");
                        tbx_user_id.setText("");
                        tbx_user_id.requestFocus();
                        return true;
                    }
                    Common.keyboardHide(v, mContext);

                    //작업 비활성화
                    saveEnabledTF(false);
                    //ProgressDialog 실행(wait)
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    //비동기 통신시 필요
                    workState = true;
                    // workState was just set to true, so the wait loop ends on its first check and
                    // chk_user_id runs at once on this thread; its result reaches the views only
                    // through handler.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                while (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                chk_user_id();
                            } catch (Exception err) {
                                //ProgressDialog 중지
                                if (Common.ProgressStatus()) Common.ProgressStop();
                                // Anything thrown out of chk_user_id ends here: the progress
                                // dialog is stopped if it is showing and the error is logged.
                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", err.getMessage());
                            }
                        }
                    }).start();

                    return true;
                }
                return false;
            }
        });
//      작업버튼 클릭이벤트
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same background pattern as the Enter key but runs chk_user_info,
                // whose success path also stores the settings.
                Common.keyboardHide(v, mContext);
                //작업 비활성화
                saveEnabledTF(false);
                //ProgressDialog 실행(wait)
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                //비동기 통신시 필요
                workState = true;
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            chk_user_info();
                        } catch (Exception err) {
                            //ProgressDialog 중지
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("tbx_input_customer_no.setOnKeyListener_err : ", err.getMessage());
                        }
                    }
                }).start();
            }
        });
    }

    // 항목이 비활성화 되면 작업버튼도 비활성화
    void saveEnabledTF(boolean TF) {
        // Called with false before every lookup and with true from every handler branch, so the
        // four controls stay locked while a query runs.
        if (TF) {
            tbx_user_id.setEnabled(true);
            chk_use_fifo.setEnabled(true);
            btn_manual.setEnabled(true);
            btn_save.setEnabled(true);
        } else {
            tbx_user_id.setEnabled(false);
            chk_use_fifo.setEnabled(false);
            btn_manual.setEnabled(false);
            btn_save.setEnabled(false);
        }
    }

    /**
     * Runs on the lookup thread started by the Enter key and posts its outcome to handler instead
     * of touching the views.
     */
    public void chk_user_id() {
        Message msg = handler.obtainMessage();
        Bundle bun = new Bundle();
        // The code is trimmed and each single quote is doubled before it goes into the SQL text.
        // The query returns the name, the warehouse code and a warehouse display label for an
        // employee with PDA_SALE = 'Y'. The label is fixed for one vendor code; for any other code
        // it is the vendor name, or a placeholder when that is null, with a suffix appended.
        String SQL = "SELECT\n" +
                "A.EMP_NAME AS LS_USER_NAME,\n" +
                "A.WAREHOUSE_CD AS GS_WAREHOUSE,\n" +
                "CASE\n" +
                "    WHEN B.VND_CD = '41785' THEN '송도본사 창고'\n" +
                "    ELSE NVL(B.VND_NM,'미확인')||' 창고' \n" +
                "END AS LS_GS_NAME\n" +
                "FROM PF_EMPLOYEE A, FA_VND B\n" +
                "WHERE A.WAREHOUSE_CD = B.VND_CD\n" +
                "AND A.PDA_SALE = 'Y'\n" +
                "AND TRIM(A.EMP_CODE) = '" + tbx_user_id.getText().toString().trim().replace("'", "''") + "'";

        SQL = CommonUtils.ChangeSqlText(SQL, false); //false 로케이션에 따른 회사코드 변경 여부

        // A null result from okHttp3Query2 takes the GS_EMP path: the four-argument sendErr clears
        // the fields on the UI thread, then what 2 with arg1 1 clears the name and warehouse again
        // and refocuses the code box.
        JSONArray jsonArr = CommonUtils.okHttp3Query2(mContext, SQL);
        if (jsonArr == null) {
            sendErr("", 2, 1, "GS_EMP");
            return;
        }

        try {
            Bundle Data = new Bundle();
            // Only the first row is read. An empty result makes getJSONObject(0) throw
            // JSONException, which takes the what 3 path: it only unlocks the controls and leaves
            // the fields as they were.
            Data.putString("ls_user_nm", jsonArr.getJSONObject(0).getString("LS_USER_NAME"));
            Data.putString("ls_gs_name", jsonArr.getJSONObject(0).getString("LS_GS_NAME"));
            msg.setData(Data);
            // what 1 with arg1 1 tells handler to display the name and warehouse without saving
            // them.
            msg.what = 1;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@chk_user_id : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Runs the same query as chk_user_id from the save button; its success path also records the
     * warehouse code and asks handler to store everything.
     */
    public void chk_user_info() {
        Message msg = handler.obtainMessage();
        Bundle bun = new Bundle();
        String SQL = "SELECT\n" +
                "A.EMP_NAME AS LS_USER_NAME,\n" +
                "A.WAREHOUSE_CD AS GS_WAREHOUSE,\n" +
                "CASE\n" +
                "    WHEN B.VND_CD = '41785' THEN '송도본사 창고'\n" +
                "    ELSE NVL(B.VND_NM,'미확인')||' 창고' \n" +
                "END AS LS_GS_NAME\n" +
                "FROM PF_EMPLOYEE A, FA_VND B\n" +
                "WHERE A.WAREHOUSE_CD = B.VND_CD\n" +
                "AND A.PDA_SALE = 'Y'\n" +
                "AND TRIM(A.EMP_CODE) = '" + tbx_user_id.getText().toString().trim().replace("'", "''") + "'";

        SQL = CommonUtils.ChangeSqlText(SQL, false); //false 로케이션에 따른 회사코드 변경 여부

        JSONArray jsonArr = CommonUtils.okHttp3Query2(mContext, SQL);
        if (jsonArr == null) {
            sendErr("", 2, 1, "GS_EMP");
            return;
        }
        try {
            Bundle Data = new Bundle();
            Data.putString("ls_user_nm", jsonArr.getJSONObject(0).getString("LS_USER_NAME"));
            Data.putString("ls_gs_name", jsonArr.getJSONObject(0).getString("LS_GS_NAME"));
            // Written on this background thread and read by handler on the main thread when it
            // saves, which happens only after the message below is sent.
            gs_warehouse = jsonArr.getJSONObject(0).getString("GS_WAREHOUSE");
            msg.setData(Data);
            msg.what = 1;
            // arg1 2 makes handler save the settings as well as display them.
            msg.arg1 = 2;
            handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@chk_user_info : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Closes the screen without writing anything.
     */
    public void onclick_Cancel(View v) {
        finish();
    }

    /**
     * Finishes this screen before opening CalculatorActivity and passes SaveChecked as false.
     */
    public void onCalculator(View v) {
        finish();
        intent = new Intent(mContext, CalculatorActivity.class);
        intent.putExtra("SaveChecked", false);
        startActivity(intent);
    }

    /**
     * Builds two fixed series of six bars each. The integer in each BarEntry is the x index 0 to
     * 5, which lines up with the six labels from getXAxisValues. The first series is drawn in one
     * green; the second takes its colours in turn from the library's COLORFUL_COLORS palette.
     */
    private ArrayList getDataSet() {
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        BarEntry v1e1 = new BarEntry(110.000f, 0); // Jan
        valueSet1.add(v1e1);
        BarEntry v1e2 = new BarEntry(40.000f, 1); // Feb
        valueSet1.add(v1e2);
        BarEntry v1e3 = new BarEntry(60.000f, 2); // Mar
        valueSet1.add(v1e3);
        BarEntry v1e4 = new BarEntry(30.000f, 3); // Apr
        valueSet1.add(v1e4);
        BarEntry v1e5 = new BarEntry(90.000f, 4); // May
        valueSet1.add(v1e5);
        BarEntry v1e6 = new BarEntry(100.000f, 5); // Jun
        valueSet1.add(v1e6);

        ArrayList<BarEntry> valueSet2 = new ArrayList<>();
        BarEntry v2e1 = new BarEntry(150.000f, 0); // Jan
        valueSet2.add(v2e1);
        BarEntry v2e2 = new BarEntry(90.000f, 1); // Feb
        valueSet2.add(v2e2);
        BarEntry v2e3 = new BarEntry(120.000f, 2); // Mar
        valueSet2.add(v2e3);
        BarEntry v2e4 = new BarEntry(60.000f, 3); // Apr
        valueSet2.add(v2e4);
        BarEntry v2e5 = new BarEntry(20.000f, 4); // May
        valueSet2.add(v2e5);
        BarEntry v2e6 = new BarEntry(80.000f, 5); // Jun
        valueSet2.add(v2e6);

        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Brand 1");
        barDataSet1.setColor(Color.rgb(0, 155, 0));
        BarDataSet barDataSet2 = new BarDataSet(valueSet2, "Brand 2");
        barDataSet2.setColors(ColorTemplate.COLORFUL_COLORS);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        return dataSets;
    }

    private ArrayList getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("JAN");
        xAxis.add("FEB");
        xAxis.add("MAR");
        xAxis.add("APR");
        xAxis.add("MAY");
        xAxis.add("JUN");
        return xAxis;
    }

    //button 클릭시
    public void onclick_Save(View v) {
        // Only the notification flag is written here; the employee fields are stored by the what
        // 1, arg1 2 branch of handler.
        if (CK_noti.isChecked()) {
            PrefsEditor.putString("NotificationsDialogChecked", "0");
            PrefsEditor.putBoolean("NotificationsView", true);
        } else {
            PrefsEditor.putBoolean("NotificationsView", false);
        }
        PrefsEditor.commit();

        // The current Intent is reused, so its other extras carry over while SaveChecked becomes
        // true; onStart of the new instance then shows the saved message.
        Intent HomeMenu = getIntent();
        finish();
        HomeMenu.putExtra("SaveChecked", true);
        startActivity(HomeMenu);
    }

    /**
     * Back finishes the screen; false is returned for every key, so none is reported as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return false;
    }

    /**
     * Created on the main thread while the activity is built, so handleMessage runs there and may
     * touch views; the lookup threads reach the UI only through this handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is a successful lookup: arg1 1 only shows the result, and arg1 2 also saves
            // it.
            if (msg.what == 1) {
                workState = false;

                if (Common.ProgressStatus()) Common.ProgressStop();
                //작업버튼 비활성화 해제
                saveEnabledTF(true);
                Bundle data = msg.getData();
                if (msg.arg1 == 1) {
                    tbx_user_nm.setText(data.getString("ls_user_nm"));
                    tbx_use_warehouse.setText(data.getString("ls_gs_name"));
                } else if (msg.arg1 == 2) {
                    tbx_user_nm.setText(data.getString("ls_user_nm"));
                    tbx_use_warehouse.setText(data.getString("ls_gs_name"));
                    // The code is read again from the field, which stayed locked during the query,
                    // so it matches the code that was looked up.
                    PrefsEditor.putString("GS_EMP", tbx_user_id.getText().toString().trim());
                    PrefsEditor.putString("GS_EMP_NM", data.getString("ls_user_nm"));
                    PrefsEditor.putString("GS_WAREHOUSE", gs_warehouse);
                    PrefsEditor.putString("GS_WAREHOUSE_NM", data.getString("ls_gs_name"));
                    PrefsEditor.putString("GS_FIFO", gs_fifo);

                    // Follows the same rule as onclick_Save: checked writes
                    // NotificationsDialogChecked as 0 and NotificationsView as true, while
                    // unchecked only sets NotificationsView to false.
                    if (CK_noti.isChecked()) {
                        PrefsEditor.putString("NotificationsDialogChecked", "0");
                        PrefsEditor.putBoolean("NotificationsView", true);
                    } else {
                        PrefsEditor.putBoolean("NotificationsView", false);
                    }
                    // commit writes synchronously on the main thread; none of the puts above are
                    // stored until this call.
                    PrefsEditor.commit();
                }
            } else if (msg.what == 2) {
                // what 2 is an error: arg1 1 clears the result fields and refocuses the code box,
                // and arg1 2 shows errMsg unless it is null or a single space.
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                //작업버튼 비활성화 해제
                saveEnabledTF(true);
                Bundle data = msg.getData();
                if (msg.arg1 == 1) {
                    tbx_user_nm.setText("");
                    tbx_use_warehouse.setText("");
                    tbx_user_id.requestFocus();
                } else if (msg.arg1 == 2) {
                    if (data != null) {
                        String errMsg = data.getString("errMsg");
                        if (errMsg == null || errMsg.equals(" ")) {
                        } else {
                            CommonUtils.showMessage(mContext, data.getString("errMsg"));
                        }
                    }
                }
            } else if (msg.what == 3) {
                // what 3 only ends the busy state and leaves the fields unchanged.
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                //작업버튼 비활성화 해제
                saveEnabledTF(true);
            }
        }
    };

    /**
     * arg1 is set only when it is positive, so 0 leaves the obtained message at 0 and handler runs
     * only the shared part of that what; for example, sendErr("", 3, 0) just unlocks the controls.
     */
    public void sendErr(String text, int what, int arg1) {
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        Bundle bun = new Bundle();
        data.putString("errMsg", text);
        msg.setData(data);
        msg.what = what;
        if (arg1 > 0) {
            msg.arg1 = arg1;
        }
        handler.sendMessage(msg);
    }

    public void sendErr(String text, int what, int arg1, String type) {
        // type must not be null. GS_EMP clears the code, name and warehouse on the UI thread; that
        // runnable is queued on the main thread before the message below, so the clearing runs
        // first.
        if (type.equals("GS_EMP")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_user_id.setText("");
                    tbx_user_nm.setText("");
                    tbx_use_warehouse.setText("");
                    tbx_user_id.requestFocus();
                }
            });
        } else if (type.equals("EMPTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        Bundle bun = new Bundle();
        data.putString("errMsg", text);
        msg.setData(data);
        msg.what = what;
        if (arg1 > 0) {
            msg.arg1 = arg1;
        }
        handler.sendMessage(msg);
    }

    /**
     * Maps the stored Theme name to a style and records in SelRadioBox which of nine choices it
     * matches; with no stored Theme the default theme stays and SelRadioBox stays null.
     */
    void setTheme() {
//      테마적용
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        if (Prefs.contains("Theme")) {
            switch (Prefs.getString("Theme", null)) {
                case "AppCompat.Dark":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    SelRadioBox = "RB1";
                    break;
                case "AppCompat.DayNight":
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat_Light);
                    SelRadioBox = "RB2";
                    break;
                case "Material3.Dark":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Dark);
                    SelRadioBox = "RB3";
                    break;
                case "Material3.DayNight":
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    SelRadioBox = "RB4";
                    break;
                case "Design.Dark":
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    SelRadioBox = "RB5";
                    break;
                case "Design.DayNight":
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    SelRadioBox = "RB6";
                    break;
                case "SPG_PDA":
                    setTheme(R.style.Theme_SPG_PDA);
                    SelRadioBox = "RB7";
                    break;
                case "SPG_PDA_Dark":
                    setTheme(R.style.Theme_SPG_PDA_DARK);
                    SelRadioBox = "RB8";
                    break;
                case "SPG_PDA_LIGHT":
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    SelRadioBox = "RB9";
                    break;
                // Any name not listed falls back to the same light theme as SPG_PDA_LIGHT and
                // records RB9.
                default:
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    SelRadioBox = "RB9";
            }
        }
    }
}
