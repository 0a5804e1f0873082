package Uhni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

/** More slips in the game rules, each played through the screen that runs it. */
public class Slips2Test extends Play {

    /** A spell keeps the effects of the spells cast before it in the same fight. */
    @Test
    public void arrowKeepsAnEarlierBless() throws Exception {
        mid.enemy2 = 1;
        BattleTest.startFight().bless = 3; // stack 3 was blessed
        keys('1');
        final MyCanvas11 book = screen(MyCanvas11.class);
        press('6', () -> book.cursor_pos == 2); // magic arrow
        press('9', () -> book.spb1 == 0);
        screen(MyCanvas4.class);
        keys('5');
        screen(MyCanvas12.class);
        assertEquals(3, screen(MyCanvas4.class).bless);
    }

    /** A visit to the Dungeon hands the player's resources back as they were. */
    @Test
    public void dungeonKeepsTheResources() throws Exception {
        mid.main_timer = 5;
        mid.Wood = 7;
        mid.Gold = 123;
        final MyCanvas17 d = open(18, MyCanvas17.class);
        press('1', () -> d.stop);
        assertEquals(7, mid.Wood);
        assertEquals(123, mid.Gold);
    }

    /** The map-2 shop refuses an order the gold cannot pay. */
    @Test
    public void mapTwoShopSellsNoMoreThanTheGoldPays() throws Exception {
        mid.Gold = 300;
        mid.hero1_pos3 = 3;
        mid.hero1_pos3_number = 0;
        final MyCanvas6 m = SlipsTest.map2(9, 1, 110, 60); // below the seller of screen 9
        press('2', () -> m.buying_m == 1);
        m.buying_cursor = 3; // all seven, 1400 Gold
        press('5', () -> m.cx_rec == 7);
        m.buying_cursor = 4;
        keys('5', '5');
        assertEquals(300, m.Gold);
        assertEquals(0, m.hero1_pos3_number);
    }

    /** Into an empty slot the map-2 shop sells the base unit at the base price it shows. */
    @Test
    public void mapTwoShopChargesTheBasePriceForAnEmptySlot() throws Exception {
        mid.Gold = 1400;
        mid.hero1_pos3 = 0;
        mid.hero1_pos3_number = 0;
        final MyCanvas6 m = SlipsTest.map2(9, 1, 110, 60);
        press('2', () -> m.buying_m == 1);
        m.buying_cursor = 3; // all seven at 200
        press('5', () -> m.cx_rec == 7);
        m.buying_cursor = 4;
        keys('5', '5');
        assertEquals(0, m.Gold);
        assertEquals(7, m.hero1_pos3_number);
        assertEquals(3, m.hero1_pos3);
    }

    /** Hero 2's specialty shows on the hero screen and survives a level-up of hero 1. */
    @Test
    public void heroTwoKeepsItsSpecialty() throws Exception {
        mid.main_timer = 5;
        mid.hero2_spec = 2; // First Aid
        mid.hero = 2;
        assertEquals(2, open(9, MyCanvas8.class).herox_spec);
        mid.herox = 1;
        mid.hero1_level = 1;
        mid.hero1_exp = 1500;
        mid.map_pos = 1;
        final MyCanvas9 l = open(10, MyCanvas9.class);
        press('5', () -> l.choose == 1);
        press('6', () -> l.cursor_pos == 2);
        press('8', () -> l.cursor_pos == 3);
        press('5', () -> l.stop);
        assertEquals(2, mid.hero2_spec);
    }

    /**
     * Fullscreen 0 chosen in the settings gives every screen with the setting a smaller canvas;
     * a new game starts at y 110.
     */
    @Test
    public void newGameWithFullscreenOff() throws Exception {
        mid.main_timer = 5;
        final MyCanvas2 menu = open(1, MyCanvas2.class);
        keys('4', '4');
        press('5', () -> menu.menu_pos == 15);
        for (int i = 61; i <= 66; i++) {
            final int next = i;
            press('8', () -> menu.menu_c_pos == next);
        }
        press('5', () -> menu.fullscreen == 0);
        for (int i = 65; i >= 60; i--) {
            final int next = i;
            press('2', () -> menu.menu_c_pos == next);
        }
        keys('5');
        MyCanvas m = screen(MyCanvas.class);
        assertEquals(110, m.posY);
        int h = menu.getHeight();
        String full = full(m, h);
        int[] requests = {4, 8, 9, 15, 17, 18, 1, 7};
        Class<?>[] screens = {MyCanvas3.class, MyCanvas7.class, MyCanvas8.class, MyCanvas14.class,
            MyCanvas16.class, MyCanvas17.class, MyCanvas2.class, MyCanvas6.class};
        mid.map_pos = 2;
        mid.bat_play = 0;
        for (int i = 0; i < requests.length; i++) {
            full += full((Displayable) open(requests[i], screens[i]), h);
        }
        keys(-6); // map 2 starts the fight with enemy 2
        full += full(screen(MyCanvas4.class), h);
        mid.fullscreen = 1;
        assertEquals("", full);
    }

    /** The screen's name when its canvas is as high as a fullscreen one. */
    static String full(Displayable screen, int height) {
        return screen.getHeight() < height ? "" : screen.getClass().getSimpleName() + " ";
    }

    /** The wood pile taken on an earlier visit pays nothing when map 1 opens with the hero on it. */
    @Test
    public void takenWoodPilePaysOnce() throws Exception {
        mid.main_timer = 5;
        mid.map_pos = 1;
        mid.setting = 1;
        mid.hero = 1;
        mid.posX = 120; // on the pile
        mid.posY = 100;
        mid.wood1 = 0;
        mid.Wood = 605;
        MyCanvas m = open(2, MyCanvas.class);
        Thread.sleep(500);
        assertEquals(605, m.Wood);
    }

    /** Key 9 on a dwelling after a purchase adds no creatures to the garrison. */
    @Test
    public void rampartDwellingGivesNoFreeCreatures() throws Exception {
        mid.main_timer = 5;
        mid.FPS_castle = 30; // a press is seen by several frames
        mid.rampart_b11 = 1;
        mid.rampart_c1_avil = 3;
        mid.rampart_c1_rec = 0;
        mid.rampart_pos1 = 0;
        mid.Gold = 10000;
        final MyCanvas3 r = open(4, MyCanvas3.class);
        r.rampart_cursor_pos = 5; // the dwellings
        press('5', () -> r.rampart_buy1 == 1);
        press('9', () -> r.rampart_buying1 == 1);
        r.rampart_buying_cursor = 3; // all three
        press('5', () -> r.rampart_cx_rec == 3);
        r.rampart_buying_cursor = 4;
        press('5', () -> r.rampart_c1_rec == 3);
        keys('9');
        assertEquals(3, r.rampart_c1_rec);
        assertEquals(10000 - 3 * 70, r.Gold);
    }
}
