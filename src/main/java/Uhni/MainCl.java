/*
 * Acts as the MIDlet that owns the program's shared state and switches the screen between
 * canvases. The state is held in fields with package access. The startApp loop polls request: each
 * recognised number builds one canvas with this MIDlet as its argument, makes it current on the
 * Display, starts it on a new thread and resets request to 3. After each pass the loop sleeps for
 * a period chosen by main_timer, and it leaves when main_timer matches none of the sleep cases.
 * destroyApp ends the loop by setting main_timer to 0, and it interrupts the newest canvas thread.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Most fields have no access modifier, so classes in package Uhni that are handed this MIDlet can
 * read and change them directly. The canvas fields are private and stop is public.
 */
public class MainCl extends MIDlet {
	/**
	 * Reassigned from Display.getDisplay(this) in every request branch. MIDP gives each MIDlet a
	 * single Display, so each of those calls returns the same object.
	 */
	Display display;
	/**
	 * Each canvas field keeps only the newest instance of its screen, and a repeated request
	 * replaces it. Of these fields only mc is read back, by destroyApp.
	 */
	private MyCanvas mc;
	private MyCanvas2 mc2;
	private MyCanvas3 mc3;
	private MyCanvas4 mc4;
	private MyCanvas5 mc5;
	private MyCanvas6 mc6;
	private MyCanvas7 mc7;
	private MyCanvas8 mc8;
	private MyCanvas9 mc9;
	private MyCanvas10 mc10;
	private MyCanvas11 mc11;
	private MyCanvas12 mc12;
	/**
	 * There is no field for a MyCanvas13. Request 15 is the one that fills mc14.
	 */
	private MyCanvas14 mc14;
	private MyCanvas15 mc15;
	private MyCanvas16 mc16;
	private MyCanvas17 mc17;
	private Logo logo;
	/**
	 * Overwritten by every request branch, so it always names the thread of the most recently
	 * opened screen. Request 19 and destroyApp can therefore only interrupt that newest thread,
	 * never an earlier one.
	 */
	Thread canvasThread;
	
	/**
	 * Screen request read by the startApp loop. 1, 2 and 4 to 19 each open one canvas, and 3 means
	 * nothing is pending. It starts at 13, the Logo splash, which hands on 1, the main menu.
	 */
	int request = 13;
	
	byte launch_type = 3; // (0/1 - static/dinamic demo map, 2 - castle game, 3 - full game)
	byte anim_type = 1; // (1 - random side, 2 - fixed side)
	int FPS_castle = 5;
	int FPS_map = 30;
	
	int view_FPS = 0; //0 - OFF, 1 - ON
	int fullscreen = 1; //0 - OFF, 1 - ON
	
	/**
	 * Chooses the pause at the end of each startApp pass. 5, 10 and 15 sleep that many seconds,
	 * and any value from 16 to 127 sleeps 20 seconds. Every other value, including 0 and
	 * negatives, ends the loop after the current pass. At the starting value 20 the loop wakes
	 * every 20000 ms.
	 */
	byte main_timer = 20;
	byte mon;
	byte bx;
	byte b1;
	byte b2;
	byte b3;
	byte b4;
	byte bless = 0;
	byte blind = 0;
	byte curse = 0;
	int bat_play;
	int spell;
	byte b0;
	int d1;
	int a1;
	byte c1;
	int d2;
	int a2;
	byte c2;
	int d3;
	int a3;
	byte c3;
	int d4;
	int a4;
	byte c4;
	int dx;
	int ax;
	byte cx;
	/**
	 * Seven blocks, c1_ to c7_, repeat the same eleven fields in the same order. In every block
	 * the starting min_damage is below max_damage, for example 2 and 3 here. The byte fields can
	 * hold only -128 to 127.
	 */
	byte c1_attack = 5;
	byte c1_def = 3;
	byte c1_min_damage = 2;
	byte c1_max_damage = 3;
	byte c1_health = 8;
	int c1_healthl = 999;
	byte c1_speed = 3;
	byte c1_luck = 0;
	byte c1_morale = 0;
	/**
	 * koef starts at 100 in all seven blocks. As a byte it cannot be raised past 127 without
	 * changing its type.
	 */
	byte c1_koef = 100;
	byte c1_rel = 1;
	
	byte c2_attack = 6;
	byte c2_def = 7;
	byte c2_min_damage = 2;
	byte c2_max_damage = 4;
	byte c2_health = 20;
	int c2_healthl = 999;
	byte c2_speed = 2;
	byte c2_luck = 0;
	byte c2_morale = 0;
	byte c2_koef = 100;
	byte c2_rel = 1;
	
