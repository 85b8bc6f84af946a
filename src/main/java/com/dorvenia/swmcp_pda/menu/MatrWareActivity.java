/*
 * Lets a scanner operator record which warehouse rack a material lot sits in. onCreate loads the
 * warehouse list through selWare and wires the lot and rack fields: a lot scan runs search_lot_no,
 * which fills the item details and moves focus to the rack field. A rack scan then runs
 * search_rack, which resolves the rack code into v_rack_code and clicks the save button itself,
 * and fn_lot_save posts lot, rack code and warehouse to the server. Each request opens the shared
 * progress dialog first and closes it in every callback branch. Local errors and focus changes go
 * through sendErr into the handler field.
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
 * All request callbacks write directly into the views and fields declared below, so a lookup's
 * result depends on which scan ran last, not on the order the requests were sent.
 */
public class MatrWareActivity extends AppCompatActivity implements IGridViewListener {
    Context mContext;

    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_save, btn_close, btn_inputChk;
    TextView txt_item_code, txt_item_name, txt_item_spec, txt_cust;
    TextView txt_stockQty, tbl_guide;
    EditText txt_lot_no, txt_rack;

    ComboBox cbx_01;

    SoundPool mSounPool;
    int mSoundId;
    /**
     * Preference file read at startup; this screen reads the keys USER_ID, EMP_NM, COMP_ID,
     * WARE_CODE and Theme from it.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /**
     * Combo rows for cbx_01; each map stores the response's code under CUST_CODE and its name
     * under CUST_NAME, the key names passed to setComboBox.
     */
    ArrayList<HashMap<String, String>> cbx_list_1;
    CommonUtils Common = new CommonUtils();

    /**
     * Kept in step with the combo by its item-selected listener; the requests below read
     * cbx_01.getSelectedValue() directly instead.
     */
    String cbx_01_code = "";
    String cbx_01_name = "";
    JSONArray j_params;

    JSONObject j_param;

    /**
     * Rack code resolved by the last successful search_rack; the empty string means no rack is
     * resolved. search_rack clears it at its start and reset_view clears it too, and the save
     * button sends this value rather than the rack field's text.
     */
    String v_rack_code = "";
    ArrayList<HashMap> datalist;

    Fragment fragment;
    /**
     * Cleared by the handler for message codes 1, 2, 3 and 5.
     */
    boolean workState = false;
    String user_id = "";
    String emp_no = "";
    String comp_id = "";

    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the pool makes sndPlaySoundW and handler code 5 return early if they run after
        // the activity is destroyed.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();

