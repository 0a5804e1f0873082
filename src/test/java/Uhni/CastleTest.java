package Uhni;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** The Castle takes no more than the player has, gives nothing for free, and sees a quick tap. */
public class CastleTest extends Play {

    @Before
    public void fastSwitches() {
        mid.main_timer = 5;
    }

    /** Key 9 again in the open recruit dialog adds no creatures to the garrison. */
    @Test
    public void dwellingGivesNoFreeCreatures() throws Exception {
        mid.FPS_castle = 30; // a press is seen by several frames
        mid.castle_b11 = 1;
        mid.castle_c15_avil = 3;
        mid.castle_c15_rec = 0;
        mid.castle_pos1 = 0;
        mid.Gold = 10000;
        final MyCanvas16 c = open(17, MyCanvas16.class);
        c.rampart_cursor_pos = 2; // the dwellings
        press('5', () -> c.rampart_buy1 == 1);
        press('9', () -> c.rampart_buying1 == 1);
        c.rampart_buying_cursor = 3; // all three
        press('5', () -> c.rampart_cx_rec == 3);
        c.rampart_buying_cursor = 4;
        press('5', () -> c.castle_c15_rec == 3);
        keys('9');
        assertEquals(3, c.castle_c15_rec);
        assertEquals(10000 - 3 * 60, c.Gold);
    }

    /** A stack is not upgraded when the gold does not cover the price difference. */
    @Test
    public void upgradeNeedsTheGold() throws Exception {
        mid.FPS_castle = 30;
        mid.castle_b11 = 2;
        mid.castle_pos1 = 15;
        mid.castle_c15_rec = 10; // 10 * (75 - 60) = 150 gold
        mid.Gold = 100;
        final MyCanvas16 c = open(17, MyCanvas16.class);
        c.rampart_cursor_pos = 11; // the first garrison slot
        press('9', () -> c.cmenu == 1);
        c.cmenu_cursor = 2; // upgrade
        keys('5', '5');
        assertEquals(15, c.castle_pos1);
        assertEquals(100, c.Gold);
    }

    /** Key 4 moves the town cursor while the unit menu is closed. */
    @Test
    public void leftMovesTheTownCursor() throws Exception {
        mid.FPS_castle = 5;
        final MyCanvas16 c = open(17, MyCanvas16.class);
        c.rampart_cursor_pos = 12; // the second garrison slot
        keys('4');
        assertEquals(21, c.rampart_cursor_pos); // the hero's first slot
    }

    /** A tap released before the next frame (200 ms at the default 5 FPS) still acts. */
    @Test
    public void quickTapIsSeen() throws Exception {
        mid.FPS_castle = 5;
        final MyCanvas16 c = open(17, MyCanvas16.class);
        c.rampart_cursor_pos = 2;
        for (int i = 0; i < 3; i++) {
            call(c, "keyPressed", '5');
            call(c, "keyReleased", '5');
            Thread.sleep(500);
            assertEquals(1, c.rampart_buy1);
            c.rampart_buy1 = 0;
        }
    }
}