	byte c3_attack = 9;
	byte c3_def = 5;
	byte c3_min_damage = 3;
	byte c3_max_damage = 5;
	byte c3_health = 15;
	int c3_healthl = 999;
	byte c3_speed = 3;
	byte c3_luck = 0;
	byte c3_morale = 0;
	byte c3_koef = 100;
	byte c3_rel = 1;
	
	byte c4_attack = 9;
	byte c4_def = 8;
	byte c4_min_damage = 5;
	byte c4_max_damage = 9;
	byte c4_health = 30;
	int c4_healthl = 999;
	byte c4_speed = 4;
	byte c4_luck = 0;
	byte c4_morale = 0;
	byte c4_koef = 100;
	byte c4_rel = 1;
	
	byte c5_attack = 9;
	byte c5_def = 12;
	byte c5_min_damage = 10;
	byte c5_max_damage = 14;
	byte c5_health = 55;
	int c5_healthl = 999;
	byte c5_speed = 1;
	byte c5_luck = 0;
	byte c5_morale = 0;
	byte c5_koef = 100;
	byte c5_rel = 1;
	
	byte c6_attack = 15;
	byte c6_def = 14;
	byte c6_min_damage = 18;
	byte c6_max_damage = 22;
	byte c6_health = 90;
	int c6_healthl = 999;
	byte c6_speed = 4;
	byte c6_luck = 0;
	byte c6_morale = 0;
	byte c6_koef = 100;
	byte c6_rel = 1;
	
	byte c7_attack = 18;
	byte c7_def = 18;
	byte c7_min_damage = 40;
	byte c7_max_damage = 50;
	/**
	 * This field is a short rather than a byte because 180 is above the byte maximum of 127. The
	 * health values of the other blocks, 8 to 90, all fit in a byte.
	 */
	short c7_health = 180;
	int c7_healthl = 999;
	byte c7_speed = 5;
	byte c7_luck = 0;
	byte c7_morale = 0;
	byte c7_koef = 100;
	byte c7_rel = 1;
	
	/**
	 * The starting speed 3, attack 5 and def 3 equal the c1_ block's values. The healthl of 8
	 * equals c1_health.
	 */
	int enemy1_pos1 = 1;
	int enemy1_pos1_number = 9;
	int enemy1_pos1_healthl = 8;
	int enemy1_pos1_speed = 3;
	byte enemy1_pos1_attack = 5;
	byte enemy1_pos1_def = 3;
	byte enemy1_pos1_morale = 1;
	byte enemy1_pos1_luck = 1;
	byte enemy1_pos1_rel = 1;
        /**
         * posX and posY have no initializer, so Java starts them at 0.
         */
        int posX;
	int posY;
	
	int setting = 1;
	int number_wood_mines = 0;
	int number_ore_mines = 0;
	int number_mercury_mines = 0;
	int number_sulfur_mines = 0;
	int number_crystal_mines = 0;
	int number_gems_mines = 0;
	int number_gold_mines = 0;
	
	int ore_mine1_plus = 0;
	int wood_mine1_plus = 0;
	int crystal_mine1_plus = 0;
	
	int rampart_hero1in = 0;
	int castle_hero1in = 0;
	int dungeon_hero1in = 0;
	
	int rampart_mageguild_enter = 0;
	
	int Wood = 0;
	int Mercury = 0;
	int Ore = 0;
	int Sulfur = 0;
	int Crystal = 0;
	int Gems = 0;
	int Gold = 0;
	
	int day_build = 0;
	int day_build_castle = 0;
	int day_build_dungeon = 0;
	
	int walk = 1000;
	int hero1_walk = 1000;
	int hero2_walk = 1000;
	int day = 1;
	int week = 1;
	int month = 1;
	int r_l_week = 1;
	int r_l_week_castle = 0;
	int r_l_week_dungeon = 0;
	
	/**
	 * Each hero has seven slots, each a pair of a value, posN, and a count, posN_number. In the
	 * starting values a slot whose value is 0 always has count 0. For hero1 and hero2 each
	 * non-zero value equals its slot index, as with hero1_pos3 = 3 holding 11.
	 */
	int hero1_pos1 = 1;
	int hero1_pos1_number = 24;
	int hero1_pos2 = 0;
	int hero1_pos2_number = 0;
	int hero1_pos3 = 3;
	int hero1_pos3_number = 11;
	int hero1_pos4 = 0;
	int hero1_pos4_number = 0;
	int hero1_pos5 = 5;
	int hero1_pos5_number = 1;
	int hero1_pos6 = 6;
	int hero1_pos6_number = 1;
	int hero1_pos7 = 7;
	int hero1_pos7_number = 1;
	
	int hero2_pos1 = 1;
	int hero2_pos1_number = 20;
	int hero2_pos2 = 2;
	int hero2_pos2_number = 5;
	int hero2_pos3 = 3;
	int hero2_pos3_number = 4;
	int hero2_pos4 = 0;
	int hero2_pos4_number = 0;
	int hero2_pos5 = 5;
	int hero2_pos5_number = 1;
	int hero2_pos6 = 6;
	int hero2_pos6_number = 1;
	int hero2_pos7 = 7;
	int hero2_pos7_number = 1;
	
