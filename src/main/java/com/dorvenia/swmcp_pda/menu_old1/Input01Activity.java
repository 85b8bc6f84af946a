/*
 * Drives a three-tab handheld receiving screen. Tab 1 books 7-character slips, or one barcode when
 * tdw_1_dataObject selects the barcode query. Tab 2 books an outgoing amount against an
 * 8-character barcode, and tab 3 books a slip and issues it to a chosen out-place. Each scan is
 * queued and sent from one worker thread to a stored procedure, and the reply fills tdw_1, tdw_2
 * or tdw_3 before reaching the views on the main thread. Saves read those arrays, build SQL
 * statements, send them as one transaction and report through handler messages.
 */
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
import android.widget.CheckBox;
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
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Adapter;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Adapter;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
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
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.swmcp_pda.gridview.holder.CheckboxViewHolder;
import com.dorvenia.swmcp_pda.gridview.input.tab1.GridViewInputTab1Listener;
import com.dorvenia.swmcp_pda.gridview.input.tab3.GridViewInputTab3Listener;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.utils.AppVariables;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.InputFilter;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import java.util.Iterator;
import com.dorvenia.swmcp_pda.utils.Http3;
import java.io.IOException;
import android.content.Intent;
import androidx.annotation.NonNull;

/**
 * Implements the grid listener interface, whose methods here are empty, and the two dialog
 * callbacks that grid 3 uses to return an out-place and an OUT_GB choice for one row.
 */
