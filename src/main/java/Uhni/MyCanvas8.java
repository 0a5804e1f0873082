/*
 * Shows a hero details screen on a MIDP Canvas and runs its input and state loop through Runnable.
 * The constructor loads the image resources, applies mid's screen mode and records the canvas
 * size. run() then repeats about every 10 ms until stop is set. Because income starts at 1, its
 * first pass copies both heroes' stats from mid; later passes mirror the chosen hero into the
 * herox fields, add luck and morale bonuses, act on the key held in LastKey, raise levelup from
 * experience thresholds and move a falling object. paint() reads only herox and the flag fields,
 * and leaving the screen writes results back to mid and sets stop.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;

/*
 My canvas class. Interface Canvas use usual Canvas.
 Also here realised game logic
*/

/*
 * This file is an excerpt of the MyCanvas8 class. It covers the painting code:
 * the hero menu, the skill panels, the level-up and wait messages and the FPS overlay.
 */

/*
 * A canvas that runs a background loop. The loop copies hero data from MainCl,
 * applies the chosen hero's stats, handles menu and level-up keys, and moves a
 * small falling object.
 */
public class MyCanvas8 extends Canvas 
implements Runnable {
    
    /**
     * run() tests this flag once at the top of each pass. Setting it does not cut a pass short:
     * the rest of the current pass still runs, including the falling-object step and the 10 ms
     * sleep, before the loop exits.
     */
    public boolean stop = false; 
    /**
     * Only the value 1 has an effect. It makes paint() add two literal text lines at (5,0) and
     * (5,15). They are fixed strings, so nothing is measured or counted to produce them.
     */
    int view_FPS = 0;
    /**
     * Link to the MainCl that supplies and receives hero data. It is read in the constructor for
     * the screen mode and in the income pass for every hero field. The output pass writes
     * various2, herox, stop and request back to it, and key code -2 and KEY_NUM0 also touch it.
     * The constructor reads mid.fullscreen before anything else, so a null mid fails at once.
     */
    MainCl mid;

    /**
     * Only 1 (full screen) and 0 (normal) are acted on in the constructor. Any other value leaves
     * the canvas in its default mode.
     * rw and rh are the drawing width and height used by the falling object. posX is the position
     * it is tested against.
     */
    int rw, rh, fullscreen = 1, //fullscreen
            posX, metX, metY;//position hor metka
                    /**
                     * Key code of the key currently held, or 0 when none is held. keyPressed()
                     * writes it and keyReleased() clears it, both outside run(). The loop polls it
                     * on every pass instead of reacting to the key event itself.
                     */
                    int LastKey = 0;

    // resources

    /**
     * cursor: Menu cursor image. It is drawn at x 166, at one of nine fixed heights chosen by
     * h_menu_pos.
     * message1: Shared message box backdrop. It is drawn at (0,58) behind both the level-up text and the
     * wait text.
     * h1_h_ic: Large portrait for hero 1. It is drawn at (7,8) on the hero screen when herox is 1.
     * h_menu1: Full-screen backdrop for the hero screen. Drawn at (0,0) before anything else, so later
     * drawing lands on top of it.
     */
    Image cursor90, cursor, message1, h_menu1, h_menu2, h_leveling, h1_h_ic, h2_h_ic;


    /**
     * Each hero number from 1 to 27 has three images with the suffixes a, b and c. Keep the
     * fields, the loads in the constructor and the files in the jar in step when adding a hero.
     * Skill icons. hNa, hNb and hNc are the level 1, 2 and 3 icons of the skill whose box id is
     * N. Example: h10b is id 10 (Fire Mag.) at level 2.
     */
    Image h1a, h1b, h1c, h2a, h2b, h2c, h3a, h3b, h3c, h4a, h4b, h4c;
    Image h5a, h5b, h5c, h6a, h6b, h6c, h7a, h7b, h7c, h8a, h8b, h8c;
    Image h9a, h9b, h9c, h10a, h10b, h10c, h11a, h11b, h11c, h12a, h12b, h12c;
    Image h13a, h13b, h13c, h14a, h14b, h14c, h15a, h15b, h15c, h16a, h16b, h16c;
    Image h17a, h17b, h17c, h18a, h18b, h18c, h19a, h19b, h19c, h20a, h20b, h20c;
    Image h21a, h21b, h21c, h22a, h22b, h22c, h23a, h23b, h23c, h24a, h24b, h24c;
    /**
     * hs1: Specialty icon. Drawn only when herox_spec is 1.
     */
    Image h25a, h25b, h25c, h26a, h26b, h26c, h27a, h27b, h27c, hs1;

    /**
     * Luck rating images. paint() draws one at (107,81), picked by herox_luck1 from 0 to 3; any
     * other value leaves that spot empty.
     */
    Image luck0, luck1, luck2, luck3;
    /**
     * Positive and zero morale images, drawn at (80,81) for herox_morale 0 to 3. They share one
     * spot with morale_1 to morale_3, so exactly one morale image shows for values from -3 to 3.
     */
    Image morale0, morale1, morale2, morale3;
    /**
     * morale_1 to morale_3 are drawn for herox_morale -1 to -3. h1m and h2m are the small hero
     * icons in the right-hand column of the hero screen, at (149,38) and (149,63). Each shows only
     * while its availability flag hero1 or hero2 is 1.
     */
    Image morale_1, morale_2, morale_3, h1m, h2m;

    /**
     * Score changes only in the falling-object step. Each finished fall adds 1, and a hit first
     * sets it to -1, so the reset in the same pass brings it to 0. nmetX is the x that the next
     * fall will start from. It drifts right on every pass and wraps back to 5.
     */
    int Score =0,
    nmetX =5; //for new image

    /**
     * Seeded with the fixed value 100, so java.util.Random gives the same number sequence on every
     * run.
     */
    Random rnd = new Random(100);
    String s = null;

    //heroes
    // Hero 1

    int wait_log = 0;

    /**
     * Two one-shot request flags for run(). income 1 makes the next pass copy all hero data from
     * mid and then drop back to 0. output 1 makes the next pass hand the result to mid and end the
     * loop.
     */
    int income = 1, output = 0;

    /**
     * Local copy of mid's first hero. The income pass overwrites every field here, so these
     * defaults matter only before that first pass. Skill fields hold a level and box fields hold a
     * skill id; the defaults put id 2 (Archery) and id 19 (Offense) in the first two boxes. The
     * hero2 fields below use the same layout and the same defaults. The setting pass copies these
     * values into herox, but nothing copies herox back, so changes to herox are lost when a hero
     * is mirrored again.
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
    /**
     * Stats of the hero shown on the hero screen. Each skill field is a level: 1 to 3 draws an
     * icon and a level word, and any other value shows only the skill name when a box holds
     * that skill.
     * The eight skill boxes. Each holds a skill id from 1 to 27, or 0 for an empty box. An id
     * above 27 or below 1 draws nothing. Odd boxes sit in the left column and even boxes in
     * the right, two per row.
     * herox selects which hero the herox fields mirror. Values 1 and 2 are the only ones copied.
     * The defaults here are replaced on the first pass when mid's hero is 1 or 2.
     */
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




    /**
     * Availability flags for the two heroes. A value of 1 draws the hero's small icon and lets
     * KEY_NUM5 pick that hero at cursor row 1 or 2. Any other value hides the icon and blocks the
     * pick.
     */
    int hero1 = 1, hero2 = 1;
    /**
     * A value of 1 asks the next pass to copy the hero chosen by herox into the herox fields. The
     * copy block then sets it back to 0. The income pass and the KEY_NUM5 picks both set it.
     */
    byte setting = 1;
    /**
     * h_menu 1 shows the hero screen. h_menu_pos is the cursor row from 1 to 9, and any other
     * value hides the cursor. levelup 1 shows the level-up prompt on any screen.
     * hero: The chosen hero's index as read from mid.
     */
    int various2 = 1, hero = 1,
        h_menu = 0, h_menu_pos = 1, levelup = 0;
    /**
     * Guards that make the luck and morale bonuses apply only once per copy. The setting pass
     * resets both to 0 because it has just put back the base herox_luck1 and herox_morale. Without
     * that reset the new copy would get no bonus; without the guard the bonus would be added again
     * on every 10 ms pass.
     */
    byte luck_set =0, morale_set =0;

    RecordEnumeration rc;
    ByteArrayInputStream BA;
    DataInputStream DI;

    byte[] data = null;


    /**
     * Prepares the canvas before the loop starts. It loads all images, switches screen mode from
     * mid.fullscreen and only then reads the canvas size. It also places the falling object.
     * Nothing here reads hero data, because run() does that on its first pass.
     */
    public MyCanvas8(MainCl mid) {
        
        // Loading images

        try {
            // Image.createImage(String) loads a resource from the application jar. The name must
            // match the packaged file exactly, including the upper-case .PNG. The two portraits
            // are drawn at (7,8) when herox is 1 or 2.
            h1_h_ic = Image.createImage("/h1_h_ic.PNG");
            h2_h_ic = Image.createImage("/h2_h_ic.PNG");


            cursor90 = Image.createImage("/cursor90.PNG");
            cursor = Image.createImage("/cursor.PNG");
            message1 = Image.createImage("/message1.PNG");
            h_menu1 = Image.createImage("/h_menu1.PNG");
            h_menu2 = Image.createImage("/h_menu2.PNG");
            h_leveling = Image.createImage("/h_leveling.PNG");
            
            // All loads share one try block and run in order, so an IOException from any file
            // skips every load after it. Those later fields then stay null. The order here is the
            // order of failure, not of use.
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
            // Specialty icon for herox_spec 1. Specialty 2 reuses the level-1 First Aid icon h11a
            // instead of having its own image.
            hs1 = Image.createImage("/hs1.PNG");

            // One image per luck rating from 0 to 3. They are indexed by herox_luck1 in paint()
            // and drawn at (107,81).
            luck0 = Image.createImage("/luck0.PNG");
            luck1 = Image.createImage("/luck1.PNG");
            luck2 = Image.createImage("/luck2.PNG");
            luck3 = Image.createImage("/luck3.PNG");

            // Morale images for 0 to 3. The negative ones follow in separate fields because a
            // field name cannot contain a minus sign.
            morale0 = Image.createImage("/morale0.PNG");
            morale1 = Image.createImage("/morale1.PNG");
            morale2 = Image.createImage("/morale2.PNG");
            morale3 = Image.createImage("/morale3.PNG");

            // Negative morale images, used when herox_morale is -1, -2 or -3. The bonus step only
            // clamps morale from above, so a value below -3 draws no morale image at all.
            morale_1 = Image.createImage("/morale_1.PNG");
            morale_2 = Image.createImage("/morale_2.PNG");
            morale_3 = Image.createImage("/morale_3.PNG");

            // Small hero icons for the right-hand column, gated by hero1 and hero2.
            h1m = Image.createImage("/h1m.PNG");
            h2m = Image.createImage("/h2m.PNG");

        } catch (IOException ioe) {
        }
        // Only 1 and 0 switch the mode; any other value keeps whatever mode the canvas already
        // has. The mode must be set before the size is read below.
        fullscreen = mid.fullscreen;
        if (fullscreen == 1) {
            this.setFullScreenMode(true);
        }
        if (fullscreen == 0) {
            this.setFullScreenMode(false);
        }
        // The size is read after setFullScreenMode because switching to full screen can change the
        // area the canvas reports. rw and rh must be current before posX and metX are derived from
        // rw. The falling step later divides by rw / 2, so rw must be at least 2.
        rw = this.getWidth();
        rh = this.getHeight();
        // Stored only after the mode switch, which read the parameter directly. Every method after
        // the constructor uses this field.
        this.mid = mid;
        


        // posX and metX both start at the horizontal centre, so the first fall comes down right
        // over posX. On a canvas 176 pixels wide both are 88, which is inside the hit window of
        // plus or minus 7 pixels, so that first fall always counts as a hit.
        posX = rw / 2;
        metX = rw / 2;
        // 15 is also the y that every later fall restarts from.
        metY = 15;// start position
    }


    /**
     * Draws the hero screen from the herox fields only when h_menu is 1, then adds overlays that
     * show on any screen. Later calls paint over earlier ones: first the backdrop, then icons and
     * text, then the level-up box, the FPS text and finally the wait box on top. Every image and
     * string uses a fixed pixel position, so the layout assumes a screen at least about 200 pixels
     * wide and 220 high.
     */
    public void paint(Graphics g)
        {
           // White stays the colour for all text unless a step changes it. That is why the yellow
           // outline below switches back at once.
           g.setColor(255,255,255);
                   if (h_menu==1)
                   {
                     // Anchor 20 is Graphics.TOP | Graphics.LEFT, so (x,y) is the top-left corner
                     // of the image. The full-screen backdrop goes first so that everything else
                     // lands on top of it.
                     g.drawImage(h_menu1,0,0,20);
                     // Each small icon shows only while its hero can be picked. The two icons are
                     // 25 pixels apart, matching cursor rows 1 and 2.
                     if (hero1==1) g.drawImage(h1m,149,38,20);
                     if (hero2==1) g.drawImage(h2m,149,63,20);
                     // The yellow outline marks which hero the herox fields mirror now. It follows
                     // herox, not the cursor row.
                     g.setColor(255,236,139);
                     // The rectangle starts one pixel above and left of the icon at (149,38).
                     // drawRect covers width + 1 by height + 1 pixels, so it frames an icon of
                     // about 24 by 16.
                     if (herox==1) g.drawRect(148,37,24,16);
                     if (herox==2) g.drawRect(148,62,24,16);
                     // Back to white for all the text that follows.
                     g.setColor(255,255,255);
                     // One cursor image at x 166. Rows 1 to 5 are 25 pixels apart (49, 74, 99,
                     // 124, 149); rows 6 to 9 use the uneven heights 168, 180, 190 and 211.
                     // Example: h_menu_pos 3 puts the cursor at (166,99). Only one test matches at
                     // a time, and a value outside 1 to 9 draws no cursor.
                     if (h_menu_pos==1) g.drawImage(cursor,166,49,20);
                     if (h_menu_pos==2) g.drawImage(cursor,166,74,20);
                     if (h_menu_pos==3) g.drawImage(cursor,166,99,20);
                     if (h_menu_pos==4) g.drawImage(cursor,166,124,20);
                     if (h_menu_pos==5) g.drawImage(cursor,166,149,20);
                     if (h_menu_pos==6) g.drawImage(cursor,166,168,20);
                     if (h_menu_pos==7) g.drawImage(cursor,166,180,20);
                     if (h_menu_pos==8) g.drawImage(cursor,166,190,20);
                     if (h_menu_pos==9) g.drawImage(cursor,166,211,20);
// Box 1 is the left cell of the first skill row. The icon goes at (8,127), the level word at
// (30,124) and the skill name at (30,134), so the text sits three pixels above and seven below the
// icon's top. The tests are separate ifs, not else-if, but at most one matches because the box
// holds a single id. The name always shows, and the icon and level word need the skill's level to
// be 1, 2 or 3.
if (herox_box1>0) //1
{
 // Example: herox_box1 1 with herox_air 2 draws "Air Mag.", the icon h1b and "Adv."; with
 // herox_air 0 only "Air Mag." appears. Each skill id picks its own level field, so the box id and
 // the level field must describe the same skill.
 if (herox_box1==1) {g.drawString("Air Mag.",30,134,20);
                     if (herox_air==1) {g.drawImage(h1a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_air==2) {g.drawImage(h1b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_air==3) {g.drawImage(h1c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==2) {g.drawString("Archery",30,134,20);
                     if (herox_archery==1) {g.drawImage(h2a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_archery==2) {g.drawImage(h2b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_archery==3) {g.drawImage(h2c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==3) {g.drawString("Armorer",30,134,20);
                     if (herox_armorer==1) {g.drawImage(h3a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==4) {g.drawString("Artilery",30,134,20);
                     if (herox_artilery==1) {g.drawImage(h4a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==5) {g.drawString("Balist.",30,134,20);
                     if (herox_balistics==1) {g.drawImage(h5a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==6) {g.drawString("Diplomacy",30,134,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==7) {g.drawString("Eagle E.",30,134,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==8) {g.drawString("Earth Mag.",30,134,20);
                     if (herox_earth==1) {g.drawImage(h8a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_earth==2) {g.drawImage(h8b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_earth==3) {g.drawImage(h8c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==9) {g.drawString("Estates",30,134,20);
                     if (herox_estates==1) {g.drawImage(h9a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_estates==2) {g.drawImage(h9b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_estates==3) {g.drawImage(h9c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 // Id 10 reads herox_fire and draws h10a, h10b or h10c. This is the pairing the icon field comment
 // gives as its example.
 if (herox_box1==10) {g.drawString("Fire Mag.",30,134,20);
                     if (herox_fire==1) {g.drawImage(h10a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_fire==2) {g.drawImage(h10b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_fire==3) {g.drawImage(h10c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==11) {g.drawString("First Aid",30,134,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==12) {g.drawString("Intelig.",30,134,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 // Id 13 reads herox_leadership. That same field feeds the morale bonus in run(), so a Leadership
 // level above 1 changes both this box and the morale image.
 if (herox_box1==13) {g.drawString("Leadership",30,134,20);
                     if (herox_leadership==1) {g.drawImage(h13a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==14) {g.drawString("Logistics",30,134,20);
                     if (herox_logistics==1) {g.drawImage(h14a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 // Id 15 reads herox_luck, which is the skill level. It is a different value from herox_luck1, the
 // rating that picks the luck image, although run() adds this level into that rating.
 if (herox_box1==15) {g.drawString("Luck",30,134,20);
                     if (herox_luck==1) {g.drawImage(h15a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_luck==2) {g.drawImage(h15b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_luck==3) {g.drawImage(h15c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==16) {g.drawString("Mysticism",30,134,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==17) {g.drawString("Navigation",30,134,20);
                     if (herox_navigation==1) {g.drawImage(h17a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==18) {g.drawString("Necromancy",30,134,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==19) {g.drawString("Offense",30,134,20);
                     if (herox_offense==1) {g.drawImage(h19a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_offense==2) {g.drawImage(h19b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_offense==3) {g.drawImage(h19c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==20) {g.drawString("Pathfind.",30,134,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==21) {g.drawString("Resist.",30,134,20);
                     if (herox_resistance==1) {g.drawImage(h21a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==22) {g.drawString("Scholar",30,134,20);
                     if (herox_scholar==1) {g.drawImage(h22a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==23) {g.drawString("Scouting",30,134,20);
                     if (herox_scouting==1) {g.drawImage(h23a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==24) {g.drawString("Sorcery",30,134,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==25) {g.drawString("Tactics",30,134,20);
                     if (herox_tactics==1) {g.drawImage(h25a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 if (herox_box1==26) {g.drawString("Water Mag.",30,134,20);
                     if (herox_water==1) {g.drawImage(h26a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_water==2) {g.drawImage(h26b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_water==3) {g.drawImage(h26c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
 // Id 27 is the last one handled. An id above 27 passes the box > 0 test but matches no branch, so
 // the cell stays empty.
 if (herox_box1==27) {g.drawString("Wisdom",30,134,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,8,127,20); g.drawString("Basic.",30,124,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,8,127,20); g.drawString("Adv.",30,124,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,8,127,20); g.drawString("Exp.",30,124,20);}
                    }
}//1
// Box 2 is the right cell of the same row. Every x is 66 to the right of box 1 (icon at 74, text
// at 96) and every y is the same. The same id in two boxes is not filtered out, so one skill would
// then be drawn twice.
if (herox_box2>0) //2
{
 if (herox_box2==1) {g.drawString("Air Mag.",96,134,20);
                     if (herox_air==1) {g.drawImage(h1a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_air==2) {g.drawImage(h1b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_air==3) {g.drawImage(h1c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==2) {g.drawString("Archery",96,134,20);
                     if (herox_archery==1) {g.drawImage(h2a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_archery==2) {g.drawImage(h2b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_archery==3) {g.drawImage(h2c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==3) {g.drawString("Armorer",96,134,20);
                     if (herox_armorer==1) {g.drawImage(h3a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==4) {g.drawString("Artilery",96,134,20);
                     if (herox_artilery==1) {g.drawImage(h4a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==5) {g.drawString("Balist.",96,134,20);
                     if (herox_balistics==1) {g.drawImage(h5a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==6) {g.drawString("Diplomacy",96,134,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==7) {g.drawString("Eagle E.",96,134,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==8) {g.drawString("Earth Mag.",96,134,20);
                     if (herox_earth==1) {g.drawImage(h8a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_earth==2) {g.drawImage(h8b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_earth==3) {g.drawImage(h8c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==9) {g.drawString("Estates",96,134,20);
                     if (herox_estates==1) {g.drawImage(h9a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_estates==2) {g.drawImage(h9b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_estates==3) {g.drawImage(h9c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==10) {g.drawString("Fire Mag.",96,134,20);
                     if (herox_fire==1) {g.drawImage(h10a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_fire==2) {g.drawImage(h10b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_fire==3) {g.drawImage(h10c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==11) {g.drawString("First Aid",96,134,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==12) {g.drawString("Intelig.",96,134,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==13) {g.drawString("Leadership",96,134,20);
                     if (herox_leadership==1) {g.drawImage(h13a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==14) {g.drawString("Logistics",96,134,20);
                     if (herox_logistics==1) {g.drawImage(h14a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==15) {g.drawString("Luck",96,134,20);
                     if (herox_luck==1) {g.drawImage(h15a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_luck==2) {g.drawImage(h15b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_luck==3) {g.drawImage(h15c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==16) {g.drawString("Mysticism",96,134,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==17) {g.drawString("Navigation",96,134,20);
                     if (herox_navigation==1) {g.drawImage(h17a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==18) {g.drawString("Necromancy",96,134,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==19) {g.drawString("Offense",96,134,20);
                     if (herox_offense==1) {g.drawImage(h19a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_offense==2) {g.drawImage(h19b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_offense==3) {g.drawImage(h19c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==20) {g.drawString("Pathfind.",96,134,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==21) {g.drawString("Resist.",96,134,20);
                     if (herox_resistance==1) {g.drawImage(h21a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==22) {g.drawString("Scholar",96,134,20);
                     if (herox_scholar==1) {g.drawImage(h22a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==23) {g.drawString("Scouting",96,134,20);
                     if (herox_scouting==1) {g.drawImage(h23a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==24) {g.drawString("Sorcery",96,134,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==25) {g.drawString("Tactics",96,134,20);
                     if (herox_tactics==1) {g.drawImage(h25a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==26) {g.drawString("Water Mag.",96,134,20);
                     if (herox_water==1) {g.drawImage(h26a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_water==2) {g.drawImage(h26b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_water==3) {g.drawImage(h26c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
 if (herox_box2==27) {g.drawString("Wisdom",96,134,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,74,127,20); g.drawString("Basic.",96,124,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,74,127,20); g.drawString("Adv.",96,124,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,74,127,20); g.drawString("Exp.",96,124,20);}
                    }
}//2
// Box 3 starts the second row, 22 pixels lower than box 1: icon at (8,149), level word at
// (30,146), name at (30,156).
if (herox_box3>0) //3
{
 if (herox_box3==1) {g.drawString("Air Mag.",30,156,20);
                     if (herox_air==1) {g.drawImage(h1a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_air==2) {g.drawImage(h1b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_air==3) {g.drawImage(h1c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==2) {g.drawString("Archery",30,156,20);
                     if (herox_archery==1) {g.drawImage(h2a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_archery==2) {g.drawImage(h2b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_archery==3) {g.drawImage(h2c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==3) {g.drawString("Armorer",30,156,20);
                     if (herox_armorer==1) {g.drawImage(h3a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==4) {g.drawString("Artilery",30,156,20);
                     if (herox_artilery==1) {g.drawImage(h4a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==5) {g.drawString("Balist.",30,156,20);
                     if (herox_balistics==1) {g.drawImage(h5a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==6) {g.drawString("Diplomacy",30,156,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==7) {g.drawString("Eagle E.",30,156,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==8) {g.drawString("Earth Mag.",30,156,20);
                     if (herox_earth==1) {g.drawImage(h8a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_earth==2) {g.drawImage(h8b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_earth==3) {g.drawImage(h8c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==9) {g.drawString("Estates",30,156,20);
                     if (herox_estates==1) {g.drawImage(h9a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_estates==2) {g.drawImage(h9b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_estates==3) {g.drawImage(h9c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==10) {g.drawString("Fire Mag.",30,156,20);
                     if (herox_fire==1) {g.drawImage(h10a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_fire==2) {g.drawImage(h10b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_fire==3) {g.drawImage(h10c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==11) {g.drawString("First Aid",30,156,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==12) {g.drawString("Intelig.",30,156,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==13) {g.drawString("Leadership",30,156,20);
                     if (herox_leadership==1) {g.drawImage(h13a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==14) {g.drawString("Logistics",30,156,20);
                     if (herox_logistics==1) {g.drawImage(h14a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==15) {g.drawString("Luck",30,156,20);
                     if (herox_luck==1) {g.drawImage(h15a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_luck==2) {g.drawImage(h15b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_luck==3) {g.drawImage(h15c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==16) {g.drawString("Mysticism",30,156,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==17) {g.drawString("Navigation",30,156,20);
                     if (herox_navigation==1) {g.drawImage(h17a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==18) {g.drawString("Necromancy",30,156,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==19) {g.drawString("Offense",30,156,20);
                     if (herox_offense==1) {g.drawImage(h19a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_offense==2) {g.drawImage(h19b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_offense==3) {g.drawImage(h19c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==20) {g.drawString("Pathfind.",30,156,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==21) {g.drawString("Resist.",30,156,20);
                     if (herox_resistance==1) {g.drawImage(h21a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==22) {g.drawString("Scholar",30,156,20);
                     if (herox_scholar==1) {g.drawImage(h22a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==23) {g.drawString("Scouting",30,156,20);
                     if (herox_scouting==1) {g.drawImage(h23a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==24) {g.drawString("Sorcery",30,156,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==25) {g.drawString("Tactics",30,156,20);
                     if (herox_tactics==1) {g.drawImage(h25a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==26) {g.drawString("Water Mag.",30,156,20);
                     if (herox_water==1) {g.drawImage(h26a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_water==2) {g.drawImage(h26b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_water==3) {g.drawImage(h26c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
 if (herox_box3==27) {g.drawString("Wisdom",30,156,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,8,149,20); g.drawString("Basic.",30,146,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,8,149,20); g.drawString("Adv.",30,146,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,8,149,20); g.drawString("Exp.",30,146,20);}
                    }
}//3
// Box 4 is the right cell of the second row: icon at (74,149), text at x 96 with the same heights
// as box 3.
if (herox_box4>0) //4
{
 if (herox_box4==1) {g.drawString("Air Mag.",96,156,20);
                     if (herox_air==1) {g.drawImage(h1a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_air==2) {g.drawImage(h1b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_air==3) {g.drawImage(h1c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==2) {g.drawString("Archery",96,156,20);
                     if (herox_archery==1) {g.drawImage(h2a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_archery==2) {g.drawImage(h2b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_archery==3) {g.drawImage(h2c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==3) {g.drawString("Armorer",96,156,20);
                     if (herox_armorer==1) {g.drawImage(h3a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==4) {g.drawString("Artilery",96,156,20);
                     if (herox_artilery==1) {g.drawImage(h4a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==5) {g.drawString("Balist.",96,156,20);
                     if (herox_balistics==1) {g.drawImage(h5a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==6) {g.drawString("Diplomacy",96,156,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==7) {g.drawString("Eagle E.",96,156,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==8) {g.drawString("Earth Mag.",96,156,20);
                     if (herox_earth==1) {g.drawImage(h8a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_earth==2) {g.drawImage(h8b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_earth==3) {g.drawImage(h8c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==9) {g.drawString("Estates",96,156,20);
                     if (herox_estates==1) {g.drawImage(h9a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_estates==2) {g.drawImage(h9b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_estates==3) {g.drawImage(h9c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==10) {g.drawString("Fire Mag.",96,156,20);
                     if (herox_fire==1) {g.drawImage(h10a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_fire==2) {g.drawImage(h10b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_fire==3) {g.drawImage(h10c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==11) {g.drawString("First Aid",96,156,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==12) {g.drawString("Intelig.",96,156,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==13) {g.drawString("Leadership",96,156,20);
                     if (herox_leadership==1) {g.drawImage(h13a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==14) {g.drawString("Logistics",96,156,20);
                     if (herox_logistics==1) {g.drawImage(h14a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==15) {g.drawString("Luck",96,156,20);
                     if (herox_luck==1) {g.drawImage(h15a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_luck==2) {g.drawImage(h15b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_luck==3) {g.drawImage(h15c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==16) {g.drawString("Mysticism",96,156,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==17) {g.drawString("Navigation",96,156,20);
                     if (herox_navigation==1) {g.drawImage(h17a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==18) {g.drawString("Necromancy",96,156,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==19) {g.drawString("Offense",96,156,20);
                     if (herox_offense==1) {g.drawImage(h19a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_offense==2) {g.drawImage(h19b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_offense==3) {g.drawImage(h19c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==20) {g.drawString("Pathfind.",96,156,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==21) {g.drawString("Resist.",96,156,20);
                     if (herox_resistance==1) {g.drawImage(h21a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==22) {g.drawString("Scholar",96,156,20);
                     if (herox_scholar==1) {g.drawImage(h22a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==23) {g.drawString("Scouting",96,156,20);
                     if (herox_scouting==1) {g.drawImage(h23a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==24) {g.drawString("Sorcery",96,156,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==25) {g.drawString("Tactics",96,156,20);
                     if (herox_tactics==1) {g.drawImage(h25a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==26) {g.drawString("Water Mag.",96,156,20);
                     if (herox_water==1) {g.drawImage(h26a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_water==2) {g.drawImage(h26b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_water==3) {g.drawImage(h26c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
 if (herox_box4==27) {g.drawString("Wisdom",96,156,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,74,149,20); g.drawString("Basic.",96,146,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,74,149,20); g.drawString("Adv.",96,146,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,74,149,20); g.drawString("Exp.",96,146,20);}
                    }
}//4
// Box 5 starts the third row, another 22 pixels lower: icon at (8,171), level word at (30,168),
// name at (30,178).
if (herox_box5>0) //5
{
 if (herox_box5==1) {g.drawString("Air Mag.",30,178,20);
                     if (herox_air==1) {g.drawImage(h1a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_air==2) {g.drawImage(h1b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_air==3) {g.drawImage(h1c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==2) {g.drawString("Archery",30,178,20);
                     if (herox_archery==1) {g.drawImage(h2a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_archery==2) {g.drawImage(h2b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_archery==3) {g.drawImage(h2c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==3) {g.drawString("Armorer",30,178,20);
                     if (herox_armorer==1) {g.drawImage(h3a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==4) {g.drawString("Artilery",30,178,20);
                     if (herox_artilery==1) {g.drawImage(h4a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==5) {g.drawString("Balist.",30,178,20);
                     if (herox_balistics==1) {g.drawImage(h5a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==6) {g.drawString("Diplomacy",30,178,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==7) {g.drawString("Eagle E.",30,178,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==8) {g.drawString("Earth Mag.",30,178,20);
                     if (herox_earth==1) {g.drawImage(h8a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_earth==2) {g.drawImage(h8b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_earth==3) {g.drawImage(h8c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==9) {g.drawString("Estates",30,178,20);
                     if (herox_estates==1) {g.drawImage(h9a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_estates==2) {g.drawImage(h9b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_estates==3) {g.drawImage(h9c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==10) {g.drawString("Fire Mag.",30,178,20);
                     if (herox_fire==1) {g.drawImage(h10a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_fire==2) {g.drawImage(h10b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_fire==3) {g.drawImage(h10c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==11) {g.drawString("First Aid",30,178,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==12) {g.drawString("Intelig.",30,178,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==13) {g.drawString("Leadership",30,178,20);
                     if (herox_leadership==1) {g.drawImage(h13a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==14) {g.drawString("Logistics",30,178,20);
                     if (herox_logistics==1) {g.drawImage(h14a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==15) {g.drawString("Luck",30,178,20);
                     if (herox_luck==1) {g.drawImage(h15a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_luck==2) {g.drawImage(h15b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_luck==3) {g.drawImage(h15c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==16) {g.drawString("Mysticism",30,178,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==17) {g.drawString("Navigation",30,178,20);
                     if (herox_navigation==1) {g.drawImage(h17a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==18) {g.drawString("Necromancy",30,178,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==19) {g.drawString("Offense",30,178,20);
                     if (herox_offense==1) {g.drawImage(h19a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_offense==2) {g.drawImage(h19b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_offense==3) {g.drawImage(h19c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==20) {g.drawString("Pathfind.",30,178,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==21) {g.drawString("Resist.",30,178,20);
                     if (herox_resistance==1) {g.drawImage(h21a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==22) {g.drawString("Scholar",30,178,20);
                     if (herox_scholar==1) {g.drawImage(h22a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==23) {g.drawString("Scouting",30,178,20);
                     if (herox_scouting==1) {g.drawImage(h23a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==24) {g.drawString("Sorcery",30,178,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==25) {g.drawString("Tactics",30,178,20);
                     if (herox_tactics==1) {g.drawImage(h25a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==26) {g.drawString("Water Mag.",30,178,20);
                     if (herox_water==1) {g.drawImage(h26a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_water==2) {g.drawImage(h26b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_water==3) {g.drawImage(h26c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
 if (herox_box5==27) {g.drawString("Wisdom",30,178,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,8,171,20); g.drawString("Basic.",30,168,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,8,171,20); g.drawString("Adv.",30,168,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,8,171,20); g.drawString("Exp.",30,168,20);}
                    }
}//5
// Box 6 is the right cell of the third row: icon at (74,171), text at x 96 on the box 5 heights.
if (herox_box6>0) //6
{
 if (herox_box6==1) {g.drawString("Air Mag.",96,178,20);
                     if (herox_air==1) {g.drawImage(h1a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_air==2) {g.drawImage(h1b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_air==3) {g.drawImage(h1c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==2) {g.drawString("Archery",96,178,20);
                     if (herox_archery==1) {g.drawImage(h2a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_archery==2) {g.drawImage(h2b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_archery==3) {g.drawImage(h2c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==3) {g.drawString("Armorer",96,178,20);
                     if (herox_armorer==1) {g.drawImage(h3a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==4) {g.drawString("Artilery",96,178,20);
                     if (herox_artilery==1) {g.drawImage(h4a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==5) {g.drawString("Balist.",96,178,20);
                     if (herox_balistics==1) {g.drawImage(h5a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==6) {g.drawString("Diplomacy",96,178,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==7) {g.drawString("Eagle E.",96,178,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==8) {g.drawString("Earth Mag.",96,178,20);
                     if (herox_earth==1) {g.drawImage(h8a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_earth==2) {g.drawImage(h8b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_earth==3) {g.drawImage(h8c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==9) {g.drawString("Estates",96,178,20);
                     if (herox_estates==1) {g.drawImage(h9a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_estates==2) {g.drawImage(h9b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_estates==3) {g.drawImage(h9c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==10) {g.drawString("Fire Mag.",96,178,20);
                     if (herox_fire==1) {g.drawImage(h10a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_fire==2) {g.drawImage(h10b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_fire==3) {g.drawImage(h10c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==11) {g.drawString("First Aid",96,178,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==12) {g.drawString("Intelig.",96,178,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==13) {g.drawString("Leadership",96,178,20);
                     if (herox_leadership==1) {g.drawImage(h13a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==14) {g.drawString("Logistics",96,178,20);
                     if (herox_logistics==1) {g.drawImage(h14a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==15) {g.drawString("Luck",96,178,20);
                     if (herox_luck==1) {g.drawImage(h15a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_luck==2) {g.drawImage(h15b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_luck==3) {g.drawImage(h15c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==16) {g.drawString("Mysticism",96,178,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==17) {g.drawString("Navigation",96,178,20);
                     if (herox_navigation==1) {g.drawImage(h17a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==18) {g.drawString("Necromancy",96,178,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==19) {g.drawString("Offense",96,178,20);
                     if (herox_offense==1) {g.drawImage(h19a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_offense==2) {g.drawImage(h19b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_offense==3) {g.drawImage(h19c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==20) {g.drawString("Pathfind.",96,178,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==21) {g.drawString("Resist.",96,178,20);
                     if (herox_resistance==1) {g.drawImage(h21a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==22) {g.drawString("Scholar",96,178,20);
                     if (herox_scholar==1) {g.drawImage(h22a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==23) {g.drawString("Scouting",96,178,20);
                     if (herox_scouting==1) {g.drawImage(h23a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==24) {g.drawString("Sorcery",96,178,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==25) {g.drawString("Tactics",96,178,20);
                     if (herox_tactics==1) {g.drawImage(h25a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==26) {g.drawString("Water Mag.",96,178,20);
                     if (herox_water==1) {g.drawImage(h26a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_water==2) {g.drawImage(h26b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_water==3) {g.drawImage(h26c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
 if (herox_box6==27) {g.drawString("Wisdom",96,178,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,74,171,20); g.drawString("Basic.",96,168,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,74,171,20); g.drawString("Adv.",96,168,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,74,171,20); g.drawString("Exp.",96,168,20);}
                    }
}//6
// Box 7 starts the fourth and last row: icon at (8,193), level word at (30,190), name at (30,200).
// That name's top sits at 200, just above cursor row 9 at 211.
if (herox_box7>0) //7
{
 if (herox_box7==1) {g.drawString("Air Mag.",30,200,20);
                     if (herox_air==1) {g.drawImage(h1a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_air==2) {g.drawImage(h1b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_air==3) {g.drawImage(h1c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==2) {g.drawString("Archery",30,200,20);
                     if (herox_archery==1) {g.drawImage(h2a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_archery==2) {g.drawImage(h2b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_archery==3) {g.drawImage(h2c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==3) {g.drawString("Armorer",30,200,20);
                     if (herox_armorer==1) {g.drawImage(h3a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==4) {g.drawString("Artilery",30,200,20);
                     if (herox_artilery==1) {g.drawImage(h4a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==5) {g.drawString("Balist.",30,200,20);
                     if (herox_balistics==1) {g.drawImage(h5a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==6) {g.drawString("Diplomacy",30,200,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==7) {g.drawString("Eagle E.",30,200,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==8) {g.drawString("Earth Mag.",30,200,20);
                     if (herox_earth==1) {g.drawImage(h8a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_earth==2) {g.drawImage(h8b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_earth==3) {g.drawImage(h8c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==9) {g.drawString("Estates",30,200,20);
                     if (herox_estates==1) {g.drawImage(h9a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_estates==2) {g.drawImage(h9b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_estates==3) {g.drawImage(h9c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==10) {g.drawString("Fire Mag.",30,200,20);
                     if (herox_fire==1) {g.drawImage(h10a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_fire==2) {g.drawImage(h10b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_fire==3) {g.drawImage(h10c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==11) {g.drawString("First Aid",30,200,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==12) {g.drawString("Intelig.",30,200,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==13) {g.drawString("Leadership",30,200,20);
                     if (herox_leadership==1) {g.drawImage(h13a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==14) {g.drawString("Logistics",30,200,20);
                     if (herox_logistics==1) {g.drawImage(h14a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==15) {g.drawString("Luck",30,200,20);
                     if (herox_luck==1) {g.drawImage(h15a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_luck==2) {g.drawImage(h15b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_luck==3) {g.drawImage(h15c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==16) {g.drawString("Mysticism",30,200,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==17) {g.drawString("Navigation",30,200,20);
                     if (herox_navigation==1) {g.drawImage(h17a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==18) {g.drawString("Necromancy",30,200,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==19) {g.drawString("Offense",30,200,20);
                     if (herox_offense==1) {g.drawImage(h19a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_offense==2) {g.drawImage(h19b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_offense==3) {g.drawImage(h19c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==20) {g.drawString("Pathfind.",30,200,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==21) {g.drawString("Resist.",30,200,20);
                     if (herox_resistance==1) {g.drawImage(h21a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==22) {g.drawString("Scholar",30,200,20);
                     if (herox_scholar==1) {g.drawImage(h22a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==23) {g.drawString("Scouting",30,200,20);
                     if (herox_scouting==1) {g.drawImage(h23a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==24) {g.drawString("Sorcery",30,200,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==25) {g.drawString("Tactics",30,200,20);
                     if (herox_tactics==1) {g.drawImage(h25a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==26) {g.drawString("Water Mag.",30,200,20);
                     if (herox_water==1) {g.drawImage(h26a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_water==2) {g.drawImage(h26b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_water==3) {g.drawImage(h26c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
 if (herox_box7==27) {g.drawString("Wisdom",30,200,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,8,193,20); g.drawString("Basic.",30,190,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,8,193,20); g.drawString("Adv.",30,190,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,8,193,20); g.drawString("Exp.",30,190,20);}
                    }
}//7
// Box 8 is the right cell of the fourth row: icon at (74,193), text at x 96 on the box 7 heights.
if (herox_box8>0) //8
{
 if (herox_box8==1) {g.drawString("Air Mag.",96,200,20);
                     if (herox_air==1) {g.drawImage(h1a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_air==2) {g.drawImage(h1b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_air==3) {g.drawImage(h1c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==2) {g.drawString("Archery",96,200,20);
                     if (herox_archery==1) {g.drawImage(h2a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_archery==2) {g.drawImage(h2b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_archery==3) {g.drawImage(h2c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==3) {g.drawString("Armorer",96,200,20);
                     if (herox_armorer==1) {g.drawImage(h3a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_armorer==2) {g.drawImage(h3b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_armorer==3) {g.drawImage(h3c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==4) {g.drawString("Artilery",96,200,20);
                     if (herox_artilery==1) {g.drawImage(h4a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_artilery==2) {g.drawImage(h4b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_artilery==3) {g.drawImage(h4c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==5) {g.drawString("Balist.",96,200,20);
                     if (herox_balistics==1) {g.drawImage(h5a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_balistics==2) {g.drawImage(h5b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_balistics==3) {g.drawImage(h5c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==6) {g.drawString("Diplomacy",96,200,20);
                     if (herox_diplomacy==1) {g.drawImage(h6a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_diplomacy==2) {g.drawImage(h6b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_diplomacy==3) {g.drawImage(h6c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==7) {g.drawString("Eagle E.",96,200,20);
                     if (herox_eagleeye==1) {g.drawImage(h7a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_eagleeye==2) {g.drawImage(h7b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_eagleeye==3) {g.drawImage(h7c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==8) {g.drawString("Earth Mag.",96,200,20);
                     if (herox_earth==1) {g.drawImage(h8a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_earth==2) {g.drawImage(h8b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_earth==3) {g.drawImage(h8c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==9) {g.drawString("Estates",96,200,20);
                     if (herox_estates==1) {g.drawImage(h9a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_estates==2) {g.drawImage(h9b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_estates==3) {g.drawImage(h9c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==10) {g.drawString("Fire Mag.",96,200,20);
                     if (herox_fire==1) {g.drawImage(h10a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_fire==2) {g.drawImage(h10b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_fire==3) {g.drawImage(h10c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==11) {g.drawString("First Aid",96,200,20);
                     if (herox_firstaid==1) {g.drawImage(h11a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_firstaid==2) {g.drawImage(h11b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_firstaid==3) {g.drawImage(h11c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==12) {g.drawString("Intelig.",96,200,20);
                     if (herox_inteligence==1) {g.drawImage(h12a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_inteligence==2) {g.drawImage(h12b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_inteligence==3) {g.drawImage(h12c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==13) {g.drawString("Leadership",96,200,20);
                     if (herox_leadership==1) {g.drawImage(h13a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_leadership==2) {g.drawImage(h13b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_leadership==3) {g.drawImage(h13c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==14) {g.drawString("Logistics",96,200,20);
                     if (herox_logistics==1) {g.drawImage(h14a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_logistics==2) {g.drawImage(h14b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_logistics==3) {g.drawImage(h14c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==15) {g.drawString("Luck",96,200,20);
                     if (herox_luck==1) {g.drawImage(h15a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_luck==2) {g.drawImage(h15b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_luck==3) {g.drawImage(h15c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==16) {g.drawString("Mysticism",96,200,20);
                     if (herox_mysticism==1) {g.drawImage(h16a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_mysticism==2) {g.drawImage(h16b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_mysticism==3) {g.drawImage(h16c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==17) {g.drawString("Navigation",96,200,20);
                     if (herox_navigation==1) {g.drawImage(h17a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_navigation==2) {g.drawImage(h17b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_navigation==3) {g.drawImage(h17c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==18) {g.drawString("Necromancy",96,200,20);
                     if (herox_necromancy==1) {g.drawImage(h18a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_necromancy==2) {g.drawImage(h18b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_necromancy==3) {g.drawImage(h18c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==19) {g.drawString("Offense",96,200,20);
                     if (herox_offense==1) {g.drawImage(h19a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_offense==2) {g.drawImage(h19b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_offense==3) {g.drawImage(h19c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==20) {g.drawString("Pathfind.",96,200,20);
                     if (herox_pathfinding==1) {g.drawImage(h20a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_pathfinding==2) {g.drawImage(h20b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_pathfinding==3) {g.drawImage(h20c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==21) {g.drawString("Resist.",96,200,20);
                     if (herox_resistance==1) {g.drawImage(h21a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_resistance==2) {g.drawImage(h21b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_resistance==3) {g.drawImage(h21c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==22) {g.drawString("Scholar",96,200,20);
                     if (herox_scholar==1) {g.drawImage(h22a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_scholar==2) {g.drawImage(h22b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_scholar==3) {g.drawImage(h22c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==23) {g.drawString("Scouting",96,200,20);
                     if (herox_scouting==1) {g.drawImage(h23a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_scouting==2) {g.drawImage(h23b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_scouting==3) {g.drawImage(h23c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==24) {g.drawString("Sorcery",96,200,20);
                     if (herox_sorcery==1) {g.drawImage(h24a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_sorcery==2) {g.drawImage(h24b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_sorcery==3) {g.drawImage(h24c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==25) {g.drawString("Tactics",96,200,20);
                     if (herox_tactics==1) {g.drawImage(h25a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_tactics==2) {g.drawImage(h25b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_tactics==3) {g.drawImage(h25c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==26) {g.drawString("Water Mag.",96,200,20);
                     if (herox_water==1) {g.drawImage(h26a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_water==2) {g.drawImage(h26b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_water==3) {g.drawImage(h26c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
 if (herox_box8==27) {g.drawString("Wisdom",96,200,20);
                     if (herox_wisdom==1) {g.drawImage(h27a,74,193,20); g.drawString("Basic.",96,190,20);}
                     if (herox_wisdom==2) {g.drawImage(h27b,74,193,20); g.drawString("Adv.",96,190,20);}
                     if (herox_wisdom==3) {g.drawImage(h27c,74,193,20); g.drawString("Exp.",96,190,20);}
                    }
}//8
// The luck rating can include the Luck skill bonus added in run(). That bonus is capped at 3, so
// one of these four images shows unless the mirrored base value is below 0.
if (herox_luck1==0) g.drawImage(luck0,107,81,20);
if (herox_luck1==1) g.drawImage(luck1,107,81,20);
if (herox_luck1==2) g.drawImage(luck2,107,81,20);
if (herox_luck1==3) g.drawImage(luck3,107,81,20);
// Morale is capped only at 3. Values from -3 to 3 pick one image, and anything lower draws none.
if (herox_morale==0) g.drawImage(morale0,80,81,20);
if (herox_morale==1) g.drawImage(morale1,80,81,20);
if (herox_morale==2) g.drawImage(morale2,80,81,20);
if (herox_morale==3) g.drawImage(morale3,80,81,20);
if (herox_morale==-1) g.drawImage(morale_1,80,81,20);
if (herox_morale==-2) g.drawImage(morale_2,80,81,20);
if (herox_morale==-3) g.drawImage(morale_3,80,81,20);
// Numbers are turned into text by joining them to an empty string. Example: herox_exp 1500 draws
// "1500" below the "Exp." label.
g.drawString("Exp.",30,102,20); g.drawString(""+herox_exp,30,112,20);
// Spell points are drawn as two pieces. Example: 10 and 20 give "10" at x 96 and "/20" at x 115,
// so a current value wider than about 19 pixels runs into the slash.
g.drawString("Spec.",30,78,20); g.drawString("Spell p.",96,102,20); g.drawString(""+herox_spell,96,112,20); g.drawString("/"+herox_spell_max,115,112,20);
// Anchor 17 is Graphics.TOP | Graphics.HCENTER, so each of the four primary stats is centred on
// its column at x 20, 53, 87 and 118. The level caption uses anchor 20 and starts at x 49.
g.drawString(""+herox_at,20,67,17); g.drawString(""+herox_def,53,67,17); g.drawString(""+herox_pow,87,67,17); g.drawString(""+herox_know,118,67,17); g.drawString("Level "+herox_level,49,21,20);
// Specialty 1 draws hs1 with its label in the slot at (8,82). Specialty 2 uses the same slot
// further down, and any other value leaves the slot empty.
if (herox_spec==1) {g.drawImage(hs1,8,82,20); g.drawString("Elves",30,88,20);}
// The portrait and the hero name follow herox, not the cursor row. The name is centred at x 88
// with anchor 17.
if (herox==1) {g.drawImage(h1_h_ic,7,8,20); g.drawString("Ivor",88,8,17);}
// Class 1 and class 2 print different labels at (95,21); any other class prints none.
if (herox_class==1) g.drawString("Ranger",95,21,20);
// Specialty 2 borrows the level-1 First Aid icon, so it looks like a box holding that skill.
if (herox_spec==2) {g.drawImage(h11a,8,82,20); g.drawString("First Aid",30,88,20);}
// Same pattern as hero 1: portrait at (7,8) and a centred name at x 88.
if (herox==2) {g.drawImage(h2_h_ic,7,8,20); g.drawString("Gem",88,8,17);}
if (herox_class==2) g.drawString("Druid",95,21,20);
                   }//end of h menu
// Drawn outside the h_menu test, so the prompt shows on any screen while levelup is 1. It uses the
// shared backdrop at (0,58) with three fixed text lines that ask for the star key, which is the
// key run() watches for.
if (levelup==1) {g.drawImage(message1,0,58,20); g.drawString("Your hero has reached next",10,87,20); g.drawString("level. For leveling up",10,97,20); g.drawString("press ( * ).",60,107,20);}
// The two strings are fixed text; no timing value is measured or shown.
if (view_FPS ==1) {g.drawString("FPS_limit: N/A",5,0,20); g.drawString("cycler: N/A",5,15,20);}
// Drawn last, over the same backdrop spot as the level-up prompt. After the star key is pressed
// both flags are 1, and this box hides the level-up text.
if (wait_log==1) {g.drawImage(message1,0,58,20); g.drawString("Please wait...",50,87,20);}
repaint();
}//end of paint


    /**
     * Game loop body. Each pass does these steps in order: a one-time import from mid, mirroring
     * the chosen hero, handing back to mid, bonuses, keys, level check, redraw, falling object,
     * then a 10 ms sleep. The order matters: a request set by a key in one pass is only acted on
     * at the top of the next pass.
     */
    public void run() {
        // stop is checked only here, so a pass that sets it still finishes before the loop ends.
        while (!stop) {
            // Runs on the first pass because income starts at 1, and only again if something sets
            // income back to 1. It copies every hero1 and hero2 field from mid, then asks the
            // setting block below to mirror the chosen hero in the same pass.
            if (income == 1) {
                // Index of the hero to show first. It becomes herox at the end of this block.
                hero = mid.hero;
                // Experience and level are copied first. The level check later in the pass
                // compares these two values once they are mirrored into herox.
                hero1_exp = mid.hero1_exp;
                hero1_level = mid.hero1_level;
                hero1_at = mid.hero1_at;
                hero1_def = mid.hero1_def;
                hero1_pow = mid.hero1_pow;
                hero1_know = mid.hero1_know;
                hero1_spec = mid.hero1_spec;
                hero1_class = mid.hero1_class;
                hero1_luck1 = mid.hero1_luck1;
                hero1_morale = mid.hero1_morale;
                hero1_spell = mid.hero1_spell;
                hero1_spell_max = mid.hero1_spell_max;
                hero1_air = mid.hero1_air;
                hero1_archery = mid.hero1_archery;
                hero1_armorer = mid.hero1_armorer;
                hero1_artilery = mid.hero1_artilery;
                hero1_balistics = mid.hero1_balistics;
                hero1_diplomacy = mid.hero1_diplomacy;
                hero1_eagleeye = mid.hero1_eagleeye;
                hero1_earth = mid.hero1_earth;
                hero1_estates = mid.hero1_estates;
                hero1_fire = mid.hero1_fire;
                hero1_firstaid = mid.hero1_firstaid;
                hero1_inteligence = mid.hero1_inteligence;
                hero1_leadership = mid.hero1_leadership;
                hero1_logistics = mid.hero1_logistics;
                hero1_luck = mid.hero1_luck;
                hero1_mysticism = mid.hero1_mysticism;
                hero1_navigation = mid.hero1_navigation;
                hero1_necromancy = mid.hero1_necromancy;
                hero1_offense = mid.hero1_offense;
                hero1_pathfinding = mid.hero1_pathfinding;
                hero1_resistance = mid.hero1_resistance;
                hero1_scholar = mid.hero1_scholar;
                hero1_scouting = mid.hero1_scouting;
                hero1_sorcery = mid.hero1_sorcery;
                hero1_tactics = mid.hero1_tactics;
                hero1_water = mid.hero1_water;
                hero1_wisdom = mid.hero1_wisdom;
                hero1_box1 = mid.hero1_box1;
                hero1_box2 = mid.hero1_box2;
                hero1_box3 = mid.hero1_box3;
                hero1_box4 = mid.hero1_box4;
                hero1_box5 = mid.hero1_box5;
                hero1_box6 = mid.hero1_box6;
                hero1_box7 = mid.hero1_box7;
                hero1_box8 = mid.hero1_box8;

                // The second hero gets the same set of fields in the same order. A field added to
                // one hero must be added to the other and to both mirror blocks below.
                hero2_exp = mid.hero2_exp;
                hero2_level = mid.hero2_level;
                hero2_at = mid.hero2_at;
                hero2_def = mid.hero2_def;
                hero2_pow = mid.hero2_pow;
                hero2_know = mid.hero2_know;
                hero2_spec = mid.hero2_spec;
                hero2_class = mid.hero2_class;
                hero2_luck1 = mid.hero2_luck1;
                hero2_morale = mid.hero2_morale;
                hero2_spell = mid.hero2_spell;
                hero2_spell_max = mid.hero2_spell_max;
                hero2_air = mid.hero2_air;
                hero2_archery = mid.hero2_archery;
                hero2_armorer = mid.hero2_armorer;
                hero2_artilery = mid.hero2_artilery;
                hero2_balistics = mid.hero2_balistics;
                hero2_diplomacy = mid.hero2_diplomacy;
                hero2_eagleeye = mid.hero2_eagleeye;
                hero2_earth = mid.hero2_earth;
                hero2_estates = mid.hero2_estates;
                hero2_fire = mid.hero2_fire;
                hero2_firstaid = mid.hero2_firstaid;
                hero2_inteligence = mid.hero2_inteligence;
                hero2_leadership = mid.hero2_leadership;
                hero2_logistics = mid.hero2_logistics;
                hero2_luck = mid.hero2_luck;
                hero2_mysticism = mid.hero2_mysticism;
                hero2_navigation = mid.hero2_navigation;
                hero2_necromancy = mid.hero2_necromancy;
                hero2_offense = mid.hero2_offense;
                hero2_pathfinding = mid.hero2_pathfinding;
                hero2_resistance = mid.hero2_resistance;
                hero2_scholar = mid.hero2_scholar;
                hero2_scouting = mid.hero2_scouting;
                hero2_sorcery = mid.hero2_sorcery;
                hero2_tactics = mid.hero2_tactics;
                hero2_water = mid.hero2_water;
                hero2_wisdom = mid.hero2_wisdom;
                hero2_box1 = mid.hero2_box1;
                hero2_box2 = mid.hero2_box2;
                hero2_box3 = mid.hero2_box3;
                hero2_box4 = mid.hero2_box4;
                hero2_box5 = mid.hero2_box5;
                hero2_box6 = mid.hero2_box6;
                hero2_box7 = mid.hero2_box7;
                hero2_box8 = mid.hero2_box8;
                // Requests the mirror step. It comes right after this block in the same pass, so
                // the screen never shows the old defaults once the copy is done.
                setting = 1;

                // Cleared so the copy from mid happens once. Without this, every 10 ms pass would
                // overwrite local changes such as the experience added by key -2.
                income = 0;
                // Switches paint() to the hero screen.
                h_menu = 1;
                // If hero is neither 1 nor 2, the mirror step below matches nothing. herox then
                // keeps its defaults, and no outline or portrait is drawn.
                herox = hero;
            }
            // Mirrors one hero's fields into herox. It runs after the import and after a KEY_NUM5
            // pick.
            if (setting == 1) {
                // The copy is one way: herox changes made by keys are not written back to the
                // hero1 fields, so a later mirror of the same hero discards them.
                if (herox == 1) {
                    herox_class = hero1_class;
                    herox_level = hero1_level;
                    herox_at = hero1_at;
                    herox_def = hero1_def;
                    herox_pow = hero1_pow;
                    herox_know = hero1_know;
                    herox_spec = hero1_spec;
                    herox_morale = hero1_morale;
                    herox_luck1 = hero1_luck1;
                    herox_exp = hero1_exp;
                    herox_spell = hero1_spell;
                    herox_spell_max = hero1_spell_max;
                    herox_air = hero1_air;
                    herox_archery = hero1_archery;
                    herox_armorer = hero1_armorer;
                    herox_artilery = hero1_artilery;
                    herox_balistics = hero1_balistics;
                    herox_diplomacy = hero1_diplomacy;
                    herox_eagleeye = hero1_eagleeye;
                    herox_earth = hero1_earth;
                    herox_estates = hero1_estates;
                    herox_fire = hero1_fire;
                    herox_firstaid = hero1_firstaid;
                    herox_inteligence = hero1_inteligence;
                    herox_leadership = hero1_leadership;
                    herox_logistics = hero1_logistics;
                    herox_luck = hero1_luck;
                    herox_mysticism = hero1_mysticism;
                    herox_navigation = hero1_navigation;
                    herox_necromancy = hero1_necromancy;
                    herox_offense = hero1_offense;
                    herox_pathfinding = hero1_pathfinding;
                    herox_resistance = hero1_resistance;
                    herox_scholar = hero1_scholar;
                    herox_scouting = hero1_scouting;
                    herox_sorcery = hero1_sorcery;
                    herox_tactics = hero1_tactics;
                    herox_water = hero1_water;
                    herox_wisdom = hero1_wisdom;
                    herox_box1 = hero1_box1;
                    herox_box2 = hero1_box2;
                    herox_box3 = hero1_box3;
                    herox_box4 = hero1_box4;
                    herox_box5 = hero1_box5;
                    herox_box6 = hero1_box6;
                    herox_box7 = hero1_box7;
                    herox_box8 = hero1_box8;
                    // herox_luck1 and herox_morale have just been replaced by their base values,
                    // so the guards are cleared. The bonus step then adds the skill bonus once
                    // more to the fresh base.
                    luck_set = 0;
                    morale_set = 0;
                }
                // Same mirror for the second hero, field for field.
                if (herox == 2) {
                    herox_class = hero2_class;
                    herox_level = hero2_level;
                    herox_at = hero2_at;
                    herox_def = hero2_def;
                    herox_pow = hero2_pow;
                    herox_know = hero2_know;
                    herox_spec = hero2_spec;
                    herox_morale = hero2_morale;
                    herox_luck1 = hero2_luck1;
                    herox_exp = hero2_exp;
                    herox_spell = hero2_spell;
                    herox_spell_max = hero2_spell_max;
                    herox_air = hero2_air;
                    herox_archery = hero2_archery;
                    herox_armorer = hero2_armorer;
                    herox_artilery = hero2_artilery;
                    herox_balistics = hero2_balistics;
                    herox_diplomacy = hero2_diplomacy;
                    herox_eagleeye = hero2_eagleeye;
                    herox_earth = hero2_earth;
                    herox_estates = hero2_estates;
                    herox_fire = hero2_fire;
                    herox_firstaid = hero2_firstaid;
                    herox_inteligence = hero2_inteligence;
                    herox_leadership = hero2_leadership;
                    herox_logistics = hero2_logistics;
                    herox_luck = hero2_luck;
                    herox_mysticism = hero2_mysticism;
                    herox_navigation = hero2_navigation;
                    herox_necromancy = hero2_necromancy;
                    herox_offense = hero2_offense;
                    herox_pathfinding = hero2_pathfinding;
                    herox_resistance = hero2_resistance;
                    herox_scholar = hero2_scholar;
                    herox_scouting = hero2_scouting;
                    herox_sorcery = hero2_sorcery;
                    herox_tactics = hero2_tactics;
                    herox_water = hero2_water;
                    herox_wisdom = hero2_wisdom;
                    herox_box1 = hero2_box1;
                    herox_box2 = hero2_box2;
                    herox_box3 = hero2_box3;
                    herox_box4 = hero2_box4;
                    herox_box5 = hero2_box5;
                    herox_box6 = hero2_box6;
                    herox_box7 = hero2_box7;
                    herox_box8 = hero2_box8;
                    luck_set = 0;
                    morale_set = 0;
                }
                // Cleared after both tests, so a herox outside 1 and 2 also ends the request
                // without copying anything.
                setting = 0;
            }
            // Hands control back to mid. request becomes 2 after a plain exit or 10 when a level-up is
            // pending. If levelup is neither 0 nor 1, output stays 1 and the loop keeps running.
            if (output == 1) {
                // Copied before the increment below, so mid receives the counter value from the
                // start of this pass.
                mid.various2 = various2;
                mid.herox = herox;

                if (levelup == 0) {
                    mid.stop = false;
                    mid.request = 2;
                    output = 0;
                    // Ends the loop after this pass. mid.stop is set to false at the same time,
                    // which hands the running state to mid.
                    stop = true;
                }
                if (levelup == 1) {
                    mid.stop = false;
                    mid.request = 10;
                    output = 0;
                    stop = true;
                }
            }
            // Counter that cycles through 0 to 113. Example: 113 becomes 114 and is reset to 0 at
            // once, so 114 is never stored.
            various2++;
            if (various2 == 114)
                various2 = 0;
            // Only Luck levels 2 and 3 add a bonus, because level 1 fails the > 1 test. Example:
            // base rating 0 and level 2 give 2; base 2 and level 3 give 5, which the clamp below
            // lowers to 3.
            if (herox_luck > 1 && luck_set == 0) {
                herox_luck1 += herox_luck;
                luck_set = 1;
            }
            // Same rule for morale from Leadership. Example: base morale -1 with Leadership 3
            // gives 2.
            if (herox_leadership > 1 && morale_set == 0) {
                herox_morale += herox_leadership;
                morale_set = 1;
            }
            // Both values are capped at 3 to match the highest images. There is no lower bound
            // here, so only the paint tests stop a negative value from picking an image.
            if (herox_luck1 > 3)
                herox_luck1 = 3;
            if (herox_morale > 3)
                herox_morale = 3;

            // LastKey keeps its value until the key is released, so a held key repeats its action
            // on every 10 ms pass. The cursor moves clear LastKey, so they act once per press.
            if (h_menu == 1) {
                // Moves the cursor down one row, from rows 1 to 8 only. Example: at row 9 KEY_NUM8
                // changes nothing, so the cursor cannot go past the exit row.
                if (LastKey == Canvas.KEY_NUM8 &&
                        h_menu_pos > 0 && h_menu_pos < 9) {
                    h_menu_pos++;
                    LastKey = 0;
                }
                // Moves the cursor up one row, from rows 2 to 9 only. Example: at row 1 KEY_NUM2
                // changes nothing.
                if (LastKey == Canvas.KEY_NUM2 &&
                        h_menu_pos > 1 && h_menu_pos < 10) {
                    h_menu_pos--;
                    LastKey = 0;
                }
                // Row 1 picks the first hero if it is available. LastKey is not cleared here, so
                // holding the key asks for the mirror again on every pass. The result stays the
                // same, because the mirror copies the same hero1 fields each time.
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 1 && hero1 == 1) {
                    herox = 1;
                    setting = 1;
                }
                // Row 2 picks the second hero under the same rules.
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 2 && hero2 == 1) {
                    herox = 2;
                    setting = 1;
                }
                // Row 9 is the exit. It shows the wait box and asks for a handoff, which the
                // output block performs at the top of the next pass.
                if (LastKey == Canvas.KEY_NUM5 && h_menu_pos == 9) {
                    output = 1;
                    wait_log = 1;
                }

                // Each check raises levelup when the hero is below a level and has passed that
                // level's experience mark. The marks rise from 999 up to 26419 at level 14.
                // Example: level 1 with 1500 passes the first check; level 2 with 1500 passes
                // none, because level 3 needs more than 1999. Level 14 and above never match.
                // These checks only set levelup to 1; nothing in this loop lowers it.
                if (herox_level < 2 && herox_exp > 999)
                    levelup = 1;
                if (herox_level < 3 && herox_exp > 1999)
                    levelup = 1;
                if (herox_level < 4 && herox_exp > 3199)
                    levelup = 1;
                if (herox_level < 5 && herox_exp > 4499)
                    levelup = 1;
                if (herox_level < 6 && herox_exp > 5999)
                    levelup = 1;
                if (herox_level < 7 && herox_exp > 7699)
                    levelup = 1;
                if (herox_level < 8 && herox_exp > 8999)
                    levelup = 1;
                if (herox_level < 9 && herox_exp > 10999)
                    levelup = 1;
                if (herox_level < 10 && herox_exp > 13199)
                    levelup = 1;
                if (herox_level < 11 && herox_exp > 15499)
                    levelup = 1;
                if (herox_level < 12 && herox_exp > 18499)
                    levelup = 1;
                if (herox_level < 13 && herox_exp > 22099)
                    levelup = 1;
                if (herox_level < 14 && herox_exp > 26419)
                    levelup = 1;

                // The star key only acts while a level-up is pending. The handoff then takes the
                // levelup == 1 branch on the next pass and sets request to 10.
                if (LastKey == Canvas.KEY_STAR
                        && levelup == 1) {
                    output = 1;
                    wait_log = 1;
                }

                // The pound key forces level 1 with 1000 experience and raises levelup directly.
                // The same values would also pass the first threshold check on the next pass.
                if (LastKey == Canvas.KEY_POUND) {
                    herox_level = 1;
                    herox_exp = 1000;
                    levelup = 1;
                }
            }

            // raw device key codes, not the numeric keypad
            if (LastKey == -2) {
                // Key code -2 adds 1000 experience to the shown hero's copy and to mid.hero2_exp
                // on each pass while held. LastKey is not cleared, so a key held for a second adds
                // roughly 1000 for every pass, about one every 10 ms plus the pass's own work. The
                // herox copy is lost at the next mirror.
                herox_exp += 1000;
                mid.hero2_exp += 1000;
            }
            // Key code -1 raises the shown level by one on each pass while held. It works on any
            // screen, because it sits outside the h_menu test.
            if (LastKey == -1) {
                herox_level++;
            }

            // Asks for a redraw once per pass, so paint() picks up whatever this pass changed.
            repaint();

            // A hit needs the object to be within 15 pixels of the bottom and within 7 pixels of
            // posX on either side. Example: with rh 208 and posX 88, the object hits when metY is
            // 195 or more at this test and metX is from 81 to 95.
            if (metY > rh - 15 &&
                    metX + 8 > posX && metX - 8 < posX) {
                try {
                    // Pauses the whole loop for 300 ms after a hit, so no keys are handled during
                    // that time. An interruption just ends the pause early.
                    Thread.sleep(300);
                } catch (InterruptedException ie) {
                }
                // Score -1 together with metY = rh makes the reset below fire in this same pass.
                // There Score goes up to 0 and a new fall starts at the top.
                Score = -1;
                metY = rh;
            }
            // The object falls 2 pixels per pass. On a screen 208 high a full fall from 15 takes
            // about 97 passes.
            metY += 2;
            // When the fall reaches the bottom, a new one starts at y 15 from the current nmetX,
            // and the score counts one more finished fall.
            if (metY >= rh) {
                metY = 15;
                metX = nmetX;
                Score++;
            }
            // The drift grows as the object falls: metY / (rw / 2) is 0 in the top half and 1 or 2
            // lower down. Example: with rw 176, a pass at metY 100 adds 1 to nmetX and a pass at
            // metY 180 adds 2. rw below 2 would make this a division by zero.
            nmetX += metY / (rw / 2);
            // nmetX wraps back to 5 once it passes rw - 5, so a new fall always starts inside the
            // screen.
            if (nmetX > (rw - 5))
                nmetX = 5;
            try {
                // This sleep sets the pace of each pass and so the rate of every held-key action
                // above. An interruption only shortens one pass.
                Thread.sleep(10);
            } catch (InterruptedException ie) {
            }
        }
    }

    /**
     * Records the key for the loop to act on later. The only key handled at once is KEY_NUM0,
     * which asks mid to shut down through destroyApp(false) and notifyDestroyed(), whatever screen
     * is showing.
     */
    protected void keyPressed(int keyCode) {
        LastKey = keyCode;
        if (keyCode == Canvas.KEY_NUM0) {
            mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }

    /**
     * Any release clears LastKey, even of a key that is not the current one. Example: press 8,
     * then press 2, then release 8, and LastKey becomes 0 while 2 is still held down.
     */
    protected void keyReleased(int keyCode) {
        LastKey = 0;
    }

}
