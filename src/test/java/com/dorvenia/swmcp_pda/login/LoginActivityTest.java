/*
 * Drives the login screen through AppDriver, used as a JUnit rule around each test, and checks
 * where each login attempt leads. Calls chain on the driver, and dialogMessage and dialogButton
 * act on the dialog shown at that moment. Before launch, a test can run SQL through app.update or
 * write the SWMCP_PDA preferences. That way the login meets a newer app version, no version row or
 * a different server URL.
 */
package com.dorvenia.swmcp_pda.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.menu.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void logsInAndOpensTheMenu() {
        app.launch();
        app.click("btn_login");
        // With an empty id the login shows the id prompt, and the dialog is closed before the next
        // input.
        assertEquals(app.app.getString(R.string.msg_insert_user_id), app.dialogMessage());
        app.dialogButton(true).type("tbx_user_id", "1001").click("btn_login");
        assertEquals(app.app.getString(R.string.msg_insert_user_pw), app.dialogMessage());
        // 1001 with 9999 is rejected, while 1111 is the password these tests use as correct.
        app.dialogButton(true).login("1001", "9999");
        assertEquals("비밀번호가 일치하지 않습니다.", app.dialogMessage());
        app.dialogButton(true).login("1001", "1111");

        assertTrue(app.activity() instanceof MainActivity);
        assertEquals("사용자 : 홍길동", app.text("tbl_user_id"));
        assertEquals("Version.1", app.text("tbl_ver"));
        // Mode 0 is MODE_PRIVATE; these keys hold what the successful login for 1001 saved.
        SharedPreferences prefs = app.app.getSharedPreferences("SWMCP_PDA", 0);
        assertEquals("0001", prefs.getString("COMP_ID", null));
        assertEquals("U1001", prefs.getString("USER_ID", null));
        assertEquals("1001", prefs.getString("EMP_NO", null));
        assertEquals("홍길동", prefs.getString("EMP_NM", null));
        assertEquals("P10", prefs.getString("POST_CODE", null));
        assertEquals("자재팀", prefs.getString("POST_NAME", null));
        assertEquals("W01", prefs.getString("WARE_CODE", null));
    }

    @Test
    public void aHigherVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // STRINGTOUTF8 stores the text as bytes, which the last assertion reads back as UTF-8 from
        // the downloaded file.
        app.update("INSERT INTO APP_VERSION (VERSION_CODE, VERSION_NAME, FILE_NAME, FILE_DATA)"
                + " VALUES (?, ?, ?, STRINGTOUTF8(?))", 2, "2.0", "pda2.apk", "version two");
        app.launch().login("1001", "1111");
        assertTrue(app.activity() instanceof LoginActivity);
        // The app stays on the login screen and offers the update, with version 2 named in the
        // dialog.
        assertTrue(app.dialogMessage(), app.dialogMessage().contains("(2)"));

        app.dialogButton(true);
        Intent install = null;
        // Keeps the last ACTION_INSTALL_PACKAGE intent found in otherIntents.
        for (Intent sent : app.otherIntents) {
            if (Intent.ACTION_INSTALL_PACKAGE.equals(sent.getAction())) install = sent;
        }
        // The apk is passed as a content URI of the app's provider, and its last path segment
        // names the file in public Downloads: for version 2 and file pda2.apk it ends in
        // _Ver2_pda2.apk.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.dorvenia.swmcp_pda.provider", install.getData().getAuthority());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(downloads, install.getData().getLastPathSegment());
        assertTrue(apk.getName().endsWith("_Ver2_pda2.apk"));
        assertEquals("version two", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aFailedUpdateCheckStillOpensTheMenu() throws Exception {
        // The statement has no WHERE clause, so it removes every version row.
        app.update("DELETE FROM APP_VERSION");
        app.launch().login("1001", "1111");
        assertTrue(app.activity() instanceof MainActivity);
    }

    @Test
    public void aSavedIdIsFilledInAtTheNextStart() {
        // Ticking cbx_save_id before the login is what makes the second launch fill in the id.
        app.launch().click("cbx_save_id").login("1001", "1111");
        assertTrue(app.activity() instanceof MainActivity);

        app.launch();
        assertEquals("1001", app.text("tbx_user_id"));
    }

    @Test
    public void theHiddenServerSettingPointsTheCallsAtANewServer() {
        // Starts from a BASE_URL other than the driver's server, so the menu is reached only if
        // the dialog's new URL is stored and used.
        app.app.getSharedPreferences("SWMCP_PDA", 0).edit().putString("BASE_URL", "http://127.0.0.1:9/swmcp").commit();
        app.launch();
        // Six taps on the top logo open the server setting dialog.
        for (int i = 0; i < 6; i++) app.click("btn_logo_top");
        app.typeInDialog(app.server.baseUrl()).dialogButton(true);
        assertEquals(app.server.baseUrl(), app.app.getSharedPreferences("SWMCP_PDA", 0).getString("BASE_URL", null));

        app.login("1001", "1111");
        assertTrue(app.activity() instanceof MainActivity);
    }

    @Test
    public void backOnTheMenuAsksBeforeItExits() {
        MainActivity menu = (MainActivity) app.launch().login("1001", "1111").activity();
        app.back();
        assertEquals(app.app.getString(R.string.com_exit_app), app.dialogMessage());
        // Back alone does not finish the menu; only confirming the exit dialog does.
        assertTrue(!menu.isFinishing());
        app.dialogButton(true);
        assertTrue(menu.isFinishing());
    }
}
