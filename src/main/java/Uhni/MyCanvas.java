/*
 * Draws map 1 of the adventure screen and drives it from a loop thread that polls the key stored
 * by keyPressed and keyReleased once per frame. On its first frame the loop fills its fields
 * either from mid's fields (mid.launch_type 3) or from one RecordStore per field, then places the
 * active hero. Later frames turn the held key into steps that cost walk points, collisions,
 * captures, pickups, menu choices and exits. An exit only raises output and wait_log, and the
 * following frame writes the state back the same way it came in, drops the map images and names
 * the next screen in mid.request. Frames are paced by sleeping whatever is left of a 1000 / FPS
 * millisecond slot.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Canvas for map 1 of the adventure screen. A single thread runs run(): it loads the game state
 * once, moves the hero, handles the menus, writes the state back, and then hands control to mid
 * with a new request value. paint() only reads the fields that run() sets.
 */
public class MyCanvas extends Canvas implements Runnable {

	/**
	 * Loop condition for run(): the thread ends at the first while test after this turns true.
	 * Only the output block sets it, and each of those places also sets mid.stop to false and a
	 * new mid.request, so the canvas does not stop without naming the next screen.
	 */
	public boolean stop = false;

	/**
	 * Owning MainCl. run() reads launch_type from it every frame and, in mode 3, the whole game
	 * state once; the output block writes the state and the next request back into it, next day
	 * clears two of its build flags, and key 0 calls destroyApp and notifyDestroyed on it.
	 */
	MainCl mid;

	MIDlet midlet;

	Display display;

	Thread canvasThread;

	/**
	 * Canvas width and height, read once in the constructor. paint uses them for the black clear
	 * and to place text (rw / 2, rw / 19, rw / 60), while the map images use fixed pixel
	 * coordinates, so the map layout does not follow these values.
	 */
	int rw, rh;

	/**
	 * Screen point of the active hero's feet: the sprite is drawn with HCENTER | BOTTOM here, and
	 * every movement, collision and trigger test reads these two values. Each frame run() copies
	 * them into hero1_posX/Y or hero2_posX/Y according to hero.
	 */
	int posX, posY;

	/**
	 * Code of the key currently held, or 0 after any release. run() reads it once per frame, so a
	 * held key repeats its action on every frame until it is released. Digit keys arrive as the
	 * Canvas KEY_NUM codes, 48 for 0 up to 57 for 9; 42 is KEY_STAR and 35 is KEY_POUND.
	 */
	int LastKey = 0;

	Image message1;
	/**
	 * Images loaded by the constructor. The output block sets most of them to null just before the
	 * screen switches; message1 and c1_map_icon keep their images, and message1 is still needed by
	 * the wait screen that paint shows after an exit.
	 */
	Image rampart, grass, f1, player, player_u, player_d, wood, wood_mine,
			ore_mine, forest1, forest2, mountain1, mountain2, road1, road2,
			road3, road4, road5, road6, game_menu_main, cursor, cursor90,
			unit_info, cmenu_upg, c1_map_icon;

	/**
	 * Copied from mid.launch_type at the start of every frame. The value 3 makes both loading and
	 * saving go through mid's fields; any other value makes them go through one RecordStore per
	 * field.
	 */
	byte launch_type = 0;

	//=============================NVS=================================

	//Construct NVS
	int view_FPS = 0;

	/**
	 * Taken from mid.fullscreen by the constructor, which sets the screen mode from it.
	 */
	int fullscreen = 1;

	public int request = 2;

	//Player property Construct NVS
	int Score = 0;

	/**
	 * Resource amounts start at these values and keep them whenever loading leaves them untouched,
	 * which is what happens when a record store read throws and its catch block swallows the
	 * error.
	 */
	int Wood = 70;

	int Mercury = 3;

	int Ore = 20;

	int Sulfur = 4;

	int Crystal = 15;

	int Gems = 10;

	int Gold = 11000;

	int Wood_box1 = 0;
	/**
	 * Movement points of the active hero. A step costs 2 and is refused once walk is 0 or below,
	 * so the refill to 1000 on next day allows 500 steps; some blocked steps below refund their 2.
	 * The value is copied into hero1_walk or hero2_walk every frame.
	 */
	int walk = 1000;

	/**
	 * Day within the week. Next day raises it, and the rollover near the end of the same frame
	 * turns 8 into day 1 of the next week before paint runs, so paint shows 1 to 7.
	 */
	int day = 1;

	/**
	 * Week within the month, raised when day reaches 8; when it reaches 4 in the rollover it
	 * becomes 1 again and month goes up.
	 */
	int week = 1;

	/**
	 * Raised each time week reaches 4, which resets week to 1 in the same frame, so one month here
	 * spans weeks 1 to 3, that is 21 days of next-day presses.
	 */
	int month = 1;

	/**
	 * Map the active hero stands on. Only map 1 is drawn and handled by this canvas; any larger
	 * value, whether loaded, set by the right-edge exit or taken from the other hero by key *,
	 * ends in a save and request 7.
	 */
	int map_pos = 1; //	1_Rampart;

	/**
	 * Cleared by next day and by key #; otherwise it is only loaded and saved by this screen.
	 */
	int day_build = 0;

	/**
	 * Facing used by paint: 1 and 3 use player (3 mirrored), 2 uses player_u and 4 uses player_d.
	 * Keys 6, 2, 4 and 5 change it even when the step itself is refused.
	 */
	int hero1_dir = 1; //1=right, 2=up, 3=left, 4=down

	Random rnd = new Random(100);
	/**
	 * 1 while the wood pile lies on the map: paint draws it while it is above 0, and standing in
	 * the pickup box sets it to 0, which is then saved.
	 */
	int wood1 = 1;
	/**
	 * Gates the +5 Wood pickup. It follows wood1 from mid, so the bonus is granted only while the
	 * pile is there.
	 */
	int wood1_plus = 1;
	/**
	 * 1 while the map enemy is present: paint shows its icon and the battle zone check can fire.
	 * Nothing in this class sets it; it changes only by loading.
	 */
	int enemy1 = 1;
	/**
	 * Set by the map logic and consumed one frame later in the output block, which saves the state
	 * and switches to the rampart screen (request = 4).
	 */
	int enter_rampart = 0;
	/**
	 * Above 0 while the game menu overlay is shown. Key 3 opens it and sets move to 0, key 1
	 * closes it and sets move back to 1; next day and the cursor moves require it to be exactly 1.
	 */
	int game_menu = 0;
	/**
	 * Selected game menu slot: 1 runs next day, 2 opens the adventure screen, and 3 has no action
	 * in this class. paint puts the cursor at (98,125), (71,166) or (126,166) for slots 1, 2 and
	 * 3.
	 */
	int game_menu_cursor_pos = 1;

	/**
	 * Mine counts used by next day: each wood or ore mine adds 2, each mercury, sulfur, crystal or
	 * gems mine adds 1 and each gold mine adds 1000. On this map only the wood and ore counts
	 * rise, when their mines are captured.
	 */
	int number_wood_mines = 0;
	int number_ore_mines = 0;
	int number_mercury_mines = 0;
	int number_sulfur_mines = 0;
	int number_crystal_mines = 0;
	int number_gems_mines = 0;
	int number_gold_mines = 0;

	//mines owned on the map
	int wood_mine1_plus = 0;
	/**
	 * wood_mine1_plus and ore_mine1_plus are 1 once the map's wood or ore mine is captured. The
	 * capture tests require 0, so each mine adds to its number_*_mines only once, and paint draws
	 * the f1 flag over each captured mine.
	 */
	int ore_mine1_plus = 0;

	//.............................rampart world
	int rampart_hall_level = 1;
	int rampart_fort_level = 0;
	int rampart_cursor_pos = 1;
	int rampart_build1 = 0;
	int rampart_build_cursor_pos = 0;
	int rampart_building1 = 0;
	int rampart_build_blacksmith = 0;
	int rampart_build_tavern = 0;

	int rampart_mageguild1 = 0;
	int rampart_build_marketplace = 0;
	/**
	 * When 1, next day also adds 1 Crystal.
	 */
	int rampart_build_rsilo = 0;
	int rampart_build_densaplings = 0;
	int rampart_build_minguild = 0;
	/**
	 * When 1, next day also adds 5000 Gold.
	 */
	int rampart_build_grail = 0;

	//.............................rampart world ~
	int rampart_hero1in = 0;
	int rampart_view_stat = 0;

	//BATTLE POSITION AND RAMPART TYPE
	int hero1_pos1 = 0, hero1_pos1_number = 0;
	/**
	 * The seven hero1_pos slots and their _number counts are only loaded, stored and, in mode 3,
	 * copied in from mid; no rule on this screen changes them.
	 */
	int hero1_pos2 = 2, hero1_pos2_number = 5;
	int hero1_pos3 = 3, hero1_pos3_number = 3;
	int hero1_pos4 = 4, hero1_pos4_number = 1;
	int hero1_pos5 = 5, hero1_pos5_number = 1;
	int hero1_pos6 = 6, hero1_pos6_number = 1;
	int hero1_pos7 = 7, hero1_pos7_number = 1;

