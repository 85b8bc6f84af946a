/*
 * Shows the out-request detail lines due on a chosen date for the warehouse stored in shared
 * preferences, and opens a detail pop-up for a row. The search button checks the date, shows a
 * progress dialog and runs sel_dw_1 on a worker thread. sel_dw_1 builds a SQL query, sends it
 * through CommonUtils.okHttp3Query2 and stores the rows in dw_1, then posts to handler. The
 * handler runs on the main thread: it closes the progress dialog and either calls insert_dw_1 to
 * rebuild the grid or shows a message. A TextWatcher turns typed digits into yyyy-MM-dd, and the
 * fixed positions later parsing relies on depend on that format.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.sel.main.GridViewOutputSelAdapter;
import com.dorvenia.swmcp_pda.gridview.output.sel.main.GridViewOutputSelListener;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Output02Activity extends AppCompatActivity  implements IGridViewListener {
	private final String PREFS_NAME = "SWMCP_PDA";
	SharedPreferences Prefs;
	SharedPreferences.Editor PrefsEditor;
	Context mContext;
	CommonUtils Common = new CommonUtils();
	/**
	 * Holds the last query result as "data0".."dataN-1" keys. sel_dw_1 writes it on the worker
	 * thread and insert_dw_1 reads it back on the main thread.
	 */
	JSONObject dw_1;
	/**
	 * Set true just before the worker starts, so the worker's wait loop passes straight through.
	 * Every handler branch that ends a load sets it back to false.
	 */
	boolean workState = false;
	String user_id = "";
	String gs_warehouse = "";
	String gs_fifo = "";
	Fragment fragment;
	/**
	 * One map per result row, keyed by the first eight names of mGridColumns; insert_dw_1 turns it
	 * into grid cells.
	 */
	ArrayList<HashMap> datalist;
	private UbiGridView mUbiGridView;
	private GridViewOutputSelAdapter mDw1Adapter;
	private List<ColumnHeader> mGridHeader;
	/**
	 * Map keys that tie values in datalist to grid column positions. insert_dw_1 uses only as many
	 * names as each row map holds (eight), so entry j feeds column j.
	 */
	private String[] mGridColumns;
	long mNow;
	Date mDate;
	/**
	 * The pattern matches the date field. The substring positions 0-4, 5-7 and 8-10 used elsewhere
	 * assume this exact layout.
	 */
	SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Static fields are reassigned on every onCreate; output_02_layout is the container the detail
	 * fragment replaces.
	 */
	static FrameLayout output_02_layout;
	static FrameLayout output_02_layout2;

	Button btn_shipment, btn_order, btn_urgency, btn_check, btn_search;
	CheckBox cbx_filter_chk;
	EditText tbx_indi_date;
	ImageButton tbx_indi_date_btn;
	TextView tbl_msg_box;
	RelativeLayout layout_grid1, layout_msg_box;

	//화면 종료 시 오버라이드
	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}

	/*************************UI*********************************/
	/*---------------------키보드 숨기기------------------------*/
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		View view = getCurrentFocus();

		// Acts only on a finger lift or move while an EditText has focus, and leaves web views
		// alone.
		if (view != null &&
				(event.getAction() == MotionEvent.ACTION_UP ||
					event.getAction() == MotionEvent.ACTION_MOVE) &&
				view instanceof EditText &&
				!view.getClass().getName().startsWith("android.webkit.")) {

			int[] scrcoords = new int[2];
			view.getLocationOnScreen(scrcoords);
			// Converts the raw screen touch into the view's parent coordinates. Example: the view
			// sits at screen x 100 with left 20 and right 220, and the touch is at raw x 350. Then
			// x = 350 + 20 - 100 = 270, which is past right, so the keyboard is hidden.
			float x = event.getRawX() + view.getLeft() - scrcoords[0],
					y = event.getRawY() + view.getTop() - scrcoords[1];

			if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()){

				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
			}
		}
		// The event is always passed on, so hiding the keyboard never swallows the touch.
		return super.dispatchTouchEvent(event);
	}
	/*--------------------------------------------------------*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme must be applied before setContentView so the inflated layout picks it up.
		setTheme();
		setContentView(R.layout.activity_output_02);
		getSupportActionBar().hide();

		mContext = this;

		Prefs = getSharedPreferences(PREFS_NAME, 0);
		PrefsEditor = Prefs.edit();

		layout_grid1 = findViewById(R.id.layout_grid1);
		layout_msg_box = findViewById(R.id.layout_msg_box);

		output_02_layout  = findViewById(R.id.output_02_layout);
		output_02_layout2  = findViewById(R.id.output_02_layout2);

		tbl_msg_box  = findViewById(R.id.tbl_msg_box);

		//tab
		btn_shipment  = findViewById(R.id.btn_shipment);
		btn_order  = findViewById(R.id.btn_order);
		btn_urgency  = findViewById(R.id.btn_urgency);
		//checkBox
		cbx_filter_chk  = findViewById(R.id.cbx_filter_chk);
		//EditText
		tbx_indi_date  = findViewById(R.id.tbx_indi_date);
		//ImageButton
		tbx_indi_date_btn  = findViewById(R.id.tbx_indi_date_btn);
		//Button
		btn_search  = findViewById(R.id.btn_search);
		btn_check  = findViewById(R.id.btn_check);

		// The login values come from the same preference file; a missing key yields null.
		user_id = Prefs.getString("GS_EMP", null);
		gs_warehouse = Prefs.getString("GS_WAREHOUSE", null);
		gs_fifo = Prefs.getString("GS_FIFO", null);

		mNow = System.currentTimeMillis();
		mDate = new Date(mNow);

		// The field starts at today's date. mDate stays fixed at creation time and is the value
		// every invalid entry is reset to.
		tbx_indi_date.setText(mFormat.format(mDate));

		mUbiGridView = findViewById(R.id.gridview);
		mDw1Adapter = new GridViewOutputSelAdapter(this);
		mUbiGridView.setAdapter(mDw1Adapter);
		mUbiGridView.setTableViewListener(new GridViewOutputSelListener(mUbiGridView) {
			@Override
			public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
				// Only logs the tapped cell; the row fetched on the next line is not used.
				Log.e("Cell Value : ", ((Cell)mDw1Adapter.getCellItem(column, row)).getData().toString());
				mDw1Adapter.getCellRowItems(row);
			}

			@Override
			public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {
				List<Cell> cellRowItems = mDw1Adapter.getCellRowItems(row);

				// Row positions 6, 7 and 4 hold OUT_REQ_NO, OUT_REQ_SEQ and ASSY_GB, as filled
				// into col7, col8 and col5 by insert_dw_1. The first two sit in hidden zero-width
				// columns but keep their values.
				String out_req_no = ((Cell)cellRowItems.get(6)).getData().toString().trim();
				String out_req_seq = ((Cell)cellRowItems.get(7)).getData().toString().trim();
				String assy_gb = ((Cell)cellRowItems.get(4)).getData().toString().trim();

				// The cell shows a localized label, so it is mapped back to its code "1", "2" or
				// "3"; a blank label gives "".
				assy_gb = changeToCode(assy_gb, "ASSY_GB");

				Log.e("out_req_no : ", out_req_no);
				Log.e("out_req_seq : ", out_req_seq);
				Log.e("assy_gb : ", assy_gb);

				FragmentManager fm = getSupportFragmentManager();
				Output02_pop01Fragment pop01 = Output02_pop01Fragment.newInstance(out_req_no, out_req_seq, assy_gb, gs_warehouse);
				FragmentTransaction fragmentTransaction = fm.beginTransaction();
				// Replacing into the list's container and adding to the back stack lets the back
				// key return to the grid.
				fragmentTransaction.replace(R.id.output_02_layout, pop01);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		});

		// Set header data
		mGridHeader = new ArrayList<>();
		// Header order must match item indices and mGridColumns order in insert_dw_1, and the
		// columns at 5-7 are hidden by resizeColumns.
		mGridHeader.add(new ColumnHeader("VND_NM", getString(R.string.header_vnd_nm)));
		mGridHeader.add(new ColumnHeader("MODEL_CD", getString(R.string.header_model_cd)));
		mGridHeader.add(new ColumnHeader("OUT_REQ_QTY", getString(R.string.header_wk_indi_qty)));
		mGridHeader.add(new ColumnHeader("SIL_OUT_QTY", getString(R.string.header_out_qty)));
		mGridHeader.add(new ColumnHeader("ASSY_GB", getString(R.string.header_assy_gb)));

		// These three titles are never seen because resizeColumns sets their widths to 0.
		mGridHeader.add(new ColumnHeader("OUT_YN", "5"));
		mGridHeader.add(new ColumnHeader("OUT_REQ_NO", "6"));
		mGridHeader.add(new ColumnHeader("OUT_REQ_SEQ", "7"));

		mGridColumns = new String[]{"First", "Second", "Third", "Fourth", "col5", "col6", "col7",
				"col8", "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16", "col17",
				"col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27",
				"col28", "col29", "col30"};

		mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
		// A zero width hides the row-number headers.
		mUbiGridView.setRowHeaderWidth(0);

		// Shows column headers with no rows before the first search.
		initEmptyGrid();

		//출하지시조회
		btn_search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.keyboardHide(v, mContext);

				// An invalid date resets the field to the creation date and returns without
				// querying.
				if (!CommonUtils.regex_date1(tbx_indi_date.getText().toString().trim())) {
					CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
					tbx_indi_date.setText(mFormat.format(mDate));
					tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
					tbx_indi_date.requestFocus();
					return;
				} else {
					// Shows the empty message pane and hides the grid while loading; the handler
					// swaps them back.
					set_visible(0);
					initEmptyGrid();
					Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

					workState = true;

					Thread thread = new Thread(new Runnable() {
						public void run() {
							try {
								// Polls every 100 ms until workState is true; it is already true
								// here, so the loop ends at once.
								while (workState == false) {
									try {
										Thread.sleep(100);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}

								// Runs the query on this worker thread; results reach the UI only
								// through handler messages.
								sel_dw_1();

							} catch (Exception e) {
								//오류 발생 시 로딩화면 종료
								if(Common.ProgressStatus())
									Common.ProgressStop();

								// Any exception closes the progress dialog here, because no
								// handler message may follow.
								Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", e.getMessage());
							}
						}
					});
					thread.start();
				}
			}
		});

		///미출고 체크박스
		cbx_filter_chk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.keyboardHide(v, mContext);
				// Changing the unshipped filter simply re-runs the search with the new checkbox
				// state.
				btn_search.performClick();
			}
		});

		//데이트에디트
		tbx_indi_date.addTextChangedListener(new TextWatcher() {
			// Reformats as the user types. Each setText re-enters this method, and the nested call
			// sees a length or dash that needs no change, so it stops.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (tbx_indi_date.isFocusable() && !s.toString().equals("")) {
					int len = 0;
					try {
						len = (tbx_indi_date.getText().toString()).length();
					} catch (NumberFormatException e) {
						e.printStackTrace();
						return;
					}

					// Example: typing "2024" (before 0) gives "2024-". When one character was
					// deleted (before 1) no dash is added, so backspace can remove it.
					if (len == 4 && before != 1) {
						tbx_indi_date.setText((tbx_indi_date.getText()).toString() + "-");
						tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
					} else if (len == 7 && before != 1) {
						// Example: "2024-3-" has a dash at index 6, so it becomes "2024-03-".
						// "2024-13" fails the month test below and is cut back to "2024-".
						// "2024-05" gains a trailing dash.
						if (tbx_indi_date.getText().toString().substring(6, 7).equals("-")) {
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 5) + "0" + tbx_indi_date.getText().toString().substring(5));
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
						} else if (Integer.parseInt((tbx_indi_date.getText()).toString().trim().substring(5, 7)) > 12) {
							CommonUtils.showMessage(mContext, getString(R.string.msg_regex_month));
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 4) + "-");
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
							return;
						} else {
							tbx_indi_date.setText((tbx_indi_date.getText()).toString() + "-");
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
						}
					} else if (len == 5) {
						// Handles five digits without a dash, e.g. "20245" becomes "2024-5".
						if (!tbx_indi_date.getText().toString().contains("-")) {
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 4) + "-" + tbx_indi_date.getText().toString().substring(4));
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
						}
					} else if (len == 8) {
						// Example: "2024-051" becomes "2024-05-1".
						if (!tbx_indi_date.getText().toString().substring(7, 8).equals("-")) {
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 7) + "-" + tbx_indi_date.getText().toString().substring(7));
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
						}
					} else if (len == 9) {
						// A first day digit from 4 to 9 can only be a single-digit day, so
						// "2024-05-7" becomes "2024-05-07".
						if (Integer.parseInt((tbx_indi_date.getText()).toString().trim().substring(8, 9)) < 10 && Integer.parseInt((tbx_indi_date.getText()).toString().trim().substring(8, 9)) > 3) {
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 8) + "0" + tbx_indi_date.getText().toString().substring(8, 9));
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
						}
					} else if (len == 10) {
						// Example: day "35" shows a message and cuts back to "2024-05-". Otherwise
						// the whole value must pass regex_date1, or the field resets to the
						// creation date.
						if (Integer.parseInt((tbx_indi_date.getText()).toString().trim().substring(8, 10)) > 31) {
							CommonUtils.showMessage(mContext, getString(R.string.msg_regex_day));
							tbx_indi_date.setText(tbx_indi_date.getText().toString().substring(0, 7) + "-");
							tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
							return;
						} else {
							if (!CommonUtils.regex_date1(tbx_indi_date.getText().toString().trim())) {
								CommonUtils.showMessage(mContext, getString(R.string.msg_format_date));
								tbx_indi_date.setText(mFormat.format(mDate));
								tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
								tbx_indi_date.requestFocus();
								return;
							}
						}
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});

		//포커스 아웃 체크
		tbx_indi_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				// On leaving the field, a value shorter than 10 characters, or 10 characters
				// failing regex_date1, brings up a modal dialog. Confirming it restores the
				// creation date and refocuses the field.
				if (!hasFocus) { // focus out 될 때
					String txt = tbx_indi_date.getText().toString().trim();
					int txtLen = txt.length();

					if(txtLen < 10){
						new AlertDialog.Builder(mContext)
								.setTitle(mContext.getResources().getString(R.string.app_name)).setIcon(R.drawable.sec_logo)
								.setMessage(getString(R.string.msg_format_date)).setCancelable(false)
								.setPositiveButton(R.string.com_confirm, (dialog, whichButton) -> {
									tbx_indi_date.setText(mFormat.format(mDate));
									tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
									tbx_indi_date.requestFocus();
								}).show();
					}

					if(txtLen == 10){
						if (!CommonUtils.regex_date1(txt)) {
							new AlertDialog.Builder(mContext)
									.setTitle(mContext.getResources().getString(R.string.app_name)).setIcon(R.drawable.sec_logo)
									.setMessage(getString(R.string.msg_format_date)).setCancelable(false)
									.setPositiveButton(R.string.com_confirm, (dialog, whichButton) -> {
										tbx_indi_date.setText(mFormat.format(mDate));
										tbx_indi_date.setSelection((tbx_indi_date.getText()).length());
										tbx_indi_date.requestFocus();
									}).show();
						}
					}
				}
			}
		});

		//날짜 선택 버튼
		tbx_indi_date_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.keyboardHide(v, mContext);

				// A value that is not exactly 10 characters is replaced with today so the
				// fixed-position parsing below has a full date.
				if(tbx_indi_date.length() != 10){
					tbx_indi_date.setText(mFormat.format(mNow)); // mNow
				}

				int year = Integer.parseInt(tbx_indi_date.getText().toString().trim().substring(0, 4));
				int month = Integer.parseInt(tbx_indi_date.getText().toString().trim().substring(5, 7));
				int day = Integer.parseInt(tbx_indi_date.getText().toString().trim().substring(8, 10));
				// DatePickerDialog months are zero-based, so May (05) is passed as 4.
				DatePickerDialog dialog = new DatePickerDialog(mContext, indiDateListener, year, month-1, day);
				dialog.show();
			}
		});
	}
//----------------------EVENT------------------------------------
	//데이트 피커
	DatePickerDialog.OnDateSetListener indiDateListener = new DatePickerDialog.OnDateSetListener() {
		// The picker's month is zero-based, so one is added. Month and day go to padLeft with
		// width 2 and "0". Example: year 2024, monthOfYear 2, day 5 should give "2024-03-05".
		// Setting the text runs the TextWatcher, which validates the 10-character value.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			String date = null;
			String monthTemp = "0";
			String dayTemp = "0";
			monthTemp = CommonUtils.padLeft(String.valueOf(monthOfYear + 1), 2, monthTemp);
			dayTemp = CommonUtils.padLeft(String.valueOf(dayOfMonth), 2, dayTemp);
			date = year + "-" + monthTemp + "-" + dayTemp;
			tbx_indi_date.setText(date);
		}
	};

	//디폴트 세팅
	private void initEmptyGrid() {
		// Set data
		ArrayList<RowHeader> rowHeaderList = new ArrayList<>();
		List<List<Cell>> cellList = new ArrayList<>();
		// Sets the headers with empty row and cell lists, which clears any previous rows.
		mDw1Adapter.setAllItems(mGridHeader, rowHeaderList, cellList);
		resizeColumns();
	}

	//숨김 컬럼(OUT_YN, OUT_REQ_NO, OUT_REQ_SEQ) 너비 0
	private void resizeColumns() {
		// Columns 5-7 keep OUT_YN, OUT_REQ_NO and OUT_REQ_SEQ in the cells for colouring and the
		// double-click lookup while hiding them. It is called after every setAllItems in this
		// class.
		mUbiGridView.setColumnWidth(5, 0);
		mUbiGridView.setColumnWidth(6, 0);
		mUbiGridView.setColumnWidth(7, 0);
	}
//--------------------------------------------------------------
	//데이터 조회
	public void sel_dw_1() {
		// Runs on the worker thread. Every path ends with a message to handler, except an
		// exception that is not a JSONException.
		Message msg = handler.obtainMessage();
		Bundle bundle = new Bundle();
		// A fresh object per call, so rows from an earlier search never remain.
		dw_1 = new JSONObject();

		String wt_indi_date = tbx_indi_date.getText().toString().trim();
		boolean unOutYn = cbx_filter_chk.isChecked();

		// The stored due date has no dashes, e.g. "2024-05-07" is compared as "20240507".
		wt_indi_date = wt_indi_date.replace("-", "");

		try {
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT \n");
			sql.append("NVL(B.OUT_REQ_NO, ' ') AS OUT_REQ_NO,\n");
			sql.append("NVL(B.OUT_REQ_SEQ, ' ') AS OUT_REQ_SEQ,\n");
			sql.append("NVL(A.DELIVERY_VND_NM, ' ') AS VND_NM,\n");
			sql.append("NVL(B.MODEL_CD, ' ') AS MODEL_CD,\n");
			sql.append("NVL(B.OUT_REQ_QTY, 0) AS OUT_REQ_QTY,\n");
			sql.append("NVL(B.OUT_YN, ' ') AS OUT_YN,\n");
			sql.append("NVL(B.SIL_OUT_QTY, 0) AS SIL_OUT_QTY, \n");
			sql.append("NVL(A.APPROVAL_YN, ' ') AS APPROVAL_YN,\n");
			sql.append("NVL(B.ASSY_GB, ' ') AS ASSY_GB\n");
			sql.append("FROM SIO_OUTREQ_HEAD A, SIO_OUTREQ_DETAIL B\n");
			sql.append("WHERE A.OUT_REQ_NO = B.OUT_REQ_NO\n");
			// When the box is checked, only lines whose OUT_YN is not 'Y' are returned.
			sql.append(unOutYn == true ? "AND B.OUT_YN <> 'Y'" : "");
			// Single quotes are doubled so each value stays inside its SQL string literal.
			sql.append("AND A.WAREHOUSE_CD = '").append(String.valueOf(gs_warehouse).replace("'", "''")).append("'");
			sql.append("\nAND B.OUT_NEED_DT = '").append(wt_indi_date.replace("'", "''")).append("'");

			String sql_str = CommonUtils.ChangeSqlText(sql.toString(), false);
			JSONArray json = CommonUtils.okHttp3Query2(mContext, sql_str);

			// A null result posts what 2 with arg1 0, which the handler shows in the message pane.
			// The return skips the normal completion message.
			if (json == null) {
				sendErr(getString(R.string.msg_no_data_sel), 2, 0);
				return;
			} else {
				for (int k = 0; k < json.length(); k++) {
					// Rows are stored in result order under "data" + index; insert_dw_1 reads them
					// back with the same keys.
					dw_1.put("data" + k, json.getJSONObject(k));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("@@sel_dw_1_err : ", e.getMessage());
			// Posts what 3, which only closes the progress dialog. Execution then continues to the
			// completion message, so the grid shows whatever rows were stored before the error.
			sendErr("", 3, 0);
		}

		// what 1 with arg1 1 makes the handler show the grid and call insert_dw_1(dw_1). No bundle
		// is set, so no message is shown.
		msg.what = 1;
		msg.arg1 = 1;
		handler.sendMessage(msg);
	}

	//데이터 파싱 & 유니티그리드에 데이터 세팅
	public void insert_dw_1(JSONObject val) {
		// An empty or missing result removes the existing rows one at a time from the top.
		if(val == null || val.length() == 0){
			int gv_cnt = mUbiGridView.getRowCount();
			if (gv_cnt > 0) {
				while(mUbiGridView.getRowCount()!=0) { //데이터가 있을 경우
					mUbiGridView.getAdapter().removeRow(0);
				}
			}
		} else {
			String[] vndNmInfo = new String[val.length()];
			String[] item = null;
			HashMap<String, String> prdtMap = null;
			datalist = new ArrayList<HashMap>();

			int idx = 0;

			try{
				for (int k = 0; k < val.length(); k++) {
					// Only slots 0 to 7 are filled.
					item = new String[20];
					prdtMap = new HashMap<String, String>();
					JSONObject jsonObj = (JSONObject) val.get("data" + k);

					item[0] = jsonObj.getString("VND_NM"); //거래처
					vndNmInfo[idx] = item[0];
					idx++;

					item[1] = jsonObj.getString("MODEL_CD"); //모델코드
					// Quantities are read as doubles and passed as text to
					// CommonUtils.FormatString for display.
					item[2] = CommonUtils.FormatString(String.valueOf(jsonObj.getDouble("OUT_REQ_QTY"))); //지시수량
					item[3] = CommonUtils.FormatString(String.valueOf(jsonObj.getDouble("SIL_OUT_QTY"))); // 출고수량
					item[4] = jsonObj.getString("ASSY_GB"); //조립구분

					// Codes "1" to "3" become localized labels and anything else becomes a single
					// space; changeToCode reverses this on double-click.
					if(item[4].equals("1")){
						item[4] = getString(R.string.cell_assy_gb_1);
					}else if(item[4].equals("2")){
						item[4] = getString(R.string.cell_assy_gb_2);
					}else if(item[4].equals("3")){
						item[4] = getString(R.string.cell_assy_gb_3);
					}else{
						item[4] = " ";
					}

					item[5] = jsonObj.getString("OUT_YN"); //출고여부

					item[6] = jsonObj.getString("OUT_REQ_NO"); //출고요청번호
					item[7] = jsonObj.getString("OUT_REQ_SEQ"); //출고요청순번

					// Keys place each value in its column: First to Fourth for visible data, col5
					// for ASSY_GB, col6 to col8 for the hidden fields.
					prdtMap.put("First",  item[0]);
					prdtMap.put("Second",  item[1]);
					prdtMap.put("Third",  item[2]);
					prdtMap.put("Fourth",  item[3]);

					prdtMap.put("col5",  item[4]);
					prdtMap.put("col6",  item[5]);
					prdtMap.put("col7",  item[6]);
					prdtMap.put("col8",  item[7]);

					datalist.add(prdtMap);
				}

				int ubiRowSize = datalist.size();
				// Every row map has the same eight keys, so the first row's size sets the column
				// count; this line is reached only when at least one row exists.
				int ubiColumnSize = datalist.get(0).size();

				// Create our own data
				List<RowHeader> rowList = new ArrayList<>();

				for (int i = 0; i < ubiRowSize; i++) {
					// The row header id and text are both the row index; the header column itself
					// is hidden.
					RowHeader header = new RowHeader(String.valueOf(i), "" + i);
					rowList.add(header);
				}

				List<List<Cell>> cellList = new ArrayList<>();

				for (int i = 0; i < ubiRowSize; i++) {
					List<Cell> cellItemList = new ArrayList<>();

					for (int j = 0; j < ubiColumnSize; j++) {

						// Cell ids are "row-column". The two quantity columns get a "\|RIGHT"
						// suffix, e.g. "0-2\|RIGHT" while the model column stays "0-1".
						String cellID = i + "-" + j;
						Object cellValue = datalist.get(i).get(mGridColumns[j]);

						if (j == 2 || j == 3) {
							cellID = cellID + "\\|RIGHT";
						}

						Cell cell = new Cell(cellID, cellValue);

						// Only the required-quantity column is coloured, based on OUT_YN in col6:
						// "P" or "Z" gives blue, "Y" gives red, and any other value keeps the
						// default colour.
						if (j == 2 && (datalist.get(i).get(mGridColumns[5]).equals("P") || datalist.get(i).get(mGridColumns[5]).equals("Z"))) {
							cell.setTextColor(ContextCompat.getColor(mContext, R.color.Blue));
						} else if (j == 2 && (datalist.get(i).get(mGridColumns[5]).equals("Y"))) {
							cell.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
						}

						cellItemList.add(cell);
					}
					cellList.add(cellItemList);
				}

				// Replacing all items resets column widths, so the hidden columns are shrunk again
				// right after.
				mDw1Adapter.setAllItems(mGridHeader, rowList, cellList);
				resizeColumns();

			}catch(JSONException e){
				// A parse failure leaves the grid as initEmptyGrid left it, with no message.
				e.printStackTrace();
			}
		}
	}
//-----------------------------------------------------------------------------------
	//출하지시
	public void toShipment(View v){
		// Closes this screen before opening the shipment-order screen, so the two do not stack.
		finish();
		Intent intent = new Intent(this, Output01Activity.class);
		startActivityForResult(intent, 1);
	}

	//긴급출고
	public void toUrgency(View v){
		finish();
		Intent intent = new Intent(this, Output03Activity.class);
		startActivityForResult(intent, 1);
	}
//-------------------------------------------------------------------
//----------------------------기타----------------------------------
	void set_visible(int val){
		// 0 shows the message pane and hides the grid; any other value does the reverse. Both
		// clear the message text.
		if(val == 0){
			tbl_msg_box.setText("");
			layout_msg_box.setVisibility(View.VISIBLE);
			layout_grid1.setVisibility(View.GONE);
		}else{
			tbl_msg_box.setText("");
			layout_msg_box.setVisibility(View.GONE);
			layout_grid1.setVisibility(View.VISIBLE);
		}
	}

	//구분명으로 키값 가져오기
	String changeToCode(String val, String gb){
		// Reverses the label mapping from insert_dw_1. Any other gb, or an unknown label such as
		// the blank " ", returns "".
		if(gb.equals("ASSY_GB")){
			if(val.equals(getString(R.string.cell_assy_gb_1))){
				return "1";
			}else if(val.equals(getString(R.string.cell_assy_gb_2))){
				return "2";
			}else if(val.equals(getString(R.string.cell_assy_gb_3))){
				return "3";
			}
		}
		return "";
	}

	//메세지 띄우기기 - 레이아웃 변경
	public void wf_message(String msg){
		// Unlike set_visible, this keeps the given text in the pane.
		layout_msg_box.setVisibility(View.VISIBLE);
		layout_grid1.setVisibility(View.GONE);
		tbl_msg_box.setText(msg);
	}

	//에러 메세지 처리
	public void sendErr(String msg, int what, int arg1){
		// Sends a message to handler on the main thread with the text under "errMsg". arg1 is set
		// only when positive, so 0 leaves the value obtainMessage gives. Example: sendErr(text, 2,
		// 0) reaches the what 2 branch, falls to its else and shows the text via wf_message.
		Message msgErr = handler.obtainMessage();
		Bundle bundleErr = new Bundle();

		bundleErr.putString("errMsg", msg);
		msgErr.setData(bundleErr);

		msgErr.what = what;
		if(arg1 > 0){
			msgErr.arg1 = arg1;
		}

		handler.sendMessage(msgErr);
		return;
	}

	//스레드 핸들러
	Handler handler = new Handler() {
		@Override
		@SuppressLint("HandlerLeak")
		public void handleMessage(@NonNull Message msg) {
			// what 1 with arg1 1 is the normal result path. arg1 2 shows a short message, 3 a
			// modal dialog and 4 a short message after stopping the load. In each branch a message
			// of exactly " " counts as no message.
			if(msg.what == 1){ //UI 처리를 변수로 구분 처리
				workState = false;

				//로딩화면 종료
				if(Common.ProgressStatus())
					Common.ProgressStop();

				Bundle bdl = msg.getData();

				if(msg.arg1 == 1){
					if(bdl != null){
						String errMsg = bdl.getString("errMsg");
						if(errMsg != null && !errMsg.equals(" ")){
							CommonUtils.showMessage(mContext, bdl.getString("errMsg"));
						}
					}

					//데이터 세팅
					set_visible(1);
					// The message pane is hidden before the grid is rebuilt, so an empty result
					// shows an empty grid.
					insert_dw_1(dw_1);

				} else if (msg.arg1 == 2) {
					if(bdl != null){
						String errMsg = bdl.getString("errMsg");
						if(errMsg != null && !errMsg.equals(" ")){
							CommonUtils.showMessage(mContext, bdl.getString("errMsg"));
						}
					}

				} else if (msg.arg1 == 3) { //메세지 처리
					if(bdl != null){
						String errMsg = bdl.getString("errMsg");
						if(errMsg != null && !errMsg.equals(" ")){
							new AlertDialog.Builder(mContext)
									.setTitle(mContext.getResources().getString(R.string.app_name)).setIcon(R.drawable.sec_logo)
									.setMessage(bdl.getString("errMsg")).setCancelable(false)
									.setPositiveButton(R.string.com_confirm, (dialog, whichButton) -> {
									}).show();
						}
					}

				} else if (msg.arg1 == 4) {//오류
					workState = false;

					//로딩화면 종료
					if(Common.ProgressStatus())
						Common.ProgressStop();

					if(bdl != null){
						String errMsg = bdl.getString("errMsg");
						if(errMsg != null && !errMsg.equals(" ")){
							CommonUtils.showMessage(mContext, bdl.getString("errMsg"));
						}
					}
				}

			} else if(msg.what == 2){
				// what 2 ends the load. arg1 2 gives a short message and any other value except 1
				// puts the text in the message pane; arg1 1 does nothing more.
				workState = false;

				//로딩화면 종료
				if(Common.ProgressStatus())
					Common.ProgressStop();

				Bundle bdl = msg.getData();

				if(msg.arg1 == 1){

				} else if (msg.arg1 == 2) {
					if(bdl != null){
						String errMsg = bdl.getString("errMsg");
						if(errMsg != null && !errMsg.equals(" ")){
							CommonUtils.showMessage(mContext, bdl.getString("errMsg"));
						}
					}

				} else {
					wf_message(bdl.getString("errMsg"));
				}

			} else if(msg.what == 3){ //오류
				// what 3 and 4 only end the load and close the progress dialog.
				workState = false;

				//로딩화면 종료
				if(Common.ProgressStatus())
					Common.ProgressStop();

			} else if(msg.what == 4) { //오류
				workState = false;

				//로딩화면 종료
				if(Common.ProgressStatus())
					Common.ProgressStop();
			}
		}
	};
//-------------------------------------------------------------------
	@Override
	public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

	}

	/**
	 * These interface callbacks are empty; grid events go to the GridViewOutputSelListener
	 * installed in onCreate.
	 */
	@Override
	public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {

	}

	@Override
	public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {

	}

	@Override
	public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

	}

	@Override
	public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

	}

	@Override
	public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {

	}

	@Override
	public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

	}

	@Override
	public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

	}

	@Override
	public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {

	}

	void setTheme() {
		// Loads Prefs itself because onCreate calls this before Prefs is assigned.
		Prefs = getSharedPreferences(PREFS_NAME, 0);
		PrefsEditor = Prefs.edit();

		// With no saved "Theme" key, the theme from the manifest is kept.
		if(Prefs.contains("Theme")) {
			String themeVal = Prefs.getString("Theme", null);

			switch(themeVal) {
				case "SPG_PDA_LIGHT":
					setTheme(R.style.Theme_SPG_PDA_LIGHT);
					break;
				case "SPG_PDA":
					setTheme(R.style.Theme_SPG_PDA);
					break;
				case "SPG_PDA_Dark":
					setTheme(R.style.Theme_SPG_PDA_DARK);
					break;
				case "AppCompat.DayNight": //라이트
					setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
					break;
				case "AppCompat.Dark": //다크
					setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
					break;
				case "Material3.DayNight":
					setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
					break;
				case "Design.DayNight":
					setTheme(com.google.android.material.R.style.Theme_Design_Light);
					break;
				case "Material3.Dark":
					setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
					break;
				case "Design.Dark":
					setTheme(com.google.android.material.R.style.Theme_Design);
					break;
				// An unrecognized saved value falls back to Base_Theme_AppCompat.
				default:
					setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
			}
		}
	}
}
