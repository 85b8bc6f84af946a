/*
 * Shows a year and month picker. It is opened with a starting value in the static Code and reports
 * the choice as "yyyy-MM". The year combo covers the current year and the 30 years before it, and
 * the month combo lists 1 to 12. Submit sends the chosen value to the target fragment's
 * onActivityResult or, if that call throws, to the host activity's OnCompleteListener. Cancel
 * sends an empty code with RESULT_CANCELED, or the starting year and month to the callback.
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

import androidx.fragment.app.DialogFragment;

import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DialogYYMMActivity extends DialogFragment {
    /**
     * Must hold at least six characters once dashes are removed, year first and then a two-digit
     * month. For example, "2023-07" becomes "202307", giving yyyy "2023" and mm "07".
     */
    public static String Code = "";

    Date mDate;
    long mNow;
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Set from Code on each dialog creation and reused by the cancel handler to report the
     * starting value.
     */
    public static String mm = "";
    public static String yyyy = "";
    String fselText;
    Context context;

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
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.activity_dialog_yymm, null);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);

        Code = Code.replace("-", "");
        yyyy = Code.substring(0, 4);
        mm = Code.substring(4, 6);

        mNow = System.currentTimeMillis();

        mDate = new Date(mNow);

        // The current year is the first four characters of today's date formatted as yyyy-MM-dd.
        int iYear = Integer.parseInt(mFormat.format(mDate).substring(0, 4));

        context = getActivity();
        Button btnSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        Button btnCancel = (Button) view.findViewById(R.id.buttonCancel);

        final ComboBox cb1st = (ComboBox)view.findViewById(R.id.cb1st);
        final ComboBox cb2st = (ComboBox)view.findViewById(R.id.cb2st);

        fselText = getString(R.string.btn_choose);

        ArrayList<HashMap<String, String>> arrData = new ArrayList<HashMap<String, String>>();
        // Inclusive bounds give 31 years. If the current year is 2024, the list runs from 1994 to
        // 2024.
        for (int i = (iYear - 30); i <= iYear; i++) {
            HashMap<String, String> hMap = new HashMap<>();
            hMap.put("INTER_CODE", String.valueOf(i));
            hMap.put("INTER_NAME", String.valueOf(i));
            arrData.add(hMap);
        }
        cb1st.setComboBox("INTER_CODE", "INTER_NAME", arrData);
        cb1st.setSelectedName(yyyy);

        arrData = new ArrayList<HashMap<String, String>>();
        for (int i = 1; i <= 12; i++) {
            HashMap<String, String> hMap = new HashMap<>();
            hMap.put("INTER_CODE", String.valueOf(i));
            hMap.put("INTER_NAME", String.valueOf(i));
            arrData.add(hMap);
        }
        cb2st.setComboBox("INTER_CODE", "INTER_NAME", arrData);
        // Month names are unpadded, so mm is parsed to an int to match them: "07" is selected as
        // "7".
        cb2st.setSelectedName(String.valueOf(Integer.parseInt(mm)));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Pads the month back to two digits: year "2023" and month "7" give "2023-07".
                String strCode = cb1st.getSelectedName() + "-" + CommonUtils.padLeft(cb2st.getSelectedName(), 2, "0");
                Log.e("", strCode);

                String SelChar = getString(R.string.btn_choose);
                Intent intent = new Intent();
                intent.putExtra("SELECT_CODE", strCode);
                try {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                } catch (Exception e) {
                    mCallback.onInputedData(strCode);
                }
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback fallback gets the starting year and month, joined by a dash, while
                // a target fragment receives an empty SELECT_CODE.
                String strCode = yyyy + "-" + mm;
                Intent intent = new Intent();
                intent.putExtra("SELECT_CODE", "");
                try {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
                } catch (Exception e) {
                    mCallback.onInputedData(strCode);
                }
                dismiss();
            }
        });

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        int fWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int fHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = fWidth;
        params.height = fHeight;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
}