	int bat_hero1_pos1x = 137, bat_hero1_pos1y = 20;
	int bat_hero1_pos2x = 118, bat_hero1_pos2y = 20;
	int bat_hero1_pos3x = 99, bat_hero1_pos3y = 20;
	int bat_hero1_pos4x = 80, bat_hero1_pos4y = 20;
	int bat_hero1_pos5x = 61, bat_hero1_pos5y = 20;
	int bat_hero1_pos6x = 42, bat_hero1_pos6y = 20;
	int bat_hero1_pos7x = 23, bat_hero1_pos7y = 20;

	int bat_enemy1_pos1 = 1, bat_enemy1_pos1_number = 15;
	int bat_enemy1_pos1x = 137, bat_enemy1_pos1y = 170;

	/**
	 * Set to 1 when the hero walks into the enemy zone; the output block on the next frame clears
	 * it and asks mid for request 5.
	 */
	int battle = 0;
	/**
	 * 1 while the hero may walk and use the map keys. It drops to 0 at the rampart door, at the
	 * start of a battle and while the game menu is open; only key 1 closing the menu sets it back
	 * to 1 here.
	 */
	int move = 1;
	int bat_play = 0;
	int bat_last56_play = 0;
	int bat_last50_play = 0;
	int bat_last52_play = 0;
	int bat_last54_play = 0;

	int cx_attack, cx_def, cx_min_damage, cx_max_damage, cx_health, cx_healthl,
			cx_speed, cx_number;

	int enemy1_pos1 = 1, enemy1_pos1_number = 9, enemy1_pos1_healthl = 8;
	int bat_end_move = 0;

	int bat_arrow_posx = 0;
	int bat_arrow_posy = 0;

	int grid = 0;
	//Construct NVS
	byte console = 0;

	int cmenu = 0;

	int cmenu_number = 0;
	int cmenu_cnumber = 0;

	int cmenu_cursor = 1;

	int cmenu_xpos = 0;
	/**
	 * 1 until the first frame has loaded the state and placed the hero, then 0. Nothing in this
	 * class sets it back, so loading happens once per canvas.
	 */
	int income_m = 1;
	int income1 = 0;
	/**
	 * Exit request. The output block at the top of the following frame saves the state, releases
	 * images, clears this flag and switches screen, so everything decided in the frame that set it
	 * is part of the save.
	 */
	int output = 0;
	/**
	 * When 1, paint draws only the wait message. Every place here that sets output to 1 also sets
	 * this to 1, so the map is not drawn again after its images are released.
	 */
	int wait_log = 0;

	/**
	 * Set to 1 by choosing slot 2 of the game menu; the output block turns it into request 6 and
	 * clears it.
	 */
	int adv_menu = 0; //adventure menu

	/**
	 * Hero menu state: 1 (key 9) leads to request 9 and 3 (key 8 with the console on) to request
	 * 12; the output block resets it to 0.
	 */
	int h_menu = 0;

	/**
	 * 0 asks the first frame to place the active hero at the start point (160,180); that frame
	 * then sets it to 1. Leaving for map 2 saves it as 0, so a hero coming back starts at that
	 * point.
	 */
	int setting = 1;

	/**
	 * Active hero, 1 or 2. posX, posY, walk and map_pos belong to it and are mirrored into its
	 * hero1_* or hero2_* fields every frame; key * swaps heroes.
	 */
	int hero = 1;
	/**
	 * 1 once a second hero exists: only then is hero 2 drawn as the other hero and can key *
	 * switch to it.
	 */
	int hero2 = 0;
	/**
	 * Set from hero1_spell or hero2_spell when key * switches heroes.
	 */
	int spell = 0;

	/**
	 * Stored position of hero 1. While hero 1 is active it follows posX and posY every frame;
	 * otherwise paint draws hero 1 here as a still figure when it is on this map.
	 */
	int hero1_posX = 0;
	int hero1_posY = 50;

	/**
	 * Map of hero 1; it follows map_pos while hero 1 is active and is what key * restores map_pos
	 * from when switching back.
	 */
	int hero1_map_pos = 1;
	int hero1_walk = 0;

	int hero2_posX = 0;
	int hero2_posY = 0;
	int hero2_map_pos = 1;
	int hero2_walk = 0;

	int hero1_spell = 75;
	int hero2_spell = 20;
	/**
	 * Walk animation counter. It rises by 1 per frame while a key is held, wraps from 19 to 1 and
	 * drops to 1 on release; paint maps 1-4, 5-9, 10-14 and 15-18 to frames 0 to 3, so one cycle
	 * lasts 18 frames, 0.6 s at 30 FPS.
	 */
	byte cycle = 1;
	/**
	 * Frame rate cap. It stays 30 unless mode 3 loads mid.FPS_map, which is raised to at least 5;
	 * the pacing step divides 1000 by it.
	 */
	int FPS = 30;
	RecordEnumeration rc; //record box seek
	ByteArrayInputStream BA;
	DataInputStream DI;
	byte[] data = null;

	// Construct
	public MyCanvas(MainCl mid) {
		//LOAD IMAGE
		try {
			// All images load in one try, so an IOException from any file skips every load after
			// it and leaves those fields null, while the empty catch lets construction go on.
			grass = Image.createImage("/grass.PNG");

			player = Image.createImage("/player.PNG");
			player_u = Image.createImage("/player_u.PNG");
			player_d = Image.createImage("/player_d.PNG");

			rampart = Image.createImage("/rampart.PNG");
			wood = Image.createImage("/wood.PNG");

			f1 = Image.createImage("/f1.PNG");

			wood_mine = Image.createImage("/wood_mine.PNG");
			ore_mine = Image.createImage("/ore_mine.PNG");

			forest1 = Image.createImage("/forest1.PNG");
			forest2 = Image.createImage("/forest2.PNG");
			mountain2 = Image.createImage("/mountain2.PNG");
			road1 = Image.createImage("/road1.PNG");
			road2 = Image.createImage("/road2.PNG");
			road3 = Image.createImage("/road3.PNG");
			road4 = Image.createImage("/road4.PNG");
			road5 = Image.createImage("/road5.PNG");
			road6 = Image.createImage("/road6.PNG");

			game_menu_main = Image.createImage("/game_menu_main.PNG");
			cursor = Image.createImage("/cursor.PNG");
			cursor90 = Image.createImage("/cursor90.PNG");
			c1_map_icon = Image.createImage("/c1_map_icon.PNG");

			//wait_log
			message1 = Image.createImage("/message1.PNG");

			unit_info = Image.createImage("/unit_info.PNG");

			cmenu_upg = Image.createImage("/cmenu_upg.PNG");
		} catch (IOException e) {
		}

		//Fit_box

		fullscreen = mid.fullscreen;
		// fullscreen 1 turns full-screen mode on and 0 turns it off; any other value leaves the
		// Canvas default.
		if (fullscreen == 1) {
			this.setFullScreenMode(true);
		}
		;
		if (fullscreen == 0) {
			this.setFullScreenMode(false);
		}
		;

		// Read after setFullScreenMode so the size is taken for the chosen mode.
		rw = getWidth();
		rh = getHeight();
		this.mid = mid;

		// Provisional start point; the first frame of run() overwrites it from mid or from the
		// posX and posY stores, or with (160,180) when setting is 0.
		posX = rw / 2;
		posY = rw / 2;

	}

