/*
 * Shows a mage guild screen on a full-screen MIDP canvas and lets a hero learn the spells it
 * offers. The run() loop first loads the guild level, a hero-present flag and an open flag from
 * record stores. In play (launch_type 3) the level, the hero flag and the spell flags come from
 * the MainCl instance instead. Each later pass fills the spell boxes up to the guild level and,
 * when the hero is present, sets the spell flag for each filled box, while paint() draws the
 * background and one picture per box from the same fields. Key 5 shows a wait message and makes
 * the next pass save all twenty boxes, hand the spells back to mid and end the loop; key 0 closes
 * the application.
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

//здесь рисуем
public class MyCanvas10 extends Canvas implements Runnable {

    /**
     * Loop flag for run(). Each pass tests it once before starting, and run() sets it true itself
     * after saving and handing the spells back, which ends the loop after that pass's repaint
     * request.
     */
    public boolean stop = false;
    /**
     * Application object used in three ways: run() reads start values from it in play, run()
     * writes the learnt spells and the next-screen request back to it, and keyPressed uses it to
     * close the application.
     */
    MainCl mid;
    /**
     * Key code of the key held down right now. keyPressed stores it, keyReleased resets it to 0,
     * and run() polls it for 53, so run() reacts to a press only if a pass reaches the check while
     * the key is still down.
     */
    int LastKey = 0;
	/**
	 * rampart_magic is the full guild background that paint() draws at 0,0; message1 is the panel
	 * drawn under the wait text at 0,58; the two cursor images are loaded alongside them.
	 */
	Image cursor90, cursor, message1, rampart_magic;
	/**
	 * Spell pictures, one field per spell number: a box holding the value n is drawn with the
	 * image mn, so the numbers 1 to 75 each have their own field, all filled in order by the
	 * constructor.
	 */
	Image m1, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m20, m21, m22, m23, m24, m25, m26, m27, m28, m29, m30, m31, m32;
	Image m33, m34, m35, m36, m37, m38, m39, m40, m41, m42, m43, m44, m45, m46, m47, m48, m49, m50, m51, m52, m53, m54, m55, m56, m57, m58, m59, m60, m61, m62, m63, m64, m65, m66, m67;
	Image m68, m69, m70, m71, m72, m73, m74, m75;
    int Score = 0;
  	String text = null;
    /**
     * State shared by run() and paint(). wait_log set to 1 turns on the wait overlay. income
     * starts at 1 so the first pass loads start values, and output set to 1 asks for the save.
     * rampart_hero1in set to 1 lets the hero learn. rampart_mageguild1 is the guild level that
     * decides how many boxes are filled. rampart_mageguild_enter is 1 while the guild is shown and
     * 0 once it is being left.
     */
    int wait_log = 0, income = 1, output = 0, rampart_hero1in = 0, hero1_wisdom = 0, setting = 0, rampart_mageguild1 = 1, rampart_mageguild_enter = 1;

// MAGES GUILD//

  	int m_haste = 1, m_magicarrowa = 0, m_viewair = 0, m_disguise = 0, m_dispuringray = 0, m_fortune = 0, m_lightingbolt = 0, m_precision = 0, m_protectionfromair = 0, m_visionsa = 10;
  	/**
  	 * Spell flags. run() only ever writes 1 to them and never clears them, so any other value here
  	 * is the field initializer or, in play, the value mid handed in.
  	 */
  	int m_airshield = 0, m_destroyundead = 0, m_hypnoze = 0, m_chainlighting = 0, m_counterstrike = 0, m_dimensiondoor = 0, m_fly = 0, m_magicmirror = 0, m_airelemental = 0, m_magicarrowe = 20;
  	int m_shield = 0, m_slow = 0, m_stoneskin = 0, m_viewearth = 0, m_deathripple = 0, m_quicksand = 0, m_visionse = 0, m_animatedead = 0, m_antimagic = 0, m_earthquake = 30;
  	int m_forcefield = 0, m_protectionearth = 0, m_meteorshower = 0, m_restruction = 0, m_sorrow = 0, m_townportal = 0, m_implosion = 0, m_earthelemental = 0, m_bloodust = 0, m_curse = 40;
  	int m_magicarrowf = 0, m_protectionfromfire = 0, m_blind = 0, m_firewall = 0, m_visionsf = 0, m_fireball = 0, m_landmine = 0, m_misfortune = 0, m_armageddon = 0, m_bersekr = 50;
  	int m_fireshield = 0, m_frenzy = 0, m_inferno = 0, m_slayer = 0, m_sacrifice = 0, m_fireelemental = 56, m_bless = 0, m_cure = 0, m_dispel = 0, m_magicarroww = 60;
  	int m_protectionfromwater = 0, m_summonboat = 0, m_icebolt = 0, m_removeobscade = 0, m_scuttleboat = 0, m_visionsw = 0, m_weakness = 0, m_forgetulness = 0, m_frostring = 0, m_mirth = 70;
  	/**
  	 * Box slots. Each holds 0 for empty or the number of the spell it offers, and that number
  	 * picks both its picture in paint() and the flag set in run(). Boxes 1–6 take 1–3, 20–24,
  	 * 39–42 and 57–62; boxes 7–11 take 4–10, 25–27, 43–45 and 63–67; boxes 12–15 take 11–13,
  	 * 28–32, 46–48 and 68–71; boxes 16–18 take 14, 15, 33–36, 49–54 and 72–74; boxes 19 and 20
  	 * take 16–19, 37, 38, 55, 56 and 75. Any other value draws nothing and sets no flag.
  	 */
  	int m_teleport = 0, m_clone = 0, m_prayer = 0, m_waterwalk = 0, m_waterelemental = 75, m_box1 = 0, m_box2 = 0, m_box3 = 0, m_box4 = 0, m_box5 = 0, m_box6 = 0, m_box7 = 0, m_box8 = 0, m_box9 = 0, m_box10 = 0, m_box11 = 0, m_box12 = 0, m_box13 = 0, m_box14 = 0, m_box15 = 0, m_box16 = 0, m_box17 = 0, m_box18 = 0, m_box19 = 0, m_box20 = 0;

