package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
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
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.move.GridViewMoveAdapter;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

/**
 * Stock-move screen with five tabs. Tabs 1, 3, 4 and 5 show their work data in grids; tab 2 shows
 * two detail panels. Background work reports back through handler.
 */
public class Move01Activity extends AppCompatActivity implements IGridViewListener {

    Context mContext;
    LinearLayout
            layout_uo_1, layout_bottom, layout_grid1,
            layout_grid2, layout_grid2_data_1, layout_grid2_data_2,layout_grid3, layout_grid5;
    RelativeLayout
            layout_footer_grid1,layout_footer_grid3,
            layout_footer_grid4,layout_footer_grid5,
            layout_grid4, layout_uo_2;
    private RelativeLayout
            layout_progressBar_tab1,
            layout_progressBar_tab2_data1,
            layout_progressBar_tab2_data2,
            layout_progressBar_tab3,
            layout_progressBar_tab4,
            layout_progressBar_tab5
            ;
    ImageButton btn_select;
    Button
            btn_tab_1, btn_tab_2,btn_tab_3,btn_tab_4,btn_tab_5,
            btn_cancel,btn_save,
            btn_barcode_reset, btn_loccode_reset,btn_tab1_barcode_reset,
            btn_tab2_barcode_reset,btn_tab3_barcode_reset,
            btn_tab3_link;
    TextView
            tbl_footer_grid1,tbl_footer_grid3,
            tbl_footer_grid4,tbl_footer_grid5,tbl_barcode,
            tbl_loccode, tbl_st_message,
            tbx_tab2_1_gy_gubun,tbx_tab2_1_spm_gb,tbx_tab2_1_item_cd,tbx_tab2_1_item_nm,
            tbx_tab2_1_loc_code,tbx_tab2_1_present_qty,
            tbx_tab2_2_gy_gubun,tbx_tab2_2_spm_gb,tbx_tab2_2_item_cd,tbx_tab2_2_item_nm,
            tbx_tab2_2_loc_code,tbx_tab2_2_present_qty;
    EditText tbx_barcode, tbx_loccode,tbx_tab1_barcode,tbx_tab2_barcode,
            tbx_tab2_1_move_qty, tbx_tab2_2_move_qty,
            tbx_tab3_barcode;
    /**
     * Static, so these fields outlive an instance and are shared by every Move01Activity.
     */
    static EditText  tbx_tab3_sle3,tbx_tab3_sle4;
    ComboBox cbx_ddlb_1, cbx_ddlb_2, cbx_ddlb_3;
    Fragment fragment;
    static FrameLayout base_layout,base_layout2;
    Move01Activity Move01Activity_2;

    private final String PREFS_NAME = "SWMCP_PDA";
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    CommonUtils Common = new CommonUtils();
    SoundPool mSounPool;
    int mSoundId;
    /**
     * Set while a scan or save is in flight; cleared by every handler message.
     */
    boolean workState = false;
    private boolean isPaused = false;
    private final Object pauseLock = new Object();
    ArrayList<HashMap> datalist_tdw_1 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_3 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_4 = new ArrayList<>();
    ArrayList<HashMap> datalist_tdw_5 = new ArrayList<>();

    //작업 데이터
    JSONArray tdw_1 = new JSONArray();
    JSONArray tdw_2_1 = new JSONArray();
    JSONArray tdw_2_2 = new JSONArray();
    JSONArray tdw_3 = new JSONArray();
    JSONArray tdw_4 = new JSONArray();
    JSONArray tdw_5 = new JSONArray();
    /**
     * Running total of quantities for tab 3 work data.
     */
    double tdw_3_qty_sum = 0;

    /**
     * Row counts remembered before a refresh, one per grid-backed tab.
     */
    int tdw_1_before_cnt = 0;
    int tdw_3_before_cnt = 0;
    int tdw_4_before_cnt = 0;
    int tdw_5_before_cnt = 0;

    String user_id = "";
    /**
     * Number of the tab currently shown, 1 to 5.
     */
    int visible_tab = 1;
    private ExecutorService executorService;
    private Queue<String> dataQueue;

    private Handler uiHandler;
    long mNow;

    Date mDate;
    /**
     * Date-only pattern, e.g. 2-digit month and day: "yyyy-MM-dd".
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");


    //Tab1 UbiGridView
    private UbiGridView mUbiGridView_tab1;
    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
    private String[] mGridColumns_tab1;
    private GridViewMoveAdapter mGridViewMoveTab1Adapter;

    //Tab3 UbiGridView
    private UbiGridView mUbiGridView_tab3;
    private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();
    private String[] mGridColumns_tab3;
    private GridViewMoveAdapter mGridViewMoveTab3Adapter;

    //Tab4 UbiGridView
    private UbiGridView mUbiGridView_tab4;
    private List<ColumnHeader> mGridHeader_tab4 = new ArrayList<>();
    private String[] mGridColumns_tab4;
    private GridViewMoveAdapter mGridViewMoveTab4Adapter;

    //Tab5 UbiGridView
    private UbiGridView mUbiGridView_tab5;
    private List<ColumnHeader> mGridHeader_tab5 = new ArrayList<>();
    private String[] mGridColumns_tab5;
    private GridViewMoveAdapter mGridViewMoveTab5Adapter;

    private ProgressBar progressBar;

    /**
     * Each grid gets 31 column keys; "button" as the third key is shared by all four tab grids, so
     * the adapters can map a button cell at the same position.
     */
    public Move01Activity() {
        mGridHeader_tab1 = new ArrayList<>();
        mGridColumns_tab1 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab3 = new ArrayList<>();
        mGridColumns_tab3 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab4 = new ArrayList<>();
        mGridColumns_tab4 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};

