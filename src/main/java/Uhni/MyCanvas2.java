/*
 * Runs the game's start menu on a MIDP canvas and hands the chosen start over to the MainCl midlet
 * passed to the constructor. The constructor loads the menu images and reads the screen size.
 * paint draws the screen picked by menu_pos, with a marker picked by menu_c_pos, and keeps asking
 * for new frames. keyPressed and keyReleased only keep the held key in LastKey; run, the Runnable
 * loop, reads it about every 10 ms, moves between screens and settings, and clears it so one press
 * acts once. Choosing a start sets menu_action, after which run counts four passes. On each of
 * those passes it copies the game fields into mid when action_type is 3; when action_type is 1 it
 * writes the fields to record stores of their own on the last pass. It then ends the loop through
 * stop.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;


/**
 * Holds the whole menu state and the starting game state as plain fields shared by paint, run and
 * the key callbacks; run is the only place that changes screens, and it reads the key that the
 * callbacks store.
 */
public class MyCanvas2 extends Canvas implements Runnable {

   /**
    * run loops while this is false and sets it to true itself on the fourth counting pass after a
    * start is chosen; being public, it can also be set from outside the class to end the loop.
    */
   public boolean stop = false;
   /**
    * Canvas width and height, read once in the constructor after the full-screen mode is applied,
    * so they match the mode taken from mid.fullscreen.
    */
   int rw,rh;
   /**
    * posX: posX and posY are both copied to mid and saved, to the stores "posX" and "posY".
    */
   int posX,posY,metX,metY;
   /**
    * The midlet that run fills with settings and game values at launch and that keyPressed asks to
    * shut down on key 0.
    */
   MainCl mid;

   /**
    * Key code of the key now held: keyPressed sets it, keyReleased clears it, and run clears it at
    * the end of each pass so one press drives the key rules once. 0 means no key; the rules
    * compare against 50, 52, 53, 54 and 56, which are the Canvas constants KEY_NUM2, KEY_NUM4,
    * KEY_NUM5, KEY_NUM6 and KEY_NUM8.
    */
   int LastKey = 0;

   /**
    * Background for every menu_pos from 1 to 14, drawn at (11, 0) before any window or marker.
    */
   Image m_menu;
   /**
    * Marker for the bottom row of the menu screens; paint gives each cursor code from 1 to 5 its
    * own x position on the row y 187.
    */
   Image cursor90;
   /**
    * Marker for screens 19 to 22; paint places it from the cursor code, at a spot fixed for each
    * code.
    */
   Image cursor;

   /**
    * Lower window drawn at (11, 145) whenever menu_pos is 11 or 12, under the upper window of that
    * screen.
    */
   Image m_menu_n_game1;
   /**
    * Upper window drawn at (77, 43) only on screen 12.
    */
   Image m_menu_l_game1;

   /**
    * Upper window drawn at (77, 45) only on screen 11, two pixels lower than the one for screen
    * 12.
    */
   Image m_menu_n_game2;
   /**
    * Background of screens 19 and 20, drawn at (29, 0).
    */
   Image m_menu_ng1;
   /**
    * Background of screens 21 and 22, drawn at (29, 0) like the one for 19 and 20.
    */
   Image m_menu_ng2;
   /**
    * Drawn at (0, 0) on screens 19 to 22 right after their background, so it covers the
    * background's left part.
    */
   Image m_menu_ng_l;
   /**
    * Box drawn at (0, 58) under the "Please wait..." text once wait_log is 1.
    */
   Image message1;

   int Score = 0;
   int nmetX = 5;
   /**
    * Seeded with the fixed value 100, so java.util.Random gives the same sequence of numbers on
    * every run of the program.
    */
   Random rnd = new Random(100);


   /**
    * Start value 10 shows the main menu with no overlay window, since only 11 and 12 add one.
    * Current menu screen, starting at 10. On key 53, screen 10 leads to 11, 12 or 15 depending on
    * the cursor, 11 leads to 20, and 12 leads to 19. Screens 20 and 19 lead to 21 and 22, and 21
    * and 22 lead back again. Screens 1 to 4 only chain forward to 10.
    */
   int menu_pos = 10;
   /**
    * The cursor code only has meaning within the current screen: 1 to 5 on the main menu, 20 to 29
    * on the menu_pos 19 to 20 screen, 31 to 39 on the 21 to 22 screen, and 60 to 69 on the
    * settings page.
    * Cursor inside the current screen. The values used are 1 to 5, 20 to 24, 28 and 29, 31 to 34,
    * 38 and 39, and 60 to 69. Each key rule in run only fires inside one of these bands, so a
    * cursor outside them is not moved by the arrow keys.
    */
   int menu_c_pos = 1;



/**
 * run sets it to 1 when a pass sees key code -3 and sets it back to 0 at the top of the next pass,
 * so it holds 1 only from the end of one pass to the start of the next.
 */
byte clear = 0;

/**
 * Animation setting shown on the settings page and handed to mid at launch; starting from 3, each
 * key 5 press on entry 67 steps it 3, 0, 1, 2 and round again.
 */
byte anim_type = 3;
/**
 * Timer setting stepped by 5 on settings entry 68 and handed to mid at launch. As a byte it needs
 * a cast after each int sum in run; the rules only add while it is below 30 and only subtract
 * while it is above 5, so from 5 it stays among 5, 10, 15, 20, 25 and 30.
 */
byte main_timer = 5;

        String s = null;
        /**
         * Once this is 1, every pass counts one cycle and refreshes mid.stop and mid.request. Nothing in
         * run sets it back to 0, so the count runs on to 4 and the loop then ends.
         */
        int menu_action = 0;
        /**
         * Becomes 1 on the first counting pass after a start is chosen; paint then draws the
         * message box with "Please wait..." on top of every screen. Nothing in run sets it back to
         * 0.
         */
        int wait_log = 0;

        /**
         * Counts the passes after menu_action becomes 1: at 3 with action_type 1 it arms the save,
         * at 4 it stops the loop and is reset to 0.
         */
        int cycle = 0;

        int income_m = 0;

        /**
         * Chooses what the top of the next run pass does with the game state: 3 copies the fields
         * into mid, 1 writes them to record stores and then goes back to 0, any other value does
         * neither. Once action_type is 3, run sets it to 3 again on every pass.
         */
        int starting = 0;
        //0 map  (all paint)     height canvas 44 - width canvas 42
        //5 old castle   (all paint)     height canvas 44 - width canvas 42
        //6  castle   (all paint)     height canvas 44 - width canvas 42
        //3 battle  (all paint)     height canvas 44 - width canvas 42
        //4 spellbook   (all paint)     height canvas 44 - width canvas 42
        //1 battle01   (all load)        height canvas 45 - width canvas 44
        //2 battle02 (one hero) (all load)   height canvas 40 - width canvas 45
        //7 battle03 (two hero)  (all load)   height canvas 40 - width canvas 45


        int action_type = 0;
        /*
          0- none
          1-ore mine
          2-wood mine
          3-crystal mine
          4-gems mine
          5-gold mine
          6-sulfur mine
          7-artesian spring
          8-mercury mine
          */


        int setting = 1;
        //1- main
        //2-action
        //3-action end

        int number_wood_mines       = 0;
        /**
         * The mine counts all start at 0; on launch each goes to the mid field of the same name,
         * and the save pass writes each to a store of the same name.
         */
        int number_ore_mines        = 0;
        int number_mercury_mines    = 0;
        int number_sulfur_mines     = 0;
        int number_crystal_mines    = 0;
        int number_gems_mines       = 0;
        int number_gold_mines       = 0;
        //set in map actions, need for income

        int ore_mine1_plus = 0;
        /**
         * The mine1_plus values start at 0 and are copied to mid with the mine counts; the save
         * pass also gives each its own store.
         */
        int wood_mine1_plus = 0;
        int crystal_mine1_plus = 0;
        /**
         * Copied to mid on launch and saved to the store "rampart_hero1in".
         */
        int rampart_hero1in = 0;
        /**
         * Copied to mid on launch; the save pass writes no store for this value.
         */
        int castle_hero1in = 0;
        /**
         * Copied to mid and saved under "rampart_mageguild_enter"; it starts at 0.
         */
        int rampart_mageguild_enter = 0;

        /**
         * Castle frame-rate setting, changed by 1 per press with keys 4 and 6 on settings entry 63
         * and kept within 5 to 60 by those rules; it goes to mid at launch.
         */
        int FPS_castle = 5;
        /**
         * Map frame-rate setting, starting at 30 and changed the same way on settings entry 62,
         * within 5 to 60.
         */
        int FPS_map = 30;

        /**
         * 0 or 1, flipped by key 5 on settings entry 64; the rule that sets 1 clears LastKey, so
         * the rule after it cannot flip the value straight back on the same press.
         */
        int view_FPS = 0;
        /**
         * The constructor replaces this start value with mid.fullscreen. Key 5 on settings entry
         * 66 flips it between 0 and 1, and run hands it to mid at launch; flipping it does not
         * call setFullScreenMode again in this class, so the canvas keeps the mode set in the
         * constructor.
         */
        int fullscreen = 1;

        /**
         * Starts at 70, but the launch copy in run first sets it to 600, so mid.Wood receives 600;
         * the save pass writes the value held at that time.
         */
        int Wood = 70;
        /**
         * The other resources all start at 30, apart from Gold; each is copied to mid under the
         * same name and saved under a store named after it.
         */
        int Mercury = 30;
        int Ore = 30;
        int Sulfur = 30;
        int Crystal = 30;
        int Gems = 30;
        /**
         * Gold starts at 11000 and goes to mid and to the "Gold" store unchanged, since run
         * changes only Wood before the copy.
         */
        int Gold = 11000;

        /**
         * Starts at 0; copied to mid and saved to "day_build".
         */
        int day_build = 0;

        /**
         * walk and the two hero walk values all start at 1000; each is copied and saved on its
         * own.
         */
        int walk = 1000;
        int hero1_walk = 1000;
        int hero2_walk = 1000;

        /**
         * Calendar start at day 1, week 1 and month 1; the save pass writes month, then week, then
         * day, right after r_l_week.
         */
        int day = 1;
        int week = 1;
        int month = 1;
        /**
         * Saved first of all values, to the store "r_l_week"; the save block reaches this int
         * through this.r_l_week because its local RecordStore has the same name.
         */
        int r_l_week = 1;
        /**
         * Copied to mid on launch; the save pass writes no store for it.
         */
        int r_l_week_castle = 0;




        // количества существ в слоте

        int hero1_pos1 = 1;
        /**
         * Each army has 7 slots, each a pair of a code in heroN_posK and a count in
         * heroN_posK_number; in the starting values a slot code of 0 always pairs with a count of
         * 0. The first army starts with codes 1, 3, 5, 6, 7 and counts 24, 11, 1, 1, 1.
         */
        int hero1_pos1_number = 24;
        int hero1_pos2 = 0;
        int hero1_pos2_number =0;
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

        /**
         * The second army starts with codes 1, 2, 3, 5, 6, 7 and counts 20, 5, 4, 1, 1, 1, with
         * slot 4 empty.
         */
        int hero2_pos1 = 1;
        int hero2_pos1_number = 20;
        int hero2_pos2 = 2;
        int hero2_pos2_number =5;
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
         * The third army starts with codes 16 to 21 in slots 2 to 7 and slot 1 empty; on launch
         * its pairs are copied to mid, but the save pass writes no stores for the third or fourth
         * army.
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

        /**
         * The fourth army follows the same layout with codes 23 to 28 in slots 2 to 7 and counts
         * 5, 3, 1, 1, 1, 1.
         */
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

        // rampart 2-14

        /*

        0- нет здания
        1- доступно.
        2- построено

        */

        int rampart_hall_level = 1;   /* 1 нет зала гильдии
				   2 присутсвует,нет гос-ва
             3 построено гос-во */
        int rampart_fort_level = 0;

        /**
         * Rampart building values, all 0 at start; they are copied to mid on launch and most are
         * saved under stores of the same name.
         */
        int rampart_build_blacksmith = 0;
        int rampart_build_tavern = 0;
        int rampart_mageguild1 = 0; /*
				       1 нет, но доступно для постройки
				       2 гильдия ступень 1
				       3 ступень 2
				       4 ступень 3
				                          5 ступень 4
				                           */
        int rampart_build_marketplace = 0;	// 1 нет доступно		/* 3 лесозавод */
        /**
         * Saved under "rampart_build_rsilo", the full field name.
         */
        int rampart_build_rsilo = 0;
        /**
         * Saved under the short store name "r_b_densap" rather than its field name, so any code
         * reading it back must use that store name.
         */
        int rampart_build_densaplings = 0;
        /**
         * Saved under the short store name "r_b_ming".
         */
        int rampart_build_minguild = 0;

        /**
         * Saved under the short store name "r_b_treas".
         */
        int rampart_build_treasury = 0;

        /**
         * Copied to mid on launch; the save pass writes no store for it.
         */
        int rampart_build_grail = 0;

        /**
         * rampart_b11 to rampart_b17 start at 0 and are copied and saved one store each.
         */
        int rampart_b11 = 0;
        int rampart_b12 = 0;
        int rampart_b13 = 0;
        int rampart_b14 = 0;
        int rampart_b15 = 0;
        int rampart_b16 = 0;
        int rampart_b17 = 0;

        /**
         * The seven rampart_cN_rec values start at 0 and are copied to mid, then saved in order c1
         * to c7.
         */
        int rampart_c1_rec = 0;
        int rampart_c2_rec = 0;
        int rampart_c3_rec = 0;
        int rampart_c4_rec = 0;
        int rampart_c5_rec = 0;
        int rampart_c6_rec = 0;
        int rampart_c7_rec = 0;

        /**
         * The seven rampart_cN_avil values start at 0; they are saved much later in the pass than
         * the rec values, after the rampart_pos stores.
         */
        int rampart_c1_avil = 0;
        int rampart_c2_avil = 0;
        int rampart_c3_avil = 0;
        int rampart_c4_avil = 0;
        int rampart_c5_avil = 0;
        int rampart_c6_avil = 0;
        int rampart_c7_avil = 0;

        //*************************************************************

        int map_pos = 1;

        /**
         * Both hero map positions start at 1, like map_pos; all three are copied and saved.
         */
        int hero1_map_pos = 1;
        int hero2_map_pos = 1;

        /**
         * Starts at 1; copied to mid and saved to "enemy1" between ore_mine1_plus and setting.
         */
        int enemy1 = 1;
        //1- нет
        //2- есть

        int wood1 = 1;

        /**
         * The seven rampart_posN values start at 0 and are copied and saved one store each.
         */
        int rampart_pos1 = 0;
        int rampart_pos2 = 0;
        int rampart_pos3 = 0;
        int rampart_pos4 = 0;
        int rampart_pos5 = 0;
        int rampart_pos6 = 0;
        int rampart_pos7 = 0;

        // castle 14-24

        int castle_hall_level = 1;   /* 1 нет зала гильдии
				   2 присутсвует,нет гос-ва
             3 построено гос-во */
        int castle_fort_level = 0;

        /**
         * Castle building values start at 0; the save pass writes them under their full field
         * names.
         */
        int castle_build_blacksmith = 0;
        int castle_build_tavern = 0;
        int castle_mageguild1 = 0; /*
				       1 нет, но доступно для постройки
				       2 гильдия ступень 1
				       3 ступень 2
				       4 ступень 3
				                          5 ступень 4
				                           */
        int castle_build_marketplace = 0;	// 1 нет доступно
        /**
         * Saved as "castle_build_rsilo".
         */
        int castle_build_rsilo = 0;
        /**
         * The grif, brother and stables values are copied and saved like the other castle
         * buildings.
         */
        int castle_build_grif = 0;
        int castle_build_brother = 0;
        int castle_build_stables = 0;
        /**
         * Copied to mid on launch; the save pass writes no store for it.
         */
        int castle_build_grail = 0;

        /**
         * castle_b11 to castle_b17 start at 0 and are copied and saved one store each.
         */
        int castle_b11 = 0;
        int castle_b12 = 0;
        int castle_b13 = 0;
        int castle_b14 = 0;
        int castle_b15 = 0;
        int castle_b16 = 0;
        int castle_b17 = 0;

        /**
         * The castle creature values are numbered 15 to 21 rather than 1 to 7, and the stores use
         * the same numbers, such as "castle_c15_rec".
         */
        int castle_c15_rec = 0;
        int castle_c16_rec = 0;
        int castle_c17_rec = 0;
        int castle_c18_rec = 0;
        int castle_c19_rec = 0;
        int castle_c20_rec = 0;
        int castle_c21_rec = 0;

        /**
         * castle_c15_avil to castle_c21_avil start at 0 and are saved after the castle_pos stores.
         */
        int castle_c15_avil = 0;
        int castle_c16_avil = 0;
        int castle_c17_avil = 0;
        int castle_c18_avil = 0;
        int castle_c19_avil = 0;
        int castle_c20_avil = 0;
        int castle_c21_avil = 0;

        /**
         * The seven castle_posN values start at 0 and are copied and saved one store each.
         */
        int castle_pos1 = 0;
        int castle_pos2 = 0;
        int castle_pos3 = 0;
        int castle_pos4 = 0;
        int castle_pos5 = 0;
        int castle_pos6 = 0;
        int castle_pos7 = 0;

