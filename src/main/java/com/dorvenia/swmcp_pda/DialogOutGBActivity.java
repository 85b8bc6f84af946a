/*
 * Shows a small dialog with a two-entry combo box, preselects the entry whose code matches the
 * static Code, and returns the chosen code when the user confirms. Callers set the static Code and
 * Row before showing it. On submit, the code goes to the target fragment's onActivityResult under
 * the key SELECT_CODE, or, when that call throws, to the host activity through OnCompleteListener
 * together with Row. onAttach captures the activity as that listener, and onResume sizes the
 * window to its content.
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

import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.util.ArrayList;
import java.util.HashMap;

public class DialogOutGBActivity extends DialogFragment {
    // 반출입단어정보 구분코드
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
        View view = inflater.inflate(R.layout.activity_dialog_outgb, null);

        builder.setView(view);

        Log.d("★ gbCode -> ", Code);

        context = getActivity();

        final Button buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        Button buttonCancel = (Button) view.findViewById(R.id.buttonCancel);

        final ComboBox cb1st = (ComboBox) view.findViewById(R.id.cb1st);

        fselText = getString(R.string.btn_choose);

        // Each entry maps INTER_CODE to the value returned on submit and INTER_NAME to the label
        // shown; the loop yields two entries, code 3 first, then code 2.
        final ArrayList<HashMap<String, String>> cdlist = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> dataMap;
        for(int index = 0; index < 2; index++){
            dataMap = new HashMap<String, String>();

            switch (index){
                case 0:
                    dataMap.put("INTER_CODE", "3");
                    dataMap.put("INTER_NAME", "무상");
                    break;
                case 1:
                    dataMap.put("INTER_CODE", "2");
                    dataMap.put("INTER_NAME", "유상");
                    break;
            }
            cdlist.add(dataMap);
        }
        cb1st.setComboBox("INTER_CODE", "INTER_NAME", cdlist);

        // Must follow setComboBox so the entries exist to match against; a Code equal to neither 3
        // nor 2 leaves the outcome to ComboBox.
        cb1st.setSelectedValue(Code);


        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String resultCode = cb1st.getSelectedValue().toString().trim();

                // 부모액티비티로 호출한 값 돌려주는 부분
                Intent intent = new Intent();
                intent.putExtra("SELECT_CODE", resultCode);

                try {
                    // If no target fragment was set, getTargetFragment() returns null and this
                    // call throws, so the catch delivers the code and Row to the host activity
                    // instead.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }catch (Exception ex){
                    mCallback.onInputedData_outgb(resultCode, Row);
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

        return builder.create();
    }

    private OnCompleteListener mCallback;

    // 프래그먼트를 여러 액티비티에서 가져다 쓸 수 있도록 하기 위하여 OnCompleteListener 인터페이스를 직접 구현합니다.
    // 액티비티는 이 인터페이스를 구현하여야 합니다.
    public interface OnCompleteListener {
        public void onInputedData_outgb(String arg, int row);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mCallback = (OnCompleteListener) activity;       //이렇게 해주어야 나중에 데이터를 넘겨줄 수 있다.
        } catch (ClassCastException e) {
            Log.d("DialogFragmentExample", "Activity doesn't implement the OnCompleteListener interface");
        }
    }

    // 해당 창 사이즈 구하는 부분
    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // Applied on every resume so the window shrinks or grows to the inflated layout.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }
}
