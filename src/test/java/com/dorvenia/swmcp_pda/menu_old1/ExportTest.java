/*
 * Exercises the old menu's three export tabs and their shared round picker against the database
 * that the AppDriver serves. Tab 1 puts scanned received stock on a pallet of a round, tab 2
 * assigns LOTs and records the stock move, and tab 3 moves barcodes to another pallet. Each test
 * opens the screen through OldMenu as employee 1001, picks a round, scans barcodes into gridview1,
 * sets a pallet number and saves. It then checks the cleared screen and the rows written to
 * CHINA_LOT, VINA_LOT and the move tables. Refusals are checked by the dialog text, which
 * message() reads and dismisses.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.dorvenia.swmcp_pda.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 반출 (the old menu's imgMenu3): pallet registration, LOT assignment, pallet change and the round picker. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Saves are dated with the day the test runs, in yyyyMMdd, so expected rows are built from
     * this value rather than a fixed date.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /** Opens 반출 from the old menu and, when tab is given, that tab (btn_tab_2 LOT지정, btn_tab_3 파렛트변경). */
    private void open(String tab) {
        OldMenu.open(app, "1001", false).click("imgMenu3");
        if (tab != null) app.click(tab);
    }

    /** Opens the round picker (차수 선택) and chooses its row. */
    private void chooseRound(int row) {
        // Grid cells are addressed as column, then row: column 0 of the given row picks it, and
        // btn_choose copies its two round codes into tbx_cha_su and tbx_in_cha_su.
        app.click("btn_select").cell("gridview", 0, row).click("btn_choose");
    }

    private void scan(String barcode) {
        // Pressing enter on tbx_barcode_1 is what submits the typed barcode.
        app.type("tbx_barcode_1", barcode).enter("tbx_barcode_1");
    }

    /** The dialog's message, then closes it. */
    private String message() {
        String message = app.dialogMessage();
        app.dialogButton(true);
        return message;
    }

    /**
     * Builds one expected grid row; grids compare as lists of cell strings in column order.
     */
    private static List<String> row(String... cells) {
        return Arrays.asList(cells);
    }

    @Test
    public void palletRegistrationAddsReceivedStockAndSavesItOnThePalletOfTheChosenRound() throws Exception {
        open(null);
        app.click("btn_select");
        // The picker's rows hold the round, the inbound round, a date, a weekday and a place; row
        // 1 is chosen below.
        assertEquals(Arrays.asList(row("C24012", "C2401B", "24/01/22", "월", "청도"),
                row("C24011", "C2401A", "24/01/15", "월", "청도"), row("240213", "24021C", "24/02/13", "화", "상해")),
                app.grid("gridview"));
        app.cell("gridview", 0, 1).click("btn_choose");
        assertEquals("C24011", app.text("tbx_cha_su"));
        assertEquals("C2401A", app.text("tbx_in_cha_su"));
        // After a round is chosen, export_01_01_layout is hidden, so the picker has closed.
        assertEquals(View.GONE, app.view("export_01_01_layout").getVisibility());

        scan("15000001");
        scan("15000002");
        scan("15000001");  // scanned twice: added once
        // Each scanned row shows sequence, item, quantity, a delete cell and the barcode; the next
        // asserts show the sequence renumbers after a delete.
        assertEquals(Arrays.asList(row("1", "I15A001", "120", "삭제", "15000001"), row("2", "I15A002", "80", "삭제", "15000002")),
                app.grid("gridview1"));
        assertEquals("총 : 2 건", app.text("tbl_footer_grid1"));
        // Column 3 of row 0 is the delete cell, so this removes 15000001 and the footer count
        // drops to 1.
        app.cell("gridview1", 3, 0);
        assertEquals(Collections.singletonList(row("1", "I15A002", "80", "삭제", "15000002")), app.grid("gridview1"));
        assertEquals("총 : 1 건", app.text("tbl_footer_grid1"));

        app.type("tbx_prt_no", "7").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(0, app.grid("gridview1").size());
        assertEquals("", app.text("tbl_footer_grid1"));
        // Pallet 7 of inbound round C2401A is written as C2401A007, the inbound round followed by
        // the pallet number padded to three digits; only 15000002 remains to be saved.
        assertEquals(Collections.singletonList("1500002 I15A002 C24011 80 0 " + today + " 1001 1500000002 11 C2401A007 80 1 C2401A 1"),
                app.select("SELECT SLIP_NO, ITEM_CD, CHA_SU, INV_IN_QTY, OUT_QTY, ENTER_DT, ENTER_EMP_ID, SYS_NO, ENTP_CD,"
                        + " PRT_NO, PRT_QTY, POD_SUPPLY_DIV, IB_CHA_SU, INVT_GB FROM CHINA_LOT WHERE BAR_CODE = ?", "15000002"));
    }

    @Test
    public void palletRegistrationRefusesStockItMayNotShip() throws Exception {
        open(null);
        // Each barcode is paired with the message it must raise; after every refusal the scan
        // field must be empty.
        String[][] refused = {
                {"15999999", "존재하지 않는 바코드NO입니다."},
                {"15000004", "내수용 및 베트남1,2공장(직송) 자재는 출고 불가능 합니다."},
                {"15000005", "입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다."},
                {"15000006", "현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다."},
                {"15000007", "바코드NO 확인.\n이미 팔렛트 지정된 바코드 번호입니다."}};
        for (String[] barcode : refused) {
            scan(barcode[0]);
            assertEquals(barcode[0], barcode[1], message());
            assertEquals("", app.text("tbx_barcode_1"));
        }
        app.click("rb_2");  // 비나CON: no 중국 stock
        scan("15000001");
        assertEquals("내수용 및 중국용(경유) 자재는 출고 불가능 합니다.", message());
        scan("150000");  // a scan is 7 or 8 characters long
        assertNull(app.dialog());
        assertEquals(0, app.grid("gridview1").size());
    }

    @Test
    public void palletRegistrationForVinaNeedsARoundAndAPalletAndWritesVinaLot() throws Exception {
        open(null);
        app.click("rb_2");
        scan("15000003");
        app.click("btn_save");
        assertEquals("출고차수를 선택하여 차수를 확인 후 출고등록 바랍니다.", message());

        chooseRound(2);
        assertEquals("20131205", app.text("tbx_cha_su"));
        assertEquals("131205", app.text("tbx_in_cha_su"));
        app.type("tbx_prt_no", "0").click("btn_save");
        assertEquals("팔렛트NO : 0보다 작거나 999이상입니다.", message());
        app.click("cbx_1").click("btn_save");  // 콘번호 사용안함 writes BN, which is no pallet number
        assertEquals("팔렛트NO : 0보다 작거나 999이상입니다.", message());
        // Clicking cbx_1 again turns it off, so the typed pallet 2 is used and stored as
        // 131205002.
        app.click("cbx_1").type("tbx_prt_no", "2").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(Collections.singletonList("20131205 131205002 50 V 4 131205"),
                app.select("SELECT CHA_SU, PRT_NO, PRT_QTY, SPM_GB, INVT_GB, IB_CHA_SU FROM VINA_LOT WHERE BAR_CODE = ?", "15000003"));

        app.click("rb_1");  // a pallet of a round that has been shipped takes no more
        chooseRound(0);
        scan("15000001");
        app.type("tbx_prt_no", "1").click("btn_save");
        assertEquals("팔렛트NO 출고 완료\n이미 출고 등록 된 팔렛트NO입니다. 팔렛트NO 재확인!", message());
        // The refused save wrote no CHINA_LOT row for the scanned barcode.
        assertEquals(0, app.select("SELECT 1 FROM CHINA_LOT WHERE BAR_CODE = ?", "15000001").size());
    }

    @Test
    public void lotAssignmentPutsDomesticStockOnAChinaPalletAndRecordsTheMove() throws Exception {
        open("btn_tab_2");
        // The tab opens its own activity, Export01_02Activity.
        assertTrue(app.activity() instanceof Export01_02Activity);
        chooseRound(1);
        scan("15000004");
        assertEquals(Collections.singletonList(row("1", "I15A001", "200", "삭제", "15000004")), app.grid("gridview1"));
        app.type("tbx_prt_no", "7").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(0, app.grid("gridview1").size());
        assertEquals("", app.text("tbl_footer_grid1"));

        // Unlike a pallet registration, the assignment row also carries LOT_GB Y, OUT_YN N and
        // JJ_GB N.
        assertEquals(Collections.singletonList("0000001 I15A001 C24011 200 0 " + today + " 1001 0000000001 11 C2401A007 200 Y 4 N C2401A 1 N"),
                app.select("SELECT SLIP_NO, ITEM_CD, CHA_SU, INV_IN_QTY, OUT_QTY, ENTER_DT, ENTER_EMP_ID, SYS_NO, ENTP_CD, PRT_NO,"
                        + " PRT_QTY, LOT_GB, POD_SUPPLY_DIV, OUT_YN, IB_CHA_SU, INVT_GB, JJ_GB FROM CHINA_LOT WHERE BAR_CODE = ?", "15000004"));
        // The saved barcode also yields a stock-move record whose CHINA_LOT_SLIP_NO matches the
        // CHINA_LOT slip 0000001.
        assertEquals(Collections.singletonList("0000001 I15A001 200 " + today + " 11933 12422 한결 로트지정건 1001 P 0000001 001 30000001"),
                app.select("SELECT SLIP_NO, ITEM_CD, OUT_QTY, OUT_DT, VND_CD_FR, VND_CD_TO, RMK, ENTER_EMP_ID, LOC_GB,"
                        + " CHINA_LOT_SLIP_NO, GY_GUBUN, BAR_CODE FROM BMM_INV_MV"));
        // The barcode's present quantity drops to 0 and the full 200 appears in CHA_QTY.
        assertEquals(Collections.singletonList("0 200 5"),
                app.select("SELECT PRESENT_QTY, CHA_QTY, BAR_GB FROM BMM_BAR_MASTER WHERE BAR_CODE = ?", "15000004"));
        // The barcode move row records the same barcode, quantity and round C24011.
        assertEquals(Collections.singletonList("0000001 C I15A001 E010102 N 30000001 E010102 Y C24011 200 " + today + " 1001"),
                app.select("SELECT SLIP_NO, MOVE_GB, ITEM_CD, FROM_LOC_CODE, FROM_SPM_GB, TO_BAR_CODE, TO_LOC_CODE, TO_SPM_GB,"
                        + " TO_CHA_SU, MOVE_QTY, MOVE_DT, ENTER_EMP_ID FROM BMM_BAR_MOVE WHERE BAR_CODE = ?", "15000004"));
    }

    @Test
    public void lotAssignmentEnablesTheRadiosTheStockAllowsAndChecksTheRoundsKind() throws Exception {
        open("btn_tab_2");
        chooseRound(2);  // 240213: not a 중국 round
        scan("15000004");
        app.type("tbx_prt_no", "1").click("btn_save");
        assertEquals("중국 차수가 아닙니다. 확인 바람", message());
        app.click("rb_2");
        chooseRound(1);  // 20240105: not a 비나 round
        app.type("tbx_prt_no", "1").click("btn_save");
        assertEquals("비나 차수가 아닙니다.", message());
        // Neither save of the wrong round kind wrote anything, so the three unions together must
        // return no rows.
        assertEquals(0, app.select("SELECT 1 FROM CHINA_LOT WHERE BAR_CODE = ? UNION ALL SELECT 1 FROM VINA_LOT WHERE BAR_CODE = ?"
                + " UNION ALL SELECT 1 FROM BMM_INV_MV", "15000004", "15000004").size());

        // Deleting 15000004 leaves the grid empty for the next scan.
        app.cell("gridview1", 3, 0);
        scan("15000001");  // 중국 stock: only 내수 may be chosen
        assertTrue(((RadioButton) app.view("rb_4")).isChecked());
        // Pressing btn_select with rb_1_flag but no destination chosen raises the
        // choose-a-destination message.
        app.click("rb_1_flag").click("btn_select");
        assertEquals("출고처를 선택하세요! [중국/비나CON/비나C-F]", message());
        scan("15000007");
        // 15000007 is refused, and the grid keeps only 15000001.
        assertEquals("바코드NO 확인.\n이미 파렛트(LOT) 지정된 바코드 번호입니다.", message());
        assertEquals(Collections.singletonList(row("1", "I15A001", "120", "삭제", "15000001")), app.grid("gridview1"));
    }

    @Test
    public void lotAssignmentReturnsChinaStockToDomesticUse() throws Exception {
        open("btn_tab_2");
        scan("15000001");
        // A China-stock scan pre-checks rb_4, so saving without choosing a round writes a
        // BMM_INV_MV_SPM row that returns the 120 units.
        assertTrue(((RadioButton) app.view("rb_4")).isChecked());
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(Collections.singletonList("I15A001 120 12422 11933 중국지원 1001"),
                app.select("SELECT ITEM_CD, OUT_QTY, VND_CD_FR, VND_CD_TO, RMK, ENTER_EMP_ID FROM BMM_INV_MV_SPM"));
    }

    @Test
    public void palletChangeListsBarcodesOnAPalletAndMovesThemToTheNewOne() throws Exception {
        open("btn_tab_3");
        assertTrue(app.activity() instanceof Export01_03Activity);
        // Before a round is picked, the scan is refused as an unknown barcode.
        scan("15000001");
        assertEquals("존재하지 않는 바코드NO입니다.", message());
        chooseRound(0);
        scan("15000007");
        // On this tab the third column holds the barcode's current pallet, C2401A005, not a
        // quantity.
        assertEquals(Collections.singletonList(row("1", "I15A003", "C2401A005", "삭제", "15000007")), app.grid("gridview1"));
        app.type("tbx_prt_no", "3").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        assertEquals(0, app.grid("gridview1").size());
        assertEquals("", app.text("tbl_footer_grid1"));
        // Pallet 3 of the chosen inbound round C2401B replaces the old pallet.
        assertEquals(Collections.singletonList("C2401B003"), app.select("SELECT PRT_NO FROM CHINA_LOT WHERE BAR_CODE = ?", "15000007"));
    }

    @Test
    public void palletChangeRefusesShippedAndSamePalletsAndMovesVinaPallets() throws Exception {
        open("btn_tab_3");
        chooseRound(0);
        scan("15000007");
        app.type("tbx_prt_no", "1").click("btn_save");
        // Pallet 1 of round 0 (inbound C2401B) is already shipped, so the move is refused.
        assertEquals("파렛트NO 출고 완료\n이미 출고 등록 된 파렛트NO입니다. 파렛트NO 재확인!", message());
        chooseRound(1);
        app.type("tbx_prt_no", "5").click("btn_save");
        // Moving to pallet 5 of C2401A, the barcode's current pallet, is refused with the row
        // number of the offending barcode.
        assertEquals("파렛트NO 확인.\nNO : [ 1 ] 번째 품번은 이미 동일 파렛트NO로 등록 되었습니다.", message());
        assertEquals(Collections.singletonList("C2401A005"), app.select("SELECT PRT_NO FROM CHINA_LOT WHERE BAR_CODE = ?", "15000007"));

        // Deleting the row and switching to rb_2 moves the screen to VINA pallets.
        app.cell("gridview1", 3, 0).click("rb_2");
        scan("1500000");  // this screen takes 8-character barcodes only
        assertNull(app.dialog());
        scan("15000008");
        assertEquals(Collections.singletonList(row("1", "I15A002", "131205002", "삭제", "15000008")), app.grid("gridview1"));
        chooseRound(2);
        app.type("tbx_prt_no", "4").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Round 2's inbound round 131205 plus pallet 4 gives 131205004 in VINA_LOT.
        assertEquals(Collections.singletonList("131205004"), app.select("SELECT PRT_NO FROM VINA_LOT WHERE BAR_CODE = ?", "15000008"));
    }

    @Test
    public void theTabsKeepWorkingAfterASave() throws Exception {
        open(null);
        // Kept to check that switching tabs finishes the screen that was shown.
        Activity first = app.activity();
        chooseRound(1);
        scan("15000001");
        app.type("tbx_prt_no", "1").click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));

        app.click("btn_tab_2");
        assertTrue(first.isFinishing());
        assertTrue(app.activity() instanceof Export01_02Activity);
        app.click("btn_tab_3");
        assertTrue(app.activity() instanceof Export01_03Activity);
        app.click("btn_tab_1");
        assertTrue(app.activity() instanceof Export01_01Activity);
        chooseRound(0);  // the picker writes into the screen now shown
        assertEquals("C24012", app.text("tbx_cha_su"));
        scan("15000002");
        // The scan after the round trip lands in the new tab-1 screen's grid, which holds one row.
        assertEquals(1, app.grid("gridview1").size());
    }
}
