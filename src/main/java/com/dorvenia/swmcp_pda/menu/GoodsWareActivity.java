/*
 * Runs a handheld screen that assigns a scanned lot to a warehouse rack position. onCreate loads
 * stored settings, fills the warehouse combo through selWare, and wires the two scan fields. A lot
 * scan calls search_lot_no, which fills the item fields and moves focus to the rack field. A rack
 * scan calls search_rack, which resolves the rack code into v_rack_code and clicks save, so
 * fn_lot_save posts lot, rack code and the selected warehouse. The numbered messages built by
 * sendErr reach the handler, which stops the progress dialog, shows errors, moves focus or plays a
 * sound.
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

public class GoodsWareActivity extends AppCompatActivity implements IGridViewListener {

    /**
     * Prefs and PrefsEditor are assigned first by setTheme and again in onCreate, both on the same
     * PREFS_NAME file. That file holds the USER_ID, EMP_NM, COMP_ID, WARE_CODE and Theme keys read
     * here.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_inputChk, btn_close, btn_save;
    ComboBox cbx_01;
    TextView tbl_guide, txt_item_code, txt_item_name, txt_item_spec, txt_stockQty;
    EditText txt_lot_no, txt_rack;
    CommonUtils Common = new CommonUtils();
    Fragment fragment;
    /**
     * Updated by the combo's selection listener; the requests read cbx_01.getSelectedValue()
     * directly instead of these copies.
     */
    String cbx_01_code = "", cbx_01_name = "";
    /**
     * Rack code sent by the save button; it is non-empty only after search_rack has resolved a
     * rack name. reset_view, the start of search_rack and every failed rack lookup set it back to
     * "".
     */
    String v_rack_code = "";
    /**
     * Set to false by handler messages 1, 2, 3 and 5.
     */
    boolean workState = false;

    Context mContext;
    /**
     * Built in onCreate with one stream, released and nulled in onDestroy; sndPlaySoundW returns
     * early while it is null.
     */
    SoundPool mSounPool;
    int mSoundId;

    JSONObject j_param;
    JSONArray j_params;
    ArrayList<HashMap> datalist;

    Date mDate;
    long mNow;

    String user_id = "";
    String emp_no = "";
    String comp_id = "";

    ArrayList<HashMap<String, String>> cbx_list_1;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after release makes any later sndPlaySoundW call return instead of using a
        // released pool.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a finger lifts or moves outside the focused EditText. The
        // event is still passed on at the end, so normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_MOVE) {
            final View view = getCurrentFocus();
            // Web editing views are left alone, so the keyboard stays open for them.
            if ((view != null) && (view instanceof EditText)
                    && (!view.getClass().getName().startsWith("android.webkit."))) {
                int scrcoords[] = new int[2];
                view.getLocationOnScreen(scrcoords);
                // Converts the screen-relative touch point into the view's parent coordinates so
                // it can be compared with getLeft and getRight. Example: a view at screen x 100
                // with left 20, touched at raw x 90, gives x = 90 + 20 - 100 = 10, which is below
                // 20, so it counts as outside.
                final float x = ev.getRawX() + view.getLeft() - scrcoords[0];
                final float y = ev.getRawY() + view.getTop() - scrcoords[1];

                if (x < view.getLeft() || x > view.getRight() || y < view.getTop()
                        || y > view.getBottom()) {
                    final InputMethodManager imm = (InputMethodManager) this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
                            .getApplicationWindowToken(), 0);

                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument setTheme below runs before setContentView so the chosen style applies to
        // the inflated layout.
        setTheme();
        setContentView(R.layout.activity_goods_ware);
        getSupportActionBar().hide();
        mContext = this;

        Prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        btn_tab_1 = (Button) this.findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) this.findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) this.findViewById(R.id.btn_tab_3);
        tbl_guide = (TextView) this.findViewById(R.id.tbl_guide);
        cbx_01 = (ComboBox) this.findViewById(R.id.cbx_01);
        txt_lot_no = (EditText) this.findViewById(R.id.txt_lot_no);
        txt_item_code = (TextView) this.findViewById(R.id.txt_item_code);
        txt_item_name = (TextView) this.findViewById(R.id.txt_item_name);
        txt_item_spec = (TextView) this.findViewById(R.id.txt_item_spec);
        txt_stockQty = (TextView) this.findViewById(R.id.txt_stockQty);
        txt_rack = (EditText) this.findViewById(R.id.txt_rack);
        btn_close = (Button) this.findViewById(R.id.btn_close);
        btn_save = (Button) this.findViewById(R.id.btn_save);
        btn_inputChk = (Button) this.findViewById(R.id.btn_cancel);

        ViewUtils.addEditFocusColor(mContext, txt_lot_no);
        ViewUtils.addEditFocusColor(mContext, txt_rack);


        // With one stream, a new sound takes the place of any sound still playing.
        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();

        j_param = new JSONObject();
        j_params = new JSONArray();
        // user_id and emp_no stay null when the keys are absent; comp_id falls back to "0001" and
        // is sent as compId in every lookup and save.
        user_id = Prefs.getString("USER_ID", null);
        emp_no = Prefs.getString("EMP_NM", null);
        comp_id = Prefs.getString("COMP_ID", "0001");

        // The lookup is asynchronous, so the combo stays empty until its response arrives.
        selWare();

        cbx_01.setOnItemSelectedListener((parent, view, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        // A hardware Enter or a scanner sends IME_NULL with a key event for both press and
        // release. The press runs the lookup and the release is swallowed, so one scan triggers
        // one search. The event is read only when actionId is IME_NULL, so the null event that
        // comes with IME_ACTION_NEXT is never dereferenced.
        txt_lot_no.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {

                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                }
                else {
                    String v_lot = txt_lot_no.getText().toString().trim();
                    Log.e("tbx_lot_no : ", v_lot);
                    // Clearing first keeps a rack code and item details from the previous lot from
                    // staying on screen or being saved with the new lot.
                    reset_view();
                    search_lot_no(v_lot);
                    // Focus returns and the text is selected, so the next scan replaces it. The
                    // search result later moves focus to the rack field.
                    txt_lot_no.requestFocus();
                    txt_lot_no.selectAll();
                }
                return true;
            }
            return false;
        });

        txt_rack.setOnEditorActionListener((view, actionId, event) -> {
            // Same press and release handling as the lot field.
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {

                return true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                CommonUtils.keyboardHide(view, mContext);

                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                else {
                    // A rack cannot be placed without a lot. Message 4 with "LOT_NO" makes the
                    // handler clear the rack field and focus the lot field.
                    if (txt_lot_no.getText().toString().trim().equals("")) {
                        CommonUtils.showMessage(mContext, "LOT_NO 를 먼저 스캔 해주세요.");
                        sendErr("LOT_NO", 4, 0);
                        return true;
                    } else {
                        String v_rack = txt_rack.getText().toString().trim();
                        Log.e("txt_rack : ", v_rack);
                        // On a resolved rack, search_rack clicks save itself, so a single rack
                        // scan completes the placement.
                        search_rack(v_rack);
                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                        return true;
                    }
                }
            }
            return false;
        });


        // Also run in code by search_rack through performClick, so the network check here runs
        // before every save.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, GoodsWareActivity.this.getString(R.string.msg_disconnect_retry));
                }
                else {
                    // Sends whatever v_rack_code holds, which is "" when no rack has been resolved
                    // since the last reset.
                    fn_lot_save(txt_lot_no.getText().toString().trim(), v_rack_code);
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                finish();
            }
        });

        // LOT 박스에 포커스를 줌
        txt_lot_no.requestFocus();
    }

    @SuppressLint("SetTextI18n")
    public void selWare() {

        // The response's "data" array of code/name objects is copied into maps under CUST_CODE and
        // CUST_NAME, which the combo uses as value and label keys.
        DorveniaRestClient.post("/pda/common/selWareCodeCombo", new RequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String res = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    JSONArray dataArray = (JSONArray) jsonObject.get("data");
                    if (dataArray.length() > 0) {
                        cbx_list_1 = new ArrayList<HashMap<String, String>>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject j = dataArray.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("CUST_CODE", j.getString("code"));
                            map.put("CUST_NAME", j.getString("name"));
                            cbx_list_1.add(map);
                        }
                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                        // Restores the stored WARE_CODE, or the first entry when none is stored.
                        // Example: no stored code and entries [A, B] selects A.
                        cbx_01.setSelectedValue(Prefs.getString("WARE_CODE", cbx_list_1.get(0).get("CUST_CODE")));

                    } else {
                        // An empty result still gives the combo one UNKNOWN entry to show.
                        cbx_list_1 = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("CUST_CODE", "UNKNOWN");
                        map.put("CUST_NAME", "UNKNOWN");
                        cbx_list_1.add(map);
                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // A null body becomes an empty string, which the JSON parser rejects; the
                    // catch then runs and no message is shown.
                    String res = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    // Error bodies are expected to carry EXCEPTION_MSG_CODE and EXCEPTION_MSG. If
                    // either key is missing, get throws and the catch swallows it.
                    if (!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void search_lot_no(String lot_no) {

        // The warehouse is read from the combo at call time, so the lot is looked up in whichever
        // warehouse is selected now.
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("lotNo", lot_no);
        params.put("wareCode", cbx_01.getSelectedValue());

        // Each response path checks ProgressStatus and stops this dialog before it shows anything
        // else.
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/goods/selGoodsWareLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String res = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    JSONArray dataArray = (JSONArray) jsonObject.get("data");
                    if (dataArray.length() > 0) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        // Only the first row is used, even if several match.
                        JSONObject data = (JSONObject) dataArray.get(0);
                        Log.e("data : ", data.toString());
                        txt_item_code.setText(CommonUtils.nullToBlank(data.getString("itemCode")));
                        txt_item_name.setText(CommonUtils.nullToBlank(data.getString("itemName")));
                        txt_item_spec.setText(CommonUtils.nullToBlank(data.getString("itemSpec")));
                        // A null quantity is turned into zero before FormatString formats it.
                        txt_stockQty.setText(CommonUtils.FormatString(CommonUtils.nullToZero(data.getString("stockQty"))));
                        // Shows the lot's current position name in the rack field. v_rack_code
                        // stays empty until a rack is actually scanned.
                        txt_rack.setText(CommonUtils.nullToBlank(data.getString("warePosName")));
                        tbl_guide.setText("※ 창고위치를 스캔하세요!!");

                        // Moves the scanner to the rack step.
                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                    }
                    else {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                        // Not found: the lot text is cleared so the next scan starts fresh, and
                        // reset_view restores the lot prompt.
                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();
                        reset_view();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    // A body that cannot be parsed is handled the same way as an empty result.
                    CommonUtils.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                    txt_lot_no.setText("");
                    txt_lot_no.requestFocus();
                    reset_view();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    String res = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    // The view is cleared before parsing, so it is reset even when the error body
                    // cannot be read.
                    reset_view();
                    if (!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void search_rack(String rack) {
        // Cleared before the request, so a failed lookup cannot leave an older rack code for the
        // save.
        v_rack_code = "";
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("rackCode", rack);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/common/selRackCode", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String res = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    JSONArray dataArray = (JSONArray) jsonObject.get("data");
                    if (dataArray.length() > 0) {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        JSONObject data = (JSONObject) dataArray.get(0);
                        Log.e("data : ", data.toString());
                        String rackName = data.getString("rackName");
                        // JSONObject.getString returns the text "null" for a JSON null, so both an
                        // empty name and "null" count as an unknown rack.
                        if (rackName.equals("") || rackName.equals("null")) {
                            CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                            v_rack_code = "";
                            txt_rack.requestFocus();
                            txt_rack.selectAll();
                        } else {
                            txt_rack.setText(rackName);
                            v_rack_code = data.getString("rackCode");
                            // performClick runs the save listener at once. The lookup's progress
                            // dialog was already stopped, and fn_lot_save opens its own.
                            btn_save.performClick();
                        }
                    } else {
                        if (Common.ProgressStatus()) Common.ProgressStop();
                        CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                        v_rack_code = "";
                        // Unlike the unknown-name case above, the scanned text is cleared as well.
                        txt_rack.setText("");
                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    CommonUtils.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                    v_rack_code = "";
                    txt_rack.setText("");
                    txt_rack.requestFocus();
                    txt_rack.selectAll();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    String res = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    if (!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts lot, rack code and the currently selected warehouse. An rtnCode of "1" in the response
     * means success.
     */
    public void fn_lot_save(String lot_no, String rack_code) {
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("lotNo", lot_no);
        params.put("rackCode", rack_code);
        params.put("wareCode", cbx_01.getSelectedValue());

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/goods/prcsGoodsWareLotNo", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The dialog is stopped before parsing so it closes on both outcomes.
                if (Common.ProgressStatus()) Common.ProgressStop();
                try {
                    String res = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);
                    // On success, only focus moves back to the lot field. The fields stay filled
                    // until the next lot scan runs reset_view.
                    if (jsonObject.getString("rtnCode").equals("1")) {
                        Log.e("업데이트 성공", jsonObject.toString());
                        txt_lot_no.requestFocus();
                    }
                    else {
                        CommonUtils.showMessage(mContext, "업데이트 실패");
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    // Shows the parser's own exception text.
                    CommonUtils.showMessage(mContext, e.getMessage());
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    String res = new String(responseBody == null ? new byte[0] : responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(res);

                    if (!TextUtils.isEmpty(jsonObject.get("EXCEPTION_MSG_CODE").toString())) {
                        CommonUtils.showMessage(mContext, jsonObject.get("EXCEPTION_MSG").toString());
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    // An unreadable error body still tells the user the update failed.
                    CommonUtils.showMessage(mContext, "업데이트 실패");
                }
            }
        });
    }

    /**
     * Clears the item fields, the rack field and the rack code and restores the lot prompt. The
     * lot text itself is kept, so callers clear it when needed.
     */
    void reset_view() {
        tbl_guide.setText("※ LOT NO 를 스캔하세요!!");
        txt_item_code.setText("");
        txt_item_name.setText("");
        txt_item_spec.setText("");
        txt_stockQty.setText("");
        txt_rack.setText("");
        v_rack_code = "";
    }

    @SuppressLint("Range")
    public JSONArray dw_2_retrieve(String dw, String StringWhere){
        StringWhere = CommonUtils.ChangeSqlText("", false);		            //동적sql
        JSONArray dw_param = null;

        dw_param = CommonUtils.okHttp3Query2(mContext, StringWhere);

        return dw_param;
    }

    /**
     * SoundPool loads asynchronously, so playback starts in the load-complete listener. Each call
     * overwrites mSoundId and the listener, and the listener plays mSoundId, which is the sound
     * loaded most recently. Playback uses full volume on both channels, priority 1, no loop and
     * normal rate.
     */
    public void sndPlaySoundW(int soundResource)
    {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, soundResource,1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1,1,1,0,1f);
            }
        });
    }


    /**
     * Packs msg under "errMsg" and sends it to the handler. nWhat picks the action, and arg1 keeps
     * its default 0 unless val is positive. Example: sendErr("LOT_NO", 4, 0) sends what 4 with
     * arg1 0, which clears the rack field and focuses the lot field.
     */
    public void sendErr(String msg, int nWhat, int val)
    {
        Message msgSend	= handler.obtainMessage();
        Bundle msgBundle = new Bundle();
        msgBundle = new Bundle();
        msgBundle.putString("errMsg", msg);
        msgSend.setData(msgBundle);
        msgSend.what 	= nWhat;
        if (val > 0)	msgSend.arg1 	= val;
        handler.sendMessage(msgSend);
    }

    public void sendErr(String msg, int nWhat, int val, String gubun)
    {
        if (gubun.equals("BAR_NO")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }

            });
        }else if(gubun.equals("QTY")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }

            });
        }else if (gubun.equals("WAYBILL")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }

            });
        }

        // Sends the same message the three-argument overload builds.
        Message msgSend	= handler.obtainMessage();
        Bundle msgBundle = new Bundle();
        msgBundle = new Bundle();
        msgBundle.putString("errMsg", msg);
        msgSend.setData(msgBundle);
        msgSend.what 	= nWhat;
        if (val > 0)	msgSend.arg1 	= val;
        handler.sendMessage(msgSend);
    }

    /**
     * Created at field initialisation on the activity's thread, so its messages are handled on the
     * UI thread and may touch views. Codes 1 and 3 only stop the progress dialog. Code 2 shows
     * errMsg, 4 moves focus for "LOT_NO", and 5 plays a sound.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 1)
            {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
            }
            else if (msg.what == 2)	// 에러메세지 표시
            {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                Bundle temp = msg.getData();
                // Setting arg1 to 1, 2 or 3 suppresses the message; with the default 0 it is
                // shown.
                if (msg.arg1 != 1 && msg.arg1 != 2 && msg.arg1 != 3) {
                    CommonUtils.showMessage(mContext, temp.getString("errMsg"));
                }
            }
            else if (msg.what == 3)
            {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
            }
            else if (msg.what == 4)
            {
                Bundle temp = msg.getData();
                String errMsg = temp.getString("errMsg");
                // No other errMsg value is handled for code 4.
                if (errMsg.equals("LOT_NO")) {
                    txt_rack.setText("");
                    txt_lot_no.requestFocus();
                }
            }
            else if (msg.what == 5) // 에러 경고음
            {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();
                Bundle temp = msg.getData();
                // For code 5, errMsg must be a decimal sound resource id; anything else makes
                // parseInt throw a NumberFormatException.
                int cd = Integer.parseInt(temp.getString("errMsg").trim());
                sndPlaySoundW(cd);
            }
        }
    };

    /**
     * 액티비티에 테마를 적용한다.
     */
    @SuppressLint("RestrictedApi")
    void setTheme() {
        // Maps the stored Theme name to an index and then to a style. An unknown name gives -1 and
        // the default branch. When the key is absent, no style is set and the activity keeps its
        // declared theme.
        int iSelectedTheme = 0;

        Prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        PrefsEditor = Prefs.edit();

        try
        {
            // A key that holds null or a non-string value makes the lookup or the switch throw,
            // and the catch then resets the key.
            if (Prefs.contains("Theme")) {
                String tMode = Prefs.getString("Theme", null);
                switch (tMode)
                {
                    case "AppCompat.Dark": iSelectedTheme = 0; break;
                    case "AppCompat.DayNight" :iSelectedTheme = 1; break;
                    case "Material3.Dark" :iSelectedTheme = 2; break;
                    case "Material3.DayNight" :iSelectedTheme = 3; break;
                    case "Design.Dark" :iSelectedTheme = 4; break;
                    case "Design.DayNight" :iSelectedTheme = 5; break;
                    case "SPG_PDA" :iSelectedTheme = 6; break;
                    case "SPG_PDA_Dark" :iSelectedTheme = 7; break;
                    case "SPG_PDA_LIGHT" :iSelectedTheme = 8; break;
                    // Unknown names fall through to the same style as "AppCompat.Dark".
                    default :iSelectedTheme = -1; break;
                }

                switch (iSelectedTheme) {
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
                        setTheme(com.dorvenia.swmcp_pda.R.style.Theme_SPG_PDA);
                        break;
                    case 7:
                        setTheme(com.dorvenia.swmcp_pda.R.style.Theme_SPG_PDA_DARK);
                        break;
                    case 8:
                        setTheme(com.dorvenia.swmcp_pda.R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }


        } catch (Exception e) {
            // commit writes synchronously, so the next launch finds "AppCompat.Dark" and picks
            // index 0.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * The grid listener callbacks are all empty; this screen does not react to grid cells or
     * headers.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder vh, int cellColumnPosition, int cellRowPosition) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder vh, int cellColumnPosition, int cellRowPosition) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder vh, int cellColumnPosition, int cellRowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder vh, int columnPosition) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder vh, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder vh, int columnPosition) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder vh, int rowPosition) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder vh, int rowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder vh, int rowPosition) {

    }

}
