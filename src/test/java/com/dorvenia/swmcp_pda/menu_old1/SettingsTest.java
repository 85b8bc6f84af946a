/*
 * Drives the older menu's settings screen and the screens it opens through the AppDriver rule,
 * which logs in and starts activities by manifest name. Each test checks its results through view
 * text, the shared preferences, dialogs and database rows. openSettings and saveSettings are
 * static and take the driver as an argument, so they need no instance of this class. The notice
 * tests depend on the order of steps: the settings must be saved with the notice switch on before
 * the main menu is started.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.PDFWebViewClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older menu's settings (ConfigActivity) and what opens from them, against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * AppDriver.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Reads the same preferences file that the screens write; mode 0 is Context.MODE_PRIVATE.
     */
    private SharedPreferences prefs() {
        return app.app.getSharedPreferences("SWMCP_PDA", 0);
    }

    /** Opens the settings from the app's start: a login, then their manifest entry. */
    static void openSettings(AppDriver app) {
        app.launch().login("1001", "1111").startActivity(".menu_old1.ConfigActivity?SaveChecked=false");
    }

    /** Saves the settings as a user does: employee 1001, FIFO on, notices on. */
    static void saveSettings(AppDriver app) {
        // Each click toggles a checkbox, so this turns FIFO and notices on only when both start
        // off.
        openSettings(app);
        app.type("tbx_user_id", "1001");
        app.click("chk_use_fifo");
        app.click("checked_noti");
        app.click("btn_save");
    }

    @Test
    public void anEmployeeCodeShowsTheNameAndWarehouseAndSaveStoresWhatTheOldScreensRead() {
        openSettings(app);
        // Pressing enter on the code fills in the name and warehouse of employee 1002.
        app.type("tbx_user_id", "1002");
        app.enter("tbx_user_id");
        assertEquals("김영희", app.text("tbx_user_nm"));
        assertEquals("제1공장 창고", app.text("tbx_use_warehouse"));

        // An unknown code clears both fields instead of leaving the previous employee's values.
        app.type("tbx_user_id", "1009");  // not a PDA user
        app.enter("tbx_user_id");
        assertEquals("", app.text("tbx_user_nm"));
        assertEquals("", app.text("tbx_use_warehouse"));

        // Enter is not pressed here, yet the save still stores 1001's name and warehouse, not the
        // values shown last.
        app.type("tbx_user_id", "1001");
        app.click("chk_use_fifo");
        app.click("checked_noti");
        app.click("btn_save");
        assertEquals("1001", prefs().getString("GS_EMP", null));
        assertEquals("홍길동", prefs().getString("GS_EMP_NM", null));
        assertEquals("41785", prefs().getString("GS_WAREHOUSE", null));
        assertEquals("송도본사 창고", prefs().getString("GS_WAREHOUSE_NM", null));
        assertEquals("Y", prefs().getString("GS_FIFO", null));
        assertTrue(prefs().getBoolean("NotificationsView", false));

        // A second click unchecks FIFO, so this save stores "N".
        app.click("chk_use_fifo");
        app.click("btn_save");
        assertEquals("N", prefs().getString("GS_FIFO", null));
    }

    @Test
    public void theNoticeOnlySaveStoresTheSwitchAndReopensTheScreenSayingSo() {
        openSettings(app);
        // The first instance is kept so the test can check that it is finishing once a new one has
        // replaced it.
        ConfigActivity first = (ConfigActivity) app.activity();
        app.click("checked_noti");
        // TextView05 saves only the notice switch, then finishes the screen and opens a new
        // ConfigActivity that shows the saved message.
        app.click("TextView05");
        assertTrue(first.isFinishing());
        assertTrue(app.activity() instanceof ConfigActivity);
        assertEquals("저장되었습니다.", app.dialogMessage());
        assertTrue(prefs().getBoolean("NotificationsView", false));
        // No GS_EMP key proves that this save leaves the employee settings untouched.
        assertFalse(prefs().contains("GS_EMP"));
    }

    @Test
    public void theNewestNoticeShowsUntilItIsDismissedForGoodAndANewerOneShowsAgain() throws Exception {
        saveSettings(app);
        app.startActivity(OldMainMenuTest.START);
        assertEquals("PDA 프로그램이 새 버전으로 바뀌었습니다. 문제가 있으면 전산실로 연락하세요.", dialogText("text_v1"));
        // The dialog is closed without ticking noview_check, so the same notice must show again on
        // the next start.
        app.clickInDialog("option_codetype_dialog_positive");  // closed, not dismissed for good
        // Back on the main menu asks for confirmation through a dialog, which is answered yes
        // before the menu is started again.
        app.back();
        app.dialogButton(true);

        app.startActivity(OldMainMenuTest.START);
        assertEquals("2024-01-15 08:30:00", dialogText("writeDateTime"));
        // Ticking noview_check before closing is what stops this notice from showing on later
        // starts.
        app.clickInDialog("noview_check");
        app.clickInDialog("option_codetype_dialog_positive");
        app.back();
        app.dialogButton(true);

        app.startActivity(OldMainMenuTest.START);
        assertNull(app.dialog());
        app.back();
        app.dialogButton(true);

        // A newer notice row makes the dialog come back, even though the older one was dismissed.
        app.update("INSERT INTO UBI_NOTIFICATION (IDX, MEMO, WRITEDATETIME) VALUES (3, '새 공지', SYSDATE)");
        app.startActivity(OldMainMenuTest.START);
        assertEquals("새 공지", dialogText("text_v1"));
    }

    @Test
    public void withTheSwitchOffNoNoticeShows() {
        openSettings(app);
        // checked_noti is not clicked, so the notice switch stays off when the settings are saved.
        app.type("tbx_user_id", "1001");
        app.click("btn_save");
        app.startActivity(OldMainMenuTest.START);
        assertNull(app.dialog());
    }

    /**
     * Resolves the view id from its name at runtime; if there is no dialog or no such view, this
     * throws a NullPointerException instead of returning null.
     */
    private String dialogText(String idName) {
        TextView v = app.dialog().findViewById(app.app.getResources().getIdentifier(idName, "id", app.app.getPackageName()));
        return v.getText().toString();
    }

    @Test
    public void theCalculatorWorksOutTheTypedExpression() {
        openSettings(app);
        app.click("TextView03");
        assertTrue(app.activity() instanceof CalculatorActivity);
        // The keys spell 12+3×4−10÷4, which gives 12 + 12 − 2.5 = 21.5, so × and ÷ are worked out
        // before + and −.
        for (String key : new String[] {"btn_1", "btn_2", "btn_plus", "btn_3", "btn_mul", "btn_4", "btn_sub", "btn_1",
                "btn_0", "btn_div", "btn_4", "btn_answer"}) {
            app.click(key);
        }
        assertEquals("12+3×4−10÷4", app.text("text_view1"));
        assertEquals("21.5", app.text("text_view2"));

        // Deletes the last 4; together with the values in the existing note, 12 + 12 − 2 = 22.
        app.click("btn_del");
        app.click("btn_5");
        app.click("btn_mod");
        app.click("btn_3");
        app.click("btn_answer");
        assertEquals("12+3×4−10÷5%3", app.text("text_view1"));
        assertEquals("22", app.text("text_view2"));  // 10÷5 = 2, 2 % 3 = 2

        // Appending ÷0 makes the whole result "오류" instead of a number.
        app.click("btn_div");
        app.click("btn_0");
        app.click("btn_answer");
        assertEquals("오류", app.text("text_view2"));

        app.click("btn_clear");
        assertEquals("", app.text("text_view1"));
        assertEquals("0", app.text("text_view2"));

        // btn_select goes back to the settings screen.
        app.click("btn_select");
        assertTrue(app.activity() instanceof ConfigActivity);
    }

    @Test
    public void theManualOpensItsPageInAWebView() {
        openSettings(app);
        app.click("btn_manual");
        assertTrue(app.activity() instanceof PDFWebViewClient);
        WebView page = app.view("webview");
        // Robolectric's ShadowWebView records the last URL loaded, which must be the
        // server_manual2 string resource.
        assertEquals(app.app.getString(com.dorvenia.swmcp_pda.R.string.server_manual2), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theEncodeScreenEncodesTypedTextAndDecodesItBack() {
        // This screen is started directly after login, not from the settings.
        app.launch().login("1001", "1111").startActivity(".menu_old1.EncodeDecodeActivity");
        app.type("editTextData", "PDA-W01");
        app.click("encryptBT");
        // The expected value comes from CommonUtils.encode, so the test does not depend on the
        // encoded text itself.
        assertEquals(CommonUtils.encode("PDA-W01"), app.text("tvResult"));
        // The input is emptied first, so the decoded text must come from the shown result, and
        // decrypting writes it back into the input.
        app.type("editTextData", "");
        app.click("decryptBT");
        assertEquals("PDA-W01", app.text("tvResult2"));
        assertEquals("PDA-W01", app.text("editTextData"));
    }
}
