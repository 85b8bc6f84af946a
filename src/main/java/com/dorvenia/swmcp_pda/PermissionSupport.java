package com.dorvenia.swmcp_pda;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

// 앱이 쓰는 런타임 권한 확인/요청 (업데이트 파일을 Download 폴더에 저장)
public class PermissionSupport {
    /**
     * The starting activity's onRequestPermissionsResult sees this code for the request.
     */
    private static final int PERMISSION_REQUEST = 1023;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity activity;
    private final Context context;

    public PermissionSupport(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public boolean checkPermission() {
        // This is true only when every permission in PERMISSIONS is granted. The system is asked
        // on each call, and nothing is kept.
        return missingPermissions().isEmpty();
    }

    public void requestPermission(Context context) {
        List<String> missing = missingPermissions();
        if (!missing.isEmpty()) {
            // Only the missing permissions are asked for, so no dialog appears when all are
            // granted. The answer reaches the activity later, not here.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    private List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
