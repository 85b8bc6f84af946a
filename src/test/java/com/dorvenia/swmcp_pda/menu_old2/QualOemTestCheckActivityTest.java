/*
 * Scans lot barcodes into the OEM inspection screen and saves the result chosen for each lot. scan
 * types the lot number and presses enter, which looks the lot up. The tests check the dialog text,
 * the grid, and the QUALITY_INSPECTION rows read back by SQL. A refused save is produced by
 * deleting the inspection row under the screen before saving.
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
public class QualOemTestCheckActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.QualOemTestCheckActivity");
    }

    @Test
    public void scansAnOemInspectionAndSavesItsResult() throws Exception {
        // PL24010001 has no customer lot number, so the scan is refused and adds no row.
        scan("PL24010001");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        app.dialogButton(true);

        scan("PL24010003");
        assertEquals(Arrays.asList(Arrays.asList("PL24010003", "세진모터")), app.grid("gridview1", 3, 1));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, app.grid("gridview1").size());
        // The date is formatted at run time, so the saved TEST_DATE matches on any day; 34391 is
        // the result saved when no other entry is picked.
        assertEquals(Arrays.asList("34391 " + new SimpleDateFormat("yyyyMMdd").format(new Date()) + " 1001"),
                app.select("SELECT SELF_RESULT_KIND, TEST_DATE, SYS_USER FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9003));
    }

    @Test
    public void eachScannedLotSavesTheResultChosenForIt() throws Exception {
        scan("PL24010003");
        // Each pick applies to the lot scanned just before it: entry 1 saves 34392 and entry 3
        // saves 34394.
        app.pick("cbx_01", 1);
        scan("PL24010006");
        app.pick("cbx_01", 3);
        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(Arrays.asList("34392"), app.select("SELECT SELF_RESULT_KIND FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9003));
        assertEquals(Arrays.asList("34394"), app.select("SELECT SELF_RESULT_KIND FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9004));
    }

    @Test
    public void aRefusedSaveShowsTheServerMessageAndKeepsTheRows() throws Exception {
        scan("PL24010006");
        app.pick("cbx_01", 3);
        // Deleting row 9004 makes the server refuse the save for this lot.
        app.update("DELETE FROM QUALITY_INSPECTION WHERE INSP_OID = ?", 9004);

        app.click("btn_save");
        assertEquals("검사 정보가 없습니다: PL24010006", app.dialogMessage());
        // After the refusal the row is still in the grid with the result chosen for it.
        assertEquals(Arrays.asList(Arrays.asList("34394")), app.grid("gridview1", 12));
    }

    private void scan(String lotNo) {
        app.type("tbx_lot_no", lotNo).enter("tbx_lot_no");
    }
}
