/*
 * Exercises the material move screen. The from and to warehouses come from two combos. Scanned
 * LOTs with stock in the from warehouse are listed with today's date and their quantities, then
 * saved into LOT_MOVE while LOT_STOCK moves to the to warehouse. The tests cover a duplicate scan,
 * matching warehouses, a LOT with no stock and a save on an empty grid.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.swmcp_pda.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrMoveActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.MatrMoveActivity");
    }

    @Test
    public void movesScannedLotsToTheOtherWarehouse() throws Exception {
        // both combos list 전체, 원자재창고 (MW01), 부자재창고 (MW02)
        app.pick("cbx_01", 2).pick("cbx_02", 1);
        app.type("tbx_lot_no", "ML24010004").enter("tbx_lot_no");
        app.type("tbx_lot_no", "ML24010005").enter("tbx_lot_no");
        app.type("tbx_lot_no", "ML24010004").enter("tbx_lot_no");  // listed already: not moved twice
        assertEquals("이미 스캔한 LOT입니다.", app.dialogMessage());
        app.dialogButton(true);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Each row holds today's date, the LOT, its quantity, name, code, quantity again, the from
        // and to warehouses, and a trailing number. The fractional 350.5 is shown as given, not
        // rounded.
        assertEquals(Arrays.asList(
                Arrays.asList(today, "ML24010004", "350.5", "동 선재", "RM-CU80", "350.5", "MW02", "MW01", "201"),
                Arrays.asList(today, "ML24010005", "200", "에나멜 바니시", "RM-VN01", "200", "MW02", "MW01", "202")),
                app.grid("gridview1"));

        // Saving clears the grid. Both LOTs then sit in MW01 with their whole quantities,
        // including 350.5.
        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
        assertEquals(Arrays.asList("ML24010004 MW01 350.5", "ML24010005 MW01 200"),
                app.select("SELECT LOT_NO, WARE_CODE, STOCK_QTY FROM LOT_STOCK WHERE LOT_NO IN (?, ?) ORDER BY LOT_NO",
                        "ML24010004", "ML24010005"));
        // LOT_MOVE stores the move date without dashes, so today's grid date is compacted to
        // match.
        String moveDate = today.replace("-", "");
        assertEquals(Arrays.asList("ML24010004 " + moveDate + " MW02 MW01 350.5 1001", "ML24010005 " + moveDate + " MW02 MW01 200 1001"),
                app.select("SELECT LOT_NO, MOVE_DATE, FROM_WARE_CODE, TO_WARE_CODE, MOVE_QTY, SYS_EMP_NO FROM LOT_MOVE ORDER BY LOT_NO"));
    }

    @Test
    public void refusesTheSameWarehouseALotWithoutStockAndAnEmptyGrid() {
        // Before any pick the two combos match, so the scan is refused at once.
        app.type("tbx_lot_no", "ML24010003").enter("tbx_lot_no");
        assertEquals("재고창고와 이고창고가 동일합니다.", app.dialogMessage());

        // The source is now MW01 and the target MW02. ML24010006 is refused because it has no
        // stock, or zero stock, there.
        app.dialogButton(true).pick("cbx_01", 1).pick("cbx_02", 2);
        app.type("tbx_lot_no", "ML24010006").enter("tbx_lot_no");
        assertEquals("LOT 번호가 없거나 수량이 0 입니다.", app.dialogMessage());
        assertEquals("", app.text("tbx_lot_no"));

        // Dismissing the dialog and saving with nothing listed yields the scan-first message, and
        // the grid stays empty.
        app.dialogButton(true).click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
    }
}
