package Uhni;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that draws the Rampart town screen: the garrison and visiting hero's army, the built
 * structures, the build menu and its building cards, the creature buy and recruit dialogs, unit
 * info, the resource overview and message boxes. Its state lives in package-private fields that
 * other code sets.
 */
public class MyCanvas3 extends Canvas implements Runnable 
{
	/**
	 * Message box background, drawn at y=58 for the info and wait messages.
	 */
	Image message1;
		
	/**
	 * The available and chosen counts shown in the recruit dialog. The available count also scales
	 * the slider, and 0 is handled separately.
	 */
	int rampart_cx_avil=0;
	int rampart_cx_rec=0;
	
	/**
	 * Garrison slot codes: slot n holds n for the base creature or n+7 for the upgraded one, so 1
	 * or 8 for the first slot. Any other value hides the slot.
	 */
	int rampart_pos1=0;//Centaurs
	int rampart_pos2=0;//Dwarves
	int rampart_pos3=0;//Wood Elves
	int rampart_pos4=0;//Pegasi
	int rampart_pos5=0;//Dendroid Guards
	int rampart_pos6=0;//Unicorns
	int rampart_pos7=0;//Green Dragons
	
		Image rampart_main_back;	
			Image game_menu_main;
	Image cursor;
	Image cursor90;
	
	Image rampart_build;
	Image rampart_building;
	Image building_wood;
	Image building_ore;
	Image building_crystal;
	Image building_gems;
	Image building_gold;
	Image building_mercury;
	Image building_sulfur;
	Image	rampart_blacksmith;
	Image rampart_townhall;
	Image	rampart_minguild;
	Image	rampart_cityhall;
	Image rampart_capitol;
	Image rampart_grail;
	Image	build_true;
	Image build_true2;
	Image	rampart_halllevel2;
	Image	rampart_halllevel3;
	Image	rampart_citadel;
	Image	rampart_castle;
	Image rampart_tavern;
	Image	rampart_marketplace;
	Image rampart_rsilo;
	Image rampart_densaplings;
	Image rampart_treasury;
	Image rampart_mageguild_lvl1;
	Image rampart_mageguild_lvl2;
	Image rampart_mageguild_lvl3;
	Image rampart_mageguild_lvl4;
	Image rampart_mageguild_lvl5;
	Image rampart_11;
	Image rampart_12;
	Image rampart_13;
	Image rampart_14;
	Image rampart_15;
	Image rampart_16;
	Image rampart_17;
	Image rampart_11upg;
	Image rampart_12upg;
	Image rampart_13upg;
	Image rampart_14upg;
	Image rampart_15upg;
	Image rampart_16upg;
	Image rampart_17upg;
	Image rampart_buy;
	Image rampart_buying;
	Image hero1_town_icon;
	Image hero2_town_icon;
	Image c1_town_icon;
	Image c2_town_icon;
	Image c3_town_icon;
	Image c4_town_icon;
	Image c5_town_icon;
	Image c6_town_icon;
	Image c7_town_icon;
	Image c8_town_icon;
	Image c9_town_icon;
	Image c10_town_icon;
	Image c11_town_icon;
	Image c12_town_icon;
	Image c13_town_icon;
	Image c14_town_icon;
	Image unit_info;
	Image cmenu_upg;
	Image b_gr;
	Image b_go;
	Image slide;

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
	/**
	 * Selects how creature pictures are drawn. 1 uses the frame grids, 3 draws anim2 and anim
	 * whole, and 0 skips both. Any other value still takes the anim2 strip path but draws no anim
	 * frame.
	 */
	byte anim_type=1; 
	
	/**
	 * 1 shows the FPS limit and the cycle counter at the top-left.
	 */
	int view_FPS=0;  

	/****BuildingResources*****/
	int Wood=0;
	/**
	 * The resource stocks are tested with a strict greater-than one below the cost, so Wood>4
	 * means at least 5 wood and Gold>999 means at least 1000 gold.
	 */
	int Mercury=0;
	int Ore=0;
	int Sulfur=0;
	int Crystal=0;
	int Gems=0;
	int Gold=0;
	/**
	 * Every build offer and confirm marker below requires day_build to be 0.
	 */
	int day_build=0;
    byte enter_rampart=1;//вошли в замок или нет(для селекта)
    /**
     * Hall level 1 to 4: village hall, town hall, city hall, capitol. It picks the hall images,
     * the hall card and the gold-per-day line.
     */
    int rampart_hall_level=1;
    /**
     * Fort level: 0 fort, 1 citadel, 2 castle. The capitol offer at hall level 3 requires 2.
     */
    int rampart_fort_level=0;
    /**
     * Town cursor codes: 1 to 6 are the town spots, 10 to 17 the garrison slots and 20 to 27 the
     * hero slots. Other values draw no cursor. At 1, the build menu opens when rampart_build1 is
     * 1.
     */
    byte rampart_cursor_pos=1;
    /**
     * 1 shows the build menu in place of the town background.
     */
    byte rampart_build1=0;
    /**
     * Build menu cursor 1 to 17; 0 draws no cursor.
     */
    byte rampart_build_cursor_pos=0;
    /**
     * The open building card: 1 blacksmith, 3 tavern, 4 mage guild, 5 fort, 6 marketplace and
     * silo, 7 hall, 8 miners' guild, 9 dendroid saplings, 10 treasury, 11 to 17 dwellings. 0 means
     * no card, and any nonzero value draws the card background.
     */
    byte rampart_building1=0;
    int rampart_build_blacksmith=0;
    int rampart_build_tavern=0;
    /**
     * Mage guild level 0 to 5. Level 5 gets the finished marker and no card.
     */
    int rampart_mageguild1=0;
    int rampart_build_marketplace=0;
    int rampart_build_rsilo=0;
   int rampart_build_densaplings=0;
   int rampart_build_minguild=0;
    int rampart_build_treasury=0;
    int rampart_build_grail=0;
    /**
     * Dwelling states: 0 not built, 1 built, 2 upgraded. rampart_b11 has no initializer, but as a
     * field it starts at 0.
     */
    int rampart_b11;
    int rampart_b12=0;
    int rampart_b13=0;
    int rampart_b14=0;
    int rampart_b15=0;
    int rampart_b16=0; 
    int rampart_b17=0;  
    /**
     * 1 opens the creature info dialog. rampart_buy_pos 1 to 7 picks the dwelling, and the dialog
     * also prints that number at (5,40).
     */
    byte rampart_buy1=0;
    byte rampart_buy_pos=0;
    /**
     * Selects whose army, luck, morale and name are shown: 1 or 2.
     */
    int rampart_hero1in=1;//где находится герой
    /**
     * 1 opens the recruit dialog over the town.
     */
    byte rampart_buying1=0;
    /**
     * Creatures waiting to be hired at each dwelling, shown in the buy dialog.
     */
    int rampart_c1_avil=0;
	int rampart_c1_rec=0;
	int rampart_c2_avil=5;
	int rampart_c2_rec=0;
	int rampart_c3_avil=15;
	int rampart_c3_rec=0;
	int rampart_c4_avil=8;
	int rampart_c4_rec=0;
	int rampart_c5_avil=10;
	int rampart_c5_rec=0;
	int rampart_c6_avil=7;
	int rampart_c6_rec=0;
	int rampart_c7_avil=0;
	int rampart_c7_rec=0;

	/**
	 * Recruit dialog cursor 1 to 5: 1 and 2 on the upper buttons, 3 to 5 along the bottom row at
	 * y=187.
	 */
	byte rampart_buying_cursor=1;

