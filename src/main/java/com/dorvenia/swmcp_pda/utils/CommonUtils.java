/*
 * Static helpers for an Android handheld client: message and progress dialogs, PCM audio playback
 * and one-shot recording with a hand-built WAV header, text-to-speech, string, number and date
 * formatting, a 7-bit-per-char encoder with its decoder, and server queries. Query helpers build
 * SQL and pass it through ChangeSqlText, which can wrap columns in NVL and then substitutes
 * characters. They post it with okHttp3Query or okHttp3Query2 and read the data array of the JSON
 * reply; wk_chk_date and f_close turn that array into a date check and a close count. Shared
 * static state includes playCheck, which drops overlapping playWAV calls, and tts with preLang,
 * which keep one speech engine per device language. blink and the progress methods use instance
 * fields, so they need a CommonUtils object, and ProgressStop and ProgressStatus act only on the
 * dialog that object created last.
 */
package com.dorvenia.swmcp_pda.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    public static final String PREFS_NAME = "SWMCP_PDA";

    /**
     * Shows a non-cancelable alert titled with the app name, whose single confirm button only
     * closes it; the call returns at once without waiting for the user, and like any dialog it
     * must be shown from the UI thread.
     */
    public static void showMessage(Context context, String content) {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setIcon(R.drawable.sec_logo)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                }).show();
    }

    /**
     * Builds the same dialog as showMessage, independently of it.
     */
    public static void showMessageOK(Context context, String content) {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setIcon(R.drawable.sec_logo)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.com_confirm, (dialog, which) -> {
                }).show();
    }

    /**
     * Streams a raw resource as 16-bit mono PCM at 16000 Hz and blocks until every byte has been
     * written. The shared playCheck flag makes any call that arrives while another playback runs
     * return without playing.
     */
    public static void playWAV(Context context, int rawID) {
        InputStream in = context.getResources().openRawResource(rawID);

        if( playCheck )
            return;

        playCheck = true;

        // The track buffer is 128 bytes while the loop feeds 512 bytes per write, so in stream
        // mode each write waits until the track has drained enough room.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, 128, AudioTrack.MODE_STREAM);
        int i = 0;
        try {
            byte[] music = null;
            music = new byte[512];
            track.play();
            // read returns -1 only at the end of the resource; a short read writes just the i
            // bytes it received.
            while((i = in.read(music)) != -1)
                track.write(music, 0, i);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Also reached after an IOException, so the track is released and playCheck cleared on
        // both paths.
        track.stop();
        track.release();
        playCheck = false;
    }

    /**
     * Same as the 16000 Hz overload but the bytes are played at playBackRate, which changes speed
     * and pitch together; for example 8000 plays a 16000 Hz clip at half speed.
     */
    public static void playWAV(Context context, int rawID, int playBackRate) {
        InputStream in = context.getResources().openRawResource(rawID);

        if( playCheck )
            return;

        playCheck = true;

        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, playBackRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, 128, AudioTrack.MODE_STREAM);
        int i = 0;
        try {
            byte[] music = null;
            music = new byte[512];
            track.play();
            while((i = in.read(music)) != -1)
                track.write(music, 0, i);

        } catch (IOException e) {
            e.printStackTrace();
        }

        track.stop();
        track.release();
        playCheck = false;
    }

    /**
     * Runs playWAV on a new thread so the caller, often the UI thread, is not blocked for the
     * length of the clip; overlapping calls are still dropped by playCheck.
     */
    public static void playWAVThread(Context context, int rawID) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                playWAV(context, rawID);
            }
        });
        thread.start();
    }

    /**
     * Threaded form of the rate-taking playWAV, with the same playCheck rule.
     */
    public static void playWAVThread(Context context, int rawID, int playBackRate) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                playWAV(context, rawID, playBackRate);
            }
        });
        thread.start();
    }

    /**
     * Last YES/NO choice: 1 for YES, -1 for NO, reset to 0 at the start of each showMessageYN;
     * being static, every dialog shown through this method shares it.
     */
    static int showMessageChked = 0;
    /**
     * Shows a YES/NO dialog whose buttons write 1 or -1 into showMessageChked; the returned int is
     * that field's value at the moment the loop below exits.
     */
    public static int showMessageYN(Context context, String content) {
        showMessageChked = 0;
        androidx.appcompat.app.AlertDialog.Builder dlg = new androidx.appcompat.app.AlertDialog.Builder(context);
        dlg.setTitle(R.string.com_alert);
        dlg.setMessage(content);
        dlg.setIcon(R.drawable.sec_logo);
        dlg.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showMessageChked = 1;
            }
        });
        dlg.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showMessageChked = -1;
            }
        });
        dlg.create().show();
        while (true) {
            if( showMessageChked == 1 || showMessageChked == -1 ) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }else
                break;
        }
        return showMessageChked;
    }

    /**
     * Shared by both playWAV overloads; true while one playback is running.
     */
    public static boolean playCheck = false;

    /**
     * Stop flag for blink: while false, the view keeps toggling; once true, the next step leaves
     * it visible and stops. It must be non-null before blink is called, because it is unboxed on
     * every step.
     */
    public Boolean blink_State;
    /**
     * Toggles tv's visibility every 300 ms. A worker thread sleeps, then posts the toggle to a
     * Handler bound to the calling thread, and the posted step calls blink again, so each cycle
     * starts a new thread. The first call must come from a thread with a Looper, normally the UI
     * thread, because new Handler() binds to it.
     */
    public void blink(TextView tv) {
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //백그라운드 스레드에 의해 실행되는 부분
                if( blink_State ) {
                    tv.setVisibility(View.VISIBLE);
                    return;
                }

                // An interrupt during the sleep ends the cycle and leaves tv in whatever state it
                // has.
                try {
                    Thread.sleep(300/* time */);
                } catch (Exception e) {
                    return;
                }
                //handler로 실행되는 부분
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // tv 깜빡임을 반복하기 위해서 tv 깜빡임 부분을 handler에 의해서
                        // 처리
                        if( tv.getVisibility() == View.VISIBLE )
                            tv.setVisibility(View.INVISIBLE);
                        else
                            tv.setVisibility(View.VISIBLE);

                        // Checked after the toggle, so stopping always ends with the view visible,
                        // even if this step had just hidden it.
                        if( blink_State ) {
                            tv.setVisibility(View.VISIBLE);
                            return;
                        }else
                            blink(tv);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * True only when every char is a digit, so a sign, decimal point or space gives false: "-5"
     * and "1.0" are rejected. null and "" return false up front, and Character.isDigit also
     * accepts non-ASCII digits.
     */
    public static boolean isInteger(String s) {
        if( s == null || s.length() == 0 )
            return false;

        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(s.codePointAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Accepts anything Double.parseDouble does, including "1e3", "NaN", "Infinity" and surrounding
     * whitespace. A null argument throws NullPointerException, which this catch does not handle.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch(NumberFormatException e){
            return false;
        }
    }
    /**
     * Null or empty becomes "0". Other input is parsed as a double, truncated toward zero to an
     * int and grouped with the default locale's separator, so "1234567.9" gives "1,234,567" in an
     * English locale. Values past the int range clamp to the int limits, and non-numeric text
     * throws NumberFormatException.
     */
    public static String getCommaString(String sCount) {
        if( android.text.TextUtils.isEmpty(sCount) )
            sCount = "0";
        double count = Double.parseDouble(sCount);
        return String.format("%,d", (int) count);
    }

    /**
     * Maps null, "" and the literal four-letter text "null" to ""; any other text is returned as
     * given.
     */
    public static String nullToBlank(String s) {
        return (android.text.TextUtils.isEmpty(s) || s.equals("null") || s.equals(""))?"":s;
    }

    /**
     * Same test as nullToBlank, but the fallback value is "0".
     */
    public static String nullToZero(String s) {
        return (android.text.TextUtils.isEmpty(s) || s.equals("null") || s.equals(""))?"0":s;
    }
    /**
     * Blank or "null" becomes a single space. Otherwise every ".0" is removed wherever it occurs,
     * not only at the end: "3.0" becomes "3".
     */
    public static String replaceString(String s) {
        return (android.text.TextUtils.isEmpty(s) || s.equals("null") || s.equals(""))?" ":s.replace(".0", "");
    }
    /**
     * null, "" or a single space become null; other text, including longer runs of spaces, is
     * returned unchanged.
     */
    public static String replaceNull(String s) {
        return (android.text.TextUtils.isEmpty(s) || s.equals(" "))?null:s;
    }
    /**
     * Uses the device clock and default time zone, formatted as a four-digit year, month and day
     * joined by dashes.
     */
    public static String getToday() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }
    /**
     * Right-justifies text in a field of requiredLength through %Ns, then swaps every space for
     * paddingChar, so ("42", 5, "0") gives "00042". Spaces already inside text are replaced too,
     * and text at least requiredLength long gets no padding.
     */
    public static String padLeft(String text, final int requiredLength,final String paddingChar) {
        return String.format("%1$"+requiredLength+"s", text).replace(" ", paddingChar);
    }
    /**
     * Turns compact yyyyMMdd into yyyy-MM-dd by position only, with no validation. null, "" and
     * "null" give "", any other input shorter than 8 chars throws StringIndexOutOfBoundsException,
     * and characters past the eighth are dropped.
     */
    public static String getDateString(String s) {
        if( android.text.TextUtils.isEmpty(s) || s.equals("null"))
            return "";

        return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
    }

    /**
     * Prints diagnostic lines to standard output and returns s unchanged, including null.
     */
    public static String getNullableString(String s) {
        System.out.print("11.18 테스트1" + s);
        if (s == null) {
            System.out.print("11.18 테스트3 : s == null");
        } else if (s.equals("null")) {
            System.out.print("11.18 테스트2 : s.equals(\"null\")");
        } else {
            System.out.print("11.18 테스트4 : else");
        }
        return s;
    }

    /**
     * Parses a JSON array of flat objects into string-to-string maps with Gson. On any parse
     * exception it prints the stack trace and returns null, so callers must check for null.
     */
    public static List<HashMap<String, String>> getListMapfromJsonString(String strJson) {
        List<HashMap<String, String>> retList = null;
        try {
            Gson gson = new Gson();
            retList = gson.fromJson(strJson, new TypeToken<List<HashMap<String, String>>>() {}.getType());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return retList;
    }

    /**
     * Hashes the text's bytes in the platform default charset and returns 64 lowercase hex digits.
     * null comes back only when the runtime has no SHA-256, and a null password throws
     * NullPointerException.
     */
    public static String encryptSHA256(String password) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        }catch (NoSuchAlgorithmException e) {
            System.out.println("암호화 에러-NoSuchAlgorithmException");
            return null;
        }

        md.update(password.getBytes());

        byte byteDate[] = md.digest();

        StringBuilder sb = new StringBuilder();
        // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which keeps a
        // zero pad: byte 0x0a becomes 0x10a, then "10a", then "0a".
        for(byte bt : byteDate)
            sb.append(Integer.toString((bt&0xff)+0x100, 16).substring(1));

        return sb.toString();
    }

    /**
     * Turns each char into its low 7 bits, written most-significant first, and joins them after
     * the marker "11111111"; decode reverses this. For example "A" (65) becomes "11111111" +
     * "1000001". Bits above the seventh are dropped, so only char codes 0 to 127 survive a round
     * trip.
     */
    public static String encode(String text){
        int[] num = new int[11111111];
        int bd;
        int count =0;
        int[] base = new int[111];

        String result = "";

        for (int i = 0; i < text.length(); i++) {
            num[i] = text.charAt(i);
            count++;
        }


        for (int i = 0; i < count; i++) {
            bd = num[i];
            for (int e = 0; e < count; e++) {
                base[e] = 0;
            }
            int p = 0;
            // Repeated division by 2 stores bits least-significant first: 65 leaves base[0..6] as
            // 1,0,0,0,0,0,1.
            while (bd > 0) {
                base[p] = bd % 2;
                bd = bd / 2;
                p++;
            }
            //첫번째
            int idx = 0;
            String b = "";
            // Only base[0..6] is read, so every char yields exactly 7 digits, still
            // least-significant first.
            while (idx < 7) {
                b = b.concat(Integer.toString(base[idx]));
                idx++;
            }
            //두번째

            String bb = "";
            // Reverses the 7 digits into most-significant-first order, which is the order decode
            // reads them in.
            for(int i1 = b.length() - 1; i1 >= 0 ; i1--){
                bb = bb.concat(String.valueOf(b.charAt(i1)));
            }
            //세번째 마무리
            result = result.concat(bb);
        }
        // The leading marker is what decode compares before it accepts a text.
        result = "11111111".concat(result);
        return result;
    }

    /**
     * Reverses encode: it checks the 8-char marker, cuts the rest into 7-digit groups and reads
     * each group as a binary char code, most-significant digit first, so "111111111000001" gives
     * "A". The result is "Invalid Code" when the marker differs or the payload length is not a
     * multiple of 7. Text shorter than 8 chars throws StringIndexOutOfBoundsException.
     */
    public static String decode(String text){
        String first = "11111111";
        Boolean check = true;

        for (int i = 0; i < 8; i++) {
            if(first.charAt(i) != text.charAt(i)) {
                check = false;
                break;
            }
        }
        int blockCount;

        String result = "";
        String data = "";

        int e2;

        for (int i = 8; i < text.length(); i++) {
            data = data.concat(String.valueOf(text.charAt(i)));
        }

        int[][] bases = new int[11101][8];
        int d = -1;
        int r = 0;

        // Every 7th position opens a new group in bases[d]; d ends as the index of the last group,
        // or -1 for an empty payload, in which case the result is "".
        for (int i = 0; i < data.length(); i++) {
            if(i % 7 == 0) {
                d++;
                char data1 = data.charAt(i);
                bases[d][0] = data1 - '0';
                r = 1;
            } else {
                char data1 = data.charAt(i);
                bases[d][r] = data1 - '0';
                r++;
            }
        }


        blockCount = d;
        int bd;
        int rNum;

        int[] num = new int[11111];
        d = 0;
        e2 = 0;
        while(e2 <= blockCount){
            bd = 6;
            rNum = 0;
            int p = 0;
            // bd walks from digit 6 down to 0 while p rises, so digit 6 weighs 1 and digit 0
            // weighs 64: "1000001" gives 64 + 1 = 65.
            while(bd >= 0){
                int pNum = (int) Math.pow(2, p);
                rNum = rNum + bases[e2][bd] * pNum;
                p++;
                bd--;
                result = "";
            }
            num[d] = rNum;

            e2++;
            d++;
        }


        for (int i = 0; i < d; i++) {
            result = result.concat(String.valueOf((char)num[i]));
        }


        Log.e("dec", "text 11 - " + result);

        // Validity is judged only after decoding and logging, so malformed input still runs
        // through the loops before its result is replaced.
        if(data.length() % 7 != 0)
            result = "Invalid Code";
        else if (!check)
            result = "Invalid Code";

        return result;
    }
    /**
     * BigInteger with signum 1 reads the bytes as an unsigned number. toString(16) drops leading
     * zeros, so zeros are put back up to 64 digits, the width of a 32-byte digest; longer input is
     * not cut.
     */
    public static String toHexString(byte[] hash) {
        BigInteger number = new BigInteger(1, hash);
        StringBuilder hexString = new StringBuilder(number.toString(16));
        while (hexString.length() < 64) {
            hexString.insert(0, '0');
        }
        return hexString.toString();
    }
    /**
     * Prepares SQL text for the server. It can first wrap select columns in NVL through
     * ConvertNVL, then swaps & for ^, - for @ and % for ~, and finally spaces for %20. The % swap
     * must run before the space swap, or each inserted %20 would become ~20; "a-b c" becomes
     * "a@b%20c". Tabs and newlines pass through unchanged, and null gives "".
     */
    public static String ChangeSqlText(String sql, boolean _branches) {

        if (sql == null || sql == "") {
            return "";
        }

        if (_branches) {
            sql = ConvertNVL(sql);
            Log.d("spg", "ChangeSqlText ConvertNVL: " + sql);
        }
        sql = sql.replace("&", "^").replace("-", "@").replace("%", "~");
        sql = sql.replace(" ", "%20");
        return sql;
    }

    /**
     * Uppercases and trims the SQL, and returns it with no other change if it contains NVL, a *,
     * TO_CHAR, or no SELECT. Otherwise it splits on commas and rewrites each piece as NVL(column,
     * default) AS alias. The default comes from the alias prefix: LD_ gives SYSDATE, LL_ gives 0,
     * and anything else gives a single space.
     */
    public static String ConvertNVL(String _sql){
        String ReturnText = "";
        String _ConvertText = _sql.toUpperCase(Locale.ROOT).trim();
        if (_ConvertText.indexOf("NVL") >= 0 || _ConvertText.indexOf("*") >= 0 ){
            return _ConvertText;
        }
        if (_ConvertText.indexOf("TO_CHAR") >= 0) {
            return _ConvertText;
        }
        else {
            if (!(_ConvertText.indexOf("SELECT") >=0)){
                return _ConvertText;
            }
        }

        // 1. split 변수 만들기
        int asIndex, snIndex = 0;
        String Type = "", TypeHead = "";

        String[] SQL_split = _ConvertText.split(",");
        String NullASVAL = "";
        String ColNmae = "", PreLeftChar = "", LeftWord = "", TailText = "";

        // One piece with no AS: in "SELECT A FROM T", "SELECT " becomes the prefix, "A" the column
        // and " FROM T" the tail, giving "SELECT NVL(A,' ') AS A FROM T"; a column with no alias
        // is aliased to its own name.
        for (int i = 0; i < SQL_split.length; i++ ){
            asIndex = SQL_split[i].indexOf(" AS ");
            NullASVAL = SQL_split[i].trim();

            // The first word of the trimmed piece, such as "SELECT " in the first piece, is kept
            // in LeftWord; when the piece has no space, nothing is split off.
            snIndex = NullASVAL.indexOf(" ");
            if (snIndex < 0) {
                snIndex = 0;
                LeftWord = "";
            }
            else
                LeftWord = NullASVAL.substring(0, snIndex).trim() + " ";

            // asIndex is -1 when the piece has no " AS "; the branches below pick column, prefix
            // word and tail separately for the last of several pieces, a lone piece, and any other
            // piece.
            if (asIndex <= 0){
                if(SQL_split.length > 1 && i == SQL_split.length - 1){ // 가장 마지막거, 즉 alias만 있는 경우
                    ColNmae = LeftWord;
                    TailText = " " + NullASVAL.substring(snIndex, NullASVAL.length()).trim();
                    PreLeftChar = "";
                }else if (SQL_split.length == 1){
                    NullASVAL = NullASVAL.substring(snIndex, NullASVAL.length()).trim();
                    snIndex = NullASVAL.indexOf(" ");
                    if (snIndex <= 0)
                        snIndex = NullASVAL.length();
                    TailText = " " + NullASVAL.substring(snIndex, NullASVAL.length()).trim();
                    ColNmae = NullASVAL.substring(0, snIndex).trim();
                    PreLeftChar = LeftWord;
                }else{
                    ColNmae = NullASVAL.substring(snIndex, NullASVAL.length()).trim();
                    PreLeftChar = LeftWord;
                    TailText = "";
                }
            }else{
                if(SQL_split.length > 1 && i == SQL_split.length - 1){ // 가장 마지막거, 즉 alias만 있는 경우
                    ColNmae   = LeftWord;
                    TailText = "";
                    PreLeftChar = "";
                }else{
                    if (SQL_split.length == 1)
                        ColNmae = NullASVAL.substring(snIndex, asIndex).trim();
                    else
                        ColNmae = NullASVAL.substring(snIndex, asIndex).trim();
                    PreLeftChar = LeftWord;
                    TailText = "";
                }
            }

            // With " AS ", the alias is everything after it, and its first three chars choose the
            // default. The lone piece "SELECT A AS LD_X FROM T" gives alias "LD_X FROM T" and head
            // "LD_", so the result is "SELECT NVL(A,SYSDATE) AS LD_X FROM T".
            if (asIndex > 0){
                Type = NullASVAL.substring(asIndex + 4).trim();
                TypeHead = Type.substring(0, 3);
            }
            else{
                TypeHead = "";
                Type = ColNmae;
            }

            if ( asIndex >= 0){
                switch(TypeHead){
                    case "LD_" : // LD_FPUB_DT
                        SQL_split[i] = PreLeftChar+"NVL(" + ColNmae + ",SYSDATE) AS " + Type + TailText;
                        break; // 날짜 SysDate
                    case "LL_" :  // **_AMT
                        SQL_split[i] = PreLeftChar+"NVL(" + ColNmae + ",0) AS " + Type + TailText;
                        break;
                    case "LS_" :
                        SQL_split[i] = PreLeftChar+"NVL(" + ColNmae + ",' ') AS " + Type + TailText;
                        break;
                    default :
                        SQL_split[i] = PreLeftChar+"NVL(" + ColNmae + ",' ') AS " + Type + TailText;
                        break;
                }
            }else{
                SQL_split[i] = PreLeftChar+"NVL(" + ColNmae + ",' ') AS " + Type + TailText;
            }
        }

        // Rejoins the pieces with the commas that split removed; split itself has already dropped
        // any trailing empty pieces.
        for ( int i = 0 ; i < SQL_split.length; i++ ){
            ReturnText += SQL_split[i];
            if (i < SQL_split.length -1)
                ReturnText += ",";
        }

        return ReturnText;
    }


    /**
     * Dialog shown by this instance's progress methods; each ProgressDialogLib call replaces it,
     * so ProgressStop and ProgressStatus see only the latest one.
     */
    ProgressDialog mProgress;
    /**
     *
     * @param context     : Current Activity Application
     * @param visibleType : 0 또는 1만 입력
     *                    0 일경우 Loading 이미지가 Visible / 1 일경우 Loading 바가 Visible
     */
    public void ProgressDialogLib(Context context, int visibleType, String content) {

        // Any value other than 0 takes the horizontal branch. Because setCancelable(false) is set,
        // the back key does not close the dialog, and ProgressStop has to be called.
        mProgress = new ProgressDialog(context);
        if( visibleType == 0)
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        else
            mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgress.setMessage(content);

        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);
        mProgress.show();
    }

    /**
     * Shows a borderless loading dialog using the dialog_api_loading layout on a transparent
     * window. The no-title feature must be requested before show adds content, and setContentView
     * after show replaces the standard progress view with that layout.
     */
    public void ProgressDialogLib2(Context context, int visibleType, String content) {

        mProgress = new ProgressDialog(context);
        // 타이틀 제거
        mProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgress.show();
        // Guarded because getWindow can return null.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        mProgress.setContentView(R.layout.dialog_api_loading);

        mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgress.setMessage(content);

        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);
    }

    /**
     * Closes the current dialog; if dismiss throws, cancel is tried on its own.
     */
    public void ProgressStop() {
        try {
            mProgress.dismiss();
            mProgress.cancel();
        }
        catch(Exception e) {
            mProgress.cancel();
        }
    }
    /**
     * True only while the latest dialog is on screen. Before any dialog exists, the null access is
     * caught and false is returned.
     */
    public boolean ProgressStatus() {
        try {
            if( mProgress.isShowing()) {
                return true;
            }else {
                return false;
            }
        }
        catch(Exception e) {
        }
        return false;
    }

    /**
     * Loads a headerless 16-bit mono PCM file fully into memory and plays it at playBackRate with
     * one blocking write. A missing file is silently skipped, because File.length() is 0 for it,
     * so nothing is played.
     */
    public static void AudioTrackPlayPCM(String AUDIO_PATH, int playBackRate) throws IOException
    {
        // 재생할 파일의 크기를 구한다.
        File path = new File(AUDIO_PATH);
        int fileSize = (int)path.length();
        byte[] audioData = new byte[fileSize];

        try
        {
            // 파일을 읽어서 audioData변수에 담는다.
            FileInputStream fis = new FileInputStream(path);
            fis.read(audioData);
            fis.close();
        }
        catch(FileNotFoundException e) {}

        // minimum buffer size 구하기.
        int minsize = AudioTrack.getMinBufferSize(playBackRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // The buffer is ten times the platform minimum for this rate and format. The single write
        // blocks until every byte is queued, and in stream mode stop lets the queued data finish
        // before release.
        AudioTrack at = new AudioTrack(AudioManager.STREAM_MUSIC, playBackRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, minsize*10, AudioTrack.MODE_STREAM);
        // 재생.
        at.play();
        at.write(audioData, 0, fileSize);

        at.stop();
        at.release();
    }

    /**
     * Records one buffer of bufferSize 16-bit mono samples at playBackRate from the source chosen
     * by sound; values 0 to 5 pick a source and any other value keeps DEFAULT. The result is saved
     * as a WAV at FilePath under the external storage root, replacing any earlier file. For
     * example, bufferSize 16000 at 16000 Hz gives at most one second of sound.
     */
    public static void RecordSound(Context context, int sound, String FilePath, int bufferSize, int playBackRate) {
        int source = MediaRecorder.AudioSource.DEFAULT;

        if( sound == 0 )
            source = MediaRecorder.AudioSource.VOICE_RECOGNITION;
        else if( sound == 1 )
            source = MediaRecorder.AudioSource.MIC;
        else if( sound == 2 )
            source = MediaRecorder.AudioSource.VOICE_CALL;
        else if( sound == 3 )
            source = MediaRecorder.AudioSource.CAMCORDER;
        else if( sound == 4 )
            source = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        else if( sound == 5 )
            source = MediaRecorder.AudioSource.VOICE_DOWNLINK;

        // 저장할 파일명 패스를 지정한다.
        File wavFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + FilePath);

        // 기존 파일을 삭제한다.
        if(wavFile.exists())
            wavFile.delete();

        try {
            wavFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(wavFile);;
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            DataOutputStream dos = new DataOutputStream(bos);

            // Without RECORD_AUDIO permission it closes the stream and returns, leaving the newly
            // created file empty.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                dos.close();
                return;
            }
            // 마이크 또는 설정된 소스로 부터 녹음할 준비를 한다.

            AudioRecord audioRecord = new AudioRecord( source, playBackRate,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    1 * bufferSize);
            // 녹음을 시작한다.
            audioRecord.startRecording();

            short audioData[] = new short[bufferSize];

            // 버퍼 크기만큼 한 번 읽는다.
            int shortRead = audioRecord.read(audioData, 0, audioData.length);
            audioRecord.stop();
            audioRecord.release();

            // 생성한 wav 헤더를 쓴다.
            dos.write(getWavFileHeader(shortRead * 2, playBackRate, 16));

            // DataOutputStream writes big-endian, so each sample is byte-swapped first to get the
            // little-endian order that WAV PCM uses; the header was given shortRead * 2 bytes as
            // the data length.
            for(int i=0; i<shortRead; i++)
                dos.writeShort(Short.reverseBytes(audioData[i]));


            dos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the 44-byte RIFF/WAVE header for mono PCM: RecAudioLength is the data size in bytes,
     * _BitRates the sample rate in Hz and Resolution the bits per sample. Every multi-byte field
     * is written little-endian, lowest byte first. For 16000 Hz at 16 bits the byte rate is 16 *
     * 16000 / 8 = 32000 and the block align is 2.
     */
    public static byte[] getWavFileHeader(int RecAudioLength,int _BitRates, int Resolution) {

        byte bResolution = (byte) Resolution;
        byte[] byteArr = new byte[44];
        int ChunkSize = RecAudioLength + 44;
        long rBitratee = bResolution * _BitRates * 1 /8;


        byteArr[0] = 'R';
        byteArr[1] = 'I';
        byteArr[2] = 'F';
        byteArr[3] = 'F';

        // Bytes 4 to 7 hold ChunkSize, computed above as the data length plus 44.
        byteArr[4] = (byte)(ChunkSize & 0xff);
        byteArr[5] = (byte)((ChunkSize >> 8) & 0xff);
        byteArr[6] = (byte)((ChunkSize >> 16) & 0xff);
        byteArr[7] = (byte)((ChunkSize >> 24) & 0xff);

        byteArr[8] = 'W';
        byteArr[9] = 'A';
        byteArr[10] = 'V';
        byteArr[11] = 'E';
        byteArr[12] = 'f';
        byteArr[13] = 'm';
        byteArr[14] = 't';
        byteArr[15] = ' ';

        // The fmt chunk length is 16, followed by format tag 1 for PCM and a channel count of 1
        // for mono.
        byteArr[16] = 16;
        byteArr[17] = 0;
        byteArr[18] = 0;
        byteArr[19] = 0;

        byteArr[20] = 1;
        byteArr[21] = 0;

        byteArr[22] = 1;
        byteArr[23] = 0;

        // Sample rate in Hz.
        byteArr[24] = (byte)(_BitRates & 0xff);
        byteArr[25] = (byte)((_BitRates >> 8) & 0xff);
        byteArr[26] = (byte)((_BitRates >> 16) & 0xff);
        byteArr[27] = (byte)((_BitRates >> 24) & 0xff);

        // Byte rate, the bytes per second for one channel.
        byteArr[28] = (byte)(rBitratee & 0xff);
        byteArr[29] = (byte)((rBitratee >> 8) & 0xff);
        byteArr[30] = (byte)((rBitratee >> 16) & 0xff);
        byteArr[31] = (byte)((rBitratee >> 24) & 0xff);



        // Block align is bytes per sample frame, bits / 8 for one channel; the bits per sample
        // follow it.
        byteArr[32] = (byte)((bResolution * 1) / 8);
        byteArr[33] = 0;

        byteArr[34] = bResolution;
        byteArr[35] = 0;

        byteArr[36] = 'd';
        byteArr[37] = 'a';
        byteArr[38] = 't';
        byteArr[39] = 'a';

        // 4Bytes: NumSamples * NumChannels * BitsPerSample/8 - This is the number of bytes in the data.
        // You can also think of this as the size
        // of the read of the subchunk following this number.
        byteArr[40] = (byte)(RecAudioLength & 0xff);
        byteArr[41] = (byte)((RecAudioLength >> 8) & 0xff);
        byteArr[42] = (byte)((RecAudioLength >> 16) & 0xff);

        byteArr[43] = (byte)((RecAudioLength >> 24) & 0xff);

        return byteArr;
    }

    /**
     * Copies the whole source into the destination with one FileChannel.transferTo call;
     * FileOutputStream creates the destination or truncates an existing one.
     */
    public static void StreamCopy(File SourceFile, File DestinationFile) throws IOException {

        FileInputStream SourceStream = new FileInputStream(SourceFile);
        FileOutputStream DestinationStream = new FileOutputStream(DestinationFile);
        FileChannel SourceChannel = SourceStream.getChannel();
        FileChannel DestinationChannel = DestinationStream.getChannel();
        SourceChannel.transferTo(0, SourceChannel.size(), DestinationChannel);

        SourceStream.close();
        DestinationStream.close();
    }
    /**
     * Writes raw 16-bit mono PCM bytes at 16000 Hz into CallBook.wav under the app's external
     * files directory, creating the directory if needed and replacing an older file. Returns the
     * file's absolute path, or the exception message on failure, so callers must tell a path from
     * an error text.
     */
    public static String RecordData(Context context, byte[] data) throws IOException {
        String rtnPath = context.getExternalFilesDir((String)null).getAbsolutePath();
        String filePath = rtnPath + "/CallBook.wav";
        File file = new File(rtnPath);
        Log.d("crystal", file.getAbsolutePath());
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.d("crystal", "file: was not successful.");
            } else {
                Log.d("crystal", "folder: 폳더만듬." + file.getAbsolutePath());
            }
        }
        try{
            File _Record_wavFile = new File(filePath);

            if(_Record_wavFile.exists())
                _Record_wavFile.delete();
            _Record_wavFile.createNewFile();

            OutputStream os = new FileOutputStream(_Record_wavFile);
            BufferedOutputStream bos1 = new BufferedOutputStream(os);
            DataOutputStream dos2 = new DataOutputStream(bos1);

            dos2.write(getWavFileHeader(data.length, 16000, 16));
            // Bytes are written exactly as given, so data must already be little-endian;
            // RecordSound, by contrast, swaps its shorts.
            for(int i = 0; i < data.length; i++)
                dos2.writeByte(data[i]);


            dos2.close();
            bos1.close();
            os.close();
            return _Record_wavFile.getAbsolutePath();
        }
        catch (Exception e){
            Log.d("crystal", e.getMessage());
            return e.getMessage();
        }

    }

    /**
     * Creates a folder under the external storage root. It is true only when this call created the
     * folder, and false when it already existed or mkdirs failed.
     */
    public static Boolean MKDIR(String FolderAppend) {
        Boolean isSuccess = false;
        String foldername = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + FolderAppend;
        File f = new File(foldername);
        if (!f.exists()) {
            isSuccess = f.mkdirs();
        }

        return isSuccess;
    }

    /**
     * Language the shared engine was last set up for; it is null before the first successful
     * setup, so the first TTSSpeak call always builds an engine.
     */
    public static String preLang;
    /**
     * Engine shared by all TTSSpeak calls and reused while the device language stays the same.
     */
    public static TextToSpeech tts;
    /**
     * Speaks ttsText one second later in the device language. A new engine is built when the
     * language differs from preLang; its onInit maps the language to a locale and queues the
     * speech, and preLang is set only on successful init, so a failed init retries on the next
     * call. result is a one-element array so the callbacks can write "0" or "-1" into it; the
     * method returns whatever it holds on exit.
     */
    public static String TTSSpeak(Context context, final String ttsText) {
        final String[] result = {""};
        String lang = getLang().toUpperCase();

        if( !lang.equals(preLang) ) {
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // run() is called directly rather than start(), so this body runs on the
                    // onInit thread itself.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (status == TextToSpeech.SUCCESS) {
                                    preLang = lang;
                                    int languageStatus = 0;

                                    // The names compared are English display names from getLang,
                                    // upper-cased, such as "KOREAN"; any language not listed falls
                                    // back to English.
                                    if (lang.equals("KOREA") || lang.equals("KOREAN"))
                                        languageStatus = tts.setLanguage(Locale.KOREA);
                                    else if( lang.equals("CHINA") || lang.equals("CHINESE") )
                                        languageStatus = tts.setLanguage(Locale.CHINA);
                                    else if( lang.equals("VIETNAMESE") ) {
                                        Locale locale = new Locale.Builder().setLanguage("vi").setRegion("VN").build();
                                        languageStatus = tts.setLanguage(locale);
                                    }else
                                        languageStatus = tts.setLanguage(Locale.ENGLISH);


                                    if (languageStatus == TextToSpeech.LANG_NOT_SUPPORTED || languageStatus == TextToSpeech.LANG_MISSING_DATA) {
                                        result[0] = "-1";
                                    } else {
                                        tts.setPitch((float) 1.0); //tts 톤
                                        tts.setSpeechRate((float) 1.0); //tts 속도
                                        // 1초 대기 후 실행
                                        Handler handler = new Handler();
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                tts.speak(ttsText, TextToSpeech.QUEUE_FLUSH, null);
                                            }
                                        };
                                        // The one-second delay uses a Handler bound to the current
                                        // thread, which needs a Looper there.
                                        handler.postDelayed(runnable, 1000);
                                        result[0] = "0";
                                    }
                                } else {
                                    result[0] = "-1";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).run();
                    result[0] = "0";
                }
            });
        }else{
            // Same engine and language as the last call, so the speech is queued directly and the
            // return is always "0".
            tts.setPitch((float) 1.0); //tts 톤
            tts.setSpeechRate((float) 1.0); //tts 속도
            // 1초 대기 후 실행
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    tts.speak(ttsText, TextToSpeech.QUEUE_FLUSH, null);
                }
            };
            handler.postDelayed(runnable, 1000);
            result[0] = "0";
        }
        return result[0];
    }

    /**
     * Returns the default locale's language name spelled in English, such as "Korean", which
     * TTSSpeak upper-cases.
     */
    public static String getLang() {
        Locale locale = Locale.getDefault();
        String lang = locale.getDisplayLanguage(Locale.ENGLISH);

        if(lang.toUpperCase().equals("KOREA") || lang.toUpperCase().equals("KOREAN")) {
        }

        return lang;
    }

    /**
     * Hides the soft keyboard for the window that holds cView.
     */
    public static void keyboardHide(View cView, Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(cView.getWindowToken(), 0);
    }
    public static void keyboardOn(View cView, Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(cView, 0);
    }

    /**
     * Posts qry to the server's /pda/selSql endpoint with the encoded key and expects JSON with
     * rtnCode plus errorMsg or data. rtnCode "-1" shows errorMsg in a dialog, and a JSONException
     * shows the user-info mismatch message. An IOException shows the reconnect message and stops
     * the REST client's progress dialog if it is showing. Each of these paths returns null;
     * otherwise the data array is returned.
     */
    public static JSONArray okHttp3Query(Context context, String qry) {
        JSONArray jObject2 = null;
        String url = DorveniaRestClient.BASE_URL + "/pda/selSql";

        // encode gives the 8-digit marker plus 7 digits per char, so this key is 8 + 4 * 7 = 36
        // digits long.
        String userKey = encode("TEST");

        List<HashMap<String, String>> headerMap = new ArrayList<HashMap<String, String>>();

        Http3 httpPostTask = new Http3();
        try {
            String result = httpPostTask.post(url, userKey, qry);
            System.out.println(result);
            try {
                JSONObject jObject = new JSONObject(result);
                if( ((String) jObject.get("rtnCode")).equals("-1") ) {
                    showMessage(context, (String) jObject.get("errorMsg"));
                }else
                    jObject2 = (JSONArray) jObject.get("data");
            } catch (JSONException e) {
                showMessage(context, context.getString(R.string.msg_not_match_user_info));
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            showMessage(context, context.getString(R.string.msg_disconnect_retry));
            if( DorveniaRestClient.Common.ProgressStatus() )
                DorveniaRestClient.Common.ProgressStop();
            return null;
        }
        return jObject2;
    }

    /**
     * Same request as okHttp3Query, but no dialogs are shown and every error ends in a null
     * return, which wk_chk_date and f_close treat as no answer.
     */
    public static JSONArray okHttp3Query2(Context context, String qry) {
        JSONArray jObject2 = null;
        String url = DorveniaRestClient.BASE_URL + "/pda/selSql";

        String userKey = encode("TEST");

        List<HashMap<String, String>> headerMap = new ArrayList<HashMap<String, String>>();

        Http3 httpPostTask = new Http3();
        try {
            String result = httpPostTask.post(url, userKey, qry);
            System.out.println(result);
            try {
                JSONObject jObject = new JSONObject(result);
                if( ((String) jObject.get("rtnCode")).equals("-1") ) {
                    String msg = (String) jObject.get("errorMsg");
                }else
                    jObject2 = (JSONArray) jObject.get("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jObject2;
    }

    /**
     * Builds one row from data, one cell per value, each with a random UUID id and colours copied
     * from the cell the adapter returns for (i, 0). It inserts the row first in the grid's current
     * cell list and resets the adapter with row headers numbered from 0 to the old row count. Any
     * exception is swallowed.
     */
    public static void GridViewAddRow(UbiGridView gridView, AbstractTableAdapter gridAdapter, List<ColumnHeader> mColumnHeaderList, ArrayList<Object> data) {
        try {

            List<Cell> list = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                String strId = UUID.randomUUID().toString();
                Cell cell = new Cell(strId, data.get(i));
                cell = new Cell(strId, data.get(i));
                Cell itemCell = (Cell)gridAdapter.getCellItem(i, 0);
                if( itemCell != null ) {
                    cell.setBackgroundColor(itemCell.getBackgroundColor());
                    cell.setTextColor(itemCell.getTextColor());
                }
                list.add(cell);
            }

            // Idx + 1 headers are built because the grid gains one row; with 3 existing rows the
            // headers become 0, 1, 2 and 3.
            int Idx = gridView.getRowCount();

            List<RowHeader> mRowHeaderList = new ArrayList<>();
            for (int i = 0; i < Idx + 1; i++) {
                mRowHeaderList.add(new RowHeader(String.valueOf(i), "" + i));
            }

            List<List<Cell>> mCellList = gridView.getAdapter().getCellRecyclerViewAdapter().getItems();
            // Index 0 puts the new row at the top of the grid.
            mCellList.add(0, list);

            gridAdapter.setAllItems(mColumnHeaderList, mRowHeaderList, mCellList);
        }catch (Exception e ) {

        }

    }

    /**
     * Strips commas, then regroups non-negative numbers in US style with at most two decimals:
     * "1234567.891" gives "1,234,567.89". Negative numbers come back without commas, and
     * non-numeric text comes back with its commas removed.
     */
    public static String FormatString(String value) {
        value = value.replace(",", "");
        if( CommonUtils.isNumeric(value) ) {
            Double dValue = Double.valueOf(value);
            if( dValue < 0 )
                return value;

            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(java.util.Locale.US);
            String pattern = "#,###,###,###.##";
            //형식에 맞게 적용하기
            df.applyPattern(pattern);
            value = df.format(dValue);
        }
        return value;
    }


    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as not
     * connected; a network that is still connecting counts as connected.
     */
    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Reads the stream to its end and decodes it with the platform default charset; on IOException
     * the bytes read so far are returned.
     */
    public static String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = 0;
        byte[] b = new byte[1024];
        try {
            while ((i = is.read(b)) != -1) {
                bo.write(b, 0, i);
            }
            bo.close();
            is.close();
        } catch (IOException e) {
        }
        return bo.toString();
    }

    /**
     * Opens filename as a plain file path rather than an asset and shows its whole text in a
     * dialog; when the file cannot be opened it logs the error and returns false.
     */
    public static Boolean readFile(Context context, String filename) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        try {
            is = new FileInputStream(filename);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
            return false;
        }
        showMessage(context, readStream(is));
        return true;
    }
    /**
     * Display size in pixels, taken from the system resources.
     */
    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The argument is parsed as a URI exactly as given, so ACTION_DELETE needs it as package:
     * followed by the package name. NEW_TASK lets the call start from a non-activity context.
     */
    public static void uninstallAPK(Context context, String packageName) {
        Uri packageUri = Uri.parse(packageName.toString());

        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);

    }

    /**
     * Returns the package's launch intent, or null when the package is not installed or has no
     * launcher activity.
     */
    public static Intent IsAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent appStartIntent = null;
        try {
            //Check if package exists or not.
            appStartIntent = pm.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appStartIntent;
    }

    /**
     * False when the file does not exist or the delete fails.
     */
    public static boolean FileDelete(String Path) {
        File file = new File(Path);
        boolean result = false;

        if (file.exists()) { // 파일을 검색해서 존재하면 true면 삭제
            result = file.delete(); // 파일을 삭제하고 결과값을 return 한다.
        }

        return  result;
    }

    /**
     * Device-time stamp in the form yyyyMMdd-HHmmss, whose only separator is the dash.
     */
    public static String getDateTime() {
        return DateFormat.format("yyyyMMdd-HHmmss", new Date().getTime()).toString();
    }

    /**
     * Matches dashed yyyy-MM-dd with years 1900 to 2099, months 01 to 12 and days 01 to 31; days
     * are not checked against the month, so day 31 passes in every month.
     */
    public static boolean regex_date1(String dateString){
        return Pattern.matches("(19|20)\\d{2}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])", dateString);
    }
    /**
     * Applies the same checks to the compact yyyyMMdd form.
     */
    public static boolean regex_date2(String dateString){
        return Pattern.matches("(19|20)\\d{2}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])", dateString);
    }

    /**
     * Reformats a valid 8-digit yyyyMMdd as yyyy/MM/dd and returns any other input unchanged; a
     * null argument throws.
     */
    public static String getDateString2(String s) {

        if ( s.length() != 8 ) {
            return s;
        }

        boolean isCorrect = regex_date2(s);

        if( !isCorrect ) {
            return s;
        }

        return s.substring(0, 4) + "/" + s.substring(4, 6) + "/" + s.substring(6, 8);
    }

    /**
     * Same validation, but the output puts the day first as dd/MM/yyyy, the form used in
     * wk_chk_date's message.
     */
    public static String getDateString3(String s) {
        if ( s.length() != 8 ) {
            return s;
        }

        boolean isCorrect = regex_date2(s);

        if( !isCorrect ) {
            return s;
        }
        String yyyy = s.substring(0, 4);
        String mm = s.substring(4, 6);
        String dd = s.substring(6, 8);
        return dd + "/" + mm + "/" + yyyy;
    }

    /**
     * Splits a 6-char value into 2/2/2 parts with slashes, by position and without validation;
     * other lengths are returned unchanged.
     */
    public static String getDateString4(String s) {
        if ( s.length() != 6 ) {
            return s;
        }

        return s.substring(0, 2) + "/" + s.substring(2, 4) + "/" + s.substring(4, 6);
    }

    /**
     * Checks ls_ymd, given as yyyyMMdd, against the server's date and returns JSON with CODE and
     * MSG. CODE is 1 when the date is today or later on the server, and -1 when it is earlier or
     * the server gave no answer. MSG is set only when the date is earlier.
     */
    public static JSONObject wk_chk_date(Context context, String ls_ymd) {
        int li_chk = -1;
        int li_found = -1;
        String LS_YMD_NOW = "";
        String lc_msg = "";
        HashMap<String, Object> resultMap = new HashMap<>();

        try {
            String qrys = ChangeSqlText("select to_char(sysdate, 'yyyymmdd') as ls_ymd_now from dual", false);
            JSONArray jObjectS = okHttp3Query2(context, qrys);
            if (jObjectS == null) {

            }else {
                LS_YMD_NOW = jObjectS.getJSONObject(0).getString("LS_YMD_NOW");
                li_found = 1;
            }
            // Both dates are 8-digit yyyyMMdd, so comparing them as ints orders them by date. If
            // the query failed, LS_YMD_NOW is "" and parseInt throws; the catch leaves CODE at -1
            // and MSG empty.
            if ( Integer.parseInt(ls_ymd) < Integer.parseInt(LS_YMD_NOW)  ) {
                lc_msg = context.getResources().getString(R.string.msg_wk_chk_date_1)
                        + getDateString3(LS_YMD_NOW)
                        + context.getResources().getString(R.string.msg_wk_chk_date_2)
                        + getDateString3(ls_ymd)
                        + context.getResources().getString(R.string.msg_wk_chk_date_3);
            } else {
                li_chk = li_found;
            }
        }catch (JSONException | NumberFormatException e) {
            Log.e("wk_chk_date_err : " , e.getMessage());
        }
        resultMap.put("CODE", li_chk);
        resultMap.put("MSG", lc_msg);
        JSONObject rtnObj = new JSONObject(resultMap);

        return rtnObj;
    }

    /**
     * Splits a code 2-4 with a dash, so "123456" gives "12-3456", and a blank code gives "". There
     * is no length check, so a non-blank code shorter than 6 chars throws.
     */
    public static String codeFormat_6(String code) {
        // 값이 비어있거나 공백이면
        if(code.trim().equals(""))  return "";
        // 값이 비어있거나 공백이 아니면
        else return code.substring(0, 2) + "-" + code.substring(2, 6);
    }
    /**
     * Only a 7-char code is changed, split 3-4 as "123-4567", so the blank test below matches only
     * seven spaces.
     */
    public static String codeFormat_7(String code) {
        // 사이즈 체크
        if ( code.length() != 7) {
            return code;
        }

        // 값이 비어있거나 공백이면
        if(code.trim().equals(""))  return "";
        // 값이 비어있거나 공백이 아니면
        else return code.substring(0, 3) + "-" + code.substring(3, 7);
    }
    /**
     * Only a 10-char code is changed, split 4-4-2: "1234567890" gives "1234-5678-90".
     */
    public static String codeFormat_10(String code) {
        // 사이즈 체크
        if ( code.length() != 10) {
            return code;
        }

        // 값이 비어있거나 공백이면
        if(code.trim().equals(""))  return "";
        // 값이 비어있거나 공백이 아니면
        else return code.substring(0, 4) + "-" + code.substring(4, 8) + "-" + code.substring(8, 10);
    }
    /**
     * Only a 12-char code is changed, split 4-4-4.
     */
    public static String codeFormat_12(String code) {
        // 사이즈 체크
        if ( code.length() != 12) {
            return code;
        }

        // 값이 비어있거나 공백이면
        if(code.trim().equals(""))  return "";
            // 값이 비어있거나 공백이 아니면
        else return code.substring(0, 4) + "-" + code.substring(4, 8) + "-" + code.substring(8, 12);
    }

    /**
     * Asks the server whether the close table has a row for the date gubn. If so, mode 1 counts
     * the rows with IN_CLOSE = 'Y' and mode 2 the rows with OUT_CLOSE = 'Y'. It returns that
     * count, or 0 when no row exists, the mode is neither 1 nor 2, or a query fails.
     */
    public static int f_close(Context context, String gubn, int mode) {
        int fchk = 0;
        int li_chk = 0;
        // SQL 문자열 안의 작은따옴표를 이스케이프한다.
        String closeDt = String.valueOf(gubn).replace("'", "''");

        try {
            // The SQL goes through ChangeSqlText without NVL rewriting, so only the character
            // substitutions apply.
            String qrys = ChangeSqlText("SELECT NVL(COUNT(*),0) AS LI_CHK FROM SCB_INVT_CLOSE\n" +
                    "WHERE CLOSE_DT = '"+ closeDt +"'", false);
            JSONArray jObjectS = okHttp3Query2(context, qrys);
            if (jObjectS == null) {

            }else {
                li_chk = jObjectS.getJSONObject(0).getInt("LI_CHK");
            }
            if( li_chk > 0) {
                if( mode == 1 ) {
                    qrys = ChangeSqlText("SELECT NVL(COUNT(*),0) AS LI_CHK FROM SCB_INVT_CLOSE\n" +
                            "WHERE CLOSE_DT = '" + closeDt + "'\n" +
                            "AND IN_CLOSE = 'Y'", false);
                    jObjectS = okHttp3Query2(context, qrys);
                    if (jObjectS == null) {

                    } else {
                        fchk = jObjectS.getJSONObject(0).getInt("LI_CHK");
                    }
                }else if( mode == 2 ){
                    qrys = ChangeSqlText("SELECT NVL(COUNT(*),0) AS LI_CHK FROM SCB_INVT_CLOSE\n" +
                            "WHERE CLOSE_DT = '" + closeDt + "'" +
                            "AND OUT_CLOSE = 'Y'", false);
                    jObjectS = okHttp3Query2(context, qrys);
                    if (jObjectS == null) {

                    } else {
                        fchk = jObjectS.getJSONObject(0).getInt("LI_CHK");
                    }
                }
            }
        }catch (JSONException e) {
            Log.e("f_close : " , e.getMessage());
        }
        return fchk;
    }

    /**
     * For column OUT_USAGE, replaces codes 10, 20, 25, 30 and 35 with fixed Korean labels; other
     * codes, blank values and other columns are returned unchanged.
     */
    public static String Display_Data_Value(String DataValue, String colname) {
        String RtnStr = DataValue;

        if (!DataValue.equals("") && !DataValue.equals(" ") && colname.equals("OUT_USAGE")) {
            switch (DataValue){
                case "10" :
                    RtnStr = "무상";
                    break;
                case "20" :
                    RtnStr = "유상(원)";
                    break;
                case "25" :
                    RtnStr = "유상(임)";
                    break;
                case "30" :
                    RtnStr = "무상(원)";
                    break;
                case "35" :
                    RtnStr = "무상(임)";
                    break;
                default : RtnStr = DataValue; break;
            }
        }
        return  RtnStr;
    }
}