        if (v != null &&(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText) {
            if (!v.getClass().getName().startsWith("android.webkit.")) { int[] sucursoutloc = new int[2];
                v.getLocationOnScreen(sucursoutloc);
                // Moves the raw screen point into the same parent coordinates as getLeft/getTop:
                // with the field at screen x 100 and left 20, a touch at raw x 90 gives 90 + 20 -
                // 100 = 10, which is left of 20, so the keyboard is hidden.
                float x = ev.getRawX() + v.getLeft() - sucursoutloc[0];
                float y = ev.getRawY() + v.getTop() - sucursoutloc[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView so that the inflated layout picks up
        // its attributes.
        setTheme();
        setContentView(R.layout.activity_matr_ware);
        getSupportActionBar().hide();
        mContext = this;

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
        btn_save = findViewById(R.id.btn_save);
        btn_inputChk = findViewById(R.id.btn_cancel);

        ViewUtils.addEditFocusColor(mContext, txt_lot_no);
        ViewUtils.addEditFocusColor(mContext, txt_rack);

        // With a single stream, a new sound stops the one already playing rather than mixing with
        // it.
        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();

        j_param = new JSONObject();
        j_params = new JSONArray();

        // user_id and emp_no are null when the keys are missing; comp_id falls back to "0001".
        user_id = Prefs.getString("USER_ID", null);
        emp_no = Prefs.getString("EMP_NM", null);
        comp_id = Prefs.getString("COMP_ID", "0001");

        // The warehouse list arrives asynchronously, so the combo stays empty until selWare's
        // callback fills it.
        selWare();
        cbx_01.setOnItemSelectedListener((adapter, v, position, id) -> {
            cbx_01_code = cbx_01.getSelectedValue();
            cbx_01_name = cbx_01.getSelectedName();
        });

        // Handles both the soft keyboard's Next action and a hardware or scanner Enter (IME_NULL
        // with a key event). The event is only read when actionId is IME_NULL, because the Next
        // action can arrive with a null event.
        txt_lot_no.setOnEditorActionListener((v, actionId, event) -> {
            // The key-up half of an Enter is consumed without work, so one scan starts one search,
            // on key-down only.
            if(actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            if(actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                Common.keyboardHide(v, mContext);
                
                if(!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }
                
                // 바코드번호 검색
                String strtxt_lot_no = txt_lot_no.getText().toString().trim();
                Log.e("tbx_lot_no : ", strtxt_lot_no);
                // Clears the previous lot's details and v_rack_code before the lookup, so a failed
                // lookup does not leave the old item shown.
                reset_view();
                search_lot_no(strtxt_lot_no);
                // Select-all lets the next scan replace the text; once the lookup succeeds,
                // search_lot_no moves focus on to the rack field.
                txt_lot_no.requestFocus();
                txt_lot_no.selectAll();

                return true;
            }
            return false;
        });

        // Uses the same key handling as the lot field: key-up consumed, Next or key-down
        // processed.
        txt_rack.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }

            if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {
                Common.keyboardHide(v, mContext);
                
                if(!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                }

                // LOT_NO 입력 여부 확인
                if(txt_lot_no.getText().toString().trim().equals("")) {
                    Common.showMessage(mContext, "LOT_NO 를 먼저 스캔 해주세요.");
                    sendErr("LOT_NO", 4, 0);
                    return true;
                }
                
                // rack 번호 검색
                String strtxt_rack = txt_rack.getText().toString().trim();
                Log.e("txt_rack : ", strtxt_rack);

                // A successful rack lookup clicks btn_save itself, so scanning a valid rack also
                // saves the assignment.
                search_rack(strtxt_rack);
                txt_rack.requestFocus();
                txt_rack.selectAll();
                return true;
            }
            return false;
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if(!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                String strtxt_lot_no = txt_lot_no.getText().toString().trim();
                // The rack field shows the rack name after a lookup, so the code to save comes
                // from v_rack_code.
                String strtxt_rack = v_rack_code;
                // 창고위치 저장하기
                fn_lot_save(strtxt_lot_no, strtxt_rack);

            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);

                finish();
            }
        });

        // The first scan is expected to be a lot number.
        txt_lot_no.requestFocus();

    }

