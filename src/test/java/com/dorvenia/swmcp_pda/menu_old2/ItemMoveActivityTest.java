/*
 * Exercises the product move screen. Each scanned LOT is looked up for stock in the from warehouse
 * and listed. Saving writes LOT_MOVE rows and moves the LOT_STOCK rows to the to warehouse. A scan
 * is refused while both warehouse combos match, when the LOT was already listed, and when the LOT
 * has no stock in the from warehouse.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemMoveActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.ItemMoveActivity");
    }

    @Test
    public void movesTheScannedLotsToTheToWarehouse() throws Exception {
        // With both combos left as they open, the from and to warehouses match, so the scan is
        // refused before any row is added.
        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");
        assertEquals("재고창고와 이고창고가 동일합니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, app.grid("gridview1").size());

        // Picking index 1 on cbx_02 makes the destination PW02 while the source stays PW01, as the
        // grid's last two columns show.
        app.pick("cbx_02", 1);
        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");
        app.type("tbx_lot_no", "PL24010005").enter("tbx_lot_no");
        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");  // listed already: not moved twice
        assertEquals("이미 스캔한 LOT입니다.", app.dialogMessage());
        app.dialogButton(true);
        // The chosen columns give the LOT, its formatted quantity, a code and the from and to
        // warehouses.
        assertEquals(Arrays.asList(Arrays.asList("PL24010004", "1,000", "EW-1200", "PW01", "PW02"),
                Arrays.asList("PL24010005", "1,000", "EW-0800", "PW01", "PW02")), app.grid("gridview1", 1, 2, 4, 6, 7));

        // Saving clears the grid. It writes a LOT_MOVE row per LOT dated today for user 1001, and
        // moves each LOT_STOCK row to PW02 with its full quantity of 1000.
        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(Arrays.asList("PL24010004 " + today + " PW01 PW02 1000 1001",
                        "PL24010005 " + today + " PW01 PW02 1000 1001"),
                app.select("SELECT LOT_NO, MOVE_DATE, FROM_WARE_CODE, TO_WARE_CODE, MOVE_QTY, SYS_EMP_NO"
                        + " FROM LOT_MOVE ORDER BY LOT_NO"));
        assertEquals(Arrays.asList("PL24010004 PW02 1000", "PL24010005 PW02 1000"),
                app.select("SELECT LOT_NO, WARE_CODE, STOCK_QTY FROM LOT_STOCK"
                        + " WHERE LOT_NO IN (?, ?) ORDER BY LOT_NO", "PL24010004", "PL24010005"));
    }

    @Test
    public void lotsWithoutStockInTheFromWarehouseAreNotAdded() {
        // Both LOTs in the loop are refused at lookup with the no-stock dialog and a cleared
        // field. The grid stays empty, so save then shows the scan-first message.
        app.pick("cbx_02", 1);
        for (String lot : new String[]{"PL24010007", "PL24010006"}) {
            app.type("tbx_lot_no", lot).enter("tbx_lot_no");
            assertEquals("LOT 번호가 없거나 수량이 0 입니다.", app.dialogMessage());
            assertEquals("", app.text("tbx_lot_no"));
            app.dialogButton(true);
        }
        assertEquals(0, app.grid("gridview1").size());
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
    }

    @Test
    public void aLotLookupThatGetsNoReplyAddsNothing() {
        // The destination is changed first so that the scan gets past the same-warehouse check and
        // actually sends the lookup.
        app.pick("cbx_02", 1);
        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the request fails without a body
        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");
        assertEquals(0, app.grid("gridview1").size());
    }
}
