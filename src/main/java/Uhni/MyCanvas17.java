package Uhni;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * This canvas keeps its images and game state as package-visible fields. The constructor loads
 * every image and applies the full-screen setting.
 */
public class MyCanvas17 extends Canvas implements Runnable {
    int LastKey=0;
    MainCl mid;
    
        Image message1;
        Image dungeon_main_back;
        Image game_menu_main;
        Image cursor;
        Image cursor90;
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
        Image build_true;
        Image build_true2;
          
        Image dungeon_citadel;
        Image dungeon_castle;
        Image dungeon_tavern;
        Image dungeon_marketplace;
        Image dungeon_rsilo;
        
        Image d_m1;
        Image d_m2;
        Image d_m3;
        Image d_m4;
        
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
        
        Image dungeon_13b;
        Image dungeon_13upg2;
        
        Image dungeon_stables;
        Image dungeon_brother;
        
        Image rampart_buy;
        Image rampart_buying;
        
        Image hero3_town_icon;
        Image hero4_town_icon;
        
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
  
  Image unit_info;
  Image cmenu_upg;
  Image b_r;
  Image b_gr;
  Image b_go;
  Image slide;
      
     /**
      * The constructor never loads these four, so they are null right after construction.
      */
     Image anim;
     Image anim2;
     Image anim3;
    Image cover;
    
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
	
    byte launch_type=0;
    byte anim_type=1;
    
    int view_FPS=0;
    int fullscreen=1;
        
   int Wood=0;
   int Mercury=0;
   int Ore=0;
   int Sulfur=0;
   int Crystal=0;
   int Gems=0;
   int Gold=0;
   int day_build=0;
   int week=1;
   int r_l_week_dungeon=1;
   
   byte enter_rampart=1;
   int dungeon_hall_level=1;
   int dungeon_fort_level=0;
   byte rampart_cursor_pos=1;
   
  byte rampart_build1=0;
   byte rampart_build_cursor_pos=0;
   byte rampart_building1=0;
   int dungeon_build_blacksmith=0;
   int dungeon_build_tavern=0;
   
      int dungeon_mageguild1=0;
      int dungeon_build_marketplace=0;
      int dungeon_build_rsilo=0;
      int dungeon_build_grif=0;
      int dungeon_build_brother=0;
     int dungeon_build_grail=0;
     /**
      * Unlike its neighbours it has no initializer, but as an instance field it still starts at 0.
      */
     int dungeon_b11;
     int dungeon_b12=0;
    int dungeon_b13=0;
    int dungeon_b14=0;
   int dungeon_b15=0;
    int dungeon_b16=0;
   int dungeon_b17=0;
   
   int dungeon_build_stables=0;
    byte rampart_mageguild_enter=0;
    byte marketplace_enter=0;
    byte rampart_buy1=0;
    byte rampart_buy_pos=0;
    int dungeon_hero1in=1;
     byte rampart_buying1=0;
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
     byte rampart_buying_cursor=1;
     
     int rampart_cx_avil=0;
     int rampart_cx_rec=0;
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
    int rampart_cx_total=0;
    byte rampart_buying_locker=0;
    
    byte rampart_view_stat=0;
    /**
     * Each posN is paired with posN_number. Hero3 starts with values 16 to 21 in slots 2 to 7,
     * with counts 5, 3, 1, 1, 1 and 1. Slot 1 holds 0 with count 0.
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
       * This uses the same layout as hero3, with values 23 to 28 in slots 2 to 7 and the same
       * starting counts.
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
    
    int hero3_morale=0;    
    int hero3_luck1=0;  
    
    int hero4_morale=0;    
    int hero4_luck1=0;  
  ///unit stats   
    byte c15_attack=4;                        
    byte c15_def=5;  
    byte c15_min_damage=1;    
    byte c15_max_damage=3;        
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
     * This is a short, not a byte, because 180 is above the byte maximum of 127. A byte field
     * cannot take that constant without a cast. Any other stat here raised past 127 needs the same
     * widening.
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
    /**
     * This is a short for the same reason as c21_health: 250 exceeds the byte maximum of 127.
     */
    short c28_health=250;  //   Hp                 
    byte c28_healthl=1;
    byte c28_speed=9;
    
    
byte info=0;

int capitol=0;

byte cmenu=0;
int cmenu_number=0;
int cmenu_cnumber=0;
int cmenu_cursor=1;
int cmenu_xpos=0;

byte resource_menu=0;
int castle=3;
int income=1;
int output=0;
int wait_log=0;
byte cycle=1;
int FPS=5;

int cmenu_number_set=0; 
int buy_number_set=0; 

    public boolean stop=false;
  
    /**
     * A missing image does not stop construction. It only leaves that field and the fields loaded
     * after it null.
     */
    public MyCanvas17(MainCl mid) {
        super();   
               
        // Every image load is inside this one try. If a resource is missing, its IOException ends
        // the block at that call, and the error is dropped without trace. Every field assigned
        // after the failing call stays null, so the order of these loads decides which images
        // survive a failure.
        try {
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
       // Like the line above, these dungeon_ fields load castle_ files. The path string, not the
       // field name, selects the resource, so renaming a file means editing the string.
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
        // The resource names shorten town to t. For example, c15_town_icon reads /c15_t_icon.PNG.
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
        // mode. With the field's default of 1, the canvas starts full screen.
        if(this.fullscreen==1) setFullScreenMode(true);
        if(this.fullscreen==0) setFullScreenMode(false);
        
        // mid is stored only after every image load and the screen-mode call. It is still null
        // during all of that work.
        this.mid=mid;
    }

    }
