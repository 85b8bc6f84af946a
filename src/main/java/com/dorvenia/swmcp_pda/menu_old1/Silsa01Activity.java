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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Adapter;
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

public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {
    private final String PREFS_NAME = "SWMCP_PDA";
    CommonUtils Common = new CommonUtils();
    private Handler uiHandler;
    private ExecutorService executorService;
    private Queue<String> dataQueue;
    boolean workState = false; //함수 작업시작-종료 상태flag
    private boolean isPaused = false;
    private final Object pauseLock = new Object();// 스레드 일시 정지용 Lock 객체 생성
    Silsa01Activity Silsa01Activity_2;

    ComboBox cbx_ddlb_1;
    Context mContext;

    EditText tbx_Date;
    ImageButton tbx_Date_btn;

    Fragment fragment;
    static FrameLayout base_layout;
    static FrameLayout base_layout2;

    Button btn_barcode_reset;
    Button btn_loccode_reset;
    Button btn_save;

    Button btn_delete;

    TextView tbl_barcode;
    EditText tbx_barcode;
    TextView tbl_loccode;
    EditText tbx_loccode;
    RadioGroup rg_ware;

    TextView rb_1_flag;
    TextView rb_2_flag;

    RadioButton rb_1;
    RadioButton rb_2;
    TextView tbx_tab3_cha_qty;
    TextView tbx_tab3_gy_gubun;
    TextView tbl_Date;
    TextView tbl_st_message;

    //
    private ProgressBar progressBar;
    private RelativeLayout layout_progressBar;

    TextView tbx_tab3_spm_gb;
    TextView tbx_tab3_loc_code_out_place;
    TextView tbx_tab3_item_cd;
    TextView tbx_tab3_item_nm;
    TextView tbx_tab3_item_spec;
    TextView tbx_tab3_silsa_qty;
    TextView tbx_tab3_enter_dt;
    TextView tbx_tab3_hist_qty;
    TextView tbx_tab3_bar_code;
    TextView tbl_tab3_loc_code_out_place;

    Button btn_tab_1;
    Button btn_tab_2;
    Button btn_tab_3;
    Button btn_tab_4;

    private GridViewSilsaTab14Adapter mGridViewSilsaTab1Adapter;
    private UbiGridView mUbiGridView_tab1;
    private GridViewSilsaTab2Adapter mGridViewSilsaTab2Adapter;
    private UbiGridView mUbiGridView_tab2;
    private GridViewSilsaTab14Adapter mGridViewSilsaTab4Adapter;
    private UbiGridView mUbiGridView_tab4;

    TextView tbl_footer_grid1; //ListView Footer
    TextView tbl_footer_grid2; //ListView Footer
    TextView tbl_footer_grid4; //ListView Footer
    Date mDate;       //현재일시를 위한 date class 선언
    long mNow;              //현재일시를 위한 변수
    /**
     * Date text is shown as year-month-day, e.g. 2020-01-05.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd"); //여기서 보여지는 포맷은 연-월-일
    RelativeLayout layout_grid1;
    RelativeLayout layout_grid2;
    RelativeLayout layout_grid3;
    LinearLayout layout_grid3_data;
    RelativeLayout layout_grid4;
    RelativeLayout layout_em_1;
    RelativeLayout layout_ddlb_1;
    RelativeLayout layout_uo_1;
    RelativeLayout layout_uo_2;
    RelativeLayout layout_footer_grid1;
    RelativeLayout layout_footer_grid2;
    RelativeLayout layout_footer_grid4;
    LinearLayout layout_bottom;

    //message sound
    SoundPool mSounPool;
    private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
    /**
     * Column keys for the tab 1 grid; tab 4 uses the same list and adapter type, while tab 2
     * starts with a checkbox column instead of the button column.
     */
    private String[] mGridColumns_tab1 = new String[]{"First", "Second", "button", "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    int mSoundId;
    private List<ColumnHeader> mGridHeader_tab2 = new ArrayList<>();
    private String[] mGridColumns_tab2 = new String[]{"checkbox", "First", "Second",
            "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    private List<ColumnHeader> mGridHeader_tab4 = new ArrayList<>();
    private String[] mGridColumns_tab4 = new String[]{"First", "Second", "button", "Third", "Fourth",
            "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13",
            "col14", "col15", "col16", "col17", "col18", "col19", "col20", "col21", "col22", "col23",
            "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    //
    ArrayList<HashMap> datalist_tdw_1 = new ArrayList<HashMap>();
    JSONArray tdw_1 = new JSONArray();
    ArrayList<HashMap> datalist_tdw_2 = new ArrayList<HashMap>();
    JSONArray tdw_2 = new JSONArray();
    JSONArray tdw_3 = new JSONArray();
    ArrayList<HashMap> datalist_tdw_4 = new ArrayList<HashMap>();
    JSONArray tdw_4 = new JSONArray();
    /**
     * Row counts saved before tdw_1 and tdw_4 change, so code can tell whether rows were added.
     */
    int tdw_1_before_cnt = 0; //tdw_1변동 전 카운트
    int tdw_4_before_cnt = 0; //tdw_4변동 전 카운트
    String user_id = "";
    int visible_tab = 1;

    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focusView = getCurrentFocus();

        if (focusView != null) {
            // Only ACTION_UP and ACTION_MOVE are checked, so a press that lands outside the field
            // hides the keyboard on release or drag, not on ACTION_DOWN; WebView-internal editors
            // are excluded by class name.
            if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                    && focusView instanceof EditText
                    && !focusView.getClass().getName().startsWith("android.webkit.")) {

                int scrcoords[] = new int[2];
                focusView.getLocationOnScreen(scrcoords);

                // Converts the raw screen touch into the focused field's parent coordinates so it
                // can be compared with getLeft/getTop/getRight/getBottom, which are
                // parent-relative; comparing raw screen coordinates directly would misjudge fields
                // not placed at the screen origin.
                float x2 = ev.getRawX() + focusView.getLeft() - scrcoords[0];
                float y2 = ev.getRawY() + focusView.getTop() - scrcoords[1];

                // touch outside the focused EditText hides the soft keyboard
                if (x2 < focusView.getLeft() || x2 > focusView.getRight()
                        || y2 < focusView.getTop() || y2 > focusView.getBottom()) {
                    InputMethodManager imm
                            = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch that
        // caused it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Releases the sound pool and nulls it so later calls see it is gone; the executor is shut
     * down, which lets queued tasks finish but accepts no new ones.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSounPool != null) {
            mSounPool.release();
            mSounPool = null;
        }
        executorService.shutdown();
    }

    /**
     * Result dispatcher for background work: what selects the outcome (1 success, 2 error toast, 3
     * silent finish, 4 error shown in the status line, 5 error sound); each case clears workState
     * and stops the progress indicator before anything else, so a new request can start even if
     * the UI update below fails.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case 1:
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // For success, arg1 gives the kind of result (1 loaded data, 2 save finished,
                    // 3 tab 3 save) and arg2 the tab it belongs to; any other combination only
                    // clears the busy state.
                    int save_tab = msg.arg1;
                    if (save_tab == 1) { //data loaded -> grid refresh
                        // Tabs 1 and 4 reselect the whole barcode text before appending rows, so
                        // the next scan overwrites the previous code instead of being appended to
                        // it.
                        if (msg.arg2 == 1) {
                            tbx_barcode.requestFocus();
                            tbx_barcode.setSelection(0, tbx_barcode.length());
                            add_tdw_1();
                        } else if (msg.arg2 == 2) {
                            set_tdw_2();
                        } else if (msg.arg2 == 3) {
                            set_tdw_3();
                        } else if (msg.arg2 == 4) {
                            tbx_barcode.requestFocus();
                            tbx_barcode.setSelection(0, tbx_barcode.length());
                            add_tdw_4();
                        }
                    } else if (save_tab == 2) { //save completed
                        if (msg.arg2 == 1) {
                            // After a tab 1 save the grid data is emptied first and the tab button
                            // clicked afterwards, so the tab is redrawn from the emptied list.
                            empty_tdw_1();
                            btn_tab_1.performClick();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        } else if (msg.arg2 == 2) {
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        } else if (msg.arg2 == 4) {
                            empty_tdw_4();
                            btn_tab_4.performClick();
                            f_sndplay(R.raw.save_ok);
                            tbl_st_message.setText(getString(R.string.msg_save_completed));
                        }
                    } else if (save_tab == 3 && msg.arg2 == 3) {
                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                        f_sndplay(R.raw.save_ok);
                        tbl_st_message.setText(getString(R.string.msg_save_completed));
                    }
                    break;
                case 2: //common.error_toast
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // arg1 == 1 marks a real-time save failure, which also sets the status line
                    // and plays the failure sound; the error text itself is always taken from the
                    // "errMsg" bundle entry.
                    if (msg.arg1 == 1) { //실시간 저장 save error
                        tbl_st_message.setText(getString(R.string.msg_save_incompleted));
                        f_sndplay(R.raw.data_save_no);
                    }
                    CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
                    break;
                case 3:
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    break;
                case 4: //error message
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // Unlike case 2, the message only goes to the status line, with no dialog and
                    // no sound.
                    tbl_st_message.setText(bundle.getString("errMsg"));
                    break;
                case 5: //common.error_soundcall
                    workState = false;
                    if (Common.ProgressStatus()) {
                        Common.ProgressStop();
                    }
                    // arg1 carries the sound resource id to play.
                    int resid = msg.arg1;
                    // SoundPool loads asynchronously, so playback happens in the load-complete
                    // listener; calling play right after load could find the sample not ready yet.
                    mSoundId = mSounPool.load(mContext, resid, 1);
                    mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            // Plays once (loop 0) at full volume on both channels and normal rate
                            // (1f). The listener uses the mSoundId field, not sampleId, so a later
                            // load before this one completes makes it play the newer sound.
                            mSounPool.play(mSoundId, 1, 1, 1, 0, 1f);
                        }
                    });
                    break;
            }
        }
    };
}
