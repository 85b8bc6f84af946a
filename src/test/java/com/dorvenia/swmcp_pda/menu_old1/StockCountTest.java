/*
 * Covers the old menu's monthly stock count screen, Silsa01Activity, through its four tabs, and
 * the separate count list, against the database that the AppDriver serves. Tab 1 counts scanned
 * barcodes for a location, and tab 2 lists a location's stock with tick boxes. Tab 3 shows and
 * deletes a stored count by location or by place, and tab 4 counts barcodes at a place picked from
 * cbx_ddlb_1. Stored counts are read from BMM_BAR_SILSA and BMM_BAR_SILSA2 for the current month's
 * YYMM, and messages are compared with the app's own string resources through text().
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

/** The stock count (실사, the old menu's menu_add6) and the count list, against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")  // a PDA's screen: the grids' fixed-width columns all show
public class StockCountTest {
    /**
     * All dates come from one clock reading taken at class load, so MONTH and the month picks
     * below agree.
     */
    private static final Calendar NOW = Calendar.getInstance();
    private static final String MONTH = new SimpleDateFormat("yyyy-MM").format(NOW.getTime());
    /**
     * For example, 2024-05 becomes 202405, the YYMM key of the count tables.
     */
    private static final String YYMM = MONTH.replace("-", "");

    @Rule
    public final AppDriver app = new AppDriver();

    private void openStockCount() {
        OldMenu.open(app, "1001", false);
        app.menu("menu_add6");
    }

    private void scan(String barcode) {
        app.type("tbx_barcode", barcode).enter("tbx_barcode");
    }

    /** The message of the dialog on top, which is then closed. */
    private String message() {
        String message = app.dialogMessage();
        app.dialogButton(true);
        return message;
    }

    private String text(int id) {
        // Messages are compared with the app's resources rather than literals, so the checks
        // follow the resource text.
        return app.app.getString(id);
    }

    /** Whether the sound loaded last is that one (the screen plays a sound once it has loaded). */
    private boolean plays(int raw) {
        // Reaches the activity's SoundPool through its shadow; marking the resource loaded lets
        // the screen's sound play, and clearPlayed resets the record for the next check.
        ShadowSoundPool pool = shadowOf(((Silsa01Activity) app.activity()).mSounPool);
        pool.notifyResourceLoaded(raw, true);
        boolean played = pool.wasResourcePlayed(raw);
        pool.clearPlayed();
        return played;
    }

    private static List<List<String>> rows(String... rows) {
        List<List<String>> list = new ArrayList<>();
        // Each expected row is one string with its cells split on |, so "a|b" gives [a, b].
        for (String row : rows) list.add(asList(row.split("\\|")));
        return list;
    }

    private static List<List<String>> sorted(List<List<String>> rows) {
        // Sorts rows by their joined cells, so grids whose row order is not fixed compare the same
        // way every run.
        rows.sort((a, b) -> String.join("|", a).compareTo(String.join("|", b)));
        return rows;
    }

    @Test
    public void tab1CountsScannedBarcodesAndSavesThemAtTheLocation() throws Exception {
        openStockCount();
        assertEquals(MONTH, app.text("tbx_Date"));
        // Picks are item indexes: year item 29 with month item 11 gives December of the previous
        // year, as the assert shows.
        app.click("tbx_Date_btn").pickInDialog("cb1st", 29).pickInDialog("cb2st", 11).clickInDialog("buttonSubmit");
        assertEquals((NOW.get(Calendar.YEAR) - 1) + "-12", app.text("tbx_Date"));
        // Year item 30 with the month index Calendar.MONTH, which is 0-based, returns to the
        // current month.
        app.click("tbx_Date_btn").pickInDialog("cb1st", 30).pickInDialog("cb2st", NOW.get(Calendar.MONTH))
                .clickInDialog("buttonSubmit");
        assertEquals(MONTH, app.text("tbx_Date"));

        // A seven-digit scan only plays the retry sound, with no dialog.
        scan("1400001");
        assertTrue(plays(R.raw.retry));
        scan("14999999");
        assertEquals(text(R.string.msg_not_exists_bar_no), message());
        scan("14000004");  // not received
        assertEquals(text(R.string.msg_intran_back_silsa), message());
        scan("14000001");
        scan("14000005");  // counted this month: its stored count
        scan("14000002");
        scan("14000001");
        // A second scan of a barcode already listed is refused.
        assertEquals(text(R.string.msg_barcode_ing), message());
        // Only columns 0, 1 and 3 are compared: item, count and barcode.
        assertEquals(rows("I14A-0000-01|10|14000001", "I14A-0000-01|7|14000005", "I14A-0000-02|20|14000002"),
                app.grid("gridview1", 0, 1, 3));

        // Clicking column 1 opens a dialog where the count is retyped, here from 10 to 9.
        app.cell("gridview1", 1, 0).typeInDialog("9").dialogButton(true);
        // Column 2 is the delete cell, so row 2, 14000002, is removed.
        app.cell("gridview1", 2, 2);
        assertEquals(rows("I14A-0000-01|9|14000001", "I14A-0000-01|7|14000005"), app.grid("gridview1", 0, 1, 3));
        assertEquals("총 :2건", app.text("tbl_footer_grid1"));

        app.click("btn_save");
        assertEquals(text(R.string.msg_input_stock_loc), message());
        app.type("tbx_loccode", "S010102");
        // The location is shown grouped as S0-10-10-2 but stored unformatted.
        assertEquals("S0-10-10-2", app.text("tbx_loccode"));
        app.click("btn_save");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(0, app.grid("gridview1").size());
        // CHA_QTY is HIST_QTY minus SILSA_QTY: 10 − 9 = 1 and 8 − 7 = 1, and tab-1 saves carry
        // JG_GB 1.
        assertEquals(asList("14000001 S010102 10 9 1 1 1001", "14000005 S010102 8 7 1 1 1001"),
                app.select("SELECT BAR_CODE, LOC_CODE, HIST_QTY, SILSA_QTY, CHA_QTY, JG_GB, ENTER_EMP_ID FROM BMM_BAR_SILSA"
                        + " WHERE YYMM = ? AND BAR_CODE IN ('14000001', '14000002', '14000005') ORDER BY BAR_CODE", YYMM));
    }

    @Test
    public void tab1EnterInTheLocationKeepsItForTheSaveWithoutLookingUpItsStock() throws Exception {
        openStockCount();
        scan("14000001");
        app.type("tbx_loccode", "S010103").enter("tbx_loccode");  // nothing received there
        assertNull(app.dialog());
        assertEquals("S0-10-10-3", app.text("tbx_loccode"));
        app.click("btn_save");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(asList("14000001 S010103"),
                app.select("SELECT BAR_CODE, LOC_CODE FROM BMM_BAR_SILSA WHERE YYMM = ? AND BAR_CODE = '14000001'", YYMM));
    }

    @Test
    public void tab2ListsALocationsStockTickedAndSavesTheTickedRows() throws Exception {
        openStockCount();
        app.click("btn_tab_2");
        app.type("tbx_loccode", "S010103").enter("tbx_loccode");  // nothing received there
        assertEquals(text(R.string.msg_search_no), message());

        app.type("tbx_loccode", "S010101").enter("tbx_loccode");
        // Every row of the location starts ticked and shows its barcode, item and quantity.
        assertEquals(rows("true|14000001|I14A-0000-01|10", "true|14000002|I14A-0000-02|20", "true|14000006|I14A-0000-02|12"),
                app.grid("gridview2", 0, 1, 2, 3));
        // Column 0 of row 1 unticks 14000002, so only rows 0 and 2 are saved.
        app.cell("gridview2", 0, 1);
        app.click("btn_save");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        // Tab 2 saves a count equal to the stock, so the difference is 0, with JG_GB 2.
        assertEquals(asList("14000001 10 10 0 2", "14000006 12 12 0 2"),
                app.select("SELECT BAR_CODE, HIST_QTY, SILSA_QTY, CHA_QTY, JG_GB FROM BMM_BAR_SILSA"
                        + " WHERE YYMM = ? AND LOC_CODE = 'S010101' ORDER BY BAR_CODE", YYMM));
    }

    @Test
    public void tab3ShowsAStoredCountByLocationOrByPlaceAndDeletesIt() throws Exception {
        openStockCount();
        app.click("btn_tab_3");
        // rb_1 starts checked, so scans look up counts by location.
        assertTrue(((RadioButton) app.view("rb_1")).isChecked());
        scan("14000005");
        assertEquals("S010102", app.text("tbx_tab3_loc_code_out_place"));
        assertEquals("I14A-0000-01 모터 브래킷 8 7 1", app.text("tbx_tab3_item_cd") + " " + app.text("tbx_tab3_item_nm")
                + " " + app.text("tbx_tab3_hist_qty") + " " + app.text("tbx_tab3_silsa_qty") + " " + app.text("tbx_tab3_cha_qty"));
        app.click("btn_delete");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(Collections.emptyList(), app.select("SELECT 1 FROM BMM_BAR_SILSA WHERE YYMM = ? AND BAR_CODE = '14000005'", YYMM));

        app.click("rb_2").pick("cbx_ddlb_1", 0);  // 경안(13677)
        scan("14000011");
        assertEquals("13677 38", app.text("tbx_tab3_loc_code_out_place") + " " + app.text("tbx_tab3_silsa_qty"));
        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the delete fails and says why
        app.click("btn_delete");
        assertEquals(text(R.string.msg_disconnect_retry), message());
        // Pointing back at the served base URL lets the retried delete reach the server.
        DorveniaRestClient.BASE_URL = app.server.baseUrl();
        app.click("btn_delete");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        assertEquals(Collections.emptyList(), app.select("SELECT 1 FROM BMM_BAR_SILSA2 WHERE BAR_CODE = '14000011'"));
    }

    @Test
    public void tab4ListsLineBarcodesAndSavesThemForThePlace() throws Exception {
        openStockCount();
        app.click("btn_tab_4").pick("cbx_ddlb_1", 1);  // 로터접착반(23001): the item its last work order makes
        scan("14000012");
        scan("14000011");
        // Rows keep scan order and show the item code with dashes.
        assertEquals(rows("I14A-0000-03|30|14000012", "I14A-0000-02|25|14000011"), app.grid("gridview4", 0, 1, 3));
        app.click("btn_save");
        assertEquals(text(R.string.msg_save_completed), app.text("tbl_st_message"));
        // The rows are stored with the item code unformatted and the count equal to the quantity.
        assertEquals(asList("14000011 I14A000002 25 25 1 1001", "14000012 I14A000003 30 30 1 1001"),
                app.select("SELECT BAR_CODE, ITEM_CD, HIST_QTY, SILSA_QTY, OUT_PLACE_DIV, ENTER_EMP_ID FROM BMM_BAR_SILSA2"
                        + " WHERE YYMM = ? AND OUT_PLACE = '23001' ORDER BY BAR_CODE", YYMM));
    }

    @Test
    public void theCountListShowsTheMonthsCountsWithTheirSum() {
        OldMenu.open(app, "1001", false);
        // The screen is opened directly, with its extras in the query form the driver takes.
        app.startActivity(".menu_old1.SearchSilsaActivity?UserID=1001&Comp=0001&Comp_Code=0001");
        app.click("tbx_date").dialogButton(true);  // today
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(NOW.getTime()), app.text("tbx_date"));
        app.type("tbx_stCode", "I14A000000").type("tbx_edCode", "I14A999999").type("tbx_locCode", "S0101");
        app.click("btn_search");
        assertEquals(rows("S010102|I14A000001|4|모터 브래킷|002|김영희", "S010102|I14A000001|7|모터 브래킷|001|홍길동"),
                sorted(app.grid("gridview")));
        // The footer sums the count column: 4 + 7 = 11.
        assertEquals("2건   실사수량 합 :11", app.text("txtRowCnt1"));

        app.pick("cbx_div", 2).click("btn_search");  // 부자재
        assertEquals(rows("S010102|I14A000001|4|모터 브래킷|002|김영희"), app.grid("gridview"));
        assertEquals("1건   실사수량 합 :4", app.text("txtRowCnt1"));

        ComboBox categories = app.view("cbx_div");
        app.pick("cbx_div", categories.getItemCount() - 1).click("btn_search");  // 포장비: none counted
        assertEquals(text(R.string.msg_search_no), message());

        // Leaving either bound of the item code range empty refuses the search.
        app.type("tbx_edCode", "").click("btn_search");
        assertEquals(text(R.string.msg_insert_item_cd), message());
        app.type("tbx_edCode", "I14A999999").type("tbx_stCode", "").click("btn_search");
        assertEquals(text(R.string.msg_insert_item_cd), message());
    }

    @Test
    public void aLocationMustHaveSevenCharactersAndBeKnownAndATab2SaveNeedsATickedRow() throws Exception {
        openStockCount();
        scan("14000001");
        // A five-character location is refused for its length; the seven-character unknown one is
        // refused as unknown.
        app.type("tbx_loccode", "S0101").click("btn_save");
        assertEquals(text(R.string.msg_incorporate_loc_code), message());
        app.type("tbx_loccode", "S019999").click("btn_save");
        assertEquals(text(R.string.msg_inexist_loc_code), message());

        app.click("btn_tab_2");
        app.type("tbx_loccode", "S0101").enter("tbx_loccode");
        // In tab 2, a short location only plays the retry sound.
        assertTrue(plays(R.raw.retry));
        app.type("tbx_loccode", "S019999").enter("tbx_loccode");
        assertEquals(text(R.string.msg_inexist_loc_code), message());
        app.type("tbx_loccode", "S010102").enter("tbx_loccode");
        assertEquals(2, app.grid("gridview2").size());
        // Unticking both rows leaves nothing to save.
        app.cell("gridview2", 0, 0).cell("gridview2", 0, 1).click("btn_save");
        assertEquals("대상 미선택", app.text("tbl_st_message"));
        // Only the counts that were already stored remain, so this test saved nothing.
        assertEquals(asList("14000003 4", "14000005 7"),
                app.select("SELECT BAR_CODE, SILSA_QTY FROM BMM_BAR_SILSA WHERE YYMM = ? ORDER BY BAR_CODE", YYMM));
    }

    @Test
    public void nothingToSaveOrDeleteAndBarcodesWithoutAStoredOrLineCountAreRefused() throws Exception {
        openStockCount();
        app.click("btn_save");
        assertEquals(text(R.string.msg_not_exists_silsa_data), message());

        app.click("btn_tab_3");
        app.click("btn_delete");
        assertEquals(text(R.string.msg_not_exists_silsa_data), message());
        scan("14000001");  // not counted this month
        assertEquals(text(R.string.msg_not_exists_bar_no), message());
        app.click("rb_2").pick("cbx_ddlb_1", 0);
        scan("14000003");  // counted by location, not at a place
        assertEquals(text(R.string.msg_not_exists_bar_no), message());

        app.click("btn_tab_4").pick("cbx_ddlb_1", 0);  // 경안(13677)
        scan("14000001");  // never went to a line
        assertEquals(text(R.string.msg_not_exists_bar_no), message());
        scan("14000011");  // counted at 경안 this month: its stored count, of its own item
        assertEquals(rows("I14A-0000-02|38|14000011"), app.grid("gridview4", 0, 1, 3));
    }
}
