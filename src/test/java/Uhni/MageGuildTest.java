package Uhni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The mage guild teaches hero 1 its spells only while hero 1 is in town; the spellbook shows them. */
public class MageGuildTest extends Play {

    /** Enters Rampart's mage guild (cursor 2) and leaves it back to Rampart. */
    static void guild() throws Exception {
        screen(MyCanvas3.class).rampart_cursor_pos = 2;
        JoinsTest.leave('5');
        screen(MyCanvas10.class);
        JoinsTest.leave('5');
        screen(MyCanvas3.class);
    }

    @Test
    public void guildTeachesHeroOneWhoCameThroughTheGateAndTheBookShowsIt() throws Exception {
        mid.main_timer = 5;
        mid.rampart_mageguild1 = 1; // boxes 1-5: slow, cure, stoneskin, water arrow, bless
        mid.map_pos = 1;
        MyCanvas5 menu = open(6, MyCanvas5.class);
        menu.menu_c_pos = 21; // Rampart, entered without a hero
        JoinsTest.leave('5');
        guild();
        assertEquals(0, mid.m_slow);
        mid.setting = 1; // no placement at the map-2 exit
        mid.hero = 1;
        mid.posX = 40; // below Rampart's gate on map 1
        mid.posY = 92;
        open(2, MyCanvas.class);
        JoinsTest.leave('2');
        guild();
        BattleTest.startFight();
        keys('1');
        assertEquals(1, screen(MyCanvas11.class).m_slow); // 0 in a new game's book
    }
}
