package Uhni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Slips in the game rules, each played through the screen that runs it. */
public class SlipsTest extends Play {

    /** Map 1 with hero 1 at its start spot, map 1's screen 1. */
    static MyCanvas map1() throws Exception {
        mid.main_timer = 5;
        mid.map_pos = 1;
        mid.setting = 0;
        mid.hero = 1;
        return open(2, MyCanvas.class);
    }

    /** Map 2's screen `pos` with the given hero at (x, y); the second hero is hired. */
    static MyCanvas6 map2(int pos, int hero, int x, int y) throws Exception {
        mid.main_timer = 5;
        mid.map_pos = pos;
        mid.setting = 1;
        mid.hero = hero;
        mid.hero2 = 1;
        mid.posX = x;
        mid.posY = y;
        mid.walk = 1000;
        return open(7, MyCanvas6.class);
    }

    /** Sets a day's flags that next day should change: Castle and Dungeon built today, a silo. */
    static void dayState() {
        mid.day_build_castle = 1;
        mid.day_build_dungeon = 1;
        mid.rampart_build_rsilo = 1;
        mid.number_crystal_mines = 0;
        mid.Crystal = 10;
    }

    @Test
    public void nextDayOnMapOneClearsTownBuildsPaysSiloAndRefillsBothHeroes() throws Exception {
        dayState();
        mid.walk = mid.hero1_walk = mid.hero2_walk = 500;
        final MyCanvas m = map1();
        press('3', () -> m.game_menu == 1);
        m.game_menu_cursor_pos = 1;
        press('5', () -> m.game_menu_cursor_pos == 3);
        assertEquals(0, mid.day_build_castle);
        assertEquals(0, mid.day_build_dungeon);
        assertEquals(11, m.Crystal);
        assertEquals(1000, m.hero1_walk);
        assertEquals(1000, m.hero2_walk);
    }

    @Test
    public void nextDayOnMapTwoClearsTownBuildsAndPaysSilo() throws Exception {
        dayState();
        final MyCanvas6 m = map2(2, 1, 20, 180);
        press('3', () -> m.game_menu == 1);
        m.game_menu_cursor_pos = 1;
        press('5', () -> m.game_menu_cursor_pos == 3);
        assertEquals(0, mid.day_build_castle);
        assertEquals(0, mid.day_build_dungeon);
        assertEquals(11, m.Crystal);
    }

    /** Leaves map 2 through the game menu's adventure menu, which sends the map's state to mid. */
    static void leave(final MyCanvas6 m) throws Exception {
        press('3', () -> m.game_menu == 1);
        m.game_menu_cursor_pos = 2;
        press('5', () -> m.stop);
        screen(MyCanvas5.class);
    }

    /** Enemy 4 of screen 8 is fought from next to it, not from anywhere above and left of it. */
    @Test
    public void enemyFourFightsOnlyNextToIt() throws Exception {
        mid.enemy4 = 1;
        final MyCanvas6 m = map2(8, 1, 100, 60);
        keys('4');
        assertEquals(0, m.wait_log);
        m.posX = 150;
        m.posY = 145;
        press('4', () -> m.wait_log == 1);
        assertEquals(4, m.enemy_number);
    }

    /** Hero 2 takes a chest's experience, then prays at the temple; both reach mid. */
    @Test
    public void mapTwoSendsHeroTwosGainsBack() throws Exception {
        mid.treas1 = 1;
        mid.hero2_exp = 1000;
        mid.hero2_morale = 0;
        final MyCanvas6 m = map2(2, 2, 120, 116); // on the chest of screen 2
        press('6', () -> m.chest_c == 2); // experience
        press('5', () -> m.chest1 == 0);
        m.posX = 50; // walked to below the temple of screen 9
        m.posY = 128;
        m.map_pos = 9;
        press('2', () -> m.temple1 == 1);
        press('5', () -> m.temple1 == 2);
        leave(m);
        assertEquals(1500, mid.hero2_exp);
        assertEquals(1, mid.hero2_morale);
    }

    /** The seer's reward, for hero 1, is paid once however long its dialog stays open. */
    @Test
    public void seerPaysItsRewardOnce() throws Exception {
        mid.hut1 = 2; // the quest was given on a first visit
        mid.hero1_know = 6;
        mid.hero1_exp = 1000;
        final MyCanvas6 m = map2(2, 1, 90, 106); // below the seer's hut
        press('2', () -> m.seer1 == 3);
        Thread.sleep(500);
        press('5', () -> m.seer1 == 0);
        assertEquals(4, m.hut1);
        leave(m);
        assertEquals(4500, mid.hero1_exp);
    }

    /** Hero 2 in the stables is paid 100 walk for the week, once, in both stables. */
    @Test
    public void stablesPayHeroTwoOnce() throws Exception {
        final MyCanvas6 m = map2(11, 2, 120, 80); // standing in the stables of screen 11
        assertEquals(1100, m.walk); // 100 once, though the revisit check runs every frame
        assertEquals(2, m.stables2);
        final MyCanvas6 n = map2(15, 2, 76, 190); // next to the stables of screen 15
        press('4', () -> n.stables1 != 0);
        assertEquals(1000 - 2 + 100, n.walk); // one step in, then paid
        assertEquals(2, n.stables1);
    }

    @Test
    public void marketTradesGemsAndGoldForSulfur() throws Exception {
        mid.main_timer = 5;
        mid.castle = 0;
        mid.Gems = 8; // enough for one Sulfur at 7 Gems
        mid.Gold = 3334; // enough for one Sulfur at 3333 Gold
        mid.Sulfur = 0;
        final MyCanvas7 m = open(8, MyCanvas7.class);
        m.marketplace_pos = 1;
        keys('6');
        assertEquals(2, m.marketplace_pos); // one step a press, however long it is held
        for (int left : new int[] {6, 7}) { // Gems, then Gold
            m.marketplace_l = left;
            m.marketplace_r = 11; // Sulfur
            m.marketplace_pos = 16; // count
            press('5', () -> m.resource_r > 0);
            m.marketplace_pos = 17; // trade
            press('5', () -> m.resource_r == 0);
        }
        assertEquals(1, m.Gems);
        assertEquals(1, m.Gold);
        assertEquals(2, m.Sulfur);
    }

    @Test
    public void castleAndDungeonRunAtTheCastleFps() throws Exception {
        mid.main_timer = 5;
        mid.FPS_map = 30;
        mid.FPS_castle = 7;
        assertEquals(7, open(17, MyCanvas16.class).FPS);
        assertEquals(7, open(18, MyCanvas17.class).FPS);
    }

    /** Key # skips what the town lacks: no tavern wraps 5 to 1 (Castle), no blacksmith 4 to 6 (Dungeon). */
    @Test
    public void townCursorSkipsToTheTavernAndWrapsWithoutIt() throws Exception {
        mid.main_timer = 5;
        mid.FPS_castle = 5; // a press is seen by one frame
        mid.castle_build_blacksmith = 1;
        mid.castle_build_tavern = 0;
        final MyCanvas16 c = open(17, MyCanvas16.class);
        c.rampart_cursor_pos = 5;
        press('#', () -> c.rampart_cursor_pos != 5);
        assertEquals(1, c.rampart_cursor_pos);
        mid.dungeon_build_blacksmith = 0;
        mid.dungeon_build_tavern = 1;
        final MyCanvas17 d = open(18, MyCanvas17.class);
        d.rampart_cursor_pos = 4;
        press('#', () -> d.rampart_cursor_pos != 4);
        assertEquals(6, d.rampart_cursor_pos);
    }
}
