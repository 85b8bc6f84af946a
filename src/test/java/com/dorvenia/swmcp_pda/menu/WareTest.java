/*
 * Drives three warehouse put-away screens end to end through the AppDriver rule. Each test logs in
 * as a different employee, opens one menu icon and runs the same sequence. A rack scan before any
 * LOT is refused, a LOT scan fills the item fields, an unknown rack is refused and cleared, and a
 * known rack is bound and read back from LOT_STOCK. The stored rack is checked with STORED_RACK,
 * whose two columns come back joined by a space, as in "A0102 W01".
 */
package com.dorvenia.swmcp_pda.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WareTest {
    /**
     * Dialog text that every screen shows when the scanned rack matches nothing; the three tests
     * share it.
     */
    private static final String RACK_NOT_FOUND = "스캔한 창고위치와 일치하는 정보가 존재하지 않습니다.";
    /**
     * Reads back where a LOT was stored once it is bound with the LOT number; each test expects
     * exactly one row.
     */
    private static final String STORED_RACK = "SELECT RACK_CODE, WARE_CODE FROM LOT_STOCK WHERE LOT_NO = ?";

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aMaterialLotIsPutIntoTheScannedRack() throws Exception {
        // Menu icon 3 opens the material screen, and the combo cbx_01 starts on that screen's own
        // warehouse.
        app.launch().login("1001", "1111").click("imgMenu3");
        assertTrue(app.activity() instanceof MatrWareActivity);
        assertEquals("원재료창고", selectedWare());

        // A rack scanned before any LOT is refused and the rack field is emptied, so the later
        // rack scan starts blank.
        app.type("txt_rack", "A0102").enter("txt_rack");
        assertEquals("LOT_NO 를 먼저 스캔 해주세요.", app.dialogMessage());
        assertEquals("", app.text("txt_rack"));

        app.dialogButton(true).type("txt_lot_no", "M24010001").enter("txt_lot_no");
        assertEquals("M-1001", app.text("txt_item_code"));
        assertEquals("알루미늄 판재", app.text("txt_item_name"));
        assertEquals("1.2T x 1000 x 2000", app.text("txt_item_spec"));
        assertEquals("(주)한빛소재", app.text("txt_cust"));
        assertEquals("500", app.text("txt_stockQty"));
        // The LOT's current rack is shown in dashed form (A-01-01), while scans are typed without
        // dashes.
        assertEquals("A-01-01", app.text("txt_rack"));

        app.type("txt_rack", "Z9999").enter("txt_rack");
        assertEquals(RACK_NOT_FOUND, app.dialogMessage());
        assertEquals("", app.text("txt_rack"));

        // Once the dialog is dismissed, a valid rack binds at once: no dialog appears, the rack
        // shows as A-01-02 and is stored as A0102 in warehouse W01.
        app.dialogButton(true).type("txt_rack", "A0102").enter("txt_rack");
        assertNull(app.dialog());
        assertEquals("A-01-02", app.text("txt_rack"));
        assertEquals(Arrays.asList("A0102 W01"), app.select(STORED_RACK, "M24010001"));
        // Scanning the same LOT again reloads it, which shows the new rack was stored and not only
        // displayed.
        app.enter("txt_lot_no");
        assertEquals("A-01-02", app.text("txt_rack"));
    }

    @Test
    public void aGoodsLotIsPutIntoTheScannedRack() throws Exception {
        app.launch().login("1002", "2222").click("imgMenu4");
        assertTrue(app.activity() instanceof GoodsWareActivity);
        assertEquals("제품창고", selectedWare());

        app.type("txt_rack", "B0102").enter("txt_rack");
        assertEquals("LOT_NO 를 먼저 스캔 해주세요.", app.dialogMessage());

        app.dialogButton(true).type("txt_lot_no", "G24010002").enter("txt_lot_no");
        assertEquals("G-2001", app.text("txt_item_code"));
        assertEquals("모터 하우징", app.text("txt_item_name"));
        assertEquals("1,250", app.text("txt_stockQty"));
        // Unlike the material LOT, this goods LOT shows an empty rack after its scan.
        assertEquals("", app.text("txt_rack"));

        app.type("txt_rack", "Z9999").enter("txt_rack");
        assertEquals(RACK_NOT_FOUND, app.dialogMessage());

        app.dialogButton(true).type("txt_rack", "B0102").enter("txt_rack");
        assertNull(app.dialog());
        assertEquals("B-01-02", app.text("txt_rack"));
        assertEquals(Arrays.asList("B0102 W02"), app.select(STORED_RACK, "G24010002"));
        app.enter("txt_lot_no");
        assertEquals("B-01-02", app.text("txt_rack"));

        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the request fails without a body
        app.type("txt_rack", "B0101").enter("txt_rack");  // a rack lookup without a reply binds nothing
        // The stored rack is unchanged by the lookup that got no reply.
        assertEquals(Arrays.asList("B0102 W02"), app.select(STORED_RACK, "G24010002"));
    }

    @Test
    public void aProductLotIsMovedToTheRackOfTheChosenWarehouse() throws Exception {
        app.launch().login("1003", "3333").click("imgMenu5");
        assertTrue(app.activity() instanceof ProdWareActivity);
        assertEquals("생산창고", selectedWare());

        app.type("txt_rack", "C0102").enter("txt_rack");
        assertEquals("LOT_NO 를 먼저 스캔 해주세요.", app.dialogMessage());

        app.dialogButton(true).type("txt_lot_no", "P24010001").enter("txt_lot_no");
        assertEquals("P-3001", app.text("txt_item_code"));
        assertEquals("대성정밀", app.text("txt_cust"));
        assertEquals("80", app.text("txt_stockQty"));
        assertEquals("C-01-01", app.text("txt_rack"));

        app.type("txt_rack", "Z9999").enter("txt_rack");
        assertEquals(RACK_NOT_FOUND, app.dialogMessage());

        // Picking index 1 in cbx_01 switches the warehouse before the rack scan, so B0101 is
        // looked up and stored under W02.
        app.dialogButton(true).pick("cbx_01", 1).type("txt_rack", "B0101").enter("txt_rack");
        assertNull(app.dialog());
        assertEquals("B-01-01", app.text("txt_rack"));
        assertEquals(Arrays.asList("B0101 W02"), app.select(STORED_RACK, "P24010001"));
        app.enter("txt_lot_no");
        assertEquals("B-01-01", app.text("txt_rack"));
    }

    /**
     * Reads the warehouse name from the ComboBox's inner spinner; the cast relies on the spinner's
     * items being strings.
     */
    private String selectedWare() {
        return (String) ((ComboBox) app.view("cbx_01")).spinner.getSelectedItem();
    }
}