	/**
	 * Base creature prices in gold, shown in the recruit dialog while the dwelling is at state 1.
	 * At state 2 the rampart_c8 to c14 prices are shown instead.
	 */
	int rampart_c1_cost=70;
	int rampart_c2_cost=120;
	int rampart_c3_cost=200;
	int rampart_c4_cost=250;
	int rampart_c5_cost=350;
	int rampart_c6_cost=850;
	int rampart_c7_cost=2400;
	/**
	 * Draws the whole screen from the fields in layers. Later draws cover earlier ones, so moving
	 * a block changes what the player sees. paint assigns no field; the only state it changes is
	 * the Graphics colour.
	 */
	public void paint(Graphics g)
	{
	   // The clear uses whatever colour the Graphics object carries on entry; white is set only
	   // after it, for the text and overlays. 176x220 is the screen area every coordinate in this
	   // method assumes.
	   g.fillRect(0, 0, 176, 220);
			    g.setColor(255, 255, 255);
			    
			    // Anchor 20 is Graphics.TOP|LEFT (16+4), so each x,y is the image's top-left
			    // corner. The town background is left out while the build menu is open, because
			    // that menu covers the whole screen.
			    if(enter_rampart>0&&rampart_build1==0){g.drawImage(rampart_main_back, 11, 0, 20 );}
			    // Hero portrait at the top of the left column, chosen by rampart_hero1in.
			    if(enter_rampart>0&&rampart_hero1in==1){g.drawImage(hero1_town_icon, 25, 65, 20 );}
			    if(enter_rampart>0&&rampart_hero1in==2){g.drawImage(hero2_town_icon, 25, 65, 20 );}
            //============================гарнизон замка
			    if(rampart_c1_rec>0&&rampart_pos1==1&&enter_rampart>0){g.drawImage(c1_town_icon, 51, 82, 20 );}
			    if(rampart_c2_rec>0&&rampart_pos2==2&&enter_rampart>0){g.drawImage(c2_town_icon, 51, 99, 20 );}
			    if(rampart_c3_rec>0&&rampart_pos3==3&&enter_rampart>0){g.drawImage(c3_town_icon, 51, 117, 20 );}
			    if(rampart_c4_rec>0&&rampart_pos4==4&&enter_rampart>0){g.drawImage(c4_town_icon, 51, 134, 20 );}
			    if(rampart_c5_rec>0&&rampart_pos5==5&&enter_rampart>0){g.drawImage(c5_town_icon, 51, 151, 20 );}
			    if(rampart_c6_rec>0&&rampart_pos6==6&&enter_rampart>0){g.drawImage(c6_town_icon, 51, 168, 20 );}
			    if(rampart_c7_rec>0&&rampart_pos7==7&&enter_rampart>0){g.drawImage(c7_town_icon, 51, 185, 20 );}
			    if(rampart_c1_rec>0&&rampart_pos1==8&&enter_rampart>0){g.drawImage(c8_town_icon, 51, 82, 20 );}
			    if(rampart_c2_rec>0&&rampart_pos2==9&&enter_rampart>0){g.drawImage(c9_town_icon, 51, 99, 20 );}
			    if(rampart_c3_rec>0&&rampart_pos3==10&&enter_rampart>0){g.drawImage(c10_town_icon, 51, 117, 20 );}
			    if(rampart_c4_rec>0&&rampart_pos4==11&&enter_rampart>0){g.drawImage(c11_town_icon, 51, 134, 20 );}
			    if(rampart_c5_rec>0&&rampart_pos5==12&&enter_rampart>0){g.drawImage(c12_town_icon, 51, 151, 20 );}
			    if(rampart_c6_rec>0&&rampart_pos6==13&&enter_rampart>0){g.drawImage(c13_town_icon, 51, 168, 20 );}
			    if(rampart_c7_rec>0&&rampart_pos7==14&&enter_rampart>0){g.drawImage(c14_town_icon, 51, 185, 20 );}
            //============================армия героя 1
			    if(rampart_hero1in==1&&hero1_pos1==1&&enter_rampart>0){g.drawImage(c1_town_icon, 25, 82, 20 );}
			    if(rampart_hero1in==1&&hero1_pos2==2&&enter_rampart>0){g.drawImage(c2_town_icon, 25, 98, 20 );}
			    if(rampart_hero1in==1&&hero1_pos3==3&&enter_rampart>0){g.drawImage(c3_town_icon, 25, 116, 20 );}
			    if(rampart_hero1in==1&&hero1_pos4==4&&enter_rampart>0){g.drawImage(c4_town_icon, 25, 134, 20 );}
			    if(rampart_hero1in==1&&hero1_pos5==5&&enter_rampart>0){g.drawImage(c5_town_icon, 25, 151, 20 );}
			    if(rampart_hero1in==1&&hero1_pos6==6&&enter_rampart>0){g.drawImage(c6_town_icon, 25, 168, 20 );}
			    if(rampart_hero1in==1&&hero1_pos7==7&&enter_rampart>0){g.drawImage(c7_town_icon, 25, 185, 20 );}
			    if(rampart_hero1in==1&&hero1_pos1==8&&enter_rampart>0){g.drawImage(c8_town_icon, 25, 82, 20 );}
			    if(rampart_hero1in==1&&hero1_pos2==9&&enter_rampart>0){g.drawImage(c9_town_icon, 25, 98, 20 );}
			    if(rampart_hero1in==1&&hero1_pos3==10&&enter_rampart>0){g.drawImage(c10_town_icon, 25, 116, 20 );}
			    if(rampart_hero1in==1&&hero1_pos4==11&&enter_rampart>0){g.drawImage(c11_town_icon, 25, 134, 20 );}
			    if(rampart_hero1in==1&&hero1_pos5==12&&enter_rampart>0){g.drawImage(c12_town_icon, 25, 151, 20 );}
			    if(rampart_hero1in==1&&hero1_pos6==13&&enter_rampart>0){g.drawImage(c13_town_icon, 25, 168, 20 );}
			    if(rampart_hero1in==1&&hero1_pos7==14&&enter_rampart>0){g.drawImage(c14_town_icon, 25, 185, 20 );}
            //============================армия героя 2
			    if(rampart_hero1in==2&&hero2_pos1==1&&enter_rampart>0){g.drawImage(c1_town_icon, 25, 82, 20 );}
			    if(rampart_hero1in==2&&hero2_pos2==2&&enter_rampart>0){g.drawImage(c2_town_icon, 25, 98, 20 );}
			    if(rampart_hero1in==2&&hero2_pos3==3&&enter_rampart>0){g.drawImage(c3_town_icon, 25, 116, 20 );}
			    if(rampart_hero1in==2&&hero2_pos4==4&&enter_rampart>0){g.drawImage(c4_town_icon, 25, 134, 20 );}
			    if(rampart_hero1in==2&&hero2_pos5==5&&enter_rampart>0){g.drawImage(c5_town_icon, 25, 151, 20 );}
			    if(rampart_hero1in==2&&hero2_pos6==6&&enter_rampart>0){g.drawImage(c6_town_icon, 25, 168, 20 );}
			    if(rampart_hero1in==2&&hero2_pos7==7&&enter_rampart>0){g.drawImage(c7_town_icon, 25, 185, 20 );}
			    if(rampart_hero1in==2&&hero2_pos1==8&&enter_rampart>0){g.drawImage(c8_town_icon, 25, 82, 20 );}
			    if(rampart_hero1in==2&&hero2_pos2==9&&enter_rampart>0){g.drawImage(c9_town_icon, 25, 98, 20 );}
			    if(rampart_hero1in==2&&hero2_pos3==10&&enter_rampart>0){g.drawImage(c10_town_icon, 25, 116, 20 );}
			    if(rampart_hero1in==2&&hero2_pos4==11&&enter_rampart>0){g.drawImage(c11_town_icon, 25, 134, 20 );}
			    if(rampart_hero1in==2&&hero2_pos5==12&&enter_rampart>0){g.drawImage(c12_town_icon, 25, 151, 20 );}
			    if(rampart_hero1in==2&&hero2_pos6==13&&enter_rampart>0){g.drawImage(c13_town_icon, 25, 168, 20 );}
			    if(rampart_hero1in==2&&hero2_pos7==14&&enter_rampart>0){g.drawImage(c14_town_icon, 25, 185, 20 );}
			
				// Stack counts are drawn only while rampart_view_stat is 1. Garrison counts follow
				// the slot codes, but the hero counts are drawn for all seven rows whether or not
				// a stack is there.
				if(rampart_view_stat==1&&enter_rampart>0)
                {
			                  
					if(rampart_pos1==1){g.drawString(""+String.valueOf(rampart_c1_rec), 56, 87, 20 );}
					if(rampart_pos1==8){g.drawString(""+String.valueOf(rampart_c1_rec), 56, 87, 20 );}
					
					if(rampart_pos2==2){g.drawString(""+String.valueOf(rampart_c2_rec), 56, 103, 20 );}
					if(rampart_pos2==9){g.drawString(""+String.valueOf(rampart_c2_rec), 56, 103, 20 );}
					
					if(rampart_pos3==3){g.drawString(""+String.valueOf(rampart_c3_rec), 56, 120, 20 );}
					if(rampart_pos3==10){g.drawString(""+String.valueOf(rampart_c3_rec), 56, 120, 20 );}
					
					if(rampart_pos4==4){g.drawString(""+String.valueOf(rampart_c4_rec), 56, 137, 20 );}
					if(rampart_pos4==11){g.drawString(""+String.valueOf(rampart_c4_rec), 56, 137, 20 );}
					
					if(rampart_pos5==5){g.drawString(""+String.valueOf(rampart_c5_rec), 56, 154, 20 );}	
					if(rampart_pos5==12){g.drawString(""+String.valueOf(rampart_c5_rec), 56, 154, 20 );}
					
					if(rampart_pos6==6){g.drawString(""+String.valueOf(rampart_c6_rec), 56, 171, 20 );}
					if(rampart_pos6==13){g.drawString(""+String.valueOf(rampart_c6_rec), 56, 171, 20 );}
					
					if(rampart_pos7==7){g.drawString(""+String.valueOf(rampart_c7_rec), 56, 188, 20 );}
					if(rampart_pos7==14){g.drawString(""+String.valueOf(rampart_c7_rec), 56, 188, 20 );}
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos1_number), 31, 87, 20 );}
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos2_number), 31, 103, 20 );}
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos3_number), 31, 120, 20 );}
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos4_number), 31, 137, 20 );}	
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos5_number), 31, 154, 20 );}
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos6_number), 31, 171, 20 );}	
					
					if(rampart_hero1in==1){g.drawString(""+String.valueOf(hero1_pos7_number), 31, 188, 20 );}	
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos1_number), 31, 87, 20 );}
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos2_number), 31, 103, 20 );}
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos3_number), 31, 120, 20 );}
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos4_number), 31, 137, 20 );}	
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos5_number), 31, 154, 20 );}
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos6_number), 31, 171, 20 );}	
					
					if(rampart_hero1in==2){g.drawString(""+String.valueOf(hero2_pos7_number), 31, 188, 20 );}	
					
					
                }
                // Building layer. Each image has fixed coordinates over the background and shows
                // only inside the town (enter_rampart exactly 1).
                if(rampart_fort_level==1&&enter_rampart==1){g.drawImage(rampart_citadel, 137, 33, 20 );}
				if(rampart_fort_level==2&&enter_rampart==1){g.drawImage(rampart_castle, 138, 34, 20 );}
				if(rampart_build_grail==1&&enter_rampart==1){g.drawImage(rampart_grail, 130, 10, 20 );}
					if(rampart_hall_level==2&&enter_rampart==1){g.drawImage(rampart_townhall, 88, 160, 20 );}
					if(rampart_hall_level==2&&enter_rampart==1){g.drawImage(rampart_halllevel2, 72, 85, 20 );}
					if(rampart_hall_level==3&&enter_rampart==1){g.drawImage(rampart_cityhall, 77, 160, 20 );}
					if(rampart_hall_level==3&&enter_rampart==1){g.drawImage(rampart_halllevel3, 107, 81, 20 );}
				if(rampart_build_blacksmith>0&&enter_rampart==1){g.drawImage(rampart_blacksmith, 124, 172, 20 );}
                // The Dendroid dwelling draws either its base image (state 1) or its upgraded
                // image (state 2), never both, and rampart_b13 does the same at lines 298 and 304.
                // The other dwellings draw the base image whenever their state is above 0 and lay
                // the upgraded image over it at state 2.
                if(rampart_b15==1&&enter_rampart==1){g.drawImage(rampart_15, 106, 24, 20 );}
                if(rampart_b15==2&&enter_rampart==1){g.drawImage(rampart_15upg, 102, 19, 20 );}
				if(rampart_build_densaplings>0&&enter_rampart==1){g.drawImage(rampart_densaplings, 102, 20, 20 );}
				if(rampart_build_tavern>0&&enter_rampart==1){g.drawImage(rampart_tavern, 91, 57, 20 );}
                if(rampart_b11>0&&enter_rampart==1){g.drawImage(rampart_11, 78, 0, 20 );}			
				if(rampart_build_marketplace>0&&enter_rampart==1){g.drawImage(rampart_marketplace, 74, 37, 20 );}	
				if(rampart_build_rsilo>0&&enter_rampart==1){g.drawImage(rampart_rsilo, 73, 66, 20 );}				
                if(rampart_b12>0&&enter_rampart==1){g.drawImage(rampart_12, 112, 0, 20 );}
		        if(rampart_b13==1&&enter_rampart==1){g.drawImage(rampart_13, 121, 183, 20 );}							
        	    if(rampart_b14>0&&enter_rampart==1){g.drawImage(rampart_14, 123, 84, 20 );}
                if(rampart_b16>0&&enter_rampart==1){g.drawImage(rampart_16, 122, 105, 20 );}
                if(rampart_b17>0&&enter_rampart==1){g.drawImage(rampart_17, 138, 151, 20 );}
				// The upgrade overlays come after every base dwelling so that they lie on top of
				// them.
				if(rampart_b11==2&&enter_rampart==1){g.drawImage(rampart_11upg, 89, 40, 20 );}
				if(rampart_b12==2&&enter_rampart==1){g.drawImage(rampart_12upg, 128, 2, 20 );}
                if(rampart_b13==2&&enter_rampart==1){g.drawImage(rampart_13upg, 121, 183, 20 );}
				if(rampart_b14==2&&enter_rampart==1){g.drawImage(rampart_14upg, 152, 91, 20 );}
                if(rampart_b16==2&&enter_rampart==1){g.drawImage(rampart_16upg, 126, 118, 20 );}
                if(rampart_b17==2&&enter_rampart==1){g.drawImage(rampart_17upg, 141, 177, 20 );}
                if(rampart_build_minguild>0&&enter_rampart==1){g.drawImage(rampart_minguild,  122, 8, 20 );}
				if(rampart_build_treasury>0&&enter_rampart==1){g.drawImage(rampart_treasury, 120, 1, 20 );}	
                if(rampart_mageguild1==1&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl1, 92, 133, 20 );}
                if(rampart_mageguild1==2&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl2, 95, 133, 20 );}								
				if(rampart_mageguild1==3&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl3, 95, 133, 20 );}
				if(rampart_mageguild1==4&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl4, 95, 133, 20 );}								
				if(rampart_mageguild1==5&&enter_rampart==1){g.drawImage(rampart_mageguild_lvl5, 95, 136, 20 );}
				// At hall level 4 three images stack: the city hall, the capitol over it, and the
				// level-3 hall.
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_cityhall, 77, 160, 20 );}
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_capitol, 88, 151, 20);}
				if(rampart_hall_level==4&&enter_rampart==1){g.drawImage(rampart_halllevel3, 107, 81, 20 );}
				
				
				// Town cursor spots for codes 1 to 6, all drawn with cursor90.
				if(enter_rampart>0&&rampart_cursor_pos==1){g.drawImage(cursor90, 88, 188, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==2){g.drawImage(cursor90, 92, 153, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==3){g.drawImage(cursor90, 72, 69, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==4){g.drawImage(cursor90, 91, 78, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==5){g.drawImage(cursor90, 132, 73, 20 );}//cursor
				if(enter_rampart>0&&rampart_cursor_pos==6){g.drawImage(cursor90, 117, 179, 20 );}//cursor
                //===========реальным    рекрутам замка      
				
				if(enter_rampart>0&&rampart_cursor_pos==10){g.drawImage(cursor90, 52, 78, 20 );}//rampart_cursor_pos1_rec
                if(enter_rampart>0&&rampart_cursor_pos==11){g.drawImage(cursor90, 52, 94, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==12){g.drawImage(cursor90, 52, 113, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==13){g.drawImage(cursor90, 52, 129, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==14){g.drawImage(cursor90, 52, 146, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==15){g.drawImage(cursor90, 52, 163, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==16){g.drawImage(cursor90, 52, 180, 20 );}
                if(enter_rampart>0&&rampart_cursor_pos==17){g.drawImage(cursor90, 52, 197, 20 );}
				
				if(enter_rampart>0&&rampart_cursor_pos==20){g.drawImage(cursor90, 26, 78, 20 );}//WAR TOWN HERO PROPPERTIES
				if(enter_rampart>0&&rampart_cursor_pos==21){g.drawImage(cursor90, 26, 94, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==22){g.drawImage(cursor90, 26, 113, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==23){g.drawImage(cursor90, 26, 129, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==24){g.drawImage(cursor90, 26, 146, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==25){g.drawImage(cursor90, 26, 163, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==26){g.drawImage(cursor90, 26, 180, 20 );}
				if(enter_rampart>0&&rampart_cursor_pos==27){g.drawImage(cursor90, 26, 197, 20 );}//cursor
				// The build menu image shows only while the town cursor stays at 1, and it covers
				// the whole screen from (0,0).
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1){g.drawImage(rampart_build, 0, 0, 20 );}
				
				// Build menu cursor spots, three columns at x=146/117, 89, 60 and 31. These match
				// the b_gr and b_go marker grid only roughly.
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==1){g.drawImage(cursor90, 146, 200, 20 );}
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==2){g.drawImage(cursor90, 118, 173, 20 );}
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==3){g.drawImage(cursor90, 146, 149, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==4){g.drawImage(cursor90, 117, 121, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==5){g.drawImage(cursor90, 146, 95, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==6){g.drawImage(cursor90, 117, 69, 20 );}

                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==7){g.drawImage(cursor90, 146, 43, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==8){g.drawImage(cursor90, 89, 173, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==9){g.drawImage(cursor90, 89, 121, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==10){g.drawImage(cursor90, 89, 69, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==11){g.drawImage(cursor90, 60, 43, 20 );}
                
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==12){g.drawImage(cursor90, 60, 95, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==13){g.drawImage(cursor90, 60, 149, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==14){g.drawImage(cursor90, 60, 200, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==15){g.drawImage(cursor90, 31, 79, 20 );}
                if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==16){g.drawImage(cursor90, 31, 121, 20 );}
               
				if(enter_rampart==1&&rampart_cursor_pos==1&&rampart_build1==1&&rampart_build_cursor_pos==17){g.drawImage(cursor90, 31, 173, 20 );}
                
				// Creature info dialog. Base and upgraded cards share the same text positions and
				// are chosen by the dwelling state.
				if(rampart_buy1==1){g.drawImage(rampart_buy, 0, 0, 20 );g.drawString(": "+String.valueOf(rampart_buy_pos), 5, 40, 20 );
// Base creature card while the dwelling is below state 2. The available count shows only once the
// dwelling is built.
if(enter_rampart==1&&rampart_b11<2&&rampart_buy_pos==1){
	// Anchor 17 is TOP|HCENTER, so titles at x=88 are centred on the 176 px width. Anchor 24 is
	// TOP|RIGHT, so the stat numbers at x=147 line up on their right edge.
	g.drawString("Centaurs", 88, 1, 17);
               	g.drawString("Centaur Stables", 88, 91, 17);
				if(rampart_b11>0){g.drawString("Avilable"+String.valueOf(rampart_c1_avil), 88, 108, 17);}
            	g.drawString(""+String.valueOf(c1_attack), 147, 124, 24);
                g.drawString(""+String.valueOf(c1_def), 147, 144, 24);
                // The minimum damage is left-anchored at x=120 and the maximum right-anchored at
                // x=147 with a leading dash, so the two read as a range such as "2 -3".
                g.drawString(""+String.valueOf(c1_min_damage), 120, 165, 20);
				g.drawString("-"+String.valueOf(c1_max_damage), 147, 165, 24);
                g.drawString(""+String.valueOf(c1_health), 147, 185, 24);
                g.drawString(""+String.valueOf(c1_speed), 147, 206, 24);}
				
			if(enter_rampart==1&&rampart_b12<2&&rampart_buy_pos==2){
	g.drawString("Dwarves", 88, 1, 17);
               	g.drawString("Dwarf Cottage", 88, 91, 17);
				if(rampart_b12>0){g.drawString("Avilable"+String.valueOf(rampart_c2_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c2_attack), 147, 124, 24);g.drawString(""+String.valueOf(c2_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c2_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c2_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c2_health), 147, 185, 24);g.drawString(""+String.valueOf(c2_speed), 147, 206, 24);}
				
			if(enter_rampart==1&&rampart_b13<2&&rampart_buy_pos==3){
	g.drawString("Wood Elves", 88, 1, 17);
               	g.drawString("Homestead", 88, 91, 17);
				if(rampart_b13>0){g.drawString("Avilable"+String.valueOf(rampart_c3_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c3_attack), 147, 124, 24);g.drawString(""+String.valueOf(c3_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c3_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c3_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c3_health), 147, 185, 24);g.drawString(""+String.valueOf(c3_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b14<2&&rampart_buy_pos==4){
	g.drawString("Pegasi: ", 88, 1, 17);
               	g.drawString("Enchanted Spring: ", 88, 91, 17);
				if(rampart_b14>0){g.drawString("Avilable"+String.valueOf(rampart_c4_avil), 88, 108, 17);}
	            g.drawString(""+String.valueOf(c4_attack), 147, 124, 24);g.drawString(""+String.valueOf(c4_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c4_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c4_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c4_health), 147, 185, 24);g.drawString(""+String.valueOf(c4_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b15<2&&rampart_buy_pos==5){
	g.drawString("Dendroid Guards: ", 88, 1, 17);
               	g.drawString("Dendroid Archers: ", 88, 91, 17);
				if(rampart_b15>0){g.drawString("Avilable"+String.valueOf(rampart_c5_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c5_attack), 147, 124, 24);g.drawString(""+String.valueOf(c5_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c5_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c5_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c5_health), 147, 185, 24);g.drawString(""+String.valueOf(c5_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b16<2&&rampart_buy_pos==6){

	g.drawString("Unicorns: ", 88, 1, 17);
               	g.drawString("Unicorn Glade: ", 88, 91, 17);
				if(rampart_b16>0){g.drawString("Avilable"+String.valueOf(rampart_c6_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c6_attack), 147, 124, 24);g.drawString(""+String.valueOf(c6_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c6_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c6_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c6_health), 147, 185, 24);g.drawString(""+String.valueOf(c6_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b17<2&&rampart_buy_pos==7){
	g.drawString("Green Dragons: ", 88, 1, 17);
               	g.drawString("Dragon Cliffs: ", 88, 91, 17);
				if(rampart_b17>0){g.drawString("Avilable"+String.valueOf(rampart_c7_avil), 88, 108, 17);}
				g.drawString(""+String.valueOf(c7_attack), 147, 124, 24);g.drawString(""+String.valueOf(c7_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c7_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c7_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c7_health), 147, 185, 24);g.drawString(""+String.valueOf(c7_speed), 147, 206, 24);}
				
				
				
				
				
				//******************************************
				if(enter_rampart==1&&rampart_b11==2&&rampart_buy_pos==1){
	g.drawString("Centaur Captains", 88, 1, 17);
               	g.drawString("Upg. Centaur Stables", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c1_avil), 88, 108, 17);
				g.drawString(""+String.valueOf(c8_attack), 147, 124, 24);g.drawString(""+String.valueOf(c8_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c8_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c8_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c8_health), 147, 185, 24);g.drawString(""+String.valueOf(c8_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b12==2&&rampart_buy_pos==2){
	g.drawString("Battle Dwarves", 88, 1, 17);
               	g.drawString("Upg. Dwarf Cottage", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c2_avil), 88, 108, 17);
				
				g.drawString(""+String.valueOf(c9_attack), 147, 124, 24);g.drawString(""+String.valueOf(c9_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c9_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c9_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c9_health), 147, 185, 24);g.drawString(""+String.valueOf(c9_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b13==2&&rampart_buy_pos==3){
	g.drawString("Grand Elves", 88, 1, 17);
               	g.drawString("Upg. Homestead", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c3_avil), 88, 108, 17);
				
				g.drawString(""+String.valueOf(c10_attack), 147, 124, 24);g.drawString(""+String.valueOf(c10_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c10_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c10_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c10_health), 147, 185, 24);g.drawString(""+String.valueOf(c10_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b14==2&&rampart_buy_pos==4){
	g.drawString("Silver Pegasi: ", 88, 1, 17);
               	g.drawString("Upg. Enchanted Spring: ", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c4_avil), 88, 108, 17);
				
				g.drawString(""+String.valueOf(c11_attack), 147, 124, 24);g.drawString(""+String.valueOf(c11_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c11_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c11_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c11_health), 147, 185, 24);g.drawString(""+String.valueOf(c11_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b15==2&&rampart_buy_pos==5){
	g.drawString("Dendroid Soldiers: ", 88, 1, 17);
               	g.drawString("Upg. Dendroid Archers: ", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c5_avil), 88, 108, 17);
				g.drawString(""+String.valueOf(c12_attack), 147, 124, 24);g.drawString(""+String.valueOf(c12_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c12_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c12_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c12_health), 147, 185, 24);g.drawString(""+String.valueOf(c12_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b16==2&&rampart_buy_pos==6){
	g.drawString("War Unicorns: ", 88, 1, 17);
               	g.drawString("Upg. Unicorn Glade: ", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c6_avil), 88, 108, 17);
				g.drawString(""+String.valueOf(c13_attack), 147, 124, 24);g.drawString(""+String.valueOf(c13_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c13_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c13_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c13_health), 147, 185, 24);g.drawString(""+String.valueOf(c13_speed), 147, 206, 24);}
				
		if(enter_rampart==1&&rampart_b17==2&&rampart_buy_pos==7){
	g.drawString("Gold Dragons: ", 88, 1, 17);
               	g.drawString("Upg. Dragon Cliffs: ", 88, 91, 17);
				
				g.drawString("Avilable"+String.valueOf(rampart_c7_avil), 88, 108, 17);
				
				g.drawString(""+String.valueOf(c14_attack), 147, 124, 24);g.drawString(""+String.valueOf(c14_def), 147, 144, 24);
				g.drawString(""+String.valueOf(c14_min_damage), 120, 165, 20);g.drawString("-"+String.valueOf(c14_max_damage), 147, 165, 24);
g.drawString(""+String.valueOf(c14_health), 147, 185, 24);g.drawString(""+String.valueOf(c14_speed), 147, 206, 24);}
				
			
			}
			
			// anim2 is a strip of 150x70 frames, one row per creature on a 72 px pitch (row =
			// buy_pos-1), with the base creature at x=0 and the upgraded one at x=151. Example:
			// buy_pos 4 with an upgraded dwelling reads source (151,216). Drawn at (13,17) for
			// every anim_type except 0 and 3.
			if(rampart_buy1==1&&anim2!=null&&(anim_type!=0&&anim_type!=3))
			{
				
				 if(rampart_buy_pos==1&&rampart_b11<2){g.drawRegion(anim2, 0, 0, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==2&&rampart_b12<2){g.drawRegion(anim2, 0, 72*1, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==3&&rampart_b13<2){g.drawRegion(anim2, 0, 72*2, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==4&&rampart_b14<2){g.drawRegion(anim2, 0, 72*3, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==5&&rampart_b15<2){g.drawRegion(anim2, 0, 72*4, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==6&&rampart_b16<2){g.drawRegion(anim2, 0, 72*5, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==7&&rampart_b17<2){g.drawRegion(anim2, 0, 72*6, 150, 70, 0, 13, 17,20);}
				 
				 if(rampart_buy_pos==1&&rampart_b11==2){g.drawRegion(anim2, 151, 0, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==2&&rampart_b12==2){g.drawRegion(anim2, 151, 72*1, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==3&&rampart_b13==2){g.drawRegion(anim2, 151, 72*2, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==4&&rampart_b14==2){g.drawRegion(anim2, 151, 72*3, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==5&&rampart_b15==2){g.drawRegion(anim2, 151, 72*4, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==6&&rampart_b16==2){g.drawRegion(anim2, 151, 72*5, 150, 70, 0, 13, 17,20);}
				 if(rampart_buy_pos==7&&rampart_b17==2){g.drawRegion(anim2, 151, 72*6, 150, 70, 0, 13, 17,20);}
				 
			}//end of animation check
			
			// With anim_type 3, anim2 holds one picture and is drawn whole at the same spot the
			// strip frames use.
			if(rampart_buy1==1&&anim2!=null&&anim_type==3)
			{
				
			   g.drawImage(anim2, 13, 17, 20 );
				 
			}//end of animation check
			
		// Recruit dialog. The anim frame is drawn first and the rampart_buying frame over it, then
		// the counts, slider and price.
		if(rampart_buying1==1&&enter_rampart==1)
		{
			if(anim!=null&&anim_type==1)
			{
				
					 // The anim sheet is a grid of 100x120 frames on a 102x122 pitch (2 px
					 // gutter), nine frames per row. Cycle 1..36 picks row (cycle-1)/9 and column
					 // (cycle-1)%9, so cycle 20 reads row 2, column 1, source x=102, y=244. Every
					 // frame is drawn with its top-left at (0,3). Any cycle outside 1..36 draws no
					 // frame.
					 if(cycle==1){g.drawRegion(anim, 0, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==2){g.drawRegion(anim, 102*1, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==3){g.drawRegion(anim, 102*2, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==4){g.drawRegion(anim, 102*3, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==5){g.drawRegion(anim, 102*4, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==6){g.drawRegion(anim, 102*5, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==7){g.drawRegion(anim, 102*6, 0, 100, 120, 0, 0, 3, 20);}
					 // Only for buy_pos 1, the eighth column is read from x=712 instead of 714,
					 // which moves the source window 2 px left. Rows 2 and 3 do the same at cycles
					 // 17 and 26; row 4 at cycle 35 does not.
					 if(cycle==8&&rampart_buy_pos==1){g.drawRegion(anim, 102*7-2, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==8&&rampart_buy_pos>1){g.drawRegion(anim, 102*7, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==9){g.drawRegion(anim, 102*8, 0, 100, 120, 0, 0, 3, 20);}
					 if(cycle==10){g.drawRegion(anim, 102*0, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==11){g.drawRegion(anim, 102*1, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==12){g.drawRegion(anim, 102*2, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==13){g.drawRegion(anim, 102*3, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==14){g.drawRegion(anim, 102*4, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==15){g.drawRegion(anim, 102*5, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==16){g.drawRegion(anim, 102*6, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==17&&rampart_buy_pos==1){g.drawRegion(anim, 102*7-2, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==17&&rampart_buy_pos>1){g.drawRegion(anim, 102*7, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==18){g.drawRegion(anim, 102*8, 122*1, 100, 120, 0, 0, 3, 20);}
					 if(cycle==19){g.drawRegion(anim, 102*0, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==20){g.drawRegion(anim, 102*1, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==21){g.drawRegion(anim, 102*2, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==22){g.drawRegion(anim, 102*3, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==23){g.drawRegion(anim, 102*4, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==24){g.drawRegion(anim, 102*5, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==25){g.drawRegion(anim, 102*6, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==26&&rampart_buy_pos==1){g.drawRegion(anim, 102*7-2, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==26&&rampart_buy_pos>1){g.drawRegion(anim, 102*7, 122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==27){g.drawRegion(anim, 102*8, 122*2, 100, 120, 0, 0, 3, 20);}
					 // 122+122*2 is 366, the same fourth-row offset as 122*3.
					 if(cycle==28){g.drawRegion(anim, 102*0, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==29){g.drawRegion(anim, 102*1, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==30){g.drawRegion(anim, 102*2, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==31){g.drawRegion(anim, 102*3, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==32){g.drawRegion(anim, 102*4, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==33){g.drawRegion(anim, 102*5, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==34){g.drawRegion(anim, 102*6, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==35){g.drawRegion(anim, 102*7, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 if(cycle==36){g.drawRegion(anim, 102*8, 122+122*2, 100, 120, 0, 0, 3, 20);}
					 
			}//end of animation check
			
	  	// The current cycle value is printed inside the dialog at (20,150).
	  	g.drawImage(rampart_buying, 0, 0, 20 );g.drawString(""+String.valueOf(cycle), 20, 150, 20 );
		g.drawString(""+String.valueOf(rampart_cx_avil), 59, 132, 20 );
		g.drawString(""+String.valueOf(rampart_cx_rec), 102, 132, 20 );
		g.drawString(""+String.valueOf(rampart_cx_total), 117, 107, 20 );
								
		// The slider knob moves 48 px right of x=58 as the chosen count goes from 0 to all
		// available. The 48 is scaled by 1000000 before dividing so integer division keeps its
		// precision when more than 48 are available: avil=100, rec=50 gives 48000000/100=480000,
		// times 50 is 24000000, divided by 1000000 is 24, so the knob sits at x=82. With rec at or
		// below avil the middle product stays at most 48000000 and fits an int.
		if(rampart_cx_avil>0){g.drawImage(slide,58+48000000/rampart_cx_avil*rampart_cx_rec/1000000,154, 20 );}
		// With nothing available the knob stays at the left end, and the line above is skipped so
		// it never divides by zero.
		if(rampart_cx_avil==0){g.drawImage(slide,58,154, 20 );}
		
			// With anim_type 3, cover and anim are drawn after the dialog frame, so they appear
			// above it.
			if(anim!=null&&anim_type==3)
			{
				 g.drawImage(cover, 2, 9, 20 );
				 g.drawImage(anim, 30, 40, 20 );
				 
			}//end of animation check
		}//end of animation redraw check
		// The price follows the dwelling state: 1 shows the base price, 2 the upgraded one, 0
		// nothing.
		if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==1){if(rampart_b11==1){g.drawString(""+String.valueOf(rampart_c1_cost), 117, 62, 20 );}
		if(rampart_b11==2){g.drawString(""+String.valueOf(rampart_c8_cost), 117, 62, 20 );}}
		if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==2){if(rampart_b12==1){g.drawString(""+String.valueOf(rampart_c2_cost), 117, 62, 20 );}
		if(rampart_b12==2){g.drawString(""+String.valueOf(rampart_c9_cost), 117, 62, 20 );}}
        if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==3){if(rampart_b13==1){g.drawString(""+String.valueOf(rampart_c3_cost), 117, 62, 20 );}
		if(rampart_b13==2){g.drawString(""+String.valueOf(rampart_c10_cost), 117, 62, 20 );}}
		if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==4){if(rampart_b14==1){g.drawString(""+String.valueOf(rampart_c4_cost), 117, 62, 20 );}
		if(rampart_b14==2){g.drawString(""+String.valueOf(rampart_c11_cost), 117, 62, 20 );}}
        if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==5){if(rampart_b15==1){g.drawString(""+String.valueOf(rampart_c5_cost), 117, 62, 20 );}
		if(rampart_b15==2){g.drawString(""+String.valueOf(rampart_c12_cost), 117, 62, 20 );}}
		if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==6){if(rampart_b16==1){g.drawString(""+String.valueOf(rampart_c6_cost), 117, 62, 20 );}
		if(rampart_b16==2){g.drawString(""+String.valueOf(rampart_c13_cost), 117, 62, 20 );}}
        if(rampart_buying1==1&&enter_rampart==1&&rampart_buy_pos==7){if(rampart_b17==1){g.drawString(""+String.valueOf(rampart_c7_cost), 117, 62, 20 );}
		if(rampart_b17==2){g.drawString(""+String.valueOf(rampart_c14_cost), 117, 62, 20 );}}
	 
	    // The second confirm marker needs a total above 0 and below Gold-1, so at most Gold-2.
	    // With Gold=1000, totals 1 to 998 show it.
	    if(rampart_buying1==1&&enter_rampart==1&&rampart_cx_total<Gold-1&&rampart_cx_total>0){g.drawImage(build_true2, 68, 173, 20 );}
	    
	    // The recruit dialog cursor uses the upright cursor image, not cursor90.
	    if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==1){g.drawImage(cursor, 122, 162, 20 );}// BUY OK  
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==2){g.drawImage(cursor, 53, 162, 20 );}// /BUY CANCEL 
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==3){g.drawImage(cursor, 58, 187, 20 );}
		if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==4){g.drawImage(cursor, 99, 187, 20 );}
        if(rampart_buying1>0&&enter_rampart==1&&rampart_buying_cursor==5){g.drawImage(cursor, 144, 187, 20 );}
 						  
	//======================================================================билдинг меню и ее стата
				if(enter_rampart==1&&rampart_building1>0){g.drawImage(rampart_building, 0, 0, 20 );}
	
				// Blacksmith card. The spaces in the cost string put 5 under the wood icon at x=51
				// and 1000 under the gold icon at x=109.
				if(enter_rampart==1&&rampart_building1==1)
	   {
		   g.drawString("Build Blacksmith", 88, 4, 17);
           g.drawString("The Blacksmith provides your", 21, 59, 20);
		   g.drawString("armies with First Aid Tents", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5          1000", 58, 154, 20 );}
				// Blacksmith offer: 5 wood, 1000 gold, not yet built. The confirm button shows on
				// the open card, and the b_gr marker at (141,169) on the menu.
				if(enter_rampart==1&&day_build==0&&Wood>4&&Gold>999&&rampart_build_blacksmith==0){
				if(rampart_building1==1){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 169, 20 );}//строитьbuild
				}
				
		
        // The hall card follows the current hall level. Next costs are 2500, 5000 and 10000 gold.
        if(enter_rampart==1&&rampart_building1==7&&rampart_hall_level==1)
	   {
		   g.drawString("Build Town Hall", 88, 4, 17);
           g.drawString("Allows to porchase town", 21, 59, 20);
		   g.drawString("struct.,and 1000gold/day", 21, 70, 20);
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        2500", 58, 154, 20 );}
        if(enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)
	   {
		   g.drawString("Build City Hall", 88, 4, 17);
           g.drawString("Allows to porchase town", 21, 59, 20);
		   g.drawString("struct.,and 2000gold/day", 21, 70, 20);
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        5000", 58, 154, 20 );}
				
				
        if(enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3)
	   {
		   g.drawString("Build Capitol", 88, 4, 17);
           g.drawString("Earns you kongdom", 21, 59, 20);
		   g.drawString("4000gold/day", 21, 70, 20);
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("       10000", 58, 154, 20 );}
				
				
		if(rampart_build_tavern==0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==1)//таверна
	   {  
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Tavern", 21, 105, 20);}
				
		if(rampart_build_tavern==1&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==1)//таверна
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		   
		if(rampart_build_blacksmith==0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)//кузница
	   {  
           g.drawString("Requires: Blacksmith, ", 21, 94, 20);
		   g.drawString("Mage Guild lvl1, Marketplace", 21, 105, 20);}
		   
		if(rampart_build_marketplace==0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)
	   {  
           g.drawString("Requires: Blacksmith, ", 21, 94, 20);
		   g.drawString("Mage Guild lvl1, Marketplace", 21, 105, 20);}
		   
		if(rampart_mageguild1==0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)
	   {  
           g.drawString("Requires: Blacksmith,", 21, 94, 20);
		   g.drawString("Mage Guild lvl1, Marketplace", 21, 105, 20);}
		   
		   
		if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==2)
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		
		
		
    // This unbraced if governs only the if statement below it. The "Requires: Castle" line
    // therefore shows at hall level 3 only while the fort level is below 2.
    if(rampart_fort_level<2)
		if(enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3)
	   {  
           g.drawString("Requires: Castle", 21, 94, 20);
		 }
		
		  // Once every prerequisite holds, capitol decides between the met text (0) and the
		  // one-capitol text (1).
		  if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&rampart_fort_level==2&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3&&capitol==0)
	   {  
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
		 if(rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace==1&&rampart_mageguild1>0&&rampart_fort_level==2&&enter_rampart==1&&rampart_building1==7&&rampart_hall_level==3&&capitol==1)
	   {  
           g.drawString("Cannot build more", 21, 94, 20);
		   g.drawString("than one Capitol.", 21, 105, 20);}
		
		
		
		
		// Hall offers, all marked at (141,10). Level 1 needs a tavern and 2500 gold. Level 2 adds
		// blacksmith, marketplace and mage guild and 5000 gold. Level 3 also needs the castle and
		// 10000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>2499&&rampart_hall_level==1&&rampart_build_tavern==1)
		{
			if(rampart_building1==7){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok
			if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 10, 20 );}//строитьbuild
		}
		if(enter_rampart==1&&day_build==0&&Gold>4999&&rampart_hall_level==2&&rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace!=0&&rampart_mageguild1>0)
		{
			if(rampart_building1==7){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok 
			if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 10, 20 );}//строитьbuild
		}
		if(enter_rampart==1&&day_build==0&&Gold>9999&&rampart_hall_level==3&&rampart_build_tavern==1&&rampart_build_blacksmith==1&&rampart_build_marketplace!=0&&rampart_mageguild1>0&&rampart_fort_level==2)
		{
			if(rampart_building1==7){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok 
			if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 10, 20 );}//строитьbuild
		}
			
		// The fort card reads the current fort level: citadel at 0, castle at 1. Both cost 5 ore
		// and 2500 gold.
		if(enter_rampart==1&&rampart_building1==5&&rampart_fort_level==0)
	   {
		   g.drawString("Build Citadel", 88, 4, 17);
           g.drawString("Allows to", 21, 59, 20);
		   g.drawString("struct.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_ore, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         2500", 58, 154, 20 );}
		// Citadel and castle offers share the marker at (141,63). At fort level 2 neither shows,
		// and b_go takes the spot.
		if(enter_rampart==1&&day_build==0&&rampart_fort_level==0&&Gold>2499&&Ore>4){
				if(rampart_building1==5){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 63, 20 );}//строитьbuild
				}
			
		  if(enter_rampart==1&&rampart_building1==5&&rampart_fort_level==1)
	   {
		   g.drawString("Build Castle", 88, 4, 17);
           g.drawString("Allows to", 21, 59, 20);
		   g.drawString("struct.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_ore, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         2500", 58, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&rampart_fort_level==1&&Gold>2499&&Ore>4){
				if(rampart_building1==5){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 63, 20 );}//строитьbuild
				}
			
			
			
			
			
		   if(enter_rampart==1&&rampart_building1==3)
	   {
		   g.drawString("Build Tavern", 88, 4, 17);
           g.drawString("Allows to", 21, 59, 20);
		   g.drawString("struct.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5          500", 58, 154, 20 );}
		// Tavern offer: 5 wood, 500 gold, not yet built. The marker is at (141,116).
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>4&&rampart_build_tavern==0){
				if(rampart_building1==3){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 141, 116, 20 );}//строитьbuild
				}
				
				
				
				
				
				
		
		
		  // Mage guild cards by current level. Level 1 costs 5 wood, 5 ore and 2000 gold. Levels 2
		  // to 5 cost 5 wood, 5 ore, 1000 gold and 4, 6, 8 or 10 each of mercury, sulfur, crystal
		  // and gems.
		  if(enter_rampart==1&&rampart_building1==4&&rampart_mageguild1==0)
	   {
		   g.drawString("Build Mage guild level 1", 88, 4, 17);
           g.drawString("Allows your heroes to", 21, 59, 20);
		   g.drawString("learn spells", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 36, 141, 20 );
			g.drawImage(building_ore, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("5       5       2000", 36, 154, 20 );}
		// Every mage guild offer uses the marker at (113,90), while the finished marker at 1412
		// sits at (113,89).
		if(enter_rampart==1&&day_build==0&&Gold>1999&&Wood>4&&Ore>4&&rampart_mageguild1==0){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
		 if(enter_rampart==1&&rampart_building1==4&&rampart_mageguild1==1)
	   {
		   g.drawString("Build Mage guild level 2", 88, 4, 17);
           g.drawString("Allows your heroes to", 21, 59, 20);
		   g.drawString("learn spells", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 17, 141, 20 );
			g.drawImage(building_mercury, 39, 141, 20 );
			g.drawImage(building_ore, 61, 141, 20 );
			g.drawImage(building_sulfur, 83, 141, 20 );
			g.drawImage(building_crystal, 105, 141, 20 );
			g.drawImage(building_gems, 127, 141, 20 );
			g.drawImage(building_gold, 149, 141, 20 );
			// The spaces line the seven numbers up under the icons, which sit on a 22 px pitch
			// from x=17 to x=149.
			g.drawString("5      4      5     4     4     4   1000", 20, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&Ore>4&&Mercury>3&&Sulfur>3&&Crystal>3&&Gems>3&&rampart_mageguild1==1){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
		  if(enter_rampart==1&&rampart_building1==4&&rampart_mageguild1==2)
	   {
		   g.drawString("Build Mage guild level 3", 88, 4, 17);
           g.drawString("Allows your heroes to", 21, 59, 20);
		   g.drawString("learn spells", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  			g.drawImage(building_wood, 17, 141, 20 );
			g.drawImage(building_mercury, 39, 141, 20 );
			g.drawImage(building_ore, 61, 141, 20 );
			g.drawImage(building_sulfur, 83, 141, 20 );
			g.drawImage(building_crystal, 105, 141, 20 );
			g.drawImage(building_gems, 127, 141, 20 );
			g.drawImage(building_gold, 149, 141, 20 );
			g.drawString("5      6      5     6     6     6   1000", 20, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&Ore>4&&Mercury>5&&Sulfur>5&&Crystal>5&&Gems>5&&rampart_mageguild1==2){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
				
	 if(enter_rampart==1&&rampart_building1==4&&rampart_mageguild1==3)
	   {
		   g.drawString("Build Mage guild level 4", 88, 4, 17);
           g.drawString("Allows your heroes to", 21, 59, 20);
		   g.drawString("learn spells", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  			g.drawImage(building_wood, 17, 141, 20 );
			g.drawImage(building_mercury, 39, 141, 20 );
			g.drawImage(building_ore, 61, 141, 20 );
			g.drawImage(building_sulfur, 83, 141, 20 );
			g.drawImage(building_crystal, 105, 141, 20 );
			g.drawImage(building_gems, 127, 141, 20 );
			g.drawImage(building_gold, 149, 141, 20 );
			g.drawString("5      8      5     8     8     8   1000", 20, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&Ore>4&&Mercury>7&&Sulfur>7&&Crystal>7&&Gems>7&&rampart_mageguild1==3){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
				
				
			 if(enter_rampart==1&&rampart_building1==4&&rampart_mageguild1==4)
	   {
		   g.drawString("Build Mage guild level 5", 88, 4, 17);
           g.drawString("Allows your heroes to", 21, 59, 20);
		   g.drawString("learn spells", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  			g.drawImage(building_wood, 17, 141, 20 );
			g.drawImage(building_mercury, 39, 141, 20 );
			g.drawImage(building_ore, 61, 141, 20 );
			g.drawImage(building_sulfur, 83, 141, 20 );
			g.drawImage(building_crystal, 105, 141, 20 );
			g.drawImage(building_gems, 127, 141, 20 );
			g.drawImage(building_gold, 149, 141, 20 );
			g.drawString("5      10     5     10    10    10  1000", 20, 154, 20 );}
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&Ore>4&&Mercury>9&&Sulfur>9&&Crystal>9&&Gems>9&&rampart_mageguild1==4){
				if(rampart_building1==4){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 90, 20 );}//строитьbuild
				}
		
	//============ жилища существ
		
		  if(enter_rampart==1&&rampart_building1==11&&rampart_b11==0)
	   {
		   g.drawString("Build Centaur stables", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Centaurs.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  		g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         500", 36, 154, 20 );}
			
		// Dwelling markers: x=56 for Centaur to Pegasus dwellings at y=10, 63, 116, 169; x=27 for
		// the upper three at y=36, 89, 142.
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>9&&rampart_b11==0){
				if(rampart_building1==11){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 10, 20 );}//строитьbuild
				}
			
			
			
			
		   if(enter_rampart==1&&rampart_building1==12&&rampart_b12==0)
	   {
		   g.drawString("Build Dwarf cottage", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Dwarves.", 21, 70, 20);
				g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         1000", 36, 154, 20 );}
			
	if(rampart_b12==0&&enter_rampart==1&&rampart_building1==12&&rampart_b11==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables", 21, 105, 20);
			}
	if(rampart_b12==0&&enter_rampart==1&&rampart_building1==12&&rampart_b11>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			}
			
		// The Dwarf cottage offer also needs the Centaur stables built.
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&rampart_b12==0&&rampart_b11>0){
				if(rampart_building1==12){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 63, 20 );}//строитьbuild
				}
				
				
			 	
	if(enter_rampart==1&&rampart_building1==13&&rampart_b13==0)
	   {
		   g.drawString("Build Homestead", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Wood Elves.", 21, 70, 20);
				  					g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         1500", 36, 154, 20 );}
			
	if(rampart_b13==0&&enter_rampart==1&&rampart_building1==13&&rampart_b11==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables", 21, 105, 20);
				  				}
	if(rampart_b13==0&&enter_rampart==1&&rampart_building1==13&&rampart_b11>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  				}
			
		// This Homestead offer tests resources only, not the Centaur stables its card lists.
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Wood>9&&rampart_b13==0){
				if(rampart_building1==13){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 116, 20 );}//строитьbuild
				}
				
			
		 	
	if(enter_rampart==1&&rampart_building1==14&&rampart_b14==0)
	   {
		   g.drawString("Build Enchanted spring", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Pegasi.", 21, 70, 20);
				  			
			g.drawImage(building_crystal, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         2000", 36, 154, 20 );}
			
	if(rampart_b14==0&&enter_rampart==1&&rampart_building1==14&&rampart_b11==0&&rampart_b13==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables, Homestead", 21, 105, 20);
				  				}
	if(rampart_b14==0&&enter_rampart==1&&rampart_building1==14&&rampart_b11>0&&rampart_b13==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  				}
			
		// The Enchanted spring offer shows once gold reaches 1500 and crystal 10, with no dwelling
		// prerequisite tested.
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Crystal>9&&rampart_b14==0){
				if(rampart_building1==14){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 169, 20 );}//строитьbuild
				}
			
			
						 	
	if(enter_rampart==1&&rampart_building1==15&&rampart_b15==0)
	   {
		   g.drawString("Build Dendroid Arches", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Dendroid Guards.", 21, 70, 20);
					g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        2500", 58, 154, 20 );}									
				
				
	if(rampart_b15==0&&enter_rampart==1&&rampart_building1==15&&rampart_b11>0&&rampart_b13>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_b15==0&&enter_rampart==1&&rampart_building1==15&&rampart_b13==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables, Homestead", 21, 105, 20);
		   }			 			 	
				
			
		// The Dendroid offer needs the Centaur stables and the Homestead, plus 2500 gold.
		if(enter_rampart==1&&day_build==0&&Gold>2499&&rampart_b11>0&&rampart_b13>0&&rampart_b15==0){
				if(rampart_building1==15){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 36, 20 );}//строитьbuild
				}	
					
								

		 	
	if(enter_rampart==1&&rampart_building1==16&&rampart_b16==0)
	   {
		   g.drawString("Build Unicorn Glade", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Unicorns.", 21, 70, 20);
				  		g.drawImage(building_wood, 28, 141, 20 );
			g.drawImage(building_ore, 63, 141, 20 );
			g.drawImage(building_gems, 98, 141, 20 );
			g.drawImage(building_gold, 133, 141, 20 );
			g.drawString(" 5", 28, 154, 20 );
			g.drawString(" 5", 63, 154, 20 );
			g.drawString(" 10", 98, 154, 20 );
			
			g.drawString("4000", 133, 154, 20 );}															
			
	if(rampart_b16==0&&enter_rampart==1&&rampart_building1==16&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   
	if(rampart_b16==0&&enter_rampart==1&&rampart_building1==16&&rampart_b14==0)
	   {
		   g.drawString("Requires: Centaur stables,", 21, 94, 20);
		   g.drawString("Homestead,Enchan.Spr.,Dendr.Archers", 21, 105, 20);
		   }				
				
			
		// The Unicorn Glade offer needs all four lower dwellings (states 11, 13, 14 and 15 above
		// 0), 5 wood, 5 ore, 10 gems and 4000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>3999&&Wood>4&&Ore>4&&Gems>9&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16==0){
				if(rampart_building1==16){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 89, 20 );}//строитьbuild
				}
			
									 	
	if(enter_rampart==1&&rampart_building1==17&&rampart_b17==0)
	   {
		   g.drawString("Build Dragon Cliffs", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Green Dragons.", 21, 70, 20);
		   
					g.drawImage(building_ore, 36, 141, 20 );
			g.drawImage(building_crystal, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("30       20      10000", 36, 154, 20 );}					
					
		if(rampart_b17==0&&enter_rampart==1&&rampart_building1==17&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16>0&&rampart_mageguild1>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_b17==0&&enter_rampart==1&&rampart_building1==17&&rampart_b16==0&&rampart_mageguild1==0)
	   {
           g.drawString("Req.:C. Stables, Homestead, MGl2", 21, 94, 20);
		   g.drawString("Ench.Spr.,Den.Arch.,Un. Glade", 21, 105, 20);
		   }			 			 	
				
			
		// The Dragon Cliffs offer needs 10000 gold, 20 crystal, 30 ore, the five dwellings below
		// it and a mage guild.
		if(enter_rampart==1&&day_build==0&&Gold>9999&&Crystal>19&&Ore>29&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16>0&&rampart_mageguild1>0&&rampart_b17==0){
				if(rampart_building1==17){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 142, 20 );}//строитьbuild
				}	
		
	//===============housing рынок
if(enter_rampart==1&&rampart_building1==6&&rampart_build_marketplace==0)
	   {
		   g.drawString("Build Marketplace", 88, 4, 17);
           g.drawString("Allows to", 21, 59, 20);
		   g.drawString("struct.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("  5          500", 36, 154, 20 );}
		// Marketplace offer at (113,36). Once it is built the same card and marker switch to the
		// resource silo.
		if(enter_rampart==1&&day_build==0&&Gold>499&&Wood>4&&rampart_build_marketplace==0){
				if(rampart_building1==6){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 36, 20 );}//строитьbuild
				}
				
				
	if(enter_rampart==1&&rampart_building1==6&&rampart_build_marketplace==1)
	   {
		   g.drawString("Build Resource Silo", 88, 4, 17);
           g.drawString("Provides you with an", 21, 59, 20);
		   g.drawString("additional +1 crystal /day.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			
			g.drawImage(building_ore, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("  5          5000", 36, 154, 20 );}
		// Resource silo offer: marketplace built, 5 ore and 5000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>4999&&Ore>4&&rampart_build_marketplace==1&&rampart_build_rsilo==0){
				if(rampart_building1==6){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 113, 36, 20 );}//строитьbuild
				}		//========resource silo			
	
			
	
	
	if(enter_rampart==1&&rampart_building1==9&&rampart_build_densaplings==0)
	   {
		   g.drawString("Build Dendroid Saplings", 88, 4, 17);
           g.drawString("Increases Dendroid product.", 21, 59, 20);
		   g.drawString("by +2 per week.", 21, 70, 20);
			
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        2000", 58, 154, 20 );}
			
			
	if(rampart_build_densaplings==0&&enter_rampart==1&&rampart_building1==9&&rampart_b11>0&&rampart_b13>0&&rampart_b15>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
			
	if(rampart_b15==0&&enter_rampart==1&&rampart_building1==9&&rampart_build_densaplings==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Cent.Stables,Homestead,Den Arch.", 21, 105, 20);
		   }				 			 	
				
			
		// Saplings offer: Centaur, Homestead and Dendroid dwellings built, 2000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>1999&&rampart_b11>0&&rampart_b13>0&&rampart_b15>0&&rampart_build_densaplings==0){
				if(rampart_building1==9){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 84, 89, 20 );}//строитьbuild
				}	
			
	
	
			
			if(enter_rampart==1&&rampart_building1==8&&rampart_build_minguild==0)
	   {
		   g.drawString("Build Miners' Guild", 88, 4, 17);
           g.drawString("Increases Dwarf product.", 21, 59, 20);
		   g.drawString("by +4 per week.", 21, 70, 20);
			
			g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        1000", 58, 154, 20 );}
			
			
	if(rampart_build_minguild==0&&enter_rampart==1&&rampart_building1==8&&rampart_b11>0&&rampart_b12>0)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_b12==0&&enter_rampart==1&&rampart_building1==8&&rampart_build_minguild==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Cent.Stables, Dwarf Cottage.", 21, 105, 20);
		   }			 			 	
				
			
		// Miners' guild offer: Centaur and Dwarf dwellings built, 1000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>999&&rampart_b11>0&&rampart_b12>0&&rampart_build_minguild==0){
				if(rampart_building1==8){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 84, 142, 20 );}//строитьbuild
				}	
				
			
			// The treasury card shows whenever card 10 is open, built or not.
			if(enter_rampart==1&&rampart_building1==10)
	   {
		   g.drawString("Build Treasury", 88, 4, 17);
           g.drawString("Earns you 10% interest on", 21, 59, 20);
		   g.drawString("any gold you have each week.", 21, 70, 20);
           g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
			
			g.drawImage(building_wood, 36, 141, 20 );
			g.drawImage(building_ore, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("5       10       5000", 36, 154, 20 );}
			
			
	if(rampart_build_treasury==0&&enter_rampart==1&&rampart_building1==10&&rampart_b11>0&&rampart_b12>0&&rampart_build_minguild==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_build_minguild==1&&enter_rampart==1&&rampart_building1==10&&rampart_build_minguild==0)
	   {
           g.drawString("Requires: Centaur Stables,", 21, 94, 20);
		   g.drawString("Dwarf Cottage, Miners' Guild.", 21, 105, 20);
		   }			 			 	
				
			
		// Treasury offer: Miners' guild built, 10 ore, 5 wood and 5000 gold.
		if(enter_rampart==1&&day_build==0&&Gold>4999&&Ore>9&&Wood>4&&rampart_b11>0&&rampart_b12>0&&rampart_build_minguild==1&&rampart_build_treasury==0){
				if(rampart_building1==10){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 84, 36, 20 );}//строитьbuild
				}	
				
				
				
				
				//========================УЛУЧШ=================================УЛУЧШ
		
	if(enter_rampart==1&&rampart_building1==11&&rampart_b11==1)
	   {
		   g.drawString("Build UPg. Centaur Stables", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Centaur Capitans.", 21, 70, 20);
				g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  		g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         1000", 36, 154, 20 );}
			
		// Upgrade offers test the dwelling state for 1, so the base and upgrade offers for one
		// dwelling never show together.
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&rampart_b11==1){
				if(rampart_building1==11){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 10, 20 );}//строитьbuild
				}
			
			
			
			
		   if(enter_rampart==1&&rampart_building1==12&&rampart_b12==1)
	   {
		   g.drawString("Build Upg. Dwarf Cottage", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Battle Dwarves.", 21, 70, 20);
		   				g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5         1000", 36, 154, 20 );}
			
	if(rampart_b12==1&&enter_rampart==1&&rampart_building1==12)
	   {
		   g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);}
			
		if(enter_rampart==1&&day_build==0&&Gold>999&&Wood>4&&rampart_b12==1){
				if(rampart_building1==12){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 63, 20 );}//строитьbuild
				}
				
				
						 	
	if(enter_rampart==1&&rampart_building1==13&&rampart_b13==1)
	   {
		   g.drawString("Build Upg.Homestead", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Grand Elves.", 21, 70, 20);
				  					g.drawImage(building_wood, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("10         1500", 36, 154, 20 );}
			
	if(rampart_b13==1&&enter_rampart==1&&rampart_building1==13)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  			}
			
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Wood>9&&rampart_b13==1){
				if(rampart_building1==13){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 116, 20 );}//строитьbuild
				}
				
			
		 	
	if(enter_rampart==1&&rampart_building1==14&&rampart_b14==1)
	   {
		   g.drawString("Build Upg.Enchanted spring", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Silver Pegasi.", 21, 70, 20);
				  			
			g.drawImage(building_crystal, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5          2000", 36, 154, 20 );}
			
	if(rampart_b14==1&&enter_rampart==1&&rampart_building1==14&&rampart_b11==0&&rampart_b13==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables, Homestead", 21, 105, 20);
				  				}
	if(rampart_b14==1&&enter_rampart==1&&rampart_building1==14&&rampart_b11>0&&rampart_b13==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
				  				}
			
		if(enter_rampart==1&&day_build==0&&Gold>1499&&Crystal>4&&rampart_b14==1){
				if(rampart_building1==14){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 56, 169, 20 );}//строитьbuild
				}
			
			
						 	
	if(enter_rampart==1&&rampart_building1==15&&rampart_b15==1)
	   {
		   g.drawString("Build Upg. Dendroid Arches", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Dendroid Soldiers.", 21, 70, 20);
					g.drawImage(building_gold, 88, 141, 20 );
			g.drawString("        1500", 58, 154, 20 );}									
				
				
	if(rampart_b15==1&&enter_rampart==1&&rampart_building1==15&&rampart_b11>0&&rampart_b13==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_b15==1&&enter_rampart==1&&rampart_building1==15&&rampart_b13==0)
	   {
           g.drawString("Requires:", 21, 94, 20);
		   g.drawString("Centaur stables, Homestead", 21, 105, 20);
		   }			 			 	
				
			
		if(enter_rampart==1&&day_build==0&&Gold>1499&&rampart_b11>0&&rampart_b13>0&&rampart_b15==1){
				if(rampart_building1==15){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 36, 20 );}//строитьbuild
				}	
					
								

		 	
	if(enter_rampart==1&&rampart_building1==16&&rampart_b16==1)
	   {
		   g.drawString("Build Upg. Unicorn Glade", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("War Unicorns.", 21, 70, 20);
				  		
			g.drawImage(building_gems, 51, 141, 20 );
			g.drawImage(building_gold, 109, 141, 20 );
			g.drawString("5          3000", 36, 154, 20 );}															
			
	if(rampart_b16==1&&enter_rampart==1&&rampart_building1==16&&rampart_b11==1&&rampart_b13>0&&rampart_b14>0&&rampart_b16==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   
	if(rampart_b16==1&&enter_rampart==1&&rampart_building1==16&&rampart_b14==0)
	   {
		   g.drawString("Requires: Centaur stables,", 21, 94, 20);
		   g.drawString("Homestead,Enchan.Spr.,Dendr.Archers", 21, 105, 20);
		   }				
				
			
		if(enter_rampart==1&&day_build==0&&Gold>2999&&Gems>4&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16==1){
				if(rampart_building1==16){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 89, 20 );}//строитьbuild
				}
			
									 	
	if(enter_rampart==1&&rampart_building1==17&&rampart_b17==1)
	   {
		   g.drawString("Build Upg. Dragon Cliffs", 88, 4, 17);
           g.drawString("Allows to recruit", 21, 59, 20);
		   g.drawString("Gold Dragons.", 21, 70, 20);
		   
					g.drawImage(building_ore, 36, 141, 20 );
			g.drawImage(building_crystal, 80, 141, 20 );
			g.drawImage(building_gold, 124, 141, 20 );
			g.drawString("30       20      20000", 36, 154, 20 );}					
				
	if(rampart_b16==1&&enter_rampart==1&&rampart_building1==17&&rampart_b11==1&&rampart_b13>0&&rampart_b14>0&&rampart_b16==1)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   
	if(rampart_b16==1&&enter_rampart==1&&rampart_building1==17&&rampart_b14==0)
	   {
		   g.drawString("Requires: Centaur stables,", 21, 94, 20);
		   g.drawString("Homestead,Enchan.Spr.,Dendr.Archers", 21, 105, 20);
		   }
			
		if(enter_rampart==1&&day_build==0&&Gold>2999&&Gems>4&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16==1){
				if(rampart_building1==16){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 89, 20 );}//строитьbuild
				}	
					
		if(rampart_b17==1&&enter_rampart==1&&rampart_building1==17&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16>0&&rampart_mageguild1>2)
	   {
            g.drawString("All prerequisites for this", 21, 94, 20);
		   g.drawString("building have been met.", 21, 105, 20);
		   }
		   			 	
	if(rampart_b17==0&&enter_rampart==1&&rampart_building1==17&&rampart_b16==0&&rampart_mageguild1<3)
	   {
           g.drawString("Req.:C. Stables, Homestead, MGl3", 21, 94, 20);
		   g.drawString("Ench.Spr.,Den.Arch.,Un. Glade", 21, 105, 20);
		   }			 			 	
			
		// The Gold dragon upgrade needs 20000 gold, 20 crystal, 30 ore, every lower dwelling and
		// mage guild level 3 or higher.
		if(enter_rampart==1&&day_build==0&&Gold>19999&&Crystal>19&&Ore>29&&rampart_b11>0&&rampart_b13>0&&rampart_b14>0&&rampart_b15>0&&rampart_b16>0&&rampart_mageguild1>2&&rampart_b17==1){
				if(rampart_building1==17){g.drawImage(build_true, 23, 188, 20 );}//строитьbuild ok /
				if(rampart_build1==1&&rampart_building1==0){g.drawImage(b_gr, 27, 142, 20 );}//строитьbuild
				}	
					
		



					// Finished items get a b_go marker at the same spot the b_gr offer marker
					// uses. Drawn last, it covers any offer marker there.
					if(enter_rampart==1&&rampart_build1==1&&rampart_building1==0){
				if(rampart_build_blacksmith==1){g.drawImage(b_go, 141, 169, 20 );}
				if(rampart_build_tavern==1){g.drawImage(b_go, 141, 116, 20 );}
				if(rampart_fort_level==2){g.drawImage(b_go, 141, 63, 20 );}
				if(rampart_hall_level==4){g.drawImage(b_go, 141, 10, 20 );}
				if(rampart_build_rsilo==1){g.drawImage(b_go, 113, 36, 20 );}
				if(rampart_mageguild1==5){g.drawImage(b_go, 113, 89, 20 );}
				if(rampart_build_treasury==1){g.drawImage(b_go, 84, 36, 20 );}
				if(rampart_build_densaplings==1){g.drawImage(b_go, 84, 89, 20 );}
				if(rampart_build_minguild==1){g.drawImage(b_go, 84, 142, 20 );}
				if(rampart_b11==2){g.drawImage(b_go, 56, 10, 20 );}
				if(rampart_b12==2){g.drawImage(b_go, 56, 63, 20 );}
				if(rampart_b13==2){g.drawImage(b_go, 56, 116, 20 );}
				if(rampart_b14==2){g.drawImage(b_go, 56, 169, 20 );}
				if(rampart_b15==2){g.drawImage(b_go, 27, 36, 20 );}
				if(rampart_b16==2){g.drawImage(b_go, 27, 89, 20 );}
				if(rampart_b17==2){g.drawImage(b_go, 27, 142, 20 );}
				
				}	
			
			
			
			
														 	
	// Unit info dialog. The count at (50,92) and the cursor (three spots on y=150) are drawn
	// before the card text.
	if(cmenu>0){g.drawImage(unit_info, 0, 0, 20 );
	
	if(anim3!=null){g.drawImage(anim3, 12, 29, 20 );}//анимация юнита
	
	g.drawString(""+String.valueOf(cmenu_cnumber), 50, 92, 20 );//количество
	if(cmenu_cursor==1){g.drawImage(cursor, 157, 150, 20 );}
	if(cmenu_cursor==2){g.drawImage(cursor, 72, 150, 20 );}
	if(cmenu_cursor==3){g.drawImage(cursor, 32, 150, 20 );}
	   
	   // cmenu_number 1 to 7 are base creatures and 8 to 14 upgraded ones. Only the base cards
	   // show the upgrade button, and only once that dwelling is at state 2.
	   if(cmenu_number==1){
		   
    g.drawString("Centaurs", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c1_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c1_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c1_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c1_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c1_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c1_speed), 146, 91, 20 );
	
	if(enter_rampart==1&&rampart_b11==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
	                                                                 if(cmenu_number==2){
		   
    g.drawString("Dwarves", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c2_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c2_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c2_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c2_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c2_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c2_speed), 146, 91, 20 );
	
			if(enter_rampart==1&&rampart_b12==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
	             if(cmenu_number==3){
		   
    g.drawString("Wood Elves", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c3_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c3_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c3_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c3_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c3_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c3_speed), 146, 91, 20 );

			if(enter_rampart==1&&rampart_b13==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
	 
	             if(cmenu_number==4){
		   
    g.drawString("Pegasi", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c4_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c4_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c4_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c4_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c4_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c4_speed), 146, 91, 20 );

			if(enter_rampart==1&&rampart_b14==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
	 
	             if(cmenu_number==5){
		   
    g.drawString("Dendroid Guards", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c5_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c5_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c5_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c5_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c5_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c5_speed), 146, 91, 20 );

			if(enter_rampart==1&&rampart_b15==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
	
	 
	 if(cmenu_number==6){
		   
    g.drawString("Unicorns", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c6_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c6_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c6_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c6_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c6_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c6_speed), 146, 91, 20 );

			if(enter_rampart==1&&rampart_b16==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
					if(cmenu_number==7){
		   
    g.drawString("Green Dragons", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c7_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c7_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c7_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c7_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c7_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c7_speed), 146, 91, 20 );

			if(enter_rampart==1&&rampart_b17==2){g.drawImage(cmenu_upg, 45, 141, 20 );}
	
	                                      }
			
			//upgraders
			if(cmenu_number==8){
		   
    g.drawString("Centaur Capitans", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c8_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c8_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c8_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c8_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c8_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c8_speed), 146, 91, 20 );
	
	                                      }
										  
										  
										  
			if(cmenu_number==9){
		   
    g.drawString("Battle Dwarves", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c9_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c9_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c9_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c9_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c9_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c9_speed), 146, 91, 20 );
	
	                                      }
	if(cmenu_number==10){
		   
    g.drawString("Grand Elves", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c10_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c10_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c10_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c10_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c10_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c10_speed), 146, 91, 20 );
	
	                                      }
	         if(cmenu_number==11){
		   
    g.drawString("Silver Pegasi", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c11_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c11_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c11_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c11_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c11_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c11_speed), 146, 91, 20 );
	
	                                      }
	if(cmenu_number==12){
		   
    g.drawString("Dendroid Soldiers", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c12_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c12_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c12_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c12_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c12_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c12_speed), 146, 91, 20 );
	
	                                      }
		 if(cmenu_number==13){
		   
    g.drawString("War Unicorns", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c13_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c13_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c13_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c13_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c13_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c13_speed), 146, 91, 20 );
	
	                                      }
	           if(cmenu_number==14){
		   
    g.drawString("Gold Dragons", 88, 11, 17);//окно юнита
	g.drawString(""+String.valueOf(c14_attack), 146, 25, 20 );
	g.drawString(""+String.valueOf(c14_def), 146, 36, 20 );
	g.drawString(""+String.valueOf(c14_min_damage), 132, 58, 20 );
	g.drawString("-"+String.valueOf(c14_max_damage), 148, 58, 20 );
	g.drawString(""+String.valueOf(c14_health), 146, 69, 20 );
	g.drawString(""+String.valueOf(c14_speed), 146, 91, 20 );
	
	                                      }
		   // Luck 1 to 3 and morale -3 to 3 each map to one image, at x=44 and x=12 on y=110.
		   // Other values draw nothing.
		   if(rampart_hero1in==1&&hero1_luck1==1){
	g.drawImage(luck1b, 44, 110, 20 );
	                                             }
		   if(rampart_hero1in==1&&hero1_luck1==2){
	g.drawImage(luck2b, 44, 110, 20 );
	                                             }
		   if(rampart_hero1in==1&&hero1_luck1==3){
	g.drawImage(luck3b, 44, 110, 20 );
	                                             }
		                   if(rampart_hero1in==1&&hero1_morale==0){
	g.drawImage(morale0b, 12, 110, 20 );
	                                             }
												 
		                   if(rampart_hero1in==1&&hero1_morale==1){
	g.drawImage(morale1b, 12, 110, 20 );
	                                             }
		
		                   if(rampart_hero1in==1&&hero1_morale==2){
	g.drawImage(morale2b, 12, 110, 20 );
	                                             }
	
		                   if(rampart_hero1in==1&&hero1_morale==3){
	g.drawImage(morale3b, 12, 110, 20 );
	                                             }
		                   if(rampart_hero1in==1&&hero1_morale==-1){
	g.drawImage(morale_1b, 12, 110, 20 );
	                                                   }
		                   if(rampart_hero1in==1&&hero1_morale==-2){
	g.drawImage(morale_2b, 12, 110, 20 );
	                                                   }
		                   if(rampart_hero1in==1&&hero1_morale==-3){
	g.drawImage(morale_3b, 12, 110, 20 );
	            
		                                             }	
		   if(rampart_hero1in==2&&hero2_luck1==1){
	g.drawImage(luck1b, 44, 110, 20 );
	                                             }
		   if(rampart_hero1in==2&&hero2_luck1==2){
	g.drawImage(luck2b, 44, 110, 20 );
	                                             }
		   if(rampart_hero1in==2&&hero2_luck1==3){
	g.drawImage(luck3b, 44, 110, 20 );
	                                             }
		                   if(rampart_hero1in==2&&hero2_morale==0){
	g.drawImage(morale0b, 12, 110, 20 );
	                                             }
												 
		                   if(rampart_hero1in==2&&hero2_morale==1){
	g.drawImage(morale1b, 12, 110, 20 );
	                                             }
		
		                   if(rampart_hero1in==2&&hero2_morale==2){
	g.drawImage(morale2b, 12, 110, 20 );
	                                             }
	
		                   if(rampart_hero1in==2&&hero2_morale==3){
	g.drawImage(morale3b, 12, 110, 20 );
	                                             }
		                   if(rampart_hero1in==2&&hero2_morale==-1){
	g.drawImage(morale_1b, 12, 110, 20 );
	                                                   }
		                   if(rampart_hero1in==2&&hero2_morale==-2){
	g.drawImage(morale_2b, 12, 110, 20 );
	                                                   }
		                   if(rampart_hero1in==2&&hero2_morale==-3){
	g.drawImage(morale_3b, 12, 110, 20 );
	            
		                                             }																							 
																							 
		
		
	}//END of childs of cmenu
		
		//==========================================================ресурсы гайд
		if(resource_menu==1){
			// The resource overview covers the screen from (0,0).
			g.drawImage(game_menu_main, 0, 0, 20 );
			
			g.drawString("             : "+String.valueOf(Wood), 2, 17, 20 );
			g.drawString("             : "+String.valueOf(Ore), 2, 42, 20 );
			g.drawString("             : "+String.valueOf(Crystal), 2, 67, 20 );
			g.drawString("                    : "+String.valueOf(Gold), 2, 91, 20 );
			// The long run of leading spaces moves these values into the right-hand column while
			// keeping the same x=2.
			g.drawString("                                     : "+String.valueOf(Mercury), 2, 17, 20 );
			g.drawString("                                     : "+String.valueOf(Sulfur), 2, 42, 20 );
			g.drawString("                                     : "+String.valueOf(Gems), 2, 67, 20 );
			
			
			
			
			
			// A black band from y=114 to the bottom holds the town summary. White is set again
			// after it, so every later string is drawn in white.
			g.setColor(0, 0, 0);
            g.fillRect( 0, 114, 176, 106 );
			g.setColor(255, 255, 255);
			
			
			// The header is replaced by the Spirit Guardian line when the grail is built.
			if(rampart_build_grail==0){g.drawString("Town has:", 2, 114, 20 );}
			
			if(rampart_hall_level==1){g.drawString("Village Hall (+500 Gold/day)", 10, 124, 20 );}
			if(rampart_hall_level==2){g.drawString("Town Hall (+1000 Gold/day)", 10, 124, 20 );}
			if(rampart_hall_level==3){g.drawString("City Hall (+2000 Gold/day)", 10, 124, 20 );}
			if(rampart_hall_level==4){g.drawString("Capitol (+4000 Gold/day)", 10, 124, 20 );}
         
                if(rampart_fort_level==0){g.drawString("Fort (provides defensive walls)", 10, 134, 20 );}
				if(rampart_fort_level==1){g.drawString("Citadel(+50% creature growth)", 10, 134, 20 );}
				if(rampart_fort_level==2){g.drawString("Castle (double creature growth)", 10, 134, 20 );}
				//==============================================
				g.drawString("Creature growth:", 2, 144, 20 );
				
				
			// The growth table follows the fort level. Citadel and castle raise the base rows, for
			// example 14, 21 and 28 for the first level. The grail table replaces all three.
			if(rampart_fort_level==0&&rampart_build_grail==0){g.drawString("1st level: +14", 88, 144, 20 );
				g.drawString("2nd level: +8", 88, 154, 20 );
				g.drawString("3rd level: +7", 88, 164, 20 );
				g.drawString("4th level: +5", 88, 174, 20 );
				g.drawString("5th level: +3", 88, 184, 20 );
				g.drawString("6th level: +2", 88, 194, 20 );
				g.drawString("7th level: +1", 88, 204, 20 );}	
            if(rampart_fort_level==1&&rampart_build_grail==0){g.drawString("1st level: +21", 88, 144, 20 );
				g.drawString("2nd level: +12", 88, 154, 20 );
				g.drawString("3rd level: +10", 88, 164, 20 );
				g.drawString("4th level: +7", 88, 174, 20 );
				g.drawString("5th level: +4", 88, 184, 20 );
				g.drawString("6th level: +3", 88, 194, 20 );
				g.drawString("7th level: +1", 88, 204, 20 );}
            if(rampart_fort_level==2&&rampart_build_grail==0){g.drawString("1st level: +28", 88, 144, 20 );
				g.drawString("2nd level: +16", 88, 154, 20 );
				g.drawString("3rd level: +14", 88, 164, 20 );
				g.drawString("4th level: +10", 88, 174, 20 );
				g.drawString("5th level: +6", 88, 184, 20 );
				g.drawString("6th level: +4", 88, 194, 20 );
				g.drawString("7th level: +2", 88, 204, 20 );}
                if(rampart_build_grail==1){
				g.drawString("Spirit Guardian(+5000 Gold/day)", 2, 114, 20 );
				g.drawString("1st level: +42", 88, 144, 20 );
				g.drawString("2nd level: +30", 88, 154, 20 );
				g.drawString("3rd level: +21", 88, 164, 20 );
				g.drawString("4th level: +15", 88, 174, 20 );
				g.drawString("5th level: +12", 88, 184, 20 );
				g.drawString("6th level: +6", 88, 194, 20 );
				g.drawString("7th level: +3", 88, 204, 20 );
				}
				
				
			
		}//end of child
		//==========================================================ресурсы гайд
		
		
		if(info==1)//без замка
		{
			// info 1 and 2 share the message box at y=58. 2 names the hero picked by
			// rampart_hero1in.
			g.drawImage(message1, 0, 58, 20 );
			g.drawString("Empty", 88, 87, 17);
		}
		if(info==2)//в замке
		{
			g.drawImage(message1, 0, 58, 20 );
			if(rampart_hero1in==1){g.drawString("Hero: Ivor", 88, 87, 17);}
			if(rampart_hero1in==2){g.drawString("Hero: Gem", 88, 87, 17);}
		}
		
		
		// Debug overlay at the top-left: the FPS limit and the cycle counter.
		if(view_FPS==1){g.drawString("FPS_limit:"+String.valueOf(FPS), 5, 0, 20 );
		g.drawString("cycler: "+String.valueOf(cycle), 5, 15, 20 );
		}
			
		///wait messsage drawing
		if(wait_log==1){
		g.drawImage(message1, 0, 58, 20 );
		g.drawString("Please wait...", 50, 87, 20 );}
	}     //end of paint
	
	/**
	 * Empty hook; it draws and sets nothing.
	 */
	protected void init() {}
}
