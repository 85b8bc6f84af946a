/*
 * Runs a two-step outbound screen: scanning a 24-character request barcode asks a server procedure
 * for the request header, stores it in the lgs_ fields, and that header decides whether the screen
 * shows the server-filled dw_8 grid or lets the user scan 8-character item barcodes into the dw_6
 * grid. Item scans are queued and looked up one by one on a single background thread. Save and
 * cancel turn the visible grid's JSON rows into SQL statements and post them as one list.
 * Background results reach the views only through the main-thread handler, whose what, arg1 and
 * arg2 codes pick the UI update, error text or sound.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IGridViewListener callbacks declared at the bottom of the class are empty. Clicks are
 * handled by the anonymous GridViewOutputMainReqListener instances that onCreate sets on each
 * grid.
 */
public class Output01_01Activity extends AppCompatActivity implements IGridViewListener {
    Context mContext;

    CommonUtils Common = new CommonUtils();

    Output01_01Activity Output01_01Activity_2;

    /**
     * Set to true when a save or cancel thread starts. The handler sets it back to false when it
     * handles what codes 1, 2, 3 and 5.
     */
    boolean workState = false;

    /**
     * Guarded by pauseLock. While it is true, processQueueData and uo_2_ue_enter_ctn block in
     * pauseLock.wait() until resumeProcessing clears it and calls notifyAll.
     */
    private boolean isPaused = false;
    private final Object pauseLock = new Object();

    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;
    /**
     * Holds entries of the form "BAR_NO|000|<barcode>" added by the tbx_barcode_2 editor listener.
     * processQueueData drains it, polling inside a block synchronized on the queue.
     */
    private Queue<String> dataQueue;
    /**
     * A single worker thread, so each queued drain of dataQueue runs after the previous one ends,
     * never two at once.
     */
    private ExecutorService executorService;
    /**
     * Bound to the main looper, so runnables posted from the executor thread or from HTTP
     * callbacks can touch views.
     */
    private Handler uiHandler;
    /**
     * onFailure receives the callback itself, so the failure handler can pass it on to
     * handleFetchDataFailure_bar.
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure(JSONObject result, AsyncCallback callback);
    }

    @Override
    public void onBackPressed() {
        // super runs first so a Search05Fragment on the back stack is popped. Only when both frame
        // layouts are GONE does the activity also finish.
        super.onBackPressed();

        if ( output_01_01_layout.getVisibility() == View.GONE &&
                output_01_01_layout2.getVisibility() == View.GONE)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool is set to null after release because the handler's what 5 branch and
        // sndPlaySoundW both return early on null, so a sound queued during teardown is skipped.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        // shutdown lets a task that was already submitted finish, and the isShutdown check in the
        // barcode-2 listener stops new tasks from being queued.
        executorService.shutdown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        View v = getCurrentFocus();
        // Runs only for finger-up or move events while a non-WebView EditText has focus. Other
        // touches pass straight through.
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen point into the focused view's parent coordinates. For example,
            // a view at screen x 100 whose left edge is 20 in its parent, touched at raw x 90,
            // gives x = 90 + 20 - 100 = 10, which is less than 20, so the touch lies outside the
            // view.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())  {
                // Touching outside the field hides the soft keyboard. The event is still
                // dispatched below in every case.
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView, or the inflated views would not pick it
        // up.
        setTheme();
        setContentView(R.layout.activity_output_01_01);

        getSupportActionBar().hide();

        mContext = this;

        // Prefs is also read by setTheme, which opens the same file again before this line runs.
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);
        // The queue, the single-thread executor and the main-looper handler form the asynchronous
        // item-scan pipeline used by the tbx_barcode_2 listener.
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        output_01_01_layout = (FrameLayout) findViewById(R.id.output_01_01_layout);
        output_01_01_layout2 = (FrameLayout) findViewById(R.id.output_01_01_layout2);

        layout_uo_1 = (RelativeLayout) findViewById(R.id.layout_uo_1);
        tbl_barcode_1 = (TextView) findViewById(R.id.tbl_barcode_1);
        tbx_barcode_1 = (EditText) findViewById(R.id.tbx_barcode_1);
        btn_barcode_1_reset = (Button) findViewById(R.id.btn_barcode_1_reset);

        btn_tab_1 = (Button) findViewById(R.id.btn_tab_1);
        btn_tab_2 = (Button) findViewById(R.id.btn_tab_2);
        btn_tab_3 = (Button) findViewById(R.id.btn_tab_3);
        btn_search = (Button) findViewById(R.id.btn_search);

        layout_uo_2 = (LinearLayout) findViewById(R.id.layout_uo_2);
        tbl_barcode_2 = (TextView) findViewById(R.id.tbl_barcode_2);
        tbx_barcode_2 = (EditText) findViewById(R.id.tbx_barcode_2);
        btn_barcode_2_reset = (Button) findViewById(R.id.btn_barcode_2_reset);

        layout_grid1 = (RelativeLayout) findViewById(R.id.layout_grid1);
        layout_footer_grid1 = (RelativeLayout) findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = (TextView) findViewById(R.id.tbl_footer_grid1);

        layout_grid2 = (RelativeLayout) findViewById(R.id.layout_grid2);
        layout_footer_grid2 = (RelativeLayout) findViewById(R.id.layout_footer_grid2);
        tbl_footer_grid2 = (TextView) findViewById(R.id.tbl_footer_grid2);

        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_temp_out = (Button) findViewById(R.id.btn_temp_out);
        tbl_st_message = (TextView) findViewById(R.id.tbl_st_message);

        ViewUtils.addEditFocusColor(mContext, tbx_barcode_1);
        ViewUtils.addEditFocusColor(mContext, tbx_barcode_2);

        // With one stream, at most one prompt sound plays at a time.
        mSounPool = new SoundPool.Builder().setMaxStreams(1).build();

        // Each of these objects stores rows under the keys "data0", "data1" and so on with no
        // gaps. The code reads them back by looping from 0 to length(), so every delete or insert
        // must keep the keys contiguous.
        dw_1 = new JSONObject();
        dw_6 = new JSONObject();
        dw_7 = new JSONObject();
        dw_8 = new JSONObject();

        // The employee id saved in preferences under "GS_EMP". It is passed as the last procedure
        // parameter and written as ENTER_EMP_ID on save.
        user_id  = Prefs.getString("GS_EMP", null);

        mUbiGridView1 = (UbiGridView) findViewById(R.id.gridview1);
        mDw6Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView1.setAdapter(mDw6Adapter);

        mUbiGridView2 = (UbiGridView) findViewById(R.id.gridview2);
        mDw8Adapter = new GridViewOutputMainReqAdapter(this);
        mUbiGridView2.setAdapter(mDw8Adapter);

        // The column order matters: index 0 is No, 1 is the item code, 2 is the editable quantity,
        // 3 is the delete button and 4 is the barcode. The click listeners and ChangeOutQty
        // address cells by these indexes.
        mGridHeader1.add(new ColumnHeader("ROW", "No"));
        mGridHeader1.add(new ColumnHeader("ITEM_CD", "품번"));
        mGridHeader1.add(new ColumnHeader("QTY", "바코드 재고"));
        mGridHeader1.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader1.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        mGridHeader2.add(new ColumnHeader("ROW", "No"));
        mGridHeader2.add(new ColumnHeader("ITEM_CD", "품번"));
        // Grid 2 uses the same layout as grid 1, but its quantity column reads IN_QTY instead of
        // QTY.
        mGridHeader2.add(new ColumnHeader("IN_QTY", "바코드 재고"));
        mGridHeader2.add(new ColumnHeader("DEL", "삭제"));
        mGridHeader2.add(new ColumnHeader("BAR_CODE", "바코드 No"));

        // A width of 0 hides the row headers, so only the five data columns show.
        mUbiGridView1.setRowHeaderWidth(0);
        mUbiGridView2.setRowHeaderWidth(0);

        mUbiGridView1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        mUbiGridView2.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));


        // Loads both grids with headers and no rows, so the headers are visible before any scan.
        initEmptyGrid();


        // Column 2 opens the quantity-edit dialog for grid 1. Column 3 deletes the row. Clicks on
        // any other column only log the value.
        mUbiGridView1.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView1) {
            @Override
            public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
                // Get a cell item, then you can get the cell's data.
                final Cell selectedCell = (Cell) mDw6Adapter.getCellItem(column, row);
                final Object selectedData = selectedCell.getData();
                Log.e("Cell Value : ", selectedData.toString());
                //
                List<Cell> cellGroup = mDw6Adapter.getCellRowItems(row);

                if(column==2){
                    Log.e("바코드 재고 변경","");
                    // Thousands separators are removed before the dialog shows the value, so
                    // "1,200" becomes "1200" and passes the numeric check.
                    String cellValue =  cellGroup.get(column).getData().toString().replace(",","");

                    ChangeOutQty(cellValue, column, row, "dw_6");
                }else if(column==3){
                    try {
                        // The rows are copied into an array in key order, and the clicked row is
                        // removed from both the grid and the array. dw_6 is then rebuilt with
                        // fresh keys. For example, with data0..data2 and row 1 deleted, the old
                        // data2 becomes data1.
                        JSONArray jArr = new JSONArray();

                        for (int i = 0; i < dw_6.length(); i++) {
                            jArr.put(i, dw_6.get("data"+i));
                        }

                        mUbiGridView1.getAdapter().removeRow(row);
                        jArr.remove(row);

                        dw_6 = new JSONObject();

                        double sum_qty = 0;
                        for (int i = 0; i < jArr.length(); i++) {
                            dw_6.put("data" + i, jArr.get(i));

                            // Later rows shift up after a delete, so the No column is rewritten to
                            // 1..n to match the new positions.
                            Cell cell1 = (Cell) mDw6Adapter.getCellRowItems(i).get(0);  // No
                            cell1.setData(String.valueOf(i+1));

                            mUbiGridView1.getAdapter().changeCellItem(0, i, cell1);

                            // The footer total is summed again from the remaining rows' QTY
                            // values, not reduced by the deleted amount.
                            sum_qty = sum_qty + jArr.getJSONObject(i).getDouble("QTY");
                        }

                        // The footer is cleared when the last row is deleted. Otherwise it shows
                        // the row count and the quantity sum.
                        if(dw_6 == null || dw_6.length() == 0)
                            tbl_footer_grid1.setText("");
                        else
                            tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_6.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Same behaviour as grid 1, but for dw_8 and mDw8Adapter, with IN_QTY as the quantity
        // field.
        mUbiGridView2.setTableViewListener(new GridViewOutputMainReqListener(mUbiGridView2) {
            @Override
            public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
                // Get a cell item, then you can get the cell's data.
                final Cell selectedCell = (Cell) mDw8Adapter.getCellItem(column, row);
                final Object selectedData = selectedCell.getData();
                Log.e("Cell Value : ", selectedData.toString());
                //
                List<Cell> cellGroup = mDw8Adapter.getCellRowItems(row);

                if(column==2){
                    Log.e("바코드 재고 변경","");
                    String cellValue =  cellGroup.get(column).getData().toString().replace(",","");

                    ChangeOutQty(cellValue, column, row, "dw_8");
                }else if(column==3){
                    try {
                        JSONArray jArr = new JSONArray();

                        for (int i = 0; i < dw_8.length(); i++) {
                            jArr.put(i, dw_8.get("data"+i));
                        }

                        mUbiGridView2.getAdapter().removeRow(row);
                        jArr.remove(row);

                        dw_8 = new JSONObject();

                        double sum_qty = 0;
                        for (int i = 0; i < jArr.length(); i++) {
                            dw_8.put("data" + i, jArr.get(i));

                            Cell cell1 = (Cell) mDw8Adapter.getCellRowItems(i).get(0);  // No
                            cell1.setData(String.valueOf(i+1));

                            mUbiGridView2.getAdapter().changeCellItem(0, i, cell1);

                            sum_qty = sum_qty + jArr.getJSONObject(i).getDouble("IN_QTY");
                        }

                        if(dw_8 == null || dw_8.length() == 0)
                            tbl_footer_grid2.setText("");
                        else
                            tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_8.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                // The search screen is only opened while a network connection is available.
                if (!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // The fragment replaces output_01_01_layout and is added to the back stack, so
                // onBackPressed pops it instead of closing the activity.
                Fragment fragment = Search05Fragment.newInstance("Output01_01", ""); // fragment 생성
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.output_01_01_layout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        tbx_barcode_1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a lookup. The key-up returns false and is
                // left to the default handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    Common.keyboardHide(v, mContext);

                    if (!Common.isNetworkConnected(mContext)) {
                        Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    wf_message("");

                    // Request barcodes must be exactly 24 characters after trimming. sendErr with
                    // what 4 and "REQ" clears and refocuses the field, and what 5 plays the retry
                    // sound.
                    if (tbx_barcode_1.getText().toString().trim().length() != 24){
                        sendErr("REQ", 4, 0);
                        sendErr(String.valueOf(R.raw.retry),5,0);
                        return true;
                    }

                    // 저장 후에 다시 조회하기 버튼 클릭 시
                    if(btn_cancel.getVisibility() == View.VISIBLE){
                        // The cancel button is visible only after a successful save (handler arg1
                        // 3). A new scan therefore restores the save buttons and empties the rows,
                        // grids and header fields before the lookup.
                        btn_save.setVisibility(View.VISIBLE);
                        btn_temp_out.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.GONE);

                        dw_6 = new JSONObject();

                        initEmptyGrid();

                        set_lgs_empty();
                    }

                    // Sends the request lookup. Its result comes back to the handler as what 1,
                    // arg1 1.
                    uo_3_ue_enter_pr();
                    return true;
                }
                return false;
            }
        });

        btn_barcode_1_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                tbx_barcode_1.setText("");
                tbx_barcode_1.requestFocus();
            }
        });

        tbx_barcode_2.setOnEditorActionListener((v, keyCode, event) -> {
            // An IME_NULL action comes from a hardware Enter and arrives twice. The key-up copy is
            // consumed here so each scan is processed once, on key-down.
            if(keyCode == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP)
                return true;
            if(keyCode == EditorInfo.IME_ACTION_NEXT || (keyCode == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)){
                Common.keyboardHide(v, mContext);

                    if (!Common.isNetworkConnected(mContext)) {
                        Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    }

                    wf_message("");

                    // Item barcodes must be exactly 8 characters. "BAR" tells the what 4 handler
                    // branch to clear and refocus tbx_barcode_2.
                    if (tbx_barcode_2.getText().toString().trim().length() != 8) {
                        sendErr("BAR", 4, 0);
                        sendErr(String.valueOf(R.raw.retry), 5, 0);

                        return true;
                    }

                    // 저장 후에 다시 조회하기 버튼 클릭 시
                    if (btn_cancel.getVisibility() == View.VISIBLE) {
                        btn_save.setVisibility(View.VISIBLE);
                        btn_temp_out.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.GONE);

                        dw_6 = new JSONObject();

                        initEmptyGrid();

                        set_lgs_empty();
                    }

                    // The entry is later split on "|". For example, "BAR_NO|000|12345678" yields
                    // the tag, a "000" code passed on as _gb, and the barcode.
                    String bar_inputData = "BAR_NO|000|" + tbx_barcode_2.getText().toString().trim();
                    Log.e("bar_inputData : ", bar_inputData);

                    // The field is cleared right after queueing so the next barcode can be scanned
                    // while earlier ones are still waiting.
                    tbx_barcode_2.setText("");

                    dataQueue.add(bar_inputData);

                    // After onDestroy has shut the executor down, nothing is submitted. The entry
                    // stays in the queue and the progress bar is not shown.
                    if (!executorService.isShutdown()) {
                        layout_progressBar.setVisibility(View.VISIBLE);

                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The progress bar is hidden on the main thread once
                                // processQueueData has drained the queue.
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

                return true;
            }
            else
                return false;
        });

        btn_barcode_2_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                tbx_barcode_2.setText("");
                tbx_barcode_2.requestFocus();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                if (!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // The progress dialog opened here is closed by the handler when doSave reports
                // back through sendErr or a what 1 message.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                // doSave issues its queries and the batch post off the main thread. Any exception
                // not caught inside doSave lands in the catch below, which closes the dialog and
                // logs the message.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // workState was set to true just above, so this loop falls straight
                            // through to doSave.
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            doSave();
                        } catch (Exception e) {
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                if (!Common.isNetworkConnected(mContext)) {
                    Common.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return;
                }

                // Same threading pattern as save, running doCancel instead.
                Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                workState = true;

                Thread thread = new Thread(new Runnable() {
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
                            if (Common.ProgressStatus()) Common.ProgressStop();
                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
                        }
                    }
                });
                thread.start();
            }
        });

        btn_temp_out.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                // The activity finishes itself before starting Output02_02Activity with request
                // code 1.
                finish();
                Intent goto_intent = new Intent(mContext, Output02_02Activity.class);
                startActivityForResult(goto_intent, 1);
            }
        });

        tbx_barcode_1.requestFocus();

    }

    private void initEmptyGrid() {
        // Both adapters receive the same empty row-header and cell lists, together with their own
        // column headers.
        List<RowHeader> mRowHeaders = new ArrayList<>();
        List<List<Cell>> mCells = new ArrayList<>();


        mDw6Adapter.setAllItems(mGridHeader1, mRowHeaders, mCells);
        mDw8Adapter.setAllItems(mGridHeader2, mRowHeaders, mCells);
        resizeColumns();

    }
    /**
     * Sets the widths of the item-code column (1) and the barcode column (4). It is called after
     * every setAllItems in this file.
     */
    private void resizeColumns() {
        mUbiGridView1.setColumnWidth(1, 200); //품번
        mUbiGridView1.setColumnWidth(4, 250);
        mUbiGridView2.setColumnWidth(1, 200); //품번
        mUbiGridView2.setColumnWidth(4, 250);
    }
    /**
     * The activity's own grid-listener callbacks do nothing. Each grid is given its own listener
     * in onCreate.
     */
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowView, int row) {

    }
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column) {
    }
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column) {
    }
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
    }
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
    }
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
    }
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder cellView, int column) {

    }
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column) {
    }
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column) {
    }

    public void toTab02(View v) {
        // Switches tabs by finishing this screen and starting Output01_02Activity. toTab03 does
        // the same for Output01_03Activity.
        finish();
        Intent goto_intent = new Intent(this, Output01_02Activity.class);
        startActivityForResult(goto_intent, 1);

    }

    public void toTab03(View v){
        finish();
        Intent goto_intent = new Intent(this, Output01_03Activity.class);
        startActivityForResult(goto_intent, 1);
    }

    public JSONArray dw_2_retrieve(String _item_cd, String _date) {
        String sql;

        sql = "";
        sql = CommonUtils.ChangeSqlText(sql, false);


        JSONArray jArr = CommonUtils.okHttp3Query2(mContext, sql);

        return jArr;
    }

    public void uo_3_ue_enter_pr(){
        // Sends the scanned request number and user_id to the server procedure
        // PR_MATE_YS_OUT_01_01_UO_3_UE_ENTER. The response carries the request header in "data"
        // and, for some requests, barcode rows in "data2".
        String req_no = tbx_barcode_1.getText().toString().trim();

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_OUT_01_01_UO_3_UE_ENTER");

        ArrayList param = new ArrayList<String>();

        param.add(req_no);
        param.add(user_id);

        params.put("paramArr", param);

        // The header fields and dw_7/dw_8 are reset before the request, so a failed lookup leaves
        // no values from the previous request behind.
        set_lgs_empty();

        dw_7 = new JSONObject();
        dw_8 = new JSONObject();


        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selPrcs2", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body only closes the progress dialog. No message or sound follows.
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    return;
                }

                Log.e("spg", responseBody.toString());
                String responseData = null;
                try {
                    responseData = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    e1.printStackTrace();
                    return;
                }
                if (responseData.length() > 0) {
                    // The message is obtained early and its arg2 is filled in by the state
                    // branches below. what and arg1 are set just before sending.
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    try {
                        JSONObject respJson = new JSONObject(responseData);

                        String rtnCode = (String) respJson.get("rtnCode");
                        // For rtnCode "-1", only ERR_CODE_1 and unlisted error texts stop here.
                        // The WF_CHK_DATE_ERR and ERR_CODE_2..4 branches are empty, so control
                        // continues into the data parsing below.
                        if (rtnCode.equals("-1")) {
                            if (Common.ProgressStatus()) Common.ProgressStop();

                            String errMsg = (String) respJson.get("errorMsg");
                            Log.e("errMsg : ", errMsg);

                            if(errMsg.contains("WF_CHK_DATE_ERR")) {

                            }else if(errMsg.contains("ERR_CODE_1")) {
                                set_lgs_empty();

                                // The 4-argument sendErr clears and refocuses tbx_barcode_1 on the
                                // UI thread. what 3 only closes the progress dialog, and the what
                                // 5 call plays the outbarcode_no sound.
                                sendErr("",3,0, "REQ_NO");
                                sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                                return;
                            }else if(errMsg.contains("ERR_CODE_2")) {

                            }else if(errMsg.contains("ERR_CODE_3")) {

                            }else if(errMsg.contains("ERR_CODE_4")) {

                            }else {
                                sendErr(errMsg,2,0);
                                return;
                            }
                        }

                        // The first row of "data" holds the request header. "data2" is used only
                        // for the state "1" / OUT_GB "9" case.
                        JSONArray jArr = (JSONArray) respJson.get("data");
                        JSONArray jArr2 = (JSONArray) respJson.get("data2");

                        lgs_yymmdd = jArr.getJSONObject(0).getString("YYMMDD");
                        lgs_seq_no = jArr.getJSONObject(0).getString("SEQ_NO");
                        lgs_in_dt = jArr.getJSONObject(0).getString("IN_DT");
                        lgs_item_cd = jArr.getJSONObject(0).getString("ITEM_CD");
                        lgs_state = jArr.getJSONObject(0).getString("STATE");
                        lgs_out_place_div = jArr.getJSONObject(0).getString("OUT_PLACE_DIV");
                        lgs_out_place = jArr.getJSONObject(0).getString("OUT_PLACE");
                        lgs_out_usage = jArr.getJSONObject(0).getString("OUT_USAGE");
                        lgs_indict_dt = jArr.getJSONObject(0).getString("INDICT_DT");
                        lgd_req_qty = jArr.getJSONObject(0).getDouble("REQ_QTY");
                        lgd_jan_qty = jArr.getJSONObject(0).getDouble("JAN_QTY");
                        lgs_out_gb = jArr.getJSONObject(0).getString("OUT_GB");
                        lgs_slip_no = jArr.getJSONObject(0).getString("SLIP_NO");
                        lgs_slip_no_2 = jArr.getJSONObject(0).getString("SLIP_NO_2");
                        lgs_sys_no = jArr.getJSONObject(0).getString("SYS_NO");

                        log_lgs_data();

                        // Routing by header: state "1" with OUT_GB "9" gives arg2 1 (show dw_8),
                        // state "1" with any other OUT_GB gives arg2 2 (scan into dw_6), state "2"
                        // gives arg2 3, and any other state gives arg2 4. The last two only play a
                        // sound and clear the field.
                        if (lgs_state.equals("1")) {
                            if (lgs_out_gb.equals("9")) {
                                dw_8 = new JSONObject();

                                // A state "1" / OUT_GB "9" request with no barcode rows is
                                // reported the same way as an unknown request number.
                                if(jArr2.length() == 0){
                                    set_lgs_empty();

                                    sendErr("",3,0, "REQ_NO");
                                    sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                                    return;
                                }else{
                                    // The barcode rows are stored under data0..dataN-1, in the
                                    // order the server returned them, for insert_dw_8.
                                    for (int i = 0; i < jArr2.length(); i++) {
                                        dw_8.put("data" + i, jArr2.getJSONObject(i));
                                    }
                                }

                                msg.what = 1;
                                msg.arg1 = 1;
                                msg.arg2 = 1;

                                handler.sendMessage(msg);
                                return;
                            } else {
                                msg.what = 1;
                                msg.arg1 = 1;
                                msg.arg2 = 2;

                                handler.sendMessage(msg);
                                return;
                            }
                        } else if (lgs_state.equals("2")) {
                            // The header fields are cleared here, so a later item scan fails the
                            // lgs_item_cd check in uo_2_ue_enter_ctn until a new request is
                            // scanned.
                            set_lgs_empty();

                            msg.arg2 = 3;
                        } else {
                            set_lgs_empty();

                            msg.arg2 = 4;
                        }

                        msg.what = 1;
                        msg.arg1 = 1;

                        handler.sendMessage(msg);

                    } catch (JSONException e1) {
                        if (Common.ProgressStatus()) Common.ProgressStop();

                        e1.printStackTrace();
                        return;
                    }
                } else {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure only closes the progress dialog. The message strings built
                // here are not shown.
                if (error != null) {
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    String errMsg = error.getMessage();
                }
                else {
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    String errMsg = String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });
    }

    public void uo_2_ue_enter_pr() {

        // A request header must have been loaded first. The item code and the out place must both
        // be non-empty and not a single space, or the request field is cleared and the barcode_no
        // sound plays.
        if(lgs_item_cd.equals("") || lgs_item_cd.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
            sendErr("존재하지 않는 바코드NO입니다.",2,0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no),5,0);
            return;
        }

        String bar_no = tbx_barcode_2.getText().toString().trim();
        String item_cd = lgs_item_cd;

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        // The server procedure receives the barcode, the request's item code and user_id, and
        // applies the item checks itself, answering with ERR_CODE_1..5.
        params.put("pName", "PR_MATE_YS_OUT_01_01_UO_2_UE_ENTER");

        ArrayList param = new ArrayList<String>();

        param.add(bar_no);
        param.add(item_cd);
        param.add(user_id);

        params.put("paramArr", param);

        // dw_1 is refilled from each response's "data" rows.
        dw_1 = new JSONObject();

        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody.length == 0) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    return;
                }

                Log.e("spg", responseBody.toString());
                String responseData = null;
                try {
                    responseData = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                    e1.printStackTrace();
                    return;
                }
                if (responseData.length() > 0) {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    try {
                        JSONObject respJson = new JSONObject(responseData);

                        String rtnCode = (String) respJson.get("rtnCode");
                        // Each known error code clears tbx_barcode_2 (the "BAR_NO" action), shows
                        // its own message in a dialog (what 2 with arg1 0) and plays a matching
                        // sound, then stops.
                        if (rtnCode.equals("-1")) {

                            if (Common.ProgressStatus()) Common.ProgressStop();

                            String errMsg = (String) respJson.get("errorMsg");
                            Log.e("errMsg : ", errMsg);

                            // WF_CHK_DATE_ERR has no handling, so it falls through to parsing
                            // "data" as on success.
                            if(errMsg.contains("WF_CHK_DATE_ERR")) {

                            }else if(errMsg.contains("ERR_CODE_1")) {
                                sendErr("존재하지 않는 바코드NO입니다.",2,0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                                return;
                            }else if(errMsg.contains("ERR_CODE_2")) {
                                sendErr("해외용 자재는 지급출고 불가능 합니다.",2,0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.air_out_no),5,0);
                                return;
                            }else if(errMsg.contains("ERR_CODE_3")) {
                                sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.",2,0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.outtran_back),5,0);
                                return;
                            }else if(errMsg.contains("ERR_CODE_4")) {
                                sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.",2,0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.out_no),5,0);  // 현재고량이 0으로 출고 불가능합니다.
                                return;
                            }else if(errMsg.contains("ERR_CODE_5")) {
                                sendErr("출고의뢰 품번이 아닙니다.",2,0, "BAR_NO");
                                sendErr(String.valueOf(R.raw.outbarcode_item),5,0);
                                return;
                            }else {
                                sendErr(errMsg,2,0);
                                return;
                            }
                        }

                        JSONArray jArr = (JSONArray) respJson.get("data");
                        String bar_code = jArr.getJSONObject(0).getString("BAR_CODE");
                        String item_cd = jArr.getJSONObject(0).getString("ITEM_CD");
                        String state = jArr.getJSONObject(0).getString("STATE");
                        String spm_gb = jArr.getJSONObject(0).getString("SPM_GB");
                        String _gb = jArr.getJSONObject(0).getString("GY_GUBUN");
                        double _qty = jArr.getJSONObject(0).getDouble("PRESENT_QTY");

                        for (int i = 0; i < jArr.length(); i++) {
                            dw_1.put("data" + i, jArr.getJSONObject(i));
                        }

                        // A barcode already in dw_6 is rejected with the barcode_ing sound, and
                        // nothing is added.
                        if(dw_6 != null && dw_6.length() != 0) {
                            for (int i = 0; i < dw_6.length(); i++) {
                                JSONObject check = (JSONObject) dw_6.get("data"+i);
                                String bar = check.getString("BAR_CODE");
                                if(bar.equals(bar_code) ){
                                    sendErr("",3,0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.barcode_ing),5,0);

                                    return;
                                }
                            }
                        }

                        // QTY starts equal to PRESENT_QTY. The user may lower it in the grid, and
                        // doSave rejects any QTY above PRESENT_QTY. For example, present 50 edited
                        // to 60 fails with outqty_over. SYS_NO stays empty until a save assigns
                        // one.
                        final Map<String, String> map = new HashMap<>();

                        map.put("ITEM_CD", item_cd);
                        map.put("PRESENT_QTY", String.valueOf(_qty));
                        map.put("QTY", String.valueOf(_qty));
                        map.put("BAR_CODE", bar_code);
                        map.put("GY_GUBUN", _gb);
                        map.put("SPM_GB", spm_gb);
                        map.put("SYS_NO", "");

                        JSONObject jsonObject = new JSONObject(map);

                        // Both branches append under "data" + length(). On an empty object that is
                        // "data0", which keeps the keys contiguous.
                        if (dw_6 == null || dw_6.length() == 0)
                            dw_6.put("data" + 0, jsonObject);
                        else
                            dw_6.put("data" + dw_6.length(), jsonObject);

                        // arg1 2 makes the handler redraw grid 1 from dw_6, scroll to the last row
                        // and refocus the item field.
                        msg.what = 1;
                        msg.arg1 = 2;

                        handler.sendMessage(msg);
                    } catch (JSONException e1) {
                        if (Common.ProgressStatus()) Common.ProgressStop();

                        e1.printStackTrace();
                        return;
                    }
                } else {
                    if (Common.ProgressStatus()) Common.ProgressStop();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (error != null) {
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    String errMsg = error.getMessage();
                }
                else {
                    if (Common.ProgressStatus()) Common.ProgressStop();

                    String errMsg = String.format(getString(R.string.msg_disconnect_retry), "[HTTP Status : " + statusCode + "]");
                }
            }
        });
    }

    /**
     * Query-based version of the request lookup. It parses the 24-character request number by
     * position and sends the same what 1 / arg1 1 / arg2 codes as uo_3_ue_enter_pr.
     */
    public void uo_3_ue_enter() {

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        set_lgs_empty();
        String sql = "";

        String req_no = tbx_barcode_1.getText().toString().trim();

        try {
            // Fixed layout: characters 0–5 go to lgs_yymmdd, 6–9 to lgs_seq_no, 10–19 are the item
            // code and 20–23 go to lgs_in_dt. Input shorter than 24 characters would make
            // substring throw, and the length check in the key listener keeps such input out.
            lgs_yymmdd = req_no.substring(0, 6);
            lgs_seq_no = req_no.substring(6, 10);
            String item_cd = req_no.substring(10,20);
            lgs_in_dt = req_no.substring(20,24);

            dw_7 = new JSONObject();

            sql = "";
            // Detail lines are grouped per item. jan_qty is the requested total minus the issued
            // total, so lines requesting 100 with 40 issued give 60. NVL turns missing values into
            // a single space or 0.
            sql = "select\n" +
                    "NVL(A.item_cd, ' ') AS ITEM_CD, \n"+
                    "NVL(MIN(A.state), ' ') as state,\n" +
                    "NVL(SUM(A.req_qty), 0) as req_qty,\n" +
                    "NVL(MAX(A.out_place_div), ' ') as out_place_div,\n" +
                    "NVL(MAX(A.out_place), ' ') as out_place,\n" +
                    "NVL(MAX(A.out_usage), ' ') as out_usage,\n" +
                    "NVL((SUM(A.req_qty) - SUM(A.out_qty)), 0) as jan_qty,\n" +
                    "NVL(MAX(A.indict_dt), ' ') as indict_dt,\n" +
                    "NVL(MAX(A.OUT_GB), ' ') AS OUT_GB,\n" +
                    "NVL(MAX(A.SLIP_NO), ' ') as SLIP_NO,\n" +
                    "NVL(MAX(A.SLIP_NO_2), ' ') AS SLIP_NO_2,\n" +
                    "NVL(MAX(A.SYS_NO), ' ') AS SYS_NO\n" +
                    "from ppm_mat_req_dtl A\n" +
                    "where A.yymmdd = '" + lgs_yymmdd + "'\n" +
                    "and A.seq = '" + lgs_seq_no + "'\n" +
                    "and A.item_cd = '" + item_cd + "'\n" +
                    "group by A.item_cd";


            sql = CommonUtils.ChangeSqlText(sql, false);
            JSONArray jArr_lgs = CommonUtils.okHttp3Query2(mContext, sql);

            // A null result from okHttp3Query2 is reported the same way as an unknown request
            // number.
            if (jArr_lgs == null) {
                set_lgs_empty();
                sendErr("",3,0, "REQ_NO");
                sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                return;
            } else {
                lgs_item_cd = jArr_lgs.getJSONObject(0).getString("ITEM_CD");
                lgs_state = jArr_lgs.getJSONObject(0).getString("STATE");
                lgs_out_place_div = jArr_lgs.getJSONObject(0).getString("OUT_PLACE_DIV");
                lgs_out_place = jArr_lgs.getJSONObject(0).getString("OUT_PLACE");
                lgs_out_usage = jArr_lgs.getJSONObject(0).getString("OUT_USAGE");
                lgs_indict_dt = jArr_lgs.getJSONObject(0).getString("INDICT_DT");
                lgd_req_qty = jArr_lgs.getJSONObject(0).getDouble("REQ_QTY");
                lgd_jan_qty = jArr_lgs.getJSONObject(0).getDouble("JAN_QTY");
                lgs_out_gb = jArr_lgs.getJSONObject(0).getString("OUT_GB");
                lgs_slip_no = jArr_lgs.getJSONObject(0).getString("SLIP_NO");
                lgs_slip_no_2 = jArr_lgs.getJSONObject(0).getString("SLIP_NO_2");
                lgs_sys_no = jArr_lgs.getJSONObject(0).getString("SYS_NO");

                log_lgs_data();

                if (lgs_state.equals("1")) {
                    if (lgs_out_gb.equals("9")) {
                        dw_8 = new JSONObject();

                        sql = "";
                        // Loads the barcodes linked to the request's SYS_NO, SLIP_NO and SLIP_NO_2
                        // that are in state '1' with zero present quantity, ordered by barcode.
                        // OUT_SYS_NO starts blank and is filled in by doSave.
                        sql = "SELECT   \n" +
                                "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                                "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                                "NVL(LOC_CODE, ' ') AS LOC_CODE,\n" +
                                "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                                "NVL(SPM_GB, ' ') AS SPM_GB,\n" +
                                "NVL(CHA_SU, ' ') AS CHA_SU,\n" +
                                "NVL(IN_QTY, 0) AS IN_QTY,\n" +
                                "NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                                "NVL(IN_DT, '19000101') AS IN_DT,\n" +
                                "NVL(VND_CD, ' ') AS VND_CD,\n" +
                                "NVL(SYS_NO, ' ') AS SYS_NO,\n" +
                                "NVL(SLIP_NO, ' ') AS SLIP_NO,\n" +
                                "NVL(STATE, ' ') AS STATE,\n" +
                                "NVL((RTRIM(LOT_NO)||' / '||RTRIM(TOT_LOT)), ' ') AS LOT_NO,\n" +
                                "' ' AS OUT_SYS_NO\n" +
                                "FROM  BMM_BAR_MASTER\n" +
                                "WHERE STATE = '1'\n" +
                                "AND PRESENT_QTY = 0\n" +
                                "AND SYS_NO = '" + lgs_sys_no + "'\n" +
                                "AND SLIP_NO = '" + lgs_slip_no + "'\n" +
                                "AND SLIP_NO_2 = '" + lgs_slip_no_2 + "'\n" +
                                "ORDER BY BAR_CODE";

                        sql = CommonUtils.ChangeSqlText(sql, false);
                        JSONArray jArr_bar = CommonUtils.okHttp3Query2(mContext, sql);

                        if (jArr_bar == null) {
                            set_lgs_empty();
                            sendErr("",3,0, "REQ_NO");
                            sendErr(String.valueOf(R.raw.outbarcode_no),5,0);
                            return;
                        } else {
                            for (int i = 0; i < jArr_bar.length(); i++) {
                                dw_8.put("data" + i, jArr_bar.getJSONObject(i));
                            }

                            msg.what = 1;
                            msg.arg1 = 1;
                            msg.arg2 = 1;

                            handler.sendMessage(msg);
                            return;
                        }
                    } else {
                        msg.what = 1;
                        msg.arg1 = 1;
                        msg.arg2 = 2;

                        handler.sendMessage(msg);
                        return;
                    }
                } else if (lgs_state.equals("2")) {
                    set_lgs_empty();
                    // State "2" and other states fall out of the try block with arg2 set, and
                    // reach the what 1 / arg1 1 send at the end of the method.
                    msg.arg2 = 3;
                } else {
                    set_lgs_empty();
                    msg.arg2 = 4;
                }
            }
        } catch (JSONException e) {
            // A JSON error sends what 3, which only closes the progress dialog.
            e.printStackTrace();
            Log.e("ue_scanning_err : ", e.getMessage());
            sendErr(e.getMessage(),3,0);
            return;
        }

        msg.what = 1;
        msg.arg1 = 1;

        handler.sendMessage(msg);
    }

    /**
     * Query-based version of the item lookup. It reads the barcode from tbx_barcode_2 and runs the
     * checks locally, in the order the server's error codes 1–5 use, before appending the row to
     * dw_6.
     */
    public void uo_2_ue_enter() {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        String _gb = "";
        String bar_no = "";
        String item_cd = "";
        String spm_gb = "";
        String state = "";
        double _qty = 0;

        bar_no = tbx_barcode_2.getText().toString().trim();

        try {
            if(lgs_item_cd.equals("") || lgs_item_cd.equals(" ")){
                sendErr("존재하지 않는 바코드NO입니다.",2,0, "REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            }

            if(lgs_out_place.equals("") || lgs_out_place.equals(" ")){
                sendErr("존재하지 않는 바코드NO입니다.",2,0, "REQ_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            }

            dw_1 = new JSONObject();

            String sql = "";
            sql = "";
            // Selects the barcode's master row by exact BAR_CODE. A missing barcode yields a null
            // result and the barcode_no message.
            sql = "SELECT   \n" +
                    "NVL(BAR_CODE, ' ') AS BAR_CODE,\n" +
                    "NVL(ITEM_CD, ' ') AS ITEM_CD,\n" +
                    "NVL(LOC_CODE, ' ') AS LOC_CODE,\n" +
                    "NVL(GY_GUBUN, ' ') AS GY_GUBUN,\n" +
                    "NVL(SPM_GB, ' ') AS SPM_GB,\n" +
                    "NVL(CHA_SU, ' ') AS CHA_SU,\n" +
                    "NVL(PRESENT_QTY, 0) AS PRESENT_QTY,\n" +
                    "NVL(SUPPLY_DIV, ' ') AS SUPPLY_DIV,\n" +
                    "NVL(IN_DT, '19000101') AS IN_DT,\n" +
                    "NVL(VND_CD, ' ') AS VND_CD,\n" +
                    "NVL(SYS_NO, ' ') AS SYS_NO,\n" +
                    "NVL(SLIP_NO, ' ') AS SLIP_NO,\n" +
                    "NVL(STATE, ' ') AS STATE,\n" +
                    "NVL((RTRIM(LOT_NO)||' / '||RTRIM(TOT_LOT)), ' ') AS LOT_NO\n" +
                    "FROM  BMM_BAR_MASTER\n" +
                    "WHERE BAR_CODE = '" + bar_no + "'";

            sql = CommonUtils.ChangeSqlText(sql, false);
            JSONArray jArr_bar = CommonUtils.okHttp3Query2(mContext, sql);

            if (jArr_bar == null) {
                sendErr("존재하지 않는 바코드NO입니다.",2,0, "BAR_NO");
                sendErr(String.valueOf(R.raw.barcode_no),5,0);
                return;
            } else {
                bar_no = jArr_bar.getJSONObject(0).getString("BAR_CODE");
                item_cd = jArr_bar.getJSONObject(0).getString("ITEM_CD");
                state = jArr_bar.getJSONObject(0).getString("STATE");
                spm_gb = jArr_bar.getJSONObject(0).getString("SPM_GB");
                _gb = jArr_bar.getJSONObject(0).getString("GY_GUBUN");
                _qty = jArr_bar.getJSONObject(0).getDouble("PRESENT_QTY");

                for (int i = 0; i < jArr_bar.length(); i++) {
                    dw_1.put("data" + i, jArr_bar.getJSONObject(i));
                }

                // The checks run in this order: SPM_GB must be "N", STATE must be "2", PRESENT_QTY
                // must be nonzero, ITEM_CD must equal the request's item, and the barcode must not
                // already be in dw_6. The first failure clears the item field and plays its sound.
                if(!spm_gb.equals("N")) {
                    sendErr("해외용 자재는 지급출고 불가능 합니다.",2,0, "BAR_NO");
                    sendErr(String.valueOf(R.raw.air_out_no),5,0);
                    return;
                }

                if(state.equals(" ") || !state.equals("2")){
                    sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.",2,0, "BAR_NO");
                    sendErr(String.valueOf(R.raw.outtran_back),5,0);
                    return;
                }

                if(_qty == 0){
                    sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.",2,0, "BAR_NO");
                    sendErr(String.valueOf(R.raw.out_no),5,0);  // 현재고량이 0으로 출고 불가능합니다.
                    return;
                }

                if(!item_cd .equals(lgs_item_cd)) {
                    sendErr("출고의뢰 품번이 아닙니다.",2,0, "BAR_NO");
                    sendErr(String.valueOf(R.raw.outbarcode_item),5,0);
                    return;
                }

                if(dw_6 != null && dw_6.length() != 0) {
                    for (int i = 0; i < dw_6.length(); i++) {
                        JSONObject check = (JSONObject) dw_6.get("data"+i);
                        String bar = check.getString("BAR_CODE");
                        if(bar.equals(bar_no) ){
                            sendErr("",3,0, "BAR_NO");
                            sendErr(String.valueOf(R.raw.barcode_ing),5,0);

                            return;
                        }
                    }
                }

                final Map<String, String> map = new HashMap<>();

                map.put("ITEM_CD", item_cd);
                map.put("PRESENT_QTY", String.valueOf(_qty));
                map.put("QTY", String.valueOf(_qty));
                map.put("BAR_CODE", bar_no);
                map.put("GY_GUBUN", _gb);
                map.put("SPM_GB", spm_gb);
                map.put("SYS_NO", "");

                JSONObject jsonObject = new JSONObject(map);

                if (dw_6 == null || dw_6.length() == 0)
                    dw_6.put("data" + 0, jsonObject);
                else
                    dw_6.put("data" + dw_6.length(), jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("uo_2_ue_enter : ", e.getMessage());
            sendErr(e.getMessage(),3,0);
            return;
        }
        // Sent only when no check returned early. arg1 2 redraws grid 1.
        msg.what = 1;
        msg.arg1 = 2;

        handler.sendMessage(msg);
    }

    /**
     * Builds one INSERT into BMM_OUT_TRAN per row of the visible grid, sharing one slip number. It
     * writes each row's new sys number back into the JSON and posts all statements in one request.
     * A result count above 0 reports what 1 / arg1 3.
     */
    public void doSave() {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        Http3 okHttp3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        ArrayList sqlArr = new ArrayList<String>();
        String rtnData = "";

        // The vendor, VAT division and transfer method come from the loaded request header, not
        // from the rows.
        String _in_vnd_cd = lgs_out_place;
        String _in_vat_div = lgs_out_place_div;
        String _in_tran_method = lgs_out_usage;

        try {
            // The dw_8 path is taken only when OUT_GB is "9" and grid 2 is on screen. In every
            // other case the dw_6 rows are saved.
            if (lgs_out_gb.equals("9") && layout_grid2.getVisibility() == View.VISIBLE) { // 자재용
                // An empty grid stops the save with the data_no sound, and no statement is sent.
                if(mUbiGridView2.getRowCount()==0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                if(_in_vnd_cd.equals("") || _in_vnd_cd.equals(" ")){
                    sendErr("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.",2, 0);
                    sendErr(String.valueOf(R.raw.out_code),5,0);
                    return;
                }

                if(_in_tran_method.equals("") || _in_tran_method.equals(" ")){
                    sendErr("유.무상을 선택하여 출고등록 바랍니다.",2, 0);
                    sendErr(String.valueOf(R.raw.out_yumu),5,0);
                    return;
                }

                String sql3 = "";
                // One slip number, formatted by Oracle to_char with the mask '0000000', is fetched
                // once and used on every row of this save.
                sql3 = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";
                sql3 = CommonUtils.ChangeSqlText(sql3, false);
                JSONArray jArr3 = CommonUtils.okHttp3Query2(mContext, sql3);

                if (jArr3 == null) {
                    sendErr("오류 발생", 2, 1);
                    sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                    return;
                }
                String _slip = jArr3.getJSONObject(0).getString("LS_SLIP_NO");

                for (int i = 0; i < dw_8.length(); i++) {
                    JSONObject check = (JSONObject) dw_8.get("data"+i);

                    String _bar_no = check.getString("BAR_CODE");
                    String _item_cd = check.getString("ITEM_CD");
                    String _gb = check.getString("GY_GUBUN");
                    String _spm_gb = check.getString("SPM_GB");
                    double _qty = check.getDouble("IN_QTY");
                    String _spm_tran = "";
                    // The method is reset from the header on every row, because the mapping below
                    // overwrites it per row.
                    _in_tran_method = lgs_out_usage;

                    // A non-positive quantity on any row stops the whole save. The statements are
                    // only posted after the loop, so no earlier row is written either.
                    if(_qty<=0){
                        sendErr("음수 확인",2,1);
                        sendErr(String.valueOf(R.raw.outqty_minus),5,0);
                        return;
                    }

                    // GY_GUBUN picks OUT_METHOD (_spm_tran) and OUT_USAGE. For example, "002" with
                    // header usage "20" gives method "5" and usage "25", and with any other usage
                    // gives "35". An unknown GY_GUBUN gives "2" and "30" regardless of usage.
                    if (_gb.equals("001")) {
                        _spm_tran = "2";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "20";
                        else
                            _in_tran_method = "30";
                    } else if (_gb.equals("002")) {
                        _spm_tran = "5";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "25";
                        else
                            _in_tran_method = "35";
                    } else if (_gb.equals("004")) {
                        _spm_tran = "8";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "28";
                        else
                            _in_tran_method = "38";
                    } else if (_gb.equals("005")) {
                        _spm_tran = "9";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "29";
                        else
                            _in_tran_method = "39";
                    } else if (_gb.equals("003")) {
                        _spm_tran = "7";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "27";
                        else
                            _in_tran_method = "37";
                    } else {
                        _spm_tran = "2";

                        _in_tran_method = "30";
                    }


                    String ls_sys_no = "";
                    // Each row gets its own sys number: "B" followed by a 9-digit sequence value.
                    String sql2 = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";
                    sql2 = CommonUtils.ChangeSqlText(sql2, false);

                    JSONArray jArr2 = CommonUtils.okHttp3Query2(mContext, sql2);

                    if (jArr2 == null) {
                        sendErr("오류 발생", 2, 1);
                        sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                        return;
                    } else {
                        ls_sys_no = jArr2.getJSONObject(0).getString("LS_SYS_NO");
                    }

                    JSONObject chg = new JSONObject();

                    // The sys number is stored in the row as OUT_SYS_NO. doCancel deletes by it,
                    // so cancel only works on rows saved in this session.
                    chg = (JSONObject) dw_8.get("data"+i);
                    chg.put("OUT_SYS_NO", ls_sys_no);

                    dw_8.put("data" + i, chg);

                    Log.e("dw_8 : ", dw_8.toString());

                    String insert_sql = "";
                    // On this path OUT_QTY is the negated IN_QTY. An IN_QTY of 30 is written as
                    // -30, with its own fixed remark text.
                    insert_sql = "INSERT INTO BMM_OUT_TRAN\n" +
                            "            (  ENTP_CD        , SYS_NO       , SLIP_NO      , OUT_DIV            , WK_IND_NO      , OUT_USAGE      ,\n" +
                            "               OUT_METHOD     , OUT_DT       , ITEM_CD      , OUT_CALC_QTY       , OUT_QTY        , OUT_UC         ,\n" +
                            "               OUT_AMT        , MAT_AMT      , PROD_AMT     , VDSPY_UC           , VDSPY_AMT      , OUT_PLACE_DIV  ,\n" +
                            "               OUT_PLACE      , RET_PLACE    , REASON_NO    , BASIS_QTY          , RMK            , UNSLIP_NO      ,\n" +
                            "               STATE          , ENTER_DT     , ENTER_EMP_ID , SPM_GB             , CHA_SU         , BAR_CODE       ,\n" +
                            "               YYMMDD         , SEQ          , INDICT_DT )\n" +
                            "               \n" +
                            "VALUES      ('11'                  , '" + ls_sys_no + "'   , '" + _slip + "'  , 'N'               , ''              , '" + _in_tran_method + "'      ,\n" +
                            "             '" + _spm_tran + "'   , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + _item_cd + "'  , 0                 , " + -_qty + "  , 0                       ,\n" +
                            "             0                     , 0                 , 0                 , ''                , ''              , '" + _in_vat_div + "'  ,\n" +
                            "             '" + _in_vnd_cd + "'    , ''                , ''                , 0                 , '자재반납 의뢰'    , ''                      ,\n" +
                            "             '1'                   , sysdate           , '" + user_id + "'     , '" + _spm_gb + "'   , ''              , '" + _bar_no + "'       ,\n" +
                            "             '" + lgs_yymmdd + "'      , '" + lgs_seq_no + "'  , '" + lgs_indict_dt + "' )";

                    insert_sql = CommonUtils.ChangeSqlText(insert_sql, false);
                    sqlArr.add(insert_sql);
                }
            } else { // 의뢰용
                // The dw_6 path runs the same empty-grid, vendor and usage checks as the dw_8
                // path.
                if(mUbiGridView1.getRowCount()==0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                if(_in_vnd_cd.equals("") || _in_vnd_cd.equals(" ")){
                    sendErr("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.",2, 0);
                    sendErr(String.valueOf(R.raw.out_code),5,0);
                    return;
                }

                if(_in_tran_method.equals("") || _in_tran_method.equals(" ")){
                    sendErr("유.무상을 선택하여 출고등록 바랍니다.",2, 0);
                    sendErr(String.valueOf(R.raw.out_yumu),5,0);
                    return;
                }

                String sql3 = "";
                sql3 = "select Trim(to_char(bmm_out_tran_slip_no.nextVAL, '0000000')) as ls_slip_no from dual";
                sql3 = CommonUtils.ChangeSqlText(sql3, false);
                JSONArray jArr3 = CommonUtils.okHttp3Query2(mContext, sql3);

                if (jArr3 == null) {
                    sendErr("오류 발생", 2, 1);
                    sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                    return;
                }
                String _slip = jArr3.getJSONObject(0).getString("LS_SLIP_NO");

                for (int i = 0; i < dw_6.length(); i++) {
                    JSONObject check = (JSONObject) dw_6.get("data"+i);

                    String _bar_no = check.getString("BAR_CODE");
                    String _item_cd = check.getString("ITEM_CD");
                    String _gb = check.getString("GY_GUBUN");
                    String _spm_gb = check.getString("SPM_GB");
                    double _present_qty = check.getDouble("PRESENT_QTY");
                    double _qty = check.getDouble("QTY");
                    String _spm_tran = "";
                    _in_tran_method = lgs_out_usage;

                    // Each row must satisfy 0 < QTY ≤ PRESENT_QTY. The first row that fails stops
                    // the save with a status-line message (arg1 1) and a sound.
                    if(_qty<=0){
                        sendErr("음수 확인",2,1);
                        sendErr(String.valueOf(R.raw.outqty_minus),5,0);
                        return;
                    } else if(_qty>_present_qty){
                        sendErr("재고 확인",2,1);
                        sendErr(String.valueOf(R.raw.outqty_over),5,0);
                        return;
                    }

                    if (_gb.equals("001")) {
                        _spm_tran = "2";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "20";
                        else
                            _in_tran_method = "30";
                    } else if (_gb.equals("002")) {
                        _spm_tran = "5";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "25";
                        else
                            _in_tran_method = "35";
                    } else if (_gb.equals("004")) {
                        _spm_tran = "8";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "28";
                        else
                            _in_tran_method = "38";
                    } else if (_gb.equals("005")) {
                        _spm_tran = "9";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "29";
                        else
                            _in_tran_method = "39";
                    } else if (_gb.equals("003")) {
                        _spm_tran = "7";

                        if (_in_tran_method.equals("20"))
                            _in_tran_method = "27";
                        else
                            _in_tran_method = "37";
                    } else {
                        _spm_tran = "2";

                        _in_tran_method = "30";
                    }


                    String ls_sys_no = "";
                    String sql2 = "select 'B'||Trim(to_char( bmm_out_tran_sys_no.nextVAL, '000000000')) as ls_sys_no from dual";
                    sql2 = CommonUtils.ChangeSqlText(sql2, false);

                    JSONArray jArr2 = CommonUtils.okHttp3Query2(mContext, sql2);

                    if (jArr2 == null) {
                        sendErr("오류 발생", 2, 1);
                        sendErr(String.valueOf(R.raw.data_save_no), 5, 0);
                        return;
                    } else {
                        ls_sys_no = jArr2.getJSONObject(0).getString("LS_SYS_NO");
                    }

                    JSONObject chg = new JSONObject();

                    chg = (JSONObject) dw_6.get("data"+i);
                    // The sys number is kept in the row's SYS_NO, which doCancel uses to delete
                    // the inserted transaction.
                    chg.put("SYS_NO", ls_sys_no);

                    dw_6.put("data" + i, chg);

                    Log.e("dw_6 : ", dw_6.toString());

                    String insert_sql = "";
                    // On this path OUT_QTY is the positive edited QTY, with a different remark
                    // from the dw_8 path.
                    insert_sql = "INSERT INTO BMM_OUT_TRAN\n" +
                            "            (  ENTP_CD        , SYS_NO       , SLIP_NO      , OUT_DIV            , WK_IND_NO      , OUT_USAGE      ,\n" +
                            "               OUT_METHOD     , OUT_DT       , ITEM_CD      , OUT_CALC_QTY       , OUT_QTY        , OUT_UC         ,\n" +
                            "               OUT_AMT        , MAT_AMT      , PROD_AMT     , VDSPY_UC           , VDSPY_AMT      , OUT_PLACE_DIV  ,\n" +
                            "               OUT_PLACE      , RET_PLACE    , REASON_NO    , BASIS_QTY          , RMK            , UNSLIP_NO      ,\n" +
                            "               STATE          , ENTER_DT     , ENTER_EMP_ID , SPM_GB             , CHA_SU         , BAR_CODE       ,\n" +
                            "               YYMMDD         , SEQ          , INDICT_DT )\n" +
                            "               \n" +
                            "VALUES      ('11'                  , '" + ls_sys_no + "'   , '" + _slip + "'  , 'N'               , ''              , '" + _in_tran_method + "'      ,\n" +
                            "             '" + _spm_tran + "'   , TO_CHAR(SYSDATE,'YYYYMMDD')       , '" + _item_cd + "'  , 0                 , " + _qty + "  , 0                       ,\n" +
                            "             0                     , 0                 , 0                 , ''                , ''              , '" + _in_vat_div + "'  ,\n" +
                            "             '" + _in_vnd_cd + "'    , ''                , ''                , 0                 , '의뢰출고'        , ''                      ,\n" +
                            "             '1'                   , sysdate           , '" + user_id + "'     , '" + _spm_gb + "'   , ''              , '" + _bar_no + "'       ,\n" +
                            "             '" + lgs_yymmdd + "'      , '" + lgs_seq_no + "'  , '" + lgs_indict_dt + "' )";

                    insert_sql = CommonUtils.ChangeSqlText(insert_sql, false);
                    sqlArr.add(insert_sql);
                }
            }

            // All statements go to the server in one post.
            rtnData = okHttp3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, sqlArr);

            System.out.println(rtnData);
            JSONObject respJson = new JSONObject(rtnData);

            String rtnCode = (String) respJson.get("rtnCode");
            // rtnCode "-1" shows the server's text in a dialog (arg1 0). Otherwise, a resultCnt
            // above 0 reports success as arg1 3.
            if (rtnCode.equals("-1")) {
                String errMsg = (String) respJson.get("errorMsg");

                sendErr(errMsg,2,0);
                return;
            } else {
                JSONObject jArr = (JSONObject) respJson.get("data");
                int _result = Integer.parseInt((String) jArr.get("resultCnt"));
                Log.e("결과 : ", _result + "");

                if (_result > 0) {
                    msg.what = 1;
                    msg.arg1 = 3;
                    handler.sendMessage(msg);
                    return;
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doSave_arr : ", e.getMessage());
            // A JSON or IO failure sends what 3, which only closes the dialog without any message.
            sendErr("",3,0);
            return;
        }

        // Reached when resultCnt is 0 or less. The message goes to the status line (arg1 1) and
        // the data_save_no sound plays.
        sendErr("오류 발생",2,1);
        sendErr(String.valueOf(R.raw.data_save_no),5,0);

    }

    /**
     * Reverses a save for the visible grid. It builds delete statements keyed by the sys numbers
     * doSave stored in each row, posts them as one list, and reports success as what 1 / arg1 4.
     */
    public void doCancel() {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        Http3 okHttp3 = new Http3();
        String encrypt = CommonUtils.encode("TEST");
        ArrayList sqlArr = new ArrayList<String>();
        String rtnData = "";

        try {
            if (lgs_out_gb.equals("9") && layout_grid2.getVisibility() == View.VISIBLE) { // 자재용
                if(mUbiGridView2.getRowCount()==0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                for (int i = 0; i < dw_8.length(); i++) {
                    JSONObject check = (JSONObject) dw_8.get("data"+i);

                    String _sys_no = check.getString("OUT_SYS_NO");
                    String _bar_code = check.getString("BAR_CODE");
                    String _item_cd = check.getString("ITEM_CD");

                    // For each dw_8 row, the barcode master is first set back to state '1' with
                    // IN_QTY subtracted from PRESENT_QTY, then the matching BMM_OUT_TRAN row is
                    // deleted by OUT_SYS_NO and item.
                    String update_sql = "update bmm_bar_master\n" +
                            "set state = '1',\n" +
                            "present_qty = present_qty - in_qty\n" +
                            "where bar_code = '"+_bar_code+"'\n" +
                            "and item_cd = '"+_item_cd+"'";

                    update_sql = CommonUtils.ChangeSqlText(update_sql, false);
                    sqlArr.add(update_sql);

                    String delete_sql = "delete from bmm_out_tran\n" +
                            "where entp_cd = '11'\n" +
                            "and sys_no = '"+_sys_no+"'\n" +
                            "and item_cd = '"+_item_cd+"'";

                    delete_sql = CommonUtils.ChangeSqlText(delete_sql, false);
                    sqlArr.add(delete_sql);
                }
            } else { // 의뢰용
                if(mUbiGridView1.getRowCount()==0){
                    sendErr("",3,0);
                    sendErr(String.valueOf(R.raw.data_no),5,0);
                    return;
                }

                for (int i = 0; i < dw_6.length(); i++) {
                    JSONObject check = (JSONObject) dw_6.get("data"+i);

                    // dw_6 rows only need their BMM_OUT_TRAN row deleted by the SYS_NO that doSave
                    // stored. A row never saved still has an empty SYS_NO.
                    String _sys_no = check.getString("SYS_NO");
                    String _item_cd = check.getString("ITEM_CD");

                    String delete_sql = "delete from bmm_out_tran\n" +
                            "where entp_cd = '11'\n" +
                            "and sys_no = '"+_sys_no+"'\n" +
                            "and item_cd = '"+_item_cd+"'";

                    delete_sql = CommonUtils.ChangeSqlText(delete_sql, false);
                    sqlArr.add(delete_sql);
                }
            }

            rtnData = okHttp3.post(DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3", encrypt, sqlArr);

            System.out.println(rtnData);
            JSONObject respJson = new JSONObject(rtnData);

            String rtnCode = (String) respJson.get("rtnCode");
            if (rtnCode.equals("-1")) {
                String errMsg = (String) respJson.get("errorMsg");

                sendErr(errMsg,2,0);
                return;
            } else {
                JSONObject jArr = (JSONObject) respJson.get("data");
                int _result = Integer.parseInt((String) jArr.get("resultCnt"));
                Log.e("결과 : ", _result + "");

                if (_result > 0) {
                    msg.what = 1;
                    msg.arg1 = 4;
                    handler.sendMessage(msg);
                    return;
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            Log.e("@@doCancel_arr : ", e.getMessage());
            sendErr("",3,0);
            return;
        }

        sendErr("오류 발생",2,1);
        sendErr(String.valueOf(R.raw.data_save_no),5,0);
    }

    /**
     * Rebuilds grid 1 from dw_6 and rewrites its footer. An empty or null input removes the grid's
     * rows one at a time and leaves the footer text as it was.
     */
    public void insert_dw_6(JSONObject jObj) {
            if (jObj == null || jObj.length() == 0) {
                if(mUbiGridView1.getRowCount() > 0)
                    while(mUbiGridView1.getRowCount() != 0)
                        mUbiGridView1.getAdapter().removeRow(0);
                return;
            }

            int cnt = jObj.length();
            String[] str = new String[cnt];

            datalist = new ArrayList<HashMap>();

            int t_cnt = 0;
            double sum_qty = 0;
            String[] a_str = new String[20];

            try {
                for (int i = 0; i < jObj.length(); i++) {
                    final HashMap<String, String> map = new HashMap<>();

                    JSONObject jobject = new JSONObject();
                    jobject = (JSONObject) jObj.get("data"+i);

                    // Each row becomes a five-entry map: No as i+1, the item code run through
                    // codeFormat_10, the formatted QTY, a "del" marker and the barcode.
                    a_str[0] = String.valueOf(i + 1);
                    str[t_cnt] = a_str[0];
                    a_str[1] = CommonUtils.codeFormat_10(jobject.getString("ITEM_CD"));
                    a_str[2] = CommonUtils.FormatString(jobject.getString("QTY"));
                    sum_qty = sum_qty + jobject.getDouble("QTY");

                    a_str[3] = jobject.getString("BAR_CODE");

                    map.put("First", a_str[0]);
                    map.put("Second", a_str[1]);
                    map.put("Third", a_str[2]);
                    map.put("button", "del");
                    map.put("Fourth", a_str[3]);

                    datalist.add(map);

                    t_cnt++;
                }

                int rowCount = datalist.size();
                // The column count is the number of keys in the first map, which is 5. Only the
                // first five names of mGridColumns1 are therefore read.
                int colCount = datalist.get(0).size();

                List<RowHeader> mRowHeaders = new ArrayList<>();

                for (int i = 0; i < rowCount; i++) {
                    mRowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
                }

                List<List<Cell>> mCells = new ArrayList<>();

                for (int i = 0; i < rowCount; i++) {
                    List<Cell> mCellList = new ArrayList<>();

                    for (int j = 0; j < colCount; j++) {
                        String sId = String.valueOf(i + "-" + j);
                        Object value = null;

                        // mGridColumns1 lists "button" fourth, so column 3 maps to the delete
                        // marker, which is replaced by the delete label. Column 4 gets the barcode
                        // under "Fourth".
                        if (j == 3)
                            value = "삭제";
                        else
                            value = datalist.get(i).get(mGridColumns1[j]);

                        // Only the quantity column's cell ids get this suffix.
                        if (j == 2) {
                            sId = sId + "\\|RIGHT";
                        }

                        mCellList.add(new Cell(sId, value));
                    }
                    mCells.add(mCellList);
                }

                // setAllItems replaces every row, so the grid always mirrors the whole of dw_6
                // after an add.
                mDw6Adapter.setAllItems(mGridHeader1, mRowHeaders, mCells);
                resizeColumns();

                tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Same as insert_dw_6, for grid 2 and dw_8, with IN_QTY as the quantity.
     */
    public void insert_dw_8(JSONObject jObj) {
        if (jObj == null || jObj.length() == 0) {
            if(mUbiGridView2.getRowCount() > 0)
                while(mUbiGridView2.getRowCount() != 0)
                    mUbiGridView2.getAdapter().removeRow(0);
            return;
        }

        int cnt = jObj.length();
        String[] str = new String[cnt];

        datalist = new ArrayList<HashMap>();

        int t_cnt = 0;
        double sum_qty = 0;
        String[] a_str = new String[20];

        try {
            for (int i = 0; i < jObj.length(); i++) {
                final HashMap<String, String> map = new HashMap<>();

                JSONObject jobject = new JSONObject();
                jobject = (JSONObject) jObj.get("data"+i);

                a_str[0] = String.valueOf(i + 1);
                str[t_cnt] = a_str[0];
                a_str[1] = CommonUtils.codeFormat_10(jobject.getString("ITEM_CD"));
                a_str[2] = CommonUtils.FormatString(jobject.getString("IN_QTY"));
                sum_qty = sum_qty + jobject.getDouble("IN_QTY");

                a_str[3] = jobject.getString("BAR_CODE");

                map.put("First", a_str[0]);
                map.put("Second", a_str[1]);
                map.put("Third", a_str[2]);
                map.put("button", "del");
                map.put("Fourth", a_str[3]);

                datalist.add(map);

                t_cnt++;
            }

            int rowCount = datalist.size();
            int colCount = datalist.get(0).size();

            List<RowHeader> mRowHeaders = new ArrayList<>();

            for (int i = 0; i < rowCount; i++) {
                mRowHeaders.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> mCells = new ArrayList<>();

            for (int i = 0; i < rowCount; i++) {
                List<Cell> mCellList = new ArrayList<>();

                for (int j =0; j < colCount; j++) {
                    String sId = String.valueOf(i + "-" + j);
                    Object value = null;

                    if (j == 3)
                        value = "삭제";
                    else
                        value = datalist.get(i).get(mGridColumns2[j]);

                    if (j == 2) {
                        sId = sId + "\\|RIGHT";
                    }

                    mCellList.add(new Cell(sId, value));
                }
                mCells.add(mCellList);
            }

            mDw8Adapter.setAllItems(mGridHeader2, mRowHeaders, mCells);
            resizeColumns();

            tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(rowCount)) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog to edit the quantity of one grid row. On confirm it writes the value into the
     * matching dw_6 (QTY) or dw_8 (IN_QTY) entry, updates that cell and recomputes the footer sum.
     * dw picks the grid.
     */
    private void ChangeOutQty(String ori_qty, int column, int row, String dw) {
        final EditText edittext = new EditText(this);
        edittext.setText(ori_qty);
        edittext.setMaxLines(1);
        edittext.setMaxEms(20);
        edittext.setSingleLine(true);
        // The keyboard allows digits and a decimal point, but no sign.
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.title_out_bar_qty_chg))
                .setMessage(getString(R.string.msg_insert_qty))
                .setView(edittext)
                .setPositiveButton(getString(R.string.com_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String edit = String.valueOf(edittext.getText());

                        // Non-numeric input shows the msg_regex_int message and leaves the row
                        // unchanged.
                        if (CommonUtils.isNumeric(edit)) {
                            double edit_dbl = Double.parseDouble(edit);

                            try {
                                if(dw.equals("dw_6")){
                                    List<Cell> cellGroup = mDw6Adapter.getCellRowItems(row);

                                    final Cell barCellItem = cellGroup.get(4);
                                    String bar_no = barCellItem.getData().toString().trim();

                                    for (int i = 0; i < dw_6.length(); i++) {
                                        JSONObject jobject = new JSONObject();
                                        jobject = (JSONObject) dw_6.get("data"+i);

                                        // Grid row positions equal the data keys, because deletes
                                        // rebuild the keys contiguously. Row i is therefore "data"
                                        // + i.
                                        if(i == row){
                                            // The value is stored as the text of a double, such as
                                            // "3.0". getDouble in the footer loop and in doSave
                                            // parses it back.
                                            jobject.put("QTY", String.valueOf(edit_dbl));

                                            dw_6.put("data" + i, jobject);
                                            break;
                                        }
                                    }

                                    final Cell cellItem1 = cellGroup.get(2);
                                    cellItem1.setData(CommonUtils.FormatString(String.valueOf(edit_dbl)));
                                    mUbiGridView1.getAdapter().changeCellItem(2, row, cellItem1);

                                    // Gridview Footer Total qty
                                    double sum_qty = 0;
                                    // The footer total is summed again from all rows. For example,
                                    // with rows of 5 and 2 and the second edited to 3, it shows 8.
                                    for (int i = 0; i < dw_6.length(); i++) {
                                        JSONObject jobject = new JSONObject();
                                        jobject = (JSONObject) dw_6.get("data"+i);

                                        sum_qty = sum_qty + jobject.getDouble("QTY");
                                    }

                                    tbl_footer_grid1.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_6.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
                                }else if(dw.equals("dw_8")){
                                    List<Cell> cellGroup = mDw8Adapter.getCellRowItems(row);

                                    final Cell barCellItem = cellGroup.get(4);
                                    String bar_no = barCellItem.getData().toString().trim();

                                    for (int i = 0; i < dw_8.length(); i++) {
                                        JSONObject jobject = new JSONObject();
                                        jobject = (JSONObject) dw_8.get("data"+i);

                                        if(i == row){
                                            jobject.put("IN_QTY", String.valueOf(edit_dbl));

                                            dw_8.put("data" + i, jobject);
                                            break;
                                        }
                                    }

                                    final Cell cellItem1 = cellGroup.get(2);
                                    cellItem1.setData(CommonUtils.FormatString(String.valueOf(edit_dbl)));
                                    mUbiGridView2.getAdapter().changeCellItem(2, row, cellItem1);

                                    // Gridview Footer Total qty
                                    double sum_qty = 0;
                                    for (int i = 0; i < dw_8.length(); i++) {
                                        JSONObject jobject = new JSONObject();
                                        jobject = (JSONObject) dw_8.get("data"+i);

                                        sum_qty = sum_qty + jobject.getDouble("IN_QTY");
                                    }

                                    tbl_footer_grid2.setText("총 : " + CommonUtils.FormatString(String.valueOf(dw_8.length())) + " 건" + getString(R.string.com_tab) + "바코드재고 합 : " + CommonUtils.FormatString(String.valueOf(sum_qty)));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String errMsg = getString(R.string.msg_regex_int);
                            CommonUtils.showMessage(mContext, errMsg);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.com_cancel),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * Sets the status line under the grids. An empty string clears it before each scan.
     */
    public void wf_message(String msg) {
        tbl_st_message.setText(msg);
    }

    /**
     * Clears the request header. Every check that needs a loaded request then fails until the next
     * successful lookup.
     */
    void set_lgs_empty() {
        lgs_yymmdd = "";
        lgs_seq_no = "";
        lgs_in_dt = "";
        lgs_item_cd = "";
        lgs_state = "";
        lgs_out_place_div = "";
        lgs_out_place = "";
        lgs_out_usage = "";
        lgs_indict_dt = "";
        lgd_req_qty = 0;
        lgd_jan_qty = 0;
        lgs_out_gb = "";
        lgs_slip_no = "";
        lgs_slip_no_2 = "";
        lgs_sys_no = "";
    }

    void log_lgs_data() {
        Log.e("lgs_yymmdd : ", lgs_yymmdd);
        Log.e("lgs_seq_no : ", lgs_seq_no);
        Log.e("lgs_in_dt : ", lgs_in_dt);
        Log.e("lgs_item_cd : ", lgs_item_cd);
        Log.e("lgs_state : ", lgs_state);
        Log.e("lgs_out_place_div : ", lgs_out_place_div);
        Log.e("lgs_out_place : ", lgs_out_place);
        Log.e("lgs_out_usage : ", lgs_out_usage);
        Log.e("lgs_indict_dt : ", lgs_indict_dt);
        Log.e("lgd_req_qty : ", lgd_req_qty + "");
        Log.e("lgd_jan_qty : ", lgd_jan_qty + "");
        Log.e("lgs_out_gb : ", lgs_out_gb);
        Log.e("lgs_slip_no : ", lgs_slip_no);
        Log.e("lgs_slip_no_2 : ", lgs_slip_no_2);
        Log.e("lgs_sys_no : ", lgs_sys_no);
    }

    /**
     * Shows the grid and footer of the named data set and hides the other. Any other name changes
     * nothing.
     */
    void set_dw_visible(String dw){
        if(dw.equals("dw_6")){
            layout_grid1.setVisibility(View.VISIBLE);
            layout_footer_grid1.setVisibility(View.VISIBLE);

            layout_grid2.setVisibility(View.GONE);
            layout_footer_grid2.setVisibility(View.GONE);
        }else if(dw.equals("dw_8")){
            layout_grid1.setVisibility(View.GONE);
            layout_footer_grid1.setVisibility(View.GONE);

            layout_grid2.setVisibility(View.VISIBLE);
            layout_footer_grid2.setVisibility(View.VISIBLE);
        }
    }

    TextView tbl_footer_grid1, tbl_footer_grid2, tbl_st_message;
    EditText tbx_barcode_1, tbx_barcode_2;
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_search, btn_barcode_1_reset, btn_barcode_2_reset, btn_save, btn_cancel, btn_temp_out;
    TextView tbl_barcode_1, tbl_barcode_2;
    LinearLayout layout_uo_2, layout_bottom;
    RelativeLayout layout_uo_1, layout_grid1, layout_footer_grid1, layout_grid2, layout_footer_grid2;
    /**
     * Each object holds rows as "data0".."dataN-1". dw_6 feeds grid 1 and dw_8 feeds grid 2. dw_1
     * receives each item lookup's raw rows.
     */
    JSONObject dw_1, dw_6, dw_7, dw_8;
    /**
     * The lgs_ and lgd_ fields hold the request header from the last lookup. Item scans, doSave
     * and doCancel all read them.
     */
    String user_id = "", lgs_yymmdd = "", lgs_seq_no = "", lgs_in_dt = "", lgs_item_cd = "", lgs_state = "", lgs_out_place_div = "", lgs_out_place = "", lgs_out_usage = "";
    String lgs_indict_dt = "", lgs_out_gb = "", lgs_slip_no = "", lgs_slip_no_2 = "", lgs_sys_no = "";
    SoundPool mSounPool;
    int mSoundId;
    long mNow;
    Date mDate;
    SimpleDateFormat mFormat = new SimpleDateFormat("YYYY-MM-dd");
    private static final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;
    /**
     * Rebuilt on every insert_dw_6 or insert_dw_8 call, and holds the maps of the grid drawn last.
     */
    ArrayList<HashMap> datalist; //temp_arraylist
    double lgd_req_qty, lgd_jan_qty;
    Fragment fragment;
    /**
     * Static, so they point to the views of the most recent instance. onBackPressed checks their
     * visibility.
     */
    static FrameLayout output_01_01_layout;
    static FrameLayout output_01_01_layout2;

    private List<ColumnHeader> mGridHeader1 = new ArrayList<>();
    /**
     * Only the first five names are read, because each row map has five keys.
     */
    private String[] mGridColumns1 = new String[]{"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    private List<ColumnHeader> mGridHeader2 = new ArrayList<>();
    private String[] mGridColumns2 = new String[]{"First", "Second", "Third", "button", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

    private GridViewOutputMainReqAdapter mDw6Adapter;
    private GridViewOutputMainReqAdapter mDw8Adapter;
    private UbiGridView mUbiGridView1;
    private UbiGridView mUbiGridView2;

    /**
     * Created while the activity is constructed on the main thread, so every message runs there.
     * what 1 = success (arg1 1 request lookup, 2 item added, 3 saved, 4 cancelled), 2 = error
     * text, 3 = close progress only, 4 = clear a field, 5 = play a sound resource, 6 = queued item
     * added.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();

                Bundle bundle = msg.getData();

                if (msg.arg1 == 1) {
                    if (msg.arg2 == 1) {
                        // On the dw_8 path the rows come from the server, so item scanning is
                        // disabled and focus returns to the request field.
                        tbx_barcode_2.setEnabled(false);

                        set_dw_visible("dw_8");

                        insert_dw_8(dw_8);

                        tbx_barcode_1.setText("");
                        tbx_barcode_1.requestFocus();
                    } else if (msg.arg2 == 2) {
                        // On the dw_6 path item scanning is enabled and focused. The grid shows
                        // whatever dw_6 holds, which can still be rows from earlier scans unless a
                        // reset cleared it.
                        tbx_barcode_2.setEnabled(true);

                        set_dw_visible("dw_6");

                        insert_dw_6(dw_6);

                        tbx_barcode_2.setText("");
                        tbx_barcode_2.requestFocus();
                    } else {
                        // arg2 3 plays outbarcode_ok and any other value plays outbarcode_del.
                        // Both clear the request field without touching the grids.
                        if (msg.arg2 == 3) {
                            tbx_barcode_1.setText("");
                            tbx_barcode_1.requestFocus();

                            sendErr(String.valueOf(R.raw.outbarcode_ok),5,0);
                        } else {
                            tbx_barcode_1.setText("");
                            tbx_barcode_1.requestFocus();

                            sendErr(String.valueOf(R.raw.outbarcode_del),5,0);
                        }
                        return;
                    }
                } else if (msg.arg1 == 2) {
                    insert_dw_6(dw_6);

                    try {
                        // Scrolls to the newest row. Any exception from the scroll is only
                        // printed.
                        mUbiGridView1.scrollToRowPosition(dw_6.length()-1);
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }

                    tbx_barcode_2.requestFocus();
                } else if (msg.arg1 == 3) {
                    // After a save, only cancel is offered until a new request scan restores save
                    // and temp-out (see the key listeners).
                    wf_message("저장 완료");

                    btn_save.setVisibility(View.GONE);
                    btn_temp_out.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);

                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();


                    sndPlaySoundW(R.raw.save_ok);
                } else if (msg.arg1 == 4) {
                    // After a cancel, the buttons return to the pre-save state.
                    wf_message("취소 완료");

                    btn_save.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_temp_out.setVisibility(View.VISIBLE);

                    tbx_barcode_2.setText("");
                    tbx_barcode_1.requestFocus();

                    sndPlaySoundW(R.raw.save_ok);
                }
            } else if (msg.what == 2) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();

                Bundle bundle = msg.getData();

                // arg1 1 writes the text to the status line. arg1 2 and 3 show nothing. Any other
                // value, including the default 0 from sendErr, opens a message dialog.
                if (msg.arg1 == 1) {
                    wf_message(bundle.getString("errMsg"));
                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                } else {
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                }

            } else if (msg.what == 3) {
                workState = false;

                if (Common.ProgressStatus()) Common.ProgressStop();
            } else if (msg.what == 4) {
                // errMsg here is the code "REQ" or "BAR", naming which field to clear and focus.
                Bundle bundle = msg.getData();
                String errMsg = bundle.getString("errMsg");

                if(errMsg.equals("REQ")){
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }else if(errMsg.equals("BAR")){
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }
            } else if (msg.what == 5) {
                workState = false;
                if (Common.ProgressStatus()) Common.ProgressStop();

                Bundle bundle = msg.getData();

                // errMsg carries a raw resource id as decimal text. It is loaded and played once
                // loading completes. The dialog is closed before the null check, so teardown still
                // closes it.
                String voice = bundle.getString("errMsg").trim();
                int voices = Integer.parseInt(voice);

                if (mSounPool == null) return;

                mSoundId = mSounPool.load(mContext, voices, 1);

                mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
                    }
                });
            } else if (msg.what == 6) {
                Bundle bundle = msg.getData();
                // Sent by uo_2_ue_enter_ctn after appending to dw_6. The barcode is shown again
                // selected, so the next scan overwrites it.
                String sMsg = bundle.getString("BAR_NO").trim();

                tbx_barcode_2.setText(sMsg);

                insert_dw_6(dw_6);

                try {
                    mUbiGridView1.scrollToRowPosition(dw_6.length()-1);
                }  catch (Exception e) {
                    e.printStackTrace();
                }

                tbx_barcode_2.requestFocus();
                tbx_barcode_2.selectAll();
            }
        }
    };

    /**
     * Loading is asynchronous. Each call replaces the load listener, which plays whatever id
     * mSoundId holds when a load finishes.
     */
    public void sndPlaySoundW(int voices) {
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, voices, 1);

        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mSounPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }
    /**
     * Packs the text under "errMsg" and sends it with the given what. arg1 is set only when above
     * 0, so a freshly obtained message keeps 0. For example, (text, 2, 0) opens a dialog and
     * (text, 2, 1) writes to the status line.
     */
    public void sendErr(String errMsg, int msgType, int arg1) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);
        msg.setData(bundle);

        msg.what = msgType;
        if(arg1 > 0) {
            msg.arg1 = arg1;
        }

        handler.sendMessage(msg);
    }
    /**
     * Before sending, clears and refocuses tbx_barcode_1 for "REQ_NO" or tbx_barcode_2 for
     * "BAR_NO" on the UI thread. Any other _act only sends the message.
     */
    public void sendErr(String _errMsg, int what, int _arg, String _act) {
        if(_act.equals("REQ_NO")) {
            Output01_01Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_1.setText("");
                    tbx_barcode_1.requestFocus();
                }
            });
        } else if(_act.equals("BAR_NO")) {
            Output01_01Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tbx_barcode_2.setText("");
                    tbx_barcode_2.requestFocus();
                }
            });
        } else if(_act.equals("")) {
            Output01_01Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", _errMsg);
        msg.setData(bundle);

        msg.what = what;
        if(_arg > 0) {
            msg.arg1 = _arg;
        }

        handler.sendMessage(msg);
    }

    /**
     * Drains dataQueue on the executor thread. For each entry it waits 2 seconds, starts the item
     * lookup and then blocks while isPaused is set. It returns when the queue is empty.
     */
    private void processQueueData() {
        while (!dataQueue.isEmpty()) {
            String inputData;
            synchronized (dataQueue) {
                inputData = dataQueue.poll();
            }

            try {
                // The 2-second wait comes before every entry, so three queued scans take at least
                // 6 seconds to dispatch.
                Thread.sleep(2000); // 잠시 대기
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Only entries tagged "BAR_NO" are processed. Others are dropped after the wait.
            String[] inData = inputData.split("\\|");
            if (inData[0].equals("BAR_NO")) {
                String _gb = inData[1];
                String bar_no = inData[2];

                uo_2_ue_enter_ctn(_gb, bar_no, new AsyncCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateUI_bar(); // UI 업데이트 수행
                            }
                        });
                    }

                    @Override
                    public void onFailure(JSONObject result, AsyncCallback callback) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Failures are handed to handleFetchDataFailure_bar on the main
                                // thread. A JSON error there falls back to the exception text and
                                // the barcode from the queue entry.
                                synchronized (mContext) {
                                    try {
                                        String errMsg = result.getString("ERR_MSG");
                                        String bar_no = result.getString("BAR_NO");
                                        handleFetchDataFailure_bar(errMsg, bar_no, callback);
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

            // Checked after each entry, so a pause takes effect between scans.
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
     * Asynchronous item lookup used by the queue. It checks the loaded request, posts the barcode
     * to the same procedure as uo_2_ue_enter_pr, and on success appends to dw_6 and sends what 6.
     * Errors go through the callback or straight to handleFetchDataFailure_bar.
     */
    private void uo_2_ue_enter_ctn(String _gb, String bar_no, AsyncCallback callback) {
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // These checks run on the executor thread and report through sendErr, which posts its
        // field clearing to the UI thread itself.
        if (lgs_item_cd.equals("") || lgs_item_cd.equals(" ")) {
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
            return;
        }

        if (lgs_out_place.equals("") || lgs_out_place.equals(" ")) {
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "REQ_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
            return;
        }

        dw_1 = new JSONObject();

        String item_cd = lgs_item_cd;

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_OUT_01_01_UO_2_UE_ENTER");

        ArrayList param = new ArrayList<String>();
        param.add(bar_no);
        param.add(item_cd);
        param.add(user_id);

        params.put("paramArr", param);

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String responseData = new String(responseBody, "UTF-8");
                    JSONObject respJson = new JSONObject(responseData);
                    String rtnCode = (String) respJson.get("rtnCode");
                    // A "-1" reply builds an ERR_MSG/BAR_NO object for the callback, which ends in
                    // handleFetchDataFailure_bar with the server's error code.
                    if (rtnCode.equals("-1")) {
                        String errMsg = (String) respJson.get("errorMsg");
                        Log.e("errMsg : ", errMsg);

                        JSONObject result = new JSONObject();

                        result.put("ERR_MSG", errMsg);
                        result.put("BAR_NO", bar_no);

                        callback.onFailure(result, callback);
                    } else {
                        JSONArray jArr = (JSONArray) respJson.get("data");
                        String bar_code = jArr.getJSONObject(0).getString("BAR_CODE");
                        String item_cd = jArr.getJSONObject(0).getString("ITEM_CD");
                        String state = jArr.getJSONObject(0).getString("STATE");
                        String spm_gb = jArr.getJSONObject(0).getString("SPM_GB");
                        String _gb = jArr.getJSONObject(0).getString("GY_GUBUN");
                        double _qty = jArr.getJSONObject(0).getDouble("PRESENT_QTY");

                        for (int i = 0; i < jArr.length(); i++) {
                            dw_1.put("data" + i, jArr.getJSONObject(i));
                        }

                        // A duplicate barcode clears the item field and plays barcode_ing, without
                        // adding a row or calling the callback.
                        if (dw_6 != null && dw_6.length() != 0) {
                            for (int i = 0; i < dw_6.length(); i++) {
                                JSONObject check = (JSONObject) dw_6.get("data"+i);
                                String bar = check.getString("BAR_CODE");
                                if (bar.equals(bar_code)) {

                                    sendErr("",3,0, "BAR_NO");
                                    sendErr(String.valueOf(R.raw.barcode_ing), 5, 0);

                                    return;
                                }
                            }
                        }

                        final Map<String, String> map = new HashMap<>();
                        map.put("ITEM_CD", item_cd);
                        map.put("PRESENT_QTY", String.valueOf(_qty));
                        map.put("QTY", String.valueOf(_qty));
                        map.put("BAR_CODE", bar_code);
                        map.put("GY_GUBUN", _gb);
                        map.put("SPM_GB", spm_gb);
                        map.put("SYS_NO", "");

                        JSONObject jsonObject = new JSONObject(map);

                        // Appends under the next contiguous key, which is "data0" when dw_6 is
                        // empty.
                        if (dw_6 == null || dw_6.length() == 0)
                            dw_6.put("data" + 0, jsonObject);
                        else
                            dw_6.put("data" + dw_6.length(), jsonObject);

                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();

                        msg.what = 6;
                        bundle.putString("BAR_NO", bar_no);
                        msg.setData(bundle);

                        handler.sendMessage(msg);
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // The "ERR_NO_VALUE|" prefix routes parse errors to the branch that shows the
                    // text in a dialog.
                    handleFetchDataFailure_bar("ERR_NO_VALUE|" + e.getMessage(), bar_no, callback);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure passes empty strings, which matches no error code and ends
                // in a dialog with empty text.
                handleFetchDataFailure_bar("", "", callback);
            }

            @Override
            public boolean getUseSynchronousMode() {
                return false;
            }
        });
    }

    /**
     * Clears the pause flag under the lock and wakes every thread waiting in processQueueData or
     * uo_2_ue_enter_ctn.
     */
    private void resumeProcessing() {
        Log.e("resumeProcessing","@@");
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll(); // 대기 중인 작업을 재개하기 위해 알림
        }
    }

    /**
     * Sets the flag, so the next pauseLock check on the executor thread waits until
     * resumeProcessing runs.
     */
    private void pauseProcessing() {
        Log.e("pauseProcessing","@@");
        isPaused = true;
    }

    /**
     * Maps a failed item lookup to a message and sound. It first resumes the queue and hides the
     * progress bar. Codes 1–5 clear the item field and show the same texts and sounds as
     * uo_2_ue_enter_pr, and other texts open a dialog.
     */
    private void handleFetchDataFailure_bar(String errMsg, String bar_no, AsyncCallback callback) {
        Log.e("errMsg : ", errMsg);
        Log.e("bar_no : ", bar_no);

        resumeProcessing();

        uiHandler.post(() -> layout_progressBar.setVisibility(View.GONE));

        // WF_CHK_DATE_ERR only triggers the resume and the progress-bar hide above. No message is
        // shown.
        if (errMsg.contains("WF_CHK_DATE_ERR")) {

        } else if (errMsg.contains("ERR_CODE_1")) {
            sendErr("존재하지 않는 바코드NO입니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.barcode_no), 5, 0);
        } else if (errMsg.contains("ERR_CODE_2")) {
            sendErr("해외용 자재는 지급출고 불가능 합니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.air_out_no), 5, 0);
        } else if (errMsg.contains("ERR_CODE_3")) {
            sendErr("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.outtran_back), 5, 0);
        } else if (errMsg.contains("ERR_CODE_4")) {
            sendErr("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.out_no), 5, 0);
        } else if (errMsg.contains("ERR_CODE_5")) {
            sendErr("출고의뢰 품번이 아닙니다.", 2, 0, "BAR_NO");
            sendErr(String.valueOf(R.raw.outbarcode_item), 5, 0);
        } else if (errMsg.contains("ERR_NETWORK")) {
            sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
        } else if (errMsg.contains("ERR_NO_VALUE")) {
            sendErr(errMsg, 2, 0);
        } else {
            sendErr(errMsg, 2, 0);
        }
    }
    /**
     * Called on the main thread by the success callback. It changes nothing, because the grid
     * update arrives through the what 6 message instead.
     */
    private void updateUI_bar() {
    }

    /**
     * Applies the theme stored under "Theme" in preferences. If the key is missing, nothing is set
     * and the manifest theme stays.
     */
    void setTheme() {
        Prefs = getSharedPreferences(PREFS_NAME, 0);
        PrefsEditor = Prefs.edit();

        try{
            if(Prefs.contains("Theme") == true) {
                String Theme = Prefs.getString("Theme", null);

                // Stored names are mapped to codes first. Unknown names become "-1", which gets
                // the base AppCompat theme, the same as "AppCompat.Dark".
                switch(Theme) {
                    case "AppCompat.DayNight" -> Theme = "1";
                    case "AppCompat.Dark" -> Theme = "0";
                    case "Material3.DayNight" -> Theme = "3";
                    case "Material3.Dark" -> Theme = "2";
                    case "Design.DayNight" -> Theme = "5";
                    case "Design.Dark" -> Theme = "4";
                    case "SPG_PDA" -> Theme = "6";
                    case "SPG_PDA_Dark" -> Theme = "7";
                    case "SPG_PDA_LIGHT" -> Theme = "8";
                    default -> Theme = "-1";
                }

                switch(Theme) {
                    case "-1" -> this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    case "0" -> this.setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                    case "1" -> this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                    case "2" -> this.setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                    case "3" -> this.setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                    case "4" -> this.setTheme(com.google.android.material.R.style.Theme_Design);
                    case "5" -> this.setTheme(com.google.android.material.R.style.Theme_Design_Light);
                    case "6" -> this.setTheme(R.style.Theme_SPG_PDA);
                    case "7" -> this.setTheme(R.style.Theme_SPG_PDA_DARK);
                    case "8" -> this.setTheme(R.style.Theme_SPG_PDA_LIGHT);
                }

            }
        }catch(Exception e){
            // Any failure, such as a null stored value reaching the string switch, stores
            // "AppCompat.Dark", so the next screen falls back to that theme.
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

}
