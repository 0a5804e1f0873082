/*
 * Runs one town screen of a MIDP game on a 176x220 canvas: the constructor loads the fixed
 * sprites, paint draws every layer straight from the instance fields, and run is the game loop
 * that makes every state change. On its first pass run imports town, hero and resource state,
 * either from the MainCl object when launch_type is 3 or from one RMS record store per field. Each
 * later pass applies at most one key stored by keyPressed, adds weekly creature growth when week
 * moves on, loads or frees animation images, repaints and sleeps to hold FPS. Leaving the town
 * sets output, so the next pass copies state back to mid (or saves week to RMS), sets mid.request
 * and stops the loop. keyPressed and keyReleased only touch LastKey and key_pending, so every game
 * rule lives in run.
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
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;



public class MyCanvas17 extends Canvas implements Runnable {
    /**
     * Key code of the latest press, written by keyPressed on the UI thread and read by run. 0
     * means no key. run clears it at the end of every pass, and some handlers clear it early so
     * that later tests in the same pass do not react to the same press again.
     */
    int LastKey=0;
    /**
     * True from a press until run has finished the pass that used it. keyReleased leaves LastKey
     * alone while this is set, so a key pressed and released between two passes is still seen
     * once.
     */
    boolean key_pending=false;
    /**
     * Owning MIDlet. run reads and writes game state through its fields when launch_type is 3,
     * sets request and stop on it when the town is left, and keyPressed calls destroyApp and
     * notifyDestroyed on it for key 0.
     */
    MainCl mid;
    
        /**
         * Box drawn behind the short messages; the info boxes and the wait message all place it at
         * 0,58.
         */
        Image message1;
        /**
         * Town background, drawn at 11,0 only while the build grid is closed, since the grid image
         * covers the whole screen.
         */
        Image dungeon_main_back;
        Image game_menu_main;
        /**
         * cursor is the pointer for the quantity dialog and the unit panel; cursor90 is the
         * pointer for the town spots, both army columns and the build grid.
         */
        Image cursor;
        Image cursor90;
        /**
         * Full-screen build grid. rampart_building is the full-screen detail page for one
         * building, and the building_ icons show each cost resource on that page.
         */
        Image dungeon_build;
        Image rampart_building;
        Image building_wood;
        Image building_ore;
        Image building_crystal;
        Image building_gems;
        Image building_gold;
        Image building_mercury;
        Image building_sulfur;
        
        Image dungeon_blacksmith;
        Image dungeon_townhall;
        Image dungeon_cityhall;
        Image dungeon_capitol;
        Image dungeon_grail;
        /**
         * build_true lights the Build button on a detail page when the build would pass now;
         * build_true2 lights the Buy button in the quantity dialog when the total fits the gold.
         */
        Image build_true;
        Image build_true2;
          
        Image dungeon_citadel;
        Image dungeon_castle;
        Image dungeon_tavern;
        Image dungeon_marketplace;
        Image dungeon_rsilo;
        
        /**
         * Mage guild towers for levels 1 to 4, picked by dungeon_mageguild1.
         */
        Image d_m1;
        Image d_m2;
        Image d_m3;
        Image d_m4;
        
         /**
          * Town sprites for dwellings 11 to 17, drawn from the matching dungeon_bNN; the upg set
          * below swaps or overlays them at level 2.
          */
         Image dungeon_11;
        Image dungeon_12;
        Image dungeon_13;
        Image dungeon_14;
        Image dungeon_15;
        Image dungeon_16;
        Image dungeon_17;
        
        Image dungeon_11upg;
        Image dungeon_12upg;
        Image dungeon_13upg;
        Image dungeon_14upg;
        Image dungeon_15upg;
        Image dungeon_16upg;
        Image dungeon_17upg;
        
        /**
         * These four fields take the castle_ resources: the griffin bastion at two dwelling
         * levels, the stables and the brotherhood.
         */
        Image dungeon_13b;
        Image dungeon_13upg2;
        
        Image dungeon_stables;
        Image dungeon_brother;
        
        /**
         * rampart_buy is the recruit list page and rampart_buying the quantity dialog drawn over
         * it.
         */
        Image rampart_buy;
        Image rampart_buying;
        
        /**
         * Portraits at the top of the hero column for hero 3 and hero 4, picked by
         * dungeon_hero1in.
         */
        Image hero3_town_icon;
        Image hero4_town_icon;
        
     /**
      * Small unit icons for ids 15 to 28, used for both the garrison column and the hero column.
      */
     Image c15_town_icon;
  Image c16_town_icon;
  Image c17_town_icon;
  Image c18_town_icon;
  Image c19_town_icon;
  Image c20_town_icon;
  Image c21_town_icon;
  Image c22_town_icon;
  Image c23_town_icon;
  Image c24_town_icon;
  Image c25_town_icon;
  Image c26_town_icon;
  Image c27_town_icon;
  Image c28_town_icon;
  
  /**
   * unit_info is the panel opened with key 9 on an army slot and cmenu_upg its lit upgrade button.
   * b_gr and b_go mark grid cells that can be built now and cells that are finished, and slide is
   * the knob of the quantity slider.
   */
  Image unit_info;
  Image cmenu_upg;
  Image b_r;
  Image b_gr;
  Image b_go;
  Image slide;
      
     /**
      * Images run loads when a screen needs them and sets back to null when it closes, so paint
      * checks them for null: anim is the unit animation in the quantity dialog, anim2 the dwelling
      * picture on the recruit list and anim3 the portrait on the unit panel.
      */
     Image anim;
     Image anim2;
     Image anim3;
    /**
     * Backdrop drawn under anim when anim_type is 3; loaded and freed together with anim.
     */
    Image cover;
    
          /**
           * Luck icons for values 1 to 3 and morale icons for 0, 1 to 3 and -1 to -3, drawn on the
           * unit panel for the hero in town.
           */
          Image luck1b;
    Image luck2b;
    Image luck3b;
  Image morale0b;
  Image morale1b;
			Image morale2b;
  Image morale3b;
    Image morale_1b;
			Image morale_2b;
			Image morale_3b;
	
    /**
     * Copied from mid at the top of every pass. 3 makes the first pass import from mid and the
     * exit write back to mid; any other value uses the RMS record stores instead.
     */
    byte launch_type=0;
    /**
     * Animation style: 0 loads no animation images, 1 plays frame strips stepped by cycle, 3 shows
     * single pictures over cover. Any other nonzero value gets the dwelling sheet on the list but
     * no unit animation, since those loads test for 1 and 3 only.
     */
    byte anim_type=1;
    
    /**
     * 1 prints the FPS limit and the cycle counter in the top-left corner.
     */
    int view_FPS=0;
    /**
     * 1 or 0 picks full-screen mode in the constructor; run copies it from mid again on import,
     * but only the constructor applies it.
     */
    int fullscreen=1;
        
   /**
    * Stock of the seven resources. Builds, recruits and upgrades spend them, and a build test such
    * as Gold > 999 means at least 1000 Gold.
    */
   int Wood=0;
   int Mercury=0;
   int Ore=0;
   int Sulfur=0;
   int Crystal=0;
   int Gems=0;
   int Gold=0;
   /**
    * 0 while a build is still allowed. Every successful build in run sets it to 1, which limits
    * the town to one build until it is reset and also stops one key press from building two tiers
    * in a row.
    */
   int day_build=0;
   /**
    * week is the current week and r_l_week_dungeon the week growth was last applied for. run adds
    * growth when they differ and the latter is above 0, then copies week into it on every pass.
    */
   int week=1;
   int r_l_week_dungeon=1;
   
   /**
    * 1 while the town view is live. Key 3 sets 0 for the resource page and the building exits set
    * 0 before leaving; most input tests need exactly 1, while a few paint tests accept any value
    * above 0.
    */
   byte enter_rampart=1;
   /**
    * 1 to 4: village hall, town hall, city hall, capitol, as the resource page labels them.
    */
   int dungeon_hall_level=1;
   /**
    * 0 to 2, from fort up to the top fort level; it picks the weekly growth table unless the grail
    * is built.
    */
   int dungeon_fort_level=0;
   /**
    * Town cursor. 1 to 6 are the building spots, 10 and 20 the info cells above the garrison and
    * hero columns, 11 to 17 the garrison slots and 21 to 27 the hero slots.
    */
   byte rampart_cursor_pos=1;
   
  /**
   * 1 while the build grid is open; it hides the town background and enables the grid markers.
   */
  byte rampart_build1=0;
   /**
    * 0 when the grid has no cursor, otherwise grid cell 1 to 17. Most town-view handlers require
    * 0, so the grid takes the arrow keys while it is open.
    */
   byte rampart_build_cursor_pos=0;
   /**
    * Which building's detail page is open, 0 for none. Values equal the grid cell that opened
    * them: 1, 3 to 9 and 11 to 17.
    */
   byte rampart_building1=0;
   /**
    * 0 or 1; a prerequisite for most dwellings and for the city hall.
    */
   int dungeon_build_blacksmith=0;
   /**
    * 0 or 1. Once the tavern exists, grid page 3 offers the Brotherhood instead.
    */
   int dungeon_build_tavern=0;
   
      /**
       * Mage guild level 0 to 5; each build raises it by one.
       */
      int dungeon_mageguild1=0;
      /**
       * 0 or 1 flags for marketplace, resource silo, griffin bastion, brotherhood and grail. The
       * bastion adds 3 Griffins a week and the grail switches to the largest growth table.
       */
      int dungeon_build_marketplace=0;
      int dungeon_build_rsilo=0;
      int dungeon_build_grif=0;
      int dungeon_build_brother=0;
     int dungeon_build_grail=0;
     /**
      * Dwelling levels for 11 to 17: 0 unbuilt, 1 built, 2 upgraded. b11 has no initializer and
      * starts at the int default 0 like the others.
      */
     int dungeon_b11;
     int dungeon_b12=0;
    int dungeon_b13=0;
    int dungeon_b14=0;
   int dungeon_b15=0;
    int dungeon_b16=0;
   int dungeon_b17=0;
   
   /**
    * 0 or 1; needed for the Training Grounds at both levels.
    */
   int dungeon_build_stables=0;
    /**
     * Set to 1 when spot 3 is entered, so the exit sends request 11.
     */
    byte rampart_mageguild_enter=0;
    /**
     * Set to 1, 2 or 3 when spots 4, 5 or 6 are entered, to pick the exit request.
     */
    byte marketplace_enter=0;
    /**
     * 1 while the recruit list is open.
     */
    byte rampart_buy1=0;
    /**
     * Dwelling shown on the list, 1 to 7, matching dwellings 11 to 17 and garrison slots 1 to 7.
     */
    byte rampart_buy_pos=0;
    /**
     * Hero in town. 3 and 4 select the hero3_ or hero4_ slots for drawing, trading and the unit
     * panel; 1 and 2 only give a name in the info box.
     */
    int dungeon_hero1in=1;
     /**
      * 1 while the quantity dialog for the selected dwelling is open over the list.
      */
     byte rampart_buying1=0;
     /**
      * Starting available counts per dwelling, in base ids 15 to 21. The first and last dwellings start
      * at 0.
      * _avil is the stock that can be bought; _rec is the size of the garrison stack in the matching
      * slot. dungeon_posN holds the unit id in garrison slot N: 0 when empty, 14+N for base units,
      * 21+N for upgraded ones.
      */
     int dungeon_c15_avil=0;
     int dungeon_c15_rec=0;
     int dungeon_c16_avil=5;
     int dungeon_c16_rec=0;
     
     int dungeon_c17_avil=15;
     int dungeon_c17_rec=0;
     int dungeon_c18_avil=8;
     int dungeon_c18_rec=0;
     int dungeon_c19_avil=10;
     int dungeon_c19_rec=0;
     int dungeon_c20_avil=7;
     int dungeon_c20_rec=0;
     int dungeon_c21_avil=0;
     int dungeon_c21_rec=0;
     int dungeon_pos1=0;
     int dungeon_pos2=0;
     int dungeon_pos3=0;
     int dungeon_pos4=0;
     int dungeon_pos5=0;
     int dungeon_pos6=0;
     int dungeon_pos7=0;
     /**
      * Quantity dialog button 1 to 5: add one, remove one, take all, buy, close. Key 5 acts on the
      * button under the cursor.
      */
     byte rampart_buying_cursor=1;
     
     /**
      * Working copies for the open dialog: cx_avil starts as the dwelling stock, cx_rec at 0, and
      * the add and remove buttons keep cx_rec between 0 and cx_avil.
      */
     int rampart_cx_avil=0;
     int rampart_cx_rec=0;
     /**
      * Unit costs for base ids 15 to 21. paint reads the upgraded costs, rampart_c22_cost to
      * rampart_c28_cost, alongside them.
      * Prices are per unit: c15 to c21 for base units, c22 to c28 for upgraded, so the upgrade of cN
      * is priced at c(N+7).
      */
     int rampart_c15_cost=60;
     int rampart_c16_cost=100;
    int rampart_c17_cost=200;
    int rampart_c18_cost=300;
    int rampart_c19_cost=400;
    int rampart_c20_cost=1000;
    int rampart_c21_cost=3000;
    int rampart_c22_cost=75;
    int rampart_c23_cost=150;
    int rampart_c24_cost=240;
    int rampart_c25_cost=400;
    int rampart_c26_cost=450;
    int rampart_c27_cost=1200;
    int rampart_c28_cost=5000;
    /**
     * cx_rec times the unit price, recomputed every pass while the dialog is open; 4 Archers at
     * 100 give 400.
     */
    int rampart_cx_total=0;
    /**
     * Set to 1 by a purchase and back to 0 only when the dialog is closed, so one dialog session
     * buys at most once.
     */
    byte rampart_buying_locker=0;
    
    /**
     * 1 shows the unit counts in both army columns; key -2 sets it and key -1 clears it.
     */
    byte rampart_view_stat=0;
    /**
     * Each posN is paired with posN_number. Hero3 starts with values 16 to 21 in slots 2 to 7,
     * with counts 5, 3, 1, 1, 1 and 1. Slot 1 holds 0 with count 0.
     * Each hero slot pairs a unit id (same numbering as dungeon_posN) with a count. Slot N only
     * trades with garrison slot N.
     */
    int hero3_pos1=0;
    int hero3_pos1_number=0;
    
     int hero3_pos2=16;
     int hero3_pos2_number=5; 
     int hero3_pos3=17;
    int hero3_pos3_number=3; 
     int hero3_pos4=18;
    int hero3_pos4_number=1; 
     int hero3_pos5=19;
    int hero3_pos5_number=1; 
     int hero3_pos6=20;
    int hero3_pos6_number=1; 
     int hero3_pos7=21;
    int hero3_pos7_number=1; 
    
   
      /**
       * Hero 4 starts with the upgraded ids 23 to 28 in slots 2 to 7, with the same counts as hero
       * 3.
       */
      int hero4_pos1=0;
    int hero4_pos1_number=0;
    
     int hero4_pos2=23;
     int hero4_pos2_number=5; 
     int hero4_pos3=24;
    int hero4_pos3_number=3; 
     int hero4_pos4=25;
    int hero4_pos4_number=1; 
     int hero4_pos5=26;
    int hero4_pos5_number=1; 
     int hero4_pos6=27;
    int hero4_pos6_number=1; 
     int hero4_pos7=28;
    int hero4_pos7_number=1; 
    
    /**
     * Morale -3 to 3 and luck 1 to 3 pick icons on the unit panel; values outside those draw none.
     */
    int hero3_morale=0;    
    int hero3_luck1=0;  
    
    int hero4_morale=0;    
    int hero4_luck1=0;  
  ///unit stats   
    byte c15_attack=4;                        
    byte c15_def=5;  
    byte c15_min_damage=1;    
    byte c15_max_damage=3;        
    /**
     * Stats per unit id, read by the recruit list pages and the unit panel; ids 22 to 28 are the
     * upgraded forms of 15 to 21.
     */
    byte c15_health=10;                     
    byte c15_healthl=1;
    byte c15_speed=2;
    
  byte c16_attack=6;                        
    byte c16_def=3;  
    byte c16_min_damage=2;    
    byte c16_max_damage=3;        
    byte c16_health=10;                     
    byte c16_healthl=1;
    byte c16_speed=2;
    
  byte c17_attack=8;                        
    byte c17_def=8;  
    byte c17_min_damage=3;    
    byte c17_max_damage=6;        
    byte c17_health=25;                     
    byte c17_healthl=1;
    byte c17_speed=3;
    
      byte c18_attack=10;                        
    byte c18_def=12;  
    byte c18_min_damage=6;    
    byte c18_max_damage=9;        
    byte c18_health=35;                     
    byte c18_healthl=1;
    byte c18_speed=2;
    
      byte c19_attack=12;                        
    byte c19_def=7;  
    byte c19_min_damage=10;    
    byte c19_max_damage=12;        
    byte c19_health=30;                     
    byte c19_healthl=1;
    byte c19_speed=2;
    
        byte c20_attack=15;                        
    byte c20_def=15;  
    byte c20_min_damage=15;    
    byte c20_max_damage=25;        
    byte c20_health=100;                     
    byte c20_healthl=1;
    byte c20_speed=4;
    
       byte c21_attack=20;                        
    byte c21_def=20;  
    byte c21_min_damage=50;    
    byte c21_max_damage=50;        
    /**
     * short rather than byte because 180 is above the byte maximum of 127; c28_health is short for
     * 250 in the same way.
     */
    short c21_health=180;                     
    byte c21_healthl=1;
    byte c21_speed=5;
    
        byte c22_attack=6;                        
    byte c22_def=5;  
    byte c22_min_damage=2;    
    byte c22_max_damage=3;        
    byte c22_health=10;                     
    byte c22_healthl=1;
    byte c22_speed=3;
    
         byte c23_attack=6;                        
    byte c23_def=3;  
    byte c23_min_damage=2;    
    byte c23_max_damage=3;        
    byte c23_health=10;                     
    byte c23_healthl=1;
    byte c23_speed=3;
    
           byte c24_attack=9;   //attack                     
    byte c24_def=9; //def    
    byte c24_min_damage=3;  //min damage  
    byte c24_max_damage=6;   // max damage      
    byte c24_health=25;  //   Hp                 
    byte c24_healthl=1;
    byte c24_speed=4;
    
           byte c25_attack=12;   //attack                     
    byte c25_def=12; //def      
    byte c25_min_damage=7;  //min damage  
    byte c25_max_damage=10;   // max damage      
    byte c25_health=35;  //   Hp                 
    byte c25_healthl=1;
    byte c25_speed=3;
    
     byte c26_attack=12;   //attack                     
    byte c26_def=10; //def    
    byte c26_min_damage=10;  //min damage  
    byte c26_max_damage=12;   // max damage      
    byte c26_health=30;  //   Hp                 
    byte c26_healthl=1;
    byte c26_speed=3;
    
     byte c27_attack=16;   //attack                     
    byte c27_def=16; //def    
    byte c27_min_damage=20;  //min damage  
    byte c27_max_damage=25;   // max damage      
    byte c27_health=100;  //   Hp                 
    byte c27_healthl=1;
    byte c27_speed=5;
    
      byte c28_attack=30;   //attack                     
    byte c28_def=30; //def    
    byte c28_min_damage=50;  //min damage  
    byte c28_max_damage=50;   // max damage      
    short c28_health=250;  //   Hp                 
    byte c28_healthl=1;
    byte c28_speed=9;
    
    
/**
 * Message box: 1 shows Empty and 2 the hero's name. The first key after it opens closes it and is
 * used up.
 */
byte info=0;

/**
 * 1 once the capitol is built; the capitol build needs 0.
 */
int capitol=0;

/**
 * 1 while the unit panel is open. Most town-view handlers need 0, so the panel takes keys 4, 5 and
 * 6.
 */
byte cmenu=0;
/**
 * Unit id shown on the panel; an upgrade raises it by 7.
 */
int cmenu_number=0;
/**
 * Stack size shown on the panel; the upgrade price is this times the per-unit difference.
 */
int cmenu_cnumber=0;
/**
 * Panel button 1 to 3: 1 closes and 2 upgrades; keys 4 and 6 step between them.
 */
int cmenu_cursor=1;
/**
 * Army the panel was opened from: 1 garrison, 2 hero 3, 3 hero 4. The upgrade writes the new id
 * into that army's slot.
 */
int cmenu_xpos=0;

/**
 * 1 while the resource page is shown; key 3 opens it and keys 1 and 7 close it.
 */
byte resource_menu=0;
/**
 * Sent to mid.castle on the in-memory exit; nothing in this class changes it.
 */
int castle=3;
/**
 * 1 until the first pass has imported state, then 0 for the rest of the loop.
 */
int income=1;
/**
 * 0 keeps the loop going. 1 means leave by key 1 and 2 means leave through a building; the next
 * pass writes state out, sets the request and stops.
 */
int output=0;
/**
 * 1 shows Please wait over the screen while the exit is under way.
 */
int wait_log=0;
/**
 * Frame counter for the unit animation, kept in 1 to 35 by run.
 */
byte cycle=1;
/**
 * Passes per second; each pass sleeps 1000/FPS ms less the time it took. On import from mid it is
 * raised to at least 5.
 */
int FPS=5;

/**
 * Unit id whose portrait was last loaded, so anim3 is reloaded only when the panel's unit changes.
 */
int cmenu_number_set=0; 
/**
 * List position whose picture was last loaded for anim_type 3; reset to 0 when the list closes so
 * the next open reloads.
 */
