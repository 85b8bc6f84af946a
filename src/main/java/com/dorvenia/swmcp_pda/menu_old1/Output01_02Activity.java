/*
 * Runs a screen for issuing stock on a handheld device. Barcodes scanned into a text field are
 * checked against the server and collected as rows in a five-column grid. The rows are then saved
 * as one batch of outbound records, or deleted again with cancel. A scan becomes a
 * "BAR_NO|000|code" string; a single-thread executor drains it through processQueueData and
 * ue_scanning_ctn, and that reply appends a row to dw_5 and sends message 6 so the main-thread
 * handler redraws the grid. dw_5 is the shared row store, keyed "data0" to "data{n-1}" in grid
 * order, and every edit, delete, save and cancel reads or rewrites it by that index. Save writes a
 * SYS_NO into each row, and cancel deletes by those values, so cancel depends on a completed save.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqAdapter;
import com.dorvenia.swmcp_pda.gridview.output.main.req.GridViewOutputMainReqListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the grid listener interface with empty callbacks; the grid's real click handling
 * comes from the listener object passed to setTableViewListener in onCreate.
 */
public class Output01_02Activity  extends AppCompatActivity implements IGridViewListener {
    /**
     * Both setTheme and onCreate open the same "SWMCP_PDA" preferences file; onCreate later reads
     * the employee id from it under key GS_EMP.
     */
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    private final String PREFS_NAME = "SWMCP_PDA";
    Context mContext;
    Output01_02Activity Output01_02Activity_2;
    CommonUtils Common =  new CommonUtils();
    Date mDate;
    int mSoundId;
    long mNow;
    SoundPool mSounPool;
    LinearLayout layout_uo_2;
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_mark, btn_cancel, btn_temp_out;
    RelativeLayout layout_uo_1, layout_grid1, layout_footer_grid1;
    /**
     * Static, so the fields belong to the class rather than to one screen instance; onCreate
     * rebinds them to the views of the layout it has just inflated. The save button treats a blank
     * tbx_code as "no destination selected" and refuses to save.
     */
    static TextView tbx_code, tbx_name;
    TextView tbl_barcode_1, tbl_barcode_2,tbl_footer_grid1;
    EditText tbx_barcode_1, tbx_barcode_2;
    Button btn_barcode_1_reset, btn_barcode_2_reset, btn_save, btn_search;
    ComboBox cbx_ddlb_1, cbx_ddlb_2;
    ImageButton btn_select;
    TextView tbl_st_message;
    String cbx_ddlb_1_code = "", cbx_ddlb_1_name = "" , cbx_ddlb_2_code = "", cbx_ddlb_2_name = "";
    /**
     * The two frame containers are checked by onBackPressed, and output_01_02_layout is the
     * container that the search and finder fragments replace.
     */
    static FrameLayout output_01_02_layout, output_01_02_layout2;
    LinearLayout layout_bottom;
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;
    /**
     * Created as a single-thread executor in onCreate, so scan tasks run one after another and
     * never overlap; onDestroy shuts it down, after which the scan listener stops submitting
     * tasks.
     */
    private ExecutorService executorService;
    /**
     * Holds pending scan strings; the editor listener adds to it on the main thread and
     * processQueueData removes from it on the executor thread.
     */
    private Queue<String> dataQueue;
    /**
     * Bound to the main looper so executor code can post view changes, such as hiding the progress
     * overlay, back onto the UI thread.
     */
    private Handler uiHandler;
    /**
     * Set to true just before a save or cancel thread starts, so that thread's wait loop exits at
     * once; the handler sets it back to false on message types 1, 2, 3 and 5.
     */
    boolean workState = false;
    Fragment fragment;
    /**
     * When true, processQueueData and ue_scanning_ctn block on pauseLock until resumeProcessing
     * clears it and calls notifyAll.
     */
    private boolean isPaused = false;
    private final Object pauseLock = new Object();
    private UbiGridView mUbiGridView;
    private GridViewOutputMainReqAdapter mDw5Adapter;
    /**
     * Filled once in onCreate with five headers whose order must match the cell order built in
     * insert_dw_5: row number, item code, quantity, delete, barcode.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * Maps a grid column index to the key used in each datalist row map. insert_dw_5 only reads as
     * many entries as a row map holds, which is five, so only the first five names are used.
     */
    private String[] mGridColumns = new String[] { "First", "Second", "Third","button", "Fourth",
            "col5",  "col6",  "col7",  "col8",  "col9",  "col10",
            "col11",  "col12",  "col13",  "col14",  "col15",
            "col16",  "col17",  "col18",  "col19",  "col20",
            "col21",  "col22",  "col23",  "col24",  "col25",
            "col26",  "col27",  "col28",  "col29",  "col30" };
    /**
     * Rebuilt on every insert_dw_5 call, with one five-entry map per dw_5 row.
     */
    ArrayList<HashMap> datalist;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    /**
     * dw_2 holds the raw rows of the latest lookup. dw_5 holds the scanned rows under contiguous
     * keys "data0", "data1" and so on, and row i of the grid always shows dw_5 entry "data" + i.
     * Code that deletes rows rebuilds the keys so that no gap appears.
     */
    JSONObject dw_2, dw_5;
    /**
     * Sent as the second procedure parameter with each lookup and written as ENTER_EMP_ID by
     * doSave.
     */
    String user_id = "";

