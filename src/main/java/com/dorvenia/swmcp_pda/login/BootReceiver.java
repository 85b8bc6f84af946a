package com.dorvenia.swmcp_pda.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 단말기 부팅이 끝나면 로그인 화면을 띄운다
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent login = new Intent(context, LoginActivity.class);
            // A receiver's context is not an Activity, so starting an activity from it needs
            // NEW_TASK.
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(login);
        }
    }
}
