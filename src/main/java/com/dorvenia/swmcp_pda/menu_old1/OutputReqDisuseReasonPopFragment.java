/*
 * Lets the user pick a disposal reason from a server-loaded list and enter a detail text for one
 * product row, then writes both into the shared review data of OutputReqReviewPopFragment. On view
 * creation it swaps Output01Activity's two containers, runs selReview on the calling thread to
 * fill interList, and binds that list to the combo box. Each selection updates cbxReasonCode and
 * cbxReasonName. Submit checks the detail text, copies the three values into static fields of
 * OutputReqReviewPopFragment and rebuilds the chosen row in review_arr, then MoveFragmentNext
 * replaces this screen with a new review fragment in disuse mode.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.Http3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class OutputReqDisuseReasonPopFragment extends Fragment {
	CommonUtils Common = new CommonUtils();
	
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	
	private String mParam1;
	private String mParam2;

	View mView;
	Context mContext;
	FragmentActivity mainactivity;
	Fragment fragment;
	
	Button btn_close,btn_submit;
	TextView textViewSpannable;
	ComboBox cbx_disuse_reason;
	EditText tbx_disuse_reason_detail;

	JSONObject resaon_data;
	ArrayList<HashMap<String, String>> interList;
	JSONArray reason_arr;

	/**
	 * Index into OutputReqReviewPopFragment.review_arr of the product being edited, parsed from
	 * param1 in onViewCreated.
	 */
	int row = 0;
	/**
	 * Stays empty until the combo box reports a selection; submit passes whatever value it holds
	 * at that moment.
	 */
	String cbxReasonCode = "";
	String cbxReasonName = "";
	String tbxReason = "";

	public OutputReqDisuseReasonPopFragment() {
	}

	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Cached so MoveFragmentNext can reach the activity's fragment manager; it is cleared on
		// detach, so navigation needs the fragment to be attached.
		mainactivity = this.getActivity();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mainactivity = null;
	}
	
	public static OutputReqDisuseReasonPopFragment newInstance(String param1, String param2) {
		OutputReqDisuseReasonPopFragment fragment = new OutputReqDisuseReasonPopFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.fragment_output_req_disuse_reason_pop, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The activity's static containers are toggled: the first is hidden and the second shown
		// while this pop-up is on screen.
		Output01Activity.output_01_layout.setVisibility(View.GONE);
		Output01Activity.output_01_layout2.setVisibility(View.VISIBLE);
		
		mView = view;
		fragment = this;
		mContext = view.getContext();
		textViewSpannable = view.findViewById(R.id.textViewSpannable);
		btn_close = view.findViewById(R.id.btn_close);
		btn_submit = view.findViewById(R.id.btn_submit);
		reason_arr = new JSONArray();
		resaon_data = new JSONObject();

		cbx_disuse_reason = view.findViewById(R.id.cbx_disuse_reason);
		tbx_disuse_reason_detail = view.findViewById(R.id.tbx_disuse_reason_detail);

		//팝업창 텍스트 글씨 색 변경
		String fullText = textViewSpannable.getText().toString();
		SpannableString sp = new SpannableString(fullText);
		// Colors characters 0 to 9 of the layout's text; setSpan throws if that text is shorter
		// than ten characters.
		sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0F68FF")), 0,10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textViewSpannable.setText(sp);


		// param1 must be a decimal row index, e.g. "2" edits the third element of review_arr; a
		// non-numeric or missing value makes parseInt throw.
		row = Integer.parseInt(mParam1);

		//콤보박스 값 조회
		selReview();
		// selReview has already run on this thread and filled interList with maps keyed INTER_CODE
		// and INTER_NAME, the same key names passed here as the value and display fields.
		cbx_disuse_reason.setComboBox("INTER_CODE", "INTER_NAME", interList);

		cbx_disuse_reason.setOnItemSelectedListener((parent, view1, position, id) -> {
                cbxReasonCode = cbx_disuse_reason.getSelectedValue();
                cbxReasonName = cbx_disuse_reason.getSelectedName();
            });

		//확인 버튼 클릭 이벤트
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The detail text is mandatory: empty input shows a message and moves focus back,
				// leaving the shared data and the screen unchanged.
				if (TextUtils.isEmpty(tbx_disuse_reason_detail.getText().toString())) {
					CommonUtils.showMessage(mContext, getString(R.string.out_disuseReason_Detail_msg));
					tbx_disuse_reason_detail.requestFocus();
				}else{
					CommonUtils.keyboardHide(view, mContext);

					tbxReason = tbx_disuse_reason_detail.getText().toString();

					//폐기사유, 폐기사유내용을 제품별 리뷰 화면에 데이타 전달
					OutputReqReviewPopFragment.reasonName = cbxReasonName;
					// These static fields are read by the review fragment created in
					// MoveFragmentNext; the code is copied even if no selection event arrived, in
					// which case it is the empty string.
					OutputReqReviewPopFragment.reasonCode = cbxReasonCode;
					OutputReqReviewPopFragment.reasonDetail = tbxReason;

					try {
						// The loop visits every index but acts only on element row, so a row value
						// outside the array changes nothing.
						for(int i = 0; i < OutputReqReviewPopFragment.review_arr.length(); i++){
							JSONObject data = (JSONObject) OutputReqReviewPopFragment.review_arr.get(i);

							//클릭한 제품에만 데이터 값 처리
							if(i == row){
								ArrayList<JSONObject> list = new ArrayList<JSONObject>();

								// The new row keeps PL_CODE, GY_GUBUN, QTY and USE_GUBUN from the
								// existing element and adds the entered detail as USE_RMK and the
								// selected code as DISUSE_REASON; getString throws if any copied
								// key is absent.
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("PL_CODE", data.getString("PL_CODE"));
								map.put("GY_GUBUN", data.getString("GY_GUBUN"));
								map.put("QTY", data.getString("QTY"));
								map.put("USE_GUBUN", data.getString("USE_GUBUN"));
								map.put("USE_RMK", tbxReason);
								map.put("DISUSE_REASON", cbxReasonCode);
								list.add(new JSONObject(map));

								// Wrapping the object in a list and a JSONArray and then taking
								// element 0 yields the object just built.
								JSONArray temp = new JSONArray(list);

								// Stored under key data plus the row index, e.g. data2 for row 2,
								// overwriting any earlier edit of that row.
								OutputReqReviewPopFragment.review_arr_data.put("data"+i, temp.get(0));

								// review_arr is rewritten from review_arr_data by key count. With
								// keys data0, data1 and data2 present, positions 0 to 2 are
								// replaced. If the keys do not run contiguously from data0, get
								// throws, the catch returns, and the screen does not navigate.
								for(int k = 0; k < OutputReqReviewPopFragment.review_arr_data.length(); k++){
									OutputReqReviewPopFragment.review_arr.put(k, OutputReqReviewPopFragment.review_arr_data.get("data"+k));
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						return;
					}

					MoveFragmentNext();
				}
			}
		});
		
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing navigates the same way without touching the static reason fields, so the
				// review screen sees whatever values they held before.
				MoveFragmentNext();
			}
		});
	}

	/**
	 * Replaces the content of R.id.output_01_layout with a new review fragment in disuse mode and
	 * adds the change to the back stack so Back returns here; mainactivity must be non-null.
	 */
	public void MoveFragmentNext() {
		OutputReqReviewPopFragment fragmentdemo = OutputReqReviewPopFragment.newInstance("", "", "", "disuse");
		FragmentTransaction fragmentTransaction = mainactivity.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.output_01_layout, fragmentdemo);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}
	
	/**
	 * Posts a fixed query for CM23 codes to BASE_URL plus /pda/selSql and turns each CODE/NAME row
	 * into a combo box map. A response with rtnCode -1 shows errorMsg and leaves interList
	 * unassigned, as does an IO or JSON failure. The progress dialog opens first and is stopped on
	 * each exit path; the ProgressStatus check keeps the final stop from repeating one already
	 * done.
	 */
	public void selReview() {
		String url_path = "/pda/selSql";
		String a_str = "TEST";
		String str = "";
		String sql;

		sql = "SELECT NAME, CODE FROM ICB_ETC_D WHERE CLASS = 'CM23' ORDER BY CODE";

		Common.ProgressDialogLib(mContext, 0, getString(R.string.com_wait));

		Http3 h = new Http3();

		try {
			String baseUrl = DorveniaRestClient.BASE_URL + url_path;
			String encodeString = Common.encode(a_str);

			sql = Common.ChangeSqlText(sql, false);

			String result = h.post(baseUrl, encodeString, sql);

			JSONObject data = new JSONObject(result);

			System.out.println(data.toString());
			if (data.getString("rtnCode").equals("-1")) {
				if(Common.ProgressStatus()) Common.ProgressStop();
				str = data.getString("errorMsg");
				CommonUtils.showMessage(mContext, str);
				return;
			}

			reason_arr = (JSONArray) data.get("data");

			interList = new ArrayList <>();
			for(int i = 0; i < reason_arr.length(); i++){
				JSONObject jsonData = reason_arr.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();

				map.put("INTER_CODE", jsonData.get("CODE").toString());
				map.put("INTER_NAME", jsonData.get("NAME").toString());
				interList.add(map);
			}

			// 데이터 리턴 성공
		} catch (IOException | JSONException e) {
			if(Common.ProgressStatus()) Common.ProgressStop();
			e.printStackTrace();
		}

		if(Common.ProgressStatus()) Common.ProgressStop();
	}
}