  /**
   * First hero's class, primary stats, spell points, skills and eight box values; each one is
   * copied to mid and saved to a store named after the field.
   */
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
   * Starts equal to hero1_spell_max, both at 10.
   */
  int hero1_spell = 10;
  int hero1_spell_max = 10;
int hero1_air = 0;
  /**
   * archery and offense are the only first-hero skills that start at 1; the others start at 0.
   */
  int hero1_archery = 1;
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
  int hero1_offense = 1;
int hero1_pathfinding = 0;
int hero1_resistance = 0;
int hero1_scholar = 0;
int hero1_scouting = 0;
int hero1_sorcery = 0;
int hero1_tactics = 0;
int hero1_water = 0;
int hero1_wisdom = 0;
/**
 * The first hero starts with box values 2 and 19 in the first two boxes and 0 in the other six.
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
 * Second hero, laid out like the first; it starts with firstaid and wisdom at 1, defense and
 * knowledge at 2, and box values 27 and 11.
 */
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
int hero2_firstaid = 1;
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
int hero2_wisdom = 1;
int hero2_box1 = 27;
int hero2_box2 = 11;
int hero2_box3 = 0;
int hero2_box4 = 0;
int hero2_box5 = 0;
int hero2_box6 = 0;
int hero2_box7 = 0;
int hero2_box8 = 0;

          /**
           * Twenty values, all 0 at start, copied to mid and saved one store each, "m_box1" to
           * "m_box20".
           */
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
          int m_box20= 0;

/**
 * Both spell_use values start at 0 and are copied and saved.
 */
int spell_use = 0;
int spell_use_e = 0;

/**
 * Seven battle positions for the first army, 19 pixels apart in x from 137 down to 23 (137, 118,
 * 99, 80, 61, 42, 23), all on the row y 20; the save pass writes the seven x values first and then
 * the seven y values.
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

/**
 * Starts at 1; copied and saved to "enemy_number".
 */
int enemy_number = 1;

/**
 * Map object values, all 1 at start, copied to mid and saved one store each under their own names.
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

/**
 * The crystal values start at 1 and are saved in order 1 to 4.
 */
int crystal1 = 1;
int crystal2 = 1;
int crystal3 = 1;
int crystal4 = 1;

/**
 * The gems values start at 1 and are saved in order 1 to 3.
 */
int gems1 = 1;
int gems2 = 1;
int gems3 = 1;

/**
 * The gold values start at 1; saved as "gold1" and "gold2".
 */
int gold1 = 1;
int gold2 = 1;

/**
 * Starts at 1; copied and saved to "border1".
 */
int border1 = 1;

  /**
   * hut1 and the enemy values start at 1; each gets its own store.
   */
  int hut1 = 1;
  int enemy2 = 1;
  int enemy3 = 1;
  int enemy4 = 1;

/**
 * The b_ values start at 0 and are saved in the order b_1, b_3, b_2, b_102, the same order as the
 * copy to mid.
 */
int b_1 = 0;
int b_3 = 0;
int b_2 = 0;
int b_102 = 0;

/**
 * Starts at 0; copied and saved to "garden1".
 */
int garden1 = 0;

/**
 * Starts at 0 like the other mine1_plus values; copied and saved.
 */
int gems_mine1_plus = 0;
int mercury_mine1_plus = 0;

/**
 * Starts at 0; copied and saved to "gold_mine1_plus".
 */
int gold_mine1_plus = 0;

/**
 * Starts at 1; copied and saved to "hero".
 */
int hero = 1;
/**
 * 88 and 110 equal posX and posY on a 176 by 220 screen, where the constructor halves the width
 * and the height; both heroes start at the same point.
 */
int hero1_posX = 88;
int hero1_posY = 110;
int hero2_posX = 88;
int hero2_posY = 110;
/**
 * Starts at 0; copied and saved to "hero2".
 */
int hero2 = 0;
/**
 * Starts at 0; copied and saved to "castle".
 */
int castle = 0;
/**
 * various2 and herox start at 1 and are copied and saved.
 */
int various2 = 1;
int herox = 1;
/**
 * The six effect values start at 0; each is copied to mid and saved to its own store.
 */
int effect1 = 0;
int effect2 = 0;
int effect3 = 0;
int effect4 = 0;
int effect5 = 0;
int effect6 = 0;
/**
 * Starts at 0; it is the last value the save pass writes, to the store "e1".
 */
int e1 = 0;

       /**
        * Copied to mid on launch; the save pass writes no store for it.
        */
       int capitol = 0;


        RecordEnumeration rc;
	ByteArrayInputStream BA;
	DataInputStream DI;
	/**
	 * Inside each save block in run a local byte array named data hides this field, so the field
	 * is left untouched there.
	 */
	byte[] data=null;


   /**
    * Loads the menu images, applies the full-screen choice taken from mid, and derives the start
    * positions from the canvas size. The full-screen mode is set before getWidth and getHeight are
    * read, so rw and rh reflect it.
    */
   public MyCanvas2(MainCl mid) {

      // All images are read from the application's resources by absolute path in one try; an
      // IOException is dropped, so a failing load leaves that image and every image after it in
      // the block unloaded.
      try {

         // Loaded first because every screen from 1 to 14 draws it.
         m_menu = Image.createImage("/m_menu.PNG");

         cursor90 = Image.createImage("/cursor90.PNG");
         cursor = Image.createImage("/cursor.PNG");

         m_menu_n_game1 = Image.createImage("/m_menu_n_game1.PNG");

             m_menu_n_game2 = Image.createImage("/m_menu_n_game2.PNG");
               m_menu_l_game1 = Image.createImage("/m_menu_l_game1.PNG");

                 m_menu_ng1 = Image.createImage("/m_menu_ng1.PNG");
                 m_menu_ng2 = Image.createImage("/m_menu_ng2.PNG");
                 m_menu_ng_l = Image.createImage("/m_menu_ng_l.PNG");

                 message1 = Image.createImage("/message1.PNG");

      }
      catch (IOException e) {}


      // Read from the parameter, because this.mid is only assigned further down.
      fullscreen = mid.fullscreen;
      // Only the values 1 and 0 change the mode; any other value leaves the canvas in its default
      // mode.
      if (fullscreen == 1) {
         setFullScreenMode(true);
      }


      if (fullscreen == 0) {
         setFullScreenMode(false);
      }



      // Read after setFullScreenMode, so a full-screen canvas reports its larger size here.
      rw = getWidth();
      rh = getHeight();

      // From here on paint, run and the key callbacks all reach the midlet through this field.
      this.mid = mid;

      // The start positions are derived from the width, posY from the height. On a 176x220 screen
      // posX and metX are 88 and posY is 110.
      posX = rw / 2;
      posY = rh / 2;
      metX = rw / 2;
      // metX is centred like posX, while metY is fixed at 15 pixels from the top.
      metY = 15;

   }


   /**
    * Draws one frame from menu_pos and menu_c_pos: the menu screens 1 to 14, the screens 19 to 22,
    * the settings page 15, the wait box, and then the two state numbers. Blocks are chosen by
    * ranges rather than else branches, so every block whose test matches draws, in this order. The
    * method ends by asking for another repaint, so frames keep coming.
    */
   public void paint(Graphics g) {

      // Only the settings block below fills a rectangle; the other screens draw images, which the
      // colour does not affect.
      g.setColor(0, 0, 0);




      // menu
      if (menu_pos > 0 && menu_pos < 15) {
         g.drawImage(m_menu, 11, 0, 20);
         //размещение окон
         if (menu_pos > 10 && menu_pos<13) {

            g.drawImage(m_menu_n_game1, 11, 145, 20);
            if (menu_pos==11){
            g.drawImage(m_menu_n_game2, 77, 45, 20);
            }
            if (menu_pos==12){
            g.drawImage(m_menu_l_game1, 77, 43, 20);

            }

         }
         // The five bottom markers move left as the code rises: x is 143, 111, 79, 49 and 21 for
         // codes 1 to 5, steps of 32, 32, 30 and 28. Key 4 raises the code, so it moves the marker
         // left, and key 6 moves it right.
         if (menu_c_pos == 1){
         //menu buttons
            g.drawImage(cursor90, 143, 187, 20);}
          if (menu_c_pos == 2){
         //menu buttons
            g.drawImage(cursor90, 111, 187, 20);}
         if (menu_c_pos == 3){
         //menu buttons
            g.drawImage(cursor90, 79, 187, 20);}
          if (menu_c_pos == 4){
         //menu buttons
             g.drawImage(cursor90, 49, 187, 20);}
           if (menu_c_pos == 5){
       //menu buttons
             g.drawImage(cursor90, 21, 187, 20);}
           
      }


       // Screens 19 and 20 share one layout: codes 20 to 22 form a column at x 102 (y 33, 43 and
       // 190), 23 and 24 a pair on y 204 (x 89 and 151), and 28 and 29 the left markers at x 20, y
       // 56 and y 176.
       if (menu_pos > 18 && menu_pos < 21) {
         g.drawImage(m_menu_ng1, 29, 0, 20);
         g.drawImage(m_menu_ng_l, 0, 0, 20);

         if (menu_c_pos == 20){
         //menu buttons
         g.drawImage(cursor, 102, 33, 20);}

         if (menu_c_pos == 21){
         //menu buttons
         g.drawImage(cursor, 102, 43, 20);}

         if (menu_c_pos == 22){
         //menu buttons
         g.drawImage(cursor, 102, 190, 20);}

         if (menu_c_pos == 23){
         //menu buttons
         g.drawImage(cursor, 89, 204, 20);}

         if (menu_c_pos == 24){
         //menu buttons
         g.drawImage(cursor, 151, 204, 20);}

         // Code 28 is where key 5 opens the list screen 21 or 22, and code 29 sits 120 pixels
         // below it.
         if (menu_c_pos == 28){
         //left cursor
         g.drawImage(cursor, 20, 56, 20);}

         if (menu_c_pos == 29){
         //right cursor
         g.drawImage(cursor, 20, 176, 20);}
        }
     // White is set here and stays in effect for the list screen's text, the wait text and the two
     // numbers at the end, except that with settings entry 69 selected the settings block leaves
     // yellow set for them.
     g.setColor(0xFFFFFF);//WHITE

         // Screens 21 and 22 show three rows for codes 31 to 33 at x 135, 10 pixels apart from y
         // 49, and reuse the left marker spots of screens 19 and 20 for codes 38 and 39.
         if (menu_pos > 20 && menu_pos < 23) {
         g.drawImage(m_menu_ng2, 29, 0, 20);
         g.drawImage(m_menu_ng_l, 0, 0, 20);

         
            if (menu_c_pos == 31){
         //menu buttons
         g.drawImage(cursor, 135, 49, 20);}

         if (menu_c_pos == 32){
         //menu buttons
         g.drawImage(cursor, 135, 59, 20);}

         if (menu_c_pos == 33){
         //menu buttons
         g.drawImage(cursor, 135, 69, 20);}

         if (menu_c_pos == 38){
         //left cursor
         g.drawImage(cursor, 20, 56, 20);}

         if (menu_c_pos == 39){
         //right cursor
         g.drawImage(cursor, 20, 176, 20);}



            // Only screen 22 shows this name in white at (69, 44); screen 21 has the same layout
            // without it.
            if (menu_pos == 22){
         //menu buttons
         g.drawString("AUTOSAVE.GM1", 69, 44, 20);    }
         
         }

   // The settings page clears the area 176 by 220 with fixed numbers rather than rw and rh, then
   // lists ten entries 10 pixels apart from y 30 to 120, one per cursor code from 60 to 69.
   if (menu_pos == 15) {
         g.setColor(0, 0, 0);
         g.fillRect(0, 0, 176, 220);
         g.setColor(0xFFFFFF);//WHITE

      // the selected entry is drawn in yellow
      if (menu_c_pos == 60){
       g.setColor(0xFFFF00);}
         // Each entry switches back to white after it is drawn, so only the entry whose code
         // matches menu_c_pos is yellow.
         g.drawString("launch without RMS (5)", 5, 30, 20);
         g.setColor(0xFFFFFF);

               if (menu_c_pos == 61){
       g.setColor(0xFFFF00);}
         g.drawString("Clear RMS (5)", 5, 40, 20);
         g.setColor(0xFFFFFF);

               if (menu_c_pos == 62){
       g.setColor(0xFFFF00);}
         // Shows the live FPS_map; keys 4 and 6 on this entry change it by 1 within 5 to 60.
         g.drawString("FPS map (4,6): "+FPS_map, 5, 50, 20);
         g.setColor(0xFFFFFF);

           if (menu_c_pos == 63){
       g.setColor(0xFFFF00);}
         // Shows FPS_castle, changed the same way on entry 63.
         g.drawString("FPS castle (4,6): "+FPS_castle, 5, 60, 20);
         g.setColor(0xFFFFFF);

        if (menu_c_pos == 64){
       g.setColor(0xFFFF00);}
         // Shows view_FPS as 0 or 1; key 5 on entry 64 flips it.
         g.drawString("view FPS and cycler (5): "+view_FPS, 5, 70, 20);
         g.setColor(0xFFFFFF);

        if (menu_c_pos == 65){
       g.setColor(0xFFFF00);}
         g.drawString("autosave (5)", 5, 80, 20);
         g.setColor(0xFFFFFF);

         if (menu_c_pos == 66){
       g.setColor(0xFFFF00);}
         // Shows the fullscreen value, which key 5 flips without changing the canvas mode.
         g.drawString("fullscreen (5): "+fullscreen, 5, 90, 20);
          g.setColor(0xFFFFFF);

           if (menu_c_pos == 67){
       g.setColor(0xFFFF00);}
         // Shows anim_type, which moves one step per key 5 press: 3, 0, 1, 2, then 3 again.
         g.drawString("animations (5): "+anim_type, 5, 100, 20);
          g.setColor(0xFFFFFF);

           if (menu_c_pos == 68){
       g.setColor(0xFFFF00);}
         // Shows main_timer; string concatenation prints the byte as a plain number such as 5 or
         // 30.
         g.drawString("main_timer (4,6): "+main_timer, 5, 110, 20);
          g.setColor(0xFFFFFF);

               if (menu_c_pos == 69){
       g.setColor(0xFFFF00);}
         // Entry 69 is the only one not followed by a switch back to white, so the colour stays
         // yellow for later text when it is selected.
         g.drawString("back (5)", 5, 120, 20);
        }

      //-------------------------------------------------pause_pos

      if (wait_log == 1) {
                // Drawn after all screen blocks, so the box and its text sit on top of whichever
                // screen is showing.
                g.drawImage(message1, 0, 58, 20);
                 g.drawString("Please wait...", 50, 87, 20);
        }


            // current menu_pos and menu_c_pos
            g.drawString(""+menu_pos, 10, 10, 20);
            // Drawn on every frame whatever the screen, 15 pixels below the menu_pos number.
            g.drawString(""+menu_c_pos, 10, 25, 20);

       // Asks for another paint as soon as this one ends, so frames keep coming even between run
       // passes; run also calls repaint once per pass.
       repaint();
   }













