package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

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
public class QualTestCheckActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch().login("1001", "1111").startActivity(".menu_old2.QualTestCheckActivity");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void scansAnInspectionAndSavesItsResult() throws Exception {
        assertEquals("합격", result());

        scan("PL99999999");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        app.dialogButton(true);
        assertEquals("", app.text("tbx_lot_no"));

        scan("PL24010001");
        assertEquals(1, grid().getRowCount());
        assertEquals("SO2401-001|(주)대한전기|에나멜 동선|PL24010001|2|500|1,000", shownRow(0));

        app.pick("cbx_01", 1);
        assertEquals("34392", cell(12, 0));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, grid().getRowCount());
        assertEquals("34392|" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "|1001", stored(9001));

        scan("PL24010002");
        app.click("btn_cancel");
        assertEquals(0, grid().getRowCount());
        assertEquals("합격", result());
        assertEquals("", app.text("tbx_lot_no"));
    }

    @Test
    public void aResultChangeRewritesOnlyTheChosenLotAndRefusalsAreShown() throws Exception {
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
        app.dialogButton(true);

        scan("PL24010002");
        scan("PL24010001");
        app.cell("gridview1", 0, 0);
        assertEquals("PL24010002", app.text("tbx_lot_no"));
        assertEquals("불합격", result());
        app.pick("cbx_01", 3);
        assertEquals("34394", cell(12, 0));
        assertEquals(" ", cell(12, 1));

        try (PreparedStatement statement = app.server.db().prepareStatement(
                "DELETE FROM QUALITY_INSPECTION WHERE INSP_OID = ?")) {
            statement.setInt(1, 9001);
            statement.executeUpdate();
        }
        app.click("btn_save");
        assertEquals("검사 정보가 없습니다: PL24010001", app.dialogMessage());
        assertEquals(2, grid().getRowCount());
        assertEquals("34392|20240112|1003", stored(9002));
    }

    private void scan(String lotNo) {
        app.type("tbx_lot_no", lotNo).enter("tbx_lot_no");
    }

    private String result() {
        return String.valueOf(((ComboBox) app.view("cbx_01")).spinner.getSelectedItem());
    }

    private UbiGridView grid() {
        return app.view("gridview1");
    }

    private String cell(int column, int row) {
        return String.valueOf(((Cell) grid().getAdapter().getCellItem(column, row)).getData());
    }

    private String shownRow(int row) {
        StringBuilder shown = new StringBuilder(cell(0, row));
        for (int column = 1; column < 7; column++) {
            shown.append('|').append(cell(column, row));
        }
        return shown.toString();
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
