/*
 * Runs a full-screen MIDP canvas with its own loop thread that shows a hero level-up screen and
 * hands the edited hero back to mid. On its first pass run() copies both heroes' stats, skill
 * levels and eight skill slots from mid, then copies the hero picked by mid.herox into the herox_*
 * working fields. Each later pass checks experience against a level table and derives an attribute
 * bonus, an upgrade of an owned skill and a new skill from values read from mid. It also reads the
 * key held in LastKey to move a three-place cursor and confirm a choice. After a confirm, the next
 * pass copies herox_* back into its hero, writes both heroes to mid and, for map_pos 1 or more,
 * sets mid.request and ends the loop; paint() draws from these same shared fields.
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

/**
 * Both a Canvas, whose paint and key callbacks come from the platform's UI thread, and a Runnable
 * whose run() loop holds the game logic; the two sides meet through the plain fields below, with
 * LastKey carrying input one way and the leveling fields carrying state to paint.
 */
public class MyCanvas9 extends Canvas implements Runnable {  
	/**
	 * Tested at the top of every loop pass; the write-back step sets it true once the hero has
	 * been handed to mid, after which run() returns and nothing in this class starts it again.
	 */
	public boolean stop = false;
	/**
	 * rw and rh hold the canvas size read once in the constructor. posX and posY start at the
	 * screen centre and 120 but are replaced by mid's values on the first pass, where they seed
	 * various. metX and metY are the falling point moved at the end of every pass.
	 */
	int rw, rh, posX, posY, metX, metY;
	MainCl mid;
	/**
	 * Holds the code of the key currently down: keyPressed sets it, keyReleased clears it to 0,
	 * and run() tests it on every pass, so a held key keeps acting on each pass until it is let
	 * go.
	 */
	int LastKey = 0;
	
	/**
	 * Loaded in the constructor; cursor marks the current cursor place, message1 is the wait box,
	 * h_leveling is the level-up background, and the four attribute icons are drawn above the
	 * bonus label in the middle of the screen.
	 */
	Image cursor90,cursor,message1,h_leveling,h_menu1,h_menu2,at,def,pow,know;
		/**
		 * Skill images by skill number 1 to 27, matching leveling_l_numb and leveling_r_numb;
		 * paint draws the b image for Basic and Advanced offers and the c image for Expert offers.
		 */
		Image h1a,h1b,h1c,h2a,h2b,h2c,h3a,h3b,h3c,h4a,h4b,h4c,h5a,h5b,h5c,h6a,h6b,h6c,h7a,h7b,h7c;
		Image h8a,h8b,h8c,h9a,h9b,h9c,h10a,h10b,h10c,h11a,h11b,h11c,h12a,h12b,h12c,h13a,h13b,h13c;
		Image h14a,h14b,h14c,h15a,h15b,h15c,h16a,h16b,h16c,h17a,h17b,h17c,h18a,h18b,h18c,h19a,h19b,h19c;
		Image h20a,h20b,h20c,h21a,h21b,h21c,h22a,h22b,h22c,h23a,h23b,h23c,h24a,h24b,h24c,h25a,h25b,h25c;
		Image h26a,h26b,h26c,h27a,h27b,h27c;
	/**
	 * Score counts falls that reach the bottom and is forced to -1 on a hit; nmetX is the x where
	 * the next fall starts, advanced every pass and wrapped back to 5 near the right edge.
	 */
	int Score=0, nmetX=5;	
	Random rnd = new Random(100);
	String s = null;
	
	// simulation variables
	
	int wait_log = 0;
	/**
	 * Starts at 1 so the first loop pass pulls the hero data from mid; that step sets it back to
	 * 0, so the pull happens once for this canvas.
	 */
	int income = 1;
	/**
	 * Set to 1 by a confirmed level-up or by key 5 at menu position 9; the next pass then copies
	 * the working hero back and writes both heroes to mid.
	 */
	int output = 0;
		
	/**
	 * Local copy of the first hero as held by mid, overwritten on the first pass and written back
	 * in the output step; level, the four attributes and experience feed the level-up logic.
	 */
	int hero1_class = 1;
	int hero1_level = 1;
	int hero1_at = 1;
	int hero1_def = 1;
	int hero1_pow = 1;
	int hero1_know = 1;
	int hero1_spec = 1;
	int hero1_morale = 0;
	int hero1_luck1 = 0; 
	int hero1_exp = 1; 
	
	int hero1_spell = 10;
	int hero1_spell_max = 20;
	
	/**
	 * Skill levels in the order of skill numbers 1 to 27 used by the leveling code: 0 means not
	 * learned, and the upgrade offer only takes skills at level 1 or 2.
	 */
	int hero1_air = 0;
	int hero1_archery = 0;
	int hero1_armorer = 0;
	int hero1_artilery = 0;
	int hero1_balistics = 0;
	int hero1_diplomacy = 0;
	int hero1_eagleeye = 0;
	int hero1_earth = 0;
	int hero1_estates = 0;
	int hero1_fire = 0;
	int hero1_firstaid = 0;
	int hero1_inteligence = 0;
	int hero1_leadership = 0;
	int hero1_logistics = 0;
	int hero1_luck = 0;
	int hero1_mysticism = 0;
	int hero1_navigation = 0;
	int hero1_necromancy = 0;
	int hero1_offense = 0;
	int hero1_pathfinding = 0;
	int hero1_resistance = 0;
	int hero1_scholar = 0;
	int hero1_scouting = 0;
	int hero1_sorcery = 0;
	int hero1_tactics = 0;
	int hero1_water = 0;
	int hero1_wisdom = 0;

	/**
	 * Eight skill slots holding skill numbers 1 to 27, with 0 for an empty slot; a chosen new
	 * skill goes into the first empty slot, and a filled eighth slot stops new-skill offers.
	 */
	int hero1_box1 = 2;
	int hero1_box2 = 19;
	int hero1_box3 = 0;
	int hero1_box4 = 0;
	int hero1_box5 = 0;
	int hero1_box6 = 0;
	int hero1_box7 = 0;
	int hero1_box8 = 0;

	/**
	 * Same layout for the second hero, copied in and out the same way when mid.herox is 2.
	 */
	int hero2_class = 2;
	int hero2_level = 1;
	int hero2_at = 1;
	int hero2_def = 1;
	int hero2_pow = 1;
	int hero2_know = 1;
	int hero2_spec = 1;
	int hero2_morale = 0;
	int hero2_luck1 = 0; 
	int hero2_exp = 1; 

	int hero2_spell = 10;
	int hero2_spell_max = 20;
	
	int hero2_air = 0;
	int hero2_archery = 0;
	int hero2_armorer = 0;
	int hero2_artilery = 0;
	int hero2_balistics = 0;
	int hero2_diplomacy = 0;
	int hero2_eagleeye = 0;
	int hero2_earth = 0;
	int hero2_estates = 0;
	int hero2_fire = 0;
	int hero2_firstaid = 0;
	int hero2_inteligence = 0;
	int hero2_leadership = 0;
	int hero2_logistics = 0;
	int hero2_luck = 0;
	int hero2_mysticism = 0;
	int hero2_navigation = 0;
	int hero2_necromancy = 0;
	int hero2_offense = 0;
	int hero2_pathfinding = 0;
	int hero2_resistance = 0;
	int hero2_scholar = 0;
	int hero2_scouting = 0;
	int hero2_sorcery = 0;
	int hero2_tactics = 0;
	int hero2_water = 0;
	int hero2_wisdom = 0;
	
	int hero2_box1 = 0;
	int hero2_box2 = 0;
	int hero2_box3 = 0;
	int hero2_box4 = 0;
	int hero2_box5 = 0;
	int hero2_box6 = 0;
	int hero2_box7 = 0;
	int hero2_box8 = 0;
	
	/**
	 * Which hero is edited, taken from mid.herox on the first pass: 1 and 2 select a hero, while
	 * any other value leaves the herox_* fields at the defaults below and skips the copy back into
	 * either hero.
	 */
	int herox = 1;
	/**
	 * Working copy of the selected hero; everything the leveling code reads or changes lives in
	 * these fields until the output step copies them back.
	 */
	int herox_class = 1;
	int herox_level = 1;
	int herox_at = 1;
	int herox_def = 1;
	int herox_pow = 1;
	int herox_know = 1;
	int herox_spec = 1;
	int herox_morale = 0;
	int herox_luck1 = 0; 
	int herox_exp = 501;
	
	int herox_spell = 10;
	int herox_spell_max = 20;
	int herox_air = 1;
	int herox_archery = 3;
	int herox_armorer = 1;
	int herox_artilery = 1;
	int herox_balistics = 2;
	int herox_diplomacy = 3;
	int herox_eagleeye = 1;
	int herox_earth = 3;
	int herox_estates = 1;
	int herox_fire = 0;
	int herox_firstaid = 0;
	int herox_inteligence = 0;
	int herox_leadership = 0;
	int herox_logistics = 0;
	int herox_luck = 0;
	int herox_mysticism = 0;
	int herox_navigation = 0;
	int herox_necromancy = 0;
	int herox_offense = 0;
	int herox_pathfinding = 0;
	int herox_resistance = 0;
	int herox_scholar = 0;
	int herox_scouting = 0;
	int herox_sorcery = 0;
	int herox_tactics = 0;
	int herox_water = 0;
	int herox_wisdom = 0;
	