    /**
     * Main loop. Each pass may hand the state to mid or save it, moves the start count on, applies
     * the key rules to LastKey, clears LastKey, repaints and sleeps 10 ms. It exits once stop is
     * true, which the pass that brings cycle to 4 sets.
     */
    public void run() {
        // The test runs only between passes, so the pass that sets stop still runs to its end,
        // including the key rules and the repaint.
        while (stop==false) {

// hand the current game state over to the midlet
if(starting==3){
// launch_type 3 marks this hand-over in mid. The block runs on every pass while starting is 3;
// after the key press that chooses the start, that is the four counting passes up to the stop, so
// the copy happens four times.
this.mid.launch_type = 3;
// The settings gathered on page 15 go first, with their current values.
this.mid.anim_type = anim_type;

this.mid.FPS_castle = FPS_castle;
this.mid.FPS_map = FPS_map;
this.mid.view_FPS = view_FPS;
this.mid.fullscreen = fullscreen;
this.mid.main_timer =main_timer;
// Wood is set to 600 before the mid.Wood line below, so mid always receives 600 on this path,
// whatever the field held before.
this.Wood = 600;
// Both sides get setting 1, so mid and this canvas agree on it.
this.mid.setting = 1;
this.setting = 1;

// Mine counts and related values go across field by field, with the same names on both sides.
this.mid.number_wood_mines = number_wood_mines;
this.mid.number_ore_mines = number_ore_mines;
this.mid.number_mercury_mines = number_mercury_mines;
this.mid.number_sulfur_mines = number_sulfur_mines;
this.mid.number_crystal_mines = number_crystal_mines;
this.mid.number_gems_mines = number_gems_mines;
this.mid.number_gold_mines = number_gold_mines;
this.mid.ore_mine1_plus = ore_mine1_plus;
this.mid.wood_mine1_plus = wood_mine1_plus;
this.mid.crystal_mine1_plus = crystal_mine1_plus;
this.mid.rampart_hero1in = rampart_hero1in;
this.mid.castle_hero1in = castle_hero1in;
this.mid.rampart_mageguild_enter = rampart_mageguild_enter;

// Sends the 600 set above.
this.mid.Wood = this.Wood;

// The other resources go across as they are, with Gold at 11000 unless changed.
this.mid.Mercury = this.Mercury;
this.mid.Ore = this.Ore;
this.mid.Sulfur = this.Sulfur;
this.mid.Crystal = this.Crystal;
this.mid.Gems = this.Gems;
this.mid.Gold = this.Gold;

// Calendar and walk values go across unchanged.
this.mid.day_build = this.day_build;
this.mid.walk = this.walk;
this.mid.hero1_walk = this.hero1_walk;
this.mid.hero2_walk = this.hero2_walk;
this.mid.day = this.day;
this.mid.week = this.week;
this.mid.month = this.month;
this.mid.r_l_week = this.r_l_week;
this.mid.r_l_week_castle = this.r_l_week_castle;

// Army slots go across as code and count pairs, seven per army, for all four armies.
this.mid.hero1_pos1 = this.hero1_pos1;
this.mid.hero1_pos1_number = this.hero1_pos1_number;
this.mid.hero1_pos2 = this.hero1_pos2;
this.mid.hero1_pos2_number = this.hero1_pos2_number;
this.mid.hero1_pos3 = this.hero1_pos3;
this.mid.hero1_pos3_number = this.hero1_pos3_number;
this.mid.hero1_pos4 = this.hero1_pos4;
this.mid.hero1_pos4_number = this.hero1_pos4_number;
this.mid.hero1_pos5 = this.hero1_pos5;
this.mid.hero1_pos5_number = this.hero1_pos5_number;
this.mid.hero1_pos6 = this.hero1_pos6;
this.mid.hero1_pos6_number = this.hero1_pos6_number;
this.mid.hero1_pos7 = this.hero1_pos7;
this.mid.hero1_pos7_number = this.hero1_pos7_number;

this.mid.hero2_pos1 = this.hero2_pos1;
this.mid.hero2_pos1_number = this.hero2_pos1_number;
this.mid.hero2_pos2 = this.hero2_pos2;
this.mid.hero2_pos2_number = this.hero2_pos2_number;
this.mid.hero2_pos3 = this.hero2_pos3;
this.mid.hero2_pos3_number = this.hero2_pos3_number;
this.mid.hero2_pos4 = this.hero2_pos4;
this.mid.hero2_pos4_number = this.hero2_pos4_number;
this.mid.hero2_pos5 = this.hero2_pos5;
this.mid.hero2_pos5_number = this.hero2_pos5_number;
this.mid.hero2_pos6 = this.hero2_pos6;
this.mid.hero2_pos6_number = this.hero2_pos6_number;
this.mid.hero2_pos7 = this.hero2_pos7;
this.mid.hero2_pos7_number = this.hero2_pos7_number;

this.mid.hero3_pos1 = this.hero3_pos1;
this.mid.hero3_pos1_number = this.hero3_pos1_number;
this.mid.hero3_pos2 = this.hero3_pos2;
this.mid.hero3_pos2_number = this.hero3_pos2_number;
this.mid.hero3_pos3 = this.hero3_pos3;
this.mid.hero3_pos3_number = this.hero3_pos3_number;
this.mid.hero3_pos4 = this.hero3_pos4;
this.mid.hero3_pos4_number = this.hero3_pos4_number;
this.mid.hero3_pos5 = this.hero3_pos5;
this.mid.hero3_pos5_number = this.hero3_pos5_number;
this.mid.hero3_pos6 = this.hero3_pos6;
this.mid.hero3_pos6_number = this.hero3_pos6_number;
this.mid.hero3_pos7 = this.hero3_pos7;
this.mid.hero3_pos7_number = this.hero3_pos7_number;

this.mid.hero4_pos1 = this.hero4_pos1;
this.mid.hero4_pos1_number = this.hero4_pos1_number;
this.mid.hero4_pos2 = this.hero4_pos2;
this.mid.hero4_pos2_number = this.hero4_pos2_number;
this.mid.hero4_pos3 = this.hero4_pos3;
this.mid.hero4_pos3_number = this.hero4_pos3_number;
this.mid.hero4_pos4 = this.hero4_pos4;
this.mid.hero4_pos4_number = this.hero4_pos4_number;
this.mid.hero4_pos5 = this.hero4_pos5;
this.mid.hero4_pos5_number = this.hero4_pos5_number;
this.mid.hero4_pos6 = this.hero4_pos6;
this.mid.hero4_pos6_number = this.hero4_pos6_number;
this.mid.hero4_pos7 = this.hero4_pos7;
this.mid.hero4_pos7_number = this.hero4_pos7_number;

// Rampart buildings, creature values and positions, in the same grouping as the fields.
this.mid.rampart_hall_level = this.rampart_hall_level;
this.mid.rampart_fort_level = this.rampart_fort_level;
this.mid.rampart_build_blacksmith = rampart_build_blacksmith;
this.mid.rampart_build_tavern = rampart_build_tavern;
this.mid.rampart_mageguild1 = rampart_mageguild1;
this.mid.rampart_build_marketplace = rampart_build_marketplace;
this.mid.rampart_build_rsilo = rampart_build_rsilo;
this.mid.rampart_build_densaplings = rampart_build_densaplings;
this.mid.rampart_build_minguild = rampart_build_minguild;
this.mid.rampart_build_treasury = rampart_build_treasury;
this.mid.rampart_build_grail = rampart_build_grail;
this.mid.rampart_b11 = rampart_b11;
this.mid.rampart_b12 = rampart_b12;
this.mid.rampart_b13 = rampart_b13;
this.mid.rampart_b14 = rampart_b14;
this.mid.rampart_b15 = rampart_b15;
this.mid.rampart_b16 = rampart_b16;
this.mid.rampart_b17 = rampart_b17;

this.mid.rampart_c1_rec = rampart_c1_rec;
this.mid.rampart_c2_rec = rampart_c2_rec;
this.mid.rampart_c3_rec = rampart_c3_rec;
this.mid.rampart_c4_rec = rampart_c4_rec;
this.mid.rampart_c5_rec = rampart_c5_rec;
this.mid.rampart_c6_rec = rampart_c6_rec;
this.mid.rampart_c7_rec = rampart_c7_rec;
this.mid.rampart_c1_avil = rampart_c1_avil;
this.mid.rampart_c2_avil = rampart_c2_avil;
this.mid.rampart_c3_avil = rampart_c3_avil;
this.mid.rampart_c4_avil = rampart_c4_avil;
this.mid.rampart_c5_avil = rampart_c5_avil;
this.mid.rampart_c6_avil = rampart_c6_avil;
this.mid.rampart_c7_avil = rampart_c7_avil;

// Map positions and the first map object values.
this.mid.map_pos = map_pos;
this.mid.hero1_map_pos = hero1_map_pos;
this.mid.hero2_map_pos = hero2_map_pos;
this.mid.enemy1 = enemy1;
this.mid.wood1 = wood1;
this.mid.rampart_pos1 = rampart_pos1;
this.mid.rampart_pos2 = rampart_pos2;
this.mid.rampart_pos3 = rampart_pos3;
this.mid.rampart_pos4 = rampart_pos4;
this.mid.rampart_pos5 = rampart_pos5;
this.mid.rampart_pos6 = rampart_pos6;
this.mid.rampart_pos7 = rampart_pos7;

// Castle buildings, creature values 15 to 21 and positions.
this.mid.castle_hall_level = castle_hall_level;
this.mid.castle_fort_level = castle_fort_level;
this.mid.castle_build_blacksmith = castle_build_blacksmith;
this.mid.castle_build_tavern = castle_build_tavern;
this.mid.castle_mageguild1 = castle_mageguild1;
this.mid.castle_build_marketplace = castle_build_marketplace;
this.mid.castle_build_rsilo = castle_build_rsilo;
this.mid.castle_build_grif = castle_build_grif;
this.mid.castle_build_brother = castle_build_brother;
this.mid.castle_build_stables = castle_build_stables;
this.mid.castle_build_grail = castle_build_grail;
this.mid.castle_b11 = castle_b11;
this.mid.castle_b12 = castle_b12;
this.mid.castle_b13 = castle_b13;
this.mid.castle_b14 = castle_b14;
this.mid.castle_b15 = castle_b15;
this.mid.castle_b16 = castle_b16;
this.mid.castle_b17 = castle_b17;

this.mid.castle_c15_rec = castle_c15_rec;
this.mid.castle_c16_rec = castle_c16_rec;
this.mid.castle_c17_rec = castle_c17_rec;
this.mid.castle_c18_rec = castle_c18_rec;
this.mid.castle_c19_rec = castle_c19_rec;
this.mid.castle_c20_rec = castle_c20_rec;
this.mid.castle_c21_rec = castle_c21_rec;
this.mid.castle_c15_avil = castle_c15_avil;
this.mid.castle_c16_avil = castle_c16_avil;
this.mid.castle_c17_avil = castle_c17_avil;
this.mid.castle_c18_avil = castle_c18_avil;
this.mid.castle_c19_avil = castle_c19_avil;
this.mid.castle_c20_avil = castle_c20_avil;
this.mid.castle_c21_avil = castle_c21_avil;

this.mid.castle_pos1 = castle_pos1;
this.mid.castle_pos2 = castle_pos2;
this.mid.castle_pos3 = castle_pos3;
this.mid.castle_pos4 = castle_pos4;
this.mid.castle_pos5 = castle_pos5;
this.mid.castle_pos6 = castle_pos6;
this.mid.castle_pos7 = castle_pos7;

// The first hero's full record: class, stats, spell points, skills and boxes.
this.mid.hero1_class = hero1_class;
this.mid.hero1_level = hero1_level;
this.mid.hero1_at = hero1_at;
this.mid.hero1_def = hero1_def;
this.mid.hero1_pow = hero1_pow;
this.mid.hero1_know = hero1_know;
this.mid.hero1_spec = hero1_spec;
this.mid.hero1_morale = hero1_morale;
this.mid.hero1_luck1 = hero1_luck1;
this.mid.hero1_exp = hero1_exp;
this.mid.hero1_spell = hero1_spell;
this.mid.hero1_spell_max = hero1_spell_max;
this.mid.hero1_air = hero1_air;
this.mid.hero1_archery = hero1_archery;
this.mid.hero1_armorer = hero1_armorer;
this.mid.hero1_artilery = hero1_artilery;
this.mid.hero1_balistics = hero1_balistics;
this.mid.hero1_diplomacy = hero1_diplomacy;
this.mid.hero1_eagleeye = hero1_eagleeye;
this.mid.hero1_earth = hero1_earth;
this.mid.hero1_estates = hero1_estates;
this.mid.hero1_fire = hero1_fire;
this.mid.hero1_firstaid = hero1_firstaid;
this.mid.hero1_inteligence = hero1_inteligence;
this.mid.hero1_leadership = hero1_leadership;
this.mid.hero1_logistics = hero1_logistics;
this.mid.hero1_luck = hero1_luck;
this.mid.hero1_mysticism = hero1_mysticism;
this.mid.hero1_navigation = hero1_navigation;
this.mid.hero1_necromancy = hero1_necromancy;
this.mid.hero1_offense = hero1_offense;
this.mid.hero1_pathfinding = hero1_pathfinding;
this.mid.hero1_resistance = hero1_resistance;
this.mid.hero1_scholar = hero1_scholar;
this.mid.hero1_scouting = hero1_scouting;
this.mid.hero1_sorcery = hero1_sorcery;
this.mid.hero1_tactics = hero1_tactics;
this.mid.hero1_water = hero1_water;
this.mid.hero1_wisdom = hero1_wisdom;
this.mid.hero1_box1 = hero1_box1;
this.mid.hero1_box2 = hero1_box2;
this.mid.hero1_box3 = hero1_box3;
this.mid.hero1_box4 = hero1_box4;
this.mid.hero1_box5 = hero1_box5;
this.mid.hero1_box6 = hero1_box6;
this.mid.hero1_box7 = hero1_box7;
this.mid.hero1_box8 = hero1_box8;

// The second hero's record, in the same order as the first.
this.mid.hero2_class = hero2_class;
this.mid.hero2_level = hero2_level;
this.mid.hero2_at = hero2_at;
this.mid.hero2_def = hero2_def;
this.mid.hero2_pow = hero2_pow;
this.mid.hero2_know = hero2_know;
this.mid.hero2_spec = hero2_spec;
this.mid.hero2_morale = hero2_morale;
this.mid.hero2_luck1 = hero2_luck1;
this.mid.hero2_exp = hero2_exp;
this.mid.hero2_spell = hero2_spell;
this.mid.hero2_spell_max = hero2_spell_max;
this.mid.hero2_air = hero2_air;
this.mid.hero2_archery = hero2_archery;
this.mid.hero2_armorer = hero2_armorer;
this.mid.hero2_artilery = hero2_artilery;
this.mid.hero2_balistics = hero2_balistics;
this.mid.hero2_diplomacy = hero2_diplomacy;
this.mid.hero2_eagleeye = hero2_eagleeye;
this.mid.hero2_earth = hero2_earth;
this.mid.hero2_estates = hero2_estates;
this.mid.hero2_fire = hero2_fire;
this.mid.hero2_firstaid = hero2_firstaid;
this.mid.hero2_inteligence = hero2_inteligence;
this.mid.hero2_leadership = hero2_leadership;
this.mid.hero2_logistics = hero2_logistics;
this.mid.hero2_luck = hero2_luck;
this.mid.hero2_mysticism = hero2_mysticism;
this.mid.hero2_navigation = hero2_navigation;
this.mid.hero2_necromancy = hero2_necromancy;
this.mid.hero2_offense = hero2_offense;
this.mid.hero2_pathfinding = hero2_pathfinding;
this.mid.hero2_resistance = hero2_resistance;
this.mid.hero2_scholar = hero2_scholar;
this.mid.hero2_scouting = hero2_scouting;
this.mid.hero2_sorcery = hero2_sorcery;
this.mid.hero2_tactics = hero2_tactics;
this.mid.hero2_water = hero2_water;
this.mid.hero2_wisdom = hero2_wisdom;
this.mid.hero2_box1 = hero2_box1;
this.mid.hero2_box2 = hero2_box2;
this.mid.hero2_box3 = hero2_box3;
this.mid.hero2_box4 = hero2_box4;
this.mid.hero2_box5 = hero2_box5;
this.mid.hero2_box6 = hero2_box6;
this.mid.hero2_box7 = hero2_box7;
this.mid.hero2_box8 = hero2_box8;

// All twenty m_box values.
this.mid.m_box1 = m_box1;
this.mid.m_box2 = m_box2;
this.mid.m_box3 = m_box3;
this.mid.m_box4 = m_box4;
this.mid.m_box5 = m_box5;
this.mid.m_box6 = m_box6;
this.mid.m_box7 = m_box7;
this.mid.m_box8 = m_box8;
this.mid.m_box9 = m_box9;
this.mid.m_box10 = m_box10;
this.mid.m_box11 = m_box11;
this.mid.m_box12 = m_box12;
this.mid.m_box13 = m_box13;
this.mid.m_box14 = m_box14;
this.mid.m_box15 = m_box15;
this.mid.m_box16 = m_box16;
this.mid.m_box17 = m_box17;
this.mid.m_box18 = m_box18;
this.mid.m_box19 = m_box19;
this.mid.m_box20 = m_box20;

this.mid.spell_use = spell_use;
this.mid.spell_use_e = spell_use_e;

// Battle positions go across as x and y pairs, slot by slot.
this.mid.bat_hero1_pos1x = bat_hero1_pos1x;
this.mid.bat_hero1_pos1y = bat_hero1_pos1y;
this.mid.bat_hero1_pos2x = bat_hero1_pos2x;
this.mid.bat_hero1_pos2y = bat_hero1_pos2y;
this.mid.bat_hero1_pos3x = bat_hero1_pos3x;
this.mid.bat_hero1_pos3y = bat_hero1_pos3y;
this.mid.bat_hero1_pos4x = bat_hero1_pos4x;
this.mid.bat_hero1_pos4y = bat_hero1_pos4y;
this.mid.bat_hero1_pos5x = bat_hero1_pos5x;
this.mid.bat_hero1_pos5y = bat_hero1_pos5y;
this.mid.bat_hero1_pos6x = bat_hero1_pos6x;
this.mid.bat_hero1_pos6y = bat_hero1_pos6y;
this.mid.bat_hero1_pos7x = bat_hero1_pos7x;
this.mid.bat_hero1_pos7y = bat_hero1_pos7y;

// The map object values, then the remaining mine1_plus values.
this.mid.enemy_number = enemy_number;
this.mid.wood2 = wood2;
this.mid.wood3 = wood3;
this.mid.wood4 = wood4;
this.mid.treas1 = treas1;
this.mid.treas2 = treas2;
this.mid.treas3 = treas3;
this.mid.treas4 = treas4;
this.mid.treas5 = treas5;
this.mid.treas6 = treas6;
this.mid.crystal1 = crystal1;
this.mid.crystal2 = crystal2;
this.mid.crystal3 = crystal3;
this.mid.crystal4 = crystal4;
this.mid.gems1 = gems1;
this.mid.gems2 = gems2;
this.mid.gems3 = gems3;
this.mid.gold1 = gold1;
this.mid.gold2 = gold2;
this.mid.border1 = border1;
this.mid.hut1 = hut1;
this.mid.enemy2 = enemy2;
this.mid.enemy3 = enemy3;
this.mid.enemy4 = enemy4;
this.mid.b_1 = b_1;
this.mid.b_3 = b_3;
this.mid.b_2 = b_2;
this.mid.b_102 = b_102;
this.mid.garden1 = garden1;
this.mid.gems_mine1_plus = gems_mine1_plus;
this.mid.mercury_mine1_plus = mercury_mine1_plus;
this.mid.gold_mine1_plus = gold_mine1_plus;

// hero and both heroes' screen positions.
this.mid.hero = hero;
this.mid.hero1_posX = hero1_posX;
this.mid.hero1_posY = hero1_posY;
this.mid.hero2_posX = hero2_posX;
this.mid.hero2_posY = hero2_posY;
// posX and posY are the half width and half height from the constructor, for example 88 and 110 on
// a 176 by 220 screen.
this.mid.posX = posX;
this.mid.posY = posY;
this.mid.hero2 = hero2;
this.mid.castle = castle;

this.mid.various2 = various2;
this.mid.herox = herox;

// The six effect values, then e1 and capitol, finish the copy.
this.mid.effect1 = effect1;
this.mid.effect2 = effect2;
this.mid.effect3 = effect3;
this.mid.effect4 = effect4;
this.mid.effect5 = effect5;
this.mid.effect6 = effect6;

this.mid.e1 = this.e1;
this.mid.capitol = this.capitol;

}

        	// save every value into a record store of its own
        	if(starting==1){

// Each save block follows one pattern: open or create a store named for the value, encode the int
// into a byte buffer, append it as a new record and close the store. A RecordStoreException at any
// step skips only the rest of that block, so later values are still saved.
try {
    // The true argument creates the store when it does not exist yet. The local RecordStore takes
    // the field's name and hides the int field, which is why the write below uses this.r_l_week to
    // reach the number.
    RecordStore r_l_week = RecordStore.openRecordStore("r_l_week", true);

    // A fresh buffer for each value, so each record holds exactly one int.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        // DataOutputStream.writeInt puts the int as four big-endian bytes; the catch is there
        // because writeInt declares IOException, although the target is an in-memory buffer.
        dos.writeInt(this.r_l_week);
    } catch (IOException e) {}

    // Four bytes long once writeInt has succeeded; this local also hides the class field named
    // data.
    byte[] data = baos.toByteArray();

    // addRecord appends rather than replaces, so each save adds one more four-byte record and
    // older records stay; after two saves the store holds two records, the older one under the
    // lower record ID.
    r_l_week.addRecord(data, 0, data.length);

    // Closed straight away; every block opens a different store.
    r_l_week.closeRecordStore();
} catch (RecordStoreException e) {}

// Month is saved before week and day; all three start at 1.
try {
    RecordStore month = RecordStore.openRecordStore("month", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.month);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    month.addRecord(data, 0, data.length);

    month.closeRecordStore();
} catch (RecordStoreException e) {}

// Week store, written the same way.
try {
    RecordStore week = RecordStore.openRecordStore("week", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.week);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    week.addRecord(data, 0, data.length);

    week.closeRecordStore();
} catch (RecordStoreException e) {}

// Day store, the last of the calendar values.
try {
    RecordStore day = RecordStore.openRecordStore("day", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.day);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    day.addRecord(data, 0, data.length);

    day.closeRecordStore();
} catch (RecordStoreException e) {}

// walk starts at 1000, like both hero walk values written next.
try {
    RecordStore walk = RecordStore.openRecordStore("walk", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.walk);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    walk.addRecord(data, 0, data.length);

    walk.closeRecordStore();
} catch (RecordStoreException e) {}

// First hero's walk value, starting at 1000.
try {
    RecordStore hero1_walk = RecordStore.openRecordStore("hero1_walk", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_walk);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_walk.addRecord(data, 0, data.length);

    hero1_walk.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's walk value, starting at 1000.
try {
    RecordStore hero2_walk = RecordStore.openRecordStore("hero2_walk", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_walk);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_walk.addRecord(data, 0, data.length);

    hero2_walk.closeRecordStore();
} catch (RecordStoreException e) {}

// The crystal mine1_plus value is saved before the mine counts; the wood and ore ones come later,
// after rampart_hero1in.
try {
    RecordStore crystal_mine1_plus = RecordStore.openRecordStore("crystal_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.crystal_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    crystal_mine1_plus.addRecord(data, 0, data.length);

    crystal_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// Mine counts, one store each: ore, wood, mercury, sulfur, crystal, gems and gold, all 0 at start.
try {
    RecordStore number_ore_mines = RecordStore.openRecordStore("number_ore_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_ore_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_ore_mines.addRecord(data, 0, data.length);

    number_ore_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Wood mine count.
try {
    RecordStore number_wood_mines = RecordStore.openRecordStore("number_wood_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_wood_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_wood_mines.addRecord(data, 0, data.length);

    number_wood_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Mercury mine count.
try {
    RecordStore number_mercury_mines = RecordStore.openRecordStore("number_mercury_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_mercury_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_mercury_mines.addRecord(data, 0, data.length);

    number_mercury_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Sulfur mine count.
try {
    RecordStore number_sulfur_mines = RecordStore.openRecordStore("number_sulfur_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_sulfur_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_sulfur_mines.addRecord(data, 0, data.length);

    number_sulfur_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Crystal mine count.
try {
    RecordStore number_crystal_mines = RecordStore.openRecordStore("number_crystal_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_crystal_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_crystal_mines.addRecord(data, 0, data.length);

    number_crystal_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Gems mine count.
try {
    RecordStore number_gems_mines = RecordStore.openRecordStore("number_gems_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_gems_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_gems_mines.addRecord(data, 0, data.length);

    number_gems_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Gold mine count, the last of the seven.
try {
    RecordStore number_gold_mines = RecordStore.openRecordStore("number_gold_mines", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.number_gold_mines);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    number_gold_mines.addRecord(data, 0, data.length);

    number_gold_mines.closeRecordStore();
} catch (RecordStoreException e) {}

// Twenty m_box stores follow, m_box1 to m_box20 in order, each holding 0 unless something changed
// it.
try {
    RecordStore m_box1 = RecordStore.openRecordStore("m_box1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box1.addRecord(data, 0, data.length);

    m_box1.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box2 = RecordStore.openRecordStore("m_box2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box2.addRecord(data, 0, data.length);

    m_box2.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box3 = RecordStore.openRecordStore("m_box3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box3.addRecord(data, 0, data.length);

    m_box3.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box4 = RecordStore.openRecordStore("m_box4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box4.addRecord(data, 0, data.length);

    m_box4.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box5 = RecordStore.openRecordStore("m_box5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box5.addRecord(data, 0, data.length);

    m_box5.closeRecordStore();
} catch (RecordStoreException e) {}

// m_box6, written the same way.
try {
    RecordStore m_box6 = RecordStore.openRecordStore("m_box6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box6.addRecord(data, 0, data.length);

    m_box6.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box7 = RecordStore.openRecordStore("m_box7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box7.addRecord(data, 0, data.length);

    m_box7.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box8 = RecordStore.openRecordStore("m_box8", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box8);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box8.addRecord(data, 0, data.length);

    m_box8.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box9 = RecordStore.openRecordStore("m_box9", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box9);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box9.addRecord(data, 0, data.length);

    m_box9.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box10 = RecordStore.openRecordStore("m_box10", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box10);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box10.addRecord(data, 0, data.length);

    m_box10.closeRecordStore();
} catch (RecordStoreException e) {}

// m_box11, the first of the second ten.
try {
    RecordStore m_box11 = RecordStore.openRecordStore("m_box11", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box11);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box11.addRecord(data, 0, data.length);

    m_box11.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box12 = RecordStore.openRecordStore("m_box12", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box12);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box12.addRecord(data, 0, data.length);

    m_box12.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box13 = RecordStore.openRecordStore("m_box13", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box13);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box13.addRecord(data, 0, data.length);

    m_box13.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box14 = RecordStore.openRecordStore("m_box14", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box14);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box14.addRecord(data, 0, data.length);

    m_box14.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box15 = RecordStore.openRecordStore("m_box15", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box15);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box15.addRecord(data, 0, data.length);

    m_box15.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box16 = RecordStore.openRecordStore("m_box16", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box16);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box16.addRecord(data, 0, data.length);

    m_box16.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box17 = RecordStore.openRecordStore("m_box17", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box17);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box17.addRecord(data, 0, data.length);

    m_box17.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box18 = RecordStore.openRecordStore("m_box18", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box18);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box18.addRecord(data, 0, data.length);

    m_box18.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore m_box19 = RecordStore.openRecordStore("m_box19", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box19);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box19.addRecord(data, 0, data.length);

    m_box19.closeRecordStore();
} catch (RecordStoreException e) {}

// m_box20, the last of the series.
try {
    RecordStore m_box20 = RecordStore.openRecordStore("m_box20", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.m_box20);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    m_box20.addRecord(data, 0, data.length);

    m_box20.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart values come next: the mage guild value, then rampart_hero1in.
try {
    RecordStore rampart_mageguild_enter = RecordStore.openRecordStore("rampart_mageguild_enter", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_mageguild_enter);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_mageguild_enter.addRecord(data, 0, data.length);

    rampart_mageguild_enter.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_hero1in store, 0 at start.
try {
    RecordStore rampart_hero1in = RecordStore.openRecordStore("rampart_hero1in", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_hero1in);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_hero1in.addRecord(data, 0, data.length);

    rampart_hero1in.closeRecordStore();
} catch (RecordStoreException e) {}

// wood1, a map object value starting at 1.
try {
    RecordStore wood1 = RecordStore.openRecordStore("wood1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.wood1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    wood1.addRecord(data, 0, data.length);

    wood1.closeRecordStore();
} catch (RecordStoreException e) {}

// The wood mine1_plus value, 0 at start.
try {
    RecordStore wood_mine1_plus = RecordStore.openRecordStore("wood_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.wood_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    wood_mine1_plus.addRecord(data, 0, data.length);

    wood_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// The ore mine1_plus value, 0 at start.
try {
    RecordStore ore_mine1_plus = RecordStore.openRecordStore("ore_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.ore_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    ore_mine1_plus.addRecord(data, 0, data.length);

    ore_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// enemy1, 1 at start.
try {
    RecordStore enemy1 = RecordStore.openRecordStore("enemy1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.enemy1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    enemy1.addRecord(data, 0, data.length);

    enemy1.closeRecordStore();
} catch (RecordStoreException e) {}

// setting starts at 1, and on this path nothing in run changes it before the save.
try {
    RecordStore setting = RecordStore.openRecordStore("setting", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.setting);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    setting.addRecord(data, 0, data.length);

    setting.closeRecordStore();
} catch (RecordStoreException e) {}

// map_pos and the two hero map positions, all 1 at start.
try {
    RecordStore map_pos = RecordStore.openRecordStore("map_pos", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.map_pos);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    map_pos.addRecord(data, 0, data.length);

    map_pos.closeRecordStore();
} catch (RecordStoreException e) {}

// First hero's map position.
try {
    RecordStore hero1_map_pos = RecordStore.openRecordStore("hero1_map_pos", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_map_pos);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_map_pos.addRecord(data, 0, data.length);

    hero1_map_pos.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's map position.
try {
    RecordStore hero2_map_pos = RecordStore.openRecordStore("hero2_map_pos", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_map_pos);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_map_pos.addRecord(data, 0, data.length);

    hero2_map_pos.closeRecordStore();
} catch (RecordStoreException e) {}

// The stores "posX" and "posY" keep the half width and half height from the constructor.
try {
    RecordStore posX = RecordStore.openRecordStore("posX", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.posX);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    posX.addRecord(data, 0, data.length);

    posX.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore posY = RecordStore.openRecordStore("posY", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.posY);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    posY.addRecord(data, 0, data.length);

    posY.closeRecordStore();
} catch (RecordStoreException e) {}

// Both heroes' screen positions follow, 88 and 110 at start.
try {
    RecordStore hero1_posX = RecordStore.openRecordStore("hero1_posX", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_posX);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_posX.addRecord(data, 0, data.length);

    hero1_posX.closeRecordStore();
} catch (RecordStoreException e) {}

// First hero's y position, 110 at start.
try {
    RecordStore hero1_posY = RecordStore.openRecordStore("hero1_posY", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_posY);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_posY.addRecord(data, 0, data.length);

    hero1_posY.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's x position, 88 at start.
try {
    RecordStore hero2_posX = RecordStore.openRecordStore("hero2_posX", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_posX);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_posX.addRecord(data, 0, data.length);

    hero2_posX.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's y position, 110 at start.
try {
    RecordStore hero2_posY = RecordStore.openRecordStore("hero2_posY", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_posY);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_posY.addRecord(data, 0, data.length);

    hero2_posY.closeRecordStore();
} catch (RecordStoreException e) {}

// On this path Wood still holds 70 unless something changed it; only the launch path sets it to
// 600.
try {
    RecordStore Wood = RecordStore.openRecordStore("Wood", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Wood);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Wood.addRecord(data, 0, data.length);

    Wood.closeRecordStore();
} catch (RecordStoreException e) {}

// Ore, Sulfur, Mercury, Crystal and Gems start at 30 each.
try {
    RecordStore Ore = RecordStore.openRecordStore("Ore", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Ore);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Ore.addRecord(data, 0, data.length);

    Ore.closeRecordStore();
} catch (RecordStoreException e) {}

// Sulfur store.
try {
    RecordStore Sulfur = RecordStore.openRecordStore("Sulfur", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Sulfur);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Sulfur.addRecord(data, 0, data.length);

    Sulfur.closeRecordStore();
} catch (RecordStoreException e) {}

// Mercury store.
try {
    RecordStore Mercury = RecordStore.openRecordStore("Mercury", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Mercury);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Mercury.addRecord(data, 0, data.length);

    Mercury.closeRecordStore();
} catch (RecordStoreException e) {}

// Crystal store.
try {
    RecordStore Crystal = RecordStore.openRecordStore("Crystal", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Crystal);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Crystal.addRecord(data, 0, data.length);

    Crystal.closeRecordStore();
} catch (RecordStoreException e) {}

// Gems store.
try {
    RecordStore Gems = RecordStore.openRecordStore("Gems", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Gems);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Gems.addRecord(data, 0, data.length);

    Gems.closeRecordStore();
} catch (RecordStoreException e) {}

// Gold starts at 11000, which fits easily in the four-byte int record.
try {
    RecordStore Gold = RecordStore.openRecordStore("Gold", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.Gold);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    Gold.addRecord(data, 0, data.length);

    Gold.closeRecordStore();
} catch (RecordStoreException e) {}

// day_build, 0 at start.
try {
    RecordStore day_build = RecordStore.openRecordStore("day_build", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.day_build);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    day_build.addRecord(data, 0, data.length);

    day_build.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart hall level, 1 at start, and fort level, 0 at start.
try {
    RecordStore rampart_hall_level = RecordStore.openRecordStore("rampart_hall_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_hall_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_hall_level.addRecord(data, 0, data.length);

    rampart_hall_level.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart fort level store.
try {
    RecordStore rampart_fort_level = RecordStore.openRecordStore("rampart_fort_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_fort_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_fort_level.addRecord(data, 0, data.length);

    rampart_fort_level.closeRecordStore();
} catch (RecordStoreException e) {}

// The first army's slot codes come first, then its seven counts starting at the hero1_pos1_number
// store.
try {
    RecordStore hero1_pos1 = RecordStore.openRecordStore("hero1_pos1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos1.addRecord(data, 0, data.length);

    hero1_pos1.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 2 code, 0 at start.
try {
    RecordStore hero1_pos2 = RecordStore.openRecordStore("hero1_pos2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos2.addRecord(data, 0, data.length);

    hero1_pos2.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 3 code, 3 at start.
try {
    RecordStore hero1_pos3 = RecordStore.openRecordStore("hero1_pos3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos3.addRecord(data, 0, data.length);

    hero1_pos3.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore hero1_pos4 = RecordStore.openRecordStore("hero1_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos4.addRecord(data, 0, data.length);

    hero1_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore hero1_pos4 = RecordStore.openRecordStore("hero1_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos4.addRecord(data, 0, data.length);

    hero1_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 5 code, 5 at start.
try {
    RecordStore hero1_pos5 = RecordStore.openRecordStore("hero1_pos5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos5.addRecord(data, 0, data.length);

    hero1_pos5.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 6 code, 6 at start.
try {
    RecordStore hero1_pos6 = RecordStore.openRecordStore("hero1_pos6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos6.addRecord(data, 0, data.length);

    hero1_pos6.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 7 code, 7 at start.
try {
    RecordStore hero1_pos7 = RecordStore.openRecordStore("hero1_pos7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos7.addRecord(data, 0, data.length);

    hero1_pos7.closeRecordStore();
} catch (RecordStoreException e) {}

// The first army's counts: 24, 0, 11, 0, 1, 1, 1 at start.
try {
    RecordStore hero1_pos1_number = RecordStore.openRecordStore("hero1_pos1_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos1_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos1_number.addRecord(data, 0, data.length);

    hero1_pos1_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 2 count.
try {
    RecordStore hero1_pos2_number = RecordStore.openRecordStore("hero1_pos2_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos2_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos2_number.addRecord(data, 0, data.length);

    hero1_pos2_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 3 count, 11 at start.
try {
    RecordStore hero1_pos3_number = RecordStore.openRecordStore("hero1_pos3_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos3_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos3_number.addRecord(data, 0, data.length);

    hero1_pos3_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 4 count, 0 at start.
try {
    RecordStore hero1_pos4_number = RecordStore.openRecordStore("hero1_pos4_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos4_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos4_number.addRecord(data, 0, data.length);

    hero1_pos4_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 5 count.
try {
    RecordStore hero1_pos5_number = RecordStore.openRecordStore("hero1_pos5_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos5_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos5_number.addRecord(data, 0, data.length);

    hero1_pos5_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 6 count.
try {
    RecordStore hero1_pos6_number = RecordStore.openRecordStore("hero1_pos6_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos6_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos6_number.addRecord(data, 0, data.length);

    hero1_pos6_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 7 count.
try {
    RecordStore hero1_pos7_number = RecordStore.openRecordStore("hero1_pos7_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pos7_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pos7_number.addRecord(data, 0, data.length);

    hero1_pos7_number.closeRecordStore();
} catch (RecordStoreException e) {}

// The second army's codes, in the same order as the first army's: codes 1, 2, 3, 0, 5, 6, 7 at
// start.
try {
    RecordStore hero2_pos1 = RecordStore.openRecordStore("hero2_pos1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos1.addRecord(data, 0, data.length);

    hero2_pos1.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 2 code, 2 at start.
try {
    RecordStore hero2_pos2 = RecordStore.openRecordStore("hero2_pos2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos2.addRecord(data, 0, data.length);

    hero2_pos2.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 3 code, 3 at start.
try {
    RecordStore hero2_pos3 = RecordStore.openRecordStore("hero2_pos3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos3.addRecord(data, 0, data.length);

    hero2_pos3.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore hero2_pos4 = RecordStore.openRecordStore("hero2_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos4.addRecord(data, 0, data.length);

    hero2_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

try {
    RecordStore hero2_pos4 = RecordStore.openRecordStore("hero2_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos4.addRecord(data, 0, data.length);

    hero2_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 5 code.
try {
    RecordStore hero2_pos5 = RecordStore.openRecordStore("hero2_pos5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos5.addRecord(data, 0, data.length);

    hero2_pos5.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 6 code.
try {
    RecordStore hero2_pos6 = RecordStore.openRecordStore("hero2_pos6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos6.addRecord(data, 0, data.length);

    hero2_pos6.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 7 code.
try {
    RecordStore hero2_pos7 = RecordStore.openRecordStore("hero2_pos7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos7.addRecord(data, 0, data.length);

    hero2_pos7.closeRecordStore();
} catch (RecordStoreException e) {}

// The second army's counts: 20, 5, 4, 0, 1, 1, 1 at start.
try {
    RecordStore hero2_pos1_number = RecordStore.openRecordStore("hero2_pos1_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos1_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos1_number.addRecord(data, 0, data.length);

    hero2_pos1_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 2 count, 5 at start.
try {
    RecordStore hero2_pos2_number = RecordStore.openRecordStore("hero2_pos2_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos2_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos2_number.addRecord(data, 0, data.length);

    hero2_pos2_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 3 count, 4 at start.
try {
    RecordStore hero2_pos3_number = RecordStore.openRecordStore("hero2_pos3_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos3_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos3_number.addRecord(data, 0, data.length);

    hero2_pos3_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 4 count, 0 at start.
try {
    RecordStore hero2_pos4_number = RecordStore.openRecordStore("hero2_pos4_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos4_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos4_number.addRecord(data, 0, data.length);

    hero2_pos4_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 5 count.
try {
    RecordStore hero2_pos5_number = RecordStore.openRecordStore("hero2_pos5_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos5_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos5_number.addRecord(data, 0, data.length);

    hero2_pos5_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 6 count.
try {
    RecordStore hero2_pos6_number = RecordStore.openRecordStore("hero2_pos6_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos6_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos6_number.addRecord(data, 0, data.length);

    hero2_pos6_number.closeRecordStore();
} catch (RecordStoreException e) {}

// Slot 7 count, the last army value saved.
try {
    RecordStore hero2_pos7_number = RecordStore.openRecordStore("hero2_pos7_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pos7_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pos7_number.addRecord(data, 0, data.length);

    hero2_pos7_number.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b11 to rampart_b17, one store each, all 0 at start.
try {
    RecordStore rampart_b11 = RecordStore.openRecordStore("rampart_b11", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b11);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b11.addRecord(data, 0, data.length);

    rampart_b11.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b12 store.
try {
    RecordStore rampart_b12 = RecordStore.openRecordStore("rampart_b12", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b12);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b12.addRecord(data, 0, data.length);

    rampart_b12.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b13 store.
try {
    RecordStore rampart_b13 = RecordStore.openRecordStore("rampart_b13", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b13);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b13.addRecord(data, 0, data.length);

    rampart_b13.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b14 store.
try {
    RecordStore rampart_b14 = RecordStore.openRecordStore("rampart_b14", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b14);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b14.addRecord(data, 0, data.length);

    rampart_b14.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b15 store.
try {
    RecordStore rampart_b15 = RecordStore.openRecordStore("rampart_b15", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b15);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b15.addRecord(data, 0, data.length);

    rampart_b15.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b16 store.
try {
    RecordStore rampart_b16 = RecordStore.openRecordStore("rampart_b16", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b16);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b16.addRecord(data, 0, data.length);

    rampart_b16.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_b17 store.
try {
    RecordStore rampart_b17 = RecordStore.openRecordStore("rampart_b17", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_b17);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_b17.addRecord(data, 0, data.length);

    rampart_b17.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart buildings under their full field names: blacksmith, tavern, mage guild and resource
// silo.
try {
    RecordStore rampart_build_blacksmith = RecordStore.openRecordStore("rampart_build_blacksmith", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_blacksmith);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_build_blacksmith.addRecord(data, 0, data.length);

    rampart_build_blacksmith.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart tavern store.
try {
    RecordStore rampart_build_tavern = RecordStore.openRecordStore("rampart_build_tavern", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_tavern);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_build_tavern.addRecord(data, 0, data.length);

    rampart_build_tavern.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart mage guild store.
try {
    RecordStore rampart_mageguild1 = RecordStore.openRecordStore("rampart_mageguild1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_mageguild1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_mageguild1.addRecord(data, 0, data.length);

    rampart_mageguild1.closeRecordStore();
} catch (RecordStoreException e) {}

// Rampart resource silo store.
try {
    RecordStore rampart_build_rsilo = RecordStore.openRecordStore("rampart_build_rsilo", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_rsilo);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_build_rsilo.addRecord(data, 0, data.length);

    rampart_build_rsilo.closeRecordStore();
} catch (RecordStoreException e) {}

// From here the store name is shorter than the field name: rampart_build_densaplings is written to
// "r_b_densap".
try {
    RecordStore r_b_densap = RecordStore.openRecordStore("r_b_densap", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_densaplings);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    r_b_densap.addRecord(data, 0, data.length);

    r_b_densap.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_build_minguild goes to "r_b_ming".
try {
    RecordStore r_b_ming = RecordStore.openRecordStore("r_b_ming", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_minguild);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    r_b_ming.addRecord(data, 0, data.length);

    r_b_ming.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_build_treasury goes to "r_b_treas".
try {
    RecordStore r_b_treas = RecordStore.openRecordStore("r_b_treas", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_treasury);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    r_b_treas.addRecord(data, 0, data.length);

    r_b_treas.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_build_marketplace goes to "r_b_mark".
try {
    RecordStore r_b_mark = RecordStore.openRecordStore("r_b_mark", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_build_marketplace);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    r_b_mark.addRecord(data, 0, data.length);

    r_b_mark.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c1_rec to rampart_c7_rec, one store each.
try {
    RecordStore rampart_c1_rec = RecordStore.openRecordStore("rampart_c1_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c1_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c1_rec.addRecord(data, 0, data.length);

    rampart_c1_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c2_rec store.
try {
    RecordStore rampart_c2_rec = RecordStore.openRecordStore("rampart_c2_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c2_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c2_rec.addRecord(data, 0, data.length);

    rampart_c2_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c3_rec store.
try {
    RecordStore rampart_c3_rec = RecordStore.openRecordStore("rampart_c3_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c3_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c3_rec.addRecord(data, 0, data.length);

    rampart_c3_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c4_rec store.
try {
    RecordStore rampart_c4_rec = RecordStore.openRecordStore("rampart_c4_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c4_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c4_rec.addRecord(data, 0, data.length);

    rampart_c4_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c5_rec store.
try {
    RecordStore rampart_c5_rec = RecordStore.openRecordStore("rampart_c5_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c5_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c5_rec.addRecord(data, 0, data.length);

    rampart_c5_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c6_rec store.
try {
    RecordStore rampart_c6_rec = RecordStore.openRecordStore("rampart_c6_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c6_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c6_rec.addRecord(data, 0, data.length);

    rampart_c6_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c7_rec store.
try {
    RecordStore rampart_c7_rec = RecordStore.openRecordStore("rampart_c7_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c7_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c7_rec.addRecord(data, 0, data.length);

    rampart_c7_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// First hero record: level is written before class, unlike the field order, then the stats, skills
// and boxes.
try {
    RecordStore hero1_level = RecordStore.openRecordStore("hero1_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_level.addRecord(data, 0, data.length);

    hero1_level.closeRecordStore();
} catch (RecordStoreException e) {}

// First hero's class, 1 at start.
try {
    RecordStore hero1_class = RecordStore.openRecordStore("hero1_class", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_class);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_class.addRecord(data, 0, data.length);

    hero1_class.closeRecordStore();
} catch (RecordStoreException e) {}

// Attack, 1 at start.
try {
    RecordStore hero1_at = RecordStore.openRecordStore("hero1_at", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_at);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_at.addRecord(data, 0, data.length);

    hero1_at.closeRecordStore();
} catch (RecordStoreException e) {}

// Defense, 3 at start.
try {
    RecordStore hero1_def = RecordStore.openRecordStore("hero1_def", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_def);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_def.addRecord(data, 0, data.length);

    hero1_def.closeRecordStore();
} catch (RecordStoreException e) {}

// Power, 1 at start.
try {
    RecordStore hero1_pow = RecordStore.openRecordStore("hero1_pow", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pow);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pow.addRecord(data, 0, data.length);

    hero1_pow.closeRecordStore();
} catch (RecordStoreException e) {}

// Knowledge, 1 at start.
try {
    RecordStore hero1_know = RecordStore.openRecordStore("hero1_know", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_know);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_know.addRecord(data, 0, data.length);

    hero1_know.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_spec, 1 at start.
try {
    RecordStore hero1_spec = RecordStore.openRecordStore("hero1_spec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_spec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_spec.addRecord(data, 0, data.length);

    hero1_spec.closeRecordStore();
} catch (RecordStoreException e) {}

// Morale, 0 at start.
try {
    RecordStore hero1_morale = RecordStore.openRecordStore("hero1_morale", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_morale);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_morale.addRecord(data, 0, data.length);

    hero1_morale.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_luck1, a separate value from hero1_luck, which is saved later among the skills.
try {
    RecordStore hero1_luck1 = RecordStore.openRecordStore("hero1_luck1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_luck1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_luck1.addRecord(data, 0, data.length);

    hero1_luck1.closeRecordStore();
} catch (RecordStoreException e) {}

// Experience, 1 at start.
try {
    RecordStore hero1_exp = RecordStore.openRecordStore("hero1_exp", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_exp);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_exp.addRecord(data, 0, data.length);

    hero1_exp.closeRecordStore();
} catch (RecordStoreException e) {}

// Spell points, 10 at start, followed by their maximum, also 10.
try {
    RecordStore hero1_spell = RecordStore.openRecordStore("hero1_spell", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_spell);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_spell.addRecord(data, 0, data.length);

    hero1_spell.closeRecordStore();
} catch (RecordStoreException e) {}

// Spell point maximum store.
try {
    RecordStore hero1_spell_max = RecordStore.openRecordStore("hero1_spell_max", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_spell_max);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_spell_max.addRecord(data, 0, data.length);

    hero1_spell_max.closeRecordStore();
} catch (RecordStoreException e) {}

// Skills in alphabetical field order from air to wisdom, one store each.
try {
    RecordStore hero1_air = RecordStore.openRecordStore("hero1_air", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_air);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_air.addRecord(data, 0, data.length);

    hero1_air.closeRecordStore();
} catch (RecordStoreException e) {}

// Archery, 1 at start for the first hero.
try {
    RecordStore hero1_archery = RecordStore.openRecordStore("hero1_archery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_archery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_archery.addRecord(data, 0, data.length);

    hero1_archery.closeRecordStore();
} catch (RecordStoreException e) {}

// Armorer store.
try {
    RecordStore hero1_armorer = RecordStore.openRecordStore("hero1_armorer", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_armorer);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_armorer.addRecord(data, 0, data.length);

    hero1_armorer.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_artilery store, under the field's own spelling.
try {
    RecordStore hero1_artilery = RecordStore.openRecordStore("hero1_artilery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_artilery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_artilery.addRecord(data, 0, data.length);

    hero1_artilery.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_balistics store, under the field's own spelling.
try {
    RecordStore hero1_balistics = RecordStore.openRecordStore("hero1_balistics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_balistics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_balistics.addRecord(data, 0, data.length);

    hero1_balistics.closeRecordStore();
} catch (RecordStoreException e) {}

// Diplomacy store.
try {
    RecordStore hero1_diplomacy = RecordStore.openRecordStore("hero1_diplomacy", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_diplomacy);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_diplomacy.addRecord(data, 0, data.length);

    hero1_diplomacy.closeRecordStore();
} catch (RecordStoreException e) {}

// Eagle eye store.
try {
    RecordStore hero1_eagleeye = RecordStore.openRecordStore("hero1_eagleeye", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_eagleeye);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_eagleeye.addRecord(data, 0, data.length);

    hero1_eagleeye.closeRecordStore();
} catch (RecordStoreException e) {}

// Earth store.
try {
    RecordStore hero1_earth = RecordStore.openRecordStore("hero1_earth", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_earth);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_earth.addRecord(data, 0, data.length);

    hero1_earth.closeRecordStore();
} catch (RecordStoreException e) {}

// Estates store.
try {
    RecordStore hero1_estates = RecordStore.openRecordStore("hero1_estates", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_estates);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_estates.addRecord(data, 0, data.length);

    hero1_estates.closeRecordStore();
} catch (RecordStoreException e) {}

// Fire store.
try {
    RecordStore hero1_fire = RecordStore.openRecordStore("hero1_fire", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_fire);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_fire.addRecord(data, 0, data.length);

    hero1_fire.closeRecordStore();
} catch (RecordStoreException e) {}

// First aid store.
try {
    RecordStore hero1_firstaid = RecordStore.openRecordStore("hero1_firstaid", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_firstaid);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_firstaid.addRecord(data, 0, data.length);

    hero1_firstaid.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_inteligence store, under the field's own spelling.
try {
    RecordStore hero1_inteligence = RecordStore.openRecordStore("hero1_inteligence", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_inteligence);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_inteligence.addRecord(data, 0, data.length);

    hero1_inteligence.closeRecordStore();
} catch (RecordStoreException e) {}

// Leadership store.
try {
    RecordStore hero1_leadership = RecordStore.openRecordStore("hero1_leadership", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_leadership);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_leadership.addRecord(data, 0, data.length);

    hero1_leadership.closeRecordStore();
} catch (RecordStoreException e) {}

// Logistics store.
try {
    RecordStore hero1_logistics = RecordStore.openRecordStore("hero1_logistics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_logistics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_logistics.addRecord(data, 0, data.length);

    hero1_logistics.closeRecordStore();
} catch (RecordStoreException e) {}

// hero1_luck skill store, not the luck1 value saved earlier.
try {
    RecordStore hero1_luck = RecordStore.openRecordStore("hero1_luck", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_luck);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_luck.addRecord(data, 0, data.length);

    hero1_luck.closeRecordStore();
} catch (RecordStoreException e) {}

// Mysticism store.
try {
    RecordStore hero1_mysticism = RecordStore.openRecordStore("hero1_mysticism", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_mysticism);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_mysticism.addRecord(data, 0, data.length);

    hero1_mysticism.closeRecordStore();
} catch (RecordStoreException e) {}

// Navigation store.
try {
    RecordStore hero1_navigation = RecordStore.openRecordStore("hero1_navigation", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_navigation);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_navigation.addRecord(data, 0, data.length);

    hero1_navigation.closeRecordStore();
} catch (RecordStoreException e) {}

// Necromancy store.
try {
    RecordStore hero1_necromancy = RecordStore.openRecordStore("hero1_necromancy", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_necromancy);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_necromancy.addRecord(data, 0, data.length);

    hero1_necromancy.closeRecordStore();
} catch (RecordStoreException e) {}

// Offense, 1 at start for the first hero.
try {
    RecordStore hero1_offense = RecordStore.openRecordStore("hero1_offense", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_offense);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_offense.addRecord(data, 0, data.length);

    hero1_offense.closeRecordStore();
} catch (RecordStoreException e) {}

// Pathfinding store.
try {
    RecordStore hero1_pathfinding = RecordStore.openRecordStore("hero1_pathfinding", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_pathfinding);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_pathfinding.addRecord(data, 0, data.length);

    hero1_pathfinding.closeRecordStore();
} catch (RecordStoreException e) {}

// Resistance store.
try {
    RecordStore hero1_resistance = RecordStore.openRecordStore("hero1_resistance", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_resistance);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_resistance.addRecord(data, 0, data.length);

    hero1_resistance.closeRecordStore();
} catch (RecordStoreException e) {}

// Scholar store.
try {
    RecordStore hero1_scholar = RecordStore.openRecordStore("hero1_scholar", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_scholar);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_scholar.addRecord(data, 0, data.length);

    hero1_scholar.closeRecordStore();
} catch (RecordStoreException e) {}

// Scouting store.
try {
    RecordStore hero1_scouting = RecordStore.openRecordStore("hero1_scouting", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_scouting);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_scouting.addRecord(data, 0, data.length);

    hero1_scouting.closeRecordStore();
} catch (RecordStoreException e) {}

// Sorcery store.
try {
    RecordStore hero1_sorcery = RecordStore.openRecordStore("hero1_sorcery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_sorcery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_sorcery.addRecord(data, 0, data.length);

    hero1_sorcery.closeRecordStore();
} catch (RecordStoreException e) {}

// Tactics store.
try {
    RecordStore hero1_tactics = RecordStore.openRecordStore("hero1_tactics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_tactics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_tactics.addRecord(data, 0, data.length);

    hero1_tactics.closeRecordStore();
} catch (RecordStoreException e) {}

// Water store.
try {
    RecordStore hero1_water = RecordStore.openRecordStore("hero1_water", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_water);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_water.addRecord(data, 0, data.length);

    hero1_water.closeRecordStore();
} catch (RecordStoreException e) {}

// Wisdom store, the last skill.
try {
    RecordStore hero1_wisdom = RecordStore.openRecordStore("hero1_wisdom", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_wisdom);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_wisdom.addRecord(data, 0, data.length);

    hero1_wisdom.closeRecordStore();
} catch (RecordStoreException e) {}

// The first hero's eight boxes, 2 and 19 in the first two at start.
try {
    RecordStore hero1_box1 = RecordStore.openRecordStore("hero1_box1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box1.addRecord(data, 0, data.length);

    hero1_box1.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 2, 19 at start.
try {
    RecordStore hero1_box2 = RecordStore.openRecordStore("hero1_box2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box2.addRecord(data, 0, data.length);

    hero1_box2.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 3.
try {
    RecordStore hero1_box3 = RecordStore.openRecordStore("hero1_box3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box3.addRecord(data, 0, data.length);

    hero1_box3.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 4.
try {
    RecordStore hero1_box4 = RecordStore.openRecordStore("hero1_box4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box4.addRecord(data, 0, data.length);

    hero1_box4.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 5.
try {
    RecordStore hero1_box5 = RecordStore.openRecordStore("hero1_box5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box5.addRecord(data, 0, data.length);

    hero1_box5.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 6.
try {
    RecordStore hero1_box6 = RecordStore.openRecordStore("hero1_box6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box6.addRecord(data, 0, data.length);

    hero1_box6.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 7.
try {
    RecordStore hero1_box7 = RecordStore.openRecordStore("hero1_box7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box7.addRecord(data, 0, data.length);

    hero1_box7.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 8, the last first-hero value.
try {
    RecordStore hero1_box8 = RecordStore.openRecordStore("hero1_box8", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero1_box8);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero1_box8.addRecord(data, 0, data.length);

    hero1_box8.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero record in the same order as the first: level, class, stats, skills, boxes.
try {
    RecordStore hero2_level = RecordStore.openRecordStore("hero2_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_level.addRecord(data, 0, data.length);

    hero2_level.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's class, 2 at start.
try {
    RecordStore hero2_class = RecordStore.openRecordStore("hero2_class", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_class);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_class.addRecord(data, 0, data.length);

    hero2_class.closeRecordStore();
} catch (RecordStoreException e) {}

// Attack store.
try {
    RecordStore hero2_at = RecordStore.openRecordStore("hero2_at", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_at);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_at.addRecord(data, 0, data.length);

    hero2_at.closeRecordStore();
} catch (RecordStoreException e) {}

// Defense, 2 at start.
try {
    RecordStore hero2_def = RecordStore.openRecordStore("hero2_def", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_def);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_def.addRecord(data, 0, data.length);

    hero2_def.closeRecordStore();
} catch (RecordStoreException e) {}

// Power store.
try {
    RecordStore hero2_pow = RecordStore.openRecordStore("hero2_pow", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pow);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pow.addRecord(data, 0, data.length);

    hero2_pow.closeRecordStore();
} catch (RecordStoreException e) {}

// Knowledge, 2 at start.
try {
    RecordStore hero2_know = RecordStore.openRecordStore("hero2_know", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_know);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_know.addRecord(data, 0, data.length);

    hero2_know.closeRecordStore();
} catch (RecordStoreException e) {}

// hero2_spec, 2 at start.
try {
    RecordStore hero2_spec = RecordStore.openRecordStore("hero2_spec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_spec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_spec.addRecord(data, 0, data.length);

    hero2_spec.closeRecordStore();
} catch (RecordStoreException e) {}

// Morale store.
try {
    RecordStore hero2_morale = RecordStore.openRecordStore("hero2_morale", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_morale);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_morale.addRecord(data, 0, data.length);

    hero2_morale.closeRecordStore();
} catch (RecordStoreException e) {}

// hero2_luck1 store, separate from the luck skill.
try {
    RecordStore hero2_luck1 = RecordStore.openRecordStore("hero2_luck1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_luck1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_luck1.addRecord(data, 0, data.length);

    hero2_luck1.closeRecordStore();
} catch (RecordStoreException e) {}

// Experience store.
try {
    RecordStore hero2_exp = RecordStore.openRecordStore("hero2_exp", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_exp);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_exp.addRecord(data, 0, data.length);

    hero2_exp.closeRecordStore();
} catch (RecordStoreException e) {}

// Spell points, 10 at start.
try {
    RecordStore hero2_spell = RecordStore.openRecordStore("hero2_spell", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_spell);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_spell.addRecord(data, 0, data.length);

    hero2_spell.closeRecordStore();
} catch (RecordStoreException e) {}

// Spell point maximum, 10 at start.
try {
    RecordStore hero2_spell_max = RecordStore.openRecordStore("hero2_spell_max", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_spell_max);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_spell_max.addRecord(data, 0, data.length);

    hero2_spell_max.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero skills from air to wisdom.
try {
    RecordStore hero2_air = RecordStore.openRecordStore("hero2_air", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_air);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_air.addRecord(data, 0, data.length);

    hero2_air.closeRecordStore();
} catch (RecordStoreException e) {}

// Archery, 0 at start for the second hero.
try {
    RecordStore hero2_archery = RecordStore.openRecordStore("hero2_archery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_archery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_archery.addRecord(data, 0, data.length);

    hero2_archery.closeRecordStore();
} catch (RecordStoreException e) {}

// Armorer store.
try {
    RecordStore hero2_armorer = RecordStore.openRecordStore("hero2_armorer", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_armorer);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_armorer.addRecord(data, 0, data.length);

    hero2_armorer.closeRecordStore();
} catch (RecordStoreException e) {}

// Artillery store, under the field's spelling.
try {
    RecordStore hero2_artilery = RecordStore.openRecordStore("hero2_artilery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_artilery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_artilery.addRecord(data, 0, data.length);

    hero2_artilery.closeRecordStore();
} catch (RecordStoreException e) {}

// Ballistics store, under the field's spelling.
try {
    RecordStore hero2_balistics = RecordStore.openRecordStore("hero2_balistics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_balistics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_balistics.addRecord(data, 0, data.length);

    hero2_balistics.closeRecordStore();
} catch (RecordStoreException e) {}

// Diplomacy store.
try {
    RecordStore hero2_diplomacy = RecordStore.openRecordStore("hero2_diplomacy", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_diplomacy);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_diplomacy.addRecord(data, 0, data.length);

    hero2_diplomacy.closeRecordStore();
} catch (RecordStoreException e) {}

// Eagle eye store.
try {
    RecordStore hero2_eagleeye = RecordStore.openRecordStore("hero2_eagleeye", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_eagleeye);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_eagleeye.addRecord(data, 0, data.length);

    hero2_eagleeye.closeRecordStore();
} catch (RecordStoreException e) {}

// Earth store.
try {
    RecordStore hero2_earth = RecordStore.openRecordStore("hero2_earth", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_earth);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_earth.addRecord(data, 0, data.length);

    hero2_earth.closeRecordStore();
} catch (RecordStoreException e) {}

// Estates store.
try {
    RecordStore hero2_estates = RecordStore.openRecordStore("hero2_estates", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_estates);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_estates.addRecord(data, 0, data.length);

    hero2_estates.closeRecordStore();
} catch (RecordStoreException e) {}

// Fire store.
try {
    RecordStore hero2_fire = RecordStore.openRecordStore("hero2_fire", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_fire);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_fire.addRecord(data, 0, data.length);

    hero2_fire.closeRecordStore();
} catch (RecordStoreException e) {}

// First aid, 1 at start for the second hero.
try {
    RecordStore hero2_firstaid = RecordStore.openRecordStore("hero2_firstaid", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_firstaid);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_firstaid.addRecord(data, 0, data.length);

    hero2_firstaid.closeRecordStore();
} catch (RecordStoreException e) {}

// Intelligence store, under the field's spelling.
try {
    RecordStore hero2_inteligence = RecordStore.openRecordStore("hero2_inteligence", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_inteligence);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_inteligence.addRecord(data, 0, data.length);

    hero2_inteligence.closeRecordStore();
} catch (RecordStoreException e) {}

// Leadership store.
try {
    RecordStore hero2_leadership = RecordStore.openRecordStore("hero2_leadership", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_leadership);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_leadership.addRecord(data, 0, data.length);

    hero2_leadership.closeRecordStore();
} catch (RecordStoreException e) {}

// Logistics store.
try {
    RecordStore hero2_logistics = RecordStore.openRecordStore("hero2_logistics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_logistics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_logistics.addRecord(data, 0, data.length);

    hero2_logistics.closeRecordStore();
} catch (RecordStoreException e) {}

// Luck skill store.
try {
    RecordStore hero2_luck = RecordStore.openRecordStore("hero2_luck", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_luck);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_luck.addRecord(data, 0, data.length);

    hero2_luck.closeRecordStore();
} catch (RecordStoreException e) {}

// Mysticism store.
try {
    RecordStore hero2_mysticism = RecordStore.openRecordStore("hero2_mysticism", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_mysticism);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_mysticism.addRecord(data, 0, data.length);

    hero2_mysticism.closeRecordStore();
} catch (RecordStoreException e) {}

// Navigation store.
try {
    RecordStore hero2_navigation = RecordStore.openRecordStore("hero2_navigation", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_navigation);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_navigation.addRecord(data, 0, data.length);

    hero2_navigation.closeRecordStore();
} catch (RecordStoreException e) {}

// Necromancy store.
try {
    RecordStore hero2_necromancy = RecordStore.openRecordStore("hero2_necromancy", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_necromancy);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_necromancy.addRecord(data, 0, data.length);

    hero2_necromancy.closeRecordStore();
} catch (RecordStoreException e) {}

// Offense, 0 at start for the second hero.
try {
    RecordStore hero2_offense = RecordStore.openRecordStore("hero2_offense", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_offense);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_offense.addRecord(data, 0, data.length);

    hero2_offense.closeRecordStore();
} catch (RecordStoreException e) {}

// Pathfinding store.
try {
    RecordStore hero2_pathfinding = RecordStore.openRecordStore("hero2_pathfinding", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_pathfinding);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_pathfinding.addRecord(data, 0, data.length);

    hero2_pathfinding.closeRecordStore();
} catch (RecordStoreException e) {}

// Resistance store.
try {
    RecordStore hero2_resistance = RecordStore.openRecordStore("hero2_resistance", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_resistance);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_resistance.addRecord(data, 0, data.length);

    hero2_resistance.closeRecordStore();
} catch (RecordStoreException e) {}

// Scholar store.
try {
    RecordStore hero2_scholar = RecordStore.openRecordStore("hero2_scholar", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_scholar);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_scholar.addRecord(data, 0, data.length);

    hero2_scholar.closeRecordStore();
} catch (RecordStoreException e) {}

// Scouting store.
try {
    RecordStore hero2_scouting = RecordStore.openRecordStore("hero2_scouting", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_scouting);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_scouting.addRecord(data, 0, data.length);

    hero2_scouting.closeRecordStore();
} catch (RecordStoreException e) {}

// Sorcery store.
try {
    RecordStore hero2_sorcery = RecordStore.openRecordStore("hero2_sorcery", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_sorcery);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_sorcery.addRecord(data, 0, data.length);

    hero2_sorcery.closeRecordStore();
} catch (RecordStoreException e) {}

// Tactics store.
try {
    RecordStore hero2_tactics = RecordStore.openRecordStore("hero2_tactics", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_tactics);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_tactics.addRecord(data, 0, data.length);

    hero2_tactics.closeRecordStore();
} catch (RecordStoreException e) {}

// Water store.
try {
    RecordStore hero2_water = RecordStore.openRecordStore("hero2_water", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_water);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_water.addRecord(data, 0, data.length);

    hero2_water.closeRecordStore();
} catch (RecordStoreException e) {}

// Wisdom, 1 at start for the second hero.
try {
    RecordStore hero2_wisdom = RecordStore.openRecordStore("hero2_wisdom", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_wisdom);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_wisdom.addRecord(data, 0, data.length);

    hero2_wisdom.closeRecordStore();
} catch (RecordStoreException e) {}

// Second hero's boxes, 27 and 11 in the first two at start.
try {
    RecordStore hero2_box1 = RecordStore.openRecordStore("hero2_box1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box1.addRecord(data, 0, data.length);

    hero2_box1.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 2, 11 at start.
try {
    RecordStore hero2_box2 = RecordStore.openRecordStore("hero2_box2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box2.addRecord(data, 0, data.length);

    hero2_box2.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 3.
try {
    RecordStore hero2_box3 = RecordStore.openRecordStore("hero2_box3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box3.addRecord(data, 0, data.length);

    hero2_box3.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 4.
try {
    RecordStore hero2_box4 = RecordStore.openRecordStore("hero2_box4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box4.addRecord(data, 0, data.length);

    hero2_box4.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 5.
try {
    RecordStore hero2_box5 = RecordStore.openRecordStore("hero2_box5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box5.addRecord(data, 0, data.length);

    hero2_box5.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 6.
try {
    RecordStore hero2_box6 = RecordStore.openRecordStore("hero2_box6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box6.addRecord(data, 0, data.length);

    hero2_box6.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 7.
try {
    RecordStore hero2_box7 = RecordStore.openRecordStore("hero2_box7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box7.addRecord(data, 0, data.length);

    hero2_box7.closeRecordStore();
} catch (RecordStoreException e) {}

// Box 8.
try {
    RecordStore hero2_box8 = RecordStore.openRecordStore("hero2_box8", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2_box8);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2_box8.addRecord(data, 0, data.length);

    hero2_box8.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos1 to rampart_pos7, one store each.
try {
    RecordStore rampart_pos1 = RecordStore.openRecordStore("rampart_pos1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos1.addRecord(data, 0, data.length);

    rampart_pos1.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos2 store.
try {
    RecordStore rampart_pos2 = RecordStore.openRecordStore("rampart_pos2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos2.addRecord(data, 0, data.length);

    rampart_pos2.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos3 store.
try {
    RecordStore rampart_pos3 = RecordStore.openRecordStore("rampart_pos3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos3.addRecord(data, 0, data.length);

    rampart_pos3.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos4 store.
try {
    RecordStore rampart_pos4 = RecordStore.openRecordStore("rampart_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos4.addRecord(data, 0, data.length);

    rampart_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos5 store.
try {
    RecordStore rampart_pos5 = RecordStore.openRecordStore("rampart_pos5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos5.addRecord(data, 0, data.length);

    rampart_pos5.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos6 store.
try {
    RecordStore rampart_pos6 = RecordStore.openRecordStore("rampart_pos6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos6.addRecord(data, 0, data.length);

    rampart_pos6.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_pos7 store.
try {
    RecordStore rampart_pos7 = RecordStore.openRecordStore("rampart_pos7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_pos7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_pos7.addRecord(data, 0, data.length);

    rampart_pos7.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c1_avil to rampart_c7_avil, written after the positions.
try {
    RecordStore rampart_c1_avil = RecordStore.openRecordStore("rampart_c1_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c1_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c1_avil.addRecord(data, 0, data.length);

    rampart_c1_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c2_avil store.
try {
    RecordStore rampart_c2_avil = RecordStore.openRecordStore("rampart_c2_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c2_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c2_avil.addRecord(data, 0, data.length);

    rampart_c2_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c3_avil store.
try {
    RecordStore rampart_c3_avil = RecordStore.openRecordStore("rampart_c3_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c3_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c3_avil.addRecord(data, 0, data.length);

    rampart_c3_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c4_avil store.
try {
    RecordStore rampart_c4_avil = RecordStore.openRecordStore("rampart_c4_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c4_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c4_avil.addRecord(data, 0, data.length);

    rampart_c4_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c5_avil store.
try {
    RecordStore rampart_c5_avil = RecordStore.openRecordStore("rampart_c5_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c5_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c5_avil.addRecord(data, 0, data.length);

    rampart_c5_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c6_avil store.
try {
    RecordStore rampart_c6_avil = RecordStore.openRecordStore("rampart_c6_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c6_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c6_avil.addRecord(data, 0, data.length);

    rampart_c6_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// rampart_c7_avil store.
try {
    RecordStore rampart_c7_avil = RecordStore.openRecordStore("rampart_c7_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.rampart_c7_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    rampart_c7_avil.addRecord(data, 0, data.length);

    rampart_c7_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// Both spell_use values, 0 at start.
try {
    RecordStore spell_use = RecordStore.openRecordStore("spell_use", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.spell_use);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    spell_use.addRecord(data, 0, data.length);

    spell_use.closeRecordStore();
} catch (RecordStoreException e) {}

// spell_use_e store.
try {
    RecordStore spell_use_e = RecordStore.openRecordStore("spell_use_e", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.spell_use_e);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    spell_use_e.addRecord(data, 0, data.length);

    spell_use_e.closeRecordStore();
} catch (RecordStoreException e) {}

// The seven battle x values come first, 137 down to 23 in steps of 19.
try {
    RecordStore bat_hero1_pos1x = RecordStore.openRecordStore("bat_hero1_pos1x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos1x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos1x.addRecord(data, 0, data.length);

    bat_hero1_pos1x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 2, 118 at start.
try {
    RecordStore bat_hero1_pos2x = RecordStore.openRecordStore("bat_hero1_pos2x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos2x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos2x.addRecord(data, 0, data.length);

    bat_hero1_pos2x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 3, 99 at start.
try {
    RecordStore bat_hero1_pos3x = RecordStore.openRecordStore("bat_hero1_pos3x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos3x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos3x.addRecord(data, 0, data.length);

    bat_hero1_pos3x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 4, 80 at start.
try {
    RecordStore bat_hero1_pos4x = RecordStore.openRecordStore("bat_hero1_pos4x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos4x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos4x.addRecord(data, 0, data.length);

    bat_hero1_pos4x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 5, 61 at start.
try {
    RecordStore bat_hero1_pos5x = RecordStore.openRecordStore("bat_hero1_pos5x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos5x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos5x.addRecord(data, 0, data.length);

    bat_hero1_pos5x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 6, 42 at start.
try {
    RecordStore bat_hero1_pos6x = RecordStore.openRecordStore("bat_hero1_pos6x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos6x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos6x.addRecord(data, 0, data.length);

    bat_hero1_pos6x.closeRecordStore();
} catch (RecordStoreException e) {}

// x for slot 7, 23 at start.
try {
    RecordStore bat_hero1_pos7x = RecordStore.openRecordStore("bat_hero1_pos7x", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos7x);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos7x.addRecord(data, 0, data.length);

    bat_hero1_pos7x.closeRecordStore();
} catch (RecordStoreException e) {}

// Then the seven battle y values, all 20 at start.
try {
    RecordStore bat_hero1_pos1y = RecordStore.openRecordStore("bat_hero1_pos1y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos1y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos1y.addRecord(data, 0, data.length);

    bat_hero1_pos1y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 2.
try {
    RecordStore bat_hero1_pos2y = RecordStore.openRecordStore("bat_hero1_pos2y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos2y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos2y.addRecord(data, 0, data.length);

    bat_hero1_pos2y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 3.
try {
    RecordStore bat_hero1_pos3y = RecordStore.openRecordStore("bat_hero1_pos3y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos3y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos3y.addRecord(data, 0, data.length);

    bat_hero1_pos3y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 4.
try {
    RecordStore bat_hero1_pos4y = RecordStore.openRecordStore("bat_hero1_pos4y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos4y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos4y.addRecord(data, 0, data.length);

    bat_hero1_pos4y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 5.
try {
    RecordStore bat_hero1_pos5y = RecordStore.openRecordStore("bat_hero1_pos5y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos5y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos5y.addRecord(data, 0, data.length);

    bat_hero1_pos5y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 6.
try {
    RecordStore bat_hero1_pos6y = RecordStore.openRecordStore("bat_hero1_pos6y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos6y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos6y.addRecord(data, 0, data.length);

    bat_hero1_pos6y.closeRecordStore();
} catch (RecordStoreException e) {}

// y for slot 7.
try {
    RecordStore bat_hero1_pos7y = RecordStore.openRecordStore("bat_hero1_pos7y", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.bat_hero1_pos7y);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    bat_hero1_pos7y.addRecord(data, 0, data.length);

    bat_hero1_pos7y.closeRecordStore();
} catch (RecordStoreException e) {}

// enemy_number, 1 at start.
try {
    RecordStore enemy_number = RecordStore.openRecordStore("enemy_number", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.enemy_number);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    enemy_number.addRecord(data, 0, data.length);

    enemy_number.closeRecordStore();
} catch (RecordStoreException e) {}

// The remaining wood values, 1 at start, after wood1 saved earlier.
try {
    RecordStore wood2 = RecordStore.openRecordStore("wood2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.wood2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    wood2.addRecord(data, 0, data.length);

    wood2.closeRecordStore();
} catch (RecordStoreException e) {}

// wood3 store.
try {
    RecordStore wood3 = RecordStore.openRecordStore("wood3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.wood3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    wood3.addRecord(data, 0, data.length);

    wood3.closeRecordStore();
} catch (RecordStoreException e) {}

// wood4 store.
try {
    RecordStore wood4 = RecordStore.openRecordStore("wood4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.wood4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    wood4.addRecord(data, 0, data.length);

    wood4.closeRecordStore();
} catch (RecordStoreException e) {}

// treas1 to treas6, 1 at start.
try {
    RecordStore treas1 = RecordStore.openRecordStore("treas1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas1.addRecord(data, 0, data.length);

    treas1.closeRecordStore();
} catch (RecordStoreException e) {}

// treas2 store.
try {
    RecordStore treas2 = RecordStore.openRecordStore("treas2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas2.addRecord(data, 0, data.length);

    treas2.closeRecordStore();
} catch (RecordStoreException e) {}

// treas3 store.
try {
    RecordStore treas3 = RecordStore.openRecordStore("treas3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas3.addRecord(data, 0, data.length);

    treas3.closeRecordStore();
} catch (RecordStoreException e) {}

// treas4 store.
try {
    RecordStore treas4 = RecordStore.openRecordStore("treas4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas4.addRecord(data, 0, data.length);

    treas4.closeRecordStore();
} catch (RecordStoreException e) {}

// treas5 store.
try {
    RecordStore treas5 = RecordStore.openRecordStore("treas5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas5.addRecord(data, 0, data.length);

    treas5.closeRecordStore();
} catch (RecordStoreException e) {}

// treas6 store.
try {
    RecordStore treas6 = RecordStore.openRecordStore("treas6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.treas6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    treas6.addRecord(data, 0, data.length);

    treas6.closeRecordStore();
} catch (RecordStoreException e) {}

// crystal1 to crystal4, 1 at start.
try {
    RecordStore crystal1 = RecordStore.openRecordStore("crystal1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.crystal1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    crystal1.addRecord(data, 0, data.length);

    crystal1.closeRecordStore();
} catch (RecordStoreException e) {}

// crystal2 store.
try {
    RecordStore crystal2 = RecordStore.openRecordStore("crystal2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.crystal2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    crystal2.addRecord(data, 0, data.length);

    crystal2.closeRecordStore();
} catch (RecordStoreException e) {}

// crystal3 store.
try {
    RecordStore crystal3 = RecordStore.openRecordStore("crystal3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.crystal3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    crystal3.addRecord(data, 0, data.length);

    crystal3.closeRecordStore();
} catch (RecordStoreException e) {}

// crystal4 store.
try {
    RecordStore crystal4 = RecordStore.openRecordStore("crystal4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.crystal4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    crystal4.addRecord(data, 0, data.length);

    crystal4.closeRecordStore();
} catch (RecordStoreException e) {}

// gems1 to gems3, 1 at start.
try {
    RecordStore gems1 = RecordStore.openRecordStore("gems1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gems1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gems1.addRecord(data, 0, data.length);

    gems1.closeRecordStore();
} catch (RecordStoreException e) {}

// gems2 store.
try {
    RecordStore gems2 = RecordStore.openRecordStore("gems2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gems2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gems2.addRecord(data, 0, data.length);

    gems2.closeRecordStore();
} catch (RecordStoreException e) {}

// gems3 store.
try {
    RecordStore gems3 = RecordStore.openRecordStore("gems3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gems3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gems3.addRecord(data, 0, data.length);

    gems3.closeRecordStore();
} catch (RecordStoreException e) {}

// gold1 and gold2, 1 at start.
try {
    RecordStore gold1 = RecordStore.openRecordStore("gold1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gold1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gold1.addRecord(data, 0, data.length);

    gold1.closeRecordStore();
} catch (RecordStoreException e) {}

// gold2 store.
try {
    RecordStore gold2 = RecordStore.openRecordStore("gold2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gold2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gold2.addRecord(data, 0, data.length);

    gold2.closeRecordStore();
} catch (RecordStoreException e) {}

// border1, 1 at start.
try {
    RecordStore border1 = RecordStore.openRecordStore("border1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.border1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    border1.addRecord(data, 0, data.length);

    border1.closeRecordStore();
} catch (RecordStoreException e) {}

// hut1, 1 at start.
try {
    RecordStore hut1 = RecordStore.openRecordStore("hut1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hut1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hut1.addRecord(data, 0, data.length);

    hut1.closeRecordStore();
} catch (RecordStoreException e) {}

// enemy2 to enemy4, 1 at start like enemy1.
try {
    RecordStore enemy2 = RecordStore.openRecordStore("enemy2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.enemy2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    enemy2.addRecord(data, 0, data.length);

    enemy2.closeRecordStore();
} catch (RecordStoreException e) {}

// enemy3 store.
try {
    RecordStore enemy3 = RecordStore.openRecordStore("enemy3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.enemy3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    enemy3.addRecord(data, 0, data.length);

    enemy3.closeRecordStore();
} catch (RecordStoreException e) {}

// enemy4 store.
try {
    RecordStore enemy4 = RecordStore.openRecordStore("enemy4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.enemy4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    enemy4.addRecord(data, 0, data.length);

    enemy4.closeRecordStore();
} catch (RecordStoreException e) {}

// The b_ values in the order b_1, b_3, b_2, b_102, all 0 at start.
try {
    RecordStore b_1 = RecordStore.openRecordStore("b_1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.b_1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    b_1.addRecord(data, 0, data.length);

    b_1.closeRecordStore();
} catch (RecordStoreException e) {}

// b_3 store.
try {
    RecordStore b_3 = RecordStore.openRecordStore("b_3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.b_3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    b_3.addRecord(data, 0, data.length);

    b_3.closeRecordStore();
} catch (RecordStoreException e) {}

// b_2 store.
try {
    RecordStore b_2 = RecordStore.openRecordStore("b_2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.b_2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    b_2.addRecord(data, 0, data.length);

    b_2.closeRecordStore();
} catch (RecordStoreException e) {}

// b_102 store.
try {
    RecordStore b_102 = RecordStore.openRecordStore("b_102", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.b_102);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    b_102.addRecord(data, 0, data.length);

    b_102.closeRecordStore();
} catch (RecordStoreException e) {}

// garden1, 0 at start.
try {
    RecordStore garden1 = RecordStore.openRecordStore("garden1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.garden1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    garden1.addRecord(data, 0, data.length);

    garden1.closeRecordStore();
} catch (RecordStoreException e) {}

// The gems, mercury and gold mine1_plus values, 0 at start.
try {
    RecordStore gems_mine1_plus = RecordStore.openRecordStore("gems_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gems_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gems_mine1_plus.addRecord(data, 0, data.length);

    gems_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// mercury_mine1_plus store.
try {
    RecordStore mercury_mine1_plus = RecordStore.openRecordStore("mercury_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.mercury_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    mercury_mine1_plus.addRecord(data, 0, data.length);

    mercury_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// gold_mine1_plus store.
try {
    RecordStore gold_mine1_plus = RecordStore.openRecordStore("gold_mine1_plus", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.gold_mine1_plus);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    gold_mine1_plus.addRecord(data, 0, data.length);

    gold_mine1_plus.closeRecordStore();
} catch (RecordStoreException e) {}

// hero, 1 at start, followed by herox, hero2, castle and various2.
try {
    RecordStore hero = RecordStore.openRecordStore("hero", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero.addRecord(data, 0, data.length);

    hero.closeRecordStore();
} catch (RecordStoreException e) {}

// herox store, 1 at start.
try {
    RecordStore herox = RecordStore.openRecordStore("herox", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.herox);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    herox.addRecord(data, 0, data.length);

    herox.closeRecordStore();
} catch (RecordStoreException e) {}

// hero2 store, 0 at start.
try {
    RecordStore hero2 = RecordStore.openRecordStore("hero2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.hero2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    hero2.addRecord(data, 0, data.length);

    hero2.closeRecordStore();
} catch (RecordStoreException e) {}

// castle store, 0 at start.
try {
    RecordStore castle = RecordStore.openRecordStore("castle", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle.addRecord(data, 0, data.length);

    castle.closeRecordStore();
} catch (RecordStoreException e) {}

// various2 store, 1 at start.
try {
    RecordStore various2 = RecordStore.openRecordStore("various2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.various2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    various2.addRecord(data, 0, data.length);

    various2.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle hall level, 1 at start, then fort level, 0 at start.
try {
    RecordStore castle_hall_level = RecordStore.openRecordStore("castle_hall_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_hall_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_hall_level.addRecord(data, 0, data.length);

    castle_hall_level.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle fort level store.
try {
    RecordStore castle_fort_level = RecordStore.openRecordStore("castle_fort_level", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_fort_level);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_fort_level.addRecord(data, 0, data.length);

    castle_fort_level.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b11 to castle_b17, one store each.
try {
    RecordStore castle_b11 = RecordStore.openRecordStore("castle_b11", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b11);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b11.addRecord(data, 0, data.length);

    castle_b11.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b12 store.
try {
    RecordStore castle_b12 = RecordStore.openRecordStore("castle_b12", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b12);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b12.addRecord(data, 0, data.length);

    castle_b12.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b13 store.
try {
    RecordStore castle_b13 = RecordStore.openRecordStore("castle_b13", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b13);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b13.addRecord(data, 0, data.length);

    castle_b13.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b14 store.
try {
    RecordStore castle_b14 = RecordStore.openRecordStore("castle_b14", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b14);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b14.addRecord(data, 0, data.length);

    castle_b14.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b15 store.
try {
    RecordStore castle_b15 = RecordStore.openRecordStore("castle_b15", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b15);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b15.addRecord(data, 0, data.length);

    castle_b15.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b16 store.
try {
    RecordStore castle_b16 = RecordStore.openRecordStore("castle_b16", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b16);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b16.addRecord(data, 0, data.length);

    castle_b16.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_b17 store.
try {
    RecordStore castle_b17 = RecordStore.openRecordStore("castle_b17", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_b17);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_b17.addRecord(data, 0, data.length);

    castle_b17.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle buildings under their full field names, marketplace last.
try {
    RecordStore castle_build_blacksmith = RecordStore.openRecordStore("castle_build_blacksmith", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_blacksmith);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_blacksmith.addRecord(data, 0, data.length);

    castle_build_blacksmith.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle tavern store.
try {
    RecordStore castle_build_tavern = RecordStore.openRecordStore("castle_build_tavern", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_tavern);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_tavern.addRecord(data, 0, data.length);

    castle_build_tavern.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle mage guild store.
try {
    RecordStore castle_mageguild1 = RecordStore.openRecordStore("castle_mageguild1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_mageguild1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_mageguild1.addRecord(data, 0, data.length);

    castle_mageguild1.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle resource silo store.
try {
    RecordStore castle_build_rsilo = RecordStore.openRecordStore("castle_build_rsilo", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_rsilo);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_rsilo.addRecord(data, 0, data.length);

    castle_build_rsilo.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_build_grif store.
try {
    RecordStore castle_build_grif = RecordStore.openRecordStore("castle_build_grif", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_grif);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_grif.addRecord(data, 0, data.length);

    castle_build_grif.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_build_brother store.
try {
    RecordStore castle_build_brother = RecordStore.openRecordStore("castle_build_brother", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_brother);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_brother.addRecord(data, 0, data.length);

    castle_build_brother.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle stables store.
try {
    RecordStore castle_build_stables = RecordStore.openRecordStore("castle_build_stables", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_stables);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_stables.addRecord(data, 0, data.length);

    castle_build_stables.closeRecordStore();
} catch (RecordStoreException e) {}

// Castle marketplace, saved under its full name, unlike the rampart one.
try {
    RecordStore castle_build_marketplace = RecordStore.openRecordStore("castle_build_marketplace", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_build_marketplace);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_build_marketplace.addRecord(data, 0, data.length);

    castle_build_marketplace.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c15_rec to castle_c21_rec, one store each.
try {
    RecordStore castle_c15_rec = RecordStore.openRecordStore("castle_c15_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c15_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c15_rec.addRecord(data, 0, data.length);

    castle_c15_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c16_rec store.
try {
    RecordStore castle_c16_rec = RecordStore.openRecordStore("castle_c16_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c16_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c16_rec.addRecord(data, 0, data.length);

    castle_c16_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c17_rec store.
try {
    RecordStore castle_c17_rec = RecordStore.openRecordStore("castle_c17_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c17_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c17_rec.addRecord(data, 0, data.length);

    castle_c17_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c18_rec store.
try {
    RecordStore castle_c18_rec = RecordStore.openRecordStore("castle_c18_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c18_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c18_rec.addRecord(data, 0, data.length);

    castle_c18_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c19_rec store.
try {
    RecordStore castle_c19_rec = RecordStore.openRecordStore("castle_c19_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c19_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c19_rec.addRecord(data, 0, data.length);

    castle_c19_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c20_rec store.
try {
    RecordStore castle_c20_rec = RecordStore.openRecordStore("castle_c20_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c20_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c20_rec.addRecord(data, 0, data.length);

    castle_c20_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c21_rec store.
try {
    RecordStore castle_c21_rec = RecordStore.openRecordStore("castle_c21_rec", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c21_rec);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c21_rec.addRecord(data, 0, data.length);

    castle_c21_rec.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos1 to castle_pos7, one store each.
try {
    RecordStore castle_pos1 = RecordStore.openRecordStore("castle_pos1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos1.addRecord(data, 0, data.length);

    castle_pos1.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos2 store.
try {
    RecordStore castle_pos2 = RecordStore.openRecordStore("castle_pos2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos2.addRecord(data, 0, data.length);

    castle_pos2.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos3 store.
try {
    RecordStore castle_pos3 = RecordStore.openRecordStore("castle_pos3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos3.addRecord(data, 0, data.length);

    castle_pos3.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos4 store.
try {
    RecordStore castle_pos4 = RecordStore.openRecordStore("castle_pos4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos4.addRecord(data, 0, data.length);

    castle_pos4.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos5 store.
try {
    RecordStore castle_pos5 = RecordStore.openRecordStore("castle_pos5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos5.addRecord(data, 0, data.length);

    castle_pos5.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos6 store.
try {
    RecordStore castle_pos6 = RecordStore.openRecordStore("castle_pos6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos6.addRecord(data, 0, data.length);

    castle_pos6.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_pos7 store.
try {
    RecordStore castle_pos7 = RecordStore.openRecordStore("castle_pos7", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_pos7);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_pos7.addRecord(data, 0, data.length);

    castle_pos7.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c15_avil to castle_c21_avil, after the castle positions.
try {
    RecordStore castle_c15_avil = RecordStore.openRecordStore("castle_c15_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c15_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c15_avil.addRecord(data, 0, data.length);

    castle_c15_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c16_avil store.
try {
    RecordStore castle_c16_avil = RecordStore.openRecordStore("castle_c16_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c16_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c16_avil.addRecord(data, 0, data.length);

    castle_c16_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c17_avil store.
try {
    RecordStore castle_c17_avil = RecordStore.openRecordStore("castle_c17_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c17_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c17_avil.addRecord(data, 0, data.length);

    castle_c17_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c18_avil store.
try {
    RecordStore castle_c18_avil = RecordStore.openRecordStore("castle_c18_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c18_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c18_avil.addRecord(data, 0, data.length);

    castle_c18_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c19_avil store.
try {
    RecordStore castle_c19_avil = RecordStore.openRecordStore("castle_c19_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c19_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c19_avil.addRecord(data, 0, data.length);

    castle_c19_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c20_avil store.
try {
    RecordStore castle_c20_avil = RecordStore.openRecordStore("castle_c20_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c20_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c20_avil.addRecord(data, 0, data.length);

    castle_c20_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// castle_c21_avil store.
try {
    RecordStore castle_c21_avil = RecordStore.openRecordStore("castle_c21_avil", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.castle_c21_avil);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    castle_c21_avil.addRecord(data, 0, data.length);

    castle_c21_avil.closeRecordStore();
} catch (RecordStoreException e) {}

// effect1 to effect6, 0 at start.
try {
    RecordStore effect1 = RecordStore.openRecordStore("effect1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect1.addRecord(data, 0, data.length);

    effect1.closeRecordStore();
} catch (RecordStoreException e) {}

// effect2 store.
try {
    RecordStore effect2 = RecordStore.openRecordStore("effect2", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect2);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect2.addRecord(data, 0, data.length);

    effect2.closeRecordStore();
} catch (RecordStoreException e) {}

// effect3 store.
try {
    RecordStore effect3 = RecordStore.openRecordStore("effect3", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect3);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect3.addRecord(data, 0, data.length);

    effect3.closeRecordStore();
} catch (RecordStoreException e) {}

// effect4 store.
try {
    RecordStore effect4 = RecordStore.openRecordStore("effect4", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect4);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect4.addRecord(data, 0, data.length);

    effect4.closeRecordStore();
} catch (RecordStoreException e) {}

// effect5 store.
try {
    RecordStore effect5 = RecordStore.openRecordStore("effect5", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect5);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect5.addRecord(data, 0, data.length);

    effect5.closeRecordStore();
} catch (RecordStoreException e) {}

// effect6 store.
try {
    RecordStore effect6 = RecordStore.openRecordStore("effect6", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.effect6);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    effect6.addRecord(data, 0, data.length);

    effect6.closeRecordStore();
} catch (RecordStoreException e) {}

// e1 is the last value written.
try {
    RecordStore e1 = RecordStore.openRecordStore("e1", true);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
        dos.writeInt(this.e1);
    } catch (IOException e) {}

    byte[] data = baos.toByteArray();

    e1.addRecord(data, 0, data.length);

    e1.closeRecordStore();
} catch (RecordStoreException e) {}

// Back to idle, so the save runs only once; cycle then reaches 4 on this same pass and ends the
// loop.
starting =0;
}

        	// clear lasts a single pass boundary: a -3 key sets it at the end of one pass and this
        	// resets it at the top of the next.
        	if (this.clear == 1)
this.clear = 0;
// The key rule that sets menu_action runs later in the pass, so counting starts on the pass after
// the key press.
if(this.menu_action == 1){
	this.mid.stop = false;
// mid.stop and mid.request are written again on every counting pass, not just once.
this.mid.request = 2;
// From now on paint draws the wait box on every frame.
this.wait_log = 1;
// One step per pass: 1, 2, 3, then 4 on the pass that ends the loop.
this.cycle++;
}
         
        // Checked after the increment, so the save is armed on the third counting pass and runs at
        // the top of the fourth.
        if(this.cycle==3 && this.action_type==1){
       this.starting = 1;
        }
         
        // The fourth counting pass ends the loop. starting is reset here, but the same pass still
        // runs the key rules, and the action_type 3 rule below sets starting back to 3 before the
        // loop test sees stop.
        if(this.cycle==4){
        
        	stop = true;
 cycle = 0;
starting =0;        }
       
         // Screens 4, 3, 2 and 1 are tested in falling order so one press moves one step; in
         // rising order the same press would also match the next rule each time and go from 1
         // straight to 10.
         if(this.LastKey==53 && this.menu_pos==4){
        	this.menu_pos=10;
        }
       
         if(this.LastKey==53 && this.menu_pos==3){
         this.menu_pos=4;
         }
        
         if(this.LastKey==53 && this.menu_pos==2){
         this.menu_pos=3;
         }
        
         if(this.LastKey==53 && this.menu_pos==1){
         this.menu_pos=2;
         }
        
         // Key 4 raises the main menu code up to 5, which moves the bottom marker left.
         if(this.LastKey==52 && this.menu_c_pos<5){
          this.menu_c_pos++;
         }
        
         // Key 6 lowers the code down to 1; the upper bound 10 keeps this rule away from codes 20
         // and above.
         if(this.LastKey==54 && this.menu_c_pos>1 && this.menu_c_pos<10){
     this.menu_c_pos--;
         }
   
         // Key 8 steps down the column 20, 21, 22 and on to 23; the bound 23 stops it there.
         if(this.LastKey==56 && this.menu_c_pos<23 && this.menu_c_pos>19){
       this.menu_c_pos++;
         }
        
         // Key 2 steps back up from 23, 22 or 21 and stops at 20.
         if(this.LastKey==50 && this.menu_c_pos>20 && this.menu_c_pos<24){
         this.menu_c_pos--;
         }
        
         // Key 4 from any of 20 to 23 jumps to the left marker 28. The bound stops below 24, so
         // from 24 key 4 reaches the later rule and goes to 23 instead.
         if(this.LastKey==52 && this.menu_c_pos<24 && this.menu_c_pos>19){
       this.menu_c_pos=28;
         }
        
         // Key 6 from either left marker 28 or 29 returns to the top of the column at 20.
         if(this.LastKey==54 && this.menu_c_pos<30 && this.menu_c_pos>27){
         this.menu_c_pos=20;
         }
        
         // Key 5 on marker 28 opens the matching list screen, 20 to 21 here and 19 to 22 in the
         // next rule, with the cursor on row 31.
         if(this.LastKey==53 && this.menu_c_pos==28 && this.menu_pos==20){
         this.menu_pos=21;
     this.menu_c_pos=31;
           }
        
         if(this.LastKey==53 && this.menu_c_pos==28 && this.menu_pos==19){
         this.menu_pos=22;
         this.menu_c_pos=31;
          }
        
         // In the bottom pair key 6 moves from 23 to 24 and key 4 moves back from 24 to 23; key 4
         // on 23 is taken earlier and goes to 28.
         if(this.LastKey==54 && this.menu_c_pos==23){
       this.menu_c_pos=24;
         }
        
         if(this.LastKey==52 && this.menu_c_pos==24){
         this.menu_c_pos=23;
         }
        
         // Keys 8 and 2 switch between the left markers 28 and 29.
         if(this.LastKey==56 && this.menu_c_pos==28){
        this.menu_c_pos=29;
     }
        
         if(this.LastKey==50 && this.menu_c_pos==29){
         this.menu_c_pos=28;
         }
        
         // On screens 11 and 12, key 5 with code 1 opens 20 or 19. These rules come before the
         // screen 10 rules, whose results are 11 and 12, so one press on screen 10 stops at 11 or
         // 12.
         if(this.LastKey==53 && this.menu_c_pos==1 && this.menu_pos==11){
         this.menu_c_pos=20;
         this.menu_pos=20;
         }
        
         if(this.LastKey==53 && this.menu_c_pos==1 && this.menu_pos==12){
         this.menu_c_pos=20;
         this.menu_pos=19;
         }
                
         // Main menu: code 1 opens screen 11 and code 2 opens 12, each with the code set back to
         // 1.
         if(this.LastKey==53 && this.menu_c_pos==1 && this.menu_pos==10){
         this.menu_c_pos=1;
         this.menu_pos=11;
         }
       
         if(this.LastKey==53 && this.menu_c_pos==2 && this.menu_pos==10){
         this.menu_c_pos=1;
         this.menu_pos=12;
         }
       
         // Code 3 opens the settings page on entry 60. LastKey is cleared because the key 5 rule
         // for entry 60 further down would otherwise take the same press and start the game at
         // once.
         if(this.LastKey==53 && this.menu_c_pos==3 && this.menu_pos==10){
         this.menu_c_pos=60;
         this.menu_pos=15;
         this.LastKey=0;
    }
           
         // Key 8 steps the rows 31, 32, 33 and stops at 33; key 2 steps back and stops at 31.
         if(this.LastKey==56 && this.menu_c_pos<33 && this.menu_c_pos>30){
        this.menu_c_pos++;
         }
        
         if(this.LastKey==50 && this.menu_c_pos>31 && this.menu_c_pos<35){
        this.menu_c_pos--;
         }
        
         // Key 4 from the rows (the range 30 to 37 covers 31 to 33) jumps to marker 38; key 6 from
         // 38 or 39 returns to row 31.
         if(this.LastKey==52 && this.menu_c_pos<38 && this.menu_c_pos>29){
         this.menu_c_pos=38;
         }
       
         if(this.LastKey==54 && this.menu_c_pos<40 && this.menu_c_pos>37){
         this.menu_c_pos=31;
         }
       
         // Keys 8 and 2 switch between markers 38 and 39.
         if(this.LastKey==56 && this.menu_c_pos==38){
        this.menu_c_pos=39;
         }
       
         if(this.LastKey==50 && this.menu_c_pos==39){
        this.menu_c_pos=38;
         }
       
         // Key 5 on 39 goes back one level, from 21 to 20 and from 22 to 19, with the cursor on
         // 20.
         if(this.LastKey==53 && this.menu_c_pos==39 && this.menu_pos==21){
        this.menu_pos=20;
         this.menu_c_pos=20;
         }
        
         if(this.LastKey==53 && this.menu_c_pos==39 && this.menu_pos==22){
         this.menu_pos=19;
        this.menu_c_pos=20;
         }				        
       
         // Key 5 on 24 leaves either of screens 19 and 20 for screen 11 with code 1.
         if(this.LastKey==53 && this.menu_c_pos==24 && this.menu_pos>18 && this.menu_pos<21){
         this.menu_c_pos=1;
         this.menu_pos=11;           
         }
        
         // Code 5 on screen 11 or 12 returns to the main menu with code 1.
         if(this.LastKey==53 && this.menu_c_pos==5 && this.menu_pos==11){
        this.menu_c_pos=1;
       this.menu_pos=10;
    }
		           
         if(this.LastKey==53 && this.menu_c_pos==5 && this.menu_pos==12){
        this.menu_c_pos=1;
         this.menu_pos=10;
         }
         // Entry 69 leaves the settings page for the main menu with code 1.
         if(this.LastKey==53 && this.menu_c_pos==69 && this.menu_pos==15){
        this.menu_c_pos=1;
         this.menu_pos=10;
         }
         
         // Code 23 on screen 20 chooses a start with action_type 3, which leads to the hand-over
         // to mid. On screen 19 it sets action_type 2, which runs the count, the wait box and the
         // stop but neither copies nor saves.
         if(this.LastKey==53 && this.menu_c_pos==23 && this.menu_pos==20){
        this.menu_action = 1;
         this.action_type =3;
         }
                         
         if(this.LastKey==53 && this.menu_c_pos==23 && this.menu_pos==19){
         this.menu_action = 1;
     this.action_type =2;
         }
                         
         // Key 8 steps entries 60 to 69 down the page and key 2 steps back; the bounds stop at 69
         // and at 60.
         if(this.LastKey==56 && this.menu_c_pos<69 && this.menu_c_pos>59){
        this.menu_c_pos++;
        }
                    
         if(this.LastKey==50 && this.menu_c_pos<70 && this.menu_c_pos>60){
        this.menu_c_pos--;
         }
                    
         // Entry 60 starts the same way as code 23 on screen 20, with action_type 3.
         if(this.LastKey==53 && this.menu_c_pos==60 && this.menu_pos==15){
         this.menu_action = 1;
         this.action_type =3;
        }
                         
        // Key 4 lowers FPS_map by 1 while it is above 5, and key 6 raises it while it is below 60,
        // so from 30 it takes 25 presses to reach 5.
        if(this.LastKey==52 && this.menu_c_pos==62 && this.menu_pos==15 && this.FPS_map>5){
this.FPS_map--;
this.LastKey = 0;
}
                         
if(this.LastKey==54 && this.menu_c_pos==62 && this.menu_pos==15 && this.FPS_map<60){
this.FPS_map++;
this.LastKey = 0;
}
                         
// The same rules on entry 63 for FPS_castle, from its start of 5 up to 60.
if(this.LastKey==52 && this.menu_c_pos==63 && this.menu_pos==15 && this.FPS_castle>5){
this.FPS_castle--;
this.LastKey = 0;
}
		
if(this.LastKey==54 && this.menu_c_pos==63 && this.menu_pos==15 && this.FPS_castle<60){
this.FPS_castle++;
this.LastKey = 0;
}
        
// view_FPS flip: the rule for 0 clears LastKey, so the rule for 1 right after it cannot undo the
// change on the same press.
if(this.LastKey==53 && this.menu_c_pos==64 && this.menu_pos==15 && this.view_FPS==0){
this.view_FPS = 1;
this.LastKey = 0;
}
		
if(this.LastKey==53 && this.menu_c_pos==64 && this.menu_pos==15 && this.view_FPS==1){
this.view_FPS = 0;
this.LastKey = 0;
}
         
// fullscreen flip, guarded the same way so one press changes it once.
if(this.LastKey==53 && this.menu_c_pos==66 && this.menu_pos==15 && this.fullscreen==0){
this.fullscreen = 1;
this.LastKey = 0;
}
		
if(this.LastKey==53 && this.menu_c_pos==66 && this.menu_pos==15 && this.fullscreen==1){
this.fullscreen = 0;
this.LastKey = 0;
}

// anim_type goes 0, 1, 2, 3 and back to 0, one step per press; each rule clears LastKey, otherwise
// one press from 0 would run all four rules and come back to 0.
if(this.LastKey==53 && this.menu_c_pos==67 && this.menu_pos==15 && this.anim_type==0){
this.anim_type = 1;
this.LastKey = 0;
}
                         
if(this.LastKey==53 && this.menu_c_pos==67 && this.menu_pos==15 && this.anim_type==1){
this.anim_type = 2;
this.LastKey = 0;
}
	                         
if(this.LastKey==53 && this.menu_c_pos==67 && this.menu_pos==15 && this.anim_type==2){
this.anim_type = 3;
this.LastKey = 0;
}
	                         
if(this.LastKey==53 && this.menu_c_pos==67 && this.menu_pos==15 && this.anim_type==3){
this.anim_type = 0;
this.LastKey = 0;
}

// Key 4 lowers main_timer by 5 while above 5, and key 6 raises it by 5 while below 30; the int
// result is cast back to byte, for example 25 + 5 gives 30.
if(this.LastKey==52 && this.menu_c_pos==68 && this.menu_pos==15 && this.main_timer>5){
this.main_timer = (byte)(this.main_timer-5);
this.LastKey = 0;
}
                         
if(this.LastKey==54 && this.menu_c_pos==68 && this.menu_pos==15 && this.main_timer<30){
this.main_timer = (byte)(this.main_timer+5);
this.LastKey = 0;
}
	
	// Once a start with action_type 3 is chosen, starting is set to 3 on every pass, so the copy
	// block at the top runs on each following pass.
	if(action_type ==3)
this.starting = 3;

// -3 is a device-dependent key code with no matching Canvas constant; here it only raises clear.
if (this.LastKey == -3)
this.clear = 1;

// Clearing LastKey makes a held key act once; another action needs a new keyPressed call.
this.LastKey = 0;
        // Asks for a frame after the state changes of this pass, on top of the repaint requests
        // paint makes itself.
        this.repaint();
       
            try {
                // The 10 ms pause sets the pace of the loop; with the work in each pass, there are
                // at most about 100 passes a second.
                Thread.sleep(10);
            } catch (InterruptedException ie) {
            }
        }

    }

    /**
     * Stores the key for run. Key 0 also asks mid to destroy itself and then calls
     * notifyDestroyed, which tells the platform the midlet has ended; LastKey is set before that,
     * so even key 0 is stored.
     */
    protected void keyPressed(int keyCode) {
        LastKey =keyCode;
        if (keyCode == Canvas.KEY_NUM0) {
        	mid.destroyApp(false);
            mid.notifyDestroyed();
        }
    }

    // metoda uruchamiana przy puszczeniu klawisza
    protected void keyReleased(int keyCode) {
        // A key released before run's next pass reads LastKey produces no action, because this
        // sets it back to 0.
        LastKey = 0;
    }

}