int buy_number_set=0; 

    /**
     * run loops while this is false; the exit path sets it.
     */
    public boolean stop=false;
  
    /**
     * Loads the fixed images and sets full-screen mode from mid. It does not start the loop; run
     * relies on this.mid, which is set at the end here.
     */
    public MyCanvas17(MainCl mid) {
        super();   
               
        try {
       // All loads share one try, so the first resource that fails skips every load after it and
       // leaves those fields null; the empty catch lets the constructor finish.
       dungeon_main_back=Image.createImage("/dungeon_main_back.PNG");
       cursor=Image.createImage("/cursor.PNG");
        cursor90=Image.createImage("/cursor90.PNG");
       dungeon_blacksmith=Image.createImage("/dungeon_blacksmith.PNG");
       dungeon_citadel=Image.createImage("/dungeon_citadel.PNG");
       dungeon_castle=Image.createImage("/dungeon_castle.PNG");
       dungeon_townhall=Image.createImage("/dungeon_townhall.PNG");
       dungeon_cityhall=Image.createImage("/dungeon_cityhall.PNG");
       dungeon_capitol=Image.createImage("/dungeon_capitol.PNG");
       dungeon_grail=Image.createImage("/dungeon_grail.PNG");
       dungeon_tavern=Image.createImage("/dungeon_tavern.PNG");
       dungeon_marketplace=Image.createImage("/dungeon_marketplace.PNG");
       dungeon_rsilo=Image.createImage("/dungeon_rsilo.PNG");
       d_m1=Image.createImage("/d_m1.PNG");
       d_m2=Image.createImage("/d_m2.PNG");
       d_m3=Image.createImage("/d_m3.PNG");
       d_m4=Image.createImage("/d_m4.PNG");
         dungeon_11=Image.createImage("/dungeon_11.PNG");
       dungeon_12=Image.createImage("/dungeon_12.PNG");
       dungeon_13=Image.createImage("/dungeon_13.PNG");
       dungeon_14=Image.createImage("/dungeon_14.PNG");
       dungeon_15=Image.createImage("/dungeon_15.PNG");
       dungeon_16=Image.createImage("/dungeon_16.PNG");
       dungeon_17=Image.createImage("/dungeon_17.PNG");
       dungeon_11upg=Image.createImage("/dungeon_11upg.PNG");
       dungeon_12upg=Image.createImage("/dungeon_12upg.PNG");
       dungeon_13upg=Image.createImage("/dungeon_13upg.PNG");
       dungeon_14upg=Image.createImage("/dungeon_14upg.PNG");
       dungeon_15upg=Image.createImage("/dungeon_15upg.PNG");
       dungeon_16upg=Image.createImage("/dungeon_16upg.PNG");
       dungeon_17upg=Image.createImage("/dungeon_17upg.PNG");
       
       ///castle
       dungeon_13b=Image.createImage("/castle_13b.PNG");
       dungeon_13upg2=Image.createImage("/castle_13upg2.PNG");
       dungeon_stables=Image.createImage("/castle_stables.PNG");
       dungeon_brother=Image.createImage("/castle_brother.PNG");
       
       dungeon_build=Image.createImage("/dungeon_build.PNG");
       rampart_buy=Image.createImage("/rampart_buy.PNG");
       rampart_buying=Image.createImage("/rampart_buying.PNG");
       rampart_building=Image.createImage("/rampart_building.PNG");
       building_wood=Image.createImage("/building_wood.PNG");
       building_ore=Image.createImage("/building_ore.PNG");
       building_crystal=Image.createImage("/building_crystal.PNG");
       building_gems=Image.createImage("/building_gems.PNG");
       building_gold=Image.createImage("/building_gold.PNG");
       building_mercury=Image.createImage("/building_mercury.PNG");
       building_sulfur=Image.createImage("/building_sulfur.PNG");
         build_true=Image.createImage("/build_true.PNG");
        build_true2=Image.createImage("/build_true2.PNG");
        hero3_town_icon=Image.createImage("/hero3_town_icon.PNG");
                   hero4_town_icon=Image.createImage("/hero4_town_icon.PNG");
        c15_town_icon=Image.createImage("/c15_t_icon.PNG");
                   c16_town_icon=Image.createImage("/c16_t_icon.PNG");
          c17_town_icon=Image.createImage("/c17_t_icon.PNG");
                   c18_town_icon=Image.createImage("/c18_t_icon.PNG");
         c19_town_icon=Image.createImage("/c19_t_icon.PNG");
                   c20_town_icon=Image.createImage("/c20_t_icon.PNG");
         c21_town_icon=Image.createImage("/c21_t_icon.PNG");
                   c22_town_icon=Image.createImage("/c22_t_icon.PNG");
         c23_town_icon=Image.createImage("/c23_t_icon.PNG");
                   c24_town_icon=Image.createImage("/c24_t_icon.PNG");
         c25_town_icon=Image.createImage("/c25_t_icon.PNG");
                   c26_town_icon=Image.createImage("/c26_t_icon.PNG");
         c27_town_icon=Image.createImage("/c27_t_icon.PNG");
                   c28_town_icon=Image.createImage("/c28_t_icon.PNG");
         unit_info=Image.createImage("/unit_info.PNG");
                   cmenu_upg=Image.createImage("/cmenu_upg.PNG");
        message1=Image.createImage("/message1.PNG");
        game_menu_main=Image.createImage("/game_menu_main.PNG");
        b_r=Image.createImage("/b_r.PNG");
        b_gr=Image.createImage("/b_gr.PNG");
        b_go=Image.createImage("/b_go.PNG");
        slide=Image.createImage("/slide.PNG");
        luck1b=Image.createImage("/luck1b.PNG");
                    luck2b=Image.createImage("/luck2b.PNG");
                    luck3b=Image.createImage("/luck3b.PNG");
         morale0b=Image.createImage("/morale0b.PNG");
			 morale1b=Image.createImage("/morale1b.PNG");
			morale2b=Image.createImage("/morale2b.PNG");
			morale3b=Image.createImage("/morale3b.PNG");
    		 morale_1b=Image.createImage("/morale_1b.PNG");
			morale_2b=Image.createImage("/morale_2b.PNG");
		morale_3b=Image.createImage("/morale_3b.PNG"); 
        
        }
        
       
        catch(IOException e) {}
       
        // Only 1 and 0 are acted on. Any other value leaves the canvas in the platform's default
        // mode.
        this.fullscreen=mid.fullscreen;
        if(this.fullscreen==1) setFullScreenMode(true);
        if(this.fullscreen==0) setFullScreenMode(false);
        
        // Stored last; nothing above reads this.mid, only the parameter.
        this.mid=mid;
    }


/**
 * Draws the whole screen from the current fields in a fixed order, so later layers sit on top:
 * town and armies, buildings, cursors, build grid, recruit list and dialog, building page, unit
 * panel, resource page, then message boxes. Each layer is gated by its own flags rather than an
 * if-else chain, so several can draw in one frame.
 */