	/**
	 * hero3 and hero4 start with slot 1 empty. Across slots 2 to 7 their values rise by one each:
	 * 16 to 21 for hero3 and 23 to 28 for hero4.
	 */
	int hero3_pos1 = 0;
	int hero3_pos1_number = 0;
	int hero3_pos2 = 16;
	int hero3_pos2_number = 5;
	int hero3_pos3 = 17;
	int hero3_pos3_number = 3;
	int hero3_pos4 = 18;
	int hero3_pos4_number = 1;
	int hero3_pos5 = 19;
	int hero3_pos5_number = 1;
	int hero3_pos6 = 20;
	int hero3_pos6_number = 1;
	int hero3_pos7 = 21;
	int hero3_pos7_number = 1;
	
	int hero4_pos1 = 0;
	int hero4_pos1_number = 0;
	int hero4_pos2 = 23;
	int hero4_pos2_number = 5;
	int hero4_pos3 = 24;
	int hero4_pos3_number = 3;
	int hero4_pos4 = 25;
	int hero4_pos4_number = 1;
	int hero4_pos5 = 26;
	int hero4_pos5_number = 1;
	int hero4_pos6 = 27;
	int hero4_pos6_number = 1;
	int hero4_pos7 = 28;
	int hero4_pos7_number = 1;
	
	/**
	 * The castle_ and dungeon_ groups below repeat this building set with the same names after the
	 * prefix. The one difference is that densaplings, minguild and treasury here stand where those
	 * two groups have grif, brother and stables.
	 */
	int rampart_hall_level = 1; //0-4
	int rampart_fort_level = 0; //0-3
	int rampart_build_blacksmith = 0; //0-1
	int rampart_build_tavern = 0;
	int rampart_mageguild1 = 0;
	int rampart_build_marketplace = 0;
	int rampart_build_rsilo = 0;
	int rampart_build_densaplings = 0;
	int rampart_build_minguild = 0;
	int rampart_build_treasury = 0;
	int rampart_build_grail = 0;
	
	int rampart_b11 = 0;
	int rampart_b12 = 0;
	int rampart_b13 = 0;
	int rampart_b14 = 0;
	int rampart_b15 = 0;
	int rampart_b16 = 0;
	int rampart_b17 = 0;
	
	/**
	 * Rampart counters are numbered c1 to c7, like the stat blocks above, while the castle and
	 * dungeon counters both use c15 to c21. Every rec and avil counter in all three towns starts
	 * at 0.
	 */
	int rampart_c1_rec = 0;
	int rampart_c2_rec = 0;
	int rampart_c3_rec = 0;
	int rampart_c4_rec = 0;
	int rampart_c5_rec = 0;
	int rampart_c6_rec = 0;
	int rampart_c7_rec = 0;
	
	int rampart_c1_avil = 0;
	int rampart_c2_avil = 0;
	int rampart_c3_avil = 0;
	int rampart_c4_avil = 0;
	int rampart_c5_avil = 0;
	int rampart_c6_avil = 0;
	int rampart_c7_avil = 0;
	
	int map_pos = 1;
	int hero1_map_pos = 1;
	int hero2_map_pos = 1;
	int enemy1 = 1;
	int wood1 = 1;
	int rampart_pos1 = 0;
	int rampart_pos2 = 0;
	int rampart_pos3 = 0;
	int rampart_pos4 = 0;
	int rampart_pos5 = 0;
	int rampart_pos6 = 0;
	int rampart_pos7 = 0;
	
	int castle_hall_level = 1; //0-4
	int castle_fort_level = 0; //0-3
	int castle_build_blacksmith = 0; //0-1
	int castle_build_tavern = 0;
	int castle_mageguild1 = 0;
	int castle_build_marketplace = 0;
	int castle_build_rsilo = 0;
	int castle_build_grif = 0;
	int castle_build_brother = 0;
	int castle_build_stables = 0;
	int castle_build_grail = 0;
	
	int castle_b11 = 0;
	int castle_b12 = 0;
	int castle_b13 = 0;
	int castle_b14 = 0;
	int castle_b15 = 0;
	int castle_b16 = 0;
	int castle_b17 = 0;
	
	int castle_c15_rec = 0;
	int castle_c16_rec = 0;
	int castle_c17_rec = 0;
	int castle_c18_rec = 0;
	int castle_c19_rec = 0;
	int castle_c20_rec = 0;
	int castle_c21_rec = 0;
	
