/*
 * Drives the tabs of the 이동 screen, each opened by OldMenu.open, then imgMenu4, then the tab's
 * button. Tab 1 moves scanned barcodes to a location, tab 2 moves a quantity from one barcode to
 * another, tab 3 returns issued barcodes from a chosen place, and tab 5 changes the stock class.
 * Tests scan into named fields, read dialogs through message(), save, and check BMM_BAR_MOVE,
 * BMM_BAR_MASTER and BMM_OUT_TRAN with app.select. The sound a scan asks for is checked through
 * Robolectric's SoundPool shadow on the activity's mSounPool.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** 이동 (Move01Activity, tile imgMenu4): its tabs' jobs from the old menu's start, against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class Move01Test {
    @Rule
    public final AppDriver app = new AppDriver();

    private void open(String tab) {
        OldMenu.open(app, "1001", false);
        app.click("imgMenu4");
        app.click(tab);
    }

    private void scan(String field, String barcode) {
        app.type(field, barcode);
        app.enter(field);
    }

    /** The message of the dialog on top, which is then closed. */
    private String message() {
        String text = app.dialogMessage();
        app.dialogButton(true);
        return text;
    }

    /** Taps a cell of the screen's grid, dragging it sideways first if the cell lies past the screen's edge. */
    private void tap(String grid, int column, int row) {
        // swipe returns the driver, so the tap goes to the same cell once it has been brought into
        // view.
        app.swipe(grid, column, row).cell(grid, column, row);
    }

    /** Whether the last sound the screen asked for is this one (played once it has loaded). */
    private boolean played(int sound) {
        ShadowSoundPool pool = shadowOf(((Move01Activity) app.activity()).mSounPool);
        // notifyResourceLoaded calls the pool's load listener for this sound, and
        // wasResourcePlayed then asks the shadow whether it was played.
        pool.notifyResourceLoaded(sound, true);
        return pool.wasResourcePlayed(sound);
    }

    @Test
    public void tab1MovesTheListedBarcodesToTheLocation() throws Exception {
        open("btn_tab_1");
        app.type("tbx_loccode", "M010201");
        // Seven typed characters are shown grouped as M0-10-20-1, yet the saved TO_LOC_CODE is the
        // plain M010201.
        assertEquals("M0-10-20-1", app.text("tbx_loccode"));
        app.enter("tbx_loccode");
        scan("tbx_tab1_barcode", "13000001");
        scan("tbx_tab1_barcode", "13000003");
        scan("tbx_tab1_barcode", "13000006");  // not received: its label quantity moves
        // grid(name, 0, 1, 3) reads the item, quantity and barcode columns.
        assertEquals(asList(asList("I13A-0000-01", "100", "13000001"), asList("I13B-0000-01", "30", "13000003"),
                asList("I13A-0000-01", "50", "13000006")), app.grid("gridview1", 0, 1, 3));

        // Column 2 is the delete cell. Tapping row 1 drops 13000003, leaving two rows and a footer
        // count of 2.
        tap("gridview1", 2, 1);
        assertEquals(asList(asList("13000001"), asList("13000006")), app.grid("gridview1", 3));
        assertEquals("총 :2건", app.text("tbl_footer_grid1"));

        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(0, app.grid("gridview1").size());
        // 13000006 has no FROM_LOC_CODE, so it shows as null, and moves its label quantity of 50.
        // The deleted 13000003 keeps M010101 in BMM_BAR_MASTER.
        assertEquals(asList("13000001 M M010101 M010201 100 1001", "13000006 M null M010201 50 1001"), app.select(
                "SELECT BAR_CODE, MOVE_GB, FROM_LOC_CODE, TO_LOC_CODE, MOVE_QTY, ENTER_EMP_ID FROM BMM_BAR_MOVE ORDER BY BAR_CODE"));
        assertEquals(asList("13000001 M010201", "13000003 M010101", "13000006 M010201"), app.select(
                "SELECT BAR_CODE, LOC_CODE FROM BMM_BAR_MASTER WHERE BAR_CODE IN ('13000001', '13000003', '13000006') ORDER BY 1"));
    }

    @Test
    public void tab1RefusesBadLocationsAndBarcodesAndAnEmptySave() throws Exception {
        open("btn_tab_1");
        app.type("tbx_loccode", "M019999");
        app.enter("tbx_loccode");
        assertEquals("존재하지 않는 위치코드입니다.", message());

        // 1300001 is a digit shorter than the others, and the screen answers it with the retry
        // sound.
        scan("tbx_tab1_barcode", "1300001");
        assertTrue(played(R.raw.retry));
        scan("tbx_tab1_barcode", "13999999");
        assertEquals("존재하지 않는 바코드NO입니다.", message());
        scan("tbx_tab1_barcode", "13000007");  // no stock
        assertEquals("이동 수량을 확인하세요.", message());
        scan("tbx_tab1_barcode", "13000001");
        scan("tbx_tab1_barcode", "13000001");
        assertEquals("이미 스캔한 바코드입니다.", message());
        assertEquals(1, app.grid("gridview1").size());

        // An empty location and then a five-character one are each refused at save, and
        // BMM_BAR_MOVE stays empty.
        app.type("tbx_loccode", "");
        app.click("btn_save");
        assertEquals("입고 위치를 입력하세요.", message());
        app.type("tbx_loccode", "M0101");
        app.click("btn_save");
        assertEquals("위치코드는 7자리입니다.", message());
        assertEquals(asList(), app.select("SELECT * FROM BMM_BAR_MOVE"));

        // Deleting the only row leaves the save with nothing to move.
        tap("gridview1", 2, 0);
        app.click("btn_save");
        assertEquals("이동할 자료가 없습니다.", message());
    }

    @Test
    public void tab2MovesTheTypedQuantityFromOneBarcodeToAnother() throws Exception {
        open("btn_tab_2");
        // tbx_barcode takes the giving barcode and fills the tab2_1 fields, with its whole stock
        // of 40 as the move quantity. tbx_tab2_barcode takes the receiving one, whose move
        // quantity starts at 0.
        scan("tbx_barcode", "13000002");
        assertEquals(asList("M0-10-10-2", "I13A-0000-01", "이동 시험 동선", "40", "40", "내수용", "원자재"), asList(
                app.text("tbx_tab2_1_loc_code"), app.text("tbx_tab2_1_item_cd"), app.text("tbx_tab2_1_item_nm"),
                app.text("tbx_tab2_1_present_qty"), app.text("tbx_tab2_1_move_qty"), app.text("tbx_tab2_1_spm_gb"),
                app.text("tbx_tab2_1_gy_gubun")));
        scan("tbx_tab2_barcode", "13000001");
        assertEquals(asList("M0-10-10-1", "I13A-0000-01", "100", "0"), asList(app.text("tbx_tab2_2_loc_code"),
                app.text("tbx_tab2_2_item_cd"), app.text("tbx_tab2_2_present_qty"), app.text("tbx_tab2_2_move_qty")));

        // Moving 15 takes the giver from 40 to 25 and the taker from 100 to 115. CHA_QTY is stored
        // as 15 on the giver and -15 on the taker.
        app.type("tbx_tab2_1_move_qty", "15");
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(asList("13000001 115 -15 4", "13000002 25 15 4"), app.select(
                "SELECT BAR_CODE, PRESENT_QTY, CHA_QTY, BAR_GB FROM BMM_BAR_MASTER WHERE BAR_CODE IN ('13000001', '13000002') ORDER BY 1"));
        // One BMM_BAR_MOVE row, MOVE_GB S, from the giver's M010102 to the taker's M010101.
        assertEquals(asList("13000002 S M010102 13000001 M010101 15 1001"), app.select("SELECT BAR_CODE, MOVE_GB, "
                + "FROM_LOC_CODE, TO_BAR_CODE, TO_LOC_CODE, MOVE_QTY, ENTER_EMP_ID FROM BMM_BAR_MOVE"));
        // After the save the fields show the new stock with a decimal, 25.0 and 115.0.
        assertEquals("25.0", app.text("tbx_tab2_1_present_qty"));
        assertEquals("115.0", app.text("tbx_tab2_2_present_qty"));
    }

    @Test
    public void tab2RefusesBarcodesThatCannotGiveOrTakeAndMismatchedPairs() throws Exception {
        open("btn_tab_2");
        // Refusals on the giving field first, then on the receiving field.
        scan("tbx_barcode", "13000006");
        assertEquals("이동할 수 없는 바코드입니다.", message());  // not received
        scan("tbx_barcode", "13000007");
        assertEquals("이동 수량이 현재고보다 많습니다.", message());  // no stock
        scan("tbx_tab2_barcode", "13000005");
        assertEquals("재고가 없는 바코드는 이동할 수 없습니다.", message());  // export stock takes none
        scan("tbx_tab2_barcode", "13999999");
        assertEquals("존재하지 않는 바코드NO입니다.", message());

        scan("tbx_tab2_barcode", "13000001");
        String[][] pairs = {{"13000001", "같은 바코드로는 이동할 수 없습니다."}, {"13000003", "품번이 다른 바코드입니다."},
                {"13000004", "계정이 다른 바코드입니다."}, {"13000005", "용도가 다른 바코드입니다."}};
        // With 13000001 as taker, each giver in pairs must be refused at save with its message,
        // and no move is written for any.
        for (String[] pair : pairs) {
            scan("tbx_barcode", pair[0]);
            app.click("btn_save");
            // The barcode is the assertion message, so a failure names its pair.
            assertEquals(pair[0], pair[1], message());
        }
        assertEquals(asList(), app.select("SELECT * FROM BMM_BAR_MOVE"));
    }

    @Test
    public void tab3ReturnsIssuedBarcodesToTheLocationFromTheChosenPlace() throws Exception {
        open("btn_tab_3");
        app.type("tbx_loccode", "M010201");
        app.enter("tbx_loccode");
        scan("tbx_tab3_barcode", "13000008");
        scan("tbx_tab3_barcode", "13000009");
        // Column 1 is the return quantity, typed in a dialog; the footer sums them, 80 + 30 =
        // 110.0.
        tap("gridview3", 1, 0);
        app.typeInDialog("80").dialogButton(true);
        tap("gridview3", 1, 1);
        app.typeInDialog("30").dialogButton(true);
        assertEquals(asList(asList("I13A-0000-01", "80", "13000008"), asList("I13B-0000-01", "30", "13000009")),
                app.grid("gridview3", 0, 1, 3));
        assertEquals("총 :2건   바코드재고 총합 : 110.0", app.text("tbl_footer_grid3"));

        app.pick("cbx_ddlb_1", 0);  // 1.작업장, which is 2.무상
        assertEquals("13301 이동반납 조립반", choosePlace("btn_select"));

        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Returns are stored as negative OUT_QTY with RMK 출고반납, both to place 13301. 13000009 gets
        // usage 35 and method 5, against 13000008's 30 and 1.
        assertEquals(asList("13000008 I13A000001 -80 13301 1 30 1 출고반납 1001", "13000009 I13B000001 -30 13301 1 35 5 출고반납 1001"),
                app.select("SELECT BAR_CODE, ITEM_CD, OUT_QTY, OUT_PLACE, OUT_PLACE_DIV, OUT_USAGE, OUT_METHOD, RMK, ENTER_EMP_ID "
                        + "FROM BMM_OUT_TRAN WHERE OUT_QTY < 0 ORDER BY BAR_CODE"));
        // Both barcodes are placed at the location typed on the tab.
        assertEquals(asList("13000008 M010201", "13000009 M010201"),
                app.select("SELECT BAR_CODE, LOC_CODE FROM BMM_BAR_MASTER WHERE BAR_CODE IN ('13000008', '13000009') ORDER BY 1"));
    }

    /** Opens the finder with the button, searches this group's places and chooses the first: its code and name. */
    private String choosePlace(String button) {
        // This finder searches with btn_search rather than Enter, and the choice is read back from
        // tbx_tab3_sle3 and tbx_tab3_sle4.
        app.click(button);
        app.type("tbx_ware", "이동반납");
        app.click("btn_search");
        app.cell("gridview", 0, 0);
        app.click("btn_choose");
        return app.text("tbx_tab3_sle3") + " " + app.text("tbx_tab3_sle4");
    }

    @Test
    public void tab3FindsThePlaceByVendorFavouriteOrDepartment() {
        open("btn_tab_3");  // 2.업체, 1.유상
        assertEquals("13101 이동반납 협력사", choosePlace("btn_select"));
        // btn_tab3_link opens a finder that gives another place, 13102, for the same search.
        assertEquals("13102 이동반납 즐겨찾기", choosePlace("btn_tab3_link"));
        app.pick("cbx_ddlb_1", 2);  // 3.부서
        // Switching to 3.부서 clears the code chosen before.
        assertEquals("", app.text("tbx_tab3_sle3"));
        assertEquals("13201 이동반납팀", choosePlace("btn_select"));
    }

    @Test
    public void tab3RefusesWhatCannotBeReturnedAndKeepsTheTotalOnDelete() throws Exception {
        open("btn_tab_3");
        scan("tbx_tab3_barcode", "13000005");
        assertEquals("공(空) 바코드입니다. 재고가 없습니다.", message());  // export
        scan("tbx_tab3_barcode", "13000006");
        assertEquals("출고된 바코드입니다. 반납만 가능합니다.", message());  // not received

        app.type("tbx_loccode", "M010201");
        app.enter("tbx_loccode");
        scan("tbx_tab3_barcode", "13000008");
        scan("tbx_tab3_barcode", "13000009");
        tap("gridview3", 1, 0);
        app.typeInDialog("80").dialogButton(true);
        // Column 2 deletes row 0, the one set to 80. That leaves 13000009 with its quantity not
        // yet entered, so the total reads 0.0 for one row.
        tap("gridview3", 2, 0);
        assertEquals("총 :1건   바코드재고 총합 : 0.0", app.text("tbl_footer_grid3"));

        app.click("btn_save");
        assertEquals("출고처를 선택하세요.", message());
        choosePlace("btn_select");
        app.click("btn_save");  // the row's quantity is still 0
        // This refusal appears in tbl_st_message, not in a dialog.
        assertEquals("재고를 확인하세요.", app.text("tbl_st_message"));
        assertEquals(asList(), app.select("SELECT * FROM BMM_OUT_TRAN WHERE OUT_QTY < 0"));
    }

    @Test
    public void tab5ChangesTheStockClassOfTheBarcodesWhoseClassDiffers() throws Exception {
        open("btn_tab_5");
        scan("tbx_barcode", "13000001");  // 1.정상
        scan("tbx_barcode", "13000002");  // blank: 1.정상
        scan("tbx_barcode", "13000004");  // 3.폐기
        scan("tbx_barcode", "13000007");  // no stock
        assertEquals("이동 수량을 확인하세요.", message());
        scan("tbx_barcode", "13000006");  // not received
        assertEquals("이동할 수 없는 바코드입니다.", message());
        assertEquals(asList(asList("I13A-0000-01", "100", "13000001"), asList("I13A-0000-01", "40", "13000002"),
                asList("I13A-0000-01", "20", "13000004")), app.grid("gridview5", 0, 1, 3));

        // Index 2 is 3.폐기재고. 13000004, already class 3, gets no BMM_BAR_MOVE row, while the other
        // two get J moves from class 1 to 3.
        app.pick("cbx_ddlb_3", 2);  // 3.폐기재고
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(asList("13000001 J 1 3 100 M010101 1001", "13000002 J 1 3 40 M010102 1001"), app.select("SELECT BAR_CODE, "
                + "MOVE_GB, FROM_USE_GB, TO_USE_GB, MOVE_QTY, FROM_LOC_CODE, ENTER_EMP_ID FROM BMM_BAR_MOVE ORDER BY BAR_CODE"));
        // All three barcodes end in class 3.
        assertEquals(asList("13000001 3", "13000002 3", "13000004 3"), app.select(
                "SELECT BAR_CODE, USE_GB FROM BMM_BAR_MASTER WHERE BAR_CODE IN ('13000001', '13000002', '13000004') ORDER BY 1"));
    }
}
