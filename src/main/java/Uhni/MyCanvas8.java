package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;

/*
 My canvas class. Interface Canvas use usual Canvas.
 Also here realised game logic
*/

public class MyCanvas8 extends Canvas 
implements Runnable {
    
    public boolean stop = false; 
    int view_FPS = 0;
    MainCl mid;

    /**
     * Only 1 (full screen) and 0 (normal) are acted on in the constructor. Any other value leaves
     * the canvas in its default mode.
     */
    int rw, rh, fullscreen = 1, //fullscreen
            posX, metX, metY;//position hor metka
                    int LastKey = 0;

    // resources

    Image cursor90, cursor, message1, h_menu1, h_menu2, h_leveling, h1_h_ic, h2_h_ic;


    /**
     * Each hero number from 1 to 27 has three images with the suffixes a, b and c. Keep the
     * fields, the loads in the constructor and the files in the jar in step when adding a hero.
     */
    Image h1a, h1b, h1c, h2a, h2b, h2c, h3a, h3b, h3c, h4a, h4b, h4c;
    Image h5a, h5b, h5c, h6a, h6b, h6c, h7a, h7b, h7c, h8a, h8b, h8c;
    Image h9a, h9b, h9c, h10a, h10b, h10c, h11a, h11b, h11c, h12a, h12b, h12c;
    Image h13a, h13b, h13c, h14a, h14b, h14c, h15a, h15b, h15c, h16a, h16b, h16c;
    Image h17a, h17b, h17c, h18a, h18b, h18c, h19a, h19b, h19c, h20a, h20b, h20c;
    Image h21a, h21b, h21c, h22a, h22b, h22c, h23a, h23b, h23c, h24a, h24b, h24c;
    Image h25a, h25b, h25c, h26a, h26b, h26c, h27a, h27b, h27c, hs1;

    Image luck0, luck1, luck2, luck3;
    Image morale0, morale1, morale2, morale3;
    Image morale_1, morale_2, morale_3, h1m, h2m;

    int Score =0,
    nmetX =5; //for new image

    /**
     * The fixed seed of 100 makes the same sequence of numbers come out on every run.
     */
    Random rnd = new Random(100);
    String s = null;

    //heroes
    // Hero 1

    int wait_log = 0;

    int income = 1, output = 0;

    /**
     * Hero 1 and hero 2 start with identical values, including box1 = 2 and box2 = 19. Changing a
     * default for one hero does not change it for the other.
     */
    int hero1_class = 1,
        hero1_level = 1,
        hero1_at = 1,
        hero1_def = 1,
        hero1_pow = 1,
        hero1_know = 1,
        hero1_spec = 1,
        hero1_morale = 0,
        hero1_luck1 = 0,
        hero1_exp = 1,
        hero1_spell = 10,
        hero1_spell_max = 20,
        hero1_air = 0,
        hero1_archery = 0,
        hero1_armorer = 0,
        hero1_artilery = 0,
        hero1_balistics = 0,
        hero1_diplomacy = 0,
        hero1_eagleeye = 0,
        hero1_earth = 0,
        hero1_estates = 0,
        hero1_fire = 0,
        hero1_firstaid = 0,
        hero1_inteligence = 0,
        hero1_leadership = 0,
        hero1_logistics = 0,
        hero1_luck = 0,
        hero1_mysticism = 0,
        hero1_navigation = 0,
        hero1_necromancy = 0,
        hero1_offense = 0,
        hero1_pathfinding = 0,
        hero1_resistance = 0,
        hero1_scholar = 0,
        hero1_scouting = 0,
        hero1_sorcery = 0,
        hero1_tactics = 0,
        hero1_water = 0,
        hero1_wisdom = 0,
        hero1_box1 = 2,
        hero1_box2 = 19,
        hero1_box3 = 0,
        hero1_box4 = 0,
        hero1_box5 = 0,
        hero1_box6 = 0,
        hero1_box7 = 0,
        hero1_box8 = 0;

    // Hero 2

    int hero2_class = 1,
        hero2_level = 1,
        hero2_at = 1,
        hero2_def = 1,
        hero2_pow = 1,
        hero2_know = 1,
        hero2_spec = 1,
        hero2_morale = 0,
        hero2_luck1 = 0,
        hero2_exp = 1,
        hero2_spell = 10,
        hero2_spell_max = 20,
        hero2_air = 0,
        hero2_archery = 0,
        hero2_armorer = 0,
        hero2_artilery = 0,
        hero2_balistics = 0,
        hero2_diplomacy = 0,
        hero2_eagleeye = 0,
        hero2_earth = 0,
        hero2_estates = 0,
        hero2_fire = 0,
        hero2_firstaid = 0,
        hero2_inteligence = 0,
        hero2_leadership = 0,
        hero2_logistics = 0,
        hero2_luck = 0,
        hero2_mysticism = 0,
        hero2_navigation = 0,
        hero2_necromancy = 0,
        hero2_offense = 0,
        hero2_pathfinding = 0,
        hero2_resistance = 0,
        hero2_scholar = 0,
        hero2_scouting = 0,
        hero2_sorcery = 0,
        hero2_tactics = 0,
        hero2_water = 0,
        hero2_wisdom = 0,
        hero2_box1 = 2,
        hero2_box2 = 19,
        hero2_box3 = 0,
        hero2_box4 = 0,
        hero2_box5 = 0,
        hero2_box6 = 0,
        hero2_box7 = 0,
        hero2_box8 = 0;

    // Hero X (for memory)
    int herox = 1,
        herox_class = 1,
        herox_level = 1,
        herox_at = 1,
        herox_def = 1,
        herox_pow = 1,
        herox_know = 1,
        herox_spec = 1,
        herox_morale = 0,
        herox_luck1 = 0,
        herox_exp = 501,
        herox_spell = 10,
        herox_spell_max = 20,
        herox_air = 1,
        herox_archery = 3,
        herox_armorer = 1,
        herox_artilery = 1,
        herox_balistics = 2,
        herox_diplomacy = 3,
        herox_eagleeye = 1,
        herox_earth = 3,
        herox_estates = 1,
        herox_fire = 0,
        herox_firstaid = 0,
        herox_inteligence = 0,
        herox_leadership = 0,
        herox_logistics = 0,
        herox_luck = 0,
        herox_mysticism = 0,
        herox_navigation = 0,
        herox_necromancy = 0,
        herox_offense = 0,
        herox_pathfinding = 0,
        herox_resistance = 0,
        herox_scholar = 0,
        herox_scouting = 0,
        herox_sorcery = 0,
        herox_tactics = 0,
        herox_water = 0,
        herox_wisdom = 0,
        herox_box1 = 0,
        herox_box2 = 0,
        herox_box3 = 0,
        herox_box4 = 0,
        herox_box5 = 0,
        herox_box6 = 0,
        herox_box7 = 0,
        herox_box8 = 0;




    int hero1 = 1, hero2 = 1;
    byte setting = 1;
    int various2 = 1, hero = 1,
        h_menu = 0, h_menu_pos = 1, levelup = 0;
    /**
     * These are bytes, so values past 127 wrap to negative numbers.
     */
    byte luck_set =0, morale_set =0;

    RecordEnumeration rc;
    ByteArrayInputStream BA;
    DataInputStream DI;

    /**
     * Stays null until something assigns it. Read it only after that.
     */
    byte[] data = null;


    /**
     * The midlet reference is stored only after all images are loaded and the screen mode and size
     * are set.
     */
    public MyCanvas8(MainCl mid) {
        
        // Loading images

        try {
            // All images load inside one try block. If any createImage call throws IOException,
            // every image after it stays null. The empty catch lets the constructor carry on, so
            // the screen size and start positions are still set.
            h1_h_ic = Image.createImage("/h1_h_ic.PNG");
            h2_h_ic = Image.createImage("/h2_h_ic.PNG");


            cursor90 = Image.createImage("/cursor90.PNG");
            cursor = Image.createImage("/cursor.PNG");
            message1 = Image.createImage("/message1.PNG");
            h_menu1 = Image.createImage("/h_menu1.PNG");
            h_menu2 = Image.createImage("/h_menu2.PNG");
            h_leveling = Image.createImage("/h_leveling.PNG");
            
            h1a = Image.createImage("/h1a.PNG");
            h1b = Image.createImage("/h1b.PNG");
            h1c = Image.createImage("/h1c.PNG");
            h2a = Image.createImage("/h2a.PNG");
            h2b = Image.createImage("/h2b.PNG");
            h2c = Image.createImage("/h2c.PNG");
            h3a = Image.createImage("/h3a.PNG");
            h3b = Image.createImage("/h3b.PNG");
            h3c = Image.createImage("/h3c.PNG");
            h4a = Image.createImage("/h4a.PNG");
            h4b = Image.createImage("/h4b.PNG");
            h4c = Image.createImage("/h4c.PNG");
            h5a = Image.createImage("/h5a.PNG");
            h5b = Image.createImage("/h5b.PNG");
            h5c = Image.createImage("/h5c.PNG");
            h6a = Image.createImage("/h6a.PNG");
            h6b = Image.createImage("/h6b.PNG");
            h6c = Image.createImage("/h6c.PNG");
            h7a = Image.createImage("/h7a.PNG");
            h7b = Image.createImage("/h7b.PNG");
            h7c = Image.createImage("/h7c.PNG");
            h8a = Image.createImage("/h8a.PNG");
            h8b = Image.createImage("/h8b.PNG");
            h8c = Image.createImage("/h8c.PNG");
            h9a = Image.createImage("/h9a.PNG");
            h9b = Image.createImage("/h9b.PNG");
            h9c = Image.createImage("/h9c.PNG");
            h10a = Image.createImage("/h10a.PNG");
            h10b = Image.createImage("/h10b.PNG");
            h10c = Image.createImage("/h10c.PNG");
            h11a = Image.createImage("/h11a.PNG");
            h11b = Image.createImage("/h11b.PNG");
            h11c = Image.createImage("/h11c.PNG");
            h12a = Image.createImage("/h12a.PNG");
            h12b = Image.createImage("/h12b.PNG");
            h12c = Image.createImage("/h12c.PNG");
            h13a = Image.createImage("/h13a.PNG");
            h13b = Image.createImage("/h13b.PNG");
            h13c = Image.createImage("/h13c.PNG");
            h14a = Image.createImage("/h14a.PNG");
            h14b = Image.createImage("/h14b.PNG");
            h14c = Image.createImage("/h14c.PNG");
            h15a = Image.createImage("/h15a.PNG");
            h15b = Image.createImage("/h15b.PNG");
            h15c = Image.createImage("/h15c.PNG");
            h16a = Image.createImage("/h16a.PNG");
            h16b = Image.createImage("/h16b.PNG");
            h16c = Image.createImage("/h16c.PNG");
            h17a = Image.createImage("/h17a.PNG");
            h17b = Image.createImage("/h17b.PNG");
            h17c = Image.createImage("/h17c.PNG");
            h18a = Image.createImage("/h18a.PNG");
            h18b = Image.createImage("/h18b.PNG");
            h18c = Image.createImage("/h18c.PNG");
            h19a = Image.createImage("/h19a.PNG");
            h19b = Image.createImage("/h19b.PNG");
            h19c = Image.createImage("/h19c.PNG");
            h20a = Image.createImage("/h20a.PNG");
            h20b = Image.createImage("/h20b.PNG");
            h20c = Image.createImage("/h20c.PNG");
            h21a = Image.createImage("/h21a.PNG");
            h21b = Image.createImage("/h21b.PNG");
            h21c = Image.createImage("/h21c.PNG");
            h22a = Image.createImage("/h22a.PNG");
            h22b = Image.createImage("/h22b.PNG");
            h22c = Image.createImage("/h22c.PNG");
            h23a = Image.createImage("/h23a.PNG");
            h23b = Image.createImage("/h23b.PNG");
            h23c = Image.createImage("/h23c.PNG");
            h24a = Image.createImage("/h24a.PNG");
            h24b = Image.createImage("/h24b.PNG");
            h24c = Image.createImage("/h24c.PNG");
            h25a = Image.createImage("/h25a.PNG");
            h25b = Image.createImage("/h25b.PNG");
            h25c = Image.createImage("/h25c.PNG");
            h26a = Image.createImage("/h26a.PNG");
            h26b = Image.createImage("/h26b.PNG");
            h26c = Image.createImage("/h26c.PNG");
            h27a = Image.createImage("/h27a.PNG");
            h27b = Image.createImage("/h27b.PNG");
            h27c = Image.createImage("/h27c.PNG");
            hs1 = Image.createImage("/hs1.PNG");

            luck0 = Image.createImage("/luck0.PNG");
            luck1 = Image.createImage("/luck1.PNG");
            luck2 = Image.createImage("/luck2.PNG");
            luck3 = Image.createImage("/luck3.PNG");

            morale0 = Image.createImage("/morale0.PNG");
            morale1 = Image.createImage("/morale1.PNG");
            morale2 = Image.createImage("/morale2.PNG");
            morale3 = Image.createImage("/morale3.PNG");

            morale_1 = Image.createImage("/morale_1.PNG");
            morale_2 = Image.createImage("/morale_2.PNG");
            morale_3 = Image.createImage("/morale_3.PNG");

            h1m = Image.createImage("/h1m.PNG");
            h2m = Image.createImage("/h2m.PNG");

        } catch (IOException ioe) {
        }
        // Full-screen mode is set before the width and height are read, because getWidth and
        // getHeight report the drawable area of the current mode. Reading them first would give
        // the smaller, non-full-screen size.
        if (fullscreen == 1) {
            this.setFullScreenMode(true);
        }
        if (fullscreen == 0) {
            this.setFullScreenMode(false);
        }
        // The screen size is read once, after the mode is chosen. Calling setFullScreenMode again
        // later does not change these two fields by itself.
        rw = this.getWidth();
        rh = this.getHeight();
        this.mid = mid;
        


        // The horizontal position and the marker both start at the centre of the screen. With a
        // width of 240 both become 120; an odd width of 175 rounds down to 87.
        posX = rw / 2;
        metX = rw / 2;
        // The marker starts 15 pixels below the top edge, whatever the screen height.
        metY = 15;// start position
    }

}