	int castle_c15_avil = 0;
	int castle_c16_avil = 0;
	int castle_c17_avil = 0;
	int castle_c18_avil = 0;
	int castle_c19_avil = 0;
	int castle_c20_avil = 0;
	int castle_c21_avil = 0;
	
	int castle_pos1 = 0;
	int castle_pos2 = 0;
	int castle_pos3 = 0;
	int castle_pos4 = 0;
	int castle_pos5 = 0;
	int castle_pos6 = 0;
	int castle_pos7 = 0;
	
	int dungeon_hall_level = 1; //0-4
	int dungeon_fort_level = 0; //0-3
	int dungeon_build_blacksmith = 0; //0-1
	int dungeon_build_tavern = 0;
	int dungeon_mageguild1 = 0;
	int dungeon_build_marketplace = 0;
	int dungeon_build_rsilo = 0;
	int dungeon_build_grif = 0;
	int dungeon_build_brother = 0;
	int dungeon_build_stables = 0;
	int dungeon_build_grail = 0;
	
	int dungeon_b11 = 0;
	int dungeon_b12 = 0;
	int dungeon_b13 = 0;
	int dungeon_b14 = 0;
	int dungeon_b15 = 0;
	int dungeon_b16 = 0;
	int dungeon_b17 = 0;
	
	int dungeon_c15_rec = 0;
	int dungeon_c16_rec = 0;
	int dungeon_c17_rec = 0;
	int dungeon_c18_rec = 0;
	int dungeon_c19_rec = 0;
	int dungeon_c20_rec = 0;
	int dungeon_c21_rec = 0;
	
	int dungeon_c15_avil = 0;
	int dungeon_c16_avil = 0;
	int dungeon_c17_avil = 0;
	int dungeon_c18_avil = 0;
	int dungeon_c19_avil = 0;
	int dungeon_c20_avil = 0;
	int dungeon_c21_avil = 0;
	
	int dungeon_pos1 = 0;
	int dungeon_pos2 = 0;
	int dungeon_pos3 = 0;
	int dungeon_pos4 = 0;
	int dungeon_pos5 = 0;
	int dungeon_pos6 = 0;
	int dungeon_pos7 = 0;
	
	//hero 1
	int hero1_class = 1;
	int hero1_level = 1;
	int hero1_at = 1;
	int hero1_def = 3;
	int hero1_pow = 1;
	int hero1_know = 1;
	int hero1_spec = 1;
	int hero1_morale = 0;
	int hero1_luck1 = 0;
	int hero1_exp = 1;
	/**
	 * In all four heroes spell starts equal to spell_max, at 10.
	 */
	int hero1_spell = 10;
	int hero1_spell_max = 10;
	
	int hero1_air = 0; //0-3
	int hero1_archery = 1; //0-3
	int hero1_armorer = 0; //0-3
	int hero1_artilery = 0; //0-3
	int hero1_balistics = 0; //0-3
	int hero1_diplomacy = 0; //0-3
	int hero1_eagleeye = 0; //0-3
	int hero1_earth = 0; //0-3
	int hero1_estates = 0; //0-3
	int hero1_fire = 0; //0-3
	int hero1_firstaid = 0; //0-3
	int hero1_inteligence = 0; //0-3
	int hero1_leadership = 0; //0-3
	int hero1_logistics = 0; //0-3
	int hero1_luck = 0; //0-3
	int hero1_mysticism = 0; //0-3
	int hero1_navigation = 0; //0-3
	int hero1_necromancy = 0; //0-3
	int hero1_offense = 1; //0-3
	int hero1_pathfinding = 0; //0-3
	int hero1_resistance = 0; //0-3
	int hero1_scholar = 0; //0-3
	int hero1_scouting = 0; //0-3
	int hero1_sorcery = 0; //0-3
	int hero1_tactics = 0; //0-3
	int hero1_water = 0; //0-3
	int hero1_wisdom = 0; //0-3
	/**
	 * For every hero only box1 and box2 start non-zero. Boxes 3 to 8 all start at 0.
	 */
	int hero1_box1 = 2;
	int hero1_box2 = 19;
	int hero1_box3 = 0;
	int hero1_box4 = 0;
	int hero1_box5 = 0;
	int hero1_box6 = 0;
	int hero1_box7 = 0;
	int hero1_box8 = 0;
	
	//hero 2
	int hero2_class = 2;
	int hero2_level = 1;
	int hero2_at = 1;
	int hero2_def = 2;
	int hero2_pow = 1;
	int hero2_know = 2;
	int hero2_spec = 2;
	int hero2_morale = 0;
	int hero2_luck1 = 0;
	int hero2_exp = 1;
	int hero2_spell = 10;
	int hero2_spell_max = 10;
	
