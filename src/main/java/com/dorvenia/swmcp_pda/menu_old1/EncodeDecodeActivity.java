/*
 * Provides a screen for running CommonUtils.encode and decode on typed text. Each result is shown
 * and also copied into the opposite input, so a value can be encoded and then decoded back
 * straight away.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

public class EncodeDecodeActivity extends AppCompatActivity {
    /**
     * Shared helper for both buttons; the same instance does the encoding and the decoding.
     */
    CommonUtils Common = new CommonUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_encode_decode);

        final EditText editTextData = (EditText) findViewById(R.id.editTextData);
        final TextView tv = findViewById(R.id.tvResult);
        final Button ebt = findViewById(R.id.encryptBT);
        final EditText editTextData2 = (EditText) findViewById(R.id.editTextData2);
        final TextView tv2 = findViewById(R.id.tvResult2);
        final Button dbt = findViewById(R.id.decryptBT);

        //버튼 이벤트
        ebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus to the button takes it off the input field before the text is read.
                ebt.requestFocus();
                String text = editTextData.getText().toString();
                String result = Common.encode(text);
                tv.setText(result);
                // The encoded text is copied into the decode input, so pressing decrypt next turns
                // it back into the original.
                editTextData2.setText(tv.getText());
            }
        });
        // 텍스트뷰 클릭 시 클립보드에 복사
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //클립보드 객체 얻어오기
                // Only the encode result has this listener; tapping the decode result copies
                // nothing.
                clip.setPrimaryClip(ClipData.newPlainText("text", tv.getText()));  //클립에 데이터 넣기
            }
        });
        //버튼 이벤트
        dbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbt.requestFocus();
                String text = editTextData2.getText().toString();
                String result = Common.decode(text);
                tv2.setText(result);
                // The decoded text goes back into the encode input, closing the round trip in the
                // other direction.
                editTextData.setText(tv2.getText());
            }
        });
    }
}