	int herox_box1 = 6;
	int herox_box2 = 2;
	int herox_box3 = 1;
	int herox_box4 = 3;
	int herox_box5 = 7;
	int herox_box6 = 4;
	int herox_box7 = 8;
	int herox_box8 = 9;
	
	/**
	 * h_menu stays 1 in this class, so its key handling runs on every pass; h_menu_pos moves
	 * between 1 and 9, and key 5 at position 9 starts the write-back.
	 */
	int h_menu = 1;
	int h_menu_pos = 1;
	int setting = 0;
	
	/**
	 * leveling is 1 while the level-up logic should run and drops to 0 on a confirmed attribute
	 * gain. leveling_mes makes paint draw the level-up screen. leveling_l and leveling_r are 1
	 * while the upgrade or new-skill offer is still to be found and 0 once it is fixed.
	 */
	int leveling = 1;
	int leveling_mes = 1;
	int leveling_l = 1;
	int leveling_r = 1;
	
	/**
	 * Skill numbers 1 to 27 chosen for the upgrade offer on the left and the new-skill offer on
	 * the right, 0 while none is found; leveling_m is the attribute bonus, 1 attack, 2 defense, 3
	 * power, 4 knowledge, 0 none.
	 */
	int leveling_l_numb = 0;
	int leveling_r_numb = 0;
	int leveling_m = 0;
	
	/**
	 * Cursor place on the screen: 1 is the left offer, 2 the right offer and 3 the confirm spot
	 * drawn at 160,197.
	 */
	int cursor_pos = 1;
	
	/**
	 * 0 until key 5 is pressed on an offer; 1 means the left upgrade, 2 the right new skill. It is
	 * never cleared, so a later press at place 3 applies whichever offer was picked last.
	 */
	int choose = 0;
	/**
	 * various is derived from posX and posY and picks the attribute bonus; various2 comes from mid
	 * and picks the new skill; various3 starts as a copy of various2 and steps through the slots
	 * for the upgrade; l_check holds the skill number found in the slot being tried, 0 while none.
	 */
	int various=0,various2=1,various3=1,l_check=0;
	/**
	 * Slot number 1 to 8 picked from various3, still 0 until various3 first falls below 116.
	 */
	byte var_box = 0;
	/**
	 * 1 makes paint draw the debug values; key codes -3 and -4 switch it on and off in run().
	 */
	byte console = 0;
	/**
	 * Set once a new skill has been stored in a slot so that only one empty slot is filled, even
	 * while key 5 stays held across passes; it is never reset here.
	 */
	byte finisher = 0;
	
	
	// temp variables
	int map_pos = 0;
	/**
	 * Raised by the level table during a pass and cleared as soon as the level is added, so each
	 * pass adds at most one level.
	 */
	byte levelup = 0;
	
	// working variables
	
	RecordEnumeration rc;
	ByteArrayInputStream BA;
	DataInputStream DI;
	byte[] data = null;
	
	/**
	 * Loads every image, switches to full-screen mode, reads the size and sets start positions.
	 * The MainCl reference is kept for the reads and writes done by run() and for shutting down
	 * from keyPressed.
	 */
	public MyCanvas9(MainCl mid) {
		try {
			
			// An IOException from any createImage here skips every later load in this block,
			// leaving those images null, and is otherwise ignored.
			cursor90 = Image.createImage("/cursor90.PNG");
			cursor = Image.createImage("/cursor.PNG");
			message1 = Image.createImage("/message1.PNG");
			
			h_menu1 = Image.createImage("/h_menu1.PNG");
			h_menu2 = Image.createImage("/h_menu2.PNG");
			h_leveling = Image.createImage("/h_leveling.PNG");

			h1a = Image.createImage("/h1a.PNG");h1b = Image.createImage("/h1b.PNG");h1c = Image.createImage("/h1c.PNG");
			h2a = Image.createImage("/h2a.PNG");h2b = Image.createImage("/h2b.PNG");h2c = Image.createImage("/h2c.PNG");
			h3a = Image.createImage("/h3a.PNG");h3b = Image.createImage("/h3b.PNG");h3c = Image.createImage("/h3c.PNG");
			h4a = Image.createImage("/h4a.PNG");h4b = Image.createImage("/h4b.PNG");h4c = Image.createImage("/h4c.PNG");
			h5a = Image.createImage("/h5a.PNG");h5b = Image.createImage("/h5b.PNG");h5c = Image.createImage("/h5c.PNG");
			h6a = Image.createImage("/h6a.PNG");h6b = Image.createImage("/h6b.PNG");h6c = Image.createImage("/h6c.PNG");
			h7a = Image.createImage("/h7a.PNG");h7b = Image.createImage("/h7b.PNG");h7c = Image.createImage("/h7c.PNG");
			h8a = Image.createImage("/h8a.PNG");h8b = Image.createImage("/h8b.PNG");h8c = Image.createImage("/h8c.PNG");
			h9a = Image.createImage("/h9a.PNG");h9b = Image.createImage("/h9b.PNG");h9c = Image.createImage("/h9c.PNG");
			h10a = Image.createImage("/h10a.PNG");h10b = Image.createImage("/h10b.PNG");h10c = Image.createImage("/h10c.PNG");
			h11a = Image.createImage("/h11a.PNG");h11b = Image.createImage("/h11b.PNG");h11c = Image.createImage("/h11c.PNG");
			h12a = Image.createImage("/h12a.PNG");h12b = Image.createImage("/h12b.PNG");h12c = Image.createImage("/h12c.PNG");
			h13a = Image.createImage("/h13a.PNG");h13b = Image.createImage("/h13b.PNG");h13c = Image.createImage("/h13c.PNG");
			h14a = Image.createImage("/h14a.PNG");h14b = Image.createImage("/h14b.PNG");h14c = Image.createImage("/h14c.PNG");
			h15a = Image.createImage("/h15a.PNG");h15b = Image.createImage("/h15b.PNG");h15c = Image.createImage("/h15c.PNG");
			h16a = Image.createImage("/h16a.PNG");h16b = Image.createImage("/h16b.PNG");h16c = Image.createImage("/h16c.PNG");
			h17a = Image.createImage("/h17a.PNG");h17b = Image.createImage("/h17b.PNG");h17c = Image.createImage("/h17c.PNG");
			h18a = Image.createImage("/h18a.PNG");h18b = Image.createImage("/h18b.PNG");h18c = Image.createImage("/h18c.PNG");
			h19a = Image.createImage("/h19a.PNG");h19b = Image.createImage("/h19b.PNG");h19c = Image.createImage("/h19c.PNG");
			h20a = Image.createImage("/h20a.PNG");h20b = Image.createImage("/h20b.PNG");h20c = Image.createImage("/h20c.PNG");
			h21a = Image.createImage("/h21a.PNG");h21b = Image.createImage("/h21b.PNG");h21c = Image.createImage("/h21c.PNG");
			h22a = Image.createImage("/h22a.PNG");h22b = Image.createImage("/h22b.PNG");h22c = Image.createImage("/h22c.PNG");
			h23a = Image.createImage("/h23a.PNG");h23b = Image.createImage("/h23b.PNG");h23c = Image.createImage("/h23c.PNG");
			h24a = Image.createImage("/h24a.PNG");h24b = Image.createImage("/h24b.PNG");h24c = Image.createImage("/h24c.PNG");
			h25a = Image.createImage("/h25a.PNG");h25b = Image.createImage("/h25b.PNG");h25c = Image.createImage("/h25c.PNG");
			h26a = Image.createImage("/h26a.PNG");h26b = Image.createImage("/h26b.PNG");h26c = Image.createImage("/h26c.PNG");
			h27a = Image.createImage("/h27a.PNG");h27b = Image.createImage("/h27b.PNG");h27c = Image.createImage("/h27c.PNG");

			at = Image.createImage("/at.PNG");def = Image.createImage("/def.PNG");
			pow = Image.createImage("/pow.PNG");know = Image.createImage("/know.PNG");
		}
		catch (IOException e) {}
		// Full-screen mode is set before the size is read so that rw and rh are taken with that
		// mode in force.
		this.setFullScreenMode(true);
		rw = getWidth();
		rh = getHeight();
		this.mid = mid;
		
		// The falling point begins at the top centre, at y 15; posX and posY are replaced on the
		// first pass by mid's values.
		posX = rw/2;
		metX = rw/2;
		metY = 15;
		posY=120;
	}   
	