	int hero2_air = 0; //0-3
	int hero2_archery = 0; //0-3
	int hero2_armorer = 0; //0-3
	int hero2_artilery = 0; //0-3
	int hero2_balistics = 0; //0-3
	int hero2_diplomacy = 0; //0-3
	int hero2_eagleeye = 0; //0-3
	int hero2_earth = 0; //0-3
	int hero2_estates = 0; //0-3
	int hero2_fire = 0; //0-3
	int hero2_firstaid = 1; //0-3
	int hero2_inteligence = 0; //0-3
	int hero2_leadership = 0; //0-3
	int hero2_logistics = 0; //0-3
	int hero2_luck = 0; //0-3
	int hero2_mysticism = 0; //0-3
	int hero2_navigation = 0; //0-3
	int hero2_necromancy = 0; //0-3
	int hero2_offense = 0; //0-3
	int hero2_pathfinding = 0; //0-3
	int hero2_resistance = 0; //0-3
	int hero2_scholar = 0; //0-3
	int hero2_scouting = 0; //0-3
	int hero2_sorcery = 0; //0-3
	int hero2_tactics = 0; //0-3
	int hero2_water = 0; //0-3
	int hero2_wisdom = 1; //0-3
	int hero2_box1 = 27;
	int hero2_box2 = 11;
	int hero2_box3 = 0;
	int hero2_box4 = 0;
	int hero2_box5 = 0;
	int hero2_box6 = 0;
	int hero2_box7 = 0;
	int hero2_box8 = 0;
	
	//hero 3
	int hero3_class = 3;
	/**
	 * hero3 starts equal to hero2 in every field except class, which is 3 instead of 2. hero4
	 * starts equal to hero2 in every field.
	 */
	int hero3_level = 1;
	int hero3_at = 1;
	int hero3_def = 2;
	int hero3_pow = 1;
	int hero3_know = 2;
	int hero3_spec = 2;
	int hero3_morale = 0;
	int hero3_luck1 = 0;
	int hero3_exp = 1;
	int hero3_spell = 10;
	int hero3_spell_max = 10;
	
	int hero3_air = 0; //0-3
	int hero3_archery = 0; //0-3
	int hero3_armorer = 0; //0-3
	int hero3_artilery = 0; //0-3
	int hero3_balistics = 0; //0-3
	int hero3_diplomacy = 0; //0-3
	int hero3_eagleeye = 0; //0-3
	int hero3_earth = 0; //0-3
	int hero3_estates = 0; //0-3
	int hero3_fire = 0; //0-3
	int hero3_firstaid = 1; //0-3
	int hero3_inteligence = 0; //0-3
	int hero3_leadership = 0; //0-3
	int hero3_logistics = 0; //0-3
	int hero3_luck = 0; //0-3
	int hero3_mysticism = 0; //0-3
	int hero3_navigation = 0; //0-3
	int hero3_necromancy = 0; //0-3
	int hero3_offense = 0; //0-3
	int hero3_pathfinding = 0; //0-3
	int hero3_resistance = 0; //0-3
	int hero3_scholar = 0; //0-3
	int hero3_scouting = 0; //0-3
	int hero3_sorcery = 0; //0-3
	int hero3_tactics = 0; //0-3
	int hero3_water = 0; //0-3
	int hero3_wisdom = 1; //0-3
	int hero3_box1 = 27;
	int hero3_box2 = 11;
	int hero3_box3 = 0;
	int hero3_box4 = 0;
	int hero3_box5 = 0;
	int hero3_box6 = 0;
	int hero3_box7 = 0;
	int hero3_box8 = 0;
	
	//hero 4
	int hero4_class = 2;
	int hero4_level = 1;
	int hero4_at = 1;
	int hero4_def = 2;
	int hero4_pow = 1;
	int hero4_know = 2;
	int hero4_spec = 2;
	int hero4_morale = 0;
	int hero4_luck1 = 0;
	int hero4_exp = 1;
	int hero4_spell = 10;
	int hero4_spell_max = 10;
	
	int hero4_air = 0; //0-3
	int hero4_archery = 0; //0-3
	int hero4_armorer = 0; //0-3
	int hero4_artilery = 0; //0-3
	int hero4_balistics = 0; //0-3
	int hero4_diplomacy = 0; //0-3
	int hero4_eagleeye = 0; //0-3
	int hero4_earth = 0; //0-3
	int hero4_estates = 0; //0-3
	int hero4_fire = 0; //0-3
	int hero4_firstaid = 1; //0-3
	int hero4_inteligence = 0; //0-3
	int hero4_leadership = 0; //0-3
	int hero4_logistics = 0; //0-3
	int hero4_luck = 0; //0-3
	int hero4_mysticism = 0; //0-3
	int hero4_navigation = 0; //0-3
	int hero4_necromancy = 0; //0-3
	int hero4_offense = 0; //0-3
	int hero4_pathfinding = 0; //0-3
	int hero4_resistance = 0; //0-3
	int hero4_scholar = 0; //0-3
	int hero4_scouting = 0; //0-3
	int hero4_sorcery = 0; //0-3
	int hero4_tactics = 0; //0-3
	int hero4_water = 0; //0-3
	int hero4_wisdom = 1; //0-3
	int hero4_box1 = 27;
	int hero4_box2 = 11;
	int hero4_box3 = 0;
	int hero4_box4 = 0;
	int hero4_box5 = 0;
	int hero4_box6 = 0;
	int hero4_box7 = 0;
	int hero4_box8 = 0;
	
