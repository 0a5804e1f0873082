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
 * One canvas draws every menu screen, choosing what to show from menu_pos and the cursor from
 * menu_c_pos. It also holds the game state as plain fields.
 */
public class MyCanvas2 extends Canvas implements Runnable {

   public boolean stop = false;
   int rw,rh;
   int posX,posY,metX,metY;
   MainCl mid;

   int LastKey = 0;

   Image m_menu;
   Image cursor90;
   Image cursor;

   Image m_menu_n_game1;
   Image m_menu_l_game1;

   Image m_menu_n_game2;
   Image m_menu_ng1;
   Image m_menu_ng2;
   Image m_menu_ng_l;
   Image message1;

   int Score = 0;
   /**
    * nmetX starts at 5, and Score starts at 0.
    */
   int nmetX = 5;
   /**
    * A fixed seed gives the same random sequence on every launch.
    */
   Random rnd = new Random(100);


   /**
    * Start value 10 shows the main menu with no overlay window, since only 11 and 12 add one.
    */
   int menu_pos = 10;
   /**
    * The cursor code only has meaning within the current screen: 1 to 5 on the main menu, 20 to 29
    * on the menu_pos 19 to 20 screen, 31 to 39 on the 21 to 22 screen, and 60 to 69 on the
    * settings page.
    */
   int menu_c_pos = 1;



byte clear = 0;

byte anim_type = 3;
byte main_timer = 5;

        String s = null;
        int menu_action = 0;
        int wait_log = 0;

        int cycle = 0;

        int income_m = 0;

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
        int number_ore_mines        = 0;
        int number_mercury_mines    = 0;
        int number_sulfur_mines     = 0;
        int number_crystal_mines    = 0;
        int number_gems_mines       = 0;
        int number_gold_mines       = 0;
        //set in map actions, need for income

        int ore_mine1_plus = 0;
        int wood_mine1_plus = 0;
        int crystal_mine1_plus = 0;
        int rampart_hero1in = 0;
        int castle_hero1in = 0;
        int rampart_mageguild_enter = 0;

        int FPS_castle = 5;
        int FPS_map = 30;

        int view_FPS = 0;
        int fullscreen = 1;

        int Wood = 70;
        int Mercury = 30;
        int Ore = 30;
        int Sulfur = 30;
        int Crystal = 30;
        int Gems = 30;
        /**
         * These are the starting resources of a new game. Gold starts far above the others, at
         * 11000.
         */
        int Gold = 11000;

        int day_build = 0;

        int walk = 1000;
        int hero1_walk = 1000;
        int hero2_walk = 1000;

        int day = 1;
        int week = 1;
        int month = 1;
        int r_l_week = 1;
        int r_l_week_castle = 0;




        // количества существ в слоте

        int hero1_pos1 = 1;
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

        //*************************************************************

        int map_pos = 1;

        int hero1_map_pos = 1;
        int hero2_map_pos = 1;

        int enemy1 = 1;
        //1- нет
        //2- есть

