package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemInputActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch().login("1001", "1111").startActivity(".menu_old2.ItemInputActivity");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void receivesTheScannedLotsIntoTheChosenWarehouse() throws Exception {
        ComboBox warehouses = app.view("cbx_01");
        assertEquals(2, warehouses.getItemCount());
        assertEquals("제품창고", warehouses.getSelectedName());
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
        app.dialogButton(true).pick("cbx_01", 1);

        app.type("tbx_lot_no", "PL24010001").enter("tbx_lot_no");
        assertEquals("1,000", app.text("tbx_in_qty"));
        app.type("tbx_lot_no", "PL24010003").enter("tbx_lot_no");
        assertEquals(Arrays.asList("PL24010001", "PL24010003"), column(11));
        assertEquals(Arrays.asList("출하대기창고", "출하대기창고"), column(17));
        app.type("tbx_in_qty", "").cell("gridview1", 1, 0);
        assertEquals("PL24010001", app.text("tbx_lot_no"));
        assertEquals("1,000", app.text("tbx_in_qty"));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, column(11).size());
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(Arrays.asList("PL24010001 " + today + " 1 PW02 1000 1001 5001 SC001",
                        "PL24010003 " + today + " 1 PW02 1000 1001 5002 SC002"),
                select("SELECT LOT_NO, IN_DATE, SET_SEQ, WARE_CODE, IN_QTY, SYS_EMP_NO, ORDER_DET_ID, CUST_CODE"
                        + " FROM PRODUCT_INPUT ORDER BY LOT_NO"));
        assertEquals(Arrays.asList("PL24010001 Y PW02 1000", "PL24010003 Y PW02 1000"),
                select("SELECT LOT_NO, IN_CHK, WARE_CODE, STOCK_QTY FROM PRODUCT_LOT"
                        + " WHERE LOT_NO IN ('PL24010001', 'PL24010003') ORDER BY LOT_NO"));
    }

    @Test
    public void lotsWithoutAnOpenCustomerOrderAreNotAddedAndCancelClearsTheGrid() {
        app.type("tbx_lot_no", "PL24010002").enter("tbx_lot_no");
        for (String lot : new String[]{"PL24010009", "PL24010004"}) {
            app.type("tbx_lot_no", lot).enter("tbx_lot_no");
            assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
            assertEquals("", app.text("tbx_lot_no"));
            app.dialogButton(true);
        }
        assertEquals(Arrays.asList("PL24010002"), column(11));

        app.click("btn_cancel");
        assertEquals(0, column(11).size());
        assertEquals("", app.text("tbx_in_qty"));
    }

    @Test
    public void aLotScannedTwiceIsRefusedAndNothingIsStored() throws Exception {
        app.type("tbx_lot_no", "PL24010002").enter("tbx_lot_no").enter("tbx_lot_no");
        assertEquals(2, column(11).size());

        app.click("btn_save");
        assertEquals("이미 입고되었거나 고객사 요청이 없는 LOT입니다: PL24010002", app.dialogMessage());
        assertEquals(2, column(11).size());
        assertEquals(Arrays.asList("0"), select("SELECT COUNT(*) FROM PRODUCT_INPUT"));
        assertEquals(Arrays.asList("N"), select("SELECT IN_CHK FROM PRODUCT_LOT WHERE LOT_NO = 'PL24010002'"));
    }

    /** The values of one column, row by row, as the grid holds them. */
    private List<String> column(int column) {
        UbiGridView grid = app.view("gridview1");
        List<String> values = new ArrayList<>();
        for (int row = 0; row < grid.getRowCount(); row++) {
            values.add(((Cell) grid.getAdapter().getCellItem(column, row)).getData().toString());
        }
        return values;
    }

    private List<String> select(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Statement statement = app.server.db().createStatement(); ResultSet result = statement.executeQuery(sql)) {
            while (result.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    Object value = result.getObject(i);
                    row.append(i > 1 ? " " : "").append(value instanceof BigDecimal
                            ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value);
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