	//map rampart objects
	int m_box1 = 0;
	int m_box2 = 0;
	int m_box3 = 0;
	int m_box4 = 0;
	int m_box5 = 0;
	int m_box6 = 0;
	int m_box7 = 0;
	int m_box8 = 0;
	int m_box9 = 0;
	int m_box10 = 0;
	int m_box11 = 0;
	int m_box12 = 0;
	int m_box13 = 0;
	int m_box14 = 0;
	int m_box15 = 0;
	int m_box16 = 0;
	int m_box17 = 0;
	int m_box18 = 0;
	int m_box19 = 0;
	int m_box20 = 0;

	// learnt spells: the mage guild (MyCanvas10) sets a flag to 1, the spellbook (MyCanvas11)
	// shows the spells whose flag is 1
	int m_haste = 1;
	int m_magicarrowa = 1;
	int m_viewair = 1;
	int m_disguise = 1;
	int m_dispuringray = 1;
	int m_fortune = 1;
	int m_lightingbolt = 1;
	int m_precision = 1;
	int m_protectionfromair = 1;
	int m_visionsa = 1;
	int m_airshield = 1;
	int m_destroyundead = 1;
	int m_hypnoze = 1;
	int m_chainlighting = 1;
	int m_counterstrike = 1;
	int m_dimensiondoor = 1;
	int m_fly = 1;
	int m_magicmirror = 1;
	int m_airelemental = 1;
	int m_magicarrowe = 20;
	int m_shield = 0;
	int m_slow = 0;
	int m_stoneskin = 1;
	int m_viewearth = 0;
	int m_deathripple = 0;
	int m_quicksand = 0;
	int m_visionse = 0;
	int m_animatedead = 1;
	int m_antimagic = 1;
	int m_earthquake = 30;
	int m_forcefield = 0;
	int m_protectionearth = 0;
	int m_meteorshower = 0;
	int m_restruction = 0;
	int m_sorrow = 0;
	int m_townportal = 0;
	int m_implosion = 1;
	int m_earthelemental = 0;
	int m_bloodust = 1;
	int m_curse = 40;
	int m_magicarrowf = 0;
	int m_protectionfromfire = 0;
	int m_blind = 1;
	int m_firewall = 1;
	int m_visionsf = 0;
	int m_fireball = 1;
	int m_landmine = 1;
	int m_misfortune = 1;
	int m_armageddon = 1;
	int m_bersekr = 50;
	int m_fireshield = 0;
	int m_frenzy = 1;
	int m_inferno = 1;
	int m_slayer = 1;
	int m_sacrifice = 1;
	int m_fireelemental = 56;
	int m_bless = 0;
	int m_cure = 0;
	int m_dispel = 0;
	int m_magicarroww = 60;
	int m_protectionfromwater = 0;
	int m_summonboat = 0;
	int m_icebolt = 0;
	int m_removeobscade = 0;
	int m_scuttleboat = 0;
	int m_visionsw = 0;
	int m_weakness = 0;
	int m_forgetulness = 1;
	int m_frostring = 0;
	int m_mirth = 70;
	int m_teleport = 1;
	int m_clone = 0;
	int m_prayer = 0;
	int m_waterwalk = 0;
	int m_waterelemental = 75;
	