    /**
     * Applies the stored theme name in two steps: the name is mapped to an index, and the index is
     * mapped to a style resource. If the key is absent, nothing is applied and the manifest theme
     * stays in effect. onCreate calls this before setContentView, because a theme has to be set
     * before views are inflated.
     */
    void setTheme() {
        Prefs = getSharedPreferences("SWMCP_PDA", 0);
        PrefsEditor = Prefs.edit();
        try {
            if (Prefs.contains("Theme")) {
                String APPTheme = Prefs.getString("Theme", null);
                int theme;

                // A switch on a null String throws NullPointerException, so a stored null value
                // lands in the catch block below.
                switch (APPTheme) {
                    case "AppCompat.Dark":
                        theme = 0; //BaseTheme_AppCompat
                        break;
                    case "AppCompat.DayNight":
                        theme = 1;
                        break;
                    case "Material3.Dark":
                        theme = 2;
                        break;
                    case "Material3.DayNight":
                        theme = 3;
                        break;
                    case "Design.Dark":
                        theme = 4;
                        break;
                    case "Design.DayNight":
                        theme = 5;
                        break;
                    case "SPG_PDA":
                        theme = 6;
                        break;
                    case "SPG_PDA_Dark":
                        theme = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        theme = 8;
                        break;
                    default:
                        theme = -1;
                        break;
                }

                // Index 0 ("AppCompat.Dark") and index -1 (any unknown name) both reach the
                // default branch and get Base_Theme_AppCompat.
                switch (theme) {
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
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        } catch (Exception e) {
            // On any failure, "AppCompat.Dark" is written and committed synchronously; on the next
            // launch that name maps through index 0 to the default base theme.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and pops a fragment transaction if one is on the back stack; finish is
        // then called explicitly only when both fragment containers are hidden.
        super.onBackPressed();
        if(output_01_02_layout.getVisibility() == View.GONE && output_01_02_layout2.getVisibility() == View.GONE){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing the pool and nulling the field makes sndPlaySoundW and handler message 5
        // return early if they run after destruction.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        // shutdown lets an already running queue task finish but rejects new ones; the scan
        // listener checks isShutdown before submitting.
        executorService.shutdown();
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText. The touch point is
     * converted into the view's parent coordinates: x = rawX + left - screenX. For example, with a
     * view at screen x 100, left 20 and a raw touch at 50, x = 50 + 20 - 100 = -30, which is below
     * left 20, so the keyboard is hidden. Web views are excluded by class name, and the event is
     * always passed on to super.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();

        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the theme before the content view, the view lookups before any
        // listener that uses them, and the queue, executor and handler before the scan listener
        // can submit work.
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_output_01_02);
        getSupportActionBar().hide();
        mContext = this;
        Prefs = getSharedPreferences("SWMCP_PDA", 0);
        PrefsEditor = Prefs.edit();
        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());
        output_01_02_layout = findViewById(R.id.output_01_02_layout);
        output_01_02_layout2 = findViewById(R.id.output_01_02_layout2);
        layout_uo_1 = findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = findViewById(R.id.btn_barcode_1_reset);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_search = findViewById(R.id.btn_search);
        layout_uo_2 = findViewById(R.id.layout_uo_2);
        tbl_barcode_2 = findViewById(R.id.tbl_barcode_2);
        tbx_barcode_2 = findViewById(R.id.tbx_barcode_2);
        btn_barcode_2_reset = findViewById(R.id.btn_barcode_2_reset);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        btn_select = findViewById(R.id.btn_select);
        cbx_ddlb_2 = findViewById(R.id.cbx_ddlb_2);
        tbx_code = findViewById(R.id.tbx_code);
        tbx_name = findViewById(R.id.tbx_name);
        btn_mark = findViewById(R.id.btn_mark);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_temp_out = findViewById(R.id.btn_temp_out);
        tbl_st_message = findViewById(R.id.tbl_st_message);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_2);
        // With one stream, each newly started sound takes the only slot, so at most one beep plays
        // at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();
        // Starts empty, so the first accepted scan is stored under "data0".
        dw_5 = new JSONObject();
        user_id = Prefs.getString("GS_EMP", null);

        mUbiGridView = findViewById(R.id.gridview1);
        mDw5Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView.setAdapter(mDw5Adapter);
        mGridHeader.add(new ColumnHeader("ROW", "No"));
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader.add(new ColumnHeader("BAR_CODE", "바코드 No"));
        // A row header width of 0 hides row headers, leaving column 0 to show the 1-based row
        // number.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Shows the headers with no rows until the first scan comes back.
        initEmptyGrid();
        // Column 2 opens the quantity editor and column 3 deletes the row; clicks on the other
        // columns only log the cell value.
        mUbiGridView.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                Cell item22 = (Cell) mDw5Adapter.getCellItem(column, row);
                Log.e("Cell Value : ", item22.getData().toString());
                List<Cell> cellList = mDw5Adapter.getCellRowItems(row);
                if(column == 2){ //바코드 재고
                    Log.e("바코드 재고 변경", "");
                    // Displayed quantities carry thousands separators, so "1,250" becomes "1250"
                    // before it is offered for editing.
                    String strQty = cellList.get(column).getData().toString().replace(",", "");
                    ChangeOutQty(strQty, column, row);
                }else if(column == 3){ //삭제
                    // Deleting copies dw_5 into an array in key order, removes the same index from
                    // the grid and the array, and writes the array back under new keys. For
                    // example, rows data0 to data3 with row 1 deleted become data0 to data2, and
                    // the number column is rewritten as 1, 2, 3 to match.
                    try {
                        final JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < dw_5.length(); i++) {
                            JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                            jsonArray.put(i, jObject);
                        }
                        mUbiGridView.getAdapter().removeRow(row);
                        jsonArray.remove(row);
                        dw_5 = new JSONObject();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            dw_5.put("data" + i, jsonArray.get(i));
                            Cell item0 = (Cell) mDw5Adapter.getCellRowItems(i).get(0);
                            item0.setData(String.valueOf(i + 1));
                            mUbiGridView.getAdapter().changeCellItem(0, i, item0);
                        }

                        // The footer is cleared when the last row is deleted; otherwise it shows
                        // the new row count.
                        if (dw_5 == null || dw_5.length() == 0) {
                            tbl_footer_grid1.setText("");
                        }else{
                            tbl_footer_grid1.setText("총 : " +
                                    CommonUtils.FormatString(String.valueOf(dw_5.length())) + " 건");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Location type options: 1 workshop, 2 vendor, 3 department. The selected code is written
        // as OUT_PLACE_DIV by doSave and chooses the finder key in the select button.
        ArrayList<HashMap<String, String>> list_values = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            switch (i) {
                case 0:
                    map.put("INTER_CODE", "1");
                    map.put("INTER_NAME", "1.작업장");
                    break;
                case 1:
                    map.put("INTER_CODE", "2");
                    map.put("INTER_NAME", "2.업체");
                    break;
                case 2:
                    map.put("INTER_CODE", "3");
                    map.put("INTER_NAME", "3.부서");
                    break;
            }
            list_values.add(map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", list_values);
        list_values = new ArrayList<>();

        // Charge options: 1 paid, 2 free. doSave treats any value other than "1" as free when it
        // picks the usage code.
        for (int i = 0; i < 2; i++) {
            HashMap<String, String> map = new HashMap<String, String>();

            switch (i) {
                case 0:
                    map.put("INTER_CODE", "1");
                    map.put("INTER_NAME", "1.유상");
                    break;
                case 1:
                    map.put("INTER_CODE", "2");
                    map.put("INTER_NAME", "2.무상");
                    break;
            }
            list_values.add(map);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", list_values);
        // Changing the location type clears the chosen code and name, so a code from the old type
        // cannot be saved under the new one. Workshop and department force the charge combo to
        // free and hide the extra vendor button, while vendor shows it.
        cbx_ddlb_1.setOnItemSelectedListener(( parent,  view,  position,  id ) ->  {
            String INTER_CODE = cbx_ddlb_1.getSelectedValue();
            String INTER_NAME = cbx_ddlb_1.getSelectedName();
            tbx_code.setText("");
            tbx_name.setText("");
            if(INTER_CODE.equals("1") || INTER_CODE.equals("3")){
                cbx_ddlb_2.setSelectedValue("2");
                btn_mark.setVisibility(View.GONE);
            }else if(INTER_CODE.equals("2")){
                btn_mark.setVisibility(View.VISIBLE);
            }
        });
        // Choosing paid forces the location type to vendor and clears the chosen code when it was
        // not vendor already, so in this screen's own logic paid goes with vendor.
        cbx_ddlb_2.setOnItemSelectedListener(( parent,  view,  position,  id ) ->  {
            String INTER_CODE = cbx_ddlb_2.getSelectedValue();
            String INTER_NAME = cbx_ddlb_2.getSelectedName();
            String mInter_num = cbx_ddlb_1.getSelectedValue();
            if(INTER_CODE.equals("1")){
                if(!mInter_num.equals("2")){
                    cbx_ddlb_1.setSelectedValue("2");
                    btn_mark.setVisibility(View.VISIBLE);
                    tbx_code.setText("");
                    tbx_name.setText("");
                }
            }
        });
        // Each fragment is added to the back stack, so Back returns to this screen instead of
        // closing it.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return;
                }
                Fragment fragment = Search05Fragment.newInstance("Output01_02", "");
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.output_01_02_layout, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Chooses the finder's lookup key from the location type: 1 gives w_wc_cd, 2 gives
        // w_vnd_cd, 3 gives w_dept_cd, and anything else gives an empty key.
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return;
                }
                String INTER_CODE = cbx_ddlb_1.getSelectedValue();
                String VALUE = (
                        INTER_CODE.equals("1") ? "w_wc_cd" :
                                INTER_CODE.equals("2") ? "w_vnd_cd" :
                                        INTER_CODE.equals("3") ? "w_dept_cd" : "");
                Fragment fragment = WareFinderFragment.newInstance("", VALUE, "Output01_02");
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.output_01_02_layout, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Acts only when the location type is vendor; it opens the same finder with key w_out_cd.
        btn_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return;
                }
                String INTER_CODE = cbx_ddlb_1.getSelectedValue();

                if(INTER_CODE.equals("2")){
                    Fragment fragment = WareFinderFragment.newInstance("", "w_out_cd", "Output01_02");
                    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.output_01_02_layout, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        });
        // A hardware Enter, as from a scanner, arrives as IME_NULL key down and then key up. Only
        // the down event starts a scan; the up event is consumed so the scan does not run twice.
        // The keyboard's Next action also starts a scan.
        tbx_barcode_1.setOnEditorActionListener((textView, action_id, keyEvent) -> {
            boolean handled = false;
            if (action_id == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                handled = true;
            } else  if (action_id == EditorInfo.IME_ACTION_NEXT ||
                    (action_id == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {

                Common.keyboardHide(textView, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return true;
                }
                wf_message("");
                String sCmbk = tbx_barcode_1.getText().toString().trim();
                int scanning_length  = sCmbk.length();
                String bar_inputArr = "";
                // Only trimmed barcodes of 7 or 8 characters are sent. Any other length sends
                // message 4 with "BAR", which clears the field, and message 5 with the retry sound
                // id.
                if(scanning_length == 8 || scanning_length == 7){
                    // A visible cancel button means the previous batch was saved. The first scan
                    // after that starts a fresh batch: it restores the save and temporary-out
                    // buttons and empties dw_5 and the grid.
                    if(btn_cancel.getVisibility() == View.VISIBLE){
                        btn_save.setVisibility(View.VISIBLE);
                        btn_temp_out.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.GONE);
                        dw_5 = new JSONObject();
                        initEmptyGrid();
                    }
                    // Queue entry format: processQueueData splits on "|" and sends the third
                    // field, the barcode, to the server.
                    bar_inputArr = "BAR_NO|000|" + tbx_barcode_1.getText().toString().trim();
                    Log.e("bar_inputData : ", bar_inputArr);
                    // The field is cleared at once so the next barcode can be scanned while this
                    // lookup runs; message 6 later writes the barcode back and selects it.
                    tbx_barcode_1.setText("");
                    dataQueue.add(bar_inputArr);
                    // Because the executor has a single thread, one task may drain several queued
                    // scans, and a later task can then find the queue empty. The overlay is hidden
                    // once processQueueData returns.
                    if (!executorService.isShutdown()) {
                        layout_progressBar.setVisibility(View.VISIBLE);
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                processQueueData();
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                }else{
                    sendErr("BAR", 4, 0);
                    sendErr(String.valueOf(R.raw.retry), 5, 0);
                }
                return true;
            }
            return handled;
        });
        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });
        // Save requires a network connection, at least one grid row and a non-blank destination
        // code, and plays a distinct sound for each refusal.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return;
                }
                if (mUbiGridView.getRowCount() == 0){
                    sndPlaySoundW(R.raw.data_no);
                    return;
                }
                String out_code = tbx_code.getText().toString().trim();
                if(out_code.equals("") || out_code.equals(" ")) {
                    //msg 출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.
                    String msg = "출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.";
                    CommonUtils.showMessage(mContext, msg);
                    sndPlaySoundW(R.raw.out_code);
                    return;
                }
                // doSave waits for each server reply in turn, so it runs on its own thread; the
                // progress dialog stays up until the handler receives a message of type 1, 2, 3 or
                // 5.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                new Thread(new Runnable() { // 새로운 스레드 작성
                    public void run() {
                        try {
                            // workState was just set to true, so this loop does not wait.
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            doSave();
                        } catch (Exception e) {
                            // An exception that escapes doSave only closes the progress dialog and
                            // logs; no message reaches the user.
                            if (Common.ProgressStatus())
                                Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                }).start();
            }
        });
        // Cancel needs grid rows whose SYS_NO values were set by a previous save; it is the same
        // thread pattern as save, running doCancel.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    String msg = getString(R.string.msg_disconnect_retry);
                    CommonUtils.showMessage(mContext, msg);
                    return;
                }
                if (mUbiGridView.getRowCount() == 0){
                    sndPlaySoundW(R.raw.data_no);
                    return;
                }
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;
                new Thread(new Runnable() { // 새로운 스레드 작성
                    public void run() {
                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            doCancel();
                        } catch (Exception e) {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                }).start();
            }
        });
        btn_temp_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.keyboardHide(v, mContext);
                // The screen is finished before the next one starts, so the new screen replaces it
                // rather than stacking on top.
                finish();
                Intent intent = new Intent(mContext, Output02_02Activity.class);
                startActivityForResult(intent, 1);
            }
        });
        tbx_barcode_1.requestFocus();
    }

    /**
     * Installs the headers with no row headers and no cells, which empties the grid.
     */
    private void initEmptyGrid() {
        List<RowHeader> mGridRowHeader = new ArrayList<>();
        List<List<Cell>> mGridCell = new ArrayList<>();
        mDw5Adapter.setAllItems(mGridHeader, mGridRowHeader, mGridCell);
        resizeColumns();
    }
    private void resizeColumns() {
        // Column widths are set again after every setAllItems call: item code at index 1 and
        // barcode at index 4.
        mUbiGridView.setColumnWidth(1, 200);
        mUbiGridView.setColumnWidth(4, 250);
    }

    /**
     * The public method with a View parameter matches the form used for a layout onClick
     * attribute; it finishes this screen before opening tab 1.
     */
    public void toTab01(View view) {
        finish();
        Intent intent = new Intent(this, Output01_01Activity.class);
        startActivityForResult(intent, 1);
    }

    public void toTab03(View view) {
        finish();
        Intent intent = new Intent(this, Output01_03Activity.class);
        startActivityForResult(intent, 1);
    }

    public JSONArray dw_2_retrieve(String bar, String itemCD){
        String query = "";
        query = CommonUtils.ChangeSqlText(query, false);
        return CommonUtils.okHttp3Query2(mContext, query);
    }

    /**
     * Looks up the barcode currently in the field through a server procedure, with the barcode and
     * the employee id as parameters. On success it appends a row to dw_5 and sends message 1 with
     * arg1 1 so the grid is redrawn. It returns before the reply arrives; the response handler
     * stops the progress dialog on each error path.
     */
    public void ue_scanning_pr(){
        String bar_no = tbx_barcode_1.getText().toString().trim();
        RequestParams httpParams = new RequestParams();
        httpParams.put("encrypt", CommonUtils.encode("TEST"));
        httpParams.put("pName", "PR_MATE_YS_OUT_01_02_UE_SCANNING");
        ArrayList<String> paramList = new ArrayList<>();
        paramList.add(bar_no);
        paramList.add(user_id);
        httpParams.put("paramArr", paramList);
        dw_2 = new JSONObject();
        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selPrcs", httpParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty reply body only closes the progress dialog.
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();
                }else {
                    Log.e("spg", responseBody.toString());
                    String str = null;
                    try {
                        str = new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (Common.ProgressStatus())
                            Common.ProgressStop();
                        e.printStackTrace();
                        return;
                    }
                    if (str.length() > 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // rtnCode "-1" marks a server error. Each known code is turned into a
                            // message shown in a dialog, plus a sound. When the text contains
                            // WF_CHK_DATE_ERR, none of these branches run and processing goes on
                            // to read the data field.
                            if (((String) jsonObject.get("rtnCode")).equals("-1")) {
                                if (Common.ProgressStatus())
                                    Common.ProgressStop();
                                String errMsg = (String) jsonObject.get("errorMsg");
                                Log.e("errMsg : ", errMsg);
                                if (!errMsg.contains("WF_CHK_DATE_ERR")) {
                                    if (errMsg.contains("ERR_CODE_1")) {
                                        sendErr("존재하지 않는 바코드NO입니다.", 2, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                                        return;
                                    }else if (errMsg.contains("ERR_CODE_2")) {
                                        sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                                        return;
                                    }else if (errMsg.contains("ERR_CODE_3")) {
                                        sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
                                        return;
                                    }else if (errMsg.contains("ERR_CODE_4")) {
                                        sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.out_no), 5, 0);
                                        return;
                                    }else if (errMsg.contains("ERR_CODE_5")) {
                                        sendErr("출고의뢰 품번이 아닙니다.", 2, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.outbarcode_item), 5, 0);
                                        return;
                                    }else{
                                        sendErr(errMsg, 2, 0);
                                        return;
                                    }
                                }
                            }
                            JSONArray jsonArray =  (JSONArray)jsonObject.get("data");

                            // Only the first returned row feeds the new grid row, but every
                            // returned row is copied into dw_2.
                            String BAR_CODE = jsonArray.getJSONObject(0).getString("BAR_CODE");
                            String ITEM_CD = jsonArray.getJSONObject(0).getString("ITEM_CD");
                            String STATE = jsonArray.getJSONObject(0).getString("STATE");
                            String SPM_GB = jsonArray.getJSONObject(0).getString("SPM_GB");
                            String GY_GUBUN = jsonArray.getJSONObject(0).getString("GY_GUBUN");
                            double PRESENT_QTY = jsonArray.getJSONObject(0).getDouble("PRESENT_QTY");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                dw_2.put("data" + i, jsonArray.getJSONObject(i));
                            }
                            // Duplicate check: a barcode already in dw_5 clears the field, closes
                            // the progress dialog through message 3 and plays the
                            // already-registered sound.
                            if (dw_5 == null || dw_5.length() == 0) {
                            }else{
                                for (int i = 0; i < dw_5.length(); i++) {
                                    JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                                    String DW_BAR_CODE = jObject.getString("BAR_CODE");
                                    if(DW_BAR_CODE.equals(BAR_CODE)){
                                        sendErr("", 3, 0 , "BAR_NO");
                                        sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                                        return;
                                    }
                                }
                            }
                            // QTY starts equal to the current stock and can later be lowered in
                            // the quantity dialog. SYS_NO stays empty until doSave fills it.
                            // Numbers are stored as strings, for example 12.0 as "12.0", which
                            // getDouble still parses.
                            HashMap map = new HashMap();
                            map.put("ITEM_CD", ITEM_CD);
                            map.put("PRESENT_QTY", String.valueOf(PRESENT_QTY));
                            map.put("QTY", String.valueOf(PRESENT_QTY));
                            map.put("BAR_CODE", BAR_CODE);
                            map.put("GY_GUBUN", GY_GUBUN);
                            map.put("SPM_GB", SPM_GB);
                            map.put("SYS_NO", "");
                            JSONObject js = new JSONObject(map);
                            // The new row goes under "data" + n, where n is the current count;
                            // with two rows it becomes "data2", which keeps the keys contiguous.
                            if (dw_5 == null || dw_5.length() == 0) {
                                dw_5.put("data" + 0, js);
                            }else{
                                dw_5.put("data" + dw_5.length(), js);
                            }
                            msg.what = 1;
                            msg.arg1 = 1;
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();
                            e.printStackTrace();

                        }
                    }else{
                        if (Common.ProgressStatus())
                            Common.ProgressStop();
                    }
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // Both failure branches only close the progress dialog.
                if (e != null) {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();
                } else {
                    if (Common.ProgressStatus())
                        Common.ProgressStop();
                    String msg = getString(R.string.msg_disconnect_retry);
                    String errorMsg = String.format(msg, "[HTTP Status : " + statusCode + "]");
                }
            }
        });
    }

    /**
     * Runs a direct SQL lookup that blocks until the reply arrives, so it must run off the main
     * thread. NVL turns null text columns into a single space and a null quantity into 0, so the
     * getString and getDouble calls below find a value for a returned row.
     */
    public void ue_scanning(){
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        String bar_no = tbx_barcode_1.getText().toString().trim();
        try {
            dw_2 = new JSONObject();
            String query = "SELECT   \n" +
                    "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                    "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                    "NVL(LOC_CODE, ' ') AS LOC_CODE,\n" +
                    "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                    "NVL(SPM_GB, ' ') AS SPM_GB,\n" +
                    "NVL(CHA_SU, ' ') AS CHA_SU,\n" +
                    "NVL(PRESENT_QTY, 0) AS PRESENT_QTY,\n" +
                    "NVL(PRESENT_QTY, 0) AS OUT_QTY,\n" +
                    "NVL(VND_CD, ' ') AS VND_CD,\n" +
                    "NVL(STATE, ' ') AS STATE\n" +
                    "FROM  BMM_BAR_MASTER\n" +
                    "WHERE BAR_CODE = '" + bar_no.replace("'", "''") + "'";
            query = CommonUtils.ChangeSqlText(query, false);
            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, query);
            // A null result is treated as "barcode does not exist" and reported in a dialog with a
            // sound.
            if (jsonArray == null) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
                return;
            }else{
                String BAR_CODE = jsonArray.getJSONObject(0).getString("BAR_CODE");
                String ITEM_CD = jsonArray.getJSONObject(0).getString("ITEM_CD");
                String STATE = jsonArray.getJSONObject(0).getString("STATE");
                String SPM_GB = jsonArray.getJSONObject(0).getString("SPM_GB");
                String GY_GUBUN = jsonArray.getJSONObject(0).getString("GY_GUBUN");
                double PRESENT_QTY = jsonArray.getJSONObject(0).getDouble("PRESENT_QTY");
                for (int i = 0; i < jsonArray.length(); i++) {
                    dw_2.put("data" + i, jsonArray.getJSONObject(i));
                }
                // The checks run in this order and stop at the first failure: SPM_GB must be "N",
                // STATE must be "2" (a blank state also fails), and the current stock must not be
                // 0.
                if(!SPM_GB.equals("N")) {
                    //해외용 자재는 지급출고 불가능 합니다.
                    sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0 , "BAR_NO");
                    sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
                    return;
                }else if(STATE.equals(" ") || !STATE.equals("2")){
                    //입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.
                    sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 0 , "BAR_NO");
                    sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
                    return;
                }else if(PRESENT_QTY == 0){
                    //현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.
                    sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 0 , "BAR_NO");
                    sendErr(String.valueOf(R.raw.out_no), 5, 0);
                    return;
                }
                if (dw_5 == null || dw_5.length() == 0) {
                }else{
                    for (int i = 0; i < dw_5.length(); i++) {
                        JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                        String DW_BAR_CODE = jObject.getString("BAR_CODE");
                        if(DW_BAR_CODE.equals(BAR_CODE)){
                            //msg 이미 등록된 바코드No입니다.
                            sendErr("", 3, 0 , "BAR_NO");
                            sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                            return;
                        }
                    }
                }
                HashMap map = new HashMap();
                map.put("ITEM_CD", ITEM_CD);
                map.put("PRESENT_QTY", String.valueOf(PRESENT_QTY));
                map.put("QTY", String.valueOf(PRESENT_QTY));
                map.put("BAR_CODE", BAR_CODE);
                map.put("GY_GUBUN", GY_GUBUN);
                map.put("SPM_GB", SPM_GB);
                map.put("SYS_NO", "");
                JSONObject js = new JSONObject(map);
                if (dw_5 == null || dw_5.length() == 0) {
                    dw_5.put("data" + 0, js);
                }else{
                    dw_5.put("data" + dw_5.length(), js);
                }
            }
        } catch (JSONException e) {
            // A JSON error sends message 3, which only closes the progress dialog; the error text
            // is logged but not shown.
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(), 3, 0);
            return;
        }
        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    /**
     * Builds one INSERT per dw_5 row and posts them all in a single request, so a validation
     * failure on any row stops the save before anything is sent. The whole batch shares one slip
     * number, while each row gets its own SYS_NO. Success sends message 1 with arg1 2, which swaps
     * the save buttons for the cancel button.
     */
    public void doSave(){
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        Http3 mHttp3 = new Http3();
        String mEncrypt = "";
        mEncrypt = CommonUtils.encode("TEST");
        ArrayList<String> mProc = new ArrayList<>();
        String CmbCode = tbx_code.getText().toString().trim();
        String u_gubun = cbx_ddlb_2.getSelectedValue();
        String iem_gubun = cbx_ddlb_1.getSelectedValue();
        try {
            /* 출고 전표 번호 가져오기 */
            String queryYS1 = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";
            queryYS1 = CommonUtils.ChangeSqlText(queryYS1, false);
            JSONArray jsonArrayYS1 = CommonUtils.okHttp3Query2(mContext, queryYS1);
            String SlipNo = "0000000";
            if (jsonArrayYS1 == null){
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                return;
            }else {
                SlipNo = jsonArrayYS1.getJSONObject(0).getString("LS_SLIP_NO");
            }

            for (int i = 0; i < dw_5.length(); i++) {
                JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                String BAR_CODE = jObject.getString("BAR_CODE");
                String ITEM_CD = jObject.getString("ITEM_CD");
                String GY_GUBUN = jObject.getString("GY_GUBUN");
                String SPM_GB = jObject.getString("SPM_GB");
                double PRESENT_QTY = jObject.getDouble("PRESENT_QTY");
                double QTY = jObject.getDouble("QTY");
                // A quantity must be above 0 and no more than the stock captured at scan time; for
                // example, stock 10 with quantity 12 is refused with the over-stock sound. The
                // quantity dialog does not check this range, so this is the only place it is
                // enforced.
                if(QTY <= 0){
                    sendErr("음수 확인", 2, 1);
                    sendErr(String.valueOf(R.raw.outqty_minus), 5, 0);
                    return;
                }else if(QTY > PRESENT_QTY){
                    //msg 재고 확인
                    sendErr("재고 확인", 2, 1);
                    sendErr(String.valueOf(R.raw.outqty_over), 5, 0);
                    return;
                }
                // Usage and method codes follow GY_GUBUN and the charge choice. 001 gives method 1
                // with usage 20 when paid and 30 when free. 002, 003, 004 and 005 give methods 5,
                // 7, 8 and 9, with usage 25, 27, 28, 29 when paid or 35, 37, 38, 39 when free. Any
                // other GY_GUBUN keeps method 1 and usage 30; for example, 004 and free give
                // method 8 and usage 38.
                String out_usage = "30"; //출고용도
                String out_method = "1";    //출고방법
                if (GY_GUBUN.equals("001")) {
                    out_method = "1";
                    if (u_gubun.equals("1")) {//유상
                        out_usage = "20";
                    }
                } else if (GY_GUBUN.equals("002")) {
                    out_method = "5";
                    if (u_gubun.equals("1")) {//유상
                        out_usage = "25";
                    } else { //무상
                        out_usage = "35";
                    }
                } else if (GY_GUBUN.equals("004")) {
                    out_method = "8";
                    if (u_gubun.equals("1")) {//유상
                        out_usage = "28";
                    } else { //무상
                        out_usage = "38";
                    }
                } else if (GY_GUBUN.equals("005")) {
                    out_method = "9";
                    if (u_gubun.equals("1")) {//유상
                        out_usage = "29";
                    } else { //무상
                        out_usage = "39";
                    }
                } else if (GY_GUBUN.equals("003")) {
                    out_method = "7";
                    if (u_gubun.equals("1")) {//유상
                        out_usage = "27";
                    } else { //무상
                        out_usage = "37";
                    }
                }
                String ls_sys_no;
                // Each row takes a fresh sequence value, formatted as "B" plus nine digits; 7
                // gives "B000000007".
                String queryYS2 = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";
                queryYS2 = CommonUtils.ChangeSqlText(queryYS2, false);
                JSONArray jsonArrayYS2 = CommonUtils.okHttp3Query2(mContext, queryYS2);
                if (jsonArrayYS2 == null){
                    sendErr("오류 발생", 2, 1);
                    sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                    return;
                }else {
                    ls_sys_no = jsonArrayYS2.getJSONObject(0).getString("LS_SYS_NO");
                }

                // The SYS_NO is written back into the row so that doCancel can later delete
                // exactly the records inserted here.
                jObject.put("SYS_NO", ls_sys_no);
                dw_5.put("data" + i, jObject);
                Log.e("dw_5 : ", dw_5.toString());

                // Text values pass through sqlLiteral, which doubles single quotes. QTY is
                // inserted as an unquoted number. OUT_DT is today's server date as YYYYMMDD.
                // OUT_PLACE_DIV is the location type, OUT_PLACE is the chosen destination code,
                // and STATE is '1'.
                mProc.add(CommonUtils.ChangeSqlText("INSERT INTO BMM_OUT_TRAN\n" +
                        "            (  ENTP_CD        , SYS_NO       , SLIP_NO      , OUT_DIV            , WK_IND_NO      , OUT_USAGE      ,\n" +
                        "               OUT_METHOD     , OUT_DT       , ITEM_CD      , OUT_CALC_QTY       , OUT_QTY        , OUT_UC         ,\n" +
                        "               OUT_AMT        , MAT_AMT      , PROD_AMT     , VDSPY_UC           , VDSPY_AMT      , OUT_PLACE_DIV  ,\n" +
                        "               OUT_PLACE      , RET_PLACE    , REASON_NO    , BASIS_QTY          , RMK            , UNSLIP_NO      ,\n" +
                        "               STATE          , ENTER_DT     , ENTER_EMP_ID , SPM_GB             , CHA_SU         , BAR_CODE    )\n" +
                        "               \nVALUES      ('11'                  , '" + sqlLiteral(ls_sys_no) + "'   , '" + sqlLiteral(SlipNo) + "'  , 'N'               , ''              , '" + sqlLiteral(out_usage) + "'      ,\n" +
                        "             '" + sqlLiteral(out_method) +"'   , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + sqlLiteral(ITEM_CD) +"'  , 0                 , " + QTY + "  , 0                       ,\n" +
                        "             0                     , 0                 , 0                 , ''                , ''              , '" +  sqlLiteral(iem_gubun) +"'  ,\n" +
                        "             '" + sqlLiteral(CmbCode) + "'    , ''                , ''                , 0                 , '지급출고'        , ''                      ,\n" +
                        "             '1'                   , sysdate           , '"+ sqlLiteral(user_id) + "'     , '" + sqlLiteral(SPM_GB) + "'   , ''              , '"+ sqlLiteral(BAR_CODE) +"')", false));
            }
            // The reply is JSON with rtnCode and data.resultCnt, and resultCnt arrives as a
            // string. An rtnCode of "-1" sends the server's errorMsg as message 2 with arg1 0,
            // which the handler shows in a dialog.
            String jData = mHttp3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", mEncrypt, mProc);
            System.out.println(jData);
            JSONObject jsonObject = new JSONObject(jData);
            String rtnCode = (String) jsonObject.get("rtnCode");
            if (rtnCode.equals("-1")) {
                String errMsg = (String) jsonObject.get("errorMsg");
                sendErr(errMsg, 2, 0);
                return;
            }
            JSONObject data = (JSONObject) jsonObject.get("data");
            int rCnt = Integer.parseInt((String) data.get("resultCnt"));
            Log.e("결과 : ", rCnt + "");
            // A count of zero or less is reported on the status line with the save-failed sound,
            // since message 2 is sent with arg1 1.
            if (rCnt > 0) {
                msg.what = 1;
                msg.arg1 = 2;
                handler.sendMessage(msg);
            } else {
                //데이터 저장이 오류 발생 하였습니다
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doSave_arr : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /**
     * Deletes, in one batched request, each row's record found by enterprise '11', its SYS_NO and
     * its item code. dw_5 is kept after success, and message 1 with arg1 3 restores the save
     * buttons, so saving again gives every row a new SYS_NO.
     */
    public void doCancel(){
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        Http3 mHttp3 = new Http3();
        String mEncrypt = "";
        mEncrypt = CommonUtils.encode("TEST");
        ArrayList<String> mProc = new ArrayList<>();
        try {
            for (int i = 0; i < dw_5.length(); i++) {
                JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                String sys_no = jObject.getString("SYS_NO");
                String ITEM_CD = jObject.getString("ITEM_CD");
                mProc.add(CommonUtils.ChangeSqlText("delete from bmm_out_tran\n" +
                        "where entp_cd = '11'\n" +
                        "and sys_no = '" + sqlLiteral(sys_no) + "'\n" +
                        "and item_cd = '" + sqlLiteral(ITEM_CD) + "'", false));
            }
            String jData = mHttp3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", mEncrypt, mProc);
            System.out.println(jData);
            JSONObject jsonObject = new JSONObject(jData);
            String rtnCode = (String) jsonObject.get("rtnCode");
            if (rtnCode.equals("-1")) {
                String errMsg = (String) jsonObject.get("errorMsg");
                sendErr(errMsg, 2, 0);
                return;
            }
            JSONObject data = (JSONObject) jsonObject.get("data");
            int rCnt = Integer.parseInt((String) data.get("resultCnt"));
            Log.e("결과 : ", rCnt + "");
            if (rCnt > 0) {
                msg.what = 1;
                msg.arg1 = 3;
                handler.sendMessage(msg);
            } else {
                //데이터 저장이 오류 발생 하였습니다
                sendErr("오류 발생", 2, 1);
                sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doCancel_arr : ", e.getMessage());
            sendErr("", 3, 0);
        }
    }

    /*
     *   Grid Set Function and Event
     * */
    public void insert_dw_5(JSONObject jsonObject) {
        // With empty input, rows are removed one at a time from the top until the grid is empty,
        // and the footer is left unchanged. Otherwise the whole grid is rebuilt from dw_5 in key
        // order, so grid row i matches "data" + i.
        if(jsonObject == null || jsonObject.length() == 0){
            if (mUbiGridView.getRowCount() > 0){
                while(mUbiGridView.getRowCount() != 0){
                    mUbiGridView.getAdapter().removeRow(0);
                }
            }else{
                return;
            }
        }else{
            final String[] names = new String[jsonObject.length()];
            datalist = new ArrayList<>();
            int obj_num = 0;
            int rowcount = 0;
            try {
                while(obj_num < jsonObject.length()) {
                    String[] values = new String[20];
                    HashMap map = new HashMap();
                    JSONObject obj = (JSONObject)jsonObject.get("data" + obj_num);
                    obj_num = obj_num + 1;
                    // obj_num is increased before it is used, so "data0" gets row number "1".
                    values[0] = String.valueOf(obj_num);
                    names[rowcount] = values[0];
                    values[1] = CommonUtils.codeFormat_10(obj.getString("ITEM_CD")); //품번
                    values[2] = CommonUtils.FormatString(obj.getString("QTY")); //바코드 재고
                    values[3] =  obj.getString("BAR_CODE"); //바코드 No
                    map.put("First", values[0]);
                    map.put("Second", values[1]);
                    map.put("Third", values[2]);
                    map.put("button", "del");
                    map.put("Fourth", values[3]);
                    datalist.add(map);
                    rowcount = rowcount + 1;
                }

                int mRowCount = datalist.size();
                // Each row map has five keys, so j runs from 0 to 4 over the first five names in
                // mGridColumns; column 3 shows a fixed delete label instead of its map value.
                int mColumnCount = datalist.get(0).size();
                List<RowHeader> rowHeaderList = new ArrayList<>();
                for (int i = 0; i < mRowCount; i++) {
                    rowHeaderList.add(new RowHeader(String.valueOf(i),"" + i));
                }
                List<List<Cell>> cellItemList = new ArrayList<>();
                for (int i = 0; i < mRowCount; i++) {
                    List<Cell> list = new ArrayList<>();
                    for (int j = 0; j < mColumnCount; j++) {
                        String strText = i + "-" + j;
                        Object object = (j == 3 ? "삭제": datalist.get(i).get(mGridColumns[j]));
                        // Only the quantity column's cell id gets the extra "\|RIGHT" suffix.
                        if(j == 2) {
                            strText += "\\|RIGHT";
                        }
                        list.add(new Cell(strText, object));
                    }
                    cellItemList.add(list);
                }
                mDw5Adapter.setAllItems(mGridHeader, rowHeaderList, cellItemList);
                resizeColumns();
                tbl_footer_grid1.setText("총 : " +
                        CommonUtils.FormatString(String.valueOf(mRowCount)) + " 건");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a dialog that accepts decimal digits, prefilled with the displayed quantity. A numeric
     * entry replaces QTY in the dw_5 row at the same index as the grid row and refreshes the
     * quantity cell. A non-numeric entry only shows a message, and Cancel changes nothing.
     */
    private void ChangeOutQty(String strQty, int column, int row){
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(strQty);
        taskEditText.setMaxLines(1);
        taskEditText.setMaxEms(20);
        taskEditText.setSingleLine(true);
        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_out_bar_qty_chg))
                .setMessage(getString(R.string.msg_insert_qty))
                .setView(taskEditText)
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String str = String.valueOf(taskEditText.getText());
                        if (CommonUtils.isNumeric(str)) {
                            double June_Qty = Double.parseDouble(str);
                            String ITEM_CD = "";
                            try {
                                List<Cell> cellList = mDw5Adapter.getCellRowItems(row);
                                ITEM_CD = cellList.get(4).getData().toString().trim();
                                for (int i = 0; i < dw_5.length(); i++) {
                                    JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                                    if(i == row){
                                        JSONObject jsonObject = new JSONObject();
                                        // The stored row object is changed in place; the put back
                                        // under the same key leaves dw_5 pointing at that same
                                        // object.
                                        jsonObject = jObject;
                                        jsonObject.put("QTY", String.valueOf(June_Qty));
                                        dw_5.put("data" + i, jsonObject);
                                        break;
                                    }
                                }
                                Cell item2 = cellList.get(2); //재고
                                item2.setData(CommonUtils.FormatString(String.valueOf(June_Qty)));
                                mUbiGridView.getAdapter().changeCellItem(2, row, item2);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            //msg : 수량은 숫자만 가능 합니다.
                            String msg = getString(R.string.msg_regex_int);
                            CommonUtils.showMessage(mContext, msg);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    private void updateUI_bar(){
    }

    /**
     * Doubles single quotes so a value stays inside its SQL string literal: "AB'C" becomes
     * "AB''C". null becomes an empty string.
     */
    private static String sqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }
    /*
     * Message
     * 이벤트발생
     * 1 : 스캔/저장/취소 완료
     * 2 : 에러메세지 리스너
     * 3 : 진행 표시만 종료
     * 4 : 바코드 입력 초기화
     * 5 : 소리
     * 6 : 스캔 결과 반영
     *  */
    Handler handler = new Handler() {
        // Created as a field with the no-argument Handler constructor, so it is bound to the
        // thread that builds the activity, the main thread. sendErr and the worker threads can
        // therefore queue view changes here. Type 2 with arg1 1 writes to the status line, arg1 2
        // or 3 is ignored, and any other arg1, including the default 0, opens a message dialog.
        public void handleMessage(Message msg) {
            Bundle bundle;
            String errMsg = "";
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus())
                    Common.ProgressStop();
                bundle = msg.getData();
                if (msg.arg1 == 1) {
                    insert_dw_5(dw_5);
                    // After a redraw the grid scrolls to the last row, the one most likely just
                    // added.
                    mUbiGridView.scrollToRowPosition(dw_5.length() - 1);
                    tbx_barcode_1.requestFocus();
                }else if(msg.arg1 == 2) {
                    wf_message("저장 완료");
                    btn_save.setVisibility(View.GONE);
                    btn_temp_out.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                    return;
                }else if(msg.arg1 == 3) {
                    wf_message("취소 완료");
                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_temp_out.setVisibility(View.VISIBLE);
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                    sndPlaySoundW(R.raw.save_ok);
                    return;
                }
            } else if (msg.what == 2){
                workState = false;
                if (Common.ProgressStatus())
                    Common.ProgressStop();
                bundle = msg.getData();
                if (msg.arg1 == 1) {
                    errMsg = bundle.getString("errMsg");
                    wf_message(errMsg);
                } else if (msg.arg1 == 2 || msg.arg1 == 3) {
                } else{
                    errMsg = bundle.getString("errMsg");
                    CommonUtils.showMessage(mContext, errMsg);
                }
            } else if (msg.what == 3){ //progressdialog만 종료
                workState = false;
                if (Common.ProgressStatus())
                    Common.ProgressStop();
            } else if (msg.what == 4) {
                bundle = msg.getData();
                // Only the exact text "BAR" clears and refocuses the barcode field.
                if(bundle.getString("errMsg").equals("BAR")){
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
                errMsg = bundle.getString("errMsg");
            } else if (msg.what == 5) {
                bundle = msg.getData();
                workState = false;
                if (Common.ProgressStatus())
                    Common.ProgressStop();
                if (mSounPool == null) return;
                String str_msg = bundle.getString("errMsg");
                // Sound requests carry a raw resource id turned into text by String.valueOf, which
                // is parsed back here before loading.
                int nSoundResID = Integer.parseInt(str_msg.trim());
                mSoundId = mSounPool.load(mContext, nSoundResID, 1);
                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    }
                });
            }else if (msg.what == 6) {
                bundle = msg.getData();
                String str_msg = bundle.getString("BAR_NO");
                // Writes the scanned barcode back into the field and selects it, so the next scan
                // overwrites it.
                tbx_barcode_1.setText(str_msg.trim());
                insert_dw_5(dw_5);
                mUbiGridView.scrollToRowPosition(dw_5.length() - 1);
                tbx_barcode_1.requestFocus();
                tbx_barcode_1.selectAll();
            }
        }
    };
    /**
     * SoundPool loads asynchronously, so playback starts from the load-complete listener. Each
     * call replaces that listener, and the listener plays whatever id is in mSoundId when it runs.
     */
    public void sndPlaySoundW(int res){
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, res, 1);
        // 로딩완료 리스너 등록
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool rSoundPool, int rSampleId, int rStatus) {
                mSounPool.play(mSoundId, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
            }
        });
    }
    /*
     * Helper : 중간창 메세지
     *
     * */
    public void wf_message(String text){
        tbl_st_message.setText(text);
    }
    /*
     * Helper : 에러 메세지를 위하여 핸들을 호출
     *
     * text : 메세지
     * what : 핸들 번호
     * agr1 : 어떤 이벤트 인지 확인
     *
     * */
    public void sendErr(String text, int Nwhat, int arg1){
        // arg1 is only set when it is positive; otherwise the obtained message keeps arg1 at 0,
        // which the handler treats as "show in a dialog" for type 2.
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", text);
        msg.setData(bundle);
        msg.what = Nwhat;
        if (arg1 > 0){
            msg.arg1 = arg1;
        }
        handler.sendMessage(msg);
    }

    public void sendErr(String text, int Nwhat, int arg1, String Case){
        switch (Case){
            // Clears and refocuses the barcode field on the main thread before the message is
            // queued; "QTY" and "WAYBILL" post empty tasks, and any other case does nothing extra.
            case "BAR_NO":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                    }
                });
                break;
            case "QTY":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            case "WAYBILL":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            default:
                break;
        }
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", text);
        msg.setData(bundle);
        msg.what = Nwhat;
        if (arg1 > 0){
            msg.arg1 = arg1;
        }
        handler.sendMessage(msg);
    }
    /*
     *    큐에 쌓인 데이터를 순서대로 처리한다.
     *
     * */
    private void processQueueData() {
        // Drains the queue in arrival order on the executor thread, waiting 2000 ms before each
        // item, so three queued scans send their third request about six seconds after draining
        // starts. After each item it blocks while isPaused is set.
        while (!dataQueue.isEmpty()) {
            String data = "";
            synchronized (dataQueue) {
                data = dataQueue.poll();
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // split takes a regex, so the pipe is escaped: "BAR_NO|000|1234567" becomes ["BAR_NO",
            // "000", "1234567"].
            String[] sData = data.split("\\|");
            if (sData[0].equals("BAR_NO")) { //BAR 스캔
                String sNum = sData[1];
                String sCtn = sData[2];
                final String bar_no = sData[2];
                ue_scanning_ctn(sNum, sCtn, new AsyncCallback() {
                    @Override
                    public void onSuccess(JSONObject bar_mstObject) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateUI_bar();
                            }
                        });
                    }
                    @Override
                    public void onFailure(JSONObject res, AsyncCallback callback) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // API 요청 또는 처리 중 예외가 발생한 경우 예외 정보를 파싱하여
                                // 적절한 메시지 출력 또는 처리 수행
                                synchronized (mContext) {
                                    String ls_err_msg = "";
                                    try {
                                        ls_err_msg = res.getString("ERR_MSG");
                                        String bar_no = res.getString("BAR_NO");
                                        handleFetchDataFailure_bar(ls_err_msg, bar_no, callback);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        handleFetchDataFailure_bar(e.getMessage(), bar_no, callback);
                                    }
                                }
                            }
                        });
                    }
                });
            }
            synchronized (pauseLock) {
                while (isPaused) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * onFailure also receives the callback itself, so the failure path can hand it on to
     * handleFetchDataFailure_bar.
     */
    private interface AsyncCallback{
        void onSuccess(JSONObject res);
        void onFailure(JSONObject res, AsyncCallback callback);
    }
    /* 일시정지 상태면 대기한 뒤 바코드를 서버에서 조회하여 목록에 추가 */
    private void ue_scanning_ctn(final String CODE, final String BAR, final AsyncCallback callback) {
        // Waits while processing is paused, then calls the same lookup procedure as ue_scanning_pr
        // for this barcode. A server error is passed to callback.onFailure with the message and
        // the barcode. An accepted row is appended to dw_5 and announced through message 6.
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        dw_2 = new JSONObject();
        RequestParams httpParams = new RequestParams();
        httpParams.put("encrypt", CommonUtils.encode("TEST"));
        httpParams.put("pName", "PR_MATE_YS_OUT_01_02_UE_SCANNING");
        ArrayList<String> paramList = new ArrayList<>();
        paramList.add(BAR);
        paramList.add(user_id);
        httpParams.put("paramArr", paramList);
        DorveniaRestClient.post("/pda/selPrcs", httpParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String strs = new String(responseBody, "UTF-8");
                    JSONObject jsonObject = new JSONObject(strs);
                    if (((String) jsonObject.get("rtnCode")).equals("-1")) {
                        String errMsg = (String) jsonObject.get("errorMsg");
                        Log.e("errMsg : ", errMsg);
                        JSONObject object_cs = new JSONObject();
                        object_cs.put("ERR_MSG", errMsg);
                        object_cs.put("BAR_NO", BAR);
                        callback.onFailure(object_cs, callback);
                        return;
                    }
                    // Only the first returned row feeds the grid row; all returned rows are copied
                    // into dw_2.
                    JSONArray jsonArray =  (JSONArray)jsonObject.get("data");
                    String BAR_CODE = jsonArray.getJSONObject(0).getString("BAR_CODE");
                    String ITEM_CD = jsonArray.getJSONObject(0).getString("ITEM_CD");
                    String STATE = jsonArray.getJSONObject(0).getString("STATE");
                    String SPM_GB = jsonArray.getJSONObject(0).getString("SPM_GB");
                    String GY_GUBUN = jsonArray.getJSONObject(0).getString("GY_GUBUN");
                    double PRESENT_QTY = jsonArray.getJSONObject(0).getDouble("PRESENT_QTY");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        dw_2.put("data" + i, jsonArray.getJSONObject(i));
                    }
                    if (dw_5 == null || dw_5.length() == 0) {
                    }else{
                        for (int i = 0; i < dw_5.length(); i++) {
                            JSONObject jObject = (JSONObject) dw_5.get("data"+i);
                            String DW_BAR_CODE = jObject.getString("BAR_CODE");
                            if(DW_BAR_CODE.equals(BAR_CODE)){
                                // A barcode already in dw_5 is rejected with a cleared field, the
                                // progress dialog closed through message 3, and the
                                // already-registered sound.
                                sendErr("", 3, 0 , "BAR_NO");
                                sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);
                                return;
                            }
                        }
                    }
                    HashMap map = new HashMap();
                    map.put("ITEM_CD", ITEM_CD);
                    map.put("PRESENT_QTY", String.valueOf(PRESENT_QTY));
                    map.put("QTY", String.valueOf(PRESENT_QTY));
                    map.put("BAR_CODE", BAR_CODE);
                    map.put("GY_GUBUN", GY_GUBUN);
                    map.put("SPM_GB", SPM_GB);
                    map.put("SYS_NO", "");
                    JSONObject js = new JSONObject(map);
                    if (dw_5 == null || dw_5.length() == 0) {
                        dw_5.put("data" + 0, js);
                    }else{
                        dw_5.put("data" + dw_5.length(), js);
                    }
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    msg.what = 6;
                    bundle.putString("BAR_NO", BAR);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // A decode or JSON error is tagged ERR_NO_VALUE together with the exception
                    // text, which falls through to the generic message dialog.
                    String errMsg = "ERR_NO_VALUE";
                    String cs_err_msg  = errMsg + "|" + e.getMessage();
                    handleFetchDataFailure_bar(cs_err_msg, BAR, callback);
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // An HTTP failure passes an empty message and an empty barcode; that text contains
                // none of the known codes, so it reaches the final generic branch.
                String errMsg = "";
                handleFetchDataFailure_bar(errMsg, "", callback);
            }
            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }
        });
    }
    private void resumeProcessing() {
        Log.e("resumeProcessing", "@@");
        // Clearing the flag and calling notifyAll under the lock wakes any thread waiting in
        // processQueueData or ue_scanning_ctn.
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }
    private void pauseProcessing() {
        Log.e("pauseProcessing", "@@");
        // Threads look at this flag only at their next wait check, so work already under way still
        // finishes.
        isPaused = true;
    }
    private void handleFetchDataFailure_bar(String errMsg, String bar_no, AsyncCallback callback) {
        //프로세스 스레드 재가동 처리
        Log.e("errMsg : ", errMsg);
        Log.e("bar_no : ", bar_no);
        resumeProcessing(); //재가동
        runOnUiThread(() -> layout_progressBar.setVisibility(View.GONE));
        if (!errMsg.contains("WF_CHK_DATE_ERR")) {
            if (errMsg.contains("ERR_CODE_1")) {
                sendErr("존재하지 않는 바코드NO입니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
            }else if (errMsg.contains("ERR_CODE_2")) {
                sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
            }else if (errMsg.contains("ERR_CODE_3")) {
                sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
            }else if (errMsg.contains("ERR_CODE_4")) {
                sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.out_no), 5, 0);
            }else if (errMsg.contains("ERR_CODE_5")) {
                sendErr("출고의뢰 품번이 아닙니다.", 2, 0 , "BAR_NO");
                sendErr(String.valueOf(R.raw.outbarcode_item), 5, 0);
            }else if (errMsg.contains("ERR_NETWORK")) {  //네트워크 오류
                String msg = getString(R.string.msg_disconnect_retry);
                sendErr(msg, 2, 0);
            } else if (errMsg.contains("ERR_NO_VALUE")) {  //데이터 없는 오류
                sendErr(errMsg, 2, 0);
            } else{
                sendErr(errMsg, 2, 0);
            }
        }
    }

    /**
     * The activity's own grid callbacks do nothing; cell clicks are handled by the listener object
     * passed to setTableViewListener in onCreate.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder holder, int column, int row) {

    }

    /**
     * Header clicks, double clicks and long presses are accepted and ignored, so sorting or column
     * actions are not offered on this screen.
     */
    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder holder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {

    }

    /**
     * Row headers are hidden by the zero width set in onCreate, and their callbacks here do
     * nothing.
     */
    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder holder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {

    }
}
