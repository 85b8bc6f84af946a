package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.gridview.model.Cell;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QualOemTestCheckActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch().login("1001", "1111").startActivity(".menu_old2.QualOemTestCheckActivity");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void scansAnOemInspectionAndSavesItsResult() throws Exception {
        scan("PL24010001");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        app.dialogButton(true);

        scan("PL24010003");
        assertEquals(1, grid().getRowCount());
        assertEquals("PL24010003", cell(3, 0));
        assertEquals("세진모터", cell(1, 0));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, grid().getRowCount());
        assertEquals("34391|" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "|1001", stored(9003));
    }

    @Test
    public void aRefusedSaveShowsTheServerMessageAndKeepsTheRows() throws Exception {
        scan("PL24010006");
        app.pick("cbx_01", 3);
        update("DELETE FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9004);

        app.click("btn_save");
        assertEquals("검사 정보가 없습니다: PL24010006", app.dialogMessage());
        assertEquals(1, grid().getRowCount());
        assertEquals("34394", cell(12, 0));
    }

    private void scan(String lotNo) {
        app.type("tbx_lot_no", lotNo).enter("tbx_lot_no");
    }

    private UbiGridView grid() {
        return app.view("gridview1");
    }

    private String cell(int column, int row) {
        return String.valueOf(((Cell) grid().getAdapter().getCellItem(column, row)).getData());
    }

    private void update(String sql, int inspOid) throws Exception {
        try (PreparedStatement statement = app.server.db().prepareStatement(sql)) {
            statement.setInt(1, inspOid);
            statement.executeUpdate();
        }
    }

    private String stored(int inspOid) throws Exception {
        try (PreparedStatement statement = app.server.db().prepareStatement(
                "SELECT SELF_RESULT_KIND, TEST_DATE, SYS_USER FROM QUALITY_INSPECTION WHERE INSP_OID = ?")) {
            statement.setInt(1, inspOid);
            try (ResultSet row = statement.executeQuery()) {
                row.next();
                return row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3);
            }
        }
    }
}
