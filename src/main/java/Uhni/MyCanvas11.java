/*
 * Runs a paged spell book on a full-screen MIDP canvas: the player moves a cursor over up to ten
 * spell icons on each of eight pages, reads each spell's cost and effect, and either picks one or
 * closes the book. A separate thread executes run, which on its first pass copies the hero's
 * power, school levels and known-spell flags either straight from the MainCl object (launch_type
 * 3) or, for three of those values, from RMS record stores. The event thread's keyPressed stores
 * the raw key code in LastKey. run consumes it to move cursor_pos, change page or finish, and
 * paint renders whatever those shared fields hold at that moment. Finishing raises output, after
 * which the next run pass hands spell_use back through MainCl or the "spell_use" record store,
 * sets the midlet's request to 5 and ends the loop.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Acts as both the Displayable and the Runnable, and nothing in this class starts a Thread, so the
 * loop in run only executes once some caller starts a thread on this object after construction.
 * Two threads touch the same fields. The MIDP event thread calls keyPressed, keyReleased and
 * paint. The run thread reads LastKey and rewrites cursor_pos, page, spb1, output and the spell
 * flags. There is no synchronization between them, so paint may see a state that run is part-way
 * through changing.
 */
public class MyCanvas11 extends Canvas implements Runnable {
    /**
     * Loop guard for run, tested at the top of each pass. run sets it to true itself in the same
     * pass that exports the chosen spell. Because it is public, a caller holding this canvas can
     * also set it to end the loop after the current pass.
     */
    public boolean stop = false;
    /**
     * The midlet this canvas reports to. run reads launch_type, the hero values and every m_ flag
     * from it, and writes spell_use, stop and request back to it. keyPressed calls destroyApp and
     * notifyDestroyed on it. run dereferences it at the start of its very first pass, so it has to
     * be set before the thread starts.
     */
    MainCl mid;
    /**
     * Most recent raw key code from keyPressed, or 0 for none. keyReleased and the end of every
     * run pass reset it to 0, so a press is handled by the pass that reads it and is then dropped.
     * The numbers run compares it with are the MIDP Canvas codes KEY_NUM1 to KEY_NUM9 (49 to 57)
     * and KEY_STAR (42).
     */
    int LastKey = 0;
    /**
     * Artwork loaded by the constructor. spb is the book background, and the sp_e, sp_f and sp_w
     * pairs are the overlays paint lays over it on pages 3 to 8. cursor marks the selected slot
     * and message1 is the box behind the wait text. n1 to n75 are spell icons whose number matches
     * the spell_use value run assigns to the slot where paint draws them.
     */
    Image spb, cursor90, cursor, sp_e1, sp_e2, sp_f1, sp_f2, sp_w1, sp_w2, n1, message1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12, n13,
            n14, n15, n16, n17, n18, n19, n20, n21, n22, n23, n24, n25, n26, n27, n28, n29, n30, n31, n32, n33, n34, n35, n36, n37, n38, n39,
            n40, n41, n42, n43, n44, n45, n46, n47, n48, n49, n50, n51, n52, n53, n54, n55, n56, n57, n58, n59, n60, n61, n62, n63, n64, n65,
            n66, n67, n68, n69, n70, n71, n72, n73, n74, n75, rampart_magic;
    int score = 0;
    String text = null;
    /**
     * Three one-shot flags that drive run. income starts at 1, so the first pass imports hero data
     * and then drops it to 0. output is raised to 1 by key 1 or key 9 and makes the next pass
     * export spell_use and leave the loop. wait_log is raised at the same moment and makes paint
     * draw the Please wait box.
     */
    int wait_log = 0, income = 1, output = 0;
    /**
     * Copied from mid at the start of every run pass. The value 3 selects the in-memory handoff
     * through mid for both import and export. Any other value selects the RMS record stores.
     */
    byte launch_type = 0;
    /**
     * page runs from 1 to 8 and picks which school and spell set paint shows. cursor_pos names one
     * of the 20 cursor slots paint can draw. hero1_air, hero1_earth, hero1_fire and hero1_water
     * are school levels, where 1, 2 and 3 select the effect wording. The *_koeficient values
     * multiply each displayed spell point cost. hero1_pow scales displayed damage and counts, and
     * spell_use carries the chosen spell number out.
     */
    int rampart_hero1in = 0, hero1_wisdom = 0, page = 1, cursor_pos = 1, hero1_spell = 1, hero1_air = 1, hero1_earth = 1, hero1_fire = 1, hero1_water = 1, hero1_pow = 1, air_koeficient = 1, earth_koeficient = 1, fire_koeficient = 1, water_koeficient = 1, setting = 0, spell_use = 0;

    /**
     * Known-spell flags, one per spell. paint shows a spell's icon and detail text only when its
     * flag equals exactly 1, so any other value declared here hides that spell. The flags change
     * only when run copies them from mid on a launch_type 3 import, or when key * forces them all
     * to 1. The RMS import path leaves these declared values in place.
     */
    int rampart_mageguild1 = 1, spb1 = 1, m_haste = 1, m_magicarrowa = 1, m_viewair = 1, m_disguise = 1, m_dispuringray = 1, m_fortune = 1,
            m_lightingbolt = 1, m_precision = 1, m_protectionfromair = 1, m_visionsa = 1, m_airshield = 1, m_destroyundead = 1, m_hypnoze = 1,
            m_chainlighting = 1, m_counterstrike = 1, m_dimensiondoor = 1, m_fly = 1, m_magicmirror = 1, m_airelemental = 1, m_magicarrowe = 20,
            m_shield = 0, m_slow = 0, m_stoneskin = 1, m_viewearth = 0, m_deathripple = 0, m_quicksand = 0, m_visionse = 0, m_animatedead = 1,
            m_antimagic = 1, m_earthquake = 30, m_forcefield = 0, m_protectionearth = 0, m_meteorshower = 0, m_restruction = 0, m_sorrow = 0,
            m_townportal = 0, m_implosion = 1, m_earthelemental = 0, m_bloodust = 1, m_curse = 40, m_magicarrowf = 0, m_protectionfromfire = 0,
            m_blind = 1, m_firewall = 1, m_visionsf = 0, m_fireball = 1, m_landmine = 1, m_misfortune = 1, m_armageddon = 1, m_bersekr = 50,
            m_fireshield = 0, m_frenzy = 1, m_inferno = 1, m_slayer = 1, m_sacrifice = 1, m_fireelemental = 56, m_bless = 0, m_cure = 0,
            m_dispel = 0, m_magicarroww = 60, m_protectionfromwater = 0, m_summonboat = 0, m_icebolt = 0, m_removeobscade = 0, m_scuttleboat = 0,
            m_visionsw = 0, m_weakness = 0, m_forgetulness = 1, m_frostring = 0, m_mirth = 70, m_teleport = 1, m_clone = 0, m_prayer = 0,
            m_waterwalk = 0, m_waterelemental = 75;
    RecordEnumeration recordEnum;
    ByteArrayInputStream byteInput;
    DataInputStream dataInput;
    byte[] data = null;

