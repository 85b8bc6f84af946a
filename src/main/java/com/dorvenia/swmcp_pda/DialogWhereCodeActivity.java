/*
 * Shows a picker for a location code built from four cascading combo boxes (place, line, kan,
 * floor), each filled from a server query and enabled only after the previous level has a real
 * choice. Every selection rewrites the edit text with the names chosen so far, cut off at the
 * first "choose" placeholder by chkSelectedValue. The user can also edit that text. Submit accepts
 * only a 5-character code. The result goes to the target fragment's onActivityResult, or, if that
 * call throws, to the host activity's OnCompleteListener. Cancel reports an empty code the same
 * way.
 */
package com.dorvenia.swmcp_pda;

import android.annotation.SuppressLint;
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
import android.widget.EditText;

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

public class DialogWhereCodeActivity extends DialogFragment {
    /**
     * Static so a caller can set it before the dialog is created; onCreateDialog copies it into
     * the edit text as the starting code.
     */
    public static String Code = "";

    /**
     * Placeholder label from R.string.btn_choose. It is the first entry of every combo and marks
     * "nothing chosen" in the selection listeners and in chkSelectedValue.
     */
    String fselText;
    String selName1, selName2, selName3, selName4;
    Context context;

    /**
     * Fallback receiver for the result, set in onAttach. If the host activity doesn't implement
     * OnCompleteListener it stays null, and only the target-fragment path can deliver a result.
     */
    private OnCompleteListener mCallback;

    // Container Activity must implement this interface
    public interface OnCompleteListener {
        public void onInputedData(String strSelCode);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mCallback = (OnCompleteListener) activity;
        } catch (ClassCastException e) {
            Log.d("DialogFragmentExample", "Activity doesn't implement the OnCompleteListener interface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.activity_dialog_wherecode, null);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);
        context = getActivity();

        Button btnSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        Button btnCancel = (Button) view.findViewById(R.id.buttonCancel);

        final EditText  ETselCode   = (EditText) view.findViewById(R.id.ETselCode);

        final ComboBox cb1st = (ComboBox)view.findViewById(R.id.cb1st);
        final ComboBox cb2st = (ComboBox)view.findViewById(R.id.cb2st);
        final ComboBox cb3st = (ComboBox)view.findViewById(R.id.cb3st);
        final ComboBox cb4st = (ComboBox)view.findViewById(R.id.cb4st);

        // Must be read before selReqNo runs, because the response handler inserts this label as
        // each combo's first item.
        fselText = getString(R.string.btn_choose);

        ETselCode.setText(Code);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String selText = ETselCode.getText().toString();
                String SelChar = getString(R.string.btn_choose);
                // Accepts only when the text is exactly 5 characters and the placeholder is not
                // found after index 0 (indexOf returns -1 when it is absent). Otherwise a failure
                // message is shown and the dialog stays open.
                if (selText.length() == 5 && selText.indexOf(SelChar, 0) <= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("SELECT_CODE", selText);
                    try {
                        // With no target fragment set, getTargetFragment() returns null and this
                        // call throws. The catch then delivers the same text through the activity
                        // callback instead.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    } catch (Exception e) {
                        mCallback.onInputedData(ETselCode.getText().toString());
                    }
                    dismiss();
                } else {
                    String msg = getString(R.string.tab1_dialogfail);
                    CommonUtils.showMessage(context, msg);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // Cancel always sends an empty code, with RESULT_CANCELED to a target fragment or
                // "" to the callback.
                intent.putExtra("SELECT_CODE", "");
                try {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
                } catch (Exception e) {
                    mCallback.onInputedData("");
                }
                dismiss();
            }
        });

        // Only the first level is loaded up front. Each lower level is queried when its parent
        // gets a real selection, so levels 2 to 4 start disabled.
        selReqNo(context, cb1st, "cb1st", "", "", "", "");
        cb2st.setEnabled(false);
        cb3st.setEnabled(false);
        cb4st.setEnabled(false);

        // A real place resets the text to that place and reloads the lines for it. Lines, kan and
        // floor are disabled again until chosen in order.
        cb1st.setOnItemSelectedListener((parent, view1, position, id) -> {
            selName1 = cb1st.getSelectedName();
            if(selName1.equals(fselText) == false) {
                ETselCode.setText(chkSelectedValue(selName1));
                selReqNo(context, cb2st, "cb2st", selName1, "", "", "");
                cb2st.setEnabled(true);
                cb3st.setEnabled(false);
                cb4st.setEnabled(false);
            } else {
                cb2st.setSelectedName(fselText);
                cb3st.setSelectedName(fselText);
                cb4st.setSelectedName(fselText);
                cb2st.setEnabled(false);
                cb3st.setEnabled(false);
                cb4st.setEnabled(false);
            }
        });