public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {
	/**
	 * Same preference-file name that onCreate and setTheme pass as a literal, so both reads open
	 * one file.
	 */
	final private String PREFS_NAME = "SWMCP_PDA";
	/**
	 * Set to this activity in onCreate; passed to dialogs, sound loading, network checks and every
	 * okHttp3Query2 call.
	 */
	Context mContext;
	Input01Activity Input01Activity_2;
	/**
	 * Preference file opened in onCreate and again in setTheme; supplies the GS_EMP login id and
	 * the stored Theme name.
	 */
	SharedPreferences Prefs;
	/**
	 * Editor used only by setTheme, to store a fallback Theme when reading the stored one fails.
	 */
	SharedPreferences.Editor PrefsEditor;
	/**
	 * Static, so the reference is shared by every instance of this activity and is reassigned on
	 * each onCreate; base_layout is the container that the finder fragments replace.
	 */
	static FrameLayout base_layout;
	static FrameLayout base_layout2;
	Fragment fragment;
	/**
	 * Radio group for rb_1 (slip receipt) and rb_2 (barcode receipt); save_tdw_1 branches on which
	 * of the two is checked.
	 */
	RadioGroup rg_ware;
	LinearLayout layout_uo_1;
	RelativeLayout layout_rb_1;
	RelativeLayout layout_rb_2;
	RadioButton rb_1;
	RadioButton rb_2;
	/**
	 * Text labels beside the radios; a tap on a label forwards a click to its radio, and
	 * setRadioColor recolours the labels.
	 */
	TextView rb_1_flag;
	TextView rb_2_flag;
	/**
	 * cbx_ddlb_1 picks the out-place source (codes 1 to 3, mapped to finder keys in btn_select);
	 * cbx_ddlb_2 picks the OUT_GB kind (codes 1 and 2, turned into 2 and 3 by btn_tab3_set).
	 */
	ComboBox cbx_ddlb_1;
	ComboBox cbx_ddlb_2;
	RelativeLayout layout_uo_2;
	/**
	 * Panel with the tab 3 out-place controls, visible only while cbx_2 is checked.
	 */
	LinearLayout layout_cbx_2_clicked;
	TextView cbx_2_flag;
	/**
	 * Tab 3 option: when checked, save_tdw_3 requires an IN_ID on every loaded row and writes a
	 * different save-type text into the RMK column of the issue record.
	 */
	CheckBox cbx_2;
	TextView cbx_1_flag;
	/**
	 * Tab 1 option: when checked, save_tdw_1 skips location validation and uses the placeholder
	 * location 0000000. The handler ticks it after a scan when no row has SPM_GB N, and each new
	 * scan unticks it first.
	 */
	CheckBox cbx_1;
	RelativeLayout layout_cbx_1;
	RelativeLayout layout_cbx_2;
	Button btn_cancel;
	Button btn_save;
	/**
	 * Opens the finder fragment for the source chosen in cbx_ddlb_1.
	 */
	ImageButton btn_select;
	/**
	 * Tab buttons; visible_tab is assigned only in their listeners, and each calls setGridTabView
	 * to reset the screen for the chosen tab.
	 */
	Button btn_tab_1;
	Button btn_tab_2;
	Button btn_tab_3;
	/**
	 * Tab 1 has two detail areas, a grid for slip results and a text panel for a single barcode;
	 * set_tdw_1_slip and set_tdw_1_barcode each show one and hide the other.
	 */
	LinearLayout layout_grid1_data_barcode;
	LinearLayout layout_grid1_data_slip;
	RelativeLayout layout_grid2;
	LinearLayout layout_grid2_data;
	LinearLayout layout_grid3;
	/**
	 * Opens Input02Activity; visible on tab 1 only.
	 */
	Button btn_bdlc;
	Button btn_barcode_reset;
	Button btn_search;
	/**
	 * Scan field shared by all tabs; its length filter and required length are 7 on tabs 1 and 3
	 * and 8 on tab 2.
	 */
	EditText tbx_barcode;
	Button btn_loccode_reset;
	/**
	 * Location field; its listeners normalise hyphens and case, and wf_loc_code and save_tdw_1
	 * read it. Enabled on tab 1 only.
	 */
	EditText tbx_loccode;
	TextView tbl_barcode;
	TextView tbl_loccode;
	TextView tbx_tab2_item_cd;
	TextView tbx_tab2_item_nm;
	TextView tbx_tab2_gy_gubun;
	TextView tbx_tab2_item_spec;
	TextView tbx_tab2_spm_gb;
	TextView tbx_tab2_cha_su;
	TextView tbx_tab2_vnd_cd_nm;
	TextView tbx_tab2_loc_code;
	TextView tbx_tab2_present_qty;
	/**
	 * Editable outgoing amount for tab 2; filled from the row's OUT_QTY and parsed as a double by
	 * save_tdw_2.
	 */
	EditText tbx_tab2_out_qty;
	Button btn_tab3_set;
	Button btn_tab3_link;
	TextView tbx_tab1_vnd_cd_nm;
	TextView tbx_tab1_gy_gubun;
	TextView tbx_tab1_spm_gb;
	TextView tbx_tab1_cha_su;
	TextView tbx_tab1_inspec_result;
	TextView tbx_tab1_item_cd;
	TextView tbx_tab1_item_nm;
	TextView tbx_tab1_item_spec;
	TextView tbx_tab1_loc_code;
	TextView tbx_tab1_present_qty;
	/**
	 * Editable received quantity for a barcode row on tab 1; save_tdw_1 parses it as a double in
	 * barcode mode.
	 */
	EditText tbx_tab1_in_qty;
	/**
	 * Static fields holding the tab 3 out-place code (sle3, written to IN_ID) and its display name
	 * (sle4, written into grid column 2) for btn_tab3_set; source changes and tab switches clear
	 * both.
	 */
	static EditText tbx_tab3_sle3;
	static EditText tbx_tab3_sle4;
	TextView tbl_footer_grid1;
	RelativeLayout layout_grid1;
	TextView tbl_footer_grid3;
	RelativeLayout layout_footer_grid3;
	RelativeLayout layout_footer_grid1;
	/**
	 * Grid view and adapter for tab 1 slip rows; the adapter receives column headers, row headers
	 * and cells together through setAllItems.
	 */
	private UbiGridView mUbiGridView_tab1;
	private GridViewInputTab1Adapter mGridViewInputTab1Adapter;
	/**
	 * Overlay shown while the scan queue runs and hidden when the worker task ends or a queued
	 * request fails; it is separate from the modal dialog that Common shows during saves and
	 * location checks.
	 */
	private RelativeLayout layout_progressBar;
	private ProgressBar progressBar;
	LinearLayout layout_bottom;
	/**
	 * Status line. empty_data blanks it, so any text meant to survive a tab reset has to be
	 * written after the reset, as the handler does after saves.
	 */
	TextView tbl_st_message;
	/**
	 * Pool built for one stream; set to null in onDestroy so later sound requests return without
	 * playing.
	 */
	SoundPool mSounPool;
	/**
	 * Id of the most recent load; each load overwrites it, and the completion listener plays
	 * whatever it holds when loading finishes.
	 */
	int mSoundId;
	/**
	 * Single worker thread, so scan tasks run one at a time in submission order; shut down in
	 * onDestroy.
	 */
	private ExecutorService executorService;
	/**
	 * Scans waiting for the worker: added on the main thread by the scan listener, polled by
	 * process_ue_scanning_queue inside a synchronized block, and cleared by setGridTabView.
	 */
	private Queue<String> dataQueue;
	/**
	 * Clock values the save methods fill just before formatting the save date.
	 */
	long mNow;
	Date mDate;
	/**
	 * Instance used for the modal progress dialog (ProgressDialogLib, ProgressStatus,
	 * ProgressStop); the static helpers are called on the class itself.
	 */
	CommonUtils Common = new CommonUtils();
	/**
	 * Bound to the main looper so the worker can post view changes, such as hiding
	 * layout_progressBar and applying scan results.
	 */
	private Handler uiHandler;
	/**
	 * Set true before a worker thread starts a location check or a save; that thread waits in 100
	 * ms steps while it is false, and every handler branch sets it back to false.
	 */
	boolean workState = false;
	/**
	 * Pause gate for the scan queue: while isPaused is true, process_ue_scanning_queue and
	 * ue_scanning_queue wait on pauseLock; resumeProcessing clears the flag and wakes them.
	 */
	private boolean isPaused = false;
	private final Object pauseLock = new Object();
	/**
	 * Per-row maps from column key (checkbox, First, Second, up to col12) to display value,
	 * rebuilt by set_tdw_1_slip and set_tdw_3 and read by column index through the column-key
	 * arrays.
	 */
	ArrayList<HashMap> datalist_tdw_1 = new ArrayList<HashMap>();
	ArrayList<HashMap> datalist_tdw_3 = new ArrayList<HashMap>();
	/**
	 * Current rows of each tab as JSON objects. Lookups fill them, grid ticks rewrite the CHK flag
	 * (Y or N), and the save methods update them before building SQL; each scan and each tab
	 * switch replaces them with empty arrays.
	 */
	JSONArray tdw_1 = new JSONArray();
	JSONArray tdw_2 = new JSONArray();
	JSONArray tdw_3 = new JSONArray();
	/**
	 * Query names for get_dw_sql. tdw_1_dataObject switches between the slip query d_input_01_10
	 * and the barcode query d_input_01_11, and its value also picks the tab 1 branch in scanning,
	 * saving and the handler.
	 */
	String tdw_1_dataObject = "d_input_01_10";
	String tdw_2_dataObject = "d_input_01_20";
	String tdw_3_dataObject = "d_input_01_30";
	/**
	 * Login id read from the GS_EMP preference in onCreate, written as the entering employee in
	 * the save statements; null when the preference is missing.
	 */
	String user_id = "";
	/**
	 * Current tab, 1 to 3; picks the required scan length, the lookup and the save routine.
	 */
	int visible_tab = 1;
	/**
	 * Formats the save date; callers strip the dashes to get the 8-digit yyyyMMdd form stored in
	 * IN_DT and similar columns.
	 */
	SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Tab 1 column headers; header j labels the value that set_tdw_1_slip places at column index
	 * j.
	 */
	private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
	/**
	 * Map key for each grid column: column j reads key mGridColumns_tab1[j] from a datalist_tdw_1
	 * row, so index 1 (First) shows ITEM_CD and index 2 (Second) shows INSERT_QTY. Index 0 is not
	 * read, because column 0 comes from CHK.
	 */
	private String[] mGridColumns_tab1 = new String[] {"checkbox","First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8",  "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18",  "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30" };
	private UbiGridView mUbiGridView_tab3;
	private GridViewInputTab3Adapter mGridViewInputTab3Adapter;
	private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();
	/**
	 * Same scheme for tab 3, using keys up to col12; index 2 (Second) holds the out-place name and
	 * index 3 (Third) the OUT_GB text, the two columns the tab 3 click listener opens dialogs for.
	 */
	private String[] mGridColumns_tab3 = new String[] {"checkbox","First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8",  "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18",  "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30" };

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Hides the soft keyboard when a touch ends or moves outside the focused EditText. The raw
	 * point is shifted into the view's parent coordinates: with the field at screen x 100 and
	 * getLeft() 20, a raw x of 90 gives 90 + 20 - 100 = 10, which is left of 20, so the keyboard
	 * closes. Editors whose class is in android.webkit are skipped, and the event always goes on
	 * to super.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		View view = getCurrentFocus();

		// EditText 영역 밖을 터치하면 키보드를 숨김
		if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
			int scrcoords[] = new int[2];
			view.getLocationOnScreen(scrcoords);
			float x = event.getRawX() + view.getLeft() - scrcoords[0];
			float y = event.getRawY() + view.getTop() - scrcoords[1];

			if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
				((InputMethodManager) getSystemService(Input01Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
		}

		return super.dispatchTouchEvent( event );
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releasing and nulling the pool makes f_sndplay and handler case 5 return early for
		// sounds requested after destruction.
		if(mSounPool != null) {
			mSounPool.release();
			mSounPool = null;
		}
		// shutdown refuses new tasks; the scan listener checks isShutdown before submitting, and a
		// task already running still drains its queue.
		executorService.shutdown();
	}

	/**
	 * Main-thread sink for background results, built with the no-argument constructor while the
	 * activity is constructed. what selects the kind: 1 success (arg1 1 = lookup, 3 = save; arg2 =
	 * tab), 2 error dialog with errMsg, 3 silent end of a wait, 4 status-line text, 5 play the raw
	 * resource held in arg1. Each listed branch first clears workState and closes the progress
	 * dialog, so any message, even a sound, ends a wait.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			Bundle bundle = msg.getData() ;
			int status = msg.arg1;
			switch (msg.what) {
				case 1: // 작업 완료 (arg1: 1 = 조회, 3 = 저장 / arg2: 대상 탭)
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					if (status == 1) {
						int what = msg.arg2;
						switch(what) {
							case 1:
									// Tab 1 lookup result. In barcode mode the single row is
									// shown; if its SPM_GB is anything other than N, cbx_1 is
									// ticked so the save uses the placeholder location, otherwise
									// focus moves to the location field for entry.
									if(tdw_1_dataObject.equals("d_input_01_11")) {
										set_tdw_1_barcode();
										String ls_spm_gb = bundle.getString("ls_spm_gb");
										if(!ls_spm_gb.equals("N")) {
											cbx_1.setChecked(true);
										} else {
											tbx_loccode.requestFocus();
										}
									} else {
										// Slip mode: ii_spm_cnt counts rows with SPM_GB N. With
										// none, cbx_1 is ticked; otherwise a location must be
										// typed. Example: rows with SPM_GB Y, Y, N give 1, so
										// focus goes to tbx_loccode.
										set_tdw_1_slip();
										int ii_spm_cnt = Integer.parseInt(bundle.getString("ii_spm_cnt"));
										
										if(ii_spm_cnt == 0) {
											cbx_1.setChecked(true);
										} else {
											tbx_loccode.requestFocus();
										}
									}
									break;
							// Tab 3 result: the scan text is reselected so the next scan replaces
							// it, then the grid is rebuilt from tdw_3.
							case 3:
									tbx_barcode.requestFocus();
									tbx_barcode.setSelection(0, tbx_barcode.length());
									set_tdw_3();
									break;
							// Tab 2 result: the barcode's stored location is copied into the
							// location field.
							case 2:
									set_tdw_2();
									String ls_loc_code = bundle.getString("ls_loc_code");
									
									tbx_loccode.setText(ls_loc_code);
									break;
						}
					} else if (status == 3) {
						int what = msg.arg2;
						switch(what) {
							// Tab 1 save: the barcode panel is redrawn from the updated row, then
							// the slip array is emptied and the tab reset by clicking its button.
							// The sound and status text come after performClick because the reset
							// runs empty_data, which blanks tbl_st_message.
							case 1:
									if(tdw_1_dataObject.equals("d_input_01_11")) {
										set_tdw_1_barcode();
									}
									empty_tdw_1_slip();
									btn_tab_1.performClick();
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
							// Tab 2 save: the panel is redrawn with the reduced present quantity,
							// and both input fields are cleared for the next barcode.
							case 2:
									set_tdw_2();
									tbx_barcode.setText("");
									tbx_barcode.requestFocus();
									tbx_loccode.setText("");
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
							// Tab 3 save: as on tab 1, the reset runs first and the status text is
							// written afterwards so the reset cannot wipe it.
							case 3:
									btn_tab_3.performClick();
									empty_tdw_3();
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
						}
					}
					
					break;
				// Error dialog. arg1 1 is set only by okHttp3TranjectionQuery and adds the
				// save-failed status text and sound; other senders leave arg1 at 0 and get only
				// the dialog.
				case 2:
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					if (status == 1) {
						tbl_st_message.setText(getString(R.string.msg_save_incompleted));
						f_sndplay(R.raw.data_save_no);
					}
					CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
					break;
				// Ends a wait with no message; save routines send this after their own sound so
				// the progress dialog closes.
				case 3:
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					break;
				case 4: // 오류 메시지 표시
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					// Used for the nothing-ticked save errors, shown on the status line instead of
					// a dialog.
					tbl_st_message.setText(bundle.getString("errMsg"));
					break;
				case 5: // 사운드 읽어오기
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					// arg1 holds the raw resource id, placed there by calls such as sendErr("", 5,
					// R.raw.retry).
					int mNumber = msg.arg1;
					
					if (mSounPool == null) return;
					mSoundId = mSounPool.load(mContext, mNumber, 1);
					// A new listener is set on every load; it plays mSoundId as it stands at
					// completion, at volume 1 on both sides with no loop.
					mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
						@Override
						public void onLoadComplete(SoundPool soundPool, int i, int i2) {
							mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
						}
					});
					break;
			}
		}
	};

	public Input01Activity() {
	}

    /**
     * Builds the screen, wires every listener and finally clicks the tab 1 button to put the UI
     * into its starting state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to run before setContentView so the inflated views use the chosen theme.
        setTheme();
        setContentView(R.layout.activity_input_01);
        // Calls hide() on the returned action bar directly, so the applied theme must provide one.
        getSupportActionBar().hide();

        mContext = this;

        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // At most one sound stream plays at a time.
        mSounPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .build();

        //스캐닝 or 엑셀저장 시작전 프로그레스바와 취소버튼 처리
        progressBar = findViewById(R.id.progressBar);
        layout_progressBar = findViewById(R.id.layout_progressBar);

        //스레드풀 관련 및 Handler 할당
        dataQueue = new LinkedList<>();
        executorService = Executors.newSingleThreadExecutor(); // 하나의 스레드를 사용하는 스레드 풀 생성
        uiHandler = new Handler(Looper.getMainLooper()); // 메인 스레드에서 작업을 처리하기 위한 Handler


        // Binds every view by id; the listeners below and the closing tab reset use these fields
        // directly.
        base_layout = findViewById(R.id.base_layout);
        base_layout2 = findViewById(R.id.base_layout2);
        rg_ware = findViewById(R.id.rg_ware);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        rb_1_flag = findViewById(R.id.rb_1_flag);
        rb_2_flag = findViewById(R.id.rb_2_flag);
        tbl_barcode = findViewById(R.id.tbl_barcode);
        tbx_barcode = findViewById(R.id.tbx_barcode);
        btn_barcode_reset = findViewById(R.id.btn_barcode_reset);
        tbx_loccode = findViewById(R.id.tbx_loccode);
        btn_loccode_reset = findViewById(R.id.btn_loccode_reset);
        layout_cbx_1 = findViewById(R.id.layout_cbx_1);
        cbx_1 = findViewById(R.id.cbx_1);
        cbx_1_flag = findViewById(R.id.cbx_1_flag);
        btn_tab_1 = findViewById(R.id.btn_tab_1);
        btn_tab_2 = findViewById(R.id.btn_tab_2);
        btn_tab_3 = findViewById(R.id.btn_tab_3);
        btn_search = findViewById(R.id.btn_search);
        layout_grid1 = findViewById(R.id.layout_grid1);
        layout_grid1_data_barcode = findViewById(R.id.layout_grid1_data_barcode);
        layout_grid1_data_slip = findViewById(R.id.layout_grid1_data_slip);
        tbx_tab1_loc_code = findViewById(R.id.tbx_tab1_loc_code);
        tbx_tab1_item_cd = findViewById(R.id.tbx_tab1_item_cd);
        tbx_tab1_item_nm = findViewById(R.id.tbx_tab1_item_nm);
        tbx_tab1_item_spec = findViewById(R.id.tbx_tab1_item_spec);
        tbx_tab1_vnd_cd_nm = findViewById(R.id.tbx_tab1_vnd_cd_nm);
        tbx_tab1_present_qty = findViewById(R.id.tbx_tab1_present_qty);
        tbx_tab1_in_qty = findViewById(R.id.tbx_tab1_in_qty);
        tbx_tab1_spm_gb = findViewById(R.id.tbx_tab1_spm_gb);
        tbx_tab1_cha_su = findViewById(R.id.tbx_tab1_cha_su);
        tbx_tab1_gy_gubun = findViewById(R.id.tbx_tab1_gy_gubun);
        tbx_tab1_inspec_result = findViewById(R.id.tbx_tab1_inspec_result);
        layout_footer_grid1 = findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = findViewById(R.id.tbl_footer_grid1);
        layout_grid2 = findViewById(R.id.layout_grid2);
        layout_grid2_data = findViewById(R.id.layout_grid2_data);
        tbx_tab2_loc_code = findViewById(R.id.tbx_tab2_loc_code);
        tbx_tab2_item_cd = findViewById(R.id.tbx_tab2_item_cd);
        tbx_tab2_item_nm = findViewById(R.id.tbx_tab2_item_nm);
        tbx_tab2_item_spec = findViewById(R.id.tbx_tab2_item_spec);
        tbx_tab2_vnd_cd_nm = findViewById(R.id.tbx_tab2_vnd_cd_nm);
        tbx_tab2_present_qty = findViewById(R.id.tbx_tab2_present_qty);
        tbx_tab2_out_qty = findViewById(R.id.tbx_tab2_out_qty);
        tbx_tab2_spm_gb = findViewById(R.id.tbx_tab2_spm_gb);
        tbx_tab2_cha_su = findViewById(R.id.tbx_tab2_cha_su);
        tbx_tab2_gy_gubun = findViewById(R.id.tbx_tab2_gy_gubun);
        layout_grid3 = findViewById(R.id.layout_grid3);
        layout_footer_grid3 = findViewById(R.id.layout_footer_grid3);
        tbl_footer_grid3 = findViewById(R.id.tbl_footer_grid3);
        layout_cbx_2_clicked = findViewById(R.id.layout_cbx_2_clicked);
        cbx_ddlb_1 = findViewById(R.id.cbx_ddlb_1);
        btn_select = findViewById(R.id.btn_select);
        cbx_ddlb_2 = findViewById(R.id.cbx_ddlb_2);
        tbx_tab3_sle3 = findViewById(R.id.tbx_tab3_sle3);
        tbx_tab3_sle4 = findViewById(R.id.tbx_tab3_sle4);
        btn_tab3_link = findViewById(R.id.btn_tab3_link);
        btn_tab3_set = findViewById(R.id.btn_tab3_set);
        layout_bottom = findViewById(R.id.layout_bottom);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_bdlc = findViewById(R.id.btn_bdlc);
        tbl_st_message = findViewById(R.id.tbl_st_message);
        layout_cbx_2 = findViewById(R.id.layout_cbx_2);
        cbx_2 = findViewById(R.id.cbx_2);
        cbx_2_flag = findViewById(R.id.cbx_2_flag);

        //로그인유저 정보 불러오기
        user_id = Prefs.getString("GS_EMP", null);

        //======== 탭1 그리드뷰 초기화
        mUbiGridView_tab1 = findViewById(R.id.gridview1); // 1번째 그리드뷰인 tab1를 mUbiGridView에 할당
        mGridViewInputTab1Adapter = new GridViewInputTab1Adapter(this); // tab1 안의 그리드 어뎁터를 할당
        mUbiGridView_tab1.setAdapter(mGridViewInputTab1Adapter); // 어뎁터 할당

        //리스트mGridHeader_tab1에 그리드 컬럼헤더 데이터 할당
        mGridHeader_tab1.add(new ColumnHeader("CHECK_BOX", "")); // 왼쪽부터 첫번째 컬럼(CHECK)
        mGridHeader_tab1.add(new ColumnHeader("ITEM_CD", "품번")); // 왼쪽부터 2번재 컬럼(품번)
        // Header order matches the index scheme of mGridColumns_tab1, so header 2 labels
        // INSERT_QTY, which set_tdw_1_slip places at index 2.
        mGridHeader_tab1.add(new ColumnHeader("INSERT_QTY", "입고량"));
        mGridHeader_tab1.add(new ColumnHeader("SPM_GB", "창고"));
        mGridHeader_tab1.add(new ColumnHeader("INSPEC_RESULT", "검사"));
        mGridHeader_tab1.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab1.add(new ColumnHeader("ACCEPT_DT", "가입고일"));
        mGridHeader_tab1.add(new ColumnHeader("PUR_ACCEPT_QTY", "접수량"));
        mGridHeader_tab1.add(new ColumnHeader("RET_NO", "차수"));
        mGridHeader_tab1.add(new ColumnHeader("LABEL_QTY", "총Box"));
        mGridHeader_tab1.add(new ColumnHeader("BOX_BASE_QTY", "포장단위"));

        mUbiGridView_tab1.setRowHeaderWidth(0); //row header 없애기
        mUbiGridView_tab1.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        //======== 탭1 그리드뷰 초기화 끝

        //======== 탭3 그리드뷰 초기화
        mUbiGridView_tab3 = findViewById(R.id.gridview3); // 3번째 그리드뷰인 tab3를 mUbiGridView_tab3에 할당
        mGridViewInputTab3Adapter = new GridViewInputTab3Adapter(this); // tab3 안의 그리드 어뎁터를 할당
        mUbiGridView_tab3.setAdapter(mGridViewInputTab3Adapter); // 어뎁터 할당

        //리스트mGridHeader_tab3에 그리드 컬럼헤더 데이터 할당
        mGridHeader_tab3.add(new ColumnHeader("CHECK_BOX", "")); // 왼쪽부터 첫번째 컬럼(CHECK)
        mGridHeader_tab3.add(new ColumnHeader("ITEM_CD", "품번")); // 왼쪽부터 2번재 컬럼(품번)
        // Headers 2 and 3 label the out-place and OUT_GB columns, which the tab 3 click listener,
        // btn_tab3_set and the dialog callbacks rewrite by index.
        mGridHeader_tab3.add(new ColumnHeader("IN_ID", "출고처"));
        mGridHeader_tab3.add(new ColumnHeader("OUT_GB", "유무상"));
        mGridHeader_tab3.add(new ColumnHeader("INSERT_QTY", "입고량"));
        mGridHeader_tab3.add(new ColumnHeader("SPM_GB", "창고"));
        mGridHeader_tab3.add(new ColumnHeader("INSPEC_RESULT", "검사"));
        mGridHeader_tab3.add(new ColumnHeader("ITEM_NM", "품명"));
        mGridHeader_tab3.add(new ColumnHeader("ACCEPT_DT", "가입고일"));
        mGridHeader_tab3.add(new ColumnHeader("PUR_ACCEPT_QTY", "접수량"));
        mGridHeader_tab3.add(new ColumnHeader("RET_NO", "차수"));
        mGridHeader_tab3.add(new ColumnHeader("LABEL_QTY", "총BOX"));
        mGridHeader_tab3.add(new ColumnHeader("BOX_BASE_QTY", "포장단위"));

        mUbiGridView_tab3.setRowHeaderWidth(0); //row header 없애기
        mUbiGridView_tab3.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        //======== 탭3 그리드뷰 초기화 끝


        initEmptyGrid();

        //======== 그리드뷰1 클릭이벤트 처리
        mUbiGridView_tab1.setTableViewListener(new GridViewInputTab1Listener(mUbiGridView_tab1) {

            // Grid 1 clicks: only checkbox cells react. The cell value is flipped and the same
            // flag is written to CHK in tdw_1, which save_tdw_1 reads; both must stay in step
            // because set_tdw_1_slip rebuilds the cells from CHK.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewInputTab1Adapter.getCellRowItems(row);
                Cell cItemCD = (Cell) mUbiGridView_tab1.getAdapter().getCellItem(column, row);
                if (cellView instanceof CheckboxViewHolder) {
                    // Checkbox cells hold a Boolean built from CHK, so the cast unboxes it.
                    Boolean bYN = (boolean) cItemCD.getData();
                    Cell cItemCD_checked = (Cell) mUbiGridView_tab1.getAdapter().getCellItem(column, row);
                    if (bYN == true) {
                        cItemCD_checked.setData(false);
                        changeYNonArray_tdw_1(row, false);
                    } else {
                        cItemCD_checked.setData(true);
                        changeYNonArray_tdw_1(row, true);
                    }
                    mUbiGridView_tab1.getAdapter().changeCellItem(column, row, cItemCD_checked);
                }
            }


        });
        //======== 그리드뷰1 클릭이벤트 처리 Ended


        //======== 그리드뷰3 클릭이벤트 처리
        mUbiGridView_tab3.setTableViewListener(new GridViewInputTab3Listener(mUbiGridView_tab3) {

            // Grid 3 clicks: checkbox cells toggle as in grid 1 and mirror into tdw_3. Column 2
            // opens the out-place dialog and column 3 the OUT_GB dialog, whose choices come back
            // through onInputedData_outplace and onInputedData_outgb.
            @Override
            public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
                mGridViewInputTab3Adapter.getCellRowItems(row);
                Cell cItemCD = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(column, row);
                if (cellView instanceof CheckboxViewHolder) {
                    Boolean bYN = (boolean) cItemCD.getData();
                    Cell cItemCD_checked = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(column, row);
                    if (bYN == true) {
                        cItemCD_checked.setData(false);
                        changeYNonArray_tdw_3(row, false);
                    } else {
                        cItemCD_checked.setData(true);
                        changeYNonArray_tdw_3(row, true);
                    }
                    mUbiGridView_tab3.getAdapter().changeCellItem(column, row, cItemCD_checked);
                }

                if (column == 2) {
                    try {
                        JSONObject jsonObject = tdw_3.getJSONObject(row);
                        String in_id = jsonObject.getString("IN_ID").trim();
                        // The dialog reads its current code and target row from static fields, so
                        // both are set before show.
                        DialogOutPlaceAllActivity dialog = new DialogOutPlaceAllActivity();
                        DialogOutPlaceAllActivity.Code = in_id;
                        DialogOutPlaceAllActivity.Row = row;
                        dialog.show(getSupportFragmentManager(), "거래처선택");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Same pattern for OUT_GB, seeded with the row's current OUT_GB code.
                if (column == 3) {
                    try {
                        JSONObject jsonObject = tdw_3.getJSONObject(row);
                        String out_gb = jsonObject.getString("OUT_GB").trim();
                        DialogOutGBActivity dialog = new DialogOutGBActivity();
                        DialogOutGBActivity.Code = out_gb;
                        DialogOutGBActivity.Row = row;
                        dialog.show(getSupportFragmentManager(), "유무상선택");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        });
        //======== 그리드뷰3 클릭이벤트 처리 Ended


        //======== 라디오버튼 클릭시 라디오그룹 클릭이벤트 처리 시작
        rg_ware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //라디오버튼 그룹 안에 내가 선택한 라디오 버튼 객체를 가져온다
                RadioButton r = group.findViewById(checkedId);
                //선택된 라디오 버튼 text
                String textName = r.getText().toString();
                // Reacts to the checked radio's label text rather than its id.
                if ("1".equals(textName)) {
                    setRadioColor("RB_1");
                } else if ("2".equals(textName)) {
                    setRadioColor("RB_1");
                }
            }
        });
        //라디오 버튼 클릭시 이벤트 처리 시작
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_1");
            }
        });

        // Labels forward taps to their radio so the whole row reacts.
        rb_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_1.performClick();
            }
        });

        // Choosing rb_2 also switches tab 1 to the barcode query.
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRadioColor("RB_2");
                tdw_1_dataObject = "d_input_01_11";
            }
        });

        rb_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_2.performClick();
                tdw_1_dataObject = "d_input_01_11";
            }
        });
        //라디오 버튼 클릭시 이벤트 처리 끝
        //======== 라디오버튼 클릭시 라디오그룹 클릭이벤트 처리 Ended


        //======== 탭버튼 클릭시 이벤트 처리
        btn_tab_1.setOnClickListener(new View.OnClickListener() {
            // Tab 1 starts in slip mode: rb_1 is checked and the slip query selected before
            // setGridTabView clears data and applies the tab layout.
            @Override
            public void onClick(View v) {
                tbl_barcode.setText("(총)전표번호");
                tbx_barcode.requestFocus();

                rb_1.setChecked(true);
                setRadioColor("RB_1");
                tdw_1_dataObject = "d_input_01_10";
                visible_tab = 1;
                setGridTabView(visible_tab);
            }
        });
        // Tab 2 works on 8-character barcodes; it also leaves tdw_1_dataObject on the barcode
        // query.
        btn_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbl_barcode.setText("바코드NO");
                tbx_barcode.requestFocus();

                rb_2.setChecked(true);
                setRadioColor("RB_2");
                tdw_1_dataObject = "d_input_01_11";
                visible_tab = 2;
                setGridTabView(visible_tab);
            }
        });
        // Tab 3 leaves tdw_1_dataObject as it was; its lookups and saves use tdw_3_dataObject.
        btn_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbl_barcode.setText("(총)전표번호");
                tbx_barcode.requestFocus();

                rb_1.setChecked(true);
                setRadioColor("RB_1");
                visible_tab = 3;
                setGridTabView(visible_tab);
            }
        });
        //======== 탭버튼 클릭시 이벤트 처리 Ended

        //======== 돋보기 버튼 클릭시 이벤트 처리
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_search_04();
            }
        });
        //======== 돋보기 버튼 클릭시 이벤트 처리 Ended

        //======== 바코드 EditText 클릭(포커스)시 이벤트 처리
        tbx_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_barcode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });

        // Runs a scan when Enter arrives from a keyboard or scanner (IME_NULL key-down) or when
        // the IME Next action fires. The key-up of the same Enter is consumed first so one press
        // is not handled twice.
        tbx_barcode.setOnEditorActionListener((v, actionId, event) -> {
            // 키를 뗄 때(ACTION_UP)의 이벤트는 소비만 하고 처리하지 않음
            if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_UP) {
                return true; // 기본 처리 중단
            }

            if (actionId == EditorInfo.IME_ACTION_NEXT || // "다음" 버튼 처리
                    (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

                // Hides the keyboard and stops with a retry message when there is no network.
                CommonUtils.keyboardHide(v, mContext);// 가상 키보드 숨기기
                if (!CommonUtils.isNetworkConnected(mContext)) {// 네트워크 연결 여부 확인
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                    return true;
                } else {
                    // 네트워크 연결 상태일 경우
                    tbl_st_message.setText("");
                    // cbx_1 is unticked before each scan; the result handling may tick it again
                    // from the new rows.
                    cbx_1.setChecked(false);

                    // 입력된 스캐닝 문자열 가져오기
                    int iTagLength = tbx_barcode.getText().toString().trim().length();
                    // Required length per tab. Example: on tab 2 an 8-character barcode passes
                    // while a 7-character one fails, which plays the retry sound and, through
                    // detail 11, clears the field.
                    int iChkTagLength = visible_tab == 1 ? 7 : visible_tab == 2 ? 8 : visible_tab == 3 ? 7 : 0;

                    if (iTagLength != iChkTagLength) {
                        sendErr("", 5, R.raw.retry, 11);
                        return true;
                    }
                    // 스캔한 값을 로그로 출력
                    String inputData = tbx_barcode.getText().toString().trim();
                    Log.e("★ inputData ", inputData);

                    // 바코드용 EditText 초기화
                    tbx_barcode.setText("");

                    // 스캔한 데이터를 queue에 삽입
                    dataQueue.add(inputData);

                    // 실제 스캔 데이터를 기본적으로 보여주기
                    tbx_barcode.setText(inputData);

                    // 포커스를 설정하고 텍스트 처리
                    tbx_barcode.requestFocus();
                    // The field was cleared and refilled with the trimmed text, so it now shows
                    // exactly the queued value, fully selected so the next scan overwrites it.
                    tbx_barcode.selectAll(); // 전체 텍스트 선택

                    // 백그라운드 작업 처리
                    if (!executorService.isShutdown()) { // 스레드 풀이 종료되지 않았다면
                        // 로딩 바를 표시
                        layout_progressBar.setVisibility(View.VISIBLE);

                        // 데이터 처리 시작
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                process_ue_scanning_queue(); // 백그라운드에서 queue 처리

                                // UI 스레드에서 로딩 바를 숨김
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        layout_progressBar.setVisibility(View.GONE); // 로딩 바 숨기기
                                    }
                                });
                            }
                        });
                    }
                }
                return true;
            }

            return false; // 다른 동작은 기본 처리
        });

        btn_barcode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_barcode.setText("");
                tbx_barcode.requestFocus();
            }
        });

        // On leaving the field, a 7- or 10-character entry has its hyphens removed. If 7
        // characters remain they go through AppVariables.addBarto7lengthCode and are upper-cased;
        // otherwise the stripped text is kept. Example: 10 characters with three hyphens leave 7
        // and are reformatted, 10 with two hyphens leave 8 and are stored stripped. Other lengths
        // are only trimmed.
        tbx_loccode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else {
                    tbx_loccode.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                    String loccodeStr = tbx_loccode.getText().toString().trim();
                    if (loccodeStr.length() == 7 || loccodeStr.length() == 10) {
                        String str = loccodeStr.replace("-", "");
                        if (str.length() == 7) {
                            String loc_code = AppVariables.addBarto7lengthCode(str).toUpperCase();
                            tbx_loccode.setText(loc_code);
                            tbx_loccode.setSelection(tbx_loccode.length());
                        } else {
                            tbx_loccode.setText(str);
                        }
                    } else {
                        tbx_loccode.setText(loccodeStr);
                    }


                }
            }
        });

        // Normalises the location while typing. setText inside onTextChanged re-enters this
        // watcher with the new text, so each rewrite passes through the same rules again.
        tbx_loccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tbx_loccode.isFocusable()) {
                    if (!s.toString().equals("")) {
                        int loccodeStr;
                        try {
                            loccodeStr = tbx_loccode.getText().toString().length();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Reformats only at exactly 7 characters and only when before is not 1, so
                        // a single deleted or replaced character does not trigger it; typing or
                        // pasting reports before 0.
                        if (loccodeStr == 7 && before != 1) {
                            String str = tbx_loccode.getText().toString().trim();
                            // With no hyphen the 7 characters go through addBarto7lengthCode; with
                            // hyphens the shorter stripped text is written upper-cased, so a-b-c12
                            // becomes ABC12.
                            if (str.length() == 7) {
                                String v_loc_code = str.replace("-", "");
                                if (v_loc_code.length() != 7) {
                                    tbx_loccode.setText(v_loc_code.toUpperCase());
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                } else {
                                    String loc_code = AppVariables.addBarto7lengthCode(v_loc_code).toUpperCase();
                                    tbx_loccode.setText(loc_code);
                                    tbx_loccode.setSelection(tbx_loccode.length());
                                }
                            }
                        } else if (loccodeStr == 9 || loccodeStr == 8) {
                            // At 8 or 9 characters the hyphens are dropped and the text
                            // upper-cased.
                            String str = tbx_loccode.getText().toString().trim().replace("-", "");
                            tbx_loccode.setText(str.toUpperCase());
                            tbx_loccode.setSelection(tbx_loccode.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Enter on the location field checks it on a worker thread: the length must be 7 or 10,
        // else the retry sound plays and detail 22 clears the field; then wf_loc_code checks the
        // server. Success sends what 1 with arg1 2, which the handler treats only as the end of
        // the wait.
        tbx_loccode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonUtils.keyboardHide(view, mContext);
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                        return true;
                    } else {
                        tbl_st_message.setText("");

                        Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                        workState = true;
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // Waits in 100 ms steps while workState is false; it is set
                                    // true before the thread starts.
                                    while (!workState) {
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    int loccodeStr = tbx_loccode.getText().toString().trim().length();
                                    if (!(loccodeStr == 7 || loccodeStr == 10)) {
                                        sendErr("", 5, R.raw.retry, 22);
                                        return;
                                    } else {
                                        if (!wf_loc_code()) {
                                            tbx_loccode.requestFocus();
                                            return;
                                        }

                                        Message msg = handler.obtainMessage();
                                        Bundle b = new Bundle();
                                        b.putString("errMsg", "ue_loc_code Successed");
                                        msg.setData(b);
                                        msg.what = 1;
                                        msg.arg1 = 2;
                                        handler.sendMessage(msg);
                                    }

                                } catch (Exception e) {
                                    // A runtime failure, such as a query that returns nothing,
                                    // closes the dialog and is only logged.
                                    if (Common.ProgressStatus()) {
                                        Common.ProgressStop();
                                    }
                                    Log.e("tbx_input_customer_no.setOnKeyListener_err : ", e.getMessage());
                                }
                            }
                        }).start();

                        return true;
                    }

                }
                return false;
            }
        });

        btn_loccode_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbx_loccode.setText("");
                tbx_loccode.requestFocus();
            }
        });

        // Refills an emptied received quantity from row 0's IN_QTY when focus leaves; with no row
        // loaded the JSONException is printed and the field stays empty.
        tbx_tab1_in_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab1_in_qty.getText().toString().trim().equals("")) {
                        try {
                            tbx_tab1_in_qty.setText(tdw_1.getJSONObject(0).getString("IN_QTY").trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Same refill for the tab 2 amount from OUT_QTY.
        tbx_tab2_out_qty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (tbx_tab2_out_qty.getText().toString().trim().equals("")) {
                        try {
                            tbx_tab2_out_qty.setText(tdw_2.getJSONObject(0).getString("OUT_QTY").trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        cbx_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbx_1.isChecked()) {
                    cbx_1.setChecked(true);
                } else {
                    cbx_1.setChecked(false);
                }
            }
        });

        cbx_1_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_1.performClick();
            }
        });

        // Shows the out-place panel while cbx_2 is checked and hides it otherwise.
        cbx_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbx_2.isChecked()) {
                    cbx_2.setChecked(true);
                    layout_cbx_2_clicked.setVisibility(View.VISIBLE);
                } else {
                    cbx_2.setChecked(false);
                    layout_cbx_2_clicked.setVisibility(View.GONE);
                }
            }
        });

        cbx_2_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_2.performClick();
            }
        });

        // Source list for tab 3 out-places, codes 1 to 3; btn_select maps them to the finder keys
        // w_wc_cd, w_vnd_cd and w_dept_cd.
        ArrayList<HashMap<String, String>> item_list = new ArrayList<HashMap<String, String>>();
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
            item_list.add(map);
        }
        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", item_list);
        // Changing the source clears the chosen code and name. Codes 1 and 3 force cbx_ddlb_2 to 2
        // and hide the link button; code 2 shows it.
        cbx_ddlb_1.setOnItemSelectedListener((v, parent, position, id) -> {
            String itemValue = cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();
            tbx_tab3_sle3.setText("");
            tbx_tab3_sle4.setText("");
            if (itemValue.equals("1") || itemValue.equals("3")) {
                cbx_ddlb_2.setSelectedValue("2");
                btn_tab3_link.setVisibility(View.GONE);
            } else if (itemValue.equals("2")) {
                btn_tab3_link.setVisibility(View.VISIBLE);
            }
        });

        // OUT_GB choices. Picking code 1 forces cbx_ddlb_1 to 2, while codes 1 and 3 in cbx_ddlb_1
        // force this box back to 2.
        ArrayList<HashMap<String, String>> item_list2 = new ArrayList<HashMap<String, String>>();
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
            item_list2.add(map);
        }
        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", item_list2);
        cbx_ddlb_2.setOnItemSelectedListener((v, parent, position, id) -> {
            String itemValue = cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
            if (itemValue.equals("1")) {
                cbx_ddlb_1.setSelectedValue("2");
            }
        });

        // Opens the finder for the chosen source.
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String w_code = "";
                switch (cbx_ddlb_1.getSelectedValue()) {
                    case "1":
                        w_code = "w_wc_cd";
                        break;
                    case "2":
                        w_code = "w_vnd_cd";
                        break;
                    case "3":
                        w_code = "w_dept_cd";
                        break;
                }
                // The finder replaces base_layout and is added to the back stack, so Back returns
                // to this screen. A source value outside 1 to 3 passes an empty key.
                WareFinderFragment fragment = WareFinderFragment.newInstance("", w_code, "Input01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.base_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        btn_tab3_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same finder, opened with the w_out_cd key.
                WareFinderFragment fragment = WareFinderFragment.newInstance("", "w_out_cd", "Input01");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.base_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Applies the chosen out-place and OUT_GB to every ticked tab 3 row. The code field and
        // the kind must both be set and rows must exist; each failure plays a sound (what 5), and
        // the first two also show a dialog (what 2).
        btn_tab3_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbx_ddlb_1.getSelectedValue().trim();
                String v_in_id = tbx_tab3_sle3.getText().toString().trim();
                if (v_in_id.equals("")) {
                    sendErr("", 5, R.raw.out_code);
                    sendErr(getString(R.string.msg_null_outcode), 2, 0);
                    return;
                }

                String in_id = cbx_ddlb_2.getSelectedValue().trim();
                if (in_id.equals("")) {
                    sendErr("", 5, R.raw.out_code);
                    sendErr(getString(R.string.msg_null_usage_gb), 2, 0);
                    return;
                }

                // Here in_id carries the OUT_GB value: box code 1 becomes 2 and anything else 3,
                // the codes out_gb_str renders. v_in_id is the value written to IN_ID.
                if (in_id.equals("1")) {
                    in_id = "2";
                } else {
                    in_id = "3";
                }

                if (tdw_3.length() == 0) {
                    sendErr("", 5, R.raw.data_no);
                    return;
                }

                String in_id_nm = tbx_tab3_sle4.getText().toString().trim();

                try {
                    for (int i = 0; i < tdw_3.length(); i++) {
                        // Tick state is read from grid column 0, which the click listener keeps
                        // equal to CHK in tdw_3.
                        Cell cItemCD = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(0, i);
                        boolean bYN = (boolean) cItemCD.getData();
                        if (bYN == true) {
                            JSONObject jsonObject = tdw_3.getJSONObject(i);
                            jsonObject.put("OUT_GB", in_id);
                            jsonObject.put("IN_ID", v_in_id);
                            // jsonObject is the array's own element, changed in place;
                            // changeJSONArr_tdw_3 then rebuilds tdw_3 with it at index i.
                            changeJSONArr_tdw_3(jsonObject, i);

                            Cell cItem2 = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(2, i);
                            Cell cItem3 = (Cell) mUbiGridView_tab3.getAdapter().getCellItem(3, i);

                            // Column 2 gets the name from sle4 and column 3 the OUT_GB text,
                            // changed cell by cell without rebuilding the grid.
                            cItem2.setData(in_id_nm);
                            cItem3.setData(out_gb_str(in_id));

                            mUbiGridView_tab3.getAdapter().changeCellItem(2, i, cItem2);
                            mUbiGridView_tab3.getAdapter().changeCellItem(3, i, cItem3);

                        }
                    }

                    // Restores the set width of column 2 after its cells change.
                    resizeColumns();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs the current tab's save on a worker thread behind the progress dialog; the save
        // reports back through handler, which closes the dialog. A runtime failure inside the
        // save, such as a quantity that does not parse, only closes the dialog and is logged.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.keyboardHide(v, mContext);
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showMessage(mContext, getString(R.string.msg_disconnect_retry));
                } else {
                    tbl_st_message.setText("");

                    Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
                    workState = true;

                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                while(!workState ){
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                click_btn_save();
                            } catch (Exception e) {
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

        btn_bdlc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_input_02();
            }
        });

        // The radios and their labels cannot be tapped; the tab buttons set them. The final
        // performClick puts the screen into tab 1 slip mode, which also clears data and focuses
        // the scan field.
        rb_1.setEnabled(false);
        rb_2.setEnabled(false);
        rb_1_flag.setEnabled(false);
        rb_2_flag.setEnabled(false);
        btn_tab_1.performClick();

    }

    /**
     * RB_1 shows rb_1 as chosen with a black label; RB_2 greys both labels and gives rb_2 the
     * filled drawable. Any other string changes nothing.
     */
    public void setRadioColor(String s) {
        switch (s) {
            case "RB_1":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                break;
            case "RB_2":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the screen for tab i. All arrays and the status line are cleared and queued scans
     * dropped, so none run against the new tab. Then the tab highlight, the visible areas and the
     * scan filter are set.
     */
    public void setGridTabView(int i) {
        empty_data();
        dataQueue.clear();

        switch (i) {
            case 1: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.VISIBLE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_cbx_1.setVisibility(View.VISIBLE);
                btn_bdlc.setVisibility(View.VISIBLE);
                layout_cbx_2.setVisibility(View.GONE);
                // Location entry is enabled only on tab 1, the only tab whose save reads it.
                tbx_loccode.setEnabled(true);
                btn_loccode_reset.setEnabled(true);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                // The filter length matches the check in the scan listener, 7 on tabs 1 and 3 and
                // 8 on tab 2, so input beyond that length is cut off.
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                tbx_barcode.requestFocus();
                cbx_2.setChecked(false);
                layout_cbx_2_clicked.setVisibility(View.GONE);
                // Tabs 1 and 2 also reset the tab 3 option and both boxes to code 1; tab 3 keeps
                // cbx_2 and the boxes as they were and clears only the code and name fields.
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            case 2: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_grid3.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.GONE);
                layout_cbx_1.setVisibility(View.GONE);
                btn_bdlc.setVisibility(View.GONE);
                layout_cbx_2.setVisibility(View.GONE);
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                tbx_barcode.requestFocus();
                cbx_2.setChecked(false);
                layout_cbx_2_clicked.setVisibility(View.GONE);
                cbx_ddlb_1.setSelectedValue("1");
                cbx_ddlb_2.setSelectedValue("1");
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            case 3: {
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_black));
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.VISIBLE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid3.setVisibility(View.VISIBLE);
                layout_cbx_1.setVisibility(View.GONE);
                btn_bdlc.setVisibility(View.GONE);
                layout_cbx_2.setVisibility(View.VISIBLE);
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                tbx_barcode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                tbx_barcode.requestFocus();
                tbx_tab3_sle3.setText("");
                tbx_tab3_sle4.setText("");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up the scan with a query built on the client and applies the row checks locally.
     * Success posts what 1, arg1 1, arg2 = tab to the handler. Each rejection plays a sound, shows
     * a dialog and reselects the scan (detail 1), and the first bad row stops the whole scan.
     */
    void ue_scanning() {
        String ls_barcode = tbx_barcode.getText().toString().trim();

        try{
            switch (visible_tab) {
                case 1: {
                    // Cleared first, so after a rejection tdw_1 holds only the rows accepted
                    // before the bad one.
                    tdw_1 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_1_dataObject, ls_barcode);
                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    // The scan text is embedded into the query, prepared by ChangeSqlText and run
                    // through okHttp3Query2; a null result is treated as no match.
                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    // No match: the sound and message depend on whether the barcode or the slip
                    // query was used.
                    if(jsonArry_data == null){
                        //바코드 체크
                        if(tdw_1_dataObject.equals("d_input_01_11")) {
                            sendErr("", 5, R.raw.barcode_no);
                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        }else{
                            sendErr("", 5, R.raw.slipno_no);
                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                        }
                        return;
                    }

                    if(tdw_1_dataObject.equals("d_input_01_11")) {

                        JSONObject jo = jsonArry_data.getJSONObject(0);
                        String lsa_state  = jo.getString("STATE").trim(); // STATE
                        String lsa_spm_gb  = jo.getString("SPM_GB").trim(); // SPM_GB
                        String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                        jo.getString("PROC_CD").trim();

                        // Barcode rules: STATE 2 means already received, and 0, blank or 8 means
                        // still in progress. Otherwise INSPEC_RESULT 2 is refused and 0, 1 or 4
                        // set CHK to Y; other results leave CHK unset, since this query returns
                        // none.
                        if(lsa_state.equals("2")) {
                            sendErr("", 5, R.raw.intran_ok);
                            sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                            return;
                        }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                            sendErr("", 5, R.raw.intran_ing);
                            sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                            return;
                        }else {
                            if(lsa_inspec_result.equals("2")) {
                                sendErr("", 5, R.raw.intran_no);
                                sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                                return;
                            }else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                jo.put("CHK", "Y");
                            }
                        }

                        tdw_1.put(jo);

                        Message message = handler.obtainMessage();
                        Bundle bdl = new Bundle();
                        bdl.putString("errMsg", "get tab1 Successed");
                        bdl.putString("ls_spm_gb",lsa_spm_gb);
                        message.setData(bdl);
                        message.what = 1;
                        message.arg1 = 1;
                        message.arg2 = 1;
                        handler.sendMessage(message);
                    }else {
                        int ii_spm_cnt = 0;

                        // Each slip row must pass, in order: the STATE rules, INSPEC_RESULT not 2,
                        // SUPPLY_DIV not 1, SPM_GB N only with one of the three listed IN_ID
                        // values, and WAIT_DT below 62. Row numbers in messages are 1-based, so
                        // the third row is reported as [3].
                        for(int i=0; i<jsonArry_data.length(); i++) {

                            JSONObject jo = jsonArry_data.getJSONObject(i);
                            String lsa_state  = jo.getString("STATE").trim(); // STATE
                            String lsa_spm_gb  = jo.getString("SPM_GB").trim(); // SPM_GB
                            String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                            jo.getString("PROC_CD").trim();
                            String lsa_supply_div  = jo.getString("SUPPLY_DIV").trim();
                            String lsa_in_id  = jo.getString("IN_ID").trim();
                            // WAIT_DT is the query's day count from ACCEPT_DT to today, parsed as
                            // a whole number.
                            int ii_wait_date = Integer.parseInt(jo.getString("WAIT_DT"));

                            if(lsa_state.equals("2")) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.intran_ok);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                return;
                            }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                                sendErr("", 5, R.raw.intran_ing);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                return;
                            }else {
                                if(lsa_inspec_result.equals("2")) {
                                    sendErr("", 5, R.raw.intran_no);
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                    return;
                                }else if(lsa_supply_div.equals("1")) {
                                    sendErr("", 5, R.raw.import_intran_no);
                                    jo.put("CHK", "N");
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1); //해외 입고 불가능입니다.
                                    return;
                                }else if(lsa_spm_gb.equals("N") && !(lsa_in_id.equals("00000") || lsa_in_id.equals("11343") || lsa_in_id.equals("12710"))) {
                                    jo.put("CHK", "N");
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2, 0, 1);
                                    return;
                                }

                                if(lsa_spm_gb.equals("N")) {
                                    // 예외 입고
                                    ii_spm_cnt++;
                                }

                                // Example: a row accepted 70 days ago has WAIT_DT 70, at least 62,
                                // so the scan stops with the over-two-months message.
                                if(ii_wait_date >= 62) {
                                    jo.put("CHK", "N");
                                    sendErr("", 5, R.raw.import_intran_no);
                                    sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1); //사용기한이 2개월이상 경과된 상품입니다.
                                    return;
                                }
                                else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                    jo.put("CHK", "Y");
                                }
                            }

                            tdw_1.put(jo);
                        }

                        Message message = handler.obtainMessage();
                        Bundle bdl = new Bundle();
                        bdl.putString("errMsg", "get tab1 Successed");
                        bdl.putString("ii_spm_cnt", String.valueOf(ii_spm_cnt));
                        message.setData(bdl);
                        message.what = 1;
                        message.arg1 = 1;
                        message.arg2 = 1;
                        handler.sendMessage(message);
                    }
                    break;
                }
                // Tab 2 uses the first returned row. It must already be received (STATE 2) and
                // have a non-zero PRESENT_QTY; its LOC_CODE is passed to the handler for the
                // location field.
                case 2: {
                    tdw_2 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_2_dataObject, ls_barcode);

                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    if(jsonArry_data == null){
                        //바코드 체크
                        sendErr("", 5, R.raw.barcode_no);
                        sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                        return;
                    }

                    String lsa_loc_code = "";
                    JSONObject jo = jsonArry_data.getJSONObject(0);
                    String lsa_state  = jo.getString("STATE").trim(); // STATE

                    // Refuses any STATE other than 2, blank included.
                    if(!lsa_state.equals("2") || lsa_state.equals("")) {
                        sendErr("", 5, R.raw.intran_back);
                        sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                        return;
                    }

                    String lsa_present_qty = jo.getString("PRESENT_QTY");
                    double ll_present_qty = Double.parseDouble(lsa_present_qty);
                    if(ll_present_qty == 0) {
                        sendErr("", 5, R.raw.intran_back_no);
                        sendErr(getString(R.string.msg_intran_back_no), 2, 0, 1);
                        return;
                    }

                    String lsa_barcode  = jo.getString("LOC_CODE").trim();
                    lsa_loc_code = lsa_barcode;

                    tdw_2.put(jo);

                    Message message = handler.obtainMessage();
                    Bundle bdl = new Bundle();
                    bdl.putString("errMsg", "get tab2 Successed");
                    bdl.putString("ls_loc_code",lsa_loc_code);
                    message.setData(bdl);
                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 2;
                    handler.sendMessage(message);

                    break;
                }
                // Tab 3 applies the slip rules without the SPM_GB and IN_ID check and without
                // counting SPM_GB N rows.
                case 3: {
                    tdw_3 = new JSONArray();

                    String ls_sql = get_dw_sql(tdw_3_dataObject, ls_barcode);

                    String tmp = CommonUtils.ChangeSqlText(ls_sql, false);

                    JSONArray jsonArry_data = CommonUtils.okHttp3Query2(mContext, tmp);

                    if(jsonArry_data == null){
                        //슬립넘버 체크
                        sendErr("", 5, R.raw.slipno_no);
                        sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                        return;
                    }

                    for(int i=0; i<jsonArry_data.length(); i++) {
                        JSONObject jo = jsonArry_data.getJSONObject(i);
                        String lsa_state  = jo.getString("STATE").trim(); // STATE
                        jo.getString("SPM_GB").trim();
                        String lsa_inspec_result = jo.getString("INSPEC_RESULT").trim(); // INSPEC_RESULT
                        jo.getString("PROC_CD").trim();
                        String lsa_supply_div  = jo.getString("SUPPLY_DIV").trim();
                        int ii_wait_date = Integer.parseInt(jo.getString("WAIT_DT"));

                        if(lsa_state.equals("2")) {
                            jo.put("CHK", "N");
                            sendErr("", 5, R.raw.intran_ok);
                            sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                            return;
                        }else if(lsa_state.equals("0") || lsa_state.equals("") || lsa_state.equals("8")) {
                            sendErr("", 5, R.raw.intran_ing);
                            sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                            return;
                        }else {
                            if(lsa_inspec_result.equals("2")) {
                                sendErr("", 5, R.raw.intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                return;
                            } else if(lsa_supply_div.equals("1")) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.import_intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                return;
                            }else if(ii_wait_date >= 62) {
                                jo.put("CHK", "N");
                                sendErr("", 5, R.raw.import_intran_no);
                                sendErr("[" + (i + 1) + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1); //사용기한이 2개월이상 경과된 상품입니다.
                                return;
                            }
                            else if(lsa_inspec_result.equals("0") || lsa_inspec_result.equals("1") || lsa_inspec_result.equals("4")) {
                                jo.put("CHK", "Y");
                            }
                        }

                        tdw_3.put(jo);
                    }

                    Message message = handler.obtainMessage();
                    Bundle bdl = new Bundle();
                    bdl.putString("errMsg", "get tab3 Successed");
                    message.setData(bdl);
                    message.what = 1;
                    message.arg1 = 1;
                    message.arg2 = 3;
                    handler.sendMessage(message);

                    break;
                }
                default:
                    break;

            }
        } catch (JSONException e) {
            // A malformed row shows the parser message in a dialog and reselects the scan.
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0, 1);
        }

    }

    /**
     * Result hook for ue_scanning_queue: onSuccess receives a summary object with TAB and the
     * tab's extra value, and posts its own view changes.
     */
    private interface AsyncCallback {
        void onSuccess(JSONObject data);
        void onFailure();
    }

    /**
     * Runs the lookup through the PR_MATE_YS_INPUT_01_UE_SCANNING procedure and turns the reply
     * into handler messages. ls_pdagb is 10 or 11 on tab 1 (slip or barcode query), 20 on tab 2
     * and 30 on tab 3.
     */
    void ue_scanning_pr(){
        String ls_pdagb = "";
        String ls_barcode = tbx_barcode.getText().toString().trim();

        switch (visible_tab){
            case 1:
                if (this.tdw_1_dataObject.equals("d_input_01_11"))
                    ls_pdagb = "11";
                else
                    ls_pdagb = "10";
                break;
            case 2:
                ls_pdagb = "20";
                break;
            case 3:
                ls_pdagb = "30";
                break;
        }

        // All three arrays are emptied before the request, so rows from an earlier lookup cannot
        // be mixed into the reply.
        this.tdw_1 = new JSONArray();
        this.tdw_2 = new JSONArray();
        this.tdw_3 = new JSONArray();

        // Parameters are an encoded key from CommonUtils.encode, the procedure name, and a list
        // with the scan text first and the tab code second.
        RequestParams params = new RequestParams();
        // API 통신을 위한 정보 (공통정보)
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName" , "PR_MATE_YS_INPUT_01_UE_SCANNING");

        // 파라미터 타입 설정
        ArrayList<String> paramArr = new ArrayList<>();
        paramArr.add(ls_barcode);
        paramArr.add(ls_pdagb);
        params.put("paramArr",paramArr);

        Common.ProgressDialogLib(mContext,0,getString(R.string.com_wait));
        // Copied to an effectively final variable so the anonymous response handler can read it.
        String finalLs_pdagb = ls_pdagb;
        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body only closes the progress dialog.
                if(responseBody.length == 0){
                    if(Common.ProgressStatus()) { Common.ProgressStop(); }
                }else{
                    Log.e("spg",responseBody.toString());
                    String response;
                    try {
                        response = new String(responseBody, "UTF-8");
                        if(Common.ProgressStatus()) { Common.ProgressStop(); }
                        if (response.length() > 0) {
                            JSONObject jObj = new JSONObject(response);
                            // rtnCode -1 marks a rejection, and errorMsg holds a code and, after a
                            // pipe, a row number. Example: ERR_CODE_INTRAN_OK|3 splits into
                            // ERR_CODE_INTRAN_OK and 3, and the message starts with [3].
                            String rtnCode = (String) jObj.get("rtnCode");

                            // 오류 응답 처리
                            if (rtnCode.equals("-1")) {
                                if (Common.ProgressStatus()) { Common.ProgressStop(); }

                                String errMsg = (String) jObj.get("errorMsg");
                                List<String> errMsg_t = new ArrayList<String>(Arrays.asList(errMsg.split("\\|")));

                                // Codes are matched by substring in the order listed and the first
                                // match wins; an unknown code shows the raw errorMsg in a dialog.
                                switch (finalLs_pdagb) {
                                    case "10":     // 전표번호 조회
                                        if (errMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_SPM_GB_ERR")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }
                                        return;
                                    case "11":     // 바코드 조회
                                        if (errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr(getString(R.string.msg_intran_ok_barcode), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr(getString(R.string.msg_intran_ing_barcode), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr(getString(R.string.msg_intran_no_barcode), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }

                                        return;
                                    case "20":     // 바코드 조회
                                        if (errMsg.contains("ERR_CODE_BARCODE_NO")) {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_BACK")) {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_BACK_NO")) {
                                            sendErr("", 5, R.raw.intran_back_no);
                                            sendErr(getString(R.string.msg_intran_back_no), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }

                                        return;
                                    case "30":     // 전표번호 조회
                                        if (errMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_OK")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_ING")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_INTRAN_NO")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2, 0, 1);
                                        } else if (errMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                            String ls_row_no = errMsg_t.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + ls_row_no + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2, 0, 1);
                                        } else {
                                            sendErr(errMsg, 2, 0);
                                        }
                                        return;
                                }
                            }

                            // 정상 조회 및 처리
                            // 결과값을 json 형태로 핸들러에 넘김
                            Message message = handler.obtainMessage();

                            // 결과값 전달할 번들에 담기
                            Bundle bundle;

                            // Success rows arrive under data. The slip lookup counts SPM_GB N rows
                            // for the handler's cbx_1 decision, and every row with INSPEC_RESULT
                            // 0, 1 or 4 gets CHK Y before it is stored.
                            JSONArray jArr = (JSONArray) jObj.get("data");
                            switch (finalLs_pdagb) {
                                case "10":
                                    int ii_spm_cnt = 0;
                                    String ls_spm_gb = "";
                                    for (int i = 0; i < jArr.length(); i++) {
                                        JSONObject jso = jArr.getJSONObject(i);
                                        ls_spm_gb = jso.getString("SPM_GB").trim();
                                        String ls_inspec_result = jso.getString("INSPEC_RESULT").trim();
                                        if (ls_spm_gb.equals("N"))
                                            ii_spm_cnt += 1;

                                        if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                            jso.put("CHK", "Y");

                                        Input01Activity.this.tdw_1.put(jso);
                                    }

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab1 Successed");
                                    bundle.putString("ii_spm_cnt", String.valueOf(ii_spm_cnt));
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 1;

                                    handler.sendMessage(message);
                                    break;
                                case "11":
                                    JSONObject jso = jArr.getJSONObject(0);
                                    ls_spm_gb = jso.getString("SPM_GB").trim();
                                    String ls_inspec_result = jso.getString("INSPEC_RESULT").trim();

                                    if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                        jso.put("CHK", "Y");

                                    Input01Activity.this.tdw_1.put(jso);

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab1 Successed");
                                    bundle.putString("ls_spm_gb", ls_spm_gb);
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 1;

                                    handler.sendMessage(message);
                                    break;
                                case "20":
                                    jso = jArr.getJSONObject(0);
                                    String ls_loc_code = jso.getString("LOC_CODE").trim();

                                    Input01Activity.this.tdw_2.put(jso);
                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab2 Successed");
                                    bundle.putString("ls_loc_code", ls_loc_code);
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 2;

                                    handler.sendMessage(message);
                                    break;
                                case "30":
                                    for (int i = 0; i < jArr.length(); i++) {
                                        jso = jArr.getJSONObject(i);
                                        ls_inspec_result = jso.getString("INSPEC_RESULT").trim();

                                        if (ls_inspec_result.equals("0") || ls_inspec_result.equals("1") || ls_inspec_result.equals("4"))
                                            jso.put("CHK", "Y");

                                        Input01Activity.this.tdw_3.put(jso);
                                    }

                                    bundle = new Bundle();
                                    bundle.putString("errMsg", "get tab3 Successed");
                                    message.setData(bundle);

                                    message.what = 1;
                                    message.arg1 = 1;
                                    message.arg2 = 3;

                                    handler.sendMessage(message);
                                    break;
                            }
                        }

                    } catch (UnsupportedEncodingException | JSONException e) {
                        // Encoding or parse failures close the dialog and are only printed.
                        if (Common.ProgressStatus()) { Common.ProgressStop(); }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure only closes the dialog; no message is shown.
                if(Common.ProgressStatus()) { Common.ProgressStop(); }
            }
        });
    }

    /**
     * Worker loop: takes scans one at a time from dataQueue and sends each with ue_scanning_queue.
     * The loop does not wait for the reply itself; the 100 ms sleep spaces the requests, and the
     * pause gate at the end can hold it.
     */
    private void process_ue_scanning_queue() {
        while (!dataQueue.isEmpty()) {
            String data;
            // The poll happens under the queue's monitor, and the logs show the queue contents
            // just before and after it.
            synchronized (dataQueue) {
                Log.e("before poll : ",dataQueue.toString());
                data = dataQueue.poll();
                Log.e("after poll : ", dataQueue.toString());
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Success work runs on the main thread through uiHandler and mirrors handler case 1:
            // TAB 10 and 11 refresh tab 1 and decide cbx_1, 20 fills the location, and 30 rebuilds
            // the grid.
            ue_scanning_queue(data, new AsyncCallback() {
                @Override
                public void onSuccess(final JSONObject jsonObject) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                switch (jsonObject.getString("TAB")) {
                                    case "10":
                                        set_tdw_1_slip();
                                        // II_SPM_CNT arrives as a string built with
                                        // String.valueOf, so it is parsed back here.
                                        int ii_spm_cnt = Integer.parseInt(jsonObject.getString("II_SPM_CNT"));
                                        if (ii_spm_cnt == 0)
                                            cbx_1.setChecked(true);
                                        else
                                            tbx_loccode.requestFocus();
                                        break;
                                    case "11":
                                        set_tdw_1_barcode();
                                        String ls_spm_gb = jsonObject.getString("LS_SPM_GB");
                                        if (!ls_spm_gb.equals("N")) {
                                            cbx_1.setChecked(true);
                                        } else {
                                            tbx_loccode.requestFocus();
                                        }
                                        break;
                                    case "20":
                                        set_tdw_2();
                                        String ls_loc_code = jsonObject.getString("LS_LOC_CODE");
                                        tbx_loccode.setText(ls_loc_code);
                                        break;
                                    case "30":
                                        tbx_barcode.requestFocus();
                                        tbx_barcode.setSelection(0, tbx_barcode.length());
                                        set_tdw_3();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Failure refocuses and selects the scan field, then releases the pause gate.
                @Override
                public void onFailure() {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tbx_barcode.requestFocus();
                            tbx_barcode.selectAll();
                        }
                    });
                    resumeProcessing();
                }
            });

            // Waits here while isPaused is set; resumeProcessing clears it and wakes the loop.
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
     * 프로시저로부터 확인될 리턴값 형태
     *  - 성공 : tdw_1 / tdw_2 / tdw_3
     *  - 오류 : 오류MSG
     */
    private void ue_scanning_queue(String scanCode, AsyncCallback callback) {
        // 일시정지 상태라면 대기.
        synchronized (pauseLock) {
            while (isPaused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Tab code sent with the scan: 10 for the slip query or 11 for the barcode query on tab 1,
        // 20 on tab 2, 30 on tab 3. It is fixed in selTab when the request is built, so the reply
        // is read for the tab that was current then.
        String tabCode = "";
        switch (visible_tab) {
            case 1:
                if (tdw_1_dataObject.equals("d_input_01_11"))
                    tabCode = "11";
                else
                    tabCode = "10";
                break;
            case 2: tabCode = "20"; break;
            case 3: tabCode = "30"; break;
        }

        // 초기화
        tdw_1 = new JSONArray();
        tdw_2 = new JSONArray();
        tdw_3 = new JSONArray();

        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("pName", "PR_MATE_YS_INPUT_01_UE_SCANNING");

        List<String> paramArr = new ArrayList<>();
        paramArr.add(scanCode);
        paramArr.add(tabCode);
        params.put("paramArr", paramArr);

        // Final copy that the anonymous response handler reads.
        final String selTab = tabCode;

        DorveniaRestClient.post("/pda/selPrcs", params, new AsyncHttpResponseHandler() {

            @Override
            public boolean getUseSynchronousMode()
            {    return false;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                try {
                    String response = new String(responseBytes, "UTF-8");
                    JSONObject json = new JSONObject(response);
                    String rtnCode = (String) json.get("rtnCode");

                    // Rejections are shown on the main thread using the same code-to-message table
                    // as ue_scanning_pr; neither callback method is called, so the scan field
                    // keeps its text.
                    if (rtnCode.equals("-1")) {
                        // errorMsg 를 '|' 기준으로 분리

                        String errorMsg = (String) json.get("errorMsg");
                        // Split on the pipe; index 1 is the row number used in the slip messages.
                        final List err_list = new ArrayList<>(Arrays.asList(errorMsg.split("\\|")));

                        switch (selTab) {
                            case "10":
                                if (errorMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_SPM_GB_ERR")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_spm_gb_err), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "11":
                                if (errorMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr(getString(R.string.msg_intran_ok_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr(getString(R.string.msg_intran_ing_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr(getString(R.string.msg_intran_no_barcode), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "20":
                                // ERR_CODE_INTRAN_BACK_NO is tested before ERR_CODE_INTRAN_BACK
                                // because the longer code contains the shorter one; in the other
                                // order the shorter test would match both.
                                if (errorMsg.contains("ERR_CODE_BARCODE_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.barcode_no);
                                            sendErr(getString(R.string.msg_not_exists_bar_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_BACK_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back_no);
                                            sendErr(getString(R.string.msg_intran_back_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_BACK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.intran_back);
                                            sendErr(getString(R.string.msg_intran_back), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                            case "30":
                                if (errorMsg.contains("ERR_CODE_SLIPNO_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr("", 5, R.raw.slipno_no);
                                            sendErr(getString(R.string.msg_not_exists_slip_no), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_OK")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ok);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_already_stocked_item_cd), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_ING")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_ing);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_ing_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_INTRAN_NO")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.msg_input_row) + getString(R.string.msg_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_no_slip), 2 ,0, 1);
                                        }
                                    });
                                }
                                else if (errorMsg.contains("ERR_CODE_IMPORT_INTRAN_NO_2")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String row = (String) err_list.get(1);
                                            sendErr("", 5, R.raw.import_intran_no);
                                            sendErr("[" + row + "]" + getString(R.string.com_row) + getString(R.string.msg_import_intran_over_2_month), 2 ,0, 1);
                                        }
                                    });
                                }
                                else
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendErr(errorMsg, 2, 0);
                                        }
                                    });
                                break;
                        }
                    }
                    else {
                        // data_result carries TAB plus the tab's extra value (II_SPM_CNT,
                        // LS_SPM_GB or LS_LOC_CODE) for onSuccess, while the rows go straight into
                        // tdw_1, tdw_2 or tdw_3.
                        JSONObject data_result = new JSONObject();
                        JSONArray data = (JSONArray) json.get("data");

                        switch (selTab) {
                            case "10":
                                // Example: three slip rows with SPM_GB N, Y, N give II_SPM_CNT 2,
                                // so the success hook moves focus to the location field instead of
                                // ticking cbx_1.
                                int i_spm_cnt = 0;
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject vo = data.getJSONObject(i);
                                    String spm_gb = vo.getString("SPM_GB").trim();
                                    String inspec_result = vo.getString("INSPEC_RESULT").trim();

                                    if (spm_gb.equals("N")) i_spm_cnt++;

                                    // 검사결과가 0, 1, 4 인 행은 체크 표시
                                    if (inspec_result.equals("0") || inspec_result.equals("1") || inspec_result.equals("4")) {
                                        vo.put("CHK", "Y");
                                    }

                                    tdw_1.put(vo);
                                }

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                data_result.put("II_SPM_CNT", String.valueOf(i_spm_cnt));

                                callback.onSuccess(data_result);
                                break;
                            case "11":
                                // A barcode reply uses only its first row.
                                JSONObject vo2 = data.getJSONObject(0);
                                String ls_spm_gb = vo2.getString("SPM_GB").trim();
                                String inspec_result2 = vo2.getString("INSPEC_RESULT").trim();

                                // 검사결과가 0, 1, 4 인 행은 체크 표시
                                if (inspec_result2.equals("0") || inspec_result2.equals("1") || inspec_result2.equals("4")) {
                                    vo2.put("CHK", "Y");
                                }

                                tdw_1.put(vo2);

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                data_result.put("LS_SPM_GB", String.valueOf(ls_spm_gb));

                                callback.onSuccess(data_result);
                                break;
                            case "20":
                                JSONObject vo3 = data.getJSONObject(0);
                                String ls_loc_code = vo3.getString("LOC_CODE").trim();
                                tdw_2.put(vo3);

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));
                                data_result.put("LS_LOC_CODE", ls_loc_code);

                                callback.onSuccess(data_result);
                                break;
                            case "30":
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject vo = data.getJSONObject(i);
                                    String inspec_result = vo.getString("INSPEC_RESULT").trim();

                                    // 검사결과가 0, 1, 4 인 행은 체크 표시
                                    if (inspec_result.equals("0") || inspec_result.equals("1") || inspec_result.equals("4")) {
                                        vo.put("CHK", "Y");
                                    }

                                    tdw_3.put(vo);
                                }

                                data_result.put("MSG", "ue_scanning_queue 조회 성공");
                                data_result.put("TAB", String.valueOf(selTab));

                                callback.onSuccess(data_result);
                                break;
                        }
                    }
                }
                catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure releases the pause gate, hides the overlay on the main thread
                // and shows the disconnect message.
                resumeProcessing();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layout_progressBar.setVisibility(View.GONE);
                    }
                });
                sendErr(getString(R.string.msg_disconnect_retry), 2, 0);
            }
        });
    }

    /**
     * Returns the lookup SQL for a query name with the scan text placed inside quotes; an unknown
     * name gives an empty string. Example: O'K is embedded as O''K, so the quote stays inside the
     * literal. A null parameter is embedded as the text null.
     */
    String get_dw_sql(String sDw, String sParam){
        // SQL 문자열 리터럴 안에 들어가므로 작은따옴표를 이스케이프한다.
        String sValue = sParam == null ? null : sParam.replace("'", "''");
        String sql = "";
        switch (sDw){
            case "d_input_01_10":
                // Slip query: receipt rows of company 11 not yet in STATE 2 whose SLIP_NO or
                // SLIP_NO_2 equals the scan, leaving out work orders starting with S, H, R, J or
                // B, and D unless BMT_9 is null. Every branch of the CHK expression yields N, so
                // rows arrive unticked. INSERT_QTY is the accepted quantity minus the quantity
                // already received, and WAIT_DT is whole days from ACCEPT_DT to today.
                sql = "SELECT       (" +
                        "       CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "            THEN (" +
                        "                  CASE WHEN A.STATE <> '2'" +
                        "                       THEN (" +
                        "                             CASE WHEN A.INSPEC_RESULT = '2'" +
                        "                                  THEN 'N'" +
                        "                                  ELSE 'N'" +
                        "                             END" +
                        "                            )" +
                        "                       ELSE 'N'" +
                        "                  END" +
                        "                 )" +
                        "            ELSE 'N'" +
                        "          END" +
                        "       ) AS CHK" +
                        "       ,NVL(A.ENTP_CD, ' ') AS ENTP_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(A.SLIP_NO, ' ') AS SLIP_NO" +
                        "       ,NVL(A.PORDER_NO, ' ') AS PORDER_NO" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.ACCEPT_DT, ' ') AS ACCEPT_DT" +
                        "       ,NVL(A.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) - NVL(A.INV_IN_QTY, 0) AS INSERT_QTY" +
                        "       ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.SLIP_NO_2, ' ') AS SLIP_NO_2" +
                        "       ,NVL(A.BOX_BASE_QTY, 0) AS BOX_BASE_QTY" +
                        "       ,NVL(A.LABEL_QTY, ' ') AS LABEL_QTY" +
                        "       ,NVL(A.IN_DT, ' ') AS IN_DT" +
                        "       ,NVL(A.IN_ENTER_EMP_ID, ' ') AS IN_ENTER_EMP_ID" +
                        "       ,NVL(A.PUR_IN_QTY, 0) AS PUR_IN_QTY" +
                        "       ,NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(A.RET_NO, ' ') AS RET_NO" +
                        "       ,NVL(A.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.STATE <> '2'" +
                        "   AND (A.SLIP_NO = '" + sValue + "' OR A.SLIP_NO_2 = '" + sValue + "')" +
                        "   AND (           SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) NOT IN ('S', 'H', 'R', 'J', 'B', 'D')" +
                        "         OR (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) IN ('D') AND A.BMT_9 IS NULL)" +
                        "        ) ";
                break;
            case "d_input_01_11":
                // Barcode query for tab 1: the barcode master row with item details, vendor name
                // and the INSPEC_RESULT of the receipt joined on SYS_NO.
                sql = "SELECT     NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "     ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "     ,NVL(C.ITEM_NM, ' ') AS ITEM_NM" +
                        "     ,NVL(C.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "     ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "     ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "     ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "     ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "     ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "     ,NVL(A.IN_QTY, 0) AS IN_QTY" +
                        "     ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "     ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "     ,NVL(D.VND_NM, ' ') AS VND_NM" +
                        "     ,NVL(B.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "     ,NVL(A.STATE, ' ') AS STATE" +
                        "     ,NVL(C.PROC_CD, ' ') AS PROC_CD" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,BMM_IN_TRAN B" +
                        "      ,RTI_ITEM_MASTER C" +
                        "      ,FA_VND D" +
                        " WHERE B.ENTP_CD = '11'" +
                        "   AND A.SYS_NO = B.SYS_NO" +
                        "   AND A.ITEM_CD = C.ITEM_CD" +
                        "   AND A.VND_CD = D.VND_CD" +
                        "   AND A.BAR_CODE = '" + sValue + "' ";
                break;
            case "d_input_01_20":
                // Barcode query for tab 2; OUT_QTY starts equal to PRESENT_QTY, so by default the
                // outgoing amount is the whole present stock.
                sql = "SELECT        NVL(A.BAR_CODE, ' ') AS BAR_CODE" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(B.ITEM_SPEC, ' ') AS ITEM_SPEC" +
                        "       ,NVL(A.LOC_CODE, ' ') AS LOC_CODE" +
                        "       ,NVL(A.GY_GUBUN, ' ') AS GY_GUBUN" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.CHA_SU, ' ') AS CHA_SU" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS PRESENT_QTY" +
                        "       ,NVL(A.PRESENT_QTY, 0) AS OUT_QTY" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(C.VND_NM, ' ') AS VND_NM" +
                        " FROM BMM_BAR_MASTER A" +
                        "      ,RTI_ITEM_MASTER B" +
                        "      ,FA_VND C" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.VND_CD = C.VND_CD" +
                        "   AND A.BAR_CODE = '" + sValue + "' ";
                break;
            case "d_input_01_30":
                // Tab 3 slip query: same filter as d_input_01_10, plus IN_ID_CHK and a constant
                // OUT_GB of 3, the code btn_tab3_set also produces for box code 2.
                sql = "SELECT       (" +
                        "        CASE WHEN NVL(B.PROC_CD, '**') <> '**'" +
                        "             THEN (" +
                        "                   CASE WHEN A.STATE <> '2'" +
                        "                        THEN (" +
                        "                              CASE WHEN A.INSPEC_RESULT = '2'" +
                        "                                   THEN 'N'" +
                        "                                   ELSE 'N'" +
                        "                              END" +
                        "                             )" +
                        "                        ELSE 'N'" +
                        "                   END" +
                        "                  )" +
                        "             ELSE 'N'" +
                        "         END" +
                        "       ) AS CHK" +
                        "       ,NVL(A.ENTP_CD, ' ') AS ENTP_CD" +
                        "       ,NVL(A.SYS_NO, ' ') AS SYS_NO" +
                        "       ,NVL(A.SLIP_NO, ' ') AS SLIP_NO" +
                        "       ,NVL(A.PORDER_NO, ' ') AS PORDER_NO" +
                        "       ,NVL(A.ITEM_CD, ' ') AS ITEM_CD" +
                        "       ,NVL(B.ITEM_NM, ' ') AS ITEM_NM" +
                        "       ,NVL(A.VND_CD, ' ') AS VND_CD" +
                        "       ,NVL(A.ACCEPT_DT, ' ') AS ACCEPT_DT" +
                        "       ,NVL(A.INSPEC_RESULT, ' ') AS INSPEC_RESULT" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY" +
                        "       ,NVL(A.PUR_ACCEPT_QTY, 0) - NVL(A.INV_IN_QTY, 0) AS INSERT_QTY" +
                        "       ,NVL(A.SUPPLY_DIV, ' ') AS SUPPLY_DIV" +
                        "       ,NVL(A.SPM_GB, ' ') AS SPM_GB" +
                        "       ,NVL(A.SLIP_NO_2, ' ') AS SLIP_NO_2" +
                        "       ,NVL(A.BOX_BASE_QTY, 0) AS BOX_BASE_QTY" +
                        "       ,NVL(A.LABEL_QTY, ' ') AS LABEL_QTY" +
                        "       ,NVL(A.IN_DT, ' ') AS IN_DT" +
                        "       ,NVL(A.IN_ENTER_EMP_ID, ' ') AS IN_ENTER_EMP_ID" +
                        "       ,NVL(A.PUR_IN_QTY, 0) AS PUR_IN_QTY" +
                        "       ,NVL(A.INV_IN_QTY, 0) AS INV_IN_QTY" +
                        "       ,NVL(A.STATE, ' ') AS STATE" +
                        "       ,NVL(A.RET_NO, ' ') AS RET_NO" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID" +
                        "       ,TRIM(NVL(A.IN_ID, '00000')) AS IN_ID_CHK" +
                        "      ,'3' AS OUT_GB" +
                        "       ,NVL(A.WK_IND_NO, ' ') AS WK_IND_NO" +
                        "       ,NVL(B.PROC_CD, ' ') AS PROC_CD" +
                        "       ,NVL(TO_CHAR(A.IN_DT_DTL, 'YYYYMMDD'), ' ') AS IN_DT_DTL" +
                        "       ,NVL(TO_DATE(TO_CHAR(SYSDATE, 'YYYYMMDD')) - TO_DATE(A.ACCEPT_DT), 0) AS WAIT_DT" +
                        " FROM BMM_IN_TRAN A" +
                        "      ,RTI_ITEM_MASTER B" +
                        " WHERE A.ITEM_CD = B.ITEM_CD" +
                        "   AND A.ENTP_CD = '11'" +
                        "   AND A.STATE <> '2'" +
                        "   AND (A.SLIP_NO = '" + sValue + "' OR A.SLIP_NO_2 = '" + sValue + "')" +
                        "   AND (           SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) NOT IN ('S', 'H', 'R', 'J', 'B', 'D')" +
                        "        OR (SUBSTR(NVL(A.WK_IND_NO, 'N'), 1, 1) IN ('D') AND A.BMT_9 IS NULL)" +
                        "       ) ";
                break;
        }
        return sql;
    }

    /**
     * Shows tab 1's single-barcode panel from row 0 of tdw_1 and empties the slip grid. Location
     * and item code go through AppVariables formatting, and SPM_GB and GY_GUBUN codes become
     * labels; with no row the JSONException is printed and the fields keep their text.
     */
    void set_tdw_1_barcode(){
        layout_grid1_data_barcode.setVisibility(View.VISIBLE);
        layout_grid1_data_slip.setVisibility(View.GONE);
        datalist_tdw_1 = new ArrayList<>();
        initEmptyGrid_tdw_1();

        try {
            JSONObject row = tdw_1.getJSONObject(0);
            tbx_tab1_loc_code.setText(AppVariables.addBarto7lengthCode(row.getString("LOC_CODE").trim()));
            tbx_tab1_item_cd.setText(AppVariables.addBarto10lengthNumCode(row.getString("ITEM_CD").trim()));
            tbx_tab1_item_nm.setText(row.getString("ITEM_NM").trim());
            tbx_tab1_item_spec.setText(row.getString("ITEM_SPEC").trim());
            tbx_tab1_vnd_cd_nm.setText(row.getString("VND_CD") + " " +  row.getString("VND_NM").trim());
            tbx_tab1_present_qty.setText(row.getString("PRESENT_QTY").trim());
            tbx_tab1_in_qty.setText(row.getString("IN_QTY").trim());
            tbx_tab1_spm_gb.setText(spm_gb_str(row.getString("SPM_GB").trim()));
            tbx_tab1_cha_su.setText(row.getString("CHA_SU").trim());
            tbx_tab1_gy_gubun.setText(gy_gubun_str(row.getString("GY_GUBUN").trim()));
            tbx_tab1_inspec_result.setText(row.getString("INSPEC_RESULT").trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the tab 1 grid from tdw_1. Each row becomes a map from column key to value, then a
     * list of Cell objects whose ids are row-column, such as 3-1 for row 3 column 1. Needs at
     * least one row: with an empty array datalist_tdw_1.get(0) throws before the grid is filled.
     */
    void set_tdw_1_slip(){
        layout_grid1_data_barcode.setVisibility(View.GONE);
        layout_grid1_data_slip.setVisibility(View.VISIBLE);
        initEmptyGrid_tdw_1();
        String[] col = new String[tdw_1.length()];
        int col_inx = 0;
        datalist_tdw_1 = new ArrayList<>();
        try {
            for(int i = 0; i < tdw_1.length(); i++){
                String[] row = new String[15];
                HashMap<String, Object> objMap = new HashMap<String, Object>();
                JSONObject tdw_row = tdw_1.getJSONObject(i);
                row[0] = tdw_row.getString("ITEM_CD");
                col[col_inx++] = row[0];
                row[1] = tdw_row.getString("INSERT_QTY");
                row[2] = spm_gb_str(tdw_row.getString("SPM_GB"));
                row[3] = tdw_row.getString("INSPEC_RESULT");
                row[4] = tdw_row.getString("ITEM_NM");
                row[5] = tdw_row.getString("ACCEPT_DT");
                row[6] = tdw_row.getString("PUR_ACCEPT_QTY");
                row[7] = tdw_row.getString("RET_NO");
                row[8] = tdw_row.getString("LABEL_QTY");
                row[9] = tdw_row.getString("BOX_BASE_QTY");
                if(tdw_1.getJSONObject(i).getString("CHK").equals("Y")){
                    objMap.put("checkbox", true);
                }else {
                    objMap.put("checkbox", false);
                }
                objMap.put("First", row[0]);
                objMap.put("Second", row[1]);
                objMap.put("Third", row[2]);
                objMap.put("Fourth", row[3]);
                objMap.put("col5", row[4]);
                objMap.put("col6", row[5]);
                objMap.put("col7", row[6]);
                objMap.put("col8", row[7]);
                objMap.put("col9", row[8]);
                objMap.put("col10", row[9]);
                datalist_tdw_1.add(objMap);
            }
            Log.e("spg",
                    "==================================== : " +  datalist_tdw_1.size());
            Log.e("spg", datalist_tdw_1.toString());
            int rowSize = datalist_tdw_1.size();
            // Each map holds the checkbox key plus First to col10, giving 11 columns, which
            // matches the 11 headers.
            int columnSize = datalist_tdw_1.get(0).size();

            // mGridViewInputTab1Adapter 에 RowHeader 와 Row 를 설정한다.
            List<RowHeader> rowHeaders = new ArrayList<>();
            for (int i = 0; i < datalist_tdw_1.size(); i++) {
                rowHeaders.add(new RowHeader(String.valueOf(i), i + ""));
            }
            List<List<Cell>> cells = new ArrayList<>();
            for (int i = 0; i < rowSize; i++) {
                List<Cell> cellList = new ArrayList<>();
                String key = "";
                Object objValue = null;
                for (int j = 0; j < columnSize; j++) {
                    key = i + "-" + j;
                    // Column 0 is taken from CHK rather than the map, so the tick matches tdw_1
                    // even after a click has changed it.
                    if(j == 0){
                        Boolean chk;
                        if(tdw_1.getJSONObject(i).getString("CHK").equals("Y")){
                            chk = true;
                        }else chk = false;
                        objValue = chk;
                    }else objValue = datalist_tdw_1.get(i).get(mGridColumns_tab1[j]);
                    // 특정 컬럼은 오른쪽 정렬로 표시한다.
                    if(j == 2 || j == 10){
                        // Applies to columns 2 (INSERT_QTY) and 10 (BOX_BASE_QTY): row 0 column 2
                        // gets the id 0-2 followed by a backslash, a pipe and RIGHT.
                        key += "\\|" + "RIGHT";
                    }
                    cellList.add(new Cell(key, objValue));
                }
                cells.add(cellList);
            }
            mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rowHeaders, cells);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows tab 2's fields from row 0 of tdw_2, formatting location and item code and turning
     * SPM_GB and GY_GUBUN codes into labels; with no row the JSONException is printed.
     */
    void set_tdw_2(){
        try {
            JSONObject row = tdw_2.getJSONObject(0);
            tbx_tab2_loc_code.setText(AppVariables.addBarto7lengthCode(row.getString("LOC_CODE").trim()));
            tbx_tab2_item_cd.setText(AppVariables.addBarto10lengthNumCode(row.getString("ITEM_CD").trim()));
            tbx_tab2_item_nm.setText(row.getString("ITEM_NM").trim());
            tbx_tab2_item_spec.setText(row.getString("ITEM_SPEC").trim());
            tbx_tab2_vnd_cd_nm.setText(row.getString("VND_CD") + " " +  row.getString("VND_NM").trim());
            tbx_tab2_present_qty.setText(row.getString("PRESENT_QTY").trim());
            tbx_tab2_out_qty.setText(row.getString("OUT_QTY").trim());
            tbx_tab2_spm_gb.setText(spm_gb_str(row.getString("SPM_GB").trim()));
            tbx_tab2_cha_su.setText(row.getString("CHA_SU").trim());
            tbx_tab2_gy_gubun.setText(gy_gubun_str(row.getString("GY_GUBUN").trim()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the tab 3 grid from tdw_3 the same way as set_tdw_1_slip, with 13 columns matching
     * the 13 headers. Item codes are formatted, and IN_ID becomes a name through in_id_str, one
     * server query per row on the calling thread. Needs at least one row, like set_tdw_1_slip.
     */
    void set_tdw_3(){
        initEmptyGrid_tdw_3();

        int length = tdw_3.length();
        String[] ITEM_CD_arr = new String[length];
        int ITEM_CD_arr_idx = 0;
        datalist_tdw_3 = new ArrayList<>();
        try {
            for (int i = 0; i < tdw_3.length(); i++) {
                String[] listcol = new String[15];

                HashMap hashMap = new HashMap();
                JSONObject jsonObject = tdw_3.getJSONObject(i);
                listcol[0] = AppVariables.addBarto10lengthNumCode(jsonObject.getString("ITEM_CD"));
                ITEM_CD_arr[ITEM_CD_arr_idx++] = listcol[0];
                listcol[1] = in_id_str(jsonObject.getString("IN_ID"));      // 거래처
                listcol[2] = out_gb_str(jsonObject.getString("OUT_GB"));
                listcol[3] = jsonObject.getString("INSERT_QTY");
                listcol[4] = spm_gb_str(jsonObject.getString("SPM_GB"));
                listcol[5] = jsonObject.getString("INSPEC_RESULT");
                listcol[6] = jsonObject.getString("ITEM_NM");
                listcol[7] = jsonObject.getString("ACCEPT_DT");
                listcol[8] = jsonObject.getString("PUR_ACCEPT_QTY");
                listcol[9] = jsonObject.getString("RET_NO");
                listcol[10] = jsonObject.getString("LABEL_QTY");
                listcol[11] = jsonObject.getString("BOX_BASE_QTY");

                if (jsonObject.getString("CHK").equals("Y")) {
                    hashMap.put("checkbox", true);
                } else {
                    hashMap.put("checkbox", false);
                }


                hashMap.put("First", listcol[0]);
                hashMap.put("Second", listcol[1]);
                hashMap.put("Third", listcol[2]);
                hashMap.put("Fourth", listcol[3]);
                hashMap.put("col5", listcol[4]);
                hashMap.put("col6", listcol[5]);
                hashMap.put("col7", listcol[6]);
                hashMap.put("col8", listcol[7]);
                hashMap.put("col9", listcol[8]);
                hashMap.put("col10", listcol[9]);
                hashMap.put("col11", listcol[10]);
                hashMap.put("col12", listcol[11]);

                datalist_tdw_3.add(hashMap);
            }

            Log.e("spg", "==================================== : " + datalist_tdw_3.size());
            Log.e("spg", datalist_tdw_3.toString());
            // Grid data add

            int line = datalist_tdw_3.size();
            int column = datalist_tdw_3.get(0).size();

            /* Construct the data according to the gridView */
            List<RowHeader> listRowHeader = new ArrayList<>();
            for (int i = 0; i < datalist_tdw_3.size(); i++) {
                listRowHeader.add(new RowHeader(String.valueOf(i), "" + i));
            }
            List<List<Cell>> cells = new ArrayList<>();
            for (int i = 0; i < line; i++) {
                List<Cell> listCells = new ArrayList<>();
                for (int j = 0; j < column; j++) {
                    String id = i + "-" + j;
                    Object object;
                    if(j==0){
                        if(tdw_3.getJSONObject(i).getString("CHK").equals("Y")){
                            object = true;
                        } else {
                            object = false;
                        }
                    } else {
                        object = datalist_tdw_3.get(i).get(mGridColumns_tab3[j]);
                    }

                    // Right-aligned columns: 4 INSERT_QTY, 9 PUR_ACCEPT_QTY, 11 LABEL_QTY and 12
                    // BOX_BASE_QTY.
                    if (j == 4 || j == 9 || j == 11 || j == 12) {
                        id = id + "\\|RIGHT";
                    }
                    listCells.add(new Cell(id, object));
                }
                cells.add(listCells);
            }

            // 데이타 추가 해보자.
            mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, listRowHeader, cells);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the display name for an out-place code in a union of three sources: purchasing
     * vendors whose code does not start with 3 or 8, one code per listed work-centre group, and
     * one department. Rows whose CLOSE_DT has 8 characters are dropped. With several matches the
     * first by name wins; a null result or a parse failure gives an empty string.
     */
    String in_id_str(String str) {
        String str_in_id = "";
        try {
            String sql = "SELECT" +
                    "       NVL(T1.VND_CD, ' ') AS VND_CD" +
                    "       ,NVL(T1.VND_NM, ' ') AS VND_NM" +
                    " FROM (" +
                    "       SELECT" +
                    "             VND_CD AS VND_CD" +
                    "             ,VND_NM AS VND_NM" +
                    "             ,NVL(TRIM(CLOSE_DT), '0') AS CLOSE_DT" +
                    "       FROM FA_VND" +
                    "       WHERE PUR_YN = 'Y'" +
                    "         AND NOT (VND_CD LIKE '3%' OR VND_CD LIKE '8%')" +
                    "       UNION ALL" +
                    "         SELECT" +
                    "             MIN(A.WC_CD) AS VND_CD" +
                    "             ,CASE WHEN MIN(A.WC_CD) = '23001'" +
                    "                    THEN '6.로터접착파트'" +
                    "                   WHEN MIN(A.WC_CD) = '21201'" +
                    "                   THEN '5.권선파트'" +
                    "              END AS VND_NM" +
                    "             ,'1' AS CLOSE_DT" +
                    "       FROM RTI_WC_MASTER A" +
                    "            ,PCM_WC_GROUP B" +
                    "       WHERE A.WC_GROUP_CD = B.WC_GROUP_CD" +
                    "         AND A.WC_GROUP_CD IN ('16', '17', '70', '23', '20', '80')" +
                    "         AND A.WC_CD <> '20020'" +
                    "       GROUP BY A.WC_GROUP_CD" +
                    "       UNION ALL" +
                    "       SELECT" +
                    "             A.DEPT_CD AS VND_CD" +
                    "             ,A.DEPT_NM AS VND_NM" +
                    "             ,'2' AS CLOSE_DT" +
                    "       FROM HHA_DEPT_MASTER A" +
                    "       WHERE A.USE_FG = 'Y'" +
                    "         AND A.ENTP_CD = '11'" +
                    "         AND A.DEPT_CD = 'T0060'" +
                    "      ) T1" +
                    " WHERE LENGTH(TRIM(T1.CLOSE_DT)) <> 8" +
                    "   AND T1.VND_CD = '" + str.replace("'", "''") + "'" +
                    " ORDER BY T1.VND_NM ";
            String converted_sql = CommonUtils.ChangeSqlText(sql, false);
            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, converted_sql);
            if (jsonArray != null) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                str_in_id = jsonObject.getString("VND_NM").trim();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return str_in_id;
    }

    /**
     * Maps SPM_GB codes Y, N, V and W to label resources; any other code, blank included, gives an
     * empty string.
     */
    String spm_gb_str(String str) {
        String ret_str = "";
        switch (str) {
            case "Y": {
                ret_str = getString(R.string.cell_spm_gubun_2);
                break;
            }
            case "N": {
                ret_str = getString(R.string.cell_spm_gubun_1);
                break;
            }
            case "V": {
                ret_str = getString(R.string.cell_spm_gubun_3);
                break;
            }
            case "W": {
                ret_str = getString(R.string.cell_spm_gubun_4);
                break;
            }
        }
        return ret_str;
    }

    /**
     * Maps GY_GUBUN codes 001, 002, 004 and 005 to labels; 003 and any other code give an empty
     * string.
     */
    String gy_gubun_str(String str) {
        String ret_str = "";
        switch (str) {
            case "001": {
                ret_str = getString(R.string.cell_gy_gubun_001);
                break;
            }
            case "002": {
                ret_str = getString(R.string.cell_gy_gubun_002);
                break;
            }
            case "004": {
                ret_str = getString(R.string.cell_gy_gubun_004);
                break;
            }
            case "005": {
                ret_str = getString(R.string.cell_gy_gubun_005);
                break;
            }
        }
        return ret_str;
    }

    /**
     * Renders OUT_GB 2 and 3 as the two fixed texts; other codes show blank.
     */
    String out_gb_str(String str) {
        String ret_str = "";
        switch (str) {
            case "2": {
                // 유상
                ret_str = "유상";
                break;
            }
            case "3": {
                // 무상
                ret_str = "무상";
                break;
            }
        }
        return ret_str;
    }

    /**
     * Clears every tab's data and the status line; tab 1's barcode text panel is blanked too,
     * while its array is reset by empty_tdw_1_slip.
     */
    void empty_data(){
        tbl_st_message.setText("");
        empty_tdw_1_barcode();
        empty_tdw_1_slip();
        empty_tdw_2();
        empty_tdw_3();
    }

    void empty_tdw_1_barcode(){
        tbx_tab1_loc_code.setText("");
        tbx_tab1_item_cd.setText("");
        tbx_tab1_item_nm.setText("");
        tbx_tab1_item_spec.setText("");
        tbx_tab1_vnd_cd_nm.setText("");
        tbx_tab1_present_qty.setText("");
        tbx_tab1_in_qty.setText("");
        tbx_tab1_spm_gb.setText("");
        tbx_tab1_cha_su.setText("");
        tbx_tab1_gy_gubun.setText("");
        tbx_tab1_inspec_result.setText("");
    }

    /**
     * Resets tdw_1 and shows an empty grid 1; both tab 1 modes keep their rows in tdw_1.
     */
    void empty_tdw_1_slip(){
        tdw_1 = new JSONArray();
        datalist_tdw_1 = new ArrayList<>();
        initEmptyGrid_tdw_1();
    }

    void empty_tdw_2(){
        tdw_2 = new JSONArray();

        tbx_tab2_loc_code.setText("");
        tbx_tab2_item_cd.setText("");
        tbx_tab2_item_nm.setText("");
        tbx_tab2_item_spec.setText("");
        tbx_tab2_vnd_cd_nm.setText("");
        tbx_tab2_present_qty.setText("");
        tbx_tab2_out_qty.setText("");
        tbx_tab2_spm_gb.setText("");
        tbx_tab2_cha_su.setText("");
        tbx_tab2_gy_gubun.setText("");
    }

    void empty_tdw_3(){
        tdw_3 = new JSONArray();
        datalist_tdw_3 = new ArrayList<>();
        initEmptyGrid_tdw_3();
    }

    /**
     * Checks tbx_loccode with hyphens removed: non-empty, exactly 7 characters, and present in
     * BMM_BAR_LOCATION. Each failure plays a sound, shows a dialog, selects the location text
     * (detail 2) and returns false. Example: A1-B2-C34 becomes A1B2C34, 7 characters, and is
     * counted on the server. The query returns its result before the method goes on, and both
     * callers run on worker threads.
     */
    boolean wf_loc_code() {
        String str_loc_code = tbx_loccode.getText().toString().trim();

        // 숫자(하이픈 제거)
        String num_str_loc_code;
        num_str_loc_code = str_loc_code.replace("-", "");

        if (num_str_loc_code.equals("")){
            sendErr("", 5, R.raw.location_no);
            sendErr(getString(R.string.msg_input_stock_loc), 2, 0, 2);
            return false;
        }

        // 길이 확인
        if(num_str_loc_code.length()!=7){
            sendErr("", 5, R.raw.location_again);
            sendErr(getString(R.string.msg_incorporate_loc_code), 2, 0, 2);
            return false;
        }

        int count = 0;
        String sql = "SELECT COUNT(*) AS CNT" +
                " FROM BMM_BAR_LOCATION" +
                " WHERE LOC_CODE = '" + num_str_loc_code.replace("'", "''") + "' ";
        String converted_sql = CommonUtils.ChangeSqlText(sql, false);
        try {
            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, converted_sql);
            JSONObject tmp_json = jsonArray.getJSONObject(0);
            count = Integer.parseInt(tmp_json.getString("CNT"));

            if (count==0) {
                sendErr("", 5, R.raw.location_false);
                sendErr(getString(R.string.msg_inexist_loc_code), 2, 0, 2);
                return false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes Y or N into CHK of one row by copying the row with only CHK changed and rebuilding
     * tdw_1 in order. Rows are parked under keys data0, data1 and so on, the target key is
     * replaced, and the array is read back by index. Example: with 3 rows and position 1 the new
     * array is row 0, the copy, row 2. A bad position prints the JSONException and leaves tdw_1
     * unchanged.
     */
    public void changeYNonArray_tdw_1(int position, boolean YN_param) {
        JSONObject find_obj;
        JSONObject changed_obj = new JSONObject();
        try {
            find_obj = tdw_1.getJSONObject(position);
            String value;

            if(YN_param) {  value = "Y";    }
            else {   value = "N";   }

            // find_obj에서 key array 만들기
            ArrayList<String> keys = new ArrayList<>();
            Iterator iter = find_obj.keys();
            while (iter.hasNext()) {
                keys.add(iter.next().toString());
            }
            // CHK 값만 바꾸어 복사
            for (int i = 0; i < keys.size(); i++) {
                if(keys.get(i).equals("CHK")){
                    changed_obj.put(keys.get(i), value);
                } else {
                    changed_obj.put(keys.get(i), find_obj.get(keys.get(i)));
                }
            }

            // 기존 하나 삭제
            JSONObject del_obj = new JSONObject();
            for (int i = 0; i < tdw_1.length(); i++) {
                del_obj.put("data"+i,tdw_1.getJSONObject(i));
            }
            del_obj.remove("data"+position);

            // 만들어진 하나 합치기
            tdw_1 = new JSONArray();
            del_obj.put("data"+position,changed_obj);
            // After the remove and put, del_obj again holds one key per row, so every index is
            // read back.
            for (int i = 0; i < del_obj.length(); i++) {
                tdw_1.put(del_obj.get("data"+i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same CHK rewrite for tdw_3, used by grid 3 checkbox clicks.
     */
    public void changeYNonArray_tdw_3(int position, boolean YN_param) {
        JSONObject find_obj;
        JSONObject changed_obj = new JSONObject();
        try {
            find_obj = tdw_3.getJSONObject(position);
            String value;

            if(YN_param) {
                value = "Y";
            } else {
                value = "N";
            }

            // find_obj에서 key array 만들기
            ArrayList<String> keys = new ArrayList<>();
            Iterator iter = find_obj.keys();
            while (iter.hasNext()) {
                keys.add(iter.next().toString());
            }
            // CHK 값만 바꾸어 복사
            for (int i = 0; i < keys.size(); i++) {
                if(keys.get(i).equals("CHK")){
                    changed_obj.put(keys.get(i), value);
                } else {
                    changed_obj.put(keys.get(i), find_obj.get(keys.get(i)));
                }
            }

            // 기존 하나 삭제
            JSONObject del_obj = new JSONObject();
            for (int i = 0; i < tdw_3.length(); i++) {
                del_obj.put("data"+i,tdw_3.getJSONObject(i));
            }
            del_obj.remove("data"+position);

            // 만들어진 하나 합치기
            tdw_3 = new JSONArray();
            del_obj.put("data"+position,changed_obj);
            for (int i = 0; i < del_obj.length(); i++) {
                tdw_3.put(del_obj.get("data"+i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the save routine for the current tab; runs on the worker thread started by btn_save.
     */
    void click_btn_save() {
        switch (visible_tab) {
            case 1: {
                save_tdw_1();
                break;
            }
            case 2: {
                save_tdw_2();
                break;
            }
            case 3: {
                save_tdw_3();
                break;
            }
        }
    }

    /**
     * Books tab 1 receipts. Slip mode (rb_1) books the ticked rows and, for the slip query, writes
     * every loaded row back; barcode mode (rb_2) adds the typed quantity to one barcode.
     * Statements collect in qry and are sent together by okHttp3TranjectionQuery.
     */
    void save_tdw_1() {
        ArrayList<String> qry = new ArrayList<String>();

        try {

            String sys_no = "";

            // No rows: the sound plays and what 3 closes the dialog.
            if (tdw_1.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                sendErr("", 3, 0);
                return;
            }

            String loc_code = "";

            // Without cbx_1 the typed location must pass wf_loc_code, which shows its own error;
            // with cbx_1 the placeholder 0000000 is used.
            if (!cbx_1.isChecked()) {
                if (!wf_loc_code()) {
                    sendErr("", 3, 0);
                    return;
                }

                loc_code = tbx_loccode.getText().toString().trim();

            } else {
                loc_code = "0000000";
            }

            // Hyphens are removed, so the location is stored as the 7 plain characters that
            // wf_loc_code checked.
            loc_code = loc_code.replace("-", "");

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            // Save date as yyyyMMdd, used for IN_DT and IN_DT_DTL.
            String in_dt = mFormat.format(mDate).replace("-", "");

            if (rb_1.isChecked()) {
                double in_s_qty = 0, in_f_qty = 0, in_temp_qty = 0;
                int inputChkCnt = 0;

                for (int i = 0; i < tdw_1.length(); i++) {
                    JSONObject tmp_jobj = tdw_1.getJSONObject(i);

                    // Only ticked rows are booked here; inputChkCnt counts them for the
                    // nothing-ticked check below.
                    if (!tmp_jobj.getString("CHK").trim().equals("Y")) continue;
                    else inputChkCnt++;

                    sys_no = tmp_jobj.getString("SYS_NO").trim();
                    String vnd_cd = tmp_jobj.getString("VND_CD").trim();
                    String supply_div = tmp_jobj.getString("SUPPLY_DIV").trim();
                    String wk_ind_no = tmp_jobj.getString("WK_IND_NO").trim();
                    double insert_qty = Double.parseDouble(tmp_jobj.getString("INSERT_QTY").trim());

                    JSONArray jarr;

                    tmp_jobj.put("IN_DT", in_dt);
                    tmp_jobj.put("IN_ENTER_EMP_ID", user_id);

                    // New received total = already received + still open. Example: INV_IN_QTY 40
                    // and INSERT_QTY 60 give 100.0 for both PUR_IN_QTY and INV_IN_QTY, and STATE
                    // becomes 2.
                    in_f_qty = Double.parseDouble(tmp_jobj.getString("INV_IN_QTY"));
                    in_s_qty = Double.parseDouble(tmp_jobj.getString("INSERT_QTY"));

                    in_temp_qty = in_f_qty + in_s_qty;

                    tmp_jobj.put("PUR_IN_QTY", in_temp_qty);
                    tmp_jobj.put("INV_IN_QTY", in_temp_qty);
                    tmp_jobj.put("STATE", "2");
                    tmp_jobj.put("IN_DT_DTL", in_dt);

                    // tmp_jobj is tdw_1's own element, already changed; changeJSONArr_tdw_1
                    // rebuilds the array with it at index i, and the loop goes on reading the
                    // rebuilt array.
                    changeJSONArr_tdw_1(tmp_jobj, i);

                    // Rows with SUPPLY_DIV 5 and a work order also get a production log line and
                    // an order receipt line. The work order must exist; otherwise the save stops
                    // with a dialog and nothing is sent.
                    if (supply_div.equals("5") && !wk_ind_no.equals("")) {
                        String sql = "";

                        int in_seq_no = 0, wk_seq = 0;

                        sql = "SELECT COUNT(*) AS CNT FROM PPM_WK_IND WHERE WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (Integer.parseInt(jarr.getJSONObject(0).getString("CNT")) <= 0) {
                            sendErr("", 5, R.raw.data_save_no);
                            sendErr(this.getString(R.string.msg_data_save_no), 2, 0);
                            return;
                        }

                        sql = "SELECT       NVL(WC_CD, ' ') AS WC_CD       ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD FROM RTI_WC_MASTER WHERE WC_CD = (                SELECT WC_CD                FROM PPM_WK_IND                WHERE WK_IND_NO = '" + wk_ind_no + "'               ) ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        String wc_cd = jarr.getJSONObject(0).getString("WC_CD").trim();
                        jarr.getJSONObject(0).getString("WC_GROUP_CD").trim();

                        sql = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD FROM PPM_WK_LOG_DTL WHERE WC_CD = '" + wc_cd + "'   AND WK_YMD = '" + in_dt + "'   AND WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        String tm_cd = "";

                        if (jarr == null) {
                            tm_cd = "";
                        } else
                            tm_cd = jarr.getJSONObject(0).getString("TM_CD").trim();

                        if (tm_cd.equals("")) {
                            tm_cd = "00";
                        }

                        // Next time code: the day's highest TM_CD plus one, padded to 2 with 0. A
                        // blank maximum counts as 00, and a maximum of 07 parses to 7 and becomes
                        // 8 before padding.
                        tm_cd = CommonUtils.padLeft(String.valueOf(Integer.parseInt(tm_cd) + 1), 2, "0");

                        sql = "SELECT NVL(MAX(IN_SEQ), 0) AS IN_SEQ FROM PPM_IND_IN_TRAN WHERE WK_IND_NO = '" + wk_ind_no + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (jarr == null) {
                            in_seq_no = 0;
                        } else
                            in_seq_no = Integer.parseInt(jarr.getJSONObject(0).getString("IN_SEQ"));

                        // Next receipt sequence for the work order: a maximum of 0 (none yet)
                        // gives 1, a maximum of 4 gives 5.
                        if (in_seq_no == 0) in_seq_no = 1;
                        else in_seq_no++;

                        sql = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        wk_seq = Integer.parseInt(jarr.getJSONObject(0).getString("WK_LOG_SEQ"));

                        // Work
                        if (!vnd_cd.equals("13015") && !vnd_cd.equals("13014")) {
                            // Vendors 13015 and 13014 skip the log line but still get the order
                            // receipt line.
                            sql = "INSERT INTO PPM_WK_LOG_DTL (   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD,    WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ,    ENTER_DT, ENTER_EMP_ID, WK_AGAIN ) VALUES (    '" + wc_cd + "', '" + in_dt + "', '" + tm_cd + "', '" + wk_ind_no + "', '" + wc_cd + "',    '', '', 0, '" + insert_qty + "', '" + wk_seq + "',    '" + in_dt + "', '" + user_id + "', 'N' ) ";
                            sql = CommonUtils.ChangeSqlText(sql, false);
                            qry.add(sql);
                        }

                        sql = "INSERT INTO PPM_IND_IN_TRAN (   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY,    PASS_QTY, COND_QTY, ENTP_CD, SYS_NO,    WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID ) VALUES (   '" + wk_ind_no + "', '" + in_seq_no + "', '" + in_dt + "', '" + insert_qty + "',    '" + insert_qty + "', 0, '11', '" + sys_no + "',    '" + wk_seq + "', '" + in_dt + "', '" + user_id + "' )";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }

                    String sql = "";

                    // With the placeholder location, the receipt's barcodes are updated only when
                    // none of its not-yet-received barcodes has a real location already, so an
                    // assigned location is kept. With a typed location they are always updated.
                    if (loc_code.equals("0000000")) {
                        sql = "SELECT COUNT(*) AS CNT FROM BMM_BAR_MASTER WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND LOC_CODE NOT IN ('0000000')   AND STATE <> '2' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        jarr = CommonUtils.okHttp3Query2(mContext, sql);

                        if (Integer.parseInt(jarr.getJSONObject(0).getString("CNT")) == 0) {
                            sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + loc_code + "' WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND STATE <> '2' ";
                            sql = CommonUtils.ChangeSqlText(sql, false);
                            qry.add(sql);
                        }
                    } else {
                        sql = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '" + loc_code + "' WHERE VND_CD = '" + vnd_cd + "'   AND SYS_NO = '" + sys_no + "'   AND STATE <> '2' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                }

                // No ticked row: the status line says so through what 4, which also closes the
                // dialog.
                if (inputChkCnt <= 0) {
                    sendErr(this.getString(R.string.msg_save_err_unselected), 4, 0);
                    return;
                }

                // Slip mode then writes every loaded row back to BMM_IN_TRAN, ticked or not;
                // unticked rows carry their fetched values. A blank IN_DT or IN_DT_DTL becomes SQL
                // NULL.
                if (tdw_1_dataObject.equals("d_input_01_10")) {
                    for (int i = 0; i < tdw_1.length(); i++) {
                        JSONObject tmp_jobj = tdw_1.getJSONObject(i);
                        String sql = "";
                        String in_dt_sql = "", in_dt_dtl = "";

                        in_dt_sql = tmp_jobj.getString("IN_DT").trim().equals("") ? "NULL" : "'" + tmp_jobj.getString("IN_DT") + "'";
                        in_dt_dtl = tmp_jobj.getString("IN_DT_DTL").trim().equals("") ? "NULL" : "'" + tmp_jobj.getString("IN_DT_DTL") + "'";

                        sql = "UPDATE BMM_IN_TRAN SET IN_DT = " + in_dt_sql + "     ,IN_ENTER_EMP_ID = '" + tmp_jobj.getString("IN_ENTER_EMP_ID") + "'     ,PUR_IN_QTY = '" + tmp_jobj.getString("PUR_IN_QTY") + "'     ,INV_IN_QTY = '" + tmp_jobj.getString("INV_IN_QTY") + "'     ,STATE = '" + tmp_jobj.getString("STATE") + "'     ,IN_DT_DTL = " + in_dt_dtl + " WHERE ENTP_CD = '" + tmp_jobj.getString("ENTP_CD") + "'   AND SYS_NO = '" + tmp_jobj.getString("SYS_NO") + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                }

                // Only a result of 1 sends success; on failure okHttp3TranjectionQuery has already
                // sent the error that closes the dialog.
                if (okHttp3TranjectionQuery(qry) == 1) {
                    Message err_msg = handler.obtainMessage();
                    Bundle b = new Bundle();

                    b.putString("errMsg", "save tab1 Successed");

                    err_msg.setData(b);
                    err_msg.what = 1;
                    err_msg.arg1 = 3;
                    err_msg.arg2 = 1;

                    handler.sendMessage(err_msg);
                }
            }
            else if (rb_2.isChecked()) {
                // Barcode mode books the quantity typed in tbx_tab1_in_qty against row 0.
                JSONObject jobj = tdw_1.getJSONObject(0);
                double in_qty = 0, pre_qty = 0;

                sys_no = jobj.getString("SYS_NO").trim();
                String bar_code = jobj.getString("BAR_CODE").trim();
                pre_qty = Double.parseDouble(jobj.getString("PRESENT_QTY"));
                in_qty = Double.parseDouble(tbx_tab1_in_qty.getText().toString().trim());

                // GY_GUBUN 002 is refused: the status text is set and a dialog shown, on the main
                // thread because that sendErr writes the text view directly.
                if (jobj.getString("GY_GUBUN").trim().equals("002")) {
                    runOnUiThread(() -> sendErr(getString(R.string.msg_pregnancy_err), 2, 0, getString(R.string.msg_prevent_pregnancy)));
                    return;
                }

                String sql = "SELECT NVL(PUR_ACCEPT_QTY, 0) AS PUR_ACCEPT_QTY        ,NVL(INV_IN_QTY, 0) AS INV_IN_QTY FROM BMM_IN_TRAN WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                sql = CommonUtils.ChangeSqlText(sql, false);
                JSONObject inj = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

                // If this quantity completes the accepted amount, the receipt is closed with STATE
                // 2 and dates; otherwise only the quantities grow. Example: accepted 100, received
                // 70 and entered 30 give 100 = 70 + 30, so it closes; entering 20 leaves it open.
                if (Double.parseDouble(inj.getString("PUR_ACCEPT_QTY")) == (Double.parseDouble(inj.getString("INV_IN_QTY")) + in_qty)) {
                    sql = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = INV_IN_QTY + " + in_qty + "     ,INV_IN_QTY = INV_IN_QTY + " + in_qty + "     ,IN_DT = '" + in_dt + "'     ,STATE = '2'     ,IN_DT_DTL = SYSDATE WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                } else {
                    sql = "UPDATE BMM_IN_TRAN SET PUR_IN_QTY = INV_IN_QTY + " + in_qty + "     ,INV_IN_QTY = INV_IN_QTY + " + in_qty + " WHERE ENTP_CD = '11'   AND SYS_NO = '" + sys_no + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                }

                // Same placeholder rule for the barcode: 0000000 is written only if the barcode
                // has no real location yet.
                if (loc_code.equals("0000000")) {
                    sql = "SELECT COUNT(*) AS CNT FROM BMM_BAR_MASTER WHERE BAR_CODE = '" + bar_code + "'   AND LOC_CODE NOT IN ('0000000') ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    JSONObject inj2 = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

                    if (Integer.parseInt(inj2.getString("CNT")) == 0) {
                        sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + in_qty + "     ,LOC_CODE = '" + loc_code + "'     ,STATE = '2' WHERE BAR_CODE = '" + bar_code + "' ";
                        sql = CommonUtils.ChangeSqlText(sql, false);
                        qry.add(sql);
                    }
                } else {
                    sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + in_qty + "     ,LOC_CODE = '" + loc_code + "'     ,STATE = '2' WHERE BAR_CODE = '" + bar_code + "' ";
                    sql = CommonUtils.ChangeSqlText(sql, false);
                    qry.add(sql);
                }

                if (okHttp3TranjectionQuery(qry) == 1) {
                    // The local row is brought in line with the server: PRESENT_QTY 5 plus 10
                    // becomes 15.0 and IN_QTY becomes 0.0. tdw_1 is replaced by this one row for
                    // the handler to redraw.
                    pre_qty += in_qty;

                    jobj.put("PRESENT_QTY", String.valueOf(pre_qty));
                    jobj.put("IN_QTY", String.valueOf(in_qty - in_qty));

                    tdw_1 = new JSONArray();
                    tdw_1.put(jobj);

                    Message err_msg = handler.obtainMessage();
                    Bundle b = new Bundle();

                    b.putString("errMsg", "save tab1 Successed");

                    err_msg.setData(b);
                    err_msg.what = 1;
                    err_msg.arg1 = 3;
                    err_msg.arg2 = 1;

                    handler.sendMessage(err_msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Books a tab 2 outgoing amount as a new receipt row with negative quantities and lowers the
     * barcode's stock by the same amount, in one transaction.
     */
    void save_tdw_2() {
        ArrayList<String> qry = new ArrayList<String>();

        try {
            String sys_no = "";

            // No row: only the sound plays; what 5 also closes the dialog.
            if (tdw_2.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            JSONObject jobj = tdw_2.getJSONObject(0);

            String bar_code = jobj.getString("BAR_CODE").trim();
            String itemCd = jobj.getString("ITEM_CD").trim();
            String gy_gubun = jobj.getString("GY_GUBUN").trim();
            String spm_gb = jobj.getString("SPM_GB").trim();
            jobj.getString("CHA_SU").trim();

            double pre_qty = Double.parseDouble(jobj.getString("PRESENT_QTY"));
            double out_qty = Double.parseDouble(tbx_tab2_out_qty.getText().toString().trim());
            String vnd_cd = jobj.getString("VND_CD").trim();

            // The amount must be above 0 and at most the present quantity. A failure plays a
            // sound, clears and focuses the amount field (detail 3) and closes the dialog with
            // what 3.
            if (out_qty <= 0) {
                sendErr("", 5, R.raw.qty_minus);
                sendErr("", 3, 0, 3);
                return;
            }

            if (out_qty > pre_qty) {
                sendErr("", 5, R.raw.qty_over);
                sendErr("", 3, 0, 3);
                return;
            }

            String in_gb = "";

            // GY_GUBUN sets the SUPPLY_DIV of the new row: 001 gives 4, 002 gives 5, 004 gives 8,
            // 005 gives 9, 003 gives 7, and anything else 4.
            if (gy_gubun.equals("001")) in_gb = "4";
            else if (gy_gubun.equals("002")) in_gb = "5";
            else if (gy_gubun.equals("004")) in_gb = "8";
            else if (gy_gubun.equals("005")) in_gb = "9";
            else if (gy_gubun.equals("003")) in_gb = "7";
            else in_gb = "4";

            String sql = "";

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String in_dt = mFormat.format(mDate).replace("-", "");

            sql = "SELECT TRIM(BMM_IN_TRAN_SYS_NO.NEXTVAL) AS SYS_NO FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            // Three sequence values are fetched by separate queries before the transaction is
            // sent.
            JSONObject jobjNo = CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0);

            // New SYS_NO is B followed by the sequence value padded to 9 with 0; both slip numbers
            // are padded to 7 the same way.
            sys_no = "B" + CommonUtils.padLeft(String.valueOf(Integer.parseInt(jobjNo.getString("SYS_NO"))), 9, "0");

            sql = "SELECT TRIM(BMM_IN_TRAN_SLIP_NO.NEXTVAL) AS SLIP_NO FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            String slip_no = CommonUtils.padLeft(String.valueOf(Integer.parseInt(CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0).getString("SLIP_NO"))), 7, "0");

            sql = "SELECT TRIM(BMM_IN_TRAN_SLIP_NO2.NEXTVAL) AS SLIP_NO2 FROM DUAL ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            String slip_no2 = CommonUtils.padLeft(String.valueOf(Integer.parseInt(CommonUtils.okHttp3Query2(mContext, sql).getJSONObject(0).getString("SLIP_NO2"))), 7, "0");

            // Outgoing quantity is booked as a negative receipt
            out_qty *= -1;

            // The barcode is stored in OLD_SYS_NO, and the row is inserted already received (STATE
            // 2) with IN_DIV 5.
            sql = "INSERT INTO BMM_IN_TRAN (    ENTP_CD, SYS_NO, SLIP_NO, IN_DIV, ITEM_CD, VND_CD,    ACCEPT_DT, INSPEC_DT, IN_DT, ACCEPT_ENTER_EMP_ID, IN_ENTER_EMP_ID, PUR_ACCEPT_QTY,    PUR_SUCCESS_QTY, PUR_IN_QTY, INV_IN_QTY, PUR_UNIT, CONV_RATE, PUR_UC,    IN_UC, MAT_UC, CNY_UNIT_CD, EX_RATE, IN_AMT, MAT_AMT,    FOMONEY_IN_AMT, SUPPLY_DIV, STATE, UC_DIV, ENTER_DT, ENTER_EMP_ID,    SPM_GB, SLIP_NO_2, OLD_SYS_NO, IN_DT_DTL ) VALUES (    '11', '" + sys_no + "', '" + slip_no + "', '5', '" + itemCd + "', '" + vnd_cd + "',    '" + in_dt + "', '" + in_dt + "', '" + in_dt + "', '" + user_id + "', '" + user_id + "', '" + out_qty + "',    '" + out_qty + "', '" + out_qty + "', '" + out_qty + "', 'EA', 1, 0,    0, 0, 'KRW', 1, 0, 0,    0, '" + in_gb + "', '2', '2', SYSDATE, '" + user_id + "',    '" + spm_gb + "', '" + slip_no2 + "', '" + bar_code + "', SYSDATE ) ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            qry.add(sql);

            // out_qty is negative here, so adding it lowers PRESENT_QTY and IN_QTY.
            sql = "UPDATE BMM_BAR_MASTER SET PRESENT_QTY = PRESENT_QTY + " + out_qty + "     ,IN_QTY = IN_QTY + " + out_qty + " WHERE BAR_CODE = '" + bar_code + "' ";
            sql = CommonUtils.ChangeSqlText(sql, false);
            qry.add(sql);

            if (okHttp3TranjectionQuery(qry) == 1) {
                // Example: present 10 and amount 3 give PRESENT_QTY 7.0 and OUT_QTY 3.0 in the
                // local row, which the handler redraws.
                pre_qty += out_qty;

                jobj.put("PRESENT_QTY", String.valueOf(pre_qty));
                jobj.put("OUT_QTY", String.valueOf(out_qty * -1));

                tdw_2 = new JSONArray();
                tdw_2.put(jobj);

                Message err_msg = handler.obtainMessage();
                Bundle b = new Bundle();

                b.putString("errMsg", "save tab2 Successed");

                err_msg.setData(b);
                err_msg.what = 1;
                err_msg.arg1 = 3;
                err_msg.arg2 = 2;

                handler.sendMessage(err_msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Books tab 3 receipts and issues them at once. Each ticked row is marked received and gets
     * work-order lines when needed. SPM_GB N rows with a quantity either get an issue record that
     * moves stock out of their barcodes or, for IN_ID 00000, only have the barcode location
     * cleared. All statements, plus write-backs of every loaded row, go in one transaction.
     */
    void save_tdw_3() {
        ArrayList<String> sqlArrayList = new ArrayList<String>();

        try {
            JSONObject jsonObject;

            double d_pur_in_qty = 0;
            double d_inv_in_qty = 0;

            if (tdw_3.length() == 0) {
                sendErr("", 5, R.raw.data_no);
                return;
            }

            String str_save_type = "";

            // With cbx_2 every loaded row, ticked or not, must have an IN_ID; the save-type text
            // stored in RMK differs between the two modes.
            if (cbx_2.isChecked()) {
                str_save_type = "즉시출고 예외";

                for (int i_cx = 0; i_cx < tdw_3.length(); i_cx++) {
                    if (tdw_3.getJSONObject(i_cx).getString("IN_ID").trim().equals("")) {
                        sendErr(getString(R.string.msg_final_out_loccode), 2, 0);
                        return;
                    }
                }
            } else {
                str_save_type = "즉시출고";
            }

            mNow = System.currentTimeMillis();
            mDate = new Date(mNow);

            String str_date = mFormat.format(mDate) + "";
            str_date = str_date.replace("-", "");

            String str_sys_no = "";
            String str_item_cd = "";
            String str_supply_div = "";
            String str_out_gb = "";
            String str_spm_gb = "";
            String str_vnd_cd = "";
            String str_in_id = "";
            String str_out_usage = "";
            String str_out_method = "";

            double d_in_qty = 0; //입고수량

            String str_sql_query_count = "";
            String str_out_place_div = "";
            String str_out_sys_no = "";
            String str_out_slip_no = "";
            String str_out_tran_save = "";
            String str_qry = "";

            String str_wc_cd = "";
            String str_tm_cd = "00";
            String str_last_tm_cd = "";
            int i_last_tm_cd = 0;

            String str_in_seq = "";
            int i_in_seq = 0;

            String str_wk_ind_no = "";

            int i_wc_log_seq = 0;

            for (int i_tdw_3 = 0; i_tdw_3 < tdw_3.length(); i_tdw_3++) {
                jsonObject = tdw_3.getJSONObject(i_tdw_3);

                if (jsonObject.getString("CHK").trim().equals("Y")) {
                    str_sys_no = jsonObject.getString("SYS_NO").trim();

                    str_vnd_cd = jsonObject.getString("VND_CD").trim();

                    jsonObject.put("IN_DT", str_date);
                    jsonObject.put("IN_ENTER_EMP_ID", user_id);

                    // Received totals as on tab 1: INV_IN_QTY 40 plus INSERT_QTY 60 give 100.0.
                    d_pur_in_qty = Double.parseDouble(jsonObject.getString("INV_IN_QTY")) + Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    jsonObject.put("PUR_IN_QTY", d_pur_in_qty);

                    d_inv_in_qty = Double.parseDouble(jsonObject.getString("INV_IN_QTY")) + Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    jsonObject.put("INV_IN_QTY", d_inv_in_qty);

                    jsonObject.put("STATE", "2");

                    jsonObject.put("IN_DT_DTL", str_date);

                    changeJSONArr_tdw_3(jsonObject, i_tdw_3);

                    str_item_cd = jsonObject.getString("ITEM_CD").trim();
                    str_supply_div = jsonObject.getString("SUPPLY_DIV").trim();
                    str_out_gb = jsonObject.getString("OUT_GB").trim();
                    str_in_id = jsonObject.getString("IN_ID").trim();
                    str_spm_gb = jsonObject.getString("SPM_GB").trim();
                    d_in_qty = Double.parseDouble(jsonObject.getString("INSERT_QTY"));
                    str_wk_ind_no = jsonObject.getString("WK_IND_NO").trim();

                    // Issue handling applies only to SPM_GB N rows with a non-zero quantity; other
                    // ticked rows only get their barcode location cleared.
                    if (str_spm_gb.equals("N") && d_in_qty != 0) {
                        //outgb
                        if (str_supply_div.equals("8")) {
                            // Usage and method come from SUPPLY_DIV and OUT_GB. Example:
                            // SUPPLY_DIV 8 with OUT_GB 3 gives usage 38 and method 8, and with
                            // OUT_GB 2 usage 28; unlisted SUPPLY_DIV values give 30 or 20 and
                            // method 4.
                            str_out_usage = (str_out_gb.equals("3")) ? "38" : "28"; //출고용도
                            str_out_method = "8";
                        } else if (str_supply_div.equals("9")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "39" : "29"; //출고용도
                            str_out_method = "9";
                        } else if (str_supply_div.equals("7")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "37" : "27"; //출고용도
                            str_out_method = "7";
                        } else if (str_supply_div.equals("5")) {
                            str_out_usage = (str_out_gb.equals("3")) ? "35" : "25"; //출고용도
                            str_out_method = "5";
                        } else {
                            str_out_usage = (str_out_gb.equals("3")) ? "30" : "20"; //출고용도
                            str_out_method = "4";
                        }

                        //입고처 창고의 자재창고 여부 체크(예~출입고처의 자재창고 여부체크)
                        str_sql_query_count = "SELECT COUNT(*) AS CNT " +
                                "FROM RTI_WC_MASTER " +
                                "WHERE USE_YN = 'Y' " +
                                "  AND WAREHOUSE_CD IS NOT NULL " +
                                "  AND NVL(OUTSRC_GB, 'N') = 'N' " +
                                "  AND WC_CD = '" + str_in_id.replace("'", "''") + "' ";

                        str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                        JSONArray jsonArray_count = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                        int i_count = Integer.parseInt(jsonArray_count.getJSONObject(0).getString("CNT"));

                        // The blank check has to come before the substring(0, 1) test below, which
                        // would throw on an empty IN_ID.
                        if (str_in_id.equals("")) {
                            sendErr("출고처를 선택해주십시오.", 2, 0);
                            return;
                        }

                        // Out-place kind: 1 when IN_ID is a work centre with USE_YN Y, a
                        // WAREHOUSE_CD and OUTSRC_GB N or unset; otherwise 3 when it starts with T
                        // or P; otherwise 2.
                        if (i_count != 0) {
                            str_out_place_div = "1";
                        } else {
                            if (str_in_id.equals("P0041") || str_in_id.equals("T0060") || (str_in_id.substring(0, 1).equals("T") || str_in_id.substring(0, 1).equals("P"))) {
                                str_out_place_div = "3";
                            } else {
                                str_out_place_div = "2";
                            }
                        }

                        if (str_supply_div.equals("5") && !str_wk_ind_no.equals("")) {
                            str_sql_query_count = "SELECT COUNT(*) AS CNT FROM PPM_WK_IND WHERE WK_IND_NO = '" + str_wk_ind_no + "' ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (Integer.parseInt(jsonArray.getJSONObject(0).getString("CNT")) > 0) {
                            } else {
                                sendErr("", 5, R.raw.data_save_no);
                                sendErr(getString(R.string.msg_data_save_no), 2, 0);
                                return;
                            }

                            str_sql_query_count = "SELECT       NVL(WC_CD, ' ') AS WC_CD " +
                                    "      ,NVL(WC_GROUP_CD, ' ') AS WC_GROUP_CD " +
                                    "FROM RTI_WC_MASTER " +
                                    "WHERE WC_CD = ( " +
                                    "               SELECT WC_CD " +
                                    "               FROM PPM_WK_IND " +
                                    "               WHERE WK_IND_NO = '" + str_wk_ind_no + "'" +
                                    "               ) ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_wc = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            // jsonObject now holds the work-centre row; every receipt field needed
                            // later in this iteration was read above, so those reads must stay
                            // before this point.
                            jsonObject = jsonArray_wc.getJSONObject(0);

                            str_wc_cd = jsonObject.getString("WC_CD").trim();
                            jsonObject.getString("WC_GROUP_CD").trim();

                            str_sql_query_count = "SELECT NVL(MAX(TM_CD), ' ') AS TM_CD " +
                                    "FROM PPM_WK_LOG_DTL " +
                                    "WHERE WC_CD = '" + str_wc_cd + "' " +
                                    "  AND WK_YMD = '" + str_date + "' " +
                                    "  AND WK_IND_NO = '" + str_wk_ind_no + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);


                            JSONArray jsonParseTm = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (jsonParseTm == null) {
                                str_last_tm_cd = "";
                            } else {
                                str_last_tm_cd = jsonParseTm.getJSONObject(0).getString("TM_CD").trim();
                            }

                            if (str_last_tm_cd.equals("")) {
                                str_last_tm_cd = "00";
                            }

                            //last_tm_cd += 1 단 두자리 길이에 빈곳만큼 0으로 채우기
                            i_last_tm_cd = Integer.parseInt(str_last_tm_cd);
                            i_last_tm_cd++;

                            str_tm_cd = String.valueOf(i_last_tm_cd);

                            str_tm_cd = CommonUtils.padLeft(str_tm_cd, 2, "0"); // 채우기


                            str_sql_query_count = "SELECT NVL(MAX(IN_SEQ), 0) AS IN_SEQ FROM PPM_IND_IN_TRAN WHERE WK_IND_NO = '" + str_wk_ind_no + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);

                            JSONArray jsonParse_ppm_ind = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            if (jsonParse_ppm_ind == null) {
                                i_in_seq = 0;
                            } else {
                                str_in_seq = jsonParse_ppm_ind.getJSONObject(0).getString("IN_SEQ");
                                i_in_seq = Integer.parseInt(str_in_seq);
                            }

                            if (i_in_seq == 0) {
                                i_in_seq = 1;
                            } else {
                                i_in_seq++;
                            }

                            //작업일지 순번 생성 wk_log_seq
                            str_sql_query_count = "SELECT TRIM(WK_LOG_SEQ.NEXTVAL) AS WK_LOG_SEQ FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonParse_ppm_wk_log = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            i_wc_log_seq = Integer.parseInt(jsonParse_ppm_wk_log.getJSONObject(0).getString("WK_LOG_SEQ"));

                            if (!str_vnd_cd.equals("13015") && !str_vnd_cd.equals("13014")) {
                                str_sql_query_count = "INSERT INTO PPM_WK_LOG_DTL (" +
                                        "   WC_CD, WK_YMD, TM_CD, WK_IND_NO, IP_WC_CD, " +
                                        "   WK_DTM_FR, WK_DTM_TO, IN_HR, PASS_QTY, WK_LOG_SEQ, " +
                                        "   ENTER_DT, ENTER_EMP_ID " +
                                        ") VALUES ( " +
                                        "   '" + str_wc_cd + "', '" + str_date + "', '" + str_tm_cd + "', '" + str_wk_ind_no + "', '" + str_wc_cd + "', " +
                                        "   '', '', 0, '" + d_in_qty + "', '" + i_wc_log_seq + "', " +
                                        "   '" + str_date + "', '" + user_id + "' ) ";

                                sqlArrayList.add(CommonUtils.ChangeSqlText(str_sql_query_count, false));
                            }
                            str_sql_query_count = "INSERT INTO PPM_IND_IN_TRAN (" +
                                    "   WK_IND_NO, IN_SEQ, IN_YMD, WORK_QTY, " +
                                    "   PASS_QTY, COND_QTY, ENTP_CD, SYS_NO, " +
                                    "   WK_LOG_SEQ, ENTER_DT, ENTER_EMP_ID " +
                                    ") VALUES (" +
                                    "   '" + str_wk_ind_no + "', '" + i_in_seq + "', '" + str_date + "', '" + d_in_qty + "', " +
                                    "   '" + d_in_qty + "', 0, '11', '" + str_sys_no + "', " +
                                    "   '" + i_wc_log_seq + "', '" + str_date + "', '" + user_id + "' )";

                            sqlArrayList.add(CommonUtils.ChangeSqlText(str_sql_query_count, false));
                        }

                        // IN_ID 00000 only clears the barcode location; any other out-place gets
                        // an issue record.
                        if (!str_in_id.equals("00000")) {
                            str_sql_query_count = "SELECT COUNT(*) AS CNT " +
                                    "FROM BMM_OUT_TRAN " +
                                    "WHERE TRIM(UNSLIP_NO) = '" + str_sys_no.trim() + "' ";

                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_temp_case = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            // A receipt already named as UNSLIP_NO in an issue record stops the
                            // save with a dialog before any statement is sent.
                            if (Integer.parseInt(jsonArray_temp_case.getJSONObject(0).getString("CNT")) != 0) {
                                sendErr(getString(R.string.msg_temp_payment_forwarding_case), 2, 0);
                                return;
                            }

                            // TO_CHAR with a digit mask puts a blank in front for the sign, which
                            // TRIM removes, leaving B plus 9 digits.
                            str_sql_query_count = "SELECT 'B' || TRIM(TO_CHAR(BMM_OUT_TRAN_SYS_NO.NEXTVAL, '000000000')) AS OUT_SYS_NO FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_sys_no = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            str_out_sys_no = jsonArray_sys_no.getJSONObject(0).getString("OUT_SYS_NO").trim();


                            str_sql_query_count = "SELECT TRIM(TO_CHAR(BMM_OUT_TRAN_SLIP_NO.NEXTVAL, '0000000')) AS OUT_SLIP_NO FROM DUAL ";
                            str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);
                            JSONArray jsonArray_slip_no = CommonUtils.okHttp3Query2(mContext, str_sql_query_count);

                            str_out_slip_no = jsonArray_slip_no.getJSONObject(0).getString("OUT_SLIP_NO");

                            str_out_tran_save = "INSERT INTO BMM_OUT_TRAN (" +
                                    "    ENTP_CD, SYS_NO, SLIP_NO, OUT_DIV, WK_IND_NO, OUT_USAGE," +
                                    "    OUT_METHOD, OUT_DT, ITEM_CD, OUT_CALC_QTY, OUT_QTY, OUT_UC," +
                                    "    OUT_AMT, MAT_AMT, PROD_AMT, VDSPY_UC, VDSPY_AMT, OUT_PLACE_DIV," +
                                    "    OUT_PLACE, RET_PLACE, REASON_NO, BASIS_QTY, RMK, UNSLIP_NO," +
                                    "    STATE, ENTER_DT, ENTER_EMP_ID, SPM_GB, CHA_SU " +
                                    ") VALUES (" +
                                    "    '11', '" + str_out_sys_no + "', '" + str_out_slip_no + "', 'N', '', '" + str_out_usage + "'," +
                                    "    '" + str_out_method + "', '" + str_date + "', '" + str_item_cd + "', 0, '" + d_in_qty + "', 0," +
                                    "    0, 0, 0, NULL, NULL, '" + str_out_place_div + "'," +
                                    "    '" + str_in_id + "', NULL, NULL, 0, '" + str_save_type + "', '" + str_sys_no + "'," +
                                    "    '1', SYSDATE, '" + user_id + "', '" + str_spm_gb + "', NULL ) ";

                            str_out_tran_save = CommonUtils.ChangeSqlText(str_out_tran_save, false);
                            sqlArrayList.add(str_out_tran_save);

                            // The receipt's not-yet-received barcodes lose their location and move
                            // IN_QTY from present to issued stock, with BAR_GB 2.
                            str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                    "    ,PRESENT_QTY = PRESENT_QTY - IN_QTY " +
                                    "    ,OUT_QTY = OUT_QTY + IN_QTY " +
                                    "    ,BAR_GB = '2' " +
                                    "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                    "  AND SYS_NO = '" + str_sys_no + "' " +
                                    "  AND STATE NOT IN ('2') ";

                            str_qry = CommonUtils.ChangeSqlText(str_qry, false);
                            sqlArrayList.add(str_qry);
                        } else {
                            str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                    "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                    "  AND SYS_NO = '" + str_sys_no + "' " +
                                    "  AND STATE NOT IN ('2') ";

                            str_qry = CommonUtils.ChangeSqlText(str_qry, false);
                            sqlArrayList.add(str_qry);
                        }
                    } else {
                        str_qry = "UPDATE BMM_BAR_MASTER SET LOC_CODE = '0000000' " +
                                "WHERE VND_CD = '" + str_vnd_cd + "' " +
                                "  AND SYS_NO = '" + str_sys_no + "' " +
                                "  AND STATE NOT IN ('2') ";

                        str_qry = CommonUtils.ChangeSqlText(str_qry, false);

                        sqlArrayList.add(str_qry);
                    }
                }
            }

            // Nothing prepared means no row was ticked, reported on the status line through what
            // 4.
            if (sqlArrayList.size() > 0) {
                // Every loaded row is written back to BMM_IN_TRAN, as on tab 1.
                for (int i_tdw_3 = 0; i_tdw_3 < tdw_3.length(); i_tdw_3++) {
                    jsonObject = tdw_3.getJSONObject(i_tdw_3);

                    String str_entp_in_dt = "";

                    if (jsonObject.getString("IN_DT").trim().equals("")) {
                        str_entp_in_dt = "NULL";
                    } else {
                        str_entp_in_dt = "'" + jsonObject.getString("IN_DT") + "'";
                    }

                    String str_entp_in_id_dtl = "";

                    if (jsonObject.getString("IN_DT_DTL").trim().equals("")) {
                        str_entp_in_id_dtl = "NULL";
                    } else {
                        str_entp_in_id_dtl = "'" + jsonObject.getString("IN_DT_DTL") + "'";
                    }

                    str_sql_query_count = "UPDATE BMM_IN_TRAN SET IN_DT = " + str_entp_in_dt + " " +
                            "    ,IN_ENTER_EMP_ID = '" + jsonObject.getString("IN_ENTER_EMP_ID") + "' " +
                            "    ,PUR_IN_QTY = '" + jsonObject.getString("PUR_IN_QTY") + "' " +
                            "    ,INV_IN_QTY = '" + jsonObject.getString("INV_IN_QTY") + "' " +
                            "    ,STATE = '" + jsonObject.getString("STATE") + "' " +
                            "    ,IN_DT_DTL = " + str_entp_in_id_dtl + " " +
                            "WHERE ENTP_CD = '" + jsonObject.getString("ENTP_CD") + "' " +
                            "  AND SYS_NO = '" + jsonObject.getString("SYS_NO") + "' ";

                    str_sql_query_count = CommonUtils.ChangeSqlText(str_sql_query_count, false);

                    sqlArrayList.add(str_sql_query_count);
                }

                // Success only on 1; failures were already reported by okHttp3TranjectionQuery.
                int result = okHttp3TranjectionQuery(sqlArrayList);

                if (result == 1) {
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", "save tab3 Successed");
                    msg.setData(bundle);
                    msg.what = 1;
                    msg.arg1 = 3;
                    msg.arg2 = 3;
                    handler.sendMessage(msg);
                }

            } else {
                sendErr(getString(R.string.msg_save_err_unselected), 4, 0);
                return;
            }

        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
            return;
        }
    }

    /**
     * Gives both grids their headers with no rows, so the headers show before any scan; the same
     * empty lists serve both adapters.
     */
    private void initEmptyGrid() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rows, cells);
        mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, rows, cells);

        resizeColumns();
    }

    /**
     * Empties one grid ahead of a rebuild or for an empty_ method, then restores the column width.
     */
    private void initEmptyGrid_tdw_1() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab1Adapter.setAllItems(mGridHeader_tab1, rows, cells);

        resizeColumns();
    }

    private void initEmptyGrid_tdw_3() {
        List<RowHeader> rows = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        mGridViewInputTab3Adapter.setAllItems(mGridHeader_tab3, rows, cells);

        resizeColumns();
    }

    /**
     * Sets grid 3 column 2, the out-place name, to width 200; called after every grid reset and
     * after btn_tab3_set changes cells.
     */
    private void resizeColumns() {
        mUbiGridView_tab3.setColumnWidth(2, 200);
    }

    // Builds an object with the keys of the second object; values present in the first object take precedence.
    public JSONObject changeObjectData(JSONObject jsonObject_tdw_3, JSONObject jsonObject) {
        // Values are read with getString, so the result holds strings. Example: first {A: 1} and
        // second {A: 2, B: 3} give {A: "1", B: "3"}; keys found only in the first are dropped.
        JSONObject result = new JSONObject();

        ArrayList<String> jsonObjectKey = new ArrayList<String>();
        Iterator<String> it_jsonObject_tdw_3 = jsonObject_tdw_3.keys();

        while (it_jsonObject_tdw_3.hasNext()) {
            String json_key = it_jsonObject_tdw_3.next().toString();
            jsonObjectKey.add(json_key);
        }

        ArrayList<String> newjsonObjectKey = new ArrayList<String>();
        Iterator<String> it_jsonObject = jsonObject.keys();

        while (it_jsonObject.hasNext()) {
            String json_key = it_jsonObject.next().toString();
            newjsonObjectKey.add(json_key);
        }

        try {
            for (int i = 0; i < newjsonObjectKey.size(); i++) {
                if (jsonObjectKey.contains(newjsonObjectKey.get(i))) {
                    result.put(newjsonObjectKey.get(i), jsonObject_tdw_3.getString(newjsonObjectKey.get(i)));
                } else {
                    result.put(newjsonObjectKey.get(i), jsonObject.getString(newjsonObjectKey.get(i)));
                }
            }

        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }

        return result;

    }

    // Replaces the row at selectRow in tdw_1 with the given object.
    public void changeJSONArr_tdw_1(JSONObject json, int selectRow) {
        try {
            // Parks the rows under data0, data1 and so on, swaps the entry for selectRow and reads
            // them back by index, so row order is kept; a JSONException is shown in a dialog.
            JSONObject jo = new JSONObject();

            JSONObject arr;

            for (int i = 0; i < tdw_1.length(); i++) {
                arr = tdw_1.getJSONObject(i);
                jo.put("data" + i, arr);
            }

            jo.remove("data" + selectRow);

            tdw_1 = new JSONArray();

            jo.put("data" + selectRow, json);


            for (int i = 0; i < jo.length(); i++) {
                tdw_1.put(i, jo.get("data" + i));

            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    // Replaces the row at selectRow in tdw_3 with the given object.
    public void changeJSONArr_tdw_3(JSONObject json, int selectRow) {
        // Same rebuild for tdw_3, used by btn_tab3_set, save_tdw_3 and the dialog callbacks.
        try {
            JSONObject jo = new JSONObject();

            JSONObject arr;

            for (int i = 0; i < tdw_3.length(); i++) {
                arr = tdw_3.getJSONObject(i);
                jo.put("data" + i, arr);
            }

            jo.remove("data" + selectRow);

            tdw_3 = new JSONArray();

            jo.put("data" + selectRow, json);

            for (int i = 0; i < jo.length(); i++) {
                tdw_3.put(i, jo.get("data" + i));

            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(e.getMessage(), 2, 0);
        }
    }

    /**
     * Posts the whole statement list with an encoded key to the processing endpoint under the REST
     * client's BASE_URL through Http3, on the calling thread, and returns 1 unless the reply's
     * rtnCode is -1. A network error, an unreadable reply or rtnCode -1 returns -1 after a what 2
     * message with arg1 1, which adds the save-failed status and sound.
     */
    public int okHttp3TranjectionQuery(ArrayList<String> sql) {
        int prcsResult = 1;

        String prcsUrl = DorveniaRestClient.BASE_URL + "/pda/prcsDataHttp3";
        String encrypt = CommonUtils.encode("TEST");

        Http3 httpData = new Http3();

        String responseData;

        try {
            responseData = httpData.post(prcsUrl, encrypt, sql);

            System.out.println(responseData);
        } catch (IOException e) {
            e.printStackTrace();
            sendErr(getString(R.string.msg_disconnect_retry), 2, 1);
            return -1;
        }


        JSONObject rtndata;

        try {
            rtndata = new JSONObject(responseData);

            String rtnCode = (String) rtndata.get("rtnCode");

            if (rtnCode.equals("-1")) {
                sendErr((String) rtndata.get("errorMsg"), 2, 1);
                return -1;
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            sendErr(getString(R.string.msg_disconnect_retry), 2, 1);
            return -1;
        }

        return prcsResult;
    }

    public void wf_message(String msg_str){
    }

    /**
     * Plays a raw resource once it has loaded; unlike handler case 5 it leaves workState and the
     * dialog alone. Called from the handler's save branches on the main thread.
     */
    public void f_sndplay(int snd){
        if (mSounPool == null) return;
        mSoundId = mSounPool.load(mContext, snd, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId, 1.0f, 1.0f, 1 ,0, 1.0f);
            }
        });
    }

    /**
     * Clears the pause flag under the lock and wakes every thread waiting on pauseLock.
     */
    private void resumeProcessing() {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * Sets the flag the queue loop checks; resumeProcessing clears it.
     */
    private void pauseProcessing() {
        isPaused = true;
    }

    /**
     * Posts a message to handler with what = errCode and errMsg in the bundle; errFlg goes into
     * arg1 only when above 0. Example: sendErr("", 5, R.raw.retry) makes case 5 play that sound,
     * while sendErr(msg, 2, 0) shows only the dialog.
     */
    public void sendErr(String errMsg, int errCode, int errFlg) {

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }

    /**
     * Same message as the three-argument form, preceded by a focus action posted to the main
     * thread: 1 selects the scan text, 2 selects the location text, 3 clears and focuses the tab 2
     * amount, 11 clears the scan field, 22 clears the location field; other values add nothing.
     */
    public void sendErr(String errMsg, int errCode, int errFlg, int errDetail) {

        switch (errDetail){
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab2_out_qty.setText("");
                        tbx_tab2_out_qty.requestFocus();
                    }
                });
                break;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 22:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }

    /**
     * Sets the status line directly before posting, so it must be called on the main thread, as
     * save_tdw_1 does through runOnUiThread. With what 2 and errFlg 0 the handler leaves the
     * status line alone, so this text stays.
     */
    public void sendErr(String errMsg, int errCode, int errFlg, String tb_message) {

        tbl_st_message.setText(tb_message);

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }

    /**
     * Out-place dialog result: writes IN_ID into the row, puts the looked-up name in column 2,
     * then rebuilds the whole grid, which looks up every row's name again. Ticks survive because
     * set_tdw_3 reads them from CHK.
     */
    @Override
    public void onInputedData_outplace(String tab3_IN_ID, int row) {
        try {
            JSONObject chngJO = tdw_3.getJSONObject(row);
            chngJO.put("IN_ID", tab3_IN_ID);
            changeJSONArr_tdw_3(chngJO, row);

            Cell cell = (Cell)this.mUbiGridView_tab3.getAdapter().getCellItem(2, row);
            cell.setData(in_id_str(tab3_IN_ID));
            mUbiGridView_tab3.getAdapter().changeCellItem(2, row, cell);
            set_tdw_3();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * OUT_GB dialog result: writes the code into the row and changes only column 3, without a
     * rebuild.
     */
    @Override
    public void onInputedData_outgb(String tab3_OUT_GB, int row) {

        try {
            JSONObject chngJO = tdw_3.getJSONObject(row);
            chngJO.put("OUT_GB", tab3_OUT_GB);
            changeJSONArr_tdw_3(chngJO, row);

            Cell cell = (Cell)this.mUbiGridView_tab3.getAdapter().getCellItem(3, row);
            cell.setData(out_gb_str(tab3_OUT_GB));
            mUbiGridView_tab3.getAdapter().changeCellItem(3, row, cell);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens Search04Activity with request code 1.
     */
    public void to_search_04(){

        Intent intent = new Intent(this, Search04Activity.class);
        startActivityForResult(intent, 1);

    }

    public void to_input_02(){

        Intent intent = new Intent(this, Input02Activity.class);
        startActivityForResult(intent, 1);

    }

    /**
     * Applies the theme named in the Theme preference. Names map to an index and the index to a
     * style; AppCompat.Dark and unknown names keep -1 and get the base AppCompat theme. Without
     * the preference nothing is applied. If reading fails, for instance when a stored null makes
     * the switch throw, AppCompat.Dark is saved for the next start.
     */
    void setTheme() {

        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        int colorId = -1;

        try {
            // Map the stored theme name to a style
            if (Prefs.contains("Theme")) {
                String theme = Prefs.getString("Theme", null);
                switch (theme) {
                    case "AppCompat.DayNight":
                        colorId = 1;
                        break;
                    case "Material3.DayNight":
                        colorId = 3;
                        break;
                    case "Material3.Dark":
                        colorId = 2;
                        break;
                    case "AppCompat.Dark":
                        break;
                    case "Design.Dark":
                        colorId = 4;
                        break;
                    case "Design.DayNight":
                        colorId = 5;
                        break;
                    case "SPG_PDA":
                        colorId = 6;
                        break;
                    case "SPG_PDA_Dark":
                        colorId = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        colorId = 8;
                        break;
                }

                switch (colorId) {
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
                    case 0:
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        }catch (Exception e){
            // On error, store AppCompat.Dark as the theme
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            PrefsEditor.commit();
        }
    }

    /**
     * The activity-level grid callbacks do nothing; each grid uses the listener installed in
     * onCreate.
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