    public MyCanvas11(MainCl mid)  // конструктор - создание и загрузка игровых картинок и кадров анимации
    {
        // Loads every image eagerly, so paint never has to read resources. All createImage calls
        // share this one try. The first resource that fails to load therefore ends the block: that
        // field and every field assigned after it stay null. Because the IOException is swallowed,
        // setFullScreenMode and the mid assignment below still run.
        try {
            // Icons follow the same numbering as the spell_use codes run assigns. For example, n11
            // is the icon paint puts in slot 8 of page 1, and key 9 on that slot sets spell_use to
            // 11.
            n1 = Image.createImage("/n1.PNG");
            n2 = Image.createImage("/n2.PNG");
            n3 = Image.createImage("/n3.PNG");
            n4 = Image.createImage("/n4.PNG");
            n5 = Image.createImage("/n5.PNG");
            n6 = Image.createImage("/n6.PNG");
            n7 = Image.createImage("/n7.PNG");
            n8 = Image.createImage("/n8.PNG");
            n9 = Image.createImage("/n9.PNG");
            n10 = Image.createImage("/n10.PNG");
            n11 = Image.createImage("/n11.PNG");
            n12 = Image.createImage("/n12.PNG");
            n13 = Image.createImage("/n13.PNG");
            n14 = Image.createImage("/n14.PNG");
            n15 = Image.createImage("/n15.PNG");
            n16 = Image.createImage("/n16.PNG");
            n17 = Image.createImage("/n17.PNG");
            n18 = Image.createImage("/n18.PNG");
            n19 = Image.createImage("/n19.PNG");
            n20 = Image.createImage("/n20.PNG");
            n21 = Image.createImage("/n21.PNG");
            n22 = Image.createImage("/n22.PNG");
            n23 = Image.createImage("/n23.PNG");
            n24 = Image.createImage("/n24.PNG");
            n25 = Image.createImage("/n25.PNG");
            n26 = Image.createImage("/n26.PNG");
            n27 = Image.createImage("/n27.PNG");
            n28 = Image.createImage("/n28.PNG");
            n29 = Image.createImage("/n29.PNG");
            n30 = Image.createImage("/n30.PNG");
            n31 = Image.createImage("/n31.PNG");
            n32 = Image.createImage("/n32.PNG");
            n33 = Image.createImage("/n33.PNG");
            n34 = Image.createImage("/n34.PNG");
            n35 = Image.createImage("/n35.PNG");
            n36 = Image.createImage("/n36.PNG");
            n37 = Image.createImage("/n37.PNG");
            n38 = Image.createImage("/n38.PNG");
            n39 = Image.createImage("/n39.PNG");
            n40 = Image.createImage("/n40.PNG");
            n41 = Image.createImage("/n41.PNG");
            n42 = Image.createImage("/n42.PNG");
            n43 = Image.createImage("/n43.PNG");
            n44 = Image.createImage("/n44.PNG");
            n45 = Image.createImage("/n45.PNG");
            n46 = Image.createImage("/n46.PNG");
            n47 = Image.createImage("/n47.PNG");
            n48 = Image.createImage("/n48.PNG");
            n49 = Image.createImage("/n49.PNG");
            n50 = Image.createImage("/n50.PNG");
            n51 = Image.createImage("/n51.PNG");
            n52 = Image.createImage("/n52.PNG");
            n53 = Image.createImage("/n53.PNG");
            n54 = Image.createImage("/n54.PNG");
            n55 = Image.createImage("/n55.PNG");
            n56 = Image.createImage("/n56.PNG");
            n57 = Image.createImage("/n57.PNG");
            n58 = Image.createImage("/n58.PNG");
            n59 = Image.createImage("/n59.PNG");
            n60 = Image.createImage("/n60.PNG");
            n61 = Image.createImage("/n61.PNG");
            n62 = Image.createImage("/n62.PNG");
            n63 = Image.createImage("/n63.PNG");
            n64 = Image.createImage("/n64.PNG");
            n65 = Image.createImage("/n65.PNG");
            n66 = Image.createImage("/n66.PNG");
            n67 = Image.createImage("/n67.PNG");
            n68 = Image.createImage("/n68.PNG");
            n69 = Image.createImage("/n69.PNG");
            n70 = Image.createImage("/n70.PNG");
            n71 = Image.createImage("/n71.PNG");
            n72 = Image.createImage("/n72.PNG");
            n73 = Image.createImage("/n73.PNG");
            n74 = Image.createImage("/n74.PNG");
            n75 = Image.createImage("/n75.PNG");
            // Overlay pairs for the earth, fire and water pages. paint draws the first image of
            // each pair at (32, 28) and the second at (149, 20), on top of spb.
            sp_e1 = Image.createImage("/sp_e1.PNG");
            sp_e2 = Image.createImage("/sp_e2.PNG");
            sp_f1 = Image.createImage("/sp_f1.PNG");
            sp_f2 = Image.createImage("/sp_f2.PNG");
            sp_w1 = Image.createImage("/sp_w1.PNG");
            sp_w2 = Image.createImage("/sp_w2.PNG");
            // Book background, drawn from the top-left corner whenever spb1 is 1. Pages 1 and 2
            // show it with no overlay.
            spb = Image.createImage("/spb.PNG");
            cursor90 = Image.createImage("/cursor90.PNG");
            // Marker image that paint places over the slot named by cursor_pos.
            cursor = Image.createImage("/cursor.PNG");
            // Box behind the Please wait text, drawn at y 58 while wait_log is 1.
            message1 = Image.createImage("/message1.PNG");
            rampart_magic = Image.createImage("/rampart_magic.PNG");
        } catch (IOException e) {
        }
        setFullScreenMode(true);   // полноэкранный режим для программы
        // Stored last. run reads mid on its first pass, so the thread must not start before
        // construction returns.
        this.mid = mid;
    }

