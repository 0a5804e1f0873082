package Uhni;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the town screen on a 176×220 display. paint draws only from fields, in a fixed
 * back-to-front order: backdrop, troops, buildings, cursors, build menu, recruit screens, unit
 * info, resource menu, then messages.
 */
public class MyCanvas16 extends Canvas implements Runnable {
   /**
    * Screen images used by paint. Apart from anim, anim2 and anim3, none are null-checked before
    * drawing.
    */
   Image message1, castle_main_back, game_menu_main, cursor, cursor90, castle_build, rampart_building, building_wood, building_ore, building_crystal,
           building_gems, building_gold, building_mercury, building_sulfur,
           castle_blacksmith, castle_townhall, castle_cityhall, castle_capitol, castle_grail, build_true, build_true2, castle_citadel, castle_castle, castle_tavern, castle_marketplace, castle_rsilo,
           c_m1, c_m2, c_m3, c_m4, castle_11, castle_12, castle_13, castle_14, castle_15, castle_16, castle_17, castle_11upg,
           castle_12upg, castle_13upg, castle_14upg, castle_15upg, castle_16upg, castle_17upg, castle_13b, castle_13upg2, castle_stables, castle_brother, rampart_buy, rampart_buying, hero3_town_icon, hero4_town_icon,
           c15_town_icon, c16_town_icon, c17_town_icon, c18_town_icon, c19_town_icon, c20_town_icon, c21_town_icon, c22_town_icon, c23_town_icon, c24_town_icon, c25_town_icon, c26_town_icon, c27_town_icon, c28_town_icon,
           unit_info, cmenu_upg, b_gr, b_go, slide, anim, anim2, anim3, cover, luck1b, luck2b, luck3b, morale0b, morale1b, morale2b, morale3b, morale_1b, morale_2b, morale_3b;
   /**
    * Animation mode: 1 plays the recruit frame animation, 3 draws anim and anim2 as whole images,
    * 0 draws no creature picture. Other values use the anim2 sheet but skip the recruit frames.
    */
   byte anim_type = 1;
   int view_FPS = 0;
   int Wood = 0;
   int Mercury = 0;
   int Ore = 0;
   int Sulfur = 0;
   int Crystal = 0;
   int Gems = 0;
   int Gold = 0;
   /**
    * Every build marker and build button requires this to be 0.
    */
   int day_build = 0;
   byte enter_rampart = 1;
   /**
    * Hall level 1 to 4 (village hall, town hall, city hall, capitol). The hall panel offers
    * upgrades from levels 1 to 3.
    */
   int castle_hall_level = 1;
   /**
    * Fort level 0 to 2 (fort, citadel, castle). Level 2 draws castle_castle and marks the fort as
    * complete on the build menu.
    */
   int castle_fort_level = 0;
   /**
    * Town cursor code. See the cursor block in paint for the 1 to 6, 10 to 17 and 20 to 27 layout.
    */
   byte rampart_cursor_pos = 1;
   byte rampart_build1 = 0;
   /**
    * Build menu cursor code, 1 to 17. Any other value draws no cursor.
    */
   byte rampart_build_cursor_pos = 0;
   /**
    * Selected building panel code. 0 means no panel is open, which is the condition under which
    * build menu markers are drawn.
    */
   byte rampart_building1 = 0;
   int castle_build_blacksmith = 0;
   int castle_build_tavern = 0;
   /**
    * Mage guild level. The panels cover 0 to 3, town images cover 1 to 4, and 5 counts as
    * complete.
    */
   int castle_mageguild1 = 0;
   int castle_build_marketplace = 0;
   int castle_build_rsilo = 0;
   int castle_build_grif = 0;
   int castle_build_brother = 0;
   int castle_build_grail = 0;
   /**
    * Dwelling levels: 0 none, 1 built, 2 upgraded. castle_b11 has no initializer and starts at 0
    * as an int field.
    */
   int castle_b11, castle_b12 = 0, castle_b13 = 0, castle_b14 = 0, castle_b15 = 0, castle_b16 = 0, castle_b17 = 0;
   int castle_build_stables = 0;
   byte rampart_buy1 = 0;
   byte rampart_buy_pos = 0;
   /**
    * Which hero is in town. 1 and 2 only have a name message. 3 and 4 also have troops, luck and
    * morale drawn.
    */
   int castle_hero1in = 1;
   byte rampart_buying1 = 0;
   /**
    * Per creature tier: _avil is the number on offer and _rec is the number held in the garrison.
    * The _rec value gates each garrison icon.
    */
   int castle_c15_avil = 0;
   int castle_c15_rec = 0;
   int castle_c16_avil = 5;
   int castle_c16_rec = 0;
   int castle_c17_avil = 15;
   int castle_c17_rec = 0;
   int castle_c18_avil = 8;
   int castle_c18_rec = 0;
   int castle_c19_avil = 10;
   int castle_c19_rec = 0;
   int castle_c20_avil = 7;
   int castle_c20_rec = 0;
   int castle_c21_avil = 0;
   int castle_c21_rec = 0;
   int castle_pos1 = 0;
   int castle_pos2 = 0;
   int castle_pos3 = 0;
   int castle_pos4 = 0;
   int castle_pos5 = 0;
   int castle_pos6 = 0;
   int castle_pos7 = 0;
   /**
    * Recruit screen cursor code, 1 to 5.
    */
   byte rampart_buying_cursor = 1;
   int rampart_cx_avil = 0;
   int rampart_cx_rec = 0;
   /**
    * Unit prices. Codes 15 to 21 are base creatures, and 22 to 28 are their upgrades in the same
    * order.
    */
   int rampart_c15_cost = 60;
   int rampart_c16_cost = 100;
   int rampart_c17_cost = 200;
   int rampart_c18_cost = 300;
   int rampart_c19_cost = 400;
   int rampart_c20_cost = 1000;
   int rampart_c21_cost = 3000;
   int rampart_c22_cost = 75;
   int rampart_c23_cost = 150;
   int rampart_c24_cost = 240;
   int rampart_c25_cost = 400;
   int rampart_c26_cost = 450;
   int rampart_c27_cost = 1200;
   int rampart_c28_cost = 5000;
   /**
    * Total shown on the recruit screen. The second confirm image is gated on it being above 0 and
    * below Gold − 1.
    */
   int rampart_cx_total = 0;
   /**
    * When set to 1, troop counts are printed beside the garrison and hero icons.
    */
   byte rampart_view_stat = 0;
   /**
    * Message box selector: 1 shows "Empty", 2 shows the hero name. Other values show no box.
    */
   byte info = 0;