	//paint
	public void paint(Graphics g) {
		//wait message
		if (wait_log == 0) {

			// The whole canvas is cleared to black first, so any area the map images do not cover
			// shows black instead of the previous frame.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, rw, rh);

			//map pos 1
			if (map_pos == 1) {

				//DRAW MAP

				g.drawImage(grass, 0, 0, Graphics.LEFT | Graphics.TOP);
				// Drawing order is stacking order: grass lies under everything, the rampart covers
				// the forests and wood mine drawn before it, and the heroes come last so they
				// appear above all terrain.
				g.drawImage(forest1, 130, 35, Graphics.LEFT | Graphics.TOP);
				g.drawImage(wood_mine, 81, 34, Graphics.LEFT | Graphics.TOP);
				g.drawImage(forest1, 124, 0, Graphics.LEFT | Graphics.TOP);
				g.drawImage(forest1, 72, 0, Graphics.LEFT | Graphics.TOP);

				g.drawImage(rampart, 0, 0, Graphics.LEFT | Graphics.TOP);

				g.drawImage(mountain2, 150, 75, Graphics.LEFT | Graphics.TOP);
				g.drawImage(mountain2, -15, 70, Graphics.LEFT | Graphics.TOP);

				//roads
				g.drawImage(road1, 40, 71, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road1, 40, 86, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road3, 40, 101, Graphics.LEFT | Graphics.TOP);

				g.drawImage(road2, 53, 108, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 68, 108, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 83, 108, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 83, 108, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 98, 108, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road4, 113, 108, Graphics.LEFT | Graphics.TOP);

				g.drawImage(road1, 118, 124, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road1, 118, 139, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road3, 118, 154, Graphics.LEFT | Graphics.TOP);

				g.drawImage(road2, 130, 161, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 145, 161, Graphics.LEFT | Graphics.TOP);
				g.drawImage(road2, 160, 161, Graphics.LEFT | Graphics.TOP);

				g.drawImage(forest2, 0, 180, Graphics.LEFT | Graphics.TOP);
				g.drawImage(forest2, 64, 180, Graphics.LEFT | Graphics.TOP);
				g.drawImage(forest2, 127, 180, Graphics.LEFT | Graphics.TOP);

				g.drawImage(ore_mine, 15, 125, Graphics.LEFT | Graphics.TOP);

				g.drawImage(forest1, 56, 115, Graphics.LEFT | Graphics.TOP);

				//enemy
				if (enemy1 == 1) {
					// The enemy icon is drawn only while enemy1 is 1, the same condition that arms
					// the battle zone at x 26..52, y 151..199.
					g.drawImage(c1_map_icon, 20, 150, Graphics.LEFT
							| Graphics.TOP);
				}
				//UTIL
				if (wood1 > 0) {
					// The pile is anchored by its bottom centre at (120,100), inside the pickup
					// box that run() tests (x 111..134, y 96..104).
					g.drawImage(wood, 120, 100, Graphics.HCENTER | Graphics.BOTTOM);
				}

				if (ore_mine1_plus == 1) {
					g.drawImage(f1, 47, 140, Graphics.LEFT | Graphics.TOP);
				}
				if (wood_mine1_plus == 1) {
					g.drawImage(f1, 117, 63, Graphics.LEFT | Graphics.TOP);
				}

				//draw hero
				//other heroes on this map
				if (hero != 1 && map_pos == hero1_map_pos) {
					// The hero that is not active is drawn with the first right-facing frame at
					// its stored position; each test also requires that hero to be on this map,
					// and hero 2 only once hired.
					g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_NONE, hero1_posX,
							hero1_posY, Graphics.HCENTER | Graphics.BOTTOM);
				}
				if (hero != 2 && map_pos == hero2_map_pos && hero2 == 1) {
					g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_NONE, hero2_posX,
							hero2_posY, Graphics.HCENTER | Graphics.BOTTOM);
				}

				// player holds four 23x27 frames side by side at x 0, 24, 48 and 72, and left
				// facing (3) reuses them with TRANS_MIRROR; player_u and player_d stack four 18x30
				// frames at y 0, 31, 62 and 94. For example cycle 7 falls in 5..9 and picks the
				// second frame.
				if (hero1_dir == 1) {
					if (cycle < 5) {
						g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 4 && cycle < 10) {
						g.drawRegion(player, 24, 0, 23, 27, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 9 && cycle < 15) {
						g.drawRegion(player, 48, 0, 23, 27, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 14 && cycle < 20) {
						g.drawRegion(player, 72, 0, 23, 27, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
				}

				if (hero1_dir == 2) {
					if (cycle < 5) {
						g.drawRegion(player_u, 0, 0, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 4 && cycle < 10) {
						g.drawRegion(player_u, 0, 31, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 9 && cycle < 15) {
						g.drawRegion(player_u, 0, 62, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 14 && cycle < 20) {
						g.drawRegion(player_u, 0, 94, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
				}

				if (hero1_dir == 3) {
					if (cycle < 5) {
						g.drawRegion(player, 0, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 4 && cycle < 10) {
						g.drawRegion(player, 24, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 9 && cycle < 15) {
						g.drawRegion(player, 48, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 14 && cycle < 20) {
						g.drawRegion(player, 72, 0, 23, 27, Sprite.TRANS_MIRROR, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
				}

				if (hero1_dir == 4) {
					if (cycle < 5) {
						g.drawRegion(player_d, 0, 0, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 4 && cycle < 10) {
						g.drawRegion(player_d, 0, 31, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 9 && cycle < 15) {
						g.drawRegion(player_d, 0, 62, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
					if (cycle > 14 && cycle < 20) {
						g.drawRegion(player_d, 0, 94, 18, 30, Sprite.TRANS_NONE, posX,
								posY, Graphics.HCENTER | Graphics.BOTTOM);
					}
				}

			} //map_pos=1 ~

			//SET COLOR
			g.setColor(255, 255, 255);

			Graphics m = null;
			// With console 1 a text overlay of internal values is drawn, including mid.Wood next
			// to the local Wood. Anchor 17 is HCENTER | TOP (1 + 16) and 20 is LEFT | TOP (4 +
			// 16).
			if (console == 1) {
				g.drawString("Sc: " + String.valueOf(Score), (rw / 2), 0, 17);

				g.drawString("Wood: " + String.valueOf(Wood), (rw / 19), 200, 20);
				g.drawString("walk: " + String.valueOf(walk), (rw / 19), 190, 20);
				g.drawString(
						"h1_p1_numb: " + String.valueOf(income_m),
						(rw / 19), 180, 20);
				g.drawString("hero: " + String.valueOf(hero), (rw / 19), 170, 20);
				g.drawString("hero1_posX: " + String.valueOf(hero1_posX), (100),
						200, 20);

				//TEST
				g.drawString("hero2: " + String.valueOf(hero2), (10), 10, 20);
				g.drawString("hero2_map_pos: " + String.valueOf(hero2_map_pos), (10),
						20, 20);
				g.drawString("rampart_hero1in: " + String.valueOf(rampart_hero1in),
						(10), 30, 20);
				g.drawString("mid.Wood: " + String.valueOf(mid.Wood), (10), 40, 20);
			}//IF CONSOLE 1

			//=========================GAME_MENU=====================~~~
			if (game_menu > 0)
				g.drawImage(game_menu_main, 0, 0, Graphics.LEFT | Graphics.TOP);

			// Every menu value is drawn at x = rw / 60; the run of leading spaces is what shifts
			// it into its column, and the longer run puts Mercury, Sulfur and Gems in a second
			// column on the rows of Wood, Ore and Crystal. A different font changes where they
			// land.
			if (game_menu > 0)
				g.drawString("             : " + String.valueOf(Wood), (rw / 60), 17,
						20);
			if (game_menu > 0)
				g.drawString("             : " + String.valueOf(Ore), (rw / 60), 42,
						20);
			if (game_menu > 0)
				g.drawString("             : " + String.valueOf(Crystal), (rw / 60),
						67, 20);
			if (game_menu > 0)
				g.drawString("                   : " + String.valueOf(Gold), (rw / 60),
						91, 20);

			if (game_menu > 0)
				g.drawString("                                   : "
						+ String.valueOf(Mercury), (rw / 60), 17, 20);
			if (game_menu > 0)
				g.drawString("                                   : "
						+ String.valueOf(Sulfur), (rw / 60), 42, 20);
			if (game_menu > 0)
				g.drawString("                                   : "
						+ String.valueOf(Gems), (rw / 60), 67, 20);

			// Cursor placement per slot; a value outside 1 to 3 draws no cursor.
			if (game_menu > 0 && game_menu_cursor_pos == 1)
				g.drawImage(cursor, 98, 125, Graphics.LEFT | Graphics.TOP);
			if (game_menu > 0 && game_menu_cursor_pos == 2)
				g.drawImage(cursor, 71, 166, Graphics.LEFT | Graphics.TOP);
			if (game_menu > 0 && game_menu_cursor_pos == 3)
				g.drawImage(cursor, 126, 166, Graphics.LEFT | Graphics.TOP);

			// Three strings are drawn at the same point, each padded so its part lands after the
			// one before, forming a single line "Month: m, Week: w, Day: d" at y 200.
			if (game_menu > 0)
				g.drawString("  Month: " + String.valueOf(month), (rw / 60), 200,
						20);
			if (game_menu > 0)
				g.drawString("               , Week: " + String.valueOf(week),
						(rw / 60), 200, 20);
			if (game_menu > 0)
				g.drawString("                             , Day: " + String.valueOf(day),
						(rw / 60), 200, 20);

			//============================
			if (view_FPS == 1)
				g.drawString("FPS_limit:" + String.valueOf(FPS), 5, 0, 20);

			// With view_FPS 1 the FPS cap is shown in the top left corner, and the second line
			// always prints the fixed text "N/A".
			if (view_FPS == 1)
				g.drawString("cycler: " + "N/A", 5, 15, 20);

			//END IN GAME!

		}//WAIT LOG ~
		//====================
		if (wait_log == 1) {
			// The wait screen clears a fixed 176x220 area rather than rw by rh and draws message1
			// with the text over it; since run() sets wait_log together with output, this screen
			// is shown from the frame that requests an exit onward.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 176, 220);

			g.setColor(255, 255, 255);

			g.drawImage(message1, 0, 58, 20);

			g.drawString("Please wait...", 50, 87, 20);
		}//====================
	}

	protected void init() {

	}

	//mc
	public void run() {

		// One pass is one frame: load once, write back and switch if an exit was requested on the
		// previous frame, animate, mirror the active hero, handle map 1 and the game menu, roll
		// the calendar, paint, then sleep for the rest of the frame slot.
		while (stop != true) {

			// Start time of the frame, used by the pacing step at the end of the loop.
			long mili1 = System.currentTimeMillis();
			//INPUT SETTING (CONSTRUCTOR)

			launch_type = mid.launch_type;

			//0001_KEY_INPUT

			if (income_m == 1 && launch_type == 3) {

				// Mode 3 takes the state from mid's fields. FPS is raised to at least 5, so a
				// frame slot lasts at most 1000 / 5 = 200 ms and the pacing division never gets 0
				// from this source.
				FPS = mid.FPS_map;
				if (FPS < 5) {
					FPS = 5;
				}
				;
				view_FPS = mid.view_FPS;
				fullscreen = mid.fullscreen;

				Wood = mid.Wood;
				Mercury = mid.Mercury;

				Ore = mid.Ore;
				Sulfur = mid.Sulfur;
				Crystal = mid.Crystal;
				Gems = mid.Gems;
				Gold = mid.Gold;
				day_build = mid.day_build;
				walk = mid.walk;
				hero1_walk = mid.hero1_walk;
				hero2_walk = mid.hero2_walk;
				day = mid.day;
				week = mid.week;
				month = mid.month;
				setting = mid.setting;
				number_wood_mines = mid.number_wood_mines;
				number_ore_mines = mid.number_ore_mines;
				number_mercury_mines = mid.number_mercury_mines;
				number_sulfur_mines = mid.number_sulfur_mines;
				number_crystal_mines = mid.number_crystal_mines;
				number_gems_mines = mid.number_gems_mines;
				number_gold_mines = mid.number_gold_mines;

				ore_mine1_plus = mid.ore_mine1_plus;
				wood_mine1_plus = mid.wood_mine1_plus;
				// map_pos comes from mid here; the init step below then ties the active hero's map
				// and walk to it and to the loaded walk.
				map_pos = mid.map_pos;
				hero1_map_pos = mid.hero1_map_pos;
				hero2_map_pos = mid.hero2_map_pos;
				enemy1 = mid.enemy1;
				wood1 = mid.wood1;
				wood1_plus = mid.wood1;
				rampart_hall_level = mid.rampart_hall_level;
				rampart_fort_level = mid.rampart_fort_level;
				rampart_build_grail = mid.rampart_build_grail;
				rampart_build_rsilo = mid.rampart_build_rsilo;
				hero = mid.hero;
				hero1_posX = mid.hero1_posX;
				hero1_posY = mid.hero1_posY;
				hero2_posX = mid.hero2_posX;
				hero2_posY = mid.hero2_posY;

				posX = mid.posX;
				posY = mid.posY;

				rampart_hero1in = mid.rampart_hero1in;

				hero2 = mid.hero2;

				hero1_pos1 = mid.hero1_pos1;
				hero1_pos1_number = mid.hero1_pos1_number;
				hero1_pos2 = mid.hero1_pos2;
				hero1_pos2_number = mid.hero1_pos2_number;
				hero1_pos3 = mid.hero1_pos3;
				hero1_pos3_number = mid.hero1_pos3_number;
				hero1_pos4 = mid.hero1_pos4;
				hero1_pos4_number = mid.hero1_pos4_number;
				hero1_pos5 = mid.hero1_pos5;
				hero1_pos5_number = mid.hero1_pos5_number;
				hero1_pos6 = mid.hero1_pos6;
				hero1_pos6_number = mid.hero1_pos6_number;
				hero1_pos7 = mid.hero1_pos7;
				hero1_pos7_number = mid.hero1_pos7_number;

			}

			//SETTING SEEK WORLD
			if (income_m == 1 && launch_type != 3) {

				//month
				try { //begin try month
					// Record store mode: each field lives alone in a store named after it, as one
					// int in record 1. Opening with true creates a missing store; on an empty
					// store getRecord(1) throws a RecordStoreException subclass, the catch skips
					// the rest of the block and the field keeps its current value. Each field has
					// its own try, so one failure does not stop the others.
					RecordStore books = RecordStore.openRecordStore("month", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						// readInt needs four bytes; a shorter record makes it throw an
						// IOException, which is caught, and the field stays as it was.
						month = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check month ~

				//week
				try { //begin try week
					RecordStore books = RecordStore.openRecordStore("week", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						week = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check week ~

				//day
				try { //begin try day
					RecordStore books = RecordStore.openRecordStore("day", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						day = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check day ~

				//walk
				try { //begin try walk
					RecordStore books = RecordStore.openRecordStore("walk", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						walk = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check walk ~

				//hero1_walk
				try { //begin try hero1_walk
					RecordStore books = RecordStore.openRecordStore("hero1_walk", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_walk = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_walk ~

				//hero2_walk
				try { //begin try hero2_walk
					RecordStore books = RecordStore.openRecordStore("hero2_walk", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero2_walk = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero2_walk ~

				//number_ore_mines
				try { //begin try number_ore_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_ore_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_ore_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_ore_mines ~

				//number_wood_mines
				try { //begin try number_wood_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_wood_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_wood_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_wood_mines ~

				//number_mercury_mines
				try { //begin try number_mercury_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_mercury_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_mercury_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_mercury_mines ~

				//number_sulfur_mines
				try { //begin try number_sulfur_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_sulfur_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_sulfur_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_sulfur_mines ~

				//number_crystal_mines
				try { //begin try number_crystal_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_crystal_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_crystal_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_crystal_mines ~

				//number_gems_mines
				try { //begin try number_gems_mines
					RecordStore books = RecordStore.openRecordStore("number_gems_mines",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_gems_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_gems_mines ~

				//number_gold_mines
				try { //begin try number_gold_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_gold_mines", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						number_gold_mines = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check number_gold_mines ~

				//wood1
				try { //begin try wood1
					RecordStore books = RecordStore.openRecordStore("wood1", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						wood1 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check wood1 ~

				//wood_mine1_plus
				try { //begin try wood_mine1_plus
					RecordStore books = RecordStore.openRecordStore("wood_mine1_plus",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						wood_mine1_plus = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check wood_mine1_plus ~

				//ore_mine1_plus
				try { //begin try ore_mine1_plus
					RecordStore books = RecordStore.openRecordStore("ore_mine1_plus",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						ore_mine1_plus = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check ore_mine1_plus~

				//enemy1
				try { //begin try enemy1
					RecordStore books = RecordStore.openRecordStore("enemy1", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						enemy1 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check enemy1 ~

				//setting
				try { //begin try setting
					RecordStore books = RecordStore.openRecordStore("setting", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						setting = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check setting ~

				//map_pos
				try { //begin try map_pos
					RecordStore books = RecordStore.openRecordStore("map_pos", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						map_pos = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check map_pos ~

				//hero1_map_pos
				try { //begin try hero1_map_pos
					RecordStore books = RecordStore.openRecordStore("hero1_map_pos",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_map_pos = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_map_pos ~

				//hero2_map_pos
				try { //begin try hero2_map_pos
					RecordStore books = RecordStore.openRecordStore("hero2_map_pos",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero2_map_pos = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero2_map_pos ~

				//Wood

				try { //begin try Wood
					// Each block writes only its own field, so the order of the blocks has no
					// effect on the loaded values.
					RecordStore books = RecordStore.openRecordStore("Wood", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Wood = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Wood ~

				//Ore
				try { //begin try Ore
					RecordStore books = RecordStore.openRecordStore("Ore", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Ore = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Ore ~

				//Sulfur
				try { //begin try Sulfur
					RecordStore books = RecordStore.openRecordStore("Sulfur", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Sulfur = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Sulfur ~

				//Mercury
				try { //begin try Mercury
					RecordStore books = RecordStore.openRecordStore("Mercury", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Mercury = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Mercury ~

				//Crystal
				try { //begin try Crystal
					RecordStore books = RecordStore.openRecordStore("Crystal", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Crystal = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Crystal ~

				//Gems
				try { //begin try Gems
					RecordStore books = RecordStore.openRecordStore("Gems", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Gems = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Gems ~

				//Gold
				try { //begin try Gold
					RecordStore books = RecordStore.openRecordStore("Gold", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						Gold = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check Gold ~

				//day_build
				try { //begin try day_build
					RecordStore books = RecordStore.openRecordStore("day_build", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						day_build = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check day_build ~

				//rampart_hall_level
				try { //begin try rampart_hall_level
					RecordStore books = RecordStore.openRecordStore(
							"rampart_hall_level", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						rampart_hall_level = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check rampart_hall_level ~

				//rampart_fort_level
				try { //begin try rampart_fort_level
					RecordStore books = RecordStore.openRecordStore(
							"rampart_fort_level", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						rampart_fort_level = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check rampart_fort_level ~

				//hero1_pos1
				try { //begin try hero1_pos1
					// The slot values are read in slot order first, then their counts.
					RecordStore books = RecordStore.openRecordStore("hero1_pos1", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos1 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos1 ~

				//hero1_pos2
				try { //begin try hero1_pos2
					RecordStore books = RecordStore.openRecordStore("hero1_pos2", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos2 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos2 ~

				//hero1_pos3
				try { //begin try hero1_pos3
					RecordStore books = RecordStore.openRecordStore("hero1_pos3", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos3 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos3 ~

				//hero1_pos4
				try { //begin try hero1_pos4
					RecordStore books = RecordStore.openRecordStore("hero1_pos4", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos4 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos4 ~

				//hero1_pos5
				try { //begin try hero1_pos5
					RecordStore books = RecordStore.openRecordStore("hero1_pos5", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos5 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos5 ~

				//hero1_pos6
				try { //begin try hero1_pos6
					RecordStore books = RecordStore.openRecordStore("hero1_pos6", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos6 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos6 ~

				//hero1_pos7
				try { //begin try hero1_pos7
					RecordStore books = RecordStore.openRecordStore("hero1_pos7", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos7 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos7 ~

				//hero1_pos1_number
				try { //begin try hero1_pos1_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos1_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos1_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos1_number ~

				//hero1_pos2_number
				try { //begin try hero1_pos2_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos2_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos2_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos2_number ~

				//hero1_pos2_number
				try { //begin try hero1_pos2_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos2_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos2_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos2_number ~

				//hero1_pos3_number
				try { //begin try hero1_pos3_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos3_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos3_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos3_number ~

				//hero1_pos4_number
				try { //begin try hero1_pos4_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos4_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos4_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos4_number ~

				//hero1_pos5_number
				try { //begin try hero1_pos5_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos5_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos5_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos5_number ~

				//hero1_pos6_number
				try { //begin try hero1_pos6_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos6_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos6_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos6_number ~

				//hero1_pos7_number
				try { //begin try hero1_pos7_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos7_number", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_pos7_number = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_pos7_number ~

				//hero
				try { //begin try hero
					// hero is loaded here but not acted on until the init step below, which
					// decides whose stored fields follow posX, posY, walk and map_pos.
					RecordStore books = RecordStore.openRecordStore("hero", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero ~

				//hero1_posX

				try { //begin try hero1_posX
					RecordStore books = RecordStore.openRecordStore("hero1_posX", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_posX = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_posX ~

				//hero1_posY

				try { //begin try hero1_posY
					RecordStore books = RecordStore.openRecordStore("hero1_posY", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero1_posY = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero1_posY ~

				//hero2_posX

				try { //begin try hero2_posX
					RecordStore books = RecordStore.openRecordStore("hero2_posX", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero2_posX = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero2_posX ~

				//hero2_posY

				try { //begin try hero2_posY
					RecordStore books = RecordStore.openRecordStore("hero2_posY", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero2_posY = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero2_posY ~

				//posX

				try { //begin try posX
					// posX and posY are read last among the positions; the init step may still
					// replace them with (160,180) when setting is 0.
					RecordStore books = RecordStore.openRecordStore("posX", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						posX = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check posX ~

				//posY

				try { //begin try posY
					RecordStore books = RecordStore.openRecordStore("posY", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						posY = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check posY ~

				//rampart_hero1in

				try { //begin try rampart_hero1in
					RecordStore books = RecordStore.openRecordStore("rampart_hero1in",
							true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						rampart_hero1in = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check rampart_hero1in ~

				//hero2
				try { //begin try hero2
					RecordStore books = RecordStore.openRecordStore("hero2", true);

					byte[] data = books.getRecord(1);

					ByteArrayInputStream BA = new ByteArrayInputStream(data);
					DataInputStream DI = new DataInputStream(BA);
					try {
						hero2 = DI.readInt();
					} catch (IOException re) {
					}

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch check hero2 ~

			}//income

			//NORMAL ALL (INIT)
			if (income_m == 1) {

				// setting 0 marks a fresh entry: the active hero and its stored copy go to
				// (160,180). That point is just inside the right-edge exit, which needs posX above
				// 160, so an arriving hero is not sent straight back; one more step right, to 162,
				// leaves again.
				if (setting == 0) {
					posX = 160;
					posY = 180;

					if (hero == 1) {
						hero1_posX = 160;
						hero1_posY = 180;
					}
					if (hero == 2) {
						hero2_posX = 160;
						hero2_posY = 180;
					}

					// Back to 1 so the next save does not send the hero to the start point again.
					setting = 1;
				} //SETTING 0

				// The active hero's map and walk are taken from the loaded map_pos and walk,
				// overriding the hero-specific values loaded for it.
				if (hero == 1) {
					hero1_map_pos = map_pos;
					hero1_walk = walk;
				}
				if (hero == 2) {
					hero2_map_pos = map_pos;
					hero2_walk = walk;
				}

				// Loading is done; from here on these fields are the only copy of the state until
				// the output block writes them back.
				income_m = 0;

			}//0001

			//0002_DATA OUTPUT
			if (output == 1 && launch_type == 3) {

				// In mode 3 the state goes back through mid's fields instead of record stores.
				// This must happen before request changes below, because the next screen reads these
				// fields.
				mid.Wood = Wood;
				mid.Mercury = Mercury;

				mid.Ore = Ore;
				mid.Sulfur = Sulfur;
				mid.Crystal = Crystal;
				mid.Gems = Gems;
				mid.Gold = Gold;
				mid.day_build = day_build;
				mid.walk = walk;
				mid.hero1_walk = hero1_walk;
				mid.hero2_walk = hero2_walk;
				mid.day = day;
				mid.week = week;
				mid.month = month;
				mid.setting = setting;
				mid.number_wood_mines = number_wood_mines;
				mid.number_ore_mines = number_ore_mines;
				mid.number_mercury_mines = number_mercury_mines;
				mid.number_sulfur_mines = number_sulfur_mines;
				mid.number_crystal_mines = number_crystal_mines;
				mid.number_gems_mines = number_gems_mines;
				mid.number_gold_mines = number_gold_mines;

				mid.ore_mine1_plus = ore_mine1_plus;
				mid.wood_mine1_plus = wood_mine1_plus;

				mid.map_pos = map_pos;
				mid.hero1_map_pos = hero1_map_pos;
				mid.hero2_map_pos = hero2_map_pos;
				mid.enemy1 = enemy1;
				mid.wood1 = wood1;
				mid.rampart_hall_level = rampart_hall_level;
				mid.rampart_fort_level = rampart_fort_level;
				mid.rampart_build_grail = rampart_build_grail;
				mid.hero = hero;
				mid.hero1_posX = hero1_posX;
				mid.hero1_posY = hero1_posY;
				mid.hero2_posX = hero2_posX;
				mid.hero2_posY = hero2_posY;
				mid.posX = posX;
				mid.posY = posY;
				mid.rampart_hero1in = rampart_hero1in;
				mid.hero2 = hero2;
			}

			//SAVE WORLD
			if (output == 1 && launch_type != 3) {

				//month
				try { //begin try month
					// The save mirrors the load: the same store names, record 1, one int written
					// with DataOutputStream. setRecord replaces an existing record 1 only; if the
					// store has none, the RecordStoreException is caught and that field is not
					// written. The whole save happens in this one frame, before any of this
					// frame's state changes below.
					RecordStore books = RecordStore.openRecordStore("month", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(month);
					} catch (IOException we) {
					}
					// writeInt gives four big-endian bytes, the format readInt expects in the
					// load; Wood 75, for example, is stored as the bytes 0, 0, 0, 75.
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save month ~

				//week
				try { //begin try week
					RecordStore books = RecordStore.openRecordStore("week", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(week);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save week ~

				//day
				try { //begin try day
					RecordStore books = RecordStore.openRecordStore("day", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(day);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save day ~

				//walk
				try { //begin try walk
					RecordStore books = RecordStore.openRecordStore("walk", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(walk);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save walk ~

				//hero1_walk
				try { //begin try hero1_walk
					RecordStore books = RecordStore.openRecordStore("hero1_walk", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_walk);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_walk ~

				//hero2_walk
				try { //begin try hero2_walk
					RecordStore books = RecordStore.openRecordStore("hero2_walk", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero2_walk);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero2_walk ~

				//number_ore_mines
				try { //begin try number_ore_mines
					RecordStore books = RecordStore.openRecordStore("number_ore_mines",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_ore_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_ore_mines ~

				//number_wood_mines
				try { //begin try number_wood_mines
					RecordStore books = RecordStore.openRecordStore("number_wood_mines",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_wood_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_wood_mines ~

				//number_mercury_mines
				try { //begin try number_mercury_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_mercury_mines", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_mercury_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_mercury_mines ~

				//number_sulfur_mines
				try { //begin try number_sulfur_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_sulfur_mines", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_sulfur_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_sulfur_mines ~

				//number_crystal_mines
				try { //begin try number_crystal_mines
					RecordStore books = RecordStore.openRecordStore(
							"number_crystal_mines", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_crystal_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_crystal_mines ~

				//number_gems_mines
				try { //begin try number_gems_mines
					RecordStore books = RecordStore.openRecordStore("number_gems_mines",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_gems_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_gems_mines ~

				//number_gold_mines
				try { //begin try number_gold_mines
					RecordStore books = RecordStore.openRecordStore("number_gold_mines",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(number_gold_mines);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save number_gold_mines ~

				//wood1
				try { //begin try wood1
					RecordStore books = RecordStore.openRecordStore("wood1", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(wood1);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save wood1 ~

				//wood_mine1_plus
				try { //begin try wood_mine1_plus
					RecordStore books = RecordStore.openRecordStore("wood_mine1_plus",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(wood_mine1_plus);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save wood_mine1_plus ~

				//ore_mine1_plus
				try { //begin try ore_mine1_plus
					RecordStore books = RecordStore.openRecordStore("ore_mine1_plus",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(ore_mine1_plus);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save ore_mine1_plus ~

				//enemy1
				try { //begin try enemy1
					RecordStore books = RecordStore.openRecordStore("enemy1", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(enemy1);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save enemy1 ~

				//setting
				try { //begin try setting
					RecordStore books = RecordStore.openRecordStore("setting", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(setting);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save setting ~

				//map_pos
				try { //begin try map_pos
					RecordStore books = RecordStore.openRecordStore("map_pos", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(map_pos);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save map_pos ~

				//hero1_map_pos
				try { //begin try hero1_map_pos
					RecordStore books = RecordStore.openRecordStore("hero1_map_pos",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_map_pos);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_map_pos ~

				//hero2_map_pos
				try { //begin try hero2_map_pos
					RecordStore books = RecordStore.openRecordStore("hero2_map_pos",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero2_map_pos);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero2_map_pos ~

				//posX
				try { //begin try posX
					RecordStore books = RecordStore.openRecordStore("posX", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(posX);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save posX ~

				//posY
				try { //begin try posY
					RecordStore books = RecordStore.openRecordStore("posY", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(posY);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save posY ~

				//hero1_posX
				try { //begin try hero1_posX
					RecordStore books = RecordStore.openRecordStore("hero1_posX", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_posX);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_posX ~

				//hero1_posY
				try { //begin try hero1_posY
					RecordStore books = RecordStore.openRecordStore("hero1_posY", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_posY);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_posY ~

				//hero2_posX
				try { //begin try hero2_posX
					RecordStore books = RecordStore.openRecordStore("hero2_posX", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero2_posX);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero2_posX ~

				//hero2_posY
				try { //begin try hero2_posY
					RecordStore books = RecordStore.openRecordStore("hero2_posY", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero2_posY);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero2_posY ~

				//Wood
				try { //begin try Wood
					RecordStore books = RecordStore.openRecordStore("Wood", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Wood);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Wood ~

				//Ore
				try { //begin try Ore
					RecordStore books = RecordStore.openRecordStore("Ore", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Ore);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Ore ~

				//Sulfur
				try { //begin try Sulfur
					RecordStore books = RecordStore.openRecordStore("Sulfur", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Sulfur);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Sulfur ~

				//Mercury
				try { //begin try Mercury
					RecordStore books = RecordStore.openRecordStore("Mercury", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Mercury);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Mercury ~

				//Crystal
				try { //begin try Crystal
					RecordStore books = RecordStore.openRecordStore("Crystal", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Crystal);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Crystal ~

				//Gems
				try { //begin try Gems
					RecordStore books = RecordStore.openRecordStore("Gems", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Gems);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Gems ~

				//Gold
				try { //begin try Gold
					RecordStore books = RecordStore.openRecordStore("Gold", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(Gold);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save Gold ~

				//day_build
				try { //begin try day_build
					RecordStore books = RecordStore.openRecordStore("day_build", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(day_build);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save day_build ~

				//rampart_hall_level
				try { //begin try rampart_hall_level
					RecordStore books = RecordStore.openRecordStore(
							"rampart_hall_level", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(rampart_hall_level);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save rampart_hall_level ~

				//rampart_fort_level
				try { //begin try rampart_fort_level
					RecordStore books = RecordStore.openRecordStore(
							"rampart_fort_level", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(rampart_fort_level);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save rampart_fort_level ~

				//hero1_pos1
				try { //begin try hero1_pos1
					RecordStore books = RecordStore.openRecordStore("hero1_pos1", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos1);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos1 ~

				//hero1_pos2
				try { //begin try hero1_pos2
					RecordStore books = RecordStore.openRecordStore("hero1_pos2", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos2);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos2 ~

				//hero1_pos3
				try { //begin try hero1_pos3
					RecordStore books = RecordStore.openRecordStore("hero1_pos3", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos3);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos3 ~

				//hero1_pos4
				try { //begin try hero1_pos4
					RecordStore books = RecordStore.openRecordStore("hero1_pos4", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos4);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos4 ~

				//hero1_pos4
				try { //begin try hero1_pos4
					RecordStore books = RecordStore.openRecordStore("hero1_pos4", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos4);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos4 ~

				//hero1_pos5
				try { //begin try hero1_pos5
					RecordStore books = RecordStore.openRecordStore("hero1_pos5", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos5);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos5 ~

				//hero1_pos6
				try { //begin try hero1_pos6
					RecordStore books = RecordStore.openRecordStore("hero1_pos6", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos6);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos6 ~

				//hero1_pos7
				try { //begin try hero1_pos7
					RecordStore books = RecordStore.openRecordStore("hero1_pos7", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos7);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos7 ~

				//hero1_pos1_number
				try { //begin try hero1_pos1_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos1_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos1_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos1_number ~

				//hero1_pos2_number
				try { //begin try hero1_pos2_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos2_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos2_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos2_number ~

				//hero1_pos3_number
				try { //begin try hero1_pos3_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos3_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos3_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos3_number ~

				//hero1_pos4_number
				try { //begin try hero1_pos4_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos4_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos4_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos4_number ~

				//hero1_pos5_number
				try { //begin try hero1_pos5_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos5_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos5_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos5_number ~

				//hero1_pos6_number
				try { //begin try hero1_pos6_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos6_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos6_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos6_number ~

				//hero1_pos7_number
				try { //begin try hero1_pos7_number
					RecordStore books = RecordStore.openRecordStore(
							"hero1_pos7_number", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero1_pos7_number);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero1_pos7_number ~

				//hero
				try { //begin try hero
					RecordStore books = RecordStore.openRecordStore("hero", true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(hero);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save hero ~

				//rampart_hero1in
				try { //begin try rampart_hero1in
					RecordStore books = RecordStore.openRecordStore("rampart_hero1in",
							true);

					ByteArrayOutputStream BO = new ByteArrayOutputStream();
					DataOutputStream DO = new DataOutputStream(BO);
					try {
						DO.writeInt(rampart_hero1in);
					} catch (IOException we) {
					}
					byte[] data1 = BO.toByteArray();

					books.setRecord(1, data1, 0, data1.length);

					books.closeRecordStore();
				} catch (RecordStoreException e) {
				}//catch save rampart_hero1in ~

			}//END SAVE

			// Runs after the state has been saved or pushed to mid in this frame, so the screen
			// switch below always follows a completed write-back.
			if (output == 1) {

				//release images before leaving this screen
				grass = null;
				// Setting the images to null lets the garbage collector reclaim them once nothing
				// else refers to them. paint draws only message1 from now on, because wait_log was
				// set together with output.
				player = null;
				player_u = null;
				player_d = null;
				rampart = null;
				wood = null;
				f1 = null;
				wood_mine = null;
				ore_mine = null;
				forest1 = null;
				forest2 = null;
				mountain2 = null;
				road1 = null;
				road2 = null;
				road3 = null;
				road4 = null;
				road5 = null;
				road6 = null;

				game_menu_main = null;
				cursor = null;
				cursor90 = null;

				unit_info = null;

				cmenu_upg = null;

				//END DATA_OUTPUT
				output = 0;

				//GO_TO_NEXT_MIDP
				if (enter_rampart == 1) {
					// mid.stop = false and a new request are set before this thread stops. request 4
					// follows the rampart entry.
					mid.stop = false;
					mid.request = 4;
					stop = true;
					enter_rampart = 0;
				}
				;

				// battle is cleared before switching (request 5), so it cannot fire again if the
				// canvas keeps running.
				if (battle == 1) {
					battle = 0;
					mid.stop = false;
					mid.request = 5;
					stop = true;
				};

				//======ADVENTURE ===========
				if (adv_menu == 1) {
					// Slot 2 of the game menu: request 6, and the flag is cleared so it cannot
					// fire again.
					mid.stop = false;
					mid.request = 6;
					stop = true;
					adv_menu = 0;
				}
				;
				//=============map select
				if (map_pos > 1) {
					// map_pos is reset to 1 only after the save above, so the stored or pushed
					// map_pos is still the map-2 screen for the next screen.
					mid.stop = false;
					mid.request = 7;
					stop = true;
					map_pos = 1;
				}
				;
				//===========================
				if (h_menu == 1) {
					// These exits are tested in a fixed order and each one writes mid.request, so
					// when two are pending in the same frame the one tested last decides; for
					// example map_pos 2 together with h_menu 1 sends request 9.
					mid.stop = false;
					mid.request = 9;
					stop = true;
					h_menu = 0;
				}
				;

				//=========hero 2 hire
				if (h_menu == 3) {
					// Key 8 with the console on leads here: request 12.
					mid.stop = false;
					mid.request = 12;
					stop = true;
					h_menu = 0;
				}
				;

			}

			// These steps still run in a frame that has just set stop; nothing changed from here
			// on is saved, because the save above has already run, and the loop ends at the next
			// while test.
			if (LastKey > 0) {
				cycle++;
			}
			;
			// cycle 18 plus one gives 19, which wraps to 1 here, so paint only sees values 1 to
			// 18.
			if (cycle == 19) {
				cycle = 1;
			}
			;
			// Releasing every key puts the animation back on its first frame.
			if (LastKey == 0) {
				cycle = 1;
			}
			;

			// Mirroring every frame keeps the active hero's stored fields current, which key *
			// relies on when it swaps heroes. It runs before this frame's step, so the copies hold
			// the position from the end of the previous frame.
			if (hero == 1) {
				hero1_posX = posX;
				hero1_posY = posY;

				hero1_map_pos = map_pos;
				hero1_walk = walk;
			}
			if (hero == 2) {
				hero2_posX = posX;
				hero2_posY = posY;

				hero2_map_pos = map_pos;
				hero2_walk = walk;
			}

			//data map !
			if (map_pos > 1) {
				// map_pos above 1 here means the active hero was loaded on another map or key *
				// switched to a hero there; this arms output so the next frame saves and sends
				// request 7. For example a switch to hero 2 on map 2 in frame N arms output in
				// frame N+1 and switches screen in frame N+2. setting 1 keeps the saved hero where
				// it stands.
				wait_log = 1;
				output = 1;
				setting = 1;
			}
			// map data
			if (map_pos == 1) {

				//WORK IN MAP=1
				//map move and control

				if (LastKey == 54) {
					// Keys 6, 2, 4 and 5 face right, up, left and down.
					hero1_dir = 1;
				}
				if (LastKey == 50) {
					hero1_dir = 2;
				}
				if (LastKey == 52) {
					hero1_dir = 3;
				}
				if (LastKey == 53) {
					hero1_dir = 4;
				}

				// A step is 2 pixels and costs 2 walk. Each limit is tested before the step, so
				// with even coordinates the hero stays within x 40..168 and y 8..182.
				if (LastKey == 52 && move == 1 && posX > 40 && walk > 0) {
					posX -= 2;
					walk -= 2;
				}
				;
				if (LastKey == 54 && move == 1 && posX < 168 && walk > 0) {
					posX += 2;
					walk -= 2;
				}
				;
				if (LastKey == 53 && move == 1 && posY < 182 && walk > 0) {
					posY += 2;
					walk -= 2;
				}
				;
				if (LastKey == 50 && move == 1 && posY > 9 && walk > 0) {
					posY -= 2;
					walk -= 2;
				}
				;

				//push back out of blocked areas
				if (LastKey == 50 && move == 1 && posY < 92 && walk > 0) {
					// The band above y 92 is blocked: a step up that ends there is undone, but its
					// 2 walk points stay spent. From y 92 the step to 90 is pushed back to 92
					// while walk goes from 1000 to 998.
					posY += 2;
				}

				//4
				if (LastKey == 52 && move == 1 && posY < 92 && posX < 99
						&& walk > 0) {
					// A step left that ends above y 92 and left of x 99 is pushed back the same
					// way, also without a refund.
					posX += 2;
				}

				//========================================r

				if (LastKey == 54 && move == 1 && posX > 140 && posY < 160
						&& walk > 0) {
					// Right of x 140 and above y 160 is blocked: the step right is undone and its
					// 2 walk points refunded, so pressing 6 at x 140 leaves both x and walk
					// unchanged.
					posX -= 2;
					walk += 2;
				}

				//2
				if (LastKey == 50 && move == 1 && posX > 140 && posY < 160
						&& walk > 0) {
					// The same area stops a step up, also with a refund.
					posY += 2;
					walk += 2;
				}

				//2
				if (LastKey == 50 && move == 1 && posY > 116 && posY < 160
						&& posX < 116 && walk > 0) {
					// The rectangle y 117..159, x up to 115 is solid: a step of any direction that
					// ends inside it is reversed in the opposite direction and refunded.
					posY += 2;
					walk += 2;
				}
				//4
				if (LastKey == 52 && move == 1 && posY > 116 && posY < 160
						&& posX < 116 && walk > 0) {
					posX += 2;
					walk += 2;
				}
				//6
				if (LastKey == 54 && move == 1 && posY > 116 && posY < 160
						&& posX < 116 && walk > 0) {
					posX -= 2;
					walk += 2;
				}
				//5
				if (LastKey == 53 && move == 1 && posY > 116 && posY < 160
						&& posX < 116 && walk > 0) {
					posY -= 2;
					walk += 2;
				}

				//buy ore mine !!!

				if (LastKey == 50 && move == 1 && posX > 32 && posX < 44
						&& posY > 150 && posY < 162 && walk > 0
						&& ore_mine1_plus == 0) {
					// Ore mine capture: pressing 2 inside x 33..43, y 151..161 while not yet
					// captured. The box lies inside the battle zone tested below, so while enemy1
					// is 1 that check also fires there and sets move to 0, which blocks this
					// capture on later frames.
					number_ore_mines++;
					ore_mine1_plus = 1;
				}

				//go to map 2

				if (LastKey == 54 && move == 1 && posX > 160 && walk > 0) {
					// Right-edge exit. Steps right of x 140 above y 160 are undone earlier in this
					// frame, so posX can pass 160 only with posY at 160 or more. map_pos 2 arms
					// the map switch and setting 0 makes a later return start at (160,180).
					wait_log = 1;
					output = 1;
					setting = 0;

					map_pos = 2;

					if (hero == 1) {
						hero1_map_pos = 2;
					}
					if (hero == 2) {
						hero2_map_pos = 2;
					}

				}

				//==========================================

				//Open_hero_menu
				if (LastKey == 57 && move == 1) {

					// Key 9 opens the hero menu. The output block sends request 9 on the next frame.
					h_menu = 1;
					wait_log = 1;
					output = 1;

				}

				//==========hero 2 hire menu
				if (LastKey == 56 && move == 1 && console == 1) {

					// Key 8 leads to the hire screen (request 12), and only while the console is on.
					h_menu = 3;
					wait_log = 1;
					output = 1;

				}

				//open_rampart
				if (LastKey == 50 && move == 1 && posY < 93 && posX < 50
						&& posX > 35 && walk > 0) {
					// Rampart door: pressing 2 with x 36..49 and y below 93. The band push-back
					// runs first, so a hero at y 92 stays at 92 after pressing 2, which meets this
					// test. rampart_hero1in records which hero went in (1 or 2).
					enter_rampart = 1;
					move = 0;
					setting = 1;

					wait_log = 1;
					output = 1;

					if (hero == 1) {
						rampart_hero1in = 1;
					}
					;
					if (hero == 2) {
						rampart_hero1in = 2;
					}
					;
				}
				;

				//buying wood mine

				if (LastKey == 50 && posY < 95 && posX < 133 && posX > 123
						&& walk > 0 && wood_mine1_plus == 0) {
					// Wood mine capture: pressing 2 with x 124..132 and y below 95. Unlike the
					// other map actions it does not test move, so it also works while the game
					// menu is open.
					number_wood_mines++;
					wood_mine1_plus = 1;
				}

				//utility take

				if (posX > 110 && posX < 135 && posY > 95 && posY < 105) {
					// The pickup box x 111..134, y 96..104 acts without a key press. wood1 hides
					// the pile and wood1_plus lets the bonus apply once: Wood 70 becomes 75 and
					// stays 75 on the following frames in the box.
					wood1 = 0;
				}
				;

				if (posX > 110 && posX < 135 && posY > 95 && posY < 105
						&& wood1_plus > 0) {
					Wood = Wood + 5;
					wood1_plus = 0;
				}
				;

				//open battle in map
				if (posY > 150 && posY < 200 && posX > 25 && posX < 53
						&& move == 1 && enemy1 == 1) {
					// Entering the zone starts the battle with no key press. move = 0 stops
					// further steps until the screen switches to request 5.
					move = 0;
					// The zone is x 26..52, y 151..199; because move must be 1 and is set to 0
					// here, the battle starts only once.
					battle = 1;

					output = 1;

					wait_log = 1;

				}

				//hero left the rampart
				if (rampart_hero1in == 1 && hero1_posY > 96) {
					// rampart_hero1in is cleared when the hero it names is below y 96. hero1_posY
					// was mirrored before this frame's step, so the flag clears one frame after
					// the hero crosses that line.
					rampart_hero1in = 0;
				}

				if (rampart_hero1in == 2 && hero2_posY > 96) {
					rampart_hero1in = 0;
				}

			}//MAP_POS 1
			//clear_game_menu
			if (LastKey == 49 && game_menu > 0) {
				// Key 1 closes the menu and key 3 opens it; opening does not reset the cursor
				// slot, so the menu reopens on the last slot used.
				game_menu = 0;
				move = 1;
			}
			;
			// Key 3 acts outside the map block, so it opens the menu even while walking is already
			// stopped for another reason.
			if (LastKey == 51) {
				game_menu = 1;
				move = 0;
			}
			;

			//adventure_menu

			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 2) {
				// Key 5 on slot 2 opens the adventure screen (request 6) on the next frame.
				adv_menu = 1;

				wait_log = 1;
				output = 1;
			}
			;

			//NEXT DAY
			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1) {
				// Key 5 on slot 1 is next day. Both heroes' walks are refilled, and the
				// Castle's and the Dungeon's daily build flags, which this map does not copy, are
				// cleared in mid.
				day++;
				// day_build goes back to 0 for the new day, together with the Castle and Dungeon
				// flags held in mid.
				day_build = 0;
				mid.day_build_castle = 0;
				mid.day_build_dungeon = 0;
				// walk refills the active hero, and both stored walks are refilled as well, so a
				// hero switched in later also starts the day with 1000.
				walk = 1000;
				hero1_walk = 1000;
				hero2_walk = 1000;
			}
			;

			//collect mine income
			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1) {
				// Mine income comes in the same frame as next day; 2 wood mines and 1 gold mine,
				// for example, add 4 Wood and 1000 Gold.
				Wood = Wood + (2 * number_wood_mines);
				Ore = Ore + (2 * number_ore_mines);
				Mercury = Mercury + (1 * number_mercury_mines);
				Sulfur = Sulfur + (1 * number_sulfur_mines);
				Crystal = Crystal + (1 * number_crystal_mines);
				Gems = Gems + (1 * number_gems_mines);
				Gold = Gold + (1000 * number_gold_mines);
			}
			;

			//take gold to rampart
			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1) {

				// Daily gold by town hall level: 1 gives 500, 2 gives 1000, 3 gives 2000 and 4
				// gives 4000; any other level adds none. With level 1 and one ore mine, next day
				// adds 500 Gold and 2 Ore.
				if (rampart_hall_level == 1) {
					Gold = Gold + 500;
				}
				if (rampart_hall_level == 2) {
					Gold = Gold + 1000;
				}
				if (rampart_hall_level == 3) {
					Gold = Gold + 2000;
				}
				if (rampart_hall_level == 4) {
					Gold = Gold + 4000;
				}

			}
			;

			//Grail_1
			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1
					&& rampart_build_grail == 1) {

				// Grail bonus, added on top of the hall gold.
				Gold = Gold + 5000;

			}
			;

			//rampart_resource_silo_1

			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1
					&& rampart_build_rsilo == 1) {

				// Resource silo bonus.
				Crystal = Crystal + 1;
			}
			;

			//game menu cursor
			if (LastKey == 53 && game_menu == 1 && game_menu_cursor_pos == 1) {
				// Moving the cursor off slot 1 must come after every next-day block, since they
				// all test slot 1: on the frame key 5 is pressed they all fire, then the cursor
				// jumps to 3, so holding 5 does not run next day again on the following frames.
				game_menu_cursor_pos = 3;
			}
			;
			// Keys 6, 4 and 2 move the cursor between slots; each test starts from one slot only,
			// so a press moves one step, e.g. key 4 on slot 3 gives 2 and the following test for
			// slot 1 does not fire.
			if (LastKey == 54 && game_menu == 1 && game_menu_cursor_pos == 1) {
				game_menu_cursor_pos = 3;
			}
			;
			if (LastKey == 54 && game_menu == 1 && game_menu_cursor_pos == 2) {
				game_menu_cursor_pos = 3;
			}
			;

			if (LastKey == 52 && game_menu == 1 && game_menu_cursor_pos == 3) {
				game_menu_cursor_pos = 2;
			}
			;

			if (LastKey == 52 && game_menu == 1 && game_menu_cursor_pos == 1) {
				game_menu_cursor_pos = 2;
			}
			;

			if (LastKey == 50 && game_menu == 1 && game_menu_cursor_pos == 2) {
				game_menu_cursor_pos = 1;
			}
			;

			if (LastKey == 50 && game_menu == 1 && game_menu_cursor_pos == 3) {
				game_menu_cursor_pos = 1;
			}
			;

			// NEXT WEEK == END

			if (day == 8) {
				// Calendar rollover, run every frame. From week 3, day 7, a next day gives day 8,
				// then week 4 and day 1, then month + 1 and week 1.
				week++;
				day = 1;
			}

			// Month is raised before week is reset, so both tests see week 4.
			if (week == 4) {
				month++;
			}

			// NEXT MONTH

			if (week == 4) {
				week = 1;
			}

			if (LastKey == -2) {
				rampart_view_stat = 1;
			}

			if (LastKey == -1) {
				rampart_view_stat = 0;
			}

			// Console shortcut: key code -5 with the console on sets up a rampart entry from
			// anywhere on the map, without the door position and without setting rampart_hero1in.
			if (LastKey == -5 && console == 1) {
				enter_rampart = 1;
				move = 0;
				setting = 1;

				wait_log = 1;
				output = 1;
			}
			;

			// Key # clears day_build and sets map_pos back to 1.
			if (LastKey == 35) {
				day_build = 0;
				map_pos = 1;
			}
			;

			// Key * switches to hero 2 only when hired; switching back to hero 1 has no such test.
			// LastKey is cleared so the second block does not see 42 with hero now 2 and switch
			// straight back in the same frame, and a held * does not switch again on the next
			// frame.
			if (LastKey == 42 && hero == 1 && hero2 == 1) {
				hero = 2;

				posX = hero2_posX;
				posY = hero2_posY;

				map_pos = hero2_map_pos;
				walk = hero2_walk;
				spell = hero2_spell;
				LastKey = 0;
			}
			;

			if (LastKey == 42 && hero == 2) {
				hero = 1;

				posX = hero1_posX;
				posY = hero1_posY;

				map_pos = hero1_map_pos;
				walk = hero1_walk;
				spell = hero1_spell;
				LastKey = 0;
			}
			;

			//SET Console

			if (LastKey == -3) {
				// Key code -3 turns the console overlay on and -4 turns it off.
				console = 1;
			}
			;
			if (LastKey == -4) {
				console = 0;
			}
			;

			// serviceRepaints returns only after the pending paint has run, so paint sees this
			// frame's state before the next frame changes it.
			repaint();
			serviceRepaints();

			//WAIT WAIT WAIT
			long mili2 = System.currentTimeMillis();

			// What is left of the slot: with FPS 30 the slot is 1000 / 30 = 33 ms, so a frame that
			// took 10 ms sleeps 23 ms, and a frame longer than the slot sleeps 0.
			int wait_time = (int) ((1000 / FPS) - (mili2 - mili1));
			if (wait_time < 0) {
				wait_time = 0;
			}
			try {
				// An interrupt only cuts the wait short; the loop carries on.
				Thread.sleep(wait_time);
			} catch (Exception e) {
			}

		}

	}

	/**
	 * Runs on the event thread and only records the key, leaving all handling to run() on its next
	 * frame.
	 */
	protected void keyPressed(int keyCode) {
		LastKey = keyCode;
		// key 0 quits the application
		if (keyCode == Canvas.KEY_NUM0) {
			// Key 0 ends the application at once, without the write-back of the output block.
			mid.destroyApp(false);
			mid.notifyDestroyed();
		}

	}

	/**
	 * Any release clears the key, even while another key is still held.
	 */
	protected void keyReleased(int keyCode) {
		LastKey = 0;
	}

}
