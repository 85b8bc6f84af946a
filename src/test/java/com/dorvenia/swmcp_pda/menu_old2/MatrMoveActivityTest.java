package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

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
public class MatrMoveActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch().login("1001", "1111").startActivity(".menu_old2.MatrMoveActivity");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void movesScannedLotsToTheOtherWarehouse() throws Exception {
        // both combos list 전체, 원자재창고 (MW01), 부자재창고 (MW02)
        app.pick("cbx_01", 2).pick("cbx_02", 1);
        app.type("tbx_lot_no", "ML24010004").enter("tbx_lot_no");
        app.type("tbx_lot_no", "ML24010005").enter("tbx_lot_no");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(Arrays.asList(
                Arrays.asList(today, "ML24010004", "350.5", "동 선재", "RM-CU80", "350.5", "MW02", "MW01", "201"),
                Arrays.asList(today, "ML24010005", "200", "에나멜 바니시", "RM-VN01", "200", "MW02", "MW01", "202")),
                rows());

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, rows().size());
        assertEquals(Arrays.asList("ML24010004 MW01 350.5", "ML24010005 MW01 200"),
                select("SELECT LOT_NO, WARE_CODE, STOCK_QTY FROM MATERIAL_LOT WHERE LOT_NO IN ('ML24010004', 'ML24010005') ORDER BY LOT_NO"));
        String moveDate = today.replace("-", "");
        assertEquals(Arrays.asList("ML24010004 " + moveDate + " MW02 MW01 350.5 1001", "ML24010005 " + moveDate + " MW02 MW01 200 1001"),
                select("SELECT LOT_NO, MOVE_DATE, FROM_WARE_CODE, TO_WARE_CODE, MOVE_QTY, SYS_EMP_NO FROM MATERIAL_MOVE ORDER BY LOT_NO"));
    }

    @Test
    public void refusesTheSameWarehouseALotWithoutStockAndAnEmptyGrid() {
        app.type("tbx_lot_no", "ML24010003").enter("tbx_lot_no");
        assertEquals("재고창고와 이고창고가 동일합니다.", app.dialogMessage());

        app.dialogButton(true).pick("cbx_01", 1).pick("cbx_02", 2);
        app.type("tbx_lot_no", "ML24010006").enter("tbx_lot_no");
        assertEquals("LOT 번호가 없거나 수량이 0 입니다.", app.dialogMessage());
        assertEquals("", app.text("tbx_lot_no"));

        app.dialogButton(true).click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
        assertEquals(0, rows().size());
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

    /** Each row's columns joined by spaces, numbers without trailing zeros. */
    private List<String> select(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Statement st = app.server.db().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                List<String> columns = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    Object value = rs.getObject(i);
                    columns.add(value instanceof java.math.BigDecimal
                            ? ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString() : String.valueOf(value));
                }
                rows.add(String.join(" ", columns));
            }
        }
        return rows;
    }
}
