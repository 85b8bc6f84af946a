/*
 * Fingerprint authentication callback that keeps only the given Context; it overrides no callback,
 * so the inherited empty handlers run.
 */
package com.dorvenia.swmcp_pda.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    public static SharedPreferences Prefs;
    String PREFS_NAME = "SWMCP_PDA";
    CancellationSignal cancellationSignal;

    private Context context;

    public FingerprintHandler(Context mContext) {
        context = mContext;
    }
}