	int spell_use = 0;
	int spell_use_e = 0;
	/**
	 * The seven x positions step down by 19 from slot 1 to slot 7, all on the same y of 20. For
	 * slot 7 that gives 137 - 6 × 19 = 23.
	 */
	int bat_hero1_pos1x = 137;
	int bat_hero1_pos1y = 20;
	int bat_hero1_pos2x = 118;
	int bat_hero1_pos2y = 20;
	int bat_hero1_pos3x = 99;
	int bat_hero1_pos3y = 20;
	int bat_hero1_pos4x = 80;
	int bat_hero1_pos4y = 20;
	int bat_hero1_pos5x = 61;
	int bat_hero1_pos5y = 20;
	int bat_hero1_pos6x = 42;
	int bat_hero1_pos6y = 20;
	int bat_hero1_pos7x = 23;
	int bat_hero1_pos7y = 20;
	int enemy_number = 1;
	/**
	 * Every field from wood2 through enemy4 starts at 1. The b_ fields, garden1 and the
	 * *_mine1_plus fields after them start at 0.
	 */
	int wood2 = 1;
	int wood3 = 1;
	int wood4 = 1;
	int treas1 = 1;
	int treas2 = 1;
	int treas3 = 1;
	int treas4 = 1;
	int treas5 = 1;
	int treas6 = 1;
	int crystal1 = 1;
	int crystal2 = 1;
	int crystal3 = 1;
	int crystal4 = 1;
	int gems1 = 1;
	int gems2 = 1;
	int gems3 = 1;
	int gold1 = 1;
	int gold2 = 1;
	int border1 = 1;
	int hut1 = 1;
	int enemy2 = 1;
	int enemy3 = 1;
	int enemy4 = 1;
	int b_1 = 0;
	int b_3 = 0;
	int b_2 = 0;
	int b_102 = 0;
	int garden1 = 0;
	int gems_mine1_plus = 0;
	int mercury_mine1_plus = 0;
	int gold_mine1_plus = 0;
	int hero = 1;
	/**
	 * hero1 and hero2 start at the same point, x 88 and y 110.
	 */
	int hero1_posX = 88;
	int hero1_posY = 110;
	int hero2_posX = 88;
	int hero2_posY = 110;
	int hero2 = 0;	
    int castle = 0;
    int various2 = 1;
    int herox = 1;
    int effect1 = 0;
    int effect2 = 0;
    int effect3 = 0;
    int effect4 = 0;
    int effect5 = 0;
    int effect6 = 0;
    int e1 = 0;
    int capitol = 0;
    ByteArrayInputStream BA;
    DataInputStream DI;
    /**
     * Each pass of startApp sets stop to true, and only a sleep branch sets it back to false. A
     * true written by another thread during a sleep is therefore overwritten when that sleep ends,
     * which is why destroyApp also changes main_timer.
     */
    public boolean stop = false;

