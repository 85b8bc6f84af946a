/*
 * Exercises the product receipt screen. A LOT typed into tbx_lot_no and confirmed with Enter is
 * looked up and listed in gridview1. Saving writes PRODUCT_INPUT rows and marks LOT_STOCK received
 * in the chosen warehouse. Each test starts from a fresh login as 1001. Tests read the database
 * with app.select and alter it with app.update to stand for another terminal. Besides the normal
 * save, they cover duplicate scans, LOTs without an open customer order, the cancel button and a
 * lookup that gets no reply.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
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
public class ItemInputActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Runs before every test, so each one starts on a freshly opened screen logged in as user
     * 1001.
     */
    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.ItemInputActivity");
    }

    @Test
    public void receivesTheScannedLotsIntoTheChosenWarehouse() throws Exception {
        // Two warehouses are offered and 제품창고 is preselected. Saving with an empty grid only
        // raises the scan-first dialog. Picking index 1 then selects the warehouse saved as PW02.
        ComboBox warehouses = app.view("cbx_01");
        assertEquals(2, warehouses.getItemCount());
        assertEquals("제품창고", warehouses.getSelectedName());
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
        app.dialogButton(true).pick("cbx_01", 1);

        // Enter on the LOT field triggers the lookup. The quantity field shows the looked-up
        // amount with a thousands separator, 1000 → "1,000".
        app.type("tbx_lot_no", "PL24010001").enter("tbx_lot_no");
        assertEquals("1,000", app.text("tbx_in_qty"));
        app.type("tbx_lot_no", "PL24010003").enter("tbx_lot_no");
        assertEquals(Arrays.asList(Arrays.asList("PL24010001", "출하대기창고"), Arrays.asList("PL24010003", "출하대기창고")),
                app.grid("gridview1", 11, 17));
        // After clearing the quantity, tapping the first row refills both the LOT field and the
        // quantity from that row.
        app.type("tbx_in_qty", "").cell("gridview1", 1, 0);
        assertEquals("PL24010001", app.text("tbx_lot_no"));
        assertEquals("1,000", app.text("tbx_in_qty"));

        // A successful save empties the grid. Each LOT then has one PRODUCT_INPUT row dated today,
        // with set sequence 1, warehouse PW02, quantity 1000 and employee 1001.
        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
        // Today's date is formatted as yyyyMMdd to match how IN_DATE is stored.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(Arrays.asList("PL24010001 " + today + " 1 PW02 1000 1001 5001 SC001",
                        "PL24010003 " + today + " 1 PW02 1000 1001 5002 SC002"),
                app.select("SELECT LOT_NO, IN_DATE, SET_SEQ, WARE_CODE, IN_QTY, SYS_EMP_NO, ORDER_DET_ID, CUST_CODE"
                        + " FROM PRODUCT_INPUT ORDER BY LOT_NO"));
        // The same save also flags both LOTs in LOT_STOCK as received (IN_CHK Y) in PW02 with
        // their full quantity.
        assertEquals(Arrays.asList("PL24010001 Y PW02 1000", "PL24010003 Y PW02 1000"),
                app.select("SELECT LOT_NO, IN_CHK, WARE_CODE, STOCK_QTY FROM LOT_STOCK"
                        + " WHERE LOT_NO IN (?, ?) ORDER BY LOT_NO", "PL24010001", "PL24010003"));
    }

    @Test
    public void lotsWithoutAnOpenCustomerOrderAreNotAddedAndCancelClearsTheGrid() {
        // PL24010002 is accepted first. The two LOTs in the loop are each refused with a dialog
        // and a cleared field, so only the first stays listed.
        app.type("tbx_lot_no", "PL24010002").enter("tbx_lot_no");
        for (String lot : new String[]{"PL24010009", "PL24010004"}) {
            app.type("tbx_lot_no", lot).enter("tbx_lot_no");
            assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
            assertEquals("", app.text("tbx_lot_no"));
            app.dialogButton(true);
        }
        assertEquals(Arrays.asList(Arrays.asList("PL24010002")), app.grid("gridview1", 11));

        // Cancel clears both the grid and the quantity field.
        app.click("btn_cancel");
        assertEquals(0, app.grid("gridview1").size());
        assertEquals("", app.text("tbx_in_qty"));
    }

    @Test
    public void aLotScannedTwiceIsListedOnceAndOneReceivedElsewhereIsRefused() throws Exception {
        // Entering the same text twice makes the second Enter a duplicate: it raises a dialog and
        // the grid keeps one row.
        app.type("tbx_lot_no", "PL24010002").enter("tbx_lot_no").enter("tbx_lot_no");
        assertEquals("이미 스캔한 LOT입니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(1, app.grid("gridview1").size());

        // received on another terminal between the scan and the save: the server refuses and the row stays
        app.update("UPDATE LOT_STOCK SET IN_CHK = ? WHERE LOT_NO = ?", "Y", "PL24010002");
        // The refusal names the LOT, the grid row stays for another try, and PRODUCT_INPUT stays
        // empty, so nothing of the batch is written.
        app.click("btn_save");
        assertEquals("이미 입고되었거나 고객사 요청이 없는 LOT입니다: PL24010002", app.dialogMessage());
        assertEquals(1, app.grid("gridview1").size());
        assertEquals(Arrays.asList("0"), app.select("SELECT COUNT(*) FROM PRODUCT_INPUT"));
    }

    @Test
    public void aLotLookupThatGetsNoReplyAddsNothing() {
        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the request fails without a body
        app.type("tbx_lot_no", "PL24010001").enter("tbx_lot_no");
        // Only the grid is checked: a failed lookup must add no row.
        assertEquals(0, app.grid("gridview1").size());
    }
}
