package Uhni;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once per test class (Surefire forks a JVM for each class) in MicroEmulator's
 * headless device, passes the splash with key 5, and drives the real screens with keys the way a player does.
 */
public abstract class Play {
    static MainCl mid;
    /** The splash the game opened first; start() leaves it with key 5. */
    static Logo logo;

    @BeforeClass
    public static void start() throws Exception {
        Thread t = new Thread(new Runnable() {
            public void run() {
                Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Uhni.MainCl"});
            }
        });
        t.setDaemon(true);
        t.start();
        long end = System.currentTimeMillis() + 45000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof MainCl) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        mid = (MainCl) MIDletBridge.getCurrentMIDlet();
        logo = screen(Logo.class);
        keys('5');
        screen(MyCanvas2.class);
    }

    /** The game's own Display: asking Display.getDisplay from here while the MIDlet starts could make a second one. */
    static Displayable current() {
        Display display = mid.display;
        return display == null ? null : display.getCurrent();
    }

    /** Waits (up to one switch of the 20 s poll and a little more) until the screen is current. */
    static <T> T screen(Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 45000;
        while (!type.isInstance(current()) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue("expected " + type.getSimpleName() + " but was " + current(), type.isInstance(current()));
        Thread.sleep(300);
        return type.cast(current());
    }

    /** Presses and releases each key on the current screen, slowly enough for its loop to see it. */
    static void keys(int... codes) throws Exception {
        for (int code : codes) {
            Displayable d = current();
            call(d, "keyPressed", code);
            Thread.sleep(150);
            call(d, "keyReleased", code);
            Thread.sleep(150);
        }
    }

    /** Presses a key until the screen shows it took it (a screen that clears its key each pass can miss one). */
    static void press(int code, java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 10 && !done.call(); i++) {
            keys(code);
        }
        assertTrue("key " + (char) code + " not taken", done.call());
    }

    static void call(Object on, String name, int code) throws Exception {
        Method m = on.getClass().getDeclaredMethod(name, int.class);
        m.setAccessible(true);
        m.invoke(on, code);
    }

    /** Opens a screen the way the game does: the screen's request in request, taken on the next poll. */
    static <T> T open(int request, Class<T> type) throws Exception {
        Displayable before = current();
        mid.stop = false;
        mid.request = request;
        for (int i = 0; i < 300 && current() == before; i++) {
            Thread.sleep(100);
        }
        return screen(type);
    }

    /** New game from the main menu (5 5 8 8 8 5), on map 1. */
    static MyCanvas newGame() throws Exception {
        keys('5', '5', '8', '8', '8', '5');
        return screen(MyCanvas.class);
    }
}
