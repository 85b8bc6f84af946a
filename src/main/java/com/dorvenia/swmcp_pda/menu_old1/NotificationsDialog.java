/*
 * Shows a memo notice with its write time in a dialog and passes the confirm, cancel and checkbox
 * taps to the caller's CustomDialogClickListener. The constructor stores the memo, time and
 * listener, and onCreate inflates the layout, fills the text views and wires the buttons, so the
 * listener must not be null. The plus and minus buttons change the memo's font size by one step
 * within 8 to 30.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.R;

public class NotificationsDialog extends Dialog {
    Context context;
    /**
     * Memo font size in sp, kept between 8 and 30 by the plus and minus handlers. It is not
     * applied at creation, so the first press sets 16 or 14 whatever size the layout gave the
     * memo.
     */
    int tSize = 15;
    private TextView tvTitle, tvPositive, tvNegative,tvMemo, tvWriteDateTime,ck_flag;
    private CheckBox ck;
    private Button BTplus, BTminus;
    private CustomDialogClickListener customDialogClickListener;
    private String memo;
    private String writeDateTime;

    public NotificationsDialog(Context context, String memo, String writeDateTime, CustomDialogClickListener customDialogClickListener) {
        super(context);
        this.context = context;
        this.customDialogClickListener = customDialogClickListener;
        this.memo = memo;
        this.writeDateTime = writeDateTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.option_codetype_dialog);

        tvTitle = findViewById(R.id.option_codetype_dialog_title_tv);
        tvPositive = findViewById(R.id.option_codetype_dialog_positive);
        tvNegative = findViewById(R.id.option_codetype_dialog_negative);
        tvMemo = findViewById(R.id.text_v1);
        tvWriteDateTime = findViewById(R.id.writeDateTime);
        ck = findViewById(R.id.noview_check);
        ck_flag = findViewById(R.id.noview_check_flag);
        BTplus = findViewById(R.id.btn_plus);
        BTminus = findViewById(R.id.btn_minus);

        tvMemo.setText(memo);
        // Lets a long memo scroll inside its text view instead of stretching the dialog.
        tvMemo.setMovementMethod(new ScrollingMovementMethod());
        tvWriteDateTime.setText(writeDateTime);

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        tvPositive.setOnClickListener((View v) -> {
            customDialogClickListener.onPositiveClick();
            dismiss();
        });

        tvNegative.setOnClickListener((View v) -> {
            customDialogClickListener.onNegativeClick();
            dismiss();
        });

        // Only the click is reported; the checked state is not passed to the listener.
        ck.setOnClickListener((View v) -> {
            customDialogClickListener.onChecked();
        });

        // Tapping the label clicks the box itself, so the box toggles and reaches onChecked the
        // same way.
        ck_flag.setOnClickListener((View v) -> {
            ck.performClick();
        });


        BTplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 30 the increment gives 31, which is out of range, so tSize is
                // clamped back to 30 and the text keeps its size.
                tSize++;
                if (tSize >= 8 && tSize <= 30) {
                    tvMemo.setTextSize(tSize);
                } else {
                    if (tSize < 8) {
                        tSize = 8;
                    }
                    if (tSize > 30) {
                        tSize = 30;
                    }
                }
            }
        });
        BTminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                float textSize = tvMemo.getTextSize();
                float pixels = textSize/ displayMetrics.density;
                // Mirrors the plus button: at 8 the decrement gives 7, which is clamped back to 8
                // with no size change.
                tSize--;
                if (tSize >= 8 && tSize <= 30) {
                    tvMemo.setTextSize(tSize);
                } else {
                    if (tSize < 8) {
                        tSize = 8;
                    }
                    if (tSize > 30) {
                        tSize = 30;
                    }
                }


            }
        });
    }


}