   /**
    * Each layer is guarded by flags rather than returning early, so several overlays can stack in
    * one frame, and later draws cover earlier ones. Every image touched by a branch that is taken
    * must already be loaded. Only anim, anim2 and anim3 are checked for null.
    */
   public void paint(Graphics g) {
      // The clear uses whatever colour g carries when paint is entered. White is selected only
      // afterwards, for the strings that follow.
      g.fillRect(0, 0, 176, 220);
      g.setColor(255, 255, 255);

      Object o = null;
      // Two entry tests are used throughout. The garrison, hero column and cursors accept any
      // enter_rampart above 0. Buildings, the build menu and the recruit screens require exactly
      // 1. So a value of 2 or more shows troops and cursors over the backdrop but no buildings.
      if (enter_rampart > 0 && rampart_build1 == 0) {
         g.drawImage(castle_main_back, 11, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && castle_hero1in == 3) {
         g.drawImage(hero3_town_icon, 25, 65, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && castle_hero1in == 4) {
         g.drawImage(hero4_town_icon, 25, 65, Graphics.TOP | Graphics.LEFT);
      }
      // Each of the seven garrison slots castle_pos1 to castle_pos7 holds either the base creature
      // number (15 to 21) or that number plus 7 for the upgraded form (22 to 28). The icon appears
      // only while the matching castle_cNN_rec count is above 0. Rows sit about 17 pixels apart,
      // from y 82 to y 185.
      if (castle_c15_rec > 0 && castle_pos1 == 15 && enter_rampart > 0) {
         g.drawImage(c15_town_icon, 51, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c16_rec > 0 && castle_pos2 == 16 && enter_rampart > 0) {
         g.drawImage(c16_town_icon, 51, 99, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c17_rec > 0 && castle_pos3 == 17 && enter_rampart > 0) {
         g.drawImage(c17_town_icon, 51, 117, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c18_rec > 0 && castle_pos4 == 18 && enter_rampart > 0) {
         g.drawImage(c18_town_icon, 51, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c19_rec > 0 && castle_pos5 == 19 && enter_rampart > 0) {
         g.drawImage(c19_town_icon, 51, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c20_rec > 0 && castle_pos6 == 20 && enter_rampart > 0) {
         g.drawImage(c20_town_icon, 51, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c21_rec > 0 && castle_pos7 == 21 && enter_rampart > 0) {
         g.drawImage(c21_town_icon, 51, 185, Graphics.TOP | Graphics.LEFT);
      }
      // Upgraded creatures in a slot use the same recruit counter as the base form, so
      // castle_c15_rec also drives the c22 icon. Only one of the two icons can match per slot,
      // because castle_pos1 holds one value.
      if (castle_c15_rec > 0 && castle_pos1 == 22 && enter_rampart > 0) {
         g.drawImage(c22_town_icon, 51, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c16_rec > 0 && castle_pos2 == 23 && enter_rampart > 0) {
         g.drawImage(c23_town_icon, 51, 99, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c17_rec > 0 && castle_pos3 == 24 && enter_rampart > 0) {
         g.drawImage(c24_town_icon, 51, 117, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c18_rec > 0 && castle_pos4 == 25 && enter_rampart > 0) {
         g.drawImage(c25_town_icon, 51, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c19_rec > 0 && castle_pos5 == 26 && enter_rampart > 0) {
         g.drawImage(c26_town_icon, 51, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c20_rec > 0 && castle_pos6 == 27 && enter_rampart > 0) {
         g.drawImage(c27_town_icon, 51, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_c21_rec > 0 && castle_pos7 == 28 && enter_rampart > 0) {
         g.drawImage(c28_town_icon, 51, 185, Graphics.TOP | Graphics.LEFT);
      }
      // The hero column at x 25 is drawn only for castle_hero1in 3 or 4, from that hero's own slot
      // fields. It uses the same 15-to-28 encoding as the garrison. Unlike the garrison, it does
      // not check a troop count before drawing the icon.
      if (castle_hero1in == 3 && hero3_pos1 == 15 && enter_rampart > 0) {
         g.drawImage(c15_town_icon, 25, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos2 == 16 && enter_rampart > 0) {
         g.drawImage(c16_town_icon, 25, 98, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos3 == 17 && enter_rampart > 0) {
         g.drawImage(c17_town_icon, 25, 116, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos4 == 18 && enter_rampart > 0) {
         g.drawImage(c18_town_icon, 25, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos5 == 19 && enter_rampart > 0) {
         g.drawImage(c19_town_icon, 25, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos6 == 20 && enter_rampart > 0) {
         g.drawImage(c20_town_icon, 25, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos7 == 21 && enter_rampart > 0) {
         g.drawImage(c21_town_icon, 25, 185, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos1 == 22 && enter_rampart > 0) {
         g.drawImage(c22_town_icon, 25, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos2 == 23 && enter_rampart > 0) {
         g.drawImage(c23_town_icon, 25, 98, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos3 == 24 && enter_rampart > 0) {
         g.drawImage(c24_town_icon, 25, 116, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos4 == 25 && enter_rampart > 0) {
         g.drawImage(c25_town_icon, 25, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos5 == 26 && enter_rampart > 0) {
         g.drawImage(c26_town_icon, 25, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos6 == 27 && enter_rampart > 0) {
         g.drawImage(c27_town_icon, 25, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 3 && hero3_pos7 == 28 && enter_rampart > 0) {
         g.drawImage(c28_town_icon, 25, 185, Graphics.TOP | Graphics.LEFT);
      }
      //hero 4
      if (castle_hero1in == 4 && hero4_pos1 == 15 && enter_rampart > 0) {
         g.drawImage(c15_town_icon, 25, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos2 == 16 && enter_rampart > 0) {
         g.drawImage(c16_town_icon, 25, 98, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos3 == 17 && enter_rampart > 0) {
         g.drawImage(c17_town_icon, 25, 116, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos4 == 18 && enter_rampart > 0) {
         g.drawImage(c18_town_icon, 25, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos5 == 19 && enter_rampart > 0) {
         g.drawImage(c19_town_icon, 25, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos6 == 20 && enter_rampart > 0) {
         g.drawImage(c20_town_icon, 25, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos7 == 21 && enter_rampart > 0) {
         g.drawImage(c21_town_icon, 25, 185, Graphics.TOP | Graphics.LEFT);
      }
      //hero 4, upgraded units
      if (castle_hero1in == 4 && hero4_pos1 == 22 && enter_rampart > 0) {
         g.drawImage(c22_town_icon, 25, 82, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos2 == 23 && enter_rampart > 0) {
         g.drawImage(c23_town_icon, 25, 98, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos3 == 24 && enter_rampart > 0) {
         g.drawImage(c24_town_icon, 25, 116, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos4 == 25 && enter_rampart > 0) {
         g.drawImage(c25_town_icon, 25, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos5 == 26 && enter_rampart > 0) {
         g.drawImage(c26_town_icon, 25, 151, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos6 == 27 && enter_rampart > 0) {
         g.drawImage(c27_town_icon, 25, 168, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hero1in == 4 && hero4_pos7 == 28 && enter_rampart > 0) {
         g.drawImage(c28_town_icon, 25, 185, Graphics.TOP | Graphics.LEFT);
      }
      // Troop counts are shown when rampart_view_stat is 1. They are drawn left-anchored (anchor
      // 20 is TOP | LEFT) a few pixels inside each icon. The garrison count is read from
      // castle_cNN_rec for both the base and the upgraded code of a slot.
      if (rampart_view_stat == 1 && enter_rampart > 0) {
         //town
         if (castle_pos1 == 15) {
            g.drawString("" + String.valueOf(castle_c15_rec), 56, 87, 20);
         }
         if (castle_pos1 == 22) {
            g.drawString("" + String.valueOf(castle_c15_rec), 56, 87, 20);
         }
         if (castle_pos2 == 16) {
            g.drawString("" + String.valueOf(castle_c16_rec), 56, 103, 20);
         }
         if (castle_pos2 == 23) {
            g.drawString("" + String.valueOf(castle_c16_rec), 56, 103, 20);
         }
         if (castle_pos3 == 17) {
            g.drawString("" + String.valueOf(castle_c17_rec), 56, 120, 20);
         }
         if (castle_pos3 == 24) {
            g.drawString("" + String.valueOf(castle_c17_rec), 56, 120, 20);
         }
         if (castle_pos4 == 18) {
            g.drawString("" + String.valueOf(castle_c18_rec), 56, 137, 20);
         }
         if (castle_pos4 == 25) {
            g.drawString("" + String.valueOf(castle_c18_rec), 56, 137, 20);
         }
         if (castle_pos5 == 19) {
            g.drawString("" + String.valueOf(castle_c19_rec), 56, 154, 20);
         }
         if (castle_pos5 == 26) {
            g.drawString("" + String.valueOf(castle_c19_rec), 56, 154, 20);
         }
         if (castle_pos6 == 20) {
            g.drawString("" + String.valueOf(castle_c20_rec), 56, 171, 20);
         }
         if (castle_pos6 == 27) {
            g.drawString("" + String.valueOf(castle_c20_rec), 56, 171, 20);
         }
         if (castle_pos7 == 21) {
            g.drawString("" + String.valueOf(castle_c21_rec), 56, 188, 20);
         }
         if (castle_pos7 == 28) {
            g.drawString("" + String.valueOf(castle_c21_rec), 56, 188, 20);
         }
         //hero 3
         if (castle_hero1in == 3) {
            g.drawString("" + String.valueOf(hero3_pos1_number), 31, 87, 20);
            g.drawString("" + String.valueOf(hero3_pos2_number), 31, 103, 20);
            g.drawString("" + String.valueOf(hero3_pos3_number), 31, 120, 20);
            g.drawString("" + String.valueOf(hero3_pos4_number), 31, 137, 20);
            g.drawString("" + String.valueOf(hero3_pos5_number), 31, 154, 20);
            g.drawString("" + String.valueOf(hero3_pos6_number), 31, 171, 20);
            g.drawString("" + String.valueOf(hero3_pos7_number), 31, 188, 20);
         }
         //hero 4
         if (castle_hero1in == 4) {
            g.drawString("" + String.valueOf(hero4_pos1_number), 31, 87, 20);
            g.drawString("" + String.valueOf(hero4_pos2_number), 31, 103, 20);
            g.drawString("" + String.valueOf(hero4_pos3_number), 31, 120, 20);
            g.drawString("" + String.valueOf(hero4_pos4_number), 31, 137, 20);
            g.drawString("" + String.valueOf(hero4_pos5_number), 31, 154, 20);
            g.drawString("" + String.valueOf(hero4_pos6_number), 31, 171, 20);
            g.drawString("" + String.valueOf(hero4_pos7_number), 31, 188, 20);
         }
      }

      if (castle_fort_level == 1 && enter_rampart == 1) {
         g.drawImage(castle_citadel, 107, 130, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_fort_level == 2 && enter_rampart == 1) {
         g.drawImage(castle_castle, 123, 172, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_grail == 1 && enter_rampart == 1) {
         g.drawImage(castle_grail, 119, 123, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hall_level == 2 && enter_rampart == 1) {
         g.drawImage(castle_townhall, 81, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hall_level == 3 && enter_rampart == 1) {
         g.drawImage(castle_cityhall, 81, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_hall_level == 4 && enter_rampart == 1) {
         g.drawImage(castle_capitol, 81, 0, Graphics.TOP | Graphics.LEFT);
      }

      // Level 1 and level 2 of castle_b15 are tested separately and use different offsets, so here
      // only one image is ever drawn.
      if (castle_b15 == 1 && enter_rampart == 1) {
         g.drawImage(castle_15, 107, 155, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b15 == 2 && enter_rampart == 1) {
         g.drawImage(castle_15upg, 105, 167, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern > 0 && enter_rampart == 1) {
         g.drawImage(castle_tavern, 76, 0, Graphics.TOP | Graphics.LEFT);
      }
      // The base building image is drawn whenever the level is above 0, and the upgraded image for
      // level 2 is drawn later at the same spot. Upgraded dwellings therefore rely on paint order:
      // the upgrade must come after the base image to cover it.
      if (castle_b11 > 0 && enter_rampart == 1) {
         g.drawImage(castle_11, 127, 83, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_marketplace > 0 && enter_rampart == 1) {
         g.drawImage(castle_marketplace, 73, 114, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_rsilo > 0 && enter_rampart == 1) {
         g.drawImage(castle_rsilo, 95, 134, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b12 > 0 && enter_rampart == 1) {
         g.drawImage(castle_12, 123, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 > 0 && enter_rampart == 1) {
         g.drawImage(castle_13, 129, 23, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b14 > 0 && enter_rampart == 1) {
         g.drawImage(castle_14, 130, 50, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b16 > 0 && enter_rampart == 1) {
         g.drawImage(castle_16, 94, 53, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b17 > 0 && enter_rampart == 1) {
         g.drawImage(castle_17, 150, 96, Graphics.TOP | Graphics.LEFT);
      }
      // The griffin extension image follows the castle_b13 level. Level 1 picks castle_13b and
      // level 2 picks castle_13upg2. Both are drawn at the same spot where castle_13upg is drawn
      // later.
      if (castle_b13 == 1 && castle_build_grif == 1 && enter_rampart == 1) {
         g.drawImage(castle_13b, 150, 27, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 == 2 && castle_build_grif == 1 && enter_rampart == 1) {
         g.drawImage(castle_13upg2, 150, 27, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b11 == 2 && enter_rampart == 1) {
         g.drawImage(castle_11upg, 127, 83, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b12 == 2 && enter_rampart == 1) {
         g.drawImage(castle_12upg, 123, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 == 2 && enter_rampart == 1) {
         g.drawImage(castle_13upg, 150, 27, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b14 == 2 && enter_rampart == 1) {
         g.drawImage(castle_14upg, 139, 66, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b16 == 2 && enter_rampart == 1) {
         g.drawImage(castle_16upg, 94, 53, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b17 == 2 && enter_rampart == 1) {
         g.drawImage(castle_17upg, 158, 120, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_blacksmith > 0 && enter_rampart == 1) {
         g.drawImage(castle_blacksmith, 74, 65, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_stables > 0 && enter_rampart == 1) {
         g.drawImage(castle_stables, 109, 106, Graphics.TOP | Graphics.LEFT);
      }
      // castle_brother and castle_tavern share the anchor (76, 0). Because the brotherhood image
      // is drawn later, it covers the tavern once both are built.
      if (castle_build_brother > 0 && enter_rampart == 1) {
         g.drawImage(castle_brother, 76, 0, Graphics.TOP | Graphics.LEFT);
      }
      // Only levels 1 to 4 of castle_mageguild1 have a town image. At 0 or at 5 nothing is drawn
      // here.
      if (castle_mageguild1 == 1 && enter_rampart == 1) {
         g.drawImage(c_m1, 104, 198, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_mageguild1 == 2 && enter_rampart == 1) {
         g.drawImage(c_m2, 104, 198, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_mageguild1 == 3 && enter_rampart == 1) {
         g.drawImage(c_m3, 104, 198, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_mageguild1 == 4 && enter_rampart == 1) {
         g.drawImage(c_m4, 104, 198, Graphics.TOP | Graphics.LEFT);
      }
      // Town cursor codes: 1 to 6 mark buildings, 10 to 17 mark the garrison column at x 52, and
      // 20 to 27 mark the hero column at x 26. Codes 7 to 9, 18, 19 and anything else draw no
      // cursor. The column rows step about 17 pixels, matching the icon rows.
      if (enter_rampart > 0 && rampart_cursor_pos == 1) {
         g.drawImage(cursor90, 79, 40, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 2) {
         g.drawImage(cursor90, 116, 190, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 3) {
         g.drawImage(cursor90, 93, 209, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 4) {
         g.drawImage(cursor90, 80, 150, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 5) {
         g.drawImage(cursor90, 70, 84, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 6) {
         g.drawImage(cursor90, 70, 6, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 10) {
         g.drawImage(cursor90, 52, 78, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 11) {
         g.drawImage(cursor90, 52, 94, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 12) {
         g.drawImage(cursor90, 52, 113, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 13) {
         g.drawImage(cursor90, 52, 129, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 14) {
         g.drawImage(cursor90, 52, 146, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 15) {
         g.drawImage(cursor90, 52, 163, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 16) {
         g.drawImage(cursor90, 52, 180, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 17) {
         g.drawImage(cursor90, 52, 197, Graphics.TOP | Graphics.LEFT);
      }
      //hero column
      if (enter_rampart > 0 && rampart_cursor_pos == 20) {
         g.drawImage(cursor90, 26, 78, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 21) {
         g.drawImage(cursor90, 26, 94, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 22) {
         g.drawImage(cursor90, 26, 113, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 23) {
         g.drawImage(cursor90, 26, 129, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 24) {
         g.drawImage(cursor90, 26, 146, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 25) {
         g.drawImage(cursor90, 26, 163, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 26) {
         g.drawImage(cursor90, 26, 180, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart > 0 && rampart_cursor_pos == 27) {
         g.drawImage(cursor90, 26, 197, Graphics.TOP | Graphics.LEFT);
      }
      // The build menu image covers the whole screen, so everything drawn before it is hidden.
      // Only the cursor and markers drawn after it stay visible. It appears only while the town
      // cursor is on code 1.
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1) {
         g.drawImage(castle_build, 0, 0, Graphics.TOP | Graphics.LEFT);
      }
      // The build cursor codes 1 to 17 are laid out in columns at x 146, 118/117, 89, 60 and 31.
      // Any other value draws no cursor.
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 1) {
         g.drawImage(cursor90, 146, 200, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 2) {
         g.drawImage(cursor90, 118, 173, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 3) {
         g.drawImage(cursor90, 146, 149, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 4) {
         g.drawImage(cursor90, 117, 121, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 5) {
         g.drawImage(cursor90, 146, 95, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 6) {
         g.drawImage(cursor90, 117, 69, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 7) {
         g.drawImage(cursor90, 146, 43, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 8) {
         g.drawImage(cursor90, 89, 149, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 9) {
         g.drawImage(cursor90, 89, 96, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 10) {
         g.drawImage(cursor90, 89, 43, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 11) {
         g.drawImage(cursor90, 60, 43, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 12) {
         g.drawImage(cursor90, 60, 95, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 13) {
         g.drawImage(cursor90, 60, 149, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 14) {
         g.drawImage(cursor90, 60, 200, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 15) {
         g.drawImage(cursor90, 31, 79, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 16) {
         g.drawImage(cursor90, 31, 121, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_cursor_pos == 1 && rampart_build1 == 1 && rampart_build_cursor_pos == 17) {
         g.drawImage(cursor90, 31, 173, Graphics.TOP | Graphics.LEFT);
      }
      // The creature info panel for buy position 1 to 7. The base creature text is shown while the
      // dwelling level is below 2, including level 0. The "Avilable" line is added only once the
      // dwelling exists (level above 0). At level exactly 2, the upgraded creature block further
      // down is used instead.
      if (rampart_buy1 == 1) {
         g.drawImage(rampart_buy, 0, 0, Graphics.TOP | Graphics.LEFT);
         // The raw buy position is printed as well, left-anchored at (5, 40).
         g.drawString(": " + String.valueOf(rampart_buy_pos), 5, 40, 20);
         /****PIK****/
         if (enter_rampart == 1 && castle_b11 < 2 && rampart_buy_pos == 1) {
            // Anchor TOP | HCENTER at x 88 centres the title on the 176-pixel-wide screen.
            g.drawString("Pikemen", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Guardhouse", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b11 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c15_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }

            // Anchor 24 is TOP | RIGHT, so stats of any digit count line up on their right edge at
            // x 147. Minimum damage is left-anchored (20) at x 120. Maximum damage, prefixed with
            // "-", shares the right edge at 147.
            g.drawString("" + String.valueOf(c15_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c15_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c15_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c15_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c15_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c15_speed), 147, 206, 24);
         }
         /****ARCH****/
         if (enter_rampart == 1 && castle_b12 < 2 && rampart_buy_pos == 2) {
            g.drawString("Archers", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Archer's Tower", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b12 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c16_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c16_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c16_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c16_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c16_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c16_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c16_speed), 147, 206, 24);
         }
         /****GRIF****/
         if (enter_rampart == 1 && castle_b13 < 2 && rampart_buy_pos == 3) {
            g.drawString("Griffins", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Griffin Tower", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b13 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c17_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c17_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c17_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c17_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c17_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c17_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c17_speed), 147, 206, 24);
         }
         /****SWORD****/
         if (enter_rampart == 1 && castle_b14 < 2 && rampart_buy_pos == 4) {
            g.drawString("Swordsmen", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Barracks", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b14 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c18_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c18_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c18_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c18_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c18_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c18_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c18_speed), 147, 206, 24);
         }
         /*****MONK*****/
         if (enter_rampart == 1 && castle_b15 < 2 && rampart_buy_pos == 5) {
            g.drawString("Monks", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Monastery", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b15 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c19_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c19_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c19_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c19_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c19_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c19_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c19_speed), 147, 206, 24);
         }
         /*****CAVALIER*****/
         if (enter_rampart == 1 && castle_b16 < 2 && rampart_buy_pos == 6) {
            g.drawString("Cavaliers", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Training Grounds", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b16 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c20_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c20_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c20_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c20_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c20_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c20_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c20_speed), 147, 206, 24);
         }
         /*****ANGEL*****/
         if (enter_rampart == 1 && castle_b17 < 2 && rampart_buy_pos == 7) {
            g.drawString("Angels", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Portal of Glory", 88, 91, Graphics.TOP | Graphics.HCENTER);

            if (castle_b17 > 0) {
               g.drawString("Avilable" + String.valueOf(castle_c21_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            }
            g.drawString("" + String.valueOf(c21_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c21_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c21_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c21_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c21_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c21_speed), 147, 206, 24);
         }
         /*HALBER upg*/
         if (enter_rampart == 1 && castle_b11 == 2 && rampart_buy_pos == 1) {
            g.drawString("Halberdiers", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Guardhouse", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c15_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c22_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c22_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c22_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c22_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c22_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c22_speed), 147, 206, 24);
         }
         /*MARKMAN upg*/
         if (enter_rampart == 1 && castle_b12 == 2 && rampart_buy_pos == 2) {
            g.drawString("Marksman", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Archer's Tower", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c16_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c23_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c23_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c23_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c23_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c23_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c23_speed), 147, 206, 24);
         }
         /*GRIFF upg*/
         if (enter_rampart == 1 && castle_b13 == 2 && rampart_buy_pos == 3) {
            g.drawString("Royal Griffins", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Griffin Tower", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c17_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c24_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c24_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c24_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c24_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c24_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c24_speed), 147, 206, 24);
         }
         /*CRUSADER upg*/
         if (enter_rampart == 1 && castle_b14 == 2 && rampart_buy_pos == 4) {
            g.drawString("Crusaders", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Barracks", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c18_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c25_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c25_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c25_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c25_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c25_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c25_speed), 147, 206, 24);
         }
         /*ZEALOT upg*/
         if (enter_rampart == 1 && castle_b15 == 2 && rampart_buy_pos == 5) {
            g.drawString("Zealots", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Monastery", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c19_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c26_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c26_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c26_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c26_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c26_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c26_speed), 147, 206, 24);
         }
         /*CHAMPION upg*/
         if (enter_rampart == 1 && castle_b16 == 2 && rampart_buy_pos == 6) {
            g.drawString("Champions", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Training Grounds", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c20_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c27_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c27_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c27_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c27_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c27_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c27_speed), 147, 206, 24);
         }
         /*ARCHANGEL upg*/
         if (enter_rampart == 1 && castle_b17 == 2 && rampart_buy_pos == 7) {
            g.drawString("Archangels", 88, 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Upg. Portal of Glory", 88, 91, Graphics.TOP | Graphics.HCENTER);

            g.drawString("Avilable" + String.valueOf(castle_c21_avil), 88, 108, Graphics.TOP | Graphics.HCENTER);
            g.drawString("" + String.valueOf(c28_attack), 147, 124, 24);
            g.drawString("" + String.valueOf(c28_def), 147, 144, 24);
            g.drawString("" + String.valueOf(c28_min_damage), 120, 165, 20);
            g.drawString("-" + String.valueOf(c28_max_damage), 147, 165, 24);
            g.drawString("" + String.valueOf(c28_health), 147, 185, 24);
            g.drawString("" + String.valueOf(c28_speed), 147, 206, 24);
         }
      }

      if (rampart_buy1 == 1 && anim2 != null && anim_type != 0 && anim_type != 3) {
         if (rampart_buy_pos == 1 && castle_b11 < 2) {
            // When anim_type is anything other than 0 or 3, anim2 is read as a sheet of 150×70
            // cells. Each cell is drawn at (13, 17). Rows step by 72, so buy position p reads y =
            // (p − 1) × 72, and position 7 reads y 432. The base creature comes from column x 0
            // and the upgraded one from x 151. The dwelling level picks between them: below 2
            // gives the base cell, exactly 2 gives the upgraded cell.
            g.drawRegion(anim2, 0, 0, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Pik
         if (rampart_buy_pos == 2 && castle_b12 < 2) {
            g.drawRegion(anim2, 0, 72, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Arch
         if (rampart_buy_pos == 3 && castle_b13 < 2) {
            g.drawRegion(anim2, 0, 144, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Grif
         if (rampart_buy_pos == 4 && castle_b14 < 2) {
            g.drawRegion(anim2, 0, 216, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Sword
         if (rampart_buy_pos == 5 && castle_b15 < 2) {
            g.drawRegion(anim2, 0, 288, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//monk
         if (rampart_buy_pos == 6 && castle_b16 < 2) {
            g.drawRegion(anim2, 0, 360, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//cavalier
         if (rampart_buy_pos == 7 && castle_b17 < 2) {
            g.drawRegion(anim2, 0, 432, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//angel
         //upgraded units
         if (rampart_buy_pos == 1 && castle_b11 == 2) {
            g.drawRegion(anim2, 151, 0, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Pik
         if (rampart_buy_pos == 2 && castle_b12 == 2) {
            g.drawRegion(anim2, 151, 72, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Arch
         if (rampart_buy_pos == 3 && castle_b13 == 2) {
            g.drawRegion(anim2, 151, 144, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Grif
         if (rampart_buy_pos == 4 && castle_b14 == 2) {
            g.drawRegion(anim2, 151, 216, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//Sword
         if (rampart_buy_pos == 5 && castle_b15 == 2) {
            g.drawRegion(anim2, 151, 288, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//monk
         if (rampart_buy_pos == 6 && castle_b16 == 2) {
            g.drawRegion(anim2, 151, 360, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//cavalier
         if (rampart_buy_pos == 7 && castle_b17 == 2) {
            g.drawRegion(anim2, 151, 432, 150, 70, 0, 13, 17, Graphics.TOP | Graphics.LEFT);
         }//angel
      }
      // With anim_type 3, anim2 is taken as one ready-cut picture and drawn whole, not cut from a
      // sheet. With anim_type 0, neither this branch nor the sheet branch draws anything.
      if (rampart_buy1 == 1 && anim2 != null && anim_type == 3) {
         g.drawImage(anim2, 13, 17, Graphics.TOP | Graphics.LEFT);
      }
      if (rampart_buying1 == 1 && enter_rampart == 1) {
         // The frame animation runs only when anim_type is exactly 1, and only while anim is
         // loaded. Any other anim_type leaves the frame area empty here.
         if (anim != null && anim_type == 1) {
            if (cycle == 1) {
               // The recruit animation sheet holds 100×120 frames on a grid with a 102-pixel
               // column pitch and a 122-pixel row pitch, which leaves a 2-pixel gap between cells.
               // There are nine columns (x 0 to 816) and four rows (y 0, 122, 244, 366). Cycle n
               // selects column (n − 1) % 9 and row (n − 1) / 9. For example, cycle 20 gives
               // column 1 and row 2, which is x 102, y 244. Cycle values outside 1 to 36 draw no
               // frame. Each frame is drawn untransformed (transform 0) with its top-left corner
               // (anchor 20) at (0, 3).
               g.drawRegion(anim, 0, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 2) {
               g.drawRegion(anim, 102, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 3) {
               g.drawRegion(anim, 204, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 4) {
               g.drawRegion(anim, 306, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 5) {
               g.drawRegion(anim, 408, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 6) {
               g.drawRegion(anim, 510, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 7) {
               g.drawRegion(anim, 612, 0, 100, 120, 0, 0, 3, 20);
            }
            //pik
            if (cycle == 8 && rampart_buy_pos == 1) {
               // Column 7 of the sheet is read from x 712 when rampart_buy_pos is 1, and from x
               // 714 (7 × 102) for every other position. The same split repeats on rows 1 and 2.
               // Row 3 (cycles 34 to 36) has no such split and always uses 612 + 102 = 714.
               g.drawRegion(anim, 712, 0, 100, 120, 0, 0, 3, 20);
            }
            //other
            if (cycle == 8 && rampart_buy_pos > 1) {
               g.drawRegion(anim, 714, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 9) {
               g.drawRegion(anim, 816, 0, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 10) {
               g.drawRegion(anim, 0, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 11) {
               g.drawRegion(anim, 102, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 12) {
               g.drawRegion(anim, 204, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 13) {
               g.drawRegion(anim, 306, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 14) {
               g.drawRegion(anim, 408, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 15) {
               g.drawRegion(anim, 510, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 16) {
               g.drawRegion(anim, 612, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 17 && rampart_buy_pos == 1) {
               g.drawRegion(anim, 712, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 17 && rampart_buy_pos > 1) {
               g.drawRegion(anim, 714, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 18) {
               g.drawRegion(anim, 816, 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 19) {
               g.drawRegion(anim, 0, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 20) {
               g.drawRegion(anim, 102, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 21) {
               g.drawRegion(anim, 204, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 22) {
               g.drawRegion(anim, 306, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 23) {
               g.drawRegion(anim, 408, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 24) {
               g.drawRegion(anim, 510, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 25) {
               g.drawRegion(anim, 612, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 26 && rampart_buy_pos == 1) {
               g.drawRegion(anim, 712, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 26 && rampart_buy_pos > 1) {
               g.drawRegion(anim, 714, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 27) {
               g.drawRegion(anim, 816, 122 + 122, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 28) {
               g.drawRegion(anim, 0, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 29) {
               g.drawRegion(anim, 102, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 30) {
               g.drawRegion(anim, 204, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 31) {
               g.drawRegion(anim, 306, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 32) {
               g.drawRegion(anim, 408, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 33) {
               g.drawRegion(anim, 510, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 34) {
               g.drawRegion(anim, 612, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            // Written as offsets from column 6, these resolve to x 714 and x 816, which are
            // columns 7 and 8 of the last row.
            if (cycle == 35) {
               g.drawRegion(anim, 612 + 102, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
            if (cycle == 36) {
               g.drawRegion(anim, 612 + 204, 122 + 244, 100, 120, 0, 0, 3, 20);
            }
         }
         // The recruit overlay is drawn after the animation frame and covers it. Any opaque pixels
         // in rampart_buying over the frame area will hide the creature.
         g.drawImage(rampart_buying, 0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawString("" + String.valueOf(cycle), 20, 150, 20);

         g.drawString("" + String.valueOf(rampart_cx_avil), 59, 132, 20);
         g.drawString("" + String.valueOf(rampart_cx_rec), 102, 132, 20);
         g.drawString("" + String.valueOf(rampart_cx_total), 117, 107, 20);
         if (rampart_cx_avil > 0) {
            // Maps the recruit count onto a 48-pixel slider track that starts at x 58. The scale
            // is kept in millionths so that integer division keeps some precision. With avil 10
            // and rec 5: 48000000 / 10 = 4800000, times 5 is 24000000, divided by 1000000 is 24,
            // so the knob sits at x 82. When rec equals avil the knob reaches 58 + 48 = 106. The
            // two divisions truncate, so with avil 7 and rec 7 the step is 6857142, and 6857142 ×
            // 7 = 47999994 gives 47, which puts the knob at 105 instead of 106. The product rec ×
            // (48000000 / avil) must stay inside int range. With avil 1 that holds only while rec
            // is 44 or less, because 48000000 × 45 is larger than 2147483647. The avil > 0 test
            // guards the division by zero.
            g.drawImage(slide, 58 + ((rampart_cx_rec * (48000000 / rampart_cx_avil)) / 1000000), 154, Graphics.TOP | Graphics.LEFT);
         }
         // With nothing available the knob is pinned to the start of the track. A negative
         // rampart_cx_avil matches neither this branch nor the one above, so no knob is drawn at
         // all.
         if (rampart_cx_avil == 0) {
            g.drawImage(slide, 58, 154, Graphics.TOP | Graphics.LEFT);
         }
         // With anim_type 3 the whole anim image is drawn after the overlay, on top of a cover
         // backdrop. The overlay therefore cannot hide it, unlike the frame-sheet path above.
         if (anim != null && anim_type == 3) {
            g.drawImage(cover, 2, 9, Graphics.TOP | Graphics.LEFT);
            g.drawImage(anim, 30, 40, Graphics.TOP | Graphics.LEFT);
         }

      }

      // Unit price display. When the dwelling level is 1 the base price field (c15 to c21) is
      // shown. When it is 2 the matching upgraded field (c22 to c28, seven numbers higher) is
      // shown. When the dwelling is 0 no price is drawn.
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 1) {
         if (castle_b11 == 1) {
            g.drawString("" + String.valueOf(rampart_c15_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//PIK
         if (castle_b11 == 2) {
            g.drawString("" + String.valueOf(rampart_c22_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 2) {
         if (castle_b12 == 1) {
            g.drawString("" + String.valueOf(rampart_c16_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//ARCH
         if (castle_b12 == 2) {
            g.drawString("" + String.valueOf(rampart_c23_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 3) {
         if (castle_b13 == 1) {
            g.drawString("" + String.valueOf(rampart_c17_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//GRIF
         if (castle_b13 == 2) {
            g.drawString("" + String.valueOf(rampart_c24_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 4) {
         if (castle_b14 == 1) {
            g.drawString("" + String.valueOf(rampart_c18_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//SWORD
         if (castle_b14 == 2) {
            g.drawString("" + String.valueOf(rampart_c25_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 5) {
         if (castle_b15 == 1) {
            g.drawString("" + String.valueOf(rampart_c19_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//monk
         if (castle_b15 == 2) {
            g.drawString("" + String.valueOf(rampart_c26_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 6) {
         if (castle_b16 == 1) {
            g.drawString("" + String.valueOf(rampart_c20_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//cav/champ
         if (castle_b16 == 2) {
            g.drawString("" + String.valueOf(rampart_c27_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_buy_pos == 7) {
         if (castle_b17 == 1) {
            g.drawString("" + String.valueOf(rampart_c21_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }//angel
         if (castle_b17 == 2) {
            g.drawString("" + String.valueOf(rampart_c28_cost), 117, 62, Graphics.TOP | Graphics.LEFT);
         }
      }

      // The second confirm image appears only when 0 < rampart_cx_total < Gold − 1. With Gold 1000
      // that means totals from 1 through 998.
      if (rampart_buying1 == 1 && enter_rampart == 1 && rampart_cx_total < Gold - 1 && rampart_cx_total > 0) {
         g.drawImage(build_true2, 68, 173, Graphics.TOP | Graphics.LEFT);
      }
      // The recruit cursor takes codes 1 to 5. Codes 1 and 2 sit on the upper row at y 162, and 3
      // to 5 on the lower row at y 187. Any other value draws no cursor.
      if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 1) {
         g.drawImage(cursor, 122, 162, Graphics.TOP | Graphics.LEFT);
      }
      if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 2) {
         g.drawImage(cursor, 53, 162, Graphics.TOP | Graphics.LEFT);
      }
      if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 3) {
         g.drawImage(cursor, 58, 187, Graphics.TOP | Graphics.LEFT);
      }
      if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 4) {
         g.drawImage(cursor, 99, 187, Graphics.TOP | Graphics.LEFT);
      }
      if (rampart_buying1 > 0 && enter_rampart == 1 && rampart_buying_cursor == 5) {
         g.drawImage(cursor, 144, 187, Graphics.TOP | Graphics.LEFT);
      }
      // The shared building panel background is drawn for any selection above 0. The selection
      // code then chooses the text: 1 blacksmith, 3 tavern or brotherhood, 4 mage guild, 5 fort, 6
      // marketplace or silo, 7 hall, 8 griffin bastion, 9 stables, 11 to 17 dwellings. Codes 2 and
      // 10 get the background with no text.
      if (enter_rampart == 1 && rampart_building1 > 0) {
         g.drawImage(rampart_building, 0, 0, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_building1 == 1) {
         g.drawString("Build Blacksmith", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("The Blacksmith provides your", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("armies with Balistas", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          1000", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      // Every affordability test uses "greater than cost minus one", so holding exactly the cost
      // is enough. For example, Gold > 999 passes at 1000. Every test also requires day_build to
      // be 0. The build_true button appears inside the open panel. The b_gr marker appears on the
      // build menu only while no panel is open (rampart_building1 is 0).
      if (enter_rampart == 1 && day_build == 0 && Wood > 4 && Gold > 999 && castle_build_blacksmith == 0) {
         if (rampart_building1 == 1) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 169, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****TOWN HALL_1*****/
      if (enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 1) {
         g.drawString("Build Town Hall", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to porchase town", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.,and 1000gold/day", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 88, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("        2500", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("Build City Hall", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to porchase town", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.,and 2000gold/day", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 88, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("        5000", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3) {
         g.drawString("Build Capitol", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Earns you kongdom", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("4000gold/day", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 88, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("       10000", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 0 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 1) {
         g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Tavern", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 1) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // These three tests can all be true at once. Each draws the same requirement lines at the
      // same coordinates, so overlapping draws look like a single message.
      if (castle_build_blacksmith == 0 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("Requires: Blacksmith, ", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Mage Guild lvl1, Marketplace", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_marketplace == 0 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("Requires: Blacksmith, ", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Mage Guild lvl1, Marketplace", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_mageguild1 == 0 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Mage Guild lvl1, Marketplace", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 2) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_fort_level < 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3) {
         g.drawString("Requires: Castle", 21, 94, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && castle_fort_level == 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3 && capitol == 0) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // Only one of these two messages applies, chosen by capitol being 0 or 1. With any other
      // capitol value neither line is drawn.
      if (castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0
              && castle_fort_level == 2 && enter_rampart == 1 && rampart_building1 == 7 && castle_hall_level == 3 && capitol == 1) {
         g.drawString("Cannot build more", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("than one Capitol.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      // The hall build marker and the hall b_go marker share (141, 10). The b_go drawn at the end
      // of the build menu covers this spot once the hall reaches level 4.
      if (enter_rampart == 1 && day_build == 0 && Gold > 2499 && castle_hall_level == 1
              && castle_build_tavern == 1) {
         if (rampart_building1 == 7) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 10, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 4999 && castle_hall_level == 2
              && castle_build_tavern == 1 && castle_build_blacksmith == 1 && castle_build_marketplace == 1 && castle_mageguild1 > 0) {
         if (rampart_building1 == 7) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 10, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****FORT_1*****/
      if (enter_rampart == 1 && rampart_building1 == 5 && castle_fort_level == 0) {
         g.drawString("Build Citadel", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5         2500", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      // The fort steps 0 to 1 and 1 to 2 cost the same (5 ore, 2500 gold) and share the marker at
      // (141, 63). The b_go for fort level 2 covers it later.
      if (enter_rampart == 1 && day_build == 0 && castle_fort_level == 0 && Gold > 2499 && Ore > 4) {
         if (rampart_building1 == 5) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && rampart_building1 == 5 && castle_fort_level == 1) {
         g.drawString("Build Castle", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5         2500", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && castle_fort_level == 1 && Gold > 2499 && Ore > 4) {
         if (rampart_building1 == 5) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****TAVERN*****/
      if (enter_rampart == 1 && rampart_building1 == 3 && castle_build_tavern == 0) {
         g.drawString("Build Tavern", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          500", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      // This marker test accepts tavern values 0 and 1. Once the tavern is 1, the b_go drawn later
      // at (141, 116) sits on top of it.
      if (enter_rampart == 1 && day_build == 0 && Gold > 499 && Wood > 4 && castle_build_tavern < 2) {
         if (rampart_building1 == 3) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 141, 116, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****BROTHERHOOD OF THE SWORD*****/
      if (enter_rampart == 1 && rampart_building1 == 3 && castle_build_tavern > 0) {
         g.drawString("Build Brotherhood of the Sword", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("During a siege,", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("increases troop morale +2", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          500", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      /*****MAGE GUILD1*****/
      if (enter_rampart == 1 && rampart_building1 == 4 && castle_mageguild1 == 0) {
         g.drawString("Build Mage guild level 1", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows your heroes to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("learn spells", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 36, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 80, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 124, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5       5       2000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 1999 && Wood > 4 && Ore > 4 && castle_mageguild1 == 0) {
         if (rampart_building1 == 4) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 90, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****MAGE GUILD2*****/
      if (enter_rampart == 1 && rampart_building1 == 4 && castle_mageguild1 == 1) {
         g.drawString("Build Mage guild level 2", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows your heroes to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("learn spells", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 17, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 39, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 61, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_sulfur, 83, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 105, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gems, 127, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 149, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5      4      5     4     4     4   1000", 20, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 3 && Sulfur > 3 && Crystal > 3 && Gems > 3 && castle_mageguild1 == 1) {
         if (rampart_building1 == 4) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 90, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****MAGE GUILD3*****/
      if (enter_rampart == 1 && rampart_building1 == 4 && castle_mageguild1 == 2) {
         g.drawString("Build Mage guild level 3", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows your heroes to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("learn spells", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 17, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 39, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 61, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_sulfur, 83, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 105, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gems, 127, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 149, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5      6      5     6     6     6   1000", 20, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 5 && Sulfur > 5 && Crystal > 5 && Gems > 5 && castle_mageguild1 == 2) {
         if (rampart_building1 == 4) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 90, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****MAGE GUILD4*****/
      if (enter_rampart == 1 && rampart_building1 == 4 && castle_mageguild1 == 3) {
         g.drawString("Build Mage guild level 4", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows your heroes to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("learn spells", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 17, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 39, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 61, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_sulfur, 83, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 105, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gems, 127, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 149, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5      8      5     8     8     8   1000", 20, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && Mercury > 7 && Sulfur > 7 && Crystal > 7 && Gems > 7 && castle_mageguild1 == 3) {
         if (rampart_building1 == 4) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 90, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****GUARDHOUSE*****/
      if (enter_rampart == 1 && rampart_building1 == 11 && castle_b11 == 0) {
         g.drawString("Build Guardhouse", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Pikemen.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("10         500", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 499 && Ore > 9 && castle_b11 == 0) {
         if (rampart_building1 == 11) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 10, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****ARCH*****/
      if (enter_rampart == 1 && rampart_building1 == 12 && castle_b12 == 0) {
         g.drawString("Archer's Tower", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Archers.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 36, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 80, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 124, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5        5      1000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b12 == 0 && enter_rampart == 1 && rampart_building1 == 12 && castle_b11 == 0) {
         g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("Guardhouse", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b12 == 0 && enter_rampart == 1 && rampart_building1 == 12 && castle_b11 > 0) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && castle_b12 == 0 && castle_b11 > 0) {
         if (rampart_building1 == 12) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****Griffin*****/
      if (enter_rampart == 1 && rampart_building1 == 13 && castle_b13 == 0) {
         g.drawString("Griffin Tower", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Griffins.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          1000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 == 0 && enter_rampart == 1 && rampart_building1 == 13) {
         if (castle_build_blacksmith == 0 || castle_b11 < 1 || castle_b14 < 1) {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Barracks", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Ore > 4 && castle_b13 == 0 && castle_build_blacksmith == 1 && castle_b11 > 0
              && castle_b14 > 0) {
         if (rampart_building1 == 13) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 116, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****SWORD*****/
      if (enter_rampart == 1 && rampart_building1 == 14 && castle_b14 == 0) {
         g.drawString("Build Barracks", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Swordsmen.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5          2000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b14 == 0 && enter_rampart == 1 && rampart_building1 == 14) {
         if (castle_build_blacksmith == 0 || castle_b11 < 1) {
            g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Blacksmith, Guardhouse", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 1999 && Ore > 4 && castle_b14 == 0 && castle_build_blacksmith == 1 && castle_b11 > 0) {
         if (rampart_building1 == 14) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 169, Graphics.TOP | Graphics.LEFT);
         }
      }

      /*****MONK*****/
      if (enter_rampart == 1 && rampart_building1 == 15 && castle_b15 == 0) {
         g.drawString("Build Monastery", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Monks.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 17, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 39, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 61, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_sulfur, 83, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 105, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gems, 127, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 149, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5      2      5     2     2     2   3000", 20, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b15 == 0 && enter_rampart == 1 && rampart_building1 == 15) {
         if (castle_b11 > 0 && castle_b13 > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires:M.G. lvl1, Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Barracks", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 2999 && Wood > 4 && Ore > 4 && Mercury > 1 && Sulfur > 1 && Crystal > 1 && Gems > 1 && castle_mageguild1 > 0 && castle_build_blacksmith == 1 && castle_b11 > 0 && castle_b14 > 0) {
         if (rampart_building1 == 15) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 36, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****Cavalier*****/
      if (enter_rampart == 1 && rampart_building1 == 16 && castle_b16 == 0) {
         g.drawString("Build Training Grounds", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Cavaliers.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("20          5000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b16 == 0 && enter_rampart == 1 && rampart_building1 == 16) {
         if (castle_b11 > 0 && castle_b13 > 0 && castle_b14 > 0 && castle_b15 > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Stables,Guardhouse,Barracks", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 4999 && Wood > 19 && castle_b11 > 0 && castle_build_blacksmith == 1 && castle_b11 > 0 && castle_b14 > 0 && castle_build_stables == 1) {
         if (rampart_building1 == 16) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 89, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****Angel*****/
      if (enter_rampart == 1 && rampart_building1 == 17 && castle_b17 == 0) {
         g.drawString("Build Portal of Glory", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Angels.", 21, 70, Graphics.TOP | Graphics.LEFT);
         // Anchor 17 is TOP | HCENTER, so each cost number is centred under the resource icon
         // drawn at the same x.
         g.drawImage(building_mercury, 28, 141, 17);
         g.drawImage(building_sulfur, 58, 141, 17);
         g.drawImage(building_crystal, 88, 141, 17);
         g.drawImage(building_gems, 118, 141, 17);
         g.drawImage(building_gold, 148, 141, 17);
         g.drawString(" 10", 28, 154, 17);
         g.drawString(" 10", 58, 154, 17);
         g.drawString(" 10", 88, 154, 17);
         g.drawString("10", 116, 154, 17);
         g.drawString("20000", 148, 154, 17);
      }
      if (castle_b17 == 0 && enter_rampart == 1 && rampart_building1 == 17) {
         if (castle_b11 > 0 && castle_b14 > 0 && castle_b15 > 0 && castle_mageguild1 > 0 && castle_build_blacksmith == 1) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Req.: Mage Guild lvl1, Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse,Barracks,Monastery", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 19999 && Crystal > 9 && Mercury > 9 && Sulfur > 9 && Crystal > 9 && Gems > 9 && castle_b11 > 0 && castle_b14 > 0 && castle_b15 > 0 && castle_mageguild1 > 0 && castle_build_blacksmith == 1) {
         if (rampart_building1 == 17) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 142, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****MARKETPLACE*****/
      if (enter_rampart == 1 && rampart_building1 == 6 && castle_build_marketplace == 0) {
         g.drawString("Build Marketplace", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("struct.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("  5          500", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 499 && Wood > 4 && castle_build_marketplace == 0) {
         if (rampart_building1 == 6) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 36, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****RESOURCE SILO*****/
      if (enter_rampart == 1 && rampart_building1 == 6 && castle_build_marketplace == 1) {
         g.drawString("Build Resource Silo", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Provides you with an", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("additional +1 crystal /day.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("  5          5000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 4999 && Ore > 4 && castle_build_marketplace == 1 && castle_build_rsilo == 0) {
         if (rampart_building1 == 6) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 113, 36, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****STABLES*****/
      if (enter_rampart == 1 && rampart_building1 == 9 && castle_build_stables == 0) {
         g.drawString("Build Stables", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Increase the land movement.", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("rate of any visiting hero.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("  10          2000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_stables == 0 && enter_rampart == 1 && rampart_building1 == 9) {
         if (castle_b11 > 0 && castle_b14 > 0 && castle_build_blacksmith > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Barracks.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 1999 && Wood > 9 && castle_b11 > 0 && castle_b14 > 0 && castle_build_blacksmith == 1 && castle_build_stables == 0) {
         if (rampart_building1 == 9) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 84, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****Griffin Bastion*****/
      if (enter_rampart == 1 && rampart_building1 == 8 && castle_build_grif == 0) {
         g.drawString("Build Griffin Bastion", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Increases Griffin product.", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("by +3 per week.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 88, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("        1000", 58, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8) {
         if (castle_build_grif == 0 && enter_rampart == 1 && rampart_building1 == 8 && castle_b11 > 0 && castle_b13 > 0 && castle_b14 > 0 && castle_build_blacksmith == 1) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,Barracks,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse, Griffin Tower", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && castle_b11 > 0 && castle_b12 > 0 && castle_build_grif == 0) {
         if (rampart_building1 == 8) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 84, 116, Graphics.TOP | Graphics.LEFT);
         }
      }

      /*****pikemen upg*****/
      if (enter_rampart == 1 && rampart_building1 == 11 && castle_b11 == 1) {
         g.drawString("Build Upg. Guardhouse", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Halberdiers.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5         1000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Ore > 4 && castle_b11 == 1) {
         if (rampart_building1 == 11) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 10, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****arch upg*****/
      if (enter_rampart == 1 && rampart_building1 == 12 && castle_b12 == 1) {
         g.drawString("Build Upg. Archer's Tower", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Marksmen.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 36, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 80, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 124, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5        5      1000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b12 == 1 && enter_rampart == 1 && rampart_building1 == 12) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 4 && Ore > 4 && castle_b12 == 1) {
         if (rampart_building1 == 12) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 63, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****grif upg*****/
      if (enter_rampart == 1 && rampart_building1 == 13 && castle_b13 == 1) {
         g.drawString("Build Upg.Griffin Tower", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Royal Griffins.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString(" 5          1000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b13 == 1 && enter_rampart == 1 && rampart_building1 == 13) {
         g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
         g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Ore > 4 && castle_b13 == 1) {
         if (rampart_building1 == 13) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 116, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****sword upg*****/
      if (enter_rampart == 1 && rampart_building1 == 14 && castle_b14 == 1) {
         g.drawString("Build Upg.Barracks", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Silver Pegasi.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 36, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 80, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 124, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("5        5      2000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b14 == 1 && enter_rampart == 1 && rampart_building1 == 14) {
         if (castle_build_blacksmith == 0) {
            g.drawString("Requires:", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Blacksmith", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 1999 && Ore > 4 && Crystal > 4 && castle_b14 == 1 && castle_build_blacksmith == 1) {
         if (rampart_building1 == 14) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 56, 169, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****zealot upg*****/
      if (enter_rampart == 1 && rampart_building1 == 15 && castle_b15 == 1) {
         g.drawString("Build Upg. Monastery", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Zealots.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 17, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 39, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_ore, 61, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_sulfur, 83, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_crystal, 105, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gems, 127, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 149, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("2      2      2     2     2     2   1000", 20, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b15 == 1 && enter_rampart == 1 && rampart_building1 == 15) {
         if (castle_build_blacksmith == 1 && castle_mageguild1 > 0) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Mage Guild Level 1", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 999 && Wood > 1 && Ore > 1 && Mercury > 1 && Sulfur > 1 && Crystal > 1 && Gems > 1 && castle_build_blacksmith == 1 && castle_mageguild1 > 0 && castle_b15 == 1) {
         if (rampart_building1 == 15) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 36, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****cavalier upg*****/
      if (enter_rampart == 1 && rampart_building1 == 16 && castle_b16 == 1) {
         g.drawString("Build Upg. Training Grounds", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Champions.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_wood, 51, 141, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_gold, 109, 141, Graphics.TOP | Graphics.LEFT);
         g.drawString("10          3000", 36, 154, Graphics.TOP | Graphics.LEFT);
      }
      if (castle_b16 == 1 && enter_rampart == 1 && rampart_building1 == 16) {
         if (castle_build_blacksmith == 1 && castle_build_stables == 1) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Requires: Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Stables", 21, 105, Graphics.TOP | Graphics.LEFT);
         }
      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 2999 && Wood > 9 && castle_build_blacksmith == 1 && castle_build_stables == 1 && castle_b16 == 1) {
         if (rampart_building1 == 16) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 89, Graphics.TOP | Graphics.LEFT);
         }
      }
      /*****angel upg*****/
      if (enter_rampart == 1 && rampart_building1 == 17 && castle_b17 == 1) {
         g.drawString("Build Upg. Portal of Glory", 88, 4, Graphics.TOP | Graphics.HCENTER);
         g.drawString("Allows to recruit", 21, 59, Graphics.TOP | Graphics.LEFT);
         g.drawString("Arch Angels.", 21, 70, Graphics.TOP | Graphics.LEFT);
         g.drawImage(building_mercury, 28, 141, 17);
         g.drawImage(building_sulfur, 58, 141, 17);
         g.drawImage(building_crystal, 88, 141, 17);
         g.drawImage(building_gems, 118, 141, 17);
         g.drawImage(building_gold, 148, 141, 17);
         g.drawString(" 10", 28, 154, 17);
         g.drawString(" 10", 58, 154, 17);
         g.drawString(" 10", 88, 154, 17);
         g.drawString("10", 116, 154, 17);
         g.drawString("20000", 148, 154, 17);
      }
      if (castle_b17 == 1 && enter_rampart == 1 && rampart_building1 == 17) {
         if (castle_b11 > 0 && castle_b14 > 0 && castle_b15 > 0 && castle_mageguild1 > 0 && castle_build_blacksmith == 1) {
            g.drawString("All prerequisites for this", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("building have been met.", 21, 105, Graphics.TOP | Graphics.LEFT);
         } else {
            g.drawString("Req.: Mage Guild lvl1, Blacksmith,", 21, 94, Graphics.TOP | Graphics.LEFT);
            g.drawString("Guardhouse,Barracks,Monastery", 21, 105, Graphics.TOP | Graphics.LEFT);
         }

      }
      if (enter_rampart == 1 && day_build == 0 && Gold > 19999 && Crystal > 9 && Mercury > 9 && Sulfur > 9 && Crystal > 9 && Gems > 9 && castle_b11 > 0 && castle_b14 > 0 && castle_b15 > 0 && castle_mageguild1 > 0 && castle_build_blacksmith == 1 && castle_b17 == 1) {
         if (rampart_building1 == 17) {
            g.drawImage(build_true, 23, 188, Graphics.TOP | Graphics.LEFT);
         }
         if (rampart_build1 == 1 && rampart_building1 == 0) {
            g.drawImage(b_gr, 27, 142, Graphics.TOP | Graphics.LEFT);
         }
      }
      // The b_go markers are drawn last on the build menu. Where a building is complete, its b_go
      // covers any b_gr marker at the same spot.
      if (enter_rampart == 1 && rampart_build1 == 1 && rampart_building1 == 0) {
         if (castle_build_blacksmith == 1) {
            g.drawImage(b_go, 141, 169, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_build_tavern == 1) {
            g.drawImage(b_go, 141, 116, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 2) {
            g.drawImage(b_go, 141, 63, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_hall_level == 4) {
            g.drawImage(b_go, 141, 10, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_build_rsilo == 1) {
            g.drawImage(b_go, 113, 36, Graphics.TOP | Graphics.LEFT);
         }
         // castle_mageguild1 reaches its b_go only at 5. Levels 1 to 4 still leave the spot open
         // for the next guild step.
         if (castle_mageguild1 == 5) {
            g.drawImage(b_go, 113, 89, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_build_stables == 1) {
            g.drawImage(b_go, 84, 63, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_build_grif == 1) {
            g.drawImage(b_go, 84, 116, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b11 == 2) {
            g.drawImage(b_go, 56, 10, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b12 == 2) {
            g.drawImage(b_go, 56, 63, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b13 == 2) {
            g.drawImage(b_go, 56, 116, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b14 == 2) {
            g.drawImage(b_go, 56, 169, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b15 == 2) {
            g.drawImage(b_go, 27, 36, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b16 == 2) {
            g.drawImage(b_go, 27, 89, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_b17 == 2) {
            g.drawImage(b_go, 27, 142, Graphics.TOP | Graphics.LEFT);
         }
      }
      // The unit info card is shown while cmenu is above 0. cmenu_cursor 1 to 3 picks a button
      // along y 150. cmenu_number 15 to 21 shows base creatures and 22 to 28 upgraded ones. Other
      // numbers show the card with only the count.
      if (cmenu > 0) {
         g.drawImage(unit_info, 0, 0, Graphics.TOP | Graphics.LEFT);
         if (anim3 != null) {
            g.drawImage(anim3, 12, 29, Graphics.TOP | Graphics.LEFT);
         }
         g.drawString("" + String.valueOf(cmenu_cnumber), 50, 92, Graphics.TOP | Graphics.LEFT);
         if (cmenu_cursor == 1) {
            g.drawImage(cursor, 157, 150, Graphics.TOP | Graphics.LEFT);
         }
         if (cmenu_cursor == 2) {
            g.drawImage(cursor, 72, 150, Graphics.TOP | Graphics.LEFT);
         }
         if (cmenu_cursor == 3) {
            g.drawImage(cursor, 32, 150, Graphics.TOP | Graphics.LEFT);
         }
         if (cmenu_number == 15) {
            g.drawString("Pikemen", 88, 11, 17);
            g.drawString("" + String.valueOf(c15_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c15_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c15_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c15_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c15_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c15_speed), 146, 91, 20);
            // The upgrade badge is offered only on base creatures whose dwelling is at level 2
            // while in town. Upgraded creature cards never show it.
            if (enter_rampart == 1 && castle_b11 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 16) {
            g.drawString("Archers", 88, 11, 17);
            g.drawString("" + String.valueOf(c16_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c16_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c16_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c16_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c16_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c16_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b12 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 17) {
            g.drawString("Griffins", 88, 11, 17);
            g.drawString("" + String.valueOf(c17_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c17_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c17_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c17_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c17_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c17_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b13 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 18) {
            g.drawString("Swordsmen", 88, 11, 17);
            g.drawString("" + String.valueOf(c18_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c18_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c18_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c18_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c18_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c18_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b14 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 19) {
            g.drawString("Monks", 88, 11, 17);
            g.drawString("" + String.valueOf(c19_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c19_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c19_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c19_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c19_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c19_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b15 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 20) {
            g.drawString("Cavaliers", 88, 11, 17);
            g.drawString("" + String.valueOf(c20_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c20_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c20_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c20_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c20_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c20_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b16 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 21) {
            g.drawString("Angels", 88, 11, 17);
            g.drawString("" + String.valueOf(c21_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c21_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c21_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c21_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c21_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c21_speed), 146, 91, 20);
            if (enter_rampart == 1 && castle_b17 == 2) {
               g.drawImage(cmenu_upg, 45, 141, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (cmenu_number == 22) {
            g.drawString("Halberdiers", 88, 11, 17);
            g.drawString("" + String.valueOf(c22_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c22_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c22_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c22_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c22_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c22_speed), 146, 91, 20);
         }
         if (cmenu_number == 23) {
            g.drawString("Marksmen", 88, 11, 17);
            g.drawString("" + String.valueOf(c23_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c23_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c23_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c23_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c23_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c23_speed), 146, 91, 20);
         }
         if (cmenu_number == 24) {
            g.drawString("Royal Griffins", 88, 11, 17);
            g.drawString("" + String.valueOf(c24_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c24_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c24_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c24_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c24_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c24_speed), 146, 91, 20);
         }
         if (cmenu_number == 25) {
            g.drawString("Crusaders", 88, 11, 17);
            g.drawString("" + String.valueOf(c25_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c25_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c25_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c25_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c25_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c25_speed), 146, 91, 20);
         }
         if (cmenu_number == 26) {
            g.drawString("Zealots", 88, 11, 17);
            g.drawString("" + String.valueOf(c26_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c26_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c26_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c26_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c26_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c26_speed), 146, 91, 20);
         }
         if (cmenu_number == 27) {
            g.drawString("Champions", 88, 11, 17);
            g.drawString("" + String.valueOf(c27_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c27_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c27_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c27_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c27_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c27_speed), 146, 91, 20);
         }
         if (cmenu_number == 28) {
            g.drawString("Archangels", 88, 11, 17);
            g.drawString("" + String.valueOf(c28_attack), 146, 25, 20);
            g.drawString("" + String.valueOf(c28_def), 146, 36, 20);
            g.drawString("" + String.valueOf(c28_min_damage), 132, 58, 20);
            g.drawString("-" + String.valueOf(c28_max_damage), 148, 58, 20);
            g.drawString("" + String.valueOf(c28_health), 146, 69, 20);
            g.drawString("" + String.valueOf(c28_speed), 146, 91, 20);
         }
         // Luck icons exist for 1 to 3 and morale icons for −3 to 3. Values outside those ranges
         // draw nothing, including luck 0. Both icons come from the hero present in town (3 or 4).
         if (castle_hero1in == 3) {
            if (hero3_luck1 == 1) {
               g.drawImage(luck1b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_luck1 == 2) {
               g.drawImage(luck2b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_luck1 == 3) {
               g.drawImage(luck3b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == 0) {
               g.drawImage(morale0b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == 1) {
               g.drawImage(morale1b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == 2) {
               g.drawImage(morale2b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == 3) {
               g.drawImage(morale3b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            //neg
            if (hero3_morale == -1) {
               g.drawImage(morale_1b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == -2) {
               g.drawImage(morale_2b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero3_morale == -3) {
               g.drawImage(morale_3b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
         }
         if (castle_hero1in == 4) {
            if (hero4_luck1 == 1) {
               g.drawImage(luck1b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_luck1 == 2) {
               g.drawImage(luck2b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_luck1 == 3) {
               g.drawImage(luck3b, 44, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == 0) {
               g.drawImage(morale0b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == 1) {
               g.drawImage(morale1b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == 2) {
               g.drawImage(morale2b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == 3) {
               g.drawImage(morale3b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            //neg
            if (hero4_morale == -1) {
               g.drawImage(morale_1b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == -2) {
               g.drawImage(morale_2b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
            if (hero4_morale == -3) {
               g.drawImage(morale_3b, 12, 110, Graphics.TOP | Graphics.LEFT);
            }
         }

      }
      // Each drawString call takes a single anchor, so leading spaces push each value to the right
      // of a label printed in game_menu_main. The longer padding sets a second column on the same
      // rows y 17, 42 and 67. The alignment depends on the width of the current font.
      if (resource_menu == 1) {
         g.drawImage(game_menu_main, 0, 0, Graphics.TOP | Graphics.LEFT);
         g.drawString("             : " + String.valueOf(Wood), 2, 17, Graphics.TOP | Graphics.LEFT);
         g.drawString("             : " + String.valueOf(Ore), 2, 42, Graphics.TOP | Graphics.LEFT);
         g.drawString("             : " + String.valueOf(Crystal), 2, 67, Graphics.TOP | Graphics.LEFT);
         g.drawString("                    : " + String.valueOf(Gold), 2, 91, Graphics.TOP | Graphics.LEFT);
         g.drawString("                                     : " + String.valueOf(Mercury), 2, 17, Graphics.TOP | Graphics.LEFT);
         g.drawString("                                     : " + String.valueOf(Sulfur), 2, 42, Graphics.TOP | Graphics.LEFT);
         g.drawString("                                     : " + String.valueOf(Gems), 2, 67, Graphics.TOP | Graphics.LEFT);
         //town effects
         g.setColor(0, 0, 0);
         // Fills black from y 114 to the screen bottom (114 + 106 = 220) so the town effects text
         // is drawn on a plain band. White is then restored for the text.
         g.fillRect(0, 114, 176, 106);
         g.setColor(255, 255, 255);

         if (castle_build_grail == 0) {
            g.drawString("Town has:", 2, 114, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_hall_level == 1) {
            g.drawString("Village Hall (+500 Gold/day)", 10, 124, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_hall_level == 2) {
            g.drawString("Town Hall (+1000 Gold/day)", 10, 124, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_hall_level == 3) {
            g.drawString("City Hall (+2000 Gold/day)", 10, 124, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_hall_level == 4) {
            g.drawString("Capitol (+4000 Gold/day)", 10, 124, Graphics.TOP | Graphics.LEFT);
         }

         if (castle_fort_level == 0) {
            g.drawString("Fort (provides defensive walls)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 1) {
            g.drawString("Citadel(+50% creature growth)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 2) {
            g.drawString("Castle (double creature growth)", 10, 134, Graphics.TOP | Graphics.LEFT);
         }
         g.drawString("Creature growth:", 2, 144, Graphics.TOP | Graphics.LEFT);

         // The growth table depends on fort level 0, 1 or 2 while no grail is built. Level 1 adds
         // about half of the base, and level 2 doubles it. For example, the first-level growth of
         // 14 becomes 21, then 28.
         if (castle_fort_level == 0 && castle_build_grail == 0) {
            g.drawString("1st level: +14", 88, 144, Graphics.TOP | Graphics.LEFT);
            g.drawString("2nd level: +9", 88, 154, Graphics.TOP | Graphics.LEFT);
            g.drawString("3rd level: +7", 88, 164, Graphics.TOP | Graphics.LEFT);
            g.drawString("4th level: +4", 88, 174, Graphics.TOP | Graphics.LEFT);
            g.drawString("5th level: +3", 88, 184, Graphics.TOP | Graphics.LEFT);
            g.drawString("6th level: +2", 88, 194, Graphics.TOP | Graphics.LEFT);
            g.drawString("7th level: +1", 88, 204, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 1 && castle_build_grail == 0) {
            g.drawString("1st level: +21", 88, 144, Graphics.TOP | Graphics.LEFT);
            g.drawString("2nd level: +13", 88, 154, Graphics.TOP | Graphics.LEFT);
            g.drawString("3rd level: +10", 88, 164, Graphics.TOP | Graphics.LEFT);
            g.drawString("4th level: +6", 88, 174, Graphics.TOP | Graphics.LEFT);
            g.drawString("5th level: +4", 88, 184, Graphics.TOP | Graphics.LEFT);
            g.drawString("6th level: +3", 88, 194, Graphics.TOP | Graphics.LEFT);
            g.drawString("7th level: +1", 88, 204, Graphics.TOP | Graphics.LEFT);
         }
         if (castle_fort_level == 2 && castle_build_grail == 0) {
            g.drawString("1st level: +28", 88, 144, Graphics.TOP | Graphics.LEFT);
            g.drawString("2nd level: +18", 88, 154, Graphics.TOP | Graphics.LEFT);
            g.drawString("3rd level: +14", 88, 164, Graphics.TOP | Graphics.LEFT);
            g.drawString("4th level: +8", 88, 174, Graphics.TOP | Graphics.LEFT);
            g.drawString("5th level: +6", 88, 184, Graphics.TOP | Graphics.LEFT);
            g.drawString("6th level: +4", 88, 194, Graphics.TOP | Graphics.LEFT);
            g.drawString("7th level: +2", 88, 204, Graphics.TOP | Graphics.LEFT);
         }
         // The grail line is drawn at (2, 114), where "Town has:" would go. It appears only when
         // castle_build_grail is 1, which also hides that header. Its growth table replaces the
         // fort-based one.
         if (castle_build_grail == 1) {
            g.drawString("Colossus(+5000 Gold/day)", 2, 114, Graphics.TOP | Graphics.LEFT);
            g.drawString("1st level: +42", 88, 144, Graphics.TOP | Graphics.LEFT);
            g.drawString("2nd level: +27", 88, 154, Graphics.TOP | Graphics.LEFT);
            g.drawString("3rd level: +25", 88, 164, Graphics.TOP | Graphics.LEFT);
            g.drawString("4th level: +12", 88, 174, Graphics.TOP | Graphics.LEFT);
            g.drawString("5th level: +9", 88, 184, Graphics.TOP | Graphics.LEFT);
            g.drawString("6th level: +6", 88, 194, Graphics.TOP | Graphics.LEFT);
            g.drawString("7th level: +3", 88, 204, Graphics.TOP | Graphics.LEFT);
         }
      }

      /*message*/
      if (info == 1) {
         g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
         g.drawString("Empty", 88, 87, 17);
      }
      /*message */
      if (info == 2) {
         g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
         // Heroes 1 and 2 each have a name line. Any other castle_hero1in leaves the box without
         // text.
         if (castle_hero1in == 1) {
            g.drawString("Hero: Ivor", 88, 87, 17);
         }
         if (castle_hero1in == 2) {
            g.drawString("Hero: Gem", 88, 87, 17);
         }
      }

      // Debug overlay. Set view_FPS to 1 to print the FPS limit and the current animation cycle in
      // the top-left corner.
      if (view_FPS == 1) {
         g.drawString("FPS_limit:" + String.valueOf(FPS), 5, 0, Graphics.TOP | Graphics.LEFT);
         g.drawString("cycler: " + String.valueOf(cycle), 5, 15, Graphics.TOP | Graphics.LEFT);
      }

      // Drawn last so the wait box sits above every other layer, including the debug text.
      if (wait_log == 1) {
         g.drawImage(message1, 0, 58, Graphics.TOP | Graphics.LEFT);
         g.drawString("Please wait...", 50, 87, Graphics.TOP | Graphics.LEFT);
      }


   }

   protected void init() {
   }
}
