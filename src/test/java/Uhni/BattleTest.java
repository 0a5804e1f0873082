package Uhni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Fights started the way map 2 starts them, fought with the battle screen's keys. */
public class BattleTest extends Play {

    /** Map 2's first screen; its soft key -6 starts the fight with enemy 2. */
    static MyCanvas4 startFight() throws Exception {
        mid.main_timer = 5;
        mid.map_pos = 2;
        mid.bat_play = 0; // no fight left running by an earlier test
        open(7, MyCanvas6.class);
        keys(-6);
        return screen(MyCanvas4.class);
    }

    /** Plays the active stack: walks it at the enemy, strikes when next to it. */
    static void fight() throws Exception {
        for (int i = 0; i < 400 && current() instanceof MyCanvas4; i++) {
            MyCanvas4 b = (MyCanvas4) current();
            int k = b.bat_play;
            if (b.wait_log == 1 || k == 0) {
                Thread.sleep(200);
                continue;
            }
            int dx = b.bat_enemy1_pos1x - b.bat_x[k], dy = b.bat_enemy1_pos1y - b.bat_y[k];
            int x = b.bat_x[k], y = b.bat_y[k];
            if (b.steps > 0 && !b.next_to(x, y)) {
                keys(Math.abs(dy) > 19 ? (dy > 0 ? '8' : '2') : (dx > 0 ? '6' : '4'));
                if (b.bat_x[k] != x || b.bat_y[k] != y) {
                    continue;
                }
            }
            keys('5');
        }
    }

    /** Hero 1's army: n creatures in slot 1 and the other slots empty. */
    static void army(int n) {
        mid.hero1_pos1 = 1;
        mid.hero1_pos1_number = n;
        mid.hero1_pos2_number = 0;
        mid.hero1_pos3_number = 0;
        mid.hero1_pos4_number = 0;
        mid.hero1_pos5_number = 0;
        mid.hero1_pos6_number = 0;
        mid.hero1_pos7_number = 0;
    }

    @Test
    public void victoryReturnsToTheMapWithTheLosses() throws Exception {
        int exp = mid.hero1_exp;
        army(12);
        startFight();
        fight();
        screen(MyCanvas6.class);
        assertEquals(0, mid.enemy2);
        assertEquals(0, mid.enemy1_pos1_number);
        assertEquals(exp + 9 * mid.c1_health, mid.hero1_exp);
        assertTrue(mid.hero1_pos1_number > 0 && mid.hero1_pos1_number < 12);
        assertEquals(999, mid.c1_healthl);
    }

    @Test
    public void arrowFromTheSpellbookLowersTheEnemy() throws Exception {
        mid.enemy2 = 1;
        startFight();
        keys('1');
        screen(MyCanvas11.class);
        final MyCanvas11 book = (MyCanvas11) current();
        press('6', () -> book.cursor_pos == 2);
        press('9', () -> book.spb1 == 0);
        MyCanvas4 b = screen(MyCanvas4.class);
        assertEquals(1, b.aim);
        keys('5');
        screen(MyCanvas12.class);
        b = screen(MyCanvas4.class);
        // The arrow at air level 1 and power 1 takes 20 of the enemy's 9 x 8 hit points.
        assertEquals(7, b.enemy1_pos1_number);
        assertEquals(4, b.enemy1_pos1_healthl);
        assertEquals(0, b.aim);
        assertEquals(0, mid.d1); // an instant spell holds no effect slot
    }

    /** Chooses the spell on the given page and slot of the book and casts it on the enemy. */
    static MyCanvas4 castOnTheEnemy(int page, int slot) throws Exception {
        mid.enemy2 = 1;
        startFight();
        keys('1');
        final MyCanvas11 book = screen(MyCanvas11.class);
        book.page = page;
        book.cursor_pos = slot;
        press('9', () -> book.spb1 == 0);
        screen(MyCanvas4.class);
        keys('5');
        screen(MyCanvas12.class);
        return screen(MyCanvas4.class);
    }

    @Test
    public void meteorShowerHitsTheEnemyOnce() throws Exception {
        MyCanvas4 b = castOnTheEnemy(4, 2);
        // 25 x power 1 + 25 of the enemy's 9 x 8 hit points
        assertEquals(3, b.enemy1_pos1_number);
        assertEquals(6, b.enemy1_pos1_healthl);
    }

    @Test
    public void slowLowersTheEnemysOwnSpeed() throws Exception {
        mid.c1_speed = 8; // slot 1 faster than the enemy
        mid.enemy1_pos1_speed = 4;
        castOnTheEnemy(3, 3);
        assertEquals(3, mid.enemy1_pos1_speed);
        mid.c1_speed = 3;
        mid.enemy1_pos1_speed = 3;
    }

    @Test
    public void defeatReturnsToTheMenuWithAnEmptyArmy() throws Exception {
        mid.enemy2 = 1;
        army(1);
        startFight();
        for (int i = 0; i < 60 && current() instanceof MyCanvas4; i++) {
            keys('5');
        }
        screen(MyCanvas2.class);
        assertEquals(0, mid.hero1_pos1);
        assertEquals(0, mid.hero1_pos1_number);
        assertEquals(1, mid.enemy2);
    }
}