        cb2st.setOnItemSelectedListener((parent, view1, position, id) -> {
            selName2 = cb2st.getSelectedName();
            if(selName2.equals(fselText) == false) {
                // Concatenates the names of levels 1 and 2. If level 1 still holds the
                // placeholder, chkSelectedValue cuts the text off there.
                ETselCode.setText(chkSelectedValue(selName1 + selName2));
                selReqNo(context, cb3st, "cb3st", selName1, selName2, "", "");
                cb3st.setEnabled(true);
                cb4st.setEnabled(false);
            } else {
                // Going back to the placeholder at level 2 rolls the text back to the level-1 name
                // alone.
                ETselCode.setText(chkSelectedValue(selName1));
                cb3st.setSelectedName(fselText);
                cb4st.setSelectedName(fselText);
                cb3st.setEnabled(false);
                cb4st.setEnabled(false);
            }
        });

        cb3st.setOnItemSelectedListener((parent, view1, position, id) -> {
            selName3 = cb3st.getSelectedName();
            if(selName3.equals(fselText) == false) {
                // The lines and kan chosen above are passed on so the level-4 query filters by all
                // three parents.
                ETselCode.setText(chkSelectedValue(selName1 + selName2 + selName3));
                selReqNo(context, cb4st, "cb4st", selName1, selName2, selName3, "");
                cb4st.setEnabled(true);
            } else {
                ETselCode.setText(chkSelectedValue(selName1 + selName2));
                cb4st.setSelectedName(fselText);
                cb4st.setEnabled(false);
            }
        });


        // Last level: no further query, so it only rebuilds the code from all four names, or from
        // three when floor is reset to the placeholder.
        cb4st.setOnItemSelectedListener((parent, view1, position, id) -> {
            selName4 = cb4st.getSelectedName();
            if(selName4.equals(fselText) == false) {
                ETselCode.setText(chkSelectedValue(selName1 + selName2 + selName3 + selName4));
            } else {
                ETselCode.setText(chkSelectedValue(selName1 + selName2 + selName3));
            }
        });