// END MAGES GUILD//

    RecordEnumeration recordEnum;
    ByteArrayInputStream byteInput;
    DataInputStream dataInput;
    byte[] bytes = null;

    /**
     * Loads every picture from the root of the application's resources, then switches to
     * full-screen mode and keeps mid. All the loads share one try block, so the first image that
     * fails to load ends the loading. That image and every image after it in the list stay null,
     * and the IOException is dropped. paint() passes these fields straight to drawImage, which
     * throws NullPointerException for a null image, so a failed load surfaces the first time that
     * picture or the background is drawn.
     */
    public MyCanvas10(MainCl mid) {
        try
		{
			// Resource names are exact paths with an upper-case .PNG extension. Each of m1 to m75
			// has to load before the four fixed images below are even tried.
			m1 = Image.createImage("/m1.PNG");
			m2 = Image.createImage("/m2.PNG");
			m3 = Image.createImage("/m3.PNG");
			m4 = Image.createImage("/m4.PNG");
			m5 = Image.createImage("/m5.PNG");
			m6 = Image.createImage("/m6.PNG");
			m7 = Image.createImage("/m7.PNG");
			m8 = Image.createImage("/m8.PNG");
			m9 = Image.createImage("/m9.PNG");
			m10 = Image.createImage("/m10.PNG");
			m11 = Image.createImage("/m11.PNG");
			m12 = Image.createImage("/m12.PNG");
			m13 = Image.createImage("/m13.PNG");
			m14 = Image.createImage("/m14.PNG");
			m15 = Image.createImage("/m15.PNG");
			m16 = Image.createImage("/m16.PNG");
			m17 = Image.createImage("/m17.PNG");
			m18 = Image.createImage("/m18.PNG");
			m19 = Image.createImage("/m19.PNG");
			m20 = Image.createImage("/m20.PNG");
			m21 = Image.createImage("/m21.PNG");
			m22 = Image.createImage("/m22.PNG");
			m23 = Image.createImage("/m23.PNG");
			m24 = Image.createImage("/m24.PNG");
			m25 = Image.createImage("/m25.PNG");
			m26 = Image.createImage("/m26.PNG");
			m27 = Image.createImage("/m27.PNG");
			m28 = Image.createImage("/m28.PNG");
			m29 = Image.createImage("/m29.PNG");
			m30 = Image.createImage("/m30.PNG");
			m31 = Image.createImage("/m31.PNG");
			m32 = Image.createImage("/m32.PNG");
			m33 = Image.createImage("/m33.PNG");
			m34 = Image.createImage("/m34.PNG");
			m35 = Image.createImage("/m35.PNG");
			m36 = Image.createImage("/m36.PNG");
			m37 = Image.createImage("/m37.PNG");
			m38 = Image.createImage("/m38.PNG");
			m39 = Image.createImage("/m39.PNG");
			m40 = Image.createImage("/m40.PNG");
			m41 = Image.createImage("/m41.PNG");
			m42 = Image.createImage("/m42.PNG");
			m43 = Image.createImage("/m43.PNG");
			m44 = Image.createImage("/m44.PNG");
			m45 = Image.createImage("/m45.PNG");
			m46 = Image.createImage("/m46.PNG");
			m47 = Image.createImage("/m47.PNG");
			m48 = Image.createImage("/m48.PNG");
			m49 = Image.createImage("/m49.PNG");
			m50 = Image.createImage("/m50.PNG");
			m51 = Image.createImage("/m51.PNG");
			m52 = Image.createImage("/m52.PNG");
			m53 = Image.createImage("/m53.PNG");
			m54 = Image.createImage("/m54.PNG");
			m55 = Image.createImage("/m55.PNG");
			m56 = Image.createImage("/m56.PNG");
			m57 = Image.createImage("/m57.PNG");
			m58 = Image.createImage("/m58.PNG");
			m59 = Image.createImage("/m59.PNG");
			m60 = Image.createImage("/m60.PNG");
			m61 = Image.createImage("/m61.PNG");
			m62 = Image.createImage("/m62.PNG");
			m63 = Image.createImage("/m63.PNG");
			m64 = Image.createImage("/m64.PNG");
			m65 = Image.createImage("/m65.PNG");
			m66 = Image.createImage("/m66.PNG");
			m67 = Image.createImage("/m67.PNG");
			m68 = Image.createImage("/m68.PNG");
			m69 = Image.createImage("/m69.PNG");
			m70 = Image.createImage("/m70.PNG");
			m71 = Image.createImage("/m71.PNG");
			m72 = Image.createImage("/m72.PNG");
			m73 = Image.createImage("/m73.PNG");
			m74 = Image.createImage("/m74.PNG");
			m75 = Image.createImage("/m75.PNG");

            cursor90 = Image.createImage("/cursor90.PNG");
            cursor = Image.createImage("/cursor.PNG");
            message1 = Image.createImage("/message1.PNG");
            // The background is the last image in the list, so it is non-null only when every load
            // before it succeeded.
            rampart_magic = Image.createImage("/rampart_magic.PNG");
        } catch (IOException exception) {
		}
        // In full-screen mode the canvas covers the whole display, so the fixed pixel positions in
        // paint() are measured from the top-left corner of the screen rather than from below a
        // title area.
        setFullScreenMode(true);
        // Nothing in the constructor uses mid. run() reads mid.launch_type on its first pass, so a
        // null mid causes a failure there rather than here.
        this.mid = mid;
    }

    /**
     * Draws one frame from the state that run() writes. While the guild is open it draws the
     * background, then the picture for each filled box at that box's fixed top-left position.
     * Then, when wait_log is 1, it draws the wait panel and text on top. Each box is tested
     * against every number it accepts with separate ifs; a box holds one value at a time, so at
     * most one picture is drawn per box. For example, m_box3 = 23 draws m23 at 37,109.
     */
    public void paint(Graphics g) {
		// White is the colour drawString uses for the wait text; drawImage does not use the
		// current colour.
		g.setColor(255,255,255);
        // The guild is drawn only while it is open. After key 5 sets rampart_mageguild_enter to 0,
        // the frame contains only the wait overlay.
        if(rampart_mageguild_enter == 1){
		// Drawn first so that every spell picture lands on top of it.
		g.drawImage(rampart_magic, 0, 0, g.TOP | g.LEFT);
        // The left column starts with box 1 at 37,60. With any guild level above 0, run() puts 22
        // here, so the m22 test below draws it.
        if(m_box1 == 1){ g.drawImage(m1, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 2){ g.drawImage(m2, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 3){ g.drawImage(m3, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 20){ g.drawImage(m20, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 21){ g.drawImage(m21, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 22){ g.drawImage(m22, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 23){ g.drawImage(m23, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 24){ g.drawImage(m24, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 39){ g.drawImage(m39, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 40){ g.drawImage(m40, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 41){ g.drawImage(m41, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 42){ g.drawImage(m42, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 57){ g.drawImage(m57, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 58){ g.drawImage(m58, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 59){ g.drawImage(m59, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 60){ g.drawImage(m60, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 61){ g.drawImage(m61, 37, 60, g.TOP | g.LEFT);}
        if(m_box1 == 62){ g.drawImage(m62, 37, 60, g.TOP | g.LEFT);}

        // Box 2 sits 25 pixels lower, at 37,85. From level 1 up, run() fills it with 58.
        if(m_box2 == 1){ g.drawImage(m1, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 2){ g.drawImage(m2, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 3){ g.drawImage(m3, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 20){ g.drawImage(m20, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 21){ g.drawImage(m21, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 22){ g.drawImage(m22, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 23){ g.drawImage(m23, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 24){ g.drawImage(m24, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 39){ g.drawImage(m39, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 40){ g.drawImage(m40, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 41){ g.drawImage(m41, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 42){ g.drawImage(m42, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 57){ g.drawImage(m57, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 58){ g.drawImage(m58, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 59){ g.drawImage(m59, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 60){ g.drawImage(m60, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 61){ g.drawImage(m61, 37, 85, g.TOP | g.LEFT);}
        if(m_box2 == 62){ g.drawImage(m62, 37, 85, g.TOP | g.LEFT);}

        // Box 3 at 37,109 is 24 pixels below box 2. It is filled with 23 from level 1 up.
        if(m_box3 == 1){ g.drawImage(m1, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 2){ g.drawImage(m2, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 3){ g.drawImage(m3, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 20){ g.drawImage(m20, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 21){ g.drawImage(m21, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 22){ g.drawImage(m22, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 23){ g.drawImage(m23, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 24){ g.drawImage(m24, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 39){ g.drawImage(m39, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 40){ g.drawImage(m40, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 41){ g.drawImage(m41, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 42){ g.drawImage(m42, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 57){ g.drawImage(m57, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 58){ g.drawImage(m58, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 59){ g.drawImage(m59, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 60){ g.drawImage(m60, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 61){ g.drawImage(m61, 37, 109, g.TOP | g.LEFT);}
        if(m_box3 == 62){ g.drawImage(m62, 37, 109, g.TOP | g.LEFT);}

        // Box 4 at 37,142 is 33 pixels below box 3, while the other left-column boxes are 24 or 25
        // pixels apart. It is filled with 60 from level 1 up.
        if(m_box4 == 1){ g.drawImage(m1, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 2){ g.drawImage(m2, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 3){ g.drawImage(m3, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 20){ g.drawImage(m20, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 21){ g.drawImage(m21, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 22){ g.drawImage(m22, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 23){ g.drawImage(m23, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 24){ g.drawImage(m24, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 39){ g.drawImage(m39, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 40){ g.drawImage(m40, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 41){ g.drawImage(m41, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 42){ g.drawImage(m42, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 57){ g.drawImage(m57, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 58){ g.drawImage(m58, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 59){ g.drawImage(m59, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 60){ g.drawImage(m60, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 61){ g.drawImage(m61, 37, 142, g.TOP | g.LEFT);}
        if(m_box4 == 62){ g.drawImage(m62, 37, 142, g.TOP | g.LEFT);}

        // Box 5 at 37,167 is filled with 57 from level 1 up.
        if(m_box5 == 1){ g.drawImage(m1, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 2){ g.drawImage(m2, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 3){ g.drawImage(m3, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 20){ g.drawImage(m20, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 21){ g.drawImage(m21, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 22){ g.drawImage(m22, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 23){ g.drawImage(m23, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 24){ g.drawImage(m24, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 39){ g.drawImage(m39, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 40){ g.drawImage(m40, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 41){ g.drawImage(m41, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 42){ g.drawImage(m42, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 57){ g.drawImage(m57, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 58){ g.drawImage(m58, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 59){ g.drawImage(m59, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 60){ g.drawImage(m60, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 61){ g.drawImage(m61, 37, 167, g.TOP | g.LEFT);}
        if(m_box5 == 62){ g.drawImage(m62, 37, 167, g.TOP | g.LEFT);}

        // Box 6 at 37,191 accepts the same numbers as the rest of the column. The level block in
        // run() never assigns it, so it stays at 0 and draws nothing unless its field is set from
        // outside this class.
        if(m_box6 == 1){ g.drawImage(m1, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 2){ g.drawImage(m2, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 3){ g.drawImage(m3, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 20){ g.drawImage(m20, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 21){ g.drawImage(m21, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 22){ g.drawImage(m22, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 23){ g.drawImage(m23, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 24){ g.drawImage(m24, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 39){ g.drawImage(m39, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 40){ g.drawImage(m40, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 41){ g.drawImage(m41, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 42){ g.drawImage(m42, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 57){ g.drawImage(m57, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 58){ g.drawImage(m58, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 59){ g.drawImage(m59, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 60){ g.drawImage(m60, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 61){ g.drawImage(m61, 37, 191, g.TOP | g.LEFT);}
        if(m_box6 == 62){ g.drawImage(m62, 37, 191, g.TOP | g.LEFT);}
//second
        if(m_box7 == 4){ g.drawImage(m4, 144, 14, g.TOP | g.LEFT);}
        // The top row at y 14 is laid out right to left: box 7 at x 144, then boxes 8, 9, 10 and
        // 11, each 26 pixels further left, at 118, 92, 66 and 40. From level 2 up, run() puts 63,
        // 43, 4 and 67 into boxes 7 to 10, so box 7 shows m63.
        if(m_box7 == 5){ g.drawImage(m5, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 6){ g.drawImage(m6, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 7){ g.drawImage(m7, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 8){ g.drawImage(m8, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 9){ g.drawImage(m9, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 10){ g.drawImage(m10, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 25){ g.drawImage(m25, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 26){ g.drawImage(m26, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 27){ g.drawImage(m27, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 43){ g.drawImage(m43, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 44){ g.drawImage(m44, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 45){ g.drawImage(m45, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 63){ g.drawImage(m63, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 64){ g.drawImage(m64, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 65){ g.drawImage(m65, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 66){ g.drawImage(m66, 144, 14, g.TOP | g.LEFT);}
        if(m_box7 == 67){ g.drawImage(m67, 144, 14, g.TOP | g.LEFT);}

        // Box 8 at 118,14 receives 43 from level 2 up and is drawn as m43.
        if(m_box8 == 4){ g.drawImage(m4, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 5){ g.drawImage(m5, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 6){ g.drawImage(m6, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 7){ g.drawImage(m7, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 8){ g.drawImage(m8, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 9){ g.drawImage(m9, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 10){ g.drawImage(m10, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 25){ g.drawImage(m25, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 26){ g.drawImage(m26, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 27){ g.drawImage(m27, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 43){ g.drawImage(m43, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 44){ g.drawImage(m44, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 45){ g.drawImage(m45, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 63){ g.drawImage(m63, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 64){ g.drawImage(m64, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 65){ g.drawImage(m65, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 66){ g.drawImage(m66, 118, 14, g.TOP | g.LEFT);}
        if(m_box8 == 67){ g.drawImage(m67, 118, 14, g.TOP | g.LEFT);}

        // Box 9 at 92,14 receives 4 from level 2 up, so the first test of its group draws m4.
        if(m_box9 == 4){ g.drawImage(m4, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 5){ g.drawImage(m5, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 6){ g.drawImage(m6, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 7){ g.drawImage(m7, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 8){ g.drawImage(m8, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 9){ g.drawImage(m9, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 10){ g.drawImage(m10, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 25){ g.drawImage(m25, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 26){ g.drawImage(m26, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 27){ g.drawImage(m27, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 43){ g.drawImage(m43, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 44){ g.drawImage(m44, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 45){ g.drawImage(m45, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 63){ g.drawImage(m63, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 64){ g.drawImage(m64, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 65){ g.drawImage(m65, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 66){ g.drawImage(m66, 92, 14, g.TOP | g.LEFT);}
        if(m_box9 == 67){ g.drawImage(m67, 92, 14, g.TOP | g.LEFT);}

        // Box 10 at 66,14 receives 67 from level 2 up, the highest number this row accepts.
        if(m_box10 == 4){ g.drawImage(m4, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 5){ g.drawImage(m5, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 6){ g.drawImage(m6, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 7){ g.drawImage(m7, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 8){ g.drawImage(m8, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 9){ g.drawImage(m9, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 10){ g.drawImage(m10, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 25){ g.drawImage(m25, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 26){ g.drawImage(m26, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 27){ g.drawImage(m27, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 43){ g.drawImage(m43, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 44){ g.drawImage(m44, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 45){ g.drawImage(m45, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 63){ g.drawImage(m63, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 64){ g.drawImage(m64, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 65){ g.drawImage(m65, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 66){ g.drawImage(m66, 66, 14, g.TOP | g.LEFT);}
        if(m_box10 == 67){ g.drawImage(m67, 66, 14, g.TOP | g.LEFT);}

        // Box 11 at 40,14 is the leftmost box in the row, and the level block never fills it.
        if(m_box11 == 4){ g.drawImage(m4, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 5){ g.drawImage(m5, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 6){ g.drawImage(m6, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 7){ g.drawImage(m7, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 8){ g.drawImage(m8, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 9){ g.drawImage(m9, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 10){ g.drawImage(m10, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 25){ g.drawImage(m25, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 26){ g.drawImage(m26, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 27){ g.drawImage(m27, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 43){ g.drawImage(m43, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 44){ g.drawImage(m44, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 45){ g.drawImage(m45, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 63){ g.drawImage(m63, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 64){ g.drawImage(m64, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 65){ g.drawImage(m65, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 66){ g.drawImage(m66, 40, 14, g.TOP | g.LEFT);}
        if(m_box11 == 67){ g.drawImage(m67, 40, 14, g.TOP | g.LEFT);}

//third
        if(m_box12 == 11){ g.drawImage(m11, 137, 154, g.TOP | g.LEFT);}
        // The third group is a two-by-two block. Boxes 12 and 13 are at x 137, y 154 and 183, and
        // boxes 14 and 15 are at x 116 at the same heights. From level 3 up, run() fills boxes 12,
        // 13 and 14 with 11, 46 and 29, so box 12 draws m11 through the test just above.
        if(m_box12 == 12){ g.drawImage(m12, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 13){ g.drawImage(m13, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 28){ g.drawImage(m28, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 29){ g.drawImage(m29, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 30){ g.drawImage(m30, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 31){ g.drawImage(m31, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 32){ g.drawImage(m32, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 46){ g.drawImage(m46, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 47){ g.drawImage(m47, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 48){ g.drawImage(m48, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 68){ g.drawImage(m68, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 69){ g.drawImage(m69, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 70){ g.drawImage(m70, 137, 154, g.TOP | g.LEFT);}
        if(m_box12 == 71){ g.drawImage(m71, 137, 154, g.TOP | g.LEFT);}

        // Box 13 sits below box 12, at 137,183, and shows m46 from level 3 up.
        if(m_box13 == 11){ g.drawImage(m11, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 12){ g.drawImage(m12, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 13){ g.drawImage(m13, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 28){ g.drawImage(m28, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 29){ g.drawImage(m29, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 30){ g.drawImage(m30, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 31){ g.drawImage(m31, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 32){ g.drawImage(m32, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 46){ g.drawImage(m46, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 47){ g.drawImage(m47, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 48){ g.drawImage(m48, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 68){ g.drawImage(m68, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 69){ g.drawImage(m69, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 70){ g.drawImage(m70, 137, 183, g.TOP | g.LEFT);}
        if(m_box13 == 71){ g.drawImage(m71, 137, 183, g.TOP | g.LEFT);}

        // Box 14 sits left of box 12, at 116,154, and shows m29 from level 3 up.
        if(m_box14 == 11){ g.drawImage(m11, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 12){ g.drawImage(m12, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 13){ g.drawImage(m13, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 28){ g.drawImage(m28, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 29){ g.drawImage(m29, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 30){ g.drawImage(m30, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 31){ g.drawImage(m31, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 32){ g.drawImage(m32, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 46){ g.drawImage(m46, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 47){ g.drawImage(m47, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 48){ g.drawImage(m48, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 68){ g.drawImage(m68, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 69){ g.drawImage(m69, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 70){ g.drawImage(m70, 116, 154, g.TOP | g.LEFT);}
        if(m_box14 == 71){ g.drawImage(m71, 116, 154, g.TOP | g.LEFT);}

        // Box 15 at 116,183 completes the block, and no level fills it.
        if(m_box15 == 11){ g.drawImage(m11, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 12){ g.drawImage(m12, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 13){ g.drawImage(m13, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 28){ g.drawImage(m28, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 29){ g.drawImage(m29, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 30){ g.drawImage(m30, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 31){ g.drawImage(m31, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 32){ g.drawImage(m32, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 46){ g.drawImage(m46, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 47){ g.drawImage(m47, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 48){ g.drawImage(m48, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 68){ g.drawImage(m68, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 69){ g.drawImage(m69, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 70){ g.drawImage(m70, 116, 183, g.TOP | g.LEFT);}
        if(m_box15 == 71){ g.drawImage(m71, 116, 183, g.TOP | g.LEFT);}
//fourth
        if(m_box16 == 14){ g.drawImage(m14, 147, 50, g.TOP | g.LEFT);}
        // The fourth group is a row at y 50: box 16 at x 147, box 17 at 118 and box 18 at 90. From
        // level 4 up, run() fills box 16 with 33, so m33 is drawn at 147,50.
        if(m_box16 == 15){ g.drawImage(m15, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 33){ g.drawImage(m33, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 34){ g.drawImage(m34, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 35){ g.drawImage(m35, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 36){ g.drawImage(m36, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 49){ g.drawImage(m49, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 50){ g.drawImage(m50, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 51){ g.drawImage(m51, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 52){ g.drawImage(m52, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 53){ g.drawImage(m53, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 54){ g.drawImage(m54, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 72){ g.drawImage(m72, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 73){ g.drawImage(m73, 147, 50, g.TOP | g.LEFT);}
        if(m_box16 == 74){ g.drawImage(m74, 147, 50, g.TOP | g.LEFT);}

        // Box 17 at 118,50 receives 74 from level 4 up, which matches the last test of its group.
        if(m_box17 == 14){ g.drawImage(m14, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 15){ g.drawImage(m15, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 33){ g.drawImage(m33, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 34){ g.drawImage(m34, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 35){ g.drawImage(m35, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 36){ g.drawImage(m36, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 49){ g.drawImage(m49, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 50){ g.drawImage(m50, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 51){ g.drawImage(m51, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 52){ g.drawImage(m52, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 53){ g.drawImage(m53, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 54){ g.drawImage(m54, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 72){ g.drawImage(m72, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 73){ g.drawImage(m73, 118, 50, g.TOP | g.LEFT);}
        if(m_box17 == 74){ g.drawImage(m74, 118, 50, g.TOP | g.LEFT);}

        // Box 18 at 90,50 is not filled by the level block.
        if(m_box18 == 14){ g.drawImage(m14, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 15){ g.drawImage(m15, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 33){ g.drawImage(m33, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 34){ g.drawImage(m34, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 35){ g.drawImage(m35, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 36){ g.drawImage(m36, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 49){ g.drawImage(m49, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 50){ g.drawImage(m50, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 51){ g.drawImage(m51, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 52){ g.drawImage(m52, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 53){ g.drawImage(m53, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 54){ g.drawImage(m54, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 72){ g.drawImage(m72, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 73){ g.drawImage(m73, 90, 50, g.TOP | g.LEFT);}
        if(m_box18 == 74){ g.drawImage(m74, 90, 50, g.TOP | g.LEFT);}
//fiveth
        if(m_box19 == 16){ g.drawImage(m16, 70, 135, g.TOP | g.LEFT);}
        // The fifth group is boxes 19 and 20, stacked at x 70 at y 135 and y 162, 27 pixels apart.
        // Only box 20 is filled by run().
        if(m_box19 == 17){ g.drawImage(m17, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 18){ g.drawImage(m18, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 19){ g.drawImage(m19, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 37){ g.drawImage(m37, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 38){ g.drawImage(m38, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 55){ g.drawImage(m55, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 56){ g.drawImage(m56, 70, 135, g.TOP | g.LEFT);}
        if(m_box19 == 75){ g.drawImage(m75, 70, 135, g.TOP | g.LEFT);}

        // At level 5 or more, box 20 holds 37 and draws m37 at 70,162.
        if(m_box20 == 16){ g.drawImage(m16, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 17){ g.drawImage(m17, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 18){ g.drawImage(m18, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 19){ g.drawImage(m19, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 37){ g.drawImage(m37, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 38){ g.drawImage(m38, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 55){ g.drawImage(m55, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 56){ g.drawImage(m56, 70, 162, g.TOP | g.LEFT);}
        if(m_box20 == 75){ g.drawImage(m75, 70, 162, g.TOP | g.LEFT);}
        }
        // The overlay test sits outside the guild block, so the overlay still draws after
        // rampart_mageguild_enter has dropped to 0. It is drawn last, so it would lie over any
        // spell picture.
        if(wait_log == 1){
        // The panel is drawn at 0,58 and the text at 50,87 inside it, both anchored at their
        // top-left corner.
        g.drawImage(message1, 0, 58, g.TOP | g.LEFT);
		g.drawString("Please wait...", 50, 87, g.TOP | g.LEFT);}
        // Asking for another repaint at the end of paint() schedules the next frame. The screen
        // therefore keeps redrawing while it is shown, in addition to the repaint that run()
        // requests at the end of each pass.
        repaint();
    }

     /**
      * The polling loop of the Runnable, repeated until stop is true. Each pass does up to four
      * things in this order: load start values while income is 1; save the boxes and leave while
      * output is 1; fill boxes by guild level and teach the hero while the guild is open; then
      * check for key 5. Each pass ends with a repaint request. The loop has no sleep or wait, so
      * passes follow one another as fast as the thread is scheduled.
      */
     public void run(){
        // stop is tested only here, once per pass, so setting it partway through a pass lets that
        // pass finish, including its repaint request.
        while(!stop){
           // income starts at 1, so the first pass loads. This block clears it at its end.
           if(income == 1){
            try
            {
            	// With the create flag true, a missing store is created empty instead of failing.
            	// getFirstRecord then throws for the missing record 1 and closes the store, and
            	// the outer catch leaves rampart_mageguild1 at its initial 1, so a first run shows
            	// a level-1 guild.
            	RecordStore recordStore = RecordStore.openRecordStore("rampart_mageguild1", true);
                // Record 1 holds the whole saved value. On failure the helper has already closed
                // the store before the exception reaches the catch below, so this block closes the
                // store itself only after a read that succeeded.
                byte[] record = getFirstRecord(recordStore);
                // The bytes are wrapped so that DataInputStream can decode a four-byte int from
                // them.
                ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                DataInputStream dataInput = new DataInputStream(byteInput);

                try
                {
                	// readInt takes the first four bytes as a big-endian int; for example, the
                	// bytes 00 00 00 03 give level 3. A record shorter than four bytes raises
                	// EOFException, which the inner catch drops, so the field keeps its old value
                	// and the store is still closed below.
                	rampart_mageguild1 = dataInput.readInt();
                }
                catch(IOException e){}

               recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
           try
            {
            	// The same read pattern, repeated for hero1_wisdom. A missing or empty store
            	// leaves it at 0.
            	RecordStore recordStore = RecordStore.openRecordStore("hero1_wisdom", true);
                byte[] record = getFirstRecord(recordStore);
                ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                DataInputStream dataInput = new DataInputStream(byteInput);

                try
                {
                	// In play, the block below does not replace hero1_wisdom from mid, so this
                	// value always comes from its store.
                	hero1_wisdom = dataInput.readInt();
                }
                catch(IOException e){}

               recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try
            {
            	// Outside play, this stored flag alone decides whether the hero learns anything. A
            	// missing store leaves it at 0, so no flag is set.
            	RecordStore recordStore = RecordStore.openRecordStore("rampart_hero1in", true);
                byte[] record = getFirstRecord(recordStore);
                ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                DataInputStream dataInput = new DataInputStream(byteInput);

                try
                {
                	// In play, the block below overwrites this value from mid, so the stored value
                	// counts only when launch_type is not 3.
                	rampart_hero1in = dataInput.readInt();
                }
                catch(IOException e){}

               recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
           try
            {
            	// The open flag comes from its store. If it reads 0, the level and learning blocks
            	// and the key-5 check are skipped on every pass, and paint() draws nothing while
            	// wait_log is also 0.
            	RecordStore recordStore = RecordStore.openRecordStore("rampart_mageguild_enter", true);
                byte[] record = getFirstRecord(recordStore);
                ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                DataInputStream dataInput = new DataInputStream(byteInput);

                try
                {
                	// Unlike the level and the hero flag, this value is not taken from mid in
                	// play, so the store alone decides whether the guild opens. With no store it
                	// stays 1 and the guild shows.
                	rampart_mageguild_enter = dataInput.readInt();
                }
                catch(IOException e){}

               recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            // In play (launch_type 3) the stores are never written: the level comes from the town
            // that opened the guild.
            if (mid.launch_type == 3){
                // The Rampart level is the default. The two tests below replace it for castle 2 or
                // 3, and any other castle value keeps the Rampart level. The two tests cannot both
                // hold.
                rampart_mageguild1 = mid.rampart_mageguild1;
                if (mid.castle == 2){rampart_mageguild1 = mid.castle_mageguild1;}
                if (mid.castle == 3){rampart_mageguild1 = mid.dungeon_mageguild1;}
                // Hero 1 learns only when in that town, and adds to the spells already learnt.
                rampart_hero1in = mid.rampart_hero1in;
                // The hero flag is chosen by the same castle value as the level, so the level and
                // the hero-present flag always come from the same town.
                if (mid.castle == 2){rampart_hero1in = mid.castle_hero1in;}
                if (mid.castle == 3){rampart_hero1in = mid.dungeon_hero1in;}
                // Copying every spell flag in from mid makes this screen start from the current
                // spellbook. The output block later copies the same fields back, so the two lists
                // must name the same fields for a learnt spell to survive the round trip.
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
            }
            // Cleared after the stores and mid have both been read, so later passes skip loading
            // and go straight to the output and level checks. Loading runs again only if income is
            // set back to 1.
            income = 0;
           }

        // Within this class, output is set to 1 only by the key-5 check at the end of a pass.
        // Saving therefore starts on the following pass, after a repaint has been requested with
        // wait_log already 1.
        if(output == 1){
           try
            {
            	// Each box is stored in its own store, named after the field, as one int written
            	// by DataOutputStream. Missing stores are created on the spot.
            	RecordStore recordStore = RecordStore.openRecordStore("m_box1", true);
                // A fresh in-memory buffer for each box means each record holds exactly the four
                // bytes of one int.
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    // The catch is needed because writeInt declares the checked IOException;
                    // writing into a ByteArrayOutputStream does not fail with it.
                    dataOutput.writeInt(m_box1);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                // A store that open just created has no record 1 yet, so the value is added as
                // its first record instead of replacing record 1.
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // Each box has its own try block, so a RecordStoreException on one box is caught there
            // and the remaining boxes are still written.
            RecordStore recordStore = RecordStore.openRecordStore("m_box2", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    // writeInt always produces four big-endian bytes; at level 1, box 2 holds 58,
                    // which is written as 00 00 00 3A.
                    dataOutput.writeInt(m_box2);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // At level 1 or higher, this store receives 23, the value the level block last put in
            // box 3.
            RecordStore recordStore = RecordStore.openRecordStore("m_box3", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box3);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box4", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box4);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box5", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box5);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // Box 6 is saved like every other box. When nothing has filled it, the stored value is
            // the int 0.
            RecordStore recordStore = RecordStore.openRecordStore("m_box6", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box6);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // Boxes 7 to 11 follow. At level 2, stores m_box7 to m_box10 receive 63, 43, 4 and 67,
            // and m_box11 receives whatever that field holds.
            RecordStore recordStore = RecordStore.openRecordStore("m_box7", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box7);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box8", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box8);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box9", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box9);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box10", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box10);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box11", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box11);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
           try{
            // Boxes 12 to 15 come next. At level 3, the first three carry 11, 46 and 29.
            RecordStore recordStore = RecordStore.openRecordStore("m_box12", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box12);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box13", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box13);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box14", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box14);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
           try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box15", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box15);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // Boxes 16 to 18 follow. At level 4, the first two carry 33 and 74.
            RecordStore recordStore = RecordStore.openRecordStore("m_box16", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box16);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box17", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box17);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            RecordStore recordStore = RecordStore.openRecordStore("m_box18", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box18);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
           try{
            // Boxes 19 and 20 are saved last. Only box 20 is filled by the level block, with 37 at
            // level 5 or more.
            RecordStore recordStore = RecordStore.openRecordStore("m_box19", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box19);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            try{
            // This is the last store in the sequence. Once it is closed, the hand-back below runs
            // in the same pass.
            RecordStore recordStore = RecordStore.openRecordStore("m_box20", true);
                ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                DataOutputStream dataOutput = new DataOutputStream(byteOutput);

                try
                {
                    dataOutput.writeInt(m_box20);
                }
                catch(IOException e){}

                byte[] record = byteOutput.toByteArray();
                putFirstRecord(recordStore, record);
                recordStore.closeRecordStore();
            } catch (RecordStoreException e){}
            // Key 5 sets rampart_mageguild_enter to 0 at the same time as output, so this test
            // holds on the same pass as the writes. Saving and leaving therefore happen together,
            // and the loop ends on this pass.
            if(rampart_mageguild_enter == 0){
                // The spells learnt here go on to the spellbook.
                if (mid.launch_type == 3){
                    // The flags are handed back only in play, mirroring the copy-in at load.
                    // Outside play the learnt flags stay in this object, and only the boxes reach
                    // the record stores.
                    mid.m_haste = m_haste;
                    mid.m_magicarrowa = m_magicarrowa;
                    mid.m_viewair = m_viewair;
                    mid.m_disguise = m_disguise;
                    mid.m_dispuringray = m_dispuringray;
                    mid.m_fortune = m_fortune;
                    mid.m_lightingbolt = m_lightingbolt;
                    mid.m_precision = m_precision;
                    mid.m_protectionfromair = m_protectionfromair;
                    mid.m_visionsa = m_visionsa;
                    mid.m_airshield = m_airshield;
                    mid.m_destroyundead = m_destroyundead;
                    mid.m_hypnoze = m_hypnoze;
                    mid.m_chainlighting = m_chainlighting;
                    mid.m_counterstrike = m_counterstrike;
                    mid.m_dimensiondoor = m_dimensiondoor;
                    mid.m_fly = m_fly;
                    mid.m_magicmirror = m_magicmirror;
                    mid.m_airelemental = m_airelemental;
                    mid.m_magicarrowe = m_magicarrowe;
                    mid.m_shield = m_shield;
                    mid.m_slow = m_slow;
                    mid.m_stoneskin = m_stoneskin;
                    mid.m_viewearth = m_viewearth;
                    mid.m_deathripple = m_deathripple;
                    mid.m_quicksand = m_quicksand;
                    mid.m_visionse = m_visionse;
                    mid.m_animatedead = m_animatedead;
                    mid.m_antimagic = m_antimagic;
                    mid.m_earthquake = m_earthquake;
                    mid.m_forcefield = m_forcefield;
                    mid.m_protectionearth = m_protectionearth;
                    mid.m_meteorshower = m_meteorshower;
                    mid.m_restruction = m_restruction;
                    mid.m_sorrow = m_sorrow;
                    mid.m_townportal = m_townportal;
                    mid.m_implosion = m_implosion;
                    mid.m_earthelemental = m_earthelemental;
                    mid.m_bloodust = m_bloodust;
                    mid.m_curse = m_curse;
                    mid.m_magicarrowf = m_magicarrowf;
                    mid.m_protectionfromfire = m_protectionfromfire;
                    mid.m_blind = m_blind;
                    mid.m_firewall = m_firewall;
                    mid.m_visionsf = m_visionsf;
                    mid.m_fireball = m_fireball;
                    mid.m_landmine = m_landmine;
                    mid.m_misfortune = m_misfortune;
                    mid.m_armageddon = m_armageddon;
                    mid.m_bersekr = m_bersekr;
                    mid.m_fireshield = m_fireshield;
                    mid.m_frenzy = m_frenzy;
                    mid.m_inferno = m_inferno;
                    mid.m_slayer = m_slayer;
                    mid.m_sacrifice = m_sacrifice;
                    mid.m_fireelemental = m_fireelemental;
                    mid.m_bless = m_bless;
                    mid.m_cure = m_cure;
                    mid.m_dispel = m_dispel;
                    mid.m_magicarroww = m_magicarroww;
                    mid.m_protectionfromwater = m_protectionfromwater;
                    mid.m_summonboat = m_summonboat;
                    mid.m_icebolt = m_icebolt;
                    mid.m_removeobscade = m_removeobscade;
                    mid.m_scuttleboat = m_scuttleboat;
                    mid.m_visionsw = m_visionsw;
                    mid.m_weakness = m_weakness;
                    mid.m_forgetulness = m_forgetulness;
                    mid.m_frostring = m_frostring;
                    mid.m_mirth = m_mirth;
                    mid.m_teleport = m_teleport;
                    mid.m_clone = m_clone;
                    mid.m_prayer = m_prayer;
                    mid.m_waterwalk = m_waterwalk;
                    mid.m_waterelemental = m_waterelemental;
                }
                // Clears mid's stop flag and then sets its request code before this loop's own
                // stop flag is raised, so both values are already in mid when run() returns.
                mid.stop = false;
                // Back to the town that opened the guild: Rampart, Castle (2) or Dungeon (3).
                mid.request = mid.castle == 2 ? 17 : mid.castle == 3 ? 18 : 4;
                // output goes back to 0 and stop becomes true. The loop exits after this pass's
                // repaint request, and the box stores are not written a second time.
                output = 0;
                stop = true;
            }
           }
           //mage guildadd level
           if(rampart_mageguild_enter == 1){
           // The nested tests make the levels cumulative: each level keeps the boxes of the levels
           // below and adds its own. For example, level 3 fills boxes 1–5, 7–10 and 12–14; level 0
           // or below fills none; any level of 5 or more also fills box 20. The assignments repeat
           // on every pass while the guild is open, so a box changed from outside is reset here on
           // the next pass.
           if (rampart_mageguild1 > 0){
           // Level 1 offers five spells in the left column: 22, 58, 23, 60 and 57 in boxes 1 to 5.
           m_box1 = 22;
           m_box2 = 58;
           m_box3 = 23;
           m_box4 = 60;
           m_box5 = 57;
           if (rampart_mageguild1 > 1){
           // Level 2 adds four spells to the top row: 63, 43, 4 and 67 in boxes 7 to 10.
           m_box7 = 63;
           m_box8 = 43;
           m_box9 = 4;
           m_box10 = 67;
           if (rampart_mageguild1 > 2){
           // Level 3 adds three spells to the two-by-two block: 11, 46 and 29 in boxes 12 to 14.
           m_box12 = 11;
           m_box13 = 46;
           m_box14 = 29;
           if (rampart_mageguild1 > 3){
           // Level 4 adds 33 and 74 to boxes 16 and 17 in the row at y 50.
           m_box16 = 33;
           m_box17 = 74;
           if (rampart_mageguild1 > 4){
           // Level 5 adds a single spell, 37, in box 20, the lower of the two boxes at x 70.
           m_box20 = 37;
           }
           }
           }
           }
           }
           //end mage guild add level

           if (rampart_hero1in == 1){
           //first
           if (m_box1 == 1){m_haste = 1;}
           // When the hero is present, each box sets the flag its number maps to, using the same
           // numbers paint() uses to choose the picture; this test and the one above cover box 1.
           // Because the flags are only set to 1, running this block on every pass gives the same
           // result each time. At level 1, box 1 holds 22, which sets m_slow.
           if (m_box1 == 2){m_magicarrowa = 1;}
           if (m_box1 == 3){m_viewair = 1;}
           if (m_box1 == 20){m_magicarrowe = 1;}
           if (m_box1 == 21){m_shield = 1;}
           if (m_box1 == 22){m_slow = 1;}
           if (m_box1 == 23){m_stoneskin = 1;}
           if (m_box1 == 24){m_viewearth = 1;}
           if (m_box1 == 39){m_bloodust = 1;}
           if (m_box1 == 40){m_curse = 1;}
           if (m_box1 == 41){m_magicarrowf = 1;}
           if (m_box1 == 42){m_protectionfromfire = 1;}
           if (m_box1 == 57){m_bless = 1;}
           if (m_box1 == 58){m_cure = 1;}
           if (m_box1 == 59){m_dispel = 1;}
           if (m_box1 == 60){m_magicarroww = 1;}
           if (m_box1 == 61){m_protectionfromwater = 1;}
           if (m_box1 == 62){m_summonboat = 1;}

           // Box 2 uses the same table as box 1; at level 1 its 58 sets m_cure.
           if (m_box2 == 1){m_haste = 1;}
           if (m_box2 == 2){m_magicarrowa = 1;}
           if (m_box2 == 3){m_viewair = 1;}
           if (m_box2 == 20){m_magicarrowe = 1;}
           if (m_box2 == 21){m_shield = 1;}
           if (m_box2 == 22){m_slow = 1;}
           if (m_box2 == 23){m_stoneskin = 1;}
           if (m_box2 == 24){m_viewearth = 1;}
           if (m_box2 == 39){m_bloodust = 1;}
           if (m_box2 == 40){m_curse = 1;}
           if (m_box2 == 41){m_magicarrowf = 1;}
           if (m_box2 == 42){m_protectionfromfire = 1;}
           if (m_box2 == 57){m_bless = 1;}
           if (m_box2 == 58){m_cure = 1;}
           if (m_box2 == 59){m_dispel = 1;}
           if (m_box2 == 60){m_magicarroww = 1;}
           if (m_box2 == 61){m_protectionfromwater = 1;}
           if (m_box2 == 62){m_summonboat = 1;}

           // At level 1, box 3's 23 sets m_stoneskin.
           if (m_box3 == 1){m_haste = 1;}
           if (m_box3 == 2){m_magicarrowa = 1;}
           if (m_box3 == 3){m_viewair = 1;}
           if (m_box3 == 20){m_magicarrowe = 1;}
           if (m_box3 == 21){m_shield = 1;}
           if (m_box3 == 22){m_slow = 1;}
           if (m_box3 == 23){m_stoneskin = 1;}
           if (m_box3 == 24){m_viewearth = 1;}
           if (m_box3 == 39){m_bloodust = 1;}
           if (m_box3 == 40){m_curse = 1;}
           if (m_box3 == 41){m_magicarrowf = 1;}
           if (m_box3 == 42){m_protectionfromfire = 1;}
           if (m_box3 == 57){m_bless = 1;}
           if (m_box3 == 58){m_cure = 1;}
           if (m_box3 == 59){m_dispel = 1;}
           if (m_box3 == 60){m_magicarroww = 1;}
           if (m_box3 == 61){m_protectionfromwater = 1;}
           if (m_box3 == 62){m_summonboat = 1;}

           // At level 1, box 4's 60 sets m_magicarroww.
           if (m_box4 == 1){m_haste = 1;}
           if (m_box4 == 2){m_magicarrowa = 1;}
           if (m_box4 == 3){m_viewair = 1;}
           if (m_box4 == 20){m_magicarrowe = 1;}
           if (m_box4 == 21){m_shield = 1;}
           if (m_box4 == 22){m_slow = 1;}
           if (m_box4 == 23){m_stoneskin = 1;}
           if (m_box4 == 24){m_viewearth = 1;}
           if (m_box4 == 39){m_bloodust = 1;}
           if (m_box4 == 40){m_curse = 1;}
           if (m_box4 == 41){m_magicarrowf = 1;}
           if (m_box4 == 42){m_protectionfromfire = 1;}
           if (m_box4 == 57){m_bless = 1;}
           if (m_box4 == 58){m_cure = 1;}
           if (m_box4 == 59){m_dispel = 1;}
           if (m_box4 == 60){m_magicarroww = 1;}
           if (m_box4 == 61){m_protectionfromwater = 1;}
           if (m_box4 == 62){m_summonboat = 1;}

           // At level 1, box 5's 57 sets m_bless.
           if (m_box5 == 1){m_haste = 1;}
           if (m_box5 == 2){m_magicarrowa = 1;}
           if (m_box5 == 3){m_viewair = 1;}
           if (m_box5 == 20){m_magicarrowe = 1;}
           if (m_box5 == 21){m_shield = 1;}
           if (m_box5 == 22){m_slow = 1;}
           if (m_box5 == 23){m_stoneskin = 1;}
           if (m_box5 == 24){m_viewearth = 1;}
           if (m_box5 == 39){m_bloodust = 1;}
           if (m_box5 == 40){m_curse = 1;}
           if (m_box5 == 41){m_magicarrowf = 1;}
           if (m_box5 == 42){m_protectionfromfire = 1;}
           if (m_box5 == 57){m_bless = 1;}
           if (m_box5 == 58){m_cure = 1;}
           if (m_box5 == 59){m_dispel = 1;}
           if (m_box5 == 60){m_magicarroww = 1;}
           if (m_box5 == 61){m_protectionfromwater = 1;}
           if (m_box5 == 62){m_summonboat = 1;}

           if (m_box6 == 1){m_haste = 1;}
           if (m_box6 == 2){m_magicarrowa = 1;}
           if (m_box6 == 3){m_viewair = 1;}
           if (m_box6 == 20){m_magicarrowe = 1;}
           if (m_box6 == 21){m_shield = 1;}
           if (m_box6 == 22){m_slow = 1;}
           if (m_box6 == 23){m_stoneskin = 1;}
           if (m_box6 == 24){m_viewearth = 1;}
           if (m_box6 == 39){m_bloodust = 1;}
           if (m_box6 == 40){m_curse = 1;}
           if (m_box6 == 41){m_magicarrowf = 1;}
           if (m_box6 == 42){m_protectionfromfire = 1;}
           if (m_box6 == 57){m_bless = 1;}
           if (m_box6 == 58){m_cure = 1;}
           if (m_box6 == 59){m_dispel = 1;}
           if (m_box6 == 60){m_magicarroww = 1;}
           if (m_box6 == 61){m_protectionfromwater = 1;}
           if (m_box6 == 62){m_summonboat = 1;}
//second
           if (m_box7 == 4){m_disguise = 1;}
           // Table for boxes 7 to 11: 4–10 map to m_disguise through m_visionsa, 25–27 to
           // m_deathripple, m_quicksand and m_visionse, 43–45 to m_blind, m_firewall and
           // m_visionsf, and 63–67 to m_icebolt through m_weakness. At level 2, box 7's 63 sets
           // m_icebolt.
           if (m_box7 == 5){m_dispuringray = 1;}
           if (m_box7 == 6){m_fortune = 1;}
           if (m_box7 == 7){m_lightingbolt = 1;}
           if (m_box7 == 8){m_precision = 1;}
           if (m_box7 == 9){m_protectionfromair = 1;}
           if (m_box7 == 10){m_visionsa = 1;}
           if (m_box7 == 25){m_deathripple = 1;}
           if (m_box7 == 26){m_quicksand = 1;}
           if (m_box7 == 27){m_visionse = 1;}
           if (m_box7 == 43){m_blind = 1;}
           if (m_box7 == 44){m_firewall = 1;}
           if (m_box7 == 45){m_visionsf = 1;}
           if (m_box7 == 63){m_icebolt = 1;}
           if (m_box7 == 64){m_removeobscade = 1;}
           if (m_box7 == 65){m_scuttleboat = 1;}
           if (m_box7 == 66){m_visionsw = 1;}
           if (m_box7 == 67){m_weakness = 1;}

           // At level 2, box 8's 43 sets m_blind.
           if (m_box8 == 4){m_disguise = 1;}
           if (m_box8 == 5){m_dispuringray = 1;}
           if (m_box8 == 6){m_fortune = 1;}
           if (m_box8 == 7){m_lightingbolt = 1;}
           if (m_box8 == 8){m_precision = 1;}
           if (m_box8 == 9){m_protectionfromair = 1;}
           if (m_box8 == 10){m_visionsa = 1;}
           if (m_box8 == 25){m_deathripple = 1;}
           if (m_box8 == 26){m_quicksand = 1;}
           if (m_box8 == 27){m_visionse = 1;}
           if (m_box8 == 43){m_blind = 1;}
           if (m_box8 == 44){m_firewall = 1;}
           if (m_box8 == 45){m_visionsf = 1;}
           if (m_box8 == 63){m_icebolt = 1;}
           if (m_box8 == 64){m_removeobscade = 1;}
           if (m_box8 == 65){m_scuttleboat = 1;}
           if (m_box8 == 66){m_visionsw = 1;}
           if (m_box8 == 67){m_weakness = 1;}

           // At level 2, box 9's value 4 matches this first test of its group and sets m_disguise.
           if (m_box9 == 4){m_disguise = 1;}
           if (m_box9 == 5){m_dispuringray = 1;}
           if (m_box9 == 6){m_fortune = 1;}
           if (m_box9 == 7){m_lightingbolt = 1;}
           if (m_box9 == 8){m_precision = 1;}
           if (m_box9 == 9){m_protectionfromair = 1;}
           if (m_box9 == 10){m_visionsa = 1;}
           if (m_box9 == 25){m_deathripple = 1;}
           if (m_box9 == 26){m_quicksand = 1;}
           if (m_box9 == 27){m_visionse = 1;}
           if (m_box9 == 43){m_blind = 1;}
           if (m_box9 == 44){m_firewall = 1;}
           if (m_box9 == 45){m_visionsf = 1;}
           if (m_box9 == 63){m_icebolt = 1;}
           if (m_box9 == 64){m_removeobscade = 1;}
           if (m_box9 == 65){m_scuttleboat = 1;}
           if (m_box9 == 66){m_visionsw = 1;}
           if (m_box9 == 67){m_weakness = 1;}

           // At level 2, box 10's 67 matches the last test of its group and sets m_weakness.
           if (m_box10 == 4){m_disguise = 1;}
           if (m_box10 == 5){m_dispuringray = 1;}
           if (m_box10 == 6){m_fortune = 1;}
           if (m_box10 == 7){m_lightingbolt = 1;}
           if (m_box10 == 8){m_precision = 1;}
           if (m_box10 == 9){m_protectionfromair = 1;}
           if (m_box10 == 10){m_visionsa = 1;}
           if (m_box10 == 25){m_deathripple = 1;}
           if (m_box10 == 26){m_quicksand = 1;}
           if (m_box10 == 27){m_visionse = 1;}
           if (m_box10 == 43){m_blind = 1;}
           if (m_box10 == 44){m_firewall = 1;}
           if (m_box10 == 45){m_visionsf = 1;}
           if (m_box10 == 63){m_icebolt = 1;}
           if (m_box10 == 64){m_removeobscade = 1;}
           if (m_box10 == 65){m_scuttleboat = 1;}
           if (m_box10 == 66){m_visionsw = 1;}
           if (m_box10 == 67){m_weakness = 1;}

           if (m_box11 == 4){m_disguise = 1;}
           if (m_box11 == 5){m_dispuringray = 1;}
           if (m_box11 == 6){m_fortune = 1;}
           if (m_box11 == 7){m_lightingbolt = 1;}
           if (m_box11 == 8){m_precision = 1;}
           if (m_box11 == 9){m_protectionfromair = 1;}
           if (m_box11 == 10){m_visionsa = 1;}
           if (m_box11 == 25){m_deathripple = 1;}
           if (m_box11 == 26){m_quicksand = 1;}
           if (m_box11 == 27){m_visionse = 1;}
           if (m_box11 == 43){m_blind = 1;}
           if (m_box11 == 44){m_firewall = 1;}
           if (m_box11 == 45){m_visionsf = 1;}
           if (m_box11 == 63){m_icebolt = 1;}
           if (m_box11 == 64){m_removeobscade = 1;}
           if (m_box11 == 65){m_scuttleboat = 1;}
           if (m_box11 == 66){m_visionsw = 1;}
           if (m_box11 == 67){m_weakness = 1;}
//third
           if (m_box12 == 11){m_airshield = 1;}
           // Table for boxes 12 to 15. At level 3, box 12's 11 sets m_airshield through the test
           // just above this line.
           if (m_box12 == 12){m_destroyundead = 1;}
           if (m_box12 == 13){m_hypnoze = 1;}
           if (m_box12 == 28){m_animatedead = 1;}
           if (m_box12 == 29){m_antimagic = 1;}
           if (m_box12 == 30){m_earthquake = 1;}
           if (m_box12 == 31){m_forcefield = 1;}
           if (m_box12 == 32){m_protectionearth = 1;}
           if (m_box12 == 46){m_fireball = 1;}
           if (m_box12 == 47){m_landmine = 1;}
           if (m_box12 == 48){m_misfortune = 1;}
           if (m_box12 == 68){m_forgetulness = 1;}
           if (m_box12 == 69){m_frostring = 1;}
           if (m_box12 == 70){m_mirth = 1;}
           if (m_box12 == 71){m_teleport = 1;}

           // At level 3, box 13's 46 sets m_fireball.
           if (m_box13 == 11){m_airshield = 1;}
           if (m_box13 == 12){m_destroyundead = 1;}
           if (m_box13 == 13){m_hypnoze = 1;}
           if (m_box13 == 28){m_animatedead = 1;}
           if (m_box13 == 29){m_antimagic = 1;}
           if (m_box13 == 30){m_earthquake = 1;}
           if (m_box13 == 31){m_forcefield = 1;}
           if (m_box13 == 32){m_protectionearth = 1;}
           if (m_box13 == 46){m_fireball = 1;}
           if (m_box13 == 47){m_landmine = 1;}
           if (m_box13 == 48){m_misfortune = 1;}
           if (m_box13 == 68){m_forgetulness = 1;}
           if (m_box13 == 69){m_frostring = 1;}
           if (m_box13 == 70){m_mirth = 1;}
           if (m_box13 == 71){m_teleport = 1;}

           // At level 3, box 14's 29 sets m_antimagic.
           if (m_box14 == 11){m_airshield = 1;}
           if (m_box14 == 12){m_destroyundead = 1;}
           if (m_box14 == 13){m_hypnoze = 1;}
           if (m_box14 == 28){m_animatedead = 1;}
           if (m_box14 == 29){m_antimagic = 1;}
           if (m_box14 == 30){m_earthquake = 1;}
           if (m_box14 == 31){m_forcefield = 1;}
           if (m_box14 == 32){m_protectionearth = 1;}
           if (m_box14 == 46){m_fireball = 1;}
           if (m_box14 == 47){m_landmine = 1;}
           if (m_box14 == 48){m_misfortune = 1;}
           if (m_box14 == 68){m_forgetulness = 1;}
           if (m_box14 == 69){m_frostring = 1;}
           if (m_box14 == 70){m_mirth = 1;}
           if (m_box14 == 71){m_teleport = 1;}

           if (m_box15 == 11){m_airshield = 1;}
           if (m_box15 == 12){m_destroyundead = 1;}
           if (m_box15 == 13){m_hypnoze = 1;}
           if (m_box15 == 28){m_animatedead = 1;}
           if (m_box15 == 29){m_antimagic = 1;}
           if (m_box15 == 30){m_earthquake = 1;}
           if (m_box15 == 31){m_forcefield = 1;}
           if (m_box15 == 32){m_protectionearth = 1;}
           if (m_box15 == 46){m_fireball = 1;}
           if (m_box15 == 47){m_landmine = 1;}
           if (m_box15 == 48){m_misfortune = 1;}
           if (m_box15 == 68){m_forgetulness = 1;}
           if (m_box15 == 69){m_frostring = 1;}
           if (m_box15 == 70){m_mirth = 1;}
           if (m_box15 == 71){m_teleport = 1;}
//fourth
           if (m_box16 == 14){m_chainlighting = 1;}
           // Table for boxes 16 to 18. At level 4, box 16's 33 sets m_meteorshower, and box 17's
           // 74 sets m_waterwalk further down.
           if (m_box16 == 15){m_counterstrike = 1;}
           if (m_box16 == 33){m_meteorshower = 1;}
           if (m_box16 == 34){m_restruction = 1;}
           if (m_box16 == 35){m_sorrow = 1;}
           if (m_box16 == 36){m_townportal = 1;}
           if (m_box16 == 49){m_armageddon = 1;}
           if (m_box16 == 50){m_bersekr = 1;}
           if (m_box16 == 51){m_fireshield = 1;}
           if (m_box16 == 52){m_frenzy = 1;}
           if (m_box16 == 53){m_inferno = 1;}
           if (m_box16 == 54){m_slayer = 1;}
           if (m_box16 == 72){m_clone = 1;}
           if (m_box16 == 73){m_prayer = 1;}
           if (m_box16 == 74){m_waterwalk = 1;}

           if (m_box17 == 14){m_chainlighting = 1;}
           if (m_box17 == 15){m_counterstrike = 1;}
           if (m_box17 == 33){m_meteorshower = 1;}
           if (m_box17 == 34){m_restruction = 1;}
           if (m_box17 == 35){m_sorrow = 1;}
           if (m_box17 == 36){m_townportal = 1;}
           if (m_box17 == 49){m_armageddon = 1;}
           if (m_box17 == 50){m_bersekr = 1;}
           if (m_box17 == 51){m_fireshield = 1;}
           if (m_box17 == 52){m_frenzy = 1;}
           if (m_box17 == 53){m_inferno = 1;}
           if (m_box17 == 54){m_slayer = 1;}
           if (m_box17 == 72){m_clone = 1;}
           if (m_box17 == 73){m_prayer = 1;}
           if (m_box17 == 74){m_waterwalk = 1;}

           if (m_box18 == 14){m_chainlighting = 1;}
           if (m_box18 == 15){m_counterstrike = 1;}
           if (m_box18 == 33){m_meteorshower = 1;}
           if (m_box18 == 34){m_restruction = 1;}
           if (m_box18 == 35){m_sorrow = 1;}
           if (m_box18 == 36){m_townportal = 1;}
           if (m_box18 == 49){m_armageddon = 1;}
           if (m_box18 == 50){m_bersekr = 1;}
           if (m_box18 == 51){m_fireshield = 1;}
           if (m_box18 == 52){m_frenzy = 1;}
           if (m_box18 == 53){m_inferno = 1;}
           if (m_box18 == 54){m_slayer = 1;}
           if (m_box18 == 72){m_clone = 1;}
           if (m_box18 == 73){m_prayer = 1;}
           if (m_box18 == 74){m_waterwalk = 1;}
//fiveth
           if (m_box19 == 16){m_dimensiondoor = 1;}
           // Table for boxes 19 and 20. At level 5 or more, box 20's 37 sets m_implosion through
           // the matching test in the block below.
           if (m_box19 == 17){m_fly = 1;}
           if (m_box19 == 18){m_magicmirror = 1;}
           if (m_box19 == 19){m_airelemental = 1;}
           if (m_box19 == 37){m_implosion = 1;}
           if (m_box19 == 38){m_earthelemental = 1;}
           if (m_box19 == 55){m_sacrifice = 1;}
           if (m_box19 == 56){m_fireelemental = 1;}
           if (m_box19 == 75){m_waterelemental = 1;}

           if (m_box20 == 16){m_dimensiondoor = 1;}
           if (m_box20 == 17){m_fly = 1;}
           if (m_box20 == 18){m_magicmirror = 1;}
           if (m_box20 == 19){m_airelemental = 1;}
           if (m_box20 == 37){m_implosion = 1;}
           if (m_box20 == 38){m_earthelemental = 1;}
           if (m_box20 == 55){m_sacrifice = 1;}
           if (m_box20 == 56){m_fireelemental = 1;}
           if (m_box20 == 75){m_waterelemental = 1;}
           }
            // 53 is the MIDP key code of the 5 key. Seeing it switches on the wait overlay and
            // asks the next pass to save and hand back. Clearing rampart_mageguild_enter keeps the
            // level and learning blocks from running on later passes. The check comes after this
            // pass's learning, so every flag for the current boxes is already set before the save.
            if(LastKey == 53){
                output = 1;
                wait_log = 1;
                rampart_mageguild_enter = 0;
            }
          }
        // A repaint is requested after every pass so that the screen shows the newest boxes and
        // the overlay. paint() reads the same fields from the UI thread, without any locking.
        repaint();
        }
    }

    /**
     * Returns record 1 as the single value a store holds. On any RecordStoreException, including
     * the one raised when an empty store has no record 1, it closes the store and rethrows, so
     * callers close the store only after a read that succeeded.
     */
    private static byte[] getFirstRecord(RecordStore recordStore) throws RecordStoreException {
        try {
            return recordStore.getRecord(1);
        } catch (RecordStoreException e) {
            // Closing here matters because the callers' catch blocks drop the exception without
            // closing the store.
            recordStore.closeRecordStore();
            throw e;
        }
    }

    /**
     * Keeps one value per store in record 1. An empty store gets the data as a new record, which
     * is ID 1 in a store that has never held a record. A store that already has records has record
     * 1 overwritten. If a store has records but none with ID 1, setRecord throws. Every failure
     * closes the store before the exception is rethrown.
     */
    private static void putFirstRecord(RecordStore recordStore, byte[] record) throws RecordStoreException {
        try {
            if (recordStore.getNumRecords() == 0) {
                recordStore.addRecord(record, 0, record.length);
            } else {
                recordStore.setRecord(1, record, 0, record.length);
            }
        } catch (RecordStoreException e) {
            // The store is closed before the rethrow because each caller catches
            // RecordStoreException with an empty block.
            recordStore.closeRecordStore();
            throw e;
        }
    }

    /**
     * Stores the pressed key for run() to poll. Key code 48, the MIDP code of the 0 key, is
     * handled at once on the UI thread: destroyApp(false) runs mid's shutdown code, then
     * notifyDestroyed tells the platform the MIDlet has ended.
     */
    protected void keyPressed(int keyCode) {

     LastKey = keyCode;

        if ( keyCode==48 ) {
            mid.destroyApp(false);
            mid.notifyDestroyed();
                }
        }
    /**
     * Clearing LastKey on release means run() sees a key only while it is held down, so each press
     * triggers the key-5 check only during that time.
     */
    protected void keyReleased(int keyCode){

    LastKey = 0;
    }

}
