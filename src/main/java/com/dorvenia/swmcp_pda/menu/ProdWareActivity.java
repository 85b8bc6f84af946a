/*
 * Drives a handheld-scanner screen that assigns a production lot to a warehouse rack. On create it
 * applies the stored theme, binds the views, reads company and user values from shared preferences
 * and starts loading the warehouse combo from the server. Scanning a lot posts it with the
 * selected warehouse, fills the item fields and moves focus to the rack field. Scanning a rack
 * then looks it up, keeps its code in v_rack_code and clicks the save button, which posts lot,
 * rack and warehouse together. The lot, rack and save requests open the shared progress dialog,
 * and each of their callbacks closes it; the handler runs follow-up UI steps queued through
 * sendErr.
 */
package com.dorvenia.swmcp_pda.menu;

import android.annotation.SuppressLint;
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
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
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
 * Implements IGridViewListener, but all nine cell, column header and row header callbacks below
 * have empty bodies, so grid events are dropped.
 */
public class ProdWareActivity extends AppCompatActivity implements IGridViewListener {


    /**
     * Name of the shared preferences file. This screen reads USER_ID, EMP_NM, COMP_ID, WARE_CODE
     * and Theme from it, and writes only Theme, when setTheme recovers from a bad value.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    ArrayList<HashMap> datalist;
    JSONArray j_params;
    JSONObject j_param;
    Button btn_tab_1, btn_tab_2, btn_tab_3;
    Fragment fragment;
    Button btn_close, btn_save, btn_inputChk;
    ComboBox cbx_01;
    ArrayList<HashMap<String, String>> cbx_list_1;
    CommonUtils Common = new CommonUtils();
    /**
     * The combo's selection listener keeps these two in step with the combo. The requests in this
     * class read cbx_01.getSelectedValue() directly.
     */
    String cbx_01_code = "";
    String cbx_01_name = "";
    TextView txt_cust,txt_item_name, txt_item_spec, txt_item_code, txt_stockQty,tbl_guide;
    EditText txt_rack, txt_lot_no;
    /**
     * Server code of the rack confirmed by the last successful search_rack, sent as rackCode on
     * save. It is cleared at the start of every rack lookup, on a failed lookup and by reset_view,
     * so a new lot or rack scan starts without the previous rack.
     */
    String v_rack_code = "";
    /**
     * Cleared by handler messages 1, 2, 3 and 5 when a task ends.
     */
    boolean workState = false;

    Context mContext;


    String user_id = "";
    String emp_no = "";
    String comp_id = "";


    Date mDate;

    SimpleDateFormat mFormat = new SimpleDateFormat(("YYYY-MM-dd"));

    long mNow;


    /**
     * Sample id from the latest SoundPool load. The load listeners play this id, so it always
     * refers to the sound loaded last.
     */
    int mSoundId;
    SoundPool mSounPool;

