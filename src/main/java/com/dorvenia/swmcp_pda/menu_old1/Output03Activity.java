/*
 * Issues a single barcoded item from the user's warehouse and can cancel that issue again.
 * Entering a barcode starts a worker thread that runs ue_scanning, which queries the server
 * through CommonUtils.okHttp3Query2 and keeps the found stock row in dw_1. Each worker reports
 * back by posting a Message to handler, which updates the views on the UI thread. The register
 * button runs doSave, which builds the next out sequence for the date, posts a MERGE and keeps the
 * written row in dw_3. The cancel button runs doDelete to delete the rows listed in dw_3, so a
 * scan must succeed before register, and register before cancel.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each server call follows the same pattern: a progress dialog is shown and workState is set on
 * the UI thread, a worker thread does the query, and sendErr or handler.sendMessage hands the
 * result back to handler.
 */
public class Output03Activity extends AppCompatActivity {
    Output03Activity Output03Activity_2;
    Fragment fragment;

    /**
     * Has the same value as the literal passed to getSharedPreferences in onCreate and setTheme.
     */
    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;          // SharedPreferences('SWMCP_PDA', 0)
    SharedPreferences.Editor PrefsEditor;        // prefs 편집기

    Context mContext;
    CommonUtils Common = new CommonUtils();
    /**
     * Set true just before each worker thread starts, and set back to false by handler when a
     * message with what 1, 2 or 3 arrives.
     */
    boolean workState = false;

    Button btn_shipment;
    Button btn_return; // 반품
    Button btn_urgency; // 긴급
    Button btn_check; // 확인
    Button btn_register; // 등록
    Button btn_cancel; // 지급출고 취소
    Button btn_reset; // 초기화
    Button btn_search; // 거래처 조회
    RelativeLayout layout_msg_box;      // 메세지 창
    RelativeLayout layout_before_sel;   // 초기화 및 바코드 입력 전
    RelativeLayout layout_after_sel;    // 초기화 및 바코드 등록 후
    RelativeLayout layout_bar_info;     // 제품 정보
    FrameLayout layout_jan_qty;  // 제품 남은 수량
    TextView tbl_msg_box;               // 메세지 출력
    /**
     * The static view fields can be reached without an instance of this activity; they are
     * reassigned to the new views each time onCreate runs.
     */
    static EditText tbx_input_customer_no; // 거래처 번호 입력
    static TextView tbx_customer; // 거래처
    EditText tbx_barcode; // 바코드
    static EditText tbx_qty; // 수량
    TextView tbx_model_cd; // 품번
    TextView tbx_cust_model; // 구품번
    TextView tbx_section; // 공장
    TextView tbx_jan_qty; // 잔량
    TextView tbx_t_15; // 라인
    EditText tbx_out_date; // 등록일자
    ImageButton tbx_out_date_btn; // 등록일자 선택
    TextView tbx_present_qty; // 현재 재고 수량

    int ll_selec_row = 0;
    String user_id = "";
    String gs_warehouse = "";
    String gs_fifo = "";
    Date mDate;
    long mNow;
    /**
     * Gives the yyyy-MM-dd text that the date button expects: exactly 10 characters, with fixed
     * positions for year, month and day.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Stock quantity of the last scanned barcode. ue_scanning resets it to 0 and then sets it from
     * QTY; handler uses it to prefill the quantity, and doSave uses it to compute the remaining
     * quantity.
     */
    double ll_present_qty = 0;
    double il_bar_present_qty = 0;

    /**
     * dw_1 holds the scanned stock row under key "data0", and dw_3 holds the row written by the
     * last save. dw_2, dw_4 and dw_5 are only reset on each scan.
     */
    JSONObject dw_1, dw_2, dw_3, dw_4, dw_5;
    ArrayList<HashMap> datalist;

    /**
     * Container that the customer search fragment replaces when the search button is pressed.
     */
    static FrameLayout output_03_layout; // 거래처 검색 layout
    static FrameLayout output_03_layout2;