public void paint( Graphics canvas )
{
	// Clears 0,0 to 176,220 with the colour the Graphics holds on entry; text is white from the
	// next line on, apart from the black band on the resource page.
	canvas.fillRect(0, 0, 176, 220);
	 canvas.setColor(255, 255, 255);
	 	
		// Reused by every number label; each one joins a prefix and a value.
		String s2;
		Object obj = null; 

        if ( enter_rampart > 0 && rampart_build1 == 0)
        canvas.drawImage(dungeon_main_back, 11, 0, 20);
        // Portrait at the top of the hero column, for hero 3 or 4 only.
        if (enter_rampart > 0 && dungeon_hero1in == 3)
        {
        canvas.drawImage(hero3_town_icon, 25, 65, 20);
        }
        if (enter_rampart > 0 && dungeon_hero1in == 4)
        {
        canvas.drawImage(hero4_town_icon, 25, 65, 20);
        }
        // Garrison icons at x 51, one row per slot about 17 px apart. An icon needs a count above
        // 0 and the slot's base id, 14 plus the slot number; the next group handles the upgraded
        // id, 21 plus the slot number.
        if (dungeon_c15_rec > 0 && dungeon_pos1 == 15 && enter_rampart > 0) 
        {
        canvas.drawImage(c15_town_icon, 51, 82, 20); 
        }
        if (dungeon_c16_rec > 0 && dungeon_pos2 == 16 && enter_rampart > 0) 
        {
        canvas.drawImage(c16_town_icon, 51, 99, 20); 
        }
        if (dungeon_c17_rec > 0 && dungeon_pos3 == 17 && enter_rampart > 0) 
        {
        canvas.drawImage(c17_town_icon, 51, 117, 20); 
        }
        if (dungeon_c18_rec > 0 && dungeon_pos4 == 18 && enter_rampart > 0) 
        { 
        canvas.drawImage(c18_town_icon, 51, 134, 20); 
        }
        if (dungeon_c19_rec > 0 && dungeon_pos5 == 19 && enter_rampart > 0) 
        {
        canvas.drawImage(c19_town_icon, 51, 151, 20); 
        }
        if (dungeon_c20_rec > 0 && dungeon_pos6 == 20 && enter_rampart > 0) 
        {
        canvas.drawImage(c20_town_icon, 51, 168, 20); 
        }
        if (dungeon_c21_rec > 0 && dungeon_pos7 == 21 && enter_rampart > 0) 
        {
        canvas.drawImage(c21_town_icon, 51, 185, 20); 
        }
        // Upgraded garrison units, in the same places as their base units.
        if (dungeon_c15_rec > 0 && dungeon_pos1 == 22 && enter_rampart > 0) 
        {
        canvas.drawImage(c22_town_icon, 51, 82, 20); 
        }
        if (dungeon_c16_rec > 0 && dungeon_pos2 == 23 && enter_rampart > 0) 
        {
        canvas.drawImage(c23_town_icon, 51, 99, 20); 
        }
        if (dungeon_c17_rec > 0 && dungeon_pos3 == 24 && enter_rampart > 0) 
        {
        canvas.drawImage(c24_town_icon, 51, 117, 20); 
        }
        if (dungeon_c18_rec > 0 && dungeon_pos4 == 25 && enter_rampart > 0) 
        { 
        canvas.drawImage(c25_town_icon, 51, 134, 20); 
        }
        if (dungeon_c19_rec > 0 && dungeon_pos5 == 26 && enter_rampart > 0) 
        {
        canvas.drawImage(c26_town_icon, 51, 151, 20); 
        }
        if (dungeon_c20_rec > 0 && dungeon_pos6 == 27 && enter_rampart > 0) 
        {
        canvas.drawImage(c27_town_icon, 51, 168, 20); 
        }
        if (dungeon_c21_rec > 0 && dungeon_pos7 == 28 && enter_rampart > 0) 
        {
        canvas.drawImage(c28_town_icon, 51, 185, 20); 
        }
        // Hero 3 column at x 25. Unlike the garrison these icons do not test the count, only the
        // slot's id.
        if (dungeon_hero1in == 3 && hero3_pos1 == 15 && enter_rampart > 0) 
        {
        canvas.drawImage(c15_town_icon, 25, 82, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos2 == 16 && enter_rampart > 0) 
        {
        canvas.drawImage(c16_town_icon, 25, 98, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos3 == 17 && enter_rampart > 0) 
        {
        canvas.drawImage(c17_town_icon, 25, 116, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos4 == 18 && enter_rampart > 0) 
        { 
        canvas.drawImage(c18_town_icon, 25, 134, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos5 == 19 && enter_rampart > 0) 
        {
        canvas.drawImage(c19_town_icon, 25, 151, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos6 == 20 && enter_rampart > 0) 
        {
        canvas.drawImage(c20_town_icon, 25, 168, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos7 == 21 && enter_rampart > 0) 
        {
        canvas.drawImage(c21_town_icon, 25, 185, 20); 
        }
        // Upgraded ids in hero 3's slots.
        if (dungeon_hero1in == 3 && hero3_pos1 == 22 && enter_rampart > 0) 
        {
        canvas.drawImage(c22_town_icon, 25, 82, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos2 == 23 && enter_rampart > 0) 
        {
        canvas.drawImage(c23_town_icon, 25, 98, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos3 == 24 && enter_rampart > 0) 
        {
        canvas.drawImage(c24_town_icon, 25, 116, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos4 == 25 && enter_rampart > 0) 
        { 
        canvas.drawImage(c25_town_icon, 25, 134, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos5 == 26 && enter_rampart > 0) 
        {
        canvas.drawImage(c26_town_icon, 25, 151, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos6 == 27 && enter_rampart > 0) 
        {
        canvas.drawImage(c27_town_icon, 25, 168, 20); 
        }
        if (dungeon_hero1in == 3 && hero3_pos7 == 28 && enter_rampart > 0) 
        {
        canvas.drawImage(c28_town_icon, 25, 185, 20); 
        }
        // Hero 4 column, same layout as hero 3.
        if (dungeon_hero1in == 4 && hero4_pos1 == 15 && enter_rampart > 0) 
        {
        canvas.drawImage(c15_town_icon, 25, 82, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos2 == 16 && enter_rampart > 0) 
        {
        canvas.drawImage(c16_town_icon, 25, 98, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos3 == 17 && enter_rampart > 0) 
        {
        canvas.drawImage(c17_town_icon, 25, 116, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos4 == 18 && enter_rampart > 0) 
        { 
        canvas.drawImage(c18_town_icon, 25, 134, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos5 == 19 && enter_rampart > 0) 
        {
        canvas.drawImage(c19_town_icon, 25, 151, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos6 == 20 && enter_rampart > 0) 
        {
        canvas.drawImage(c20_town_icon, 25, 168, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos7 == 21 && enter_rampart > 0) 
        {
        canvas.drawImage(c21_town_icon, 25, 185, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos1 == 22 && enter_rampart > 0) 
        {
        canvas.drawImage(c22_town_icon, 25, 82, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos2 == 23 && enter_rampart > 0) 
        {
        canvas.drawImage(c23_town_icon, 25, 98, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos3 == 24 && enter_rampart > 0) 
        {
        canvas.drawImage(c24_town_icon, 25, 116, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos4 == 25 && enter_rampart > 0) 
        { 
        canvas.drawImage(c25_town_icon, 25, 134, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos5 == 26 && enter_rampart > 0) 
        {
        canvas.drawImage(c26_town_icon, 25, 151, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos6 == 27 && enter_rampart > 0) 
        {
        canvas.drawImage(c27_town_icon, 25, 168, 20); 
        }
        if (dungeon_hero1in == 4 && hero4_pos7 == 28 && enter_rampart > 0) 
        {
        canvas.drawImage(c28_town_icon, 25, 185, 20); 
        }
        // Count overlay while rampart_view_stat is 1: garrison counts at x 56 only for slots that
        // hold a valid id, hero counts at x 31 for all seven slots, so empty hero slots show 0.
        if (rampart_view_stat == 1 && enter_rampart > 0)
        { 
        // Slot 1 shows dungeon_c15_rec for either id it can hold, 15 or 22; slots 2 to 7 follow
        // the same pattern.
        if (dungeon_pos1 == 15)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c15_rec)).toString();
        canvas.drawString(s2, 56, 87, 20);
        }
        if (dungeon_pos1 == 22)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c15_rec)).toString();
        canvas.drawString(s2, 56, 87, 20);
        }
        
        if (dungeon_pos2 == 16)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c16_rec)).toString();
        canvas.drawString(s2, 56, 103, 20);
        }
        if (dungeon_pos2 == 23)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c16_rec)).toString();
        canvas.drawString(s2, 56, 103, 20);
        }
        if (dungeon_pos3 == 17)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c17_rec)).toString();
        canvas.drawString(s2, 56, 120, 20);
        }
        if (dungeon_pos3 == 24)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c17_rec)).toString();
        canvas.drawString(s2, 56, 120, 20);
        }
        if (dungeon_pos4 == 18)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c18_rec)).toString();
        canvas.drawString(s2, 56, 137, 20);
        }
        if (dungeon_pos4 == 25)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c18_rec)).toString();
        canvas.drawString(s2, 56, 137, 20);
        }
        if (dungeon_pos5 == 19)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c19_rec)).toString();
        canvas.drawString(s2, 56, 154, 20);
        }
        if (dungeon_pos5 == 26)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c19_rec)).toString();
        canvas.drawString(s2, 56, 154, 20);
        }
        if (dungeon_pos6 == 20)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c20_rec)).toString();
        canvas.drawString(s2, 56, 171, 20);
        }
        if (dungeon_pos6 == 27)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c20_rec)).toString();
        canvas.drawString(s2, 56, 171, 20);
        }
        if (dungeon_pos7 == 21)
          {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c21_rec)).toString();
        canvas.drawString(s2, 56, 188, 20);
        }
        if (dungeon_pos7 == 28)
        {s2 =new StringBuffer().append("").append(String.valueOf(dungeon_c21_rec)).toString();
      canvas.drawString(s2, 56, 188, 20);
      }
        // All seven hero 3 counts, whatever each slot holds.
        if (dungeon_hero1in == 3)
        { 
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos1_number)).toString();
        canvas.drawString(s2, 31, 87, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos2_number)).toString();
        canvas.drawString(s2, 31, 103, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos3_number)).toString();
        canvas.drawString(s2, 31, 120, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos4_number)).toString();
        canvas.drawString(s2, 31, 137, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos5_number)).toString();
        canvas.drawString(s2, 31, 154, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos6_number)).toString();
        canvas.drawString(s2, 31, 171, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero3_pos7_number)).toString();
        canvas.drawString(s2, 31, 188, 20);
        }
        // Same seven counts for hero 4.
        if (dungeon_hero1in == 4)
        { 
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos1_number)).toString();
        canvas.drawString(s2, 31, 87, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos2_number)).toString();
        canvas.drawString(s2, 31, 103, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos3_number)).toString();
        canvas.drawString(s2, 31, 120, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos4_number)).toString();
        canvas.drawString(s2, 31, 137, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos5_number)).toString();
        canvas.drawString(s2, 31, 154, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos6_number)).toString();
        canvas.drawString(s2, 31, 171, 20);
        s2 =new StringBuffer().append("").append(String.valueOf(hero4_pos7_number)).toString();
        canvas.drawString(s2, 31, 188, 20);
        }
        }
        
        // Building sprites. These need enter_rampart exactly 1 and are drawn after the army
        // columns in source order, so a later sprite covers an earlier one where they overlap.
        if (dungeon_fort_level == 1 && enter_rampart == 1)
        canvas.drawImage(dungeon_citadel, 79, 98, 20);
        if (dungeon_fort_level == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_castle, 79, 98, 20);
        // Grail building at 129,149 once dungeon_build_grail is 1.
        if (dungeon_build_grail == 1 && enter_rampart == 1)
          canvas.drawImage(dungeon_grail, 129, 149, 20);
        // Hall sprite for levels 2 to 4; level 1 has none of its own.
        if (dungeon_hall_level == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_townhall, 90, 0, 20);
        if (dungeon_hall_level == 3 && enter_rampart == 1)
          canvas.drawImage(dungeon_cityhall, 90, 0, 20);
         if (dungeon_hall_level == 4 && enter_rampart == 1)
         canvas.drawImage(dungeon_capitol, 90, 0, 20);
          // Dwellings 13, 14 and 15 test > 0, so at level 2 their base sprite stays and the
          // upgrade sprite is drawn over it; 11, 12, 16 and 17 test == 1 and swap sprites instead.
          if (dungeon_b15 > 0 && enter_rampart == 1)
             canvas.drawImage(dungeon_15, 106, 150, 20);
          if (dungeon_b15 == 2 && enter_rampart == 1)
            canvas.drawImage(dungeon_15upg, 114, 145, 20);
         // Tavern sprite for any nonzero tavern value.
         if (dungeon_build_tavern > 0 && enter_rampart == 1)
             canvas.drawImage(dungeon_tavern, 76, 54, 20);
           if (dungeon_b11 == 1 && enter_rampart == 1)
               canvas.drawImage(dungeon_11, 73, 0, 20);
           if (dungeon_build_marketplace > 0 && enter_rampart == 1)
               canvas.drawImage(dungeon_marketplace, 73, 167, 20);
           if (dungeon_build_rsilo > 0 && enter_rampart == 1)
               canvas.drawImage(dungeon_rsilo, 75, 172, 20);
            if (dungeon_b12 == 1 && enter_rampart == 1)
              canvas.drawImage(dungeon_12, 149, 0, 20);
           if (dungeon_b13 > 0 && enter_rampart == 1)
               canvas.drawImage(dungeon_13, 73, 34, 20);
           if (dungeon_b14 > 0 && enter_rampart == 1)
               canvas.drawImage(dungeon_14, 146, 84, 20);
           if (dungeon_b16 == 1 && enter_rampart == 1)
               canvas.drawImage(dungeon_16, 81, 71, 20);
            if (dungeon_b17 == 1 && enter_rampart == 1)
             canvas.drawImage(dungeon_17, 152, 165, 20);
            // Bastion sprite follows the griffin dwelling level: 13b at level 1, 13upg2 at level
            // 2, both at 150,27.
            if (dungeon_b13 == 1 && dungeon_build_grif == 1 && enter_rampart == 1)
              canvas.drawImage(dungeon_13b, 150, 27, 20);
           if (dungeon_b13 == 2 && dungeon_build_grif == 1 && enter_rampart == 1)
            canvas.drawImage(dungeon_13upg2, 150, 27, 20);
           if (dungeon_b11 == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_11upg, 73, 0, 20);
           if (dungeon_b12 == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_12upg, 146, 0, 20);
          if (dungeon_b13 == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_13upg, 80, 42, 20);
        if (dungeon_b14 == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_14upg, 146, 84, 20);
        if (dungeon_b16 == 2 && enter_rampart == 1)
        canvas.drawImage(dungeon_16upg, 81, 71, 20);
        if (dungeon_b17 == 2 && enter_rampart == 1)
        canvas.drawImage(dungeon_17upg, 151, 154, 20);
        // Blacksmith, stables and brotherhood are drawn after the dwellings, so they sit on top of
        // any overlap.
        if (dungeon_build_blacksmith > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_blacksmith, 84, 149, 20);
        if (dungeon_build_stables > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_stables, 109, 106, 20);
        if (dungeon_build_brother > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_brother, 76, 0, 20);
        // Guild tower for levels 1 to 4; level 5 matches none of these tests.
        if (dungeon_mageguild1 == 1 && enter_rampart == 1)
            canvas.drawImage(d_m1, 121, 46, 20);
         if (dungeon_mageguild1 == 2 && enter_rampart == 1)
           canvas.drawImage(d_m2, 121, 46, 20);
          if (dungeon_mageguild1 == 3 && enter_rampart == 1)
             canvas.drawImage(d_m3, 121, 46, 20);
           if (dungeon_mageguild1 == 4 && enter_rampart == 1)
           canvas.drawImage(d_m4, 121, 46, 20);
        // Town cursor. Spots 1 to 6 point at buildings; values 7 to 9, 18 and 19 match no test and
        // draw nothing.
        if (enter_rampart > 0 && rampart_cursor_pos == 1)
         canvas.drawImage(cursor90, 79, 40, 20);
         if (enter_rampart > 0 && rampart_cursor_pos == 2)
           canvas.drawImage(cursor90, 116, 190, 20);
           if (enter_rampart > 0 && rampart_cursor_pos == 3)
              canvas.drawImage(cursor90, 93, 209, 20);
             if (enter_rampart > 0 && rampart_cursor_pos == 4)
                canvas.drawImage(cursor90, 80, 150, 20);
                
                if (enter_rampart > 0 && rampart_cursor_pos == 5)
                   canvas.drawImage(cursor90, 70, 84, 20);
                if (enter_rampart > 0 && rampart_cursor_pos == 6)
                   canvas.drawImage(cursor90, 70, 6, 20);
         
           
                   // Garrison column at x 52, from 10 at y 78 down to 17 at y 197, about 17 px per
                   // row.
                   if (enter_rampart > 0 && rampart_cursor_pos == 10)
                       canvas.drawImage(cursor90, 52, 78, 20);
                   if (enter_rampart > 0 && rampart_cursor_pos == 11)
                       canvas.drawImage(cursor90, 52, 94, 20);
                    if (enter_rampart > 0 && rampart_cursor_pos == 12)
                     canvas.drawImage(cursor90, 52, 113, 20);
                    if (enter_rampart > 0 && rampart_cursor_pos == 13)
                     canvas.drawImage(cursor90, 52, 129, 20);
                   if (enter_rampart > 0 && rampart_cursor_pos == 14)
                     canvas.drawImage(cursor90, 52, 146, 20);
                    if (enter_rampart > 0 && rampart_cursor_pos == 15)
                      canvas.drawImage(cursor90, 52, 163, 20);
                   if (enter_rampart > 0 && rampart_cursor_pos == 16)
                          canvas.drawImage(cursor90, 52, 180, 20);  
                          if (enter_rampart > 0 && rampart_cursor_pos == 17)
                              canvas.drawImage(cursor90, 52, 197, 20);
                              
                              // Hero column at x 26, on the same rows as the garrison column.
                              if (enter_rampart > 0 && rampart_cursor_pos == 20)
                                 canvas.drawImage(cursor90, 26, 78, 20);
                              if (enter_rampart > 0 && rampart_cursor_pos == 21)
                                 canvas.drawImage(cursor90, 26, 94, 20);
                               if (enter_rampart > 0 && rampart_cursor_pos == 22)
                                canvas.drawImage(cursor90, 26, 113, 20);
                               if (enter_rampart > 0 && rampart_cursor_pos == 23)
                                canvas.drawImage(cursor90, 26, 129, 20);
                              if (enter_rampart > 0 && rampart_cursor_pos == 24)
                                canvas.drawImage(cursor90, 26, 146, 20);
                               if (enter_rampart > 0 && rampart_cursor_pos == 25)
                                 canvas.drawImage(cursor90, 26, 163, 20);
                              if (enter_rampart > 0 && rampart_cursor_pos == 26)
                                     canvas.drawImage(cursor90, 26, 180, 20);  
                                     if (enter_rampart > 0 && rampart_cursor_pos == 27)
                                         canvas.drawImage(cursor90, 26, 197, 20);
                   
                          // Build grid overlay, drawn only while the town cursor is still on 1,
                          // the spot that opens it.
                          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1)
          canvas.drawImage(dungeon_build, 0, 0, 20);
         // Grid cursor for cells 1 to 17. Cells 1 to 7 zigzag up the two right-hand columns, 8 to
         // 10 go up the middle, 11 to 14 down the next column and 15 to 17 down the left one.
         if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 1)
          canvas.drawImage(cursor90, 146, 200, 20);
         if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 2)
          canvas.drawImage(cursor90, 118, 173, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 3)
       canvas.drawImage(cursor90, 146, 149, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 4)
       canvas.drawImage(cursor90, 117, 121, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 5)
       canvas.drawImage(cursor90, 146, 95, 20);
           if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 6)
       canvas.drawImage(cursor90, 117, 69, 20);
           if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 7)
          canvas.drawImage(cursor90, 146, 43, 20);
        if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 8)
           canvas.drawImage(cursor90, 89, 149, 20);
        if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 9)
          canvas.drawImage(cursor90, 89, 96, 20);
        if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 10)
            canvas.drawImage(cursor90, 89, 43, 20);
         if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 11)
             canvas.drawImage(cursor90, 60, 43, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 12)
              canvas.drawImage(cursor90, 60, 95, 20);
           if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 13)
              canvas.drawImage(cursor90, 60, 149, 20);
           if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 14)
             canvas.drawImage(cursor90, 60, 200, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 15)
          canvas.drawImage(cursor90, 31, 79, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 16)
            canvas.drawImage(cursor90, 31, 121, 20);
          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 17)
            canvas.drawImage(cursor90, 31, 173, 20);
         
         // Recruit list page. The position number is printed at 5,40; the blocks below show the
         // selected dwelling's names, stock and stats.
         if (rampart_buy1 == 1)
         { 
         canvas.drawImage(rampart_buy, 0, 0, 20);
         s2 =new StringBuffer().append(": ").append(String.valueOf(rampart_buy_pos)).toString();
         canvas.drawString(s2, 5, 40, 20);
         // Base-tier page for dwelling 1, used while it is unbuilt or at level 1. Anchor 17 is
         // TOP|HCENTER, so names centre on x 88, half the screen width.
         if (enter_rampart == 1 && dungeon_b11 < 2  && rampart_buy_pos == 1)
         { 
         canvas.drawString("Pikemen", 88, 1, 17);
         canvas.drawString("Guardhouse", 88, 91, 17);
         // Stock is shown only once the dwelling exists.
         if (dungeon_b11 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c15_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
           }
          
         
         // Stat column: anchor 24 is TOP|RIGHT, so values right-align at x 147, except min damage,
         // left-aligned at 120 before the -max part.
         s2 =new StringBuffer().append("").append(String.valueOf(c15_attack)).toString();
       canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c15_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c15_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c15_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c15_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c15_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Same layout for the other six dwellings; only the names and the fields read change.
         if (enter_rampart == 1 && dungeon_b12 < 2  && rampart_buy_pos == 2)
         { 
         canvas.drawString("Archers", 88, 1, 17);
         canvas.drawString("Archer's Tower", 88, 91, 17);
         if (dungeon_b12 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c16_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
        	 }
         s2 =new StringBuffer().append("").append(String.valueOf(c16_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c16_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c16_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c16_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c16_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c16_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Griffins, position 3, read dungeon_b13 and the c17 stats.
         if (enter_rampart == 1 && dungeon_b13 < 2  && rampart_buy_pos == 3)
         { 
         canvas.drawString("Griffins", 88, 1, 17);
         canvas.drawString("Griffin Tower", 88, 91, 17);
         if (dungeon_b13 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c17_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
          }
         
         s2 =new StringBuffer().append("").append(String.valueOf(c17_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c17_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c17_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c17_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c17_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c17_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         if (enter_rampart == 1 && dungeon_b14 < 2  && rampart_buy_pos == 4)
         { 
         canvas.drawString("Swordsmen", 88, 1, 17);
         canvas.drawString("Barracks", 88, 91, 17);
         if (dungeon_b14 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c18_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
          }
         s2 =new StringBuffer().append("").append(String.valueOf(c18_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c18_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c18_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c18_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c18_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c18_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Monks, position 5, read dungeon_b15 and the c19 stats.
         if (enter_rampart == 1 && dungeon_b15 < 2  && rampart_buy_pos == 5)
         { 
         canvas.drawString("Monks", 88, 1, 17);
         canvas.drawString("Monastery", 88, 91, 17);
         if (dungeon_b15 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c19_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
          }
         s2 =new StringBuffer().append("").append(String.valueOf(c19_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c19_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c19_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c19_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c19_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c19_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         if (enter_rampart == 1 && dungeon_b16 < 2  && rampart_buy_pos == 6)
         { 
         canvas.drawString("Cavaliers", 88, 1, 17);
         canvas.drawString("Training Grounds", 88, 91, 17);
         if (dungeon_b16 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c20_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
        	 }
         s2 =new StringBuffer().append("").append(String.valueOf(c20_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c20_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c20_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c20_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c20_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c20_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Angels, position 7; min and max damage are both 50, so the range shows 50-50.
         if (enter_rampart == 1 && dungeon_b17 < 2  && rampart_buy_pos == 7)
         { 
         canvas.drawString("Angels", 88, 1, 17);
         canvas.drawString("Portal of Glory", 88, 91, 17);
         if (dungeon_b17 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c21_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
        	 }
         s2 =new StringBuffer().append("").append(String.valueOf(c21_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c21_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c21_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c21_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c21_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c21_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Upgraded page for dwelling 1 at level 2. Stock is always shown here since the dwelling
         // exists.
         if (enter_rampart == 1 && dungeon_b11 == 2  && rampart_buy_pos == 1)
         { 
         canvas.drawString("Halberdiers", 88, 1, 17);
         canvas.drawString("Upg. Guardhouse", 88, 91, 17);
         s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c15_avil)).toString();
         canvas.drawString(s2, 88, 108, 17);
       
         
         s2 =new StringBuffer().append("").append(String.valueOf(c22_attack)).toString();
       canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c22_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c22_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c22_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c22_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c22_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         // Upgraded pages 2 to 7 read the c23 to c28 stats in the same layout.
         if (enter_rampart == 1 && dungeon_b12 == 2  && rampart_buy_pos == 2)
         { 
         canvas.drawString("Marksman", 88, 1, 17);
         canvas.drawString("Upg. Archer's Tower", 88, 91, 17);
         s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c16_avil)).toString();
     	 canvas.drawString(s2, 88, 108, 17);
    	
         s2 =new StringBuffer().append("").append(String.valueOf(c23_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c23_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c23_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c23_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c23_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c23_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         if (enter_rampart == 1 && dungeon_b13 == 2  && rampart_buy_pos == 3)
         { 
         canvas.drawString("Royal Griffins", 88, 1, 17);
         canvas.drawString("Upg. Griffin Tower", 88, 91, 17);
         s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c17_avil)).toString();
         canvas.drawString(s2, 88, 108, 17);
        
         
         s2 =new StringBuffer().append("").append(String.valueOf(c24_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c24_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c24_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c24_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c24_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c24_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         if (enter_rampart == 1 && dungeon_b14 == 2  && rampart_buy_pos == 4)
         { 
         canvas.drawString("Crusaders", 88, 1, 17);
         canvas.drawString("Upg. Barracks", 88, 91, 17);
         s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c18_avil)).toString();
         canvas.drawString(s2, 88, 108, 17);
        
         s2 =new StringBuffer().append("").append(String.valueOf(c25_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c25_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c25_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c25_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c25_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c25_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
         if (enter_rampart == 1 && dungeon_b15 == 2  && rampart_buy_pos == 5)
         { 
         canvas.drawString("Zealots", 88, 1, 17);
         canvas.drawString("Upg. Monastery", 88, 91, 17);
         s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c19_avil)).toString();
         canvas.drawString(s2, 88, 108, 17);
       
         s2 =new StringBuffer().append("").append(String.valueOf(c26_attack)).toString();
         canvas.drawString(s2, 147, 124, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c26_def)).toString();
         canvas.drawString(s2, 147, 144, 24);
          s2 =new StringBuffer().append("").append(String.valueOf(c26_min_damage)).toString();
         canvas.drawString(s2, 120, 165, 20);
         s2 =new StringBuffer().append("-").append(String.valueOf(c26_max_damage)).toString();
         canvas.drawString(s2, 147, 165, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c26_health)).toString();
         canvas.drawString(s2, 147, 185, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c26_speed)).toString();
         canvas.drawString(s2, 147, 206, 24);
         }
        if (enter_rampart == 1 && dungeon_b16 == 2  && rampart_buy_pos == 6)
        { 
        canvas.drawString("Champions", 88, 1, 17);
        canvas.drawString("Upg. Training Grounds", 88, 91, 17);
        s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c20_avil)).toString();
        canvas.drawString(s2, 88, 108, 17);
       
        s2 =new StringBuffer().append("").append(String.valueOf(c27_attack)).toString();
        canvas.drawString(s2, 147, 124, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c27_def)).toString();
        canvas.drawString(s2, 147, 144, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c27_min_damage)).toString();
        canvas.drawString(s2, 120, 165, 20);
        s2 =new StringBuffer().append("-").append(String.valueOf(c27_max_damage)).toString();
        canvas.drawString(s2, 147, 165, 24);
        s2 =new StringBuffer().append("").append(String.valueOf(c27_health)).toString();
        canvas.drawString(s2, 147, 185, 24);
        s2 =new StringBuffer().append("").append(String.valueOf(c27_speed)).toString();
        canvas.drawString(s2, 147, 206, 24);
        }
        if (enter_rampart == 1 && dungeon_b17 == 2  && rampart_buy_pos == 7)
        { 
        canvas.drawString("Archangels", 88, 1, 17);
        canvas.drawString("Upg. Portal of Glory", 88, 91, 17);
        s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c21_avil)).toString();
        canvas.drawString(s2, 88, 108, 17);
       
        s2 =new StringBuffer().append("").append(String.valueOf(c28_attack)).toString();
        canvas.drawString(s2, 147, 124, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c28_def)).toString();
        canvas.drawString(s2, 147, 144, 24);
         s2 =new StringBuffer().append("").append(String.valueOf(c28_min_damage)).toString();
        canvas.drawString(s2, 120, 165, 20);
        s2 =new StringBuffer().append("-").append(String.valueOf(c28_max_damage)).toString();
        canvas.drawString(s2, 147, 165, 24);
        s2 =new StringBuffer().append("").append(String.valueOf(c28_health)).toString();
        canvas.drawString(s2, 147, 185, 24);
        s2 =new StringBuffer().append("").append(String.valueOf(c28_speed)).toString();
        canvas.drawString(s2, 147, 206, 24);
        }
        }
         
         // Dwelling picture for anim_type other than 0 and 3. anim2 is one sheet of 150x70 cells:
         // rows 72 px apart by list position (0, 72 … 432), column 0 for base tier and 151 for
         // upgraded, drawn at 13,17; position 4 upgraded reads from 151,216.
         if (rampart_buy1 == 1 && anim2 != null && anim_type != 0 && anim_type != 3)
             {
        	    	 
            
             if (rampart_buy_pos == 1 && dungeon_b11 < 2)
            	 canvas.drawRegion(anim2, 
                        		 0,  //x_source
                        		 0,  //y_source
                        		 150, //width
                        		 70, //height
                        		 0, //transform
                        		 13, 17, 20);//x_dest, y_dest, anchor
             if (rampart_buy_pos == 2 && dungeon_b12 < 2)
              	 canvas.drawRegion(anim2, 
                      		 0,  //x_source
                      		 72,  //y_source
                      		 150, //width
                      		 70, //height
                      		 0, //transform
                      		 13, 17, 20);//x_dest, y_dest, anchor
               if (rampart_buy_pos == 3 && dungeon_b13 < 2)
                  	 canvas.drawRegion(anim2, 
                          		 0,  //x_source
                          		 144,  //y_source
                          		 150, //width
                          		 70, //height
                          		 0, //transform
                          		 13, 17, 20);//x_dest, y_dest, anchor
               if (rampart_buy_pos == 4 && dungeon_b14 < 2)
                  	 canvas.drawRegion(anim2, 
                          		 0,  //x_source
                          		 216,  //y_source
                          		 150, //width
                          		 70, //height
                          		 0, //transform
                          		 13, 17, 20);//x_dest, y_dest, anchor
               if (rampart_buy_pos == 5 && dungeon_b15 < 2)
                  	 canvas.drawRegion(anim2, 
                          		 0,  //x_source
                          		 288,  //y_source
                          		 150, //width
                          		 70, //height
                          		 0, //transform
                          		 13, 17, 20);//x_dest, y_dest, anchor
               
               if (rampart_buy_pos == 6 && dungeon_b16 < 2)
                  	 canvas.drawRegion(anim2, 
                          		 0,  //x_source
                          		 360,  //y_source
                          		 150, //width
                          		 70, //height
                          		 0, //transform
                          		 13, 17, 20);//x_dest, y_dest, anchor
               if (rampart_buy_pos == 7 && dungeon_b17 < 2)
                  	 canvas.drawRegion(anim2, 
                          		 0,  //x_source
                          		 432,  //y_source
                          		 150, //width
                          		 70, //height
                          		 0, //transform
                          		 13, 17, 20);//x_dest, y_dest, anchor
               // Upgraded column, one pixel past the 150 px base cell.
               if (rampart_buy_pos == 1 && dungeon_b11 == 2)
                 	 canvas.drawRegion(anim2, 
                         		 151,  //x_source
                         		 0,  //y_source
                         		 150, //width
                         		 70, //height
                         		 0, //transform
                         		 13, 17, 20);//x_dest, y_dest, anchor
                if (rampart_buy_pos == 2 && dungeon_b12 == 2)
                 	 canvas.drawRegion(anim2, 
                         		 151,  //x_source
                         		 72,  //y_source
                         		 150, //width
                         		 70, //height
                         		 0, //transform
                         		 13, 17, 20);//x_dest, y_dest, anchor
                  if (rampart_buy_pos == 3 && dungeon_b13 == 2)
                     	 canvas.drawRegion(anim2, 
                             		 151,  //x_source
                             		 144,  //y_source
                             		 150, //width
                             		 70, //height
                             		 0, //transform
                             		 13, 17, 20);//x_dest, y_dest, anchor
                  if (rampart_buy_pos == 4 && dungeon_b14 == 2)
                     	 canvas.drawRegion(anim2, 
                             		 151,  //x_source
                             		 216,  //y_source
                             		 150, //width
                             		 70, //height
                             		 0, //transform
                             		 13, 17, 20);//x_dest, y_dest, anchor
                  if (rampart_buy_pos == 5 && dungeon_b15 == 2)
                     	 canvas.drawRegion(anim2, 
                             		 151,  //x_source
                             		 288,  //y_source
                             		 150, //width
                             		 70, //height
                             		 0, //transform
                             		 13, 17, 20);//x_dest, y_dest, anchor
                  if (rampart_buy_pos == 6 && dungeon_b16 == 2)
                     	 canvas.drawRegion(anim2, 
                             		 151,  //x_source
                             		 360,  //y_source
                             		 150, //width
                             		 70, //height
                             		 0, //transform
                             		 13, 17, 20);//x_dest, y_dest, anchor
                  if (rampart_buy_pos == 7 && dungeon_b17 == 2)
                     	 canvas.drawRegion(anim2, 
                             		 151,  //x_source
                             		 432,  //y_source
                             		 150, //width
                             		 70, //height
                             		 0, //transform
                             		 13, 17, 20);//x_dest, y_dest, anchor

             }
        
        	 // With anim_type 3, anim2 already holds this position's picture alone, so it is drawn
        	 // whole.
        	 if ( rampart_buy1 == 1 && anim2 != null && anim_type == 3)
                canvas.drawImage(anim2, 13, 17, 20);
             // Quantity dialog, drawn over the list while rampart_buying1 is 1 and the town view
             // is live.
             if (rampart_buying1 == 1 && enter_rampart == 1)
           {
        	                            
        // Frame strip for anim_type 1: 100x120 frames, 102 px apart across and 122 px down, nine
        // per row, drawn at 0,3. Cycle n uses column (n-1) mod 9 and row (n-1)/9, so cycle 12
        // reads from 204,122.
        if (anim != null && anim_type == 1)
          {
          if (cycle == 1) 
             canvas.drawRegion(anim, 0, 0, 100, 120, 0, 0, 3, 20);
             if (cycle == 2) 
               canvas.drawRegion(anim, 102, 0, 100, 120, 0, 0, 3, 20);
               if (cycle == 3) 
                 canvas.drawRegion(anim, 204, 0, 100, 120, 0, 0, 3, 20); 
                 if (cycle == 4) 
                  canvas.drawRegion(anim, 306, 0, 100, 120, 0, 0, 3, 20); 
                  if (cycle == 5) 
                  canvas.drawRegion(anim, 408, 0, 100, 120, 0, 0, 3, 20); 
                  if (cycle == 6) 
                  canvas.drawRegion(anim, 510, 0, 100, 120, 0, 0, 3, 20); 
                  if (cycle == 7) 
                 canvas.drawRegion(anim, 612, 0, 100, 120, 0, 0, 3, 20); 
                 // The eighth frame of rows 0 to 2 starts at 712 for position 1 and at 714 for the
                 // others; row 3 uses 714 for all.
                 if (cycle == 8 && rampart_buy_pos == 1) 
                   canvas.drawRegion(anim, 712, 0, 100, 120, 0, 0, 3, 20);
                   if (cycle == 8 && rampart_buy_pos > 1) 
                     canvas.drawRegion(anim, 714, 0, 100, 120, 0, 0, 3, 20);
                   if (cycle == 9) 
                     canvas.drawRegion(anim, 816, 0, 100, 120, 0, 0, 3, 20);
                     if (cycle == 10) 
                       canvas.drawRegion(anim, 0, 122, 100, 120, 0, 0, 3, 20);
                     if (cycle == 11) 
                       canvas.drawRegion(anim, 102, 122, 100, 120, 0, 0, 3, 20);
                       if (cycle == 12) 
                         canvas.drawRegion(anim, 204, 122, 100, 120, 0, 0, 3, 20); 
                         if (cycle == 13) 
                          canvas.drawRegion(anim, 306, 122, 100, 120, 0, 0, 3, 20); 
                         if (cycle == 14) 
                         canvas.drawRegion(anim, 408, 122, 100, 120, 0, 0, 3, 20); 
                         if (cycle == 15) 
                         canvas.drawRegion(anim, 510, 122, 100, 120, 0, 0, 3, 20); 
                         if (cycle == 16) 
                        canvas.drawRegion(anim, 612, 122, 100, 120, 0, 0, 3, 20); 
                        if (cycle == 17 && rampart_buy_pos == 1) 
                          canvas.drawRegion(anim, 712, 122, 100, 120, 0, 0, 3, 20);
                          if (cycle == 17 && rampart_buy_pos > 1) 
                            canvas.drawRegion(anim, 714, 122, 100, 120, 0, 0, 3, 20);
                          if (cycle == 18) 
                          canvas.drawRegion(anim, 816, 122, 100, 120, 0, 0, 3, 20);
                          if (cycle == 19) 
                            canvas.drawRegion(anim, 0, 244, 100, 120, 0, 0, 3, 20);
                            if (cycle == 20) 
                              canvas.drawRegion(anim, 102, 244, 100, 120, 0, 0, 3, 20);
                              if (cycle == 21) 
                                canvas.drawRegion(anim, 204, 244, 100, 120, 0, 0, 3, 20); 
                                if (cycle == 22) 
                                 canvas.drawRegion(anim, 306, 244, 100, 120, 0, 0, 3, 20); 
                                if (cycle == 23) 
                                canvas.drawRegion(anim, 408, 244, 100, 120, 0, 0, 3, 20); 
                                if (cycle == 24) 
                                canvas.drawRegion(anim, 510, 244, 100, 120, 0, 0, 3, 20); 
                                if (cycle == 25) 
                               canvas.drawRegion(anim, 612, 244, 100, 120, 0, 0, 3, 20); 
                               if (cycle == 26 && rampart_buy_pos == 1) 
                                 canvas.drawRegion(anim, 712, 244, 100, 120, 0, 0, 3, 20);
                                 if (cycle == 26 && rampart_buy_pos > 1) 
                                   canvas.drawRegion(anim, 714, 244, 100, 120, 0, 0, 3, 20);
                                 if (cycle == 27) 
                                 canvas.drawRegion(anim, 816, 244, 100, 120, 0, 0, 3, 20);
                                 if (cycle == 28) 
                                   canvas.drawRegion(anim, 0, 366, 100, 120, 0, 0, 3, 20);
                                 if (cycle == 29) 
                                   canvas.drawRegion(anim, 102, 366, 100, 120, 0, 0, 3, 20);
                                   if (cycle == 30) 
                                     canvas.drawRegion(anim, 204, 366, 100, 120, 0, 0, 3, 20); 
                                     if (cycle == 31) 
                                      canvas.drawRegion(anim, 306, 366, 100, 120, 0, 0, 3, 20); 
                                     if (cycle == 32) 
                                    canvas.drawRegion(anim, 408, 366, 100, 120, 0, 0, 3, 20); 
                                    if (cycle == 33) 
                                    canvas.drawRegion(anim, 510, 366, 100, 120, 0, 0, 3, 20); 
                                   if (cycle == 34) 
                                  canvas.drawRegion(anim, 612, 366, 100, 120, 0, 0, 3, 20); 
                                  if (cycle == 35) 
                                  canvas.drawRegion(anim, 714, 366, 100, 120, 0, 0, 3, 20); 
                                  if (cycle == 36) 
                                 canvas.drawRegion(anim, 816, 366, 100, 120, 0, 0, 3, 20); 
                         
          }
   	
             	                            
             // Dialog frame drawn after the animation, then its numbers on top.
             canvas.drawImage(rampart_buying, 0, 0, 20);
          
            // Cycle counter printed at 20,150.
            s2 =new StringBuffer().append("").append(String.valueOf(cycle)).toString();
            canvas.drawString(s2, 20, 150, 20);
            // Stock left at 59,132, chosen count at 102,132 and total price at 117,107.
            s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_avil)).toString();
            canvas.drawString(s2, 59, 132, 20);
            
            	s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_rec)).toString();
                canvas.drawString(s2, 102, 132, 20);
                s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_total)).toString();
                canvas.drawString(s2, 117, 107, 20);
                
           // Knob x runs from 58 to 106 as cx_rec goes from 0 to cx_avil, scaled in millionths for
           // integer precision: stock 14 and 7 chosen give 48000000/14 = 3428571, times 7 and over
           // 1000000 = 23, so x is 81. Zero stock takes the branch below, so there is no division
           // by zero.
           if (rampart_cx_avil > 0)
     canvas.drawImage(slide, 58+(48000000/rampart_cx_avil)*rampart_cx_rec/1000000, 154, 20);
     if (rampart_cx_avil == 0)
     canvas.drawImage(slide, 58, 154, 20);
     // anim_type 3: backdrop, then the single unit picture on it.
     if (anim != null && anim_type == 3)
       {
        canvas.drawImage(cover, 2, 9, 20);
        canvas.drawImage(anim, 30, 40, 20);
     
       }
    
     
          
           }
           // Unit price at 117,62, base or upgraded by the dwelling level; a level-0 dwelling
           // shows none.
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 1)
           { if (dungeon_b11 == 1)
           { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c15_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               if (dungeon_b11 == 2)
           { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c22_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               }
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 2)
           { if (dungeon_b12 == 1)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c16_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               if (dungeon_b12 == 2)
           { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c23_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               }
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 3)
               { if (dungeon_b13 == 1)
               {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c17_cost)).toString();
                   canvas.drawString(s2, 117, 62, 20);
                   }
                   if (dungeon_b13 == 2)
               { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c24_cost)).toString();
                   canvas.drawString(s2, 117, 62, 20);
                   }
                   }  
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 4)
           { if (dungeon_b14 == 1)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c18_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               if (dungeon_b14 == 2)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c25_cost)).toString();
               canvas.drawString(s2, 117, 62, 20);
               }
               }  
           
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 5)
           { 
           if (dungeon_b15 == 1)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c19_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
     
      }
               if (dungeon_b15 == 2)
            { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c26_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
      }
           }
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 6)
           { 
           if (dungeon_b16 == 1)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c20_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
     
      }
               if (dungeon_b16 == 2)
            { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c27_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
      }
           }    
           
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 7)
           { 
           if (dungeon_b17 == 1)
           {s2 =new StringBuffer().append("").append(String.valueOf(rampart_c21_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
     
      }
               if (dungeon_b17 == 2)
            { s2 =new StringBuffer().append("").append(String.valueOf(rampart_c28_cost)).toString();
           canvas.drawString(s2, 117, 62, 20);
      }
           }    
           
           // Buy highlight only while the total is above 0 and below Gold-1, so with Gold 200 it
           // lights for totals up to 198.
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_cx_total < Gold-1 && rampart_cx_total > 0)
           { 
          canvas.drawImage(build_true2, 68, 173, 20);
      }
           // Cursor spots for dialog buttons 1 to 5: 1 and 2 on the top row, 3 to 5 below.
           if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 1)
           { 
        canvas.drawImage(cursor, 122, 162, 20);
      }
           if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 2)
           { 
        canvas.drawImage(cursor, 53, 162, 20);
      }
           if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 3)
           { 
        canvas.drawImage(cursor, 58, 187, 20);
      }
           if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 4)
           { 
        canvas.drawImage(cursor, 99, 187, 20);
      }
           if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 5)
           { 
        canvas.drawImage(cursor, 144, 187, 20);
      }
           
     
     
        // Building detail page, open while rampart_building1 is not 0. Each building has a text
        // block, then a separate test that draws build_true on the Build button when its page is
        // open and the build would pass, or b_gr on its grid cell when the grid is open with no
        // page.
        if (enter_rampart == 1 && rampart_building1 > 0)
        canvas.drawImage(rampart_building, 0, 0, 20);
        if (enter_rampart == 1 && rampart_building1 == 1)
         { 
          canvas.drawString("Build Blacksmith", 88, 4, 17);
          canvas.drawString("The Blacksmith provides your",21, 59, 20);
          canvas.drawString("armies with Balistas", 21, 70, 20);
         
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
         
          canvas.drawImage(building_wood, 51, 141, 20);
          canvas.drawImage(building_gold, 109, 141, 20);
          // Cost figures are one literal string padded with spaces to sit under the icons.
          canvas.drawString("5          1000", 58, 154, 20);
         
         
 
          }  

        
         // Blacksmith ready test, matching its cost of 5 Wood and 1000 Gold and the one-build
         // rule.
         if (enter_rampart == 1 && day_build == 0 && Wood > 4 && Gold > 999 && dungeon_build_blacksmith == 0)
         { if (rampart_building1 == 1)
          canvas.drawImage(build_true, 23, 188, 20);
            // b_gr for the blacksmith's cell at 141,169.
            if (rampart_build1 == 1 && rampart_building1 == 0)
             canvas.drawImage(b_gr, 141, 169, 20);
             
         }
         // Page 7 is the hall, titled by the next level: level 1 offers the town hall, 2 the city
         // hall, 3 the capitol.
         if (enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 1)
         { 
          canvas.drawString("Build Town Hall", 88, 4, 17);
          canvas.drawString("Allows to porchase town",21, 59, 20);
          canvas.drawString("struct.,and 1000gold/day",21, 70, 20);
         
        
         
          canvas.drawImage(building_gold, 88, 141, 20);
          canvas.drawString("        2500", 58, 154, 20);
         
         }  

        
         if (enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
         { 
          canvas.drawString("Build City Hall", 88, 4, 17);
          canvas.drawString("Allows to porchase town",21, 59, 20);
          canvas.drawString("struct.,and 2000gold/day",21, 70, 20);
         
        
         
          canvas.drawImage(building_gold, 88, 141, 20);
          canvas.drawString("        5000", 58, 154, 20);
         
         }  
        
         if (enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3)
         { 
          canvas.drawString("Build Capitol", 88, 4, 17);
          canvas.drawString("Earns you kongdom",21, 59, 20);
          canvas.drawString("4000gold/day",21, 70, 20);
         
        
         
          canvas.drawImage(building_gold, 88, 141, 20);
          canvas.drawString("       10000", 58, 154, 20);
         
         }  
        
         
         
          // Town hall prerequisite: the Tavern.
          if (dungeon_build_tavern == 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 1)
          {
          canvas.drawString("Requires:",21, 94, 20);
          canvas.drawString("Tavern",21, 105, 20);
          }
          
          if (dungeon_build_tavern == 1 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 1)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          // The city hall lists three prerequisites; each missing one draws the same two lines at
          // the same spot, so the overlapping draws look like one.
          if (dungeon_build_blacksmith == 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
          {
          canvas.drawString("Requires: Blacksmith, ",21, 94, 20);
          canvas.drawString("Mage Guild lvl1, Marketplace",21, 105, 20);
          }
          
          if (dungeon_build_marketplace == 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
          {
          canvas.drawString("Requires: Blacksmith, ",21, 94, 20);
          canvas.drawString("Mage Guild lvl1, Marketplace",21, 105, 20);
          }
          
          if (dungeon_mageguild1 == 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
          {
          canvas.drawString("Requires: Blacksmith,",21, 94, 20);
          canvas.drawString("Mage Guild lvl1, Marketplace",21, 105, 20);
          }
          
          // Every city hall need met, plus the Tavern.
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          // Capitol needs the top fort level; this text checks only that.
          if (dungeon_fort_level < 2 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3)
          {
              canvas.drawString("Requires: dungeon",21, 94, 20);
              }
          
          // Everything met and no capitol yet; the next block covers a capitol already standing.
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && dungeon_fort_level == 2 && 
        		  enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3 && capitol == 0)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && dungeon_fort_level == 2 &&
        		  enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3 && capitol == 1)
          {
          canvas.drawString("Cannot build more",21, 94, 20);
          canvas.drawString("than one Capitol.",21, 105, 20); 
           }
       
          // Town hall ready, 2500 Gold; its grid marker sits at 141,10, the hall's cell.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 2499 && dungeon_hall_level == 1 && dungeon_build_tavern == 1)
          { if (rampart_building1 == 7)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 141, 10, 20);
              
           	 
          }
     
          // City hall ready: 5000 Gold and all four prerequisites.
          if (enter_rampart == 1 && 
            	 day_build == 0 && Gold > 4999 && dungeon_hall_level == 2 && dungeon_build_tavern == 1
            	 && dungeon_build_blacksmith == 1  && dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0)
              { if (rampart_building1 == 7)
               canvas.drawImage(build_true, 23, 188, 20);
                 if (rampart_build1 == 1 && rampart_building1 == 0)
                  canvas.drawImage(b_gr, 141, 10, 20);
                  
               	 
              }
          
          
          // Page 5 is the fort: citadel from level 0, the next level from 1.
          if (enter_rampart == 1 && rampart_building1 == 5 && dungeon_fort_level == 0)
          { 
           canvas.drawString("Build Citadel", 88, 4, 17);
           canvas.drawString("Allows to",21, 59, 20);
           canvas.drawString("struct.",21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5         2500", 58, 154, 20);
          
          
  
           }  
          
          // The fort steps share grid cell 141,63.
          if (enter_rampart == 1 && 
                	 day_build == 0 && dungeon_fort_level == 0 && Gold > 2499 && Ore > 4)
                  { if (rampart_building1 == 5)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 141, 63, 20);
                      
                   	 
                  }
          
          
          if (enter_rampart == 1 && rampart_building1 == 5 && dungeon_fort_level == 1)
          { 
           canvas.drawString("Build dungeon", 88, 4, 17);
           canvas.drawString("Allows to",21, 59, 20);
           canvas.drawString("struct.",21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 36, 141, 20);
           canvas.drawImage(building_ore, 80, 141, 20);
           canvas.drawImage(building_gold, 124, 141, 20);
           canvas.drawString("10       10      5000", 36, 154, 20);
          
          
  
           }  
          
          // Next fort level ready: 10 Wood, 10 Ore, 5000 Gold.
          if (enter_rampart == 1 && 
                	 day_build == 0 && dungeon_fort_level == 1 && Gold > 4999 && Wood > 9 && Ore > 9)
                  { if (rampart_building1 == 5)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 141, 63, 20);
                      
                   	 
                  }
          
          // Page 3 shows the Tavern until it exists, then the Brotherhood.
          if (enter_rampart == 1 && rampart_building1 == 3 && dungeon_build_tavern == 0)
          { 
           canvas.drawString("Build Tavern", 88, 4, 17);
           canvas.drawString("Allows to",21, 59, 20);
           canvas.drawString("struct.",21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5          500", 58, 154, 20);
          
          
  
           }  
          
          // One ready test for both page-3 buildings, since both cost 500 Gold and 5 Wood; marker
          // at 141,116.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 499 && Wood > 4 && dungeon_build_tavern < 2)
                  { if (rampart_building1 == 3)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 141, 116, 20);
                      
                   	 
                  }
          
          
          if (enter_rampart == 1 && rampart_building1 == 3 && dungeon_build_tavern > 0)
          { 
           canvas.drawString("Build Brotherhood of the Sword", 88, 4, 17);
           canvas.drawString("During a siege,",21, 59, 20);
           canvas.drawString("increases troop morale +2",21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5          500", 58, 154, 20);
          
          
  
           }  
          // Page 4, one block per guild level. Levels 2 to 4 cost 5 Wood, 5 Ore and 1000 Gold plus
          // 4, 6 or 8 of each of the four rare resources.
          if (enter_rampart == 1 && rampart_building1 == 4 && dungeon_mageguild1==0)
          { 
           canvas.drawString("Build Mage guild level 1", 88, 4, 17);
           canvas.drawString("Allows your heroes to", 21, 59, 20);
           canvas.drawString("learn spells", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 36, 141, 20);
           canvas.drawImage(building_ore, 80, 141, 20);
           canvas.drawImage(building_gold, 124, 141, 20);
           canvas.drawString("5       5       2000", 36, 154, 20);
          
          
  
           }  
          
          // Level 1 needs 5 Wood, 5 Ore and 2000 Gold; marker at 113,90.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 1999 && Wood > 4 && Ore > 4 && dungeon_mageguild1 == 0)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	 
                  }
          
          
          if (enter_rampart == 1 && rampart_building1 == 4 && dungeon_mageguild1 == 1)
          { 
           canvas.drawString("Build Mage guild level 2", 88, 4, 17);
           canvas.drawString("Allows your heroes to", 21, 59, 20);
           canvas.drawString("learn spells", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 17, 141, 20);
           canvas.drawImage(building_mercury, 39, 141, 20);
           canvas.drawImage(building_ore, 61, 141, 20);
           canvas.drawImage(building_sulfur, 83, 141, 20);
           canvas.drawImage(building_crystal, 105, 141, 20);
           canvas.drawImage(building_gems, 127, 141, 20);
           canvas.drawImage(building_gold, 149, 141, 20);
           canvas.drawString("5      4      5     4     4     4   1000", 20, 154, 20);
          
          
  
           } 
          
          
          // Level 2 ready: more than 3 of each rare resource.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 3 && Sulfur > 3 &&
                		 Crystal > 3 && Gems > 3 && dungeon_mageguild1 == 1)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	
                  }
          if (enter_rampart == 1 && rampart_building1 == 4 && dungeon_mageguild1 == 2)
          { 
           canvas.drawString("Build Mage guild level 3", 88, 4, 17);
           canvas.drawString("Allows your heroes to", 21, 59, 20);
           canvas.drawString("learn spells", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 17, 141, 20);
           canvas.drawImage(building_mercury, 39, 141, 20);
           canvas.drawImage(building_ore, 61, 141, 20);
           canvas.drawImage(building_sulfur, 83, 141, 20);
           canvas.drawImage(building_crystal, 105, 141, 20);
           canvas.drawImage(building_gems, 127, 141, 20);
           canvas.drawImage(building_gold, 149, 141, 20);
           canvas.drawString("5      6      5     6     6     6   1000", 20, 154, 20);
          
          
  
           } 
          // Level 3 ready: more than 5 of each rare resource.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 5 && Sulfur > 5 &&
                		 Crystal > 5 && Gems > 5 && dungeon_mageguild1 == 2)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	 
                  }
          if (enter_rampart == 1 && rampart_building1 == 4 && dungeon_mageguild1 == 3)
          { 
           canvas.drawString("Build Mage guild level 4", 88, 4, 17);
           canvas.drawString("Allows your heroes to", 21, 59, 20);
           canvas.drawString("learn spells", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_wood, 17, 141, 20);
           canvas.drawImage(building_mercury, 39, 141, 20);
           canvas.drawImage(building_ore, 61, 141, 20);
           canvas.drawImage(building_sulfur, 83, 141, 20);
           canvas.drawImage(building_crystal, 105, 141, 20);
           canvas.drawImage(building_gems, 127, 141, 20);
           canvas.drawImage(building_gold, 149, 141, 20);
           canvas.drawString("5      8      5     8     8     8   1000", 20, 154, 20);
          
          
  
           } 
          
          // Level 4 ready: more than 7 of each rare resource.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 7 && Sulfur > 7 &&
                		 Crystal > 7 && Gems > 7 && dungeon_mageguild1 == 3)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	 
                  }
          
          
          // Dwelling pages 11 to 17 follow one pattern, first for building and further down for
          // upgrading.
          if (enter_rampart == 1 && rampart_building1 == 11 && dungeon_b11 == 0)
          { 
           canvas.drawString("Build Guardhouse", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Pikemen.", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("10         500", 36, 154, 20);
          
          
  
           } 
          // Guardhouse ready, 10 Ore and 500 Gold; marker at 56,10.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 499 && Ore > 9 && dungeon_b11 == 0)
                  { if (rampart_building1 == 11)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 56, 10, 20);
                      
                   	 
                  }
          if (enter_rampart == 1 && rampart_building1 == 12 && dungeon_b12 == 0)
          { 
           canvas.drawString("Archer's Tower", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Archers.", 21, 70, 20);
          
           
           canvas.drawImage(building_wood, 36, 141, 20);
           canvas.drawImage(building_ore, 80, 141, 20);
           canvas.drawImage(building_gold, 124, 141, 20);
           canvas.drawString("5        5      1000", 36, 154, 20);
          
          
  
           }  
          // Archer's Tower needs any Guardhouse level.
          if (dungeon_b12 == 0 && enter_rampart == 1 && rampart_building1 == 12 && dungeon_b11 == 0)
          {
          canvas.drawString("Requires:",21, 94, 20);
          canvas.drawString("Guardhouse",21, 105, 20);
          }
          
          if (dungeon_b12 == 0 && enter_rampart == 1 && rampart_building1 == 12 && dungeon_b11 > 0)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          // Archer's Tower ready: 5 Wood, 5 Ore, 1000 Gold; marker at 56,63.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && dungeon_b12 == 0 && dungeon_b11 > 0)
          { if (rampart_building1 == 12)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 56, 63, 20);
              
           	 
          }
          
          
          if (enter_rampart == 1 && rampart_building1 == 13 && dungeon_b13 == 0)
          { 
           canvas.drawString("Griffin Tower", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Griffins.", 21, 70, 20);
          
          
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5          1000", 36, 154, 20);
          
          
  
           } 
          
          // Griffin Tower needs Blacksmith, Guardhouse and Barracks, and its ready marker below
          // tests the same three.
          if (dungeon_b13 == 0 && enter_rampart == 1 && rampart_building1 == 13)
          {
        	  if (dungeon_build_blacksmith == 0 || dungeon_b11 < 1 || dungeon_b14 < 1)
          {
          canvas.drawString("Requires: Blacksmith,",21, 94, 20);
          canvas.drawString("Guardhouse, Barracks",21, 105, 20);
          }
        	  else {
        		  canvas.drawString("All prerequisites for this",21, 94, 20);
        		  canvas.drawString("building have been met.",21, 105, 20);
        		  }
          }
          
          // Griffin Tower ready: 5 Ore, 1000 Gold; marker at 56,116.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 999 && Ore > 4 && dungeon_b13 == 0 && dungeon_build_blacksmith == 1 && 
        	 dungeon_b11 > 0 && dungeon_b14 > 0)
          { if (rampart_building1 == 13)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 56, 116, 20);
              
           	 
          }
     
          if (enter_rampart == 1 && rampart_building1 == 14 && dungeon_b14 == 0)
          { 
           canvas.drawString("Build Barracks", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Swordsmen.", 21, 70, 20);
          
          
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5          2000", 36, 154, 20);
          
          
  
           } 
          
          // Barracks needs Blacksmith and Guardhouse.
          if (dungeon_b14 == 0 && enter_rampart == 1 && rampart_building1 == 14)
          {
        	  if (dungeon_build_blacksmith == 0 || dungeon_b11 < 1)
          {
          canvas.drawString("Requires:",21, 94, 20);
          canvas.drawString("Blacksmith, Guardhouse",21, 105, 20);
          }
        	  else {
        		  canvas.drawString("All prerequisites for this",21, 94, 20);
        		  canvas.drawString("building have been met.",21, 105, 20);
        		  }
          }
          
          // Barracks ready: 5 Ore, 2000 Gold; marker at 56,169.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 1999 && Ore > 4 && dungeon_b14 == 0 && dungeon_build_blacksmith == 1 && 
        	 dungeon_b11 > 0)
          { if (rampart_building1 == 14)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 56, 169, 20);
              
           	 
          }
          
          if (enter_rampart == 1 && rampart_building1 == 15 && dungeon_b15 == 0)
          { 
           canvas.drawString("Build Monastery", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Monks.", 21, 70, 20);
          
          
           canvas.drawImage(building_wood, 17, 141, 20);
           canvas.drawImage(building_mercury, 39, 141, 20);
           canvas.drawImage(building_ore, 61, 141, 20);
           canvas.drawImage(building_sulfur, 83, 141, 20);
           canvas.drawImage(building_crystal, 105, 141, 20);
           canvas.drawImage(building_gems, 127, 141, 20);
           canvas.drawImage(building_gold, 149, 141, 20);
           canvas.drawString("5      2      5     2     2     2   3000", 20, 154, 20);
          
          
  
           } 
          
          if (dungeon_b15 == 0 && enter_rampart == 1 && rampart_building1 == 15)
          {
        	                               	  
        		  if (dungeon_b11 > 0 && dungeon_b13 > 0)
            	  {
            		  canvas.drawString("All prerequisites for this",21, 94, 20);
            		  canvas.drawString("building have been met.",21, 105, 20);
            		 }
            		
        	  else
        	  {
          canvas.drawString("Requires:M.G. lvl1, Blacksmith,",21, 94, 20);
          canvas.drawString("Guardhouse, Barracks",21, 105, 20);
          }
        	  
          }
          // Monastery ready: 5 Wood, 5 Ore, 2 of each rare resource and 3000 Gold, plus mage
          // guild, Blacksmith, Guardhouse and Barracks, the set the build in run checks; marker at
          // 27,36.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 2999 && Wood > 4 && Ore > 4 && 
        	 Mercury > 1  && Sulfur > 1 && Crystal > 1 && Gems > 1 && dungeon_mageguild1 > 0 && 
        	 dungeon_build_blacksmith == 1 && dungeon_b11 > 0 && dungeon_b14 > 0)
          { if (rampart_building1 == 15)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 27, 36, 20);
              
           	 
          }
          
          if (enter_rampart == 1 && rampart_building1 == 16 && dungeon_b16 == 0)
          { 
           canvas.drawString("Build Training Grounds", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Cavaliers.", 21, 70, 20);
        
          
          
           canvas.drawImage(building_wood, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("20          5000", 36, 154, 20);
          
          
  
           } 
          
          if (dungeon_b16 == 0 && enter_rampart == 1 && rampart_building1 == 16)
          {
        	                               	  
        		  if (dungeon_b11 > 0 && dungeon_b13 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0)
            	  {
            		  canvas.drawString("All prerequisites for this",21, 94, 20);
            		  canvas.drawString("building have been met.",21, 105, 20);
            		 }
            		
        	  else
        	  {
          canvas.drawString("Requires: Blacksmith,",21, 94, 20);
          canvas.drawString("Stables,Guardhouse,Barracks",21, 105, 20);
          }
        	  
          }
          // Training Grounds ready: 20 Wood and 5000 Gold plus Guardhouse, Barracks, Blacksmith
          // and Stables; marker at 27,89.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 4999 && Wood > 19 && dungeon_b11 > 0 && dungeon_build_blacksmith == 1 && 
        	 dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_stables == 1)
          { if (rampart_building1 == 16)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 27, 89, 20);
              
           	 
          }
          
          // Portal costs are drawn centred (anchor 17) at 30 px steps: four rare resources and
          // Gold, no Wood or Ore.
          if (enter_rampart == 1 && rampart_building1 == 17 && dungeon_b17 == 0)
          { 
           canvas.drawString("Build Portal of Glory", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Angels.", 21, 70, 20);
          
          
          
           canvas.drawImage(building_mercury, 28, 141, 17);
           canvas.drawImage(building_sulfur, 58, 141, 17);
           canvas.drawImage(building_crystal, 88, 141, 17);
           canvas.drawImage(building_gems, 118, 141, 17);
           canvas.drawImage(building_gold, 148, 141, 17);
           canvas.drawString(" 10", 28, 154, 17);
           canvas.drawString(" 10", 58, 154, 17);
           canvas.drawString(" 10", 88, 154, 17);
           canvas.drawString("10", 116, 154, 17);
           canvas.drawString("20000", 148, 154, 17);
          
          
  
           } 
          
          // Portal needs Guardhouse, Barracks, Monastery, mage guild and Blacksmith.
          if (dungeon_b17 == 0 && enter_rampart == 1 && rampart_building1 == 17)
          {
        	                               	  
        		  if (dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && dungeon_build_blacksmith == 1)
            	  {
            		  canvas.drawString("All prerequisites for this",21, 94, 20);
            		  canvas.drawString("building have been met.",21, 105, 20);
            		 }
            		
        	  else
        	  {
          canvas.drawString("Req.: Mage Guild lvl1, Blacksmith,",21, 94, 20);
          canvas.drawString("Guardhouse,Barracks,Monastery",21, 105, 20);
          }
        	  
          }
          // Portal ready: more than 9 of each rare resource and 20000 Gold, with the prerequisites
          // above; marker at 27,142.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 19999 && Crystal > 9  && Mercury > 9  && Sulfur > 9  && Crystal > 9 && 
        	 Gems > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && 
        	 dungeon_build_blacksmith == 1)
          { if (rampart_building1 == 17)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 27, 142, 20);
              
           	 
          }
          
          // Page 6 shows the Marketplace, then the Resource Silo; both use grid cell 113,36.
          if (enter_rampart == 1 && rampart_building1 == 6 && dungeon_build_marketplace == 0)
          { 
           canvas.drawString("Build Marketplace", 88, 4, 17);
           canvas.drawString("Allows to",21, 59, 20);
           canvas.drawString("struct.",21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
           
           canvas.drawImage(building_wood, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("  5          500", 36, 154, 20);
          
          
  
           } 
          
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 499 && Wood > 4 && dungeon_build_marketplace == 0)
                  { if (rampart_building1 == 6)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 36, 20);
                      
                   	 
                  }
          
          
          
          if (enter_rampart == 1 && rampart_building1 == 6 && dungeon_build_marketplace == 1)
          { 
           canvas.drawString("Build Resource Silo", 88, 4, 17);
           canvas.drawString("Provides you with an", 21, 59, 20);
           canvas.drawString("additional +1 crystal /day.", 21, 70, 20);
          
           canvas.drawString("All prerequisites for this",21, 94, 20);
           canvas.drawString("building have been met.",21, 105, 20);
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("  5          5000", 36, 154, 20);
          
          
  
           } 
          // Silo ready: 5 Ore and 5000 Gold, once the marketplace exists and the silo does not.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 4999 && Ore > 4 && dungeon_build_marketplace == 1 && dungeon_build_rsilo==0)
                  { if (rampart_building1 == 6)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 36, 20);
                      
                   	 
                  }
         // Page 9: Stables, 10 Wood and 2000 Gold.
         if (enter_rampart == 1 && rampart_building1 == 9 && dungeon_build_stables == 0)
          { 
           canvas.drawString("Build Stables", 88, 4, 17);
           canvas.drawString("Increase the land movement.", 21, 59, 20);
           canvas.drawString("rate of any visiting hero.", 21, 70, 20);
          
          
           canvas.drawImage(building_wood, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("  10          2000", 36, 154, 20);
          
          

           } 
         
         if (dungeon_build_stables == 0 && enter_rampart == 1 && rampart_building1 == 9)
         {
       	                               	 
       		  if (dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith > 0)
           	  {
           		  canvas.drawString("All prerequisites for this",21, 94, 20);
           		  canvas.drawString("building have been met.",21, 105, 20);
           		 }
           		
       	  else
       	  {
         canvas.drawString("Requires: Blacksmith",21, 94, 20);
         canvas.drawString("Guardhouse, Barracks.",21, 105, 20);
         }
       	  
         }
        // Stables ready with Guardhouse, Barracks and Blacksmith; marker at 84,63.
        if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 1999 && Wood > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && 
                	 dungeon_build_blacksmith == 1 && dungeon_build_stables == 0)
                  { if (rampart_building1 == 9)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 84, 63, 20);
                      
                   	 
                  }
        
        
        
        
        // Page 8: griffin bastion, Gold only.
        if (enter_rampart == 1 && rampart_building1 == 8 && dungeon_build_grif == 0)
        { 
         canvas.drawString("Build Griffin Bastion", 88, 4, 17);
         canvas.drawString("Increases Griffin product.", 21, 59, 20);
         canvas.drawString("by +3 per week.", 21, 70, 20);
        
         
         canvas.drawImage(building_gold, 88, 141, 20);
         canvas.drawString("        1000", 58, 154, 20);
        
        

         } 
        
        
        if (dungeon_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8)
        {
      	                               	 
      		  if (dungeon_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8
      				  && dungeon_b11 > 0 && dungeon_b13 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1)
          	  {
          		  canvas.drawString("All prerequisites for this",21, 94, 20);
          		  canvas.drawString("building have been met.",21, 105, 20);
          		 }
          		
      	  else
      	  {
        canvas.drawString("Requires: Blacksmith,Barracks,",21, 94, 20);
        canvas.drawString("Guardhouse, Griffin Tower",21, 105, 20);
        }
      	  
        }
       // Bastion ready: 1000 Gold with Guardhouse, Griffin Tower, Barracks and Blacksmith; marker
       // at 84,116.
       if (enter_rampart == 1 && 
               	 day_build == 0 && Gold > 999 && dungeon_b11 > 0 && dungeon_b13 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith > 0 && dungeon_build_grif == 0)
                 { if (rampart_building1 == 8)
                  canvas.drawImage(build_true, 23, 188, 20);
                    if (rampart_build1 == 1 && rampart_building1 == 0)
                     canvas.drawImage(b_gr, 84, 116, 20);
                     
                  	 
                 }
       
       
       
       // Upgrade pages: each shows while its dwelling is at level 1, and its marker uses the same
       // grid cell as the first build.
       if (enter_rampart == 1 && rampart_building1 == 11 && dungeon_b11 == 1)
       { 
        canvas.drawString("Build Upg. Guardhouse", 88, 4, 17);
        canvas.drawString("Allows to recruit", 21, 59, 20);
        canvas.drawString("Halberdiers.", 21, 70, 20);
       
        canvas.drawString("All prerequisites for this",21, 94, 20);
        canvas.drawString("building have been met.",21, 105, 20);
       
        canvas.drawImage(building_ore, 51, 141, 20);
        canvas.drawImage(building_gold, 109, 141, 20);
        canvas.drawString("5         1000", 36, 154, 20);
       
       

        } 
     // Guardhouse upgrade ready: 5 Ore and 1000 Gold.
     if (enter_rampart == 1 && 
               	 day_build == 0 && Gold > 999 && Ore > 4 && dungeon_b11 == 1)
                 { if (rampart_building1 == 11)
                  canvas.drawImage(build_true, 23, 188, 20);
                    if (rampart_build1 == 1 && rampart_building1 == 0)
                     canvas.drawImage(b_gr, 56, 10, 20);
                     
                  	 
                 }
     
     if (enter_rampart == 1 && rampart_building1 == 12 && dungeon_b12 == 1)
     { 
      canvas.drawString("Build Upg. Archer's Tower", 88, 4, 17);
      canvas.drawString("Allows to recruit", 21, 59, 20);
      canvas.drawString("Marksmen.", 21, 70, 20);
     
      
      canvas.drawImage(building_wood, 36, 141, 20);
      canvas.drawImage(building_ore, 80, 141, 20);
      canvas.drawImage(building_gold, 124, 141, 20);
      canvas.drawString("5        5      1000", 36, 154, 20);
     
     

      } 
   // The upgraded Archer's Tower has no further needs, so the met text is unconditional.
   if (dungeon_b12 == 1 && enter_rampart == 1 && rampart_building1 == 12)
   {
   
   canvas.drawString("All prerequisites for this",21, 94, 20);
   canvas.drawString("building have been met.",21, 105, 20);
   }
   
   if (enter_rampart == 1 && 
         	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && dungeon_b12 == 1)
           { if (rampart_building1 == 12)
            canvas.drawImage(build_true, 23, 188, 20);
              if (rampart_build1 == 1 && rampart_building1 == 0)
               canvas.drawImage(b_gr, 56, 63, 20);
               
            	 
           }
   
   
   if (enter_rampart == 1 && rampart_building1 == 13 && dungeon_b13 == 1)
   { 
    canvas.drawString("Build Upg.Griffin Tower", 88, 4, 17);
    canvas.drawString("Allows to recruit", 21, 59, 20);
    canvas.drawString("Royal Griffins.", 21, 70, 20);
   
   
   
    canvas.drawImage(building_ore, 51, 141, 20);
    canvas.drawImage(building_gold, 109, 141, 20);
    canvas.drawString(" 5          1000", 36, 154, 20);
   
   
  

    } 
