/*
 * Attaches input helpers to an EditText through anonymous listeners, so any state they need lives
 * in final locals captured when the helper is called. The two date helpers do the same things. As
 * the user types, they insert hyphens to build a yyyy-MM-dd string and check the month and the
 * day. When the field loses focus, they show a dialog for a short or invalid date and put today's
 * date in the field. The other helpers change the background when focus changes, and hide the
 * keyboard when Enter is pressed. A view keeps only one OnFocusChangeListener, so
 * addEditFocusColor and the date helpers replace each other's focus handling: whichever is called
 * last wins.
 */
package com.dorvenia.swmcp_pda.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers only; each method wires listeners onto the EditText passed in and keeps no state
 * of its own.
 */
public class ViewUtils {

    /**
     * EditText에 Date 포멧을 적용한다.
     * 입력 format : yyyymmdd (ex. 20240131), yyyy-mm-dd (ex. 2024-01-31) 모두 적용
     * @param mContext
     * @param target
     */
    public static void addDateRegex1(final Context mContext, EditText target) {

        final EditText et_target = target;
        // The fallback date is taken once, when the helper is registered, so every reset later
        // writes that day. A field registered just before midnight therefore resets to the
        // previous day's date.
        final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        long mNow = System.currentTimeMillis();
        final Date mDate = new Date(mNow);

        //추가된 소스, EditText 글자수를 실시간으로 파악하는 리스너.
        target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            //텍스트 변경시 발생하는 이벤트
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // should dispatch if editText is focusable
                if (et_target.isFocusable() && !charSequence.toString().equals("")) {
                    // Each setText call below fires onTextChanged again with the new text. Each
                    // branch is keyed on the new length, so the nested call finds nothing left to
                    // do (for example, after "2024-" the hyphen is already present at length 5).
                    int mLen = 0;
                    try {
                        mLen = et_target.getText().toString().length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    //추가된 소스.
                    if (mLen == 4 && before != 1) {
                        // Typing the fourth digit turns "2024" into "2024-". The before != 1 guard
                        // covers backspacing "2024-" to "2024": that change has before == 1, so
                        // the hyphen is not added again and the user can keep deleting.
                        et_target.setText(et_target.getText().toString() + "-");
                        // setText moves the cursor to the start, so it is put back at the end to
                        // let typing continue after the inserted hyphen.
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 7 && before != 1) {
                        // The month is characters 5–6. The \d{2} test runs first, and ||
                        // short-circuits, so parseInt only sees two digits. "2024-13" fails the
                        // range (13 > 12) and "2024-1a" fails the pattern; both show the month
                        // message and cut the text back to "2024-".
                        if (!et_target.getText().toString().trim().substring(5,7).matches("\\d{2}") || Integer.parseInt(et_target.getText().toString().trim().substring(5,7)) > 12) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_regex_month));
                            et_target.setText(et_target.getText().toString().substring(0, 4) + "-");
                            et_target.setSelection(et_target.getText().length());
                            return;
                        }

                        // A month that passes gets the second hyphen, so "2024-01" becomes
                        // "2024-01-". The same before != 1 guard lets a backspace from "2024-01-"
                        // leave "2024-01" as it is.
                        et_target.setText(et_target.getText().toString() + "-");
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 5 && !et_target.getText().toString().contains("-")) {
                        // At length 5 with no hyphen anywhere, a digit sits where the first hyphen
                        // belongs. The text is split after the year, so "20240" becomes "2024-0".
                        et_target.setText(et_target.getText().toString().substring(0, 4) + "-" + et_target.getText().toString().substring(4));
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 8 && !et_target.getText().toString().substring(7, 8).equals("-")) {
                        // At length 8, position 7 should hold the second hyphen. After a backspace
                        // to "2024-01" and a new digit, the text "2024-013" becomes "2024-01-3".
                        et_target.setText(et_target.getText().toString().substring(0, 7) + "-" + et_target.getText().toString().substring(7));
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 9) {
                        // A day cannot begin with 4–9 and stay within 31, so such a first day
                        // digit gets a leading zero: "2024-01-5" becomes "2024-01-05". A first
                        // digit of 0–3 is left alone to wait for a second digit.
                        if (Character.isDigit(et_target.getText().toString().trim().charAt(8)) && Integer.parseInt(et_target.getText().toString().trim().substring(8,9)) < 10 && Integer.parseInt(et_target.getText().toString().trim().substring(8,9)) > 3) {
                            et_target.setText(et_target.getText().toString().substring(0, 8) + "0" + et_target.getText().toString().substring(8, 9));
                            et_target.setSelection(et_target.getText().length());
                        }
                    }
                    else if (mLen == 10) {
                        // The day is characters 8–9. "2024-01-3" followed by "5" gives 35, which
                        // is above 31, so the day message is shown and the text is cut back to
                        // "2024-01-".
                        if (Integer.parseInt(et_target.getText().toString().trim().substring(8,10)) > 31) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_regex_day));
                            et_target.setText(et_target.getText().toString().substring(0, 7) + "-");
                            et_target.setSelection(et_target.getText().length());
                            return;
                        }

                        // Once month and day pass their range checks, the full string goes to
                        // CommonUtils.regex_date1. If it fails, the field is overwritten with the
                        // registration-time date and focus is kept on the field.
                        if (!CommonUtils.regex_date1(et_target.getText().toString().trim())) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_format_date));
                            et_target.setText(mFormat.format(mDate));
                            et_target.setSelection(et_target.getText().length());
                            et_target.requestFocus();
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //텍스트 입력 후.
            }
        });

        //EditText 에 Focus가 이동되는 경우 로직 처리를 대신 한다.
        et_target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run only when focus is lost. They use the untrimmed length but validate
                // the trimmed text.
                if(!hasFocus) {
                    String mDateStr = et_target.getText().toString().trim();
                    int mLen = et_target.length();
                    // ----- 자리수 확인
                    if(mLen < 10) {
                        new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(mContext.getResources().getString(R.string.msg_format_date))
                                .setCancelable(false)
                                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                    et_target.setText(mFormat.format(mDate));
                                    et_target.setSelection(et_target.getText().length());
                                    et_target.requestFocus();
                                })
                                .show();
                    }
                    // ----- 날짜 확인
                    if (mLen == 10) {
                        if(!CommonUtils.regex_date1(mDateStr)){
                            new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(mContext.getResources().getString(R.string.msg_format_date))
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                        et_target.setText(mFormat.format(mDate));
                                        et_target.setSelection(et_target.getText().length());
                                        et_target.requestFocus();
                                    })
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * EditText에 Date 포멧을 적용한다.
     * 입력 format : yyyymmdd (ex. 20240131), yyyy-mm-dd (ex. 2024-01-31) 모두 적용
     * @param mContext
     * @param target
     */
    public static void addDateRegex2(final Context mContext, EditText target) {


        // The rest of this method repeats addDateRegex1 step by step: the same hyphen insertion,
        // month and day checks, fallback date and focus-loss dialogs.
        final EditText et_target = target;
        final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        long mNow = System.currentTimeMillis();
        // As in addDateRegex1, this date is fixed when the method is called and is what every
        // reset writes.
        final Date mDate = new Date(mNow);

        target.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            //텍스트 변경시 발생하는 이벤트
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // should dispatch if editText is focusable
                if (et_target.isFocusable() && !s.toString().equals("")) {
                    // Same length-keyed branches as addDateRegex1, and they re-enter the listener
                    // in the same way through setText.
                    int mLen = 0;
                    try {
                        mLen = et_target.getText().toString().length();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    //추가된 소스.
                    if (mLen == 4 && before != 1) {
                        et_target.setText(et_target.getText().toString() + "-");
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 7 && before != 1) {
                        // Month check: two digits, no more than 12, or the text is cut back to the
                        // year and a hyphen.
                        if (!et_target.getText().toString().trim().substring(5,7).matches("\\d{2}") || Integer.parseInt(et_target.getText().toString().trim().substring(5,7)) > 12) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_regex_month));
                            et_target.setText(et_target.getText().toString().substring(0, 4) + "-");
                            et_target.setSelection(et_target.getText().length());
                            return;
                        }

                        et_target.setText(et_target.getText().toString() + "-");
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 5 && !et_target.getText().toString().contains("-")) {
                        et_target.setText(et_target.getText().toString().substring(0, 4) + "-" + et_target.getText().toString().substring(4));
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 8 && !et_target.getText().toString().substring(7, 8).equals("-")) {
                        et_target.setText(et_target.getText().toString().substring(0, 7) + "-" + et_target.getText().toString().substring(7));
                        et_target.setSelection(et_target.getText().length());
                    }
                    else if (mLen == 9) {
                        // A first day digit of 4–9 gets a leading zero, as in "2024-01-5" becoming
                        // "2024-01-05".
                        if (Character.isDigit(et_target.getText().toString().trim().charAt(8)) && Integer.parseInt(et_target.getText().toString().trim().substring(8,9)) < 10 && Integer.parseInt(et_target.getText().toString().trim().substring(8,9)) > 3) {
                            et_target.setText(et_target.getText().toString().substring(0, 8) + "0" + et_target.getText().toString().substring(8, 9));
                            et_target.setSelection(et_target.getText().length());
                        }
                    }
                    else if (mLen == 10) {
                        // Days above 31 cut the text back to "yyyy-MM-" with a message; then the
                        // full string is checked by regex_date1.
                        if (Integer.parseInt(et_target.getText().toString().trim().substring(8,10)) > 31) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_regex_day));
                            et_target.setText(et_target.getText().toString().substring(0, 7) + "-");
                            et_target.setSelection(et_target.getText().length());
                            return;
                        }

                        if (!CommonUtils.regex_date1(et_target.getText().toString().trim())) {
                            CommonUtils.showMessage(mContext, mContext.getResources().getString(R.string.msg_format_date));
                            et_target.setText(mFormat.format(mDate));
                            et_target.setSelection(et_target.getText().length());
                            et_target.requestFocus();
                            return;
                        }
                    }
                }
            }
        });

        //EditText 에 Focus가 이동되는 경우 로직 처리를 대신 한다.
        et_target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    String mDateStr = et_target.getText().toString().trim();
                    int mLen = et_target.length();
                    // ----- 자리수 확인
                    if(mLen < 10) {
                        new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getResources().getString(R.string.app_name))
                                .setIcon(R.drawable.sec_logo)
                                .setMessage(mContext.getResources().getString(R.string.msg_format_date))
                                .setCancelable(false)
                                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                    et_target.setText(mFormat.format(mDate));
                                    et_target.setSelection(et_target.getText().length());
                                    et_target.requestFocus();
                                })
                                .show();
                    }
                    // ----- 날짜 확인
                    if (mLen == 10) {
                        if(!CommonUtils.regex_date1(mDateStr)){
                            new AlertDialog.Builder(mContext)
                                    .setTitle(mContext.getResources().getString(R.string.app_name))
                                    .setIcon(R.drawable.sec_logo)
                                    .setMessage(mContext.getResources().getString(R.string.msg_format_date))
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                                        et_target.setText(mFormat.format(mDate));
                                        et_target.setSelection(et_target.getText().length());
                                        et_target.requestFocus();
                                    })
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * EditText Foucs Listener 적용
     * @param context
     * @param target
     */
    public static void addEditFocusColor(Context context, EditText target) {
        // This replaces any focus listener already on the field, including one set by the date
        // helpers, and the reverse is also true.
        target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The boolean is the new focus state. Gaining focus shows the focus drawable and
                // losing it shows the gray one, so the frame follows focus as it moves between
                // fields.
                if(b){//have Focus
                    target.setBackgroundResource(R.drawable.rectangle_edittext_focus);
                } else { // lost focus
                    target.setBackgroundResource(R.drawable.rectangle_edittext_gray);
                }
            }
        });
    }

    /**
     * EditText Enter 키 입력시 키보드 사라짐.
     * @param mContext
     * @param target
     */
    public static void addEditKeyboardHide(Context mContext, EditText target) {
        target.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press hides the keyboard once and does
                // not repeat on the matching ACTION_UP.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // 이 곳에 발생 이벤트를 정의
                    DorveniaRestClient.Common.keyboardHide(v, mContext);
                    // Returning true consumes the Enter key, so the EditText does not also do its
                    // own Enter handling.
                    return true;
                }
                // Every other key, and the Enter ACTION_UP, falls through to the view's normal key
                // handling.
                return false;
            }
        });
    }

}
