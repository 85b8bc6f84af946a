/*
 * Drives the old menu's material issue screens, each a separate activity: issue from stock
 * (Output01_02), by request (Output01_01), wire in cut pieces (Output01_03), and the temporary
 * issues (Output02_02, Output02_01). Tests open through OldMenu.open and the tile, scan barcodes
 * with Enter, edit grid quantities through an input dialog, save and cancel. They then check
 * BMM_OUT_TRAN, BMM_BAR_WIRE and BMM_OUT_WAIT with app.select. Most checks leave out OUT_DT
 * '20160120', the day whose issues the list test reads, so rows already stored for that day are
 * not counted. JUnit makes a new AppDriver for each test, so each one starts again from open().
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.AppDriver;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The old menu's material issue (출고, tile imgMenu2) against the stubs/ server, from the old menu's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h720dp")  // wide enough for every column of the grids: no sideways scrolling to reach a cell
public class MaterialIssueTest {
    /**
     * As the saves below show, the first six characters come back as YYMMDD and the next four as
     * SEQ: 160115 and 0001 for REQUEST, 0004 for WIRE_REQUEST. Each constant is 24 characters
     * long, which the 23-character cut in a later test relies on.
     */
    private static final String REQUEST = "1601150001I16A0000010115";         // open, 무상, to work centre 16101
    private static final String RETURN_REQUEST = "1601150002I16A0000030115";  // 반납, barcodes 16000008/16000009
    private static final String WIRE_REQUEST = "1601150004I16W0000010115";

    @Rule
    public final AppDriver app = new AppDriver();

    /** 지급출고, the screen the tile opens. */
    private void open() {
        OldMenu.open(app, "1001", false);
        app.click("imgMenu2");
        // Fails at once if the tile opened another screen, so later field names are not looked up
        // on the wrong activity.
        assertTrue(app.activity() instanceof Output01_02Activity);
    }

    private void scan(String field, String code) {
        // Types the code, then sends Enter to the same field, the way a scanner finishes a read.
        app.type(field, code);
        app.enter(field);
    }

    /** The message of the dialog on top, which is then closed. */
    private String message() {
        String message = app.dialogMessage();
        // The text is read before the positive button closes the dialog, while that dialog is
        // still on top.
        app.dialogButton(true);
        return message;
    }

    /** Picks row 'row' of the place finder's list, after a search for 'text'. */
    private void findPlace(String text, int row) {
        // The finder opens over the screen and searches on Enter in tbx_ware. btn_choose copies
        // the chosen row into tbx_code and tbx_name, as the first test checks.
        app.click("btn_select");
        app.type("tbx_ware", text);
        app.enter("tbx_ware");
        app.cell("gridview", 0, row);
        app.click("btn_choose");
    }

    private void editCell(String grid, int column, int row, String value) {
        // Tapping a quantity cell opens an input dialog; the value is typed there and confirmed
        // with the positive button.
        app.cell(grid, column, row);
        app.typeInDialog(value);
        app.dialogButton(true);
    }

    @Test
    public void thePlaceFinderListsThePlacesOfTheChosenKindAndWritesTheChoiceBack() {
        open();
        app.click("btn_select");  // 1.작업장: one line per group, of warehouses that make things
        app.type("tbx_ware", "압출");
        app.enter("tbx_ware");
        // grid returns each row as its cell texts, here the code and then the name of each match.
        assertEquals(List.of(List.of("16101", "압출 1라인"), List.of("16201", "압출 2라인")), app.grid("gridview"));
        app.cell("gridview", 0, 1);
        app.click("btn_choose");
        assertEquals("16201", app.text("tbx_code"));
        assertEquals("압출 2라인", app.text("tbx_name"));

        app.pick("cbx_ddlb_1", 1);  // 2.업체: buying vendors still open
        // Picking another kind empties the code chosen under the previous kind.
        assertEquals("", app.text("tbx_code"));
        app.click("btn_select");
        app.type("tbx_ware", "한빛");
        app.enter("tbx_ware");
        assertEquals(List.of(List.of("16001", "한빛전선"), List.of("16002", "한빛케미칼")), app.grid("gridview"));
        app.cell("gridview", 0, 1);
        app.click("btn_choose");
        assertEquals("16002", app.text("tbx_code"));
        assertEquals("한빛케미칼", app.text("tbx_name"));

        app.pick("cbx_ddlb_1", 2);  // 3.부서: departments in use, by the start of the name
        findPlace("피복", 0);
        assertEquals("16D01", app.text("tbx_code"));
        assertEquals("피복1팀", app.text("tbx_name"));
        app.click("btn_select");
        app.type("tbx_ware", "복");
        app.enter("tbx_ware");
        // 피복1팀 contains 복, yet the search finds nothing, because only the start of the name is
        // matched.
        assertEquals(0, app.grid("gridview").size());
        app.click("btn_close");
        assertEquals(View.GONE, app.view("output_01_02_layout").getVisibility());
    }

    @Test
    public void anIssueFromStockIsSavedToTheChosenPlaceAndCancelled() throws Exception {
        open();
        findPlace("압출", 0);
        scan("tbx_barcode_1", "16000001");
        scan("tbx_barcode_1", "16000002");
        scan("tbx_barcode_1", "16000001");  // the same again: not added twice
        assertEquals(List.of(List.of("1", "I16A-0000-01", "100", "삭제", "16000001"),
                List.of("2", "I16A-0000-01", "50", "삭제", "16000002")), app.grid("gridview1"));
        // Column 2 of row 0 is the quantity; 100 becomes 40, less than the 100 the scan listed.
        editCell("gridview1", 2, 0, "40");
        // grid(name, 2) reads column 2 alone, so each row holds a single cell.
        assertEquals("40", app.grid("gridview1", 2).get(0).get(0));

        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // OUT_DT = TO_CHAR(SYSDATE, ...) comes back as true only if the save dated the rows today.
        // OUT_DT <> '20160120' keeps out the rows of that day that are already in the table.
        List<String> rows = app.select("SELECT SYS_NO, SLIP_NO, OUT_USAGE, OUT_METHOD, OUT_DT = TO_CHAR(SYSDATE, 'YYYYMMDD'),"
                + " ITEM_CD, OUT_QTY, OUT_PLACE_DIV, OUT_PLACE, RMK, ENTER_EMP_ID FROM BMM_OUT_TRAN"
                + " WHERE BAR_CODE IN ('16000001', '16000002') AND OUT_DT <> '20160120' ORDER BY BAR_CODE");
        assertEquals(2, rows.size());
        // Column 1 of the first row is its slip number. The second row must carry the same one, so
        // one save makes one slip.
        String slip = rows.get(0).split(" ")[1];
        // The row itself is the assertion message, so a mismatch shows what was stored. Columns
        // follow the SELECT, e.g. OUT_USAGE 30, OUT_METHOD 1, OUT_QTY 40 from the edit, OUT_PLACE
        // 16101 from findPlace.
        assertTrue(rows.get(0), rows.get(0).matches("B\\d{9} \\d{7} 30 1 true I16A000001 40 1 16101 지급출고 1001"));
        assertTrue(rows.get(1), rows.get(1).matches("B\\d{9} " + slip + " 30 1 true I16A000001 50 1 16101 지급출고 1001"));
        assertNotEquals(rows.get(0).split(" ")[0], rows.get(1).split(" ")[0]);  // a system number per row

        // Cancel removes both rows the save wrote, leaving none for either barcode outside
        // 20160120.
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_TRAN WHERE BAR_CODE IN ('16000001', '16000002')"
                + " AND OUT_DT <> '20160120'").size());
    }

    @Test
    public void anIssueRefusesBarcodesItCannotIssueAQuantityNotANumberAndASaveWithNoPlace() throws Exception {
        open();
        // Each barcode here is refused by its own dialog and adds no row, which the empty grid
        // then confirms.
        scan("tbx_barcode_1", "16999999");
        assertEquals("존재하지 않는 바코드NO입니다.", message());
        scan("tbx_barcode_1", "16000003");
        assertEquals("해외용 자재는 지급출고 불가능 합니다.", message());
        scan("tbx_barcode_1", "16000004");
        assertEquals("입고처리된 바코드NO가 아닙니다. 입고처리 후 출고 가능합니다.", message());
        scan("tbx_barcode_1", "16000005");
        assertEquals("현재고량이 0 으로 출고 가능한 현재고 수량이 없습니다.", message());
        assertEquals(0, app.grid("gridview1").size());

        scan("tbx_barcode_1", "16000002");
        app.cell("gridview1", 2, 0);
        // Confirming an empty quantity brings a second dialog, and the cell keeps its earlier 50.
        app.typeInDialog("");
        app.dialogButton(true);
        assertEquals("숫자만 입력하세요.", message());
        assertEquals("50", app.grid("gridview1", 2).get(0).get(0));

        // No place was chosen, so the save stops at a dialog and writes nothing.
        app.click("btn_save");
        assertEquals("출고처를 선택하여 출고처 코드를 확인 후 출고등록 바랍니다.", message());
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_TRAN WHERE BAR_CODE = '16000002' AND OUT_DT <> '20160120'").size());
    }

    @Test
    public void aRequestIssuesItsItemAndAReturnRequestTakesItsBarcodesBack() throws Exception {
        open();
        // btn_tab_1 switches to another activity, so the driver's current activity changes with
        // it.
        app.click("btn_tab_1");
        assertTrue(app.activity() instanceof Output01_01Activity);
        scan("tbx_barcode_1", REQUEST);
        scan("tbx_barcode_2", "16000002");
        // 16000006 is of item I16A-0000-02, as the issue list shows, while the request is for
        // I16A000001, so it is refused and only 16000002 enters the grid.
        scan("tbx_barcode_2", "16000006");
        assertEquals("출고의뢰 품번이 아닙니다.", message());
        assertEquals(List.of(List.of("1", "I16A-0000-01", "50", "삭제", "16000002")), app.grid("gridview1"));

        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // RMK 의뢰출고 and YYMMDD, SEQ and INDICT_DT come from the request. OUT_METHOD is 2 here,
        // against 1 for an issue from stock.
        assertEquals(List.of("30 2 50 1 16101 의뢰출고 160115 0001 20160115"), app.select("SELECT OUT_USAGE, OUT_METHOD,"
                + " OUT_QTY, OUT_PLACE_DIV, OUT_PLACE, RMK, YYMMDD, SEQ, INDICT_DT FROM BMM_OUT_TRAN WHERE BAR_CODE = '16000002'"
                + " AND OUT_DT <> '20160120'"));
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_TRAN WHERE BAR_CODE = '16000002' AND OUT_DT <> '20160120'").size());

        // A return request shows a second grid, filled with the request's barcodes without any
        // scan.
        scan("tbx_barcode_1", RETURN_REQUEST);
        assertEquals(View.VISIBLE, app.view("layout_grid2").getVisibility());
        assertEquals(List.of(List.of("1", "I16A-0000-03", "25", "삭제", "16000008"),
                List.of("2", "I16A-0000-03", "35", "삭제", "16000009")), app.grid("gridview2"));
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Returns are saved as negative quantities, -25 and -35 from the grid's 25 and 35, with
        // OUT_USAGE 20 and the place 16002.
        assertEquals(List.of("16000008 -25 20 2 16002 자재반납 의뢰", "16000009 -35 20 2 16002 자재반납 의뢰"),
                app.select("SELECT BAR_CODE, OUT_QTY, OUT_USAGE, OUT_PLACE_DIV, OUT_PLACE, RMK FROM BMM_OUT_TRAN"
                        + " WHERE ITEM_CD = 'I16A000003' ORDER BY BAR_CODE"));
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_TRAN WHERE ITEM_CD = 'I16A000003'").size());
    }

    @Test
    public void aRequestBarcodeOfAnotherLengthOrOfAnIssuedRequestLoadsNothing() {
        open();
        app.click("btn_tab_1");
        // Three requests that load nothing: REQUEST cut to 23 characters, and two full-length ones
        // with other sequence numbers. For each one the field is emptied and a later barcode finds
        // no request.
        for (String request : new String[] {REQUEST.substring(0, 23), "1601150003I16A0000010115", "1601159999I16A0000010115"}) {
            scan("tbx_barcode_1", request);
            // The request is the assertion message, naming the case that failed.
            assertEquals(request, "", app.text("tbx_barcode_1"));
            scan("tbx_barcode_2", "16000002");
            // With no request loaded, the barcode is reported as unknown, not as the wrong item.
            assertEquals(request, "존재하지 않는 바코드NO입니다.", message());
        }
        assertEquals(0, app.grid("gridview1").size());
    }

    @Test
    public void aWireIsIssuedInCutPiecesThatAreAddedEditedAndDeleted() throws Exception {
        open();
        app.click("btn_tab_3");
        assertTrue(app.activity() instanceof Output01_03Activity);
        scan("tbx_barcode_1", WIRE_REQUEST);
        scan("tbx_barcode_2", "16000007");
        // Scanning the wire barcode fills its location, item, spec, stock of 500 and receipt date,
        // joined here into one string for a single check.
        assertEquals("O020101 I16W000001 0.8MM 연선 500 2016/01/08", String.join(" ", app.text("tbx_loc_code"),
                app.text("tbx_item_cd"), app.text("tbx_item_spec"), app.text("tbx_present_qty"), app.text("tbx_in_dt")));
        // Column 1 is a piece's length; columns 3 and 4 add and delete pieces, as the comments
        // below mark.
        editCell("gridview1", 1, 0, "120");
        app.cell("gridview1", 3, 0);   // 추가
        editCell("gridview1", 2, 1, "80.5");  // 소수점
        app.cell("gridview1", 3, 1);   // a third piece, left blank
        // grid(name, 0, 1) reads columns 0 and 1; the blank third piece shows as 0.
        assertEquals(List.of(List.of("1", "120"), List.of("2", "80.5"), List.of("3", "0")), app.grid("gridview1", 0, 1));
        app.click("btn_save");
        // The blank piece stops the save, and the message names its position, 3.
        assertEquals("3 번째 수량(공백)을 확인하세요!", message());
        app.cell("gridview1", 4, 2);   // 삭제
        // With row 3 deleted, raising piece 2 to 400 makes 120 + 400 = 520, over the 500 in stock.
        editCell("gridview1", 1, 1, "400");
        app.click("btn_save");
        assertEquals("출고수량 확인", message());  // 520 of 500
        editCell("gridview1", 1, 1, "80.5");
        // 120 + 80.5 = 200.5, within the stock, so the save that follows goes through.
        assertEquals("수량 합 : 200.5", app.text("tbl_footer_grid1"));

        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Each piece becomes a BMM_BAR_WIRE row with OUT_SEQ 001 and 002 under one slip, while
        // BMM_OUT_TRAN gets a single row for the sum, 200.5.
        List<String> pieces = app.select("SELECT SLIP_NO, OUT_SEQ, OUT_QTY, LOC_CODE FROM BMM_BAR_WIRE WHERE BAR_CODE = '16000007'"
                + " ORDER BY OUT_SEQ");
        String slip = pieces.get(0).split(" ")[0];
        assertEquals(List.of(slip + " 001 120 O020101", slip + " 002 80.5 O020101"), pieces);
        assertEquals(List.of(slip + " 200.5 30 2 1 16201 동선 의뢰출고 160115 0004"), app.select("SELECT SLIP_NO, OUT_QTY,"
                + " OUT_USAGE, OUT_METHOD, OUT_PLACE_DIV, OUT_PLACE, RMK, YYMMDD, SEQ FROM BMM_OUT_TRAN WHERE BAR_CODE = '16000007'"
                + " AND OUT_DT <> '20160120'"));
        // Cancel removes both the pieces and the issue row.
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        assertEquals(0, app.select("SELECT 1 FROM BMM_BAR_WIRE WHERE BAR_CODE = '16000007'").size());
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_TRAN WHERE BAR_CODE = '16000007' AND OUT_DT <> '20160120'").size());
    }

    @Test
    public void aTemporaryIssueWaitsForBarcodesNotYetReceived() throws Exception {
        open();
        // The temporary issue is another activity, and it takes the barcodes the stock screen
        // refused as not yet received.
        app.click("btn_temp_out");
        assertTrue(app.activity() instanceof Output02_02Activity);
        findPlace("압출", 0);
        scan("tbx_barcode_1", "16000004");
        // 16000001 is already received (the stock issue took it), so here it is refused. This is
        // the reverse of the stock screen, which refused 16000004.
        scan("tbx_barcode_1", "16000001");
        assertEquals("이미 입고 처리된 바코드 입니다.", message());
        assertEquals(List.of(List.of("1", "I16A-0000-02", "40", "삭제", "16000004")), app.grid("gridview1"));
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Temporary issues go to BMM_OUT_WAIT; IN_SYS_NO is S followed by the barcode, and OUT_YN
        // stays N.
        assertEquals(List.of("S16000004 30 1 40 1 1 16101 임시 지급 출고 N"), app.select("SELECT IN_SYS_NO, OUT_USAGE, OUT_METHOD,"
                + " OUT_QTY, OUT_PLACE_DIV, BAR_STATE, OUT_PLACE, RMK, OUT_YN FROM BMM_OUT_WAIT WHERE BAR_CODE = '16000004'"));
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        // The count runs over the whole table, so no other waiting row may be left.
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_WAIT").size());

        app.click("btn_tab_1");  // 임시 의뢰출고
        assertTrue(app.activity() instanceof Output02_01Activity);
        scan("tbx_barcode_1", REQUEST);
        app.type("tbx_barcode_2", "16000010");
        ((TextView) app.view("tbx_barcode_2")).onEditorAction(EditorInfo.IME_ACTION_NEXT);  // the keyboard's 다음
        app.settle();
        scan("tbx_barcode_2", "16000002");  // a scanner's Enter
        assertEquals("이미 입고 처리된 바코드 입니다.", message());
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Only 16000010 was taken, with its 60 and the request's date fields; 16000002 was refused
        // as received.
        assertEquals(List.of("S16000010 I16A000001 30 2 60 1 16101 임시 의뢰 출고 160115 0001 20160115"), app.select("SELECT IN_SYS_NO,"
                + " ITEM_CD, OUT_USAGE, OUT_METHOD, OUT_QTY, OUT_PLACE_DIV, OUT_PLACE, RMK, YYMMDD, SEQ, INDICT_DT FROM BMM_OUT_WAIT"));
        app.click("btn_cancel");
        assertEquals("취소 완료", app.text("tbl_st_message"));
        assertEquals(0, app.select("SELECT 1 FROM BMM_OUT_WAIT").size());
    }

    @Test
    public void aTemporaryReturnRequestGivesEachBarcodeTheUsageOfItsSupplyType() throws Exception {
        // Sets the supply type of both return barcodes to '002' before opening. With it, the save
        // gives both rows OUT_USAGE 25 and OUT_METHOD 5, where the non-temporary return stored 20.
        app.update("UPDATE BMM_BAR_MASTER SET GY_GUBUN = '002' WHERE BAR_CODE IN ('16000008', '16000009')");
        open();
        app.click("btn_temp_out");
        app.click("btn_tab_1");
        scan("tbx_barcode_1", RETURN_REQUEST);
        assertEquals(View.VISIBLE, app.view("layout_grid2").getVisibility());
        app.click("btn_save");
        assertEquals("저장 완료", app.text("tbl_st_message"));
        // Even from the temporary screen, the return rows are found in BMM_OUT_TRAN.
        assertEquals(List.of("16000008 25 5", "16000009 25 5"), app.select("SELECT BAR_CODE, OUT_USAGE, OUT_METHOD FROM BMM_OUT_TRAN"
                + " WHERE ITEM_CD = 'I16A000003' ORDER BY BAR_CODE"));
    }

    @Test
    public void aBarcodeThatWaitsWholeOrIsOfAnotherItemIsNotIssuedTemporarily() throws Exception {
        // A waiting row of 60 for 16000010, the same 60 the temporary request issue saved for it,
        // gets it refused. Cutting the wait to 45 leaves 60 - 45 = 15, which the next scan lists.
        app.update("INSERT INTO BMM_OUT_WAIT (SYS_NO, ITEM_CD, BAR_CODE, OUT_QTY) VALUES ('B160000099', 'I16A000001', '16000010', 60)");
        open();
        app.click("btn_temp_out");
        scan("tbx_barcode_1", "16000010");
        assertEquals("이미 입고 처리된 바코드 입니다.", message());
        app.update("UPDATE BMM_OUT_WAIT SET OUT_QTY = 45");
        scan("tbx_barcode_1", "16000010");
        assertEquals(List.of(List.of("1", "I16A-0000-01", "15", "삭제", "16000010")), app.grid("gridview1"));

        app.click("btn_tab_1");
        scan("tbx_barcode_1", REQUEST);
        // 16000004 is of item I16A-0000-02, not the request's item, which gives the refusal read
        // after the loop. 16000010 enters with the 15 left after its wait.
        for (String bar : new String[] {"16000004", "16000010"}) {
            app.type("tbx_barcode_2", bar);
            ((TextView) app.view("tbx_barcode_2")).onEditorAction(EditorInfo.IME_ACTION_NEXT);
            app.settle();
        }
        assertEquals("출고의뢰 품번이 아닙니다.", message());
        assertEquals(List.of(List.of("1", "I16A-0000-01", "15", "삭제", "16000010")), app.grid("gridview1"));
    }

    @Test
    public void theIssueListShowsTheDaysIssuesByPlaceKindPaymentAndItem() {
        open();
        app.click("btn_search");
        assertEquals(View.VISIBLE, app.view("output_01_02_layout").getVisibility());
        // Issues of 2016-01-20 whose item code starts with I16.
        app.type("tbx_date", "2016-01-20");
        app.type("tbx_code", "I16");
        app.click("btn_search");
        assertEquals(List.of(List.of("1", "I16A-0000-01", "30", "유상(원)", "16001", "16000001", "BK 1.5SQ"),
                List.of("2", "I16A-0000-01", "15", "무상(원)", "16101", "16000002", "BK 1.5SQ"),
                List.of("3", "I16A-0000-02", "12.5", "무상(임)", "16D01", "16000006", "19MM"),
                List.of("4", "I16W-0000-01", "40", "무상(원)", "16201", "16000007", "0.8MM 연선")), app.grid("gridview1"));
        // 30 + 15 + 12.5 + 40 = 97.5 over the four rows.
        assertEquals("총 4 건   출고수량 합 : 97.5", app.text("tbl_footer_grid1"));

        app.pick("cbx_ddlb_1", 1);  // 작업장
        app.click("btn_search");
        // grid(name, 4) reads the place column; only the two 작업장 places remain.
        assertEquals(List.of(List.of("16101"), List.of("16201")), app.grid("gridview1", 4));
        // Index 0 lets every place kind through again, as the vendor place 16001 in the next
        // result shows.
        app.pick("cbx_ddlb_1", 0);
        app.pick("cbx_ddlb_2", 1);  // 유상
        app.click("btn_search");
        assertEquals(List.of(List.of("16000001")), app.grid("gridview1", 5));
        app.pick("cbx_ddlb_2", 2);  // 무상
        app.type("tbx_code", "I16A");
        app.click("btn_search");
        assertEquals(List.of(List.of("16000002"), List.of("16000006")), app.grid("gridview1", 5));
        // 무상 with code I16A leaves 15 + 12.5 = 27.5.
        assertEquals("총 2 건   출고수량 합 : 27.5", app.text("tbl_footer_grid1"));
        app.click("btn_close");
        assertEquals(View.GONE, app.view("output_01_02_layout").getVisibility());

        app.click("btn_temp_out");  // the temporary issue's list is the same
        app.click("btn_search");
        assertEquals(View.VISIBLE, app.view("output_02_02_layout").getVisibility());
        app.type("tbx_date", "2016-01-20");
        app.type("tbx_code", "I16W");
        app.click("btn_search");
        // Only the wire issue of 40 matches I16W.
        assertEquals("총 1 건   출고수량 합 : 40", app.text("tbl_footer_grid1"));
        app.click("btn_close");
        assertEquals(View.GONE, app.view("output_02_02_layout").getVisibility());
    }
}
