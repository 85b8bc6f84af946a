/*
 * Shows a dialog whose combo box lists codes and names fetched from the server by an SQL query,
 * preselects the entry matching the static Code, and returns the chosen code on submit.
 * onCreateDialog wires the buttons and then calls selReqNo, which posts the query asynchronously
 * and fills the combo in its success handler, so the dialog can appear before the list arrives.
 * The filled list starts with a "choose" placeholder, and submitting that placeholder returns
 * 00000. The result reaches the target fragment, or, when that call throws, the attached activity
 * through OnCompleteListener along with Row, the same hand-back used by DialogOutGBActivity.
 */
package com.dorvenia.swmcp_pda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogOutPlaceAllActivity extends DialogFragment {
    // 코드
    public static String Code = "";
    // 선택 행
    public static int Row = -999;

    // 선택 안내 문구
    String fselText;
    Context context;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_dialog_outplaceall, null);

        builder.setView(view);

        Log.d("★ outCode -> ", Code);

        context = getActivity();

        final Button buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        Button buttonCancel = (Button) view.findViewById(R.id.buttonCancel);

        final ComboBox cb1st = (ComboBox) view.findViewById(R.id.cb1st);

        fselText = getString(R.string.btn_choose);

        ///////////////////////////////////////////////////////////////////////////////////////////
        // 버튼 설정
        ///////////////////////////////////////////////////////////////////////////////////////////
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String resultCode = cb1st.getSelectedValue().toString().trim();

                // 선택 안내 항목이면 기본 코드로 대체
                if(resultCode.equals("SEL0")){
                    resultCode = "00000";
                }

                // 부모액티비티로 호출한 값 돌려주는 부분
                Intent intent = new Intent();
                intent.putExtra("SELECT_CODE", resultCode);

                try {
                    // When no target fragment was set, getTargetFragment() returns null and this
                    // throws, so the catch sends the code and Row to the activity captured in
                    // onAttach.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }catch (Exception ex){
                    mCallback.onInputedData_outplace(resultCode, Row);
                }

                dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////////

        selReqNo(context, cb1st);

        // Runs right after the request is only queued, so it can match only whatever the combo
        // holds at this point; the success handler repeats setSelectedValue(Code) once the fetched
        // entries are in place.
        cb1st.setSelectedValue(Code);

        return builder.create();
    }


    /**
     * Posts the query to /pda/selSql and, on success, replaces the combo's entries with the
     * placeholder followed by one entry per returned row. combo is typed Object and cast to
     * ComboBox only when filling it. A progress dialog opens before the post, and the handled
     * success and failure paths stop it if it is still showing before returning or showing a
     * message.
     */
    private void selReqNo(final Context context, final Object combo) {
        Log.i("spg", combo.getClass().getName().toString());

        // Unions three sources into one VND_CD/VND_NM list: FA_VND rows with PUR_YN = 'Y' whose
        // code does not start with 3 or 8, one row per listed work-centre group (the lowest
        // WC_CD), and one HHA_DEPT_MASTER department. Groups other than the two named in the CASE
        // get a null name, which the outer NVL turns into a single space. The outer filter drops
        // rows whose trimmed CLOSE_DT is exactly 8 characters; the second and third parts use '1'
        // and '2', and a null vendor value becomes '0', so only vendors can be excluded. Rows come
        // back ordered by name.
        String lsSql = "" +
                "SELECT       NVL(T1.VND_CD, ' ') AS VND_CD" +
                "       ,NVL(T1.VND_NM, ' ') AS VND_NM " +
                "FROM (" +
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
                "      ) T1 " +
                "WHERE LENGTH(TRIM(T1.CLOSE_DT)) <> 8 " +
                "ORDER BY T1.VND_NM ";

        // The converted text is what the server receives; the log line below prints the raw SQL,
        // not this value.
        String lsParam = DorveniaRestClient.Common.ChangeSqlText(lsSql, false);

        // request parameter setting
        RequestParams params = new RequestParams();
        params.put("encrypt", DorveniaRestClient.Common.encode("TEST"));
        params.put("sql", lsParam);

        Log.d("spg", "sql="+lsSql);

        DorveniaRestClient.Common.ProgressDialogLib(context ,0 ,getString(R.string.com_wait));

        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // empty response
                if (responseBody.length == 0) {
                    if (DorveniaRestClient.Common.ProgressStatus()) {
                        DorveniaRestClient.Common.ProgressStop();
                    }
                    CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                } else {
                    String jsonString = null;
                    try {
                        // Decodes the body as UTF-8 before JSON parsing.
                        jsonString = new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (DorveniaRestClient.Common.ProgressStatus()) {
                            DorveniaRestClient.Common.ProgressStop();
                        }
                        CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }

                    if (jsonString.length() > 0) {
                        JSONObject jsonobject = null;
                        JSONArray jsonarray = null;
                        try {
                            jsonobject = new JSONObject(jsonString);
                            // The body carries its own status: rtnCode "-1" means the server
                            // rejected the query, and its errorMsg is shown while the combo is
                            // left as it was.
                            String chkData = (String) jsonobject.get("rtnCode");

                            if(chkData.equals("-1")){
                                if (DorveniaRestClient.Common.ProgressStatus()) {
                                    DorveniaRestClient.Common.ProgressStop();
                                }

                                chkData = (String) jsonobject.get("errorMsg");
                                CommonUtils.showMessage(context, chkData);
                                return;
                            }
                            // The rows to list are expected as a JSON array under "data"; a parse
                            // failure here lands in the catch below and shows the generic message.
                            jsonarray = (JSONArray) jsonobject.get("data");

                        } catch (JSONException e) {
                            if (DorveniaRestClient.Common.ProgressStatus()) {
                                DorveniaRestClient.Common.ProgressStop();
                            }

                            CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                            e.printStackTrace();
                            return;
                        }

                        try {
                            ArrayList<HashMap<String, String>> cdlist = new ArrayList<HashMap<String, String>>();
                            HashMap<String, String> dataMap;

                            // The placeholder is inserted before any server row so it is always
                            // the first entry, labelled with the btn_choose text.
                            dataMap = new HashMap<String, String>();
                            dataMap.put("INTER_CODE", "SEL"+String.valueOf(cdlist.size()));
                            dataMap.put("INTER_NAME", fselText);
                            cdlist.add(dataMap);

                            JSONObject row = null;
                            // Each row must have VND_CD and VND_NM; a missing key throws
                            // JSONException before setComboBox is reached, so the combo is not
                            // updated with a partial list.
                            for(int index = 0; index < jsonarray.length(); index++){
                                row = jsonarray.getJSONObject(index);
                                dataMap = new HashMap<String, String>();
                                dataMap.put("INTER_CODE", row.getString("VND_CD"));
                                dataMap.put("INTER_NAME", row.getString("VND_NM"));
                                cdlist.add(dataMap);
                            }
                            ((ComboBox) combo).setComboBox("INTER_CODE", "INTER_NAME", cdlist);

                            ((ComboBox) combo).setSelectedValue(Code);

                            // Stopped only after the combo is filled and the selection applied, so
                            // the progress indicator covers the whole update.
                            if (DorveniaRestClient.Common.ProgressStatus()) {
                                DorveniaRestClient.Common.ProgressStop();
                            }
                        } catch (JSONException e) {
                            if (DorveniaRestClient.Common.ProgressStatus()) {
                                DorveniaRestClient.Common.ProgressStop();
                            }
                            e.printStackTrace();
                            CommonUtils.showMessage(context, e.getMessage().toString());
                        }
                    }
                    else {
                        if (DorveniaRestClient.Common.ProgressStatus()) {
                            DorveniaRestClient.Common.ProgressStop();
                        }
                        CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Both branches stop the progress dialog and show the same network message built
                // from the HTTP status, e.g. "[HTTP Status : 500]"; they differ only in whether
                // the error carries a non-empty message.
                if (error != null && error.getMessage() != null && error.getMessage().length() > 0) {
                    if (error.getMessage().length() > 0) {
                        if (DorveniaRestClient.Common.ProgressStatus()) {
                            DorveniaRestClient.Common.ProgressStop();
                        }

                        CommonUtils.showMessage(context, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
                    }
                } else {
                    if (DorveniaRestClient.Common.ProgressStatus()) {
                        DorveniaRestClient.Common.ProgressStop();
                    }

                    CommonUtils.showMessage(context, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
                }
            }
        });
    }

    /**
     * Set in onAttach when the host activity implements OnCompleteListener; used only when
     * delivery to a target fragment fails.
     */
    private OnCompleteListener mCallback;

    // 프래그먼트를 여러 액티비티에서 가져다 쓸 수 있도록 하기 위하여 OnCompleteListener 인터페이스를 직접 구현합니다.
    // 액티비티는 이 인터페이스를 구현하여야 합니다.
    public interface OnCompleteListener {
        public void onInputedData_outplace(String arg, int row);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the interface is only logged here, so it cannot
            // receive results through this path.
            mCallback = (OnCompleteListener) activity;       //이렇게 해주어야 나중에 데이터를 넘겨줄 수 있다.
        } catch (ClassCastException e) {
            Log.d("DialogFragmentExample", "Activity doesn't implement the OnCompleteListener interface");
        }
    }

    // 해당 창 사이즈 구하는 부분
    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume so the window wraps the inflated layout's size.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    /**
     * Returns the text before the first occurrence of the placeholder label, or the value
     * unchanged when the label is absent; e.g. with fselText "Choose", "A01Choose" gives "A01" and
     * "Choose" alone gives "".
     */
    String chkSelectedValue(String CurValue){
        return (CurValue.contains(fselText) == true) ? CurValue.substring(0, CurValue.indexOf(fselText)) : CurValue;
    }
}