	/**
	 * Draws the level-up screen while leveling_mes is 1 and the wait message while wait_log is 1,
	 * using fields that run() changes on its own thread. The numeric anchors are Graphics
	 * constants: 20 is TOP | LEFT for images, and 17 is TOP | HCENTER so each label is centred on
	 * its x.
	 */
	public void paint(Graphics g) {
		// White is set once and used for every string drawn below.
		g.setColor(255,255,255); 					//color fill
		if (leveling_mes == 1) {				
			g.drawImage(h_leveling,0,0,20);
			// Left column at x 57 shows the upgrade offer; its label names the level the skill
			// will reach, so a current level of 1 shows the b image with Advanced. Example:
			// leveling_l_numb 8 with herox_earth 1 draws h8b with Earth Magic over Advanced.
			if (leveling_l_numb == 1 && herox_air == 1) {g.drawImage(h1b,57,150,20);g.drawString("Air Magic",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 2 && herox_archery == 1) {g.drawImage(h2b,57,150,20);g.drawString("Archery",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 3 && herox_armorer == 1) {g.drawImage(h3b,57,150,20);g.drawString("Armorer",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 4 && herox_artilery == 1) {g.drawImage(h4b,57,150,20);g.drawString("Artilery",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 5 && herox_balistics == 1) {g.drawImage(h5b,57,150,20);g.drawString("Balistics",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 6 && herox_diplomacy == 1) {g.drawImage(h6b,57,150,20);g.drawString("Diplomacy",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 7 && herox_eagleeye == 1) {g.drawImage(h7b,57,150,20);g.drawString("Eagle Eye",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 8 && herox_earth == 1) {g.drawImage(h8b,57,150,20);g.drawString("Earth Magic",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 9 && herox_estates == 1) {g.drawImage(h9b,57,150,20);g.drawString("Estates",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 10 && herox_fire == 1) {g.drawImage(h10b,57,150,20);g.drawString("Fire Magic",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 11 && herox_firstaid == 1) {g.drawImage(h11b,57,150,20);g.drawString("First Aid",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 12 && herox_inteligence == 1) {g.drawImage(h12b,57,150,20);g.drawString("Inteligence",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 13 && herox_leadership == 1) {g.drawImage(h13b,57,150,20);g.drawString("Leadership",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 14 && herox_logistics == 1) {g.drawImage(h14b,57,150,20);g.drawString("Logistics",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 15 && herox_luck == 1) {g.drawImage(h15b,57,150,20);g.drawString("Luck",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 16 && herox_mysticism == 1) {g.drawImage(h16b,57,150,20);g.drawString("Mysticism",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 17 && herox_navigation == 1) {g.drawImage(h17b,57,150,20);g.drawString("Navigation",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 18 && herox_necromancy == 1) {g.drawImage(h18b,57,150,20);g.drawString("Necromancy",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 19 && herox_offense == 1) {g.drawImage(h19b,57,150,20);g.drawString("Offense",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 20 && herox_pathfinding == 1) {g.drawImage(h20b,57,150,20);g.drawString("Pathfinding",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 21 && herox_resistance == 1) {g.drawImage(h21b,57,150,20);g.drawString("Resistance",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 22 && herox_scholar == 1) {g.drawImage(h22b,57,150,20);g.drawString("Scholar",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 23 && herox_scouting == 1) {g.drawImage(h23b,57,150,20);g.drawString("Scouting",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 24 && herox_sorcery == 1) {g.drawImage(h24b,57,150,20);g.drawString("Sorcery",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 25 && herox_tactics == 1) {g.drawImage(h25b,57,150,20);g.drawString("Tactics",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 26 && herox_water == 1) {g.drawImage(h26b,57,150,20);g.drawString("Water Magic",66,182,17);g.drawString("Advanced",66,169,17);}
			if (leveling_l_numb == 27 && herox_wisdom == 1) {g.drawImage(h27b,57,150,20);g.drawString("Wisdom",66,182,17);g.drawString("Advanced",66,169,17);}
			
			// A current level of 2 shows the c image with Expert; a level of 0 or of 3 and more
			// matches neither block, so the left column stays empty.
			if (leveling_l_numb == 1 && herox_air == 2) {g.drawImage(h1c,57,150,20);g.drawString("Air Magic",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 2 && herox_archery == 2) {g.drawImage(h2c,57,150,20);g.drawString("Archery",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 3 && herox_armorer == 2) {g.drawImage(h3c,57,150,20);g.drawString("Armorer",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 4 && herox_artilery == 2) {g.drawImage(h4c,57,150,20);g.drawString("Artilery",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 5 && herox_balistics == 2) {g.drawImage(h5c,57,150,20);g.drawString("Balistics",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 6 && herox_diplomacy == 2) {g.drawImage(h6c,57,150,20);g.drawString("Diplomacy",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 7 && herox_eagleeye == 2) {g.drawImage(h7c,57,150,20);g.drawString("Eagle Eye",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 8 && herox_earth == 2) {g.drawImage(h8c,57,150,20);g.drawString("Earth Magic",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 9 && herox_estates == 2) {g.drawImage(h9c,57,150,20);g.drawString("Estates",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 10 && herox_fire == 2) {g.drawImage(h10c,57,150,20);g.drawString("Fire Magic",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 11 && herox_firstaid == 2) {g.drawImage(h11c,57,150,20);g.drawString("First Aid",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 12 && herox_inteligence == 2) {g.drawImage(h12c,57,150,20);g.drawString("Inteligence",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 13 && herox_leadership == 2) {g.drawImage(h13c,57,150,20);g.drawString("Leadership",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 14 && herox_logistics == 2) {g.drawImage(h14c,57,150,20);g.drawString("Logistics",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 15 && herox_luck == 2) {g.drawImage(h15c,57,150,20);g.drawString("Luck",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 16 && herox_mysticism == 2) {g.drawImage(h16c,57,150,20);g.drawString("Mysticism",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 17 && herox_navigation == 2) {g.drawImage(h17c,57,150,20);g.drawString("Navigation",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 18 && herox_necromancy == 2) {g.drawImage(h18c,57,150,20);g.drawString("Necromancy",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 19 && herox_offense == 2) {g.drawImage(h19c,57,150,20);g.drawString("Offense",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 20 && herox_pathfinding == 2) {g.drawImage(h20c,57,150,20);g.drawString("Pathfinding",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 21 && herox_resistance == 2) {g.drawImage(h21c,57,150,20);g.drawString("Resistance",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 22 && herox_scholar == 2) {g.drawImage(h22c,57,150,20);g.drawString("Scholar",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 23 && herox_scouting == 2) {g.drawImage(h23c,57,150,20);g.drawString("Scouting",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 24 && herox_sorcery == 2) {g.drawImage(h24c,57,150,20);g.drawString("Sorcery",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 25 && herox_tactics == 2) {g.drawImage(h25c,57,150,20);g.drawString("Tactics",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 26 && herox_water == 2) {g.drawImage(h26c,57,150,20);g.drawString("Water Magic",66,182,17);g.drawString("Expert",66,169,17);}
			if (leveling_l_numb == 27 && herox_wisdom == 2) {g.drawImage(h27c,57,150,20);g.drawString("Wisdom",66,182,17);g.drawString("Expert",66,169,17);}
			
			// Right column at x 102 shows the new-skill offer, drawn only while the hero still has
			// that skill at 0 and labelled Basic. Once a confirm raises the skill the condition
			// fails, but leveling_mes is cleared in the same pass so the screen is no longer
			// drawn.
			if (leveling_r_numb == 1 && herox_air == 0) {g.drawImage(h1b,102,150,20);g.drawString("Air Magic",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 2 && herox_archery == 0) {g.drawImage(h2b,102,150,20);g.drawString("Archery",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 3 && herox_armorer == 0) {g.drawImage(h3b,102,150,20);g.drawString("Armorer",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 4 && herox_artilery == 0) {g.drawImage(h4b,102,150,20);g.drawString("Artilery",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 5 && herox_balistics == 0) {g.drawImage(h5b,102,150,20);g.drawString("Balistics",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 6 && herox_diplomacy == 0) {g.drawImage(h6b,102,150,20);g.drawString("Diplomacy",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 7 && herox_eagleeye == 0) {g.drawImage(h7b,102,150,20);g.drawString("Eagle Eye",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 8 && herox_earth == 0) {g.drawImage(h8b,102,150,20);g.drawString("Earth Magic",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 9 && herox_estates == 0) {g.drawImage(h9b,102,150,20);g.drawString("Estates",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 10 && herox_fire == 0) {g.drawImage(h10b,102,150,20);g.drawString("Fire Magic",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 11 && herox_firstaid == 0) {g.drawImage(h11b,102,150,20);g.drawString("First Aid",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 12 && herox_inteligence == 0) {g.drawImage(h12b,102,150,20);g.drawString("Inteligence",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 13 && herox_leadership == 0) {g.drawImage(h13b,102,150,20);g.drawString("Leadership",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 14 && herox_logistics == 0) {g.drawImage(h14b,102,150,20);g.drawString("Logistics",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 15 && herox_luck == 0) {g.drawImage(h15b,102,150,20);g.drawString("Luck",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 16 && herox_mysticism == 0) {g.drawImage(h16b,102,150,20);g.drawString("Mysticism",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 17 && herox_navigation == 0) {g.drawImage(h17b,102,150,20);g.drawString("Navigation",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 18 && herox_necromancy == 0) {g.drawImage(h18b,102,150,20);g.drawString("Necromancy",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 19 && herox_offense == 0) {g.drawImage(h19b,102,150,20);g.drawString("Offense",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 20 && herox_pathfinding == 0) {g.drawImage(h20b,102,150,20);g.drawString("Pathfinding",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 21 && herox_resistance == 0) {g.drawImage(h21b,102,150,20);g.drawString("Resistance",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 22 && herox_scholar == 0) {g.drawImage(h22b,102,150,20);g.drawString("Scholar",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 23 && herox_scouting == 0) {g.drawImage(h23b,102,150,20);g.drawString("Scouting",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 24 && herox_sorcery == 0) {g.drawImage(h24b,102,150,20);g.drawString("Sorcery",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 25 && herox_tactics == 0) {g.drawImage(h25b,102,150,20);g.drawString("Tactics",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 26 && herox_water == 0) {g.drawImage(h26b,102,150,20);g.drawString("Water Magic",111,182,17);g.drawString("Basic",111,169,17);}
			if (leveling_r_numb == 27 && herox_wisdom == 0) {g.drawImage(h27b,102,150,20);g.drawString("Wisdom",111,182,17);g.drawString("Basic",111,169,17);}
			
			// Middle of the screen shows the attribute bonus picked by leveling_m; a value of 0
			// draws nothing there.
			if (leveling_m == 1) {g.drawImage(at,78,86,20);g.drawString("Attack Skill +1",88,110,17);}
			if (leveling_m == 2) {g.drawImage(def,78,86,20);g.drawString("Defense Skill +1",88,110,17);}
			if (leveling_m == 3) {g.drawImage(pow,78,86,20);g.drawString("Spell Power +1",88,110,17);}
			if (leveling_m == 4) {g.drawImage(know,78,86,20);g.drawString("Knowledge +1",88,110,17);}
			
			// Cursor marker at one of three places matching cursor_pos; the third sits at 160,197,
			// below and right of the two offers.
			if (cursor_pos == 1) {g.drawImage(cursor,72,165,20);}
			if (cursor_pos == 2) {g.drawImage(cursor,119,165,20);}
			if (cursor_pos == 3) {g.drawImage(cursor,160,197,20);}
			// Debug overlay listing the leveling state, drawn on top of the level-up screen and
			// toggled by key codes -3 and -4 in run().
			if (console == 1) {
				g.drawString("l_r_numb: " + String.valueOf(leveling_r_numb),0,0,20);
				g.drawString("l_l_numb: " + String.valueOf(leveling_l_numb),0,15,20);
				g.drawString("herox_box1: " + String.valueOf(herox_box1),0,30,20);
				g.drawString("various: " + String.valueOf(various),0,45,20);
				g.drawString("leveling_m:" + String.valueOf(leveling_m),0,60,20);

				g.drawString("hero1_air:" + String.valueOf(hero1_air),0,100,20);
				g.drawString("hero1_exp:" + String.valueOf(hero1_exp),100,10,20);
				g.drawString("herox_exp:" + String.valueOf(herox_exp),100,20,20);
				g.drawString("various2:" + String.valueOf(various2),10,120,20);
				g.drawString("various3:" + String.valueOf(various3),100,120,20);
				g.drawString("var_box:" + String.valueOf(var_box),10,130,20);
				g.drawString("l_check:" + String.valueOf(l_check),100,130,20);
			
				g.drawString("herox_archery:" + String.valueOf(herox_archery),10,140,20);
						
			}
			
			

		} 
		// Drawn after the level-up screen so it covers it; run() sets wait_log in the same step
		// that sets output for the write-back.
		if (wait_log == 1) {
			g.drawImage(message1,0,58,20);
			g.drawString("Please wait...",50,87,20); 
		}
		
		
		// Asks for another paint from inside paint, so the screen keeps redrawing continuously in
		// addition to the repaint at the end of every loop pass.
		this.repaint(); 						//end cycle
	}   

		
	/**
	 * Main loop, one pass per iteration until stop is true: pull data from mid once, push it back
	 * when output is set, run the level-up and menu logic against LastKey, repaint, move the
	 * falling point, then sleep 10 ms. The steps run in this order, so a confirm sets output in
	 * one pass and the write-back happens at the start of the next.
	 */
	public void run() {
		
		while(!stop) {							//loope begin
			
		// First pass only: copy both heroes from mid, then the selected one into herox_*.
		if(income == 1) {
			
			herox = mid.herox;
			
			// various2 drives the new-skill offer and the start of the upgrade search; map_pos
			// later decides which request is sent back to mid.
			various2 = mid.various2;
			map_pos = mid.map_pos;
			
			posX = mid.posX;
			posY = mid.posY;
			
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
			hero1_exp = mid.hero1_exp;
		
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
			
			// Copy the selected hero into the working fields; herox 2 takes the second hero in the
			// block below, and any other value leaves herox_* unchanged.
			if(herox == 1) {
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
			}
			
			if(herox == 2) {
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
			}

			// various3 starts equal to various2 and is then stepped by the upgrade search on each
			// pass.
			various3 = various2;
			income = 0;
		}
		
		// Runs on the pass after a confirm or a menu exit: the working copy goes back into its
		// hero, then both heroes go to mid.
		if(output == 1) {
			
			// Experience is not among the fields copied here, so hero1_exp and hero2_exp keep the
			// values read from mid in the income step.
			if(herox == 1) {
				hero1_class = herox_class;
				hero1_level = herox_level;
				hero1_at = herox_at;
				hero1_def = herox_def;
				hero1_pow = herox_pow;
				hero1_know = herox_know;
				hero1_spec = herox_spec;
				hero1_morale = herox_morale;
				hero1_luck1 = herox_luck1;
				hero1_spell = herox_spell;
				hero1_spell_max = herox_spell_max;
				
				hero1_air = herox_air;
				hero1_archery = herox_archery;
				hero1_armorer = herox_armorer;
				hero1_artilery = herox_artilery;
				hero1_balistics = herox_balistics;
				hero1_diplomacy = herox_diplomacy;
				hero1_eagleeye = herox_eagleeye;
				hero1_earth = herox_earth;
				hero1_estates = herox_estates;
				hero1_fire = herox_fire;
				hero1_firstaid = herox_firstaid;
				hero1_inteligence = herox_inteligence;
				hero1_leadership = herox_leadership;
				hero1_logistics = herox_logistics;
				hero1_luck = herox_luck;
				hero1_mysticism = herox_mysticism;
				hero1_navigation = herox_navigation;
				hero1_necromancy = herox_necromancy;
				hero1_offense = herox_offense;
				hero1_pathfinding = herox_pathfinding;
				hero1_resistance = herox_resistance;
				hero1_scholar = herox_scholar;
				hero1_scouting = herox_scouting;
				hero1_sorcery = herox_sorcery;
				hero1_tactics = herox_tactics;
				hero1_water = herox_water;
				hero1_wisdom = herox_wisdom;
				
				hero1_box1 = herox_box1;
				hero1_box2 = herox_box2;
				hero1_box3 = herox_box3;
				hero1_box4 = herox_box4;
				hero1_box5 = herox_box5;
				hero1_box6 = herox_box6;
				hero1_box7 = herox_box7;
				hero1_box8 = herox_box8;

			}
			
			if(herox == 2) {
				hero2_class = herox_class;
				hero2_level = herox_level;
				hero2_at = herox_at;
				hero2_def = herox_def;
				hero2_pow = herox_pow;
				hero2_know = herox_know;
				hero2_spec = herox_spec;
				hero2_morale = herox_morale;
				hero2_luck1 = herox_luck1;
				hero2_spell = herox_spell;
				hero2_spell_max = herox_spell_max;
				
				hero2_air = herox_air;
				hero2_archery = herox_archery;
				hero2_armorer = herox_armorer;
				hero2_artilery = herox_artilery;
				hero2_balistics = herox_balistics;
				hero2_diplomacy = herox_diplomacy;
				hero2_eagleeye = herox_eagleeye;
				hero2_earth = herox_earth;
				hero2_estates = herox_estates;
				hero2_fire = herox_fire;
				hero2_firstaid = herox_firstaid;
				hero2_inteligence = herox_inteligence;
				hero2_leadership = herox_leadership;
				hero2_logistics = herox_logistics;
				hero2_luck = herox_luck;
				hero2_mysticism = herox_mysticism;
				hero2_navigation = herox_navigation;
				hero2_necromancy = herox_necromancy;
				hero2_offense = herox_offense;
				hero2_pathfinding = herox_pathfinding;
				hero2_resistance = herox_resistance;
				hero2_scholar = herox_scholar;
				hero2_scouting = herox_scouting;
				hero2_sorcery = herox_sorcery;
				hero2_tactics = herox_tactics;
				hero2_water = herox_water;
				hero2_wisdom = herox_wisdom;
				
				hero2_box1 = herox_box1;
				hero2_box2 = herox_box2;
				hero2_box3 = herox_box3;
				hero2_box4 = herox_box4;
				hero2_box5 = herox_box5;
				hero2_box6 = herox_box6;
				hero2_box7 = herox_box7;
				hero2_box8 = herox_box8;
			}
			
			// sending to big memory
			
			mid.hero1_class = hero1_class;
			// Both heroes are written to mid; the one that was not edited goes back with the
			// values read at the start.
			mid.hero1_level = hero1_level;
			mid.hero1_at = hero1_at;
			mid.hero1_def = hero1_def;
			mid.hero1_pow = hero1_pow;
			mid.hero1_know = hero1_know;
			mid.hero1_spec = hero1_spec;
			mid.hero1_morale = hero1_morale;
			mid.hero1_luck1 = hero1_luck1;
			mid.hero1_exp = hero1_exp;
			mid.hero1_spell = hero1_spell;
			mid.hero1_spell_max = hero1_spell_max;
			mid.hero1_air = hero1_air;
			mid.hero1_archery = hero1_archery;
			mid.hero1_armorer = hero1_armorer;
			mid.hero1_artilery = hero1_artilery;
			mid.hero1_balistics = hero1_balistics;
			mid.hero1_diplomacy = hero1_diplomacy;
			mid.hero1_eagleeye = hero1_eagleeye;
			mid.hero1_earth = hero1_earth;
			mid.hero1_estates = hero1_estates;
			mid.hero1_fire = hero1_fire;
			mid.hero1_firstaid = hero1_firstaid;
			mid.hero1_inteligence = hero1_inteligence;
			mid.hero1_leadership = hero1_leadership;
			mid.hero1_logistics = hero1_logistics;
			mid.hero1_luck = hero1_luck;
			mid.hero1_mysticism = hero1_mysticism;
			mid.hero1_navigation = hero1_navigation;
			mid.hero1_necromancy = hero1_necromancy;
			mid.hero1_offense = hero1_offense;
			mid.hero1_pathfinding = hero1_pathfinding;
			mid.hero1_resistance = hero1_resistance;
			mid.hero1_scholar = hero1_scholar;
			mid.hero1_scouting = hero1_scouting;
			mid.hero1_sorcery = hero1_sorcery;
			mid.hero1_tactics = hero1_tactics;
			mid.hero1_water = hero1_water;
			mid.hero1_wisdom = hero1_wisdom;
			
			mid.hero1_box1 = hero1_box1;
			mid.hero1_box2 = hero1_box2;
			mid.hero1_box3 = hero1_box3;
			mid.hero1_box4 = hero1_box4;
			mid.hero1_box5 = hero1_box5;
			mid.hero1_box6 = hero1_box6;
			mid.hero1_box7 = hero1_box7;
			mid.hero1_box8 = hero1_box8;
			
			mid.hero2_class = hero2_class;
			mid.hero2_level = hero2_level;
			mid.hero2_at = hero2_at;
			mid.hero2_def = hero2_def;
			mid.hero2_pow = hero2_pow;
			mid.hero2_know = hero2_know;
			mid.hero2_spec = hero2_spec;
			mid.hero2_morale = hero2_morale;
			mid.hero2_luck1 = hero2_luck1;
			mid.hero2_exp = hero2_exp;
			mid.hero2_spell = hero2_spell;
			mid.hero2_spell_max = hero2_spell_max;
			mid.hero2_air = hero2_air;
			mid.hero2_archery = hero2_archery;
			mid.hero2_armorer = hero2_armorer;
			mid.hero2_artilery = hero2_artilery;
			mid.hero2_balistics = hero2_balistics;
			mid.hero2_diplomacy = hero2_diplomacy;
			mid.hero2_eagleeye = hero2_eagleeye;
			mid.hero2_earth = hero2_earth;
			mid.hero2_estates = hero2_estates;
			mid.hero2_fire = hero2_fire;
			mid.hero2_firstaid = hero2_firstaid;
			mid.hero2_inteligence = hero2_inteligence;
			mid.hero2_leadership = hero2_leadership;
			mid.hero2_logistics = hero2_logistics;
			mid.hero2_luck = hero2_luck;
			mid.hero2_mysticism = hero2_mysticism;
			mid.hero2_navigation = hero2_navigation;
			mid.hero2_necromancy = hero2_necromancy;
			mid.hero2_offense = hero2_offense;
			mid.hero2_pathfinding = hero2_pathfinding;
			mid.hero2_resistance = hero2_resistance;
			mid.hero2_scholar = hero2_scholar;
			mid.hero2_scouting = hero2_scouting;
			mid.hero2_sorcery = hero2_sorcery;
			mid.hero2_tactics = hero2_tactics;
			mid.hero2_water = hero2_water;
			mid.hero2_wisdom = hero2_wisdom;
			
			mid.hero2_box1 = hero2_box1;
			mid.hero2_box2 = hero2_box2;
			mid.hero2_box3 = hero2_box3;
			mid.hero2_box4 = hero2_box4;
			mid.hero2_box5 = hero2_box5;
			mid.hero2_box6 = hero2_box6;
			mid.hero2_box7 = hero2_box7;
			mid.hero2_box8 = hero2_box8;
			
			// changing level on big memory
			
			if (map_pos == 1) {
				// Returning to map 1 sets mid.request to 2, clears mid.stop and ends this loop.
				mid.stop = false;
				mid.request = 2;
				output = 0;
				stop = true;
			}

			// Any later map sets mid.request to 7 instead. With map_pos at 0 or below neither branch
			// runs, output stays 1 and this copy repeats every pass.
			if (map_pos > 1) {
				mid.stop = false;
				mid.request = 7;
				output = 0;
				stop = true;
			}
		}



		// hero leveling mechanics below
		
		if(various == 0) {
			// Computed from the posX and posY read from mid and then kept while nonzero. Example:
			// posX 120 and posY 120 give 240 + 240 + 100 = 580.
			various = posX*2 + posY*2 + 100;
		}
		
		
		// Level-up logic; runs every pass until a confirmed attribute gain sets leveling to 0.
		if(leveling == 1) {
			
			// Each line raises the flag when the level is below N and experience passes the bound
			// for level N. Because the table is tested every pass while leveling is 1, a large
			// experience climbs one level per pass: exp 2500 at level 1 gives level 2, then 3 on
			// the next pass, then stops since 2500 does not pass 3199. Level 12 is the highest
			// this table reaches, and each level-up turns the screen back on and reopens both
			// offer searches.
			if(herox_level < 2 && herox_exp > 999) {levelup = 1;}
			if(herox_level < 3 && herox_exp > 1999) {levelup = 1;}
			if(herox_level < 4 && herox_exp > 3199) {levelup = 1;}
			if(herox_level < 5 && herox_exp > 4499) {levelup = 1;}
			if(herox_level < 6 && herox_exp > 5999) {levelup = 1;}
			if(herox_level < 7 && herox_exp > 7699) {levelup = 1;}
			if(herox_level < 8 && herox_exp > 8999) {levelup = 1;}
			if(herox_level < 9 && herox_exp > 10999) {levelup = 1;}
			if(herox_level < 10 && herox_exp > 13199) {levelup = 1;}
			if(herox_level < 11 && herox_exp > 15499) {levelup = 1;}
			if(herox_level < 12 && herox_exp > 18499) {levelup = 1;}
					
			// leveling main menu (at, def, power, know)
				
			if(levelup == 1) {herox_level = herox_level+1;leveling_mes = 1;
			leveling_l = 1;leveling_r = 1;levelup = 0;}
			
				// Class 1 bonus by range of various: below level 10, under 300 attack, 300 to 579
				// defense, 580 to 665 power, 666 and up knowledge; from level 10 the attack and
				// defense bands end at 250 and 500. Example: various 580 gives power at level 5
				// and also at level 12. Classes other than 1 and 2 leave leveling_m at 0.
				if(herox_class == 1) {
					if(herox_level < 10 && various < 300) {leveling_m = 1;}
					if(herox_level < 10 && various < 580 && various > 299) {leveling_m = 2;}
					if(herox_level < 10 && various < 666 && various > 579) {leveling_m = 3;}
					if(herox_level < 10 && various > 665) {leveling_m = 4;}
					
					if(herox_level > 9 && various < 250) {leveling_m = 1;}
					if(herox_level > 9 && various < 500 && various > 249) {leveling_m = 2;}
					if(herox_level > 9 && various < 666 && various > 499) {leveling_m = 3;}
					if(herox_level > 9 && various > 665) {leveling_m = 4;}
				}
				
				// Class 2 bands: below level 10, under 300, 300 to 499, 500 to 749, 750 and up;
				// from level 10, under 200, 200 to 399, 400 to 749, 750 and up. Example: various
				// 450 gives defense below level 10 and power from level 10.
				if(herox_class == 2) {
					if(herox_level < 10 && various < 300) {leveling_m = 1;}
					if(herox_level < 10 && various < 500 && various > 299) {leveling_m = 2;}
					if(herox_level < 10 && various < 750 && various > 499) {leveling_m = 3;}
					if(herox_level < 10 && various > 749) {leveling_m = 4;}
					
					if(herox_level > 9 && various < 200) {leveling_m = 1;}
					if(herox_level > 9 && various < 400 && various > 199) {leveling_m = 2;}
					if(herox_level > 9 && various < 750 && various > 399) {leveling_m = 3;}
					if(herox_level > 9 && various > 749) {leveling_m = 4;}
				}
			
			
			
			
			// magic leveling
				
			if(various3 < 116 && l_check == 0) {var_box = 8;}		
			// With the line above, later lines override earlier ones, so var_box ends as the slot
			// for the lowest band various3 falls in: under 15 slot 1, 15 to 28 slot 2, 29 to 43
			// slot 3, and so on to 102 to 115 slot 8. Example: various3 30 gives slot 3. A
			// various3 of 116 or more leaves var_box as it was, and nothing here runs while
			// l_check is nonzero.
			if(various3 < 102 && l_check == 0) {var_box = 7;}
			if(various3 < 87 && l_check == 0) {var_box = 6;}
			if(various3 < 73 && l_check == 0) {var_box = 5;}
			if(various3 < 58 && l_check == 0) {var_box = 4;}
			if(various3 < 44 && l_check == 0) {var_box = 3;}
			if(various3 < 29 && l_check == 0) {var_box = 2;}
			if(various3 < 15 && l_check == 0) {var_box = 1;}

			// Read the skill number stored in the chosen slot; an empty slot leaves l_check
			// unchanged.
			if(var_box == 1 && herox_box1 > 0) {l_check = herox_box1;}
			if(var_box == 2 && herox_box2 > 0) {l_check = herox_box2;}
			if(var_box == 3 && herox_box3 > 0) {l_check = herox_box3;}
			if(var_box == 4 && herox_box4 > 0) {l_check = herox_box4;}
			if(var_box == 5 && herox_box5 > 0) {l_check = herox_box5;}
			if(var_box == 6 && herox_box6 > 0) {l_check = herox_box6;}
			if(var_box == 7 && herox_box7 > 0) {l_check = herox_box7;}
			if(var_box == 8 && herox_box8 > 0) {l_check = herox_box8;}
			
			// The slot's skill is offered for upgrade only when its level is 1 or 2, and only once
			// per level-up since leveling_l drops to 0. Example: slot 3 holds 1 and herox_air is
			// 1, so leveling_l_numb becomes 1.
			if(l_check == 1 && herox_air > 0 && herox_air < 3 && leveling_l == 1) {leveling_l_numb = 1;leveling_l = 0;}
			if(l_check == 2 && herox_archery > 0 && herox_archery < 3 && leveling_l == 1) {leveling_l_numb = 2;leveling_l = 0;}
			if(l_check == 3 && herox_armorer > 0 && herox_armorer < 3 && leveling_l == 1) {leveling_l_numb = 3;leveling_l = 0;}
			if(l_check == 4 && herox_artilery > 0 && herox_artilery < 3 && leveling_l == 1) {leveling_l_numb = 4;leveling_l = 0;}
			if(l_check == 5 && herox_balistics > 0 && herox_balistics < 3 && leveling_l == 1) {leveling_l_numb = 5;leveling_l = 0;}
			if(l_check == 6 && herox_diplomacy > 0 && herox_diplomacy < 3 && leveling_l == 1) {leveling_l_numb = 6;leveling_l = 0;}
			if(l_check == 7 && herox_eagleeye > 0 && herox_eagleeye < 3 && leveling_l == 1) {leveling_l_numb = 7;leveling_l = 0;}
			if(l_check == 8 && herox_earth > 0 && herox_earth < 3 && leveling_l == 1) {leveling_l_numb = 8;leveling_l = 0;}
			if(l_check == 9 && herox_estates > 0 && herox_estates < 3 && leveling_l == 1) {leveling_l_numb = 9;leveling_l = 0;}
			if(l_check == 10 && herox_fire > 0 && herox_fire < 3 && leveling_l == 1) {leveling_l_numb = 10;leveling_l = 0;}
			if(l_check == 11 && herox_firstaid > 0 && herox_firstaid < 3 && leveling_l == 1) {leveling_l_numb = 11;leveling_l = 0;}
			if(l_check == 12 && herox_inteligence > 0 && herox_inteligence < 3 && leveling_l == 1) {leveling_l_numb = 12;leveling_l = 0;}
			if(l_check == 13 && herox_leadership > 0 && herox_leadership < 3 && leveling_l == 1) {leveling_l_numb = 13;leveling_l = 0;}
			if(l_check == 14 && herox_logistics > 0 && herox_logistics < 3 && leveling_l == 1) {leveling_l_numb = 14;leveling_l = 0;}
			if(l_check == 15 && herox_luck > 0 && herox_luck < 3 && leveling_l == 1) {leveling_l_numb = 15;leveling_l = 0;}
			if(l_check == 16 && herox_mysticism > 0 && herox_mysticism < 3 && leveling_l == 1) {leveling_l_numb = 16;leveling_l = 0;}
			if(l_check == 17 && herox_navigation > 0 && herox_navigation < 3 && leveling_l == 1) {leveling_l_numb = 17;leveling_l = 0;}
			if(l_check == 18 && herox_necromancy > 0 && herox_necromancy < 3 && leveling_l == 1) {leveling_l_numb = 18;leveling_l = 0;}
			if(l_check == 19 && herox_offense > 0 && herox_offense < 3 && leveling_l == 1) {leveling_l_numb = 19;leveling_l = 0;}
			if(l_check == 20 && herox_pathfinding > 0 && herox_pathfinding < 3 && leveling_l == 1) {leveling_l_numb = 20;leveling_l = 0;}
			if(l_check == 21 && herox_resistance > 0 && herox_resistance < 3 && leveling_l == 1) {leveling_l_numb = 21;leveling_l = 0;}
			if(l_check == 22 && herox_scholar > 0 && herox_scholar < 3 && leveling_l == 1) {leveling_l_numb = 22;leveling_l = 0;}
			if(l_check == 23 && herox_scouting > 0 && herox_scouting < 3 && leveling_l == 1) {leveling_l_numb = 23;leveling_l = 0;}
			if(l_check == 24 && herox_sorcery > 0 && herox_sorcery < 3 && leveling_l == 1) {leveling_l_numb = 24;leveling_l = 0;}
			if(l_check == 25 && herox_tactics > 0 && herox_tactics < 3 && leveling_l == 1) {leveling_l_numb = 25;leveling_l = 0;}
			if(l_check == 26 && herox_water > 0 && herox_water < 3 && leveling_l == 1) {leveling_l_numb = 26;leveling_l = 0;}
			if(l_check == 27 && herox_wisdom > 0 && herox_wisdom < 3 && leveling_l == 1) {leveling_l_numb = 27;leveling_l = 0;}
			
			// No upgrade found yet: move various3 ten further and clear l_check so the next pass
			// tries another slot. Example: various3 20 tries slot 2; if that fails, 30 tries slot
			// 3. With no upgradable skill in any slot this repeats every pass and the left column
			// stays empty.
			if(leveling_l_numb == 0) {various3 = various3 + 10;l_check = 0;}
			
			// Values past 116 wrap to 1; a value of exactly 116 keeps the previous var_box for one
			// pass and wraps after the next step of ten.
			if(various3 > 116) {various3 = 1;}
			

			// small skills prizes
			
			if(herox_class == 1 && herox_box8 == 0) {
			// New-skill offer for class 1, made only while slot 8 is empty. The first line in
			// table order whose bound is above various2 and whose skill the hero lacks wins, since
			// each match clears leveling_r. Example: various2 20 passes over air, archery and
			// armorer by their bounds and picks artilery (4) if unlearned, else balistics (5).
			// Bounds of 1 match only a various2 of 0 or below, and a various2 of 112 or more
			// matches nothing.
			if(various2 < 2 && herox_air == 0 && leveling_r == 1) {leveling_r_numb = 1;leveling_r = 0;}
			if(various2 < 10 && herox_archery == 0 && leveling_r == 1) {leveling_r_numb = 2;leveling_r = 0;}
			if(various2 < 18 && herox_armorer == 0 && leveling_r == 1) {leveling_r_numb = 3;leveling_r = 0;}
			if(various2 < 24 && herox_artilery == 0 && leveling_r == 1) {leveling_r_numb = 4;leveling_r = 0;}
			if(various2 < 30 && herox_balistics == 0 && leveling_r == 1) {leveling_r_numb = 5;leveling_r = 0;}
			if(various2 < 34 && herox_diplomacy == 0 && leveling_r == 1) {leveling_r_numb = 6;leveling_r = 0;}
			if(various2 < 36 && herox_eagleeye == 0 && leveling_r == 1) {leveling_r_numb = 7;leveling_r = 0;}
			if(various2 < 39 && herox_earth == 0 && leveling_r == 1) {leveling_r_numb = 8;leveling_r = 0;}
			if(various2 < 41 && herox_estates == 0 && leveling_r == 1) {leveling_r_numb = 9;leveling_r = 0;}
			if(various2 < 1 && herox_fire == 0 && leveling_r == 1) {leveling_r_numb = 10;leveling_r = 0;}
			if(various2 < 44 && herox_firstaid == 0 && leveling_r == 1) {leveling_r_numb = 11;leveling_r = 0;}
			if(various2 < 46 && herox_inteligence == 0 && leveling_r == 1) {leveling_r_numb = 12;leveling_r = 0;}
			if(various2 < 52 && herox_leadership == 0 && leveling_r == 1) {leveling_r_numb = 13;leveling_r = 0;}
			if(various2 < 57 && herox_logistics == 0 && leveling_r == 1) {leveling_r_numb = 14;leveling_r = 0;}
			if(various2 < 65 && herox_luck == 0 && leveling_r == 1) {leveling_r_numb = 15;leveling_r = 0;}
			if(various2 < 68 && herox_mysticism == 0 && leveling_r == 1) {leveling_r_numb = 16;leveling_r = 0;}
			if(various2 < 71 && herox_navigation == 0 && leveling_r == 1) {leveling_r_numb = 17;leveling_r = 0;}
			if(various2 < 1 && herox_necromancy == 0 && leveling_r == 1) {leveling_r_numb = 18;leveling_r = 0;}
			if(various2 < 75 && herox_offense == 0 && leveling_r == 1) {leveling_r_numb = 19;leveling_r = 0;}
			if(various2 < 82 && herox_pathfinding == 0 && leveling_r == 1) {leveling_r_numb = 20;leveling_r = 0;
			}
			if(various2 < 92 && herox_resistance == 0 && leveling_r == 1) {leveling_r_numb = 21;leveling_r = 0;}
			if(various2 < 93 && herox_scholar == 0 && leveling_r == 1) {leveling_r_numb = 22;leveling_r = 0;}
			if(various2 < 100 && herox_scouting == 0 && leveling_r == 1) {leveling_r_numb = 23;leveling_r = 0;}
			if(various2 < 102 && herox_sorcery == 0 && leveling_r == 1) {leveling_r_numb = 24;leveling_r = 0;}
			if(various2 < 107 && herox_tactics == 0 && leveling_r == 1) {leveling_r_numb = 25;leveling_r = 0;}
			if(various2 < 109 && herox_water == 0 && leveling_r == 1) {leveling_r_numb = 26;leveling_r = 0;}
			if(various2 < 112 && herox_wisdom == 0 && leveling_r == 1) {leveling_r_numb = 27;leveling_r = 0;}
			
			}
			
			// Same rule with class 2 bounds. Example: various2 20 passes over air through
			// balistics, whose bounds run from 3 to 17, and picks diplomacy (6) if the hero lacks
			// it.
			if(herox_class == 2 && herox_box8 == 0) {
				if(various2 < 3 && herox_air == 0 && leveling_r == 1) {leveling_r_numb = 1;leveling_r = 0;}
				if(various2 < 8 && herox_archery == 0 && leveling_r == 1) {leveling_r_numb = 2;leveling_r = 0;}
				if(various2 < 11 && herox_armorer == 0 && leveling_r == 1) {leveling_r_numb = 3;leveling_r = 0;}
				if(various2 < 12 && herox_artilery == 0 && leveling_r == 1) {leveling_r_numb = 4;leveling_r = 0;}
				if(various2 < 17 && herox_balistics == 0 && leveling_r == 1) {leveling_r_numb = 5;leveling_r = 0;}
				if(various2 < 21 && herox_diplomacy == 0 && leveling_r == 1) {leveling_r_numb = 6;leveling_r = 0;}
				if(various2 < 30 && herox_eagleeye == 0 && leveling_r == 1) {leveling_r_numb = 7;leveling_r = 0;}
				if(various2 < 34 && herox_earth == 0 && leveling_r == 1) {leveling_r_numb = 8;leveling_r = 0;}
				if(various2 < 37 && herox_estates == 0 && leveling_r == 1) {leveling_r_numb = 9;leveling_r = 0;}
				if(various2 < 38 && herox_fire == 0 && leveling_r == 1) {leveling_r_numb = 10;leveling_r = 0;}
				if(various2 < 45 && herox_firstaid == 0 && leveling_r == 1) {leveling_r_numb = 11;leveling_r = 0;}
				if(various2 < 52 && herox_inteligence == 0 && leveling_r == 1) {leveling_r_numb = 12;leveling_r = 0;}
				if(various2 < 54 && herox_leadership == 0 && leveling_r == 1) {leveling_r_numb = 13;leveling_r = 0;}
				if(various2 < 59 && herox_logistics == 0 && leveling_r == 1) {leveling_r_numb = 14;leveling_r = 0;}
				if(various2 < 69 && herox_luck == 0 && leveling_r == 1) {leveling_r_numb = 15;leveling_r = 0;}
				if(various2 < 75 && herox_mysticism == 0 && leveling_r == 1) {leveling_r_numb = 16;leveling_r = 0;}
				if(various2 < 77 && herox_navigation == 0 && leveling_r == 1) {leveling_r_numb = 17;leveling_r = 0;}
				if(various2 < 1 && herox_necromancy == 0 && leveling_r == 1) {leveling_r_numb = 18;leveling_r = 0;}
				if(various2 < 78 && herox_offense == 0 && leveling_r == 1) {leveling_r_numb = 19;leveling_r = 0;}
				if(various2 < 83 && herox_pathfinding == 0 && leveling_r == 1) {leveling_r_numb = 20;leveling_r = 0;
				}
				if(various2 < 84 && herox_resistance == 0 && leveling_r == 1) {leveling_r_numb = 21;leveling_r = 0;}
				if(various2 < 92 && herox_scholar == 0 && leveling_r == 1) {leveling_r_numb = 22;leveling_r = 0;}
				if(various2 < 94 && herox_scouting == 0 && leveling_r == 1) {leveling_r_numb = 23;leveling_r = 0;}
				if(various2 < 100 && herox_sorcery == 0 && leveling_r == 1) {leveling_r_numb = 24;leveling_r = 0;}
				if(various2 < 101 && herox_tactics == 0 && leveling_r == 1) {leveling_r_numb = 25;leveling_r = 0;}
				if(various2 < 104 && herox_water == 0 && leveling_r == 1) {leveling_r_numb = 26;leveling_r = 0;}
				if(various2 < 112 && herox_wisdom == 0 && leveling_r == 1) {leveling_r_numb = 27;leveling_r = 0;}
			}

			// Keys 6, 8, 2 and 4 (codes 54, 56, 50, 52, the Canvas.KEY_NUM values) move the
			// cursor: 6 from place 1 to 2, 8 from 2 to 3, 2 from 3 to 2, 4 from 2 to 1. Each key
			// has a single move, so holding it does not carry the cursor further.
			if(LastKey == 54 && cursor_pos == 1) {cursor_pos = 2;}
			if(LastKey == 56 && cursor_pos == 2) {cursor_pos = 3;}
			if(LastKey == 50 && cursor_pos == 3) {cursor_pos = 2;}
			if(LastKey == 52 && cursor_pos == 2) {cursor_pos = 1;}
			
			// Key 5 (code 53) on an offer records which one is chosen; pressing it again on the
			// other offer changes the choice.
			if(LastKey == 53 && cursor_pos == 1) {choose = 1;}
			if(LastKey == 53 && cursor_pos == 2) {choose = 2;}

			// Key 5 at place 3 with the new skill chosen stores it in the first empty slot;
			// finisher stops the later lines, and later passes, from filling more slots. Example:
			// with slots 1 to 3 full, slot 4 receives leveling_r_numb.
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box1 == 0 && finisher == 0) {herox_box1 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box2 == 0 && finisher == 0) {herox_box2 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box3 == 0 && finisher == 0) {herox_box3 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box4 == 0 && finisher == 0) {herox_box4 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box5 == 0 && finisher == 0) {herox_box5 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box6 == 0 && finisher == 0) {herox_box6 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box7 == 0 && finisher == 0) {herox_box7 = leveling_r_numb;finisher = 1;}
			if(LastKey == 53 && choose == 2 && cursor_pos == 3 && herox_box8 == 0 && finisher == 0) {herox_box8 = leveling_r_numb;finisher = 1;}
			

			// Confirming the upgrade raises the offered skill by one level; a leveling_l_numb of 0
			// changes nothing.
			if(LastKey == 53 && choose == 1 && cursor_pos == 3) {
				if(leveling_l_numb == 1) {herox_air = herox_air + 1;}
				if(leveling_l_numb == 2) {herox_archery = herox_archery + 1;}
				if(leveling_l_numb == 3) {herox_armorer = herox_armorer + 1;}
				if(leveling_l_numb == 4) {herox_artilery = herox_artilery + 1;}
				if(leveling_l_numb == 5) {herox_balistics = herox_balistics + 1;}
				if(leveling_l_numb == 6) {herox_diplomacy = herox_diplomacy + 1;}
				if(leveling_l_numb == 7) {herox_eagleeye = herox_eagleeye + 1;}
				if(leveling_l_numb == 8) {herox_earth = herox_earth + 1;}
				if(leveling_l_numb == 9) {herox_estates = herox_estates + 1;}
				if(leveling_l_numb == 10) {herox_fire = herox_fire + 1;}
				if(leveling_l_numb == 11) {herox_firstaid = herox_firstaid + 1;}
				if(leveling_l_numb == 12) {herox_inteligence = herox_inteligence + 1;}
				if(leveling_l_numb == 13) {herox_leadership = herox_leadership + 1;}
				if(leveling_l_numb == 14) {herox_logistics = herox_logistics + 1;}
				if(leveling_l_numb == 15) {herox_luck = herox_luck + 1;}
				if(leveling_l_numb == 16) {herox_mysticism = herox_mysticism + 1;}
				if(leveling_l_numb == 17) {herox_navigation = herox_navigation + 1;}
				if(leveling_l_numb == 18) {herox_necromancy = herox_necromancy + 1;}
				if(leveling_l_numb == 19) {herox_offense = herox_offense + 1;}
				if(leveling_l_numb == 20) {herox_pathfinding = herox_pathfinding + 1;}
				if(leveling_l_numb == 21) {herox_resistance = herox_resistance + 1;}
				if(leveling_l_numb == 22) {herox_scholar = herox_scholar + 1;}
				if(leveling_l_numb == 23) {herox_scouting = herox_scouting + 1;}
				if(leveling_l_numb == 24) {herox_sorcery = herox_sorcery + 1;}
				if(leveling_l_numb == 25) {herox_tactics = herox_tactics + 1;}
				if(leveling_l_numb == 26) {herox_water = herox_water + 1;}
				if(leveling_l_numb == 27) {herox_wisdom = herox_wisdom + 1;}
			}
			
			// Confirming the new skill raises the offered skill from 0 to 1.
			if(LastKey == 53 && choose == 2 && cursor_pos == 3) {
				if(leveling_r_numb == 1) {herox_air = herox_air + 1;}
				if(leveling_r_numb == 2) {herox_archery = herox_archery + 1;}
				if(leveling_r_numb == 3) {herox_armorer = herox_armorer + 1;}
				if(leveling_r_numb == 4) {herox_artilery = herox_artilery + 1;}
				if(leveling_r_numb == 5) {herox_balistics = herox_balistics + 1;}
				if(leveling_r_numb == 6) {herox_diplomacy = herox_diplomacy + 1;}
				if(leveling_r_numb == 7) {herox_eagleeye = herox_eagleeye + 1;}
				if(leveling_r_numb == 8) {herox_earth = herox_earth + 1;}
				if(leveling_r_numb == 9) {herox_estates = herox_estates + 1;}
				if(leveling_r_numb == 10) {herox_fire = herox_fire + 1;}
				if(leveling_r_numb == 11) {herox_firstaid = herox_firstaid + 1;}
				if(leveling_r_numb == 12) {herox_inteligence = herox_inteligence + 1;}
				if(leveling_r_numb == 13) {herox_leadership = herox_leadership + 1;}
				if(leveling_r_numb == 14) {herox_logistics = herox_logistics + 1;}
				if(leveling_r_numb == 15) {herox_luck = herox_luck + 1;}
				if(leveling_r_numb == 16) {herox_mysticism = herox_mysticism + 1;}
				if(leveling_r_numb == 17) {herox_navigation = herox_navigation + 1;}
				if(leveling_r_numb == 18) {herox_necromancy = herox_necromancy + 1;}
				if(leveling_r_numb == 19) {herox_offense = herox_offense + 1;}
				if(leveling_r_numb == 20) {herox_pathfinding = herox_pathfinding + 1;}
				if(leveling_r_numb == 21) {herox_resistance = herox_resistance + 1;}
				if(leveling_r_numb == 22) {herox_scholar = herox_scholar + 1;}
				if(leveling_r_numb == 23) {herox_scouting = herox_scouting + 1;}
				if(leveling_r_numb == 24) {herox_sorcery = herox_sorcery + 1;}
				if(leveling_r_numb == 25) {herox_tactics = herox_tactics + 1;}
				if(leveling_r_numb == 26) {herox_water = herox_water + 1;}
				if(leveling_r_numb == 27) {herox_wisdom = herox_wisdom + 1;}
			}
			
			// With either choice made, confirming also adds the attribute bonus and sets leveling
			// to 0, which skips this whole block on later passes, so the gains above are applied
			// once while 5 stays held. With leveling_m at 0 no bonus is added and leveling stays
			// 1.
			if(LastKey == 53 && leveling_m == 1 && cursor_pos == 3 && choose > 0) {herox_at = herox_at + 1;leveling = 0;} 
			if(LastKey == 53 && leveling_m == 2 && cursor_pos == 3 && choose > 0) {herox_def = herox_def + 1;leveling = 0;}
			if(LastKey == 53 && leveling_m == 3 && cursor_pos == 3 && choose > 0) {herox_pow = herox_pow + 1;leveling = 0;}
			if(LastKey == 53 && leveling_m == 4 && cursor_pos == 3 && choose > 0) {herox_know = herox_know + 1;leveling = 0;}
			
			// Any confirm hands off: output makes the next pass write back, wait_log shows the
			// wait message and leveling_mes hides the level-up screen.
			if((LastKey == 53 && cursor_pos == 3 && choose > 0) || leveling == 0) {output = 1;wait_log = 1;leveling_mes = 0;}
			}
			
		// Menu keys, tested every pass: 8 steps h_menu_pos up to at most 9 and 2 steps it down to
		// at least 1, once per pass while the key is held. Key 8 here also moves the level-up
		// cursor, and key 5 at position 9 starts the write-back the same way a confirm does.
		if(h_menu == 1) {
			
			if(LastKey == 56 && h_menu_pos > 0 && h_menu_pos < 9) {h_menu_pos = h_menu_pos + 1;}
			if(LastKey == 50 && h_menu_pos > 1 && h_menu_pos < 10) {h_menu_pos = h_menu_pos - 1;}
			if(LastKey == 53 && h_menu_pos == 9) {output = 1;wait_log = 1;
			}
		}
		
		// Negative key codes are device-specific keys outside the numeric keypad; -3 shows the
		// debug overlay and -4 hides it.
		if(LastKey == -3) {console = 1;}
		if(LastKey == -4) {console = 0;}		
		
		// Asks for a paint after this pass's changes so the screen shows them.
		repaint(); 								// repaint current frame
		
		// Hit test near the bottom: when metY is within 15 of the height and metX is within 8 of
		// posX, the thread pauses 300 ms, Score becomes -1 and metY jumps to rh so the fall
		// restarts below.
		if(metY>rh-15 && metX+8 > posX && metX-8 < posX) {
			try{Thread.sleep(300);
			} catch (InterruptedException ex){}
			Score = -1;
			metY = rh;
		}
		// The point falls 2 pixels per pass; on reaching rh it restarts at y 15 from nmetX and
		// Score rises by one.
		metY = metY+2;
		if(metY>=rh) {
			metY = 15;
			metX = nmetX;
			Score++;
		}
		// nmetX drifts right by metY / (rw / 2) in integer division: on a 240-wide canvas that is
		// 0 while metY is below 120 and 1 from 120 on. Past rw - 5 it wraps back to 5.
		nmetX = nmetX+(metY / (rw/2));
		if(nmetX>rw-5) nmetX = 5;
		// A 10 ms sleep per pass sets the loop rate and so the rate at which a held key repeats
		// its effect; an interrupt only ends the sleep early.
		try {      								//sleep
			Thread.sleep(10);
		} catch (InterruptedException ex){   	//exeption
		}
		
		}									// loope end
	}   										//run end

	/**
	 * Called on the UI thread; stores the code for run() to act on during its next passes. Key 0
	 * ends the application at once through mid's destroyApp and notifyDestroyed, whatever state
	 * the level-up is in.
	 */
	protected void keyPressed(int keyCode) { 	//key press
		LastKey = keyCode;
		if(keyCode == Canvas.KEY_NUM0) {	
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}
	}

	/**
	 * Clears LastKey on any release, so run() stops acting on a key once it is let go; with two
	 * keys down, releasing either one clears it.
	 */
	protected void keyReleased(int keyCode) { 	//key release
		LastKey = 0;
	}
	
}