    /**
     * DatePicker months are zero-based, so one is added, and month and day are left-padded to two
     * digits. For example, month index 2 and day 5 give "-03-05".
     */
    DatePickerDialog.OnDateSetListener outDateListener = (view, year, monthOfYear, dayOfMonth) -> {
        String out_date = year + "-" + CommonUtils.padLeft(String.valueOf( monthOfYear + 1 ), 2, "0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, "0");
        tbx_out_date.setText(out_date);
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //activity 종료시키기
    }

    // 항상 키보드를 숨김 시키기
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a touch moves or ends outside the focused EditText. Text
        // fields inside a WebView are excluded.
        View focusView = getCurrentFocus();

        if (focusView != null) {
            // 포커스된 EditText 바깥을 터치한 경우에만 키보드를 숨긴다
            if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && focusView instanceof EditText && !focusView.getClass().getName().startsWith("android.webkit.")) {
                int[] scrcoords = new int[2];
                focusView.getLocationOnScreen(scrcoords);

                // Converts the raw screen coordinate into the coordinate space of the view's
                // parent so it can be compared with getLeft/getRight. For example, with the view
                // at screen x 100 and getLeft 20, a touch at raw x 50 gives 50 + 20 − 100 = −30,
                // which is left of the view, so the keyboard is hidden.
                float x = ev.getRawX() + focusView.getLeft() - scrcoords[0];
                float y = ev.getRawY() + focusView.getTop() - scrcoords[1];

                if (x < focusView.getLeft() || x > focusView.getRight() || y < focusView.getTop() || y > focusView.getBottom())
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }

        // The event is still passed on, so the touched view receives it whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored theme is applied before setContentView, so the inflated views use it.
        setTheme();
        setContentView(R.layout.activity_output_03);
        getSupportActionBar().hide();

        mContext = this;
        Prefs = getSharedPreferences("SWMCP_PDA", 0);
        PrefsEditor = Prefs.edit();


        layout_bar_info = findViewById(R.id.layout_bar_info);
        layout_msg_box = findViewById(R.id.layout_msg_box);
        layout_before_sel = findViewById(R.id.layout_before_sel);
        layout_after_sel = findViewById(R.id.layout_after_sel);

        layout_jan_qty = findViewById(R.id.layout_jan_qty);
        tbl_msg_box = findViewById(R.id.tbl_msg_box);

        btn_shipment = findViewById(R.id.btn_shipment);
        btn_return = findViewById(R.id.btn_return);
        btn_urgency = findViewById(R.id.btn_urgency);

        btn_check = findViewById(R.id.btn_check);
        btn_register = findViewById(R.id.btn_register);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_reset = findViewById(R.id.btn_reset);

        tbx_model_cd = findViewById(R.id.tbx_model_cd);
        tbx_present_qty = findViewById(R.id.tbx_present_qty);
        tbx_cust_model = findViewById(R.id.tbx_cust_model);
        tbx_section = findViewById(R.id.tbx_section);
        tbx_input_customer_no = findViewById(R.id.tbx_input_customer_no);
        btn_search = findViewById(R.id.btn_search);
        tbx_customer = findViewById(R.id.tbx_customer);

        tbx_jan_qty = findViewById(R.id.tbx_jan_qty);
        tbx_t_15 = findViewById(R.id.tbx_t_15);
        tbx_qty = findViewById(R.id.tbx_qty);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        tbx_out_date = findViewById(R.id.tbx_out_date);
        tbx_out_date_btn = findViewById(R.id.tbx_out_date_btn);

        output_03_layout = findViewById(R.id.output_03_layout);
        output_03_layout2 = findViewById(R.id.output_03_layout2);

        ViewUtils.addDateRegex1(mContext, tbx_out_date); // 등록일자는 번경가능하다.

        // These values come from preferences written elsewhere in the app under SWMCP_PDA.
        // gs_warehouse limits the scan queries and is written into saved rows, and user_id is
        // recorded as the entering employee.
        user_id = Prefs.getString("GS_EMP",null); // 사원번호
        gs_warehouse = Prefs.getString("GS_WAREHOUSE",null); // 사업장번호
        gs_fifo = Prefs.getString("GS_FIFO",null); // 선입선출여부

        // The start time is captured once. It is the fallback date when the typed date is invalid
        // at register time and when the date text is not 10 characters long.
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);

        tbx_out_date.setText(mFormat.format(mDate)); // 등록일자 초기화