if (dungeon_b13 == 1 && enter_rampart == 1 && rampart_building1 == 13)
{

canvas.drawString("All prerequisites for this",21, 94, 20);
canvas.drawString("building have been met.",21, 105, 20);
}

// Griffin Tower upgrade ready: 5 Ore and 1000 Gold.
if (enter_rampart == 1 && 
     	 day_build == 0 && Gold > 999 && Ore > 4 && dungeon_b13 == 1)
       { if (rampart_building1 == 13)
        canvas.drawImage(build_true, 23, 188, 20);
          if (rampart_build1 == 1 && rampart_building1 == 0)
           canvas.drawImage(b_gr, 56, 116, 20);
           
        	 
       }

if (enter_rampart == 1 && rampart_building1 == 14 && dungeon_b14 == 1)
{ 
 canvas.drawString("Build Upg.Barracks", 88, 4, 17);
 canvas.drawString("Allows to recruit", 21, 59, 20);
 canvas.drawString("Silver Pegasi.", 21, 70, 20);



 canvas.drawImage(building_ore, 36, 141, 20);
 canvas.drawImage(building_crystal, 80, 141, 20);
 canvas.drawImage(building_gold, 124, 141, 20);
 canvas.drawString("5        5      2000", 36, 154, 20);



 } 
