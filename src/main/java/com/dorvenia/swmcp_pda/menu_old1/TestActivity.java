/*
 * Screen that filters outgoing-stock records, posts a SQL query built from those filters to the
 * "/pda/selSql" endpoint, and shows the returned JSON rows in a UbiGridView that also has
 * checkbox, button, combobox and radio columns. onCreate binds the views, installs the column
 * headers, restores the plant filter from shared preferences and fills both date fields with
 * today. selOutput turns the filter fields and the CheckComp field into WHERE fragments, then
 * rebuilds every grid cell inside the async response handler. The place picker is started with
 * request code 1, and onActivityResult copies its code and name back into the two place fields.
 * The IGridViewListener callbacks change cells in place through the adapter, which relies on
 * mGridHeader and mGridColumns keeping the same column order.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.holder.ButtonViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.holder.ComboboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.test.GridViewTestAdapter;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own grid listener, so every cell and header event from mUbiGridView arrives in the
 * callbacks at the end of this class.
 */
public class TestActivity extends AppCompatActivity implements IGridViewListener {
    // 전역변수 선언
    Context mContext;                   // 현재 Activity를 담는 변수
    /**
     * Opened in onCreate; only the "COMP" key is read here, to preselect the plant radio button.
     */
    SharedPreferences Prefs;            // 내부 DB
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";

    /**
     * All of these views are bound in onCreate; the click methods below are public with a View
     * parameter, so the layout can name them as click handlers.
     */
    Button btn_searchOutput, btn_selOutput, btn_output, btn_delOutput, btn_outputS2;
    ImageButton btn_selOutPlace;
    /**
     * Start and end fields form inclusive BETWEEN ranges in selOutput; the place code and name
     * fields are also filled by the place picker result.
     */
    EditText tbx_stDate, tbx_edCode, tbx_stCode, tbx_edDate, tbx_stReqNo, tbx_edReqNo, tbx_outPlaceCd, tbx_outPlaceNm;        // 날짜, 코드, 번호 입력
    TextView tbx_selOutputCnt;  // 조회출고건수
    ListView list;
    CommonUtils Common = new CommonUtils();

    private UbiGridView mUbiGridView;
    private GridViewTestAdapter GridViewTestAdapter;

    /**
     * Rebuilt on each successful query; each map holds one response row under the keys listed in
     * mGridColumns.
     */
    ArrayList<HashMap> datalist;

    final String TAG = "spg";

    // radiogroup 라디오버튼 선언
    RadioGroup mRG;
    RadioButton mRB0, mRB1, mRB2, mRB3, mRB4;
    /**
     * Plant code inserted into a LIKE pattern. The default "%" and the "all" choice "%%%" both end
     * up as an all-percent pattern that matches any FACT_DIV value, while "001" to "004" match
     * codes containing that value.
     */
    String CheckComp = "%";

    // 현재의 시분초 값 가져오려면 필요한 객체 2개
    long mNow;
    Date mDate;
    private List<ColumnHeader> mGridHeader = new ArrayList<ColumnHeader>();
    /**
     * Key of the datalist map for each grid column position, in the same order as mGridHeader.
     * Only the first mGridHeader.size() entries are read, because the cell loop runs once per map
     * key: 18 keys for 18 headers.
     */
    private String[] mGridColumns = new String[] {
            "checkbox", "button", "button", "button", "First", "Second", "Third", "combobox", "radiogroup", "Fourth", "col5", "col6", "col7", "col8", "col9",
            "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20",
            "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"
    };

    // Date 객체를 원하는 형식으로 출력하는 객체
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    // 시작일자 선택 리스너
    DatePickerDialog.OnDateSetListener stDateListener = (view1, year1, month1, dayOfMonth) -> {
        // The picker's month is zero-based, so 1 is added. Month and day are left-padded to two
        // digits, so month index 2 and day 5 become "-03-05", which matches the yyyy-MM-dd text
        // that mFormat writes in onCreate.
        String fdate = year1 + "-" + CommonUtils.padLeft(String.valueOf(month1+1),2,"0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");
        tbx_stDate.setText(fdate);
    };

    // 종료일자 선택 리스너
    DatePickerDialog.OnDateSetListener edDateListener = (view1, year1, month1, dayOfMonth) -> {
        // Same formatting as the start-date listener, but it writes into the end-date field.
        String tdate = year1 + "-" + CommonUtils.padLeft(String.valueOf(month1+1),2,"0") + "-" + CommonUtils.padLeft(String.valueOf(dayOfMonth),2,"0");
        tbx_edDate.setText(tdate);
    };