        return builder.create();
    }

    /**
     * Runs the distinct-value query for the level named by comboId, filtered by the parent values.
     * It fills the given combo asynchronously with the placeholder followed by one entry per
     * returned SECTION. Any comboId other than the four known ids leaves the SQL empty.
     */
    private void selReqNo(final Context context, Object combo, final String comboId, final String place, final String line, final String kan, final String floor) {

        String sql = "";
        Log.i("spg", combo.getClass().getName().toString());
        if (comboId.equals("cb1st")) {
            sql = "Select distinct place as section From bmm_bar_location Order by 1";
        } else if (comboId.equals("cb2st")) {
            // Each single quote in a parent value is doubled, so a value such as O'K becomes O''K
            // inside the SQL literal.
            sql = "Select distinct line as section From bmm_bar_location Where place ='" + place.replace("'", "''") + "' Group by line Order by 1";
        } else if (comboId.equals("cb3st")) {
            sql = "Select distinct kan as section From bmm_bar_location Where place ='" + place.replace("'", "''") + "' and line = '" + line.replace("'", "''") + "' Order by 1";
        } else if (comboId.equals("cb4st")) {
            sql = "Select distinct floor as section From bmm_bar_location Where place ='" + place.replace("'", "''") + "' and line = '" + line.replace("'", "''") + "' and kan = '" + kan.replace("'", "''") + "' Order by 1";
        }

        // The SQL text goes through ChangeSqlText and is posted to /pda/selSql with an encoded
        // "encrypt" field beside it.
        String sqlText = DorveniaRestClient.Common.ChangeSqlText(sql, false);
        RequestParams requestParams = new RequestParams();
        requestParams.put("encrypt", DorveniaRestClient.Common.encode("TEST"));
        requestParams.put("sql", sqlText);
        Log.d("spg", "sql=" + sql);

        // A progress dialog opens before the request. Every success, error and failure branch
        // below stops it if ProgressStatus reports it is still running.
        DorveniaRestClient.Common.ProgressDialogLib(context, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selSql", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body, an undecodable body, a non-JSON reply and an empty decoded string
                // all end with the same user-info mismatch message.
                if (responseBody.length == 0) {
                    if (DorveniaRestClient.Common.ProgressStatus() == true) {
                        DorveniaRestClient.Common.ProgressStop();
                    }
                    CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                } else {
                    String strData = "";
                    try {
                        strData = new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        if (DorveniaRestClient.Common.ProgressStatus() == true) {
                            DorveniaRestClient.Common.ProgressStop();
                        }
                        CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                        e.printStackTrace();
                        return;
                    }

                    if (strData.length() > 0) {
                        JSONObject json;
                        JSONArray dataArray;
                        try {
                            json = new JSONObject(strData);
                            // The server marks a failed query with rtnCode "-1" and sends its text
                            // in errorMsg, which is shown as is. Any other code is read as success
                            // with the rows in "data".
                            if (((String) json.get("rtnCode")).equals("-1")) {
                                if (DorveniaRestClient.Common.ProgressStatus() == true) {
                                    DorveniaRestClient.Common.ProgressStop();
                                }
                                String strError = (String) json.get("errorMsg");
                                CommonUtils.showMessage(context, strError);
                                return;
                            } else {
                                dataArray = (JSONArray)json.get("data");
                            }
                        } catch (JSONException e2) {
                            if (DorveniaRestClient.Common.ProgressStatus() == true) {
                                DorveniaRestClient.Common.ProgressStop();
                            }
                            CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                            e2.printStackTrace();
                            return;
                        }
                        try {
                            ArrayList<HashMap<String, String>> arrData = new ArrayList<HashMap<String, String>>();
                            int i = 0;

                            // The placeholder entry is added first while the list is empty, so its
                            // code is "SEL0".
                            HashMap<String, String> hMap = new HashMap<>();
                            hMap.put("INTER_CODE", "SEL" + String.valueOf(arrData.size()));
                            hMap.put("INTER_NAME", fselText);
                            arrData.add(hMap);

                            while (i < dataArray.length()) {
                                JSONObject jsonObj2 = dataArray.getJSONObject(i);
                                hMap = new HashMap<>();
                                // Data rows are coded SEL plus their index in the response array
                                // (SEL0, SEL1, …), counted apart from the placeholder entry.
                                hMap.put("INTER_CODE", "SEL" + String.valueOf(i));
                                hMap.put("INTER_NAME", jsonObj2.getString("SECTION"));
                                arrData.add(hMap);
                                i++;
                            }

                            // The list replaces the combo's items. Selecting the placeholder
                            // afterwards makes the new level start as "nothing chosen".
                            ComboBox cb = (ComboBox)combo;
                            cb.setComboBox("INTER_CODE", "INTER_NAME", arrData);
                            cb.setSelectedName(fselText);
                            if (DorveniaRestClient.Common.ProgressStatus() == true) {
                                DorveniaRestClient.Common.ProgressStop();
                            }
                        } catch (JSONException e) {
                            if (DorveniaRestClient.Common.ProgressStatus() == true) {
                                DorveniaRestClient.Common.ProgressStop();
                            }
                            e.printStackTrace();
                            CommonUtils.showMessage(context, e.getMessage().toString());
                        }
                    } else {
                        if (DorveniaRestClient.Common.ProgressStatus() == true) {
                            DorveniaRestClient.Common.ProgressStop();
                        }
                        CommonUtils.showMessage(context, getString(R.string.msg_not_match_user_info));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (error != null) {
                    if (DorveniaRestClient.Common.ProgressStatus() == true) {
                        DorveniaRestClient.Common.ProgressStop();
                    }
                    CommonUtils.showMessage(context, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
                } else {
                    if (DorveniaRestClient.Common.ProgressStatus() == true) {
                        DorveniaRestClient.Common.ProgressStop();
                    }
                    CommonUtils.showMessage(context, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
                }
            }
        });
    }

    /**
     * Returns the part of val before the first placeholder, or val unchanged if none occurs. For
     * example, "A1" followed by the placeholder gives "A1", and a string that starts with the
     * placeholder gives "".
     */
    String chkSelectedValue(String val) {
        if(val.contains(fselText)) {
            return val.substring(0, val.indexOf(fselText));
        }
        return val;
    }

    @Override
    public void onResume() {
        super.onResume();

        // In onResume the dialog window is set to wrap its content in both directions, overriding
        // the size the dialog window is given by default.
        int fWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int fHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = fWidth;
        params.height = fHeight;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
}
