/*
 * Drives the older main menu under Robolectric through an AppDriver rule, and each test asserts
 * which activity class ends up on top. Most tests open the menu with OldMenu.open, which logs in
 * and saves the employee's settings before starting START. The back-button test starts START
 * directly. The tile and options-menu tests index a Class array with the tile or item number minus
 * one, so the array order must follow the imgMenuN and menu_addN ids. The navigation test is one
 * long chain: each step presses a button on whatever screen the step before it left on top.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvenia.swmcp_pda.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldMainMenuTest {
    /** The old menu's manifest entry, started by the host with the extras that it reads. */
    public static final String START = ".menu_old1.MainActivity?UserID=1001&Comp=0001&Comp_Code=0001&stoCode=W01"
            + "&GS_WAREHOUSE_CD=W01&GS_WAREHOUSE_NM=원재료창고";

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void showsTheVersionAndEachTileOpensItsScreenAndIsEnabledAgainOnReturn() {
        // Employee 1001 with FIFO off; the version label is read before any tile is pressed.
        OldMenu.open(app, "1001", false);
        assertEquals("Version.1", app.text("tbl_ver"));
        Class<?>[] screens = {Input01Activity.class, Output01_02Activity.class, Export01_01Activity.class,
                Move01Activity.class, Search01Activity.class};
        // The tile number runs from 1 to the array length, so imgMenu3, for example, is expected
        // to open screens[2], Export01_01Activity.
        for (int tile = 1; tile <= screens.length; tile++) {
            app.click("imgMenu" + tile);
            Activity screen = app.activity();
            assertEquals(screens[tile - 1], screen.getClass());

            // Back must finish the screen the tile opened, leave MainActivity on top, and find
            // that tile enabled, so it can be pressed again on the next visit.
            app.back();
            assertTrue(screen.isFinishing());
            assertTrue(app.activity() instanceof MainActivity);
            assertTrue(app.view("imgMenu" + tile).isEnabled());
        }
    }

    @Test
    public void eachOptionsMenuItemOpensItsScreen() {
        OldMenu.open(app, "1001", false);
        // Six items against five tiles: item 2 opens Output02Activity rather than the
        // Output01_02Activity of tile 2, and item 6 opens Silsa01Activity, which no tile reaches.
        Class<?>[] screens = {Input01Activity.class, Output02Activity.class, Export01_01Activity.class,
                Move01Activity.class, Search01Activity.class, Silsa01Activity.class};
        for (int item = 1; item <= screens.length; item++) {
            app.menu("menu_add" + item);
            assertEquals(screens[item - 1], app.activity().getClass());
            app.back();
            assertTrue(app.activity() instanceof MainActivity);
        }
    }

    @Test
    public void backAsksBeforeItExits() {
        // The menu is started on its own, without login, so back goes to the menu's own exit
        // question.
        app.startActivity(START);
        Activity menu = app.activity();
        app.back();
        assertEquals("프로그램을 종료하시겠습니까?", app.dialogMessage());
        // The negative button keeps the menu open; the second round answers with the positive
        // button, which must finish it.
        app.dialogButton(false);
        assertFalse(menu.isFinishing());

        app.back();
        assertNotNull(app.dialog());
        app.dialogButton(true);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theScreensTabsAndLinksOpenTheScreenTheyName() {
        OldMenu.open(app, "1001", false);
        // export: 반출등록 -> LOT지정 -> 파렛트변경 -> 반출등록 -> 파렛트변경 -> LOT지정 -> 반출등록
        app.click("imgMenu3");
        // follow presses the button on the current screen, so reordering these steps changes which
        // screen each button is pressed on.
        follow(Export01_02Activity.class, "btn_tab_2");
        follow(Export01_03Activity.class, "btn_tab_3");
        follow(Export01_01Activity.class, "btn_tab_1");
        follow(Export01_03Activity.class, "btn_tab_3");
        follow(Export01_02Activity.class, "btn_tab_2");
        follow(Export01_01Activity.class, "btn_tab_1");
        app.back();

        // material issue: 지급 -> 의뢰 -> 동선 -> 지급 -> 동선 -> 의뢰 -> 지급; 임시 지급 <-> 임시 의뢰
        app.click("imgMenu2");
        follow(Output01_01Activity.class, "btn_tab_1");
        follow(Output01_03Activity.class, "btn_tab_3");
        follow(Output01_02Activity.class, "btn_tab_2");
        follow(Output01_03Activity.class, "btn_tab_3");
        follow(Output01_01Activity.class, "btn_tab_1");
        follow(Output01_02Activity.class, "btn_tab_2");
        // This step goes through no follow, so no class is checked; the btn_temp_out pressed next
        // must be on the screen it leaves on top.
        app.click("btn_tab_1");
        follow(Output02_02Activity.class, "btn_temp_out");
        follow(Output02_01Activity.class, "btn_tab_1");
        follow(Output02_02Activity.class, "btn_tab_2");
        app.back();

        // product shipping: 출하지시 -> 출고 -> 긴급 -> 출고; 출하지시 -> 긴급
        app.menu("menu_add2");
        follow(Output01Activity.class, "btn_shipment");
        follow(Output03Activity.class, "btn_urgency");
        follow(Output01Activity.class, "btn_shipment");
        app.back();
        // The menu item is reopened to check that btn_urgency also works from the first shipping
        // screen.
        app.menu("menu_add2");
        follow(Output03Activity.class, "btn_urgency");
        app.back();

        // enquiries: barcode -> location -> item -> barcode, each screen's own buttons
        app.click("imgMenu5");
        follow(Search02Activity.class, "btn_loc_stock");
        follow(Search03Activity.class, "btn_item_stock");
        follow(Search02Activity.class, "btn_input");
        follow(Search01Activity.class, "btn_barcode");
        follow(Search03Activity.class, "btn_item_stock");
        follow(Search01Activity.class, "btn_barcode");
        app.back();

        // receipt: 조회 opens the receipts of a day, BDLC the line receipt
        app.click("imgMenu1");
        follow(Search04Activity.class, "btn_search");
        app.back();
        // Back from the day's receipts must return to the receipt screen, because btn_bdlc is
        // pressed there next.
        assertEquals(Input01Activity.class, app.activity().getClass());
        follow(Input02Activity.class, "btn_bdlc");
    }

    /**
     * The button id is the assertion message, so a failure names the step that opened the wrong
     * screen.
     */
    private void follow(Class<?> expected, String button) {
        app.click(button);
        assertEquals(button, expected, app.activity().getClass());
    }
}