    /**
     * Hides the soft keyboard when a finger is released or moved outside the focused EditText.
     * WebView inputs are left alone. The event is always passed on to super, so normal touch
     * handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates, so it can be
            // compared with getLeft/getRight/getTop/getBottom. For example, with left 100, an
            // on-screen x of 150 and a raw x of 400, x becomes 350.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            // Only a point outside the EditText's bounds closes the keyboard; touches inside it
            // keep the keyboard open while typing.
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Setup runs in this order: bind views, attach the adapter and listener, add the headers, show
     * an empty grid, restore the saved plant, install the radio listener, then set the dates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mContext = this;

        // Mode 0 is Context.MODE_PRIVATE.
        Prefs = getSharedPreferences(PREFS_NAME,0);
        PrefsEditor = Prefs.edit();

        btn_searchOutput = (Button) findViewById(R.id.btn_searchOutput);
        btn_selOutPlace = (ImageButton) findViewById(R.id.btn_selOutPlace);
        btn_selOutput = (Button) findViewById(R.id.btn_selOutput);

        btn_output = (Button) findViewById(R.id.btn_output);

        btn_outputS2 = (Button) findViewById(R.id.btn_outputS2);

        btn_delOutput = (Button) findViewById(R.id.btn_delOutput);

        tbx_stDate = (EditText) findViewById(R.id.tbx_stDate);
        tbx_edDate = (EditText) findViewById(R.id.tbx_edDate);
        tbx_stCode = (EditText) findViewById(R.id.tbx_stCode);
        tbx_edCode = (EditText) findViewById(R.id.tbx_edCode);
        tbx_stReqNo = (EditText) findViewById(R.id.tbx_stReqNo);
        tbx_edReqNo = (EditText) findViewById(R.id.tbx_edReqNo);
        tbx_outPlaceCd = (EditText) findViewById(R.id.tbx_outPlaceCd);
        tbx_outPlaceNm = (EditText) findViewById(R.id.tbx_outPlaceNm);

        tbx_selOutputCnt = (TextView) findViewById(R.id.tbx_selOutputCnt);

        mRG = (RadioGroup) findViewById(R.id.rg);
        mRB0 = (RadioButton) findViewById(R.id.radioButton);
        mRB1 = (RadioButton) findViewById(R.id.radioButton5);
        mRB2 = (RadioButton) findViewById(R.id.radioButton6);
        mRB3 = (RadioButton) findViewById(R.id.radioButton7);
        mRB4 = (RadioButton) findViewById(R.id.radioButton8);

        // 그리드레이아웃 적용
        mUbiGridView = findViewById(R.id.gridview);

        // 그리드뷰 테스트 적용
        GridViewTestAdapter = new GridViewTestAdapter(this);
        // The adapter must be attached before initEmptyGrid, which fills it through setAllItems.
        mUbiGridView.setAdapter(GridViewTestAdapter);
        mUbiGridView.setShowCornerView(true);
        mUbiGridView.setTableViewListener(this);

        // Header order sets the column positions: 0 checkbox, 1 to 3 buttons (recolour, add row,
        // delete row), 7 combobox, 8 radio group. onCellClicked and the cell builder in selOutput
        // depend on these exact positions.
        mGridHeader.add(new ColumnHeader("CHECK_BOX", "DEL"));
        mGridHeader.add(new ColumnHeader("BUTTON", "색변경"));
        mGridHeader.add(new ColumnHeader("BUTTON2", "Add Row"));
        mGridHeader.add(new ColumnHeader("BUTTON3", "Del Row"));
        mGridHeader.add(new ColumnHeader("SLIP_NO", "전표번호"));
        mGridHeader.add(new ColumnHeader("OUT_METHOD", "방법"));
        mGridHeader.add(new ColumnHeader("OUT_USAGE", "구분"));
        mGridHeader.add(new ColumnHeader("COMBO_BOX", "ComboBox"));
        mGridHeader.add(new ColumnHeader("RADIO_GROUP", "RadioGroup"));
        mGridHeader.add(new ColumnHeader("FACT_DIV", "공장구분"));
        mGridHeader.add(new ColumnHeader("OUT_DT", "출고일자"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("GY_GUBUN", "계정"));
        mGridHeader.add(new ColumnHeader("OUT_QTY", "출고량"));
        mGridHeader.add(new ColumnHeader("OUT_PLACE", "출고처"));
        mGridHeader.add(new ColumnHeader("WAREHOUSE_NM", "출고처명"));
        mGridHeader.add(new ColumnHeader("ARTICLE_MODEL_NAME", "품명"));
        mGridHeader.add(new ColumnHeader("BASE_SIZE", "규격"));


        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));

        // 그리드 리스트 초기화
        initEmptyGrid();

        // The saved plant is applied before the change listener is installed, so setChecked does
        // not fire it; CheckComp is therefore set here directly. A stored value that matches no
        // case leaves the default "%".
        if(Prefs.contains("COMP")){
            String strAry = Prefs.getString("COMP", null);
            switch (strAry){
                case "남동":
                    mRB1.setChecked(true);
                    CheckComp = "001";
                    break;
                case "송도":
                    mRB2.setChecked(true);
                    CheckComp = "002";
                    break;
                case "양산":
                    mRB3.setChecked(true);
                    CheckComp = "003";
                    break;
                case "모션":
                    mRB4.setChecked(true);
                    CheckComp = "004";
                    break;
            }
        }

        // radiogroup의 체크버튼 onchange 이벤트 리스너 설정
        mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // 선택된 라디오 버튼의 텍스트로 공장구분 코드를 정합니다.
                String comp = ((RadioButton) radioGroup.findViewById(i)).getText().toString();

                // The code is chosen from the checked button's visible text, so the radio labels
                // in the layout must match these strings exactly. Any other text leaves CheckComp
                // unchanged.
                if ("전체".equals(comp)) {
                    CheckComp = "%%%";
                }else if ("남동".equals(comp)) {
                    CheckComp = "001";
                }else if ("송도".equals(comp)) {
                    CheckComp = "002";
                }else if ("양산".equals(comp)) {
                    CheckComp = "003";
                }else if ("모션".equals(comp)) {
                    CheckComp = "004";
                }
            }
        });

        // 기본 날짜에 오늘 설정
        mNow = System.currentTimeMillis();
        // Both date fields start on today's date in yyyy-MM-dd form.
        mDate = new Date(mNow);
        tbx_stDate.setText(mFormat.format(mDate));
        tbx_edDate.setText(mFormat.format(mDate));
    }   //  onCreate 끝

    /**
     * Installs only the column headers, with no rows or cells, so the header row shows before the
     * first query.
     */
    private void initEmptyGrid() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        List<List<Cell>> cellList = new ArrayList<>();
        GridViewTestAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);
        resizeColumns();
    }

    /**
     * Widens the three button columns to 150. It is called after each full reload of the adapter
     * in this class and after adding a sample row.
     */
    private void resizeColumns() {
        // 컬럼별로 사이즈 설정
        mUbiGridView.setColumnWidth(1, 150);
        mUbiGridView.setColumnWidth(2, 150);
        mUbiGridView.setColumnWidth(3, 150);
    }

    // 출고번호/품번조회 날짜 설정 클릭 리스너
    public void clickStDate(View view){
        // The month gets +1 here and -1 when passed to the dialog, so the picker simply opens on
        // today's date.
        Calendar calendar = Calendar.getInstance();
        int year  = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day   = calendar.get(Calendar.DAY_OF_MONTH);    // 오늘 날짜 기본

        //DatePickerDialog 호출
        DatePickerDialog stdatePicker = new DatePickerDialog(mContext, stDateListener, year, month-1, day);
        stdatePicker.show();
    }

    /**
     * Same as clickStDate, except that the chosen date goes to the end-date field through
     * edDateListener.
     */
    public void clickEdDate(View view){
        Calendar calendar = Calendar.getInstance();
        int year  = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day   = calendar.get(Calendar.DAY_OF_MONTH);    // 오늘 날짜 기본

        //DatePickerDialog 호출
        DatePickerDialog tdatePicker = new DatePickerDialog(mContext, edDateListener, year, month-1, day);
        tdatePicker.show();
    }

    // 조회버튼 클릭 리스너
    public void selOutput(View view){
        // Dashes are removed, so "yyyy-MM-dd" becomes "yyyyMMdd".
        String _st = tbx_stDate.getText().toString().trim();
        String stdate = _st.replace("-","");
        String _ed = tbx_edDate.getText().toString().trim();
        String eddate = _ed.replace("-","");

        String stcd = tbx_stCode.getText().toString().trim();
        String edcd = tbx_edCode.getText().toString().trim();

        String stnm = tbx_stReqNo.getText().toString().trim();
        String ednm = tbx_edReqNo.getText().toString().trim();

        String place_cd = tbx_outPlaceCd.getText().toString().trim();
        String place_nm = tbx_outPlaceNm.getText().toString().trim();

        // Single quotes are doubled so that a quote typed into an item code stays inside the
        // quoted SQL literal.
        String s_cd = "AND A.ITEM_CD BETWEEN '"+stcd.replace("'", "''")+"' AND '"+edcd.replace("'", "''")+"' ";
        // 품번조회 필터링 필수입력
        if ((stcd == null && edcd == null) || (stcd.equals("") && edcd.equals(""))){
            s_cd = "";
        }else{
            // If both item-code fields are empty, the filter is dropped. If only one is filled, a
            // message is shown, focus moves to the empty field, and no request is sent.
            if (TextUtils.isEmpty(stcd)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd)); // 품번코드를 입력해야 합니다.
                tbx_stCode.requestFocus();
                return;
            }else if(TextUtils.isEmpty(edcd)){
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_item_cd)); // 품번코드를 입력해야 합니다.
                tbx_edCode.requestFocus();
                return;
            }
        }

        // The slip-number range follows the same rules as the item-code range: both empty means no
        // filter, and only one filled stops with a message.
        String s_nm = "AND A.SLIP_NO BETWEEN '"+stnm.replace("'", "''")+"' AND '"+ednm.replace("'", "''")+"' ";
        // 출고번호조회 필터링 필수입력
        if ((stnm == null && ednm == null) || (stnm.equals("") && ednm.equals(""))){
            s_nm = "";
        }else{
            if (TextUtils.isEmpty(stnm)) {
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_slip_no)); // 출고번호를 입력해야 합니다.
                tbx_stReqNo.requestFocus();
                return;
            }else if(TextUtils.isEmpty(ednm)){
                CommonUtils.showMessage(mContext, getString(R.string.msg_insert_slip_no)); // 출고번호를 입력해야 합니다.
                tbx_edReqNo.requestFocus();
                return;
            }
        }

        // The code-based LIKE is used when a place code is given. It is replaced by a name-based
        // fragment only when the code is empty and the name is not; if both are empty, no place
        // filter is added.
        String s_place = "AND A.OUT_PLACE LIKE '%"+place_cd.replace("'", "''")+"%' ";
        if ((place_cd == null && place_nm == null) || (place_cd.equals("") && place_nm.equals(""))){
            s_place = "";
        }else{
            if ((place_cd == null && place_nm != null) || (place_cd.equals("") && !place_nm.equals(""))){
                //출고처명으로 검색
                s_place = "AND A.OUT_PLACE LIKE '%(SELECT WAREHOUSE_CD FROM M_WAREHOUSE_CD WHERE WAREHOUSE_NM LIKE '%"+place_nm.replace("'", "''")+"%')% ";
            }
        }

        // With the default "%", this becomes LIKE '%%%', which matches every FACT_DIV value.
        String s_FactCd = "AND A.FACT_DIV LIKE '%"+CheckComp+"%' ";

        // SQL문 작성
        String sql = "select a.slip_no,a.out_usage,a.out_method,a.out_dt,a.item_cd,TO_CHAR(a.out_qty) as out_qty,a.out_place," +
                "a.gy_gubun,       b.warehouse_nm,c.article_model_name,c.base_size," +
                "       \'N\' AS CHK,a.cha_su,a.pallet_no,a.rmk,a.fact_div,a.out_wait_yn " +
                " FROM BMM_OUT_TRAN A, M_WAREHOUSE_CD B, S_ARTICLE_BASE_MST C " +
                " WHERE A.OUT_PLACE = B.WAREHOUSE_CD " +
                " AND A.ITEM_CD = C.ARTICLE_CODE " +
                " and c.ARTICLE_MODEL_NAME is null" +
                " AND A.OUT_DT BETWEEN \'20220101\' AND \'20220110\' " +
                " AND A.OUT_PLACE <> \'000996\' "+
                s_cd +
                s_nm +
                s_place +
                s_FactCd;

        // The converted text is what gets posted; the log line below prints the text before
        // conversion.
        String newsql = CommonUtils.ChangeSqlText(sql, false);
        RequestParams params = new RequestParams();
        params.put("encrypt",CommonUtils.encode("TEST"));
        params.put("sql", newsql);
        Log.d(TAG, "sql="+sql);
        // The progress dialog is shown before the async post. The error branches and the success
        // path in the handler each stop it after checking ProgressStatus.
        Common.ProgressDialogLib(this,0,getString(R.string.com_wait));
        // The response handler runs later, after selOutput has returned, so datalist and the grid
        // are replaced only when the response arrives.
        DorveniaRestClient.post("/pda/selSql",params,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body is treated as a failed lookup, with the same message as an
                // unreadable response.
                if(responseBody.length == 0) {
                    if (Common.ProgressStatus()){ Common.ProgressStop();}
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    return;
                }
                String json = "";
                try {
                    json = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (Common.ProgressStatus()){ Common.ProgressStop();}
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                    e.printStackTrace();
                    return;
                }
                if (json.length() > 0) {
                    JSONObject object2 = null;
                    JSONArray jsonArr= null;
                    try {
                        object2 = new JSONObject(json);

                        // The server reply carries rtnCode. "-1" means errorMsg is shown and the
                        // grid is left as it was; any other code means the rows are read from
                        // "data".
                        String rtncd = (String) object2.get("rtnCode");

                        if (rtncd.equals("-1")){
                            if (Common.ProgressStatus()){ Common.ProgressStop();}

                            String msg = (String) object2.get("errorMsg");

                            CommonUtils.showMessage(mContext, msg);

                            return;
                        } else{
                            jsonArr = (JSONArray) object2.get("data");
                        }
                    } catch (JSONException e) {
                        if (Common.ProgressStatus()){ Common.ProgressStop();}
                        CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }
                    // The row loop and the cell builder below share one catch. A JSONException in
                    // either one stops the dialog and shows the exception message, and the grid
                    // keeps its old contents.
                    String[] strArrName = new String[jsonArr.length()];
                    datalist = new ArrayList<>();

                    Log.d(TAG, "jsonArr Length = "+Integer.toString(jsonArr.length()));

                    try {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            String[] s = new String[14];
                            HashMap<String, Object> row = new HashMap<String, Object>();

                            // for문을 돌면서 object는 0부터 count까지 순차적으로 참조한다.
                            JSONObject object = jsonArr.getJSONObject(i);
                            // Every field is read the same way: a JSON null or missing key becomes
                            // "", so the grid never holds null for these 14 values.
                            if(!object.isNull("SLIP_NO")) {
                                s[0] = object.getString("SLIP_NO");
                            }else{
                                s[0] = "";
                            }

                            if(!object.isNull("OUT_METHOD")) {
                                s[1] = object.getString("OUT_METHOD");
                            }else{
                                s[1] = "";
                            }
                            if(!object.isNull("OUT_USAGE")) {
                                s[2] = object.getString("OUT_USAGE");
                            }else{
                                s[2] = "";
                            }
                            if(!object.isNull("FACT_DIV")) {
                                s[3] = object.getString("FACT_DIV");
                            }else{
                                s[3] = "";
                            }
                            if(!object.isNull("OUT_DT")) {
                                s[4] = object.getString("OUT_DT");
                            }else{
                                s[4] = "";
                            }
                            if(!object.isNull("ITEM_CD")) {
                                s[5] = object.getString("ITEM_CD");
                            }else{
                                s[5] = "";
                            }
                            if(!object.isNull("GY_GUBUN")) {
                                s[6] = object.getString("GY_GUBUN");
                            }else{
                                s[6] = "";
                            }
                            if(!object.isNull("OUT_QTY")) {
                                s[7] = object.getString("OUT_QTY");
                            }else{
                                s[7] = "";
                            }
                            if(!object.isNull("OUT_PLACE")) {
                                s[8] = object.getString("OUT_PLACE");
                            }else{
                                s[8] = "";
                            }
                            if(!object.isNull("WAREHOUSE_NM")) {
                                s[9] = object.getString("WAREHOUSE_NM");
                            }else{
                                s[9] = "";
                            }
                            if(!object.isNull("ARTICLE_MODEL_NAME")) {
                                s[10] = object.getString("ARTICLE_MODEL_NAME");
                            }else{
                                s[10] = "";
                            }
                            if(!object.isNull("BASE_SIZE")) {
                                s[11] = object.getString("BASE_SIZE");
                            }else{
                                s[11] = "";
                            }
                            if(!object.isNull("CHA_SU")) {
                                s[12] = object.getString("CHA_SU");
                            }else{
                                s[12] = "";
                            }
                            if(!object.isNull("PALLET_NO")) {
                                s[13] = object.getString("PALLET_NO");
                            }else{
                                s[13] = "";
                            }

                            // The three puts under "button" share one key, so the map keeps only
                            // the last value. Each row map therefore has 18 keys, and that count
                            // becomes colCnt below.
                            row.put("checkbox",false);
                            row.put("button","BUTTON");
                            row.put("button","BUTTON2");
                            row.put("button","BUTTON3");
                            row.put("combobox","COMBO_BOX");
                            row.put("radiogroup","RADIO_GROUP");
                            row.put("First",s[0]);
                            row.put("Second",s[1]);
                            row.put("Third",s[2]);
                            row.put("Fourth",s[3]);
                            row.put("col5",s[4]);
                            row.put("col6",s[5]);
                            row.put("col7",s[6]);
                            row.put("col8",s[7]);
                            row.put("col9",s[8]);
                            row.put("col10",s[9]); //출고처명
                            row.put("col11",s[10]);//품명
                            row.put("col12",s[11]); //규격
                            row.put("col13",s[12]); //차수
                            row.put("col14",s[13]); //팔렛트
                            if (i==0) {
                                Log.e("dev01", "temp.size() : " + row.size());
                            }
                            datalist.add(row);
                        }


                        Log.e("spg", "==================================== : " + datalist.size());
                        Log.e("spg", datalist.toString());

                        //데이터 리스트를 셀, 로우헤더
                        int rowCnt = datalist.size();
                        // The column count comes from the first row's key count (18). An empty
                        // result gives 0 rows and 0 columns, which leaves only the headers.
                        int colCnt = rowCnt > 0 ? datalist.get(0).size() : 0;

                        Log.e("spg", rowCnt + " / " + colCnt);

                        // 조회건수 출력
                        tbx_selOutputCnt.setText(String.valueOf(rowCnt));

                        List<RowHeader> rowHeaderList = new ArrayList<>();
                        for (int i = 0 ; i < datalist.size() ; i++){
                            // Row headers are numbered from 0 in result order, and the id and
                            // label are the same text.
                            rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
                        }

                        List<List<Cell>> cellList = new ArrayList<>();
                        // Cell ids take the form "row-column", for example "2-5" for row 2, column
                        // 5.
                        for (int i = 0 ; i < rowCnt ; i++){
                            List<Cell> cList = new ArrayList<>();
                            for (int j = 0 ; j < colCnt ; j++){
                                Cell cell;
                                String id = i+"-"+j;
                                Object obj;
                                // Widget columns get fixed starting values: unchecked for the
                                // checkbox, labels for the three buttons, "1|사과" for the combobox
                                // (a code|label pair as used by the combobox popup), and empty for
                                // the radio group.
                                if (j == 0) {
                                    obj = false;
                                }else if(j==1){
                                    //버튼
                                    obj = "버튼";
                                }else if(j==2){
                                    //버튼
                                    obj = "추가";
                                }else if(j==3){
                                    //버튼
                                    obj = "삭제";
                                }else if(j==7){
                                    //콤보박스
                                    obj = "1|사과";
                                }else if(j==8){
                                    //라디오그룹
                                    obj = "";
                                }else{
                                    // Every other column reads the row map through mGridColumns.
                                    // For example, column 4 reads "First" (SLIP_NO) and column 9
                                    // reads "Fourth" (FACT_DIV).
                                    obj = datalist.get(i).get(mGridColumns[j]);
                                }
                                cell = new Cell(id, obj);
                                cList.add(cell);
                            }
                            cellList.add(cList);
                        }
                        // GridView 어댑터에 적용
                        GridViewTestAdapter.setAllItems(mGridHeader, rowHeaderList, cellList);
                        // Widths are reapplied after the adapter gets its new items.
                        resizeColumns();

                        if (Common.ProgressStatus()){ Common.ProgressStop();}

                    } catch (JSONException e) {
                        if (Common.ProgressStatus()){ Common.ProgressStop();}
                        e.printStackTrace();
                        CommonUtils.showMessage(mContext, e.getMessage().toString());
                    }


                }
                else{
                    if (Common.ProgressStatus()){ Common.ProgressStop();}
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The dialog is stopped first. A message with the HTTP status is shown unless the
                // error has an empty message text.
                if (Common.ProgressStatus()){ Common.ProgressStop();}
                if (error != null && error.getMessage() != null) {
                    if (error.getMessage().length() > 0) {
                        CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : "+statusCode+"]"));    // 정보를 가져오는 과정에서 오류가 발생했습니다.
                    }
                }else{
                    CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : "+statusCode+"]"));    // 정보를 가져오는 과정에서 오류가 발생했습니다.
                }
            }
        });
    }   //조회버튼 클릭 리스너 끝

    // 출고처 버튼 클릭 리스너
    public void selOutPlace(View view){
        // The fields decide what the picker gets as its search term. Both empty sends "" with
        // fCheck "". A code, whether or not a name is also present, sends the code with "CD". A
        // name alone sends the name with "NM".
        String place_cd = tbx_outPlaceCd.getText().toString().trim();
        String place_nm = tbx_outPlaceNm.getText().toString().trim();

        Intent intent = new Intent(TestActivity.this, OutputPOPActivity.class);

        if ((place_cd == null && place_nm == null) || (place_cd.equals("") && place_nm.equals(""))){
            intent.putExtra("data","");
            intent.putExtra("fCheck","");
        }else if ((place_cd != null && place_nm == null) || (!place_cd.equals("") && place_nm.equals(""))){
            intent.putExtra("data", tbx_outPlaceCd.getText().toString().trim());
            intent.putExtra("fCheck","CD");
        }else if ((place_cd == null && place_nm != null) || (place_cd.equals("") && !place_nm.equals(""))){
            intent.putExtra("data", tbx_outPlaceNm.getText().toString().trim());
            intent.putExtra("fCheck","NM");
        }else if ((place_cd != null && place_nm != null) || (!place_cd.equals("") && !place_nm.equals(""))) {
            intent.putExtra("data", tbx_outPlaceCd.getText().toString().trim());
            intent.putExtra("fCheck","CD");
        }

        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    // 액티비티 간 데이터 송수신
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 updates the fields. The picker must return both
        // "resultCd" and "resultNm", because each one is trimmed.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String v1 = data.getStringExtra("resultCd").trim();
                String v2 = data.getStringExtra("resultNm").trim();
                Log.d("resultCd", "resultCd = "+v1);
                Log.d("resultNm", "resultNm = "+v2);

                tbx_outPlaceCd.setText(v1);
                tbx_outPlaceNm.setText(v2);
            }
        }
    }

    public void outputS(View view) {
    }

    public void toOutput(View view) {
    }

    /**
     * Builds a 16-value sample row with a random number from 0 to 1000000 in position 4, passes it
     * to CommonUtils.GridViewAddRow with this grid and adapter, then reapplies the column widths.
     */
    public void delOutput(View view) {
        ArrayList<Object> items = new ArrayList();
        items.add(false);
        items.add("버튼1");
        items.add("추가1");
        items.add("삭제1");
        items.add(Math.round(Math.random() * 1000000));
        items.add("1");
        items.add("99");
        items.add("001");
        items.add("20220930");
        items.add("1234567890");
        items.add("002");
        items.add("1600");
        items.add("381949");
        items.add("샘플상사");
        items.add("F.G ASS\'Y");
        items.add("FG 12V");
        CommonUtils.GridViewAddRow(mUbiGridView, GridViewTestAdapter, mGridHeader, items);
        resizeColumns();
    }

    /**
     * Turns the list into one row of cells with random UUID ids, inserts it at the top of the
     * adapter's current cell list, and reloads the adapter with row headers numbered 0 to the old
     * row count. Any exception is shown as a toast.
     */
    private void GridViewAddRow(ArrayList<Object> list) {
        try {
            List<Cell> cList = new ArrayList<>();

            for (int j = 0 ; j < list.size() ; j++){
                Cell cell;
                String id = UUID.randomUUID().toString();
                Object obj;
                obj = list.get(j);
                cell = new Cell(id, obj);
                cList.add(cell);
            }

            int rowCnt = mUbiGridView.getRowCount();

            List<RowHeader> rowHeaderList = new ArrayList<>();
            // There is one header more than the old row count, so each row, including the new one,
            // keeps a header.
            for (int i = 0 ; i < rowCnt + 1 ; i++){
                rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> lists = mUbiGridView.getAdapter().getCellRecyclerViewAdapter().getItems();

            // The row is added directly to the list the cell adapter returns, then the whole set
            // is passed back through setAllItems.
            lists.add(0,cList);
            // GridView 어댑터에 적용
            GridViewTestAdapter.setAllItems(mGridHeader, rowHeaderList, lists);
        } catch (Exception e) {
            Toast.makeText(mContext, "GridViewAddRow Exception\nCause : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like GridViewAddRow, but the grid, adapter and headers come in as parameters.
     */
    private void GridViewAddRow2(UbiGridView gridView, AbstractTableAdapter abstractTableAdapter, List<ColumnHeader> mGridHeader, ArrayList<Object> list) {
        try {
            List<Cell> cList = new ArrayList<>();

            for (int j = 0 ; j < list.size() ; j++){
                Cell cell;
                String id = UUID.randomUUID().toString();
                Object obj;
                obj = list.get(j);
                cell = new Cell(id, obj);
                cList.add(cell);
            }

            int rowCnt = gridView.getRowCount();

            List<RowHeader> rowHeaderList = new ArrayList<>();
            for (int i = 0 ; i < rowCnt + 1 ; i++){
                rowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> lists = gridView.getAdapter().getCellRecyclerViewAdapter().getItems();

            lists.add(0,cList);
            // GridView 어댑터에 적용
            abstractTableAdapter.setAllItems(mGridHeader, rowHeaderList, lists);
        } catch (Exception e) {
            Toast.makeText(mContext, "GridViewAddRow Exception\nCause : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Header taps only show a toast with the column position.
     */
    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int position) {
        Toast.makeText(mContext, "[ColumnHeader] " + position + " 클릭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int position) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int position) {
    }

    /**
     * Row header taps only show a toast with the row position.
     */
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int position) {
        Toast.makeText(mContext, "[RowHeader] " + position + " 클릭", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int position) {
    }
    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int position) {
    }
    /**
     * Shows a toast and logs the tapped cell, then acts on the cell's holder type. A checkbox
     * flips its boolean. Button columns 1, 2 and 3 recolour the row, insert a sample row at the
     * top, or remove the tapped row. A combobox opens a choice popup.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        Context mContext = this.mContext;
        String text = "[Cell] " + columnPosition + " " + rowPosition + " 클릭";
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
        Log.e("dev01", cellView.getAbsoluteAdapterPosition() + " / " + cellView.getLayoutPosition());

        Cell item = (Cell) GridViewTestAdapter.getCellItem(columnPosition, rowPosition);
        if (item == null){
            Log.e("dev01", "cell item is null");
        }else{
            Log.e("dev01", "cell item is not null");
            Log.e("Cell Value : ", GridViewTestAdapter.getCellItem(columnPosition, rowPosition).getData().toString());
        }

        GridViewTestAdapter.getCellRowItems(rowPosition);

        Cell cell = (Cell) mUbiGridView.getAdapter().getCellItem(columnPosition, rowPosition);

        // The cell's data must already be a Boolean, which the grid builder sets for column 0. The
        // same Cell object is flipped and written back so the adapter redraws it.
        if (cellView instanceof CheckboxViewHolder) {
            boolean chk = (boolean) cell.getData();
            Cell newcell = (Cell) mUbiGridView.getAdapter().getCellItem(columnPosition, rowPosition);
            if (chk){
                newcell.setData(false);
            }else{
                newcell.setData(true);
            }

            mUbiGridView.getAdapter().changeCellItem(columnPosition, rowPosition, newcell);
        }

        if (cellView instanceof ButtonViewHolder) {
            Log.e("spg","row : "+rowPosition+" / column : "+columnPosition);
            // The recolour runs across every cell in the row: odd rows turn green and even rows
            // turn pink. For example, tapping row 3 makes all of its cells green.
            if (columnPosition == 1){
                //색변경
                int rowsize = mUbiGridView.getAdapter().getCellRowItems(rowPosition).size();
                Log.e("dev01", "[Column Size] : " + rowsize);
                for (int i = 0; i < rowsize; i++){
                    Cell rowcell = (Cell) mUbiGridView.getAdapter().getCellItem(i, rowPosition);
                    Log.e("dev01", "[row/column] : " + rowPosition + "/" + i + " / [id] : " + rowcell.getId() + " / " + rowcell.getData()
                    );
                    if (rowPosition%2==1) {
                        rowcell.setBackgroundColor(ContextCompat.getColor(mContext, R.color.Green));
                    }else{
                        rowcell.setBackgroundColor(ContextCompat.getColor(mContext, R.color.Pink));
                    }
                    mUbiGridView.getAdapter().changeCellItem(i, rowPosition, rowcell);
                }
            }
            if (columnPosition == 2){
                //행 추가
                Log.e("spg","Add Row");

                // The new row gets a header reading "0" and cell ids "a-0" to "a-15" from the 16
                // sample values. It is inserted at position 0 and the whole adapter is then
                // notified.
                RowHeader newRowHeader = new RowHeader(String.valueOf(0), "0");
                ArrayList<Object> items = new ArrayList();
                items.add(false);
                items.add("버튼1");
                items.add("추가1");
                items.add("삭제1");
                items.add("9999999");
                items.add("1");
                items.add("99");
                items.add("001");
                items.add("20220930");
                items.add("1234567890");
                items.add("002");
                items.add("1600");
                items.add("381949");
                items.add("샘플상사");
                items.add("F.G ASS\'Y");
                items.add("FG 12V");

                Log.e("spg",items.size()+"");

                List<Cell> cList = new ArrayList<>();

                for (int j = 0 ; j < items.size() ; j++){
                    Cell cell2;
                    String id = "a"+"-"+j;
                    Object obj;
                    obj = items.get(j);
                    Log.e("spg",id + " / " + obj);
                    cell2 = new Cell(id, obj);
                    cList.add(cell2);
                }

                mUbiGridView.getAdapter().addRow(0, newRowHeader, cList);
                mUbiGridView.getAdapter().notifyDataSetChanged();
            }
            // Removes the row whose delete button was tapped, using the row position this callback
            // received.
            if (columnPosition == 3){
                //행 삭제
                Log.e("spg","Del Row");
                Log.e("spg","row index : "+rowPosition);
                mUbiGridView.getAdapter().removeRow(rowPosition);
            }
        }

        // Options are "code|label" strings. Only the label is shown, for example "2|바나나" shows
        // "바나나", but the full "code|label" string is stored in the cell, matching the starting
        // value set in selOutput.
        if (cellView instanceof ComboboxViewHolder) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            ArrayList<String> list = new ArrayList();
            list.add("1|사과");
            list.add("2|바나나");
            list.add("3|파인애플");
            list.add("4|수박");
            String[] strArray = new String[list.size()];
            for (int i = 0 ; i < list.size() ; i++){
                // Splitting on "\\|" escapes the pipe, because split takes a regular expression.
                strArray[i] = list.get(i).split("\\|")[1];
            }


            builder.setTitle("ComboBox Popup Example");

            builder.setItems(strArray, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int position) {

                    dialog.dismiss();
                    Log.e("dev01",strArray.toString()+" / " + list.get(position) );

                    Cell newcell = (Cell) mUbiGridView.getAdapter().getCellItem(columnPosition, rowPosition);

                    // The popup position indexes list directly, because strArray was built from
                    // list in the same order.
                    newcell.setData(list.get(position));
                    mUbiGridView.getAdapter().changeCellItem(columnPosition, rowPosition, newcell);
                }


            });
            builder.show();
        }

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    /**
     * A long press sets a red background and white text on the cell, writing the cell back to the
     * adapter after each change.
     */
    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        Toast.makeText(mContext, "[Cell] " + columnPosition + " " + rowPosition + " 롱 클릭", Toast.LENGTH_SHORT).show();

        Cell cell = (Cell) mUbiGridView.getAdapter().getCellItem(columnPosition, rowPosition);
        cell.setBackgroundColor(ContextCompat.getColor(mContext, R.color.Red));
        mUbiGridView.getAdapter().changeCellItem(columnPosition, rowPosition, cell);
        cell.setTextColor(ContextCompat.getColor(mContext, R.color.White));
        mUbiGridView.getAdapter().changeCellItem(columnPosition, rowPosition, cell);
    }
}