        int wood1 = 1;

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
  int hero1_spell = 10;
  int hero1_spell_max = 10;
int hero1_air = 0;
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
int hero1_box1 = 2;
int hero1_box2 = 19;
int hero1_box3 = 0;
int hero1_box4 = 0;
int hero1_box5 = 0;
int hero1_box6 = 0;
int hero1_box7 = 0;
int hero1_box8 = 0;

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

int spell_use = 0;
int spell_use_e = 0;

/**
 * Battle slot x positions step down by 19 from slot 1 to slot 7: 137, 118, 99, down to 23. Every
 * slot shares y 20.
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


        RecordEnumeration rc;
	ByteArrayInputStream BA;
	DataInputStream DI;
	byte[] data=null;


   /**
    * Every menu image is loaded here, once. paint only draws them and never loads any.
    */
   public MyCanvas2(MainCl mid) {

      try {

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


      // Only the values 1 and 0 change the mode; any other value leaves the canvas in its default
      // mode.
      if (fullscreen == 1) {
         setFullScreenMode(true);
      }


      if (fullscreen == 0) {
         setFullScreenMode(false);
      }



      // Width and height are read only after the full-screen mode is set, because switching that
      // mode can change the canvas size; reading them earlier would keep the smaller,
      // non-full-screen size.
      rw = getWidth();
      rh = getHeight();

      this.mid = mid;

      // The start positions are derived from the width. On a 176-pixel-wide screen posX, posY and
      // metX are all 88.
      posX = rw / 2;
      posY = rw / 2;
      metX = rw / 2;
      metY = 15;

   }


   public void paint(Graphics g) {

      g.setColor(0, 0, 0);




      // menu
      if (menu_pos > 0 && menu_pos < 15) {
         // Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4), so every x, y here is the top-left
         // corner of the image or string.
         g.drawImage(m_menu, 11, 0, 20);
         //размещение окон
         if (menu_pos > 10 && menu_pos<13) {

            // Values 11 and 12 draw this panel, then one of two windows on top of it, so the panel
            // must be drawn first.
            g.drawImage(m_menu_n_game1, 11, 145, 20);
            if (menu_pos==11){
            g.drawImage(m_menu_n_game2, 77, 45, 20);
            }
            if (menu_pos==12){
            g.drawImage(m_menu_l_game1, 77, 43, 20);

            }

         }
         // Buttons run right to left: code 1 draws the cursor at x 143 and code 5 at x 21, with
         // spacing of 32, 32, 30 and 28.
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


       // This covers only menu_pos 19 and 20. The next screen starts at 21, so the two ranges
       // never draw together.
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

         // Codes 28 and 29 place the cursor at the same spots as codes 38 and 39 on the next
         // screen.
         if (menu_c_pos == 28){
         //left cursor
         g.drawImage(cursor, 20, 56, 20);}

         if (menu_c_pos == 29){
         //right cursor
         g.drawImage(cursor, 20, 176, 20);}
        }
     // The colour persists after this call, so every string drawn later in this frame starts white
     // unless a block changes it.
     g.setColor(0xFFFFFF);//WHITE

         // This covers only menu_pos 21 and 22. On 22 the autosave name is also drawn over the
         // list.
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



            if (menu_pos == 22){
         //menu buttons
         g.drawString("AUTOSAVE.GM1", 69, 44, 20);    }
         
         }

   // The settings page is drawn only on menu_pos 15, which is outside the main-menu range 1 to 14.
   if (menu_pos == 15) {
         g.setColor(0, 0, 0);
         // The page is cleared with a fixed 176 x 220 rectangle, not rw by rh, matching the fixed
         // coordinates used for all menu images.
         g.fillRect(0, 0, 176, 220);
         g.setColor(0xFFFFFF);//WHITE

      // the selected entry is drawn in yellow
      if (menu_c_pos == 60){
       g.setColor(0xFFFF00);}
         g.drawString("launch without RMS (5)", 5, 30, 20);
         // Each entry resets to white after drawing, so the yellow highlight covers only the entry
         // whose menu_c_pos matches.
         g.setColor(0xFFFFFF);

               if (menu_c_pos == 61){
       g.setColor(0xFFFF00);}
         g.drawString("Clear RMS (5)", 5, 40, 20);
         g.setColor(0xFFFFFF);

               if (menu_c_pos == 62){
       g.setColor(0xFFFF00);}
         g.drawString("FPS map (4,6): "+FPS_map, 5, 50, 20);
         g.setColor(0xFFFFFF);

           if (menu_c_pos == 63){
       g.setColor(0xFFFF00);}
         g.drawString("FPS castle (4,6): "+FPS_castle, 5, 60, 20);
         g.setColor(0xFFFFFF);

        if (menu_c_pos == 64){
       g.setColor(0xFFFF00);}
         g.drawString("view FPS and cycler (5): "+view_FPS, 5, 70, 20);
         g.setColor(0xFFFFFF);

        if (menu_c_pos == 65){
       g.setColor(0xFFFF00);}
         g.drawString("autosave (5)", 5, 80, 20);
         g.setColor(0xFFFFFF);

         if (menu_c_pos == 66){
       g.setColor(0xFFFF00);}
         g.drawString("fullscreen (5): "+fullscreen, 5, 90, 20);
          g.setColor(0xFFFFFF);

           if (menu_c_pos == 67){
       g.setColor(0xFFFF00);}
         g.drawString("animations (5): "+anim_type, 5, 100, 20);
          g.setColor(0xFFFFFF);

           if (menu_c_pos == 68){
       g.setColor(0xFFFF00);}
         g.drawString("main_timer (4,6): "+main_timer, 5, 110, 20);
          g.setColor(0xFFFFFF);

               if (menu_c_pos == 69){
       g.setColor(0xFFFF00);}
         g.drawString("back (5)", 5, 120, 20);
        }

      //-------------------------------------------------pause_pos

      if (wait_log == 1) {
                g.drawImage(message1, 0, 58, 20);
                 g.drawString("Please wait...", 50, 87, 20);
        }


            // current menu_pos and menu_c_pos
            g.drawString(""+menu_pos, 10, 10, 20);
            g.drawString(""+menu_c_pos, 10, 25, 20);

       // Asking for a repaint from inside paint queues the next frame at once, so the canvas keeps
       // redrawing for as long as it is shown.
       repaint();
   }












}