    /**
     * Redraws the screen from shared state only. page picks the icon set, each m_ flag equal to 1
     * shows its icon, and cursor_pos both places the cursor and chooses which single spell's
     * detail block is written below the grid. Detail text is centred on x 88: title at y 162,
     * level at y 176, cost at y 186, and two effect lines at y 196 and y 206. The spell's icon is
     * repeated at (5, 180).
     */
    public void paint(Graphics g) //рисование игры в зависимости от значений переменных
    {
        // White is set once here and used by every drawString in this method. drawImage ignores
        // the colour.
        g.setColor(255, 255, 255);   // установка цвета для рисования
        if (spb1 == 1) //и так все с if в скобках относятся к выбору картинки для изображения
        {
            g.drawImage(spb, 0, 0, Graphics.TOP | Graphics.LEFT);
            //можно осталять текст для отладки :)
            g.drawString("hero1_air:" + hero1_air, 10, 10, Graphics.TOP | Graphics.LEFT);
            // Overlay choice by page: pages 3 and 4 get the earth pair, 5 and 6 the fire pair, and
            // 7 and 8 the water pair. Pages 1 and 2 fall in none of these ranges and show the bare
            // background.
            if (page > 2 && page < 5) {
                g.drawImage(sp_e1, 32, 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(sp_e2, 149, 20, Graphics.TOP | Graphics.LEFT);
            }
            if (page > 4 && page < 7) {
                g.drawImage(sp_f1, 32, 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(sp_f2, 149, 20, Graphics.TOP | Graphics.LEFT);
            }
            if (page > 6 && page < 9) {
                g.drawImage(sp_w1, 32, 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(sp_w2, 149, 20, Graphics.TOP | Graphics.LEFT);
            }
            // Page 1 icon grid. Slots 1 to 4 form a two-by-two block at x 32 and 57, y 55 and 82.
            // Slots 5 to 10 form a two-by-three block at x 95 and 121, y 28, 55 and 82. The cursor
            // positions drawn near the end of this method use the same slot numbers.
            if (page == 1) {
                if (m_haste == 1) {
                    g.drawImage(n1, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_magicarrowa == 1) {
                    g.drawImage(n2, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_dispuringray == 1) {
                    g.drawImage(n5, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_fortune == 1) {
                    g.drawImage(n6, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_lightingbolt == 1) {
                    g.drawImage(n7, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_precision == 1) {
                    g.drawImage(n8, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_protectionfromair == 1) {
                    g.drawImage(n9, 95, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_airshield == 1) {
                    g.drawImage(n11, 121, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_destroyundead == 1) {
                    g.drawImage(n12, 95, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_hypnoze == 1) {
                    g.drawImage(n13, 121, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_chainlighting == 1) {
                    g.drawImage(n14, 300, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_counterstrike == 1) {
                    g.drawImage(n15, 300, 82, Graphics.TOP | Graphics.LEFT);
                }
                // Detail block for slot 1. A block appears only when its flag equals 1 and the
                // cursor is on its slot, so the slot of an unknown spell shows nothing. Cost is
                // the base value times the school coefficient: Haste has base 6, so air_koeficient
                // 2 shows "Spell Points:12".
                if (m_haste == 1 && cursor_pos == 1) {
                    g.drawString("Haste", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n1, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 6 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    // The school level picks the wording. Levels 1 and 2 share the single-target
                    // first line and differ in the second; level 3 swaps in the all-troops
                    // version. A level of 0 or below passes the < 3 test and gets only the first
                    // line. A level above 3 gets neither effect line.
                    if (hero1_air < 3) {
                        g.drawString("Effect: Target allied troop's speed is", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("increased by 2/ turn", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("increased by 3/ turn", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: All allied troop's speed is", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("increased by 3/ turn", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Damage is computed at draw time as 10 per power point plus a school bonus of 10,
                // 20 or 30. For hero1_pow 3 at air level 2 it shows 10*3+20 = 50. The earth, fire
                // and water Magic Arrow blocks use the same formula and bonuses.
                if (m_magicarrowa == 1 && cursor_pos == 2) {
                    g.drawString("Magic Arrow (Air)", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n2, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The defense reduction is fixed text for each level, 3, 4 or 5, and does not
                // depend on hero1_pow. The cost is 10 times the air coefficient.
                if (m_dispuringray == 1 && cursor_pos == 3) {
                    g.drawString("Dispuring Ray", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n5, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 10 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Reduces targeted enemy", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("troop's defense rating by 3", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("troop's defense rating by 4", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("troop's defense rating by 5", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // At level 3 Fortune's first line switches to the all-troops wording. The second
                // line gives the bonus: 1 at level 1, and 2 at levels 2 and 3.
                if (m_fortune == 1 && cursor_pos == 4) {
                    g.drawString("Fortune", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n6, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 7 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air < 3) {
                        g.drawString("Effect: Increases Luck of target,", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: Increases Luck of all,", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("allied troop by 1", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("allied troop by 2", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("allied troops by 2", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Lightning Bolt damage is 25 per power point plus 10, 20 or 50. For hero1_pow 2
                // at level 3 it shows 25*2+50 = 100.
                if (m_lightingbolt == 1 && cursor_pos == 5) {
                    g.drawString("Lighting Bolt", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n7, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 10 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("recieves damage:" + (25 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("recieves damage:" + (25 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("recieves damage:" + (25 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Precision's ranged bonus reads 3 at level 1 and 6 at levels 2 and 3. Level 3
                // also switches the first line to all allied troops.
                if (m_precision == 1 && cursor_pos == 6) {
                    g.drawString("Precision", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n8, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 8 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air < 3) {
                        g.drawString("Effect: Target allied troop has", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: All allied troops have", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("increased ranged attacky by: 3", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("increased ranged attacky by: 6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("increased ranged attacky by: 6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The word "reduced" is split as "red-" on the y 196 line and "uced" on the y 206
                // line, so each half fits the narrow detail area. The percentage is 30 at level 1
                // and 50 at levels 2 and 3.
                if (m_protectionfromair == 1 && cursor_pos == 7) {
                    g.drawString("Protection from Air", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n9, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 7 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("uced damage from Air Magic by30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("uced damage from Air Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("uced damage from Air Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Air Shield reuses the split wording, with 25 percent at level 1 and 50 at levels
                // 2 and 3.
                if (m_airshield == 1 && cursor_pos == 8) {
                    g.drawString("Air Shield", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n11, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("uced damage from ranged at.by25%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("uced damage from ranged at.by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("uced damage from ranged at.by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Destroy Undead damage is 10 per power point plus 10, 20 or 50. For hero1_pow 4
                // at level 3 it shows 90.
                if (m_destroyundead == 1 && cursor_pos == 9) {
                    g.drawString("Destroy Undead", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n12, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 15 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: All undead creature troops", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("recieve damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("recieve damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("recieve damage:" + (10 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Here the level picks the first line, not the second. The health threshold is 25
                // per power point plus 10, 20 or 50, so hero1_pow 1 at level 2 shows 45. The
                // closing line is the same at every level.
                if (m_hypnoze == 1 && cursor_pos == 10) {
                    g.drawString("Hypnotize", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n13, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 18 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("Effect: Enemy troop of less than " + (25 * hero1_pow + 10), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("Effect: Enemy troop of less than " + (25 * hero1_pow + 20), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: Enemy troop of less than " + (25 * hero1_pow + 50), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("Health is put under your control", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
            }
            // Page 2 fills only slots 1 to 4. With the cursor on slots 5 to 10 here, no test below
            // matches and no detail block is drawn.
            if (page == 2) {
                if (m_chainlighting == 1) {
                    g.drawImage(n14, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_counterstrike == 1) {
                    g.drawImage(n15, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_magicmirror == 1) {
                    g.drawImage(n18, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_airelemental == 1) {
                    g.drawImage(n19, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                // Chain damage is 40 per power point plus 25, 50 or 100. For hero1_pow 1 at level
                // 2 it shows 90.
                if (m_chainlighting == 1 && cursor_pos == 1) {
                    g.drawString("Chain Lighting", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n14, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 24 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Strikes targeted troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("(plus 3 nearby troops)for damage:" + (40 * hero1_pow + 25), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("(plus 3 nearby troops)for damage:" + (40 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("(plus 3 nearby troops)for damage:" + (40 * hero1_pow + 100), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The retaliation count is 1 at level 1 and 2 at levels 2 and 3. Level 3 also
                // switches the first line to all troops.
                if (m_counterstrike == 1 && cursor_pos == 2) {
                    g.drawString("Counterstrike", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n15, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 24 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air < 3) {
                        g.drawString("Effect: Target allied troop can", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: All allied troops can", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 1) {
                        g.drawString("reliate against 1 ad. attack/round", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("reliate against 2 ad. attack/round", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("reliate against 2 ad. attack/round", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The redirect chance rises through 20, 30 and 40 percent with the air level. The
                // cost is 25 per coefficient, the same as the elemental below.
                if (m_magicmirror == 1 && cursor_pos == 3) {
                    g.drawString("Magic Mirror", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n18, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Enemy spells cast on targeted", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("troop has a 20%chance of redicting", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("troop has a 30%chance of redicting", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("troop has a 40%chance of redicting", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The summoned count is power times 2, 3 or 4, by level. For hero1_pow 5 at level
                // 3 it shows 20. The earth, fire and water elemental blocks use the same
                // multipliers.
                if (m_airelemental == 1 && cursor_pos == 4) {
                    g.drawString("Summon Air Elemental", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n19, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * air_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_air == 1) {
                        g.drawString("Effect: A troop containing " + (2 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 2) {
                        g.drawString("Effect: A troop containing " + (3 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_air == 3) {
                        g.drawString("Effect: A troop containing " + (4 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("air elemen.appears on the battlefield", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
            }
            // From page 3 on, the grid and detail blocks read hero1_earth and earth_koeficient
            // instead of the air values. The slot positions are unchanged.
            if (page == 3) {
                if (m_magicarrowe == 1) {
                    g.drawImage(n20, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_shield == 1) {
                    g.drawImage(n21, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_slow == 1) {
                    g.drawImage(n22, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_stoneskin == 1) {
                    g.drawImage(n23, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_deathripple == 1) {
                    g.drawImage(n25, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_quicksand == 1) {
                    g.drawImage(n26, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_animatedead == 1) {
                    g.drawImage(n28, 95, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_antimagic == 1) {
                    g.drawImage(n29, 121, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_earthquake == 1) {
                    g.drawImage(n30, 95, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_forcefield == 1) {
                    g.drawImage(n31, 121, 82, Graphics.TOP | Graphics.LEFT);
                }
                // Earth Magic Arrow uses the same 10 per power point plus 10, 20 or 30 as the air
                // version, driven by the earth level. For hero1_pow 2 at level 1 it shows 30.
                if (m_magicarrowe == 1 && cursor_pos == 1) {
                    g.drawString("Magic Arrow (Earth)", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n20, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Shield's reduction is 15 percent at level 1 and 30 at levels 2 and 3.
                if (m_shield == 1 && cursor_pos == 2) {
                    g.drawString("Shield", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n21, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("uced hand-to-hand damage by 15%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("uced hand-to-hand damage by 30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("uced hand-to-hand damage by 30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // At level 3 Slow switches both lines to the all-enemies plural wording. The
                // reduction is 25 percent at level 1 and 50 at levels 2 and 3.
                if (m_slow == 1 && cursor_pos == 3) {
                    g.drawString("Slow", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n22, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 6 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target enemy troop's", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: All enemy troops' ", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("speed is reduced by 25%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("speed is reduced by 50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("speed ratings are reduced by 50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Stone Skin gives +3 at level 1 and +6 at levels 2 and 3, with plural wording at
                // level 3.
                if (m_stoneskin == 1 && cursor_pos == 4) {
                    g.drawString("Stone Skin", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n23, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target allied troop's", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: All allied troops' ", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("defense is increased by 3", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("defense is increased by 6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("defenses are increased by 6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Death Ripple damage is 5 per power point plus 10, 20 or 30. For hero1_pow 4 at
                // level 2 it shows 40.
                if (m_deathripple == 1 && cursor_pos == 5) {
                    g.drawString("Death Ripple", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n25, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 10 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: All creatures (except", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("undead) takes damage: " + (5 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("undead) takes damage: " + (5 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("undead) takes damage: " + (5 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The quicksand pit count is fixed text for each level, 4, 6 or 8, independent of
                // power.
                if (m_quicksand == 1 && cursor_pos == 6) {
                    g.drawString("Quicksand", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n26, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 8 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Places quicksand pits on", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("the battlefield (number of pits: 4)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("the battlefield (number of pits: 6)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("the battlefield (number of pits: 8)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Animate Dead health is 50 per power point plus 30, 60 or 160. For hero1_pow 2 at
                // level 3 it shows 260.
                if (m_animatedead == 1 && cursor_pos == 7) {
                    g.drawString("Animate Dead", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n28, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 15 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("Effect: Reanimates health points:" + (50 * hero1_pow + 30), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("Effect: Reanimates health points:" + (50 * hero1_pow + 60), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: Reanimates health points:" + (50 * hero1_pow + 160), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("worth of killed und. creat.in target", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
                // Anti-Magic's lines pair up by level. At level 1 the text says only level 4 and 5
                // spells affect the troop, at level 2 only level 5 spells, and at level 3 the
                // troop is immune. The first line is shortened at level 3 to fit that ending.
                if (m_antimagic == 1 && cursor_pos == 8) {
                    g.drawString("Anti-Magic", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n29, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 15 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target allied troop can only", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: Target allied troop ", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("be affected by level 4 and 5 spells", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("be affected by level 5 spells", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("is immune to spell effects", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Earthquake's wall count sits in the first line, two, three or four by level. The
                // second line is the same at every level.
                if (m_earthquake == 1 && cursor_pos == 9) {
                    g.drawString("Earthquake", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n30, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 20 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("Effect: Does one point of damage to two", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("Effect: Does one point of damage to three", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: Does one point of damage to four", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("castle walls during siege combat", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
                // Force Field tests the level as below 2 versus above 1. Level 1 gets the two-quad
                // wall and levels 2 and up get the three-quad wall. The second line is the same
                // text in both branches.
                if (m_forcefield == 1 && cursor_pos == 10) {
                    g.drawString("Force Field", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n31, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 2) {
                        g.drawString("Effect: A two quad-wide force wall", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth > 1) {
                        g.drawString("Effect: A three quad-wide force wall", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("is created at target quad", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth > 1) {
                        g.drawString("is created at target quad", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
            }
            // Page 4 uses slots 1 to 6 only, so slots 7 to 10 stay empty even with the cursor on
            // them.
            if (page == 4) {
                if (m_protectionearth == 1) {
                    g.drawImage(n32, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_meteorshower == 1) {
                    g.drawImage(n33, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_restruction == 1) {
                    g.drawImage(n34, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_sorrow == 1) {
                    g.drawImage(n35, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_implosion == 1) {
                    g.drawImage(n37, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_earthelemental == 1) {
                    g.drawImage(n38, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                // Protection from Earth shares the split "red-"/"uced" wording of the other
                // protection spells: 30 percent at level 1, 50 at levels 2 and 3.
                if (m_protectionearth == 1 && cursor_pos == 1) {
                    g.drawString("Protection from Earth", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n32, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("uced damage from Earth Magic by30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("uced damage from Earth Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("uced damage from Earth Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Meteor Shower damage is 25 per power point plus 25, 50 or 100. For hero1_pow 3
                // at level 1 it shows 100.
                if (m_meteorshower == 1 && cursor_pos == 2) {
                    g.drawString("Meteor Shower", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n33, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Troops in target quart and", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("adjacent quarts take damage: " + (25 * hero1_pow + 25), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("adjacent quarts take damage: " + (25 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("adjacent quarts take damage: " + (25 * hero1_pow + 100), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Both lines vary by level here. The healed amount is 50 per power point plus 40,
                // 80 or 160. Level 1 says the effect lasts the current battle, while levels 2 and
                // 3 say permanently. For hero1_pow 1 at level 2 it shows 130.
                if (m_restruction == 1 && cursor_pos == 3) {
                    g.drawString("Restruction", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n34, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 20 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("Effect: Restores health points:" + (50 * hero1_pow + 40), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("Effect: Restores health points:" + (50 * hero1_pow + 80), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: Restores health points:" + (50 * hero1_pow + 160), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("worth of creatures(for: current b.)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("worth of creatures(permanently)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("worth of creatures(permanently)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Sorrow lowers morale by one at level 1 and by two at levels 2 and 3, with plural
                // wording at level 3.
                if (m_sorrow == 1 && cursor_pos == 4) {
                    g.drawString("Sorrow", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n35, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth < 3) {
                        g.drawString("Effect: Target, enemy troop's morale", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: All enemy troop's morale", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 1) {
                        g.drawString("rating is reduced by one", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("rating is reduced by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("ratings are reduced by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Implosion damage is 75 per power point plus 100, 200 or 300. For hero1_pow 2 at
                // level 2 it shows 350. Its per-point factor is the largest of any spell in this
                // method.
                if (m_implosion == 1 && cursor_pos == 5) {
                    g.drawString("Implosion", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n37, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 30 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("recieves damage:" + (75 * hero1_pow + 100), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("recieves damage:" + (75 * hero1_pow + 200), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("recieves damage:" + (75 * hero1_pow + 300), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Uses the same 2, 3 or 4 multiplier as the air elemental, keyed on hero1_earth.
                if (m_earthelemental == 1 && cursor_pos == 6) {
                    g.drawString("Summon Earth Elemental", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n38, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * earth_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_earth == 1) {
                        g.drawString("Effect: A troop containing " + (2 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 2) {
                        g.drawString("Effect: A troop containing " + (3 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_earth == 3) {
                        g.drawString("Effect: A troop containing " + (4 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("earth elemen.appears on the battlef.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
            }
            // Pages 5 and 6 switch to hero1_fire and fire_koeficient. Page 5 fills all ten slots.
            if (page == 5) {
                if (m_bloodust == 1) {
                    g.drawImage(n39, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_curse == 1) {
                    g.drawImage(n40, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_magicarrowf == 1) {
                    g.drawImage(n41, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_protectionfromfire == 1) {
                    g.drawImage(n42, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_blind == 1) {
                    g.drawImage(n43, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_firewall == 1) {
                    g.drawImage(n44, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_fireball == 1) {
                    g.drawImage(n46, 95, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_landmine == 1) {
                    g.drawImage(n47, 121, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_misfortune == 1) {
                    g.drawImage(n48, 95, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_armageddon == 1) {
                    g.drawImage(n49, 121, 82, Graphics.TOP | Graphics.LEFT);
                }
                // Bloodlust gives +3 at level 1 and +6 at levels 2 and 3. Level 3 also switches
                // the first line to all allied troops.
                if (m_bloodust == 1 && cursor_pos == 1) {
                    g.drawString("Bloodlust", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n39, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire < 3) {
                        g.drawString("Effect: Target, allied troop receives a", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("Effect: All allied troops receive a", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 1) {
                        g.drawString("+3 attack rating bonus for hand at.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("+6 attack rating bonus for hand at.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("+6 attack rating bonus for hand at.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Curse's second line differs between level 1 and the text shared by levels 2 and
                // 3. The first line turns plural at level 3.
                if (m_curse == 1 && cursor_pos == 2) {
                    g.drawString("Curse", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n40, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 6 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire < 3) {
                        g.drawString("Effect: Enemy, target troop delivers", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("Effect: All enemy troops deliver", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 1) {
                        g.drawString("minimum damage when attacking", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("(80% of their minimum damage)-1", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("(80% of their minimum damage)-1", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Fire Magic Arrow damage is 10 per power point plus 10, 20 or 30, by fire level.
                // For hero1_pow 1 at level 3 it shows 40.
                if (m_magicarrowf == 1 && cursor_pos == 3) {
                    g.drawString("Magic Arrow (Fire)", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n41, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Protection from Fire reduces damage by 30 percent at level 1 and by 50 at levels
                // 2 and 3.
                if (m_protectionfromfire == 1 && cursor_pos == 4) {
                    g.drawString("Protection from Fire", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n42, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 1) {
                        g.drawString("uced damage from Fire Magic by30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("uced damage from Fire Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("uced damage from Fire Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Blind's retaliation penalty text drops from 50 to 25 to 0 percent as the fire
                // level rises. The first line is the same at every level.
                if (m_blind == 1 && cursor_pos == 5) {
                    g.drawString("Blind", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n43, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 10 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target enemy troop is frozen", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("until at.or disp.(desact. at. -50%)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("until at.or disp.(desact. at. -25%)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("until at.or disp.(desact. at. -0%)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Fire Wall's width switches at level 2, as Force Field's does. Its damage is 10
                // per power point plus 10, 20 or 50, so hero1_pow 3 at level 2 shows 50.
                if (m_firewall == 1 && cursor_pos == 6) {
                    g.drawString("Fire Wall", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n44, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 8 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire < 2) {
                        g.drawString("Effect: A 2 quad-wide wall of fire", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire > 1) {
                        g.drawString("Effect: A 3 quad-wide wall of fire", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 1) {
                        g.drawString("is created at target quad.Damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("is created at target quad.Damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("is created at target quad.Damage:" + (10 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Fireball damage is 10 per power point plus 15, 30 or 60. For hero1_pow 2 at
                // level 3 it shows 80.
                if (m_fireball == 1 && cursor_pos == 7) {
                    g.drawString("Fireball", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n46, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 15 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Troops in target quart and it's", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("surrounding recieves damage: " + (10 * hero1_pow + 15), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("surrounding recieves damage: " + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("surrounding recieves damage: " + (10 * hero1_pow + 60), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Land Mine puts a fixed mine count (4, 6 or 8) and a damage of 10 per power point
                // plus 25, 50 or 100 into one string. The number follows "damage" with no space,
                // so hero1_pow 1 at level 1 shows "damage35".
                if (m_landmine == 1 && cursor_pos == 8) {
                    g.drawString("Land Mine", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n47, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 18 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Places landmines on", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("the battlefield(number of landmines: 4) damage" + (10 * hero1_pow + 25), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("the battlefield(number of landmines: 6) damage" + (10 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("the battlefield(number of landmines: 8) damage" + (10 * hero1_pow + 100), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Misfortune lowers luck by one at level 1 and by two at levels 2 and 3.
                if (m_misfortune == 1 && cursor_pos == 9) {
                    g.drawString("Misfortune", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n48, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire < 3) {
                        g.drawString("Effect: Luck of target, enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("Effect: Luck of all enemy troops", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 1) {
                        g.drawString("reduced by one", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("reduced by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("reduced by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Armageddon damage is 50 per power point plus 30, 60 or 120. For hero1_pow 2 at
                // level 1 it shows 130.
                if (m_armageddon == 1 && cursor_pos == 10) {
                    g.drawString("Armageddon", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n49, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 24 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: All troops", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("take damage: " + (50 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("take damage: " + (50 * hero1_pow + 60), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("take damage: " + (50 * hero1_pow + 120), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
            }
            // Page 6 uses slots 1 to 7, so slots 8 to 10 draw nothing.
            if (page == 6) {
                if (m_bersekr == 1) {
                    g.drawImage(n50, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_fireshield == 1) {
                    g.drawImage(n51, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_frenzy == 1) {
                    g.drawImage(n52, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_inferno == 1) {
                    g.drawImage(n53, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_slayer == 1) {
                    g.drawImage(n54, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_sacrifice == 1) {
                    g.drawImage(n55, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_fireelemental == 1) {
                    g.drawImage(n56, 95, 55, Graphics.TOP | Graphics.LEFT);
                }
                // Berserk's affected radius text is 1, 3 or 9 quads, by fire level. The cost is 20
                // times the fire coefficient.
                if (m_bersekr == 1 && cursor_pos == 1) {
                    g.drawString("Bersekr", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n50, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 20 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target attacks nearest troop.", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("All creatures in 1 quad radius affected.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("All creatures in 3 quad radius affected.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("All creatures in 9 quad radius affected.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Fire Shield's reduction text is 20, 25 or 30 percent, by fire level.
                if (m_fireshield == 1 && cursor_pos == 2) {
                    g.drawString("Fire Shield", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n51, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 20 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Reduces hand-to-hand damage.", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("inflicted on target by 20%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("inflicted on target by 25%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("inflicted on target by 30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Frenzy's attack bonus reads 100, 150 or 200 percent of the defence rating.
                if (m_frenzy == 1 && cursor_pos == 3) {
                    g.drawString("Frenzy", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n52, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target troop's def. rating is", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("reduced to 0, at. +100% of def. rank", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("reduced to 0, at. +150% of def. rank", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("reduced to 0, at. +200% of def. rank", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Inferno damage is 10 per power point plus 20, 40 or 80. For hero1_pow 5 at level
                // 2 it shows 90.
                if (m_inferno == 1 && cursor_pos == 4) {
                    g.drawString("Inferno", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n53, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Strikes target quad and all quads", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("within one quad for damage: " + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("within one quad for damage: " + (10 * hero1_pow + 40), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("within one quad for damage: " + (10 * hero1_pow + 80), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Slayer's creature list grows with the level, while the bonus stays at 8.
                if (m_slayer == 1 && cursor_pos == 5) {
                    g.drawString("Slayer", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n54, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target troop's at.is increased", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("by 8 ag. behemonts,dragons,hydras", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("by8 ag.behem.,drag.,hydr.,dev.ang.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("by8 ag.beh.drag.hydr.dev.ang.tit.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Sacrifice shows power plus 3, 6 or 10 as the multiplier in its formula text. For
                // hero1_pow 4 at level 3 it shows 14.
                if (m_sacrifice == 1 && cursor_pos == 6) {
                    g.drawString("Sacrifice", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n55, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target live creature. Then", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("anoth. dead troop +x*heal+ x*" + (hero1_pow + 3), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("anoth. dead troop +x*heal+ x*" + (hero1_pow + 6), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("anoth. dead troop +x*heal+ x*" + (hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Fire Elemental's count is power times 2, 3 or 4, by fire level.
                if (m_fireelemental == 1 && cursor_pos == 7) {
                    g.drawString("Summon Fire Elemental", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n56, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * fire_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_fire == 1) {
                        g.drawString("Effect: A troop containing " + (2 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 2) {
                        g.drawString("Effect: A troop containing " + (3 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_fire == 3) {
                        g.drawString("Effect: A troop containing " + (4 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("fire elemen.appears on the battlef.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
            }
            // Pages 7 and 8 switch to hero1_water and water_koeficient. Page 7 fills all ten
            // slots.
            if (page == 7) {
                if (m_bless == 1) {
                    g.drawImage(n57, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_cure == 1) {
                    g.drawImage(n58, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_dispel == 1) {
                    g.drawImage(n59, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_magicarroww == 1) {
                    g.drawImage(n60, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_protectionfromwater == 1) {
                    g.drawImage(n61, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_icebolt == 1) {
                    g.drawImage(n63, 121, 28, Graphics.TOP | Graphics.LEFT);
                }
                if (m_removeobscade == 1) {
                    g.drawImage(n64, 95, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_weakness == 1) {
                    g.drawImage(n67, 121, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_forgetulness == 1) {
                    g.drawImage(n68, 95, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_frostring == 1) {
                    g.drawImage(n69, 121, 82, Graphics.TOP | Graphics.LEFT);
                }
                // Bless splits its second line on level 1 versus above 1, and its first line on
                // level 3 for the plural wording.
                if (m_bless == 1 && cursor_pos == 1) {
                    g.drawString("Bless", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n57, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water < 3) {
                        g.drawString("Effect: Target allied troop inflicts", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: All allied troops inflict", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("maximum damage when they attack", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water > 1) {
                        g.drawString("maximum damage +1 when they attack", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Cure heals 5 per power point plus 10, 20 or 30, and level 3 rewrites the target
                // as all allied troops. For hero1_pow 2 at level 1 it shows 20.
                if (m_cure == 1 && cursor_pos == 2) {
                    g.drawString("Cure", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n58, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 6 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Removes all negative effects from", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("target and heals for health: " + (5 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("target and heals for health: " + (5 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("all al. troops and heals for health: " + (5 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Dispel's target text widens by level: an allied troop, then an allied or enemy
                // troop, then all allied troops.
                if (m_dispel == 1 && cursor_pos == 3) {
                    g.drawString("Dispel", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n59, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Removes all spell effects from", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("target, allied creature troop", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("target, allied or enemy troop", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("all allied creature troops", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Water Magic Arrow uses the same 10 per power point plus 10, 20 or 30 as the
                // other three schools.
                if (m_magicarroww == 1 && cursor_pos == 4) {
                    g.drawString("Magic Arrow (Water)", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n60, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("recieves damage:" + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Protection from Water reduces damage by 30 percent at level 1 and by 50 at
                // levels 2 and 3.
                if (m_protectionfromwater == 1 && cursor_pos == 5) {
                    g.drawString("Protection from Water", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n61, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("1st lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 5 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water < 3) {
                        g.drawString("Effect: Target allied troop has red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: All allied troops have red-", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("uced damage from Water Magic by30%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("uced damage from Water Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("uced damage from Water Magic by50%", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Ice Bolt damage is 20 per power point plus 10, 20 or 50. For hero1_pow 3 at
                // level 3 it shows 110.
                if (m_icebolt == 1 && cursor_pos == 6) {
                    g.drawString("Ice Bolt", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n63, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 8 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Targeted enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("recieves damage:" + (20 * hero1_pow + 10), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("recieves damage:" + (20 * hero1_pow + 20), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("recieves damage:" + (20 * hero1_pow + 50), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // The obstacle text widens by level: non-magic obstacles except cliffs, then also
                // fire walls, then fire walls with no exclusion stated.
                if (m_removeobscade == 1 && cursor_pos == 7) {
                    g.drawString("Remove Obsctacle", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n64, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 7 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Removes one, non magic", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("obstacle (except cliffs etc.)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("obstacle+firewalls(except cliffs etc.)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("obstacle+firewalls", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Weakness lowers attack by 3 at level 1 and by 6 at levels 2 and 3.
                if (m_weakness == 1 && cursor_pos == 8) {
                    g.drawString("Weakness", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n67, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("2nd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 8 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water < 3) {
                        g.drawString("Effect: Target, enemy troop's", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: All enemy troops' ", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("attack ranking is reduced by 3", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water > 1) {
                        g.drawString("attack ranking is reduced by 6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Both lines depend on the level here. Level 1 affects half of the target troop,
                // level 2 the whole target, and level 3 all enemies. The second line is shared by
                // levels 2 and 3.
                if (m_forgetulness == 1 && cursor_pos == 9) {
                    g.drawString("Forgotulness", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n68, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("Effect: Half of the creatures in", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("Effect: Target, enemy troop", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: All enemy troops' ", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("target will forget to use ranged at.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water > 1) {
                        g.drawString("will forget to use ranged attack", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Frost Ring damage is 10 per power point plus 15, 30 or 60. For hero1_pow 1 at
                // level 2 it shows 40.
                if (m_frostring == 1 && cursor_pos == 10) {
                    g.drawString("Frost Ring", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n69, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Troops in surrounding", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("tagret quads receive damage:" + (10 * hero1_pow + 15), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("tagret quads receive damage:" + (10 * hero1_pow + 30), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("tagret quads receive damage:" + (10 * hero1_pow + 60), 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
            }
            // Page 8 uses slots 1 to 5 only. Slot 5, top-left of the right block, holds the water
            // elemental.
            if (page == 8) {
                if (m_mirth == 1) {
                    g.drawImage(n70, 32, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_teleport == 1) {
                    g.drawImage(n71, 57, 55, Graphics.TOP | Graphics.LEFT);
                }
                if (m_clone == 1) {
                    g.drawImage(n72, 32, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_prayer == 1) {
                    g.drawImage(n73, 57, 82, Graphics.TOP | Graphics.LEFT);
                }
                if (m_waterelemental == 1) {
                    g.drawImage(n75, 95, 28, Graphics.TOP | Graphics.LEFT);
                }
                // Mirth raises morale by one at level 1 and by two at levels 2 and 3.
                if (m_mirth == 1 && cursor_pos == 1) {
                    g.drawString("Mirth", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n70, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 12 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water < 3) {
                        g.drawString("Effect: Morale of target, allied", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: Morale all allied", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("troop is increased by one", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("troop is increased by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("troops is increased by two", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Teleport's terrain exclusions drop one per level: walls and moats, then walls,
                // then none.
                if (m_teleport == 1 && cursor_pos == 2) {
                    g.drawString("Teleport", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n71, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("3rd lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 15 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Target, allied troop moves to", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("a free tg. quad(exc. walls, moats)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("a free tgarget quad(exc. walls)", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("a free tgarget quad", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Clone's cap on creature level is 5, 6 or 7, by water level.
                if (m_clone == 1 && cursor_pos == 3) {
                    g.drawString("Clone", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n72, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 24 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Effect: Creates a duplicate of target,", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("allied troop level 1-5", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("allied troop level 1-6", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("allied troop level 1-7", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Prayer gives +2 at level 1 and +4 at levels 2 and 3.
                if (m_prayer == 1 && cursor_pos == 4) {
                    g.drawString("Prayer", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n73, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("4th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 16 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water < 3) {
                        g.drawString("Effect: Target, allied troop's attack,", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: All allied troop's attack,", 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 1) {
                        g.drawString("defense and speed are incr. by 2", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water > 1) {
                        g.drawString("defense and speed are incr. by 4", 88, 206, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // Water Elemental's count is power times 2, 3 or 4, by water level.
                if (m_waterelemental == 1 && cursor_pos == 5) {
                    g.drawString("Summon Water Elemental", 88, 162, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(n75, 5, 180, Graphics.TOP | Graphics.LEFT);
                    g.drawString("5th lev", 88, 176, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Spell Points:" + 25 * water_koeficient, 88, 186, Graphics.TOP | Graphics.HCENTER);
                    if (hero1_water == 1) {
                        g.drawString("Effect: A troop containing " + (2 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 2) {
                        g.drawString("Effect: A troop containing " + (3 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    if (hero1_water == 3) {
                        g.drawString("Effect: A troop containing " + (4 * hero1_pow), 88, 196, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.drawString("water elemen.appears on the battlef.", 88, 206, Graphics.TOP | Graphics.HCENTER);
                }
            }
            // Cursor positions for slots 1 to 10 sit a little right of and below each icon's
            // corner. Slot 1's cursor is at (44, 64), over the icon drawn at (32, 55). Slots 11 to
            // 20 are controls outside the icon grid. A cursor_pos outside 1 to 20 draws no cursor.
            if (cursor_pos == 1) {
                g.drawImage(cursor, 44, 64, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 2) {
                g.drawImage(cursor, 70, 64, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 3) {
                g.drawImage(cursor, 44, 91, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 4) {
                g.drawImage(cursor, 70, 91, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 5) {
                g.drawImage(cursor, 106, 35, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 6) {
                g.drawImage(cursor, 130, 35, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 7) {
                g.drawImage(cursor, 106, 64, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 8) {
                g.drawImage(cursor, 130, 64, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 9) {
                g.drawImage(cursor, 106, 91, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 10) {
                g.drawImage(cursor, 130, 91, Graphics.TOP | Graphics.LEFT);
            }
            // Slot 11 sits at the top between the two pages and is reached with key 2 from slot 6.
            // Key 5 there switches between pages 1 and 2.
            if (cursor_pos == 11) {
                g.drawImage(cursor, 142, 24, Graphics.TOP | Graphics.LEFT);
            }
            // Slots 12 to 15 form a row at y 119 under the grid, entered with key 8 from slot 3.
            // run assigns these slots no key 5 action and no spell number.
            if (cursor_pos == 12) {
                g.drawImage(cursor, 68, 119, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 13) {
                g.drawImage(cursor, 106, 119, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 14) {
                g.drawImage(cursor, 125, 119, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 15) {
                g.drawImage(cursor, 141, 119, Graphics.TOP | Graphics.LEFT);
            }
            // Slots 16 to 20 form a column at x 160 on the right. Key 5 on slot 16 opens page 1
            // and on slot 17 opens page 3.
            if (cursor_pos == 16) {
                g.drawImage(cursor, 160, 30, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 17) {
                g.drawImage(cursor, 160, 49, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 18) {
                g.drawImage(cursor, 160, 65, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 19) {
                g.drawImage(cursor, 160, 83, Graphics.TOP | Graphics.LEFT);
            }
            if (cursor_pos == 20) {
                g.drawImage(cursor, 160, 100, Graphics.TOP | Graphics.LEFT);
            }
        }


        // Drawn outside the spb1 test, so the wait box still appears after key 1 or key 9 has set
        // spb1 to 0.
        if (wait_log == 1) {
            g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
            g.drawString("Please wait...", 50, 87, Graphics.TOP | Graphics.LEFT);
        }
        // Queues another paint. Together with the repaint at the end of every run pass, this keeps
        // the screen refreshing without waiting for a specific change.
        repaint();

    } //конец паинта

//=================================================================================
public void run() 	// Главный игровой цикл
{
// Each pass does these steps in order: a one-time import while income is 1; export and shutdown
// once output is 1; key handling while the book is open; then clearing LastKey and requesting a
// repaint. There is no sleep between passes.
while (!stop) 
{
            // Refreshed every pass, so the import and export branches below see the midlet's
            // current mode.
            launch_type = mid.launch_type;
            // In-memory import: the hero values and every known-spell flag are copied from mid,
            // replacing the declared defaults. Because it needs income equal to 1, it runs at most
            // once.
            if (income == 1 && launch_type == 3) 
            {
                hero1_spell = mid.hero1_spell;
                hero1_pow = mid.hero1_pow;
                hero1_air = mid.hero1_air;
                hero1_earth = mid.hero1_earth;
                hero1_fire = mid.hero1_fire;
                hero1_water = mid.hero1_water;
                // The spells the mage guild taught.
                m_haste = mid.m_haste;
                m_magicarrowa = mid.m_magicarrowa;
                m_viewair = mid.m_viewair;
                m_disguise = mid.m_disguise;
                m_dispuringray = mid.m_dispuringray;
                m_fortune = mid.m_fortune;
                m_lightingbolt = mid.m_lightingbolt;
                m_precision = mid.m_precision;
                m_protectionfromair = mid.m_protectionfromair;
                m_visionsa = mid.m_visionsa;
                m_airshield = mid.m_airshield;
                m_destroyundead = mid.m_destroyundead;
                m_hypnoze = mid.m_hypnoze;
                m_chainlighting = mid.m_chainlighting;
                m_counterstrike = mid.m_counterstrike;
                m_dimensiondoor = mid.m_dimensiondoor;
                m_fly = mid.m_fly;
                m_magicmirror = mid.m_magicmirror;
                m_airelemental = mid.m_airelemental;
                m_magicarrowe = mid.m_magicarrowe;
                m_shield = mid.m_shield;
                m_slow = mid.m_slow;
                m_stoneskin = mid.m_stoneskin;
                m_viewearth = mid.m_viewearth;
                m_deathripple = mid.m_deathripple;
                m_quicksand = mid.m_quicksand;
                m_visionse = mid.m_visionse;
                m_animatedead = mid.m_animatedead;
                m_antimagic = mid.m_antimagic;
                m_earthquake = mid.m_earthquake;
                m_forcefield = mid.m_forcefield;
                m_protectionearth = mid.m_protectionearth;
                m_meteorshower = mid.m_meteorshower;
                m_restruction = mid.m_restruction;
                m_sorrow = mid.m_sorrow;
                m_townportal = mid.m_townportal;
                m_implosion = mid.m_implosion;
                m_earthelemental = mid.m_earthelemental;
                m_bloodust = mid.m_bloodust;
                m_curse = mid.m_curse;
                m_magicarrowf = mid.m_magicarrowf;
                m_protectionfromfire = mid.m_protectionfromfire;
                m_blind = mid.m_blind;
                m_firewall = mid.m_firewall;
                m_visionsf = mid.m_visionsf;
                m_fireball = mid.m_fireball;
                m_landmine = mid.m_landmine;
                m_misfortune = mid.m_misfortune;
                m_armageddon = mid.m_armageddon;
                m_bersekr = mid.m_bersekr;
                m_fireshield = mid.m_fireshield;
                m_frenzy = mid.m_frenzy;
                m_inferno = mid.m_inferno;
                m_slayer = mid.m_slayer;
                m_sacrifice = mid.m_sacrifice;
                m_fireelemental = mid.m_fireelemental;
                m_bless = mid.m_bless;
                m_cure = mid.m_cure;
                m_dispel = mid.m_dispel;
                m_magicarroww = mid.m_magicarroww;
                m_protectionfromwater = mid.m_protectionfromwater;
                m_summonboat = mid.m_summonboat;
                m_icebolt = mid.m_icebolt;
                m_removeobscade = mid.m_removeobscade;
                m_scuttleboat = mid.m_scuttleboat;
                m_visionsw = mid.m_visionsw;
                m_weakness = mid.m_weakness;
                m_forgetulness = mid.m_forgetulness;
                m_frostring = mid.m_frostring;
                m_mirth = mid.m_mirth;
                m_teleport = mid.m_teleport;
                m_clone = mid.m_clone;
                m_prayer = mid.m_prayer;
                m_waterwalk = mid.m_waterwalk;
                m_waterelemental = mid.m_waterelemental;
                // Clearing income stops the import from running again on later passes. The RMS
                // branch below is also skipped, because it needs income equal to 1 as well.
                income = 0;
            }
            // RMS import, for any launch_type other than 3. Only hero1_spell, hero1_pow and
            // hero1_air are read. The earth, fire and water levels, the coefficients and every m_
            // flag keep their declared values on this path.
            if (income == 1 && launch_type != 3) 
            {
                try 
                {
                    // Opening with create set to true makes an empty store if none exists.
                    // getRecord(1) on that store throws InvalidRecordIDException, a
                    // RecordStoreException caught below, and hero1_spell keeps its previous value.
                    RecordStore recordStore = RecordStore.openRecordStore("hero1_spell", true);
                    try {
                    byte[] data = recordStore.getRecord(1);
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
                    DataInputStream dataInput = new DataInputStream(byteInput);
                    try {
                        // readInt takes the first four bytes as a big-endian int. A record shorter
                        // than four bytes raises EOFException, which the empty catch absorbs,
                        // leaving the field unchanged.
                        hero1_spell = dataInput.readInt();
                    } catch (IOException e) {
                    }
                    } finally {
                    // Closing in finally releases the store even when getRecord throws, so every
                    // open here is matched by a close.
                    recordStore.closeRecordStore();
                    }
                } 
                catch (RecordStoreException e) {
                }
                try 
                {
                    // Same read pattern for the power value, from record 1 of its own store named
                    // hero1_pow.
                    RecordStore recordStore = RecordStore.openRecordStore("hero1_pow", true);
                    try {
                    byte[] data = recordStore.getRecord(1);
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
                    DataInputStream dataInput = new DataInputStream(byteInput);
                    try {
                         hero1_pow = dataInput.readInt();
                    } catch (IOException e) {
                    }
                    } finally {
                    recordStore.closeRecordStore();
                    }
                } 
                catch (RecordStoreException e) {
                }
                try 
                {
                    // Same pattern again for the air level. paint shows this value in the debug
                    // line at the top-left.
                    RecordStore recordStore = RecordStore.openRecordStore("hero1_air", true);
                    try {
                    byte[] data = recordStore.getRecord(1);
                    ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
                    DataInputStream dataInput = new DataInputStream(byteInput);
                    try {
                        hero1_air = dataInput.readInt();
                    } catch (IOException e) {
                    }
                    } finally {
                    recordStore.closeRecordStore();
                    }
                } 
                catch (RecordStoreException e) {
                }
                // Cleared even when some of the three reads failed, so a missing store is not
                // retried and its value stays at the default.
                income = 0;
            }
            // Memory export: the chosen spell number goes straight into mid. Since output stays 1
            // only until the shutdown block later in this pass, the copy happens once, on the pass
            // after key 1 or key 9.
            if (output == 1 && launch_type == 3) 
            {
                mid.spell_use = spell_use;
            }
            // RMS export, for other launch types: spell_use is written as a four-byte int into
            // record 1 of the spell_use store.
            if (output == 1 && launch_type != 3) 
            {
                try {
                    RecordStore recordStore = RecordStore.openRecordStore("spell_use", true);
                    ByteArrayOutputStream bt = new ByteArrayOutputStream();
                    DataOutputStream os = new DataOutputStream(bt);
                    try {
                        // Writing to a ByteArrayOutputStream performs no device I/O, so this catch
                        // exists only because writeInt declares the checked IOException.
                        os.writeInt(spell_use);
                    } catch (IOException e) {
                    }
                    byte[] data = bt.toByteArray();
                    try {
                        // setRecord replaces an existing record 1. On a store that has no record 1
                        // it throws InvalidRecordIDException, which the outer catch swallows, and
                        // nothing is saved.
                        recordStore.setRecord(1, data, 0, data.length);
                    } finally {
                        recordStore.closeRecordStore();
                    }
                } catch (RecordStoreException e) {
                }
            }
            // Shutdown happens in the same pass as the export above, because spb1 is already 0.
            // mid is told to resume with request 5, output is cleared, and stop makes this the
            // last pass. The key block below is skipped, since spb1 is no longer 1.
            if (output == 1 && spb1 == 0) 
            {
                mid.stop = false;
                mid.request = 5;
                output = 0;
                stop = true;
    }// цикл обработки нажатия клавиш
    // Key handling runs only while the book is open. Each test below is a separate if on the
    // current cursor_pos, so a move made by one test could be matched again by a later test for
    // the same key. The order of the tests, and the LastKey resets inside some of them, keep each
    // press to a single step.
    if (spb1 == 1) 
    {
        // 52 is Canvas.KEY_NUM4, used as left. From the left column of the right block (slots 5, 7
        // and 9) it jumps back to slot 1 on the left page.
        if (LastKey == 52  &&  cursor_pos == 5) 
        {
            cursor_pos = 1;
        }
        if (LastKey == 52  &&  cursor_pos == 7) 
        {
            cursor_pos = 1;
        }
        if (LastKey == 52  &&  cursor_pos == 9) 
        {
            cursor_pos = 1;
        }
        // 54 is key 6 (right). From slot 4 this gives 5. The key is cleared, so the 5-to-6 check
        // two steps below does not move it on again.
        if (LastKey == 54  &&  cursor_pos == 4) 
        {
            cursor_pos = 5;
            LastKey = 0;
        }
        if (LastKey == 54  &&  cursor_pos == 3) 
        {
            cursor_pos = 4;
        }
        // Runs after both the 4-to-5 and the 3-to-4 checks, so it catches neither slot 4 nor
        // slot 3.
        if (LastKey == 54  &&  cursor_pos == 5) 
        {
            cursor_pos = 6;
        }
        // From slot 2, the right edge of the left block, key 6 jumps to slot 5. The 5-to-6 test
        // sits above this one, so the move stops at 5.
        if (LastKey == 54  &&  cursor_pos == 2) 
        {
            cursor_pos = 5;
        }
        // Slot 1 moves right to 2. The 2-to-5 test has already run, so it does not continue.
        if (LastKey == 54  &&  cursor_pos == 1) 
        {
            cursor_pos = 2;
        }
        // 56 is key 8 (down). Slot 1 becomes 3 here. The key is cleared, so the 3-to-12 check near
        // the end of this block does not move it again.
        if (LastKey == 56  &&  cursor_pos == 1) 
        {
            cursor_pos = 3;
            LastKey = 0;
        }
        // Key 8 from slot 2 drops to slot 4. No later test moves slot 4 down, so it stays there.
        if (LastKey == 56  &&  cursor_pos == 2) 
        {
            cursor_pos = 4;
        }
        // From 7 this gives 8, the slot to its right.
        if (LastKey == 54  &&  cursor_pos == 7) 
        {
            cursor_pos = 8;
        }
        // Moves right within the bottom row of the right block, from 9 to 10.
        if (LastKey == 54  &&  cursor_pos == 9) 
        {
            cursor_pos = 10;
        }
        // Moves down in the right block's left column, 7 to 9. Because the 5-to-7 test comes after
        // this one, a press on 5 stops at 7 rather than running on to 9.
        if (LastKey == 56  &&  cursor_pos == 7) 
        {
            cursor_pos = 9;
        }
        // Same in the right column: 8 to 10 is tested before 6 to 8, so from 6 the cursor stops at
        // 8.
        if (LastKey == 56  &&  cursor_pos ==8) 
        {
            cursor_pos = 10;
        }
        if (LastKey == 56  &&  cursor_pos == 5) 
        {
            cursor_pos = 7;
        }
        if (LastKey == 56  &&  cursor_pos == 6) 
        {
            cursor_pos = 8;
        }
        // Moves left inside a row, one step each: 2 to 1, 4 to 3, 6 to 5, 8 to 7 and 10 to 9.
        // These tests come after the 5, 7 and 9 tests above, so 6 to 5, for example, does not then
        // jump on to 1.
        if (LastKey == 52  &&  cursor_pos == 2) 
        {
            cursor_pos = 1;
        }
        if (LastKey == 52  &&  cursor_pos == 4) 
        {
            cursor_pos = 3;
        }
        if (LastKey == 52  &&  cursor_pos == 6) 
        {
            cursor_pos = 5;
        }
        if (LastKey == 52  &&  cursor_pos == 8) 
        {
            cursor_pos = 7;
        }
        if (LastKey == 52  &&  cursor_pos == 10) 
        {
            cursor_pos = 9;
        }
        // 50 is Canvas.KEY_NUM2, used as up. Here it moves 3 to 1 and 4 to 2 inside the left
        // block.
        if (LastKey == 50  &&  cursor_pos == 3) 
        {
            cursor_pos = 1;
        }
        if (LastKey == 50  &&  cursor_pos == 4) 
        {
            cursor_pos = 2;
        }
        // Moves up in the right block's left column. 7 to 5 is tested before 9 to 7, so a press on
        // 9 stops at 7.
        if (LastKey == 50  &&  cursor_pos == 7) 
        {
            cursor_pos = 5;
        }
        // From 8 this gives 6. The key is cleared, so the 6-to-11 check further down does not
        // move it again.
        if (LastKey == 50  &&  cursor_pos == 8) 
        {
            cursor_pos = 6;
            LastKey = 0;
        }
        if (LastKey == 50  &&  cursor_pos == 9) 
        {
            cursor_pos = 7;
        }
        // Moves up in the right column from 10 to 8. This comes after the 8-to-6 test, so the
        // cursor stops at 8.
        if (LastKey == 50  &&  cursor_pos == 10) 
        {
            cursor_pos = 8;
        }
        // Slot 11 moves right to the first entry of the side column, slot 16.
        if (LastKey == 54  &&  cursor_pos == 11) 
        {
            cursor_pos = 16;
        }
        // Key 2 from slot 6 reaches slot 11.
        if (LastKey == 50  &&  cursor_pos == 6) 
        {
            cursor_pos = 11;
        }
        // Moves back from 16 to 11. The 11-to-16 test ran earlier, so the cursor does not bounce
        // back.
        if (LastKey == 52  &&  cursor_pos == 16) 
        {
            cursor_pos = 11;
        }
        // Moves down from 11 back to 6. The 6-to-8 down test comes earlier, so the cursor stays at
        // 6.
        if (LastKey == 56  &&  cursor_pos == 11) 
        {
            cursor_pos = 6;
        }
        // Moves up the side column, one slot per press. The tests start at 17 and work down the
        // column, so 18 to 17 does not continue to 16.
        if (LastKey == 50  &&  cursor_pos == 17) 
        {
            cursor_pos = 16;
        }
        if (LastKey == 50  &&  cursor_pos == 18) 
        {
            cursor_pos = 17;
        }
        if (LastKey == 50  &&  cursor_pos == 19) 
        {
            cursor_pos = 18;
        }
        if (LastKey == 50  &&  cursor_pos == 20) 
        {
            cursor_pos = 19;
        }
        // Moves down the side column. The tests start at 19 and work up to 16, so each press moves
        // one slot; 20 is the bottom.
        if (LastKey == 56  &&  cursor_pos == 19) 
        {
            cursor_pos = 20;
        }
        if (LastKey == 56  &&  cursor_pos == 18) 
        {
            cursor_pos = 19;
        }
        if (LastKey == 56  &&  cursor_pos == 17) 
        {
            cursor_pos = 18;
        }
        if (LastKey == 56  &&  cursor_pos == 16) 
        {
            cursor_pos = 17;
        }
        // Key 8 from slot 3 reaches the row 12–15 under the left page.
        if (LastKey == 56  &&  cursor_pos == 3) 
        {
            cursor_pos = 12;
        }
        // Moves up from 12 back to 3. The 3-to-1 test comes earlier, so the cursor does not
        // continue.
        if (LastKey == 50  &&  cursor_pos == 12) 
        {
            cursor_pos = 3;
        }
        // Moves left along the bottom row. The tests run from 13 to 15, so each press moves one
        // slot; 12 is the left end.
        if (LastKey == 52  &&  cursor_pos == 13) 
        {
            cursor_pos = 12;
        }
        if (LastKey == 52  &&  cursor_pos == 14) 
        {
            cursor_pos = 13;
        }
        if (LastKey == 52  &&  cursor_pos == 15) 
        {
            cursor_pos = 14;
        }
        // Moves right along the bottom row, tested from 14 down to 12 for the same reason; 15 is
        // the right end.
        if (LastKey == 54  &&  cursor_pos == 14) 
        {
            cursor_pos = 15;
        }
        if (LastKey == 54  &&  cursor_pos == 13) 
        {
            cursor_pos = 14;
        }
        if (LastKey == 54  &&  cursor_pos == 12) 
        {
            cursor_pos = 13;
        }
        // 53 is Canvas.KEY_NUM5, the select key for slots 11, 16 and 17. On slot 11 it flips page
        // 1 to 2. Resetting cursor_pos to 1 makes the following page-2 test fail, so the flip is
        // not undone in the same pass. On pages 3 to 8, slot 11 does nothing.
        if (LastKey == 53  &&  cursor_pos == 11  &&  page == 1) 
        {
            cursor_pos = 1;
            page = 2;
        }
        // Flips page 2 back to 1. This is reached only when the press started on page 2.
        if (LastKey == 53  &&  cursor_pos == 11  &&  page == 2) 
        {
            cursor_pos = 1;
            page = 1;
        }
        // Slot 17 jumps straight to page 3, the first earth page, and slot 16 below jumps to page
        // 1. Both set the cursor to slot 1, so neither can trigger the other.
        if (LastKey == 53  &&  cursor_pos == 17) 
        {
            cursor_pos = 1;
            page = 3;
        }
        if (LastKey == 53  &&  cursor_pos == 16) 
        {
            cursor_pos = 1;
            page = 1;
        }
        // 51 is Canvas.KEY_NUM3, next page, capped at 8. cursor_pos is left alone, so on a page
        // with fewer spells the cursor can land on an empty slot. Slot 8 moving from page 1 to
        // page 2, for example, shows no detail block.
        if (LastKey == 51  &&  page < 8) 
        {
            page = page + 1;
        }
        // 55 is Canvas.KEY_NUM7, previous page, with page 1 as the lower limit.
        if (LastKey == 55  &&  page > 1) 
        {
            page = page - 1;
        }
        // 49 is Canvas.KEY_NUM1, which closes the book without choosing. spell_use keeps its last
        // value, which is 0 if key 9 was never pressed. The next pass exports that value and ends
        // the loop.
        if (LastKey == 49) 
        {
            output = 1;
            wait_log = 1;
            spb1 = 0;
        }
        // 57 is Canvas.KEY_NUM9, which picks the spell under the cursor. The code is looked up
        // from page and slot only; the m_ flags are not consulted here. The codes match the icon
        // numbers paint uses for the same page and slot, so page 3 slot 5 gives 25, for the icon
        // n25.
        if (LastKey == 57) 
        {
            // Page 1 uses codes 1, 2, 5 to 9 and 11 to 13, the same numbers as its drawn icons.
            // Slot 8, for example, gives 11 to match n11.
            if (page == 1) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 1;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 2;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 5;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 6;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 7;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 8;
                }
                if (cursor_pos == 7) 
                {
                    spell_use = 9;
                }
                if (cursor_pos == 8) 
                {
                    spell_use = 11;
                }
                if (cursor_pos == 9) 
                {
                    spell_use = 12;
                }
                if (cursor_pos == 10) 
                {
                    spell_use = 13;
                }
            }
            // Page 2 assigns codes only for slots 1 to 4. On any other slot, spell_use keeps its
            // previous value.
            if (page == 2) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 14;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 15;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 18;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 19;
                }
            }
            // Page 3 codes run from 20 to 31 without 24 and 27, matching the icons paint draws on
            // that page.
            if (page == 3) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 20;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 21;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 22;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 23;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 25;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 26;
                }
                if (cursor_pos == 7) 
                {
                    spell_use = 28;
                }
                if (cursor_pos == 8) 
                {
                    spell_use = 29;
                }
                if (cursor_pos == 9) 
                {
                    spell_use = 30;
                }
                if (cursor_pos == 10) 
                {
                    spell_use = 31;
                }
            }
            // Page 4 uses slots 1 to 6, with codes 32 to 35, 37 and 38.
            if (page == 4) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 32;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 33;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 34;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 35;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 37;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 38;
                }
            }
            // Page 5 fills all ten slots, with codes 39 to 44 and 46 to 49.
            if (page == 5) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 39;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 40;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 41;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 42;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 43;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 44;
                }
                if (cursor_pos == 7) 
                {
                    spell_use = 46;
                }
                if (cursor_pos == 8) 
                {
                    spell_use = 47;
                }
                if (cursor_pos == 9) 
                {
                    spell_use = 48;
                }
                if (cursor_pos == 10) 
                {
                    spell_use = 49;
                }
            }
            // Page 6 uses slots 1 to 7, with codes 50 to 56.
            if (page == 6) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 50;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 51;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 52;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 53;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 54;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 55;
                }
                if (cursor_pos == 7) 
                {
                    spell_use = 56;
                }
            }
            // Page 7 fills ten slots, with codes 57 to 61, 63, 64 and 67 to 69.
            if (page == 7) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 57;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 58;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 59;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 60;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 61;
                }
                if (cursor_pos == 6) 
                {
                    spell_use = 63;
                }
                if (cursor_pos == 7) 
                {
                    spell_use = 64;
                }
                if (cursor_pos == 8) 
                {
                    spell_use = 67;
                }
                if (cursor_pos == 9) 
                {
                    spell_use = 68;
                }
                if (cursor_pos == 10) 
                {
                    spell_use = 69;
                }
            }
            // Page 8 uses slots 1 to 5. Slot 5 gives 75, matching the water elemental icon n75
            // drawn there.
            if (page == 8) 
            {
                if (cursor_pos == 1) 
                {
                    spell_use = 70;
                }
                if (cursor_pos == 2) 
                {
                    spell_use = 71;
                }
                if (cursor_pos == 3) 
                {
                    spell_use = 72;
                }
                if (cursor_pos == 4) 
                {
                    spell_use = 73;
                }
                if (cursor_pos == 5) 
                {
                    spell_use = 75;
                }
            }
            // Raised whether or not a code matched above, so key 9 on an empty slot, or on slots
            // 11 to 20, also closes the book with the previous spell_use.
            output = 1;
            wait_log = 1;
            spb1 = 0;
        }
        if (LastKey == 42) //принудительное открытие всех заклинаний и ативация кнопки *
        {
            // Every known-spell flag is set to 1 in this object only. paint then shows every icon
            // and detail block, but nothing here writes the flags back to mid or to a record
            // store.
            m_haste = 1;
            m_magicarrowa = 1;
            m_viewair = 1;
            m_disguise = 1;
            m_dispuringray = 1;
            m_fortune = 1;
            m_lightingbolt = 1;
            m_precision = 1;
            m_protectionfromair = 1;
            m_visionsa = 1;
            m_airshield = 1;
            m_destroyundead = 1;
            m_hypnoze = 1;
            m_chainlighting = 1;
            m_counterstrike = 1;
            m_dimensiondoor = 1;
            m_fly = 1;
            m_magicmirror = 1;
            m_airelemental = 1;
            m_magicarrowe = 1;
            m_shield = 1;
            m_slow = 1;
            m_stoneskin = 1;
            m_viewearth = 1;
            m_deathripple = 1;
            m_quicksand = 1;
            m_visionse = 1;
            m_animatedead = 1;
            m_antimagic = 1;
            m_earthquake = 1;
            m_forcefield = 1;
            m_protectionearth = 1;
            m_meteorshower = 1;
            m_restruction = 1;
            m_sorrow = 1;
            m_townportal = 1;
            m_implosion = 1;
            m_earthelemental = 1;
            m_bloodust = 1;
            m_curse = 1;
            m_magicarrowf = 1;
            m_protectionfromfire = 1;
            m_blind = 1;
            m_firewall = 1;
            m_visionsf = 1;
            m_fireball = 1;
            m_landmine = 1;
            m_misfortune = 1;
            m_armageddon = 1;
            m_bersekr = 1;
            m_fireshield = 1;
            m_frenzy = 1;
            m_inferno = 1;
            m_slayer = 1;
            m_sacrifice = 1;
            m_fireelemental = 1;
            m_bless = 1;
            m_cure = 1;
            m_dispel = 1;
            m_magicarroww = 1;
            m_protectionfromwater = 1;
            m_summonboat = 1;
            m_icebolt = 1;
            m_removeobscade = 1;
            m_scuttleboat = 1;
            m_visionsw = 1;
            m_weakness = 1;
            m_forgetulness = 1;
            m_frostring = 1;
            m_mirth = 1;
            m_teleport = 1;
            m_clone = 1;
            m_prayer = 1;
            m_waterwalk = 1;
            m_waterelemental = 1;
        }
        
    if (LastKey == 49) 
    {
        output = 1;
        wait_log = 1;
        spb1 = 0;
    }

    }
// Cleared after the key block, so a press is acted on in this pass only. Otherwise the same move
// would repeat on every later pass until the key is released.
LastKey = 0;
// Asks for a paint, so the screen shows the cursor, page or flags just changed.
repaint();
}
}//run
//=====================================================================================
    protected void keyPressed(int keyCode) //считываем код нажатой кнопки
    {
        // Runs on the event thread. The stored code is picked up by the next run pass that reaches
        // the key block.
        LastKey = keyCode;
        if (keyCode == KEY_NUM0) // выход из игры, когда нажата кнопка 0
        {
            // Key 0 shuts the midlet down right away from the event thread, without going through
            // run. destroyApp(false) comes first so the midlet can clean up, and notifyDestroyed
            // then tells the platform it has finished.
            mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }

    protected void keyReleased(int keyCode) //возвращаем значение 0 - когда кнопка убралась
    {
        // A release that arrives before a run pass has read LastKey drops the press unhandled.
        LastKey = 0;
    }
}