        /* 초기화 */
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the barcode text; the layouts and any saved row in dw_3 stay as they
                // are.
                tbx_barcode.setText("");
            }
        });

        /* 확인 */
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty message brings back the pre-scan layout, hiding the product panel and
                // the cancel button.
                wf_message("");
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        /* 거래처 번호 입력 */
        tbx_input_customer_no.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter on the customer number is accepted only when the trimmed text is exactly 5
                // characters. For example, "1234" clears the field, disables quantity and
                // register, and keeps the focus there.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)) {
                    if (tbx_input_customer_no.getText().toString().trim().length() != 5) {
                        tbx_qty.setEnabled(false);
                        btn_register.setEnabled(false);
                        tbx_input_customer_no.setText("");
                        tbx_input_customer_no.requestFocus();
                        return true;
                    }
                    Common.keyboardHide(view, mContext);
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Waits in 100 ms steps while workState is false. Because the flag
                                // was set true just before start(), the loop is normally passed
                                // over at once.
                                while(!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The trimmed number is looked up in the background; sel_cust_name
                                // reports the name or the failure through handler.
                                String ls_vnd_cd = tbx_input_customer_no.getText().toString().trim();
                                sel_cust_name(ls_vnd_cd);
                            } catch (Exception E) {
                                if(Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_input_customer_no.setOnKeyListener_err : ", E.getMessage());
                            }
                        }
                    }).start();

                    return true;
                }
                return false;
            }
        });

        /* 거래처 돋보기 */
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the customer search over output_03_layout. Because the transaction is
                // added to the back stack, Back removes the fragment instead of finishing the
                // activity.
                VndSearchFragment vndSearchFragment = VndSearchFragment.newInstance("Output03", gs_warehouse, "D");
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.output_03_layout, vndSearchFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        /* 바코드 입력 */
        tbx_barcode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)) {
                    Common.keyboardHide(view, mContext);
                    /* 바코드 번호 체크 */
                    int cls_length = tbx_barcode.getText().toString().trim().length();

                    // A length of 8 or more is rejected unless it is exactly 8 or 11. For example,
                    // 9 or 12 characters clear the field, while 8, 11 or anything shorter than 8
                    // go on to the scan.
                    if ((cls_length != 8) && (cls_length != 11) && cls_length >= 8) {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                        return true;
                    }

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                while(!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Runs all scan queries on this worker thread; the views change
                                // only when handler receives the result.
                                ue_scanning();
                            } catch (Exception E) {
                                if(Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("tbx_barcode.setOnKeyListener_err : ", E.getMessage());
                            }
                        }
                    }).start();
                    return true;
                }
                return false;
            }
        });

        /* 등록 */
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                String regist_date = tbx_out_date.getText().toString().trim();
                // An invalid date resets the field to the start-up date with the cursor at the
                // end, and nothing is saved.
                if (!CommonUtils.regex_date1(regist_date)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
                    tbx_out_date.setText(mFormat.format(mDate));
                    tbx_out_date.setSelection(tbx_out_date.getText().length());
                    tbx_out_date.requestFocus();
                    return;
                }
                // Commas are removed before parsing, so "1,200" becomes 1200. The text must parse
                // as a number, and a quantity of 0 only moves the focus back to the quantity
                // field.
                double out_qty = Double.parseDouble(tbx_qty.getText().toString().trim().replace(",",""));
                if (out_qty == 0) {
                    tbx_qty.requestFocus();
                    return;
                }

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while(!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // doSave reads the scanned row from dw_1, so a successful scan must
                            // come first.
                            doSave();
                        } catch (Exception E) {
                            if(Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", E.getMessage());
                        }
                    }
                }).start();
            }
        });

        /* 지급출고취소 */
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                // dw_3 is filled only by doSave and is emptied on each scan, so cancel acts only
                // on a row saved after the current scan.
                if (dw_3 == null || dw_3.length() == 0) {
                    wf_message(getString(R.string.msg_no_out_list_to_cancel));
                    return;
                }

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while(!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // doDelete deletes every row listed in dw_3 in a single server
                            // request.
                            doDelete();
                        } catch (Exception E) {
                            if(Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", E.getMessage());
                        }
                    }
                }).start();
            }
        });

        /* edittext 포커스 적용 */
        tbx_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Shows focus by swapping the background drawable; the same pattern is used for
                // the barcode field below.
                if (b) {
                    tbx_qty.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_qty.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        /* 등록일자 DatePicker */
        tbx_out_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);
                // Any text that is not 10 characters long is replaced by today's date, so the
                // fixed substrings below always have characters to read.
                if (tbx_out_date.length() != 10) {
                    tbx_out_date.setText(mFormat.format(mNow));
                }

                // 등록일자 날짜 값
                String calDate = tbx_out_date.getText().toString().trim();
                // Reads yyyy-MM-dd by position: characters 0–3 are the year, 5–6 the month and 8–9
                // the day. The month is lowered by one because DatePickerDialog counts months from
                // zero.
                int ii_year = Integer.parseInt(calDate.substring(0, 4));
                int ii_month = Integer.parseInt(calDate.substring(5, 7));
                int ii_day = Integer.parseInt(calDate.substring(8, 10));

                // Date Picker Dialog 객체 생성 (선택된 날짜의 데이터 필요)
                DatePickerDialog dpd = new DatePickerDialog(mContext, outDateListener, ii_year, ii_month - 1, ii_day);
                dpd.show();
            }
        });

        // 시작시 바코드 입력부분에 포커스
        tbx_barcode.requestFocus();
    }

    //출고요청등록 화면으로 이동
    public void toShipment (View view) {
        // Public with a single View parameter, which is the signature a layout's android:onClick
        // attribute needs. It finishes this screen and then opens Output01Activity.
        finish();
        Intent intentMenu01 = new Intent(this, Output01Activity.class);
        startActivityForResult(intentMenu01,1);
    }

    /*########################################################################################################################*/
    /* 바코드스캔 후 데이터 조회 */
    public void ue_scanning(){
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();
        dw_1 = new JSONObject();
        dw_2 = new JSONObject();
        dw_3 = new JSONObject();
        dw_4 = new JSONObject();
        dw_5 = new JSONObject();
        JSONObject jo_dwList = new JSONObject();
        JSONObject dwList2 = new JSONObject();
        JSONArray ja_dwList = null;
        String dbQuery;
        String bar_code = tbx_barcode.getText().toString().trim();
        String out_dt = tbx_out_date.getText().toString().trim().replace("-","");
        ll_present_qty = 0;

        try {
            /* 바코드 갯수 조회 */
            dbQuery = "select NVL(count(*), 0) AS LL_CNT\n" +
                    "from sio_inv_mst\n" +
                    "where model_cd = bar_code\n" +
                    "and bar_code = '"+quoteSql(bar_code)+"'";
            dbQuery = CommonUtils.ChangeSqlText(dbQuery, false);
            ja_dwList = CommonUtils.okHttp3Query2(mContext, dbQuery);
            if (ja_dwList == null) {
                // A what value of 3 makes handler only close the dialog. The "BAR_NO" type clears
                // the barcode field and focuses it.
                sendErr("", 3, 0, "BAR_NO");
                return;
            }

            /* 바코드 데이터 조회 */
            dbQuery = "select \n" +
                    "NVL(a.vnd_cd, ' ') AS VND_CD,\n" +
                    "NVL(a.wh_gb, ' ') AS WH_GB,\n" +
                    "NVL(a.bar_code, ' ') AS BAR_CODE,\n" +
                    "NVL(a.model_cd, ' ') AS MODEL_CD,\n" +
                    "NVL(a.qty, 0) AS QTY,\n" +
                    "NVL(a.section, ' ') AS SECTION,\n" +
                    "NVL(b.cust_model, ' ') AS CUST_MODEL,\n" +
                    "' ' chk, \n" +
                    "NVL(a.qty, 0) AS jan_qty\n" +
                    "from sio_inv_mst a, rti_model_master b\n" +
                    "where a.model_cd = b.model_cd\n" +
                    "and a.wh_gb = '001'\n" +
                    "and a.bar_code = '"+quoteSql(bar_code)+"'\n" +
                    "and a.vnd_cd = '" + gs_warehouse + "'";
            dbQuery = CommonUtils.ChangeSqlText(dbQuery, false);
            ja_dwList = CommonUtils.okHttp3Query2(mContext, dbQuery);
            // A what of 2 with arg1 0 reaches the else branch of handler, which shows the text
            // inline through wf_message.
            if (ja_dwList == null) { // 해당사업장에 바코드 번호가 없음
                sendErr("[ "+ bar_code + " ] \n" + getString(R.string.msg_not_exists_barcode_in_warehouse), 2, 0, "BAR_NO");
                return;
            }

            // Only the first returned row is used, both for the stock quantity and for the row
            // kept in dw_1.
            ll_present_qty = Double.parseDouble(ja_dwList.getJSONObject(0).getString("QTY"));
            String ls_model_cd = ja_dwList.getJSONObject(0).getString("MODEL_CD").trim();

            // Stored under "data0" because handler and doSave both read the row back by that key.
            dw_1.put("data" + 0, ja_dwList.getJSONObject(0));

            /* 바코드 사용 여부 확인 */
            dbQuery = "select nvl(count(*), 0) as ll_cnt\n" +
                    "from sio_out_barcode\n" +
                    "where out_dt >= '20191001'\n" +
                    "and out_gb = 'EM'\n" +
                    "and out_req_no is null\n" +
                    "and bar_no = '" + quoteSql(bar_code) + "'\n" +
                    "and warehouse_cd = '" + gs_warehouse + "'";
            dbQuery = CommonUtils.ChangeSqlText(dbQuery, false);
            ja_dwList = CommonUtils.okHttp3Query2(mContext, dbQuery);
            // A null response is treated as a count of zero, so the scan continues.
            int result = (ja_dwList == null) ? 0 : ja_dwList.getJSONObject(0).getInt("LL_CNT");
            if (result >= 1) {
                sendErr("[ "+ bar_code + " ] \n" + "이미 지급출고 완료된 바코드 번호입니다.", 2, 0, "BAR_NO");
                return;
            }

            /* 재고 데이터 check */
            if (ll_present_qty <= 0) {
                sendErr("[ "+ bar_code + " ] \n" + "재고가 부족한 바코드 번호입니다.", 2, 0, "BAR_NO");
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }

        // No bundle is attached, because handler reads dw_1 and ll_present_qty directly.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /*##########################################################################################################################*/
    /* 거래처 번호 입력시 거래처 조회 */
    public void sel_cust_name(String vcust) {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        // quoteSql doubles any single quote so the code stays inside the SQL literal.
        String dbQuery = "SELECT NVL(VND_NM,' ') AS LS_VND_NM FROM FA_VND WHERE VND_CD = '" + quoteSql(vcust) + "'";
        dbQuery = CommonUtils.ChangeSqlText(dbQuery, false);

        JSONArray ja_dwList = CommonUtils.okHttp3Query2(mContext, dbQuery);
        if (ja_dwList == null) {
            sendErr("", 2, 1, "CUST");
            return;
        }

        try {
            bd.putString("ls_vnd_nm", ja_dwList.getJSONObject(0).getString("LS_VND_NM"));
            msg.setData(bd);
            msg.what = 1;
            msg.arg1 = 2;
            handler.sendMessage(msg);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("@@sel_cust_name_err : ", e.getMessage());
            // A response without the expected field only closes the dialog.
            sendErr("", 3, 0);
        }
    }

    /*########################################################################################################################*/
    /* 저장 */
    public void doSave() {
        Message msg = handler.obtainMessage();
        Bundle bd = null;
        JSONObject jo_dwList = new JSONObject();
        Http3 http = new Http3();
        String outputData = "";
        // Sent as the second argument of every Http3.post in this class.
        String encrypt = CommonUtils.encode("TEST");
        ArrayList formData = new ArrayList<>();

        try {
            // This local variable hides the field of the same name; it holds the row stored under
            // "data0" by ue_scanning.
            JSONObject dw_1 = (JSONObject) this.dw_1.get("data" + 0);
            String out_dt = tbx_out_date.getText().toString().trim().replace("-", "");
            String ls_model_cd = dw_1.getString("MODEL_CD");
            String ls_barcode = dw_1.getString("BAR_CODE");
            double ll_cust_qty = dw_1.getDouble("QTY");
            double il_qty = Double.parseDouble(tbx_qty.getText().toString().trim().replace(",",""));
            // The returned object carries CODE and MSG. A CODE of -1 means the date was rejected,
            // and MSG is shown inline through handler (what 2, arg1 0).
            jo_dwList = CommonUtils.wk_chk_date(mContext, out_dt); // 등록일자 체크
            int strCode = jo_dwList.getInt("CODE"); // CODE -1 이면 fail
            if (strCode == -1) {
                sendErr(jo_dwList.getString("MSG"), 2, 0, "BAR_NO");
                return;
            }

            /* 1. 출고 수량 > 재고수량이면 Error  */
            if (ll_cust_qty < il_qty) {
                sendErr("", 3, 0, "QTY");
                return;
            }

            String ls_bar_out_seq = "";

            // Gets the highest sequence already used on this date. When the date has no rows, NVL
            // turns the result into a single space.
            String dbQuery = "SELECT NVL(MAX(bar_out_seq), ' ') AS COMPUTE_MAX\n" +
                    "FROM sio_out_barcode\n" +
                    "WHERE OUT_DT = '" + quoteSql(out_dt) + "'";
            dbQuery = CommonUtils.ChangeSqlText(dbQuery, false);
            JSONArray ja_dwList = CommonUtils.okHttp3Query2(mContext, dbQuery);
            if (ja_dwList == null) {
                ls_bar_out_seq = "";
            } else {
                ls_bar_out_seq = ja_dwList.getJSONObject(0).getString("COMPUTE_MAX");
            }

            // The next sequence is the date followed by the last four digits of the current
            // maximum plus one. For example, a maximum ending in 0007 gives ll_seq 8 and out_dt +
            // "0008", while a blank maximum gives out_dt + "0001". %04d pads to at least four
            // digits.
            int ll_seq = 0;
            if (!ls_bar_out_seq.equals("") && !ls_bar_out_seq.equals(" ")) {
                ls_bar_out_seq = ja_dwList.getJSONObject(0).getString("COMPUTE_MAX");
                // 일자(yyyyMMdd) 뒤 4자리 일련번호
                String temp = ls_bar_out_seq.substring(ls_bar_out_seq.length() - 4, ls_bar_out_seq.length());
                ll_seq = Integer.parseInt(temp);
            }

            // Recreated before the row is added, so dw_3 describes only this save.
            dw_3 = new JSONObject();
            ++ll_seq;

            ls_bar_out_seq = out_dt + String.format("%04d", ll_seq);

            // Mirrors the inserted row. doDelete later reads BAR_OUT_SEQ, WAREHOUSE_CD and BAR_NO
            // from it. ENTER_DT is kept here only as the text of the SQL expression.
            HashMap insertData = new HashMap<>();
            insertData.put("BAR_OUT_SEQ", ls_bar_out_seq);
            insertData.put("BAR_NO", ls_barcode);
            insertData.put("WAREHOUSE_CD", gs_warehouse);
            insertData.put("OUT_REQ_NO", "");
            insertData.put("OUT_REQ_SEQ", "");
            insertData.put("OUT_QTY", String.valueOf(il_qty));
            insertData.put("OUT_GB", "EM");
            insertData.put("ENTER_EMP_ID", user_id);
            insertData.put("ENTER_DT", "TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss')");
            insertData.put("VND_CD", "");
            insertData.put("OUT_DT", out_dt);

            JSONObject new_dw3 = new JSONObject(insertData);

            dw_3.put("data"+0, new_dw3);

            // MERGE on sequence, barcode and warehouse. When no such row exists, a new row is
            // inserted. When one exists, it is updated and then removed by the DELETE clause of
            // the same match.
            String mergeQuery = "MERGE INTO SIO_OUT_BARCODE\n" +
                    "   USING DUAL\n" +
                    "   ON (BAR_OUT_SEQ = '" + quoteSql(ls_bar_out_seq) + "' AND BAR_NO = '" + quoteSql(ls_barcode) + "' AND WAREHOUSE_CD = '" + gs_warehouse + "')\n" +
                    "WHEN MATCHED THEN\n" +
                    "   UPDATE SET ENTER_EMP_ID = '" + user_id + "'" +
                    "   DELETE   WHERE BAR_OUT_SEQ = '" + quoteSql(ls_bar_out_seq) + "'" +
                    "   AND BAR_NO = '" + quoteSql(ls_barcode) + "'" +
                    "    AND WAREHOUSE_CD = '" + gs_warehouse + "' \n" +
                    "WHEN NOT MATCHED THEN \n" +
                    "INSERT (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD,\n" +
                    "        OUT_REQ_NO, OUT_REQ_SEQ, OUT_QTY,\n" +
                    "        OUT_NO, OUT_SEQ, OUT_GB,\n" +
                    "        ENTER_EMP_ID, ENTER_DT, VND_CD,\n" +
                    "        GROUP_SEQ, OUT_DT, WAYBILL_NO) \n" +
                    "VALUES('" + quoteSql(ls_bar_out_seq) + "','" + quoteSql(ls_barcode) + "','" + gs_warehouse + "'," +
                    "       '',''," + il_qty + "," +
                    "       '','','',\n" +
                    "       '" + user_id + "',TO_DATE(SYSDATE,'yyyy-mm-dd hh24:mi:ss'),'',\n" +
                    "       '','" + quoteSql(out_dt) + "','')";
            mergeQuery = CommonUtils.ChangeSqlText(mergeQuery, false);
            formData.add(mergeQuery);

            // Posts the list of statements to the server. The reply is JSON with rtnCode, errorMsg
            // and data.resultCnt.
            outputData = http.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, formData);
            System.out.println(outputData);

            JSONObject saveResult = new JSONObject(outputData);
            // A server error goes as what 2 / arg1 2, which handler shows as a dialog unless the
            // text is null or a single space.
            if(((String)saveResult.get("rtnCode")).equals("-1")){
                sendErr((String)saveResult.get("errorMsg"), 2, 2);
                return;
            }

            JSONObject data = (JSONObject)saveResult.get("data");
            // resultCnt is read as a String and parsed. A count of 0 is treated as a failed save.
            int result = Integer.parseInt((String) data.get("resultCnt")); // 결과값이 int형이 아니기 때문에 파싱
            Log.e("결과 : ", result + "");

            if (result > 0) {
                // For example, a stock of 10 and an out quantity of 4 give a remaining quantity of
                // 6. It is passed in the bundle as "jan_qty" with what 1 / arg1 3.
                double jan_qty = (ll_present_qty) - (il_qty);
                bd = new Bundle();
                bd.putDouble("jan_qty", jan_qty);
                msg.setData(bd);

                msg.what = 1;
                msg.arg1 = 3;
                handler.sendMessage(msg);
                return;
            } else {
                sendErr(getString(R.string.msg_err_save), 2, 2);
                return;
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doSave_err : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    /*########################################################################################################################*/
    /* 지급출고 취소 */
    public void doDelete() {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();
        Http3 http = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        ArrayList formData = new ArrayList<>();
        String ls_bar_out_seq;
        String ls_warehouse_cd;
        String ls_barcode;
        String outputData = "";
        try {
            /* shipping cancel */
            for (int j = 0; j < dw_3.length(); j++) {
                JSONObject jo_dw_3 = (JSONObject) dw_3.get("data" + j);
                ls_bar_out_seq = jo_dw_3.getString("BAR_OUT_SEQ");
                ls_warehouse_cd = jo_dw_3.getString("WAREHOUSE_CD");
                ls_barcode = jo_dw_3.getString("BAR_NO");

                String deleteQuery = "DELETE FROM SIO_OUT_BARCODE\n" +
                        "WHERE BAR_OUT_SEQ = '" + quoteSql(ls_bar_out_seq) + "'\n" +
                        "AND WAREHOUSE_CD = '" + quoteSql(ls_warehouse_cd) + "'\n" +
                        "AND BAR_NO = '" + quoteSql(ls_barcode) + "'";

                deleteQuery = CommonUtils.ChangeSqlText(deleteQuery, false);
                formData.add(deleteQuery);
            }

            outputData = http.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, formData);
            System.out.println(outputData);

            JSONObject saveResult = new JSONObject(outputData);
            if(((String)saveResult.get("rtnCode")).equals("-1")){
                sendErr((String)saveResult.get("errorMsg"), 2, 2);
                return;
            }

            JSONObject data = (JSONObject)saveResult.get("data");
            int result = Integer.parseInt((String) data.get("resultCnt")); // 결과값이 int형이 아니기 때문에 파싱
            Log.e("결과 : ", result + "");

            if (result > 0) {
                msg.what = 1;
                msg.arg1 = 4;
                handler.sendMessage(msg);
                return;
            }
            else {
                // A count of zero shows the cancel-failed text inline and clears the barcode
                // field.
                sendErr(getString(R.string.msg_err_out_cancel), 2, 0, "BAR_NO");
                return;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doDelete_arr : ", e.getMessage());
            sendErr("", 3, 0);
            return;
        }
    }

    /* SQL 문자열 리터럴 값의 작은따옴표 처리 */
    private static String quoteSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /*########################################################################################################################*/
    /* 메세지 창 출력 */
    public void wf_message(String message) {
        layout_msg_box.setVisibility(View.VISIBLE);
        layout_before_sel.setVisibility(View.VISIBLE);
        layout_after_sel.setVisibility(View.GONE);
        layout_bar_info.setVisibility(View.GONE);
        layout_jan_qty.setVisibility(View.GONE);
        btn_register.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.GONE);

        tbl_msg_box.setText(message);
    }

    /*########################################################################################################################*/
    /* handler 메시지 전달 : 일반 에러 */
    public void sendErr(String errMsg, int what, int arg2) {
        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        //핸들러에 전달할 에러메시지를 번들에 담는다.
        bd.putString("errMsg", errMsg);
        msg.setData(bd);
        msg.what = what;

        if(arg2 > 0)
            msg.arg1 = arg2;

        handler.sendMessage(msg);
    }

    /* handler 메시지 전달 : 케이스별 에러
     * 첫번째 파라미터 에러메시지
     * 두번째 파라미터 msg.what(1 : 성공, 2 : 실패, 3 : 오류)
     * 세번째 파라미터 msg.arg1
     * 네번째 파라미터 케이스별 추가 명령 */
    public void sendErr(String errMsg, int what, int arg2, String type) {
        // 네번째 파라미터별 추가 명령어 정의 부분
        if (type.equals("BAR_NO")){ // 바코드 번호
            // Callers run on worker threads, so each type-specific view change is posted to the UI
            // thread. A type that matches none of the three cases makes no view change, and the
            // message below is sent either way.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode.setText("");
                    tbx_barcode.requestFocus();
                }
            });
        } else if (type.equals("QTY")) { // 재고수량 부족
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_qty.requestFocus();
                }
            });
        } else if (type.equals("CUST")) { // 거래처 조회 실패
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_input_customer_no.setText("");
                    tbx_customer.setText("");
                    tbx_input_customer_no.requestFocus();
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bd = new Bundle();

        //핸들러에 전달할 에러메시지를 번들에 담는다.
        bd.putString("errMsg", errMsg);
        msg.setData(bd);
        msg.what = what;

        if(arg2 > 0)
            msg.arg1 = arg2;

        handler.sendMessage(msg);
    }
    /*########################################################################################################################*/
    /* 핸들러에서 전달받은 번들을 받아서 처리하는 부분 */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is success, and arg1 tells which step finished: 1 scan, 2 customer lookup, 3
            // save, 4 cancel.
            if (msg.what == 1) {
                // For what 1, 2 and 3, the flag is reset and the dialog closed before the result
                // is handled.
                workState = false;

                if(Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle bd = msg.getData();
                if (msg.arg1 == 1) { //1. 바코드 스캔 후 메시지 및 레이아웃 출력
                    try {
                        layout_before_sel.setVisibility(View.GONE);
                        layout_msg_box.setVisibility(View.GONE);
                        layout_after_sel.setVisibility(View.VISIBLE);
                        layout_bar_info.setVisibility(View.VISIBLE);

                        /* dataset 객체로 넣어주면서 필요한 key 정보를 가져오려는 작업 */
                        JSONObject tempJson = (JSONObject)dw_1.get("data"+0);

                        tbx_model_cd.setText(tempJson.getString("MODEL_CD"));
                        tbx_cust_model.setText(tempJson.getString("CUST_MODEL"));
                        tbx_section.setText(tempJson.getString("SECTION"));
                        tbx_present_qty.setText(CommonUtils.FormatString(tempJson.getString("QTY")));

                        // The quantity is prefilled with the whole stock of the barcode, so by
                        // default everything is issued.
                        tbx_qty.setText(CommonUtils.FormatString(String.valueOf(ll_present_qty)));
                        tbx_qty.setEnabled(true);
                        tbx_qty.requestFocus();
                        btn_register.setEnabled(true);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    /* 거래처명 담아오기 */
                } else if (msg.arg1 == 2) {
                    String ls_vcust = bd.getString("ls_vnd_nm");
                    tbx_customer.setText(ls_vcust);
                    tbx_qty.setEnabled(true);
                    tbx_qty.requestFocus();
                    btn_register.setEnabled(true);


                    /* 등록 완료 */
                } else if (msg.arg1 == 3) {
                    try {
                        // After a save only cancel is available until the next scan or check
                        // resets the layout through wf_message.
                        btn_register.setVisibility(View.GONE);
                        btn_register.setEnabled(false);
                        btn_cancel.setVisibility(View.VISIBLE);
                        btn_cancel.setEnabled(true);

                        JSONObject dw_jsonData2 = (JSONObject)dw_1.get("data" + 0);
                        double jan_qty = bd.getDouble("jan_qty");

                        // Marks the scanned row as issued and records its remaining quantity, then
                        // stores it back under the same key.
                        dw_jsonData2.put("CHK", "Y");
                        dw_jsonData2.put("JAN_QTY", String.valueOf(jan_qty));
                        dw_1.put("data" + 0, dw_jsonData2);
                        Log.e("dw_1 : ", dw_1.toString());

                        // The old stock is shown struck through and the remaining quantity is
                        // shown beside it.
                        tbx_present_qty.setPaintFlags(tbx_present_qty.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                        layout_jan_qty.setVisibility(View.VISIBLE);
                        tbx_jan_qty.setText(CommonUtils.FormatString(String.valueOf(jan_qty)));
                        tbx_barcode.requestFocus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    /* 출고 취소 */
                } else if (msg.arg1 == 4) {
                    // Brings back the pre-scan layout with the completion message and prepares the
                    // barcode field for the next scan.
                    wf_message("지급출고 취소 등록이 완료 되었습니다.");
                    tbx_barcode.setText("");
                    tbx_barcode.requestFocus();
                }

            } else if (msg.what == 2) {
                workState = false;

                if(Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
                Bundle bd = msg.getData();

                // Sent by a failed customer lookup: quantity entry and register are turned off.
                if (msg.arg1 == 1) {
                    // 1. 데이터가 없을경우 상태 정보
                    tbx_qty.setEnabled(false);
                    btn_register.setEnabled(false);

                } else if (msg.arg1 == 2) {
                    // Messages sent with arg1 2 are shown in a dialog; a null text or a single
                    // space shows nothing.
                    if(bd != null) {
                        String errMsg = bd.getString("errMsg");
                        if(errMsg != null && !errMsg.equals(" ")) {
                            CommonUtils.showMessage(mContext, bd.getString("errMsg"));
                        }
                    }
                } else {
                    // Any other arg1, normally 0, is shown inline in the message box.
                    wf_message(bd.getString("errMsg"));
                }
            } else if(msg.what == 3) {
                // Failures sent with what 3 only end the wait; no text is shown.
                workState = false;

                if(Common.ProgressStatus()) {
                    Common.ProgressStop();
                }
            }
        }
    };

    /* 저장된 테마 적용 */
    void setTheme(){
        Prefs = getSharedPreferences("SWMCP_PDA", 0);
        PrefsEditor = Prefs.edit();
        if(Prefs.contains("Theme")){
            String Theme = Prefs.getString("Theme",null);
            switch (Theme){
                case "SPG_PDA_LIGHT":
                    setTheme(R.style.Theme_SPG_PDA_LIGHT);
                    break;
                case "SPG_PDA":
                    setTheme(R.style.Theme_SPG_PDA);
                    break;
                case "SPG_PDA_Dark":
                    setTheme(R.style.Theme_SPG_PDA_DARK);
                    break;
                case "Design.Dark" :
                    setTheme(com.google.android.material.R.style.Theme_Design);
                    break;
                case "Design.DayNight" :
                    setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    break;
                case "AppCompat.Dark" :
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
                case "AppCompat.DayNight" :
                    setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    break;
                case "Material3.Dark" :
                    setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    break;
                case "Material3.DayNight" :
                    setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    break;
                default:
                    setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    break;
            }
        }
    }
}
