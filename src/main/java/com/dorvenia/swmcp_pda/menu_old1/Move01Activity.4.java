package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scan screen that sends a barcode to the server procedure PR_MATE_YS_MOVE_01_UE_SCANNING and
 * appends or replaces the tab's grid data (tdw_*) from the reply; results reach the UI through
 * handler messages.
 */
public class Move01Activity extends AppCompatActivity implements IGridViewListener {
	CommonUtils Common;
	Context mContext;
	EditText tbx_barcode;
	EditText tbx_tab1_barcode;
	EditText tbx_tab2_barcode;
	EditText tbx_tab3_barcode;
	int visible_tab;
	JSONArray tdw_1;
	JSONArray tdw_2_1;
	JSONArray tdw_2_2;
	JSONArray tdw_3;
	JSONArray tdw_5;
	int tdw_1_before_cnt;
	int tdw_3_before_cnt;
	int tdw_5_before_cnt;
	Handler handler;
	private Queue<String> dataQueue;
	private Handler uiHandler;
	private boolean isPaused;
	private final Object pauseLock;


	private interface AsyncCallback {
		void onFailure();

		void onSuccess(JSONObject result);
	}

	/**
	 * upd only matters on tab 2: 1 reads tbx_barcode and sends tab code "220", 2 reads
	 * tbx_tab2_barcode and sends "221". On tab 2 with any other upd, or on a tab other than 1, 2,
	 * 3 or 5, v_tab stays "" and the server gets an empty tab code.
	 */
	void ue_scanning_pr(int upd) {
		String v_tab = "";

		// STEP 01 바코드 읽기
		String v_barcode = tbx_barcode.getText().toString().trim();
		// 2. TAB 구분
		switch (visible_tab) {
			case 1:
				v_barcode = tbx_tab1_barcode.getText().toString().trim();
				break;
			case 2:
				if (upd == 1) {
					v_barcode = tbx_barcode.getText().toString().trim();
				} else if (upd == 2) {
					v_barcode = tbx_tab2_barcode.getText().toString().trim();
				}
				break;
			case 3:
				v_barcode = tbx_tab3_barcode.getText().toString().trim();
				break;
			case 5:
				v_barcode = tbx_barcode.getText().toString().trim();
				break;
		}

		// Tab codes sent to the server: tab 1 is "111", tab 2 is "220" or "221" by upd, tab 3 is
		// "331", tab 5 is "511". The reply handlers below map these same strings back to idx 0 to
		// 4, so the three switches must change together.
		switch (visible_tab) {
			case 1:
				v_tab = "111";
				break;
			case 2:
				if (upd == 1) {
					v_tab = "220";
				} else if (upd == 2) {
					v_tab = "221";
				}
				break;
			case 3:
				v_tab = "331";
				break;
			case 5:
				v_tab = "511";
				break;
		}

		RequestParams v_params_btn = new RequestParams();
		v_params_btn.put("encrypt", CommonUtils.encode("TEST"));
		v_params_btn.put("pName", "PR_MATE_YS_MOVE_01_UE_SCANNING");
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add(v_barcode);
		paramList.add(v_tab);
		Log.d("★", paramList.toString());
		v_params_btn.put("paramArr", paramList);


		Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));
		// The callback runs later, so it keeps copies of the tab and barcode read now instead of
		// reading the fields again.
		final String v_tab_ = v_tab;
		final String v_barcode_ = v_barcode;
		DorveniaRestClient.post("/pda/selPrcs", v_params_btn, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// An empty body still closes the progress dialog, otherwise it would stay open;
				// nothing else happens.
				if (responseBody.length == 0) {
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}

					return;
				}
				Log.e("spg", responseBody.toString());

				String decrypt = "";
				JSONObject jsonObject = null;
				String rtnCode;
				JSONArray jsondata;
				try {
					decrypt = new String(responseBody, "UTF-8");
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}
					// An rtnCode of "-1" is an error. A known ERR_CODE_* in errorMsg plays its
					// sound first (type 5), then shows the text (type 2) with the trailing
					// argument for that tab; unknown text is shown as sent. Each known tab returns
					// here.
					if (decrypt.length() > 0) {
						jsonObject = new JSONObject(decrypt);
						rtnCode = (String) jsonObject.get("rtnCode");
						if (rtnCode.equals("-1")) {
							// 오류발생
							if (Common.ProgressStatus()) {
								Common.ProgressStop();
							}

							String strMsg = (String) jsonObject.get("errorMsg");
							int idx = -1;
							switch (v_tab_) {
								case "111":
									idx = 0;
									break;
								case "220":
									idx = 1;
									break;
								case "221":
									idx = 2;
									break;
								case "331":
									idx = 3;
									break;
								case "511":
									idx = 4;
									break;
							}
							// Tabs 2-update and 5 both pass 10 as the last sendErr argument, not
							// their own tab number; tab 5 passes 1 only for the duplicate-barcode
							// message below.
							switch (idx) {
								case 0:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 1);
									} else if (strMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
										sendErr("", 5, R.raw.move_qty_no);
										sendErr(getString(R.string.msg_move_qty_no), 2, 0, 1);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 1:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
										sendErr("", 5, R.raw.move_sum_no);
										sendErr(getString(R.string.msg_move_sum_no), 2, 0, 10);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 2:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
										sendErr("", 5, R.raw.move_air_no);
										sendErr(getString(R.string.msg_move_air_no), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 2);
									} else if (strMsg.contains("ERR_CODE_MOVE_SUM_NO")) {
										sendErr("", 5, R.raw.move_sum_no);
										sendErr(getString(R.string.msg_move_sum_no), 2, 0, 2);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 3:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 3);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_BARCODE")) {
										sendErr(getString(R.string.msg_air_barcode), 2, 0, 3);
									} else if (strMsg.contains("ERR_CODE_OUTTRAN_BACK")) {
										sendErr("", 5, R.raw.outtran_back);
										sendErr(getString(R.string.msg_outtran_back), 2, 0, 3);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
								case 4:
									if (strMsg.contains("ERR_CODE_BARCODE_NO")) {
										sendErr("", 5, R.raw.barcode_no);
										sendErr(getString(R.string.msg_not_exists_bar_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_AIR_NO")) {
										sendErr("", 5, R.raw.move_air_no);
										sendErr(getString(R.string.msg_move_air_no), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_NO_2")) {
										sendErr("", 5, R.raw.move_no_2);
										sendErr(getString(R.string.msg_move_no_2), 2, 0, 10);
									} else if (strMsg.contains("ERR_CODE_MOVE_QTY_NO")) {
										sendErr("", 5, R.raw.move_qty_no);
										sendErr(getString(R.string.msg_move_qty_no), 2, 0, 10);
									} else {
										sendErr(strMsg, 2, 0);
									}
									return;
							}

						}
						// 알 수 없는 TAB의 오류 응답도 여기로 진행
						Message msg = handler.obtainMessage();
						jsondata = (JSONArray) jsonObject.get("data");
						int idx = -1;
						switch (v_tab_) {
							case "111":
								idx = 0;
								break;
							case "220":
								idx = 1;
								break;
							case "221":
								idx = 2;
								break;
							case "331":
								idx = 3;
								break;
							case "511":
								idx = 4;
								break;
						}
						switch (idx) {
							// The same barcode (trimmed) cannot be added twice to a tab's list; a
							// repeat plays a sound and shows a message instead of adding a row.
							// The row count before the add is saved, presumably so the grid can
							// refresh only new rows.
							case 0:
								// 이미 TAB1에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_1.length(); i++) {
									JSONObject t = tdw_1.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
										return; // 기존 Barcode가 TAB1 내에 있으면 종료
									}
								}
								tdw_1_before_cnt = tdw_1.length();
								// Only the first row of data is used. An empty array throws
								// JSONException, which is caught below and only closes the dialog.
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t5 = new JSONObject();
								t5.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								t5.put("QTY", jsonObject.getString("QTY"));
								t5.put("LOC_CODE", jsonObject.getString("LOC_CODE"));
								t5.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t5.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t5.put("SPM_GB", jsonObject.getString("SPM_GB"));
								tdw_1.put(t5);
								Bundle buf6 = new Bundle();
								buf6.putString("errMsg", "get tab1 Successed");
								msg.setData(buf6);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								// arg2 tells the handler which tab to refresh: 1, 2, 3 or 5. Both
								// tab 2 cases send 2 and are told apart by the "ud" extra.
								msg.arg2 = 1; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							// Tab 2 replaces its whole list with the server data instead of
							// appending, so no duplicate check is made.
							case 1:
								tdw_2_1 = new JSONArray();
								tdw_2_1 = jsondata;

								Bundle buf7 = new Bundle();
								buf7.putString("errMsg", "get tab2_2 Successed");
								buf7.putString("ud", "1");
								msg.setData(buf7);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 2; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 2:
								tdw_2_2 = new JSONArray();
								tdw_2_2 = jsondata;

								Bundle buf8 = new Bundle();
								buf8.putString("errMsg", "get tab2_2 Successed");
								buf8.putString("ud", "2");
								msg.setData(buf8);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 2; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 3:
								// 이미 TAB3에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_3.length(); i++) {
									JSONObject t = tdw_3.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 3);
										return; // 기존 Barcode가 TAB3 내에 있으면 종료
									}
								}
								tdw_3_before_cnt = tdw_3.length();
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t3 = new JSONObject();
								t3.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								// Tab 3 rows start at quantity 0 no matter what the server's QTY
								// is.
								t3.put("QTY", 0);
								t3.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t3.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t3.put("SPM_GB", jsonObject.getString("SPM_GB"));
								tdw_3.put(t3);
								Bundle buf = new Bundle();
								buf.putString("errMsg", "get tab3 Successed");
								msg.setData(buf);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 3; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
							case 4:
								// 이미 TAB5에 같은 Barcode가 있는지 확인
								for (int i = 0; i < tdw_5.length(); i++) {
									JSONObject t = tdw_5.getJSONObject(i);
									if (t.getString("BAR_CODE").trim().equals(v_barcode_)) {
										sendErr("", 5, R.raw.barcode_ing);
										sendErr(getString(R.string.msg_barcode_ing), 2, 0, 1);
										return; // 기존 Barcode
									}
								}
								tdw_5_before_cnt = tdw_5.length();
								jsonObject = jsondata.getJSONObject(0);
								JSONObject t4 = new JSONObject();
								t4.put("ITEM_CD", jsonObject.getString("ITEM_CD"));
								t4.put("QTY", jsonObject.getString("QTY"));
								t4.put("LOC_CODE", jsonObject.getString("LOC_CODE"));
								t4.put("BAR_CODE", jsonObject.getString("BAR_CODE"));
								t4.put("GY_GUBUN", jsonObject.getString("GY_GUBUN"));
								t4.put("SPM_GB", jsonObject.getString("SPM_GB"));
								// Tab 5 rows also carry USE_GB, so a tab 5 reply without that
								// field fails with JSONException.
								t4.put("USE_GB", jsonObject.getString("USE_GB"));
								tdw_5.put(t4);
								Bundle buf9 = new Bundle();
								buf9.putString("errMsg", "get tab5 Successed");
								msg.setData(buf9);
								msg.what = 1; // SUCCESS
								msg.arg1 = 1; // SUCCESS
								msg.arg2 = 5; // 결과값 TAB값
								handler.sendMessage(msg);
								break;
						}
					}

				} catch (UnsupportedEncodingException | JSONException e) {
					if (Common.ProgressStatus()) {
						Common.ProgressStop();
					}

					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
				if (Common.ProgressStatus()) {
					Common.ProgressStop();
				}
			}
		});

	}

	/**
	 * Drains queued barcodes one at a time on the calling thread. Each scan waits 100 ms, starts
	 * the request, then blocks on pauseLock while isPaused is set, so the next barcode only goes
	 * after the callback resumes processing. Because of the sleep and the wait, this must not run
	 * on the UI thread.
	 */
	private void process_ue_scanning_queue(final int upd) {
		while (!dataQueue.isEmpty()) {
			String v_barcode;
			// The poll is locked on the queue because other threads may add barcodes while this
			// loop removes them. The isEmpty check outside the lock allows a null poll if another
			// thread empties the queue first.
			synchronized (dataQueue) {
				Log.e("before poll : ", dataQueue.toString());
				v_barcode = dataQueue.poll();
				Log.e("after poll : ", dataQueue.toString());
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}


			ue_scanning_queue(v_barcode, upd, new AsyncCallback() {
				@Override
				public void onSuccess(final JSONObject result) {
					// Callbacks may come off the UI thread, so changes to views and grids are
					// posted to uiHandler.
					uiHandler.post(new Runnable() {
						@Override
						public void run() {

							try {
								// TAB 구분
								int idx = -1;
								// The reply's TAB field uses the same codes as ue_scanning_pr.
								// Focus moves to the field for that tab and its text is selected,
								// so the next scan replaces it.
								switch (result.getString("TAB")) {
									case "111":
										idx = 0;
										break;
									case "220":
										idx = 1;
										break;
									case "221":
										idx = 2;
										break;
									case "331":
										idx = 3;
										break;
									case "511":
										idx = 4;
										break;
								}
								switch (idx) {
									case 0:
										tbx_tab1_barcode.requestFocus();
										tbx_tab1_barcode.setSelection(0, tbx_tab1_barcode.length());
										add_tdw_1(); // TAB1에 추가
										break;
									case 1:
										tbx_tab2_barcode.requestFocus();
										tbx_tab2_barcode.setSelection(0, tbx_tab2_barcode.length());
										set_tdw_2_1();
										break;
									case 2:
										tbx_barcode.requestFocus();
										tbx_barcode.setSelection(0, tbx_barcode.length());
										set_tdw_2_2();
										break;
									case 3:
										tbx_tab3_barcode.requestFocus();
										tbx_tab3_barcode.setSelection(0, tbx_tab3_barcode.length());
										add_tdw_3(); // TAB3에 추가
										break;
									case 4:
										tbx_barcode.requestFocus();
										tbx_barcode.setSelection(0, tbx_barcode.length());
										add_tdw_5();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}

				@Override
				public void onFailure() {
					// PR 실행 실패 시 처리
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							switch (visible_tab) {
								case 1:
									tbx_tab1_barcode.requestFocus();
									tbx_tab1_barcode.selectAll();
									break;
								case 2:
									if (upd == 1) {
										tbx_barcode.requestFocus();
										tbx_barcode.selectAll();
									} else if (upd == 2) {
										tbx_tab2_barcode.requestFocus();
										tbx_tab2_barcode.selectAll();
									}
									break;
								case 3:
									tbx_tab3_barcode.requestFocus();
									tbx_tab3_barcode.selectAll();
									break;
								case 5:
									tbx_barcode.requestFocus();
									tbx_barcode.selectAll();
									break;
							}
						}
					});
					resumeProcessing();
				}
			});
			// wait() is in a while loop so a spurious wakeup cannot skip the pause. An interrupt
			// is only logged and the loop waits again.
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

}
