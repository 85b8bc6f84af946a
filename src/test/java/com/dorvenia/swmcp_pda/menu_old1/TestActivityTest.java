/*
 * Drives the old issue-search screen and its out-place picker through AppDriver against the stub
 * server, checking the grid, the count field and the dialogs the screen raises. Both tests enter
 * through open(). The search test widens one input at a time from a search that succeeds: a quoted
 * code, a half-empty range, then a search by place name. The picker test sends the typed code
 * prefix to OutputPOPActivity, picks a row and checks that the code and name come back into the
 * search screen, then checks that closing the picker without choosing keeps them.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.dorvenia.swmcp_pda.AppDriver;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TestActivity (opened by its manifest entry) and its out-place picker OutputPOPActivity, against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Shared start for both tests: goes through OldMenu as user 1001, then starts TestActivity by
     * its package-relative name.
     */
    private void open() {
        OldMenu.open(app, "1001", false).startActivity(".menu_old1.TestActivity");
    }

    @Test
    public void theSearchListsTheIssuesInTheRangesAndPlaceAndShowsWhatTheDatabaseRefuses() {
        open();
        app.type("tbx_stCode", "I19A001");
        app.type("tbx_edCode", "I19A003");
        app.type("tbx_stReqNo", "1900001");
        app.type("tbx_edReqNo", "1900009");
        app.type("tbx_outPlaceCd", "190001");
        app.click("btn_selOutput");
        // Two issues match every bound, so the count reads 2. The three column positions pick out
        // the typed request number and code plus a third value for each row.
        assertEquals("2", app.text("tbx_selOutputCnt"));
        assertEquals(List.of(List.of("1900001", "I19A001", "5"), List.of("1900003", "I19A001", "3")),
                app.grid("gridview", 4, 11, 13));
        app.type("tbx_edCode", "I19A003'").click("btn_selOutput");  // a quote typed in a code is searched for as text
        assertNull(app.dialog());
        // The quoted code raises no dialog and leaves the earlier two rows in the grid.
        assertEquals(2, app.grid("gridview").size());

        app.type("tbx_edCode", "");  // one end of a range only
        app.click("btn_selOutput");
        // With one end of the code range empty the screen refuses before searching.
        // dialogButton(true) dismisses the dialog so the next search can run.
        assertEquals("품번 범위를 모두 입력하세요.", app.dialogMessage());
        app.dialogButton(true);

        app.type("tbx_edCode", "I19A003");
        app.type("tbx_outPlaceCd", "");
        app.type("tbx_outPlaceNm", "조립");  // by name: the app's own SQL text has unbalanced quotes
        app.click("btn_selOutput");
        // The message is checked only for containing the database's syntax error text, so the
        // screen must pass the server's refusal on to the dialog.
        assertTrue(app.dialogMessage(), app.dialogMessage().contains("Syntax error"));
    }

    @Test
    public void theOutPlacePickerSearchesByTheTypedCodeAndHandsTheChoiceBack() {
        open();
        // "19000" is a prefix of the three listed codes. The picker opens with the rb_wareCd
        // search mode already checked.
        app.type("tbx_outPlaceCd", "19000");
        app.click("btn_selOutPlace");
        assertTrue(app.activity() instanceof OutputPOPActivity);
        assertTrue(((RadioButton) app.view("rb_wareCd")).isChecked());
        assertEquals(List.of(List.of("190001", "조립1라인"), List.of("190002", "조립2라인"), List.of("190003", "도장라인")),
                app.grid("gridview"));  // 190009 is not in use

        // Picks the second row, 190002, which is the row whose code and name must land in the
        // search screen's two fields after btn_choose.
        app.cell("gridview", 0, 1);
        app.click("btn_choose");
        assertTrue(app.activity() instanceof TestActivity);
        assertEquals("190002", app.text("tbx_outPlaceCd"));
        assertEquals("조립2라인", app.text("tbx_outPlaceNm"));

        // Reopening the picker and closing it without a choice must leave the last chosen code and
        // name untouched.
        app.click("btn_selOutPlace");
        app.click("btn_close");
        assertTrue(app.activity() instanceof TestActivity);
        assertEquals("190002", app.text("tbx_outPlaceCd"));
        assertEquals("조립2라인", app.text("tbx_outPlaceNm"));
    }
}
