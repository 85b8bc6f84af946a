package com.dorvenia.swmcp_pda.utils;

import android.os.Build;

public class DeviceInfoUtil {
    // 단말기 모델명
    public static String getDeviceModel() {
        // The model name as the maker set it. It is the same on every call.
        return Build.MODEL;
    }
}
