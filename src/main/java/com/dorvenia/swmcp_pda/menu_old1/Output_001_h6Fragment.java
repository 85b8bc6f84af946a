/*
 * Drives a screen that records one outbound material request. It loads request-type options, looks
 * up an item by the code typed in, and lets the user pick a warehouse. On save it writes a
 * material request row, a work order row and a request header row through HTTP calls. Listeners
 * start a worker thread that runs the queries and posts a Message to the shared handler, which
 * updates views on the main thread according to what and arg1. The first load runs automatically
 * and sets enter_emp_id and stat, the item lookup sets dw_1_article_name, and doSave reads all
 * three.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Output_001_h6Fragment extends Fragment {
    View mView;
    Context mContext;
    Fragment fragment;

    FragmentActivity mainactivity;

    /**
     * One instance for the whole screen, so the dialog a listener opens is the same one the
     * handler or a worker's catch block later closes.
     */
    CommonUtils Common = new CommonUtils();

    /**
     * Each listener sets this to true just before starting its worker, so the worker's wait loop
     * falls straight through. The handler sets it back to false when any result or error message
     * arrives.
     */
    boolean workState = false;
    /**
     * Formats the request date as year-month-day with dashes; doSave strips the dashes to get an
     * eight-digit date.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    long mNow;
    /**
     * Captured once in onViewCreated, so every reset of the request date restores the day the
     * screen was opened, not the day of the reset.
     */
    Date mDate;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    ListView list;
    ArrayList<HashMap> datalist;

    Button btn_close;
    Button btn_save;
    Button btn_check;
    ImageButton tbx_askDate_btn;
    EditText tbx_askDate;
    TextView tbx_askNo;
    EditText tbx_item_cd;
    TextView tbx_gy_gubun;
    TextView tbx_article_model_name;
    TextView tbx_base_size;
    EditText tbx_req_qty;

    RadioGroup rg_ware;
    RadioButton rb_wareNm;
    RadioButton rb_wareNm2;
    RadioButton rb_wareNm3;
    TextView rb_wareNm_txt;
    TextView rb_wareNm2_txt;
    TextView rb_wareNm3_txt;
    /**
     * Static, so it is held at class level and keeps pointing at the view from the most recent
     * inflation.
     */
    static
    TextView tbx_warehouse_cd;
    static
    TextView tbx_cust_name;

    ComboBox cbx_ask_gubun;

    TextView tbx_req_no;

    /**
     * Rebuilt by selAskGubun on the worker thread and handed to the combo box by the handler. Each
     * entry maps INTER_CODE to a code and INTER_NAME to its label.
     */
    ArrayList<HashMap<String,String>> interList;
    /**
     * First row of the last item lookup, or an empty object when the lookup found nothing. The
     * handler uses its length to choose between clearing and filling the item fields.
     */
    JSONObject item_obj;

    /**
     * Updated by the combo box selection listener that the handler installs after the first load.
     */
    String ask_gubun_code = "";
    String ask_gubun_name = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public Output_001_h6Fragment() {
        // Required empty public constructor
    }
    /**
     * Article name from the last item lookup; doSave writes it as MODEL_CD of the work order.
     */
    String dw_1_article_name = "";
    /**
     * Request number drawn by doSave from the REQ_NO sequence.
     */
    String dw_1_req_no = "";
    /**
     * Copied from the first factory argument on the first load, and written as the entering user
     * in all three statements doSave sends.
     */
    String enter_emp_id = "";
    /**
     * Set to "0" on the first load and written as STAT of the material request.
     */
    String stat = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so setRadioColor can open the warehouse finder through the activity's fragment
        // manager; cleared again on detach.
        mainactivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Output_001_h6Fragment.
     */
    public static Output_001_h6Fragment newInstance(String param1, String param2) {
        Output_001_h6Fragment fragment = new Output_001_h6Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Acts only when the fragment is being removed, so a plain stop leaves the containers as
        // they are. Fragment_finish then hides both activity containers.
        if (isRemoving()) {
            Fragment_finish(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 stays null, and so does enter_emp_id after
        // the first load.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_output_001_h6, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the container holding this screen and hides the second one, which setRadioColor
        // uses for the warehouse finder.
        Output01Activity.output_01_layout.setVisibility(View.VISIBLE);
        Output01Activity.output_01_layout2.setVisibility(View.GONE);

        mView = view;
        // Saved so the close button and onStop can pass this fragment to Fragment_finish.
        fragment = Output_001_h6Fragment.this;

        mContext = view.getContext();

        btn_close = view.findViewById(R.id.btn_close);
        btn_save = view.findViewById(R.id.btn_save);
        btn_check = view.findViewById(R.id.btn_check);
        tbx_askDate_btn = view.findViewById(R.id.tbx_askDate_btn);
        tbx_askDate = view.findViewById(R.id.tbx_askDate);
        tbx_askNo = view.findViewById(R.id.tbx_askNo);
        tbx_item_cd = view.findViewById(R.id.tbx_item_cd);
        tbx_gy_gubun = view.findViewById(R.id.tbx_gy_gubun);
        tbx_article_model_name = view.findViewById(R.id.tbx_article_model_name);
        tbx_base_size = view.findViewById(R.id.tbx_base_size);
        tbx_req_qty = view.findViewById(R.id.tbx_req_qty);
        rg_ware = view.findViewById(R.id.rg_ware);
        rb_wareNm = view.findViewById(R.id.rb_wareNm);
        rb_wareNm2 = view.findViewById(R.id.rb_wareNm2);
        rb_wareNm3 = view.findViewById(R.id.rb_wareNm3);
        rb_wareNm_txt = view.findViewById(R.id.rb_wareNm_txt);
        rb_wareNm2_txt = view.findViewById(R.id.rb_wareNm2_txt);
        rb_wareNm3_txt = view.findViewById(R.id.rb_wareNm3_txt);
        tbx_warehouse_cd = view.findViewById(R.id.tbx_warehouse_cd);
        tbx_cust_name = view.findViewById(R.id.tbx_cust_name);
        cbx_ask_gubun = view.findViewById(R.id.cbx_ask_gubun);
        tbx_req_no = view.findViewById(R.id.tbx_req_no);

        // Starts empty so that only a later item lookup fills the item fields.
        item_obj = new JSONObject();
        // 현재 시간을 msec 으로 구한다.
        mNow = System.currentTimeMillis();
        // 현재 시간을 저장 한다.
        mDate = new Date(mNow);

        // The round buttons and their text labels all route to setRadioColor, so tapping either a
        // button or its label selects the same warehouse.
        rb_wareNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM1");
            }
        });
        rb_wareNm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM2");
            }
        });
        rb_wareNm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM3");
            }
        });
        rb_wareNm_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM1");
            }
        });
        rb_wareNm2_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM2");
            }
        });
        rb_wareNm3_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_WARE_NM3");
            }
        });
        // Maps the checked button back to a warehouse state by comparing its label with the three
        // string resources. A label matching none of them changes nothing.
        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                RadioButton rb = radioGroup.findViewById(i);
                String rbText = rb.getText().toString();

                if(getString(R.string.rb_ware_nm1).equals(rbText)){
                    setRadioColor("RB_WARE_NM1");
                }else if(getString(R.string.rb_ware_nm2).equals(rbText)){
                    setRadioColor("RB_WARE_NM2");
                }else if(getString(R.string.rb_ware_nm3).equals(rbText)){
                    setRadioColor("RB_WARE_NM3");
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment);
            }
        });

        /* 조회 버튼 */
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the screen: it resets the request type and date, then runs selAskGubun
                // off the main thread. The resulting message clears every field.
                CommonUtils.keyboardHide(view,mContext);

                cbx_ask_gubun.setSelectedName("Empty");
                tbx_askDate.setText(mFormat.format(mDate));

                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                // selAskGubun catches only JSON errors. Any other exception ends up here, which
                // closes the dialog and only logs it, so the form is not reset.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) { e.printStackTrace(); }
                            }

                            selAskGubun();
                        }catch (Exception e){
                            if (Common.ProgressStatus()) {
                                Common.ProgressStop();
                            }
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ",e.getMessage());
                        }
                    }
                }).start();
            }
        });

        tbx_item_cd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acts only on the Enter key's down event; other keys return false so the text box
                // handles them normally. An empty code is consumed with no lookup.
                if(keyEvent.getAction() ==
                        KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                    if(TextUtils.isEmpty(tbx_item_cd.getText().toString())) {
                        return true;
                    }else {
                        CommonUtils.keyboardHide(view,mContext);

                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    while (!workState) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) { e.printStackTrace(); }
                                    }

                                    // Read and trimmed on the worker thread just before the query.
                                    String itemCode = tbx_item_cd.getText().toString().trim();
                                    selItemCode(itemCode);
                                }catch (Exception e){
                                    if (Common.ProgressStatus()) {
                                        Common.ProgressStop();
                                    }
                                    Log.e("spg silsabtn_ALL-builder.setPositiveButton : ",e.getMessage());
                                }
                            }
                        }).start();
                        return true;
                    }
                }
                return false;
            }
        });

        /* 적용 버튼 */
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                CommonUtils.keyboardHide(view,mContext);

                // The checks run in order, so only the first missing value among item code,
                // warehouse code and quantity is reported, and nothing is saved.
                if(TextUtils.isEmpty(tbx_item_cd.getText().toString())){
                    CommonUtils.showMessage(mContext, getString(R.string.out_001_h6_save_chk_item_cd));
                }else if(TextUtils.isEmpty(tbx_warehouse_cd.getText().toString())){
                    CommonUtils.showMessage(mContext, getString(R.string.out_001_h6_save_chk_warehouse_cd));
                }else if(TextUtils.isEmpty(tbx_req_qty.getText().toString())){
                    CommonUtils.showMessage(mContext, getString(R.string.out_001_h6_save_chk_req_qty));
                }else {
                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                while (!workState) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) { e.printStackTrace(); }
                                }

                                // A quantity that is not a number makes doSave throw
                                // NumberFormatException, which this catch handles by closing the
                                // dialog and logging.
                                doSave();
                            }catch (Exception e){
                                if (Common.ProgressStatus()) {
                                    Common.ProgressStop();
                                }
                                Log.e("spg silsabtn_ALL-builder.setPositiveButton : ",e.getMessage());
                            }
                        }
                    }).start();
                }
            }
        });

        // Runs the reload once when the view is created, so the request types, default date,
        // enter_emp_id and stat are set before any save.
        btn_check.performClick();
    }


    /**
     * DatePickerDialog months are zero-based, hence the +1. Month index 0 and day 5 give a text
     * ending in -01-05.
     */
    DatePickerDialog.OnDateSetListener askDateListener=(view, year, monthOfYear, dayOfMonth) -> {
        String msg = year + "-" + CommonUtils.padLeft(String.valueOf(monthOfYear + 1),2,"0") + "-" +
                CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");
        tbx_askDate.setText(msg);
    };

    /* 조회 */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();
                String errMsg;
                if (msg.arg1 == 1) {
                    /* 출고요청일자 생성 및 세팅 */
                    if(b != null) {
                        errMsg = b.getString("errMsg");
                        // A missing message and a single space both count as nothing to show.
                        if (errMsg != null && !errMsg.equals(" ")) {
                            CommonUtils.showMessage(mContext, b.getString("errMsg"));
                        }
                    }

                    tbx_askNo.setText("");
                    tbx_item_cd.setText("");
                    tbx_gy_gubun.setText("");
                    tbx_article_model_name.setText("");
                    tbx_base_size.setText("");
                    tbx_req_qty.setText("");
                    tbx_warehouse_cd.setText("");
                    tbx_cust_name.setText("");
                    tbx_req_no.setText("");
                    setRadioColor("RB_RESET");
                    // Fills the combo box from interList, reading codes from INTER_CODE and labels
                    // from INTER_NAME. The listener added next copies each later choice into
                    // ask_gubun_code and ask_gubun_name.
                    cbx_ask_gubun.setComboBox("INTER_CODE", "INTER_NAME", interList);

                    cbx_ask_gubun.setOnItemSelectedListener((parent, view, position, id) -> {
                        ask_gubun_code = cbx_ask_gubun.getSelectedValue();
                        ask_gubun_name = cbx_ask_gubun.getSelectedName();
                    });
                    /* 출고요청일자 */
                    tbx_askDate.setText(mFormat.format(mDate));

                    // Done after setComboBox, which supplies the options that this code is
                    // selected from.
                    cbx_ask_gubun.setSelectedValue("008");

                    enter_emp_id = mParam1;

                    stat = "0"; //일정상태
                } else if (msg.arg1 == 2) {
                    if(b != null) {
                        errMsg = b.getString("errMsg");
                        if (errMsg != null && !errMsg.equals(" ")) {
                            CommonUtils.showMessage(mContext, b.getString("errMsg"));
                        }
                    }

                    // selItemCode replaces item_obj with an empty object before querying and fills
                    // it only when rows come back. Length 0 therefore means no match, so the item
                    // fields and the saved name are cleared.
                    if(item_obj == null || item_obj.length() ==0){
                        tbx_item_cd.setText("");
                        tbx_gy_gubun.setText("");
                        tbx_article_model_name.setText("");
                        tbx_base_size.setText("");
                        dw_1_article_name = "";
                        dw_1_req_no = "";
                    }else {
                        try {
                            // Keys match the aliases in selItemCode written in uppercase.
                            tbx_item_cd.setText(item_obj.getString("LS_ARTICLE_CODE"));
                            tbx_article_model_name.setText(item_obj.getString("LS_ARTICLE_MODEL_NAME"));
                            tbx_base_size.setText(item_obj.getString("LS_BASE_SIZE"));

                            dw_1_article_name = item_obj.getString("LS_ARTICLE_NAME");

                            // Codes 001 to 005 each map to their own string resource; any other
                            // code leaves the field blank.
                            String LS_GY_GUBUN = item_obj.getString("LS_GY_GUBUN");

                            if (LS_GY_GUBUN.equals("001")) {
                                tbx_gy_gubun.setText(getString(R.string.out_001_h6_gy_gubun_001));
                            }else if (LS_GY_GUBUN.equals("002")) {
                                tbx_gy_gubun.setText(getString(R.string.out_001_h6_gy_gubun_002));
                            }else if (LS_GY_GUBUN.equals("003")) {
                                tbx_gy_gubun.setText(getString(R.string.out_001_h6_gy_gubun_003));
                            }else if (LS_GY_GUBUN.equals("004")) {
                                tbx_gy_gubun.setText(getString(R.string.out_001_h6_gy_gubun_004));
                            }else if (LS_GY_GUBUN.equals("005")) {
                                tbx_gy_gubun.setText(getString(R.string.out_001_h6_gy_gubun_005));
                            }else{
                                tbx_gy_gubun.setText("");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } else if (msg.arg1 == 3 && b != null) {
                    errMsg = b.getString("errMsg");
                    if (errMsg != null && !errMsg.equals(" ")) {
                        CommonUtils.showMessage(mContext, b.getString("errMsg"));
                    }

                    tbx_req_no.setText(dw_1_req_no);
                    tbx_askNo.setText("");
                    tbx_item_cd.setText("");
                    tbx_gy_gubun.setText("");
                    tbx_article_model_name.setText("");
                    tbx_base_size.setText("");
                    tbx_req_qty.setText("");
                    tbx_warehouse_cd.setText("");
                    tbx_cust_name.setText("");
                    tbx_req_no.setText("");
                    setRadioColor("RB_RESET");
                }
            } else if (msg.what == 2) {
                workState = false;

                if (Common.ProgressStatus()) {
                    Common.ProgressStop();
                }

                Bundle b = msg.getData();
                CommonUtils.showMessage(mContext, b.getString("errMsg"));
            }
        }
    };

    /* 조회 처리 */
    public void selAskGubun(){
        // Runs on a worker thread. If the query returns null, the list gets a single placeholder
        // option with code Empty and a blank name, so the combo box is never handed an empty list.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        try {
            /* 출고요청구분 가져오기 */
            String cinter_sql = "SELECT CODE,NAME FROM G9011 WHERE GUBUN = '511'";

            JSONArray JsonArray = CommonUtils.okHttp3Query2(mContext, CommonUtils.ChangeSqlText(cinter_sql,false));
            if (JsonArray == null) {
                interList = new ArrayList<HashMap<String,String>>();

                HashMap<String,String> inter = new HashMap<String,String>();
                inter.put("INTER_CODE","Empty");
                inter.put("INTER_NAME"," ");
                interList.add(inter);

            } else {
                interList = new ArrayList<HashMap<String,String>>();

                // Copies each row's CODE and NAME under the keys the handler passes to
                // setComboBox.
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject obj = JsonArray.getJSONObject(i);
                    HashMap<String,String> inter = new HashMap<String,String>();
                    inter.put("INTER_CODE",obj.getString("CODE"));
                    inter.put("INTER_NAME",obj.getString("NAME"));
                    interList.add(inter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(),2,0);
            return;
        }

        // The Bundle stays empty; the handler reads the result from interList.
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /* 조회 처리 */
    public void selItemCode(String article_code){
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        // Reset before the query, so a null result or an exception leaves an empty object for the
        // handler.
        item_obj = new JSONObject();

        dw_1_article_name = "";


        try {
            /* 해당 품명 정보를 조회 */
            String itemCd_sql = "select ";
            itemCd_sql += "NVL(article_code, ' ') AS ls_article_code,\n";
            itemCd_sql += "NVL(article_model_name, ' ') AS ls_article_model_name,\n";
            itemCd_sql += "NVL(base_size, ' ') AS ls_base_size,\n";
            itemCd_sql += "NVL(gy_gubun, ' ') AS ls_gy_gubun,\n";
            itemCd_sql += "NVL(article_name, ' ') AS ls_article_name\n";
            itemCd_sql += " from s_article_base_mst\n";
            // Single quotes in the code are doubled so they stay inside the SQL literal; O'K
            // becomes O''K.
            itemCd_sql += " WHERE article_code = '" + article_code.replace("'", "''") + "'";

            JSONArray JsonArray = CommonUtils.okHttp3Query2(mContext,CommonUtils.ChangeSqlText(itemCd_sql,false));

            if (JsonArray != null) {
                // Only the first row is used. An empty but non-null array makes getJSONObject(0)
                // throw JSONException, which goes to sendErr.
                item_obj = JsonArray.getJSONObject(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(),2,0);
            return;
        }

        msg.what = 1;
        msg.arg1 = 2;
        handler.sendMessage(msg);
    }

    /* 적용 처리 */
    public void doSave(){
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        /* 원격 호출 */
        Http3 http = new Http3();

        String url = DorveniaRestClient.BASE_URL+"/pda/selSql";
        String encrypt = CommonUtils.encode("TEST");

        String sql = "";

        ArrayList<String> params = new ArrayList<>();

        // Cleared first so a failed save does not leave an old request number behind.
        dw_1_req_no = "";

        try {
            // The quantity is parsed as a double and later written into the SQL as Java prints it,
            // so an input of 5 appears as 5.0.
            String ls_article_code = tbx_item_cd.getText().toString().trim().replace("'", "''");
            double ld_req_qty = Double.parseDouble(tbx_req_qty.getText().toString().trim());
            String ls_warehouse_cd = sqlText(tbx_warehouse_cd.getText().toString().trim()); //창고코드
            String ls_item_nm = sqlText(dw_1_article_name);
            // Removing the dashes turns the yyyy-MM-dd text into an eight-digit yyyyMMdd string,
            // which the substrings below rely on.
            String ls_indict_dt = tbx_askDate.getText().toString().trim().replace("-", ""); //출고요청일자
            String ls_wk_ind_no, ls_data, ls_item_cd, ls_reg_date, ls_req_no;


            // 최대 작업지시번호
            sql = "SELECT NVL(MAX(WK_IND_NO), '0001010001') AS LS_MAX_WK_IND_NO";
            sql += " FROM PPM_WK_IND";
            sql += " WHERE INDICT_DT = '"+sqlText(ls_indict_dt)+"'";

            JSONArray JsonArray = CommonUtils.okHttp3Query2(mContext,CommonUtils.ChangeSqlText(sql,false));
            // The query gives the highest work order number for the date, or the default
            // 0001010001 when none exists. Characters 6 to 9 are its counter, so the default gives
            // 0001 and then 0002, and a maximum ending 0041 gives 0042. A counter of 9999 becomes
            // the five-digit 10000. A null result leaves an empty string, and substring throws to
            // the worker's catch.
            String wk_ind_no = JsonArray == null ? "" : JsonArray.getJSONObject(0).getString("LS_MAX_WK_IND_NO");
            wk_ind_no = wk_ind_no.substring(6,10);
            wk_ind_no = String.format("%04d",Integer.parseInt(wk_ind_no)+1);

            // The work order number is the yyMMdd part of the date followed by the four-digit
            // counter, ten characters in all. ls_reg_date puts 20 back in front of yyMMdd, and
            // ls_item_cd appends the article code to the work order number.
            ls_wk_ind_no = sqlText(ls_indict_dt.substring(2,8) + wk_ind_no);
            ls_reg_date = sqlText("20" + ls_indict_dt.substring(2, 8));
            ls_item_cd = ls_wk_ind_no + ls_article_code;
            ls_indict_dt = sqlText(ls_indict_dt);

            /* 요청번호 시퀀스 따오기 */
            String reqSql = "SELECT TRIM(TO_CHAR(REQ_NO_TOT.nextVAL,'00000000')) AS LS_REQ_NO_TOT FROM DUAL";

            JSONArray JsonArrayReq = CommonUtils.okHttp3Query2(mContext,CommonUtils.ChangeSqlText(reqSql,false));
            String ls_req_no_tot = "";
            if (JsonArrayReq != null) {
                ls_req_no_tot = JsonArrayReq.getJSONObject(0).getString("LS_REQ_NO_TOT");
            }

            //자재요청 merge;

            String req_sql = "SELECT TRIM(TO_CHAR(REQ_NO.nextVAL,'00000000')) AS LS_REQ_NO FROM DUAL";

            JSONArray JsonArrayReq2 = CommonUtils.okHttp3Query2(mContext,CommonUtils.ChangeSqlText(req_sql,false));

            // A null result leaves ls_req_no empty, and dw_1_req_no stays cleared.
            if (JsonArrayReq2 == null) {
                ls_req_no = "";
            } else {
                ls_req_no = JsonArrayReq2.getJSONObject(0).getString("LS_REQ_NO");
                dw_1_req_no = ls_req_no;
            }

            // Keyed on item code and work order number. A matching row is updated with the user
            // and then removed by the DELETE clause, whose condition repeats the ON test.
            // Otherwise a new material request row is inserted with the request type, quantity,
            // warehouse, stat and the REQ_NO sequence value.
            ls_data = "MERGE INTO PPM_MAT_REQ";
            ls_data += " USING DUAL";
            ls_data += " ON (ITEM_CD = '" + ls_article_code + "' AND WK_IND_NO = '" + ls_wk_ind_no + "')";
            ls_data += " WHEN MATCHED THEN ";
            ls_data += "   UPDATE SET ENTER_EMP_ID = '" + sqlText(enter_emp_id) + "'";
            ls_data += "   DELETE   WHERE ITEM_CD = '" + ls_article_code + "'";
            ls_data += "   AND WK_IND_NO = '" + ls_wk_ind_no + "'";
            ls_data += " WHEN NOT MATCHED THEN INSERT (ASK_GUBUN,ITEM_CD,UNIT_QTY,";
            ls_data += "        REQ_QTY,CUST_GUBUN,WAREHOUSE_CD,";
            ls_data += "        WC_CD,STAT,ENTER_DT,";
            ls_data += "        ENTER_EMP_ID,WK_IND_NO,M_WK_IND_NO,";
            ls_data += "        ORDER_NO,PRE_WK_IND_NO,ROHC_YN,";
            ls_data += "        BAN_WK_IND_NO,PLAN_CNFM,REG_DATE,";
            ls_data += "        REMARKS, WK_ITEM_CD, REQ_NO, INDICT_DT)";
            ls_data += " VALUES('" + sqlText(cbx_ask_gubun.getSelectedValue()) + "','" + ls_article_code + "',0, ";
            ls_data += "      " + ld_req_qty + ",'009','" + ls_warehouse_cd + "', ";
            ls_data += "      '','" + stat + "',sysdate, ";
            ls_data += "      '" + sqlText(enter_emp_id) + "','" + ls_wk_ind_no + "','" + ls_wk_ind_no + "', ";
            ls_data += "      '000000000000','" + ls_wk_ind_no + "','', ";
            ls_data += "      '','Y','" + ls_reg_date + "', ";
            ls_data += "      '','" + ls_item_cd + "','" + ls_req_no + "',TO_CHAR(SYSDATE,'YYYYMMDD'))";

            params.add(CommonUtils.ChangeSqlText(ls_data,false));

            // The MERGE is sent on its own and checked before the next statements, so a failure
            // stops the work order and header from being written.
            String response = new Http3().post(DorveniaRestClient.BASE_URL+"/pda/prcsDataHttp3", encrypt, params);
            System.out.println(response);

            JSONObject jObject = new JSONObject(response);

            // 리턴부분 확인
            if (((String) jObject.get("rtnCode")).equals("-1")) {
                sendErr((String) jObject.get("errorMsg"),2,0);
                return;
            }

            JSONObject jObData = (JSONObject) jObject.get("data");
            int resultCnt = Integer.parseInt((String) jObData.get("resultCnt"));

            Log.e("결과 : ", "" + resultCnt);
            if (resultCnt <=0){
                sendErr(getString(R.string.msg_err_save),2,0);
                return;
            }

            //작업지시 입력
            params = new ArrayList<>();

            ls_data = "INSERT INTO PPM_WK_IND\n";
            ls_data += "( WK_IND_NO, INDICT_DT, OUT_GB, \n";
            ls_data += "  PROC_CD, PROC_SEQ, MODEL_CD, \n";
            ls_data += "  MK_ITEM_CD,PROC_ITEM_CD, GR_WK_IND_NO, \n";
            ls_data += "  WK_IND_QTY, WK_IND_STATE, RMK, \n";
            ls_data += "  ENTER_DT, ENTER_EMP_ID, ASSY_GB, \n";
            ls_data += "  WK_AGAIN, STATUS, ORDER_NO,\n";
            ls_data += "  M_WK_IND_NO, C_WK_IND_QTY, CNFM_YN,\n";
            ls_data += "  GONGJE_YN, GONG_ITEM_CD, LAST_GONG, \n";
            ls_data += "  YYMM, CREATE_GUBUN, ORDER_YN, \n";
            ls_data += "  LAST_ITEM_CD, plan_cnfm )\n";
            // WK_IND_QTY and C_WK_IND_QTY both take the requested quantity, while GR_WK_IND_NO and
            // M_WK_IND_NO repeat the new work order number.
            ls_data += "VALUES ('" + ls_wk_ind_no + "', '" + ls_indict_dt + "', 'N',\n";
            ls_data += "        '00000', '0', '" + ls_item_nm + "',\n";
            ls_data += "        '" + ls_article_code + "', '" + ls_article_code + "', '" + ls_wk_ind_no + "',\n";
            ls_data += "        " + ld_req_qty + ", 'A', '가작업지시',\n";
            ls_data += "        TO_CHAR(SYSDATE,'YYYYMMDD'), '" + sqlText(enter_emp_id) + "', 'M',\n";
            ls_data += "        'N', '0', '000000000000',\n";
            ls_data += "        '" + ls_wk_ind_no + "', " + ld_req_qty + " ,'Y',\n";
            ls_data += "        'N', '" + ls_article_code + "', 'Y',\n";
            ls_data += "        TO_CHAR(SYSDATE,'YYMM'), '4', 'N',\n";
            ls_data += "        '" + ls_article_code + "', 'Y')";

            params.add(CommonUtils.ChangeSqlText(ls_data,false));

            //자재요청헤더
            ls_data = "INSERT INTO PPM_MAT_REQ_TOT(REQ_NO_TOT,REQ_NO,LAST_USER,LAST_DATE)\n";
            ls_data += " VALUES('" + sqlText(ls_req_no_tot) + "','" + sqlText(ls_req_no) + "','" + sqlText(enter_emp_id) + "',sysdate)";

            params.add(CommonUtils.ChangeSqlText(ls_data,false));

            response = new Http3().post(DorveniaRestClient.BASE_URL+"/pda/prcsDataHttp3", encrypt, params);
            System.out.println(response);

            jObject = new JSONObject(response);

            // 리턴부분 확인
            if (((String) jObject.get("rtnCode")).equals("-1")) {
                sendErr((String) jObject.get("errorMsg"),2,0);
                return;
            }

            jObData = (JSONObject) jObject.get("data");
            resultCnt = Integer.parseInt((String) jObData.get("resultCnt"));

            Log.e("결과 : ", "" + resultCnt);
            if (resultCnt <=0){
                sendErr(getString(R.string.msg_err_save),2,0);
                return;
            }

            // The completion text travels under errMsg because the handler shows whatever that key
            // holds.
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", getString(R.string.msg_save_complete));
            msg.setData(bundle);

            msg.what = 1;
            msg.arg1 = 3;
            handler.sendMessage(msg);

        }catch(JSONException | IOException e){

            e.printStackTrace();
            sendErr(e.getMessage(),2,0);
            return;
        }
    }

    /**
     * Hides both activity containers and removes the given fragment in a new transaction. It
     * reaches the activity through the fragment, so the fragment must still be attached.
     */
    public void Fragment_finish(Fragment fragment){
        Output01Activity.output_01_layout.setVisibility(View.GONE);
        Output01Activity.output_01_layout2.setVisibility(View.GONE);

        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();

    }

    /**
     * Colours the chosen warehouse label green and its button checked, and the others gray and
     * empty. RB_RESET only resets colours; callers clear the warehouse fields themselves. An
     * unknown state does nothing.
     */
    public void setRadioColor(String radioState){

        switch (radioState){
            case "RB_RESET":
                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm2_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm3_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break;
            case "RB_WARE_NM1":
                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_green));
                rb_wareNm2_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm3_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_wareNm2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                // Fixed warehouse code and customer name for the first option; the save check
                // reads tbx_warehouse_cd.
                tbx_warehouse_cd.setText("380630");
                tbx_cust_name.setText(getString(R.string.out_001_h6_cust_name));
                break;
            case "RB_WARE_NM2":
                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm2_txt.setTextColor(getResources().getColor(R.color.font_green));
                rb_wareNm3_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_wareNm3.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                tbx_warehouse_cd.setText("000013");
                tbx_cust_name.setText("QA");
                break;
            case "RB_WARE_NM3":

                rb_wareNm_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm2_txt.setTextColor(getResources().getColor(R.color.font_gray));
                rb_wareNm3_txt.setTextColor(getResources().getColor(R.color.font_green));
                rb_wareNm.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_wareNm3.setBackgroundResource(R.drawable.radio_buttons_green_chk);

                // The third option has no fixed code. It opens WareFinderFragment in the second
                // container and adds the transaction to the back stack, so Back returns to this
                // screen.
                Fragment ware = WareFinderFragment.newInstance("","","Output_001_h6");
                FragmentTransaction transaction = mainactivity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.output_01_layout2, ware);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }

    /**
     * String.valueOf turns null into the text null instead of throwing, and quotes are doubled so
     * O'K becomes O''K.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds a handler message with errMsg in its Bundle. arg1 is set only when above zero;
     * callers here pass 0, so it stays at the 0 that obtainMessage gives.
     */
    public void sendErr(String errMsg,int what,int arg1 ){
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("errMsg", errMsg);
        msg.setData(b);
        msg.what = what;

        if (arg1 > 0) {
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }

}