    /**
     * Fetches the warehouse list with no parameters and expects a body shaped like
     * {"data":[{"code":..,"name":..}]}. A non-empty list fills the combo and selects the stored
     * WARE_CODE, or the first row's code when none is stored. An empty list gives a single UNKNOWN
     * row and no explicit selection.
     */
    public void selWare() {
        RequestParams params = new RequestParams();

        DorveniaRestClient.post("/pda/common/selWareCodeCombo", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String resultStr = new String(responseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);
                    JSONArray param_data = (JSONArray) jsonObj.get("data");
                    if (param_data.length() > 0) {
                        cbx_list_1 = new ArrayList<>();
                        for (int i = 0; i < param_data.length(); i++) {
                            JSONObject object = param_data.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("CUST_CODE", object.getString("code"));
                            map.put("CUST_NAME", object.getString("name"));
                            cbx_list_1.add(map);
                        }
                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                        cbx_01.setSelectedValue(Prefs.getString("WARE_CODE", cbx_list_1.get(0).get("CUST_CODE")));
                    } else {
                        cbx_list_1 = new ArrayList<>();
                        HashMap<String, String> map = new HashMap<>();

                        map.put("CUST_CODE", "UNKNOWN");
                        map.put("CUST_NAME", "UNKNOWN");
                        cbx_list_1.add(map);

                        cbx_01.setComboBox("CUST_CODE", "CUST_NAME", cbx_list_1);
                    }

                } catch (JSONException | UnsupportedEncodingException e ) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // responseBody can be null on a network-level failure. new String would then
                    // throw a NullPointerException, which the catch clause below handles.
                    String resultStr = new String(responseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);

                    if (!TextUtils.isEmpty(jsonObj.get("EXCEPTION_MSG_CODE").toString())) {
                        Common.showMessage(mContext, jsonObj.get("EXCEPTION_MSG").toString());
                    }

                } catch (JSONException | UnsupportedEncodingException | NullPointerException e ) {
                    e.printStackTrace();
                }
            }
        });
    }

    // LOT 번호 조회
    public void search_lot_no(String strtxt_lot_no) {
        // Sends company, scanned lot and the combo's current warehouse; only the first row of data
        // is used.
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("lotNo", strtxt_lot_no);
        params.put("wareCode", cbx_01.getSelectedValue());
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/matr/selMatrWareLotNo", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bResponseBody) {

                try {
                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);
                    JSONArray data = (JSONArray) jsonObj.get("data");

                    // Each branch stops the progress dialog itself, because it was opened before
                    // the request.
                    if (data.length() > 0) {
                        // 호출중 다이얼로그 숨김
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        JSONObject object =  (JSONObject) data.get(0);
                        txt_item_code.setText(CommonUtils.nullToBlank(object.getString("itemCode")));
                        txt_item_name.setText(CommonUtils.nullToBlank(object.getString("itemName")));
                        txt_item_spec.setText(CommonUtils.nullToBlank(object.getString("itemSpec")));
                        txt_cust.setText(CommonUtils.nullToBlank(object.getString("inCust")));
                        // A null or blank stock quantity is turned to zero before formatting, so
                        // the field always shows a number.
                        txt_stockQty.setText(CommonUtils.FormatString(CommonUtils.nullToZero(object.getString("stockQty"))));
                        // The rack field is prefilled with the lot's current position name; the
                        // select-all that follows lets the next rack scan overwrite it.
                        txt_rack.setText(CommonUtils.nullToBlank(object.getString("warePosName")));

                        tbl_guide.setText("※ 창고위치를 스캔하세요!!");

                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                    }else {
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        Common.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                        txt_lot_no.setText("");
                        txt_lot_no.requestFocus();
                        reset_view();
                    }
                }catch (JSONException | UnsupportedEncodingException e ) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    Common.showMessage(mContext, "스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.");
                    txt_lot_no.setText("");
                    txt_lot_no.requestFocus();
                    reset_view();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bResponseBody, Throwable error) {
                try {
                    // 호출중 다이얼로그 숨김
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    // A null body throws here, before reset_view, so in that case the catch only
                    // stops the dialog and the old details stay on screen.
                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);

                    reset_view();

                    if (!TextUtils.isEmpty(jsonObj.get("EXCEPTION_MSG_CODE").toString())) {
                        Common.showMessage(mContext, jsonObj.get("EXCEPTION_MSG").toString());
                    }

                }catch (JSONException | UnsupportedEncodingException | NullPointerException e ) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    // 창고위치 조회
    public void search_rack(String strtxt_rack) {
        // Cleared before the request so that any failure path leaves no rack code for a save to
        // pick up.
        v_rack_code = "";

        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("rackCode", strtxt_rack);

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/common/selRackCode", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bResponseBody) {

                try {
                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);
                    JSONArray data = (JSONArray) jsonObj.get("data");

                    if (data.length() > 0) {
                        // 호출중 다이얼로그 숨김
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }

                        JSONObject object =  (JSONObject) data.get(0);
                        Log.e("data : ", object.toString());

                        // org.json's getString turns a JSON null into the text "null", which is
                        // why that text is checked alongside the empty string.
                        String rackName = object.getString("rackName");

                        if (rackName.equals("") || rackName.equals("null")) {
                            Common.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                            v_rack_code = "";
                            txt_rack.requestFocus();
                            txt_rack.selectAll();
                            // Unlike the no-row branch, the field keeps its text here and is only
                            // selected for the next scan.
                            return;
                        }else {
                            txt_rack.setText(rackName);
                            // v_rack_code has to be set before performClick, because the click
                            // listener runs at once on this thread and reads it to build the save
                            // request.
                            v_rack_code = object.getString("rackCode");

                            // 강제로 창고위치 저장하기 버튼 클릭 처리
                            btn_save.performClick();
                        }
                    }else {
                        // 호출중 다이얼로그 숨김
                        if (Common.ProgressStatus()) {
                            Common.ProgressStop();
                        }
                        Common.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                        v_rack_code = "";
                        // No matching rack: the field is emptied and refocused so the operator can
                        // scan again.
                        txt_rack.setText("");
                        txt_rack.requestFocus();
                        txt_rack.selectAll();
                    }
                }catch (JSONException | UnsupportedEncodingException e ) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    Common.showMessage(mContext, "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.");
                    v_rack_code = "";
                    txt_rack.setText("");
                    txt_rack.requestFocus();
                    txt_rack.selectAll();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bResponseBody, Throwable error) {
                try {
                    // 호출중 다이얼로그 숨김
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);

                    if (!TextUtils.isEmpty(jsonObj.get("EXCEPTION_MSG_CODE").toString())) {
                        Common.showMessage(mContext, jsonObj.get("EXCEPTION_MSG").toString());
                    }

                }catch (JSONException | UnsupportedEncodingException | NullPointerException e ) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                }
            }
        });
    }


    // 창고위치 저장하기
    public void fn_lot_save(String strtxt_lot_no, String strtxt_rack) {
        // Posts company, lot, rack code and the combo's current warehouse. The save counts as done
        // only when rtnCode is the string "1"; any other value shows a failure message.
        RequestParams params = new RequestParams();
        params.put("compId", comp_id);
        params.put("lotNo", strtxt_lot_no);
        params.put("rackCode", strtxt_rack);
        params.put("wareCode", cbx_01.getSelectedValue());

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/matr/prcsMatrWareLotNo", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bResponseBody) {

                // 호출중 다이얼로그 숨김
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                try {
                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);

                    if (jsonObj.getString("rtnCode").equals("1")) {
                        Log.e("업데이트 성공", jsonObj.toString());

                        // After a successful save, focus returns to the lot field for the next
                        // lot; the fields keep their values until the next lot scan resets them.
                        txt_lot_no.requestFocus();

                    } else {
                        Common.showMessage(mContext, "업데이트 실패");
                    }

                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                    // A parse failure of the success body shows the exception's own message.
                    Common.showMessage(mContext, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bResponseBody, Throwable error) {
                try {
                    // 호출중 다이얼로그 숨김
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }

                    String resultStr = new String(bResponseBody, "UTF-8");
                    JSONObject jsonObj = new JSONObject(resultStr);

                    if (!TextUtils.isEmpty(jsonObj.get("EXCEPTION_MSG_CODE").toString())) {
                        Common.showMessage(mContext, jsonObj.get("EXCEPTION_MSG").toString());
                    }
                }catch (JSONException | UnsupportedEncodingException | NullPointerException e ) {
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    e.printStackTrace();
                    // A null or non-JSON error body still tells the operator the update failed.
                    Common.showMessage(mContext, "업데이트 실패");
                }
            }
        });
    }

    /**
     * Sets the guide back to the lot-scan prompt and clears the item details, the rack text and
     * v_rack_code. The lot field is left as it is, so each caller decides whether to keep it.
     */
    void reset_view() {
        tbl_guide.setText("※ LOT NO 를 스캔하세요!!");
        txt_item_code.setText("");
        txt_item_name.setText("");
        txt_item_spec.setText("");
        txt_cust.setText("");
        txt_stockQty.setText("");
        txt_rack.setText("");

        v_rack_code = "";
    }

    public JSONArray dw_2_retrieve(String string1, String string2) {
        String sql = CommonUtils.ChangeSqlText("", false);
        return Common.okHttp3Query2(mContext, sql);
    }

    /**
     * position is a raw sound resource id. SoundPool.load works asynchronously, so play waits for
     * the load-complete callback. That listener is replaced on each call and reads mSoundId when
     * loading ends, so it plays the id loaded most recently.
     */
    public void sndPlaySoundW(int position) {
        // 소리 리소스를 불러와 재생합니다.
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, position, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId, 1f, 1f, 1,0,1);
            }
        });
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

    /**
     * Wraps errMsg in a bundle under errMsg and posts it to handler with the given what code.
     * sendMessage can be called from any thread; handleMessage runs on the thread that built the
     * activity.
     */
    public void sendErr(String errMsg, int what, int arg1) {
        final Handler handler = this.handler;

        Message msg = handler.obtainMessage();

        Bundle bundle = null; bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = what;

        // obtainMessage starts arg1 at 0, so zero or negative values leave it at 0, which the
        // handler treats as its default case.
        if (arg1 > 0) msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    /**
     * After checking the column name, it builds and posts the same message as the three-argument
     * form.
     */
    public void sendErr(String errMsg, int what, int arg1, String u_columnName) {
        if (u_columnName.equals("BAR_NO")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }else if (u_columnName.equals("QTY")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }else if (u_columnName.equals("WAYBILL")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        final Handler handler = this.handler;

        Message msg = handler.obtainMessage();

        Bundle bundle = null; bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);
        msg.what = what;

        if (arg1 > 0) msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    // Handler msg
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                workState = false; // 작업 상태를 완료로 설정
                // 작업성공
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bundle = msg.getData();

                if (msg.arg1 == 1) {
                } else if (msg.arg1 == 2) {
                } else if (msg.arg1 == 3) {
                } else {
                }
            }
            else if (msg.what == 2) {
                workState = false; // 작업 상태를 완료로 설정
                // 작업실패
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bundle = msg.getData();
                String errMsg = bundle.getString("errMsg");

                if (msg.arg1 == 1) {
                } else if (msg.arg1 == 2) {
                } else if (msg.arg1 == 3) {
                } else {
                    // Reached for arg1 0, the value sendErr leaves when it is given zero, so
                    // failure messages posted with arg1 0 end up here and are shown.
                    Common.showMessage(mContext, errMsg);
                }
            }
            else if (msg.what == 3) {
                workState = false; // 작업 상태를 완료로 설정
                // 작업오류
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
            else if (msg.what == 4) {
                // 바코드번호가 없을 경우..
                // 강제 포커스 변경...//
                Bundle bundle = msg.getData();
                String errMsg = bundle.getString("errMsg");

                // Only the LOT_NO tag has an action: the rack text is cleared and focus returns to
                // the lot field, as used by the rack listener's lot check.
                if (errMsg.equals("LOT_NO")) {
                    txt_rack.setText("");
                    txt_lot_no.requestFocus();
                }
            }
            else if (msg.what == 5) {
                workState = false; // 작업 상태를 완료로 설정
                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                // 리턴 값은 사운드입니다.
                Bundle bundle = msg.getData();
                String errMsg = bundle.getString("errMsg");
                // For code 5, errMsg has to hold a raw sound resource id as decimal text; it is
                // loaded and played the same way as in sndPlaySoundW.
                int returnSound = Integer.parseInt( errMsg.trim() );
                if (mSounPool == null) return;
                mSoundId = mSounPool.load(mContext, returnSound, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                        mSounPool.play(mSoundId, 1f, 1f, 1,0,1);
                    }
                });
            }
        }
    };

    /**
     * Maps the stored Theme name to an index and then the index to a style. An unknown name gives
     * -1, which falls to the base AppCompat style. With no Theme key, nothing is set and the
     * manifest theme stays.
     */
    void setTheme() {
        Prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        PrefsEditor = Prefs.edit();
        int theme_index = 0;
        try {
            if (Prefs.contains("Theme")) {
                String str = Prefs.getString("Theme", null);

                // Switching on a null string throws NullPointerException, and a non-string stored
                // value makes getString throw ClassCastException; both land in the catch below.
                switch (str) {
                    case "Material3.Dark":
                        theme_index = 2;
                        break;
                    case "Design.Dark":
                        theme_index = 4;
                        break;
                    case "Design.DayNight":
                        theme_index = 5;
                        break;
                    case "Material3.DayNight":
                        theme_index = 3;
                        break;
                    case "AppCompat.Dark":
                        theme_index = 0;
                        break;
                    case "AppCompat.DayNight":
                        theme_index = 1;
                        break;
                    case "SPG_PDA_LIGHT":
                        theme_index = 8;
                        break;
                    case "SPG_PDA":
                        theme_index = 6;
                        break;
                    case "SPG_PDA_Dark":
                        theme_index = 7;
                        break;
                    default:
                        theme_index = -1;

                }

                switch (theme_index) {
                    case 0: //AppCompat.Dark
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                    case 1:// AppCompat.DayNight
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;

                    case 2: // Material3.Dark
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case 3: // Material3.DayNight
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case 4: // Design.Dark
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case 5: // Design.DayNight
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;

                    case 6:  // SPG_PDA
                        setTheme(R.style.Theme_SPG_PDA);
                        break;

                    case 7:   // SPG_PDA_Dark
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;

                    case 8:      // SPG_PDA_LIGHT
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;

                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                }
            }
        }catch (Exception e) {
            // commit writes synchronously, so the next launch finds AppCompat.Dark and takes case
            // 0; the current launch keeps whatever theme was already in place.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }
}
