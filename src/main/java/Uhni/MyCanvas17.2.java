package Uhni;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the town screen. The state it shows lives in fields that other code sets, and paint
 * only reads them.
 */
public class MyCanvas17 extends Canvas implements Runnable {	

Image message1, dungeon_main_back, game_menu_main,cursor, 
cursor90, dungeon_build, rampart_building, building_wood,building_ore,
building_crystal, building_gems, building_gold,building_mercury,
building_sulfur,dungeon_blacksmith,  dungeon_townhall, dungeon_cityhall,
dungeon_capitol,dungeon_grail,build_true, build_true2, dungeon_citadel, dungeon_castle, dungeon_tavern,
dungeon_marketplace, dungeon_rsilo,d_m1,d_m2,d_m3,d_m4,dungeon_11,dungeon_12,dungeon_13,dungeon_14,
dungeon_15,dungeon_16,dungeon_17,dungeon_11upg,dungeon_12upg,dungeon_13upg,dungeon_14upg,dungeon_15upg,
dungeon_16upg,dungeon_17upg,dungeon_13b,dungeon_13upg2,dungeon_stables,dungeon_brother,rampart_buy,
rampart_buying,hero3_town_icon,hero4_town_icon,c15_town_icon,c16_town_icon,c17_town_icon,c18_town_icon,
c19_town_icon,c20_town_icon,c21_town_icon,
c22_town_icon,c23_town_icon,c24_town_icon,c25_town_icon,c26_town_icon,c27_town_icon,c28_town_icon,
 unit_info,cmenu_upg, b_gr,b_go,slide,anim,anim2,anim3, cover, luck1b,luck2b,luck3b, morale0b, morale1b,
morale2b, morale3b, morale_1b, morale_2b, morale_3b;

/**
 * anim_type selects how anim and anim2 are drawn: 3 draws them as whole images, 1 draws frame
 * strips from both, and 0 draws neither.
 */
byte anim_type = 1;
int  view_FPS,Wood,Mercury,Ore,Sulfur,Crystal,Gems,Gold,day_build;
byte enter_rampart = 1;
/**
 * The hall level runs from 1 to 4, and 4 counts as complete in the build grid.
 */
int dungeon_hall_level = 1;
/**
 * The fort level runs from 0 to 2, and 2 counts as complete in the build grid.
 */
int dungeon_fort_level;
byte rampart_cursor_pos = 1;
byte rampart_build1, rampart_build_cursor_pos, rampart_building1;
int  dungeon_build_blacksmith, dungeon_build_tavern;
int  dungeon_mageguild1,dungeon_build_marketplace,dungeon_build_rsilo,
dungeon_build_grif,dungeon_build_brother ;
int  dungeon_build_grail, dungeon_b11, dungeon_b12, dungeon_b13, dungeon_b14, dungeon_b15, dungeon_b16,
dungeon_b17,dungeon_build_stables ;
byte rampart_buy1, rampart_buy_pos;
int dungeon_hero1in = 1;
byte rampart_buying1;
/**
 * Starting available counts per dwelling, in base ids 15 to 21. The first and last dwellings start
 * at 0.
 */
int dungeon_c15_avil, dungeon_c15_rec, dungeon_c16_avil = 5, dungeon_c16_rec, dungeon_c17_avil = 15, dungeon_c17_rec, 
dungeon_c18_avil = 8, dungeon_c18_rec, dungeon_c19_avil = 10, dungeon_c19_rec, dungeon_c20_avil = 7, dungeon_c20_rec,
dungeon_c21_avil, dungeon_c21_rec; 
/**
 * Creature id held in each of the seven garrison slots; paint treats 15 to 28 as creatures and
 * shows nothing for any other value.
 */
int dungeon_pos1, dungeon_pos2, dungeon_pos3, dungeon_pos4, dungeon_pos5, dungeon_pos6, dungeon_pos7;
byte rampart_buying_cursor = 1;
int rampart_cx_avil, rampart_cx_rec;
/**
 * Unit costs for base ids 15 to 21. paint reads the upgraded costs, rampart_c22_cost to
 * rampart_c28_cost, alongside them.
 */
int rampart_c15_cost = 60, rampart_c16_cost = 100, rampart_c17_cost = 200, rampart_c18_cost = 300, rampart_c19_cost = 400,
rampart_c20_cost = 1000, rampart_c21_cost = 3000;
int hero3_morale;
/**
 * Redraws the whole town screen on every call from field values alone, and never writes a field.
 * Draw order is the layering: town, slot icons, buildings, cursors, build grid, recruit panels,
 * building details, unit info, resource menu, messages, then the wait notice on top. Anchor 20 is
 * TOP|LEFT, 17 is TOP|HCENTER and 24 is TOP|RIGHT. Centred titles use x 88, the middle of the
 * 176-pixel-wide screen.
 */
public void paint( Graphics canvas )
{
	// MIDP hands paint a Graphics whose colour is black, so this clears the 176x220 screen to
	// black. The colour is then switched to white for all the text below.
	canvas.fillRect(0, 0, 176, 220);
	 canvas.setColor(255, 255, 255);
	 	
		String s2;
		Object obj = null; 

        if ( enter_rampart > 0 && rampart_build1 == 0)
        canvas.drawImage(dungeon_main_back, 11, 0, 20);
        if (enter_rampart > 0 && dungeon_hero1in == 3)
        {
        canvas.drawImage(hero3_town_icon, 25, 65, 20);
        }
        if (enter_rampart > 0 && dungeon_hero1in == 4)
        {
        canvas.drawImage(hero4_town_icon, 25, 65, 20);
        }
        // dungeon_pos1 to dungeon_pos7 hold the creature id in each garrison slot: 15 to 21 for
        // base creatures and 22 to 28 for their upgrades (id + 7). Both ids in a slot share the
        // same _rec count, so an upgraded slot 1 still reads dungeon_c15_rec. Slot rows are y 82,
        // 99, 117, 134, 151, 168 and 185 at x 51, and an icon appears only when the count is above
        // 0.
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
        // Upgraded ids 22 to 28 reuse the slot rows above; only the image differs.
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
        // Hero 3's army column at x 25 uses the hero3_pos ids with the same 15-to-28 scheme.
        // Unlike the garrison icons, these are not gated on a count.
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
        // Hero 4's army column uses the same rows and id scheme as hero 3.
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
        // Counts are shown only when rampart_view_stat is 1. A garrison count is the slot's _rec
        // field, whether the slot holds the base id or the upgraded id. A slot holding any other
        // id shows no count.
        if (rampart_view_stat == 1 && enter_rampart > 0)
        { 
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
        // Hero counts are drawn for all seven rows, including rows with no creature; each field's
        // value is printed as is.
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
        
        // Building overlays require enter_rampart to be exactly 1, while the icons and cursors
        // accept any positive value.
        if (dungeon_fort_level == 1 && enter_rampart == 1)
        canvas.drawImage(dungeon_citadel, 79, 98, 20);
        if (dungeon_fort_level == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_castle, 79, 98, 20);
        if (dungeon_build_grail == 1 && enter_rampart == 1)
          canvas.drawImage(dungeon_grail, 129, 149, 20);
        if (dungeon_hall_level == 2 && enter_rampart == 1)
          canvas.drawImage(dungeon_townhall, 90, 0, 20);
        if (dungeon_hall_level == 3 && enter_rampart == 1)
          canvas.drawImage(dungeon_cityhall, 90, 0, 20);
         if (dungeon_hall_level == 4 && enter_rampart == 1)
         canvas.drawImage(dungeon_capitol, 90, 0, 20);
          // Dwellings 11, 12, 16 and 17 show their base image only at level 1. Dwellings 13, 14
          // and 15 keep the base image at any level above 0, and their level-2 image is painted
          // over it further down.
          if (dungeon_b15 > 0 && enter_rampart == 1)
             canvas.drawImage(dungeon_15, 106, 150, 20);
          if (dungeon_b15 == 2 && enter_rampart == 1)
            canvas.drawImage(dungeon_15upg, 114, 145, 20);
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
            // The Griffin Bastion image follows the Griffin Tower level: one picture at level 1,
            // another at level 2, and nothing while the tower is at 0.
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
        if (dungeon_build_blacksmith > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_blacksmith, 84, 149, 20);
        if (dungeon_build_stables > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_stables, 109, 106, 20);
        if (dungeon_build_brother > 0 && enter_rampart == 1)
        canvas.drawImage(dungeon_brother, 76, 0, 20);
        // Mage guild levels 1 to 4 each have an image; other levels draw none here.
        if (dungeon_mageguild1 == 1 && enter_rampart == 1)
            canvas.drawImage(d_m1, 121, 46, 20);
         if (dungeon_mageguild1 == 2 && enter_rampart == 1)
           canvas.drawImage(d_m2, 121, 46, 20);
          if (dungeon_mageguild1 == 3 && enter_rampart == 1)
             canvas.drawImage(d_m3, 121, 46, 20);
           if (dungeon_mageguild1 == 4 && enter_rampart == 1)
           canvas.drawImage(d_m4, 121, 46, 20);
        // Town map cursor positions are 1 to 6. Values 7 to 9 and 18 to 19 draw no cursor.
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
         
           
                   // Positions 10 to 17 step the cursor down the seven garrison slots at x 52.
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
                              
                              // Positions 20 to 27 step the cursor down the seven hero slots at x
                              // 26, on the same rows as the garrison cursor.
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
                   
                          // The build grid covers the whole screen and opens only from town cursor
                          // position 1 with rampart_build1 set. The town background was skipped
                          // above for this case.
                          if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1)
          canvas.drawImage(dungeon_build, 0, 0, 20);
         // rampart_build_cursor_pos steps through grid cells 1 to 17; any other value leaves the
         // grid without a cursor.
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
         
         // Recruit overview for dwelling rampart_buy_pos 1 to 7. Each dwelling has two blocks, the
         // base creature below level 2 and the upgraded one at exactly 2, so exactly one block
         // matches for levels 0 to 2.
         if (rampart_buy1 == 1)
         { 
         canvas.drawImage(rampart_buy, 0, 0, 20);
         // Prints the selected dwelling index at the left edge.
         s2 =new StringBuffer().append(": ").append(String.valueOf(rampart_buy_pos)).toString();
         canvas.drawString(s2, 5, 40, 20);
         if (enter_rampart == 1 && dungeon_b11 < 2  && rampart_buy_pos == 1)
         { 
         canvas.drawString("Pikemen", 88, 1, 17);
         canvas.drawString("Guardhouse", 88, 91, 17);
         // The available count appears only once the dwelling is built; at level 0 only the stats
         // are shown.
         if (dungeon_b11 > 0)
         {
        	 s2 =new StringBuffer().append("Avilable").append(String.valueOf(dungeon_c15_avil)).toString();
        	 canvas.drawString(s2, 88, 108, 17);
           }
          
         
         // Single stat values are right-aligned at x 147 with anchor 24. Damage is split, with the
         // minimum left-aligned at 120 and "-max" right-aligned at 147, so 3 and -6 read as "3 -6"
         // across the row.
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
         // Upgraded blocks print the available count unconditionally, because level 2 implies the
         // dwelling is built.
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
         
         // anim_type 0 draws nothing here, and 3 draws anim2 as one whole image below. Any other
         // value treats anim2 as the strip sheet. Every path checks anim2 for null before drawing
         // it.
         if (rampart_buy1 == 1 && anim2 != null && anim_type != 0 && anim_type != 3)
             {
        	    	 
            
             // anim2 holds one 150x70 strip per dwelling on a 72-pixel row pitch, with row =
             // rampart_buy_pos - 1; position 4 reads from y 216. The left column at x 0 is the
             // base creature, shown while the dwelling level is below 2.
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
               // The right column, starting at x 151, holds the upgraded creature. It is shown
               // only when the dwelling level is exactly 2.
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
        
        	 // anim_type 3 shows anim2 as one picture instead of a strip.
        	 if ( rampart_buy1 == 1 && anim2 != null && anim_type == 3)
                canvas.drawImage(anim2, 13, 17, 20);
             // The recruit dialog draws the creature frame first and paints the rampart_buying art
             // over it at the origin afterwards.
             if (rampart_buying1 == 1 && enter_rampart == 1)
           {
        	                            
        // Only anim_type 1 reads anim as a 36-frame sheet indexed by cycle.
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
                 // In rows 0 to 2, column 8 is read from x 712 for the first dwelling and from x
                 // 714 for the others. Row 3 uses 714 for every dwelling. Keep this split if the
                 // sheets are redrawn.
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
   	
             	                            
             // The dialog art covers the full screen from the origin, so the frame above shows
             // only where this image lets it through.
             canvas.drawImage(rampart_buying, 0, 0, 20);
          
            // Prints the current cycle value inside the dialog at 20,150.
            s2 =new StringBuffer().append("").append(String.valueOf(cycle)).toString();
            canvas.drawString(s2, 20, 150, 20);
            s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_avil)).toString();
            canvas.drawString(s2, 59, 132, 20);
            
            	s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_rec)).toString();
                canvas.drawString(s2, 102, 132, 20);
                s2 =new StringBuffer().append("").append(String.valueOf(rampart_cx_total)).toString();
                canvas.drawString(s2, 117, 107, 20);
                
           // The slider divides by rampart_cx_avil, so it needs a value above 0. With nothing
           // available it rests at the left end, x 58.
           if (rampart_cx_avil > 0)
     canvas.drawImage(slide, 58+(48000000/rampart_cx_avil)*rampart_cx_rec/1000000, 154, 20);
     if (rampart_cx_avil == 0)
     canvas.drawImage(slide, 58, 154, 20);
     // anim_type 3 draws the cover and the whole anim image after the dialog art, so both sit on
     // top of it.
     if (anim != null && anim_type == 3)
       {
        canvas.drawImage(cover, 2, 9, 20);
        canvas.drawImage(anim, 30, 40, 20);
     
       }
    
     
          
           }
           // At dwelling level 1 the base creature's cost is shown, and at level 2 the upgraded
           // creature's cost. Nothing is printed at level 0.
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
           
