/*
 * Looks up one 8-character barcode against the stock tables and fills a read-only detail screen
 * with the matching row. Pressing Enter in the barcode box runs the query on a worker thread. The
 * worker never touches the result views directly: it posts numbered messages to the main-thread
 * handler, which stops the progress dialog, renders the stored JSON row and plays a result sound.
 * The stored result array, the working flag and the sound pool are shared between the worker
 * thread and the handler. Three navigation buttons close this screen and open one of the sibling
 * search screens.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Search01Activity extends AppCompatActivity implements IGridViewListener {
    /**
     * Built in onCreate with one stream, so only one feedback sound plays at a time; released and
     * nulled in onDestroy, which the sound paths check before use.
     */
    SoundPool mSounPool;
    Context mContext;
    int mSoundId;
    SharedPreferences Prefs;
    private final String PREFS_NAME = "SWMCP_PDA";
    /**
     * Read from preferences in onCreate and may be null when those keys were never saved.
     */
    SharedPreferences.Editor PrefsEditor;

    final String TAG = "spg";

    CommonUtils Common = new CommonUtils();
    ArrayList<HashMap> datalist;
    String user_id = "", gs_warehouse = "";

    EditText txt_barcode;
    TextView tbx_bar_code, tbx_loc_code, tbx_item_cd, tbx_item_nm, tbx_item_spec, tbx_vnd_cd, tbx_vnd_nm, tbx_present_qty;
    TextView tbx_use_gb, tbx_in_dt, tbx_spm_gb, tbx_cha_su, tbx_gy_gubun, tbx_supply_div, tbx_lot_no, tbx_slip_no;

    static FrameLayout constraintLayout;

    /**
     * Rows returned by the last successful lookup; written by the worker thread and read on the
     * main thread once message 1 arrives, and only index 0 is ever displayed.
     */
    JSONArray dw_1Arr;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard when a touch lifts or moves outside the focused EditText; the event
     * is always passed on afterwards, so normal touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if ( v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the same coordinate frame as getLeft/getTop; e.g.
            // view at screen x 100 with left 10 and a raw x of 50 gives 50 + 10 - 100 = -40, which
            // is less than 10, so the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent( event );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the pool makes later sound requests from the handler return early instead of
        // using a released pool.
        if (null != mSounPool) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored theme must be applied before setContentView, because views inflated earlier
        // would keep the default theme.
        setTheme();
        setContentView(R.layout.activity_search_01);

        getSupportActionBar().hide();

        this.mContext = this;
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // 컨트롤 배핑
        txt_barcode = findViewById(R.id.txt_barcode);

        tbx_bar_code = findViewById(R.id.tbx_bar_code);
        tbx_loc_code = findViewById(R.id.tbx_loc_code);
        tbx_item_cd = findViewById(R.id.tbx_item_cd);
        tbx_item_nm = findViewById(R.id.tbx_item_nm);
        tbx_item_spec = findViewById(R.id.tbx_item_spec);
        tbx_vnd_cd = findViewById(R.id.tbx_vnd_cd);
        tbx_vnd_nm = findViewById(R.id.tbx_vnd_nm);
        tbx_present_qty = findViewById(R.id.tbx_present_qty);
        tbx_use_gb = findViewById(R.id.tbx_use_gb);
        tbx_in_dt = findViewById(R.id.tbx_in_dt);
        tbx_spm_gb = findViewById(R.id.tbx_spm_gb);
        tbx_cha_su = findViewById(R.id.tbx_cha_su);
        tbx_gy_gubun = findViewById(R.id.tbx_gy_gubun);
        tbx_supply_div = findViewById(R.id.tbx_supply_div);
        tbx_lot_no = findViewById(R.id.tbx_lot_no);
        tbx_slip_no = findViewById(R.id.tbx_slip_no);

        constraintLayout = findViewById(R.id.constraintLayout);

        user_id = Prefs.getString("GS_EMP",null);
        gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);

        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        // Enter starts a lookup. A missing network connection shows a message, and an empty box
        // puts focus back; in both cases the key is consumed and nothing is sent.
        txt_barcode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if((event.getAction() == KeyEvent.ACTION_DOWN)  && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    CommonUtils.keyboardHide(v, mContext);

                    // 네트워크 연결 확인
                    if ( !CommonUtils.isNetworkConnected(mContext) ) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    if ( TextUtils.isEmpty(txt_barcode.getText().toString())) {
                        txt_barcode.requestFocus();
                        return true;
                    }

                    txt_barcode.clearFocus();

                    // Old results are cleared before the query, so a failed lookup never leaves
                    // the previous barcode's details on screen.
                    emptyAllData();

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    // Set before the worker starts and cleared by the handler on every message it
                    // handles, so the worker's wait loop exits at once.
                    workState = true;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                while (!workState) {
                                    try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }
                                }

                                // Only an exact length of 8 is queried; e.g. "1234567" skips the
                                // query, clears the screen, refocuses the box and plays the retry
                                // sound.
                                if ( txt_barcode.getText().length() == 8 ){
                                    selBarcode();
                                } else {
                                    sendErr("", 3, 0, 2);        // 값 전부비우고, focus
                                    sendErr("", 5, R.raw.retry);
                                }
                            } catch (Exception e){
                                // Any exception escaping the worker closes the progress dialog
                                // here, because no handler message would be sent to close it.
                                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                Log.e("txt_barcode.setOnKeyListener", e.getMessage());
                            }
                        }
                    }).start();

                    return true;
                }
                return false;
            }
        });

        txt_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txt_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    txt_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        txt_barcode.requestFocus();
    }

    /**
     * Runs on the worker thread. Quotes in the barcode are doubled before the value is placed in
     * the SQL literal. Inner joins mean a barcode whose item or vendor has no master row returns
     * nothing, which is treated the same as an unknown barcode.
     */
    public void selBarcode(){
        String sBarcode = txt_barcode.getText().toString().trim();

        JSONArray jsonArray = new JSONArray();

        // 바코드 정보 조회
        String ls_sql = "";
        ls_sql = "SELECT NVL(BMM_BAR_MASTER.BAR_CODE, ' ')   AS BAR_CODE, \n"
               + "       NVL(BMM_BAR_MASTER.ITEM_CD, ' ')    AS ITEM_CD, \n"
               + "       NVL(RTI_ITEM_MASTER.ITEM_NM, ' ')   AS ITEM_NM, \n"
               + "       NVL(RTI_ITEM_MASTER.ITEM_SPEC, ' ') AS ITEM_SPEC, \n"
               + "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')   AS LOC_CODE, \n"
               + "       NVL(BMM_BAR_MASTER.LOC_CODE, ' ')   AS FROM_LOC_CODE, \n"
               + "       NVL(BMM_BAR_MASTER.GY_GUBUN, ' ')   AS GY_GUBUN, \n"
               + "       NVL(BMM_BAR_MASTER.SPM_GB, ' ')     AS SPM_GB, \n"
               + "       NVL(BMM_BAR_MASTER.CHA_SU, ' ')     AS CHA_SU, \n"
               + "       NVL(BMM_BAR_MASTER.PRESENT_QTY, 0)  AS PRESENT_QTY, \n"
               + "       NVL(BMM_BAR_MASTER.SUPPLY_DIV, ' ') AS SUPPLY_DIV, \n"
               + "       NVL(BMM_BAR_MASTER.IN_DT, ' ')      AS IN_DT, \n"
               + "       NVL(BMM_BAR_MASTER.VND_CD, ' ')     AS VND_CD, \n"
               + "       NVL(BMM_BAR_MASTER.SYS_NO, ' ')     AS SYS_NO, \n"
               + "       NVL(BMM_BAR_MASTER.SLIP_NO, ' ')    AS SLIP_NO, \n"
               + "       NVL(FA_VND.VND_NM, ' ')             AS VND_NM, \n"
               + "       NVL(BMM_BAR_MASTER.STATE, ' ')      AS STATE, \n"
               + "       (RTRIM(BMM_BAR_MASTER.LOT_NO)||' / '||RTRIM(BMM_BAR_MASTER.TOT_LOT)) AS LOT_NO, \n"
               + "       NVL(BMM_BAR_MASTER.USE_GB, ' ')     AS USE_GB \n"
               + "  FROM BMM_BAR_MASTER, \n"
               + "       RTI_ITEM_MASTER, \n"
               + "       FA_VND \n"
               + " WHERE BMM_BAR_MASTER.ITEM_CD = RTI_ITEM_MASTER.ITEM_CD \n"
               + "   AND BMM_BAR_MASTER.VND_CD = FA_VND.VND_CD \n"
               + "   AND BMM_BAR_MASTER.BAR_CODE = '" + sBarcode.replace("'", "''") + "' ";

        // The query text passes through CommonUtils.ChangeSqlText before it is sent.
        ls_sql = CommonUtils.ChangeSqlText(ls_sql,false);

        try{
            jsonArray = CommonUtils.okHttp3Query2(mContext, ls_sql);
            if ( jsonArray == null || jsonArray.length() == 0 ){
                sendErr("", 3, 0, 2);        // 값 전부비우고, focus
                sendErr("", 5, R.raw.barcode_no);
                return;
            }

            // The rows are stored before message 1 is posted, so the handler can rely on dw_1Arr
            // being filled when arg1 is 1.
            dw_1Arr = jsonArray;
            sendErr("",1,1);
            sendErr("",5,R.raw.search_ok);
        } catch (Exception e) {
            e.printStackTrace();
            // Message 3 has no case in the handler, so its only effect is clearing workState and
            // closing the progress dialog.
            sendErr("", 3, 0);
        }
    }

    /**
     * Runs on the main thread from handler message 1. A missing key throws, which stops the
     * remaining fields from being set; fields filled before the failure keep their values.
     */
    public void setBarcodeDataOnScreen(){
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj = dw_1Arr.getJSONObject(0);

            tbx_bar_code.setText(jsonObj.getString("BAR_CODE").trim());
            tbx_loc_code.setText( AppVariables.addBarto7lengthCode( jsonObj.getString("LOC_CODE").trim() ));
            tbx_item_cd.setText( AppVariables.addBarto10lengthNumCode(jsonObj.getString("ITEM_CD").trim()));
            tbx_item_nm.setText( jsonObj.getString("ITEM_NM").trim());
            tbx_item_spec.setText( jsonObj.getString("ITEM_SPEC").trim());
            tbx_vnd_cd.setText( jsonObj.getString("VND_CD").trim());
            tbx_vnd_nm.setText( jsonObj.getString("VND_NM").trim());
            tbx_present_qty.setText( AppVariables.decimalFormatter( jsonObj.getString("PRESENT_QTY").trim()) );

            String useGB = jsonObj.getString("USE_GB").trim();
            String useGB_Str = "";
            // An unknown USE_GB code is shown with the label for "1", not as the raw code.
            switch (useGB) {
                case "1":
                    useGB_Str = getString(R.string.cell_search_use_gubun_1);
                    break;
                case "2":
                    useGB_Str = getString(R.string.cell_search_use_gubun_2);
                    break;
                case "3":
                    useGB_Str = getString(R.string.cell_search_use_gubun_3);
                    break;
                case "4":
                    useGB_Str = getString(R.string.cell_search_use_gubun_4);
                    break;
                default:
                    useGB_Str = getString(R.string.cell_search_use_gubun_1);
                    break;
            }
            tbx_use_gb.setText(useGB_Str);

            tbx_in_dt.setText(AppVariables.addDotsTo8lengthDateStr(jsonObj.getString("IN_DT").trim()));

            // 알 수 없는 코드는 원래 값 그대로 표시
            String spmGB = jsonObj.getString("SPM_GB").trim();
            String spmGB_Str = spmGB;
            // Both C and V share one label, and both D and W share another.
            switch (spmGB) {
                case "N":
                    spmGB_Str = getString(R.string.cell_spm_gubun_1);
                    break;
                case "Y":
                    spmGB_Str = getString(R.string.cell_spm_gubun_2);
                    break;
                case "V":
                    spmGB_Str = getString(R.string.cell_spm_gubun_3);
                    break;
                case "W":
                    spmGB_Str = getString(R.string.cell_spm_gubun_4);
                    break;
                case "C":
                    spmGB_Str = getString(R.string.cell_spm_gubun_3);
                    break;
                case "D":
                    spmGB_Str = getString(R.string.cell_spm_gubun_4);
                    break;
            }
            tbx_spm_gb.setText(spmGB_Str);

            tbx_cha_su.setText(jsonObj.getString("CHA_SU").trim());

            String gyGB = jsonObj.getString("GY_GUBUN").trim();
            String gyGB_Str = gyGB;
            // Codes outside 001–005 fall through and are shown as the raw value.
            switch (gyGB) {
                case "001":
                    gyGB_Str = getString(R.string.cell_gy_gubun_001);
                    break;
                case "002":
                    gyGB_Str = getString(R.string.cell_gy_gubun_002);
                    break;
                case "003":
                    gyGB_Str = getString(R.string.cell_gy_gubun_003);
                    break;
                case "004":
                    gyGB_Str = getString(R.string.cell_gy_gubun_004);
                    break;
                case "005":
                    gyGB_Str = getString(R.string.cell_gy_gubun_005);
                    break;
            }
            tbx_gy_gubun.setText(gyGB_Str);

            String supplyDiv = jsonObj.getString("SUPPLY_DIV").trim();
            String supplyDivStr = supplyDiv;

            // "43" is its own code and does not fall back to "4"; any other value is shown
            // unchanged.
            switch (supplyDiv) {
                case "1":
                    supplyDivStr = getString(R.string.cell_search_supply_div_1);
                    break;
                case "4":
                    supplyDivStr = getString(R.string.cell_search_supply_div_4);
                    break;
                case "43":
                    supplyDivStr = getString(R.string.cell_search_supply_div_43);
                    break;
                case "5":
                    supplyDivStr = getString(R.string.cell_search_supply_div_5);
                    break;
            }
            tbx_supply_div.setText(supplyDivStr);

            tbx_lot_no.setText(jsonObj.getString("LOT_NO").trim());
            tbx_slip_no.setText(jsonObj.getString("SLIP_NO").trim());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current screen is finished before the new one is started, so the back stack does not
     * grow as the user moves between search screens; this one reopens itself as a fresh instance.
     */
    public void toSearchBarcode(View view) {
        finish();
        Intent intent = new Intent(this, Search01Activity.class); // 액티비티 호출

        startActivityForResult(intent, 1);
    }
    public void toSearchLoc(View view) {
        finish();
        Intent intent = new Intent(this, Search02Activity.class); // 액티비티 호출

        startActivityForResult(intent, 1);
    }
    public void toSearchItem(View view) {
        finish();
        Intent intent = new Intent(this, Search03Activity.class); // 액티비티 호출

        startActivityForResult(intent, 1);
    }

    public void delBarcode(View view) {
        txt_barcode.setText("");
        txt_barcode.requestFocus();
    }

    /**
     * Clears only the result views; the barcode input is left as typed.
     */
    void emptyAllData() {
        tbx_bar_code.setText("");
        tbx_loc_code.setText("");
        tbx_item_cd.setText("");
        tbx_item_nm.setText("");
        tbx_item_spec.setText("");
        tbx_vnd_cd.setText("");
        tbx_vnd_nm.setText("");
        tbx_present_qty.setText("");
        tbx_use_gb.setText("");
        tbx_in_dt.setText("");
        tbx_spm_gb.setText("");
        tbx_cha_su.setText("");
        tbx_gy_gubun.setText("");
        tbx_supply_div.setText("");
        tbx_lot_no.setText("");
        tbx_slip_no.setText("");
    }

    /**
     * Loading is asynchronous, so playback waits for the load-complete callback. Each call
     * replaces the previous listener, and the callback plays the most recently loaded id.
     */
    public void sndPlaySoundW(int resId) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, resId, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1.0f);
            }
        });
    }

    /**
     * Posts a message only. msg.what selects the handler case; arg1 is set only for positive
     * values, so a 0 leaves arg1 at 0, which also stops case 1 from rendering.
     */
    public void sendErr(final String errMsg, int msgID, int msgIntData) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);
        message.setData(bundle);

        message.what = msgID;
        if ( msgIntData > 0 )
            message.arg1 = msgIntData;  //int형태

        handler.sendMessage(message);
    }

    /**
     * Main-thread UI work is queued before the message: mode 1 refocuses the barcode box, mode 2
     * clears the results and the box and then refocuses, and any other mode does no UI work.
     */
    public void sendErr(final String errMsg, int msgID, int msgIntData, int sendCodeWhere) {
        switch (sendCodeWhere) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_barcode.requestFocus();
                    }
                });

                break;
            case 2:
                runOnUiThread(new Runnable() {
                    public void run() {
                        emptyAllData();
                        txt_barcode.setText("");
                        txt_barcode.requestFocus();
                    }
                });

                break;
        }

        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);
        message.setData(bundle);

        message.what = msgID;
        if ( msgIntData > 0 )
            message.arg1 = msgIntData;  //int형태

        handler.sendMessage(message);
    }

    //Toast, 포커스이동 등
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();

            workState = false;

            if (Common.ProgressStatus()) { Common.ProgressStop(); }

            switch (msg.what) {
                case 1:
                    // arg1 1 is sent only after a successful query has stored rows.
                    if ( msg.arg1 == 1 ) {
                        setBarcodeDataOnScreen();
                        txt_barcode.requestFocus();
                    }

                    break;
                case 2:
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));

                    break;
                case 5:     // 사운드 재생
                    workState = false;
                    if (Common.ProgressStatus()) { Common.ProgressStop(); }

                    // arg1 holds the raw sound resource to load; playback happens in the
                    // load-complete callback, not here.
                    int resId = msg.arg1;
                    if (mSounPool == null) return;
                    mSoundId = mSounPool.load(mContext, resId, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1.0f);
                        }
                    });

                    break;
            }
        }
    };

    /**
     * Written by the main thread and polled by the worker thread.
     */
    boolean workState = false;

    /**
     * Reapplies a saved theme name; with no "Theme" key the manifest theme stays, and an
     * unrecognised name falls back to the base AppCompat theme.
     */
    void setTheme() {
        // SharedPreferences 에 저장된 테마 적용
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        if (Prefs.contains("Theme")) {
            switch (Prefs.getString("Theme", null)) {
                case "SPG_PDA_LIGHT":
                    this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case "SPG_PDA":
                    this.setTheme(R.style.Theme_SPG_PDA);
                    break;
                case "SPG_PDA_Dark":
                    this.setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case "AppCompat.Dark":
                    this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case "AppCompat.DayNight":
                    this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                case "Design.Dark":
                    this.setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "Design.DayNight":
                    this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case "Material3.Dark":
                    this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case "Material3.DayNight":
                    this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                default:
                    this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
            }
        }
    }

    /**
     * Grid callbacks required by IGridViewListener; this screen has no grid events to handle, so
     * all of them are empty.
     */
    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int row, int column) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int column) {

    }
}
