package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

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
public class MatrInputActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch().login("1001", "1111").startActivity(".menu_old2.MatrInputActivity");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void receivesScannedLotsIntoTheChosenWarehouse() throws Exception {
        ComboBox warehouses = app.view("cbx_01");
        assertEquals(2, warehouses.spinner.getCount());
        assertEquals("원자재창고", warehouses.spinner.getItemAtPosition(0));

        app.pick("cbx_01", 1).type("tbx_lot_no", "ML24010001").enter("tbx_lot_no");
        app.type("tbx_lot_no", "ML24010002").enter("tbx_lot_no");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(Arrays.asList(
                Arrays.asList("동 선재", "1,200", "RM-CU80", "Ø8.0", "MW02", "부자재창고", "IN2401-0001", today, "ML24010001"),
                Arrays.asList("에나멜 바니시", "400", "RM-VN01", "200L 드럼", "MW02", "부자재창고", "IN2401-0002", today, "ML24010002")),
                rows());

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, rows().size());
        assertEquals(Arrays.asList("ML24010001 Y MW02 1200 1001", "ML24010002 Y MW02 400 1001"), lots());
    }

    @Test
    public void refusesAnEmptyGridAndLotsNotAwaitingReceipt() throws Exception {
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());

        app.dialogButton(true).type("tbx_lot_no", "ML24010003").enter("tbx_lot_no");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        assertEquals("", app.text("tbx_lot_no"));
        assertEquals(0, rows().size());

        // received on another terminal between the scan and the save: the server refuses and the row stays
        app.dialogButton(true).type("tbx_lot_no", "ML24010001").enter("tbx_lot_no");
        try (Statement st = app.server.db().createStatement()) {
            st.executeUpdate("UPDATE MATERIAL_LOT SET IN_CHK = 'Y', WARE_CODE = 'MW01', STOCK_QTY = 1200 WHERE LOT_NO = 'ML24010001'");
        }
        app.click("btn_save");
        assertEquals("이미 입고되었거나 없는 LOT입니다: ML24010001", app.dialogMessage());
        assertEquals(1, rows().size());
    }

    private List<List<String>> rows() {
        UbiGridView grid = app.view("gridview1");
        List<List<String>> rows = new ArrayList<>();
        for (int row = 0; row < grid.getRowCount(); row++) {
            List<String> cells = new ArrayList<>();
            for (Object cell : grid.getAdapter().getCellRowItems(row)) {
                cells.add(((Cell) cell).getData().toString());
            }
            rows.add(cells);
        }
        return rows;
    }

    private List<String> lots() throws Exception {
        List<String> lots = new ArrayList<>();
        try (Statement st = app.server.db().createStatement();
             ResultSet rs = st.executeQuery("SELECT LOT_NO, IN_CHK, WARE_CODE, STOCK_QTY, IN_EMP_NO FROM MATERIAL_LOT"
                     + " WHERE LOT_NO IN ('ML24010001', 'ML24010002') ORDER BY LOT_NO")) {
            while (rs.next()) {
                lots.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " "
                        + rs.getBigDecimal(4).stripTrailingZeros().toPlainString() + " " + rs.getString(5));
            }
        }
        return lots;
    }
}
