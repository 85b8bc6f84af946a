/*
 * Drives the old menu's product shipping screens as employee 1001. These are the instruction list
 * opened from the options menu, the shipment and emergency-issue screens opened from it, and the
 * emergency issue's customer picker. Each test types into fields, presses enter or buttons, and
 * then checks the message boxes, the grids and the rows in SIO_OUT_BARCODE that shipped() reads
 * back. Shipments carry today's date, so TODAY and DAY follow the clock and expected sequence
 * numbers are built from DAY.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Product shipping of the older menu (출하지시, 출고, 긴급출고, the customer picker), against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class ProductShippingTest {
    /**
     * Today in ISO form, e.g. 2024-01-15, the format the date fields take.
     */
    private static final String TODAY = java.time.LocalDate.now().toString();
    /**
     * The same date without dashes, e.g. 20240115; each BAR_OUT_SEQ is this followed by a
     * four-digit counter, such as 202401150000.
     */
    private static final String DAY = TODAY.replace("-", "");

    @Rule
    public final AppDriver app = new AppDriver();

    /** The old menu's 출하지시 (options menu 출고), for employee 1001 of warehouse 41785. */
    private void openInstructions() {
        OldMenu.open(app, "1001", false).menu("menu_add2");
    }

    /** 출고, from 출하지시, on today's date. */
    private void openShipment() {
        openInstructions();
        // Setting the out date to today keeps the past-date check from refusing the scans.
        app.click("btn_shipment").type("tbx_out_date", TODAY);
    }

    /** 긴급출고, from 출하지시. */
    private void openEmergencyIssue() {
        openInstructions();
        app.click("btn_urgency");
    }

    private List<String> shipped() throws Exception {
        // Ordering by BAR_NO gives the lists a fixed order; a null column shows as the text null.
        return app.select("SELECT BAR_OUT_SEQ, BAR_NO, OUT_REQ_NO, OUT_QTY, OUT_GB, WAYBILL_NO FROM SIO_OUT_BARCODE ORDER BY BAR_NO");
    }

    @Test
    public void instructionsOfADateAreListedFilteredAndOpenTheirDetail() {
        openInstructions();
        // The date field is validated as it is typed, so month 13 is refused at once, before any
        // search.
        app.type("tbx_indi_date", "2024-13");
        assertEquals("월은 12를 넘을 수 없습니다.", app.dialogMessage());
        app.dialogButton(true);
        app.type("tbx_indi_date", "2024-01-32");
        assertEquals("일은 31을 넘을 수 없습니다.", app.dialogMessage());
        app.dialogButton(true);
        app.type("tbx_indi_date", "2024-00-15");
        assertEquals("날짜 형식이 올바르지 않습니다. (yyyy-MM-dd)", app.dialogMessage());
        app.dialogButton(true);
        // A one-digit month is zero-padded while typing, so 2024-1- becomes 2024-01-.
        app.type("tbx_indi_date", "2024-1-");
        assertEquals("2024-01-", app.text("tbx_indi_date"));

        app.type("tbx_indi_date", "2024-01-15").click("btn_search");
        // Only columns 0 to 4 are compared.
        assertEquals(Arrays.asList(
                Arrays.asList("한빛 평택물류", "I17M001", "30", "0", "완제품"),
                Arrays.asList("한빛 평택물류", "I17M002", "12", "12", "반제품")), app.grid("gridview", 0, 1, 2, 3, 4));
        app.click("cbx_filter_chk");  // 미출고만
        // With the filter on, only the instruction whose column 5 is N remains.
        assertEquals(Arrays.asList(Arrays.asList("I17M001", "N")), app.grid("gridview", 1, 5));
        app.type("tbx_indi_date", "2024-01-17").click("btn_search");
        // A date with no instructions shows a message instead of rows.
        assertEquals("조회된 자료가 없습니다.", app.text("tbl_msg_box"));

        app.type("tbx_indi_date", "2024-01-15").click("btn_search");
        // Double-clicking row 0 opens the detail over the list, with codes shown in parentheses
        // before their names.
        app.doubleCell("gridview", 1, 0);
        assertEquals(View.VISIBLE, app.view("output_02_layout").getVisibility());
        assertEquals("I17M001", app.text("tbx_model_cd"));
        assertEquals("1724011501", app.text("tbx_out_req_no"));
        assertEquals("(17-0011) 한빛 평택물류", app.text("tbx_vnd_delivery_cd_nm"));
        assertEquals("(17-0010) (주)한빛모터스", app.text("tbx_vnd_cd_nm"));
        assertEquals("미출고", app.text("tbx_out_yn"));
        // The detail rows keep the grid's raw texts, including a date in dd/MM/yyyy form.
        assertEquals(Arrays.asList(Arrays.asList("1", "10/01/2024", "17000011", "24"),
                Arrays.asList("2", "11/01/2024", "17000012", "chờ 20")), detailRows());
    }

    /** The rows of the detail's grid, which has the same id as the list's grid under it. */
    private List<List<String>> detailRows() {
        // The detail fragment is looked up first, because app.grid("gridview") would find the
        // list's grid, which has the same id.
        Fragment detail = ((AppCompatActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.output_02_layout);
        UbiGridView grid = detail.getView().findViewById(R.id.gridview);
        List<List<String>> rows = new ArrayList<>();
        for (int row = 0; row < grid.getRowCount(); row++) {
            List<String> cells = new ArrayList<>();
            // Each cell becomes text through getData, so a null cell gives "null".
            for (Object cell : grid.getAdapter().getCellRowItems(row)) cells.add(String.valueOf(((Cell) cell).getData()));
            rows.add(cells);
        }
        return rows;
    }

    @Test
    public void aBarcodeIsShippedAgainstItsOrderWithAWaybillAndCancelled() throws Exception {
        openShipment();
        app.type("tbx_barcode", "17000004").enter("tbx_barcode");
        assertEquals("[ 17000004 ] \n창고에 재고가 없는 바코드입니다.", app.text("tbl_msg_box"));
        app.type("tbx_barcode", "1700000'").enter("tbx_barcode");  // a quote is looked up as text
        assertEquals("[ 1700000' ] \n창고에 재고가 없는 바코드입니다.", app.text("tbl_msg_box"));
        app.type("tbx_barcode", "17000005").enter("tbx_barcode");
        // The message carries the item code and a date in yyyy/MM/dd form.
        assertTrue(app.text("tbl_msg_box").matches("\\[ I17M003 ] \n\\d{4}/\\d\\d/\\d\\d\n주문 접수내역이 없습니다."));

        // I17M002 has one order: it is chosen, the stock is the quantity, and the waybill comes next
        app.type("tbx_barcode", "17000002").enter("tbx_barcode");
        assertEquals("8", app.text("tbx_qty"));
        // Register stays disabled until a valid waybill is entered.
        assertFalse(app.view("btn_register").isEnabled());
        app.type("tbx_waybill", "170000000002").enter("tbx_waybill");
        // A valid 12-digit waybill is echoed in groups of four: 170000000002 becomes
        // 1700-0000-0002.
        assertEquals("운송장 No.1700-0000-0002", app.text("tbl_msg_box2"));
        assertTrue(app.view("btn_register").isEnabled());
        // Changing the waybill to 11 digits and registering without enter gives the 12-digit
        // message and disables register again.
        app.type("tbx_waybill", "17000000002").click("btn_register");
        assertEquals("운송장NO.: 12자리 숫자가 아닙니다!", app.text("tbl_msg_box2"));
        assertFalse(app.view("btn_register").isEnabled());
        app.type("tbx_waybill", "170000000002").enter("tbx_waybill").click("btn_register");
        // The day's first shipment gets counter 0000 and ships the full stock of 8 with OUT_GB 00.
        assertEquals(Arrays.asList(DAY + "0000 17000002 17000103 8 00 170000000002"), shipped());
        assertEquals(View.VISIBLE, app.view("btn_cancel").getVisibility());

        // I17M001 has two orders: the grid lists them and the second is chosen, for 3 of the 10 in stock
        app.type("tbx_barcode", "17000001").enter("tbx_barcode");
        assertEquals(Arrays.asList(Arrays.asList("I17M001", "HB-100 헤드램프", "택배", "10", "(주)한빛모터스", "김주문", "박수령"),
                Arrays.asList("I17M001", "HB-100 헤드램프", "직납", "4", "대성오토", "이의뢰", "최수탁")), app.grid("gridview", 2, 3, 5, 6, 7, 8, 9));
        // Choosing row 1 keeps register disabled until the waybill is entered again.
        app.cell("gridview", 1, 1);
        assertFalse(app.view("btn_register").isEnabled());
        app.type("tbx_qty", "3").type("tbx_waybill", "170000000001").enter("tbx_waybill").click("btn_register");
        // The second shipment takes counter 0001.
        assertEquals(Arrays.asList(DAY + "0001 17000001 17000102 3 00 170000000001",
                DAY + "0000 17000002 17000103 8 00 170000000002"), shipped());

        // Cancel removes only the last registered shipment, 17000001.
        app.click("btn_cancel");
        assertEquals("출고 취소가 완료되었습니다.", app.text("tbl_msg_box"));
        assertEquals(Arrays.asList(DAY + "0000 17000002 17000103 8 00 170000000002"), shipped());
    }

    @Test
    public void theShipmentRefusesAnEmptyBarcodeTooManyAUsedOrShortWaybillAndAPastDate() throws Exception {
        openShipment();
        app.type("tbx_barcode", "17000003").enter("tbx_barcode");
        assertEquals("[ 17000003 ] \n재고가 부족한 바코드 번호입니다.", app.text("tbl_msg_box"));

        app.type("tbx_barcode", "17000002").enter("tbx_barcode");
        app.type("tbx_waybill", "17000").enter("tbx_waybill");  // not 12 digits: cleared, not looked up
        assertEquals("", app.text("tbx_waybill"));
        assertFalse(app.view("btn_register").isEnabled());
        // A prior shipment with this waybill makes it count as already used.
        app.update("INSERT INTO SIO_OUT_BARCODE (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD, OUT_QTY, OUT_DT, WAYBILL_NO)"
                + " VALUES ('202401150000', '17000009', '41785', 1, '20240115', '170000000009')");
        app.type("tbx_waybill", "170000000009").enter("tbx_waybill");
        assertEquals("[ 170000000009 ] \n이미 출고완료된 운송장No 입니다.", app.text("tbl_msg_box2"));
        assertFalse(app.view("btn_register").isEnabled());

        // A quantity of 9 exceeds the 8 in stock.
        app.type("tbx_waybill", "170000000002").enter("tbx_waybill").type("tbx_qty", "9").click("btn_register");
        assertEquals("현재고보다 많이 출고할 수 없습니다.", app.text("tbl_msg_box"));

        app.type("tbx_out_date", "2024-01-15").type("tbx_barcode", "17000002").enter("tbx_barcode");
        // With the out date moved back to 2024-01-15, the scan fails on the past date; only the
        // end of the message is fixed, so only that is checked.
        assertTrue(app.text("tbl_msg_box"), app.text("tbl_msg_box").endsWith(") 이전 일자(15/01/2024)로는 작업할 수 없습니다."));
        // Of all these attempts, only the directly inserted row exists.
        assertEquals(1, shipped().size());
    }

    @Test
    public void anEmergencyIssueTakesACustomerFromTheCodeOrThePickerAndIsRegisteredAndCancelled() throws Exception {
        openEmergencyIssue();
        app.type("tbx_input_customer_no", "17002").enter("tbx_input_customer_no");
        // Enter on a known customer code fills in that customer's name.
        assertEquals("대성오토", app.text("tbx_customer"));

        app.click("btn_search");
        assertEquals(View.VISIBLE, app.view("output_03_layout").getVisibility());
        assertEquals(Arrays.asList(Arrays.asList("17001", "(주)한빛모터스"), Arrays.asList("17002", "대성오토")), app.grid("gridview"));
        // A double-click copies the code and name and closes the picker.
        app.doubleCell("gridview", 0, 0);
        assertEquals("17001", app.text("tbx_input_customer_no"));
        assertEquals("(주)한빛모터스", app.text("tbx_customer"));
        assertEquals(View.GONE, app.view("output_03_layout").getVisibility());

        app.type("tbx_barcode", "17000001").enter("tbx_barcode");
        assertEquals("I17M001", app.text("tbx_model_cd"));
        assertEquals("HB-100 헤드램프", app.text("tbx_cust_model"));
        assertEquals("10", app.text("tbx_present_qty"));
        app.type("tbx_qty", "4").click("btn_register");
        // The remaining quantity is the 10 in stock minus the 4 issued.
        assertEquals("6", app.text("tbx_jan_qty"));
        // Emergency issues store no order number, OUT_GB or waybill.
        assertEquals(Arrays.asList(DAY + "0001 17000001 null 4 null null"), shipped());

        app.click("btn_cancel");
        assertEquals("지급출고 취소 등록이 완료 되었습니다.", app.text("tbl_msg_box"));
        assertEquals(Collections.emptyList(), shipped());
    }

    @Test
    public void theEmergencyIssueRefusesUnknownCustomersBarcodesWithoutStockHereAndAPastDate() throws Exception {
        openEmergencyIssue();
        app.view("btn_search").performClick();  // the customer picker opens, and back is pressed twice (the picker
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();  // closes, then its back stack
        app.activity().onBackPressed();  // entry is popped) before its search starts (600 ms)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        app.back();
        assertEquals(View.GONE, app.view("output_03_layout").getVisibility());
        app.type("tbx_input_customer_no", "1700").enter("tbx_input_customer_no");
        // A four-digit customer code is cleared.
        assertEquals("", app.text("tbx_input_customer_no"));
        app.type("tbx_input_customer_no", "17009").enter("tbx_input_customer_no");
        // An unknown five-digit code clears both the code and the name.
        assertEquals("", app.text("tbx_input_customer_no"));
        assertEquals("", app.text("tbx_customer"));

        app.type("tbx_barcode", "17000004").enter("tbx_barcode");
        assertEquals("[ 17000004 ] \n창고에 재고가 없는 바코드입니다.", app.text("tbl_msg_box"));
        app.type("tbx_barcode", "17000003").enter("tbx_barcode");
        assertEquals("[ 17000003 ] \n재고가 부족한 바코드 번호입니다.", app.text("tbl_msg_box"));

        app.type("tbx_barcode", "17000002").enter("tbx_barcode");
        app.type("tbx_out_date", "2024-01-15").click("btn_register");
        assertTrue(app.text("tbl_msg_box"), app.text("tbl_msg_box").endsWith(") 이전 일자(15/01/2024)로는 작업할 수 없습니다."));
        assertEquals(Collections.emptyList(), shipped());

        app.update("UPDATE SIO_OUT_HEAD SET OUT_DIV = ?", "20");  // no shipments that the customer picker lists
        app.click("btn_search");
        assertEquals(0, app.grid("gridview").size());
        app.click("btn_choose");  // nothing to choose: the picker stays open
        assertEquals(View.VISIBLE, app.view("output_03_layout").getVisibility());
    }
}