// The upgraded Barracks needs the Blacksmith.
if (dungeon_b14 == 1 && enter_rampart == 1 && rampart_building1 == 14)
{
	if (dungeon_build_blacksmith == 0)
{
canvas.drawString("Requires:",21, 94, 20);
canvas.drawString("Blacksmith",21, 105, 20);
}
	else {
	canvas.drawString("All prerequisites for this",21, 94, 20);
	canvas.drawString("building have been met.",21, 105, 20);
	}
}

// Barracks upgrade ready: 5 Ore, 5 Crystal and 2000 Gold.
if (enter_rampart == 1 && 
	 day_build == 0 && Gold > 1999 && Ore > 4 && Crystal > 4 && dungeon_b14 == 1 && dungeon_build_blacksmith == 1)
   { if (rampart_building1 == 14)
    canvas.drawImage(build_true, 23, 188, 20);
      if (rampart_build1 == 1 && rampart_building1 == 0)
       canvas.drawImage(b_gr, 56, 169, 20);
       
    	 
   }

if (enter_rampart == 1 && rampart_building1 == 15 && dungeon_b15 == 1)
{ 
 canvas.drawString("Build Upg. Monastery", 88, 4, 17);
 canvas.drawString("Allows to recruit", 21, 59, 20);
 canvas.drawString("Zealots.", 21, 70, 20);


 canvas.drawImage(building_wood, 17, 141, 20);
 canvas.drawImage(building_mercury, 39, 141, 20);
 canvas.drawImage(building_ore, 61, 141, 20);
 canvas.drawImage(building_sulfur, 83, 141, 20);
 canvas.drawImage(building_crystal, 105, 141, 20);
 canvas.drawImage(building_gems, 127, 141, 20);
 canvas.drawImage(building_gold, 149, 141, 20);
 canvas.drawString("2      2      2     2     2     2   1000", 20, 154, 20);



 } 
// The upgraded Monastery needs Blacksmith and mage guild.
if (dungeon_b15 == 1 && enter_rampart == 1 && rampart_building1 == 15)
{
	if (dungeon_build_blacksmith == 1 && dungeon_mageguild1 > 0)
{
canvas.drawString("All prerequisites for this",21, 94, 20);
canvas.drawString("building have been met.",21, 105, 20);
}
	else {
	canvas.drawString("Requires: Blacksmith,",21, 94, 20);
	canvas.drawString("Mage Guild Level 1",21, 105, 20);
	}
}

// Monastery upgrade ready: more than 1 of every resource and 1000 Gold.
if (enter_rampart == 1 && 
	 day_build == 0 && Gold > 999 && Wood > 1 && Ore > 1 && Mercury > 1  && Sulfur > 1 && Crystal > 1 && Gems > 1 && dungeon_build_blacksmith == 1 &&
	 dungeon_mageguild1 > 0 && dungeon_b15 == 1)
   { if (rampart_building1 == 15)
    canvas.drawImage(build_true, 23, 188, 20);
      if (rampart_build1 == 1 && rampart_building1 == 0)
       canvas.drawImage(b_gr, 27, 36, 20);
       
    	 
   }

if (enter_rampart == 1 && rampart_building1 == 16 && dungeon_b16 == 1)
{ 
 canvas.drawString("Build Upg. Training Grounds", 88, 4, 17);
 canvas.drawString("Allows to recruit", 21, 59, 20);
 canvas.drawString("Champions.", 21, 70, 20);



 canvas.drawImage(building_wood, 51, 141, 20);
 canvas.drawImage(building_gold, 109, 141, 20);
 canvas.drawString("10          3000", 36, 154, 20);



 } 
// The upgraded Training Grounds needs Blacksmith and Stables.
if (dungeon_b16 == 1 && enter_rampart == 1 && rampart_building1 == 16)
{
	if (dungeon_build_blacksmith == 1 && dungeon_build_stables == 1)
{
canvas.drawString("All prerequisites for this",21, 94, 20);
canvas.drawString("building have been met.",21, 105, 20);
}
	else {
	canvas.drawString("Requires: Blacksmith,",21, 94, 20);
	canvas.drawString("Stables",21, 105, 20);
	}
}

// Training Grounds upgrade ready: 10 Wood and 3000 Gold.
if (enter_rampart == 1 && 
	 day_build == 0 && Gold > 2999 && Wood > 9 && dungeon_build_blacksmith == 1 &&
	 dungeon_build_stables == 1 && dungeon_b16 == 1)
   { if (rampart_building1 == 16)
    canvas.drawImage(build_true, 23, 188, 20);
      if (rampart_build1 == 1 && rampart_building1 == 0)
       canvas.drawImage(b_gr, 27, 89, 20);
       
    	 
   }

if (enter_rampart == 1 && rampart_building1 == 17 && dungeon_b17 == 1)
{ 
 canvas.drawString("Build Upg. Portal of Glory", 88, 4, 17);
 canvas.drawString("Allows to recruit", 21, 59, 20);
 canvas.drawString("Arch Angels.", 21, 70, 20);



 canvas.drawImage(building_mercury, 28, 141, 17);
 canvas.drawImage(building_sulfur, 58, 141, 17);
 canvas.drawImage(building_crystal, 88, 141, 17);
 canvas.drawImage(building_gems, 118, 141, 17);
 canvas.drawImage(building_gold, 148, 141, 17);
 canvas.drawString(" 10", 28, 154, 17);
 canvas.drawString(" 10", 58, 154, 17);
 canvas.drawString(" 10", 88, 154, 17);
 canvas.drawString("10", 116, 154, 17);
 canvas.drawString("20000", 148, 154, 17);



 } 

// Portal upgrade page repeats the first build's prerequisites.
if (dungeon_b17 == 1 && enter_rampart == 1 && rampart_building1 == 17)
{

	if (dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && dungeon_build_blacksmith == 1)
	{
	canvas.drawString("All prerequisites for this",21, 94, 20);
	canvas.drawString("building have been met.",21, 105, 20);
	}
		else {
		canvas.drawString("Req.: Mage Guild lvl1, Blacksmith,",21, 94, 20);
		canvas.drawString("Guardhouse,Barracks,Monastery",21, 105, 20);
		}

}
// Portal upgrade ready, at the same price as the first level.
if (enter_rampart == 1 && 
	 day_build == 0 && Gold > 19999 && Crystal > 9  && Mercury > 9  && Sulfur > 9  && Crystal > 9  && Gems > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && dungeon_build_blacksmith == 1
	 && dungeon_b17 == 1)
   { if (rampart_building1 == 17)
    canvas.drawImage(build_true, 23, 188, 20);
      if (rampart_build1 == 1 && rampart_building1 == 0)
       canvas.drawImage(b_gr, 27, 142, 20);
       
    	 
   }





