/*
 * Tests the old menu's receipt screens from scan to database. Each test reaches Input01Activity
 * through OldMenu.open and tile imgMenu1, then scans codes into tbx_barcode. It checks status
 * texts, dialog messages, sounds and the rows that saving writes, which app.select returns as one
 * string per row with the column values separated by spaces. The helpers all act on the one
 * AppDriver: message() reads and closes the dialog on top, played() probes the top screen's
 * SoundPool, and names(), pickInDialog() and choose() work the pickers and the place finder. Dates
 * written on save are compared with today, which is formatted once for each test instance.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The old menu's receipt (입고, tile imgMenu1): Input01Activity's three tabs and the BLDC receipt (Input02Activity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")  // a PDA's screen, as the launcher's: tab 3's grid keeps its rows under the batch panel
public class ReceiptTest {
    /**
     * JUnit builds a new test instance for each test method, so app and today are never shared
     * between tests.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Eight digits, year then month then day, as the IN_DT, IN_YMD and WK_YMD columns are
     * compared; its first six characters give the month written to SCB_INVT_CLOSE.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

    private void openReceipt() {
        OldMenu.open(app, "1001", false);
        app.click("imgMenu1");
        assertTrue(app.activity() instanceof Input01Activity);
    }

    private void scan(String code) {
        // The screens act on the Enter key, so typing alone triggers nothing.
        app.type("tbx_barcode", code);
        app.enter("tbx_barcode");
    }

    private String s(int id) {
        // Messages are compared through the app's string resources, so a changed wording in the
        // resources does not break these assertions.
        return app.app.getString(id);
    }

    /** The message of the dialog on top, which is then closed. */
    private String message() {
        // With no dialog on top this returns null and presses nothing, so an assertEquals against
        // an expected message fails instead of throwing.
        String message = app.dialogMessage();
        if (message != null) app.dialogButton(true);
        return message;
    }

    /** Whether the screen's last sound request was this sound (its load completing plays the last one requested). */
    private boolean played(int sound) {
        // Only the two receipt screens are handled; any other activity on top fails the cast with
        // ClassCastException.
        SoundPool pool = app.activity() instanceof Input01Activity
                ? ((Input01Activity) app.activity()).mSounPool : ((Input02Activity) app.activity()).mSounPool;
        ShadowSoundPool shadow = shadowOf(pool);
        // Plays recorded earlier are cleared so that only a play caused by this simulated load
        // completion counts.
        shadow.clearPlayed();
        shadow.notifyResourceLoaded(sound, true);
        return shadow.wasResourcePlayed(sound);
    }

    private List<String> names(ComboBox combo) {
        SpinnerAdapter adapter = combo.spinner.getAdapter();
        List<String> names = new ArrayList<>();
        // Items are matched by their String.valueOf form, so a picker's names are whatever its
        // items' toString returns.
        for (int i = 0; i < adapter.getCount(); i++) names.add(String.valueOf(adapter.getItem(i)));
        return names;
    }

    /** Picks the named item of the picker dialog on top and confirms it. */
    private void pickInDialog(String name) {
        ComboBox combo = app.dialog().findViewById(R.id.cb1st);
        // A name not in the list gives index -1; settle() lets the selection take effect before
        // the dialog's submit button is pressed.
        combo.setSelection(names(combo).indexOf(name));
        app.settle();
        app.clickInDialog("buttonSubmit");
    }

    /** Chooses the row of that code in the place finder on top. */
    private void choose(String code) {
        // Only column 0 is read, so each row is a one-element list and singletonList(code) finds
        // its index.
        List<List<String>> rows = app.grid("gridview", 0);
        app.cell("gridview", 0, rows.indexOf(singletonList(code)));
        app.click("btn_choose");
    }

    @Test
    public void aSlipListsItsWaitingRowsAndSavingReceivesTheTickedOnesToTheLocation() throws Exception {
        openReceipt();
        // Slip 1200001 lists three rows, with the first two ticked and the third left unticked.
        scan("1200001");
        assertEquals(asList(asList("true", "I12A000001"), asList("true", "I12A000002"), asList("false", "I12A000003")),
                app.grid("gridview1", 0, 1));
        // an exception row (SPM_GB N) is on the slip: the location is asked for
        assertFalse(((CheckBox) app.view("cbx_1")).isChecked());
        // The cursor goes to the location field, so the location typed next is the one that saving
        // uses.
        assertTrue(app.view("tbx_loccode").hasFocus());

        app.type("tbx_loccode", "R010101");
        app.click("btn_save");
        assertEquals(s(R.string.msg_save_completed), app.text("tbl_st_message"));
        // Only the two ticked rows reach STATE 2 with their quantities, today's date and the
        // employee; 1200000013 stays in STATE 1 with zeros. The CASE expression shows the employee
        // only for STATE 2, so the unticked row reads null.
        assertEquals(asList("1200000011 2 10 10 " + today + " 1001", "1200000012 2 5 5 " + today + " 1001",
                        "1200000013 1 0 0 null null"),
                app.select("SELECT SYS_NO, STATE, PUR_IN_QTY, INV_IN_QTY, IN_DT, CASE WHEN STATE = '2' THEN IN_ENTER_EMP_ID END"
                        + " FROM BMM_IN_TRAN WHERE SLIP_NO = '1200001' ORDER BY SYS_NO"));
        // The location is written only to the barcodes of the ticked rows.
        assertEquals(asList("12000011 R010101", "12000012 R010101", "12000013 null"),
                app.select("SELECT BAR_CODE, LOC_CODE FROM BMM_BAR_MASTER WHERE SLIP_NO = '1200001' ORDER BY BAR_CODE"));
        // supply kind 5: the work order's production log and its receipt
        assertEquals(singletonList("12101 " + today + " 01 10 1"),
                app.select("SELECT WC_CD, WK_YMD, TM_CD, PASS_QTY, WK_LOG_SEQ FROM PPM_WK_LOG_DTL WHERE WK_IND_NO = '12WK000002'"));
        // The production receipt points back to the first row's SYS_NO and to the production log's
        // WK_LOG_SEQ 1.
        assertEquals(singletonList("1 " + today + " 10 1200000011 1"),
                app.select("SELECT IN_SEQ, IN_YMD, WORK_QTY, SYS_NO, WK_LOG_SEQ FROM PPM_IND_IN_TRAN WHERE WK_IND_NO = '12WK000002'"));
    }

    @Test
    public void theSlipTabRefusesWrongLengthsAndSlipsItCannotReceiveAndAsksForAGoodLocation() throws Exception {
        openReceipt();
        // Five characters is a wrong length: the screen asks for a rescan with a sound and opens
        // no dialog.
        scan("12000");
        assertTrue(played(R.raw.retry));
        assertNull(app.dialog());

        scan("1299999");
        assertEquals(s(R.string.msg_not_exists_slip_no), message());
        assertTrue(played(R.raw.slipno_no));
        scan("1200002");
        // The "[1]" prefix and msg_input_row name the slip row that was refused, followed by the
        // reason for refusing it.
        assertEquals("[1]" + s(R.string.msg_input_row) + s(R.string.msg_already_stocked_item_cd), message());
        scan("1200003");
        assertEquals("[1]" + s(R.string.msg_input_row) + s(R.string.msg_intran_ing_slip), message());
        scan("1200004");
        assertEquals("[1]" + s(R.string.msg_input_row) + s(R.string.msg_intran_no_slip), message());
        assertTrue(played(R.raw.intran_no));

        // no exception row: received without a location
        scan("1200006");
        // Unlike slip 1200001, this slip's row starts ticked.
        assertTrue(((CheckBox) app.view("cbx_1")).isChecked());

        scan("1200001");
        String[][] locations = {{"", s(R.string.msg_input_stock_loc)}, {"R0101", s(R.string.msg_incorporate_loc_code)},
                {"R019999", s(R.string.msg_inexist_loc_code)}};
        // Each case's code is also its assertion message: an empty field, a code that is too
        // short, and a code that does not exist.
        for (String[] location : locations) {
            app.type("tbx_loccode", location[0]);
            app.click("btn_save");
            assertEquals(location[0], location[1], message());
        }

        app.type("tbx_loccode", "R010101");
        // Pressing column 0 of rows 0 and 1 unticks the two rows that were ticked, so the save has
        // nothing selected and writes no STATE 2 row.
        app.cell("gridview1", 0, 0);
        app.cell("gridview1", 0, 1);
        app.click("btn_save");
        assertEquals(s(R.string.msg_save_err_unselected), app.text("tbl_st_message"));
        assertEquals(singletonList("0"), app.select("SELECT COUNT(*) FROM BMM_IN_TRAN WHERE SLIP_NO = '1200001' AND STATE = '2'"));
    }

    @Test
    public void aReceivedBarcodeIsReturnedAsANegativeReceiptAndItsStockLowered() throws Exception {
        openReceipt();
        app.click("btn_tab_2");
        // Tab 2 takes an eight-digit barcode and shows its item, its present stock of 30 and its
        // location in formatted form.
        scan("12000031");
        assertEquals("I12A-0000-04", app.text("tbx_tab2_item_cd"));
        assertEquals("30", app.text("tbx_tab2_present_qty"));
        assertEquals("R0-10-10-1", app.text("tbx_loccode"));

        app.type("tbx_tab2_out_qty", "5");
        app.click("btn_save");
        assertEquals(s(R.string.msg_save_completed), app.text("tbl_st_message"));
        // The stock shown is 30 - 5 = 25, displayed with a decimal part.
        assertEquals("25.0", app.text("tbx_tab2_present_qty"));
        // The return is a new receipt row whose OLD_SYS_NO is the barcode and whose quantities are
        // the negative of the amount returned, -5.
        assertEquals(singletonList("B000000001 0000001 0000001 5 I12A000004 12001 -5 -5 4 2 " + today + " 1001"),
                app.select("SELECT SYS_NO, SLIP_NO, SLIP_NO_2, IN_DIV, ITEM_CD, VND_CD, PUR_ACCEPT_QTY, INV_IN_QTY,"
                        + " SUPPLY_DIV, STATE, IN_DT, IN_ENTER_EMP_ID FROM BMM_IN_TRAN WHERE OLD_SYS_NO = '12000031'"));
        // The barcode's PRESENT_QTY and IN_QTY both go from 30 to 25.
        assertEquals(singletonList("25 25"), app.select("SELECT PRESENT_QTY, IN_QTY FROM BMM_BAR_MASTER WHERE BAR_CODE = '12000031'"));
    }

    @Test
    public void theReturnTabRefusesBarcodesItCannotReturnAndQuantitiesOutsideTheStock() throws Exception {
        openReceipt();
        app.click("btn_tab_2");
        // A seven-digit slip number is the wrong length for this tab.
        scan("1200003");
        assertTrue(played(R.raw.retry));
        scan("12999999");
        assertEquals(s(R.string.msg_not_exists_bar_no), message());
        scan("12000011");
        assertEquals(s(R.string.msg_intran_back), message());
        assertTrue(played(R.raw.intran_back));
        scan("12000032");
        assertEquals(s(R.string.msg_intran_back_no), message());
        assertTrue(played(R.raw.intran_back_no));

        scan("12000031");
        // Zero is refused with the qty_minus sound and the field is emptied; 31 is more than the
        // stock of 30 and is refused with qty_over. Neither attempt writes a return row or changes
        // the stock.
        app.type("tbx_tab2_out_qty", "0");
        app.click("btn_save");
        assertTrue(played(R.raw.qty_minus));
        assertEquals("", app.text("tbx_tab2_out_qty"));
        app.type("tbx_tab2_out_qty", "31");
        app.click("btn_save");
        assertTrue(played(R.raw.qty_over));
        assertEquals(singletonList("0"), app.select("SELECT COUNT(*) FROM BMM_IN_TRAN WHERE OLD_SYS_NO = '12000031'"));
        assertEquals(singletonList("30"), app.select("SELECT PRESENT_QTY FROM BMM_BAR_MASTER WHERE BAR_CODE = '12000031'"));
    }

    @Test
    public void theIssueTabSetsEachRowsPlaceAndKindByPickerOrFinderAndSavingIssuesTheRows() throws Exception {
        openReceipt();
        app.click("btn_tab_3");
        // Tab 3 lists both rows of slip 1200005 ticked, with no place yet and the kind 무상.
        scan("1200005");
        assertEquals(asList(asList("true", "I12A-0000-05", "", "무상"), asList("true", "I12A-0000-07", "", "무상")),
                app.grid("gridview3", 0, 1, 2, 3));

        // the batch panel: an empty place is refused; the finders list work centres, vendors, departments, favourites
        app.click("cbx_2");
        assertEquals(View.VISIBLE, app.view("layout_cbx_2_clicked").getVisibility());
        app.click("btn_tab3_set");
        assertEquals(s(R.string.msg_null_outcode), message());
        // The index picked in cbx_ddlb_1 decides which finder btn_select opens: 2 lists
        // departments, 1 vendors and 0 work centres, as the rows asserted show.
        app.pick("cbx_ddlb_1", 2);
        app.click("btn_select");
        assertTrue(app.grid("gridview").contains(asList("12D01", "12 품질팀")));
        app.click("btn_close");
        app.pick("cbx_ddlb_1", 1);
        app.click("btn_select");
        assertTrue(app.grid("gridview").containsAll(asList(asList("12001", "알파전자"), asList("12002", "베타산업"))));
        app.click("btn_close");
        // The favourites list holds 12002 but not 12001.
        app.click("btn_tab3_link");
        assertTrue(app.grid("gridview").contains(asList("12002", "베타산업")));
        assertFalse(app.grid("gridview").contains(asList("12001", "알파전자")));
        app.click("btn_close");
        app.pick("cbx_ddlb_1", 0);
        app.click("btn_select");
        choose("12101");
        // Choosing a row closes the finder and writes the chosen place's name into the batch
        // field.
        assertEquals(View.GONE, app.view("base_layout").getVisibility());
        assertEquals("12 조립반", app.text("tbx_tab3_sle4"));
        app.click("btn_tab3_set");
        // btn_tab3_set copies the place to every ticked row and leaves the kind as it is.
        assertEquals(asList(asList("12 조립반", "무상"), asList("12 조립반", "무상")), app.grid("gridview3", 2, 3));

        // the row's own pickers: the out places come from the server
        app.cell("gridview3", 2, 0);
        List<String> places = names(app.dialog().findViewById(R.id.cb1st));
        assertTrue(places.containsAll(asList("알파전자", "베타산업")));
        pickInDialog("알파전자");
        app.cell("gridview3", 3, 0);
        pickInDialog("유상");
        // the picked place redraws the rows with the names the screen looks up (none for this work centre)
        assertEquals(asList(asList("알파전자", "유상"), asList("", "무상")), app.grid("gridview3", 2, 3));

        app.click("btn_save");
        assertEquals(s(R.string.msg_save_completed), app.text("tbl_st_message"));
        // Row one is issued to vendor 12001 with OUT_PLACE_DIV 2, and row two to work centre 12101
        // with 1. OUT_QTY is 8 and 12.
        assertEquals(asList("1200000017 12001 2 20 4 8 I12A000005 즉시출고 예외", "1200000018 12101 1 30 4 12 I12A000007 즉시출고 예외"),
                app.select("SELECT UNSLIP_NO, OUT_PLACE, OUT_PLACE_DIV, OUT_USAGE, OUT_METHOD, OUT_QTY, ITEM_CD, RMK"
                        + " FROM BMM_OUT_TRAN WHERE UNSLIP_NO IN ('1200000017', '1200000018') ORDER BY UNSLIP_NO"));
        // Both receipt rows end in STATE 2.
        assertEquals(asList("2 8", "2 12"),
                app.select("SELECT STATE, INV_IN_QTY FROM BMM_IN_TRAN WHERE SLIP_NO = '1200005' ORDER BY SYS_NO"));
        // Each barcode's full quantity moves to OUT_QTY, with PRESENT_QTY 0 and the location set
        // to 0000000.
        assertEquals(asList("0000000 0 8 2", "0000000 0 12 2"),
                app.select("SELECT LOC_CODE, PRESENT_QTY, OUT_QTY, BAR_GB FROM BMM_BAR_MASTER WHERE SLIP_NO = '1200005' ORDER BY BAR_CODE"));
    }

    @Test
    public void theBldcReceiptReceivesALineBarcodeAndCancelsOnlyThisMonthsReceipts() throws Exception {
        openReceipt();
        // btn_bdlc leaves the slip screen for Input02Activity, where tab 1 receives and tab 2
        // cancels.
        app.click("btn_bdlc");
        assertTrue(app.activity() instanceof Input02Activity);
        scan("12000021");
        assertEquals("I12A-0000-06", app.text("tbx_tab1_item_cd"));
        assertEquals("20", app.text("tbx_tab1_in_qty"));
        // The work order number is shown in formatted form.
        assertEquals("12/WK/00-0001", app.text("tbx_tab1_wk_ind_no"));
        app.type("tbx_loccode", "R010101");
        app.enter("tbx_loccode");
        app.click("btn_save");
        assertEquals(s(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(singletonList("2 20 20 " + today + " 1001"), app.select(
                "SELECT STATE, PUR_IN_QTY, INV_IN_QTY, IN_DT, IN_ENTER_EMP_ID FROM BMM_IN_TRAN WHERE SYS_NO = '1200000021'"));
        // The receipt also writes an out row keyed by the receipt's SYS_NO as UNSLIP_NO, holding
        // the barcode, the quantity and today's date.
        assertEquals(singletonList("12WK000001 35 5 80001 20 12000021 " + today), app.select("SELECT WK_IND_NO, OUT_USAGE,"
                + " OUT_METHOD, OUT_PLACE, OUT_QTY, BAR_CODE, OUT_DT FROM BMM_OUT_TRAN WHERE UNSLIP_NO = '1200000021'"));
        assertEquals(singletonList("3 20 1"),
                app.select("SELECT IN_SEQ, WORK_QTY, WK_LOG_SEQ FROM PPM_IND_IN_TRAN WHERE SYS_NO = '1200000021'"));

        app.click("btn_tab_2");
        scan("12000022");
        assertEquals("20", app.text("tbx_tab2_in_qty"));
        // Cancelling sets the row back to STATE 1 with zero quantities and null dates, and deletes
        // its out row, its production receipt and the production log row.
        app.click("btn_del");
        assertEquals(s(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(singletonList("1 0 0 null null"), app.select(
                "SELECT STATE, PUR_IN_QTY, INV_IN_QTY, IN_DT, IN_DT_DTL FROM BMM_IN_TRAN WHERE SYS_NO = '1200000022'"));
        assertEquals(singletonList("0 0 0"), app.select("SELECT (SELECT COUNT(*) FROM BMM_OUT_TRAN WHERE UNSLIP_NO = '1200000022'),"
                + " (SELECT COUNT(*) FROM PPM_IND_IN_TRAN WHERE SYS_NO = '1200000022'),"
                + " (SELECT COUNT(*) FROM PPM_WK_LOG_DTL WHERE WK_LOG_SEQ = '12001') FROM DUAL"));

        // 12000023 is refused with msg_month_del_err, and its receipt and out row are left as they
        // were.
        scan("12000023");
        app.click("btn_del");
        assertEquals(s(R.string.msg_month_del_err), message());
        assertEquals(s(R.string.msg_conf_month), app.text("tbl_st_message"));
        assertEquals(singletonList("2 1"), app.select("SELECT STATE, (SELECT COUNT(*) FROM BMM_OUT_TRAN WHERE UNSLIP_NO = '1200000023')"
                + " FROM BMM_IN_TRAN WHERE SYS_NO = '1200000023'"));
    }

    @Test
    public void theBldcReceiptTakesOnlyLineBarcodesInTheRightStateAndKeepsClosedMonths() throws Exception {
        openReceipt();
        app.click("btn_bdlc");
        // A seven-digit code is the wrong length here.
        scan("1200002");
        assertTrue(played(R.raw.retry));
        // This refusal shows msg_not_exists_bar_no, the same message as for a barcode that does
        // not exist.
        scan("12000031");  // a vendor's barcode, not a BLDC line's
        assertEquals(s(R.string.msg_not_exists_bar_no), message());
        // 12000022 is already received (STATE 2), so tab 1 refuses it with its own message and the
        // intran_ok sound.
        scan("12000022");
        assertEquals(s(R.string.msg_intran_ok_barcode), message());
        assertTrue(played(R.raw.intran_ok));

        app.click("btn_tab_2");
        // On the cancel tab, 12000021 is refused with msg_intran_back.
        scan("12000021");
        assertEquals(s(R.string.msg_intran_back), message());

        // Closing today's month, as yyyyMM with IN_CLOSE Y, makes the cancel fail with the
        // deadline message and leaves the receipt and its out row in place.
        app.update("INSERT INTO SCB_INVT_CLOSE (CLOSE_DT, IN_CLOSE) VALUES (?, 'Y')", today.substring(0, 6));
        scan("12000022");
        app.click("btn_del");
        assertEquals(s(R.string.msg_deadline_del_err), message());
        assertEquals(s(R.string.msg_chk_deadline), app.text("tbl_st_message"));
        assertEquals(singletonList("2 1"), app.select("SELECT STATE, (SELECT COUNT(*) FROM BMM_OUT_TRAN WHERE UNSLIP_NO = '1200000022')"
                + " FROM BMM_IN_TRAN WHERE SYS_NO = '1200000022'"));

        app.click("rb_1");  // 전표: its label is highlighted
        assertEquals(app.activity().getColor(R.color.font_green), ((TextView) app.view("rb_1_flag")).getCurrentTextColor());
    }
}