           // The confirm mark needs a positive total that is strictly below Gold-1, i.e. at most
           // Gold-2. With 1000 gold, a total of 998 shows it and 999 does not.
           if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_cx_total < Gold-1 && rampart_cx_total > 0)
           { 
          canvas.drawImage(build_true2, 68, 173, 20);
      }
           // Recruit dialog cursor positions 1 to 5; any other value shows no cursor.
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
           
     
     
        // rampart_building1 picks the detail panel: 1 Blacksmith, 3 Tavern or Brotherhood, 4 Mage
        // Guild, 5 fort, 6 Marketplace or Resource Silo, 7 hall, 8 Griffin Bastion, 9 Stables, and
        // 11 to 17 the seven dwellings. Any value above 0 draws the panel frame, and the text that
        // follows depends on that building's current level.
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
          canvas.drawString("5          1000", 58, 154, 20);
         
         
 
          }  

        
         // This affordability pattern repeats for every building below. A test of "more than N-1"
         // means "at least N" and matches the printed cost; here Wood > 4 and Gold > 999 stand for
         // 5 and 1000. With this building's detail panel open, build_true appears at 23,188. In
         // the grid view (rampart_build1 1, no detail open), b_gr marks the building's cell
         // instead. No mark appears while day_build is non-zero. Each cost and prerequisite is
         // written both in the text block and in this test, so a change must be made in both
         // places.
         if (enter_rampart == 1 && day_build == 0 && Wood > 4 && Gold > 999 && dungeon_build_blacksmith == 0)
         { if (rampart_building1 == 1)
          canvas.drawImage(build_true, 23, 188, 20);
            // Grid-view marks appear only while the grid is open and no detail panel is selected.
            if (rampart_build1 == 1 && rampart_building1 == 0)
             canvas.drawImage(b_gr, 141, 169, 20);
             
         }
         // Hall panel text exists for levels 1 to 3; at level 4 only the frame is drawn.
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
        
         
         
          // Each missing prerequisite prints the same two lines at the same spot, so several
          // missing ones overlap into a single message.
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
          
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 2)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          if (dungeon_fort_level < 2 && enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3)
          {
              canvas.drawString("Requires: dungeon",21, 94, 20);
              }
          
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && dungeon_fort_level == 2 && 
        		  enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3 && capitol == 0)
          {
          canvas.drawString("All prerequisites for this",21, 94, 20);
          canvas.drawString("building have been met.",21, 105, 20);
          }
          
          // When capitol is 1, the one-Capitol limit message is shown in place of the
          // met-prerequisites message.
          if (dungeon_build_tavern == 1 && dungeon_build_blacksmith == 1 &&
        		  dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0 && dungeon_fort_level == 2 &&
        		  enter_rampart == 1 && rampart_building1 == 7 && dungeon_hall_level == 3 && capitol == 1)
          {
          canvas.drawString("Cannot build more",21, 94, 20);
          canvas.drawString("than one Capitol.",21, 105, 20); 
           }
       
          // The Town Hall needs 2500 gold and a Tavern. Its grid mark shares cell 141,10 with the
          // other hall levels.
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 2499 && dungeon_hall_level == 1 && dungeon_build_tavern == 1)
          { if (rampart_building1 == 7)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 141, 10, 20);
              
           	 
          }
     
          if (enter_rampart == 1 && 
            	 day_build == 0 && Gold > 4999 && dungeon_hall_level == 2 && dungeon_build_tavern == 1
            	 && dungeon_build_blacksmith == 1  && dungeon_build_marketplace == 1 && dungeon_mageguild1 > 0)
              { if (rampart_building1 == 7)
               canvas.drawImage(build_true, 23, 188, 20);
                 if (rampart_build1 == 1 && rampart_building1 == 0)
                  canvas.drawImage(b_gr, 141, 10, 20);
                  
               	 
              }
          
          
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
          
          // Both fort steps cost 2500 gold and 5 ore and share grid cell 141,63.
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
          
           canvas.drawImage(building_ore, 51, 141, 20);
           canvas.drawImage(building_gold, 109, 141, 20);
           canvas.drawString("5         2500", 58, 154, 20);
          
          
  
           }  
          
          if (enter_rampart == 1 && 
                	 day_build == 0 && dungeon_fort_level == 1 && Gold > 2499 && Ore > 4)
                  { if (rampart_building1 == 5)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 141, 63, 20);
                      
                   	 
                  }
          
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
          
          // This test serves both the Tavern at level 0 and the Brotherhood offered at level 1,
          // since both list 5 wood and 500 gold. The < 2 bound limits the mark to those two
          // levels.
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 499 && Wood > 4 && dungeon_build_tavern < 2)
                  { if (rampart_building1 == 3)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 141, 116, 20);
                      
                   	 
                  }
          
          
          // Once a Tavern exists, slot 3 offers the Brotherhood at the same cost.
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
          
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 1999 && Wood > 4 && Ore > 4 && dungeon_mageguild1 == 0)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	 
                  }
          
          
          // Mage guild levels 2 to 4 use the full seven-resource row. Icons sit 22 pixels apart
          // from x 17, and the amounts below are spaced by padding in a single string.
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
          
          
          // Level 2 needs at least 4 each of Mercury, Sulfur, Crystal and Gems, matching the "4"
          // entries printed above.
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
          
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 7 && Sulfur > 7 &&
                		 Crystal > 7 && Gems > 7 && dungeon_mageguild1 == 3)
                  { if (rampart_building1 == 4)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 90, 20);
                      
                   	 
                  }
          
          
          // Dwelling panels offer the building at level 0 and its upgrade at level 1. At level 2
          // neither block matches and only the frame is drawn.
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
          // The Archer's Tower requires a Guardhouse at any level above 0.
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
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 4999 && Wood > 19 && dungeon_b11 > 0 && dungeon_build_blacksmith == 1 && 
        	 dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_build_stables == 1)
          { if (rampart_building1 == 16)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 27, 89, 20);
              
           	 
          }
          
          if (enter_rampart == 1 && rampart_building1 == 17 && dungeon_b17 == 0)
          { 
           canvas.drawString("Build Portal of Glory", 88, 4, 17);
           canvas.drawString("Allows to recruit", 21, 59, 20);
           canvas.drawString("Angels.", 21, 70, 20);
          
          
          
           // Anchor 17 centres each icon and amount on its x, so the five columns sit 30 pixels
           // apart from 28 to 148.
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
          if (enter_rampart == 1 && 
        	 day_build == 0 && Gold > 19999 && Crystal > 9  && Mercury > 9  && Sulfur > 9  && Crystal > 9 && 
        	 Gems > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && 
        	 dungeon_build_blacksmith == 1)
          { if (rampart_building1 == 17)
           canvas.drawImage(build_true, 23, 188, 20);
             if (rampart_build1 == 1 && rampart_building1 == 0)
              canvas.drawImage(b_gr, 27, 142, 20);
              
           	 
          }
          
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
          if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 4999 && Ore > 4 && dungeon_build_marketplace == 1 && dungeon_build_rsilo==0)
                  { if (rampart_building1 == 6)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 113, 36, 20);
                      
                   	 
                  }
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
        if (enter_rampart == 1 && 
                	 day_build == 0 && Gold > 1999 && Wood > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && 
                	 dungeon_build_blacksmith == 1 && dungeon_build_stables == 0)
                  { if (rampart_building1 == 9)
                   canvas.drawImage(build_true, 23, 188, 20);
                     if (rampart_build1 == 1 && rampart_building1 == 0)
                      canvas.drawImage(b_gr, 84, 63, 20);
                      
                   	 
                  }
        
        
        
        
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
       if (enter_rampart == 1 && 
               	 day_build == 0 && Gold > 999 && dungeon_b11 > 0 && dungeon_b12 > 0 && dungeon_build_grif == 0)
                 { if (rampart_building1 == 8)
                  canvas.drawImage(build_true, 23, 188, 20);
                    if (rampart_build1 == 1 && rampart_building1 == 0)
                     canvas.drawImage(b_gr, 84, 116, 20);
                     
                  	 
                 }
       
       
       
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
if (enter_rampart == 1 && 
	 day_build == 0 && Gold > 19999 && Crystal > 9  && Mercury > 9  && Sulfur > 9  && Crystal > 9  && Gems > 9 && dungeon_b11 > 0 && dungeon_b14 > 0 && dungeon_b15 > 0 && dungeon_mageguild1 > 0 && dungeon_build_blacksmith == 1
	 && dungeon_b17 == 1)
   { if (rampart_building1 == 17)
    canvas.drawImage(build_true, 23, 188, 20);
      if (rampart_build1 == 1 && rampart_building1 == 0)
       canvas.drawImage(b_gr, 27, 142, 20);
       
    	 
   }