// b_go markers for finished buildings, drawn after the b_gr markers so they sit on top: a building
// gets one at its last level, such as hall level 4, mage guild 5 or a dwelling at level 2.
if (enter_rampart == 1 && rampart_build1 == 1 && rampart_building1 == 0)
{
 if (dungeon_build_blacksmith == 1)
  canvas.drawImage(b_go, 141, 169, 20); 
  if (dungeon_build_tavern==1)
	 	  canvas.drawImage(b_go, 141, 116, 20);  
  if (dungeon_fort_level == 2)
  	 	  canvas.drawImage(b_go, 141, 63, 20);  
  if (dungeon_hall_level == 4)
  	 	  canvas.drawImage(b_go, 141, 10, 20);
  if (dungeon_build_rsilo == 1)
	 	  canvas.drawImage(b_go, 113, 36, 20);
  if (dungeon_mageguild1 == 5)
  	 	  canvas.drawImage(b_go, 113, 89, 20);
  if (dungeon_build_stables == 1)
  	 	  canvas.drawImage(b_go, 84, 63, 20);
  if (dungeon_build_grif == 1)
  	 	  canvas.drawImage(b_go, 84, 116, 20);
  if (dungeon_b11 == 2)
  	 	  canvas.drawImage(b_go, 56, 10, 20);
  if (dungeon_b12 == 2)
  	 	  canvas.drawImage(b_go, 56, 63, 20);
  if (dungeon_b13 == 2)
  	 	  canvas.drawImage(b_go, 56, 116, 20);
  if (dungeon_b14 == 2)
  	 	  canvas.drawImage(b_go, 56, 169, 20);
  if (dungeon_b15 == 2)
  	 	  canvas.drawImage(b_go, 27, 36, 20);
  if (dungeon_b16 == 2)
  	 	  canvas.drawImage(b_go, 27, 89, 20);
  if (dungeon_b17 == 2)
  	 	  canvas.drawImage(b_go, 27, 142, 20);
 
}
 
 
  // Unit panel, opened with key 9 on an army slot.
  if (cmenu > 0)  
  {
 canvas.drawImage(unit_info, 0, 0, 20);
 // Portrait only when run has loaded one; with anim_type 0 it loads none.
 if (anim3 != null)
 canvas.drawImage(anim3, 12, 29, 20);
 // Stack size from cmenu_cnumber at 50,92.
 s2 =new StringBuffer().append("").append(String.valueOf(cmenu_cnumber)).toString();
 canvas.drawString(s2, 50, 92, 20);
 // Button cursor: 1 at the right, 2 in the middle, 3 at the left.
 if (cmenu_cursor == 1)
    	    	   
	    	        canvas.drawImage(cursor, 157, 150, 20);
	    	        if (cmenu_cursor == 2)
	    	    	   
	    	        canvas.drawImage(cursor, 72, 150, 20);
	    	        if (cmenu_cursor == 3)
	    	    	
	    	        canvas.drawImage(cursor, 32, 150, 20);
	       
	 // Base ids 15 to 21 also show cmenu_upg when their dwelling is upgraded and the town view is
	 // live, marking the upgrade button as usable.
	 if (cmenu_number == 15)
	 {
	  canvas.drawString("Pikemen", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c15_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c15_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c15_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c15_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c15_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c15_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b11 == 2)
	 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 16)
	 
	 {
	  canvas.drawString("Archers", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c16_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c16_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c16_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c16_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c16_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c16_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b12 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 17)
	 
	 {
	  canvas.drawString("Griffins", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c17_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c17_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c17_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c17_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c17_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c17_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b13 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 18)
	 
	 {
	  canvas.drawString("Swordsmen", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c18_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c18_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c18_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c18_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c18_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c18_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b14 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 19)
	 
	 {
	  canvas.drawString("Monks", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c19_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c19_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c19_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c19_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c19_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c19_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b15 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 20)
	 
	 {
	  canvas.drawString("Cavaliers", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c20_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c20_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c20_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c20_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c20_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c20_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b16 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 if (cmenu_number == 21)
	 
	 {
	  canvas.drawString("Angels", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c21_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c21_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c21_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c21_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c21_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c21_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 if (enter_rampart == 1 && dungeon_b17 == 2)
		 canvas.drawImage(cmenu_upg, 45, 141, 20);
	 }
	 // Upgraded ids 22 to 28 show stats only, with no upgrade button.
	 if (cmenu_number == 22)
	 
	 {
	  canvas.drawString("Halberdiers", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c22_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c22_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c22_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c22_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c22_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c22_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 23)
	 
	 {
	  canvas.drawString("Marksmen", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c23_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c23_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c23_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c23_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c23_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c23_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 24)
	 
	 {
	  canvas.drawString("Royal Griffins", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c24_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c24_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c24_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c24_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c24_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c24_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 25)
	 
	 {
	  canvas.drawString("Crusaders", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c25_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c25_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c25_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c25_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c25_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c25_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 26)
	 
	 {
	  canvas.drawString("Zealots", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c26_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c26_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c26_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c26_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c26_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c26_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 27)
	 
	 {
	  canvas.drawString("Champions", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c27_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c27_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c27_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c27_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c27_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c27_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	 if (cmenu_number == 28)
	 
	 {
	  canvas.drawString("Archangels", 88, 11, 17);
	    s2 =new StringBuffer().append("").append(String.valueOf(c28_attack)).toString();
	 canvas.drawString(s2, 146, 25, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c28_def)).toString();
	 canvas.drawString(s2, 146, 36, 20);
	    s2 =new StringBuffer().append("").append(String.valueOf(c28_min_damage)).toString();
	 canvas.drawString(s2, 132, 58, 20);
	 s2 =new StringBuffer().append("-").append(String.valueOf(c28_max_damage)).toString();
	 canvas.drawString(s2, 148, 58, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c28_health)).toString();
	 canvas.drawString(s2, 146, 69, 20);
	 s2 =new StringBuffer().append("").append(String.valueOf(c28_speed)).toString();
	 canvas.drawString(s2, 146, 91, 20);
	 }
	
	 // Morale and luck icons for hero 3 or 4; other heroes show none.
	 if (dungeon_hero1in == 3)
	 {
	 if (hero3_luck1 == 1)
		  canvas.drawImage(luck1b, 44, 110, 20);  
		  if (hero3_luck1 == 2)
			  canvas.drawImage(luck2b, 44, 110, 20);  
		  if (hero3_luck1 == 3)
			  canvas.drawImage(luck3b, 44, 110, 20);     
		  if (hero3_morale == 0)
		  canvas.drawImage(morale0b, 12, 110, 20);
		  if (hero3_morale == 1)
				  canvas.drawImage(morale1b, 12, 110, 20);
		  if (hero3_morale == 2)
					  canvas.drawImage(morale2b, 12, 110, 20);
		  if (hero3_morale == 3)
					  canvas.drawImage(morale3b, 12, 110, 20);
		  if (hero3_morale == -1)
			  canvas.drawImage(morale_1b, 12, 110, 20);
			  if (hero3_morale == -2)
						  canvas.drawImage(morale_2b, 12, 110, 20);
			  if (hero3_morale == -3)
						  canvas.drawImage(morale_3b, 12, 110, 20); 
	 
	 }
	 if (dungeon_hero1in == 4)
	 {
	 if (hero4_luck1 == 1)
		  canvas.drawImage(luck1b, 44, 110, 20);  
		  if (hero4_luck1 == 2)
			  canvas.drawImage(luck2b, 44, 110, 20);  
		  if (hero4_luck1 == 3)
			  canvas.drawImage(luck3b, 44, 110, 20);     
		  if (hero4_morale == 0)
		  canvas.drawImage(morale0b, 12, 110, 20);
		  if (hero4_morale == 1)
				  canvas.drawImage(morale1b, 12, 110, 20);
		  if (hero4_morale == 2)
					  canvas.drawImage(morale2b, 12, 110, 20);
		  if (hero4_morale == 3)
					  canvas.drawImage(morale3b, 12, 110, 20);
		  if (hero4_morale == -1)
			  canvas.drawImage(morale_1b, 12, 110, 20);
			  if (hero4_morale == -2)
						  canvas.drawImage(morale_2b, 12, 110, 20);
			  if (hero4_morale == -3)
						  canvas.drawImage(morale_3b, 12, 110, 20); 
	 
	 }
	 }
  // Resource page. Key 3 also sets enter_rampart to 0, so the town layers under it are skipped.
  // Each row draws two values with one drawString at x 2, and leading spaces push the second one
  // right, so the layout depends on the font width.
  if (resource_menu == 1)
  {
  canvas.drawImage(game_menu_main, 0, 0, 20);
  
  // First column: Wood, Ore, Crystal, then Gold with more padding.
  s2 =new StringBuffer().append("             : ").append(String.valueOf(Wood)).toString();
    canvas.drawString(s2, 2, 17, 20);
    s2 =new StringBuffer().append("             : ").append(String.valueOf(Ore)).toString();
    canvas.drawString(s2, 2, 42, 20);
    s2 =new StringBuffer().append("             : ").append(String.valueOf(Crystal)).toString();
    canvas.drawString(s2, 2, 67, 20);
    s2 =new StringBuffer().append("                    : ").append(String.valueOf(Gold)).toString();
    canvas.drawString(s2, 2, 91, 20);
    
    // Second column on the first three rows: Mercury, Sulfur, Gems.
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Mercury)).toString();
    canvas.drawString(s2, 2, 17, 20);
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Sulfur)).toString();
    canvas.drawString(s2, 2, 42, 20);
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Gems)).toString();
    canvas.drawString(s2, 2, 67, 20);
    // Black band from y 114 to the bottom for the town summary, then back to white text.
    canvas.setColor(0, 0, 0); 
    canvas.fillRect(0, 114, 176, 106);
    canvas.setColor(255, 255, 255);
    // With the grail built this heading gives way to the Colossus line at the same y.
    if (dungeon_build_grail == 0)
    {canvas.drawString("Town has:", 2, 114, 20);}
    if (dungeon_hall_level == 1) 
    {canvas.drawString("Village Hall (+500 Gold/day)", 10, 124, 20);} 
    if (dungeon_hall_level == 2) 
    {canvas.drawString("Town Hall (+1000 Gold/day)", 10, 124, 20);} 
    if (dungeon_hall_level == 3) 
    {canvas.drawString("City Hall (+2000 Gold/day)", 10, 124, 20);} 
    if (dungeon_hall_level == 4) 
      {canvas.drawString("Capitol (+4000 Gold/day)", 10, 124, 20);}
    // Fort line and growth table both follow dungeon_fort_level.
    if (dungeon_fort_level == 0 )
      {canvas.drawString("Fort (provides defensive walls)", 10, 134, 20);}
       if (dungeon_fort_level == 1 )
         {canvas.drawString("Citadel(+50% creature growth)", 10, 134, 20);}
       if (dungeon_fort_level == 2 )
         
         {canvas.drawString("dungeon (double creature growth)", 10, 134, 20);}
       
       canvas.drawString("Creature growth:", 2, 144, 20);
    // Text only; run adds the same numbers each week, such as +14 for level 1 at fort level 0.
    if (dungeon_fort_level == 0 && dungeon_build_grail == 0)
    {canvas.drawString("1st level: +14", 88, 144, 20);
    canvas.drawString("2nd level: +9", 88, 154, 20);
    canvas.drawString("3rd level: +7", 88, 164, 20);
    canvas.drawString("4th level: +4", 88, 174, 20);
    canvas.drawString("5th level: +3", 88, 184, 20);
    canvas.drawString("6th level: +2", 88, 194, 20);
    canvas.drawString("7th level: +1", 88, 204, 20);}
    if (dungeon_fort_level == 1 && dungeon_build_grail == 0)
    {canvas.drawString("1st level: +21", 88, 144, 20);
    canvas.drawString("2nd level: +13", 88, 154, 20);
    canvas.drawString("3rd level: +10", 88, 164, 20);
    canvas.drawString("4th level: +6", 88, 174, 20);
    canvas.drawString("5th level: +4", 88, 184, 20);
    canvas.drawString("6th level: +3", 88, 194, 20);
    canvas.drawString("7th level: +1", 88, 204, 20);}
    if (dungeon_fort_level == 2 && dungeon_build_grail == 0)
    {canvas.drawString("1st level: +28", 88, 144, 20);
    canvas.drawString("2nd level: +18", 88, 154, 20);
    canvas.drawString("3rd level: +14", 88, 164, 20);
    canvas.drawString("4th level: +8", 88, 174, 20);
    canvas.drawString("5th level: +6", 88, 184, 20);
    canvas.drawString("6th level: +4", 88, 194, 20);
    canvas.drawString("7th level: +2", 88, 204, 20);}
    
    
    // Grail table, which replaces the fort tables entirely.
    if (dungeon_build_grail == 1)
    {
      canvas.drawString("Colossus(+5000 Gold/day)", 2, 114, 20);  
    canvas.drawString("1st level: +42", 88, 144, 20);
    canvas.drawString("2nd level: +27", 88, 154, 20);
    canvas.drawString("3rd level: +25", 88, 164, 20);
    canvas.drawString("4th level: +12", 88, 174, 20);
    canvas.drawString("5th level: +9", 88, 184, 20);
    canvas.drawString("6th level: +6", 88, 194, 20);
    canvas.drawString("7th level: +3", 88, 204, 20);}
  }
  
  // Message boxes. info closes on the next key; wait_log stays until the screen is left.
  if (info == 1 )
  {
  canvas.drawImage(message1, 0, 58, 20);
    canvas.drawString("Empty", 88, 87, 17); 
  }
  if (info == 2 )
  {
  canvas.drawImage(message1, 0, 58, 20);
  // Names only for heroes 1 and 2; with 3 or 4 the box is blank.
  if (dungeon_hero1in == 1)
    canvas.drawString("Hero: Ivor", 88, 87, 17);
  if (dungeon_hero1in == 2)
    canvas.drawString("Hero: Gem", 88, 87, 17);
  }
      // Debug overlay with the FPS limit and cycle.
      if (view_FPS == 1)
      {
      s2 = new StringBuffer().append("FPS_limit:").append(String.valueOf(FPS)).toString();
      canvas.drawString(s2, 5, 0, 20);
      s2 = new StringBuffer().append("cycler: ").append(String.valueOf(cycle)).toString();
      canvas.drawString(s2, 5, 15, 20);
      }

    // Drawn last so the wait message is on top of everything.
    if (wait_log == 1 )
{
    
    canvas.drawImage(message1, 0, 58, 20);
    
    canvas.drawString("Please wait...", 50, 87, 20); 
    }   
}
protected void init() {
	 }

  /**
   * Game loop, run on its own thread until stop is set. Each pass imports state once, exports and
   * stops when leaving, applies weekly growth, applies the stored key through many independent if
   * blocks in a fixed order, loads or frees images, steps the animation, clears the key, repaints
   * and sleeps. Because the blocks are not an else chain, one block's change can enable a later
   * one in the same pass; handlers clear LastKey, or rely on day_build, where that must not
   * happen.
   */
  public void run()
  {
    while (stop == false)
    {
      // Pass start, for the sleep at the end.
      long startTime = System.currentTimeMillis();
      // Re-read every pass; it picks the import and export route.
      launch_type = mid.launch_type;
      // In-memory import, done once since income drops to 0 at the end of the block.
      if (income == 1 && launch_type == 3)
      {
        anim_type = mid.anim_type;
        FPS = mid.FPS_castle;
        // The floor of 5 also keeps the sleep computation at the end from dividing by zero.
        if (FPS < 5)
          FPS = 5;
        view_FPS = mid.view_FPS;
        fullscreen = mid.fullscreen;
        Wood = mid.Wood;
        Mercury = mid.Mercury;
        Ore = mid.Ore;
        Sulfur = mid.Sulfur;
        Crystal = mid.Crystal;
        Gems = mid.Gems;
        Gold = mid.Gold;
        // mid keeps this town's build flag as day_build_dungeon.
        day_build = mid.day_build_dungeon;
        r_l_week_dungeon = mid.r_l_week_dungeon;
        week = mid.week;
        dungeon_hall_level = mid.dungeon_hall_level;
        dungeon_fort_level = mid.dungeon_fort_level;
        hero3_pos1 = mid.hero3_pos1;
        hero3_pos1_number = mid.hero3_pos1_number;
        hero3_pos2 = mid.hero3_pos2;
        hero3_pos2_number = mid.hero3_pos2_number;
        hero3_pos3 = mid.hero3_pos3;
        hero3_pos3_number = mid.hero3_pos3_number;
        hero3_pos4 = mid.hero3_pos4;
        hero3_pos4_number = mid.hero3_pos4_number;
        hero3_pos5 = mid.hero3_pos5;
        hero3_pos5_number = mid.hero3_pos5_number;
        hero3_pos6 = mid.hero3_pos6;
        hero3_pos6_number = mid.hero3_pos6_number;
        hero3_pos7 = mid.hero3_pos7;
        hero3_pos7_number = mid.hero3_pos7_number;
        hero4_pos1 = mid.hero4_pos1;
        hero4_pos1_number = mid.hero4_pos1_number;
        hero4_pos2 = mid.hero4_pos2;
        hero4_pos2_number = mid.hero4_pos2_number;
        hero4_pos3 = mid.hero4_pos3;
        hero4_pos3_number = mid.hero4_pos3_number;
        hero4_pos4 = mid.hero4_pos4;
        hero4_pos4_number = mid.hero4_pos4_number;
        hero4_pos5 = mid.hero4_pos5;
        hero4_pos5_number = mid.hero4_pos5_number;
        hero4_pos6 = mid.hero4_pos6;
        hero4_pos6_number = mid.hero4_pos6_number;
        hero4_pos7 = mid.hero4_pos7;
        hero4_pos7_number = mid.hero4_pos7_number;
        dungeon_build_blacksmith = mid.dungeon_build_blacksmith;
        dungeon_build_tavern = mid.dungeon_build_tavern;
        dungeon_mageguild1 = mid.dungeon_mageguild1;
        dungeon_build_marketplace = mid.dungeon_build_marketplace;
        dungeon_build_rsilo = mid.dungeon_build_rsilo;
        dungeon_build_grif = mid.dungeon_build_grif;
        dungeon_build_brother = mid.dungeon_build_brother;
        dungeon_build_stables = mid.dungeon_build_stables;
        dungeon_build_grail = mid.dungeon_build_grail;
        dungeon_b11 = mid.dungeon_b11;
        dungeon_b12 = mid.dungeon_b12;
        dungeon_b13 = mid.dungeon_b13;
        dungeon_b14 = mid.dungeon_b14;
        dungeon_b15 = mid.dungeon_b15;
        dungeon_b16 = mid.dungeon_b16;
        dungeon_b17 = mid.dungeon_b17;
        dungeon_c15_rec = mid.dungeon_c15_rec;
        dungeon_c16_rec = mid.dungeon_c16_rec;
        dungeon_c17_rec = mid.dungeon_c17_rec;
        dungeon_c18_rec = mid.dungeon_c18_rec;
        dungeon_c19_rec = mid.dungeon_c19_rec;
        dungeon_c20_rec = mid.dungeon_c20_rec;
        dungeon_c21_rec = mid.dungeon_c21_rec;
        dungeon_c15_avil = mid.dungeon_c15_avil;
        dungeon_c16_avil = mid.dungeon_c16_avil;
        dungeon_c17_avil = mid.dungeon_c17_avil;
        dungeon_c18_avil = mid.dungeon_c18_avil;
        dungeon_c19_avil = mid.dungeon_c19_avil;
        dungeon_c20_avil = mid.dungeon_c20_avil;
        dungeon_c21_avil = mid.dungeon_c21_avil;
        dungeon_pos1 = mid.dungeon_pos1;
        dungeon_pos2 = mid.dungeon_pos2;
        dungeon_pos3 = mid.dungeon_pos3;
        dungeon_pos4 = mid.dungeon_pos4;
        dungeon_pos5 = mid.dungeon_pos5;
        dungeon_pos6 = mid.dungeon_pos6;
        dungeon_pos7 = mid.dungeon_pos7;
        dungeon_hero1in = mid.dungeon_hero1in;
        capitol = mid.capitol;
        hero3_morale = mid.hero3_morale;
        hero3_luck1 = mid.hero3_luck1;
        hero4_morale = mid.hero4_morale;
        hero4_luck1 = mid.hero4_luck1;
        income = 0;
      }
      // RMS import, done once. Each field has its own record store named after it, holding one int
      // in record 1. openRecordStore with true creates an empty store when it is missing;
      // getRecord(1) then throws a RecordStoreException and the field keeps its current value.
      if (income == 1 && launch_type != 3)
      {
        try
        {
          RecordStore rs = RecordStore.openRecordStore("week", true);
          byte b[] = rs.getRecord(1);
          // Read back as one big-endian int, the layout DataOutputStream.writeInt produces.
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            // A record shorter than 4 bytes throws IOException here and leaves the field
            // unchanged.
            week = dis.readInt();
          }
          catch (IOException e)
          {
          }
          // Closed after each read, so on success at most one store is open at a time.
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        // The resources, each from its own store.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("Wood", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Wood = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Ore", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Ore = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Sulfur", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Sulfur = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Mercury", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Mercury = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Crystal", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Crystal = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Gems", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Gems = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("Gold", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            Gold = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Build flag for this town; 0 allows one build.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("day_build", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            day_build = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Hall and fort levels.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_hall_level",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_hall_level = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_fort_level",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_fort_level = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Hero 3 slot ids, then its counts.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos1_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos1_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos3_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos3_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos4_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos4_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos5_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos5_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos6_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos6_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero3_pos7_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero3_pos7_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Hero 4 slot ids, then its counts.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos1_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos1_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos2_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos2_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos3_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos3_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos4_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos4_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos5_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos5_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos6_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos6_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("hero4_pos7_number",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            hero4_pos7_number = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Dwelling levels b11 to b17.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b11", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b11 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b12", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b12 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b13", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b13 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b14", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b14 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b15", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b15 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b16", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b16 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_b17", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_b17 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        // Building flags.
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_blacksmith", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_blacksmith = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_tavern",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_tavern = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_marketplace", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_marketplace = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_rsilo",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_rsilo = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_stables", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_stables = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_build_grif",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_grif = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore(
              "dungeon_build_brother", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_build_brother = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_mageguild1",
              true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_mageguild1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        // Garrison counts, then slot ids, then dwelling stocks.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c15_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c15_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c16_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c16_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c17_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c17_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c18_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c18_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c19_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c19_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c20_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c20_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c21_rec", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c21_rec = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos1", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos1 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos2", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos2 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos3", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos3 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos4", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos4 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos5", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos5 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos6", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos6 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_pos7", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_pos7 = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c15_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c15_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c16_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c16_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }

        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c17_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c17_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c18_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c18_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c19_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c19_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c20_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c20_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_c21_avil", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_c21_avil = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        // Hero in town.
        try
        {
          RecordStore rs = RecordStore.openRecordStore("dungeon_hero1in", true);
          byte b[] = rs.getRecord(1);
          ByteArrayInputStream bais = new ByteArrayInputStream(b);
          DataInputStream dis = new DataInputStream(bais);
          try
          {
            dungeon_hero1in = dis.readInt();
          }
          catch (IOException e)
          {
          }
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {

        }

        // Fields this path does not read keep their initializers, so r_l_week_dungeon stays at 1;
        // with a saved week of 3 the growth block below adds one week's growth on this first pass.
        income = 0;
      }
      // In-memory export, on the pass after output is set; output is cleared further down in the
      // same pass, so it runs once.
      if (output > 0 && launch_type == 3)
      {
        mid.Wood = Wood;
        mid.Mercury = Mercury;
        mid.Ore = Ore;
        mid.Sulfur = Sulfur;
        mid.Crystal = Crystal;
        mid.Gems = Gems;
        mid.Gold = Gold;
        mid.day_build_dungeon = day_build;
        mid.r_l_week_dungeon = r_l_week_dungeon;
        mid.week = week;
        mid.hero3_pos1 = hero3_pos1;
        mid.hero3_pos1_number = hero3_pos1_number;
        mid.hero3_pos2 = hero3_pos2;
        mid.hero3_pos2_number = hero3_pos2_number;
        mid.hero3_pos3 = hero3_pos3;
        mid.hero3_pos3_number = hero3_pos3_number;
        mid.hero3_pos4 = hero3_pos4;
        mid.hero3_pos4_number = hero3_pos4_number;
        mid.hero3_pos5 = hero3_pos5;
        mid.hero3_pos5_number = hero3_pos5_number;
        mid.hero3_pos6 = hero3_pos6;
        mid.hero3_pos6_number = hero3_pos6_number;
        mid.hero3_pos7 = hero3_pos7;
        mid.hero3_pos7_number = hero3_pos7_number;
        mid.hero4_pos1 = hero4_pos1;
        mid.hero4_pos1_number = hero4_pos1_number;
        mid.hero4_pos2 = hero4_pos2;
        mid.hero4_pos2_number = hero4_pos2_number;
        mid.hero4_pos3 = hero4_pos3;
        mid.hero4_pos3_number = hero4_pos3_number;
        mid.hero4_pos4 = hero4_pos4;
        mid.hero4_pos4_number = hero4_pos4_number;
        mid.hero4_pos5 = hero4_pos5;
        mid.hero4_pos5_number = hero4_pos5_number;
        mid.hero4_pos6 = hero4_pos6;
        mid.hero4_pos6_number = hero4_pos6_number;
        mid.hero4_pos7 = hero4_pos7;
        mid.hero4_pos7_number = hero4_pos7_number;
        mid.dungeon_hall_level = dungeon_hall_level;
        mid.dungeon_fort_level = dungeon_fort_level;
        mid.dungeon_build_blacksmith = dungeon_build_blacksmith;
        mid.dungeon_build_tavern = dungeon_build_tavern;
        mid.dungeon_mageguild1 = dungeon_mageguild1;
        mid.dungeon_build_marketplace = dungeon_build_marketplace;
        mid.dungeon_build_rsilo = dungeon_build_rsilo;
        mid.dungeon_build_grif = dungeon_build_grif;
        mid.dungeon_build_brother = dungeon_build_brother;
        mid.dungeon_build_stables = dungeon_build_stables;
        mid.dungeon_build_grail = dungeon_build_grail;
        mid.dungeon_b11 = dungeon_b11;
        mid.dungeon_b12 = dungeon_b12;
        mid.dungeon_b13 = dungeon_b13;
        mid.dungeon_b14 = dungeon_b14;
        mid.dungeon_b15 = dungeon_b15;
        mid.dungeon_b16 = dungeon_b16;
        mid.dungeon_b17 = dungeon_b17;
        mid.dungeon_c15_rec = dungeon_c15_rec;
        mid.dungeon_c16_rec = dungeon_c16_rec;
        mid.dungeon_c17_rec = dungeon_c17_rec;
        mid.dungeon_c18_rec = dungeon_c18_rec;
        mid.dungeon_c19_rec = dungeon_c19_rec;
        mid.dungeon_c20_rec = dungeon_c20_rec;
        mid.dungeon_c21_rec = dungeon_c21_rec;
        mid.dungeon_c15_avil = dungeon_c15_avil;
        mid.dungeon_c16_avil = dungeon_c16_avil;
        mid.dungeon_c17_avil = dungeon_c17_avil;
        mid.dungeon_c18_avil = dungeon_c18_avil;
        mid.dungeon_c19_avil = dungeon_c19_avil;
        mid.dungeon_c20_avil = dungeon_c20_avil;
        mid.dungeon_c21_avil = dungeon_c21_avil;
        mid.dungeon_pos1 = dungeon_pos1;
        mid.dungeon_pos2 = dungeon_pos2;
        mid.dungeon_pos3 = dungeon_pos3;
        mid.dungeon_pos4 = dungeon_pos4;
        mid.dungeon_pos5 = dungeon_pos5;
        mid.dungeon_pos6 = dungeon_pos6;
        mid.dungeon_pos7 = dungeon_pos7;
        mid.dungeon_hero1in = dungeon_hero1in;
        mid.castle = castle;
        mid.capitol = capitol;
      }
      // RMS export writes only the week store.
      if (output > 0 && launch_type != 3)
      {
        try
        {
          RecordStore rs = RecordStore.openRecordStore("week", true);
          // Same one-int layout the import reads.
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          DataOutputStream dos = new DataOutputStream(baos);
          try
          {
            dos.writeInt(week);
          }
          catch (IOException e)
          {
          }
          byte b[] = baos.toByteArray();
          // setRecord(1, …) needs record 1 to exist; on a store with no records it throws and the
          // catch drops the write.
          rs.setRecord(1, b, 0, b.length);
          rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
      }
      // The exit route picks mid.request: 2 for leaving the town, 8, 15 or 16 for the three
      // marketplace-type exits, and 11 for the mage guild. Setting stop ends this loop after the
      // current tick.
      if (output > 0)
      {

        if (output == 1)
        {
          // Clears mid.stop along with each request value.
          mid.stop = false;
          mid.request = 2;
        }
        if (marketplace_enter == 1)
        {
          mid.stop = false;
          mid.request = 8;
        }
        if (marketplace_enter == 2)
        {
          mid.stop = false;
          mid.request = 15;
        }
        if (marketplace_enter == 3)
        {
          mid.stop = false;
          mid.request = 15;
        }
        if (rampart_mageguild_enter == 1)
        {
          mid.stop = false;
          mid.request = 11;
        }
        // Cleared so the export runs once. stop ends the while loop only after the rest of this
        // pass, which still handles keys and repaints.
        output = 0;
        stop = true;
      }

      // Weekly growth, once per change of week. The fort level picks one table unless the grail is
      // built, which replaces it, and the bastion adds 3 Griffins on top, so fort level 1 with a
      // bastion gives Griffins 10 + 3 = 13. Stock grows for unbuilt dwellings too; building one
      // resets its stock.
      if (r_l_week_dungeon != week && r_l_week_dungeon > 0)
      {
        if (dungeon_build_grif == 1)
        {
          dungeon_c17_avil += 3;
        }
        if (dungeon_fort_level == 0 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 14;
          dungeon_c16_avil += 9;
          dungeon_c17_avil += 7;
          dungeon_c18_avil += 4;
          dungeon_c19_avil += 3;
          dungeon_c20_avil += 2;
          dungeon_c21_avil += 1;
        }
        if (dungeon_fort_level == 1 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 21;
          dungeon_c16_avil += 13;
          dungeon_c17_avil += 10;
          dungeon_c18_avil += 6;
          dungeon_c19_avil += 4;
          dungeon_c20_avil += 3;
          dungeon_c21_avil += 1;
        }
        if (dungeon_fort_level == 2 && dungeon_build_grail == 0)
        {
          dungeon_c15_avil += 28;
          dungeon_c16_avil += 18;
          dungeon_c17_avil += 14;
          dungeon_c18_avil += 8;
          dungeon_c19_avil += 6;
          dungeon_c20_avil += 4;
          dungeon_c21_avil += 2;
        }
        if (dungeon_build_grail == 1)
        {
          dungeon_c15_avil += 42;
          dungeon_c16_avil += 27;
          dungeon_c17_avil += 25;
          dungeon_c18_avil += 12;
          dungeon_c19_avil += 9;
          dungeon_c20_avil += 6;
          dungeon_c21_avil += 3;
        }
      }
      // Synced every pass, so a week never adds growth twice.
      r_l_week_dungeon = week;
      // Key 1 (KEY_NUM1 is 49) leaves the town when no list, grid, dialog, panel or resource page
      // is open. It is tested before the close handlers below, so with the resource page open the
      // key only closes the page.
      if (LastKey == 49 && marketplace_enter == 0 && rampart_build_cursor_pos==0 && rampart_buying1==0 && rampart_buy1==0 && resource_menu == 0 && cmenu == 0)
      {
        output=1;wait_log=1;
      }
      // Key 3 opens the resource page and parks the town view; nearly every town handler needs
      // enter_rampart 1, so keys 1 and 7 bring it back.
      if (LastKey == 51)
      {
        resource_menu = 1; enter_rampart=0;
      }
      if (LastKey == 49 && resource_menu == 1)
      {
        resource_menu = 0; enter_rampart=1;
      }
      if (LastKey == 55 && resource_menu == 1)
      {
        resource_menu = 0;enter_rampart=1;
      }
      // Key 5 on spot 1 opens the build grid. The next block has the same test and puts the grid
      // cursor on cell 1; from then on rampart_build_cursor_pos is not 0 and the town keys stop
      // applying.
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 1 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_build1 = 1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 1 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_build_cursor_pos = 1;
      }
      // Key 5 on spot 2 opens the recruit list at position 1.
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 2 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        rampart_buy1 = 1; rampart_buy_pos=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 3 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        // Positions 3 to 6 leave for another screen: output 2 ends the loop next tick, and the
        // flag set here picks mid.request in the dispatch block.
        rampart_mageguild_enter = 1;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 4 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 1;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 5 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 2;enter_rampart=0;
        output=2;wait_log=1;
      }
      if (LastKey == 53 && enter_rampart == 1 && rampart_cursor_pos == 6 && cmenu == 0 && rampart_build_cursor_pos==0 && rampart_buy1<1)
      {
        marketplace_enter = 3;enter_rampart=0;
        output=2;wait_log=1;
      }
      // Key 5 on an army slot with hero 3 in town moves a whole stack across. Slots pair by
      // number, garrison 11 to 17 with hero 21 to 27. Matching ids merge, an empty side takes the
      // id, and a different id on the other side blocks the move.
      if (LastKey == 53 && dungeon_hero1in == 3 && enter_rampart == 1 && cmenu == 0 && rampart_build_cursor_pos==0)
      {
        // Merge into hero 3's slot 1. Two empty slots also match, moving nothing. Example:
        // garrison 4 Pikemen (15) and hero 5 Pikemen leave the hero with 9 and the garrison slot
        // empty.
        if (rampart_cursor_pos == 11 && dungeon_pos1 == hero3_pos1)
        {
          hero3_pos1_number = hero3_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 == hero3_pos2)
        {
          hero3_pos2_number = hero3_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 == hero3_pos3)
        {
          hero3_pos3_number = hero3_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 == hero3_pos4)
        {
          hero3_pos4_number = hero3_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 == hero3_pos5)
        {
          hero3_pos5_number = hero3_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 == hero3_pos6)
        {
          hero3_pos6_number = hero3_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 == hero3_pos7)
        {
          hero3_pos7_number = hero3_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          dungeon_pos7 = 0;
        }
        // Move into an empty hero slot. These come after the merges, and a merge sets dungeon_pos
        // to 0, so one press never does both.
        if (rampart_cursor_pos == 11 && dungeon_pos1 > 0 && hero3_pos1 == 0)
        {
          hero3_pos1_number = hero3_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          hero3_pos1 = dungeon_pos1;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 > 0 && hero3_pos2 == 0)
        {
          hero3_pos2_number = hero3_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          hero3_pos2 = dungeon_pos2;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 > 0 && hero3_pos3 == 0)
        {
          hero3_pos3_number = hero3_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          hero3_pos3 = dungeon_pos3;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 > 0 && hero3_pos4 == 0)
        {
          hero3_pos4_number = hero3_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          hero3_pos4 = dungeon_pos4;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 > 0 && hero3_pos5 == 0)
        {
          hero3_pos5_number = hero3_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          hero3_pos5 = dungeon_pos5;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 > 0 && hero3_pos6 == 0)
        {
          hero3_pos6_number = hero3_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          hero3_pos6 = dungeon_pos6;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 > 0 && hero3_pos7 == 0)
        {
          hero3_pos7_number = hero3_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          hero3_pos7 = dungeon_pos7;
          dungeon_pos7 = 0;
        }
        // Cursor on the hero column moves the hero's stack into the garrison, merges first.
        if (rampart_cursor_pos == 21 && dungeon_pos1 == hero3_pos1)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero3_pos1_number;
          hero3_pos1_number = 0;
          hero3_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == hero3_pos2)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero3_pos2_number;
          hero3_pos2_number = 0;
          hero3_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == hero3_pos3)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero3_pos3_number;
          hero3_pos3_number = 0;
          hero3_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == hero3_pos4)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero3_pos4_number;
          hero3_pos4_number = 0;
          hero3_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == hero3_pos5)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero3_pos5_number;
          hero3_pos5_number = 0;
          hero3_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == hero3_pos6)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero3_pos6_number;
          hero3_pos6_number = 0;
          hero3_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == hero3_pos7)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero3_pos7_number;
          hero3_pos7_number = 0;
          hero3_pos7 = 0;
        }
        // Into an empty garrison slot. A merge above sets hero3_posN to 0, and these need it above
        // 0, so they cannot fire on the same press.
        if (rampart_cursor_pos == 21 && dungeon_pos1 == 0 && hero3_pos1 > 0)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero3_pos1_number;
          hero3_pos1_number = 0;
          dungeon_pos1 = hero3_pos1;
          hero3_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == 0 && hero3_pos2 > 0)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero3_pos2_number;
          hero3_pos2_number = 0;
          dungeon_pos2 = hero3_pos2;
          hero3_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == 0 && hero3_pos3 > 0)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero3_pos3_number;
          hero3_pos3_number = 0;
          dungeon_pos3 = hero3_pos3;
          hero3_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == 0 && hero3_pos4 > 0)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero3_pos4_number;
          hero3_pos4_number = 0;
          dungeon_pos4 = hero3_pos4;
          hero3_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == 0 && hero3_pos5 > 0)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero3_pos5_number;
          hero3_pos5_number = 0;
          dungeon_pos5 = hero3_pos5;
          hero3_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == 0 && hero3_pos6 > 0)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero3_pos6_number;
          hero3_pos6_number = 0;
          dungeon_pos6 = hero3_pos6;
          hero3_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == 0 && hero3_pos7 > 0)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero3_pos7_number;
          hero3_pos7_number = 0;
          dungeon_pos7 = hero3_pos7;
          hero3_pos7 = 0;
        }
      }
      // Same exchange for hero 4.
      if (LastKey == 53 && dungeon_hero1in == 4 && enter_rampart == 1 && cmenu == 0 && rampart_build_cursor_pos==0)
      {
        if (rampart_cursor_pos == 11 && dungeon_pos1 == hero4_pos1)
        {
          hero4_pos1_number = hero4_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 == hero4_pos2)
        {
          hero4_pos2_number = hero4_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 == hero4_pos3)
        {
          hero4_pos3_number = hero4_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 == hero4_pos4)
        {
          hero4_pos4_number = hero4_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 == hero4_pos5)
        {
          hero4_pos5_number = hero4_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 == hero4_pos6)
        {
          hero4_pos6_number = hero4_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 == hero4_pos7)
        {
          hero4_pos7_number = hero4_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          dungeon_pos7 = 0;
        }
        if (rampart_cursor_pos == 11 && dungeon_pos1 > 0 && hero4_pos1 == 0)
        {
          hero4_pos1_number = hero4_pos1_number + dungeon_c15_rec;
          dungeon_c15_rec = 0;
          hero4_pos1 = dungeon_pos1;
          dungeon_pos1 = 0;
        }
        if (rampart_cursor_pos == 12 && dungeon_pos2 > 0 && hero4_pos2 == 0)
        {
          hero4_pos2_number = hero4_pos2_number + dungeon_c16_rec;
          dungeon_c16_rec = 0;
          hero4_pos2 = dungeon_pos2;
          dungeon_pos2 = 0;
        }
        if (rampart_cursor_pos == 13 && dungeon_pos3 > 0 && hero4_pos3 == 0)
        {
          hero4_pos3_number = hero4_pos3_number + dungeon_c17_rec;
          dungeon_c17_rec = 0;
          hero4_pos3 = dungeon_pos3;
          dungeon_pos3 = 0;
        }
        if (rampart_cursor_pos == 14 && dungeon_pos4 > 0 && hero4_pos4 == 0)
        {
          hero4_pos4_number = hero4_pos4_number + dungeon_c18_rec;
          dungeon_c18_rec = 0;
          hero4_pos4 = dungeon_pos4;
          dungeon_pos4 = 0;
        }
        if (rampart_cursor_pos == 15 && dungeon_pos5 > 0 && hero4_pos5 == 0)
        {
          hero4_pos5_number = hero4_pos5_number + dungeon_c19_rec;
          dungeon_c19_rec = 0;
          hero4_pos5 = dungeon_pos5;
          dungeon_pos5 = 0;
        }
        if (rampart_cursor_pos == 16 && dungeon_pos6 > 0 && hero4_pos6 == 0)
        {
          hero4_pos6_number = hero4_pos6_number + dungeon_c20_rec;
          dungeon_c20_rec = 0;
          hero4_pos6 = dungeon_pos6;
          dungeon_pos6 = 0;
        }
        if (rampart_cursor_pos == 17 && dungeon_pos7 > 0 && hero4_pos7 == 0)
        {
          hero4_pos7_number = hero4_pos7_number + dungeon_c21_rec;
          dungeon_c21_rec = 0;
          hero4_pos7 = dungeon_pos7;
          dungeon_pos7 = 0;
        }
        if (rampart_cursor_pos == 21 && dungeon_pos1 == hero4_pos1)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero4_pos1_number;
          hero4_pos1_number = 0;
          hero4_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == hero4_pos2)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero4_pos2_number;
          hero4_pos2_number = 0;
          hero4_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == hero4_pos3)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero4_pos3_number;
          hero4_pos3_number = 0;
          hero4_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == hero4_pos4)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero4_pos4_number;
          hero4_pos4_number = 0;
          hero4_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == hero4_pos5)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero4_pos5_number;
          hero4_pos5_number = 0;
          hero4_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == hero4_pos6)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero4_pos6_number;
          hero4_pos6_number = 0;
          hero4_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == hero4_pos7)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero4_pos7_number;
          hero4_pos7_number = 0;
          hero4_pos7 = 0;
        }
        if (rampart_cursor_pos == 21 && dungeon_pos1 == 0 && hero4_pos1 > 0)
        {
          dungeon_c15_rec = dungeon_c15_rec + hero4_pos1_number;
          hero4_pos1_number = 0;
          dungeon_pos1 = hero4_pos1;
          hero4_pos1 = 0;
        }
        if (rampart_cursor_pos == 22 && dungeon_pos2 == 0 && hero4_pos2 > 0)
        {
          dungeon_c16_rec = dungeon_c16_rec + hero4_pos2_number;
          hero4_pos2_number = 0;
          dungeon_pos2 = hero4_pos2;
          hero4_pos2 = 0;
        }
        if (rampart_cursor_pos == 23 && dungeon_pos3 == 0 && hero4_pos3 > 0)
        {
          dungeon_c17_rec = dungeon_c17_rec + hero4_pos3_number;
          hero4_pos3_number = 0;
          dungeon_pos3 = hero4_pos3;
          hero4_pos3 = 0;
        }
        if (rampart_cursor_pos == 24 && dungeon_pos4 == 0 && hero4_pos4 > 0)
        {
          dungeon_c18_rec = dungeon_c18_rec + hero4_pos4_number;
          hero4_pos4_number = 0;
          dungeon_pos4 = hero4_pos4;
          hero4_pos4 = 0;
        }
        if (rampart_cursor_pos == 25 && dungeon_pos5 == 0 && hero4_pos5 > 0)
        {
          dungeon_c19_rec = dungeon_c19_rec + hero4_pos5_number;
          hero4_pos5_number = 0;
          dungeon_pos5 = hero4_pos5;
          hero4_pos5 = 0;
        }
        if (rampart_cursor_pos == 26 && dungeon_pos6 == 0 && hero4_pos6 > 0)
        {
          dungeon_c20_rec = dungeon_c20_rec + hero4_pos6_number;
          hero4_pos6_number = 0;
          dungeon_pos6 = hero4_pos6;
          hero4_pos6 = 0;
        }
        if (rampart_cursor_pos == 27 && dungeon_pos7 == 0 && hero4_pos7 > 0)
        {
          dungeon_c21_rec = dungeon_c21_rec + hero4_pos7_number;
          hero4_pos7_number = 0;
          dungeon_pos7 = hero4_pos7;
          hero4_pos7 = 0;
        }
      }
      // Key 9 on a garrison slot opens the unit panel for that stack; cmenu_xpos 1 sends an
      // upgrade back to the garrison.
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 11 && rampart_build_cursor_pos==0 && dungeon_pos1 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos1; cmenu_cnumber=dungeon_c15_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 12 && rampart_build_cursor_pos==0 && dungeon_pos2 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos2; cmenu_cnumber=dungeon_c16_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 13 && rampart_build_cursor_pos==0 && dungeon_pos3 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos3; cmenu_cnumber=dungeon_c17_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 14 && rampart_build_cursor_pos==0 && dungeon_pos4 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos4; cmenu_cnumber=dungeon_c18_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 15 && rampart_build_cursor_pos==0 && dungeon_pos5 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos5; cmenu_cnumber=dungeon_c19_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 16 && rampart_build_cursor_pos==0 && dungeon_pos6 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos6; cmenu_cnumber=dungeon_c20_rec; cmenu_xpos=1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 17 && rampart_build_cursor_pos==0 && dungeon_pos7 > 0)
      {
        cmenu = 1; cmenu_number = dungeon_pos7; cmenu_cnumber=dungeon_c21_rec; cmenu_xpos=1;
      }
      // Key 9 on an info cell opens a message box. Clearing LastKey keeps the close-on-any-key
      // block at the end of the pass from closing it at once.
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 10 && rampart_build_cursor_pos==0)
      {
        info = 1;LastKey=0;
      }
      // Hero name box; with dungeon_hero1in 0 nothing opens.
      if (LastKey == 57 && enter_rampart == 1 && rampart_cursor_pos == 20 && rampart_build_cursor_pos==0 && dungeon_hero1in > 0)
      {
        info = 2;LastKey=0;
      }
      // Key 9 on a hero slot; cmenu_xpos 2 targets hero 3 and 3 targets hero 4.
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos==0 && dungeon_hero1in == 3)
      {
        if (rampart_cursor_pos == 21 && hero3_pos1 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos1; cmenu_cnumber=hero3_pos1_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 22 && hero3_pos2 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos2; cmenu_cnumber=hero3_pos2_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 23 && hero3_pos3 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos3; cmenu_cnumber=hero3_pos3_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 24 && hero3_pos4 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos4; cmenu_cnumber=hero3_pos4_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 25 && hero3_pos5 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos5; cmenu_cnumber=hero3_pos5_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 26 && hero3_pos6 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos6; cmenu_cnumber=hero3_pos6_number; cmenu_xpos=2;
        }
        if (rampart_cursor_pos == 27 && hero3_pos7 > 0)
        {
          cmenu = 1; cmenu_number = hero3_pos7; cmenu_cnumber=hero3_pos7_number; cmenu_xpos=2;
        }
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos==0 && dungeon_hero1in == 4)
      {
        if (rampart_cursor_pos == 21 && hero4_pos1 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos1; cmenu_cnumber=hero4_pos1_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 22 && hero4_pos2 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos2; cmenu_cnumber=hero4_pos2_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 23 && hero4_pos3 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos3; cmenu_cnumber=hero4_pos3_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 24 && hero4_pos4 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos4; cmenu_cnumber=hero4_pos4_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 25 && hero4_pos5 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos5; cmenu_cnumber=hero4_pos5_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 26 && hero4_pos6 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos6; cmenu_cnumber=hero4_pos6_number; cmenu_xpos=3;
        }
        if (rampart_cursor_pos == 27 && hero4_pos7 > 0)
        {
          cmenu = 1; cmenu_number = hero4_pos7; cmenu_cnumber=hero4_pos7_number; cmenu_xpos=3;
        }
      }
      // Key 5 on button 1 closes the panel.
      if (LastKey == 53 && cmenu == 1 && cmenu_cursor == 1)
      {
        cmenu = 0;
      }
      // Key 5 on button 2 upgrades the whole stack when Gold covers count times upgradeCost; ids
      // 22 and up are already upgraded. Example: 10 Pikemen cost 10 × (75 - 60) = 150 Gold and
      // become Halberdiers (22).
      if (LastKey == 53 && cmenu == 1 && cmenu_cursor == 2 && cmenu_number<22 && Gold >= cmenu_cnumber*upgradeCost(cmenu_number))
      {
        // Each block needs its dwelling upgraded and the panel's source army. Adding 7 maps a base
        // id to its upgrade, 15 to 22; the new id in cmenu_number stops later blocks matching in
        // this pass, and the count is unchanged.
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==1)
        {
          cmenu_number = cmenu_number+7; dungeon_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==2)
        {
          cmenu_number = cmenu_number+7; hero3_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
        if (dungeon_b11 == 2 && cmenu_number==15 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos1=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c22_cost-rampart_c15_cost));
        }
        if (dungeon_b12 == 2 && cmenu_number==16 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos2=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c23_cost-rampart_c16_cost));
        }
        if (dungeon_b13 == 2 && cmenu_number==17 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos3=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c24_cost-rampart_c17_cost));
        }
        if (dungeon_b14 == 2 && cmenu_number==18 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos4=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c25_cost-rampart_c18_cost));
        }
        if (dungeon_b15 == 2 && cmenu_number==19 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos5=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c26_cost-rampart_c19_cost));
        }
        if (dungeon_b16 == 2 && cmenu_number==20 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos6=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c27_cost-rampart_c20_cost));
        }
        if (dungeon_b17 == 2 && cmenu_number==21 && cmenu_xpos==3)
        {
          cmenu_number = cmenu_number+7; hero4_pos7=cmenu_number; Gold = Gold-(cmenu_cnumber*(rampart_c28_cost-rampart_c21_cost));
        }
      }
      // These run only while cmenu is open. Clearing LastKey keeps a single press from moving the
      // cursor twice (1 to 2 to 3).
      if (LastKey == 52 && cmenu == 1 && cmenu_cursor == 1)
      {
        cmenu_cursor = 2;LastKey=0;
      }
      if (LastKey == 52 && cmenu == 1 && cmenu_cursor == 2)
      {
        cmenu_cursor = 3;LastKey=0;
      }
      if (LastKey == 54 && cmenu == 1 && cmenu_cursor == 3)
      {
        cmenu_cursor = 2;LastKey=0;
      }
      if (LastKey == 54 && cmenu == 1 && cmenu_cursor == 2)
      {
        cmenu_cursor = 1;LastKey=0;
      }
      // Grid moves with keys 2, 4, 6 and 8 follow a fixed table of neighbours, e.g. key 2 from
      // cell 1 to 2 and key 4 from 2 to 8. No move chains into another in one pass, since no
      // target cell is the source of a later test for the same key.
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 1)
        rampart_build_cursor_pos = 2;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 2)
        rampart_build_cursor_pos = 3;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 3)
        rampart_build_cursor_pos = 4;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
        rampart_build_cursor_pos = 5;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 5)
        rampart_build_cursor_pos = 6;
      if (LastKey == 54 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
        rampart_build_cursor_pos = 7;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 2)
        rampart_build_cursor_pos = 8;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
        rampart_build_cursor_pos = 9;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
        rampart_build_cursor_pos = 10;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
        rampart_build_cursor_pos = 13;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
        rampart_build_cursor_pos = 14;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
        rampart_build_cursor_pos = 12;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
        rampart_build_cursor_pos = 13;
      if (LastKey == 50 && enter_rampart == 1 && rampart_build_cursor_pos == 10)
        rampart_build_cursor_pos = 11;
      if (LastKey == 56 && enter_rampart == 1 && rampart_build_cursor_pos == 10)
        rampart_build_cursor_pos = 12;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 11)
        rampart_build_cursor_pos = 15;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 12)
        rampart_build_cursor_pos = 16;
      if (LastKey == 52 && enter_rampart == 1 && rampart_build_cursor_pos == 13)
        rampart_build_cursor_pos = 17;

      // Key 9 on a cell opens its detail page; key -6 then builds from it and key 7 closes
      // everything.
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 1)
      {
        rampart_building1 = 1;
      }
      // Blacksmith on key -6 with its page open. Every build has this shape: the same test the
      // ready marker uses, subtract the cost, raise the level, set day_build to 1.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 1 && Wood > 4 && Gold > 999 && dungeon_build_blacksmith == 0)
      {
        dungeon_build_blacksmith = 1;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 7)
      {
        rampart_building1 = 7;
      }
      // Town hall from level 1.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 2499 && dungeon_hall_level == 1 && dungeon_build_tavern==1)
      {
        dungeon_hall_level = 2;
        Gold = Gold - 2500;
        day_build = 1;
      }
      // City hall. Without day_build set by the block above, a rich town would go from level 1 to
      // 3 on one press; the day_build test here stops that.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 4999 && dungeon_hall_level == 2 && dungeon_build_tavern==1 && dungeon_build_blacksmith==1 && dungeon_build_marketplace==1 && dungeon_mageguild1>0)
      {
        dungeon_hall_level = 3;
        Gold = Gold - 5000;
        day_build = 1;
      }
      // Capitol: the top fort level and no capitol yet. Setting capitol keeps it from being built
      // twice.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 7 && Gold > 9999 && dungeon_hall_level == 3 && dungeon_build_tavern==1 && dungeon_build_blacksmith==1 && dungeon_build_marketplace!=0 && dungeon_mageguild1>0 && dungeon_fort_level==2 && capitol==0)
      {
        dungeon_hall_level = 4;
        Gold = Gold - 10000;
        capitol = 1;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 3)
      {
        rampart_building1 = 3;
      }
      // Tavern, then Brotherhood on the same page; day_build set here keeps the next block from
      // also building the Brotherhood on this press.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 3 && Gold > 499 && Wood > 4 && dungeon_build_tavern == 0)
      {
        dungeon_build_tavern = 1;
        Gold = Gold - 500;
        Wood = Wood - 5;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 3 && Gold > 499 && Wood > 4 && dungeon_build_tavern == 1 && dungeon_build_brother == 0)
      {
        dungeon_build_brother = 1;
        Gold = Gold - 500;
        Wood = Wood - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 4)
      {
        rampart_building1 = 4;
      }
      // Mage guild levels 1 to 5; rare resource costs rise 4, 6, 8, 10, and day_build limits each
      // press to one level.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 1999 && Wood > 4 && Ore>4 &&
          dungeon_mageguild1 == 0)
      {
        dungeon_mageguild1 = 1;
        Gold = Gold - 2000;
        Wood = Wood - 5;
        Ore= Ore-5;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>3 && Sulfur>3 && Crystal>3 && Gems>3 &&dungeon_mageguild1 == 1)
      {
        dungeon_mageguild1 = 2;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-4;Crystal=Crystal-4;Gems=Gems-4;Mercury=Mercury-4;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>5 && Sulfur>5 && Crystal>5 && Gems>5 &&dungeon_mageguild1 == 2)
      {
        dungeon_mageguild1 = 3;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-6;Crystal=Crystal-6;Gems=Gems-6;Mercury=Mercury-6;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>7 && Sulfur>7 && Crystal>7 && Gems>7 &&dungeon_mageguild1 == 3)
      {
        dungeon_mageguild1 = 4;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-8;Crystal=Crystal-8;Gems=Gems-8;Mercury=Mercury-8;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 4 && Gold > 999 && Wood > 4 && Ore>4 &&
          Mercury>9 && Sulfur>9 && Crystal>9 && Gems>9 &&dungeon_mageguild1 == 4)
      {
        dungeon_mageguild1 = 5;
        Gold = Gold - 1000;
        Wood = Wood - 5;
        Ore= Ore-5;
        Sulfur=Sulfur-10;Crystal=Crystal-10;Gems=Gems-10;Mercury=Mercury-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 5)
      {
        rampart_building1 = 5;
      }
      // Fort levels.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 5 && Gold > 2499 && Ore > 4 && dungeon_fort_level == 0)
      {
        dungeon_fort_level = 1;
        Gold = Gold - 2500;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 5 && Gold > 4999 && Wood > 9 && Ore>9 && dungeon_fort_level==1)
      {
        dungeon_fort_level = 2;
        Gold = Gold - 5000;
        Ore = Ore - 10;
        Wood = Wood - 10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 11)
      {
        rampart_building1 = 11;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 11 && Gold > 499 && Ore > 9 &&
          dungeon_b11 == 0)
      {
        // A new dwelling starts with one week of the fort-0 growth: 14 Pikemen here, 1 Angel for
        // the Portal.
        dungeon_b11 = 1;
        Gold = Gold - 500;
        Ore = Ore - 10;
        dungeon_c15_avil = 14;
        day_build = 1;
      }
      // Guardhouse upgrade, level 1 to 2; stock is kept.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 11 && Gold > 999 && Ore > 4 &&
          dungeon_b11 == 1)
      {
        dungeon_b11 = 2;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 12)
      {
        rampart_building1 = 12;
      }
      // Archer's Tower needs any Guardhouse level; its upgrade costs the same 5 Wood, 5 Ore and
      // 1000 Gold.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 12 && Gold > 999 && Wood>4 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b12 == 0)
      {
        dungeon_b12 = 1;
        Gold = Gold - 1000;
        Wood=Wood-5;Ore=Ore-5;
        dungeon_c16_avil = 9;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 12 && Gold > 999 && Wood>4 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b12 == 1)
      {
        dungeon_b12 = 2;
        Gold = Gold - 1000;
        Wood=Wood-5;Ore=Ore-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 13)
      {
        rampart_building1 = 13;
      }
      // Griffin Tower and its upgrade, both 5 Ore and 1000 Gold.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 13 && Gold > 999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b13 == 0)
      {
        dungeon_b13 = 1;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        dungeon_c17_avil = 7;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 13 && Gold > 999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b13 == 1)
      {
        dungeon_b13 = 2;
        Gold = Gold - 1000;
        Ore = Ore - 5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 14)
      {
        rampart_building1 = 14;
      }
      // Barracks, then its upgrade, which also takes 5 Crystal.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 14 && Gold > 1999 && Ore > 4 &&
          dungeon_b11 > 0 && dungeon_build_blacksmith == 1 &&
          dungeon_b14 == 0)
      {
        dungeon_b14 = 1;
        Gold = Gold - 2000;
        Ore = Ore - 5;
        dungeon_c18_avil = 4;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 14 &&  Gold >1999 && Ore>4 && Crystal>4 && dungeon_b11 > 0 &&
          dungeon_build_blacksmith == 1 && dungeon_b14==1)
      {
        dungeon_b14 = 2;
        Gold = Gold - 2000;
        Ore = Ore - 5; Crystal=Crystal-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 15)
      {
        rampart_building1 = 15;
      }
      // Monastery.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 15 && Gold > 2999 && Wood>4 && Ore > 4 &&
          Mercury>1 && Sulfur>1 && Crystal>1 && Gems>1 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_mageguild1>0 &&
          dungeon_b15 == 0)
      {
        dungeon_b15 = 1;
        Gold = Gold - 3000;
        Wood=Wood-5; Ore = Ore - 5;
        Mercury=Mercury-2;
        Sulfur=Sulfur-2;
        Crystal=Crystal-2;
        Gems=Gems-2;
        dungeon_c19_avil = 3;
        day_build = 1;
      }
      // Upgraded Monastery, 2 of every resource and 1000 Gold.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 15 && Gold > 999 && Wood>1 && Ore > 1 &&
          Mercury>1 && Sulfur>1 && Crystal>1 && Gems>1 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_mageguild1>0 &&
          dungeon_b15 == 1)
      {
        dungeon_b15 = 2;
        Gold = Gold - 1000;
        Wood=Wood-2; Ore = Ore - 2;
        Mercury=Mercury-2;
        Sulfur=Sulfur-2;
        Crystal=Crystal-2;
        Gems=Gems-2;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 16)
      {
        rampart_building1 = 16;
      }
      // Training Grounds need the Stables; the upgrade costs 10 Wood and 3000 Gold.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 16 && Gold > 4999 && Wood>19 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_build_stables==1 &&
          dungeon_b16 == 0)
      {
        dungeon_b16 = 1;
        Gold = Gold - 5000;
        Wood=Wood-20;
        dungeon_c20_avil = 2;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 16 && Gold > 2999 && Wood>9 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_blacksmith == 1 && dungeon_build_stables==1 &&
          dungeon_b16 == 1)
      {
        dungeon_b16 = 2;
        Gold = Gold - 3000;
        Wood=Wood-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 17)
      {
        rampart_building1 = 17;
      }
      // Portal of Glory, starting with 1 Angel.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 17 && Gold > 19999 && Crystal > 9 && Gems>9 && Mercury>9 && Sulfur>9 &&
          dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15>0 && dungeon_build_blacksmith == 1 &&
          dungeon_b17 == 0 && dungeon_mageguild1>0)
      {
        dungeon_b17 = 1;
        Gold = Gold - 20000;
        Crystal=Crystal-10;Sulfur=Sulfur-10;Gems=Gems-10;Mercury=Mercury-10;
        dungeon_c21_avil = 1;
        day_build = 1;
      }
      // Portal upgrade tests resources, level 1 and the mage guild only.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 17 && Gold > 19999 && Crystal > 9 && Gems>9 && Mercury>9 && Sulfur>9 &&
          dungeon_b17 == 1 && dungeon_mageguild1>0)
      {
        dungeon_b17 = 2;
        Gold = Gold - 20000;
        Crystal=Crystal-10;Sulfur=Sulfur-10;Gems=Gems-10;Mercury=Mercury-10;
        day_build = 1;
      }

      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 6)
      {
        rampart_building1 = 6;
      }
      // Marketplace, then the Resource Silo on the same page.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 6 && Gold > 499 &&  Wood>4 && dungeon_build_marketplace==0)
      {
        dungeon_build_marketplace = 1;
        Gold = Gold - 500;
        Wood=Wood-5;
        day_build = 1;
      }
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 6 && Gold > 4999 &&  Ore>4 && dungeon_build_marketplace==1 && dungeon_build_rsilo==0)
      {
        dungeon_build_rsilo = 1;
        Gold = Gold - 5000;
        Ore=Ore-5;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 9)
      {
        rampart_building1 = 9;
      }
      // Stables.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 9 && Gold > 1999 &&  Wood>9 && dungeon_build_stables==0 && dungeon_b11>0 && dungeon_b14>0 && dungeon_build_blacksmith>0)
      {
        dungeon_build_stables = 1;
        Gold = Gold - 2000;
        Wood=Wood-10;
        day_build = 1;
      }
      if (LastKey == 57 && enter_rampart == 1 && rampart_build_cursor_pos == 8)
      {
        rampart_building1 = 8;
      }
      // Griffin bastion, Gold only.
      if (LastKey == -6 && day_build == 0 && enter_rampart == 1 &&
          rampart_building1 == 8 && Gold > 999 && dungeon_b11>0 && dungeon_b13>0  && dungeon_b14>0 && dungeon_build_blacksmith>0 && dungeon_build_grif==0)
      {
        dungeon_build_grif = 1;
        Gold = Gold - 1000;
        day_build = 1;
      }

      // Key 7 closes the grid and every page, list and dialog, and returns the town cursor to spot
      // 1. It also resets the list position and the dialog values so the next open starts fresh.
      if (LastKey == 55 && enter_rampart == 1)
      {
        rampart_build1 = 0;
      }
      if (LastKey == 55 && enter_rampart == 1)
      {
        rampart_building1 = 0;
        rampart_build_cursor_pos = 0;
        rampart_buy1=0;
        rampart_buying1=0;
        rampart_buying_cursor=1;
        rampart_cursor_pos=1;
        rampart_cx_rec=0;
        rampart_buying_locker=0;
        rampart_buy_pos=1;
      }
      // Town spot moves. The tests run in order and one move can feed a later test in the same
      // pass: with no Blacksmith, key 4 on spot 4 goes to 6 and then, by a later key-4 test, on to
      // 11.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0 && cmenu==0 && rampart_cursor_pos==4 && dungeon_build_blacksmith>0)
        rampart_cursor_pos=5;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==4 && dungeon_build_blacksmith==0)
        rampart_cursor_pos=6;
      // Key 4 from spot 2 skips spots whose building is missing: to 3 with a mage guild, else to 5
      // if the marketplace is missing too, else to 4.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1>0)
        rampart_cursor_pos=3;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1==0 && dungeon_build_marketplace==0)
        rampart_cursor_pos=5;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==2 && dungeon_mageguild1==0)
        rampart_cursor_pos=4;
      // Key 2 from 3 goes to the marketplace spot 4. Without a marketplace it goes to 5 and, by
      // the next key-2 tests, on to 6, or to 1 without a tavern.
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==3 && dungeon_build_marketplace==1)
        rampart_cursor_pos=4;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==3 && dungeon_build_marketplace==0)
        rampart_cursor_pos=5;
      // Key 8 from 1 to 2.
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==1)
        rampart_cursor_pos=2;
      // Key 2 from 5 to the tavern spot 6, or back to 1 without a tavern.
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==5 && dungeon_build_tavern==1)
        rampart_cursor_pos=6;
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==5 && dungeon_build_tavern==0)
        rampart_cursor_pos=1;
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==6)
        rampart_cursor_pos=1;

      // Key 4 from spots 1 or 6 enters the garrison column at slot 11.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==1)
        rampart_cursor_pos=11;
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos==6)
        rampart_cursor_pos=11;

      // Key 8 moves down a column and key 2 up: garrison 10 to 17, hero 20 to 27, stopping at the
      // ends.
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>9 && rampart_cursor_pos<17)
        rampart_cursor_pos=(byte)(rampart_cursor_pos+1);
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>10 && rampart_cursor_pos<18)
      {
        rampart_cursor_pos--;
      }
      if (LastKey == 56 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>19 && rampart_cursor_pos<27)
        rampart_cursor_pos=(byte)(rampart_cursor_pos+1);
      if (LastKey == 50 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>20 && rampart_cursor_pos<28)
      {
        rampart_cursor_pos--;
      }

      // Key 4 from garrison 12 to 17 jumps to the top hero slot 21; from 11 it does nothing here.
      if (LastKey == 52 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>11 && rampart_cursor_pos<18)
        rampart_cursor_pos=21;
      // Key 6 from the hero column goes to 11, and the next test takes 11 on to spot 1, so one
      // press returns to the buildings.
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>19 && rampart_cursor_pos<28)
        rampart_cursor_pos=11;
      if (LastKey == 54 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0 && rampart_cursor_pos>9 && rampart_cursor_pos<18)
        rampart_cursor_pos=1;

      // Dialog buttons: keys 4 and 6 move across a row, 8 and 2 between rows.
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==4)
        rampart_buying_cursor=5;
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==1)
        rampart_buying_cursor=2;
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==2)
        rampart_buying_cursor=3;
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor==3)
        rampart_buying_cursor=4;
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1>0 &&rampart_buying_cursor>3)
        rampart_buying_cursor=1;
      // Key 4 from 5 to 4; clearing LastKey keeps the 4-to-3 test below from moving on.
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==5)
      {
        rampart_buying_cursor = 4;LastKey=0;
      }
      if (LastKey == 54 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==2)
      {
        rampart_buying_cursor = 1;
      }
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==3)
      {
        rampart_buying_cursor = 2;
      }
      if (LastKey == 52 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==4)
      {
        rampart_buying_cursor = 3;
      }
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==1)
      {
        rampart_buying_cursor = 4;
      }
      // Key # cycles 1 to 5; clearing LastKey keeps 4 to 5 from wrapping straight to 1.
      if (LastKey == 35 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor<5)
      {
        rampart_buying_cursor++;LastKey=0;
      }
      if (LastKey == 35 && rampart_buy1 == 1 && rampart_buying1>0 && rampart_buying_cursor==5)
      {
        rampart_buying_cursor = 1;LastKey=0;
      }
      // Key 5 on buttons 1 to 3 sets the quantity: one more up to the stock, one less down to 0,
      // or all.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==1 && rampart_cx_rec<rampart_cx_avil)
        rampart_cx_rec++;
      if (LastKey == 53&& rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==2 && rampart_cx_rec>0)
        rampart_cx_rec--;
      if (LastKey == 53&& rampart_buying1>0 && rampart_buy_pos>0&& rampart_buying_cursor==3)
        rampart_cx_rec=rampart_cx_avil;

      // Close: back to the list with the dialog values reset and the purchase lock released.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos>0 && rampart_buying_cursor==5)
      {
        rampart_building1=0; rampart_build_cursor_pos=0; rampart_buy1=1;rampart_buying1=0;rampart_buying_cursor=1;rampart_cx_rec=0;rampart_buying_locker=0;
      }
      // Buy from dwelling 1 into garrison slot 1 when it is empty or holds the same tier's id.
      // Gold+1 > total means Gold covers the total. Example: 5 Pikemen at 60 cost 300, so 1000
      // Gold leaves 700, stock 14 leaves 9 and the slot gets 5 more.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==0 && rampart_buying_locker==0 && dungeon_b11==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=15; rampart_buying_locker=1;
      }
      // Slot already holding 15. After the block above fills an empty slot this one would match
      // too, but the lock set there stops a second purchase.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==15 && rampart_buying_locker==0 && dungeon_b11==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=15; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==22 && rampart_buying_locker==0 && dungeon_b11==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=22; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==1 && rampart_buying_cursor==4 && dungeon_pos1==0 && rampart_buying_locker==0 && dungeon_b11==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c15_avil=rampart_cx_avil;
        dungeon_c15_rec=dungeon_c15_rec+rampart_cx_rec;dungeon_pos1=22; rampart_buying_locker=1;
      }
      // Key 9 on the list opens the dialog with a copy of the stock. It comes after the buy tests,
      // which need the dialog open, so the opening press cannot also buy.
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==1 && dungeon_b11==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c15_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==1 && dungeon_b11==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c15_avil;
      }
      // Total refreshed every pass, so the shown price follows each quantity change.
      if (rampart_buying1 > 0 && rampart_buy_pos==1 && dungeon_b11==1)
        rampart_cx_total = rampart_cx_rec * rampart_c15_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==1 && dungeon_b11==2)
        rampart_cx_total = rampart_cx_rec * rampart_c22_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==0 && rampart_buying_locker==0 && dungeon_b12==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;dungeon_pos2=16; rampart_buying_locker=1;
      }
      // For dwellings 2 to 7 the same-id case leaves the slot id as it is.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==16 && rampart_buying_locker==0 && dungeon_b12==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==0 && rampart_buying_locker==0 && dungeon_b12==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec;dungeon_pos2=23; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==2 && rampart_buying_cursor==4 && dungeon_pos2==23 && rampart_buying_locker==0 && dungeon_b12==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c16_avil=rampart_cx_avil;
        dungeon_c16_rec=dungeon_c16_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==2 && dungeon_b12==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c16_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==2 && dungeon_b12==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c16_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==2 && dungeon_b12==1)
        rampart_cx_total = rampart_cx_rec * rampart_c16_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==2 && dungeon_b12==2)
        rampart_cx_total = rampart_cx_rec * rampart_c23_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==0 && rampart_buying_locker==0 && dungeon_b13==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;dungeon_pos3=17; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==17 && rampart_buying_locker==0 && dungeon_b13==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==0 && rampart_buying_locker==0 && dungeon_b13==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec;dungeon_pos3=24; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==3 && rampart_buying_cursor==4 && dungeon_pos3==24 && rampart_buying_locker==0 && dungeon_b13==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c17_avil=rampart_cx_avil;
        dungeon_c17_rec=dungeon_c17_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==3 && dungeon_b13==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c17_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==3 && dungeon_b13==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c17_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==3 && dungeon_b13==1)
        rampart_cx_total = rampart_cx_rec * rampart_c17_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==3 && dungeon_b13==2)
        rampart_cx_total = rampart_cx_rec * rampart_c24_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==0 && rampart_buying_locker==0 && dungeon_b14==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;dungeon_pos4=18; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==18 && rampart_buying_locker==0 && dungeon_b14==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==0 && rampart_buying_locker==0 && dungeon_b14==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec;dungeon_pos4=25; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==4 && rampart_buying_cursor==4 && dungeon_pos4==25 && rampart_buying_locker==0 && dungeon_b14==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c18_avil=rampart_cx_avil;
        dungeon_c18_rec=dungeon_c18_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==4 && dungeon_b14==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c18_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==4 && dungeon_b14==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c18_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==4 && dungeon_b14==1)
        rampart_cx_total = rampart_cx_rec * rampart_c18_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==4 && dungeon_b14==2)
        rampart_cx_total = rampart_cx_rec * rampart_c25_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==0 && rampart_buying_locker==0 && dungeon_b15==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;dungeon_pos5=19; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==19 && rampart_buying_locker==0 && dungeon_b15==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==0 && rampart_buying_locker==0 && dungeon_b15==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec;dungeon_pos5=26; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==5 && rampart_buying_cursor==4 && dungeon_pos5==26 && rampart_buying_locker==0 && dungeon_b15==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c19_avil=rampart_cx_avil;
        dungeon_c19_rec=dungeon_c19_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==5 && dungeon_b15==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c19_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==5 && dungeon_b15==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c19_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==5 && dungeon_b15==1)
        rampart_cx_total = rampart_cx_rec * rampart_c19_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==5 && dungeon_b15==2)
        rampart_cx_total = rampart_cx_rec * rampart_c26_cost;

      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==0 && rampart_buying_locker==0 && dungeon_b16==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;dungeon_pos6=20; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==20 && rampart_buying_locker==0 && dungeon_b16==1 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==0 && rampart_buying_locker==0 && dungeon_b16==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec;dungeon_pos6=27; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==6 && rampart_buying_cursor==4 && dungeon_pos6==27 && rampart_buying_locker==0 && dungeon_b16==2 && Gold+1>rampart_cx_total && Gold>0)
      {
        Gold=Gold-rampart_cx_total; rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c20_avil=rampart_cx_avil;
        dungeon_c20_rec=dungeon_c20_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==6 && dungeon_b16==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c20_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==6 && dungeon_b16==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c20_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==6 && dungeon_b16==1)
        rampart_cx_total = rampart_cx_rec * rampart_c20_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==6 && dungeon_b16==2)
        rampart_cx_total = rampart_cx_rec * rampart_c27_cost;

      // This dwelling also takes Crystal per unit: 1 each at the base tier and 2 each upgraded, so
      // 3 upgraded units take 6 Crystal.
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==0 && rampart_buying_locker==0 && dungeon_b17==1 && Gold+1>rampart_cx_total && Gold>0 && Crystal>=rampart_cx_rec)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-rampart_cx_rec;rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;dungeon_pos7=21; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==21 && rampart_buying_locker==0 && dungeon_b17==1 && Gold+1>rampart_cx_total && Gold>0 && Crystal>=rampart_cx_rec)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-rampart_cx_rec;rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==0 && rampart_buying_locker==0 && dungeon_b17==2 && Gold+1>rampart_cx_total && Gold>0 && Crystal>=2*rampart_cx_rec)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-(2*rampart_cx_rec);rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec;dungeon_pos7=28; rampart_buying_locker=1;
      }
      if (LastKey == 53 && rampart_buying1>0 && rampart_buy_pos==7 && rampart_buying_cursor==4 && dungeon_pos7==28 && rampart_buying_locker==0 && dungeon_b17==2 && Gold+1>rampart_cx_total && Gold>0 && Crystal>=2*rampart_cx_rec)
      {
        Gold=Gold-rampart_cx_total; Crystal=Crystal-(2*rampart_cx_rec);rampart_cx_avil=rampart_cx_avil-rampart_cx_rec;dungeon_c21_avil=rampart_cx_avil;
        dungeon_c21_rec=dungeon_c21_rec+rampart_cx_rec; rampart_buying_locker=1;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==7 && dungeon_b17==1 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c21_avil;
      }
      if (LastKey == 57 && rampart_buy1==1 && rampart_buy_pos==7 && dungeon_b17==2 && rampart_buying1==0)
      {
        rampart_buying1=1;rampart_cx_avil=dungeon_c21_avil;
      }
      if (rampart_buying1 > 0 && rampart_buy_pos==7 && dungeon_b17==1)
        rampart_cx_total = rampart_cx_rec * rampart_c21_cost;
      if (rampart_buying1 > 0 && rampart_buy_pos==7 && dungeon_b17==2)
        rampart_cx_total = rampart_cx_rec * rampart_c28_cost;

      // Keys 8 and 2 step through the seven list positions while no dialog is open.
      if (LastKey == 56 && rampart_buy1 == 1 && rampart_buying1==0 && rampart_buy_pos<7)
      {
        rampart_buy_pos++;
      }
      if (LastKey == 50 && rampart_buy1 == 1 && rampart_buying1==0 && rampart_buy_pos>1)
      {
        rampart_buy_pos--;
      }
      // Keys -2 and -1 toggle the count overlay from any screen.
      if (LastKey == -2)
      {
        rampart_view_stat = 1;
      }
      if (LastKey == -1)
      {
        rampart_view_stat = 0;
      }

      // Key # on spot 6 wraps to 1; clearing LastKey keeps the next block from moving on to 2.
      if (LastKey == 35 && rampart_cursor_pos == 6 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0)
      {
        rampart_cursor_pos = 1; LastKey=0;
      }
      // The tests run in order, so one press can skip several unbuilt entries, for example 2 to 3
      // to 4 to 5 with neither guild nor marketplace. Without a tavern, position 6 returns to
      // 1.
      if (LastKey == 35 && rampart_cursor_pos > 0 && rampart_cursor_pos < 6 && enter_rampart == 1 &&rampart_build_cursor_pos==0  && cmenu==0)
      {
        rampart_cursor_pos++;
        if (rampart_cursor_pos == 3 && dungeon_mageguild1 == 0)
          rampart_cursor_pos++;
        if (rampart_cursor_pos == 4 && dungeon_build_marketplace == 0)
          rampart_cursor_pos++;
        if (rampart_cursor_pos == 5 && dungeon_build_blacksmith == 0)
          rampart_cursor_pos++;
        if (rampart_cursor_pos == 6 && dungeon_build_tavern == 0)
          rampart_cursor_pos = 1;
      }
      // Key # walks grid cells 1 to 17 while no page is open, wrapping to 1. Clearing LastKey
      // after the step keeps 16 to 17 from wrapping in the same pass.
      if (LastKey == 35 && rampart_build_cursor_pos > 0 && rampart_build_cursor_pos < 17 && rampart_building1==0)
      {
        rampart_build_cursor_pos++; LastKey=0;
      }
      if (LastKey == 35 && rampart_build_cursor_pos == 17 && rampart_building1==0)
      {
        rampart_build_cursor_pos = 1; LastKey=0;
      }

      // Key -3 applies a preset: build allowed again, hall level 4, grail, 30 FPS and
      // single-picture animations.
      if (LastKey == -3)
      {
        day_build = 0;dungeon_hall_level=4;dungeon_build_grail=1;FPS=30;anim_type=3;
      }

      // Key * (42) puts hero 4 in town with dwellings 11 to 16 upgraded, the Portal built and the
      // Blacksmith cleared; key -5 below puts hero 3 in with every dwelling at level 1 and the
      // Blacksmith built.
      if (LastKey == 42)
      {
        dungeon_hero1in=4;
        dungeon_b11 = 2; dungeon_b12 = 2; dungeon_b13 = 2; dungeon_b14 = 2;
        dungeon_b15 = 2; dungeon_b16 = 2; dungeon_b17 = 1;dungeon_build_blacksmith=0;
      }
      if (LastKey == -5)
      {
        dungeon_hero1in=3;
        dungeon_b11 = 1; dungeon_b12 = 1; dungeon_b13 = 1; dungeon_b14 = 1;
        dungeon_b15 = 1; dungeon_b16 = 1; dungeon_b17 = 1;dungeon_build_blacksmith=1;
      }

      // Sheet for anim_type other than 0 and 3, loaded once when the list opens at position 1 and
      // kept until the list closes.
      if (rampart_buy1 == 1 && rampart_buy_pos==1 && anim_type != 0 && anim_type != 3 && anim2 == null)
      {
        try // do some image loading
        {
          anim2 = Image.createImage("/c/cstle1.PNG");
        }
        catch (IOException ioe)
        {
        }
      }
      // anim_type 3 loads one picture per position and tier whenever the list position differs
      // from the last loaded one, and only while no dialog is open. A failed load leaves the
      // previous picture in anim2.
      if (rampart_buy1 == 1 && rampart_buying1==0 && anim_type == 3 && buy_number_set!=rampart_buy_pos)
      {
        if(rampart_buy_pos==1 && dungeon_b11<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b11.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==2 && dungeon_b12<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b12.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==3 && dungeon_b13<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b13.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==4 && dungeon_b14<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b14.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==5 && dungeon_b15<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b15.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==6 && dungeon_b16<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b16.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==7 && dungeon_b17<2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b17.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b11_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==2 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b12_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==3 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b13_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==4 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b14_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==5 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b15_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==6 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b16_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if(rampart_buy_pos==7 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim2 = Image.createImage("/d/cstle/b17_upg.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
            // Recorded even when a load failed, so it is not retried every pass.
            buy_number_set=rampart_buy_pos;
      }

      // anim_type 1: load the strip for the dialog's unit once; it stays until the dialog closes,
      // so reopening on another dwelling loads its strip.
      if (anim_type == 1 && anim == null)
      {
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c1a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c2a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c3a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c4a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c5a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c6a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c7a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c8a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c9a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c10a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c11a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c12a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c13a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/a/c14a.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
      }

      // anim_type 3: backdrop plus one picture of the dialog's unit.
      if (anim_type == 3 && anim == null)
      {
        try // do some image loading
        {
          cover = Image.createImage("/b/cover.PNG");
        }
        catch (IOException ioe)
        {
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c15b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c2b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c3b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c4b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c5b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c6b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==1)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c7b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==1 && rampart_buying1==1 && dungeon_b11==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c8b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==2 && rampart_buying1==1 && dungeon_b12==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c9b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==3 && rampart_buying1==1 && dungeon_b13==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c10b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==4 && rampart_buying1==1 && dungeon_b14==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c11b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==5 && rampart_buying1==1 && dungeon_b15==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c12b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==6 && rampart_buying1==1 && dungeon_b16==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c13b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (rampart_buy1 == 1 && rampart_buy_pos==7 && rampart_buying1==1 && dungeon_b17==2)
        {
          try // do some image loading
        {
          anim = Image.createImage("/b/c14b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
      }

      // Panel portrait, reloaded only when the panel's unit id changes, as after an upgrade.
      if(anim_type!=0 && cmenu>0 && cmenu_number_set!=cmenu_number)
      {
        if (cmenu_number==15)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c15b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==16)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c2b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==17)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c3b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==18)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c4b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==19)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c5b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==20)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c6b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==21)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c7b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==22)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c8b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==23)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c9b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==24)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c10b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==25)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c11b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==26)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c12b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==27)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c13b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        if (cmenu_number==28)
        {
          try // do some image loading
        {
          anim3 = Image.createImage("/b/c14b.PNG");
        }
        catch (IOException ioe)
        {
        }
        }
        cmenu_number_set=cmenu_number;
      }
      // Portrait freed when the panel closes.
      if(cmenu==0 && anim3!=null)
      {
        anim3=null;
      }

      // List closed: free the sheet and any unit picture and reset the position memory so the next
      // open reloads.
      if (rampart_buy1 != 1 && anim2 != null)
      {
        anim = null;
        anim2 = null;
        buy_number_set = 0;
      }

      // Dialog closed: free the unit animation and backdrop.
      if (rampart_buying1 != 1 && anim != null)
      {
        anim = null;
        cover=null;
      }

      // One frame per pass without a key while the list is open, wrapping so cycle stays in 1 to
      // 35; at 5 FPS one loop takes 7 seconds.
      if (rampart_buy1 == 1)
      {
        if (LastKey == 0)
          cycle++;
        if (cycle == 36)
          cycle = 1;
      }
      // Any key closes a message box and is used up by it.
      if(LastKey!=0 && info>0)
      {
        info=0;LastKey=0;
      }
      // Key used. Clearing key_pending lets a later release clear LastKey directly.
      LastKey = 0;
      key_pending = false;
      // serviceRepaints waits for paint to finish, so paint never sees the next pass half done.
      repaint(); serviceRepaints();
      long endTime = System.currentTimeMillis();
        // Sleep for the rest of the frame: at FPS 5 a frame is 200 ms, so a 30 ms pass sleeps 170
        // ms, and a pass over budget sleeps 0.
        int sleepTime = (int) ((1000 / FPS) - (endTime - startTime));
        if (sleepTime < 0)
          sleepTime = 0;
      try
      {
        Thread.sleep(sleepTime);
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Extra Gold per unit to upgrade base id 15 to 21 to its +7 id, from the two price fields; 16
   * gives 150 - 100 = 50. Any other id returns 0, so run's Gold test passes for it.
   */
  int upgradeCost(int number)
  {
    switch (number)
    {
      case 15: return rampart_c22_cost-rampart_c15_cost;
      case 16: return rampart_c23_cost-rampart_c16_cost;
      case 17: return rampart_c24_cost-rampart_c17_cost;
      case 18: return rampart_c25_cost-rampart_c18_cost;
      case 19: return rampart_c26_cost-rampart_c19_cost;
      case 20: return rampart_c27_cost-rampart_c20_cost;
      case 21: return rampart_c28_cost-rampart_c21_cost;
    }
    return 0;
  }

/**
 * This only records the key; the game thread acts on it at its next tick.
 */
protected void keyPressed(int keyCode)
  {
    // Stored only; run reads it on its next pass, so two presses within one pass keep only the
    // last.
    LastKey = keyCode;
    key_pending = true;
    // Key 0 (KEY_NUM0 is 48) ends the MIDlet at once from the UI thread rather than through run.
    if (keyCode == 48)
    {
      mid.destroyApp(false);
      mid.notifyDestroyed();
    }
  }

  /**
   * This clears the key once the game thread has handled it.
   */
  protected void keyReleased(int keyCode)
  {
    // Clears only a key that run has already used; otherwise LastKey waits for the next pass.
    if (!key_pending)
      LastKey = 0;
  }

}