        mGridHeader_tab5 = new ArrayList<>();
        mGridColumns_tab5 = new String[]{"First", "Second","button", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
                "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first; finish() is then called explicitly only when
        // base_layout is hidden.
        super.onBackPressed();
        // base_layout is static and set elsewhere; it must be non-null before back is pressed.
        if (base_layout.getVisibility() == View.GONE) {
            Move01Activity.this.finish();
        }
    }

    /**
     * Runs on the main looper, so every case may touch views directly. what selects the kind of
     * result (1 result, 2 popup error, 3 release only, 4 status-line error, 5 sound); arg1 and
     * arg2 refine it as noted per case.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            switch (msg.what) {
                case 1:
                    // Every case clears workState and stops the progress indicator first, so a new
                    // scan or save is accepted again even when the message reports an error.
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    switch (msg.arg1) {
                        case 1: //add scanned data to the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    // Focus and select-all on the barcode box before adding, so
                                    // the next scan replaces the old text instead of appending to
                                    // it.
                                    tbx_tab1_barcode.requestFocus();
                                    tbx_tab1_barcode.setSelection(0,tbx_tab1_barcode.length());
                                    add_tdw_1();
                                    break;
                                case 2:
                                    // The sender must put a numeric "ud" string in the bundle; a
                                    // missing or non-numeric value throws here. Values other than
                                    // 1 and 2 are ignored.
                                    int ud = Integer.parseInt(b.getString("ud"));
                                    switch (ud){
                                        case 1:
                                            set_tdw_2_1();
                                            break;
                                        case 2:
                                            set_tdw_2_2();
                                            break;
                                    }
                                    break;
                                case 3:
                                    tbx_tab3_barcode.requestFocus();
                                    tbx_tab3_barcode.setSelection(0,tbx_tab3_barcode.length());
                                    add_tdw_3();
                                    break;
                                case 5:
                                    tbx_barcode.requestFocus();
                                    tbx_barcode.setSelection(0,tbx_barcode.length());

                                    add_tdw_5();
                                    break;
                            }
                            break;
                        case 2: //save completed for the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    empty_tdw_1();
                                    // Clicking the tab button reloads the tab after its work data
                                    // was emptied, so the grid shows the saved state.
                                    btn_tab_1.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 2:
                                    // Tab 2 is refreshed in place by rebuilding both the source
                                    // and the target panel rather than emptying them.
                                    set_tdw_2_1();
                                    set_tdw_2_2();
                                    tbx_barcode.requestFocus();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 3:
                                    empty_tdw_3();
                                    btn_tab_3.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                                case 5:
                                    empty_tdw_5();
                                    btn_tab_5.performClick();
                                    f_sndplay(R.raw.save_ok);
                                    tbl_st_message.setText(getString(R.string.msg_save_completed));
                                    break;
                            }
                            break;
                        case 3: //select the barcode input of the tab given in arg2
                            switch (msg.arg2){
                                case 1:
                                    tbx_tab1_barcode.setSelection(0,tbx_tab1_barcode.length());
                                    tbx_tab1_barcode.requestFocus();
                                    break;
                                case 3:
                                    tbx_tab3_barcode.setSelection(0,tbx_tab3_barcode.length());
                                    tbx_tab3_barcode.requestFocus();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 2: //error message popup
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // arg1 == 1 marks a failed save: the status line and an error sound are set in
                    // addition to the popup.
                    if(msg.arg1 == 1){
                        tbl_st_message.setText(getString(R.string.msg_save_incompleted));
                        f_sndplay(R.raw.data_save_no);
                    }
                    CommonUtils.showMessage(mContext, b.getString("errMsg"));
                    break;
                case 3:

                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    break;
                case 4: //error message on the status line
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    tbl_st_message.setText(b.getString("errMsg"));
                    break;
                case 5: //play the sound resource given in arg1
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    int code1 = msg.arg1;
                    // arg1 must be a raw sound resource id. The sample loads asynchronously, so it
                    // is played from the load listener, not right after load().
                    mSoundId = mSounPool.load(mContext, code1, 1);
                    // The listener is replaced on every message and always plays the latest
                    // mSoundId; if two sounds are requested before the first load completes, only
                    // the later id is played.
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            float volume = 1.f;
                            // Full volume on both channels, priority 1, no loop (0), normal rate
                            // (1).
                            mSounPool.play(mSoundId, volume, volume, 1, 0, 1);
                        }
                    });
                    break;
            }
        }
    };

    // hide the soft keyboard when touching outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // Only release and move events on a focused plain EditText are checked; WebView inputs are
        // excluded by their class package.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch point into the focused view's parent coordinates so it
            // can be compared with getLeft/getRight/getTop/getBottom. Example: view on screen at x
            // 100, left 20, raw x 150 gives 150 + 20 - 100 = 70, inside if left 20 <= 70 <= right.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        (this.getWindow().getDecorView().getApplicationWindowToken()), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check and reset keep a second release from running on the same pool.
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        // executorService must have been created before destroy; shutdown lets queued tasks finish
        // but accepts no new ones.
        executorService.shutdown();
    }
}
