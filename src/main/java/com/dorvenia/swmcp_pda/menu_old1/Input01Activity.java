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

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener {
	final private String PREFS_NAME = "SWMCP_PDA";
	Context mContext;
	Input01Activity Input01Activity_2;
	SharedPreferences Prefs;
	SharedPreferences.Editor PrefsEditor;
	static FrameLayout base_layout;
	static FrameLayout base_layout2;
	Fragment fragment;
	RadioGroup rg_ware;
	LinearLayout layout_uo_1;
	RelativeLayout layout_rb_1;
	RelativeLayout layout_rb_2;
	RadioButton rb_1;
	RadioButton rb_2;
	TextView rb_1_flag;
	TextView rb_2_flag;
	ComboBox cbx_ddlb_1;
	ComboBox cbx_ddlb_2;
	RelativeLayout layout_uo_2;
	LinearLayout layout_cbx_2_clicked;
	TextView cbx_2_flag;
	CheckBox cbx_2;
	TextView cbx_1_flag;
	CheckBox cbx_1;
	RelativeLayout layout_cbx_1;
	RelativeLayout layout_cbx_2;
	Button btn_cancel;
	Button btn_save;
	ImageButton btn_select;
	Button btn_tab_1;
	Button btn_tab_2;
	Button btn_tab_3;
	LinearLayout layout_grid1_data_barcode;
	LinearLayout layout_grid1_data_slip;
	RelativeLayout layout_grid2;
	LinearLayout layout_grid2_data;
	LinearLayout layout_grid3;
	Button btn_bdlc;
	Button btn_barcode_reset;
	Button btn_search;
	EditText tbx_barcode;
	Button btn_loccode_reset;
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
	EditText tbx_tab1_in_qty;
	static EditText tbx_tab3_sle3;
	static EditText tbx_tab3_sle4;
	TextView tbl_footer_grid1;
	RelativeLayout layout_grid1;
	TextView tbl_footer_grid3;
	RelativeLayout layout_footer_grid3;
	RelativeLayout layout_footer_grid1;
	private UbiGridView mUbiGridView_tab1;
	private GridViewInputTab1Adapter mGridViewInputTab1Adapter;
	private RelativeLayout layout_progressBar;
	private ProgressBar progressBar;
	LinearLayout layout_bottom;
	TextView tbl_st_message;
	SoundPool mSounPool;
	int mSoundId;
	private ExecutorService executorService;
	private Queue<String> dataQueue;
	long mNow;
	Date mDate;
	CommonUtils Common = new CommonUtils();
	private Handler uiHandler;
	boolean workState = false;
	private boolean isPaused = false;
	private final Object pauseLock = new Object();
	ArrayList<HashMap> datalist_tdw_1 = new ArrayList<HashMap>();
	ArrayList<HashMap> datalist_tdw_3 = new ArrayList<HashMap>();
	JSONArray tdw_1 = new JSONArray();
	JSONArray tdw_2 = new JSONArray();
	JSONArray tdw_3 = new JSONArray();
	String tdw_1_dataObject = "d_input_01_10";
	String tdw_2_dataObject = "d_input_01_20";
	String tdw_3_dataObject = "d_input_01_30";
	String user_id = "";
	int visible_tab = 1;
	SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
	private List<ColumnHeader> mGridHeader_tab1 = new ArrayList<>();
	private String[] mGridColumns_tab1 = new String[] {"checkbox","First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8",  "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18",  "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30" };
	private UbiGridView mUbiGridView_tab3;
	private GridViewInputTab3Adapter mGridViewInputTab3Adapter;
	private List<ColumnHeader> mGridHeader_tab3 = new ArrayList<>();
	private String[] mGridColumns_tab3 = new String[] {"checkbox","First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8",  "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17", "col18",  "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30" };

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Hides the soft keyboard when a touch lands outside the focused EditText. It only runs on
		// ACTION_UP or ACTION_MOVE, and it skips WebView-internal editors whose class names start
		// with "android.webkit.".
		View view = getCurrentFocus();

		// EditText 영역 밖을 터치하면 키보드를 숨김
		if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
			int scrcoords[] = new int[2];
			view.getLocationOnScreen(scrcoords);
			// Converts the raw screen touch into the view's parent coordinates. The view's screen
			// origin is subtracted and its left/top offset is added back. For example, a raw x of
			// 500 with the view at screen x 300 and left 20 gives x = 220, which is then tested
			// against left 20 and right.
			float x = event.getRawX() + view.getLeft() - scrcoords[0];
			float y = event.getRawY() + view.getTop() - scrcoords[1];

			if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
				((InputMethodManager) getSystemService(Input01Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
		}

		// The event is always passed on to super, so hiding the keyboard never consumes the touch.
		return super.dispatchTouchEvent( event );
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// SoundPool may never have been created, so it is null-checked before release. Nulling it
		// afterwards makes a late message 5 fail here rather than touch a released pool.
		if(mSounPool != null) {
			mSounPool.release();
			mSounPool = null;
		}
		// This assumes executorService was assigned before the activity is destroyed. If it is
		// still null, shutdown throws NullPointerException.
		executorService.shutdown();
	}

	/**
	 * Main-thread dispatcher for worker results. Every branch clears workState and stops a running
	 * progress indicator before updating views. arg1 is the operation (1 = query, 3 = save), and
	 * arg2 is the target tab. For what 5, arg1 is instead a raw sound resource id.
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
									// The barcode object "d_input_01_11" expects a bundle entry
									// "ls_spm_gb". The slip path expects "ii_spm_cnt" as a numeric
									// string. If either is missing, the handler throws: equals on
									// null, or parseInt on null.
									if(tdw_1_dataObject.equals("d_input_01_11")) {
										set_tdw_1_barcode();
										String ls_spm_gb = bundle.getString("ls_spm_gb");
										// Any value other than "N" checks cbx_1. Only "N" moves
										// focus on to the location field.
										if(!ls_spm_gb.equals("N")) {
											cbx_1.setChecked(true);
										} else {
											tbx_loccode.requestFocus();
										}
									} else {
										set_tdw_1_slip();
										int ii_spm_cnt = Integer.parseInt(bundle.getString("ii_spm_cnt"));
										
										// A count of zero checks cbx_1. Any other count, negative
										// included, moves focus to the location field.
										if(ii_spm_cnt == 0) {
											cbx_1.setChecked(true);
										} else {
											tbx_loccode.requestFocus();
										}
									}
									break;
							case 3:
									tbx_barcode.requestFocus();
									// Selecting the whole barcode text lets the next scan
									// overwrite it instead of appending to it.
									tbx_barcode.setSelection(0, tbx_barcode.length());
									set_tdw_3();
									break;
							case 2:
									set_tdw_2();
									String ls_loc_code = bundle.getString("ls_loc_code");
									
									tbx_loccode.setText(ls_loc_code);
									break;
						}
					} else if (status == 3) {
						int what = msg.arg2;
						switch(what) {
							case 1:
									if(tdw_1_dataObject.equals("d_input_01_11")) {
										set_tdw_1_barcode();
									}
									// After a tab 1 save, the slip grid is emptied on both paths.
									// Only the barcode object refreshes its grid first.
									empty_tdw_1_slip();
									btn_tab_1.performClick();
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
							case 2:
									set_tdw_2();
									// Clearing the barcode and location fields after a tab 2 save
									// prepares for the next scan.
									tbx_barcode.setText("");
									tbx_barcode.requestFocus();
									tbx_loccode.setText("");
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
							case 3:
									btn_tab_3.performClick();
									empty_tdw_3();
									f_sndplay(R.raw.save_ok);
									tbl_st_message.setText(getString(R.string.msg_save_completed));
									break;
						}
					}
					
					break;
				case 2:
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					// On failure, status 1 shows the "save incomplete" text and sound. The error
					// dialog is shown for every status.
					if (status == 1) {
						tbl_st_message.setText(getString(R.string.msg_save_incompleted));
						f_sndplay(R.raw.data_save_no);
					}
					CommonUtils.showMessage(mContext, bundle.getString("errMsg"));
					break;
				case 3:
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					break;
				case 4: // 오류 메시지 표시
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					tbl_st_message.setText(bundle.getString("errMsg"));
					break;
				case 5: // 사운드 읽어오기
					workState = false;
					if(Common.ProgressStatus())	Common.ProgressStop();
					int mNumber = msg.arg1;
					
					// The load is asynchronous. Playback starts only in the completion listener,
					// after the sample is ready. Because the listener is replaced on each message,
					// only the latest registration plays any completed load.
					mSoundId = mSounPool.load(mContext, mNumber, 1);
					mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
						@Override
						public void onLoadComplete(SoundPool soundPool, int i, int i2) {
							// Plays the most recently requested id at full volume on both
							// channels, with priority 1, no loop and normal rate.
							mSounPool.play(mSoundId, 1, 1, 1, 0, 1);
						}
					});
					break;
			}
		}
	};

	public Input01Activity() {
	}
}
