/*
 * Tests the older menu's enquiry screens against the rows the app's database starts with. Each
 * test reaches a screen through OldMenu.open and a tile or button, or starts SearchOrderActivity
 * with its extras. It then types into fields and compares view texts, grids read as lists of cell
 * strings, and footer totals. The grid ids are looked up on the whole screen, so once a detail
 * pop-up is open, gridview1 and gridview2 name the pop-up's grids. One test updates BMM_BAR_MASTER
 * before the menu opens, to show how a missing stock type is displayed.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older menu's enquiries (조회): barcode, location stock, item stock, receipts of a day, order balances. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Whether the sound last loaded into the screen's pool is this one (it plays once loaded). */
    private static boolean played(SoundPool pool, int sound) {
        // The shadow pool is told this sound has loaded; a load completing plays it, so a recorded
        // play means this sound was requested.
        shadowOf(pool).notifyResourceLoaded(sound, true);
        return shadowOf(pool).wasResourcePlayed(sound);
    }

    @Test
    public void aBarcodeShowsItsFieldsWithTheCodesNamedAnUnknownOneNothing() {
        OldMenu.open(app, "1001", false).click("imgMenu5");
        Search01Activity screen = (Search01Activity) app.activity();
        // The type and enter calls are chained, since each AppDriver call returns the driver.
        app.type("txt_barcode", "18000006").enter("txt_barcode");
        String[] ids = {"tbx_bar_code", "tbx_loc_code", "tbx_item_cd", "tbx_item_nm", "tbx_item_spec", "tbx_vnd_cd",
                "tbx_vnd_nm", "tbx_present_qty", "tbx_use_gb", "tbx_in_dt", "tbx_spm_gb", "tbx_cha_su", "tbx_gy_gubun",
                "tbx_supply_div", "tbx_lot_no", "tbx_slip_no"};
        // Each field is read in the order of ids, so shown lines up with the expected list.
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) shown[i] = app.text(ids[i]);
        assertEquals(asList("18000006", "Q1-02-01-1", "I18B-0000-01", "커버 패널", "300x200", "18002", "큐금속", "70",
                "불용", "2024/01/15", "비나용", "3", "반제품", "외주", "1 / 1", "1800003"), asList(shown));
        assertTrue(played(screen.mSounPool, R.raw.search_ok));

        app.type("txt_barcode", "18999999").enter("txt_barcode");
        // An unknown barcode empties every field and the input, and plays barcode_no.
        for (String id : ids) assertEquals(id, "", app.text(id));
        assertEquals("", app.text("txt_barcode"));
        assertTrue(played(screen.mSounPool, R.raw.barcode_no));

        // btn_del clears the input without searching.
        app.type("txt_barcode", "18000001").click("btn_del");
        assertEquals("", app.text("txt_barcode"));
    }

    @Test
    public void aLocationListsItsStockPerItemOrBarcodeAndARowOpensItsBarcodes() {
        OldMenu.open(app, "1001", false).click("imgMenu5").click("btn_loc_stock");
        Search02Activity screen = (Search02Activity) app.activity();
        app.type("txt_loc_code", "Q199999");
        // The location is formatted as it is typed, before Enter is pressed.
        assertEquals("Q1-99-99-9", app.text("txt_loc_code"));
        app.enter("txt_loc_code");
        // An unknown location empties the field and plays location_false.
        assertEquals("", app.text("txt_loc_code"));
        assertTrue(played(screen.mSounPool, R.raw.location_false));

        app.type("txt_loc_code", "Q101011").enter("txt_loc_code");
        // Stock is summed per item: 100 + 50 = 150 for the first item and 200 for the second, 350
        // in all.
        assertEquals(asList(asList("I18A-0000-01", "150", "모터 브래킷", "SUS 2T"),
                asList("I18A-0000-02", "200", "고정 볼트", "M6x20")), app.grid("gridview1"));
        assertEquals("총 :2건   현재고 합 :350", app.text("txtCntRow1"));

        // cbx_1 switches to one row per barcode: 100 + 50 + 200 still makes 350, now over 3 rows.
        app.click("cbx_1");
        assertEquals(asList(asList("18000001", "100", "1", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("18000002", "50", "2", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("18000003", "200", "1", "I18A-0000-02", "고정 볼트", "M6x20")), app.grid("gridview2"));
        assertEquals("총 :3건   현재고 합 :350", app.text("txtCntRow2"));

        app.doubleCell("gridview2", 0, 0);  // the detail pop-up's grids come first in the screen
        assertEquals("[ SC 모터 ] 위치별 재고", app.text("tbl_pop_title"));
        assertEquals(asList(asList("Q1-01-01-1", "100", "18000001", "큐정밀", "2024/01/15", "내수용", "원자재", "1 / 1"),
                asList("Q1-01-01-1", "50", "18000002", "큐금속", "2024/01/16", "비나용", "원자재", "1 / 2")),
                app.grid("gridview1"));
        // The pop-up's second grid sums the item's stock by stock type: 100 and 50, with 150 in
        // the footer.
        assertEquals(asList(asList("내수용", "100"), asList("비나CON", "50")), app.grid("gridview2"));
        assertEquals("총 :2건   현재고 합 :150", app.text("txtRowCnt1"));
        assertEquals("현재고 합 :150", app.text("txtRowCnt2"));

        app.click("btn_close");
        // btn_close hides the pop-up's layout.
        assertEquals(View.GONE, app.view("constraintLayout").getVisibility());
    }

    @Test
    public void barcodesWithoutAStockTypeStillOpenWithAnEmptyTypeSummary() throws Exception {
        // Clearing SPM_GB leaves the type column empty and the type summary with no rows and a sum
        // of 0.
        app.update("UPDATE BMM_BAR_MASTER SET SPM_GB = NULL WHERE LOC_CODE = 'Q101011'");
        OldMenu.open(app, "1001", false).click("imgMenu5").click("btn_loc_stock");
        app.type("txt_loc_code", "Q101011").enter("txt_loc_code");
        // cbx_1 is not pressed, so gridview1 is the per-item list.
        app.doubleCell("gridview1", 0, 0);
        assertEquals(asList(asList("Q1-01-01-1", "100", "18000001", "큐정밀", "2024/01/15", "", "원자재", "1 / 1"),
                asList("Q1-01-01-1", "50", "18000002", "큐금속", "2024/01/16", "", "원자재", "1 / 2")),
                app.grid("gridview1"));
        assertEquals(0, app.grid("gridview2").size());
        assertEquals("현재고 합 :0", app.text("txtRowCnt2"));
    }

    @Test
    public void anItemPrefixListsItsStockPerLocationAndDateOrLocationAndARowOpensItsBarcodes() {
        OldMenu.open(app, "1001", false).click("imgMenu5").click("btn_item_stock");
        app.type("txt_item_code", "I18A").click("btn_find");
        // Rows are grouped by location and receipt date: 100 + 50 + 30 + 200 = 380 stock over 4
        // boxes.
        assertEquals(asList(asList("Q1-01-01-1", "100", "1", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("Q1-01-01-1", "50", "1", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("Q1-02-01-1", "30", "1", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("Q1-01-01-1", "200", "1", "I18A-0000-02", "고정 볼트", "M6x20")), app.grid("gridview1"));
        assertEquals("총 :4건   재고 총합 :380   Box수 총합 :4", app.text("txtCntRow1"));

        app.click("cbx_1");  // 입고일자 무시
        // Ignoring the receipt date merges the two Q1-01-01-1 rows into 150 over 2 boxes; the
        // totals stay at 380 and 4.
        assertEquals(asList(asList("Q1-01-01-1", "150", "2", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("Q1-02-01-1", "30", "1", "I18A-0000-01", "모터 브래킷", "SUS 2T"),
                asList("Q1-01-01-1", "200", "1", "I18A-0000-02", "고정 볼트", "M6x20")), app.grid("gridview1"));
        assertEquals("총 :3건   재고 총합 :380   Box수 총합 :4", app.text("txtCntRow1"));

        // Column 0 of row 1 is the Q1-02-01-1 row, so the pop-up lists only barcode 18000004 with
        // 30.
        app.doubleCell("gridview1", 0, 1);
        assertEquals("[ SC 모터 ] 품번별 재고", app.text("tbl_pop_title"));
        assertEquals(singletonList(asList("Q1-02-01-1", "30", "18000004", "큐금속", "2024/01/16", "비나용", "원자재", "2 / 2")),
                app.grid("gridview1"));
        assertEquals(singletonList(asList("비나CON", "30")), app.grid("gridview2"));
    }

    @Test
    public void theReceiptsOfADayByKindAndItemWithTheirTotals() {
        OldMenu.open(app, "1001", false).click("imgMenu1").click("btn_search");
        app.type("tbx_Date", "2024-01-15").type("tbx_item_cd", "I18").enter("tbx_item_cd");
        // Enter on the item field runs the search; the footer sums 100 + 220 + 70 = 390 and 1 + 2
        // + 1 = 4 boxes, shown as decimals.
        assertEquals(asList(asList("I18A-0000-01", "100", "1", "국내", "내수용", "큐정밀"),
                asList("I18A-0000-02", "220", "2", "Local", "내수용", "큐정밀"),
                asList("I18B-0000-01", "70", "1", "임가공", "비나 CON", "큐금속")), app.grid("gridview1"));
        assertEquals("입고수량 총합 : 390.0   Box수 총합 : 4.0", app.text("tbl_footer_grid1"));

        // Both pickers are set by index; the labels of those positions are in the comment.
        app.pick("cbx_ddlb_1", 2).pick("cbx_ddlb_2", 4);  // 임가공, 비나 CON(경)
        app.type("tbx_item_cd", "I18").enter("tbx_item_cd");
        assertEquals(singletonList(asList("I18B-0000-01", "70", "1", "임가공", "비나 CON", "큐금속")), app.grid("gridview1"));
        assertEquals("입고수량 총합 : 70.0   Box수 총합 : 1.0", app.text("tbl_footer_grid1"));

        // Month 13 opens the msg_format_date dialog and resets the field to today's date in ISO
        // form.
        app.type("tbx_Date", "2024-13-01");
        assertEquals(app.app.getString(R.string.msg_format_date), app.dialogMessage());
        assertEquals(LocalDate.now().toString(), app.text("tbx_Date"));
    }

    @Test
    public void theDomesticKindListsNoLocalReceipts() {
        OldMenu.open(app, "1001", false).click("imgMenu1").click("btn_search");
        // Index 1, 국내, leaves out the Local row of the same day.
        app.type("tbx_Date", "2024-01-15").pick("cbx_ddlb_1", 1);  // 국내
        app.type("tbx_item_cd", "I18").enter("tbx_item_cd");
        assertEquals(singletonList(asList("I18A-0000-01", "100", "1", "국내", "내수용", "큐정밀")), app.grid("gridview1"));
        assertEquals("입고수량 총합 : 100.0   Box수 총합 : 1.0", app.text("tbl_footer_grid1"));
    }

    @Test
    public void theOpenOrdersOfADateRangeAndTheReceiptsOfEach() {
        OldMenu.open(app, "1001", false).startActivity(".menu_old1.SearchOrderActivity?UserID=1001&Comp=0001&Comp_Code=0001");
        app.type("tbx_stDate", "2024-01-01").type("tbx_edDate", "2024-01-31");
        // rem_amt limits the list to lines with a balance: ordered 300 minus received 100 leaves
        // 200.
        app.type("tbx_stCode", "I18").type("tbx_edCode", "I18Z").click("rem_amt").click("btn_search");
        assertEquals(singletonList(asList("2024/01/10", "I18A000001", "300", "100", "200.0", "상세", "0240110181", "20240120",
                "18001", "큐정밀", "MB-18")), app.grid("gridview1"));
        assertEquals("1건   발주량 :300   입고량 :100   작업잔량 :200", app.text("txtRowCnt1"));

        // Column 5, 상세, opens the receipts of that line. The second receipt has blanks and zeros,
        // so inspected is 150 while passed and received are 100 each.
        app.cell("gridview1", 5, 0);
        assertEquals(asList(asList("1800001", "2", "2024/01/14", "100", "2024/01/15", "100", "2024/01/15", "100"),
                asList("1800005", "1", "2024/01/18", "50", " ", "0", " ", "0")), app.grid("gridview"));
        assertEquals("2건   검수량 합 :150   합격량 합 :100   입고량 합 :100", app.text("txtRowCnt"));
        app.click("btn_close");

        // radioButton2 lists into gridview2, where this line's receipt shows 합격 in its status
        // column.
        app.click("radioButton2").click("btn_search");
        assertEquals(singletonList(asList("2024/01/12", "I18B000001", "100", "70", "30.0", "상세", "1801120001", "20240112",
                "18W01", "조립1라인", "CP-18")), app.grid("gridview2"));
        app.cell("gridview2", 5, 0);
        assertEquals(singletonList(asList("1800003", "합격", "2024/01/15", "70", "2024/01/15", "70", "2024/01/15", "70")),
                app.grid("gridview"));
        assertEquals("1건   검수량 합 :70   합격량 합 :70   입고량 합 :70", app.text("txtRowCnt"));
    }

    @Test
    public void aBarcodeOrLocationOfTheWrongLengthIsClearedWithTheRetrySound() {
        OldMenu.open(app, "1001", false).click("imgMenu5");
        Search01Activity barcodes = (Search01Activity) app.activity();
        // Seven digits are cleared without a search, leaving the result fields empty, and the
        // retry sound plays.
        app.type("txt_barcode", "1800000").enter("txt_barcode");
        assertEquals("", app.text("txt_barcode"));
        assertEquals("", app.text("tbx_bar_code"));
        assertTrue(played(barcodes.mSounPool, R.raw.retry));

        app.click("btn_loc_stock");
        Search02Activity locations = (Search02Activity) app.activity();
        // A five-character location is cleared in the same way and lists no rows.
        app.type("txt_loc_code", "Q1010").enter("txt_loc_code");
        assertEquals("", app.text("txt_loc_code"));
        assertEquals(0, app.grid("gridview1").size());
        assertTrue(played(locations.mSounPool, R.raw.retry));
    }

    @Test
    public void withoutTheRemainderSwitchTheFullyReceivedLinesAreListedAndNoneFoundIsSaid() {
        OldMenu.open(app, "1001", false).startActivity(".menu_old1.SearchOrderActivity?UserID=1001&Comp=0001&Comp_Code=0001");
        app.type("tbx_stDate", "2024-01-01").type("tbx_edDate", "2024-01-31");
        // Without rem_amt, a line received in full (220 of 220, balance 0.0) is listed, and the
        // footer shows the row count before com_success.
        app.type("tbx_stCode", "I18").type("tbx_edCode", "I18Z").click("btn_search");
        assertEquals(singletonList(asList("2024/01/10", "I18A000002", "220", "220", "0.0", "상세", "0240110182", "20240120",
                "18001", "큐정밀", "BT-18")), app.grid("gridview1"));
        assertEquals("1" + app.app.getString(R.string.com_success), app.text("tbl_footer"));

        // Ending the range before the order's date of 2024/01/10 lists nothing and shows
        // msg_not_match_user_info in the footer.
        app.type("tbx_edDate", "2024-01-09").click("btn_search");
        assertEquals(0, app.grid("gridview1").size());
        assertEquals(app.app.getString(R.string.msg_not_match_user_info), app.text("tbl_footer"));
    }
}
