/*
 * Drives the settings screen by key presses to set the main timer to 10, then starts a new game
 * and checks that mid holds that timer and 600 Wood.
 */
package Uhni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A setting changed in the main menu's settings screen reaches MainCl with the new game. */
public class SettingsTest extends Play {
    @Test
    public void mainTimerSettingReachesTheGame() throws Exception {
        final MyCanvas2 menu = (MyCanvas2) current();
        keys('4', '4');
        press('5', () -> menu.menu_pos == 15);
        // Steps the cursor from 60 to 68, one position per press, before key 6 changes the timer.
        for (int i = 60; i < 68; i++) {
            final int next = i + 1;
            press('8', () -> menu.menu_c_pos == next);
        }
        press('6', () -> menu.main_timer == 10);
        // Returns the cursor to 60 so that key 5 leads to MyCanvas.
        for (int i = 68; i > 60; i--) {
            final int next = i - 1;
            press('2', () -> menu.menu_c_pos == next);
        }
        keys('5');
        screen(MyCanvas.class);
        assertEquals(10, mid.main_timer);
        assertEquals(600, mid.Wood);
    }
}
