package Uhni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The splash opens the main menu; the main menu's new game reaches map 1 with the new game's values. */
public class NewGameTest extends Play {
    /** start() found the splash first and left it with key 5 for the main menu. */
    @Test
    public void splashTakesKeyFiveAndHandsOnToTheMainMenu() throws Exception {
        assertEquals(2, logo.Score);
        assertTrue(logo.stop);
    }

    @Test
    public void newGameOpensMapOne() throws Exception {
        newGame();
        assertEquals(600, mid.Wood);
        assertEquals(5, mid.main_timer);
    }
}
