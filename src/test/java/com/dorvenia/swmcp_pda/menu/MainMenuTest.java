/*
 * Checks, under Robolectric, that each of the five main-menu tiles imgMenu1 to imgMenu5 opens its
 * own screen, and that going back finishes that screen and returns to MainActivity with the tile
 * enabled and the progress bar hidden.
 */
package com.dorvenia.swmcp_pda.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorvenia.swmcp_pda.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void eachTileOpensItsScreenAndIsEnabledAgainOnReturn() {
        app.launch().login("1001", "1111");
        // Index tile - 1 holds the screen that tile number tile must open, so the classes must
        // stay in the tiles' order.
        Class<?>[] screens = {OutSideInActivity.class, OutSideOutActivity.class, MatrWareActivity.class,
                GoodsWareActivity.class, ProdWareActivity.class};
        for (int tile = 1; tile <= screens.length; tile++) {
            app.click("imgMenu" + tile);
            Activity screen = app.activity();
            assertEquals(screens[tile - 1], screen.getClass());

            app.back();
            assertTrue(screen.isFinishing());
            assertTrue(app.activity() instanceof MainActivity);
            // Both checks run after returning, so a tile left disabled or a progress bar left
            // showing after its screen closes fails the loop on that tile.
            assertTrue(app.view("imgMenu" + tile).isEnabled());
            assertEquals(View.INVISIBLE, app.view("mProgressBar").getVisibility());
        }
    }
}
