/*
 * Exercises the quality result screen. Scanned LOTs are listed with their order and inspection
 * data. The result combo (cbx_01) writes a result code into column 12 of the selected row only.
 * Saving stores each row's code, today and the user in QUALITY_INSPECTION. The scan and result
 * helpers and the INSPECTION_RESULT query are shared by all three tests. The tests also check the
 * no-LOT refusal, cancel, a save refused because a listed row's inspection record was deleted, and
 * a save that gets no reply.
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
public class QualTestCheckActivityTest {
    /**
     * Reads back the three columns a save writes for one inspection. 9001 is PL24010001's
     * inspection: deleting it makes the save name that LOT.
     */
    private static final String INSPECTION_RESULT =
            "SELECT SELF_RESULT_KIND, TEST_DATE, SYS_USER FROM QUALITY_INSPECTION WHERE INSP_OID = ?";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.QualTestCheckActivity");
    }

    @Test
    public void scansAnInspectionAndSavesItsResult() throws Exception {
        // A new screen starts with 합격 selected in the result combo.
        assertEquals("합격", result());

        scan("PL99999999");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        app.dialogButton(true);
        assertEquals("", app.text("tbx_lot_no"));

        scan("PL24010001");
        assertEquals(Arrays.asList(Arrays.asList("SO2401-001", "(주)대한전기", "에나멜 동선", "PL24010001", "500", "2", "1,000")),
                app.grid("gridview1", 0, 1, 2, 3, 4, 5, 6));

        // Picking index 1 writes result code 34392 into column 12 of the scanned row.
        app.pick("cbx_01", 1);
        assertEquals(Arrays.asList(Arrays.asList("34392")), app.grid("gridview1", 12));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, app.grid("gridview1").size());
        // The saved inspection 9001 holds code 34392, today as yyyyMMdd and user 1001.
        assertEquals(Arrays.asList("34392 " + new SimpleDateFormat("yyyyMMdd").format(new Date()) + " 1001"),
                app.select(INSPECTION_RESULT, 9001));

        // Cancel empties the grid, resets the combo to 합격 and clears the LOT field.
        scan("PL24010002");
        app.click("btn_cancel");
        assertEquals(0, app.grid("gridview1").size());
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
        // Tapping the first row selects PL24010002 and loads its stored result 불합격 into the combo.
        app.cell("gridview1", 0, 0);
        assertEquals("PL24010002", app.text("tbx_lot_no"));
        assertEquals("불합격", result());
        // Changing the combo now rewrites only the selected row's column to 34394. PL24010001's
        // row keeps a blank " ".
        app.pick("cbx_01", 3);
        assertEquals(Arrays.asList(Arrays.asList("34394"), Arrays.asList(" ")), app.grid("gridview1", 12));

        // With 9001 gone the whole save is refused and both rows stay. Inspection 9002 keeps its
        // earlier values, so nothing of the batch was written.
        app.update("DELETE FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9001);
        app.click("btn_save");
        assertEquals("검사 정보가 없습니다: PL24010001", app.dialogMessage());
        assertEquals(2, app.grid("gridview1").size());
        assertEquals(Arrays.asList("34392 20240112 1003"), app.select(INSPECTION_RESULT, 9002));
    }

    @Test
    public void aSaveThatGetsNoReplyKeepsTheScannedLots() throws Exception {
        scan("PL24010001");
        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the request fails without a body
        app.click("btn_save");
        assertEquals(1, app.grid("gridview1").size());
        // All three result columns of 9001 are still null, so the failed save wrote nothing.
        assertEquals(Arrays.asList("null null null"), app.select(INSPECTION_RESULT, 9001));
    }

    private void scan(String lotNo) {
        app.type("tbx_lot_no", lotNo).enter("tbx_lot_no");
    }

    private String result() {
        // String.valueOf turns a null selection into "null" instead of throwing.
        return String.valueOf(((ComboBox) app.view("cbx_01")).spinner.getSelectedItem());
    }
}