// Completed marks are drawn after every green mark above, so a finished item's b_go covers the
// b_gr in the same grid cell. An item counts as complete at hall level 4, fort 2, mage guild 5,
// dwelling 2, and 1 for the other buildings.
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
 
 
  // The unit info overlay is drawn after the town and recruit layers, so it covers them.
  if (cmenu > 0)  
  {
 canvas.drawImage(unit_info, 0, 0, 20);
 if (anim3 != null)
 canvas.drawImage(anim3, 12, 29, 20);
 s2 =new StringBuffer().append("").append(String.valueOf(cmenu_cnumber)).toString();
 canvas.drawString(s2, 50, 92, 20);
 // Unit info cursor positions 1 to 3 sit at x 157, 72 and 32.
 if (cmenu_cursor == 1)
    	    	   
	    	        canvas.drawImage(cursor, 157, 150, 20);
	    	        if (cmenu_cursor == 2)
	    	    	   
	    	        canvas.drawImage(cursor, 72, 150, 20);
	    	        if (cmenu_cursor == 3)
	    	    	
	    	        canvas.drawImage(cursor, 32, 150, 20);
	       
	 // cmenu_number is a creature id from 15 to 28, using the same base-and-upgrade scheme as the
	 // slots.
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
	 // The upgrade button appears only for base ids 15 to 21, only inside the town, and only once
	 // the matching dwelling is at level 2.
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
	 // Upgraded ids 22 to 28 never show the upgrade button.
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
	
	 // Luck images exist for 1 to 3 and morale images for -3 to 3. Any other value, including luck
	 // 0, draws nothing.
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
  // The resource menu is drawn after the town and unit layers and covers them.
  if (resource_menu == 1)
  {
  canvas.drawImage(game_menu_main, 0, 0, 20);
  
  // Leading spaces place each value beside its column in the menu art. Mercury, Sulfur and Gems
  // share rows 17, 42 and 67 with Wood, Ore and Crystal and use longer padding to land in the
  // right column.
  s2 =new StringBuffer().append("             : ").append(String.valueOf(Wood)).toString();
    canvas.drawString(s2, 2, 17, 20);
    s2 =new StringBuffer().append("             : ").append(String.valueOf(Ore)).toString();
    canvas.drawString(s2, 2, 42, 20);
    s2 =new StringBuffer().append("             : ").append(String.valueOf(Crystal)).toString();
    canvas.drawString(s2, 2, 67, 20);
    s2 =new StringBuffer().append("                    : ").append(String.valueOf(Gold)).toString();
    canvas.drawString(s2, 2, 91, 20);
    
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Mercury)).toString();
    canvas.drawString(s2, 2, 17, 20);
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Sulfur)).toString();
    canvas.drawString(s2, 2, 42, 20);
    s2 =new StringBuffer().append("                                     : ").append(String.valueOf(Gems)).toString();
    canvas.drawString(s2, 2, 67, 20);
    // Blacks out rows 114 to 219 so the town summary stands on a plain background, then restores
    // white for the text.
    canvas.setColor(0, 0, 0); 
    canvas.fillRect(0, 114, 176, 106);
    canvas.setColor(255, 255, 255);
    // The heading and the Colossus line share position 2,114, so only one of the two is drawn.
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
    if (dungeon_fort_level == 0 )
      {canvas.drawString("Fort (provides defensive walls)", 10, 134, 20);}
       if (dungeon_fort_level == 1 )
         {canvas.drawString("Citadel(+50% creature growth)", 10, 134, 20);}
       if (dungeon_fort_level == 2 )
         
         {canvas.drawString("dungeon (double creature growth)", 10, 134, 20);}
       
       // The growth figures are literal text and are not read from any field. A Citadel adds half
       // again and truncates: 14 gives 21, 9 gives 13, and 7 gives 10.
       canvas.drawString("Creature growth:", 2, 144, 20);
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
    
    
    // With the grail built, this table replaces the fort tables; those require dungeon_build_grail
    // 0.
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
  
  // Info box 1 shows "Empty". Box 2 names the hero only for dungeon_hero1in 1 or 2, and shows just
  // the frame otherwise.
  if (info == 1 )
  {
  canvas.drawImage(message1, 0, 58, 20);
    canvas.drawString("Empty", 88, 87, 17); 
  }
  if (info == 2 )
  {
  canvas.drawImage(message1, 0, 58, 20);
  if (dungeon_hero1in == 1)
    canvas.drawString("Hero: Ivor", 88, 87, 17);
  if (dungeon_hero1in == 2)
    canvas.drawString("Hero: Gem", 88, 87, 17);
  }
      // Debug overlay with the frame limit and cycle counter in the top-left corner.
      if (view_FPS == 1)
      {
      s2 = new StringBuffer().append("FPS_limit:").append(String.valueOf(FPS)).toString();
      canvas.drawString(s2, 5, 0, 20);
      s2 = new StringBuffer().append("cycler: ").append(String.valueOf(cycle)).toString();
      canvas.drawString(s2, 5, 15, 20);
      }

    // Drawn last, so the wait notice covers everything else.
    if (wait_log == 1 )
{
    
    canvas.drawImage(message1, 0, 58, 20);
    
    canvas.drawString("Please wait...", 50, 87, 20); 
    }   
}
protected void init() {
	 }
}