    /**
     * Does not return while the loop keeps running, so the caller of startApp stays inside it.
     * Canvas changes made by setting request take effect only on the next pass, up to one main_timer
     * period later.
     */
    public void startApp() throws MIDletStateChangeException {
    // One pass handles at most one request. Every branch resets request to 3, so the checks after it
    // fail for the rest of the pass.
    while (!stop){

	// Checked before request == 1, but both reset to 3, so their order does not matter. Value 2 is the
	// only path that creates mc.
	if(request == 2){
		display = Display.getDisplay(this);
		mc = new MyCanvas(this);
		// The canvas goes to new Thread as its Runnable, so every canvas class here must implement
		// Runnable. Its run method then executes on its own thread, apart from the startApp loop.
		canvasThread = new Thread(mc);
		mc.repaint();
		display.setCurrent(mc);
		canvasThread.start();
		// The thread is started before its priority drops to 1, Thread.MIN_PRIORITY. Until then it
		// runs at the priority it inherited from the thread running startApp.
		canvasThread.setPriority(1);
		request = 3;
	}
	// The splash hands on 1 once key 5 is pressed. This branch, unlike the others, leaves the
	// thread at its default priority.
	if(request == 1){
		display = Display.getDisplay(this);
		mc2 = new MyCanvas2(this);
		canvasThread = new Thread(mc2);
		mc2.repaint();
		display.setCurrent(mc2);
		canvasThread.start();
		request = 3;
	}
	// Requests 4 to 12 open the canvas numbered one below the request. 4 gives MyCanvas3 and 12
	// gives MyCanvas11.
	if(request == 4){
		display = Display.getDisplay(this);
		mc3 = new MyCanvas3(this);
		canvasThread = new Thread(mc3);
		mc3.repaint();
		display.setCurrent(mc3);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 5){
		display = Display.getDisplay(this);
		mc4 = new MyCanvas4(this);
		canvasThread = new Thread(mc4);
		mc4.repaint();
		display.setCurrent(mc4);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 6){
		display = Display.getDisplay(this);
		mc5 = new MyCanvas5(this);
		canvasThread = new Thread(mc5);
		mc5.repaint();
		display.setCurrent(mc5);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 7){
		display = Display.getDisplay(this);
		mc6 = new MyCanvas6(this);
		canvasThread = new Thread(mc6);
		mc6.repaint();
		display.setCurrent(mc6);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 8){
		display = Display.getDisplay(this);
		mc7 = new MyCanvas7(this);
		canvasThread = new Thread(mc7);
		mc7.repaint();
		display.setCurrent(mc7);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 9){
		display = Display.getDisplay(this);
		mc8 = new MyCanvas8(this);
		canvasThread = new Thread(mc8);
		mc8.repaint();
		display.setCurrent(mc8);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 10){
		display = Display.getDisplay(this);
		mc9 = new MyCanvas9(this);
		canvasThread = new Thread(mc9);
		mc9.repaint();
		display.setCurrent(mc9);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 11){
		display = Display.getDisplay(this);
		mc10 = new MyCanvas10(this);
		canvasThread = new Thread(mc10);
		mc10.repaint();
		display.setCurrent(mc10);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 12){
		display = Display.getDisplay(this);
		mc11 = new MyCanvas11(this);
		canvasThread = new Thread(mc11);
		mc11.repaint();
		display.setCurrent(mc11);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	// request starts at 13, so the first pass always opens the splash and sets canvasThread.
	if(request == 13){
		display = Display.getDisplay(this);
		logo = new Logo(this);
		canvasThread = new Thread(logo);
		logo.repaint();
		display.setCurrent(logo);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	// From here the offset changes. 14 opens MyCanvas12, and 15 to 18 open MyCanvas14 to
	// MyCanvas17, one below the request, so no request opens a MyCanvas13.
	if(request == 14){
		display = Display.getDisplay(this);
		mc12 = new MyCanvas12(this);
		canvasThread = new Thread(mc12);
		mc12.repaint();
		display.setCurrent(mc12);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 15){
		display = Display.getDisplay(this);
		mc14 = new MyCanvas14(this);
		canvasThread = new Thread(mc14);
		mc14.repaint();
		display.setCurrent(mc14);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 16){
		display = Display.getDisplay(this);
		mc15 = new MyCanvas15(this);
		canvasThread = new Thread(mc15);
		mc15.repaint();
		display.setCurrent(mc15);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 17){
		display = Display.getDisplay(this);
		mc16 = new MyCanvas16(this);
		canvasThread = new Thread(mc16);
		mc16.repaint();
		display.setCurrent(mc16);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	if(request == 18){
		display = Display.getDisplay(this);
		mc17 = new MyCanvas17(this);
		canvasThread = new Thread(mc17);
		mc17.repaint();
		display.setCurrent(mc17);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	// Reopens MyCanvas7 like request 8 does, but interrupts the running canvas thread first. canvasThread
	// is never null here, because the first pass always creates it.
	if(request == 19){
		// interrupt only sets the old thread's interrupt status, or throws InterruptedException in
		// it if it is sleeping or waiting. Whether that thread actually ends depends on how the
		// canvas's run method reacts.
		canvasThread.interrupt();
		display = Display.getDisplay(this);
		mc7 = new MyCanvas7(this);
		canvasThread = new Thread(mc7);
		mc7.repaint();
		display.setCurrent(mc7);
		canvasThread.start();
		canvasThread.setPriority(1);
		request = 3;
	}
	// stop is set before the timer checks so that a main_timer matching none of them leaves stop
	// true and ends the while loop after this pass.
	stop = true;
		    // The four tests are separate ifs. While main_timer stays unchanged through the pass
		    // at most one of them matches, because 5, 10, 15 and values above 15 do not overlap.
		    if( main_timer == 5 ){
			try{
			    // Thread.sleep blocks the thread that called startApp, so no request is read
			    // during these 5000 ms.
			    Thread.sleep(5000);
			}catch(Exception e){
			    // An interrupt of this thread lands here. It cuts the sleep short but still
			    // reaches stop = false, so the loop goes on.
			    e.printStackTrace();
			}
		    stop = false;
		    }
		    if( main_timer == 10 ){
			try{
			    Thread.sleep(10000);
			}catch(Exception e){
			    e.printStackTrace();
			}
		    stop = false;
		    }
		    if( main_timer == 15 ){
			try{
			    Thread.sleep(15000);
			}catch(Exception e){
			    e.printStackTrace();
			}
		    stop = false;
		    }
		    // Covers 16 to 127, the rest of the positive byte range, so the starting value 20
		    // lands here.
		    if( main_timer > 15 ){
			try{
			    Thread.sleep(20000);
			}catch(Exception e){
			    e.printStackTrace();
			}
		    stop = false;
		    }
	}	    
    }
    /**
     * The body is empty, so calling it changes no state and does not end the startApp loop.
     */
    public void konec(){
    }
    /**
     * The body is empty, so pausing stops neither the startApp loop nor any canvas thread.
     */
    public void pauseApp() {
    }
    /**
     * Setting main_timer to 0 is what ends the loop. A sleep already in progress still finishes
     * and sets stop back to false, so one more pass runs. That pass sets stop to true, matches no
     * timer branch and leaves the while loop, after handling any request still pending.
     */
    protected void destroyApp(boolean unconditional) {
		// mc is only created once the first canvas has been left
		if (mc != null) {
			mc.stop = true;
		}
		if (canvasThread != null) {
			// Only the newest canvas thread is reached here, because each request branch
			// overwrites canvasThread.
			canvasThread.interrupt();
		}
		main_timer = 0;
		stop = true;
    }
}
