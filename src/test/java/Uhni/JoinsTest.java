package Uhni;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/** The joins between screens, walked with the keys of the screen that opens each one. */
public class JoinsTest extends Play {

    @Before
    public void fastSwitches() {
        mid.main_timer = 5;
    }

    /** Presses a key until the screen shows "Please wait..." (wait_log 1), that is, it took the key to leave. */
    static void leave(int key) throws Exception {
        final Object s = current();
        final Field f = s.getClass().getDeclaredField("wait_log");
        f.setAccessible(true);
        press(key, () -> ((Number) f.get(s)).intValue() == 1);
    }

    /** Leaving the Castle entered from map 2's gate screen (12) passes map 1 on to map 2, screen 12. */
    @Test
    public void castleExitReturnsToMapTwoThroughMapOne() throws Exception {
        mid.map_pos = 12;
        open(17, MyCanvas16.class);
        leave('1');
        screen(MyCanvas.class);
        assertEquals(12, screen(MyCanvas6.class).map_pos);
    }

    /** Key 5 on a bottom button of the adventure menu goes back to the map. */
    @Test
    public void adventureMenuBottomButtonReturnsToTheMap() throws Exception {
        mid.map_pos = 1;
        MyCanvas5 menu = open(6, MyCanvas5.class);
        menu.menu_c_pos = 1;
        keys('8');
        assertEquals(2, menu.menu_c_pos); // one slot a press, however long it is held
        menu.menu_c_pos = 6;
        press('4', () -> menu.menu_c_pos == 31);
        leave('5');
        screen(MyCanvas.class);
    }

    /** Slot 23 of the adventure menu opens the Dungeon; its tavern returns to it, its exit (key 1) to map 1. */
    @Test
    public void adventureMenuOpensTheDungeonAndItsTavernAndExitLeadBack() throws Exception {
        mid.map_pos = 1;
        mid.dungeon_build_tavern = 1;
        MyCanvas5 menu = open(6, MyCanvas5.class);
        menu.menu_c_pos = 23;
        leave('5');
        MyCanvas17 dungeon = screen(MyCanvas17.class);
        dungeon.rampart_cursor_pos = 6; // the tavern
        leave('5');
        screen(MyCanvas14.class).cursor_pos = 4; // its exit
        leave('5');
        screen(MyCanvas17.class);
        leave('1');
        screen(MyCanvas.class);
    }

    /** The Castle's marketplace and tavern return to the Castle. */
    @Test
    public void castleMarketplaceAndTavernReturnToTheCastle() throws Exception {
        mid.castle_build_marketplace = 1;
        mid.castle_build_tavern = 1;
        MyCanvas16 castle = open(17, MyCanvas16.class);
        castle.rampart_cursor_pos = 4; // the marketplace
        leave('5');
        screen(MyCanvas7.class);
        leave('7');
        castle = screen(MyCanvas16.class);
        castle.rampart_cursor_pos = 6; // the tavern
        leave('5');
        screen(MyCanvas14.class).cursor_pos = 4; // its exit
        leave('5');
        screen(MyCanvas16.class);
    }

    /** The Castle's mage guild shows the Castle's level (2, not Rampart's 1) and returns to the Castle. */
    @Test
    public void castleMageGuildShowsTheCastleLevelAndReturns() throws Exception {
        mid.rampart_mageguild1 = 1;
        mid.castle_mageguild1 = 2;
        MyCanvas16 castle = open(17, MyCanvas16.class);
        castle.rampart_cursor_pos = 3; // the mage guild
        leave('5');
        MyCanvas10 guild = screen(MyCanvas10.class);
        assertEquals(63, guild.m_box7); // level-2 row filled
        assertEquals(0, guild.m_box12); // level-3 row empty
        leave('5');
        screen(MyCanvas16.class);
    }

    /** Rampart's blacksmith spot (marketplace_enter 3) opens the tavern, which returns to Rampart. */
    @Test
    public void rampartBlacksmithSpotOpensTheTavernAndReturns() throws Exception {
        mid.rampart_build_blacksmith = 1;
        MyCanvas3 rampart = open(4, MyCanvas3.class);
        rampart.rampart_cursor_pos = 6; // the blacksmith
        leave('5');
        screen(MyCanvas14.class).cursor_pos = 4; // its exit
        leave('5');
        screen(MyCanvas3.class);
    }
}
