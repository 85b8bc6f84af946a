/*
 * Exercises the material receipt screen. Scanned LOTs awaiting receipt are listed with their
 * material details, the chosen warehouse and the receipt date in force when each was scanned.
 * Saving marks them received in LOT_STOCK with that warehouse, quantity, employee and date. The
 * tests also cover a duplicate scan, a save on an empty grid, a LOT not awaiting receipt, and a
 * LOT received elsewhere after the scan.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrInputActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.MatrInputActivity");
    }

    @Test
    public void receivesScannedLotsIntoTheChosenWarehouse() throws Exception {
        // Reads the combo's spinner directly: two warehouses are listed, with 원자재창고 first.
        ComboBox warehouses = app.view("cbx_01");
        assertEquals(2, warehouses.spinner.getCount());
        assertEquals("원자재창고", warehouses.spinner.getItemAtPosition(0));

        // Picks the second warehouse (MW02) and scans. The first LOT takes today's date because no
        // date has been picked yet.
        app.pick("cbx_01", 1).type("tbx_lot_no", "ML24010001").enter("tbx_lot_no");
        app.click("tbx_input_date_btn");  // the second LOT is received on a picked date
        ((DatePickerDialog) app.dialog()).updateDate(2024, 0, 20);
        // The picker was set to 2024-01-20 (month 0 is January) before the second scan. So that
        // row carries the picked date while the first keeps today, which shows the date is fixed
        // per row at scan time.
        app.dialogButton(true).type("tbx_lot_no", "ML24010002").enter("tbx_lot_no");
        app.type("tbx_lot_no", "ML24010001").enter("tbx_lot_no");  // listed already: not received twice
        assertEquals("이미 스캔한 LOT입니다.", app.dialogMessage());
        app.dialogButton(true);
        // The grid shows dates with dashes, while LOT_STOCK stores them as yyyyMMdd, hence the
        // replace in the query check below.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(Arrays.asList(
                Arrays.asList("동 선재", "1,200", "RM-CU80", "Ø8.0", "MW02", "부자재창고", "IN2401-0001", today, "ML24010001"),
                Arrays.asList("에나멜 바니시", "400", "RM-VN01", "200L 드럼", "MW02", "부자재창고", "IN2401-0002", "2024-01-20", "ML24010002")),
                app.grid("gridview1"));

        // The save stores each LOT with IN_CHK Y, warehouse MW02, its full quantity, employee 1001
        // and its own scan-time date.
        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
        assertEquals(Arrays.asList("ML24010001 Y MW02 1200 1001 " + today.replace("-", ""), "ML24010002 Y MW02 400 1001 20240120"),
                app.select("SELECT LOT_NO, IN_CHK, WARE_CODE, STOCK_QTY, IN_EMP_NO, IN_DATE FROM LOT_STOCK"
                        + " WHERE LOT_NO IN (?, ?) ORDER BY LOT_NO", "ML24010001", "ML24010002"));
    }

    @Test
    public void refusesAnEmptyGridAndLotsNotAwaitingReceipt() throws Exception {
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());

        // ML24010003 is not awaiting receipt, so the scan is refused, the field is cleared and
        // nothing is listed.
        app.dialogButton(true).type("tbx_lot_no", "ML24010003").enter("tbx_lot_no");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        assertEquals("", app.text("tbx_lot_no"));
        assertEquals(0, app.grid("gridview1").size());

        // received on another terminal between the scan and the save: the server refuses and the row stays
        app.dialogButton(true).type("tbx_lot_no", "ML24010001").enter("tbx_lot_no");
        // Marks the already listed LOT as received in MW01 after its scan. The save is then
        // refused with its LOT named, and the row stays in the grid.
        app.update("UPDATE LOT_STOCK SET IN_CHK = ?, WARE_CODE = ?, STOCK_QTY = ? WHERE LOT_NO = ?",
                "Y", "MW01", 1200, "ML24010001");
        app.click("btn_save");
        assertEquals("이미 입고되었거나 없는 LOT입니다: ML24010001", app.dialogMessage());
        assertEquals(1, app.grid("gridview1").size());
    }
}