    /**
     * Built with the no-argument constructor while the activity is created, so it is tied to the
     * main thread, and messages run later from that thread's queue. Messages come through sendErr
     * with the text in the errMsg bundle entry; what selects the action and arg1 narrows it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 marks a finished task: the busy flag is cleared and any open progress dialog
            // closed. The arg1 branches do nothing more.
            if (msg.what == 1) { //정상적으로 작업이 수행 되었을 경우
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bundle = msg.getData();
                if (msg.arg1 == 1 || msg.arg1 == 2 || msg.arg1 == 3) {

                } else if (msg.arg1 > 3) {
                }
            } else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bundle = msg.getData();
                // errMsg is shown only when arg1 is outside 1 to 3. sendErr with arg1 0 leaves
                // arg1 at 0, so its message is shown.
                if (msg.arg1 == 1 || msg.arg1 == 2 || msg.arg1 == 3) {
                } else {
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                }
            } else if (msg.what == 3) {
                // what 3 only ends the task: the flag is cleared, the dialog closed and nothing is
                // shown.
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            } else if (msg.what == 4) {
                // what 4 does no progress cleanup. With errMsg LOT_NO, which the rack listener
                // sends when no lot has been scanned, it empties the rack field and returns focus
                // to the lot field. errMsg is read with no null check, so it must be present, and
                // sendErr always puts it.
                Bundle bundle = msg.getData();
                if (bundle.getString("errMsg").equals("LOT_NO")) {
                    txt_rack.setText("");
                    txt_lot_no.requestFocus();
                }
            } else if (msg.what == 5) {
                workState = false;
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bundle = msg.getData();
                // errMsg must be the decimal text of a sound resource id. trim allows surrounding
                // spaces, and any other text makes parseInt throw NumberFormatException.
                int soundId = Integer.parseInt(bundle.getString("errMsg").trim());
                // After onDestroy the pool is null, so a late message plays nothing.
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, soundId, 1);
                // A sample can be played only after loading finishes, so playback waits for the
                // load-complete callback. It plays mSoundId, the latest load, not the sampleId
                // passed in.
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1.0f);
                    }
                });
            } else {
            }
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Releases the native SoundPool and nulls the field. The null checks before each load rely on
     * this to skip sounds once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }

    }

    /**
     * Hides the soft keyboard when a touch moves or lifts outside the focused text field, then
     * lets normal dispatch continue so the touch still reaches its target. Editors whose class
     * names start with android.webkit. are left alone.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {

        View v = getCurrentFocus();

        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the field's parent coordinates. The screen x
            // minus the field's screen x is an offset inside the field, and adding getLeft moves
            // it into parent space. Example: a field with left 20 and screen x 100, touched at raw
            // x 150, gives 150 + 20 - 100 = 70. That lies within 20..right, so the keyboard stays.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        // Always forwarded, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);

    }


    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellViewHolder, int xPosition, int yPosition) {
    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellViewHolder, int xPosition, int yPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellViewHolder, int xPosition, int yPosition) {

    }

    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout. Views inflated earlier
        // keep the theme they were created with.
        setTheme();
        setContentView(R.layout.activity_prod_ware);

        getSupportActionBar().hide();

        mContext = this;

        // setTheme has already opened these; they are opened again here on the same file.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        tbl_guide = findViewById(R.id.tbl_guide);

        cbx_01 = findViewById(R.id.cbx_01);
        txt_lot_no = findViewById(R.id.txt_lot_no);
        txt_item_code = findViewById(R.id.txt_item_code);
        txt_item_name = findViewById(R.id.txt_item_name);
        txt_item_spec = findViewById(R.id.txt_item_spec);
        txt_cust = findViewById(R.id.txt_cust);
        txt_stockQty = findViewById(R.id.txt_stockQty);
        txt_rack = findViewById(R.id.txt_rack);

        btn_close = findViewById(R.id.btn_close);
        btn_save     = (Button) this.findViewById(R.id.btn_save);
        btn_inputChk = (Button) this.findViewById(R.id.btn_cancel);

        ViewUtils.addEditFocusColor(mContext, txt_lot_no);
        ViewUtils.addEditFocusColor(mContext, txt_rack);

        // At most one stream. The pool lives until onDestroy releases it.
        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1).build();

        // 파라메타 set
        j_param = new JSONObject();
        j_params = new JSONArray();

        // USER_ID and EMP_NM give null when absent. COMP_ID falls back to 0001 and is sent as
        // compId by the lot, rack and save requests.
        this.user_id = this.Prefs.getString("USER_ID", null);
        this.emp_no = this.Prefs.getString("EMP_NM", null);
        this.comp_id = this.Prefs.getString("COMP_ID", "0001");

        // The combo request is asynchronous, so the combo is filled only after onCreate has
        // returned.
        this.selWare();

        cbx_01.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        txt_lot_no.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter key arrives as IME_NULL with a key event for both its down and its
            // up half. The up half is consumed so that one press triggers one lookup.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            // Acts on the soft keyboard's Next action or on the down half of Enter.
            if((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                CommonUtils.keyboardHide(v, mContext); // keypad hide

                // network 상태값 체크
                if (!CommonUtils.isNetworkConnected(mContext)){
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                String tbx_lot_no =  txt_lot_no.getText().toString().trim();
                Log.e("tbx_lot_no : ", tbx_lot_no);
                
                // The item fields are cleared before the request so data from the previous lot is
                // not shown while waiting or after a miss. The lot field keeps its text.
                reset_view();
                search_lot_no(tbx_lot_no);

                // Focus and selection are set at once, before the response arrives. A successful
                // response later moves focus to the rack field; after a miss, the next scan
                // replaces the selected lot text.
                txt_lot_no.requestFocus();
                txt_lot_no.selectAll();
                return true;
            }
            return false;
        });

        txt_rack.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            if((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                CommonUtils.keyboardHide(v, mContext); // keypad hide
                // network 상태값 체크
                if (!CommonUtils.isNetworkConnected(mContext)){
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                // lot_no 체크
                String tbx_lot_no =  txt_lot_no.getText().toString().trim();
                // A rack cannot be checked without a lot. The message is shown now, and sendErr
                // queues what 4; after this listener returns, that message clears the rack text
                // and focuses the lot field.
                if(tbx_lot_no.equals("")){
                    CommonUtils.showMessage(mContext, "LOT_NO 를 먼저 스캔 해주세요.");
                    sendErr("LOT_NO", 4, 0);
                    return true;
                }

                String tbx_rack =  txt_rack.getText().toString().trim();
                Log.e("txt_rack : ", tbx_rack);

                // On a match, search_rack saves by clicking btn_save, so a rack scan completes the
                // whole assignment.
                search_rack(tbx_rack);

                txt_rack.requestFocus();
                txt_rack.selectAll();
                return true;
            }
            return false;
        });

        // Also reached from search_rack through performClick. It sends the lot field's current
        // text with v_rack_code, which is still empty if no rack lookup has succeeded since the
        // last reset.
        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 화면 키보드 숨김
                Common.keyboardHide(v, mContext);

                // network 상태값 체크
                if (!CommonUtils.isNetworkConnected(mContext)){
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                //저장버튼 클릭시 처리부분
                String lot_no =  txt_lot_no.getText().toString().trim();
                String rack_code =  v_rack_code;
                fn_lot_save(lot_no, rack_code);
            }
        });

        // finish closes only this activity, and no result is returned.
        btn_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 화면 키보드 숨김
                Common.keyboardHide(v, mContext);

                // 화면 종료 및 탭 돌아가기.
                finish();
            }
        });



        // Starts with focus in the lot field, the first scan of the flow.
        txt_lot_no.requestFocus();
    }


    /* 창고코드 */
    public void selWare(){

        // The warehouse list request carries no parameters and opens no progress dialog.
        RequestParams params = new RequestParams();

        DorveniaRestClient.post("/pda/common/selWareCodeCombo", params, new AsyncHttpResponseHandler() {
            @SuppressLint({"SetTextI18n", "HardwareIds"})
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    String json_data = new String(response, "UTF-8");

                    JSONObject jsonObject = new JSONObject(json_data); // 배열이 아닐때는 {}이용해서 JsonObject로 파싱
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");

                    // Each row's code and name are copied under CUST_CODE and CUST_NAME, the value
                    // and label keys passed to setComboBox.
                    if(jsonArray.length() > 0) {
                        cbx_list_1 = new ArrayList<>();
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);

                            HashMap<String, String> item = new HashMap<>();
                            item.put("CUST_CODE", obj.getString("code"));
                            item.put("CUST_NAME", obj.getString("name"));

                            cbx_list_1.add(item);
                        }
                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                        // Preselects the WARE_CODE stored in preferences, or the first warehouse
                        // when none is stored. This screen never writes WARE_CODE.
                        cbx_01.setSelectedValue(Prefs.getString("WARE_CODE", cbx_list_1.get(0).get("CUST_CODE")));

                    }else{
                        // An empty list still gives one UNKNOWN entry, so the combo is not blank,
                        // and nothing is preselected.
                        cbx_list_1 = new ArrayList<>();
                        HashMap<String, String> item = new HashMap<>();
                        item.put("CUST_CODE", "UNKNOWN");
                        item.put("CUST_NAME", "UNKNOWN");
                        cbx_list_1.add(item);
                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // A body that is not JSON or has no data entry leaves the combo unfilled; only
                    // the stack trace is logged.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                String json_data = "";
                try {
                    // With no body there is nothing to parse, so a plain network failure shows no
                    // message.
                    if (response == null) return;
                    json_data   = new String(response, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json_data);
                    // A message is shown only when the error body carries a non-empty
                    // EXCEPTION_MSG_CODE. A body missing either key throws JSONException, which is
                    // only logged.
                    if(!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    
    
    /* lot_no check */
    public void search_lot_no(String lot_no){
        RequestParams params = new RequestParams();
        // Sends the scanned lot with the company id and the warehouse selected in the combo.
        params.put("compId", this.comp_id);
        params.put("lotNo", lot_no);
        params.put("wareCode", cbx_01.getSelectedValue());

        // Every branch of both callbacks below closes the dialog opened here.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/prod/selProdWareLotNo", params, new AsyncHttpResponseHandler() {
            @SuppressLint({"SetTextI18n", "HardwareIds"})
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    String json_data = new String(response, "UTF-8");

                    JSONObject jsonObject = new JSONObject(json_data); // 배열이 아닐때는 {}이용해서 JsonObject로 파싱
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");

                    if(jsonArray.length() > 0) {
                        if(Common.ProgressStatus()){Common.ProgressStop();}
                        // Only the first row is used if several come back.
                        JSONObject data = (JSONObject) jsonArray.get(0);
                        Log.e("data : ", data.toString());
                        txt_item_code.setText(CommonUtils.nullToBlank(data.getString("itemCode")));
                        txt_item_name.setText(CommonUtils.nullToBlank(data.getString("itemName")));
                        txt_item_spec.setText(CommonUtils.nullToBlank(data.getString("itemSpec")));
                        txt_cust.setText(CommonUtils.nullToBlank(data.getString("inCust")));
                        txt_stockQty.setText(CommonUtils.FormatString(CommonUtils.nullToZero(data.getString("stockQty"))));
                        // The rack field is filled with the lot's current position name, but
                        // v_rack_code stays empty, so this name alone gives no code to a save.
                        txt_rack.setText(CommonUtils.nullToBlank(data.getString("warePosName")));
                        tbl_guide.setText("※ 창고위치를 스캔하세요!!");

                        // The rack text is selected, so the next scan replaces the filled-in name.
                        txt_rack.requestFocus();
                        txt_rack.selectAll();

                    }else{
                        // No matching lot: the lot field is emptied and refocused, and the item
                        // area is reset for a new scan.
                        if(Common.ProgressStatus()){Common.ProgressStop();}
                        CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();

                        reset_view();
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    // A reply that cannot be read is handled the same as no match.
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                    txt_lot_no.setText("");
                    txt_lot_no.requestFocus();

                    reset_view();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                String json_data = "";
                try {
                    // The dialog is closed before the null-body check, so a failure with no body
                    // still ends the wait. The scan listener has already cleared the item fields
                    // before the request.
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    if (response == null) return;
                    json_data   = new String(response, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json_data);
                    reset_view();
                    if(!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    e.printStackTrace();
                }
            }
        });
    }

    /* rack_code check */
    public void search_rack(String rack_code){
        // Cleared first, so until this lookup succeeds a save cannot pick up the code of a rack
        // scanned earlier.
        v_rack_code = "";
        RequestParams params = new RequestParams();
        params.put("compId", this.comp_id);
        // Unlike the lot lookup, no warehouse is sent: the rack is looked up by company and code
        // only.
        params.put("rackCode", rack_code);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/common/selRackCode", params, new AsyncHttpResponseHandler() {
            @SuppressLint({"SetTextI18n", "HardwareIds"})
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    String json_data = new String(response, "UTF-8");

                    JSONObject jsonObject = new JSONObject(json_data); // 배열이 아닐때는 {}이용해서 JsonObject로 파싱
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");

                    if(jsonArray.length() > 0) {
                        if(Common.ProgressStatus()){Common.ProgressStop();}
                        JSONObject data = (JSONObject) jsonArray.get(0);
                        Log.e("data : ", data.toString());
                        String v_rack_name = data.getString("rackName");
                        // getString turns a JSON null into the text null, so an empty and a null
                        // rackName both count as not found. In that case the scanned text stays in
                        // the field, selected for a rescan.
                        if(v_rack_name.equals("") || v_rack_name.equals("null")){
                            CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                            v_rack_code = "";
                            txt_rack.requestFocus();
                            txt_rack.selectAll();
                        }else{
                            // On a match the field shows the rack name in place of the scanned
                            // code, and the code is kept for the save. performClick then runs the
                            // save listener at once, which checks the network again and calls
                            // fn_lot_save.
                            txt_rack.setText(v_rack_name);
                            v_rack_code = data.getString("rackCode");
                            btn_save.performClick();
                        }


                    }else{
                        // No rows: here the field is emptied, unlike the empty-name case above.
                        if(Common.ProgressStatus()){Common.ProgressStop();}
                        CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                        v_rack_code = "";
                        txt_rack.setText("");
                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                    v_rack_code = "";
                    txt_rack.setText("");
                    txt_rack.requestFocus();
                    txt_rack.selectAll();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                String json_data = "";
                try {
                    // Closed before the null-body check, so a failure with no body still ends the
                    // wait. v_rack_code stays empty from the start of the method.
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    if (response == null) return;
                    json_data   = new String(response, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json_data);
                    if(!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    e.printStackTrace();
                }
            }
        });
    }

    /* lot 저장 */
    public void fn_lot_save(String lot_no, String rack_code){
        // Posts the assignment: company id, lot, rack code and the combo's warehouse. rack_code is
        // sent as given, even when empty.
        RequestParams params = new RequestParams();
        params.put("compId", this.comp_id);
        params.put("lotNo",  lot_no);
        params.put("rackCode",  rack_code);
        params.put("wareCode", cbx_01.getSelectedValue());




        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/prod/prcsProdWareLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The dialog is closed first, so every outcome below, a parse error included, ends
                // the wait.
                if(Common.ProgressStatus()){Common.ProgressStop();}
                try {
                    String json_data = new String(response, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json_data); // 배열이 아닐때는 {}이용해서 JsonObject로 파싱

                    // Only an rtnCode of "1" counts as success; any other value shows the failure
                    // text. A reply with no rtnCode throws, and the exception message is shown
                    // instead.
                    if(jsonObject.getString("rtnCode").equals("1")){ //성공
                        Log.e("업데이트 성공", jsonObject.toString());
                        // After success only the focus changes. The item fields and v_rack_code
                        // keep their values until the next lot scan resets them.
                        txt_lot_no.requestFocus();
                    }else{
                        CommonUtils.showMessage(mContext, "업데이트 실패");
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, e.getMessage());
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                try {
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    // A null body is replaced by an empty byte array, which is not valid JSON, so
                    // parsing throws and the catch shows the failure text. Unlike the lookups,
                    // this reports a failure with no body to the user.
                    String json_data = new String(response == null ? new byte[0] : response, "UTF-8");
                    JSONObject jsonObject = new JSONObject(json_data);
                    if(!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())){
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if(Common.ProgressStatus()){Common.ProgressStop();}
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "업데이트 실패");
                }
            }
        });
    }

    /* view reset */
    void reset_view(){
        // Returns the screen to its wait-for-lot state: the guide asks for a lot, the item and
        // rack fields are emptied and v_rack_code is cleared. txt_lot_no is left as it is, so the
        // not-found branches clear it themselves.
        tbl_guide.setText("※ LOT NO 를 스캔하세요!!");
        txt_item_code.setText("");
        txt_item_name.setText("");
        txt_item_spec.setText("");
        txt_cust.setText("");
        txt_stockQty.setText("");
        txt_rack.setText("");
        v_rack_code = "";
        
        
    }


    /**
     * Builds SQL text through ChangeSqlText and runs it with okHttp3Query2 on this activity's
     * context, returning that call's JSONArray directly.
     */
    public JSONArray dw_2_retrieve(String empNo, String compId) {
        String sql = "";
        sql = CommonUtils.ChangeSqlText("", false);

        return CommonUtils.okHttp3Query2(mContext, sql);

    }



    /**
     * Same playback path as handler message 5, but called directly with a resource id. Each call
     * replaces the pool's single load listener, which plays mSoundId. So if two loads overlap,
     * both completions play the later sound.
     */
    public void sndPlaySoundW(int soundId){

        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, soundId,1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1.0f);
            }
        });
    }

    /**
     * Queues a message for handler rather than acting directly, so the action runs on the main
     * thread after the current callback returns. obtainMessage gives arg1 0, so a non-positive
     * arg1 is sent as 0. Example: sendErr("LOT_NO", 4, 0) reaches the what 4 branch and clears the
     * rack field.
     */
    public void sendErr(String msg, int what, int arg1){
        Message message = handler.obtainMessage();
        Bundle bun = new Bundle();
        bun.putString("errMsg", msg);
        message.setData(bun);
        message.what = what;
        if(arg1 > 0){
            message.arg1 = arg1;
        }
        handler.sendMessage(message);
    }
    /**
     * type is compared with equals, so it must not be null. BAR_NO, QTY and WAYBILL each post an
     * empty Runnable to the UI thread. Every call then queues the same message as the
     * three-argument form.
     */
    public void sendErr(String msg, int what, int arg1, String type) {
        if(type.equals("BAR_NO")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }else if (type.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }else if (type.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


        Message message = handler.obtainMessage();
        Bundle bun = new Bundle();
        bun.putString("errMsg", msg);
        message.setData(bun);
        message.what = what;
        if(arg1 > 0){
            message.arg1 = arg1;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int xPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderViewHolder, int xPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderViewHolder, int xPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int yPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderViewHolder, int yPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderViewHolder, int yPosition) {

    }



    /* 테마설정 */
    void setTheme() {
        // Called from onCreate before setContentView. When no Theme key is stored, nothing is
        // applied and the manifest theme stays. Each known name maps to the style in its case, and
        // any other name falls to Base_Theme_AppCompat.
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        try {
            if (Prefs.contains("Theme")) {
                switch (Prefs.getString("Theme", null)) {
                    case "SPG_PDA_LIGHT":
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    case "SPG_PDA_Dark":
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case "SPG_PDA":
                        setTheme(R.style.Theme_SPG_PDA);
                        break;

                    case "AppCompat.Dark":
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case "AppCompat.DayNight":
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;

                    case "Material3.Dark":
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case "Material3.DayNight":
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;

                    case "Design.DayNight":
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case "Design.Dark":
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception while reading or applying, such as a non-string value stored under
            // Theme, resets the stored value to AppCompat.Dark, and no theme is applied on this
            // call. commit writes synchronously, so the next screen that starts reads the reset
            // value.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
