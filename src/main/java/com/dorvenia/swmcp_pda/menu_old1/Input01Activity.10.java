package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogOutGBActivity;
import com.dorvenia.swmcp_pda.DialogOutPlaceAllActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Input01Activity extends AppCompatActivity implements IGridViewListener, DialogOutPlaceAllActivity.OnCompleteListener, DialogOutGBActivity.OnCompleteListener{



    private boolean isPaused;
    private final Object pauseLock;

    private interface AsyncCallback {
        void onSuccess(JSONObject result);
        void onFailure();
    }

    Context mContext;
    SoundPool mSounPool;
    int mSoundId;

    Handler handler;
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    EditText tbx_barcode, tbx_tab2_out_qty, tbx_loccode;

    TextView tbl_st_message;

    private UbiGridView mUbiGridView_tab3;

    JSONArray tdw_3;

    public void wf_message(String msg_str){
    }

    /**
     * Loads the sample again on every call and replaces the pool's single load listener. The
     * listener plays mSoundId, the id from the most recent load, not the sample id it is handed,
     * so overlapping calls can play the later sound twice.
     */
    public void f_sndplay(int snd){
        mSoundId = mSounPool.load(mContext, snd, 1);
        mSounPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mSounPool.play(mSoundId, 1.0f, 1.0f, 1 ,0, 1.0f);
            }
        });
    }

    /**
     * Clears the flag under pauseLock and wakes every thread waiting on it; waiters must recheck
     * isPaused after waking.
     */
    private void resumeProcessing() {
        synchronized (pauseLock) {
            isPaused = false;
            pauseLock.notifyAll();
        }
    }

    /**
     * Sets the flag without taking pauseLock; only resumeProcessing notifies waiters.
     */
    private void pauseProcessing() {
        isPaused = true;
    }

    /**
     * Posts the message to handler, which runs it on its own looper. what carries errCode and the
     * text travels under the "errMsg" key. arg1 is set only for a positive errFlg; otherwise it
     * keeps the value from obtainMessage.
     */
    public void sendErr(String errMsg, int errCode, int errFlg) {

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }

    /**
     * errDetail picks the field to reset before the message is sent: 1 and 2 select all text in
     * the barcode or location field, 3 clears quantity, 11 and 22 clear barcode or location. Any
     * other value touches no field. The field work is queued to the UI thread, so it may run after
     * the handler message when both share the main looper.
     */
    public void sendErr(String errMsg, int errCode, int errFlg, int errDetail) {

        switch (errDetail){
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        tbx_barcode.requestFocus();
                        tbx_barcode.setSelection(0, tbx_barcode.length());
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.requestFocus();
                        tbx_loccode.setSelection(0, tbx_loccode.length());
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_tab2_out_qty.setText("");
                        tbx_tab2_out_qty.requestFocus();
                    }
                });
                break;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_barcode.setText("");
                        tbx_barcode.requestFocus();
                    }
                });
                break;
            case 22:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tbx_loccode.setText("");
                        tbx_loccode.requestFocus();
                    }
                });
                break;
        }

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }

    /**
     * Writes tbl_st_message directly, so this overload must be called on the UI thread, unlike the
     * errDetail overload.
     */
    public void sendErr(String errMsg, int errCode, int errFlg, String tb_message) {

        tbl_st_message.setText(tb_message);

        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("errMsg", errMsg);

        msg.setData(bundle);
        msg.what = errCode;
        if(errFlg>0){
            msg.arg1=errFlg;
        }
        handler.sendMessage(msg);
    }


    /**
     * Updates the row in tdw_3 first, then column 2 of the grid, and then calls set_tdw_3. If row
     * is outside tdw_3, getJSONObject throws, the exception is only printed, and the grid stays
     * unchanged.
     */
    @Override
    public void onInputedData_outplace(String tab3_IN_ID, int row) {
        try {
            JSONObject chngJO = tdw_3.getJSONObject(row);
            chngJO.put("IN_ID", tab3_IN_ID);
            changeJSONArr_tdw_3(chngJO, row);

            Cell cell = (Cell)this.mUbiGridView_tab3.getAdapter().getCellItem(2, row);
            cell.setData(in_id_str(tab3_IN_ID));
            mUbiGridView_tab3.getAdapter().changeCellItem(2, row, cell);
            set_tdw_3();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onInputedData_outplace but for column 3 and OUT_GB, and it does not call
     * set_tdw_3 afterwards.
     */
    @Override
    public void onInputedData_outgb(String tab3_OUT_GB, int row) {

        try {
            JSONObject chngJO = tdw_3.getJSONObject(row);
            chngJO.put("OUT_GB", tab3_OUT_GB);
            changeJSONArr_tdw_3(chngJO, row);

            Cell cell = (Cell)this.mUbiGridView_tab3.getAdapter().getCellItem(3, row);
            cell.setData(out_gb_str(tab3_OUT_GB));
            mUbiGridView_tab3.getAdapter().changeCellItem(3, row, cell);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses request code 1, the same as to_input_02, so a result handler cannot tell the two
     * screens apart by code.
     */
    public void to_search_04(){

        Intent intent = new Intent(this, Search04Activity.class);
        startActivityForResult(intent, 1);

    }

    public void to_input_02(){

        Intent intent = new Intent(this, Input02Activity.class);
        startActivityForResult(intent, 1);

    }

    /**
     * Must run before the content view is inflated for the style to apply. If no "Theme" key is
     * stored, no style is set and the manifest theme stays.
     */
    void setTheme() {

        Prefs = getSharedPreferences("SWMCP_PDA", MODE_PRIVATE);
        PrefsEditor = Prefs.edit();

        // Stays -1 for "AppCompat.Dark" or any unlisted name, which falls to the default branch
        // and gives Base_Theme_AppCompat.
        int colorId = -1;

        try {
            // Map the stored theme name to a style
            if (Prefs.contains("Theme")) {
                // contains() makes a null here unlikely. A non-string stored value makes getString
                // throw, which the catch below handles.
                String theme = Prefs.getString("Theme", null);
                switch (theme) {
                    case "AppCompat.DayNight":
                        colorId = 1;
                        break;
                    case "Material3.DayNight":
                        colorId = 3;
                        break;
                    case "Material3.Dark":
                        colorId = 2;
                        break;
                    case "AppCompat.Dark":
                        break;
                    case "Design.Dark":
                        colorId = 4;
                        break;
                    case "Design.DayNight":
                        colorId = 5;
                        break;
                    case "SPG_PDA":
                        colorId = 6;
                        break;
                    case "SPG_PDA_Dark":
                        colorId = 7;
                        break;
                    case "SPG_PDA_LIGHT":
                        colorId = 8;
                        break;
                }

                switch (colorId) {
                    case 1:
                        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight);
                        break;
                    case 2:
                        setTheme(com.google.android.material.R.style.Base_V24_Theme_Material3_Dark);
                        break;
                    case 3:
                        setTheme(com.google.android.material.R.style.Base_Theme_Material3_Light);
                        break;
                    case 4:
                        setTheme(com.google.android.material.R.style.Theme_Design);
                        break;
                    case 5:
                        setTheme(com.google.android.material.R.style.Theme_Design_Light);
                        break;
                    case 6:
                        setTheme(R.style.Theme_SPG_PDA);
                        break;
                    case 7:
                        setTheme(R.style.Theme_SPG_PDA_DARK);
                        break;
                    case 8:
                        setTheme(R.style.Theme_SPG_PDA_LIGHT);
                        break;
                    case 0:
                    default:
                        setTheme(androidx.appcompat.R.style.Base_Theme_AppCompat);
                        break;
                }
            }
        }catch (Exception e){
            // On error, store AppCompat.Dark as the theme
            PrefsEditor.putString("Theme", "AppCompat.Dark");
            // Runs synchronously on the calling thread. The stored name is replaced, but this
            // launch sets no style.
            PrefsEditor.commit();
        }
    }
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
