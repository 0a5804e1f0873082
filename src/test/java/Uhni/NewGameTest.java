package Uhni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The main menu's new game reaches map 1 with the new game's values. */
public class NewGameTest extends Play {
    @Test
    public void newGameOpensMapOne() throws Exception {
        newGame();
        assertEquals(600, mid.Wood);
        assertEquals(5, mid.main_timer);
    }
}
